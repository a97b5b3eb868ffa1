/*
 * Finds four required views and a SwipeMenuRecyclerView by id and assigns them to a
 * RecedeDistributionActivity's fields; unbind nulls them again. There are no click bindings.
 */
package cn.altavio.www.OnlinePlatOrder;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.altavio.www.R;

import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class RecedeDistributionActivity_ViewBinding implements Unbinder {
  private RecedeDistributionActivity target;

  public RecedeDistributionActivity_ViewBinding(RecedeDistributionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Any root view can be searched here. The one-argument form uses the activity's decor view.
   */
  public RecedeDistributionActivity_ViewBinding(RecedeDistributionActivity target, View source) {
    this.target = target;

    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvShow = Utils.findRequiredViewAsType(source, R.id.tv_show, "field 'tvShow'", TextView.class);
    // The layout's recyclerview must be a SwipeMenuRecyclerView, because the activity calls its
    // swipe-menu methods.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", SwipeMenuRecyclerView.class);
  }

  @Override
  public void unbind() {
    RecedeDistributionActivity target = this.target;
    // The first unbind clears target, so any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCenter = null;
    target.tvSave = null;
    target.toolbar = null;
    target.tvShow = null;
    target.mRecyclerView = null;
  }
}
