/*
 * Binds the item_invoicequerydetail layout, a LinearLayout root holding six text views, to final
 * fields. The inflate overloads load the layout and pass its root to bind. bind finds the six
 * views by ID in the same order the constructor takes them and throws if any is missing, so a
 * returned binding always has every field set.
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

public final class ItemInvoicequerydetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textviewDanNoInvoivQueryDetailItem;

  @NonNull
  public final TextView textviewDateInvoivQueryDetailItem;

  @NonNull
  public final TextView textviewNumInvoivQueryDetailItem;

  @NonNull
  public final TextView textviewQiNumInvoivQueryDetailItem;

  @NonNull
  public final TextView textviewRemarkInvoivQueryDetailItem;

  @NonNull
  public final TextView textviewTypeInvoivQueryDetailItem;

  /**
   * All six parameters after the root are TextView, so the compiler cannot catch two swapped
   * arguments. bind must pass them in this declared order.
   */
  private ItemInvoicequerydetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textviewDanNoInvoivQueryDetailItem,
      @NonNull TextView textviewDateInvoivQueryDetailItem,
      @NonNull TextView textviewNumInvoivQueryDetailItem,
      @NonNull TextView textviewQiNumInvoivQueryDetailItem,
      @NonNull TextView textviewRemarkInvoivQueryDetailItem,
      @NonNull TextView textviewTypeInvoivQueryDetailItem) {
    this.rootView = rootView;
    this.textviewDanNoInvoivQueryDetailItem = textviewDanNoInvoivQueryDetailItem;
    this.textviewDateInvoivQueryDetailItem = textviewDateInvoivQueryDetailItem;
    this.textviewNumInvoivQueryDetailItem = textviewNumInvoivQueryDetailItem;
    this.textviewQiNumInvoivQueryDetailItem = textviewQiNumInvoivQueryDetailItem;
    this.textviewRemarkInvoivQueryDetailItem = textviewRemarkInvoivQueryDetailItem;
    this.textviewTypeInvoivQueryDetailItem = textviewTypeInvoivQueryDetailItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInvoicequerydetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and nothing attached, so the caller adds getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInvoicequerydetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false, so the call returns the layout's own root even when a
    // parent is given. The parent then only supplies layout params.
    View root = inflater.inflate(R.layout.item_invoicequerydetail, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, or this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInvoicequerydetailBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A failed lookup breaks out of this block to the error path, carrying the failing ID in id.
    // The only successful exit is the return at its end.
    missingId: {
      id = R.id.textview_dan_no_invoiv_query_detail_item;
      // A view of another class at this ID throws ClassCastException at this assignment, because
      // findViewById's generic result is narrowed to TextView.
      TextView textviewDanNoInvoivQueryDetailItem = rootView.findViewById(id);
      if (textviewDanNoInvoivQueryDetailItem == null) {
        break missingId;
      }

      id = R.id.textview_date_invoiv_query_detail_item;
      TextView textviewDateInvoivQueryDetailItem = rootView.findViewById(id);
      if (textviewDateInvoivQueryDetailItem == null) {
        break missingId;
      }

      id = R.id.textview_num_invoiv_query_detail_item;
      TextView textviewNumInvoivQueryDetailItem = rootView.findViewById(id);
      if (textviewNumInvoivQueryDetailItem == null) {
        break missingId;
      }

      // Looked up after the num view. If both are missing, the message names the num view, since
      // the block breaks at the first failure.
      id = R.id.textview_qi_num_invoiv_query_detail_item;
      TextView textviewQiNumInvoivQueryDetailItem = rootView.findViewById(id);
      if (textviewQiNumInvoivQueryDetailItem == null) {
        break missingId;
      }

      id = R.id.textview_remark_invoiv_query_detail_item;
      TextView textviewRemarkInvoivQueryDetailItem = rootView.findViewById(id);
      if (textviewRemarkInvoivQueryDetailItem == null) {
        break missingId;
      }

      id = R.id.textview_type_invoiv_query_detail_item;
      TextView textviewTypeInvoivQueryDetailItem = rootView.findViewById(id);
      if (textviewTypeInvoivQueryDetailItem == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top element is not a LinearLayout.
      return new ItemInvoicequerydetailBinding((LinearLayout) rootView,
          textviewDanNoInvoivQueryDetailItem, textviewDateInvoivQueryDetailItem,
          textviewNumInvoivQueryDetailItem, textviewQiNumInvoivQueryDetailItem,
          textviewRemarkInvoivQueryDetailItem, textviewTypeInvoivQueryDetailItem);
    }
    // For example, if only the remark view is absent, four lookups pass and the message names
    // textview_remark_invoiv_query_detail_item.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
