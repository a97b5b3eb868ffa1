/*
 * Binds the dialog_edit_express layout, which unlike the other dialogs here has a RelativeLayout
 * root, and exposes nine children including a RecyclerView, an EditText and a Button. The inflate
 * overloads build the tree and pass its root to bind, which checks the nine ids in a fixed order.
 * The first id not found ends the checks and is reported in a NullPointerException. Only a fully
 * resolved set reaches the constructor, and getRoot returns the RelativeLayout type.
 */
package cn.altavio.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.altavio.www.R;

public final class DialogEditExpressBinding implements ViewBinding {
  /**
   * The root view of this binding.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView chooseWay;

  /**
   * Typed EditText, so entered text can be read directly from this field.
   */
  @NonNull
  public final EditText edtDanhao;

  /**
   * lin, lin1 and lin2 are all typed LinearLayout; a different view class for any of these ids
   * makes the cast in bind throw.
   */
  @NonNull
  public final LinearLayout lin;

  @NonNull
  public final LinearLayout lin1;

  @NonNull
  public final LinearLayout lin2;

  /**
   * bind only locates this RecyclerView; it sets no adapter or layout manager, and a RecyclerView
   * shows no items until both are set.
   */
  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final Button save;

  @NonNull
  public final TextView tvexpname;

  @NonNull
  public final TextView tvorderid;

  /**
   * Private and reached only from bind, so all nine fields are non-null once built.
   */
  private DialogEditExpressBinding(@NonNull RelativeLayout rootView, @NonNull TextView chooseWay,
      @NonNull EditText edtDanhao, @NonNull LinearLayout lin, @NonNull LinearLayout lin1,
      @NonNull LinearLayout lin2, @NonNull RecyclerView recycleView, @NonNull Button save,
      @NonNull TextView tvexpname, @NonNull TextView tvorderid) {
    this.rootView = rootView;
    this.chooseWay = chooseWay;
    this.edtDanhao = edtDanhao;
    this.lin = lin;
    this.lin1 = lin1;
    this.lin2 = lin2;
    this.recycleView = recycleView;
    this.save = save;
    this.tvexpname = tvexpname;
    this.tvorderid = tvorderid;
  }

  /**
   * Returns RelativeLayout rather than View, so callers get the concrete root type without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEditExpressBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is built detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditExpressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, lets the inflater build RelativeLayout's layout params for the
    // parent's type; attaching is done separately below.
    View root = inflater.inflate(R.layout.dialog_edit_express, parent, false);
    if (attachToParent) {
      // A true flag needs a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditExpressBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Checks follow field order, so if both chooseWay and save were absent, id would be
      // R.id.chooseWay at the break.
      id = R.id.chooseWay;
      TextView chooseWay = (TextView) rootView.findViewById(id);
      if (chooseWay == null) {
        break missingId;
      }

      id = R.id.edtDanhao;
      EditText edtDanhao = (EditText) rootView.findViewById(id);
      if (edtDanhao == null) {
        break missingId;
      }

      id = R.id.lin;
      LinearLayout lin = (LinearLayout) rootView.findViewById(id);
      if (lin == null) {
        break missingId;
      }

      id = R.id.lin1;
      LinearLayout lin1 = (LinearLayout) rootView.findViewById(id);
      if (lin1 == null) {
        break missingId;
      }

      id = R.id.lin2;
      LinearLayout lin2 = (LinearLayout) rootView.findViewById(id);
      if (lin2 == null) {
        break missingId;
      }

      id = R.id.recycleView;
      // The cast precedes the null check, so a view with this id that is not a RecyclerView throws
      // ClassCastException instead.
      RecyclerView recycleView = (RecyclerView) rootView.findViewById(id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.save;
      Button save = (Button) rootView.findViewById(id);
      if (save == null) {
        break missingId;
      }

      id = R.id.tvexpname;
      TextView tvexpname = (TextView) rootView.findViewById(id);
      if (tvexpname == null) {
        break missingId;
      }

      id = R.id.tvorderid;
      TextView tvorderid = (TextView) rootView.findViewById(id);
      if (tvorderid == null) {
        break missingId;
      }

      // The root must be a RelativeLayout here; a LinearLayout root would fail this cast even with
      // every child present.
      return new DialogEditExpressBinding((RelativeLayout) rootView, chooseWay, edtDanhao, lin, lin1,
          lin2, recycleView, save, tvexpname, tvorderid);
    }
    // Only reached by a break; getResourceName turns the failing id into its package:id/entry name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
