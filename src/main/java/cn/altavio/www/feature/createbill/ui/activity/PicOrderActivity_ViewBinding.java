/*
 * Binds a search screen's toolbar, search box, refresh layout and two list views into the target
 * activity's fields through ButterKnife, then wires two debounced click handlers and a text
 * watcher on the search box. Views given listeners are held here so unbind can detach them. unbind
 * clears the target's fields and these listeners and may run only once per binding.
 */
package cn.altavio.www.feature.createbill.ui.activity;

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

public class PicOrderActivity_ViewBinding implements Unbinder {
  private PicOrderActivity target;

  /**
   * Views holding this binding's listeners, kept so unbind can clear them once the target's fields
   * are gone.
   */
  private View view2131231037;

  private View view2131230997;

  private View view2131231214;

  /**
   * Kept so unbind can remove the same watcher instance that was added.
   */
  private TextWatcher view2131231214TextWatcher;

  /**
   * The decor view is the lookup root, so the activity's content view must be set first or the
   * required lookups throw.
   */
  public PicOrderActivity_ViewBinding(PicOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PicOrderActivity_ViewBinding(final PicOrderActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tv_center = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tv_center'", TextView.class);
    target.tv_save = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tv_save'", TextView.class);
    target.sw_layout_inventory_search = Utils.findRequiredViewAsType(source, R.id.sw_layout_inventory_search, "field 'sw_layout_inventory_search'", SwipeRefreshLayout.class);
    target.et_search_goods_info = Utils.findRequiredViewAsType(source, R.id.et_search_goods_info, "field 'et_search_goods_info'", EditText.class);
    target.iv_search_et_clear = Utils.findRequiredViewAsType(source, R.id.iv_search_et_clear, "field 'iv_search_et_clear'", ImageView.class);
    target.ll_go_search_et = Utils.findRequiredViewAsType(source, R.id.ll_go_search_et, "field 'll_go_search_et'", LinearLayout.class);
    target.lv_inventory_search_list = Utils.findRequiredViewAsType(source, R.id.lv_inventory_search_list, "field 'lv_inventory_search_list'", ListView.class);
    target.lv_search_goods_info_tips = Utils.findRequiredViewAsType(source, R.id.lv_search_goods_info_tips, "field 'lv_search_goods_info_tips'", ListView.class);
    // Only the search trigger row and the clear icon get click listeners; the lists and the
    // refresh layout are bound as fields only.
    view = Utils.findRequiredView(source, R.id.ll_go_search_et, "method 'll_go_search_etOnclick'");
    view2131231037 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ll_go_search_etOnclick();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_search_et_clear, "method 'iv_search_et_clearOnclick'");
    view2131230997 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.iv_search_et_clearOnclick();
      }
    });
    // The search box is looked up a second time for its watcher; the cast below is valid because
    // EditText extends TextView.
    view = Utils.findRequiredView(source, R.id.et_search_goods_info, "method 'et_search_goods_infoonTextChanged'");
    view2131231214 = view;
    view2131231214TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Every change to the search box, including setText calls, reaches the target with the
        // whole current text.
        target.et_search_goods_infoonTextChanged(s);
      }

      @Override
      public void afterTextChanged(Editable s) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }
    };
    ((TextView) view).addTextChangedListener(view2131231214TextWatcher);
  }

  @Override
  public void unbind() {
    // Clearing target before anything else means a repeated unbind throws instead of nulling
    // fields twice.
    PicOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tv_center = null;
    target.tv_save = null;
    target.sw_layout_inventory_search = null;
    target.et_search_goods_info = null;
    target.iv_search_et_clear = null;
    target.ll_go_search_et = null;
    target.lv_inventory_search_list = null;
    target.lv_search_goods_info_tips = null;

    view2131231037.setOnClickListener(null);
    view2131231037 = null;
    view2131230997.setOnClickListener(null);
    view2131230997 = null;
    ((TextView) view2131231214).removeTextChangedListener(view2131231214TextWatcher);
    // Removal happens before the reference is dropped, so the search box no longer calls into the
    // unbound activity.
    view2131231214TextWatcher = null;
    view2131231214 = null;
  }
}
