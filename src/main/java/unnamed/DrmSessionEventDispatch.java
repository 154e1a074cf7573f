/*
 * Static entry points, one for each DRM session event. Each takes a listener, a window index and
 * an optional media period id, plus an error or a state where the event carries one. Every body is
 * empty, so calling any of them leaves the listener untouched.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.drm.DrmSessionEventListener;
import com.google.android.exoplayer2.source.MediaSource;

public final class DrmSessionEventDispatch {
   public static void onDrmSessionManagerError(DrmSessionEventListener listener, int windowIndex, @Nullable MediaSource.MediaPeriodId mediaPeriodId, Exception error) {
   }

   public static void onDrmKeysRestored(DrmSessionEventListener listener, int windowIndex, @Nullable MediaSource.MediaPeriodId mediaPeriodId) {
   }

   public static void onDrmKeysLoaded(DrmSessionEventListener listener, int windowIndex, @Nullable MediaSource.MediaPeriodId mediaPeriodId) {
   }

   /**
    * Marked deprecated. onDrmSessionAcquiredWithState takes the same arguments plus an int state.
    */
   @Deprecated
   public static void onDrmSessionAcquired(DrmSessionEventListener listener, int windowIndex, @Nullable MediaSource.MediaPeriodId mediaPeriodId) {
   }

   public static void onDrmKeysRemoved(DrmSessionEventListener listener, int windowIndex, @Nullable MediaSource.MediaPeriodId mediaPeriodId) {
   }

   /**
    * Here the window index is named i, but it sits in the same position as windowIndex in the
    * other methods.
    */
   public static void onDrmSessionAcquiredWithState(DrmSessionEventListener drmSessionEventListener, int i, @Nullable MediaSource.MediaPeriodId mediaPeriodId, int state) {
   }

   public static void onDrmSessionReleased(DrmSessionEventListener listener, int windowIndex, @Nullable MediaSource.MediaPeriodId mediaPeriodId) {
   }
}
