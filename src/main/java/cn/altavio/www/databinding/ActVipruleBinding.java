/*
 * Holds typed, final references to the ten text views of the act_viprule layout, with no toolbar
 * or button fields. inflate creates the tree and calls bind, which resolves the ten ids in field
 * order and throws a NullPointerException naming the first one it cannot find. A returned instance
 * therefore has every field set. Callers that already hold the tree call bind directly.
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

public final class ActVipruleBinding implements ViewBinding {
  /**
   * Reachable only through getRoot, which returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvHb;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvMsgzd;

  @NonNull
  public final TextView tvNewvip;

  @NonNull
  public final TextView tvSrtx;

  @NonNull
  public final TextView tvVipcatagory;

  @NonNull
  public final TextView tvVipfxsz;

  @NonNull
  public final TextView tvViplbsz;

  @NonNull
  public final TextView tvVipregist;

  @NonNull
  public final TextView tvVipsj;

  private ActVipruleBinding(@NonNull LinearLayout rootView, @NonNull TextView tvHb,
      @NonNull TextView tvMsg, @NonNull TextView tvMsgzd, @NonNull TextView tvNewvip,
      @NonNull TextView tvSrtx, @NonNull TextView tvVipcatagory, @NonNull TextView tvVipfxsz,
      @NonNull TextView tvViplbsz, @NonNull TextView tvVipregist, @NonNull TextView tvVipsj) {
    this.rootView = rootView;
    this.tvHb = tvHb;
    this.tvMsg = tvMsg;
    this.tvMsgzd = tvMsgzd;
    this.tvNewvip = tvNewvip;
    this.tvSrtx = tvSrtx;
    this.tvVipcatagory = tvVipcatagory;
    this.tvVipfxsz = tvVipfxsz;
    this.tvViplbsz = tvViplbsz;
    this.tvVipregist = tvVipregist;
    this.tvVipsj = tvVipsj;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActVipruleBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: with no parent, the root stays detached and gets no parent layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActVipruleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. Attaching by hand keeps root as the inflated view rather than
    // parent, and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.act_viprule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActVipruleBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup sets id first; a null result breaks here with id naming that view, so later ids
    // are not checked.
    missingId: {
      id = R.id.tv_hb;
      // A view with this id that is not a TextView fails the cast with ClassCastException rather
      // than reaching the null check.
      TextView tvHb = (TextView) rootView.findViewById(id);
      if (tvHb == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = (TextView) rootView.findViewById(id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_msgzd;
      TextView tvMsgzd = (TextView) rootView.findViewById(id);
      if (tvMsgzd == null) {
        break missingId;
      }

      id = R.id.tv_newvip;
      TextView tvNewvip = (TextView) rootView.findViewById(id);
      if (tvNewvip == null) {
        break missingId;
      }

      id = R.id.tv_srtx;
      TextView tvSrtx = (TextView) rootView.findViewById(id);
      if (tvSrtx == null) {
        break missingId;
      }

      id = R.id.tv_vipcatagory;
      TextView tvVipcatagory = (TextView) rootView.findViewById(id);
      if (tvVipcatagory == null) {
        break missingId;
      }

      id = R.id.tv_vipfxsz;
      TextView tvVipfxsz = (TextView) rootView.findViewById(id);
      if (tvVipfxsz == null) {
        break missingId;
      }

      id = R.id.tv_viplbsz;
      TextView tvViplbsz = (TextView) rootView.findViewById(id);
      if (tvViplbsz == null) {
        break missingId;
      }

      id = R.id.tv_vipregist;
      TextView tvVipregist = (TextView) rootView.findViewById(id);
      if (tvVipregist == null) {
        break missingId;
      }

      id = R.id.tv_vipsj;
      TextView tvVipsj = (TextView) rootView.findViewById(id);
      if (tvVipsj == null) {
        break missingId;
      }

      // Reached only when all ten text views resolved; the cast requires the top view to be a
      // LinearLayout, otherwise ClassCastException.
      return new ActVipruleBinding((LinearLayout) rootView, tvHb, tvMsg, tvMsgzd, tvNewvip, tvSrtx,
          tvVipcatagory, tvVipfxsz, tvViplbsz, tvVipregist, tvVipsj);
    }
    // Example: if tv_hb through tv_srtx resolve but tv_vipcatagory does not, id is
    // R.id.tv_vipcatagory and the message ends with its package:id/tv_vipcatagory name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
