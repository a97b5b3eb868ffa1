/*
 * Inflates item_coordinate_goods_list, whose root is an OnTouchHScrollView, and exposes eight
 * descendant views plus the root itself a second time as svRoot. Both inflate overloads route into
 * bind, which resolves the children in a fixed order, takes svRoot straight from the root without
 * a lookup, and throws a NullPointerException naming the first missing id. bind only finds views;
 * it sets no adapters or listeners on the RecyclerView or HorizontalListView.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.altavio.www.R;
import cn.altavio.www.widget.listview.HorizontalListView;
import cn.altavio.www.widget.scrollview.OnTouchHScrollView;

public final class ItemCoordinateGoodsListBinding implements ViewBinding {
  /**
   * Private root returned by getRoot; svRoot refers to this same object.
   */
  @NonNull
  private final OnTouchHScrollView rootView;

  @NonNull
  public final ImageView ivBigImg;

  @NonNull
  public final LinearLayout linearCootdinateGood;

  @NonNull
  public final HorizontalListView listCootdinatePics;

  @NonNull
  public final RecyclerView rvgood;

  /**
   * Not a child lookup: bind assigns the root itself here, so svRoot and getRoot() are the same
   * object for every instance.
   */
  @NonNull
  public final OnTouchHScrollView svRoot;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvDapeiDesc;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvYearDesc;

  private ItemCoordinateGoodsListBinding(@NonNull OnTouchHScrollView rootView,
      @NonNull ImageView ivBigImg, @NonNull LinearLayout linearCootdinateGood,
      @NonNull HorizontalListView listCootdinatePics, @NonNull RecyclerView rvgood,
      @NonNull OnTouchHScrollView svRoot, @NonNull TextView tvCode, @NonNull TextView tvDapeiDesc,
      @NonNull TextView tvTitle, @NonNull TextView tvYearDesc) {
    this.rootView = rootView;
    this.ivBigImg = ivBigImg;
    this.linearCootdinateGood = linearCootdinateGood;
    this.listCootdinatePics = listCootdinatePics;
    this.rvgood = rvgood;
    this.svRoot = svRoot;
    this.tvCode = tvCode;
    this.tvDapeiDesc = tvDapeiDesc;
    this.tvTitle = tvTitle;
    this.tvYearDesc = tvYearDesc;
  }

  @Override
  @NonNull
  public OnTouchHScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCoordinateGoodsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCoordinateGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so bind gets the scroll-view root; a true attachToParent then
    // adds it by hand and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_coordinate_goods_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCoordinateGoodsListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_big_img;
      ImageView ivBigImg = rootView.findViewById(id);
      if (ivBigImg == null) {
        break missingId;
      }

      id = R.id.linearCootdinateGood;
      LinearLayout linearCootdinateGood = rootView.findViewById(id);
      if (linearCootdinateGood == null) {
        break missingId;
      }

      id = R.id.list_cootdinate_pics;
      HorizontalListView listCootdinatePics = rootView.findViewById(id);
      if (listCootdinatePics == null) {
        break missingId;
      }

      id = R.id.rvgood;
      RecyclerView rvgood = rootView.findViewById(id);
      if (rvgood == null) {
        break missingId;
      }

      // The cast runs partway through, before the tv_ lookups: a root that is not an
      // OnTouchHScrollView fails with ClassCastException even if tv_code is also missing, so no
      // missing-id message appears for the later views.
      OnTouchHScrollView svRoot = (OnTouchHScrollView) rootView;

      id = R.id.tv_code;
      TextView tvCode = rootView.findViewById(id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_dapei_desc;
      TextView tvDapeiDesc = rootView.findViewById(id);
      if (tvDapeiDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_year_desc;
      TextView tvYearDesc = rootView.findViewById(id);
      if (tvYearDesc == null) {
        break missingId;
      }

      // The root is cast again for the rootView parameter; it is the same object already held in
      // svRoot.
      return new ItemCoordinateGoodsListBinding((OnTouchHScrollView) rootView, ivBigImg,
          linearCootdinateGood, listCootdinatePics, rvgood, svRoot, tvCode, tvDapeiDesc, tvTitle,
          tvYearDesc);
    }
    // Example: with rvgood absent, id is R.id.rvgood at the break, the svRoot cast and tv_ lookups
    // never run, and the message names rvgood.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
