/*
 * Binds the views of the activity_vipmaintince_attr layout, which are the included toolbar and
 * thirty TextView fields. inflate loads the layout and passes its root to bind. bind finds the
 * toolbar first and wraps it in IncludeToolbarMenuBinding, then looks up each TextView in a fixed
 * order and hands all of them to the private constructor. A missing id ends bind with a
 * NullPointerException naming that id, so an instance always has every field set. The object keeps
 * no state other than these final view references.
 */
package cn.altavio.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.altavio.www.R;

/**
 * Exposes each view as a public final field, so callers use typed references instead of repeated
 * findViewById calls. No field can be reassigned after construction.
 */
public final class ActivityVipmaintinceAttrBinding implements ViewBinding {
    /**
     * Root of the tree that was passed to bind. It is stored already cast to LinearLayout, so a
     * layout whose root is another type never produces an instance.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Declared first and also looked up first in bind, so toolbar problems surface before any
     * TextView is checked.
     */
    @NonNull
    public final IncludeToolbarMenuBinding toolbar;

    @NonNull
    public final TextView tvVipattrAihao;

    @NonNull
    public final TextView tvVipattrChangjing;

    @NonNull
    public final TextView tvVipattrJiankuan;

    /**
     * Several fields come in pairs where one name adds a suffix, such as Jiankuan and Jiankuancm
     * or Tizhong and Tizhongkg. Each is a separate TextView with its own id, so writing text into
     * one never changes the other.
     */
    @NonNull
    public final TextView tvVipattrJiankuancm;

    @NonNull
    public final TextView tvVipattrJiaoyu;

    @NonNull
    public final TextView tvVipattrKuchang;

    @NonNull
    public final TextView tvVipattrKuchangcm;

    @NonNull
    public final TextView tvVipattrLianxing;

    @NonNull
    public final TextView tvVipattrPianhaofengge;

    @NonNull
    public final TextView tvVipattrPianhaomianliao;

    @NonNull
    public final TextView tvVipattrPianhaoyuansu;

    @NonNull
    public final TextView tvVipattrShengao;

    /**
     * The field name follows the resource id tv_vipattr_shengggaocm exactly, and bind looks the
     * view up by that constant. A layout and this class must therefore agree on the spelling, or
     * the lookup fails at runtime.
     */
    @NonNull
    public final TextView tvVipattrShengggaocm;

    @NonNull
    public final TextView tvVipattrShouru;

    @NonNull
    public final TextView tvVipattrTixing;

    @NonNull
    public final TextView tvVipattrTizhong;

    @NonNull
    public final TextView tvVipattrTizhongkg;

    @NonNull
    public final TextView tvVipattrTouxing;

    @NonNull
    public final TextView tvVipattrXingge;

    @NonNull
    public final TextView tvVipattrXiongwei;

    @NonNull
    public final TextView tvVipattrXiongweicm;

    @NonNull
    public final TextView tvVipattrXiuchang;

    @NonNull
    public final TextView tvVipattrXiuchangcm;

    @NonNull
    public final TextView tvVipattrXiukou;

    @NonNull
    public final TextView tvVipattrXiukoucm;

    @NonNull
    public final TextView tvVipattrYaowei;

    @NonNull
    public final TextView tvVipattrYaoweicm;

    @NonNull
    public final TextView tvVipattrYichang;

    @NonNull
    public final TextView tvVipattrYichangcm;

    @NonNull
    public final TextView tvVipattrZhiye;

