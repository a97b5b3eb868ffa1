/*
 * Connects OptionSetDetailWarehourseActivity to its layout through ButterKnife. The constructor
 * looks up each annotated view by id, assigns it to the activity's field, and makes a click on
 * tv_save call save() through a debouncing listener. unbind reverses this once, clearing the
 * fields and the click listener.
 */
package cn.altavio.www.view.activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.altavio.www.R;
import cn.altavio.www.widget.recycler.XuanRecyclerView;

public class OptionSetDetailWarehourseActivity_ViewBinding implements Unbinder {
  private OptionSetDetailWarehourseActivity target;

  private View tvSaveView;

  public OptionSetDetailWarehourseActivity_ViewBinding(OptionSetDetailWarehourseActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  public OptionSetDetailWarehourseActivity_ViewBinding(final OptionSetDetailWarehourseActivity target,
      View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tv_save = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tv_save'", TextView.class);
    target.tv_center = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tv_center'", TextView.class);
    target.sw_layout = Utils.findRequiredViewAsType(source, R.id.sw_layout, "field 'sw_layout'", SwipeRefreshLayout.class);
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", XuanRecyclerView.class);
    target.empty_view = Utils.findRequiredView(source, R.id.recycler_empty_view, "field 'empty_view'");
    // tv_save is looked up again as the click source and kept in tvSaveView, so unbind can detach
    // the same listener.
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'save'");
    tvSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.save();
      }
    });
  }

  @Override
  public void unbind() {
    OptionSetDetailWarehourseActivity target = this.target;
    // A second unbind call throws, since target is set to null on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tv_save = null;
    target.tv_center = null;
    target.sw_layout = null;
    target.recycler_view = null;
    target.empty_view = null;

    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
  }
}
