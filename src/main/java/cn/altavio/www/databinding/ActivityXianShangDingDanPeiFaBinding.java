/*
 * Binds the seven required views of the activity_xian_shang_ding_dan_pei_fa layout to final fields
 * under a LinearLayout root. The views are the empty TextView, a LinearListView, a RecyclerView, a
 * SmartRefreshLayout, two ImageViews and the tv_center TextView. inflate inflates the layout and
 * passes its root to bind. bind looks up each view in declaration order and throws a
 * NullPointerException naming the first ID it cannot find.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.altavio.www.R;
import cn.altavio.www.widget.listview.LinearListView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityXianShangDingDanPeiFaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView empty;

  /**
   * The app's own LinearListView. The view under R.id.list_view must be that class, or bind's
   * assignment throws ClassCastException.
   */
  @NonNull
  public final LinearListView listView;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SmartRefreshLayout smart;

  /**
   * tvBack and tvSearch are ImageViews. bind casts each found view on assignment, so a view under
   * R.id.tv_back or R.id.tv_search that is not an ImageView throws ClassCastException.
   */
  @NonNull
  public final ImageView tvBack;

  @NonNull
  public final TextView tvCenter;

  @NonNull
  public final ImageView tvSearch;

  private ActivityXianShangDingDanPeiFaBinding(@NonNull LinearLayout rootView,
      @NonNull TextView empty, @NonNull LinearListView listView,
      @NonNull RecyclerView recyclerview, @NonNull SmartRefreshLayout smart,
      @NonNull ImageView tvBack, @NonNull TextView tvCenter, @NonNull ImageView tvSearch) {
    this.rootView = rootView;
    this.empty = empty;
    this.listView = listView;
    this.recyclerview = recyclerview;
    this.smart = smart;
    this.tvBack = tvBack;
    this.tvCenter = tvCenter;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityXianShangDingDanPeiFaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityXianShangDingDanPeiFaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the layout root, not the parent, is what goes on to bind.
    View root = inflater.inflate(R.layout.activity_xian_shang_ding_dan_pei_fa, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityXianShangDingDanPeiFaBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID being looked up, so a break leaves the failing ID for the message.
    missingId: {
      id = R.id.empty;
      TextView empty = rootView.findViewById(id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.list_view;
      LinearListView listView = rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.smart;
      SmartRefreshLayout smart = rootView.findViewById(id);
      if (smart == null) {
        break missingId;
      }

      id = R.id.tv_back;
      ImageView tvBack = rootView.findViewById(id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_center;
      TextView tvCenter = rootView.findViewById(id);
      if (tvCenter == null) {
        break missingId;
      }

      id = R.id.tv_search;
      ImageView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      // All seven lookups succeeded. The root still has to be a LinearLayout for this cast.
      return new ActivityXianShangDingDanPeiFaBinding((LinearLayout) rootView, empty, listView,
          recyclerview, smart, tvBack, tvCenter, tvSearch);
    }
    // Resolves the failing ID to its "package:id/entry" name, for example ending in ":id/smart"
    // when the SmartRefreshLayout is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
