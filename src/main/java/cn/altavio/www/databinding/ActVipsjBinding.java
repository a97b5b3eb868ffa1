/*
 * Exposes the add button, RecyclerView, toolbar and two text views of the act_vipsj layout as
 * typed, final fields. inflate builds the tree and calls bind, which resolves the five ids in
 * order and throws on the first missing one.
 */
package cn.altavio.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.altavio.www.R;

public final class ActVipsjBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btAdd;

  @NonNull
  public final RecyclerView lvInventorySearchList;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCenter;

  @NonNull
  public final TextView tvZy;

  private ActVipsjBinding(@NonNull LinearLayout rootView, @NonNull Button btAdd,
      @NonNull RecyclerView lvInventorySearchList, @NonNull Toolbar toolbar,
      @NonNull TextView tvCenter, @NonNull TextView tvZy) {
    this.rootView = rootView;
    this.btAdd = btAdd;
    this.lvInventorySearchList = lvInventorySearchList;
    this.toolbar = toolbar;
    this.tvCenter = tvCenter;
    this.tvZy = tvZy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActVipsjBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActVipsjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the inflated root; the manual addView below needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.act_vipsj, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActVipsjBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup so the error path after this block can report which view
    // was missing.
    missingId: {
      id = R.id.bt_add;
      Button btAdd = (Button) rootView.findViewById(id);
      if (btAdd == null) {
        break missingId;
      }

      id = R.id.lv_inventory_search_list;
      // If this id belongs to a view that is not a RecyclerView, the cast throws before the null
      // check.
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

      id = R.id.tv_zy;
      TextView tvZy = (TextView) rootView.findViewById(id);
      if (tvZy == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout for this cast to succeed.
      return new ActVipsjBinding((LinearLayout) rootView, btAdd, lvInventorySearchList, toolbar,
          tvCenter, tvZy);
    }
    // If only tv_zy is absent, id is R.id.tv_zy and getResourceName gives its full
    // package:id/tv_zy name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
