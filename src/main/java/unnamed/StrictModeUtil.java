/*
 * Turns on StrictMode detection of resource type mismatches by changing the given thread policy
 * builder in place.
 */
package unnamed;

import android.os.StrictMode;

public final class StrictModeUtil {
   public static void enableResourceMismatchDetection(StrictMode.ThreadPolicy.Builder threadPolicyBuilder) {
      threadPolicyBuilder.detectResourceMismatches();
   }
}
