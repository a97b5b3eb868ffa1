/*
 * Holds typed references to the views of the activity_goods_details_new layout, so callers can
 * reach them without their own findViewById calls. A caller gets an instance from one of the
 * inflate methods, which inflate the layout and pass its root to bind. A caller can also call bind
 * directly on a view tree it already has. bind resolves every id in a fixed order, wraps the view
 * with id toolbar in an IncludeToolbarGoodsBinding, and hands all results to the private
 * constructor. The first id that does not resolve ends the lookup with a NullPointerException
 * naming it.
 */
package cn.altavio.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.altavio.www.R;
import cn.altavio.www.widget.ImageView.ImageCycleView;
import cn.altavio.www.widget.listview.ListViewInScrollView;

/**
 * Only bind can build instances, because the constructor is private, so every final field is set
 * once from a lookup that found every view.
 */
public final class ActivityGoodsDetailsNewBinding implements ViewBinding {
  /**
   * Root of the layout, kept private and exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAddCar;

  @NonNull
  public final Button btnCar;

  @NonNull
  public final Button btnDetailPic;

  @NonNull
  public final Button btnOrder;

  @NonNull
  public final Button btnProductAgr;

  @NonNull
  public final Button btnShare;

  @NonNull
  public final Button btnStar;

  @NonNull
  public final ImageView icVideo;

  @NonNull
  public final ImageCycleView icvGoodsDetailsPic;

  /**
   * The line fields are typed as plain View, so callers get only base View methods on them.
   */
  @NonNull
  public final View lineBoduan;

  @NonNull
  public final View lineBrand;

  @NonNull
  public final View lineGoodsName;

  @NonNull
  public final View lineStyleNum;

  @NonNull
  public final View lineYear;

  @NonNull
  public final LinearLayout llDetailPic;

  @NonNull
  public final LinearLayout llGoodsDetailsStar;

  @NonNull
  public final LinearLayout llIvShw;

  /**
   * Declared as RelativeLayout, and bind looks it up as RelativeLayout; if the layout element with
   * id ll_product_agr becomes a different view class, the assignment in bind fails with a
   * ClassCastException.
   */
  @NonNull
  public final RelativeLayout llProductAgr;

  @NonNull
  public final ListViewInScrollView lvGoodsDetailsPic;

  @NonNull
  public final RatingBar ratingBarGoodsDetailsStar;

  /**
   * A nested binding rather than a view, built by IncludeToolbarGoodsBinding.bind from the view
   * whose id is toolbar.
   */
  @NonNull
  public final IncludeToolbarGoodsBinding toolbar;

  @NonNull
  public final TextView tvBoduan;

  @NonNull
  public final TextView tvBoduanDesc;

  @NonNull
  public final TextView tvBrandDesc;

  @NonNull
  public final TextView tvDetailPicNull;

  @NonNull
  public final TextView tvGoodsDateDesc;

  @NonNull
  public final TextView tvGoodsDetailsBrand;

  @NonNull
  public final TextView tvGoodsDetailsDate;

  @NonNull
  public final TextView tvGoodsDetailsPricing;

  @NonNull
  public final TextView tvGoodsDetailsTagprice;

  @NonNull
  public final TextView tvGoodsDetailsYear;

  @NonNull
  public final TextView tvGoodsDetailsZhekou;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsNameDesc;

  @NonNull
  public final TextView tvGoodsStyleNum;

  @NonNull
  public final TextView tvGoodsStyleNumDesc;

  @NonNull
  public final TextView tvTitleName;

  @NonNull
  public final TextView tvYearDesc;

  @NonNull
  public final WebView webViewScrollDetail;

