/*
 * Binds the views of the layout R.layout.activity_vipmaintain_search into typed, final fields so
 * callers can use them without calling findViewById themselves. There are two ways in: inflate
 * builds the view tree and then hands its root to bind, while bind works on a tree that already
 * exists. bind looks up every view by its resource id, in a fixed order. If any lookup returns
 * null, it throws a NullPointerException naming that id, so it never returns a partly filled
 * binding. The root view must be a LinearLayout because bind casts it to one. The toolbar field is
 * different from the others: it holds a nested binding built from the view with id toolbar, not
 * the raw view.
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

public final class ActivityVipmaintainSearchBinding implements ViewBinding {
  /**
   * Holds the exact view passed to bind, cast to LinearLayout. getRoot returns it unchanged, so
   * callers pass it to setContentView or add it to a parent.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * These three buttons are found under the ids btn_vipmaintain_cancel, btn_vipmaintain_ok and
   * btn_vipmaintain_reset. They are public and final, so a caller attaches click listeners
   * directly to these references.
   */
  @NonNull
  public final Button btnVipmaintainCancel;

  @NonNull
  public final Button btnVipmaintainOk;

  @NonNull
  public final Button btnVipmaintainReset;

  /**
   * There are six EditText fields in all, paired by name as max and min for Consumption, Count and
   * Integral. The binding only exposes them; reading, parsing or checking their text is left to
   * the caller.
   */
  @NonNull
  public final EditText etMaxVipmaintainConsumption;

  @NonNull
  public final EditText etMaxVipmaintainCount;

  @NonNull
  public final EditText etMaxVipmaintainIntegral;

  @NonNull
  public final EditText etMinVipmaintainConsumption;

  @NonNull
  public final EditText etMinVipmaintainCount;

  @NonNull
  public final EditText etMinVipmaintainIntegral;

  /**
   * There are six TagFlowLayout fields, named Area, Cardstyle, Fakadanwei, Label, Professionalcode
   * and Shoppers. Each of these names also appears on an ImageView arrow, a TextView arrow and a
   * MylinearLayout field further down.
   */
  @NonNull
  public final TagFlowLayout gvVipmaintainArea;

  @NonNull
  public final TagFlowLayout gvVipmaintainCardstyle;

  @NonNull
  public final TagFlowLayout gvVipmaintainFakadanwei;

  @NonNull
  public final TagFlowLayout gvVipmaintainLabel;

  @NonNull
  public final TagFlowLayout gvVipmaintainProfessionalcode;

  @NonNull
  public final TagFlowLayout gvVipmaintainShoppers;

  /**
   * There are six ImageView fields, each matching one of the TagFlowLayout names above. bind
   * assigns each result to an ImageView local, so the view behind each id must be an ImageView or
   * a subclass.
   */
  @NonNull
  public final ImageView ivVipmaintainAreaArrow;

  @NonNull
  public final ImageView ivVipmaintainCardstyleArrow;

  @NonNull
  public final ImageView ivVipmaintainFakadanweiArrow;

  @NonNull
  public final ImageView ivVipmaintainLabelArrow;

  @NonNull
  public final ImageView ivVipmaintainProfessionalcodeArrow;

  @NonNull
  public final ImageView ivVipmaintainShoppersArrow;

  /**
   * Six of the ll fields are typed MylinearLayout rather than LinearLayout: Area, Cardstyle,
   * Fakadanwei, Label, Professionalcode and Shoppers. bind stores each lookup result in a local of
   * that type, so the layout must declare a compatible view under each of these ids, or the
   * assignment fails with a ClassCastException.
   */
  @NonNull
  public final MylinearLayout llVipmaintainArea;

  /**
   * The plain LinearLayout containers come in groups: Birth1, Birth2 and Birthday; Effectivedate
   * with its Max and Min; Vipcreatedate with its Max and Min; Fa, Fa1 and Fa2. Each has a TextView
   * of the same name further down.
   */
  @NonNull
  public final LinearLayout llVipmaintainBirth1;

  @NonNull
  public final LinearLayout llVipmaintainBirth2;

  @NonNull
  public final LinearLayout llVipmaintainBirthday;

  @NonNull
  public final MylinearLayout llVipmaintainCardstyle;

  @NonNull
  public final LinearLayout llVipmaintainConsumption;

  @NonNull
  public final LinearLayout llVipmaintainCount;

  @NonNull
  public final LinearLayout llVipmaintainEffectivedate;

  @NonNull
  public final LinearLayout llVipmaintainEffectivedateMax;

  @NonNull
  public final LinearLayout llVipmaintainEffectivedateMin;

  @NonNull
  public final LinearLayout llVipmaintainFa;

  @NonNull
  public final LinearLayout llVipmaintainFa1;

  @NonNull
  public final LinearLayout llVipmaintainFa2;

  @NonNull
  public final MylinearLayout llVipmaintainFakadanwei;

  @NonNull
  public final LinearLayout llVipmaintainIntegral;

  @NonNull
  public final MylinearLayout llVipmaintainLabel;

  @NonNull
  public final MylinearLayout llVipmaintainProfessionalcode;

  @NonNull
  public final MylinearLayout llVipmaintainShoppers;

  @NonNull
  public final LinearLayout llVipmaintainVipcreatedate;

  @NonNull
  public final LinearLayout llVipmaintainVipcreatedateMax;

  @NonNull
  public final LinearLayout llVipmaintainVipcreatedateMin;

  /**
   * This holds the binding returned by IncludeToolbarMenuBinding.bind, applied to the view found
   * under R.id.toolbar, not that view itself. Callers reach the toolbar's children through this
   * object.
   */
  @NonNull
  public final IncludeToolbarMenuBinding toolbar;

  /**
   * There are twenty-one TextView fields. Six end in Arrow and match the selector groups above;
   * the others share names with the LinearLayout containers.
   */
  @NonNull
  public final TextView tvVipmaintainAreaArrow;

  @NonNull
  public final TextView tvVipmaintainBirth1;

  @NonNull
  public final TextView tvVipmaintainBirth2;

  @NonNull
  public final TextView tvVipmaintainBirthday;

  @NonNull
  public final TextView tvVipmaintainCardstyleArrow;

  @NonNull
  public final TextView tvVipmaintainConsumption;

  @NonNull
  public final TextView tvVipmaintainCount;

  @NonNull
  public final TextView tvVipmaintainEffectivedate;

  @NonNull
  public final TextView tvVipmaintainEffectivedateMax;

  @NonNull
  public final TextView tvVipmaintainEffectivedateMin;

  @NonNull
  public final TextView tvVipmaintainFa;

  @NonNull
  public final TextView tvVipmaintainFa1;

  @NonNull
  public final TextView tvVipmaintainFa2;

  @NonNull
  public final TextView tvVipmaintainFakadanweiArrow;

  @NonNull
  public final TextView tvVipmaintainIntegral;

  @NonNull
  public final TextView tvVipmaintainLabelArrow;

  @NonNull
  public final TextView tvVipmaintainProfessionalcodeArrow;

  @NonNull
  public final TextView tvVipmaintainShoppersArrow;

  @NonNull
  public final TextView tvVipmaintainVipcreatedate;

  @NonNull
  public final TextView tvVipmaintainVipcreatedateMax;

  @NonNull
  public final TextView tvVipmaintainVipcreatedateMin;

  private ActivityVipmaintainSearchBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnVipmaintainCancel, @NonNull Button btnVipmaintainOk,
      @NonNull Button btnVipmaintainReset, @NonNull EditText etMaxVipmaintainConsumption,
      @NonNull EditText etMaxVipmaintainCount, @NonNull EditText etMaxVipmaintainIntegral,
      @NonNull EditText etMinVipmaintainConsumption, @NonNull EditText etMinVipmaintainCount,
      @NonNull EditText etMinVipmaintainIntegral, @NonNull TagFlowLayout gvVipmaintainArea,
      @NonNull TagFlowLayout gvVipmaintainCardstyle, @NonNull TagFlowLayout gvVipmaintainFakadanwei,
      @NonNull TagFlowLayout gvVipmaintainLabel, @NonNull TagFlowLayout gvVipmaintainProfessionalcode,
      @NonNull TagFlowLayout gvVipmaintainShoppers, @NonNull ImageView ivVipmaintainAreaArrow,
      @NonNull ImageView ivVipmaintainCardstyleArrow, @NonNull ImageView ivVipmaintainFakadanweiArrow,
      @NonNull ImageView ivVipmaintainLabelArrow, @NonNull ImageView ivVipmaintainProfessionalcodeArrow,
      @NonNull ImageView ivVipmaintainShoppersArrow, @NonNull MylinearLayout llVipmaintainArea,
      @NonNull LinearLayout llVipmaintainBirth1, @NonNull LinearLayout llVipmaintainBirth2,
      @NonNull LinearLayout llVipmaintainBirthday, @NonNull MylinearLayout llVipmaintainCardstyle,
      @NonNull LinearLayout llVipmaintainConsumption, @NonNull LinearLayout llVipmaintainCount,
      @NonNull LinearLayout llVipmaintainEffectivedate,
      @NonNull LinearLayout llVipmaintainEffectivedateMax,
      @NonNull LinearLayout llVipmaintainEffectivedateMin, @NonNull LinearLayout llVipmaintainFa,
      @NonNull LinearLayout llVipmaintainFa1, @NonNull LinearLayout llVipmaintainFa2,
      @NonNull MylinearLayout llVipmaintainFakadanwei, @NonNull LinearLayout llVipmaintainIntegral,
      @NonNull MylinearLayout llVipmaintainLabel, @NonNull MylinearLayout llVipmaintainProfessionalcode,
      @NonNull MylinearLayout llVipmaintainShoppers, @NonNull LinearLayout llVipmaintainVipcreatedate,
      @NonNull LinearLayout llVipmaintainVipcreatedateMax,
      @NonNull LinearLayout llVipmaintainVipcreatedateMin,
      @NonNull IncludeToolbarMenuBinding toolbar, @NonNull TextView tvVipmaintainAreaArrow,
      @NonNull TextView tvVipmaintainBirth1, @NonNull TextView tvVipmaintainBirth2,
      @NonNull TextView tvVipmaintainBirthday, @NonNull TextView tvVipmaintainCardstyleArrow,
      @NonNull TextView tvVipmaintainConsumption, @NonNull TextView tvVipmaintainCount,
      @NonNull TextView tvVipmaintainEffectivedate, @NonNull TextView tvVipmaintainEffectivedateMax,
      @NonNull TextView tvVipmaintainEffectivedateMin, @NonNull TextView tvVipmaintainFa,
      @NonNull TextView tvVipmaintainFa1, @NonNull TextView tvVipmaintainFa2,
      @NonNull TextView tvVipmaintainFakadanweiArrow, @NonNull TextView tvVipmaintainIntegral,
      @NonNull TextView tvVipmaintainLabelArrow, @NonNull TextView tvVipmaintainProfessionalcodeArrow,
      @NonNull TextView tvVipmaintainShoppersArrow, @NonNull TextView tvVipmaintainVipcreatedate,
      @NonNull TextView tvVipmaintainVipcreatedateMax,
      @NonNull TextView tvVipmaintainVipcreatedateMin) {
    // Each argument is stored as it comes in, with no checks, so the order of the arguments at the
    // call in bind has to match this parameter list exactly.
    this.rootView = rootView;
    this.btnVipmaintainCancel = btnVipmaintainCancel;
    this.btnVipmaintainOk = btnVipmaintainOk;
    this.btnVipmaintainReset = btnVipmaintainReset;
    this.etMaxVipmaintainConsumption = etMaxVipmaintainConsumption;
    this.etMaxVipmaintainCount = etMaxVipmaintainCount;
    this.etMaxVipmaintainIntegral = etMaxVipmaintainIntegral;
    this.etMinVipmaintainConsumption = etMinVipmaintainConsumption;
    this.etMinVipmaintainCount = etMinVipmaintainCount;
    this.etMinVipmaintainIntegral = etMinVipmaintainIntegral;
    this.gvVipmaintainArea = gvVipmaintainArea;
    this.gvVipmaintainCardstyle = gvVipmaintainCardstyle;
    this.gvVipmaintainFakadanwei = gvVipmaintainFakadanwei;
    this.gvVipmaintainLabel = gvVipmaintainLabel;
    this.gvVipmaintainProfessionalcode = gvVipmaintainProfessionalcode;
    this.gvVipmaintainShoppers = gvVipmaintainShoppers;
    this.ivVipmaintainAreaArrow = ivVipmaintainAreaArrow;
    this.ivVipmaintainCardstyleArrow = ivVipmaintainCardstyleArrow;
    this.ivVipmaintainFakadanweiArrow = ivVipmaintainFakadanweiArrow;
    this.ivVipmaintainLabelArrow = ivVipmaintainLabelArrow;
    this.ivVipmaintainProfessionalcodeArrow = ivVipmaintainProfessionalcodeArrow;
    this.ivVipmaintainShoppersArrow = ivVipmaintainShoppersArrow;
    this.llVipmaintainArea = llVipmaintainArea;
    this.llVipmaintainBirth1 = llVipmaintainBirth1;
    this.llVipmaintainBirth2 = llVipmaintainBirth2;
    this.llVipmaintainBirthday = llVipmaintainBirthday;
    this.llVipmaintainCardstyle = llVipmaintainCardstyle;
    this.llVipmaintainConsumption = llVipmaintainConsumption;
    this.llVipmaintainCount = llVipmaintainCount;
    this.llVipmaintainEffectivedate = llVipmaintainEffectivedate;
    this.llVipmaintainEffectivedateMax = llVipmaintainEffectivedateMax;
    this.llVipmaintainEffectivedateMin = llVipmaintainEffectivedateMin;
    this.llVipmaintainFa = llVipmaintainFa;
    this.llVipmaintainFa1 = llVipmaintainFa1;
    this.llVipmaintainFa2 = llVipmaintainFa2;
    this.llVipmaintainFakadanwei = llVipmaintainFakadanwei;
    this.llVipmaintainIntegral = llVipmaintainIntegral;
    this.llVipmaintainLabel = llVipmaintainLabel;
    this.llVipmaintainProfessionalcode = llVipmaintainProfessionalcode;
    this.llVipmaintainShoppers = llVipmaintainShoppers;
    this.llVipmaintainVipcreatedate = llVipmaintainVipcreatedate;
    this.llVipmaintainVipcreatedateMax = llVipmaintainVipcreatedateMax;
    this.llVipmaintainVipcreatedateMin = llVipmaintainVipcreatedateMin;
    this.toolbar = toolbar;
    this.tvVipmaintainAreaArrow = tvVipmaintainAreaArrow;
    this.tvVipmaintainBirth1 = tvVipmaintainBirth1;
    this.tvVipmaintainBirth2 = tvVipmaintainBirth2;
    this.tvVipmaintainBirthday = tvVipmaintainBirthday;
    this.tvVipmaintainCardstyleArrow = tvVipmaintainCardstyleArrow;
    this.tvVipmaintainConsumption = tvVipmaintainConsumption;
    this.tvVipmaintainCount = tvVipmaintainCount;
    this.tvVipmaintainEffectivedate = tvVipmaintainEffectivedate;
    this.tvVipmaintainEffectivedateMax = tvVipmaintainEffectivedateMax;
    this.tvVipmaintainEffectivedateMin = tvVipmaintainEffectivedateMin;
    this.tvVipmaintainFa = tvVipmaintainFa;
    this.tvVipmaintainFa1 = tvVipmaintainFa1;
    this.tvVipmaintainFa2 = tvVipmaintainFa2;
    this.tvVipmaintainFakadanweiArrow = tvVipmaintainFakadanweiArrow;
    this.tvVipmaintainIntegral = tvVipmaintainIntegral;
    this.tvVipmaintainLabelArrow = tvVipmaintainLabelArrow;
    this.tvVipmaintainProfessionalcodeArrow = tvVipmaintainProfessionalcodeArrow;
    this.tvVipmaintainShoppersArrow = tvVipmaintainShoppersArrow;
    this.tvVipmaintainVipcreatedate = tvVipmaintainVipcreatedate;
    this.tvVipmaintainVipcreatedateMax = tvVipmaintainVipcreatedateMax;
    this.tvVipmaintainVipcreatedateMin = tvVipmaintainVipcreatedateMin;
  }

  /**
   * This meets the ViewBinding contract, but the return type is narrowed to LinearLayout, so
   * callers get the concrete type without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    // This returns the same object every time. It is not a new inflation.
    return rootView;
  }

  /**
   * This is a shortcut for inflating with no parent. With a null parent, LayoutInflater cannot
   * build layout params from parent-specific layout_ attributes, so the root's layout_ attributes
   * are not applied until a parent is given.
   */
  @NonNull
  public static ActivityVipmaintainSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // This passes attachToParent as false, so the null parent is never touched by the addView
    // branch below.
    return inflate(inflater, null, false);
  }

  /**
   * The parent may be null only when attachToParent is false. When it is true, addView is called
   * on parent directly.
   */
  @NonNull
  public static ActivityVipmaintainSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, even when attachToParent is true. Passing parent here
    // still lets the inflater build the root's LayoutParams from that parent. Attaching is then
    // done by hand below, so the value returned is the inflated root itself and not the parent.
    View root = inflater.inflate(R.layout.activity_vipmaintain_search, parent, false);
    // For example, inflate(inflater, container, true) inflates with container's layout params,
    // adds the root to container, and then binds the root.
    if (attachToParent) {
      // This attaches the inflated root with the LayoutParams it got during inflation. It runs
      // before bind, so if bind then throws, the view stays attached.
      parent.addView(root);
    }
    // bind runs the same lookups whether or not the root was attached. A missing id throws here,
    // and no binding is returned.
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout and must contain every id listed below in its own subtree.
   * findViewById checks the view itself and then its descendants, and if two views share an id,
   * the first match found is the one used.
   */
  @NonNull
  public static ActivityVipmaintainSearchBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one jumps to the error below.
    int id;
    // The labeled block lets any failed lookup leave with a single break. Control then skips the
    // constructor call and falls to the lines after the block, where id still holds the value set
    // just before the failed lookup.
    missingId: {
      // id is set before each lookup, never after. This ordering is what lets the error path
      // report the id that actually failed. If a lookup were reordered to set id after its
      // findViewById, the message would name the previous view instead.
      id = R.id.btn_vipmaintain_cancel;
      // findViewById is generic here, so its result is cast to the local's declared type on
      // assignment. A view of another type under this id would throw a ClassCastException, not
      // take the missing-id path.
      Button btnVipmaintainCancel = rootView.findViewById(id);
      if (btnVipmaintainCancel == null) {
        break missingId;
      }

      // For example, if btn_vipmaintain_ok is absent, id becomes R.id.btn_vipmaintain_ok, the
      // lookup returns null, and the break skips every later lookup. The exception message then
      // names btn_vipmaintain_ok, even if other views are also missing.
      id = R.id.btn_vipmaintain_ok;
      Button btnVipmaintainOk = rootView.findViewById(id);
      if (btnVipmaintainOk == null) {
        break missingId;
      }

      id = R.id.btn_vipmaintain_reset;
      Button btnVipmaintainReset = rootView.findViewById(id);
      if (btnVipmaintainReset == null) {
        break missingId;
      }

      // The six EditText lookups run max first, then min, for each field name. Order affects only
      // which missing id is reported first, not the fields that result.
      id = R.id.et_max_vipmaintain_consumption;
      EditText etMaxVipmaintainConsumption = rootView.findViewById(id);
      if (etMaxVipmaintainConsumption == null) {
        break missingId;
      }

      id = R.id.et_max_vipmaintain_count;
      EditText etMaxVipmaintainCount = rootView.findViewById(id);
      if (etMaxVipmaintainCount == null) {
        break missingId;
      }

      id = R.id.et_max_vipmaintain_integral;
      EditText etMaxVipmaintainIntegral = rootView.findViewById(id);
      if (etMaxVipmaintainIntegral == null) {
        break missingId;
      }

      id = R.id.et_min_vipmaintain_consumption;
      EditText etMinVipmaintainConsumption = rootView.findViewById(id);
      if (etMinVipmaintainConsumption == null) {
        break missingId;
      }

      id = R.id.et_min_vipmaintain_count;
      EditText etMinVipmaintainCount = rootView.findViewById(id);
      if (etMinVipmaintainCount == null) {
        break missingId;
      }

      id = R.id.et_min_vipmaintain_integral;
      EditText etMinVipmaintainIntegral = rootView.findViewById(id);
      if (etMinVipmaintainIntegral == null) {
        break missingId;
      }

      // These lookups fill the TagFlowLayout locals. They need the layout to declare TagFlowLayout
      // or a subclass under each gv_ id.
      id = R.id.gv_vipmaintain_area;
      TagFlowLayout gvVipmaintainArea = rootView.findViewById(id);
      if (gvVipmaintainArea == null) {
        break missingId;
      }

      id = R.id.gv_vipmaintain_cardstyle;
      TagFlowLayout gvVipmaintainCardstyle = rootView.findViewById(id);
      if (gvVipmaintainCardstyle == null) {
        break missingId;
      }

      id = R.id.gv_vipmaintain_fakadanwei;
      TagFlowLayout gvVipmaintainFakadanwei = rootView.findViewById(id);
      if (gvVipmaintainFakadanwei == null) {
        break missingId;
      }

      id = R.id.gv_vipmaintain_label;
      TagFlowLayout gvVipmaintainLabel = rootView.findViewById(id);
      if (gvVipmaintainLabel == null) {
        break missingId;
      }

      id = R.id.gv_vipmaintain_professionalcode;
      TagFlowLayout gvVipmaintainProfessionalcode = rootView.findViewById(id);
      if (gvVipmaintainProfessionalcode == null) {
        break missingId;
      }

      id = R.id.gv_vipmaintain_shoppers;
      TagFlowLayout gvVipmaintainShoppers = rootView.findViewById(id);
      if (gvVipmaintainShoppers == null) {
        break missingId;
      }

      // The arrow ImageView lookups follow the same pattern, one per selector group, in the same
      // alphabetical order as the TagFlowLayout lookups.
      id = R.id.iv_vipmaintain_area_arrow;
      ImageView ivVipmaintainAreaArrow = rootView.findViewById(id);
      if (ivVipmaintainAreaArrow == null) {
        break missingId;
      }

      id = R.id.iv_vipmaintain_cardstyle_arrow;
      ImageView ivVipmaintainCardstyleArrow = rootView.findViewById(id);
      if (ivVipmaintainCardstyleArrow == null) {
        break missingId;
      }

      id = R.id.iv_vipmaintain_fakadanwei_arrow;
      ImageView ivVipmaintainFakadanweiArrow = rootView.findViewById(id);
      if (ivVipmaintainFakadanweiArrow == null) {
        break missingId;
      }

      id = R.id.iv_vipmaintain_label_arrow;
      ImageView ivVipmaintainLabelArrow = rootView.findViewById(id);
      if (ivVipmaintainLabelArrow == null) {
        break missingId;
      }

      id = R.id.iv_vipmaintain_professionalcode_arrow;
      ImageView ivVipmaintainProfessionalcodeArrow = rootView.findViewById(id);
      if (ivVipmaintainProfessionalcodeArrow == null) {
        break missingId;
      }

      id = R.id.iv_vipmaintain_shoppers_arrow;
      ImageView ivVipmaintainShoppersArrow = rootView.findViewById(id);
      if (ivVipmaintainShoppersArrow == null) {
        break missingId;
      }

      // This is the first MylinearLayout lookup. The same typed-assignment rule applies to the ids
      // ll_vipmaintain_cardstyle, fakadanwei, label, professionalcode and shoppers below.
      id = R.id.ll_vipmaintain_area;
      MylinearLayout llVipmaintainArea = rootView.findViewById(id);
      if (llVipmaintainArea == null) {
        break missingId;
      }

      id = R.id.ll_vipmaintain_birth1;
      LinearLayout llVipmaintainBirth1 = rootView.findViewById(id);
      if (llVipmaintainBirth1 == null) {
        break missingId;
      }

      id = R.id.ll_vipmaintain_birth2;
      LinearLayout llVipmaintainBirth2 = rootView.findViewById(id);
      if (llVipmaintainBirth2 == null) {
        break missingId;
      }

      id = R.id.ll_vipmaintain_birthday;
      LinearLayout llVipmaintainBirthday = rootView.findViewById(id);
      if (llVipmaintainBirthday == null) {
        break missingId;
      }

      id = R.id.ll_vipmaintain_cardstyle;
      MylinearLayout llVipmaintainCardstyle = rootView.findViewById(id);
      if (llVipmaintainCardstyle == null) {
        break missingId;
      }

      id = R.id.ll_vipmaintain_consumption;
      LinearLayout llVipmaintainConsumption = rootView.findViewById(id);
      if (llVipmaintainConsumption == null) {
        break missingId;
      }

      id = R.id.ll_vipmaintain_count;
      LinearLayout llVipmaintainCount = rootView.findViewById(id);
      if (llVipmaintainCount == null) {
        break missingId;
      }

      id = R.id.ll_vipmaintain_effectivedate;
      LinearLayout llVipmaintainEffectivedate = rootView.findViewById(id);
      if (llVipmaintainEffectivedate == null) {
        break missingId;
      }

      id = R.id.ll_vipmaintain_effectivedate_max;
      LinearLayout llVipmaintainEffectivedateMax = rootView.findViewById(id);
      if (llVipmaintainEffectivedateMax == null) {
        break missingId;
      }

      id = R.id.ll_vipmaintain_effectivedate_min;
      LinearLayout llVipmaintainEffectivedateMin = rootView.findViewById(id);
      if (llVipmaintainEffectivedateMin == null) {
        break missingId;
      }

      id = R.id.ll_vipmaintain_fa;
      LinearLayout llVipmaintainFa = rootView.findViewById(id);
      if (llVipmaintainFa == null) {
        break missingId;
      }

      id = R.id.ll_vipmaintain_fa1;
      LinearLayout llVipmaintainFa1 = rootView.findViewById(id);
      if (llVipmaintainFa1 == null) {
        break missingId;
      }

      id = R.id.ll_vipmaintain_fa2;
      LinearLayout llVipmaintainFa2 = rootView.findViewById(id);
      if (llVipmaintainFa2 == null) {
        break missingId;
      }

      id = R.id.ll_vipmaintain_fakadanwei;
      MylinearLayout llVipmaintainFakadanwei = rootView.findViewById(id);
      if (llVipmaintainFakadanwei == null) {
        break missingId;
      }

      id = R.id.ll_vipmaintain_integral;
      LinearLayout llVipmaintainIntegral = rootView.findViewById(id);
      if (llVipmaintainIntegral == null) {
        break missingId;
      }

      id = R.id.ll_vipmaintain_label;
      MylinearLayout llVipmaintainLabel = rootView.findViewById(id);
      if (llVipmaintainLabel == null) {
        break missingId;
      }

      id = R.id.ll_vipmaintain_professionalcode;
      MylinearLayout llVipmaintainProfessionalcode = rootView.findViewById(id);
      if (llVipmaintainProfessionalcode == null) {
        break missingId;
      }

      id = R.id.ll_vipmaintain_shoppers;
      MylinearLayout llVipmaintainShoppers = rootView.findViewById(id);
      if (llVipmaintainShoppers == null) {
        break missingId;
      }

      id = R.id.ll_vipmaintain_vipcreatedate;
      LinearLayout llVipmaintainVipcreatedate = rootView.findViewById(id);
      if (llVipmaintainVipcreatedate == null) {
        break missingId;
      }

      id = R.id.ll_vipmaintain_vipcreatedate_max;
      LinearLayout llVipmaintainVipcreatedateMax = rootView.findViewById(id);
      if (llVipmaintainVipcreatedateMax == null) {
        break missingId;
      }

      id = R.id.ll_vipmaintain_vipcreatedate_min;
      LinearLayout llVipmaintainVipcreatedateMin = rootView.findViewById(id);
      if (llVipmaintainVipcreatedateMin == null) {
        break missingId;
      }

      // The toolbar is looked up as a plain View because its type is not needed. Only its presence
      // is checked here, before it is handed to the nested binding.
      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // The nested bind runs only after the null check above, so it always receives a non-null
      // view. Its result is what gets stored in the toolbar field.
      IncludeToolbarMenuBinding binding_toolbar = IncludeToolbarMenuBinding.bind(toolbar);

      // The TextView lookups come last. A failure here still throws the usual missing-id
      // exception, even though the toolbar binding has already been built.
      id = R.id.tv_vipmaintain_area_arrow;
      TextView tvVipmaintainAreaArrow = rootView.findViewById(id);
      if (tvVipmaintainAreaArrow == null) {
        break missingId;
      }

      id = R.id.tv_vipmaintain_birth1;
      TextView tvVipmaintainBirth1 = rootView.findViewById(id);
      if (tvVipmaintainBirth1 == null) {
        break missingId;
      }

      id = R.id.tv_vipmaintain_birth2;
      TextView tvVipmaintainBirth2 = rootView.findViewById(id);
      if (tvVipmaintainBirth2 == null) {
        break missingId;
      }

      id = R.id.tv_vipmaintain_birthday;
      TextView tvVipmaintainBirthday = rootView.findViewById(id);
      if (tvVipmaintainBirthday == null) {
        break missingId;
      }

      id = R.id.tv_vipmaintain_cardstyle_arrow;
      TextView tvVipmaintainCardstyleArrow = rootView.findViewById(id);
      if (tvVipmaintainCardstyleArrow == null) {
        break missingId;
      }

      id = R.id.tv_vipmaintain_consumption;
      TextView tvVipmaintainConsumption = rootView.findViewById(id);
      if (tvVipmaintainConsumption == null) {
        break missingId;
      }

      id = R.id.tv_vipmaintain_count;
      TextView tvVipmaintainCount = rootView.findViewById(id);
      if (tvVipmaintainCount == null) {
        break missingId;
      }

      id = R.id.tv_vipmaintain_effectivedate;
      TextView tvVipmaintainEffectivedate = rootView.findViewById(id);
      if (tvVipmaintainEffectivedate == null) {
        break missingId;
      }

      id = R.id.tv_vipmaintain_effectivedate_max;
      TextView tvVipmaintainEffectivedateMax = rootView.findViewById(id);
      if (tvVipmaintainEffectivedateMax == null) {
        break missingId;
      }

      id = R.id.tv_vipmaintain_effectivedate_min;
      TextView tvVipmaintainEffectivedateMin = rootView.findViewById(id);
      if (tvVipmaintainEffectivedateMin == null) {
        break missingId;
      }

      id = R.id.tv_vipmaintain_fa;
      TextView tvVipmaintainFa = rootView.findViewById(id);
      if (tvVipmaintainFa == null) {
        break missingId;
      }

      id = R.id.tv_vipmaintain_fa1;
      TextView tvVipmaintainFa1 = rootView.findViewById(id);
      if (tvVipmaintainFa1 == null) {
        break missingId;
      }

      id = R.id.tv_vipmaintain_fa2;
      TextView tvVipmaintainFa2 = rootView.findViewById(id);
      if (tvVipmaintainFa2 == null) {
        break missingId;
      }

      id = R.id.tv_vipmaintain_fakadanwei_arrow;
      TextView tvVipmaintainFakadanweiArrow = rootView.findViewById(id);
      if (tvVipmaintainFakadanweiArrow == null) {
        break missingId;
      }

      id = R.id.tv_vipmaintain_integral;
      TextView tvVipmaintainIntegral = rootView.findViewById(id);
      if (tvVipmaintainIntegral == null) {
        break missingId;
      }

      id = R.id.tv_vipmaintain_label_arrow;
      TextView tvVipmaintainLabelArrow = rootView.findViewById(id);
      if (tvVipmaintainLabelArrow == null) {
        break missingId;
      }

      id = R.id.tv_vipmaintain_professionalcode_arrow;
      TextView tvVipmaintainProfessionalcodeArrow = rootView.findViewById(id);
      if (tvVipmaintainProfessionalcodeArrow == null) {
        break missingId;
      }

      id = R.id.tv_vipmaintain_shoppers_arrow;
      TextView tvVipmaintainShoppersArrow = rootView.findViewById(id);
      if (tvVipmaintainShoppersArrow == null) {
        break missingId;
      }

      id = R.id.tv_vipmaintain_vipcreatedate;
      TextView tvVipmaintainVipcreatedate = rootView.findViewById(id);
      if (tvVipmaintainVipcreatedate == null) {
        break missingId;
      }

      id = R.id.tv_vipmaintain_vipcreatedate_max;
      TextView tvVipmaintainVipcreatedateMax = rootView.findViewById(id);
      if (tvVipmaintainVipcreatedateMax == null) {
        break missingId;
      }

      // This resource constant has a double underscore, tv__vipmaintain_vipcreatedate_min, while
      // its field is tvVipmaintainVipcreatedateMin. Any rename in the layout has to keep this
      // constant name in line with the id there.
      id = R.id.tv__vipmaintain_vipcreatedate_min;
      TextView tvVipmaintainVipcreatedateMin = rootView.findViewById(id);
      if (tvVipmaintainVipcreatedateMin == null) {
        break missingId;
      }

      // This line is reached only when all lookups succeed. The cast to LinearLayout is unchecked
      // up to this point, so a root of another type fails here with a ClassCastException after
      // every lookup has passed. The arguments are positional and must follow the constructor's
      // parameter order; swapping two of the same type would compile but bind the wrong views.
      return new ActivityVipmaintainSearchBinding((LinearLayout) rootView, btnVipmaintainCancel,
          btnVipmaintainOk, btnVipmaintainReset, etMaxVipmaintainConsumption, etMaxVipmaintainCount,
          etMaxVipmaintainIntegral, etMinVipmaintainConsumption, etMinVipmaintainCount,
          etMinVipmaintainIntegral, gvVipmaintainArea, gvVipmaintainCardstyle,
          gvVipmaintainFakadanwei, gvVipmaintainLabel, gvVipmaintainProfessionalcode,
          gvVipmaintainShoppers, ivVipmaintainAreaArrow, ivVipmaintainCardstyleArrow,
          ivVipmaintainFakadanweiArrow, ivVipmaintainLabelArrow, ivVipmaintainProfessionalcodeArrow,
          ivVipmaintainShoppersArrow, llVipmaintainArea, llVipmaintainBirth1, llVipmaintainBirth2,
          llVipmaintainBirthday, llVipmaintainCardstyle, llVipmaintainConsumption, llVipmaintainCount,
          llVipmaintainEffectivedate, llVipmaintainEffectivedateMax, llVipmaintainEffectivedateMin,
          llVipmaintainFa, llVipmaintainFa1, llVipmaintainFa2, llVipmaintainFakadanwei,
          llVipmaintainIntegral, llVipmaintainLabel, llVipmaintainProfessionalcode,
          llVipmaintainShoppers, llVipmaintainVipcreatedate, llVipmaintainVipcreatedateMax,
          llVipmaintainVipcreatedateMin, binding_toolbar, tvVipmaintainAreaArrow,
          tvVipmaintainBirth1, tvVipmaintainBirth2, tvVipmaintainBirthday, tvVipmaintainCardstyleArrow,
          tvVipmaintainConsumption, tvVipmaintainCount, tvVipmaintainEffectivedate,
          tvVipmaintainEffectivedateMax, tvVipmaintainEffectivedateMin, tvVipmaintainFa,
          tvVipmaintainFa1, tvVipmaintainFa2, tvVipmaintainFakadanweiArrow, tvVipmaintainIntegral,
          tvVipmaintainLabelArrow, tvVipmaintainProfessionalcodeArrow, tvVipmaintainShoppersArrow,
          tvVipmaintainVipcreatedate, tvVipmaintainVipcreatedateMax, tvVipmaintainVipcreatedateMin);
    }
    // This line is reached only through a break, so id is the resource id whose lookup returned
    // null. getResourceName turns it into a name in Android's package:type/entry form, and it
    // throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown, not returned as null. A layout that does not match this
    // binding therefore fails at bind time and not later at first use. The message is the fixed
    // prefix joined with the resource name from the line above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
