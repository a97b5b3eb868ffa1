/*
 * Binds a search-filter screen's layout views to fields of BuyTranCommDeatilSearchActivity and
 * sends their clicks to that activity's handler methods. The two-argument constructor first looks
 * up each view by resource id and stores it, cast to the declared widget type, directly in an
 * activity field. It then looks up the clickable views again, keeps each in a field of this
 * object, and gives it a DebouncingOnClickListener that calls one no-argument method on the
 * activity. unbind undoes both steps: it nulls the activity's fields, removes all 34 listeners and
 * drops the reference to the activity. Build one binding per activity instance after its layout is
 * set, and unbind it once; a second unbind throws.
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
 * Implements ButterKnife's Unbinder so the owner can keep this object and call unbind when the
 * activity's views are no longer used. One instance belongs to one activity instance and is not
 * reused after unbind.
 */
public class BuyTranCommDeatilSearchActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled and whose methods the listeners call. unbind sets it to
   * null, and that null is what makes a second unbind fail.
   */
  private BuyTranCommDeatilSearchActivity target;

  /**
   * Each View field from here to the reset button holds a view that received a click listener in
   * the constructor, so that unbind can remove exactly those listeners. They are assigned only in
   * the two-argument constructor and set to null in unbind. Adding a clickable view therefore
   * takes three edits: a field here, an assignment in a listener block, and a clearing pair in
   * unbind.
   */
  private View ll_min_shoudanriqi_view;
  private View ll_max_shoudanriqi_view;
  private View ll_min_shoucibuhuoriqi_view;
  private View ll_max_shoucibuhuoriqi_view;
  private View ll_birth1_view;
  private View ll_birth2_view;
  private View ll_fa1_view;
  private View ll_fa2_view;
  /**
   * The order of these fields has no effect. Each one is paired by name with a listener block in
   * the constructor and a clearing pair in unbind, and those two places use a different order from
   * this list.
   */
  private View ll_goods_search_supplier_view;
  private View ll_goods_search_out_view;
  private View ll_goods_search_inshop_view;
  private View ll_goods_search_add_view;
  private View ll_goods_search_shop_view;
  private View ll_goods_search_style_view;
  private View ll_goods_search_crea_view;
  private View ll_goods_search_type_view;
  private View ll_goods_search_danjuxiaoshou_view;
  private View ll_goods_search_yewuleixing_view;
  private View ll_goods_search_kehu_view;
  private View ll_goods_search_subject_view;
  private View ll_goods_search_ware_view;
  private View ll_goods_search_brand_view;
  private View ll_goods_search_year_view;
  private View ll_goods_search_season_view;
  private View ll_goods_search_usingfunds_view;
  private View ll_goods_search_profess_view;
  private View ll_goods_search_in_view;
  private View ll_goods_search_batch_view;
  private View ll_goods_search_class_view;
  private View ll_goods_search_color_view;
  private View ll_goods_search_area_view;
  /**
   * The three buttons are also stored, cast to Button, in the activity's btn_goods_search_*
   * fields. The plain View copies here exist only so that their listeners can be detached.
   */
  private View btn_goods_search_ok_view;
  private View btn_goods_search_cancel_view;
  private View btn_goods_search_reset_view;

  /**
   * Convenience constructor that searches the activity's window decor view for every id. It calls
   * getWindow().getDecorView(), so the content view must already be set. Otherwise the first
   * required lookup finds nothing and construction fails with IllegalStateException.
   */
  public BuyTranCommDeatilSearchActivity_ViewBinding(BuyTranCommDeatilSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because every anonymous listener below captures it and calls its methods.
   * source is the root of the id searches. A required id missing from its hierarchy aborts
   * construction before the object is returned.
   */
  public BuyTranCommDeatilSearchActivity_ViewBinding(final BuyTranCommDeatilSearchActivity target, View source) {
    // Stored first so that unbind can find the activity later. If a lookup below throws, the
    // activity fields assigned before that point stay set and no binding is returned to unbind
    // them.
    this.target = target;

    // Scratch variable reused by every listener block. Each block overwrites it, so the field
    // assigned right after each lookup is what keeps that view reachable for unbind.
    View view;
    // findRequiredViewAsType finds the view with this id under source and casts it to the given
    // class. If the id is absent, or the view is of another type, it throws IllegalStateException
    // whose message includes the quoted description. For example, if R.id.toolbar were a plain
    // View and not a Toolbar, binding would stop here with a message naming field 'toolbar'.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tv_center = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tv_center'", TextView.class);
    target.tv_save = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tv_save'", TextView.class);
    // Most filter sections arrive as a group: an arrow widget, a TagFlowLayout for the tags and a
    // MylinearLayout container. The "add" group is these three lines. Its container is looked up
    // again further down to receive a click listener, and both lookups return the same view.
    target.tv_goods_search_add_arrow = Utils.findRequiredViewAsType(source, R.id.tv_goods_search_add_arrow, "field 'tv_goods_search_add_arrow'", TextView.class);
    target.gv_goods_search_add = Utils.findRequiredViewAsType(source, R.id.gv_goods_search_add, "field 'gv_goods_search_add'", TagFlowLayout.class);
    target.ll_goods_search_add = Utils.findRequiredViewAsType(source, R.id.ll_goods_search_add, "field 'll_goods_search_add'", MylinearLayout.class);
    target.tv_goods_search_ware_arrow = Utils.findRequiredViewAsType(source, R.id.tv_goods_search_ware_arrow, "field 'tv_goods_search_ware_arrow'", TextView.class);
    target.gv_goods_search_ware = Utils.findRequiredViewAsType(source, R.id.gv_goods_search_ware, "field 'gv_goods_search_ware'", TagFlowLayout.class);
    target.ll_goods_search_ware = Utils.findRequiredViewAsType(source, R.id.ll_goods_search_ware, "field 'll_goods_search_ware'", MylinearLayout.class);
    // The supplier group binds two arrow views, a TextView and an ImageView, so it fills four
    // activity fields instead of three. Each lookup is independent, so a missing id names its own
    // field in the error.
    target.tv_goods_search_supplier_arrow = Utils.findRequiredViewAsType(source, R.id.tv_goods_search_supplier_arrow, "field 'tv_goods_search_supplier_arrow'", TextView.class);
    target.iv_goods_search_supplier_arrow = Utils.findRequiredViewAsType(source, R.id.iv_goods_search_supplier_arrow, "field 'iv_goods_search_supplier_arrow'", ImageView.class);
    target.gv_goods_search_supplier = Utils.findRequiredViewAsType(source, R.id.gv_goods_search_supplier, "field 'gv_goods_search_supplier'", TagFlowLayout.class);
    target.ll_goods_search_supplier = Utils.findRequiredViewAsType(source, R.id.ll_goods_search_supplier, "field 'll_goods_search_supplier'", MylinearLayout.class);
    // The brand, year, season, class, color and usingfunds groups that follow use an ImageView
    // arrow only, so their arrow fields must be ImageView-compatible or the cast check fails.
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
    // The three buttons are cast to Button here. They are found again near the end of the
    // constructor for their click listeners.
    target.btn_goods_search_ok = Utils.findRequiredViewAsType(source, R.id.btn_goods_search_ok, "field 'btn_goods_search_ok'", Button.class);
    target.btn_goods_search_cancel = Utils.findRequiredViewAsType(source, R.id.btn_goods_search_cancel, "field 'btn_goods_search_cancel'", Button.class);
    target.btn_goods_search_reset = Utils.findRequiredViewAsType(source, R.id.btn_goods_search_reset, "field 'btn_goods_search_reset'", Button.class);
    // The field name differs from the id: field iv_goods_search_areaArrow is filled from
    // R.id.iv_goods_search_area_arrow. The lookup goes by id alone, and the quoted text in any
    // error names the field, not the id.
    target.iv_goods_search_areaArrow = Utils.findRequiredViewAsType(source, R.id.iv_goods_search_area_arrow, "field 'iv_goods_search_areaArrow'", ImageView.class);
    target.gv_goods_search_area = Utils.findRequiredViewAsType(source, R.id.gv_goods_search_area, "field 'gv_goods_search_area'", TagFlowLayout.class);
    target.ll_goods_search_area = Utils.findRequiredViewAsType(source, R.id.ll_goods_search_area, "field 'll_goods_search_area'", MylinearLayout.class);
    // This ImageView is stored under iv_goods_search_area_profess, bound from the id of the same
    // name, next to the profess tag layout and container. Only the id ties it to the layout.
    target.iv_goods_search_area_profess = Utils.findRequiredViewAsType(source, R.id.iv_goods_search_area_profess, "field 'iv_goods_search_area_profess'", ImageView.class);
    target.gv_goods_search_profess = Utils.findRequiredViewAsType(source, R.id.gv_goods_search_profess, "field 'gv_goods_search_profess'", TagFlowLayout.class);
    target.ll_goods_search_profess = Utils.findRequiredViewAsType(source, R.id.ll_goods_search_profess, "field 'll_goods_search_profess'", MylinearLayout.class);
    // The batch, crea, style, subject, shop, in, type, out and inshop groups bind no arrow image.
    // The crea, subject and type groups each add a TextView, and every container here later gets
    // its own listener.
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
    // Field ll_good_search_fa, with singular "good", is filled from id ll_goods_search_fa. Unlike
    // the filter containers it is a plain LinearLayout, and it gets no click listener in this
    // class.
    target.ll_good_search_fa = Utils.findRequiredViewAsType(source, R.id.ll_goods_search_fa, "field 'll_good_search_fa'", LinearLayout.class);
    target.tv_goods_search_fa = Utils.findRequiredViewAsType(source, R.id.tv_goods_search_fa, "field 'tv_goods_search_fa'", TextView.class);
    // tv_birth1/tv_birth2 and tv_fa1/tv_fa2 are labels whose LinearLayout containers, bound a few
    // lines down, are the views that receive clicks. The handlers then presumably update these
    // labels through the activity's own fields.
    target.tv_birth1 = Utils.findRequiredViewAsType(source, R.id.tv_birth1, "field 'tv_birth1'", TextView.class);
    target.tv_birth2 = Utils.findRequiredViewAsType(source, R.id.tv_birth2, "field 'tv_birth2'", TextView.class);
    target.tv_fa1 = Utils.findRequiredViewAsType(source, R.id.tv_fa1, "field 'tv_fa1'", TextView.class);
    target.tv_fa2 = Utils.findRequiredViewAsType(source, R.id.tv_fa2, "field 'tv_fa2'", TextView.class);
    target.ll_birth1 = Utils.findRequiredViewAsType(source, R.id.ll_birth1, "field 'll_birth1'", LinearLayout.class);
    target.ll_birth2 = Utils.findRequiredViewAsType(source, R.id.ll_birth2, "field 'll_birth2'", LinearLayout.class);
    target.tv_goods_search_birthday = Utils.findRequiredViewAsType(source, R.id.tv_goods_search_birthday, "field 'tv_goods_search_birthday'", TextView.class);
    // Field ll_good_search_birthday is filled from id ll_goods_search_birthday, another case where
    // only the id must match the layout.
    target.ll_good_search_birthday = Utils.findRequiredViewAsType(source, R.id.ll_goods_search_birthday, "field 'll_good_search_birthday'", LinearLayout.class);
    target.ll_fa1 = Utils.findRequiredViewAsType(source, R.id.ll_fa1, "field 'll_fa1'", LinearLayout.class);
    target.ll_fa2 = Utils.findRequiredViewAsType(source, R.id.ll_fa2, "field 'll_fa2'", LinearLayout.class);
    // Range inputs: a label TextView, two EditTexts and a LinearLayout container. None of them
    // gets a listener here, so any values typed in them are read by the activity's own code
    // through these fields.
    target.tv_quantity = Utils.findRequiredViewAsType(source, R.id.tv_quantity, "field 'tv_quantity'", TextView.class);
    target.et_quantity1 = Utils.findRequiredViewAsType(source, R.id.et_quantity1, "field 'et_quantity1'", EditText.class);
    target.et_quantity2 = Utils.findRequiredViewAsType(source, R.id.et_quantity2, "field 'et_quantity2'", EditText.class);
    target.ll_quantity = Utils.findRequiredViewAsType(source, R.id.ll_quantity, "field 'll_quantity'", LinearLayout.class);
    target.tv_amount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tv_amount'", TextView.class);
    target.et_amount1 = Utils.findRequiredViewAsType(source, R.id.et_amount1, "field 'et_amount1'", EditText.class);
    target.et_amount2 = Utils.findRequiredViewAsType(source, R.id.et_amount2, "field 'et_amount2'", EditText.class);
    target.ll_amount = Utils.findRequiredViewAsType(source, R.id.ll_amount, "field 'll_amount'", LinearLayout.class);
    // A second range block with its own ids, et_quantity12 and et_quantity22 among them. Each id
    // is looked up separately, so each must exist in the layout even if the block is hidden.
    target.tv_quantity2 = Utils.findRequiredViewAsType(source, R.id.tv_quantity2, "field 'tv_quantity2'", TextView.class);
    target.et_quantity12 = Utils.findRequiredViewAsType(source, R.id.et_quantity12, "field 'et_quantity12'", EditText.class);
    target.et_quantity22 = Utils.findRequiredViewAsType(source, R.id.et_quantity22, "field 'et_quantity22'", EditText.class);
    target.ll_quantity2 = Utils.findRequiredViewAsType(source, R.id.ll_quantity2, "field 'll_quantity2'", LinearLayout.class);
    target.tv_amount2 = Utils.findRequiredViewAsType(source, R.id.tv_amount2, "field 'tv_amount2'", TextView.class);
    target.et_amount12 = Utils.findRequiredViewAsType(source, R.id.et_amount12, "field 'et_amount12'", EditText.class);
    target.et_amount22 = Utils.findRequiredViewAsType(source, R.id.et_amount22, "field 'et_amount22'", EditText.class);
    target.ll_amount2 = Utils.findRequiredViewAsType(source, R.id.ll_amount2, "field 'll_amount2'", LinearLayout.class);
    // The shoudanriqi block binds an outer container plus min and max sub-containers, each paired
    // with a TextView. Only the min and max sub-containers get click listeners below, which call
    // the activity's methods of the same names.
    target.ll_shoudanriqi = Utils.findRequiredViewAsType(source, R.id.ll_shoudanriqi, "field 'll_shoudanriqi'", LinearLayout.class);
    target.ll_min_shoudanriqi = Utils.findRequiredViewAsType(source, R.id.ll_min_shoudanriqi, "field 'll_min_shoudanriqi'", LinearLayout.class);
    target.tv_min_shoudanriqi = Utils.findRequiredViewAsType(source, R.id.tv_min_shoudanriqi, "field 'tv_min_shoudanriqi'", TextView.class);
    target.ll_max_shoudanriqi = Utils.findRequiredViewAsType(source, R.id.ll_max_shoudanriqi, "field 'll_max_shoudanriqi'", LinearLayout.class);
    target.tv_max_shoudanriqi = Utils.findRequiredViewAsType(source, R.id.tv_max_shoudanriqi, "field 'tv_max_shoudanriqi'", TextView.class);
    // Each block from here through weibutianshu binds a LinearLayout with an et_min_ and et_max_
    // EditText pair. No listener is attached to these, matching the earlier quantity and amount
    // ranges.
    target.ll_shoudanliangqujian = Utils.findRequiredViewAsType(source, R.id.ll_shoudanliangqujian, "field 'll_shoudanliangqujian'", LinearLayout.class);
    target.et_min_shoudanliangqujian = Utils.findRequiredViewAsType(source, R.id.et_min_shoudanliangqujian, "field 'et_min_shoudanliangqujian'", EditText.class);
    target.et_max_shoudanliangqujian = Utils.findRequiredViewAsType(source, R.id.et_max_shoudanliangqujian, "field 'et_max_shoudanliangqujian'", EditText.class);
    // The shoucibuhuoriqi block mirrors the shoudanriqi one: outer container, min and max
    // sub-containers with their TextViews, and listeners only on the two sub-containers.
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
    // The danjuxiaoshou, yewuleixing and kehu groups use TextView arrows. In the kehu group the
    // container is bound before its tags and arrow, which changes nothing because every lookup is
    // independent.
    target.gv_goods_search_danjuxiaoshou = Utils.findRequiredViewAsType(source, R.id.gv_goods_search_danjuxiaoshou, "field 'gv_goods_search_danjuxiaoshou'", TagFlowLayout.class);
    target.tv_goods_search_danjuxiaoshou_arrow = Utils.findRequiredViewAsType(source, R.id.tv_goods_search_danjuxiaoshou_arrow, "field 'tv_goods_search_danjuxiaoshou_arrow'", TextView.class);
    target.ll_goods_search_danjuxiaoshou = Utils.findRequiredViewAsType(source, R.id.ll_goods_search_danjuxiaoshou, "field 'll_goods_search_danjuxiaoshou'", MylinearLayout.class);
    target.gv_goods_search_yewuleixing = Utils.findRequiredViewAsType(source, R.id.gv_goods_search_yewuleixing, "field 'gv_goods_search_yewuleixing'", TagFlowLayout.class);
    target.tv_goods_search_yewuleixing_arrow = Utils.findRequiredViewAsType(source, R.id.tv_goods_search_yewuleixing_arrow, "field 'tv_goods_search_yewuleixing_arrow'", TextView.class);
    target.ll_goods_search_yewuleixing = Utils.findRequiredViewAsType(source, R.id.ll_goods_search_yewuleixing, "field 'll_goods_search_yewuleixing'", MylinearLayout.class);
    target.ll_goods_search_kehu = Utils.findRequiredViewAsType(source, R.id.ll_goods_search_kehu, "field 'll_goods_search_kehu'", MylinearLayout.class);
    target.gv_goods_search_kehu = Utils.findRequiredViewAsType(source, R.id.gv_goods_search_kehu, "field 'gv_goods_search_kehu'", TagFlowLayout.class);
    target.tv_goods_search_kehu_arrow = Utils.findRequiredViewAsType(source, R.id.tv_goods_search_kehu_arrow, "field 'tv_goods_search_kehu_arrow'", TextView.class);
    // findRequiredView returns an untyped View; its description names the handler method so a
    // missing id is reported in those terms. R.id.ll_min_shoudanriqi was already bound into
    // target.ll_min_shoudanriqi above, so both references point to the same view.
    view = Utils.findRequiredView(source, R.id.ll_min_shoudanriqi, "method 'll_min_shoudanriqi'");
    // Kept before the listener is set so that unbind can later call setOnClickListener(null) on
    // this exact view.
    ll_min_shoudanriqi_view = view;
    // ButterKnife's DebouncingOnClickListener ignores a click while a previous click's re-enable
    // is still pending on the main thread. That flag is shared by all such listeners, so two rapid
    // taps, even on different rows of this screen, yield a single handler call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view p0 is not passed on, because the handler takes no arguments. That is
        // why each clickable view gets its own listener calling its own method.
        target.ll_min_shoudanriqi();
      }
    });
    // Upper-bound counterpart of the previous block. Clicking the max container calls
    // target.ll_max_shoudanriqi(), which is independent of the min handler.
    view = Utils.findRequiredView(source, R.id.ll_max_shoudanriqi, "method 'll_max_shoudanriqi'");
    ll_max_shoudanriqi_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_max_shoudanriqi();
      }
    });
    // Same min/max pattern for the shoucibuhuoriqi sub-containers. Each handler is named exactly
    // after its view id.
    view = Utils.findRequiredView(source, R.id.ll_min_shoucibuhuoriqi, "method 'll_min_shoucibuhuoriqi'");
    ll_min_shoucibuhuoriqi_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_min_shoucibuhuoriqi();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_max_shoucibuhuoriqi, "method 'll_max_shoucibuhuoriqi'");
    ll_max_shoucibuhuoriqi_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_max_shoucibuhuoriqi();
      }
    });
    // Clicking the ll_birth1 container calls target.ll_birth1(), a handler named after the
    // container itself.
    view = Utils.findRequiredView(source, R.id.ll_birth1, "method 'll_birth1'");
    ll_birth1_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_birth1();
      }
    });
    // Here the handler follows the label's name, not the container's: clicking ll_birth2 calls
    // target.tv_birth2(). The description string also names 'tv_birth2', so a missing ll_birth2 id
    // reports that method.
    view = Utils.findRequiredView(source, R.id.ll_birth2, "method 'tv_birth2'");
    ll_birth2_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_birth2();
      }
    });
    // Same naming as the previous block: clicks on the ll_fa1 and ll_fa2 containers call tv_fa1()
    // and tv_fa2() on the activity.
    view = Utils.findRequiredView(source, R.id.ll_fa1, "method 'tv_fa1'");
    ll_fa1_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_fa1();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_fa2, "method 'tv_fa2'");
    ll_fa2_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_fa2();
      }
    });
    // The supplier container calls the handler with the Onclick suffix. Its view is also
    // target.ll_goods_search_supplier, bound earlier as a MylinearLayout.
    view = Utils.findRequiredView(source, R.id.ll_goods_search_supplier, "method 'll_goods_search_supplierOnclick'");
    ll_goods_search_supplier_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_goods_search_supplierOnclick();
      }
    });
    // Handlers for the out, inshop, add, shop, style, crea and type containers that follow carry
    // the container's exact name, with no suffix.
    view = Utils.findRequiredView(source, R.id.ll_goods_search_out, "method 'll_goods_search_out'");
    ll_goods_search_out_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_goods_search_out();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_goods_search_inshop, "method 'll_goods_search_inshop'");
    ll_goods_search_inshop_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_goods_search_inshop();
      }
    });
    // ll_goods_search_add is the same MylinearLayout already stored in target.ll_goods_search_add.
    // Setting another click listener on it elsewhere would replace this one, since a view holds a
    // single OnClickListener.
    view = Utils.findRequiredView(source, R.id.ll_goods_search_add, "method 'll_goods_search_add'");
    ll_goods_search_add_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_goods_search_add();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_goods_search_shop, "method 'll_goods_search_shop'");
    ll_goods_search_shop_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_goods_search_shop();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_goods_search_style, "method 'll_goods_search_style'");
    ll_goods_search_style_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_goods_search_style();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_goods_search_crea, "method 'll_goods_search_crea'");
    ll_goods_search_crea_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_goods_search_crea();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_goods_search_type, "method 'll_goods_search_type'");
    ll_goods_search_type_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_goods_search_type();
      }
    });
    // The danjuxiaoshou and yewuleixing containers call handlers named after them. The kehu
    // container then uses the Onclick suffix form.
    view = Utils.findRequiredView(source, R.id.ll_goods_search_danjuxiaoshou, "method 'll_goods_search_danjuxiaoshou'");
    ll_goods_search_danjuxiaoshou_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_goods_search_danjuxiaoshou();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_goods_search_yewuleixing, "method 'll_goods_search_yewuleixing'");
    ll_goods_search_yewuleixing_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_goods_search_yewuleixing();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_goods_search_kehu, "method 'll_goods_search_kehuOnclick'");
    ll_goods_search_kehu_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_goods_search_kehuOnclick();
      }
    });
    // The subject container calls ll_good_search_subject(), with singular "good", so the handler
    // name does not follow the id R.id.ll_goods_search_subject.
    view = Utils.findRequiredView(source, R.id.ll_goods_search_subject, "method 'll_good_search_subject'");
    ll_goods_search_subject_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_good_search_subject();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_goods_search_ware, "method 'll_goods_search_ware'");
    ll_goods_search_ware_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_goods_search_ware();
      }
    });
    // The brand, year, season, usingfunds and profess containers call Onclick-suffixed handlers.
    // The in and batch containers that come next do not.
    view = Utils.findRequiredView(source, R.id.ll_goods_search_brand, "method 'll_goods_search_brandOnclick'");
    ll_goods_search_brand_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_goods_search_brandOnclick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_goods_search_year, "method 'll_goods_search_yearOnclick'");
    ll_goods_search_year_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_goods_search_yearOnclick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_goods_search_season, "method 'll_goods_search_seasonOnclick'");
    ll_goods_search_season_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_goods_search_seasonOnclick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_goods_search_usingfunds, "method 'll_goods_search_usingfundsOnclick'");
    ll_goods_search_usingfunds_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_goods_search_usingfundsOnclick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_goods_search_profess, "method 'll_goods_search_professOnclick'");
    ll_goods_search_profess_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_goods_search_professOnclick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_goods_search_in, "method 'll_goods_search_in'");
    ll_goods_search_in_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_goods_search_in();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_goods_search_batch, "method 'll_goods_search_batch'");
    ll_goods_search_batch_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_goods_search_batch();
      }
    });
    // The class and color containers use the Onclick suffix. The area handler below spells it
    // OnClick, and that exact spelling must exist on the activity.
    view = Utils.findRequiredView(source, R.id.ll_goods_search_class, "method 'll_goods_search_classOnclick'");
    ll_goods_search_class_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_goods_search_classOnclick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_goods_search_color, "method 'll_goods_search_colorOnclick'");
    ll_goods_search_color_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_goods_search_colorOnclick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_goods_search_area, "method 'll_goods_search_areaOnClick'");
    ll_goods_search_area_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_goods_search_areaOnClick();
      }
    });
    // The OK button's click goes to btn_goods_search_okOnclick(), the same debounced path as the
    // filter rows, so a fast tap on a row and then OK may drop the second tap.
    view = Utils.findRequiredView(source, R.id.btn_goods_search_ok, "method 'btn_goods_search_okOnclick'");
    btn_goods_search_ok_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_goods_search_okOnclick();
      }
    });
    // The cancel button calls btn_goods_search_cancelOnclick(). Like every handler here, it runs
    // on the main thread in the click dispatch.
    view = Utils.findRequiredView(source, R.id.btn_goods_search_cancel, "method 'btn_goods_search_cancelOnclick'");
    btn_goods_search_cancel_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_goods_search_cancelOnclick();
      }
    });
    // Last listener attached; the blocks attach in source order. If a lookup above this point
    // throws, the listeners already attached stay on their views and no binding is returned.
    view = Utils.findRequiredView(source, R.id.btn_goods_search_reset, "method 'btn_goods_search_resetOnclick'");
    btn_goods_search_reset_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_goods_search_resetOnclick();
      }
    });
  }

  /**
   * Unbinder contract: releases everything the constructor set up. Call it once, after which this
   * object keeps no reference to the activity.
   */
  @Override
  public void unbind() {
    // Copied to a local so the field can be cleared right away while the clearing steps below
    // still reach the activity.
    BuyTranCommDeatilSearchActivity target = this.target;
    // Guard against a second call: the first call leaves this.target null, so a repeated unbind
    // throws IllegalStateException instead of touching the views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets, so a repeated unbind is rejected by the guard above rather
    // than reaching the listener removal below.
    this.target = null;

    // Every activity field assigned in the constructor is set back to null. Activity code that
    // reads one of these after unbind gets null, and dereferencing it throws NullPointerException.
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
    // Fields whose names differ from their ids, such as ll_good_search_fa here, are cleared under
    // the field name. Clearing goes through the activity's fields, not through the layout.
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
    target.ll_goods_search_kehu = null;
    target.gv_goods_search_kehu = null;
    target.tv_goods_search_kehu_arrow = null;

    // Each listener captures the activity through the final target parameter. Setting it to null
    // breaks the link from the view to the activity, and the field is cleared next. All 34 view
    // fields are handled this way, each as one call followed by one assignment.
    ll_min_shoudanriqi_view.setOnClickListener(null);
    ll_min_shoudanriqi_view = null;
    ll_max_shoudanriqi_view.setOnClickListener(null);
    ll_max_shoudanriqi_view = null;
    ll_min_shoucibuhuoriqi_view.setOnClickListener(null);
    ll_min_shoucibuhuoriqi_view = null;
    ll_max_shoucibuhuoriqi_view.setOnClickListener(null);
    ll_max_shoucibuhuoriqi_view = null;
    ll_birth1_view.setOnClickListener(null);
    ll_birth1_view = null;
    ll_birth2_view.setOnClickListener(null);
    ll_birth2_view = null;
    ll_fa1_view.setOnClickListener(null);
    ll_fa1_view = null;
    ll_fa2_view.setOnClickListener(null);
    ll_fa2_view = null;
    ll_goods_search_supplier_view.setOnClickListener(null);
    ll_goods_search_supplier_view = null;
    ll_goods_search_out_view.setOnClickListener(null);
    ll_goods_search_out_view = null;
    ll_goods_search_inshop_view.setOnClickListener(null);
    ll_goods_search_inshop_view = null;
    ll_goods_search_add_view.setOnClickListener(null);
    ll_goods_search_add_view = null;
    ll_goods_search_shop_view.setOnClickListener(null);
    ll_goods_search_shop_view = null;
    ll_goods_search_style_view.setOnClickListener(null);
    ll_goods_search_style_view = null;
    ll_goods_search_crea_view.setOnClickListener(null);
    ll_goods_search_crea_view = null;
    ll_goods_search_type_view.setOnClickListener(null);
    ll_goods_search_type_view = null;
    // These calls need the fields to be non-null, which holds after a normal construction because
    // every listener block assigned its field before attaching the listener.
    ll_goods_search_danjuxiaoshou_view.setOnClickListener(null);
    ll_goods_search_danjuxiaoshou_view = null;
    ll_goods_search_yewuleixing_view.setOnClickListener(null);
    ll_goods_search_yewuleixing_view = null;
    ll_goods_search_kehu_view.setOnClickListener(null);
    ll_goods_search_kehu_view = null;
    ll_goods_search_subject_view.setOnClickListener(null);
    ll_goods_search_subject_view = null;
    ll_goods_search_ware_view.setOnClickListener(null);
    ll_goods_search_ware_view = null;
    ll_goods_search_brand_view.setOnClickListener(null);
    ll_goods_search_brand_view = null;
    ll_goods_search_year_view.setOnClickListener(null);
    ll_goods_search_year_view = null;
    ll_goods_search_season_view.setOnClickListener(null);
    ll_goods_search_season_view = null;
    ll_goods_search_usingfunds_view.setOnClickListener(null);
    ll_goods_search_usingfunds_view = null;
    ll_goods_search_profess_view.setOnClickListener(null);
    ll_goods_search_profess_view = null;
    ll_goods_search_in_view.setOnClickListener(null);
    ll_goods_search_in_view = null;
    ll_goods_search_batch_view.setOnClickListener(null);
    ll_goods_search_batch_view = null;
    ll_goods_search_class_view.setOnClickListener(null);
    ll_goods_search_class_view = null;
    ll_goods_search_color_view.setOnClickListener(null);
    ll_goods_search_color_view = null;
    ll_goods_search_area_view.setOnClickListener(null);
    ll_goods_search_area_view = null;
    // The buttons are detached last, mirroring their place at the end of the constructor. After
    // this, no view bound here calls back into the activity.
    btn_goods_search_ok_view.setOnClickListener(null);
    btn_goods_search_ok_view = null;
    btn_goods_search_cancel_view.setOnClickListener(null);
    btn_goods_search_cancel_view = null;
    btn_goods_search_reset_view.setOnClickListener(null);
    btn_goods_search_reset_view = null;
  }
}
