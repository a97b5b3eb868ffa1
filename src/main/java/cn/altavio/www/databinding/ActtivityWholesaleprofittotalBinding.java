/*
 * Gives typed access to the views of R.layout.acttivity_wholesaleprofittotal. Both inflate
 * overloads build the view tree and hand its root to bind. bind looks up twenty-six required
 * children by id in a fixed order and packs them into one immutable instance through the private
 * constructor. The first lookup that returns null stops the search, and bind throws a
 * NullPointerException carrying that id's resource name, so an instance exists only when every
 * child was found. The toolbar child is wrapped in its own IncludeToolbarMenuBinding, and getRoot
 * hands back the root that bind received.
 */
package cn.altavio.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.altavio.www.R;

public final class ActtivityWholesaleprofittotalBinding implements ViewBinding {
  /**
   * Root of the bound tree, reachable only through getRoot. bind casts the received view to
   * LinearLayout, so a layout whose top view has another type passes all lookups and then fails
   * with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton btnMonth;

  @NonNull
  public final RadioButton btnToday;

  @NonNull
  public final RadioButton btnWeek;

  @NonNull
  public final RadioButton btnYesterday;

  @NonNull
  public final RadioGroup rgTop;

  /**
   * Holds the binding made from the included toolbar view, not the view itself, so the toolbar's
   * own children are reached through this object.
   */
  @NonNull
  public final IncludeToolbarMenuBinding toolbar;

  @NonNull
  public final TextView tvChargeStatistic;

  @NonNull
  public final TextView tvHandInDetail;

  @NonNull
  public final TextView tvSaleStatistic;

  @NonNull
  public final TextView tvStartSpareTitle;

  @NonNull
  public final TextView tvStoreChargeStatistic;

  @NonNull
  public final TextView tvStoreSaleStatistic;

  @NonNull
  public final TextView tvdeliveryAmount;

  @NonNull
  public final TextView tvdeliveryCostPrice;

  @NonNull
  public final TextView tvdeliveryNetAmount;

  @NonNull
  public final TextView tvdeliveryNetCostAmount;

  @NonNull
  public final TextView tvdeliveryNetProfit;

  @NonNull
  public final TextView tvdeliveryNetQuantity;

  @NonNull
  public final TextView tvdeliveryNetprice;

  @NonNull
  public final TextView tvdeliveryQuantity;

  @NonNull
  public final TextView tvinAmount;

  @NonNull
  public final TextView tvinQuantity;

  @NonNull
  public final TextView tvoutAmount;

  @NonNull
  public final TextView tvoutQuantity;

  @NonNull
  public final TextView tvsalerecedeAmount;

  @NonNull
  public final TextView tvsalerecedeQuantity;

