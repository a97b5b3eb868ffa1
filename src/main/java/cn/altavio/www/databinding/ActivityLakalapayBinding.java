/*
 * Gives typed access to the fifteen required views of the activity_lakalapay layout: two Buttons,
 * five EditText fields, two TextViews, four LinearLayout rows, an ImageView and the toolbar
 * include. Callers get an instance either from inflate, which builds the tree and then binds it,
 * or from bind on an existing tree. bind looks up each id in field order and stops at the first
 * absent one. A complete set yields one holder whose fields are never reassigned.
 */
package cn.altavio.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.altavio.www.R;

public final class ActivityLakalapayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnScanSure;

  /**
   * Typed Button despite its et prefix; the view under et_vouchers_clear must be a Button or a
   * subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final Button etVouchersClear;

  @NonNull
  public final EditText etVouchersScancode;

  @NonNull
  public final ImageView ivVouchersGoScancode;

  /**
   * The four ll fields are typed LinearLayout, so each of these ids must name a LinearLayout or a
   * subclass in the layout.
   */
  @NonNull
  public final LinearLayout llLakalapayApplepay;

  @NonNull
  public final LinearLayout llLakalapaySaomazhifu;

  @NonNull
  public final LinearLayout llLakalapayShoudongzhifu;

  @NonNull
  public final LinearLayout llLakalapaySuankazhifu;

  /**
   * Holds the include wrapped in IncludeToolbarMenuBinding rather than the raw view.
   */
  @NonNull
  public final IncludeToolbarMenuBinding toolbar;

  @NonNull
  public final TextView tvLakalapayChuzhikayue;

  /**
   * Typed EditText though prefixed tv, like the diyongquan, shishoujine and youhuijine fields;
   * only chuzhikayue and yingfujine are plain TextViews.
   */
  @NonNull
  public final EditText tvLakalapayChuzhikayujine;

  @NonNull
  public final EditText tvLakalapayDiyongquan;

  @NonNull
  public final EditText tvLakalapayShishoujine;

  @NonNull
  public final TextView tvLakalapayYingfujine;

  @NonNull
  public final EditText tvLakalapayYouhuijine;

  /**
   * Private, so instances come only from bind, which passes in only views it has found.
   */
  private ActivityLakalapayBinding(@NonNull LinearLayout rootView, @NonNull Button btnScanSure,
      @NonNull Button etVouchersClear, @NonNull EditText etVouchersScancode,
      @NonNull ImageView ivVouchersGoScancode, @NonNull LinearLayout llLakalapayApplepay,
      @NonNull LinearLayout llLakalapaySaomazhifu,
      @NonNull LinearLayout llLakalapayShoudongzhifu,
      @NonNull LinearLayout llLakalapaySuankazhifu, @NonNull IncludeToolbarMenuBinding toolbar,
      @NonNull TextView tvLakalapayChuzhikayue, @NonNull EditText tvLakalapayChuzhikayujine,
      @NonNull EditText tvLakalapayDiyongquan, @NonNull EditText tvLakalapayShishoujine,
      @NonNull TextView tvLakalapayYingfujine, @NonNull EditText tvLakalapayYouhuijine) {
    this.rootView = rootView;
    this.btnScanSure = btnScanSure;
    this.etVouchersClear = etVouchersClear;
    this.etVouchersScancode = etVouchersScancode;
    this.ivVouchersGoScancode = ivVouchersGoScancode;
    this.llLakalapayApplepay = llLakalapayApplepay;
    this.llLakalapaySaomazhifu = llLakalapaySaomazhifu;
    this.llLakalapayShoudongzhifu = llLakalapayShoudongzhifu;
    this.llLakalapaySuankazhifu = llLakalapaySuankazhifu;
    this.toolbar = toolbar;
    this.tvLakalapayChuzhikayue = tvLakalapayChuzhikayue;
    this.tvLakalapayChuzhikayujine = tvLakalapayChuzhikayujine;
    this.tvLakalapayDiyongquan = tvLakalapayDiyongquan;
    this.tvLakalapayShishoujine = tvLakalapayShishoujine;
    this.tvLakalapayYingfujine = tvLakalapayYingfujine;
    this.tvLakalapayYouhuijine = tvLakalapayYouhuijine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLakalapayBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's XML layout params are ignored until it is added to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLakalapayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the layout params only; when attachToParent is true, the addView below
    // does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_lakalapay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLakalapayBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported.
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to the id that failed;
    // only when all fifteen are found is the return inside reached.
    missingId: {
      id = R.id.btn_scan_sure;
      Button btnScanSure = rootView.findViewById(id);
      if (btnScanSure == null) {
        break missingId;
      }

      id = R.id.et_vouchers_clear;
      // findViewById infers Button here, so a view of another type under this id throws
      // ClassCastException rather than reaching the missing-view path.
      Button etVouchersClear = rootView.findViewById(id);
      if (etVouchersClear == null) {
        break missingId;
      }

      id = R.id.et_vouchers_scancode;
      EditText etVouchersScancode = rootView.findViewById(id);
      if (etVouchersScancode == null) {
        break missingId;
      }

      id = R.id.iv_vouchers_go_scancode;
      ImageView ivVouchersGoScancode = rootView.findViewById(id);
      if (ivVouchersGoScancode == null) {
        break missingId;
      }

      id = R.id.ll_lakalapay_applepay;
      LinearLayout llLakalapayApplepay = rootView.findViewById(id);
      if (llLakalapayApplepay == null) {
        break missingId;
      }

      id = R.id.ll_lakalapay_saomazhifu;
      LinearLayout llLakalapaySaomazhifu = rootView.findViewById(id);
      if (llLakalapaySaomazhifu == null) {
        break missingId;
      }

      id = R.id.ll_lakalapay_shoudongzhifu;
      LinearLayout llLakalapayShoudongzhifu = rootView.findViewById(id);
      if (llLakalapayShoudongzhifu == null) {
        break missingId;
      }

      id = R.id.ll_lakalapay_suankazhifu;
      LinearLayout llLakalapaySuankazhifu = rootView.findViewById(id);
      if (llLakalapaySuankazhifu == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar include is wrapped before the six text fields after it are searched.
      IncludeToolbarMenuBinding binding_toolbar = IncludeToolbarMenuBinding.bind(toolbar);

      id = R.id.tv_lakalapay_chuzhikayue;
      TextView tvLakalapayChuzhikayue = rootView.findViewById(id);
      if (tvLakalapayChuzhikayue == null) {
        break missingId;
      }

      id = R.id.tv_lakalapay_chuzhikayujine;
      EditText tvLakalapayChuzhikayujine = rootView.findViewById(id);
      if (tvLakalapayChuzhikayujine == null) {
        break missingId;
      }

      id = R.id.tv_lakalapay_diyongquan;
      EditText tvLakalapayDiyongquan = rootView.findViewById(id);
      if (tvLakalapayDiyongquan == null) {
        break missingId;
      }

      id = R.id.tv_lakalapay_shishoujine;
      EditText tvLakalapayShishoujine = rootView.findViewById(id);
      if (tvLakalapayShishoujine == null) {
        break missingId;
      }

      id = R.id.tv_lakalapay_yingfujine;
      TextView tvLakalapayYingfujine = rootView.findViewById(id);
      if (tvLakalapayYingfujine == null) {
        break missingId;
      }

      id = R.id.tv_lakalapay_youhuijine;
      EditText tvLakalapayYouhuijine = rootView.findViewById(id);
      if (tvLakalapayYouhuijine == null) {
        break missingId;
      }

      // The layout's top view must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityLakalapayBinding((LinearLayout) rootView, btnScanSure, etVouchersClear,
          etVouchersScancode, ivVouchersGoScancode, llLakalapayApplepay, llLakalapaySaomazhifu,
          llLakalapayShoudongzhifu, llLakalapaySuankazhifu, binding_toolbar,
          tvLakalapayChuzhikayue, tvLakalapayChuzhikayujine, tvLakalapayDiyongquan,
          tvLakalapayShishoujine, tvLakalapayYingfujine, tvLakalapayYouhuijine);
    }
    // Example: if the eight views before the toolbar and the toolbar itself are found but
    // tv_lakalapay_chuzhikayue is missing, id is left as R.id.tv_lakalapay_chuzhikayue, its
    // resource name goes into the message, and the five later ids are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
