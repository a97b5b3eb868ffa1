/*
 * Binds the views of NoSaleCommodityActivity's layout into its fields and wires two click
 * handlers, then undoes all of it in unbind. The constructor looks up each view by resource id
 * under a root view and fails if a required view is missing or has the wrong type. It keeps the
 * two clicked views so unbind can detach their listeners. unbind may run only once, and afterwards
 * the activity's bound view fields are null.
 */
package cn.altavio.www.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.altavio.www.R;

public class NoSaleCommodityActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets it to null, and that null is also the marker that the
   * bindings were already cleared.
   */
  private NoSaleCommodityActivity target;

  /**
   * Clicked view for ll_go_search_etOnclick, kept so unbind can remove its listener; viewSource1
   * does the same for the clear icon.
   */
  private View viewSource;

  private View viewSource1;

  /**
   * Uses the window's decor view as the root, so every id is searched across the whole activity
   * window.
   */
  public NoSaleCommodityActivity_ViewBinding(NoSaleCommodityActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NoSaleCommodityActivity_ViewBinding(final NoSaleCommodityActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tv_center = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tv_center'", TextView.class);
    target.tv_save = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tv_save'", TextView.class);
    target.sw_layout_goods_info = Utils.findRequiredViewAsType(source, R.id.sw_layout_goods_info, "field 'sw_layout_goods_info'", SwipeRefreshLayout.class);
    target.et_search_goods_info = Utils.findRequiredViewAsType(source, R.id.et_search_goods_info, "field 'et_search_goods_info'", EditText.class);
    target.iv_search_et_clear = Utils.findRequiredViewAsType(source, R.id.iv_search_et_clear, "field 'iv_search_et_clear'", ImageView.class);
    target.ll_go_search_et = Utils.findRequiredViewAsType(source, R.id.ll_go_search_et, "field 'll_go_search_et'", LinearLayout.class);
    target.lv_search_goods_info_tips = Utils.findRequiredViewAsType(source, R.id.lv_search_goods_info_tips, "field 'lv_search_goods_info_tips'", ListView.class);
    target.lv_goods_info_list = Utils.findRequiredViewAsType(source, R.id.lv_goods_info_list, "field 'lv_goods_info_list'", ListView.class);
    // Same view as the ll_go_search_et field, looked up again so the click wiring has its own
    // reference.
    view = Utils.findRequiredView(source, R.id.ll_go_search_et, "method 'll_go_search_etOnclick'");
    viewSource = view;
    // The listener captures the final target, so it holds the activity until unbind removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_go_search_etOnclick();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_search_et_clear, "method 'iv_search_et_clearOnclick'");
    viewSource1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_search_et_clearOnclick();
      }
    });
  }

  @Override
  public void unbind() {
    NoSaleCommodityActivity target = this.target;
    // A second call fails here because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tv_center = null;
    target.tv_save = null;
    target.sw_layout_goods_info = null;
    target.et_search_goods_info = null;
    target.iv_search_et_clear = null;
    target.ll_go_search_et = null;
    target.lv_search_goods_info_tips = null;
    target.lv_goods_info_list = null;

    // Detaching the listeners drops the anonymous classes' hold on the activity.
    viewSource.setOnClickListener(null);
    viewSource = null;
    viewSource1.setOnClickListener(null);
    viewSource1 = null;
  }
}
