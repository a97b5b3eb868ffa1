package cn.altavio.www.feature.barcode;

import android.content.Context;
import android.media.MediaPlayer;
import android.speech.tts.TextToSpeech;
import android.widget.Toast;

import cn.altavio.www.R;

import java.util.Locale;

/**
 * Plays sound feedback for scans, either from bundled audio or through the system speech engine.
 */
public class BarcodeVoiceHelper {
    private static int[] numsRes = new int[]{
            R.raw.num_one, R.raw.num_two, R.raw.num_three, R.raw.num_four, R.raw.num_five
            , R.raw.num_six, R.raw.num_seven, R.raw.num_eight, R.raw.num_one
    };

    /**
     * 播放语音，数字超过8播放行动语音
     *
     * @param context
     * @param num     播放的数字1-8
     */
    public static void playNumVoice(Context context, int num) {
        // 9 and above play the success sound. num must be at least 1, since 0 or below throws
        // ArrayIndexOutOfBounds. Slot num - 1 holds the clip for num; the ninth is never read.
        if (num >= 9) {
            // The MediaPlayer is released once playback completes, and MediaPlayer.create returns
            // null if the resource cannot be loaded.
            MediaPlayer player = MediaPlayer.create(context, R.raw.barcode_ok);
            player.setOnCompletionListener(MediaPlayer::release);
            player.start();
        } else {
            MediaPlayer player = MediaPlayer.create(context, numsRes[num - 1]);
            player.setOnCompletionListener(MediaPlayer::release);
            player.start();
        }
    }

    private static TextToSpeech textToSpeech;

    /**
     * 使用第三方语音引擎播放语音
     *
     * @param context
     * @param text
     */
    public static void playNumVoice(Context context, String text) {
        // The first call speaks only after the engine finishes setting up, queuing with QUEUE_ADD.
        // Later calls cut off any speech still playing. The engine is kept in a static field, so
        // it holds on to the first context it was given.
        if (textToSpeech == null) {
            textToSpeech = new TextToSpeech(context, status -> {
                if (status == TextToSpeech.SUCCESS) {
                    //设置朗读语言
                    int supportState = textToSpeech.setLanguage(Locale.CHINA);
                    if (supportState == TextToSpeech.LANG_MISSING_DATA
                            || supportState == TextToSpeech.LANG_NOT_SUPPORTED) {
                        Toast.makeText(context, "数据丢失或不支持", Toast.LENGTH_SHORT).show();
                    }
                    textToSpeech.speak(text, TextToSpeech.QUEUE_ADD, null, null);
                }
            });
        } else {
            textToSpeech.speak(text, TextToSpeech.QUEUE_FLUSH, null, text);
        }
    }
}
