/*
 * Gives typed access to the views of the include_toolbar_home layout, whose root is a Toolbar.
 * Both inflate methods end in bind, which finds each child by id in a fixed order and passes them
 * to the private constructor. The first id that cannot be found stops the lookups and is reported
 * through a NullPointerException that carries its resource name.
 */
package cn.altavio.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import cn.altavio.www.R;

public final class IncludeToolbarHomeBinding implements ViewBinding {
  /**
   * Holds the same object as the toolbar field, because bind passes the one root view into both
   * constructor slots.
   */
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final ImageView ivActionMenu;

  @NonNull
  public final LinearLayout llActionMenu;

  @NonNull
  public final FrameLayout llActionMsg;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCenter;

  @NonNull
  public final TextView tvMsgUnread;

  private IncludeToolbarHomeBinding(@NonNull Toolbar rootView, @NonNull ImageView ivActionMenu,
      @NonNull LinearLayout llActionMenu, @NonNull FrameLayout llActionMsg,
      @NonNull Toolbar toolbar, @NonNull TextView tvCenter, @NonNull TextView tvMsgUnread) {
    this.rootView = rootView;
    this.ivActionMenu = ivActionMenu;
    this.llActionMenu = llActionMenu;
    this.llActionMsg = llActionMsg;
    this.toolbar = toolbar;
    this.tvCenter = tvCenter;
    this.tvMsgUnread = tvMsgUnread;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeToolbarHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the layout without a parent, so the caller has to add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeToolbarHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's own root rather than parent;
    // parent only supplies layout params, and the attaching is done by hand below.
    View root = inflater.inflate(R.layout.include_toolbar_home, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and that case needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeToolbarHomeBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it holds the id that failed. For example, if
    // ll_action_msg and tv_center are both absent, the break happens at ll_action_msg, and that is
    // the id reported.
    int id;
    missingId: {
      id = R.id.iv_action_menu;
      // findViewById searches rootView and its descendants; the cast throws ClassCastException if
      // the id belongs to a view of a different type.
      ImageView ivActionMenu = (ImageView) rootView.findViewById(id);
      if (ivActionMenu == null) {
        break missingId;
      }

      id = R.id.ll_action_menu;
      LinearLayout llActionMenu = (LinearLayout) rootView.findViewById(id);
      if (llActionMenu == null) {
        break missingId;
      }

      id = R.id.ll_action_msg;
      FrameLayout llActionMsg = (FrameLayout) rootView.findViewById(id);
      if (llActionMsg == null) {
        break missingId;
      }

      // A root that is not a Toolbar fails here with ClassCastException, and only after the first
      // three ids have been found.
      Toolbar toolbar = (Toolbar) rootView;

      id = R.id.tv_center;
      TextView tvCenter = (TextView) rootView.findViewById(id);
      if (tvCenter == null) {
        break missingId;
      }

      id = R.id.tv_msg_unread;
      TextView tvMsgUnread = (TextView) rootView.findViewById(id);
      if (tvMsgUnread == null) {
        break missingId;
      }

      return new IncludeToolbarHomeBinding((Toolbar) rootView, ivActionMenu, llActionMenu,
          llActionMsg, toolbar, tvCenter, tvMsgUnread);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
