/*
 * Binds item_bottom: a LinearLayout root, also exposed as llBacItemBottom, holding two image views
 * and a text view. bind looks up iv_arrow, iv_icon and tv_content in that order and throws naming
 * the first one it cannot find. The inflate overloads only produce the tree it checks.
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

public final class ItemBottomBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView ivArrow;

  public final ImageView ivIcon;

  public final LinearLayout llBacItemBottom;

  public final TextView tvContent;

  private ItemBottomBinding(LinearLayout rootView, ImageView ivArrow, ImageView ivIcon,
      LinearLayout llBacItemBottom, TextView tvContent) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.ivIcon = ivIcon;
    this.llBacItemBottom = llBacItemBottom;
    this.tvContent = tvContent;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemBottomBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemBottomBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemBottomBinding bind(View rootView) {
    // Keeps the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.iv_arrow;
      ImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      // Not a lookup: llBacItemBottom is the root itself, so it is the same object getRoot
      // returns. id is still iv_icon here, but a failing cast throws ClassCastException rather
      // than reaching the missing-view message.
      LinearLayout llBacItemBottom = (LinearLayout) rootView;

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      return new ItemBottomBinding((LinearLayout) rootView, ivArrow, ivIcon, llBacItemBottom,
          tvContent);
    }
    // For example, a layout lacking only tv_content breaks out of the block after id was set to
    // tv_content, so the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
