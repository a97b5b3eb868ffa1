/*
 * Wraps a view tree inflated from R.layout.include_shop_tranfer_setup, whose root is a
 * LinearLayout. It keeps direct references to eight FrameLayouts, one LinearLayout and eleven
 * TextViews found in that tree. Either inflate overload builds a fresh tree and hands it to bind,
 * while bind alone serves a tree that already exists. bind resolves every id before calling the
 * private constructor, so each public field of a returned instance is non-null; if any id is
 * absent, it throws instead.
 */
package cn.altavio.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.altavio.www.R;

/**
 * A view binding class for the {@code include_shop_tranfer_setup.xml}.
 */
public final class IncludeShopTranferSetupBinding implements ViewBinding {
  /**
   * The exact view object that bind received, cast to LinearLayout; getRoot hands back this same
   * instance.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout llCustomer;

  @NonNull
  public final FrameLayout llInCustomer;

  @NonNull
  public final FrameLayout llInvoicePinpai;

  @NonNull
  public final FrameLayout llInvoiceSeasonType;

  @NonNull
  public final FrameLayout llInvoiceSetYear;

  /**
   * The only container held as a LinearLayout; the findViewById result for ll_invoice_yearseason
   * is assigned to that type, so a view of another type under that id throws ClassCastException
   * instead of the missing-view error.
   */
  @NonNull
  public final LinearLayout llInvoiceYearseason;

  @NonNull
  public final FrameLayout llRemaker;

  @NonNull
  public final FrameLayout llSendWarehouse;

  @NonNull
  public final FrameLayout llSendWarehouse2;

  @NonNull
  public final TextView tvCustomerType;

  @NonNull
  public final TextView tvCustomerType2;

  @NonNull
  public final TextView tvIncustomer;

  @NonNull
  public final TextView tvInvoicePinpai;

  @NonNull
  public final TextView tvInvoicePinpai1;

  @NonNull
  public final TextView tvInvoiceSeasonType;

  @NonNull
  public final TextView tvInvoiceYearType;

  @NonNull
  public final TextView tvRabate;

  @NonNull
  public final TextView tvRemaker;

  @NonNull
  public final TextView tvSendWarehouse;

