/*
 * Binds the five TextViews of R.layout.item_sallereport_detail under a LinearLayout root to final
 * fields. The inflate overloads inflate the layout detached, optionally append it to the parent,
 * and then call bind. bind either returns a filled instance or throws, naming the first absent ID.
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

/**
 * Fields are set once by the private constructor, which bind calls only after every lookup has
 * succeeded, so none of them is ever null.
 */
public final class ItemSallereportDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textviewSaleColor;

  @NonNull
  public final TextView textviewSaleDate;

  @NonNull
  public final TextView textviewSaleName;

  @NonNull
  public final TextView textviewSaleNum;

  @NonNull
  public final TextView textviewSaleOrder;

  /**
   * All five view parameters are TextViews, so arguments in the wrong order would compile
   * unnoticed; bind passes them in field order.
   */
  private ItemSallereportDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textviewSaleColor, @NonNull TextView textviewSaleDate,
      @NonNull TextView textviewSaleName, @NonNull TextView textviewSaleNum,
      @NonNull TextView textviewSaleOrder) {
    this.rootView = rootView;
    this.textviewSaleColor = textviewSaleColor;
    this.textviewSaleDate = textviewSaleDate;
    this.textviewSaleName = textviewSaleName;
    this.textviewSaleNum = textviewSaleNum;
    this.textviewSaleOrder = textviewSaleOrder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSallereportDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSallereportDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done separately so that root stays
    // the inflated layout rather than the parent.
    View root = inflater.inflate(R.layout.item_sallereport_detail, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSallereportDetailBinding bind(@NonNull View rootView) {
    // Look up each required view; on the first missing one, break out with its id.
    int id;
    // Only a break leaves this block without returning. For example, if the color and date views
    // exist but the name view does not, id is R.id.textview_sale_name when control reaches the
    // lines below.
    missingId: {
      id = R.id.textview_sale_color;
      TextView textviewSaleColor = rootView.findViewById(id);
      if (textviewSaleColor == null) {
        break missingId;
      }

      id = R.id.textview_sale_date;
      TextView textviewSaleDate = rootView.findViewById(id);
      if (textviewSaleDate == null) {
        break missingId;
      }

      id = R.id.textview_sale_name;
      TextView textviewSaleName = rootView.findViewById(id);
      if (textviewSaleName == null) {
        break missingId;
      }

      id = R.id.textview_sale_num;
      TextView textviewSaleNum = rootView.findViewById(id);
      if (textviewSaleNum == null) {
        break missingId;
      }

      id = R.id.textview_sale_order;
      TextView textviewSaleOrder = rootView.findViewById(id);
      if (textviewSaleOrder == null) {
        break missingId;
      }

      // The cast happens after all lookups, so a root that is not a LinearLayout fails here with
      // ClassCastException.
      return new ItemSallereportDetailBinding((LinearLayout) rootView, textviewSaleColor,
          textviewSaleDate, textviewSaleName, textviewSaleNum, textviewSaleOrder);
    }
    // Converts the failing ID to its package:type/entry name; in the example above, the message
    // ends in id/textview_sale_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
