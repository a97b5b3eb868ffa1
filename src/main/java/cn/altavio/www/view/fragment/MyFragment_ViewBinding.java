/*
 * Wires MyFragment to its layout. The constructor finds the swipe-refresh layout, recycler view,
 * empty view and three search views in source and stores them in the fragment's fields. It then
 * routes two clicks and every search-text change to the fragment's handler methods. The views that
 * received listeners are kept in the fields below, so unbind can detach exactly those listeners
 * after clearing the fragment's fields. A second unbind throws IllegalStateException.
 */
package cn.altavio.www.view.fragment;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.altavio.www.R;
import cn.altavio.www.widget.recycler.XuanRecyclerView;

public class MyFragment_ViewBinding implements Unbinder {
  private MyFragment target;

  /**
   * These references are kept only so unbind can remove the listeners set on these views.
   */
  private View view7f090797;

  private View view7f090796;

  private View view7f090312;

  private TextWatcher view7f090312TextWatcher;

  public MyFragment_ViewBinding(final MyFragment target, View source) {
    this.target = target;

    View view;
    target.sw_layout = Utils.findRequiredViewAsType(source, R.id.sw_layout, "field 'sw_layout'", SwipeRefreshLayout.class);
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", XuanRecyclerView.class);
    target.empty_view = Utils.findRequiredView(source, R.id.recycler_empty_view, "field 'empty_view'");
    target.et_search_goods_info = Utils.findRequiredViewAsType(source, R.id.et_search_goods_info, "field 'et_search_goods_info'", EditText.class);
    target.iv_search_et_clear = Utils.findRequiredViewAsType(source, R.id.iv_search_et_clear, "field 'iv_search_et_clear'", ImageView.class);
    target.ll_go_search_et = Utils.findRequiredViewAsType(source, R.id.ll_go_search_et, "field 'll_go_search_et'", LinearLayout.class);
    // ll_go_search_et is looked up again here to attach its click handler;
    // DebouncingOnClickListener suppresses rapid repeat clicks before calling doClick.
    view = Utils.findRequiredView(source, R.id.ll_go_search_et, "method 'll_go_search_etOnclick'");
    view7f090797 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_go_search_etOnclick();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_search_et_clear, "method 'iv_search_et_clearOnclick'");
    view7f090796 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_search_et_clearOnclick();
      }
    });
    view = Utils.findRequiredView(source, R.id.et_search_goods_info, "method 'et_search_goods_infoonTextChanged'");
    view7f090312 = view;
    // Only onTextChanged is forwarded, passing the whole current text; the other two callbacks do
    // nothing. The watcher is kept in a field because removeTextChangedListener needs that same
    // instance.
    view7f090312TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.et_search_goods_infoonTextChanged(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(view7f090312TextWatcher);
  }

  @Override
  public void unbind() {
    MyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sw_layout = null;
    target.recycler_view = null;
    target.empty_view = null;
    target.et_search_goods_info = null;
    target.iv_search_et_clear = null;
    target.ll_go_search_et = null;

    // Listeners are removed through the stored views after the fragment's fields are cleared, so
    // these views keep no callback into the fragment.
    view7f090797.setOnClickListener(null);
    view7f090797 = null;
    view7f090796.setOnClickListener(null);
    view7f090796 = null;
    ((TextView) view7f090312).removeTextChangedListener(view7f090312TextWatcher);
    view7f090312TextWatcher = null;
    view7f090312 = null;
  }
}
