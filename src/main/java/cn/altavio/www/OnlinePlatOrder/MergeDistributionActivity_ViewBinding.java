/*
 * Connects MergeDistributionActivity's four view fields to the views with matching ids, and
 * releases them on unbind. Each lookup goes through findRequiredViewAsType, which throws at once
 * if an id is missing or the view has another type.
 */
package cn.altavio.www.OnlinePlatOrder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.altavio.www.R;

public class MergeDistributionActivity_ViewBinding implements Unbinder {
  private MergeDistributionActivity target;

  @UiThread
  public MergeDistributionActivity_ViewBinding(MergeDistributionActivity target) {
    // Searches the activity window's decor view, so the layout must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MergeDistributionActivity_ViewBinding(MergeDistributionActivity target, View source) {
    this.target = target;

    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MergeDistributionActivity target = this.target;
    // A second unbind throws, because target is set to null after the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCenter = null;
    target.tvSave = null;
    target.toolbar = null;
    target.mRecyclerView = null;
  }
}
