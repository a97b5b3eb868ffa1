/*
 * Looks up the activity's views and assigns them to its fields, then routes clicks on bt_add to
 * bt_addClick. unbind clears all of these references exactly once.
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

public class GetVipNewDefaultCouponActivity_ViewBinding implements Unbinder {
  private GetVipNewDefaultCouponActivity target;

  private View bt_addView;

  /**
   * Uses the window's decor view as the root, so all the ids are searched across the whole
   * activity layout.
   */
  public GetVipNewDefaultCouponActivity_ViewBinding(GetVipNewDefaultCouponActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GetVipNewDefaultCouponActivity_ViewBinding(final GetVipNewDefaultCouponActivity target,
      View source) {
    this.target = target;

    View view;
    // A findRequired lookup fails if the id is missing or has the wrong type, so the activity's
    // fields are never left null after binding.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tv_center = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tv_center'", TextView.class);
    target.lv_inventory_search_list = Utils.findRequiredViewAsType(source, R.id.lv_inventory_search_list, "field 'lv_inventory_search_list'", RecyclerView.class);
    target.tv_zy = Utils.findRequiredViewAsType(source, R.id.tv_zy, "field 'tv_zy'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_add, "method 'bt_addClick'");
    bt_addView = view;
    // The debouncing listener drops rapid repeated taps, which limits duplicate save requests from
    // bt_addClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bt_addClick();
      }
    });
  }

  @Override
  public void unbind() {
    GetVipNewDefaultCouponActivity target = this.target;
    // A second unbind call throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tv_center = null;
    target.lv_inventory_search_list = null;
    target.tv_zy = null;

    // Detaching the listener stops a late tap from calling into an activity whose views were
    // cleared.
    bt_addView.setOnClickListener(null);
    bt_addView = null;
  }
}
