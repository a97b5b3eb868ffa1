/*
 * Binds the search screen's views into the activity's fields and forwards two clicks and the
 * search box's text changes to handler methods; unbind reverses all of it. Field lookups come
 * first. Then the two clickable views and the search field get listeners that call the target.
 * Those views and the watcher are kept so unbind can remove the same listener objects. The binding
 * must be built after the layout exists and unbound exactly once.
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

import com.wang.avi.AVLoadingIndicatorView;

/**
 * Its liveness is tracked by target: non-null while bound, null afterwards.
 */
public class InvoiceQueryActivity_ViewBinding implements Unbinder {
  private InvoiceQueryActivity target;

  private View llGoSearchEtView;

  private View ivSearchEtClearView;

  /**
   * Kept because removal matches by instance; a new watcher passed to removeTextChangedListener
   * would leave this one in place.
   */
  private TextWatcher etSearchGoodsInfoTextWatcher;

  private View etSearchGoodsInfoView;

  /**
   * Searches from the decor view, so the IDs can be anywhere in the window, but the content view
   * has to be set first.
   */
  public InvoiceQueryActivity_ViewBinding(InvoiceQueryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InvoiceQueryActivity_ViewBinding(final InvoiceQueryActivity target, View source) {
    this.target = target;

    View view;
    // A missing ID or a view of another class makes the lookup throw, naming the member from the
    // quoted text. This includes the library views, such as the swipe layout and the loading
    // indicator, which must be of these classes or their subclasses.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tv_center = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tv_center'", TextView.class);
    target.tv_save = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tv_save'", TextView.class);
    target.sw_layout_inventory_search = Utils.findRequiredViewAsType(source, R.id.sw_layout_inventory_search, "field 'sw_layout_inventory_search'", SwipeRefreshLayout.class);
    target.et_search_goods_info = Utils.findRequiredViewAsType(source, R.id.et_search_goods_info, "field 'et_search_goods_info'", EditText.class);
    target.iv_search_et_clear = Utils.findRequiredViewAsType(source, R.id.iv_search_et_clear, "field 'iv_search_et_clear'", ImageView.class);
    target.ll_go_search_et = Utils.findRequiredViewAsType(source, R.id.ll_go_search_et, "field 'll_go_search_et'", LinearLayout.class);
    target.ll_inventory_num2 = Utils.findRequiredViewAsType(source, R.id.ll_inventory_num2, "field 'll_inventory_num2'", LinearLayout.class);
    target.ll_inventory_num3 = Utils.findRequiredViewAsType(source, R.id.ll_inventory_num3, "field 'll_inventory_num3'", LinearLayout.class);
    target.tv_inventory_num2 = Utils.findRequiredViewAsType(source, R.id.tv_inventory_num2, "field 'tv_inventory_num2'", TextView.class);
    target.tv_inventory_num = Utils.findRequiredViewAsType(source, R.id.tv_inventory_num, "field 'tv_inventory_num'", TextView.class);
    target.tv_inventory_amount2 = Utils.findRequiredViewAsType(source, R.id.tv_inventory_amount2, "field 'tv_inventory_amount2'", TextView.class);
    target.tv_inventory_amount = Utils.findRequiredViewAsType(source, R.id.tv_inventory_amount, "field 'tv_inventory_amount'", TextView.class);
    target.tv_inventory_warn_number2 = Utils.findRequiredViewAsType(source, R.id.tv_inventory_warn_number2, "field 'tv_inventory_warn_number2'", TextView.class);
    target.tv_inventory_warn_number = Utils.findRequiredViewAsType(source, R.id.tv_inventory_warn_number, "field 'tv_inventory_warn_number'", TextView.class);
    target.iv_inventory_search_types = Utils.findRequiredViewAsType(source, R.id.iv_inventory_search_types, "field 'iv_inventory_search_types'", HorizontalListView.class);
    target.lv_inventory_search_list = Utils.findRequiredViewAsType(source, R.id.lv_inventory_search_list, "field 'lv_inventory_search_list'", ListView.class);
    target.iv_type_index_arrow = Utils.findRequiredViewAsType(source, R.id.iv_type_index_arrow, "field 'iv_type_index_arrow'", ImageView.class);
    target.lv_search_goods_info_tips = Utils.findRequiredViewAsType(source, R.id.lv_search_goods_info_tips, "field 'lv_search_goods_info_tips'", ListView.class);
    target.avi = Utils.findRequiredViewAsType(source, R.id.avi, "field 'avi'", AVLoadingIndicatorView.class);
    // ll_go_search_et and iv_search_et_clear are fetched again here as plain Views, because a
    // click listener needs nothing more specific.
    view = Utils.findRequiredView(source, R.id.ll_go_search_et, "method 'll_go_search_etOnclick'");
    llGoSearchEtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_go_search_etOnclick();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_search_et_clear, "method 'iv_search_et_clearOnclick'");
    ivSearchEtClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_search_et_clearOnclick();
      }
    });
    // et_search_goods_info is both a typed EditText field above and the source of text changes
    // here; the cast to TextView below is valid because EditText extends it.
    view = Utils.findRequiredView(source, R.id.et_search_goods_info, "method 'et_search_goods_infoonTextChanged'");
    etSearchGoodsInfoView = view;
    etSearchGoodsInfoTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        // Each edit sends the complete current text, not the change, so the handler sees "ab"
        // after "a" then "b" are typed, and an empty string once the box is cleared.
        target.et_search_goods_infoonTextChanged(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(etSearchGoodsInfoTextWatcher);
  }

  /**
   * Clearing this.target first means a repeated call throws IllegalStateException rather than
   * touching the views twice.
   */
  @Override
  public void unbind() {
    InvoiceQueryActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // The fields are emptied before the listeners are removed, so the removal steps use the held
    // view references, not these fields.
    target.toolbar = null;
    target.tv_center = null;
    target.tv_save = null;
    target.sw_layout_inventory_search = null;
    target.et_search_goods_info = null;
    target.iv_search_et_clear = null;
    target.ll_go_search_et = null;
    target.ll_inventory_num2 = null;
    target.ll_inventory_num3 = null;
    target.tv_inventory_num2 = null;
    target.tv_inventory_num = null;
    target.tv_inventory_amount2 = null;
    target.tv_inventory_amount = null;
    target.tv_inventory_warn_number2 = null;
    target.tv_inventory_warn_number = null;
    target.iv_inventory_search_types = null;
    target.lv_inventory_search_list = null;
    target.iv_type_index_arrow = null;
    target.lv_search_goods_info_tips = null;
    target.avi = null;

    // Clearing the click listeners drops their references to the activity, which each anonymous
    // listener captures.
    llGoSearchEtView.setOnClickListener(null);
    llGoSearchEtView = null;
    ivSearchEtClearView.setOnClickListener(null);
    ivSearchEtClearView = null;
    ((TextView) etSearchGoodsInfoView).removeTextChangedListener(etSearchGoodsInfoTextWatcher);
    // The watcher and view fields are nulled only after removal, which needs both.
    etSearchGoodsInfoTextWatcher = null;
    etSearchGoodsInfoView = null;
  }
}
