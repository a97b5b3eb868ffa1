/*
 * Connects an activity's search-filter screen to its layout by copying views into the activity's
 * fields and attaching click listeners that call the activity's handler methods. The constructor
 * does all the lookups in one pass: first the typed field assignments, then one listener block per
 * clickable view. The binding keeps its own references to the listener views. unbind later uses
 * them to detach every listener after it has nulled the activity's fields. The object is
 * single-use: unbind may run once, after the constructor has completed.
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
 * Implements the ButterKnife Unbinder contract, so whoever holds this object calls unbind once
 * when the activity's views are no longer needed. The instance exists only if its constructor
 * finished every lookup, because any missing view throws out of the constructor before the object
 * is returned.
 */
public class NetStoragebySupplierDeatilSearchActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared at the start of unbind. A null value is how unbind
   * recognises a second call, so nothing else may assign it.
   */
  private NetStoragebySupplierDeatilSearchActivity target;

  /**
   * Each private View field below holds a view that received a click listener in the constructor.
   * They mirror views that are also stored in the activity's own fields. unbind nulls those
   * activity fields first, so it needs these separate references to detach the listeners
   * afterwards.
   */
  private View llMinShoudanriqi;

  private View llMaxShoudanriqi;

  private View llMinShoucibuhuoriqi;

  private View llMaxShoucibuhuoriqi;

  private View llBirth1;

  private View llBirth2;

  private View llFa1;

  private View llFa2;

  private View llGoodsSearchSupplier;

  private View llGoodsSearchOut;

  private View llGoodsSearchInshop;

  private View llGoodsSearchAdd;

  private View llGoodsSearchShop;

  private View llGoodsSearchStyle;

  private View llGoodsSearchCrea;

  private View llGoodsSearchType;

  private View llGoodsSearchDanjuxiaoshou;

  private View llGoodsSearchYewuleixing;

  private View llGoodsSearchSubject;

  private View llGoodsSearchWare;

  private View llGoodsSearchBrand;

  private View llGoodsSearchYear;

  private View llGoodsSearchSeason;

  private View llGoodsSearchUsingfunds;

  private View llGoodsSearchProfess;

  private View llGoodsSearchIn;

  private View llGoodsSearchBatch;

  private View llGoodsSearchClass;

  private View llGoodsSearchColor;

  private View llGoodsSearchArea;

  /**
   * The three button fields reference the same Button objects as target.btn_goods_search_ok,
   * target.btn_goods_search_cancel and target.btn_goods_search_reset. They are looked up a second
   * time as plain View for the listener wiring.
   */
  private View btnGoodsSearchOk;

  private View btnGoodsSearchCancel;

  private View btnGoodsSearchReset;

  /**
   * Convenience form for an activity. It searches the whole window, so it only works after the
   * activity's content view has been set. Called earlier, the first required lookup finds nothing
   * and throws IllegalStateException.
   */
  public NetStoragebySupplierDeatilSearchActivity_ViewBinding(
      NetStoragebySupplierDeatilSearchActivity target) {
    // getDecorView returns the root of the window, which contains both the toolbar and the
    // inflated content. Every id below can therefore be found from one root, whichever part of the
    // window it sits in.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source can be any view whose subtree contains every id used below. target is final because
   * each anonymous listener class captures this parameter directly, not the field this.target.
   */
  public NetStoragebySupplierDeatilSearchActivity_ViewBinding(
      final NetStoragebySupplierDeatilSearchActivity target, View source) {
    this.target = target;

    // Reused for each clickable view in turn. Each value is copied into its own private field
    // before the next lookup overwrites it.
    View view;
    // findRequiredViewAsType searches source for the id and casts the result. If the id is absent
    // or the view has another class, it throws IllegalStateException, and the quoted description
    // appears in the message. A failure partway leaves every earlier field assigned and no
    // listeners attached, so the order of these lines decides how much is bound.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tv_center = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tv_center'", TextView.class);
    target.tv_save = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tv_save'", TextView.class);
    // Most filter sections bind as a group: an arrow indicator, a TagFlowLayout holding the
    // section's tags, and a MylinearLayout container. For example, the add section is
    // tv_goods_search_add_arrow, gv_goods_search_add and ll_goods_search_add. Its container later
    // also gets a click listener.
    target.tv_goods_search_add_arrow = Utils.findRequiredViewAsType(source, R.id.tv_goods_search_add_arrow, "field 'tv_goods_search_add_arrow'", TextView.class);
    target.gv_goods_search_add = Utils.findRequiredViewAsType(source, R.id.gv_goods_search_add, "field 'gv_goods_search_add'", TagFlowLayout.class);
    target.ll_goods_search_add = Utils.findRequiredViewAsType(source, R.id.ll_goods_search_add, "field 'll_goods_search_add'", MylinearLayout.class);
    target.tv_goods_search_ware_arrow = Utils.findRequiredViewAsType(source, R.id.tv_goods_search_ware_arrow, "field 'tv_goods_search_ware_arrow'", TextView.class);
    target.gv_goods_search_ware = Utils.findRequiredViewAsType(source, R.id.gv_goods_search_ware, "field 'gv_goods_search_ware'", TagFlowLayout.class);
    target.ll_goods_search_ware = Utils.findRequiredViewAsType(source, R.id.ll_goods_search_ware, "field 'll_goods_search_ware'", MylinearLayout.class);
    // The supplier section binds two arrow indicators, a TextView and an ImageView, under separate
    // ids. Both must exist in the layout.
    target.tv_goods_search_supplier_arrow = Utils.findRequiredViewAsType(source, R.id.tv_goods_search_supplier_arrow, "field 'tv_goods_search_supplier_arrow'", TextView.class);
    target.iv_goods_search_supplier_arrow = Utils.findRequiredViewAsType(source, R.id.iv_goods_search_supplier_arrow, "field 'iv_goods_search_supplier_arrow'", ImageView.class);
    target.gv_goods_search_supplier = Utils.findRequiredViewAsType(source, R.id.gv_goods_search_supplier, "field 'gv_goods_search_supplier'", TagFlowLayout.class);
    target.ll_goods_search_supplier = Utils.findRequiredViewAsType(source, R.id.ll_goods_search_supplier, "field 'll_goods_search_supplier'", MylinearLayout.class);
    // The brand, year, season, class, color and usingfunds sections use an ImageView arrow rather
    // than a TextView. Changing the widget type in the layout means changing the class argument
    // here and the field type in the activity, or the cast fails at runtime.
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
    // The buttons are cast to Button for the activity's fields. Their click handling is wired
    // separately near the end of the constructor.
    target.btn_goods_search_ok = Utils.findRequiredViewAsType(source, R.id.btn_goods_search_ok, "field 'btn_goods_search_ok'", Button.class);
    target.btn_goods_search_cancel = Utils.findRequiredViewAsType(source, R.id.btn_goods_search_cancel, "field 'btn_goods_search_cancel'", Button.class);
    target.btn_goods_search_reset = Utils.findRequiredViewAsType(source, R.id.btn_goods_search_reset, "field 'btn_goods_search_reset'", Button.class);
    // The activity field is named iv_goods_search_areaArrow, but the id is
    // iv_goods_search_area_arrow. The description text follows the field name, so an error message
    // names the field rather than the id. Renaming either one means updating this line.
    target.iv_goods_search_areaArrow = Utils.findRequiredViewAsType(source, R.id.iv_goods_search_area_arrow, "field 'iv_goods_search_areaArrow'", ImageView.class);
    target.gv_goods_search_area = Utils.findRequiredViewAsType(source, R.id.gv_goods_search_area, "field 'gv_goods_search_area'", TagFlowLayout.class);
    target.ll_goods_search_area = Utils.findRequiredViewAsType(source, R.id.ll_goods_search_area, "field 'll_goods_search_area'", MylinearLayout.class);
    // The profess section's ImageView comes from id iv_goods_search_area_profess. That id shares
    // the area prefix but is stored next to the profess flow layout and container.
    target.iv_goods_search_area_profess = Utils.findRequiredViewAsType(source, R.id.iv_goods_search_area_profess, "field 'iv_goods_search_area_profess'", ImageView.class);
    target.gv_goods_search_profess = Utils.findRequiredViewAsType(source, R.id.gv_goods_search_profess, "field 'gv_goods_search_profess'", TagFlowLayout.class);
    target.ll_goods_search_profess = Utils.findRequiredViewAsType(source, R.id.ll_goods_search_profess, "field 'll_goods_search_profess'", MylinearLayout.class);
    // The batch, crea, style, subject, shop, in, type, out and inshop sections bind no arrow
    // image. crea, subject and type each add a TextView. The rest bind only the flow layout and
    // the container.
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
    // Field ll_good_search_fa, without the s, is filled from id ll_goods_search_fa. It is a plain
    // LinearLayout rather than MylinearLayout, so the activity cannot treat it as one of the tag
    // sections.
    target.ll_good_search_fa = Utils.findRequiredViewAsType(source, R.id.ll_goods_search_fa, "field 'll_good_search_fa'", LinearLayout.class);
    target.tv_goods_search_fa = Utils.findRequiredViewAsType(source, R.id.tv_goods_search_fa, "field 'tv_goods_search_fa'", TextView.class);
    // tv_birth1, tv_birth2, tv_fa1 and tv_fa2 are the text views inside the ll_birth and ll_fa
    // rows bound just below. Only the rows get click listeners, so a tap anywhere on a row reaches
    // the handler.
    target.tv_birth1 = Utils.findRequiredViewAsType(source, R.id.tv_birth1, "field 'tv_birth1'", TextView.class);
    target.tv_birth2 = Utils.findRequiredViewAsType(source, R.id.tv_birth2, "field 'tv_birth2'", TextView.class);
    target.tv_fa1 = Utils.findRequiredViewAsType(source, R.id.tv_fa1, "field 'tv_fa1'", TextView.class);
    target.tv_fa2 = Utils.findRequiredViewAsType(source, R.id.tv_fa2, "field 'tv_fa2'", TextView.class);
    target.ll_birth1 = Utils.findRequiredViewAsType(source, R.id.ll_birth1, "field 'll_birth1'", LinearLayout.class);
    target.ll_birth2 = Utils.findRequiredViewAsType(source, R.id.ll_birth2, "field 'll_birth2'", LinearLayout.class);
    target.tv_goods_search_birthday = Utils.findRequiredViewAsType(source, R.id.tv_goods_search_birthday, "field 'tv_goods_search_birthday'", TextView.class);
    // Like ll_good_search_fa, the field name drops the s from the id ll_goods_search_birthday. The
    // description uses the field spelling.
    target.ll_good_search_birthday = Utils.findRequiredViewAsType(source, R.id.ll_goods_search_birthday, "field 'll_good_search_birthday'", LinearLayout.class);
    target.ll_fa1 = Utils.findRequiredViewAsType(source, R.id.ll_fa1, "field 'll_fa1'", LinearLayout.class);
    target.ll_fa2 = Utils.findRequiredViewAsType(source, R.id.ll_fa2, "field 'll_fa2'", LinearLayout.class);
    // The quantity and amount groups each bind a label TextView, two EditText fields numbered 1
    // and 2, and a LinearLayout container. None of them gets a listener here; the EditTexts are
    // only made reachable through the activity's fields.
    target.tv_quantity = Utils.findRequiredViewAsType(source, R.id.tv_quantity, "field 'tv_quantity'", TextView.class);
    target.et_quantity1 = Utils.findRequiredViewAsType(source, R.id.et_quantity1, "field 'et_quantity1'", EditText.class);
    target.et_quantity2 = Utils.findRequiredViewAsType(source, R.id.et_quantity2, "field 'et_quantity2'", EditText.class);
    target.ll_quantity = Utils.findRequiredViewAsType(source, R.id.ll_quantity, "field 'll_quantity'", LinearLayout.class);
    target.tv_amount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tv_amount'", TextView.class);
    target.et_amount1 = Utils.findRequiredViewAsType(source, R.id.et_amount1, "field 'et_amount1'", EditText.class);
    target.et_amount2 = Utils.findRequiredViewAsType(source, R.id.et_amount2, "field 'et_amount2'", EditText.class);
    target.ll_amount = Utils.findRequiredViewAsType(source, R.id.ll_amount, "field 'll_amount'", LinearLayout.class);
    // The second quantity and amount groups repeat the pattern with a trailing 2. et_quantity12 is
    // field 1 of the second quantity group and et_quantity22 is field 2, not a twelfth or
    // twenty-second field.
    target.tv_quantity2 = Utils.findRequiredViewAsType(source, R.id.tv_quantity2, "field 'tv_quantity2'", TextView.class);
    target.et_quantity12 = Utils.findRequiredViewAsType(source, R.id.et_quantity12, "field 'et_quantity12'", EditText.class);
    target.et_quantity22 = Utils.findRequiredViewAsType(source, R.id.et_quantity22, "field 'et_quantity22'", EditText.class);
    target.ll_quantity2 = Utils.findRequiredViewAsType(source, R.id.ll_quantity2, "field 'll_quantity2'", LinearLayout.class);
    target.tv_amount2 = Utils.findRequiredViewAsType(source, R.id.tv_amount2, "field 'tv_amount2'", TextView.class);
    target.et_amount12 = Utils.findRequiredViewAsType(source, R.id.et_amount12, "field 'et_amount12'", EditText.class);
    target.et_amount22 = Utils.findRequiredViewAsType(source, R.id.et_amount22, "field 'et_amount22'", EditText.class);
    target.ll_amount2 = Utils.findRequiredViewAsType(source, R.id.ll_amount2, "field 'll_amount2'", LinearLayout.class);
    // ll_shoudanriqi contains min and max rows, each a LinearLayout with its own TextView. Those
    // two rows are wired to click handlers further down; the outer container is not.
    target.ll_shoudanriqi = Utils.findRequiredViewAsType(source, R.id.ll_shoudanriqi, "field 'll_shoudanriqi'", LinearLayout.class);
    target.ll_min_shoudanriqi = Utils.findRequiredViewAsType(source, R.id.ll_min_shoudanriqi, "field 'll_min_shoudanriqi'", LinearLayout.class);
    target.tv_min_shoudanriqi = Utils.findRequiredViewAsType(source, R.id.tv_min_shoudanriqi, "field 'tv_min_shoudanriqi'", TextView.class);
    target.ll_max_shoudanriqi = Utils.findRequiredViewAsType(source, R.id.ll_max_shoudanriqi, "field 'll_max_shoudanriqi'", LinearLayout.class);
    target.tv_max_shoudanriqi = Utils.findRequiredViewAsType(source, R.id.tv_max_shoudanriqi, "field 'tv_max_shoudanriqi'", TextView.class);
    // The shoudanliangqujian, zongbuhuoliangqujian, zongtuiliang and weibutianshu groups each bind
    // a container and an et_min / et_max pair of EditTexts, with no listeners.
    target.ll_shoudanliangqujian = Utils.findRequiredViewAsType(source, R.id.ll_shoudanliangqujian, "field 'll_shoudanliangqujian'", LinearLayout.class);
    target.et_min_shoudanliangqujian = Utils.findRequiredViewAsType(source, R.id.et_min_shoudanliangqujian, "field 'et_min_shoudanliangqujian'", EditText.class);
    target.et_max_shoudanliangqujian = Utils.findRequiredViewAsType(source, R.id.et_max_shoudanliangqujian, "field 'et_max_shoudanliangqujian'", EditText.class);
    // The shoucibuhuoriqi group has the same shape as shoudanriqi: a container, clickable min and
    // max rows, and a TextView inside each row.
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
    // The danjuxiaoshou and yewuleixing sections pair a TextView arrow with a TagFlowLayout and a
    // MylinearLayout container. Their containers are among the clickable views wired below.
    target.gv_goods_search_danjuxiaoshou = Utils.findRequiredViewAsType(source, R.id.gv_goods_search_danjuxiaoshou, "field 'gv_goods_search_danjuxiaoshou'", TagFlowLayout.class);
    target.tv_goods_search_danjuxiaoshou_arrow = Utils.findRequiredViewAsType(source, R.id.tv_goods_search_danjuxiaoshou_arrow, "field 'tv_goods_search_danjuxiaoshou_arrow'", TextView.class);
    target.ll_goods_search_danjuxiaoshou = Utils.findRequiredViewAsType(source, R.id.ll_goods_search_danjuxiaoshou, "field 'll_goods_search_danjuxiaoshou'", MylinearLayout.class);
    target.gv_goods_search_yewuleixing = Utils.findRequiredViewAsType(source, R.id.gv_goods_search_yewuleixing, "field 'gv_goods_search_yewuleixing'", TagFlowLayout.class);
    target.tv_goods_search_yewuleixing_arrow = Utils.findRequiredViewAsType(source, R.id.tv_goods_search_yewuleixing_arrow, "field 'tv_goods_search_yewuleixing_arrow'", TextView.class);
    target.ll_goods_search_yewuleixing = Utils.findRequiredViewAsType(source, R.id.ll_goods_search_yewuleixing, "field 'll_goods_search_yewuleixing'", MylinearLayout.class);
    // The listener phase begins here. findRequiredView returns an untyped View for the same id
    // already stored in target.ll_min_shoudanriqi. Here the description names the handler method
    // rather than a field, so a missing id reports which click binding failed.
    view = Utils.findRequiredView(source, R.id.ll_min_shoudanriqi, "method 'll_min_shoudanriqi'");
    // Saved before the listener is attached, so unbind can reach this view after
    // target.ll_min_shoudanriqi has been nulled.
    llMinShoudanriqi = view;
    // ButterKnife's DebouncingOnClickListener drops a click that arrives while an earlier click's
    // re-enable post is still pending. Its enabled flag is shared by all such listeners, so one
    // tap briefly suppresses taps on every view wired here.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls the captured constructor parameter rather than this.target. The handler therefore
        // still reaches the activity if a click arrives after this.target is cleared, until unbind
        // removes the listener.
        target.ll_min_shoudanriqi();
      }
    });
    // The max row of the same date pair gets its own handler, so min and max are distinguished by
    // which method runs, not by inspecting the clicked view, whose argument is ignored.
    view = Utils.findRequiredView(source, R.id.ll_max_shoudanriqi, "method 'll_max_shoudanriqi'");
    llMaxShoudanriqi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_max_shoudanriqi();
      }
    });
    // The min and max rows of shoucibuhuoriqi are wired the same way as the shoudanriqi pair, one
    // handler per row.
    view = Utils.findRequiredView(source, R.id.ll_min_shoucibuhuoriqi, "method 'll_min_shoucibuhuoriqi'");
    llMinShoucibuhuoriqi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_min_shoucibuhuoriqi();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_max_shoucibuhuoriqi, "method 'll_max_shoucibuhuoriqi'");
    llMaxShoucibuhuoriqi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_max_shoucibuhuoriqi();
      }
    });
    // ll_birth1 calls a method of the same name. The next three rows call methods named after
    // their inner TextViews instead.
    view = Utils.findRequiredView(source, R.id.ll_birth1, "method 'll_birth1'");
    llBirth1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_birth1();
      }
    });
    // Tapping the ll_birth2 row calls target.tv_birth2(). The method name, not the view id, is
    // what the activity must declare, and the description string reports it under that name.
    view = Utils.findRequiredView(source, R.id.ll_birth2, "method 'tv_birth2'");
    llBirth2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_birth2();
      }
    });
    // ll_fa1 and ll_fa2 likewise call tv_fa1() and tv_fa2(). Renaming those activity methods
    // breaks compilation of these direct calls rather than failing at runtime.
    view = Utils.findRequiredView(source, R.id.ll_fa1, "method 'tv_fa1'");
    llFa1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_fa1();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_fa2, "method 'tv_fa2'");
    llFa2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_fa2();
      }
    });
    // The whole supplier MylinearLayout is the tap target, so taps on its arrow or flow layout
    // reach this handler unless a child consumes the click first.
    view = Utils.findRequiredView(source, R.id.ll_goods_search_supplier, "method 'll_goods_search_supplierOnclick'");
    llGoodsSearchSupplier = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_goods_search_supplierOnclick();
      }
    });
    // Each tag section's container from here to the area section gets one listener calling a
    // section-specific method. The handler names follow no single pattern; some add Onclick, and
    // area uses OnClick, so each call must match the activity's spelling exactly.
    view = Utils.findRequiredView(source, R.id.ll_goods_search_out, "method 'll_goods_search_out'");
    llGoodsSearchOut = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_goods_search_out();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_goods_search_inshop, "method 'll_goods_search_inshop'");
    llGoodsSearchInshop = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_goods_search_inshop();
      }
    });
    // The add section's container was cast to MylinearLayout earlier and is fetched again here as
    // a plain View. Both lookups return the same object.
    view = Utils.findRequiredView(source, R.id.ll_goods_search_add, "method 'll_goods_search_add'");
    llGoodsSearchAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_goods_search_add();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_goods_search_shop, "method 'll_goods_search_shop'");
    llGoodsSearchShop = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_goods_search_shop();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_goods_search_style, "method 'll_goods_search_style'");
    llGoodsSearchStyle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_goods_search_style();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_goods_search_crea, "method 'll_goods_search_crea'");
    llGoodsSearchCrea = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_goods_search_crea();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_goods_search_type, "method 'll_goods_search_type'");
    llGoodsSearchType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_goods_search_type();
      }
    });
    // danjuxiaoshou and yewuleixing are the two sections whose arrows are TextViews bound near the
    // end of the field phase. Their containers are wired here in the same way.
    view = Utils.findRequiredView(source, R.id.ll_goods_search_danjuxiaoshou, "method 'll_goods_search_danjuxiaoshou'");
    llGoodsSearchDanjuxiaoshou = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_goods_search_danjuxiaoshou();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_goods_search_yewuleixing, "method 'll_goods_search_yewuleixing'");
    llGoodsSearchYewuleixing = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_goods_search_yewuleixing();
      }
    });
    // The subject container calls ll_good_search_subject(), spelled without the s. The id and the
    // private field keep the goods spelling.
    view = Utils.findRequiredView(source, R.id.ll_goods_search_subject, "method 'll_good_search_subject'");
    llGoodsSearchSubject = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_good_search_subject();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_goods_search_ware, "method 'll_goods_search_ware'");
    llGoodsSearchWare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_goods_search_ware();
      }
    });
    // From brand to color, each handler carries the Onclick suffix. The area handler below uses
    // OnClick with a capital C, so these are separate spellings, not one convention.
    view = Utils.findRequiredView(source, R.id.ll_goods_search_brand, "method 'll_goods_search_brandOnclick'");
    llGoodsSearchBrand = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_goods_search_brandOnclick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_goods_search_year, "method 'll_goods_search_yearOnclick'");
    llGoodsSearchYear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_goods_search_yearOnclick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_goods_search_season, "method 'll_goods_search_seasonOnclick'");
    llGoodsSearchSeason = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_goods_search_seasonOnclick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_goods_search_usingfunds, "method 'll_goods_search_usingfundsOnclick'");
    llGoodsSearchUsingfunds = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_goods_search_usingfundsOnclick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_goods_search_profess, "method 'll_goods_search_professOnclick'");
    llGoodsSearchProfess = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_goods_search_professOnclick();
      }
    });
    // The in and batch sections call methods named exactly after their containers, without a
    // suffix.
    view = Utils.findRequiredView(source, R.id.ll_goods_search_in, "method 'll_goods_search_in'");
    llGoodsSearchIn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_goods_search_in();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_goods_search_batch, "method 'll_goods_search_batch'");
    llGoodsSearchBatch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_goods_search_batch();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_goods_search_class, "method 'll_goods_search_classOnclick'");
    llGoodsSearchClass = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_goods_search_classOnclick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_goods_search_color, "method 'll_goods_search_colorOnclick'");
    llGoodsSearchColor = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_goods_search_colorOnclick();
      }
    });
    // Last of the section containers. area is the only one whose flow layout and arrow were bound
    // under the areaArrow field spelling.
    view = Utils.findRequiredView(source, R.id.ll_goods_search_area, "method 'll_goods_search_areaOnClick'");
    llGoodsSearchArea = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_goods_search_areaOnClick();
      }
    });
    // The ok, cancel and reset buttons are wired last. A layout missing any section id throws
    // before these listeners exist, so none of the three would respond in that case.
    view = Utils.findRequiredView(source, R.id.btn_goods_search_ok, "method 'btn_goods_search_okOnclick'");
    btnGoodsSearchOk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_goods_search_okOnclick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_goods_search_cancel, "method 'btn_goods_search_cancelOnclick'");
    btnGoodsSearchCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_goods_search_cancelOnclick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_goods_search_reset, "method 'btn_goods_search_resetOnclick'");
    btnGoodsSearchReset = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_goods_search_resetOnclick();
      }
    });
  }

  /**
   * Releases the activity's views and detaches every listener attached in the constructor. It may
   * be called only once per instance.
   */
  @Override
  public void unbind() {
    // A local copy is taken because the field is cleared immediately afterwards, while the
    // remaining lines still need the activity.
    NetStoragebySupplierDeatilSearchActivity target = this.target;
    // A second call finds the field already null and throws IllegalStateException instead of
    // repeating the clearing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any view is released, so the binding stops referring to the activity even
    // though the listeners are detached only at the end.
    this.target = null;

    // Every field the constructor assigned on the activity is set back to null in the same order.
    // Activity code that reads these fields after unbind sees null, so it must check or not run at
    // that point.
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
    target.gv_goods_search_danjuxiaoshou = null;
    target.tv_goods_search_danjuxiaoshou_arrow = null;
    target.ll_goods_search_danjuxiaoshou = null;
    target.gv_goods_search_yewuleixing = null;
    target.tv_goods_search_yewuleixing_arrow = null;
    target.ll_goods_search_yewuleixing = null;

    // The private references are used here because the matching activity fields were nulled above.
    // Each view loses its listener, which captured the activity, and then this binding drops its
    // own reference. Every private field was assigned in the constructor, so none can be null at
    // this point on the first call.
    llMinShoudanriqi.setOnClickListener(null);
    llMinShoudanriqi = null;
    llMaxShoudanriqi.setOnClickListener(null);
    llMaxShoudanriqi = null;
    llMinShoucibuhuoriqi.setOnClickListener(null);
    llMinShoucibuhuoriqi = null;
    llMaxShoucibuhuoriqi.setOnClickListener(null);
    llMaxShoucibuhuoriqi = null;
    llBirth1.setOnClickListener(null);
    llBirth1 = null;
    llBirth2.setOnClickListener(null);
    llBirth2 = null;
    llFa1.setOnClickListener(null);
    llFa1 = null;
    llFa2.setOnClickListener(null);
    llFa2 = null;
    llGoodsSearchSupplier.setOnClickListener(null);
    llGoodsSearchSupplier = null;
    llGoodsSearchOut.setOnClickListener(null);
    llGoodsSearchOut = null;
    llGoodsSearchInshop.setOnClickListener(null);
    llGoodsSearchInshop = null;
    llGoodsSearchAdd.setOnClickListener(null);
    llGoodsSearchAdd = null;
    llGoodsSearchShop.setOnClickListener(null);
    llGoodsSearchShop = null;
    llGoodsSearchStyle.setOnClickListener(null);
    llGoodsSearchStyle = null;
    llGoodsSearchCrea.setOnClickListener(null);
    llGoodsSearchCrea = null;
    llGoodsSearchType.setOnClickListener(null);
    llGoodsSearchType = null;
    llGoodsSearchDanjuxiaoshou.setOnClickListener(null);
    llGoodsSearchDanjuxiaoshou = null;
    llGoodsSearchYewuleixing.setOnClickListener(null);
    llGoodsSearchYewuleixing = null;
    llGoodsSearchSubject.setOnClickListener(null);
    llGoodsSearchSubject = null;
    llGoodsSearchWare.setOnClickListener(null);
    llGoodsSearchWare = null;
    llGoodsSearchBrand.setOnClickListener(null);
    llGoodsSearchBrand = null;
    llGoodsSearchYear.setOnClickListener(null);
    llGoodsSearchYear = null;
    llGoodsSearchSeason.setOnClickListener(null);
    llGoodsSearchSeason = null;
    llGoodsSearchUsingfunds.setOnClickListener(null);
    llGoodsSearchUsingfunds = null;
    llGoodsSearchProfess.setOnClickListener(null);
    llGoodsSearchProfess = null;
    llGoodsSearchIn.setOnClickListener(null);
    llGoodsSearchIn = null;
    llGoodsSearchBatch.setOnClickListener(null);
    llGoodsSearchBatch = null;
    llGoodsSearchClass.setOnClickListener(null);
    llGoodsSearchClass = null;
    llGoodsSearchColor.setOnClickListener(null);
    llGoodsSearchColor = null;
    llGoodsSearchArea.setOnClickListener(null);
    llGoodsSearchArea = null;
    // The buttons are detached last, mirroring the order in which their listeners were attached.
    btnGoodsSearchOk.setOnClickListener(null);
    btnGoodsSearchOk = null;
    btnGoodsSearchCancel.setOnClickListener(null);
    btnGoodsSearchCancel = null;
    btnGoodsSearchReset.setOnClickListener(null);
    btnGoodsSearchReset = null;
  }
}
