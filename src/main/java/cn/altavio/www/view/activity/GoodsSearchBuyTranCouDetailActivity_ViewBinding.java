/*
 * Connects GoodsSearchBuyTranCouDetailActivity to its inflated layout. The constructor looks up
 * each widget by resource id, casts it and stores it in the activity's fields. It then attaches
 * click listeners to the filter rows, the birth and fa rows and the three buttons, and each
 * listener forwards the tap to a no-argument method on the activity. The clickable views are also
 * kept in this object's own fields so that unbind can later detach them. The activity's content
 * view must be set before the binding is built, and unbind may run only once; afterwards every
 * bound field on the activity is null and no clickable view references the activity.
 */
package cn.altavio.www.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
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

/**
 * Implements ButterKnife's Unbinder, so the owner releases every binding made here with a single
 * unbind call.
 */
public class GoodsSearchBuyTranCouDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It is non-null from construction until unbind, which sets it to null
   * and treats that null as the sign that the bindings were already cleared.
   */
  private GoodsSearchBuyTranCouDetailActivity target;

  /**
   * Each of these fields holds a view that got a click listener in the constructor. They exist so
   * unbind can remove those listeners, because the anonymous listeners capture the activity and
   * would otherwise keep it reachable through the view tree.
   */
  private View llBirth1View;
  private View llBirth2View;
  private View llFa1View;
  private View llFa2View;
  private View llGoodsSearchSupplierView;
  private View llGoodsSearchOutView;
  private View llGoodsSearchInshopView;
  private View llGoodsSearchAddView;
  private View llGoodsSearchShopView;
  private View llGoodsSearchStyleView;
  private View llGoodsSearchCreaView;
  private View llGoodsSearchTypeView;
  private View llGoodsSearchSubjectView;
  private View llGoodsSearchWareView;
  private View llGoodsSearchBrandView;
  private View llGoodsSearchYearView;
  private View llGoodsSearchSeasonView;
  private View llGoodsSearchUsingfundsView;
  private View llGoodsSearchProfessView;
  private View llGoodsSearchInView;
  private View llGoodsSearchBatchView;
  private View llGoodsSearchClassView;
  private View llGoodsSearchColorView;
  private View llGoodsSearchAreaView;
  private View btnGoodsSearchOkView;
  private View btnGoodsSearchCancelView;
  private View btnGoodsSearchResetView;

  /**
   * Convenience form that binds against the whole window. The decor view is the root of the
   * activity's hierarchy, so every id placed by setContentView is found beneath it.
   */
  public GoodsSearchBuyTranCouDetailActivity_ViewBinding(GoodsSearchBuyTranCouDetailActivity target) {
    // getDecorView installs the window decor if needed. If the layout has not been set yet, the
    // ids are absent and the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against an explicit root view. target is final because each anonymous click listener
   * below calls back into it.
   */
  public GoodsSearchBuyTranCouDetailActivity_ViewBinding(final GoodsSearchBuyTranCouDetailActivity target,
      View source) {
    // Stored before any lookup so that unbind has the activity, even though the lookups below
    // write straight into the activity's fields.
    this.target = target;

    // Each findRequiredViewAsType searches source for the id and casts the result to the given
    // class. A missing id or a view of another type throws at once, with the quoted text naming
    // the field in the message, so a single mismatch between layout and activity stops the whole
    // binding.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tv_center = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tv_center'", TextView.class);
    target.tv_save = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tv_save'", TextView.class);
    // Most filter sections follow the same triple: an arrow indicator (a TextView here, an
    // ImageView in most later sections), a TagFlowLayout, and a MylinearLayout row that is made
    // clickable further down.
    target.tv_goods_search_add_arrow = Utils.findRequiredViewAsType(source, R.id.tv_goods_search_add_arrow, "field 'tv_goods_search_add_arrow'", TextView.class);
    target.gv_goods_search_add = Utils.findRequiredViewAsType(source, R.id.gv_goods_search_add, "field 'gv_goods_search_add'", TagFlowLayout.class);
    // This id is looked up a second time below to attach the ll_goods_search_add handler. Both
    // lookups return the same view object, so this field and llGoodsSearchAddView refer to one
    // row.
    target.ll_goods_search_add = Utils.findRequiredViewAsType(source, R.id.ll_goods_search_add, "field 'll_goods_search_add'", MylinearLayout.class);
    target.tv_goods_search_ware_arrow = Utils.findRequiredViewAsType(source, R.id.tv_goods_search_ware_arrow, "field 'tv_goods_search_ware_arrow'", TextView.class);
    target.gv_goods_search_ware = Utils.findRequiredViewAsType(source, R.id.gv_goods_search_ware, "field 'gv_goods_search_ware'", TagFlowLayout.class);
    target.ll_goods_search_ware = Utils.findRequiredViewAsType(source, R.id.ll_goods_search_ware, "field 'll_goods_search_ware'", MylinearLayout.class);
    // The supplier section binds both a TextView arrow and an ImageView arrow, unlike the sections
    // around it, which bind only one.
    target.tv_goods_search_supplier_arrow = Utils.findRequiredViewAsType(source, R.id.tv_goods_search_supplier_arrow, "field 'tv_goods_search_supplier_arrow'", TextView.class);
    target.iv_goods_search_supplier_arrow = Utils.findRequiredViewAsType(source, R.id.iv_goods_search_supplier_arrow, "field 'iv_goods_search_supplier_arrow'", ImageView.class);
    target.gv_goods_search_supplier = Utils.findRequiredViewAsType(source, R.id.gv_goods_search_supplier, "field 'gv_goods_search_supplier'", TagFlowLayout.class);
    target.ll_goods_search_supplier = Utils.findRequiredViewAsType(source, R.id.ll_goods_search_supplier, "field 'll_goods_search_supplier'", MylinearLayout.class);
    target.iv_goods_search_brand_arrow = Utils.findRequiredViewAsType(source, R.id.iv_goods_search_brand_arrow, "field 'iv_goods_search_brand_arrow'", ImageView.class);
    target.gv_goods_search_brand = Utils.findRequiredViewAsType(source, R.id.gv_goods_search_brand, "field 'gv_goods_search_brand'", TagFlowLayout.class);
    target.ll_goods_search_brand = Utils.findRequiredViewAsType(source, R.id.ll_goods_search_brand, "field 'll_goods_search_brand'", MylinearLayout.class);
    target.iv_goods_search_year_arrow = Utils.findRequiredViewAsType(source, R.id.iv_goods_search_year_arrow, "field 'iv_goods_search_year_arrow'", ImageView.class);
    target.gv_goods_search_year = Utils.findRequiredViewAsType(source, R.id.gv_goods_search_year, "field 'gv_goods_search_year'", TagFlowLayout.class);
    target.ll_goods_search_year = Utils.findRequiredViewAsType(source, R.id.ll_goods_search_year, "field 'll_goods_search_year'", MylinearLayout.class);
    target.iv_goods_search_season_arrow = Utils.findRequiredViewAsType(source, R.id.iv_goods_search_season_arrow, "field 'iv_goods_search_season_arrow'", ImageView.class);
    target.gv_goods_search_season = Utils.findRequiredViewAsType(source, R.id.gv_goods_search_season, "field 'gv_goods_search_season'", TagFlowLayout.class);
    target.ll_goods_search_season = Utils.findRequiredViewAsType(source, R.id.ll_goods_search_season, "field 'll_goods_search_season'", MylinearLayout.class);
    target.iv_goods_search_class_arrow = Utils.findRequiredViewAsType(source, R.id.iv_goods_search_class_arrow, "field 'iv_goods_search_class_arrow'", ImageView.class);
    target.gv_goods_search_class = Utils.findRequiredViewAsType(source, R.id.gv_goods_search_class, "field 'gv_goods_search_class'", TagFlowLayout.class);
    target.ll_goods_search_class = Utils.findRequiredViewAsType(source, R.id.ll_goods_search_class, "field 'll_goods_search_class'", MylinearLayout.class);
    target.iv_goods_search_color_arrow = Utils.findRequiredViewAsType(source, R.id.iv_goods_search_color_arrow, "field 'iv_goods_search_color_arrow'", ImageView.class);
    target.gv_goods_search_color = Utils.findRequiredViewAsType(source, R.id.gv_goods_search_color, "field 'gv_goods_search_color'", TagFlowLayout.class);
    target.ll_goods_search_color = Utils.findRequiredViewAsType(source, R.id.ll_goods_search_color, "field 'll_goods_search_color'", MylinearLayout.class);
    target.iv_goods_search_usingfunds_arrow = Utils.findRequiredViewAsType(source, R.id.iv_goods_search_usingfunds_arrow, "field 'iv_goods_search_usingfunds_arrow'", ImageView.class);
    target.gv_goods_search_usingfunds = Utils.findRequiredViewAsType(source, R.id.gv_goods_search_usingfunds, "field 'gv_goods_search_usingfunds'", TagFlowLayout.class);
    target.ll_goods_search_usingfunds = Utils.findRequiredViewAsType(source, R.id.ll_goods_search_usingfunds, "field 'll_goods_search_usingfunds'", MylinearLayout.class);
    // The three buttons are bound here as typed fields and again below as plain Views for their
    // listeners. unbind clears both references.
    target.btn_goods_search_ok = Utils.findRequiredViewAsType(source, R.id.btn_goods_search_ok, "field 'btn_goods_search_ok'", Button.class);
    target.btn_goods_search_cancel = Utils.findRequiredViewAsType(source, R.id.btn_goods_search_cancel, "field 'btn_goods_search_cancel'", Button.class);
    target.btn_goods_search_reset = Utils.findRequiredViewAsType(source, R.id.btn_goods_search_reset, "field 'btn_goods_search_reset'", Button.class);
    // The field name (areaArrow) differs from the id (area_arrow). Binding goes by the id given
    // here; the quoted text only labels the field in the failure message.
    target.iv_goods_search_areaArrow = Utils.findRequiredViewAsType(source, R.id.iv_goods_search_area_arrow, "field 'iv_goods_search_areaArrow'", ImageView.class);
    target.gv_goods_search_area = Utils.findRequiredViewAsType(source, R.id.gv_goods_search_area, "field 'gv_goods_search_area'", TagFlowLayout.class);
    target.ll_goods_search_area = Utils.findRequiredViewAsType(source, R.id.ll_goods_search_area, "field 'll_goods_search_area'", MylinearLayout.class);
    target.iv_goods_search_area_profess = Utils.findRequiredViewAsType(source, R.id.iv_goods_search_area_profess, "field 'iv_goods_search_area_profess'", ImageView.class);
    target.gv_goods_search_profess = Utils.findRequiredViewAsType(source, R.id.gv_goods_search_profess, "field 'gv_goods_search_profess'", TagFlowLayout.class);
    target.ll_goods_search_profess = Utils.findRequiredViewAsType(source, R.id.ll_goods_search_profess, "field 'll_goods_search_profess'", MylinearLayout.class);
    // From the batch section on, no arrow view is bound. Sections such as crea, subject and type
    // bind a TextView next to their TagFlowLayout and row instead.
    target.gv_goods_search_batch = Utils.findRequiredViewAsType(source, R.id.gv_goods_search_batch, "field 'gv_goods_search_batch'", TagFlowLayout.class);
    target.ll_goods_search_batch = Utils.findRequiredViewAsType(source, R.id.ll_goods_search_batch, "field 'll_goods_search_batch'", MylinearLayout.class);
    target.gv_goods_search_crea = Utils.findRequiredViewAsType(source, R.id.gv_goods_search_crea, "field 'gv_goods_search_crea'", TagFlowLayout.class);
    target.tv_goods_search_crea = Utils.findRequiredViewAsType(source, R.id.tv_goods_search_crea, "field 'tv_goods_search_crea'", TextView.class);
    target.ll_goods_search_crea = Utils.findRequiredViewAsType(source, R.id.ll_goods_search_crea, "field 'll_goods_search_crea'", MylinearLayout.class);
    target.gv_goods_search_style = Utils.findRequiredViewAsType(source, R.id.gv_goods_search_style, "field 'gv_goods_search_style'", TagFlowLayout.class);
    target.ll_goods_search_style = Utils.findRequiredViewAsType(source, R.id.ll_goods_search_style, "field 'll_goods_search_style'", MylinearLayout.class);
    target.gv_goods_search_subject = Utils.findRequiredViewAsType(source, R.id.gv_goods_search_subject, "field 'gv_goods_search_subject'", TagFlowLayout.class);
    target.tv_goods_search_subject = Utils.findRequiredViewAsType(source, R.id.tv_goods_search_subject, "field 'tv_goods_search_subject'", TextView.class);
    target.ll_goods_search_subject = Utils.findRequiredViewAsType(source, R.id.ll_goods_search_subject, "field 'll_goods_search_subject'", MylinearLayout.class);
    target.gv_goods_search_shop = Utils.findRequiredViewAsType(source, R.id.gv_goods_search_shop, "field 'gv_goods_search_shop'", TagFlowLayout.class);
    target.ll_goods_search_shop = Utils.findRequiredViewAsType(source, R.id.ll_goods_search_shop, "field 'll_goods_search_shop'", MylinearLayout.class);
    target.gv_goods_search_in = Utils.findRequiredViewAsType(source, R.id.gv_goods_search_in, "field 'gv_goods_search_in'", TagFlowLayout.class);
    target.ll_goods_search_in = Utils.findRequiredViewAsType(source, R.id.ll_goods_search_in, "field 'll_goods_search_in'", MylinearLayout.class);
    target.gv_goods_search_type = Utils.findRequiredViewAsType(source, R.id.gv_goods_search_type, "field 'gv_goods_search_type'", TagFlowLayout.class);
    target.tv_goods_search_type = Utils.findRequiredViewAsType(source, R.id.tv_goods_search_type, "field 'tv_goods_search_type'", TextView.class);
    target.ll_goods_search_type = Utils.findRequiredViewAsType(source, R.id.ll_goods_search_type, "field 'll_goods_search_type'", MylinearLayout.class);
    target.gv_goods_search_out = Utils.findRequiredViewAsType(source, R.id.gv_goods_search_out, "field 'gv_goods_search_out'", TagFlowLayout.class);
    target.ll_goods_search_out = Utils.findRequiredViewAsType(source, R.id.ll_goods_search_out, "field 'll_goods_search_out'", MylinearLayout.class);
    target.gv_goods_search_inshop = Utils.findRequiredViewAsType(source, R.id.gv_goods_search_inshop, "field 'gv_goods_search_inshop'", TagFlowLayout.class);
    target.ll_goods_search_inshop = Utils.findRequiredViewAsType(source, R.id.ll_goods_search_inshop, "field 'll_goods_search_inshop'", MylinearLayout.class);
    // The field ll_good_search_fa (without the s in goods) is filled from the ll_goods_search_fa
    // id. Renaming the field in the activity means changing this assignment and its partner in
    // unbind together.
    target.ll_good_search_fa = Utils.findRequiredViewAsType(source, R.id.ll_goods_search_fa, "field 'll_good_search_fa'", LinearLayout.class);
    target.tv_goods_search_fa = Utils.findRequiredViewAsType(source, R.id.tv_goods_search_fa, "field 'tv_goods_search_fa'", TextView.class);
    // tv_birth1, tv_birth2, tv_fa1 and tv_fa2 are bound next to the four rows ll_birth1,
    // ll_birth2, ll_fa1 and ll_fa2. Those rows also receive click listeners below.
    target.tv_birth1 = Utils.findRequiredViewAsType(source, R.id.tv_birth1, "field 'tv_birth1'", TextView.class);
    target.tv_birth2 = Utils.findRequiredViewAsType(source, R.id.tv_birth2, "field 'tv_birth2'", TextView.class);
    target.tv_fa1 = Utils.findRequiredViewAsType(source, R.id.tv_fa1, "field 'tv_fa1'", TextView.class);
    target.tv_fa2 = Utils.findRequiredViewAsType(source, R.id.tv_fa2, "field 'tv_fa2'", TextView.class);
    // These rows are fetched here as LinearLayout fields and fetched again as plain Views for
    // their listeners; both lookups resolve to the same object.
    target.ll_birth1 = Utils.findRequiredViewAsType(source, R.id.ll_birth1, "field 'll_birth1'", LinearLayout.class);
    target.ll_birth2 = Utils.findRequiredViewAsType(source, R.id.ll_birth2, "field 'll_birth2'", LinearLayout.class);
    target.tv_goods_search_birthday = Utils.findRequiredViewAsType(source, R.id.tv_goods_search_birthday, "field 'tv_goods_search_birthday'", TextView.class);
    target.ll_good_search_birthday = Utils.findRequiredViewAsType(source, R.id.ll_goods_search_birthday, "field 'll_good_search_birthday'", LinearLayout.class);
    target.ll_fa1 = Utils.findRequiredViewAsType(source, R.id.ll_fa1, "field 'll_fa1'", LinearLayout.class);
    target.ll_fa2 = Utils.findRequiredViewAsType(source, R.id.ll_fa2, "field 'll_fa2'", LinearLayout.class);
    // The quantity and amount blocks each bind a label TextView, two EditTexts and a LinearLayout.
    // The second set repeats the pattern with a trailing 2 on every name, as in tv_quantity2,
    // et_quantity12, et_quantity22 and ll_quantity2. None of these inputs gets a listener here, so
    // any reaction to typing has to be set up by the activity itself.
    target.tv_quantity = Utils.findRequiredViewAsType(source, R.id.tv_quantity, "field 'tv_quantity'", TextView.class);
    target.et_quantity1 = Utils.findRequiredViewAsType(source, R.id.et_quantity1, "field 'et_quantity1'", EditText.class);
    target.et_quantity2 = Utils.findRequiredViewAsType(source, R.id.et_quantity2, "field 'et_quantity2'", EditText.class);
    target.ll_quantity = Utils.findRequiredViewAsType(source, R.id.ll_quantity, "field 'll_quantity'", LinearLayout.class);
    target.tv_amount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tv_amount'", TextView.class);
    target.et_amount1 = Utils.findRequiredViewAsType(source, R.id.et_amount1, "field 'et_amount1'", EditText.class);
    target.et_amount2 = Utils.findRequiredViewAsType(source, R.id.et_amount2, "field 'et_amount2'", EditText.class);
    target.ll_amount = Utils.findRequiredViewAsType(source, R.id.ll_amount, "field 'll_amount'", LinearLayout.class);
    target.tv_quantity2 = Utils.findRequiredViewAsType(source, R.id.tv_quantity2, "field 'tv_quantity2'", TextView.class);
    target.et_quantity12 = Utils.findRequiredViewAsType(source, R.id.et_quantity12, "field 'et_quantity12'", EditText.class);
    target.et_quantity22 = Utils.findRequiredViewAsType(source, R.id.et_quantity22, "field 'et_quantity22'", EditText.class);
    target.ll_quantity2 = Utils.findRequiredViewAsType(source, R.id.ll_quantity2, "field 'll_quantity2'", LinearLayout.class);
    target.tv_amount2 = Utils.findRequiredViewAsType(source, R.id.tv_amount2, "field 'tv_amount2'", TextView.class);
    target.et_amount12 = Utils.findRequiredViewAsType(source, R.id.et_amount12, "field 'et_amount12'", EditText.class);
    target.et_amount22 = Utils.findRequiredViewAsType(source, R.id.et_amount22, "field 'et_amount22'", EditText.class);
    target.ll_amount2 = Utils.findRequiredViewAsType(source, R.id.ll_amount2, "field 'll_amount2'", LinearLayout.class);
    // One local is reused for every listener registration. Each block finds the view, copies it
    // into its own field before the next block overwrites view, and then sets the listener.
    // Without that copy, unbind could not reach the view to detach its listener.
    View view;
    // findRequiredView is the untyped lookup. Like the typed one, it throws when the id is
    // missing, and the quoted method text appears only in that message.
    view = Utils.findRequiredView(source, R.id.ll_birth1, "method 'll_birth1'");
    llBirth1View = view;
    // DebouncingOnClickListener drops any click that arrives before the re-enable task from the
    // previous accepted click has run on the main thread. That flag is shared by all such
    // listeners, so a rapid double tap reaches only one handler, even when it lands on two
    // different rows.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Uses the constructor parameter target, not this.target, so the call still goes through
        // after unbind nulls the field. Removing the listener in unbind is what stops it.
        target.ll_birth1();
      }
    });
    // The row id is ll_birth2 but the handler is tv_birth2. The listener calls whatever method its
    // doClick body names; the quoted label plays no part in dispatch.
    view = Utils.findRequiredView(source, R.id.ll_birth2, "method 'tv_birth2'");
    llBirth2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_birth2();
      }
    });
    // ll_fa1 and ll_fa2 forward to tv_fa1 and tv_fa2 on the activity, the same row-to-text-name
    // pairing used for ll_birth2.
    view = Utils.findRequiredView(source, R.id.ll_fa1, "method 'tv_fa1'");
    llFa1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_fa1();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_fa2, "method 'tv_fa2'");
    llFa2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_fa2();
      }
    });
    // From here on, each filter row forwards to its own handler. Rows that were bound above as
    // MylinearLayout fields are fetched again here as plain Views.
    view = Utils.findRequiredView(source, R.id.ll_goods_search_supplier, "method 'll_goods_search_supplierOnclick'");
    llGoodsSearchSupplierView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_goods_search_supplierOnclick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_goods_search_out, "method 'll_goods_search_out'");
    llGoodsSearchOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_goods_search_out();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_goods_search_inshop, "method 'll_goods_search_inshop'");
    llGoodsSearchInshopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_goods_search_inshop();
      }
    });
    // This is the same row stored in target.ll_goods_search_add above. The click response lives in
    // the activity's ll_goods_search_add method, not in the row widget.
    view = Utils.findRequiredView(source, R.id.ll_goods_search_add, "method 'll_goods_search_add'");
    llGoodsSearchAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_goods_search_add();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_goods_search_shop, "method 'll_goods_search_shop'");
    llGoodsSearchShopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_goods_search_shop();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_goods_search_style, "method 'll_goods_search_style'");
    llGoodsSearchStyleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_goods_search_style();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_goods_search_crea, "method 'll_goods_search_crea'");
    llGoodsSearchCreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_goods_search_crea();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_goods_search_type, "method 'll_goods_search_type'");
    llGoodsSearchTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_goods_search_type();
      }
    });
    // The handler name uses good instead of goods. The doClick call must match the activity's
    // method name exactly, or compilation fails.
    view = Utils.findRequiredView(source, R.id.ll_goods_search_subject, "method 'll_good_search_subject'");
    llGoodsSearchSubjectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_good_search_subject();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_goods_search_ware, "method 'll_goods_search_ware'");
    llGoodsSearchWareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_goods_search_ware();
      }
    });
    // The brand, year, season, usingfunds, profess, supplier, class and color handlers end in
    // Onclick, and the area handler ends in OnClick. The remaining rows call a method named after
    // the row itself, except subject.
    view = Utils.findRequiredView(source, R.id.ll_goods_search_brand, "method 'll_goods_search_brandOnclick'");
    llGoodsSearchBrandView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_goods_search_brandOnclick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_goods_search_year, "method 'll_goods_search_yearOnclick'");
    llGoodsSearchYearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_goods_search_yearOnclick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_goods_search_season, "method 'll_goods_search_seasonOnclick'");
    llGoodsSearchSeasonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_goods_search_seasonOnclick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_goods_search_usingfunds, "method 'll_goods_search_usingfundsOnclick'");
    llGoodsSearchUsingfundsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_goods_search_usingfundsOnclick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_goods_search_profess, "method 'll_goods_search_professOnclick'");
    llGoodsSearchProfessView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_goods_search_professOnclick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_goods_search_in, "method 'll_goods_search_in'");
    llGoodsSearchInView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_goods_search_in();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_goods_search_batch, "method 'll_goods_search_batch'");
    llGoodsSearchBatchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_goods_search_batch();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_goods_search_class, "method 'll_goods_search_classOnclick'");
    llGoodsSearchClassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_goods_search_classOnclick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_goods_search_color, "method 'll_goods_search_colorOnclick'");
    llGoodsSearchColorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_goods_search_colorOnclick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_goods_search_area, "method 'll_goods_search_areaOnClick'");
    llGoodsSearchAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_goods_search_areaOnClick();
      }
    });
    // The OK, cancel and reset buttons are wired last. Their handlers take no arguments, so the
    // clicked view p0 is ignored in every listener here.
    view = Utils.findRequiredView(source, R.id.btn_goods_search_ok, "method 'btn_goods_search_okOnclick'");
    btnGoodsSearchOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_goods_search_okOnclick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_goods_search_cancel, "method 'btn_goods_search_cancelOnclick'");
    btnGoodsSearchCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_goods_search_cancelOnclick();
      }
    });
    // unbind removes listeners in this same registration order. Adding a new clickable view
    // therefore needs a field, a block here and a matching pair of lines in unbind.
    view = Utils.findRequiredView(source, R.id.btn_goods_search_reset, "method 'btn_goods_search_resetOnclick'");
    btnGoodsSearchResetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_goods_search_resetOnclick();
      }
    });
  }

  /**
   * Releases everything the constructor set up. It clears the activity's view fields and removes
   * each click listener, after which this binder cannot be used again.
   */
  @Override
  public void unbind() {
    // Copied into a local first because this.target is nulled before the clearing starts.
    GoodsSearchBuyTranCouDetailActivity target = this.target;
    // A second call finds the null left by the first and throws, so unbinding happens strictly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Set before any other work, so the binder is marked as cleared before the fields are touched.
    this.target = null;

    // Every field assigned in the constructor is reset to null here. A field added to the
    // constructor must be added to this list too, or the activity keeps holding that view.
    target.toolbar = null;
    target.tv_center = null;
    target.tv_save = null;
    target.tv_goods_search_add_arrow = null;
    target.gv_goods_search_add = null;
    target.ll_goods_search_add = null;
    target.tv_goods_search_ware_arrow = null;
    target.gv_goods_search_ware = null;
    target.ll_goods_search_ware = null;
    target.tv_goods_search_supplier_arrow = null;
    target.iv_goods_search_supplier_arrow = null;
    target.gv_goods_search_supplier = null;
    target.ll_goods_search_supplier = null;
    target.iv_goods_search_brand_arrow = null;
    target.gv_goods_search_brand = null;
    target.ll_goods_search_brand = null;
    target.iv_goods_search_year_arrow = null;
    target.gv_goods_search_year = null;
    target.ll_goods_search_year = null;
    target.iv_goods_search_season_arrow = null;
    target.gv_goods_search_season = null;
    target.ll_goods_search_season = null;
    target.iv_goods_search_class_arrow = null;
    target.gv_goods_search_class = null;
    target.ll_goods_search_class = null;
    target.iv_goods_search_color_arrow = null;
    target.gv_goods_search_color = null;
    target.ll_goods_search_color = null;
    target.iv_goods_search_usingfunds_arrow = null;
    target.gv_goods_search_usingfunds = null;
    target.ll_goods_search_usingfunds = null;
    target.btn_goods_search_ok = null;
    target.btn_goods_search_cancel = null;
    target.btn_goods_search_reset = null;
    // Cleared by field name, so the areaArrow spelling must match the activity's field even though
    // the id uses area_arrow.
    target.iv_goods_search_areaArrow = null;
    target.gv_goods_search_area = null;
    target.ll_goods_search_area = null;
    target.iv_goods_search_area_profess = null;
    target.gv_goods_search_profess = null;
    target.ll_goods_search_profess = null;
    target.gv_goods_search_batch = null;
    target.ll_goods_search_batch = null;
    target.gv_goods_search_crea = null;
    target.tv_goods_search_crea = null;
    target.ll_goods_search_crea = null;
    target.gv_goods_search_style = null;
    target.ll_goods_search_style = null;
    target.gv_goods_search_subject = null;
    target.tv_goods_search_subject = null;
    target.ll_goods_search_subject = null;
    target.gv_goods_search_shop = null;
    target.ll_goods_search_shop = null;
    target.gv_goods_search_in = null;
    target.ll_goods_search_in = null;
    target.gv_goods_search_type = null;
    target.tv_goods_search_type = null;
    target.ll_goods_search_type = null;
    target.gv_goods_search_out = null;
    target.ll_goods_search_out = null;
    target.gv_goods_search_inshop = null;
    target.ll_goods_search_inshop = null;
    // The fa and birthday containers are cleared under their good_search spelling, matching the
    // assignments in the constructor.
    target.ll_good_search_fa = null;
    target.tv_goods_search_fa = null;
    target.tv_birth1 = null;
    target.tv_birth2 = null;
    target.tv_fa1 = null;
    target.tv_fa2 = null;
    target.ll_birth1 = null;
    target.ll_birth2 = null;
    target.tv_goods_search_birthday = null;
    target.ll_good_search_birthday = null;
    target.ll_fa1 = null;
    target.ll_fa2 = null;
    target.tv_quantity = null;
    target.et_quantity1 = null;
    target.et_quantity2 = null;
    target.ll_quantity = null;
    target.tv_amount = null;
    target.et_amount1 = null;
    target.et_amount2 = null;
    target.ll_amount = null;
    target.tv_quantity2 = null;
    target.et_quantity12 = null;
    target.et_quantity22 = null;
    target.ll_quantity2 = null;
    target.tv_amount2 = null;
    target.et_amount12 = null;
    target.et_amount22 = null;
    target.ll_amount2 = null;

    // Each listener is removed before the reference is dropped. The anonymous listeners hold the
    // activity, so a view that outlives it would otherwise keep the activity reachable and could
    // still invoke its handlers.
    llBirth1View.setOnClickListener(null);
    llBirth1View = null;
    llBirth2View.setOnClickListener(null);
    llBirth2View = null;
    llFa1View.setOnClickListener(null);
    llFa1View = null;
    llFa2View.setOnClickListener(null);
    llFa2View = null;
    llGoodsSearchSupplierView.setOnClickListener(null);
    llGoodsSearchSupplierView = null;
    llGoodsSearchOutView.setOnClickListener(null);
    llGoodsSearchOutView = null;
    llGoodsSearchInshopView.setOnClickListener(null);
    llGoodsSearchInshopView = null;
    llGoodsSearchAddView.setOnClickListener(null);
    llGoodsSearchAddView = null;
    llGoodsSearchShopView.setOnClickListener(null);
    llGoodsSearchShopView = null;
    llGoodsSearchStyleView.setOnClickListener(null);
    llGoodsSearchStyleView = null;
    llGoodsSearchCreaView.setOnClickListener(null);
    llGoodsSearchCreaView = null;
    llGoodsSearchTypeView.setOnClickListener(null);
    llGoodsSearchTypeView = null;
    llGoodsSearchSubjectView.setOnClickListener(null);
    llGoodsSearchSubjectView = null;
    llGoodsSearchWareView.setOnClickListener(null);
    llGoodsSearchWareView = null;
    llGoodsSearchBrandView.setOnClickListener(null);
    llGoodsSearchBrandView = null;
    llGoodsSearchYearView.setOnClickListener(null);
    llGoodsSearchYearView = null;
    llGoodsSearchSeasonView.setOnClickListener(null);
    llGoodsSearchSeasonView = null;
    llGoodsSearchUsingfundsView.setOnClickListener(null);
    llGoodsSearchUsingfundsView = null;
    llGoodsSearchProfessView.setOnClickListener(null);
    llGoodsSearchProfessView = null;
    llGoodsSearchInView.setOnClickListener(null);
    llGoodsSearchInView = null;
    llGoodsSearchBatchView.setOnClickListener(null);
    llGoodsSearchBatchView = null;
    llGoodsSearchClassView.setOnClickListener(null);
    llGoodsSearchClassView = null;
    llGoodsSearchColorView.setOnClickListener(null);
    llGoodsSearchColorView = null;
    llGoodsSearchAreaView.setOnClickListener(null);
    llGoodsSearchAreaView = null;
    btnGoodsSearchOkView.setOnClickListener(null);
    btnGoodsSearchOkView = null;
    btnGoodsSearchCancelView.setOnClickListener(null);
    btnGoodsSearchCancelView = null;
    // The last listener view. After this line, the binder references no views and no activity.
    btnGoodsSearchResetView.setOnClickListener(null);
    btnGoodsSearchResetView = null;
  }
}
