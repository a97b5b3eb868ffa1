/*
 * Binds the activity_order_extend layout: two CheckBoxes, an ImageView, five LinearLayouts, a
 * ListView, four TextViews and a nested toolbar binding, kept with the LinearLayout root in public
 * final fields. Each inflate overload creates the tree and calls bind. bind looks up fourteen ids
 * in the same order as the fields and builds the instance only when every one of them resolves.
 * The toolbar is resolved in the middle of that sequence, so its nested binding exists before the
 * four TextView lookups run.
 */
package cn.altavio.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.altavio.www.R;

public final class ActivityOrderExtendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkbox1OrderOrExtend;

  @NonNull
  public final CheckBox checkbox2OrderOrExtend;

  @NonNull
  public final ImageView ivAll;

  @NonNull
  public final LinearLayout llAddCom;

  @NonNull
  public final LinearLayout llAddCustomer;

  @NonNull
  public final LinearLayout llAll;

  @NonNull
  public final LinearLayout llDel;

  @NonNull
  public final LinearLayout llDown;

  @NonNull
  public final ListView lvOrder;

  /**
   * Nested binding for the view with id toolbar, not the view itself; it is created inside bind
   * before the TextViews are looked up.
   */
  @NonNull
  public final IncludeToolbarMenuBinding toolbar;

  @NonNull
  public final TextView tvAddCom;

  @NonNull
  public final TextView tvAddCustomer;

  @NonNull
  public final TextView tvDel;

  @NonNull
  public final TextView tvDown;

  /**
   * Private; bind is the only caller and passes only views it has already checked for null.
   */
  private ActivityOrderExtendBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox checkbox1OrderOrExtend, @NonNull CheckBox checkbox2OrderOrExtend,
      @NonNull ImageView ivAll, @NonNull LinearLayout llAddCom, @NonNull LinearLayout llAddCustomer,
      @NonNull LinearLayout llAll, @NonNull LinearLayout llDel, @NonNull LinearLayout llDown,
      @NonNull ListView lvOrder, @NonNull IncludeToolbarMenuBinding toolbar,
      @NonNull TextView tvAddCom, @NonNull TextView tvAddCustomer, @NonNull TextView tvDel,
      @NonNull TextView tvDown) {
    this.rootView = rootView;
    this.checkbox1OrderOrExtend = checkbox1OrderOrExtend;
    this.checkbox2OrderOrExtend = checkbox2OrderOrExtend;
    this.ivAll = ivAll;
    this.llAddCom = llAddCom;
    this.llAddCustomer = llAddCustomer;
    this.llAll = llAll;
    this.llDel = llDel;
    this.llDown = llDown;
    this.lvOrder = lvOrder;
    this.toolbar = toolbar;
    this.tvAddCom = tvAddCom;
    this.tvAddCustomer = tvAddCustomer;
    this.tvDel = tvDel;
    this.tvDown = tvDown;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderExtendBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, leaving the root free of parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderExtendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; attaching is done by addView below, which requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_order_extend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderExtendBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out so its resource name can be reported.
    int id;
    // Leaving this block by break always leads to the exception; success leaves through the return
    // inside it.
    missingId: {
      // id tracks the current lookup. If both checkboxes and iv_all are found but ll_add_com is
      // not, id is R.id.ll_add_com at the break, the message reports that name, and the ten later
      // lookups are skipped.
      id = R.id.checkbox1_order_or_extend;
      CheckBox checkbox1OrderOrExtend = rootView.findViewById(id);
      if (checkbox1OrderOrExtend == null) {
        break missingId;
      }

      id = R.id.checkbox2_order_or_extend;
      CheckBox checkbox2OrderOrExtend = rootView.findViewById(id);
      if (checkbox2OrderOrExtend == null) {
        break missingId;
      }

      id = R.id.iv_all;
      ImageView ivAll = rootView.findViewById(id);
      if (ivAll == null) {
        break missingId;
      }

      id = R.id.ll_add_com;
      LinearLayout llAddCom = rootView.findViewById(id);
      if (llAddCom == null) {
        break missingId;
      }

      id = R.id.ll_add_customer;
      LinearLayout llAddCustomer = rootView.findViewById(id);
      if (llAddCustomer == null) {
        break missingId;
      }

      id = R.id.ll_all;
      LinearLayout llAll = rootView.findViewById(id);
      if (llAll == null) {
        break missingId;
      }

      id = R.id.ll_del;
      LinearLayout llDel = rootView.findViewById(id);
      if (llDel == null) {
        break missingId;
      }

      id = R.id.ll_down;
      LinearLayout llDown = rootView.findViewById(id);
      if (llDown == null) {
        break missingId;
      }

      id = R.id.lv_order;
      ListView lvOrder = rootView.findViewById(id);
      if (lvOrder == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // Unlike the other views, the toolbar is wrapped in a nested binding at once; a later
      // failure among the tv_ lookups throws, and this binding is never stored.
      IncludeToolbarMenuBinding binding_toolbar = IncludeToolbarMenuBinding.bind(toolbar);

      id = R.id.tv_add_com;
      TextView tvAddCom = rootView.findViewById(id);
      if (tvAddCom == null) {
        break missingId;
      }

      id = R.id.tv_add_customer;
      TextView tvAddCustomer = rootView.findViewById(id);
      if (tvAddCustomer == null) {
        break missingId;
      }

      id = R.id.tv_del;
      TextView tvDel = rootView.findViewById(id);
      if (tvDel == null) {
        break missingId;
      }

      id = R.id.tv_down;
      TextView tvDown = rootView.findViewById(id);
      if (tvDown == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ActivityOrderExtendBinding((LinearLayout) rootView, checkbox1OrderOrExtend,
          checkbox2OrderOrExtend, ivAll, llAddCom, llAddCustomer, llAll, llDel, llDown, lvOrder,
          binding_toolbar, tvAddCom, tvAddCustomer, tvDel, tvDown);
    }
    // getResourceName gives the package:type/entry name of the id that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
