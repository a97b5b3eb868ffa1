/*
 * Exposes the RecyclerView, toolbar and title text view of the act_vipfxlb layout as typed, final
 * fields. inflate builds the tree and defers to bind, which checks the three ids in order and
 * throws on the first one absent. As a result, an instance exists only when every view is present.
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

public final class ActVipfxlbBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView lvInventorySearchList;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCenter;

  private ActVipfxlbBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView lvInventorySearchList, @NonNull Toolbar toolbar,
      @NonNull TextView tvCenter) {
    this.rootView = rootView;
    this.lvInventorySearchList = lvInventorySearchList;
    this.toolbar = toolbar;
    this.tvCenter = tvCenter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActVipfxlbBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no parent-derived layout parameters and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActVipfxlbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; when attachToParent is true the root is added by hand,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.act_vipfxlb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActVipfxlbBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.lv_inventory_search_list;
      // A view with this id that is not a RecyclerView fails this cast rather than the null check.
      RecyclerView lvInventorySearchList = (RecyclerView) rootView.findViewById(id);
      if (lvInventorySearchList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_center;
      TextView tvCenter = (TextView) rootView.findViewById(id);
      if (tvCenter == null) {
        break missingId;
      }

      return new ActVipfxlbBinding((LinearLayout) rootView, lvInventorySearchList, toolbar,
          tvCenter);
    }
    // id still holds the failed lookup, for example R.id.tv_center if the first two were found.
    // getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
