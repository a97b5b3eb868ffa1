/*
 * Turns the activity_accounting_list layout into typed view references. inflate builds the view
 * tree and passes its root to bind, which looks up each required child by id in a fixed order. The
 * private constructor then stores the results in final fields, so callers reach the search field,
 * clear icon, search containers, ttvsearch and the included toolbar without further lookups. The
 * layout root has to be a LinearLayout, because bind casts it to that type.
 */
package cn.altavio.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.altavio.www.R;

public final class ActivityAccountingListBinding implements ViewBinding {
    /**
     * Kept private and handed out only by getRoot, which narrows the ViewBinding return type from
     * View to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText etSearchGoodsInfo;

    @NonNull
    public final FrameLayout flSearch;

    @NonNull
    public final ImageView ivSearchEtClear;

    @NonNull
    public final LinearLayout llGoSearchEt;

    @NonNull
    public final LinearLayout llGoSearchEt2;

    /**
     * The included toolbar is kept as its own binding object built in bind, not as the raw View
     * found under R.id.toolbar.
     */
    @NonNull
    public final IncludeToolbarMenuBinding toolbar;

    @NonNull
    public final TextView ttvsearch;

    private ActivityAccountingListBinding(@NonNull LinearLayout rootView,
            @NonNull EditText etSearchGoodsInfo, @NonNull FrameLayout flSearch,
            @NonNull ImageView ivSearchEtClear, @NonNull LinearLayout llGoSearchEt,
            @NonNull LinearLayout llGoSearchEt2, @NonNull IncludeToolbarMenuBinding toolbar,
            @NonNull TextView ttvsearch) {
        this.rootView = rootView;
        this.etSearchGoodsInfo = etSearchGoodsInfo;
        this.flSearch = flSearch;
        this.ivSearchEtClear = ivSearchEtClear;
        this.llGoSearchEt = llGoSearchEt;
        this.llGoSearchEt2 = llGoSearchEt2;
        this.toolbar = toolbar;
        this.ttvsearch = ttvsearch;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAccountingListBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the inflater has no container to resolve the root's layout_
        // attributes against, and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAccountingListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the view itself here; parent only supplies layout parameters
        // and the addView below does the attaching. So attachToParent may be true only when parent
        // is non-null.
        View root = inflater.inflate(R.layout.activity_accounting_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAccountingListBinding bind(@NonNull View rootView) {
        // id is set before every lookup, so when a break leaves the labelled block it still holds
        // the id that was not found. If fl_search is absent, for example, the checks stop there
        // and the message names fl_search.
        int id;
        missingId: {
            id = R.id.et_search_goods_info;
            EditText etSearchGoodsInfo = rootView.findViewById(id);
            if (etSearchGoodsInfo == null) {
                break missingId;
            }

            id = R.id.fl_search;
            FrameLayout flSearch = rootView.findViewById(id);
            if (flSearch == null) {
                break missingId;
            }

            id = R.id.iv_search_et_clear;
            ImageView ivSearchEtClear = rootView.findViewById(id);
            if (ivSearchEtClear == null) {
                break missingId;
            }

            id = R.id.ll_go_search_et;
            LinearLayout llGoSearchEt = rootView.findViewById(id);
            if (llGoSearchEt == null) {
                break missingId;
            }

            id = R.id.ll_go_search_et2;
            LinearLayout llGoSearchEt2 = rootView.findViewById(id);
            if (llGoSearchEt2 == null) {
                break missingId;
            }

            id = R.id.toolbar;
            View toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }
            // Runs only once the toolbar view exists, wrapping it with the included layout's own
            // bind before the ttvsearch check.
            IncludeToolbarMenuBinding binding_toolbar = IncludeToolbarMenuBinding.bind(toolbar);

            id = R.id.ttvsearch;
            TextView ttvsearch = rootView.findViewById(id);
            if (ttvsearch == null) {
                break missingId;
            }

            // Reached only after every lookup succeeded; a root that is not a LinearLayout makes
            // this cast throw ClassCastException.
            return new ActivityAccountingListBinding((LinearLayout) rootView, etSearchGoodsInfo,
                    flSearch, ivSearchEtClear, llGoSearchEt, llGoSearchEt2, binding_toolbar,
                    ttvsearch);
        }
        // getResourceName turns the numeric id into a package:type/entry string, so the message
        // ends in a form such as <package>:id/fl_search.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
