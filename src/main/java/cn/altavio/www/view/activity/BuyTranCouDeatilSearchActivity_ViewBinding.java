/*
 * Wires a search-filter screen's layout into a BuyTranCouDeatilSearchActivity instance and later
 * tears that wiring down again. The constructor runs in two passes over one root view: first it
 * looks up every widget the activity keeps in a field and stores it there, then it attaches a
 * click listener to each tappable row or button and forwards each click to a no-argument method on
 * the activity. The class keeps only the activity and the clicked views, so unbind can reverse
 * both passes. Construct once after the layout is inflated, call unbind exactly once when the
 * views are being discarded, and never use the object after that.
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
 * Implements ButterKnife's Unbinder, so the activity can hold this object only as an Unbinder and
 * release all bindings through one unbind call. The class state has two phases: bound, from the
 * end of the constructor, and cleared, after unbind. There is no way back from cleared to bound on
 * the same instance; a fresh binding needs a new object.
 */
public class BuyTranCouDeatilSearchActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind. A null value is the only marker of the cleared
   * phase, and unbind checks it to refuse a second call.
   */
  private BuyTranCouDeatilSearchActivity target;

  /**
   * Each of these 33 fields keeps one view that received a click listener in the constructor. They
   * exist only so unbind can detach those listeners later, because the listeners are anonymous and
   * have no other reference here. A field is non-null from the end of the constructor until unbind
   * sets it back to null.
   */
  private View llMinShoudanriqiView;
  private View llMaxShoudanriqiView;
  private View llMinShoucibuhuoriqiView;
  private View llMaxShoucibuhuoriqiView;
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
  private View llGoodsSearchDanjuxiaoshouView;
  private View llGoodsSearchYewuleixingView;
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
  /**
   * The OK, cancel and reset buttons appear twice in this class. They are bound into the
   * activity's btn_goods_search_* fields, and these three fields keep the same views again for
   * listener removal.
   */
  private View btnGoodsSearchOkView;
  private View btnGoodsSearchCancelView;
  private View btnGoodsSearchResetView;

  /**
   * Binds against the whole window of the activity. Use it only after the activity has set its
   * content view; before that, the required lookups below find no matching views and throw.
   */
  public BuyTranCouDeatilSearchActivity_ViewBinding(BuyTranCouDeatilSearchActivity target) {
    // The decor view is the root of the activity's window, so every id from its content layout can
    // be found beneath it. The call delegates to the two-argument constructor, which holds all the
    // binding logic.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Takes the activity and an explicit root view, which allows binding against a view other than
   * the window decor, as long as every id used below is present under that root. If any lookup
   * fails, the constructor throws partway through. Fields assigned before the failure stay
   * assigned, and this object is never returned to the caller.
   */
  public BuyTranCouDeatilSearchActivity_ViewBinding(final BuyTranCouDeatilSearchActivity target,
      View source) {
    // Stored before any lookup so that unbind has an activity to clear. The anonymous listeners
    // below do not read this field; they use the final parameter.
    this.target = target;

    // One local variable is reused for each click binding. Each assignment is copied into its own
    // field at once, so no binding depends on the value left here by an earlier block.
    View view;
    // Utils.findRequiredViewAsType finds the id under source and casts the result to the given
    // class. It throws IllegalStateException if the id is absent or the view has another type. The
    // quoted string names the activity field, so that message points at what failed. Every
    // required lookup in this constructor behaves this way, so the layout must contain all of
    // these ids.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tv_center = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tv_center'", TextView.class);
    target.tv_save = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tv_save'", TextView.class);
    // Most filter groups from here on bind as a trio: an arrow or label view, a TagFlowLayout for
    // the options, and an outer MylinearLayout row. Later, the constructor also makes that outer
    // row clickable. The groups vary, though. Some have a TextView arrow, some an ImageView arrow,
    // and some have none.
    target.tv_goods_search_add_arrow = Utils.findRequiredViewAsType(source, R.id.tv_goods_search_add_arrow, "field 'tv_goods_search_add_arrow'", TextView.class);
    // Option containers are cast to the project's TagFlowLayout. A layout that uses a different
    // class for this id makes the cast check throw here, not later when the activity uses the
    // field.
    target.gv_goods_search_add = Utils.findRequiredViewAsType(source, R.id.gv_goods_search_add, "field 'gv_goods_search_add'", TagFlowLayout.class);
    // Outer rows are typed MylinearLayout, not plain LinearLayout. A layout swap to a stock
    // LinearLayout would fail this cast. The birth, fa and range rows further down use
    // LinearLayout and would not be affected.
    target.ll_goods_search_add = Utils.findRequiredViewAsType(source, R.id.ll_goods_search_add, "field 'll_goods_search_add'", MylinearLayout.class);
    target.tv_goods_search_ware_arrow = Utils.findRequiredViewAsType(source, R.id.tv_goods_search_ware_arrow, "field 'tv_goods_search_ware_arrow'", TextView.class);
    target.gv_goods_search_ware = Utils.findRequiredViewAsType(source, R.id.gv_goods_search_ware, "field 'gv_goods_search_ware'", TagFlowLayout.class);
    target.ll_goods_search_ware = Utils.findRequiredViewAsType(source, R.id.ll_goods_search_ware, "field 'll_goods_search_ware'", MylinearLayout.class);
    target.tv_goods_search_supplier_arrow = Utils.findRequiredViewAsType(source, R.id.tv_goods_search_supplier_arrow, "field 'tv_goods_search_supplier_arrow'", TextView.class);
    // The supplier group is the only one that binds both a TextView arrow and an ImageView arrow,
    // so the activity has two supplier arrow fields.
    target.iv_goods_search_supplier_arrow = Utils.findRequiredViewAsType(source, R.id.iv_goods_search_supplier_arrow, "field 'iv_goods_search_supplier_arrow'", ImageView.class);
    target.gv_goods_search_supplier = Utils.findRequiredViewAsType(source, R.id.gv_goods_search_supplier, "field 'gv_goods_search_supplier'", TagFlowLayout.class);
    target.ll_goods_search_supplier = Utils.findRequiredViewAsType(source, R.id.ll_goods_search_supplier, "field 'll_goods_search_supplier'", MylinearLayout.class);
    // The brand, year, season, class, color and usingfunds groups each bind an ImageView arrow
    // instead of a TextView arrow.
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
    // The three buttons are bound into activity fields here and found again by id in the click
    // section. Both lookups return the same view object under one root, unless the layout repeats
    // an id.
    target.btn_goods_search_ok = Utils.findRequiredViewAsType(source, R.id.btn_goods_search_ok, "field 'btn_goods_search_ok'", Button.class);
    target.btn_goods_search_cancel = Utils.findRequiredViewAsType(source, R.id.btn_goods_search_cancel, "field 'btn_goods_search_cancel'", Button.class);
    target.btn_goods_search_reset = Utils.findRequiredViewAsType(source, R.id.btn_goods_search_reset, "field 'btn_goods_search_reset'", Button.class);
    // The field name and the id differ: the field is iv_goods_search_areaArrow, but the id is
    // iv_goods_search_area_arrow. The description string uses the field name, so an error message
    // for this line shows the field spelling, not the id.
    target.iv_goods_search_areaArrow = Utils.findRequiredViewAsType(source, R.id.iv_goods_search_area_arrow, "field 'iv_goods_search_areaArrow'", ImageView.class);
    target.gv_goods_search_area = Utils.findRequiredViewAsType(source, R.id.gv_goods_search_area, "field 'gv_goods_search_area'", TagFlowLayout.class);
    target.ll_goods_search_area = Utils.findRequiredViewAsType(source, R.id.ll_goods_search_area, "field 'll_goods_search_area'", MylinearLayout.class);
    // This ImageView field sits with the profess group: its id and field both read
    // iv_goods_search_area_profess. The next two lines bind the profess options and row.
    target.iv_goods_search_area_profess = Utils.findRequiredViewAsType(source, R.id.iv_goods_search_area_profess, "field 'iv_goods_search_area_profess'", ImageView.class);
    target.gv_goods_search_profess = Utils.findRequiredViewAsType(source, R.id.gv_goods_search_profess, "field 'gv_goods_search_profess'", TagFlowLayout.class);
    target.ll_goods_search_profess = Utils.findRequiredViewAsType(source, R.id.ll_goods_search_profess, "field 'll_goods_search_profess'", MylinearLayout.class);
    // The batch, style, shop, in, out and inshop groups bind only options and row, with no arrow
    // or label view.
    target.gv_goods_search_batch = Utils.findRequiredViewAsType(source, R.id.gv_goods_search_batch, "field 'gv_goods_search_batch'", TagFlowLayout.class);
    target.ll_goods_search_batch = Utils.findRequiredViewAsType(source, R.id.ll_goods_search_batch, "field 'll_goods_search_batch'", MylinearLayout.class);
    target.gv_goods_search_crea = Utils.findRequiredViewAsType(source, R.id.gv_goods_search_crea, "field 'gv_goods_search_crea'", TagFlowLayout.class);
    // The crea, subject and type groups bind a plain TextView, without an arrow suffix, between
    // the options and the row.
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
    // The field is ll_good_search_fa, without the s, while the id is ll_goods_search_fa. Renaming
    // either side needs the matching change here and in unbind.
    target.ll_good_search_fa = Utils.findRequiredViewAsType(source, R.id.ll_goods_search_fa, "field 'll_good_search_fa'", LinearLayout.class);
    target.tv_goods_search_fa = Utils.findRequiredViewAsType(source, R.id.tv_goods_search_fa, "field 'tv_goods_search_fa'", TextView.class);
    // These four TextViews sit inside the ll_birth1, ll_birth2, ll_fa1 and ll_fa2 rows bound just
    // below. The click listeners go on the rows, not on these texts.
    target.tv_birth1 = Utils.findRequiredViewAsType(source, R.id.tv_birth1, "field 'tv_birth1'", TextView.class);
    target.tv_birth2 = Utils.findRequiredViewAsType(source, R.id.tv_birth2, "field 'tv_birth2'", TextView.class);
    target.tv_fa1 = Utils.findRequiredViewAsType(source, R.id.tv_fa1, "field 'tv_fa1'", TextView.class);
    target.tv_fa2 = Utils.findRequiredViewAsType(source, R.id.tv_fa2, "field 'tv_fa2'", TextView.class);
    // ll_birth1 and ll_birth2 are stored as LinearLayout fields here and are also click targets
    // later. The same view therefore holds an activity field and a listener, and unbind clears
    // both.
    target.ll_birth1 = Utils.findRequiredViewAsType(source, R.id.ll_birth1, "field 'll_birth1'", LinearLayout.class);
    target.ll_birth2 = Utils.findRequiredViewAsType(source, R.id.ll_birth2, "field 'll_birth2'", LinearLayout.class);
    target.tv_goods_search_birthday = Utils.findRequiredViewAsType(source, R.id.tv_goods_search_birthday, "field 'tv_goods_search_birthday'", TextView.class);
    // Like the fa row above, the birthday row field drops the s of goods, while its id keeps it.
    target.ll_good_search_birthday = Utils.findRequiredViewAsType(source, R.id.ll_goods_search_birthday, "field 'll_good_search_birthday'", LinearLayout.class);
    target.ll_fa1 = Utils.findRequiredViewAsType(source, R.id.ll_fa1, "field 'll_fa1'", LinearLayout.class);
    target.ll_fa2 = Utils.findRequiredViewAsType(source, R.id.ll_fa2, "field 'll_fa2'", LinearLayout.class);
    // Each numeric range row binds a label, two EditText bounds and the enclosing row. The
    // quantity and amount rows have a second copy whose ids end in 2, such as et_quantity12 and
    // et_quantity22.
    target.tv_quantity = Utils.findRequiredViewAsType(source, R.id.tv_quantity, "field 'tv_quantity'", TextView.class);
    target.et_quantity1 = Utils.findRequiredViewAsType(source, R.id.et_quantity1, "field 'et_quantity1'", EditText.class);
    target.et_quantity2 = Utils.findRequiredViewAsType(source, R.id.et_quantity2, "field 'et_quantity2'", EditText.class);
    target.ll_quantity = Utils.findRequiredViewAsType(source, R.id.ll_quantity, "field 'll_quantity'", LinearLayout.class);
    target.tv_amount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tv_amount'", TextView.class);
    target.et_amount1 = Utils.findRequiredViewAsType(source, R.id.et_amount1, "field 'et_amount1'", EditText.class);
    target.et_amount2 = Utils.findRequiredViewAsType(source, R.id.et_amount2, "field 'et_amount2'", EditText.class);
    target.ll_amount = Utils.findRequiredViewAsType(source, R.id.ll_amount, "field 'll_amount'", LinearLayout.class);
    // This is the second quantity range. Its ids append 2 to the first range's names, so
    // et_quantity1 becomes et_quantity12. They must not be confused with et_quantity2, which is
    // the upper bound of the first range.
    target.tv_quantity2 = Utils.findRequiredViewAsType(source, R.id.tv_quantity2, "field 'tv_quantity2'", TextView.class);
    target.et_quantity12 = Utils.findRequiredViewAsType(source, R.id.et_quantity12, "field 'et_quantity12'", EditText.class);
    target.et_quantity22 = Utils.findRequiredViewAsType(source, R.id.et_quantity22, "field 'et_quantity22'", EditText.class);
    target.ll_quantity2 = Utils.findRequiredViewAsType(source, R.id.ll_quantity2, "field 'll_quantity2'", LinearLayout.class);
    target.tv_amount2 = Utils.findRequiredViewAsType(source, R.id.tv_amount2, "field 'tv_amount2'", TextView.class);
    target.et_amount12 = Utils.findRequiredViewAsType(source, R.id.et_amount12, "field 'et_amount12'", EditText.class);
    target.et_amount22 = Utils.findRequiredViewAsType(source, R.id.et_amount22, "field 'et_amount22'", EditText.class);
    target.ll_amount2 = Utils.findRequiredViewAsType(source, R.id.ll_amount2, "field 'll_amount2'", LinearLayout.class);
    // Date-range rows bind an outer row plus a min and a max row, each with a TextView. The min
    // and max rows get click listeners below. The TextViews only show values and receive no
    // listener in this class.
    target.ll_shoudanriqi = Utils.findRequiredViewAsType(source, R.id.ll_shoudanriqi, "field 'll_shoudanriqi'", LinearLayout.class);
    target.ll_min_shoudanriqi = Utils.findRequiredViewAsType(source, R.id.ll_min_shoudanriqi, "field 'll_min_shoudanriqi'", LinearLayout.class);
    target.tv_min_shoudanriqi = Utils.findRequiredViewAsType(source, R.id.tv_min_shoudanriqi, "field 'tv_min_shoudanriqi'", TextView.class);
    target.ll_max_shoudanriqi = Utils.findRequiredViewAsType(source, R.id.ll_max_shoudanriqi, "field 'll_max_shoudanriqi'", LinearLayout.class);
    target.tv_max_shoudanriqi = Utils.findRequiredViewAsType(source, R.id.tv_max_shoudanriqi, "field 'tv_max_shoudanriqi'", TextView.class);
    // Count-style ranges bind a row and two EditTexts, named with the prefixes et_min_ and
    // et_max_. No click listener is attached, so input comes only from typing into these fields.
    target.ll_shoudanliangqujian = Utils.findRequiredViewAsType(source, R.id.ll_shoudanliangqujian, "field 'll_shoudanliangqujian'", LinearLayout.class);
    target.et_min_shoudanliangqujian = Utils.findRequiredViewAsType(source, R.id.et_min_shoudanliangqujian, "field 'et_min_shoudanliangqujian'", EditText.class);
    target.et_max_shoudanliangqujian = Utils.findRequiredViewAsType(source, R.id.et_max_shoudanliangqujian, "field 'et_max_shoudanliangqujian'", EditText.class);
    // This second date range follows the same row, min and max pattern as shoudanriqi, and its min
    // and max rows are also clickable below.
    target.ll_shoucibuhuoriqi = Utils.findRequiredViewAsType(source, R.id.ll_shoucibuhuoriqi, "field 'll_shoucibuhuoriqi'", LinearLayout.class);
    target.ll_min_shoucibuhuoriqi = Utils.findRequiredViewAsType(source, R.id.ll_min_shoucibuhuoriqi, "field 'll_min_shoucibuhuoriqi'", LinearLayout.class);
    target.tv_min_shoucibuhuoriqi = Utils.findRequiredViewAsType(source, R.id.tv_min_shoucibuhuoriqi, "field 'tv_min_shoucibuhuoriqi'", TextView.class);
    target.ll_max_shoucibuhuoriqi = Utils.findRequiredViewAsType(source, R.id.ll_max_shoucibuhuoriqi, "field 'll_max_shoucibuhuoriqi'", LinearLayout.class);
    target.tv_max_shoucibuhuoriqi = Utils.findRequiredViewAsType(source, R.id.tv_max_shoucibuhuoriqi, "field 'tv_max_shoucibuhuoriqi'", TextView.class);
    // Three more min and max EditText ranges follow, for zongbuhuoliangqujian, zongtuiliang and
    // weibutianshu. Each gets the same three-view binding as shoudanliangqujian.
    target.ll_zongbuhuoliangqujian = Utils.findRequiredViewAsType(source, R.id.ll_zongbuhuoliangqujian, "field 'll_zongbuhuoliangqujian'", LinearLayout.class);
    target.et_min_zongbuhuoliangqujian = Utils.findRequiredViewAsType(source, R.id.et_min_zongbuhuoliangqujian, "field 'et_min_zongbuhuoliangqujian'", EditText.class);
    target.et_max_zongbuhuoliangqujian = Utils.findRequiredViewAsType(source, R.id.et_max_zongbuhuoliangqujian, "field 'et_max_zongbuhuoliangqujian'", EditText.class);
    target.ll_zongtuiliang = Utils.findRequiredViewAsType(source, R.id.ll_zongtuiliang, "field 'll_zongtuiliang'", LinearLayout.class);
    target.et_min_zongtuiliang = Utils.findRequiredViewAsType(source, R.id.et_min_zongtuiliang, "field 'et_min_zongtuiliang'", EditText.class);
    target.et_max_zongtuiliang = Utils.findRequiredViewAsType(source, R.id.et_max_zongtuiliang, "field 'et_max_zongtuiliang'", EditText.class);
    // This is the last EditText range. After weibutianshu, the constructor binds two more tag
    // groups, with TextView arrows.
    target.ll_weibutianshu = Utils.findRequiredViewAsType(source, R.id.ll_weibutianshu, "field 'll_weibutianshu'", LinearLayout.class);
    target.et_min_weibutianshu = Utils.findRequiredViewAsType(source, R.id.et_min_weibutianshu, "field 'et_min_weibutianshu'", EditText.class);
    target.et_max_weibutianshu = Utils.findRequiredViewAsType(source, R.id.et_max_weibutianshu, "field 'et_max_weibutianshu'", EditText.class);
    // The danjuxiaoshou and yewuleixing groups order their views differently: options, then
    // TextView arrow, then row. The row is still the click target.
    target.gv_goods_search_danjuxiaoshou = Utils.findRequiredViewAsType(source, R.id.gv_goods_search_danjuxiaoshou, "field 'gv_goods_search_danjuxiaoshou'", TagFlowLayout.class);
    target.tv_goods_search_danjuxiaoshou_arrow = Utils.findRequiredViewAsType(source, R.id.tv_goods_search_danjuxiaoshou_arrow, "field 'tv_goods_search_danjuxiaoshou_arrow'", TextView.class);
    target.ll_goods_search_danjuxiaoshou = Utils.findRequiredViewAsType(source, R.id.ll_goods_search_danjuxiaoshou, "field 'll_goods_search_danjuxiaoshou'", MylinearLayout.class);
    target.gv_goods_search_yewuleixing = Utils.findRequiredViewAsType(source, R.id.gv_goods_search_yewuleixing, "field 'gv_goods_search_yewuleixing'", TagFlowLayout.class);
    target.tv_goods_search_yewuleixing_arrow = Utils.findRequiredViewAsType(source, R.id.tv_goods_search_yewuleixing_arrow, "field 'tv_goods_search_yewuleixing_arrow'", TextView.class);
    target.ll_goods_search_yewuleixing = Utils.findRequiredViewAsType(source, R.id.ll_goods_search_yewuleixing, "field 'll_goods_search_yewuleixing'", MylinearLayout.class);
    // This starts the click pass. Utils.findRequiredView fails in the same way as the typed
    // lookups if the id is missing, and here the description string names the handler method. It
    // runs after all field lookups, so a missing click id throws only once every field above is
    // already assigned.
    view = Utils.findRequiredView(source, R.id.ll_min_shoudanriqi, "method 'll_min_shoudanriqi'");
    llMinShoudanriqiView = view;
    // ButterKnife's DebouncingOnClickListener drops a click that arrives before its shared enabled
    // flag is reset on a later main-thread post. A rapid second tap, even on a different row bound
    // here, can therefore be ignored, not queued.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The anonymous listener calls through the final constructor parameter. Clearing
        // this.target in unbind does not stop these calls, and only removing the listener does.
        target.ll_min_shoudanriqi();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_max_shoudanriqi, "method 'll_max_shoudanriqi'");
    llMaxShoudanriqiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_max_shoudanriqi();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_min_shoucibuhuoriqi, "method 'll_min_shoucibuhuoriqi'");
    llMinShoucibuhuoriqiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_min_shoucibuhuoriqi();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_max_shoucibuhuoriqi, "method 'll_max_shoucibuhuoriqi'");
    llMaxShoucibuhuoriqiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_max_shoucibuhuoriqi();
      }
    });
    // Clicks on ll_birth1 call the activity method named ll_birth1. That method shares its name
    // with a field but is a separate member.
    view = Utils.findRequiredView(source, R.id.ll_birth1, "method 'll_birth1'");
    llBirth1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_birth1();
      }
    });
    // Clicks on the ll_birth2 row call the activity method tv_birth2, and the description string
    // names that method. Renaming the method on the activity requires updating both this string
    // and the call below.
    view = Utils.findRequiredView(source, R.id.ll_birth2, "method 'tv_birth2'");
    llBirth2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_birth2();
      }
    });
    // The ll_fa1 and ll_fa2 rows route to methods named tv_fa1 and tv_fa2, as with birth2. The row
    // view is the click target, but the handler uses the tv_ name.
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
    // Handler names do not follow one rule: supplier, brand, year, season, usingfunds, profess,
    // class and color use an Onclick suffix, area uses OnClick, and the rest reuse the row name.
    // Each call must match the activity's exact method name.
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
    // The add row was also bound as a MylinearLayout field above. Here the same view gets its
    // listener, so the activity can hold the row and receive its clicks.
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
    view = Utils.findRequiredView(source, R.id.ll_goods_search_danjuxiaoshou, "method 'll_goods_search_danjuxiaoshou'");
    llGoodsSearchDanjuxiaoshouView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_goods_search_danjuxiaoshou();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_goods_search_yewuleixing, "method 'll_goods_search_yewuleixing'");
    llGoodsSearchYewuleixingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_goods_search_yewuleixing();
      }
    });
    // The subject row's handler is named ll_good_search_subject, without the s, while the row id
    // and field keep ll_goods_search_subject.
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
    // The brand row is the first of four ImageView-arrow groups whose clicks all go to methods
    // with an Onclick suffix: brand, year, season and usingfunds.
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
    // The area row's handler is spelled ll_goods_search_areaOnClick, with a capital C, unlike the
    // Onclick handlers above it.
    view = Utils.findRequiredView(source, R.id.ll_goods_search_area, "method 'll_goods_search_areaOnClick'");
    llGoodsSearchAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_goods_search_areaOnClick();
      }
    });
    // The OK button is looked up a second time for its listener. Its click goes to
    // btn_goods_search_okOnclick.
    view = Utils.findRequiredView(source, R.id.btn_goods_search_ok, "method 'btn_goods_search_okOnclick'");
    btnGoodsSearchOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_goods_search_okOnclick();
      }
    });
    // The cancel button's click goes to btn_goods_search_cancelOnclick, with the same debounce as
    // the rows.
    view = Utils.findRequiredView(source, R.id.btn_goods_search_cancel, "method 'btn_goods_search_cancelOnclick'");
    btnGoodsSearchCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_goods_search_cancelOnclick();
      }
    });
    // This is the last of the 33 click bindings, matching the 33 listener fields declared at the
    // top. The reset button's click goes to btn_goods_search_resetOnclick.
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
   * Reverses the constructor. It first nulls all 117 activity fields in the same order the
   * constructor assigned them, then detaches and forgets each of the 33 click listeners.
   * Afterwards, no view here refers to the activity through a listener, and this object no longer
   * refers to the activity.
   */
  @Override
  public void unbind() {
    // Copies the field to a local first. The field is cleared next, and the rest of the method
    // still needs the activity.
    BuyTranCouDeatilSearchActivity target = this.target;
    // A second call finds target already null and throws. A call after a constructor that threw
    // never happens, because the object was never returned.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // This is cleared before any other work, so the instance is marked cleared as soon as the
    // guard passes.
    this.target = null;

    // Each field assigned by the constructor is set back to null in the same order. Activity code
    // that reads one of these fields after unbind gets null.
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
    // This clears the fa row field under its own spelling, ll_good_search_fa, matching the
    // assignment in the constructor.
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
    target.ll_shoudanriqi = null;
    target.ll_min_shoudanriqi = null;
    target.tv_min_shoudanriqi = null;
    target.ll_max_shoudanriqi = null;
    target.tv_max_shoudanriqi = null;
    target.ll_shoudanliangqujian = null;
    target.et_min_shoudanliangqujian = null;
    target.et_max_shoudanliangqujian = null;
    target.ll_shoucibuhuoriqi = null;
    target.ll_min_shoucibuhuoriqi = null;
    target.tv_min_shoucibuhuoriqi = null;
    target.ll_max_shoucibuhuoriqi = null;
    target.tv_max_shoucibuhuoriqi = null;
    target.ll_zongbuhuoliangqujian = null;
    target.et_min_zongbuhuoliangqujian = null;
    target.et_max_zongbuhuoliangqujian = null;
    target.ll_zongtuiliang = null;
    target.et_min_zongtuiliang = null;
    target.et_max_zongtuiliang = null;
    target.ll_weibutianshu = null;
    target.et_min_weibutianshu = null;
    target.et_max_weibutianshu = null;
    target.gv_goods_search_danjuxiaoshou = null;
    target.tv_goods_search_danjuxiaoshou_arrow = null;
    target.ll_goods_search_danjuxiaoshou = null;
    target.gv_goods_search_yewuleixing = null;
    target.tv_goods_search_yewuleixing_arrow = null;
    target.ll_goods_search_yewuleixing = null;

    // Passing null to setOnClickListener removes the anonymous listener, which is what captured
    // the activity. Each view field is then nulled, so this object keeps no views either. These
    // calls assume the constructor finished, because every field here must be non-null.
    llMinShoudanriqiView.setOnClickListener(null);
    llMinShoudanriqiView = null;
    llMaxShoudanriqiView.setOnClickListener(null);
    llMaxShoudanriqiView = null;
    llMinShoucibuhuoriqiView.setOnClickListener(null);
    llMinShoucibuhuoriqiView = null;
    llMaxShoucibuhuoriqiView.setOnClickListener(null);
    llMaxShoucibuhuoriqiView = null;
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
    llGoodsSearchDanjuxiaoshouView.setOnClickListener(null);
    llGoodsSearchDanjuxiaoshouView = null;
    llGoodsSearchYewuleixingView.setOnClickListener(null);
    llGoodsSearchYewuleixingView = null;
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
    // The three button listeners are removed last. The activity's own button fields were already
    // nulled above; these fields are separate references to the same views.
    btnGoodsSearchOkView.setOnClickListener(null);
    btnGoodsSearchOkView = null;
    btnGoodsSearchCancelView.setOnClickListener(null);
    btnGoodsSearchCancelView = null;
    btnGoodsSearchResetView.setOnClickListener(null);
    btnGoodsSearchResetView = null;
  }
}
