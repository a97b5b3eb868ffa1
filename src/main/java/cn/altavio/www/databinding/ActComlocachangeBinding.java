/*
 * Holds typed references to the views of R.layout.act_comlocachange so callers can reach them
 * without repeated lookups. Callers use an inflate method, which inflates the layout and passes
 * its root to bind, or call bind on a root they already hold. bind looks up sixteen views by id in
 * a fixed order and wraps the toolbar view in an IncludeToolbarMenuBinding. It builds the instance
 * through the private constructor only when every lookup succeeds. Every field is final and set
 * once, so a binding never changes which views it points at.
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
 * Databinding For R.layout.act_comlocachange
 */
public final class ActComlocachangeBinding implements ViewBinding {
    /**
     * The layout's outermost view. bind casts its root to LinearLayout after all lookups pass, so
     * a root of any other class fails with a ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btAdd;

    @NonNull
    public final EditText etLocationname;

    @NonNull
    public final EditText etLocationname2;

    @NonNull
    public final EditText etSearchGoodsInfo;

    @NonNull
    public final ImageView ivSearchEtClear;

    @NonNull
    public final ImageView ivSpsm;

    @NonNull
    public final ImageView ivSsm;

    @NonNull
    public final ImageView ivXsm;

    @NonNull
    public final LinearLayout llGoSearchEt;

    @NonNull
    public final LinearLayout llGoSearchEt2;

    @NonNull
    public final ListView lvSearchGoodsInfoTips;

    @NonNull
    public final SwipeMenuRecyclerView recyclerview;

    /**
     * This is a binding, not a view. bind builds it from the view with id R.id.toolbar.
     */
    @NonNull
    public final IncludeToolbarMenuBinding toolbar;

    @NonNull
    public final TextView ttvsearch;

    @NonNull
    public final TextView tvWarename;

    @NonNull
    public final TextView tvWarename2;

    private ActComlocachangeBinding(@NonNull LinearLayout rootView, @NonNull Button btAdd,
            @NonNull EditText etLocationname, @NonNull EditText etLocationname2,
            @NonNull EditText etSearchGoodsInfo, @NonNull ImageView ivSearchEtClear,
            @NonNull ImageView ivSpsm, @NonNull ImageView ivSsm, @NonNull ImageView ivXsm,
            @NonNull LinearLayout llGoSearchEt, @NonNull LinearLayout llGoSearchEt2,
            @NonNull ListView lvSearchGoodsInfoTips, @NonNull SwipeMenuRecyclerView recyclerview,
            @NonNull IncludeToolbarMenuBinding toolbar, @NonNull TextView ttvsearch,
            @NonNull TextView tvWarename, @NonNull TextView tvWarename2) {
        this.rootView = rootView;
        this.btAdd = btAdd;
        this.etLocationname = etLocationname;
        this.etLocationname2 = etLocationname2;
        this.etSearchGoodsInfo = etSearchGoodsInfo;
        this.ivSearchEtClear = ivSearchEtClear;
        this.ivSpsm = ivSpsm;
        this.ivSsm = ivSsm;
        this.ivXsm = ivXsm;
        this.llGoSearchEt = llGoSearchEt;
        this.llGoSearchEt2 = llGoSearchEt2;
        this.lvSearchGoodsInfoTips = lvSearchGoodsInfoTips;
        this.recyclerview = recyclerview;
        this.toolbar = toolbar;
        this.ttvsearch = ttvsearch;
        this.tvWarename = tvWarename;
        this.tvWarename2 = tvWarename2;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With a null parent the inflater has nothing to build layout params from, so the root's
     * layout_* attributes go unused until the root is added somewhere.
     */
    @NonNull
    public static ActComlocachangeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActComlocachangeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is always refused here and done by hand below. With attachToRoot true, inflate
        // would return the parent, and bind needs the layout's own root. The parent still supplies
        // layout params.
        View root = inflater.inflate(R.layout.act_comlocachange, parent, false);
        // Passing true with a null parent throws a NullPointerException at addView, so attaching
        // needs a real parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActComlocachangeBinding bind(@NonNull View rootView) {
        // Any missing view breaks out to the error below with its id.
        int id;
        // id is set before each lookup, so after a break it still holds the failing id. Only the
        // first missing view in this order is reported, even when later ones are missing too.
        missingId: {
            id = R.id.bt_add;
            // findViewById is generic. A view found under this id but of another class fails with
            // a ClassCastException on assignment, not with the missing-view error.
            Button btAdd = rootView.findViewById(id);
            if (btAdd == null) {
                break missingId;
            }

            id = R.id.et_locationname;
            EditText etLocationname = rootView.findViewById(id);
            if (etLocationname == null) {
                break missingId;
            }

            id = R.id.et_locationname2;
            EditText etLocationname2 = rootView.findViewById(id);
            if (etLocationname2 == null) {
                break missingId;
            }

            id = R.id.et_search_goods_info;
            EditText etSearchGoodsInfo = rootView.findViewById(id);
            if (etSearchGoodsInfo == null) {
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

            id = R.id.iv_ssm;
            ImageView ivSsm = rootView.findViewById(id);
            if (ivSsm == null) {
                break missingId;
            }

            id = R.id.iv_xsm;
            ImageView ivXsm = rootView.findViewById(id);
            if (ivXsm == null) {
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
            // The nested binding is built before the remaining checks. If ttvsearch or a later
            // view is missing, it is dropped with everything else found so far.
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

            id = R.id.tv_warename2;
            TextView tvWarename2 = rootView.findViewById(id);
            if (tvWarename2 == null) {
                break missingId;
            }

            return new ActComlocachangeBinding((LinearLayout) rootView, btAdd, etLocationname,
                    etLocationname2, etSearchGoodsInfo, ivSearchEtClear, ivSpsm, ivSsm, ivXsm,
                    llGoSearchEt, llGoSearchEt2, lvSearchGoodsInfoTips, recyclerview,
                    binding_toolbar, ttvsearch, tvWarename, tvWarename2);
        }
        // getResourceName turns the numeric id back into its resource name. For example, if only
        // tv_warename2 is absent, fifteen lookups pass, id stays at R.id.tv_warename2, and the
        // message ends with that name.
        String missingId = rootView.getResources().getResourceName(id);
        // This NullPointerException means the layout and this class disagree about a view, not
        // that a caller passed null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
