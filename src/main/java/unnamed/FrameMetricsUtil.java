/*
 * Small static adapters. They turn an Optional into a nullable value, build a stream from a
 * spliterator supplier, and read a frame's total duration.
 */
package unnamed;

import android.view.FrameMetrics;

import java.util.Optional;
import java.util.stream.Stream;
import java.util.stream.StreamSupport;

public final class FrameMetricsUtil {
   public static Object unwrapOptional(Optional optional) {
      // An empty Optional yields null.
      return optional.orElse(null);
   }

   public static Stream streamOf(SpliteratorSupplier spliteratorSupplier) {
      // The int gives the spliterator's characteristics flags, and false makes the stream
      // sequential.
      return StreamSupport.stream(spliteratorSupplier, 16, false);
   }

   public static long getTotalDuration(FrameMetrics frameMetrics) {
      // FrameMetrics reports durations in nanoseconds.
      return frameMetrics.getMetric(FrameMetrics.TOTAL_DURATION);
   }
}