    /**
     * The parameters are ordered by resource id name: toolbar, then the TextViews from aihao to
     * zhiye. bind passes its values in the same order. Because every TextView parameter has the
     * same type, swapping two arguments here or at the call would still compile and would silently
     * bind a field to the wrong view.
     */
    private ActivityVipmaintinceAttrBinding(@NonNull LinearLayout rootView,
            @NonNull IncludeToolbarMenuBinding toolbar, @NonNull TextView tvVipattrAihao,
            @NonNull TextView tvVipattrChangjing, @NonNull TextView tvVipattrJiankuan,
            @NonNull TextView tvVipattrJiankuancm, @NonNull TextView tvVipattrJiaoyu,
            @NonNull TextView tvVipattrKuchang, @NonNull TextView tvVipattrKuchangcm,
            @NonNull TextView tvVipattrLianxing, @NonNull TextView tvVipattrPianhaofengge,
            @NonNull TextView tvVipattrPianhaomianliao, @NonNull TextView tvVipattrPianhaoyuansu,
            @NonNull TextView tvVipattrShengao, @NonNull TextView tvVipattrShengggaocm,
            @NonNull TextView tvVipattrShouru, @NonNull TextView tvVipattrTixing,
            @NonNull TextView tvVipattrTizhong, @NonNull TextView tvVipattrTizhongkg,
            @NonNull TextView tvVipattrTouxing, @NonNull TextView tvVipattrXingge,
            @NonNull TextView tvVipattrXiongwei, @NonNull TextView tvVipattrXiongweicm,
            @NonNull TextView tvVipattrXiuchang, @NonNull TextView tvVipattrXiuchangcm,
            @NonNull TextView tvVipattrXiukou, @NonNull TextView tvVipattrXiukoucm,
            @NonNull TextView tvVipattrYaowei, @NonNull TextView tvVipattrYaoweicm,
            @NonNull TextView tvVipattrYichang, @NonNull TextView tvVipattrYichangcm,
            @NonNull TextView tvVipattrZhiye) {
        // Only assignments happen here. No view is read or modified, so constructing the binding
        // changes nothing on screen.
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.tvVipattrAihao = tvVipattrAihao;
        this.tvVipattrChangjing = tvVipattrChangjing;
        this.tvVipattrJiankuan = tvVipattrJiankuan;
        this.tvVipattrJiankuancm = tvVipattrJiankuancm;
        this.tvVipattrJiaoyu = tvVipattrJiaoyu;
        this.tvVipattrKuchang = tvVipattrKuchang;
        this.tvVipattrKuchangcm = tvVipattrKuchangcm;
        this.tvVipattrLianxing = tvVipattrLianxing;
        this.tvVipattrPianhaofengge = tvVipattrPianhaofengge;
        this.tvVipattrPianhaomianliao = tvVipattrPianhaomianliao;
        this.tvVipattrPianhaoyuansu = tvVipattrPianhaoyuansu;
        this.tvVipattrShengao = tvVipattrShengao;
        this.tvVipattrShengggaocm = tvVipattrShengggaocm;
        this.tvVipattrShouru = tvVipattrShouru;
        this.tvVipattrTixing = tvVipattrTixing;
        this.tvVipattrTizhong = tvVipattrTizhong;
        this.tvVipattrTizhongkg = tvVipattrTizhongkg;
        this.tvVipattrTouxing = tvVipattrTouxing;
        this.tvVipattrXingge = tvVipattrXingge;
        this.tvVipattrXiongwei = tvVipattrXiongwei;
        this.tvVipattrXiongweicm = tvVipattrXiongweicm;
        this.tvVipattrXiuchang = tvVipattrXiuchang;
        this.tvVipattrXiuchangcm = tvVipattrXiuchangcm;
        this.tvVipattrXiukou = tvVipattrXiukou;
        this.tvVipattrXiukoucm = tvVipattrXiukoucm;
        this.tvVipattrYaowei = tvVipattrYaowei;
        this.tvVipattrYaoweicm = tvVipattrYaoweicm;
        this.tvVipattrYichang = tvVipattrYichang;
        this.tvVipattrYichangcm = tvVipattrYichangcm;
        this.tvVipattrZhiye = tvVipattrZhiye;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the same LinearLayout that bind received, already cast, so callers need no cast
        // of their own.
        return rootView;
    }

