/*
 * Binds the activity_fun_pay layout so that two EditText inputs, a LinearLayout, the included
 * toolbar's binding and ten TextViews become final fields of one object. Callers get it from
 * inflate, which inflates the layout and passes it to bind, or from bind on a root inflated
 * elsewhere. bind looks up the ids in the order the fields are listed. The first absent id ends
 * the search with an exception that names it, and no partial object is returned.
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

public final class ActivityFunPayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etCash;

  @NonNull
  public final EditText etRemark;

  /**
   * Typed as LinearLayout, so the view with id ll_supplier must be one; otherwise the typed
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout llSupplier;

  /**
   * The included toolbar's own binding, created by IncludeToolbarMenuBinding.bind from the
   * include's root view.
   */
  @NonNull
  public final IncludeToolbarMenuBinding toolbar;

  @NonNull
  public final TextView tvCash;

  @NonNull
  public final TextView tvCreator;

  @NonNull
  public final TextView tvInSubject;

  @NonNull
  public final TextView tvOutSubject;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvShow;

  @NonNull
  public final TextView tvShow2;

  @NonNull
  public final TextView tvSupplier;

  @NonNull
  public final TextView tvSupplier2;

  @NonNull
  public final TextView tvType;

  /**
   * Only bind calls this, after each view has been found, so all fields are non-null for the whole
   * life of the object.
   */
  private ActivityFunPayBinding(@NonNull LinearLayout rootView, @NonNull EditText etCash,
      @NonNull EditText etRemark, @NonNull LinearLayout llSupplier,
      @NonNull IncludeToolbarMenuBinding toolbar, @NonNull TextView tvCash,
      @NonNull TextView tvCreator, @NonNull TextView tvInSubject, @NonNull TextView tvOutSubject,
      @NonNull TextView tvRemark, @NonNull TextView tvShow, @NonNull TextView tvShow2,
      @NonNull TextView tvSupplier, @NonNull TextView tvSupplier2, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.etCash = etCash;
    this.etRemark = etRemark;
    this.llSupplier = llSupplier;
    this.toolbar = toolbar;
    this.tvCash = tvCash;
    this.tvCreator = tvCreator;
    this.tvInSubject = tvInSubject;
    this.tvOutSubject = tvOutSubject;
    this.tvRemark = tvRemark;
    this.tvShow = tvShow;
    this.tvShow2 = tvShow2;
    this.tvSupplier = tvSupplier;
    this.tvSupplier2 = tvSupplier2;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFunPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is given, its type decides the root's layout parameters even if attachToParent is
   * false; attaching needs a non-null parent.
   */
  @NonNull
  public static ActivityFunPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_fun_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each view is checked right after its lookup, so the error names the first absent id instead of
   * failing later on a null field.
   */
  @NonNull
  public static ActivityFunPayBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to the error below.
    int id;
    missingId: {
      id = R.id.et_cash;
      EditText etCash = rootView.findViewById(id);
      if (etCash == null) {
        break missingId;
      }

      id = R.id.et_remark;
      EditText etRemark = rootView.findViewById(id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.ll_supplier;
      LinearLayout llSupplier = rootView.findViewById(id);
      if (llSupplier == null) {
        break missingId;
      }

      // Unlike the other lookups, this one is kept as a plain View, because the field holds the
      // nested binding built from it on the next step.
      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      IncludeToolbarMenuBinding binding_toolbar = IncludeToolbarMenuBinding.bind(toolbar);

      id = R.id.tv_cash;
      TextView tvCash = rootView.findViewById(id);
      if (tvCash == null) {
        break missingId;
      }

      id = R.id.tv_creator;
      TextView tvCreator = rootView.findViewById(id);
      if (tvCreator == null) {
        break missingId;
      }

      id = R.id.tv_in_subject;
      TextView tvInSubject = rootView.findViewById(id);
      if (tvInSubject == null) {
        break missingId;
      }

      id = R.id.tv_out_subject;
      TextView tvOutSubject = rootView.findViewById(id);
      if (tvOutSubject == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = rootView.findViewById(id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_show;
      TextView tvShow = rootView.findViewById(id);
      if (tvShow == null) {
        break missingId;
      }

      id = R.id.tv_show2;
      TextView tvShow2 = rootView.findViewById(id);
      if (tvShow2 == null) {
        break missingId;
      }

      id = R.id.tv_supplier;
      TextView tvSupplier = rootView.findViewById(id);
      if (tvSupplier == null) {
        break missingId;
      }

      id = R.id.tv_supplier2;
      TextView tvSupplier2 = rootView.findViewById(id);
      if (tvSupplier2 == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeed; the cast needs the layout's root to be a
      // LinearLayout.
      return new ActivityFunPayBinding((LinearLayout) rootView, etCash, etRemark, llSupplier,
          binding_toolbar, tvCash, tvCreator, tvInSubject, tvOutSubject, tvRemark, tvShow, tvShow2,
          tvSupplier, tvSupplier2, tvType);
    }
    // id still holds the failing lookup's id, for example tv_supplier2 if everything before it was
    // found, and getResourceName gives its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
