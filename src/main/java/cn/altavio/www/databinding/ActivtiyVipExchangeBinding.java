/*
 * Maps the VIP exchange layout to typed fields: two edit fields, seven text views and an included
 * toolbar. Calling inflate produces the layout and forwards its root to bind; bind can also be
 * called on a view inflated elsewhere. bind searches the root's subtree for each ID in field order
 * and creates the instance only after all lookups succeed. The first missing ID aborts with a
 * NullPointerException carrying that ID's resource name. This layout has one more text view than
 * the adjustment screen, tv_amount, and bind requires it.
 */
package cn.altavio.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.altavio.www.R;

public final class ActivtiyVipExchangeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etExchange;

  @NonNull
  public final EditText etRemark;

  /**
   * Holds a nested binding; the included toolbar's children are found by
   * IncludeToolbarMenuBinding.bind rather than here.
   */
  @NonNull
  public final IncludeToolbarMenuBinding toolbar;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvCardId;

  @NonNull
  public final TextView tvCreator;

  @NonNull
  public final TextView tvExchange;

  @NonNull
  public final TextView tvIntegory;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRemark;

  /**
   * Private: the only path to an instance is bind, so no field can be null.
   */
  private ActivtiyVipExchangeBinding(@NonNull LinearLayout rootView, @NonNull EditText etExchange,
      @NonNull EditText etRemark, @NonNull IncludeToolbarMenuBinding toolbar,
      @NonNull TextView tvAmount, @NonNull TextView tvCardId, @NonNull TextView tvCreator,
      @NonNull TextView tvExchange, @NonNull TextView tvIntegory, @NonNull TextView tvName,
      @NonNull TextView tvRemark) {
    this.rootView = rootView;
    this.etExchange = etExchange;
    this.etRemark = etRemark;
    this.toolbar = toolbar;
    this.tvAmount = tvAmount;
    this.tvCardId = tvCardId;
    this.tvCreator = tvCreator;
    this.tvExchange = tvExchange;
    this.tvIntegory = tvIntegory;
    this.tvName = tvName;
    this.tvRemark = tvRemark;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivtiyVipExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivtiyVipExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the LinearLayout root that bind expects;
    // attaching afterwards needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activtiy_vip_exchange, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivtiyVipExchangeBinding bind(@NonNull View rootView) {
    int id;
    // Break target for every failed lookup. Falling out of the block leads to the throw, and id
    // then holds the failing ID.
    missingId: {
      id = R.id.et_exchange;
      EditText etExchange = rootView.findViewById(id);
      if (etExchange == null) {
        break missingId;
      }

      id = R.id.et_remark;
      EditText etRemark = rootView.findViewById(id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar's inner views are resolved here, before tv_amount and the other text views are
      // checked.
      IncludeToolbarMenuBinding binding_toolbar = IncludeToolbarMenuBinding.bind(toolbar);

      // tv_amount is looked up after the toolbar. If both tv_amount and tv_remark are missing, the
      // error reports tv_amount.
      id = R.id.tv_amount;
      TextView tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_cardId;
      TextView tvCardId = rootView.findViewById(id);
      if (tvCardId == null) {
        break missingId;
      }

      id = R.id.tv_creator;
      TextView tvCreator = rootView.findViewById(id);
      if (tvCreator == null) {
        break missingId;
      }

      id = R.id.tv_exchange;
      TextView tvExchange = rootView.findViewById(id);
      if (tvExchange == null) {
        break missingId;
      }

      id = R.id.tv_integory;
      TextView tvIntegory = rootView.findViewById(id);
      if (tvIntegory == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = rootView.findViewById(id);
      if (tvRemark == null) {
        break missingId;
      }

      // Casting the root fails unless the layout's top view is a LinearLayout.
      return new ActivtiyVipExchangeBinding((LinearLayout) rootView, etExchange, etRemark,
          binding_toolbar, tvAmount, tvCardId, tvCreator, tvExchange, tvIntegory, tvName, tvRemark);
    }
    // The ID is turned into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
