/*
 * Binds the activity_buyticketorderdetail layout to typed fields so callers can reach its views
 * without doing their own lookups. A caller either inflates the layout through one of the inflate
 * overloads, which end in bind, or passes an already inflated tree straight to bind. bind looks up
 * every required id in a fixed order and stops at the first one that is absent, throwing a
 * NullPointerException that names it; otherwise it passes all the found views to the private
 * constructor. The toolbar is kept not as a view but as an IncludeToolbarMenuBinding built from
 * the view with id toolbar, and the root itself is reached through getRoot.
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
import androidx.viewbinding.ViewBinding;

import cn.altavio.www.R;
import cn.altavio.www.widget.listview.ListViewInScrollView;

/**
 * 单据流转
 *
 */
public final class ActivityBuyticketorderdetailBinding implements ViewBinding {
  /**
   * Root of the bound tree, set from the view given to bind after a cast to LinearLayout; getRoot
   * hands back this same object.
   */
  @NonNull
  private final LinearLayout rootView;

  //生成分单单号
  @NonNull
  public final TextView btnFendanFddetailid;

  /**
   * Declared with the app's own ListViewInScrollView type, so bind asks findViewById for that
   * type. The view with id explv_inventory_fddetail must be of that class or a subclass, or the
   * assignment fails with a ClassCastException.
   */
  @NonNull
  public final ListViewInScrollView explvInventoryFddetail;

  @NonNull
  public final ImageView iamgeviewShowSaleReportFddetail;

  @NonNull
  public final LinearLayout llInventoryFddetaillist;

  @NonNull
  public final LinearLayout llShowDetaillist;

  @NonNull
  public final TextView textviewBaosunFddetail;

  @NonNull
  public final TextView textviewBrnadnameFddetail;

  @NonNull
  public final TextView textviewCaichuangFddetail;

  @NonNull
  public final TextView textviewCaichuangFddetailtime;

  @NonNull
  public final TextView textviewCategoryFddetail;

  @NonNull
  public final TextView textviewChejianFddetail;

  @NonNull
  public final TextView textviewChejianFddetailtime;

  @NonNull
  public final TextView textviewFuliaoFddetail;

  @NonNull
  public final TextView textviewFuliaoFddetailtime;

  @NonNull
  public final TextView textviewHoudaoFddetail;

  @NonNull
  public final TextView textviewHoudaoFddetailtime;

  @NonNull
  public final TextView textviewLingpianFddetail;

  @NonNull
  public final TextView textviewMianliaoFddetail;

  @NonNull
  public final TextView textviewMianliaoFddetailtime;

  @NonNull
  public final TextView textviewRukuFddetail;

  @NonNull
  public final TextView textviewRukuFddetailtime;

  @NonNull
  public final TextView textviewShengchanFddetail;

  @NonNull
  public final TextView textviewShengchanFddetailtime;

  //款号
  @NonNull
  public final TextView textviewStylenumberByFddetail;

  @NonNull
  public final TextView textviewSupplierFddetail;

  @NonNull
  public final TextView textviewUncaichuangFddetail;

  @NonNull
  public final TextView textviewUnxiadanFddetail;

  @NonNull
  public final TextView textviewYearFddetail;

  /**
   * Holds the nested binding for the view with id toolbar rather than the view itself; the
   * toolbar's child views are reached through this object.
   */
  @NonNull
  public final IncludeToolbarMenuBinding toolbar;

  //零片分单数量
  @NonNull
  public final TextView tvLingpianFddetailNum;

