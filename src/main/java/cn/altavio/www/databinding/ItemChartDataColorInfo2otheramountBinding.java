/*
 * Binds the layout item_chart_data_color_info2otheramount and exposes its two LinearLayouts and
 * eight TextViews as final fields. inflate builds the tree and delegates to bind, which checks
 * each ID in turn. bind throws naming the first ID not found; otherwise it constructs the holder
 * through the private constructor, and getRoot then returns the outer LinearLayout.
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

public final class ItemChartDataColorInfo2otheramountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Fields are set only by the constructor, from lookups that bind has already checked, so none of
   * them is null.
   */
  @NonNull
  public final LinearLayout linear2NameTotal;

  @NonNull
  public final LinearLayout linearNameTotal;

  @NonNull
  public final TextView textviewAliTotal;

  @NonNull
  public final TextView textviewAllTotal;

  @NonNull
  public final TextView textviewCashTotal;

  @NonNull
  public final TextView textviewNameTotal;

  @NonNull
  public final TextView textviewOtheramount;

  @NonNull
  public final TextView textviewSwfTotal;

  @NonNull
  public final TextView textviewTansTotal;

  @NonNull
  public final TextView textviewWxTotal;

  /**
   * The parameter order mirrors the constructor call in bind; two LinearLayouts and eight
   * TextViews share types, so a reordering there would compile but store views in the wrong
   * fields.
   */
  private ItemChartDataColorInfo2otheramountBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linear2NameTotal, @NonNull LinearLayout linearNameTotal,
      @NonNull TextView textviewAliTotal, @NonNull TextView textviewAllTotal,
      @NonNull TextView textviewCashTotal, @NonNull TextView textviewNameTotal,
      @NonNull TextView textviewOtheramount, @NonNull TextView textviewSwfTotal,
      @NonNull TextView textviewTansTotal, @NonNull TextView textviewWxTotal) {
    this.rootView = rootView;
    this.linear2NameTotal = linear2NameTotal;
    this.linearNameTotal = linearNameTotal;
    this.textviewAliTotal = textviewAliTotal;
    this.textviewAllTotal = textviewAllTotal;
    this.textviewCashTotal = textviewCashTotal;
    this.textviewNameTotal = textviewNameTotal;
    this.textviewOtheramount = textviewOtheramount;
    this.textviewSwfTotal = textviewSwfTotal;
    this.textviewTansTotal = textviewTansTotal;
    this.textviewWxTotal = textviewWxTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChartDataColorInfo2otheramountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, since addView is then called on it.
   */
  @NonNull
  public static ItemChartDataColorInfo2otheramountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the root itself while still letting it build
    // layout params from parent; the explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.item_chart_data_color_info2otheramount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChartDataColorInfo2otheramountBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so that, after a break, it names the lookup that failed.
    int id;
    missingId: {
      // Checks run in this order and stop at the first miss: with linear_name_total and
      // textview_wx_total both absent, only linear_name_total is reported.
      id = R.id.linear2_name_total;
      LinearLayout linear2NameTotal = rootView.findViewById(id);
      if (linear2NameTotal == null) {
        break missingId;
      }

      id = R.id.linear_name_total;
      LinearLayout linearNameTotal = rootView.findViewById(id);
      if (linearNameTotal == null) {
        break missingId;
      }

      id = R.id.textview_ali_total;
      TextView textviewAliTotal = rootView.findViewById(id);
      if (textviewAliTotal == null) {
        break missingId;
      }

      id = R.id.textview_all_total;
      TextView textviewAllTotal = rootView.findViewById(id);
      if (textviewAllTotal == null) {
        break missingId;
      }

      id = R.id.textview_cash_total;
      TextView textviewCashTotal = rootView.findViewById(id);
      if (textviewCashTotal == null) {
        break missingId;
      }

      id = R.id.textview_name_total;
      TextView textviewNameTotal = rootView.findViewById(id);
      if (textviewNameTotal == null) {
        break missingId;
      }

      id = R.id.textview_otheramount;
      TextView textviewOtheramount = rootView.findViewById(id);
      if (textviewOtheramount == null) {
        break missingId;
      }

      id = R.id.textview_swf_total;
      TextView textviewSwfTotal = rootView.findViewById(id);
      if (textviewSwfTotal == null) {
        break missingId;
      }

      id = R.id.textview_tans_total;
      TextView textviewTansTotal = rootView.findViewById(id);
      if (textviewTansTotal == null) {
        break missingId;
      }

      id = R.id.textview_wx_total;
      TextView textviewWxTotal = rootView.findViewById(id);
      if (textviewWxTotal == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the inflated root is not a LinearLayout.
      return new ItemChartDataColorInfo2otheramountBinding((LinearLayout) rootView,
          linear2NameTotal, linearNameTotal, textviewAliTotal, textviewAllTotal, textviewCashTotal,
          textviewNameTotal, textviewOtheramount, textviewSwfTotal, textviewTansTotal,
          textviewWxTotal);
    }
    // Reached only through a break, after some lookup above returned null; the ID is turned into
    // its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
