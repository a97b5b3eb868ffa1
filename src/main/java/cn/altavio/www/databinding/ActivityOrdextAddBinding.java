/*
 * Gives typed access to the views of the activity_ordext_add layout: two CheckBoxes, an ImageView,
 * a ListView, a LinearLayout, a TextView and a toolbar sub-binding. inflate creates the view tree
 * and passes its root to bind. bind resolves each required id in turn and builds the instance only
 * when all of them are found. Otherwise it throws with the name of the first absent id, so a
 * caller never holds a partially filled binding.
 */
package cn.altavio.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.altavio.www.R;

public final class ActivityOrdextAddBinding implements ViewBinding {
  /**
   * Returned unchanged by getRoot; bind casts the supplied root to this type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkbox1CustomerAdd;

  @NonNull
  public final CheckBox checkbox2CustomerAdd;

  @NonNull
  public final ImageView ivAll;

  @NonNull
  public final ListView listviewCustomerAdd;

  @NonNull
  public final LinearLayout llAll;

  @NonNull
  public final TextView textviewAddCustomerAdd;

  /**
   * Nested binding built from the included toolbar layout.
   */
  @NonNull
  public final IncludeToolbarMenuBinding toolbar;

  /**
   * Private, so bind is the only way to create an instance.
   */
  private ActivityOrdextAddBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox checkbox1CustomerAdd, @NonNull CheckBox checkbox2CustomerAdd,
      @NonNull ImageView ivAll, @NonNull ListView listviewCustomerAdd,
      @NonNull LinearLayout llAll, @NonNull TextView textviewAddCustomerAdd,
      @NonNull IncludeToolbarMenuBinding toolbar) {
    this.rootView = rootView;
    this.checkbox1CustomerAdd = checkbox1CustomerAdd;
    this.checkbox2CustomerAdd = checkbox2CustomerAdd;
    this.ivAll = ivAll;
    this.listviewCustomerAdd = listviewCustomerAdd;
    this.llAll = llAll;
    this.textviewAddCustomerAdd = textviewAddCustomerAdd;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrdextAddBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attaching: the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrdextAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is held back and done with addView, so bind sees the layout's root and not the
    // parent. attachToParent true with parent null throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_ordext_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrdextAddBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.checkbox1_customer_add;
      // Lookups go through the root's whole subtree, in the order of the fields.
      // checkbox1_customer_add is tested first, so its absence is reported ahead of any other.
      CheckBox checkbox1CustomerAdd = rootView.findViewById(id);
      if (checkbox1CustomerAdd == null) {
        break missingId;
      }

      id = R.id.checkbox2_customer_add;
      CheckBox checkbox2CustomerAdd = rootView.findViewById(id);
      if (checkbox2CustomerAdd == null) {
        break missingId;
      }

      id = R.id.iv_all;
      ImageView ivAll = rootView.findViewById(id);
      if (ivAll == null) {
        break missingId;
      }

      id = R.id.listview_customer_add;
      ListView listviewCustomerAdd = rootView.findViewById(id);
      if (listviewCustomerAdd == null) {
        break missingId;
      }

      id = R.id.ll_all;
      LinearLayout llAll = rootView.findViewById(id);
      if (llAll == null) {
        break missingId;
      }

      id = R.id.textview_add_customer_add;
      TextView textviewAddCustomerAdd = rootView.findViewById(id);
      if (textviewAddCustomerAdd == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The toolbar is checked last here; only once it is found does
      // IncludeToolbarMenuBinding.bind run on it.
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      IncludeToolbarMenuBinding binding_toolbar = IncludeToolbarMenuBinding.bind(toolbar);

      // The cast to LinearLayout throws ClassCastException if the layout's root element is of
      // another type.
      return new ActivityOrdextAddBinding((LinearLayout) rootView, checkbox1CustomerAdd,
          checkbox2CustomerAdd, ivAll, listviewCustomerAdd, llAll, textviewAddCustomerAdd,
          binding_toolbar);
    }
    // Looks up the readable name of whichever id was assigned last before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
