/*
 * Wires the views of a member search form into a VipMaintainSearchActivity instance and later
 * tears that wiring down again, using the Butterknife Unbinder contract. The constructor looks up
 * each required view under a root view, stores it in a field of the target activity, and attaches
 * debounced click listeners that forward taps to the activity's handler methods. Fifteen of those
 * clickable views are also kept in this object's own fields, so unbind can detach their listeners
 * after the activity's fields have been cleared. The calls must come in order: construct once
 * after the layout is inflated, then call unbind at most once.
 */
package cn.altavio.www.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.altavio.www.R;
import cn.altavio.www.widget.flowlayout.TagFlowLayout;
import cn.altavio.www.widget.gridview.MylinearLayout;

/**
 * Holds the target activity between binding and unbinding; a null target means the bindings have
 * already been released, which unbind uses as its guard against being called a second time.
 */
public class VipMaintainSearchActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared at the start of unbind; the click listeners capture the
   * constructor's own final parameter, not this field, so clearing it alone does not stop clicks
   * from reaching the activity.
   */
  private VipMaintainSearchActivity target;

  /**
   * These fifteen references point at the same views that carry click listeners; they exist only
   * so unbind can reach those views after the activity's matching fields are already nulled, and
   * each is written once in the constructor and read once in unbind.
   */
  private View llVipmaintainBirth1View;
  private View llVipmaintainBirth2View;
  private View llVipmaintainFa1View;
  private View llVipmaintainFa2View;
  private View llVipmaintainVipcreatedateMinView;
  private View llVipmaintainVipcreatedateMaxView;
  private View llVipmaintainEffectivedateMinView;
  private View llVipmaintainEffectivedateMaxView;
  private View llVipmaintainCardstyleView;
  private View llVipmaintainAreaView;
  private View llVipmaintainProfessionalcodeView;
  private View llVipmaintainFakadanweiView;
  private View btnVipmaintainOkView;
  private View btnVipmaintainCancelView;
  private View btnVipmaintainResetView;

  /**
   * Uses the window's decor view as the root for every lookup, so it only succeeds once the
   * activity's content view has been set; called earlier, the first required lookup fails and
   * throws.
   */
  public VipMaintainSearchActivity_ViewBinding(VipMaintainSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup below is required, so if any id is missing under source, or resolves to a view of
   * another class, Butterknife throws and construction stops at that line, leaving the fields
   * assigned so far set and no listeners attached.
   */
  public VipMaintainSearchActivity_ViewBinding(final VipMaintainSearchActivity target, View source) {
    this.target = target;

    // Each quoted description ("field 'toolbar'" and so on) is used only in the exception message
    // when the lookup fails, which tells a maintainer which activity field had no matching view in
    // the layout.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tv_center = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tv_center'", TextView.class);
    target.tv_save = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tv_save'", TextView.class);
    // The card-style section uses four views: an arrow label, an arrow image, a tag list and the
    // container row; the container row is also bound again below for clicks, and the same pattern
    // repeats for the area, professional-code, fakadanwei and label sections.
    target.tv_vipmaintain_cardstyle_arrow = Utils.findRequiredViewAsType(source, R.id.tv_vipmaintain_cardstyle_arrow, "field 'tv_vipmaintain_cardstyle_arrow'", TextView.class);
    target.iv_vipmaintain_cardstyle_arrow = Utils.findRequiredViewAsType(source, R.id.iv_vipmaintain_cardstyle_arrow, "field 'iv_vipmaintain_cardstyle_arrow'", ImageView.class);
    // TagFlowLayout and MylinearLayout are widget classes from this project, so the lookup checks
    // the view against those exact classes; changing the layout to use a plain LinearLayout here
    // would make binding throw.
    target.gv_vipmaintain_cardstyle = Utils.findRequiredViewAsType(source, R.id.gv_vipmaintain_cardstyle, "field 'gv_vipmaintain_cardstyle'", TagFlowLayout.class);
    target.ll_vipmaintain_cardstyle = Utils.findRequiredViewAsType(source, R.id.ll_vipmaintain_cardstyle, "field 'll_vipmaintain_cardstyle'", MylinearLayout.class);
    target.tv_vipmaintain_area_arrow = Utils.findRequiredViewAsType(source, R.id.tv_vipmaintain_area_arrow, "field 'tv_vipmaintain_area_arrow'", TextView.class);
    target.gv_vipmaintain_area = Utils.findRequiredViewAsType(source, R.id.gv_vipmaintain_area, "field 'gv_vipmaintain_area'", TagFlowLayout.class);
    target.ll_vipmaintain_area = Utils.findRequiredViewAsType(source, R.id.ll_vipmaintain_area, "field 'll_vipmaintain_area'", MylinearLayout.class);
    target.iv_vipmaintain_area_arrow = Utils.findRequiredViewAsType(source, R.id.iv_vipmaintain_area_arrow, "field 'iv_vipmaintain_area_arrow'", ImageView.class);
    target.tv_vipmaintain_professionalcode_arrow = Utils.findRequiredViewAsType(source, R.id.tv_vipmaintain_professionalcode_arrow, "field 'tv_vipmaintain_professionalcode_arrow'", TextView.class);
    target.gv_vipmaintain_professionalcode = Utils.findRequiredViewAsType(source, R.id.gv_vipmaintain_professionalcode, "field 'gv_vipmaintain_professionalcode'", TagFlowLayout.class);
    target.ll_vipmaintain_professionalcode = Utils.findRequiredViewAsType(source, R.id.ll_vipmaintain_professionalcode, "field 'll_vipmaintain_professionalcode'", MylinearLayout.class);
    target.iv_vipmaintain_professionalcode_arrow = Utils.findRequiredViewAsType(source, R.id.iv_vipmaintain_professionalcode_arrow, "field 'iv_vipmaintain_professionalcode_arrow'", ImageView.class);
    // Birthday, fa, creation-date and effective-date sections each bind a heading text, two value
    // texts and their rows, and an outer container; the inner rows are the ones that receive click
    // listeners further down.
    target.tv_vipmaintain_birthday = Utils.findRequiredViewAsType(source, R.id.tv_vipmaintain_birthday, "field 'tv_vipmaintain_birthday'", TextView.class);
    target.tv_vipmaintain_birth1 = Utils.findRequiredViewAsType(source, R.id.tv_vipmaintain_birth1, "field 'tv_vipmaintain_birth1'", TextView.class);
    target.ll_vipmaintain_birth1 = Utils.findRequiredViewAsType(source, R.id.ll_vipmaintain_birth1, "field 'll_vipmaintain_birth1'", LinearLayout.class);
    target.tv_vipmaintain_birth2 = Utils.findRequiredViewAsType(source, R.id.tv_vipmaintain_birth2, "field 'tv_vipmaintain_birth2'", TextView.class);
    target.ll_vipmaintain_birth2 = Utils.findRequiredViewAsType(source, R.id.ll_vipmaintain_birth2, "field 'll_vipmaintain_birth2'", LinearLayout.class);
    target.ll_vipmaintain_birthday = Utils.findRequiredViewAsType(source, R.id.ll_vipmaintain_birthday, "field 'll_vipmaintain_birthday'", LinearLayout.class);
    target.tv_vipmaintain_fa = Utils.findRequiredViewAsType(source, R.id.tv_vipmaintain_fa, "field 'tv_vipmaintain_fa'", TextView.class);
    target.tv_vipmaintain_fa1 = Utils.findRequiredViewAsType(source, R.id.tv_vipmaintain_fa1, "field 'tv_vipmaintain_fa1'", TextView.class);
    target.ll_vipmaintain_fa1 = Utils.findRequiredViewAsType(source, R.id.ll_vipmaintain_fa1, "field 'll_vipmaintain_fa1'", LinearLayout.class);
    target.tv_vipmaintain_fa2 = Utils.findRequiredViewAsType(source, R.id.tv_vipmaintain_fa2, "field 'tv_vipmaintain_fa2'", TextView.class);
    target.ll_vipmaintain_fa2 = Utils.findRequiredViewAsType(source, R.id.ll_vipmaintain_fa2, "field 'll_vipmaintain_fa2'", LinearLayout.class);
    target.ll_vipmaintain_fa = Utils.findRequiredViewAsType(source, R.id.ll_vipmaintain_fa, "field 'll_vipmaintain_fa'", LinearLayout.class);
    target.tv_vipmaintain_fakadanwei_arrow = Utils.findRequiredViewAsType(source, R.id.tv_vipmaintain_fakadanwei_arrow, "field 'tv_vipmaintain_fakadanwei_arrow'", TextView.class);
    target.iv_vipmaintain_fakadanwei_arrow = Utils.findRequiredViewAsType(source, R.id.iv_vipmaintain_fakadanwei_arrow, "field 'iv_vipmaintain_fakadanwei_arrow'", ImageView.class);
    target.gv_vipmaintain_fakadanwei = Utils.findRequiredViewAsType(source, R.id.gv_vipmaintain_fakadanwei, "field 'gv_vipmaintain_fakadanwei'", TagFlowLayout.class);
    target.ll_vipmaintain_fakadanwei = Utils.findRequiredViewAsType(source, R.id.ll_vipmaintain_fakadanwei, "field 'll_vipmaintain_fakadanwei'", MylinearLayout.class);
    // The shoppers section is bound for display only; no click listener is attached to
    // ll_vipmaintain_shoppers below, so taps on it reach no handler through this class.
    target.tv_vipmaintain_shoppers_arrow = Utils.findRequiredViewAsType(source, R.id.tv_vipmaintain_shoppers_arrow, "field 'tv_vipmaintain_shoppers_arrow'", TextView.class);
    target.iv_vipmaintain_shoppers_arrow = Utils.findRequiredViewAsType(source, R.id.iv_vipmaintain_shoppers_arrow, "field 'iv_vipmaintain_shoppers_arrow'", ImageView.class);
    target.gv_vipmaintain_shoppers = Utils.findRequiredViewAsType(source, R.id.gv_vipmaintain_shoppers, "field 'gv_vipmaintain_shoppers'", TagFlowLayout.class);
    target.ll_vipmaintain_shoppers = Utils.findRequiredViewAsType(source, R.id.ll_vipmaintain_shoppers, "field 'll_vipmaintain_shoppers'", MylinearLayout.class);
    target.tv_vipmaintain_vipcreatedate = Utils.findRequiredViewAsType(source, R.id.tv_vipmaintain_vipcreatedate, "field 'tv_vipmaintain_vipcreatedate'", TextView.class);
    // The double underscore in this field and id name must match the activity field and layout id
    // exactly as written, or binding fails at this line.
    target.tv__vipmaintain_vipcreatedate_min = Utils.findRequiredViewAsType(source, R.id.tv__vipmaintain_vipcreatedate_min, "field 'tv__vipmaintain_vipcreatedate_min'", TextView.class);
    target.ll_vipmaintain_vipcreatedate_min = Utils.findRequiredViewAsType(source, R.id.ll_vipmaintain_vipcreatedate_min, "field 'll_vipmaintain_vipcreatedate_min'", LinearLayout.class);
    target.tv_vipmaintain_vipcreatedate_max = Utils.findRequiredViewAsType(source, R.id.tv_vipmaintain_vipcreatedate_max, "field 'tv_vipmaintain_vipcreatedate_max'", TextView.class);
    target.ll_vipmaintain_vipcreatedate_max = Utils.findRequiredViewAsType(source, R.id.ll_vipmaintain_vipcreatedate_max, "field 'll_vipmaintain_vipcreatedate_max'", LinearLayout.class);
    target.ll_vipmaintain_vipcreatedate = Utils.findRequiredViewAsType(source, R.id.ll_vipmaintain_vipcreatedate, "field 'll_vipmaintain_vipcreatedate'", LinearLayout.class);
    target.tv_vipmaintain_effectivedate = Utils.findRequiredViewAsType(source, R.id.tv_vipmaintain_effectivedate, "field 'tv_vipmaintain_effectivedate'", TextView.class);
    target.tv_vipmaintain_effectivedate_min = Utils.findRequiredViewAsType(source, R.id.tv_vipmaintain_effectivedate_min, "field 'tv_vipmaintain_effectivedate_min'", TextView.class);
    target.ll_vipmaintain_effectivedate_min = Utils.findRequiredViewAsType(source, R.id.ll_vipmaintain_effectivedate_min, "field 'll_vipmaintain_effectivedate_min'", LinearLayout.class);
    target.tv_vipmaintain_effectivedate_max = Utils.findRequiredViewAsType(source, R.id.tv_vipmaintain_effectivedate_max, "field 'tv_vipmaintain_effectivedate_max'", TextView.class);
    target.ll_vipmaintain_effectivedate_max = Utils.findRequiredViewAsType(source, R.id.ll_vipmaintain_effectivedate_max, "field 'll_vipmaintain_effectivedate_max'", LinearLayout.class);
    target.ll_vipmaintain_effectivedate = Utils.findRequiredViewAsType(source, R.id.ll_vipmaintain_effectivedate, "field 'll_vipmaintain_effectivedate'", LinearLayout.class);
    target.tv_vipmaintain_label_arrow = Utils.findRequiredViewAsType(source, R.id.tv_vipmaintain_label_arrow, "field 'tv_vipmaintain_label_arrow'", TextView.class);
    target.iv_vipmaintain_label_arrow = Utils.findRequiredViewAsType(source, R.id.iv_vipmaintain_label_arrow, "field 'iv_vipmaintain_label_arrow'", ImageView.class);
    target.gv_vipmaintain_label = Utils.findRequiredViewAsType(source, R.id.gv_vipmaintain_label, "field 'gv_vipmaintain_label'", TagFlowLayout.class);
    target.ll_vipmaintain_label = Utils.findRequiredViewAsType(source, R.id.ll_vipmaintain_label, "field 'll_vipmaintain_label'", MylinearLayout.class);
    // The integral, consumption and count sections each pair a min and a max EditText; no
    // listeners are attached to them, so the activity reads their text directly rather than
    // through callbacks.
    target.tv_vipmaintain_integral = Utils.findRequiredViewAsType(source, R.id.tv_vipmaintain_integral, "field 'tv_vipmaintain_integral'", TextView.class);
    target.et_min_vipmaintain_integral = Utils.findRequiredViewAsType(source, R.id.et_min_vipmaintain_integral, "field 'et_min_vipmaintain_integral'", EditText.class);
    target.et_max_vipmaintain_integral = Utils.findRequiredViewAsType(source, R.id.et_max_vipmaintain_integral, "field 'et_max_vipmaintain_integral'", EditText.class);
    target.ll_vipmaintain_integral = Utils.findRequiredViewAsType(source, R.id.ll_vipmaintain_integral, "field 'll_vipmaintain_integral'", LinearLayout.class);
    target.tv_vipmaintain_consumption = Utils.findRequiredViewAsType(source, R.id.tv_vipmaintain_consumption, "field 'tv_vipmaintain_consumption'", TextView.class);
    target.et_min_vipmaintain_consumption = Utils.findRequiredViewAsType(source, R.id.et_min_vipmaintain_consumption, "field 'et_min_vipmaintain_consumption'", EditText.class);
    target.et_max_vipmaintain_consumption = Utils.findRequiredViewAsType(source, R.id.et_max_vipmaintain_consumption, "field 'et_max_vipmaintain_consumption'", EditText.class);
    target.ll_vipmaintain_consumption = Utils.findRequiredViewAsType(source, R.id.ll_vipmaintain_consumption, "field 'll_vipmaintain_consumption'", LinearLayout.class);
    target.tv_vipmaintain_count = Utils.findRequiredViewAsType(source, R.id.tv_vipmaintain_count, "field 'tv_vipmaintain_count'", TextView.class);
    target.et_min_vipmaintain_count = Utils.findRequiredViewAsType(source, R.id.et_min_vipmaintain_count, "field 'et_min_vipmaintain_count'", EditText.class);
    target.et_max_vipmaintain_count = Utils.findRequiredViewAsType(source, R.id.et_max_vipmaintain_count, "field 'et_max_vipmaintain_count'", EditText.class);
    target.ll_vipmaintain_count = Utils.findRequiredViewAsType(source, R.id.ll_vipmaintain_count, "field 'll_vipmaintain_count'", LinearLayout.class);
    // The three buttons are stored on the activity for direct access and are bound again below, by
    // the same ids, to receive their click handlers.
    target.btn_vipmaintain_ok = Utils.findRequiredViewAsType(source, R.id.btn_vipmaintain_ok, "field 'btn_vipmaintain_ok'", Button.class);
    target.btn_vipmaintain_cancel = Utils.findRequiredViewAsType(source, R.id.btn_vipmaintain_cancel, "field 'btn_vipmaintain_cancel'", Button.class);
    target.btn_vipmaintain_reset = Utils.findRequiredViewAsType(source, R.id.btn_vipmaintain_reset, "field 'btn_vipmaintain_reset'", Button.class);
    // Reused for each click binding: every step looks the view up by id again, keeps it in the
    // matching field of this class, and installs a listener that calls one handler on the
    // activity.
    View view;
    view = Utils.findRequiredView(source, R.id.ll_vipmaintain_birth1, "method 'll_vipmaintain_birth1'");
    llVipmaintainBirth1View = view;
    // DebouncingOnClickListener drops further clicks that arrive before its re-enabling step,
    // posted to the main thread, has run, so a fast double tap calls the handler once; the handler
    // runs inside doClick, not onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The listener calls the captured final constructor parameter, so it keeps calling the
        // activity until unbind removes the listener from the view.
        target.ll_vipmaintain_birth1();
      }
    });
    // The second birthday row follows the same pattern; each date or range row gets its own
    // handler, so the min and max ends of a range are picked separately.
    view = Utils.findRequiredView(source, R.id.ll_vipmaintain_birth2, "method 'll_vipmaintain_birth2'");
    llVipmaintainBirth2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ll_vipmaintain_birth2();
      }
    });
    // The fa1 and fa2 rows form a second pair of range ends inside the ll_vipmaintain_fa container
    // bound above.
    view = Utils.findRequiredView(source, R.id.ll_vipmaintain_fa1, "method 'll_vipmaintain_fa1'");
    llVipmaintainFa1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ll_vipmaintain_fa1();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_vipmaintain_fa2, "method 'll_vipmaintain_fa2'");
    llVipmaintainFa2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ll_vipmaintain_fa2();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_vipmaintain_vipcreatedate_min, "method 'll_vipmaintain_vipcreatedate_min'");
    llVipmaintainVipcreatedateMinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ll_vipmaintain_vipcreatedate_min();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_vipmaintain_vipcreatedate_max, "method 'll_vipmaintain_vipcreatedate_max'");
    llVipmaintainVipcreatedateMaxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ll_vipmaintain_vipcreatedate_max();
      }
    });
    // The effective-date min and max rows follow the creation-date pair and use the same pattern.
    view = Utils.findRequiredView(source, R.id.ll_vipmaintain_effectivedate_min, "method 'll_vipmaintain_effectivedate_min'");
    llVipmaintainEffectivedateMinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ll_vipmaintain_effectivedate_min();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_vipmaintain_effectivedate_max, "method 'll_vipmaintain_effectivedate_max'");
    llVipmaintainEffectivedateMaxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ll_vipmaintain_effectivedate_max();
      }
    });
    // The tag-section containers bind to handlers named with an Onclick suffix; tapping the row,
    // not the arrow views inside it, is what triggers ll_vipmaintain_cardstyleOnclick.
    view = Utils.findRequiredView(source, R.id.ll_vipmaintain_cardstyle, "method 'll_vipmaintain_cardstyleOnclick'");
    llVipmaintainCardstyleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ll_vipmaintain_cardstyleOnclick();
      }
    });
    // The area handler's name ends in OnClick with a capital C, unlike the other tag sections; the
    // call must match the activity's method name exactly.
    view = Utils.findRequiredView(source, R.id.ll_vipmaintain_area, "method 'll_vipmaintain_areaOnClick'");
    llVipmaintainAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ll_vipmaintain_areaOnClick();
      }
    });
    // The professional-code container is bound the same way as the card-style and area rows.
    view = Utils.findRequiredView(source, R.id.ll_vipmaintain_professionalcode, "method 'll_vipmaintain_professionalcodeOnclick'");
    llVipmaintainProfessionalcodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ll_vipmaintain_professionalcodeOnclick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_vipmaintain_fakadanwei, "method 'll_vipmaintain_fakadanweiOnclick'");
    llVipmaintainFakadanweiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ll_vipmaintain_fakadanweiOnclick();
      }
    });
    // The OK button calls btn_vipmaintain_okOnclick; together with cancel and reset these are the
    // form's three action buttons.
    view = Utils.findRequiredView(source, R.id.btn_vipmaintain_ok, "method 'btn_vipmaintain_okOnclick'");
    btnVipmaintainOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btn_vipmaintain_okOnclick();
      }
    });
    // The cancel handler is named _vipmaintain_cancelOnclick on the activity, and the description
    // string names it the same way, so a renamed handler must be changed in both places here.
    view = Utils.findRequiredView(source, R.id.btn_vipmaintain_cancel, "method '_vipmaintain_cancelOnclick'");
    btnVipmaintainCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target._vipmaintain_cancelOnclick();
      }
    });
    // The reset handler is the last binding; if any earlier lookup threw, this listener and all
    // later ones are never attached.
    view = Utils.findRequiredView(source, R.id.btn_vipmaintain_reset, "method 'btn_vipmaintain_resetOnclick'");
    btnVipmaintainResetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btn_vipmaintain_resetOnclick();
      }
    });
  }

  /**
   * Releases everything the constructor set up, in two passes: first the activity's view fields,
   * then the listeners on the fifteen views this class kept.
   */
  @Override
  public void unbind() {
    // Copied into a local first so the field can be nulled straight away while the activity's
    // fields are still cleared through the local.
    VipMaintainSearchActivity target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing, so
    // callers must make sure unbind runs only once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this before the field resets means that even if a later line throws, the binding
    // already counts as released.
    this.target = null;

    // Nulling the activity's view references lets the view tree be collected while the activity
    // object stays alive; any code in the activity that touches these fields after unbind will see
    // null.
    target.toolbar = null;
    target.tv_center = null;
    target.tv_save = null;
    target.tv_vipmaintain_cardstyle_arrow = null;
    target.iv_vipmaintain_cardstyle_arrow = null;
    target.gv_vipmaintain_cardstyle = null;
    target.ll_vipmaintain_cardstyle = null;
    target.tv_vipmaintain_area_arrow = null;
    target.gv_vipmaintain_area = null;
    target.ll_vipmaintain_area = null;
    target.iv_vipmaintain_area_arrow = null;
    target.tv_vipmaintain_professionalcode_arrow = null;
    target.gv_vipmaintain_professionalcode = null;
    target.ll_vipmaintain_professionalcode = null;
    target.iv_vipmaintain_professionalcode_arrow = null;
    target.tv_vipmaintain_birthday = null;
    target.tv_vipmaintain_birth1 = null;
    target.ll_vipmaintain_birth1 = null;
    target.tv_vipmaintain_birth2 = null;
    target.ll_vipmaintain_birth2 = null;
    target.ll_vipmaintain_birthday = null;
    target.tv_vipmaintain_fa = null;
    target.tv_vipmaintain_fa1 = null;
    target.ll_vipmaintain_fa1 = null;
    target.tv_vipmaintain_fa2 = null;
    target.ll_vipmaintain_fa2 = null;
    target.ll_vipmaintain_fa = null;
    target.tv_vipmaintain_fakadanwei_arrow = null;
    target.iv_vipmaintain_fakadanwei_arrow = null;
    target.gv_vipmaintain_fakadanwei = null;
    target.ll_vipmaintain_fakadanwei = null;
    target.tv_vipmaintain_shoppers_arrow = null;
    target.iv_vipmaintain_shoppers_arrow = null;
    target.gv_vipmaintain_shoppers = null;
    target.ll_vipmaintain_shoppers = null;
    target.tv_vipmaintain_vipcreatedate = null;
    target.tv__vipmaintain_vipcreatedate_min = null;
    target.ll_vipmaintain_vipcreatedate_min = null;
    target.tv_vipmaintain_vipcreatedate_max = null;
    target.ll_vipmaintain_vipcreatedate_max = null;
    target.ll_vipmaintain_vipcreatedate = null;
    target.tv_vipmaintain_effectivedate = null;
    target.tv_vipmaintain_effectivedate_min = null;
    target.ll_vipmaintain_effectivedate_min = null;
    target.tv_vipmaintain_effectivedate_max = null;
    target.ll_vipmaintain_effectivedate_max = null;
    target.ll_vipmaintain_effectivedate = null;
    target.tv_vipmaintain_label_arrow = null;
    target.iv_vipmaintain_label_arrow = null;
    target.gv_vipmaintain_label = null;
    target.ll_vipmaintain_label = null;
    target.tv_vipmaintain_integral = null;
    target.et_min_vipmaintain_integral = null;
    target.et_max_vipmaintain_integral = null;
    target.ll_vipmaintain_integral = null;
    target.tv_vipmaintain_consumption = null;
    target.et_min_vipmaintain_consumption = null;
    target.et_max_vipmaintain_consumption = null;
    target.ll_vipmaintain_consumption = null;
    target.tv_vipmaintain_count = null;
    target.et_min_vipmaintain_count = null;
    target.et_max_vipmaintain_count = null;
    target.ll_vipmaintain_count = null;
    target.btn_vipmaintain_ok = null;
    target.btn_vipmaintain_cancel = null;
    target.btn_vipmaintain_reset = null;

    // Removing each listener drops the view's reference to the anonymous class and, through it, to
    // the activity; these calls need the views kept in this class, because the activity's fields
    // pointing to the same views are already null.
    llVipmaintainBirth1View.setOnClickListener(null);
    llVipmaintainBirth1View = null;
    llVipmaintainBirth2View.setOnClickListener(null);
    llVipmaintainBirth2View = null;
    llVipmaintainFa1View.setOnClickListener(null);
    llVipmaintainFa1View = null;
    llVipmaintainFa2View.setOnClickListener(null);
    llVipmaintainFa2View = null;
    llVipmaintainVipcreatedateMinView.setOnClickListener(null);
    llVipmaintainVipcreatedateMinView = null;
    llVipmaintainVipcreatedateMaxView.setOnClickListener(null);
    llVipmaintainVipcreatedateMaxView = null;
    llVipmaintainEffectivedateMinView.setOnClickListener(null);
    llVipmaintainEffectivedateMinView = null;
    llVipmaintainEffectivedateMaxView.setOnClickListener(null);
    llVipmaintainEffectivedateMaxView = null;
    llVipmaintainCardstyleView.setOnClickListener(null);
    llVipmaintainCardstyleView = null;
    llVipmaintainAreaView.setOnClickListener(null);
    llVipmaintainAreaView = null;
    llVipmaintainProfessionalcodeView.setOnClickListener(null);
    llVipmaintainProfessionalcodeView = null;
    llVipmaintainFakadanweiView.setOnClickListener(null);
    llVipmaintainFakadanweiView = null;
    btnVipmaintainOkView.setOnClickListener(null);
    btnVipmaintainOkView = null;
    btnVipmaintainCancelView.setOnClickListener(null);
    btnVipmaintainCancelView = null;
    // Resetting the last kept view completes unbind, with no field of this class still holding a
    // view.
    btnVipmaintainResetView.setOnClickListener(null);
    btnVipmaintainResetView = null;
  }
}
