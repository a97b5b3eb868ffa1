/*
 * Provides typed, non-null references to the views in the activity_comm_search layout, so callers
 * do not look each one up by ID. inflate builds the view tree and hands its root to bind. bind
 * fetches every required view by ID in a fixed order and stops at the first one that is absent. It
 * then passes all of them, in that same order, to the private constructor, which stores them in
 * final fields. The result exposes the root through getRoot and each child through a public field
 * that stays fixed for the instance's life.
 */
package cn.altavio.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.altavio.www.R;
import cn.altavio.www.widget.flowlayout.TagFlowLayout;
import cn.altavio.www.widget.gridview.MylinearLayout;

/**
 * Holds one reference per required view of the layout, plus the binding for the included toolbar,
 * all kept in final fields. The constructor is private and is called only from bind, so every
 * instance has come through bind's null checks.
 */
public final class ActivityCommSearchBinding implements ViewBinding {
  /**
   * The top of the inflated tree, cast to LinearLayout in bind. It is private and is reached only
   * through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found under R.id.btn_goods_search_cancel. It is the first lookup in bind, so if it is absent,
   * it is the view named in the error even when others are absent too.
   */
  @NonNull
  public final Button btnGoodsSearchCancel;

  /**
   * Found under R.id.btn_goods_search_ok. The view with that ID must be a Button, or the cast on
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final Button btnGoodsSearchOk;

  /**
   * Found under R.id.btn_goods_search_reset. It is the last of the Buttons; the EditText lookups
   * follow it.
   */
  @NonNull
  public final Button btnGoodsSearchReset;

  /**
   * Found under R.id.et_amount1. It is the first EditText that bind checks, and it is looked up
   * just before its numbered partner etAmount2.
   */
  @NonNull
  public final EditText etAmount1;

  /**
   * Found under R.id.et_amount2. It is looked up right after etAmount1 and must also be an
   * EditText.
   */
  @NonNull
  public final EditText etAmount2;

  /**
   * Found under R.id.et_max_shoudanliangqujian. The underscore ID becomes the camel-case field
   * name here.
   */
  @NonNull
  public final EditText etMaxShoudanliangqujian;

  /**
   * Found under R.id.et_max_weibutianshu. The view there must be an EditText, or the lookup's cast
   * fails.
   */
  @NonNull
  public final EditText etMaxWeibutianshu;

  /**
   * Found under R.id.et_max_zongbuhuoliangqujian. It is checked before any of the et_min_ IDs,
   * because the lookups run in the same order as these fields.
   */
  @NonNull
  public final EditText etMaxZongbuhuoliangqujian;

  /**
   * Found under R.id.et_max_zongtuiliang. It is the last of the et_max_ lookups in bind.
   */
  @NonNull
  public final EditText etMaxZongtuiliang;

  /**
   * Found under R.id.et_min_shoudanliangqujian, as an EditText. Its max counterpart is
   * etMaxShoudanliangqujian, which is found four lookups earlier.
   */
  @NonNull
  public final EditText etMinShoudanliangqujian;

  /**
   * Found under R.id.et_min_weibutianshu. It must be an EditText, like the rest of this group.
   */
  @NonNull
  public final EditText etMinWeibutianshu;

  /**
   * Found under R.id.et_min_zongbuhuoliangqujian. It is set through its own constructor argument,
   * separate from the et_max_ field of the same stem.
   */
  @NonNull
  public final EditText etMinZongbuhuoliangqujian;

  /**
   * Found under R.id.et_min_zongtuiliang. It is the last et_min_ lookup before the quantity
   * fields.
   */
  @NonNull
  public final EditText etMinZongtuiliang;

  /**
   * Found under R.id.et_quantity1. It is the first of a numbered pair; etQuantity2 is looked up
   * next.
   */
  @NonNull
  public final EditText etQuantity1;

  /**
   * Found under R.id.et_quantity2. It must be an EditText, or bind's cast throws before any
   * binding is built.
   */
  @NonNull
  public final EditText etQuantity2;

  /**
   * Found under R.id.et_rebates1. It is the first of the rebates pair in lookup order.
   */
  @NonNull
  public final EditText etRebates1;

  /**
   * Found under R.id.et_rebates2. It is looked up right after etRebates1.
   */
  @NonNull
  public final EditText etRebates2;

  /**
   * Found under R.id.et_tagprice1. It belongs to the last numbered EditText pair in bind.
   */
  @NonNull
  public final EditText etTagprice1;

  /**
   * Found under R.id.et_tagprice2. It is the final EditText; the TagFlowLayout lookups begin after
   * it.
   */
  @NonNull
  public final EditText etTagprice2;

  /**
   * Found under R.id.gv_addTypes, an ID written in camel case after the underscore. A layout
   * renamed to gv_add_types would no longer match this lookup.
   */
  @NonNull
  public final TagFlowLayout gvAddTypes;

  /**
   * Found under R.id.gv_alterNums, also a camel-case ID. The view must be a TagFlowLayout or a
   * subclass of it.
   */
  @NonNull
  public final TagFlowLayout gvAlterNums;

  /**
   * Found under R.id.gv_goods_search_add. It is the first of the gv_goods_search_ lookups, which
   * run in alphabetical order.
   */
  @NonNull
  public final TagFlowLayout gvGoodsSearchAdd;

  /**
   * Found under R.id.gv_goods_search_area. It must be a TagFlowLayout for the cast in bind to
   * succeed.
   */
  @NonNull
  public final TagFlowLayout gvGoodsSearchArea;

  /**
   * Found under R.id.gv_goods_search_batch. Like every field here, it is never null once bind
   * returns.
   */
  @NonNull
  public final TagFlowLayout gvGoodsSearchBatch;

  /**
   * Found under R.id.gv_goods_search_brand. It is assigned through its own constructor parameter,
   * in the position that matches this field.
   */
  @NonNull
  public final TagFlowLayout gvGoodsSearchBrand;

  /**
   * Found under R.id.gv_goods_search_changjia. The view there must be a TagFlowLayout.
   */
  @NonNull
  public final TagFlowLayout gvGoodsSearchChangjia;

  /**
   * Found under R.id.gv_goods_search_class. It is looked up between the changjia and color IDs.
   */
  @NonNull
  public final TagFlowLayout gvGoodsSearchClass;

  /**
   * Found under R.id.gv_goods_search_color. It is required; a layout without this ID makes bind
   * throw.
   */
  @NonNull
  public final TagFlowLayout gvGoodsSearchColor;

  /**
   * Found under R.id.gv_goods_search_crea. It must be a TagFlowLayout, or the assignment's cast
   * fails.
   */
  @NonNull
  public final TagFlowLayout gvGoodsSearchCrea;

  /**
   * Found under R.id.gv_goods_search_customer. It is one of several same-typed neighbours, so the
   * constructor relies on argument position to keep them apart.
   */
  @NonNull
  public final TagFlowLayout gvGoodsSearchCustomer;

  /**
   * Found under R.id.gv_goods_search_danjuleixing, and stored as a TagFlowLayout.
   */
  @NonNull
  public final TagFlowLayout gvGoodsSearchDanjuleixing;

  /**
   * Found under R.id.gv_goods_search_danjuxiaoshou. It is checked right after the danjuleixing
   * lookup.
   */
  @NonNull
  public final TagFlowLayout gvGoodsSearchDanjuxiaoshou;

  /**
   * Found under R.id.gv_goods_search_danwei. The view must be a TagFlowLayout or a subclass of it.
   */
  @NonNull
  public final TagFlowLayout gvGoodsSearchDanwei;

  /**
   * Found under R.id.gv_goods_search_daogou. It is required by bind, like every other ID.
   */
  @NonNull
  public final TagFlowLayout gvGoodsSearchDaogou;

  /**
   * Found under R.id.gv_goods_search_element, and stored as a TagFlowLayout.
   */
  @NonNull
  public final TagFlowLayout gvGoodsSearchElement;

  /**
   * Found under R.id.gv_goods_search_in. This ID is distinct from gv_goods_search_inshop, which is
   * the next lookup.
   */
  @NonNull
  public final TagFlowLayout gvGoodsSearchIn;

  /**
   * Found under R.id.gv_goods_search_inshop. The view there must be a TagFlowLayout.
   */
  @NonNull
  public final TagFlowLayout gvGoodsSearchInshop;

  /**
   * Found under R.id.gv_goods_search_kehu. It is kept separate from gvGoodsSearchCustomer, and
   * each has its own ID.
   */
  @NonNull
  public final TagFlowLayout gvGoodsSearchKehu;

  /**
   * Found under R.id.gv_goods_search_out, and stored as a TagFlowLayout.
   */
  @NonNull
  public final TagFlowLayout gvGoodsSearchOut;

  /**
   * Found under R.id.gv_goods_search_pattern. It is required, and it is checked before profess.
   */
  @NonNull
  public final TagFlowLayout gvGoodsSearchPattern;

  /**
   * Found under R.id.gv_goods_search_profess. Its neighbouring image is found under
   * iv_goods_search_area_profess, not under a profess-only ID.
   */
  @NonNull
  public final TagFlowLayout gvGoodsSearchProfess;

  /**
   * Found under R.id.gv_goods_search_season. The view must be a TagFlowLayout.
   */
  @NonNull
  public final TagFlowLayout gvGoodsSearchSeason;

  /**
   * Found under R.id.gv_goods_search_serial, and stored as a TagFlowLayout.
   */
  @NonNull
  public final TagFlowLayout gvGoodsSearchSerial;

  /**
   * Found under R.id.gv_goods_search_shop. It is distinct from gv_goods_search_inshop, and each is
   * looked up on its own.
   */
  @NonNull
  public final TagFlowLayout gvGoodsSearchShop;

  /**
   * Found under R.id.gv_goods_search_size. The view there must be a TagFlowLayout, or bind throws.
   */
  @NonNull
  public final TagFlowLayout gvGoodsSearchSize;

  /**
   * Found under R.id.gv_goods_search_style, and stored as a TagFlowLayout.
   */
  @NonNull
  public final TagFlowLayout gvGoodsSearchStyle;

  /**
   * Found under R.id.gv_goods_search_subject. It is required by bind.
   */
  @NonNull
  public final TagFlowLayout gvGoodsSearchSubject;

  /**
   * Found under R.id.gv_goods_search_supplier. It is checked just before the suppliertype ID.
   */
  @NonNull
  public final TagFlowLayout gvGoodsSearchSupplier;

  /**
   * Found under R.id.gv_goods_search_suppliertype. It is a separate ID from
   * gv_goods_search_supplier.
   */
  @NonNull
  public final TagFlowLayout gvGoodsSearchSuppliertype;

  /**
   * Found under R.id.gv_goods_search_type. The view must be a TagFlowLayout.
   */
  @NonNull
  public final TagFlowLayout gvGoodsSearchType;

  /**
   * Found under R.id.gv_goods_search_usingfunds, and stored as a TagFlowLayout.
   */
  @NonNull
  public final TagFlowLayout gvGoodsSearchUsingfunds;

  /**
   * Found under R.id.gv_goods_search_ware. It is required; if it is absent, the error names this
   * ID.
   */
  @NonNull
  public final TagFlowLayout gvGoodsSearchWare;

  /**
   * Found under R.id.gv_goods_search_year, and stored as a TagFlowLayout.
   */
  @NonNull
  public final TagFlowLayout gvGoodsSearchYear;

  /**
   * Found under R.id.gv_goods_search_yewuleixing. It is the last of the gv_goods_search_ lookups.
   */
  @NonNull
  public final TagFlowLayout gvGoodsSearchYewuleixing;

  /**
   * Found under R.id.gv_goodsdatesbricIds, a mixed-case ID with no underscore after goods. It must
   * be spelled exactly so in the layout.
   */
  @NonNull
  public final TagFlowLayout gvGoodsdatesbricIds;

  /**
   * Found under R.id.gv_inStocks, a camel-case ID, and stored as a TagFlowLayout.
   */
  @NonNull
  public final TagFlowLayout gvInStocks;

  /**
   * Found under R.id.gv_locations. The view there must be a TagFlowLayout.
   */
  @NonNull
  public final TagFlowLayout gvLocations;

  /**
   * Found under R.id.gv_printStates, a camel-case ID. It is checked before gv_states.
   */
  @NonNull
  public final TagFlowLayout gvPrintStates;

  /**
   * Found under R.id.gv_states, and stored as a TagFlowLayout.
   */
  @NonNull
  public final TagFlowLayout gvStates;

  /**
   * Found under R.id.gv_stockType. It is the last TagFlowLayout; the ImageView lookups follow it.
   */
  @NonNull
  public final TagFlowLayout gvStockType;

  /**
   * Found under R.id.iv_addTypes. It is the first ImageView lookup, and the view must be an
   * ImageView or a subclass of it.
   */
  @NonNull
  public final ImageView ivAddTypes;

  /**
   * Found under R.id.iv_alterNums, a camel-case ID, and stored as an ImageView.
   */
  @NonNull
  public final ImageView ivAlterNums;

  /**
   * Found under R.id.iv_goods_search_add_arrow. A TextView is also found under
   * tv_goods_search_add_arrow, and the two are separate fields.
   */
  @NonNull
  public final ImageView ivGoodsSearchAddArrow;

  /**
   * Found under R.id.iv_goods_search_area_arrow. The view there must be an ImageView.
   */
  @NonNull
  public final ImageView ivGoodsSearchAreaArrow;

  /**
   * Found under R.id.iv_goods_search_area_profess. The field keeps the same words as its ID.
   */
  @NonNull
  public final ImageView ivGoodsSearchAreaProfess;

  /**
   * Found under R.id.iv_goods_search_batch. This ID has no _arrow suffix, unlike several of its
   * neighbours.
   */
  @NonNull
  public final ImageView ivGoodsSearchBatch;

  /**
   * Found under R.id.iv_goods_search_brand_arrow, and stored as an ImageView.
   */
  @NonNull
  public final ImageView ivGoodsSearchBrandArrow;

  /**
   * Found under R.id.iv_goods_search_changjia_arrow. A TextView with the matching tv_ ID is bound
   * as well.
   */
  @NonNull
  public final ImageView ivGoodsSearchChangjiaArrow;

  /**
   * Found under R.id.iv_goods_search_class_arrow. The view there must be an ImageView.
   */
  @NonNull
  public final ImageView ivGoodsSearchClassArrow;

