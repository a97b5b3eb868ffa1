/*
 * Looks up four buttons inside the dialog_jinweiguize layout and holds them as final fields next
 * to the layout's root. Callers either inflate the layout through inflate, which hands the new
 * root to bind, or pass a view they already inflated straight to bind. In both cases bind is the
 * only place an instance is built, so every field is non-null once an object exists.
 */
package cn.altavio.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.altavio.www.R;

public final class DialogJinweiguizeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The four button fields are set once in the constructor and never reassigned, so they stay
     * tied to the view tree that was passed to bind.
     */
    @NonNull
    public final Button btn1;

    @NonNull
    public final Button btn2;

    @NonNull
    public final Button btn3;

    @NonNull
    public final Button cancel;

    private DialogJinweiguizeBinding(@NonNull LinearLayout rootView, @NonNull Button btn1, @NonNull Button btn2,
            @NonNull Button btn3, @NonNull Button cancel) {
        this.rootView = rootView;
        this.btn1 = btn1;
        this.btn2 = btn2;
        this.btn3 = btn3;
        this.cancel = cancel;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogJinweiguizeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogJinweiguizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout's own root rather than the parent,
        // which is what bind needs; the parent still supplies layout parameters for the root, and
        // the root is added by hand afterwards.
        View root = inflater.inflate(R.layout.dialog_jinweiguize, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogJinweiguizeBinding bind(@NonNull View rootView) {
        // Any missing view breaks out with its id, which is then reported.
        int id;
        missingId: {
            id = R.id.btn1;
            Button btn1 = rootView.findViewById(id);
            if (btn1 == null) {
                break missingId;
            }

            id = R.id.btn2;
            Button btn2 = rootView.findViewById(id);
            if (btn2 == null) {
                break missingId;
            }

            id = R.id.btn3;
            Button btn3 = rootView.findViewById(id);
            if (btn3 == null) {
                break missingId;
            }

            id = R.id.cancel;
            Button cancel = rootView.findViewById(id);
            if (cancel == null) {
                break missingId;
            }

            return new DialogJinweiguizeBinding((LinearLayout) rootView, btn1, btn2, btn3, cancel);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
