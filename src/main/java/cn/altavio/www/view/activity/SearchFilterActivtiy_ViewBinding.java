/*
 * Binds the search and filter screen's views to SearchFilterActivtiy's fields. It connects the
 * confirm button, the cancel button and the selected-items row to the activity's ok(), cancel()
 * and ll_selected() methods. The three clickable views are stored in this object so unbind() can
 * detach their listeners after nulling the activity's fields; unbind() throws if called again.
 */
package cn.altavio.www.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.altavio.www.R;
import cn.altavio.www.widget.recycler.XuanRecyclerView;

public class SearchFilterActivtiy_ViewBinding implements Unbinder {
  private SearchFilterActivtiy target;

  /**
   * Kept only so unbind() can reach the views whose listeners it must remove.
   */
  private View viewBtnOk;

  private View viewBtnCancel;

  private View viewLlSelected;

  /**
   * Uses the window's decor view as root, so call it only after the content view has been set.
   */
  public SearchFilterActivtiy_ViewBinding(SearchFilterActivtiy target) {
    this(target, target.getWindow().getDecorView());
  }

  public SearchFilterActivtiy_ViewBinding(final SearchFilterActivtiy target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tv_center = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tv_center'", TextView.class);
    target.tv_save = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tv_save'", TextView.class);
    target.iv_show = Utils.findRequiredViewAsType(source, R.id.iv_show, "field 'iv_show'", ImageView.class);
    target.tv_show = Utils.findRequiredViewAsType(source, R.id.tv_show, "field 'tv_show'", TextView.class);
    target.ll_selected = Utils.findRequiredViewAsType(source, R.id.ll_selected, "field 'll_selected'", LinearLayout.class);
    target.sw_layout = Utils.findRequiredViewAsType(source, R.id.sw_layout, "field 'sw_layout'", SwipeRefreshLayout.class);
    // Both a XuanRecyclerView and a plain RecyclerView are required here. A layout missing either
    // id fails the whole binding.
    target.xuan_recyclerview = Utils.findRequiredViewAsType(source, R.id.xuan_recyclerview, "field 'xuan_recyclerview'", XuanRecyclerView.class);
    target.normal_recyclerview = Utils.findRequiredViewAsType(source, R.id.normal_recyclerview, "field 'normal_recyclerview'", RecyclerView.class);
    target.empty_view = Utils.findRequiredView(source, R.id.recycler_empty_view, "field 'empty_view'");
    // Field names differ from resource ids here: btn_ok and btn_cancel map to btn_goods_search_ok
    // and btn_goods_search_cancel. In the same way, empty_view above maps to recycler_empty_view.
    target.btn_ok = Utils.findRequiredViewAsType(source, R.id.btn_goods_search_ok, "field 'btn_ok'", Button.class);
    target.btn_cancel = Utils.findRequiredViewAsType(source, R.id.btn_goods_search_cancel, "field 'btn_cancel'", Button.class);
    target.llBtn = Utils.findRequiredViewAsType(source, R.id.ll_btn, "field 'llBtn'", LinearLayout.class);
    target.layoutContainersearch = Utils.findRequiredViewAsType(source, R.id.layoutContainersearch, "field 'layoutContainersearch'", FrameLayout.class);
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
    target.ivClearText = Utils.findRequiredViewAsType(source, R.id.ivClearText, "field 'ivClearText'", ImageView.class);
    target.ivMenu = Utils.findRequiredViewAsType(source, R.id.ivMenu, "field 'ivMenu'", ImageView.class);
    // The OK button is fetched a second time by the same id for its listener, so the btn_ok field
    // and viewBtnOk are one view.
    view = Utils.findRequiredView(source, R.id.btn_goods_search_ok, "method 'ok'");
    viewBtnOk = view;
    // The debounced listener ignores a click that arrives before the previous debounced click has
    // been released on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ok();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_goods_search_cancel, "method 'cancel'");
    viewBtnCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancel();
      }
    });
    // ll_selected is both a field and the name of the click method it triggers.
    view = Utils.findRequiredView(source, R.id.ll_selected, "method 'll_selected'");
    viewLlSelected = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_selected();
      }
    });
  }

  @Override
  public void unbind() {
    SearchFilterActivtiy target = this.target;
    // Clearing target before nulling fields makes any later unbind() call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tv_center = null;
    target.tv_save = null;
    target.iv_show = null;
    target.tv_show = null;
    target.ll_selected = null;
    target.sw_layout = null;
    target.xuan_recyclerview = null;
    target.normal_recyclerview = null;
    target.empty_view = null;
    target.btn_ok = null;
    target.btn_cancel = null;
    target.llBtn = null;
    target.layoutContainersearch = null;
    target.et_search = null;
    target.ivClearText = null;
    target.ivMenu = null;

    // Listener removal uses the stored views, since the target's fields are already null at this
    // point.
    viewBtnOk.setOnClickListener(null);
    viewBtnOk = null;
    viewBtnCancel.setOnClickListener(null);
    viewBtnCancel = null;
    viewLlSelected.setOnClickListener(null);
    viewLlSelected = null;
  }
}
