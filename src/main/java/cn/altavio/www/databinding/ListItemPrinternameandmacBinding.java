/*
 * Binds the list_item_printernameandmac layout, whose root is a RelativeLayout rather than a
 * LinearLayout. It exposes the btListItemPrinterIcon ImageView and the tvListItemPrinterMac and
 * tvListItemPrinterName TextViews. inflate builds the tree and passes it to bind, which resolves
 * the three children by ID and builds the binding or throws on the first one absent.
 */
package cn.altavio.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.altavio.www.R;

public final class ListItemPrinternameandmacBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Typed as ImageView, so the element with this ID in the layout must be an ImageView or a
     * subclass. Otherwise the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final ImageView btListItemPrinterIcon;

    @NonNull
    public final TextView tvListItemPrinterMac;

    @NonNull
    public final TextView tvListItemPrinterName;

    private ListItemPrinternameandmacBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView btListItemPrinterIcon, @NonNull TextView tvListItemPrinterMac,
            @NonNull TextView tvListItemPrinterName) {
        this.rootView = rootView;
        this.btListItemPrinterIcon = btListItemPrinterIcon;
        this.tvListItemPrinterMac = tvListItemPrinterMac;
        this.tvListItemPrinterName = tvListItemPrinterName;
    }

    /**
     * Narrows the return type to RelativeLayout, so callers can use RelativeLayout methods on the
     * root without a cast.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemPrinternameandmacBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemPrinternameandmacBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent supplies layout params while keeping the returned view the item root.
        // Attaching is done by addView only when the flag is true, which requires a non-null
        // parent.
        View root = inflater.inflate(R.layout.list_item_printernameandmac, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemPrinternameandmacBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Here the IDs are camelCase and match the field names exactly. The order checked is
            // icon, then MAC, then name, which fixes which ID the exception reports when several
            // are missing.
            id = R.id.btListItemPrinterIcon;
            ImageView btListItemPrinterIcon = rootView.findViewById(id);
            if (btListItemPrinterIcon == null) {
                break missingId;
            }

            id = R.id.tvListItemPrinterMac;
            TextView tvListItemPrinterMac = rootView.findViewById(id);
            if (tvListItemPrinterMac == null) {
                break missingId;
            }

            id = R.id.tvListItemPrinterName;
            TextView tvListItemPrinterName = rootView.findViewById(id);
            if (tvListItemPrinterName == null) {
                break missingId;
            }

            // The cast requires the inflated root to be a RelativeLayout, matching rootView's
            // declared type and getRoot's return type.
            return new ListItemPrinternameandmacBinding((RelativeLayout) rootView,
                    btListItemPrinterIcon, tvListItemPrinterMac, tvListItemPrinterName);
        }
        // id is the ID of the lookup that returned null, turned into its resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
