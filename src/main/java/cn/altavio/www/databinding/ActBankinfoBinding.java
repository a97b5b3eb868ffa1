/*
 * Holds typed references to the views of the act_bankinfo layout, whose root must be a
 * LinearLayout. Both inflate overloads end in bind, and bind can also be called directly on a view
 * tree that is already inflated. bind looks up the seven required child views by ID and builds the
 * instance only if all are present. Otherwise it throws a NullPointerException naming the first
 * missing one. The fields are final, so an instance keeps the same views for its whole life.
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

/**
 * 银行账户
 */
public final class ActBankinfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btAdd;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final EditText tvBankName;

  @NonNull
  public final TextView tvCenter;

  @NonNull
  public final EditText tvOpenAccount;

  @NonNull
  public final EditText tvOpenName;

  @NonNull
  public final EditText tvRemark;

  private ActBankinfoBinding(@NonNull LinearLayout rootView, @NonNull Button btAdd,
      @NonNull Toolbar toolbar, @NonNull EditText tvBankName, @NonNull TextView tvCenter,
      @NonNull EditText tvOpenAccount, @NonNull EditText tvOpenName, @NonNull EditText tvRemark) {
    this.rootView = rootView;
    this.btAdd = btAdd;
    this.toolbar = toolbar;
    this.tvBankName = tvBankName;
    this.tvCenter = tvCenter;
    this.tvOpenAccount = tvOpenAccount;
    this.tvOpenName = tvOpenName;
    this.tvRemark = tvRemark;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActBankinfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActBankinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. This keeps the returned root as the layout's own
    // top view, so bind gets that view and not the parent; attaching happens by hand below.
    View root = inflater.inflate(R.layout.act_bankinfo, parent, false);
    // With attachToParent true, parent must not be null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActBankinfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes its ID into id before searching. A break therefore leaves id holding the
    // first ID not found. For example, a tree lacking only tv_center passes the first three checks
    // and exits at the fourth with id equal to R.id.tv_center.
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

      id = R.id.tv_bankName;
      EditText tvBankName = rootView.findViewById(id);
      if (tvBankName == null) {
        break missingId;
      }

      id = R.id.tv_center;
      TextView tvCenter = rootView.findViewById(id);
      if (tvCenter == null) {
        break missingId;
      }

      id = R.id.tv_openAccount;
      EditText tvOpenAccount = rootView.findViewById(id);
      if (tvOpenAccount == null) {
        break missingId;
      }

      id = R.id.tv_openName;
      EditText tvOpenName = rootView.findViewById(id);
      if (tvOpenName == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      EditText tvRemark = rootView.findViewById(id);
      if (tvRemark == null) {
        break missingId;
      }

      // The cast requires rootView itself to be a LinearLayout; any other root type throws
      // ClassCastException here even when every child is found.
      return new ActBankinfoBinding((LinearLayout) rootView, btAdd, toolbar, tvBankName, tvCenter,
          tvOpenAccount, tvOpenName, tvRemark);
    }
    // Reached only by a break. The ID left in id is turned into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
