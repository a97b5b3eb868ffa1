/*
 * Gives typed access to the item_vipzdmsg layout: an ImageView, two LinearLayouts and six
 * TextViews under a LinearLayout root. Inflation through either inflate overload always hands the
 * new root to bind, the single place where views are looked up. bind throws NullPointerException
 * with the first missing ID's name, or builds an immutable binding whose getRoot returns that
 * root.
 */
package cn.altavio.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.altavio.www.R;

public final class ItemVipzdmsgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSelected;

  @NonNull
  public final LinearLayout llItem;

  /**
   * Looked up and stored as a LinearLayout. A view of another class under rl_item makes the
   * assignment in bind throw ClassCastException.
   */
  @NonNull
  public final LinearLayout rlItem;

  @NonNull
  public final TextView tvCreateDate;

  @NonNull
  public final TextView tvModifyDate;

  @NonNull
  public final TextView tvMsgContent;

  @NonNull
  public final TextView tvMsgRemark;

  @NonNull
  public final TextView tvMsgTitle;

  @NonNull
  public final TextView tvMsgTypeName;

  /**
   * Reached only from bind once all nine lookups succeed, so every field is non-null from
   * construction on.
   */
  private ItemVipzdmsgBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSelected,
      @NonNull LinearLayout llItem, @NonNull LinearLayout rlItem, @NonNull TextView tvCreateDate,
      @NonNull TextView tvModifyDate, @NonNull TextView tvMsgContent, @NonNull TextView tvMsgRemark,
      @NonNull TextView tvMsgTitle, @NonNull TextView tvMsgTypeName) {
    this.rootView = rootView;
    this.ivSelected = ivSelected;
    this.llItem = llItem;
    this.rlItem = rlItem;
    this.tvCreateDate = tvCreateDate;
    this.tvModifyDate = tvModifyDate;
    this.tvMsgContent = tvMsgContent;
    this.tvMsgRemark = tvMsgRemark;
    this.tvMsgTitle = tvMsgTitle;
    this.tvMsgTypeName = tvMsgTypeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipzdmsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so it returns the item root for bind. Attaching,
   * when requested, happens through addView and needs a non-null parent.
   */
  @NonNull
  public static ItemVipzdmsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_vipzdmsg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up iv_selected, ll_item, rl_item and then the six TextViews, setting id before each
   * lookup. A null result breaks out with id naming that view. For example, if tv_msgRemark and
   * tv_msgTitle are both absent, the error reports tv_msgRemark because it is checked first.
   */
  @NonNull
  public static ItemVipzdmsgBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_selected;
      ImageView ivSelected = rootView.findViewById(id);
      if (ivSelected == null) {
        break missingId;
      }

      id = R.id.ll_item;
      LinearLayout llItem = rootView.findViewById(id);
      if (llItem == null) {
        break missingId;
      }

      id = R.id.rl_item;
      LinearLayout rlItem = rootView.findViewById(id);
      if (rlItem == null) {
        break missingId;
      }

      id = R.id.tv_createDate;
      TextView tvCreateDate = rootView.findViewById(id);
      if (tvCreateDate == null) {
        break missingId;
      }

      id = R.id.tv_modifyDate;
      TextView tvModifyDate = rootView.findViewById(id);
      if (tvModifyDate == null) {
        break missingId;
      }

      id = R.id.tv_msgContent;
      TextView tvMsgContent = rootView.findViewById(id);
      if (tvMsgContent == null) {
        break missingId;
      }

      id = R.id.tv_msgRemark;
      TextView tvMsgRemark = rootView.findViewById(id);
      if (tvMsgRemark == null) {
        break missingId;
      }

      id = R.id.tv_msgTitle;
      TextView tvMsgTitle = rootView.findViewById(id);
      if (tvMsgTitle == null) {
        break missingId;
      }

      id = R.id.tv_msgTypeName;
      TextView tvMsgTypeName = rootView.findViewById(id);
      if (tvMsgTypeName == null) {
        break missingId;
      }

      // The root cast happens only here, after all children were found.
      return new ItemVipzdmsgBinding((LinearLayout) rootView, ivSelected, llItem, rlItem,
          tvCreateDate, tvModifyDate, tvMsgContent, tvMsgRemark, tvMsgTitle, tvMsgTypeName);
    }
    // Only a break reaches this point, and getResourceName turns id into its package:id/name form
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
