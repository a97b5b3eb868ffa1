/*
 * Connects a TransferwarehouseSearchActivity to the views of its layout. The constructor looks up
 * each required view by id and stores it in a field on the activity. It then attaches debounced
 * click listeners that forward taps to the activity's no-argument handler methods. The layout is
 * mostly search filter sections, each with a TagFlowLayout inside a MylinearLayout container and
 * often an arrow or label view, plus paired EditText inputs and OK, cancel and reset buttons.
 * Views that get listeners are also kept in this object's fields, so that unbind, which may run
 * once, can detach them and null every bound field on the activity.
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
 * Binds by assigning the activity's fields directly, so every field and handler used below must be
 * visible from this package. Making one private, or renaming it in the activity alone, breaks this
 * class.
 */
public class TransferwarehouseSearchActivity_ViewBinding implements Unbinder {
    /**
     * Held from construction until unbind. A null value marks the bindings as already cleared,
     * which unbind checks so that it can reject a second call.
     */
    private TransferwarehouseSearchActivity target;

    /**
     * Each of these fields keeps one view that received a click listener, so unbind can remove
     * that listener. Each is assigned exactly once in the constructor and read only in unbind, so
     * pair a field with its lookup by the assignment, not by its name.
     */
    private View view7f0804da;
    private View view7f0804db;
    private View view7f080507;
    private View view7f080508;
    private View view7f080546;
    private View view7f080534;
    private View view7f08052f;
    private View view7f080518;
    private View view7f080540;
    private View view7f080543;
    private View view7f080520;
    private View view7f080549;
    private View view7f080545;
    private View view7f08054c;
    private View view7f08051d;
    private View view7f08051c;
    private View view7f08054e;
    private View view7f08053d;
    private View view7f08054b;
    private View view7f080539;
    private View view7f08052e;
    private View view7f08051a;
    private View view7f08051e;
    private View view7f08051f;
    private View view7f080519;
    private View view7f0800d0;
    private View view7f0800cf;
    private View view7f0800d1;

