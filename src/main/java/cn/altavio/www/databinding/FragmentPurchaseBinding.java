/*
 * Binds the fragment_purchase layout: a LinearLayout root with two LinearLayouts bound as btnAdd
 * and btnSub, a ListView and two TextViews. inflate builds the tree and hands the root to bind,
 * which finds all five children by id or throws naming the first absent one. The binding stores
 * references only; listeners and list adapters are attached by the code that holds it.
 */
package cn.altavio.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.altavio.www.R;

public final class FragmentPurchaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnAdd;

  @NonNull
  public final LinearLayout btnSub;

  @NonNull
  public final ListView lvSizeNum;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvNum;

  private FragmentPurchaseBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btnAdd,
      @NonNull LinearLayout btnSub, @NonNull ListView lvSizeNum, @NonNull TextView tvClear,
      @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnSub = btnSub;
    this.lvSizeNum = lvSizeNum;
    this.tvClear = tvClear;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that bind gets the layout root. Attaching happens through addView and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_purchase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPurchaseBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so after a break it names the missing child and the
    // later lookups are skipped.
    missingId: {
      id = R.id.btn_add;
      // btn_add is assigned to a LinearLayout, so the layout must declare that id on a
      // LinearLayout or a subclass; any other type throws ClassCastException on assignment.
      LinearLayout btnAdd = rootView.findViewById(id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btn_sub;
      LinearLayout btnSub = rootView.findViewById(id);
      if (btnSub == null) {
        break missingId;
      }

      id = R.id.lv_size_num;
      ListView lvSizeNum = rootView.findViewById(id);
      if (lvSizeNum == null) {
        break missingId;
      }

      id = R.id.tv_clear;
      TextView tvClear = rootView.findViewById(id);
      if (tvClear == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      return new FragmentPurchaseBinding((LinearLayout) rootView, btnAdd, btnSub, lvSizeNum,
          tvClear, tvNum);
    }
    // Example: if tv_clear is absent, btn_add, btn_sub and lv_size_num were already found, id
    // holds R.id.tv_clear, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
