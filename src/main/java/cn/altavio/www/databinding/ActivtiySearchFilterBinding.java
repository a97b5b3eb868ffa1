/*
 * Holds typed references to the views of the search-filter screen's layout, so callers read fields
 * instead of searching the view tree. Either inflate overload creates the layout and hands its
 * root to bind. bind looks up all fifteen views by ID, wraps the two included sections in their
 * own binding objects, and only then builds the instance. If any lookup returns null, no instance
 * is made and a NullPointerException names the first missing ID, so every field of a returned
 * binding is non-null. getRoot returns the same LinearLayout that bind received.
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
import cn.altavio.www.widget.recycler.XuanRecyclerView;

public final class ActivtiySearchFilterBinding implements ViewBinding {
  /**
   * The view bind received; bind casts it to LinearLayout, so a root of any other type fails with
   * ClassCastException before an instance exists.
   */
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

  /**
   * A nested binding rather than a view: bind finds the included root by recycler_empty_view and
   * lets RecyclerEmptyViewBinding.bind resolve the views inside it.
   */
  @NonNull
  public final RecyclerEmptyViewBinding recyclerEmptyView;

  @NonNull
  public final SwipeRefreshLayout swLayout;

  /**
   * Also a nested binding, built from the view with ID toolbar by IncludeToolbarMenuBinding.bind.
   */
  @NonNull
  public final IncludeToolbarMenuBinding toolbar;

  @NonNull
  public final TextView tvShow;

  @NonNull
  public final XuanRecyclerView xuanRecyclerview;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded; it only stores
   * the references.
   */
  private ActivtiySearchFilterBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnGoodsSearchCancel, @NonNull Button btnGoodsSearchOk,
      @NonNull CheckBox checkboxAll, @NonNull EditText etSearch, @NonNull ImageView ivClearText,
      @NonNull ImageView ivShow, @NonNull FrameLayout layoutContainersearch,
      @NonNull LinearLayout llBtn, @NonNull LinearLayout llSelected,
      @NonNull RecyclerView normalRecyclerview, @NonNull RecyclerEmptyViewBinding recyclerEmptyView,
      @NonNull SwipeRefreshLayout swLayout, @NonNull IncludeToolbarMenuBinding toolbar,
      @NonNull TextView tvShow, @NonNull XuanRecyclerView xuanRecyclerview) {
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
    this.recyclerEmptyView = recyclerEmptyView;
    this.swLayout = swLayout;
    this.toolbar = toolbar;
    this.tvShow = tvShow;
    this.xuanRecyclerview = xuanRecyclerview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivtiySearchFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent means the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivtiySearchFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the call returns the layout's own root, which bind needs; with
    // true, LayoutInflater would return parent instead. The parent still supplies layout params.
    View root = inflater.inflate(R.layout.activtiy_search_filter, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivtiySearchFilterBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it names the view that was not
    // found.
    int id;
    // Labeled block: each failed lookup breaks out to the throw below; reaching the return means
    // all fifteen lookups found a view.
    missingId: {
      id = R.id.btn_goods_search_cancel;
      // findViewById searches rootView and its descendants. Lookups run in field order, so if both
      // btn_goods_search_cancel and tv_show are absent, the error names btn_goods_search_cancel.
      Button btnGoodsSearchCancel = rootView.findViewById(id);
      if (btnGoodsSearchCancel == null) {
        break missingId;
      }

      id = R.id.btn_goods_search_ok;
      Button btnGoodsSearchOk = rootView.findViewById(id);
      if (btnGoodsSearchOk == null) {
        break missingId;
      }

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

      id = R.id.recycler_empty_view;
      View recyclerEmptyView = rootView.findViewById(id);
      if (recyclerEmptyView == null) {
        break missingId;
      }
      // Only the include's root is checked here; the views inside it are looked up by
      // RecyclerEmptyViewBinding.bind, which runs before the remaining lookups.
      RecyclerEmptyViewBinding binding_recyclerEmptyView = RecyclerEmptyViewBinding.bind(recyclerEmptyView);

      id = R.id.sw_layout;
      SwipeRefreshLayout swLayout = rootView.findViewById(id);
      if (swLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      IncludeToolbarMenuBinding binding_toolbar = IncludeToolbarMenuBinding.bind(toolbar);

      id = R.id.tv_show;
      TextView tvShow = rootView.findViewById(id);
      if (tvShow == null) {
        break missingId;
      }

      id = R.id.xuan_recyclerview;
      XuanRecyclerView xuanRecyclerview = rootView.findViewById(id);
      if (xuanRecyclerview == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout, which holds when the view came from
      // inflate.
      return new ActivtiySearchFilterBinding((LinearLayout) rootView, btnGoodsSearchCancel,
          btnGoodsSearchOk, checkboxAll, etSearch, ivClearText, ivShow, layoutContainersearch,
          llBtn, llSelected, normalRecyclerview, binding_recyclerEmptyView, swLayout,
          binding_toolbar, tvShow, xuanRecyclerview);
    }
    // Turns the numeric ID into its resource name, so the message reads like "Missing required
    // view with ID: cn.altavio.www:id/tv_show".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
