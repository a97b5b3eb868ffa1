/*
 * Gives typed access to the views of the activity_buyticket layout: two included layouts wrapped
 * in their own bindings, a SwipeMenuRecyclerView, an OnTouchScrollView and three TextViews, all
 * under a LinearLayout root. Inflation goes through inflate, which builds the tree and delegates
 * to bind. bind looks each view up in field order and builds the nested bindings as it goes. It
 * then either constructs the immutable result or throws for the first id it cannot find.
 */
package cn.altavio.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.altavio.www.R;
import cn.altavio.www.widget.scrollview.OnTouchScrollView;

import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public final class ActivityBuyticketBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final IncludeBuyticketSetupBinding includeBuyticketSetup;

    @NonNull
    public final SwipeMenuRecyclerView lvInvoiceProduct;

    @NonNull
    public final OnTouchScrollView svInvoice;

    @NonNull
    public final IncludeToolbarMenuBinding toolbar;

    @NonNull
    public final TextView tvBottomInvoiceNumber;

    @NonNull
    public final TextView tvBottomInvoiceTotalMoney;

    @NonNull
    public final TextView tvBottomInvoiceTotalType;

    /**
     * Private so that instances come only from bind; the two included layouts arrive as bindings,
     * not as raw Views.
     */
    private ActivityBuyticketBinding(@NonNull LinearLayout rootView,
                                     @NonNull IncludeBuyticketSetupBinding includeBuyticketSetup,
                                     @NonNull SwipeMenuRecyclerView lvInvoiceProduct,
                                     @NonNull OnTouchScrollView svInvoice,
                                     @NonNull IncludeToolbarMenuBinding toolbar,
                                     @NonNull TextView tvBottomInvoiceNumber,
                                     @NonNull TextView tvBottomInvoiceTotalMoney,
                                     @NonNull TextView tvBottomInvoiceTotalType) {
        this.rootView = rootView;
        this.includeBuyticketSetup = includeBuyticketSetup;
        this.lvInvoiceProduct = lvInvoiceProduct;
        this.svInvoice = svInvoice;
        this.toolbar = toolbar;
        this.tvBottomInvoiceNumber = tvBottomInvoiceNumber;
        this.tvBottomInvoiceTotalMoney = tvBottomInvoiceTotalMoney;
        this.tvBottomInvoiceTotalType = tvBottomInvoiceTotalType;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBuyticketBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBuyticketBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false so the layout's own root is returned; when
        // attachToParent is true it is added to parent by hand, which then must not be null.
        View root = inflater.inflate(R.layout.activity_buyticket, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBuyticketBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one leaves the block with its id.
        int id;
        missingId: {
            id = R.id.include_buyticket_setup;
            // The included layout is looked up as a plain View and only wrapped in its binding
            // once it is known to exist.
            View includeBuyticketSetup = rootView.findViewById(id);
            if (includeBuyticketSetup == null) {
                break missingId;
            }
            // Built immediately after the null check, so this nested binding already exists when a
            // later lookup, such as the recycler view, fails.
            IncludeBuyticketSetupBinding binding_includeBuyticketSetup = IncludeBuyticketSetupBinding.bind(includeBuyticketSetup);

            id = R.id.lv_invoice_product;
            SwipeMenuRecyclerView lvInvoiceProduct = rootView.findViewById(id);
            if (lvInvoiceProduct == null) {
                break missingId;
            }

            // The result is cast to the declared field type, so a view with this id but of another
            // class would fail with a ClassCastException rather than the missing-view error.
            id = R.id.sv_invoice;
            OnTouchScrollView svInvoice = rootView.findViewById(id);
            if (svInvoice == null) {
                break missingId;
            }

            id = R.id.toolbar;
            View toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }
            IncludeToolbarMenuBinding binding_toolbar = IncludeToolbarMenuBinding.bind(toolbar);

            id = R.id.tv_bottom_invoice_number;
            TextView tvBottomInvoiceNumber = rootView.findViewById(id);
            if (tvBottomInvoiceNumber == null) {
                break missingId;
            }

            id = R.id.tv_bottom_invoice_total_money;
            TextView tvBottomInvoiceTotalMoney = rootView.findViewById(id);
            if (tvBottomInvoiceTotalMoney == null) {
                break missingId;
            }

            id = R.id.tv_bottom_invoice_total_type;
            TextView tvBottomInvoiceTotalType = rootView.findViewById(id);
            if (tvBottomInvoiceTotalType == null) {
                break missingId;
            }

            // The cast to LinearLayout holds only if the layout's root element is one; the
            // remaining arguments follow the order of the fields.
            return new ActivityBuyticketBinding((LinearLayout) rootView,
                    binding_includeBuyticketSetup, lvInvoiceProduct, svInvoice, binding_toolbar,
                    tvBottomInvoiceNumber, tvBottomInvoiceTotalMoney, tvBottomInvoiceTotalType);
        }
        // Reached by any of the seven breaks, with id set to the last one assigned; a missing
        // tv_bottom_invoice_total_type, for example, gives a message ending in
        // id/tv_bottom_invoice_total_type.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
