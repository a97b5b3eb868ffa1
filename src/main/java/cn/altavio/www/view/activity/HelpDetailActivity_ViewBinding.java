/*
 * Binds HelpDetailActivity's annotated fields and click handler to views in its layout, using
 * ButterKnife's helper utilities. The constructor looks up each required view by id and assigns it
 * to the activity, then routes debounced clicks on the video frame to ll_help_video_palyOnclick.
 * unbind reverses this: it clears the fields and the listener, and it may be called only once.
 */
package cn.altavio.www.view.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.altavio.www.R;

public class HelpDetailActivity_ViewBinding implements Unbinder {
  private HelpDetailActivity target;

  private View llHelpVideoPalyView;

  public HelpDetailActivity_ViewBinding(HelpDetailActivity target) {
    // With no source view given, lookups start at the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public HelpDetailActivity_ViewBinding(final HelpDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if a view id is missing or has a different type, so a layout
    // mismatch fails here.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tv_center = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tv_center'", TextView.class);
    target.tv_save = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tv_save'", TextView.class);
    target.tv_help_video_desc = Utils.findRequiredViewAsType(source, R.id.tv_help_video_desc, "field 'tv_help_video_desc'", TextView.class);
    target.ll_help_video_paly = Utils.findRequiredViewAsType(source, R.id.ll_help_video_paly, "field 'll_help_video_paly'", FrameLayout.class);
    target.iv_help_video_pic = Utils.findRequiredViewAsType(source, R.id.iv_help_video_pic, "field 'iv_help_video_pic'", ImageView.class);
    // The frame is looked up again and kept in a field so unbind can remove its listener later.
    View view = Utils.findRequiredView(source, R.id.ll_help_video_paly, "method 'll_help_video_palyOnclick'");
    llHelpVideoPalyView = view;
    // DebouncingOnClickListener ignores clicks that arrive too quickly after the previous one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_help_video_palyOnclick();
      }
    });
  }

  @Override
  public void unbind() {
    HelpDetailActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tv_center = null;
    target.tv_save = null;
    target.tv_help_video_desc = null;
    target.ll_help_video_paly = null;
    target.iv_help_video_pic = null;

    // Removing the listener drops the click handler's reference to the activity.
    llHelpVideoPalyView.setOnClickListener(null);
    llHelpVideoPalyView = null;
  }
}
