/*
 * Connects UserSetListViewActivity's annotated fields and handlers to the views under a root view,
 * and undoes this in unbind. The one-argument constructor uses the window's decor view as that
 * root. Each findRequired lookup throws when the id is missing or the type differs, and names the
 * field or method in the message. Clicks pass through DebouncingOnClickListener. Text changes in
 * the search field reach et_search_goods_infoonTextChanged through a TextWatcher kept in a field.
 */
package cn.altavio.www.view.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.altavio.www.R;
import cn.altavio.www.widget.recycler.XuanRecyclerView;

public class UserSetListViewActivity_ViewBinding implements Unbinder {
  private UserSetListViewActivity target;

  /**
   * These fields keep the views that received listeners, so unbind can detach exactly those.
   */
  private View view2131231762;

  private View view2131232016;

  private View view2131231308;

  private TextWatcher view2131231308TextWatcher;

  public UserSetListViewActivity_ViewBinding(UserSetListViewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UserSetListViewActivity_ViewBinding(final UserSetListViewActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tv_center = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tv_center'", TextView.class);
    target.tv_save = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tv_save'", TextView.class);
    target.sw_layout = Utils.findRequiredViewAsType(source, R.id.sw_layout, "field 'sw_layout'", SwipeRefreshLayout.class);
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", XuanRecyclerView.class);
    target.empty_view = Utils.findRequiredView(source, R.id.recycler_empty_view, "field 'empty_view'");
    target.ll_go_search_et = Utils.findRequiredViewAsType(source, R.id.ll_go_search_et, "field 'll_go_search_et'", LinearLayout.class);
    target.ll_go_search_et2 = Utils.findRequiredViewAsType(source, R.id.ll_go_search_et2, "field 'll_go_search_et2'", LinearLayout.class);
    target.et_search_goods_info = Utils.findRequiredViewAsType(source, R.id.et_search_goods_info, "field 'et_search_goods_info'", EditText.class);
    target.iv_search_et_clear = Utils.findRequiredViewAsType(source, R.id.iv_search_et_clear, "field 'iv_search_et_clear'", ImageView.class);
    target.fl_search = Utils.findRequiredViewAsType(source, R.id.fl_search, "field 'fl_search'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_go_search_et, "method 'll_go_search_etOnclick'");
    view2131232016 = view;
    // DebouncingOnClickListener drops rapid repeat clicks before they reach the handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_go_search_etOnclick();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_search_et_clear, "method 'iv_search_et_clearOnclick'");
    view2131231762 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_search_et_clearOnclick();
      }
    });
    view = Utils.findRequiredView(source, R.id.et_search_goods_info, "method 'et_search_goods_infoonTextChanged'");
    view2131231308 = view;
    // Only onTextChanged forwards; the before and after callbacks are left empty.
    view2131231308TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.et_search_goods_infoonTextChanged(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count,
          int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(view2131231308TextWatcher);
  }

  @Override
  public void unbind() {
    // A second call throws because target was already cleared. After this, the activity's bound
    // fields are null, which is why queryData checks tv_center before use.
    UserSetListViewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tv_center = null;
    target.tv_save = null;
    target.sw_layout = null;
    target.recycler_view = null;
    target.empty_view = null;
    target.ll_go_search_et = null;
    target.ll_go_search_et2 = null;
    target.et_search_goods_info = null;
    target.iv_search_et_clear = null;
    target.fl_search = null;

    view2131232016.setOnClickListener(null);
    view2131232016 = null;
    view2131231762.setOnClickListener(null);
    view2131231762 = null;
    ((TextView) view2131231308).removeTextChangedListener(view2131231308TextWatcher);
    view2131231308TextWatcher = null;
    view2131231308 = null;
  }
}
