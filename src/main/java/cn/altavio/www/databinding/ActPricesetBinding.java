/*
 * Exposes the views of the act_priceset layout as final typed fields: a TextView, an EditText, a
 * menu ImageView, an AppCompat Toolbar and three more TextViews under a LinearLayout root. inflate
 * creates the layout and delegates to bind, and bind can also be given any view whose tree
 * contains the same IDs. Lookups run in a fixed order, and the first missing one aborts with a
 * NullPointerException naming that ID, so a returned binding is always complete.
 */
package cn.altavio.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import cn.altavio.www.R;

public final class ActPricesetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound as a TextView although its name begins with et; because EditText extends TextView, an
   * EditText in the layout under this ID also satisfies the lookup.
   */
  @NonNull
  public final TextView etGenerationType;

  @NonNull
  public final EditText etTagprice1;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvCenter;

  private ActPricesetBinding(@NonNull LinearLayout rootView, @NonNull TextView etGenerationType,
      @NonNull EditText etTagprice1, @NonNull ImageView ivMenu, @NonNull Toolbar toolbar,
      @NonNull TextView tvAdd, @NonNull TextView tvBack, @NonNull TextView tvCenter) {
    this.rootView = rootView;
    this.etGenerationType = etGenerationType;
    this.etTagprice1 = etTagprice1;
    this.ivMenu = ivMenu;
    this.toolbar = toolbar;
    this.tvAdd = tvAdd;
    this.tvBack = tvBack;
    this.tvCenter = tvCenter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActPricesetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, leaving the caller to place the root, for
    // example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActPricesetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is act_priceset's root, which bind expects, even when a
    // parent is supplied.
    View root = inflater.inflate(R.layout.act_priceset, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActPricesetBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below.
    int id;
    missingId: {
      // The R.id field names must match the layout's android:id values exactly, case included,
      // since this class mixes et_generationType, et_tagprice1 and ivMenu styles.
      id = R.id.et_generationType;
      TextView etGenerationType = rootView.findViewById(id);
      if (etGenerationType == null) {
        break missingId;
      }

      id = R.id.et_tagprice1;
      EditText etTagprice1 = rootView.findViewById(id);
      if (etTagprice1 == null) {
        break missingId;
      }

      id = R.id.ivMenu;
      ImageView ivMenu = rootView.findViewById(id);
      if (ivMenu == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = rootView.findViewById(id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = rootView.findViewById(id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_center;
      TextView tvCenter = rootView.findViewById(id);
      if (tvCenter == null) {
        break missingId;
      }

      // Cast to LinearLayout, so act_priceset's root element must be one for binding to succeed.
      return new ActPricesetBinding((LinearLayout) rootView, etGenerationType, etTagprice1, ivMenu,
          toolbar, tvAdd, tvBack, tvCenter);
    }
    // Reached only through a break, with id holding the ID of the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
