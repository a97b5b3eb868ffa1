/*
 * Connects ChargeSetActivity's annotated view fields to views in its layout and routes taps on
 * tv_save to Save; unbind undoes both.
 */
package cn.altavio.www.view.activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.altavio.www.R;
import cn.altavio.www.widget.listview.LinearListView;

public class ChargeSetActivity_ViewBinding implements Unbinder {
  private ChargeSetActivity target;

  private View tvSaveView;

  public ChargeSetActivity_ViewBinding(ChargeSetActivity target) {
    // Looks the views up in the window's decor view, so the activity's content must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public ChargeSetActivity_ViewBinding(final ChargeSetActivity target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the field if the id is missing or the view has
    // another type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tv_save = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tv_save'", TextView.class);
    target.tv_center = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tv_center'", TextView.class);
    target.list_view = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'list_view'", LinearListView.class);
    target.vp_show = Utils.findRequiredViewAsType(source, R.id.vp_show, "field 'vp_show'", ViewPager.class);
    View view = Utils.findRequiredView(source, R.id.tv_save, "method 'Save'");
    tvSaveView = view;
    // The debouncing listener ignores quick repeat taps, so one tap starts one save request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Save();
      }
    });
  }

  @Override
  public void unbind() {
    ChargeSetActivity target = this.target;
    // A second unbind throws, because the target was cleared by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tv_save = null;
    target.tv_center = null;
    target.list_view = null;
    target.vp_show = null;

    // Removing the listener drops the view's reference to the activity held by the click callback.
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
  }
}
