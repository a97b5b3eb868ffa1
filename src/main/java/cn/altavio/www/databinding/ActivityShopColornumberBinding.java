/*
 * Holds typed references to the views of the activity_shop_colornumber layout and builds them
 * either by inflating that layout or by looking up ids under an existing root. Both inflate
 * overloads end in bind, which resolves twenty-one child ids in a fixed order, wraps the toolbar
 * include in its own binding, and passes everything to the private constructor. Because the
 * constructor is private, an instance exists only after every lookup has succeeded, so callers can
 * read any public field without a null check. A missing id ends binding with a
 * NullPointerException naming that id.
 */
package cn.altavio.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.altavio.www.R;
import cn.altavio.www.widget.gridview.GridViewInListView;
import cn.altavio.www.widget.listview.ListViewInScrollView;

public final class ActivityShopColornumberBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot; bind casts the root it receives to
   * LinearLayout after all lookups succeed, so a root of another type fails with
   * ClassCastException at that point.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListViewInScrollView elvColorNum;

  @NonNull
  public final GridViewInListView gvPro;

  @NonNull
  public final ImageView ivCnProductImg;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final TextView llClear;

  @NonNull
  public final LinearLayout llCnProduct;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final TextView llRequstBlue;

  @NonNull
  public final LinearLayout llSize;

  @NonNull
  public final ScrollView scrollView;

  /**
   * A binding over the included toolbar layout rather than the view itself, so the toolbar's own
   * children are reached through this object's members.
   */
  @NonNull
  public final IncludeToolbarMenuBinding toolbar;

  @NonNull
  public final ImageView tvAdd;

  @NonNull
  public final TextView tvAddNum;

  @NonNull
  public final TextView tvAmoutAll;

  @NonNull
  public final TextView tvCnProductCode;

  @NonNull
  public final TextView tvCnProductPrice;

  @NonNull
  public final TextView tvCnProductTotalPricenum;

  @NonNull
  public final TextView tvNumAll;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRebate;

  @NonNull
  public final ImageView tvRecede;

  /**
   * Only bind calls this, and only after checking that every argument is non-null, which is what
   * makes the NonNull annotations on the fields hold.
   */
  private ActivityShopColornumberBinding(@NonNull LinearLayout rootView,
      @NonNull ListViewInScrollView elvColorNum, @NonNull GridViewInListView gvPro,
      @NonNull ImageView ivCnProductImg, @NonNull LinearLayout llBottom, @NonNull TextView llClear,
      @NonNull LinearLayout llCnProduct, @NonNull LinearLayout llPrice,
      @NonNull TextView llRequstBlue, @NonNull LinearLayout llSize, @NonNull ScrollView scrollView,
      @NonNull IncludeToolbarMenuBinding toolbar, @NonNull ImageView tvAdd,
      @NonNull TextView tvAddNum, @NonNull TextView tvAmoutAll, @NonNull TextView tvCnProductCode,
      @NonNull TextView tvCnProductPrice, @NonNull TextView tvCnProductTotalPricenum,
      @NonNull TextView tvNumAll, @NonNull TextView tvPrice, @NonNull TextView tvRebate,
      @NonNull ImageView tvRecede) {
    this.rootView = rootView;
    this.elvColorNum = elvColorNum;
    this.gvPro = gvPro;
    this.ivCnProductImg = ivCnProductImg;
    this.llBottom = llBottom;
    this.llClear = llClear;
    this.llCnProduct = llCnProduct;
    this.llPrice = llPrice;
    this.llRequstBlue = llRequstBlue;
    this.llSize = llSize;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.tvAdd = tvAdd;
    this.tvAddNum = tvAddNum;
    this.tvAmoutAll = tvAmoutAll;
    this.tvCnProductCode = tvCnProductCode;
    this.tvCnProductPrice = tvCnProductPrice;
    this.tvCnProductTotalPricenum = tvCnProductTotalPricenum;
    this.tvNumAll = tvNumAll;
    this.tvPrice = tvPrice;
    this.tvRebate = tvRebate;
    this.tvRecede = tvRecede;
  }

  /**
   * Returns the exact view given to bind, so every public field is a descendant of this view.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShopColornumberBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root's layout attributes are not turned into
    // layout params; use the three-argument form when the container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopColornumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given: the parent only supplies
    // layout params, and attaching is done by the explicit addView below, so the view passed to
    // bind is always the layout's own root and not the parent.
    View root = inflater.inflate(R.layout.activity_shop_colornumber, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopColornumberBinding bind(@NonNull View rootView) {
    // Holds the id being looked up; it is assigned before each findViewById so that, when a lookup
    // fails and control leaves the labelled block, it still names the view that was not found.
    int id;
    // Labelled block used as a single exit for failed lookups: each null result breaks out to the
    // error path below, while full success returns from inside the block and never reaches it.
    missingId: {
      id = R.id.elv_color_num;
      // findViewById searches the whole subtree of rootView, so these views need not be direct
      // children; the result is assigned to the declared type, so a view of another type under
      // this id throws ClassCastException here.
      ListViewInScrollView elvColorNum = rootView.findViewById(id);
      if (elvColorNum == null) {
        break missingId;
      }

      id = R.id.gv_pro;
      GridViewInListView gvPro = rootView.findViewById(id);
      if (gvPro == null) {
        break missingId;
      }

      id = R.id.iv_cn_product_img;
      ImageView ivCnProductImg = rootView.findViewById(id);
      if (ivCnProductImg == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_clear;
      TextView llClear = rootView.findViewById(id);
      if (llClear == null) {
        break missingId;
      }

      id = R.id.ll_cn_product;
      LinearLayout llCnProduct = rootView.findViewById(id);
      if (llCnProduct == null) {
        break missingId;
      }

      id = R.id.ll_price;
      LinearLayout llPrice = rootView.findViewById(id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.ll_requst_blue;
      TextView llRequstBlue = rootView.findViewById(id);
      if (llRequstBlue == null) {
        break missingId;
      }

      id = R.id.ll_size;
      LinearLayout llSize = rootView.findViewById(id);
      if (llSize == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View because the id marks an included layout; it is handed to
      // IncludeToolbarMenuBinding.bind and only the resulting binding is kept.
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      IncludeToolbarMenuBinding binding_toolbar = IncludeToolbarMenuBinding.bind(toolbar);

      id = R.id.tv_add;
      ImageView tvAdd = rootView.findViewById(id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_add_num;
      TextView tvAddNum = rootView.findViewById(id);
      if (tvAddNum == null) {
        break missingId;
      }

      id = R.id.tv_amout_all;
      TextView tvAmoutAll = rootView.findViewById(id);
      if (tvAmoutAll == null) {
        break missingId;
      }

      id = R.id.tv_cn_product_code;
      TextView tvCnProductCode = rootView.findViewById(id);
      if (tvCnProductCode == null) {
        break missingId;
      }

      id = R.id.tv_cn_product_price;
      TextView tvCnProductPrice = rootView.findViewById(id);
      if (tvCnProductPrice == null) {
        break missingId;
      }

      id = R.id.tv_cn_product_total_pricenum;
      TextView tvCnProductTotalPricenum = rootView.findViewById(id);
      if (tvCnProductTotalPricenum == null) {
        break missingId;
      }

      id = R.id.tv_num_all;
      TextView tvNumAll = rootView.findViewById(id);
      if (tvNumAll == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_rebate;
      TextView tvRebate = rootView.findViewById(id);
      if (tvRebate == null) {
        break missingId;
      }

      id = R.id.tv_recede;
      ImageView tvRecede = rootView.findViewById(id);
      if (tvRecede == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups returned non-null; the argument order must match
      // the constructor's, since many neighbouring parameters share a type and a swap would still
      // compile.
      return new ActivityShopColornumberBinding((LinearLayout) rootView, elvColorNum, gvPro,
          ivCnProductImg, llBottom, llClear, llCnProduct, llPrice, llRequstBlue, llSize, scrollView,
          binding_toolbar, tvAdd, tvAddNum, tvAmoutAll, tvCnProductCode, tvCnProductPrice,
          tvCnProductTotalPricenum, tvNumAll, tvPrice, tvRebate, tvRecede);
    }
    // getResourceName turns the failing id into its full package:id/entry name, for example
    // package:id/gv_pro when the gv_pro lookup was the first to return null, and that name is
    // appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
