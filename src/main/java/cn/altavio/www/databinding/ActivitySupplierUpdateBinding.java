/*
 * Gives typed, non-null references to every view in the supplier update layout, so each view is
 * looked up only once. Both inflate methods build the view tree from
 * R.layout.activity_supplier_update and pass its root to bind. bind resolves each required ID in a
 * fixed order, wraps the toolbar view in its own IncludeToolbarMenuBinding, and then calls the
 * private constructor. If any ID resolves to nothing, bind throws a NullPointerException naming
 * the first such ID, so an instance exists only when every field could be filled. The root must be
 * a LinearLayout, because bind casts it after all lookups succeed.
 */
package cn.altavio.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.altavio.www.R;
import cn.altavio.www.widget.edittext.ClearEditText;
import cn.altavio.www.widget.gridview.GridViewInListView;

/**
 * getRoot is the only ViewBinding method implemented. Every view is a public final field, so
 * callers read it directly and cannot reassign it, and the class holds no other state.
 */
public final class ActivitySupplierUpdateBinding implements ViewBinding {
  /**
   * This is the view handed to bind, stored as a LinearLayout. It is the ancestor that bind
   * searched for every other field, and getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The lookup result is checked against the declared field type when bind assigns it. A layout
   * element of another type under this ID therefore fails with ClassCastException, not with the
   * missing-view error.
   */
  @NonNull
  public final Button btnSupplierUpdateDelete;

  /**
   * The three check boxes are independent fields. This class adds no listeners or grouping, so any
   * linked behaviour between them must be set up by whoever holds the binding.
   */
  @NonNull
  public final CheckBox cb0wei;

  @NonNull
  public final CheckBox cb1wei;

  @NonNull
  public final CheckBox cb2wei;

  @NonNull
  public final ClearEditText editLinkman;

  @NonNull
  public final ClearEditText editTuihuoqixian;

  @NonNull
  public final ClearEditText etSupplierAddress;

  @NonNull
  public final ClearEditText etSupplierEmail;

  @NonNull
  public final ClearEditText etSupplierName;

  @NonNull
  public final ClearEditText etSupplierPhone;

  @NonNull
  public final ClearEditText etSupplierRemark;

  @NonNull
  public final ClearEditText etSupplierWxin;

  /**
   * Because the field is declared as GridViewInListView, the element under
   * R.id.gv_supplier_update_pic must be that class or a subclass.
   */
  @NonNull
  public final GridViewInListView gvSupplierUpdatePic;

  /**
   * The LinearLayout fields are only exposed here. The binding sets no visibility, click handling
   * or children on them.
   */
  @NonNull
  public final LinearLayout linJinweiguize;

  @NonNull
  public final LinearLayout linTuihuofangan;

  @NonNull
  public final LinearLayout linTuihuoqixian;

  @NonNull
  public final LinearLayout llJiagefangan;

  @NonNull
  public final LinearLayout llLevel;

  @NonNull
  public final LinearLayout llRegion;

  @NonNull
  public final LinearLayout llSaleUpdatePrice;

  @NonNull
  public final LinearLayout llSupplierIsdirectshop;

  @NonNull
  public final LinearLayout llSupplierUpdateArea;

  @NonNull
  public final LinearLayout llSupplierUpdateArea2;

  @NonNull
  public final LinearLayout llSupplierUpdateCategory;

  @NonNull
  public final LinearLayout llSupplierUpdateDel;

  @NonNull
  public final LinearLayout llSupplierUpdateFa;

  @NonNull
  public final LinearLayout llSupplierUpdatePrice;

  @NonNull
  public final LinearLayout llSupplierUpdateRetail;

  @NonNull
  public final LinearLayout llSupplierUpdateStop;

  @NonNull
  public final LinearLayout llSupplierXianzhikuan;

  @NonNull
  public final LinearLayout llTuoguanshang;

  @NonNull
  public final LinearLayout llXiaoshuwei;

  @NonNull
  public final LinearLayout llZhuanshukefu;

  /**
   * Callers read and change the checked state on this ToggleButton directly; the binding neither
   * sets nor observes it.
   */
  @NonNull
  public final ToggleButton tgbtnSupplierUpdateStopuse;

  /**
   * This is a nested binding, not a view. bind finds the view with R.id.toolbar and passes it to
   * IncludeToolbarMenuBinding.bind, so the included layout's children are reached through this
   * object.
   */
  @NonNull
  public final IncludeToolbarMenuBinding toolbar;

