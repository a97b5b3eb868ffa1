/*
 * Connects PrintSetNetActivity's view fields and click handlers to a view tree, and undoes this in
 * unbind. The constructor looks up each bound id, assigns it to the matching activity field, then
 * attaches a debouncing listener to each of the four clickable ids that forwards to the
 * corresponding activity method. It keeps those four views so unbind can detach their listeners.
 * unbind clears the activity's fields as well and may run only once.
 */
package cn.altavio.www.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.altavio.www.R;

public class PrintSetNetActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private PrintSetNetActivity target;

  private View textviewBaseNetwork1View;
  private View textviewBaseNetwork2View;
  private View textviewBaseNetworkView;
  private View imageviewSwitchNetworkView;

  @UiThread
  public PrintSetNetActivity_ViewBinding(PrintSetNetActivity target) {
    // Searches the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PrintSetNetActivity_ViewBinding(final PrintSetNetActivity target, View source) {
    this.target = target;

    // Throws if an id is missing or has a different view type; the quoted text names the field in
    // that error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tv_center = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tv_center'", TextView.class);
    target.tv_save = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tv_save'", TextView.class);
    target.editTextNetWork = Utils.findRequiredViewAsType(source, R.id.edittext_base_network, "field 'editTextNetWork'", EditText.class);
    target.textViewNet = Utils.findRequiredViewAsType(source, R.id.textview_base_network, "field 'textViewNet'", TextView.class);
    target.textview_base_network2 = Utils.findRequiredViewAsType(source, R.id.textview_base_network2, "field 'textview_base_network2'", TextView.class);
    target.textViewNet1 = Utils.findRequiredViewAsType(source, R.id.textview_base_network1, "field 'textViewNet1'", TextView.class);
    target.textViewDataSate = Utils.findRequiredViewAsType(source, R.id.textview_base_network_activity, "field 'textViewDataSate'", TextView.class);
    target.imageViewSwitch = Utils.findRequiredViewAsType(source, R.id.imageview_switch_network, "field 'imageViewSwitch'", ImageView.class);
    View view;
    // The same view that fills textViewNet1 above also gets a click listener; a view can be both a
    // field and a click source.
    view = Utils.findRequiredView(source, R.id.textview_base_network1, "method 'textview_base_network1'");
    textviewBaseNetwork1View = view;
    // Rapid repeat clicks are suppressed before they reach the activity method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.textview_base_network1();
      }
    });
    view = Utils.findRequiredView(source, R.id.textview_base_network2, "method 'saveCurPrint'");
    textviewBaseNetwork2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.saveCurPrint();
      }
    });
    view = Utils.findRequiredView(source, R.id.textview_base_network, "method 'textview_base_network'");
    textviewBaseNetworkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.textview_base_network();
      }
    });
    view = Utils.findRequiredView(source, R.id.imageview_switch_network, "method 'imageview_switch_network'");
    imageviewSwitchNetworkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.imageview_switch_network();
      }
    });
  }

  @Override
  public void unbind() {
    PrintSetNetActivity target = this.target;
    // Calling unbind twice throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tv_center = null;
    target.tv_save = null;
    target.editTextNetWork = null;
    target.textViewNet = null;
    target.textview_base_network2 = null;
    target.textViewNet1 = null;
    target.textViewDataSate = null;
    target.imageViewSwitch = null;

    // Detaching the listeners drops their captured reference to the activity, so the views no
    // longer keep it reachable.
    textviewBaseNetwork1View.setOnClickListener(null);
    textviewBaseNetwork1View = null;
    textviewBaseNetwork2View.setOnClickListener(null);
    textviewBaseNetwork2View = null;
    textviewBaseNetworkView.setOnClickListener(null);
    textviewBaseNetworkView = null;
    imageviewSwitchNetworkView.setOnClickListener(null);
    imageviewSwitchNetworkView = null;
  }
}
