/*
 * Connects a message-sending screen's view fields to views found by id under a given root view,
 * and routes clicks on the send button to the screen's handler. The constructor fills each field
 * and throws if a required view is missing or has the wrong type. unbind clears the fields and
 * detaches the listener, and it may run only once.
 */
package cn.altavio.www.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.altavio.www.R;

public class VipMessageSendNewActivity_ViewBinding implements Unbinder {
  private VipMessageSendNewActivity target;

  /**
   * Kept so that unbind can remove the click listener set in the constructor.
   */
  private View btnVipmessagesendView;

  public VipMessageSendNewActivity_ViewBinding(VipMessageSendNewActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public VipMessageSendNewActivity_ViewBinding(final VipMessageSendNewActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tv_center = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tv_center'", TextView.class);
    target.tv_save = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tv_save'", TextView.class);
    target.et_vipmessagesend_title = Utils.findRequiredViewAsType(source, R.id.et_vipmessagesend_title, "field 'et_vipmessagesend_title'", EditText.class);
    target.et_vipmessagesend_content = Utils.findRequiredViewAsType(source, R.id.et_vipmessagesend_content, "field 'et_vipmessagesend_content'", EditText.class);
    target.btn_vipmessagesend = Utils.findRequiredViewAsType(source, R.id.btn_vipmessagesend, "field 'btn_vipmessagesend'", Button.class);
    target.tv_sendto = Utils.findRequiredViewAsType(source, R.id.tv_sendto, "field 'tv_sendto'", TextView.class);
    target.ll_sendto = Utils.findRequiredViewAsType(source, R.id.ll_sendto, "field 'll_sendto'", LinearLayout.class);
    View view;
    // Found again by the same id, so the listener goes on the same view stored in
    // btn_vipmessagesend.
    view = Utils.findRequiredView(source, R.id.btn_vipmessagesend, "method 'btn_vipmessagesendOnclick'");
    btnVipmessagesendView = view;
    // The debouncing listener ignores rapid repeated clicks, so one tap does not send twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.btn_vipmessagesendOnclick();
      }
    });
  }

  @Override
  public void unbind() {
    VipMessageSendNewActivity target = this.target;
    // A second call throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tv_center = null;
    target.tv_save = null;
    target.et_vipmessagesend_title = null;
    target.et_vipmessagesend_content = null;
    target.btn_vipmessagesend = null;
    target.tv_sendto = null;
    target.ll_sendto = null;

    // Detaches the anonymous listener, which holds a reference to the cleared target.
    btnVipmessagesendView.setOnClickListener(null);
    btnVipmessagesendView = null;
  }
}
