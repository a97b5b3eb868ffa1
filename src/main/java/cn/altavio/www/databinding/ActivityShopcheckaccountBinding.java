/*
 * Wraps the activity_shopcheckaccount layout: two SyncHorizontalScrollView views, a RecyclerView
 * and a nested toolbar binding, all found by id from one root LinearLayout. inflate builds the
 * tree and bind checks the four ids in order. bind throws a NullPointerException naming the first
 * absent id, and otherwise returns the holder.
 */
package cn.altavio.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.altavio.www.R;
import cn.altavio.www.widget.SyncHorizontalScrollView;

public final class ActivityShopcheckaccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Of the app's own SyncHorizontalScrollView type, as is titleHorsv, so both horizontal scrollers
   * are exposed separately.
   */
  @NonNull
  public final SyncHorizontalScrollView contentHorsv;

  @NonNull
  public final RecyclerView rvMain;

  @NonNull
  public final SyncHorizontalScrollView titleHorsv;

  @NonNull
  public final IncludeToolbarMenuBinding toolbar;

  private ActivityShopcheckaccountBinding(@NonNull LinearLayout rootView,
      @NonNull SyncHorizontalScrollView contentHorsv, @NonNull RecyclerView rvMain,
      @NonNull SyncHorizontalScrollView titleHorsv, @NonNull IncludeToolbarMenuBinding toolbar) {
    this.rootView = rootView;
    this.contentHorsv = contentHorsv;
    this.rvMain = rvMain;
    this.titleHorsv = titleHorsv;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShopcheckaccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopcheckaccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the addView call below controls attaching. The parent, when
    // given, still shapes the layout params.
    View root = inflater.inflate(R.layout.activity_shopcheckaccount, parent, false);
    // A null parent with this flag set fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopcheckaccountBinding bind(@NonNull View rootView) {
    int id;
    // Because id is updated before each lookup, the error path always reports the view that was
    // actually missing.
    missingId: {
      id = R.id.content_horsv;
      SyncHorizontalScrollView contentHorsv = rootView.findViewById(id);
      if (contentHorsv == null) {
        break missingId;
      }

      id = R.id.rvMain;
      RecyclerView rvMain = rootView.findViewById(id);
      if (rvMain == null) {
        break missingId;
      }

      id = R.id.title_horsv;
      SyncHorizontalScrollView titleHorsv = rootView.findViewById(id);
      if (titleHorsv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      IncludeToolbarMenuBinding binding_toolbar = IncludeToolbarMenuBinding.bind(toolbar);

      // The cast requires rootView to be a LinearLayout. This line runs only after all four
      // lookups return non-null.
      return new ActivityShopcheckaccountBinding((LinearLayout) rootView, contentHorsv, rvMain,
          titleHorsv, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
