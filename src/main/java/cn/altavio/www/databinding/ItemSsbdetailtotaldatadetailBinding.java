/*
 * Holds the five TextViews of the item_ssbdetailtotaldatadetail layout in final fields and is
 * built through inflate or bind. Both inflate methods finish in bind, which looks up the five IDs
 * in order and either constructs the holder or throws, naming the first ID not found.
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

public final class ItemSsbdetailtotaldatadetailBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvItemSsbcdtailDiaopaie;

    @NonNull
    public final TextView tvItemSsbcdtailJine;

    @NonNull
    public final TextView tvItemSsbcdtailKuanliang;

    @NonNull
    public final TextView tvItemSsbcdtailName;

    @NonNull
    public final TextView tvItemSsbcdtailShuliang;

    /**
     * Private, so only bind calls it, after every argument has been checked for null.
     */
    private ItemSsbdetailtotaldatadetailBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvItemSsbcdtailDiaopaie, @NonNull TextView tvItemSsbcdtailJine,
            @NonNull TextView tvItemSsbcdtailKuanliang, @NonNull TextView tvItemSsbcdtailName,
            @NonNull TextView tvItemSsbcdtailShuliang) {
        this.rootView = rootView;
        this.tvItemSsbcdtailDiaopaie = tvItemSsbcdtailDiaopaie;
        this.tvItemSsbcdtailJine = tvItemSsbcdtailJine;
        this.tvItemSsbcdtailKuanliang = tvItemSsbcdtailKuanliang;
        this.tvItemSsbcdtailName = tvItemSsbcdtailName;
        this.tvItemSsbcdtailShuliang = tvItemSsbcdtailShuliang;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSsbdetailtotaldatadetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSsbdetailtotaldatadetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so inflate returns the item root, not the parent; the parent,
        // if given, supplies layout parameters. Attaching happens by hand below, which needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_ssbdetailtotaldatadetail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSsbdetailtotaldatadetailBinding bind(@NonNull View rootView) {
        int id;
        // A null result breaks out of the block with id still set to the failing lookup. For
        // instance, a layout lacking tv_item_ssbcdtail_name stops at the fourth lookup, and
        // shuliang is never searched.
        missingId: {
            id = R.id.tv_item_ssbcdtail_diaopaie;
            TextView tvItemSsbcdtailDiaopaie = rootView.findViewById(id);
            if (tvItemSsbcdtailDiaopaie == null) {
                break missingId;
            }

            id = R.id.tv_item_ssbcdtail_jine;
            TextView tvItemSsbcdtailJine = rootView.findViewById(id);
            if (tvItemSsbcdtailJine == null) {
                break missingId;
            }

            id = R.id.tv_item_ssbcdtail_kuanliang;
            TextView tvItemSsbcdtailKuanliang = rootView.findViewById(id);
            if (tvItemSsbcdtailKuanliang == null) {
                break missingId;
            }

            id = R.id.tv_item_ssbcdtail_name;
            TextView tvItemSsbcdtailName = rootView.findViewById(id);
            if (tvItemSsbcdtailName == null) {
                break missingId;
            }

            id = R.id.tv_item_ssbcdtail_shuliang;
            TextView tvItemSsbcdtailShuliang = rootView.findViewById(id);
            if (tvItemSsbcdtailShuliang == null) {
                break missingId;
            }

            // Reached only when all five lookups succeed; rootView must itself be a LinearLayout,
            // or the cast throws.
            return new ItemSsbdetailtotaldatadetailBinding((LinearLayout) rootView,
                    tvItemSsbcdtailDiaopaie, tvItemSsbcdtailJine, tvItemSsbcdtailKuanliang,
                    tvItemSsbcdtailName, tvItemSsbcdtailShuliang);
        }
        // The resource name, not the raw integer, goes into the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
