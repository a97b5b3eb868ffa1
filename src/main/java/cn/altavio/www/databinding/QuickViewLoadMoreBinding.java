/*
 * Binds a load-more footer layout holding three containers, named for end, fail and loading, plus
 * a progress bar and a text view, under a FrameLayout root. inflate builds the tree and bind
 * resolves the five children in a fixed order. The binding is built only when all five are found,
 * so every public field is non-null for callers. A missing child aborts with a
 * NullPointerException naming the first absent id.
 */
package cn.altavio.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.altavio.www.R;

public final class QuickViewLoadMoreBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout loadMoreLoadEndView;

    @NonNull
    public final FrameLayout loadMoreLoadFailView;

    @NonNull
    public final LinearLayout loadMoreLoadingView;

    @NonNull
    public final ProgressBar loadingProgress;

    @NonNull
    public final TextView loadingText;

    private QuickViewLoadMoreBinding(@NonNull FrameLayout rootView,
           @NonNull FrameLayout loadMoreLoadEndView, @NonNull FrameLayout loadMoreLoadFailView,
           @NonNull LinearLayout loadMoreLoadingView, @NonNull ProgressBar loadingProgress,
           @NonNull TextView loadingText) {
        this.rootView = rootView;
        this.loadMoreLoadEndView = loadMoreLoadEndView;
        this.loadMoreLoadFailView = loadMoreLoadFailView;
        this.loadMoreLoadingView = loadMoreLoadingView;
        this.loadingProgress = loadingProgress;
        this.loadingText = loadingText;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static QuickViewLoadMoreBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QuickViewLoadMoreBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating detached returns the FrameLayout root itself for bind. Attaching afterwards by
        // hand needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.quick_view_load_more, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QuickViewLoadMoreBinding bind(@NonNull View rootView) {
        // Stops at the first missing view; id then names it in the exception.
        int id;
        missingId: {
            // Lookups run end, fail, loading view, progress, text. If loading_progress and
            // loading_text are both absent, id is left at loading_progress and only that name is
            // reported.
            id = R.id.load_more_load_end_view;
            FrameLayout loadMoreLoadEndView = rootView.findViewById(id);
            if (loadMoreLoadEndView == null) {
                break missingId;
            }

            id = R.id.load_more_load_fail_view;
            FrameLayout loadMoreLoadFailView = rootView.findViewById(id);
            if (loadMoreLoadFailView == null) {
                break missingId;
            }

            id = R.id.load_more_loading_view;
            // Typed as LinearLayout, unlike the two FrameLayout containers before it, so a
            // different view class under this id fails with ClassCastException.
            LinearLayout loadMoreLoadingView = rootView.findViewById(id);
            if (loadMoreLoadingView == null) {
                break missingId;
            }

            id = R.id.loading_progress;
            ProgressBar loadingProgress = rootView.findViewById(id);
            if (loadingProgress == null) {
                break missingId;
            }

            id = R.id.loading_text;
            TextView loadingText = rootView.findViewById(id);
            if (loadingText == null) {
                break missingId;
            }

            // Both FrameLayout containers share a type, so swapping them here would compile yet
            // mix up the end and fail fields; the root cast requires a FrameLayout.
            return new QuickViewLoadMoreBinding((FrameLayout) rootView, loadMoreLoadEndView,
                    loadMoreLoadFailView, loadMoreLoadingView, loadingProgress, loadingText);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(
                rootView.getResources().getResourceName(id)));
    }
}
