package unnamed;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.drm.DrmSession;

public final class DrmSessionUtil {
   // Acquires the new session before releasing the old one, so a shared session is never freed in between.
   public static void replaceSession(@Nullable DrmSession oldSession, @Nullable DrmSession newSession) {
      // The same instance, or both null, does nothing, so the session's reference count stays
      // unchanged.
      if (oldSession != newSession) {
         if (newSession != null) {
            newSession.acquire(null);
         }

         if (oldSession != null) {
            oldSession.release(null);
         }
      }
   }

   /**
    * Always returns false; the session is never read.
    */
   public static boolean isPlaceholderSession(DrmSession session) {
      return false;
   }
}
