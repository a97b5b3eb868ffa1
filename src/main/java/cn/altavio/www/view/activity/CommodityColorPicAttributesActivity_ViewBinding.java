/*
 * Binds the activity's toolbar, title, save button and grid by view id and routes save clicks to
 * tv_save through a debouncing click listener. unbind clears those fields and the click listener,
 * and a second call throws.
 */
package cn.altavio.www.view.activity;

import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.altavio.www.R;

public class CommodityColorPicAttributesActivity_ViewBinding implements Unbinder {
  private CommodityColorPicAttributesActivity target;

  private View tvSaveClickView;

  public CommodityColorPicAttributesActivity_ViewBinding(CommodityColorPicAttributesActivity target) {
    // Uses the window's decor view as the root to search for the views.
    this(target, target.getWindow().getDecorView());
  }

  public CommodityColorPicAttributesActivity_ViewBinding(final CommodityColorPicAttributesActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.gv_colorpic_attribute = Utils.findRequiredViewAsType(source, R.id.gv_colorpic_attribute, "field 'gv_colorpic_attribute'", GridView.class);
    // The save view is kept so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'tv_save'");
    tvSaveClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_save();
      }
    });
  }

  @Override
  public void unbind() {
    CommodityColorPicAttributesActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCenter = null;
    target.tvSave = null;
    target.toolbar = null;
    target.gv_colorpic_attribute = null;

    tvSaveClickView.setOnClickListener(null);
    tvSaveClickView = null;
  }
}
