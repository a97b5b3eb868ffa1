/*
 * Binds the views of the activity_vipmaintaintotals layout to typed fields. inflate loads the
 * layout and hands its root to bind, which looks up eight LinearLayout views and the included
 * toolbar by id and passes them to the private constructor. A caller may also call bind directly
 * on a root it inflated itself. The first id that cannot be found stops the lookups and raises a
 * NullPointerException naming that id, so a binding object exists only when every view was found.
 * All fields are final and set once, so the object always refers to one view tree.
 */
package cn.altavio.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.altavio.www.R;

/**
 * Holds references only and adds no behaviour beyond exposing the views and the root.
 */
public final class ActivityVipmaintaintotalsBinding implements ViewBinding {
    /**
     * Root of the inflated tree. bind casts it to LinearLayout, so a root of any other type fails
     * there with ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llVipmaintaintotlasDaogou;

    @NonNull
    public final LinearLayout llVipmaintaintotlasDiqu;

    @NonNull
    public final LinearLayout llVipmaintaintotlasEdanjia;

    @NonNull
    public final LinearLayout llVipmaintaintotlasFakadanwei;

    @NonNull
    public final LinearLayout llVipmaintaintotlasGongzhonghao;

    @NonNull
    public final LinearLayout llVipmaintaintotlasLeixing;

    @NonNull
    public final LinearLayout llVipmaintaintotlasWudanjia;

    @NonNull
    public final LinearLayout llVipmaintaintotlasview;

    /**
     * Holds the view with id toolbar wrapped in its own binding rather than as a bare View, so
     * callers go through IncludeToolbarMenuBinding to use it.
     */
    @NonNull
    public final IncludeToolbarMenuBinding toolbar;

    /**
     * Private, so the only way to get an instance is through bind, which passes a non-null value
     * for every argument.
     */
    private ActivityVipmaintaintotalsBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout llVipmaintaintotlasDaogou,
            @NonNull LinearLayout llVipmaintaintotlasDiqu,
            @NonNull LinearLayout llVipmaintaintotlasEdanjia,
            @NonNull LinearLayout llVipmaintaintotlasFakadanwei,
            @NonNull LinearLayout llVipmaintaintotlasGongzhonghao,
            @NonNull LinearLayout llVipmaintaintotlasLeixing,
            @NonNull LinearLayout llVipmaintaintotlasWudanjia,
            @NonNull LinearLayout llVipmaintaintotlasview,
            @NonNull IncludeToolbarMenuBinding toolbar) {
        this.rootView = rootView;
        this.llVipmaintaintotlasDaogou = llVipmaintaintotlasDaogou;
        this.llVipmaintaintotlasDiqu = llVipmaintaintotlasDiqu;
        this.llVipmaintaintotlasEdanjia = llVipmaintaintotlasEdanjia;
        this.llVipmaintaintotlasFakadanwei = llVipmaintaintotlasFakadanwei;
        this.llVipmaintaintotlasGongzhonghao = llVipmaintaintotlasGongzhonghao;
        this.llVipmaintaintotlasLeixing = llVipmaintaintotlasLeixing;
        this.llVipmaintaintotlasWudanjia = llVipmaintaintotlasWudanjia;
        this.llVipmaintaintotlasview = llVipmaintaintotlasview;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityVipmaintaintotalsBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and is not attached; the
        // caller must place it, for example by passing getRoot() to setContentView.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityVipmaintaintotalsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params for the root.
        // Attachment is always false here and is done by hand below, so bind receives the same
        // root either way.
        View root = inflater.inflate(R.layout.activity_vipmaintaintotals, parent, false);
        if (attachToParent) {
            // parent is @Nullable, but it must be non-null when attachToParent is true, or this
            // call throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityVipmaintaintotalsBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each lookup that returns null breaks out of this labeled block with id still holding the
        // id that failed. Reaching the return inside the block means all nine views were found.
        missingId: {
            id = R.id.ll_vipmaintaintotlas_daogou;
            LinearLayout llVipmaintaintotlasDaogou = rootView.findViewById(id);
            if (llVipmaintaintotlasDaogou == null) {
                break missingId;
            }

            id = R.id.ll_vipmaintaintotlas_diqu;
            LinearLayout llVipmaintaintotlasDiqu = rootView.findViewById(id);
            if (llVipmaintaintotlasDiqu == null) {
                break missingId;
            }

            id = R.id.ll_vipmaintaintotlas_edanjia;
            LinearLayout llVipmaintaintotlasEdanjia = rootView.findViewById(id);
            if (llVipmaintaintotlasEdanjia == null) {
                break missingId;
            }

            id = R.id.ll_vipmaintaintotlas_fakadanwei;
            LinearLayout llVipmaintaintotlasFakadanwei = rootView.findViewById(id);
            if (llVipmaintaintotlasFakadanwei == null) {
                break missingId;
            }

            id = R.id.ll_vipmaintaintotlas_gongzhonghao;
            LinearLayout llVipmaintaintotlasGongzhonghao = rootView.findViewById(id);
            if (llVipmaintaintotlasGongzhonghao == null) {
                break missingId;
            }

            id = R.id.ll_vipmaintaintotlas_leixing;
            LinearLayout llVipmaintaintotlasLeixing = rootView.findViewById(id);
            if (llVipmaintaintotlasLeixing == null) {
                break missingId;
            }

            id = R.id.ll_vipmaintaintotlas_wudanjia;
            LinearLayout llVipmaintaintotlasWudanjia = rootView.findViewById(id);
            if (llVipmaintaintotlasWudanjia == null) {
                break missingId;
            }

            id = R.id.ll_vipmaintaintotlasview;
            LinearLayout llVipmaintaintotlasview = rootView.findViewById(id);
            if (llVipmaintaintotlasview == null) {
                break missingId;
            }

            // The toolbar is checked only as a plain View here, and it is handed to
            // IncludeToolbarMenuBinding.bind only after the eight LinearLayout lookups have
            // succeeded.
            id = R.id.toolbar;
            View toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }
            IncludeToolbarMenuBinding binding_toolbar = IncludeToolbarMenuBinding.bind(toolbar);

            return new ActivityVipmaintaintotalsBinding((LinearLayout) rootView,
                    llVipmaintaintotlasDaogou, llVipmaintaintotlasDiqu, llVipmaintaintotlasEdanjia,
                    llVipmaintaintotlasFakadanwei, llVipmaintaintotlasGongzhonghao,
                    llVipmaintaintotlasLeixing, llVipmaintaintotlasWudanjia,
                    llVipmaintaintotlasview, binding_toolbar);
        }
        // getResourceName turns the numeric id into a readable package:type/entry name for the
        // message. When several views are missing, only the first in lookup order is reported; if
        // both ll_vipmaintaintotlas_diqu and ll_vipmaintaintotlas_wudanjia are absent, the message
        // names diqu.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
