/*
 * Holds typed references to the views of the activity_local_set_details layout, so callers reach
 * them without their own lookups. Both inflate methods end in bind, and callers may also call bind
 * directly on a view tree they already have. bind looks up each id in a fixed order and wraps the
 * toolbar subtree in its own IncludeToolbarPrintBinding. It builds an instance only once every
 * lookup has succeeded; otherwise it throws, naming the first absent id. All fields are final and
 * set once by the private constructor, so an instance never changes after bind returns it.
 */
package cn.altavio.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import cn.altavio.www.R;

/**
 * Instances come only from bind, because the constructor is private; every view field except
 * toolbar was checked non-null there before construction.
 */
public final class ActivityLocalSetDetailsBinding implements ViewBinding {
    /**
     * The root LinearLayout of the layout; kept private and exposed only through getRoot, which
     * returns this same object on every call.
     */
    private final LinearLayout rootView;

    /**
     * Declared as EditText rather than TextView, so callers get the editing API, such as getText
     * returning an Editable, without casting.
     */
    public final EditText edittextFooterText;

    public final EditText edittextHeaderText;

    /**
     * The only ImageView here; bind assigns the result of findViewById to this type, so a layout
     * that puts another view type under this id makes bind throw ClassCastException.
     */
    public final ImageView imageviewCodePrintDetail;

    /**
     * Typed as LinearLayout, these two give access to whole container groups rather than a single
     * text view, so a change made to one, such as its visibility, affects all of its children.
     */
    public final LinearLayout linearAddShopNamePrintDetial;

    public final LinearLayout linearTempNamePrintDetial;

    public final TextView textviewAddShopNamePrintDetial;

    public final TextView textviewAddrPrintDetail;

    public final TextView textviewAmountPrintDetail;

    public final TextView textviewBalance;

    public final TextView textviewBrandPrintDetail;

    public final TextView textviewCategoryPrintDetail;

    public final TextView textviewCodePrintDetail;

    public final TextView textviewColorPrintDetail;

    public final TextView textviewCompleteTimePrintDetail;

    public final TextView textviewCreatorPrintDetail;

    public final TextView textviewIdPrintDetail;

    public final TextView textviewNoSizePrintDetail;

    public final TextView textviewOldBalance;

    public final TextView textviewPlacePrintDetail;

    public final TextView textviewPricePrintDetail;

    public final TextView textviewPrintTimePrintDetail;

    public final TextView textviewSizePrintDetail;

    public final TextView textviewStyleNumberPrintDetail;

    public final TextView textviewSubtotalPrintDetail;

    public final TextView textviewTagPrintDetail;

    public final TextView textviewTempNamePrintDetial;

    public final TextView textviewTotalAmount;

    public final TextView textviewTypePrintDetail;

    /**
     * Not a view but the binding of the included toolbar layout; the toolbar's own views are
     * reached through this nested binding.
     */
    public final IncludeToolbarPrintBinding toolbar;

