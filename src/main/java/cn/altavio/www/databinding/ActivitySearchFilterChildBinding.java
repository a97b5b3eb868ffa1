/*
 * Exposes the five views of the activity_search_filter_child layout as typed fields, built through
 * inflate or through bind on an existing root. bind checks each id in turn and throws a
 * NullPointerException naming the first one not found. Otherwise it hands all five views to the
 * private constructor, together with the root cast to LinearLayout.
 */
package cn.altavio.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.altavio.www.R;

public final class ActivitySearchFilterChildBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView back;

    @NonNull
    public final CheckBox checkboxAll;

    @NonNull
    public final TextView confirm;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView title;

    private ActivitySearchFilterChildBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
            @NonNull CheckBox checkboxAll, @NonNull TextView confirm,
            @NonNull RecyclerView recyclerView, @NonNull TextView title) {
        this.rootView = rootView;
        this.back = back;
        this.checkboxAll = checkboxAll;
        this.confirm = confirm;
        this.recyclerView = recyclerView;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySearchFilterChildBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySearchFilterChildBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout parameters here; passing true would make inflate return
        // the parent rather than this layout's root. attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_search_filter_child, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookup order is back, checkboxAll, confirm, recycler_view, title. If both confirm and title
     * are absent, the exception names confirm, since the block exits at the first miss.
     */
    @NonNull
    public static ActivitySearchFilterChildBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view; id then holds that view's resource id.
        int id;
        missingId: {
            id = R.id.back;
            ImageView back = rootView.findViewById(id);
            if (back == null) {
                break missingId;
            }

            id = R.id.checkboxAll;
            CheckBox checkboxAll = rootView.findViewById(id);
            if (checkboxAll == null) {
                break missingId;
            }

            id = R.id.confirm;
            TextView confirm = rootView.findViewById(id);
            if (confirm == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            // Reached only when all five lookups succeed; a root other than a LinearLayout throws
            // ClassCastException here.
            return new ActivitySearchFilterChildBinding((LinearLayout) rootView, back, checkboxAll,
                    confirm, recyclerView, title);
        }
        // id still holds the value set just before the failing lookup, so the message carries that
        // view's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
