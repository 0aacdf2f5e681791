/*
 * Static helpers that each forward one call to a platform audio or Resources API, some with a
 * fixed int argument.
 */
package com.applovin.exoplayer2.b;

import android.content.res.Resources;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.media.AudioTrack;
import android.media.PlaybackParams;

import java.nio.ByteBuffer;

/** Thin wrappers around platform audio and resource calls. */
public abstract class h0_2 {
   public static PlaybackParams C(PlaybackParams params) {
      return params.setAudioFallbackMode(2);
   }

   public static int b(Resources resources, int colorId) {
      // A null theme resolves the colour without applying any theme attributes.
      return resources.getColor(colorId, null);
   }

   public static int d(AudioTrack track, ByteBuffer buffer, int size, long timestamp) {
      // Returns the result of AudioTrack.write unchanged: the number of bytes written, or a
      // negative error code.
      return track.write(buffer, size, 1, timestamp);
   }

   public static AudioTrack.Builder g() {
      return new AudioTrack.Builder();
   }

   public static AudioTrack.Builder h(AudioTrack.Builder builder) {
      // Sets the builder's transfer mode to the fixed value 1 and returns the same builder for
      // chaining.
      return builder.setTransferMode(1);
   }

   public static PlaybackParams m() {
      return new PlaybackParams();
   }

   public static AudioDeviceInfo[] z(AudioManager manager) {
      return manager.getDevices(2);
   }
}
