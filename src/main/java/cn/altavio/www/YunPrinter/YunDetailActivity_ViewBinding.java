/*
 * Connects YunDetailActivity's annotated fields to the views in its layout and wires the type
 * label's click to printtype(). The constructor finds and type-checks each view in the given root.
 * unbind() later clears those references and the listener, and it may run only once.
 */
package cn.altavio.www.YunPrinter;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.altavio.www.R;
import cn.altavio.www.widget.edittext.ClearEditText;

public class YunDetailActivity_ViewBinding implements Unbinder {
  private YunDetailActivity target;

  private View printTypeNameView;

  /**
   * Uses the activity's window decor view as the root to search.
   */
  public YunDetailActivity_ViewBinding(YunDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public YunDetailActivity_ViewBinding(final YunDetailActivity target, View source) {
    this.target = target;

    // Each lookup fails at bind time if the id is missing or the view has the wrong class, rather
    // than failing later on a null field.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tv_center = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tv_center'", TextView.class);
    target.tv_save = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tv_save'", TextView.class);
    target.tv_printTypeName = Utils.findRequiredViewAsType(source, R.id.tv_printTypeName, "field 'tv_printTypeName'", TextView.class);
    target.tv_printerName = Utils.findRequiredViewAsType(source, R.id.tv_printerName, "field 'tv_printerName'", ClearEditText.class);
    target.tv_printerSn = Utils.findRequiredViewAsType(source, R.id.tv_printerSn, "field 'tv_printerSn'", ClearEditText.class);
    target.tv_printerKey = Utils.findRequiredViewAsType(source, R.id.tv_printerKey, "field 'tv_printerKey'", ClearEditText.class);
    target.tv_remark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tv_remark'", ClearEditText.class);
    // The same label view is looked up again to attach the click handler; the listener is
    // debounced so near-simultaneous repeated taps call printtype() only once.
    printTypeNameView = Utils.findRequiredView(source, R.id.tv_printTypeName, "method 'printtype'");
    printTypeNameView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.printtype();
      }
    });
  }

  @Override
  public void unbind() {
    YunDetailActivity target = this.target;
    // A second call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tv_center = null;
    target.tv_save = null;
    target.tv_printTypeName = null;
    target.tv_printerName = null;
    target.tv_printerSn = null;
    target.tv_printerKey = null;
    target.tv_remark = null;

    // Detaching the listener drops its reference to the activity.
    printTypeNameView.setOnClickListener(null);
    printTypeNameView = null;
  }
}
