/*
 * Connects the activity's annotated fields and click methods to views in its layout and releases
 * them again. The constructor looks up each view, fails if a required one is missing, stores the
 * references in the activity and attaches debounced click listeners that call the matching
 * methods. unbind nulls those fields and detaches the listeners, and it can be called only once.
 */
package cn.altavio.www.commoditylocation;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.altavio.www.R;

public class CommodityLocationClearActivity_ViewBinding implements Unbinder {
  private CommodityLocationClearActivity target;

  private View bt_searchView;
  private View iv_kwsmView;
  private View tv_warenameView;
  private View bt_addView;

  public CommodityLocationClearActivity_ViewBinding(CommodityLocationClearActivity target) {
    // With no source view given, lookups search the window's decor view, which covers the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public CommodityLocationClearActivity_ViewBinding(final CommodityLocationClearActivity target,
      View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.tv_save = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tv_save'", TextView.class);
    target.tv_center = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tv_center'", TextView.class);
    target.tv_warename = Utils.findRequiredViewAsType(source, R.id.tv_warename, "field 'tv_warename'", TextView.class);
    target.et_locationname = Utils.findRequiredViewAsType(source, R.id.et_locationname, "field 'et_locationname'", EditText.class);
    target.iv_kwsm = Utils.findRequiredViewAsType(source, R.id.iv_kwsm, "field 'iv_kwsm'", ImageView.class);
    target.lv_inventory_search_list = Utils.findRequiredViewAsType(source, R.id.lv_inventory_search_list, "field 'lv_inventory_search_list'", ListView.class);
    // iv_kwsm is looked up twice, once for the field and once for the click method, because it is
    // both.
    view = Utils.findRequiredView(source, R.id.bt_search, "method 'bt_search'");
    bt_searchView = view;
    // DebouncingOnClickListener drops rapid repeat taps, so a double tap starts only one search or
    // clear request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bt_search();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_kwsm, "method 'iv_kwsm'");
    iv_kwsmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_kwsm();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_warename, "method 'tv_warename'");
    tv_warenameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_warename();
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_add, "method 'bt_add'");
    bt_addView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bt_add();
      }
    });
  }

  @Override
  public void unbind() {
    CommodityLocationClearActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.tv_save = null;
    target.tv_center = null;
    target.tv_warename = null;
    target.et_locationname = null;
    target.iv_kwsm = null;
    target.lv_inventory_search_list = null;

    // Listeners are removed so that the views no longer reference the activity once it is unbound.
    bt_searchView.setOnClickListener(null);
    bt_searchView = null;
    iv_kwsmView.setOnClickListener(null);
    iv_kwsmView = null;
    tv_warenameView.setOnClickListener(null);
    tv_warenameView = null;
    bt_addView.setOnClickListener(null);
    bt_addView = null;
  }
}
