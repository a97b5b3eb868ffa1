/*
 * Connects CustomerCheckAccountActivity2 to its views by id under a root view. The constructor
 * stores the toolbar, title, save and four row views on the activity, and gives five rows a
 * debounced click listener that calls the row method of the same name. The five clicked views are
 * also kept here so unbind can detach their listeners after clearing the activity's fields. unbind
 * may run only once.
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

public class CustomerCheckAccountActivity2_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which then treats a null value as the sign that the bindings were
   * already cleared.
   */
  private CustomerCheckAccountActivity2 target;

  private View linearReconDetail1View;

  private View linearReconDetail2View;

  private View linearReconDetail4View;

  private View linearReconDetail3View;

  private View linearReconDetail5View;

  public CustomerCheckAccountActivity2_ViewBinding(CustomerCheckAccountActivity2 target) {
    // Uses the window's decor view as the search root, so the content layout must already be set
    // or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public CustomerCheckAccountActivity2_ViewBinding(final CustomerCheckAccountActivity2 target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent or the view has another type; the quoted
    // text names the field in that error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tv_center = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tv_center'", TextView.class);
    target.tv_save = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tv_save'", TextView.class);
    // The view is looked up once and reused: it is cast for the field, kept for unbind, and given
    // the listener.
    view = Utils.findRequiredView(source, R.id.linear_recon_detail_1, "field 'linear_recon_detail_1' and method 'linear_recon_detail_1'");
    target.linear_recon_detail_1 = Utils.castView(view, R.id.linear_recon_detail_1, "field 'linear_recon_detail_1'", LinearLayout.class);
    linearReconDetail1View = view;
    // The anonymous listener captures target, so it keeps the activity reachable until unbind
    // removes it; the debouncing drops rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.linear_recon_detail_1();
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_recon_detail_2, "field 'linear_recon_detail_2' and method 'linear_recon_detail_2'");
    target.linear_recon_detail_2 = Utils.castView(view, R.id.linear_recon_detail_2, "field 'linear_recon_detail_2'", LinearLayout.class);
    linearReconDetail2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.linear_recon_detail_2();
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_recon_detail_4, "field 'linear_recon_detail_4' and method 'linear_recon_detail_4'");
    target.linear_recon_detail_4 = Utils.castView(view, R.id.linear_recon_detail_4, "field 'linear_recon_detail_4'", LinearLayout.class);
    linearReconDetail4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.linear_recon_detail_4();
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_recon_detail_3, "field 'linear_recon_detail_3' and method 'linear_recon_detail_3'");
    target.linear_recon_detail_3 = Utils.castView(view, R.id.linear_recon_detail_3, "field 'linear_recon_detail_3'", LinearLayout.class);
    linearReconDetail3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.linear_recon_detail_3();
      }
    });
    // Row 5 has no field on the activity, so only the listener and the reference that unbind needs
    // are kept.
    view = Utils.findRequiredView(source, R.id.linear_recon_detail_5, "method 'linear_recon_detail_5'");
    linearReconDetail5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.linear_recon_detail_5();
      }
    });
  }

  @Override
  public void unbind() {
    CustomerCheckAccountActivity2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other step, so a second unbind throws even if this one stops part way.
    this.target = null;

    target.toolbar = null;
    target.tv_center = null;
    target.tv_save = null;
    target.linear_recon_detail_1 = null;
    target.linear_recon_detail_2 = null;
    target.linear_recon_detail_4 = null;
    target.linear_recon_detail_3 = null;

    // Removing each listener drops its captured reference to the activity before the view
    // reference itself is released.
    linearReconDetail1View.setOnClickListener(null);
    linearReconDetail1View = null;
    linearReconDetail2View.setOnClickListener(null);
    linearReconDetail2View = null;
    linearReconDetail4View.setOnClickListener(null);
    linearReconDetail4View = null;
    linearReconDetail3View.setOnClickListener(null);
    linearReconDetail3View = null;
    linearReconDetail5View.setOnClickListener(null);
    linearReconDetail5View = null;
  }
}
