/*
 * Binds the activity_vipmessagesend layout, exposing a Button, two EditText fields, a
 * LinearLayout, a TextView and the included toolbar as final fields. inflate loads the layout and
 * passes its root to bind. bind finds six views in a fixed order, wraps the toolbar in
 * IncludeToolbarMenuBinding, and builds the object through the private constructor. If any id is
 * absent, bind throws a NullPointerException with that id's resource name instead of returning a
 * partial binding.
 */
package cn.altavio.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.altavio.www.R;

public final class ActivityVipmessagesendBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnVipmessagesend;

    /**
     * The two EditTexts are separate views with separate ids. The binding only holds them, so
     * reading or checking their text is left to the caller.
     */
    @NonNull
    public final EditText etVipmessagesendContent;

    @NonNull
    public final EditText etVipmessagesendTitle;

    @NonNull
    public final LinearLayout llSendto;

    @NonNull
    public final IncludeToolbarMenuBinding toolbar;

    @NonNull
    public final TextView tvSendto;

    /**
     * Both EditText parameters share a type. Swapping etVipmessagesendContent and
     * etVipmessagesendTitle here or in bind would compile and would bind each field to the other
     * view.
     */
    private ActivityVipmessagesendBinding(@NonNull LinearLayout rootView,
            @NonNull Button btnVipmessagesend, @NonNull EditText etVipmessagesendContent,
            @NonNull EditText etVipmessagesendTitle, @NonNull LinearLayout llSendto,
            @NonNull IncludeToolbarMenuBinding toolbar, @NonNull TextView tvSendto) {
        this.rootView = rootView;
        this.btnVipmessagesend = btnVipmessagesend;
        this.etVipmessagesendContent = etVipmessagesendContent;
        this.etVipmessagesendTitle = etVipmessagesendTitle;
        this.llSendto = llSendto;
        this.toolbar = toolbar;
        this.tvSendto = tvSendto;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityVipmessagesendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityVipmessagesendBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only. The inflater never attaches the root, so
        // attaching happens below.
        View root = inflater.inflate(R.layout.activity_vipmessagesend, parent, false);
        if (attachToParent) {
            // A null parent combined with attachToParent set to true makes this call throw
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityVipmessagesendBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Every null lookup breaks out of this labeled block with id set to the view that failed.
        // Only when all six views are found does the block return a binding.
        missingId: {
            id = R.id.btn_vipmessagesend;
            Button btnVipmessagesend = rootView.findViewById(id);
            if (btnVipmessagesend == null) {
                break missingId;
            }

            id = R.id.et_vipmessagesend_content;
            EditText etVipmessagesendContent = rootView.findViewById(id);
            if (etVipmessagesendContent == null) {
                break missingId;
            }

            id = R.id.et_vipmessagesend_title;
            EditText etVipmessagesendTitle = rootView.findViewById(id);
            if (etVipmessagesendTitle == null) {
                break missingId;
            }

            id = R.id.ll_sendto;
            LinearLayout llSendto = rootView.findViewById(id);
            if (llSendto == null) {
                break missingId;
            }

            // The toolbar is checked fifth, after ll_sendto. If any of the first four views is
            // missing, IncludeToolbarMenuBinding.bind is never called.
            id = R.id.toolbar;
            View toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }
            IncludeToolbarMenuBinding binding_toolbar = IncludeToolbarMenuBinding.bind(toolbar);

            id = R.id.tv_sendto;
            TextView tvSendto = rootView.findViewById(id);
            if (tvSendto == null) {
                break missingId;
            }

            return new ActivityVipmessagesendBinding((LinearLayout) rootView, btnVipmessagesend,
                    etVipmessagesendContent, etVipmessagesendTitle, llSendto, binding_toolbar,
                    tvSendto);
        }
        // The resource name of the first missing id becomes the message. For example, if both
        // et_vipmessagesend_title and tv_sendto are absent, only the title id is reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
