/*
 * Connects the activity's annotated view fields to its layout. The constructor looks up every
 * required id under a root view and stores the found view, cast to the field's type, in the
 * target. unbind later clears those same fields and drops the target. A binding can be unbound
 * only once; a second call throws.
 */
package cn.altavio.www.view.activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.altavio.www.R;

public class InvoiceQueryTotalAllDataActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets it to null, and a repeated unbind is
   * detected by that null.
   */
  private InvoiceQueryTotalAllDataActivity target;

  public InvoiceQueryTotalAllDataActivity_ViewBinding(InvoiceQueryTotalAllDataActivity target) {
    // Uses the window's decor view as root, so the activity's layout must already be set, and the
    // ids are searched across the whole window, toolbar included.
    this(target, target.getWindow().getDecorView());
  }

  public InvoiceQueryTotalAllDataActivity_ViewBinding(InvoiceQueryTotalAllDataActivity target,
      View source) {
    this.target = target;

    // Each lookup throws, with the quoted field description in its message, if the id is absent
    // from the source hierarchy or the view is not of the requested class. A layout missing any of
    // these ids therefore fails at bind time rather than with a null later.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tv_center = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tv_center'", TextView.class);
    target.tv_save = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tv_save'", TextView.class);
    target.tv_invoivquery_title_total = Utils.findRequiredViewAsType(source, R.id.tv_invoivquery_title_total, "field 'tv_invoivquery_title_total'", TextView.class);
    target.tv_qichu_invoiv_query_total = Utils.findRequiredViewAsType(source, R.id.tv_qichu_invoiv_query_total, "field 'tv_qichu_invoiv_query_total'", TextView.class);
    target.tv_caigou_invoiv_query_total = Utils.findRequiredViewAsType(source, R.id.tv_caigou_invoiv_query_total, "field 'tv_caigou_invoiv_query_total'", TextView.class);
    target.tv_kehu_invoiv_query_total = Utils.findRequiredViewAsType(source, R.id.tv_kehu_invoiv_query_total, "field 'tv_kehu_invoiv_query_total'", TextView.class);
    target.tv_diaoru_invoiv_query_total = Utils.findRequiredViewAsType(source, R.id.tv_diaoru_invoiv_query_total, "field 'tv_diaoru_invoiv_query_total'", TextView.class);
    target.tv_diaoboru_invoiv_query_total = Utils.findRequiredViewAsType(source, R.id.tv_diaoboru_invoiv_query_total, "field 'tv_diaoboru_invoiv_query_total'", TextView.class);
    target.tv_lingshou_invoiv_query_total = Utils.findRequiredViewAsType(source, R.id.tv_lingshou_invoiv_query_total, "field 'tv_lingshou_invoiv_query_total'", TextView.class);
    target.tv_sunyi_invoiv_query_total = Utils.findRequiredViewAsType(source, R.id.tv_sunyi_invoiv_query_total, "field 'tv_sunyi_invoiv_query_total'", TextView.class);
    target.tv_dang_qiang_invoiv_query_total = Utils.findRequiredViewAsType(source, R.id.tv_dang_qiang_invoiv_query_total, "field 'tv_dang_qiang_invoiv_query_total'", TextView.class);
    target.tv_cai_tui_invoiv_query_total = Utils.findRequiredViewAsType(source, R.id.tv_cai_tui_invoiv_query_total, "field 'tv_cai_tui_invoiv_query_total'", TextView.class);
    target.tv_ke_tui_invoiv_query_total = Utils.findRequiredViewAsType(source, R.id.tv_ke_tui_invoiv_query_total, "field 'tv_ke_tui_invoiv_query_total'", TextView.class);
    target.tv_diaochu_invoiv_query_total = Utils.findRequiredViewAsType(source, R.id.tv_diaochu_invoiv_query_total, "field 'tv_diaochu_invoiv_query_total'", TextView.class);
    target.tv_diaobochu_invoiv_query_total = Utils.findRequiredViewAsType(source, R.id.tv_diaobochu_invoiv_query_total, "field 'tv_diaobochu_invoiv_query_total'", TextView.class);
    target.tv_mendianls_invoiv_query_total = Utils.findRequiredViewAsType(source, R.id.tv_mendianls_invoiv_query_total, "field 'tv_mendianls_invoiv_query_total'", TextView.class);
    target.tv_qimo_invoiv_query_total = Utils.findRequiredViewAsType(source, R.id.tv_qimo_invoiv_query_total, "field 'tv_qimo_invoiv_query_total'", TextView.class);
    target.tv_zaitu_invoiv_query_total = Utils.findRequiredViewAsType(source, R.id.tv_zaitu_invoiv_query_total, "field 'tv_zaitu_invoiv_query_total'", TextView.class);
    target.tv_mendianls_invoiv_query_total2 = Utils.findRequiredViewAsType(source, R.id.tv_mendianls_invoiv_query_total2, "field 'tv_mendianls_invoiv_query_total2'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copies the target to a local and clears the field first, so this binding is marked unbound
    // before any view is released.
    InvoiceQueryTotalAllDataActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops each view reference set in the constructor, one for one; a field added there needs a
    // matching line here.
    target.toolbar = null;
    target.tv_center = null;
    target.tv_save = null;
    target.tv_invoivquery_title_total = null;
    target.tv_qichu_invoiv_query_total = null;
    target.tv_caigou_invoiv_query_total = null;
    target.tv_kehu_invoiv_query_total = null;
    target.tv_diaoru_invoiv_query_total = null;
    target.tv_diaoboru_invoiv_query_total = null;
    target.tv_lingshou_invoiv_query_total = null;
    target.tv_sunyi_invoiv_query_total = null;
    target.tv_dang_qiang_invoiv_query_total = null;
    target.tv_cai_tui_invoiv_query_total = null;
    target.tv_ke_tui_invoiv_query_total = null;
    target.tv_diaochu_invoiv_query_total = null;
    target.tv_diaobochu_invoiv_query_total = null;
    target.tv_mendianls_invoiv_query_total = null;
    target.tv_qimo_invoiv_query_total = null;
    target.tv_zaitu_invoiv_query_total = null;
    target.tv_mendianls_invoiv_query_total2 = null;
  }
}
