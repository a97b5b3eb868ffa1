/*
 * Binds the activity_user_info layout: a LinearLayout, seven textview_user_info TextViews, the
 * nested toolbar binding, and two more TextViews, tv_xieyi and tv_ys. Both inflate overloads end
 * in bind, which resolves the eleven children in ID order, builds the toolbar's own binding
 * midway, and passes everything to the private constructor. The result is immutable. A missing ID
 * or a non-LinearLayout root makes bind throw instead of returning.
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

/**
 * Instances are created only through bind, since the constructor is private. inflate is the usual
 * entry point when no view tree exists yet.
 */
public final class ActivityUserInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llCheck;

  @NonNull
  public final TextView textviewUserInfoDate;

  @NonNull
  public final TextView textviewUserInfoName;

  @NonNull
  public final TextView textviewUserInfoPhone;

  @NonNull
  public final TextView textviewUserInfoRealname;

  @NonNull
  public final TextView textviewUserInfoType;

  @NonNull
  public final TextView textviewUserInfoUsername;

  @NonNull
  public final TextView textviewUserInfoWeixin;

  /**
   * Holds a nested binding rather than the raw View, so toolbar children are reached through this
   * object.
   */
  @NonNull
  public final IncludeToolbarMenuBinding toolbar;

  @NonNull
  public final TextView tvXieyi;

  @NonNull
  public final TextView tvYs;

  private ActivityUserInfoBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llCheck,
      @NonNull TextView textviewUserInfoDate, @NonNull TextView textviewUserInfoName,
      @NonNull TextView textviewUserInfoPhone, @NonNull TextView textviewUserInfoRealname,
      @NonNull TextView textviewUserInfoType, @NonNull TextView textviewUserInfoUsername,
      @NonNull TextView textviewUserInfoWeixin, @NonNull IncludeToolbarMenuBinding toolbar,
      @NonNull TextView tvXieyi, @NonNull TextView tvYs) {
    this.rootView = rootView;
    this.llCheck = llCheck;
    this.textviewUserInfoDate = textviewUserInfoDate;
    this.textviewUserInfoName = textviewUserInfoName;
    this.textviewUserInfoPhone = textviewUserInfoPhone;
    this.textviewUserInfoRealname = textviewUserInfoRealname;
    this.textviewUserInfoType = textviewUserInfoType;
    this.textviewUserInfoUsername = textviewUserInfoUsername;
    this.textviewUserInfoWeixin = textviewUserInfoWeixin;
    this.toolbar = toolbar;
    this.tvXieyi = tvXieyi;
    this.tvYs = tvYs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent false, the inflated tree stays detached and the caller adds it. With true,
   * parent must be non-null because addView is called on it directly.
   */
  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Order matters only for error reporting: the first absent ID in this sequence is the one
      // named, even if several are missing.
      id = R.id.ll_check;
      LinearLayout llCheck = rootView.findViewById(id);
      if (llCheck == null) {
        break missingId;
      }

      id = R.id.textview_user_info_date;
      TextView textviewUserInfoDate = rootView.findViewById(id);
      if (textviewUserInfoDate == null) {
        break missingId;
      }

      id = R.id.textview_user_info_name;
      TextView textviewUserInfoName = rootView.findViewById(id);
      if (textviewUserInfoName == null) {
        break missingId;
      }

      id = R.id.textview_user_info_phone;
      TextView textviewUserInfoPhone = rootView.findViewById(id);
      if (textviewUserInfoPhone == null) {
        break missingId;
      }

      id = R.id.textview_user_info_realname;
      TextView textviewUserInfoRealname = rootView.findViewById(id);
      if (textviewUserInfoRealname == null) {
        break missingId;
      }

      id = R.id.textview_user_info_type;
      TextView textviewUserInfoType = rootView.findViewById(id);
      if (textviewUserInfoType == null) {
        break missingId;
      }

      id = R.id.textview_user_info_username;
      TextView textviewUserInfoUsername = rootView.findViewById(id);
      if (textviewUserInfoUsername == null) {
        break missingId;
      }

      id = R.id.textview_user_info_weixin;
      TextView textviewUserInfoWeixin = rootView.findViewById(id);
      if (textviewUserInfoWeixin == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar binding is created before tv_xieyi and tv_ys are checked. If either is
      // missing, this binding is discarded and the exception names that later ID.
      IncludeToolbarMenuBinding binding_toolbar = IncludeToolbarMenuBinding.bind(toolbar);

      id = R.id.tv_xieyi;
      TextView tvXieyi = rootView.findViewById(id);
      if (tvXieyi == null) {
        break missingId;
      }

      id = R.id.tv_ys;
      TextView tvYs = rootView.findViewById(id);
      if (tvYs == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. All lookups have succeeded by
      // this point, so every field receives a non-null view.
      return new ActivityUserInfoBinding((LinearLayout) rootView, llCheck, textviewUserInfoDate,
          textviewUserInfoName, textviewUserInfoPhone, textviewUserInfoRealname, textviewUserInfoType,
          textviewUserInfoUsername, textviewUserInfoWeixin, binding_toolbar, tvXieyi, tvYs);
    }
    // For a missing textview_user_info_phone, the message would be Missing required view with ID:
    // followed by that entry's full resource name, package:id/textview_user_info_phone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
