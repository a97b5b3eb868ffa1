/*
 * Binds the views of R.layout.activity_card_consumption, whose root is a LinearLayout, to final
 * fields. It holds fifteen plain views plus a nested IncludeToolbarMenuBinding for the included
 * toolbar. inflate builds the tree and calls bind. bind looks up each id in order, wraps the
 * toolbar's view in its own binding on the way, and stops at the first missing id. A complete set
 * goes to the private constructor together with the root.
 */
package cn.altavio.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.altavio.www.R;

public final class ActivityCardConsumptionBinding implements ViewBinding {
  /**
   * The view given to bind, cast to LinearLayout there, so the layout's outer element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etCardConsumption;

  @NonNull
  public final EditText etVipcardid;

  @NonNull
  public final ImageView ivSearchEtClear;

  @NonNull
  public final ImageView ivSearchEtClear2;

  @NonNull
  public final ImageView ivShow;

  @NonNull
  public final LinearLayout llInvoiceSearch;

  /**
   * A nested binding rather than a View: it is built from the view found under R.id.toolbar, and
   * the toolbar's inner views are reached through it.
   */
  @NonNull
  public final IncludeToolbarMenuBinding toolbar;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCardid;

  @NonNull
  public final TextView tvIntegral;

  @NonNull
  public final TextView tvIntegralToAmount;

  @NonNull
  public final TextView tvRequest;

  @NonNull
  public final TextView tvTicketid;

  @NonNull
  public final TextView tvTranid;

  @NonNull
  public final TextView tvWarehoursename;

  /**
   * Private, so every instance has passed bind's null checks; the arguments are stored as given.
   */
  private ActivityCardConsumptionBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etCardConsumption, @NonNull EditText etVipcardid,
      @NonNull ImageView ivSearchEtClear, @NonNull ImageView ivSearchEtClear2,
      @NonNull ImageView ivShow, @NonNull LinearLayout llInvoiceSearch,
      @NonNull IncludeToolbarMenuBinding toolbar, @NonNull TextView tvBalance,
      @NonNull TextView tvCancel, @NonNull TextView tvCardid, @NonNull TextView tvIntegral,
      @NonNull TextView tvIntegralToAmount, @NonNull TextView tvRequest, @NonNull TextView tvTicketid,
      @NonNull TextView tvTranid, @NonNull TextView tvWarehoursename) {
    this.rootView = rootView;
    this.etCardConsumption = etCardConsumption;
    this.etVipcardid = etVipcardid;
    this.ivSearchEtClear = ivSearchEtClear;
    this.ivSearchEtClear2 = ivSearchEtClear2;
    this.ivShow = ivShow;
    this.llInvoiceSearch = llInvoiceSearch;
    this.toolbar = toolbar;
    this.tvBalance = tvBalance;
    this.tvCancel = tvCancel;
    this.tvCardid = tvCardid;
    this.tvIntegral = tvIntegral;
    this.tvIntegralToAmount = tvIntegralToAmount;
    this.tvRequest = tvRequest;
    this.tvTicketid = tvTicketid;
    this.tvTranid = tvTranid;
    this.tvWarehoursename = tvWarehoursename;
  }

  /**
   * Returns the LinearLayout that bind received, the ancestor of every field here.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent and no attachment, so the XML root's layout attributes produce no LayoutParams.
   */
  @NonNull
  public static ActivityCardConsumptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to the inflater only so the root gets matching LayoutParams. The view is
   * added with addView only when attachToParent is true, which needs a non-null parent.
   */
  @NonNull
  public static ActivityCardConsumptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_card_consumption, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any attach, so a missing id throws with the root already in parent.
    return bind(root);
  }

  /**
   * Looks up ids in a fixed order and breaks to the throw on the first null, so the constructor
   * never receives a missing view. Lookups cover rootView and all its descendants.
   */
  @NonNull
  public static ActivityCardConsumptionBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    missingId: {
      id = R.id.et_card_consumption;
      EditText etCardConsumption = rootView.findViewById(id);
      if (etCardConsumption == null) {
        break missingId;
      }

      id = R.id.et_vipcardid;
      EditText etVipcardid = rootView.findViewById(id);
      if (etVipcardid == null) {
        break missingId;
      }

      id = R.id.iv_search_et_clear;
      ImageView ivSearchEtClear = rootView.findViewById(id);
      if (ivSearchEtClear == null) {
        break missingId;
      }

      id = R.id.iv_search_et_clear2;
      ImageView ivSearchEtClear2 = rootView.findViewById(id);
      if (ivSearchEtClear2 == null) {
        break missingId;
      }

      id = R.id.iv_show;
      ImageView ivShow = rootView.findViewById(id);
      if (ivShow == null) {
        break missingId;
      }

      id = R.id.ll_invoice_search;
      LinearLayout llInvoiceSearch = rootView.findViewById(id);
      if (llInvoiceSearch == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Fetched as a plain View because only its presence is checked here; its contents are left
      // to the nested binding.
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs before the later lookups, so the included layout is already bound even if a later id
      // turns out to be missing and this binding is never built.
      IncludeToolbarMenuBinding binding_toolbar = IncludeToolbarMenuBinding.bind(toolbar);

      id = R.id.tv_balance;
      TextView tvBalance = rootView.findViewById(id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_cardid;
      TextView tvCardid = rootView.findViewById(id);
      if (tvCardid == null) {
        break missingId;
      }

      id = R.id.tv_integral;
      TextView tvIntegral = rootView.findViewById(id);
      if (tvIntegral == null) {
        break missingId;
      }

      // This id mixes case (tv_integralToAmount); the constant must match the layout's spelling
      // exactly.
      id = R.id.tv_integralToAmount;
      TextView tvIntegralToAmount = rootView.findViewById(id);
      if (tvIntegralToAmount == null) {
        break missingId;
      }

      id = R.id.tv_request;
      TextView tvRequest = rootView.findViewById(id);
      if (tvRequest == null) {
        break missingId;
      }

      id = R.id.tv_ticketid;
      TextView tvTicketid = rootView.findViewById(id);
      if (tvTicketid == null) {
        break missingId;
      }

      id = R.id.tv_tranid;
      TextView tvTranid = rootView.findViewById(id);
      if (tvTranid == null) {
        break missingId;
      }

      id = R.id.tv_warehoursename;
      TextView tvWarehoursename = rootView.findViewById(id);
      if (tvWarehoursename == null) {
        break missingId;
      }

      // Passes binding_toolbar, not the raw toolbar view, so callers use the nested binding's
      // fields.
      return new ActivityCardConsumptionBinding((LinearLayout) rootView, etCardConsumption,
          etVipcardid, ivSearchEtClear, ivSearchEtClear2, ivShow, llInvoiceSearch, binding_toolbar,
          tvBalance, tvCancel, tvCardid, tvIntegral, tvIntegralToAmount, tvRequest, tvTicketid,
          tvTranid, tvWarehoursename);
    }
    // Converts the id of the first failed lookup into its resource name for the message. For
    // example, if tv_cancel is absent, it names tv_cancel and no later id was tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
