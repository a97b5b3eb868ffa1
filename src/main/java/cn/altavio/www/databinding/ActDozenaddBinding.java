/*
 * Collects nine child views of the act_dozenadd layout, among them a SwipeMenuRecyclerView from an
 * outside library, behind the final fields of one binding object. The inflate overloads produce
 * the view tree and pass its root to bind. bind searches the tree by id in a fixed order and
 * either builds the binding or throws a NullPointerException carrying the resource name of the
 * first view not found. There are no static fields, so no state is shared between instances, and
 * each inflate or bind call returns a new object over the views it is given.
 */
package cn.altavio.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.altavio.www.R;

import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public final class ActDozenaddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btNotprint;

  @NonNull
  public final Button btPrint;

  @NonNull
  public final EditText etSearchGoodsInfo;

  @NonNull
  public final ImageView ivSearchEtClear;

  @NonNull
  public final LinearLayout llGoSearchEt;

  @NonNull
  public final LinearLayout llGoSearchEt2;

  @NonNull
  public final ListView lvSearchGoodsInfoTips;

  /**
   * Typed as the library's SwipeMenuRecyclerView, so the view under the recyclerview id must be
   * that class or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SwipeMenuRecyclerView recyclerview;

  @NonNull
  public final TextView ttvsearch;

  /**
   * Private and reached only through bind, which passes the root plus the nine children in this
   * order.
   */
  private ActDozenaddBinding(@NonNull LinearLayout rootView, @NonNull Button btNotprint,
      @NonNull Button btPrint, @NonNull EditText etSearchGoodsInfo,
      @NonNull ImageView ivSearchEtClear, @NonNull LinearLayout llGoSearchEt,
      @NonNull LinearLayout llGoSearchEt2, @NonNull ListView lvSearchGoodsInfoTips,
      @NonNull SwipeMenuRecyclerView recyclerview, @NonNull TextView ttvsearch) {
    this.rootView = rootView;
    this.btNotprint = btNotprint;
    this.btPrint = btPrint;
    this.etSearchGoodsInfo = etSearchGoodsInfo;
    this.ivSearchEtClear = ivSearchEtClear;
    this.llGoSearchEt = llGoSearchEt;
    this.llGoSearchEt2 = llGoSearchEt2;
    this.lvSearchGoodsInfoTips = lvSearchGoodsInfoTips;
    this.recyclerview = recyclerview;
    this.ttvsearch = ttvsearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActDozenaddBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for the three-argument overload with no parent and no attaching; the caller then
    // adds getRoot() wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActDozenaddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the returned view is this layout's root, not parent, and
    // the optional attach happens on the next lines.
    View root = inflater.inflate(R.layout.act_dozenadd, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookups cover rootView and its descendants; a root that is not a LinearLayout passes every
   * lookup but fails at the final cast.
   */
  @NonNull
  public static ActDozenaddBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.bt_notprint;
      Button btNotprint = rootView.findViewById(id);
      if (btNotprint == null) {
        break missingId;
      }

      id = R.id.bt_print;
      Button btPrint = rootView.findViewById(id);
      if (btPrint == null) {
        break missingId;
      }

      id = R.id.et_search_goods_info;
      EditText etSearchGoodsInfo = rootView.findViewById(id);
      if (etSearchGoodsInfo == null) {
        break missingId;
      }

      id = R.id.iv_search_et_clear;
      ImageView ivSearchEtClear = rootView.findViewById(id);
      if (ivSearchEtClear == null) {
        break missingId;
      }

      id = R.id.ll_go_search_et;
      LinearLayout llGoSearchEt = rootView.findViewById(id);
      if (llGoSearchEt == null) {
        break missingId;
      }

      id = R.id.ll_go_search_et2;
      LinearLayout llGoSearchEt2 = rootView.findViewById(id);
      if (llGoSearchEt2 == null) {
        break missingId;
      }

      id = R.id.lv_search_goods_info_tips;
      ListView lvSearchGoodsInfoTips = rootView.findViewById(id);
      if (lvSearchGoodsInfoTips == null) {
        break missingId;
      }

      // Lookup order only decides which id the error names when several are absent: with
      // recyclerview and ttvsearch both missing, only recyclerview is reported.
      id = R.id.recyclerview;
      SwipeMenuRecyclerView recyclerview = rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.ttvsearch;
      TextView ttvsearch = rootView.findViewById(id);
      if (ttvsearch == null) {
        break missingId;
      }

      return new ActDozenaddBinding((LinearLayout) rootView, btNotprint, btPrint, etSearchGoodsInfo,
          ivSearchEtClear, llGoSearchEt, llGoSearchEt2, lvSearchGoodsInfoTips, recyclerview,
          ttvsearch);
    }
    // Example: if et_search_goods_info is absent, id still equals R.id.et_search_goods_info here,
    // and the exception message ends with that entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
