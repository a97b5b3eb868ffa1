/*
 * Gives typed access to an ImageCycleView and six LinearLayout children of the
 * include_coordinategoods_head layout, under a LinearLayout root. inflate builds the tree and
 * delegates to bind. bind checks each child in declaration order and either builds the instance or
 * throws a NullPointerException naming the first missing id. All fields are final and set once in
 * the private constructor.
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
import cn.altavio.www.widget.ImageView.ImageCycleView;

public final class IncludeCoordinategoodsHeadBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * bind casts the view found with icv_banner_pic to ImageCycleView. A view of another class
     * under that id fails with a ClassCastException instead of the missing-view error.
     */
    @NonNull
    public final ImageCycleView icvBannerPic;

    @NonNull
    public final LinearLayout llChenlie;

    @NonNull
    public final LinearLayout llDapei;

    @NonNull
    public final LinearLayout llIvShw;

    @NonNull
    public final LinearLayout llTuiyan;

    @NonNull
    public final LinearLayout llXianhuo;

    @NonNull
    public final LinearLayout llXinpin;

    private IncludeCoordinategoodsHeadBinding(@NonNull LinearLayout rootView,
            @NonNull ImageCycleView icvBannerPic, @NonNull LinearLayout llChenlie,
            @NonNull LinearLayout llDapei, @NonNull LinearLayout llIvShw,
            @NonNull LinearLayout llTuiyan, @NonNull LinearLayout llXianhuo,
            @NonNull LinearLayout llXinpin) {
        this.rootView = rootView;
        this.icvBannerPic = icvBannerPic;
        this.llChenlie = llChenlie;
        this.llDapei = llDapei;
        this.llIvShw = llIvShw;
        this.llTuiyan = llTuiyan;
        this.llXianhuo = llXianhuo;
        this.llXinpin = llXinpin;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent and without attaching, so placing getRoot in a view tree is left
     * to the caller.
     */
    @NonNull
    public static IncludeCoordinategoodsHeadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Since false always goes to the inflater, parent only shapes the root's layout params. A true
     * attachToParent requires a non-null parent, because addView is called on it directly.
     */
    @NonNull
    public static IncludeCoordinategoodsHeadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.include_coordinategoods_head, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IncludeCoordinategoodsHeadBinding bind(@NonNull View rootView) {
        // Stops at the first required view that is missing and reports its id.
        int id;
        // id is reassigned before each lookup, so a break leaves it holding the id that failed. If
        // ll_dapei and ll_xinpin were both missing, only ll_dapei would be reported, since it is
        // looked up first.
        missingId: {
            id = R.id.icv_banner_pic;
            ImageCycleView icvBannerPic = (ImageCycleView) rootView.findViewById(id);
            if (icvBannerPic == null) {
                break missingId;
            }

            id = R.id.ll_chenlie;
            LinearLayout llChenlie = (LinearLayout) rootView.findViewById(id);
            if (llChenlie == null) {
                break missingId;
            }

            id = R.id.ll_dapei;
            LinearLayout llDapei = (LinearLayout) rootView.findViewById(id);
            if (llDapei == null) {
                break missingId;
            }

            id = R.id.ll_iv_shw;
            LinearLayout llIvShw = (LinearLayout) rootView.findViewById(id);
            if (llIvShw == null) {
                break missingId;
            }

            id = R.id.ll_tuiyan;
            LinearLayout llTuiyan = (LinearLayout) rootView.findViewById(id);
            if (llTuiyan == null) {
                break missingId;
            }

            id = R.id.ll_xianhuo;
            LinearLayout llXianhuo = (LinearLayout) rootView.findViewById(id);
            if (llXianhuo == null) {
                break missingId;
            }

            id = R.id.ll_xinpin;
            LinearLayout llXinpin = (LinearLayout) rootView.findViewById(id);
            if (llXinpin == null) {
                break missingId;
            }

            // Reached only after all seven lookups succeeded. The root is cast to LinearLayout
            // here, so a different root type fails only at this point.
            return new IncludeCoordinategoodsHeadBinding((LinearLayout) rootView, icvBannerPic,
                    llChenlie, llDapei, llIvShw, llTuiyan, llXianhuo, llXinpin);
        }
        // The error code runs only through a break, with id naming the absent view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
