/*
 * Connects HomeFragment to its layout. The constructor looks up the scroll view, grid view and
 * image view in source by id and stores them in the fragment's fields, failing if any is absent or
 * has another type. unbind nulls those fields and the target, and throws IllegalStateException
 * when called again.
 */
package cn.altavio.www.view.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.altavio.www.R;
import cn.altavio.www.widget.gridview.GridViewInScrollView;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    this.target = target;

    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    target.grid_view = Utils.findRequiredViewAsType(source, R.id.grid_view, "field 'grid_view'", GridViewInScrollView.class);
    target.picture_show = Utils.findRequiredViewAsType(source, R.id.picture_show, "field 'picture_show'", ImageView.class);
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.scrollView = null;
    target.grid_view = null;
    target.picture_show = null;
  }
}
