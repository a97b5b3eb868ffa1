/*
 * Gives typed access to the views of the item_transfer_query layout, whose root is a LinearLayout
 * holding a ListViewInScrollView, two inner LinearLayouts and fourteen TextViews. Both inflate
 * overloads create the layout and pass its root to bind. bind finds each required child by ID in a
 * fixed order. It then either builds an instance through the private constructor or throws, naming
 * the first child it could not find. Each reference is final and set once, so a binding stays tied
 * to the one view tree that getRoot returns.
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
import cn.altavio.www.widget.listview.ListViewInScrollView;

public final class ItemTransferQueryBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot; it is the same view object passed to bind, cast
   * to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListViewInScrollView explvInventoryGoodsColor;

  @NonNull
  public final LinearLayout llInventoryGoods;

  @NonNull
  public final LinearLayout llInventoryStorageShow;

  @NonNull
  public final TextView tvIn;

  @NonNull
  public final TextView tvIn1;

  @NonNull
  public final TextView tvIn2;

  @NonNull
  public final TextView tvIn3;

  @NonNull
  public final TextView tvIn4;

  @NonNull
  public final TextView tvOut;

  @NonNull
  public final TextView tvOut1;

  @NonNull
  public final TextView tvOut2;

  @NonNull
  public final TextView tvOut3;

  @NonNull
  public final TextView tvOut4;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvSeason;

  @NonNull
  public final TextView tvStylenumber;

  @NonNull
  public final TextView tvTicketid;

  /**
   * Private, so instances come only from bind, which has already confirmed that every argument is
   * non-null; the constructor just stores them.
   */
  private ItemTransferQueryBinding(@NonNull LinearLayout rootView,
      @NonNull ListViewInScrollView explvInventoryGoodsColor,
      @NonNull LinearLayout llInventoryGoods, @NonNull LinearLayout llInventoryStorageShow,
      @NonNull TextView tvIn, @NonNull TextView tvIn1, @NonNull TextView tvIn2,
      @NonNull TextView tvIn3, @NonNull TextView tvIn4, @NonNull TextView tvOut,
      @NonNull TextView tvOut1, @NonNull TextView tvOut2, @NonNull TextView tvOut3,
      @NonNull TextView tvOut4, @NonNull TextView tvRemark, @NonNull TextView tvSeason,
      @NonNull TextView tvStylenumber, @NonNull TextView tvTicketid) {
    this.rootView = rootView;
    this.explvInventoryGoodsColor = explvInventoryGoodsColor;
    this.llInventoryGoods = llInventoryGoods;
    this.llInventoryStorageShow = llInventoryStorageShow;
    this.tvIn = tvIn;
    this.tvIn1 = tvIn1;
    this.tvIn2 = tvIn2;
    this.tvIn3 = tvIn3;
    this.tvIn4 = tvIn4;
    this.tvOut = tvOut;
    this.tvOut1 = tvOut1;
    this.tvOut2 = tvOut2;
    this.tvOut3 = tvOut3;
    this.tvOut4 = tvOut4;
    this.tvRemark = tvRemark;
    this.tvSeason = tvSeason;
    this.tvStylenumber = tvStylenumber;
    this.tvTicketid = tvTicketid;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so layout_ attributes on the root are not turned into layout parameters and
   * the view comes back detached.
   */
  @NonNull
  public static ItemTransferQueryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTransferQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent to the inflater with attachToRoot false lets it build layout parameters suited
    // to that parent without adding the view; the add happens below only when requested.
    View root = inflater.inflate(R.layout.item_transfer_query, parent, false);
    // A true flag requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTransferQueryBinding bind(@NonNull View rootView) {
    // Assigned before every lookup, so after a break it still holds the ID that findViewById could
    // not resolve in the root or its descendants.
    int id;
    // Falling through to the return means all 17 lookups succeeded, and any break jumps past the
    // block to the error path. For example, if tv_in2 were absent, the first five lookups would
    // succeed and the remaining eleven would never run.
    missingId: {
      id = R.id.explv_inventory_goods_color;
      ListViewInScrollView explvInventoryGoodsColor = rootView.findViewById(id);
      if (explvInventoryGoodsColor == null) {
        break missingId;
      }

      id = R.id.ll_inventory_goods;
      LinearLayout llInventoryGoods = rootView.findViewById(id);
      if (llInventoryGoods == null) {
        break missingId;
      }

      id = R.id.ll_inventory_storage_show;
      LinearLayout llInventoryStorageShow = rootView.findViewById(id);
      if (llInventoryStorageShow == null) {
        break missingId;
      }

      id = R.id.tv_in;
      TextView tvIn = rootView.findViewById(id);
      if (tvIn == null) {
        break missingId;
      }

      id = R.id.tv_in1;
      TextView tvIn1 = rootView.findViewById(id);
      if (tvIn1 == null) {
        break missingId;
      }

      id = R.id.tv_in2;
      TextView tvIn2 = rootView.findViewById(id);
      if (tvIn2 == null) {
        break missingId;
      }

      id = R.id.tv_in3;
      TextView tvIn3 = rootView.findViewById(id);
      if (tvIn3 == null) {
        break missingId;
      }

      id = R.id.tv_in4;
      TextView tvIn4 = rootView.findViewById(id);
      if (tvIn4 == null) {
        break missingId;
      }

      id = R.id.tv_out;
      TextView tvOut = rootView.findViewById(id);
      if (tvOut == null) {
        break missingId;
      }

      id = R.id.tv_out1;
      TextView tvOut1 = rootView.findViewById(id);
      if (tvOut1 == null) {
        break missingId;
      }

      id = R.id.tv_out2;
      TextView tvOut2 = rootView.findViewById(id);
      if (tvOut2 == null) {
        break missingId;
      }

      id = R.id.tv_out3;
      TextView tvOut3 = rootView.findViewById(id);
      if (tvOut3 == null) {
        break missingId;
      }

      id = R.id.tv_out4;
      TextView tvOut4 = rootView.findViewById(id);
      if (tvOut4 == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = rootView.findViewById(id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_season;
      TextView tvSeason = rootView.findViewById(id);
      if (tvSeason == null) {
        break missingId;
      }

      id = R.id.tv_stylenumber;
      TextView tvStylenumber = rootView.findViewById(id);
      if (tvStylenumber == null) {
        break missingId;
      }

      id = R.id.tv_ticketid;
      TextView tvTicketid = rootView.findViewById(id);
      if (tvTicketid == null) {
        break missingId;
      }

      // The cast runs only after every child was found, so a root that is not a LinearLayout fails
      // here with ClassCastException rather than with the missing-view message.
      return new ItemTransferQueryBinding((LinearLayout) rootView, explvInventoryGoodsColor,
          llInventoryGoods, llInventoryStorageShow, tvIn, tvIn1, tvIn2, tvIn3, tvIn4, tvOut, tvOut1,
          tvOut2, tvOut3, tvOut4, tvRemark, tvSeason, tvStylenumber, tvTicketid);
    }
    // getResourceName gives the full resource name with package, type and entry, so the message
    // shows something like id/tv_in2 instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first absent view in lookup order is reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
