/*
 * Gives typed access to the views of the activity_supplier_pay layout, so callers need no
 * findViewById calls of their own. Either inflate overload builds the view tree and hands its root
 * to bind. bind looks up each child by resource id, stops at the first one that is absent, and
 * otherwise passes all of them to the private constructor. The resulting object only holds final
 * references and never queries the tree again, so views removed or replaced later are not
 * reflected. The toolbar is exposed as a nested binding rather than a plain view.
 */
package cn.altavio.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.altavio.www.R;
import cn.altavio.www.widget.gridview.GridViewInListView;
import cn.altavio.www.widget.scrollview.OnTouchScrollView;

public final class ActivitySupplierPayBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot. bind casts the view it is given to
   * LinearLayout, so the layout root must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each view field below is set once in the constructor from a lookup in bind. None can be null
   * after bind returns, because every lookup there is required.
   */
  @NonNull
  public final ImageView addBankDf;

  @NonNull
  public final ImageView addBankOtherAmount;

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

  /**
   * Field types match the type each lookup in bind assigns to. If a view's class changes in the
   * layout, it must be changed both here and in bind.
   */
  @NonNull
  public final EditText etAlipay;

  @NonNull
  public final EditText etCard;

  @NonNull
  public final EditText etCash;

  @NonNull
  public final EditText etDiscount;

  @NonNull
  public final EditText etGiveChange;

  @NonNull
  public final EditText etOtherAmount;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final EditText etTransfer;

  @NonNull
  public final EditText etWpay;

  @NonNull
  public final GridViewInListView gvBingzhengPic;

  @NonNull
  public final FrameLayout llSeasonBrand;

  @NonNull
  public final FrameLayout llSeasonType;

  @NonNull
  public final FrameLayout llSetYear;

  @NonNull
  public final LinearLayout llTimeType;

  @NonNull
  public final OnTouchScrollView svInvoice;

  /**
   * Unlike the other fields, this holds a nested binding built by IncludeToolbarMenuBinding.bind
   * from the view found under R.id.toolbar. Views inside the toolbar are reached through it.
   */
  @NonNull
  public final IncludeToolbarMenuBinding toolbar;

  @NonNull
  public final TextView tvAlipay;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvBankDf;

  @NonNull
  public final TextView tvBankOtherAmount;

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
  public final TextView tvBenamount;

  @NonNull
  public final TextView tvBenqi;

  @NonNull
  public final TextView tvBenqishould;

  @NonNull
  public final TextView tvCard;

  @NonNull
  public final TextView tvCash;

  @NonNull
  public final TextView tvCreator;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvGiveChange;

  @NonNull
  public final TextView tvOtherAmount;

  @NonNull
  public final TextView tvReceivable;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvSeasonBrand;

  @NonNull
  public final TextView tvSeasonType;

  @NonNull
  public final TextView tvShow;

  @NonNull
  public final TextView tvShow2;

  @NonNull
  public final TextView tvSubject;

  @NonNull
  public final TextView tvSupplier;

  @NonNull
  public final TextView tvSupplier2;

  @NonNull
  public final TextView tvTimeType;

  @NonNull
  public final TextView tvTransfer;

  @NonNull
  public final TextView tvUpamount;

  @NonNull
  public final TextView tvWpay;

  @NonNull
  public final TextView tvYearType;

  /**
   * Private, so instances come only from bind, which ensures every argument was found. The
   * parameters are positional and many share the TextView type, so swapping two in a call would
   * still compile but wire the wrong views.
   */
  private ActivitySupplierPayBinding(@NonNull LinearLayout rootView, @NonNull ImageView addBankDf,
      @NonNull ImageView addBankOtherAmount, @NonNull ImageView addBankSc,
      @NonNull ImageView addBankWx, @NonNull ImageView addBankXj, @NonNull ImageView addBankZfb,
      @NonNull ImageView addBankZz, @NonNull EditText etAlipay, @NonNull EditText etCard,
      @NonNull EditText etCash, @NonNull EditText etDiscount, @NonNull EditText etGiveChange,
      @NonNull EditText etOtherAmount, @NonNull EditText etRemark, @NonNull EditText etTransfer,
      @NonNull EditText etWpay, @NonNull GridViewInListView gvBingzhengPic,
      @NonNull FrameLayout llSeasonBrand, @NonNull FrameLayout llSeasonType,
      @NonNull FrameLayout llSetYear, @NonNull LinearLayout llTimeType,
      @NonNull OnTouchScrollView svInvoice, @NonNull IncludeToolbarMenuBinding toolbar,
      @NonNull TextView tvAlipay, @NonNull TextView tvAmount, @NonNull TextView tvBankDf,
      @NonNull TextView tvBankOtherAmount, @NonNull TextView tvBankSc, @NonNull TextView tvBankWx,
      @NonNull TextView tvBankXj, @NonNull TextView tvBankZfb, @NonNull TextView tvBankZz,
      @NonNull TextView tvBenamount, @NonNull TextView tvBenqi, @NonNull TextView tvBenqishould,
      @NonNull TextView tvCard, @NonNull TextView tvCash, @NonNull TextView tvCreator,
      @NonNull TextView tvDiscount, @NonNull TextView tvGiveChange, @NonNull TextView tvOtherAmount,
      @NonNull TextView tvReceivable, @NonNull TextView tvRemark, @NonNull TextView tvSeasonBrand,
      @NonNull TextView tvSeasonType, @NonNull TextView tvShow, @NonNull TextView tvShow2,
      @NonNull TextView tvSubject, @NonNull TextView tvSupplier, @NonNull TextView tvSupplier2,
      @NonNull TextView tvTimeType, @NonNull TextView tvTransfer, @NonNull TextView tvUpamount,
      @NonNull TextView tvWpay, @NonNull TextView tvYearType) {
    // Plain assignments with no checks. The @NonNull annotations are not enforced at run time; the
    // non-null guarantee comes from bind.
    this.rootView = rootView;
    this.addBankDf = addBankDf;
    this.addBankOtherAmount = addBankOtherAmount;
    this.addBankSc = addBankSc;
    this.addBankWx = addBankWx;
    this.addBankXj = addBankXj;
    this.addBankZfb = addBankZfb;
    this.addBankZz = addBankZz;
    this.etAlipay = etAlipay;
    this.etCard = etCard;
    this.etCash = etCash;
    this.etDiscount = etDiscount;
    this.etGiveChange = etGiveChange;
    this.etOtherAmount = etOtherAmount;
    this.etRemark = etRemark;
    this.etTransfer = etTransfer;
    this.etWpay = etWpay;
    this.gvBingzhengPic = gvBingzhengPic;
    this.llSeasonBrand = llSeasonBrand;
    this.llSeasonType = llSeasonType;
    this.llSetYear = llSetYear;
    this.llTimeType = llTimeType;
    this.svInvoice = svInvoice;
    this.toolbar = toolbar;
    this.tvAlipay = tvAlipay;
    this.tvAmount = tvAmount;
    this.tvBankDf = tvBankDf;
    this.tvBankOtherAmount = tvBankOtherAmount;
    this.tvBankSc = tvBankSc;
    this.tvBankWx = tvBankWx;
    this.tvBankXj = tvBankXj;
    this.tvBankZfb = tvBankZfb;
    this.tvBankZz = tvBankZz;
    this.tvBenamount = tvBenamount;
    this.tvBenqi = tvBenqi;
    this.tvBenqishould = tvBenqishould;
    this.tvCard = tvCard;
    this.tvCash = tvCash;
    this.tvCreator = tvCreator;
    this.tvDiscount = tvDiscount;
    this.tvGiveChange = tvGiveChange;
    this.tvOtherAmount = tvOtherAmount;
    this.tvReceivable = tvReceivable;
    this.tvRemark = tvRemark;
    this.tvSeasonBrand = tvSeasonBrand;
    this.tvSeasonType = tvSeasonType;
    this.tvShow = tvShow;
    this.tvShow2 = tvShow2;
    this.tvSubject = tvSubject;
    this.tvSupplier = tvSupplier;
    this.tvSupplier2 = tvSupplier2;
    this.tvTimeType = tvTimeType;
    this.tvTransfer = tvTransfer;
    this.tvUpamount = tvUpamount;
    this.tvWpay = tvWpay;
    this.tvYearType = tvYearType;
  }

  /**
   * Satisfies ViewBinding and returns the same LinearLayout on every call. It is typed narrower
   * than View, so callers can use LinearLayout methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    // This is the very view passed to bind, so changes made through it show up in the displayed
    // tree.
    return rootView;
  }

  /**
   * For use with no parent. The tree is built detached, so LayoutInflater ignores the layout_
   * attributes on the layout's root element.
   */
  @NonNull
  public static ActivitySupplierPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with parent null and attachToParent false. This is the only combination that works
    // without a parent, because the three-argument form calls parent.addView when attachToParent
    // is true.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySupplierPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching. Passing the parent still lets
    // LayoutInflater create the root's layout params, while false makes inflate return the
    // layout's own root instead of the parent, which is what bind must receive.
    View root = inflater.inflate(R.layout.activity_supplier_pay, parent, false);
    // Attachment is done by hand after inflation, so the caller must pass a non-null parent
    // whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any exception from bind leaves this method with no binding returned. When attaching, root
    // has already been added to parent by that point.
    return bind(root);
  }

  /**
   * Works on any view whose tree contains all required ids, not only one built by inflate.
   * findViewById also checks rootView itself, and when an id appears more than once it returns the
   * first match in tree order.
   */
  @NonNull
  public static ActivitySupplierPayBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first missing one breaks out and is reported by id.
    int id;
    // The labeled block replaces a deep chain of nested ifs. Any failed lookup jumps past the
    // return to the error code after the block, with id still holding the identifier just tried.
    missingId: {
      // id is assigned before each lookup, not passed inline, because the error path reads it to
      // name the missing view. A lookup added without setting id first would report the previous
      // identifier.
      id = R.id.add_bank_df;
      ImageView addBankDf = rootView.findViewById(id);
      if (addBankDf == null) {
        break missingId;
      }

      id = R.id.add_bank_otherAmount;
      ImageView addBankOtherAmount = rootView.findViewById(id);
      if (addBankOtherAmount == null) {
        break missingId;
      }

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

      // Lookups run in this fixed order, so the error names the first absent view in that order.
      // For example, if both et_cash and tv_cash are missing, et_cash is reported, because the
      // search stops before tv_cash is reached.
      id = R.id.et_cash;
      EditText etCash = rootView.findViewById(id);
      if (etCash == null) {
        break missingId;
      }

      id = R.id.et_discount;
      EditText etDiscount = rootView.findViewById(id);
      if (etDiscount == null) {
        break missingId;
      }

      id = R.id.et_give_change;
      EditText etGiveChange = rootView.findViewById(id);
      if (etGiveChange == null) {
        break missingId;
      }

      id = R.id.et_otherAmount;
      EditText etOtherAmount = rootView.findViewById(id);
      if (etOtherAmount == null) {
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

      // findViewById is generic, so its result is cast to the type of the local it is assigned to.
      // A view with this id but an incompatible class fails with ClassCastException here, not with
      // the missing-view error.
      id = R.id.gv_bingzheng_pic;
      GridViewInListView gvBingzhengPic = rootView.findViewById(id);
      if (gvBingzhengPic == null) {
        break missingId;
      }

      id = R.id.ll_season_brand;
      FrameLayout llSeasonBrand = rootView.findViewById(id);
      if (llSeasonBrand == null) {
        break missingId;
      }

      id = R.id.ll_season_type;
      FrameLayout llSeasonType = rootView.findViewById(id);
      if (llSeasonType == null) {
        break missingId;
      }

      id = R.id.ll_set_year;
      FrameLayout llSetYear = rootView.findViewById(id);
      if (llSetYear == null) {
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

      // Looked up as a plain View, because only its presence is checked at this point. Its typed
      // children are resolved by the nested binding.
      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs only after the toolbar view is known to be non-null. Any exception thrown by the
      // nested bind leaves this method unchanged, and all lookups after this one are skipped.
      IncludeToolbarMenuBinding binding_toolbar = IncludeToolbarMenuBinding.bind(toolbar);

      id = R.id.tv_alipay;
      TextView tvAlipay = rootView.findViewById(id);
      if (tvAlipay == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_bank_df;
      TextView tvBankDf = rootView.findViewById(id);
      if (tvBankDf == null) {
        break missingId;
      }

      id = R.id.tv_bank_otherAmount;
      TextView tvBankOtherAmount = rootView.findViewById(id);
      if (tvBankOtherAmount == null) {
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

      id = R.id.tv_benamount;
      TextView tvBenamount = rootView.findViewById(id);
      if (tvBenamount == null) {
        break missingId;
      }

      id = R.id.tv_benqi;
      TextView tvBenqi = rootView.findViewById(id);
      if (tvBenqi == null) {
        break missingId;
      }

      id = R.id.tv_benqishould;
      TextView tvBenqishould = rootView.findViewById(id);
      if (tvBenqishould == null) {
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

      id = R.id.tv_discount;
      TextView tvDiscount = rootView.findViewById(id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tv_give_change;
      TextView tvGiveChange = rootView.findViewById(id);
      if (tvGiveChange == null) {
        break missingId;
      }

      id = R.id.tv_otherAmount;
      TextView tvOtherAmount = rootView.findViewById(id);
      if (tvOtherAmount == null) {
        break missingId;
      }

      id = R.id.tv_receivable;
      TextView tvReceivable = rootView.findViewById(id);
      if (tvReceivable == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = rootView.findViewById(id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_season_brand;
      TextView tvSeasonBrand = rootView.findViewById(id);
      if (tvSeasonBrand == null) {
        break missingId;
      }

      id = R.id.tv_season_type;
      TextView tvSeasonType = rootView.findViewById(id);
      if (tvSeasonType == null) {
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

      id = R.id.tv_supplier;
      TextView tvSupplier = rootView.findViewById(id);
      if (tvSupplier == null) {
        break missingId;
      }

      id = R.id.tv_supplier2;
      TextView tvSupplier2 = rootView.findViewById(id);
      if (tvSupplier2 == null) {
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

      id = R.id.tv_upamount;
      TextView tvUpamount = rootView.findViewById(id);
      if (tvUpamount == null) {
        break missingId;
      }

      id = R.id.tv_wpay;
      TextView tvWpay = rootView.findViewById(id);
      if (tvWpay == null) {
        break missingId;
      }

      // Final lookup; falling through it means every required view was found.
      id = R.id.tv_year_type;
      TextView tvYearType = rootView.findViewById(id);
      if (tvYearType == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly. The cast requires the root to
      // be a LinearLayout and throws ClassCastException otherwise, even though all child lookups
      // have already succeeded.
      return new ActivitySupplierPayBinding((LinearLayout) rootView, addBankDf, addBankOtherAmount,
          addBankSc, addBankWx, addBankXj, addBankZfb, addBankZz, etAlipay, etCard, etCash,
          etDiscount, etGiveChange, etOtherAmount, etRemark, etTransfer, etWpay, gvBingzhengPic,
          llSeasonBrand, llSeasonType, llSetYear, llTimeType, svInvoice, binding_toolbar, tvAlipay,
          tvAmount, tvBankDf, tvBankOtherAmount, tvBankSc, tvBankWx, tvBankXj, tvBankZfb, tvBankZz,
          tvBenamount, tvBenqi, tvBenqishould, tvCard, tvCash, tvCreator, tvDiscount, tvGiveChange,
          tvOtherAmount, tvReceivable, tvRemark, tvSeasonBrand, tvSeasonType, tvShow, tvShow2,
          tvSubject, tvSupplier, tvSupplier2, tvTimeType, tvTransfer, tvUpamount, tvWpay,
          tvYearType);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:type/entry name, such as one ending in id/tv_wpay, so the message points at the
    // exact view in the layout. An id unknown to the resources makes it throw
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException signals a layout that does not match this binding. There is no partial
    // result: a caller gets every view or none.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
