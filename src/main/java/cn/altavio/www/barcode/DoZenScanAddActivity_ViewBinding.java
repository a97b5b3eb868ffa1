/*
 * Wires the views of a scan-and-add screen that also has a document-code field, a checkbox image,
 * a tappable check row and a separate search button for that code into fields and click handlers
 * on DoZenScanAddActivity. Lookups run against a given root view in the order written; each is
 * required, so a missing id or wrong widget type stops construction with an exception. The six
 * clicked views are remembered here so unbind can detach them; unbind also nulls all nine activity
 * fields and can run only once.
 */
package cn.altavio.www.barcode;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.altavio.www.R;

import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class DoZenScanAddActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; the guard there reads it to detect a repeated call.
   */
  private DoZenScanAddActivity target;

  private View ivSearchEtClearView;

  /**
   * The activity gets no field for the ll_check row, only its ll_check() callback, so this is the
   * one reference used to detach it.
   */
  private View llCheckView;

  private View btSearchdocodeView;

  private View btSearchView;

  private View btNotprintView;

  private View btPrintView;

  public DoZenScanAddActivity_ViewBinding(DoZenScanAddActivity target) {
    // Searches the window's decor view, so the activity's content must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public DoZenScanAddActivity_ViewBinding(final DoZenScanAddActivity target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.tv_save = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tv_save'", TextView.class);
    target.tv_center = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tv_center'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", SwipeMenuRecyclerView.class);
    target.et_search_goods_info = Utils.findRequiredViewAsType(source, R.id.et_search_goods_info, "field 'et_search_goods_info'", EditText.class);
    // The found view is cast and stored on the activity and also given the click listener, so it
    // is looked up once for both.
    view = Utils.findRequiredView(source, R.id.iv_search_et_clear, "field 'iv_search_et_clear' and method 'iv_search_et_clearOnclick'");
    target.iv_search_et_clear = Utils.castView(view, R.id.iv_search_et_clear, "field 'iv_search_et_clear'", ImageView.class);
    ivSearchEtClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_search_et_clearOnclick();
      }
    });
    target.et_num = Utils.findRequiredViewAsType(source, R.id.et_num, "field 'et_num'", EditText.class);
    target.et_docode = Utils.findRequiredViewAsType(source, R.id.et_docode, "field 'et_docode'", EditText.class);
    target.iv_checkbox = Utils.findRequiredViewAsType(source, R.id.iv_checkbox, "field 'iv_checkbox'", ImageView.class);
    // Bound only for its click: findRequiredView still fails on a missing id, but no cast is made
    // because nothing is stored on the activity.
    view = Utils.findRequiredView(source, R.id.ll_check, "method 'll_check'");
    llCheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_check();
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_searchdocode, "method 'bt_searchdocode'");
    btSearchdocodeView = view;
    // Debounced like the others, so a tap landing before the main thread re-enables clicks does
    // not run bt_searchdocode() twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bt_searchdocode();
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_search, "method 'bt_search'");
    btSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bt_search();
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_notprint, "method 'bt_notprintClick'");
    btNotprintView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bt_notprintClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_print, "method 'bt_printClick'");
    btPrintView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bt_printClick();
      }
    });
  }

  @Override
  public void unbind() {
    DoZenScanAddActivity target = this.target;
    // Throws on a second unbind rather than hitting the already-null listener fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.tv_save = null;
    target.tv_center = null;
    target.mRecyclerView = null;
    target.et_search_goods_info = null;
    target.iv_search_et_clear = null;
    target.et_num = null;
    target.et_docode = null;
    target.iv_checkbox = null;

    // Detaching each listener releases the captured activity, which the views would otherwise keep
    // reachable.
    ivSearchEtClearView.setOnClickListener(null);
    ivSearchEtClearView = null;
    llCheckView.setOnClickListener(null);
    llCheckView = null;
    btSearchdocodeView.setOnClickListener(null);
    btSearchdocodeView = null;
    btSearchView.setOnClickListener(null);
    btSearchView = null;
    btNotprintView.setOnClickListener(null);
    btNotprintView = null;
    btPrintView.setOnClickListener(null);
    btPrintView = null;
  }
}
