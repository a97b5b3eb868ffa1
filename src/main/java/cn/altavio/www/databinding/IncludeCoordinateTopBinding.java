/*
 * Holds typed references to the eight child views of the include_coordinate_top layout, whose root
 * is a LinearLayout. The inflate methods build the view tree and call bind. bind fetches each
 * child by id and either builds the binding through the private constructor or throws a
 * NullPointerException naming the first absent id.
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

/**
 * Instances come only from bind, and every field is final, so a binding keeps pointing at the
 * views it was built with.
 */
public final class IncludeCoordinateTopBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText etSearchGoodsInfo;

    @NonNull
    public final ImageView ivSearchEtClear;

    /**
     * llGoSearchEt is a LinearLayout while llShopcart is a FrameLayout. If either view's type
     * changes in the layout, both this field and the matching cast in bind must change with it.
     */
    @NonNull
    public final LinearLayout llGoSearchEt;

    @NonNull
    public final FrameLayout llShopcart;

    @NonNull
    public final TextView textHint;

    @NonNull
    public final TextView tvCoordinateAll;

    @NonNull
    public final TextView tvCoordinateZubie;

    @NonNull
    public final TextView tvShopcartNums;

    private IncludeCoordinateTopBinding(@NonNull LinearLayout rootView,
            @NonNull EditText etSearchGoodsInfo, @NonNull ImageView ivSearchEtClear,
            @NonNull LinearLayout llGoSearchEt, @NonNull FrameLayout llShopcart,
            @NonNull TextView textHint, @NonNull TextView tvCoordinateAll,
            @NonNull TextView tvCoordinateZubie, @NonNull TextView tvShopcartNums) {
        this.rootView = rootView;
        this.etSearchGoodsInfo = etSearchGoodsInfo;
        this.ivSearchEtClear = ivSearchEtClear;
        this.llGoSearchEt = llGoSearchEt;
        this.llShopcart = llShopcart;
        this.textHint = textHint;
        this.tvCoordinateAll = tvCoordinateAll;
        this.tvCoordinateZubie = tvCoordinateZubie;
        this.tvShopcartNums = tvShopcartNums;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Passes no parent and no attaching, so the caller must put getRoot into a view tree itself.
     */
    @NonNull
    public static IncludeCoordinateTopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Because false always goes to the inflater, parent only informs the root's layout params.
     * Attaching happens through the explicit addView, which needs a non-null parent whenever
     * attachToParent is true.
     */
    @NonNull
    public static IncludeCoordinateTopBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.include_coordinate_top, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IncludeCoordinateTopBinding bind(@NonNull View rootView) {
        // Stops at the first required view that is missing and reports its id.
        int id;
        // id always holds the id of the lookup in progress, so a break leaves it naming the
        // missing view. For example, with text_hint absent the error names text_hint, and the
        // three later lookups never run.
        missingId: {
            id = R.id.et_search_goods_info;
            EditText etSearchGoodsInfo = (EditText) rootView.findViewById(id);
            if (etSearchGoodsInfo == null) {
                break missingId;
            }

            id = R.id.iv_search_et_clear;
            ImageView ivSearchEtClear = (ImageView) rootView.findViewById(id);
            if (ivSearchEtClear == null) {
                break missingId;
            }

            id = R.id.ll_go_search_et;
            LinearLayout llGoSearchEt = (LinearLayout) rootView.findViewById(id);
            if (llGoSearchEt == null) {
                break missingId;
            }

            id = R.id.ll_shopcart;
            FrameLayout llShopcart = (FrameLayout) rootView.findViewById(id);
            if (llShopcart == null) {
                break missingId;
            }

            id = R.id.text_hint;
            TextView textHint = (TextView) rootView.findViewById(id);
            if (textHint == null) {
                break missingId;
            }

            id = R.id.tv_coordinate_all;
            TextView tvCoordinateAll = (TextView) rootView.findViewById(id);
            if (tvCoordinateAll == null) {
                break missingId;
            }

            id = R.id.tv_coordinate_zubie;
            TextView tvCoordinateZubie = (TextView) rootView.findViewById(id);
            if (tvCoordinateZubie == null) {
                break missingId;
            }

            id = R.id.tv_shopcart_nums;
            TextView tvShopcartNums = (TextView) rootView.findViewById(id);
            if (tvShopcartNums == null) {
                break missingId;
            }

            // rootView is cast to LinearLayout only after all eight children were found. A root of
            // another type therefore surfaces here as a ClassCastException.
            return new IncludeCoordinateTopBinding((LinearLayout) rootView, etSearchGoodsInfo,
                    ivSearchEtClear, llGoSearchEt, llShopcart, textHint, tvCoordinateAll,
                    tvCoordinateZubie, tvShopcartNums);
        }
        // getResourceName turns the numeric id into a readable name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
