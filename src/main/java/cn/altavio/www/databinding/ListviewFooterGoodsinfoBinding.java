/*
 * Wraps the inflated footer layout so callers reach its progress bar and text view through typed
 * final fields instead of repeated lookups. Both inflate overloads end in bind, which resolves
 * each child by id once, casts the root and builds the instance. A missing child stops
 * construction with a NullPointerException. The root layout itself also serves as the
 * rlFooterLoadmore field.
 */
package cn.altavio.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.altavio.www.R;

public final class ListviewFooterGoodsinfoBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ProgressBar loadProgressLoadmore;

    @NonNull
    public final RelativeLayout rlFooterLoadmore;

    @NonNull
    public final TextView tvLoadmoreData;

    private ListviewFooterGoodsinfoBinding(@NonNull RelativeLayout rootView,
           @NonNull ProgressBar loadProgressLoadmore, @NonNull RelativeLayout rlFooterLoadmore,
           @NonNull TextView tvLoadmoreData) {
        this.rootView = rootView;
        this.loadProgressLoadmore = loadProgressLoadmore;
        this.rlFooterLoadmore = rlFooterLoadmore;
        this.tvLoadmoreData = tvLoadmoreData;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListviewFooterGoodsinfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the root gets no parent layout params and stays
        // detached until the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListviewFooterGoodsinfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so inflate returns the layout's own root, not parent, which
        // bind needs to cast. Parent is still passed so the root's layout params are built for it.
        // When attachToParent is true, parent must be non-null.
        View root = inflater.inflate(R.layout.listview_footer_goodsinfo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListviewFooterGoodsinfoBinding bind(@NonNull View rootView) {
        // Stops at the first missing view; id then names it in the exception.
        int id;
        missingId: {
            id = R.id.load_progress_loadmore;
            ProgressBar loadProgressLoadmore = rootView.findViewById(id);
            if (loadProgressLoadmore == null) {
                break missingId;
            }

            // No lookup here: the root itself fills this field, so rlFooterLoadmore and getRoot
            // return the same RelativeLayout.
            RelativeLayout rlFooterLoadmore = (RelativeLayout) rootView;

            id = R.id.tv_loadmore_data;
            TextView tvLoadmoreData = rootView.findViewById(id);
            if (tvLoadmoreData == null) {
                break missingId;
            }

            // The root must really be a RelativeLayout, or the cast throws ClassCastException.
            return new ListviewFooterGoodsinfoBinding((RelativeLayout) rootView, loadProgressLoadmore,
                    rlFooterLoadmore, tvLoadmoreData);
        }
        // Reached only through a break, for example when the progress bar exists but
        // tv_loadmore_data does not, in which case the message carries the tv_loadmore_data
        // resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(
                rootView.getResources().getResourceName(id)));
    }
}
