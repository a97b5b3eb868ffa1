/*
 * Connects an OptionDetailTHActivity to its layout. The constructor looks up three text views and
 * a toolbar, plus twenty-four clickable text views, by resource id and stores each one in the
 * activity's matching field. It gives each of the twenty-four a debouncing click listener that
 * forwards to the activity's single onClick method. The binding keeps its own reference to each
 * clickable view so that unbind can detach the listeners after the activity's fields are cleared.
 * Binding must happen after the activity's content view exists, and unbind may run only once.
 */
package cn.altavio.www.option;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.altavio.www.R;

/**
 * Implements ButterKnife's Unbinder, so the activity can hold this object and release every
 * binding through one unbind call when its views go away.
 */
public class OptionDetailTHActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind. The null check in unbind relies on this to
   * reject a second call.
   */
  private OptionDetailTHActivity target;

  /**
   * Private copies of the twenty-four clickable views, one per activity field. They are needed
   * because unbind nulls the activity's fields before removing listeners, and these copies are
   * then the only way left to reach the views.
   */
  private View textviewRpricerule1View;

  private View textviewRpricerule2View;

  private View textviewOptionRgenuineRule1View;

  private View textviewOptionRgenuineRule2View;

  private View textviewOptionRdefectiveRule1View;

  private View textviewOptionRdefectiveRule2View;

  private View textviewOptionRexchangeRule1View;

  private View textviewOptionRexchangeRule2View;

  private View textviewRacdayRule1View;

  private View textviewRacdayRule2View;

  private View textviewRacdayRule3View;

  private View textviewSdrecedeRule1View;

  private View textviewSdrecedeRule2View;

  private View textviewSdrecedeRule3View;

  private View textviewBdrecedeRule1View;

  private View textviewBdrecedeRule2View;

  private View textviewBdrecedeRule3View;

  private View textviewNsrecedeRule1View;

  private View textviewNsrecedeRule2View;

  private View textviewNsrecedeRule3View;

  private View textviewOptionAllowShopTransferAddSupRule1View;

  private View textviewOptionAllowShopTransferAddSupRule2View;

  private View textviewOptionShopTransferAddSupAutoConfirmRule1View;

  private View textviewOptionShopTransferAddSupAutoConfirmRule2View;

  /**
   * Uses the window's decor view as the search root, so lookups cover the whole window, toolbar
   * included. It must run after setContentView, or the required ids are missing and construction
   * throws.
   */
  public OptionDetailTHActivity_ViewBinding(OptionDetailTHActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Takes the target as final because every anonymous listener below captures it. Each listener
   * therefore holds a reference to the activity until unbind clears it.
   */
  public OptionDetailTHActivity_ViewBinding(final OptionDetailTHActivity target, View source) {
    this.target = target;

    // These four views are only stored, not given listeners, so unbind just nulls their fields and
    // has no view copy to clear for them.
    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // One local variable is reused for each clickable view. Each block assigns it, stores it, then
    // attaches the listener before the next lookup overwrites it.
    View view;
    // findRequiredView fails with an exception naming this description string if the id is absent
    // from the layout. The string mentions both the field and the onClick method so the error
    // points at the binding that needs the view.
    view = Utils.findRequiredView(source, R.id.textview_rpricerule1, "field 'textviewRpricerule1' and method 'onClick'");
    // castView checks that the found view really is a TextView and fails with the field
    // description if it is not. This catches a layout that reuses the id on a different widget
    // type.
    target.textviewRpricerule1 = Utils.castView(view, R.id.textview_rpricerule1, "field 'textviewRpricerule1'", TextView.class);
    // Saved here, separately from the activity field, so unbind can still clear the listener after
    // the field is nulled.
    textviewRpricerule1View = view;
    // DebouncingOnClickListener drops a repeated click that arrives before the previous one has
    // been released on the main thread, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every clickable view below routes to this same method, so onClick has to tell the views
        // apart from the v it receives.
        target.onClick(v);
      }
    });
    // Second view of the Rpricerule pair, bound with the same find, cast, store and listen steps
    // as the first.
    view = Utils.findRequiredView(source, R.id.textview_rpricerule2, "field 'textviewRpricerule2' and method 'onClick'");
    target.textviewRpricerule2 = Utils.castView(view, R.id.textview_rpricerule2, "field 'textviewRpricerule2'", TextView.class);
    textviewRpricerule2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The RgenuineRule pair follows. Its ids carry an option_ prefix that the activity field names
    // fold into camel case as textviewOption.
    view = Utils.findRequiredView(source, R.id.textview_option_RgenuineRule1, "field 'textviewOptionRgenuineRule1' and method 'onClick'");
    target.textviewOptionRgenuineRule1 = Utils.castView(view, R.id.textview_option_RgenuineRule1, "field 'textviewOptionRgenuineRule1'", TextView.class);
    textviewOptionRgenuineRule1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.textview_option_RgenuineRule2, "field 'textviewOptionRgenuineRule2' and method 'onClick'");
    target.textviewOptionRgenuineRule2 = Utils.castView(view, R.id.textview_option_RgenuineRule2, "field 'textviewOptionRgenuineRule2'", TextView.class);
    textviewOptionRgenuineRule2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The RdefectiveRule pair, bound exactly like the pairs above.
    view = Utils.findRequiredView(source, R.id.textview_option_RdefectiveRule1, "field 'textviewOptionRdefectiveRule1' and method 'onClick'");
    target.textviewOptionRdefectiveRule1 = Utils.castView(view, R.id.textview_option_RdefectiveRule1, "field 'textviewOptionRdefectiveRule1'", TextView.class);
    textviewOptionRdefectiveRule1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.textview_option_RdefectiveRule2, "field 'textviewOptionRdefectiveRule2' and method 'onClick'");
    target.textviewOptionRdefectiveRule2 = Utils.castView(view, R.id.textview_option_RdefectiveRule2, "field 'textviewOptionRdefectiveRule2'", TextView.class);
    textviewOptionRdefectiveRule2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The RexchangeRule pair. These are the last two-view group before the three-view groups
    // begin.
    view = Utils.findRequiredView(source, R.id.textview_option_RexchangeRule1, "field 'textviewOptionRexchangeRule1' and method 'onClick'");
    target.textviewOptionRexchangeRule1 = Utils.castView(view, R.id.textview_option_RexchangeRule1, "field 'textviewOptionRexchangeRule1'", TextView.class);
    textviewOptionRexchangeRule1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.textview_option_RexchangeRule2, "field 'textviewOptionRexchangeRule2' and method 'onClick'");
    target.textviewOptionRexchangeRule2 = Utils.castView(view, R.id.textview_option_RexchangeRule2, "field 'textviewOptionRexchangeRule2'", TextView.class);
    textviewOptionRexchangeRule2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The RacdayRule group has three views, each wired to the same onClick as the pairs.
    view = Utils.findRequiredView(source, R.id.textview_RacdayRule1, "field 'textviewRacdayRule1' and method 'onClick'");
    target.textviewRacdayRule1 = Utils.castView(view, R.id.textview_RacdayRule1, "field 'textviewRacdayRule1'", TextView.class);
    textviewRacdayRule1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.textview_RacdayRule2, "field 'textviewRacdayRule2' and method 'onClick'");
    target.textviewRacdayRule2 = Utils.castView(view, R.id.textview_RacdayRule2, "field 'textviewRacdayRule2'", TextView.class);
    textviewRacdayRule2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.textview_RacdayRule3, "field 'textviewRacdayRule3' and method 'onClick'");
    target.textviewRacdayRule3 = Utils.castView(view, R.id.textview_RacdayRule3, "field 'textviewRacdayRule3'", TextView.class);
    textviewRacdayRule3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The SdrecedeRule group of three. Its ids use a capitalised suffix with no option_ prefix,
    // and the resource names must match these R.id constants exactly.
    view = Utils.findRequiredView(source, R.id.textview_SdrecedeRule1, "field 'textviewSdrecedeRule1' and method 'onClick'");
    target.textviewSdrecedeRule1 = Utils.castView(view, R.id.textview_SdrecedeRule1, "field 'textviewSdrecedeRule1'", TextView.class);
    textviewSdrecedeRule1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.textview_SdrecedeRule2, "field 'textviewSdrecedeRule2' and method 'onClick'");
    target.textviewSdrecedeRule2 = Utils.castView(view, R.id.textview_SdrecedeRule2, "field 'textviewSdrecedeRule2'", TextView.class);
    textviewSdrecedeRule2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.textview_SdrecedeRule3, "field 'textviewSdrecedeRule3' and method 'onClick'");
    target.textviewSdrecedeRule3 = Utils.castView(view, R.id.textview_SdrecedeRule3, "field 'textviewSdrecedeRule3'", TextView.class);
    textviewSdrecedeRule3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The BdrecedeRule group of three, bound in the same order as its fields are declared.
    view = Utils.findRequiredView(source, R.id.textview_BdrecedeRule1, "field 'textviewBdrecedeRule1' and method 'onClick'");
    target.textviewBdrecedeRule1 = Utils.castView(view, R.id.textview_BdrecedeRule1, "field 'textviewBdrecedeRule1'", TextView.class);
    textviewBdrecedeRule1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.textview_BdrecedeRule2, "field 'textviewBdrecedeRule2' and method 'onClick'");
    target.textviewBdrecedeRule2 = Utils.castView(view, R.id.textview_BdrecedeRule2, "field 'textviewBdrecedeRule2'", TextView.class);
    textviewBdrecedeRule2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.textview_BdrecedeRule3, "field 'textviewBdrecedeRule3' and method 'onClick'");
    target.textviewBdrecedeRule3 = Utils.castView(view, R.id.textview_BdrecedeRule3, "field 'textviewBdrecedeRule3'", TextView.class);
    textviewBdrecedeRule3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The NsrecedeRule group of three, the last of the three-view groups.
    view = Utils.findRequiredView(source, R.id.textview_NsrecedeRule1, "field 'textviewNsrecedeRule1' and method 'onClick'");
    target.textviewNsrecedeRule1 = Utils.castView(view, R.id.textview_NsrecedeRule1, "field 'textviewNsrecedeRule1'", TextView.class);
    textviewNsrecedeRule1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.textview_NsrecedeRule2, "field 'textviewNsrecedeRule2' and method 'onClick'");
    target.textviewNsrecedeRule2 = Utils.castView(view, R.id.textview_NsrecedeRule2, "field 'textviewNsrecedeRule2'", TextView.class);
    textviewNsrecedeRule2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.textview_NsrecedeRule3, "field 'textviewNsrecedeRule3' and method 'onClick'");
    target.textviewNsrecedeRule3 = Utils.castView(view, R.id.textview_NsrecedeRule3, "field 'textviewNsrecedeRule3'", TextView.class);
    textviewNsrecedeRule3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The AllowShopTransferAddSupRule pair, again with the option_ prefix in the id.
    view = Utils.findRequiredView(source, R.id.textview_option_AllowShopTransferAddSupRule1, "field 'textviewOptionAllowShopTransferAddSupRule1' and method 'onClick'");
    target.textviewOptionAllowShopTransferAddSupRule1 = Utils.castView(view, R.id.textview_option_AllowShopTransferAddSupRule1, "field 'textviewOptionAllowShopTransferAddSupRule1'", TextView.class);
    textviewOptionAllowShopTransferAddSupRule1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.textview_option_AllowShopTransferAddSupRule2, "field 'textviewOptionAllowShopTransferAddSupRule2' and method 'onClick'");
    target.textviewOptionAllowShopTransferAddSupRule2 = Utils.castView(view, R.id.textview_option_AllowShopTransferAddSupRule2, "field 'textviewOptionAllowShopTransferAddSupRule2'", TextView.class);
    textviewOptionAllowShopTransferAddSupRule2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The ShopTransferAddSupAutoConfirmRule pair, which closes the constructor. A failure at any
    // earlier lookup leaves the later fields unassigned and the constructor throwing.
    view = Utils.findRequiredView(source, R.id.textview_option_ShopTransferAddSupAutoConfirmRule1, "field 'textviewOptionShopTransferAddSupAutoConfirmRule1' and method 'onClick'");
    target.textviewOptionShopTransferAddSupAutoConfirmRule1 = Utils.castView(view, R.id.textview_option_ShopTransferAddSupAutoConfirmRule1, "field 'textviewOptionShopTransferAddSupAutoConfirmRule1'", TextView.class);
    textviewOptionShopTransferAddSupAutoConfirmRule1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Last binding. Once it returns, all twenty-eight activity fields and all twenty-four private
    // view copies are non-null.
    view = Utils.findRequiredView(source, R.id.textview_option_ShopTransferAddSupAutoConfirmRule2, "field 'textviewOptionShopTransferAddSupAutoConfirmRule2' and method 'onClick'");
    target.textviewOptionShopTransferAddSupAutoConfirmRule2 = Utils.castView(view, R.id.textview_option_ShopTransferAddSupAutoConfirmRule2, "field 'textviewOptionShopTransferAddSupAutoConfirmRule2'", TextView.class);
    textviewOptionShopTransferAddSupAutoConfirmRule2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Clears what the constructor set: first the activity's view fields, then each click listener
   * and private view copy. After this the views and the binding no longer point at each other
   * through the listeners.
   */
  @Override
  public void unbind() {
    // Reads the target into a local so the field can be nulled immediately, while the activity's
    // fields are still reachable through the local.
    OptionDetailTHActivity target = this.target;
    // A second unbind finds target already null and throws here. This makes double release a loud
    // error rather than a silent no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before any other clearing, so even if a later step throws, a repeat call is still
    // rejected by the check above.
    this.target = null;

    // The four views that never got listeners need only their activity fields nulled.
    target.tvBack = null;
    target.tvCenter = null;
    target.tvSave = null;
    target.toolbar = null;
    // Nulls the clickable views' fields in the activity. Code in the activity that touches them
    // after unbind would now hit a null reference.
    target.textviewRpricerule1 = null;
    target.textviewRpricerule2 = null;
    target.textviewOptionRgenuineRule1 = null;
    target.textviewOptionRgenuineRule2 = null;
    target.textviewOptionRdefectiveRule1 = null;
    target.textviewOptionRdefectiveRule2 = null;
    target.textviewOptionRexchangeRule1 = null;
    target.textviewOptionRexchangeRule2 = null;
    target.textviewRacdayRule1 = null;
    target.textviewRacdayRule2 = null;
    target.textviewRacdayRule3 = null;
    target.textviewSdrecedeRule1 = null;
    target.textviewSdrecedeRule2 = null;
    target.textviewSdrecedeRule3 = null;
    target.textviewBdrecedeRule1 = null;
    target.textviewBdrecedeRule2 = null;
    target.textviewBdrecedeRule3 = null;
    target.textviewNsrecedeRule1 = null;
    target.textviewNsrecedeRule2 = null;
    target.textviewNsrecedeRule3 = null;
    target.textviewOptionAllowShopTransferAddSupRule1 = null;
    target.textviewOptionAllowShopTransferAddSupRule2 = null;
    target.textviewOptionShopTransferAddSupAutoConfirmRule1 = null;
    target.textviewOptionShopTransferAddSupAutoConfirmRule2 = null;

    // Removing each listener drops the view's reference to the anonymous class and so to the
    // captured activity. Each private copy is then nulled so the binding releases the view as
    // well.
    textviewRpricerule1View.setOnClickListener(null);
    textviewRpricerule1View = null;
    textviewRpricerule2View.setOnClickListener(null);
    textviewRpricerule2View = null;
    textviewOptionRgenuineRule1View.setOnClickListener(null);
    textviewOptionRgenuineRule1View = null;
    textviewOptionRgenuineRule2View.setOnClickListener(null);
    textviewOptionRgenuineRule2View = null;
    textviewOptionRdefectiveRule1View.setOnClickListener(null);
    textviewOptionRdefectiveRule1View = null;
    textviewOptionRdefectiveRule2View.setOnClickListener(null);
    textviewOptionRdefectiveRule2View = null;
    textviewOptionRexchangeRule1View.setOnClickListener(null);
    textviewOptionRexchangeRule1View = null;
    textviewOptionRexchangeRule2View.setOnClickListener(null);
    textviewOptionRexchangeRule2View = null;
    textviewRacdayRule1View.setOnClickListener(null);
    textviewRacdayRule1View = null;
    textviewRacdayRule2View.setOnClickListener(null);
    textviewRacdayRule2View = null;
    textviewRacdayRule3View.setOnClickListener(null);
    textviewRacdayRule3View = null;
    // The clearing order mirrors the constructor's binding order, which makes it easy to check
    // that no view is skipped when a binding is added or removed.
    textviewSdrecedeRule1View.setOnClickListener(null);
    textviewSdrecedeRule1View = null;
    textviewSdrecedeRule2View.setOnClickListener(null);
    textviewSdrecedeRule2View = null;
    textviewSdrecedeRule3View.setOnClickListener(null);
    textviewSdrecedeRule3View = null;
    textviewBdrecedeRule1View.setOnClickListener(null);
    textviewBdrecedeRule1View = null;
    textviewBdrecedeRule2View.setOnClickListener(null);
    textviewBdrecedeRule2View = null;
    textviewBdrecedeRule3View.setOnClickListener(null);
    textviewBdrecedeRule3View = null;
    textviewNsrecedeRule1View.setOnClickListener(null);
    textviewNsrecedeRule1View = null;
    textviewNsrecedeRule2View.setOnClickListener(null);
    textviewNsrecedeRule2View = null;
    textviewNsrecedeRule3View.setOnClickListener(null);
    textviewNsrecedeRule3View = null;
    // The two option_ pairs are released last, just as they were bound last.
    textviewOptionAllowShopTransferAddSupRule1View.setOnClickListener(null);
    textviewOptionAllowShopTransferAddSupRule1View = null;
    textviewOptionAllowShopTransferAddSupRule2View.setOnClickListener(null);
    textviewOptionAllowShopTransferAddSupRule2View = null;
    textviewOptionShopTransferAddSupAutoConfirmRule1View.setOnClickListener(null);
    textviewOptionShopTransferAddSupAutoConfirmRule1View = null;
    // Final listener removal. After this every private view field is null and the binding holds no
    // references to views or to the activity.
    textviewOptionShopTransferAddSupAutoConfirmRule2View.setOnClickListener(null);
    textviewOptionShopTransferAddSupAutoConfirmRule2View = null;
  }
}
