/*
 * Binds the activity_local_set layout to typed fields: one ImageView, six LinearLayouts, ten
 * TextViews and a nested binding for the view with id toolbar. inflate builds the layout and
 * passes its top view to bind. bind finds each required view by id in field-name order, binds the
 * toolbar view in place, and builds the instance through the private constructor. A missing view
 * ends binding with a NullPointerException naming the first missing id.
 */
package cn.altavio.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.altavio.www.R;

public final class ActivityLocalSetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageviewSwitchBase2;

  @NonNull
  public final LinearLayout linearBaseBluetoothprint;

  @NonNull
  public final LinearLayout linearBaseNetworkPrint;

  @NonNull
  public final LinearLayout linearBasePrint;

  @NonNull
  public final LinearLayout linearBasePrint2;

  @NonNull
  public final LinearLayout linearBasePrint3;

  @NonNull
  public final LinearLayout linearBasePrintstyle;

  @NonNull
  public final TextView textviewBaseNetworkPrint;

  @NonNull
  public final TextView textviewNumAdd;

  @NonNull
  public final TextView textviewNumEndadd;

  @NonNull
  public final TextView textviewNumEndrecede;

  @NonNull
  public final TextView textviewNumRecede;

  /**
   * Declared among the TextViews because fields are sorted by name. It holds the nested binding
   * that bind builds from the view with id toolbar, not the view itself.
   */
  @NonNull
  public final IncludeToolbarMenuBinding toolbar;

  @NonNull
  public final TextView tvBaseBluetoothprintStatus;

  @NonNull
  public final TextView tvEndpace;

  @NonNull
  public final TextView tvPace;

  @NonNull
  public final TextView tvPrintstylename;

  @NonNull
  public final TextView tvSize;

  /**
   * Private, so instances come only from bind after every view was found. Many parameters share
   * the types TextView or LinearLayout, so swapping two of them still compiles. The order must
   * stay matched to the call in bind.
   */
  private ActivityLocalSetBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageviewSwitchBase2, @NonNull LinearLayout linearBaseBluetoothprint,
      @NonNull LinearLayout linearBaseNetworkPrint, @NonNull LinearLayout linearBasePrint,
      @NonNull LinearLayout linearBasePrint2, @NonNull LinearLayout linearBasePrint3,
      @NonNull LinearLayout linearBasePrintstyle, @NonNull TextView textviewBaseNetworkPrint,
      @NonNull TextView textviewNumAdd, @NonNull TextView textviewNumEndadd,
      @NonNull TextView textviewNumEndrecede, @NonNull TextView textviewNumRecede,
      @NonNull IncludeToolbarMenuBinding toolbar, @NonNull TextView tvBaseBluetoothprintStatus,
      @NonNull TextView tvEndpace, @NonNull TextView tvPace, @NonNull TextView tvPrintstylename,
      @NonNull TextView tvSize) {
    this.rootView = rootView;
    this.imageviewSwitchBase2 = imageviewSwitchBase2;
    this.linearBaseBluetoothprint = linearBaseBluetoothprint;
    this.linearBaseNetworkPrint = linearBaseNetworkPrint;
    this.linearBasePrint = linearBasePrint;
    this.linearBasePrint2 = linearBasePrint2;
    this.linearBasePrint3 = linearBasePrint3;
    this.linearBasePrintstyle = linearBasePrintstyle;
    this.textviewBaseNetworkPrint = textviewBaseNetworkPrint;
    this.textviewNumAdd = textviewNumAdd;
    this.textviewNumEndadd = textviewNumEndadd;
    this.textviewNumEndrecede = textviewNumEndrecede;
    this.textviewNumRecede = textviewNumRecede;
    this.toolbar = toolbar;
    this.tvBaseBluetoothprintStatus = tvBaseBluetoothprintStatus;
    this.tvEndpace = tvEndpace;
    this.tvPace = tvPace;
    this.tvPrintstylename = tvPrintstylename;
    this.tvSize = tvSize;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLocalSetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLocalSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, because attaching would make inflate return the parent instead
    // of the layout's top view, which bind needs. The parent still supplies the root's layout
    // params.
    View root = inflater.inflate(R.layout.activity_local_set, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null when attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLocalSetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step records its id before searching, so a break leaves id holding the id that was not
    // found. The first failure ends the block, so later views are not checked.
    missingId: {
      id = R.id.imageview_switch_base2;
      ImageView imageviewSwitchBase2 = rootView.findViewById(id);
      if (imageviewSwitchBase2 == null) {
        break missingId;
      }

      id = R.id.linear_base_bluetoothprint;
      LinearLayout linearBaseBluetoothprint = rootView.findViewById(id);
      if (linearBaseBluetoothprint == null) {
        break missingId;
      }

      id = R.id.linear_base_network_print;
      LinearLayout linearBaseNetworkPrint = rootView.findViewById(id);
      if (linearBaseNetworkPrint == null) {
        break missingId;
      }

      id = R.id.linear_base_print;
      LinearLayout linearBasePrint = rootView.findViewById(id);
      if (linearBasePrint == null) {
        break missingId;
      }

      id = R.id.linear_base_print2;
      LinearLayout linearBasePrint2 = rootView.findViewById(id);
      if (linearBasePrint2 == null) {
        break missingId;
      }

      id = R.id.linear_base_print3;
      LinearLayout linearBasePrint3 = rootView.findViewById(id);
      if (linearBasePrint3 == null) {
        break missingId;
      }

      id = R.id.linear_base_printstyle;
      LinearLayout linearBasePrintstyle = rootView.findViewById(id);
      if (linearBasePrintstyle == null) {
        break missingId;
      }

      id = R.id.textview_base_network_print;
      TextView textviewBaseNetworkPrint = rootView.findViewById(id);
      if (textviewBaseNetworkPrint == null) {
        break missingId;
      }

      id = R.id.textview_num_add;
      TextView textviewNumAdd = rootView.findViewById(id);
      if (textviewNumAdd == null) {
        break missingId;
      }

      id = R.id.textview_num_endadd;
      TextView textviewNumEndadd = rootView.findViewById(id);
      if (textviewNumEndadd == null) {
        break missingId;
      }

      id = R.id.textview_num_endrecede;
      TextView textviewNumEndrecede = rootView.findViewById(id);
      if (textviewNumEndrecede == null) {
        break missingId;
      }

      id = R.id.textview_num_recede;
      TextView textviewNumRecede = rootView.findViewById(id);
      if (textviewNumRecede == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Fetched as a plain View because it is passed on to IncludeToolbarMenuBinding.bind rather
      // than stored.
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // The nested bind runs before the five tv_ lookups below. If it throws, that exception
      // leaves this method and those views are never checked.
      IncludeToolbarMenuBinding binding_toolbar = IncludeToolbarMenuBinding.bind(toolbar);

      // Lookups resume after the toolbar in name order. For example, if only tv_pace is missing,
      // the block breaks here with id set to tv_pace.
      id = R.id.tv_base_bluetoothprint_status;
      TextView tvBaseBluetoothprintStatus = rootView.findViewById(id);
      if (tvBaseBluetoothprintStatus == null) {
        break missingId;
      }

      id = R.id.tv_endpace;
      TextView tvEndpace = rootView.findViewById(id);
      if (tvEndpace == null) {
        break missingId;
      }

      id = R.id.tv_pace;
      TextView tvPace = rootView.findViewById(id);
      if (tvPace == null) {
        break missingId;
      }

      id = R.id.tv_printstylename;
      TextView tvPrintstylename = rootView.findViewById(id);
      if (tvPrintstylename == null) {
        break missingId;
      }

      id = R.id.tv_size;
      TextView tvSize = rootView.findViewById(id);
      if (tvSize == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast throws ClassCastException if the root
      // is not a LinearLayout, and the arguments follow the constructor's parameter order.
      return new ActivityLocalSetBinding((LinearLayout) rootView, imageviewSwitchBase2,
          linearBaseBluetoothprint, linearBaseNetworkPrint, linearBasePrint, linearBasePrint2,
          linearBasePrint3, linearBasePrintstyle, textviewBaseNetworkPrint, textviewNumAdd,
          textviewNumEndadd, textviewNumEndrecede, textviewNumRecede, binding_toolbar,
          tvBaseBluetoothprintStatus, tvEndpace, tvPace, tvPrintstylename, tvSize);
    }
    // Turns the numeric id into package:type/entry form, e.g. a missing tv_size is reported as
    // cn.altavio.www:id/tv_size.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
