/*
 * Gives typed access to the views of the activity_retail_pay layout: seven EditTexts, eleven
 * TextViews, an OnTouchScrollView and a nested toolbar binding. Both inflate overloads build the
 * view tree from that layout and pass its root to bind. bind is the only caller of the private
 * constructor, so instances come only from there. bind resolves every id in a fixed order and
 * throws on the first one it cannot find, so any binding it returns has every field set.
 */
package cn.altavio.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.altavio.www.R;
import cn.altavio.www.widget.scrollview.OnTouchScrollView;

/**
 * Every public field is final and assigned once, so a binding stays tied to the one view tree it
 * was bound to; inflating the layout again needs a new binding.
 */
public final class ActivityRetailPayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etAlipay;

  @NonNull
  public final EditText etCard;

  @NonNull
  public final EditText etCash;

  @NonNull
  public final EditText etDiscount;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final EditText etTransfer;

  @NonNull
  public final EditText etWpay;

  /**
   * Typed as the custom OnTouchScrollView, so the view with id sv_invoice must be that class or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final OnTouchScrollView svInvoice;

  /**
   * Holds a nested binding built from the toolbar view, not the view itself, so the toolbar's
   * children are reached through this object.
   */
  @NonNull
  public final IncludeToolbarMenuBinding toolbar;

  @NonNull
  public final TextView tvAlipay;

  @NonNull
  public final TextView tvAmount;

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
  public final TextView tvReceivable;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvTransfer;

  @NonNull
  public final TextView tvWpay;

  /**
   * Private so that only bind, after every lookup has succeeded, can create an instance; the
   * parameter order must match the argument order of the call at the end of bind.
   */
  private ActivityRetailPayBinding(@NonNull LinearLayout rootView, @NonNull EditText etAlipay,
      @NonNull EditText etCard, @NonNull EditText etCash, @NonNull EditText etDiscount,
      @NonNull EditText etRemark, @NonNull EditText etTransfer, @NonNull EditText etWpay,
      @NonNull OnTouchScrollView svInvoice, @NonNull IncludeToolbarMenuBinding toolbar,
      @NonNull TextView tvAlipay, @NonNull TextView tvAmount, @NonNull TextView tvCard,
      @NonNull TextView tvCash, @NonNull TextView tvCreator, @NonNull TextView tvDiscount,
      @NonNull TextView tvGiveChange, @NonNull TextView tvReceivable, @NonNull TextView tvRemark,
      @NonNull TextView tvTransfer, @NonNull TextView tvWpay) {
    this.rootView = rootView;
    this.etAlipay = etAlipay;
    this.etCard = etCard;
    this.etCash = etCash;
    this.etDiscount = etDiscount;
    this.etRemark = etRemark;
    this.etTransfer = etTransfer;
    this.etWpay = etWpay;
    this.svInvoice = svInvoice;
    this.toolbar = toolbar;
    this.tvAlipay = tvAlipay;
    this.tvAmount = tvAmount;
    this.tvCard = tvCard;
    this.tvCash = tvCash;
    this.tvCreator = tvCreator;
    this.tvDiscount = tvDiscount;
    this.tvGiveChange = tvGiveChange;
    this.tvReceivable = tvReceivable;
    this.tvRemark = tvRemark;
    this.tvTransfer = tvTransfer;
    this.tvWpay = tvWpay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root gets no LayoutParams from a container and stays detached
   * until the caller adds it somewhere.
   */
  @NonNull
  public static ActivityRetailPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRetailPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies LayoutParams for the root;
    // attaching, when asked for, happens in the next step.
    View root = inflater.inflate(R.layout.activity_retail_pay, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRetailPayBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in this fixed order: if et_card and tv_wpay are both absent, id still holds
      // R.id.et_card at the break, so only the first gap is reported.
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

      id = R.id.et_discount;
      EditText etDiscount = rootView.findViewById(id);
      if (etDiscount == null) {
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

      id = R.id.sv_invoice;
      OnTouchScrollView svInvoice = rootView.findViewById(id);
      if (svInvoice == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Fetched as a plain View because it is handed whole to IncludeToolbarMenuBinding.bind,
      // which builds the nested binding from it.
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

      id = R.id.tv_amount;
      TextView tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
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

      // The root is cast to LinearLayout only after every child lookup has succeeded, so a root of
      // another class throws ClassCastException even when all the views exist.
      return new ActivityRetailPayBinding((LinearLayout) rootView, etAlipay, etCard, etCash,
          etDiscount, etRemark, etTransfer, etWpay, svInvoice, binding_toolbar, tvAlipay, tvAmount,
          tvCard, tvCash, tvCreator, tvDiscount, tvGiveChange, tvReceivable, tvRemark, tvTransfer,
          tvWpay);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry, so a missing
    // et_card shows up as ...:id/et_card rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Removing or renaming any of these ids in the layout shows up here at bind time, not later as
    // a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
