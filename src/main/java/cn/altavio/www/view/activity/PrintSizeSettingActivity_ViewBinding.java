/*
 * Connects PrintSizeSettingActivity's fields and click handlers to views in its layout, and undoes
 * both on unbind. The three header views are only assigned to fields. Each of the six colour views
 * is found once, cast to TextView and stored in the matching field. It is also kept in its own
 * clickView field and given a listener that calls the activity method of the same name. Those
 * extra references exist so unbind can detach the listeners after clearing the activity fields.
 */
package cn.altavio.www.view.activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.altavio.www.R;

public class PrintSizeSettingActivity_ViewBinding implements Unbinder {
  private PrintSizeSettingActivity target;

  /**
   * These references are kept only so unbind can remove each colour view's click listener; there
   * is one per view.
   */
  private View color1ClickView;

  private View color2ClickView;

  private View color3ClickView;

  private View color4ClickView;

  private View color5ClickView;

  private View color6ClickView;

  public PrintSizeSettingActivity_ViewBinding(PrintSizeSettingActivity target) {
    // Without an explicit root, lookups run against the window's decor view, which needs the
    // activity's content in place first.
    this(target, target.getWindow().getDecorView());
  }

  public PrintSizeSettingActivity_ViewBinding(final PrintSizeSettingActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tv_center = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tv_center'", TextView.class);
    target.tv_save = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tv_save'", TextView.class);
    View view;
    // One lookup serves both the field and the click binding. It throws if the id is absent, and
    // castView throws if the view is not a TextView.
    view = Utils.findRequiredView(source, R.id.tv_color1, "field 'tv_color1' and method 'tv_color1'");
    target.tv_color1 = Utils.castView(view, R.id.tv_color1, "field 'tv_color1'", TextView.class);
    color1ClickView = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous one has been
    // released, which limits duplicate picker launches from rapid taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The handler forwards to the activity method and ignores which view was clicked.
        target.tv_color1();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_color2, "field 'tv_color2' and method 'tv_color2'");
    target.tv_color2 = Utils.castView(view, R.id.tv_color2, "field 'tv_color2'", TextView.class);
    color2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_color2();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_color3, "field 'tv_color3' and method 'tv_color3'");
    target.tv_color3 = Utils.castView(view, R.id.tv_color3, "field 'tv_color3'", TextView.class);
    color3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_color3();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_color4, "field 'tv_color4' and method 'tv_color4'");
    target.tv_color4 = Utils.castView(view, R.id.tv_color4, "field 'tv_color4'", TextView.class);
    color4ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_color4();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_color5, "field 'tv_color5' and method 'tv_color5'");
    target.tv_color5 = Utils.castView(view, R.id.tv_color5, "field 'tv_color5'", TextView.class);
    color5ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_color5();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_color6, "field 'tv_color6' and method 'tv_color6'");
    target.tv_color6 = Utils.castView(view, R.id.tv_color6, "field 'tv_color6'", TextView.class);
    color6ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_color6();
      }
    });
  }

  @Override
  public void unbind() {
    PrintSizeSettingActivity target = this.target;
    // Guards against a second unbind, which would otherwise run on already-cleared state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tv_center = null;
    target.tv_save = null;
    target.tv_color1 = null;
    target.tv_color2 = null;
    target.tv_color3 = null;
    target.tv_color4 = null;
    target.tv_color5 = null;
    target.tv_color6 = null;

    // Listeners are removed before the references are dropped, so these views no longer call into
    // the released activity.
    color1ClickView.setOnClickListener(null);
    color1ClickView = null;
    color2ClickView.setOnClickListener(null);
    color2ClickView = null;
    color3ClickView.setOnClickListener(null);
    color3ClickView = null;
    color4ClickView.setOnClickListener(null);
    color4ClickView = null;
    color5ClickView.setOnClickListener(null);
    color5ClickView = null;
    color6ClickView.setOnClickListener(null);
    color6ClickView = null;
  }
}
