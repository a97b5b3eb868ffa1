/*
 * Connects PrintLocalSettingActivity's fields and click handlers to the views of its layout, and
 * undoes that in unbind(). The constructor fills ten view fields by id and installs debounced
 * click listeners on thirteen views, each forwarding to one handler on the activity. Three of
 * those views (tv_size, tv_save and imageview_switch_base2) also fill a field. The four spacing
 * buttons and six linear_base_* rows are click-only. unbind() may run only once, after
 * construction; it nulls every field it filled and removes every listener.
 */
package cn.altavio.www.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.altavio.www.R;

public class PrintLocalSettingActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind() sets this to null, so a second unbind() call is detected and
   * rejected.
   */
  private PrintLocalSettingActivity target;

  /**
   * Every view given a click listener is held here, thirteen in all, so unbind() can remove each
   * listener. Click-only views, such as the spacing buttons, have no field on the activity.
   */
  private View view2131234457;

  private View view2131233126;

  private View view2131233098;

  private View view2131233113;

  private View view2131233112;

  private View view2131234398;

  private View view2131231900;

  private View view2131231895;

  private View view2131231897;

  private View view2131231898;

  private View view2131231899;

  private View view2131231896;

  private View view2131231588;

  /**
   * Uses the window's decor view as the search root, so the activity's layout must already be
   * inflated into the window.
   */
  public PrintLocalSettingActivity_ViewBinding(PrintLocalSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The Utils lookups throw IllegalStateException if an id is missing or the view's type does not
   * match. The quoted description names the field or method in that message.
   */
  public PrintLocalSettingActivity_ViewBinding(final PrintLocalSettingActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tv_center = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tv_center'", TextView.class);
    target.tv_save = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tv_save'", TextView.class);
    // textViewNet and imageViewSwitch are bound from ids that differ from their field names.
    // Renaming the layout id therefore means changing the id here, not the field.
    target.textViewNet = Utils.findRequiredViewAsType(source, R.id.textview_base_network_print, "field 'textViewNet'", TextView.class);
    target.tv_base_bluetoothprint_status = Utils.findRequiredViewAsType(source, R.id.tv_base_bluetoothprint_status, "field 'tv_base_bluetoothprint_status'", TextView.class);
    target.tv_printstylename = Utils.findRequiredViewAsType(source, R.id.tv_printstylename, "field 'tv_printstylename'", TextView.class);
    target.imageViewSwitch = Utils.findRequiredViewAsType(source, R.id.imageview_switch_base2, "field 'imageViewSwitch'", ImageView.class);
    // tv_size is found once and used both as the field and as the click target for the size
    // dialog.
    view = Utils.findRequiredView(source, R.id.tv_size, "field 'tv_size' and method 'tv_sizeClick'");
    target.tv_size = Utils.castView(view, R.id.tv_size, "field 'tv_size'", TextView.class);
    view2131234457 = view;
    // The debouncing listener ignores a click that comes right after another debounced click, so a
    // quick double tap opens one dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_sizeClick();
      }
    });
    // tv_pace and tv_endpace are bound before the spacing buttons, whose handlers write into them.
    target.tv_pace = Utils.findRequiredViewAsType(source, R.id.tv_pace, "field 'tv_pace'", TextView.class);
    target.tv_endpace = Utils.findRequiredViewAsType(source, R.id.tv_endpace, "field 'tv_endpace'", TextView.class);
    // The four spacing buttons have listeners only; their handlers change pace and endpace and
    // update the two labels above.
    view = Utils.findRequiredView(source, R.id.textview_num_recede, "method 'textview_num_recedeClick'");
    view2131233126 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.textview_num_recedeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.textview_num_add, "method 'textview_num_addClick'");
    view2131233098 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.textview_num_addClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.textview_num_endrecede, "method 'textview_num_endrecedeClick'");
    view2131233113 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.textview_num_endrecedeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.textview_num_endadd, "method 'textview_num_endaddClick'");
    view2131233112 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.textview_num_endaddClick();
      }
    });
    // tv_save gets a listener even though the activity sets it to GONE in initView. A view that is
    // gone receives no clicks.
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'tv_save'");
    view2131234398 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_save();
      }
    });
    // Six linear_base_* rows follow, each forwarding to a handler that starts another settings
    // screen.
    view = Utils.findRequiredView(source, R.id.linear_base_printstyle, "method 'linear_base_printstyle'");
    view2131231900 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.linear_base_printstyle();
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_base_bluetoothprint, "method 'linear_base_bluetoothprint'");
    view2131231895 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.linear_base_bluetoothprint();
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_base_print, "method 'linear_base_print'");
    view2131231897 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.linear_base_print();
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_base_print2, "method 'linear_base_print2'");
    view2131231898 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.linear_base_print2();
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_base_print3, "method 'linear_base_print3'");
    view2131231899 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.linear_base_print3();
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_base_network_print, "method 'linear_base_network_print'");
    view2131231896 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.linear_base_network_print();
      }
    });
    // imageview_switch_base2 is looked up again for its listener. It is the same view as
    // imageViewSwitch, which the toggle handler redraws.
    view = Utils.findRequiredView(source, R.id.imageview_switch_base2, "method 'imageview_switch_base2'");
    view2131231588 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.imageview_switch_base2();
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied and the field nulled first, so a repeated unbind() throws at the null
    // check instead of clearing twice.
    PrintLocalSettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the ten view fields the constructor filled, so the views can be released while the
    // activity object lives on.
    target.toolbar = null;
    target.tv_center = null;
    target.tv_save = null;
    target.textViewNet = null;
    target.tv_base_bluetoothprint_status = null;
    target.tv_printstylename = null;
    target.imageViewSwitch = null;
    target.tv_size = null;
    target.tv_pace = null;
    target.tv_endpace = null;

    // Listeners capture the activity, so each one is removed before its view reference is dropped.
    // The order follows the constructor's.
    view2131234457.setOnClickListener(null);
    view2131234457 = null;
    view2131233126.setOnClickListener(null);
    view2131233126 = null;
    view2131233098.setOnClickListener(null);
    view2131233098 = null;
    view2131233113.setOnClickListener(null);
    view2131233113 = null;
    view2131233112.setOnClickListener(null);
    view2131233112 = null;
    view2131234398.setOnClickListener(null);
    view2131234398 = null;
    view2131231900.setOnClickListener(null);
    view2131231900 = null;
    view2131231895.setOnClickListener(null);
    view2131231895 = null;
    view2131231897.setOnClickListener(null);
    view2131231897 = null;
    view2131231898.setOnClickListener(null);
    view2131231898 = null;
    view2131231899.setOnClickListener(null);
    view2131231899 = null;
    view2131231896.setOnClickListener(null);
    view2131231896 = null;
    view2131231588.setOnClickListener(null);
    view2131231588 = null;
  }
}
