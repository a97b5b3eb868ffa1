// Stand-in for PictureSelector 2.x (the served v2.7.3-rc10 lacks openExternalPreview(int, List, String)): own code, only the members this app calls.
package com.luck.picture.lib;

import android.app.Activity;
import android.app.Dialog;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.MediaController;
import android.widget.VideoView;

/**
 * Entry point: {@code create(activity)} then a preview of pictures or a video, shown full screen
 * over the activity.
 */
public final class PictureSelector {

    private final Activity activity;

    private PictureSelector(Activity activity) {
        this.activity = activity;
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity);
    }

    /** The preview uses a fixed black full-screen look, so the style is not applied. */
    public PictureSelectionModel themeStyle(int themeStyleId) {
        return new PictureSelectionModel(activity);
    }

    /** Plays the video at url full screen with playback controls; back closes it. */
    public void externalPictureVideo(String url) {
        // The video plays in a dialog here. PictureSelector starts its own video activity instead.
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        FrameLayout root = new FrameLayout(activity);
        VideoView video = new VideoView(activity);
        root.addView(video, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, android.view.Gravity.CENTER));
        MediaController controller = new MediaController(activity);
        controller.setAnchorView(video);
        video.setMediaController(controller);
        video.setVideoURI(Uri.parse(url));
        dialog.setContentView(root);
        dialog.setOnDismissListener(d -> video.stopPlayback());
        dialog.show();
        video.start();
    }
}
