// Stand-in for PictureSelector 2.x (the served v2.7.3-rc10 lacks openExternalPreview(int, List, String)): own code, only the members this app calls.
package com.luck.picture.lib;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

/**
 * Shows pictures full screen, one page each, starting at the given one; a caption gives the
 * title and "n/m". Tapping a picture or back closes the preview.
 */
public class PictureSelectionModel {

    private final Activity activity;

    PictureSelectionModel(Activity activity) {
        this.activity = activity;
    }

    public void openExternalPreview(int position, List<LocalMedia> medias) {
        openExternalPreview(position, medias, null);
    }

    /** title is shown above the page number (e.g. the goods' style number). */
    public void openExternalPreview(int position, final List<LocalMedia> medias, final String title) {
        if (medias == null || medias.isEmpty()) {
            return;
        }
        // The preview is a full-screen Dialog over the calling activity. PictureSelector 2.x
        // instead starts its own preview activity for openExternalPreview.
        final Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        FrameLayout root = new FrameLayout(activity);
        ViewPager pager = new ViewPager(activity);
        final TextView caption = new TextView(activity);
        caption.setTextColor(Color.WHITE);
        caption.setGravity(Gravity.CENTER);
        int pad = (int) (12 * activity.getResources().getDisplayMetrics().density);
        caption.setPadding(pad, pad, pad, pad);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return medias.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int i) {
                ImageView image = new ImageView(activity);
                image.setScaleType(ImageView.ScaleType.FIT_CENTER);
                image.setOnClickListener(v -> dialog.dismiss());
                LocalMedia media = medias.get(i);
                String path = media.getCompressPath() != null && !media.getCompressPath().isEmpty()
                        ? media.getCompressPath() : media.getPath();
                Glide.with(activity).load(path).into(image);
                container.addView(image);
                return image;
            }

            @Override
            public void destroyItem(ViewGroup container, int i, Object object) {
                container.removeView((View) object);
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int i) {
                caption.setText(caption(title, i, medias.size()));
            }
        });
        int start = Math.max(0, Math.min(position, medias.size() - 1));
        pager.setCurrentItem(start, false);
        caption.setText(caption(title, start, medias.size()));
        root.addView(pager, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        root.addView(caption, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP));
        dialog.setContentView(root);
        dialog.show();
    }

    private static String caption(String title, int index, int count) {
        String page = (index + 1) + "/" + count;
        return title == null || title.isEmpty() ? page : title + "\n" + page;
    }
}
