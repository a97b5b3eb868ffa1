/*
 * Binds the views of the item_sommthunsalablebucustomer layout into one holder object, so callers
 * read seventeen TextView fields instead of looking each one up by ID. Callers either inflate the
 * layout through one of the two inflate methods or pass an already inflated root to bind. Both
 * paths end in bind, which looks up each child by resource ID, stops and throws at the first one
 * not found, and otherwise hands every view to the private constructor. The holder keeps only
 * final references, so its fields point at the same views for its whole life.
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

public final class ItemSommthunsalablebucustomerBinding implements ViewBinding {
    /**
     * The root is kept private and typed as LinearLayout, and it is exposed only through getRoot;
     * bind casts to this type, so the layout's top element must be a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Each public TextView field is set once in the constructor and is never null once
     * construction succeeds, because bind refuses to build the object if any lookup returns null.
     */
    @NonNull
    public final TextView tvSmoothunsalableBrandname;

    @NonNull
    public final TextView tvSmoothunsalableBuhuojine;

    @NonNull
    public final TextView tvSmoothunsalableBuhuojunjia;

    @NonNull
    public final TextView tvSmoothunsalableCommodityname;

    @NonNull
    public final TextView tvSmoothunsalableLiangzhoubuhuoliang;

    @NonNull
    public final TextView tvSmoothunsalableMaoli;

    @NonNull
    public final TextView tvSmoothunsalableSanzhoubuhuoliang;

    @NonNull
    public final TextView tvSmoothunsalableShoucibuhuoriqi;

    @NonNull
    public final TextView tvSmoothunsalableShoudanliang;

    @NonNull
    public final TextView tvSmoothunsalableShoudanriqi;

    @NonNull
    public final TextView tvSmoothunsalableSizhoubuhuoliang;

    @NonNull
    public final TextView tvSmoothunsalableStylename;

    @NonNull
    public final TextView tvSmoothunsalableSuppliername;

    @NonNull
    public final TextView tvSmoothunsalableTuihuoliang;

    @NonNull
    public final TextView tvSmoothunsalableWeibuhuotianshu;

    @NonNull
    public final TextView tvSmoothunsalableYizhoubuhuoliang;

    @NonNull
    public final TextView tvSmoothunsalableZongzhoubuhuoliang;

    /**
     * Private so that instances come only from bind, which guarantees every argument has already
     * been found in the view tree; the constructor itself just stores the references and checks
     * nothing.
     */
    private ItemSommthunsalablebucustomerBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvSmoothunsalableBrandname, @NonNull TextView tvSmoothunsalableBuhuojine,
            @NonNull TextView tvSmoothunsalableBuhuojunjia,
            @NonNull TextView tvSmoothunsalableCommodityname,
            @NonNull TextView tvSmoothunsalableLiangzhoubuhuoliang,
            @NonNull TextView tvSmoothunsalableMaoli,
            @NonNull TextView tvSmoothunsalableSanzhoubuhuoliang,
            @NonNull TextView tvSmoothunsalableShoucibuhuoriqi,
            @NonNull TextView tvSmoothunsalableShoudanliang,
            @NonNull TextView tvSmoothunsalableShoudanriqi,
            @NonNull TextView tvSmoothunsalableSizhoubuhuoliang,
            @NonNull TextView tvSmoothunsalableStylename,
            @NonNull TextView tvSmoothunsalableSuppliername,
            @NonNull TextView tvSmoothunsalableTuihuoliang,
            @NonNull TextView tvSmoothunsalableWeibuhuotianshu,
            @NonNull TextView tvSmoothunsalableYizhoubuhuoliang,
            @NonNull TextView tvSmoothunsalableZongzhoubuhuoliang) {
        this.rootView = rootView;
        this.tvSmoothunsalableBrandname = tvSmoothunsalableBrandname;
        this.tvSmoothunsalableBuhuojine = tvSmoothunsalableBuhuojine;
        this.tvSmoothunsalableBuhuojunjia = tvSmoothunsalableBuhuojunjia;
        this.tvSmoothunsalableCommodityname = tvSmoothunsalableCommodityname;
        this.tvSmoothunsalableLiangzhoubuhuoliang = tvSmoothunsalableLiangzhoubuhuoliang;
        this.tvSmoothunsalableMaoli = tvSmoothunsalableMaoli;
        this.tvSmoothunsalableSanzhoubuhuoliang = tvSmoothunsalableSanzhoubuhuoliang;
        this.tvSmoothunsalableShoucibuhuoriqi = tvSmoothunsalableShoucibuhuoriqi;
        this.tvSmoothunsalableShoudanliang = tvSmoothunsalableShoudanliang;
        this.tvSmoothunsalableShoudanriqi = tvSmoothunsalableShoudanriqi;
        this.tvSmoothunsalableSizhoubuhuoliang = tvSmoothunsalableSizhoubuhuoliang;
        this.tvSmoothunsalableStylename = tvSmoothunsalableStylename;
        this.tvSmoothunsalableSuppliername = tvSmoothunsalableSuppliername;
        this.tvSmoothunsalableTuihuoliang = tvSmoothunsalableTuihuoliang;
        this.tvSmoothunsalableWeibuhuotianshu = tvSmoothunsalableWeibuhuotianshu;
        this.tvSmoothunsalableYizhoubuhuoliang = tvSmoothunsalableYizhoubuhuoliang;
        this.tvSmoothunsalableZongzhoubuhuoliang = tvSmoothunsalableZongzhoubuhuoliang;
    }

    /**
     * Returns the same LinearLayout that was passed to bind; this is the view to hand to
     * setContentView, an adapter or a parent container.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Shortcut with no parent and no attaching. The root is inflated without parent layout
     * parameters, so layout_ attributes on the root element take effect only once the caller adds
     * it to a container.
     */
    @NonNull
    public static ItemSommthunsalablebucustomerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true the parent must not be null, because it is dereferenced to add
     * the view.
     */
    @NonNull
    public static ItemSommthunsalablebucustomerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when attaching is requested, so inflate returns
        // the item's own root rather than the parent, and the parent only supplies matching layout
        // parameters. Attaching is then done by hand on the next lines, which keeps bind receiving
        // the item root.
        View root = inflater.inflate(R.layout.item_sommthunsalablebucustomer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any view whose subtree contains all seventeen IDs, for example a row view reused by
     * an adapter; findViewById searches the view and its descendants, so the IDs may sit at any
     * depth.
     */
    @NonNull
    public static ItemSommthunsalablebucustomerBinding bind(@NonNull View rootView) {
        // Holds the ID of the lookup in progress; it is declared outside the labeled block so that
        // after a break it still names the view that was not found.
        int id;
        // Each lookup sets id, searches, and breaks out of this block on null. A break skips the
        // constructor call and lands on the error path below, so only a complete set of views ever
        // produces a binding. For example, if brandname and buhuojine are found but buhuojunjia is
        // not, id equals R.id.tv_smoothunsalable_buhuojunjia at the break, the exception names
        // that ID, and the fourteen later IDs are never searched.
        missingId: {
            id = R.id.tv_smoothunsalable_brandname;
            TextView tvSmoothunsalableBrandname = rootView.findViewById(id);
            if (tvSmoothunsalableBrandname == null) {
                break missingId;
            }

            id = R.id.tv_smoothunsalable_buhuojine;
            TextView tvSmoothunsalableBuhuojine = rootView.findViewById(id);
            if (tvSmoothunsalableBuhuojine == null) {
                break missingId;
            }

            id = R.id.tv_smoothunsalable_buhuojunjia;
            TextView tvSmoothunsalableBuhuojunjia = rootView.findViewById(id);
            if (tvSmoothunsalableBuhuojunjia == null) {
                break missingId;
            }

            id = R.id.tv_smoothunsalable_commodityname;
            TextView tvSmoothunsalableCommodityname = rootView.findViewById(id);
            if (tvSmoothunsalableCommodityname == null) {
                break missingId;
            }

            id = R.id.tv_smoothunsalable_liangzhoubuhuoliang;
            TextView tvSmoothunsalableLiangzhoubuhuoliang = rootView.findViewById(id);
            if (tvSmoothunsalableLiangzhoubuhuoliang == null) {
                break missingId;
            }

            id = R.id.tv_smoothunsalable_maoli;
            TextView tvSmoothunsalableMaoli = rootView.findViewById(id);
            if (tvSmoothunsalableMaoli == null) {
                break missingId;
            }

            id = R.id.tv_smoothunsalable_sanzhoubuhuoliang;
            TextView tvSmoothunsalableSanzhoubuhuoliang = rootView.findViewById(id);
            if (tvSmoothunsalableSanzhoubuhuoliang == null) {
                break missingId;
            }

            id = R.id.tv_smoothunsalable_shoucibuhuoriqi;
            TextView tvSmoothunsalableShoucibuhuoriqi = rootView.findViewById(id);
            if (tvSmoothunsalableShoucibuhuoriqi == null) {
                break missingId;
            }

            id = R.id.tv_smoothunsalable_shoudanliang;
            TextView tvSmoothunsalableShoudanliang = rootView.findViewById(id);
            if (tvSmoothunsalableShoudanliang == null) {
                break missingId;
            }

            id = R.id.tv_smoothunsalable_shoudanriqi;
            TextView tvSmoothunsalableShoudanriqi = rootView.findViewById(id);
            if (tvSmoothunsalableShoudanriqi == null) {
                break missingId;
            }

            id = R.id.tv_smoothunsalable_sizhoubuhuoliang;
            TextView tvSmoothunsalableSizhoubuhuoliang = rootView.findViewById(id);
            if (tvSmoothunsalableSizhoubuhuoliang == null) {
                break missingId;
            }

            id = R.id.tv_smoothunsalable_stylename;
            TextView tvSmoothunsalableStylename = rootView.findViewById(id);
            if (tvSmoothunsalableStylename == null) {
                break missingId;
            }

            id = R.id.tv_smoothunsalable_suppliername;
            TextView tvSmoothunsalableSuppliername = rootView.findViewById(id);
            if (tvSmoothunsalableSuppliername == null) {
                break missingId;
            }

            id = R.id.tv_smoothunsalable_tuihuoliang;
            TextView tvSmoothunsalableTuihuoliang = rootView.findViewById(id);
            if (tvSmoothunsalableTuihuoliang == null) {
                break missingId;
            }

            id = R.id.tv_smoothunsalable_weibuhuotianshu;
            TextView tvSmoothunsalableWeibuhuotianshu = rootView.findViewById(id);
            if (tvSmoothunsalableWeibuhuotianshu == null) {
                break missingId;
            }

            id = R.id.tv_smoothunsalable_yizhoubuhuoliang;
            TextView tvSmoothunsalableYizhoubuhuoliang = rootView.findViewById(id);
            if (tvSmoothunsalableYizhoubuhuoliang == null) {
                break missingId;
            }

            id = R.id.tv_smoothunsalable_zongzhoubuhuoliang;
            TextView tvSmoothunsalableZongzhoubuhuoliang = rootView.findViewById(id);
            if (tvSmoothunsalableZongzhoubuhuoliang == null) {
                break missingId;
            }

            // The cast requires rootView itself to be a LinearLayout; any other root type throws
            // ClassCastException here even though every child was found.
            return new ItemSommthunsalablebucustomerBinding((LinearLayout) rootView,
                    tvSmoothunsalableBrandname, tvSmoothunsalableBuhuojine,
                    tvSmoothunsalableBuhuojunjia, tvSmoothunsalableCommodityname,
                    tvSmoothunsalableLiangzhoubuhuoliang, tvSmoothunsalableMaoli,
                    tvSmoothunsalableSanzhoubuhuoliang, tvSmoothunsalableShoucibuhuoriqi,
                    tvSmoothunsalableShoudanliang, tvSmoothunsalableShoudanriqi,
                    tvSmoothunsalableSizhoubuhuoliang, tvSmoothunsalableStylename,
                    tvSmoothunsalableSuppliername, tvSmoothunsalableTuihuoliang,
                    tvSmoothunsalableWeibuhuotianshu, tvSmoothunsalableYizhoubuhuoliang,
                    tvSmoothunsalableZongzhoubuhuoliang);
        }
        // Turns the numeric ID into its full resource name in package:type/entry form, so the
        // message says which view is missing rather than giving a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as a NullPointerException, so a layout that lacks one of these IDs fails here at
        // bind time rather than later when a field is used.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
