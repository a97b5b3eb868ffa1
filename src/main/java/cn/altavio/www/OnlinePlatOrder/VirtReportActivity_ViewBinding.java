package cn.altavio.www.OnlinePlatOrder;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.altavio.www.R;

public class VirtReportActivity_ViewBinding implements Unbinder {
  private VirtReportActivity target;

  public VirtReportActivity_ViewBinding(VirtReportActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public VirtReportActivity_ViewBinding(VirtReportActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is of another type, naming the
    // field in the message.
    target.toolbar =
        Utils.findRequiredViewAsType(
            source,
            R.id.textview_two_week_quantity_sale_report_by_smooth,
            "field 'toolbar'",
            Toolbar.class);
    target.tv_center = Utils.findRequiredViewAsType(source, R.id.tv_brandname, "field 'tv_center'",
        TextView.class);
    target.rl_view = Utils.findRequiredViewAsType(source, R.id.pin, "field 'rl_view'",
        RecyclerView.class);
  }

  @Override
  public void unbind() {
    VirtReportActivity target = this.target;
    // A second unbind call fails here, because the first call cleared target.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.toolbar = null;
    target.tv_center = null;
    target.rl_view = null;
  }
}
