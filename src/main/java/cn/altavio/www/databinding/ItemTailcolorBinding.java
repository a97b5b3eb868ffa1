/*
 * Holds direct references to the child views of the item_tail color layout, so rows built from it
 * can be filled without repeated findViewById calls. Inflation in either overload goes through
 * bind, which is the sole caller of the private constructor. bind resolves the children in a fixed
 * order and throws, naming the first missing id, if any of them is absent. The root view must be a
 * LinearLayout, and getRoot returns it unchanged.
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

public final class ItemTailcolorBinding implements ViewBinding {
  /**
   * Private and returned only through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * None of the public fields can be null: bind returns a binding only after every lookup has
   * succeeded.
   */
  @NonNull
  public final LinearLayout llInventoryGoodsColor;

  @NonNull
  public final LinearLayout llInventoryStorage;

  @NonNull
  public final LinearLayout llInventoryStorage2;

  @NonNull
  public final TextView tvInventoryGoodsColor;

  @NonNull
  public final TextView tvInventoryGoodsColorNum;

  @NonNull
  public final TextView tvInventoryGoodsSizes;

  @NonNull
  public final TextView tvInventoryStorageE;

  @NonNull
  public final TextView tvInventoryStorageJine;

  @NonNull
  public final TextView tvInventoryStorageLeixing;

  @NonNull
  public final TextView tvInventoryStorageName;

  @NonNull
  public final TextView tvInventoryStorageNum;

  @NonNull
  public final TextView tvInventoryStoragePrice;

  @NonNull
  public final TextView tvInventoryStorageTag;

  @NonNull
  public final TextView tvInventoryStorageTagitem;

  @NonNull
  public final TextView tvInventoryStorageZhe;

  @NonNull
  public final View vInventoryStorage2line;

  /**
   * The constructor is private and does no checking of its own, so it relies on bind having
   * confirmed that every argument is non-null.
   */
  private ItemTailcolorBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llInventoryGoodsColor, @NonNull LinearLayout llInventoryStorage,
      @NonNull LinearLayout llInventoryStorage2, @NonNull TextView tvInventoryGoodsColor,
      @NonNull TextView tvInventoryGoodsColorNum, @NonNull TextView tvInventoryGoodsSizes,
      @NonNull TextView tvInventoryStorageE, @NonNull TextView tvInventoryStorageJine,
      @NonNull TextView tvInventoryStorageLeixing, @NonNull TextView tvInventoryStorageName,
      @NonNull TextView tvInventoryStorageNum, @NonNull TextView tvInventoryStoragePrice,
      @NonNull TextView tvInventoryStorageTag, @NonNull TextView tvInventoryStorageTagitem,
      @NonNull TextView tvInventoryStorageZhe, @NonNull View vInventoryStorage2line) {
    this.rootView = rootView;
    this.llInventoryGoodsColor = llInventoryGoodsColor;
    this.llInventoryStorage = llInventoryStorage;
    this.llInventoryStorage2 = llInventoryStorage2;
    this.tvInventoryGoodsColor = tvInventoryGoodsColor;
    this.tvInventoryGoodsColorNum = tvInventoryGoodsColorNum;
    this.tvInventoryGoodsSizes = tvInventoryGoodsSizes;
    this.tvInventoryStorageE = tvInventoryStorageE;
    this.tvInventoryStorageJine = tvInventoryStorageJine;
    this.tvInventoryStorageLeixing = tvInventoryStorageLeixing;
    this.tvInventoryStorageName = tvInventoryStorageName;
    this.tvInventoryStorageNum = tvInventoryStorageNum;
    this.tvInventoryStoragePrice = tvInventoryStoragePrice;
    this.tvInventoryStorageTag = tvInventoryStorageTag;
    this.tvInventoryStorageTagitem = tvInventoryStorageTagitem;
    this.tvInventoryStorageZhe = tvInventoryStorageZhe;
    this.vInventoryStorage2line = vInventoryStorage2line;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // This is the same view object that was handed to bind.
    return rootView;
  }

  @NonNull
  public static ItemTailcolorBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no LayoutParams from its layout_ attributes until it is
    // added to some container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTailcolorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view and makes it return the layout's
    // own root; the parent, when present, only supplies the LayoutParams type.
    View root = inflater.inflate(R.layout.item_tailcolor, parent, false);
    // Attaching is done manually; true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing child is detected only after the root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ItemTailcolorBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // A failed lookup breaks to the statements after this labeled block with id holding the failed
    // lookup; success returns from inside the block and skips the throw.
    missingId: {
      id = R.id.ll_inventory_goods_color;
      LinearLayout llInventoryGoodsColor = rootView.findViewById(id);
      if (llInventoryGoodsColor == null) {
        break missingId;
      }

      // For example, if ll_inventory_goods_color is present but ll_inventory_storage is missing,
      // the message names ll_inventory_storage and the remaining children are not searched.
      id = R.id.ll_inventory_storage;
      LinearLayout llInventoryStorage = rootView.findViewById(id);
      if (llInventoryStorage == null) {
        break missingId;
      }

      id = R.id.ll_inventory_storage2;
      LinearLayout llInventoryStorage2 = rootView.findViewById(id);
      if (llInventoryStorage2 == null) {
        break missingId;
      }

      id = R.id.tv_inventory_goods_color;
      TextView tvInventoryGoodsColor = rootView.findViewById(id);
      if (tvInventoryGoodsColor == null) {
        break missingId;
      }

      id = R.id.tv_inventory_goods_color_num;
      TextView tvInventoryGoodsColorNum = rootView.findViewById(id);
      if (tvInventoryGoodsColorNum == null) {
        break missingId;
      }

      id = R.id.tv_inventory_goods_sizes;
      TextView tvInventoryGoodsSizes = rootView.findViewById(id);
      if (tvInventoryGoodsSizes == null) {
        break missingId;
      }

      id = R.id.tv_inventory_storage_e;
      TextView tvInventoryStorageE = rootView.findViewById(id);
      if (tvInventoryStorageE == null) {
        break missingId;
      }

      id = R.id.tv_inventory_storage_jine;
      TextView tvInventoryStorageJine = rootView.findViewById(id);
      if (tvInventoryStorageJine == null) {
        break missingId;
      }

      id = R.id.tv_inventory_storage_leixing;
      TextView tvInventoryStorageLeixing = rootView.findViewById(id);
      if (tvInventoryStorageLeixing == null) {
        break missingId;
      }

      id = R.id.tv_inventory_storage_name;
      TextView tvInventoryStorageName = rootView.findViewById(id);
      if (tvInventoryStorageName == null) {
        break missingId;
      }

      id = R.id.tv_inventory_storage_num;
      TextView tvInventoryStorageNum = rootView.findViewById(id);
      if (tvInventoryStorageNum == null) {
        break missingId;
      }

      id = R.id.tv_inventory_storage_price;
      TextView tvInventoryStoragePrice = rootView.findViewById(id);
      if (tvInventoryStoragePrice == null) {
        break missingId;
      }

      id = R.id.tv_inventory_storage_tag;
      TextView tvInventoryStorageTag = rootView.findViewById(id);
      if (tvInventoryStorageTag == null) {
        break missingId;
      }

      id = R.id.tv_inventory_storage_tagitem;
      TextView tvInventoryStorageTagitem = rootView.findViewById(id);
      if (tvInventoryStorageTagitem == null) {
        break missingId;
      }

      id = R.id.tv_inventory_storage_zhe;
      TextView tvInventoryStorageZhe = rootView.findViewById(id);
      if (tvInventoryStorageZhe == null) {
        break missingId;
      }

      id = R.id.v_inventory_storage2line;
      // Looked up as a plain View, so any view type carrying this id satisfies the check.
      View vInventoryStorage2line = rootView.findViewById(id);
      if (vInventoryStorage2line == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException for a different root type, after all
      // children have been found.
      return new ItemTailcolorBinding((LinearLayout) rootView, llInventoryGoodsColor,
          llInventoryStorage, llInventoryStorage2, tvInventoryGoodsColor,
          tvInventoryGoodsColorNum, tvInventoryGoodsSizes, tvInventoryStorageE,
          tvInventoryStorageJine, tvInventoryStorageLeixing, tvInventoryStorageName,
          tvInventoryStorageNum, tvInventoryStoragePrice, tvInventoryStorageTag,
          tvInventoryStorageTagitem, tvInventoryStorageZhe, vInventoryStorage2line);
    }
    // The numeric id is converted to its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks a required id shows up as a NullPointerException rather than an
    // exception specific to the binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
