/*
 * Gives typed access to the views of the item_transferwarehouse_query layout: a LinearLayout root
 * holding a ListViewInScrollView, an ImageView, two inner LinearLayouts and thirteen TextViews.
 * Inflation goes through the two inflate overloads into bind, and only bind calls the private
 * constructor, after confirming that every required child exists. Lookups run in a fixed order and
 * stop at the first missing ID. That ID is turned into a readable name in the thrown exception.
 * All references are final and point into the single tree returned by getRoot.
 */
package cn.altavio.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.altavio.www.R;
import cn.altavio.www.widget.listview.ListViewInScrollView;

public final class ItemTransferwarehouseQueryBinding implements ViewBinding {
  /**
   * The view passed to bind, kept as a LinearLayout; callers reach it through getRoot rather than
   * directly.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field holds the child found under the matching ID in bind; for example,
   * tvStransferwBrandName comes from R.id.tv_stransferw_brandName and ivStransferwaPic from
   * R.id.iv_stransferwa_pic.
   */
  @NonNull
  public final ListViewInScrollView explvStransferwColorinfo;

  @NonNull
  public final ImageView ivStransferwaPic;

  @NonNull
  public final LinearLayout llStransferw;

  @NonNull
  public final LinearLayout llStransferwShowdetail;

  @NonNull
  public final TextView tvStransferwBrandName;

  @NonNull
  public final TextView tvStransferwInamount;

  @NonNull
  public final TextView tvStransferwInquantity;

  @NonNull
  public final TextView tvStransferwInstocktime;

  @NonNull
  public final TextView tvStransferwInwname;

  @NonNull
  public final TextView tvStransferwOutamount;

  @NonNull
  public final TextView tvStransferwOutquantity;

  @NonNull
  public final TextView tvStransferwOutstocktime;

  @NonNull
  public final TextView tvStransferwOutwname;

  @NonNull
  public final TextView tvStransferwStyleNum;

  @NonNull
  public final TextView tvStransferwSupplierName;

  @NonNull
  public final TextView tvStransferwTicketId;

  @NonNull
  public final TextView tvStransferwYearseasonbatch;