  @NonNull
  public final TextView tvJiagefangan;

  @NonNull
  public final TextView tvJinweiguize;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvRegion;

  @NonNull
  public final TextView tvSaleUpdatePrice;

  @NonNull
  public final TextView tvShopinfo;

  @NonNull
  public final TextView tvSupplierIsdirectshop;

  @NonNull
  public final TextView tvSupplierUpdateArea;

  @NonNull
  public final TextView tvSupplierUpdateArea2;

  @NonNull
  public final TextView tvSupplierUpdateCategory;

  @NonNull
  public final TextView tvSupplierUpdateFa;

  @NonNull
  public final TextView tvSupplierUpdatePrice;

  @NonNull
  public final TextView tvSupplierUpdateRetail;

  @NonNull
  public final TextView tvSupplierXianzhikuan;

  @NonNull
  public final TextView tvTuoguanshang;

  @NonNull
  public final TextView tvXinxyongedu;

  /**
   * This field is declared as Button, while the neighbouring tv fields are TextViews. The element
   * with R.id.tv_xinxyongedu_shezhi must be a Button or a subclass of it.
   */
  @NonNull
  public final Button tvXinxyongeduShezhi;

  @NonNull
  public final TextView tvZhiyingdianpeizhi;

  @NonNull
  public final TextView tvZhuanshukefu;

  /**
   * This is the last constructor parameter and the last lookup in bind. A new view must be added
   * as a field, a parameter, an assignment, a lookup and a constructor argument, all in matching
   * positions.
   */
  @NonNull
  public final LinearLayout xinyongedu;

