/*
 * Holds a row layout with a LinearLayout root, two ImageViews, a nested LinearLayout and eight
 * TextViews. bind sets each of these once, and they stay fixed afterward. Both inflate overloads
 * produce the root and delegate to bind. bind finds the eleven children in a fixed order and
 * returns a populated holder, or throws NullPointerException naming the first one that is absent.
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

/**
 * The fields mix three view types. Each field's type must match the class of the view that carries
 * its ID in the layout.
 */
public final class ItemFragmentAlfersalegoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final ImageView ivShow;

  /**
   * llStore is a LinearLayout inside the root, distinct from the private rootView.
   */
  @NonNull
  public final LinearLayout llStore;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvColorname;

  @NonNull
  public final TextView tvPos;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvProductCode;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvQuan;

  @NonNull
  public final TextView tvSizename;

  private ItemFragmentAlfersalegoodsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDel, @NonNull ImageView ivShow, @NonNull LinearLayout llStore,
      @NonNull TextView tvAmount, @NonNull TextView tvColorname, @NonNull TextView tvPos,
      @NonNull TextView tvPrice, @NonNull TextView tvProductCode, @NonNull TextView tvProductName,
      @NonNull TextView tvQuan, @NonNull TextView tvSizename) {
    this.rootView = rootView;
    this.ivDel = ivDel;
    this.ivShow = ivShow;
    this.llStore = llStore;
    this.tvAmount = tvAmount;
    this.tvColorname = tvColorname;
    this.tvPos = tvPos;
    this.tvPrice = tvPrice;
    this.tvProductCode = tvProductCode;
    this.tvProductName = tvProductName;
    this.tvQuan = tvQuan;
    this.tvSizename = tvSizename;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the outer LinearLayout passed to bind, not llStore.
    return rootView;
  }

  @NonNull
  public static ItemFragmentAlfersalegoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root is left detached and its layout_ attributes get no
    // container to apply to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFragmentAlfersalegoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself, so the returned root is the same whether or not
    // attachToParent is set.
    View root = inflater.inflate(R.layout.item_fragment_alfersalegoods, parent, false);
    if (attachToParent) {
      // parent must be non-null here, otherwise this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFragmentAlfersalegoodsBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first one missing is reported after the block.
    int id;
    missingId: {
      // findViewById infers its return type from the variable it is assigned to. If the view with
      // this ID is not an ImageView, the assignment throws ClassCastException rather than reaching
      // the null check.
      id = R.id.iv_del;
      ImageView ivDel = rootView.findViewById(id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.iv_show;
      ImageView ivShow = rootView.findViewById(id);
      if (ivShow == null) {
        break missingId;
      }

      id = R.id.ll_store;
      // This lookup is typed as LinearLayout, so a view of another class under ll_store fails with
      // ClassCastException, not with the missing-view message.
      LinearLayout llStore = rootView.findViewById(id);
      if (llStore == null) {
        break missingId;
      }

      // The TextView lookups run only after the two images and llStore were found. If both iv_show
      // and tv_price are absent, iv_show is the ID reported.
      id = R.id.tv_amount;
      TextView tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_colorname;
      TextView tvColorname = rootView.findViewById(id);
      if (tvColorname == null) {
        break missingId;
      }

      id = R.id.tv_pos;
      TextView tvPos = rootView.findViewById(id);
      if (tvPos == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_product_code;
      TextView tvProductCode = rootView.findViewById(id);
      if (tvProductCode == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView tvProductName = rootView.findViewById(id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tv_quan;
      TextView tvQuan = rootView.findViewById(id);
      if (tvQuan == null) {
        break missingId;
      }

      id = R.id.tv_sizename;
      TextView tvSizename = rootView.findViewById(id);
      if (tvSizename == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout at the top of the layout; otherwise it throws
      // ClassCastException.
      return new ItemFragmentAlfersalegoodsBinding((LinearLayout) rootView, ivDel, ivShow, llStore,
          tvAmount, tvColorname, tvPos, tvPrice, tvProductCode, tvProductName, tvQuan, tvSizename);
    }
    // id still holds the lookup that broke out of the block, so the message names that view, for
    // example one ending in id/tv_quan.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