  /**
   * Found under R.id.iv_goods_search_color_arrow, and stored as an ImageView.
   */
  @NonNull
  public final ImageView ivGoodsSearchColorArrow;

  /**
   * Found under R.id.iv_goods_search_crea. It is distinct from tv_goods_search_crea and
   * gv_goods_search_crea.
   */
  @NonNull
  public final ImageView ivGoodsSearchCrea;

  /**
   * Found under R.id.iv_goods_search_customer_arrow. It is required by bind.
   */
  @NonNull
  public final ImageView ivGoodsSearchCustomerArrow;

  /**
   * Found under R.id.iv_goods_search_danjuleixing_arrow, and stored as an ImageView.
   */
  @NonNull
  public final ImageView ivGoodsSearchDanjuleixingArrow;

  /**
   * Found under R.id.iv_goods_search_danjuxiaoshou_arrow. The view there must be an ImageView.
   */
  @NonNull
  public final ImageView ivGoodsSearchDanjuxiaoshouArrow;

  /**
   * Found under R.id.iv_goods_search_danwei_arrow, and stored as an ImageView.
   */
  @NonNull
  public final ImageView ivGoodsSearchDanweiArrow;

  /**
   * Found under R.id.iv_goods_search_daogou. This ID has no _arrow suffix.
   */
  @NonNull
  public final ImageView ivGoodsSearchDaogou;

  /**
   * Found under R.id.iv_goods_search_element. It is required, and the view must be an ImageView.
   */
  @NonNull
  public final ImageView ivGoodsSearchElement;

  /**
   * Found under R.id.iv_goods_search_in. It is looked up before iv_goods_search_inshop.
   */
  @NonNull
  public final ImageView ivGoodsSearchIn;

  /**
   * Found under R.id.iv_goods_search_inshop, and stored as an ImageView.
   */
  @NonNull
  public final ImageView ivGoodsSearchInshop;

  /**
   * Found under R.id.iv_goods_search_kehu_arrow. A TextView under the matching tv_ ID is bound
   * too.
   */
  @NonNull
  public final ImageView ivGoodsSearchKehuArrow;

  /**
   * Found under R.id.iv_goods_search_out_arrow. The view there must be an ImageView.
   */
  @NonNull
  public final ImageView ivGoodsSearchOutArrow;

  /**
   * Found under R.id.iv_goods_search_pattern, and stored as an ImageView.
   */
  @NonNull
  public final ImageView ivGoodsSearchPattern;

  /**
   * Found under R.id.iv_goods_search_season_arrow. It is required by bind.
   */
  @NonNull
  public final ImageView ivGoodsSearchSeasonArrow;

  /**
   * Found under R.id.iv_goods_search_serial, and stored as an ImageView.
   */
  @NonNull
  public final ImageView ivGoodsSearchSerial;

  /**
   * Found under R.id.iv_goods_search_shop. The view there must be an ImageView.
   */
  @NonNull
  public final ImageView ivGoodsSearchShop;

  /**
   * Found under R.id.iv_goods_search_size_arrow, and stored as an ImageView.
   */
  @NonNull
  public final ImageView ivGoodsSearchSizeArrow;

  /**
   * Found under R.id.iv_goods_search_style. It is distinct from the TextView under
   * tv_goods_search_style.
   */
  @NonNull
  public final ImageView ivGoodsSearchStyle;

  /**
   * Found under R.id.iv_goods_search_subject, and stored as an ImageView.
   */
  @NonNull
  public final ImageView ivGoodsSearchSubject;

  /**
   * Found under R.id.iv_goods_search_supplier_arrow. It is checked before the suppliertype arrow.
   */
  @NonNull
  public final ImageView ivGoodsSearchSupplierArrow;

  /**
   * Found under R.id.iv_goods_search_suppliertype_arrow, and stored as an ImageView.
   */
  @NonNull
  public final ImageView ivGoodsSearchSuppliertypeArrow;

  /**
   * Found under R.id.iv_goods_search_type. The view there must be an ImageView.
   */
  @NonNull
  public final ImageView ivGoodsSearchType;

  /**
   * Found under R.id.iv_goods_search_usingfunds_arrow, and stored as an ImageView.
   */
  @NonNull
  public final ImageView ivGoodsSearchUsingfundsArrow;

  /**
   * Found under R.id.iv_goods_search_ware_arrow. A TextView under tv_goods_search_ware_arrow is
   * bound separately.
   */
  @NonNull
  public final ImageView ivGoodsSearchWareArrow;

  /**
   * Found under R.id.iv_goods_search_year_arrow, and stored as an ImageView.
   */
  @NonNull
  public final ImageView ivGoodsSearchYearArrow;

  /**
   * Found under R.id.iv_goods_search_yewuleixing_arrow. It is the last of the iv_goods_search_
   * lookups.
   */
  @NonNull
  public final ImageView ivGoodsSearchYewuleixingArrow;

  /**
   * Found under R.id.iv_goodsdatesbricIds, a mixed-case ID that must match the layout exactly.
   */
  @NonNull
  public final ImageView ivGoodsdatesbricIds;

  /**
   * Found under R.id.iv_inStocks, and stored as an ImageView.
   */
  @NonNull
  public final ImageView ivInStocks;

  /**
   * Found under R.id.iv_locations. The view there must be an ImageView.
   */
  @NonNull
  public final ImageView ivLocations;

  /**
   * Found under R.id.iv_printStates, a camel-case ID, and stored as an ImageView.
   */
  @NonNull
  public final ImageView ivPrintStates;

  /**
   * Found under R.id.iv_states. It is the last ImageView; the layout containers follow it.
   */
  @NonNull
  public final ImageView ivStates;

  /**
   * Found under R.id.ll_addTypes. The view must be a MylinearLayout, not just any LinearLayout, or
   * the cast in bind fails.
   */
  @NonNull
  public final MylinearLayout llAddTypes;

  /**
   * Found under R.id.ll_alterNums, and it must be a MylinearLayout.
   */
  @NonNull
  public final MylinearLayout llAlterNums;

  /**
   * Found under R.id.ll_amount. Unlike the MylinearLayout fields around it, it only needs to be a
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout llAmount;

  /**
   * Found under R.id.ll_birth1, as a plain LinearLayout.
   */
  @NonNull
  public final LinearLayout llBirth1;

  /**
   * Found under R.id.ll_birth2. It is looked up right after ll_birth1.
   */
  @NonNull
  public final LinearLayout llBirth2;

  /**
   * Found under R.id.ll_fa1, as a LinearLayout.
   */
  @NonNull
  public final LinearLayout llFa1;

  /**
   * Found under R.id.ll_fa2. It is the partner lookup after ll_fa1.
   */
  @NonNull
  public final LinearLayout llFa2;

  /**
   * Found under R.id.ll_goods_search_add. It must be a MylinearLayout.
   */
  @NonNull
  public final MylinearLayout llGoodsSearchAdd;

  /**
   * Found under R.id.ll_goods_search_area, and stored as a MylinearLayout.
   */
  @NonNull
  public final MylinearLayout llGoodsSearchArea;

  /**
   * Found under R.id.ll_goods_search_batch. It must be a MylinearLayout.
   */
  @NonNull
  public final MylinearLayout llGoodsSearchBatch;

  /**
   * Found under R.id.ll_goods_search_birthday. Among the ll_goods_search_ IDs, this one only needs
   * to be a plain LinearLayout.
   */
  @NonNull
  public final LinearLayout llGoodsSearchBirthday;

  /**
   * Found under R.id.ll_goods_search_brand, and stored as a MylinearLayout.
   */
  @NonNull
  public final MylinearLayout llGoodsSearchBrand;

  /**
   * Found under R.id.ll_goods_search_changjia. It must be a MylinearLayout.
   */
  @NonNull
  public final MylinearLayout llGoodsSearchChangjia;

  /**
   * Found under R.id.ll_goods_search_class, and stored as a MylinearLayout.
   */
  @NonNull
  public final MylinearLayout llGoodsSearchClass;

  /**
   * Found under R.id.ll_goods_search_color. It must be a MylinearLayout.
   */
  @NonNull
  public final MylinearLayout llGoodsSearchColor;

  /**
   * Found under R.id.ll_goods_search_crea, and stored as a MylinearLayout.
   */
  @NonNull
  public final MylinearLayout llGoodsSearchCrea;

  /**
   * Found under R.id.ll_goods_search_customer. It must be a MylinearLayout.
   */
  @NonNull
  public final MylinearLayout llGoodsSearchCustomer;

  /**
   * Found under R.id.ll_goods_search_danjuleixing, and stored as a MylinearLayout.
   */
  @NonNull
  public final MylinearLayout llGoodsSearchDanjuleixing;

  /**
   * Found under R.id.ll_goods_search_danjuxiaoshou. It must be a MylinearLayout.
   */
  @NonNull
  public final MylinearLayout llGoodsSearchDanjuxiaoshou;

  /**
   * Found under R.id.ll_goods_search_danwei, and stored as a MylinearLayout.
   */
  @NonNull
  public final MylinearLayout llGoodsSearchDanwei;

  /**
   * Found under R.id.ll_goods_search_daogou. It must be a MylinearLayout.
   */
  @NonNull
  public final MylinearLayout llGoodsSearchDaogou;

  /**
   * Found under R.id.ll_goods_search_element, and stored as a MylinearLayout.
   */
  @NonNull
  public final MylinearLayout llGoodsSearchElement;

  /**
   * Found under R.id.ll_goods_search_fa. Like the birthday container, it is typed only as
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout llGoodsSearchFa;

  /**
   * Found under R.id.ll_goods_search_in. It must be a MylinearLayout, and it is checked before the
   * inshop ID.
   */
  @NonNull
  public final MylinearLayout llGoodsSearchIn;

  /**
   * Found under R.id.ll_goods_search_inshop, and stored as a MylinearLayout.
   */
  @NonNull
  public final MylinearLayout llGoodsSearchInshop;

  /**
   * Found under R.id.ll_goods_search_kehu. It must be a MylinearLayout.
   */
  @NonNull
  public final MylinearLayout llGoodsSearchKehu;

  /**
   * Found under R.id.ll_goods_search_out, and stored as a MylinearLayout.
   */
  @NonNull
  public final MylinearLayout llGoodsSearchOut;

  /**
   * Found under R.id.ll_goods_search_pattern. It must be a MylinearLayout.
   */
  @NonNull
  public final MylinearLayout llGoodsSearchPattern;

  /**
   * Found under R.id.ll_goods_search_profess, and stored as a MylinearLayout.
   */
  @NonNull
  public final MylinearLayout llGoodsSearchProfess;

  /**
   * Found under R.id.ll_goods_search_season. It must be a MylinearLayout.
   */
  @NonNull
  public final MylinearLayout llGoodsSearchSeason;

  /**
   * Found under R.id.ll_goods_search_serial, and stored as a MylinearLayout.
   */
  @NonNull
  public final MylinearLayout llGoodsSearchSerial;

  /**
   * Found under R.id.ll_goods_search_shop. It must be a MylinearLayout.
   */
  @NonNull
  public final MylinearLayout llGoodsSearchShop;

  /**
   * Found under R.id.ll_goods_search_size, and stored as a MylinearLayout.
   */
  @NonNull
  public final MylinearLayout llGoodsSearchSize;

  /**
   * Found under R.id.ll_goods_search_style. It must be a MylinearLayout.
   */
  @NonNull
  public final MylinearLayout llGoodsSearchStyle;

  /**
   * Found under R.id.ll_goods_search_subject, and stored as a MylinearLayout.
   */
  @NonNull
  public final MylinearLayout llGoodsSearchSubject;

  /**
   * Found under R.id.ll_goods_search_supplier. It must be a MylinearLayout.
   */
  @NonNull
  public final MylinearLayout llGoodsSearchSupplier;

  /**
   * Found under R.id.ll_goods_search_suppliertype, and stored as a MylinearLayout.
   */
  @NonNull
  public final MylinearLayout llGoodsSearchSuppliertype;

  /**
   * Found under R.id.ll_goods_search_type. It must be a MylinearLayout.
   */
  @NonNull
  public final MylinearLayout llGoodsSearchType;

  /**
   * Found under R.id.ll_goods_search_usingfunds, and stored as a MylinearLayout.
   */
  @NonNull
  public final MylinearLayout llGoodsSearchUsingfunds;

  /**
   * Found under R.id.ll_goods_search_ware. It must be a MylinearLayout.
   */
  @NonNull
  public final MylinearLayout llGoodsSearchWare;

  /**
   * Found under R.id.ll_goods_search_year, and stored as a MylinearLayout.
   */
  @NonNull
  public final MylinearLayout llGoodsSearchYear;

  /**
   * Found under R.id.ll_goods_search_yewuleixing. It is the last ll_goods_search_ lookup and must
   * be a MylinearLayout.
   */
  @NonNull
  public final MylinearLayout llGoodsSearchYewuleixing;

  /**
   * Found under R.id.ll_goodsdatesbricIds, the same mixed-case stem as the gv_ and iv_ IDs, and it
   * must be a MylinearLayout.
   */
  @NonNull
  public final MylinearLayout llGoodsdatesbricIds;

  /**
   * Found under R.id.ll_inStocks, and stored as a MylinearLayout.
   */
  @NonNull
  public final MylinearLayout llInStocks;

  /**
   * Found under R.id.ll_isPriceNotZero, as a LinearLayout. tgbtnIsPriceNotZero shares its stem.
   */
  @NonNull
  public final LinearLayout llIsPriceNotZero;

  /**
   * Found under R.id.ll_isVip. It is typed as a LinearLayout; tvIsVip0 to tvIsVip2 share its stem.
   */
  @NonNull
  public final LinearLayout llIsVip;

  /**
   * Found under R.id.ll_locations. It must be a MylinearLayout.
   */
  @NonNull
  public final MylinearLayout llLocations;

  /**
   * Found under R.id.ll_max_shoucibuhuoriqi, as a LinearLayout.
   */
  @NonNull
  public final LinearLayout llMaxShoucibuhuoriqi;

  /**
   * Found under R.id.ll_max_shoudanriqi, as a LinearLayout. It is checked before the ll_min_ IDs.
   */
  @NonNull
  public final LinearLayout llMaxShoudanriqi;

  /**
   * Found under R.id.ll_min_shoucibuhuoriqi, as a LinearLayout.
   */
  @NonNull
  public final LinearLayout llMinShoucibuhuoriqi;

