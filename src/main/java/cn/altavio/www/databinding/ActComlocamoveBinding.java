/*
 * Holds typed references to the ten views of R.layout.act_comlocamove, among them two EditTexts,
 * two TextViews and a ListView. The toolbar is wrapped in its own IncludeToolbarMenuBinding.
 * Either inflate method inflates the layout and passes the root to bind. bind looks each id up in
 * a fixed order and calls the private constructor only after all ten are found, so every public
 * field is non-null once a binding exists.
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
 * Databinding For R.layout.act_comlocamove
 */
public final class ActComlocamoveBinding implements ViewBinding {
    /**
     * bind casts the root to LinearLayout after the lookups, so a layout rooted in another class
     * fails there with a ClassCastException.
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
    public final EditText etLocationname2;

    @NonNull
    public final ImageView ivSsm;

    @NonNull
    public final ImageView ivXsm;

    @NonNull
    public final ListView lvInventorySearchList;

    /**
     * A nested binding rather than a view. It is created in bind from the view found under
     * R.id.toolbar.
     */
    @NonNull
    public final IncludeToolbarMenuBinding toolbar;

    @NonNull
    public final TextView tvWarename;

    @NonNull
    public final TextView tvWarename2;

    private ActComlocamoveBinding(@NonNull LinearLayout rootView, @NonNull Button btAdd,
            @NonNull Button btSearch, @NonNull EditText etLocationname,
            @NonNull EditText etLocationname2, @NonNull ImageView ivSsm, @NonNull ImageView ivXsm,
            @NonNull ListView lvInventorySearchList, @NonNull IncludeToolbarMenuBinding toolbar,
            @NonNull TextView tvWarename, @NonNull TextView tvWarename2) {
        this.rootView = rootView;
        this.btAdd = btAdd;
        this.btSearch = btSearch;
        this.etLocationname = etLocationname;
        this.etLocationname2 = etLocationname2;
        this.ivSsm = ivSsm;
        this.ivXsm = ivXsm;
        this.lvInventorySearchList = lvInventorySearchList;
        this.toolbar = toolbar;
        this.tvWarename = tvWarename;
        this.tvWarename2 = tvWarename2;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActComlocamoveBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root's layout_* attributes produce no layout params until the root
        // is added to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActComlocamoveBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false, so inflate returns the layout root, which bind needs, and not
        // the parent. Any attaching happens by hand on the next lines.
        View root = inflater.inflate(R.layout.act_comlocamove, parent, false);
        // Requesting attachment with a null parent throws a NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActComlocamoveBinding bind(@NonNull View rootView) {
        // Any missing view breaks out to the error below with its id.
        int id;
        // Each lookup stores its id first, so a break leaves id at the first view missing in this
        // order. Later views go unchecked.
        missingId: {
            id = R.id.bt_add;
            // A view found under this id but of another class fails with a ClassCastException on
            // assignment, because findViewById is generic.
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

            id = R.id.et_locationname2;
            EditText etLocationname2 = rootView.findViewById(id);
            if (etLocationname2 == null) {
                break missingId;
            }

            id = R.id.iv_ssm;
            ImageView ivSsm = rootView.findViewById(id);
            if (ivSsm == null) {
                break missingId;
            }

            id = R.id.iv_xsm;
            ImageView ivXsm = rootView.findViewById(id);
            if (ivXsm == null) {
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
            // Built before tv_warename and tv_warename2 are checked. If either is missing, this
            // nested binding is discarded.
            IncludeToolbarMenuBinding binding_toolbar = IncludeToolbarMenuBinding.bind(toolbar);

            id = R.id.tv_warename;
            TextView tvWarename = rootView.findViewById(id);
            if (tvWarename == null) {
                break missingId;
            }

            id = R.id.tv_warename2;
            TextView tvWarename2 = rootView.findViewById(id);
            if (tvWarename2 == null) {
                break missingId;
            }

            return new ActComlocamoveBinding((LinearLayout) rootView, btAdd, btSearch,
                    etLocationname, etLocationname2, ivSsm, ivXsm, lvInventorySearchList,
                    binding_toolbar, tvWarename, tvWarename2);
        }
        // For example, if only et_locationname2 is missing, three lookups pass, id is left at
        // R.id.et_locationname2, and the message ends with its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
