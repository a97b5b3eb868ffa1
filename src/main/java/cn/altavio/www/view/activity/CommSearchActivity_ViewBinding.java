/*
 * Binds the views and click handlers of CommSearchActivity's search-filter screen. Each
 * constructor looks up views by resource id under a root view, stores them in the activity's
 * fields, and attaches debounced click listeners. Each listener forwards a tap to a handler method
 * on the activity, and a few handlers also receive the tapped view. Most filter sections repeat
 * one shape: an arrow indicator, a TagFlowLayout of choices and a MylinearLayout row whose tap
 * calls the activity. The binding keeps the activity in target and keeps each view that got a
 * listener in its own private field, and unbind relies on both. Binding must happen after the
 * activity's layout exists, and unbind may run only once: it nulls the activity's fields and then
 * detaches all 50 listeners.
 */
package cn.altavio.www.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.altavio.www.R;
import cn.altavio.www.widget.flowlayout.TagFlowLayout;
import cn.altavio.www.widget.gridview.MylinearLayout;

/**
 * The constructor and unbind are two halves of one lifetime: the constructor fills the activity's
 * view fields and installs listeners, and unbind undoes both. Each field assignment here has a
 * matching null assignment in unbind, and each listener has a matching private View field and
 * removal, and these pairs are kept by hand whenever a view is added or removed.
 */
