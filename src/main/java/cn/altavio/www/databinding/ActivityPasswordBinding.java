/*
 * Collects the views of the activity_password layout into final fields: three EditTexts for the
 * old password and the new password entered twice, their three TextView labels, and a toolbar
 * sub-binding. The inflate methods create the tree and pass the root to bind. bind resolves the
 * required ids one by one and throws on the first absent one. Only a complete set of views reaches
 * the private constructor, so every field of an instance is non-null.
 */
package cn.altavio.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.altavio.www.R;

public final class ActivityPasswordBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the supplied root to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edittextNewPassword;

  /**
   * Second entry field for the new password. This binding only exposes it; any comparison with
   * edittextNewPassword happens in the caller.
   */
  @NonNull
  public final EditText edittextNewPassword2;

  @NonNull
  public final EditText edittextOlderPassword;

  @NonNull
  public final TextView textviewNewPassword;

  @NonNull
  public final TextView textviewNewPassword2;

  @NonNull
  public final TextView textviewOlderPassword;

  /**
   * Nested binding for the included toolbar layout.
   */
  @NonNull
  public final IncludeToolbarMenuBinding toolbar;

  /**
   * Private; instances come only from bind after every lookup has succeeded.
   */
  private ActivityPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edittextNewPassword, @NonNull EditText edittextNewPassword2,
      @NonNull EditText edittextOlderPassword, @NonNull TextView textviewNewPassword,
      @NonNull TextView textviewNewPassword2, @NonNull TextView textviewOlderPassword,
      @NonNull IncludeToolbarMenuBinding toolbar) {
    this.rootView = rootView;
    this.edittextNewPassword = edittextNewPassword;
    this.edittextNewPassword2 = edittextNewPassword2;
    this.edittextOlderPassword = edittextOlderPassword;
    this.textviewNewPassword = textviewNewPassword;
    this.textviewNewPassword2 = textviewNewPassword2;
    this.textviewOlderPassword = textviewOlderPassword;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attaching leave placing the root to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding by hand keeps the returned root as the view
    // passed to bind. When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPasswordBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.edittext_new_password;
      // Each lookup searches the whole subtree under the root. The EditTexts are checked before
      // the TextViews, so an absent edittext_new_password is reported even if later views are also
      // absent.
      EditText edittextNewPassword = rootView.findViewById(id);
      if (edittextNewPassword == null) {
        break missingId;
      }

      id = R.id.edittext_new_password2;
      EditText edittextNewPassword2 = rootView.findViewById(id);
      if (edittextNewPassword2 == null) {
        break missingId;
      }

      id = R.id.edittext_older_password;
      EditText edittextOlderPassword = rootView.findViewById(id);
      if (edittextOlderPassword == null) {
        break missingId;
      }

      id = R.id.textview_new_password;
      TextView textviewNewPassword = rootView.findViewById(id);
      if (textviewNewPassword == null) {
        break missingId;
      }

      id = R.id.textview_new_password2;
      TextView textviewNewPassword2 = rootView.findViewById(id);
      if (textviewNewPassword2 == null) {
        break missingId;
      }

      id = R.id.textview_older_password;
      TextView textviewOlderPassword = rootView.findViewById(id);
      if (textviewOlderPassword == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Found as a plain View and wrapped just below.
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      IncludeToolbarMenuBinding binding_toolbar = IncludeToolbarMenuBinding.bind(toolbar);

      // The cast to LinearLayout throws ClassCastException if the layout's root element has
      // another type.
      return new ActivityPasswordBinding((LinearLayout) rootView, edittextNewPassword,
          edittextNewPassword2, edittextOlderPassword, textviewNewPassword, textviewNewPassword2,
          textviewOlderPassword, binding_toolbar);
    }
    // The message carries the resource name of the id that stopped the lookup, for example one
    // ending in "id/textview_older_password".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
