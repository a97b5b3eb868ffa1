/*
 * Holds typed references to the seven views of R.layout.act_comlocaclear, including an
 * IncludeToolbarMenuBinding for the toolbar. The inflate methods inflate the layout and hand its
 * root to bind. bind checks each id in order and constructs the binding only if none is missing.
 */
package cn.altavio.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.altavio.www.R;

/**
 * Databinding For R.layout.act_comlocaclear
 */
public final class ActComlocaclearBinding implements ViewBinding {
    /**
     * bind casts its root to LinearLayout, so a root of another class raises a ClassCastException
     * once every lookup has passed.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btAdd;

    @NonNull
    public final Button btSearch;

    @NonNull
    public final EditText etLocationname;

    @NonNull
    public final ImageView ivKwsm;

    @NonNull
    public final ListView lvInventorySearchList;

    @NonNull
    public final IncludeToolbarMenuBinding toolbar;

    @NonNull
    public final TextView tvWarename;

    private ActComlocaclearBinding(@NonNull LinearLayout rootView, @NonNull Button btAdd,
            @NonNull Button btSearch, @NonNull EditText etLocationname, @NonNull ImageView ivKwsm,
            @NonNull ListView lvInventorySearchList, @NonNull IncludeToolbarMenuBinding toolbar,
            @NonNull TextView tvWarename) {
        this.rootView = rootView;
        this.btAdd = btAdd;
        this.btSearch = btSearch;
        this.etLocationname = etLocationname;
        this.ivKwsm = ivKwsm;
        this.lvInventorySearchList = lvInventorySearchList;
        this.toolbar = toolbar;
        this.tvWarename = tvWarename;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActComlocaclearBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root gets no layout params from its layout_* attributes at
        // this point.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActComlocaclearBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches, so the returned view is the layout root and not the parent.
        // attachToParent true with a null parent fails at addView with a NullPointerException.
        View root = inflater.inflate(R.layout.act_comlocaclear, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActComlocaclearBinding bind(@NonNull View rootView) {
        // Any missing view breaks out to the error below with its id.
        int id;
        // On a break, id names the first view found missing in this order. Views later in the
        // order are not checked.
        missingId: {
            id = R.id.bt_add;
            Button btAdd = rootView.findViewById(id);
            if (btAdd == null) {
                break missingId;
            }

            id = R.id.bt_search;
            Button btSearch = rootView.findViewById(id);
            if (btSearch == null) {
                break missingId;
            }

            id = R.id.et_locationname;
            EditText etLocationname = rootView.findViewById(id);
            if (etLocationname == null) {
                break missingId;
            }

            id = R.id.iv_kwsm;
            ImageView ivKwsm = rootView.findViewById(id);
            if (ivKwsm == null) {
                break missingId;
            }

            id = R.id.lv_inventory_search_list;
            ListView lvInventorySearchList = rootView.findViewById(id);
            if (lvInventorySearchList == null) {
                break missingId;
            }

            id = R.id.toolbar;
            View toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }
            // IncludeToolbarMenuBinding.bind gets the view found under R.id.toolbar as its root.
            // If tv_warename turns out to be missing, the result is dropped.
            IncludeToolbarMenuBinding binding_toolbar = IncludeToolbarMenuBinding.bind(toolbar);

            id = R.id.tv_warename;
            TextView tvWarename = rootView.findViewById(id);
            if (tvWarename == null) {
                break missingId;
            }

            return new ActComlocaclearBinding((LinearLayout) rootView, btAdd, btSearch,
                    etLocationname, ivKwsm, lvInventorySearchList, binding_toolbar, tvWarename);
        }
        // For example, if iv_kwsm is missing, three lookups pass, id is left at R.id.iv_kwsm, and
        // its resource name ends the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
