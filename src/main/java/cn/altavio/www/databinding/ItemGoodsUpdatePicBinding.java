/*
 * Binds the item_goods_update_pic layout, whose LinearLayout root must contain an ImageView with
 * id item_update_pic. inflate creates the tree from the layout and delegates to bind, and bind
 * either returns a holder pairing the root with the image view or throws a NullPointerException
 * naming the absent id.
 */
package cn.altavio.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.altavio.www.R;

public final class ItemGoodsUpdatePicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemUpdatePic;

  private ItemGoodsUpdatePicBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView itemUpdatePic) {
    this.rootView = rootView;
    this.itemUpdatePic = itemUpdatePic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsUpdatePicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsUpdatePicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_goods_update_pic, parent, false);
    // With attachToParent true, the root is added as the last child of parent, and parent must
    // then be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsUpdatePicBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      ImageView itemUpdatePic = rootView.findViewById(R.id.item_update_pic);
      if (itemUpdatePic == null) {
        missingId = rootView.getResources().getResourceName(R.id.item_update_pic);
        break missingId;
      }
      // The root is cast, so a layout whose top element is not a LinearLayout fails here rather
      // than at the lookup.
      return new ItemGoodsUpdatePicBinding((LinearLayout) rootView, itemUpdatePic);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
