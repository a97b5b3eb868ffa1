/*
 * Binds the views of the activity_smoothgoods_search layout to typed, non-null fields so callers
 * can reach them without doing their own lookups. Callers either start at an inflate method, which
 * inflates the layout and hands its root to bind, or call bind directly on a root that is already
 * inflated. bind looks up each expected ID under that root, builds a nested toolbar binding, and
 * passes everything to the private constructor, which only stores the references. Construction
 * either yields a binding with every field set or ends in an exception, so no instance holds a
 * null view.
 */
package cn.altavio.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.altavio.www.R;
import cn.altavio.www.widget.flowlayout.TagFlowLayout;
import cn.altavio.www.widget.gridview.MylinearLayout;

/**
 * Holds references only. It creates no views beyond what inflate asks the LayoutInflater for and
 * attaches no listeners, so all behavior and state belong to the code that owns the binding.
 */
public final class ActivitySmoothgoodsSearchBinding implements ViewBinding {
  /**
   * The same object that was passed to bind, kept private and exposed through getRoot. Its
   * declared type is LinearLayout because bind casts the root to that type before constructing.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The buttons, like every public field below, are final and assigned once. Reading one never
   * repeats a lookup, so callers can keep the binding and read fields as often as needed.
   */
  @NonNull
  public final Button btnGoodsSearchCancel;

  @NonNull
  public final Button btnGoodsSearchOk;

  @NonNull
  public final Button btnGoodsSearchReset;

  /**
   * The EditText fields are typed by the declarations in bind. If a view with one of these IDs is
   * some other widget type, the assignment from findViewById throws ClassCastException instead of
   * leaving the field null.
   */
  @NonNull
  public final EditText etAmount1;

  @NonNull
  public final EditText etAmount12;

  @NonNull
  public final EditText etAmount2;

  @NonNull
  public final EditText etAmount22;

  @NonNull
  public final EditText etMaxWeibutianshu;

  @NonNull
  public final EditText etMaxZongtuiliang;

  @NonNull
  public final EditText etMinWeibutianshu;

  @NonNull
  public final EditText etMinZongtuiliang;

  /**
   * Declared as TagFlowLayout, so the view found under each gv_ ID must be that type or a subclass
   * of it. Otherwise bind fails with ClassCastException before any binding exists.
   */
  @NonNull
  public final TagFlowLayout gvGoodsSearchBatch;

  @NonNull
  public final TagFlowLayout gvGoodsSearchBrand;

  @NonNull
  public final TagFlowLayout gvGoodsSearchClass;

  @NonNull
  public final TagFlowLayout gvGoodsSearchCustomersmooth;

  @NonNull
  public final TagFlowLayout gvGoodsSearchSeason;

  @NonNull
  public final TagFlowLayout gvGoodsSearchStyle;

  @NonNull
  public final TagFlowLayout gvGoodsSearchWaresmooth;

  @NonNull
  public final TagFlowLayout gvGoodsSearchYear;

  /**
   * ImageView fields for the iv_ IDs. Their non-null guarantee comes only from the null checks in
   * bind, because the constructor checks nothing.
   */
  @NonNull
  public final ImageView ivGoodsSearchBatch;

  @NonNull
  public final ImageView ivGoodsSearchBrandArrow;

  @NonNull
  public final ImageView ivGoodsSearchClassArrow;

  @NonNull
  public final ImageView ivGoodsSearchCustomersmoothArrow;

  @NonNull
  public final ImageView ivGoodsSearchSeasonArrow;

  @NonNull
  public final ImageView ivGoodsSearchStyle;

  @NonNull
  public final ImageView ivGoodsSearchWareArrowsmooth;

  @NonNull
  public final ImageView ivGoodsSearchYearArrow;

  /**
   * The two amount rows use the platform LinearLayout, while the ll_goods_search_ rows below are
   * typed as MylinearLayout. Changing a row's class in the layout therefore also requires changing
   * its type here and in bind.
   */
  @NonNull
  public final LinearLayout llAmount;

  @NonNull
  public final LinearLayout llAmount2;

  @NonNull
  public final MylinearLayout llGoodsSearchBatch;

  @NonNull
  public final MylinearLayout llGoodsSearchBrand;

  @NonNull
  public final MylinearLayout llGoodsSearchClass;

  @NonNull
  public final MylinearLayout llGoodsSearchCustomersmooth;

