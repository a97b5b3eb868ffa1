/*
 * Binds the four views of the barcode picture print screen into its activity's fields and clears
 * them again on unbind; no listeners are attached.
 */
package cn.altavio.www.barcode;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.altavio.www.R;

import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class BarcodePicPrintActivity_ViewBinding implements Unbinder {
  private BarcodePicPrintActivity target;

  public BarcodePicPrintActivity_ViewBinding(BarcodePicPrintActivity target) {
    // Searches the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public BarcodePicPrintActivity_ViewBinding(BarcodePicPrintActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has a different class.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.tv_save = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tv_save'", TextView.class);
    target.tv_center = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tv_center'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", SwipeMenuRecyclerView.class);
  }

  @Override
  public void unbind() {
    BarcodePicPrintActivity target = this.target;
    // A second unbind throws because the first one nulled target, so the fields are cleared only
    // once.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mToolbar = null;
    target.tv_save = null;
    target.tv_center = null;
    target.mRecyclerView = null;
  }
}
