/*
 * Connects a VipMsgInfoActivity to its layout and its click handlers, then undoes both in unbind.
 * The one-argument constructor searches the activity's window decor view. The two-argument
 * constructor writes the toolbar, title, two EditTexts and the type label into the target's
 * fields. It attaches debounced listeners that call tv_templetTypeNameClick and bt_addClick. The
 * two clickable views are also kept here so unbind can detach their listeners after it releases
 * the target. A missing view or one of the wrong type fails with the given description.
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

public class VipMsgInfoActivity_ViewBinding implements Unbinder {
  private VipMsgInfoActivity target;

  /**
   * Kept separately so its listener can be removed after target.tv_templetTypeName has been
   * cleared.
   */
  private View tvTempletTypeNameView;

  private View btAddView;

  public VipMsgInfoActivity_ViewBinding(VipMsgInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VipMsgInfoActivity_ViewBinding(final VipMsgInfoActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tv_center = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tv_center'", TextView.class);
    target.tv_templetTitle = Utils.findRequiredViewAsType(source, R.id.tv_templetTitle, "field 'tv_templetTitle'", EditText.class);
    // Looked up once as a View because it both fills the field and takes the click listener.
    view = Utils.findRequiredView(source, R.id.tv_templetTypeName, "field 'tv_templetTypeName' and method 'tv_templetTypeNameClick'");
    target.tv_templetTypeName = Utils.castView(view, R.id.tv_templetTypeName, "field 'tv_templetTypeName'", TextView.class);
    tvTempletTypeNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_templetTypeNameClick();
      }
    });
    target.tv_templetContent = Utils.findRequiredViewAsType(source, R.id.tv_templetContent, "field 'tv_templetContent'", EditText.class);
    // bt_add has no field on the target, only a click method, so this binding holds the view by
    // itself.
    view = Utils.findRequiredView(source, R.id.bt_add, "method 'bt_addClick'");
    btAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bt_addClick();
      }
    });
  }

  @Override
  public void unbind() {
    VipMsgInfoActivity target = this.target;
    // target is nulled on the first call, so unbinding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tv_center = null;
    target.tv_templetTitle = null;
    target.tv_templetTypeName = null;
    target.tv_templetContent = null;

    // Removing the listeners drops the anonymous listeners' reference to the activity.
    tvTempletTypeNameView.setOnClickListener(null);
    tvTempletTypeNameView = null;
    btAddView.setOnClickListener(null);
    btAddView = null;
  }
}
