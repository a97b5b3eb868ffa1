/*
 * Binds the activity_retail_detail layout to typed fields. These include two included layouts with
 * their own bindings, a SwipeMenuRecyclerView, a SurfaceView paired with a ViewfinderView, an
 * OnTouchScrollView, three TextViews and a plain View. The inflate overloads inflate unattached,
 * optionally add the root to a parent, and call bind. bind resolves each ID in a fixed order, with
 * nested bindings created as soon as their include root is found. The first missing ID ends the
 * process with a NullPointerException naming that resource.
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
import cn.altavio.www.widget.scrollview.OnTouchScrollView;

import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import com.zxing.view.ViewfinderView;

public final class ActivityRetailDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This and includeRetailSetup are nested bindings, so their inner views are read through them
   * rather than through this class.
   */
  @NonNull
  public final IncludeInvoiceCameraviewBinding includeInvoiceCameraview;

  @NonNull
  public final IncludeRetailSetupBinding includeRetailSetup;

  @NonNull
  public final SwipeMenuRecyclerView lvInvoiceProduct;

  @NonNull
  public final SurfaceView scancodePreview;

  /**
   * ViewfinderView and SurfaceView come from outside this package; the layout must declare those
   * exact classes for the typed lookups to succeed.
   */
  @NonNull
  public final ViewfinderView scancodeViewfinder;

  @NonNull
  public final OnTouchScrollView svInvoice;

  @NonNull
  public final IncludeToolbarMenuBinding toolbar;

  @NonNull
  public final TextView tvBottomInvoiceNumber;

  @NonNull
  public final TextView tvBottomInvoiceTotalMoney;

  @NonNull
  public final TextView tvBottomInvoiceTotalType;

  /**
   * This is typed only as View, so any view class carrying v_show_cameraview satisfies the lookup.
   */
  @NonNull
  public final View vShowCameraview;

  private ActivityRetailDetailBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeInvoiceCameraviewBinding includeInvoiceCameraview,
      @NonNull IncludeRetailSetupBinding includeRetailSetup,
      @NonNull SwipeMenuRecyclerView lvInvoiceProduct, @NonNull SurfaceView scancodePreview,
      @NonNull ViewfinderView scancodeViewfinder, @NonNull OnTouchScrollView svInvoice,
      @NonNull IncludeToolbarMenuBinding toolbar, @NonNull TextView tvBottomInvoiceNumber,
      @NonNull TextView tvBottomInvoiceTotalMoney, @NonNull TextView tvBottomInvoiceTotalType,
      @NonNull View vShowCameraview) {
    this.rootView = rootView;
    this.includeInvoiceCameraview = includeInvoiceCameraview;
    this.includeRetailSetup = includeRetailSetup;
    this.lvInvoiceProduct = lvInvoiceProduct;
    this.scancodePreview = scancodePreview;
    this.scancodeViewfinder = scancodeViewfinder;
    this.svInvoice = svInvoice;
    this.toolbar = toolbar;
    this.tvBottomInvoiceNumber = tvBottomInvoiceNumber;
    this.tvBottomInvoiceTotalMoney = tvBottomInvoiceTotalMoney;
    this.tvBottomInvoiceTotalType = tvBottomInvoiceTotalType;
    this.vShowCameraview = vShowCameraview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRetailDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRetailDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout root because attach is false; attaching is done just below
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_retail_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRetailDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.include_invoice_cameraview;
      View includeInvoiceCameraview = rootView.findViewById(id);
      if (includeInvoiceCameraview == null) {
        break missingId;
      }
      // The nested binding is built right after its include root is found, before any later
      // lookup. If IncludeInvoiceCameraviewBinding.bind throws, the later IDs are never checked.
      IncludeInvoiceCameraviewBinding binding_includeInvoiceCameraview = IncludeInvoiceCameraviewBinding.bind(includeInvoiceCameraview);

      id = R.id.include_retail_setup;
      View includeRetailSetup = rootView.findViewById(id);
      if (includeRetailSetup == null) {
        break missingId;
      }
      IncludeRetailSetupBinding binding_includeRetailSetup = IncludeRetailSetupBinding.bind(includeRetailSetup);

      id = R.id.lv_invoice_product;
      SwipeMenuRecyclerView lvInvoiceProduct = rootView.findViewById(id);
      if (lvInvoiceProduct == null) {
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

      id = R.id.sv_invoice;
      OnTouchScrollView svInvoice = rootView.findViewById(id);
      if (svInvoice == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar include is handled like the other two: the root is checked here and the inner
      // views are left to its own binding.
      IncludeToolbarMenuBinding binding_toolbar = IncludeToolbarMenuBinding.bind(toolbar);

      id = R.id.tv_bottom_invoice_number;
      TextView tvBottomInvoiceNumber = rootView.findViewById(id);
      if (tvBottomInvoiceNumber == null) {
        break missingId;
      }

      id = R.id.tv_bottom_invoice_total_money;
      TextView tvBottomInvoiceTotalMoney = rootView.findViewById(id);
      if (tvBottomInvoiceTotalMoney == null) {
        break missingId;
      }

      id = R.id.tv_bottom_invoice_total_type;
      TextView tvBottomInvoiceTotalType = rootView.findViewById(id);
      if (tvBottomInvoiceTotalType == null) {
        break missingId;
      }

      id = R.id.v_show_cameraview;
      View vShowCameraview = rootView.findViewById(id);
      if (vShowCameraview == null) {
        break missingId;
      }

      // This line is reached only when all eleven lookups succeed. The cast requires the layout
      // root to be a LinearLayout, or a ClassCastException is thrown.
      return new ActivityRetailDetailBinding((LinearLayout) rootView, binding_includeInvoiceCameraview,
          binding_includeRetailSetup, lvInvoiceProduct, scancodePreview, scancodeViewfinder, svInvoice,
          binding_toolbar, tvBottomInvoiceNumber, tvBottomInvoiceTotalMoney, tvBottomInvoiceTotalType,
          vShowCameraview);
    }
    // id keeps the last ID attempted. If scancode_preview is absent, for example, the message ends
    // with a name of the form package:id/scancode_preview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
