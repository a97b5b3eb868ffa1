/*
 * Binds R.layout.activity_chargeset to three fields: a LinearListView, the included toolbar
 * wrapped in an IncludeToolbarMenuBinding, and a ViewPager. inflate builds the tree and calls
 * bind. bind checks list_view, toolbar and vp_show in that order, throwing on the first one that
 * is absent.
 */
package cn.altavio.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import cn.altavio.www.R;
import cn.altavio.www.widget.listview.LinearListView;

public final class ActivityChargesetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed with the app's own LinearListView; the lookup result is assigned to that type, so the
   * layout must declare that widget under list_view.
   */
  @NonNull
  public final cn.altavio.www.widget.listview.LinearListView listView;

  @NonNull
  public final IncludeToolbarMenuBinding toolbar;

  @NonNull
  public final ViewPager vpShow;

  private ActivityChargesetBinding(@NonNull LinearLayout rootView,
      @NonNull LinearListView listView, @NonNull IncludeToolbarMenuBinding toolbar,
      @NonNull ViewPager vpShow) {
    this.rootView = rootView;
    this.listView = listView;
    this.toolbar = toolbar;
    this.vpShow = vpShow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChargesetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies LayoutParams without attachToRoot; addView attaches only when
   * attachToParent is true, which requires a non-null parent.
   */
  @NonNull
  public static ActivityChargesetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_chargeset, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A break leaves id on the failed lookup. For example, if vp_show is missing, the list and
   * toolbar lookups have already run and the message names vp_show.
   */
  @NonNull
  public static ActivityChargesetBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    missingId: {
      id = R.id.list_view;
      LinearListView listView = rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar view is wrapped before vp_show is checked, so this nested binding exists even
      // when the last lookup fails.
      IncludeToolbarMenuBinding binding_toolbar = IncludeToolbarMenuBinding.bind(toolbar);

      id = R.id.vp_show;
      ViewPager vpShow = rootView.findViewById(id);
      if (vpShow == null) {
        break missingId;
      }

      // rootView must be a LinearLayout to fit the root field; another outer element fails this
      // cast.
      return new ActivityChargesetBinding((LinearLayout) rootView, listView, binding_toolbar,
          vpShow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
