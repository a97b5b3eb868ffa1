/*
 * Binds the views of layout activity_vip_update to typed public fields in a single pass. inflate
 * creates the view tree unattached, optionally adds it to a parent, and hands the root to bind.
 * bind looks up forty-one child views by ID in a fixed order, then the nested toolbar binding, and
 * constructs the binding only after every lookup has succeeded. If any lookup fails, bind throws
 * and names the first ID that was not found, so no caller ever receives a binding with a null
 * field.
 */
package cn.altavio.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.altavio.www.R;
import cn.altavio.www.widget.edittext.ClearEditText;
import cn.altavio.www.widget.gridview.GridViewInListView;
import cn.altavio.www.widget.gridview.MylinearLayout;

/**
 * Instances exist only through bind, since the constructor is private, so each field is known to
 * reference a real view in the inflated tree.
 */
public final class ActivityVipUpdateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Resolved from the ID _vip_balanc; the field name drops that ID's leading underscore.
   */
  @NonNull
  public final TextView VipBalanc;

  /**
   * Resolved from the ID _vip_integer, again without the leading underscore in the field name.
   */
  @NonNull
  public final TextView VipInteger;

  @NonNull
  public final Button btnVipDelete;

  @NonNull
  public final ClearEditText etVipAddress;

  /**
   * Declared as a plain TextView, unlike the ClearEditText fields around it, so only TextView
   * methods are reachable without a cast.
   */
  @NonNull
  public final TextView etVipBirth;

  @NonNull
  public final ClearEditText etVipCardId;

  @NonNull
  public final ClearEditText etVipEmail;

  @NonNull
  public final TextView etVipEnd;

  @NonNull
  public final TextView etVipFa;

  @NonNull
  public final TextView etVipFaw;

  @NonNull
  public final ClearEditText etVipId;

  @NonNull
  public final ClearEditText etVipName;

  @NonNull
  public final ClearEditText etVipPhone;

  @NonNull
  public final ClearEditText etVipRemark;

  @NonNull
  public final ClearEditText etVipWxin;

  /**
   * The three GridViewInListView fields are the views found under gv_vip_brand, gv_vip_pic and
   * gv_vip_shop.
   */
  @NonNull
  public final GridViewInListView gvVipBrand;

  @NonNull
  public final GridViewInListView gvVipPic;

  @NonNull
  public final GridViewInListView gvVipShop;

  @NonNull
  public final ImageView ivNan;

  @NonNull
  public final ImageView ivNv;

  @NonNull
  public final ImageView ivVipGoScancode;

  @NonNull
  public final LinearLayout llNan;

  @NonNull
  public final LinearLayout llNv;

  @NonNull
  public final LinearLayout llVipArea;

  @NonNull
  public final LinearLayout llVipArea2;

  @NonNull
  public final LinearLayout llVipBirth;

  /**
   * Typed as MylinearLayout rather than LinearLayout, matching the class of the view found under
   * ll_vip_brand.
   */
  @NonNull
  public final MylinearLayout llVipBrand;

  @NonNull
  public final LinearLayout llVipCategory;

  @NonNull
  public final LinearLayout llVipCreator;

  @NonNull
  public final LinearLayout llVipDel;

  @NonNull
  public final LinearLayout llVipEnd;

  @NonNull
  public final LinearLayout llVipFa;

  @NonNull
  public final LinearLayout llVipProfesstion;

  @NonNull
  public final MylinearLayout llVipShop;

  @NonNull
  public final LinearLayout llVipStop;

  /**
   * The single ToggleButton in the layout, found under tgbtn_vip_stopuse.
   */
  @NonNull
  public final ToggleButton tgbtnVipStopuse;

  /**
   * A nested binding rather than a view, so the included toolbar's children are reached through
   * it.
   */
  @NonNull
  public final IncludeToolbarMenuBinding toolbar;

  @NonNull
  public final TextView tvVipArea;

  @NonNull
  public final TextView tvVipArea2;

  @NonNull
  public final TextView tvVipCategory;

  @NonNull
  public final TextView tvVipCreator;

  @NonNull
  public final TextView tvVipProfesstion;

  /**
   * Parameter order matches both the field order and the argument order in bind; adding or
   * removing a view means changing all three in step.
   */
  private ActivityVipUpdateBinding(@NonNull LinearLayout rootView, @NonNull TextView VipBalanc,
      @NonNull TextView VipInteger, @NonNull Button btnVipDelete, @NonNull ClearEditText etVipAddress,
      @NonNull TextView etVipBirth, @NonNull ClearEditText etVipCardId,
      @NonNull ClearEditText etVipEmail, @NonNull TextView etVipEnd, @NonNull TextView etVipFa,
      @NonNull TextView etVipFaw, @NonNull ClearEditText etVipId,
      @NonNull ClearEditText etVipName, @NonNull ClearEditText etVipPhone,
      @NonNull ClearEditText etVipRemark, @NonNull ClearEditText etVipWxin,
      @NonNull GridViewInListView gvVipBrand, @NonNull GridViewInListView gvVipPic,
      @NonNull GridViewInListView gvVipShop, @NonNull ImageView ivNan, @NonNull ImageView ivNv,
      @NonNull ImageView ivVipGoScancode, @NonNull LinearLayout llNan, @NonNull LinearLayout llNv,
      @NonNull LinearLayout llVipArea, @NonNull LinearLayout llVipArea2,
      @NonNull LinearLayout llVipBirth, @NonNull MylinearLayout llVipBrand,
      @NonNull LinearLayout llVipCategory, @NonNull LinearLayout llVipCreator,
      @NonNull LinearLayout llVipDel, @NonNull LinearLayout llVipEnd, @NonNull LinearLayout llVipFa,
      @NonNull LinearLayout llVipProfesstion, @NonNull MylinearLayout llVipShop,
      @NonNull LinearLayout llVipStop, @NonNull ToggleButton tgbtnVipStopuse,
      @NonNull IncludeToolbarMenuBinding toolbar, @NonNull TextView tvVipArea,
      @NonNull TextView tvVipArea2, @NonNull TextView tvVipCategory, @NonNull TextView tvVipCreator,
      @NonNull TextView tvVipProfesstion) {
    // Only stores references; no view is looked up or changed here.
    this.rootView = rootView;
    this.VipBalanc = VipBalanc;
    this.VipInteger = VipInteger;
    this.btnVipDelete = btnVipDelete;
    this.etVipAddress = etVipAddress;
    this.etVipBirth = etVipBirth;
    this.etVipCardId = etVipCardId;
    this.etVipEmail = etVipEmail;
    this.etVipEnd = etVipEnd;
    this.etVipFa = etVipFa;
    this.etVipFaw = etVipFaw;
    this.etVipId = etVipId;
    this.etVipName = etVipName;
    this.etVipPhone = etVipPhone;
    this.etVipRemark = etVipRemark;
    this.etVipWxin = etVipWxin;
    this.gvVipBrand = gvVipBrand;
    this.gvVipPic = gvVipPic;
    this.gvVipShop = gvVipShop;
    this.ivNan = ivNan;
    this.ivNv = ivNv;
    this.ivVipGoScancode = ivVipGoScancode;
    this.llNan = llNan;
    this.llNv = llNv;
    this.llVipArea = llVipArea;
    this.llVipArea2 = llVipArea2;
    this.llVipBirth = llVipBirth;
    this.llVipBrand = llVipBrand;
    this.llVipCategory = llVipCategory;
    this.llVipCreator = llVipCreator;
    this.llVipDel = llVipDel;
    this.llVipEnd = llVipEnd;
    this.llVipFa = llVipFa;
    this.llVipProfesstion = llVipProfesstion;
    this.llVipShop = llVipShop;
    this.llVipStop = llVipStop;
    this.tgbtnVipStopuse = tgbtnVipStopuse;
    this.toolbar = toolbar;
    this.tvVipArea = tvVipArea;
    this.tvVipArea2 = tvVipArea2;
    this.tvVipCategory = tvVipCategory;
    this.tvVipCreator = tvVipCreator;
    this.tvVipProfesstion = tvVipProfesstion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The root is the LinearLayout passed in by bind, which is the inflated layout's root.
    return rootView;
  }

  @NonNull
  public static ActivityVipUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the tree with no parent, so it carries no layout params from a parent and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, inflate returns the layout root itself instead of the parent,
    // while a non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_vip_update, parent, false);
    // parent is only dereferenced here, so it must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipUpdateBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress; it is what the error path reports after a break.
    int id;
    // Every null check breaks out of this labeled block, giving one shared failure exit that
    // follows it.
    missingId: {
      // The lookup order runs through the IDs one by one, so the first missing view in this order
      // is the one reported, even if later ones are missing too.
      id = R.id._vip_balanc;
      // The assignment infers the requested view type; a view of an incompatible class under this
      // ID fails with ClassCastException rather than returning null.
      TextView VipBalanc = rootView.findViewById(id);
      if (VipBalanc == null) {
        break missingId;
      }

      id = R.id._vip_integer;
      TextView VipInteger = rootView.findViewById(id);
      if (VipInteger == null) {
        break missingId;
      }

      id = R.id.btn_vip_delete;
      Button btnVipDelete = rootView.findViewById(id);
      if (btnVipDelete == null) {
        break missingId;
      }

      id = R.id.et_vip_address;
      ClearEditText etVipAddress = rootView.findViewById(id);
      if (etVipAddress == null) {
        break missingId;
      }

      id = R.id.et_vip_birth;
      TextView etVipBirth = rootView.findViewById(id);
      if (etVipBirth == null) {
        break missingId;
      }

      // The resource entry is et_vip_cardId, in mixed case, and must match the layout's ID
      // exactly.
      id = R.id.et_vip_cardId;
      ClearEditText etVipCardId = rootView.findViewById(id);
      if (etVipCardId == null) {
        break missingId;
      }

      id = R.id.et_vip_email;
      ClearEditText etVipEmail = rootView.findViewById(id);
      if (etVipEmail == null) {
        break missingId;
      }

      id = R.id.et_vip_end;
      TextView etVipEnd = rootView.findViewById(id);
      if (etVipEnd == null) {
        break missingId;
      }

      id = R.id.et_vip_fa;
      TextView etVipFa = rootView.findViewById(id);
      if (etVipFa == null) {
        break missingId;
      }

      id = R.id.et_vip_faw;
      TextView etVipFaw = rootView.findViewById(id);
      if (etVipFaw == null) {
        break missingId;
      }

      id = R.id.et_vip_id;
      ClearEditText etVipId = rootView.findViewById(id);
      if (etVipId == null) {
        break missingId;
      }

      id = R.id.et_vip_name;
      ClearEditText etVipName = rootView.findViewById(id);
      if (etVipName == null) {
        break missingId;
      }

      id = R.id.et_vip_phone;
      ClearEditText etVipPhone = rootView.findViewById(id);
      if (etVipPhone == null) {
        break missingId;
      }

      id = R.id.et_vip_remark;
      ClearEditText etVipRemark = rootView.findViewById(id);
      if (etVipRemark == null) {
        break missingId;
      }

      id = R.id.et_vip_wxin;
      ClearEditText etVipWxin = rootView.findViewById(id);
      if (etVipWxin == null) {
        break missingId;
      }

      id = R.id.gv_vip_brand;
      GridViewInListView gvVipBrand = rootView.findViewById(id);
      if (gvVipBrand == null) {
        break missingId;
      }

      id = R.id.gv_vip_pic;
      GridViewInListView gvVipPic = rootView.findViewById(id);
      if (gvVipPic == null) {
        break missingId;
      }

      id = R.id.gv_vip_shop;
      GridViewInListView gvVipShop = rootView.findViewById(id);
      if (gvVipShop == null) {
        break missingId;
      }

      id = R.id.iv_nan;
      ImageView ivNan = rootView.findViewById(id);
      if (ivNan == null) {
        break missingId;
      }

      id = R.id.iv_nv;
      ImageView ivNv = rootView.findViewById(id);
      if (ivNv == null) {
        break missingId;
      }

      id = R.id.iv_vip_go_scancode;
      ImageView ivVipGoScancode = rootView.findViewById(id);
      if (ivVipGoScancode == null) {
        break missingId;
      }

      id = R.id.ll_nan;
      LinearLayout llNan = rootView.findViewById(id);
      if (llNan == null) {
        break missingId;
      }

      id = R.id.ll_nv;
      LinearLayout llNv = rootView.findViewById(id);
      if (llNv == null) {
        break missingId;
      }

      id = R.id.ll_vip_area;
      LinearLayout llVipArea = rootView.findViewById(id);
      if (llVipArea == null) {
        break missingId;
      }

      id = R.id.ll_vip_area2;
      LinearLayout llVipArea2 = rootView.findViewById(id);
      if (llVipArea2 == null) {
        break missingId;
      }

      id = R.id.ll_vip_birth;
      LinearLayout llVipBirth = rootView.findViewById(id);
      if (llVipBirth == null) {
        break missingId;
      }

      id = R.id.ll_vip_brand;
      // Requires the view under ll_vip_brand to be a MylinearLayout; a plain LinearLayout there
      // would fail the cast.
      MylinearLayout llVipBrand = rootView.findViewById(id);
      if (llVipBrand == null) {
        break missingId;
      }

      id = R.id.ll_vip_category;
      LinearLayout llVipCategory = rootView.findViewById(id);
      if (llVipCategory == null) {
        break missingId;
      }

      id = R.id.ll_vip_creator;
      LinearLayout llVipCreator = rootView.findViewById(id);
      if (llVipCreator == null) {
        break missingId;
      }

      id = R.id.ll_vip_del;
      LinearLayout llVipDel = rootView.findViewById(id);
      if (llVipDel == null) {
        break missingId;
      }

      id = R.id.ll_vip_end;
      LinearLayout llVipEnd = rootView.findViewById(id);
      if (llVipEnd == null) {
        break missingId;
      }

      id = R.id.ll_vip_fa;
      LinearLayout llVipFa = rootView.findViewById(id);
      if (llVipFa == null) {
        break missingId;
      }

      id = R.id.ll_vip_professtion;
      LinearLayout llVipProfesstion = rootView.findViewById(id);
      if (llVipProfesstion == null) {
        break missingId;
      }

      id = R.id.ll_vip_shop;
      MylinearLayout llVipShop = rootView.findViewById(id);
      if (llVipShop == null) {
        break missingId;
      }

      id = R.id.ll_vip_stop;
      LinearLayout llVipStop = rootView.findViewById(id);
      if (llVipStop == null) {
        break missingId;
      }

      id = R.id.tgbtn_vip_stopuse;
      ToggleButton tgbtnVipStopuse = rootView.findViewById(id);
      if (tgbtnVipStopuse == null) {
        break missingId;
      }

      // The toolbar is looked up as a plain View, since only the nested binding needs its concrete
      // type.
      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // Any missing view inside the included toolbar is reported by this nested bind, before the
      // remaining lookups below run.
      IncludeToolbarMenuBinding binding_toolbar = IncludeToolbarMenuBinding.bind(toolbar);

      id = R.id.tv_vip_area;
      TextView tvVipArea = rootView.findViewById(id);
      if (tvVipArea == null) {
        break missingId;
      }

      id = R.id.tv_vip_area2;
      TextView tvVipArea2 = rootView.findViewById(id);
      if (tvVipArea2 == null) {
        break missingId;
      }

      id = R.id.tv_vip_category;
      TextView tvVipCategory = rootView.findViewById(id);
      if (tvVipCategory == null) {
        break missingId;
      }

      id = R.id.tv_vip_creator;
      TextView tvVipCreator = rootView.findViewById(id);
      if (tvVipCreator == null) {
        break missingId;
      }

      id = R.id.tv_vip_professtion;
      TextView tvVipProfesstion = rootView.findViewById(id);
      if (tvVipProfesstion == null) {
        break missingId;
      }

      // Reached only after all lookups succeed; the root is cast to LinearLayout, so a layout with
      // another root type throws ClassCastException here.
      return new ActivityVipUpdateBinding((LinearLayout) rootView, VipBalanc, VipInteger,
          btnVipDelete, etVipAddress, etVipBirth, etVipCardId, etVipEmail, etVipEnd, etVipFa,
          etVipFaw, etVipId, etVipName, etVipPhone, etVipRemark, etVipWxin, gvVipBrand, gvVipPic,
          gvVipShop, ivNan, ivNv, ivVipGoScancode, llNan, llNv, llVipArea, llVipArea2, llVipBirth,
          llVipBrand, llVipCategory, llVipCreator, llVipDel, llVipEnd, llVipFa, llVipProfesstion,
          llVipShop, llVipStop, tgbtnVipStopuse, binding_toolbar, tvVipArea, tvVipArea2,
          tvVipCategory, tvVipCreator, tvVipProfesstion);
    }
    // Converts the failing numeric ID into its package:type/entry resource name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException naming the missing view, so callers see the failure at bind
    // time rather than on first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
