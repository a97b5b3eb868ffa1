/*
 * Holds typed references to the views of the activity_fee_pay layout, so screen code reads them as
 * fields instead of looking each one up. A caller either calls inflate, which inflates the layout
 * and then calls bind, or hands an already inflated root straight to bind. bind looks up each
 * required id in turn and stops at the first one it cannot find, throwing an exception that names
 * that id. Only when every lookup succeeds does it build the instance through the private
 * constructor, so an instance never holds a null view.
 */
package cn.altavio.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.altavio.www.R;
import cn.altavio.www.widget.gridview.GridViewInListView;
import cn.altavio.www.widget.scrollview.OnTouchScrollView;

/**
 * Every field is final and set once in the constructor, and within this class only bind creates
 * instances.
 */
public final class ActivityFeePayBinding implements ViewBinding {
  /**
   * The layout's outermost view, exposed through getRoot; bind casts the given root to
   * LinearLayout, so the layout must start with one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView addBankSc;

  @NonNull
  public final ImageView addBankWx;

  @NonNull
  public final ImageView addBankXj;

  @NonNull
  public final ImageView addBankZfb;

  @NonNull
  public final ImageView addBankZz;

  @NonNull
  public final EditText etAlipay;

  @NonNull
  public final EditText etCard;

  @NonNull
  public final EditText etCash;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final EditText etTransfer;

  @NonNull
  public final EditText etWpay;

  @NonNull
  public final GridViewInListView gvBingzhengPic;

  @NonNull
  public final LinearLayout llTimeType;

  @NonNull
  public final OnTouchScrollView svInvoice;

  /**
   * Holds the binding of the included toolbar layout rather than the toolbar view itself; the
   * toolbar's own views are reached through this object.
   */
  @NonNull
  public final IncludeToolbarMenuBinding toolbar;

  @NonNull
  public final TextView tvAlipay;

  @NonNull
  public final TextView tvBankSc;

  @NonNull
  public final TextView tvBankWx;

  @NonNull
  public final TextView tvBankXj;

  @NonNull
  public final TextView tvBankZfb;

  @NonNull
  public final TextView tvBankZz;

  @NonNull
  public final TextView tvCard;

  @NonNull
  public final TextView tvCash;

  @NonNull
  public final TextView tvCreator;

  @NonNull
  public final TextView tvKehu;

  @NonNull
  public final TextView tvMendian;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvShow;

  @NonNull
  public final TextView tvShow2;

  @NonNull
  public final TextView tvSubject;

  @NonNull
  public final TextView tvTimeType;

  @NonNull
  public final TextView tvTransfer;

  @NonNull
  public final TextView tvWpay;

  /**
   * Private, so callers go through bind, which has already checked that every argument is
   * non-null; the constructor only stores them.
   */
  private ActivityFeePayBinding(@NonNull LinearLayout rootView, @NonNull ImageView addBankSc,
      @NonNull ImageView addBankWx, @NonNull ImageView addBankXj, @NonNull ImageView addBankZfb,
      @NonNull ImageView addBankZz, @NonNull EditText etAlipay, @NonNull EditText etCard,
      @NonNull EditText etCash, @NonNull EditText etRemark, @NonNull EditText etTransfer,
      @NonNull EditText etWpay, @NonNull GridViewInListView gvBingzhengPic,
      @NonNull LinearLayout llTimeType, @NonNull OnTouchScrollView svInvoice,
      @NonNull IncludeToolbarMenuBinding toolbar, @NonNull TextView tvAlipay,
      @NonNull TextView tvBankSc, @NonNull TextView tvBankWx, @NonNull TextView tvBankXj,
      @NonNull TextView tvBankZfb, @NonNull TextView tvBankZz, @NonNull TextView tvCard,
      @NonNull TextView tvCash, @NonNull TextView tvCreator, @NonNull TextView tvKehu,
      @NonNull TextView tvMendian, @NonNull TextView tvRemark, @NonNull TextView tvShow,
      @NonNull TextView tvShow2, @NonNull TextView tvSubject, @NonNull TextView tvTimeType,
      @NonNull TextView tvTransfer, @NonNull TextView tvWpay) {
    this.rootView = rootView;
    this.addBankSc = addBankSc;
    this.addBankWx = addBankWx;
    this.addBankXj = addBankXj;
    this.addBankZfb = addBankZfb;
    this.addBankZz = addBankZz;
    this.etAlipay = etAlipay;
    this.etCard = etCard;
    this.etCash = etCash;
    this.etRemark = etRemark;
    this.etTransfer = etTransfer;
    this.etWpay = etWpay;
    this.gvBingzhengPic = gvBingzhengPic;
    this.llTimeType = llTimeType;
    this.svInvoice = svInvoice;
    this.toolbar = toolbar;
    this.tvAlipay = tvAlipay;
    this.tvBankSc = tvBankSc;
    this.tvBankWx = tvBankWx;
    this.tvBankXj = tvBankXj;
    this.tvBankZfb = tvBankZfb;
    this.tvBankZz = tvBankZz;
    this.tvCard = tvCard;
    this.tvCash = tvCash;
    this.tvCreator = tvCreator;
    this.tvKehu = tvKehu;
    this.tvMendian = tvMendian;
    this.tvRemark = tvRemark;
    this.tvShow = tvShow;
    this.tvShow2 = tvShow2;
    this.tvSubject = tvSubject;
    this.tvTimeType = tvTimeType;
    this.tvTransfer = tvTransfer;
    this.tvWpay = tvWpay;
  }

