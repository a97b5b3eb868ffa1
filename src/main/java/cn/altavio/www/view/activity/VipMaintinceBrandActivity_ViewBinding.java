/*
 * Connects the brand page's toolbar, title, save action, label and grid views to its fields for
 * Butter Knife, and clears them again. The constructors look each id up under a root view. unbind
 * nulls the fields and drops the target, and it can run only once per binding.
 */
package cn.altavio.www.view.activity;

import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.altavio.www.R;

public class VipMaintinceBrandActivity_ViewBinding implements Unbinder {
  private VipMaintinceBrandActivity target;

  public VipMaintinceBrandActivity_ViewBinding(VipMaintinceBrandActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public VipMaintinceBrandActivity_ViewBinding(VipMaintinceBrandActivity target, View source) {
    this.target = target;

    // A missing id or a wrong view type throws here, with the quoted text naming the field.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tv_center = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tv_center'", TextView.class);
    target.tv_save = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tv_save'", TextView.class);
    target.tv_shiyong = Utils.findRequiredViewAsType(source, R.id.tv_shiyong, "field 'tv_shiyong'", TextView.class);
    // The grid is bound as a GridView, so the layout view with id gv_brands must be a GridView or
    // a subclass of it.
    target.gv_brands = Utils.findRequiredViewAsType(source, R.id.gv_brands, "field 'gv_brands'", GridView.class);
  }

  @Override
  public void unbind() {
    VipMaintinceBrandActivity target = this.target;
    // A repeated unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After clearing, any use of these fields in the activity throws NullPointerException.
    target.toolbar = null;
    target.tv_center = null;
    target.tv_save = null;
    target.tv_shiyong = null;
    target.gv_brands = null;
  }
}
