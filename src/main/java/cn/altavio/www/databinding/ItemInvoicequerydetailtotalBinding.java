/*
 * Wraps the item_invoicequerydetailtotal layout, rooted in a LinearLayout, with typed references
 * to its three TextViews. Both inflate overloads end in bind, which can also take a view that is
 * already inflated. bind looks the children up by id in a fixed order and stops at the first one
 * missing. Only when all three are found does it call the private constructor, so every field of a
 * live instance is set.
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

public final class ItemInvoicequerydetailtotalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvInvoivquerydetailTitleTotal;

  @NonNull
  public final TextView tvJineInvoivQuerydetailTotal;

  @NonNull
  public final TextView tvQichuInvoivQuerydetailTotal;

  private ItemInvoicequerydetailtotalBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvInvoivquerydetailTitleTotal,
      @NonNull TextView tvJineInvoivQuerydetailTotal,
      @NonNull TextView tvQichuInvoivQuerydetailTotal) {
    this.rootView = rootView;
    this.tvInvoivquerydetailTitleTotal = tvInvoivquerydetailTitleTotal;
    this.tvJineInvoivQuerydetailTotal = tvJineInvoivQuerydetailTotal;
    this.tvQichuInvoivQuerydetailTotal = tvQichuInvoivQuerydetailTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInvoicequerydetailtotalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInvoicequerydetailtotalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachToRoot even when a parent is given. The parent then only supplies
    // layout params, and inflate returns the new root rather than the parent, which is the view
    // bind needs.
    View root = inflater.inflate(R.layout.item_invoicequerydetailtotal, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInvoicequerydetailtotalBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tv_invoivquerydetail_title_total;
      TextView tvInvoivquerydetailTitleTotal = rootView.findViewById(id);
      if (tvInvoivquerydetailTitleTotal == null) {
        break missingId;
      }

      id = R.id.tv_jine_invoiv_querydetail_total;
      TextView tvJineInvoivQuerydetailTotal = rootView.findViewById(id);
      if (tvJineInvoivQuerydetailTotal == null) {
        break missingId;
      }

      id = R.id.tv_qichu_invoiv_querydetail_total;
      TextView tvQichuInvoivQuerydetailTotal = rootView.findViewById(id);
      if (tvQichuInvoivQuerydetailTotal == null) {
        break missingId;
      }

      return new ItemInvoicequerydetailtotalBinding((LinearLayout) rootView,
          tvInvoivquerydetailTitleTotal, tvJineInvoivQuerydetailTotal,
          tvQichuInvoivQuerydetailTotal);
    }
    // This is reached only by a break, so id still names the lookup that failed. getResourceName
    // turns it into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