  /**
   * The constructor is private, so bind is the only way to get an instance, and every argument has
   * already passed a null check. Parameters are positional and long runs share a type. Swapping
   * two LinearLayout or TextView arguments still compiles but binds the wrong view, so keep this
   * order identical to the call at the end of bind.
   */
  private ActivitySupplierUpdateBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnSupplierUpdateDelete, @NonNull CheckBox cb0wei, @NonNull CheckBox cb1wei,
      @NonNull CheckBox cb2wei, @NonNull ClearEditText editLinkman,
      @NonNull ClearEditText editTuihuoqixian, @NonNull ClearEditText etSupplierAddress,
      @NonNull ClearEditText etSupplierEmail, @NonNull ClearEditText etSupplierName,
      @NonNull ClearEditText etSupplierPhone, @NonNull ClearEditText etSupplierRemark,
      @NonNull ClearEditText etSupplierWxin, @NonNull GridViewInListView gvSupplierUpdatePic,
      @NonNull LinearLayout linJinweiguize, @NonNull LinearLayout linTuihuofangan,
      @NonNull LinearLayout linTuihuoqixian, @NonNull LinearLayout llJiagefangan,
      @NonNull LinearLayout llLevel, @NonNull LinearLayout llRegion,
      @NonNull LinearLayout llSaleUpdatePrice, @NonNull LinearLayout llSupplierIsdirectshop,
      @NonNull LinearLayout llSupplierUpdateArea, @NonNull LinearLayout llSupplierUpdateArea2,
      @NonNull LinearLayout llSupplierUpdateCategory, @NonNull LinearLayout llSupplierUpdateDel,
      @NonNull LinearLayout llSupplierUpdateFa, @NonNull LinearLayout llSupplierUpdatePrice,
      @NonNull LinearLayout llSupplierUpdateRetail, @NonNull LinearLayout llSupplierUpdateStop,
      @NonNull LinearLayout llSupplierXianzhikuan, @NonNull LinearLayout llTuoguanshang,
      @NonNull LinearLayout llXiaoshuwei, @NonNull LinearLayout llZhuanshukefu,
      @NonNull ToggleButton tgbtnSupplierUpdateStopuse,
      @NonNull IncludeToolbarMenuBinding toolbar, @NonNull TextView tvJiagefangan,
      @NonNull TextView tvJinweiguize, @NonNull TextView tvLevel, @NonNull TextView tvRegion,
      @NonNull TextView tvSaleUpdatePrice, @NonNull TextView tvShopinfo,
      @NonNull TextView tvSupplierIsdirectshop, @NonNull TextView tvSupplierUpdateArea,
      @NonNull TextView tvSupplierUpdateArea2, @NonNull TextView tvSupplierUpdateCategory,
      @NonNull TextView tvSupplierUpdateFa, @NonNull TextView tvSupplierUpdatePrice,
      @NonNull TextView tvSupplierUpdateRetail, @NonNull TextView tvSupplierXianzhikuan,
      @NonNull TextView tvTuoguanshang, @NonNull TextView tvXinxyongedu,
      @NonNull Button tvXinxyongeduShezhi, @NonNull TextView tvZhiyingdianpeizhi,
      @NonNull TextView tvZhuanshukefu, @NonNull LinearLayout xinyongedu) {
    // These are plain assignments with no validation. The @NonNull annotations are only hints; the
    // non-null guarantee comes from the checks in bind.
    this.rootView = rootView;
    this.btnSupplierUpdateDelete = btnSupplierUpdateDelete;
    this.cb0wei = cb0wei;
    this.cb1wei = cb1wei;
    this.cb2wei = cb2wei;
    this.editLinkman = editLinkman;
    this.editTuihuoqixian = editTuihuoqixian;
    this.etSupplierAddress = etSupplierAddress;
    this.etSupplierEmail = etSupplierEmail;
    this.etSupplierName = etSupplierName;
    this.etSupplierPhone = etSupplierPhone;
    this.etSupplierRemark = etSupplierRemark;
    this.etSupplierWxin = etSupplierWxin;
    this.gvSupplierUpdatePic = gvSupplierUpdatePic;
    this.linJinweiguize = linJinweiguize;
    this.linTuihuofangan = linTuihuofangan;
    this.linTuihuoqixian = linTuihuoqixian;
    this.llJiagefangan = llJiagefangan;
    this.llLevel = llLevel;
    this.llRegion = llRegion;
    this.llSaleUpdatePrice = llSaleUpdatePrice;
    this.llSupplierIsdirectshop = llSupplierIsdirectshop;
    this.llSupplierUpdateArea = llSupplierUpdateArea;
    this.llSupplierUpdateArea2 = llSupplierUpdateArea2;
    this.llSupplierUpdateCategory = llSupplierUpdateCategory;
    this.llSupplierUpdateDel = llSupplierUpdateDel;
    this.llSupplierUpdateFa = llSupplierUpdateFa;
    this.llSupplierUpdatePrice = llSupplierUpdatePrice;
    this.llSupplierUpdateRetail = llSupplierUpdateRetail;
    this.llSupplierUpdateStop = llSupplierUpdateStop;
    this.llSupplierXianzhikuan = llSupplierXianzhikuan;
    this.llTuoguanshang = llTuoguanshang;
    this.llXiaoshuwei = llXiaoshuwei;
    this.llZhuanshukefu = llZhuanshukefu;
    this.tgbtnSupplierUpdateStopuse = tgbtnSupplierUpdateStopuse;
    this.toolbar = toolbar;
    this.tvJiagefangan = tvJiagefangan;
    this.tvJinweiguize = tvJinweiguize;
    this.tvLevel = tvLevel;
    this.tvRegion = tvRegion;
    this.tvSaleUpdatePrice = tvSaleUpdatePrice;
    this.tvShopinfo = tvShopinfo;
    this.tvSupplierIsdirectshop = tvSupplierIsdirectshop;
    this.tvSupplierUpdateArea = tvSupplierUpdateArea;
    this.tvSupplierUpdateArea2 = tvSupplierUpdateArea2;
    this.tvSupplierUpdateCategory = tvSupplierUpdateCategory;
    this.tvSupplierUpdateFa = tvSupplierUpdateFa;
    this.tvSupplierUpdatePrice = tvSupplierUpdatePrice;
    this.tvSupplierUpdateRetail = tvSupplierUpdateRetail;
    this.tvSupplierXianzhikuan = tvSupplierXianzhikuan;
    this.tvTuoguanshang = tvTuoguanshang;
    this.tvXinxyongedu = tvXinxyongedu;
    this.tvXinxyongeduShezhi = tvXinxyongeduShezhi;
    this.tvZhiyingdianpeizhi = tvZhiyingdianpeizhi;
    this.tvZhuanshukefu = tvZhuanshukefu;
    this.xinyongedu = xinyongedu;
  }

  /**
   * Returns the same LinearLayout object that bind received. Narrowing the return type from View
   * lets callers use LinearLayout methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySupplierUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because the attach step calls
   * parent.addView on it directly.
   */
  @NonNull
  public static ActivitySupplierUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // parent. parent is still passed so the root's layout_ attributes become LayoutParams for that
    // parent's type; with null they are dropped.
    View root = inflater.inflate(R.layout.activity_supplier_update, parent, false);
    // Attaching by hand keeps root pointing at the layout root. Passing attachToParent straight to
    // inflate would make it return parent, and bind would then receive the parent instead.
    if (attachToParent) {
      parent.addView(root);
    }
    // When attachToParent is true, the view is already in parent before bind runs. If bind throws,
    // the caller is left with an attached view and no binding.
    return bind(root);
  }

  /**
   * bind accepts any view tree that contains these IDs, not only one produced by inflate, and it
   * performs no inflation itself.
   */
  @NonNull
  public static ActivitySupplierUpdateBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error thrown after the block.
    int id;
    // id is assigned before each lookup, so after a break it still holds the ID that failed. The
    // lookups run in field order, so when two views are missing the message names the one checked
    // first.
    missingId: {
      id = R.id.btn_supplier_update_delete;
      // findViewById checks rootView itself and then its descendants, returning the first match. A
      // duplicated ID elsewhere in the tree can therefore shadow the intended view.
      Button btnSupplierUpdateDelete = rootView.findViewById(id);
      if (btnSupplierUpdateDelete == null) {
        break missingId;
      }

      id = R.id.cb0wei;
      CheckBox cb0wei = rootView.findViewById(id);
      if (cb0wei == null) {
        break missingId;
      }

      id = R.id.cb1wei;
      CheckBox cb1wei = rootView.findViewById(id);
      if (cb1wei == null) {
        break missingId;
      }

      id = R.id.cb2wei;
      CheckBox cb2wei = rootView.findViewById(id);
      if (cb2wei == null) {
        break missingId;
      }

      id = R.id.edit_linkman;
      ClearEditText editLinkman = rootView.findViewById(id);
      if (editLinkman == null) {
        break missingId;
      }

      id = R.id.edit_tuihuoqixian;
      ClearEditText editTuihuoqixian = rootView.findViewById(id);
      if (editTuihuoqixian == null) {
        break missingId;
      }

      id = R.id.et_supplier_address;
      ClearEditText etSupplierAddress = rootView.findViewById(id);
      if (etSupplierAddress == null) {
        break missingId;
      }

      id = R.id.et_supplier_email;
      ClearEditText etSupplierEmail = rootView.findViewById(id);
      if (etSupplierEmail == null) {
        break missingId;
      }

      id = R.id.et_supplier_name;
      ClearEditText etSupplierName = rootView.findViewById(id);
      if (etSupplierName == null) {
        break missingId;
      }

      id = R.id.et_supplier_phone;
      ClearEditText etSupplierPhone = rootView.findViewById(id);
      if (etSupplierPhone == null) {
        break missingId;
      }

      id = R.id.et_supplier_remark;
      ClearEditText etSupplierRemark = rootView.findViewById(id);
      if (etSupplierRemark == null) {
        break missingId;
      }

      id = R.id.et_supplier_wxin;
      ClearEditText etSupplierWxin = rootView.findViewById(id);
      if (etSupplierWxin == null) {
        break missingId;
      }

      id = R.id.gv_supplier_update_pic;
      GridViewInListView gvSupplierUpdatePic = rootView.findViewById(id);
      if (gvSupplierUpdatePic == null) {
        break missingId;
      }

      id = R.id.lin_jinweiguize;
      LinearLayout linJinweiguize = rootView.findViewById(id);
      if (linJinweiguize == null) {
        break missingId;
      }

      id = R.id.lin_tuihuofangan;
      LinearLayout linTuihuofangan = rootView.findViewById(id);
      if (linTuihuofangan == null) {
        break missingId;
      }

      id = R.id.lin_tuihuoqixian;
      LinearLayout linTuihuoqixian = rootView.findViewById(id);
      if (linTuihuoqixian == null) {
        break missingId;
      }

      id = R.id.ll_jiagefangan;
      LinearLayout llJiagefangan = rootView.findViewById(id);
      if (llJiagefangan == null) {
        break missingId;
      }

      id = R.id.ll_level;
      LinearLayout llLevel = rootView.findViewById(id);
      if (llLevel == null) {
        break missingId;
      }

      id = R.id.ll_region;
      LinearLayout llRegion = rootView.findViewById(id);
      if (llRegion == null) {
        break missingId;
      }

      id = R.id.ll_sale_update_price;
      LinearLayout llSaleUpdatePrice = rootView.findViewById(id);
      if (llSaleUpdatePrice == null) {
        break missingId;
      }

      id = R.id.ll_supplier_isdirectshop;
      LinearLayout llSupplierIsdirectshop = rootView.findViewById(id);
      if (llSupplierIsdirectshop == null) {
        break missingId;
      }

      id = R.id.ll_supplier_update_area;
      LinearLayout llSupplierUpdateArea = rootView.findViewById(id);
      if (llSupplierUpdateArea == null) {
        break missingId;
      }

      id = R.id.ll_supplier_update_area2;
      LinearLayout llSupplierUpdateArea2 = rootView.findViewById(id);
      if (llSupplierUpdateArea2 == null) {
        break missingId;
      }

      id = R.id.ll_supplier_update_category;
      LinearLayout llSupplierUpdateCategory = rootView.findViewById(id);
      if (llSupplierUpdateCategory == null) {
        break missingId;
      }

      id = R.id.ll_supplier_update_del;
      LinearLayout llSupplierUpdateDel = rootView.findViewById(id);
      if (llSupplierUpdateDel == null) {
        break missingId;
      }

      id = R.id.ll_supplier_update_fa;
      LinearLayout llSupplierUpdateFa = rootView.findViewById(id);
      if (llSupplierUpdateFa == null) {
        break missingId;
      }

      id = R.id.ll_supplier_update_price;
      LinearLayout llSupplierUpdatePrice = rootView.findViewById(id);
      if (llSupplierUpdatePrice == null) {
        break missingId;
      }

      id = R.id.ll_supplier_update_retail;
      LinearLayout llSupplierUpdateRetail = rootView.findViewById(id);
      if (llSupplierUpdateRetail == null) {
        break missingId;
      }

      id = R.id.ll_supplier_update_stop;
      LinearLayout llSupplierUpdateStop = rootView.findViewById(id);
      if (llSupplierUpdateStop == null) {
        break missingId;
      }

      id = R.id.ll_supplier_xianzhikuan;
      LinearLayout llSupplierXianzhikuan = rootView.findViewById(id);
      if (llSupplierXianzhikuan == null) {
        break missingId;
      }

      id = R.id.ll_tuoguanshang;
      LinearLayout llTuoguanshang = rootView.findViewById(id);
      if (llTuoguanshang == null) {
        break missingId;
      }

      id = R.id.ll_xiaoshuwei;
      LinearLayout llXiaoshuwei = rootView.findViewById(id);
      if (llXiaoshuwei == null) {
        break missingId;
      }

      id = R.id.ll_zhuanshukefu;
      LinearLayout llZhuanshukefu = rootView.findViewById(id);
      if (llZhuanshukefu == null) {
        break missingId;
      }

      id = R.id.tgbtn_supplier_update_stopuse;
      ToggleButton tgbtnSupplierUpdateStopuse = rootView.findViewById(id);
      if (tgbtnSupplierUpdateStopuse == null) {
        break missingId;
      }

      // The toolbar is fetched as a plain View, because its concrete type is whatever the included
      // layout's root is. Its children are resolved by the nested binding, not here.
      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // This runs before the remaining lookups, so any exception from
      // IncludeToolbarMenuBinding.bind surfaces before a later missing ID would be reported. If a
      // later ID is missing, this nested binding is discarded.
      IncludeToolbarMenuBinding binding_toolbar = IncludeToolbarMenuBinding.bind(toolbar);

      id = R.id.tv_jiagefangan;
      TextView tvJiagefangan = rootView.findViewById(id);
      if (tvJiagefangan == null) {
        break missingId;
      }

      id = R.id.tv_jinweiguize;
      TextView tvJinweiguize = rootView.findViewById(id);
      if (tvJinweiguize == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView tvLevel = rootView.findViewById(id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_region;
      TextView tvRegion = rootView.findViewById(id);
      if (tvRegion == null) {
        break missingId;
      }

      id = R.id.tv_sale_update_price;
      TextView tvSaleUpdatePrice = rootView.findViewById(id);
      if (tvSaleUpdatePrice == null) {
        break missingId;
      }

      id = R.id.tv_shopinfo;
      TextView tvShopinfo = rootView.findViewById(id);
      if (tvShopinfo == null) {
        break missingId;
      }

      id = R.id.tv_supplier_isdirectshop;
      TextView tvSupplierIsdirectshop = rootView.findViewById(id);
      if (tvSupplierIsdirectshop == null) {
        break missingId;
      }

      id = R.id.tv_supplier_update_area;
      TextView tvSupplierUpdateArea = rootView.findViewById(id);
      if (tvSupplierUpdateArea == null) {
        break missingId;
      }

      id = R.id.tv_supplier_update_area2;
      TextView tvSupplierUpdateArea2 = rootView.findViewById(id);
      if (tvSupplierUpdateArea2 == null) {
        break missingId;
      }

      id = R.id.tv_supplier_update_category;
      TextView tvSupplierUpdateCategory = rootView.findViewById(id);
      if (tvSupplierUpdateCategory == null) {
        break missingId;
      }

      id = R.id.tv_supplier_update_fa;
      TextView tvSupplierUpdateFa = rootView.findViewById(id);
      if (tvSupplierUpdateFa == null) {
        break missingId;
      }

      id = R.id.tv_supplier_update_price;
      TextView tvSupplierUpdatePrice = rootView.findViewById(id);
      if (tvSupplierUpdatePrice == null) {
        break missingId;
      }

      id = R.id.tv_supplier_update_retail;
      TextView tvSupplierUpdateRetail = rootView.findViewById(id);
      if (tvSupplierUpdateRetail == null) {
        break missingId;
      }

      id = R.id.tv_supplier_xianzhikuan;
      TextView tvSupplierXianzhikuan = rootView.findViewById(id);
      if (tvSupplierXianzhikuan == null) {
        break missingId;
      }

      id = R.id.tv_tuoguanshang;
      TextView tvTuoguanshang = rootView.findViewById(id);
      if (tvTuoguanshang == null) {
        break missingId;
      }

      id = R.id.tv_xinxyongedu;
      TextView tvXinxyongedu = rootView.findViewById(id);
      if (tvXinxyongedu == null) {
        break missingId;
      }

      // Assigning the lookup to a Button variable means an element that is only a TextView under
      // this ID throws ClassCastException here. That happens before the null check below.
      id = R.id.tv_xinxyongedu_shezhi;
      Button tvXinxyongeduShezhi = rootView.findViewById(id);
      if (tvXinxyongeduShezhi == null) {
        break missingId;
      }

      id = R.id.tv_zhiyingdianpeizhi;
      TextView tvZhiyingdianpeizhi = rootView.findViewById(id);
      if (tvZhiyingdianpeizhi == null) {
        break missingId;
      }

      id = R.id.tv_zhuanshukefu;
      TextView tvZhuanshukefu = rootView.findViewById(id);
      if (tvZhuanshukefu == null) {
        break missingId;
      }

      id = R.id.xinyongedu;
      LinearLayout xinyongedu = rootView.findViewById(id);
      if (xinyongedu == null) {
        break missingId;
      }

      // This point is reached only when every lookup above returned a view. The cast to
      // LinearLayout happens here, so a root of another type fails with ClassCastException after
      // all lookups, not with the missing-view message.
      return new ActivitySupplierUpdateBinding((LinearLayout) rootView, btnSupplierUpdateDelete,
          cb0wei, cb1wei, cb2wei, editLinkman, editTuihuoqixian, etSupplierAddress, etSupplierEmail,
          etSupplierName, etSupplierPhone, etSupplierRemark, etSupplierWxin, gvSupplierUpdatePic,
          linJinweiguize, linTuihuofangan, linTuihuoqixian, llJiagefangan, llLevel, llRegion,
          llSaleUpdatePrice, llSupplierIsdirectshop, llSupplierUpdateArea, llSupplierUpdateArea2,
          llSupplierUpdateCategory, llSupplierUpdateDel, llSupplierUpdateFa, llSupplierUpdatePrice,
          llSupplierUpdateRetail, llSupplierUpdateStop, llSupplierXianzhikuan, llTuoguanshang,
          llXiaoshuwei, llZhuanshukefu, tgbtnSupplierUpdateStopuse, binding_toolbar, tvJiagefangan,
          tvJinweiguize, tvLevel, tvRegion, tvSaleUpdatePrice, tvShopinfo, tvSupplierIsdirectshop,
          tvSupplierUpdateArea, tvSupplierUpdateArea2, tvSupplierUpdateCategory, tvSupplierUpdateFa,
          tvSupplierUpdatePrice, tvSupplierUpdateRetail, tvSupplierXianzhikuan, tvTuoguanshang,
          tvXinxyongedu, tvXinxyongeduShezhi, tvZhiyingdianpeizhi, tvZhuanshukefu, xinyongedu);
    }
    // Java keeps labels and local variables in separate namespaces, so this String can share the
    // label's name. getResourceName turns the int ID into its package:type/entry form, for example
    // one ending in id/cb0wei when that check box is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // concat appends the resource name to the fixed prefix to build the message. Code that catches
    // only other exception types will not intercept this failure.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
