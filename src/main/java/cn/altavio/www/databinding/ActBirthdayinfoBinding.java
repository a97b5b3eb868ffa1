/*
 * Provides typed access to the eleven required views of the act_birthdayinfo layout: a button, a
 * toolbar, four EditTexts and five TextViews under a LinearLayout root. Both inflate overloads
 * inflate the layout and hand its root to bind, and bind can also take an existing tree. bind
 * searches each ID in order and builds the binding only when all are found. The first absent ID
 * ends the search with a NullPointerException that names it. All fields are final and set once by
 * the private constructor.
 */
package cn.altavio.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import cn.altavio.www.R;

/**
 * 生日提醒
 */
public final class ActBirthdayinfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btAdd;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Typed EditText despite the tv prefix, so the view with this ID in the layout must be an
   * EditText or a subclass of it, or binding fails with ClassCastException.
   */
  @NonNull
  public final EditText tvAdvanceDay;

  @NonNull
  public final TextView tvCenter;

  @NonNull
  public final TextView tvCurrDayTime;

  @NonNull
  public final TextView tvExecuteEndDate;

  @NonNull
  public final TextView tvExecuteStartDate;

  @NonNull
  public final EditText tvMsgContent;

  @NonNull
  public final EditText tvMsgTitle;

  @NonNull
  public final EditText tvRemindName;

  @NonNull
  public final TextView tvTempmsg;

  /**
   * Four EditTexts and five TextViews share types here, so the order of arguments passed from bind
   * is the only thing keeping each field on its intended view.
   */
  private ActBirthdayinfoBinding(@NonNull LinearLayout rootView, @NonNull Button btAdd,
      @NonNull Toolbar toolbar, @NonNull EditText tvAdvanceDay, @NonNull TextView tvCenter,
      @NonNull TextView tvCurrDayTime, @NonNull TextView tvExecuteEndDate,
      @NonNull TextView tvExecuteStartDate, @NonNull EditText tvMsgContent,
      @NonNull EditText tvMsgTitle, @NonNull EditText tvRemindName, @NonNull TextView tvTempmsg) {
    this.rootView = rootView;
    this.btAdd = btAdd;
    this.toolbar = toolbar;
    this.tvAdvanceDay = tvAdvanceDay;
    this.tvCenter = tvCenter;
    this.tvCurrDayTime = tvCurrDayTime;
    this.tvExecuteEndDate = tvExecuteEndDate;
    this.tvExecuteStartDate = tvExecuteStartDate;
    this.tvMsgContent = tvMsgContent;
    this.tvMsgTitle = tvMsgTitle;
    this.tvRemindName = tvRemindName;
    this.tvTempmsg = tvTempmsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActBirthdayinfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActBirthdayinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps root pointing at the inflated layout and not at parent; attaching is left to the
    // explicit addView below.
    View root = inflater.inflate(R.layout.act_birthdayinfo, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and then parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActBirthdayinfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups stop at the first null, with id left holding that ID. A tree missing
    // tv_executeEndDate and tv_msgTitle passes five checks and exits at the sixth with id set to
    // R.id.tv_executeEndDate. The later missing ID is never reported.
    missingId: {
      id = R.id.bt_add;
      Button btAdd = rootView.findViewById(id);
      if (btAdd == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_advanceDay;
      EditText tvAdvanceDay = rootView.findViewById(id);
      if (tvAdvanceDay == null) {
        break missingId;
      }

      id = R.id.tv_center;
      TextView tvCenter = rootView.findViewById(id);
      if (tvCenter == null) {
        break missingId;
      }

      id = R.id.tv_currDayTime;
      TextView tvCurrDayTime = rootView.findViewById(id);
      if (tvCurrDayTime == null) {
        break missingId;
      }

      id = R.id.tv_executeEndDate;
      TextView tvExecuteEndDate = rootView.findViewById(id);
      if (tvExecuteEndDate == null) {
        break missingId;
      }

      id = R.id.tv_executeStartDate;
      TextView tvExecuteStartDate = rootView.findViewById(id);
      if (tvExecuteStartDate == null) {
        break missingId;
      }

      id = R.id.tv_msgContent;
      EditText tvMsgContent = rootView.findViewById(id);
      if (tvMsgContent == null) {
        break missingId;
      }

      id = R.id.tv_msgTitle;
      EditText tvMsgTitle = rootView.findViewById(id);
      if (tvMsgTitle == null) {
        break missingId;
      }

      id = R.id.tv_remindName;
      EditText tvRemindName = rootView.findViewById(id);
      if (tvRemindName == null) {
        break missingId;
      }

      id = R.id.tv_tempmsg;
      TextView tvTempmsg = rootView.findViewById(id);
      if (tvTempmsg == null) {
        break missingId;
      }

      // The root is cast to LinearLayout. A layout whose top view is of another class throws
      // ClassCastException here even after all eleven lookups succeed.
      return new ActBirthdayinfoBinding((LinearLayout) rootView, btAdd, toolbar, tvAdvanceDay,
          tvCenter, tvCurrDayTime, tvExecuteEndDate, tvExecuteStartDate, tvMsgContent, tvMsgTitle,
          tvRemindName, tvTempmsg);
    }
    // Reached only from a break. The failing ID's resource name forms the end of the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
