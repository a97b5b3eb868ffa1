/*
 * Binds VipMessageSendActivity's views and its send click. The constructor looks up each view in
 * source, assigns it to the matching activity field, and wires btn_vipmessagesend to
 * btn_vipmessagesendOnclick. unbind reverses all of this and may run only once.
 */
package cn.altavio.www.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.altavio.www.R;

public class VipMessageSendActivity_ViewBinding implements Unbinder {
  private VipMessageSendActivity target;

  private View btnVipmessagesendView;

  public VipMessageSendActivity_ViewBinding(VipMessageSendActivity target) {
    // Uses the activity's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public VipMessageSendActivity_ViewBinding(final VipMessageSendActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing or has the wrong type, so layout
    // mismatches surface at bind time.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tv_center = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tv_center'", TextView.class);
    target.tv_save = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tv_save'", TextView.class);
    target.et_vipmessagesend_title = Utils.findRequiredViewAsType(source, R.id.et_vipmessagesend_title, "field 'et_vipmessagesend_title'", EditText.class);
    target.et_vipmessagesend_content = Utils.findRequiredViewAsType(source, R.id.et_vipmessagesend_content, "field 'et_vipmessagesend_content'", EditText.class);
    target.btn_vipmessagesend = Utils.findRequiredViewAsType(source, R.id.btn_vipmessagesend, "field 'btn_vipmessagesend'", Button.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_vipmessagesend, "method 'btn_vipmessagesendOnclick'");
    btnVipmessagesendView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, which limits duplicate sends from a
    // double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_vipmessagesendOnclick();
      }
    });
  }

  @Override
  public void unbind() {
    VipMessageSendActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tv_center = null;
    target.tv_save = null;
    target.et_vipmessagesend_title = null;
    target.et_vipmessagesend_content = null;
    target.btn_vipmessagesend = null;

    // Detaching the listener stops later clicks from reaching the cleared activity.
    btnVipmessagesendView.setOnClickListener(null);
    btnVipmessagesendView = null;
  }
}
