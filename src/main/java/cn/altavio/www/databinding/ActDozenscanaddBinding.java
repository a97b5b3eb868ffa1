/*
 * Wraps the act_dozenscanadd layout in an object with one typed final field per view: three
 * Buttons, two EditTexts, an ImageView, a nested LinearLayout and a SwipeMenuRecyclerView under a
 * LinearLayout root. Both inflate overloads build the view tree and pass it to bind, and bind can
 * also wrap a tree that was inflated elsewhere. bind looks up each ID in turn and throws on the
 * first one it cannot find, so a returned binding never holds a null field.
 */
package cn.altavio.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.altavio.www.R;

import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public final class ActDozenscanaddBinding implements ViewBinding {
  /**
   * Private and reached through getRoot, which returns it as the ViewBinding root with its
   * concrete LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btNotprint;

  @NonNull
  public final Button btPrint;

  @NonNull
  public final Button btSearch;

  @NonNull
  public final EditText etNum;

  @NonNull
  public final EditText etSearchGoodsInfo;

  @NonNull
  public final ImageView ivSearchEtClear;

  @NonNull
  public final LinearLayout llGoSearchEt2;

  @NonNull
  public final SwipeMenuRecyclerView recyclerview;

  /**
   * Private, so instances come only from bind after all eight lookups have succeeded.
   */
  private ActDozenscanaddBinding(@NonNull LinearLayout rootView, @NonNull Button btNotprint,
      @NonNull Button btPrint, @NonNull Button btSearch, @NonNull EditText etNum,
      @NonNull EditText etSearchGoodsInfo, @NonNull ImageView ivSearchEtClear,
      @NonNull LinearLayout llGoSearchEt2, @NonNull SwipeMenuRecyclerView recyclerview) {
    this.rootView = rootView;
    this.btNotprint = btNotprint;
    this.btPrint = btPrint;
    this.btSearch = btSearch;
    this.etNum = etNum;
    this.etSearchGoodsInfo = etSearchGoodsInfo;
    this.ivSearchEtClear = ivSearchEtClear;
    this.llGoSearchEt2 = llGoSearchEt2;
    this.recyclerview = recyclerview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActDozenscanaddBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a container and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActDozenscanaddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root instead of the parent, while a
    // given parent still supplies layout params; attaching is then done by hand. When
    // attachToParent is true the parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.act_dozenscanadd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActDozenscanaddBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after an early break it names the view that was
    // not found.
    int id;
    // Any break skips the return and falls through to the error path, and the return is reached
    // only if every lookup found a view. IDs are checked in alphabetical order, which decides
    // which one is reported when several are missing.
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

      id = R.id.bt_search;
      Button btSearch = rootView.findViewById(id);
      if (btSearch == null) {
        break missingId;
      }

      id = R.id.et_num;
      EditText etNum = rootView.findViewById(id);
      if (etNum == null) {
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

      id = R.id.ll_go_search_et2;
      LinearLayout llGoSearchEt2 = rootView.findViewById(id);
      if (llGoSearchEt2 == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      SwipeMenuRecyclerView recyclerview = rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException before a binding
      // is built.
      return new ActDozenscanaddBinding((LinearLayout) rootView, btNotprint, btPrint, btSearch,
          etNum, etSearchGoodsInfo, ivSearchEtClear, llGoSearchEt2, recyclerview);
    }
    // getResourceName gives the package:type/entry form. If only bt_print is absent, the first
    // lookup succeeds and the message ends in id/bt_print.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
