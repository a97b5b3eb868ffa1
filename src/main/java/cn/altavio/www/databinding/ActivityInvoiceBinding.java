/*
 * Binds the activity_invoice layout to typed references: three invoice includes and the toolbar
 * include, each wrapped in its own binding, plus twelve plain views. inflate loads the layout and
 * delegates to bind. bind looks up each id in alphabetical order, binding each include as soon as
 * it is found, then builds the immutable instance. The first missing id ends the lookups with a
 * NullPointerException naming that resource.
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

public final class ActivityInvoiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Three fields hold nested bindings for included layouts; the views inside those includes are
   * reached through these objects, not directly on this class.
   */
  @NonNull
  public final IncludeInvoiceCameraviewBinding includeInvoiceCameraview;

  @NonNull
  public final IncludeInvoiceScancodeBinding includeInvoiceScancode;

  @NonNull
  public final IncludeInvoiceSetupBinding includeInvoiceSetup;

  @NonNull
  public final LinearLayout llInvoiceRefundListview;

  @NonNull
  public final SwipeMenuRecyclerView lvInvoiceProduct;

  @NonNull
  public final SwipeMenuRecyclerView lvInvoiceRefundProduct;

  /**
   * This class only keeps the SurfaceView and the zxing ViewfinderView together; it does no camera
   * or scanning setup.
   */
  @NonNull
  public final SurfaceView scancodePreview;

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

  @NonNull
  public final TextView tvColor;

  /**
   * Typed only as View, so anything beyond View methods needs a cast by the caller.
   */
  @NonNull
  public final View vShowCameraview;

  private ActivityInvoiceBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeInvoiceCameraviewBinding includeInvoiceCameraview,
      @NonNull IncludeInvoiceScancodeBinding includeInvoiceScancode,
      @NonNull IncludeInvoiceSetupBinding includeInvoiceSetup,
      @NonNull LinearLayout llInvoiceRefundListview,
      @NonNull SwipeMenuRecyclerView lvInvoiceProduct,
      @NonNull SwipeMenuRecyclerView lvInvoiceRefundProduct, @NonNull SurfaceView scancodePreview,
      @NonNull ViewfinderView scancodeViewfinder, @NonNull OnTouchScrollView svInvoice,
      @NonNull IncludeToolbarMenuBinding toolbar, @NonNull TextView tvBottomInvoiceNumber,
      @NonNull TextView tvBottomInvoiceTotalMoney, @NonNull TextView tvBottomInvoiceTotalType,
      @NonNull TextView tvColor, @NonNull View vShowCameraview) {
    this.rootView = rootView;
    this.includeInvoiceCameraview = includeInvoiceCameraview;
    this.includeInvoiceScancode = includeInvoiceScancode;
    this.includeInvoiceSetup = includeInvoiceSetup;
    this.llInvoiceRefundListview = llInvoiceRefundListview;
    this.lvInvoiceProduct = lvInvoiceProduct;
    this.lvInvoiceRefundProduct = lvInvoiceRefundProduct;
    this.scancodePreview = scancodePreview;
    this.scancodeViewfinder = scancodeViewfinder;
    this.svInvoice = svInvoice;
    this.toolbar = toolbar;
    this.tvBottomInvoiceNumber = tvBottomInvoiceNumber;
    this.tvBottomInvoiceTotalMoney = tvBottomInvoiceTotalMoney;
    this.tvBottomInvoiceTotalType = tvBottomInvoiceTotalType;
    this.tvColor = tvColor;
    this.vShowCameraview = vShowCameraview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attachToRoot stays false. Attaching happens only
    // through addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_invoice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInvoiceBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.include_invoice_cameraview;
      View includeInvoiceCameraview = rootView.findViewById(id);
      if (includeInvoiceCameraview == null) {
        break missingId;
      }
      // Each include is bound right after its lookup succeeds, so if a nested bind throws, the
      // later ids below are never checked.
      IncludeInvoiceCameraviewBinding binding_includeInvoiceCameraview = IncludeInvoiceCameraviewBinding.bind(includeInvoiceCameraview);

      id = R.id.include_invoice_scancode;
      View includeInvoiceScancode = rootView.findViewById(id);
      if (includeInvoiceScancode == null) {
        break missingId;
      }
      IncludeInvoiceScancodeBinding binding_includeInvoiceScancode = IncludeInvoiceScancodeBinding.bind(includeInvoiceScancode);

      id = R.id.include_invoice_setup;
      View includeInvoiceSetup = rootView.findViewById(id);
      if (includeInvoiceSetup == null) {
        break missingId;
      }
      IncludeInvoiceSetupBinding binding_includeInvoiceSetup = IncludeInvoiceSetupBinding.bind(includeInvoiceSetup);

      id = R.id.ll_invoice_refund_listview;
      LinearLayout llInvoiceRefundListview = rootView.findViewById(id);
      if (llInvoiceRefundListview == null) {
        break missingId;
      }

      id = R.id.lv_invoice_product;
      SwipeMenuRecyclerView lvInvoiceProduct = rootView.findViewById(id);
      if (lvInvoiceProduct == null) {
        break missingId;
      }

      id = R.id.lv_invoice_refund_product;
      SwipeMenuRecyclerView lvInvoiceRefundProduct = rootView.findViewById(id);
      if (lvInvoiceRefundProduct == null) {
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

      id = R.id.tv_color;
      TextView tvColor = rootView.findViewById(id);
      if (tvColor == null) {
        break missingId;
      }

      id = R.id.v_show_cameraview;
      View vShowCameraview = rootView.findViewById(id);
      if (vShowCameraview == null) {
        break missingId;
      }

      // Arguments must match the constructor's parameter order. The two SwipeMenuRecyclerViews and
      // the four TextViews share types, so a swapped pair would compile yet fill the wrong fields.
      return new ActivityInvoiceBinding((LinearLayout) rootView, binding_includeInvoiceCameraview,
          binding_includeInvoiceScancode, binding_includeInvoiceSetup, llInvoiceRefundListview,
          lvInvoiceProduct, lvInvoiceRefundProduct, scancodePreview, scancodeViewfinder, svInvoice,
          binding_toolbar, tvBottomInvoiceNumber, tvBottomInvoiceTotalMoney, tvBottomInvoiceTotalType,
          tvColor, vShowCameraview);
    }
    // id still holds the failed lookup. For example, if only tv_color is absent, every earlier
    // view and include was found, and the message names tv_color.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
