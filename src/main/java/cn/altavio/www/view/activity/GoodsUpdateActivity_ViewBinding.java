/*
 * Binds a GoodsUpdateActivity to its layout: each widget is found by id under a root view and
 * assigned to an activity field, and input on eighteen views is routed to the activity's handler
 * methods. One handler listens for toggle state changes; the other seventeen are debounced click
 * handlers. Six of the click handlers receive the clicked view and the rest take no argument. The
 * constructor stores every view that gets a listener in its own fields, and unbind uses them to
 * detach the listeners and clear the activity's fields. unbind may run only once.
 */
package cn.altavio.www.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.altavio.www.R;
import cn.altavio.www.widget.edittext.ClearEditText;
import cn.altavio.www.widget.gridview.GridViewInListView;

public class GoodsUpdateActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, and a null here is how a repeated unbind is
   * detected.
   */
  private GoodsUpdateActivity target;

  /**
   * Each of these eighteen fields holds a view that received a listener in the constructor. They
   * are kept only so unbind can detach exactly those listeners.
   */
  private View tgbtnGoodsUpdateStopuseView;
  private View tvSaveView;
  private View etGoodsUpdateCostpriceView;
  private View llGoodsUpdateColorsView;
  private View llGoodsUpdateSizeView;
  private View llGoodsUpdateSupplierView;
  private View llGoodsUpdateBrandView;
  private View llGoodsUpdateYearView;
  private View llGoodsUpdateSeasonView;
  private View llGoodsUpdateBigclassView;
  private View llGoodsUpdateDingjiclassView;
  private View llGoodsUpdateSmallclassView;
  private View llGoodsUpdateStyleView;
  private View llGoodsUpdateExtendattrView;
  private View llGoodsUpdateLabelattrView;
  /**
   * These two views get click handlers but are never assigned to an activity field, so this
   * binding holds the only references to them.
   */
  private View llGoodsUpdateColorslattrView;
  private View llGoodsUpdateVideoslattrView;
  private View btnGoodsUpdateDeleteView;

  public GoodsUpdateActivity_ViewBinding(GoodsUpdateActivity target) {
    // Searches the window's decor view, so any view in the activity's tree can be found; the
    // content view must already be set, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * All field assignments happen before any listener is attached. If a lookup throws partway, no
   * handler has yet been registered that could call into a half-bound activity.
   */
  public GoodsUpdateActivity_ViewBinding(final GoodsUpdateActivity target, View source) {
    this.target = target;

    // Each required lookup throws if the id is absent or the view is not of the given class, and
    // the quoted text names the failing field in the message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tv_center = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tv_center'", TextView.class);
    target.tv_save = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tv_save'", TextView.class);
    target.et_goods_update_code = Utils.findRequiredViewAsType(source, R.id.et_goods_update_code, "field 'et_goods_update_code'", EditText.class);
    target.ll_goods_update_colors = Utils.findRequiredViewAsType(source, R.id.ll_goods_update_colors, "field 'll_goods_update_colors'", LinearLayout.class);
    target.ll_goods_update_size = Utils.findRequiredViewAsType(source, R.id.ll_goods_update_size, "field 'll_goods_update_size'", LinearLayout.class);
    // The two grids and the picture grid are checked against the custom GridViewInListView class,
    // so a plain grid in the layout at these ids would fail the cast check.
    target.gv_goods_update_colors = Utils.findRequiredViewAsType(source, R.id.gv_goods_update_colors, "field 'gv_goods_update_colors'", GridViewInListView.class);
    target.gv_goods_update_size = Utils.findRequiredViewAsType(source, R.id.gv_goods_update_size, "field 'gv_goods_update_size'", GridViewInListView.class);
    target.et_goods_update_tagprice = Utils.findRequiredViewAsType(source, R.id.et_goods_update_tagprice, "field 'et_goods_update_tagprice'", ClearEditText.class);
    target.et_goods_update_tradeprice = Utils.findRequiredViewAsType(source, R.id.et_goods_update_tradeprice, "field 'et_goods_update_tradeprice'", ClearEditText.class);
    target.ll_goods_update_costprice = Utils.findRequiredViewAsType(source, R.id.ll_goods_update_costprice, "field 'll_goods_update_costprice'", LinearLayout.class);
    // This view is bound as a TextView, not an editable field, and it also gets a click handler
    // below; both that handler and this field use the name et_goods_update_costprice.
    target.et_goods_update_costprice = Utils.findRequiredViewAsType(source, R.id.et_goods_update_costprice, "field 'et_goods_update_costprice'", TextView.class);
    target.gv_goods_update_pic = Utils.findRequiredViewAsType(source, R.id.gv_goods_update_pic, "field 'gv_goods_update_pic'", GridViewInListView.class);
    target.tv_goods_update_supplier = Utils.findRequiredViewAsType(source, R.id.tv_goods_update_supplier, "field 'tv_goods_update_supplier'", TextView.class);
    target.ll_goods_update_supplier = Utils.findRequiredViewAsType(source, R.id.ll_goods_update_supplier, "field 'll_goods_update_supplier'", LinearLayout.class);
    target.tv_goods_update_brand = Utils.findRequiredViewAsType(source, R.id.tv_goods_update_brand, "field 'tv_goods_update_brand'", TextView.class);
    target.ll_goods_update_brand = Utils.findRequiredViewAsType(source, R.id.ll_goods_update_brand, "field 'll_goods_update_brand'", LinearLayout.class);
    target.tv_goods_update_year = Utils.findRequiredViewAsType(source, R.id.tv_goods_update_year, "field 'tv_goods_update_year'", TextView.class);
    target.ll_goods_update_year = Utils.findRequiredViewAsType(source, R.id.ll_goods_update_year, "field 'll_goods_update_year'", LinearLayout.class);
    target.tv_goods_update_season = Utils.findRequiredViewAsType(source, R.id.tv_goods_update_season, "field 'tv_goods_update_season'", TextView.class);
    target.ll_goods_update_season = Utils.findRequiredViewAsType(source, R.id.ll_goods_update_season, "field 'll_goods_update_season'", LinearLayout.class);
    target.tv_goods_update_bigclass = Utils.findRequiredViewAsType(source, R.id.tv_goods_update_bigclass, "field 'tv_goods_update_bigclass'", TextView.class);
    target.ll_goods_update_bigclass = Utils.findRequiredViewAsType(source, R.id.ll_goods_update_bigclass, "field 'll_goods_update_bigclass'", LinearLayout.class);
    target.ll_goods_update_dingjiclass = Utils.findRequiredViewAsType(source, R.id.ll_goods_update_dingjiclass, "field 'll_goods_update_dingjiclass'", LinearLayout.class);
    target.tv_goods_update_dingjiclass = Utils.findRequiredViewAsType(source, R.id.tv_goods_update_dingjiclass, "field 'tv_goods_update_dingjiclass'", TextView.class);
    target.tv_goods_update_samllclass = Utils.findRequiredViewAsType(source, R.id.tv_goods_update_samllclass, "field 'tv_goods_update_samllclass'", TextView.class);
    target.ll_goods_update_smallclass = Utils.findRequiredViewAsType(source, R.id.ll_goods_update_smallclass, "field 'll_goods_update_smallclass'", LinearLayout.class);
    target.tv_goods_update_style = Utils.findRequiredViewAsType(source, R.id.tv_goods_update_style, "field 'tv_goods_update_style'", TextView.class);
    target.ll_goods_update_style = Utils.findRequiredViewAsType(source, R.id.ll_goods_update_style, "field 'll_goods_update_style'", LinearLayout.class);
    target.et_goods_update_remark = Utils.findRequiredViewAsType(source, R.id.et_goods_update_remark, "field 'et_goods_update_remark'", EditText.class);
    target.et_goods_update_pinming = Utils.findRequiredViewAsType(source, R.id.et_goods_update_pinming, "field 'et_goods_update_pinming'", EditText.class);
    target.ll_goods_update_extendattr = Utils.findRequiredViewAsType(source, R.id.ll_goods_update_extendattr, "field 'll_goods_update_extendattr'", LinearLayout.class);
    target.ll_goods_update_labelattr = Utils.findRequiredViewAsType(source, R.id.ll_goods_update_labelattr, "field 'll_goods_update_labelattr'", LinearLayout.class);
    target.tgbtn_goods_update_stopuse = Utils.findRequiredViewAsType(source, R.id.tgbtn_goods_update_stopuse, "field 'tgbtn_goods_update_stopuse'", ToggleButton.class);
    target.ll_goods_update_stop = Utils.findRequiredViewAsType(source, R.id.ll_goods_update_stop, "field 'll_goods_update_stop'", LinearLayout.class);
    target.btn_goods_update_delete = Utils.findRequiredViewAsType(source, R.id.btn_goods_update_delete, "field 'btn_goods_update_delete'", Button.class);
    target.ll_goods_update_del = Utils.findRequiredViewAsType(source, R.id.ll_goods_update_del, "field 'll_goods_update_del'", LinearLayout.class);
    // ll_kuozhan is only assigned to a field and gets no listener, so unbind just nulls it.
    target.ll_kuozhan = Utils.findRequiredViewAsType(source, R.id.ll_kuozhan, "field 'll_kuozhan'", LinearLayout.class);
    // One local variable is reused for every listener lookup. Each view is copied into its own
    // field right away, before the variable is overwritten.
    View view;
    // The toggle is looked up a second time as a plain View and cast to CompoundButton, because
    // the checked-change listener is declared on that class.
    view = Utils.findRequiredView(source, R.id.tgbtn_goods_update_stopuse, "method 'tgbtn_goods_update_stopOnCheckedChanged'");
    tgbtnGoodsUpdateStopuseView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        // Forwards both the button and its new checked state. This listener is not debounced, so
        // it runs on every state change, including ones made through setChecked in code.
        target.tgbtn_goods_update_stopOnCheckedChanged(p0, p1);
      }
    });
    // tv_save is both an activity field and a click target, so the activity can change its look
    // while the binding routes taps on it to the save handler.
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'tv_saveOnclick'");
    tvSaveView = view;
    // The debouncing listener drops rapid repeat clicks instead of calling the handler for each
    // one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_saveOnclick();
      }
    });
    // The description names the same method as the cost-price field, because the handler method
    // and the field share one identifier.
    view = Utils.findRequiredView(source, R.id.et_goods_update_costprice, "method 'et_goods_update_costprice'");
    etGoodsUpdateCostpriceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.et_goods_update_costprice();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_goods_update_colors, "method 'll_goods_update_colorsOnclick'");
    llGoodsUpdateColorsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_goods_update_colorsOnclick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_goods_update_size, "method 'll_goods_update_sizeOnclick'");
    llGoodsUpdateSizeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_goods_update_sizeOnclick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_goods_update_supplier, "method 'll_goods_update_supplierOnclick'");
    llGoodsUpdateSupplierView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The supplier, brand, year, season, small-class and style handlers receive the clicked
        // view, so each can tell which view was tapped.
        target.ll_goods_update_supplierOnclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_goods_update_brand, "method 'll_goods_update_brandOnclick'");
    llGoodsUpdateBrandView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_goods_update_brandOnclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_goods_update_year, "method 'll_goods_update_yearOnclick'");
    llGoodsUpdateYearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_goods_update_yearOnclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_goods_update_season, "method 'll_goods_update_seasonOnclick'");
    llGoodsUpdateSeasonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_goods_update_seasonOnclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_goods_update_bigclass, "method 'll_goods_update_bigclassOnclick'");
    llGoodsUpdateBigclassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The big-class, top-class, extend-attribute, label-attribute, colour, video, colour-grid,
        // size-grid, cost, save and delete handlers take no arguments, so the clicked view is not
        // passed to them.
        target.ll_goods_update_bigclassOnclick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_goods_update_dingjiclass, "method 'll_goods_update_dingjiclassOnclick'");
    llGoodsUpdateDingjiclassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_goods_update_dingjiclassOnclick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_goods_update_smallclass, "method 'll_goods_update_smallclassOnclick'");
    llGoodsUpdateSmallclassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_goods_update_smallclassOnclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_goods_update_style, "method 'll_goods_update_styleOnclick'");
    llGoodsUpdateStyleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_goods_update_styleOnclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_goods_update_extendattr, "method 'll_goods_update_extendattrOnclick'");
    llGoodsUpdateExtendattrView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_goods_update_extendattrOnclick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_goods_update_labelattr, "method 'll_goods_update_labelattrOnclick'");
    llGoodsUpdateLabelattrView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_goods_update_labelattrOnclick();
      }
    });
    // Found only by id for its click handler; no field lookup exists for this id, so the activity
    // never receives a reference to this view.
    view = Utils.findRequiredView(source, R.id.ll_goods_update_colorslattr, "method 'll_goods_update_colorslattrOnclick'");
    llGoodsUpdateColorslattrView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_goods_update_colorslattrOnclick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_goods_update_videoslattr, "method 'll_goods_update_videoslattrOnclick'");
    llGoodsUpdateVideoslattrView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_goods_update_videoslattrOnclick();
      }
    });
    // The delete button, like every click target, is looked up again even though it was already
    // assigned to a field above.
    view = Utils.findRequiredView(source, R.id.btn_goods_update_delete, "method 'btn_goods_update_deleteOnclick'");
    btnGoodsUpdateDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_goods_update_deleteOnclick();
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local before the field is cleared, so the rest of the method can
    // still reach the activity after this.target is null.
    GoodsUpdateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this first makes any later unbind call fail at the check above.
    this.target = null;

    // Every view field assigned in the constructor is nulled here, so the activity keeps no views
    // after unbind.
    target.toolbar = null;
    target.tv_center = null;
    target.tv_save = null;
    target.et_goods_update_code = null;
    target.ll_goods_update_colors = null;
    target.ll_goods_update_size = null;
    target.gv_goods_update_colors = null;
    target.gv_goods_update_size = null;
    target.et_goods_update_tagprice = null;
    target.et_goods_update_tradeprice = null;
    target.ll_goods_update_costprice = null;
    target.et_goods_update_costprice = null;
    target.gv_goods_update_pic = null;
    target.tv_goods_update_supplier = null;
    target.ll_goods_update_supplier = null;
    target.tv_goods_update_brand = null;
    target.ll_goods_update_brand = null;
    target.tv_goods_update_year = null;
    target.ll_goods_update_year = null;
    target.tv_goods_update_season = null;
    target.ll_goods_update_season = null;
    target.tv_goods_update_bigclass = null;
    target.ll_goods_update_bigclass = null;
    target.ll_goods_update_dingjiclass = null;
    target.tv_goods_update_dingjiclass = null;
    target.tv_goods_update_samllclass = null;
    target.ll_goods_update_smallclass = null;
    target.tv_goods_update_style = null;
    target.ll_goods_update_style = null;
    target.et_goods_update_remark = null;
    target.et_goods_update_pinming = null;
    target.ll_goods_update_extendattr = null;
    target.ll_goods_update_labelattr = null;
    target.tgbtn_goods_update_stopuse = null;
    target.ll_goods_update_stop = null;
    target.btn_goods_update_delete = null;
    target.ll_goods_update_del = null;
    target.ll_kuozhan = null;

    ((CompoundButton) tgbtnGoodsUpdateStopuseView).setOnCheckedChangeListener(null);
    // The toggle's checked-change listener is removed through the same cast used to attach it; a
    // plain setOnClickListener(null) would leave it in place.
    tgbtnGoodsUpdateStopuseView = null;
    // For each click target, the listener is removed before the reference is dropped. Otherwise
    // the view keeps the anonymous listener, and through it the activity.
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
    etGoodsUpdateCostpriceView.setOnClickListener(null);
    etGoodsUpdateCostpriceView = null;
    llGoodsUpdateColorsView.setOnClickListener(null);
    llGoodsUpdateColorsView = null;
    llGoodsUpdateSizeView.setOnClickListener(null);
    llGoodsUpdateSizeView = null;
    llGoodsUpdateSupplierView.setOnClickListener(null);
    llGoodsUpdateSupplierView = null;
    llGoodsUpdateBrandView.setOnClickListener(null);
    llGoodsUpdateBrandView = null;
    llGoodsUpdateYearView.setOnClickListener(null);
    llGoodsUpdateYearView = null;
    llGoodsUpdateSeasonView.setOnClickListener(null);
    llGoodsUpdateSeasonView = null;
    llGoodsUpdateBigclassView.setOnClickListener(null);
    llGoodsUpdateBigclassView = null;
    llGoodsUpdateDingjiclassView.setOnClickListener(null);
    llGoodsUpdateDingjiclassView = null;
    llGoodsUpdateSmallclassView.setOnClickListener(null);
    llGoodsUpdateSmallclassView = null;
    llGoodsUpdateStyleView.setOnClickListener(null);
    llGoodsUpdateStyleView = null;
    llGoodsUpdateExtendattrView.setOnClickListener(null);
    llGoodsUpdateExtendattrView = null;
    llGoodsUpdateLabelattrView.setOnClickListener(null);
    llGoodsUpdateLabelattrView = null;
    // The colour and video views are reachable only through these fields, so this is the single
    // place their listeners can be detached.
    llGoodsUpdateColorslattrView.setOnClickListener(null);
    llGoodsUpdateColorslattrView = null;
    llGoodsUpdateVideoslattrView.setOnClickListener(null);
    llGoodsUpdateVideoslattrView = null;
    // The delete button is released last, which completes the pairing of each listener attached in
    // the constructor with one removal here.
    btnGoodsUpdateDeleteView.setOnClickListener(null);
    btnGoodsUpdateDeleteView = null;
  }
}
