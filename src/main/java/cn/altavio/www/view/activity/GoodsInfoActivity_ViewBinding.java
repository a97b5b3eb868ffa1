/*
 * Connects a GoodsInfoActivity to its layout. The constructor fills the activity's view fields by
 * id, wires two debounced click handlers, and installs a text watcher that forwards each text
 * change in the search box to the activity. The views carrying listeners, and the watcher itself,
 * are kept in fields because unbind must remove that same watcher instance and clear the
 * listeners. Construction must follow layout inflation, and unbind may run only once.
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

public class GoodsInfoActivity_ViewBinding implements Unbinder {
  private GoodsInfoActivity target;

  /**
   * The search field view and its watcher are stored as a pair; removal in unbind works only with
   * the exact watcher object added here.
   */
  private View viewLlGoSearchEt;

  private View viewIvSearchEtClear;

  private View viewEtSearchGoodsInfo;

  private TextWatcher viewEtSearchGoodsInfoTextWatcher;

  /**
   * Binds against the window's decor view, so the layout must already be set.
   */
  public GoodsInfoActivity_ViewBinding(GoodsInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GoodsInfoActivity_ViewBinding(final GoodsInfoActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tv_center = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tv_center'", TextView.class);
    target.tv_save = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tv_save'", TextView.class);
    target.sw_layout_goods_info = Utils.findRequiredViewAsType(source, R.id.sw_layout_goods_info, "field 'sw_layout_goods_info'", SwipeRefreshLayout.class);
    // et_search_goods_info is looked up here as an EditText field, and again below as a plain View
    // for the text watcher.
    target.et_search_goods_info = Utils.findRequiredViewAsType(source, R.id.et_search_goods_info, "field 'et_search_goods_info'", EditText.class);
    target.iv_search_et_clear = Utils.findRequiredViewAsType(source, R.id.iv_search_et_clear, "field 'iv_search_et_clear'", ImageView.class);
    target.ll_go_search_et = Utils.findRequiredViewAsType(source, R.id.ll_go_search_et, "field 'll_go_search_et'", LinearLayout.class);
    target.lv_search_goods_info_tips = Utils.findRequiredViewAsType(source, R.id.lv_search_goods_info_tips, "field 'lv_search_goods_info_tips'", ListView.class);
    target.lv_goods_info_list = Utils.findRequiredViewAsType(source, R.id.lv_goods_info_list, "field 'lv_goods_info_list'", ListView.class);
    view = Utils.findRequiredView(source, R.id.ll_go_search_et, "method 'll_go_search_etOnclick'");
    viewLlGoSearchEt = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_go_search_etOnclick();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_search_et_clear, "method 'iv_search_et_clearOnclick'");
    viewIvSearchEtClear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_search_et_clearOnclick();
      }
    });
    view = Utils.findRequiredView(source, R.id.et_search_goods_info, "method 'et_search_goods_infoonTextChanged'");
    viewEtSearchGoodsInfo = view;
    // Only onTextChanged is forwarded, and it passes just the current text. The start,
    // before-count and after-count arguments are ignored, and the other two callbacks do nothing.
    viewEtSearchGoodsInfoTextWatcher = new TextWatcher() {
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
    ((TextView) view).addTextChangedListener(viewEtSearchGoodsInfoTextWatcher);
  }

  @Override
  public void unbind() {
    // Nulling target first makes a repeated unbind throw rather than clear the fields twice.
    GoodsInfoActivity target = this.target;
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

    viewLlGoSearchEt.setOnClickListener(null);
    viewLlGoSearchEt = null;
    viewIvSearchEtClear.setOnClickListener(null);
    viewIvSearchEtClear = null;
    ((TextView) viewEtSearchGoodsInfo).removeTextChangedListener(viewEtSearchGoodsInfoTextWatcher);
    // Clears the watcher only after the removal above has used it; nulling it first would pass
    // null to the removal and leave the original watcher attached.
    viewEtSearchGoodsInfoTextWatcher = null;
    viewEtSearchGoodsInfo = null;
  }
}
