/*
 * Holds the views of the act_shipperinfos layout: a RecyclerView list, an AppCompat Toolbar and
 * two TextViews beneath a LinearLayout root. Callers obtain it from inflate, which inflates the
 * layout detached, adds it to a parent if asked, and then calls bind, or they call bind on a view
 * they already have. bind checks each of the four IDs in turn and throws on the first that is
 * absent, so no field of a returned instance is null.
 */
package cn.altavio.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.altavio.www.R;

public final class ActShipperinfosBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A RecyclerView here, whereas act_picorder's binding uses the same ID for a ListView; each
   * binding assigns the lookup to its own layout's type.
   */
  @NonNull
  public final RecyclerView lvInventorySearchList;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvCenter;

  private ActShipperinfosBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView lvInventorySearchList, @NonNull Toolbar toolbar,
      @NonNull TextView tvBack, @NonNull TextView tvCenter) {
    this.rootView = rootView;
    this.lvInventorySearchList = lvInventorySearchList;
    this.toolbar = toolbar;
    this.tvBack = tvBack;
    this.tvCenter = tvCenter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActShipperinfosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActShipperinfosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns act_shipperinfos' root rather than the parent.
    View root = inflater.inflate(R.layout.act_shipperinfos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActShipperinfosBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below.
    int id;
    // If only tv_center is missing, the first three lookups succeed, id is left at R.id.tv_center,
    // and the message reports that name.
    missingId: {
      id = R.id.lv_inventory_search_list;
      RecyclerView lvInventorySearchList = rootView.findViewById(id);
      if (lvInventorySearchList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = rootView.findViewById(id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_center;
      TextView tvCenter = rootView.findViewById(id);
      if (tvCenter == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout, matching getRoot's return type.
      return new ActShipperinfosBinding((LinearLayout) rootView, lvInventorySearchList, toolbar,
          tvBack, tvCenter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
