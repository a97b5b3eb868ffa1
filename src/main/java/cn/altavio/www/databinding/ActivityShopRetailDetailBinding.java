/*
 * Binds the activity_shop_retail_detail layout, whose views include a SurfaceView, a
 * ViewfinderView, a SwipeMenuRecyclerView, an OnTouchScrollView, three TextViews, a plain View and
 * three included layouts. bind resolves eleven ids in a fixed order; each include is found as a
 * plain View and wrapped by its own binding class before the next lookup runs. Both inflate
 * overloads inflate the layout and then call bind, and the private constructor is reached only
 * when every lookup succeeded. The first missing id ends binding with a NullPointerException
 * naming it.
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

public final class ActivityShopRetailDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A binding over an included layout rather than the view itself; its bind runs inside this
   * class's bind, before the remaining ids are looked up.
   */
  @NonNull
  public final IncludeInvoiceCameraviewBinding includeInvoiceCameraview;

  @NonNull
  public final IncludeShopRetailSetupBinding includeShopretailSetup;

  @NonNull
  public final SwipeMenuRecyclerView lvInvoiceProduct;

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

  /**
   * Typed as plain View, so any view class under this id satisfies the lookup without a narrowing
   * cast.
   */
  @NonNull
  public final View vShowCameraview;

  private ActivityShopRetailDetailBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeInvoiceCameraviewBinding includeInvoiceCameraview,
      @NonNull IncludeShopRetailSetupBinding includeShopretailSetup,
      @NonNull SwipeMenuRecyclerView lvInvoiceProduct, @NonNull SurfaceView scancodePreview,
      @NonNull ViewfinderView scancodeViewfinder, @NonNull OnTouchScrollView svInvoice,
      @NonNull IncludeToolbarMenuBinding toolbar, @NonNull TextView tvBottomInvoiceNumber,
      @NonNull TextView tvBottomInvoiceTotalMoney, @NonNull TextView tvBottomInvoiceTotalType,
      @NonNull View vShowCameraview) {
    this.rootView = rootView;
    this.includeInvoiceCameraview = includeInvoiceCameraview;
    this.includeShopretailSetup = includeShopretailSetup;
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
  public static ActivityShopRetailDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopRetailDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout params; addView below does the
    // attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_shop_retail_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopRetailDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If this include is missing, the break leaves id set to include_invoice_cameraview so the
      // error message names it.
      id = R.id.include_invoice_cameraview;
      View includeInvoiceCameraview = rootView.findViewById(id);
      if (includeInvoiceCameraview == null) {
        break missingId;
      }
      IncludeInvoiceCameraviewBinding binding_includeInvoiceCameraview = IncludeInvoiceCameraviewBinding.bind(includeInvoiceCameraview);

      id = R.id.include_shopretail_setup;
      View includeShopretailSetup = rootView.findViewById(id);
      if (includeShopretailSetup == null) {
        break missingId;
      }
      IncludeShopRetailSetupBinding binding_includeShopretailSetup = IncludeShopRetailSetupBinding.bind(includeShopretailSetup);

      id = R.id.lv_invoice_product;
      // The findViewById result is assigned straight to SwipeMenuRecyclerView, so a different view
      // type under this id throws ClassCastException here rather than the missing-view error.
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

      // Argument order must follow the constructor; the three TextViews share a type, so swapping
      // them would compile but leave the fields pointing at the wrong views.
      return new ActivityShopRetailDetailBinding((LinearLayout) rootView,
          binding_includeInvoiceCameraview, binding_includeShopretailSetup, lvInvoiceProduct,
          scancodePreview, scancodeViewfinder, svInvoice, binding_toolbar, tvBottomInvoiceNumber,
          tvBottomInvoiceTotalMoney, tvBottomInvoiceTotalType, vShowCameraview);
    }
    // The failing id becomes its package:id/entry name, for example package:id/sv_invoice when the
    // scroll view lookup was the first to return null, and is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
