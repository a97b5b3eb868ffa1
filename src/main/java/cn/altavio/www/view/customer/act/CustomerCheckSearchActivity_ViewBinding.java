/*
 * Connects an activity's layout views to its fields and sends taps on two date fields, three
 * header rows and three buttons to the activity's handler methods. The constructor looks up every
 * id under a root view. Most views become typed fields only. The two date views are both fields
 * and click sources, and the rows and buttons are click sources only, held in private fields.
 * unbind, allowed once, clears all twenty-four bound fields and detaches all eight click
 * listeners, and a second call throws.
 */
package cn.altavio.www.view.customer.act;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.altavio.www.R;
import cn.altavio.www.widget.flowlayout.TagFlowLayout;

public class CustomerCheckSearchActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity until unbind; null means the bindings are already cleared.
     */
    private CustomerCheckSearchActivity target;

    /**
     * Each of these eight views carries a click listener and is kept so unbind can remove it. For
     * six of them this is the only reference, because the activity has no field for them.
     */
    private View tvDate2View;
    private View tvDate1View;
    private View llGoodsStateView;
    private View llGoodsSearchSupplierView;
    private View llGoodsSearchAreaView;
    private View btnGoodsSearchOkView;
    private View btnGoodsSearchCancelView;
    private View btnGoodsSearchResetView;

    public CustomerCheckSearchActivity_ViewBinding(CustomerCheckSearchActivity target) {
        // The decor view is the lookup root, so this needs the activity's content view to be set
        // beforehand.
        this(target, target.getWindow().getDecorView());
    }

    public CustomerCheckSearchActivity_ViewBinding(final CustomerCheckSearchActivity target, View source) {
        this.target = target;

        // A required lookup throws if the id is missing or the view has the wrong type. The quoted
        // text names the field in that error.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar,
                "field 'toolbar'", Toolbar.class);
        target.tv_center = Utils.findRequiredViewAsType(source, R.id.tv_center,
                "field 'tv_center'", TextView.class);
        target.tv_save = Utils.findRequiredViewAsType(source, R.id.tv_save,
                "field 'tv_save'", TextView.class);
        View view;
        // The field and the handler method share the name tv_date2, which Java allows since fields
        // and methods have separate namespaces; the quoted text names both for the lookup error.
        view = Utils.findRequiredView(source, R.id.tv_date2,
                "field 'tv_date2' and method 'tv_date2'");
        target.tv_date2 = Utils.castView(view, R.id.tv_date2,
                "field 'tv_date2'", TextView.class);
        tvDate2View = view;
        // The debouncing listener ignores a click that comes before the previous one has been
        // handled, so a double tap on the date opens its handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tv_date2();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_date1,
                "field 'tv_date1' and method 'tv_date1'");
        target.tv_date1 = Utils.castView(view, R.id.tv_date1,
                "field 'tv_date1'", TextView.class);
        tvDate1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tv_date1();
            }
        });
        // The amount inputs come in pairs with suffixes 1 and 2. Each is bound with no listener,
        // so reading or checking their values is left to the activity.
        target.et_frontamount1 = Utils.findRequiredViewAsType(source, R.id.et_frontamount1,
                "field 'et_frontamount1'", EditText.class);
        target.et_frontamount2 = Utils.findRequiredViewAsType(source, R.id.et_frontamount2,
                "field 'et_frontamount2'", EditText.class);
        target.et_amount1 = Utils.findRequiredViewAsType(source, R.id.et_amount1,
                "field 'et_amount1'", EditText.class);
        target.et_amount2 = Utils.findRequiredViewAsType(source, R.id.et_amount2,
                "field 'et_amount2'", EditText.class);
        target.et_creditAmount1 = Utils.findRequiredViewAsType(source, R.id.et_creditAmount1,
                "field 'et_creditAmount1'", EditText.class);
        target.et_creditAmount2 = Utils.findRequiredViewAsType(source, R.id.et_creditAmount2,
                "field 'et_creditAmount2'", EditText.class);
        target.et_refAmount1 = Utils.findRequiredViewAsType(source, R.id.et_refAmount1,
                "field 'et_refAmount1'", EditText.class);
        target.et_refAmount2 = Utils.findRequiredViewAsType(source, R.id.et_refAmount2,
                "field 'et_refAmount2'", EditText.class);
        target.et_lastFrontAmounts1 = Utils.findRequiredViewAsType(source, R.id.et_lastFrontAmounts1,
                "field 'et_lastFrontAmounts1'", EditText.class);
        target.et_lastFrontAmounts2 = Utils.findRequiredViewAsType(source, R.id.et_lastFrontAmounts2,
                "field 'et_lastFrontAmounts2'", EditText.class);
        target.et_otherAmount1 = Utils.findRequiredViewAsType(source, R.id.et_otherAmount1,
                "field 'et_otherAmount1'", EditText.class);
        target.et_otherAmount2 = Utils.findRequiredViewAsType(source, R.id.et_otherAmount2,
                "field 'et_otherAmount2'", EditText.class);
        // The field name differs from the layout id iv_goods_search_area_arrow, so a rename on
        // either side must be matched here.
        target.iv_goods_search_areaArrow = Utils.findRequiredViewAsType(source, R.id.iv_goods_search_area_arrow,
                "field 'iv_goods_search_areaArrow'", ImageView.class);
        // The three flow layouts are cast to the project's TagFlowLayout, so the layout has to use
        // that class under these ids or binding throws.
        target.gv_goods_search_area = Utils.findRequiredViewAsType(source, R.id.gv_goods_search_area,
                "field 'gv_goods_search_area'", TagFlowLayout.class);
        target.iv_goods_search_supplier_arrow = Utils.findRequiredViewAsType(source, R.id.iv_goods_search_supplier_arrow,
                "field 'iv_goods_search_supplier_arrow'", ImageView.class);
        target.gv_goods_search_supplier = Utils.findRequiredViewAsType(source, R.id.gv_goods_search_supplier,
                "field 'gv_goods_search_supplier'", TagFlowLayout.class);
        target.iv_kehu_arrow = Utils.findRequiredViewAsType(source, R.id.iv_kehu_arrow,
                "field 'iv_kehu_arrow'", ImageView.class);
        target.gv_goods_search_kehu = Utils.findRequiredViewAsType(source, R.id.gv_goods_search_kehu,
                "field 'gv_goods_search_kehu'", TagFlowLayout.class);
        // Bound as a plain View, so no cast is done and any view type under this id is accepted.
        target.view_pop_hold = Utils.findRequiredView(source, R.id.view_pop_hold, "field 'view_pop_hold'");
        // Only a method is named here: the row gets a click handler but no activity field, so the
        // private field is this binding's sole reference to it.
        view = Utils.findRequiredView(source, R.id.ll_goods_state, "method 'll_goods_state'");
        llGoodsStateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ll_goods_state();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_goods_search_supplier, "method 'll_goods_search_supplier'");
        llGoodsSearchSupplierView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ll_goods_search_supplier();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_goods_search_area,
                "method 'll_goods_search_areaOnClick'");
        llGoodsSearchAreaView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ll_goods_search_areaOnClick();
            }
        });
        // The three buttons are wired the same way, each to its own handler. Their order here has
        // no effect, since every listener sits on a different view.
        view = Utils.findRequiredView(source, R.id.btn_goods_search_ok,
                "method 'btn_goods_search_okOnclick'");
        btnGoodsSearchOkView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btn_goods_search_okOnclick();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_goods_search_cancel,
                "method 'btn_goods_search_cancelOnclick'");
        btnGoodsSearchCancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btn_goods_search_cancelOnclick();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_goods_search_reset,
                "method 'btn_goods_search_resetOnclick'");
        btnGoodsSearchResetView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btn_goods_search_resetOnclick();
            }
        });
    }

    @Override
    public void unbind() {
        CustomerCheckSearchActivity target = this.target;
        // Clearing this.target right after the check makes any repeated call fail here rather than
        // dereference nulled views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Once these are null, the activity must not touch any of these views after unbind.
        target.toolbar = null;
        target.tv_center = null;
        target.tv_save = null;
        target.tv_date2 = null;
        target.tv_date1 = null;
        target.et_frontamount1 = null;
        target.et_frontamount2 = null;
        target.et_amount1 = null;
        target.et_amount2 = null;
        target.et_creditAmount1 = null;
        target.et_creditAmount2 = null;
        target.et_refAmount1 = null;
        target.et_refAmount2 = null;
        target.et_lastFrontAmounts1 = null;
        target.et_lastFrontAmounts2 = null;
        target.et_otherAmount1 = null;
        target.et_otherAmount2 = null;
        target.iv_goods_search_areaArrow = null;
        target.gv_goods_search_area = null;
        target.iv_goods_search_supplier_arrow = null;
        target.gv_goods_search_supplier = null;
        target.iv_kehu_arrow = null;
        target.gv_goods_search_kehu = null;
        // This view has no listener, so clearing the field is all it needs.
        target.view_pop_hold = null;

        // The anonymous listeners capture the final target, so each one is removed to drop that
        // link. This happens before nulling the private field, since afterwards the view could no
        // longer be reached.
        tvDate2View.setOnClickListener(null);
        tvDate2View = null;
        tvDate1View.setOnClickListener(null);
        tvDate1View = null;
        llGoodsStateView.setOnClickListener(null);
        llGoodsStateView = null;
        llGoodsSearchSupplierView.setOnClickListener(null);
        llGoodsSearchSupplierView = null;
        llGoodsSearchAreaView.setOnClickListener(null);
        llGoodsSearchAreaView = null;
        btnGoodsSearchOkView.setOnClickListener(null);
        btnGoodsSearchOkView = null;
        btnGoodsSearchCancelView.setOnClickListener(null);
        btnGoodsSearchCancelView = null;
        btnGoodsSearchResetView.setOnClickListener(null);
        btnGoodsSearchResetView = null;
    }
}
