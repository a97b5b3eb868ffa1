/*
 * Holds references to the fifteen child views of the item_vipflow layout, one LinearLayout and
 * fourteen text views, under a LinearLayout root. The inflate overloads create the layout and feed
 * its root to bind. Bind resolves each id in turn and throws at the first absent one; otherwise it
 * passes every view to the private constructor in one call. All references are final and checked
 * non-null, so code holding an instance needs no null checks on them.
 */
package cn.altavio.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.altavio.www.R;

public final class ItemVipflowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearVipExpense;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvCreatore;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvIntegral;

  @NonNull
  public final TextView tvIntegral2;

  @NonNull
  public final TextView tvJinexx;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvShopname;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvVipcardId;

  /**
   * Field order and parameter order match bind's final call. Adding a view means adding a field, a
   * parameter, an assignment and a lookup together.
   */
  private ItemVipflowBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearVipExpense, @NonNull TextView tvAmount,
      @NonNull TextView tvBalance, @NonNull TextView tvChange, @NonNull TextView tvCreatore,
      @NonNull TextView tvId, @NonNull TextView tvIntegral, @NonNull TextView tvIntegral2,
      @NonNull TextView tvJinexx, @NonNull TextView tvNum, @NonNull TextView tvRemark,
      @NonNull TextView tvShopname, @NonNull TextView tvTime, @NonNull TextView tvType,
      @NonNull TextView tvVipcardId) {
    this.rootView = rootView;
    this.linearVipExpense = linearVipExpense;
    this.tvAmount = tvAmount;
    this.tvBalance = tvBalance;
    this.tvChange = tvChange;
    this.tvCreatore = tvCreatore;
    this.tvId = tvId;
    this.tvIntegral = tvIntegral;
    this.tvIntegral2 = tvIntegral2;
    this.tvJinexx = tvJinexx;
    this.tvNum = tvNum;
    this.tvRemark = tvRemark;
    this.tvShopname = tvShopname;
    this.tvTime = tvTime;
    this.tvType = tvType;
    this.tvVipcardId = tvVipcardId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipflowBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root: with no parent there are no parent-derived layout params, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipflowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for parent
    // while still returning the layout root, which bind requires.
    View root = inflater.inflate(R.layout.item_vipflow, parent, false);
    // Attaching here is only valid with a non-null parent; a null parent with attachToParent true
    // fails on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipflowBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Fifteen lookups run in declared order. If tv_integral and tv_remark are both missing, for
    // example, the block breaks at tv_integral and the message names it. tv_remark stays
    // unreported until tv_integral is present.
    missingId: {
      id = R.id.linear_vip_expense;
      LinearLayout linearVipExpense = rootView.findViewById(id);
      if (linearVipExpense == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = rootView.findViewById(id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_change;
      TextView tvChange = rootView.findViewById(id);
      if (tvChange == null) {
        break missingId;
      }

      id = R.id.tv_creatore;
      TextView tvCreatore = rootView.findViewById(id);
      if (tvCreatore == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = rootView.findViewById(id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_integral;
      TextView tvIntegral = rootView.findViewById(id);
      if (tvIntegral == null) {
        break missingId;
      }

      id = R.id.tv_integral2;
      TextView tvIntegral2 = rootView.findViewById(id);
      if (tvIntegral2 == null) {
        break missingId;
      }

      id = R.id.tv_jinexx;
      TextView tvJinexx = rootView.findViewById(id);
      if (tvJinexx == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = rootView.findViewById(id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_shopname;
      TextView tvShopname = rootView.findViewById(id);
      if (tvShopname == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // This is the last lookup; once it succeeds no break remains, and the return below is
      // reached.
      id = R.id.tv_vipcardId;
      TextView tvVipcardId = rootView.findViewById(id);
      if (tvVipcardId == null) {
        break missingId;
      }

      // The cast needs rootView to be a LinearLayout. The arguments follow the constructor's
      // parameter order, which matches the lookup order.
      return new ItemVipflowBinding((LinearLayout) rootView, linearVipExpense, tvAmount, tvBalance,
          tvChange, tvCreatore, tvId, tvIntegral, tvIntegral2, tvJinexx, tvNum, tvRemark, tvShopname,
          tvTime, tvType, tvVipcardId);
    }
    // getResourceName converts the failing int id back into its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
