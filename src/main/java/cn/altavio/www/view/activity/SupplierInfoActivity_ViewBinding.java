/*
 * Connects a SupplierInfoActivity to its layout. The constructor looks up each required view by
 * id, stores it in the activity's fields, and attaches two debounced click handlers and a text
 * watcher that call back into the activity. unbind reverses this exactly once: it clears the
 * fields and detaches every listener so the views stop referencing the activity. The constructor
 * must run after the activity's content view is set, because every lookup is required.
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

public class SupplierInfoActivity_ViewBinding implements Unbinder {
  private SupplierInfoActivity target;

  /**
   * These fields hold their own references to the views that received listeners, so unbind can
   * still detach the listeners after it has nulled the activity's fields.
   */
  private View llGoSearchEtListenerView;

  private View ivSearchEtClearListenerView;

  private View etSearchGoodsInfoView;

  /**
   * The watcher is kept so the same instance can be passed to removeTextChangedListener in unbind,
   * which removes a watcher only when given that instance.
   */
  private TextWatcher etSearchGoodsInfoTextWatcher;

  public SupplierInfoActivity_ViewBinding(SupplierInfoActivity target) {
    // This constructor searches the whole window decor view, so the layout must already be
    // inflated into the activity.
    this(target, target.getWindow().getDecorView());
  }

  public SupplierInfoActivity_ViewBinding(final SupplierInfoActivity target, View source) {
    this.target = target;

    // Each lookup throws, with the quoted description in its message, if the id is missing or the
    // view is not of the given type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tv_center = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tv_center'", TextView.class);
    target.tv_save = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tv_save'", TextView.class);
    target.sw_layout_goods_info = Utils.findRequiredViewAsType(source, R.id.sw_layout_goods_info, "field 'sw_layout_goods_info'", SwipeRefreshLayout.class);
    target.et_search_goods_info = Utils.findRequiredViewAsType(source, R.id.et_search_goods_info, "field 'et_search_goods_info'", EditText.class);
    target.iv_search_et_clear = Utils.findRequiredViewAsType(source, R.id.iv_search_et_clear, "field 'iv_search_et_clear'", ImageView.class);
    target.ll_go_search_et = Utils.findRequiredViewAsType(source, R.id.ll_go_search_et, "field 'll_go_search_et'", LinearLayout.class);
    target.lv_search_goods_info_tips = Utils.findRequiredViewAsType(source, R.id.lv_search_goods_info_tips, "field 'lv_search_goods_info_tips'", ListView.class);
    target.lv_goods_info_list = Utils.findRequiredViewAsType(source, R.id.lv_goods_info_list, "field 'lv_goods_info_list'", ListView.class);
    View view;
    // This looks up the id of ll_go_search_et a second time; the click handler is attached to the
    // view object itself, independent of the field assigned above.
    view = Utils.findRequiredView(source, R.id.ll_go_search_et, "method 'll_go_search_etOnclick'");
    llGoSearchEtListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_go_search_etOnclick();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_search_et_clear, "method 'iv_search_et_clearOnclick'");
    ivSearchEtClearListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_search_et_clearOnclick();
      }
    });
    // The cast to TextView below is needed because findRequiredView returns a plain View, and
    // addTextChangedListener is declared on TextView, which EditText extends.
    view = Utils.findRequiredView(source, R.id.et_search_goods_info, "method 'et_search_goods_infoonTextChanged'");
    etSearchGoodsInfoView = view;
    // Only onTextChanged is forwarded, passing just the new text and dropping the start, before
    // and count arguments; the other two callbacks do nothing.
    etSearchGoodsInfoTextWatcher = new TextWatcher() {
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
    ((TextView) view).addTextChangedListener(etSearchGoodsInfoTextWatcher);
  }

  @Override
  public void unbind() {
    SupplierInfoActivity target = this.target;
    // target is cleared before anything else, so a second call to unbind stops at this check and
    // throws instead of touching state that is already cleared.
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

    // Detaching matters because each anonymous listener captures target; if a listener stayed
    // attached, a view outliving the activity would keep the activity reachable and could still
    // call into it.
    llGoSearchEtListenerView.setOnClickListener(null);
    llGoSearchEtListenerView = null;
    ivSearchEtClearListenerView.setOnClickListener(null);
    ivSearchEtClearListenerView = null;
    ((TextView) etSearchGoodsInfoView).removeTextChangedListener(etSearchGoodsInfoTextWatcher);
    etSearchGoodsInfoTextWatcher = null;
    etSearchGoodsInfoView = null;
  }
}