    @NonNull
    public static ActivityVipmaintinceAttrBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no container layout params and is left
        // unattached for the caller to place.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityVipmaintinceAttrBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for layout params, and the inflater is always told not to
        // attach. Any attaching happens below, so bind sees the same root in both cases.
        View root = inflater.inflate(R.layout.activity_vipmaintince_attr, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true; with a null parent this
            // line throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityVipmaintinceAttrBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Labeled block covering all thirty-one lookups. A null result breaks out with id naming
        // the failed view, and only a full pass reaches the return statement.
        missingId: {
            // The toolbar is checked before any TextView, so IncludeToolbarMenuBinding.bind has
            // already run even when a later TextView turns out to be missing and bind throws.
            id = R.id.toolbar;
            View toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }
            // The toolbar is wrapped at once, while the TextView lookups are still pending. The
            // resulting object is simply discarded if any of them fails.
            IncludeToolbarMenuBinding binding_toolbar = IncludeToolbarMenuBinding.bind(toolbar);

            // Each step overwrites id before calling findViewById. This is what lets the code
            // after the block report exactly the id that failed rather than an earlier one.
            id = R.id.tv_vipattr_aihao;
            TextView tvVipattrAihao = rootView.findViewById(id);
            if (tvVipattrAihao == null) {
                break missingId;
            }

            id = R.id.tv_vipattr_changjing;
            TextView tvVipattrChangjing = rootView.findViewById(id);
            if (tvVipattrChangjing == null) {
                break missingId;
            }

            id = R.id.tv_vipattr_jiankuan;
            TextView tvVipattrJiankuan = rootView.findViewById(id);
            if (tvVipattrJiankuan == null) {
                break missingId;
            }

            id = R.id.tv_vipattr_jiankuancm;
            TextView tvVipattrJiankuancm = rootView.findViewById(id);
            if (tvVipattrJiankuancm == null) {
                break missingId;
            }

            id = R.id.tv_vipattr_jiaoyu;
            TextView tvVipattrJiaoyu = rootView.findViewById(id);
            if (tvVipattrJiaoyu == null) {
                break missingId;
            }

            id = R.id.tv_vipattr_kuchang;
            TextView tvVipattrKuchang = rootView.findViewById(id);
            if (tvVipattrKuchang == null) {
                break missingId;
            }

            id = R.id.tv_vipattr_kuchangcm;
            TextView tvVipattrKuchangcm = rootView.findViewById(id);
            if (tvVipattrKuchangcm == null) {
                break missingId;
            }

            id = R.id.tv_vipattr_lianxing;
            TextView tvVipattrLianxing = rootView.findViewById(id);
            if (tvVipattrLianxing == null) {
                break missingId;
            }

            id = R.id.tv_vipattr_pianhaofengge;
            TextView tvVipattrPianhaofengge = rootView.findViewById(id);
            if (tvVipattrPianhaofengge == null) {
                break missingId;
            }

            id = R.id.tv_vipattr_pianhaomianliao;
            TextView tvVipattrPianhaomianliao = rootView.findViewById(id);
            if (tvVipattrPianhaomianliao == null) {
                break missingId;
            }

            id = R.id.tv_vipattr_pianhaoyuansu;
            TextView tvVipattrPianhaoyuansu = rootView.findViewById(id);
            if (tvVipattrPianhaoyuansu == null) {
                break missingId;
            }

            id = R.id.tv_vipattr_shengao;
            TextView tvVipattrShengao = rootView.findViewById(id);
            if (tvVipattrShengao == null) {
                break missingId;
            }

            // Same pattern as every other step: the id constant is stored first so that a null
            // result here is reported under this id.
            id = R.id.tv_vipattr_shengggaocm;
            TextView tvVipattrShengggaocm = rootView.findViewById(id);
            if (tvVipattrShengggaocm == null) {
                break missingId;
            }

            id = R.id.tv_vipattr_shouru;
            TextView tvVipattrShouru = rootView.findViewById(id);
            if (tvVipattrShouru == null) {
                break missingId;
            }

            id = R.id.tv_vipattr_tixing;
            TextView tvVipattrTixing = rootView.findViewById(id);
            if (tvVipattrTixing == null) {
                break missingId;
            }

            id = R.id.tv_vipattr_tizhong;
            TextView tvVipattrTizhong = rootView.findViewById(id);
            if (tvVipattrTizhong == null) {
                break missingId;
            }

            id = R.id.tv_vipattr_tizhongkg;
            TextView tvVipattrTizhongkg = rootView.findViewById(id);
            if (tvVipattrTizhongkg == null) {
                break missingId;
            }

            id = R.id.tv_vipattr_touxing;
            TextView tvVipattrTouxing = rootView.findViewById(id);
            if (tvVipattrTouxing == null) {
                break missingId;
            }

            id = R.id.tv_vipattr_xingge;
            TextView tvVipattrXingge = rootView.findViewById(id);
            if (tvVipattrXingge == null) {
                break missingId;
            }

            id = R.id.tv_vipattr_xiongwei;
            TextView tvVipattrXiongwei = rootView.findViewById(id);
            if (tvVipattrXiongwei == null) {
                break missingId;
            }

            id = R.id.tv_vipattr_xiongweicm;
            TextView tvVipattrXiongweicm = rootView.findViewById(id);
            if (tvVipattrXiongweicm == null) {
                break missingId;
            }

            id = R.id.tv_vipattr_xiuchang;
            TextView tvVipattrXiuchang = rootView.findViewById(id);
            if (tvVipattrXiuchang == null) {
                break missingId;
            }

            id = R.id.tv_vipattr_xiuchangcm;
            TextView tvVipattrXiuchangcm = rootView.findViewById(id);
            if (tvVipattrXiuchangcm == null) {
                break missingId;
            }

            id = R.id.tv_vipattr_xiukou;
            TextView tvVipattrXiukou = rootView.findViewById(id);
            if (tvVipattrXiukou == null) {
                break missingId;
            }

            id = R.id.tv_vipattr_xiukoucm;
            TextView tvVipattrXiukoucm = rootView.findViewById(id);
            if (tvVipattrXiukoucm == null) {
                break missingId;
            }

            id = R.id.tv_vipattr_yaowei;
            TextView tvVipattrYaowei = rootView.findViewById(id);
            if (tvVipattrYaowei == null) {
                break missingId;
            }

            id = R.id.tv_vipattr_yaoweicm;
            TextView tvVipattrYaoweicm = rootView.findViewById(id);
            if (tvVipattrYaoweicm == null) {
                break missingId;
            }

            id = R.id.tv_vipattr_yichang;
            TextView tvVipattrYichang = rootView.findViewById(id);
            if (tvVipattrYichang == null) {
                break missingId;
            }

            id = R.id.tv_vipattr_yichangcm;
            TextView tvVipattrYichangcm = rootView.findViewById(id);
            if (tvVipattrYichangcm == null) {
                break missingId;
            }

            // Last lookup. Once it succeeds, all thirty-one views are known to exist under
            // rootView.
            id = R.id.tv_vipattr_zhiye;
            TextView tvVipattrZhiye = rootView.findViewById(id);
            if (tvVipattrZhiye == null) {
                break missingId;
            }

            // The LinearLayout cast happens only after every lookup has passed. A root of the
            // wrong type is therefore reported as a ClassCastException rather than as a missing
            // id.
            return new ActivityVipmaintinceAttrBinding((LinearLayout) rootView, binding_toolbar,
                    tvVipattrAihao, tvVipattrChangjing, tvVipattrJiankuan, tvVipattrJiankuancm,
                    tvVipattrJiaoyu, tvVipattrKuchang, tvVipattrKuchangcm, tvVipattrLianxing,
                    tvVipattrPianhaofengge, tvVipattrPianhaomianliao, tvVipattrPianhaoyuansu,
                    tvVipattrShengao, tvVipattrShengggaocm, tvVipattrShouru, tvVipattrTixing,
                    tvVipattrTizhong, tvVipattrTizhongkg, tvVipattrTouxing, tvVipattrXingge,
                    tvVipattrXiongwei, tvVipattrXiongweicm, tvVipattrXiuchang, tvVipattrXiuchangcm,
                    tvVipattrXiukou, tvVipattrXiukoucm, tvVipattrYaowei, tvVipattrYaoweicm,
                    tvVipattrYichang, tvVipattrYichangcm, tvVipattrZhiye);
        }
        // Turns the failing numeric id into its resource name for the message. Lookups stop at the
        // first failure, so if tv_vipattr_xingge and tv_vipattr_zhiye are both absent, only xingge
        // is reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