public class CommSearchActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound. It is non-null from construction until the first unbind, and
     * unbind treats a null value as proof it already ran.
     */
    private CommSearchActivity target;

    /**
     * Convenience entry point that binds straight to an activity. It searches the window's decor
     * view, so it finds the activity's widgets only after the content view has been set; called
     * earlier, the first required lookup throws.
     */
    public CommSearchActivity_ViewBinding(CommSearchActivity target) {
        // Delegates so that both entry points share the same lookup and listener path.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Every lookup searches source, so any root that contains the whole search layout works.
     * target is final so the anonymous listeners can capture it. Lookups run top to bottom. If one
     * throws, the fields and listeners set before it stay on the activity, and no binding object
     * is returned to unbind them.
     */
    public CommSearchActivity_ViewBinding(final CommSearchActivity target, View source) {
        // Stored before any lookup so that, once construction completes, unbind can reach the
        // activity; nothing later in the constructor reads this field.
        this.target = target;

        // findRequiredViewAsType finds the view by id and casts it to the given class. It throws
        // IllegalStateException if the id is missing under source or the view has another type.
        // The quoted description appears only in that error message and names the field being
        // filled.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tv_center = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tv_center'", TextView.class);
        target.tv_save = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tv_save'", TextView.class);


        // Stock-type section: the tag layout and the clickable row are bound together because the
        // row is both a field and a click target.
        target.gvStockType = Utils.findRequiredViewAsType(source, R.id.gv_stockType, "field 'gvStockType'", TagFlowLayout.class);
        // One lookup serves both the llStockType field and the stockTypeClick handler, which is
        // why the description names both. findRequiredView only checks that the view exists; the
        // type check comes on the next line.
        View view = Utils.findRequiredView(source, R.id.ll_stockType, "field 'llStockType' and method 'stockTypeClick'");
        // castView enforces the MylinearLayout type on the view already found. A layout that
        // declares this row as a plain LinearLayout fails here with IllegalStateException rather
        // than later inside the activity.
        target.llStockType = Utils.castView(view, R.id.ll_stockType, "field 'llStockType'", MylinearLayout.class);
        // Kept in a binding-owned field, not read back from the activity, so unbind can still
        // detach the listener after it has nulled target.llStockType.
        llStockTypeView = view;
        // The library's debouncing listener drops a click that arrives before the main thread has
        // run the re-enable step posted after the previous click. That gate is shared by every
        // such listener, so two different rows tapped in quick succession run only the first
        // handler.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Forwards to the activity without passing the view; the activity holds all state
                // about the stock-type choice.
                target.stockTypeClick();
            }
        });

        // Each filter section from here is bound as a trio: an arrow indicator, a TagFlowLayout
        // with the choices and a MylinearLayout row. This row's click listener is attached further
        // down through a second lookup of the same id, so its field and its listener are set in
        // separate steps.
        target.tv_goods_search_add_arrow = Utils.findRequiredViewAsType(source, R.id.tv_goods_search_add_arrow, "field 'tv_goods_search_add_arrow'", TextView.class);
        target.gv_goods_search_add = Utils.findRequiredViewAsType(source, R.id.gv_goods_search_add, "field 'gv_goods_search_add'", TagFlowLayout.class);
        target.ll_goods_search_add = Utils.findRequiredViewAsType(source, R.id.ll_goods_search_add, "field 'll_goods_search_add'", MylinearLayout.class);

        // The ware section uses a TextView as its arrow rather than an ImageView. The class named
        // in each call must match the layout's widget, or binding throws.
        target.tv_goods_search_ware_arrow = Utils.findRequiredViewAsType(source, R.id.tv_goods_search_ware_arrow, "field 'tv_goods_search_ware_arrow'", TextView.class);
        target.gv_goods_search_ware = Utils.findRequiredViewAsType(source, R.id.gv_goods_search_ware, "field 'gv_goods_search_ware'", TagFlowLayout.class);
        target.ll_goods_search_ware = Utils.findRequiredViewAsType(source, R.id.ll_goods_search_ware, "field 'll_goods_search_ware'", MylinearLayout.class);

        // Same trio shape as the ware section; the row's tap is later wired to
        // ll_goods_search_changjia().
        target.tv_goods_search_changjia_arrow = Utils.findRequiredViewAsType(source, R.id.tv_goods_search_changjia_arrow, "field 'tv_goods_search_changjia_arrow'", TextView.class);
        target.gv_goods_search_changjia = Utils.findRequiredViewAsType(source, R.id.gv_goods_search_changjia, "field 'gv_goods_search_changjia'", TagFlowLayout.class);
        target.ll_goods_search_changjia = Utils.findRequiredViewAsType(source, R.id.ll_goods_search_changjia, "field 'll_goods_search_changjia'", MylinearLayout.class);

        // The customer, supplier-type and supplier sections each bind two arrow views, a TextView
        // and an ImageView, so both ids must exist in the layout for binding to succeed.
        target.tv_goods_search_customer_arrow = Utils.findRequiredViewAsType(source, R.id.tv_goods_search_customer_arrow, "field 'tv_goods_search_customer_arrow'", TextView.class);
        target.iv_goods_search_customer_arrow = Utils.findRequiredViewAsType(source, R.id.iv_goods_search_customer_arrow, "field 'iv_goods_search_customer_arrow'", ImageView.class);
        target.gv_goods_search_customer = Utils.findRequiredViewAsType(source, R.id.gv_goods_search_customer, "field 'gv_goods_search_customer'", TagFlowLayout.class);
        target.ll_goods_search_customer = Utils.findRequiredViewAsType(source, R.id.ll_goods_search_customer, "field 'll_goods_search_customer'", MylinearLayout.class);

        target.tv_goods_search_suppliertype_arrow = Utils.findRequiredViewAsType(source, R.id.tv_goods_search_suppliertype_arrow, "field 'tv_goods_search_suppliertype_arrow'", TextView.class);
        target.iv_goods_search_suppliertype_arrow = Utils.findRequiredViewAsType(source, R.id.iv_goods_search_suppliertype_arrow, "field 'iv_goods_search_suppliertype_arrow'", ImageView.class);
        target.gv_goods_search_suppliertype = Utils.findRequiredViewAsType(source, R.id.gv_goods_search_suppliertype, "field 'gv_goods_search_suppliertype'", TagFlowLayout.class);
        target.ll_goods_search_suppliertype = Utils.findRequiredViewAsType(source, R.id.ll_goods_search_suppliertype, "field 'll_goods_search_suppliertype'", MylinearLayout.class);

        // The supplier row is a field here; its tap is later wired to
        // ll_goods_search_supplierOnclick() through a separate lookup that returns this same view.
        target.tv_goods_search_supplier_arrow = Utils.findRequiredViewAsType(source, R.id.tv_goods_search_supplier_arrow, "field 'tv_goods_search_supplier_arrow'", TextView.class);
        target.iv_goods_search_supplier_arrow = Utils.findRequiredViewAsType(source, R.id.iv_goods_search_supplier_arrow, "field 'iv_goods_search_supplier_arrow'", ImageView.class);
        target.gv_goods_search_supplier = Utils.findRequiredViewAsType(source, R.id.gv_goods_search_supplier, "field 'gv_goods_search_supplier'", TagFlowLayout.class);
        target.ll_goods_search_supplier = Utils.findRequiredViewAsType(source, R.id.ll_goods_search_supplier, "field 'll_goods_search_supplier'", MylinearLayout.class);

        // From brand through usingfunds the arrow is an ImageView only. Each row's listener is
        // attached later, in a different order from these field assignments. The order has no
        // effect because every lookup is independent of the others.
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

        // The action buttons are bound as fields here. Their click handlers are attached later in
        // the constructor through separate lookups of the same ids.
        target.btn_goods_search_ok = Utils.findRequiredViewAsType(source, R.id.btn_goods_search_ok, "field 'btn_goods_search_ok'", Button.class);
        target.btn_goods_search_cancel = Utils.findRequiredViewAsType(source, R.id.btn_goods_search_cancel, "field 'btn_goods_search_cancel'", Button.class);
        target.btn_goods_search_reset = Utils.findRequiredViewAsType(source, R.id.btn_goods_search_reset, "field 'btn_goods_search_reset'", Button.class);


        // The field name and the resource id differ here (areaArrow versus area_arrow). The
        // description quotes the field, so an error for a missing view names the Java side.
        target.iv_goods_search_areaArrow = Utils.findRequiredViewAsType(source, R.id.iv_goods_search_area_arrow, "field 'iv_goods_search_areaArrow'", ImageView.class);
        target.gv_goods_search_area = Utils.findRequiredViewAsType(source, R.id.gv_goods_search_area, "field 'gv_goods_search_area'", TagFlowLayout.class);
        target.ll_goods_search_area = Utils.findRequiredViewAsType(source, R.id.ll_goods_search_area, "field 'll_goods_search_area'", MylinearLayout.class);

        // The ImageView stored as iv_goods_search_area_profess is looked up by the id of the same
        // name. It is grouped with the profess section's tag layout and row, not with the area
        // section above.
        target.iv_goods_search_area_profess = Utils.findRequiredViewAsType(source, R.id.iv_goods_search_area_profess, "field 'iv_goods_search_area_profess'", ImageView.class);
        target.gv_goods_search_profess = Utils.findRequiredViewAsType(source, R.id.gv_goods_search_profess, "field 'gv_goods_search_profess'", TagFlowLayout.class);
        target.ll_goods_search_profess = Utils.findRequiredViewAsType(source, R.id.ll_goods_search_profess, "field 'll_goods_search_profess'", MylinearLayout.class);

        // The sections from batch to inshop have no arrow view. Three of them (crea, subject,
        // type) carry a TextView label instead, bound between the tag layout and the row.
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

        // Birthday and fa are two-value range sections: each has a caption TextView, two value
        // TextViews and the LinearLayouts that wrap them. These wrappers are plain LinearLayout,
        // not MylinearLayout. ll_good_search_fa is filled from the id ll_goods_search_fa despite
        // the different spelling.
        target.ll_good_search_fa = Utils.findRequiredViewAsType(source, R.id.ll_goods_search_fa, "field 'll_good_search_fa'", LinearLayout.class);
        target.tv_goods_search_fa = Utils.findRequiredViewAsType(source, R.id.tv_goods_search_fa, "field 'tv_goods_search_fa'", TextView.class);
        target.tv_birth1 = Utils.findRequiredViewAsType(source, R.id.tv_birth1, "field 'tv_birth1'", TextView.class);
        target.tv_birth2 = Utils.findRequiredViewAsType(source, R.id.tv_birth2, "field 'tv_birth2'", TextView.class);
        target.tv_fa1 = Utils.findRequiredViewAsType(source, R.id.tv_fa1, "field 'tv_fa1'", TextView.class);
        target.tv_fa2 = Utils.findRequiredViewAsType(source, R.id.tv_fa2, "field 'tv_fa2'", TextView.class);
        // ll_birth1, ll_birth2, ll_fa1 and ll_fa2 are looked up again near the end to attach click
        // listeners. findViewById with the same root and id returns the same view both times, so
        // the field and the listener refer to one widget.
        target.ll_birth1 = Utils.findRequiredViewAsType(source, R.id.ll_birth1, "field 'll_birth1'", LinearLayout.class);
        target.ll_birth2 = Utils.findRequiredViewAsType(source, R.id.ll_birth2, "field 'll_birth2'", LinearLayout.class);
        target.tv_goods_search_birthday = Utils.findRequiredViewAsType(source, R.id.tv_goods_search_birthday, "field 'tv_goods_search_birthday'", TextView.class);
        target.ll_good_search_birthday = Utils.findRequiredViewAsType(source, R.id.ll_goods_search_birthday, "field 'll_good_search_birthday'", LinearLayout.class);
        target.ll_fa1 = Utils.findRequiredViewAsType(source, R.id.ll_fa1, "field 'll_fa1'", LinearLayout.class);
        target.ll_fa2 = Utils.findRequiredViewAsType(source, R.id.ll_fa2, "field 'll_fa2'", LinearLayout.class);

        // Quantity, amount and rebates are numeric ranges entered in pairs of EditTexts. No
        // watcher or listener is attached to them here, so the activity reads their text when it
        // needs the values.
        target.tv_quantity = Utils.findRequiredViewAsType(source, R.id.tv_quantity, "field 'tv_quantity'", TextView.class);
        target.et_quantity1 = Utils.findRequiredViewAsType(source, R.id.et_quantity1, "field 'et_quantity1'", EditText.class);
        target.et_quantity2 = Utils.findRequiredViewAsType(source, R.id.et_quantity2, "field 'et_quantity2'", EditText.class);
        target.ll_quantity = Utils.findRequiredViewAsType(source, R.id.ll_quantity, "field 'll_quantity'", LinearLayout.class);

        target.tv_amount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tv_amount'", TextView.class);
        target.et_amount1 = Utils.findRequiredViewAsType(source, R.id.et_amount1, "field 'et_amount1'", EditText.class);
        target.et_amount2 = Utils.findRequiredViewAsType(source, R.id.et_amount2, "field 'et_amount2'", EditText.class);
        target.ll_amount = Utils.findRequiredViewAsType(source, R.id.ll_amount, "field 'll_amount'", LinearLayout.class);

        target.et_rebates1 = Utils.findRequiredViewAsType(source, R.id.et_rebates1, "field 'et_rebates1'", EditText.class);
        target.et_rebates2 = Utils.findRequiredViewAsType(source, R.id.et_rebates2, "field 'et_rebates2'", EditText.class);
        target.ll_rebates = Utils.findRequiredViewAsType(source, R.id.ll_rebates, "field 'll_rebates'", LinearLayout.class);

        // Sale price type offers two options as TextViews. Each option later gets its own click
        // handler, which receives the tapped view; the ll_salePriceType container gets none.
        target.tv_salePriceType1 = Utils.findRequiredViewAsType(source, R.id.tv_salePriceType1, "field 'tv_salePriceType1'", TextView.class);
        target.tv_salePriceType2 = Utils.findRequiredViewAsType(source, R.id.tv_salePriceType2, "field 'tv_salePriceType2'", TextView.class);
        target.ll_salePriceType = Utils.findRequiredViewAsType(source, R.id.ll_salePriceType, "field 'll_salePriceType'", LinearLayout.class);

        // Three VIP options, each later given a click handler that receives the tapped view,
        // inside ll_isVip, which itself gets no listener.
        target.tv_isVip0 = Utils.findRequiredViewAsType(source, R.id.tv_isVip0, "field 'tv_isVip0'", TextView.class);
        target.tv_isVip1 = Utils.findRequiredViewAsType(source, R.id.tv_isVip1, "field 'tv_isVip1'", TextView.class);
        target.tv_isVip2 = Utils.findRequiredViewAsType(source, R.id.tv_isVip2, "field 'tv_isVip2'", TextView.class);
        target.ll_isVip = Utils.findRequiredViewAsType(source, R.id.ll_isVip, "field 'll_isVip'", LinearLayout.class);


        // Size, danwei, danjuleixing and daogou go back to an ImageView, a tag layout and a row;
        // the rows become clickable through listeners added further down.
        target.iv_goods_search_size_arrow = Utils.findRequiredViewAsType(source, R.id.iv_goods_search_size_arrow, "field 'iv_goods_search_size_arrow'", ImageView.class);
        target.gv_goods_search_size = Utils.findRequiredViewAsType(source, R.id.gv_goods_search_size, "field 'gv_goods_search_size'", TagFlowLayout.class);
        target.ll_goods_search_size = Utils.findRequiredViewAsType(source, R.id.ll_goods_search_size, "field 'll_goods_search_size'", MylinearLayout.class);

        target.iv_goods_search_danwei_arrow = Utils.findRequiredViewAsType(source, R.id.iv_goods_search_danwei_arrow, "field 'iv_goods_search_danwei_arrow'", ImageView.class);
        target.gv_goods_search_danwei = Utils.findRequiredViewAsType(source, R.id.gv_goods_search_danwei, "field 'gv_goods_search_danwei'", TagFlowLayout.class);
        target.ll_goods_search_danwei = Utils.findRequiredViewAsType(source, R.id.ll_goods_search_danwei, "field 'll_goods_search_danwei'", MylinearLayout.class);

        target.iv_goods_search_danjuleixing_arrow = Utils.findRequiredViewAsType(source, R.id.iv_goods_search_danjuleixing_arrow, "field 'iv_goods_search_danjuleixing_arrow'", ImageView.class);
        target.gv_goods_search_danjuleixing = Utils.findRequiredViewAsType(source, R.id.gv_goods_search_danjuleixing, "field 'gv_goods_search_danjuleixing'", TagFlowLayout.class);
        target.ll_goods_search_danjuleixing = Utils.findRequiredViewAsType(source, R.id.ll_goods_search_danjuleixing, "field 'll_goods_search_danjuleixing'", MylinearLayout.class);

        target.iv_goods_search_daogou = Utils.findRequiredViewAsType(source, R.id.iv_goods_search_daogou, "field 'iv_goods_search_daogou'", ImageView.class);
        target.gv_goods_search_daogou = Utils.findRequiredViewAsType(source, R.id.gv_goods_search_daogou, "field 'gv_goods_search_daogou'", TagFlowLayout.class);
        target.ll_goods_search_daogou = Utils.findRequiredViewAsType(source, R.id.ll_goods_search_daogou, "field 'll_goods_search_daogou'", MylinearLayout.class);

        // From here to the end of the field bindings the sections have no arrow view. The
        // addTypes, states, printStates, inStocks and locations rows get their listeners after the
        // action buttons.
        target.gv_addTypes = Utils.findRequiredViewAsType(source, R.id.gv_addTypes, "field 'gv_addTypes'", TagFlowLayout.class);
        target.ll_addTypes = Utils.findRequiredViewAsType(source, R.id.ll_addTypes, "field 'll_addTypes'", MylinearLayout.class);
        //款式状态
        target.gv_states = Utils.findRequiredViewAsType(source, R.id.gv_states, "field 'gv_states'", TagFlowLayout.class);
        target.ll_states = Utils.findRequiredViewAsType(source, R.id.ll_states, "field 'll_states'", MylinearLayout.class);
        //打印状态
        target.gv_printStates =  Utils.findRequiredViewAsType(source, R.id.gv_printStates, "field 'gv_printStates'", TagFlowLayout.class);
        target.ll_printStates = Utils.findRequiredViewAsType(source, R.id.ll_printStates, "field 'll_printStates'", MylinearLayout.class);
        //库存
        target.gv_inStocks = Utils.findRequiredViewAsType(source, R.id.gv_inStocks, "field 'gv_inStocks'", TagFlowLayout.class);
        target.ll_inStocks = Utils.findRequiredViewAsType(source, R.id.ll_inStocks, "field 'll_inStocks'", MylinearLayout.class);
        //货位
        target.gv_locations =  Utils.findRequiredViewAsType(source, R.id.gv_locations, "field 'gv_locations'", TagFlowLayout.class);
        target.ll_locations = Utils.findRequiredViewAsType(source, R.id.ll_locations, "field 'll_locations'", MylinearLayout.class);

        //成份
        target.gv_goods_search_element = Utils.findRequiredViewAsType(source, R.id.gv_goods_search_element, "field 'gv_goods_search_element'", TagFlowLayout.class);
        target.ll_goods_search_element = Utils.findRequiredViewAsType(source, R.id.ll_goods_search_element, "field 'll_goods_search_element'", MylinearLayout.class);

        //版式
        target.gv_goods_search_pattern =  Utils.findRequiredViewAsType(source, R.id.gv_goods_search_pattern, "field 'gv_goods_search_pattern'", TagFlowLayout.class);
        // The pattern row uses the combined lookup like the stock-type row: one findRequiredView,
        // then castView, then a listener whose handler shares the row's field name,
        // ll_goods_search_pattern().
        view = Utils.findRequiredView(source, R.id.ll_goods_search_pattern, "field 'll_goods_search_pattern' and method 'll_goods_search_pattern'");
        target.ll_goods_search_pattern = Utils.castView(view, R.id.ll_goods_search_pattern, "field 'll_goods_search_pattern'", MylinearLayout.class);
        // Saved for unbind, which clears this listener after nulling the activity's field.
        llGoodsSearchPatternView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ll_goods_search_pattern();
            }
        });

        // Same combined pattern. The row's field and its handler method are both named
        // ll_goodsdatesbricIds; Java keeps fields and methods in separate namespaces, so the two
        // names do not clash.
        target.gv_goodsdatesbricIds =  Utils.findRequiredViewAsType(source, R.id.gv_goodsdatesbricIds, "field 'gv_goodsdatesbricIds'", TagFlowLayout.class);
        view = Utils.findRequiredView(source, R.id.ll_goodsdatesbricIds, "field 'll_goodsdatesbricIds' and method 'll_goodsdatesbricIds'");
        target.ll_goodsdatesbricIds = Utils.castView(view, R.id.ll_goodsdatesbricIds, "field 'll_goodsdatesbricIds'", MylinearLayout.class);
        llGoodsdatesbricIdsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ll_goodsdatesbricIds();
            }
        });

        // The serial row is bound as a field here and gets its listener at the very end of the
        // constructor through a second lookup.
        target.gv_goods_search_serial = Utils.findRequiredViewAsType(source, R.id.gv_goods_search_serial, "field 'gv_goods_search_serial'", TagFlowLayout.class);
        target.ll_goods_search_serial = Utils.findRequiredViewAsType(source, R.id.ll_goods_search_serial, "field 'll_goods_search_serial'", MylinearLayout.class);

        // Alter-nums row, the last of the four rows whose field and listener come from a single
        // lookup.
        target.gv_alterNums = Utils.findRequiredViewAsType(source, R.id.gv_alterNums, "field 'gv_alterNums'", TagFlowLayout.class);
        view = Utils.findRequiredView(source, R.id.ll_alterNums, "field 'll_alterNums' and method 'll_alterNums'");
        target.ll_alterNums = Utils.castView(view, R.id.ll_alterNums, "field 'll_alterNums'", MylinearLayout.class);
        llAlterNumsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ll_alterNums();
            }
        });
        //价格未清零
        target.ll_isPriceNotZero = Utils.findRequiredViewAsType(source, R.id.ll_isPriceNotZero, "field 'll_isPriceNotZero'", LinearLayout.class);
        // The price-not-zero switch is bound as a ToggleButton field only. No listener is attached
        // to it here, so any reaction to toggling is up to the activity.
        target.tgbtn_isPriceNotZero = Utils.findRequiredViewAsType(source, R.id.tgbtn_isPriceNotZero, "field 'tgbtn_isPriceNotZero'", ToggleButton.class);


        // From here the constructor attaches listeners to views that may already be fields. Each
        // lookup only needs the view to exist, so the description names just the handler method.
        view = Utils.findRequiredView(source, R.id.ll_birth1, "method 'll_birth1'");
        llBirth1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ll_birth1();
            }
        });
        // A tap on the ll_birth2 wrapper calls tv_birth2(), and the fa wrappers below call
        // tv_fa1() and tv_fa2(). Renaming either side means changing both the description string
        // and the call.
        view = Utils.findRequiredView(source, R.id.ll_birth2, "method 'tv_birth2'");
        llBirth2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tv_birth2();
            }
        });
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
        // The supplier and customer rows call their Onclick handlers. Their fields were set
        // earlier, so each row now has a field on the activity and a listener recorded here.
        view = Utils.findRequiredView(source, R.id.ll_goods_search_supplier, "method 'll_goods_search_supplierOnclick'");
        llGoodsSearchSupplierView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ll_goods_search_supplierOnclick();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_goods_search_customer, "method 'll_goods_search_customerOnclick'");
        llGoodsSearchCustomerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ll_goods_search_customerOnclick();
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
        view = Utils.findRequiredView(source, R.id.ll_goods_search_add, "method 'll_goods_search_add'");
        llGoodsSearchAddView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ll_goods_search_add();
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
        // The subject row's handler is spelled ll_good_search_subject, without the s after good.
        // The call must match the method on the activity, not the row's id.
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
        view = Utils.findRequiredView(source, R.id.ll_goods_search_size, "method 'll_goods_search_sizeOnclick'");
        llGoodsSearchSizeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ll_goods_search_sizeOnclick();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_goods_search_danwei, "method 'll_goods_search_danweiOnClick'");
        llGoodsSearchDanweiView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ll_goods_search_danweiOnClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_goods_search_daogou, "method 'll_goods_search_daogouOnClick'");
        llGoodsSearchDaogouView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ll_goods_search_daogouOnClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_goods_search_danjuleixing, "method 'll_goods_search_danjuleixingOnClick'");
        llGoodsSearchDanjuleixingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ll_goods_search_danjuleixingOnClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_goods_search_area, "method 'll_goods_search_areaOnClick'");
        llGoodsSearchAreaView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ll_goods_search_areaOnClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_goods_search_suppliertype, "method 'll_goods_search_suppliertypeOnClick'");
        llGoodsSearchSuppliertypeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ll_goods_search_suppliertypeOnClick();
            }
        });
        // The OK, cancel and reset buttons forward to their handlers with no argument. A second
        // tap that lands before the debouncer's posted re-enable step is ignored.
        view = Utils.findRequiredView(source, R.id.btn_goods_search_ok, "method 'btn_goods_search_okOnclick'");
        btnGoodsSearchOkView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btn_goods_search_okOnclick();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_goods_search_cancel, "method 'btn_goods_search_cancelOnclick'");
        btnGoodsSearchCancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btn_goods_search_cancelOnclick();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_goods_search_reset, "method 'btn_goods_search_resetOnclick'");
        btnGoodsSearchResetView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btn_goods_search_resetOnclick();
            }
        });

        // The states, stock, locations, print-states and add-types rows get their listeners here,
        // after the buttons; their tag layouts and rows were bound as fields above.
        view = Utils.findRequiredView(source, R.id.ll_states, "method 'll_statesOnclick'");
        llStatesView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ll_statesOnclick();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_inStocks, "method 'll_inStocksOnclick'");
        llInStocksView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ll_inStocksOnclick();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_locations, "method 'll_locationsOnclick'");
        llLocationsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ll_locationsOnclick();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_printStates, "method 'll_printStatesOnclick'");
        llPrintStatesView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ll_printStatesOnclick();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_addTypes, "method 'll_addTypesOnclick'");
        llAddTypesView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ll_addTypesOnclick();
            }
        });
        // Unlike the row handlers, the VIP and sale-price handlers receive p0, the view that was
        // tapped, so the handler can act on that specific TextView.
        view = Utils.findRequiredView(source, R.id.tv_isVip2, "method 'tv_isVip2nclick'");
        tvIsVip2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tv_isVip2nclick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_isVip0, "method 'tv_isVip0Onclick'");
        tvIsVip0View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tv_isVip0Onclick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_isVip1, "method 'tv_isVip1Onclick'");
        tvIsVip1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tv_isVip1Onclick(p0);
            }
        });
        // The sale-price options follow the same shape as the VIP options: one handler per
        // TextView, each passed the tapped view.
        view = Utils.findRequiredView(source, R.id.tv_salePriceType1, "method 'tv_salePriceType1Onclick'");
        tvSalePriceType1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tv_salePriceType1Onclick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_salePriceType2, "method 'tv_salePriceType2Onclick'");
        tvSalePriceType2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tv_salePriceType2Onclick(p0);
            }
        });

        // Element row listener. With the serial row below, it completes the 50 views whose
        // listeners unbind removes.
        view = Utils.findRequiredView(source, R.id.ll_goods_search_element, "method 'll_goods_search_element'");
        llGoodsSearchElementView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ll_goods_search_element();
            }
        });

        //Serial
        view = Utils.findRequiredView(source, R.id.ll_goods_search_serial, "method 'll_goods_search_serial'");
        // Last listener. A new click binding added to this constructor needs a matching private
        // View field and a matching removal in unbind; without the removal, the view keeps the
        // listener and through it the captured activity.
        llGoodsSearchSerialView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ll_goods_search_serial();
            }
        });
    }

    @Override
    public void unbind() {
        // Read into a local so the activity's fields can still be cleared after this.target is set
        // to null.
        CommSearchActivity target = this.target;
        // A second call finds target already null and throws. For example, in the sequence bind,
        // unbind, unbind, the third step throws IllegalStateException.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared first, so the binding gives up its reference to the activity before any field is
        // touched.
        this.target = null;

        // Each field assigned in the constructor is set back to null here. A field added to the
        // constructor must also be added here, or the activity keeps a reference to that view
        // after unbind.
        target.toolbar = null;
        target.tv_center = null;
        target.tv_save = null;

        target.gvStockType = null;
        target.llStockType = null;

        target.tv_goods_search_add_arrow = null;
        target.gv_goods_search_add = null;
        target.ll_goods_search_add = null;

        target.tv_goods_search_ware_arrow = null;
        target.gv_goods_search_ware = null;
        target.ll_goods_search_ware = null;


        target.tv_goods_search_changjia_arrow = null;
        target.gv_goods_search_changjia = null;
        target.ll_goods_search_changjia = null;

        target.tv_goods_search_customer_arrow = null;
        target.iv_goods_search_customer_arrow = null;
        target.gv_goods_search_customer = null;
        target.ll_goods_search_customer = null;

        target.tv_goods_search_suppliertype_arrow = null;
        target.iv_goods_search_suppliertype_arrow = null;
        target.gv_goods_search_suppliertype = null;
        target.ll_goods_search_suppliertype = null;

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

        // Nulled under its Java name, areaArrow, whatever resource id was used to find it.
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

        // The birth and fa wrapper fields are nulled here, but their listeners are removed further
        // down through the binding's own copies, which still point to the same views.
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


        // The range inputs have no listeners from this binding, so clearing the fields is all
        // unbind does for them.
        target.tv_quantity = null;
        target.et_quantity1 = null;
        target.et_quantity2 = null;
        target.ll_quantity = null;


        target.tv_amount = null;
        target.et_amount1 = null;
        target.et_amount2 = null;
        target.ll_amount = null;

        target.et_rebates1 = null;
        target.et_rebates2 = null;
        target.ll_rebates = null;

        target.tv_salePriceType1 = null;
        target.tv_salePriceType2 = null;
        target.ll_salePriceType = null;

        target.tv_isVip0 = null;
        target.tv_isVip1 = null;
        target.tv_isVip2 = null;
        target.ll_isVip = null;

        target.iv_goods_search_size_arrow = null;
        target.gv_goods_search_size = null;
        target.ll_goods_search_size = null;

        target.iv_goods_search_danwei_arrow = null;
        target.gv_goods_search_danwei = null;
        target.ll_goods_search_danwei = null;

        target.iv_goods_search_danjuleixing_arrow = null;
        target.gv_goods_search_danjuleixing = null;
        target.ll_goods_search_danjuleixing = null;

        target.iv_goods_search_daogou = null;
        target.gv_goods_search_daogou = null;
        target.ll_goods_search_daogou = null;

        target.gv_addTypes = null;
        target.ll_addTypes = null;
        //款式状态
        target.gv_states = null;
        target.ll_states = null;
        //打印状态
        target.gv_printStates = null;
        target.ll_printStates = null;
        //库存
        target.gv_inStocks = null;
        target.ll_inStocks = null;
        //货位
        target.gv_locations = null;
        target.ll_locations = null;

        //成份
        target.gv_goods_search_element = null;
        target.ll_goods_search_element = null;

        //版式
        target.gv_goods_search_pattern = null;
        target.ll_goods_search_pattern = null;

        target.gv_goodsdatesbricIds = null;
        target.ll_goodsdatesbricIds = null;

        target.gv_goods_search_serial = null;
        target.ll_goods_search_serial = null;

        target.gv_alterNums = null;
        target.ll_alterNums = null;

        // The toggle got no listener from this binding, so nulling the field is enough.
        target.ll_isPriceNotZero = null;
        target.tgbtn_isPriceNotZero = null;




        // Listener removal runs after the activity fields are cleared and uses only the binding's
        // private copies. Each setOnClickListener(null) drops the debouncing listener and its
        // captured target, and then the copy is nulled. All 50 copies are non-null here, because
        // the constructor assigns each one before it can return.
        llStockTypeView.setOnClickListener(null);
        llStockTypeView = null;
        llGoodsSearchPatternView.setOnClickListener(null);
        llGoodsSearchPatternView = null;
        llGoodsdatesbricIdsView.setOnClickListener(null);
        llGoodsdatesbricIdsView = null;
        llAlterNumsView.setOnClickListener(null);
        llAlterNumsView = null;
        llBirth1View.setOnClickListener(null);
        llBirth1View = null;
        llBirth2View.setOnClickListener(null);
        llBirth2View = null;
        llFa1View.setOnClickListener(null);
        llFa1View = null;
        llFa2View.setOnClickListener(null);
        llFa2View = null;
        llGoodsSearchSupplierView.setOnClickListener(null);
        llGoodsSearchSupplierView = null;
        llGoodsSearchCustomerView.setOnClickListener(null);
        llGoodsSearchCustomerView = null;
        llGoodsSearchOutView.setOnClickListener(null);
        llGoodsSearchOutView = null;
        llGoodsSearchInshopView.setOnClickListener(null);
        llGoodsSearchInshopView = null;
        llGoodsSearchAddView.setOnClickListener(null);
        llGoodsSearchAddView = null;
        llGoodsSearchShopView.setOnClickListener(null);
        llGoodsSearchShopView = null;
        llGoodsSearchStyleView.setOnClickListener(null);
        llGoodsSearchStyleView = null;
        llGoodsSearchCreaView.setOnClickListener(null);
        llGoodsSearchCreaView = null;
        llGoodsSearchTypeView.setOnClickListener(null);
        llGoodsSearchTypeView = null;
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
        llGoodsSearchClassView.setOnClickListener(null);
        llGoodsSearchClassView = null;
        llGoodsSearchColorView.setOnClickListener(null);
        llGoodsSearchColorView = null;
        llGoodsSearchSizeView.setOnClickListener(null);
        llGoodsSearchSizeView = null;
        llGoodsSearchDanweiView.setOnClickListener(null);
        llGoodsSearchDanweiView = null;
        llGoodsSearchDaogouView.setOnClickListener(null);
        llGoodsSearchDaogouView = null;
        llGoodsSearchDanjuleixingView.setOnClickListener(null);
        llGoodsSearchDanjuleixingView = null;
        llGoodsSearchAreaView.setOnClickListener(null);
        llGoodsSearchAreaView = null;
        llGoodsSearchSuppliertypeView.setOnClickListener(null);
        llGoodsSearchSuppliertypeView = null;
        // The buttons are detached through their binding-owned copies, since
        // target.btn_goods_search_ok and its siblings were already nulled above.
        btnGoodsSearchOkView.setOnClickListener(null);
        btnGoodsSearchOkView = null;
        btnGoodsSearchCancelView.setOnClickListener(null);
        btnGoodsSearchCancelView = null;
        btnGoodsSearchResetView.setOnClickListener(null);
        btnGoodsSearchResetView = null;
        llStatesView.setOnClickListener(null);
        llStatesView = null;
        llInStocksView.setOnClickListener(null);
        llInStocksView = null;
        llLocationsView.setOnClickListener(null);
        llLocationsView = null;
        llPrintStatesView.setOnClickListener(null);
        llPrintStatesView = null;
        llAddTypesView.setOnClickListener(null);
        llAddTypesView = null;
        // The VIP and sale-price option views, whose handlers took the tapped view, are detached
        // the same way as the rows.
        tvIsVip2View.setOnClickListener(null);
        tvIsVip2View = null;
        tvIsVip0View.setOnClickListener(null);
        tvIsVip0View = null;
        tvIsVip1View.setOnClickListener(null);
        tvIsVip1View = null;
        tvSalePriceType1View.setOnClickListener(null);
        tvSalePriceType1View = null;
        tvSalePriceType2View.setOnClickListener(null);
        tvSalePriceType2View = null;
        llGoodsSearchElementView.setOnClickListener(null);
        llGoodsSearchElementView = null;
        // Final removal; after it the binding holds no views and no activity.
        llGoodsSearchSerialView.setOnClickListener(null);
        llGoodsSearchSerialView = null;
    }

    /**
     * Binding-owned references to each view that got a click listener, 50 in all, one per
     * setOnClickListener in the constructor. They let unbind detach listeners without the
     * activity's fields, including views such as ll_birth1 whose activity field has already been
     * nulled.
     */
    private View llStockTypeView;
    private View llGoodsSearchPatternView;
    private View llGoodsdatesbricIdsView;
    private View llAlterNumsView;
    private View llBirth1View;
    private View llBirth2View;
    private View llFa1View;
    private View llFa2View;
    private View llGoodsSearchSupplierView;
    private View llGoodsSearchCustomerView;
    private View llGoodsSearchOutView;
    private View llGoodsSearchInshopView;
    private View llGoodsSearchAddView;
    private View llGoodsSearchShopView;
    private View llGoodsSearchStyleView;
    private View llGoodsSearchCreaView;
    private View llGoodsSearchTypeView;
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
    private View llGoodsSearchClassView;
    private View llGoodsSearchColorView;
    private View llGoodsSearchSizeView;
    private View llGoodsSearchDanweiView;
    private View llGoodsSearchDaogouView;
    private View llGoodsSearchDanjuleixingView;
    private View llGoodsSearchAreaView;
    private View llGoodsSearchSuppliertypeView;
    private View btnGoodsSearchOkView;
    private View btnGoodsSearchCancelView;
    private View btnGoodsSearchResetView;
    private View llStatesView;
    private View llInStocksView;
    private View llLocationsView;
    private View llPrintStatesView;
    private View llAddTypesView;
    private View tvIsVip2View;
    private View tvIsVip0View;
    private View tvIsVip1View;
    private View tvSalePriceType1View;
    private View tvSalePriceType2View;
    private View llGoodsSearchElementView;
    /**
     * Set together with its listener by the constructor's last lookup and cleared in the last step
     * of unbind.
     */
    private View llGoodsSearchSerialView;
}
