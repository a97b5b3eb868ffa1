/*
 * Assigns views by id under a root view to the fields of an `AllSelectActivity`, and routes clicks
 * on `ll_all` and `tv_save` to the target's methods of the same names. The clicked views are kept
 * in this object's own fields, so that `unbind` can detach their listeners after it has nulled the
 * target's fields. The listeners are debounced, so rapid repeat taps do not call the target again.
 * `unbind` works once; a second call throws.
 */
package cn.altavio.www.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.altavio.www.R;

public class AllSelectActivity_ViewBinding implements Unbinder {
  private AllSelectActivity target;

  /**
   * `llAllView` and `tvSaveView` are kept only so that `unbind` can remove their click listeners.
   */
  private View llAllView;

  private View tvSaveView;

  public AllSelectActivity_ViewBinding(AllSelectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AllSelectActivity_ViewBinding(final AllSelectActivity target, View source) {
    this.target = target;

    View view;
    target.tv_center = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tv_center'", TextView.class);
    target.tv_save = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tv_save'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.lv_per = Utils.findRequiredViewAsType(source, R.id.lv_per, "field 'lv_per'", ListView.class);
    target.ll_all = Utils.findRequiredViewAsType(source, R.id.ll_all, "field 'll_all'", LinearLayout.class);
    target.iv_all = Utils.findRequiredViewAsType(source, R.id.iv_all, "field 'iv_all'", ImageView.class);
    // `ll_all` is looked up a second time, here as the source of the click rather than as a field.
    view = Utils.findRequiredView(source, R.id.ll_all, "method 'll_all'");
    llAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // `target` is the final constructor parameter, so the click calls the activity captured at
        // bind time.
        target.ll_all();
      }
    });
    // `tv_save` is likewise bound both as a field and as a click source calling
    // `target.tv_save()`.
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'tv_save'");
    tvSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_save();
      }
    });
  }

  @Override
  public void unbind() {
    AllSelectActivity target = this.target;
    // The `target` reference is cleared before the fields, so any later `unbind` hits this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_center = null;
    target.tv_save = null;
    target.toolbar = null;
    target.lv_per = null;
    target.ll_all = null;
    target.iv_all = null;

    // Listeners are removed so that the views no longer hold callbacks into the unbound activity.
    llAllView.setOnClickListener(null);
    llAllView = null;
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
  }
}
