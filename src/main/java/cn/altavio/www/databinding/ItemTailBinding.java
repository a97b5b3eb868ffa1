/*
 * Holds direct references to the child views of the item_tail layout, so callers can fill them in
 * without searching the tree again. Both inflate overloads end in bind, and bind is the only
 * caller of the private constructor. bind looks up every required child under the given root and
 * either builds the binding or throws, naming the first child it could not find. The root must be
 * a LinearLayout, and getRoot hands back that same view instance.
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

public final class ItemTailBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every public field below, this is final and never null: bind refuses to construct the
   * binding while any of these lookups has failed.
   */
  @NonNull
  public final ListViewInScrollView explvBuyorderfollowColor;

  @NonNull
  public final ImageView ivInventoryGoodsPic;

  @NonNull
  public final LinearLayout llBuyorderfollowGoods;

  @NonNull
  public final LinearLayout llBuyorderfollowShow;

  @NonNull
  public final TextView tvBuyorderfollowCode;

  @NonNull
  public final TextView tvBuyorderfollowCommodityname;

  @NonNull
  public final TextView tvBuyorderfollowData;

  @NonNull
  public final TextView tvBuyorderfollowData2;

  @NonNull
  public final TextView tvBuyorderfollowDinghuoe;

  @NonNull
  public final TextView tvBuyorderfollowDinghuoliang;

  @NonNull
  public final TextView tvBuyorderfollowSupplier;

  @NonNull
  public final TextView tvBuyorderfollowTagprice;

  @NonNull
  public final TextView tvBuyorderfollowWeidaoe;

  @NonNull
  public final TextView tvBuyorderfollowWeidaoliang;

  @NonNull
  public final TextView tvBuyorderfollowYidaoe;

  @NonNull
  public final TextView tvBuyorderfollowYidaoliang;

  /**
   * Private, so bind is the only way to get an instance; the views are stored as given, without
   * checks, because bind has already rejected nulls.
   */
  private ItemTailBinding(@NonNull LinearLayout rootView,
      @NonNull ListViewInScrollView explvBuyorderfollowColor, @NonNull ImageView ivInventoryGoodsPic,
      @NonNull LinearLayout llBuyorderfollowGoods, @NonNull LinearLayout llBuyorderfollowShow,
      @NonNull TextView tvBuyorderfollowCode, @NonNull TextView tvBuyorderfollowCommodityname,
      @NonNull TextView tvBuyorderfollowData, @NonNull TextView tvBuyorderfollowData2,
      @NonNull TextView tvBuyorderfollowDinghuoe, @NonNull TextView tvBuyorderfollowDinghuoliang,
      @NonNull TextView tvBuyorderfollowSupplier, @NonNull TextView tvBuyorderfollowTagprice,
      @NonNull TextView tvBuyorderfollowWeidaoe, @NonNull TextView tvBuyorderfollowWeidaoliang,
      @NonNull TextView tvBuyorderfollowYidaoe, @NonNull TextView tvBuyorderfollowYidaoliang) {
    this.rootView = rootView;
    this.explvBuyorderfollowColor = explvBuyorderfollowColor;
    this.ivInventoryGoodsPic = ivInventoryGoodsPic;
    this.llBuyorderfollowGoods = llBuyorderfollowGoods;
    this.llBuyorderfollowShow = llBuyorderfollowShow;
    this.tvBuyorderfollowCode = tvBuyorderfollowCode;
    this.tvBuyorderfollowCommodityname = tvBuyorderfollowCommodityname;
    this.tvBuyorderfollowData = tvBuyorderfollowData;
    this.tvBuyorderfollowData2 = tvBuyorderfollowData2;
    this.tvBuyorderfollowDinghuoe = tvBuyorderfollowDinghuoe;
    this.tvBuyorderfollowDinghuoliang = tvBuyorderfollowDinghuoliang;
    this.tvBuyorderfollowSupplier = tvBuyorderfollowSupplier;
    this.tvBuyorderfollowTagprice = tvBuyorderfollowTagprice;
    this.tvBuyorderfollowWeidaoe = tvBuyorderfollowWeidaoe;
    this.tvBuyorderfollowWeidaoliang = tvBuyorderfollowWeidaoliang;
    this.tvBuyorderfollowYidaoe = tvBuyorderfollowYidaoe;
    this.tvBuyorderfollowYidaoliang = tvBuyorderfollowYidaoliang;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // This is the exact view that was passed to bind, or the one that inflate produced, not a copy
    // or a wrapper.
    return rootView;
  }

  @NonNull
  public static ItemTailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to build LayoutParams from, so the root's own
    // layout_ attributes are dropped until the caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is always false here, so the inflater returns the layout's own root rather
    // than the parent; a non-null parent is still used to derive LayoutParams from the root's
    // layout attributes.
    View root = inflater.inflate(R.layout.item_tail, parent, false);
    // Attaching is done by hand after inflation; passing true with a null parent fails here with a
    // NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a missing child throws after the root has already been added
    // to parent.
    return bind(root);
  }

  @NonNull
  public static ItemTailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Each failed lookup breaks out of this labeled block past the return statement, leaving id
    // set to the lookup that failed; a complete set returns from inside the block and never
    // reaches the throw.
    missingId: {
      id = R.id.explv_buyorderfollow_color;
      ListViewInScrollView explvBuyorderfollowColor = rootView.findViewById(id);
      if (explvBuyorderfollowColor == null) {
        break missingId;
      }

      // For example, if explv_buyorderfollow_color is found but iv_inventory_goods_pic is not, id
      // stays R.id.iv_inventory_goods_pic and none of the later children are searched.
      id = R.id.iv_inventory_goods_pic;
      ImageView ivInventoryGoodsPic = rootView.findViewById(id);
      if (ivInventoryGoodsPic == null) {
        break missingId;
      }

      id = R.id.ll_buyorderfollow_goods;
      LinearLayout llBuyorderfollowGoods = rootView.findViewById(id);
      if (llBuyorderfollowGoods == null) {
        break missingId;
      }

      id = R.id.ll_buyorderfollow_show;
      LinearLayout llBuyorderfollowShow = rootView.findViewById(id);
      if (llBuyorderfollowShow == null) {
        break missingId;
      }

      id = R.id.tv_buyorderfollow_code;
      TextView tvBuyorderfollowCode = rootView.findViewById(id);
      if (tvBuyorderfollowCode == null) {
        break missingId;
      }

      id = R.id.tv_buyorderfollow_commodityname;
      TextView tvBuyorderfollowCommodityname = rootView.findViewById(id);
      if (tvBuyorderfollowCommodityname == null) {
        break missingId;
      }

      id = R.id.tv_buyorderfollow_data;
      TextView tvBuyorderfollowData = rootView.findViewById(id);
      if (tvBuyorderfollowData == null) {
        break missingId;
      }

      id = R.id.tv_buyorderfollow_data2;
      TextView tvBuyorderfollowData2 = rootView.findViewById(id);
      if (tvBuyorderfollowData2 == null) {
        break missingId;
      }

      id = R.id.tv_buyorderfollow_dinghuoe;
      TextView tvBuyorderfollowDinghuoe = rootView.findViewById(id);
      if (tvBuyorderfollowDinghuoe == null) {
        break missingId;
      }

      id = R.id.tv_buyorderfollow_dinghuoliang;
      TextView tvBuyorderfollowDinghuoliang = rootView.findViewById(id);
      if (tvBuyorderfollowDinghuoliang == null) {
        break missingId;
      }

      id = R.id.tv_buyorderfollow_supplier;
      TextView tvBuyorderfollowSupplier = rootView.findViewById(id);
      if (tvBuyorderfollowSupplier == null) {
        break missingId;
      }

      id = R.id.tv_buyorderfollow_tagprice;
      TextView tvBuyorderfollowTagprice = rootView.findViewById(id);
      if (tvBuyorderfollowTagprice == null) {
        break missingId;
      }

      id = R.id.tv_buyorderfollow_weidaoe;
      TextView tvBuyorderfollowWeidaoe = rootView.findViewById(id);
      if (tvBuyorderfollowWeidaoe == null) {
        break missingId;
      }

      id = R.id.tv_buyorderfollow_weidaoliang;
      TextView tvBuyorderfollowWeidaoliang = rootView.findViewById(id);
      if (tvBuyorderfollowWeidaoliang == null) {
        break missingId;
      }

      id = R.id.tv_buyorderfollow_yidaoe;
      TextView tvBuyorderfollowYidaoe = rootView.findViewById(id);
      if (tvBuyorderfollowYidaoe == null) {
        break missingId;
      }

      id = R.id.tv_buyorderfollow_yidaoliang;
      TextView tvBuyorderfollowYidaoliang = rootView.findViewById(id);
      if (tvBuyorderfollowYidaoliang == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a LinearLayout, even if every
      // child was found.
      return new ItemTailBinding((LinearLayout) rootView, explvBuyorderfollowColor,
          ivInventoryGoodsPic, llBuyorderfollowGoods, llBuyorderfollowShow,
          tvBuyorderfollowCode, tvBuyorderfollowCommodityname, tvBuyorderfollowData,
          tvBuyorderfollowData2, tvBuyorderfollowDinghuoe, tvBuyorderfollowDinghuoliang,
          tvBuyorderfollowSupplier, tvBuyorderfollowTagprice, tvBuyorderfollowWeidaoe,
          tvBuyorderfollowWeidaoliang, tvBuyorderfollowYidaoe, tvBuyorderfollowYidaoliang);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a plain NullPointerException, not a binding-specific exception, when the layout
    // lacks a required id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
