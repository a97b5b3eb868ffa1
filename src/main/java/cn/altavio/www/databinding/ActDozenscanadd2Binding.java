/*
 * Wraps the act_dozenscanadd2 layout: twelve required child views under a LinearLayout root,
 * including four buttons, three text fields and a SwipeMenuRecyclerView. Calling either inflate
 * overload creates the tree and passes its root to bind, and bind may also be called directly on a
 * tree inflated elsewhere. bind looks up the twelve ids in a fixed order, stops at the first
 * absent one and throws a NullPointerException carrying its resource name. Otherwise it constructs
 * the binding, whose final fields then stay fixed for its lifetime.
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

public final class ActDozenscanadd2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btNotprint;

  @NonNull
  public final Button btPrint;

  @NonNull
  public final Button btSearch;

  @NonNull
  public final Button btSearchdocode;

  @NonNull
  public final EditText etDocode;

  @NonNull
  public final EditText etNum;

  @NonNull
  public final EditText etSearchGoodsInfo;

  @NonNull
  public final ImageView ivCheckbox;

  @NonNull
  public final ImageView ivSearchEtClear;

  @NonNull
  public final LinearLayout llCheck;

  @NonNull
  public final LinearLayout llGoSearchEt2;

  /**
   * Must be the library's SwipeMenuRecyclerView or a subclass, because bind assigns the lookup
   * result to this type and throws ClassCastException otherwise.
   */
  @NonNull
  public final SwipeMenuRecyclerView recyclerview;

  /**
   * Only bind calls this private constructor, so it receives views already checked to be non-null,
   * in the same order as the lookups.
   */
  private ActDozenscanadd2Binding(@NonNull LinearLayout rootView, @NonNull Button btNotprint,
      @NonNull Button btPrint, @NonNull Button btSearch, @NonNull Button btSearchdocode,
      @NonNull EditText etDocode, @NonNull EditText etNum, @NonNull EditText etSearchGoodsInfo,
      @NonNull ImageView ivCheckbox, @NonNull ImageView ivSearchEtClear,
      @NonNull LinearLayout llCheck, @NonNull LinearLayout llGoSearchEt2,
      @NonNull SwipeMenuRecyclerView recyclerview) {
    this.rootView = rootView;
    this.btNotprint = btNotprint;
    this.btPrint = btPrint;
    this.btSearch = btSearch;
    this.btSearchdocode = btSearchdocode;
    this.etDocode = etDocode;
    this.etNum = etNum;
    this.etSearchGoodsInfo = etSearchGoodsInfo;
    this.ivCheckbox = ivCheckbox;
    this.ivSearchEtClear = ivSearchEtClear;
    this.llCheck = llCheck;
    this.llGoSearchEt2 = llGoSearchEt2;
    this.recyclerview = recyclerview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActDozenscanadd2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, leaving the placement of getRoot() to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActDozenscanadd2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns this layout's root rather than parent, which
    // bind then casts to LinearLayout.
    View root = inflater.inflate(R.layout.act_dozenscanadd2, parent, false);
    // Attaching is done by hand, so a null parent together with attachToParent true fails here
    // with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The ids are searched in rootView and all of its descendants, and the first one absent ends the
   * search.
   */
  @NonNull
  public static ActDozenscanadd2Binding bind(@NonNull View rootView) {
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

      id = R.id.bt_search;
      Button btSearch = rootView.findViewById(id);
      if (btSearch == null) {
        break missingId;
      }

      id = R.id.bt_searchdocode;
      Button btSearchdocode = rootView.findViewById(id);
      if (btSearchdocode == null) {
        break missingId;
      }

      // The two text fields et_docode and et_num are looked up right after the buttons; if both
      // are missing, only et_docode appears in the error.
      id = R.id.et_docode;
      EditText etDocode = rootView.findViewById(id);
      if (etDocode == null) {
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

      id = R.id.iv_checkbox;
      ImageView ivCheckbox = rootView.findViewById(id);
      if (ivCheckbox == null) {
        break missingId;
      }

      id = R.id.iv_search_et_clear;
      ImageView ivSearchEtClear = rootView.findViewById(id);
      if (ivSearchEtClear == null) {
        break missingId;
      }

      id = R.id.ll_check;
      LinearLayout llCheck = rootView.findViewById(id);
      if (llCheck == null) {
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

      // Reached only after all twelve lookups succeeded; the cast requires the root to be a
      // LinearLayout.
      return new ActDozenscanadd2Binding((LinearLayout) rootView, btNotprint, btPrint, btSearch,
          btSearchdocode, etDocode, etNum, etSearchGoodsInfo, ivCheckbox, ivSearchEtClear, llCheck,
          llGoSearchEt2, recyclerview);
    }
    // Example: with every button present but iv_checkbox absent, id equals R.id.iv_checkbox, and
    // the message ends with that entry's package-qualified resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