    /**
     * Uses the activity window's decor view as the search root, so the activity's content view
     * must already be set. Otherwise the required lookups below find nothing and throw.
     */
    public TransferwarehouseSearchActivity_ViewBinding(TransferwarehouseSearchActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Binds against a given root view, and every lookup searches below source, so source must
     * contain every id used here. Field lookups run first, then click targets. A lookup that
     * throws partway leaves the earlier fields already assigned on target and no listeners
     * attached yet, if it fails among the fields.
     */
    public TransferwarehouseSearchActivity_ViewBinding(final TransferwarehouseSearchActivity target, View source) {
        // Stored before any lookup so that unbind can later reach the activity. The listeners
        // below capture the final parameter, not this field.
        this.target = target;

        // Reused for every click target in turn. Each value is copied into its own field before
        // the next lookup overwrites this local.
        View view;
        // findRequiredViewAsType throws IllegalStateException when the id is absent under source
        // or the view is not of the given class. The quoted description is what that error message
        // names, so keep it in step with the field name when renaming.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tv_center = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tv_center'", TextView.class);
        target.tv_save = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tv_save'", TextView.class);
        // Filter sections share one shape: an optional arrow view, a TagFlowLayout holding the
        // choices and the MylinearLayout around them. The container is the view given a click
        // listener further down, so the same object is reached both through the activity field and
        // through this binder.
        target.tv_goods_search_add_arrow = Utils.findRequiredViewAsType(source, R.id.tv_goods_search_add_arrow,
                "field 'tv_goods_search_add_arrow'", TextView.class);
        target.gv_goods_search_add = Utils.findRequiredViewAsType(source, R.id.gv_goods_search_add,
                "field 'gv_goods_search_add'", TagFlowLayout.class);
        target.ll_goods_search_add = Utils.findRequiredViewAsType(source, R.id.ll_goods_search_add,
                "field 'll_goods_search_add'", MylinearLayout.class);
        target.tv_goods_search_ware_arrow = Utils.findRequiredViewAsType(source, R.id.tv_goods_search_ware_arrow,
                "field 'tv_goods_search_ware_arrow'", TextView.class);
        target.gv_goods_search_ware = Utils.findRequiredViewAsType(source, R.id.gv_goods_search_ware,
                "field 'gv_goods_search_ware'", TagFlowLayout.class);
        target.ll_goods_search_ware = Utils.findRequiredViewAsType(source, R.id.ll_goods_search_ware,
                "field 'll_goods_search_ware'", MylinearLayout.class);
        target.tv_goods_search_changjia_arrow = Utils.findRequiredViewAsType(source, R.id.tv_goods_search_changjia_arrow,
                "field 'tv_goods_search_changjia_arrow'", TextView.class);
        target.gv_goods_search_changjia = Utils.findRequiredViewAsType(source, R.id.gv_goods_search_changjia,
                "field 'gv_goods_search_changjia'", TagFlowLayout.class);
        target.ll_goods_search_changjia = Utils.findRequiredViewAsType(source, R.id.ll_goods_search_changjia,
                "field 'll_goods_search_changjia'", MylinearLayout.class);
        target.tv_goods_search_supplier_arrow = Utils.findRequiredViewAsType(source, R.id.tv_goods_search_supplier_arrow,
                "field 'tv_goods_search_supplier_arrow'", TextView.class);
        // The supplier section binds both a TextView arrow and an ImageView arrow, each by its own
        // id, so the layout must hold both views.
        target.iv_goods_search_supplier_arrow = Utils.findRequiredViewAsType(source, R.id.iv_goods_search_supplier_arrow,
                "field 'iv_goods_search_supplier_arrow'", ImageView.class);
        target.gv_goods_search_supplier = Utils.findRequiredViewAsType(source, R.id.gv_goods_search_supplier,
                "field 'gv_goods_search_supplier'", TagFlowLayout.class);
        target.ll_goods_search_supplier = Utils.findRequiredViewAsType(source, R.id.ll_goods_search_supplier,
                "field 'll_goods_search_supplier'", MylinearLayout.class);
        // From the brand section onward the arrows are ImageViews, while the add, ware and
        // changjia sections above and the out section below use TextView arrows. Changing a
        // widget's type in the layout without changing the class here makes the type check throw.
        target.iv_goods_search_brand_arrow = Utils.findRequiredViewAsType(source, R.id.iv_goods_search_brand_arrow,
                "field 'iv_goods_search_brand_arrow'", ImageView.class);
        target.gv_goods_search_brand = Utils.findRequiredViewAsType(source, R.id.gv_goods_search_brand,
                "field 'gv_goods_search_brand'", TagFlowLayout.class);
        target.ll_goods_search_brand = Utils.findRequiredViewAsType(source, R.id.ll_goods_search_brand,
                "field 'll_goods_search_brand'", MylinearLayout.class);
        target.iv_goods_search_year_arrow = Utils.findRequiredViewAsType(source, R.id.iv_goods_search_year_arrow,
                "field 'iv_goods_search_year_arrow'", ImageView.class);
        target.gv_goods_search_year = Utils.findRequiredViewAsType(source, R.id.gv_goods_search_year,
                "field 'gv_goods_search_year'", TagFlowLayout.class);
        target.ll_goods_search_year = Utils.findRequiredViewAsType(source, R.id.ll_goods_search_year,
                "field 'll_goods_search_year'", MylinearLayout.class);
        target.iv_goods_search_season_arrow = Utils.findRequiredViewAsType(source, R.id.iv_goods_search_season_arrow,
                "field 'iv_goods_search_season_arrow'", ImageView.class);
        target.gv_goods_search_season = Utils.findRequiredViewAsType(source, R.id.gv_goods_search_season,
                "field 'gv_goods_search_season'", TagFlowLayout.class);
        target.ll_goods_search_season = Utils.findRequiredViewAsType(source, R.id.ll_goods_search_season,
                "field 'll_goods_search_season'", MylinearLayout.class);
        target.iv_goods_search_class_arrow = Utils.findRequiredViewAsType(source, R.id.iv_goods_search_class_arrow,
                "field 'iv_goods_search_class_arrow'", ImageView.class);
        target.gv_goods_search_class = Utils.findRequiredViewAsType(source, R.id.gv_goods_search_class,
                "field 'gv_goods_search_class'", TagFlowLayout.class);
        target.ll_goods_search_class = Utils.findRequiredViewAsType(source, R.id.ll_goods_search_class,
                "field 'll_goods_search_class'", MylinearLayout.class);
        target.iv_goods_search_color_arrow = Utils.findRequiredViewAsType(source, R.id.iv_goods_search_color_arrow,
                "field 'iv_goods_search_color_arrow'", ImageView.class);
        target.gv_goods_search_color = Utils.findRequiredViewAsType(source, R.id.gv_goods_search_color,
                "field 'gv_goods_search_color'", TagFlowLayout.class);
        target.ll_goods_search_color = Utils.findRequiredViewAsType(source, R.id.ll_goods_search_color,
                "field 'll_goods_search_color'", MylinearLayout.class);
        target.iv_goods_search_usingfunds_arrow = Utils.findRequiredViewAsType(source, R.id.iv_goods_search_usingfunds_arrow,
                "field 'iv_goods_search_usingfunds_arrow'", ImageView.class);
        target.gv_goods_search_usingfunds = Utils.findRequiredViewAsType(source, R.id.gv_goods_search_usingfunds,
                "field 'gv_goods_search_usingfunds'", TagFlowLayout.class);
        target.ll_goods_search_usingfunds = Utils.findRequiredViewAsType(source, R.id.ll_goods_search_usingfunds,
                "field 'll_goods_search_usingfunds'", MylinearLayout.class);
        // The three buttons are bound as fields here and again as click targets near the end, by
        // the same ids, so one Button object serves both uses.
        target.btn_goods_search_ok = Utils.findRequiredViewAsType(source, R.id.btn_goods_search_ok,
                "field 'btn_goods_search_ok'", Button.class);
        target.btn_goods_search_cancel = Utils.findRequiredViewAsType(source, R.id.btn_goods_search_cancel,
                "field 'btn_goods_search_cancel'", Button.class);
        target.btn_goods_search_reset = Utils.findRequiredViewAsType(source, R.id.btn_goods_search_reset,
                "field 'btn_goods_search_reset'", Button.class);
        // The field name and the id name differ here, areaArrow against area_arrow. A rename has
        // to change the field, the description text and the layout id separately.
        target.iv_goods_search_areaArrow = Utils.findRequiredViewAsType(source, R.id.iv_goods_search_area_arrow,
                "field 'iv_goods_search_areaArrow'", ImageView.class);
        target.gv_goods_search_area = Utils.findRequiredViewAsType(source, R.id.gv_goods_search_area,
                "field 'gv_goods_search_area'", TagFlowLayout.class);
        target.ll_goods_search_area = Utils.findRequiredViewAsType(source, R.id.ll_goods_search_area,
                "field 'll_goods_search_area'", MylinearLayout.class);
        target.iv_goods_search_area_profess = Utils.findRequiredViewAsType(source, R.id.iv_goods_search_area_profess,
                "field 'iv_goods_search_area_profess'", ImageView.class);
        target.gv_goods_search_profess = Utils.findRequiredViewAsType(source, R.id.gv_goods_search_profess,
                "field 'gv_goods_search_profess'", TagFlowLayout.class);
        target.ll_goods_search_profess = Utils.findRequiredViewAsType(source, R.id.ll_goods_search_profess,
                "field 'll_goods_search_profess'", MylinearLayout.class);
        // The batch, style, shop and in sections bind only a grid and a container, with no arrow
        // view.
        target.gv_goods_search_batch = Utils.findRequiredViewAsType(source, R.id.gv_goods_search_batch,
                "field 'gv_goods_search_batch'", TagFlowLayout.class);
        target.ll_goods_search_batch = Utils.findRequiredViewAsType(source, R.id.ll_goods_search_batch,
                "field 'll_goods_search_batch'", MylinearLayout.class);
        // The crea, subject, type and inshop sections each add a plain TextView bound alongside
        // the grid and container, by its own id.
        target.gv_goods_search_crea = Utils.findRequiredViewAsType(source, R.id.gv_goods_search_crea,
                "field 'gv_goods_search_crea'", TagFlowLayout.class);
        target.tv_goods_search_crea = Utils.findRequiredViewAsType(source, R.id.tv_goods_search_crea,
                "field 'tv_goods_search_crea'", TextView.class);
        target.ll_goods_search_crea = Utils.findRequiredViewAsType(source, R.id.ll_goods_search_crea,
                "field 'll_goods_search_crea'", MylinearLayout.class);
        target.gv_goods_search_style = Utils.findRequiredViewAsType(source, R.id.gv_goods_search_style,
                "field 'gv_goods_search_style'", TagFlowLayout.class);
        target.ll_goods_search_style = Utils.findRequiredViewAsType(source, R.id.ll_goods_search_style,
                "field 'll_goods_search_style'", MylinearLayout.class);
        target.gv_goods_search_subject = Utils.findRequiredViewAsType(source, R.id.gv_goods_search_subject,
                "field 'gv_goods_search_subject'", TagFlowLayout.class);
        target.tv_goods_search_subject = Utils.findRequiredViewAsType(source, R.id.tv_goods_search_subject,
                "field 'tv_goods_search_subject'", TextView.class);
        target.ll_goods_search_subject = Utils.findRequiredViewAsType(source, R.id.ll_goods_search_subject,
                "field 'll_goods_search_subject'", MylinearLayout.class);
        target.gv_goods_search_shop = Utils.findRequiredViewAsType(source, R.id.gv_goods_search_shop,
                "field 'gv_goods_search_shop'", TagFlowLayout.class);
        target.ll_goods_search_shop = Utils.findRequiredViewAsType(source, R.id.ll_goods_search_shop,
                "field 'll_goods_search_shop'", MylinearLayout.class);
        target.gv_goods_search_in = Utils.findRequiredViewAsType(source, R.id.gv_goods_search_in,
                "field 'gv_goods_search_in'", TagFlowLayout.class);
        target.ll_goods_search_in = Utils.findRequiredViewAsType(source, R.id.ll_goods_search_in,
                "field 'll_goods_search_in'", MylinearLayout.class);
        target.gv_goods_search_type = Utils.findRequiredViewAsType(source, R.id.gv_goods_search_type,
                "field 'gv_goods_search_type'", TagFlowLayout.class);
        target.tv_goods_search_type = Utils.findRequiredViewAsType(source, R.id.tv_goods_search_type,
                "field 'tv_goods_search_type'", TextView.class);
        target.ll_goods_search_type = Utils.findRequiredViewAsType(source, R.id.ll_goods_search_type,
                "field 'll_goods_search_type'", MylinearLayout.class);
        target.gv_goods_search_out = Utils.findRequiredViewAsType(source, R.id.gv_goods_search_out,
                "field 'gv_goods_search_out'", TagFlowLayout.class);
        target.ll_goods_search_out = Utils.findRequiredViewAsType(source, R.id.ll_goods_search_out,
                "field 'll_goods_search_out'", MylinearLayout.class);
        // The out section's arrow is bound after its container rather than before. The lookups are
        // independent of each other, so this order does not change the result.
        target.tv_goods_search_out_arrow = Utils.findRequiredViewAsType(source, R.id.tv_goods_search_out_arrow,
                "field 'tv_goods_search_out_arrow'", TextView.class);
        target.gv_goods_search_inshop = Utils.findRequiredViewAsType(source, R.id.gv_goods_search_inshop,
                "field 'gv_goods_search_inshop'", TagFlowLayout.class);
        target.ll_goods_search_inshop = Utils.findRequiredViewAsType(source, R.id.ll_goods_search_inshop,
                "field 'll_goods_search_inshop'", MylinearLayout.class);
        target.tv_goods_search_inshop = Utils.findRequiredViewAsType(source, R.id.tv_goods_search_inshop,
                "field 'tv_goods_search_inshop'", TextView.class);
        // ll_good_search_fa, and ll_good_search_birthday below, drop the s of goods that their ids
        // keep. Both are plain LinearLayouts rather than MylinearLayout, and neither gets a click
        // listener here.
        target.ll_good_search_fa = Utils.findRequiredViewAsType(source, R.id.ll_goods_search_fa,
                "field 'll_good_search_fa'", LinearLayout.class);
        target.tv_goods_search_fa = Utils.findRequiredViewAsType(source, R.id.tv_goods_search_fa,
                "field 'tv_goods_search_fa'", TextView.class);
        // tv_birth1, tv_birth2, tv_fa1 and tv_fa2 are only assigned here. The clicks that call the
        // handlers of those names arrive through the ll_birth and ll_fa containers instead.
        target.tv_birth1 = Utils.findRequiredViewAsType(source, R.id.tv_birth1, "field 'tv_birth1'", TextView.class);
        target.tv_birth2 = Utils.findRequiredViewAsType(source, R.id.tv_birth2, "field 'tv_birth2'", TextView.class);
        target.tv_fa1 = Utils.findRequiredViewAsType(source, R.id.tv_fa1, "field 'tv_fa1'", TextView.class);
        target.tv_fa2 = Utils.findRequiredViewAsType(source, R.id.tv_fa2, "field 'tv_fa2'", TextView.class);
        // ll_birth1, ll_birth2, ll_fa1 and ll_fa2 are bound as LinearLayout fields here and again
        // as click targets below, by the same ids.
        target.ll_birth1 = Utils.findRequiredViewAsType(source, R.id.ll_birth1, "field 'll_birth1'", LinearLayout.class);
        target.ll_birth2 = Utils.findRequiredViewAsType(source, R.id.ll_birth2, "field 'll_birth2'", LinearLayout.class);
        target.tv_goods_search_birthday = Utils.findRequiredViewAsType(source, R.id.tv_goods_search_birthday,
                "field 'tv_goods_search_birthday'", TextView.class);
        target.ll_good_search_birthday = Utils.findRequiredViewAsType(source, R.id.ll_goods_search_birthday,
                "field 'll_good_search_birthday'", LinearLayout.class);
        target.ll_fa1 = Utils.findRequiredViewAsType(source, R.id.ll_fa1, "field 'll_fa1'", LinearLayout.class);
        target.ll_fa2 = Utils.findRequiredViewAsType(source, R.id.ll_fa2, "field 'll_fa2'", LinearLayout.class);
        // Quantity and amount each bind a label, two EditText inputs and a LinearLayout around
        // them. None of these gets a click listener in this class, so they respond only to their
        // own widget behaviour.
        target.tv_quantity = Utils.findRequiredViewAsType(source, R.id.tv_quantity, "field 'tv_quantity'", TextView.class);
        target.et_quantity1 = Utils.findRequiredViewAsType(source, R.id.et_quantity1, "field 'et_quantity1'", EditText.class);
        target.et_quantity2 = Utils.findRequiredViewAsType(source, R.id.et_quantity2, "field 'et_quantity2'", EditText.class);
        target.ll_quantity = Utils.findRequiredViewAsType(source, R.id.ll_quantity, "field 'll_quantity'", LinearLayout.class);
        target.tv_amount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tv_amount'", TextView.class);
        target.et_amount1 = Utils.findRequiredViewAsType(source, R.id.et_amount1, "field 'et_amount1'", EditText.class);
        target.et_amount2 = Utils.findRequiredViewAsType(source, R.id.et_amount2, "field 'et_amount2'", EditText.class);
        target.ll_amount = Utils.findRequiredViewAsType(source, R.id.ll_amount, "field 'll_amount'", LinearLayout.class);
        // A second quantity and amount group repeats the same four-view shape, with names ending
        // in 2, 12 and 22, each bound by its own id.
        target.tv_quantity2 = Utils.findRequiredViewAsType(source, R.id.tv_quantity2, "field 'tv_quantity2'", TextView.class);
        target.et_quantity12 = Utils.findRequiredViewAsType(source, R.id.et_quantity12, "field 'et_quantity12'", EditText.class);
        target.et_quantity22 = Utils.findRequiredViewAsType(source, R.id.et_quantity22, "field 'et_quantity22'", EditText.class);
        target.ll_quantity2 = Utils.findRequiredViewAsType(source, R.id.ll_quantity2, "field 'll_quantity2'", LinearLayout.class);
        target.tv_amount2 = Utils.findRequiredViewAsType(source, R.id.tv_amount2, "field 'tv_amount2'", TextView.class);
        target.et_amount12 = Utils.findRequiredViewAsType(source, R.id.et_amount12, "field 'et_amount12'", EditText.class);
        target.et_amount22 = Utils.findRequiredViewAsType(source, R.id.et_amount22, "field 'et_amount22'", EditText.class);
        target.ll_amount2 = Utils.findRequiredViewAsType(source, R.id.ll_amount2, "field 'll_amount2'", LinearLayout.class);
        // Click targets use findRequiredView without a type, because only View.setOnClickListener
        // is needed. The view is stored in its field before the listener is attached, so unbind
        // can reach it.
        view = Utils.findRequiredView(source, R.id.ll_birth1, "method 'll_birth1'");
        view7f0804da = view;
        // DebouncingOnClickListener drops a click that arrives before clicks are re-enabled on the
        // next pass of the main thread. That switch is shared by every such listener, so a fast
        // second tap on any of these targets is ignored.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The anonymous listener holds target, so while it stays attached the view keeps
                // the activity reachable, which is why unbind removes it. The clicked view p0 is
                // not passed to the handler.
                target.ll_birth1();
            }
        });
        // The click lands on the ll_birth2 container but calls target.tv_birth2(). The description
        // string names the method, not the view, which is why it differs from the id.
        view = Utils.findRequiredView(source, R.id.ll_birth2, "method 'tv_birth2'");
        view7f0804db = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tv_birth2();
            }
        });
        // Likewise, the ll_fa1 and ll_fa2 containers call tv_fa1() and tv_fa2(). The activity must
        // keep these exact no-argument method names.
        view = Utils.findRequiredView(source, R.id.ll_fa1, "method 'tv_fa1'");
        view7f080507 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tv_fa1();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_fa2, "method 'tv_fa2'");
        view7f080508 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tv_fa2();
            }
        });
        // From here on, each section container calls a handler on the activity with no argument. A
        // method with exactly the called name must exist, or this class fails to compile.
        view = Utils.findRequiredView(source, R.id.ll_goods_search_supplier, "method 'll_goods_search_supplierOnclick'");
        view7f080546 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ll_goods_search_supplierOnclick();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_goods_search_out, "method 'll_goods_search_out'");
        view7f080534 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ll_goods_search_out();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_goods_search_inshop, "method 'll_goods_search_inshop'");
        view7f08052f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ll_goods_search_inshop();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_goods_search_add, "method 'll_goods_search_add'");
        view7f080518 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ll_goods_search_add();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_goods_search_shop, "method 'll_goods_search_shop'");
        view7f080540 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ll_goods_search_shop();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_goods_search_style, "method 'll_goods_search_style'");
        view7f080543 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ll_goods_search_style();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_goods_search_crea, "method 'll_goods_search_crea'");
        view7f080520 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ll_goods_search_crea();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_goods_search_type, "method 'll_goods_search_type'");
        view7f080549 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ll_goods_search_type();
            }
        });
        // The handler called here is ll_good_search_subject, with good rather than goods, although
        // the id is ll_goods_search_subject. A rename must keep the call and the activity method
        // in step.
        view = Utils.findRequiredView(source, R.id.ll_goods_search_subject, "method 'll_good_search_subject'");
        view7f080545 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ll_good_search_subject();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_goods_search_ware, "method 'll_goods_search_ware'");
        view7f08054c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ll_goods_search_ware();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_goods_search_changjia, "method 'll_goods_search_changjia'");
        view7f08051d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ll_goods_search_changjia();
            }
        });
        // The handlers for brand, year, season, usingfunds, profess, class and color carry an
        // Onclick suffix and area an OnClick suffix, while the others match their container id.
        // Take each name from its call, not from the id.
        view = Utils.findRequiredView(source, R.id.ll_goods_search_brand, "method 'll_goods_search_brandOnclick'");
        view7f08051c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ll_goods_search_brandOnclick();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_goods_search_year, "method 'll_goods_search_yearOnclick'");
        view7f08054e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ll_goods_search_yearOnclick();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_goods_search_season, "method 'll_goods_search_seasonOnclick'");
        view7f08053d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ll_goods_search_seasonOnclick();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_goods_search_usingfunds, "method 'll_goods_search_usingfundsOnclick'");
        view7f08054b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ll_goods_search_usingfundsOnclick();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_goods_search_profess, "method 'll_goods_search_professOnclick'");
        view7f080539 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ll_goods_search_professOnclick();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_goods_search_in, "method 'll_goods_search_in'");
        view7f08052e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ll_goods_search_in();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_goods_search_batch, "method 'll_goods_search_batch'");
        view7f08051a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ll_goods_search_batch();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_goods_search_class, "method 'll_goods_search_classOnclick'");
        view7f08051e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ll_goods_search_classOnclick();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_goods_search_color, "method 'll_goods_search_colorOnclick'");
        view7f08051f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ll_goods_search_colorOnclick();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_goods_search_area, "method 'll_goods_search_areaOnClick'");
        view7f080519 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ll_goods_search_areaOnClick();
            }
        });
        // The OK, cancel and reset buttons end the list of click targets. They were already stored
        // on the activity above and are now also kept in this object's fields for unbind.
        view = Utils.findRequiredView(source, R.id.btn_goods_search_ok, "method 'btn_goods_search_okOnclick'");
        view7f0800d0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btn_goods_search_okOnclick();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_goods_search_cancel, "method 'btn_goods_search_cancelOnclick'");
        view7f0800cf = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btn_goods_search_cancelOnclick();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_goods_search_reset, "method 'btn_goods_search_resetOnclick'");
        view7f0800d1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btn_goods_search_resetOnclick();
            }
        });
    }

    /**
     * Detaches the activity from its views. It nulls every field the constructor set on the
     * activity and removes every click listener it attached, and it may succeed only once per
     * binder.
     */
    @Override
    public void unbind() {
        // Reads target into a local before clearing the field, so the steps below can still reach
        // the activity.
        TransferwarehouseSearchActivity target = this.target;
        // A second call finds target already null and throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before any view field is touched marks the binder as spent from this
        // point on.
        this.target = null;

        // Every field assigned in the constructor is nulled, in the same order. Activity code that
        // reads one of them after unbind sees null, so it must not touch these views past this
        // point.
        target.toolbar = null;
        target.tv_center = null;
        target.tv_save = null;
        target.tv_goods_search_add_arrow = null;
        target.gv_goods_search_add = null;
        target.ll_goods_search_add = null;
        target.tv_goods_search_ware_arrow = null;
        target.gv_goods_search_ware = null;
        target.ll_goods_search_ware = null;
        target.tv_goods_search_changjia_arrow = null;
        target.gv_goods_search_changjia = null;
        target.ll_goods_search_changjia = null;
        target.tv_goods_search_supplier_arrow = null;
        target.iv_goods_search_supplier_arrow = null;
        target.gv_goods_search_supplier = null;
        target.ll_goods_search_supplier = null;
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
        target.tv_goods_search_out_arrow = null;
        target.gv_goods_search_inshop = null;
        target.ll_goods_search_inshop = null;
        target.tv_goods_search_inshop = null;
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

        // Each stored view has its listener removed before the field is dropped, which breaks the
        // link from view to listener to activity. The constructor throws before returning if any
        // lookup fails, so on a fully built binder none of these fields is null here.
        view7f0804da.setOnClickListener(null);
        view7f0804da = null;
        view7f0804db.setOnClickListener(null);
        view7f0804db = null;
        view7f080507.setOnClickListener(null);
        view7f080507 = null;
        view7f080508.setOnClickListener(null);
        view7f080508 = null;
        view7f080546.setOnClickListener(null);
        view7f080546 = null;
        view7f080534.setOnClickListener(null);
        view7f080534 = null;
        view7f08052f.setOnClickListener(null);
        view7f08052f = null;
        view7f080518.setOnClickListener(null);
        view7f080518 = null;
        view7f080540.setOnClickListener(null);
        view7f080540 = null;
        view7f080543.setOnClickListener(null);
        view7f080543 = null;
        view7f080520.setOnClickListener(null);
        view7f080520 = null;
        view7f080549.setOnClickListener(null);
        view7f080549 = null;
        view7f080545.setOnClickListener(null);
        view7f080545 = null;
        view7f08054c.setOnClickListener(null);
        view7f08054c = null;
        view7f08051d.setOnClickListener(null);
        view7f08051d = null;
        view7f08051c.setOnClickListener(null);
        view7f08051c = null;
        view7f08054e.setOnClickListener(null);
        view7f08054e = null;
        view7f08053d.setOnClickListener(null);
        view7f08053d = null;
        view7f08054b.setOnClickListener(null);
        view7f08054b = null;
        view7f080539.setOnClickListener(null);
        view7f080539 = null;
        view7f08052e.setOnClickListener(null);
        view7f08052e = null;
        view7f08051a.setOnClickListener(null);
        view7f08051a = null;
        view7f08051e.setOnClickListener(null);
        view7f08051e = null;
        view7f08051f.setOnClickListener(null);
        view7f08051f = null;
        view7f080519.setOnClickListener(null);
        view7f080519 = null;
        // The button listeners are cleared last, matching the order in which they were attached.
        view7f0800d0.setOnClickListener(null);
        view7f0800d0 = null;
        view7f0800cf.setOnClickListener(null);
        view7f0800cf = null;
        view7f0800d1.setOnClickListener(null);
        view7f0800d1 = null;
    }
}
