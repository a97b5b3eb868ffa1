/*
 * Binds the act_viptempmsginfo layout: a LinearLayout root with a Button, a Toolbar, two TextViews
 * and two EditTexts. The inflate overloads inflate the layout and then hand the root to bind. bind
 * finds each view by id in a fixed order and builds the object only when all six exist; otherwise
 * it throws, naming the first id that is missing.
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

public final class ActViptempmsginfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btAdd;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCenter;

  @NonNull
  public final EditText tvTempletContent;

  @NonNull
  public final EditText tvTempletTitle;

  @NonNull
  public final TextView tvTempletTypeName;

  /**
   * Private, so every instance comes from bind, after all six lookups have returned a view.
   */
  private ActViptempmsginfoBinding(@NonNull LinearLayout rootView, @NonNull Button btAdd,
      @NonNull Toolbar toolbar, @NonNull TextView tvCenter, @NonNull EditText tvTempletContent,
      @NonNull EditText tvTempletTitle, @NonNull TextView tvTempletTypeName) {
    this.rootView = rootView;
    this.btAdd = btAdd;
    this.toolbar = toolbar;
    this.tvCenter = tvCenter;
    this.tvTempletContent = tvTempletContent;
    this.tvTempletTitle = tvTempletTitle;
    this.tvTempletTypeName = tvTempletTypeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActViptempmsginfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout attributes are not applied as LayoutParams, and the
    // view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActViptempmsginfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams for the root. Attachment is deferred to addView below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.act_viptempmsginfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActViptempmsginfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the error can name the missing view.
    int id;
    // The lookups run top to bottom and stop at the first null. For example, if tv_templetContent
    // is absent, id is left at R.id.tv_templetContent, tv_templetTitle and tv_templetTypeName are
    // not searched, and control jumps past the return.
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

      id = R.id.tv_center;
      TextView tvCenter = rootView.findViewById(id);
      if (tvCenter == null) {
        break missingId;
      }

      id = R.id.tv_templetContent;
      EditText tvTempletContent = rootView.findViewById(id);
      if (tvTempletContent == null) {
        break missingId;
      }

      id = R.id.tv_templetTitle;
      EditText tvTempletTitle = rootView.findViewById(id);
      if (tvTempletTitle == null) {
        break missingId;
      }

      id = R.id.tv_templetTypeName;
      TextView tvTempletTypeName = rootView.findViewById(id);
      if (tvTempletTypeName == null) {
        break missingId;
      }

      // rootView must be the layout's LinearLayout root; passing another view type fails with
      // ClassCastException.
      return new ActViptempmsginfoBinding((LinearLayout) rootView, btAdd, toolbar, tvCenter,
          tvTempletContent, tvTempletTitle, tvTempletTypeName);
    }
    // This builds the full resource name of the id that was not found, so the NullPointerException
    // names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
