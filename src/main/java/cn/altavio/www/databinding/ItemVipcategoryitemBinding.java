/*
 * Gives typed access to the four text views of the item_vipcategoryitem layout under a
 * LinearLayout root. inflate creates the layout and defers to bind, which looks up each id, throws
 * if one is absent and otherwise wraps the root and children in a new instance.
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

public final class ItemVipcategoryitemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDel;

  @NonNull
  public final TextView tvFullAmount;

  @NonNull
  public final TextView tvGiveAmount;

  @NonNull
  public final TextView tvGiveIssueName;

  private ItemVipcategoryitemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDel,
      @NonNull TextView tvFullAmount, @NonNull TextView tvGiveAmount,
      @NonNull TextView tvGiveIssueName) {
    this.rootView = rootView;
    this.tvDel = tvDel;
    this.tvFullAmount = tvFullAmount;
    this.tvGiveAmount = tvGiveAmount;
    this.tvGiveIssueName = tvGiveIssueName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipcategoryitemBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument form with no parent and no attaching, so the result is a detached
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipcategoryitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_vipcategoryitem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipcategoryitemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Checks run tv_del, tv_fullAmount, tv_giveAmount, then tv_giveIssueName. The first null stops
    // the chain, so only one missing id is reported even when several are absent.
    missingId: {
      id = R.id.tv_del;
      TextView tvDel = rootView.findViewById(id);
      if (tvDel == null) {
        break missingId;
      }

      id = R.id.tv_fullAmount;
      TextView tvFullAmount = rootView.findViewById(id);
      if (tvFullAmount == null) {
        break missingId;
      }

      id = R.id.tv_giveAmount;
      TextView tvGiveAmount = rootView.findViewById(id);
      if (tvGiveAmount == null) {
        break missingId;
      }

      id = R.id.tv_giveIssueName;
      TextView tvGiveIssueName = rootView.findViewById(id);
      if (tvGiveIssueName == null) {
        break missingId;
      }

      // The cast requires rootView to be a LinearLayout.
      return new ItemVipcategoryitemBinding((LinearLayout) rootView, tvDel, tvFullAmount,
          tvGiveAmount, tvGiveIssueName);
    }
    // getResourceName gives the full package:type/entry name for the failed id, so the exception
    // message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
