/*
 * Binds the thirteen text views of the item_saletrancomm layout under a LinearLayout root. Callers
 * can reach them as fields, with no further lookups after binding. The two-argument-less inflate
 * delegates to the three-argument form, which inflates the layout and passes the result to bind.
 * bind resolves the thirteen ids one after another. It returns a new binding only when all are
 * present, and otherwise throws for the first one absent. The binding holds no mutable state; each
 * field refers to the same view for the life of the instance.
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

public final class ItemSaletrancommBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; bind casts the supplied view to LinearLayout before
   * it lands here.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textviewAmountTranCustomItem;

  /**
   * Fields ending in 1 map to their own ids, such as textview_amount_tran_custom_item1, separate
   * from the unsuffixed ones; the layout needs both, and either one missing makes bind fail.
   */
  @NonNull
  public final TextView textviewAmountTranCustomItem1;

  @NonNull
  public final TextView textviewBuTranCustomItem;

  @NonNull
  public final TextView textviewDingTranCustomItem;

  @NonNull
  public final TextView textviewJingTranCustomItem;

  @NonNull
  public final TextView textviewJingTranCustomItem1;

  @NonNull
  public final TextView textviewNameTranCustomItem;

  @NonNull
  public final TextView textviewPuTranCustomItem;

  @NonNull
  public final TextView textviewTuiTranCustomItem;

  @NonNull
  public final TextView textviewTuiTranCustomItem1;

  @NonNull
  public final TextView textviewTypeTranCustomItem;

  @NonNull
  public final TextView textviewZongTranCustomItem;

  @NonNull
  public final TextView textviewZongTranCustomItem1;

  /**
   * Private, so every instance comes from bind after all thirteen lookups returned non-null views.
   */
  private ItemSaletrancommBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textviewAmountTranCustomItem,
      @NonNull TextView textviewAmountTranCustomItem1, @NonNull TextView textviewBuTranCustomItem,
      @NonNull TextView textviewDingTranCustomItem, @NonNull TextView textviewJingTranCustomItem,
      @NonNull TextView textviewJingTranCustomItem1, @NonNull TextView textviewNameTranCustomItem,
      @NonNull TextView textviewPuTranCustomItem, @NonNull TextView textviewTuiTranCustomItem,
      @NonNull TextView textviewTuiTranCustomItem1, @NonNull TextView textviewTypeTranCustomItem,
      @NonNull TextView textviewZongTranCustomItem, @NonNull TextView textviewZongTranCustomItem1) {
    this.rootView = rootView;
    this.textviewAmountTranCustomItem = textviewAmountTranCustomItem;
    this.textviewAmountTranCustomItem1 = textviewAmountTranCustomItem1;
    this.textviewBuTranCustomItem = textviewBuTranCustomItem;
    this.textviewDingTranCustomItem = textviewDingTranCustomItem;
    this.textviewJingTranCustomItem = textviewJingTranCustomItem;
    this.textviewJingTranCustomItem1 = textviewJingTranCustomItem1;
    this.textviewNameTranCustomItem = textviewNameTranCustomItem;
    this.textviewPuTranCustomItem = textviewPuTranCustomItem;
    this.textviewTuiTranCustomItem = textviewTuiTranCustomItem;
    this.textviewTuiTranCustomItem1 = textviewTuiTranCustomItem1;
    this.textviewTypeTranCustomItem = textviewTypeTranCustomItem;
    this.textviewZongTranCustomItem = textviewZongTranCustomItem;
    this.textviewZongTranCustomItem1 = textviewZongTranCustomItem1;
  }

  /**
   * Returns the same LinearLayout on every call, the one that was passed to bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSaletrancommBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the root view is created without layout params from
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSaletrancommBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false, so the inflater returns the layout's own root, which bind
    // then casts and searches; parent, when given, is used only to build layout params.
    View root = inflater.inflate(R.layout.item_saletrancomm, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it with no
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSaletrancommBinding bind(@NonNull View rootView) {
    // Set before each findViewById call, so after a break it still identifies the view that was
    // not found.
    int id;
    // Any null lookup breaks out of this labeled block and skips the return, reaching the code
    // after it. The ids are tried in the same order as the fields. If both
    // textview_ding_tran_custom_item and textview_name_tran_custom_item are absent, the error
    // names the ding one and the later lookups never run.
    missingId: {
      id = R.id.textview_amount_tran_custom_item;
      TextView textviewAmountTranCustomItem = rootView.findViewById(id);
      if (textviewAmountTranCustomItem == null) {
        break missingId;
      }

      id = R.id.textview_amount_tran_custom_item1;
      TextView textviewAmountTranCustomItem1 = rootView.findViewById(id);
      if (textviewAmountTranCustomItem1 == null) {
        break missingId;
      }

      id = R.id.textview_bu_tran_custom_item;
      TextView textviewBuTranCustomItem = rootView.findViewById(id);
      if (textviewBuTranCustomItem == null) {
        break missingId;
      }

      id = R.id.textview_ding_tran_custom_item;
      TextView textviewDingTranCustomItem = rootView.findViewById(id);
      if (textviewDingTranCustomItem == null) {
        break missingId;
      }

      id = R.id.textview_jing_tran_custom_item;
      TextView textviewJingTranCustomItem = rootView.findViewById(id);
      if (textviewJingTranCustomItem == null) {
        break missingId;
      }

      id = R.id.textview_jing_tran_custom_item1;
      TextView textviewJingTranCustomItem1 = rootView.findViewById(id);
      if (textviewJingTranCustomItem1 == null) {
        break missingId;
      }

      // The name and type views are looked up in alphabetical id order here, not in any on-screen
      // order, so the order of checks says nothing about the layout's structure.
      id = R.id.textview_name_tran_custom_item;
      TextView textviewNameTranCustomItem = rootView.findViewById(id);
      if (textviewNameTranCustomItem == null) {
        break missingId;
      }

      id = R.id.textview_pu_tran_custom_item;
      TextView textviewPuTranCustomItem = rootView.findViewById(id);
      if (textviewPuTranCustomItem == null) {
        break missingId;
      }

      id = R.id.textview_tui_tran_custom_item;
      TextView textviewTuiTranCustomItem = rootView.findViewById(id);
      if (textviewTuiTranCustomItem == null) {
        break missingId;
      }

      id = R.id.textview_tui_tran_custom_item1;
      TextView textviewTuiTranCustomItem1 = rootView.findViewById(id);
      if (textviewTuiTranCustomItem1 == null) {
        break missingId;
      }

      id = R.id.textview_type_tran_custom_item;
      TextView textviewTypeTranCustomItem = rootView.findViewById(id);
      if (textviewTypeTranCustomItem == null) {
        break missingId;
      }

      id = R.id.textview_zong_tran_custom_item;
      TextView textviewZongTranCustomItem = rootView.findViewById(id);
      if (textviewZongTranCustomItem == null) {
        break missingId;
      }

      id = R.id.textview_zong_tran_custom_item1;
      TextView textviewZongTranCustomItem1 = rootView.findViewById(id);
      if (textviewZongTranCustomItem1 == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; if it is another ViewGroup this
      // throws ClassCastException even though every child id was found.
      return new ItemSaletrancommBinding((LinearLayout) rootView, textviewAmountTranCustomItem,
          textviewAmountTranCustomItem1, textviewBuTranCustomItem, textviewDingTranCustomItem,
          textviewJingTranCustomItem, textviewJingTranCustomItem1, textviewNameTranCustomItem,
          textviewPuTranCustomItem, textviewTuiTranCustomItem, textviewTuiTranCustomItem1,
          textviewTypeTranCustomItem, textviewZongTranCustomItem, textviewZongTranCustomItem1);
    }
    // The NullPointerException here reports a layout mismatch, not a null argument. The message
    // carries the resource name, for example cn.altavio.www:id/textview_zong_tran_custom_item1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
