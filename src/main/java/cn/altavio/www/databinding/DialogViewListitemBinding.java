/*
 * Gives typed access to the five TextViews of the dialog_view_listitem layout under its
 * LinearLayout root. Callers either inflate the layout, which then calls bind on the new root, or
 * call bind on a view they already hold. bind checks each id in turn and returns a binding only
 * when all five views are present, leaving every public field non-null.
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

public final class DialogViewListitemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCylChayiliang;

  @NonNull
  public final TextView tvCylDangjuliang;

  @NonNull
  public final TextView tvCylKepeiliang;

  @NonNull
  public final TextView tvCylPinming;

  @NonNull
  public final TextView tvCylYanse;

  private DialogViewListitemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCylChayiliang, @NonNull TextView tvCylDangjuliang,
      @NonNull TextView tvCylKepeiliang, @NonNull TextView tvCylPinming,
      @NonNull TextView tvCylYanse) {
    this.rootView = rootView;
    this.tvCylChayiliang = tvCylChayiliang;
    this.tvCylDangjuliang = tvCylDangjuliang;
    this.tvCylKepeiliang = tvCylKepeiliang;
    this.tvCylPinming = tvCylPinming;
    this.tvCylYanse = tvCylYanse;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogViewListitemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent, leaving the root unattached and without container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogViewListitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the inflated root as the return value for bind. parent is used only
    // for layout params here and is attached below, which requires it to be non-null.
    View root = inflater.inflate(R.layout.dialog_view_listitem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogViewListitemBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the exception below can name the missing view.
    int id;
    missingId: {
      id = R.id.tv_cyl_chayiliang;
      // The lookup casts to TextView, so a view with this id of another type throws
      // ClassCastException instead of yielding null.
      TextView tvCylChayiliang = rootView.findViewById(id);
      if (tvCylChayiliang == null) {
        break missingId;
      }

      id = R.id.tv_cyl_dangjuliang;
      TextView tvCylDangjuliang = rootView.findViewById(id);
      if (tvCylDangjuliang == null) {
        break missingId;
      }

      id = R.id.tv_cyl_kepeiliang;
      TextView tvCylKepeiliang = rootView.findViewById(id);
      if (tvCylKepeiliang == null) {
        break missingId;
      }

      id = R.id.tv_cyl_pinming;
      TextView tvCylPinming = rootView.findViewById(id);
      if (tvCylPinming == null) {
        break missingId;
      }

      id = R.id.tv_cyl_yanse;
      TextView tvCylYanse = rootView.findViewById(id);
      if (tvCylYanse == null) {
        break missingId;
      }

      return new DialogViewListitemBinding((LinearLayout) rootView, tvCylChayiliang,
          tvCylDangjuliang, tvCylKepeiliang, tvCylPinming, tvCylYanse);
    }
    // Reached only via break, naming the first missing view in lookup order; if tv_cyl_kepeiliang
    // and tv_cyl_yanse are both absent, the message names tv_cyl_kepeiliang.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
