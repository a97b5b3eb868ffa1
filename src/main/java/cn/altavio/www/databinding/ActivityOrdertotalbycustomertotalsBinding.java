/*
 * Holds typed references into the activity_ordertotalbycustomertotals layout: a ListView inside a
 * SwipeRefreshLayout, five TextViews and a toolbar sub-binding. Both inflate overloads funnel into
 * bind, which resolves every required id under the given root in a fixed order. The first id that
 * cannot be resolved stops the lookup and is reported by name in a NullPointerException. When
 * every id resolves, the private constructor stores each view in a final field, so no field of a
 * built instance is ever null.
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

public final class ActivityOrdertotalbycustomertotalsBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot; its type matches the cast made in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView lvNetbuycustomertotalsList;

  /**
   * A separate field from the list view, so callers can drive the refresh indicator on it
   * independently of the list.
   */
  @NonNull
  public final SwipeRefreshLayout swLayoutNetbuycustomertotals;

  @NonNull
  public final TextView textviewSendmoney2;

  /**
   * Wraps the included toolbar layout in its own binding object.
   */
  @NonNull
  public final IncludeToolbarMenuBinding toolbar;

  @NonNull
  public final TextView tvBuyreportbydetailDiaopaie;

  @NonNull
  public final TextView tvBuyreportbydetailJine;

  @NonNull
  public final TextView tvBuyreportbydetailKuanliang;

  @NonNull
  public final TextView tvBuyreportbydetailSuliang;

  /**
   * Reached only from bind, after each argument has been checked against null.
   */
  private ActivityOrdertotalbycustomertotalsBinding(@NonNull LinearLayout rootView,
      @NonNull ListView lvNetbuycustomertotalsList,
      @NonNull SwipeRefreshLayout swLayoutNetbuycustomertotals,
      @NonNull TextView textviewSendmoney2, @NonNull IncludeToolbarMenuBinding toolbar,
      @NonNull TextView tvBuyreportbydetailDiaopaie, @NonNull TextView tvBuyreportbydetailJine,
      @NonNull TextView tvBuyreportbydetailKuanliang, @NonNull TextView tvBuyreportbydetailSuliang) {
    this.rootView = rootView;
    this.lvNetbuycustomertotalsList = lvNetbuycustomertotalsList;
    this.swLayoutNetbuycustomertotals = swLayoutNetbuycustomertotals;
    this.textviewSendmoney2 = textviewSendmoney2;
    this.toolbar = toolbar;
    this.tvBuyreportbydetailDiaopaie = tvBuyreportbydetailDiaopaie;
    this.tvBuyreportbydetailJine = tvBuyreportbydetailJine;
    this.tvBuyreportbydetailKuanliang = tvBuyreportbydetailKuanliang;
    this.tvBuyreportbydetailSuliang = tvBuyreportbydetailSuliang;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrdertotalbycustomertotalsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, leaving the returned root detached and without
    // container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrdertotalbycustomertotalsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching is done below, so the view passed
    // to bind is always this layout's root. A true attachToParent with a null parent makes addView
    // throw a NullPointerException.
    View root = inflater.inflate(R.layout.activity_ordertotalbycustomertotals, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrdertotalbycustomertotalsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.lv_netbuycustomertotals_list;
      // The lookup order runs from the list to the last TextView. When both the list and the swipe
      // layout are absent, only lv_netbuycustomertotals_list is reported.
      ListView lvNetbuycustomertotalsList = rootView.findViewById(id);
      if (lvNetbuycustomertotalsList == null) {
        break missingId;
      }

      id = R.id.sw_layout_netbuycustomertotals;
      SwipeRefreshLayout swLayoutNetbuycustomertotals = rootView.findViewById(id);
      if (swLayoutNetbuycustomertotals == null) {
        break missingId;
      }

      // The id name ends in _2 while the field drops the underscore; both refer to the same view.
      id = R.id.textview_sendmoney_2;
      TextView textviewSendmoney2 = rootView.findViewById(id);
      if (textviewSendmoney2 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Kept as a plain View until IncludeToolbarMenuBinding.bind wraps it.
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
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

      id = R.id.tv_buyreportbydetail_kuanliang;
      TextView tvBuyreportbydetailKuanliang = rootView.findViewById(id);
      if (tvBuyreportbydetailKuanliang == null) {
        break missingId;
      }

      id = R.id.tv_buyreportbydetail_suliang;
      TextView tvBuyreportbydetailSuliang = rootView.findViewById(id);
      if (tvBuyreportbydetailSuliang == null) {
        break missingId;
      }

      // Casting to LinearLayout requires the layout's root element to be one. A different root
      // type fails with ClassCastException only after all eight lookups have passed.
      return new ActivityOrdertotalbycustomertotalsBinding((LinearLayout) rootView,
          lvNetbuycustomertotalsList, swLayoutNetbuycustomertotals, textviewSendmoney2, binding_toolbar,
          tvBuyreportbydetailDiaopaie, tvBuyreportbydetailJine, tvBuyreportbydetailKuanliang,
          tvBuyreportbydetailSuliang);
    }
    // Converts the int held in id into its resource name for the message. This is why id is
    // reassigned before each lookup rather than once.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
