/*
 * Gives typed access to the sixteen child views of the item_yishoumakw layout: one ImageView, an
 * inner LinearLayout and fourteen TextViews, under a LinearLayout root. The two inflate overloads
 * build the tree and pass it to bind. bind searches for each child by ID in a fixed order and
 * either returns a fully populated, final-field binding or throws naming the first ID it could not
 * find. Several IDs, such as iv_selected and tv_code, also appear in ItemYishoumaBinding's
 * lookups, but each bind searches only its own tree.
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

public final class ItemYishoumakwBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivSelected;

    /**
     * A nested LinearLayout found by ID, separate from rootView.
     */
    @NonNull
    public final LinearLayout llSelected;

    @NonNull
    public final TextView tvBatchName;

    @NonNull
    public final TextView tvBrandName;

    @NonNull
    public final TextView tvCategoryName;

    @NonNull
    public final TextView tvCode;

    @NonNull
    public final TextView tvColorsize;

    @NonNull
    public final TextView tvInStock;

    @NonNull
    public final TextView tvLocationCode;

    /**
     * Each field's name is derived from the view ID's spelling, mixed snake_case and camelCase:
     * tv_batchName becomes tvBatchName and tv_ly becomes tvLy. Renaming an ID in the layout
     * therefore changes which R.id constant bind must use.
     */
    @NonNull
    public final TextView tvLy;

    @NonNull
    public final TextView tvSeasonName;

    @NonNull
    public final TextView tvStyleName;

    @NonNull
    public final TextView tvSylennumber;

    @NonNull
    public final TextView tvWarehoursename;

    @NonNull
    public final TextView tvXq;

    @NonNull
    public final TextView tvYearName;

    /**
     * Called only from bind after every lookup succeeded. It keeps the same sixteen references for
     * the instance's whole life.
     */
    private ItemYishoumakwBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSelected,
            @NonNull LinearLayout llSelected, @NonNull TextView tvBatchName,
            @NonNull TextView tvBrandName, @NonNull TextView tvCategoryName, @NonNull TextView tvCode,
            @NonNull TextView tvColorsize, @NonNull TextView tvInStock,
            @NonNull TextView tvLocationCode, @NonNull TextView tvLy, @NonNull TextView tvSeasonName,
            @NonNull TextView tvStyleName, @NonNull TextView tvSylennumber,
            @NonNull TextView tvWarehoursename, @NonNull TextView tvXq, @NonNull TextView tvYearName) {
        this.rootView = rootView;
        this.ivSelected = ivSelected;
        this.llSelected = llSelected;
        this.tvBatchName = tvBatchName;
        this.tvBrandName = tvBrandName;
        this.tvCategoryName = tvCategoryName;
        this.tvCode = tvCode;
        this.tvColorsize = tvColorsize;
        this.tvInStock = tvInStock;
        this.tvLocationCode = tvLocationCode;
        this.tvLy = tvLy;
        this.tvSeasonName = tvSeasonName;
        this.tvStyleName = tvStyleName;
        this.tvSylennumber = tvSylennumber;
        this.tvWarehoursename = tvWarehoursename;
        this.tvXq = tvXq;
        this.tvYearName = tvYearName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemYishoumakwBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemYishoumakwBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params, so the call returns the item root itself.
        // Attaching is done separately and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_yishoumakw, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemYishoumakwBinding bind(@NonNull View rootView) {
        int id;
        // id is overwritten before each lookup, so it always names the view being searched. A null
        // result breaks to the throw with that ID. For example, if tv_inStock is absent, the seven
        // earlier lookups succeed, the eighth breaks out, and the exception names tv_inStock while
        // tv_locationCode and later views stay unsearched.
        missingId: {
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

            // findViewById assigns to the declared TextView type, so an element with this ID that
            // is not a TextView fails with ClassCastException instead of the missing-view
            // exception.
            id = R.id.tv_batchName;
            TextView tvBatchName = rootView.findViewById(id);
            if (tvBatchName == null) {
                break missingId;
            }

            id = R.id.tv_brand_name;
            TextView tvBrandName = rootView.findViewById(id);
            if (tvBrandName == null) {
                break missingId;
            }

            id = R.id.tv_categoryName;
            TextView tvCategoryName = rootView.findViewById(id);
            if (tvCategoryName == null) {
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

            id = R.id.tv_inStock;
            TextView tvInStock = rootView.findViewById(id);
            if (tvInStock == null) {
                break missingId;
            }

            id = R.id.tv_locationCode;
            TextView tvLocationCode = rootView.findViewById(id);
            if (tvLocationCode == null) {
                break missingId;
            }

            id = R.id.tv_ly;
            TextView tvLy = rootView.findViewById(id);
            if (tvLy == null) {
                break missingId;
            }

            id = R.id.tv_season_name;
            TextView tvSeasonName = rootView.findViewById(id);
            if (tvSeasonName == null) {
                break missingId;
            }

            id = R.id.tv_styleName;
            TextView tvStyleName = rootView.findViewById(id);
            if (tvStyleName == null) {
                break missingId;
            }

            id = R.id.tv_sylennumber;
            TextView tvSylennumber = rootView.findViewById(id);
            if (tvSylennumber == null) {
                break missingId;
            }

            id = R.id.tv_warehoursename;
            TextView tvWarehoursename = rootView.findViewById(id);
            if (tvWarehoursename == null) {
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

            // The cast requires the layout's top element to be a LinearLayout. Adding or removing
            // a view means changing the field list, the constructor, the lookups and this call
            // together.
            return new ItemYishoumakwBinding((LinearLayout) rootView, ivSelected, llSelected,
                    tvBatchName, tvBrandName, tvCategoryName, tvCode, tvColorsize, tvInStock,
                    tvLocationCode, tvLy, tvSeasonName, tvStyleName, tvSylennumber,
                    tvWarehoursename, tvXq, tvYearName);
        }
        // getResourceName gives a readable name for the missing ID. The NullPointerException
        // reports a layout that does not match these lookups.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
