/*
 * Assigns the toolbar, title and list views of GetVipNewGitCouponActivity and sends bt_add clicks
 * to bt_addClick. unbind reverses both steps.
 */
package cn.altavio.www.vip;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.altavio.www.R;

public class GetVipNewGitCouponActivity_ViewBinding implements Unbinder {
  private GetVipNewGitCouponActivity target;

  private View bt_addView;

  /**
   * Binds against the decor view, so the ids are looked up in the whole window.
   */
  public GetVipNewGitCouponActivity_ViewBinding(GetVipNewGitCouponActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GetVipNewGitCouponActivity_ViewBinding(final GetVipNewGitCouponActivity target,
      View source) {
    this.target = target;

    View view;
    // A findRequired lookup fails if a view is missing or of the wrong type, so none of the bound
    // fields can end up null.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tv_center = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tv_center'", TextView.class);
    target.lv_inventory_search_list = Utils.findRequiredViewAsType(source, R.id.lv_inventory_search_list, "field 'lv_inventory_search_list'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.bt_add, "method 'bt_addClick'");
    bt_addView = view;
    // The debouncing listener ignores quick repeat taps, which reduces duplicate save requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bt_addClick();
      }
    });
  }

  @Override
  public void unbind() {
    GetVipNewGitCouponActivity target = this.target;
    // Throws on a second unbind, since target is nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tv_center = null;
    target.lv_inventory_search_list = null;

    // Removing the listener ensures that no tap can reach the activity after its views are
    // released.
    bt_addView.setOnClickListener(null);
    bt_addView = null;
  }
}
