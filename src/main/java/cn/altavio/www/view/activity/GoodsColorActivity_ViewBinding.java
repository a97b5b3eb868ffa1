/*
 * Binds GoodsColorActivity's seven view fields to its layout and wires its handlers. Click
 * listeners on tv_save, ll_go_search_et and iv_search_et_clear call the matching activity methods.
 * A TextWatcher on et_search_goods_info forwards each onTextChanged to
 * et_search_goods_infoonTextChanged. The views that received listeners, and the watcher itself,
 * are kept in fields so unbind can detach exactly what was attached, and unbind works only once.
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

public class GoodsColorActivity_ViewBinding implements Unbinder {
  private GoodsColorActivity target;

  /**
   * Each listened view is kept here because unbind must remove its listener after the activity's
   * fields are already null.
   */
  private View tvSaveView;

  private View llGoSearchEtView;

  private View ivSearchEtClearView;

  private View etSearchGoodsInfoView;

  private TextWatcher etSearchGoodsInfoTextWatcher;

  public GoodsColorActivity_ViewBinding(GoodsColorActivity target) {
    // Uses the window decor view as the root, so the content view must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  public GoodsColorActivity_ViewBinding(final GoodsColorActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tv_center = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tv_center'", TextView.class);
    target.tv_save = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tv_save'", TextView.class);
    target.lv_search_goods_color = Utils.findRequiredViewAsType(source, R.id.lv_search_goods_color, "field 'lv_search_goods_color'", ListView.class);
    target.et_search_goods_info = Utils.findRequiredViewAsType(source, R.id.et_search_goods_info, "field 'et_search_goods_info'", EditText.class);
    target.iv_search_et_clear = Utils.findRequiredViewAsType(source, R.id.iv_search_et_clear, "field 'iv_search_et_clear'", ImageView.class);
    target.ll_go_search_et = Utils.findRequiredViewAsType(source, R.id.ll_go_search_et, "field 'll_go_search_et'", LinearLayout.class);
    // tv_save is looked up a second time for its click handler; the message names the handler
    // method if the lookup fails.
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'tv_saveOnclick'");
    tvSaveView = view;
    // ButterKnife's debouncing listener ignores a rapid repeat click while an earlier one is still
    // being handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_saveOnclick();
      }
    });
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
    view = Utils.findRequiredView(source, R.id.et_search_goods_info, "method 'et_search_goods_infoonTextChanged'");
    etSearchGoodsInfoView = view;
    // Only onTextChanged forwards, so text set from code, such as clearing the box, reaches the
    // activity just like typing.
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
    GoodsColorActivity target = this.target;
    // The target is cleared before anything else, so a second call throws instead of detaching
    // listeners twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tv_center = null;
    target.tv_save = null;
    target.lv_search_goods_color = null;
    target.et_search_goods_info = null;
    target.iv_search_et_clear = null;
    target.ll_go_search_et = null;

    // Listeners are removed from the kept views so they no longer call into the activity once it
    // is unbound.
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
    llGoSearchEtView.setOnClickListener(null);
    llGoSearchEtView = null;
    ivSearchEtClearView.setOnClickListener(null);
    ivSearchEtClearView = null;
    ((TextView) etSearchGoodsInfoView).removeTextChangedListener(etSearchGoodsInfoTextWatcher);
    etSearchGoodsInfoTextWatcher = null;
    etSearchGoodsInfoView = null;
  }
}
