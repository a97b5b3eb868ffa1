/*
 * Gives typed access to the views of the act_optionsth layout: a LinearLayout root, many rule
 * TextViews and the included toolbar, each stored once in a final field. Both inflate overloads
 * create the tree and pass it to bind. bind resolves each required id in turn beneath the root and
 * calls the private constructor only after every one is found. If an id is missing, the remaining
 * lookups are skipped and bind throws a NullPointerException that names the resource. The toolbar
 * is looked up last, so it is bound only after every TextView has been located.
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

public final class ActOptionsthBinding implements ViewBinding {
  /**
   * Private root, exposed through getRoot; because bind casts to LinearLayout, the layout's
   * outermost element has to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field and each TextView field after it comes from the textview_ id with the same words,
   * underscores removed and letters recased, so textview_option_RdefectiveRule1 maps to
   * textviewOptionRdefectiveRule1 and textview_rpricerule1 maps to textviewRpricerule1.
   */
  @NonNull
  public final TextView textviewBdrecedeRule1;

  @NonNull
  public final TextView textviewBdrecedeRule2;

  @NonNull
  public final TextView textviewBdrecedeRule3;

  @NonNull
  public final TextView textviewNsrecedeRule1;

  @NonNull
  public final TextView textviewNsrecedeRule2;

  @NonNull
  public final TextView textviewNsrecedeRule3;

  @NonNull
  public final TextView textviewOptionAllowShopTransferAddSupRule1;

  @NonNull
  public final TextView textviewOptionAllowShopTransferAddSupRule2;

  @NonNull
  public final TextView textviewOptionRdefectiveRule1;

  @NonNull
  public final TextView textviewOptionRdefectiveRule2;

  @NonNull
  public final TextView textviewOptionRexchangeRule1;

  @NonNull
  public final TextView textviewOptionRexchangeRule2;

  @NonNull
  public final TextView textviewOptionRgenuineRule1;

  @NonNull
  public final TextView textviewOptionRgenuineRule2;

  @NonNull
  public final TextView textviewOptionShopTransferAddSupAutoConfirmRule1;

  @NonNull
  public final TextView textviewOptionShopTransferAddSupAutoConfirmRule2;

  @NonNull
  public final TextView textviewRacdayRule1;

  @NonNull
  public final TextView textviewRacdayRule2;

  @NonNull
  public final TextView textviewRacdayRule3;

  @NonNull
  public final TextView textviewRpricerule1;

  @NonNull
  public final TextView textviewRpricerule2;

  @NonNull
  public final TextView textviewSdrecedeRule1;

  @NonNull
  public final TextView textviewSdrecedeRule2;

  @NonNull
  public final TextView textviewSdrecedeRule3;

  /**
   * Holds what IncludeToolbarMenuBinding.bind returns for the view under id toolbar; unlike the
   * TextViews, the lookup stores it as a plain View before binding it.
   */
  @NonNull
  public final IncludeToolbarMenuBinding toolbar;

  /**
   * bind supplies these arguments strictly by position, and nearly all share the TextView type, so
   * reordering this list without reordering the call in bind compiles but binds fields to the
   * wrong views.
   */
  private ActOptionsthBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textviewBdrecedeRule1, @NonNull TextView textviewBdrecedeRule2,
      @NonNull TextView textviewBdrecedeRule3, @NonNull TextView textviewNsrecedeRule1,
      @NonNull TextView textviewNsrecedeRule2, @NonNull TextView textviewNsrecedeRule3,
      @NonNull TextView textviewOptionAllowShopTransferAddSupRule1,
      @NonNull TextView textviewOptionAllowShopTransferAddSupRule2,
      @NonNull TextView textviewOptionRdefectiveRule1,
      @NonNull TextView textviewOptionRdefectiveRule2,
      @NonNull TextView textviewOptionRexchangeRule1, @NonNull TextView textviewOptionRexchangeRule2,
      @NonNull TextView textviewOptionRgenuineRule1, @NonNull TextView textviewOptionRgenuineRule2,
      @NonNull TextView textviewOptionShopTransferAddSupAutoConfirmRule1,
      @NonNull TextView textviewOptionShopTransferAddSupAutoConfirmRule2,
      @NonNull TextView textviewRacdayRule1, @NonNull TextView textviewRacdayRule2,
      @NonNull TextView textviewRacdayRule3, @NonNull TextView textviewRpricerule1,
      @NonNull TextView textviewRpricerule2, @NonNull TextView textviewSdrecedeRule1,
      @NonNull TextView textviewSdrecedeRule2, @NonNull TextView textviewSdrecedeRule3,
      @NonNull IncludeToolbarMenuBinding toolbar) {
    this.rootView = rootView;
    this.textviewBdrecedeRule1 = textviewBdrecedeRule1;
    this.textviewBdrecedeRule2 = textviewBdrecedeRule2;
    this.textviewBdrecedeRule3 = textviewBdrecedeRule3;
    this.textviewNsrecedeRule1 = textviewNsrecedeRule1;
    this.textviewNsrecedeRule2 = textviewNsrecedeRule2;
    this.textviewNsrecedeRule3 = textviewNsrecedeRule3;
    this.textviewOptionAllowShopTransferAddSupRule1 = textviewOptionAllowShopTransferAddSupRule1;
    this.textviewOptionAllowShopTransferAddSupRule2 = textviewOptionAllowShopTransferAddSupRule2;
    this.textviewOptionRdefectiveRule1 = textviewOptionRdefectiveRule1;
    this.textviewOptionRdefectiveRule2 = textviewOptionRdefectiveRule2;
    this.textviewOptionRexchangeRule1 = textviewOptionRexchangeRule1;
    this.textviewOptionRexchangeRule2 = textviewOptionRexchangeRule2;
    this.textviewOptionRgenuineRule1 = textviewOptionRgenuineRule1;
    this.textviewOptionRgenuineRule2 = textviewOptionRgenuineRule2;
    this.textviewOptionShopTransferAddSupAutoConfirmRule1 = textviewOptionShopTransferAddSupAutoConfirmRule1;
    this.textviewOptionShopTransferAddSupAutoConfirmRule2 = textviewOptionShopTransferAddSupAutoConfirmRule2;
    this.textviewRacdayRule1 = textviewRacdayRule1;
    this.textviewRacdayRule2 = textviewRacdayRule2;
    this.textviewRacdayRule3 = textviewRacdayRule3;
    this.textviewRpricerule1 = textviewRpricerule1;
    this.textviewRpricerule2 = textviewRpricerule2;
    this.textviewSdrecedeRule1 = textviewSdrecedeRule1;
    this.textviewSdrecedeRule2 = textviewSdrecedeRule2;
    this.textviewSdrecedeRule3 = textviewSdrecedeRule3;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActOptionsthBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root element's own layout params are not applied; callers that have a
    // container should use the other overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActOptionsthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can create fitting layout params, while false keeps
    // attaching under the control of attachToParent.
    View root = inflater.inflate(R.layout.act_optionsth, parent, false);
    // A true flag with a null parent ends in a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // Because binding follows the addView, a layout missing a required view is already in parent
    // when bind throws.
    return bind(root);
  }

  @NonNull
  public static ActOptionsthBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error below.
    int id;
    missingId: {
      id = R.id.textview_BdrecedeRule1;
      // The generic findViewById casts at this assignment, so a non-TextView under this id throws
      // ClassCastException instead of reaching the missing-view path.
      TextView textviewBdrecedeRule1 = rootView.findViewById(id);
      if (textviewBdrecedeRule1 == null) {
        break missingId;
      }

      id = R.id.textview_BdrecedeRule2;
      TextView textviewBdrecedeRule2 = rootView.findViewById(id);
      if (textviewBdrecedeRule2 == null) {
        break missingId;
      }

      id = R.id.textview_BdrecedeRule3;
      TextView textviewBdrecedeRule3 = rootView.findViewById(id);
      if (textviewBdrecedeRule3 == null) {
        break missingId;
      }

      id = R.id.textview_NsrecedeRule1;
      TextView textviewNsrecedeRule1 = rootView.findViewById(id);
      if (textviewNsrecedeRule1 == null) {
        break missingId;
      }

      id = R.id.textview_NsrecedeRule2;
      TextView textviewNsrecedeRule2 = rootView.findViewById(id);
      if (textviewNsrecedeRule2 == null) {
        break missingId;
      }

      id = R.id.textview_NsrecedeRule3;
      TextView textviewNsrecedeRule3 = rootView.findViewById(id);
      if (textviewNsrecedeRule3 == null) {
        break missingId;
      }

      id = R.id.textview_option_AllowShopTransferAddSupRule1;
      TextView textviewOptionAllowShopTransferAddSupRule1 = rootView.findViewById(id);
      if (textviewOptionAllowShopTransferAddSupRule1 == null) {
        break missingId;
      }

      id = R.id.textview_option_AllowShopTransferAddSupRule2;
      TextView textviewOptionAllowShopTransferAddSupRule2 = rootView.findViewById(id);
      if (textviewOptionAllowShopTransferAddSupRule2 == null) {
        break missingId;
      }

      id = R.id.textview_option_RdefectiveRule1;
      TextView textviewOptionRdefectiveRule1 = rootView.findViewById(id);
      if (textviewOptionRdefectiveRule1 == null) {
        break missingId;
      }

      id = R.id.textview_option_RdefectiveRule2;
      TextView textviewOptionRdefectiveRule2 = rootView.findViewById(id);
      if (textviewOptionRdefectiveRule2 == null) {
        break missingId;
      }

      id = R.id.textview_option_RexchangeRule1;
      TextView textviewOptionRexchangeRule1 = rootView.findViewById(id);
      if (textviewOptionRexchangeRule1 == null) {
        break missingId;
      }

      id = R.id.textview_option_RexchangeRule2;
      TextView textviewOptionRexchangeRule2 = rootView.findViewById(id);
      if (textviewOptionRexchangeRule2 == null) {
        break missingId;
      }

      id = R.id.textview_option_RgenuineRule1;
      TextView textviewOptionRgenuineRule1 = rootView.findViewById(id);
      if (textviewOptionRgenuineRule1 == null) {
        break missingId;
      }

      id = R.id.textview_option_RgenuineRule2;
      TextView textviewOptionRgenuineRule2 = rootView.findViewById(id);
      if (textviewOptionRgenuineRule2 == null) {
        break missingId;
      }

      id = R.id.textview_option_ShopTransferAddSupAutoConfirmRule1;
      TextView textviewOptionShopTransferAddSupAutoConfirmRule1 = rootView.findViewById(id);
      if (textviewOptionShopTransferAddSupAutoConfirmRule1 == null) {
        break missingId;
      }

      id = R.id.textview_option_ShopTransferAddSupAutoConfirmRule2;
      TextView textviewOptionShopTransferAddSupAutoConfirmRule2 = rootView.findViewById(id);
      if (textviewOptionShopTransferAddSupAutoConfirmRule2 == null) {
        break missingId;
      }

      id = R.id.textview_RacdayRule1;
      TextView textviewRacdayRule1 = rootView.findViewById(id);
      if (textviewRacdayRule1 == null) {
        break missingId;
      }

      id = R.id.textview_RacdayRule2;
      TextView textviewRacdayRule2 = rootView.findViewById(id);
      if (textviewRacdayRule2 == null) {
        break missingId;
      }

      id = R.id.textview_RacdayRule3;
      TextView textviewRacdayRule3 = rootView.findViewById(id);
      if (textviewRacdayRule3 == null) {
        break missingId;
      }

      // Example: if textview_rpricerule1 is not in the tree, the break leaves id set to
      // R.id.textview_rpricerule1, the rpricerule2, Sdrecede and toolbar lookups never run, and
      // the error names id/textview_rpricerule1.
      id = R.id.textview_rpricerule1;
      TextView textviewRpricerule1 = rootView.findViewById(id);
      if (textviewRpricerule1 == null) {
        break missingId;
      }

      id = R.id.textview_rpricerule2;
      TextView textviewRpricerule2 = rootView.findViewById(id);
      if (textviewRpricerule2 == null) {
        break missingId;
      }

      id = R.id.textview_SdrecedeRule1;
      TextView textviewSdrecedeRule1 = rootView.findViewById(id);
      if (textviewSdrecedeRule1 == null) {
        break missingId;
      }

      id = R.id.textview_SdrecedeRule2;
      TextView textviewSdrecedeRule2 = rootView.findViewById(id);
      if (textviewSdrecedeRule2 == null) {
        break missingId;
      }

      id = R.id.textview_SdrecedeRule3;
      TextView textviewSdrecedeRule3 = rootView.findViewById(id);
      if (textviewSdrecedeRule3 == null) {
        break missingId;
      }

      // Being last, the toolbar is reached only when all earlier TextViews exist, so
      // IncludeToolbarMenuBinding.bind never runs for a layout that will fail.
      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      IncludeToolbarMenuBinding binding_toolbar = IncludeToolbarMenuBinding.bind(toolbar);

      // rootView is cast to LinearLayout only here, so a root of another type clears every lookup
      // and then fails with ClassCastException.
      return new ActOptionsthBinding((LinearLayout) rootView, textviewBdrecedeRule1,
          textviewBdrecedeRule2, textviewBdrecedeRule3, textviewNsrecedeRule1,
          textviewNsrecedeRule2, textviewNsrecedeRule3, textviewOptionAllowShopTransferAddSupRule1,
          textviewOptionAllowShopTransferAddSupRule2, textviewOptionRdefectiveRule1,
          textviewOptionRdefectiveRule2, textviewOptionRexchangeRule1,
          textviewOptionRexchangeRule2, textviewOptionRgenuineRule1, textviewOptionRgenuineRule2,
          textviewOptionShopTransferAddSupAutoConfirmRule1,
          textviewOptionShopTransferAddSupAutoConfirmRule2, textviewRacdayRule1,
          textviewRacdayRule2, textviewRacdayRule3, textviewRpricerule1, textviewRpricerule2,
          textviewSdrecedeRule1, textviewSdrecedeRule2, textviewSdrecedeRule3, binding_toolbar);
    }
    // The numeric id is turned into its package:type/entry resource name so the message says which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // A thrown NullPointerException instead of a null result keeps the @NonNull return, surfacing
    // a layout mismatch as soon as bind or inflate runs.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