  /**
   * Found under R.id.ll_min_shoudanriqi, as a LinearLayout.
   */
  @NonNull
  public final LinearLayout llMinShoudanriqi;

  /**
   * Found under R.id.ll_printStates. It must be a MylinearLayout.
   */
  @NonNull
  public final MylinearLayout llPrintStates;

  /**
   * Found under R.id.ll_quantity, as a LinearLayout.
   */
  @NonNull
  public final LinearLayout llQuantity;

  /**
   * Found under R.id.ll_rebates, as a LinearLayout.
   */
  @NonNull
  public final LinearLayout llRebates;

  /**
   * Found under R.id.ll_salePriceType. It is typed as a LinearLayout; tvSalePriceType1 and
   * tvSalePriceType2 share its stem.
   */
  @NonNull
  public final LinearLayout llSalePriceType;

  /**
   * Found under R.id.ll_shoucibuhuoriqi, as a LinearLayout. This ID is separate from its ll_max_
   * and ll_min_ forms.
   */
  @NonNull
  public final LinearLayout llShoucibuhuoriqi;

  /**
   * Found under R.id.ll_shoudanliangqujian, as a LinearLayout.
   */
  @NonNull
  public final LinearLayout llShoudanliangqujian;

  /**
   * Found under R.id.ll_shoudanriqi, as a LinearLayout.
   */
  @NonNull
  public final LinearLayout llShoudanriqi;

  /**
   * Found under R.id.ll_states. It must be a MylinearLayout.
   */
  @NonNull
  public final MylinearLayout llStates;

  /**
   * Found under R.id.ll_stockType. It must be a MylinearLayout.
   */
  @NonNull
  public final MylinearLayout llStockType;

  /**
   * Found under R.id.ll_tagprice, as a LinearLayout.
   */
  @NonNull
  public final LinearLayout llTagprice;

  /**
   * Found under R.id.ll_weibutianshu, as a LinearLayout.
   */
  @NonNull
  public final LinearLayout llWeibutianshu;

  /**
   * Found under R.id.ll_zongbuhuoliangqujian, as a LinearLayout.
   */
  @NonNull
  public final LinearLayout llZongbuhuoliangqujian;

  /**
   * Found under R.id.ll_zongtuiliang. It is the last container lookup before the toggle.
   */
  @NonNull
  public final LinearLayout llZongtuiliang;

  /**
   * Found under R.id.tgbtn_isPriceNotZero. It is the only ToggleButton in the binding, and its ID
   * mixes an underscore with camel case.
   */
  @NonNull
  public final ToggleButton tgbtnIsPriceNotZero;

  /**
   * Holds a nested binding, not a view. bind finds the view under R.id.toolbar and passes it to
   * IncludeToolbarMenuBinding.bind, and this field stores what that call returns.
   */
  @NonNull
  public final IncludeToolbarMenuBinding toolbar;

  /**
   * Found under R.id.tv_addTypes. It is the first TextView lookup and is checked after the toolbar
   * binding has been built.
   */
  @NonNull
  public final TextView tvAddTypes;

  /**
   * Found under R.id.tv_amount, and stored as a TextView.
   */
  @NonNull
  public final TextView tvAmount;

  /**
   * Found under R.id.tv_birth1. It is looked up before tv_birth2.
   */
  @NonNull
  public final TextView tvBirth1;

  /**
   * Found under R.id.tv_birth2, and stored as a TextView.
   */
  @NonNull
  public final TextView tvBirth2;

  /**
   * Found under R.id.tv_fa1, and stored as a TextView.
   */
  @NonNull
  public final TextView tvFa1;

  /**
   * Found under R.id.tv_fa2. It is looked up right after tv_fa1.
   */
  @NonNull
  public final TextView tvFa2;

  /**
   * Found under R.id.tv_goods_search_add_arrow. Although the name ends in Arrow, the lookup casts
   * it to TextView, so the layout view must be a TextView.
   */
  @NonNull
  public final TextView tvGoodsSearchAddArrow;

  /**
   * Found under R.id.tv_goods_search_birthday, and stored as a TextView.
   */
  @NonNull
  public final TextView tvGoodsSearchBirthday;

  /**
   * Found under R.id.tv_goods_search_changjia_arrow. It is typed as a TextView, while its iv_
   * counterpart is an ImageView.
   */
  @NonNull
  public final TextView tvGoodsSearchChangjiaArrow;

  /**
   * Found under R.id.tv_goods_search_crea, and stored as a TextView.
   */
  @NonNull
  public final TextView tvGoodsSearchCrea;

  /**
   * Found under R.id.tv_goods_search_customer_arrow. The view there must be a TextView.
   */
  @NonNull
  public final TextView tvGoodsSearchCustomerArrow;

  /**
   * Found under R.id.tv_goods_search_danjuxiaoshou_arrow, and stored as a TextView.
   */
  @NonNull
  public final TextView tvGoodsSearchDanjuxiaoshouArrow;

  /**
   * Found under R.id.tv_goods_search_daogou. The view there must be a TextView.
   */
  @NonNull
  public final TextView tvGoodsSearchDaogou;

  /**
   * Found under R.id.tv_goods_search_fa, and stored as a TextView.
   */
  @NonNull
  public final TextView tvGoodsSearchFa;

  /**
   * Found under R.id.tv_goods_search_inshop. The view there must be a TextView.
   */
  @NonNull
  public final TextView tvGoodsSearchInshop;

  /**
   * Found under R.id.tv_goods_search_kehu_arrow, and stored as a TextView.
   */
  @NonNull
  public final TextView tvGoodsSearchKehuArrow;

  /**
   * Found under R.id.tv_goods_search_out_arrow. The view there must be a TextView.
   */
  @NonNull
  public final TextView tvGoodsSearchOutArrow;

  /**
   * Found under R.id.tv_goods_search_shop, and stored as a TextView.
   */
  @NonNull
  public final TextView tvGoodsSearchShop;

  /**
   * Found under R.id.tv_goods_search_style. The view there must be a TextView.
   */
  @NonNull
  public final TextView tvGoodsSearchStyle;

  /**
   * Found under R.id.tv_goods_search_subject, and stored as a TextView.
   */
  @NonNull
  public final TextView tvGoodsSearchSubject;

  /**
   * Found under R.id.tv_goods_search_supplier_arrow. The view there must be a TextView.
   */
  @NonNull
  public final TextView tvGoodsSearchSupplierArrow;

  /**
   * Found under R.id.tv_goods_search_suppliertype_arrow, and stored as a TextView.
   */
  @NonNull
  public final TextView tvGoodsSearchSuppliertypeArrow;

  /**
   * Found under R.id.tv_goods_search_type. The view there must be a TextView.
   */
  @NonNull
  public final TextView tvGoodsSearchType;

  /**
   * Found under R.id.tv_goods_search_ware_arrow, and stored as a TextView.
   */
  @NonNull
  public final TextView tvGoodsSearchWareArrow;

  /**
   * Found under R.id.tv_goods_search_yewuleixing_arrow. It is the last tv_goods_search_ lookup.
   */
  @NonNull
  public final TextView tvGoodsSearchYewuleixingArrow;

  /**
   * Found under R.id.tv_isVip0. It is the first of three numbered TextViews, looked up in the
   * order 0, 1, 2.
   */
  @NonNull
  public final TextView tvIsVip0;

  /**
   * Found under R.id.tv_isVip1, and stored as a TextView.
   */
  @NonNull
  public final TextView tvIsVip1;

  /**
   * Found under R.id.tv_isVip2. It is the last of the tv_isVip trio.
   */
  @NonNull
  public final TextView tvIsVip2;

  /**
   * Found under R.id.tv_max_shoucibuhuoriqi, and stored as a TextView.
   */
  @NonNull
  public final TextView tvMaxShoucibuhuoriqi;

  /**
   * Found under R.id.tv_max_shoudanriqi, and stored as a TextView.
   */
  @NonNull
  public final TextView tvMaxShoudanriqi;

  /**
   * Found under R.id.tv_min_shoucibuhuoriqi, and stored as a TextView.
   */
  @NonNull
  public final TextView tvMinShoucibuhuoriqi;

  /**
   * Found under R.id.tv_min_shoudanriqi, and stored as a TextView.
   */
  @NonNull
  public final TextView tvMinShoudanriqi;

  /**
   * Found under R.id.tv_quantity. The view there must be a TextView.
   */
  @NonNull
  public final TextView tvQuantity;

  /**
   * Found under R.id.tv_salePriceType1. It is looked up before tv_salePriceType2.
   */
  @NonNull
  public final TextView tvSalePriceType1;

  /**
   * Found under R.id.tv_salePriceType2, and stored as a TextView.
   */
  @NonNull
  public final TextView tvSalePriceType2;

  /**
   * Found under R.id.tv_shoucibuhuoriqi, and stored as a TextView.
   */
  @NonNull
  public final TextView tvShoucibuhuoriqi;

  /**
   * Found under R.id.tv_shoudanliangqujian, and stored as a TextView.
   */
  @NonNull
  public final TextView tvShoudanliangqujian;

  /**
   * Found under R.id.tv_shoudanriqi, and stored as a TextView.
   */
  @NonNull
  public final TextView tvShoudanriqi;

  /**
   * Found under R.id.tv_states. The view there must be a TextView.
   */
  @NonNull
  public final TextView tvStates;

  /**
   * Found under R.id.tv_weibutianshu, and stored as a TextView.
   */
  @NonNull
  public final TextView tvWeibutianshu;

  /**
   * Found under R.id.tv_zongbuhuoliangqujian, and stored as a TextView.
   */
  @NonNull
  public final TextView tvZongbuhuoliangqujian;

  /**
   * Found under R.id.tv_zongtuiliang. It is the last lookup in bind, so it is reported only when
   * every earlier ID is present.
   */
  @NonNull
  public final TextView tvZongtuiliang;