    /**
     * Argument order must match the call at the end of bind exactly; most parameters share the
     * TextView type, so swapping two would still compile but wire the wrong views to the fields.
     * No checks are done here, because bind has done them.
     */
    private ActivityLocalSetDetailsBinding(LinearLayout rootView, EditText edittextFooterText,
                                           EditText edittextHeaderText, ImageView imageviewCodePrintDetail,
                                           LinearLayout linearAddShopNamePrintDetial,
                                           LinearLayout linearTempNamePrintDetial,
                                           TextView textviewAddShopNamePrintDetial,
                                           TextView textviewAddrPrintDetail, TextView textviewAmountPrintDetail,
                                           TextView textviewBalance, TextView textviewBrandPrintDetail,
                                           TextView textviewCategoryPrintDetail, TextView textviewCodePrintDetail,
                                           TextView textviewColorPrintDetail,
                                           TextView textviewCompleteTimePrintDetail,
                                           TextView textviewCreatorPrintDetail, TextView textviewIdPrintDetail,
                                           TextView textviewNoSizePrintDetail, TextView textviewOldBalance,
                                           TextView textviewPlacePrintDetail, TextView textviewPricePrintDetail,
                                           TextView textviewPrintTimePrintDetail, TextView textviewSizePrintDetail,
                                           TextView textviewStyleNumberPrintDetail,
                                           TextView textviewSubtotalPrintDetail, TextView textviewTagPrintDetail,
                                           TextView textviewTempNamePrintDetial, TextView textviewTotalAmount,
                                           TextView textviewTypePrintDetail, IncludeToolbarPrintBinding toolbar) {
        this.rootView = rootView;
        this.edittextFooterText = edittextFooterText;
        this.edittextHeaderText = edittextHeaderText;
        this.imageviewCodePrintDetail = imageviewCodePrintDetail;
        this.linearAddShopNamePrintDetial = linearAddShopNamePrintDetial;
        this.linearTempNamePrintDetial = linearTempNamePrintDetial;
        this.textviewAddShopNamePrintDetial = textviewAddShopNamePrintDetial;
        this.textviewAddrPrintDetail = textviewAddrPrintDetail;
        this.textviewAmountPrintDetail = textviewAmountPrintDetail;
        this.textviewBalance = textviewBalance;
        this.textviewBrandPrintDetail = textviewBrandPrintDetail;
        this.textviewCategoryPrintDetail = textviewCategoryPrintDetail;
        this.textviewCodePrintDetail = textviewCodePrintDetail;
        this.textviewColorPrintDetail = textviewColorPrintDetail;
        this.textviewCompleteTimePrintDetail = textviewCompleteTimePrintDetail;
        this.textviewCreatorPrintDetail = textviewCreatorPrintDetail;
        this.textviewIdPrintDetail = textviewIdPrintDetail;
        this.textviewNoSizePrintDetail = textviewNoSizePrintDetail;
        this.textviewOldBalance = textviewOldBalance;
        this.textviewPlacePrintDetail = textviewPlacePrintDetail;
        this.textviewPricePrintDetail = textviewPricePrintDetail;
        this.textviewPrintTimePrintDetail = textviewPrintTimePrintDetail;
        this.textviewSizePrintDetail = textviewSizePrintDetail;
        this.textviewStyleNumberPrintDetail = textviewStyleNumberPrintDetail;
        this.textviewSubtotalPrintDetail = textviewSubtotalPrintDetail;
        this.textviewTagPrintDetail = textviewTagPrintDetail;
        this.textviewTempNamePrintDetial = textviewTempNamePrintDetial;
        this.textviewTotalAmount = textviewTotalAmount;
        this.textviewTypePrintDetail = textviewTypePrintDetail;
        this.toolbar = toolbar;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's layout params from the XML get no container to be
     * resolved against, and the view is attached nowhere; the caller must add getRoot to a
     * hierarchy itself.
     */
    public static ActivityLocalSetDetailsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Precondition: when attachToParent is true, parent must be non-null, because addView is
     * called on it; when it is false, parent may be null.
     */
    public static ActivityLocalSetDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                         boolean attachToParent) {
        // Always passes false for attaching, even when the caller asked to attach, so that the
        // inflater returns the layout's own root rather than the parent and bind receives the
        // LinearLayout it expects; parent is still passed so that layout params for the root are
        // generated from it.
        View root = inflater.inflate(R.layout.activity_local_set_details, parent, false);
        if (attachToParent) {
            // Attaching happens before bind runs, so if bind then throws for a missing id, the new
            // root stays added to parent.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Walks the ids in the order the fields are declared and stops at the first one that
     * findViewById cannot find under rootView. findViewById searches rootView and all its
     * descendants, so nesting depth does not matter. The caller must pass the layout's root view,
     * because it is cast to LinearLayout when the instance is built.
     */
    public static ActivityLocalSetDetailsBinding bind(View rootView) {
        // A missing view breaks out of the block and is reported by its id below.
        int id;
        // The labeled block acts as a forward jump: the block is left either by the return at its
        // end or by a break, so the code after it runs only when a lookup failed, with id still
        // holding that lookup's id.
        missingId: {
            // id is assigned before each lookup, so on failure it names the view just searched
            // for. For example, if edittext_footer_text is present but edittext_header_text is
            // not, the second check breaks with id equal to R.id.edittext_header_text, and no
            // later id is tried.
            id = R.id.edittext_footer_text;
            EditText edittextFooterText = rootView.findViewById(id);
            if (edittextFooterText == null) {
                break missingId;
            }

            id = R.id.edittext_header_text;
            EditText edittextHeaderText = rootView.findViewById(id);
            if (edittextHeaderText == null) {
                break missingId;
            }

            id = R.id.imageview_code_print_detail;
            ImageView imageviewCodePrintDetail = rootView.findViewById(id);
            if (imageviewCodePrintDetail == null) {
                break missingId;
            }

            id = R.id.linear_add_shop_name_print_detial;
            LinearLayout linearAddShopNamePrintDetial = rootView.findViewById(id);
            if (linearAddShopNamePrintDetial == null) {
                break missingId;
            }

            id = R.id.linear_temp_name_print_detial;
            LinearLayout linearTempNamePrintDetial = rootView.findViewById(id);
            if (linearTempNamePrintDetial == null) {
                break missingId;
            }

            id = R.id.textview_add_shop_name_print_detial;
            TextView textviewAddShopNamePrintDetial = rootView.findViewById(id);
            if (textviewAddShopNamePrintDetial == null) {
                break missingId;
            }

            id = R.id.textview_addr_print_detail;
            TextView textviewAddrPrintDetail = rootView.findViewById(id);
            if (textviewAddrPrintDetail == null) {
                break missingId;
            }

            id = R.id.textview_amount_print_detail;
            TextView textviewAmountPrintDetail = rootView.findViewById(id);
            if (textviewAmountPrintDetail == null) {
                break missingId;
            }

            // Ids without the print-detail suffix, like textview_balance here and
            // textview_old_balance and textview_total_amount below, are handled the same way;
            // every id in this block is required, and none is skipped when absent.
            id = R.id.textview_balance;
            TextView textviewBalance = rootView.findViewById(id);
            if (textviewBalance == null) {
                break missingId;
            }

            id = R.id.textview_brand_print_detail;
            TextView textviewBrandPrintDetail = rootView.findViewById(id);
            if (textviewBrandPrintDetail == null) {
                break missingId;
            }

            id = R.id.textview_category_print_detail;
            TextView textviewCategoryPrintDetail = rootView.findViewById(id);
            if (textviewCategoryPrintDetail == null) {
                break missingId;
            }

            id = R.id.textview_code_print_detail;
            TextView textviewCodePrintDetail = rootView.findViewById(id);
            if (textviewCodePrintDetail == null) {
                break missingId;
            }

            id = R.id.textview_color_print_detail;
            TextView textviewColorPrintDetail = rootView.findViewById(id);
            if (textviewColorPrintDetail == null) {
                break missingId;
            }

            id = R.id.textview_complete_time_print_detail;
            TextView textviewCompleteTimePrintDetail = rootView.findViewById(id);
            if (textviewCompleteTimePrintDetail == null) {
                break missingId;
            }

            id = R.id.textview_creator_print_detail;
            TextView textviewCreatorPrintDetail = rootView.findViewById(id);
            if (textviewCreatorPrintDetail == null) {
                break missingId;
            }

            id = R.id.textview_id_print_detail;
            TextView textviewIdPrintDetail = rootView.findViewById(id);
            if (textviewIdPrintDetail == null) {
                break missingId;
            }

            id = R.id.textview_no_size_print_detail;
            TextView textviewNoSizePrintDetail = rootView.findViewById(id);
            if (textviewNoSizePrintDetail == null) {
                break missingId;
            }

            id = R.id.textview_old_balance;
            TextView textviewOldBalance = rootView.findViewById(id);
            if (textviewOldBalance == null) {
                break missingId;
            }

            id = R.id.textview_place_print_detail;
            TextView textviewPlacePrintDetail = rootView.findViewById(id);
            if (textviewPlacePrintDetail == null) {
                break missingId;
            }

            id = R.id.textview_price_print_detail;
            TextView textviewPricePrintDetail = rootView.findViewById(id);
            if (textviewPricePrintDetail == null) {
                break missingId;
            }

            id = R.id.textview_print_time_print_detail;
            TextView textviewPrintTimePrintDetail = rootView.findViewById(id);
            if (textviewPrintTimePrintDetail == null) {
                break missingId;
            }

            id = R.id.textview_size_print_detail;
            TextView textviewSizePrintDetail = rootView.findViewById(id);
            if (textviewSizePrintDetail == null) {
                break missingId;
            }

            id = R.id.textview_style_number_print_detail;
            TextView textviewStyleNumberPrintDetail = rootView.findViewById(id);
            if (textviewStyleNumberPrintDetail == null) {
                break missingId;
            }

            id = R.id.textview_subtotal_print_detail;
            TextView textviewSubtotalPrintDetail = rootView.findViewById(id);
            if (textviewSubtotalPrintDetail == null) {
                break missingId;
            }

            id = R.id.textview_tag_print_detail;
            TextView textviewTagPrintDetail = rootView.findViewById(id);
            if (textviewTagPrintDetail == null) {
                break missingId;
            }

            id = R.id.textview_temp_name_print_detial;
            TextView textviewTempNamePrintDetial = rootView.findViewById(id);
            if (textviewTempNamePrintDetial == null) {
                break missingId;
            }

            id = R.id.textview_total_amount;
            TextView textviewTotalAmount = rootView.findViewById(id);
            if (textviewTotalAmount == null) {
                break missingId;
            }

            id = R.id.textview_type_print_detail;
            TextView textviewTypePrintDetail = rootView.findViewById(id);
            if (textviewTypePrintDetail == null) {
                break missingId;
            }

            // The toolbar id points at the root of an included layout, so it is fetched as a plain
            // View and handed to the nested binding instead of being cast to a widget type.
            id = R.id.toolbar;
            View toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }
            // Runs last, after every direct view of this layout has been found, so an absent
            // direct view is reported before the toolbar's own children are examined.
            IncludeToolbarPrintBinding binding_toolbar = IncludeToolbarPrintBinding.bind(toolbar);

            // The cast assumes that the layout's root is a LinearLayout; any other root type
            // throws ClassCastException here, and only after all lookups have passed.
            return new ActivityLocalSetDetailsBinding((LinearLayout) rootView, edittextFooterText,
                    edittextHeaderText, imageviewCodePrintDetail, linearAddShopNamePrintDetial,
                    linearTempNamePrintDetial, textviewAddShopNamePrintDetial, textviewAddrPrintDetail,
                    textviewAmountPrintDetail, textviewBalance, textviewBrandPrintDetail,
                    textviewCategoryPrintDetail, textviewCodePrintDetail, textviewColorPrintDetail,
                    textviewCompleteTimePrintDetail, textviewCreatorPrintDetail, textviewIdPrintDetail,
                    textviewNoSizePrintDetail, textviewOldBalance, textviewPlacePrintDetail,
                    textviewPricePrintDetail, textviewPrintTimePrintDetail, textviewSizePrintDetail,
                    textviewStyleNumberPrintDetail, textviewSubtotalPrintDetail, textviewTagPrintDetail,
                    textviewTempNamePrintDetial, textviewTotalAmount, textviewTypePrintDetail, binding_toolbar);
        }
        // getResourceName turns the numeric id into its full name in package:type/entry form, so
        // the message shows a readable name ending in id/textview_balance, for example, rather
        // than a number.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as NullPointerException carrying that name, so a layout lacking any required view
        // fails at bind time, before any field could be used.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
