/*
 * Gives typed access to the two views of the activity_goods_detail_more layout: an included
 * toolbar, wrapped in its own binding, and a WebView. inflate creates the layout and passes its
 * root to bind. bind looks the views up by id and either returns a binding holding both or throws
 * naming the id it could not find.
 */
package cn.altavio.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.altavio.www.R;

public final class ActivityGoodsDetailMoreBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final IncludeToolbarMenuBinding toolbar;

    @NonNull
    public final WebView webViewScrollDetail;

    private ActivityGoodsDetailMoreBinding(@NonNull LinearLayout rootView,
            @NonNull IncludeToolbarMenuBinding toolbar, @NonNull WebView webViewScrollDetail) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.webViewScrollDetail = webViewScrollDetail;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityGoodsDetailMoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGoodsDetailMoreBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_goods_detail_more, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityGoodsDetailMoreBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.toolbar;
            View toolbar = rootView.findViewById(id);
            if (toolbar != null) {
                // The toolbar is bound before the WebView is searched, so any failure from
                // IncludeToolbarMenuBinding.bind is raised ahead of a missing-WebView error.
                IncludeToolbarMenuBinding binding_toolbar = IncludeToolbarMenuBinding.bind(toolbar);
                id = R.id.webView_scroll_detail;
                WebView webViewScrollDetail = rootView.findViewById(id);
                if (webViewScrollDetail == null) {
                    break missingId;
                }

                // The cast requires the layout root to be a LinearLayout; a root of any other
                // class fails here with ClassCastException even when both ids are found.
                return new ActivityGoodsDetailMoreBinding((LinearLayout) rootView, binding_toolbar,
                        webViewScrollDetail);
            }
        }
        // This line is reached either by the break or by falling out when the toolbar is absent;
        // in that second case id is still R.id.toolbar.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
