/*
 * Binds the activity_ssbcdtailtotals_datadetail layout: a ListView, the toolbar and four TextViews
 * are found by id under a LinearLayout root and kept in final public fields. inflate produces the
 * tree and delegates to bind. bind can also be called on a root inflated elsewhere, as long as it
 * is a LinearLayout holding all six ids. The toolbar is wrapped into its IncludeToolbarMenuBinding
 * as soon as it is found, before the TextViews are checked.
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

public final class ActivitySsbcdtailtotalsDatadetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView lvSsbcdtailList;

  @NonNull
  public final IncludeToolbarMenuBinding toolbar;

  /**
   * bind requires each of the four tv_ssbcdtail TextViews. Removing any of them from the layout
   * makes bind throw rather than leaving a field null.
   */
  @NonNull
  public final TextView tvSsbcdtailDiaopaie;

  @NonNull
  public final TextView tvSsbcdtailJine;

  @NonNull
  public final TextView tvSsbcdtailKuanliang;

  @NonNull
  public final TextView tvSsbcdtailShuliang;

  private ActivitySsbcdtailtotalsDatadetailBinding(@NonNull LinearLayout rootView,
      @NonNull ListView lvSsbcdtailList, @NonNull IncludeToolbarMenuBinding toolbar,
      @NonNull TextView tvSsbcdtailDiaopaie, @NonNull TextView tvSsbcdtailJine,
      @NonNull TextView tvSsbcdtailKuanliang, @NonNull TextView tvSsbcdtailShuliang) {
    this.rootView = rootView;
    this.lvSsbcdtailList = lvSsbcdtailList;
    this.toolbar = toolbar;
    this.tvSsbcdtailDiaopaie = tvSsbcdtailDiaopaie;
    this.tvSsbcdtailJine = tvSsbcdtailJine;
    this.tvSsbcdtailKuanliang = tvSsbcdtailKuanliang;
    this.tvSsbcdtailShuliang = tvSsbcdtailShuliang;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySsbcdtailtotalsDatadetailBinding inflate(@NonNull LayoutInflater inflater) {
    // This form has no parent and no attaching. The caller must place getRoot() into a window or
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySsbcdtailtotalsDatadetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root and not the parent. A true
    // attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_ssbcdtailtotals_datadetail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySsbcdtailtotalsDatadetailBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.lv_ssbcdtail_list;
      ListView lvSsbcdtailList = rootView.findViewById(id);
      if (lvSsbcdtailList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // The nested binding is built before the four TextViews are checked. If one of them is then
      // missing, this binding is dropped and the exception names that TextView's id instead.
      IncludeToolbarMenuBinding binding_toolbar = IncludeToolbarMenuBinding.bind(toolbar);

      id = R.id.tv_ssbcdtail_diaopaie;
      TextView tvSsbcdtailDiaopaie = rootView.findViewById(id);
      if (tvSsbcdtailDiaopaie == null) {
        break missingId;
      }

      id = R.id.tv_ssbcdtail_jine;
      TextView tvSsbcdtailJine = rootView.findViewById(id);
      if (tvSsbcdtailJine == null) {
        break missingId;
      }

      id = R.id.tv_ssbcdtail_kuanliang;
      TextView tvSsbcdtailKuanliang = rootView.findViewById(id);
      if (tvSsbcdtailKuanliang == null) {
        break missingId;
      }

      id = R.id.tv_ssbcdtail_shuliang;
      TextView tvSsbcdtailShuliang = rootView.findViewById(id);
      if (tvSsbcdtailShuliang == null) {
        break missingId;
      }

      // Same-typed TextView arguments must stay in the constructor's parameter order. Swapping two
      // of them would still compile but would put, for example, the jine view into
      // tvSsbcdtailShuliang.
      return new ActivitySsbcdtailtotalsDatadetailBinding((LinearLayout) rootView, lvSsbcdtailList,
          binding_toolbar, tvSsbcdtailDiaopaie, tvSsbcdtailJine, tvSsbcdtailKuanliang,
          tvSsbcdtailShuliang);
    }
    // For example, a layout without tv_ssbcdtail_jine passes the list, toolbar and diaopaie
    // lookups. It breaks with id set to that view, so the message ends in ":id/tv_ssbcdtail_jine".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
