/*
 * Holds direct references to the views of the activity_basic_set layout, so callers use fields
 * instead of repeated lookups. Both inflate methods end in bind, and bind is the only place an
 * instance is built. Bind looks up twenty-one IDs in a fixed order and wraps the two included
 * subtrees in their own binding objects. It throws a NullPointerException that names the first ID
 * it cannot find. Every field is final and refers to a view from the same tree.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import cn.altavio.www.R;
import cn.altavio.www.widget.edittext.ClearEditText;
import cn.altavio.www.widget.recycler.XuanRecyclerView;

public final class ActivityBasicSetBinding implements ViewBinding {
  /**
   * Top of the bound tree and the value getRoot returns; bind gets it by casting the view it was
   * given, so that view must itself be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClearEditText editText;

  @NonNull
  public final ClearEditText editText2;

  @NonNull
  public final ClearEditText editTextAmount;

  @NonNull
  public final ClearEditText editTextName;

  @NonNull
  public final ClearEditText editTextRebate;

  @NonNull
  public final ImageView ivSelected;

  @NonNull
  public final ImageView ivSelected2;

  @NonNull
  public final ImageView ivSelectedNo;

  @NonNull
  public final ImageView ivSelectedYes;

  @NonNull
  public final LinearLayout llCheck;

  @NonNull
  public final LinearLayout llCheck2;

  @NonNull
  public final LinearLayout llNo;

  @NonNull
  public final LinearLayout llShow;

  @NonNull
  public final LinearLayout llShow2;

  @NonNull
  public final LinearLayout llYes;

  /**
   * This is a binding object, not a view: bind finds the view under recycler_empty_view and passes
   * it to RecyclerEmptyViewBinding.bind.
   */
  @NonNull
  public final RecyclerEmptyViewBinding recyclerEmptyView;

  @NonNull
  public final XuanRecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swLayout;

  /**
   * Built like recyclerEmptyView: the view found under the toolbar ID goes through
   * IncludeToolbarMenuBinding.bind, and its children are reached through this nested object.
   */
  @NonNull
  public final IncludeToolbarMenuBinding toolbar;

  @NonNull
  public final TextView tvDel;

  @NonNull
  public final TextView tvState;

  /**
   * Private, so bind is the only way to create an instance; it stores the arguments as given and
   * checks nothing, relying on bind to have rejected nulls first.
   */
  private ActivityBasicSetBinding(@NonNull LinearLayout rootView, @NonNull ClearEditText editText,
      @NonNull ClearEditText editText2, @NonNull ClearEditText editTextAmount,
      @NonNull ClearEditText editTextName, @NonNull ClearEditText editTextRebate,
      @NonNull ImageView ivSelected, @NonNull ImageView ivSelected2, @NonNull ImageView ivSelectedNo,
      @NonNull ImageView ivSelectedYes, @NonNull LinearLayout llCheck,
      @NonNull LinearLayout llCheck2, @NonNull LinearLayout llNo, @NonNull LinearLayout llShow,
      @NonNull LinearLayout llShow2, @NonNull LinearLayout llYes,
      @NonNull RecyclerEmptyViewBinding recyclerEmptyView,
      @NonNull XuanRecyclerView recyclerView, @NonNull SwipeRefreshLayout swLayout,
      @NonNull IncludeToolbarMenuBinding toolbar, @NonNull TextView tvDel,
      @NonNull TextView tvState) {
    this.rootView = rootView;
    this.editText = editText;
    this.editText2 = editText2;
    this.editTextAmount = editTextAmount;
    this.editTextName = editTextName;
    this.editTextRebate = editTextRebate;
    this.ivSelected = ivSelected;
    this.ivSelected2 = ivSelected2;
    this.ivSelectedNo = ivSelectedNo;
    this.ivSelectedYes = ivSelectedYes;
    this.llCheck = llCheck;
    this.llCheck2 = llCheck2;
    this.llNo = llNo;
    this.llShow = llShow;
    this.llShow2 = llShow2;
    this.llYes = llYes;
    this.recyclerEmptyView = recyclerEmptyView;
    this.recyclerView = recyclerView;
    this.swLayout = swLayout;
    this.toolbar = toolbar;
    this.tvDel = tvDel;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBasicSetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so no parent is there to supply layout parameters
    // for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBasicSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true, because with
    // attach set it returns the parent instead of the layout's root, and bind needs the root; the
    // parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_basic_set, parent, false);
    // Attaching is done by hand; when attachToParent is true, parent must be non-null or addView
    // throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any tree whose root is a LinearLayout and that holds every required ID somewhere
   * beneath it, not only trees from the inflate methods.
   */
  @NonNull
  public static ActivityBasicSetBinding bind(@NonNull View rootView) {
    // Assigned before each lookup, so when the block is left early it still holds the ID that
    // failed.
    int id;
    // Any failed lookup breaks to the error code after this block; only a run where every lookup
    // succeeds reaches the return. Only the first absent ID is reported: with edit_text present
    // and edit_text2 absent, the message ends in id/edit_text2 even if later IDs are absent too.
    missingId: {
      id = R.id.edit_text;
      ClearEditText editText = rootView.findViewById(id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.edit_text2;
      ClearEditText editText2 = rootView.findViewById(id);
      if (editText2 == null) {
        break missingId;
      }

      id = R.id.edit_text_amount;
      ClearEditText editTextAmount = rootView.findViewById(id);
      if (editTextAmount == null) {
        break missingId;
      }

      id = R.id.edit_text_name;
      ClearEditText editTextName = rootView.findViewById(id);
      if (editTextName == null) {
        break missingId;
      }

      id = R.id.edit_text_rebate;
      ClearEditText editTextRebate = rootView.findViewById(id);
      if (editTextRebate == null) {
        break missingId;
      }

      id = R.id.iv_selected;
      ImageView ivSelected = rootView.findViewById(id);
      if (ivSelected == null) {
        break missingId;
      }

      id = R.id.iv_selected2;
      ImageView ivSelected2 = rootView.findViewById(id);
      if (ivSelected2 == null) {
        break missingId;
      }

      id = R.id.iv_selected_no;
      ImageView ivSelectedNo = rootView.findViewById(id);
      if (ivSelectedNo == null) {
        break missingId;
      }

      id = R.id.iv_selected_yes;
      ImageView ivSelectedYes = rootView.findViewById(id);
      if (ivSelectedYes == null) {
        break missingId;
      }

      id = R.id.ll_check;
      LinearLayout llCheck = rootView.findViewById(id);
      if (llCheck == null) {
        break missingId;
      }

      id = R.id.ll_check2;
      LinearLayout llCheck2 = rootView.findViewById(id);
      if (llCheck2 == null) {
        break missingId;
      }

      id = R.id.ll_no;
      LinearLayout llNo = rootView.findViewById(id);
      if (llNo == null) {
        break missingId;
      }

      id = R.id.ll_show;
      LinearLayout llShow = rootView.findViewById(id);
      if (llShow == null) {
        break missingId;
      }

      id = R.id.ll_show2;
      LinearLayout llShow2 = rootView.findViewById(id);
      if (llShow2 == null) {
        break missingId;
      }

      id = R.id.ll_yes;
      LinearLayout llYes = rootView.findViewById(id);
      if (llYes == null) {
        break missingId;
      }

      id = R.id.recycler_empty_view;
      View recyclerEmptyView = rootView.findViewById(id);
      if (recyclerEmptyView == null) {
        break missingId;
      }
      // The nested bind runs before recycler_view and the later IDs are looked up, so an exception
      // it throws for the included subtree propagates first.
      RecyclerEmptyViewBinding binding_recyclerEmptyView = RecyclerEmptyViewBinding.bind(recyclerEmptyView);

      id = R.id.recycler_view;
      XuanRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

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

      id = R.id.tv_del;
      TextView tvDel = rootView.findViewById(id);
      if (tvDel == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = rootView.findViewById(id);
      if (tvState == null) {
        break missingId;
      }

      // Every local is non-null here; the cast throws ClassCastException if the root is not a
      // LinearLayout, and it is tried only after all lookups succeed.
      return new ActivityBasicSetBinding((LinearLayout) rootView, editText, editText2,
          editTextAmount, editTextName, editTextRebate, ivSelected, ivSelected2, ivSelectedNo,
          ivSelectedYes, llCheck, llCheck2, llNo, llShow, llShow2, llYes, binding_recyclerEmptyView,
          recyclerView, swLayout, binding_toolbar, tvDel, tvState);
    }
    // Turns the numeric ID into its full resource name (package, type and entry) for the message;
    // this String local and the block label share a name, which Java allows because labels have
    // their own namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
