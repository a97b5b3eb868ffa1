/*
 * Connects a GoodsSearchActivity to its inflated layout. The constructor looks up each required
 * view by resource id and stores it in the activity's view fields. It also attaches debounced
 * click listeners that forward taps to no-argument methods on the activity. Every view that gets a
 * listener is also kept in this binder's own fields, so unbind can detach that listener later. The
 * activity's fields stay filled from construction until unbind. Construction must follow layout
 * inflation, and unbind may run only once because a second call throws.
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
 * Implements ButterKnife's Unbinder, so whoever creates this instance keeps it and calls unbind
 * when the activity's views are torn down.
 */
public class GoodsSearchActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled in unbind. A null value marks a binder that has already
     * been unbound, which is how unbind detects a repeated call.
     */
    private GoodsSearchActivity target;

    /**
     * Each of these holds the exact View that received a click listener. It is kept only so unbind
     * can remove that listener, and it is written once in the constructor and nulled in unbind.
     */
    private View llGoodsSearchPatternView;
    private View llGoodsdatesbricIdsView;
    private View llGoodsSearchDesignerIdsView;
    private View llStockTypeView;
    private View llBirth1View;
    private View llBirth2View;
    private View llGoodsSearchLevelView;
    private View llShanghuo1View;
    private View llShanghuo2View;
    private View llFa1View;
    private View llFa2View;
    private View llGoodsSearchSupplierView;
    private View llGoodsSearchOutView;
    private View llGoodsSearchInshopView;
    private View llGoodsSearchAddView;
    private View llGoodsSearchShopXiaxiandianView;
    private View llGoodsSearchShopView;
    private View llGoodsSearchStyleView;
    private View llGoodsSearchCreaView;
    private View llGoodsSearchTypeView;
    private View llGoodsSearchKucuntypeView;
    private View llGoodsSearchSubjectView;
    private View llGoodsSearchWareView;
    private View llGoodsSearchChangjiaView;
    private View llGoodsSearchBrandView;
    private View llGoodsSearchYearView;
    private View llGoodsSearchSeasonView;
    private View llGoodsSearchUsingfundsView;
    private View llGoodsSearchProfessView;
    private View llGoodsSearchInView;
    private View llGoodsSearchBatchView;
    private View llGoodsSearchSerialView;
    private View llGoodsSearchGenderView;
    private View llGoodsSearchStyletypeView;
    private View llGoodsSearchElementView;
    private View llGoodsSearchClassView;
    private View llGoodsSearchColorView;
    private View llGoodsSearchAreaView;
    /**
     * The three button views are stored as plain View even though the activity's fields hold them
     * as Button, because removing a listener needs nothing beyond View.
     */
    private View btnGoodsSearchOkView;
    private View btnGoodsSearchCancelView;
    private View btnGoodsSearchResetView;

    /**
     * Convenience constructor that searches from the window's decor view, the root of the whole
     * window, so any view in the activity's layout can be found, the toolbar included.
     */
    public GoodsSearchActivity_ViewBinding(GoodsSearchActivity target) {
        // The lookups that follow throw unless the layout has already been inflated into this
        // window, so this constructor must run after setContentView.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Does every lookup eagerly. A missing id, or a view of the wrong class, throws
     * IllegalStateException before the constructor returns, so a partly bound binder is never
     * handed back. The description strings passed to Utils appear only in those exception
     * messages, naming the field or method that needed the view.
     */
    public GoodsSearchActivity_ViewBinding(final GoodsSearchActivity target, View source) {
        // Stored so unbind has the activity to clear. The anonymous listeners below capture the
        // final parameter target, not this field.
        this.target = target;

        // Scratch variable reused by every block that needs the raw View for a listener. Each
        // block overwrites it, so it only means something right after the findRequiredView that
        // sets it.
        View view;
        // findRequiredViewAsType looks up the view and checks its class in one step. The class
        // here is the AndroidX Toolbar, so a platform Toolbar at this id would fail the check and
        // throw.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tv_center = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tv_center'", TextView.class);
        target.tv_save = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tv_save'", TextView.class);
        // Bound with findRequiredView and no class argument, so the field receives a plain View
        // and no type check is made.
        target.view_pop_hold = Utils.findRequiredView(source, R.id.view_pop_hold, "field 'view_pop_hold'");
        target.tv_goods_search_add_arrow = Utils.findRequiredViewAsType(source, R.id.tv_goods_search_add_arrow, "field 'tv_goods_search_add_arrow'", TextView.class);
        // Most sections bind a repeating group: an arrow view (TextView or ImageView), a
        // TagFlowLayout and an enclosing MylinearLayout. Each of these is looked up independently
        // from source, so nothing here depends on how they are nested in the layout.
        target.gv_goods_search_add = Utils.findRequiredViewAsType(source, R.id.gv_goods_search_add, "field 'gv_goods_search_add'", TagFlowLayout.class);
        // This container is looked up again further down to attach its click listener. Both
        // lookups resolve the same id to the first matching view, so the field and the listener
        // end up on one object.
        target.ll_goods_search_add = Utils.findRequiredViewAsType(source, R.id.ll_goods_search_add, "field 'll_goods_search_add'", MylinearLayout.class);
        target.tv_goods_search_ware_arrow = Utils.findRequiredViewAsType(source, R.id.tv_goods_search_ware_arrow, "field 'tv_goods_search_ware_arrow'", TextView.class);
        target.gv_goods_search_ware = Utils.findRequiredViewAsType(source, R.id.gv_goods_search_ware, "field 'gv_goods_search_ware'", TagFlowLayout.class);
        target.ll_goods_search_ware = Utils.findRequiredViewAsType(source, R.id.ll_goods_search_ware, "field 'll_goods_search_ware'", MylinearLayout.class);
        target.tv_goods_search_changjia_arrow = Utils.findRequiredViewAsType(source, R.id.tv_goods_search_changjia_arrow, "field 'tv_goods_search_changjia_arrow'", TextView.class);
        target.gv_goods_search_changjia = Utils.findRequiredViewAsType(source, R.id.gv_goods_search_changjia, "field 'gv_goods_search_changjia'", TagFlowLayout.class);
        target.ll_goods_search_changjia = Utils.findRequiredViewAsType(source, R.id.ll_goods_search_changjia, "field 'll_goods_search_changjia'", MylinearLayout.class);
        // This section binds no arrow view, and its container comes before its TagFlowLayout. The
        // order among these field lookups has no effect, since none of them reads another.
        target.ll_goods_search_level = Utils.findRequiredViewAsType(source, R.id.ll_goods_search_level, "field 'll_goods_search_level'", MylinearLayout.class);
        target.gv_goods_search_level = Utils.findRequiredViewAsType(source, R.id.gv_goods_search_level, "field 'gv_goods_search_level'", TagFlowLayout.class);
        target.tv_goods_search_supplier_arrow = Utils.findRequiredViewAsType(source, R.id.tv_goods_search_supplier_arrow, "field 'tv_goods_search_supplier_arrow'", TextView.class);
        // Supplier is the one section that binds both a TextView arrow and an ImageView arrow,
        // under two separate ids.
        target.iv_goods_search_supplier_arrow = Utils.findRequiredViewAsType(source, R.id.iv_goods_search_supplier_arrow, "field 'iv_goods_search_supplier_arrow'", ImageView.class);
        target.gv_goods_search_supplier = Utils.findRequiredViewAsType(source, R.id.gv_goods_search_supplier, "field 'gv_goods_search_supplier'", TagFlowLayout.class);
        target.ll_goods_search_supplier = Utils.findRequiredViewAsType(source, R.id.ll_goods_search_supplier, "field 'll_goods_search_supplier'", MylinearLayout.class);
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
        target.btn_goods_search_ok = Utils.findRequiredViewAsType(source, R.id.btn_goods_search_ok, "field 'btn_goods_search_ok'", Button.class);
        target.btn_goods_search_cancel = Utils.findRequiredViewAsType(source, R.id.btn_goods_search_cancel, "field 'btn_goods_search_cancel'", Button.class);
        target.btn_goods_search_reset = Utils.findRequiredViewAsType(source, R.id.btn_goods_search_reset, "field 'btn_goods_search_reset'", Button.class);
        // The field name and the resource id differ here: the field is iv_goods_search_areaArrow
        // while the id is iv_goods_search_area_arrow. When renaming, search for the field name and
        // the id separately. The description string follows the field name.
        target.iv_goods_search_areaArrow = Utils.findRequiredViewAsType(source, R.id.iv_goods_search_area_arrow, "field 'iv_goods_search_areaArrow'", ImageView.class);
        target.gv_goods_search_area = Utils.findRequiredViewAsType(source, R.id.gv_goods_search_area, "field 'gv_goods_search_area'", TagFlowLayout.class);
        target.ll_goods_search_area = Utils.findRequiredViewAsType(source, R.id.ll_goods_search_area, "field 'll_goods_search_area'", MylinearLayout.class);
        target.iv_goods_search_area_profess = Utils.findRequiredViewAsType(source, R.id.iv_goods_search_area_profess, "field 'iv_goods_search_area_profess'", ImageView.class);
        target.gv_goods_search_profess = Utils.findRequiredViewAsType(source, R.id.gv_goods_search_profess, "field 'gv_goods_search_profess'", TagFlowLayout.class);
        target.ll_goods_search_profess = Utils.findRequiredViewAsType(source, R.id.ll_goods_search_profess, "field 'll_goods_search_profess'", MylinearLayout.class);
        target.gv_goods_search_batch = Utils.findRequiredViewAsType(source, R.id.gv_goods_search_batch, "field 'gv_goods_search_batch'", TagFlowLayout.class);
        target.ll_goods_search_batch = Utils.findRequiredViewAsType(source, R.id.ll_goods_search_batch, "field 'll_goods_search_batch'", MylinearLayout.class);
        target.gv_goods_search_serial = Utils.findRequiredViewAsType(source, R.id.gv_goods_search_serial, "field 'gv_goods_search_serial'", TagFlowLayout.class);
        target.ll_goods_search_serial = Utils.findRequiredViewAsType(source, R.id.ll_goods_search_serial, "field 'll_goods_search_serial'", MylinearLayout.class);
        // Unlike the tag sections, the warehouse position row is a plain LinearLayout holding an
        // EditText, and this binder gives it no click listener.
        target.ll_warehousePosition = Utils.findRequiredViewAsType(source, R.id.ll_warehousePosition, "field 'll_warehousePosition'", LinearLayout.class);
        target.et_warehousePosition = Utils.findRequiredViewAsType(source, R.id.et_warehousePosition, "field 'et_warehousePosition'", EditText.class);
        target.gv_goods_search_gender = Utils.findRequiredViewAsType(source, R.id.gv_goods_search_gender, "field 'gv_goods_search_gender'", TagFlowLayout.class);
        target.ll_goods_search_gender = Utils.findRequiredViewAsType(source, R.id.ll_goods_search_gender, "field 'll_goods_search_gender'", MylinearLayout.class);
        target.gv_goods_search_styletype = Utils.findRequiredViewAsType(source, R.id.gv_goods_search_styletype, "field 'gv_goods_search_styletype'", TagFlowLayout.class);
        target.ll_goods_search_styletype = Utils.findRequiredViewAsType(source, R.id.ll_goods_search_styletype, "field 'll_goods_search_styletype'", MylinearLayout.class);
        target.gv_goods_search_element = Utils.findRequiredViewAsType(source, R.id.gv_goods_search_element, "field 'gv_goods_search_element'", TagFlowLayout.class);
        target.ll_goods_search_element = Utils.findRequiredViewAsType(source, R.id.ll_goods_search_element, "field 'll_goods_search_element'", MylinearLayout.class);
        target.gv_goods_search_pattern = Utils.findRequiredViewAsType(source, R.id.gv_goods_search_pattern, "field 'gv_goods_search_pattern'", TagFlowLayout.class);
        // Combined route for a view that is both a field and a click target. findRequiredView
        // fetches the raw View once, castView checks and casts it for the field, and the same raw
        // reference is kept for unbind. castView throws IllegalStateException if the view is not a
        // MylinearLayout.
        view = Utils.findRequiredView(source, R.id.ll_goods_search_pattern, "field 'll_goods_search_pattern' and method 'll_goods_search_pattern'");
        target.ll_goods_search_pattern = Utils.castView(view, R.id.ll_goods_search_pattern, "field 'll_goods_search_pattern'", MylinearLayout.class);
        llGoodsSearchPatternView = view;
        // DebouncingOnClickListener runs doClick only while a static flag shared by all such
        // listeners is enabled. It then disables the flag and posts a re-enable to the main
        // thread. A second tap that arrives before that post runs is dropped, whether it lands on
        // this view or on any other debounced view. For example, a double tap landing within one
        // frame calls the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Calls through the captured constructor parameter, so nulling this.target in
                // unbind does not stop this call; only removing the listener does. The clicked
                // view p0 is ignored.
                target.ll_goods_search_pattern();
            }
        });
        target.gv_goodsdatesbricIds = Utils.findRequiredViewAsType(source, R.id.gv_goodsdatesbricIds, "field 'gv_goodsdatesbricIds'", TagFlowLayout.class);
        // Same lookup, cast and listener pattern as the block above, with its own id, field and
        // handler.
        view = Utils.findRequiredView(source, R.id.ll_goodsdatesbricIds, "field 'll_goodsdatesbricIds' and method 'll_goodsdatesbricIds'");
        target.ll_goodsdatesbricIds = Utils.castView(view, R.id.ll_goodsdatesbricIds, "field 'll_goodsdatesbricIds'", MylinearLayout.class);
        llGoodsdatesbricIdsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ll_goodsdatesbricIds();
            }
        });
        // The TagFlowLayout is bound first as an ordinary field. Of the pair, only the container
        // gets a click listener from this binder.
        target.gv_goods_search_designerIds = Utils.findRequiredViewAsType(source, R.id.gv_goods_search_designerIds, "field 'gv_goods_search_designerIds'", TagFlowLayout.class);
        view = Utils.findRequiredView(source, R.id.ll_goods_search_designerIds, "field 'll_goods_search_designerIds' and method 'll_goods_search_designerIds'");
        target.ll_goods_search_designerIds = Utils.castView(view, R.id.ll_goods_search_designerIds, "field 'll_goods_search_designerIds'", MylinearLayout.class);
        llGoodsSearchDesignerIdsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ll_goods_search_designerIds();
            }
        });
        // The crea, subject, type and kucuntype sections each bind a TextView alongside their
        // TagFlowLayout and container. Their containers get listeners further down through
        // separate lookups.
        target.gv_goods_search_crea = Utils.findRequiredViewAsType(source, R.id.gv_goods_search_crea, "field 'gv_goods_search_crea'", TagFlowLayout.class);
        target.tv_goods_search_crea = Utils.findRequiredViewAsType(source, R.id.tv_goods_search_crea, "field 'tv_goods_search_crea'", TextView.class);
        target.ll_goods_search_crea = Utils.findRequiredViewAsType(source, R.id.ll_goods_search_crea, "field 'll_goods_search_crea'", MylinearLayout.class);
        target.gv_goods_search_style = Utils.findRequiredViewAsType(source, R.id.gv_goods_search_style, "field 'gv_goods_search_style'", TagFlowLayout.class);
        target.ll_goods_search_style = Utils.findRequiredViewAsType(source, R.id.ll_goods_search_style, "field 'll_goods_search_style'", MylinearLayout.class);
        target.gv_goods_search_subject = Utils.findRequiredViewAsType(source, R.id.gv_goods_search_subject, "field 'gv_goods_search_subject'", TagFlowLayout.class);
        target.tv_goods_search_subject = Utils.findRequiredViewAsType(source, R.id.tv_goods_search_subject, "field 'tv_goods_search_subject'", TextView.class);
        target.ll_goods_search_subject = Utils.findRequiredViewAsType(source, R.id.ll_goods_search_subject, "field 'll_goods_search_subject'", MylinearLayout.class);
        // Two TagFlowLayouts are bound before their two containers. The pairing exists only in the
        // id names; nothing in this code links a flow layout to a container.
        target.gv_goods_search_shop = Utils.findRequiredViewAsType(source, R.id.gv_goods_search_shop, "field 'gv_goods_search_shop'", TagFlowLayout.class);
        target.gv_goods_search_shop_xiaxiandian = Utils.findRequiredViewAsType(source, R.id.gv_goods_search_shop_xiaxiandian, "field 'gv_goods_search_shop_xiaxiandian'", TagFlowLayout.class);
        target.ll_goods_search_shop = Utils.findRequiredViewAsType(source, R.id.ll_goods_search_shop, "field 'll_goods_search_shop'", MylinearLayout.class);
        target.ll_goods_search_shop_xiaxiandian = Utils.findRequiredViewAsType(source, R.id.ll_goods_search_shop_xiaxiandian, "field 'll_goods_search_shop_xiaxiandian'", MylinearLayout.class);
        target.gv_goods_search_in = Utils.findRequiredViewAsType(source, R.id.gv_goods_search_in, "field 'gv_goods_search_in'", TagFlowLayout.class);
        target.ll_goods_search_in = Utils.findRequiredViewAsType(source, R.id.ll_goods_search_in, "field 'll_goods_search_in'", MylinearLayout.class);
        target.gv_goods_search_type = Utils.findRequiredViewAsType(source, R.id.gv_goods_search_type, "field 'gv_goods_search_type'", TagFlowLayout.class);
        target.tv_goods_search_type = Utils.findRequiredViewAsType(source, R.id.tv_goods_search_type, "field 'tv_goods_search_type'", TextView.class);
        target.ll_goods_search_type = Utils.findRequiredViewAsType(source, R.id.ll_goods_search_type, "field 'll_goods_search_type'", MylinearLayout.class);
        target.gv_goods_search_kucuntype = Utils.findRequiredViewAsType(source, R.id.gv_goods_search_kucuntype, "field 'gv_goods_search_kucuntype'", TagFlowLayout.class);
        target.tv_goods_search_kucuntype = Utils.findRequiredViewAsType(source, R.id.tv_goods_search_kucuntype, "field 'tv_goods_search_kucuntype'", TextView.class);
        target.ll_goods_search_kucuntype = Utils.findRequiredViewAsType(source, R.id.ll_goods_search_kucuntype, "field 'll_goods_search_kucuntype'", MylinearLayout.class);
        target.gv_goods_search_out = Utils.findRequiredViewAsType(source, R.id.gv_goods_search_out, "field 'gv_goods_search_out'", TagFlowLayout.class);
        target.ll_goods_search_out = Utils.findRequiredViewAsType(source, R.id.ll_goods_search_out, "field 'll_goods_search_out'", MylinearLayout.class);
        target.gv_goods_search_inshop = Utils.findRequiredViewAsType(source, R.id.gv_goods_search_inshop, "field 'gv_goods_search_inshop'", TagFlowLayout.class);
        target.ll_goods_search_inshop = Utils.findRequiredViewAsType(source, R.id.ll_goods_search_inshop, "field 'll_goods_search_inshop'", MylinearLayout.class);
        // The field ll_good_search_fa differs from its id ll_goods_search_fa by one letter. The
        // birthday and shanghuo containers below follow the same pattern, so look up the field and
        // the id separately.
        target.ll_good_search_fa = Utils.findRequiredViewAsType(source, R.id.ll_goods_search_fa, "field 'll_good_search_fa'", LinearLayout.class);
        target.tv_goods_search_fa = Utils.findRequiredViewAsType(source, R.id.tv_goods_search_fa, "field 'tv_goods_search_fa'", TextView.class);
        // The birth, shanghuo and fa rows each come as a numbered pair, a TextView and a
        // LinearLayout per number. Those LinearLayouts are bound here as fields and looked up
        // again below for their listeners.
        target.tv_birth1 = Utils.findRequiredViewAsType(source, R.id.tv_birth1, "field 'tv_birth1'", TextView.class);
        target.tv_birth2 = Utils.findRequiredViewAsType(source, R.id.tv_birth2, "field 'tv_birth2'", TextView.class);
        target.tv_fa1 = Utils.findRequiredViewAsType(source, R.id.tv_fa1, "field 'tv_fa1'", TextView.class);
        target.tv_fa2 = Utils.findRequiredViewAsType(source, R.id.tv_fa2, "field 'tv_fa2'", TextView.class);
        target.ll_birth1 = Utils.findRequiredViewAsType(source, R.id.ll_birth1, "field 'll_birth1'", LinearLayout.class);
        target.ll_birth2 = Utils.findRequiredViewAsType(source, R.id.ll_birth2, "field 'll_birth2'", LinearLayout.class);
        target.tv_goods_search_birthday = Utils.findRequiredViewAsType(source, R.id.tv_goods_search_birthday, "field 'tv_goods_search_birthday'", TextView.class);
        target.ll_good_search_birthday = Utils.findRequiredViewAsType(source, R.id.ll_goods_search_birthday, "field 'll_good_search_birthday'", LinearLayout.class);
        target.ll_shanghuo1 = Utils.findRequiredViewAsType(source, R.id.ll_shanghuo1, "field 'll_shanghuo1'", LinearLayout.class);
        target.ll_shanghuo2 = Utils.findRequiredViewAsType(source, R.id.ll_shanghuo2, "field 'll_shanghuo2'", LinearLayout.class);
        target.tv_goods_search_shanghuo = Utils.findRequiredViewAsType(source, R.id.tv_goods_search_shanghuo, "field 'tv_goods_search_shanghuo'", TextView.class);
        target.ll_good_search_shanghuo = Utils.findRequiredViewAsType(source, R.id.ll_goods_search_shanghuo, "field 'll_good_search_shanghuo'", LinearLayout.class);
        target.tv_shanghuo1 = Utils.findRequiredViewAsType(source, R.id.tv_shanghuo1, "field 'tv_shanghuo1'", TextView.class);
        target.tv_shanghuo2 = Utils.findRequiredViewAsType(source, R.id.tv_shanghuo2, "field 'tv_shanghuo2'", TextView.class);
        target.ll_fa1 = Utils.findRequiredViewAsType(source, R.id.ll_fa1, "field 'll_fa1'", LinearLayout.class);
        target.ll_fa2 = Utils.findRequiredViewAsType(source, R.id.ll_fa2, "field 'll_fa2'", LinearLayout.class);
        // The quantity and amount groups, and their copies suffixed 2, each bind a label TextView,
        // two EditTexts and a LinearLayout. This binder attaches no listener to any of them.
        target.tv_quantity = Utils.findRequiredViewAsType(source, R.id.tv_quantity, "field 'tv_quantity'", TextView.class);
        target.et_quantity1 = Utils.findRequiredViewAsType(source, R.id.et_quantity1, "field 'et_quantity1'", EditText.class);
        target.et_quantity2 = Utils.findRequiredViewAsType(source, R.id.et_quantity2, "field 'et_quantity2'", EditText.class);
        target.ll_quantity = Utils.findRequiredViewAsType(source, R.id.ll_quantity, "field 'll_quantity'", LinearLayout.class);
        target.tv_amount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tv_amount'", TextView.class);
        target.et_amount1 = Utils.findRequiredViewAsType(source, R.id.et_amount1, "field 'et_amount1'", EditText.class);
        target.et_amount2 = Utils.findRequiredViewAsType(source, R.id.et_amount2, "field 'et_amount2'", EditText.class);
        target.ll_amount = Utils.findRequiredViewAsType(source, R.id.ll_amount, "field 'll_amount'", LinearLayout.class);
        target.tv_quantity2 = Utils.findRequiredViewAsType(source, R.id.tv_quantity2, "field 'tv_quantity2'", TextView.class);
        target.et_quantity12 = Utils.findRequiredViewAsType(source, R.id.et_quantity12, "field 'et_quantity12'", EditText.class);
        target.et_quantity22 = Utils.findRequiredViewAsType(source, R.id.et_quantity22, "field 'et_quantity22'", EditText.class);
        target.ll_quantity2 = Utils.findRequiredViewAsType(source, R.id.ll_quantity2, "field 'll_quantity2'", LinearLayout.class);
        target.tv_amount2 = Utils.findRequiredViewAsType(source, R.id.tv_amount2, "field 'tv_amount2'", TextView.class);
        target.et_amount12 = Utils.findRequiredViewAsType(source, R.id.et_amount12, "field 'et_amount12'", EditText.class);
        target.et_amount22 = Utils.findRequiredViewAsType(source, R.id.et_amount22, "field 'et_amount22'", EditText.class);
        target.ll_amount2 = Utils.findRequiredViewAsType(source, R.id.ll_amount2, "field 'll_amount2'", LinearLayout.class);
        // Field names switch to camelCase here while the ids keep their own spelling: gvStockType
        // maps to gv_stockType, and llStockType to ll_stockType.
        target.gvStockType = Utils.findRequiredViewAsType(source, R.id.gv_stockType, "field 'gvStockType'", TagFlowLayout.class);
        // Last of the four views bound by the combined route. Its handler stockTypeClick is named
        // differently from the field, and the description string records both names for the error
        // message.
        view = Utils.findRequiredView(source, R.id.ll_stockType, "field 'llStockType' and method 'stockTypeClick'");
        target.llStockType = Utils.castView(view, R.id.ll_stockType, "field 'llStockType'", MylinearLayout.class);
        llStockTypeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.stockTypeClick();
            }
        });
        // From here on, listeners are attached through a second findRequiredView on ids that were
        // already bound as fields above. The raw View is kept only for unbind, and no cast is
        // done.
        view = Utils.findRequiredView(source, R.id.ll_birth1, "method 'll_birth1'");
        llBirth1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ll_birth1();
            }
        });
        // The view is ll_birth2 but the handler called is tv_birth2. The description string names
        // the method 'tv_birth2', so an error for a missing view mentions that name.
        view = Utils.findRequiredView(source, R.id.ll_birth2, "method 'tv_birth2'");
        llBirth2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tv_birth2();
            }
        });
        // Tapping this container calls ll_goods_search_level on the activity directly; this
        // section binds no arrow view.
        view = Utils.findRequiredView(source, R.id.ll_goods_search_level, "method 'll_goods_search_level'");
        llGoodsSearchLevelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ll_goods_search_level();
            }
        });
        // Each row of the numbered pair forwards to its own handler on the activity, so the two
        // rows can be handled independently.
        view = Utils.findRequiredView(source, R.id.ll_shanghuo1, "method 'll_shanghuo1'");
        llShanghuo1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ll_shanghuo1();
            }
        });
        // As with the birth pair, the second row calls a handler whose name begins with tv_ even
        // though the clicked view is the LinearLayout ll_shanghuo2.
        view = Utils.findRequiredView(source, R.id.ll_shanghuo2, "method 'tv_shanghuo2'");
        llShanghuo2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tv_shanghuo2();
            }
        });
        // Both fa rows call handlers named after their TextViews, tv_fa1 and tv_fa2, while the
        // listener sits on the LinearLayouts ll_fa1 and ll_fa2.
        view = Utils.findRequiredView(source, R.id.ll_fa1, "method 'tv_fa1'");
        llFa1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tv_fa1();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_fa2, "method 'tv_fa2'");
        llFa2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tv_fa2();
            }
        });
        // The supplier, brand, year, season, usingfunds, profess, class, color and area handlers
        // carry an Onclick or OnClick suffix. Most other handlers reuse the container's name.
        // These are direct method calls, so renaming a handler on the activity breaks compilation
        // of this class rather than failing at run time.
        view = Utils.findRequiredView(source, R.id.ll_goods_search_supplier, "method 'll_goods_search_supplierOnclick'");
        llGoodsSearchSupplierView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ll_goods_search_supplierOnclick();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_goods_search_out, "method 'll_goods_search_out'");
        llGoodsSearchOutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ll_goods_search_out();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_goods_search_inshop, "method 'll_goods_search_inshop'");
        llGoodsSearchInshopView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ll_goods_search_inshop();
            }
        });
        // Listener blocks do not follow the field order. The add container was bound as a field
        // near the top and gets its listener only here. This matters only for reading, since every
        // lookup is independent.
        view = Utils.findRequiredView(source, R.id.ll_goods_search_add, "method 'll_goods_search_add'");
        llGoodsSearchAddView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ll_goods_search_add();
            }
        });
        // The xiaxiandian container is wired before the shop container, the reverse of their field
        // order. Neither listener depends on the other.
        view = Utils.findRequiredView(source, R.id.ll_goods_search_shop_xiaxiandian, "method 'll_goods_search_shop_xiaxiandian'");
        llGoodsSearchShopXiaxiandianView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ll_goods_search_shop_xiaxiandian();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_goods_search_shop, "method 'll_goods_search_shop'");
        llGoodsSearchShopView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ll_goods_search_shop();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_goods_search_style, "method 'll_goods_search_style'");
        llGoodsSearchStyleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ll_goods_search_style();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_goods_search_crea, "method 'll_goods_search_crea'");
        llGoodsSearchCreaView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ll_goods_search_crea();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_goods_search_type, "method 'll_goods_search_type'");
        llGoodsSearchTypeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ll_goods_search_type();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_goods_search_kucuntype, "method 'll_goods_search_kucuntype'");
        llGoodsSearchKucuntypeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ll_goods_search_kucuntype();
            }
        });
        // The handler here is spelled ll_good_search_subject, with good rather than goods, while
        // the id keeps goods. The description string uses the handler's spelling.
        view = Utils.findRequiredView(source, R.id.ll_goods_search_subject, "method 'll_good_search_subject'");
        llGoodsSearchSubjectView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ll_good_search_subject();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_goods_search_ware, "method 'll_goods_search_ware'");
        llGoodsSearchWareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ll_goods_search_ware();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_goods_search_changjia, "method 'll_goods_search_changjia'");
        llGoodsSearchChangjiaView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ll_goods_search_changjia();
            }
        });
        // Brand, year, season and usingfunds share one shape: an ImageView arrow and a
        // TagFlowLayout bound as fields earlier, with only the container given a listener by this
        // binder.
        view = Utils.findRequiredView(source, R.id.ll_goods_search_brand, "method 'll_goods_search_brandOnclick'");
        llGoodsSearchBrandView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ll_goods_search_brandOnclick();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_goods_search_year, "method 'll_goods_search_yearOnclick'");
        llGoodsSearchYearView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ll_goods_search_yearOnclick();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_goods_search_season, "method 'll_goods_search_seasonOnclick'");
        llGoodsSearchSeasonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ll_goods_search_seasonOnclick();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_goods_search_usingfunds, "method 'll_goods_search_usingfundsOnclick'");
        llGoodsSearchUsingfundsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ll_goods_search_usingfundsOnclick();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_goods_search_profess, "method 'll_goods_search_professOnclick'");
        llGoodsSearchProfessView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ll_goods_search_professOnclick();
            }
        });
        // The in, batch, serial, gender, styletype and element containers call handlers that reuse
        // the container's own name.
        view = Utils.findRequiredView(source, R.id.ll_goods_search_in, "method 'll_goods_search_in'");
        llGoodsSearchInView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ll_goods_search_in();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_goods_search_batch, "method 'll_goods_search_batch'");
        llGoodsSearchBatchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ll_goods_search_batch();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_goods_search_serial, "method 'll_goods_search_serial'");
        llGoodsSearchSerialView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ll_goods_search_serial();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_goods_search_gender, "method 'll_goods_search_gender'");
        llGoodsSearchGenderView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ll_goods_search_gender();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_goods_search_styletype, "method 'll_goods_search_styletype'");
        llGoodsSearchStyletypeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ll_goods_search_styletype();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_goods_search_element, "method 'll_goods_search_element'");
        llGoodsSearchElementView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ll_goods_search_element();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_goods_search_class, "method 'll_goods_search_classOnclick'");
        llGoodsSearchClassView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ll_goods_search_classOnclick();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_goods_search_color, "method 'll_goods_search_colorOnclick'");
        llGoodsSearchColorView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ll_goods_search_colorOnclick();
            }
        });
        // The area handler ends in OnClick with a capital C, unlike the Onclick suffix of the
        // sections above. The spelling must match the activity's method exactly.
        view = Utils.findRequiredView(source, R.id.ll_goods_search_area, "method 'll_goods_search_areaOnClick'");
        llGoodsSearchAreaView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ll_goods_search_areaOnClick();
            }
        });
        // The buttons are bound twice, like the containers: once as typed Button fields near the
        // top and again here as raw Views for their listeners. Because the debounce flag is
        // shared, tapping OK and then Cancel within the same frame runs only the OK handler.
        view = Utils.findRequiredView(source, R.id.btn_goods_search_ok, "method 'btn_goods_search_okOnclick'");
        btnGoodsSearchOkView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btn_goods_search_okOnclick();
            }
        });
        // Cancel follows the same pattern as OK: the raw view is stored for unbind and taps are
        // forwarded through the shared debounce.
        view = Utils.findRequiredView(source, R.id.btn_goods_search_cancel, "method 'btn_goods_search_cancelOnclick'");
        btnGoodsSearchCancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btn_goods_search_cancelOnclick();
            }
        });
        // Reset is the last listener attached, so once the constructor returns every
        // listener-holding field of this binder is non-null.
        view = Utils.findRequiredView(source, R.id.btn_goods_search_reset, "method 'btn_goods_search_resetOnclick'");
        btnGoodsSearchResetView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btn_goods_search_resetOnclick();
            }
        });
    }

    /**
     * Detaches the binder from the activity. It first clears the activity's view fields so the
     * activity stops referencing the old hierarchy. It then removes every listener this binder
     * attached, because each listener holds the activity through its captured target.
     */
    @Override
    public void unbind() {
        // Copied to a local because the field is nulled just below, yet the activity is still
        // needed to clear its view fields.
        GoodsSearchActivity target = this.target;
        // A null target means unbind already ran, so a repeated call fails with an exception
        // instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulled before any clearing, which is what makes the check above reject every later call.
        this.target = null;

        // From here on only the local copy is used, since this.target is already null.
        target.toolbar = null;
        target.tv_center = null;
        target.tv_save = null;
        target.view_pop_hold = null;
        target.tv_goods_search_add_arrow = null;
        target.gv_goods_search_add = null;
        target.ll_goods_search_add = null;
        target.tv_goods_search_ware_arrow = null;
        target.gv_goods_search_ware = null;
        target.ll_goods_search_ware = null;
        target.tv_goods_search_changjia_arrow = null;
        target.gv_goods_search_changjia = null;
        target.ll_goods_search_changjia = null;
        target.ll_goods_search_level = null;
        target.gv_goods_search_level = null;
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
        target.gv_goods_search_serial = null;
        target.ll_goods_search_serial = null;
        target.ll_warehousePosition = null;
        target.et_warehousePosition = null;
        target.gv_goods_search_gender = null;
        target.ll_goods_search_gender = null;
        target.gv_goods_search_styletype = null;
        target.ll_goods_search_styletype = null;
        target.gv_goods_search_element = null;
        target.ll_goods_search_element = null;
        target.gv_goods_search_pattern = null;
        target.ll_goods_search_pattern = null;
        target.gv_goodsdatesbricIds = null;
        target.ll_goodsdatesbricIds = null;
        target.gv_goods_search_designerIds = null;
        target.ll_goods_search_designerIds = null;
        target.gv_goods_search_crea = null;
        target.tv_goods_search_crea = null;
        target.ll_goods_search_crea = null;
        target.gv_goods_search_style = null;
        target.ll_goods_search_style = null;
        target.gv_goods_search_subject = null;
        target.tv_goods_search_subject = null;
        target.ll_goods_search_subject = null;
        target.gv_goods_search_shop = null;
        target.gv_goods_search_shop_xiaxiandian = null;
        target.ll_goods_search_shop = null;
        target.ll_goods_search_shop_xiaxiandian = null;
        target.gv_goods_search_in = null;
        target.ll_goods_search_in = null;
        target.gv_goods_search_type = null;
        target.tv_goods_search_type = null;
        target.ll_goods_search_type = null;
        target.gv_goods_search_kucuntype = null;
        target.tv_goods_search_kucuntype = null;
        target.ll_goods_search_kucuntype = null;
        target.gv_goods_search_out = null;
        target.ll_goods_search_out = null;
        target.gv_goods_search_inshop = null;
        target.ll_goods_search_inshop = null;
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
        target.ll_shanghuo1 = null;
        target.ll_shanghuo2 = null;
        target.tv_goods_search_shanghuo = null;
        target.ll_good_search_shanghuo = null;
        target.tv_shanghuo1 = null;
        target.tv_shanghuo2 = null;
        target.ll_fa1 = null;
        target.ll_fa2 = null;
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
        target.gvStockType = null;
        // After this line the activity's bound view fields are null, so activity code that reads
        // them after unbind gets a NullPointerException. Callers must stop using those views
        // first.
        target.llStockType = null;

        // Each listener is removed through this binder's own View field, not through the activity,
        // whose fields were cleared just above. No null check is needed: each field was filled by
        // findRequiredView, which throws rather than return null, and a constructor that failed
        // partway never produced a binder.
        llGoodsSearchPatternView.setOnClickListener(null);
        // Dropping the reference after removing the listener leaves this binder with no path to
        // that view.
        llGoodsSearchPatternView = null;
        llGoodsdatesbricIdsView.setOnClickListener(null);
        llGoodsdatesbricIdsView = null;
        llGoodsSearchDesignerIdsView.setOnClickListener(null);
        llGoodsSearchDesignerIdsView = null;
        llStockTypeView.setOnClickListener(null);
        llStockTypeView = null;
        llBirth1View.setOnClickListener(null);
        llBirth1View = null;
        llBirth2View.setOnClickListener(null);
        llBirth2View = null;
        llGoodsSearchLevelView.setOnClickListener(null);
        llGoodsSearchLevelView = null;
        llShanghuo1View.setOnClickListener(null);
        llShanghuo1View = null;
        llShanghuo2View.setOnClickListener(null);
        llShanghuo2View = null;
        llFa1View.setOnClickListener(null);
        llFa1View = null;
        llFa2View.setOnClickListener(null);
        llFa2View = null;
        llGoodsSearchSupplierView.setOnClickListener(null);
        llGoodsSearchSupplierView = null;
        llGoodsSearchOutView.setOnClickListener(null);
        llGoodsSearchOutView = null;
        llGoodsSearchInshopView.setOnClickListener(null);
        llGoodsSearchInshopView = null;
        llGoodsSearchAddView.setOnClickListener(null);
        llGoodsSearchAddView = null;
        llGoodsSearchShopXiaxiandianView.setOnClickListener(null);
        llGoodsSearchShopXiaxiandianView = null;
        llGoodsSearchShopView.setOnClickListener(null);
        llGoodsSearchShopView = null;
        llGoodsSearchStyleView.setOnClickListener(null);
        llGoodsSearchStyleView = null;
        llGoodsSearchCreaView.setOnClickListener(null);
        llGoodsSearchCreaView = null;
        llGoodsSearchTypeView.setOnClickListener(null);
        llGoodsSearchTypeView = null;
        llGoodsSearchKucuntypeView.setOnClickListener(null);
        llGoodsSearchKucuntypeView = null;
        llGoodsSearchSubjectView.setOnClickListener(null);
        llGoodsSearchSubjectView = null;
        llGoodsSearchWareView.setOnClickListener(null);
        llGoodsSearchWareView = null;
        llGoodsSearchChangjiaView.setOnClickListener(null);
        llGoodsSearchChangjiaView = null;
        llGoodsSearchBrandView.setOnClickListener(null);
        llGoodsSearchBrandView = null;
        llGoodsSearchYearView.setOnClickListener(null);
        llGoodsSearchYearView = null;
        llGoodsSearchSeasonView.setOnClickListener(null);
        llGoodsSearchSeasonView = null;
        llGoodsSearchUsingfundsView.setOnClickListener(null);
        llGoodsSearchUsingfundsView = null;
        llGoodsSearchProfessView.setOnClickListener(null);
        llGoodsSearchProfessView = null;
        llGoodsSearchInView.setOnClickListener(null);
        llGoodsSearchInView = null;
        llGoodsSearchBatchView.setOnClickListener(null);
        llGoodsSearchBatchView = null;
        llGoodsSearchSerialView.setOnClickListener(null);
        llGoodsSearchSerialView = null;
        llGoodsSearchGenderView.setOnClickListener(null);
        llGoodsSearchGenderView = null;
        llGoodsSearchStyletypeView.setOnClickListener(null);
        llGoodsSearchStyletypeView = null;
        llGoodsSearchElementView.setOnClickListener(null);
        llGoodsSearchElementView = null;
        llGoodsSearchClassView.setOnClickListener(null);
        llGoodsSearchClassView = null;
        llGoodsSearchColorView.setOnClickListener(null);
        llGoodsSearchColorView = null;
        llGoodsSearchAreaView.setOnClickListener(null);
        llGoodsSearchAreaView = null;
        // The buttons are detached last, in the same order their listeners were attached.
        btnGoodsSearchOkView.setOnClickListener(null);
        btnGoodsSearchOkView = null;
        btnGoodsSearchCancelView.setOnClickListener(null);
        btnGoodsSearchCancelView = null;
        // Once the reset button is released, the binder holds no views and no activity. Binding
        // the activity again needs a new instance, because this one cannot be reused.
        btnGoodsSearchResetView.setOnClickListener(null);
        btnGoodsSearchResetView = null;
    }
}
