/*
 * Holds direct references to the views of the activity_shopcartstatiscstotals layout: a ListView,
 * a SwipeRefreshLayout, five TextViews and a nested toolbar binding. inflate creates the tree and
 * bind resolves each id in order, stopping at the first absent one. An absent id is turned into a
 * NullPointerException that carries the id's resource name. A successful bind returns an immutable
 * holder rooted at a LinearLayout.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import cn.altavio.www.R;

public final class ActivityShopcartstatiscstotalsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView lvNetbuycustomertotalsList;

  /**
   * An AndroidX SwipeRefreshLayout, so this field gives access to the pull-to-refresh container in
   * this layout.
   */
  @NonNull
  public final SwipeRefreshLayout swLayoutNetbuycustomertotals;

  /**
   * The field name comes from the textview_sendmoney_2 id, with underscores removed and the
   * following letter or digit joined on.
   */
  @NonNull
  public final TextView textviewSendmoney2;

  /**
   * A binding for the included toolbar layout rather than a view.
   */
  @NonNull
  public final IncludeToolbarMenuBinding toolbar;

  @NonNull
  public final TextView tvBuyreportbydetailDiaopaie;

  @NonNull
  public final TextView tvBuyreportbydetailJine;

  @NonNull
  public final TextView tvBuyreportbydetailSuliang;

  @NonNull
  public final TextView tvBuyreportbydetailZongji;

  /**
   * Private. The static factories are the only way to get an instance, and they pass only non-null
   * views.
   */
  private ActivityShopcartstatiscstotalsBinding(@NonNull LinearLayout rootView,
      @NonNull ListView lvNetbuycustomertotalsList,
      @NonNull SwipeRefreshLayout swLayoutNetbuycustomertotals,
      @NonNull TextView textviewSendmoney2, @NonNull IncludeToolbarMenuBinding toolbar,
      @NonNull TextView tvBuyreportbydetailDiaopaie, @NonNull TextView tvBuyreportbydetailJine,
      @NonNull TextView tvBuyreportbydetailSuliang, @NonNull TextView tvBuyreportbydetailZongji) {
    this.rootView = rootView;
    this.lvNetbuycustomertotalsList = lvNetbuycustomertotalsList;
    this.swLayoutNetbuycustomertotals = swLayoutNetbuycustomertotals;
    this.textviewSendmoney2 = textviewSendmoney2;
    this.toolbar = toolbar;
    this.tvBuyreportbydetailDiaopaie = tvBuyreportbydetailDiaopaie;
    this.tvBuyreportbydetailJine = tvBuyreportbydetailJine;
    this.tvBuyreportbydetailSuliang = tvBuyreportbydetailSuliang;
    this.tvBuyreportbydetailZongji = tvBuyreportbydetailZongji;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShopcartstatiscstotalsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, leaving the caller to place the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopcartstatiscstotalsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false still lets it supply layout params. The actual
    // attach is a separate addView call.
    View root = inflater.inflate(R.layout.activity_shopcartstatiscstotals, parent, false);
    // parent must be non-null whenever this flag is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopcartstatiscstotalsBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so at a break it holds the missing view's id. For
    // example, if sw_layout_netbuycustomertotals is absent, only the list lookup has succeeded,
    // and the text views and toolbar are never reached.
    missingId: {
      id = R.id.lv_netbuycustomertotals_list;
      // findViewById searches rootView and its descendants and casts the result to ListView. A
      // view of another class with this id throws ClassCastException rather than breaking.
      ListView lvNetbuycustomertotalsList = rootView.findViewById(id);
      if (lvNetbuycustomertotalsList == null) {
        break missingId;
      }

      id = R.id.sw_layout_netbuycustomertotals;
      SwipeRefreshLayout swLayoutNetbuycustomertotals = rootView.findViewById(id);
      if (swLayoutNetbuycustomertotals == null) {
        break missingId;
      }

      id = R.id.textview_sendmoney_2;
      TextView textviewSendmoney2 = rootView.findViewById(id);
      if (textviewSendmoney2 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // The nested binding is built from the toolbar view found above, which is known to be
      // non-null.
      IncludeToolbarMenuBinding binding_toolbar = IncludeToolbarMenuBinding.bind(toolbar);

      id = R.id.tv_buyreportbydetail_diaopaie;
      TextView tvBuyreportbydetailDiaopaie = rootView.findViewById(id);
      if (tvBuyreportbydetailDiaopaie == null) {
        break missingId;
      }

      id = R.id.tv_buyreportbydetail_jine;
      TextView tvBuyreportbydetailJine = rootView.findViewById(id);
      if (tvBuyreportbydetailJine == null) {
        break missingId;
      }

      id = R.id.tv_buyreportbydetail_suliang;
      TextView tvBuyreportbydetailSuliang = rootView.findViewById(id);
      if (tvBuyreportbydetailSuliang == null) {
        break missingId;
      }

      id = R.id.tv_buyreportbydetail_zongji;
      TextView tvBuyreportbydetailZongji = rootView.findViewById(id);
      if (tvBuyreportbydetailZongji == null) {
        break missingId;
      }

      // Reached only if all eight lookups succeed. The cast requires the supplied root to be a
      // LinearLayout.
      return new ActivityShopcartstatiscstotalsBinding((LinearLayout) rootView,
          lvNetbuycustomertotalsList, swLayoutNetbuycustomertotals, textviewSendmoney2,
          binding_toolbar, tvBuyreportbydetailDiaopaie, tvBuyreportbydetailJine,
          tvBuyreportbydetailSuliang, tvBuyreportbydetailZongji);
    }
    // Converts the integer id into its resource name so the exception message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
