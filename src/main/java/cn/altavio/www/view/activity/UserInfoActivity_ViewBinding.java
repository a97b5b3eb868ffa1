/*
 * Connects UserInfoActivity's annotated fields and click handlers to views found under a source
 * view. The constructor looks up each view by id, assigns it into the activity's fields, and
 * attaches debouncing click listeners that call tv_xieyi and tv_ys. unbind reverses all of this.
 * unbind may run only once; a second call throws IllegalStateException.
 */
package cn.altavio.www.view.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.altavio.www.R;

public class UserInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value is how a repeated unbind is detected.
   */
  private UserInfoActivity target;

  /**
   * The clicked views are kept so that unbind can detach the listeners from exactly these views.
   */
  private View view7f081034;

  private View view7f081040;

  @UiThread
  public UserInfoActivity_ViewBinding(UserInfoActivity target) {
    // Uses the window's decor view so the lookups search the whole activity hierarchy; the layout
    // must already be set, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserInfoActivity_ViewBinding(final UserInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not of the given class, and
    // the quoted string names the field in that error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tv_center = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tv_center'", TextView.class);
    target.tv_save = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tv_save'", TextView.class);
    target.textview_user_info_name = Utils.findRequiredViewAsType(source, R.id.textview_user_info_name, "field 'textview_user_info_name'", TextView.class);
    target.textview_user_info_type = Utils.findRequiredViewAsType(source, R.id.textview_user_info_type, "field 'textview_user_info_type'", TextView.class);
    target.textview_user_info_username = Utils.findRequiredViewAsType(source, R.id.textview_user_info_username, "field 'textview_user_info_username'", TextView.class);
    target.textview_user_info_realname = Utils.findRequiredViewAsType(source, R.id.textview_user_info_realname, "field 'textview_user_info_realname'", TextView.class);
    target.textview_user_info_phone = Utils.findRequiredViewAsType(source, R.id.textview_user_info_phone, "field 'textview_user_info_phone'", TextView.class);
    target.textview_user_info_weixin = Utils.findRequiredViewAsType(source, R.id.textview_user_info_weixin, "field 'textview_user_info_weixin'", TextView.class);
    target.textview_user_info_date = Utils.findRequiredViewAsType(source, R.id.textview_user_info_date, "field 'textview_user_info_date'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_xieyi, "method 'tv_xieyi'");
    view7f081034 = view;
    // The debouncing listener ignores rapid repeat clicks, so a double tap does not start
    // ProtocolActivity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tv_xieyi();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ys, "method 'tv_ys'");
    view7f081040 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tv_ys();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and the field is cleared first, so any later call hits the
    // guard above.
    UserInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tv_center = null;
    target.tv_save = null;
    target.textview_user_info_name = null;
    target.textview_user_info_type = null;
    target.textview_user_info_username = null;
    target.textview_user_info_realname = null;
    target.textview_user_info_phone = null;
    target.textview_user_info_weixin = null;
    target.textview_user_info_date = null;

    // The anonymous listeners capture target, so removing them stops the views from keeping the
    // activity reachable.
    view7f081034.setOnClickListener(null);
    view7f081034 = null;
    view7f081040.setOnClickListener(null);
    view7f081040 = null;
  }
}
