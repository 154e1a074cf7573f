/*
 * Static hooks for media load events: start, completion, cancellation, error, upstream discard and
 * downstream format change. Each takes a listener, a window index and a media period id, then
 * LoadEventInfo and MediaLoadData where the event carries them. All bodies are empty, so a call
 * has no effect.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.source.LoadEventInfo;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.MediaSourceEventListener;

import java.io.IOException;

public final class MediaSourceEventCallbacks {

   public static void onLoadStarted(
           MediaSourceEventListener listener, int windowIndex, @Nullable MediaSource.MediaPeriodId mediaPeriodId, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {
   }

   public static void onLoadCompleted(
           MediaSourceEventListener listener, int windowIndex, @Nullable MediaSource.MediaPeriodId mediaPeriodId, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {
   }

   public static void onLoadCanceled(
           MediaSourceEventListener listener, int windowIndex, @Nullable MediaSource.MediaPeriodId mediaPeriodId, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {
   }

   /**
    * Besides the shared arguments, this method receives the IOException and the wasCanceled flag.
    */
   public static void onLoadError(
           MediaSourceEventListener listener,
           int windowIndex,
           @Nullable MediaSource.MediaPeriodId mediaPeriodId,
           LoadEventInfo loadEventInfo,
           MediaLoadData mediaLoadData,
           IOException error,
           boolean wasCanceled) {
   }

   /**
    * Upstream discard carries only MediaLoadData, with no LoadEventInfo.
    */
   public static void onUpstreamDiscarded(
           MediaSourceEventListener listener, int windowIndex, @Nullable MediaSource.MediaPeriodId mediaPeriodId, MediaLoadData mediaLoadData) {
   }

   /**
    * Unlike the other methods here, this method's mediaPeriodId is not annotated as nullable.
    */
   public static void onDownstreamFormatChanged(
           MediaSourceEventListener listener, int windowIndex, MediaSource.MediaPeriodId mediaPeriodId, MediaLoadData mediaLoadData) {
   }
}
