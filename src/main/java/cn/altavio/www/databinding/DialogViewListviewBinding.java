/*
 * Gives typed access to the dialog_view_listview layout: a LinearLayout root holding a ListView
 * and seven TextViews. The inflate overloads create the layout and pass its root to bind, and a
 * caller holding an inflated view may call bind directly. bind looks up all eight children by id
 * and throws at the first one absent. Otherwise it constructs the binding, so every public field
 * is non-null and tied to the tree it came from.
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

public final class DialogViewListviewBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView lvChayiliang;

  @NonNull
  public final TextView tvChayiliangCancleDialog;

  @NonNull
  public final TextView tvChayiliangConfirmDialog;

  @NonNull
  public final TextView tvChayiliangtip;

  @NonNull
  public final TextView tvCylZongchayiliang;

  @NonNull
  public final TextView tvCylZongdangjuliang;

  @NonNull
  public final TextView tvCylZongkepeiliang;

  @NonNull
  public final TextView tvZongkuanhao;

  private DialogViewListviewBinding(@NonNull LinearLayout rootView, @NonNull ListView lvChayiliang,
      @NonNull TextView tvChayiliangCancleDialog, @NonNull TextView tvChayiliangConfirmDialog,
      @NonNull TextView tvChayiliangtip, @NonNull TextView tvCylZongchayiliang,
      @NonNull TextView tvCylZongdangjuliang, @NonNull TextView tvCylZongkepeiliang,
      @NonNull TextView tvZongkuanhao) {
    this.rootView = rootView;
    this.lvChayiliang = lvChayiliang;
    this.tvChayiliangCancleDialog = tvChayiliangCancleDialog;
    this.tvChayiliangConfirmDialog = tvChayiliangConfirmDialog;
    this.tvChayiliangtip = tvChayiliangtip;
    this.tvCylZongchayiliang = tvCylZongchayiliang;
    this.tvCylZongdangjuliang = tvCylZongdangjuliang;
    this.tvCylZongkepeiliang = tvCylZongkepeiliang;
    this.tvZongkuanhao = tvZongkuanhao;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogViewListviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogViewListviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate with attachToRoot false returns the layout root itself, which is what bind needs. A
    // non-null parent still supplies layout params, and when attachToParent is true it must be
    // non-null to be attached here.
    View root = inflater.inflate(R.layout.dialog_view_listview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogViewListviewBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the exception below can name the missing view.
    int id;
    missingId: {
      id = R.id.lv_chayiliang;
      // findViewById returns the typed view from rootView or any descendant; a view with this id
      // that is not a ListView causes ClassCastException.
      ListView lvChayiliang = rootView.findViewById(id);
      if (lvChayiliang == null) {
        break missingId;
      }

      id = R.id.tv_chayiliang_cancle_dialog;
      TextView tvChayiliangCancleDialog = rootView.findViewById(id);
      if (tvChayiliangCancleDialog == null) {
        break missingId;
      }

      id = R.id.tv_chayiliang_confirm_dialog;
      TextView tvChayiliangConfirmDialog = rootView.findViewById(id);
      if (tvChayiliangConfirmDialog == null) {
        break missingId;
      }

      id = R.id.tv_chayiliangtip;
      TextView tvChayiliangtip = rootView.findViewById(id);
      if (tvChayiliangtip == null) {
        break missingId;
      }

      id = R.id.tv_cyl_zongchayiliang;
      TextView tvCylZongchayiliang = rootView.findViewById(id);
      if (tvCylZongchayiliang == null) {
        break missingId;
      }

      id = R.id.tv_cyl_zongdangjuliang;
      TextView tvCylZongdangjuliang = rootView.findViewById(id);
      if (tvCylZongdangjuliang == null) {
        break missingId;
      }

      id = R.id.tv_cyl_zongkepeiliang;
      TextView tvCylZongkepeiliang = rootView.findViewById(id);
      if (tvCylZongkepeiliang == null) {
        break missingId;
      }

      id = R.id.tv_zongkuanhao;
      TextView tvZongkuanhao = rootView.findViewById(id);
      if (tvZongkuanhao == null) {
        break missingId;
      }

      // The cast requires the view given to bind to be a LinearLayout, even when all eight lookups
      // succeed.
      return new DialogViewListviewBinding((LinearLayout) rootView, lvChayiliang,
          tvChayiliangCancleDialog, tvChayiliangConfirmDialog, tvChayiliangtip, tvCylZongchayiliang,
          tvCylZongdangjuliang, tvCylZongkepeiliang, tvZongkuanhao);
    }
    // id holds the first failed lookup in the order above; with only tv_zongkuanhao missing, all
    // seven earlier lookups pass and the message ends in id/tv_zongkuanhao.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
