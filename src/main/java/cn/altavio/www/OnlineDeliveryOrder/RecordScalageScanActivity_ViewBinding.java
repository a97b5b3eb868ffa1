/*
 * Wires RecordScalageScanActivity to its layout: it assigns the seven annotated view fields and
 * attaches debounced click listeners to the three buttons. unbind undoes all of this.
 */
package cn.altavio.www.OnlineDeliveryOrder;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.altavio.www.R;

public class RecordScalageScanActivity_ViewBinding implements Unbinder {
  private RecordScalageScanActivity target;

  /**
   * The three button views are kept only so unbind can detach their listeners.
   */
  private View view7f08009a;

  private View view7f080096;

  private View view7f080092;

  /**
   * With no explicit root, the activity window's decor view is searched.
   */
  public RecordScalageScanActivity_ViewBinding(RecordScalageScanActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RecordScalageScanActivity_ViewBinding(final RecordScalageScanActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup is required, so a layout missing any of these ids fails at bind time instead of
    // leaving a null field.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.tv_save = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tv_save'", TextView.class);
    target.tv_center = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tv_center'", TextView.class);
    target.ll_ordersn = Utils.findRequiredViewAsType(source, R.id.ll_ordersn, "field 'll_ordersn'", LinearLayout.class);
    target.et_ordersn = Utils.findRequiredViewAsType(source, R.id.et_ordersn, "field 'et_ordersn'", EditText.class);
    target.et_actualweight = Utils.findRequiredViewAsType(source, R.id.et_actualweight, "field 'et_actualweight'", EditText.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.bt_reset, "method 'resetClick'");
    view7f08009a = view;
    // The debouncing listener drops a click that follows too soon after another, which prevents
    // duplicate requests from a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.resetClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_ordersn, "method 'bt_ordersnClick'");
    view7f080096 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bt_ordersnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_add, "method 'bt_addClick'");
    view7f080092 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bt_addClick();
      }
    });
  }

  @Override
  public void unbind() {
    RecordScalageScanActivity target = this.target;
    // A second unbind call throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The header's tv_nameshow is not cleared here, because the binder never assigned it.
    target.mToolbar = null;
    target.tv_save = null;
    target.tv_center = null;
    target.ll_ordersn = null;
    target.et_ordersn = null;
    target.et_actualweight = null;
    target.recyclerview = null;

    // Listeners are detached before the references are dropped, so the buttons no longer point
    // back at the activity.
    view7f08009a.setOnClickListener(null);
    view7f08009a = null;
    view7f080096.setOnClickListener(null);
    view7f080096 = null;
    view7f080092.setOnClickListener(null);
    view7f080092 = null;
  }
}
