/*
 * Binds the activity_barcode_add layout to typed fields: the three grids, the
 * linear_activity_barcode container, two text views and the included toolbar. inflate produces the
 * view tree and passes it to bind, which resolves each id in order and aborts with an exception at
 * the first absent view. The toolbar is looked up last here, so a missing toolbar is reported only
 * when every other view was found.
 */
package cn.altavio.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.altavio.www.R;

/**
 * 添加条码页面
 */
public final class ActivityBarcodeAddBinding implements ViewBinding {
    /**
     * Exposed only through getRoot, which returns it as a LinearLayout rather than a plain View.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final GridView gvBarcode;

    @NonNull
    public final GridView gvColor;

    @NonNull
    public final GridView gvSize;

    @NonNull
    public final LinearLayout linearActivityBarcode;

    @NonNull
    public final TextView textviewActivityBarcode;

    @NonNull
    public final TextView textviewActivityBarcode2;

    /**
     * The toolbar is held as its own binding object, created in bind from the view found under
     * R.id.toolbar.
     */
    @NonNull
    public final IncludeToolbarMenuBinding toolbar;

    private ActivityBarcodeAddBinding(@NonNull LinearLayout rootView, @NonNull GridView gvBarcode,
            @NonNull GridView gvColor, @NonNull GridView gvSize,
            @NonNull LinearLayout linearActivityBarcode, @NonNull TextView textviewActivityBarcode,
            @NonNull TextView textviewActivityBarcode2, @NonNull IncludeToolbarMenuBinding toolbar) {
        this.rootView = rootView;
        this.gvBarcode = gvBarcode;
        this.gvColor = gvColor;
        this.gvSize = gvSize;
        this.linearActivityBarcode = linearActivityBarcode;
        this.textviewActivityBarcode = textviewActivityBarcode;
        this.textviewActivityBarcode2 = textviewActivityBarcode2;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBarcodeAddBinding inflate(@NonNull LayoutInflater inflater) {
        // Calls the three-argument form with no parent and no attachment, so the caller must add
        // getRoot to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBarcodeAddBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach; the addView below does it only when attachToParent
        // is set, which requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_barcode_add, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBarcodeAddBinding bind(@NonNull View rootView) {
        // Updated before each findViewById, so after a break it names the view that was missing.
        // If gv_color is absent, for example, the error names gv_color even though gv_barcode was
        // found.
        int id;
        missingId: {
            id = R.id.gv_barcode;
            GridView gvBarcode = rootView.findViewById(id);
            if (gvBarcode == null) {
                break missingId;
            }

            id = R.id.gv_color;
            GridView gvColor = rootView.findViewById(id);
            if (gvColor == null) {
                break missingId;
            }

            id = R.id.gv_size;
            GridView gvSize = rootView.findViewById(id);
            if (gvSize == null) {
                break missingId;
            }

            id = R.id.linear_activity_barcode;
            LinearLayout linearActivityBarcode = rootView.findViewById(id);
            if (linearActivityBarcode == null) {
                break missingId;
            }

            id = R.id.textview_activity_barcode;
            TextView textviewActivityBarcode = rootView.findViewById(id);
            if (textviewActivityBarcode == null) {
                break missingId;
            }

            id = R.id.textview_activity_barcode2;
            TextView textviewActivityBarcode2 = rootView.findViewById(id);
            if (textviewActivityBarcode2 == null) {
                break missingId;
            }

            id = R.id.toolbar;
            View toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }
            // Runs only after the toolbar view is confirmed present; the included layout's own
            // bind is applied to that subtree.
            IncludeToolbarMenuBinding binding_toolbar = IncludeToolbarMenuBinding.bind(toolbar);

            // Only reached when all seven lookups succeeded. The cast throws ClassCastException if
            // the root is not a LinearLayout.
            return new ActivityBarcodeAddBinding((LinearLayout) rootView, gvBarcode, gvColor, gvSize,
                    linearActivityBarcode, textviewActivityBarcode, textviewActivityBarcode2,
                    binding_toolbar);
        }
        // Maps the numeric id back to its package:type/entry name for the exception text, for
        // example <package>:id/gv_size.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
