/*
 * Binds the views of the activity_invoice_check layout to typed, final fields, so callers skip
 * repeated lookups. Callers either inflate the layout through inflate, which then calls bind, or
 * pass an already inflated tree straight to bind. bind looks up each required id in field order
 * and wraps the three included sub-layouts in their own binding types. It returns one holder whose
 * fields are never reassigned. The first id that is not found stops the lookups and raises an
 * exception that names it.
 */
package cn.altavio.www.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.altavio.www.R;
import cn.altavio.www.widget.listview.LinearListView;

import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import com.zxing.view.ViewfinderView;

public final class ActivityInvoiceCheckBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the binding built from the included view rather than the view itself, so the include's
   * inner views are reached through this object; the other include fields work the same way.
   */
  @NonNull
  public final IncludeInvoiceCameraviewBinding includeInvoiceCameraview;

  @NonNull
  public final IncludeInvoiceScancodeBinding includeInvoiceScancode;

  @NonNull
  public final LinearListView listView;

  @NonNull
  public final SwipeMenuRecyclerView lvShowBarcode;

  @NonNull
  public final SurfaceView scancodePreview;

  @NonNull
  public final ViewfinderView scancodeViewfinder;

  @NonNull
  public final IncludeToolbarMenuBinding toolbar;

  @NonNull
  public final TextView tvCheck;

  @NonNull
  public final TextView tvDifferent;

  @NonNull
  public final TextView tvNum;

  /**
   * Typed as plain View, so no widget-specific calls are available on it without a cast.
   */
  @NonNull
  public final View vShowCameraview;

  private ActivityInvoiceCheckBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeInvoiceCameraviewBinding includeInvoiceCameraview,
      @NonNull IncludeInvoiceScancodeBinding includeInvoiceScancode,
      @NonNull LinearListView listView, @NonNull SwipeMenuRecyclerView lvShowBarcode,
      @NonNull SurfaceView scancodePreview, @NonNull ViewfinderView scancodeViewfinder,
      @NonNull IncludeToolbarMenuBinding toolbar, @NonNull TextView tvCheck,
      @NonNull TextView tvDifferent, @NonNull TextView tvNum, @NonNull View vShowCameraview) {
    this.rootView = rootView;
    this.includeInvoiceCameraview = includeInvoiceCameraview;
    this.includeInvoiceScancode = includeInvoiceScancode;
    this.listView = listView;
    this.lvShowBarcode = lvShowBarcode;
    this.scancodePreview = scancodePreview;
    this.scancodeViewfinder = scancodeViewfinder;
    this.toolbar = toolbar;
    this.tvCheck = tvCheck;
    this.tvDifferent = tvDifferent;
    this.tvNum = tvNum;
    this.vShowCameraview = vShowCameraview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInvoiceCheckBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root's XML layout params are dropped until the
    // caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvoiceCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params here, and attaching is done by hand just after;
    // passing true for attachToParent needs a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_invoice_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInvoiceCheckBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported.
    int id;
    // The labeled block lets every failed lookup jump straight to the error path with id still
    // holding the id that failed; reaching the return inside means all eleven lookups succeeded.
    missingId: {
      id = R.id.include_invoice_cameraview;
      View includeInvoiceCameraview = rootView.findViewById(id);
      if (includeInvoiceCameraview == null) {
        break missingId;
      }
      // The include is wrapped as soon as it is found, before any later id is searched.
      IncludeInvoiceCameraviewBinding binding_includeInvoiceCameraview = IncludeInvoiceCameraviewBinding.bind(includeInvoiceCameraview);

      id = R.id.include_invoice_scancode;
      View includeInvoiceScancode = rootView.findViewById(id);
      if (includeInvoiceScancode == null) {
        break missingId;
      }
      IncludeInvoiceScancodeBinding binding_includeInvoiceScancode = IncludeInvoiceScancodeBinding.bind(includeInvoiceScancode);

      id = R.id.list_view;
      // findViewById is generic, so its result is cast to LinearListView here; a view of another
      // type under this id throws ClassCastException instead of the missing-view exception.
      LinearListView listView = rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.lv_show_barcode;
      SwipeMenuRecyclerView lvShowBarcode = rootView.findViewById(id);
      if (lvShowBarcode == null) {
        break missingId;
      }

      id = R.id.scancode_preview;
      SurfaceView scancodePreview = rootView.findViewById(id);
      if (scancodePreview == null) {
        break missingId;
      }

      id = R.id.scancode_viewfinder;
      ViewfinderView scancodeViewfinder = rootView.findViewById(id);
      if (scancodeViewfinder == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      IncludeToolbarMenuBinding binding_toolbar = IncludeToolbarMenuBinding.bind(toolbar);

      id = R.id.tv_check;
      TextView tvCheck = rootView.findViewById(id);
      if (tvCheck == null) {
        break missingId;
      }

      id = R.id.tv_different;
      TextView tvDifferent = rootView.findViewById(id);
      if (tvDifferent == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.v_show_cameraview;
      View vShowCameraview = rootView.findViewById(id);
      if (vShowCameraview == null) {
        break missingId;
      }

      // The cast needs the layout's top view to be a LinearLayout; any other root throws
      // ClassCastException.
      return new ActivityInvoiceCheckBinding((LinearLayout) rootView, binding_includeInvoiceCameraview,
          binding_includeInvoiceScancode, listView, lvShowBarcode, scancodePreview,
          scancodeViewfinder, binding_toolbar, tvCheck, tvDifferent, tvNum, vShowCameraview);
    }
    // Example: if every view up to tv_different is found but tv_num is not, id still holds
    // R.id.tv_num, getResourceName gives its package:id/tv_num form for the message, and
    // v_show_cameraview is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
