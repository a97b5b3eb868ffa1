/*
 * Binds the two buttons, the list and the toolbar of the activity_goods_info_filter layout.
 * inflate builds the layout and calls bind, which checks the four ids in order. bind either
 * returns a binding holding all of them or throws a NullPointerException naming the first missing
 * one.
 */
package cn.altavio.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.altavio.www.R;

/**
 * Instances exist only through bind, so none of the public fields is ever null.
 */
public final class ActivityGoodsInfoFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnGoodsFilterCancel;

  @NonNull
  public final Button btnGoodsFilterOk;

  @NonNull
  public final ListView lvSearchGoodsInfoFilter;

  /**
   * Uses the same IncludeToolbarMenuBinding type that ActivityGoodsInfoBinding uses, built here
   * from the toolbar view alone.
   */
  @NonNull
  public final IncludeToolbarMenuBinding toolbar;

  private ActivityGoodsInfoFilterBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnGoodsFilterCancel, @NonNull Button btnGoodsFilterOk,
      @NonNull ListView lvSearchGoodsInfoFilter, @NonNull IncludeToolbarMenuBinding toolbar) {
    this.rootView = rootView;
    this.btnGoodsFilterCancel = btnGoodsFilterCancel;
    this.btnGoodsFilterOk = btnGoodsFilterOk;
    this.lvSearchGoodsInfoFilter = lvSearchGoodsInfoFilter;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoodsInfoFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodsInfoFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the returned view is the layout root; a true attachToParent
    // then adds it through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_goods_info_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoodsInfoFilterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If btn_goods_filter_cancel is absent, the break fires at the first check and the exception
    // names it, even when other ids are missing too.
    missingId: {
      id = R.id.btn_goods_filter_cancel;
      Button btnGoodsFilterCancel = rootView.findViewById(id);
      if (btnGoodsFilterCancel == null) {
        break missingId;
      }

      id = R.id.btn_goods_filter_ok;
      Button btnGoodsFilterOk = rootView.findViewById(id);
      if (btnGoodsFilterOk == null) {
        break missingId;
      }

      id = R.id.lv_search_goods_info_filter;
      ListView lvSearchGoodsInfoFilter = rootView.findViewById(id);
      if (lvSearchGoodsInfoFilter == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      IncludeToolbarMenuBinding binding_toolbar = IncludeToolbarMenuBinding.bind(toolbar);

      // The LinearLayout cast fails with ClassCastException if bind was given a root of another
      // type.
      return new ActivityGoodsInfoFilterBinding((LinearLayout) rootView, btnGoodsFilterCancel,
          btnGoodsFilterOk, lvSearchGoodsInfoFilter, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name of the missing id, for example one ending in
    // id/btn_goods_filter_ok.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
