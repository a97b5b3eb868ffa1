/*
 * Wires CostProBySupplierActivity to its layout. The constructor looks up each required view under
 * a source root and stores it in the activity's fields. It then attaches click handlers to the
 * search box container and the clear icon, and a text watcher that forwards each change in the
 * search edit text to the activity. unbind undoes all of this in one pass: it nulls the activity's
 * view fields and detaches the listeners it kept references to. It can succeed only once per
 * binding and relies on the constructor having filled the listener holder fields.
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
import cn.altavio.www.widget.listview.HorizontalListView;

public class CostProBySupplierActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; unbind sets this to null so that a repeated unbind call can
   * be detected.
   */
  private CostProBySupplierActivity target;

  /**
   * Holds the ll_go_search_et view so unbind can remove the click listener attached to it.
   */
  private View view2131297664;

  /**
   * Holds the iv_search_et_clear view so unbind can remove its click listener.
   */
  private View view2131297723;

  private View view2131296836;

  /**
   * Kept alongside the edit text so unbind can remove this exact watcher instance, which
   * removeTextChangedListener needs.
   */
  private TextWatcher view2131296836TextWatcher;

  public CostProBySupplierActivity_ViewBinding(CostProBySupplierActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's window can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  public CostProBySupplierActivity_ViewBinding(final CostProBySupplierActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent under source or the view is not of the stated class;
    // the quoted string names the field in that error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tv_center = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tv_center'", TextView.class);
    target.tv_save = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tv_save'", TextView.class);
    target.sw_layout_inventory_search = Utils.findRequiredViewAsType(source, R.id.sw_layout_inventory_search, "field 'sw_layout_inventory_search'", SwipeRefreshLayout.class);
    target.et_search_goods_info = Utils.findRequiredViewAsType(source, R.id.et_search_goods_info, "field 'et_search_goods_info'", EditText.class);
    target.iv_search_et_clear = Utils.findRequiredViewAsType(source, R.id.iv_search_et_clear, "field 'iv_search_et_clear'", ImageView.class);
    target.ll_go_search_et = Utils.findRequiredViewAsType(source, R.id.ll_go_search_et, "field 'll_go_search_et'", LinearLayout.class);
    target.iv_inventory_search_types = Utils.findRequiredViewAsType(source, R.id.iv_inventory_search_types, "field 'iv_inventory_search_types'", HorizontalListView.class);
    target.lv_inventory_search_list = Utils.findRequiredViewAsType(source, R.id.lv_inventory_search_list, "field 'lv_inventory_search_list'", ListView.class);
    target.iv_type_index_arrow = Utils.findRequiredViewAsType(source, R.id.iv_type_index_arrow, "field 'iv_type_index_arrow'", ImageView.class);
    target.lv_search_goods_info_tips = Utils.findRequiredViewAsType(source, R.id.lv_search_goods_info_tips, "field 'lv_search_goods_info_tips'", ListView.class);
    // ll_go_search_et is looked up again, untyped, just to attach the click handler; the
    // debouncing listener keeps rapid repeated taps from each firing the handler.
    view = Utils.findRequiredView(source, R.id.ll_go_search_et, "method 'll_go_search_etOnclick'");
    view2131297664 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_go_search_etOnclick();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_search_et_clear, "method 'iv_search_et_clearOnclick'");
    view2131297723 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_search_et_clearOnclick();
      }
    });
    view = Utils.findRequiredView(source, R.id.et_search_goods_info, "method 'et_search_goods_infoonTextChanged'");
    view2131296836 = view;
    // Only onTextChanged forwards, and it passes just the new text; the start and count arguments
    // are dropped and the other two callbacks do nothing.
    view2131296836TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.et_search_goods_infoonTextChanged(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(view2131296836TextWatcher);
  }

  @Override
  public void unbind() {
    CostProBySupplierActivity target = this.target;
    // A second call throws here because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tv_center = null;
    target.tv_save = null;
    target.sw_layout_inventory_search = null;
    target.et_search_goods_info = null;
    target.iv_search_et_clear = null;
    target.ll_go_search_et = null;
    target.iv_inventory_search_types = null;
    target.lv_inventory_search_list = null;
    target.iv_type_index_arrow = null;
    target.lv_search_goods_info_tips = null;

    view2131297664.setOnClickListener(null);
    view2131297664 = null;
    view2131297723.setOnClickListener(null);
    view2131297723 = null;
    ((TextView) view2131296836).removeTextChangedListener(view2131296836TextWatcher);
    view2131296836TextWatcher = null;
    view2131296836 = null;
  }
}
