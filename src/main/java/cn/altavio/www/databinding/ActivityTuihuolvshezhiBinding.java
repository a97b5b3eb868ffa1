/*
 * Binds the activity_tuihuolvshezhi layout, which holds six EditText inputs, a LinearLayout, an
 * ImageView and two TextViews directly, with no nested toolbar binding. inflate creates the view
 * tree, and bind resolves all ten children by ID in declaration order. The private constructor
 * then stores them in final fields. Callers read and write the inputs through these fields, and
 * the class holds no other state.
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
import androidx.viewbinding.ViewBinding;

import cn.altavio.www.R;

public final class ActivityTuihuolvshezhiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtbuhuo;

  @NonNull
  public final EditText edtdaixiao;

  @NonNull
  public final EditText edtdinghuo;

  @NonNull
  public final EditText edthuanhuo;

  @NonNull
  public final EditText edtmaiduan;

  @NonNull
  public final EditText edtpuhuo;

  @NonNull
  public final LinearLayout llSupplierUpdatePrice;

  /**
   * The lookup for tv_back is assigned to an ImageView, so if the view with that ID is of another
   * class, the generic findViewById cast fails with ClassCastException.
   */
  @NonNull
  public final ImageView tvBack;

  @NonNull
  public final TextView tvCenter;

  @NonNull
  public final TextView tvSearch;

  private ActivityTuihuolvshezhiBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edtbuhuo, @NonNull EditText edtdaixiao, @NonNull EditText edtdinghuo,
      @NonNull EditText edthuanhuo, @NonNull EditText edtmaiduan, @NonNull EditText edtpuhuo,
      @NonNull LinearLayout llSupplierUpdatePrice, @NonNull ImageView tvBack,
      @NonNull TextView tvCenter, @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.edtbuhuo = edtbuhuo;
    this.edtdaixiao = edtdaixiao;
    this.edtdinghuo = edtdinghuo;
    this.edthuanhuo = edthuanhuo;
    this.edtmaiduan = edtmaiduan;
    this.edtpuhuo = edtpuhuo;
    this.llSupplierUpdatePrice = llSupplierUpdatePrice;
    this.tvBack = tvBack;
    this.tvCenter = tvCenter;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root gets no layout parameters from a container and is not attached.
   */
  @NonNull
  public static ActivityTuihuolvshezhiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTuihuolvshezhiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_tuihuolvshezhi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The first ID whose view is absent stops the lookups. For example, if edtbuhuo through
   * edtmaiduan resolve but edtpuhuo does not, id still equals R.id.edtpuhuo and that name goes
   * into the exception message.
   */
  @NonNull
  public static ActivityTuihuolvshezhiBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets every null check jump to the same error path below, while a full
    // success returns from inside the block.
    missingId: {
      id = R.id.edtbuhuo;
      EditText edtbuhuo = rootView.findViewById(id);
      if (edtbuhuo == null) {
        break missingId;
      }

      id = R.id.edtdaixiao;
      EditText edtdaixiao = rootView.findViewById(id);
      if (edtdaixiao == null) {
        break missingId;
      }

      id = R.id.edtdinghuo;
      EditText edtdinghuo = rootView.findViewById(id);
      if (edtdinghuo == null) {
        break missingId;
      }

      id = R.id.edthuanhuo;
      EditText edthuanhuo = rootView.findViewById(id);
      if (edthuanhuo == null) {
        break missingId;
      }

      id = R.id.edtmaiduan;
      EditText edtmaiduan = rootView.findViewById(id);
      if (edtmaiduan == null) {
        break missingId;
      }

      id = R.id.edtpuhuo;
      EditText edtpuhuo = rootView.findViewById(id);
      if (edtpuhuo == null) {
        break missingId;
      }

      id = R.id.ll_supplier_update_price;
      LinearLayout llSupplierUpdatePrice = rootView.findViewById(id);
      if (llSupplierUpdatePrice == null) {
        break missingId;
      }

      id = R.id.tv_back;
      ImageView tvBack = rootView.findViewById(id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_center;
      TextView tvCenter = rootView.findViewById(id);
      if (tvCenter == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      return new ActivityTuihuolvshezhiBinding((LinearLayout) rootView, edtbuhuo, edtdaixiao,
          edtdinghuo, edthuanhuo, edtmaiduan, edtpuhuo, llSupplierUpdatePrice, tvBack, tvCenter,
          tvSearch);
    }
    // Reached only via break, so id is always the resource ID that was just searched for, and
    // getResourceName can name it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