  /**
   * Only stores its arguments; all null checks happen in bind before this runs, and the argument
   * order must match the order bind passes them in.
   */
  private ActivityGoodsDetailsNewBinding(@NonNull LinearLayout rootView, @NonNull Button btnAddCar,
      @NonNull Button btnCar, @NonNull Button btnDetailPic, @NonNull Button btnOrder,
      @NonNull Button btnProductAgr, @NonNull Button btnShare, @NonNull Button btnStar,
      @NonNull ImageView icVideo, @NonNull ImageCycleView icvGoodsDetailsPic,
      @NonNull View lineBoduan, @NonNull View lineBrand, @NonNull View lineGoodsName,
      @NonNull View lineStyleNum, @NonNull View lineYear, @NonNull LinearLayout llDetailPic,
      @NonNull LinearLayout llGoodsDetailsStar, @NonNull LinearLayout llIvShw,
      @NonNull RelativeLayout llProductAgr, @NonNull ListViewInScrollView lvGoodsDetailsPic,
      @NonNull RatingBar ratingBarGoodsDetailsStar, @NonNull IncludeToolbarGoodsBinding toolbar,
      @NonNull TextView tvBoduan, @NonNull TextView tvBoduanDesc, @NonNull TextView tvBrandDesc,
      @NonNull TextView tvDetailPicNull, @NonNull TextView tvGoodsDateDesc,
      @NonNull TextView tvGoodsDetailsBrand, @NonNull TextView tvGoodsDetailsDate,
      @NonNull TextView tvGoodsDetailsPricing, @NonNull TextView tvGoodsDetailsTagprice,
      @NonNull TextView tvGoodsDetailsYear, @NonNull TextView tvGoodsDetailsZhekou,
      @NonNull TextView tvGoodsName, @NonNull TextView tvGoodsNameDesc,
      @NonNull TextView tvGoodsStyleNum, @NonNull TextView tvGoodsStyleNumDesc,
      @NonNull TextView tvTitleName, @NonNull TextView tvYearDesc,
      @NonNull WebView webViewScrollDetail) {
    this.rootView = rootView;
    this.btnAddCar = btnAddCar;
    this.btnCar = btnCar;
    this.btnDetailPic = btnDetailPic;
    this.btnOrder = btnOrder;
    this.btnProductAgr = btnProductAgr;
    this.btnShare = btnShare;
    this.btnStar = btnStar;
    this.icVideo = icVideo;
    this.icvGoodsDetailsPic = icvGoodsDetailsPic;
    this.lineBoduan = lineBoduan;
    this.lineBrand = lineBrand;
    this.lineGoodsName = lineGoodsName;
    this.lineStyleNum = lineStyleNum;
    this.lineYear = lineYear;
    this.llDetailPic = llDetailPic;
    this.llGoodsDetailsStar = llGoodsDetailsStar;
    this.llIvShw = llIvShw;
    this.llProductAgr = llProductAgr;
    this.lvGoodsDetailsPic = lvGoodsDetailsPic;
    this.ratingBarGoodsDetailsStar = ratingBarGoodsDetailsStar;
    this.toolbar = toolbar;
    this.tvBoduan = tvBoduan;
    this.tvBoduanDesc = tvBoduanDesc;
    this.tvBrandDesc = tvBrandDesc;
    this.tvDetailPicNull = tvDetailPicNull;
    this.tvGoodsDateDesc = tvGoodsDateDesc;
    this.tvGoodsDetailsBrand = tvGoodsDetailsBrand;
    this.tvGoodsDetailsDate = tvGoodsDetailsDate;
    this.tvGoodsDetailsPricing = tvGoodsDetailsPricing;
    this.tvGoodsDetailsTagprice = tvGoodsDetailsTagprice;
    this.tvGoodsDetailsYear = tvGoodsDetailsYear;
    this.tvGoodsDetailsZhekou = tvGoodsDetailsZhekou;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsNameDesc = tvGoodsNameDesc;
    this.tvGoodsStyleNum = tvGoodsStyleNum;
    this.tvGoodsStyleNumDesc = tvGoodsStyleNumDesc;
    this.tvTitleName = tvTitleName;
    this.tvYearDesc = tvYearDesc;
    this.webViewScrollDetail = webViewScrollDetail;
  }

