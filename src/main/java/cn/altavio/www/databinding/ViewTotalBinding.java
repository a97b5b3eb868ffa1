/*
 * Binds the view_total layout: a LinearLayout root and seven TextViews with ids
 * textview1_view_total through textview7_view_total. Both inflate methods build the tree and pass
 * it to bind, which looks up the seven ids in number order and returns a binding only when all are
 * found; otherwise it throws, naming the first missing id. The fields are final, so each binding
 * stays tied to the views it was built from.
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

public final class ViewTotalBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView textview1ViewTotal;

    @NonNull
    public final TextView textview2ViewTotal;

    @NonNull
    public final TextView textview3ViewTotal;

    @NonNull
    public final TextView textview4ViewTotal;

    @NonNull
    public final TextView textview5ViewTotal;

    @NonNull
    public final TextView textview6ViewTotal;

    @NonNull
    public final TextView textview7ViewTotal;

    /**
     * Stores the arguments in the same order as the fields; because all seven are TextViews,
     * swapping two here or in the call from bind would still compile yet leave fields pointing at
     * the wrong views.
     */
    private ViewTotalBinding(@NonNull LinearLayout rootView,
            @NonNull TextView textview1ViewTotal, @NonNull TextView textview2ViewTotal,
            @NonNull TextView textview3ViewTotal, @NonNull TextView textview4ViewTotal,
            @NonNull TextView textview5ViewTotal, @NonNull TextView textview6ViewTotal,
            @NonNull TextView textview7ViewTotal) {
        this.rootView = rootView;
        this.textview1ViewTotal = textview1ViewTotal;
        this.textview2ViewTotal = textview2ViewTotal;
        this.textview3ViewTotal = textview3ViewTotal;
        this.textview4ViewTotal = textview4ViewTotal;
        this.textview5ViewTotal = textview5ViewTotal;
        this.textview6ViewTotal = textview6ViewTotal;
        this.textview7ViewTotal = textview7ViewTotal;
    }

    /**
     * Returns LinearLayout instead of View, narrowing the ViewBinding return type so callers need
     * no cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no parent layout params and must be added to a
     * container by the caller.
     */
    @NonNull
    public static ViewTotalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true needs a non-null parent because addView is called on it; the inflater
     * always gets false, so it returns the layout root that bind starts from.
     */
    @NonNull
    public static ViewTotalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_total, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewTotalBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id, which names it in the error.
        int id;
        missingId: {
            // Example: if only textview5_view_total is absent, the first four lookups succeed, id
            // becomes R.id.textview5_view_total, and the break skips the checks for textview6 and
            // textview7.
            id = R.id.textview1_view_total;
            TextView textview1ViewTotal = rootView.findViewById(id);
            if (textview1ViewTotal == null) {
                break missingId;
            }

            id = R.id.textview2_view_total;
            TextView textview2ViewTotal = rootView.findViewById(id);
            if (textview2ViewTotal == null) {
                break missingId;
            }

            id = R.id.textview3_view_total;
            TextView textview3ViewTotal = rootView.findViewById(id);
            if (textview3ViewTotal == null) {
                break missingId;
            }

            id = R.id.textview4_view_total;
            TextView textview4ViewTotal = rootView.findViewById(id);
            if (textview4ViewTotal == null) {
                break missingId;
            }

            id = R.id.textview5_view_total;
            TextView textview5ViewTotal = rootView.findViewById(id);
            if (textview5ViewTotal == null) {
                break missingId;
            }

            id = R.id.textview6_view_total;
            TextView textview6ViewTotal = rootView.findViewById(id);
            if (textview6ViewTotal == null) {
                break missingId;
            }

            id = R.id.textview7_view_total;
            TextView textview7ViewTotal = rootView.findViewById(id);
            if (textview7ViewTotal == null) {
                break missingId;
            }

            // Runs only after all seven lookups found a view; the root cast still needs a
            // LinearLayout and otherwise throws a ClassCastException.
            return new ViewTotalBinding((LinearLayout) rootView, textview1ViewTotal,
                    textview2ViewTotal, textview3ViewTotal, textview4ViewTotal, textview5ViewTotal,
                    textview6ViewTotal, textview7ViewTotal);
        }
        // The resource name ends in the entry, so in the example above the message ends with
        // textview5_view_total.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
