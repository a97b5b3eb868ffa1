/*
 * Gives a short beep and a 200 ms vibration on each call. The player is made on the first call and
 * reused after that, and close releases it.
 */
package com.zxing.view;

import android.app.Activity;
import android.content.Context;
import android.media.MediaPlayer;
import android.os.Vibrator;

import cn.altavio.www.R;

/**
 * Beeps (raw/beep) and vibrates briefly when CaptureActivity reads a code.
 */
final class BeepManager {

    private static final long VIBRATE_DURATION = 200L;

    private final Activity activity;
    private MediaPlayer mediaPlayer;

    BeepManager(Activity activity) {
        this.activity = activity;
    }

    void playBeepSoundAndVibrate() {
        if (mediaPlayer == null) {
            // MediaPlayer.create returns null when the sound cannot be prepared; the vibration
            // still happens then.
            mediaPlayer = MediaPlayer.create(activity, R.raw.beep);
        }
        if (mediaPlayer != null) {
            // Rewinds first, so every scan after the first replays the whole beep.
            mediaPlayer.seekTo(0);
            mediaPlayer.start();
        }
        Vibrator vibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
        if (vibrator != null) {
            vibrator.vibrate(VIBRATE_DURATION);
        }
    }

    void close() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            // Clearing the field makes the next call build a new player instead of using a
            // released one.
            mediaPlayer = null;
        }
    }
}
