/*
 * Holds typed, final references to the button, toolbar and four text views of the act_vipfxinfo
 * layout. Both inflate overloads build the view tree and pass it to bind, which looks up each
 * required id once and throws if any is absent. Callers that already hold an inflated tree can
 * call bind directly.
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
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import cn.altavio.www.R;

public final class ActVipfxinfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btAdd;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCenter;

  @NonNull
  public final TextView tvRebate;

  @NonNull
  public final TextView tvSeriesDepict;

  @NonNull
  public final TextView tvSeriesName;

  private ActVipfxinfoBinding(@NonNull LinearLayout rootView, @NonNull Button btAdd,
      @NonNull Toolbar toolbar, @NonNull TextView tvCenter, @NonNull TextView tvRebate,
      @NonNull TextView tvSeriesDepict, @NonNull TextView tvSeriesName) {
    this.rootView = rootView;
    this.btAdd = btAdd;
    this.toolbar = toolbar;
    this.tvCenter = tvCenter;
    this.tvRebate = tvRebate;
    this.tvSeriesDepict = tvSeriesDepict;
    this.tvSeriesName = tvSeriesName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActVipfxinfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActVipfxinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so parent only supplies layout parameters and root stays the
    // inflated view rather than parent. Attaching is done by hand, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.act_vipfxinfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActVipfxinfoBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before the null check, so a break leaves id naming the first
    // missing view in lookup order.
    missingId: {
      id = R.id.bt_add;
      Button btAdd = (Button) rootView.findViewById(id);
      if (btAdd == null) {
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

      id = R.id.tv_rebate;
      TextView tvRebate = (TextView) rootView.findViewById(id);
      if (tvRebate == null) {
        break missingId;
      }

      id = R.id.tv_seriesDepict;
      TextView tvSeriesDepict = (TextView) rootView.findViewById(id);
      if (tvSeriesDepict == null) {
        break missingId;
      }

      id = R.id.tv_seriesName;
      TextView tvSeriesName = (TextView) rootView.findViewById(id);
      if (tvSeriesName == null) {
        break missingId;
      }

      // The cast requires the top view itself to be a LinearLayout; any other type fails here with
      // ClassCastException.
      return new ActVipfxinfoBinding((LinearLayout) rootView, btAdd, toolbar, tvCenter, tvRebate,
          tvSeriesDepict, tvSeriesName);
    }
    // For example, if bt_add resolves but toolbar does not, id is R.id.toolbar and the message
    // ends with its package:id/toolbar name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
