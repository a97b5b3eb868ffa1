/*
 * Connects TransferwarehouseTotallistActivity's annotated view fields and click handlers to real
 * views, and undoes that on unbind. The constructor looks up each id in the source view and stores
 * the view on the target. It then attaches a debouncing click listener to each of the six rows
 * that calls the matching handler. The row views are also kept in this binder's own fields, so
 * unbind can remove their listeners after the target's fields are cleared. unbind works once: a
 * second call throws.
 */
package cn.altavio.www.view.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.altavio.www.R;

public class TransferwarehouseTotallistActivity_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind, and that null is what marks the binding as already cleared.
   */
  private TransferwarehouseTotallistActivity target;

  /**
   * Kept apart from the target's fields because unbind clears those first but still needs these
   * views to detach their listeners.
   */
  private View boduanView;
  private View daleiView;
  private View xiaoleiView;
  private View nianjijieView;
  private View pinpaiView;
  private View cangkuView;

  public TransferwarehouseTotallistActivity_ViewBinding(TransferwarehouseTotallistActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must be set
    // before this runs, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public TransferwarehouseTotallistActivity_ViewBinding(final TransferwarehouseTotallistActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing from source or the view is not of the
    // given class. The quoted text names the field in that error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tv_center = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tv_center'", TextView.class);
    target.tv_save = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tv_save'", TextView.class);
    target.ll_transferwarehouset_dalei = Utils.findRequiredViewAsType(source, R.id.ll_transferwarehouset_dalei, "field 'll_transferwarehouset_dalei'", LinearLayout.class);
    target.ll_transferwarehouset_xiaolei = Utils.findRequiredViewAsType(source, R.id.ll_transferwarehouset_xiaolei, "field 'll_transferwarehouset_xiaolei'", LinearLayout.class);
    target.ll_transferwarehouset_boduan = Utils.findRequiredViewAsType(source, R.id.ll_transferwarehouset_boduan, "field 'll_transferwarehouset_boduan'", LinearLayout.class);
    target.ll_transferwarehouset_nianjijie = Utils.findRequiredViewAsType(source, R.id.ll_transferwarehouset_nianjijie, "field 'll_transferwarehouset_nianjijie'", LinearLayout.class);
    target.ll_transferwarehouset_pinpai = Utils.findRequiredViewAsType(source, R.id.ll_transferwarehouset_pinpai, "field 'll_transferwarehouset_pinpai'", LinearLayout.class);
    target.ll_transferwarehouset_cangku = Utils.findRequiredViewAsType(source, R.id.ll_transferwarehouset_cangku, "field 'll_transferwarehouset_cangku'", LinearLayout.class);
    // Each row is looked up again for click binding. Both lookups resolve the same id in the same
    // root, so this view is the same object as the matching target field.
    view = Utils.findRequiredView(source, R.id.ll_transferwarehouset_boduan, "method 'll_transferwarehouset_boduan'");
    boduanView = view;
    // DebouncingOnClickListener ignores a click that arrives right after another, so a quick
    // double tap starts TransferwarehouseTotalActivity once instead of twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_transferwarehouset_boduan();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_transferwarehouset_dalei, "method 'll_transferwarehouset_dalei'");
    daleiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_transferwarehouset_dalei();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_transferwarehouset_xiaolei, "method 'll_transferwarehouset_xiaolei'");
    xiaoleiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_transferwarehouset_xiaolei();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_transferwarehouset_nianjijie, "method 'll_transferwarehouset_nianjijie'");
    nianjijieView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_transferwarehouset_nianjijie();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_transferwarehouset_pinpai, "method 'll_transferwarehouset_pinpai'");
    pinpaiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_transferwarehouset_pinpai();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_transferwarehouset_cangku, "method 'll_transferwarehouset_cangku'");
    cangkuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_transferwarehouset_cangku();
      }
    });
  }

  @Override
  public void unbind() {
    TransferwarehouseTotallistActivity target = this.target;
    // Guards against a second unbind, which would otherwise dereference the row views already set
    // to null below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so any later call hits the guard above.
    this.target = null;

    target.toolbar = null;
    target.tv_center = null;
    target.tv_save = null;
    target.ll_transferwarehouset_dalei = null;
    target.ll_transferwarehouset_xiaolei = null;
    target.ll_transferwarehouset_boduan = null;
    target.ll_transferwarehouset_nianjijie = null;
    target.ll_transferwarehouset_pinpai = null;
    target.ll_transferwarehouset_cangku = null;

    // The anonymous listeners capture target, so removing them stops the row views from keeping
    // the activity reachable.
    boduanView.setOnClickListener(null);
    boduanView = null;
    daleiView.setOnClickListener(null);
    daleiView = null;
    xiaoleiView.setOnClickListener(null);
    xiaoleiView = null;
    nianjijieView.setOnClickListener(null);
    nianjijieView = null;
    pinpaiView.setOnClickListener(null);
    pinpaiView = null;
    cangkuView.setOnClickListener(null);
    cangkuView = null;
  }
}
