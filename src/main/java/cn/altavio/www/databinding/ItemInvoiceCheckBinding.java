/*
 * Wraps one inflated item_invoice_check row and exposes a picture, its LinearLayout container, and
 * five text fields. inflate creates the row from the layout resource and passes it to bind. bind
 * checks seven ids in order and builds the binding through the private constructor only when all
 * are present. The first missing id is reported by resource name in a NullPointerException.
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

public final class ItemInvoiceCheckBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivPic;

    @NonNull
    public final LinearLayout llPic;

    @NonNull
    public final TextView tvCheck;

    @NonNull
    public final TextView tvColor;

    @NonNull
    public final TextView tvDifferent;

    @NonNull
    public final TextView tvNum;

    @NonNull
    public final TextView tvSize;

    /**
     * Private; the only caller is bind, which passes views already checked for null.
     */
    private ItemInvoiceCheckBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPic,
                                    @NonNull LinearLayout llPic, @NonNull TextView tvCheck,
                                    @NonNull TextView tvColor, @NonNull TextView tvDifferent,
                                    @NonNull TextView tvNum, @NonNull TextView tvSize) {
        this.rootView = rootView;
        this.ivPic = ivPic;
        this.llPic = llPic;
        this.tvCheck = tvCheck;
        this.tvColor = tvColor;
        this.tvDifferent = tvDifferent;
        this.tvNum = tvNum;
        this.tvSize = tvSize;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so layout_ attributes on the row root have no container to be
     * applied against.
     */
    @NonNull
    public static ItemInvoiceCheckBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemInvoiceCheckBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches, so root is always the row itself. Attaching, if requested,
        // follows.
        View root = inflater.inflate(R.layout.item_invoice_check, parent, false);
        // parent must be non-null when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemInvoiceCheckBinding bind(@NonNull View rootView) {
        int id;
        // For example, a layout lacking tv_different passes the iv_pic, ll_pic, tv_check and
        // tv_color lookups, then breaks with id equal to R.id.tv_different.
        missingId: {
            id = R.id.iv_pic;
            ImageView ivPic = rootView.findViewById(id);
            if (ivPic == null) {
                break missingId;
            }

            id = R.id.ll_pic;
            LinearLayout llPic = rootView.findViewById(id);
            if (llPic == null) {
                break missingId;
            }

            id = R.id.tv_check;
            TextView tvCheck = rootView.findViewById(id);
            if (tvCheck == null) {
                break missingId;
            }

            id = R.id.tv_color;
            TextView tvColor = rootView.findViewById(id);
            if (tvColor == null) {
                break missingId;
            }

            id = R.id.tv_different;
            TextView tvDifferent = rootView.findViewById(id);
            if (tvDifferent == null) {
                break missingId;
            }

            id = R.id.tv_num;
            TextView tvNum = rootView.findViewById(id);
            if (tvNum == null) {
                break missingId;
            }

            id = R.id.tv_size;
            TextView tvSize = rootView.findViewById(id);
            if (tvSize == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the row root is not a LinearLayout.
            return new ItemInvoiceCheckBinding((LinearLayout) rootView, ivPic, llPic, tvCheck,
                    tvColor, tvDifferent, tvNum, tvSize);
        }
        // The name comes from the id left by the failed step.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
