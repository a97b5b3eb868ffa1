/*
 * Connects SelectAvtivity's bound fields to the views of its layout by id and clears them again on
 * unbind. Each lookup names its field in the exception raised when the view is missing or has the
 * wrong type.
 */
package cn.altavio.www.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.altavio.www.R;
import cn.altavio.www.widget.recycler.XuanRecyclerView;

public class SelectAvtivity_ViewBinding implements Unbinder {
  private SelectAvtivity target;

  /**
   * Uses the window's decor view as the search root, so the content view must already be set
   * before this runs.
   */
  public SelectAvtivity_ViewBinding(SelectAvtivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SelectAvtivity_ViewBinding(SelectAvtivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tv_center = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tv_center'", TextView.class);
    target.tv_save = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tv_save'", TextView.class);
    target.sw_layout = Utils.findRequiredViewAsType(source, R.id.sw_layout, "field 'sw_layout'", SwipeRefreshLayout.class);
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", XuanRecyclerView.class);
    // Bound as a plain View, so no type check applies to the empty view.
    target.empty_view = Utils.findRequiredView(source, R.id.recycler_empty_view, "field 'empty_view'");
    target.layoutContainersearch = Utils.findRequiredViewAsType(source, R.id.layoutContainersearch, "field 'layoutContainersearch'", FrameLayout.class);
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
    target.ivClearText = Utils.findRequiredViewAsType(source, R.id.ivClearText, "field 'ivClearText'", ImageView.class);
  }

  @Override
  public void unbind() {
    SelectAvtivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so afterwards the binding holds no reference to the
    // activity.
    this.target = null;

    target.toolbar = null;
    target.tv_center = null;
    target.tv_save = null;
    target.sw_layout = null;
    target.recycler_view = null;
    target.empty_view = null;
    target.layoutContainersearch = null;
    target.et_search = null;
    target.ivClearText = null;
  }
}
