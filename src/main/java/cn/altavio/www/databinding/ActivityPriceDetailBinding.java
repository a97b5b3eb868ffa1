/*
 * Holds direct references to the views of the activity_price_detail layout so callers can use them
 * without repeated lookups. Both inflate methods build the view tree and then call bind, and a
 * caller that already has an inflated root can call bind directly. bind resolves all fifteen child
 * views by id and only then calls the private constructor. If any of them is absent, no binding
 * object is created and a NullPointerException naming the missing id is thrown instead. Every
 * field is final, so the references stay tied to the one root view passed to bind.
 */
package cn.altavio.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import cn.altavio.www.R;

public final class ActivityPriceDetailBinding implements ViewBinding {
  /**
   * Root of the tree the lookups were done from, exposed only through getRoot. bind casts it to
   * LinearLayout, so the layout's top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etPriceName;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final ListView lvGoodsInfoList;

  @NonNull
  public final ListView lvSearchGoodsInfoTips;

  @NonNull
  public final SwipeRefreshLayout swLayoutGoodsInfo;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvCenter;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvRequit;

  @NonNull
  public final TextView tvRightBtn;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvText;

  /**
   * Private, so an instance can only come from bind, which has already checked that each argument
   * is non-null; the constructor just stores the references.
   */
  private ActivityPriceDetailBinding(@NonNull LinearLayout rootView, @NonNull EditText etPriceName,
      @NonNull EditText etRemark, @NonNull ImageView ivMenu, @NonNull ListView lvGoodsInfoList,
      @NonNull ListView lvSearchGoodsInfoTips, @NonNull SwipeRefreshLayout swLayoutGoodsInfo,
      @NonNull Toolbar toolbar, @NonNull TextView tvBack, @NonNull TextView tvCenter,
      @NonNull TextView tvRemark, @NonNull TextView tvRequit, @NonNull TextView tvRightBtn,
      @NonNull TextView tvSave, @NonNull TextView tvSearch, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.etPriceName = etPriceName;
    this.etRemark = etRemark;
    this.ivMenu = ivMenu;
    this.lvGoodsInfoList = lvGoodsInfoList;
    this.lvSearchGoodsInfoTips = lvSearchGoodsInfoTips;
    this.swLayoutGoodsInfo = swLayoutGoodsInfo;
    this.toolbar = toolbar;
    this.tvBack = tvBack;
    this.tvCenter = tvCenter;
    this.tvRemark = tvRemark;
    this.tvRequit = tvRequit;
    this.tvRightBtn = tvRightBtn;
    this.tvSave = tvSave;
    this.tvSearch = tvSearch;
    this.tvText = tvText;
  }

  /**
   * Returns the view passed to bind; when inflate ran with attachToParent false, this is the view
   * the caller still has to attach somewhere.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root's layout parameters are not resolved against any container
   * and nothing is attached.
   */
  @NonNull
  public static ActivityPriceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPriceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout parameters are built for that container,
    // while attach stays false here; attaching, if wanted, is done by the explicit addView below.
    View root = inflater.inflate(R.layout.activity_price_detail, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPriceDetailBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    // The order of the lookups decides which id is reported: if both tv_save and tv_text were
    // absent, tv_save is tried first, so id still holds R.id.tv_save when the block is left and
    // the message names tv_save.
    missingId: {
      id = R.id.et_price_name;
      // findViewById searches rootView and its descendants and returns the first match, so the
      // result is assigned straight to EditText; a view with this id of another type would throw
      // ClassCastException here rather than be reported missing.
      EditText etPriceName = rootView.findViewById(id);
      if (etPriceName == null) {
        break missingId;
      }

      id = R.id.et_remark;
      EditText etRemark = rootView.findViewById(id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.ivMenu;
      ImageView ivMenu = rootView.findViewById(id);
      if (ivMenu == null) {
        break missingId;
      }

      id = R.id.lv_goods_info_list;
      ListView lvGoodsInfoList = rootView.findViewById(id);
      if (lvGoodsInfoList == null) {
        break missingId;
      }

      id = R.id.lv_search_goods_info_tips;
      ListView lvSearchGoodsInfoTips = rootView.findViewById(id);
      if (lvSearchGoodsInfoTips == null) {
        break missingId;
      }

      id = R.id.sw_layout_goods_info;
      SwipeRefreshLayout swLayoutGoodsInfo = rootView.findViewById(id);
      if (swLayoutGoodsInfo == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = rootView.findViewById(id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_center;
      TextView tvCenter = rootView.findViewById(id);
      if (tvCenter == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = rootView.findViewById(id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_requit;
      TextView tvRequit = rootView.findViewById(id);
      if (tvRequit == null) {
        break missingId;
      }

      id = R.id.tv_right_btn;
      TextView tvRightBtn = rootView.findViewById(id);
      if (tvRightBtn == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded; a root that is not a LinearLayout fails
      // at this cast with a ClassCastException, not with the missing-view message.
      return new ActivityPriceDetailBinding((LinearLayout) rootView, etPriceName, etRemark, ivMenu,
          lvGoodsInfoList, lvSearchGoodsInfoTips, swLayoutGoodsInfo, toolbar, tvBack, tvCenter,
          tvRemark, tvRequit, tvRightBtn, tvSave, tvSearch, tvText);
    }
    // id still holds the id whose lookup returned null; getResourceName turns it into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
