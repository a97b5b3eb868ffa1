/*
 * Binds the thirteen views of the activtiy_search_filter2 layout that this class exposes: two
 * buttons, a checkbox, an edit text, two image views, a frame layout, two linear layouts, a
 * RecyclerView, a SwipeRefreshLayout, a TextView and a nested toolbar binding. The inflate methods
 * create the view tree and hand it to bind, which can also be called on its own with an existing
 * root. bind returns an instance only when every id is found and throws otherwise, so no field of
 * an instance is null.
 */
package cn.altavio.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import cn.altavio.www.R;

public final class ActivtiySearchFilter2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnGoodsSearchCancel;

  @NonNull
  public final Button btnGoodsSearchOk;

  @NonNull
  public final CheckBox checkboxAll;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivClearText;

  @NonNull
  public final ImageView ivShow;

  @NonNull
  public final FrameLayout layoutContainersearch;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final LinearLayout llSelected;

  @NonNull
  public final RecyclerView normalRecyclerview;

  @NonNull
  public final SwipeRefreshLayout swLayout;

  /**
   * Holds the IncludeToolbarMenuBinding built from the view with id toolbar, rather than that view
   * itself.
   */
  @NonNull
  public final IncludeToolbarMenuBinding toolbar;

  @NonNull
  public final TextView tvShow;

  /**
   * Private, so only bind creates instances, after checking every view argument for null. The
   * parameters follow the alphabetical field order.
   */
  private ActivtiySearchFilter2Binding(@NonNull LinearLayout rootView,
      @NonNull Button btnGoodsSearchCancel, @NonNull Button btnGoodsSearchOk,
      @NonNull CheckBox checkboxAll, @NonNull EditText etSearch, @NonNull ImageView ivClearText,
      @NonNull ImageView ivShow, @NonNull FrameLayout layoutContainersearch,
      @NonNull LinearLayout llBtn, @NonNull LinearLayout llSelected,
      @NonNull RecyclerView normalRecyclerview, @NonNull SwipeRefreshLayout swLayout,
      @NonNull IncludeToolbarMenuBinding toolbar, @NonNull TextView tvShow) {
    this.rootView = rootView;
    this.btnGoodsSearchCancel = btnGoodsSearchCancel;
    this.btnGoodsSearchOk = btnGoodsSearchOk;
    this.checkboxAll = checkboxAll;
    this.etSearch = etSearch;
    this.ivClearText = ivClearText;
    this.ivShow = ivShow;
    this.layoutContainersearch = layoutContainersearch;
    this.llBtn = llBtn;
    this.llSelected = llSelected;
    this.normalRecyclerview = normalRecyclerview;
    this.swLayout = swLayout;
    this.toolbar = toolbar;
    this.tvShow = tvShow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivtiySearchFilter2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root's own layout attributes get no parent layout params. The
    // caller must attach the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivtiySearchFilter2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout root that bind expects. A non-null
    // parent still lends its layout params.
    View root = inflater.inflate(R.layout.activtiy_search_filter2, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivtiySearchFilter2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break out of this labeled block skips the return and reaches the exception below, with id
    // holding the first id whose lookup returned null.
    missingId: {
      id = R.id.btn_goods_search_cancel;
      Button btnGoodsSearchCancel = rootView.findViewById(id);
      if (btnGoodsSearchCancel == null) {
        break missingId;
      }

      id = R.id.btn_goods_search_ok;
      Button btnGoodsSearchOk = rootView.findViewById(id);
      if (btnGoodsSearchOk == null) {
        break missingId;
      }

      // Ids written in camel case, such as checkboxAll and ivClearText, keep the same name as
      // fields. Snake case ids, such as et_search, become camel case fields, such as etSearch.
      id = R.id.checkboxAll;
      CheckBox checkboxAll = rootView.findViewById(id);
      if (checkboxAll == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.ivClearText;
      ImageView ivClearText = rootView.findViewById(id);
      if (ivClearText == null) {
        break missingId;
      }

      id = R.id.iv_show;
      ImageView ivShow = rootView.findViewById(id);
      if (ivShow == null) {
        break missingId;
      }

      id = R.id.layoutContainersearch;
      FrameLayout layoutContainersearch = rootView.findViewById(id);
      if (layoutContainersearch == null) {
        break missingId;
      }

      id = R.id.ll_btn;
      LinearLayout llBtn = rootView.findViewById(id);
      if (llBtn == null) {
        break missingId;
      }

      id = R.id.ll_selected;
      LinearLayout llSelected = rootView.findViewById(id);
      if (llSelected == null) {
        break missingId;
      }

      id = R.id.normal_recyclerview;
      RecyclerView normalRecyclerview = rootView.findViewById(id);
      if (normalRecyclerview == null) {
        break missingId;
      }

      id = R.id.sw_layout;
      SwipeRefreshLayout swLayout = rootView.findViewById(id);
      if (swLayout == null) {
        break missingId;
      }

      // toolbar precedes tv_show because lookups follow field-name order, and toolbar sorts before
      // tvShow since o comes before v.
      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs before tv_show is checked. If tv_show is absent, this nested binding is built and
      // then dropped when bind throws.
      IncludeToolbarMenuBinding binding_toolbar = IncludeToolbarMenuBinding.bind(toolbar);

      id = R.id.tv_show;
      TextView tvShow = rootView.findViewById(id);
      if (tvShow == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a LinearLayout, even after all
      // thirteen lookups have succeeded.
      return new ActivtiySearchFilter2Binding((LinearLayout) rootView, btnGoodsSearchCancel,
          btnGoodsSearchOk, checkboxAll, etSearch, ivClearText, ivShow, layoutContainersearch,
          llBtn, llSelected, normalRecyclerview, swLayout, binding_toolbar, tvShow);
    }
    // Converts the failing id to its package:type/entry name so the exception names exactly one
    // missing view: the first in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
