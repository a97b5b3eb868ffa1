/*
 * Connects an SSBCSearchActivity to its layout through ButterKnife. The constructor looks up each
 * required view by resource id, casts it, and writes it into a field of the activity. It then
 * attaches a debouncing click listener to thirty-one of those views, and each listener forwards
 * its click to a no-argument method on the activity. The binding's only state is the activity
 * reference and its own references to the clickable views. unbind() reverses this by nulling every
 * activity field and detaching every listener, and it can succeed only once per instance. The
 * layout must already contain every id, because a missing or mistyped view makes the constructor
 * throw.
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
 * Implements ButterKnife's Unbinder, so the owner can keep this object and later call unbind() to
 * release the views. One instance binds one activity once.
 */
public class SSBCSearchActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. It is set in the constructor and cleared to null by unbind(), which is how
   * a second unbind() call is detected and rejected.
   */
  private SSBCSearchActivity target;

  /**
   * Each of these fields holds one view that got a click listener in the constructor. They are
   * kept here rather than read back from the activity because unbind() nulls the activity's fields
   * before it detaches the listeners.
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
   * Binds an activity against its whole window by delegating with the window's decor view as the
   * root to search. The content layout must already be set, or the required-view lookups below
   * throw.
   */
  public SSBCSearchActivity_ViewBinding(SSBCSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against an explicit root view. Every lookup uses a findRequired variant, so an id absent
   * under source, or a view whose class differs from the expected one, makes ButterKnife throw
   * IllegalStateException. The constructor then never returns, but fields assigned before the
   * failure stay set on the activity.
   */
  public SSBCSearchActivity_ViewBinding(final SSBCSearchActivity target, View source) {
    // Stored before any lookup; unbind() relies on this being non-null to know the binding is
    // still live.
    this.target = target;

    // Each line finds the view with the given id under source and casts it to the named class. The
    // quoted text only describes the field in the exception message when the view is missing or of
    // the wrong type. The activity field must be at least package-visible, because this class in
    // the same package assigns it directly.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tv_center = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tv_center'", TextView.class);
    target.tv_save = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tv_save'", TextView.class);
    // The add, ware and supplier groups follow one pattern: an arrow indicator, a TagFlowLayout
    // and a MylinearLayout container, each looked up by its own id.
    target.tv_goods_search_add_arrow = Utils.findRequiredViewAsType(source, R.id.tv_goods_search_add_arrow, "field 'tv_goods_search_add_arrow'", TextView.class);
    // gv_ fields are cast to TagFlowLayout and ll_goods_search_ containers to MylinearLayout. If
    // the layout declares a different class for one of these ids, the cast check fails and the
    // constructor throws.
    target.gv_goods_search_add = Utils.findRequiredViewAsType(source, R.id.gv_goods_search_add, "field 'gv_goods_search_add'", TagFlowLayout.class);
    // This container id is looked up again further down as a click target. The same view object is
    // returned, so the activity receives it both as a field and through its click handler.
    target.ll_goods_search_add = Utils.findRequiredViewAsType(source, R.id.ll_goods_search_add, "field 'll_goods_search_add'", MylinearLayout.class);
    target.tv_goods_search_ware_arrow = Utils.findRequiredViewAsType(source, R.id.tv_goods_search_ware_arrow, "field 'tv_goods_search_ware_arrow'", TextView.class);
    target.gv_goods_search_ware = Utils.findRequiredViewAsType(source, R.id.gv_goods_search_ware, "field 'gv_goods_search_ware'", TagFlowLayout.class);
    target.ll_goods_search_ware = Utils.findRequiredViewAsType(source, R.id.ll_goods_search_ware, "field 'll_goods_search_ware'", MylinearLayout.class);
    target.tv_goods_search_supplier_arrow = Utils.findRequiredViewAsType(source, R.id.tv_goods_search_supplier_arrow, "field 'tv_goods_search_supplier_arrow'", TextView.class);
    // The supplier group binds both a TextView arrow and an ImageView arrow. A layout change that
    // removes either id breaks this constructor.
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
    // The three buttons are bound here as Button fields and again below as click targets. The
    // click binding accepts any View, so only this line enforces the Button class.
    target.btn_goods_search_ok = Utils.findRequiredViewAsType(source, R.id.btn_goods_search_ok, "field 'btn_goods_search_ok'", Button.class);
    target.btn_goods_search_cancel = Utils.findRequiredViewAsType(source, R.id.btn_goods_search_cancel, "field 'btn_goods_search_cancel'", Button.class);
    target.btn_goods_search_reset = Utils.findRequiredViewAsType(source, R.id.btn_goods_search_reset, "field 'btn_goods_search_reset'", Button.class);
    // The field name differs from the id: iv_goods_search_areaArrow is filled from
    // R.id.iv_goods_search_area_arrow. The id and the field are matched only here, so renaming
    // either side must keep this line in step.
    target.iv_goods_search_areaArrow = Utils.findRequiredViewAsType(source, R.id.iv_goods_search_area_arrow, "field 'iv_goods_search_areaArrow'", ImageView.class);
    target.gv_goods_search_area = Utils.findRequiredViewAsType(source, R.id.gv_goods_search_area, "field 'gv_goods_search_area'", TagFlowLayout.class);
    target.ll_goods_search_area = Utils.findRequiredViewAsType(source, R.id.ll_goods_search_area, "field 'll_goods_search_area'", MylinearLayout.class);
    // Bound as an ImageView from the id of the same name, next to the profess TagFlowLayout and
    // container that follow.
    target.iv_goods_search_area_profess = Utils.findRequiredViewAsType(source, R.id.iv_goods_search_area_profess, "field 'iv_goods_search_area_profess'", ImageView.class);
    target.gv_goods_search_profess = Utils.findRequiredViewAsType(source, R.id.gv_goods_search_profess, "field 'gv_goods_search_profess'", TagFlowLayout.class);
    target.ll_goods_search_profess = Utils.findRequiredViewAsType(source, R.id.ll_goods_search_profess, "field 'll_goods_search_profess'", MylinearLayout.class);
    // The batch, style, shop, in, out and inshop groups bind no arrow and no label, only a
    // TagFlowLayout and a container. Crea, subject and type each add a TextView between the two.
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
    // The field ll_good_search_fa (no s after good) is filled from R.id.ll_goods_search_fa.
    // ll_good_search_birthday below is spelled the same way, so searching for the id text will not
    // find these fields by name.
    target.ll_good_search_fa = Utils.findRequiredViewAsType(source, R.id.ll_goods_search_fa, "field 'll_good_search_fa'", LinearLayout.class);
    target.tv_goods_search_fa = Utils.findRequiredViewAsType(source, R.id.tv_goods_search_fa, "field 'tv_goods_search_fa'", TextView.class);
    // tv_birth1, tv_birth2, tv_fa1 and tv_fa2 are bound as plain TextViews. The matching ll_birth
    // and ll_fa LinearLayouts bound below are the views that receive click listeners, not these.
    target.tv_birth1 = Utils.findRequiredViewAsType(source, R.id.tv_birth1, "field 'tv_birth1'", TextView.class);
    target.tv_birth2 = Utils.findRequiredViewAsType(source, R.id.tv_birth2, "field 'tv_birth2'", TextView.class);
    target.tv_fa1 = Utils.findRequiredViewAsType(source, R.id.tv_fa1, "field 'tv_fa1'", TextView.class);
    target.tv_fa2 = Utils.findRequiredViewAsType(source, R.id.tv_fa2, "field 'tv_fa2'", TextView.class);
    target.ll_birth1 = Utils.findRequiredViewAsType(source, R.id.ll_birth1, "field 'll_birth1'", LinearLayout.class);
    target.ll_birth2 = Utils.findRequiredViewAsType(source, R.id.ll_birth2, "field 'll_birth2'", LinearLayout.class);
    target.tv_goods_search_birthday = Utils.findRequiredViewAsType(source, R.id.tv_goods_search_birthday, "field 'tv_goods_search_birthday'", TextView.class);
    target.ll_good_search_birthday = Utils.findRequiredViewAsType(source, R.id.ll_goods_search_birthday, "field 'll_good_search_birthday'", LinearLayout.class);
    target.ll_fa1 = Utils.findRequiredViewAsType(source, R.id.ll_fa1, "field 'll_fa1'", LinearLayout.class);
    target.ll_fa2 = Utils.findRequiredViewAsType(source, R.id.ll_fa2, "field 'll_fa2'", LinearLayout.class);
    // From here the views come in groups that share an id stem: a TextView, a pair of EditTexts
    // and a LinearLayout, such as tv_quantity, et_quantity1, et_quantity2 and ll_quantity.
    target.tv_quantity = Utils.findRequiredViewAsType(source, R.id.tv_quantity, "field 'tv_quantity'", TextView.class);
    target.et_quantity1 = Utils.findRequiredViewAsType(source, R.id.et_quantity1, "field 'et_quantity1'", EditText.class);
    target.et_quantity2 = Utils.findRequiredViewAsType(source, R.id.et_quantity2, "field 'et_quantity2'", EditText.class);
    target.ll_quantity = Utils.findRequiredViewAsType(source, R.id.ll_quantity, "field 'll_quantity'", LinearLayout.class);
    target.tv_amount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tv_amount'", TextView.class);
    target.et_amount1 = Utils.findRequiredViewAsType(source, R.id.et_amount1, "field 'et_amount1'", EditText.class);
    target.et_amount2 = Utils.findRequiredViewAsType(source, R.id.et_amount2, "field 'et_amount2'", EditText.class);
    target.ll_amount = Utils.findRequiredViewAsType(source, R.id.ll_amount, "field 'll_amount'", LinearLayout.class);
    // The second quantity and amount groups repeat the first with a 2 appended to each id. For
    // example, et_quantity12 and et_quantity22 sit beside ll_quantity2 as et_quantity1 and
    // et_quantity2 sit beside ll_quantity.
    target.tv_quantity2 = Utils.findRequiredViewAsType(source, R.id.tv_quantity2, "field 'tv_quantity2'", TextView.class);
    target.et_quantity12 = Utils.findRequiredViewAsType(source, R.id.et_quantity12, "field 'et_quantity12'", EditText.class);
    target.et_quantity22 = Utils.findRequiredViewAsType(source, R.id.et_quantity22, "field 'et_quantity22'", EditText.class);
    target.ll_quantity2 = Utils.findRequiredViewAsType(source, R.id.ll_quantity2, "field 'll_quantity2'", LinearLayout.class);
    target.tv_amount2 = Utils.findRequiredViewAsType(source, R.id.tv_amount2, "field 'tv_amount2'", TextView.class);
    target.et_amount12 = Utils.findRequiredViewAsType(source, R.id.et_amount12, "field 'et_amount12'", EditText.class);
    target.et_amount22 = Utils.findRequiredViewAsType(source, R.id.et_amount22, "field 'et_amount22'", EditText.class);
    target.ll_amount2 = Utils.findRequiredViewAsType(source, R.id.ll_amount2, "field 'll_amount2'", LinearLayout.class);
    // The shoudanriqi and shoucibuhuoriqi groups use min and max LinearLayouts, each with its own
    // TextView, instead of EditTexts. Those min and max layouts are also click targets below.
    target.ll_shoudanriqi = Utils.findRequiredViewAsType(source, R.id.ll_shoudanriqi, "field 'll_shoudanriqi'", LinearLayout.class);
    target.ll_min_shoudanriqi = Utils.findRequiredViewAsType(source, R.id.ll_min_shoudanriqi, "field 'll_min_shoudanriqi'", LinearLayout.class);
    target.tv_min_shoudanriqi = Utils.findRequiredViewAsType(source, R.id.tv_min_shoudanriqi, "field 'tv_min_shoudanriqi'", TextView.class);
    target.ll_max_shoudanriqi = Utils.findRequiredViewAsType(source, R.id.ll_max_shoudanriqi, "field 'll_max_shoudanriqi'", LinearLayout.class);
    target.tv_max_shoudanriqi = Utils.findRequiredViewAsType(source, R.id.tv_max_shoudanriqi, "field 'tv_max_shoudanriqi'", TextView.class);
    // The shoudanliangqujian, zongbuhuoliangqujian, zongtuiliang and weibutianshu groups each pair
    // a LinearLayout with et_min_ and et_max_ EditTexts. None of them get a click listener here,
    // so reading their text is left to the activity.
    target.ll_shoudanliangqujian = Utils.findRequiredViewAsType(source, R.id.ll_shoudanliangqujian, "field 'll_shoudanliangqujian'", LinearLayout.class);
    target.et_min_shoudanliangqujian = Utils.findRequiredViewAsType(source, R.id.et_min_shoudanliangqujian, "field 'et_min_shoudanliangqujian'", EditText.class);
    target.et_max_shoudanliangqujian = Utils.findRequiredViewAsType(source, R.id.et_max_shoudanliangqujian, "field 'et_max_shoudanliangqujian'", EditText.class);
    target.ll_shoucibuhuoriqi = Utils.findRequiredViewAsType(source, R.id.ll_shoucibuhuoriqi, "field 'll_shoucibuhuoriqi'", LinearLayout.class);
    target.ll_min_shoucibuhuoriqi = Utils.findRequiredViewAsType(source, R.id.ll_min_shoucibuhuoriqi, "field 'll_min_shoucibuhuoriqi'", LinearLayout.class);
    target.tv_min_shoucibuhuoriqi = Utils.findRequiredViewAsType(source, R.id.tv_min_shoucibuhuoriqi, "field 'tv_min_shoucibuhuoriqi'", TextView.class);
    target.ll_max_shoucibuhuoriqi = Utils.findRequiredViewAsType(source, R.id.ll_max_shoucibuhuoriqi, "field 'll_max_shoucibuhuoriqi'", LinearLayout.class);
    target.tv_max_shoucibuhuoriqi = Utils.findRequiredViewAsType(source, R.id.tv_max_shoucibuhuoriqi, "field 'tv_max_shoucibuhuoriqi'", TextView.class);
    target.ll_zongbuhuoliangqujian = Utils.findRequiredViewAsType(source, R.id.ll_zongbuhuoliangqujian, "field 'll_zongbuhuoliangqujian'", LinearLayout.class);
    target.et_min_zongbuhuoliangqujian = Utils.findRequiredViewAsType(source, R.id.et_min_zongbuhuoliangqujian, "field 'et_min_zongbuhuoliangqujian'", EditText.class);
    target.et_max_zongbuhuoliangqujian = Utils.findRequiredViewAsType(source, R.id.et_max_zongbuhuoliangqujian, "field 'et_max_zongbuhuoliangqujian'", EditText.class);
    target.ll_zongtuiliang = Utils.findRequiredViewAsType(source, R.id.ll_zongtuiliang, "field 'll_zongtuiliang'", LinearLayout.class);
    target.et_min_zongtuiliang = Utils.findRequiredViewAsType(source, R.id.et_min_zongtuiliang, "field 'et_min_zongtuiliang'", EditText.class);
    target.et_max_zongtuiliang = Utils.findRequiredViewAsType(source, R.id.et_max_zongtuiliang, "field 'et_max_zongtuiliang'", EditText.class);
    target.ll_weibutianshu = Utils.findRequiredViewAsType(source, R.id.ll_weibutianshu, "field 'll_weibutianshu'", LinearLayout.class);
    target.et_min_weibutianshu = Utils.findRequiredViewAsType(source, R.id.et_min_weibutianshu, "field 'et_min_weibutianshu'", EditText.class);
    target.et_max_weibutianshu = Utils.findRequiredViewAsType(source, R.id.et_max_weibutianshu, "field 'et_max_weibutianshu'", EditText.class);
    // Click bindings start here. Each block looks the view up again by id, records it in this
    // binding's own field for unbind(), and installs a listener. The local variable is reused by
    // every block, so each field assignment must come right after its lookup, or unbind() would
    // later detach the wrong view.
    View view = Utils.findRequiredView(source, R.id.ll_min_shoudanriqi, "method 'll_min_shoudanriqi'");
    llMinShoudanriqiView = view;
    // ButterKnife's debouncing listener ignores further clicks, across all its instances, until
    // the main thread runs the re-enabling step it posts. A quick double tap therefore calls the
    // handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      // doClick is the only override, and the clicked view p0 is not passed on. Each handler on
      // the activity takes no arguments and gets one distinct view's clicks.
      @Override
      public void doClick(View p0) {
        // target here is the final constructor parameter captured by the anonymous class, not
        // this.target. Clicks would still reach the activity after unbind() nulls the field, which
        // is why unbind() also removes the listeners.
        target.ll_min_shoudanriqi();
      }
    });
    // Same pattern for the max row. The activity method name equals the id, so ll_max_shoudanriqi
    // names both a field and a method on the activity, which Java allows.
    view = Utils.findRequiredView(source, R.id.ll_max_shoudanriqi, "method 'll_max_shoudanriqi'");
    llMaxShoudanriqiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_max_shoudanriqi();
      }
    });
    // The two shoucibuhuoriqi rows mirror the shoudanriqi ones, with the min and max layouts each
    // calling their own handler.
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
    // ll_birth1 calls a method of the same name, while the next three rows call methods named
    // after tv_ ids. The quoted text repeats the method name only for the error message.
    view = Utils.findRequiredView(source, R.id.ll_birth1, "method 'll_birth1'");
    llBirth1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_birth1();
      }
    });
    // The listener goes on the ll_birth2 view, but the method invoked is tv_birth2(). Renaming the
    // tv_birth2 field leaves this call unaffected, while renaming the method breaks compilation
    // here.
    view = Utils.findRequiredView(source, R.id.ll_birth2, "method 'tv_birth2'");
    llBirth2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_birth2();
      }
    });
    // ll_fa1 and ll_fa2 likewise forward to tv_fa1() and tv_fa2(), not to methods named after
    // their own ids.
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
    // Handlers for supplier, brand, year, season, usingfunds, profess, class and color carry an
    // Onclick suffix, and area carries OnClick. The other rows use a name equal to or close to the
    // id. Each call is compiled against the activity, so a renamed handler there must be renamed
    // here.
    view = Utils.findRequiredView(source, R.id.ll_goods_search_supplier, "method 'll_goods_search_supplierOnclick'");
    llGoodsSearchSupplierView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_goods_search_supplierOnclick();
      }
    });
    // The out, inshop, add, shop, style, crea, type, ware, in and batch containers each call the
    // method named exactly like their id.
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
    // The subject view's id has goods, but its handler is ll_good_search_subject(), with the same
    // good spelling as two activity fields.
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
    // As with the other containers, this listener is set on the whole MylinearLayout, not on the
    // TagFlowLayout inside its group.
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
    // Area's handler uses OnClick with a capital C, unlike the Onclick handlers above. The two
    // spellings are different Java identifiers.
    view = Utils.findRequiredView(source, R.id.ll_goods_search_area, "method 'll_goods_search_areaOnClick'");
    llGoodsSearchAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_goods_search_areaOnClick();
      }
    });
    // The ok, cancel and reset buttons are wired last, each to its own Onclick handler. Each block
    // touches only its own view and field, so the order of the blocks does not change behavior.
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
    // Reset shares the one static debounce flag with every other target here. A tap on reset in
    // the same main-thread pass as a tap on ok is dropped.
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
   * Releases the bindings and must be called at most once. Afterwards the activity's view fields
   * are null, so activity code that runs later and touches them must check for null.
   */
  @Override
  public void unbind() {
    // Copied to a local so the field can be cleared first while the rest of the method still
    // reaches the activity.
    SSBCSearchActivity target = this.target;
    // A null target means unbind() already ran. A second call fails here with
    // IllegalStateException instead of reaching the listener views below, which were nulled the
    // first time and would throw NullPointerException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work, so a repeat call is rejected even if a later line in this
    // method throws.
    this.target = null;

    // Every activity field assigned in the constructor is set back to null, dropping the
    // activity's references to the views. A field added to the constructor needs a matching line
    // in this list.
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

    // Listeners are detached through the binding's own references, because the activity's copies
    // were just nulled. Removing each listener drops the view's reference to the anonymous class
    // and, with it, the captured activity.
    llMinShoudanriqiView.setOnClickListener(null);
    // Each reference is cleared right after its listener is removed, so this binding holds no
    // views once unbind() returns.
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
    // The order of these pairs matches the order of the click bindings in the constructor; each
    // pair must stay matched to its own field.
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
    // Last of the thirty-one clickable views. After this line the binding keeps no references to
    // views or to the activity.
    btnGoodsSearchResetView.setOnClickListener(null);
    btnGoodsSearchResetView = null;
  }
}
