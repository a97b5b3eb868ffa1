/*
 * Connects a ShopVIpTicketdetailTotaActivity to its layout. The constructor copies the toolbar and
 * two text views into the activity's fields and attaches a click listener to each of five row
 * views; each listener forwards to one activity method. unbind undoes both steps. The five row
 * views are kept in this object's fields so that unbind can detach their listeners later.
 */
package cn.altavio.www.view.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.altavio.www.R;

public class ShopVIpTicketdetailTotaActivity_ViewBinding implements Unbinder {
  private ShopVIpTicketdetailTotaActivity target;

  private View llShopView;

  private View llColorView;

  private View llStyleView;

  private View llTranstorView;

  private View llCommView;

  @UiThread
  public ShopVIpTicketdetailTotaActivity_ViewBinding(ShopVIpTicketdetailTotaActivity target) {
    // Searches the window's decor view, so the activity's content view must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopVIpTicketdetailTotaActivity_ViewBinding(final ShopVIpTicketdetailTotaActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type. The quoted
    // description appears in that error message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tv_center = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tv_center'", TextView.class);
    target.tv_save = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tv_save'", TextView.class);
    // These rows are only click targets, so they are fetched as plain View without a type check
    // and are not stored on the activity.
    view = Utils.findRequiredView(source, R.id.ll_shop, "method 'll_shopOnclick'");
    llShopView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still being
    // handled, so a fast double tap calls ll_shopOnclick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_shopOnclick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_color, "method 'll_colorOnClick'");
    llColorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_colorOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_style, "method 'll_styleOnClick'");
    llStyleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_styleOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_transtor, "method 'll_transtorOnClick'");
    llTranstorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_transtorOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_comm, "method 'll_commOnClick'");
    llCommView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_commOnClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopVIpTicketdetailTotaActivity target = this.target;
    // target doubles as the "still bound" flag: the first unbind nulls it, so a second call fails
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tv_center = null;
    target.tv_save = null;

    // Each listener is detached before the reference is dropped, because afterwards there is no
    // handle left to reach the view.
    llShopView.setOnClickListener(null);
    llShopView = null;
    llColorView.setOnClickListener(null);
    llColorView = null;
    llStyleView.setOnClickListener(null);
    llStyleView = null;
    llTranstorView.setOnClickListener(null);
    llTranstorView = null;
    llCommView.setOnClickListener(null);
    llCommView = null;
  }
}
