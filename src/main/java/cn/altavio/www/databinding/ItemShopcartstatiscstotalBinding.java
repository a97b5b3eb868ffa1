/*
 * Binds the item_shopcartstatiscstotal layout: a LinearLayout root with four TextViews. inflate
 * builds the view tree and passes it to bind. bind finds the four in the order diaopaie, jine,
 * suliang, title and constructs the binding, or throws for the first one absent. The fields are
 * final and set once in the private constructor, so a binding always refers to the tree it was
 * built from.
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

public final class ItemShopcartstatiscstotalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTotalnetstbycDiaopaie;

  @NonNull
  public final TextView tvTotalnetstbycJine;

  @NonNull
  public final TextView tvTotalnetstbycSuliang;

  @NonNull
  public final TextView tvTotalnetstbycTitle;

  private ItemShopcartstatiscstotalBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTotalnetstbycDiaopaie, @NonNull TextView tvTotalnetstbycJine,
      @NonNull TextView tvTotalnetstbycSuliang, @NonNull TextView tvTotalnetstbycTitle) {
    this.rootView = rootView;
    this.tvTotalnetstbycDiaopaie = tvTotalnetstbycDiaopaie;
    this.tvTotalnetstbycJine = tvTotalnetstbycJine;
    this.tvTotalnetstbycSuliang = tvTotalnetstbycSuliang;
    this.tvTotalnetstbycTitle = tvTotalnetstbycTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopcartstatiscstotalBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopcartstatiscstotalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so root is this layout's own view; attaching by hand below keeps bind
    // from receiving the parent.
    View root = inflater.inflate(R.layout.item_shopcartstatiscstotal, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopcartstatiscstotalBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    // Each found view is assigned with an implicit cast to TextView, so an id bound to another
    // view class throws ClassCastException rather than being reported as missing.
    missingId: {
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

      // All four views are TextViews, so only the argument order keeps each one in its matching
      // field.
      return new ItemShopcartstatiscstotalBinding((LinearLayout) rootView, tvTotalnetstbycDiaopaie,
          tvTotalnetstbycJine, tvTotalnetstbycSuliang, tvTotalnetstbycTitle);
    }
    // E.g. with only tv_totalnetstbyc_title absent, the first three lookups pass, id holds the
    // title id, and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
