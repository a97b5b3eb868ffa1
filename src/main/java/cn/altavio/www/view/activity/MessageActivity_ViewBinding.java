/*
 * Connects a MessageActivity to four parallel message tabs: unread, all, system and in. Each tab
 * has a tappable frame, a label, a count text, an underline view, a SwipeRefreshLayout and a
 * ListView, and the constructor assigns all of them to the activity's fields. A tap on each tab
 * frame calls the activity method of the same name, such as fl_msg_system(). The frame views are
 * also kept in this binding's own fields, so unbind can detach their listeners after it clears the
 * activity's fields. unbind works once per binding, and a repeat call throws.
 */
package cn.altavio.www.view.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.altavio.www.R;

public class MessageActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeat call is detected.
   */
  private MessageActivity target;

  /**
   * The fl_msg_unread frame; its listener calls fl_msg_unread().
   */
  private View view6593;

  /**
   * The fl_msg_all frame; its listener calls fl_msg_all().
   */
  private View view6591;

  /**
   * The fl_msg_system frame; its listener calls fl_msg_system().
   */
  private View view6595;

  /**
   * The fl_msg_in frame; its listener calls fl_msg_in().
   */
  private View view6592;

  @UiThread
  public MessageActivity_ViewBinding(MessageActivity target) {
    // Searches from the window's decor view, so the activity's layout must be inflated before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessageActivity_ViewBinding(final MessageActivity target, View source) {
    // target is final in this constructor because each anonymous click listener below captures it.
    this.target = target;

    // Reused for each lookup that attaches a click listener, and copied into a viewNNNN field each
    // time.
    View view;
    // Each lookup throws if the id is missing from the tree or the view's class does not match, so
    // a layout change that drops or retypes one of these views fails here at bind time.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tv_center = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tv_center'", TextView.class);
    target.tv_save = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tv_save'", TextView.class);
    target.fl_msg_unread = Utils.findRequiredViewAsType(source, R.id.fl_msg_unread, "field 'fl_msg_unread'", FrameLayout.class);
    target.tv_msg_unread = Utils.findRequiredViewAsType(source, R.id.tv_msg_unread, "field 'tv_msg_unread'", TextView.class);
    target.tv_msg_unread_num = Utils.findRequiredViewAsType(source, R.id.tv_msg_unread_num, "field 'tv_msg_unread_num'", TextView.class);
    // The underline views are bound as plain View because only the View type is requested for
    // them.
    target.line_msg_unread = Utils.findRequiredView(source, R.id.line_msg_unread, "field 'line_msg_unread'");
    target.fl_msg_all = Utils.findRequiredViewAsType(source, R.id.fl_msg_all, "field 'fl_msg_all'", FrameLayout.class);
    target.tv_msg_all = Utils.findRequiredViewAsType(source, R.id.tv_msg_all, "field 'tv_msg_all'", TextView.class);
    target.tv_msg_all_num = Utils.findRequiredViewAsType(source, R.id.tv_msg_all_num, "field 'tv_msg_all_num'", TextView.class);
    target.line_msg_all = Utils.findRequiredView(source, R.id.line_msg_all, "field 'line_msg_all'");
    target.fl_msg_system = Utils.findRequiredViewAsType(source, R.id.fl_msg_system, "field 'fl_msg_system'", FrameLayout.class);
    target.tv_msg_system = Utils.findRequiredViewAsType(source, R.id.tv_msg_system, "field 'tv_msg_system'", TextView.class);
    target.tv_msg_system_num = Utils.findRequiredViewAsType(source, R.id.tv_msg_system_num, "field 'tv_msg_system_num'", TextView.class);
    target.line_msg_system = Utils.findRequiredView(source, R.id.line_msg_system, "field 'line_msg_system'");
    target.fl_msg_in = Utils.findRequiredViewAsType(source, R.id.fl_msg_in, "field 'fl_msg_in'", FrameLayout.class);
    target.tv_msg_in = Utils.findRequiredViewAsType(source, R.id.tv_msg_in, "field 'tv_msg_in'", TextView.class);
    target.tv_msg_in_num = Utils.findRequiredViewAsType(source, R.id.tv_msg_in_num, "field 'tv_msg_in_num'", TextView.class);
    target.line_msg_in = Utils.findRequiredView(source, R.id.line_msg_in, "field 'line_msg_in'");
    // The four refresh layouts are listed in the same tab order as the frames above: unread, all,
    // system, in.
    target.sw_layout_unread = Utils.findRequiredViewAsType(source, R.id.sw_layout_unread, "field 'sw_layout_unread'", SwipeRefreshLayout.class);
    target.sw_layout_all = Utils.findRequiredViewAsType(source, R.id.sw_layout_all, "field 'sw_layout_all'", SwipeRefreshLayout.class);
    target.sw_layout_system = Utils.findRequiredViewAsType(source, R.id.sw_layout_system, "field 'sw_layout_system'", SwipeRefreshLayout.class);
    target.sw_layout_in = Utils.findRequiredViewAsType(source, R.id.sw_layout_in, "field 'sw_layout_in'", SwipeRefreshLayout.class);
    // The four list views follow the same tab order.
    target.lv_msg_unread = Utils.findRequiredViewAsType(source, R.id.lv_msg_unread, "field 'lv_msg_unread'", ListView.class);
    target.lv_msg_all = Utils.findRequiredViewAsType(source, R.id.lv_msg_all, "field 'lv_msg_all'", ListView.class);
    target.lv_msg_system = Utils.findRequiredViewAsType(source, R.id.lv_msg_system, "field 'lv_msg_system'", ListView.class);
    target.lv_msg_in = Utils.findRequiredViewAsType(source, R.id.lv_msg_in, "field 'lv_msg_in'", ListView.class);
    // Looks up the same frame that was just stored in target.fl_msg_unread, this time to attach
    // its click handler.
    view = Utils.findRequiredView(source, R.id.fl_msg_unread, "method 'fl_msg_unread'");
    view6593 = view;
    // The debouncing listener ignores extra clicks until its reset runs on the main thread, so a
    // rapid double tap on a tab calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.fl_msg_unread();
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_msg_all, "method 'fl_msg_all'");
    view6591 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.fl_msg_all();
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_msg_system, "method 'fl_msg_system'");
    view6595 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.fl_msg_system();
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_msg_in, "method 'fl_msg_in'");
    view6592 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.fl_msg_in();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageActivity target = this.target;
    // Guards against a second unbind; the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every view field on the activity so that it no longer holds references to the views
    // after unbinding.
    target.toolbar = null;
    target.tv_center = null;
    target.tv_save = null;
    target.fl_msg_unread = null;
    target.tv_msg_unread = null;
    target.tv_msg_unread_num = null;
    target.line_msg_unread = null;
    target.fl_msg_all = null;
    target.tv_msg_all = null;
    target.tv_msg_all_num = null;
    target.line_msg_all = null;
    target.fl_msg_system = null;
    target.tv_msg_system = null;
    target.tv_msg_system_num = null;
    target.line_msg_system = null;
    target.fl_msg_in = null;
    target.tv_msg_in = null;
    target.tv_msg_in_num = null;
    target.line_msg_in = null;
    target.sw_layout_unread = null;
    target.sw_layout_all = null;
    target.sw_layout_system = null;
    target.sw_layout_in = null;
    target.lv_msg_unread = null;
    target.lv_msg_all = null;
    target.lv_msg_system = null;
    target.lv_msg_in = null;

    // Detaches listeners through the binding's own references, because the matching activity
    // fields were cleared just above.
    view6593.setOnClickListener(null);
    view6593 = null;
    view6591.setOnClickListener(null);
    view6591 = null;
    view6595.setOnClickListener(null);
    view6595 = null;
    view6592.setOnClickListener(null);
    view6592 = null;
  }
}
