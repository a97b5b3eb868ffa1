/*
 * Gives typed access to two ImageViews and a TextView in the item_type_search layout. bind looks
 * up iv_icon, iv_selcetbtn and tv_content in that order, reuses the root as llBacItemBottom, and
 * throws naming the first missing ID. Otherwise it builds an instance through the private
 * constructor. The inflate overloads create the layout and hand it to bind.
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

public final class ItemTypeSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivSelcetbtn;

  @NonNull
  public final LinearLayout llBacItemBottom;

  @NonNull
  public final TextView tvContent;

  /**
   * rootView and llBacItemBottom are passed the same object, so changes made through either field
   * affect the one root view.
   */
  private ItemTypeSearchBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
      @NonNull ImageView ivSelcetbtn, @NonNull LinearLayout llBacItemBottom,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.ivSelcetbtn = ivSelcetbtn;
    this.llBacItemBottom = llBacItemBottom;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTypeSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTypeSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters; attaching happens below when asked, and then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_type_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTypeSearchBinding bind(@NonNull View rootView) {
    // Set before each lookup so a break leaves the missing ID here. If iv_selcetbtn is absent,
    // iv_icon has already been found and tv_content is never looked up.
    int id;
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_selcetbtn;
      ImageView ivSelcetbtn = rootView.findViewById(id);
      if (ivSelcetbtn == null) {
        break missingId;
      }

      // The root itself fills this field without a lookup; a root that is not a LinearLayout
      // throws ClassCastException at this cast, not the missing-view exception.
      LinearLayout llBacItemBottom = (LinearLayout) rootView;

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      return new ItemTypeSearchBinding((LinearLayout) rootView, ivIcon, ivSelcetbtn,
          llBacItemBottom, tvContent);
    }
    // The numeric ID becomes its full resource name with package, type and entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
