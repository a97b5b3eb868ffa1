/*
 * Gives callers direct, typed handles on the views of the act_ordershop layout. Control enters
 * through either inflate overload, which builds the view tree and passes its root to bind, or
 * through bind alone when the tree already exists. bind finds each view by id under that root and
 * builds the object only after every lookup succeeds, so an instance never holds a null view. All
 * fields are final and set once, and the root must be a LinearLayout.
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
import cn.altavio.www.widget.edittext.ClearEditText;

public final class ActOrdershopBinding implements ViewBinding {
  /**
   * Private and handed out only through getRoot, the one accessor the ViewBinding interface
   * requires.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClearEditText etContactAddress;

  @NonNull
  public final ClearEditText etContactMobile;

  @NonNull
  public final ClearEditText etContactName;

  @NonNull
  public final ClearEditText etContactPhone;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvArea1;

  @NonNull
  public final TextView tvArea2;

  @NonNull
  public final TextView tvArea3;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final Button tvCancle;

  @NonNull
  public final TextView tvCenter;

  @NonNull
  public final Button tvSave;

  @NonNull
  public final Button tvSave2;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked every
   * argument against null.
   */
  private ActOrdershopBinding(@NonNull LinearLayout rootView, @NonNull ClearEditText etContactAddress,
      @NonNull ClearEditText etContactMobile, @NonNull ClearEditText etContactName,
      @NonNull ClearEditText etContactPhone, @NonNull Toolbar toolbar, @NonNull TextView tvArea1,
      @NonNull TextView tvArea2, @NonNull TextView tvArea3, @NonNull TextView tvBack,
      @NonNull Button tvCancle, @NonNull TextView tvCenter, @NonNull Button tvSave,
      @NonNull Button tvSave2) {
    this.rootView = rootView;
    this.etContactAddress = etContactAddress;
    this.etContactMobile = etContactMobile;
    this.etContactName = etContactName;
    this.etContactPhone = etContactPhone;
    this.toolbar = toolbar;
    this.tvArea1 = tvArea1;
    this.tvArea2 = tvArea2;
    this.tvArea3 = tvArea3;
    this.tvBack = tvBack;
    this.tvCancle = tvCancle;
    this.tvCenter = tvCenter;
    this.tvSave = tvSave;
    this.tvSave2 = tvSave2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActOrdershopBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActOrdershopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root and not the parent,
    // which bind could not use; a non-null parent only supplies layout parameters for that root.
    View root = inflater.inflate(R.layout.act_ordershop, parent, false);
    // When attachToParent is true the parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActOrdershopBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by name.
    int id;
    // A failed lookup breaks out of this block with id still holding the id just tried. For
    // example, if et_contactName is absent, the two lookups before it succeed, id is left at
    // R.id.et_contactName, and the later lookups never run.
    missingId: {
      id = R.id.et_contactAddress;
      ClearEditText etContactAddress = rootView.findViewById(id);
      if (etContactAddress == null) {
        break missingId;
      }

      id = R.id.et_contactMobile;
      ClearEditText etContactMobile = rootView.findViewById(id);
      if (etContactMobile == null) {
        break missingId;
      }

      id = R.id.et_contactName;
      ClearEditText etContactName = rootView.findViewById(id);
      if (etContactName == null) {
        break missingId;
      }

      id = R.id.et_contactPhone;
      ClearEditText etContactPhone = rootView.findViewById(id);
      if (etContactPhone == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_area1;
      TextView tvArea1 = rootView.findViewById(id);
      if (tvArea1 == null) {
        break missingId;
      }

      id = R.id.tv_area2;
      TextView tvArea2 = rootView.findViewById(id);
      if (tvArea2 == null) {
        break missingId;
      }

      id = R.id.tv_area3;
      TextView tvArea3 = rootView.findViewById(id);
      if (tvArea3 == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = rootView.findViewById(id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_cancle;
      Button tvCancle = rootView.findViewById(id);
      if (tvCancle == null) {
        break missingId;
      }

      id = R.id.tv_center;
      TextView tvCenter = rootView.findViewById(id);
      if (tvCenter == null) {
        break missingId;
      }

      id = R.id.tv_save;
      Button tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_save2;
      Button tvSave2 = rootView.findViewById(id);
      if (tvSave2 == null) {
        break missingId;
      }

      // The cast runs only after all thirteen lookups succeed, so a root that is not a
      // LinearLayout ends in a ClassCastException, not a missing-view error.
      return new ActOrdershopBinding((LinearLayout) rootView, etContactAddress, etContactMobile,
          etContactName, etContactPhone, toolbar, tvArea1, tvArea2, tvArea3, tvBack, tvCancle,
          tvCenter, tvSave, tvSave2);
    }
    // Reached only through a break; getResourceName turns the numeric id into its resource name,
    // so the message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
