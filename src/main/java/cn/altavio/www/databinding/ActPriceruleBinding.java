/*
 * Binds the act_pricerule layout: an add Button, a ListView, an AppCompat Toolbar and three
 * TextViews, all under a LinearLayout root. Callers get an instance either from inflate, which
 * inflates act_pricerule and then calls bind, or from bind on a view tree they inflated
 * themselves. bind resolves the six IDs in declaration order and builds the object only after all
 * are found, so each public field is non-null for the binding's lifetime.
 */
package cn.altavio.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import cn.altavio.www.R;

public final class ActPriceruleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAdd;

  @NonNull
  public final ListView lvGoodsInfoList;

  /**
   * Typed as the AppCompat Toolbar, so the view with ID toolbar in this layout must be that class
   * or a subclass; a view of another class under this ID makes the assignment in bind throw
   * ClassCastException.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvCenter;

  @NonNull
  public final TextView tvSave;

  private ActPriceruleBinding(@NonNull LinearLayout rootView, @NonNull Button btnAdd,
      @NonNull ListView lvGoodsInfoList, @NonNull Toolbar toolbar, @NonNull TextView tvBack,
      @NonNull TextView tvCenter, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.lvGoodsInfoList = lvGoodsInfoList;
    this.toolbar = toolbar;
    this.tvBack = tvBack;
    this.tvCenter = tvCenter;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActPriceruleBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root is created detached and without layout
    // parameters taken from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActPriceruleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the inflater returns the layout's own root; attaching, when
    // asked, happens in the next step.
    View root = inflater.inflate(R.layout.act_pricerule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActPriceruleBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below.
    int id;
    // On a break, id names the lookup that returned null; a layout lacking tv_save, for example,
    // passes the first five checks and reports tv_save.
    missingId: {
      id = R.id.btn_add;
      Button btnAdd = rootView.findViewById(id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.lv_goods_info_list;
      ListView lvGoodsInfoList = rootView.findViewById(id);
      if (lvGoodsInfoList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = rootView.findViewById(id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_center;
      TextView tvCenter = rootView.findViewById(id);
      if (tvCenter == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ActPriceruleBinding((LinearLayout) rootView, btnAdd, lvGoodsInfoList, toolbar,
          tvBack, tvCenter, tvSave);
    }
    // Converts the numeric ID into its resource name so the message says which view is absent
    // rather than showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
