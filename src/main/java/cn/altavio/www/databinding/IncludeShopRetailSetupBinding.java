/*
 * Gives typed access to twenty-five views of the include_shop_retail_setup layout. The inflate
 * overloads build the view tree from that layout and hand its root to bind. bind looks up each
 * view by id in a fixed order and passes them, with the root cast to LinearLayout, to the private
 * constructor. The first id without a view ends the lookup in a NullPointerException naming that
 * id, so a returned binding holds no null field. The eight ids that IncludeRetailSetupBinding
 * binds are among the twenty-five here, bound to fields of the same names and types.
 */
package cn.altavio.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.altavio.www.R;

public final class IncludeShopRetailSetupBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind stores the root it was given after casting it to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etInvoiceSearch;

  @NonNull
  public final ImageView ivRefundCheck;

  @NonNull
  public final ImageView ivShopretailGoScancode;

  /**
   * Declared FrameLayout, like llMember, llOperator, llRemaker and llSendWarehouse, while
   * llImportMenu, llInvoiceRefund, llScancode and llVip are LinearLayout; each id must name a view
   * of its field's class, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final FrameLayout llEvent;

  @NonNull
  public final LinearLayout llImportMenu;

  @NonNull
  public final LinearLayout llInvoiceRefund;

  /**
   * A TextView despite its ll prefix, so ll_invoice_search must be a TextView or a subclass in the
   * layout.
   */
  @NonNull
  public final TextView llInvoiceSearch;

  @NonNull
  public final FrameLayout llMember;

  @NonNull
  public final FrameLayout llOperator;

  @NonNull
  public final FrameLayout llRemaker;

  @NonNull
  public final LinearLayout llScancode;

  @NonNull
  public final FrameLayout llSendWarehouse;

  @NonNull
  public final LinearLayout llVip;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvCardid;

  @NonNull
  public final TextView tvEvent;

  @NonNull
  public final TextView tvIntegral;

  @NonNull
  public final TextView tvIntegralToAmount;

  @NonNull
  public final TextView tvMember;

  @NonNull
  public final TextView tvNoShow;

  @NonNull
  public final TextView tvOperator;

  @NonNull
  public final TextView tvRabate;

  @NonNull
  public final TextView tvRemaker;

  @NonNull
  public final TextView tvSendWarehouse;

  @NonNull
  public final TextView tvSendWarehouse2;

  /**
   * Private; bind calls it only after all twenty-five lookups returned non-null views, passing
   * them in the same order as the parameters here.
   */
  private IncludeShopRetailSetupBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etInvoiceSearch, @NonNull ImageView ivRefundCheck,
      @NonNull ImageView ivShopretailGoScancode, @NonNull FrameLayout llEvent,
      @NonNull LinearLayout llImportMenu, @NonNull LinearLayout llInvoiceRefund,
      @NonNull TextView llInvoiceSearch, @NonNull FrameLayout llMember,
      @NonNull FrameLayout llOperator, @NonNull FrameLayout llRemaker,
      @NonNull LinearLayout llScancode, @NonNull FrameLayout llSendWarehouse,
      @NonNull LinearLayout llVip, @NonNull TextView tvBalance, @NonNull TextView tvCardid,
      @NonNull TextView tvEvent, @NonNull TextView tvIntegral, @NonNull TextView tvIntegralToAmount,
      @NonNull TextView tvMember, @NonNull TextView tvNoShow, @NonNull TextView tvOperator,
      @NonNull TextView tvRabate, @NonNull TextView tvRemaker, @NonNull TextView tvSendWarehouse,
      @NonNull TextView tvSendWarehouse2) {
    this.rootView = rootView;
    this.etInvoiceSearch = etInvoiceSearch;
    this.ivRefundCheck = ivRefundCheck;
    this.ivShopretailGoScancode = ivShopretailGoScancode;
    this.llEvent = llEvent;
    this.llImportMenu = llImportMenu;
    this.llInvoiceRefund = llInvoiceRefund;
    this.llInvoiceSearch = llInvoiceSearch;
    this.llMember = llMember;
    this.llOperator = llOperator;
    this.llRemaker = llRemaker;
    this.llScancode = llScancode;
    this.llSendWarehouse = llSendWarehouse;
    this.llVip = llVip;
    this.tvBalance = tvBalance;
    this.tvCardid = tvCardid;
    this.tvEvent = tvEvent;
    this.tvIntegral = tvIntegral;
    this.tvIntegralToAmount = tvIntegralToAmount;
    this.tvMember = tvMember;
    this.tvNoShow = tvNoShow;
    this.tvOperator = tvOperator;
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

  @NonNull
  public static IncludeShopRetailSetupBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout parameters and is left unattached for the
    // caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeShopRetailSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root itself; had it attached, it
    // would return the parent, and bind would search and cast the wrong view. A non-null parent
    // still supplies layout parameters.
    View root = inflater.inflate(R.layout.include_shop_retail_setup, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here, before any
      // binding is made.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeShopRetailSetupBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Each id is set before its lookup, so on a break id names the missing view; because the
      // order is fixed, only the earliest missing one is reported.
      id = R.id.et_invoice_search;
      // findViewById searches the root and its descendants and returns the first match it meets,
      // so if two views share an id, only that one is bound.
      EditText etInvoiceSearch = rootView.findViewById(id);
      if (etInvoiceSearch == null) {
        break missingId;
      }

      id = R.id.iv_refund_check;
      ImageView ivRefundCheck = rootView.findViewById(id);
      if (ivRefundCheck == null) {
        break missingId;
      }

      id = R.id.iv_shopretail_go_scancode;
      ImageView ivShopretailGoScancode = rootView.findViewById(id);
      if (ivShopretailGoScancode == null) {
        break missingId;
      }

      id = R.id.ll_event;
      FrameLayout llEvent = rootView.findViewById(id);
      if (llEvent == null) {
        break missingId;
      }

      id = R.id.ll_import_menu;
      LinearLayout llImportMenu = rootView.findViewById(id);
      if (llImportMenu == null) {
        break missingId;
      }

      id = R.id.ll_invoice_refund;
      LinearLayout llInvoiceRefund = rootView.findViewById(id);
      if (llInvoiceRefund == null) {
        break missingId;
      }

      id = R.id.ll_invoice_search;
      TextView llInvoiceSearch = rootView.findViewById(id);
      if (llInvoiceSearch == null) {
        break missingId;
      }

      id = R.id.ll_member;
      FrameLayout llMember = rootView.findViewById(id);
      if (llMember == null) {
        break missingId;
      }

      id = R.id.ll_operator;
      FrameLayout llOperator = rootView.findViewById(id);
      if (llOperator == null) {
        break missingId;
      }

      id = R.id.ll_remaker;
      FrameLayout llRemaker = rootView.findViewById(id);
      if (llRemaker == null) {
        break missingId;
      }

      id = R.id.ll_scancode;
      LinearLayout llScancode = rootView.findViewById(id);
      if (llScancode == null) {
        break missingId;
      }

      id = R.id.ll_send_warehouse;
      FrameLayout llSendWarehouse = rootView.findViewById(id);
      if (llSendWarehouse == null) {
        break missingId;
      }

      id = R.id.ll_vip;
      LinearLayout llVip = rootView.findViewById(id);
      if (llVip == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = rootView.findViewById(id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_cardid;
      TextView tvCardid = rootView.findViewById(id);
      if (tvCardid == null) {
        break missingId;
      }

      id = R.id.tv_event;
      TextView tvEvent = rootView.findViewById(id);
      if (tvEvent == null) {
        break missingId;
      }

      id = R.id.tv_integral;
      TextView tvIntegral = rootView.findViewById(id);
      if (tvIntegral == null) {
        break missingId;
      }

      id = R.id.tv_integralToAmount;
      TextView tvIntegralToAmount = rootView.findViewById(id);
      if (tvIntegralToAmount == null) {
        break missingId;
      }

      id = R.id.tv_member;
      TextView tvMember = rootView.findViewById(id);
      if (tvMember == null) {
        break missingId;
      }

      id = R.id.tv_no_show;
      TextView tvNoShow = rootView.findViewById(id);
      if (tvNoShow == null) {
        break missingId;
      }

      id = R.id.tv_operator;
      TextView tvOperator = rootView.findViewById(id);
      if (tvOperator == null) {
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

      // The root must itself be a LinearLayout; a different root class throws ClassCastException
      // here, after every lookup has passed.
      return new IncludeShopRetailSetupBinding((LinearLayout) rootView, etInvoiceSearch,
          ivRefundCheck, ivShopretailGoScancode, llEvent, llImportMenu, llInvoiceRefund,
          llInvoiceSearch, llMember, llOperator, llRemaker, llScancode, llSendWarehouse, llVip,
          tvBalance, tvCardid, tvEvent, tvIntegral, tvIntegralToAmount, tvMember, tvNoShow,
          tvOperator, tvRabate, tvRemaker, tvSendWarehouse, tvSendWarehouse2);
    }
    // Example: if the first twenty-four views exist but tv_send_warehouse2 does not, the last
    // check breaks with id equal to R.id.tv_send_warehouse2, and the message ends with that id's
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // Surfaces as a NullPointerException rather than a resource exception, so callers see a
    // missing view at bind time, not on a later field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
