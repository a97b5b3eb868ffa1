/*
 * Wraps the act_cusshop layout in an object that holds a typed reference to each of its seventeen
 * required child views and to the root LinearLayout. Both inflate methods end in bind, and callers
 * with an already inflated view can call bind directly. bind resolves every view by ID once, so
 * later code reads the public final fields instead of searching the view tree again. A layout that
 * lacks any of these views fails inside bind with a NullPointerException that names the first
 * absent ID.
 */
package cn.altavio.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import cn.altavio.www.R;
import cn.altavio.www.widget.edittext.ClearEditText;

public final class ActCusshopBinding implements ViewBinding {
  /**
   * bind casts its argument to LinearLayout and stores it here, so this is the same object passed
   * to bind and the one getRoot returns.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClearEditText etAnnualRent;

  @NonNull
  public final ClearEditText etContactAddress;

  @NonNull
  public final ClearEditText etContactMobile;

  @NonNull
  public final ClearEditText etContactName;

  @NonNull
  public final ClearEditText etContactPhone;

  @NonNull
  public final ClearEditText etPositionAddress;

  @NonNull
  public final ClearEditText etShopArea;

  @NonNull
  public final ClearEditText etShopCircle;

  @NonNull
  public final ClearEditText etShopTrim;

  @NonNull
  public final ClearEditText etShopYearSaleAmount;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvArea1;

  @NonNull
  public final TextView tvArea2;

  @NonNull
  public final TextView tvArea3;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvCenter;

  @NonNull
  public final TextView tvSave;

  /**
   * Private, so bind is the only way to create an instance; it stores views that bind has already
   * checked for null, and each field is assigned exactly once.
   */
  private ActCusshopBinding(@NonNull LinearLayout rootView, @NonNull ClearEditText etAnnualRent,
      @NonNull ClearEditText etContactAddress, @NonNull ClearEditText etContactMobile,
      @NonNull ClearEditText etContactName, @NonNull ClearEditText etContactPhone,
      @NonNull ClearEditText etPositionAddress, @NonNull ClearEditText etShopArea,
      @NonNull ClearEditText etShopCircle, @NonNull ClearEditText etShopTrim,
      @NonNull ClearEditText etShopYearSaleAmount, @NonNull Toolbar toolbar,
      @NonNull TextView tvArea1, @NonNull TextView tvArea2, @NonNull TextView tvArea3,
      @NonNull TextView tvBack, @NonNull TextView tvCenter, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.etAnnualRent = etAnnualRent;
    this.etContactAddress = etContactAddress;
    this.etContactMobile = etContactMobile;
    this.etContactName = etContactName;
    this.etContactPhone = etContactPhone;
    this.etPositionAddress = etPositionAddress;
    this.etShopArea = etShopArea;
    this.etShopCircle = etShopCircle;
    this.etShopTrim = etShopTrim;
    this.etShopYearSaleAmount = etShopYearSaleAmount;
    this.toolbar = toolbar;
    this.tvArea1 = tvArea1;
    this.tvArea2 = tvArea2;
    this.tvArea3 = tvArea3;
    this.tvBack = tvBack;
    this.tvCenter = tvCenter;
    this.tvSave = tvSave;
  }

  /**
   * Narrows the return type of ViewBinding.getRoot to LinearLayout, so callers get the concrete
   * layout type without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and does not attach, so the returned root has no parent-derived layout params
   * and the caller must place it in a hierarchy.
   */
  @NonNull
  public static ActCusshopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActCusshopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false lets LayoutInflater build layout params from
    // the parent's type without adding the view, so bind always receives the layout's own root
    // rather than the parent.
    View root = inflater.inflate(R.layout.act_cusshop, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActCusshopBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out
    // and its resource name is reported.
    int id;
    // Each break jumps past the return to the error path, and id still holds the ID just looked
    // up. For example, if et_annualRent and et_contactAddress are found but et_contactMobile is
    // not, id equals R.id.et_contactMobile at the break, and the message ends with that resource's
    // full name in package:type/entry form.
    missingId: {
      id = R.id.et_annualRent;
      ClearEditText etAnnualRent = rootView.findViewById(id);
      if (etAnnualRent == null) {
        break missingId;
      }

      id = R.id.et_contactAddress;
      ClearEditText etContactAddress = rootView.findViewById(id);
      if (etContactAddress == null) {
        break missingId;
      }

      id = R.id.et_contactMobile;
      ClearEditText etContactMobile = rootView.findViewById(id);
      if (etContactMobile == null) {
        break missingId;
      }

      id = R.id.et_contactName;
      ClearEditText etContactName = rootView.findViewById(id);
      if (etContactName == null) {
        break missingId;
      }

      id = R.id.et_contactPhone;
      ClearEditText etContactPhone = rootView.findViewById(id);
      if (etContactPhone == null) {
        break missingId;
      }

      id = R.id.et_positionAddress;
      ClearEditText etPositionAddress = rootView.findViewById(id);
      if (etPositionAddress == null) {
        break missingId;
      }

      id = R.id.et_shopArea;
      ClearEditText etShopArea = rootView.findViewById(id);
      if (etShopArea == null) {
        break missingId;
      }

      id = R.id.et_shopCircle;
      ClearEditText etShopCircle = rootView.findViewById(id);
      if (etShopCircle == null) {
        break missingId;
      }

      id = R.id.et_shopTrim;
      ClearEditText etShopTrim = rootView.findViewById(id);
      if (etShopTrim == null) {
        break missingId;
      }

      id = R.id.et_shopYearSaleAmount;
      ClearEditText etShopYearSaleAmount = rootView.findViewById(id);
      if (etShopYearSaleAmount == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_area1;
      TextView tvArea1 = rootView.findViewById(id);
      if (tvArea1 == null) {
        break missingId;
      }

      id = R.id.tv_area2;
      TextView tvArea2 = rootView.findViewById(id);
      if (tvArea2 == null) {
        break missingId;
      }

      id = R.id.tv_area3;
      TextView tvArea3 = rootView.findViewById(id);
      if (tvArea3 == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = rootView.findViewById(id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_center;
      TextView tvCenter = rootView.findViewById(id);
      if (tvCenter == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeed. The cast requires rootView itself to be a
      // LinearLayout, otherwise a ClassCastException is thrown here.
      return new ActCusshopBinding((LinearLayout) rootView, etAnnualRent, etContactAddress,
          etContactMobile, etContactName, etContactPhone, etPositionAddress, etShopArea,
          etShopCircle, etShopTrim, etShopYearSaleAmount, toolbar, tvArea1, tvArea2, tvArea3, tvBack,
          tvCenter, tvSave);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