  /**
   * Takes one argument per field, in field order, and bind calls it with the arguments in that
   * same order. Many neighbouring parameters share a type, such as the dozens of TagFlowLayouts,
   * so swapping two of them in either list still compiles but wires each field to the other's
   * view.
   */
  private ActivityCommSearchBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnGoodsSearchCancel, @NonNull Button btnGoodsSearchOk,
      @NonNull Button btnGoodsSearchReset, @NonNull EditText etAmount1, @NonNull EditText etAmount2,
      @NonNull EditText etMaxShoudanliangqujian, @NonNull EditText etMaxWeibutianshu,
      @NonNull EditText etMaxZongbuhuoliangqujian, @NonNull EditText etMaxZongtuiliang,
      @NonNull EditText etMinShoudanliangqujian, @NonNull EditText etMinWeibutianshu,
      @NonNull EditText etMinZongbuhuoliangqujian, @NonNull EditText etMinZongtuiliang,
      @NonNull EditText etQuantity1, @NonNull EditText etQuantity2, @NonNull EditText etRebates1,
      @NonNull EditText etRebates2, @NonNull EditText etTagprice1, @NonNull EditText etTagprice2,
      @NonNull TagFlowLayout gvAddTypes, @NonNull TagFlowLayout gvAlterNums,
      @NonNull TagFlowLayout gvGoodsSearchAdd, @NonNull TagFlowLayout gvGoodsSearchArea,
      @NonNull TagFlowLayout gvGoodsSearchBatch, @NonNull TagFlowLayout gvGoodsSearchBrand,
      @NonNull TagFlowLayout gvGoodsSearchChangjia, @NonNull TagFlowLayout gvGoodsSearchClass,
      @NonNull TagFlowLayout gvGoodsSearchColor, @NonNull TagFlowLayout gvGoodsSearchCrea,
      @NonNull TagFlowLayout gvGoodsSearchCustomer,
      @NonNull TagFlowLayout gvGoodsSearchDanjuleixing,
      @NonNull TagFlowLayout gvGoodsSearchDanjuxiaoshou,
      @NonNull TagFlowLayout gvGoodsSearchDanwei, @NonNull TagFlowLayout gvGoodsSearchDaogou,
      @NonNull TagFlowLayout gvGoodsSearchElement, @NonNull TagFlowLayout gvGoodsSearchIn,
      @NonNull TagFlowLayout gvGoodsSearchInshop, @NonNull TagFlowLayout gvGoodsSearchKehu,
      @NonNull TagFlowLayout gvGoodsSearchOut, @NonNull TagFlowLayout gvGoodsSearchPattern,
      @NonNull TagFlowLayout gvGoodsSearchProfess, @NonNull TagFlowLayout gvGoodsSearchSeason,
      @NonNull TagFlowLayout gvGoodsSearchSerial, @NonNull TagFlowLayout gvGoodsSearchShop,
      @NonNull TagFlowLayout gvGoodsSearchSize, @NonNull TagFlowLayout gvGoodsSearchStyle,
      @NonNull TagFlowLayout gvGoodsSearchSubject, @NonNull TagFlowLayout gvGoodsSearchSupplier,
      @NonNull TagFlowLayout gvGoodsSearchSuppliertype, @NonNull TagFlowLayout gvGoodsSearchType,
      @NonNull TagFlowLayout gvGoodsSearchUsingfunds, @NonNull TagFlowLayout gvGoodsSearchWare,
      @NonNull TagFlowLayout gvGoodsSearchYear, @NonNull TagFlowLayout gvGoodsSearchYewuleixing,
      @NonNull TagFlowLayout gvGoodsdatesbricIds, @NonNull TagFlowLayout gvInStocks,
      @NonNull TagFlowLayout gvLocations, @NonNull TagFlowLayout gvPrintStates,
      @NonNull TagFlowLayout gvStates, @NonNull TagFlowLayout gvStockType,
      @NonNull ImageView ivAddTypes, @NonNull ImageView ivAlterNums,
      @NonNull ImageView ivGoodsSearchAddArrow, @NonNull ImageView ivGoodsSearchAreaArrow,
      @NonNull ImageView ivGoodsSearchAreaProfess, @NonNull ImageView ivGoodsSearchBatch,
      @NonNull ImageView ivGoodsSearchBrandArrow, @NonNull ImageView ivGoodsSearchChangjiaArrow,
      @NonNull ImageView ivGoodsSearchClassArrow, @NonNull ImageView ivGoodsSearchColorArrow,
      @NonNull ImageView ivGoodsSearchCrea, @NonNull ImageView ivGoodsSearchCustomerArrow,
      @NonNull ImageView ivGoodsSearchDanjuleixingArrow,
      @NonNull ImageView ivGoodsSearchDanjuxiaoshouArrow,
      @NonNull ImageView ivGoodsSearchDanweiArrow, @NonNull ImageView ivGoodsSearchDaogou,
      @NonNull ImageView ivGoodsSearchElement, @NonNull ImageView ivGoodsSearchIn,
      @NonNull ImageView ivGoodsSearchInshop, @NonNull ImageView ivGoodsSearchKehuArrow,
      @NonNull ImageView ivGoodsSearchOutArrow, @NonNull ImageView ivGoodsSearchPattern,
      @NonNull ImageView ivGoodsSearchSeasonArrow, @NonNull ImageView ivGoodsSearchSerial,
      @NonNull ImageView ivGoodsSearchShop, @NonNull ImageView ivGoodsSearchSizeArrow,
      @NonNull ImageView ivGoodsSearchStyle, @NonNull ImageView ivGoodsSearchSubject,
      @NonNull ImageView ivGoodsSearchSupplierArrow,
      @NonNull ImageView ivGoodsSearchSuppliertypeArrow, @NonNull ImageView ivGoodsSearchType,
      @NonNull ImageView ivGoodsSearchUsingfundsArrow, @NonNull ImageView ivGoodsSearchWareArrow,
      @NonNull ImageView ivGoodsSearchYearArrow, @NonNull ImageView ivGoodsSearchYewuleixingArrow,
      @NonNull ImageView ivGoodsdatesbricIds, @NonNull ImageView ivInStocks,
      @NonNull ImageView ivLocations, @NonNull ImageView ivPrintStates,
      @NonNull ImageView ivStates, @NonNull MylinearLayout llAddTypes,
      @NonNull MylinearLayout llAlterNums, @NonNull LinearLayout llAmount,
      @NonNull LinearLayout llBirth1, @NonNull LinearLayout llBirth2, @NonNull LinearLayout llFa1,
      @NonNull LinearLayout llFa2, @NonNull MylinearLayout llGoodsSearchAdd,
      @NonNull MylinearLayout llGoodsSearchArea, @NonNull MylinearLayout llGoodsSearchBatch,
      @NonNull LinearLayout llGoodsSearchBirthday, @NonNull MylinearLayout llGoodsSearchBrand,
      @NonNull MylinearLayout llGoodsSearchChangjia, @NonNull MylinearLayout llGoodsSearchClass,
      @NonNull MylinearLayout llGoodsSearchColor, @NonNull MylinearLayout llGoodsSearchCrea,
      @NonNull MylinearLayout llGoodsSearchCustomer,
      @NonNull MylinearLayout llGoodsSearchDanjuleixing,
      @NonNull MylinearLayout llGoodsSearchDanjuxiaoshou,
      @NonNull MylinearLayout llGoodsSearchDanwei, @NonNull MylinearLayout llGoodsSearchDaogou,
      @NonNull MylinearLayout llGoodsSearchElement, @NonNull LinearLayout llGoodsSearchFa,
      @NonNull MylinearLayout llGoodsSearchIn, @NonNull MylinearLayout llGoodsSearchInshop,
      @NonNull MylinearLayout llGoodsSearchKehu, @NonNull MylinearLayout llGoodsSearchOut,
      @NonNull MylinearLayout llGoodsSearchPattern, @NonNull MylinearLayout llGoodsSearchProfess,
      @NonNull MylinearLayout llGoodsSearchSeason, @NonNull MylinearLayout llGoodsSearchSerial,
      @NonNull MylinearLayout llGoodsSearchShop, @NonNull MylinearLayout llGoodsSearchSize,
      @NonNull MylinearLayout llGoodsSearchStyle, @NonNull MylinearLayout llGoodsSearchSubject,
      @NonNull MylinearLayout llGoodsSearchSupplier,
      @NonNull MylinearLayout llGoodsSearchSuppliertype,
      @NonNull MylinearLayout llGoodsSearchType, @NonNull MylinearLayout llGoodsSearchUsingfunds,
      @NonNull MylinearLayout llGoodsSearchWare, @NonNull MylinearLayout llGoodsSearchYear,
      @NonNull MylinearLayout llGoodsSearchYewuleixing,
      @NonNull MylinearLayout llGoodsdatesbricIds, @NonNull MylinearLayout llInStocks,
      @NonNull LinearLayout llIsPriceNotZero, @NonNull LinearLayout llIsVip,
      @NonNull MylinearLayout llLocations, @NonNull LinearLayout llMaxShoucibuhuoriqi,
      @NonNull LinearLayout llMaxShoudanriqi, @NonNull LinearLayout llMinShoucibuhuoriqi,
      @NonNull LinearLayout llMinShoudanriqi, @NonNull MylinearLayout llPrintStates,
      @NonNull LinearLayout llQuantity, @NonNull LinearLayout llRebates,
      @NonNull LinearLayout llSalePriceType, @NonNull LinearLayout llShoucibuhuoriqi,
      @NonNull LinearLayout llShoudanliangqujian, @NonNull LinearLayout llShoudanriqi,
      @NonNull MylinearLayout llStates, @NonNull MylinearLayout llStockType,
      @NonNull LinearLayout llTagprice, @NonNull LinearLayout llWeibutianshu,
      @NonNull LinearLayout llZongbuhuoliangqujian, @NonNull LinearLayout llZongtuiliang,
      @NonNull ToggleButton tgbtnIsPriceNotZero, @NonNull IncludeToolbarMenuBinding toolbar,
      @NonNull TextView tvAddTypes, @NonNull TextView tvAmount, @NonNull TextView tvBirth1,
      @NonNull TextView tvBirth2, @NonNull TextView tvFa1, @NonNull TextView tvFa2,
      @NonNull TextView tvGoodsSearchAddArrow, @NonNull TextView tvGoodsSearchBirthday,
      @NonNull TextView tvGoodsSearchChangjiaArrow, @NonNull TextView tvGoodsSearchCrea,
      @NonNull TextView tvGoodsSearchCustomerArrow,
      @NonNull TextView tvGoodsSearchDanjuxiaoshouArrow, @NonNull TextView tvGoodsSearchDaogou,
      @NonNull TextView tvGoodsSearchFa, @NonNull TextView tvGoodsSearchInshop,
      @NonNull TextView tvGoodsSearchKehuArrow, @NonNull TextView tvGoodsSearchOutArrow,
      @NonNull TextView tvGoodsSearchShop, @NonNull TextView tvGoodsSearchStyle,
      @NonNull TextView tvGoodsSearchSubject, @NonNull TextView tvGoodsSearchSupplierArrow,
      @NonNull TextView tvGoodsSearchSuppliertypeArrow, @NonNull TextView tvGoodsSearchType,
      @NonNull TextView tvGoodsSearchWareArrow, @NonNull TextView tvGoodsSearchYewuleixingArrow,
      @NonNull TextView tvIsVip0, @NonNull TextView tvIsVip1, @NonNull TextView tvIsVip2,
      @NonNull TextView tvMaxShoucibuhuoriqi, @NonNull TextView tvMaxShoudanriqi,
      @NonNull TextView tvMinShoucibuhuoriqi, @NonNull TextView tvMinShoudanriqi,
      @NonNull TextView tvQuantity, @NonNull TextView tvSalePriceType1,
      @NonNull TextView tvSalePriceType2, @NonNull TextView tvShoucibuhuoriqi,
      @NonNull TextView tvShoudanliangqujian, @NonNull TextView tvShoudanriqi,
      @NonNull TextView tvStates, @NonNull TextView tvWeibutianshu,
      @NonNull TextView tvZongbuhuoliangqujian, @NonNull TextView tvZongtuiliang) {
    // Each assignment copies a reference; the views are the ones bind found, not copies, so
    // changes made through a field appear on screen.
    this.rootView = rootView;
    this.btnGoodsSearchCancel = btnGoodsSearchCancel;
    this.btnGoodsSearchOk = btnGoodsSearchOk;
    this.btnGoodsSearchReset = btnGoodsSearchReset;
    this.etAmount1 = etAmount1;
    this.etAmount2 = etAmount2;
    this.etMaxShoudanliangqujian = etMaxShoudanliangqujian;
    this.etMaxWeibutianshu = etMaxWeibutianshu;
    this.etMaxZongbuhuoliangqujian = etMaxZongbuhuoliangqujian;
    this.etMaxZongtuiliang = etMaxZongtuiliang;
    this.etMinShoudanliangqujian = etMinShoudanliangqujian;
    this.etMinWeibutianshu = etMinWeibutianshu;
    this.etMinZongbuhuoliangqujian = etMinZongbuhuoliangqujian;
    this.etMinZongtuiliang = etMinZongtuiliang;
    this.etQuantity1 = etQuantity1;
    this.etQuantity2 = etQuantity2;
    this.etRebates1 = etRebates1;
    this.etRebates2 = etRebates2;
    this.etTagprice1 = etTagprice1;
    this.etTagprice2 = etTagprice2;
    this.gvAddTypes = gvAddTypes;
    this.gvAlterNums = gvAlterNums;
    this.gvGoodsSearchAdd = gvGoodsSearchAdd;
    this.gvGoodsSearchArea = gvGoodsSearchArea;
    this.gvGoodsSearchBatch = gvGoodsSearchBatch;
    this.gvGoodsSearchBrand = gvGoodsSearchBrand;
    this.gvGoodsSearchChangjia = gvGoodsSearchChangjia;
    this.gvGoodsSearchClass = gvGoodsSearchClass;
    this.gvGoodsSearchColor = gvGoodsSearchColor;
    this.gvGoodsSearchCrea = gvGoodsSearchCrea;
    this.gvGoodsSearchCustomer = gvGoodsSearchCustomer;
    this.gvGoodsSearchDanjuleixing = gvGoodsSearchDanjuleixing;
    this.gvGoodsSearchDanjuxiaoshou = gvGoodsSearchDanjuxiaoshou;
    this.gvGoodsSearchDanwei = gvGoodsSearchDanwei;
    this.gvGoodsSearchDaogou = gvGoodsSearchDaogou;
    this.gvGoodsSearchElement = gvGoodsSearchElement;
    this.gvGoodsSearchIn = gvGoodsSearchIn;
    this.gvGoodsSearchInshop = gvGoodsSearchInshop;
    this.gvGoodsSearchKehu = gvGoodsSearchKehu;
    this.gvGoodsSearchOut = gvGoodsSearchOut;
    this.gvGoodsSearchPattern = gvGoodsSearchPattern;
    this.gvGoodsSearchProfess = gvGoodsSearchProfess;
    this.gvGoodsSearchSeason = gvGoodsSearchSeason;
    this.gvGoodsSearchSerial = gvGoodsSearchSerial;
    this.gvGoodsSearchShop = gvGoodsSearchShop;
    this.gvGoodsSearchSize = gvGoodsSearchSize;
    this.gvGoodsSearchStyle = gvGoodsSearchStyle;
    this.gvGoodsSearchSubject = gvGoodsSearchSubject;
    this.gvGoodsSearchSupplier = gvGoodsSearchSupplier;
    this.gvGoodsSearchSuppliertype = gvGoodsSearchSuppliertype;
    this.gvGoodsSearchType = gvGoodsSearchType;
    this.gvGoodsSearchUsingfunds = gvGoodsSearchUsingfunds;
    this.gvGoodsSearchWare = gvGoodsSearchWare;
    this.gvGoodsSearchYear = gvGoodsSearchYear;
    this.gvGoodsSearchYewuleixing = gvGoodsSearchYewuleixing;
    this.gvGoodsdatesbricIds = gvGoodsdatesbricIds;
    this.gvInStocks = gvInStocks;
    this.gvLocations = gvLocations;
    this.gvPrintStates = gvPrintStates;
    this.gvStates = gvStates;
    this.gvStockType = gvStockType;
    this.ivAddTypes = ivAddTypes;
    this.ivAlterNums = ivAlterNums;
    this.ivGoodsSearchAddArrow = ivGoodsSearchAddArrow;
    this.ivGoodsSearchAreaArrow = ivGoodsSearchAreaArrow;
    this.ivGoodsSearchAreaProfess = ivGoodsSearchAreaProfess;
    this.ivGoodsSearchBatch = ivGoodsSearchBatch;
    this.ivGoodsSearchBrandArrow = ivGoodsSearchBrandArrow;
    this.ivGoodsSearchChangjiaArrow = ivGoodsSearchChangjiaArrow;
    this.ivGoodsSearchClassArrow = ivGoodsSearchClassArrow;
    this.ivGoodsSearchColorArrow = ivGoodsSearchColorArrow;
    this.ivGoodsSearchCrea = ivGoodsSearchCrea;
    this.ivGoodsSearchCustomerArrow = ivGoodsSearchCustomerArrow;
    this.ivGoodsSearchDanjuleixingArrow = ivGoodsSearchDanjuleixingArrow;
    this.ivGoodsSearchDanjuxiaoshouArrow = ivGoodsSearchDanjuxiaoshouArrow;
    this.ivGoodsSearchDanweiArrow = ivGoodsSearchDanweiArrow;
    this.ivGoodsSearchDaogou = ivGoodsSearchDaogou;
    this.ivGoodsSearchElement = ivGoodsSearchElement;
    this.ivGoodsSearchIn = ivGoodsSearchIn;
    this.ivGoodsSearchInshop = ivGoodsSearchInshop;
    this.ivGoodsSearchKehuArrow = ivGoodsSearchKehuArrow;
    this.ivGoodsSearchOutArrow = ivGoodsSearchOutArrow;
    this.ivGoodsSearchPattern = ivGoodsSearchPattern;
    this.ivGoodsSearchSeasonArrow = ivGoodsSearchSeasonArrow;
    this.ivGoodsSearchSerial = ivGoodsSearchSerial;
    this.ivGoodsSearchShop = ivGoodsSearchShop;
    this.ivGoodsSearchSizeArrow = ivGoodsSearchSizeArrow;
    this.ivGoodsSearchStyle = ivGoodsSearchStyle;
    this.ivGoodsSearchSubject = ivGoodsSearchSubject;
    this.ivGoodsSearchSupplierArrow = ivGoodsSearchSupplierArrow;
    this.ivGoodsSearchSuppliertypeArrow = ivGoodsSearchSuppliertypeArrow;
    this.ivGoodsSearchType = ivGoodsSearchType;
    this.ivGoodsSearchUsingfundsArrow = ivGoodsSearchUsingfundsArrow;
    this.ivGoodsSearchWareArrow = ivGoodsSearchWareArrow;
    this.ivGoodsSearchYearArrow = ivGoodsSearchYearArrow;
    this.ivGoodsSearchYewuleixingArrow = ivGoodsSearchYewuleixingArrow;
    this.ivGoodsdatesbricIds = ivGoodsdatesbricIds;
    this.ivInStocks = ivInStocks;
    this.ivLocations = ivLocations;
    this.ivPrintStates = ivPrintStates;
    this.ivStates = ivStates;
    this.llAddTypes = llAddTypes;
    this.llAlterNums = llAlterNums;
    this.llAmount = llAmount;
    this.llBirth1 = llBirth1;
    this.llBirth2 = llBirth2;
    this.llFa1 = llFa1;
    this.llFa2 = llFa2;
    this.llGoodsSearchAdd = llGoodsSearchAdd;
    this.llGoodsSearchArea = llGoodsSearchArea;
    this.llGoodsSearchBatch = llGoodsSearchBatch;
    this.llGoodsSearchBirthday = llGoodsSearchBirthday;
    this.llGoodsSearchBrand = llGoodsSearchBrand;
    this.llGoodsSearchChangjia = llGoodsSearchChangjia;
    this.llGoodsSearchClass = llGoodsSearchClass;
    this.llGoodsSearchColor = llGoodsSearchColor;
    this.llGoodsSearchCrea = llGoodsSearchCrea;
    this.llGoodsSearchCustomer = llGoodsSearchCustomer;
    this.llGoodsSearchDanjuleixing = llGoodsSearchDanjuleixing;
    this.llGoodsSearchDanjuxiaoshou = llGoodsSearchDanjuxiaoshou;
    this.llGoodsSearchDanwei = llGoodsSearchDanwei;
    this.llGoodsSearchDaogou = llGoodsSearchDaogou;
    this.llGoodsSearchElement = llGoodsSearchElement;
    this.llGoodsSearchFa = llGoodsSearchFa;
    this.llGoodsSearchIn = llGoodsSearchIn;
    this.llGoodsSearchInshop = llGoodsSearchInshop;
    this.llGoodsSearchKehu = llGoodsSearchKehu;
    this.llGoodsSearchOut = llGoodsSearchOut;
    this.llGoodsSearchPattern = llGoodsSearchPattern;
    this.llGoodsSearchProfess = llGoodsSearchProfess;
    this.llGoodsSearchSeason = llGoodsSearchSeason;
    this.llGoodsSearchSerial = llGoodsSearchSerial;
    this.llGoodsSearchShop = llGoodsSearchShop;
    this.llGoodsSearchSize = llGoodsSearchSize;
    this.llGoodsSearchStyle = llGoodsSearchStyle;
    this.llGoodsSearchSubject = llGoodsSearchSubject;
    this.llGoodsSearchSupplier = llGoodsSearchSupplier;
    this.llGoodsSearchSuppliertype = llGoodsSearchSuppliertype;
    this.llGoodsSearchType = llGoodsSearchType;
    this.llGoodsSearchUsingfunds = llGoodsSearchUsingfunds;
    this.llGoodsSearchWare = llGoodsSearchWare;
    this.llGoodsSearchYear = llGoodsSearchYear;
    this.llGoodsSearchYewuleixing = llGoodsSearchYewuleixing;
    this.llGoodsdatesbricIds = llGoodsdatesbricIds;
    this.llInStocks = llInStocks;
    this.llIsPriceNotZero = llIsPriceNotZero;
    this.llIsVip = llIsVip;
    this.llLocations = llLocations;
    this.llMaxShoucibuhuoriqi = llMaxShoucibuhuoriqi;
    this.llMaxShoudanriqi = llMaxShoudanriqi;
    this.llMinShoucibuhuoriqi = llMinShoucibuhuoriqi;
    this.llMinShoudanriqi = llMinShoudanriqi;
    this.llPrintStates = llPrintStates;
    this.llQuantity = llQuantity;
    this.llRebates = llRebates;
    this.llSalePriceType = llSalePriceType;
    this.llShoucibuhuoriqi = llShoucibuhuoriqi;
    this.llShoudanliangqujian = llShoudanliangqujian;
    this.llShoudanriqi = llShoudanriqi;
    this.llStates = llStates;
    this.llStockType = llStockType;
    this.llTagprice = llTagprice;
    this.llWeibutianshu = llWeibutianshu;
    this.llZongbuhuoliangqujian = llZongbuhuoliangqujian;
    this.llZongtuiliang = llZongtuiliang;
    this.tgbtnIsPriceNotZero = tgbtnIsPriceNotZero;
    // Stores the nested binding built in bind, not the raw toolbar view that bind looked up.
    this.toolbar = toolbar;
    this.tvAddTypes = tvAddTypes;
    this.tvAmount = tvAmount;
    this.tvBirth1 = tvBirth1;
    this.tvBirth2 = tvBirth2;
    this.tvFa1 = tvFa1;
    this.tvFa2 = tvFa2;
    this.tvGoodsSearchAddArrow = tvGoodsSearchAddArrow;
    this.tvGoodsSearchBirthday = tvGoodsSearchBirthday;
    this.tvGoodsSearchChangjiaArrow = tvGoodsSearchChangjiaArrow;
    this.tvGoodsSearchCrea = tvGoodsSearchCrea;
    this.tvGoodsSearchCustomerArrow = tvGoodsSearchCustomerArrow;
    this.tvGoodsSearchDanjuxiaoshouArrow = tvGoodsSearchDanjuxiaoshouArrow;
    this.tvGoodsSearchDaogou = tvGoodsSearchDaogou;
    this.tvGoodsSearchFa = tvGoodsSearchFa;
    this.tvGoodsSearchInshop = tvGoodsSearchInshop;
    this.tvGoodsSearchKehuArrow = tvGoodsSearchKehuArrow;
    this.tvGoodsSearchOutArrow = tvGoodsSearchOutArrow;
    this.tvGoodsSearchShop = tvGoodsSearchShop;
    this.tvGoodsSearchStyle = tvGoodsSearchStyle;
    this.tvGoodsSearchSubject = tvGoodsSearchSubject;
    this.tvGoodsSearchSupplierArrow = tvGoodsSearchSupplierArrow;
    this.tvGoodsSearchSuppliertypeArrow = tvGoodsSearchSuppliertypeArrow;
    this.tvGoodsSearchType = tvGoodsSearchType;
    this.tvGoodsSearchWareArrow = tvGoodsSearchWareArrow;
    this.tvGoodsSearchYewuleixingArrow = tvGoodsSearchYewuleixingArrow;
    this.tvIsVip0 = tvIsVip0;
    this.tvIsVip1 = tvIsVip1;
    this.tvIsVip2 = tvIsVip2;
    this.tvMaxShoucibuhuoriqi = tvMaxShoucibuhuoriqi;
    this.tvMaxShoudanriqi = tvMaxShoudanriqi;
    this.tvMinShoucibuhuoriqi = tvMinShoucibuhuoriqi;
    this.tvMinShoudanriqi = tvMinShoudanriqi;
    this.tvQuantity = tvQuantity;
    this.tvSalePriceType1 = tvSalePriceType1;
    this.tvSalePriceType2 = tvSalePriceType2;
    this.tvShoucibuhuoriqi = tvShoucibuhuoriqi;
    this.tvShoudanliangqujian = tvShoudanliangqujian;
    this.tvShoudanriqi = tvShoudanriqi;
    this.tvStates = tvStates;
    this.tvWeibutianshu = tvWeibutianshu;
    this.tvZongbuhuoliangqujian = tvZongbuhuoliangqujian;
    this.tvZongtuiliang = tvZongtuiliang;
  }

  /**
   * Meets the ViewBinding contract. It narrows the return type to LinearLayout, so callers can use
   * layout methods without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same object bind received and cast, so it is the view that inflate may have
    // added to a parent.
    return rootView;
  }

  /**
   * A shorthand for the three-argument inflate with no parent and no attaching.
   */
  @NonNull
  public static ActivityCommSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater has no parent to build LayoutParams from, so the root
    // element's layout_ attributes do not take effect until the root is added somewhere.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it; the caller decides whether the new root joins parent.
   */
  @NonNull
  public static ActivityCommSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the inflater can create LayoutParams that fit it, but always uses false so
    // that attaching stays in this method's hands. This way the returned root is always the
    // inflated LinearLayout and never the parent.
    View root = inflater.inflate(R.layout.activity_comm_search, parent, false);
    // A true flag needs a non-null parent, since addView is then called on it.
    if (attachToParent) {
      // Adds the root as the last child, using the LayoutParams made at inflation. This happens
      // before bind, so if bind throws, the root is left attached.
      parent.addView(root);
    }
    // Every view lookup and type check happens here; a layout missing any required ID throws
    // instead of returning.
    return bind(root);
  }

  /**
   * Looks up every required view under rootView, checks each for null, and builds the binding only
   * if all are present. On the first absent ID it throws, naming that ID's resource.
   */
  @NonNull
  public static ActivityCommSearchBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the code after the block can still read the ID of the
    // lookup that failed.
    int id;
    // Any absent view breaks out of this block. The block's only normal exit is the return at its
    // end, so reaching the code after it always means a lookup returned null.
    missingId: {
      // Each step sets id before the lookup, so after a break id holds exactly the ID that failed.
      // For example, if both et_amount1 and gv_states are absent, et_amount1 is reported because
      // it is checked first.
      id = R.id.btn_goods_search_cancel;
      // findViewById searches rootView and its descendants. If two views share an ID, only one is
      // returned, and the other stays unbound.
      Button btnGoodsSearchCancel = rootView.findViewById(id);
      if (btnGoodsSearchCancel == null) {
        break missingId;
      }

      id = R.id.btn_goods_search_ok;
      Button btnGoodsSearchOk = rootView.findViewById(id);
      if (btnGoodsSearchOk == null) {
        break missingId;
      }

      id = R.id.btn_goods_search_reset;
      Button btnGoodsSearchReset = rootView.findViewById(id);
      if (btnGoodsSearchReset == null) {
        break missingId;
      }

      // The EditText lookups start here, in the same order as the fields and constructor
      // parameters; the error message depends on this order.
      id = R.id.et_amount1;
      EditText etAmount1 = rootView.findViewById(id);
      if (etAmount1 == null) {
        break missingId;
      }

      id = R.id.et_amount2;
      EditText etAmount2 = rootView.findViewById(id);
      if (etAmount2 == null) {
        break missingId;
      }

      id = R.id.et_max_shoudanliangqujian;
      EditText etMaxShoudanliangqujian = rootView.findViewById(id);
      if (etMaxShoudanliangqujian == null) {
        break missingId;
      }

      id = R.id.et_max_weibutianshu;
      EditText etMaxWeibutianshu = rootView.findViewById(id);
      if (etMaxWeibutianshu == null) {
        break missingId;
      }

      id = R.id.et_max_zongbuhuoliangqujian;
      EditText etMaxZongbuhuoliangqujian = rootView.findViewById(id);
      if (etMaxZongbuhuoliangqujian == null) {
        break missingId;
      }

      id = R.id.et_max_zongtuiliang;
      EditText etMaxZongtuiliang = rootView.findViewById(id);
      if (etMaxZongtuiliang == null) {
        break missingId;
      }

      id = R.id.et_min_shoudanliangqujian;
      EditText etMinShoudanliangqujian = rootView.findViewById(id);
      if (etMinShoudanliangqujian == null) {
        break missingId;
      }

      id = R.id.et_min_weibutianshu;
      EditText etMinWeibutianshu = rootView.findViewById(id);
      if (etMinWeibutianshu == null) {
        break missingId;
      }

      id = R.id.et_min_zongbuhuoliangqujian;
      EditText etMinZongbuhuoliangqujian = rootView.findViewById(id);
      if (etMinZongbuhuoliangqujian == null) {
        break missingId;
      }

      id = R.id.et_min_zongtuiliang;
      EditText etMinZongtuiliang = rootView.findViewById(id);
      if (etMinZongtuiliang == null) {
        break missingId;
      }

      id = R.id.et_quantity1;
      EditText etQuantity1 = rootView.findViewById(id);
      if (etQuantity1 == null) {
        break missingId;
      }

      id = R.id.et_quantity2;
      EditText etQuantity2 = rootView.findViewById(id);
      if (etQuantity2 == null) {
        break missingId;
      }

      id = R.id.et_rebates1;
      EditText etRebates1 = rootView.findViewById(id);
      if (etRebates1 == null) {
        break missingId;
      }

      id = R.id.et_rebates2;
      EditText etRebates2 = rootView.findViewById(id);
      if (etRebates2 == null) {
        break missingId;
      }

      id = R.id.et_tagprice1;
      EditText etTagprice1 = rootView.findViewById(id);
      if (etTagprice1 == null) {
        break missingId;
      }

      id = R.id.et_tagprice2;
      EditText etTagprice2 = rootView.findViewById(id);
      if (etTagprice2 == null) {
        break missingId;
      }

      // The TagFlowLayout lookups start here. Each result is assigned to a TagFlowLayout variable,
      // so a view of another type under the ID throws ClassCastException rather than breaking out.
      id = R.id.gv_addTypes;
      TagFlowLayout gvAddTypes = rootView.findViewById(id);
      if (gvAddTypes == null) {
        break missingId;
      }

      id = R.id.gv_alterNums;
      TagFlowLayout gvAlterNums = rootView.findViewById(id);
      if (gvAlterNums == null) {
        break missingId;
      }

      id = R.id.gv_goods_search_add;
      TagFlowLayout gvGoodsSearchAdd = rootView.findViewById(id);
      if (gvGoodsSearchAdd == null) {
        break missingId;
      }

      id = R.id.gv_goods_search_area;
      TagFlowLayout gvGoodsSearchArea = rootView.findViewById(id);
      if (gvGoodsSearchArea == null) {
        break missingId;
      }

      id = R.id.gv_goods_search_batch;
      TagFlowLayout gvGoodsSearchBatch = rootView.findViewById(id);
      if (gvGoodsSearchBatch == null) {
        break missingId;
      }

      id = R.id.gv_goods_search_brand;
      TagFlowLayout gvGoodsSearchBrand = rootView.findViewById(id);
      if (gvGoodsSearchBrand == null) {
        break missingId;
      }

      id = R.id.gv_goods_search_changjia;
      TagFlowLayout gvGoodsSearchChangjia = rootView.findViewById(id);
      if (gvGoodsSearchChangjia == null) {
        break missingId;
      }

      id = R.id.gv_goods_search_class;
      TagFlowLayout gvGoodsSearchClass = rootView.findViewById(id);
      if (gvGoodsSearchClass == null) {
        break missingId;
      }

      id = R.id.gv_goods_search_color;
      TagFlowLayout gvGoodsSearchColor = rootView.findViewById(id);
      if (gvGoodsSearchColor == null) {
        break missingId;
      }

      id = R.id.gv_goods_search_crea;
      TagFlowLayout gvGoodsSearchCrea = rootView.findViewById(id);
      if (gvGoodsSearchCrea == null) {
        break missingId;
      }

      id = R.id.gv_goods_search_customer;
      TagFlowLayout gvGoodsSearchCustomer = rootView.findViewById(id);
      if (gvGoodsSearchCustomer == null) {
        break missingId;
      }

      id = R.id.gv_goods_search_danjuleixing;
      TagFlowLayout gvGoodsSearchDanjuleixing = rootView.findViewById(id);
      if (gvGoodsSearchDanjuleixing == null) {
        break missingId;
      }

      id = R.id.gv_goods_search_danjuxiaoshou;
      TagFlowLayout gvGoodsSearchDanjuxiaoshou = rootView.findViewById(id);
      if (gvGoodsSearchDanjuxiaoshou == null) {
        break missingId;
      }

      id = R.id.gv_goods_search_danwei;
      TagFlowLayout gvGoodsSearchDanwei = rootView.findViewById(id);
      if (gvGoodsSearchDanwei == null) {
        break missingId;
      }

      id = R.id.gv_goods_search_daogou;
      TagFlowLayout gvGoodsSearchDaogou = rootView.findViewById(id);
      if (gvGoodsSearchDaogou == null) {
        break missingId;
      }

      id = R.id.gv_goods_search_element;
      TagFlowLayout gvGoodsSearchElement = rootView.findViewById(id);
      if (gvGoodsSearchElement == null) {
        break missingId;
      }

      id = R.id.gv_goods_search_in;
      TagFlowLayout gvGoodsSearchIn = rootView.findViewById(id);
      if (gvGoodsSearchIn == null) {
        break missingId;
      }

      id = R.id.gv_goods_search_inshop;
      TagFlowLayout gvGoodsSearchInshop = rootView.findViewById(id);
      if (gvGoodsSearchInshop == null) {
        break missingId;
      }

      id = R.id.gv_goods_search_kehu;
      TagFlowLayout gvGoodsSearchKehu = rootView.findViewById(id);
      if (gvGoodsSearchKehu == null) {
        break missingId;
      }

      id = R.id.gv_goods_search_out;
      TagFlowLayout gvGoodsSearchOut = rootView.findViewById(id);
      if (gvGoodsSearchOut == null) {
        break missingId;
      }

      id = R.id.gv_goods_search_pattern;
      TagFlowLayout gvGoodsSearchPattern = rootView.findViewById(id);
      if (gvGoodsSearchPattern == null) {
        break missingId;
      }

      id = R.id.gv_goods_search_profess;
      TagFlowLayout gvGoodsSearchProfess = rootView.findViewById(id);
      if (gvGoodsSearchProfess == null) {
        break missingId;
      }

      id = R.id.gv_goods_search_season;
      TagFlowLayout gvGoodsSearchSeason = rootView.findViewById(id);
      if (gvGoodsSearchSeason == null) {
        break missingId;
      }

      id = R.id.gv_goods_search_serial;
      TagFlowLayout gvGoodsSearchSerial = rootView.findViewById(id);
      if (gvGoodsSearchSerial == null) {
        break missingId;
      }

      id = R.id.gv_goods_search_shop;
      TagFlowLayout gvGoodsSearchShop = rootView.findViewById(id);
      if (gvGoodsSearchShop == null) {
        break missingId;
      }

      id = R.id.gv_goods_search_size;
      TagFlowLayout gvGoodsSearchSize = rootView.findViewById(id);
      if (gvGoodsSearchSize == null) {
        break missingId;
      }

      id = R.id.gv_goods_search_style;
      TagFlowLayout gvGoodsSearchStyle = rootView.findViewById(id);
      if (gvGoodsSearchStyle == null) {
        break missingId;
      }

      id = R.id.gv_goods_search_subject;
      TagFlowLayout gvGoodsSearchSubject = rootView.findViewById(id);
      if (gvGoodsSearchSubject == null) {
        break missingId;
      }

      id = R.id.gv_goods_search_supplier;
      TagFlowLayout gvGoodsSearchSupplier = rootView.findViewById(id);
      if (gvGoodsSearchSupplier == null) {
        break missingId;
      }

      id = R.id.gv_goods_search_suppliertype;
      TagFlowLayout gvGoodsSearchSuppliertype = rootView.findViewById(id);
      if (gvGoodsSearchSuppliertype == null) {
        break missingId;
      }

      id = R.id.gv_goods_search_type;
      TagFlowLayout gvGoodsSearchType = rootView.findViewById(id);
      if (gvGoodsSearchType == null) {
        break missingId;
      }

      id = R.id.gv_goods_search_usingfunds;
      TagFlowLayout gvGoodsSearchUsingfunds = rootView.findViewById(id);
      if (gvGoodsSearchUsingfunds == null) {
        break missingId;
      }

      id = R.id.gv_goods_search_ware;
      TagFlowLayout gvGoodsSearchWare = rootView.findViewById(id);
      if (gvGoodsSearchWare == null) {
        break missingId;
      }

      id = R.id.gv_goods_search_year;
      TagFlowLayout gvGoodsSearchYear = rootView.findViewById(id);
      if (gvGoodsSearchYear == null) {
        break missingId;
      }

      id = R.id.gv_goods_search_yewuleixing;
      TagFlowLayout gvGoodsSearchYewuleixing = rootView.findViewById(id);
      if (gvGoodsSearchYewuleixing == null) {
        break missingId;
      }

      id = R.id.gv_goodsdatesbricIds;
      TagFlowLayout gvGoodsdatesbricIds = rootView.findViewById(id);
      if (gvGoodsdatesbricIds == null) {
        break missingId;
      }

      id = R.id.gv_inStocks;
      TagFlowLayout gvInStocks = rootView.findViewById(id);
      if (gvInStocks == null) {
        break missingId;
      }

      id = R.id.gv_locations;
      TagFlowLayout gvLocations = rootView.findViewById(id);
      if (gvLocations == null) {
        break missingId;
      }

      id = R.id.gv_printStates;
      TagFlowLayout gvPrintStates = rootView.findViewById(id);
      if (gvPrintStates == null) {
        break missingId;
      }

      id = R.id.gv_states;
      TagFlowLayout gvStates = rootView.findViewById(id);
      if (gvStates == null) {
        break missingId;
      }

      id = R.id.gv_stockType;
      TagFlowLayout gvStockType = rootView.findViewById(id);
      if (gvStockType == null) {
        break missingId;
      }

      // The ImageView lookups start here. Each ID is looked up on its own, even where a tv_ or gv_
      // ID shares the same stem.
      id = R.id.iv_addTypes;
      ImageView ivAddTypes = rootView.findViewById(id);
      if (ivAddTypes == null) {
        break missingId;
      }

      id = R.id.iv_alterNums;
      ImageView ivAlterNums = rootView.findViewById(id);
      if (ivAlterNums == null) {
        break missingId;
      }

      id = R.id.iv_goods_search_add_arrow;
      ImageView ivGoodsSearchAddArrow = rootView.findViewById(id);
      if (ivGoodsSearchAddArrow == null) {
        break missingId;
      }

      id = R.id.iv_goods_search_area_arrow;
      ImageView ivGoodsSearchAreaArrow = rootView.findViewById(id);
      if (ivGoodsSearchAreaArrow == null) {
        break missingId;
      }

      id = R.id.iv_goods_search_area_profess;
      ImageView ivGoodsSearchAreaProfess = rootView.findViewById(id);
      if (ivGoodsSearchAreaProfess == null) {
        break missingId;
      }

      id = R.id.iv_goods_search_batch;
      ImageView ivGoodsSearchBatch = rootView.findViewById(id);
      if (ivGoodsSearchBatch == null) {
        break missingId;
      }

      id = R.id.iv_goods_search_brand_arrow;
      ImageView ivGoodsSearchBrandArrow = rootView.findViewById(id);
      if (ivGoodsSearchBrandArrow == null) {
        break missingId;
      }

      id = R.id.iv_goods_search_changjia_arrow;
      ImageView ivGoodsSearchChangjiaArrow = rootView.findViewById(id);
      if (ivGoodsSearchChangjiaArrow == null) {
        break missingId;
      }

      id = R.id.iv_goods_search_class_arrow;
      ImageView ivGoodsSearchClassArrow = rootView.findViewById(id);
      if (ivGoodsSearchClassArrow == null) {
        break missingId;
      }

      id = R.id.iv_goods_search_color_arrow;
      ImageView ivGoodsSearchColorArrow = rootView.findViewById(id);
      if (ivGoodsSearchColorArrow == null) {
        break missingId;
      }

      id = R.id.iv_goods_search_crea;
      ImageView ivGoodsSearchCrea = rootView.findViewById(id);
      if (ivGoodsSearchCrea == null) {
        break missingId;
      }

      id = R.id.iv_goods_search_customer_arrow;
      ImageView ivGoodsSearchCustomerArrow = rootView.findViewById(id);
      if (ivGoodsSearchCustomerArrow == null) {
        break missingId;
      }

      id = R.id.iv_goods_search_danjuleixing_arrow;
      ImageView ivGoodsSearchDanjuleixingArrow = rootView.findViewById(id);
      if (ivGoodsSearchDanjuleixingArrow == null) {
        break missingId;
      }

      id = R.id.iv_goods_search_danjuxiaoshou_arrow;
      ImageView ivGoodsSearchDanjuxiaoshouArrow = rootView.findViewById(id);
      if (ivGoodsSearchDanjuxiaoshouArrow == null) {
        break missingId;
      }

      id = R.id.iv_goods_search_danwei_arrow;
      ImageView ivGoodsSearchDanweiArrow = rootView.findViewById(id);
      if (ivGoodsSearchDanweiArrow == null) {
        break missingId;
      }

      id = R.id.iv_goods_search_daogou;
      ImageView ivGoodsSearchDaogou = rootView.findViewById(id);
      if (ivGoodsSearchDaogou == null) {
        break missingId;
      }

      id = R.id.iv_goods_search_element;
      ImageView ivGoodsSearchElement = rootView.findViewById(id);
      if (ivGoodsSearchElement == null) {
        break missingId;
      }

      id = R.id.iv_goods_search_in;
      ImageView ivGoodsSearchIn = rootView.findViewById(id);
      if (ivGoodsSearchIn == null) {
        break missingId;
      }

      id = R.id.iv_goods_search_inshop;
      ImageView ivGoodsSearchInshop = rootView.findViewById(id);
      if (ivGoodsSearchInshop == null) {
        break missingId;
      }

      id = R.id.iv_goods_search_kehu_arrow;
      ImageView ivGoodsSearchKehuArrow = rootView.findViewById(id);
      if (ivGoodsSearchKehuArrow == null) {
        break missingId;
      }

      id = R.id.iv_goods_search_out_arrow;
      ImageView ivGoodsSearchOutArrow = rootView.findViewById(id);
      if (ivGoodsSearchOutArrow == null) {
        break missingId;
      }

      id = R.id.iv_goods_search_pattern;
      ImageView ivGoodsSearchPattern = rootView.findViewById(id);
      if (ivGoodsSearchPattern == null) {
        break missingId;
      }

      id = R.id.iv_goods_search_season_arrow;
      ImageView ivGoodsSearchSeasonArrow = rootView.findViewById(id);
      if (ivGoodsSearchSeasonArrow == null) {
        break missingId;
      }

      id = R.id.iv_goods_search_serial;
      ImageView ivGoodsSearchSerial = rootView.findViewById(id);
      if (ivGoodsSearchSerial == null) {
        break missingId;
      }

      id = R.id.iv_goods_search_shop;
      ImageView ivGoodsSearchShop = rootView.findViewById(id);
      if (ivGoodsSearchShop == null) {
        break missingId;
      }

      id = R.id.iv_goods_search_size_arrow;
      ImageView ivGoodsSearchSizeArrow = rootView.findViewById(id);
      if (ivGoodsSearchSizeArrow == null) {
        break missingId;
      }

      id = R.id.iv_goods_search_style;
      ImageView ivGoodsSearchStyle = rootView.findViewById(id);
      if (ivGoodsSearchStyle == null) {
        break missingId;
      }

      id = R.id.iv_goods_search_subject;
      ImageView ivGoodsSearchSubject = rootView.findViewById(id);
      if (ivGoodsSearchSubject == null) {
        break missingId;
      }

      id = R.id.iv_goods_search_supplier_arrow;
      ImageView ivGoodsSearchSupplierArrow = rootView.findViewById(id);
      if (ivGoodsSearchSupplierArrow == null) {
        break missingId;
      }

      id = R.id.iv_goods_search_suppliertype_arrow;
      ImageView ivGoodsSearchSuppliertypeArrow = rootView.findViewById(id);
      if (ivGoodsSearchSuppliertypeArrow == null) {
        break missingId;
      }

      id = R.id.iv_goods_search_type;
      ImageView ivGoodsSearchType = rootView.findViewById(id);
      if (ivGoodsSearchType == null) {
        break missingId;
      }

      id = R.id.iv_goods_search_usingfunds_arrow;
      ImageView ivGoodsSearchUsingfundsArrow = rootView.findViewById(id);
      if (ivGoodsSearchUsingfundsArrow == null) {
        break missingId;
      }

      id = R.id.iv_goods_search_ware_arrow;
      ImageView ivGoodsSearchWareArrow = rootView.findViewById(id);
      if (ivGoodsSearchWareArrow == null) {
        break missingId;
      }

      id = R.id.iv_goods_search_year_arrow;
      ImageView ivGoodsSearchYearArrow = rootView.findViewById(id);
      if (ivGoodsSearchYearArrow == null) {
        break missingId;
      }

      id = R.id.iv_goods_search_yewuleixing_arrow;
      ImageView ivGoodsSearchYewuleixingArrow = rootView.findViewById(id);
      if (ivGoodsSearchYewuleixingArrow == null) {
        break missingId;
      }

      id = R.id.iv_goodsdatesbricIds;
      ImageView ivGoodsdatesbricIds = rootView.findViewById(id);
      if (ivGoodsdatesbricIds == null) {
        break missingId;
      }

      id = R.id.iv_inStocks;
      ImageView ivInStocks = rootView.findViewById(id);
      if (ivInStocks == null) {
        break missingId;
      }

      id = R.id.iv_locations;
      ImageView ivLocations = rootView.findViewById(id);
      if (ivLocations == null) {
        break missingId;
      }

      id = R.id.iv_printStates;
      ImageView ivPrintStates = rootView.findViewById(id);
      if (ivPrintStates == null) {
        break missingId;
      }

      id = R.id.iv_states;
      ImageView ivStates = rootView.findViewById(id);
      if (ivStates == null) {
        break missingId;
      }

      // The container lookups start here. Some variables are typed MylinearLayout and others
      // LinearLayout, and each layout view must match its variable's type.
      id = R.id.ll_addTypes;
      MylinearLayout llAddTypes = rootView.findViewById(id);
      if (llAddTypes == null) {
        break missingId;
      }

      id = R.id.ll_alterNums;
      MylinearLayout llAlterNums = rootView.findViewById(id);
      if (llAlterNums == null) {
        break missingId;
      }

      id = R.id.ll_amount;
      LinearLayout llAmount = rootView.findViewById(id);
      if (llAmount == null) {
        break missingId;
      }

      id = R.id.ll_birth1;
      LinearLayout llBirth1 = rootView.findViewById(id);
      if (llBirth1 == null) {
        break missingId;
      }

      id = R.id.ll_birth2;
      LinearLayout llBirth2 = rootView.findViewById(id);
      if (llBirth2 == null) {
        break missingId;
      }

      id = R.id.ll_fa1;
      LinearLayout llFa1 = rootView.findViewById(id);
      if (llFa1 == null) {
        break missingId;
      }

      id = R.id.ll_fa2;
      LinearLayout llFa2 = rootView.findViewById(id);
      if (llFa2 == null) {
        break missingId;
      }

      id = R.id.ll_goods_search_add;
      MylinearLayout llGoodsSearchAdd = rootView.findViewById(id);
      if (llGoodsSearchAdd == null) {
        break missingId;
      }

      id = R.id.ll_goods_search_area;
      MylinearLayout llGoodsSearchArea = rootView.findViewById(id);
      if (llGoodsSearchArea == null) {
        break missingId;
      }

      id = R.id.ll_goods_search_batch;
      MylinearLayout llGoodsSearchBatch = rootView.findViewById(id);
      if (llGoodsSearchBatch == null) {
        break missingId;
      }

      id = R.id.ll_goods_search_birthday;
      LinearLayout llGoodsSearchBirthday = rootView.findViewById(id);
      if (llGoodsSearchBirthday == null) {
        break missingId;
      }

      id = R.id.ll_goods_search_brand;
      MylinearLayout llGoodsSearchBrand = rootView.findViewById(id);
      if (llGoodsSearchBrand == null) {
        break missingId;
      }

      id = R.id.ll_goods_search_changjia;
      MylinearLayout llGoodsSearchChangjia = rootView.findViewById(id);
      if (llGoodsSearchChangjia == null) {
        break missingId;
      }

      id = R.id.ll_goods_search_class;
      MylinearLayout llGoodsSearchClass = rootView.findViewById(id);
      if (llGoodsSearchClass == null) {
        break missingId;
      }

      id = R.id.ll_goods_search_color;
      MylinearLayout llGoodsSearchColor = rootView.findViewById(id);
      if (llGoodsSearchColor == null) {
        break missingId;
      }

      id = R.id.ll_goods_search_crea;
      MylinearLayout llGoodsSearchCrea = rootView.findViewById(id);
      if (llGoodsSearchCrea == null) {
        break missingId;
      }

      id = R.id.ll_goods_search_customer;
      MylinearLayout llGoodsSearchCustomer = rootView.findViewById(id);
      if (llGoodsSearchCustomer == null) {
        break missingId;
      }

      id = R.id.ll_goods_search_danjuleixing;
      MylinearLayout llGoodsSearchDanjuleixing = rootView.findViewById(id);
      if (llGoodsSearchDanjuleixing == null) {
        break missingId;
      }

      id = R.id.ll_goods_search_danjuxiaoshou;
      MylinearLayout llGoodsSearchDanjuxiaoshou = rootView.findViewById(id);
      if (llGoodsSearchDanjuxiaoshou == null) {
        break missingId;
      }

      id = R.id.ll_goods_search_danwei;
      MylinearLayout llGoodsSearchDanwei = rootView.findViewById(id);
      if (llGoodsSearchDanwei == null) {
        break missingId;
      }

      id = R.id.ll_goods_search_daogou;
      MylinearLayout llGoodsSearchDaogou = rootView.findViewById(id);
      if (llGoodsSearchDaogou == null) {
        break missingId;
      }

      id = R.id.ll_goods_search_element;
      MylinearLayout llGoodsSearchElement = rootView.findViewById(id);
      if (llGoodsSearchElement == null) {
        break missingId;
      }

      id = R.id.ll_goods_search_fa;
      LinearLayout llGoodsSearchFa = rootView.findViewById(id);
      if (llGoodsSearchFa == null) {
        break missingId;
      }

      id = R.id.ll_goods_search_in;
      MylinearLayout llGoodsSearchIn = rootView.findViewById(id);
      if (llGoodsSearchIn == null) {
        break missingId;
      }

      id = R.id.ll_goods_search_inshop;
      MylinearLayout llGoodsSearchInshop = rootView.findViewById(id);
      if (llGoodsSearchInshop == null) {
        break missingId;
      }

      id = R.id.ll_goods_search_kehu;
      MylinearLayout llGoodsSearchKehu = rootView.findViewById(id);
      if (llGoodsSearchKehu == null) {
        break missingId;
      }

      id = R.id.ll_goods_search_out;
      MylinearLayout llGoodsSearchOut = rootView.findViewById(id);
      if (llGoodsSearchOut == null) {
        break missingId;
      }

      id = R.id.ll_goods_search_pattern;
      MylinearLayout llGoodsSearchPattern = rootView.findViewById(id);
      if (llGoodsSearchPattern == null) {
        break missingId;
      }

      id = R.id.ll_goods_search_profess;
      MylinearLayout llGoodsSearchProfess = rootView.findViewById(id);
      if (llGoodsSearchProfess == null) {
        break missingId;
      }

      id = R.id.ll_goods_search_season;
      MylinearLayout llGoodsSearchSeason = rootView.findViewById(id);
      if (llGoodsSearchSeason == null) {
        break missingId;
      }

      id = R.id.ll_goods_search_serial;
      MylinearLayout llGoodsSearchSerial = rootView.findViewById(id);
      if (llGoodsSearchSerial == null) {
        break missingId;
      }

      id = R.id.ll_goods_search_shop;
      MylinearLayout llGoodsSearchShop = rootView.findViewById(id);
      if (llGoodsSearchShop == null) {
        break missingId;
      }

      id = R.id.ll_goods_search_size;
      MylinearLayout llGoodsSearchSize = rootView.findViewById(id);
      if (llGoodsSearchSize == null) {
        break missingId;
      }

      id = R.id.ll_goods_search_style;
      MylinearLayout llGoodsSearchStyle = rootView.findViewById(id);
      if (llGoodsSearchStyle == null) {
        break missingId;
      }

      id = R.id.ll_goods_search_subject;
      MylinearLayout llGoodsSearchSubject = rootView.findViewById(id);
      if (llGoodsSearchSubject == null) {
        break missingId;
      }

      id = R.id.ll_goods_search_supplier;
      MylinearLayout llGoodsSearchSupplier = rootView.findViewById(id);
      if (llGoodsSearchSupplier == null) {
        break missingId;
      }

      id = R.id.ll_goods_search_suppliertype;
      MylinearLayout llGoodsSearchSuppliertype = rootView.findViewById(id);
      if (llGoodsSearchSuppliertype == null) {
        break missingId;
      }

      id = R.id.ll_goods_search_type;
      MylinearLayout llGoodsSearchType = rootView.findViewById(id);
      if (llGoodsSearchType == null) {
        break missingId;
      }

      id = R.id.ll_goods_search_usingfunds;
      MylinearLayout llGoodsSearchUsingfunds = rootView.findViewById(id);
      if (llGoodsSearchUsingfunds == null) {
        break missingId;
      }

      id = R.id.ll_goods_search_ware;
      MylinearLayout llGoodsSearchWare = rootView.findViewById(id);
      if (llGoodsSearchWare == null) {
        break missingId;
      }

      id = R.id.ll_goods_search_year;
      MylinearLayout llGoodsSearchYear = rootView.findViewById(id);
      if (llGoodsSearchYear == null) {
        break missingId;
      }

      id = R.id.ll_goods_search_yewuleixing;
      MylinearLayout llGoodsSearchYewuleixing = rootView.findViewById(id);
      if (llGoodsSearchYewuleixing == null) {
        break missingId;
      }

      id = R.id.ll_goodsdatesbricIds;
      MylinearLayout llGoodsdatesbricIds = rootView.findViewById(id);
      if (llGoodsdatesbricIds == null) {
        break missingId;
      }

      id = R.id.ll_inStocks;
      MylinearLayout llInStocks = rootView.findViewById(id);
      if (llInStocks == null) {
        break missingId;
      }

      id = R.id.ll_isPriceNotZero;
      LinearLayout llIsPriceNotZero = rootView.findViewById(id);
      if (llIsPriceNotZero == null) {
        break missingId;
      }

      id = R.id.ll_isVip;
      LinearLayout llIsVip = rootView.findViewById(id);
      if (llIsVip == null) {
        break missingId;
      }

      id = R.id.ll_locations;
      MylinearLayout llLocations = rootView.findViewById(id);
      if (llLocations == null) {
        break missingId;
      }

      id = R.id.ll_max_shoucibuhuoriqi;
      LinearLayout llMaxShoucibuhuoriqi = rootView.findViewById(id);
      if (llMaxShoucibuhuoriqi == null) {
        break missingId;
      }

      id = R.id.ll_max_shoudanriqi;
      LinearLayout llMaxShoudanriqi = rootView.findViewById(id);
      if (llMaxShoudanriqi == null) {
        break missingId;
      }

      id = R.id.ll_min_shoucibuhuoriqi;
      LinearLayout llMinShoucibuhuoriqi = rootView.findViewById(id);
      if (llMinShoucibuhuoriqi == null) {
        break missingId;
      }

      id = R.id.ll_min_shoudanriqi;
      LinearLayout llMinShoudanriqi = rootView.findViewById(id);
      if (llMinShoudanriqi == null) {
        break missingId;
      }

      id = R.id.ll_printStates;
      MylinearLayout llPrintStates = rootView.findViewById(id);
      if (llPrintStates == null) {
        break missingId;
      }

      id = R.id.ll_quantity;
      LinearLayout llQuantity = rootView.findViewById(id);
      if (llQuantity == null) {
        break missingId;
      }

      id = R.id.ll_rebates;
      LinearLayout llRebates = rootView.findViewById(id);
      if (llRebates == null) {
        break missingId;
      }

      id = R.id.ll_salePriceType;
      LinearLayout llSalePriceType = rootView.findViewById(id);
      if (llSalePriceType == null) {
        break missingId;
      }

      id = R.id.ll_shoucibuhuoriqi;
      LinearLayout llShoucibuhuoriqi = rootView.findViewById(id);
      if (llShoucibuhuoriqi == null) {
        break missingId;
      }

      id = R.id.ll_shoudanliangqujian;
      LinearLayout llShoudanliangqujian = rootView.findViewById(id);
      if (llShoudanliangqujian == null) {
        break missingId;
      }

      id = R.id.ll_shoudanriqi;
      LinearLayout llShoudanriqi = rootView.findViewById(id);
      if (llShoudanriqi == null) {
        break missingId;
      }

      id = R.id.ll_states;
      MylinearLayout llStates = rootView.findViewById(id);
      if (llStates == null) {
        break missingId;
      }

      id = R.id.ll_stockType;
      MylinearLayout llStockType = rootView.findViewById(id);
      if (llStockType == null) {
        break missingId;
      }

      id = R.id.ll_tagprice;
      LinearLayout llTagprice = rootView.findViewById(id);
      if (llTagprice == null) {
        break missingId;
      }

      id = R.id.ll_weibutianshu;
      LinearLayout llWeibutianshu = rootView.findViewById(id);
      if (llWeibutianshu == null) {
        break missingId;
      }

      id = R.id.ll_zongbuhuoliangqujian;
      LinearLayout llZongbuhuoliangqujian = rootView.findViewById(id);
      if (llZongbuhuoliangqujian == null) {
        break missingId;
      }

      id = R.id.ll_zongtuiliang;
      LinearLayout llZongtuiliang = rootView.findViewById(id);
      if (llZongtuiliang == null) {
        break missingId;
      }

      // The single ToggleButton lookup; it must be present for the later toolbar and TextView
      // lookups to run.
      id = R.id.tgbtn_isPriceNotZero;
      ToggleButton tgbtnIsPriceNotZero = rootView.findViewById(id);
      if (tgbtnIsPriceNotZero == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Typed as a plain View because it is not stored directly; only its nested binding is kept.
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // Builds the included toolbar's own binding from the view just found. Any exception from
      // that call propagates out of bind before the TextView lookups run, and it does not go
      // through the missingId report.
      IncludeToolbarMenuBinding binding_toolbar = IncludeToolbarMenuBinding.bind(toolbar);

      // The TextView lookups start here; none of them runs unless everything above has been found.
      id = R.id.tv_addTypes;
      TextView tvAddTypes = rootView.findViewById(id);
      if (tvAddTypes == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_birth1;
      TextView tvBirth1 = rootView.findViewById(id);
      if (tvBirth1 == null) {
        break missingId;
      }

      id = R.id.tv_birth2;
      TextView tvBirth2 = rootView.findViewById(id);
      if (tvBirth2 == null) {
        break missingId;
      }

      id = R.id.tv_fa1;
      TextView tvFa1 = rootView.findViewById(id);
      if (tvFa1 == null) {
        break missingId;
      }

      id = R.id.tv_fa2;
      TextView tvFa2 = rootView.findViewById(id);
      if (tvFa2 == null) {
        break missingId;
      }

      id = R.id.tv_goods_search_add_arrow;
      TextView tvGoodsSearchAddArrow = rootView.findViewById(id);
      if (tvGoodsSearchAddArrow == null) {
        break missingId;
      }

      id = R.id.tv_goods_search_birthday;
      TextView tvGoodsSearchBirthday = rootView.findViewById(id);
      if (tvGoodsSearchBirthday == null) {
        break missingId;
      }

      id = R.id.tv_goods_search_changjia_arrow;
      TextView tvGoodsSearchChangjiaArrow = rootView.findViewById(id);
      if (tvGoodsSearchChangjiaArrow == null) {
        break missingId;
      }

      id = R.id.tv_goods_search_crea;
      TextView tvGoodsSearchCrea = rootView.findViewById(id);
      if (tvGoodsSearchCrea == null) {
        break missingId;
      }

      id = R.id.tv_goods_search_customer_arrow;
      TextView tvGoodsSearchCustomerArrow = rootView.findViewById(id);
      if (tvGoodsSearchCustomerArrow == null) {
        break missingId;
      }

      id = R.id.tv_goods_search_danjuxiaoshou_arrow;
      TextView tvGoodsSearchDanjuxiaoshouArrow = rootView.findViewById(id);
      if (tvGoodsSearchDanjuxiaoshouArrow == null) {
        break missingId;
      }

      id = R.id.tv_goods_search_daogou;
      TextView tvGoodsSearchDaogou = rootView.findViewById(id);
      if (tvGoodsSearchDaogou == null) {
        break missingId;
      }

      id = R.id.tv_goods_search_fa;
      TextView tvGoodsSearchFa = rootView.findViewById(id);
      if (tvGoodsSearchFa == null) {
        break missingId;
      }

      id = R.id.tv_goods_search_inshop;
      TextView tvGoodsSearchInshop = rootView.findViewById(id);
      if (tvGoodsSearchInshop == null) {
        break missingId;
      }

      id = R.id.tv_goods_search_kehu_arrow;
      TextView tvGoodsSearchKehuArrow = rootView.findViewById(id);
      if (tvGoodsSearchKehuArrow == null) {
        break missingId;
      }

      id = R.id.tv_goods_search_out_arrow;
      TextView tvGoodsSearchOutArrow = rootView.findViewById(id);
      if (tvGoodsSearchOutArrow == null) {
        break missingId;
      }

      id = R.id.tv_goods_search_shop;
      TextView tvGoodsSearchShop = rootView.findViewById(id);
      if (tvGoodsSearchShop == null) {
        break missingId;
      }

      id = R.id.tv_goods_search_style;
      TextView tvGoodsSearchStyle = rootView.findViewById(id);
      if (tvGoodsSearchStyle == null) {
        break missingId;
      }

      id = R.id.tv_goods_search_subject;
      TextView tvGoodsSearchSubject = rootView.findViewById(id);
      if (tvGoodsSearchSubject == null) {
        break missingId;
      }

      id = R.id.tv_goods_search_supplier_arrow;
      TextView tvGoodsSearchSupplierArrow = rootView.findViewById(id);
      if (tvGoodsSearchSupplierArrow == null) {
        break missingId;
      }

      id = R.id.tv_goods_search_suppliertype_arrow;
      TextView tvGoodsSearchSuppliertypeArrow = rootView.findViewById(id);
      if (tvGoodsSearchSuppliertypeArrow == null) {
        break missingId;
      }

      id = R.id.tv_goods_search_type;
      TextView tvGoodsSearchType = rootView.findViewById(id);
      if (tvGoodsSearchType == null) {
        break missingId;
      }

      id = R.id.tv_goods_search_ware_arrow;
      TextView tvGoodsSearchWareArrow = rootView.findViewById(id);
      if (tvGoodsSearchWareArrow == null) {
        break missingId;
      }

      id = R.id.tv_goods_search_yewuleixing_arrow;
      TextView tvGoodsSearchYewuleixingArrow = rootView.findViewById(id);
      if (tvGoodsSearchYewuleixingArrow == null) {
        break missingId;
      }

      id = R.id.tv_isVip0;
      TextView tvIsVip0 = rootView.findViewById(id);
      if (tvIsVip0 == null) {
        break missingId;
      }

      id = R.id.tv_isVip1;
      TextView tvIsVip1 = rootView.findViewById(id);
      if (tvIsVip1 == null) {
        break missingId;
      }

      id = R.id.tv_isVip2;
      TextView tvIsVip2 = rootView.findViewById(id);
      if (tvIsVip2 == null) {
        break missingId;
      }

      id = R.id.tv_max_shoucibuhuoriqi;
      TextView tvMaxShoucibuhuoriqi = rootView.findViewById(id);
      if (tvMaxShoucibuhuoriqi == null) {
        break missingId;
      }

      id = R.id.tv_max_shoudanriqi;
      TextView tvMaxShoudanriqi = rootView.findViewById(id);
      if (tvMaxShoudanriqi == null) {
        break missingId;
      }

      id = R.id.tv_min_shoucibuhuoriqi;
      TextView tvMinShoucibuhuoriqi = rootView.findViewById(id);
      if (tvMinShoucibuhuoriqi == null) {
        break missingId;
      }

      id = R.id.tv_min_shoudanriqi;
      TextView tvMinShoudanriqi = rootView.findViewById(id);
      if (tvMinShoudanriqi == null) {
        break missingId;
      }

      id = R.id.tv_quantity;
      TextView tvQuantity = rootView.findViewById(id);
      if (tvQuantity == null) {
        break missingId;
      }

      id = R.id.tv_salePriceType1;
      TextView tvSalePriceType1 = rootView.findViewById(id);
      if (tvSalePriceType1 == null) {
        break missingId;
      }

      id = R.id.tv_salePriceType2;
      TextView tvSalePriceType2 = rootView.findViewById(id);
      if (tvSalePriceType2 == null) {
        break missingId;
      }

      id = R.id.tv_shoucibuhuoriqi;
      TextView tvShoucibuhuoriqi = rootView.findViewById(id);
      if (tvShoucibuhuoriqi == null) {
        break missingId;
      }

      id = R.id.tv_shoudanliangqujian;
      TextView tvShoudanliangqujian = rootView.findViewById(id);
      if (tvShoudanliangqujian == null) {
        break missingId;
      }

      id = R.id.tv_shoudanriqi;
      TextView tvShoudanriqi = rootView.findViewById(id);
      if (tvShoudanriqi == null) {
        break missingId;
      }

      id = R.id.tv_states;
      TextView tvStates = rootView.findViewById(id);
      if (tvStates == null) {
        break missingId;
      }

      id = R.id.tv_weibutianshu;
      TextView tvWeibutianshu = rootView.findViewById(id);
      if (tvWeibutianshu == null) {
        break missingId;
      }

      id = R.id.tv_zongbuhuoliangqujian;
      TextView tvZongbuhuoliangqujian = rootView.findViewById(id);
      if (tvZongbuhuoliangqujian == null) {
        break missingId;
      }

      // This is the final lookup. Once it passes, every local variable is non-null and the
      // constructor call below runs.
      id = R.id.tv_zongtuiliang;
      TextView tvZongtuiliang = rootView.findViewById(id);
      if (tvZongtuiliang == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout, or a ClassCastException
      // is thrown here. The arguments follow the constructor's parameter order, with
      // binding_toolbar in the toolbar slot.
      return new ActivityCommSearchBinding((LinearLayout) rootView, btnGoodsSearchCancel,
          btnGoodsSearchOk, btnGoodsSearchReset, etAmount1, etAmount2, etMaxShoudanliangqujian,
          etMaxWeibutianshu, etMaxZongbuhuoliangqujian, etMaxZongtuiliang, etMinShoudanliangqujian,
          etMinWeibutianshu, etMinZongbuhuoliangqujian, etMinZongtuiliang, etQuantity1, etQuantity2,
          etRebates1, etRebates2, etTagprice1, etTagprice2, gvAddTypes, gvAlterNums,
          gvGoodsSearchAdd, gvGoodsSearchArea, gvGoodsSearchBatch, gvGoodsSearchBrand,
          gvGoodsSearchChangjia, gvGoodsSearchClass, gvGoodsSearchColor, gvGoodsSearchCrea,
          gvGoodsSearchCustomer, gvGoodsSearchDanjuleixing, gvGoodsSearchDanjuxiaoshou,
          gvGoodsSearchDanwei, gvGoodsSearchDaogou, gvGoodsSearchElement, gvGoodsSearchIn,
          gvGoodsSearchInshop, gvGoodsSearchKehu, gvGoodsSearchOut, gvGoodsSearchPattern,
          gvGoodsSearchProfess, gvGoodsSearchSeason, gvGoodsSearchSerial, gvGoodsSearchShop,
          gvGoodsSearchSize, gvGoodsSearchStyle, gvGoodsSearchSubject, gvGoodsSearchSupplier,
          gvGoodsSearchSuppliertype, gvGoodsSearchType, gvGoodsSearchUsingfunds, gvGoodsSearchWare,
          gvGoodsSearchYear, gvGoodsSearchYewuleixing, gvGoodsdatesbricIds, gvInStocks, gvLocations,
          gvPrintStates, gvStates, gvStockType, ivAddTypes, ivAlterNums, ivGoodsSearchAddArrow,
          ivGoodsSearchAreaArrow, ivGoodsSearchAreaProfess, ivGoodsSearchBatch,
          ivGoodsSearchBrandArrow, ivGoodsSearchChangjiaArrow, ivGoodsSearchClassArrow,
          ivGoodsSearchColorArrow, ivGoodsSearchCrea, ivGoodsSearchCustomerArrow,
          ivGoodsSearchDanjuleixingArrow, ivGoodsSearchDanjuxiaoshouArrow,
          ivGoodsSearchDanweiArrow, ivGoodsSearchDaogou, ivGoodsSearchElement, ivGoodsSearchIn,
          ivGoodsSearchInshop, ivGoodsSearchKehuArrow, ivGoodsSearchOutArrow, ivGoodsSearchPattern,
          ivGoodsSearchSeasonArrow, ivGoodsSearchSerial, ivGoodsSearchShop, ivGoodsSearchSizeArrow,
          ivGoodsSearchStyle, ivGoodsSearchSubject, ivGoodsSearchSupplierArrow,
          ivGoodsSearchSuppliertypeArrow, ivGoodsSearchType, ivGoodsSearchUsingfundsArrow,
          ivGoodsSearchWareArrow, ivGoodsSearchYearArrow, ivGoodsSearchYewuleixingArrow,
          ivGoodsdatesbricIds, ivInStocks, ivLocations, ivPrintStates, ivStates, llAddTypes,
          llAlterNums, llAmount, llBirth1, llBirth2, llFa1, llFa2, llGoodsSearchAdd,
          llGoodsSearchArea, llGoodsSearchBatch, llGoodsSearchBirthday, llGoodsSearchBrand,
          llGoodsSearchChangjia, llGoodsSearchClass, llGoodsSearchColor, llGoodsSearchCrea,
          llGoodsSearchCustomer, llGoodsSearchDanjuleixing, llGoodsSearchDanjuxiaoshou,
          llGoodsSearchDanwei, llGoodsSearchDaogou, llGoodsSearchElement, llGoodsSearchFa,
          llGoodsSearchIn, llGoodsSearchInshop, llGoodsSearchKehu, llGoodsSearchOut,
          llGoodsSearchPattern, llGoodsSearchProfess, llGoodsSearchSeason, llGoodsSearchSerial,
          llGoodsSearchShop, llGoodsSearchSize, llGoodsSearchStyle, llGoodsSearchSubject,
          llGoodsSearchSupplier, llGoodsSearchSuppliertype, llGoodsSearchType,
          llGoodsSearchUsingfunds, llGoodsSearchWare, llGoodsSearchYear, llGoodsSearchYewuleixing,
          llGoodsdatesbricIds, llInStocks, llIsPriceNotZero, llIsVip, llLocations,
          llMaxShoucibuhuoriqi, llMaxShoudanriqi, llMinShoucibuhuoriqi, llMinShoudanriqi,
          llPrintStates, llQuantity, llRebates, llSalePriceType, llShoucibuhuoriqi,
          llShoudanliangqujian, llShoudanriqi, llStates, llStockType, llTagprice, llWeibutianshu,
          llZongbuhuoliangqujian, llZongtuiliang, tgbtnIsPriceNotZero, binding_toolbar, tvAddTypes,
          tvAmount, tvBirth1, tvBirth2, tvFa1, tvFa2, tvGoodsSearchAddArrow, tvGoodsSearchBirthday,
          tvGoodsSearchChangjiaArrow, tvGoodsSearchCrea, tvGoodsSearchCustomerArrow,
          tvGoodsSearchDanjuxiaoshouArrow, tvGoodsSearchDaogou, tvGoodsSearchFa,
          tvGoodsSearchInshop, tvGoodsSearchKehuArrow, tvGoodsSearchOutArrow, tvGoodsSearchShop,
          tvGoodsSearchStyle, tvGoodsSearchSubject, tvGoodsSearchSupplierArrow,
          tvGoodsSearchSuppliertypeArrow, tvGoodsSearchType, tvGoodsSearchWareArrow,
          tvGoodsSearchYewuleixingArrow, tvIsVip0, tvIsVip1, tvIsVip2, tvMaxShoucibuhuoriqi,
          tvMaxShoudanriqi, tvMinShoucibuhuoriqi, tvMinShoudanriqi, tvQuantity, tvSalePriceType1,
          tvSalePriceType2, tvShoucibuhuoriqi, tvShoudanliangqujian, tvShoudanriqi, tvStates,
          tvWeibutianshu, tvZongbuhuoliangqujian, tvZongtuiliang);
    }
    // Reached only through a break, so id is the first ID whose lookup returned null.
    // getResourceName gives its full name in package:type/entry form, such as a name ending in
    // id/et_amount1.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception carries the resource name, so a layout missing any required view fails at bind
    // time with that name, not later at a field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
