/*
 * Binds the act_viptempmsginfozd layout, whose LinearLayout root holds a Button, a Toolbar, three
 * TextViews and three EditTexts. Both inflate overloads inflate the layout and pass the root to
 * bind. bind can also wrap a tree inflated elsewhere. It resolves eight views by id, in a fixed
 * order. It either returns a binding with every field set or throws a NullPointerException that
 * names the first missing id.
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

public final class ActViptempmsginfozdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btAdd;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCenter;

  @NonNull
  public final EditText tvMsgContent;

  @NonNull
  public final EditText tvMsgRemark;

  @NonNull
  public final EditText tvMsgTitle;

  @NonNull
  public final TextView tvMsgTypeName;

  @NonNull
  public final TextView tvPlanSendDate;

  /**
   * Called only from bind, with eight views already checked for null.
   */
  private ActViptempmsginfozdBinding(@NonNull LinearLayout rootView, @NonNull Button btAdd,
      @NonNull Toolbar toolbar, @NonNull TextView tvCenter, @NonNull EditText tvMsgContent,
      @NonNull EditText tvMsgRemark, @NonNull EditText tvMsgTitle,
      @NonNull TextView tvMsgTypeName, @NonNull TextView tvPlanSendDate) {
    this.rootView = rootView;
    this.btAdd = btAdd;
    this.toolbar = toolbar;
    this.tvCenter = tvCenter;
    this.tvMsgContent = tvMsgContent;
    this.tvMsgRemark = tvMsgRemark;
    this.tvMsgTitle = tvMsgTitle;
    this.tvMsgTypeName = tvMsgTypeName;
    this.tvPlanSendDate = tvPlanSendDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActViptempmsginfozdBinding inflate(@NonNull LayoutInflater inflater) {
    // This uses no parent and no attachment. LayoutParams for the root are therefore not generated
    // from its XML attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActViptempmsginfozdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is deliberately not forwarded to the inflater. The root is added with addView
    // afterward, and that call requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.act_viptempmsginfozd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Routing both inflate paths through bind means the id checks run on every inflation.
    return bind(root);
  }

  @NonNull
  public static ActViptempmsginfozdBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the error can name the missing view.
    int id;
    // id is overwritten before each lookup, so at any break it names the view that was just found
    // missing. For example, if tv_msgRemark is absent, the message names tv_msgRemark, and
    // tv_msgTitle, tv_msgTypeName and tv_planSendDate are never looked up.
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

      id = R.id.tv_msgContent;
      EditText tvMsgContent = rootView.findViewById(id);
      if (tvMsgContent == null) {
        break missingId;
      }

      id = R.id.tv_msgRemark;
      EditText tvMsgRemark = rootView.findViewById(id);
      if (tvMsgRemark == null) {
        break missingId;
      }

      id = R.id.tv_msgTitle;
      EditText tvMsgTitle = rootView.findViewById(id);
      if (tvMsgTitle == null) {
        break missingId;
      }

      id = R.id.tv_msgTypeName;
      TextView tvMsgTypeName = rootView.findViewById(id);
      if (tvMsgTypeName == null) {
        break missingId;
      }

      id = R.id.tv_planSendDate;
      TextView tvPlanSendDate = rootView.findViewById(id);
      if (tvPlanSendDate == null) {
        break missingId;
      }

      // The cast ties bind to the layout's root, a LinearLayout. A different view type passes the
      // lookups but fails here.
      return new ActViptempmsginfozdBinding((LinearLayout) rootView, btAdd, toolbar, tvCenter,
          tvMsgContent, tvMsgRemark, tvMsgTitle, tvMsgTypeName, tvPlanSendDate);
    }
    // Turns the failing numeric id into its package:type/entry resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