  @NonNull
  public final MylinearLayout llGoodsSearchSeason;

  @NonNull
  public final MylinearLayout llGoodsSearchStyle;

  @NonNull
  public final MylinearLayout llGoodsSearchWaresmooth;

  @NonNull
  public final MylinearLayout llGoodsSearchYear;

  @NonNull
  public final LinearLayout llMaxShoucibuhuoriqi;

  @NonNull
  public final LinearLayout llMaxShoudanriqi;

  @NonNull
  public final LinearLayout llMinShoucibuhuoriqi;

  @NonNull
  public final LinearLayout llMinShoudanriqi;

  @NonNull
  public final LinearLayout llShoucibuhuoriqi;

  @NonNull
  public final LinearLayout llShoudanriqi;

  @NonNull
  public final LinearLayout llWeibutianshu;

  @NonNull
  public final LinearLayout llZongtuiliang;

  /**
   * A nested binding rather than a View. Its root is the view found under R.id.toolbar, and its
   * own children are reached through this object.
   */
  @NonNull
  public final IncludeToolbarMenuBinding toolbar;

  /**
   * TextView fields for the tv_ IDs. Some share an ID stem with an ImageView above, but each is a
   * separate view found under its own ID.
   */
  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvAmount2;

  @NonNull
  public final TextView tvBirth1;

  @NonNull
  public final TextView tvBirth2;

  @NonNull
  public final TextView tvFa1;

  @NonNull
  public final TextView tvFa2;

  @NonNull
  public final TextView tvGoodsSearchCustomersmoothArrow;

  @NonNull
  public final TextView tvGoodsSearchStyle;

  @NonNull
  public final TextView tvGoodsSearchWareArrowsmooth;

  @NonNull
  public final TextView tvShoucibuhuoriqi;

  @NonNull
  public final TextView tvShoudanriqi;

  @NonNull
  public final TextView tvWeibutianshu;

  @NonNull
  public final TextView tvZongtuiliang;