  /**
   * Private, so the only path to an instance is bind, which has already rejected any null; the
   * body just stores the root and its seventeen children.
   */
  private ItemTransferwarehouseQueryBinding(@NonNull LinearLayout rootView,
      @NonNull ListViewInScrollView explvStransferwColorinfo,
      @NonNull ImageView ivStransferwaPic, @NonNull LinearLayout llStransferw,
      @NonNull LinearLayout llStransferwShowdetail, @NonNull TextView tvStransferwBrandName,
      @NonNull TextView tvStransferwInamount, @NonNull TextView tvStransferwInquantity,
      @NonNull TextView tvStransferwInstocktime, @NonNull TextView tvStransferwInwname,
      @NonNull TextView tvStransferwOutamount, @NonNull TextView tvStransferwOutquantity,
      @NonNull TextView tvStransferwOutstocktime, @NonNull TextView tvStransferwOutwname,
      @NonNull TextView tvStransferwStyleNum, @NonNull TextView tvStransferwSupplierName,
      @NonNull TextView tvStransferwTicketId, @NonNull TextView tvStransferwYearseasonbatch) {
    this.rootView = rootView;
    this.explvStransferwColorinfo = explvStransferwColorinfo;
    this.ivStransferwaPic = ivStransferwaPic;
    this.llStransferw = llStransferw;
    this.llStransferwShowdetail = llStransferwShowdetail;
    this.tvStransferwBrandName = tvStransferwBrandName;
    this.tvStransferwInamount = tvStransferwInamount;
    this.tvStransferwInquantity = tvStransferwInquantity;
    this.tvStransferwInstocktime = tvStransferwInstocktime;
    this.tvStransferwInwname = tvStransferwInwname;
    this.tvStransferwOutamount = tvStransferwOutamount;
    this.tvStransferwOutquantity = tvStransferwOutquantity;
    this.tvStransferwOutstocktime = tvStransferwOutstocktime;
    this.tvStransferwOutwname = tvStransferwOutwname;
    this.tvStransferwStyleNum = tvStransferwStyleNum;
    this.tvStransferwSupplierName = tvStransferwSupplierName;
    this.tvStransferwTicketId = tvStransferwTicketId;
    this.tvStransferwYearseasonbatch = tvStransferwYearseasonbatch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes produce no layout parameters, and the view comes
   * back detached for the caller to place.
   */
  @NonNull
  public static ItemTransferwarehouseQueryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTransferwarehouseQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only to shape layout parameters; attachToRoot stays
    // false so that the addView below is the only place the view gets attached.
    View root = inflater.inflate(R.layout.item_transferwarehouse_query, parent, false);
    // When true, a non-null parent is required, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTransferwarehouseQueryBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it names the ID that was not found.
    int id;
    // The labeled block lets any failed lookup break straight to the shared error path after it;
    // only a full run reaches the return inside.
    missingId: {
      id = R.id.explv_stransferw_colorinfo;
      ListViewInScrollView explvStransferwColorinfo = rootView.findViewById(id);
      if (explvStransferwColorinfo == null) {
        break missingId;
      }

      id = R.id.iv_stransferwa_pic;
      ImageView ivStransferwaPic = rootView.findViewById(id);
      if (ivStransferwaPic == null) {
        break missingId;
      }

      id = R.id.ll_stransferw;
      LinearLayout llStransferw = rootView.findViewById(id);
      if (llStransferw == null) {
        break missingId;
      }

      id = R.id.ll_stransferw_showdetail;
      LinearLayout llStransferwShowdetail = rootView.findViewById(id);
      if (llStransferwShowdetail == null) {
        break missingId;
      }

      id = R.id.tv_stransferw_brandName;
      TextView tvStransferwBrandName = rootView.findViewById(id);
      if (tvStransferwBrandName == null) {
        break missingId;
      }

      id = R.id.tv_stransferw_inamount;
      TextView tvStransferwInamount = rootView.findViewById(id);
      if (tvStransferwInamount == null) {
        break missingId;
      }

      id = R.id.tv_stransferw_inquantity;
      TextView tvStransferwInquantity = rootView.findViewById(id);
      if (tvStransferwInquantity == null) {
        break missingId;
      }

      id = R.id.tv_stransferw_instocktime;
      TextView tvStransferwInstocktime = rootView.findViewById(id);
      if (tvStransferwInstocktime == null) {
        break missingId;
      }

      id = R.id.tv_stransferw_inwname;
      TextView tvStransferwInwname = rootView.findViewById(id);
      if (tvStransferwInwname == null) {
        break missingId;
      }

      // If tv_stransferw_outamount is missing, the nine lookups before it have succeeded, id holds
      // its ID at the break, and the seven lookups after it are skipped.
      id = R.id.tv_stransferw_outamount;
      TextView tvStransferwOutamount = rootView.findViewById(id);
      if (tvStransferwOutamount == null) {
        break missingId;
      }

      id = R.id.tv_stransferw_outquantity;
      TextView tvStransferwOutquantity = rootView.findViewById(id);
      if (tvStransferwOutquantity == null) {
        break missingId;
      }

      id = R.id.tv_stransferw_outstocktime;
      TextView tvStransferwOutstocktime = rootView.findViewById(id);
      if (tvStransferwOutstocktime == null) {
        break missingId;
      }

      id = R.id.tv_stransferw_outwname;
      TextView tvStransferwOutwname = rootView.findViewById(id);
      if (tvStransferwOutwname == null) {
        break missingId;
      }

      id = R.id.tv_stransferw_styleNum;
      TextView tvStransferwStyleNum = rootView.findViewById(id);
      if (tvStransferwStyleNum == null) {
        break missingId;
      }

      id = R.id.tv_stransferw_supplierName;
      TextView tvStransferwSupplierName = rootView.findViewById(id);
      if (tvStransferwSupplierName == null) {
        break missingId;
      }

      id = R.id.tv_stransferw_ticketId;
      TextView tvStransferwTicketId = rootView.findViewById(id);
      if (tvStransferwTicketId == null) {
        break missingId;
      }

      id = R.id.tv_stransferw_yearseasonbatch;
      TextView tvStransferwYearseasonbatch = rootView.findViewById(id);
      if (tvStransferwYearseasonbatch == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all children were found, so a root of another
      // type surfaces as ClassCastException here, not as the missing-view message.
      return new ItemTransferwarehouseQueryBinding((LinearLayout) rootView,
          explvStransferwColorinfo, ivStransferwaPic, llStransferw, llStransferwShowdetail,
          tvStransferwBrandName, tvStransferwInamount, tvStransferwInquantity,
          tvStransferwInstocktime, tvStransferwInwname, tvStransferwOutamount,
          tvStransferwOutquantity, tvStransferwOutstocktime, tvStransferwOutwname,
          tvStransferwStyleNum, tvStransferwSupplierName, tvStransferwTicketId,
          tvStransferwYearseasonbatch);
    }
    // getResourceName expands the integer ID into its package, type and entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, so callers never receive a
    // partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
