/*
 * Binds the act_barcode layout to typed fields: a button, two LinearLayouts, three TextViews and a
 * SwipeMenuRecyclerView from the yanzhenjie swipe library. The inflate methods inflate the layout
 * and pass the result to bind. bind resolves every field with findViewById, casts the root to
 * LinearLayout and then calls the private constructor. Any absent ID aborts the whole binding with
 * an exception, so a returned instance never holds a null view.
 */
package cn.altavio.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.altavio.www.R;

import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public final class ActBarcodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btPrnt;

  @NonNull
  public final LinearLayout llImportMenu;

  @NonNull
  public final LinearLayout llInvoiceSearch;

  @NonNull
  public final SwipeMenuRecyclerView recyclerview;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvStylenumber;

  @NonNull
  public final TextView tvTagprice;

  private ActBarcodeBinding(@NonNull LinearLayout rootView, @NonNull Button btPrnt,
      @NonNull LinearLayout llImportMenu, @NonNull LinearLayout llInvoiceSearch,
      @NonNull SwipeMenuRecyclerView recyclerview, @NonNull TextView tvNumber,
      @NonNull TextView tvStylenumber, @NonNull TextView tvTagprice) {
    this.rootView = rootView;
    this.btPrnt = btPrnt;
    this.llImportMenu = llImportMenu;
    this.llInvoiceSearch = llInvoiceSearch;
    this.recyclerview = recyclerview;
    this.tvNumber = tvNumber;
    this.tvStylenumber = tvStylenumber;
    this.tvTagprice = tvTagprice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActBarcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActBarcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView separately means bind always receives the inflated
    // root. Letting the inflater attach would return the parent instead.
    View root = inflater.inflate(R.layout.act_barcode, parent, false);
    if (attachToParent) {
      // parent is @Nullable in the signature but must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActBarcodeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The seven lookups run in declaration order and stop at the first null. If bt_prnt and
    // ll_import_menu exist but ll_invoice_search does not, the block exits on the third check with
    // id set to R.id.ll_invoice_search, and the later views are never searched.
    missingId: {
      id = R.id.bt_prnt;
      Button btPrnt = rootView.findViewById(id);
      if (btPrnt == null) {
        break missingId;
      }

      id = R.id.ll_import_menu;
      LinearLayout llImportMenu = rootView.findViewById(id);
      if (llImportMenu == null) {
        break missingId;
      }

      id = R.id.ll_invoice_search;
      LinearLayout llInvoiceSearch = rootView.findViewById(id);
      if (llInvoiceSearch == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      // The lookup is generic. If a view with this ID exists but is not a SwipeMenuRecyclerView,
      // the assignment throws ClassCastException instead of taking the missing-view path.
      SwipeMenuRecyclerView recyclerview = rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_stylenumber;
      TextView tvStylenumber = rootView.findViewById(id);
      if (tvStylenumber == null) {
        break missingId;
      }

      id = R.id.tv_tagprice;
      TextView tvTagprice = rootView.findViewById(id);
      if (tvTagprice == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout for this cast to succeed.
      return new ActBarcodeBinding((LinearLayout) rootView, btPrnt, llImportMenu, llInvoiceSearch,
          recyclerview, tvNumber, tvStylenumber, tvTagprice);
    }
    // getResourceName turns the failing integer ID into its readable resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
