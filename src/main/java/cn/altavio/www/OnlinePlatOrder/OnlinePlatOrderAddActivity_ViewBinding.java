/*
 * Finds five required views by id in a root view and assigns them to the fields of an
 * OnlinePlatOrderAddActivity, then sets those fields back to null on unbind. The one-argument
 * constructor uses the activity's window decor view as the root, so the layout must already be set
 * before it runs.
 */
package cn.altavio.www.OnlinePlatOrder;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.altavio.www.R;

public class OnlinePlatOrderAddActivity_ViewBinding implements Unbinder {
  private OnlinePlatOrderAddActivity target;

  public OnlinePlatOrderAddActivity_ViewBinding(OnlinePlatOrderAddActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OnlinePlatOrderAddActivity_ViewBinding(OnlinePlatOrderAddActivity target, View source) {
    this.target = target;

    // Each lookup fails fast if the id is absent or the view has another type, and the quoted
    // field name goes into that error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tv_center = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tv_center'", TextView.class);
    target.tv_save = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tv_save'", TextView.class);
    target.view_pager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'view_pager'", ViewPager.class);
    target.rl_view = Utils.findRequiredViewAsType(source, R.id.rl_view, "field 'rl_view'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    OnlinePlatOrderAddActivity target = this.target;
    // Nulling target first makes a second unbind throw here rather than clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tv_center = null;
    target.tv_save = null;
    target.view_pager = null;
    target.rl_view = null;
  }
}
