/*
 * Maps the activity_shopcart_analysis_total layout onto final fields: one LinearLayout, one
 * ListView, four TextViews and a nested toolbar binding. inflate creates the tree and bind fills
 * the fields. bind checks each id in turn and only returns an instance once all of them are
 * present. If any lookup fails, it reports that id by name in a NullPointerException.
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

public final class ActivityShopcartAnalysisTotalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llChima;

  @NonNull
  public final ListView lvNetbuycustomertotalsList;

  /**
   * A binding object for the included toolbar layout rather than a raw view.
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
  public final TextView tvSizeGroupname;

  /**
   * Callers can't use this constructor. They get instances from inflate or bind, which supply only
   * views that were found.
   */
  private ActivityShopcartAnalysisTotalBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llChima, @NonNull ListView lvNetbuycustomertotalsList,
      @NonNull IncludeToolbarMenuBinding toolbar, @NonNull TextView tvBuyreportbydetailDiaopaie,
      @NonNull TextView tvBuyreportbydetailJine, @NonNull TextView tvBuyreportbydetailSuliang,
      @NonNull TextView tvSizeGroupname) {
    this.rootView = rootView;
    this.llChima = llChima;
    this.lvNetbuycustomertotalsList = lvNetbuycustomertotalsList;
    this.toolbar = toolbar;
    this.tvBuyreportbydetailDiaopaie = tvBuyreportbydetailDiaopaie;
    this.tvBuyreportbydetailJine = tvBuyreportbydetailJine;
    this.tvBuyreportbydetailSuliang = tvBuyreportbydetailSuliang;
    this.tvSizeGroupname = tvSizeGroupname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShopcartAnalysisTotalBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the caller must add
    // getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopcartAnalysisTotalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Handing the parent to inflate without attaching it lets the root's layout params come from
    // the parent's type. Attaching is done explicitly below.
    View root = inflater.inflate(R.layout.activity_shopcart_analysis_total, parent, false);
    // If true, a null parent would fail at addView, so parent is required in this case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopcartAnalysisTotalBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run ll_chima, list, toolbar, then the four text views. For example, if
    // tv_buyreportbydetail_jine is absent, id holds that value at the break and the later lookups
    // are skipped.
    missingId: {
      id = R.id.ll_chima;
      LinearLayout llChima = rootView.findViewById(id);
      if (llChima == null) {
        break missingId;
      }

      id = R.id.lv_netbuycustomertotals_list;
      ListView lvNetbuycustomertotalsList = rootView.findViewById(id);
      if (lvNetbuycustomertotalsList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Held as a plain View because it only feeds the nested binding's bind.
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

      id = R.id.tv_buyreportbydetail_suliang;
      TextView tvBuyreportbydetailSuliang = rootView.findViewById(id);
      if (tvBuyreportbydetailSuliang == null) {
        break missingId;
      }

      id = R.id.tv_size_groupname;
      TextView tvSizeGroupname = rootView.findViewById(id);
      if (tvSizeGroupname == null) {
        break missingId;
      }

      // Only reached after all seven lookups return non-null. The root passed in must be a
      // LinearLayout or the cast throws.
      return new ActivityShopcartAnalysisTotalBinding((LinearLayout) rootView, llChima,
          lvNetbuycustomertotalsList, binding_toolbar, tvBuyreportbydetailDiaopaie,
          tvBuyreportbydetailJine, tvBuyreportbydetailSuliang, tvSizeGroupname);
    }
    // The resource name makes the exception message readable instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
