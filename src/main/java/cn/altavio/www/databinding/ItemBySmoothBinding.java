/*
 * Holds typed references to the views of the item_by_smooth layout: one image view and eight text
 * views under a LinearLayout root. inflate builds the tree from the layout, optionally attaches it
 * to a parent, and passes the root to bind. bind looks up each child by id in a fixed order, casts
 * it, and passes the whole set to the private constructor only when every lookup succeeded. The
 * first id that is not found is reported in a NullPointerException, and no binding is returned.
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

public final class ItemBySmoothBinding implements ViewBinding {
    /**
     * Kept so getRoot can return the view bind was given, typed as the LinearLayout that the
     * layout's root must be.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The one non-text child; bind casts it to ImageView, so the layout must declare this id on an
     * ImageView or a subclass of it.
     */
    @NonNull
    public final ImageView iamgeviewShowSaleReportBySmooth;

    @NonNull
    public final TextView textviewAmountSaleReportBySmooth;

    @NonNull
    public final TextView textviewFirstSupplyTimeSaleReportBySmooth;

    @NonNull
    public final TextView textviewFirstTimeSaleReportBySmooth;

    @NonNull
    public final TextView textviewPriceSaleReportBySmooth;

    @NonNull
    public final TextView textviewQuantitySaleReportBySmooth;

    @NonNull
    public final TextView textviewStylenoSaleReportBySmooth;

    @NonNull
    public final TextView textviewTwoWeekQuantitySaleReportBySmooth;

    @NonNull
    public final TextView textviewWeekQuantitySaleReportBySmooth;

    /**
     * Only bind calls this, after every view has been checked for null, so the final fields never
     * hold null.
     */
    private ItemBySmoothBinding(@NonNull LinearLayout rootView, @NonNull ImageView iamgeviewShowSaleReportBySmooth,
            @NonNull TextView textviewAmountSaleReportBySmooth,
            @NonNull TextView textviewFirstSupplyTimeSaleReportBySmooth,
            @NonNull TextView textviewFirstTimeSaleReportBySmooth, @NonNull TextView textviewPriceSaleReportBySmooth,
            @NonNull TextView textviewQuantitySaleReportBySmooth,
            @NonNull TextView textviewStylenoSaleReportBySmooth,
            @NonNull TextView textviewTwoWeekQuantitySaleReportBySmooth,
            @NonNull TextView textviewWeekQuantitySaleReportBySmooth) {
        this.rootView = rootView;
        this.iamgeviewShowSaleReportBySmooth = iamgeviewShowSaleReportBySmooth;
        this.textviewAmountSaleReportBySmooth = textviewAmountSaleReportBySmooth;
        this.textviewFirstSupplyTimeSaleReportBySmooth = textviewFirstSupplyTimeSaleReportBySmooth;
        this.textviewFirstTimeSaleReportBySmooth = textviewFirstTimeSaleReportBySmooth;
        this.textviewPriceSaleReportBySmooth = textviewPriceSaleReportBySmooth;
        this.textviewQuantitySaleReportBySmooth = textviewQuantitySaleReportBySmooth;
        this.textviewStylenoSaleReportBySmooth = textviewStylenoSaleReportBySmooth;
        this.textviewTwoWeekQuantitySaleReportBySmooth = textviewTwoWeekQuantitySaleReportBySmooth;
        this.textviewWeekQuantitySaleReportBySmooth = textviewWeekQuantitySaleReportBySmooth;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemBySmoothBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the view detached and without parent-derived LayoutParams; the caller is expected
        // to add getRoot() to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBySmoothBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false here so the returned view is the layout root; when
        // attachToParent is true, parent must be non-null because it receives the root through
        // addView.
        View root = inflater.inflate(R.layout.item_by_smooth, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The root is already attached at this point if requested, so a failure in bind leaves it
        // in the parent.
        return bind(root);
    }

    @NonNull
    public static ItemBySmoothBinding bind(@NonNull View rootView) {
        // Each lookup stores its id first so the exception can name the missing view.
        int id;
        // A break from any null check jumps past the return to the code after this block, where id
        // holds the failing id. Example: if the third lookup,
        // textview_first_supply_time_sale_report_by_smooth, returns null, id was set to that value
        // just before, and the exception names it.
        missingId: {
            // The order of these lookups decides which missing id is reported when several are
            // absent: only the first one is.
            id = R.id.iamgeview_show_sale_report_by_smooth;
            ImageView iamgeviewShowSaleReportBySmooth = (ImageView) rootView.findViewById(id);
            if (iamgeviewShowSaleReportBySmooth == null) {
                break missingId;
            }

            id = R.id.textview_amount_sale_report_by_smooth;
            TextView textviewAmountSaleReportBySmooth = (TextView) rootView.findViewById(id);
            if (textviewAmountSaleReportBySmooth == null) {
                break missingId;
            }

            id = R.id.textview_first_supply_time_sale_report_by_smooth;
            TextView textviewFirstSupplyTimeSaleReportBySmooth = (TextView) rootView.findViewById(id);
            if (textviewFirstSupplyTimeSaleReportBySmooth == null) {
                break missingId;
            }

            id = R.id.textview_first_time_sale_report_by_smooth;
            TextView textviewFirstTimeSaleReportBySmooth = (TextView) rootView.findViewById(id);
            if (textviewFirstTimeSaleReportBySmooth == null) {
                break missingId;
            }

            id = R.id.textview_price_sale_report_by_smooth;
            TextView textviewPriceSaleReportBySmooth = (TextView) rootView.findViewById(id);
            if (textviewPriceSaleReportBySmooth == null) {
                break missingId;
            }

            id = R.id.textview_quantity_sale_report_by_smooth;
            TextView textviewQuantitySaleReportBySmooth = (TextView) rootView.findViewById(id);
            if (textviewQuantitySaleReportBySmooth == null) {
                break missingId;
            }

            id = R.id.textview_styleno_sale_report_by_smooth;
            TextView textviewStylenoSaleReportBySmooth = (TextView) rootView.findViewById(id);
            if (textviewStylenoSaleReportBySmooth == null) {
                break missingId;
            }

            id = R.id.textview_two_week_quantity_sale_report_by_smooth;
            TextView textviewTwoWeekQuantitySaleReportBySmooth = (TextView) rootView.findViewById(id);
            if (textviewTwoWeekQuantitySaleReportBySmooth == null) {
                break missingId;
            }

            id = R.id.textview_week_quantity_sale_report_by_smooth;
            TextView textviewWeekQuantitySaleReportBySmooth = (TextView) rootView.findViewById(id);
            if (textviewWeekQuantitySaleReportBySmooth == null) {
                break missingId;
            }

            // Casting the root here means a root of another type fails with ClassCastException,
            // but only after all nine children were found.
            return new ItemBySmoothBinding((LinearLayout) rootView, iamgeviewShowSaleReportBySmooth,
                    textviewAmountSaleReportBySmooth, textviewFirstSupplyTimeSaleReportBySmooth,
                    textviewFirstTimeSaleReportBySmooth, textviewPriceSaleReportBySmooth,
                    textviewQuantitySaleReportBySmooth, textviewStylenoSaleReportBySmooth,
                    textviewTwoWeekQuantitySaleReportBySmooth, textviewWeekQuantitySaleReportBySmooth);
        }
        // The message carries the full resource name for the failing id rather than its bare
        // number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