  /**
   * Private, so bind is the only way to get an instance, and bind checks every argument for null
   * first. The arguments are positional, and many share a type, so swapping two EditText or
   * TextView arguments still compiles but binds fields to the wrong views. The order here must
   * match the call at the end of bind.
   */
  private ActivitySmoothgoodsSearchBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnGoodsSearchCancel, @NonNull Button btnGoodsSearchOk,
      @NonNull Button btnGoodsSearchReset, @NonNull EditText etAmount1, @NonNull EditText etAmount12,
      @NonNull EditText etAmount2, @NonNull EditText etAmount22,
      @NonNull EditText etMaxWeibutianshu, @NonNull EditText etMaxZongtuiliang,
      @NonNull EditText etMinWeibutianshu, @NonNull EditText etMinZongtuiliang,
      @NonNull TagFlowLayout gvGoodsSearchBatch, @NonNull TagFlowLayout gvGoodsSearchBrand,
      @NonNull TagFlowLayout gvGoodsSearchClass,
      @NonNull TagFlowLayout gvGoodsSearchCustomersmooth,
      @NonNull TagFlowLayout gvGoodsSearchSeason, @NonNull TagFlowLayout gvGoodsSearchStyle,
      @NonNull TagFlowLayout gvGoodsSearchWaresmooth, @NonNull TagFlowLayout gvGoodsSearchYear,
      @NonNull ImageView ivGoodsSearchBatch, @NonNull ImageView ivGoodsSearchBrandArrow,
      @NonNull ImageView ivGoodsSearchClassArrow,
      @NonNull ImageView ivGoodsSearchCustomersmoothArrow,
      @NonNull ImageView ivGoodsSearchSeasonArrow, @NonNull ImageView ivGoodsSearchStyle,
      @NonNull ImageView ivGoodsSearchWareArrowsmooth, @NonNull ImageView ivGoodsSearchYearArrow,
      @NonNull LinearLayout llAmount, @NonNull LinearLayout llAmount2,
      @NonNull MylinearLayout llGoodsSearchBatch, @NonNull MylinearLayout llGoodsSearchBrand,
      @NonNull MylinearLayout llGoodsSearchClass,
      @NonNull MylinearLayout llGoodsSearchCustomersmooth,
      @NonNull MylinearLayout llGoodsSearchSeason, @NonNull MylinearLayout llGoodsSearchStyle,
      @NonNull MylinearLayout llGoodsSearchWaresmooth, @NonNull MylinearLayout llGoodsSearchYear,
      @NonNull LinearLayout llMaxShoucibuhuoriqi, @NonNull LinearLayout llMaxShoudanriqi,
      @NonNull LinearLayout llMinShoucibuhuoriqi, @NonNull LinearLayout llMinShoudanriqi,
      @NonNull LinearLayout llShoucibuhuoriqi, @NonNull LinearLayout llShoudanriqi,
      @NonNull LinearLayout llWeibutianshu, @NonNull LinearLayout llZongtuiliang,
      @NonNull IncludeToolbarMenuBinding toolbar, @NonNull TextView tvAmount,
      @NonNull TextView tvAmount2, @NonNull TextView tvBirth1, @NonNull TextView tvBirth2,
      @NonNull TextView tvFa1, @NonNull TextView tvFa2,
      @NonNull TextView tvGoodsSearchCustomersmoothArrow, @NonNull TextView tvGoodsSearchStyle,
      @NonNull TextView tvGoodsSearchWareArrowsmooth, @NonNull TextView tvShoucibuhuoriqi,
      @NonNull TextView tvShoudanriqi, @NonNull TextView tvWeibutianshu,
      @NonNull TextView tvZongtuiliang) {
    // Plain assignments with no checks. The @NonNull promise on each field holds only because bind
    // has already rejected every missing view.
    this.rootView = rootView;
    this.btnGoodsSearchCancel = btnGoodsSearchCancel;
    this.btnGoodsSearchOk = btnGoodsSearchOk;
    this.btnGoodsSearchReset = btnGoodsSearchReset;
    this.etAmount1 = etAmount1;
    this.etAmount12 = etAmount12;
    this.etAmount2 = etAmount2;
    this.etAmount22 = etAmount22;
    this.etMaxWeibutianshu = etMaxWeibutianshu;
    this.etMaxZongtuiliang = etMaxZongtuiliang;
    this.etMinWeibutianshu = etMinWeibutianshu;
    this.etMinZongtuiliang = etMinZongtuiliang;
    this.gvGoodsSearchBatch = gvGoodsSearchBatch;
    this.gvGoodsSearchBrand = gvGoodsSearchBrand;
    this.gvGoodsSearchClass = gvGoodsSearchClass;
    this.gvGoodsSearchCustomersmooth = gvGoodsSearchCustomersmooth;
    this.gvGoodsSearchSeason = gvGoodsSearchSeason;
    this.gvGoodsSearchStyle = gvGoodsSearchStyle;
    this.gvGoodsSearchWaresmooth = gvGoodsSearchWaresmooth;
    this.gvGoodsSearchYear = gvGoodsSearchYear;
    this.ivGoodsSearchBatch = ivGoodsSearchBatch;
    this.ivGoodsSearchBrandArrow = ivGoodsSearchBrandArrow;
    this.ivGoodsSearchClassArrow = ivGoodsSearchClassArrow;
    this.ivGoodsSearchCustomersmoothArrow = ivGoodsSearchCustomersmoothArrow;
    this.ivGoodsSearchSeasonArrow = ivGoodsSearchSeasonArrow;
    this.ivGoodsSearchStyle = ivGoodsSearchStyle;
    this.ivGoodsSearchWareArrowsmooth = ivGoodsSearchWareArrowsmooth;
    this.ivGoodsSearchYearArrow = ivGoodsSearchYearArrow;
    this.llAmount = llAmount;
    this.llAmount2 = llAmount2;
    this.llGoodsSearchBatch = llGoodsSearchBatch;
    this.llGoodsSearchBrand = llGoodsSearchBrand;
    this.llGoodsSearchClass = llGoodsSearchClass;
    this.llGoodsSearchCustomersmooth = llGoodsSearchCustomersmooth;
    this.llGoodsSearchSeason = llGoodsSearchSeason;
    this.llGoodsSearchStyle = llGoodsSearchStyle;
    this.llGoodsSearchWaresmooth = llGoodsSearchWaresmooth;
    this.llGoodsSearchYear = llGoodsSearchYear;
    this.llMaxShoucibuhuoriqi = llMaxShoucibuhuoriqi;
    this.llMaxShoudanriqi = llMaxShoudanriqi;
    this.llMinShoucibuhuoriqi = llMinShoucibuhuoriqi;
    this.llMinShoudanriqi = llMinShoudanriqi;
    this.llShoucibuhuoriqi = llShoucibuhuoriqi;
    this.llShoudanriqi = llShoudanriqi;
    this.llWeibutianshu = llWeibutianshu;
    this.llZongtuiliang = llZongtuiliang;
    this.toolbar = toolbar;
    this.tvAmount = tvAmount;
    this.tvAmount2 = tvAmount2;
    this.tvBirth1 = tvBirth1;
    this.tvBirth2 = tvBirth2;
    this.tvFa1 = tvFa1;
    this.tvFa2 = tvFa2;
    this.tvGoodsSearchCustomersmoothArrow = tvGoodsSearchCustomersmoothArrow;
    this.tvGoodsSearchStyle = tvGoodsSearchStyle;
    this.tvGoodsSearchWareArrowsmooth = tvGoodsSearchWareArrowsmooth;
    this.tvShoucibuhuoriqi = tvShoucibuhuoriqi;
    this.tvShoudanriqi = tvShoudanriqi;
    this.tvWeibutianshu = tvWeibutianshu;
    this.tvZongtuiliang = tvZongtuiliang;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to LinearLayout, so callers need no cast
   * to use layout-specific methods on the root.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument form with no parent and no attach. Without a parent,
   * LayoutInflater has nothing to build LayoutParams for the root from, so the root's layout_
   * attributes are not applied until something adds it to a container.
   */
  @NonNull
  public static ActivitySmoothgoodsSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, optionally adds it to parent, then binds. If binding fails after the root
   * was added to parent, the exception propagates and the root stays attached.
   */
  @NonNull
  public static ActivitySmoothgoodsSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the root gets LayoutParams from it, but always with attach false.
    // LayoutInflater returns the parent rather than the inflated root when it attaches, and bind
    // needs the inflated root.
    View root = inflater.inflate(R.layout.activity_smoothgoods_search, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly. When it is false, parent is used only for LayoutParams and may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    // The inflated root goes through the same lookups as a root supplied by the caller, so both
    // paths give the same guarantees.
    return bind(root);
  }

  /**
   * rootView must be the root of this layout, or a view whose subtree holds every ID below, and
   * must itself be a LinearLayout. A root of another type gets through all lookups and then fails
   * with ClassCastException at construction.
   */
  @NonNull
  public static ActivitySmoothgoodsSearchBinding bind(@NonNull View rootView) {
    // Looks up every required view in turn; the first one missing is reported by its ID.
    int id;
    // Each break jumps past the return at the end of the block to the code that throws. The return
    // is reached only after every check has passed, so the method has no third outcome.
    missingId: {
      // The ID is stored before the lookup so that, on a break, id still names the view that was
      // not found. If assigning and looking up were swapped, the error would name the previous
      // view instead.
      id = R.id.btn_goods_search_cancel;
      // findViewById searches rootView and all its descendants. If two views share an ID, the
      // first one found in that traversal is bound and the other is never checked.
      Button btnGoodsSearchCancel = rootView.findViewById(id);
      if (btnGoodsSearchCancel == null) {
        break missingId;
      }

      id = R.id.btn_goods_search_ok;
      Button btnGoodsSearchOk = rootView.findViewById(id);
      if (btnGoodsSearchOk == null) {
        break missingId;
      }

      id = R.id.btn_goods_search_reset;
      Button btnGoodsSearchReset = rootView.findViewById(id);
      if (btnGoodsSearchReset == null) {
        break missingId;
      }

      id = R.id.et_amount1;
      EditText etAmount1 = rootView.findViewById(id);
      if (etAmount1 == null) {
        break missingId;
      }

      id = R.id.et_amount12;
      EditText etAmount12 = rootView.findViewById(id);
      if (etAmount12 == null) {
        break missingId;
      }

      id = R.id.et_amount2;
      EditText etAmount2 = rootView.findViewById(id);
      if (etAmount2 == null) {
        break missingId;
      }

      id = R.id.et_amount22;
      EditText etAmount22 = rootView.findViewById(id);
      if (etAmount22 == null) {
        break missingId;
      }

      id = R.id.et_max_weibutianshu;
      EditText etMaxWeibutianshu = rootView.findViewById(id);
      if (etMaxWeibutianshu == null) {
        break missingId;
      }

      id = R.id.et_max_zongtuiliang;
      EditText etMaxZongtuiliang = rootView.findViewById(id);
      if (etMaxZongtuiliang == null) {
        break missingId;
      }

      id = R.id.et_min_weibutianshu;
      EditText etMinWeibutianshu = rootView.findViewById(id);
      if (etMinWeibutianshu == null) {
        break missingId;
      }

      id = R.id.et_min_zongtuiliang;
      EditText etMinZongtuiliang = rootView.findViewById(id);
      if (etMinZongtuiliang == null) {
        break missingId;
      }

      // The first of the TagFlowLayout lookups. From here on, a missing view and a wrongly typed
      // view fail differently: the first through the labeled break, the second through
      // ClassCastException at the assignment.
      id = R.id.gv_goods_search_batch;
      TagFlowLayout gvGoodsSearchBatch = rootView.findViewById(id);
      if (gvGoodsSearchBatch == null) {
        break missingId;
      }

      id = R.id.gv_goods_search_brand;
      TagFlowLayout gvGoodsSearchBrand = rootView.findViewById(id);
      if (gvGoodsSearchBrand == null) {
        break missingId;
      }

      id = R.id.gv_goods_search_class;
      TagFlowLayout gvGoodsSearchClass = rootView.findViewById(id);
      if (gvGoodsSearchClass == null) {
        break missingId;
      }

      id = R.id.gv_goods_search_customersmooth;
      TagFlowLayout gvGoodsSearchCustomersmooth = rootView.findViewById(id);
      if (gvGoodsSearchCustomersmooth == null) {
        break missingId;
      }

      id = R.id.gv_goods_search_season;
      TagFlowLayout gvGoodsSearchSeason = rootView.findViewById(id);
      if (gvGoodsSearchSeason == null) {
        break missingId;
      }

      id = R.id.gv_goods_search_style;
      TagFlowLayout gvGoodsSearchStyle = rootView.findViewById(id);
      if (gvGoodsSearchStyle == null) {
        break missingId;
      }

      id = R.id.gv_goods_search_waresmooth;
      TagFlowLayout gvGoodsSearchWaresmooth = rootView.findViewById(id);
      if (gvGoodsSearchWaresmooth == null) {
        break missingId;
      }

      id = R.id.gv_goods_search_year;
      TagFlowLayout gvGoodsSearchYear = rootView.findViewById(id);
      if (gvGoodsSearchYear == null) {
        break missingId;
      }

      id = R.id.iv_goods_search_batch;
      ImageView ivGoodsSearchBatch = rootView.findViewById(id);
      if (ivGoodsSearchBatch == null) {
        break missingId;
      }

      id = R.id.iv_goods_search_brand_arrow;
      ImageView ivGoodsSearchBrandArrow = rootView.findViewById(id);
      if (ivGoodsSearchBrandArrow == null) {
        break missingId;
      }

      id = R.id.iv_goods_search_class_arrow;
      ImageView ivGoodsSearchClassArrow = rootView.findViewById(id);
      if (ivGoodsSearchClassArrow == null) {
        break missingId;
      }

      id = R.id.iv_goods_search_customersmooth_arrow;
      ImageView ivGoodsSearchCustomersmoothArrow = rootView.findViewById(id);
      if (ivGoodsSearchCustomersmoothArrow == null) {
        break missingId;
      }

      id = R.id.iv_goods_search_season_arrow;
      ImageView ivGoodsSearchSeasonArrow = rootView.findViewById(id);
      if (ivGoodsSearchSeasonArrow == null) {
        break missingId;
      }

      id = R.id.iv_goods_search_style;
      ImageView ivGoodsSearchStyle = rootView.findViewById(id);
      if (ivGoodsSearchStyle == null) {
        break missingId;
      }

      id = R.id.iv_goods_search_ware_arrowsmooth;
      ImageView ivGoodsSearchWareArrowsmooth = rootView.findViewById(id);
      if (ivGoodsSearchWareArrowsmooth == null) {
        break missingId;
      }

      id = R.id.iv_goods_search_year_arrow;
      ImageView ivGoodsSearchYearArrow = rootView.findViewById(id);
      if (ivGoodsSearchYearArrow == null) {
        break missingId;
      }

      id = R.id.ll_amount;
      LinearLayout llAmount = rootView.findViewById(id);
      if (llAmount == null) {
        break missingId;
      }

      id = R.id.ll_amount2;
      LinearLayout llAmount2 = rootView.findViewById(id);
      if (llAmount2 == null) {
        break missingId;
      }

      id = R.id.ll_goods_search_batch;
      MylinearLayout llGoodsSearchBatch = rootView.findViewById(id);
      if (llGoodsSearchBatch == null) {
        break missingId;
      }

      id = R.id.ll_goods_search_brand;
      MylinearLayout llGoodsSearchBrand = rootView.findViewById(id);
      if (llGoodsSearchBrand == null) {
        break missingId;
      }

      id = R.id.ll_goods_search_class;
      MylinearLayout llGoodsSearchClass = rootView.findViewById(id);
      if (llGoodsSearchClass == null) {
        break missingId;
      }

      id = R.id.ll_goods_search_customersmooth;
      MylinearLayout llGoodsSearchCustomersmooth = rootView.findViewById(id);
      if (llGoodsSearchCustomersmooth == null) {
        break missingId;
      }

      id = R.id.ll_goods_search_season;
      MylinearLayout llGoodsSearchSeason = rootView.findViewById(id);
      if (llGoodsSearchSeason == null) {
        break missingId;
      }

      id = R.id.ll_goods_search_style;
      MylinearLayout llGoodsSearchStyle = rootView.findViewById(id);
      if (llGoodsSearchStyle == null) {
        break missingId;
      }

      id = R.id.ll_goods_search_waresmooth;
      MylinearLayout llGoodsSearchWaresmooth = rootView.findViewById(id);
      if (llGoodsSearchWaresmooth == null) {
        break missingId;
      }

      id = R.id.ll_goods_search_year;
      MylinearLayout llGoodsSearchYear = rootView.findViewById(id);
      if (llGoodsSearchYear == null) {
        break missingId;
      }

      id = R.id.ll_max_shoucibuhuoriqi;
      LinearLayout llMaxShoucibuhuoriqi = rootView.findViewById(id);
      if (llMaxShoucibuhuoriqi == null) {
        break missingId;
      }

      id = R.id.ll_max_shoudanriqi;
      LinearLayout llMaxShoudanriqi = rootView.findViewById(id);
      if (llMaxShoudanriqi == null) {
        break missingId;
      }

      id = R.id.ll_min_shoucibuhuoriqi;
      LinearLayout llMinShoucibuhuoriqi = rootView.findViewById(id);
      if (llMinShoucibuhuoriqi == null) {
        break missingId;
      }

      id = R.id.ll_min_shoudanriqi;
      LinearLayout llMinShoudanriqi = rootView.findViewById(id);
      if (llMinShoudanriqi == null) {
        break missingId;
      }

      id = R.id.ll_shoucibuhuoriqi;
      LinearLayout llShoucibuhuoriqi = rootView.findViewById(id);
      if (llShoucibuhuoriqi == null) {
        break missingId;
      }

      id = R.id.ll_shoudanriqi;
      LinearLayout llShoudanriqi = rootView.findViewById(id);
      if (llShoudanriqi == null) {
        break missingId;
      }

      id = R.id.ll_weibutianshu;
      LinearLayout llWeibutianshu = rootView.findViewById(id);
      if (llWeibutianshu == null) {
        break missingId;
      }

      id = R.id.ll_zongtuiliang;
      LinearLayout llZongtuiliang = rootView.findViewById(id);
      if (llZongtuiliang == null) {
        break missingId;
      }

      // The toolbar is looked up as a plain View because the field stores a nested binding built
      // from it, not the view itself.
      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // The nested binding is created from the toolbar view before the remaining lookups run. If a
      // later tv_ view is missing, the toolbar binding already built is simply dropped with the
      // rest.
      IncludeToolbarMenuBinding binding_toolbar = IncludeToolbarMenuBinding.bind(toolbar);

      // The TextView lookups continue the same pattern. Each of them can still abort the whole
      // bind after the toolbar binding has been created.
      id = R.id.tv_amount;
      TextView tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_amount2;
      TextView tvAmount2 = rootView.findViewById(id);
      if (tvAmount2 == null) {
        break missingId;
      }

      id = R.id.tv_birth1;
      TextView tvBirth1 = rootView.findViewById(id);
      if (tvBirth1 == null) {
        break missingId;
      }

      id = R.id.tv_birth2;
      TextView tvBirth2 = rootView.findViewById(id);
      if (tvBirth2 == null) {
        break missingId;
      }

      id = R.id.tv_fa1;
      TextView tvFa1 = rootView.findViewById(id);
      if (tvFa1 == null) {
        break missingId;
      }

      id = R.id.tv_fa2;
      TextView tvFa2 = rootView.findViewById(id);
      if (tvFa2 == null) {
        break missingId;
      }

      id = R.id.tv_goods_search_customersmooth_arrow;
      TextView tvGoodsSearchCustomersmoothArrow = rootView.findViewById(id);
      if (tvGoodsSearchCustomersmoothArrow == null) {
        break missingId;
      }

      id = R.id.tv_goods_search_style;
      TextView tvGoodsSearchStyle = rootView.findViewById(id);
      if (tvGoodsSearchStyle == null) {
        break missingId;
      }

      id = R.id.tv_goods_search_ware_arrowsmooth;
      TextView tvGoodsSearchWareArrowsmooth = rootView.findViewById(id);
      if (tvGoodsSearchWareArrowsmooth == null) {
        break missingId;
      }

      id = R.id.tv_shoucibuhuoriqi;
      TextView tvShoucibuhuoriqi = rootView.findViewById(id);
      if (tvShoucibuhuoriqi == null) {
        break missingId;
      }

      id = R.id.tv_shoudanriqi;
      TextView tvShoudanriqi = rootView.findViewById(id);
      if (tvShoudanriqi == null) {
        break missingId;
      }

      id = R.id.tv_weibutianshu;
      TextView tvWeibutianshu = rootView.findViewById(id);
      if (tvWeibutianshu == null) {
        break missingId;
      }

      // The last check. Once it passes, every local passed to the constructor below is known to be
      // non-null.
      id = R.id.tv_zongtuiliang;
      TextView tvZongtuiliang = rootView.findViewById(id);
      if (tvZongtuiliang == null) {
        break missingId;
      }

      // The argument list repeats the constructor's order exactly. The cast to LinearLayout is the
      // only point at which the root's own type is checked.
      return new ActivitySmoothgoodsSearchBinding((LinearLayout) rootView, btnGoodsSearchCancel,
          btnGoodsSearchOk, btnGoodsSearchReset, etAmount1, etAmount12, etAmount2, etAmount22,
          etMaxWeibutianshu, etMaxZongtuiliang, etMinWeibutianshu, etMinZongtuiliang,
          gvGoodsSearchBatch, gvGoodsSearchBrand, gvGoodsSearchClass, gvGoodsSearchCustomersmooth,
          gvGoodsSearchSeason, gvGoodsSearchStyle, gvGoodsSearchWaresmooth, gvGoodsSearchYear,
          ivGoodsSearchBatch, ivGoodsSearchBrandArrow, ivGoodsSearchClassArrow,
          ivGoodsSearchCustomersmoothArrow, ivGoodsSearchSeasonArrow, ivGoodsSearchStyle,
          ivGoodsSearchWareArrowsmooth, ivGoodsSearchYearArrow, llAmount, llAmount2,
          llGoodsSearchBatch, llGoodsSearchBrand, llGoodsSearchClass, llGoodsSearchCustomersmooth,
          llGoodsSearchSeason, llGoodsSearchStyle, llGoodsSearchWaresmooth, llGoodsSearchYear,
          llMaxShoucibuhuoriqi, llMaxShoudanriqi, llMinShoucibuhuoriqi, llMinShoudanriqi,
          llShoucibuhuoriqi, llShoudanriqi, llWeibutianshu, llZongtuiliang, binding_toolbar,
          tvAmount, tvAmount2, tvBirth1, tvBirth2, tvFa1, tvFa2, tvGoodsSearchCustomersmoothArrow,
          tvGoodsSearchStyle, tvGoodsSearchWareArrowsmooth, tvShoucibuhuoriqi, tvShoudanriqi,
          tvWeibutianshu, tvZongtuiliang);
    }
    // Turns the last attempted ID into its full resource name for the message. For example, if
    // ll_goods_search_brand is absent, id still holds R.id.ll_goods_search_brand and
    // getResourceName gives "<package>:id/ll_goods_search_brand".
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException carrying that name, so callers that catch
    // it can tell which view the layout lacked. No partial binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
