/*
 * Holds typed references to the views of the activity_search_supplier layout, including a nested
 * binding for its included toolbar. inflate builds the tree from that layout and delegates to
 * bind, which checks every required id under the root in a fixed order before anything is
 * constructed. The first id not found ends bind with a NullPointerException carrying its resource
 * name. When all are present, the private constructor receives them with the root cast to
 * LinearLayout, and getRoot later returns that same root.
 */
package cn.altavio.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.altavio.www.R;

public final class ActivitySearchSupplierBinding implements ViewBinding {
    /**
     * Private and returned by getRoot; never replaced after construction.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView edMaxDate;

    @NonNull
    public final TextView edMinDate;

    @NonNull
    public final ImageView ivIcon1;

    @NonNull
    public final ImageView ivIcon2;

    @NonNull
    public final ImageView ivIcon3;

    @NonNull
    public final LinearLayout llNum1;

    @NonNull
    public final LinearLayout llNum2;

    @NonNull
    public final LinearLayout llNum3;

    @NonNull
    public final LinearLayout llPriceType;

    @NonNull
    public final ScrollView sv;

    /**
     * Typed as the toolbar's binding, so the included layout's views are reached through this
     * object.
     */
    @NonNull
    public final IncludeToolbarSearchBinding toolbar;

    @NonNull
    public final TextView tvMaxDate;

    @NonNull
    public final TextView tvMinDate;

    @NonNull
    public final TextView tvText1;

    @NonNull
    public final TextView tvText2;

    @NonNull
    public final TextView tvText3;

    /**
     * Only bind calls this; each argument has already passed a null check there.
     */
    private ActivitySearchSupplierBinding(@NonNull LinearLayout rootView, @NonNull TextView edMaxDate,
            @NonNull TextView edMinDate, @NonNull ImageView ivIcon1, @NonNull ImageView ivIcon2,
            @NonNull ImageView ivIcon3, @NonNull LinearLayout llNum1, @NonNull LinearLayout llNum2,
            @NonNull LinearLayout llNum3, @NonNull LinearLayout llPriceType, @NonNull ScrollView sv,
            @NonNull IncludeToolbarSearchBinding toolbar, @NonNull TextView tvMaxDate,
            @NonNull TextView tvMinDate, @NonNull TextView tvText1, @NonNull TextView tvText2,
            @NonNull TextView tvText3) {
        this.rootView = rootView;
        this.edMaxDate = edMaxDate;
        this.edMinDate = edMinDate;
        this.ivIcon1 = ivIcon1;
        this.ivIcon2 = ivIcon2;
        this.ivIcon3 = ivIcon3;
        this.llNum1 = llNum1;
        this.llNum2 = llNum2;
        this.llNum3 = llNum3;
        this.llPriceType = llPriceType;
        this.sv = sv;
        this.toolbar = toolbar;
        this.tvMaxDate = tvMaxDate;
        this.tvMinDate = tvMinDate;
        this.tvText1 = tvText1;
        this.tvText2 = tvText2;
        this.tvText3 = tvText3;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySearchSupplierBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, leaving placement of getRoot() to the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySearchSupplierBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is left to addView because, with attachToRoot true, the inflater would return
        // the parent rather than this layout's root, and bind would be given the wrong view. A
        // true attachToParent with a null parent fails at addView with a NullPointerException.
        View root = inflater.inflate(R.layout.activity_search_supplier, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * A lookup can match rootView itself as well as its descendants. For example, if everything up
     * to ll_priceType is found but sv is missing, the block exits with id equal to R.id.sv and the
     * exception names sv.
     */
    @NonNull
    public static ActivitySearchSupplierBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view; id then holds that view's resource id.
        int id;
        missingId: {
            id = R.id.ed_max_date;
            TextView edMaxDate = rootView.findViewById(id);
            if (edMaxDate == null) {
                break missingId;
            }

            id = R.id.ed_min_date;
            TextView edMinDate = rootView.findViewById(id);
            if (edMinDate == null) {
                break missingId;
            }

            id = R.id.iv_icon1;
            ImageView ivIcon1 = rootView.findViewById(id);
            if (ivIcon1 == null) {
                break missingId;
            }

            id = R.id.iv_icon2;
            ImageView ivIcon2 = rootView.findViewById(id);
            if (ivIcon2 == null) {
                break missingId;
            }

            id = R.id.iv_icon3;
            ImageView ivIcon3 = rootView.findViewById(id);
            if (ivIcon3 == null) {
                break missingId;
            }

            id = R.id.ll_num1;
            LinearLayout llNum1 = rootView.findViewById(id);
            if (llNum1 == null) {
                break missingId;
            }

            id = R.id.ll_num2;
            LinearLayout llNum2 = rootView.findViewById(id);
            if (llNum2 == null) {
                break missingId;
            }

            id = R.id.ll_num3;
            LinearLayout llNum3 = rootView.findViewById(id);
            if (llNum3 == null) {
                break missingId;
            }

            id = R.id.ll_priceType;
            LinearLayout llPriceType = rootView.findViewById(id);
            if (llPriceType == null) {
                break missingId;
            }

            id = R.id.sv;
            ScrollView sv = rootView.findViewById(id);
            if (sv == null) {
                break missingId;
            }

            id = R.id.toolbar;
            // Only existence is checked on the raw view; resolving the toolbar's inner views is
            // left to IncludeToolbarSearchBinding.bind.
            View toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }
            // This binding is made before tv_max_date and the later ids are checked, so it is
            // thrown away if any of them is missing.
            IncludeToolbarSearchBinding binding_toolbar = IncludeToolbarSearchBinding.bind(toolbar);

            id = R.id.tv_max_date;
            TextView tvMaxDate = rootView.findViewById(id);
            if (tvMaxDate == null) {
                break missingId;
            }

            id = R.id.tv_min_date;
            TextView tvMinDate = rootView.findViewById(id);
            if (tvMinDate == null) {
                break missingId;
            }

            id = R.id.tv_text1;
            TextView tvText1 = rootView.findViewById(id);
            if (tvText1 == null) {
                break missingId;
            }

            id = R.id.tv_text2;
            TextView tvText2 = rootView.findViewById(id);
            if (tvText2 == null) {
                break missingId;
            }

            id = R.id.tv_text3;
            TextView tvText3 = rootView.findViewById(id);
            if (tvText3 == null) {
                break missingId;
            }

            // Reached only after all sixteen lookups succeed; the cast throws ClassCastException
            // if the root is not a LinearLayout.
            return new ActivitySearchSupplierBinding((LinearLayout) rootView, edMaxDate, edMinDate,
                    ivIcon1, ivIcon2, ivIcon3, llNum1, llNum2, llNum3, llPriceType, sv, binding_toolbar,
                    tvMaxDate, tvMinDate, tvText1, tvText2, tvText3);
        }
        // getResourceName expands the leftover id to a package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning a partial binding keeps every public field non-null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
