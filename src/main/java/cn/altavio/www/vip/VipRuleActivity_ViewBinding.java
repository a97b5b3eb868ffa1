/*
 * Wires VipRuleActivity to its layout. It assigns the toolbar and two text fields, then attaches a
 * click listener to each of ten menu views, which calls the matching handler on the activity. Each
 * clickable view is stored in its own field, so unbind can later detach every listener. Binding
 * happens in the constructor, and unbind must be called at most once afterward.
 */
package cn.altavio.www.vip;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.altavio.www.R;

public class VipRuleActivity_ViewBinding implements Unbinder {
  /**
   * This is the binding's only link to the activity, and it is set to null by unbind to mark the
   * binding as spent.
   */
  private VipRuleActivity target;

  /**
   * These ten fields hold the clicked views only so that their listeners can be removed. The
   * activity has no fields for them.
   */
  private View tvVipcatagoryView;

  private View tvVipfxszView;

  private View tvViplbszView;

  private View tvMsgView;

  private View tvMsgzdView;

  private View tvSrtxView;

  private View tvNewvipView;

  private View tvVipsjView;

  private View tvHbView;

  private View tvVipregistView;

  @UiThread
  public VipRuleActivity_ViewBinding(VipRuleActivity target) {
    // The lookup root defaults to the window's decor view, so the activity's content must be set
    // before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VipRuleActivity_ViewBinding(final VipRuleActivity target, View source) {
    this.target = target;

    // These lookups fail with an exception if an id is absent or has the wrong type. The
    // activity's initView relies on all three fields being non-null.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tv_center = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tv_center'", TextView.class);
    target.tv_save = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tv_save'", TextView.class);
    // One local variable is reused for all ten click targets, and each view is copied into its own
    // field before the next lookup.
    View view;
    // findRequiredView checks only that the view exists, not its type, because only
    // setOnClickListener is needed.
    view = Utils.findRequiredView(source, R.id.tv_vipcatagory, "method 'tv_vipcatagoryOnclick'");
    tvVipcatagoryView = view;
    // Each anonymous listener captures the final target parameter rather than the field, so clicks
    // still reach the activity until the listener itself is removed in unbind.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tv_vipcatagoryOnclick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_vipfxsz, "method 'tv_vipfxszOnclick'");
    tvVipfxszView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tv_vipfxszOnclick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_viplbsz, "method 'tv_viplbszOnclick'");
    tvViplbszView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tv_viplbszOnclick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_msg, "method 'tv_msgOnclick'");
    tvMsgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tv_msgOnclick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_msgzd, "method 'tv_msgzdOnclick'");
    tvMsgzdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tv_msgzdOnclick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_srtx, "method 'tv_srtxOnclick'");
    tvSrtxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tv_srtxOnclick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_newvip, "method 'tv_newvipOnclick'");
    tvNewvipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tv_newvipOnclick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_vipsj, "method 'tv_vipsjOnclick'");
    tvVipsjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tv_vipsjOnclick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_hb, "method 'tv_hbOnclick'");
    tvHbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tv_hbOnclick();
      }
    });
    // The tenth and last entry is the one that opens the registration-rule screen.
    view = Utils.findRequiredView(source, R.id.tv_vipregist, "method 'tv_vipregistOnclick'");
    tvVipregistView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tv_vipregistOnclick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VipRuleActivity target = this.target;
    // A second call finds target already null and throws instead of dereferencing the view fields,
    // which were nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tv_center = null;
    target.tv_save = null;

    // Each listener is detached before its field is cleared, because the listener still holds the
    // activity even after target is set to null.
    tvVipcatagoryView.setOnClickListener(null);
    tvVipcatagoryView = null;
    tvVipfxszView.setOnClickListener(null);
    tvVipfxszView = null;
    tvViplbszView.setOnClickListener(null);
    tvViplbszView = null;
    tvMsgView.setOnClickListener(null);
    tvMsgView = null;
    tvMsgzdView.setOnClickListener(null);
    tvMsgzdView = null;
    tvSrtxView.setOnClickListener(null);
    tvSrtxView = null;
    tvNewvipView.setOnClickListener(null);
    tvNewvipView = null;
    tvVipsjView.setOnClickListener(null);
    tvVipsjView = null;
    tvHbView.setOnClickListener(null);
    tvHbView = null;
    tvVipregistView.setOnClickListener(null);
    tvVipregistView = null;
  }
}
