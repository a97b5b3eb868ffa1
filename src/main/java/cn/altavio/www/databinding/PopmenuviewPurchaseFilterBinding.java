/*
 * Binds the purchase-filter pop-menu layout, whose one child is a GridView, under a LinearLayout
 * root. inflate builds the tree and calls bind, which resolves gv_purchase_filter once. The
 * binding is built only if that lookup succeeds; otherwise a NullPointerException names the
 * missing id.
 */
package cn.altavio.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.altavio.www.R;

public final class PopmenuviewPurchaseFilterBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final GridView gvPurchaseFilter;

    private PopmenuviewPurchaseFilterBinding(@NonNull LinearLayout rootView,
            @NonNull GridView gvPurchaseFilter) {
        this.rootView = rootView;
        this.gvPurchaseFilter = gvPurchaseFilter;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopmenuviewPurchaseFilterBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached form: null parent, no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopmenuviewPurchaseFilterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Kept detached so the returned view is the layout root bind casts. Adding it to parent
        // afterwards requires a non-null parent.
        View root = inflater.inflate(R.layout.popmenuview_purchase_filter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopmenuviewPurchaseFilterBinding bind(@NonNull View rootView) {
        // Stops at the first missing view; id then names it in the exception.
        int id;
        missingId: {
            id = R.id.gv_purchase_filter;
            // If gv_purchase_filter resolves to a view that is not a GridView, assignment to this
            // typed local throws ClassCastException rather than reaching the null check.
            GridView gvPurchaseFilter = rootView.findViewById(id);
            if (gvPurchaseFilter == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws ClassCastException.
            return new PopmenuviewPurchaseFilterBinding((LinearLayout) rootView, gvPurchaseFilter);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(
                rootView.getResources().getResourceName(id)));
    }
}
