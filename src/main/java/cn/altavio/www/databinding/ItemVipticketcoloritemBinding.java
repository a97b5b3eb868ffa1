/*
 * Wraps one inflated item_vipticketcoloritem layout in an object whose final fields point at its
 * LinearLayout root and its eleven TextViews. Callers either inflate the layout through one of the
 * two inflate overloads or pass an existing view to bind. Both paths end in bind, which looks up
 * every child by ID, stops at the first one it cannot find, and otherwise builds the binding
 * through the private constructor. Once built, the fields never change, so code holding the
 * binding reaches each view without another lookup.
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

public final class ItemVipticketcoloritemBinding implements ViewBinding {
  /**
   * Same object as the view passed to bind, narrowed by a cast there. A root of any other type
   * fails with ClassCastException, but only after all eleven child lookups have passed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvColor;

  @NonNull
  public final TextView tvColorNum;

  @NonNull
  public final TextView tvCompGrossProfitAmount;

  @NonNull
  public final TextView tvCompProfitAmount;

  @NonNull
  public final TextView tvCustProfitAmount;

  @NonNull
  public final TextView tvFactProfitAmount;

  @NonNull
  public final TextView tvJine;

  @NonNull
  public final TextView tvLeixing;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSizes;

  @NonNull
  public final TextView tvZhe;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * is non-null.
   */
  private ItemVipticketcoloritemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvColor,
      @NonNull TextView tvColorNum, @NonNull TextView tvCompGrossProfitAmount,
      @NonNull TextView tvCompProfitAmount, @NonNull TextView tvCustProfitAmount,
      @NonNull TextView tvFactProfitAmount, @NonNull TextView tvJine, @NonNull TextView tvLeixing,
      @NonNull TextView tvPrice, @NonNull TextView tvSizes, @NonNull TextView tvZhe) {
    this.rootView = rootView;
    this.tvColor = tvColor;
    this.tvColorNum = tvColorNum;
    this.tvCompGrossProfitAmount = tvCompGrossProfitAmount;
    this.tvCompProfitAmount = tvCompProfitAmount;
    this.tvCustProfitAmount = tvCustProfitAmount;
    this.tvFactProfitAmount = tvFactProfitAmount;
    this.tvJine = tvJine;
    this.tvLeixing = tvLeixing;
    this.tvPrice = tvPrice;
    this.tvSizes = tvSizes;
    this.tvZhe = tvZhe;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipticketcoloritemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToParent fixed to false so the inflater returns the layout's own root
   * rather than parent, which is what bind needs. Parent is still passed so the root gets layout
   * parameters suited to it. When attachToParent is true the root is added by hand afterwards, so
   * parent must then be non-null.
   */
  @NonNull
  public static ItemVipticketcoloritemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_vipticketcoloritem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the views in a fixed order inside the labelled block, and the first null result
   * breaks out with id still holding the ID that failed. For example, if tv_price is absent, the
   * checks for tv_color through tv_leixing pass, id becomes R.id.tv_price, and the break skips the
   * constructor. The thrown message then ends with that ID's name in package:id/tv_price form.
   */
  @NonNull
  public static ItemVipticketcoloritemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_color;
      TextView tvColor = rootView.findViewById(id);
      if (tvColor == null) {
        break missingId;
      }

      id = R.id.tv_color_num;
      TextView tvColorNum = rootView.findViewById(id);
      if (tvColorNum == null) {
        break missingId;
      }

      id = R.id.tv_compGrossProfitAmount;
      TextView tvCompGrossProfitAmount = rootView.findViewById(id);
      if (tvCompGrossProfitAmount == null) {
        break missingId;
      }

      id = R.id.tv_compProfitAmount;
      TextView tvCompProfitAmount = rootView.findViewById(id);
      if (tvCompProfitAmount == null) {
        break missingId;
      }

      id = R.id.tv_custProfitAmount;
      TextView tvCustProfitAmount = rootView.findViewById(id);
      if (tvCustProfitAmount == null) {
        break missingId;
      }

      id = R.id.tv_factProfitAmount;
      TextView tvFactProfitAmount = rootView.findViewById(id);
      if (tvFactProfitAmount == null) {
        break missingId;
      }

      id = R.id.tv_jine;
      TextView tvJine = rootView.findViewById(id);
      if (tvJine == null) {
        break missingId;
      }

      id = R.id.tv_leixing;
      TextView tvLeixing = rootView.findViewById(id);
      if (tvLeixing == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_sizes;
      TextView tvSizes = rootView.findViewById(id);
      if (tvSizes == null) {
        break missingId;
      }

      id = R.id.tv_zhe;
      TextView tvZhe = rootView.findViewById(id);
      if (tvZhe == null) {
        break missingId;
      }

      return new ItemVipticketcoloritemBinding((LinearLayout) rootView, tvColor, tvColorNum,
          tvCompGrossProfitAmount, tvCompProfitAmount, tvCustProfitAmount, tvFactProfitAmount,
          tvJine, tvLeixing, tvPrice, tvSizes, tvZhe);
    }
    // The local string may share the label's name because Java keeps labels in a separate
    // namespace. getResourceName turns the numeric ID into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
