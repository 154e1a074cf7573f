/*
 * Supplies a value built from one stored bandwidth meter. An integer kind, fixed at construction,
 * chooses which of two builder helpers produces the value on each get call.
 */
package unnamed;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.upstream.BandwidthMeter;
import com.google.common.base.Supplier;

public final class BandwidthMeterSupplier implements Supplier {
   public final int kind;
   public final BandwidthMeter bandwidthMeter;

   public BandwidthMeterSupplier(BandwidthMeter bandwidthMeter, int kind) {
      this.kind = kind;
      this.bandwidthMeter = bandwidthMeter;
   }

   @Override
   public final Object get() {
      // Kind 0 selects q. Every other value, including negatives, falls to s.
      switch(this.kind) {
      case 0:
         return ExoPlayer.Builder.q(this.bandwidthMeter);
      default:
         return ExoPlayer.Builder.s(this.bandwidthMeter);
      }
   }
}
