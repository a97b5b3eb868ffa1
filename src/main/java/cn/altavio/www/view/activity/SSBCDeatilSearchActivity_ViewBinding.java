/*
 * Connects SSBCDeatilSearchActivity to the views of its search screen. The constructor looks up
 * each view by resource id under one root, casts it to the type of the matching activity field and
 * stores it there. It then attaches click listeners that forward each tap to a no-argument method
 * on the activity. Lookups use the library's required-view helpers, so a missing id or a wrong
 * view type stops binding with an exception rather than leaving a field null. The only state is
 * the target reference plus one View field per click-bound view, and the calls must come in order:
 * construct once after the layout exists, then unbind exactly once.
 */
package cn.altavio.www.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.altavio.www.R;
import cn.altavio.www.widget.flowlayout.TagFlowLayout;
import cn.altavio.www.widget.gridview.MylinearLayout;

/**
 * Implements Unbinder so the activity can keep this one object and release every view reference
 * through a single unbind call. The instance is only useful between construction and that call.
 */
public class SSBCDeatilSearchActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity. It is non-null from construction until unbind, which sets it to null and
     * then uses that null to detect a second unbind.
     */
    private SSBCDeatilSearchActivity target;

    /**
     * Holds the view that received a click listener, apart from the activity's own
     * ll_min_shoudanriqi field. Unbind nulls the activity fields first and still needs this
     * reference to remove the listener afterwards. Every view_ field below follows the same
     * pattern for one listener.
     */
    private View view_ll_min_shoudanriqi;
    private View view_ll_max_shoudanriqi;
    private View view_ll_min_shoucibuhuoriqi;
    private View view_ll_max_shoucibuhuoriqi;
    private View view_ll_birth1;
    private View view_ll_birth2;
    private View view_ll_fa1;
    private View view_ll_fa2;
    /**
     * The supplier row appears both here and as the activity's typed ll_goods_search_supplier
     * field. Both refer to the same object, because both lookups search the same root for the same
     * id.
     */
    private View view_ll_goods_search_supplier;
    private View view_ll_goods_search_out;
    private View view_ll_goods_search_inshop;
    private View view_ll_goods_search_add;
    private View view_ll_goods_search_shop;
    private View view_ll_goods_search_style;
    private View view_ll_goods_search_crea;
    private View view_ll_goods_search_type;
    private View view_ll_goods_search_danjuxiaoshou;
    private View view_ll_goods_search_yewuleixing;
    private View view_ll_goods_search_subject;
    private View view_ll_goods_search_ware;
    private View view_ll_goods_search_brand;
    private View view_ll_goods_search_year;
    private View view_ll_goods_search_season;
    private View view_ll_goods_search_usingfunds;
    private View view_ll_goods_search_profess;
    private View view_ll_goods_search_in;
    private View view_ll_goods_search_batch;
    private View view_ll_goods_search_class;
    private View view_ll_goods_search_color;
    private View view_ll_goods_search_area;
    /**
     * The three button views are also bound to the typed activity fields btn_goods_search_ok,
     * btn_goods_search_cancel and btn_goods_search_reset. These untyped copies exist only so their
     * listeners can be removed.
     */
    private View view_btn_goods_search_ok;
    private View view_btn_goods_search_cancel;
    private View view_btn_goods_search_reset;

    /**
     * Binds against the whole window, since getDecorView() is the root of the activity's window
     * and every id is searched across the content it shows. Must run after setContentView has put
     * the layout in place; calling it earlier makes the first required lookup fail and throw.
     */
    public SSBCDeatilSearchActivity_ViewBinding(SSBCDeatilSearchActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Accepts any root, so a caller can bind against any view tree that contains all the ids. Work
     * happens in two passes: every field assignment first, then every listener. An exception at
     * any lookup stops the constructor partway, leaving earlier fields and listeners set, and no
     * Unbinder is returned to undo them.
     */
    public SSBCDeatilSearchActivity_ViewBinding(final SSBCDeatilSearchActivity target, View source) {
        // Stored before any lookup. The listeners below capture the final parameter, not this
        // field, so they keep reaching the activity after unbind clears the field, until unbind
        // also removes them from their views.
        this.target = target;

        // findRequiredViewAsType finds the view by id under source and casts it to the given
        // class. If the id is absent, or the view has another type, it throws
        // IllegalStateException, and the quoted text naming the field goes into that message to
        // show which binding failed. Every assignment below works the same way.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        // tv_center and tv_save are plain TextView bindings with no listener here. Any click
        // handling for them has to be set by the activity itself.
        target.tv_center = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tv_center'", TextView.class);
        target.tv_save = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tv_save'", TextView.class);
        // Sections from here on mostly bind three views: an arrow view (a TextView for add and
        // ware, an ImageView for most others), a TagFlowLayout holding the choices, and a
        // MylinearLayout row that later also gets a listener. Renaming an activity field without
        // updating the quoted string leaves error messages naming the old field.
        target.tv_goods_search_add_arrow = Utils.findRequiredViewAsType(source, R.id.tv_goods_search_add_arrow, "field 'tv_goods_search_add_arrow'", TextView.class);
        // The flow layout is cast to TagFlowLayout, so the layout file must use that class, or a
        // subclass of it, for this id.
        target.gv_goods_search_add = Utils.findRequiredViewAsType(source, R.id.gv_goods_search_add, "field 'gv_goods_search_add'", TagFlowLayout.class);
        // Typed as MylinearLayout here and looked up again as a plain View when its listener is
        // attached. The cast only passes if the layout declares this id with MylinearLayout or a
        // subclass.
        target.ll_goods_search_add = Utils.findRequiredViewAsType(source, R.id.ll_goods_search_add, "field 'll_goods_search_add'", MylinearLayout.class);
        target.tv_goods_search_ware_arrow = Utils.findRequiredViewAsType(source, R.id.tv_goods_search_ware_arrow, "field 'tv_goods_search_ware_arrow'", TextView.class);
        target.gv_goods_search_ware = Utils.findRequiredViewAsType(source, R.id.gv_goods_search_ware, "field 'gv_goods_search_ware'", TagFlowLayout.class);
        target.ll_goods_search_ware = Utils.findRequiredViewAsType(source, R.id.ll_goods_search_ware, "field 'll_goods_search_ware'", MylinearLayout.class);
        // The supplier section binds both a TextView arrow and an ImageView arrow, each from its
        // own id. The layout must contain both, or binding throws at whichever lookup comes first.
        target.tv_goods_search_supplier_arrow = Utils.findRequiredViewAsType(source, R.id.tv_goods_search_supplier_arrow, "field 'tv_goods_search_supplier_arrow'", TextView.class);
        target.iv_goods_search_supplier_arrow = Utils.findRequiredViewAsType(source, R.id.iv_goods_search_supplier_arrow, "field 'iv_goods_search_supplier_arrow'", ImageView.class);
        target.gv_goods_search_supplier = Utils.findRequiredViewAsType(source, R.id.gv_goods_search_supplier, "field 'gv_goods_search_supplier'", TagFlowLayout.class);
        target.ll_goods_search_supplier = Utils.findRequiredViewAsType(source, R.id.ll_goods_search_supplier, "field 'll_goods_search_supplier'", MylinearLayout.class);
        // Brand, year, season, class, color and usingfunds each bind an ImageView arrow, a
        // TagFlowLayout and a MylinearLayout row, in that order.
        target.iv_goods_search_brand_arrow = Utils.findRequiredViewAsType(source, R.id.iv_goods_search_brand_arrow, "field 'iv_goods_search_brand_arrow'", ImageView.class);
        target.gv_goods_search_brand = Utils.findRequiredViewAsType(source, R.id.gv_goods_search_brand, "field 'gv_goods_search_brand'", TagFlowLayout.class);
        target.ll_goods_search_brand = Utils.findRequiredViewAsType(source, R.id.ll_goods_search_brand, "field 'll_goods_search_brand'", MylinearLayout.class);
        target.iv_goods_search_year_arrow = Utils.findRequiredViewAsType(source, R.id.iv_goods_search_year_arrow, "field 'iv_goods_search_year_arrow'", ImageView.class);
        target.gv_goods_search_year = Utils.findRequiredViewAsType(source, R.id.gv_goods_search_year, "field 'gv_goods_search_year'", TagFlowLayout.class);
        target.ll_goods_search_year = Utils.findRequiredViewAsType(source, R.id.ll_goods_search_year, "field 'll_goods_search_year'", MylinearLayout.class);
        target.iv_goods_search_season_arrow = Utils.findRequiredViewAsType(source, R.id.iv_goods_search_season_arrow, "field 'iv_goods_search_season_arrow'", ImageView.class);
        target.gv_goods_search_season = Utils.findRequiredViewAsType(source, R.id.gv_goods_search_season, "field 'gv_goods_search_season'", TagFlowLayout.class);
        target.ll_goods_search_season = Utils.findRequiredViewAsType(source, R.id.ll_goods_search_season, "field 'll_goods_search_season'", MylinearLayout.class);
        target.iv_goods_search_class_arrow = Utils.findRequiredViewAsType(source, R.id.iv_goods_search_class_arrow, "field 'iv_goods_search_class_arrow'", ImageView.class);
        target.gv_goods_search_class = Utils.findRequiredViewAsType(source, R.id.gv_goods_search_class, "field 'gv_goods_search_class'", TagFlowLayout.class);
        target.ll_goods_search_class = Utils.findRequiredViewAsType(source, R.id.ll_goods_search_class, "field 'll_goods_search_class'", MylinearLayout.class);
        target.iv_goods_search_color_arrow = Utils.findRequiredViewAsType(source, R.id.iv_goods_search_color_arrow, "field 'iv_goods_search_color_arrow'", ImageView.class);
        target.gv_goods_search_color = Utils.findRequiredViewAsType(source, R.id.gv_goods_search_color, "field 'gv_goods_search_color'", TagFlowLayout.class);
        target.ll_goods_search_color = Utils.findRequiredViewAsType(source, R.id.ll_goods_search_color, "field 'll_goods_search_color'", MylinearLayout.class);
        target.iv_goods_search_usingfunds_arrow = Utils.findRequiredViewAsType(source, R.id.iv_goods_search_usingfunds_arrow, "field 'iv_goods_search_usingfunds_arrow'", ImageView.class);
        target.gv_goods_search_usingfunds = Utils.findRequiredViewAsType(source, R.id.gv_goods_search_usingfunds, "field 'gv_goods_search_usingfunds'", TagFlowLayout.class);
        target.ll_goods_search_usingfunds = Utils.findRequiredViewAsType(source, R.id.ll_goods_search_usingfunds, "field 'll_goods_search_usingfunds'", MylinearLayout.class);
        // Buttons are cast to Button, so an id declared with another widget type fails here rather
        // than later in the activity.
        target.btn_goods_search_ok = Utils.findRequiredViewAsType(source, R.id.btn_goods_search_ok, "field 'btn_goods_search_ok'", Button.class);
        target.btn_goods_search_cancel = Utils.findRequiredViewAsType(source, R.id.btn_goods_search_cancel, "field 'btn_goods_search_cancel'", Button.class);
        target.btn_goods_search_reset = Utils.findRequiredViewAsType(source, R.id.btn_goods_search_reset, "field 'btn_goods_search_reset'", Button.class);
        // The field name iv_goods_search_areaArrow differs from its id iv_goods_search_area_arrow.
        // The quoted string follows the field name, so an error for a missing id names the field.
        target.iv_goods_search_areaArrow = Utils.findRequiredViewAsType(source, R.id.iv_goods_search_area_arrow, "field 'iv_goods_search_areaArrow'", ImageView.class);
        target.gv_goods_search_area = Utils.findRequiredViewAsType(source, R.id.gv_goods_search_area, "field 'gv_goods_search_area'", TagFlowLayout.class);
        target.ll_goods_search_area = Utils.findRequiredViewAsType(source, R.id.ll_goods_search_area, "field 'll_goods_search_area'", MylinearLayout.class);
        // iv_goods_search_area_profess has its own id and is bound with the profess TagFlowLayout
        // and row. Its name is used as it stands.
        target.iv_goods_search_area_profess = Utils.findRequiredViewAsType(source, R.id.iv_goods_search_area_profess, "field 'iv_goods_search_area_profess'", ImageView.class);
        target.gv_goods_search_profess = Utils.findRequiredViewAsType(source, R.id.gv_goods_search_profess, "field 'gv_goods_search_profess'", TagFlowLayout.class);
        target.ll_goods_search_profess = Utils.findRequiredViewAsType(source, R.id.ll_goods_search_profess, "field 'll_goods_search_profess'", MylinearLayout.class);
        // Batch, style, shop, in, out and inshop bind only the TagFlowLayout and the row, with no
        // arrow view. Crea, subject and type add a TextView between those two.
        target.gv_goods_search_batch = Utils.findRequiredViewAsType(source, R.id.gv_goods_search_batch, "field 'gv_goods_search_batch'", TagFlowLayout.class);
        target.ll_goods_search_batch = Utils.findRequiredViewAsType(source, R.id.ll_goods_search_batch, "field 'll_goods_search_batch'", MylinearLayout.class);
        target.gv_goods_search_crea = Utils.findRequiredViewAsType(source, R.id.gv_goods_search_crea, "field 'gv_goods_search_crea'", TagFlowLayout.class);
        target.tv_goods_search_crea = Utils.findRequiredViewAsType(source, R.id.tv_goods_search_crea, "field 'tv_goods_search_crea'", TextView.class);
        target.ll_goods_search_crea = Utils.findRequiredViewAsType(source, R.id.ll_goods_search_crea, "field 'll_goods_search_crea'", MylinearLayout.class);
        target.gv_goods_search_style = Utils.findRequiredViewAsType(source, R.id.gv_goods_search_style, "field 'gv_goods_search_style'", TagFlowLayout.class);
        target.ll_goods_search_style = Utils.findRequiredViewAsType(source, R.id.ll_goods_search_style, "field 'll_goods_search_style'", MylinearLayout.class);
        target.gv_goods_search_subject = Utils.findRequiredViewAsType(source, R.id.gv_goods_search_subject, "field 'gv_goods_search_subject'", TagFlowLayout.class);
        target.tv_goods_search_subject = Utils.findRequiredViewAsType(source, R.id.tv_goods_search_subject, "field 'tv_goods_search_subject'", TextView.class);
        target.ll_goods_search_subject = Utils.findRequiredViewAsType(source, R.id.ll_goods_search_subject, "field 'll_goods_search_subject'", MylinearLayout.class);
        target.gv_goods_search_shop = Utils.findRequiredViewAsType(source, R.id.gv_goods_search_shop, "field 'gv_goods_search_shop'", TagFlowLayout.class);
        target.ll_goods_search_shop = Utils.findRequiredViewAsType(source, R.id.ll_goods_search_shop, "field 'll_goods_search_shop'", MylinearLayout.class);
        target.gv_goods_search_in = Utils.findRequiredViewAsType(source, R.id.gv_goods_search_in, "field 'gv_goods_search_in'", TagFlowLayout.class);
        target.ll_goods_search_in = Utils.findRequiredViewAsType(source, R.id.ll_goods_search_in, "field 'll_goods_search_in'", MylinearLayout.class);
        target.gv_goods_search_type = Utils.findRequiredViewAsType(source, R.id.gv_goods_search_type, "field 'gv_goods_search_type'", TagFlowLayout.class);
        target.tv_goods_search_type = Utils.findRequiredViewAsType(source, R.id.tv_goods_search_type, "field 'tv_goods_search_type'", TextView.class);
        target.ll_goods_search_type = Utils.findRequiredViewAsType(source, R.id.ll_goods_search_type, "field 'll_goods_search_type'", MylinearLayout.class);
        target.gv_goods_search_out = Utils.findRequiredViewAsType(source, R.id.gv_goods_search_out, "field 'gv_goods_search_out'", TagFlowLayout.class);
        target.ll_goods_search_out = Utils.findRequiredViewAsType(source, R.id.ll_goods_search_out, "field 'll_goods_search_out'", MylinearLayout.class);
        target.gv_goods_search_inshop = Utils.findRequiredViewAsType(source, R.id.gv_goods_search_inshop, "field 'gv_goods_search_inshop'", TagFlowLayout.class);
        target.ll_goods_search_inshop = Utils.findRequiredViewAsType(source, R.id.ll_goods_search_inshop, "field 'll_goods_search_inshop'", MylinearLayout.class);
        // ll_good_search_fa lacks the s of its id ll_goods_search_fa and is typed as a plain
        // LinearLayout, not MylinearLayout. It gets no listener, while ll_fa1 and ll_fa2 below do.
        target.ll_good_search_fa = Utils.findRequiredViewAsType(source, R.id.ll_goods_search_fa, "field 'll_good_search_fa'", LinearLayout.class);
        target.tv_goods_search_fa = Utils.findRequiredViewAsType(source, R.id.tv_goods_search_fa, "field 'tv_goods_search_fa'", TextView.class);
        // tv_birth1, tv_birth2, tv_fa1 and tv_fa2 are TextViews with no listener of their own. The
        // clicks that call the activity's tv_birth2, tv_fa1 and tv_fa2 methods are attached to the
        // ll_ views instead.
        target.tv_birth1 = Utils.findRequiredViewAsType(source, R.id.tv_birth1, "field 'tv_birth1'", TextView.class);
        target.tv_birth2 = Utils.findRequiredViewAsType(source, R.id.tv_birth2, "field 'tv_birth2'", TextView.class);
        target.tv_fa1 = Utils.findRequiredViewAsType(source, R.id.tv_fa1, "field 'tv_fa1'", TextView.class);
        target.tv_fa2 = Utils.findRequiredViewAsType(source, R.id.tv_fa2, "field 'tv_fa2'", TextView.class);
        // ll_birth1 and ll_birth2 are bound here as LinearLayout fields and again later as View
        // for their listeners. The ids must therefore resolve to LinearLayout or a subclass for
        // this cast to pass.
        target.ll_birth1 = Utils.findRequiredViewAsType(source, R.id.ll_birth1, "field 'll_birth1'", LinearLayout.class);
        target.ll_birth2 = Utils.findRequiredViewAsType(source, R.id.ll_birth2, "field 'll_birth2'", LinearLayout.class);
        target.tv_goods_search_birthday = Utils.findRequiredViewAsType(source, R.id.tv_goods_search_birthday, "field 'tv_goods_search_birthday'", TextView.class);
        // ll_good_search_birthday, like ll_good_search_fa, drops the s of its id
        // ll_goods_search_birthday. It is a LinearLayout with no listener.
        target.ll_good_search_birthday = Utils.findRequiredViewAsType(source, R.id.ll_goods_search_birthday, "field 'll_good_search_birthday'", LinearLayout.class);
        target.ll_fa1 = Utils.findRequiredViewAsType(source, R.id.ll_fa1, "field 'll_fa1'", LinearLayout.class);
        target.ll_fa2 = Utils.findRequiredViewAsType(source, R.id.ll_fa2, "field 'll_fa2'", LinearLayout.class);
        // Quantity and amount each bind a label TextView, two EditTexts and a LinearLayout, and
        // none of them gets a listener here. Reading or checking the typed values is left to the
        // activity.
        target.tv_quantity = Utils.findRequiredViewAsType(source, R.id.tv_quantity, "field 'tv_quantity'", TextView.class);
        target.et_quantity1 = Utils.findRequiredViewAsType(source, R.id.et_quantity1, "field 'et_quantity1'", EditText.class);
        target.et_quantity2 = Utils.findRequiredViewAsType(source, R.id.et_quantity2, "field 'et_quantity2'", EditText.class);
        target.ll_quantity = Utils.findRequiredViewAsType(source, R.id.ll_quantity, "field 'll_quantity'", LinearLayout.class);
        target.tv_amount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tv_amount'", TextView.class);
        target.et_amount1 = Utils.findRequiredViewAsType(source, R.id.et_amount1, "field 'et_amount1'", EditText.class);
        target.et_amount2 = Utils.findRequiredViewAsType(source, R.id.et_amount2, "field 'et_amount2'", EditText.class);
        target.ll_amount = Utils.findRequiredViewAsType(source, R.id.ll_amount, "field 'll_amount'", LinearLayout.class);
        // Repeats the quantity and amount pattern with a trailing 2 on every name: et_quantity1
        // becomes et_quantity12, and et_quantity2 becomes et_quantity22.
        target.tv_quantity2 = Utils.findRequiredViewAsType(source, R.id.tv_quantity2, "field 'tv_quantity2'", TextView.class);
        target.et_quantity12 = Utils.findRequiredViewAsType(source, R.id.et_quantity12, "field 'et_quantity12'", EditText.class);
        target.et_quantity22 = Utils.findRequiredViewAsType(source, R.id.et_quantity22, "field 'et_quantity22'", EditText.class);
        target.ll_quantity2 = Utils.findRequiredViewAsType(source, R.id.ll_quantity2, "field 'll_quantity2'", LinearLayout.class);
        target.tv_amount2 = Utils.findRequiredViewAsType(source, R.id.tv_amount2, "field 'tv_amount2'", TextView.class);
        target.et_amount12 = Utils.findRequiredViewAsType(source, R.id.et_amount12, "field 'et_amount12'", EditText.class);
        target.et_amount22 = Utils.findRequiredViewAsType(source, R.id.et_amount22, "field 'et_amount22'", EditText.class);
        target.ll_amount2 = Utils.findRequiredViewAsType(source, R.id.ll_amount2, "field 'll_amount2'", LinearLayout.class);
        // Date rows bind an outer LinearLayout plus min and max LinearLayouts, each with its own
        // TextView. Only the min and max rows get listeners, so a tap on the outer ll_shoudanriqi
        // row calls nothing from this class.
        target.ll_shoudanriqi = Utils.findRequiredViewAsType(source, R.id.ll_shoudanriqi, "field 'll_shoudanriqi'", LinearLayout.class);
        target.ll_min_shoudanriqi = Utils.findRequiredViewAsType(source, R.id.ll_min_shoudanriqi, "field 'll_min_shoudanriqi'", LinearLayout.class);
        target.tv_min_shoudanriqi = Utils.findRequiredViewAsType(source, R.id.tv_min_shoudanriqi, "field 'tv_min_shoudanriqi'", TextView.class);
        target.ll_max_shoudanriqi = Utils.findRequiredViewAsType(source, R.id.ll_max_shoudanriqi, "field 'll_max_shoudanriqi'", LinearLayout.class);
        target.tv_max_shoudanriqi = Utils.findRequiredViewAsType(source, R.id.tv_max_shoudanriqi, "field 'tv_max_shoudanriqi'", TextView.class);
        // Range rows with typed input (shoudanliangqujian, zongbuhuoliangqujian, zongtuiliang,
        // weibutianshu) each bind a LinearLayout and min and max EditTexts, with no listener.
        target.ll_shoudanliangqujian = Utils.findRequiredViewAsType(source, R.id.ll_shoudanliangqujian, "field 'll_shoudanliangqujian'", LinearLayout.class);
        target.et_min_shoudanliangqujian = Utils.findRequiredViewAsType(source, R.id.et_min_shoudanliangqujian, "field 'et_min_shoudanliangqujian'", EditText.class);
        target.et_max_shoudanliangqujian = Utils.findRequiredViewAsType(source, R.id.et_max_shoudanliangqujian, "field 'et_max_shoudanliangqujian'", EditText.class);
        // Same shape as the shoudanriqi row: outer, min and max LinearLayouts with their
        // TextViews, and listeners only on min and max.
        target.ll_shoucibuhuoriqi = Utils.findRequiredViewAsType(source, R.id.ll_shoucibuhuoriqi, "field 'll_shoucibuhuoriqi'", LinearLayout.class);
        target.ll_min_shoucibuhuoriqi = Utils.findRequiredViewAsType(source, R.id.ll_min_shoucibuhuoriqi, "field 'll_min_shoucibuhuoriqi'", LinearLayout.class);
        target.tv_min_shoucibuhuoriqi = Utils.findRequiredViewAsType(source, R.id.tv_min_shoucibuhuoriqi, "field 'tv_min_shoucibuhuoriqi'", TextView.class);
        target.ll_max_shoucibuhuoriqi = Utils.findRequiredViewAsType(source, R.id.ll_max_shoucibuhuoriqi, "field 'll_max_shoucibuhuoriqi'", LinearLayout.class);
        target.tv_max_shoucibuhuoriqi = Utils.findRequiredViewAsType(source, R.id.tv_max_shoucibuhuoriqi, "field 'tv_max_shoucibuhuoriqi'", TextView.class);
        target.ll_zongbuhuoliangqujian = Utils.findRequiredViewAsType(source, R.id.ll_zongbuhuoliangqujian, "field 'll_zongbuhuoliangqujian'", LinearLayout.class);
        target.et_min_zongbuhuoliangqujian = Utils.findRequiredViewAsType(source, R.id.et_min_zongbuhuoliangqujian, "field 'et_min_zongbuhuoliangqujian'", EditText.class);
        target.et_max_zongbuhuoliangqujian = Utils.findRequiredViewAsType(source, R.id.et_max_zongbuhuoliangqujian, "field 'et_max_zongbuhuoliangqujian'", EditText.class);
        target.ll_zongtuiliang = Utils.findRequiredViewAsType(source, R.id.ll_zongtuiliang, "field 'll_zongtuiliang'", LinearLayout.class);
        target.et_min_zongtuiliang = Utils.findRequiredViewAsType(source, R.id.et_min_zongtuiliang, "field 'et_min_zongtuiliang'", EditText.class);
        target.et_max_zongtuiliang = Utils.findRequiredViewAsType(source, R.id.et_max_zongtuiliang, "field 'et_max_zongtuiliang'", EditText.class);
        target.ll_weibutianshu = Utils.findRequiredViewAsType(source, R.id.ll_weibutianshu, "field 'll_weibutianshu'", LinearLayout.class);
        target.et_min_weibutianshu = Utils.findRequiredViewAsType(source, R.id.et_min_weibutianshu, "field 'et_min_weibutianshu'", EditText.class);
        target.et_max_weibutianshu = Utils.findRequiredViewAsType(source, R.id.et_max_weibutianshu, "field 'et_max_weibutianshu'", EditText.class);
        // danjuxiaoshou and yewuleixing bind the TagFlowLayout first, then a TextView arrow, then
        // the MylinearLayout row. The rows get listeners like the other MylinearLayout sections.
        target.gv_goods_search_danjuxiaoshou = Utils.findRequiredViewAsType(source, R.id.gv_goods_search_danjuxiaoshou, "field 'gv_goods_search_danjuxiaoshou'", TagFlowLayout.class);
        target.tv_goods_search_danjuxiaoshou_arrow = Utils.findRequiredViewAsType(source, R.id.tv_goods_search_danjuxiaoshou_arrow, "field 'tv_goods_search_danjuxiaoshou_arrow'", TextView.class);
        target.ll_goods_search_danjuxiaoshou = Utils.findRequiredViewAsType(source, R.id.ll_goods_search_danjuxiaoshou, "field 'll_goods_search_danjuxiaoshou'", MylinearLayout.class);
        target.gv_goods_search_yewuleixing = Utils.findRequiredViewAsType(source, R.id.gv_goods_search_yewuleixing, "field 'gv_goods_search_yewuleixing'", TagFlowLayout.class);
        target.tv_goods_search_yewuleixing_arrow = Utils.findRequiredViewAsType(source, R.id.tv_goods_search_yewuleixing_arrow, "field 'tv_goods_search_yewuleixing_arrow'", TextView.class);
        // Final typed field. Any field added to the activity needs its own line here and a
        // matching null in unbind.
        target.ll_goods_search_yewuleixing = Utils.findRequiredViewAsType(source, R.id.ll_goods_search_yewuleixing, "field 'll_goods_search_yewuleixing'", MylinearLayout.class);
        // Second lookup of ll_min_shoudanriqi, now with findRequiredView, which skips the cast and
        // returns a plain View. It still throws if the id is missing, and the quoted text names
        // the activity method the click will reach.
        view_ll_min_shoudanriqi = Utils.findRequiredView(source, R.id.ll_min_shoudanriqi, "method 'll_min_shoudanriqi'");
        // The library's DebouncingOnClickListener shares one flag across all its instances. A
        // click clears the flag, posts a task to the main thread that sets it again, and runs
        // doClick; clicks that arrive while the flag is clear are dropped. Example: tap this row
        // and then the cancel button before that task runs, and only ll_min_shoudanriqi runs while
        // the cancel tap is lost.
        view_ll_min_shoudanriqi.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // target here is the constructor's final parameter, so the listener keeps a strong
                // reference to the activity for as long as the view holds it. The argument v is
                // ignored, which is why the activity method takes no parameters.
                target.ll_min_shoudanriqi();
            }
        });
        // The max date row mirrors the min row but calls a separate method, so the activity can
        // tell which end of the range was tapped.
        view_ll_max_shoudanriqi = Utils.findRequiredView(source, R.id.ll_max_shoudanriqi, "method 'll_max_shoudanriqi'");
        view_ll_max_shoudanriqi.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.ll_max_shoudanriqi();
            }
        });
        // The shoucibuhuoriqi pair repeats the min and max listener pattern of the shoudanriqi
        // pair, each end with its own method.
        view_ll_min_shoucibuhuoriqi = Utils.findRequiredView(source, R.id.ll_min_shoucibuhuoriqi, "method 'll_min_shoucibuhuoriqi'");
        view_ll_min_shoucibuhuoriqi.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.ll_min_shoucibuhuoriqi();
            }
        });
        view_ll_max_shoucibuhuoriqi = Utils.findRequiredView(source, R.id.ll_max_shoucibuhuoriqi, "method 'll_max_shoucibuhuoriqi'");
        view_ll_max_shoucibuhuoriqi.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.ll_max_shoucibuhuoriqi();
            }
        });
        // ll_birth1 uses the same name for its view and its method. The next three listeners pair
        // an ll_ view with a tv_ method.
        view_ll_birth1 = Utils.findRequiredView(source, R.id.ll_birth1, "method 'll_birth1'");
        view_ll_birth1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.ll_birth1();
            }
        });
        // The view is ll_birth2 but the method called is tv_birth2. The quoted string follows the
        // method name, so renaming the method means changing both this text and the call.
        view_ll_birth2 = Utils.findRequiredView(source, R.id.ll_birth2, "method 'tv_birth2'");
        view_ll_birth2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.tv_birth2();
            }
        });
        // ll_fa1 calls tv_fa1, and ll_fa2 calls tv_fa2 in the same way.
        view_ll_fa1 = Utils.findRequiredView(source, R.id.ll_fa1, "method 'tv_fa1'");
        view_ll_fa1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.tv_fa1();
            }
        });
        view_ll_fa2 = Utils.findRequiredView(source, R.id.ll_fa2, "method 'tv_fa2'");
        view_ll_fa2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.tv_fa2();
            }
        });
        // Supplier, brand, year, season, usingfunds, profess, class and color call methods ending
        // in Onclick, and area ends in OnClick. The other rows call a method named after the row,
        // except subject, whose method is ll_good_search_subject without the s.
        view_ll_goods_search_supplier = Utils.findRequiredView(source, R.id.ll_goods_search_supplier, "method 'll_goods_search_supplierOnclick'");
        view_ll_goods_search_supplier.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.ll_goods_search_supplierOnclick();
            }
        });
        // Listeners are independent of one another, so their order only decides which missing id
        // is reported first and which views already have listeners when a lookup throws.
        view_ll_goods_search_out = Utils.findRequiredView(source, R.id.ll_goods_search_out, "method 'll_goods_search_out'");
        view_ll_goods_search_out.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.ll_goods_search_out();
            }
        });
        view_ll_goods_search_inshop = Utils.findRequiredView(source, R.id.ll_goods_search_inshop, "method 'll_goods_search_inshop'");
        view_ll_goods_search_inshop.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.ll_goods_search_inshop();
            }
        });
        // Attached to the same object stored in ll_goods_search_add. A View holds a single click
        // listener, so activity code calling setOnClickListener on that field would replace this
        // one and lose the debounce.
        view_ll_goods_search_add = Utils.findRequiredView(source, R.id.ll_goods_search_add, "method 'll_goods_search_add'");
        view_ll_goods_search_add.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.ll_goods_search_add();
            }
        });
        view_ll_goods_search_shop = Utils.findRequiredView(source, R.id.ll_goods_search_shop, "method 'll_goods_search_shop'");
        view_ll_goods_search_shop.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.ll_goods_search_shop();
            }
        });
        view_ll_goods_search_style = Utils.findRequiredView(source, R.id.ll_goods_search_style, "method 'll_goods_search_style'");
        view_ll_goods_search_style.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.ll_goods_search_style();
            }
        });
        view_ll_goods_search_crea = Utils.findRequiredView(source, R.id.ll_goods_search_crea, "method 'll_goods_search_crea'");
        view_ll_goods_search_crea.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.ll_goods_search_crea();
            }
        });
        view_ll_goods_search_type = Utils.findRequiredView(source, R.id.ll_goods_search_type, "method 'll_goods_search_type'");
        view_ll_goods_search_type.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.ll_goods_search_type();
            }
        });
        // The danjuxiaoshou and yewuleixing rows are wired like the earlier MylinearLayout rows,
        // even though their arrow views are TextViews.
        view_ll_goods_search_danjuxiaoshou = Utils.findRequiredView(source, R.id.ll_goods_search_danjuxiaoshou, "method 'll_goods_search_danjuxiaoshou'");
        view_ll_goods_search_danjuxiaoshou.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.ll_goods_search_danjuxiaoshou();
            }
        });
        view_ll_goods_search_yewuleixing = Utils.findRequiredView(source, R.id.ll_goods_search_yewuleixing, "method 'll_goods_search_yewuleixing'");
        view_ll_goods_search_yewuleixing.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.ll_goods_search_yewuleixing();
            }
        });
        // Row ll_goods_search_subject calls method ll_good_search_subject, and the method name
        // must keep that spelling unless this call changes with it.
        view_ll_goods_search_subject = Utils.findRequiredView(source, R.id.ll_goods_search_subject, "method 'll_good_search_subject'");
        view_ll_goods_search_subject.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // As with every handler here, the call runs on the main thread, because View click
                // callbacks are delivered there. The activity method can therefore touch the bound
                // views directly.
                target.ll_good_search_subject();
            }
        });
        view_ll_goods_search_ware = Utils.findRequiredView(source, R.id.ll_goods_search_ware, "method 'll_goods_search_ware'");
        view_ll_goods_search_ware.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.ll_goods_search_ware();
            }
        });
        view_ll_goods_search_brand = Utils.findRequiredView(source, R.id.ll_goods_search_brand, "method 'll_goods_search_brandOnclick'");
        view_ll_goods_search_brand.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.ll_goods_search_brandOnclick();
            }
        });
        view_ll_goods_search_year = Utils.findRequiredView(source, R.id.ll_goods_search_year, "method 'll_goods_search_yearOnclick'");
        view_ll_goods_search_year.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.ll_goods_search_yearOnclick();
            }
        });
        view_ll_goods_search_season = Utils.findRequiredView(source, R.id.ll_goods_search_season, "method 'll_goods_search_seasonOnclick'");
        view_ll_goods_search_season.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.ll_goods_search_seasonOnclick();
            }
        });
        view_ll_goods_search_usingfunds = Utils.findRequiredView(source, R.id.ll_goods_search_usingfunds, "method 'll_goods_search_usingfundsOnclick'");
        view_ll_goods_search_usingfunds.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.ll_goods_search_usingfundsOnclick();
            }
        });
        view_ll_goods_search_profess = Utils.findRequiredView(source, R.id.ll_goods_search_profess, "method 'll_goods_search_professOnclick'");
        view_ll_goods_search_profess.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.ll_goods_search_professOnclick();
            }
        });
        // in and batch rows are bound to listeners, although their sections have no arrow view.
        view_ll_goods_search_in = Utils.findRequiredView(source, R.id.ll_goods_search_in, "method 'll_goods_search_in'");
        view_ll_goods_search_in.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.ll_goods_search_in();
            }
        });
        view_ll_goods_search_batch = Utils.findRequiredView(source, R.id.ll_goods_search_batch, "method 'll_goods_search_batch'");
        view_ll_goods_search_batch.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.ll_goods_search_batch();
            }
        });
        view_ll_goods_search_class = Utils.findRequiredView(source, R.id.ll_goods_search_class, "method 'll_goods_search_classOnclick'");
        view_ll_goods_search_class.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.ll_goods_search_classOnclick();
            }
        });
        view_ll_goods_search_color = Utils.findRequiredView(source, R.id.ll_goods_search_color, "method 'll_goods_search_colorOnclick'");
        view_ll_goods_search_color.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.ll_goods_search_colorOnclick();
            }
        });
        // The area row calls ll_goods_search_areaOnClick with a capital C, unlike the Onclick
        // spelling used by the other sections.
        view_ll_goods_search_area = Utils.findRequiredView(source, R.id.ll_goods_search_area, "method 'll_goods_search_areaOnClick'");
        view_ll_goods_search_area.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.ll_goods_search_areaOnClick();
            }
        });
        // The buttons share the debounce flag with every row. A double tap on ok inside one
        // main-thread turn runs btn_goods_search_okOnclick only once.
        view_btn_goods_search_ok = Utils.findRequiredView(source, R.id.btn_goods_search_ok, "method 'btn_goods_search_okOnclick'");
        view_btn_goods_search_ok.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.btn_goods_search_okOnclick();
            }
        });
        // Cancel uses the same debounce. A cancel tap made before the re-enable task from a
        // previous tap has run is dropped, not queued.
        view_btn_goods_search_cancel = Utils.findRequiredView(source, R.id.btn_goods_search_cancel, "method 'btn_goods_search_cancelOnclick'");
        view_btn_goods_search_cancel.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.btn_goods_search_cancelOnclick();
            }
        });
        // Reset is attached last, so an exception at any earlier lookup leaves reset with no
        // listener at all.
        view_btn_goods_search_reset = Utils.findRequiredView(source, R.id.btn_goods_search_reset, "method 'btn_goods_search_resetOnclick'");
        view_btn_goods_search_reset.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.btn_goods_search_resetOnclick();
            }
        });
    }

    /**
     * Releases everything the constructor set up. Afterwards every bound activity field is null
     * and taps no longer reach the activity.
     */
    @Override
    public void unbind() {
        // Copied to a local so the activity fields can still be cleared after this.target is set
        // to null below.
        SSBCDeatilSearchActivity target = this.target;
        // A second call finds the target already null and throws IllegalStateException. Callers
        // must unbind at most once, because no path returns quietly.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the field work, so this binding object stops referencing the activity and
        // any later unbind is rejected.
        this.target = null;

        // Nulls every field the constructor assigned, in the same order, so the activity stops
        // referencing its views. Activity code that uses any of these fields after unbind gets
        // null and throws NullPointerException on use.
        target.toolbar = null;
        target.tv_center = null;
        target.tv_save = null;
        target.tv_goods_search_add_arrow = null;
        target.gv_goods_search_add = null;
        target.ll_goods_search_add = null;
        target.tv_goods_search_ware_arrow = null;
        target.gv_goods_search_ware = null;
        target.ll_goods_search_ware = null;
        target.tv_goods_search_supplier_arrow = null;
        target.iv_goods_search_supplier_arrow = null;
        target.gv_goods_search_supplier = null;
        target.ll_goods_search_supplier = null;
        target.iv_goods_search_brand_arrow = null;
        target.gv_goods_search_brand = null;
        target.ll_goods_search_brand = null;
        target.iv_goods_search_year_arrow = null;
        target.gv_goods_search_year = null;
        target.ll_goods_search_year = null;
        target.iv_goods_search_season_arrow = null;
        target.gv_goods_search_season = null;
        target.ll_goods_search_season = null;
        target.iv_goods_search_class_arrow = null;
        target.gv_goods_search_class = null;
        target.ll_goods_search_class = null;
        target.iv_goods_search_color_arrow = null;
        target.gv_goods_search_color = null;
        target.ll_goods_search_color = null;
        target.iv_goods_search_usingfunds_arrow = null;
        target.gv_goods_search_usingfunds = null;
        target.ll_goods_search_usingfunds = null;
        // The button fields are cleared here, and their listener copies are cleared with the other
        // listeners further down.
        target.btn_goods_search_ok = null;
        target.btn_goods_search_cancel = null;
        target.btn_goods_search_reset = null;
        target.iv_goods_search_areaArrow = null;
        target.gv_goods_search_area = null;
        target.ll_goods_search_area = null;
        target.iv_goods_search_area_profess = null;
        target.gv_goods_search_profess = null;
        target.ll_goods_search_profess = null;
        target.gv_goods_search_batch = null;
        target.ll_goods_search_batch = null;
        target.gv_goods_search_crea = null;
        target.tv_goods_search_crea = null;
        target.ll_goods_search_crea = null;
        target.gv_goods_search_style = null;
        target.ll_goods_search_style = null;
        target.gv_goods_search_subject = null;
        target.tv_goods_search_subject = null;
        target.ll_goods_search_subject = null;
        target.gv_goods_search_shop = null;
        target.ll_goods_search_shop = null;
        target.gv_goods_search_in = null;
        target.ll_goods_search_in = null;
        target.gv_goods_search_type = null;
        target.tv_goods_search_type = null;
        target.ll_goods_search_type = null;
        target.gv_goods_search_out = null;
        target.ll_goods_search_out = null;
        target.gv_goods_search_inshop = null;
        target.ll_goods_search_inshop = null;
        // Fields whose names differ from their ids, such as ll_good_search_fa and
        // ll_good_search_birthday, are cleared by their field names.
        target.ll_good_search_fa = null;
        target.tv_goods_search_fa = null;
        target.tv_birth1 = null;
        target.tv_birth2 = null;
        target.tv_fa1 = null;
        target.tv_fa2 = null;
        target.ll_birth1 = null;
        target.ll_birth2 = null;
        target.tv_goods_search_birthday = null;
        target.ll_good_search_birthday = null;
        target.ll_fa1 = null;
        target.ll_fa2 = null;
        // The quantity, amount and range EditTexts are released here. Text typed into them stays
        // in the views but can no longer be reached through the activity.
        target.tv_quantity = null;
        target.et_quantity1 = null;
        target.et_quantity2 = null;
        target.ll_quantity = null;
        target.tv_amount = null;
        target.et_amount1 = null;
        target.et_amount2 = null;
        target.ll_amount = null;
        target.tv_quantity2 = null;
        target.et_quantity12 = null;
        target.et_quantity22 = null;
        target.ll_quantity2 = null;
        target.tv_amount2 = null;
        target.et_amount12 = null;
        target.et_amount22 = null;
        target.ll_amount2 = null;
        target.ll_shoudanriqi = null;
        target.ll_min_shoudanriqi = null;
        target.tv_min_shoudanriqi = null;
        target.ll_max_shoudanriqi = null;
        target.tv_max_shoudanriqi = null;
        target.ll_shoudanliangqujian = null;
        target.et_min_shoudanliangqujian = null;
        target.et_max_shoudanliangqujian = null;
        target.ll_shoucibuhuoriqi = null;
        target.ll_min_shoucibuhuoriqi = null;
        target.tv_min_shoucibuhuoriqi = null;
        target.ll_max_shoucibuhuoriqi = null;
        target.tv_max_shoucibuhuoriqi = null;
        target.ll_zongbuhuoliangqujian = null;
        target.et_min_zongbuhuoliangqujian = null;
        target.et_max_zongbuhuoliangqujian = null;
        target.ll_zongtuiliang = null;
        target.et_min_zongtuiliang = null;
        target.et_max_zongtuiliang = null;
        target.ll_weibutianshu = null;
        target.et_min_weibutianshu = null;
        target.et_max_weibutianshu = null;
        target.gv_goods_search_danjuxiaoshou = null;
        target.tv_goods_search_danjuxiaoshou_arrow = null;
        target.ll_goods_search_danjuxiaoshou = null;
        target.gv_goods_search_yewuleixing = null;
        target.tv_goods_search_yewuleixing_arrow = null;
        // Last activity field. A field added to the constructor without a matching null here keeps
        // its view reachable after unbind.
        target.ll_goods_search_yewuleixing = null;

        // Removing the listener drops the anonymous object that captured the activity, so this
        // view no longer keeps the activity reachable. It can run after the activity fields are
        // nulled, because it uses this class's own copies.
        view_ll_min_shoudanriqi.setOnClickListener(null);
        // Nulling the copy lets this binding object stop referencing the view as well.
        view_ll_min_shoudanriqi = null;
        view_ll_max_shoudanriqi.setOnClickListener(null);
        view_ll_max_shoudanriqi = null;
        view_ll_min_shoucibuhuoriqi.setOnClickListener(null);
        view_ll_min_shoucibuhuoriqi = null;
        view_ll_max_shoucibuhuoriqi.setOnClickListener(null);
        view_ll_max_shoucibuhuoriqi = null;
        view_ll_birth1.setOnClickListener(null);
        view_ll_birth1 = null;
        // Removes the listener that calls tv_birth2. The tv_birth2 field itself was already nulled
        // above.
        view_ll_birth2.setOnClickListener(null);
        view_ll_birth2 = null;
        view_ll_fa1.setOnClickListener(null);
        view_ll_fa1 = null;
        view_ll_fa2.setOnClickListener(null);
        view_ll_fa2 = null;
        view_ll_goods_search_supplier.setOnClickListener(null);
        view_ll_goods_search_supplier = null;
        view_ll_goods_search_out.setOnClickListener(null);
        view_ll_goods_search_out = null;
        view_ll_goods_search_inshop.setOnClickListener(null);
        view_ll_goods_search_inshop = null;
        view_ll_goods_search_add.setOnClickListener(null);
        view_ll_goods_search_add = null;
        view_ll_goods_search_shop.setOnClickListener(null);
        view_ll_goods_search_shop = null;
        view_ll_goods_search_style.setOnClickListener(null);
        view_ll_goods_search_style = null;
        view_ll_goods_search_crea.setOnClickListener(null);
        view_ll_goods_search_crea = null;
        view_ll_goods_search_type.setOnClickListener(null);
        view_ll_goods_search_type = null;
        view_ll_goods_search_danjuxiaoshou.setOnClickListener(null);
        view_ll_goods_search_danjuxiaoshou = null;
        view_ll_goods_search_yewuleixing.setOnClickListener(null);
        view_ll_goods_search_yewuleixing = null;
        // The subject listener, which calls ll_good_search_subject, is removed like the others. A
        // tap after this is handled by no listener.
        view_ll_goods_search_subject.setOnClickListener(null);
        view_ll_goods_search_subject = null;
        view_ll_goods_search_ware.setOnClickListener(null);
        view_ll_goods_search_ware = null;
        view_ll_goods_search_brand.setOnClickListener(null);
        view_ll_goods_search_brand = null;
        view_ll_goods_search_year.setOnClickListener(null);
        view_ll_goods_search_year = null;
        view_ll_goods_search_season.setOnClickListener(null);
        view_ll_goods_search_season = null;
        view_ll_goods_search_usingfunds.setOnClickListener(null);
        view_ll_goods_search_usingfunds = null;
        view_ll_goods_search_profess.setOnClickListener(null);
        view_ll_goods_search_profess = null;
        view_ll_goods_search_in.setOnClickListener(null);
        view_ll_goods_search_in = null;
        view_ll_goods_search_batch.setOnClickListener(null);
        view_ll_goods_search_batch = null;
        view_ll_goods_search_class.setOnClickListener(null);
        view_ll_goods_search_class = null;
        view_ll_goods_search_color.setOnClickListener(null);
        view_ll_goods_search_color = null;
        view_ll_goods_search_area.setOnClickListener(null);
        view_ll_goods_search_area = null;
        // After this, taps on ok do nothing. A re-enable task the debouncer has already posted
        // still runs, but it only resets the shared flag.
        view_btn_goods_search_ok.setOnClickListener(null);
        view_btn_goods_search_ok = null;
        view_btn_goods_search_cancel.setOnClickListener(null);
        view_btn_goods_search_cancel = null;
        // Last listener removed. Adding a listener in the constructor requires a new view_ field
        // and a matching pair of lines here, or that view keeps calling the activity after unbind.
        view_btn_goods_search_reset.setOnClickListener(null);
        view_btn_goods_search_reset = null;
    }
}
