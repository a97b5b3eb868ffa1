/*
 * Binds the fragment_shippers layout, a NestedScrollView root with ten TextViews and one
 * ClearEditText, into one field per child. inflate builds the tree and delegates to bind. bind
 * resolves the eleven children in a fixed order, sharing a single id variable across the lookups,
 * and calls the private constructor only once all are present. A missing child ends binding with a
 * NullPointerException naming it. The fields are final, so a binding always refers to the views of
 * the tree it was built from.
 */
package cn.altavio.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import cn.altavio.www.R;
import cn.altavio.www.widget.edittext.ClearEditText;

public final class FragmentShippersBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView tvDepartmentID;

  @NonNull
  public final TextView tvDeposit;

  @NonNull
  public final TextView tvExclusiveUserId;

  @NonNull
  public final TextView tvOrderDate;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvOrderType;

  @NonNull
  public final TextView tvPayDate;

  @NonNull
  public final ClearEditText tvPayTradeNo;

  @NonNull
  public final TextView tvPayType;

  @NonNull
  public final TextView tvShipperMethod;

  @NonNull
  public final TextView tvShipperName;

  /**
   * Private, so every instance goes through bind and all eleven references are known to be
   * non-null when it runs.
   */
  private FragmentShippersBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView tvDepartmentID, @NonNull TextView tvDeposit,
      @NonNull TextView tvExclusiveUserId, @NonNull TextView tvOrderDate,
      @NonNull TextView tvOrderStatus, @NonNull TextView tvOrderType, @NonNull TextView tvPayDate,
      @NonNull ClearEditText tvPayTradeNo, @NonNull TextView tvPayType,
      @NonNull TextView tvShipperMethod, @NonNull TextView tvShipperName) {
    this.rootView = rootView;
    this.tvDepartmentID = tvDepartmentID;
    this.tvDeposit = tvDeposit;
    this.tvExclusiveUserId = tvExclusiveUserId;
    this.tvOrderDate = tvOrderDate;
    this.tvOrderStatus = tvOrderStatus;
    this.tvOrderType = tvOrderType;
    this.tvPayDate = tvPayDate;
    this.tvPayTradeNo = tvPayTradeNo;
    this.tvPayType = tvPayType;
    this.tvShipperMethod = tvShipperMethod;
    this.tvShipperName = tvShipperName;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShippersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShippersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_shippers, parent, false);
    // The view is added only after inflation and before bind, so bind sees the same root whether
    // or not it is attached. If attachToParent is true, a null parent throws here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShippersBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in declaration order and stop at the first null. Example: if tv_orderDate and
      // tv_payDate are both absent, the break at the orderDate check leaves id set to
      // R.id.tv_orderDate. Only that name is reported, and tv_payDate is never searched.
      id = R.id.tv_DepartmentID;
      TextView tvDepartmentID = rootView.findViewById(id);
      if (tvDepartmentID == null) {
        break missingId;
      }

      id = R.id.tv_Deposit;
      TextView tvDeposit = rootView.findViewById(id);
      if (tvDeposit == null) {
        break missingId;
      }

      id = R.id.tv_ExclusiveUserId;
      TextView tvExclusiveUserId = rootView.findViewById(id);
      if (tvExclusiveUserId == null) {
        break missingId;
      }

      id = R.id.tv_orderDate;
      TextView tvOrderDate = rootView.findViewById(id);
      if (tvOrderDate == null) {
        break missingId;
      }

      id = R.id.tv_orderStatus;
      TextView tvOrderStatus = rootView.findViewById(id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      id = R.id.tv_orderType;
      TextView tvOrderType = rootView.findViewById(id);
      if (tvOrderType == null) {
        break missingId;
      }

      id = R.id.tv_payDate;
      TextView tvPayDate = rootView.findViewById(id);
      if (tvPayDate == null) {
        break missingId;
      }

      id = R.id.tv_payTradeNo;
      ClearEditText tvPayTradeNo = rootView.findViewById(id);
      if (tvPayTradeNo == null) {
        break missingId;
      }

      id = R.id.tv_payType;
      TextView tvPayType = rootView.findViewById(id);
      if (tvPayType == null) {
        break missingId;
      }

      id = R.id.tv_shipperMethod;
      TextView tvShipperMethod = rootView.findViewById(id);
      if (tvShipperMethod == null) {
        break missingId;
      }

      id = R.id.tv_shipperName;
      TextView tvShipperName = rootView.findViewById(id);
      if (tvShipperName == null) {
        break missingId;
      }

      return new FragmentShippersBinding((NestedScrollView) rootView, tvDepartmentID, tvDeposit,
          tvExclusiveUserId, tvOrderDate, tvOrderStatus, tvOrderType, tvPayDate, tvPayTradeNo,
          tvPayType, tvShipperMethod, tvShipperName);
    }
    // getResourceName resolves id against rootView's resources and yields its full
    // package:type/entry form, which is appended to the message. An id unknown to those resources
    // makes this call throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
