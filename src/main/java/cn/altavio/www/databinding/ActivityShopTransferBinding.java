/*
 * Gives typed access to the views of the activity_shop_transfer layout so callers don't repeat
 * lookups by id. Either inflate overload builds the view tree and passes its root to bind. bind
 * looks up each required id in a fixed order and wraps the two included layouts in their own
 * binding objects. It creates the holder only when every lookup succeeds, and otherwise throws an
 * exception naming the first missing id. getRoot returns the LinearLayout at the top of the tree.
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
import cn.altavio.www.widget.scrollview.OnTouchScrollView;

import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public final class ActivityShopTransferBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field holds a nested binding for the included setup layout, not a view, so its views are
   * reached through this object's own fields.
   */
  @NonNull
  public final IncludeShopTranferSetupBinding includeInvoiceSetup;

  @NonNull
  public final LinearLayout llInvoiceRefundListview;

  @NonNull
  public final SwipeMenuRecyclerView lvInvoiceProduct;

  @NonNull
  public final SwipeMenuRecyclerView lvInvoiceRefundProduct;

  @NonNull
  public final OnTouchScrollView svInvoice;

  /**
   * Also a nested binding. It is built in bind from the view found under R.id.toolbar.
   */
  @NonNull
  public final IncludeToolbarMenuBinding toolbar;

  @NonNull
  public final TextView tvBottomInvoiceNumber;

  @NonNull
  public final TextView tvBottomInvoiceTotalMoney;

  @NonNull
  public final TextView tvBottomInvoiceTotalType;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ActivityShopTransferBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeShopTranferSetupBinding includeInvoiceSetup,
      @NonNull LinearLayout llInvoiceRefundListview,
      @NonNull SwipeMenuRecyclerView lvInvoiceProduct,
      @NonNull SwipeMenuRecyclerView lvInvoiceRefundProduct,
      @NonNull OnTouchScrollView svInvoice, @NonNull IncludeToolbarMenuBinding toolbar,
      @NonNull TextView tvBottomInvoiceNumber, @NonNull TextView tvBottomInvoiceTotalMoney,
      @NonNull TextView tvBottomInvoiceTotalType) {
    this.rootView = rootView;
    this.includeInvoiceSetup = includeInvoiceSetup;
    this.llInvoiceRefundListview = llInvoiceRefundListview;
    this.lvInvoiceProduct = lvInvoiceProduct;
    this.lvInvoiceRefundProduct = lvInvoiceRefundProduct;
    this.svInvoice = svInvoice;
    this.toolbar = toolbar;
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
  public static ActivityShopTransferBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent still lets inflate build the root's layout
    // params, and attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_shop_transfer, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopTransferBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this labeled block to the single error path below. id is set
    // before each lookup, so after a break it holds the id of the first view that was missing, in
    // the order written here.
    missingId: {
      id = R.id.include_invoice_setup;
      View includeInvoiceSetup = rootView.findViewById(id);
      if (includeInvoiceSetup == null) {
        break missingId;
      }
      // The view found under the include's id is the root of the included layout. The nested
      // binding resolves the views inside it.
      IncludeShopTranferSetupBinding binding_includeInvoiceSetup = IncludeShopTranferSetupBinding.bind(includeInvoiceSetup);

      id = R.id.ll_invoice_refund_listview;
      LinearLayout llInvoiceRefundListview = rootView.findViewById(id);
      if (llInvoiceRefundListview == null) {
        break missingId;
      }

      id = R.id.lv_invoice_product;
      // findViewById is generic, so the result is cast to the declared type. A view with this id
      // but of another class throws ClassCastException instead of breaking out.
      SwipeMenuRecyclerView lvInvoiceProduct = rootView.findViewById(id);
      if (lvInvoiceProduct == null) {
        break missingId;
      }

      id = R.id.lv_invoice_refund_product;
      SwipeMenuRecyclerView lvInvoiceRefundProduct = rootView.findViewById(id);
      if (lvInvoiceRefundProduct == null) {
        break missingId;
      }

      id = R.id.sv_invoice;
      OnTouchScrollView svInvoice = rootView.findViewById(id);
      if (svInvoice == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      IncludeToolbarMenuBinding binding_toolbar = IncludeToolbarMenuBinding.bind(toolbar);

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

      id = R.id.tv_bottom_invoice_total_type;
      TextView tvBottomInvoiceTotalType = rootView.findViewById(id);
      if (tvBottomInvoiceTotalType == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed. The cast requires the bound root itself to be
      // a LinearLayout.
      return new ActivityShopTransferBinding((LinearLayout) rootView, binding_includeInvoiceSetup,
          llInvoiceRefundListview, lvInvoiceProduct, lvInvoiceRefundProduct, svInvoice,
          binding_toolbar, tvBottomInvoiceNumber, tvBottomInvoiceTotalMoney,
          tvBottomInvoiceTotalType);
    }
    // Turns the numeric id into its resource name for the message. Sharing the label's name is
    // legal because Java keeps labels in a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
