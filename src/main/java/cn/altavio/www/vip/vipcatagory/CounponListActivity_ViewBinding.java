/*
 * ButterKnife binder for CounponListActivity: the constructor finds each bound view in the source
 * view, stores it in the activity's matching field, and attaches debouncing click listeners that
 * call the two @OnClick methods. unbind reverses this by nulling the activity's fields and
 * detaching both listeners, and it may run only once.
 */
package cn.altavio.www.vip.vipcatagory;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.altavio.www.R;

public class CounponListActivity_ViewBinding implements Unbinder {
  private CounponListActivity target;

  private View viewSearchClear;

  private View viewGoSearch;

  public CounponListActivity_ViewBinding(CounponListActivity target) {
    // The one-argument form uses the window's decor view as the root in which the ids are
    // searched.
    this(target, target.getWindow().getDecorView());
  }

  public CounponListActivity_ViewBinding(final CounponListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails when the id is missing or the view has another type; the quoted
    // text names the field in that error.
    target.btn_vip_add = Utils.findRequiredViewAsType(source, R.id.btn_vip_add, "field 'btn_vip_add'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tv_center = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tv_center'", TextView.class);
    target.lv_inventory_search_list = Utils.findRequiredViewAsType(source, R.id.lv_inventory_search_list, "field 'lv_inventory_search_list'", RecyclerView.class);
    target.sw_layout_inventory_search = Utils.findRequiredViewAsType(source, R.id.sw_layout_inventory_search, "field 'sw_layout_inventory_search'", SwipeRefreshLayout.class);
    target.et_search_goods_info = Utils.findRequiredViewAsType(source, R.id.et_search_goods_info, "field 'et_search_goods_info'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_search_et_clear, "field 'iv_search_et_clear' and method 'iv_search_et_clearOnclick'");
    target.iv_search_et_clear = Utils.castView(view, R.id.iv_search_et_clear, "field 'iv_search_et_clear'", ImageView.class);
    // Kept so unbind can detach this view's click listener later.
    viewSearchClear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.iv_search_et_clearOnclick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_go_search_et, "field 'll_go_search_et' and method 'll_go_search_etOnclick'");
    target.ll_go_search_et = Utils.castView(view, R.id.ll_go_search_et, "field 'll_go_search_et'", LinearLayout.class);
    viewGoSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ll_go_search_etOnclick();
      }
    });
  }

  @Override
  public void unbind() {
    CounponListActivity target = this.target;
    // target is nulled before the fields are cleared, so a second unbind throws instead of
    // clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btn_vip_add = null;
    target.toolbar = null;
    target.tv_center = null;
    target.lv_inventory_search_list = null;
    target.sw_layout_inventory_search = null;
    target.et_search_goods_info = null;
    target.iv_search_et_clear = null;
    target.ll_go_search_et = null;

    // Detaching the listeners drops the anonymous classes that hold the activity through the final
    // target parameter.
    viewSearchClear.setOnClickListener(null);
    viewSearchClear = null;
    viewGoSearch.setOnClickListener(null);
    viewGoSearch = null;
  }
}
