/*
 * Gives typed access to the five child views of the include_goods_info_search layout, whose root
 * is a FrameLayout. The inflate methods build the tree and call bind. bind finds each child by id
 * in a fixed order and either builds the binding through the private constructor or throws a
 * NullPointerException naming the first missing id.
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

public final class IncludeGoodsInfoSearchBinding implements ViewBinding {
    /**
     * Unlike the LinearLayout roots elsewhere, this root is a FrameLayout, and bind casts the
     * given view to that type.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final EditText etSearchGoodsInfo;

    @NonNull
    public final ImageView ivSearchEtClear;

    @NonNull
    public final LinearLayout llGoSearchEt;

    /**
     * llGoSearchEt2 is looked up by its own id, ll_go_search_et2, separately from llGoSearchEt.
     * Both must be present for bind to succeed.
     */
    @NonNull
    public final LinearLayout llGoSearchEt2;

    @NonNull
    public final TextView ttvsearch;

    private IncludeGoodsInfoSearchBinding(@NonNull FrameLayout rootView,
            @NonNull EditText etSearchGoodsInfo, @NonNull ImageView ivSearchEtClear,
            @NonNull LinearLayout llGoSearchEt, @NonNull LinearLayout llGoSearchEt2,
            @NonNull TextView ttvsearch) {
        this.rootView = rootView;
        this.etSearchGoodsInfo = etSearchGoodsInfo;
        this.ivSearchEtClear = ivSearchEtClear;
        this.llGoSearchEt = llGoSearchEt;
        this.llGoSearchEt2 = llGoSearchEt2;
        this.ttvsearch = ttvsearch;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent or attaching, leaving placement of getRoot to the caller.
     */
    @NonNull
    public static IncludeGoodsInfoSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Always passes false to the inflater and adds the root itself only when attachToParent is
     * true. In that case parent must be non-null.
     */
    @NonNull
    public static IncludeGoodsInfoSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.include_goods_info_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IncludeGoodsInfoSearchBinding bind(@NonNull View rootView) {
        // Stops at the first required view that is missing and reports its id.
        int id;
        // id is assigned before every lookup, so a break leaves it holding the failed id. If
        // et_search_goods_info is absent, for example, the error names it and none of the four
        // later lookups run.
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

            id = R.id.ll_go_search_et2;
            LinearLayout llGoSearchEt2 = (LinearLayout) rootView.findViewById(id);
            if (llGoSearchEt2 == null) {
                break missingId;
            }

            id = R.id.ttvsearch;
            TextView ttvsearch = (TextView) rootView.findViewById(id);
            if (ttvsearch == null) {
                break missingId;
            }

            // Reached only when all five lookups succeeded. The FrameLayout cast of the root
            // happens here, after the children were found.
            return new IncludeGoodsInfoSearchBinding((FrameLayout) rootView, etSearchGoodsInfo,
                    ivSearchEtClear, llGoSearchEt, llGoSearchEt2, ttvsearch);
        }
        // getResourceName gives the readable name of the id that triggered the break.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
