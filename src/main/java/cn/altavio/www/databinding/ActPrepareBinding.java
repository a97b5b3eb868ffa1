/*
 * Gives typed access to the three views of the act_prepare layout: a Button, a RecyclerView and a
 * title TextView under a LinearLayout root. Both inflate methods inflate act_prepare and hand the
 * result to bind, which also serves callers that already have the inflated view. bind looks up the
 * views in order and throws, naming the first absent ID, rather than return a binding with a null
 * field.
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

public final class ActPrepareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancle;

  @NonNull
  public final RecyclerView rlView;

  @NonNull
  public final TextView tvRemarkDialogTitle;

  private ActPrepareBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancle,
      @NonNull RecyclerView rlView, @NonNull TextView tvRemarkDialogTitle) {
    this.rootView = rootView;
    this.btnCancle = btnCancle;
    this.rlView = rlView;
    this.tvRemarkDialogTitle = tvRemarkDialogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActPrepareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActPrepareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view the layout root; the optional
    // addView that follows attaches it without changing what bind receives.
    View root = inflater.inflate(R.layout.act_prepare, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActPrepareBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below.
    int id;
    // id is reassigned before each of the three lookups, so on a break it names the view that was
    // not found, for example rl_view when only the button exists.
    missingId: {
      id = R.id.btn_cancle;
      Button btnCancle = rootView.findViewById(id);
      if (btnCancle == null) {
        break missingId;
      }

      id = R.id.rl_view;
      RecyclerView rlView = rootView.findViewById(id);
      if (rlView == null) {
        break missingId;
      }

      id = R.id.tv_remark_dialog_title;
      TextView tvRemarkDialogTitle = rootView.findViewById(id);
      if (tvRemarkDialogTitle == null) {
        break missingId;
      }

      // The cast requires act_prepare's root element to be a LinearLayout, matching the type
      // getRoot returns.
      return new ActPrepareBinding((LinearLayout) rootView, btnCancle, rlView, tvRemarkDialogTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