  /**
   * Returns the same LinearLayout that bind received as its root, as the ViewBinding interface
   * requires.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoodsDetailsNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attaching, so the root gets no layout params from a
    // parent and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodsDetailsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true. The parent is still
    // passed so the inflater can build the root's layout params from it. Attaching is done by the
    // explicit addView below, so that this call returns the layout's own root rather than the
    // parent.
    View root = inflater.inflate(R.layout.activity_goods_details_new, parent, false);
    // A true attachToParent with a null parent fails with a NullPointerException at addView, so
    // callers that attach must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if an id is missing, the exception comes after the root has
    // already been added to the parent.
    return bind(root);
  }

  /**
   * Accepts any view tree whose root is a LinearLayout and that contains every listed id;
   * findViewById checks the root itself and its descendants.
   */
  @NonNull
  public static ActivityGoodsDetailsNewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first stores its id in id, so when a break leaves this labeled block, id names
    // the view that was not found. A full pass returns from inside the block and never reaches the
    // throw below.
    missingId: {
      // Lookups run in the constructor's parameter order. If several ids are missing, only the
      // first in this order is reported; for example, a layout lacking both btn_add_car and
      // web_view ids reports btn_add_car.
      id = R.id.btn_add_car;
      Button btnAddCar = rootView.findViewById(id);
      if (btnAddCar == null) {
        break missingId;
      }

      id = R.id.btn_car;
      Button btnCar = rootView.findViewById(id);
      if (btnCar == null) {
        break missingId;
      }

      id = R.id.btn_detail_pic;
      Button btnDetailPic = rootView.findViewById(id);
      if (btnDetailPic == null) {
        break missingId;
      }

      id = R.id.btn_order;
      Button btnOrder = rootView.findViewById(id);
      if (btnOrder == null) {
        break missingId;
      }

      id = R.id.btn_product_agr;
      Button btnProductAgr = rootView.findViewById(id);
      if (btnProductAgr == null) {
        break missingId;
      }

      id = R.id.btn_share;
      Button btnShare = rootView.findViewById(id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.btn_star;
      Button btnStar = rootView.findViewById(id);
      if (btnStar == null) {
        break missingId;
      }

      id = R.id.ic_video;
      ImageView icVideo = rootView.findViewById(id);
      if (icVideo == null) {
        break missingId;
      }

      id = R.id.icv_goods_details_pic;
      ImageCycleView icvGoodsDetailsPic = rootView.findViewById(id);
      if (icvGoodsDetailsPic == null) {
        break missingId;
      }

      id = R.id.line_boduan;
      View lineBoduan = rootView.findViewById(id);
      if (lineBoduan == null) {
        break missingId;
      }

      id = R.id.line_brand;
      View lineBrand = rootView.findViewById(id);
      if (lineBrand == null) {
        break missingId;
      }

      id = R.id.line_goods_name;
      View lineGoodsName = rootView.findViewById(id);
      if (lineGoodsName == null) {
        break missingId;
      }

      id = R.id.line_styleNum;
      View lineStyleNum = rootView.findViewById(id);
      if (lineStyleNum == null) {
        break missingId;
      }

      id = R.id.line_year;
      View lineYear = rootView.findViewById(id);
      if (lineYear == null) {
        break missingId;
      }

      id = R.id.ll_detail_pic;
      LinearLayout llDetailPic = rootView.findViewById(id);
      if (llDetailPic == null) {
        break missingId;
      }

      id = R.id.ll_goods_details_star;
      LinearLayout llGoodsDetailsStar = rootView.findViewById(id);
      if (llGoodsDetailsStar == null) {
        break missingId;
      }

      id = R.id.ll_iv_shw;
      LinearLayout llIvShw = rootView.findViewById(id);
      if (llIvShw == null) {
        break missingId;
      }

      id = R.id.ll_product_agr;
      RelativeLayout llProductAgr = rootView.findViewById(id);
      if (llProductAgr == null) {
        break missingId;
      }

      id = R.id.lv_goods_details_pic;
      ListViewInScrollView lvGoodsDetailsPic = rootView.findViewById(id);
      if (lvGoodsDetailsPic == null) {
        break missingId;
      }

      id = R.id.ratingBar_goods_details_star;
      RatingBar ratingBarGoodsDetailsStar = rootView.findViewById(id);
      if (ratingBarGoodsDetailsStar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Found as a plain View because it is only handed on to IncludeToolbarGoodsBinding.bind,
      // which receives the toolbar view rather than rootView.
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // The nested bind runs before the remaining tv_ lookups, so any exception it raises comes
      // before a missing text view id would be reported.
      IncludeToolbarGoodsBinding binding_toolbar = IncludeToolbarGoodsBinding.bind(toolbar);

      id = R.id.tv_boduan;
      TextView tvBoduan = rootView.findViewById(id);
      if (tvBoduan == null) {
        break missingId;
      }

      id = R.id.tv_boduan_desc;
      TextView tvBoduanDesc = rootView.findViewById(id);
      if (tvBoduanDesc == null) {
        break missingId;
      }

      id = R.id.tv_brand_desc;
      TextView tvBrandDesc = rootView.findViewById(id);
      if (tvBrandDesc == null) {
        break missingId;
      }

      id = R.id.tv_detail_pic_null;
      TextView tvDetailPicNull = rootView.findViewById(id);
      if (tvDetailPicNull == null) {
        break missingId;
      }

      id = R.id.tv_goods_date_desc;
      TextView tvGoodsDateDesc = rootView.findViewById(id);
      if (tvGoodsDateDesc == null) {
        break missingId;
      }

      id = R.id.tv_goods_details_brand;
      TextView tvGoodsDetailsBrand = rootView.findViewById(id);
      if (tvGoodsDetailsBrand == null) {
        break missingId;
      }

      id = R.id.tv_goods_details_date;
      TextView tvGoodsDetailsDate = rootView.findViewById(id);
      if (tvGoodsDetailsDate == null) {
        break missingId;
      }

      id = R.id.tv_goods_details_pricing;
      TextView tvGoodsDetailsPricing = rootView.findViewById(id);
      if (tvGoodsDetailsPricing == null) {
        break missingId;
      }

      id = R.id.tv_goods_details_tagprice;
      TextView tvGoodsDetailsTagprice = rootView.findViewById(id);
      if (tvGoodsDetailsTagprice == null) {
        break missingId;
      }

      id = R.id.tv_goods_details_year;
      TextView tvGoodsDetailsYear = rootView.findViewById(id);
      if (tvGoodsDetailsYear == null) {
        break missingId;
      }

      id = R.id.tv_goods_details_zhekou;
      TextView tvGoodsDetailsZhekou = rootView.findViewById(id);
      if (tvGoodsDetailsZhekou == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = rootView.findViewById(id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_goods_name_desc;
      TextView tvGoodsNameDesc = rootView.findViewById(id);
      if (tvGoodsNameDesc == null) {
        break missingId;
      }

      id = R.id.tv_goods_styleNum;
      TextView tvGoodsStyleNum = rootView.findViewById(id);
      if (tvGoodsStyleNum == null) {
        break missingId;
      }

      id = R.id.tv_goods_styleNum_desc;
      TextView tvGoodsStyleNumDesc = rootView.findViewById(id);
      if (tvGoodsStyleNumDesc == null) {
        break missingId;
      }

      id = R.id.tv_title_name;
      TextView tvTitleName = rootView.findViewById(id);
      if (tvTitleName == null) {
        break missingId;
      }

      id = R.id.tv_year_desc;
      TextView tvYearDesc = rootView.findViewById(id);
      if (tvYearDesc == null) {
        break missingId;
      }

      // Last lookup; once it succeeds, every reference is non-null and the constructor can be
      // called.
      id = R.id.webView_scroll_detail;
      WebView webViewScrollDetail = rootView.findViewById(id);
      if (webViewScrollDetail == null) {
        break missingId;
      }

      // The cast assumes the root passed to bind is a LinearLayout; any other root type throws
      // ClassCastException here, even after all lookups succeeded.
      return new ActivityGoodsDetailsNewBinding((LinearLayout) rootView, btnAddCar, btnCar,
          btnDetailPic, btnOrder, btnProductAgr, btnShare, btnStar, icVideo, icvGoodsDetailsPic,
          lineBoduan, lineBrand, lineGoodsName, lineStyleNum, lineYear, llDetailPic,
          llGoodsDetailsStar, llIvShw, llProductAgr, lvGoodsDetailsPic, ratingBarGoodsDetailsStar,
          binding_toolbar, tvBoduan, tvBoduanDesc, tvBrandDesc, tvDetailPicNull, tvGoodsDateDesc,
          tvGoodsDetailsBrand, tvGoodsDetailsDate, tvGoodsDetailsPricing, tvGoodsDetailsTagprice,
          tvGoodsDetailsYear, tvGoodsDetailsZhekou, tvGoodsName, tvGoodsNameDesc, tvGoodsStyleNum,
          tvGoodsStyleNumDesc, tvTitleName, tvYearDesc, webViewScrollDetail);
    }
    // The local string missingId shares the label's name without conflict, because Java keeps
    // labels and variables in separate namespaces. id still holds the value set just before the
    // failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins a fixed prefix with the full resource name, for example one ending in
    // id/tv_year_desc when that view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