  /**
   * Returns the root that was given to bind; a caller must attach this view for any of the bound
   * fields to appear on screen.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout parameters that the root declares in the layout resource
   * have nothing to resolve against and are dropped; use the three-argument form when a parent is
   * known.
   */
  @NonNull
  public static ActivityFeePayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When a parent is given, it is used to build the root's layout parameters during inflation, and
   * the view is attached afterwards by hand. Passing attachToParent as true with a null parent
   * fails with a NullPointerException at addView.
   */
  @NonNull
  public static ActivityFeePayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout root; with true it would return parent
    // instead, and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_fee_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches rootView and its descendants for each required id in a fixed order. Each typed
   * assignment also checks the found view's class, so a view of the wrong type raises
   * ClassCastException rather than the missing-view error. id always holds the id of the latest
   * lookup, and that is the id the error reports. For example, if every view up to et_transfer is
   * present and et_wpay is absent, the block exits at that check, the message names et_wpay, and
   * later ids are never looked up.
   */
  @NonNull
  public static ActivityFeePayBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to the error below.
    int id;
    missingId: {
      id = R.id.add_bank_sc;
      ImageView addBankSc = rootView.findViewById(id);
      if (addBankSc == null) {
        break missingId;
      }

      id = R.id.add_bank_wx;
      ImageView addBankWx = rootView.findViewById(id);
      if (addBankWx == null) {
        break missingId;
      }

      id = R.id.add_bank_xj;
      ImageView addBankXj = rootView.findViewById(id);
      if (addBankXj == null) {
        break missingId;
      }

      id = R.id.add_bank_zfb;
      ImageView addBankZfb = rootView.findViewById(id);
      if (addBankZfb == null) {
        break missingId;
      }

      id = R.id.add_bank_zz;
      ImageView addBankZz = rootView.findViewById(id);
      if (addBankZz == null) {
        break missingId;
      }

      id = R.id.et_alipay;
      EditText etAlipay = rootView.findViewById(id);
      if (etAlipay == null) {
        break missingId;
      }

      id = R.id.et_card;
      EditText etCard = rootView.findViewById(id);
      if (etCard == null) {
        break missingId;
      }

      id = R.id.et_cash;
      EditText etCash = rootView.findViewById(id);
      if (etCash == null) {
        break missingId;
      }

      id = R.id.et_remark;
      EditText etRemark = rootView.findViewById(id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.et_transfer;
      EditText etTransfer = rootView.findViewById(id);
      if (etTransfer == null) {
        break missingId;
      }

      id = R.id.et_wpay;
      EditText etWpay = rootView.findViewById(id);
      if (etWpay == null) {
        break missingId;
      }

      id = R.id.gv_bingzheng_pic;
      GridViewInListView gvBingzhengPic = rootView.findViewById(id);
      if (gvBingzhengPic == null) {
        break missingId;
      }

      id = R.id.ll_time_type;
      LinearLayout llTimeType = rootView.findViewById(id);
      if (llTimeType == null) {
        break missingId;
      }

      id = R.id.sv_invoice;
      OnTouchScrollView svInvoice = rootView.findViewById(id);
      if (svInvoice == null) {
        break missingId;
      }

      // The toolbar comes from an included layout, so it is found as a plain View by the include's
      // id and then wrapped by IncludeToolbarMenuBinding.bind; the constructor receives that
      // wrapper, not the view.
      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      IncludeToolbarMenuBinding binding_toolbar = IncludeToolbarMenuBinding.bind(toolbar);

      id = R.id.tv_alipay;
      TextView tvAlipay = rootView.findViewById(id);
      if (tvAlipay == null) {
        break missingId;
      }

      id = R.id.tv_bank_sc;
      TextView tvBankSc = rootView.findViewById(id);
      if (tvBankSc == null) {
        break missingId;
      }

      id = R.id.tv_bank_wx;
      TextView tvBankWx = rootView.findViewById(id);
      if (tvBankWx == null) {
        break missingId;
      }

      id = R.id.tv_bank_xj;
      TextView tvBankXj = rootView.findViewById(id);
      if (tvBankXj == null) {
        break missingId;
      }

      id = R.id.tv_bank_zfb;
      TextView tvBankZfb = rootView.findViewById(id);
      if (tvBankZfb == null) {
        break missingId;
      }

      id = R.id.tv_bank_zz;
      TextView tvBankZz = rootView.findViewById(id);
      if (tvBankZz == null) {
        break missingId;
      }

      id = R.id.tv_card;
      TextView tvCard = rootView.findViewById(id);
      if (tvCard == null) {
        break missingId;
      }

      id = R.id.tv_cash;
      TextView tvCash = rootView.findViewById(id);
      if (tvCash == null) {
        break missingId;
      }

      id = R.id.tv_creator;
      TextView tvCreator = rootView.findViewById(id);
      if (tvCreator == null) {
        break missingId;
      }

      id = R.id.tv_kehu;
      TextView tvKehu = rootView.findViewById(id);
      if (tvKehu == null) {
        break missingId;
      }

      id = R.id.tv_mendian;
      TextView tvMendian = rootView.findViewById(id);
      if (tvMendian == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = rootView.findViewById(id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_show;
      TextView tvShow = rootView.findViewById(id);
      if (tvShow == null) {
        break missingId;
      }

      id = R.id.tv_show2;
      TextView tvShow2 = rootView.findViewById(id);
      if (tvShow2 == null) {
        break missingId;
      }

      id = R.id.tv_subject;
      TextView tvSubject = rootView.findViewById(id);
      if (tvSubject == null) {
        break missingId;
      }

      id = R.id.tv_time_type;
      TextView tvTimeType = rootView.findViewById(id);
      if (tvTimeType == null) {
        break missingId;
      }

      id = R.id.tv_transfer;
      TextView tvTransfer = rootView.findViewById(id);
      if (tvTransfer == null) {
        break missingId;
      }

      id = R.id.tv_wpay;
      TextView tvWpay = rootView.findViewById(id);
      if (tvWpay == null) {
        break missingId;
      }

      // Reached only when every lookup has succeeded. The cast throws ClassCastException if
      // rootView is not a LinearLayout, and since it runs after all lookups, a wrong root type
      // with missing children reports the missing id first.
      return new ActivityFeePayBinding((LinearLayout) rootView, addBankSc, addBankWx, addBankXj,
          addBankZfb, addBankZz, etAlipay, etCard, etCash, etRemark, etTransfer, etWpay,
          gvBingzhengPic, llTimeType, svInvoice, binding_toolbar, tvAlipay, tvBankSc, tvBankWx,
          tvBankXj, tvBankZfb, tvBankZz, tvCard, tvCash, tvCreator, tvKehu, tvMendian, tvRemark,
          tvShow, tvShow2, tvSubject, tvTimeType, tvTransfer, tvWpay);
    }
    // getResourceName turns the numeric id into its full name in package:type/entry form, so the
    // message identifies the view that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers never receive a partially filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
