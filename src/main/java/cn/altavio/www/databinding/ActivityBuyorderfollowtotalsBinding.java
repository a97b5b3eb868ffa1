/*
 * Gives typed access to the views of the activity_buyorderfollowtotals layout: a ListView, a
 * SwipeRefreshLayout and an included toolbar, all under a LinearLayout root. Both inflate
 * overloads build the view tree and then pass its root to bind. bind finds each required view and
 * feeds them to the private constructor, and it can also be called directly on a tree that already
 * exists. Once built, the object only holds final references, and getRoot returns the root for the
 * caller to display or attach.
 */
package cn.altavio.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import cn.altavio.www.R;

public final class ActivityBuyorderfollowtotalsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ListView lvNetbuycustomertotalsList;

    @NonNull
    public final SwipeRefreshLayout swLayoutNetbuycustomertotals;

    @NonNull
    public final IncludeToolbarMenuBinding toolbar;

    /**
     * Private, so every instance comes out of bind after each argument has been checked for null.
     */
    private ActivityBuyorderfollowtotalsBinding(@NonNull LinearLayout rootView,
                                                @NonNull ListView lvNetbuycustomertotalsList,
                                                @NonNull SwipeRefreshLayout swLayoutNetbuycustomertotals,
                                                @NonNull IncludeToolbarMenuBinding toolbar) {
        this.rootView = rootView;
        this.lvNetbuycustomertotalsList = lvNetbuycustomertotalsList;
        this.swLayoutNetbuycustomertotals = swLayoutNetbuycustomertotals;
        this.toolbar = toolbar;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBuyorderfollowtotalsBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout parameters from a container and is left
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBuyorderfollowtotalsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                              boolean attachToParent) {
        // The parent only lets the inflater give the root matching layout parameters; attaching is
        // done separately below, so attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_buyorderfollowtotals, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBuyorderfollowtotalsBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one leaves the block with its id.
        int id;
        missingId: {
            id = R.id.lv_netbuycustomertotals_list;
            ListView lvNetbuycustomertotalsList = rootView.findViewById(id);
            if (lvNetbuycustomertotalsList == null) {
                break missingId;
            }

            id = R.id.sw_layout_netbuycustomertotals;
            SwipeRefreshLayout swLayoutNetbuycustomertotals = rootView.findViewById(id);
            if (swLayoutNetbuycustomertotals == null) {
                break missingId;
            }

            id = R.id.toolbar;
            View toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }
            // The toolbar is an included layout, so its root view is wrapped in its own binding
            // instead of being stored as a bare View.
            IncludeToolbarMenuBinding binding_toolbar = IncludeToolbarMenuBinding.bind(toolbar);

            return new ActivityBuyorderfollowtotalsBinding((LinearLayout) rootView,
                    lvNetbuycustomertotalsList, swLayoutNetbuycustomertotals, binding_toolbar);
        }
        // Reached only through a break, so id names the first view not found; if the toolbar were
        // the missing one, the message would end in id/toolbar.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
