/*
 * Gives typed access to the activity_netbuycustomertotals_alldata layout: nine TextViews with the
 * textview_alldata prefix plus a toolbar binding, under a root LinearLayout. inflate builds the
 * tree unattached and passes it to bind. bind looks up the ten children in declaration order:
 * delivery fields first, then salerecede fields, then the toolbar. The result is either a fully
 * populated instance or a NullPointerException naming the first id that was not found.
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

public final class ActivityNetbuycustomertotalsAlldataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Six TextViews carry the textview_alldata_delivery prefix, in three pairs: amount, quantity and
   * tagamount, each with a net variant.
   */
  @NonNull
  public final TextView textviewAlldataDeliveryamount;

  @NonNull
  public final TextView textviewAlldataDeliverynetamount;

  @NonNull
  public final TextView textviewAlldataDeliverynetquantity;

  @NonNull
  public final TextView textviewAlldataDeliverynettagamount;

  @NonNull
  public final TextView textviewAlldataDeliveryquantity;

  @NonNull
  public final TextView textviewAlldataDeliverytagamount;

  /**
   * Three TextViews carry the salerecede prefix, covering amount, quantity and tag amount, with no
   * net variant.
   */
  @NonNull
  public final TextView textviewAlldataSalerecedeamount;

  @NonNull
  public final TextView textviewAlldataSalerecedequantity;

  /**
   * This field keeps a capital A because its id, textview_alldata_salerecedetagAmount, is spelled
   * that way. Renaming the id in the layout changes the field name and breaks callers.
   */
  @NonNull
  public final TextView textviewAlldataSalerecedetagAmount;

  @NonNull
  public final IncludeToolbarMenuBinding toolbar;

  /**
   * The constructor is private, so instances come only from bind. Nine parameters share the
   * TextView type, so a reordering in the call would compile yet put values in the wrong fields.
   */
  private ActivityNetbuycustomertotalsAlldataBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textviewAlldataDeliveryamount,
      @NonNull TextView textviewAlldataDeliverynetamount,
      @NonNull TextView textviewAlldataDeliverynetquantity,
      @NonNull TextView textviewAlldataDeliverynettagamount,
      @NonNull TextView textviewAlldataDeliveryquantity,
      @NonNull TextView textviewAlldataDeliverytagamount,
      @NonNull TextView textviewAlldataSalerecedeamount,
      @NonNull TextView textviewAlldataSalerecedequantity,
      @NonNull TextView textviewAlldataSalerecedetagAmount,
      @NonNull IncludeToolbarMenuBinding toolbar) {
    this.rootView = rootView;
    this.textviewAlldataDeliveryamount = textviewAlldataDeliveryamount;
    this.textviewAlldataDeliverynetamount = textviewAlldataDeliverynetamount;
    this.textviewAlldataDeliverynetquantity = textviewAlldataDeliverynetquantity;
    this.textviewAlldataDeliverynettagamount = textviewAlldataDeliverynettagamount;
    this.textviewAlldataDeliveryquantity = textviewAlldataDeliveryquantity;
    this.textviewAlldataDeliverytagamount = textviewAlldataDeliverytagamount;
    this.textviewAlldataSalerecedeamount = textviewAlldataSalerecedeamount;
    this.textviewAlldataSalerecedequantity = textviewAlldataSalerecedequantity;
    this.textviewAlldataSalerecedetagAmount = textviewAlldataSalerecedetagAmount;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNetbuycustomertotalsAlldataBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached and without layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNetbuycustomertotalsAlldataBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the root afterwards keeps the inflater's return value as this
    // layout's root, which bind and the LinearLayout cast rely on. attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_netbuycustomertotals_alldata, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNetbuycustomertotalsAlldataBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each lookup stores its id before searching, so a break leaves id pointing at exactly the
    // view that was missing.
    missingId: {
      id = R.id.textview_alldata_deliveryamount;
      TextView textviewAlldataDeliveryamount = rootView.findViewById(id);
      if (textviewAlldataDeliveryamount == null) {
        break missingId;
      }

      id = R.id.textview_alldata_deliverynetamount;
      TextView textviewAlldataDeliverynetamount = rootView.findViewById(id);
      if (textviewAlldataDeliverynetamount == null) {
        break missingId;
      }

      id = R.id.textview_alldata_deliverynetquantity;
      TextView textviewAlldataDeliverynetquantity = rootView.findViewById(id);
      if (textviewAlldataDeliverynetquantity == null) {
        break missingId;
      }

      id = R.id.textview_alldata_deliverynettagamount;
      TextView textviewAlldataDeliverynettagamount = rootView.findViewById(id);
      if (textviewAlldataDeliverynettagamount == null) {
        break missingId;
      }

      id = R.id.textview_alldata_deliveryquantity;
      TextView textviewAlldataDeliveryquantity = rootView.findViewById(id);
      if (textviewAlldataDeliveryquantity == null) {
        break missingId;
      }

      id = R.id.textview_alldata_deliverytagamount;
      TextView textviewAlldataDeliverytagamount = rootView.findViewById(id);
      if (textviewAlldataDeliverytagamount == null) {
        break missingId;
      }

      id = R.id.textview_alldata_salerecedeamount;
      TextView textviewAlldataSalerecedeamount = rootView.findViewById(id);
      if (textviewAlldataSalerecedeamount == null) {
        break missingId;
      }

      id = R.id.textview_alldata_salerecedequantity;
      TextView textviewAlldataSalerecedequantity = rootView.findViewById(id);
      if (textviewAlldataSalerecedequantity == null) {
        break missingId;
      }

      id = R.id.textview_alldata_salerecedetagAmount;
      TextView textviewAlldataSalerecedetagAmount = rootView.findViewById(id);
      if (textviewAlldataSalerecedetagAmount == null) {
        break missingId;
      }

      // The toolbar is checked last here, so a missing text view is reported before a missing
      // toolbar.
      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      IncludeToolbarMenuBinding binding_toolbar = IncludeToolbarMenuBinding.bind(toolbar);

      // The cast requires a LinearLayout root; another root type throws ClassCastException instead
      // of the missing-view message.
      return new ActivityNetbuycustomertotalsAlldataBinding((LinearLayout) rootView,
          textviewAlldataDeliveryamount, textviewAlldataDeliverynetamount,
          textviewAlldataDeliverynetquantity, textviewAlldataDeliverynettagamount,
          textviewAlldataDeliveryquantity, textviewAlldataDeliverytagamount,
          textviewAlldataSalerecedeamount, textviewAlldataSalerecedequantity,
          textviewAlldataSalerecedetagAmount, binding_toolbar);
    }
    // Example: if textview_alldata_salerecedeamount is absent, the six delivery lookups succeed
    // and id holds its id. getResourceName then turns it into a
    // package:id/textview_alldata_salerecedeamount name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
