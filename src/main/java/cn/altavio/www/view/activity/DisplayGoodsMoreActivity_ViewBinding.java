/*
 * Connects the five @BindView fields of DisplayGoodsMoreActivity to the views with matching ids
 * and clears them on unbind. Each lookup uses findRequiredViewAsType, which fails with a message
 * naming the field when the id is missing or the view has another type. unbind may run only once.
 */
package cn.altavio.www.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.altavio.www.R;
import cn.altavio.www.widget.gridview.GridViewInListView;

public class DisplayGoodsMoreActivity_ViewBinding implements Unbinder {
  private DisplayGoodsMoreActivity target;

  public DisplayGoodsMoreActivity_ViewBinding(DisplayGoodsMoreActivity target) {
    // With no root given, views are searched from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public DisplayGoodsMoreActivity_ViewBinding(DisplayGoodsMoreActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tv_center = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tv_center'", TextView.class);
    target.tv_save = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tv_save'", TextView.class);
    target.iv_big_img = Utils.findRequiredViewAsType(source, R.id.iv_big_img, "field 'iv_big_img'", ImageView.class);
    target.gv_goods = Utils.findRequiredViewAsType(source, R.id.gv_goods, "field 'gv_goods'", GridViewInListView.class);
  }

  @Override
  public void unbind() {
    DisplayGoodsMoreActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped first, then each bound field is nulled so the activity keeps
    // no view references.
    this.target = null;

    target.toolbar = null;
    target.tv_center = null;
    target.tv_save = null;
    target.iv_big_img = null;
    target.gv_goods = null;
  }
}
