/*
 * Wraps the item_tile_reporthd layout in the same way: inflate creates the tree and passes it to
 * bind, which looks up a TextView at tv_name and a View at v_bottom, then throws a
 * NullPointerException naming whichever required id it fails to find first.
 */
package cn.altavio.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.altavio.www.R;

public final class ItemTileReporthdBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvName;

  /**
   * Only View is required here, so whatever widget sits under v_bottom passes the lookup.
   */
  @NonNull
  public final View vBottom;

  private ItemTileReporthdBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvName,
      @NonNull View vBottom) {
    this.rootView = rootView;
    this.tvName = tvName;
    this.vBottom = vBottom;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTileReporthdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTileReporthdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only to build LayoutParams; the explicit addView does the
    // attach, and it requires a non-null parent.
    View root = inflater.inflate(R.layout.item_tile_reporthd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTileReporthdBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups stop at the first null: a missing tv_name leaves id at R.id.tv_name and skips the
    // v_bottom search.
    missingId: {
      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.v_bottom;
      View vBottom = rootView.findViewById(id);
      if (vBottom == null) {
        break missingId;
      }

      // Casting requires a RelativeLayout root; any other root class throws ClassCastException
      // here.
      return new ItemTileReporthdBinding((RelativeLayout) rootView, tvName, vBottom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
