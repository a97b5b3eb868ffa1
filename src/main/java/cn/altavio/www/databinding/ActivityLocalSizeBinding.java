/*
 * Binds the activity_local_size layout: a toolbar include plus six TextViews, tv_color1 through
 * tv_color6, under a LinearLayout root. inflate creates the view tree and passes it to bind. bind
 * finds each id under the root, stops at the first one that is absent and throws naming it, and
 * otherwise builds an immutable instance whose root getRoot returns.
 */
package cn.altavio.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import cn.altavio.www.R;

public final class ActivityLocalSizeBinding implements ViewBinding {
    private final LinearLayout rootView;

    /**
     * Binding of the included toolbar layout, not a view; the toolbar's own views are reached
     * through this object.
     */
    public final IncludeToolbarMenuBinding toolbar;

    public final TextView tvColor1;

    public final TextView tvColor2;

    public final TextView tvColor3;

    public final TextView tvColor4;

    public final TextView tvColor5;

    public final TextView tvColor6;

    /**
     * The six TextView parameters share one type, so their order must match the call in bind to
     * keep tv_color1 through tv_color6 wired to the right ids.
     */
    private ActivityLocalSizeBinding(LinearLayout rootView, IncludeToolbarMenuBinding toolbar,
                                     TextView tvColor1, TextView tvColor2, TextView tvColor3, TextView tvColor4,
                                     TextView tvColor5, TextView tvColor6) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.tvColor1 = tvColor1;
        this.tvColor2 = tvColor2;
        this.tvColor3 = tvColor3;
        this.tvColor4 = tvColor4;
        this.tvColor5 = tvColor5;
        this.tvColor6 = tvColor6;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityLocalSizeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityLocalSizeBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                   boolean attachToParent) {
        // The inflater never attaches; addView below does it only when asked, and in that case
        // parent must be non-null.
        View root = inflater.inflate(R.layout.activity_local_size, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityLocalSizeBinding bind(View rootView) {
        // A missing view breaks out of the block and is reported by its id below.
        int id;
        missingId: {
            // Unlike ActivityLocalSetDetailsBinding, this binding looks up the toolbar first, so
            // its nested bind runs before any tv_color id is checked; if a later id is missing,
            // the nested binding already built is dropped when the exception is thrown.
            id = R.id.toolbar;
            View toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }
            IncludeToolbarMenuBinding binding_toolbar = IncludeToolbarMenuBinding.bind(toolbar);

            id = R.id.tv_color1;
            TextView tvColor1 = rootView.findViewById(id);
            if (tvColor1 == null) {
                break missingId;
            }

            id = R.id.tv_color2;
            TextView tvColor2 = rootView.findViewById(id);
            if (tvColor2 == null) {
                break missingId;
            }

            id = R.id.tv_color3;
            TextView tvColor3 = rootView.findViewById(id);
            if (tvColor3 == null) {
                break missingId;
            }

            id = R.id.tv_color4;
            TextView tvColor4 = rootView.findViewById(id);
            if (tvColor4 == null) {
                break missingId;
            }

            id = R.id.tv_color5;
            TextView tvColor5 = rootView.findViewById(id);
            if (tvColor5 == null) {
                break missingId;
            }

            id = R.id.tv_color6;
            TextView tvColor6 = rootView.findViewById(id);
            if (tvColor6 == null) {
                break missingId;
            }

            // Requires the layout's root to be a LinearLayout, or this cast throws
            // ClassCastException.
            return new ActivityLocalSizeBinding((LinearLayout) rootView, binding_toolbar, tvColor1, tvColor2,
                    tvColor3, tvColor4, tvColor5, tvColor6);
        }
        // id still holds the id of the lookup that failed, for example R.id.tv_color4 when the
        // first three color views were found, so the message names that view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
