/*
 * Binds the eleven views of the act_vipfxsz layout (an add button, a list, two toggle buttons, a
 * toolbar and six text views) to typed, final fields. The inflate overloads create the tree and
 * hand it to bind, which resolves the ids one after another and throws on the first id it cannot
 * find, so a returned instance never holds a null field. The list is cast to RecycleInScrollView,
 * so the view carrying that id must be of that class for bind to succeed.
 */
package cn.altavio.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import cn.altavio.www.R;
import cn.altavio.www.widget.RecycleInScrollView;

public final class ActVipfxszBinding implements ViewBinding {
  /**
   * Kept private; callers reach it only through getRoot, which returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btAdd;

  @NonNull
  public final RecycleInScrollView lvInventorySearchList;

  /**
   * Two toggle buttons, offline then online; bind resolves them in that order, right after the
   * list.
   */
  @NonNull
  public final ToggleButton tgbtnOfflineDistributionRule;

  @NonNull
  public final ToggleButton tgbtnOnlineDistributionRule;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCenter;

  @NonNull
  public final TextView tvOfflineDistributionDay;

  @NonNull
  public final TextView tvOfflineDistributionStartDate;

  @NonNull
  public final TextView tvOnlineDistributionDay;

  @NonNull
  public final TextView tvOnlineDistributionStartDate;

  @NonNull
  public final TextView tvRebate;

  private ActVipfxszBinding(@NonNull LinearLayout rootView, @NonNull Button btAdd,
      @NonNull RecycleInScrollView lvInventorySearchList,
      @NonNull ToggleButton tgbtnOfflineDistributionRule,
      @NonNull ToggleButton tgbtnOnlineDistributionRule, @NonNull Toolbar toolbar,
      @NonNull TextView tvCenter, @NonNull TextView tvOfflineDistributionDay,
      @NonNull TextView tvOfflineDistributionStartDate, @NonNull TextView tvOnlineDistributionDay,
      @NonNull TextView tvOnlineDistributionStartDate, @NonNull TextView tvRebate) {
    this.rootView = rootView;
    this.btAdd = btAdd;
    this.lvInventorySearchList = lvInventorySearchList;
    this.tgbtnOfflineDistributionRule = tgbtnOfflineDistributionRule;
    this.tgbtnOnlineDistributionRule = tgbtnOnlineDistributionRule;
    this.toolbar = toolbar;
    this.tvCenter = tvCenter;
    this.tvOfflineDistributionDay = tvOfflineDistributionDay;
    this.tvOfflineDistributionStartDate = tvOfflineDistributionStartDate;
    this.tvOnlineDistributionDay = tvOnlineDistributionDay;
    this.tvOnlineDistributionStartDate = tvOnlineDistributionStartDate;
    this.tvRebate = tvRebate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActVipfxszBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached tree that takes no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActVipfxszBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the inflated root; attaching is done below and
    // throws if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.act_vipfxsz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActVipfxszBinding bind(@NonNull View rootView) {
    int id;
    // Every step sets id before its lookup. Breaking out of this block therefore leaves id equal
    // to the first absent view's id, checked in the same order the fields are declared.
    missingId: {
      id = R.id.bt_add;
      Button btAdd = (Button) rootView.findViewById(id);
      if (btAdd == null) {
        break missingId;
      }

      id = R.id.lv_inventory_search_list;
      // A view with this id but of another class throws ClassCastException here, before the null
      // check is reached.
      RecycleInScrollView lvInventorySearchList = (RecycleInScrollView) rootView.findViewById(id);
      if (lvInventorySearchList == null) {
        break missingId;
      }

      id = R.id.tgbtn_offlineDistributionRule;
      ToggleButton tgbtnOfflineDistributionRule = (ToggleButton) rootView.findViewById(id);
      if (tgbtnOfflineDistributionRule == null) {
        break missingId;
      }

      id = R.id.tgbtn_onlineDistributionRule;
      ToggleButton tgbtnOnlineDistributionRule = (ToggleButton) rootView.findViewById(id);
      if (tgbtnOnlineDistributionRule == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_center;
      TextView tvCenter = (TextView) rootView.findViewById(id);
      if (tvCenter == null) {
        break missingId;
      }

      id = R.id.tv_offlineDistributionDay;
      TextView tvOfflineDistributionDay = (TextView) rootView.findViewById(id);
      if (tvOfflineDistributionDay == null) {
        break missingId;
      }

      id = R.id.tv_offlineDistributionStartDate;
      TextView tvOfflineDistributionStartDate = (TextView) rootView.findViewById(id);
      if (tvOfflineDistributionStartDate == null) {
        break missingId;
      }

      id = R.id.tv_onlineDistributionDay;
      TextView tvOnlineDistributionDay = (TextView) rootView.findViewById(id);
      if (tvOnlineDistributionDay == null) {
        break missingId;
      }

      id = R.id.tv_onlineDistributionStartDate;
      TextView tvOnlineDistributionStartDate = (TextView) rootView.findViewById(id);
      if (tvOnlineDistributionStartDate == null) {
        break missingId;
      }

      id = R.id.tv_rebate;
      TextView tvRebate = (TextView) rootView.findViewById(id);
      if (tvRebate == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the root cast means the top-level view
      // must be a LinearLayout.
      return new ActVipfxszBinding((LinearLayout) rootView, btAdd, lvInventorySearchList,
          tgbtnOfflineDistributionRule, tgbtnOnlineDistributionRule, toolbar, tvCenter,
          tvOfflineDistributionDay, tvOfflineDistributionStartDate, tvOnlineDistributionDay,
          tvOnlineDistributionStartDate, tvRebate);
    }
    // Example: if both toggles resolve but toolbar does not, id is R.id.toolbar and the exception
    // text ends with that resource's package:id/toolbar name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
