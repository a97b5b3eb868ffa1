/*
 * Binds the stocktake-detail layout's views to typed final fields; four of those fields are nested
 * bindings for included layouts rather than plain views. Callers use one of the two inflate
 * methods, which always finish in bind, or call bind directly on a root they already hold. bind
 * looks up each id in a fixed order under the root and wraps each include view in its matching
 * binding as soon as it is found. At the first absent id it stops and throws an exception naming
 * that id; when none is absent it hands everything to the private constructor, which stores it
 * unchanged.
 */
package cn.altavio.www.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.altavio.www.R;
import cn.altavio.www.widget.scrollview.OnTouchScrollView;

import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import com.zxing.view.ViewfinderView;

/**
 * The private constructor means instances come only from bind. All fields are final, so a binding
 * reflects the view tree as it was at bind time.
 */
public final class ActivityStocktakeDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnXinjianfenqu;

  /**
   * This field and the other include fields hold nested binding objects, each created by calling
   * that type's bind on the view found for its include id.
   */
  @NonNull
  public final IncludeInvoiceCameraviewBinding includeInvoiceCameraview;

  @NonNull
  public final IncludeInvoiceScancodeBinding includeInvoiceScancode;

  @NonNull
  public final IncludeStocktakeRetailSetupBinding includeStocktakeRetailSetup;

  @NonNull
  public final LinearLayout llFenquList;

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

  @NonNull
  public final TextView tvFenquMingcheng;

  /**
   * Declared as a plain View, so the layout may use any view class for this id without the lookup
   * failing.
   */
  @NonNull
  public final View vShowCameraview;

  private ActivityStocktakeDetailBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnXinjianfenqu, @NonNull IncludeInvoiceCameraviewBinding includeInvoiceCameraview,
      @NonNull IncludeInvoiceScancodeBinding includeInvoiceScancode,
      @NonNull IncludeStocktakeRetailSetupBinding includeStocktakeRetailSetup,
      @NonNull LinearLayout llFenquList, @NonNull SwipeMenuRecyclerView lvInvoiceProduct,
      @NonNull SurfaceView scancodePreview, @NonNull ViewfinderView scancodeViewfinder,
      @NonNull OnTouchScrollView svInvoice, @NonNull IncludeToolbarMenuBinding toolbar,
      @NonNull TextView tvBottomInvoiceNumber, @NonNull TextView tvBottomInvoiceTotalMoney,
      @NonNull TextView tvBottomInvoiceTotalType, @NonNull TextView tvFenquMingcheng,
      @NonNull View vShowCameraview) {
    // No validation here: bind checks every value for null before calling the constructor.
    this.rootView = rootView;
    this.btnXinjianfenqu = btnXinjianfenqu;
    this.includeInvoiceCameraview = includeInvoiceCameraview;
    this.includeInvoiceScancode = includeInvoiceScancode;
    this.includeStocktakeRetailSetup = includeStocktakeRetailSetup;
    this.llFenquList = llFenquList;
    this.lvInvoiceProduct = lvInvoiceProduct;
    this.scancodePreview = scancodePreview;
    this.scancodeViewfinder = scancodeViewfinder;
    this.svInvoice = svInvoice;
    this.toolbar = toolbar;
    this.tvBottomInvoiceNumber = tvBottomInvoiceNumber;
    this.tvBottomInvoiceTotalMoney = tvBottomInvoiceTotalMoney;
    this.tvBottomInvoiceTotalType = tvBottomInvoiceTotalType;
    this.tvFenquMingcheng = tvFenquMingcheng;
    this.vShowCameraview = vShowCameraview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStocktakeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false returns a detached root whose layout params come
    // from no container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStocktakeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater. The parent is given only so the root gets
    // layout params for that parent, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_stocktake_detail, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this line throws
      // NullPointerException.
      parent.addView(root);
    }
    // Binding happens after the optional attach, so the root is already in the parent if bind then
    // throws.
    return bind(root);
  }

  @NonNull
  public static ActivityStocktakeDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // A break leaves this block with id set to the lookup that failed, so control skips the return
    // and reaches the throw. For instance, if btn_xinjianfenqu and include_invoice_cameraview are
    // found but include_invoice_scancode is not, the message names include_invoice_scancode, and
    // the remaining ids are never searched.
    missingId: {
      id = R.id.btn_xinjianfenqu;
      Button btnXinjianfenqu = rootView.findViewById(id);
      if (btnXinjianfenqu == null) {
        break missingId;
      }

      id = R.id.include_invoice_cameraview;
      // Include roots are found as plain Views because only their nested binding is stored, not
      // the view itself.
      View includeInvoiceCameraview = rootView.findViewById(id);
      if (includeInvoiceCameraview == null) {
        break missingId;
      }
      // The nested bind runs immediately, before any later id in this method is checked.
      IncludeInvoiceCameraviewBinding binding_includeInvoiceCameraview = IncludeInvoiceCameraviewBinding.bind(includeInvoiceCameraview);

      id = R.id.include_invoice_scancode;
      View includeInvoiceScancode = rootView.findViewById(id);
      if (includeInvoiceScancode == null) {
        break missingId;
      }
      IncludeInvoiceScancodeBinding binding_includeInvoiceScancode = IncludeInvoiceScancodeBinding.bind(includeInvoiceScancode);

      id = R.id.include_stocktake_retail_setup;
      View includeStocktakeRetailSetup = rootView.findViewById(id);
      if (includeStocktakeRetailSetup == null) {
        break missingId;
      }
      IncludeStocktakeRetailSetupBinding binding_includeStocktakeRetailSetup = IncludeStocktakeRetailSetupBinding.bind(includeStocktakeRetailSetup);

      id = R.id.ll_fenqu_list;
      LinearLayout llFenquList = rootView.findViewById(id);
      if (llFenquList == null) {
        break missingId;
      }

      id = R.id.lv_invoice_product;
      // findViewById is generic, so the result is cast to the declared type of the local variable;
      // a view of an unrelated class under this id would fail with ClassCastException instead of
      // reaching the null check.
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
      // The toolbar is wrapped in the same nested binding type used by other layouts with a
      // toolbar include.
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

      id = R.id.tv_fenqu_mingcheng;
      TextView tvFenquMingcheng = rootView.findViewById(id);
      if (tvFenquMingcheng == null) {
        break missingId;
      }

      id = R.id.v_show_cameraview;
      View vShowCameraview = rootView.findViewById(id);
      if (vShowCameraview == null) {
        break missingId;
      }

      // Casting the root requires it to be a LinearLayout; a root of another type throws
      // ClassCastException here even when every id was found.
      return new ActivityStocktakeDetailBinding((LinearLayout) rootView, btnXinjianfenqu,
          binding_includeInvoiceCameraview, binding_includeInvoiceScancode,
          binding_includeStocktakeRetailSetup, llFenquList, lvInvoiceProduct, scancodePreview,
          scancodeViewfinder, svInvoice, binding_toolbar, tvBottomInvoiceNumber,
          tvBottomInvoiceTotalMoney, tvBottomInvoiceTotalType, tvFenquMingcheng, vShowCameraview);
    }
    // getResourceName converts the failing numeric id into its package:id/name text, so the
    // message names the absent view instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
