/*
 * Looks up the views of a scan-and-add screen inside a given view tree, stores them in fields of
 * the DoZenAddScanActivity passed in, and routes clicks on four of them to that activity's handler
 * methods. Every lookup is required, so construction fails with an exception when an id is absent
 * or its view has another type. unbind reverses this once: it clears the activity's view fields,
 * then detaches the four listeners through the View references kept here.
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

public class DoZenAddScanActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null here marks the bindings as already
   * released.
   */
  private DoZenAddScanActivity target;

  /**
   * Each View field below holds a clicked view only so unbind can remove its listener later.
   */
  private View ivSearchEtClearView;

  /**
   * bt_search, bt_notprint and bt_print get no field on the activity, so these references are the
   * only handles to them.
   */
  private View btSearchView;

  private View btNotprintView;

  private View btPrintView;

  public DoZenAddScanActivity_ViewBinding(DoZenAddScanActivity target) {
    // Binds against the window's decor view, so the whole content tree is searched; the activity's
    // layout must already be set or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public DoZenAddScanActivity_ViewBinding(final DoZenAddScanActivity target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.tv_save = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tv_save'", TextView.class);
    target.tv_center = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tv_center'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", SwipeMenuRecyclerView.class);
    target.et_num = Utils.findRequiredViewAsType(source, R.id.et_num, "field 'et_num'", EditText.class);
    target.et_search_goods_info = Utils.findRequiredViewAsType(source, R.id.et_search_goods_info, "field 'et_search_goods_info'", EditText.class);
    // One lookup serves both the activity field, after the checked cast, and the click listener.
    view = Utils.findRequiredView(source, R.id.iv_search_et_clear, "field 'iv_search_et_clear' and method 'iv_search_et_clearOnclick'");
    target.iv_search_et_clear = Utils.castView(view, R.id.iv_search_et_clear, "field 'iv_search_et_clear'", ImageView.class);
    ivSearchEtClearView = view;
    // The debouncing listener ignores a further click that arrives before the main thread
    // re-enables clicks, so a quick double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_search_et_clearOnclick();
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
    DoZenAddScanActivity target = this.target;
    // A second call fails here instead of dereferencing listener fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the guard above trips on any later call.
    this.target = null;

    target.mToolbar = null;
    target.tv_save = null;
    target.tv_center = null;
    target.mRecyclerView = null;
    target.et_num = null;
    target.et_search_goods_info = null;
    target.iv_search_et_clear = null;

    // Removing the listeners drops the anonymous classes that capture the activity, so a view
    // outliving it no longer keeps it reachable.
    ivSearchEtClearView.setOnClickListener(null);
    ivSearchEtClearView = null;
    btSearchView.setOnClickListener(null);
    btSearchView = null;
    btNotprintView.setOnClickListener(null);
    btNotprintView = null;
    btPrintView.setOnClickListener(null);
    btPrintView = null;
  }
}