  @NonNull
  public final TextView tvSendWarehouse2;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument; each
   * parameter is stored in the field of the same name with no further checks.
   */
  private IncludeShopTranferSetupBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout llCustomer, @NonNull FrameLayout llInCustomer,
      @NonNull FrameLayout llInvoicePinpai, @NonNull FrameLayout llInvoiceSeasonType,
      @NonNull FrameLayout llInvoiceSetYear, @NonNull LinearLayout llInvoiceYearseason,
      @NonNull FrameLayout llRemaker, @NonNull FrameLayout llSendWarehouse,
      @NonNull FrameLayout llSendWarehouse2, @NonNull TextView tvCustomerType,
      @NonNull TextView tvCustomerType2, @NonNull TextView tvIncustomer,
      @NonNull TextView tvInvoicePinpai, @NonNull TextView tvInvoicePinpai1,
      @NonNull TextView tvInvoiceSeasonType, @NonNull TextView tvInvoiceYearType,
      @NonNull TextView tvRabate, @NonNull TextView tvRemaker, @NonNull TextView tvSendWarehouse,
      @NonNull TextView tvSendWarehouse2) {
    this.rootView = rootView;
    this.llCustomer = llCustomer;
    this.llInCustomer = llInCustomer;
    this.llInvoicePinpai = llInvoicePinpai;
    this.llInvoiceSeasonType = llInvoiceSeasonType;
    this.llInvoiceSetYear = llInvoiceSetYear;
    this.llInvoiceYearseason = llInvoiceYearseason;
    this.llRemaker = llRemaker;
    this.llSendWarehouse = llSendWarehouse;
    this.llSendWarehouse2 = llSendWarehouse2;
    this.tvCustomerType = tvCustomerType;
    this.tvCustomerType2 = tvCustomerType2;
    this.tvIncustomer = tvIncustomer;
    this.tvInvoicePinpai = tvInvoicePinpai;
    this.tvInvoicePinpai1 = tvInvoicePinpai1;
    this.tvInvoiceSeasonType = tvInvoiceSeasonType;
    this.tvInvoiceYearType = tvInvoiceYearType;
    this.tvRabate = tvRabate;
    this.tvRemaker = tvRemaker;
    this.tvSendWarehouse = tvSendWarehouse;
    this.tvSendWarehouse2 = tvSendWarehouse2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attachment, so the root's layout params are not derived from any
   * container, and the caller must add getRoot() to a parent itself.
   */
  @NonNull
  public static IncludeShopTranferSetupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeShopTranferSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag given to LayoutInflater is always false, so this call returns the layout's
    // own root rather than the parent; parent is still passed so the root's layout params are
    // built for it.
    View root = inflater.inflate(R.layout.include_shop_tranfer_setup, parent, false);
    if (attachToParent) {
      // Attachment is done here by hand, so parent must be non-null whenever attachToParent is
      // true, or this call throws NullPointerException.
      parent.addView(root);
    }
    // bind runs after attachment, so a missing id throws only after the new tree has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static IncludeShopTranferSetupBinding bind(@NonNull View rootView) {
    // Looks up each required child; leaves the block with the id of the first missing one.
    int id;
    // Lookups run in the order of the fields. For example, if both ll_remaker and tv_rabate were
    // absent, id still holds ll_remaker when the block is left, so that is the id reported, and
    // later ids are never looked up.
    missingId: {
      id = R.id.ll_customer;
      // findViewById searches rootView and all its descendants, so each id may sit at any depth,
      // and a single match is returned per id.
      FrameLayout llCustomer = rootView.findViewById(id);
      if (llCustomer == null) {
        break missingId;
      }

      id = R.id.ll_in_customer;
      FrameLayout llInCustomer = rootView.findViewById(id);
      if (llInCustomer == null) {
        break missingId;
      }

      id = R.id.ll_invoice_pinpai;
      FrameLayout llInvoicePinpai = rootView.findViewById(id);
      if (llInvoicePinpai == null) {
        break missingId;
      }

      id = R.id.ll_invoice_season_type;
      FrameLayout llInvoiceSeasonType = rootView.findViewById(id);
      if (llInvoiceSeasonType == null) {
        break missingId;
      }

      id = R.id.ll_invoice_set_year;
      FrameLayout llInvoiceSetYear = rootView.findViewById(id);
      if (llInvoiceSetYear == null) {
        break missingId;
      }

      id = R.id.ll_invoice_yearseason;
      LinearLayout llInvoiceYearseason = rootView.findViewById(id);
      if (llInvoiceYearseason == null) {
        break missingId;
      }

      id = R.id.ll_remaker;
      FrameLayout llRemaker = rootView.findViewById(id);
      if (llRemaker == null) {
        break missingId;
      }

      id = R.id.ll_send_warehouse;
      FrameLayout llSendWarehouse = rootView.findViewById(id);
      if (llSendWarehouse == null) {
        break missingId;
      }

      id = R.id.ll_send_warehouse2;
      FrameLayout llSendWarehouse2 = rootView.findViewById(id);
      if (llSendWarehouse2 == null) {
        break missingId;
      }

      id = R.id.tv_customer_type;
      TextView tvCustomerType = rootView.findViewById(id);
      if (tvCustomerType == null) {
        break missingId;
      }

      id = R.id.tv_customer_type2;
      TextView tvCustomerType2 = rootView.findViewById(id);
      if (tvCustomerType2 == null) {
        break missingId;
      }

      id = R.id.tv_incustomer;
      TextView tvIncustomer = rootView.findViewById(id);
      if (tvIncustomer == null) {
        break missingId;
      }

      id = R.id.tv_invoice_pinpai;
      TextView tvInvoicePinpai = rootView.findViewById(id);
      if (tvInvoicePinpai == null) {
        break missingId;
      }

      id = R.id.tv_invoice_pinpai1;
      TextView tvInvoicePinpai1 = rootView.findViewById(id);
      if (tvInvoicePinpai1 == null) {
        break missingId;
      }

      id = R.id.tv_invoice_season_type;
      TextView tvInvoiceSeasonType = rootView.findViewById(id);
      if (tvInvoiceSeasonType == null) {
        break missingId;
      }

      id = R.id.tv_invoice_year_type;
      TextView tvInvoiceYearType = rootView.findViewById(id);
      if (tvInvoiceYearType == null) {
        break missingId;
      }

      id = R.id.tv_rabate;
      TextView tvRabate = rootView.findViewById(id);
      if (tvRabate == null) {
        break missingId;
      }

      id = R.id.tv_remaker;
      TextView tvRemaker = rootView.findViewById(id);
      if (tvRemaker == null) {
        break missingId;
      }

      id = R.id.tv_send_warehouse;
      TextView tvSendWarehouse = rootView.findViewById(id);
      if (tvSendWarehouse == null) {
        break missingId;
      }

      id = R.id.tv_send_warehouse2;
      TextView tvSendWarehouse2 = rootView.findViewById(id);
      if (tvSendWarehouse2 == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeed; the LinearLayout cast comes last, so a root
      // of another type fails with ClassCastException rather than the missing-view message.
      return new IncludeShopTranferSetupBinding((LinearLayout) rootView, llCustomer, llInCustomer,
          llInvoicePinpai, llInvoiceSeasonType, llInvoiceSetYear, llInvoiceYearseason, llRemaker,
          llSendWarehouse, llSendWarehouse2, tvCustomerType, tvCustomerType2, tvIncustomer,
          tvInvoicePinpai, tvInvoicePinpai1, tvInvoiceSeasonType, tvInvoiceYearType, tvRabate,
          tvRemaker, tvSendWarehouse, tvSendWarehouse2);
    }
    // Turns the numeric id left in id into its full resource name, so the message names the absent
    // view instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
