/*
 * Gives typed access to the views of the act_options layout, including a nested binding for its
 * included toolbar. The inflate overloads inflate that layout and pass its root to bind. bind
 * finds two LinearLayouts, twenty-four TextViews and the toolbar view by id, in a fixed order. It
 * wraps the toolbar view with IncludeToolbarMenuBinding.bind, casts the root to LinearLayout and
 * builds the instance through the private constructor. A missing id stops the search and raises a
 * NullPointerException that names that id.
 */
package cn.altavio.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.altavio.www.R;

public final class ActOptionsBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot as a LinearLayout. The cast in bind guarantees that type,
   * or fails before construction.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found under ll_ls, and ll_pf for the next field, as exact LinearLayout instances. Like every
   * public field here, it is set once in the constructor and is never null after bind returns.
   */
  @NonNull
  public final LinearLayout llLs;

  @NonNull
  public final LinearLayout llPf;

  /**
   * The option TextViews come in numbered pairs (1 and 2) and the PriceDeclen groups in triples (1
   * to 3). Each field maps to its own layout id. Adding a view therefore needs a new field,
   * constructor parameter, assignment and lookup in bind, each in a matching position.
   */
  @NonNull
  public final TextView textviewOptionBrautoaccRule1;

  @NonNull
  public final TextView textviewOptionBrautoaccRule2;

  @NonNull
  public final TextView textviewOptionBsautoaccRule1;

  @NonNull
  public final TextView textviewOptionBsautoaccRule2;

  @NonNull
  public final TextView textviewOptionGetWeChatCustomRecedeAmount1;

  @NonNull
  public final TextView textviewOptionGetWeChatCustomRecedeAmount2;

  @NonNull
  public final TextView textviewOptionOrderFrontRule1;

  @NonNull
  public final TextView textviewOptionOrderFrontRule2;

  @NonNull
  public final TextView textviewOptionSdautoaccRule1;

  @NonNull
  public final TextView textviewOptionSdautoaccRule2;

  @NonNull
  public final TextView textviewOptionSrautoaccRule1;

  @NonNull
  public final TextView textviewOptionSrautoaccRule2;

  @NonNull
  public final TextView textviewOptionStautoaccRule1;

  @NonNull
  public final TextView textviewOptionStautoaccRule2;

  @NonNull
  public final TextView textviewOptionTicketBrand1;

  @NonNull
  public final TextView textviewOptionTicketBrand2;

  @NonNull
  public final TextView textviewOptionTicketYearsSeason1;

  @NonNull
  public final TextView textviewOptionTicketYearsSeason2;

  @NonNull
  public final TextView textviewPriceDeclen1;

  @NonNull
  public final TextView textviewPriceDeclen2;

  @NonNull
  public final TextView textviewPriceDeclen3;

  @NonNull
  public final TextView textviewPriceDeclenCarry1;

  @NonNull
  public final TextView textviewPriceDeclenCarry2;

  @NonNull
  public final TextView textviewPriceDeclenCarry3;

  /**
   * Unlike the other fields, this is not a view. It holds the result of
   * IncludeToolbarMenuBinding.bind applied to the view with id toolbar, so callers reach the
   * toolbar's contents through that binding.
   */
  @NonNull
  public final IncludeToolbarMenuBinding toolbar;

  /**
   * The parameter order must match the argument order in bind exactly. Twenty-four parameters
   * share the TextView type, so swapping two would still compile but attach fields to the wrong
   * views.
   */
  private ActOptionsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llLs,
      @NonNull LinearLayout llPf, @NonNull TextView textviewOptionBrautoaccRule1,
      @NonNull TextView textviewOptionBrautoaccRule2, @NonNull TextView textviewOptionBsautoaccRule1,
      @NonNull TextView textviewOptionBsautoaccRule2,
      @NonNull TextView textviewOptionGetWeChatCustomRecedeAmount1,
      @NonNull TextView textviewOptionGetWeChatCustomRecedeAmount2,
      @NonNull TextView textviewOptionOrderFrontRule1,
      @NonNull TextView textviewOptionOrderFrontRule2,
      @NonNull TextView textviewOptionSdautoaccRule1,
      @NonNull TextView textviewOptionSdautoaccRule2,
      @NonNull TextView textviewOptionSrautoaccRule1,
      @NonNull TextView textviewOptionSrautoaccRule2,
      @NonNull TextView textviewOptionStautoaccRule1,
      @NonNull TextView textviewOptionStautoaccRule2,
      @NonNull TextView textviewOptionTicketBrand1, @NonNull TextView textviewOptionTicketBrand2,
      @NonNull TextView textviewOptionTicketYearsSeason1,
      @NonNull TextView textviewOptionTicketYearsSeason2,
      @NonNull TextView textviewPriceDeclen1, @NonNull TextView textviewPriceDeclen2,
      @NonNull TextView textviewPriceDeclen3, @NonNull TextView textviewPriceDeclenCarry1,
      @NonNull TextView textviewPriceDeclenCarry2, @NonNull TextView textviewPriceDeclenCarry3,
      @NonNull IncludeToolbarMenuBinding toolbar) {
    this.rootView = rootView;
    this.llLs = llLs;
    this.llPf = llPf;
    this.textviewOptionBrautoaccRule1 = textviewOptionBrautoaccRule1;
    this.textviewOptionBrautoaccRule2 = textviewOptionBrautoaccRule2;
    this.textviewOptionBsautoaccRule1 = textviewOptionBsautoaccRule1;
    this.textviewOptionBsautoaccRule2 = textviewOptionBsautoaccRule2;
    this.textviewOptionGetWeChatCustomRecedeAmount1 = textviewOptionGetWeChatCustomRecedeAmount1;
    this.textviewOptionGetWeChatCustomRecedeAmount2 = textviewOptionGetWeChatCustomRecedeAmount2;
    this.textviewOptionOrderFrontRule1 = textviewOptionOrderFrontRule1;
    this.textviewOptionOrderFrontRule2 = textviewOptionOrderFrontRule2;
    this.textviewOptionSdautoaccRule1 = textviewOptionSdautoaccRule1;
    this.textviewOptionSdautoaccRule2 = textviewOptionSdautoaccRule2;
    this.textviewOptionSrautoaccRule1 = textviewOptionSrautoaccRule1;
    this.textviewOptionSrautoaccRule2 = textviewOptionSrautoaccRule2;
    this.textviewOptionStautoaccRule1 = textviewOptionStautoaccRule1;
    this.textviewOptionStautoaccRule2 = textviewOptionStautoaccRule2;
    this.textviewOptionTicketBrand1 = textviewOptionTicketBrand1;
    this.textviewOptionTicketBrand2 = textviewOptionTicketBrand2;
    this.textviewOptionTicketYearsSeason1 = textviewOptionTicketYearsSeason1;
    this.textviewOptionTicketYearsSeason2 = textviewOptionTicketYearsSeason2;
    this.textviewPriceDeclen1 = textviewPriceDeclen1;
    this.textviewPriceDeclen2 = textviewPriceDeclen2;
    this.textviewPriceDeclen3 = textviewPriceDeclen3;
    this.textviewPriceDeclenCarry1 = textviewPriceDeclenCarry1;
    this.textviewPriceDeclenCarry2 = textviewPriceDeclenCarry2;
    this.textviewPriceDeclenCarry3 = textviewPriceDeclenCarry3;
    this.toolbar = toolbar;
  }

  /**
   * Returns the view that was passed to bind, already proven by the cast there to be a
   * LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and leaves the result detached. The caller must add getRoot to a view
   * tree, and no container's layout params are applied to the root.
   */
  @NonNull
  public static ActOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false when inflating, so root stays the layout's own top view;
   * attaching is done afterwards by addView. parent is still passed so the inflater can build
   * matching layout params. parent must be non-null whenever attachToParent is true, because
   * addView is called on it.
   */
  @NonNull
  public static ActOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any id missing from act_options therefore surfaces here, as the exception thrown by bind.
    return bind(root);
  }

  /**
   * findViewById checks rootView itself and then its descendants, returning the first view with
   * the id. The labelled block gives every failed check one shared exit, and id keeps the value of
   * the lookup that failed.
   */
  @NonNull
  public static ActOptionsBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // Lookups run in the order written, so the first missing one wins. If
    // textview_option_TicketBrand2 and textview_PriceDeclen1 are both absent, the search breaks at
    // TicketBrand2, because it is checked first, and only that id is reported.
    missingId: {
      id = R.id.ll_ls;
      LinearLayout llLs = rootView.findViewById(id);
      if (llLs == null) {
        break missingId;
      }

      id = R.id.ll_pf;
      LinearLayout llPf = rootView.findViewById(id);
      if (llPf == null) {
        break missingId;
      }

      id = R.id.textview_option_BrautoaccRule1;
      TextView textviewOptionBrautoaccRule1 = rootView.findViewById(id);
      if (textviewOptionBrautoaccRule1 == null) {
        break missingId;
      }

      id = R.id.textview_option_BrautoaccRule2;
      TextView textviewOptionBrautoaccRule2 = rootView.findViewById(id);
      if (textviewOptionBrautoaccRule2 == null) {
        break missingId;
      }

      id = R.id.textview_option_BsautoaccRule1;
      TextView textviewOptionBsautoaccRule1 = rootView.findViewById(id);
      if (textviewOptionBsautoaccRule1 == null) {
        break missingId;
      }

      id = R.id.textview_option_BsautoaccRule2;
      TextView textviewOptionBsautoaccRule2 = rootView.findViewById(id);
      if (textviewOptionBsautoaccRule2 == null) {
        break missingId;
      }

      id = R.id.textview_option_getWeChatCustomRecedeAmount1;
      TextView textviewOptionGetWeChatCustomRecedeAmount1 = rootView.findViewById(id);
      if (textviewOptionGetWeChatCustomRecedeAmount1 == null) {
        break missingId;
      }

      id = R.id.textview_option_getWeChatCustomRecedeAmount2;
      TextView textviewOptionGetWeChatCustomRecedeAmount2 = rootView.findViewById(id);
      if (textviewOptionGetWeChatCustomRecedeAmount2 == null) {
        break missingId;
      }

      id = R.id.textview_option_OrderFrontRule1;
      TextView textviewOptionOrderFrontRule1 = rootView.findViewById(id);
      if (textviewOptionOrderFrontRule1 == null) {
        break missingId;
      }

      id = R.id.textview_option_OrderFrontRule2;
      TextView textviewOptionOrderFrontRule2 = rootView.findViewById(id);
      if (textviewOptionOrderFrontRule2 == null) {
        break missingId;
      }

      id = R.id.textview_option_SdautoaccRule1;
      TextView textviewOptionSdautoaccRule1 = rootView.findViewById(id);
      if (textviewOptionSdautoaccRule1 == null) {
        break missingId;
      }

      id = R.id.textview_option_SdautoaccRule2;
      TextView textviewOptionSdautoaccRule2 = rootView.findViewById(id);
      if (textviewOptionSdautoaccRule2 == null) {
        break missingId;
      }

      id = R.id.textview_option_SrautoaccRule1;
      TextView textviewOptionSrautoaccRule1 = rootView.findViewById(id);
      if (textviewOptionSrautoaccRule1 == null) {
        break missingId;
      }

      id = R.id.textview_option_SrautoaccRule2;
      TextView textviewOptionSrautoaccRule2 = rootView.findViewById(id);
      if (textviewOptionSrautoaccRule2 == null) {
        break missingId;
      }

      id = R.id.textview_option_StautoaccRule1;
      TextView textviewOptionStautoaccRule1 = rootView.findViewById(id);
      if (textviewOptionStautoaccRule1 == null) {
        break missingId;
      }

      id = R.id.textview_option_StautoaccRule2;
      TextView textviewOptionStautoaccRule2 = rootView.findViewById(id);
      if (textviewOptionStautoaccRule2 == null) {
        break missingId;
      }

      id = R.id.textview_option_TicketBrand1;
      TextView textviewOptionTicketBrand1 = rootView.findViewById(id);
      if (textviewOptionTicketBrand1 == null) {
        break missingId;
      }

      id = R.id.textview_option_TicketBrand2;
      TextView textviewOptionTicketBrand2 = rootView.findViewById(id);
      if (textviewOptionTicketBrand2 == null) {
        break missingId;
      }

      id = R.id.textview_option_TicketYearsSeason1;
      TextView textviewOptionTicketYearsSeason1 = rootView.findViewById(id);
      if (textviewOptionTicketYearsSeason1 == null) {
        break missingId;
      }

      id = R.id.textview_option_TicketYearsSeason2;
      TextView textviewOptionTicketYearsSeason2 = rootView.findViewById(id);
      if (textviewOptionTicketYearsSeason2 == null) {
        break missingId;
      }

      id = R.id.textview_PriceDeclen1;
      TextView textviewPriceDeclen1 = rootView.findViewById(id);
      if (textviewPriceDeclen1 == null) {
        break missingId;
      }

      id = R.id.textview_PriceDeclen2;
      TextView textviewPriceDeclen2 = rootView.findViewById(id);
      if (textviewPriceDeclen2 == null) {
        break missingId;
      }

      id = R.id.textview_PriceDeclen3;
      TextView textviewPriceDeclen3 = rootView.findViewById(id);
      if (textviewPriceDeclen3 == null) {
        break missingId;
      }

      id = R.id.textview_PriceDeclenCarry1;
      TextView textviewPriceDeclenCarry1 = rootView.findViewById(id);
      if (textviewPriceDeclenCarry1 == null) {
        break missingId;
      }

      id = R.id.textview_PriceDeclenCarry2;
      TextView textviewPriceDeclenCarry2 = rootView.findViewById(id);
      if (textviewPriceDeclenCarry2 == null) {
        break missingId;
      }

      id = R.id.textview_PriceDeclenCarry3;
      TextView textviewPriceDeclenCarry3 = rootView.findViewById(id);
      if (textviewPriceDeclenCarry3 == null) {
        break missingId;
      }

      // The toolbar is looked up as a plain View, because only IncludeToolbarMenuBinding.bind
      // needs its contents. The null check runs before that call, so a missing toolbar is reported
      // by this method like any other id.
      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // Whatever IncludeToolbarMenuBinding.bind requires of the toolbar's own children is handled
      // inside that call. This method stores the binding it returns, not the raw view.
      IncludeToolbarMenuBinding binding_toolbar = IncludeToolbarMenuBinding.bind(toolbar);

      // Reached only after all twenty-seven lookups succeeded. The cast to LinearLayout throws
      // ClassCastException if the layout's root is of another type.
      return new ActOptionsBinding((LinearLayout) rootView, llLs, llPf, textviewOptionBrautoaccRule1,
          textviewOptionBrautoaccRule2, textviewOptionBsautoaccRule1, textviewOptionBsautoaccRule2,
          textviewOptionGetWeChatCustomRecedeAmount1, textviewOptionGetWeChatCustomRecedeAmount2,
          textviewOptionOrderFrontRule1, textviewOptionOrderFrontRule2, textviewOptionSdautoaccRule1,
          textviewOptionSdautoaccRule2, textviewOptionSrautoaccRule1, textviewOptionSrautoaccRule2,
          textviewOptionStautoaccRule1, textviewOptionStautoaccRule2, textviewOptionTicketBrand1,
          textviewOptionTicketBrand2, textviewOptionTicketYearsSeason1, textviewOptionTicketYearsSeason2,
          textviewPriceDeclen1, textviewPriceDeclen2, textviewPriceDeclen3, textviewPriceDeclenCarry1,
          textviewPriceDeclenCarry2, textviewPriceDeclenCarry3, binding_toolbar);
    }
    // With textview_option_OrderFrontRule1 missing, id still holds
    // R.id.textview_option_OrderFrontRule1 here. getResourceName then gives its full
    // package:type/entry name, ending in id/textview_option_OrderFrontRule1, which is appended to
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than null returned, so no caller ever holds a
    // binding with absent views. Nothing in this class catches it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
