/*
 * Audio and autoplay helpers. One reports the music stream's current volume as a fraction of its
 * maximum, and the other writes autoplay flags into a parameter map.
 */
package com.facebook.ads.j.p;

import android.content.Context;
import android.media.AudioManager;

import java.util.Map;

public class m_2 {
    public static float a(Context context) {
        float f = 0.0f;
        AudioManager audioManager = (AudioManager) context.getSystemService("audio");
        if (audioManager != null) {
            // Stream 3 is AudioManager.STREAM_MUSIC.
            int currVolume = audioManager.getStreamVolume(3);
            int maxVolume = audioManager.getStreamMaxVolume(3);
            // Avoids dividing by zero. With no AudioManager or a maximum of 0, the result is 0.0;
            // for example, 5 of 15 gives about 0.333.
            if (maxVolume > 0) {
                f = (((float) currVolume) * 1.0f) / ((float) maxVolume);
            }
        }
        return f;
    }

    public static void a(Map<String, String> params, boolean autoplayEnabled, boolean autoplayInline) {
        // Overwrites any existing entries and encodes each flag as "1" or "0".
        params.put("autoplay", autoplayEnabled ? "1" : "0");
        params.put("inline", autoplayInline ? "1" : "0");
    }
}
