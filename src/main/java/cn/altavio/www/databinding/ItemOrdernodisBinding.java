/*
 * Binds the item_ordernodis row layout: a LinearLayout root holding a ListViewInScrollView, an
 * image, a RelativeLayout, a nested LinearLayout and several text views. The two inflate overloads
 * inflate detached, attach to the parent only when requested, then delegate to bind. bind finds
 * each view by ID and constructs the binding only when all are found. The first absent ID aborts
 * binding with a NullPointerException giving its resource name.
 */
package cn.altavio.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.altavio.www.R;
import cn.altavio.www.widget.listview.ListViewInScrollView;

public final class ItemOrdernodisBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the project's ListViewInScrollView, so the view with ID explv_color must be of that
   * class or bind fails with ClassCastException on assignment.
   */
  @NonNull
  public final ListViewInScrollView explvColor;

  @NonNull
  public final ImageView ivPic;

  /**
   * Typed as RelativeLayout. This type must match the element declared under ll_goods in the
   * layout, or bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout llGoods;

  @NonNull
  public final LinearLayout llShow;

  @NonNull
  public final TextView tvAmout;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvData;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvSupplier;

  @NonNull
  public final TextView tvTagprice;

  private ItemOrdernodisBinding(@NonNull LinearLayout rootView,
      @NonNull ListViewInScrollView explvColor, @NonNull ImageView ivPic,
      @NonNull RelativeLayout llGoods, @NonNull LinearLayout llShow, @NonNull TextView tvAmout,
      @NonNull TextView tvCode, @NonNull TextView tvData, @NonNull TextView tvNum,
      @NonNull TextView tvSupplier, @NonNull TextView tvTagprice) {
    this.rootView = rootView;
    this.explvColor = explvColor;
    this.ivPic = ivPic;
    this.llGoods = llGoods;
    this.llShow = llShow;
    this.tvAmout = tvAmout;
    this.tvCode = tvCode;
    this.tvData = tvData;
    this.tvNum = tvNum;
    this.tvSupplier = tvSupplier;
    this.tvTagprice = tvTagprice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrdernodisBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, no LayoutParams are created for the root, so its layout_ attributes take
    // effect only once a container assigns params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrdernodisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here so the returned View is the row itself, which bind needs as its
    // root. Attaching happens separately below.
    View root = inflater.inflate(R.layout.item_ordernodis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrdernodisBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id and then breaks on null, so control leaves the block with id naming the
    // first missing view. For example, a layout lacking iv_pic fails there even if later IDs are
    // also missing.
    missingId: {
      id = R.id.explv_color;
      ListViewInScrollView explvColor = rootView.findViewById(id);
      if (explvColor == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      ImageView ivPic = rootView.findViewById(id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.ll_goods;
      RelativeLayout llGoods = rootView.findViewById(id);
      if (llGoods == null) {
        break missingId;
      }

      id = R.id.ll_show;
      LinearLayout llShow = rootView.findViewById(id);
      if (llShow == null) {
        break missingId;
      }

      id = R.id.tv_amout;
      TextView tvAmout = rootView.findViewById(id);
      if (tvAmout == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = rootView.findViewById(id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_data;
      TextView tvData = rootView.findViewById(id);
      if (tvData == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_supplier;
      TextView tvSupplier = rootView.findViewById(id);
      if (tvSupplier == null) {
        break missingId;
      }

      id = R.id.tv_tagprice;
      TextView tvTagprice = rootView.findViewById(id);
      if (tvTagprice == null) {
        break missingId;
      }

      return new ItemOrdernodisBinding((LinearLayout) rootView, explvColor, ivPic, llGoods, llShow,
          tvAmout, tvCode, tvData, tvNum, tvSupplier, tvTagprice);
    }
    // getResourceName gives the full name of the missing ID for the message. It throws
    // Resources.NotFoundException if the ID is not known.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
