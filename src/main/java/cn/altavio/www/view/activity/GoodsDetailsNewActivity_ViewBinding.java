/*
 * Connects a GoodsDetailsNewActivity to its inflated layout. The constructor looks up each
 * required view by id, stores it in the activity's fields, and attaches debounced click listeners
 * that forward to the activity's handler methods. The views that carry listeners are also kept in
 * this object's own fields, so unbind can detach exactly those listeners. The binding must be
 * created after the activity's layout is in place, and unbind may be called only once; it clears
 * the activity's view fields and the listeners.
 */
package cn.altavio.www.view.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.altavio.www.R;
import cn.altavio.www.widget.ImageView.ImageCycleView;
import cn.altavio.www.widget.listview.ListViewInScrollView;

public class GoodsDetailsNewActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets it to null, which is how a second unbind call is detected.
   */
  private GoodsDetailsNewActivity target;

  /**
   * Views holding click listeners are kept apart from the activity's fields, so unbind can still
   * remove the listeners after it has nulled those fields.
   */
  private View viewIcVideo;

  private View viewBtnCar;

  private View viewBtnAddCar;

  private View viewBtnOrder;

  private View viewBtnDetailPic;

  private View viewBtnProductAgr;

  private View viewBtnStar;

  private View viewTvSave;

  /**
   * Uses the window's decor view as the search root, so every id below must be present in the
   * activity's window content; call this only after the layout has been set.
   */
  public GoodsDetailsNewActivity_ViewBinding(GoodsDetailsNewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws with its quoted description if the id is missing or the view has a
   * different type, so a layout change that removes or retypes any of these views breaks
   * construction.
   */
  public GoodsDetailsNewActivity_ViewBinding(final GoodsDetailsNewActivity target, View source) {
    this.target = target;

    // Reused for each click target in turn; its value is copied into the matching field before the
    // next lookup overwrites it.
    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tv_center = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tv_center'", TextView.class);
    target.tv_save = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tv_save'", TextView.class);
    target.tv_shopcart_nums = Utils.findRequiredViewAsType(source, R.id.tv_shopcart_nums, "field 'tv_shopcart_nums'", TextView.class);
    target.ll_shopcart = Utils.findRequiredViewAsType(source, R.id.ll_shopcart, "field 'll_shopcart'", FrameLayout.class);
    target.btn_add_car = Utils.findRequiredViewAsType(source, R.id.btn_add_car, "field 'btn_add_car'", Button.class);
    target.icv_goods_details_pic = Utils.findRequiredViewAsType(source, R.id.icv_goods_details_pic, "field 'icv_goods_details_pic'", ImageCycleView.class);
    target.lv_goods_details_pic = Utils.findRequiredViewAsType(source, R.id.lv_goods_details_pic, "field 'lv_goods_details_pic'", ListViewInScrollView.class);
    target.ll_iv_shw = Utils.findRequiredViewAsType(source, R.id.ll_iv_shw, "field 'll_iv_shw'", LinearLayout.class);
    target.ratingBar_goods_details_star = Utils.findRequiredViewAsType(source, R.id.ratingBar_goods_details_star, "field 'ratingBar_goods_details_star'", RatingBar.class);
    target.tv_goods_details_tagprice = Utils.findRequiredViewAsType(source, R.id.tv_goods_details_tagprice, "field 'tv_goods_details_tagprice'", TextView.class);
    target.tv_goods_details_pricing = Utils.findRequiredViewAsType(source, R.id.tv_goods_details_pricing, "field 'tv_goods_details_pricing'", TextView.class);
    target.tv_goods_details_brand = Utils.findRequiredViewAsType(source, R.id.tv_goods_details_brand, "field 'tv_goods_details_brand'", TextView.class);
    target.tv_goods_details_year = Utils.findRequiredViewAsType(source, R.id.tv_goods_details_year, "field 'tv_goods_details_year'", TextView.class);
    target.tv_goods_details_date = Utils.findRequiredViewAsType(source, R.id.tv_goods_details_date, "field 'tv_goods_details_date'", TextView.class);
    target.btn_detail_pic = Utils.findRequiredViewAsType(source, R.id.btn_detail_pic, "field 'btn_detail_pic'", Button.class);
    target.btn_product_agr = Utils.findRequiredViewAsType(source, R.id.btn_product_agr, "field 'btn_product_agr'", Button.class);
    target.btn_star = Utils.findRequiredViewAsType(source, R.id.btn_star, "field 'btn_star'", Button.class);
    target.ll_goods_details_star = Utils.findRequiredViewAsType(source, R.id.ll_goods_details_star, "field 'll_goods_details_star'", LinearLayout.class);
    target.tv_goods_details_zhekou = Utils.findRequiredViewAsType(source, R.id.tv_goods_details_zhekou, "field 'tv_goods_details_zhekou'", TextView.class);
    target.tv_title_name = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tv_title_name'", TextView.class);
    target.tv_goods_name = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tv_goods_name'", TextView.class);
    target.tv_boduan = Utils.findRequiredViewAsType(source, R.id.tv_boduan, "field 'tv_boduan'", TextView.class);
    target.tv_goods_styleNum = Utils.findRequiredViewAsType(source, R.id.tv_goods_styleNum, "field 'tv_goods_styleNum'", TextView.class);
    target.ll_product_agr = Utils.findRequiredViewAsType(source, R.id.ll_product_agr, "field 'll_product_agr'", RelativeLayout.class);
    target.webView_scroll_detail = Utils.findRequiredViewAsType(source, R.id.webView_scroll_detail, "field 'webView_scroll_detail'", WebView.class);
    target.tv_detail_pic_null = Utils.findRequiredViewAsType(source, R.id.tv_detail_pic_null, "field 'tv_detail_pic_null'", TextView.class);
    target.ll_detail_pic = Utils.findRequiredViewAsType(source, R.id.ll_detail_pic, "field 'll_detail_pic'", LinearLayout.class);
    target.btn_car = Utils.findRequiredViewAsType(source, R.id.btn_car, "field 'btn_car'", Button.class);
    // btn_share gets a field but no click listener in this binding.
    target.btn_share = Utils.findRequiredViewAsType(source, R.id.btn_share, "field 'btn_share'", Button.class);
    target.btn_order = Utils.findRequiredViewAsType(source, R.id.btn_order, "field 'btn_order'", Button.class);
    // ic_video is bound twice: once here as a typed field, and once just below as a plain View for
    // its click listener. Both refer to the same view.
    target.ic_video = Utils.findRequiredViewAsType(source, R.id.ic_video, "field 'ic_video'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ic_video, "method 'ic_video'");
    viewIcVideo = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier debounced click is
    // still being handled, and re-enables on a later main-thread pass. The guard is shared by all
    // such listeners, so a quick tap on a second button can be ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // target here is the final constructor parameter captured by this inner class, not the
        // field, so the handler still reaches the activity after unbind nulls this.target.
        // Removing the listener in unbind is what ends these calls.
        target.ic_video();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_car, "method 'btn_car'");
    viewBtnCar = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_car();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add_car, "method 'btn_add_car'");
    viewBtnAddCar = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_add_car();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_order, "method 'btn_order'");
    viewBtnOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_order();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_detail_pic, "method 'btn_detail_pic'");
    viewBtnDetailPic = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_detail_pic();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_product_agr, "method 'btn_product_agr'");
    viewBtnProductAgr = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_product_agr();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_star, "method 'btn_star'");
    viewBtnStar = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_star();
      }
    });
    // tv_save is both a bound field and a click target, as with ic_video.
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'tv_save'");
    viewTvSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_save();
      }
    });
  }

  @Override
  public void unbind() {
    // Reads and nulls the target before any other work, so a second call throws
    // IllegalStateException instead of touching fields that are already cleared.
    GoodsDetailsNewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the same 32 view fields that the constructor assigned.
    target.toolbar = null;
    target.tv_center = null;
    target.tv_save = null;
    target.tv_shopcart_nums = null;
    target.ll_shopcart = null;
    target.btn_add_car = null;
    target.icv_goods_details_pic = null;
    target.lv_goods_details_pic = null;
    target.ll_iv_shw = null;
    target.ratingBar_goods_details_star = null;
    target.tv_goods_details_tagprice = null;
    target.tv_goods_details_pricing = null;
    target.tv_goods_details_brand = null;
    target.tv_goods_details_year = null;
    target.tv_goods_details_date = null;
    target.btn_detail_pic = null;
    target.btn_product_agr = null;
    target.btn_star = null;
    target.ll_goods_details_star = null;
    target.tv_goods_details_zhekou = null;
    target.tv_title_name = null;
    target.tv_goods_name = null;
    target.tv_boduan = null;
    target.tv_goods_styleNum = null;
    target.ll_product_agr = null;
    target.webView_scroll_detail = null;
    target.tv_detail_pic_null = null;
    target.ll_detail_pic = null;
    target.btn_car = null;
    target.btn_share = null;
    target.btn_order = null;
    target.ic_video = null;

    // Detaches each of the eight click listeners and drops the stored view, so none of these views
    // keeps a handler that calls back into the activity.
    viewIcVideo.setOnClickListener(null);
    viewIcVideo = null;
    viewBtnCar.setOnClickListener(null);
    viewBtnCar = null;
    viewBtnAddCar.setOnClickListener(null);
    viewBtnAddCar = null;
    viewBtnOrder.setOnClickListener(null);
    viewBtnOrder = null;
    viewBtnDetailPic.setOnClickListener(null);
    viewBtnDetailPic = null;
    viewBtnProductAgr.setOnClickListener(null);
    viewBtnProductAgr = null;
    viewBtnStar.setOnClickListener(null);
    viewBtnStar = null;
    viewTvSave.setOnClickListener(null);
    viewTvSave = null;
  }
}