  /**
   * Private, so bind is the only way to build an instance, and bind calls it only after every
   * lookup has succeeded; hence every public field of an instance is non-null. Arguments are
   * positional and must stay in the same order as bind's call when a view is added or removed.
   */
  private ActivityBuyticketorderdetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnFendanFddetailid, @NonNull ListViewInScrollView explvInventoryFddetail,
      @NonNull ImageView iamgeviewShowSaleReportFddetail,
      @NonNull LinearLayout llInventoryFddetaillist, @NonNull LinearLayout llShowDetaillist,
      @NonNull TextView textviewBaosunFddetail, @NonNull TextView textviewBrnadnameFddetail,
      @NonNull TextView textviewCaichuangFddetail,
      @NonNull TextView textviewCaichuangFddetailtime,
      @NonNull TextView textviewCategoryFddetail, @NonNull TextView textviewChejianFddetail,
      @NonNull TextView textviewChejianFddetailtime, @NonNull TextView textviewFuliaoFddetail,
      @NonNull TextView textviewFuliaoFddetailtime, @NonNull TextView textviewHoudaoFddetail,
      @NonNull TextView textviewHoudaoFddetailtime, @NonNull TextView textviewLingpianFddetail,
      @NonNull TextView textviewMianliaoFddetail, @NonNull TextView textviewMianliaoFddetailtime,
      @NonNull TextView textviewRukuFddetail, @NonNull TextView textviewRukuFddetailtime,
      @NonNull TextView textviewShengchanFddetail,
      @NonNull TextView textviewShengchanFddetailtime,
      @NonNull TextView textviewStylenumberByFddetail, @NonNull TextView textviewSupplierFddetail,
      @NonNull TextView textviewUncaichuangFddetail, @NonNull TextView textviewUnxiadanFddetail,
      @NonNull TextView textviewYearFddetail, @NonNull IncludeToolbarMenuBinding toolbar,
      @NonNull TextView tvLingpianFddetailNum) {
    this.rootView = rootView;
    this.btnFendanFddetailid = btnFendanFddetailid;
    this.explvInventoryFddetail = explvInventoryFddetail;
    this.iamgeviewShowSaleReportFddetail = iamgeviewShowSaleReportFddetail;
    this.llInventoryFddetaillist = llInventoryFddetaillist;
    this.llShowDetaillist = llShowDetaillist;
    this.textviewBaosunFddetail = textviewBaosunFddetail;
    this.textviewBrnadnameFddetail = textviewBrnadnameFddetail;
    this.textviewCaichuangFddetail = textviewCaichuangFddetail;
    this.textviewCaichuangFddetailtime = textviewCaichuangFddetailtime;
    this.textviewCategoryFddetail = textviewCategoryFddetail;
    this.textviewChejianFddetail = textviewChejianFddetail;
    this.textviewChejianFddetailtime = textviewChejianFddetailtime;
    this.textviewFuliaoFddetail = textviewFuliaoFddetail;
    this.textviewFuliaoFddetailtime = textviewFuliaoFddetailtime;
    this.textviewHoudaoFddetail = textviewHoudaoFddetail;
    this.textviewHoudaoFddetailtime = textviewHoudaoFddetailtime;
    this.textviewLingpianFddetail = textviewLingpianFddetail;
    this.textviewMianliaoFddetail = textviewMianliaoFddetail;
    this.textviewMianliaoFddetailtime = textviewMianliaoFddetailtime;
    this.textviewRukuFddetail = textviewRukuFddetail;
    this.textviewRukuFddetailtime = textviewRukuFddetailtime;
    this.textviewShengchanFddetail = textviewShengchanFddetail;
    this.textviewShengchanFddetailtime = textviewShengchanFddetailtime;
    this.textviewStylenumberByFddetail = textviewStylenumberByFddetail;
    this.textviewSupplierFddetail = textviewSupplierFddetail;
    this.textviewUncaichuangFddetail = textviewUncaichuangFddetail;
    this.textviewUnxiadanFddetail = textviewUnxiadanFddetail;
    this.textviewYearFddetail = textviewYearFddetail;
    this.toolbar = toolbar;
    this.tvLingpianFddetailNum = tvLingpianFddetailNum;
  }

  /**
   * Returns the root passed to bind without a new lookup; for an instance made by inflate, this is
   * the freshly inflated layout root.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument overload with a null parent and false, so the new tree is
   * attached nowhere. With no parent to build LayoutParams from, the root's layout_ attributes in
   * XML are ignored.
   */
  @NonNull
  public static ActivityBuyticketorderdetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBuyticketorderdetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching. The parent, if given, still supplies
    // LayoutParams for the root, and the explicit addView below does the attaching, so the inflate
    // result is the layout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_buyticketorderdetail, parent, false);
    // attachToParent set to true needs a non-null parent; with null, addView is called on null and
    // throws a NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // The inflated tree goes through the same checks as any tree given to bind, so a layout
    // missing a required id fails here rather than at a later use of the field.
    return bind(root);
  }

  /**
   * Accepts any view tree, not only one from inflate, but the tree must contain every id below and
   * its root must be a LinearLayout.
   */
  @NonNull
  public static ActivityBuyticketorderdetailBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id whose lookup
    // failed, which the exception then names.
    int id;
    // Every null lookup breaks out of this block to the throw below; only a run in which all
    // lookups succeed reaches the return inside it.
    missingId: {
      id = R.id.btn_fendan_fddetailid;
      // findViewById searches the root and its descendants, and its generic result is cast to the
      // declared type at this assignment. A view with this id but of another class therefore gives
      // a ClassCastException instead of the missing-view error.
      TextView btnFendanFddetailid = rootView.findViewById(id);
      if (btnFendanFddetailid == null) {
        break missingId;
      }

      id = R.id.explv_inventory_fddetail;
      ListViewInScrollView explvInventoryFddetail = rootView.findViewById(id);
      if (explvInventoryFddetail == null) {
        break missingId;
      }

      id = R.id.iamgeview_show_sale_report_fddetail;
      ImageView iamgeviewShowSaleReportFddetail = rootView.findViewById(id);
      if (iamgeviewShowSaleReportFddetail == null) {
        break missingId;
      }

      id = R.id.ll_inventory_fddetaillist;
      LinearLayout llInventoryFddetaillist = rootView.findViewById(id);
      if (llInventoryFddetaillist == null) {
        break missingId;
      }

      id = R.id.ll_show_detaillist;
      LinearLayout llShowDetaillist = rootView.findViewById(id);
      if (llShowDetaillist == null) {
        break missingId;
      }

      id = R.id.textview_baosun_fddetail;
      TextView textviewBaosunFddetail = rootView.findViewById(id);
      if (textviewBaosunFddetail == null) {
        break missingId;
      }

      id = R.id.textview_brnadname_fddetail;
      TextView textviewBrnadnameFddetail = rootView.findViewById(id);
      if (textviewBrnadnameFddetail == null) {
        break missingId;
      }

      id = R.id.textview_caichuang_fddetail;
      TextView textviewCaichuangFddetail = rootView.findViewById(id);
      if (textviewCaichuangFddetail == null) {
        break missingId;
      }

      id = R.id.textview_caichuang_fddetailtime;
      TextView textviewCaichuangFddetailtime = rootView.findViewById(id);
      if (textviewCaichuangFddetailtime == null) {
        break missingId;
      }

      id = R.id.textview_category_fddetail;
      TextView textviewCategoryFddetail = rootView.findViewById(id);
      if (textviewCategoryFddetail == null) {
        break missingId;
      }

      id = R.id.textview_chejian_fddetail;
      TextView textviewChejianFddetail = rootView.findViewById(id);
      if (textviewChejianFddetail == null) {
        break missingId;
      }

      id = R.id.textview_chejian_fddetailtime;
      TextView textviewChejianFddetailtime = rootView.findViewById(id);
      if (textviewChejianFddetailtime == null) {
        break missingId;
      }

      id = R.id.textview_fuliao_fddetail;
      TextView textviewFuliaoFddetail = rootView.findViewById(id);
      if (textviewFuliaoFddetail == null) {
        break missingId;
      }

      id = R.id.textview_fuliao_fddetailtime;
      TextView textviewFuliaoFddetailtime = rootView.findViewById(id);
      if (textviewFuliaoFddetailtime == null) {
        break missingId;
      }

      id = R.id.textview_houdao_fddetail;
      TextView textviewHoudaoFddetail = rootView.findViewById(id);
      if (textviewHoudaoFddetail == null) {
        break missingId;
      }

      id = R.id.textview_houdao_fddetailtime;
      TextView textviewHoudaoFddetailtime = rootView.findViewById(id);
      if (textviewHoudaoFddetailtime == null) {
        break missingId;
      }

      id = R.id.textview_lingpian_fddetail;
      TextView textviewLingpianFddetail = rootView.findViewById(id);
      if (textviewLingpianFddetail == null) {
        break missingId;
      }

      id = R.id.textview_mianliao_fddetail;
      TextView textviewMianliaoFddetail = rootView.findViewById(id);
      if (textviewMianliaoFddetail == null) {
        break missingId;
      }

      id = R.id.textview_mianliao_fddetailtime;
      TextView textviewMianliaoFddetailtime = rootView.findViewById(id);
      if (textviewMianliaoFddetailtime == null) {
        break missingId;
      }

      id = R.id.textview_ruku_fddetail;
      TextView textviewRukuFddetail = rootView.findViewById(id);
      if (textviewRukuFddetail == null) {
        break missingId;
      }

      id = R.id.textview_ruku_fddetailtime;
      TextView textviewRukuFddetailtime = rootView.findViewById(id);
      if (textviewRukuFddetailtime == null) {
        break missingId;
      }

      id = R.id.textview_shengchan_fddetail;
      TextView textviewShengchanFddetail = rootView.findViewById(id);
      if (textviewShengchanFddetail == null) {
        break missingId;
      }

      id = R.id.textview_shengchan_fddetailtime;
      TextView textviewShengchanFddetailtime = rootView.findViewById(id);
      if (textviewShengchanFddetailtime == null) {
        break missingId;
      }

      id = R.id.textview_stylenumber_by_fddetail;
      TextView textviewStylenumberByFddetail = rootView.findViewById(id);
      if (textviewStylenumberByFddetail == null) {
        break missingId;
      }

      id = R.id.textview_supplier_fddetail;
      TextView textviewSupplierFddetail = rootView.findViewById(id);
      if (textviewSupplierFddetail == null) {
        break missingId;
      }

      id = R.id.textview_uncaichuang_fddetail;
      TextView textviewUncaichuangFddetail = rootView.findViewById(id);
      if (textviewUncaichuangFddetail == null) {
        break missingId;
      }

      id = R.id.textview_unxiadan_fddetail;
      TextView textviewUnxiadanFddetail = rootView.findViewById(id);
      if (textviewUnxiadanFddetail == null) {
        break missingId;
      }

      id = R.id.textview_year_fddetail;
      TextView textviewYearFddetail = rootView.findViewById(id);
      if (textviewYearFddetail == null) {
        break missingId;
      }

      // Found as a plain View and then handed to IncludeToolbarMenuBinding.bind; the resulting
      // binding, not the view, goes into the constructor.
      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      IncludeToolbarMenuBinding binding_toolbar = IncludeToolbarMenuBinding.bind(toolbar);

      // Checked after the toolbar is bound, so lookups run in declaration order and the first
      // absent id wins. For example, if both textview_year_fddetail and tv_lingpian_fddetail_num
      // are missing, the message names textview_year_fddetail only.
      id = R.id.tv_lingpian_fddetail_num;
      TextView tvLingpianFddetailNum = rootView.findViewById(id);
      if (tvLingpianFddetailNum == null) {
        break missingId;
      }

      // The root is cast only here, after all children were found. A tree whose children all exist
      // but whose root is not a LinearLayout fails with a ClassCastException rather than the
      // missing-view error.
      return new ActivityBuyticketorderdetailBinding((LinearLayout) rootView,
          btnFendanFddetailid, explvInventoryFddetail, iamgeviewShowSaleReportFddetail,
          llInventoryFddetaillist, llShowDetaillist, textviewBaosunFddetail,
          textviewBrnadnameFddetail, textviewCaichuangFddetail, textviewCaichuangFddetailtime,
          textviewCategoryFddetail, textviewChejianFddetail, textviewChejianFddetailtime,
          textviewFuliaoFddetail, textviewFuliaoFddetailtime, textviewHoudaoFddetail,
          textviewHoudaoFddetailtime, textviewLingpianFddetail, textviewMianliaoFddetail,
          textviewMianliaoFddetailtime, textviewRukuFddetail, textviewRukuFddetailtime,
          textviewShengchanFddetail, textviewShengchanFddetailtime, textviewStylenumberByFddetail,
          textviewSupplierFddetail, textviewUncaichuangFddetail, textviewUnxiadanFddetail,
          textviewYearFddetail, binding_toolbar, tvLingpianFddetailNum);
    }
    // Reached only through a break. getResourceName turns the stored id into its full
    // package:type/entry form, so a missing btn_fendan_fddetailid yields the app package followed
    // by :id/btn_fendan_fddetailid.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the absent view as a NullPointerException with the resource name appended to a fixed
    // prefix, so the caller never receives a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
