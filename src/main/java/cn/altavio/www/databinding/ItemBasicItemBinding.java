/*
 * Binds item_basic_item, whose LinearLayout root is exposed both through getRoot and as llShow,
 * plus one text view found by id. Only the tv_show lookup can make bind throw its missing-view
 * exception.
 */
package cn.altavio.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import cn.altavio.www.R;

public final class ItemBasicItemBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final LinearLayout llShow;

  public final TextView tvShow;

  private ItemBasicItemBinding(LinearLayout rootView, LinearLayout llShow, TextView tvShow) {
    this.rootView = rootView;
    this.llShow = llShow;
    this.tvShow = tvShow;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemBasicItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemBasicItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_basic_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemBasicItemBinding bind(View rootView) {
    // Keeps the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      // No lookup: llShow is the root itself, so llShow and getRoot return the same object. The
      // cast runs before any id is assigned, and a root of another type throws ClassCastException.
      LinearLayout llShow = (LinearLayout) rootView;

      id = R.id.tv_show;
      TextView tvShow = rootView.findViewById(id);
      if (tvShow == null) {
        break missingId;
      }

      // Casts rootView a second time; both casts yield the same object stored in llShow.
      return new ItemBasicItemBinding((LinearLayout) rootView, llShow, tvShow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
