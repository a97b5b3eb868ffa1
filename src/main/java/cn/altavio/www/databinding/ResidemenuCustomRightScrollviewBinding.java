/*
 * Wraps the residemenu_custom_right_scrollview layout, holding a linear layout and a scroll view
 * under a RelativeLayout root. The inflate overloads share one path: inflate without attaching,
 * add to the parent when asked, then bind. bind looks up both children by id and throws
 * NullPointerException naming the first id it fails to find, so a returned binding always has
 * every field set.
 */
package cn.altavio.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.altavio.www.R;

public final class ResidemenuCustomRightScrollviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout layoutRightMenu;

  @NonNull
  public final ScrollView svRightMenu;

  private ResidemenuCustomRightScrollviewBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout layoutRightMenu, @NonNull ScrollView svRightMenu) {
    this.rootView = rootView;
    this.layoutRightMenu = layoutRightMenu;
    this.svRightMenu = svRightMenu;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResidemenuCustomRightScrollviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResidemenuCustomRightScrollviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params but attachment happens in the addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.residemenu_custom_right_scrollview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResidemenuCustomRightScrollviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // layout_right_menu is checked before sv_right_menu, so when both are missing only
    // layout_right_menu appears in the message.
    missingId: {
      id = R.id.layout_right_menu;
      LinearLayout layoutRightMenu = rootView.findViewById(id);
      if (layoutRightMenu == null) {
        break missingId;
      }

      id = R.id.sv_right_menu;
      ScrollView svRightMenu = rootView.findViewById(id);
      if (svRightMenu == null) {
        break missingId;
      }

      // The cast assumes a RelativeLayout root; another root type throws ClassCastException.
      return new ResidemenuCustomRightScrollviewBinding((RelativeLayout) rootView, layoutRightMenu,
          svRightMenu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
