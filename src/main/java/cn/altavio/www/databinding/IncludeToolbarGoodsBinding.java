/*
 * Wraps R.layout.include_toolbar_goods, whose root is an androidx Toolbar. It holds that root both
 * as rootView and as toolbar, plus one FrameLayout and four TextViews found beneath it. inflate
 * creates the tree and passes it to bind, and bind resolves each child id in turn before
 * constructing, so no field is ever null.
 */
package cn.altavio.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import cn.altavio.www.R;

/**
 * A view binding class for the {@code include_toolbar_goods.xml}.
 */
public final class IncludeToolbarGoodsBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final FrameLayout llShopcart;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCenter;

  @NonNull
  public final TextView tvRightBtn;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvShopcartNums;

  private IncludeToolbarGoodsBinding(@NonNull Toolbar rootView, @NonNull FrameLayout llShopcart,
      @NonNull Toolbar toolbar, @NonNull TextView tvCenter, @NonNull TextView tvRightBtn,
      @NonNull TextView tvSave, @NonNull TextView tvShopcartNums) {
    this.rootView = rootView;
    this.llShopcart = llShopcart;
    this.toolbar = toolbar;
    this.tvCenter = tvCenter;
    this.tvRightBtn = tvRightBtn;
    this.tvSave = tvSave;
    this.tvShopcartNums = tvShopcartNums;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeToolbarGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeToolbarGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's attach flag is always false so the root comes back as the result; parent only
    // supplies layout params here.
    View root = inflater.inflate(R.layout.include_toolbar_goods, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; the add precedes bind, so a
      // missing id throws after the tree is attached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeToolbarGoodsBinding bind(@NonNull View rootView) {
    // Looks up each required child; leaves the block with the id of the first missing one.
    int id;
    // If ll_shopcart and tv_center exist but tv_right_btn does not, id holds R.id.tv_right_btn at
    // the break, so that name is reported and tv_save and tv_shopcart_nums are never looked up.
    missingId: {
      id = R.id.ll_shopcart;
      FrameLayout llShopcart = rootView.findViewById(id);
      if (llShopcart == null) {
        break missingId;
      }

      // toolbar is the root itself rather than a found child, so it has no missing-id case. The
      // cast runs only after ll_shopcart is found, so a missing ll_shopcart is reported before a
      // root of the wrong type would throw ClassCastException.
      Toolbar toolbar = (Toolbar) rootView;

      id = R.id.tv_center;
      TextView tvCenter = rootView.findViewById(id);
      if (tvCenter == null) {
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

      id = R.id.tv_shopcart_nums;
      TextView tvShopcartNums = rootView.findViewById(id);
      if (tvShopcartNums == null) {
        break missingId;
      }

      return new IncludeToolbarGoodsBinding((Toolbar) rootView, llShopcart, toolbar, tvCenter,
          tvRightBtn, tvSave, tvShopcartNums);
    }
    // Translates the id of the first missing view into its resource name, so the exception message
    // names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
