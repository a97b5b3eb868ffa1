/*
 * Binds SelectVipInfoActivity's fields to its layout views and wires three callbacks, each
 * forwarded to a method on the activity: clicks on the search launcher, clicks on the clear icon,
 * and text changes in the search field. The views that get listeners, and the text watcher, are
 * kept in fields so unbind can detach exactly those listeners before dropping every reference.
 * unbind may run only once; a second call throws.
 */
package cn.altavio.www.view.activity;

import android.text.Editable;
import android.text.TextWatcher;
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
import cn.altavio.www.widget.listview.LinearListView;

public class SelectVipInfoActivity_ViewBinding implements Unbinder {
  private SelectVipInfoActivity target;

  /**
   * This field and the next two keep the views that received listeners, so unbind can remove those
   * listeners.
   */
  private View view7f080510;

  private View view7f080412;

  private View view7f08024c;

  /**
   * Kept because removeTextChangedListener needs the same watcher instance that was added.
   */
  private TextWatcher view7f08024cTextWatcher;

  public SelectVipInfoActivity_ViewBinding(SelectVipInfoActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public SelectVipInfoActivity_ViewBinding(final SelectVipInfoActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tv_center = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tv_center'", TextView.class);
    target.tv_save = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tv_save'", TextView.class);
    target.list_view = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'list_view'", LinearListView.class);
    target.ll_lv = Utils.findRequiredViewAsType(source, R.id.ll_lv, "field 'll_lv'", LinearLayout.class);
    target.sw_layout_goods_info = Utils.findRequiredViewAsType(source, R.id.sw_layout_goods_info, "field 'sw_layout_goods_info'", SwipeRefreshLayout.class);
    target.et_search_goods_info = Utils.findRequiredViewAsType(source, R.id.et_search_goods_info, "field 'et_search_goods_info'", EditText.class);
    target.iv_search_et_clear = Utils.findRequiredViewAsType(source, R.id.iv_search_et_clear, "field 'iv_search_et_clear'", ImageView.class);
    target.ll_go_search_et = Utils.findRequiredViewAsType(source, R.id.ll_go_search_et, "field 'll_go_search_et'", LinearLayout.class);
    target.lv_search_goods_info_tips = Utils.findRequiredViewAsType(source, R.id.lv_search_goods_info_tips, "field 'lv_search_goods_info_tips'", ListView.class);
    target.lv_goods_info_list = Utils.findRequiredViewAsType(source, R.id.lv_goods_info_list, "field 'lv_goods_info_list'", ListView.class);
    // The same view as ll_go_search_et above, looked up again to attach its click handler.
    view = Utils.findRequiredView(source, R.id.ll_go_search_et, "method 'll_go_search_etOnclick'");
    view7f080510 = view;
    // ButterKnife's DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap
    // calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_go_search_etOnclick();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_search_et_clear, "method 'iv_search_et_clearOnclick'");
    view7f080412 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_search_et_clearOnclick();
      }
    });
    // et_search_goods_info looked up again, this time to attach the text watcher.
    view = Utils.findRequiredView(source, R.id.et_search_goods_info, "method 'et_search_goods_infoonTextChanged'");
    view7f08024c = view;
    view7f08024cTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        // Only onTextChanged forwards anything, passing the new text; the other two callbacks do
        // nothing.
        target.et_search_goods_infoonTextChanged(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(view7f08024cTextWatcher);
  }

  @Override
  public void unbind() {
    SelectVipInfoActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tv_center = null;
    target.tv_save = null;
    target.list_view = null;
    target.ll_lv = null;
    target.sw_layout_goods_info = null;
    target.et_search_goods_info = null;
    target.iv_search_et_clear = null;
    target.ll_go_search_et = null;
    target.lv_search_goods_info_tips = null;
    target.lv_goods_info_list = null;

    // Listeners are removed before the view references are dropped, so the views stop calling into
    // the cleared activity.
    view7f080510.setOnClickListener(null);
    view7f080510 = null;
    view7f080412.setOnClickListener(null);
    view7f080412 = null;
    ((TextView) view7f08024c).removeTextChangedListener(view7f08024cTextWatcher);
    view7f08024cTextWatcher = null;
    view7f08024c = null;
  }
}
