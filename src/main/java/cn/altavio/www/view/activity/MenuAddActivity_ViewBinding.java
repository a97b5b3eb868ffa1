/*
 * Connects a MenuAddActivity to the views it uses and sends taps on the save and back text views
 * to its saveMenu and back methods. The constructor fills the activity's fields from a source view
 * tree, and unbind later undoes that work. Lookups go through Butter Knife's Utils, which throws
 * if a required id is missing or the view has the wrong type. The two views that get click
 * listeners are also kept here, so unbind can detach their listeners after the activity's own
 * fields are cleared.
 */
package cn.altavio.www.view.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.altavio.www.R;
import cn.altavio.www.widget.recycler.XuanRecyclerView;

public class MenuAddActivity_ViewBinding implements Unbinder {
  private MenuAddActivity target;

  /**
   * The tv_save view that carries the saveMenu listener; unbind uses it because target.tv_save is
   * null by then.
   */
  private View view7341;

  /**
   * The tv_back view that carries the back listener.
   */
  private View view6257;

  @UiThread
  public MenuAddActivity_ViewBinding(MenuAddActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MenuAddActivity_ViewBinding(final MenuAddActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tv_back = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tv_back'", TextView.class);
    target.tv_center = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tv_center'", TextView.class);
    target.tv_save = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tv_save'", TextView.class);
    target.sw_layout = Utils.findRequiredViewAsType(source, R.id.sw_layout, "field 'sw_layout'", SwipeRefreshLayout.class);
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", XuanRecyclerView.class);
    target.empty_view = Utils.findRequiredView(source, R.id.recycler_empty_view, "field 'empty_view'");
    // Looks up the same tv_save view again, this time to attach the click handler.
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'saveMenu'");
    view7341 = view;
    // The debouncing listener ignores further clicks until its reset runs on the main thread, so a
    // quick double tap calls saveMenu once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.saveMenu();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_back, "method 'back'");
    view6257 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MenuAddActivity target = this.target;
    // A second unbind throws instead of failing later on the null listener views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tv_back = null;
    target.tv_center = null;
    target.tv_save = null;
    target.sw_layout = null;
    target.recycler_view = null;
    target.empty_view = null;

    // Clears the listeners so the views no longer hold the anonymous listeners, which capture the
    // activity.
    view7341.setOnClickListener(null);
    view7341 = null;
    view6257.setOnClickListener(null);
    view6257 = null;
  }
}
