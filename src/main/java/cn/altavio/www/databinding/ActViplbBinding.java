/*
 * Provides typed, final references to the add button, toolbar and five text views of the act_viplb
 * layout. inflate creates the tree and calls bind, which looks up the seven ids in order and
 * throws a NullPointerException naming the first one absent. Otherwise it returns an instance
 * whose fields are all non-null.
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

public final class ActViplbBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btAdd;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCenter;

  @NonNull
  public final TextView tvPeopleNum;

  @NonNull
  public final TextView tvRewardAmount;

  @NonNull
  public final TextView tvRewardDepict;

  @NonNull
  public final TextView tvVipCategoryName;

  private ActViplbBinding(@NonNull LinearLayout rootView, @NonNull Button btAdd,
      @NonNull Toolbar toolbar, @NonNull TextView tvCenter, @NonNull TextView tvPeopleNum,
      @NonNull TextView tvRewardAmount, @NonNull TextView tvRewardDepict,
      @NonNull TextView tvVipCategoryName) {
    this.rootView = rootView;
    this.btAdd = btAdd;
    this.toolbar = toolbar;
    this.tvCenter = tvCenter;
    this.tvPeopleNum = tvPeopleNum;
    this.tvRewardAmount = tvRewardAmount;
    this.tvRewardDepict = tvRewardDepict;
    this.tvVipCategoryName = tvVipCategoryName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActViplbBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attachment: the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActViplbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the result is the inflated root and not parent. When
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.act_viplb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActViplbBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still set
    // to the id just tried.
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

      // tv_peopleNum, tv_rewardAmount, tv_rewardDepict and tv_vipCategoryName are checked after
      // tv_center, so if several are missing only the earliest is reported.
      id = R.id.tv_peopleNum;
      TextView tvPeopleNum = (TextView) rootView.findViewById(id);
      if (tvPeopleNum == null) {
        break missingId;
      }

      id = R.id.tv_rewardAmount;
      TextView tvRewardAmount = (TextView) rootView.findViewById(id);
      if (tvRewardAmount == null) {
        break missingId;
      }

      id = R.id.tv_rewardDepict;
      TextView tvRewardDepict = (TextView) rootView.findViewById(id);
      if (tvRewardDepict == null) {
        break missingId;
      }

      id = R.id.tv_vipCategoryName;
      TextView tvVipCategoryName = (TextView) rootView.findViewById(id);
      if (tvVipCategoryName == null) {
        break missingId;
      }

      // The root cast requires the layout's top view to be a LinearLayout.
      return new ActViplbBinding((LinearLayout) rootView, btAdd, toolbar, tvCenter, tvPeopleNum,
          tvRewardAmount, tvRewardDepict, tvVipCategoryName);
    }
    // For example, with every view present except tv_rewardDepict, id is R.id.tv_rewardDepict and
    // the message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
