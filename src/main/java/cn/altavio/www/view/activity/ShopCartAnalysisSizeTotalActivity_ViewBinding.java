/*
 * Connects the activity's nine annotated view fields to views found by id under a root view, and
 * clears them again on unbind. Each field is looked up with ButterKnife's findRequiredViewAsType,
 * which fails at bind time if the id is missing or the view has another type.
 */
package cn.altavio.www.view.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.altavio.www.R;

/**
 * Holds the target activity until unbind, so a second unbind can be detected.
 */
public class ShopCartAnalysisSizeTotalActivity_ViewBinding implements Unbinder {
  private ShopCartAnalysisSizeTotalActivity target;

  public ShopCartAnalysisSizeTotalActivity_ViewBinding(ShopCartAnalysisSizeTotalActivity target) {
    // Uses the window's decor view as the root, so every id is searched through the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public ShopCartAnalysisSizeTotalActivity_ViewBinding(ShopCartAnalysisSizeTotalActivity target,
      View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tv_center = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tv_center'", TextView.class);
    target.tv_save = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tv_save'", TextView.class);
    target.ll_chima = Utils.findRequiredViewAsType(source, R.id.ll_chima, "field 'll_chima'", LinearLayout.class);
    target.tv_size_groupname = Utils.findRequiredViewAsType(source, R.id.tv_size_groupname, "field 'tv_size_groupname'", TextView.class);
    target.lv_netbuycustomertotals_list = Utils.findRequiredViewAsType(source, R.id.lv_netbuycustomertotals_list, "field 'lv_netbuycustomertotals_list'", ListView.class);
    target.tv_buyreportbydetail_suliang = Utils.findRequiredViewAsType(source, R.id.tv_buyreportbydetail_suliang, "field 'tv_buyreportbydetail_suliang'", TextView.class);
    target.tv_buyreportbydetail_jine = Utils.findRequiredViewAsType(source, R.id.tv_buyreportbydetail_jine, "field 'tv_buyreportbydetail_jine'", TextView.class);
    target.tv_buyreportbydetail_diaopaie = Utils.findRequiredViewAsType(source, R.id.tv_buyreportbydetail_diaopaie, "field 'tv_buyreportbydetail_diaopaie'", TextView.class);
  }

  @Override
  public void unbind() {
    ShopCartAnalysisSizeTotalActivity target = this.target;
    // A second unbind throws, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are nulled in the same order they were bound, so no view reference stays on the
    // activity.
    target.toolbar = null;
    target.tv_center = null;
    target.tv_save = null;
    target.ll_chima = null;
    target.tv_size_groupname = null;
    target.lv_netbuycustomertotals_list = null;
    target.tv_buyreportbydetail_suliang = null;
    target.tv_buyreportbydetail_jine = null;
    target.tv_buyreportbydetail_diaopaie = null;
  }
}
