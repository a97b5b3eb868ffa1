/*
 * Connects a CustomerInfoSearchActivity to the views of its layout. The constructor looks up each
 * view by resource id, stores it in the matching activity field, and attaches click listeners that
 * forward to the activity's handler methods. Nineteen looked-up views receive a listener, and each
 * of these is also kept in a private field here so that unbind can detach it later. The
 * constructor must run after the activity's layout is in place, and unbind may be called only
 * once. After unbind, every activity field assigned here is null and none of these listeners
 * remains attached.
 */
package cn.altavio.www.search;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.altavio.www.R;
import cn.altavio.www.widget.flowlayout.TagFlowLayout;
import cn.altavio.www.widget.gridview.MylinearLayout;

public class CustomerInfoSearchActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses a null value here to detect that it
   * already ran.
   */
  private CustomerInfoSearchActivity target;

  /**
   * This and the other View fields below each hold one view that got a click listener, named by
   * its resource id value; they exist only so unbind can remove that listener.
   */
  private View view7f080b2f;

  private View view7f080b30;

  private View view7f08053b;

  private View view7f080533;

  private View view7f080519;

  private View view7f080548;

  private View view7f08052b;

  private View view7f08054b;

  private View view7f08053a;

  private View view7f080538;

  private View view7f080605;

  private View view7f080530;

  private View view7f08053c;

  private View view7f080535;

  private View view7f080606;

  private View view7f080522;

  private View view7f0800cf;

  private View view7f0800d0;

  private View view7f0800d1;

  /**
   * Searches the window's decor view, so the activity's content view must already be set;
   * otherwise the first required lookup fails.
   */
  public CustomerInfoSearchActivity_ViewBinding(CustomerInfoSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup below searches only under source, and every listed id is required, so the layout
   * must contain all of them with compatible types.
   */
  public CustomerInfoSearchActivity_ViewBinding(final CustomerInfoSearchActivity target,
      View source) {
    this.target = target;

    // Reused for each view that needs both a field and a click handler, so it always refers to the
    // view looked up most recently.
    View view;
    // ButterKnife's findRequiredViewAsType throws IllegalStateException whose message includes the
    // quoted description if the id is absent or the view has another type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tv_center = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tv_center'", TextView.class);
    target.tv_save = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tv_save'", TextView.class);
    // Bound as a plain View, so any view type in the layout is accepted here.
    target.view_pop_hold = Utils.findRequiredView(source, R.id.view_pop_hold, "field 'view_pop_hold'");
    // Looking up first and casting second lets the same view both fill a field and take a
    // listener; the description names the field and the method so a failed lookup reports both
    // uses.
    view = Utils.findRequiredView(source, R.id.tv_birth1, "field 'tv_birth1' and method 'll_birth1'");
    target.tv_birth1 = Utils.castView(view, R.id.tv_birth1, "field 'tv_birth1'", TextView.class);
    // Kept so unbind can clear this listener; the remaining view fields are assigned in the same
    // way.
    view7f080b2f = view;
    // The anonymous listener captures the final constructor parameter target rather than
    // this.target, so it keeps calling the activity until unbind removes it.
    // DebouncingOnClickListener drops extra clicks that arrive before the previous one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ll_birth1();
      }
    });
    // The click handler has the same name as the field, tv_birth2.
    view = Utils.findRequiredView(source, R.id.tv_birth2, "field 'tv_birth2' and method 'tv_birth2'");
    target.tv_birth2 = Utils.castView(view, R.id.tv_birth2, "field 'tv_birth2'", TextView.class);
    view7f080b30 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tv_birth2();
      }
    });
    // Each TagFlowLayout here is bound without a listener; clicks go to the MylinearLayout bound
    // next to it.
    target.gv_goods_search_regions = Utils.findRequiredViewAsType(source, R.id.gv_goods_search_regions, "field 'gv_goods_search_regions'", TagFlowLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_goods_search_regions, "field 'll_goods_search_regions' and method 'll_goods_search_regions'");
    target.ll_goods_search_regions = Utils.castView(view, R.id.ll_goods_search_regions, "field 'll_goods_search_regions'", MylinearLayout.class);
    view7f08053b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ll_goods_search_regions();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_goods_search_level, "field 'll_goods_search_level' and method 'll_goods_search_level'");
    target.ll_goods_search_level = Utils.castView(view, R.id.ll_goods_search_level, "field 'll_goods_search_level'", MylinearLayout.class);
    view7f080533 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ll_goods_search_level();
      }
    });
    target.gv_goods_search_level = Utils.findRequiredViewAsType(source, R.id.gv_goods_search_level, "field 'gv_goods_search_level'", TagFlowLayout.class);
    target.gv_goods_search_area = Utils.findRequiredViewAsType(source, R.id.gv_goods_search_area, "field 'gv_goods_search_area'", TagFlowLayout.class);
    // Unlike the neighbouring bindings, this handler name ends in OnClick, so renaming the
    // activity method means updating this call.
    view = Utils.findRequiredView(source, R.id.ll_goods_search_area, "field 'll_goods_search_area' and method 'll_goods_search_areaOnClick'");
    target.ll_goods_search_area = Utils.castView(view, R.id.ll_goods_search_area, "field 'll_goods_search_area'", MylinearLayout.class);
    view7f080519 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ll_goods_search_areaOnClick();
      }
    });
    // Only the tag layout for customer categories is stored as a field; its container is looked up
    // later just to attach a click handler.
    target.gv_goods_search_customerCategoryIds = Utils.findRequiredViewAsType(source, R.id.gv_goods_search_customerCategoryIds, "field 'gv_goods_search_customerCategoryIds'", TagFlowLayout.class);
    target.gv_goods_search_trustee = Utils.findRequiredViewAsType(source, R.id.gv_goods_search_trustee, "field 'gv_goods_search_trustee'", TagFlowLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_goods_search_trustee, "field 'll_goods_search_trustee' and method 'll_goods_search_trustee'");
    target.ll_goods_search_trustee = Utils.castView(view, R.id.ll_goods_search_trustee, "field 'll_goods_search_trustee'", MylinearLayout.class);
    view7f080548 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ll_goods_search_trustee();
      }
    });
    target.gv_goods_search_exclusive = Utils.findRequiredViewAsType(source, R.id.gv_goods_search_exclusive, "field 'gv_goods_search_exclusive'", TagFlowLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_goods_search_exclusive, "field 'll_goods_search_exclusive' and method 'll_goods_search_exclusive'");
    target.ll_goods_search_exclusive = Utils.castView(view, R.id.ll_goods_search_exclusive, "field 'll_goods_search_exclusive'", MylinearLayout.class);
    view7f08052b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ll_goods_search_exclusive();
      }
    });
    target.gv_goods_search_usingfunds = Utils.findRequiredViewAsType(source, R.id.gv_goods_search_usingfunds, "field 'gv_goods_search_usingfunds'", TagFlowLayout.class);
    // This handler name ends in Onclick, with a lower-case c, unlike most handlers here.
    view = Utils.findRequiredView(source, R.id.ll_goods_search_usingfunds, "field 'll_goods_search_usingfunds' and method 'll_goods_search_usingfundsOnclick'");
    target.ll_goods_search_usingfunds = Utils.castView(view, R.id.ll_goods_search_usingfunds, "field 'll_goods_search_usingfunds'", MylinearLayout.class);
    view7f08054b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ll_goods_search_usingfundsOnclick();
      }
    });
    target.gv_goods_search_recedeSchemes = Utils.findRequiredViewAsType(source, R.id.gv_goods_search_recedeSchemes, "field 'gv_goods_search_recedeSchemes'", TagFlowLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_goods_search_recedeSchemes, "field 'll_goods_search_recedeSchemes' and method 'll_goods_search_recedeSchemes'");
    target.ll_goods_search_recedeSchemes = Utils.castView(view, R.id.ll_goods_search_recedeSchemes, "field 'll_goods_search_recedeSchemes'", MylinearLayout.class);
    view7f08053a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ll_goods_search_recedeSchemes();
      }
    });
    target.gv_goods_search_priceplanIds = Utils.findRequiredViewAsType(source, R.id.gv_goods_search_priceplanIds, "field 'gv_goods_search_priceplanIds'", TagFlowLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_goods_search_priceplanIds, "field 'll_goods_search_priceplanIds' and method 'll_goods_search_priceplanIds'");
    target.ll_goods_search_priceplanIds = Utils.castView(view, R.id.ll_goods_search_priceplanIds, "field 'll_goods_search_priceplanIds'", MylinearLayout.class);
    view7f080538 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ll_goods_search_priceplanIds();
      }
    });
    // The retail price-plan pair follows the same pattern, but its ids lack the goods_search
    // prefix used by most ids here.
    target.gv_retailPriceplanIds = Utils.findRequiredViewAsType(source, R.id.gv_retailPriceplanIds, "field 'gv_retailPriceplanIds'", TagFlowLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_retailPriceplanIds, "field 'll_retailPriceplanIds' and method 'll_retailPriceplanIds'");
    target.ll_retailPriceplanIds = Utils.castView(view, R.id.ll_retailPriceplanIds, "field 'll_retailPriceplanIds'", MylinearLayout.class);
    view7f080605 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ll_retailPriceplanIds();
      }
    });
    // Tag layout and clickable container for the isGzhbd choice, bound like the pairs above.
    target.gv_goods_search_isGzhbd = Utils.findRequiredViewAsType(source, R.id.gv_goods_search_isGzhbd, "field 'gv_goods_search_isGzhbd'", TagFlowLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_goods_search_isGzhbd, "field 'll_goods_search_isGzhbd' and method 'll_goods_search_isGzhbd'");
    target.ll_goods_search_isGzhbd = Utils.castView(view, R.id.ll_goods_search_isGzhbd, "field 'll_goods_search_isGzhbd'", MylinearLayout.class);
    view7f080530 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ll_goods_search_isGzhbd();
      }
    });
    target.gv_goods_search_saleTagPriceTypes = Utils.findRequiredViewAsType(source, R.id.gv_goods_search_saleTagPriceTypes, "field 'gv_goods_search_saleTagPriceTypes'", TagFlowLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_goods_search_saleTagPriceTypes, "field 'll_goods_search_saleTagPriceTypes' and method 'll_goods_search_saleTagPriceTypes'");
    target.ll_goods_search_saleTagPriceTypes = Utils.castView(view, R.id.ll_goods_search_saleTagPriceTypes, "field 'll_goods_search_saleTagPriceTypes'", MylinearLayout.class);
    view7f08053c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ll_goods_search_saleTagPriceTypes();
      }
    });
    target.gv_goods_search_parentIds = Utils.findRequiredViewAsType(source, R.id.gv_goods_search_parentIds, "field 'gv_goods_search_parentIds'", TagFlowLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_goods_search_parentIds, "field 'll_goods_search_parentIds' and method 'll_goods_search_parentIds'");
    target.ll_goods_search_parentIds = Utils.castView(view, R.id.ll_goods_search_parentIds, "field 'll_goods_search_parentIds'", MylinearLayout.class);
    view7f080535 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ll_goods_search_parentIds();
      }
    });
    // Last tag-and-container pair; like gv_retailPriceplanIds, its ids lack the goods_search
    // prefix.
    target.gv_retailTagPriceTypes = Utils.findRequiredViewAsType(source, R.id.gv_retailTagPriceTypes, "field 'gv_retailTagPriceTypes'", TagFlowLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_retailTagPriceTypes, "field 'll_retailTagPriceTypes' and method 'll_retailTagPriceTypes'");
    target.ll_retailTagPriceTypes = Utils.castView(view, R.id.ll_retailTagPriceTypes, "field 'll_retailTagPriceTypes'", MylinearLayout.class);
    view7f080606 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ll_retailTagPriceTypes();
      }
    });
    // These three views get fields but no listeners, so unbind only nulls their fields.
    target.ll_more = Utils.findRequiredViewAsType(source, R.id.ll_more, "field 'll_more'", LinearLayout.class);
    target.ll_tijian = Utils.findRequiredViewAsType(source, R.id.ll_tijian, "field 'll_tijian'", LinearLayout.class);
    target.iv_ll_tijian = Utils.findRequiredViewAsType(source, R.id.iv_ll_tijian, "field 'iv_ll_tijian'", ImageView.class);
    // Method-only binding: the description mentions no field, and the only reference to this view
    // is view7f080522.
    view = Utils.findRequiredView(source, R.id.ll_goods_search_customerCategoryIds, "method 'll_goods_search_customerCategoryIds'");
    view7f080522 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ll_goods_search_customerCategoryIds();
      }
    });
    // The cancel, ok and reset buttons are bound for clicks only; the activity receives no field
    // for them.
    view = Utils.findRequiredView(source, R.id.btn_goods_search_cancel, "method 'btn_goods_search_cancelOnclick'");
    view7f0800cf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btn_goods_search_cancelOnclick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_goods_search_ok, "method 'btn_goods_search_okOnclick'");
    view7f0800d0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btn_goods_search_okOnclick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_goods_search_reset, "method 'btn_goods_search_resetOnclick'");
    view7f0800d1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btn_goods_search_resetOnclick();
      }
    });
  }

  @Override
  public void unbind() {
    CustomerInfoSearchActivity target = this.target;
    // A second call arrives with target already null and fails here rather than calling
    // setOnClickListener on nulled view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the remaining steps, so even if a later line throws, another unbind call
    // still fails at the guard.
    this.target = null;

    // Nulling each field stops the activity from referencing views whose layout may be gone; using
    // any of these fields after unbind gives a NullPointerException.
    target.toolbar = null;
    target.tv_center = null;
    target.tv_save = null;
    target.view_pop_hold = null;
    target.tv_birth1 = null;
    target.tv_birth2 = null;
    target.gv_goods_search_regions = null;
    target.ll_goods_search_regions = null;
    target.ll_goods_search_level = null;
    target.gv_goods_search_level = null;
    target.gv_goods_search_area = null;
    target.ll_goods_search_area = null;
    target.gv_goods_search_customerCategoryIds = null;
    target.gv_goods_search_trustee = null;
    target.ll_goods_search_trustee = null;
    target.gv_goods_search_exclusive = null;
    target.ll_goods_search_exclusive = null;
    target.gv_goods_search_usingfunds = null;
    target.ll_goods_search_usingfunds = null;
    target.gv_goods_search_recedeSchemes = null;
    target.ll_goods_search_recedeSchemes = null;
    target.gv_goods_search_priceplanIds = null;
    target.ll_goods_search_priceplanIds = null;
    target.gv_retailPriceplanIds = null;
    target.ll_retailPriceplanIds = null;
    target.gv_goods_search_isGzhbd = null;
    target.ll_goods_search_isGzhbd = null;
    target.gv_goods_search_saleTagPriceTypes = null;
    target.ll_goods_search_saleTagPriceTypes = null;
    target.gv_goods_search_parentIds = null;
    target.ll_goods_search_parentIds = null;
    target.gv_retailTagPriceTypes = null;
    target.ll_retailTagPriceTypes = null;
    target.ll_more = null;
    target.ll_tijian = null;
    target.iv_ll_tijian = null;

    // Each listener holds a reference to the activity through the captured target, so it is
    // removed before the view reference is dropped; this keeps a view from reaching the activity
    // after unbind.
    view7f080b2f.setOnClickListener(null);
    view7f080b2f = null;
    view7f080b30.setOnClickListener(null);
    view7f080b30 = null;
    view7f08053b.setOnClickListener(null);
    view7f08053b = null;
    view7f080533.setOnClickListener(null);
    view7f080533 = null;
    view7f080519.setOnClickListener(null);
    view7f080519 = null;
    view7f080548.setOnClickListener(null);
    view7f080548 = null;
    view7f08052b.setOnClickListener(null);
    view7f08052b = null;
    view7f08054b.setOnClickListener(null);
    view7f08054b = null;
    view7f08053a.setOnClickListener(null);
    view7f08053a = null;
    view7f080538.setOnClickListener(null);
    view7f080538 = null;
    view7f080605.setOnClickListener(null);
    view7f080605 = null;
    view7f080530.setOnClickListener(null);
    view7f080530 = null;
    view7f08053c.setOnClickListener(null);
    view7f08053c = null;
    view7f080535.setOnClickListener(null);
    view7f080535 = null;
    view7f080606.setOnClickListener(null);
    view7f080606 = null;
    view7f080522.setOnClickListener(null);
    view7f080522 = null;
    // The three button views, bound only for clicks, are released the same way as the others.
    view7f0800cf.setOnClickListener(null);
    view7f0800cf = null;
    view7f0800d0.setOnClickListener(null);
    view7f0800d0 = null;
    view7f0800d1.setOnClickListener(null);
    view7f0800d1 = null;
  }
}
