/*
 * Binds the item_basic layout: a LinearLayout root holding a GridViewInListView, two image views,
 * a nested LinearLayout and two text views. Both inflate overloads end in bind, which checks the
 * six ids one after another. All fields are final, so a binding keeps the same views for its
 * lifetime.
 */
package cn.altavio.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import cn.altavio.www.R;
import cn.altavio.www.widget.gridview.GridViewInListView;

public final class ItemBasicBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final GridViewInListView gvBasic;

  public final ImageView ivSelected;

  public final ImageView ivSelected2;

  public final LinearLayout llSelected;

  public final TextView tvShow;

  public final TextView tvShowEnable;

  private ItemBasicBinding(LinearLayout rootView, GridViewInListView gvBasic,
      ImageView ivSelected, ImageView ivSelected2, LinearLayout llSelected, TextView tvShow,
      TextView tvShowEnable) {
    this.rootView = rootView;
    this.gvBasic = gvBasic;
    this.ivSelected = ivSelected;
    this.ivSelected2 = ivSelected2;
    this.llSelected = llSelected;
    this.tvShow = tvShow;
    this.tvShowEnable = tvShowEnable;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root gets no layout params from a container and is not attached
   * anywhere.
   */
  public static ItemBasicBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemBasicBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_basic, parent, false);
    // The view is added before bind runs, so when attachToParent is true and an id is missing, the
    // exception comes after parent already holds the new child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemBasicBinding bind(View rootView) {
    // Keeps the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.gv_basic;
      // findViewById searches rootView and its descendants and returns null when no view carries
      // the id, which is the signal each check below relies on.
      GridViewInListView gvBasic = rootView.findViewById(id);
      if (gvBasic == null) {
        break missingId;
      }

      id = R.id.iv_selected;
      ImageView ivSelected = rootView.findViewById(id);
      if (ivSelected == null) {
        break missingId;
      }

      id = R.id.iv_selected2;
      ImageView ivSelected2 = rootView.findViewById(id);
      if (ivSelected2 == null) {
        break missingId;
      }

      id = R.id.ll_selected;
      LinearLayout llSelected = rootView.findViewById(id);
      if (llSelected == null) {
        break missingId;
      }

      id = R.id.tv_show;
      TextView tvShow = rootView.findViewById(id);
      if (tvShow == null) {
        break missingId;
      }

      id = R.id.tv_show_enable;
      TextView tvShowEnable = rootView.findViewById(id);
      if (tvShowEnable == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type fails here
      // with ClassCastException rather than the missing-view exception.
      return new ItemBasicBinding((LinearLayout) rootView, gvBasic, ivSelected, ivSelected2,
          llSelected, tvShow, tvShowEnable);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
