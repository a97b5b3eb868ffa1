/*
 * Binds item_birthday: a LinearLayout root with one image view, two nested LinearLayouts and seven
 * text views. Both inflate overloads create the tree from that layout and hand it to bind, which
 * checks the ten ids in the order the fields are declared. The first absent id ends the search, so
 * a layout lacking both tv_msgTitle and tv_remindName reports only tv_msgTitle.
 */
package cn.altavio.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import cn.altavio.www.R;

public final class ItemBirthdayBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView ivSelected;

  public final LinearLayout llItem;

  /**
   * Declared as LinearLayout, so the view with id rl_item has to be a LinearLayout; a different
   * type fails with ClassCastException when bind assigns the lookup result.
   */
  public final LinearLayout rlItem;

  public final TextView tvAdvanceDay;

  public final TextView tvCurrDayTime;

  public final TextView tvExecuteStartDate;

  public final TextView tvMsgContent;

  public final TextView tvMsgRemark;

  public final TextView tvMsgTitle;

  public final TextView tvRemindName;

  private ItemBirthdayBinding(LinearLayout rootView, ImageView ivSelected, LinearLayout llItem,
      LinearLayout rlItem, TextView tvAdvanceDay, TextView tvCurrDayTime,
      TextView tvExecuteStartDate, TextView tvMsgContent, TextView tvMsgRemark, TextView tvMsgTitle,
      TextView tvRemindName) {
    this.rootView = rootView;
    this.ivSelected = ivSelected;
    this.llItem = llItem;
    this.rlItem = rlItem;
    this.tvAdvanceDay = tvAdvanceDay;
    this.tvCurrDayTime = tvCurrDayTime;
    this.tvExecuteStartDate = tvExecuteStartDate;
    this.tvMsgContent = tvMsgContent;
    this.tvMsgRemark = tvMsgRemark;
    this.tvMsgTitle = tvMsgTitle;
    this.tvRemindName = tvRemindName;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Returns a detached item; the caller must add getRoot to a container itself.
   */
  public static ItemBirthdayBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemBirthdayBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating against parent without attaching lets the root take layout params suited to
    // parent, while the attach decision stays with the flag below.
    View root = inflater.inflate(R.layout.item_birthday, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemBirthdayBinding bind(View rootView) {
    // Keeps the id being looked up so a missing view can be named in the exception.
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

      // Each lookup follows the same pattern: assign id first, search, and break on null, so the
      // code after the block can name the id assigned last.
      id = R.id.rl_item;
      LinearLayout rlItem = rootView.findViewById(id);
      if (rlItem == null) {
        break missingId;
      }

      id = R.id.tv_advanceDay;
      TextView tvAdvanceDay = rootView.findViewById(id);
      if (tvAdvanceDay == null) {
        break missingId;
      }

      id = R.id.tv_currDayTime;
      TextView tvCurrDayTime = rootView.findViewById(id);
      if (tvCurrDayTime == null) {
        break missingId;
      }

      id = R.id.tv_executeStartDate;
      TextView tvExecuteStartDate = rootView.findViewById(id);
      if (tvExecuteStartDate == null) {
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

      id = R.id.tv_remindName;
      TextView tvRemindName = rootView.findViewById(id);
      if (tvRemindName == null) {
        break missingId;
      }

      return new ItemBirthdayBinding((LinearLayout) rootView, ivSelected, llItem, rlItem,
          tvAdvanceDay, tvCurrDayTime, tvExecuteStartDate, tvMsgContent, tvMsgRemark, tvMsgTitle,
          tvRemindName);
    }
    // Reached only through a break; getResourceName turns the int id into its full resource name
    // for the message, and throws Resources.NotFoundException itself if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
