/*
 * Binds the activity_stock_detail layout: twelve required children under a LinearLayout root. Four
 * of them are included layouts that bind converts into nested bindings:
 * IncludeInvoiceCameraviewBinding, IncludeInvoiceScancodeBinding, IncludeStockRetailSetupBinding
 * and IncludeToolbarMenuBinding. The rest are stored as the views themselves, among them a
 * SurfaceView, a ViewfinderView, a SwipeMenuRecyclerView and an OnTouchScrollView. inflate builds
 * the tree and passes its root to bind. bind checks the ids in field order and either returns an
 * instance with every field set or throws, naming the first absent id.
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

public final class ActivityStockDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the binding made from the include_invoice_cameraview view, not that View itself. bind
   * fails if the include is absent.
   */
  @NonNull
  public final IncludeInvoiceCameraviewBinding includeInvoiceCameraview;

  @NonNull
  public final IncludeInvoiceScancodeBinding includeInvoiceScancode;

  @NonNull
  public final IncludeStockRetailSetupBinding includeStockRetailSetup;

  @NonNull
  public final SwipeMenuRecyclerView lvInvoiceProduct;

  /**
   * The binding only stores this SurfaceView and adds no surface callbacks, so any use of its
   * surface is left to the code that holds the binding.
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

  /**
   * Typed as plain View, so a widget of any class at v_show_cameraview satisfies the lookup.
   * Callers must cast it themselves to use subclass methods.
   */
  @NonNull
  public final View vShowCameraview;

  private ActivityStockDetailBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeInvoiceCameraviewBinding includeInvoiceCameraview,
      @NonNull IncludeInvoiceScancodeBinding includeInvoiceScancode,
      @NonNull IncludeStockRetailSetupBinding includeStockRetailSetup,
      @NonNull SwipeMenuRecyclerView lvInvoiceProduct, @NonNull SurfaceView scancodePreview,
      @NonNull ViewfinderView scancodeViewfinder, @NonNull OnTouchScrollView svInvoice,
      @NonNull IncludeToolbarMenuBinding toolbar, @NonNull TextView tvBottomInvoiceNumber,
      @NonNull TextView tvBottomInvoiceTotalMoney, @NonNull TextView tvBottomInvoiceTotalType,
      @NonNull View vShowCameraview) {
    this.rootView = rootView;
    this.includeInvoiceCameraview = includeInvoiceCameraview;
    this.includeInvoiceScancode = includeInvoiceScancode;
    this.includeStockRetailSetup = includeStockRetailSetup;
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
  public static ActivityStockDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false), so the root stays detached until the caller
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStockDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root, which bind must cast to
    // LinearLayout. With true it would return the parent. attachToParent is then handled by
    // addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_stock_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStockDetailBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      // The three include ids are checked first, and each is wrapped into its binding as soon as
      // it is found. A later missing view therefore discards the nested bindings already made.
      id = R.id.include_invoice_cameraview;
      View includeInvoiceCameraview = rootView.findViewById(id);
      if (includeInvoiceCameraview == null) {
        break missingId;
      }
      IncludeInvoiceCameraviewBinding binding_includeInvoiceCameraview = IncludeInvoiceCameraviewBinding.bind(includeInvoiceCameraview);

      id = R.id.include_invoice_scancode;
      View includeInvoiceScancode = rootView.findViewById(id);
      if (includeInvoiceScancode == null) {
        break missingId;
      }
      IncludeInvoiceScancodeBinding binding_includeInvoiceScancode = IncludeInvoiceScancodeBinding.bind(includeInvoiceScancode);

      id = R.id.include_stock_retail_setup;
      View includeStockRetailSetup = rootView.findViewById(id);
      if (includeStockRetailSetup == null) {
        break missingId;
      }
      IncludeStockRetailSetupBinding binding_includeStockRetailSetup = IncludeStockRetailSetupBinding.bind(includeStockRetailSetup);

      id = R.id.lv_invoice_product;
      // The assignment casts findViewById's result to SwipeMenuRecyclerView. A view of a different
      // class at lv_invoice_product throws ClassCastException rather than reaching the
      // missing-view message.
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

      // The toolbar check sits between sv_invoice and the bottom TextViews. A missing toolbar is
      // reported only if every earlier id was found.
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

      // This is the last lookup. Reaching the constructor means all twelve ids resolved to views
      // of the declared types.
      id = R.id.v_show_cameraview;
      View vShowCameraview = rootView.findViewById(id);
      if (vShowCameraview == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. The three bottom TextViews share
      // a type, so swapping two would compile yet put, for example, the total money view into
      // tvBottomInvoiceNumber. The root cast also throws ClassCastException unless the root is a
      // LinearLayout.
      return new ActivityStockDetailBinding((LinearLayout) rootView, binding_includeInvoiceCameraview,
          binding_includeInvoiceScancode, binding_includeStockRetailSetup, lvInvoiceProduct,
          scancodePreview, scancodeViewfinder, svInvoice, binding_toolbar, tvBottomInvoiceNumber,
          tvBottomInvoiceTotalMoney, tvBottomInvoiceTotalType, vShowCameraview);
    }
    // For example, if only scancode_viewfinder were absent, the first six lookups pass and id
    // holds that view. The message then ends in ":id/scancode_viewfinder".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
