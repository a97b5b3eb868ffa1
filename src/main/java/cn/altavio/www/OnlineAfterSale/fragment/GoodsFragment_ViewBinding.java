/*
 * Connects GoodsFragment's six TextView fields to views in its layout and later disconnects them.
 * The constructor looks up each field by id in the root view, and unbind clears the fields again
 * so the fragment stops referring to that view tree.
 */
package cn.altavio.www.OnlineAfterSale.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.altavio.www.R;

public class GoodsFragment_ViewBinding implements Unbinder {
  private GoodsFragment target;

  public GoodsFragment_ViewBinding(GoodsFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the quoted field, if the id is absent from source or
    // the view found is not a TextView.
    target.tv_styleNumber = Utils.findRequiredViewAsType(source, R.id.tv_styleNumber, "field 'tv_styleNumber'", TextView.class);
    target.tv_commodityName = Utils.findRequiredViewAsType(source, R.id.tv_commodityName, "field 'tv_commodityName'", TextView.class);
    target.tv_colorName = Utils.findRequiredViewAsType(source, R.id.tv_colorName, "field 'tv_colorName'", TextView.class);
    target.tv_sizeName = Utils.findRequiredViewAsType(source, R.id.tv_sizeName, "field 'tv_sizeName'", TextView.class);
    target.tv_quantity = Utils.findRequiredViewAsType(source, R.id.tv_quantity, "field 'tv_quantity'", TextView.class);
    target.tv_amount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tv_amount'", TextView.class);
  }

  @Override
  public void unbind() {
    GoodsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind hit the check above and throw.
    this.target = null;

    target.tv_styleNumber = null;
    target.tv_commodityName = null;
    target.tv_colorName = null;
    target.tv_sizeName = null;
    target.tv_quantity = null;
    target.tv_amount = null;
  }
}
