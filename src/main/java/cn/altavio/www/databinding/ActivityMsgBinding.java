/*
 * Gives typed access to every view of the activity_msg layout, plus a toolbar binding. The views
 * form four parallel groups named all, in, system and unread, each made of a FrameLayout, a plain
 * View, a ListView, a SwipeRefreshLayout and two TextViews. inflate builds the view tree and
 * passes it to bind, which looks up all 25 children in a fixed order. bind either returns a fully
 * populated instance or throws, naming the first id it could not find, so every public field of a
 * returned object is non-null.
 */
package cn.altavio.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import cn.altavio.www.R;

public final class ActivityMsgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * These are the FrameLayouts of the four groups. The fields differ only in suffix, and the same
   * suffix links the members of one group across the field lists below.
   */
  @NonNull
  public final FrameLayout flMsgAll;

  @NonNull
  public final FrameLayout flMsgIn;

  @NonNull
  public final FrameLayout flMsgSystem;

  @NonNull
  public final FrameLayout flMsgUnread;

  /**
   * The four group Views are typed only as View, so nothing beyond the base class is assumed about
   * them.
   */
  @NonNull
  public final View lineMsgAll;

  @NonNull
  public final View lineMsgIn;

  @NonNull
  public final View lineMsgSystem;

  @NonNull
  public final View lineMsgUnread;

  /**
   * There is one ListView per group, each paired by suffix with the SwipeRefreshLayout of the same
   * group declared next.
   */
  @NonNull
  public final ListView lvMsgAll;

  @NonNull
  public final ListView lvMsgIn;

  @NonNull
  public final ListView lvMsgSystem;

  @NonNull
  public final ListView lvMsgUnread;

  @NonNull
  public final SwipeRefreshLayout swLayoutAll;

  @NonNull
  public final SwipeRefreshLayout swLayoutIn;

  @NonNull
  public final SwipeRefreshLayout swLayoutSystem;

  @NonNull
  public final SwipeRefreshLayout swLayoutUnread;

  /**
   * Holds the binding built from the toolbar child rather than the raw view.
   */
  @NonNull
  public final IncludeToolbarMenuBinding toolbar;

  /**
   * Each group contributes two TextViews, the plain name and the one with the Num suffix; both
   * must exist in the layout for bind to succeed.
   */
  @NonNull
  public final TextView tvMsgAll;

  @NonNull
  public final TextView tvMsgAllNum;

  @NonNull
  public final TextView tvMsgIn;

  @NonNull
  public final TextView tvMsgInNum;

  @NonNull
  public final TextView tvMsgSystem;

  @NonNull
  public final TextView tvMsgSystemNum;

  @NonNull
  public final TextView tvMsgUnread;

  @NonNull
  public final TextView tvMsgUnreadNum;

  /**
   * The constructor is private, so instances come only from bind, after all 25 lookups have
   * succeeded. The argument order must match the call in bind exactly, since many parameters share
   * a type and a swap would still compile.
   */
  private ActivityMsgBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flMsgAll,
      @NonNull FrameLayout flMsgIn, @NonNull FrameLayout flMsgSystem,
      @NonNull FrameLayout flMsgUnread, @NonNull View lineMsgAll, @NonNull View lineMsgIn,
      @NonNull View lineMsgSystem, @NonNull View lineMsgUnread, @NonNull ListView lvMsgAll,
      @NonNull ListView lvMsgIn, @NonNull ListView lvMsgSystem, @NonNull ListView lvMsgUnread,
      @NonNull SwipeRefreshLayout swLayoutAll, @NonNull SwipeRefreshLayout swLayoutIn,
      @NonNull SwipeRefreshLayout swLayoutSystem, @NonNull SwipeRefreshLayout swLayoutUnread,
      @NonNull IncludeToolbarMenuBinding toolbar, @NonNull TextView tvMsgAll,
      @NonNull TextView tvMsgAllNum, @NonNull TextView tvMsgIn, @NonNull TextView tvMsgInNum,
      @NonNull TextView tvMsgSystem, @NonNull TextView tvMsgSystemNum,
      @NonNull TextView tvMsgUnread, @NonNull TextView tvMsgUnreadNum) {
    this.rootView = rootView;
    this.flMsgAll = flMsgAll;
    this.flMsgIn = flMsgIn;
    this.flMsgSystem = flMsgSystem;
    this.flMsgUnread = flMsgUnread;
    this.lineMsgAll = lineMsgAll;
    this.lineMsgIn = lineMsgIn;
    this.lineMsgSystem = lineMsgSystem;
    this.lineMsgUnread = lineMsgUnread;
    this.lvMsgAll = lvMsgAll;
    this.lvMsgIn = lvMsgIn;
    this.lvMsgSystem = lvMsgSystem;
    this.lvMsgUnread = lvMsgUnread;
    this.swLayoutAll = swLayoutAll;
    this.swLayoutIn = swLayoutIn;
    this.swLayoutSystem = swLayoutSystem;
    this.swLayoutUnread = swLayoutUnread;
    this.toolbar = toolbar;
    this.tvMsgAll = tvMsgAll;
    this.tvMsgAllNum = tvMsgAllNum;
    this.tvMsgIn = tvMsgIn;
    this.tvMsgInNum = tvMsgInNum;
    this.tvMsgSystem = tvMsgSystem;
    this.tvMsgSystemNum = tvMsgSystemNum;
    this.tvMsgUnread = tvMsgUnread;
    this.tvMsgUnreadNum = tvMsgUnreadNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passing a null parent means the root receives no layout parameters from a container and stays
   * detached.
   */
  @NonNull
  public static ActivityMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added by hand, so bind always receives the layout's own
    // root rather than the parent. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMsgBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labeled block lets every failed lookup jump straight to the error path with id still
    // naming that view. The block's last statement returns, so code after it runs only after a
    // break.
    missingId: {
      id = R.id.fl_msg_all;
      FrameLayout flMsgAll = rootView.findViewById(id);
      if (flMsgAll == null) {
        break missingId;
      }

      id = R.id.fl_msg_in;
      FrameLayout flMsgIn = rootView.findViewById(id);
      if (flMsgIn == null) {
        break missingId;
      }

      id = R.id.fl_msg_system;
      FrameLayout flMsgSystem = rootView.findViewById(id);
      if (flMsgSystem == null) {
        break missingId;
      }

      id = R.id.fl_msg_unread;
      FrameLayout flMsgUnread = rootView.findViewById(id);
      if (flMsgUnread == null) {
        break missingId;
      }

      id = R.id.line_msg_all;
      View lineMsgAll = rootView.findViewById(id);
      if (lineMsgAll == null) {
        break missingId;
      }

      id = R.id.line_msg_in;
      View lineMsgIn = rootView.findViewById(id);
      if (lineMsgIn == null) {
        break missingId;
      }

      id = R.id.line_msg_system;
      View lineMsgSystem = rootView.findViewById(id);
      if (lineMsgSystem == null) {
        break missingId;
      }

      id = R.id.line_msg_unread;
      View lineMsgUnread = rootView.findViewById(id);
      if (lineMsgUnread == null) {
        break missingId;
      }

      id = R.id.lv_msg_all;
      ListView lvMsgAll = rootView.findViewById(id);
      if (lvMsgAll == null) {
        break missingId;
      }

      id = R.id.lv_msg_in;
      ListView lvMsgIn = rootView.findViewById(id);
      if (lvMsgIn == null) {
        break missingId;
      }

      id = R.id.lv_msg_system;
      ListView lvMsgSystem = rootView.findViewById(id);
      if (lvMsgSystem == null) {
        break missingId;
      }

      id = R.id.lv_msg_unread;
      ListView lvMsgUnread = rootView.findViewById(id);
      if (lvMsgUnread == null) {
        break missingId;
      }

      id = R.id.sw_layout_all;
      SwipeRefreshLayout swLayoutAll = rootView.findViewById(id);
      if (swLayoutAll == null) {
        break missingId;
      }

      id = R.id.sw_layout_in;
      SwipeRefreshLayout swLayoutIn = rootView.findViewById(id);
      if (swLayoutIn == null) {
        break missingId;
      }

      id = R.id.sw_layout_system;
      SwipeRefreshLayout swLayoutSystem = rootView.findViewById(id);
      if (swLayoutSystem == null) {
        break missingId;
      }

      id = R.id.sw_layout_unread;
      SwipeRefreshLayout swLayoutUnread = rootView.findViewById(id);
      if (swLayoutUnread == null) {
        break missingId;
      }

      // The toolbar is fetched as a plain View and wrapped by IncludeToolbarMenuBinding.bind. This
      // happens before the text views are checked, so a missing toolbar is reported ahead of them.
      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      IncludeToolbarMenuBinding binding_toolbar = IncludeToolbarMenuBinding.bind(toolbar);

      id = R.id.tv_msg_all;
      TextView tvMsgAll = rootView.findViewById(id);
      if (tvMsgAll == null) {
        break missingId;
      }

      id = R.id.tv_msg_all_num;
      TextView tvMsgAllNum = rootView.findViewById(id);
      if (tvMsgAllNum == null) {
        break missingId;
      }

      id = R.id.tv_msg_in;
      TextView tvMsgIn = rootView.findViewById(id);
      if (tvMsgIn == null) {
        break missingId;
      }

      id = R.id.tv_msg_in_num;
      TextView tvMsgInNum = rootView.findViewById(id);
      if (tvMsgInNum == null) {
        break missingId;
      }

      id = R.id.tv_msg_system;
      TextView tvMsgSystem = rootView.findViewById(id);
      if (tvMsgSystem == null) {
        break missingId;
      }

      id = R.id.tv_msg_system_num;
      TextView tvMsgSystemNum = rootView.findViewById(id);
      if (tvMsgSystemNum == null) {
        break missingId;
      }

      id = R.id.tv_msg_unread;
      TextView tvMsgUnread = rootView.findViewById(id);
      if (tvMsgUnread == null) {
        break missingId;
      }

      id = R.id.tv_msg_unread_num;
      TextView tvMsgUnreadNum = rootView.findViewById(id);
      if (tvMsgUnreadNum == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; a different root type throws
      // ClassCastException instead of the missing-view error.
      return new ActivityMsgBinding((LinearLayout) rootView, flMsgAll, flMsgIn, flMsgSystem,
          flMsgUnread, lineMsgAll, lineMsgIn, lineMsgSystem, lineMsgUnread, lvMsgAll, lvMsgIn,
          lvMsgSystem, lvMsgUnread, swLayoutAll, swLayoutIn, swLayoutSystem, swLayoutUnread,
          binding_toolbar, tvMsgAll, tvMsgAllNum, tvMsgIn, tvMsgInNum, tvMsgSystem, tvMsgSystemNum,
          tvMsgUnread, tvMsgUnreadNum);
    }
    // Example: if tv_msg_in is absent, the 19 lookups before it succeed and id holds
    // R.id.tv_msg_in. The message then ends with a resource name of the form package:id/tv_msg_in.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is returned; one missing view aborts the whole call.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
