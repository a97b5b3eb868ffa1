/*
 * Connects a ShopTransferActivity's many view fields and eleven click handlers to views in its
 * layout, and detaches them in unbind. The constructor first binds the header, the party and
 * warehouse selectors, the product lists and the bottom totals. tv_rabate's field and click are
 * bound together in the middle of the field bindings, after which the remaining fields are bound.
 * Click handlers for the selector containers, the save text and the search row come last. Every
 * handler goes through a debounced listener that calls one method on the activity. unbind clears
 * all fields, detaches every listener it attached, and throws if called twice.
 */
package cn.altavio.www.view.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.altavio.www.R;

import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class ShopTransferActivity_ViewBinding implements Unbinder {
    private ShopTransferActivity target;

    public ShopTransferActivity_ViewBinding(ShopTransferActivity target) {
        // Uses the window decor view as the search root, which requires the content view to be set
        // first.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * A lookup for an absent ID or an incompatible view class throws IllegalStateException with
     * the quoted field text. Bindings after the failing line do not run, while earlier ones stay
     * assigned.
     */
    public ShopTransferActivity_ViewBinding(ShopTransferActivity target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tv_center = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tv_center'", TextView.class);
        target.tv_save = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tv_save'", TextView.class);
        target.sv_invoice = Utils.findRequiredViewAsType(source, R.id.sv_invoice, "field 'sv_invoice'", ScrollView.class);
        target.tv_customer_type = Utils.findRequiredViewAsType(source, R.id.tv_customer_type, "field 'tv_customer_type'", TextView.class);
        // These ll_ fields are FrameLayouts; several also act as click targets bound further down
        // to the same IDs.
        target.ll_customer = Utils.findRequiredViewAsType(source, R.id.ll_customer, "field 'll_customer'", FrameLayout.class);
        target.tv_send_warehouse = Utils.findRequiredViewAsType(source, R.id.tv_send_warehouse, "field 'tv_send_warehouse'", TextView.class);
        target.ll_send_warehouse = Utils.findRequiredViewAsType(source, R.id.ll_send_warehouse, "field 'll_send_warehouse'", FrameLayout.class);
        target.tv_incustomer = Utils.findRequiredViewAsType(source, R.id.tv_incustomer, "field 'tv_incustomer'", TextView.class);
        target.ll_in_customer = Utils.findRequiredViewAsType(source, R.id.ll_in_customer, "field 'll_in_customer'", FrameLayout.class);
        target.tv_send_warehouse2 = Utils.findRequiredViewAsType(source, R.id.tv_send_warehouse2, "field 'tv_send_warehouse2'", TextView.class);
        target.ll_send_warehouse2 = Utils.findRequiredViewAsType(source, R.id.ll_send_warehouse2, "field 'll_send_warehouse2'", FrameLayout.class);
        target.tv_remaker = Utils.findRequiredViewAsType(source, R.id.tv_remaker, "field 'tv_remaker'", TextView.class);
        target.ll_remaker = Utils.findRequiredViewAsType(source, R.id.ll_remaker, "field 'll_remaker'", FrameLayout.class);
        // ll_import_menu, ll_scancode and ll_invoice_yearseason are bound as fields only, and no
        // click handler is attached to them in this class.
        target.ll_import_menu = Utils.findRequiredViewAsType(source, R.id.ll_import_menu, "field 'll_import_menu'", LinearLayout.class);
        target.ll_invoice_search = Utils.findRequiredViewAsType(source, R.id.ll_invoice_search, "field 'll_invoice_search'", LinearLayout.class);
        target.ll_scancode = Utils.findRequiredViewAsType(source, R.id.ll_scancode, "field 'll_scancode'", LinearLayout.class);
        // Both product lists use SwipeMenuRecyclerView from the yanzhenjie swipe library, so the
        // casts check that class.
        target.lv_invoice_product = Utils.findRequiredViewAsType(source, R.id.lv_invoice_product, "field 'lv_invoice_product'", SwipeMenuRecyclerView.class);
        target.lv_invoice_refund_product = Utils.findRequiredViewAsType(source, R.id.lv_invoice_refund_product, "field 'lv_invoice_refund_product'", SwipeMenuRecyclerView.class);
        target.ll_invoice_refund_listview = Utils.findRequiredViewAsType(source, R.id.ll_invoice_refund_listview, "field 'll_invoice_refund_listview'", LinearLayout.class);
        target.tv_bottom_invoice_total_type = Utils.findRequiredViewAsType(source, R.id.tv_bottom_invoice_total_type, "field 'tv_bottom_invoice_total_type'", TextView.class);
        target.tv_bottom_invoice_number = Utils.findRequiredViewAsType(source, R.id.tv_bottom_invoice_number, "field 'tv_bottom_invoice_number'", TextView.class);
        target.tv_bottom_invoice_total_money = Utils.findRequiredViewAsType(source, R.id.tv_bottom_invoice_total_money, "field 'tv_bottom_invoice_total_money'", TextView.class);
        target.ll_invoice_pinpai = Utils.findRequiredViewAsType(source, R.id.ll_invoice_pinpai, "field 'll_invoice_pinpai'", FrameLayout.class);
        View view;
        // Found once under a description naming both the field and the handler. castView then
        // checks the type on that same View, so a single lookup serves both the field and the
        // click.
        view = Utils.findRequiredView(source, R.id.tv_rabate, "field 'tv_rabate' and method 'tv_rabateOnclick'");
        target.tv_rabate = Utils.castView(view, R.id.tv_rabate, "field 'tv_rabate'", TextView.class);
        rabateClickView = view;
        // Debounced like every handler here: a second tap before the listener re-enables on the
        // main thread is ignored.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tv_rabateOnclick();
            }
        });
        // Field bindings resume after the tv_rabate hookup.
        target.tv_invoice_pinpai = Utils.findRequiredViewAsType(source, R.id.tv_invoice_pinpai, "field 'tv_invoice_pinpai'", TextView.class);
        target.ll_invoice_yearseason = Utils.findRequiredViewAsType(source, R.id.ll_invoice_yearseason, "field 'll_invoice_yearseason'", LinearLayout.class);
        target.ll_invoice_set_year = Utils.findRequiredViewAsType(source, R.id.ll_invoice_set_year, "field 'll_invoice_set_year'", FrameLayout.class);
        target.ll_invoice_season_type = Utils.findRequiredViewAsType(source, R.id.ll_invoice_season_type, "field 'll_invoice_season_type'", FrameLayout.class);
        target.tv_invoice_season_type = Utils.findRequiredViewAsType(source, R.id.tv_invoice_season_type, "field 'tv_invoice_season_type'", TextView.class);
        target.tv_invoice_year_type = Utils.findRequiredViewAsType(source, R.id.tv_invoice_year_type, "field 'tv_invoice_year_type'", TextView.class);
        // ll_invoice_pinpai was already bound as a field; this second lookup returns the same view
        // so its click can be wired and later removed.
        view = Utils.findRequiredView(source, R.id.ll_invoice_pinpai, "method 'll_invoice_pinpaiOnclick'");
        invoicePinpaiClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ll_invoice_pinpaiOnclick();
            }
        });
        // The season and year containers get their own handlers, while the text views inside them
        // are bound as fields only.
        view = Utils.findRequiredView(source, R.id.ll_invoice_season_type, "method 'll_invoice_season_typeOnclick'");
        invoiceSeasonTypeClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ll_invoice_season_typeOnclick();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_invoice_set_year, "method 'll_invoice_set_yearOnclick'");
        invoiceSetYearClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ll_invoice_set_yearOnclick();
            }
        });
        // tv_save, the text bound near the top, calls saveInvoice; debouncing means a double tap
        // calls it once, not twice.
        view = Utils.findRequiredView(source, R.id.tv_save, "method 'saveInvoice'");
        saveClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.saveInvoice();
            }
        });
        // The search row container gets a handler, but ll_scancode next to it in the field list
        // gets none here.
        view = Utils.findRequiredView(source, R.id.ll_invoice_search, "method 'll_invoice_searchOnclick'");
        invoiceSearchClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ll_invoice_searchOnclick();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_remaker, "method 'll_remakerOnclick'");
        remakerClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ll_remakerOnclick();
            }
        });
        // From here on the handler methods share their names with fields, for example
        // ll_send_warehouse2 names both. The calls with parentheses go to the methods.
        view = Utils.findRequiredView(source, R.id.ll_send_warehouse2, "method 'll_send_warehouse2'");
        sendWarehouse2ClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ll_send_warehouse2();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_send_warehouse, "method 'll_send_warehouse'");
        sendWarehouseClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ll_send_warehouse();
            }
        });
        // The customer and in-customer containers complete the set; each stored view is later
        // passed to setOnClickListener(null).
        view = Utils.findRequiredView(source, R.id.ll_customer, "method 'll_customer'");
        customerClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ll_customer();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_in_customer, "method 'll_in_customer'");
        inCustomerClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ll_in_customer();
            }
        });
    }

    @Override
    public void unbind() {
        ShopTransferActivity target = this.target;
        // A repeat unbind throws because the target was cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field assigned in the constructor is nulled, including the ones that double as
        // click targets, so the activity stops holding the views.
        target.toolbar = null;
        target.tv_center = null;
        target.tv_save = null;
        target.sv_invoice = null;
        target.tv_customer_type = null;
        target.ll_customer = null;
        target.tv_send_warehouse = null;
        target.ll_send_warehouse = null;
        target.tv_incustomer = null;
        target.ll_in_customer = null;
        target.tv_send_warehouse2 = null;
        target.ll_send_warehouse2 = null;
        target.tv_remaker = null;
        target.ll_remaker = null;
        target.ll_import_menu = null;
        target.ll_invoice_search = null;
        target.ll_scancode = null;
        target.lv_invoice_product = null;
        target.lv_invoice_refund_product = null;
        target.ll_invoice_refund_listview = null;
        target.tv_bottom_invoice_total_type = null;
        target.tv_bottom_invoice_number = null;
        target.tv_bottom_invoice_total_money = null;
        target.ll_invoice_pinpai = null;
        // tv_rabate was bound through castView rather than findRequiredViewAsType, but it is
        // cleared the same way.
        target.tv_rabate = null;
        target.tv_invoice_pinpai = null;
        target.ll_invoice_yearseason = null;
        target.ll_invoice_set_year = null;
        target.ll_invoice_season_type = null;
        target.tv_invoice_season_type = null;
        target.tv_invoice_year_type = null;

        // Each listener captured the constructor's target; removing them stops clicks reaching the
        // activity after unbind, which nulling this.target alone would not do.
        rabateClickView.setOnClickListener(null);
        rabateClickView = null;
        invoicePinpaiClickView.setOnClickListener(null);
        invoicePinpaiClickView = null;
        invoiceSeasonTypeClickView.setOnClickListener(null);
        invoiceSeasonTypeClickView = null;
        invoiceSetYearClickView.setOnClickListener(null);
        invoiceSetYearClickView = null;
        saveClickView.setOnClickListener(null);
        saveClickView = null;
        invoiceSearchClickView.setOnClickListener(null);
        invoiceSearchClickView = null;
        remakerClickView.setOnClickListener(null);
        remakerClickView = null;
        sendWarehouse2ClickView.setOnClickListener(null);
        sendWarehouse2ClickView = null;
        sendWarehouseClickView.setOnClickListener(null);
        sendWarehouseClickView = null;
        customerClickView.setOnClickListener(null);
        customerClickView = null;
        inCustomerClickView.setOnClickListener(null);
        inCustomerClickView = null;
    }

    /**
     * One field per click-bound view, held only so unbind can detach its listener.
     */
    private View rabateClickView;
    private View invoicePinpaiClickView;
    private View invoiceSeasonTypeClickView;
    private View invoiceSetYearClickView;
    private View saveClickView;
    private View invoiceSearchClickView;
    private View remakerClickView;
    private View sendWarehouse2ClickView;
    private View sendWarehouseClickView;
    private View customerClickView;
    private View inCustomerClickView;
}
