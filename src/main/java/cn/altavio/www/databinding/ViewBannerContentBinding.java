/*
 * Binds the view_banner_content layout: its RelativeLayout root, which is also exposed as adRl,
 * the CycleViewPager under pager_banner and the LinearLayout under viewGroup. Both inflate methods
 * feed bind, which checks the two child ids in order and throws on the first that is missing.
 */
package cn.altavio.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.altavio.www.R;
import cn.altavio.www.widget.ImageView.CycleViewPager;

public final class ViewBannerContentBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * The same object as rootView; bind fills it by casting the root rather than by a lookup, so
     * it can never be reported missing but requires the root to be a RelativeLayout.
     */
    @NonNull
    public final RelativeLayout adRl;

    @NonNull
    public final CycleViewPager pagerBanner;

    @NonNull
    public final LinearLayout viewGroup;

    private ViewBannerContentBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout adRl, @NonNull CycleViewPager pagerBanner,
            @NonNull LinearLayout viewGroup) {
        this.rootView = rootView;
        this.adRl = adRl;
        this.pagerBanner = pagerBanner;
        this.viewGroup = viewGroup;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewBannerContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewBannerContentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_banner_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewBannerContentBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id, which names it in the error.
        int id;
        missingId: {
            // This cast runs before any lookup, so a root of another type fails with a
            // ClassCastException at once rather than through the missing-view error.
            RelativeLayout adRl = (RelativeLayout) rootView;

            // If pager_banner is absent, the block exits here and viewGroup is never looked up, so
            // the message names only pager_banner.
            id = R.id.pager_banner;
            CycleViewPager pagerBanner = rootView.findViewById(id);
            if (pagerBanner == null) {
                break missingId;
            }

            id = R.id.viewGroup;
            LinearLayout viewGroup = rootView.findViewById(id);
            if (viewGroup == null) {
                break missingId;
            }

            return new ViewBannerContentBinding((RelativeLayout) rootView, adRl, pagerBanner,
                    viewGroup);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
