/*
 * Gives typed access to the fourteen child views of the item_yishouma layout: two ImageViews, an
 * inner LinearLayout and eleven TextViews, all under a LinearLayout root. inflate builds the tree
 * and calls bind. bind looks up each child by ID in a fixed order and either constructs the
 * binding with every reference non-null or throws on the first missing one. The fields are final
 * and public, so callers read them directly, and the instance never changes after bind returns it.
 */
package cn.altavio.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.altavio.www.R;

public final class ItemYishoumaBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivPrinted;

    @NonNull
    public final ImageView ivSelected;

    /**
     * Found by its own ID, so unlike the root this is a separate LinearLayout nested inside the
     * item.
     */
    @NonNull
    public final LinearLayout llSelected;

    @NonNull
    public final TextView tvBrandName;

    @NonNull
    public final TextView tvCode;

    @NonNull
    public final TextView tvColorsize;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvSeasonName;

    @NonNull
    public final TextView tvStatus;

    @NonNull
    public final TextView tvSylennumber;

    @NonNull
    public final TextView tvType;

    @NonNull
    public final TextView tvXq;

    @NonNull
    public final TextView tvYearName;

    /**
     * Stores references without checking them, because bind only reaches this call after all
     * fourteen lookups returned non-null. The order of the parameters must match the argument
     * order used in bind.
     */
    private ItemYishoumaBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPrinted,
            @NonNull ImageView ivSelected, @NonNull LinearLayout llSelected,
            @NonNull TextView tvBrandName, @NonNull TextView tvCode, @NonNull TextView tvColorsize,
            @NonNull TextView tvDate, @NonNull TextView tvName, @NonNull TextView tvSeasonName,
            @NonNull TextView tvStatus, @NonNull TextView tvSylennumber, @NonNull TextView tvType,
            @NonNull TextView tvXq, @NonNull TextView tvYearName) {
        this.rootView = rootView;
        this.ivPrinted = ivPrinted;
        this.ivSelected = ivSelected;
        this.llSelected = llSelected;
        this.tvBrandName = tvBrandName;
        this.tvCode = tvCode;
        this.tvColorsize = tvColorsize;
        this.tvDate = tvDate;
        this.tvName = tvName;
        this.tvSeasonName = tvSeasonName;
        this.tvStatus = tvStatus;
        this.tvSylennumber = tvSylennumber;
        this.tvType = tvType;
        this.tvXq = tvXq;
        this.tvYearName = tvYearName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemYishoumaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemYishoumaBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Keeping attachToRoot false makes inflate return the item root, with layout params taken
        // from parent. Attaching then happens through addView, which needs a non-null parent when
        // the flag is true.
        View root = inflater.inflate(R.layout.item_yishouma, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemYishoumaBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block works as a guard chain. Each lookup first records its ID in id, and a
        // null result breaks out to the throw below. Example: a layout that lacks tv_date passes
        // the first six lookups, then exits with id equal to R.id.tv_date, and tv_name through
        // tv_year_name are never searched.
        missingId: {
            // findViewById searches only inside rootView, so IDs that other item layouts also use
            // do not collide.
            id = R.id.iv_printed;
            ImageView ivPrinted = rootView.findViewById(id);
            if (ivPrinted == null) {
                break missingId;
            }

            id = R.id.iv_selected;
            ImageView ivSelected = rootView.findViewById(id);
            if (ivSelected == null) {
                break missingId;
            }

            id = R.id.ll_selected;
            LinearLayout llSelected = rootView.findViewById(id);
            if (llSelected == null) {
                break missingId;
            }

            id = R.id.tv_brand_name;
            TextView tvBrandName = rootView.findViewById(id);
            if (tvBrandName == null) {
                break missingId;
            }

            id = R.id.tv_code;
            TextView tvCode = rootView.findViewById(id);
            if (tvCode == null) {
                break missingId;
            }

            id = R.id.tv_colorsize;
            TextView tvColorsize = rootView.findViewById(id);
            if (tvColorsize == null) {
                break missingId;
            }

            id = R.id.tv_date;
            TextView tvDate = rootView.findViewById(id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_season_name;
            TextView tvSeasonName = rootView.findViewById(id);
            if (tvSeasonName == null) {
                break missingId;
            }

            id = R.id.tv_status;
            TextView tvStatus = rootView.findViewById(id);
            if (tvStatus == null) {
                break missingId;
            }

            id = R.id.tv_sylennumber;
            TextView tvSylennumber = rootView.findViewById(id);
            if (tvSylennumber == null) {
                break missingId;
            }

            id = R.id.tv_type;
            TextView tvType = rootView.findViewById(id);
            if (tvType == null) {
                break missingId;
            }

            id = R.id.tv_xq;
            TextView tvXq = rootView.findViewById(id);
            if (tvXq == null) {
                break missingId;
            }

            id = R.id.tv_year_name;
            TextView tvYearName = rootView.findViewById(id);
            if (tvYearName == null) {
                break missingId;
            }

            // The cast requires the inflated root to be a LinearLayout, otherwise a
            // ClassCastException is thrown here. Any view added to or removed from the layout must
            // be reflected in both the lookups and this argument list.
            return new ItemYishoumaBinding((LinearLayout) rootView, ivPrinted, ivSelected,
                    llSelected, tvBrandName, tvCode, tvColorsize, tvDate, tvName, tvSeasonName,
                    tvStatus, tvSylennumber, tvType, tvXq, tvYearName);
        }
        // Only reached through a break, so id names the missing view. The message carries its
        // resource name, not the raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
