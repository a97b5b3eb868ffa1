/*
 * Wraps one inflated item_inventory_search_type row and exposes an inner LinearLayout, an
 * ImageView, a text field and the row root again as a second LinearLayout field. inflate builds
 * the tree and calls bind. bind resolves three ids, reuses the root without a lookup, and
 * constructs the binding only when all three are found.
 */
package cn.altavio.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.altavio.www.R;

public final class ItemInventorySearchTypeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llInventoryTypeItem;

    /**
     * The same object that getRoot returns, so changes made through either reference affect the
     * one root view.
     */
    @NonNull
    public final LinearLayout llInventoryTypeItem1;

    /**
     * Held as an ImageView, so the view with id tv_inventory_arrow must be an ImageView or a
     * subclass for bind to succeed.
     */
    @NonNull
    public final ImageView tvInventoryArrow;

    @NonNull
    public final TextView tvInventoryTypename;

    /**
     * Receives the root twice, once as rootView and once as llInventoryTypeItem1, both coming from
     * bind.
     */
    private ItemInventorySearchTypeBinding(@NonNull LinearLayout rootView,
                                           @NonNull LinearLayout llInventoryTypeItem,
                                           @NonNull LinearLayout llInventoryTypeItem1,
                                           @NonNull ImageView tvInventoryArrow,
                                           @NonNull TextView tvInventoryTypename) {
        this.rootView = rootView;
        this.llInventoryTypeItem = llInventoryTypeItem;
        this.llInventoryTypeItem1 = llInventoryTypeItem1;
        this.tvInventoryArrow = tvInventoryArrow;
        this.tvInventoryTypename = tvInventoryTypename;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with a null parent and no attach.
     */
    @NonNull
    public static ItemInventorySearchTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemInventorySearchTypeBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent,
                                                         boolean attachToParent) {
        // false stops the inflater from attaching, so root is always the inflated row itself.
        View root = inflater.inflate(R.layout.item_inventory_search_type, parent, false);
        // A null parent with attachToParent true fails in addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemInventorySearchTypeBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.ll_inventory_type_item;
            LinearLayout llInventoryTypeItem = rootView.findViewById(id);
            if (llInventoryTypeItem == null) {
                break missingId;
            }

            // The root layout itself is exposed as llInventoryTypeItem1
            LinearLayout llInventoryTypeItem1 = (LinearLayout) rootView;

            // The root has already been cast at this point, so a non-LinearLayout root throws
            // ClassCastException before the arrow and name ids are checked.
            id = R.id.tv_inventory_arrow;
            ImageView tvInventoryArrow = rootView.findViewById(id);
            if (tvInventoryArrow == null) {
                break missingId;
            }

            id = R.id.tv_inventory_typename;
            TextView tvInventoryTypename = rootView.findViewById(id);
            if (tvInventoryTypename == null) {
                break missingId;
            }

            return new ItemInventorySearchTypeBinding((LinearLayout) rootView, llInventoryTypeItem,
                    llInventoryTypeItem1, tvInventoryArrow, tvInventoryTypename);
        }
        // id holds whichever of the three looked-up ids failed; the reused root never reaches this
        // path.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
