/*
 * Inflates the item_commitityloca layout and holds typed references to fourteen views under its
 * LinearLayout root. Both inflate overloads end in bind, which looks up each child by id in a
 * fixed order and builds the object only when every lookup succeeds; otherwise it throws a
 * NullPointerException naming the first id not found. The constructor is private and reached only
 * from bind, so every public field is non-null once an instance exists.
 */
package cn.altavio.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.altavio.www.R;
import cn.altavio.www.widget.listview.ListViewInScrollView;

public final class ItemCommititylocaBinding implements ViewBinding {
  /**
   * Top of the inflated hierarchy; kept private and handed out through getRoot, which the
   * ViewBinding interface requires.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field below is found by id under rootView in bind and, being final, is never
   * reassigned.
   */
  @NonNull
  public final ListViewInScrollView explvDetal;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final LinearLayout llDetal;

  @NonNull
  public final LinearLayout llQuery;

  @NonNull
  public final TextView tvBrandname;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvColors;

  @NonNull
  public final TextView tvDel;

  @NonNull
  public final TextView tvLocationname;

  @NonNull
  public final TextView tvSizes;

  @NonNull
  public final TextView tvStylenumber;

  @NonNull
  public final TextView tvUp;

  @NonNull
  public final TextView tvWarename;

  @NonNull
  public final TextView tvYear;

  /**
   * Only bind calls this, after its null checks, passing the views in the same order as its
   * lookups.
   */
  private ItemCommititylocaBinding(@NonNull LinearLayout rootView,
      @NonNull ListViewInScrollView explvDetal, @NonNull ImageView ivPic,
      @NonNull LinearLayout llDetal, @NonNull LinearLayout llQuery, @NonNull TextView tvBrandname,
      @NonNull TextView tvChange, @NonNull TextView tvColors, @NonNull TextView tvDel,
      @NonNull TextView tvLocationname, @NonNull TextView tvSizes, @NonNull TextView tvStylenumber,
      @NonNull TextView tvUp, @NonNull TextView tvWarename, @NonNull TextView tvYear) {
    this.rootView = rootView;
    this.explvDetal = explvDetal;
    this.ivPic = ivPic;
    this.llDetal = llDetal;
    this.llQuery = llQuery;
    this.tvBrandname = tvBrandname;
    this.tvChange = tvChange;
    this.tvColors = tvColors;
    this.tvDel = tvDel;
    this.tvLocationname = tvLocationname;
    this.tvSizes = tvSizes;
    this.tvStylenumber = tvStylenumber;
    this.tvUp = tvUp;
    this.tvWarename = tvWarename;
    this.tvYear = tvYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as passing a null parent and false: the root is not attached and no LayoutParams are
   * generated for it from a parent.
   */
  @NonNull
  public static ItemCommititylocaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommititylocaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false even when attachToParent is true, because inflating with attach true
    // would return the parent and bind would then search the wrong view; the parent only supplies
    // the root's LayoutParams here.
    View root = inflater.inflate(R.layout.item_commitityloca, parent, false);
    // Requires a non-null parent when attachToParent is true; with a null parent, addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommititylocaBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Example: if tv_change is absent, id holds R.id.tv_change at the break, the lookups after it
    // are skipped, and the message ends with its resource name in package:id/tv_change form.
    missingId: {
      id = R.id.explv_detal;
      ListViewInScrollView explvDetal = rootView.findViewById(id);
      if (explvDetal == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      ImageView ivPic = rootView.findViewById(id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.ll_detal;
      LinearLayout llDetal = rootView.findViewById(id);
      if (llDetal == null) {
        break missingId;
      }

      id = R.id.ll_query;
      LinearLayout llQuery = rootView.findViewById(id);
      if (llQuery == null) {
        break missingId;
      }

      id = R.id.tv_brandname;
      TextView tvBrandname = rootView.findViewById(id);
      if (tvBrandname == null) {
        break missingId;
      }

      id = R.id.tv_change;
      TextView tvChange = rootView.findViewById(id);
      if (tvChange == null) {
        break missingId;
      }

      id = R.id.tv_colors;
      TextView tvColors = rootView.findViewById(id);
      if (tvColors == null) {
        break missingId;
      }

      id = R.id.tv_del;
      TextView tvDel = rootView.findViewById(id);
      if (tvDel == null) {
        break missingId;
      }

      id = R.id.tv_locationname;
      TextView tvLocationname = rootView.findViewById(id);
      if (tvLocationname == null) {
        break missingId;
      }

      id = R.id.tv_sizes;
      TextView tvSizes = rootView.findViewById(id);
      if (tvSizes == null) {
        break missingId;
      }

      id = R.id.tv_stylenumber;
      TextView tvStylenumber = rootView.findViewById(id);
      if (tvStylenumber == null) {
        break missingId;
      }

      id = R.id.tv_up;
      TextView tvUp = rootView.findViewById(id);
      if (tvUp == null) {
        break missingId;
      }

      id = R.id.tv_warename;
      TextView tvWarename = rootView.findViewById(id);
      if (tvWarename == null) {
        break missingId;
      }

      id = R.id.tv_year;
      TextView tvYear = rootView.findViewById(id);
      if (tvYear == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; any other root type throws ClassCastException here,
      // after all fourteen lookups have passed.
      return new ItemCommititylocaBinding((LinearLayout) rootView, explvDetal, ivPic, llDetal,
          llQuery, tvBrandname, tvChange, tvColors, tvDel, tvLocationname, tvSizes, tvStylenumber,
          tvUp, tvWarename, tvYear);
    }
    // Reached only through a break, so id is the one that failed; getResourceName turns it into
    // readable text for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
