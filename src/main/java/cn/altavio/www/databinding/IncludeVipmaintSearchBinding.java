/*
 * Binds a layout rooted in a FrameLayout that carries an EditText, an ImageView and two
 * LinearLayouts, all required. Callers inflate through either overload or bind an existing view.
 * bind checks the four IDs in field order and returns an instance only if each is present;
 * otherwise it throws naming the first missing one.
 */
package cn.altavio.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.altavio.www.R;

public final class IncludeVipmaintSearchBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText etSearchGoodsInfo;

  @NonNull
  public final ImageView ivSearchEtClear;

  @NonNull
  public final LinearLayout llGoSearchEt;

  @NonNull
  public final LinearLayout llGoSearchEt2;

  private IncludeVipmaintSearchBinding(@NonNull FrameLayout rootView,
      @NonNull EditText etSearchGoodsInfo, @NonNull ImageView ivSearchEtClear,
      @NonNull LinearLayout llGoSearchEt, @NonNull LinearLayout llGoSearchEt2) {
    this.rootView = rootView;
    this.etSearchGoodsInfo = etSearchGoodsInfo;
    this.ivSearchEtClear = ivSearchEtClear;
    this.llGoSearchEt = llGoSearchEt;
    this.llGoSearchEt2 = llGoSearchEt2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeVipmaintSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeVipmaintSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null here; it only provides layout params, because the inflater is never asked
    // to attach.
    View root = inflater.inflate(R.layout.include_vipmaint_search, parent, false);
    // Passing true with a null parent throws on the addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeVipmaintSearchBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // The four checks run in the order shown, so if both ll_go_search_et and ll_go_search_et2 are
    // absent, the message names ll_go_search_et.
    missingId: {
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

      // The lookups above do not check the root's type; a root that is not a FrameLayout throws
      // ClassCastException here, after all children were found.
      return new IncludeVipmaintSearchBinding((FrameLayout) rootView, etSearchGoodsInfo,
          ivSearchEtClear, llGoSearchEt, llGoSearchEt2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
