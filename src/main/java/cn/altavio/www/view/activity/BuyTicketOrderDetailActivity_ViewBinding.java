/*
 * Binds the many labels and containers of BuyTicketOrderDetailActivity to its fields by id, and
 * makes ll_show_detaillist clickable through ll_show_detaillistOnclick. unbind nulls every field,
 * then removes that single listener using a reference kept in the binding. The constructor must
 * run once the layout is attached, and unbind may be called only once.
 */
package cn.altavio.www.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.altavio.www.R;
import cn.altavio.www.widget.listview.ListViewInScrollView;

public class BuyTicketOrderDetailActivity_ViewBinding implements Unbinder {
  private BuyTicketOrderDetailActivity target;

  /**
   * Kept separately so unbind can detach the click listener after target.ll_show_detaillist has
   * already been set to null.
   */
  private View viewShowDetaillist;

  public BuyTicketOrderDetailActivity_ViewBinding(BuyTicketOrderDetailActivity target) {
    // The decor view is the root searched for each id, so the activity's layout must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public BuyTicketOrderDetailActivity_ViewBinding(final BuyTicketOrderDetailActivity target, View source) {
    this.target = target;

    // Temporary holder for the click target, copied into viewShowDetaillist before the listener is
    // attached.
    View view;
    // Each required lookup throws IllegalStateException on a missing id or wrong class. Lookups
    // run in the order listed, so a failure leaves earlier fields set and later ones null.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tv_center = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tv_center'", TextView.class);
    target.tv_save = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tv_save'", TextView.class);
    target.textview_stylenumber_by_fddetail = Utils.findRequiredViewAsType(source, R.id.textview_stylenumber_by_fddetail, "field 'textview_stylenumber_by_fddetail'", TextView.class);
    // btn_fendan_fddetailid is checked as a TextView, so a layout that declares it as a different
    // class would fail here.
    target.btn_fendan_fddetailid = Utils.findRequiredViewAsType(source, R.id.btn_fendan_fddetailid, "field 'btn_fendan_fddetailid'", TextView.class);
    target.iamgeview_show_sale_report_fddetail = Utils.findRequiredViewAsType(source, R.id.iamgeview_show_sale_report_fddetail, "field 'iamgeview_show_sale_report_fddetail'", ImageView.class);
    target.textview_supplier_fddetail = Utils.findRequiredViewAsType(source, R.id.textview_supplier_fddetail, "field 'textview_supplier_fddetail'", TextView.class);
    target.textview_brnadname_fddetail = Utils.findRequiredViewAsType(source, R.id.textview_brnadname_fddetail, "field 'textview_brnadname_fddetail'", TextView.class);
    target.textview_category_fddetail = Utils.findRequiredViewAsType(source, R.id.textview_category_fddetail, "field 'textview_category_fddetail'", TextView.class);
    target.textview_year_fddetail = Utils.findRequiredViewAsType(source, R.id.textview_year_fddetail, "field 'textview_year_fddetail'", TextView.class);
    target.textview_shengchan_fddetail = Utils.findRequiredViewAsType(source, R.id.textview_shengchan_fddetail, "field 'textview_shengchan_fddetail'", TextView.class);
    target.textview_shengchan_fddetailtime = Utils.findRequiredViewAsType(source, R.id.textview_shengchan_fddetailtime, "field 'textview_shengchan_fddetailtime'", TextView.class);
    target.textview_mianliao_fddetail = Utils.findRequiredViewAsType(source, R.id.textview_mianliao_fddetail, "field 'textview_mianliao_fddetail'", TextView.class);
    target.textview_mianliao_fddetailtime = Utils.findRequiredViewAsType(source, R.id.textview_mianliao_fddetailtime, "field 'textview_mianliao_fddetailtime'", TextView.class);
    target.textview_fuliao_fddetail = Utils.findRequiredViewAsType(source, R.id.textview_fuliao_fddetail, "field 'textview_fuliao_fddetail'", TextView.class);
    target.textview_fuliao_fddetailtime = Utils.findRequiredViewAsType(source, R.id.textview_fuliao_fddetailtime, "field 'textview_fuliao_fddetailtime'", TextView.class);
    target.textview_caichuang_fddetail = Utils.findRequiredViewAsType(source, R.id.textview_caichuang_fddetail, "field 'textview_caichuang_fddetail'", TextView.class);
    target.textview_caichuang_fddetailtime = Utils.findRequiredViewAsType(source, R.id.textview_caichuang_fddetailtime, "field 'textview_caichuang_fddetailtime'", TextView.class);
    target.textview_chejian_fddetailtime = Utils.findRequiredViewAsType(source, R.id.textview_chejian_fddetailtime, "field 'textview_chejian_fddetailtime'", TextView.class);
    target.textview_houdao_fddetailtime = Utils.findRequiredViewAsType(source, R.id.textview_houdao_fddetailtime, "field 'textview_houdao_fddetailtime'", TextView.class);
    target.textview_baosun_fddetail = Utils.findRequiredViewAsType(source, R.id.textview_baosun_fddetail, "field 'textview_baosun_fddetail'", TextView.class);
    target.textview_lingpian_fddetail = Utils.findRequiredViewAsType(source, R.id.textview_lingpian_fddetail, "field 'textview_lingpian_fddetail'", TextView.class);
    target.textview_chejian_fddetail = Utils.findRequiredViewAsType(source, R.id.textview_chejian_fddetail, "field 'textview_chejian_fddetail'", TextView.class);
    target.textview_houdao_fddetail = Utils.findRequiredViewAsType(source, R.id.textview_houdao_fddetail, "field 'textview_houdao_fddetail'", TextView.class);
    target.textview_ruku_fddetail = Utils.findRequiredViewAsType(source, R.id.textview_ruku_fddetail, "field 'textview_ruku_fddetail'", TextView.class);
    target.textview_ruku_fddetailtime = Utils.findRequiredViewAsType(source, R.id.textview_ruku_fddetailtime, "field 'textview_ruku_fddetailtime'", TextView.class);
    target.textview_unxiadan_fddetail = Utils.findRequiredViewAsType(source, R.id.textview_unxiadan_fddetail, "field 'textview_unxiadan_fddetail'", TextView.class);
    target.textview_uncaichuang_fddetail = Utils.findRequiredViewAsType(source, R.id.textview_uncaichuang_fddetail, "field 'textview_uncaichuang_fddetail'", TextView.class);
    target.tv_lingpian_fddetail_num = Utils.findRequiredViewAsType(source, R.id.tv_lingpian_fddetail_num, "field 'tv_lingpian_fddetail_num'", TextView.class);
    // The class check requires ListViewInScrollView itself or a subclass; a plain ListView under
    // this id would throw.
    target.explv_inventory_fddetail = Utils.findRequiredViewAsType(source, R.id.explv_inventory_fddetail, "field 'explv_inventory_fddetail'", ListViewInScrollView.class);
    target.ll_inventory_fddetaillist = Utils.findRequiredViewAsType(source, R.id.ll_inventory_fddetaillist, "field 'll_inventory_fddetaillist'", LinearLayout.class);
    target.ll_show_detaillist = Utils.findRequiredViewAsType(source, R.id.ll_show_detaillist, "field 'll_show_detaillist'", LinearLayout.class);
    // The same id as the field above is looked up again, untyped, for the click binding; the
    // description names the handler so a failure points at the method.
    view = Utils.findRequiredView(source, R.id.ll_show_detaillist, "method 'll_show_detaillistOnclick'");
    viewShowDetaillist = view;
    // The debouncing listener drops a click that comes before its re-enable, posted on the main
    // thread, has run. This keeps quick repeated taps from calling the handler again in that
    // window.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Invokes the handler on the captured final constructor parameter, not on this.target,
        // which unbind clears.
        target.ll_show_detaillistOnclick();
      }
    });
  }

  @Override
  public void unbind() {
    BuyTicketOrderDetailActivity target = this.target;
    // this.target is the only bound flag; once unbind has cleared it, any further call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releasing every view field lets the old layout be collected even if the activity object
    // stays reachable.
    target.toolbar = null;
    target.tv_center = null;
    target.tv_save = null;
    target.textview_stylenumber_by_fddetail = null;
    target.btn_fendan_fddetailid = null;
    target.iamgeview_show_sale_report_fddetail = null;
    target.textview_supplier_fddetail = null;
    target.textview_brnadname_fddetail = null;
    target.textview_category_fddetail = null;
    target.textview_year_fddetail = null;
    target.textview_shengchan_fddetail = null;
    target.textview_shengchan_fddetailtime = null;
    target.textview_mianliao_fddetail = null;
    target.textview_mianliao_fddetailtime = null;
    target.textview_fuliao_fddetail = null;
    target.textview_fuliao_fddetailtime = null;
    target.textview_caichuang_fddetail = null;
    target.textview_caichuang_fddetailtime = null;
    target.textview_chejian_fddetailtime = null;
    target.textview_houdao_fddetailtime = null;
    target.textview_baosun_fddetail = null;
    target.textview_lingpian_fddetail = null;
    target.textview_chejian_fddetail = null;
    target.textview_houdao_fddetail = null;
    target.textview_ruku_fddetail = null;
    target.textview_ruku_fddetailtime = null;
    target.textview_unxiadan_fddetail = null;
    target.textview_uncaichuang_fddetail = null;
    target.tv_lingpian_fddetail_num = null;
    target.explv_inventory_fddetail = null;
    target.ll_inventory_fddetaillist = null;
    target.ll_show_detaillist = null;

    // Detaching through the saved reference removes the anonymous listener, and with it the
    // listener's reference to the activity.
    viewShowDetaillist.setOnClickListener(null);
    viewShowDetaillist = null;
  }
}