  /**
   * Private, so bind is the only way to obtain an instance; it stores references and performs no
   * lookups.
   */
  private ActtivityWholesaleprofittotalBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton btnMonth, @NonNull RadioButton btnToday, @NonNull RadioButton btnWeek,
      @NonNull RadioButton btnYesterday, @NonNull RadioGroup rgTop,
      @NonNull IncludeToolbarMenuBinding toolbar, @NonNull TextView tvChargeStatistic,
      @NonNull TextView tvHandInDetail, @NonNull TextView tvSaleStatistic,
      @NonNull TextView tvStartSpareTitle, @NonNull TextView tvStoreChargeStatistic,
      @NonNull TextView tvStoreSaleStatistic, @NonNull TextView tvdeliveryAmount,
      @NonNull TextView tvdeliveryCostPrice, @NonNull TextView tvdeliveryNetAmount,
      @NonNull TextView tvdeliveryNetCostAmount, @NonNull TextView tvdeliveryNetProfit,
      @NonNull TextView tvdeliveryNetQuantity, @NonNull TextView tvdeliveryNetprice,
      @NonNull TextView tvdeliveryQuantity, @NonNull TextView tvinAmount,
      @NonNull TextView tvinQuantity, @NonNull TextView tvoutAmount,
      @NonNull TextView tvoutQuantity, @NonNull TextView tvsalerecedeAmount,
      @NonNull TextView tvsalerecedeQuantity) {
    // Assignments follow parameter order, which must match the argument order in bind. Since most
    // parameters are TextViews, swapping two there would still compile but wire fields to the
    // wrong views.
    this.rootView = rootView;
    this.btnMonth = btnMonth;
    this.btnToday = btnToday;
    this.btnWeek = btnWeek;
    this.btnYesterday = btnYesterday;
    this.rgTop = rgTop;
    this.toolbar = toolbar;
    this.tvChargeStatistic = tvChargeStatistic;
    this.tvHandInDetail = tvHandInDetail;
    this.tvSaleStatistic = tvSaleStatistic;
    this.tvStartSpareTitle = tvStartSpareTitle;
    this.tvStoreChargeStatistic = tvStoreChargeStatistic;
    this.tvStoreSaleStatistic = tvStoreSaleStatistic;
    this.tvdeliveryAmount = tvdeliveryAmount;
    this.tvdeliveryCostPrice = tvdeliveryCostPrice;
    this.tvdeliveryNetAmount = tvdeliveryNetAmount;
    this.tvdeliveryNetCostAmount = tvdeliveryNetCostAmount;
    this.tvdeliveryNetProfit = tvdeliveryNetProfit;
    this.tvdeliveryNetQuantity = tvdeliveryNetQuantity;
    this.tvdeliveryNetprice = tvdeliveryNetprice;
    this.tvdeliveryQuantity = tvdeliveryQuantity;
    this.tvinAmount = tvinAmount;
    this.tvinQuantity = tvinQuantity;
    this.tvoutAmount = tvoutAmount;
    this.tvoutQuantity = tvoutQuantity;
    this.tvsalerecedeAmount = tvsalerecedeAmount;
    this.tvsalerecedeQuantity = tvsalerecedeQuantity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActtivityWholesaleprofittotalBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout parameters for the root, so
    // the caller must give the returned root parameters when adding it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActtivityWholesaleprofittotalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create layout parameters for the root.
    // Attaching is done by hand below, so inflate returns the new root instead of the parent, and
    // bind searches from the right view.
    View root = inflater.inflate(R.layout.acttivity_wholesaleprofittotal, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds the required ids, not only one built by inflate.
   * findViewById checks the view itself first and then its descendants, returning the first match
   * it meets.
   */
  @NonNull
  public static ActtivityWholesaleprofittotalBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, which is reported below.
    int id;
    missingId: {
      // id is set before each lookup, so after a break it still names the failing view. For
      // example, if btnMonth and btnToday are found but btnWeek is not, control leaves the block
      // with id equal to R.id.btnWeek.
      id = R.id.btnMonth;
      RadioButton btnMonth = rootView.findViewById(id);
      if (btnMonth == null) {
        break missingId;
      }

      id = R.id.btnToday;
      RadioButton btnToday = rootView.findViewById(id);
      if (btnToday == null) {
        break missingId;
      }

      id = R.id.btnWeek;
      RadioButton btnWeek = rootView.findViewById(id);
      if (btnWeek == null) {
        break missingId;
      }

      id = R.id.btnYesterday;
      RadioButton btnYesterday = rootView.findViewById(id);
      if (btnYesterday == null) {
        break missingId;
      }

      id = R.id.rgTop;
      RadioGroup rgTop = rootView.findViewById(id);
      if (rgTop == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Fetched as a plain View because it is handed whole to the nested binding's bind instead of
      // being stored directly.
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // Called only after the null check above, so the nested bind always receives a non-null
      // view.
      IncludeToolbarMenuBinding binding_toolbar = IncludeToolbarMenuBinding.bind(toolbar);

      id = R.id.tvChargeStatistic;
      TextView tvChargeStatistic = rootView.findViewById(id);
      if (tvChargeStatistic == null) {
        break missingId;
      }

      id = R.id.tvHandInDetail;
      TextView tvHandInDetail = rootView.findViewById(id);
      if (tvHandInDetail == null) {
        break missingId;
      }

      id = R.id.tvSaleStatistic;
      TextView tvSaleStatistic = rootView.findViewById(id);
      if (tvSaleStatistic == null) {
        break missingId;
      }

      id = R.id.tvStartSpareTitle;
      TextView tvStartSpareTitle = rootView.findViewById(id);
      if (tvStartSpareTitle == null) {
        break missingId;
      }

      id = R.id.tvStoreChargeStatistic;
      TextView tvStoreChargeStatistic = rootView.findViewById(id);
      if (tvStoreChargeStatistic == null) {
        break missingId;
      }

      id = R.id.tvStoreSaleStatistic;
      TextView tvStoreSaleStatistic = rootView.findViewById(id);
      if (tvStoreSaleStatistic == null) {
        break missingId;
      }

      id = R.id.tvdeliveryAmount;
      TextView tvdeliveryAmount = rootView.findViewById(id);
      if (tvdeliveryAmount == null) {
        break missingId;
      }

      id = R.id.tvdeliveryCostPrice;
      TextView tvdeliveryCostPrice = rootView.findViewById(id);
      if (tvdeliveryCostPrice == null) {
        break missingId;
      }

      id = R.id.tvdeliveryNetAmount;
      TextView tvdeliveryNetAmount = rootView.findViewById(id);
      if (tvdeliveryNetAmount == null) {
        break missingId;
      }

      id = R.id.tvdeliveryNetCostAmount;
      TextView tvdeliveryNetCostAmount = rootView.findViewById(id);
      if (tvdeliveryNetCostAmount == null) {
        break missingId;
      }

      id = R.id.tvdeliveryNetProfit;
      TextView tvdeliveryNetProfit = rootView.findViewById(id);
      if (tvdeliveryNetProfit == null) {
        break missingId;
      }

      id = R.id.tvdeliveryNetQuantity;
      TextView tvdeliveryNetQuantity = rootView.findViewById(id);
      if (tvdeliveryNetQuantity == null) {
        break missingId;
      }

      id = R.id.tvdeliveryNetprice;
      TextView tvdeliveryNetprice = rootView.findViewById(id);
      if (tvdeliveryNetprice == null) {
        break missingId;
      }

      id = R.id.tvdeliveryQuantity;
      TextView tvdeliveryQuantity = rootView.findViewById(id);
      if (tvdeliveryQuantity == null) {
        break missingId;
      }

      id = R.id.tvinAmount;
      TextView tvinAmount = rootView.findViewById(id);
      if (tvinAmount == null) {
        break missingId;
      }

      id = R.id.tvinQuantity;
      TextView tvinQuantity = rootView.findViewById(id);
      if (tvinQuantity == null) {
        break missingId;
      }

      id = R.id.tvoutAmount;
      TextView tvoutAmount = rootView.findViewById(id);
      if (tvoutAmount == null) {
        break missingId;
      }

      id = R.id.tvoutQuantity;
      TextView tvoutQuantity = rootView.findViewById(id);
      if (tvoutQuantity == null) {
        break missingId;
      }

      id = R.id.tvsalerecedeAmount;
      TextView tvsalerecedeAmount = rootView.findViewById(id);
      if (tvsalerecedeAmount == null) {
        break missingId;
      }

      id = R.id.tvsalerecedeQuantity;
      TextView tvsalerecedeQuantity = rootView.findViewById(id);
      if (tvsalerecedeQuantity == null) {
        break missingId;
      }

      // Reached only when all twenty-six lookups succeeded; the LinearLayout cast is the last step
      // here that can still fail.
      return new ActtivityWholesaleprofittotalBinding((LinearLayout) rootView, btnMonth, btnToday,
          btnWeek, btnYesterday, rgTop, binding_toolbar, tvChargeStatistic, tvHandInDetail,
          tvSaleStatistic, tvStartSpareTitle, tvStoreChargeStatistic, tvStoreSaleStatistic,
          tvdeliveryAmount, tvdeliveryCostPrice, tvdeliveryNetAmount, tvdeliveryNetCostAmount,
          tvdeliveryNetProfit, tvdeliveryNetQuantity, tvdeliveryNetprice, tvdeliveryQuantity,
          tvinAmount, tvinQuantity, tvoutAmount, tvoutQuantity, tvsalerecedeAmount,
          tvsalerecedeQuantity);
    }
    // getResourceName turns the integer id into its full name in package:type/entry form, so the
    // message names the missing view in readable text. This line runs only after a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
