/*
 * Binds the activity_option_set_detail_item layout: eight ClearEditText inputs, one LinearLayout,
 * three TextViews and a nested toolbar binding, all kept in public final fields next to the
 * LinearLayout root. inflate creates the tree and defers to bind. bind checks the thirteen
 * required ids in order (edit texts, then the layout, the text views and the toolbar) and stops at
 * the first one that is absent. Each field is assigned once in the private constructor, so a
 * caller gets either a fully populated binding or an exception, never a partial one.
 */
package cn.altavio.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.altavio.www.R;
import cn.altavio.www.widget.edittext.ClearEditText;

public final class ActivityOptionSetDetailItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * First of eight inputs whose ids follow the pattern edittextN_set_detail1 for N from 1 to 8;
   * bind finds each one by that id.
   */
  @NonNull
  public final ClearEditText edittext1SetDetail1;

  @NonNull
  public final ClearEditText edittext2SetDetail1;

  @NonNull
  public final ClearEditText edittext3SetDetail1;

  @NonNull
  public final ClearEditText edittext4SetDetail1;

  @NonNull
  public final ClearEditText edittext5SetDetail1;

  @NonNull
  public final ClearEditText edittext6SetDetail1;

  @NonNull
  public final ClearEditText edittext7SetDetail1;

  @NonNull
  public final ClearEditText edittext8SetDetail1;

  @NonNull
  public final LinearLayout linearXiaoItem;

  /**
   * The three price text views use ids numbered 2 to 4, and the field names follow those numbers.
   */
  @NonNull
  public final TextView textviewOptionSetPrice2Item;

  @NonNull
  public final TextView textviewOptionSetPrice3Item;

  @NonNull
  public final TextView textviewOptionSetPrice4Item;

  @NonNull
  public final IncludeToolbarMenuBinding toolbar;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityOptionSetDetailItemBinding(@NonNull LinearLayout rootView,
      @NonNull ClearEditText edittext1SetDetail1, @NonNull ClearEditText edittext2SetDetail1,
      @NonNull ClearEditText edittext3SetDetail1, @NonNull ClearEditText edittext4SetDetail1,
      @NonNull ClearEditText edittext5SetDetail1, @NonNull ClearEditText edittext6SetDetail1,
      @NonNull ClearEditText edittext7SetDetail1, @NonNull ClearEditText edittext8SetDetail1,
      @NonNull LinearLayout linearXiaoItem, @NonNull TextView textviewOptionSetPrice2Item,
      @NonNull TextView textviewOptionSetPrice3Item, @NonNull TextView textviewOptionSetPrice4Item,
      @NonNull IncludeToolbarMenuBinding toolbar) {
    this.rootView = rootView;
    this.edittext1SetDetail1 = edittext1SetDetail1;
    this.edittext2SetDetail1 = edittext2SetDetail1;
    this.edittext3SetDetail1 = edittext3SetDetail1;
    this.edittext4SetDetail1 = edittext4SetDetail1;
    this.edittext5SetDetail1 = edittext5SetDetail1;
    this.edittext6SetDetail1 = edittext6SetDetail1;
    this.edittext7SetDetail1 = edittext7SetDetail1;
    this.edittext8SetDetail1 = edittext8SetDetail1;
    this.linearXiaoItem = linearXiaoItem;
    this.textviewOptionSetPrice2Item = textviewOptionSetPrice2Item;
    this.textviewOptionSetPrice3Item = textviewOptionSetPrice3Item;
    this.textviewOptionSetPrice4Item = textviewOptionSetPrice4Item;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOptionSetDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root has no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOptionSetDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; the addView below performs the attach and requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_option_set_detail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOptionSetDetailItemBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out so its resource name can be reported.
    int id;
    // On success the return inside this block leaves the method; a break skips straight to the
    // error path that follows the block.
    missingId: {
      // id is reassigned before every lookup. For example, if edittext1 through edittext4 are
      // found but edittext5_set_detail1 is not, id holds R.id.edittext5_set_detail1 at the break
      // and the later ids are never looked up.
      id = R.id.edittext1_set_detail1;
      ClearEditText edittext1SetDetail1 = rootView.findViewById(id);
      if (edittext1SetDetail1 == null) {
        break missingId;
      }

      id = R.id.edittext2_set_detail1;
      ClearEditText edittext2SetDetail1 = rootView.findViewById(id);
      if (edittext2SetDetail1 == null) {
        break missingId;
      }

      id = R.id.edittext3_set_detail1;
      ClearEditText edittext3SetDetail1 = rootView.findViewById(id);
      if (edittext3SetDetail1 == null) {
        break missingId;
      }

      id = R.id.edittext4_set_detail1;
      ClearEditText edittext4SetDetail1 = rootView.findViewById(id);
      if (edittext4SetDetail1 == null) {
        break missingId;
      }

      id = R.id.edittext5_set_detail1;
      ClearEditText edittext5SetDetail1 = rootView.findViewById(id);
      if (edittext5SetDetail1 == null) {
        break missingId;
      }

      id = R.id.edittext6_set_detail1;
      ClearEditText edittext6SetDetail1 = rootView.findViewById(id);
      if (edittext6SetDetail1 == null) {
        break missingId;
      }

      id = R.id.edittext7_set_detail1;
      ClearEditText edittext7SetDetail1 = rootView.findViewById(id);
      if (edittext7SetDetail1 == null) {
        break missingId;
      }

      id = R.id.edittext8_set_detail1;
      ClearEditText edittext8SetDetail1 = rootView.findViewById(id);
      if (edittext8SetDetail1 == null) {
        break missingId;
      }

      // findViewById searches the whole tree under rootView, so these views may sit at any depth,
      // not only as direct children.
      id = R.id.linear_xiao_item;
      LinearLayout linearXiaoItem = rootView.findViewById(id);
      if (linearXiaoItem == null) {
        break missingId;
      }

      id = R.id.textview_option_set_price2_item;
      TextView textviewOptionSetPrice2Item = rootView.findViewById(id);
      if (textviewOptionSetPrice2Item == null) {
        break missingId;
      }

      id = R.id.textview_option_set_price3_item;
      TextView textviewOptionSetPrice3Item = rootView.findViewById(id);
      if (textviewOptionSetPrice3Item == null) {
        break missingId;
      }

      id = R.id.textview_option_set_price4_item;
      TextView textviewOptionSetPrice4Item = rootView.findViewById(id);
      if (textviewOptionSetPrice4Item == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar view is wrapped in its own binding only after its null check passes.
      IncludeToolbarMenuBinding binding_toolbar = IncludeToolbarMenuBinding.bind(toolbar);

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ActivityOptionSetDetailItemBinding((LinearLayout) rootView, edittext1SetDetail1,
          edittext2SetDetail1, edittext3SetDetail1, edittext4SetDetail1, edittext5SetDetail1,
          edittext6SetDetail1, edittext7SetDetail1, edittext8SetDetail1, linearXiaoItem,
          textviewOptionSetPrice2Item, textviewOptionSetPrice3Item, textviewOptionSetPrice4Item,
          binding_toolbar);
    }
    // Converts the failed id to its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
