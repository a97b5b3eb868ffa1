/*
 * Binds the listview layout. It exposes its LinearLayout root, the listviewListview ListView, and
 * the textviewSelector and textviewSelector1 TextViews. The inflate overloads build the tree and
 * delegate to bind. bind locates each child by ID and returns an instance whose fields are all
 * non-null, or throws naming the first missing ID.
 */
package cn.altavio.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.altavio.www.R;

public final class ListviewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ListView listviewListview;

    @NonNull
    public final TextView textviewSelector;

    @NonNull
    public final TextView textviewSelector1;

    /**
     * Private and only called from bind, after all three lookups returned views.
     */
    private ListviewBinding(@NonNull LinearLayout rootView, @NonNull ListView listviewListview,
            @NonNull TextView textviewSelector, @NonNull TextView textviewSelector1) {
        this.rootView = rootView;
        this.listviewListview = listviewListview;
        this.textviewSelector = textviewSelector;
        this.textviewSelector1 = textviewSelector1;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching gives correct layout params and returns the
        // root of this layout. The explicit addView attaches it only on request, and needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.listview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListviewBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so a break leaves it on the failing view. For example,
        // without textview_selector1 the first two lookups succeed and the exception names
        // textview_selector1.
        missingId: {
            id = R.id.listview_listview;
            ListView listviewListview = rootView.findViewById(id);
            if (listviewListview == null) {
                break missingId;
            }

            id = R.id.textview_selector;
            TextView textviewSelector = rootView.findViewById(id);
            if (textviewSelector == null) {
                break missingId;
            }

            id = R.id.textview_selector1;
            TextView textviewSelector1 = rootView.findViewById(id);
            if (textviewSelector1 == null) {
                break missingId;
            }

            // The cast requires the layout's top element to be a LinearLayout, otherwise a
            // ClassCastException is thrown before the binding exists.
            return new ListviewBinding((LinearLayout) rootView, listviewListview, textviewSelector,
                    textviewSelector1);
        }
        // Only reached by breaking out of the block above. It turns the recorded ID into a
        // readable name and throws, so no partially filled binding is ever returned.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
