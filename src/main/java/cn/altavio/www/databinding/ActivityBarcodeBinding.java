/*
 * Binds the activity_barcode layout to typed fields: four check boxes, three containers, the
 * included toolbar and twenty-six text views. Most of the text views come in numbered groups of
 * seven named tvAdd, tvLen and tvRece, plus brand, season, year and two save views. inflate builds
 * the tree and hands it to bind, which resolves the ids one after another and throws at the first
 * absent view. On success, bind hands everything to the private constructor in one long argument
 * list. The root must be a LinearLayout, because bind casts it and getRoot returns that type.
 */
package cn.altavio.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.altavio.www.R;

public final class ActivityBarcodeBinding implements ViewBinding {
    /**
     * Returned by getRoot as a LinearLayout; it is not exposed any other way.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The check boxes are bound from ids ck_1, ck_3, ck_4 and ck_5. Each field name drops the
     * underscore of its id, the same rule used for every field here.
     */
    @NonNull
    public final CheckBox ck1;

    @NonNull
    public final CheckBox ck3;

    @NonNull
    public final CheckBox ck4;

    @NonNull
    public final CheckBox ck5;

    /**
     * The three LinearLayout containers bound from ll_brand, ll_sea and ll_year.
     */
    @NonNull
    public final LinearLayout llBrand;

    @NonNull
    public final LinearLayout llSea;

    @NonNull
    public final LinearLayout llYear;

    /**
     * The included toolbar, kept as its own binding object made in bind instead of the raw View.
     */
    @NonNull
    public final IncludeToolbarMenuBinding toolbar;

    /**
     * First of seven TextViews bound from tv_add1 to tv_add7; the tvLen and tvRece groups below
     * follow the same one-to-seven numbering.
     */
    @NonNull
    public final TextView tvAdd1;

    @NonNull
    public final TextView tvAdd2;

    @NonNull
    public final TextView tvAdd3;

    @NonNull
    public final TextView tvAdd4;

    @NonNull
    public final TextView tvAdd5;

    @NonNull
    public final TextView tvAdd6;

    @NonNull
    public final TextView tvAdd7;

    @NonNull
    public final TextView tvBrand;

    /**
     * Seven TextViews bound from tv_len1 to tv_len7.
     */
    @NonNull
    public final TextView tvLen1;

    @NonNull
    public final TextView tvLen2;

    @NonNull
    public final TextView tvLen3;

    @NonNull
    public final TextView tvLen4;

    @NonNull
    public final TextView tvLen5;

    @NonNull
    public final TextView tvLen6;

    @NonNull
    public final TextView tvLen7;

    /**
     * Seven TextViews bound from tv_rece1 to tv_rece7.
     */
    @NonNull
    public final TextView tvRece1;

    @NonNull
    public final TextView tvRece2;

    @NonNull
    public final TextView tvRece3;

    @NonNull
    public final TextView tvRece4;

    @NonNull
    public final TextView tvRece5;

    @NonNull
    public final TextView tvRece6;

    @NonNull
    public final TextView tvRece7;

    /**
     * tvSaveAdd and tvSaveCom are plain TextViews bound from tv_save_add and tv_save_com.
     */
    @NonNull
    public final TextView tvSaveAdd;

    @NonNull
    public final TextView tvSaveCom;

    @NonNull
    public final TextView tvSea;

    @NonNull
    public final TextView tvYear;

