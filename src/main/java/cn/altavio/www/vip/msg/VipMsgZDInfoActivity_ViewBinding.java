/*
 * Connects the activity's fields and click handlers to its layout. The constructor finds each
 * required view by id, casts it and assigns it to the activity, and attaches debouncing listeners
 * that call tv_msgTypeNameClick, tv_planSendDateClick and bt_addClick. The three clickable views
 * are kept so unbind can later detach their listeners and clear every bound field.
 */
package cn.altavio.www.vip.msg;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.altavio.www.R;

public class VipMsgZDInfoActivity_ViewBinding implements Unbinder {
  private VipMsgZDInfoActivity target;

  private View typeNameView;

  private View planSendDateView;

  private View addView;

  public VipMsgZDInfoActivity_ViewBinding(VipMsgZDInfoActivity target) {
    // Uses the window's decor view as the root in which every id is searched.
    this(target, target.getWindow().getDecorView());
  }

  public VipMsgZDInfoActivity_ViewBinding(final VipMsgZDInfoActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tv_center = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tv_center'", TextView.class);
    target.tv_msgTitle = Utils.findRequiredViewAsType(source, R.id.tv_msgTitle, "field 'tv_msgTitle'", EditText.class);
    View view;
    // The view is looked up uncast first because it is needed twice: cast for the field and raw
    // for the listener; the description string names the field and method in the error if the id
    // is missing.
    view = Utils.findRequiredView(source, R.id.tv_msgTypeName, "field 'tv_msgTypeName' and method 'tv_msgTypeNameClick'");
    target.tv_msgTypeName = Utils.castView(view, R.id.tv_msgTypeName, "field 'tv_msgTypeName'", TextView.class);
    typeNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_msgTypeNameClick();
      }
    });
    target.tv_msgContent = Utils.findRequiredViewAsType(source, R.id.tv_msgContent, "field 'tv_msgContent'", EditText.class);
    target.tv_msgRemark = Utils.findRequiredViewAsType(source, R.id.tv_msgRemark, "field 'tv_msgRemark'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_planSendDate, "field 'tv_planSendDate' and method 'tv_planSendDateClick'");
    target.tv_planSendDate = Utils.castView(view, R.id.tv_planSendDate, "field 'tv_planSendDate'", TextView.class);
    planSendDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_planSendDateClick();
      }
    });
    // bt_add has no field in the activity; it is only kept here so its listener can be removed.
    view = Utils.findRequiredView(source, R.id.bt_add, "method 'bt_addClick'");
    addView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bt_addClick();
      }
    });
  }

  @Override
  public void unbind() {
    VipMsgZDInfoActivity target = this.target;
    // target is cleared before the fields, so a second unbind call throws instead of repeating the
    // cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tv_center = null;
    target.tv_msgTitle = null;
    target.tv_msgTypeName = null;
    target.tv_msgContent = null;
    target.tv_msgRemark = null;
    target.tv_planSendDate = null;

    // Removing the listeners stops these views from keeping references to the activity through
    // their click handlers.
    typeNameView.setOnClickListener(null);
    typeNameView = null;
    planSendDateView.setOnClickListener(null);
    planSendDateView = null;
    addView.setOnClickListener(null);
    addView = null;
  }
}
