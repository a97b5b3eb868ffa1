/*
 * Binds the goods order layout. The root is a LinearLayout holding a search container, a
 * SwipeMenuRecyclerView list and three bottom TextViews. inflate creates the layout and passes its
 * root to bind. bind looks up the five views in order and builds the instance only if all are
 * found; otherwise it throws, naming the first missing ID. Fields are final and fixed once
 * constructed.
 */
package cn.altavio.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.altavio.www.R;

import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public final class FragmentGoodsorderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llInvoiceSearch;

  /**
   * Must be a SwipeMenuRecyclerView from the com.yanzhenjie library. A plain RecyclerView under
   * the same ID would fail the assignment in bind with ClassCastException.
   */
  @NonNull
  public final SwipeMenuRecyclerView recyclerview;

  @NonNull
  public final TextView tvBottomInvoiceNumber;

  @NonNull
  public final TextView tvBottomInvoiceTotalMoney;

  @NonNull
  public final TextView tvBottomInvoiceTotalType;

  private FragmentGoodsorderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llInvoiceSearch, @NonNull SwipeMenuRecyclerView recyclerview,
      @NonNull TextView tvBottomInvoiceNumber, @NonNull TextView tvBottomInvoiceTotalMoney,
      @NonNull TextView tvBottomInvoiceTotalType) {
    this.rootView = rootView;
    this.llInvoiceSearch = llInvoiceSearch;
    this.recyclerview = recyclerview;
    this.tvBottomInvoiceNumber = tvBottomInvoiceNumber;
    this.tvBottomInvoiceTotalMoney = tvBottomInvoiceTotalMoney;
    this.tvBottomInvoiceTotalType = tvBottomInvoiceTotalType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGoodsorderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGoodsorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout's root instead of the parent. When
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_goodsorder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGoodsorderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The IDs here are snake_case while the fields are camelCase. The link between them exists
      // only in these lookups, so for example R.id.ll_invoice_search fills llInvoiceSearch.
      id = R.id.ll_invoice_search;
      LinearLayout llInvoiceSearch = rootView.findViewById(id);
      if (llInvoiceSearch == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      SwipeMenuRecyclerView recyclerview = rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.tv_bottom_invoice_number;
      TextView tvBottomInvoiceNumber = rootView.findViewById(id);
      if (tvBottomInvoiceNumber == null) {
        break missingId;
      }

      id = R.id.tv_bottom_invoice_total_money;
      TextView tvBottomInvoiceTotalMoney = rootView.findViewById(id);
      if (tvBottomInvoiceTotalMoney == null) {
        break missingId;
      }

      // If only this last view is missing, id still holds R.id.tv_bottom_invoice_total_type at the
      // break. The message then ends in :id/tv_bottom_invoice_total_type, even though the four
      // earlier views were found.
      id = R.id.tv_bottom_invoice_total_type;
      TextView tvBottomInvoiceTotalType = rootView.findViewById(id);
      if (tvBottomInvoiceTotalType == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException. The arguments
      // follow the constructor's parameter order.
      return new FragmentGoodsorderBinding((LinearLayout) rootView, llInvoiceSearch, recyclerview,
          tvBottomInvoiceNumber, tvBottomInvoiceTotalMoney, tvBottomInvoiceTotalType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