    /**
     * Parameter order must match the argument order in bind's return statement exactly. After the
     * first eight parameters every one is a TextView, so swapping two of them would still compile
     * and silently store views in the wrong fields.
     */
    private ActivityBarcodeBinding(@NonNull LinearLayout rootView, @NonNull CheckBox ck1,
            @NonNull CheckBox ck3, @NonNull CheckBox ck4, @NonNull CheckBox ck5,
            @NonNull LinearLayout llBrand, @NonNull LinearLayout llSea, @NonNull LinearLayout llYear,
            @NonNull IncludeToolbarMenuBinding toolbar, @NonNull TextView tvAdd1,
            @NonNull TextView tvAdd2, @NonNull TextView tvAdd3, @NonNull TextView tvAdd4,
            @NonNull TextView tvAdd5, @NonNull TextView tvAdd6, @NonNull TextView tvAdd7,
            @NonNull TextView tvBrand, @NonNull TextView tvLen1, @NonNull TextView tvLen2,
            @NonNull TextView tvLen3, @NonNull TextView tvLen4, @NonNull TextView tvLen5,
            @NonNull TextView tvLen6, @NonNull TextView tvLen7, @NonNull TextView tvRece1,
            @NonNull TextView tvRece2, @NonNull TextView tvRece3, @NonNull TextView tvRece4,
            @NonNull TextView tvRece5, @NonNull TextView tvRece6, @NonNull TextView tvRece7,
            @NonNull TextView tvSaveAdd, @NonNull TextView tvSaveCom, @NonNull TextView tvSea,
            @NonNull TextView tvYear) {
        // Every reference is stored once and never reassigned, so a binding always reflects the
        // view tree it was built from.
        this.rootView = rootView;
        this.ck1 = ck1;
        this.ck3 = ck3;
        this.ck4 = ck4;
        this.ck5 = ck5;
        this.llBrand = llBrand;
        this.llSea = llSea;
        this.llYear = llYear;
        this.toolbar = toolbar;
        this.tvAdd1 = tvAdd1;
        this.tvAdd2 = tvAdd2;
        this.tvAdd3 = tvAdd3;
        this.tvAdd4 = tvAdd4;
        this.tvAdd5 = tvAdd5;
        this.tvAdd6 = tvAdd6;
        this.tvAdd7 = tvAdd7;
        this.tvBrand = tvBrand;
        this.tvLen1 = tvLen1;
        this.tvLen2 = tvLen2;
        this.tvLen3 = tvLen3;
        this.tvLen4 = tvLen4;
        this.tvLen5 = tvLen5;
        this.tvLen6 = tvLen6;
        this.tvLen7 = tvLen7;
        this.tvRece1 = tvRece1;
        this.tvRece2 = tvRece2;
        this.tvRece3 = tvRece3;
        this.tvRece4 = tvRece4;
        this.tvRece5 = tvRece5;
        this.tvRece6 = tvRece6;
        this.tvRece7 = tvRece7;
        this.tvSaveAdd = tvSaveAdd;
        this.tvSaveCom = tvSaveCom;
        this.tvSea = tvSea;
        this.tvYear = tvYear;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBarcodeBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is not attached and its layout_ attributes are not resolved
        // against a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBarcodeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is left to the addView below, so it happens only when attachToParent is true;
        // that case requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_barcode, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBarcodeBinding bind(@NonNull View rootView) {
        // Assigned before every lookup, so after a break it names the view that was not found.
        // With tv_len3 missing, for example, ck_1 through tv_len2 all succeed, the toolbar binding
        // is already built, and the message names tv_len3.
        int id;
        missingId: {
            // The order of these checks decides which id is reported when several are missing.
            // Only the first absent one in this sequence reaches the exception.
            id = R.id.ck_1;
            CheckBox ck1 = rootView.findViewById(id);
            if (ck1 == null) {
                break missingId;
            }

            id = R.id.ck_3;
            CheckBox ck3 = rootView.findViewById(id);
            if (ck3 == null) {
                break missingId;
            }

            id = R.id.ck_4;
            CheckBox ck4 = rootView.findViewById(id);
            if (ck4 == null) {
                break missingId;
            }

            id = R.id.ck_5;
            CheckBox ck5 = rootView.findViewById(id);
            if (ck5 == null) {
                break missingId;
            }

            id = R.id.ll_brand;
            LinearLayout llBrand = rootView.findViewById(id);
            if (llBrand == null) {
                break missingId;
            }

            id = R.id.ll_sea;
            LinearLayout llSea = rootView.findViewById(id);
            if (llSea == null) {
                break missingId;
            }

            id = R.id.ll_year;
            LinearLayout llYear = rootView.findViewById(id);
            if (llYear == null) {
                break missingId;
            }

            // The toolbar sits in the middle of the sequence, so a missing toolbar is reported
            // before any tv_ id is checked.
            id = R.id.toolbar;
            View toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }
            // Built as soon as the toolbar view is found, before the remaining text view lookups.
            // It is discarded if a later lookup fails.
            IncludeToolbarMenuBinding binding_toolbar = IncludeToolbarMenuBinding.bind(toolbar);

            // From here to tv_year, each lookup is a TextView and follows the same set-id, find,
            // break-on-null pattern.
            id = R.id.tv_add1;
            TextView tvAdd1 = rootView.findViewById(id);
            if (tvAdd1 == null) {
                break missingId;
            }

            id = R.id.tv_add2;
            TextView tvAdd2 = rootView.findViewById(id);
            if (tvAdd2 == null) {
                break missingId;
            }

            id = R.id.tv_add3;
            TextView tvAdd3 = rootView.findViewById(id);
            if (tvAdd3 == null) {
                break missingId;
            }

            id = R.id.tv_add4;
            TextView tvAdd4 = rootView.findViewById(id);
            if (tvAdd4 == null) {
                break missingId;
            }

            id = R.id.tv_add5;
            TextView tvAdd5 = rootView.findViewById(id);
            if (tvAdd5 == null) {
                break missingId;
            }

            id = R.id.tv_add6;
            TextView tvAdd6 = rootView.findViewById(id);
            if (tvAdd6 == null) {
                break missingId;
            }

            id = R.id.tv_add7;
            TextView tvAdd7 = rootView.findViewById(id);
            if (tvAdd7 == null) {
                break missingId;
            }

            id = R.id.tv_brand;
            TextView tvBrand = rootView.findViewById(id);
            if (tvBrand == null) {
                break missingId;
            }

            id = R.id.tv_len1;
            TextView tvLen1 = rootView.findViewById(id);
            if (tvLen1 == null) {
                break missingId;
            }

            id = R.id.tv_len2;
            TextView tvLen2 = rootView.findViewById(id);
            if (tvLen2 == null) {
                break missingId;
            }

            id = R.id.tv_len3;
            TextView tvLen3 = rootView.findViewById(id);
            if (tvLen3 == null) {
                break missingId;
            }

            id = R.id.tv_len4;
            TextView tvLen4 = rootView.findViewById(id);
            if (tvLen4 == null) {
                break missingId;
            }

            id = R.id.tv_len5;
            TextView tvLen5 = rootView.findViewById(id);
            if (tvLen5 == null) {
                break missingId;
            }

            id = R.id.tv_len6;
            TextView tvLen6 = rootView.findViewById(id);
            if (tvLen6 == null) {
                break missingId;
            }

            id = R.id.tv_len7;
            TextView tvLen7 = rootView.findViewById(id);
            if (tvLen7 == null) {
                break missingId;
            }

            id = R.id.tv_rece1;
            TextView tvRece1 = rootView.findViewById(id);
            if (tvRece1 == null) {
                break missingId;
            }

            id = R.id.tv_rece2;
            TextView tvRece2 = rootView.findViewById(id);
            if (tvRece2 == null) {
                break missingId;
            }

            id = R.id.tv_rece3;
            TextView tvRece3 = rootView.findViewById(id);
            if (tvRece3 == null) {
                break missingId;
            }

            id = R.id.tv_rece4;
            TextView tvRece4 = rootView.findViewById(id);
            if (tvRece4 == null) {
                break missingId;
            }

            id = R.id.tv_rece5;
            TextView tvRece5 = rootView.findViewById(id);
            if (tvRece5 == null) {
                break missingId;
            }

            id = R.id.tv_rece6;
            TextView tvRece6 = rootView.findViewById(id);
            if (tvRece6 == null) {
                break missingId;
            }

            id = R.id.tv_rece7;
            TextView tvRece7 = rootView.findViewById(id);
            if (tvRece7 == null) {
                break missingId;
            }

            id = R.id.tv_save_add;
            TextView tvSaveAdd = rootView.findViewById(id);
            if (tvSaveAdd == null) {
                break missingId;
            }

            id = R.id.tv_save_com;
            TextView tvSaveCom = rootView.findViewById(id);
            if (tvSaveCom == null) {
                break missingId;
            }

            id = R.id.tv_sea;
            TextView tvSea = rootView.findViewById(id);
            if (tvSea == null) {
                break missingId;
            }

            id = R.id.tv_year;
            TextView tvYear = rootView.findViewById(id);
            if (tvYear == null) {
                break missingId;
            }

            // Reached only after all thirty-four lookups returned a view. The cast throws
            // ClassCastException if the root is not a LinearLayout.
            return new ActivityBarcodeBinding((LinearLayout) rootView, ck1, ck3, ck4, ck5, llBrand,
                    llSea, llYear, binding_toolbar, tvAdd1, tvAdd2, tvAdd3, tvAdd4, tvAdd5, tvAdd6,
                    tvAdd7, tvBrand, tvLen1, tvLen2, tvLen3, tvLen4, tvLen5, tvLen6, tvLen7,
                    tvRece1, tvRece2, tvRece3, tvRece4, tvRece5, tvRece6, tvRece7, tvSaveAdd,
                    tvSaveCom, tvSea, tvYear);
        }
        // getResourceName turns the id left by the failing check into a package:type/entry name,
        // so the message reads like Missing required view with ID: <package>:id/tv_len3.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
