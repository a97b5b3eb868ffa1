/*
 * Holds typed references to the thirteen views of R.layout.act_comlocaup. These include a
 * SwipeMenuRecyclerView, two LinearLayouts, a ListView and an IncludeToolbarMenuBinding wrapping
 * the toolbar. Callers get an instance from inflate, which inflates the layout and forwards the
 * root, or from bind on an existing root. bind looks up the ids one at a time in a fixed order and
 * builds the binding through the private constructor only when none is missing. Every field is
 * final, so a binding keeps the same views for its lifetime.
 */
package cn.altavio.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.altavio.www.R;

import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

/**
 * Databinding For R.layout.act_comlocaup
 */
public final class ActComlocaupBinding implements ViewBinding {
    /**
     * bind casts whatever root it receives to LinearLayout, once every lookup has passed. A root
     * of another class throws a ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btAdd;

    @NonNull
    public final EditText etLocationname;

    @NonNull
    public final EditText etSearchGoodsInfo;

    @NonNull
    public final ImageView ivKwsm;

    @NonNull
    public final ImageView ivSearchEtClear;

    @NonNull
    public final ImageView ivSpsm;

    @NonNull
    public final LinearLayout llGoSearchEt;

    @NonNull
    public final LinearLayout llGoSearchEt2;

    @NonNull
    public final ListView lvSearchGoodsInfoTips;

    /**
     * A swipe-menu list from the com.yanzhenjie library, found by id like the platform widgets.
     */
    @NonNull
    public final SwipeMenuRecyclerView recyclerview;

    /**
     * This field holds a binding, not a view. bind creates it from the view found under
     * R.id.toolbar.
     */
    @NonNull
    public final IncludeToolbarMenuBinding toolbar;

    @NonNull
    public final TextView ttvsearch;

    @NonNull
    public final TextView tvWarename;

    /**
     * Reached only from bind, after each argument has passed its null check, which keeps the
     * public fields non-null.
     */
    private ActComlocaupBinding(@NonNull LinearLayout rootView, @NonNull Button btAdd,
            @NonNull EditText etLocationname, @NonNull EditText etSearchGoodsInfo,
            @NonNull ImageView ivKwsm, @NonNull ImageView ivSearchEtClear,
            @NonNull ImageView ivSpsm, @NonNull LinearLayout llGoSearchEt,
            @NonNull LinearLayout llGoSearchEt2, @NonNull ListView lvSearchGoodsInfoTips,
            @NonNull SwipeMenuRecyclerView recyclerview, @NonNull IncludeToolbarMenuBinding toolbar,
            @NonNull TextView ttvsearch, @NonNull TextView tvWarename) {
        this.rootView = rootView;
        this.btAdd = btAdd;
        this.etLocationname = etLocationname;
        this.etSearchGoodsInfo = etSearchGoodsInfo;
        this.ivKwsm = ivKwsm;
        this.ivSearchEtClear = ivSearchEtClear;
        this.ivSpsm = ivSpsm;
        this.llGoSearchEt = llGoSearchEt;
        this.llGoSearchEt2 = llGoSearchEt2;
        this.lvSearchGoodsInfoTips = lvSearchGoodsInfoTips;
        this.recyclerview = recyclerview;
        this.toolbar = toolbar;
        this.ttvsearch = ttvsearch;
        this.tvWarename = tvWarename;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActComlocaupBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root's layout_* attributes yield no layout params until it is
        // placed in a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActComlocaupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // inflate is always told not to attach, so it returns the layout root rather than the
        // parent. The parent only supplies layout params.
        View root = inflater.inflate(R.layout.act_comlocaup, parent, false);
        // With attachToParent true and a null parent, addView throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActComlocaupBinding bind(@NonNull View rootView) {
        // Any missing view breaks out to the error below with its id.
        int id;
        // id is updated before each lookup, so a break leaves it at the first missing view in this
        // order. Only that one is reported.
        missingId: {
            id = R.id.bt_add;
            // findViewById is generic. A view found under this id but of another class fails with
            // a ClassCastException at assignment, not with the missing-view message.
            Button btAdd = rootView.findViewById(id);
            if (btAdd == null) {
                break missingId;
            }

            id = R.id.et_locationname;
            EditText etLocationname = rootView.findViewById(id);
            if (etLocationname == null) {
                break missingId;
            }

            id = R.id.et_search_goods_info;
            EditText etSearchGoodsInfo = rootView.findViewById(id);
            if (etSearchGoodsInfo == null) {
                break missingId;
            }

            id = R.id.iv_kwsm;
            ImageView ivKwsm = rootView.findViewById(id);
            if (ivKwsm == null) {
                break missingId;
            }

            id = R.id.iv_search_et_clear;
            ImageView ivSearchEtClear = rootView.findViewById(id);
            if (ivSearchEtClear == null) {
                break missingId;
            }

            id = R.id.iv_spsm;
            ImageView ivSpsm = rootView.findViewById(id);
            if (ivSpsm == null) {
                break missingId;
            }

            id = R.id.ll_go_search_et;
            LinearLayout llGoSearchEt = rootView.findViewById(id);
            if (llGoSearchEt == null) {
                break missingId;
            }

            id = R.id.ll_go_search_et2;
            LinearLayout llGoSearchEt2 = rootView.findViewById(id);
            if (llGoSearchEt2 == null) {
                break missingId;
            }

            id = R.id.lv_search_goods_info_tips;
            ListView lvSearchGoodsInfoTips = rootView.findViewById(id);
            if (lvSearchGoodsInfoTips == null) {
                break missingId;
            }

            id = R.id.recyclerview;
            SwipeMenuRecyclerView recyclerview = rootView.findViewById(id);
            if (recyclerview == null) {
                break missingId;
            }

            id = R.id.toolbar;
            View toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }
            // Built before ttvsearch and tv_warename are checked. If either is absent, this nested
            // binding is discarded with the other views.
            IncludeToolbarMenuBinding binding_toolbar = IncludeToolbarMenuBinding.bind(toolbar);

            id = R.id.ttvsearch;
            TextView ttvsearch = rootView.findViewById(id);
            if (ttvsearch == null) {
                break missingId;
            }

            id = R.id.tv_warename;
            TextView tvWarename = rootView.findViewById(id);
            if (tvWarename == null) {
                break missingId;
            }

            // Reached only after all thirteen lookups have returned a view.
            return new ActComlocaupBinding((LinearLayout) rootView, btAdd, etLocationname,
                    etSearchGoodsInfo, ivKwsm, ivSearchEtClear, ivSpsm, llGoSearchEt,
                    llGoSearchEt2, lvSearchGoodsInfoTips, recyclerview, binding_toolbar, ttvsearch,
                    tvWarename);
        }
        // For example, if only recyclerview is missing, nine lookups pass, id is left at
        // R.id.recyclerview, and getResourceName gives the name used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException here means a view id is missing from the layout, not that a
        // caller passed null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
