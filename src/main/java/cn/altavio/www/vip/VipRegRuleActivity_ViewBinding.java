/*
 * Connects a VipRegRuleActivity to its views: four widget fields are looked up and assigned, and
 * the bt_add view gets a click listener that forwards to bt_addClick. unbind reverses this and can
 * run only once per binding.
 */
package cn.altavio.www.vip;

import android.view.View;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.altavio.www.R;

public class VipRegRuleActivity_ViewBinding implements Unbinder {
  private VipRegRuleActivity target;

  /**
   * Kept so that unbind can detach the click listener from bt_add.
   */
  private View btAddView;

  @UiThread
  public VipRegRuleActivity_ViewBinding(VipRegRuleActivity target) {
    // With no explicit root, the activity window's decor view is searched, which covers its whole
    // content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VipRegRuleActivity_ViewBinding(final VipRegRuleActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has a different type, and the quoted
    // text names the failing binding in that error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tv_center = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tv_center'", TextView.class);
    target.tv_save = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tv_save'", TextView.class);
    target.tgbtn_setviprule = Utils.findRequiredViewAsType(source, R.id.tgbtn_setviprule, "field 'tgbtn_setviprule'", ToggleButton.class);
    View view;
    view = Utils.findRequiredView(source, R.id.bt_add, "method 'bt_addClick'");
    btAddView = view;
    // Repeated taps are debounced before bt_addClick is called on the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.bt_addClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VipRegRuleActivity target = this.target;
    // target is cleared before the fields, so a second unbind hits this check instead of clearing
    // the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tv_center = null;
    target.tv_save = null;
    target.tgbtn_setviprule = null;

    // The listener holds the activity, so removing it releases the reference from the view.
    btAddView.setOnClickListener(null);
    btAddView = null;
  }
}
