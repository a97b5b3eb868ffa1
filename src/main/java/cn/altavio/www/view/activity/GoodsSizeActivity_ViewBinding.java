/*
 * Connects a GoodsSizeActivity to the views in its layout and forwards user input to it, then
 * reverses all of that in unbind. The constructor finds each view by id under a root view and
 * stores it in the activity's fields. It also attaches click and text-change listeners and keeps
 * its own references to the views that carry them, so unbind can detach exactly those. unbind may
 * run only once per binding; a second call throws, because the target has already been cleared.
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

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.altavio.www.R;

public class GoodsSizeActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, and a null here is how a repeated unbind is
   * detected.
   */
  private GoodsSizeActivity target;

  /**
   * Kept only so unbind can remove the click listener attached in the constructor; the activity's
   * own field is cleared separately.
   */
  private View llGoSearchEtView;
  private View ivSearchEtClearView;
  private View etSearchGoodsInfoView;
  /**
   * The same watcher instance must be handed to removeTextChangedListener, because a newly created
   * watcher would not match the registered one and would not be removed.
   */
  private TextWatcher etSearchGoodsInfoTextWatcher;

  public GoodsSizeActivity_ViewBinding(GoodsSizeActivity target) {
    // Searches the window's decor view, so any view in the activity's whole tree can be found;
    // call it after the content view is set, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public GoodsSizeActivity_ViewBinding(final GoodsSizeActivity target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of another class makes the binding throw,
    // and the quoted text names the field in the error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tv_center = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tv_center'", TextView.class);
    target.tv_save = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tv_save'", TextView.class);
    target.lv_search_goods_color = Utils.findRequiredViewAsType(source, R.id.lv_search_goods_color, "field 'lv_search_goods_color'", ListView.class);
    target.et_search_goods_info = Utils.findRequiredViewAsType(source, R.id.et_search_goods_info, "field 'et_search_goods_info'", EditText.class);
    target.iv_search_et_clear = Utils.findRequiredViewAsType(source, R.id.iv_search_et_clear, "field 'iv_search_et_clear'", ImageView.class);
    target.ll_go_search_et = Utils.findRequiredViewAsType(source, R.id.ll_go_search_et, "field 'll_go_search_et'", LinearLayout.class);
    View view;
    // The view already stored in ll_go_search_et is looked up again here so its click can be
    // routed to the activity.
    view = Utils.findRequiredView(source, R.id.ll_go_search_et, "method 'll_go_search_etOnclick'");
    llGoSearchEtView = view;
    // The debouncing listener drops rapid repeat clicks instead of calling the handler for each
    // one.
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
    view = Utils.findRequiredView(source, R.id.et_search_goods_info, "method 'et_search_goods_infoonTextChanged'");
    etSearchGoodsInfoView = view;
    // Only onTextChanged forwards to the activity, and it passes just the current text; the start,
    // before and count arguments and the other two callbacks are ignored.
    etSearchGoodsInfoTextWatcher = new TextWatcher() {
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
    ((TextView) view).addTextChangedListener(etSearchGoodsInfoTextWatcher);
  }

  @Override
  public void unbind() {
    GoodsSizeActivity target = this.target;
    // A second unbind fails fast here instead of clearing fields and listeners a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's view fields are nulled so the activity holds no views once the binding is
    // released.
    target.toolbar = null;
    target.tv_center = null;
    target.tv_save = null;
    target.lv_search_goods_color = null;
    target.et_search_goods_info = null;
    target.iv_search_et_clear = null;
    target.ll_go_search_et = null;

    // Listeners are detached before the references are dropped, so the views no longer hold
    // anonymous classes that capture the activity.
    llGoSearchEtView.setOnClickListener(null);
    llGoSearchEtView = null;
    ivSearchEtClearView.setOnClickListener(null);
    ivSearchEtClearView = null;
    ((TextView) etSearchGoodsInfoView).removeTextChangedListener(etSearchGoodsInfoTextWatcher);
    etSearchGoodsInfoTextWatcher = null;
    etSearchGoodsInfoView = null;
  }
}
