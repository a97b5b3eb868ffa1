/*
 * Connects an options-detail activity to the views of its inflated layout: the constructor looks
 * up 30 views by resource id and stores each in a field of the activity, and for 24 of them it
 * also installs a debounced click listener that forwards the click to the activity's single
 * onClick method. The 24 clickable views are also kept in fields of this binder, so unbind can
 * later detach their listeners even after the activity's own fields have been nulled. Construction
 * must come after the activity's layout is in place, and unbind may run at most once; a second
 * call throws.
 */
package cn.altavio.www.option;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.altavio.www.R;

/**
 * Holds the bound activity and every view that received a click listener; after unbind all of
 * these fields are null and the instance cannot be reused.
 */
public class OptionDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses its null state to detect a repeated call.
   */
  private OptionDetailActivity target;

  /**
   * Each of the 24 ...ClickView fields keeps the same view that the activity field of the matching
   * name points to, so unbind can still reach the view to remove its listener after the activity
   * field has been cleared.
   */
  private View textviewPriceDeclen1ClickView;

  private View textviewPriceDeclen2ClickView;

  private View textviewPriceDeclen3ClickView;

  private View textviewPriceDeclenCarry1ClickView;

  private View textviewPriceDeclenCarry2ClickView;

  private View textviewPriceDeclenCarry3ClickView;

  private View textviewOptionBsautoaccRule1ClickView;

  private View textviewOptionBsautoaccRule2ClickView;

  private View textviewOptionBrautoaccRule1ClickView;

  private View textviewOptionBrautoaccRule2ClickView;

  private View textviewOptionSdautoaccRule1ClickView;

  private View textviewOptionSdautoaccRule2ClickView;

  private View textviewOptionSrautoaccRule1ClickView;

  private View textviewOptionSrautoaccRule2ClickView;

  private View textviewOptionStautoaccRule1ClickView;

  private View textviewOptionStautoaccRule2ClickView;

  private View textviewOptionOrderFrontRule1ClickView;

  private View textviewOptionOrderFrontRule2ClickView;

  private View textviewOptionGetWeChatCustomRecedeAmount1ClickView;

  private View textviewOptionGetWeChatCustomRecedeAmount2ClickView;

  private View textviewOptionTicketYearsSeason1ClickView;

  private View textviewOptionTicketYearsSeason2ClickView;

  private View textviewOptionTicketBrand1ClickView;

  private View textviewOptionTicketBrand2ClickView;

  /**
   * Uses the window's decor view as the search root, so every id below must already be present in
   * the window's hierarchy; called before the content view is set, the first lookup fails with an
   * exception.
   */
  public OptionDetailActivity_ViewBinding(OptionDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Any view may serve as the root, as long as all 30 ids are found somewhere beneath it with the
   * expected types.
   */
  public OptionDetailActivity_ViewBinding(final OptionDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view is not a TextView, and the
    // quoted string names the field in that error message; because bindings run in order, a
    // failure here leaves the fields assigned above it set and none of the later ones.
    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
    // Toolbar here is the AndroidX AppCompat class, so the layout must use that widget for this
    // cast to succeed.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // Reused scratch variable for each clickable view, so the same view object ends up in the
    // activity field, the matching ClickView field and the listener setup.
    View view;
    // Clickable views are looked up as a plain View first and then cast, since one object serves
    // both the typed activity field and the untyped listener registration; the message string
    // mentions the field and onClick so a missing id points at both uses.
    view = Utils.findRequiredView(source, R.id.textview_PriceDeclen1, "field 'textviewPriceDeclen1' and method 'onClick'");
    // castView fails with an exception if the view behind this id is not a TextView, for example
    // when the layout gives it a different widget type.
    target.textviewPriceDeclen1 = Utils.castView(view, R.id.textview_PriceDeclen1, "field 'textviewPriceDeclen1'", TextView.class);
    // Kept here rather than read back from the activity, because unbind clears the activity field
    // before it detaches listeners.
    textviewPriceDeclen1ClickView = view;
    // The debouncing listener from ButterKnife suppresses rapid repeated clicks, so a quick double
    // tap can reach the activity as a single call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Every one of the 24 listeners calls the same onClick, passing the clicked view, so the
        // activity has to tell them apart itself, for example by comparing the view's id.
        target.onClick(clickedView);
      }
    });
    // Same pattern as the view above: required lookup, cast to TextView, kept for unbind, click
    // routed to onClick; a missing or wrongly typed id throws and stops the remaining bindings.
    view = Utils.findRequiredView(source, R.id.textview_PriceDeclen2, "field 'textviewPriceDeclen2' and method 'onClick'");
    target.textviewPriceDeclen2 = Utils.castView(view, R.id.textview_PriceDeclen2, "field 'textviewPriceDeclen2'", TextView.class);
    textviewPriceDeclen2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.textview_PriceDeclen3, "field 'textviewPriceDeclen3' and method 'onClick'");
    target.textviewPriceDeclen3 = Utils.castView(view, R.id.textview_PriceDeclen3, "field 'textviewPriceDeclen3'", TextView.class);
    textviewPriceDeclen3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // The three Carry views follow the three plain Declen views, giving six clickable price views
    // in this group.
    view = Utils.findRequiredView(source, R.id.textview_PriceDeclenCarry1, "field 'textviewPriceDeclenCarry1' and method 'onClick'");
    target.textviewPriceDeclenCarry1 = Utils.castView(view, R.id.textview_PriceDeclenCarry1, "field 'textviewPriceDeclenCarry1'", TextView.class);
    textviewPriceDeclenCarry1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.textview_PriceDeclenCarry2, "field 'textviewPriceDeclenCarry2' and method 'onClick'");
    target.textviewPriceDeclenCarry2 = Utils.castView(view, R.id.textview_PriceDeclenCarry2, "field 'textviewPriceDeclenCarry2'", TextView.class);
    textviewPriceDeclenCarry2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.textview_PriceDeclenCarry3, "field 'textviewPriceDeclenCarry3' and method 'onClick'");
    target.textviewPriceDeclenCarry3 = Utils.castView(view, R.id.textview_PriceDeclenCarry3, "field 'textviewPriceDeclenCarry3'", TextView.class);
    textviewPriceDeclenCarry3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // Five rule families (Bs, Br, Sd, Sr, St) follow, each with a 1 and a 2 view, ten clickable
    // views in all, bound in the same order that unbind later clears them.
    view = Utils.findRequiredView(source, R.id.textview_option_BsautoaccRule1, "field 'textviewOptionBsautoaccRule1' and method 'onClick'");
    target.textviewOptionBsautoaccRule1 = Utils.castView(view, R.id.textview_option_BsautoaccRule1, "field 'textviewOptionBsautoaccRule1'", TextView.class);
    textviewOptionBsautoaccRule1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.textview_option_BsautoaccRule2, "field 'textviewOptionBsautoaccRule2' and method 'onClick'");
    target.textviewOptionBsautoaccRule2 = Utils.castView(view, R.id.textview_option_BsautoaccRule2, "field 'textviewOptionBsautoaccRule2'", TextView.class);
    textviewOptionBsautoaccRule2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.textview_option_BrautoaccRule1, "field 'textviewOptionBrautoaccRule1' and method 'onClick'");
    target.textviewOptionBrautoaccRule1 = Utils.castView(view, R.id.textview_option_BrautoaccRule1, "field 'textviewOptionBrautoaccRule1'", TextView.class);
    textviewOptionBrautoaccRule1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.textview_option_BrautoaccRule2, "field 'textviewOptionBrautoaccRule2' and method 'onClick'");
    target.textviewOptionBrautoaccRule2 = Utils.castView(view, R.id.textview_option_BrautoaccRule2, "field 'textviewOptionBrautoaccRule2'", TextView.class);
    textviewOptionBrautoaccRule2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.textview_option_SdautoaccRule1, "field 'textviewOptionSdautoaccRule1' and method 'onClick'");
    target.textviewOptionSdautoaccRule1 = Utils.castView(view, R.id.textview_option_SdautoaccRule1, "field 'textviewOptionSdautoaccRule1'", TextView.class);
    textviewOptionSdautoaccRule1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.textview_option_SdautoaccRule2, "field 'textviewOptionSdautoaccRule2' and method 'onClick'");
    target.textviewOptionSdautoaccRule2 = Utils.castView(view, R.id.textview_option_SdautoaccRule2, "field 'textviewOptionSdautoaccRule2'", TextView.class);
    textviewOptionSdautoaccRule2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.textview_option_SrautoaccRule1, "field 'textviewOptionSrautoaccRule1' and method 'onClick'");
    target.textviewOptionSrautoaccRule1 = Utils.castView(view, R.id.textview_option_SrautoaccRule1, "field 'textviewOptionSrautoaccRule1'", TextView.class);
    textviewOptionSrautoaccRule1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.textview_option_SrautoaccRule2, "field 'textviewOptionSrautoaccRule2' and method 'onClick'");
    target.textviewOptionSrautoaccRule2 = Utils.castView(view, R.id.textview_option_SrautoaccRule2, "field 'textviewOptionSrautoaccRule2'", TextView.class);
    textviewOptionSrautoaccRule2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.textview_option_StautoaccRule1, "field 'textviewOptionStautoaccRule1' and method 'onClick'");
    target.textviewOptionStautoaccRule1 = Utils.castView(view, R.id.textview_option_StautoaccRule1, "field 'textviewOptionStautoaccRule1'", TextView.class);
    textviewOptionStautoaccRule1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.textview_option_StautoaccRule2, "field 'textviewOptionStautoaccRule2' and method 'onClick'");
    target.textviewOptionStautoaccRule2 = Utils.castView(view, R.id.textview_option_StautoaccRule2, "field 'textviewOptionStautoaccRule2'", TextView.class);
    textviewOptionStautoaccRule2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // The two OrderFrontRule views use the same binding and click routing as the rule views above.
    view = Utils.findRequiredView(source, R.id.textview_option_OrderFrontRule1, "field 'textviewOptionOrderFrontRule1' and method 'onClick'");
    target.textviewOptionOrderFrontRule1 = Utils.castView(view, R.id.textview_option_OrderFrontRule1, "field 'textviewOptionOrderFrontRule1'", TextView.class);
    textviewOptionOrderFrontRule1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.textview_option_OrderFrontRule2, "field 'textviewOptionOrderFrontRule2' and method 'onClick'");
    target.textviewOptionOrderFrontRule2 = Utils.castView(view, R.id.textview_option_OrderFrontRule2, "field 'textviewOptionOrderFrontRule2'", TextView.class);
    textviewOptionOrderFrontRule2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // Ids in this pair start with a lowercase "get" while their field names capitalize it; the
    // lookup uses the id and only the message string uses the field name.
    view = Utils.findRequiredView(source, R.id.textview_option_getWeChatCustomRecedeAmount1, "field 'textviewOptionGetWeChatCustomRecedeAmount1' and method 'onClick'");
    target.textviewOptionGetWeChatCustomRecedeAmount1 = Utils.castView(view, R.id.textview_option_getWeChatCustomRecedeAmount1, "field 'textviewOptionGetWeChatCustomRecedeAmount1'", TextView.class);
    textviewOptionGetWeChatCustomRecedeAmount1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.textview_option_getWeChatCustomRecedeAmount2, "field 'textviewOptionGetWeChatCustomRecedeAmount2' and method 'onClick'");
    target.textviewOptionGetWeChatCustomRecedeAmount2 = Utils.castView(view, R.id.textview_option_getWeChatCustomRecedeAmount2, "field 'textviewOptionGetWeChatCustomRecedeAmount2'", TextView.class);
    textviewOptionGetWeChatCustomRecedeAmount2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // Another 1 and 2 pair bound in the same way; its clicks also reach onClick.
    view = Utils.findRequiredView(source, R.id.textview_option_TicketYearsSeason1, "field 'textviewOptionTicketYearsSeason1' and method 'onClick'");
    target.textviewOptionTicketYearsSeason1 = Utils.castView(view, R.id.textview_option_TicketYearsSeason1, "field 'textviewOptionTicketYearsSeason1'", TextView.class);
    textviewOptionTicketYearsSeason1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.textview_option_TicketYearsSeason2, "field 'textviewOptionTicketYearsSeason2' and method 'onClick'");
    target.textviewOptionTicketYearsSeason2 = Utils.castView(view, R.id.textview_option_TicketYearsSeason2, "field 'textviewOptionTicketYearsSeason2'", TextView.class);
    textviewOptionTicketYearsSeason2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // TicketBrand1 and TicketBrand2 are the last two of the 24 clickable views.
    view = Utils.findRequiredView(source, R.id.textview_option_TicketBrand1, "field 'textviewOptionTicketBrand1' and method 'onClick'");
    target.textviewOptionTicketBrand1 = Utils.castView(view, R.id.textview_option_TicketBrand1, "field 'textviewOptionTicketBrand1'", TextView.class);
    textviewOptionTicketBrand1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // Final clickable binding; once it succeeds, only the two layout containers are left.
    view = Utils.findRequiredView(source, R.id.textview_option_TicketBrand2, "field 'textviewOptionTicketBrand2' and method 'onClick'");
    target.textviewOptionTicketBrand2 = Utils.castView(view, R.id.textview_option_TicketBrand2, "field 'textviewOptionTicketBrand2'", TextView.class);
    textviewOptionTicketBrand2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // Both containers are looked up as LinearLayout and get no click listener, so they have no
    // ClickView counterpart and unbind only nulls their activity fields.
    target.ll_pf = Utils.findRequiredViewAsType(source, R.id.ll_pf, "field 'll_pf'", LinearLayout.class);
    target.ll_ls = Utils.findRequiredViewAsType(source, R.id.ll_ls, "field 'll_ls'", LinearLayout.class);
  }

  /**
   * Undoes the constructor: nulls all 30 activity fields, then removes each of the 24 listeners
   * and drops the binder's own view references.
   */
  @Override
  public void unbind() {
    // Reads the field into a local first, since the field itself is cleared before the remaining
    // work uses the activity.
    OptionDetailActivity target = this.target;
    // A second unbind finds target already null and throws rather than silently doing nothing;
    // callers must therefore unbind exactly once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the per-field work so that a repeated call is rejected even if one of the
    // later steps throws partway through.
    this.target = null;

    // After these assignments any activity code that touches a bound view without a null check
    // will fail, so unbind belongs at the end of the activity's use of its views.
    target.tvBack = null;
    target.tvCenter = null;
    target.tvSave = null;
    target.toolbar = null;
    target.textviewPriceDeclen1 = null;
    target.textviewPriceDeclen2 = null;
    target.textviewPriceDeclen3 = null;
    target.textviewPriceDeclenCarry1 = null;
    target.textviewPriceDeclenCarry2 = null;
    target.textviewPriceDeclenCarry3 = null;
    target.textviewOptionBsautoaccRule1 = null;
    target.textviewOptionBsautoaccRule2 = null;
    target.textviewOptionBrautoaccRule1 = null;
    target.textviewOptionBrautoaccRule2 = null;
    target.textviewOptionSdautoaccRule1 = null;
    target.textviewOptionSdautoaccRule2 = null;
    target.textviewOptionSrautoaccRule1 = null;
    target.textviewOptionSrautoaccRule2 = null;
    target.textviewOptionStautoaccRule1 = null;
    target.textviewOptionStautoaccRule2 = null;
    target.textviewOptionOrderFrontRule1 = null;
    target.textviewOptionOrderFrontRule2 = null;
    target.textviewOptionGetWeChatCustomRecedeAmount1 = null;
    target.textviewOptionGetWeChatCustomRecedeAmount2 = null;
    target.textviewOptionTicketYearsSeason1 = null;
    target.textviewOptionTicketYearsSeason2 = null;
    target.textviewOptionTicketBrand1 = null;
    target.textviewOptionTicketBrand2 = null;
    // The two containers are nulled like the other fields; they have no listener to remove.
    target.ll_pf = null;
    target.ll_ls = null;

    // Removing each listener matters because every listener holds the activity in its captured
    // target, so a view that outlived this binder would otherwise keep the activity reachable and
    // could still call onClick after unbind.
    textviewPriceDeclen1ClickView.setOnClickListener(null);
    textviewPriceDeclen1ClickView = null;
    textviewPriceDeclen2ClickView.setOnClickListener(null);
    textviewPriceDeclen2ClickView = null;
    textviewPriceDeclen3ClickView.setOnClickListener(null);
    textviewPriceDeclen3ClickView = null;
    textviewPriceDeclenCarry1ClickView.setOnClickListener(null);
    textviewPriceDeclenCarry1ClickView = null;
    textviewPriceDeclenCarry2ClickView.setOnClickListener(null);
    textviewPriceDeclenCarry2ClickView = null;
    textviewPriceDeclenCarry3ClickView.setOnClickListener(null);
    textviewPriceDeclenCarry3ClickView = null;
    textviewOptionBsautoaccRule1ClickView.setOnClickListener(null);
    textviewOptionBsautoaccRule1ClickView = null;
    textviewOptionBsautoaccRule2ClickView.setOnClickListener(null);
    textviewOptionBsautoaccRule2ClickView = null;
    textviewOptionBrautoaccRule1ClickView.setOnClickListener(null);
    textviewOptionBrautoaccRule1ClickView = null;
    textviewOptionBrautoaccRule2ClickView.setOnClickListener(null);
    textviewOptionBrautoaccRule2ClickView = null;
    textviewOptionSdautoaccRule1ClickView.setOnClickListener(null);
    textviewOptionSdautoaccRule1ClickView = null;
    textviewOptionSdautoaccRule2ClickView.setOnClickListener(null);
    textviewOptionSdautoaccRule2ClickView = null;
    textviewOptionSrautoaccRule1ClickView.setOnClickListener(null);
    textviewOptionSrautoaccRule1ClickView = null;
    textviewOptionSrautoaccRule2ClickView.setOnClickListener(null);
    textviewOptionSrautoaccRule2ClickView = null;
    textviewOptionStautoaccRule1ClickView.setOnClickListener(null);
    textviewOptionStautoaccRule1ClickView = null;
    textviewOptionStautoaccRule2ClickView.setOnClickListener(null);
    textviewOptionStautoaccRule2ClickView = null;
    textviewOptionOrderFrontRule1ClickView.setOnClickListener(null);
    textviewOptionOrderFrontRule1ClickView = null;
    textviewOptionOrderFrontRule2ClickView.setOnClickListener(null);
    textviewOptionOrderFrontRule2ClickView = null;
    textviewOptionGetWeChatCustomRecedeAmount1ClickView.setOnClickListener(null);
    textviewOptionGetWeChatCustomRecedeAmount1ClickView = null;
    textviewOptionGetWeChatCustomRecedeAmount2ClickView.setOnClickListener(null);
    textviewOptionGetWeChatCustomRecedeAmount2ClickView = null;
    textviewOptionTicketYearsSeason1ClickView.setOnClickListener(null);
    textviewOptionTicketYearsSeason1ClickView = null;
    textviewOptionTicketYearsSeason2ClickView.setOnClickListener(null);
    textviewOptionTicketYearsSeason2ClickView = null;
    textviewOptionTicketBrand1ClickView.setOnClickListener(null);
    textviewOptionTicketBrand1ClickView = null;
    // Last of the 24 listener removals; with every reference now null, the binder keeps neither
    // the activity nor any of its views.
    textviewOptionTicketBrand2ClickView.setOnClickListener(null);
    textviewOptionTicketBrand2ClickView = null;
  }
}
