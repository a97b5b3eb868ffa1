/*
 * Wires only event handlers for VipMaintainInfoActivity: two debounced clicks and a text watcher
 * on the search box, with no views copied into activity fields. Unbind detaches all three
 * listeners through the views held here and leaves the activity's own fields untouched.
 */
package cn.altavio.www.view.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.altavio.www.R;

public class VipMaintainInfoActivity_ViewBinding implements Unbinder {
  private VipMaintainInfoActivity target;

  private View view7f080510;

  private View view7f080412;

  private View view7f08024c;

  private TextWatcher view7f08024cTextWatcher;

  public VipMaintainInfoActivity_ViewBinding(VipMaintainInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VipMaintainInfoActivity_ViewBinding(final VipMaintainInfoActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ll_go_search_et, "method 'll_go_search_etOnclick'");
    view7f080510 = view;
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
    view = Utils.findRequiredView(source, R.id.et_search_goods_info, "method 'et_search_goods_infoonTextChanged'");
    // Only the plain View is kept; unbind casts it to TextView again to reach
    // removeTextChangedListener.
    view7f08024c = view;
    view7f08024cTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        // Passes only the changed text on to the activity; the position and length arguments are
        // discarded.
        target.et_search_goods_infoonTextChanged(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(view7f08024cTextWatcher);
  }

  @Override
  public void unbind() {
    VipMaintainInfoActivity target = this.target;
    // A repeated unbind throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    view7f080510.setOnClickListener(null);
    view7f080510 = null;
    view7f080412.setOnClickListener(null);
    view7f080412 = null;
    ((TextView) view7f08024c).removeTextChangedListener(view7f08024cTextWatcher);
    // The watcher instance is needed for the removal, so it is nulled only after
    // removeTextChangedListener has used it.
    view7f08024cTextWatcher = null;
    view7f08024c = null;
  }
}
