// Stand-in for JieCaoVideoPlayer (the served 5.5.4 is built on the old support library): own code on android.widget.VideoView, only the members this app calls.
package fm.jiecao.jcvideoplayer_lib;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import java.lang.ref.WeakReference;

/**
 * A video view with a cover picture and a play button. Tapping play hides the cover and plays the
 * URL given to {@link #setUp}; only one player plays at a time, and
 * {@link #releaseAllVideos()} stops it and shows its cover again.
 */
public class JCVideoPlayerStandard extends FrameLayout {

    private static WeakReference<JCVideoPlayerStandard> playing;

    /** The cover picture shown before playback. */
    public ImageView thumbImageView;
    private final VideoView videoView;
    private final TextView playButton;
    private final TextView titleView;
    private String url;

    public JCVideoPlayerStandard(Context context) {
        this(context, null);
    }

    public JCVideoPlayerStandard(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        videoView = new VideoView(context);
        addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        thumbImageView = new ImageView(context);
        thumbImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(thumbImageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        titleView = new TextView(context);
        titleView.setTextColor(Color.WHITE);
        addView(titleView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START));
        // There is only a play button, with no pause, seek bar or full-screen control as the
        // library's standard player has.
        playButton = new TextView(context);
        playButton.setText("\u25B6");
        playButton.setTextColor(Color.WHITE);
        playButton.setTextSize(36);
        playButton.setOnClickListener(v -> play());
        addView(playButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        videoView.setOnCompletionListener(mp -> stop());
    }

    /** Sets the video to play when play is tapped; screen is the display mode (0 = in the layout). */
    public void setUp(String url, int screen, String title) {
        // screen is ignored here, while the library uses it to choose the normal, list or
        // full-screen layout.
        this.url = url;
        titleView.setText(title);
    }

    private void play() {
        if (url == null || url.isEmpty()) {
            return;
        }
        releaseAllVideos();
        thumbImageView.setVisibility(GONE);
        playButton.setVisibility(GONE);
        videoView.setVideoURI(Uri.parse(url));
        videoView.start();
        playing = new WeakReference<>(this);
    }

    private void stop() {
        videoView.stopPlayback();
        thumbImageView.setVisibility(VISIBLE);
        playButton.setVisibility(VISIBLE);
    }

    /** Stops the video that is playing, if any. */
    public static void releaseAllVideos() {
        JCVideoPlayerStandard player = playing == null ? null : playing.get();
        playing = null;
        if (player != null) {
            player.stop();
        }
    }
}
