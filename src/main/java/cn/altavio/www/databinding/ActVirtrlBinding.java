/*
 * Gives typed references to the eight views of the act_virtrl layout: a Button, a LinearLayout, a
 * RecyclerView and five TextViews under a LinearLayout root. The inflate overloads inflate the
 * layout and delegate to bind, which also serves trees inflated elsewhere. bind looks up each view
 * by id, in order. The binding is constructed only when every lookup succeeds, so a missing view
 * surfaces as an exception and never as a null field.
 */
package cn.altavio.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.altavio.www.R;

public final class ActVirtrlBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancle;

  @NonNull
  public final LinearLayout llInventoryGoods;

  @NonNull
  public final RecyclerView rlView;

  @NonNull
  public final TextView tvInfoCode;

  @NonNull
  public final TextView tvInfoDesc;

  @NonNull
  public final TextView tvRemarkDialogTitle;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTypeDescription;

  /**
   * Private; bind is the only caller, and it supplies views that were already found.
   */
  private ActVirtrlBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancle,
      @NonNull LinearLayout llInventoryGoods, @NonNull RecyclerView rlView,
      @NonNull TextView tvInfoCode, @NonNull TextView tvInfoDesc,
      @NonNull TextView tvRemarkDialogTitle, @NonNull TextView tvTime,
      @NonNull TextView tvTypeDescription) {
    this.rootView = rootView;
    this.btnCancle = btnCancle;
    this.llInventoryGoods = llInventoryGoods;
    this.rlView = rlView;
    this.tvInfoCode = tvInfoCode;
    this.tvInfoDesc = tvInfoDesc;
    this.tvRemarkDialogTitle = tvRemarkDialogTitle;
    this.tvTime = tvTime;
    this.tvTypeDescription = tvTypeDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActVirtrlBinding inflate(@NonNull LayoutInflater inflater) {
    // A convenience form that gives no parent and does not attach. The root is returned without
    // LayoutParams derived from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActVirtrlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build LayoutParams that fit it. The false flag keeps
    // the inflater from attaching, and the addView below does that instead, so parent cannot be
    // null if attachToParent is true.
    View root = inflater.inflate(R.layout.act_virtrl, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActVirtrlBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the error can name the missing view.
    int id;
    // Each lookup searches the whole subtree of rootView. On the first null the block is left with
    // id pointing at that view. For example, if rl_view is missing, btn_cancle and
    // ll_inventory_goods have been found, the five TextViews are skipped, and the error names
    // rl_view.
    missingId: {
      id = R.id.btn_cancle;
      Button btnCancle = rootView.findViewById(id);
      if (btnCancle == null) {
        break missingId;
      }

      id = R.id.ll_inventory_goods;
      LinearLayout llInventoryGoods = rootView.findViewById(id);
      if (llInventoryGoods == null) {
        break missingId;
      }

      id = R.id.rl_view;
      RecyclerView rlView = rootView.findViewById(id);
      if (rlView == null) {
        break missingId;
      }

      id = R.id.tv_info_code;
      TextView tvInfoCode = rootView.findViewById(id);
      if (tvInfoCode == null) {
        break missingId;
      }

      id = R.id.tv_info_desc;
      TextView tvInfoDesc = rootView.findViewById(id);
      if (tvInfoDesc == null) {
        break missingId;
      }

      id = R.id.tv_remark_dialog_title;
      TextView tvRemarkDialogTitle = rootView.findViewById(id);
      if (tvRemarkDialogTitle == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_typeDescription;
      TextView tvTypeDescription = rootView.findViewById(id);
      if (tvTypeDescription == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout, so bind expects the root of this layout and not an inner
      // view.
      return new ActVirtrlBinding((LinearLayout) rootView, btnCancle, llInventoryGoods, rlView,
          tvInfoCode, tvInfoDesc, tvRemarkDialogTitle, tvTime, tvTypeDescription);
    }
    // getResourceName maps the failed id to its full resource name, so the exception shows which
    // view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
