/*
 * Static hooks that accept an audio sink together with an output stream offset, a preferred output
 * device or a player id. Each body is empty, so a call leaves the sink unchanged.
 */
package unnamed;

import android.media.AudioDeviceInfo;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.google.android.exoplayer2.analytics.PlayerId;
import com.google.android.exoplayer2.audio.AudioSink;

public final class AudioSinkHelper {
   public static void setOutputStreamOffset(AudioSink audioSink, long offset) {
   }

   /**
    * AudioDeviceInfo exists only from API level 23, so this method carries that requirement.
    */
   @RequiresApi(23)
   public static void setPreferredDevice(AudioSink audioSink, @Nullable AudioDeviceInfo audioDeviceInfo) {
   }

   public static void setPlayerId(AudioSink audioSink, @Nullable PlayerId playerId) {
   }
}
