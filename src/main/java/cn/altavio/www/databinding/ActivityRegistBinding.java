/*
 * Binds the views of the activity_regist layout to typed fields so a caller can reach them without
 * looking each one up again. Both inflate overloads end in bind, and a caller can also pass an
 * already inflated root straight to bind. bind looks up each child by resource ID in a fixed
 * order, wraps the toolbar include in an IncludeToolbarMenuBinding, and builds the object only
 * once every lookup has succeeded. The first ID that is not found stops the lookups with a
 * NullPointerException naming that resource. The root is cast to ScrollView, so the layout's root
 * must be one.
 */
package cn.altavio.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.altavio.www.R;

import com.rengwuxian.materialedittext.MaterialEditText;

/**
 * All fields are final and are set once in the private constructor, so the only way to get an
 * instance is through inflate or bind, and every reference it holds has already been checked for
 * null.
 */
public final class ActivityRegistBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btRegist;

  @NonNull
  public final Button btnGetCode;

  @NonNull
  public final Button btnOnlineCode;

  @NonNull
  public final GridView gvType;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivShow;

  @NonNull
  public final LinearLayout llCheck;

  @NonNull
  public final MaterialEditText metLoginname;

  @NonNull
  public final MaterialEditText metPhone;

  @NonNull
  public final MaterialEditText metRegistPassword;

  @NonNull
  public final MaterialEditText metRegistPassword2;

  @NonNull
  public final MaterialEditText metType;

  @NonNull
  public final MaterialEditText metTypeName;

  @NonNull
  public final MaterialEditText metUsername;

  @NonNull
  public final MaterialEditText metVcode;

  /**
   * The toolbar is held as a nested binding rather than a View, so its inner views are reached
   * through that binding's own fields.
   */
  @NonNull
  public final IncludeToolbarMenuBinding toolbar;

  @NonNull
  public final TextView tvServerPhone;

  @NonNull
  public final TextView tvXieyi;

  @NonNull
  public final TextView tvYs;

  /**
   * Arguments are positional, so their order must match the call at the end of bind exactly;
   * several share a type and would not be caught if swapped.
   */
  private ActivityRegistBinding(@NonNull ScrollView rootView, @NonNull Button btRegist,
      @NonNull Button btnGetCode, @NonNull Button btnOnlineCode, @NonNull GridView gvType,
      @NonNull ImageView ivCheck, @NonNull ImageView ivShow, @NonNull LinearLayout llCheck,
      @NonNull MaterialEditText metLoginname, @NonNull MaterialEditText metPhone,
      @NonNull MaterialEditText metRegistPassword, @NonNull MaterialEditText metRegistPassword2,
      @NonNull MaterialEditText metType, @NonNull MaterialEditText metTypeName,
      @NonNull MaterialEditText metUsername, @NonNull MaterialEditText metVcode,
      @NonNull IncludeToolbarMenuBinding toolbar, @NonNull TextView tvServerPhone,
      @NonNull TextView tvXieyi, @NonNull TextView tvYs) {
    this.rootView = rootView;
    this.btRegist = btRegist;
    this.btnGetCode = btnGetCode;
    this.btnOnlineCode = btnOnlineCode;
    this.gvType = gvType;
    this.ivCheck = ivCheck;
    this.ivShow = ivShow;
    this.llCheck = llCheck;
    this.metLoginname = metLoginname;
    this.metPhone = metPhone;
    this.metRegistPassword = metRegistPassword;
    this.metRegistPassword2 = metRegistPassword2;
    this.metType = metType;
    this.metTypeName = metTypeName;
    this.metUsername = metUsername;
    this.metVcode = metVcode;
    this.toolbar = toolbar;
    this.tvServerPhone = tvServerPhone;
    this.tvXieyi = tvXieyi;
    this.tvYs = tvYs;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegistBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflater has no parent from which to build layout params for the
    // root, so the layout's root layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach set to false even when the caller wants it attached. That
    // way the returned View is the layout root itself rather than the parent, while the parent
    // still supplies layout params. The actual attach is done explicitly just below.
    View root = inflater.inflate(R.layout.activity_regist, parent, false);
    // Attaching needs a non-null parent; passing true with a null parent throws a
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegistBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the last ID tried, so after any break it names the view that was missing. A
    // break jumps past the return straight to the throw.
    missingId: {
      id = R.id.bt_regist;
      Button btRegist = rootView.findViewById(id);
      if (btRegist == null) {
        break missingId;
      }

      id = R.id.btn_get_code;
      Button btnGetCode = rootView.findViewById(id);
      if (btnGetCode == null) {
        break missingId;
      }

      id = R.id.btn_online_code;
      Button btnOnlineCode = rootView.findViewById(id);
      if (btnOnlineCode == null) {
        break missingId;
      }

      id = R.id.gv_type;
      GridView gvType = rootView.findViewById(id);
      if (gvType == null) {
        break missingId;
      }

      id = R.id.iv_check;
      ImageView ivCheck = rootView.findViewById(id);
      if (ivCheck == null) {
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

      id = R.id.met_loginname;
      MaterialEditText metLoginname = rootView.findViewById(id);
      if (metLoginname == null) {
        break missingId;
      }

      id = R.id.met_phone;
      MaterialEditText metPhone = rootView.findViewById(id);
      if (metPhone == null) {
        break missingId;
      }

      id = R.id.met_regist_password;
      MaterialEditText metRegistPassword = rootView.findViewById(id);
      if (metRegistPassword == null) {
        break missingId;
      }

      id = R.id.met_regist_password2;
      MaterialEditText metRegistPassword2 = rootView.findViewById(id);
      if (metRegistPassword2 == null) {
        break missingId;
      }

      id = R.id.met_type;
      MaterialEditText metType = rootView.findViewById(id);
      if (metType == null) {
        break missingId;
      }

      id = R.id.met_type_name;
      MaterialEditText metTypeName = rootView.findViewById(id);
      if (metTypeName == null) {
        break missingId;
      }

      id = R.id.met_username;
      MaterialEditText metUsername = rootView.findViewById(id);
      if (metUsername == null) {
        break missingId;
      }

      id = R.id.met_vcode;
      MaterialEditText metVcode = rootView.findViewById(id);
      if (metVcode == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // Only the include's root is checked here; the toolbar's inner views are resolved by
      // IncludeToolbarMenuBinding.bind.
      IncludeToolbarMenuBinding binding_toolbar = IncludeToolbarMenuBinding.bind(toolbar);

      id = R.id.tv_server_phone;
      TextView tvServerPhone = rootView.findViewById(id);
      if (tvServerPhone == null) {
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

      // This line is reached only after all nineteen lookups succeed. A root of any type other
      // than ScrollView fails here with a ClassCastException.
      return new ActivityRegistBinding((ScrollView) rootView, btRegist, btnGetCode, btnOnlineCode,
          gvType, ivCheck, ivShow, llCheck, metLoginname, metPhone, metRegistPassword,
          metRegistPassword2, metType, metTypeName, metUsername, metVcode, binding_toolbar,
          tvServerPhone, tvXieyi, tvYs);
    }
    // getResourceName turns the numeric ID into package:type/name form. For example, if met_phone
    // is absent, id still equals R.id.met_phone, and the message ends with a name of the form
    // package:id/met_phone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
