/*
 * Holds typed references to the progress bar and five text views of the item_shopcarttotal layout,
 * whose root is a LinearLayout. Callers either inflate the layout through one of the two inflate
 * methods or pass an already inflated view to bind. Both inflate methods end in bind, which looks
 * up each child by id and throws on the first one that is absent. The constructor is private and
 * is called only from bind, so every instance holds all six views.
 */
package cn.altavio.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.altavio.www.R;

public final class ItemShopcarttotalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar progressBarH;

  @NonNull
  public final TextView tvTotalnetstbycDiaopaie;

  @NonNull
  public final TextView tvTotalnetstbycJine;

  @NonNull
  public final TextView tvTotalnetstbycSuliang;

  @NonNull
  public final TextView tvTotalnetstbycTitle;

  @NonNull
  public final TextView tvTotalnetstbycZhanbi;

  private ItemShopcarttotalBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar progressBarH, @NonNull TextView tvTotalnetstbycDiaopaie,
      @NonNull TextView tvTotalnetstbycJine, @NonNull TextView tvTotalnetstbycSuliang,
      @NonNull TextView tvTotalnetstbycTitle, @NonNull TextView tvTotalnetstbycZhanbi) {
    this.rootView = rootView;
    this.progressBarH = progressBarH;
    this.tvTotalnetstbycDiaopaie = tvTotalnetstbycDiaopaie;
    this.tvTotalnetstbycJine = tvTotalnetstbycJine;
    this.tvTotalnetstbycSuliang = tvTotalnetstbycSuliang;
    this.tvTotalnetstbycTitle = tvTotalnetstbycTitle;
    this.tvTotalnetstbycZhanbi = tvTotalnetstbycZhanbi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopcarttotalBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the inflated root no layout parameters from a container and leaves it
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopcarttotalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent only supplies layout parameters
    // here. Attaching is done separately below.
    View root = inflater.inflate(R.layout.item_shopcarttotal, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopcarttotalBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of this labeled block to the throw below, with id still holding
    // the id that failed. Only a run in which every lookup succeeds reaches the return.
    missingId: {
      id = R.id.progress_bar_h;
      ProgressBar progressBarH = rootView.findViewById(id);
      if (progressBarH == null) {
        break missingId;
      }

      id = R.id.tv_totalnetstbyc_diaopaie;
      TextView tvTotalnetstbycDiaopaie = rootView.findViewById(id);
      if (tvTotalnetstbycDiaopaie == null) {
        break missingId;
      }

      id = R.id.tv_totalnetstbyc_jine;
      TextView tvTotalnetstbycJine = rootView.findViewById(id);
      if (tvTotalnetstbycJine == null) {
        break missingId;
      }

      id = R.id.tv_totalnetstbyc_suliang;
      TextView tvTotalnetstbycSuliang = rootView.findViewById(id);
      if (tvTotalnetstbycSuliang == null) {
        break missingId;
      }

      id = R.id.tv_totalnetstbyc_title;
      TextView tvTotalnetstbycTitle = rootView.findViewById(id);
      if (tvTotalnetstbycTitle == null) {
        break missingId;
      }

      id = R.id.tv_totalnetstbyc_zhanbi;
      TextView tvTotalnetstbycZhanbi = rootView.findViewById(id);
      if (tvTotalnetstbycZhanbi == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout, even when all six
      // children were found.
      return new ItemShopcarttotalBinding((LinearLayout) rootView, progressBarH,
          tvTotalnetstbycDiaopaie, tvTotalnetstbycJine, tvTotalnetstbycSuliang, tvTotalnetstbycTitle,
          tvTotalnetstbycZhanbi);
    }
    // For example, if only tv_totalnetstbyc_jine is absent, id equals R.id.tv_totalnetstbyc_jine
    // here, and the message ends with its resource name in package:id/tv_totalnetstbyc_jine form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
