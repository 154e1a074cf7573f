/*
 * Adapts a Guava function over a clock. Each apply call pairs the stored analytics collector with
 * the incoming argument and passes both to one of two builder helpers, chosen by the kind fixed at
 * construction.
 */
package unnamed;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.analytics.AnalyticsCollector;
import com.google.android.exoplayer2.util.Clock;
import com.google.common.base.Function;

public final class ClockBuilderFunction implements Function {
   public final int kind;
   public final AnalyticsCollector analyticsCollector;

   public ClockBuilderFunction(AnalyticsCollector analyticsCollector, int kind) {
      this.kind = kind;
      this.analyticsCollector = analyticsCollector;
   }

   @Override
   public final Object apply(Object clock) {
      // Kind 0 routes to r. Any other value routes to b.
      switch(this.kind) {
      case 0:
         return ExoPlayer.Builder.r(this.analyticsCollector, (Clock)clock);
      default:
         return ExoPlayer.Builder.b(this.analyticsCollector, (Clock)clock);
      }
   }
}
