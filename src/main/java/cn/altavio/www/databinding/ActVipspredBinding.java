/*
 * Holds typed references to the views of the act_vipspred layout, whose root is a LinearLayout.
 * Both inflate overloads end in bind, which can also take a tree that is already inflated. bind
 * looks up seven views by id and passes them to the private constructor. A binding that is
 * returned therefore has every field set, and a tree that lacks any of those views throws instead
 * of giving a partial binding.
 */
package cn.altavio.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.altavio.www.R;

public final class ActVipspredBinding implements ViewBinding {
  /**
   * The root of the inflated tree; it is reached only through getRoot and is not looked up by id,
   * because it is the view handed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btAdd;

  @NonNull
  public final ImageView ivLogoImage;

  @NonNull
  public final ImageView ivPosterImage;

  @NonNull
  public final RadioButton radio1;

  @NonNull
  public final RadioButton radio2;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final EditText tvSpreadDesc;

  private ActVipspredBinding(@NonNull LinearLayout rootView, @NonNull Button btAdd,
      @NonNull ImageView ivLogoImage, @NonNull ImageView ivPosterImage,
      @NonNull RadioButton radio1, @NonNull RadioButton radio2, @NonNull RadioGroup radioGroup,
      @NonNull EditText tvSpreadDesc) {
    this.rootView = rootView;
    this.btAdd = btAdd;
    this.ivLogoImage = ivLogoImage;
    this.ivPosterImage = ivPosterImage;
    this.radio1 = radio1;
    this.radio2 = radio2;
    this.radioGroup = radioGroup;
    this.tvSpreadDesc = tvSpreadDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActVipspredBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout attributes on the root are not turned into LayoutParams, and
    // the view is left detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActVipspredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that the root's LayoutParams are generated for it. Attachment
    // is kept false here and done by addView below, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.act_vipspred, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActVipspredBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the error can name the missing view.
    int id;
    // A failed lookup breaks out of this block while id still holds that view's id. For example,
    // if bt_add is found but iv_logoImage is not, the lookups stop there, the last five views are
    // never searched, and the message names iv_logoImage.
    missingId: {
      id = R.id.bt_add;
      Button btAdd = rootView.findViewById(id);
      if (btAdd == null) {
        break missingId;
      }

      id = R.id.iv_logoImage;
      ImageView ivLogoImage = rootView.findViewById(id);
      if (ivLogoImage == null) {
        break missingId;
      }

      id = R.id.iv_posterImage;
      ImageView ivPosterImage = rootView.findViewById(id);
      if (ivPosterImage == null) {
        break missingId;
      }

      id = R.id.radio1;
      RadioButton radio1 = rootView.findViewById(id);
      if (radio1 == null) {
        break missingId;
      }

      id = R.id.radio2;
      RadioButton radio2 = rootView.findViewById(id);
      if (radio2 == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = rootView.findViewById(id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.tv_spreadDesc;
      EditText tvSpreadDesc = rootView.findViewById(id);
      if (tvSpreadDesc == null) {
        break missingId;
      }

      // The cast expects the view passed to bind to be the layout's LinearLayout root. Any other
      // view type throws ClassCastException, but only after all seven lookups succeed.
      return new ActVipspredBinding((LinearLayout) rootView, btAdd, ivLogoImage, ivPosterImage,
          radio1, radio2, radioGroup, tvSpreadDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
