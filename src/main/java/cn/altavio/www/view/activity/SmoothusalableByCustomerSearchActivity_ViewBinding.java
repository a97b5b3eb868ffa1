/*
 * Wires a SmoothusalableByCustomerSearchActivity to its layout through ButterKnife's Unbinder
 * contract. The constructor looks up every view the activity uses by resource id, stores each one
 * in the matching field of the activity, and attaches debounced click listeners that forward taps
 * to handler methods on the activity. The fifteen views that get listeners are also kept in this
 * class's own fields, because unbind() nulls the activity's fields first and still needs those
 * references to detach the listeners afterwards. Construct this only after the activity's content
 * view exists, call unbind() at most once, and do not read the bound fields after unbinding.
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
 * One binding belongs to one activity instance, and the target reference doubles as the "still
 * bound" flag that unbind() checks.
 */
public class SmoothusalableByCustomerSearchActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind(), which sets it to null so that a second unbind()
     * call can be detected and this object stops holding the activity.
     */
    private SmoothusalableByCustomerSearchActivity target;

    /**
     * Each of these fifteen fields keeps a view that received a click listener. They overlap with
     * some of the activity's own fields (the view under R.id.ll_birth1 is stored both here and in
     * target.ll_birth1), so the listener can still be removed after the activity side has been
     * cleared.
     */
    private View llBirth1View;
    private View llBirth2View;
    private View llFa1View;
    private View llFa2View;
    private View llGoodsSearchCustomersmoothView;
    private View llGoodsSearchStyleView;
    private View llGoodsSearchWaresmoothView;
    private View llGoodsSearchBrandView;
    private View llGoodsSearchYearView;
    private View llGoodsSearchSeasonView;
    private View llGoodsSearchBatchView;
    private View llGoodsSearchClassView;
    private View btnGoodsSearchOkView;
    private View btnGoodsSearchCancelView;
    private View btnGoodsSearchResetView;

    public SmoothusalableByCustomerSearchActivity_ViewBinding(SmoothusalableByCustomerSearchActivity target) {
        // Form for an activity: the search starts from the window's decor view, which contains the
        // whole content hierarchy. It only works once the layout has been installed; otherwise the
        // first required lookup below fails with IllegalStateException.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Binds against an explicit root view. Every lookup is "required": if an id is absent under
     * source, ButterKnife throws IllegalStateException with the quoted description string in its
     * message. Binding stops at that point, so the remaining fields stay unassigned and no later
     * listeners are attached.
     */
    public SmoothusalableByCustomerSearchActivity_ViewBinding(final SmoothusalableByCustomerSearchActivity target, View source) {
        this.target = target;

        // Scratch variable reused for each view that gets a click listener below; its value is
        // copied into its own field before the variable is reassigned.
        View view;
        // findRequiredViewAsType both finds and casts. If the view exists but is not of the given
        // class (here Toolbar), it throws IllegalStateException naming the field, rather than a
        // bare ClassCastException.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tv_center = Utils.findRequiredViewAsType(source,R.id.tv_center,"field 'tv_center'",TextView.class);
        target.tv_save = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tv_save'", TextView.class);
        // Most filter sections bind as a triple: an ImageView with an arrow name, a TagFlowLayout
        // holding the tags, and the enclosing MylinearLayout. The layout must declare each id with
        // a compatible type; for example, gv_goods_search_waresmooth must be a TagFlowLayout or a
        // subclass of it.
        target.iv_goods_search_ware_arrowsmooth = Utils.findRequiredViewAsType(source, R.id.iv_goods_search_ware_arrowsmooth, "field 'iv_goods_search_ware_arrowsmooth'", ImageView.class);
        target.gv_goods_search_waresmooth = Utils.findRequiredViewAsType(source, R.id.gv_goods_search_waresmooth, "field 'gv_goods_search_waresmooth'", TagFlowLayout.class);
        target.ll_goods_search_waresmooth = Utils.findRequiredViewAsType(source, R.id.ll_goods_search_waresmooth, "field 'll_goods_search_waresmooth'", MylinearLayout.class);
        target.iv_goods_search_customersmooth_arrow = Utils.findRequiredViewAsType(source, R.id.iv_goods_search_customersmooth_arrow, "field 'iv_goods_search_customersmooth_arrow'", ImageView.class);
        target.gv_goods_search_customersmooth = Utils.findRequiredViewAsType(source, R.id.gv_goods_search_customersmooth, "field 'gv_goods_search_customersmooth'", TagFlowLayout.class);
        target.ll_goods_search_customersmooth = Utils.findRequiredViewAsType(source, R.id.ll_goods_search_customersmooth, "field 'll_goods_search_customersmooth'", MylinearLayout.class);
        // This id is bound as a TextView, unlike the ImageView arrows of the other sections, so
        // the layout element under it must be a TextView.
        target.tv_goods_search_customersmooth_arrow = Utils.findRequiredViewAsType(source, R.id.tv_goods_search_customersmooth_arrow, "field 'tv_goods_search_customersmooth_arrow'", TextView.class);
        target.iv_goods_search_brand_arrow = Utils.findRequiredViewAsType(source, R.id.iv_goods_search_brand_arrow, "field 'iv_goods_search_brand_arrow'", ImageView.class);
        target.gv_goods_search_brand = Utils.findRequiredViewAsType(source, R.id.gv_goods_search_brand, "field 'gv_goods_search_brand'", TagFlowLayout.class);
        target.ll_goods_search_brand = Utils.findRequiredViewAsType(source, R.id.ll_goods_search_brand, "field 'll_goods_search_brand'", MylinearLayout.class);
        target.iv_goods_search_year_arrow = Utils.findRequiredViewAsType(source, R.id.iv_goods_search_year_arrow, "field 'iv_goods_search_year_arrow'", ImageView.class);
        target.gv_goods_search_year = Utils.findRequiredViewAsType(source, R.id.gv_goods_search_year, "field 'gv_goods_search_year'", TagFlowLayout.class);
        target.ll_goods_search_year = Utils.findRequiredViewAsType(source, R.id.ll_goods_search_year, "field 'll_goods_search_year'", MylinearLayout.class);
        target.iv_goods_search_season_arrow = Utils.findRequiredViewAsType(source, R.id.iv_goods_search_season_arrow, "field 'iv_goods_search_season_arrow'", ImageView.class);
        target.gv_goods_search_season = Utils.findRequiredViewAsType(source, R.id.gv_goods_search_season, "field 'gv_goods_search_season'", TagFlowLayout.class);
        target.ll_goods_search_season = Utils.findRequiredViewAsType(source, R.id.ll_goods_search_season, "field 'll_goods_search_season'", MylinearLayout.class);
        target.iv_goods_search_class_arrow = Utils.findRequiredViewAsType(source, R.id.iv_goods_search_class_arrow, "field 'iv_goods_search_class_arrow'", ImageView.class);
        target.gv_goods_search_class = Utils.findRequiredViewAsType(source, R.id.gv_goods_search_class, "field 'gv_goods_search_class'", TagFlowLayout.class);
        target.ll_goods_search_class = Utils.findRequiredViewAsType(source, R.id.ll_goods_search_class, "field 'll_goods_search_class'", MylinearLayout.class);
        target.iv_goods_search_color_arrow = Utils.findRequiredViewAsType(source, R.id.iv_goods_search_color_arrow, "field 'iv_goods_search_color_arrow'", ImageView.class);
        target.gv_goods_search_color = Utils.findRequiredViewAsType(source, R.id.gv_goods_search_color, "field 'gv_goods_search_color'", TagFlowLayout.class);
        target.ll_goods_search_color = Utils.findRequiredViewAsType(source, R.id.ll_goods_search_color, "field 'll_goods_search_color'", MylinearLayout.class);
        target.iv_goods_search_usingfunds_arrow = Utils.findRequiredViewAsType(source, R.id.iv_goods_search_usingfunds_arrow, "field 'iv_goods_search_usingfunds_arrow'", ImageView.class);
        target.gv_goods_search_usingfunds = Utils.findRequiredViewAsType(source, R.id.gv_goods_search_usingfunds, "field 'gv_goods_search_usingfunds'", TagFlowLayout.class);
        target.ll_goods_search_usingfunds = Utils.findRequiredViewAsType(source, R.id.ll_goods_search_usingfunds, "field 'll_goods_search_usingfunds'", MylinearLayout.class);
        // The three action buttons are bound here as fields. They are looked up again further
        // down, as plain Views, when their listeners are attached, and both lookups return the
        // same view object.
        target.btn_goods_search_ok = Utils.findRequiredViewAsType(source, R.id.btn_goods_search_ok, "field 'btn_goods_search_ok'", Button.class);
        target.btn_goods_search_cancel = Utils.findRequiredViewAsType(source, R.id.btn_goods_search_cancel, "field 'btn_goods_search_cancel'", Button.class);
        target.btn_goods_search_reset = Utils.findRequiredViewAsType(source, R.id.btn_goods_search_reset, "field 'btn_goods_search_reset'", Button.class);

        // The field name and id differ here: the field is iv_goods_search_areaArrow while the id
        // is R.id.iv_goods_search_area_arrow. The description string follows the field name, so an
        // error message would mention the field, not the id.
        target.iv_goods_search_areaArrow = Utils.findRequiredViewAsType(source, R.id.iv_goods_search_area_arrow, "field 'iv_goods_search_areaArrow'", ImageView.class);
        target.gv_goods_search_area = Utils.findRequiredViewAsType(source, R.id.gv_goods_search_area, "field 'gv_goods_search_area'", TagFlowLayout.class);
        target.ll_goods_search_area = Utils.findRequiredViewAsType(source, R.id.ll_goods_search_area, "field 'll_goods_search_area'", MylinearLayout.class);

        // The field iv_goods_search_area_profess sits in the profess section. From the batch
        // section onward no arrow ImageView is bound, only the tag layout, its container and, in
        // some sections, a TextView.
        target.iv_goods_search_area_profess = Utils.findRequiredViewAsType(source, R.id.iv_goods_search_area_profess, "field 'iv_goods_search_area_profess'", ImageView.class);
        target.gv_goods_search_profess = Utils.findRequiredViewAsType(source, R.id.gv_goods_search_profess, "field 'gv_goods_search_profess'", TagFlowLayout.class);
        target.ll_goods_search_profess = Utils.findRequiredViewAsType(source, R.id.ll_goods_search_profess, "field 'll_goods_search_profess'", MylinearLayout.class);
        target.gv_goods_search_batch = Utils.findRequiredViewAsType(source, R.id.gv_goods_search_batch, "field 'gv_goods_search_batch'", TagFlowLayout.class);
        target.ll_goods_search_batch = Utils.findRequiredViewAsType(source, R.id.ll_goods_search_batch, "field 'll_goods_search_batch'", MylinearLayout.class);
        target.gv_goods_search_crea = Utils.findRequiredViewAsType(source, R.id.gv_goods_search_crea, "field 'gv_goods_search_crea'", TagFlowLayout.class);
        target.tv_goods_search_crea = Utils.findRequiredViewAsType(source, R.id.tv_goods_search_crea, "field 'tv_goods_search_crea'", TextView.class);
        target.ll_goods_search_crea = Utils.findRequiredViewAsType(source, R.id.ll_goods_search_crea, "field 'll_goods_search_crea'", MylinearLayout.class);

        target.gv_goods_search_style = Utils.findRequiredViewAsType(source, R.id.gv_goods_search_style, "field 'gv_goods_search_style'", TagFlowLayout.class);
        target.ll_goods_search_style = Utils.findRequiredViewAsType(source, R.id.ll_goods_search_style, "field 'll_goods_search_style'", MylinearLayout.class);

        target.gv_goods_search_subject = Utils.findRequiredViewAsType(source, R.id.gv_goods_search_subject, "field 'gv_goods_search_subject'", TagFlowLayout.class);
        target.tv_goods_search_subject = Utils.findRequiredViewAsType(source, R.id.tv_goods_search_subject, "field 'tv_goods_search_subject'", TextView.class);
        target.ll_goods_search_subject = Utils.findRequiredViewAsType(source, R.id.ll_goods_search_subject, "field 'll_goods_search_subject'", MylinearLayout.class);
        target.gv_goods_search_shop = Utils.findRequiredViewAsType(source, R.id.gv_goods_search_shop, "field 'gv_goods_search_shop'", TagFlowLayout.class);
        target.ll_goods_search_shop = Utils.findRequiredViewAsType(source, R.id.ll_goods_search_shop, "field 'll_goods_search_shop'", MylinearLayout.class);

        target.gv_goods_search_in = Utils.findRequiredViewAsType(source, R.id.gv_goods_search_in, "field 'gv_goods_search_in'", TagFlowLayout.class);
        target.ll_goods_search_in = Utils.findRequiredViewAsType(source, R.id.ll_goods_search_in, "field 'll_goods_search_in'", MylinearLayout.class);
        target.gv_goods_search_type = Utils.findRequiredViewAsType(source, R.id.gv_goods_search_type, "field 'gv_goods_search_type'", TagFlowLayout.class);
        target.tv_goods_search_type = Utils.findRequiredViewAsType(source, R.id.tv_goods_search_type, "field 'tv_goods_search_type'", TextView.class);
        target.ll_goods_search_type = Utils.findRequiredViewAsType(source, R.id.ll_goods_search_type, "field 'll_goods_search_type'", MylinearLayout.class);

        target.gv_goods_search_out = Utils.findRequiredViewAsType(source, R.id.gv_goods_search_out, "field 'gv_goods_search_out'", TagFlowLayout.class);
        target.ll_goods_search_out = Utils.findRequiredViewAsType(source, R.id.ll_goods_search_out, "field 'll_goods_search_out'", MylinearLayout.class);
        target.gv_goods_search_inshop = Utils.findRequiredViewAsType(source, R.id.gv_goods_search_inshop, "field 'gv_goods_search_inshop'", TagFlowLayout.class);
        target.ll_goods_search_inshop = Utils.findRequiredViewAsType(source, R.id.ll_goods_search_inshop, "field 'll_goods_search_inshop'", MylinearLayout.class);

        // The field ll_good_search_fa (singular "good") is filled from R.id.ll_goods_search_fa.
        // This container is a plain LinearLayout rather than a MylinearLayout.
        target.ll_good_search_fa = Utils.findRequiredViewAsType(source, R.id.ll_goods_search_fa, "field 'll_good_search_fa'", LinearLayout.class);
        target.tv_goods_search_fa = Utils.findRequiredViewAsType(source, R.id.tv_goods_search_fa, "field 'tv_goods_search_fa'", TextView.class);

        // The birth and fa rows each have two TextViews and two tappable LinearLayouts. The
        // LinearLayouts ll_birth1, ll_birth2, ll_fa1 and ll_fa2 are looked up a second time below
        // to attach their click handlers.
        target.tv_birth1 = Utils.findRequiredViewAsType(source, R.id.tv_birth1, "field 'tv_birth1'", TextView.class);
        target.tv_birth2 = Utils.findRequiredViewAsType(source, R.id.tv_birth2, "field 'tv_birth2'", TextView.class);
        target.tv_fa1 = Utils.findRequiredViewAsType(source, R.id.tv_fa1, "field 'tv_fa1'", TextView.class);
        target.tv_fa2 = Utils.findRequiredViewAsType(source, R.id.tv_fa2, "field 'tv_fa2'", TextView.class);
        target.ll_birth1 = Utils.findRequiredViewAsType(source,R.id.ll_birth1,"field 'll_birth1'", LinearLayout.class);
        target.ll_birth2 = Utils.findRequiredViewAsType(source,R.id.ll_birth2,"field 'll_birth2'", LinearLayout.class);
        target.tv_goods_search_birthday = Utils.findRequiredViewAsType(source, R.id.tv_goods_search_birthday, "field 'tv_goods_search_birthday'", TextView.class);
        target.ll_good_search_birthday = Utils.findRequiredViewAsType(source, R.id.ll_goods_search_birthday, "field 'll_good_search_birthday'", LinearLayout.class);
        target.ll_fa1 = Utils.findRequiredViewAsType(source,R.id.ll_fa1,"field 'll_fa1'", LinearLayout.class);
        target.ll_fa2 = Utils.findRequiredViewAsType(source,R.id.ll_fa2,"field 'll_fa2'", LinearLayout.class);


        // Each range group has a label TextView, two EditTexts suffixed 1 and 2, and a container.
        // This class attaches no listeners or text watchers to these inputs.
        target.tv_quantity = Utils.findRequiredViewAsType(source,R.id.tv_quantity,"field 'tv_quantity'", TextView.class);
        target.et_quantity1 = Utils.findRequiredViewAsType(source,R.id.et_quantity1,"field 'et_quantity1'", EditText.class);
        target.et_quantity2 = Utils.findRequiredViewAsType(source,R.id.et_quantity2,"field 'et_quantity2'", EditText.class);
        target.ll_quantity = Utils.findRequiredViewAsType(source,R.id.ll_quantity,"field 'll_quantity'", LinearLayout.class);
        target.tv_amount = Utils.findRequiredViewAsType(source,R.id.tv_amount,"field 'tv_amount'", TextView.class);
        target.et_amount1 = Utils.findRequiredViewAsType(source,R.id.et_amount1,"field 'et_amount1'", EditText.class);
        target.et_amount2 = Utils.findRequiredViewAsType(source,R.id.et_amount2,"field 'et_amount2'", EditText.class);
        target.ll_amount = Utils.findRequiredViewAsType(source,R.id.ll_amount,"field 'll_amount'", LinearLayout.class);

        // This is a second copy of the same groups with a trailing 2 on every name: et_quantity1
        // becomes et_quantity12 and et_quantity2 becomes et_quantity22. The layout must provide
        // all sixteen ids of the four groups.
        target.tv_quantity2 = Utils.findRequiredViewAsType(source,R.id.tv_quantity2,"field 'tv_quantity2'", TextView.class);
        target.et_quantity12 = Utils.findRequiredViewAsType(source,R.id.et_quantity12,"field 'et_quantity12'", EditText.class);
        target.et_quantity22 = Utils.findRequiredViewAsType(source,R.id.et_quantity22,"field 'et_quantity22'", EditText.class);
        target.ll_quantity2 = Utils.findRequiredViewAsType(source,R.id.ll_quantity2,"field 'll_quantity2'", LinearLayout.class);
        target.tv_amount2 = Utils.findRequiredViewAsType(source,R.id.tv_amount2,"field 'tv_amount2'", TextView.class);
        target.et_amount12 = Utils.findRequiredViewAsType(source,R.id.et_amount12,"field 'et_amount12'", EditText.class);
        target.et_amount22 = Utils.findRequiredViewAsType(source,R.id.et_amount22,"field 'et_amount22'", EditText.class);
        target.ll_amount2 = Utils.findRequiredViewAsType(source,R.id.ll_amount2,"field 'll_amount2'", LinearLayout.class);

        // findRequiredView returns an untyped View, which is all setOnClickListener needs. Since
        // R.id.ll_birth1 was already bound above, this returns the same object as
        // target.ll_birth1.
        view = Utils.findRequiredView(source, R.id.ll_birth1, "method 'll_birth1'");
        llBirth1View = view;
        // DebouncingOnClickListener shares one enabled flag across all its instances. After a
        // click is handled it stays disabled until a re-enable posted to the main thread runs. A
        // rapid double tap, or taps on two of these views before that post runs, therefore yields
        // only one handler call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The listener reaches the activity through the final constructor parameter
                // target, not the field this.target. Clearing the field in unbind() does not stop
                // it; only removing the listener from the view does.
                target.ll_birth1();
            }
        });
        // The description string names 'tv_birth2' while the view is R.id.ll_birth2. The string
        // only feeds the error message if the id is missing, and the handler actually called is
        // target.tv_birth2().
        view = Utils.findRequiredView(source, R.id.ll_birth2, "method 'tv_birth2'");
        llBirth2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tv_birth2();
            }
        });
        // The fa rows follow the same pattern: tapping the view under R.id.ll_fa1 or R.id.ll_fa2
        // calls tv_fa1() or tv_fa2() on the activity.
        view = Utils.findRequiredView(source, R.id.ll_fa1, "method 'tv_fa1'");
        llFa1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tv_fa1();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_fa2, "method 'tv_fa2'");
        llFa2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tv_fa2();
            }
        });
        // From here the section containers get listeners that call the activity's per-section
        // handlers. Only eight of the sections bound above are tappable this way: customersmooth,
        // style, waresmooth, brand, year, season, batch and class. The others, such as color, area
        // or shop, get no listener from this class.
        view = Utils.findRequiredView(source, R.id.ll_goods_search_customersmooth, "method 'll_goods_search_customersmoothOnclick'");
        llGoodsSearchCustomersmoothView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ll_goods_search_customersmoothOnclick();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_goods_search_style, "method 'll_goods_search_style'");
        llGoodsSearchStyleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ll_goods_search_style();
            }
        });
        // The handler name ll_goods_search_ware() differs from the id
        // R.id.ll_goods_search_waresmooth. Renaming either the id or the method means changing
        // this block.
        view = Utils.findRequiredView(source, R.id.ll_goods_search_waresmooth, "method 'll_goods_search_ware'");
        llGoodsSearchWaresmoothView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ll_goods_search_ware();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_goods_search_brand, "method 'll_goods_search_brandOnclick'");
        llGoodsSearchBrandView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ll_goods_search_brandOnclick();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_goods_search_year, "method 'll_goods_search_yearOnclick'");
        llGoodsSearchYearView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ll_goods_search_yearOnclick();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_goods_search_season, "method 'll_goods_search_seasonOnclick'");
        llGoodsSearchSeasonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ll_goods_search_seasonOnclick();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_goods_search_batch, "method 'll_goods_search_batch'");
        llGoodsSearchBatchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ll_goods_search_batch();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_goods_search_class, "method 'll_goods_search_classOnclick'");
        llGoodsSearchClassView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ll_goods_search_classOnclick();
            }
        });
        // The ok, cancel and reset buttons each dispatch to their own handler. Because of the
        // shared debounce flag, tapping reset and then ok before the posted re-enable runs
        // triggers only the reset handler.
        view = Utils.findRequiredView(source, R.id.btn_goods_search_ok, "method 'btn_goods_search_okOnclick'");
        btnGoodsSearchOkView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btn_goods_search_okOnclick();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_goods_search_cancel, "method 'btn_goods_search_cancelOnclick'");
        btnGoodsSearchCancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btn_goods_search_cancelOnclick();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_goods_search_reset, "method 'btn_goods_search_resetOnclick'");
        btnGoodsSearchResetView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btn_goods_search_resetOnclick();
            }
        });
    }

    /**
     * Releases everything the constructor set up, in three steps: mark this binding as cleared,
     * null every view field on the activity, then detach and drop the fifteen listener views.
     */
    @Override
    public void unbind() {
        // Copies the field into a local so the activity can still be reached after the field
        // itself is nulled two lines later.
        SmoothusalableByCustomerSearchActivity target = this.target;
        // A second call fails fast here with IllegalStateException instead of going on to the
        // views that were already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulled before the field clearing, so once unbind() returns this object holds no
        // reference to the activity.
        this.target = null;

        // Each view field on the activity is set to null so the activity no longer references its
        // views. Any activity code that reads these fields after unbind() will see null.
        target.toolbar = null;
        target.tv_center = null;
        target.tv_save = null;
        target.iv_goods_search_ware_arrowsmooth = null;
        target.gv_goods_search_waresmooth = null;
        target.ll_goods_search_waresmooth = null;
        target.iv_goods_search_customersmooth_arrow = null;
        target.gv_goods_search_customersmooth = null;
        target.ll_goods_search_customersmooth = null;
        target.tv_goods_search_customersmooth_arrow = null;
        target.iv_goods_search_brand_arrow = null;
        target.gv_goods_search_brand = null;
        target.ll_goods_search_brand = null;
        target.iv_goods_search_year_arrow = null;
        target.gv_goods_search_year = null;
        target.ll_goods_search_year = null;
        target.iv_goods_search_season_arrow = null;
        target.gv_goods_search_season = null;
        target.ll_goods_search_season = null;
        target.iv_goods_search_class_arrow = null;
        target.gv_goods_search_class = null;
        target.ll_goods_search_class = null;
        target.iv_goods_search_color_arrow = null;
        target.gv_goods_search_color = null;
        target.ll_goods_search_color = null;
        target.iv_goods_search_usingfunds_arrow = null;
        target.gv_goods_search_usingfunds = null;
        target.ll_goods_search_usingfunds = null;
        target.btn_goods_search_ok = null;
        target.btn_goods_search_cancel = null;
        target.btn_goods_search_reset = null;

        // The clearing mirrors the binding list group by group. A field added to the constructor
        // must be added here as well, or the activity keeps that view after unbinding.
        target.iv_goods_search_areaArrow = null;
        target.gv_goods_search_area = null;
        target.ll_goods_search_area = null;
        target.iv_goods_search_area_profess = null;
        target.gv_goods_search_profess = null;
        target.ll_goods_search_profess = null;
        target.gv_goods_search_batch = null;
        target.ll_goods_search_batch = null;
        target.gv_goods_search_crea = null;
        target.tv_goods_search_crea = null;
        target.ll_goods_search_crea = null;
        target.gv_goods_search_style = null;
        target.ll_goods_search_style = null;

        target.gv_goods_search_subject = null;
        target.tv_goods_search_subject = null;
        target.ll_goods_search_subject = null;
        target.gv_goods_search_shop = null;
        target.ll_goods_search_shop = null;

        target.gv_goods_search_in = null;
        target.ll_goods_search_in = null;
        target.gv_goods_search_type = null;
        target.tv_goods_search_type = null;
        target.ll_goods_search_type = null;
        target.gv_goods_search_out = null;
        target.ll_goods_search_out = null;
        target.gv_goods_search_inshop = null;
        target.ll_goods_search_inshop = null;
        target.ll_good_search_fa = null;
        target.tv_goods_search_fa = null;
        target.tv_birth1 = null;
        target.tv_birth2 = null;
        target.tv_fa1 = null;
        target.tv_fa2 = null;
        target.ll_birth1 = null;
        target.ll_birth2 = null;
        target.tv_goods_search_birthday = null;
        target.ll_good_search_birthday = null;
        target.ll_fa1 = null;
        target.ll_fa2 = null;

        target.tv_quantity = null;
        target.et_quantity1 = null;
        target.et_quantity2 = null;
        target.ll_quantity = null;
        target.tv_amount = null;
        target.et_amount1 = null;
        target.et_amount2 = null;
        target.ll_amount = null;

        target.tv_quantity2 = null;
        target.et_quantity12 = null;
        target.et_quantity22 = null;
        target.ll_quantity2 = null;
        target.tv_amount2 = null;
        target.et_amount12 = null;
        target.et_amount22 = null;
        target.ll_amount2 = null;

        // Listeners are removed from the kept views because nulling the activity's fields does not
        // detach them. Each anonymous listener captures the activity, so a listener left on a view
        // that outlives the activity would keep the activity reachable. Each reference is dropped
        // right after its listener is cleared.
        llBirth1View.setOnClickListener(null);
        llBirth1View = null;
        llBirth2View.setOnClickListener(null);
        llBirth2View = null;
        llFa1View.setOnClickListener(null);
        llFa1View = null;
        llFa2View.setOnClickListener(null);
        llFa2View = null;
        llGoodsSearchCustomersmoothView.setOnClickListener(null);
        llGoodsSearchCustomersmoothView = null;
        llGoodsSearchStyleView.setOnClickListener(null);
        llGoodsSearchStyleView = null;
        llGoodsSearchWaresmoothView.setOnClickListener(null);
        llGoodsSearchWaresmoothView = null;
        llGoodsSearchBrandView.setOnClickListener(null);
        llGoodsSearchBrandView = null;
        llGoodsSearchYearView.setOnClickListener(null);
        llGoodsSearchYearView = null;
        llGoodsSearchSeasonView.setOnClickListener(null);
        llGoodsSearchSeasonView = null;
        llGoodsSearchBatchView.setOnClickListener(null);
        llGoodsSearchBatchView = null;
        llGoodsSearchClassView.setOnClickListener(null);
        llGoodsSearchClassView = null;
        // The button listeners are cleared last. The activity's own button fields were already
        // nulled above, but these separate references still point to the same Button objects.
        btnGoodsSearchOkView.setOnClickListener(null);
        btnGoodsSearchOkView = null;
        btnGoodsSearchCancelView.setOnClickListener(null);
        btnGoodsSearchCancelView = null;
        btnGoodsSearchResetView.setOnClickListener(null);
        btnGoodsSearchResetView = null;
    }
}
