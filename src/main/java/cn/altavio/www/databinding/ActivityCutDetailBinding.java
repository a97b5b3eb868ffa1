/*
 * Gives typed, final references to the activity_cut_detail layout under a LinearLayout root: a
 * SwipeMenuRecyclerView, an OnTouchScrollView, three TextViews and two included layouts, each kept
 * as its own binding class. inflate creates the tree and passes its root to bind. bind looks the
 * ids up in declared order, builds each nested binding right after its view is found, and hands
 * everything to the private constructor. Any missing id stops the process with a
 * NullPointerException naming that id.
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

public final class ActivityCutDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the IncludeCutRetailSetupBinding built from the view under include_invoice_setup, not
   * that view.
   */
  @NonNull
  public final IncludeCutRetailSetupBinding includeInvoiceSetup;

  @NonNull
  public final SwipeMenuRecyclerView lvInvoiceProduct;

  @NonNull
  public final OnTouchScrollView svInvoice;

  @NonNull
  public final IncludeToolbarMenuBinding toolbar;

  @NonNull
  public final TextView tvBottomInvoiceNumber;

  @NonNull
  public final TextView tvBottomInvoiceTotalMoney;

  @NonNull
  public final TextView tvBottomInvoiceTotalType;

  /**
   * Private; reached only from bind after every view was found, so all seven public fields are
   * non-null.
   */
  private ActivityCutDetailBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeCutRetailSetupBinding includeInvoiceSetup,
      @NonNull SwipeMenuRecyclerView lvInvoiceProduct, @NonNull OnTouchScrollView svInvoice,
      @NonNull IncludeToolbarMenuBinding toolbar, @NonNull TextView tvBottomInvoiceNumber,
      @NonNull TextView tvBottomInvoiceTotalMoney, @NonNull TextView tvBottomInvoiceTotalType) {
    this.rootView = rootView;
    this.includeInvoiceSetup = includeInvoiceSetup;
    this.lvInvoiceProduct = lvInvoiceProduct;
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
  public static ActivityCutDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCutDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout's own root, which bind and its
    // root cast need. parent only lends layout params.
    View root = inflater.inflate(R.layout.activity_cut_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCutDetailBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported after the block.
    int id;
    missingId: {
      id = R.id.include_invoice_setup;
      // Found as a plain View and wrapped at once; an exception from
      // IncludeCutRetailSetupBinding.bind propagates before lv_invoice_product is looked up.
      View includeInvoiceSetup = rootView.findViewById(id);
      if (includeInvoiceSetup == null) {
        break missingId;
      }
      IncludeCutRetailSetupBinding binding_includeInvoiceSetup = IncludeCutRetailSetupBinding.bind(includeInvoiceSetup);

      id = R.id.lv_invoice_product;
      // The cast runs before the null check and passes null through; a non-null view of another
      // class throws ClassCastException here.
      SwipeMenuRecyclerView lvInvoiceProduct = (SwipeMenuRecyclerView) rootView.findViewById(id);
      if (lvInvoiceProduct == null) {
        break missingId;
      }

      id = R.id.sv_invoice;
      OnTouchScrollView svInvoice = (OnTouchScrollView) rootView.findViewById(id);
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
      TextView tvBottomInvoiceNumber = (TextView) rootView.findViewById(id);
      if (tvBottomInvoiceNumber == null) {
        break missingId;
      }

      id = R.id.tv_bottom_invoice_total_money;
      TextView tvBottomInvoiceTotalMoney = (TextView) rootView.findViewById(id);
      if (tvBottomInvoiceTotalMoney == null) {
        break missingId;
      }

      id = R.id.tv_bottom_invoice_total_type;
      TextView tvBottomInvoiceTotalType = (TextView) rootView.findViewById(id);
      if (tvBottomInvoiceTotalType == null) {
        break missingId;
      }

      // The root cast needs rootView to be a LinearLayout; that is checked only here, after all
      // lookups.
      return new ActivityCutDetailBinding((LinearLayout) rootView, binding_includeInvoiceSetup,
          lvInvoiceProduct, svInvoice, binding_toolbar, tvBottomInvoiceNumber,
          tvBottomInvoiceTotalMoney, tvBottomInvoiceTotalType);
    }
    // Only a break reaches here. For example, with sv_invoice missing, the two earlier views were
    // found, the remaining four are never checked, and the message carries sv_invoice's full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
