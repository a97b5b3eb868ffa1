/*
 * Holds typed references to the ListView, the EditText and the toolbar include of the
 * activity_invoice_color_num layout. inflate builds the view tree and hands its root to bind,
 * which looks up the three ids in order and fails on the first one that is absent.
 */
package cn.altavio.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.altavio.www.R;

public final class ActivityInvoiceColorNumBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView elvColorNum;

  @NonNull
  public final EditText etGoneInputNum;

  /**
   * Stores the include wrapped in its own binding, so toolbar views are reached through this
   * object.
   */
  @NonNull
  public final IncludeToolbarMenuBinding toolbar;

  private ActivityInvoiceColorNumBinding(@NonNull LinearLayout rootView,
      @NonNull ListView elvColorNum, @NonNull EditText etGoneInputNum,
      @NonNull IncludeToolbarMenuBinding toolbar) {
    this.rootView = rootView;
    this.elvColorNum = elvColorNum;
    this.etGoneInputNum = etGoneInputNum;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInvoiceColorNumBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's XML layout params are ignored until the caller adds it to
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvoiceColorNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params; attaching happens in the addView below when
    // requested, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_invoice_color_num, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInvoiceColorNumBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported.
    int id;
    // Example: with elv_color_num present and et_gone_input_num absent, the block breaks with id
    // set to R.id.et_gone_input_num, the toolbar is never searched, and the message names
    // et_gone_input_num.
    missingId: {
      id = R.id.elv_color_num;
      ListView elvColorNum = rootView.findViewById(id);
      if (elvColorNum == null) {
        break missingId;
      }

      id = R.id.et_gone_input_num;
      EditText etGoneInputNum = rootView.findViewById(id);
      if (etGoneInputNum == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      IncludeToolbarMenuBinding binding_toolbar = IncludeToolbarMenuBinding.bind(toolbar);

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityInvoiceColorNumBinding((LinearLayout) rootView, elvColorNum, etGoneInputNum,
          binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
