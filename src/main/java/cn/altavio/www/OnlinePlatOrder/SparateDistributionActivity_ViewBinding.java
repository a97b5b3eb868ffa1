/*
 * Connects SparateDistributionActivity's five view fields to the views with ids tv_center,
 * tv_save, toolbar, tv_show and recyclerview, checking each against its expected class, and clears
 * them on unbind.
 */
package cn.altavio.www.OnlinePlatOrder;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.altavio.www.R;

import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class SparateDistributionActivity_ViewBinding implements Unbinder {
  private SparateDistributionActivity target;

  public SparateDistributionActivity_ViewBinding(SparateDistributionActivity target) {
    // The one-argument form searches from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public SparateDistributionActivity_ViewBinding(SparateDistributionActivity target, View source) {
    this.target = target;

    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvShow = Utils.findRequiredViewAsType(source, R.id.tv_show, "field 'tvShow'", TextView.class);
    // The list field is typed as SwipeMenuRecyclerView, so the recyclerview id must be that widget
    // in the layout, or the lookup throws.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", SwipeMenuRecyclerView.class);
  }

  @Override
  public void unbind() {
    SparateDistributionActivity target = this.target;
    // Calling unbind twice throws, since target is nulled on the first call. After unbinding, the
    // activity's view fields are null and must not be used.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCenter = null;
    target.tvSave = null;
    target.toolbar = null;
    target.tvShow = null;
    target.mRecyclerView = null;
  }
}
