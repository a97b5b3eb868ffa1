/*
 * Gives typed access to the views of the activity_login layout: a Button, a CheckBox, an
 * ImageView, two MaterialEditText inputs and a ScrollView, alongside LinearLayouts and TextViews.
 * Instances come only from bind, which is reached directly or through either inflate method. bind
 * looks up every id in the order the fields are declared and throws on the first one missing.
 * Otherwise it passes all references to the private constructor. getRoot returns the outer
 * LinearLayout.
 */
package cn.altavio.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import cn.altavio.www.R;

import com.rengwuxian.materialedittext.MaterialEditText;

public final class ActivityLoginBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final Button btLogin;

  public final CheckBox cbRemember;

  public final ImageView ivShow;

  public final LinearLayout llCheck;

  public final LinearLayout llContent;

  public final LinearLayout llKnow;

  public final LinearLayout llRegist;

  /**
   * Typed as MaterialEditText, so the layout must hold that class or a subclass under these ids; a
   * plain EditText there would make bind throw ClassCastException at the assignment.
   */
  public final MaterialEditText metLoginPassword;

  public final MaterialEditText metLoginPhone;

  /**
   * The scrollView id is camelCase in the layout, unlike the snake_case ids of the other views;
   * R.id.scrollView depends on that exact spelling, so renaming it in the layout breaks this class
   * at compile time.
   */
  public final ScrollView scrollView;

  public final TextView textviewKnow;

  public final TextView tvErrorMsg;

  public final TextView tvXieyi;

  public final TextView tvYs;

  /**
   * Four LinearLayouts and four TextViews share types, so the argument order here and in the call
   * at the end of bind must stay identical; a swap would compile and silently exchange views.
   */
  private ActivityLoginBinding(LinearLayout rootView, Button btLogin, CheckBox cbRemember,
      ImageView ivShow, LinearLayout llCheck, LinearLayout llContent, LinearLayout llKnow,
      LinearLayout llRegist, MaterialEditText metLoginPassword, MaterialEditText metLoginPhone,
      ScrollView scrollView, TextView textviewKnow, TextView tvErrorMsg, TextView tvXieyi,
      TextView tvYs) {
    this.rootView = rootView;
    this.btLogin = btLogin;
    this.cbRemember = cbRemember;
    this.ivShow = ivShow;
    this.llCheck = llCheck;
    this.llContent = llContent;
    this.llKnow = llKnow;
    this.llRegist = llRegist;
    this.metLoginPassword = metLoginPassword;
    this.metLoginPhone = metLoginPhone;
    this.scrollView = scrollView;
    this.textviewKnow = textviewKnow;
    this.tvErrorMsg = tvErrorMsg;
    this.tvXieyi = tvXieyi;
    this.tvYs = tvYs;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityLoginBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null; the inflater itself never attaches, so
   * the view passed to bind is always the layout's own root.
   */
  public static ActivityLoginBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityLoginBinding bind(View rootView) {
    // A missing view breaks out of the block and is reported by its id below.
    int id;
    missingId: {
      // The first check that fails ends the search. For example, with bt_login and cb_remember
      // present but iv_show absent, bind reports iv_show and never looks for ll_check or any id
      // after it.
      id = R.id.bt_login;
      Button btLogin = rootView.findViewById(id);
      if (btLogin == null) {
        break missingId;
      }

      id = R.id.cb_remember;
      CheckBox cbRemember = rootView.findViewById(id);
      if (cbRemember == null) {
        break missingId;
      }

      id = R.id.iv_show;
      ImageView ivShow = rootView.findViewById(id);
      if (ivShow == null) {
        break missingId;
      }

      id = R.id.ll_check;
      LinearLayout llCheck = rootView.findViewById(id);
      if (llCheck == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_know;
      LinearLayout llKnow = rootView.findViewById(id);
      if (llKnow == null) {
        break missingId;
      }

      id = R.id.ll_regist;
      LinearLayout llRegist = rootView.findViewById(id);
      if (llRegist == null) {
        break missingId;
      }

      id = R.id.met_login_password;
      MaterialEditText metLoginPassword = rootView.findViewById(id);
      if (metLoginPassword == null) {
        break missingId;
      }

      id = R.id.met_login_phone;
      MaterialEditText metLoginPhone = rootView.findViewById(id);
      if (metLoginPhone == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.textview_know;
      TextView textviewKnow = rootView.findViewById(id);
      if (textviewKnow == null) {
        break missingId;
      }

      id = R.id.tv_error_msg;
      TextView tvErrorMsg = rootView.findViewById(id);
      if (tvErrorMsg == null) {
        break missingId;
      }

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

      // The cast throws ClassCastException if rootView is not a LinearLayout, and this happens
      // only after all fourteen lookups have succeeded.
      return new ActivityLoginBinding((LinearLayout) rootView, btLogin, cbRemember, ivShow, llCheck,
          llContent, llKnow, llRegist, metLoginPassword, metLoginPhone, scrollView, textviewKnow,
          tvErrorMsg, tvXieyi, tvYs);
    }
    // Converts the failed numeric id into its full resource name, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
