/*
 * Connects the toolbar and the two title-bar text views of TransferwarehouseTotalAllDataActivity
 * by id and clears them on unbind; the total views are looked up in initView instead. Each lookup
 * is required, so a missing id or a wrong view type fails when binding.
 */
package cn.altavio.www.view.activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.altavio.www.R;

public class TransferwarehouseTotalAllDataActivity_ViewBinding implements Unbinder {
  private TransferwarehouseTotalAllDataActivity target;

  public TransferwarehouseTotalAllDataActivity_ViewBinding(
      TransferwarehouseTotalAllDataActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TransferwarehouseTotalAllDataActivity_ViewBinding(
      TransferwarehouseTotalAllDataActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tv_center = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tv_center'", TextView.class);
    target.tv_save = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tv_save'", TextView.class);
  }

  @Override
  public void unbind() {
    TransferwarehouseTotalAllDataActivity target = this.target;
    // Unbinding twice throws; after the first unbind the three view fields are null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tv_center = null;
    target.tv_save = null;
  }
}
