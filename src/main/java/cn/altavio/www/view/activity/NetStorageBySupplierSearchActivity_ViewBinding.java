/*
 * Connects NetStorageBySupplierSearchActivity to its inflated layout. The constructor looks up
 * each required view by resource id and stores it in a field on the activity. It then attaches
 * debounced click listeners that forward taps to the activity's handler methods. The screen
 * repeats one pattern per category: a MylinearLayout row, a TagFlowLayout of tags and, for many
 * categories, an arrow TextView or ImageView. Alongside these are paired text or edit fields for
 * the birth, fa, quantity and amount ranges, and the ok, cancel and reset buttons. The content
 * must be inflated before construction, unbind may run only once, and after unbind the activity's
 * bound fields are null.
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
 * Implements ButterKnife's Unbinder, so the activity can keep the returned object and release
 * every binding with one call.
 */
public class NetStorageBySupplierSearchActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound. It is set in the constructor and cleared at the start of unbind. A
     * null value marks the bindings as already released, so a second unbind call throws instead of
     * touching views that were already nulled.
     */
    private NetStorageBySupplierSearchActivity target;

    /**
     * Each view below received a click listener in the constructor. These fields exist only so
     * unbind can call setOnClickListener(null) on exactly the same objects. A click view added to
     * the constructor needs a matching field here and a matching pair of lines in unbind.
     * Otherwise its listener, and the activity it captures, stays attached after unbind.
     */
    private View view7f0804da;
    private View view7f0804db;
    private View view7f080507;
    private View view7f080508;
    private View view7f080531;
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
     * Binds against the window's decor view, which contains the content view, so each id is
     * searched across the whole window. Call it only after the layout has been set. Every lookup
     * below is required and fails with an IllegalStateException when the id is absent.
     */
    public NetStorageBySupplierSearchActivity_ViewBinding(NetStorageBySupplierSearchActivity target) {
        // getDecorView installs the decor if it does not exist yet. That does not inflate the
        // activity's own layout, which must already be in place for the lookups to succeed.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Binds against an explicit root view, so views are looked up only under that container. All
     * activity fields are assigned first and all listeners attached afterwards, both within this
     * constructor.
     */
    public NetStorageBySupplierSearchActivity_ViewBinding(NetStorageBySupplierSearchActivity target, View source) {
        // Stored so unbind can reach the activity. The anonymous listeners below refer to the
        // constructor parameter target, which shadows this field. Clearing this field alone
        // therefore would not stop them calling into the activity.
        this.target = target;

        // findRequiredViewAsType both finds the view and casts it to the given class. The quoted
        // description only feeds the error message, naming the field when the id is missing or the
        // view has a different class. If a widget's type changes in the layout without the Class
        // argument changing here, the failure comes at bind time rather than at first use.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tv_center = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tv_center'", TextView.class);
        target.tv_save = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tv_save'", TextView.class);
        // From here each category is bound as a row (MylinearLayout), a tag layout (TagFlowLayout)
        // and an arrow view. For kehu, add and ware the arrow is a TextView; for brand, year,
        // season, class, color and usingfunds it is an ImageView. Code that toggles arrows must
        // therefore use the field of the matching type.
        target.ll_goods_search_kehu = Utils.findRequiredViewAsType(source, R.id.ll_goods_search_kehu, "field 'll_goods_search_kehu'", MylinearLayout.class);
        target.gv_goods_search_kehu = Utils.findRequiredViewAsType(source, R.id.gv_goods_search_kehu, "field 'gv_goods_search_kehu'", TagFlowLayout.class);
        target.tv_goods_search_kehu_arrow = Utils.findRequiredViewAsType(source, R.id.tv_goods_search_kehu_arrow, "field 'tv_goods_search_kehu_arrow'", TextView.class);
        target.tv_goods_search_add_arrow = Utils.findRequiredViewAsType(source, R.id.tv_goods_search_add_arrow, "field 'tv_goods_search_add_arrow'", TextView.class);
        target.gv_goods_search_add = Utils.findRequiredViewAsType(source, R.id.gv_goods_search_add, "field 'gv_goods_search_add'", TagFlowLayout.class);
        target.ll_goods_search_add = Utils.findRequiredViewAsType(source, R.id.ll_goods_search_add, "field 'll_goods_search_add'", MylinearLayout.class);
        target.tv_goods_search_ware_arrow = Utils.findRequiredViewAsType(source, R.id.tv_goods_search_ware_arrow, "field 'tv_goods_search_ware_arrow'", TextView.class);
        target.gv_goods_search_ware = Utils.findRequiredViewAsType(source, R.id.gv_goods_search_ware, "field 'gv_goods_search_ware'", TagFlowLayout.class);
        target.ll_goods_search_ware = Utils.findRequiredViewAsType(source, R.id.ll_goods_search_ware, "field 'll_goods_search_ware'", MylinearLayout.class);
        target.tv_goods_search_supplier_arrow = Utils.findRequiredViewAsType(source, R.id.tv_goods_search_supplier_arrow, "field 'tv_goods_search_supplier_arrow'", TextView.class);
        // Supplier is bound with both a TextView arrow and an ImageView arrow, each under its own
        // id. This is the only category in this block that has both.
        target.iv_goods_search_supplier_arrow = Utils.findRequiredViewAsType(source, R.id.iv_goods_search_supplier_arrow, "field 'iv_goods_search_supplier_arrow'", ImageView.class);
        target.gv_goods_search_supplier = Utils.findRequiredViewAsType(source, R.id.gv_goods_search_supplier, "field 'gv_goods_search_supplier'", TagFlowLayout.class);
        target.ll_goods_search_supplier = Utils.findRequiredViewAsType(source, R.id.ll_goods_search_supplier, "field 'll_goods_search_supplier'", MylinearLayout.class);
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
        // The three buttons are kept as fields so the activity can reach the Button objects
        // directly. Their taps are handled by the listeners attached further down, not through
        // these fields.
        target.btn_goods_search_ok = Utils.findRequiredViewAsType(source, R.id.btn_goods_search_ok, "field 'btn_goods_search_ok'", Button.class);
        target.btn_goods_search_cancel = Utils.findRequiredViewAsType(source, R.id.btn_goods_search_cancel, "field 'btn_goods_search_cancel'", Button.class);
        target.btn_goods_search_reset = Utils.findRequiredViewAsType(source, R.id.btn_goods_search_reset, "field 'btn_goods_search_reset'", Button.class);
        // The field and the id are spelled differently here (areaArrow against area_arrow). The id
        // decides which view is found, while the quoted string carries the field name and appears
        // only in error messages.
        target.iv_goods_search_areaArrow = Utils.findRequiredViewAsType(source, R.id.iv_goods_search_area_arrow, "field 'iv_goods_search_areaArrow'", ImageView.class);
        target.gv_goods_search_area = Utils.findRequiredViewAsType(source, R.id.gv_goods_search_area, "field 'gv_goods_search_area'", TagFlowLayout.class);
        target.ll_goods_search_area = Utils.findRequiredViewAsType(source, R.id.ll_goods_search_area, "field 'll_goods_search_area'", MylinearLayout.class);
        // The arrow for the profess category is stored in a field whose name contains area, under
        // the id iv_goods_search_area_profess. A search by category name alone will miss it.
        target.iv_goods_search_area_profess = Utils.findRequiredViewAsType(source, R.id.iv_goods_search_area_profess, "field 'iv_goods_search_area_profess'", ImageView.class);
        target.gv_goods_search_profess = Utils.findRequiredViewAsType(source, R.id.gv_goods_search_profess, "field 'gv_goods_search_profess'", TagFlowLayout.class);
        target.ll_goods_search_profess = Utils.findRequiredViewAsType(source, R.id.ll_goods_search_profess, "field 'll_goods_search_profess'", MylinearLayout.class);
        // From batch onward, categories are bound with only a row and a tag layout. Crea, subject
        // and type additionally get a TextView, and none of them get an arrow view here.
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
        // The fa and birth sections use plain LinearLayouts rather than MylinearLayout. The two
        // field names ll_good_search_fa and ll_good_search_birthday say good while their ids say
        // goods. The LinearLayouts ll_birth1/2 and ll_fa1/2 are also given click listeners below,
        // while tv_birth1/2 and tv_fa1/2 are separate TextView fields.
        target.ll_good_search_fa = Utils.findRequiredViewAsType(source, R.id.ll_goods_search_fa, "field 'll_good_search_fa'", LinearLayout.class);
        target.tv_goods_search_fa = Utils.findRequiredViewAsType(source, R.id.tv_goods_search_fa, "field 'tv_goods_search_fa'", TextView.class);
        target.tv_birth1 = Utils.findRequiredViewAsType(source, R.id.tv_birth1, "field 'tv_birth1'", TextView.class);
        target.tv_birth2 = Utils.findRequiredViewAsType(source, R.id.tv_birth2, "field 'tv_birth2'", TextView.class);
        target.tv_fa1 = Utils.findRequiredViewAsType(source, R.id.tv_fa1, "field 'tv_fa1'", TextView.class);
        target.tv_fa2 = Utils.findRequiredViewAsType(source, R.id.tv_fa2, "field 'tv_fa2'", TextView.class);
        target.ll_birth1 = Utils.findRequiredViewAsType(source, R.id.ll_birth1, "field 'll_birth1'", LinearLayout.class);
        target.ll_birth2 = Utils.findRequiredViewAsType(source, R.id.ll_birth2, "field 'll_birth2'", LinearLayout.class);
        target.tv_goods_search_birthday = Utils.findRequiredViewAsType(source, R.id.tv_goods_search_birthday, "field 'tv_goods_search_birthday'", TextView.class);
        target.ll_good_search_birthday = Utils.findRequiredViewAsType(source, R.id.ll_goods_search_birthday, "field 'll_good_search_birthday'", LinearLayout.class);
        target.ll_fa1 = Utils.findRequiredViewAsType(source, R.id.ll_fa1, "field 'll_fa1'", LinearLayout.class);
        target.ll_fa2 = Utils.findRequiredViewAsType(source, R.id.ll_fa2, "field 'll_fa2'", LinearLayout.class);
        // Quantity and amount are each bound as a label TextView, two EditTexts and a LinearLayout
        // container. The block with suffix 2 repeats the same shape under separate ids
        // (et_quantity12, et_quantity22, et_amount12, et_amount22), so the two blocks never share
        // a view.
        target.tv_quantity = Utils.findRequiredViewAsType(source, R.id.tv_quantity, "field 'tv_quantity'", TextView.class);
        target.et_quantity1 = Utils.findRequiredViewAsType(source, R.id.et_quantity1, "field 'et_quantity1'", EditText.class);
        target.et_quantity2 = Utils.findRequiredViewAsType(source, R.id.et_quantity2, "field 'et_quantity2'", EditText.class);
        target.ll_quantity = Utils.findRequiredViewAsType(source, R.id.ll_quantity, "field 'll_quantity'", LinearLayout.class);
        target.tv_amount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tv_amount'", TextView.class);
        target.et_amount1 = Utils.findRequiredViewAsType(source, R.id.et_amount1, "field 'et_amount1'", EditText.class);
        target.et_amount2 = Utils.findRequiredViewAsType(source, R.id.et_amount2, "field 'et_amount2'", EditText.class);
        target.ll_amount = Utils.findRequiredViewAsType(source, R.id.ll_amount, "field 'll_amount'", LinearLayout.class);
        target.tv_quantity2 = Utils.findRequiredViewAsType(source, R.id.tv_quantity2, "field 'tv_quantity2'", TextView.class);
        target.et_quantity12 = Utils.findRequiredViewAsType(source, R.id.et_quantity12, "field 'et_quantity12'", EditText.class);
        target.et_quantity22 = Utils.findRequiredViewAsType(source, R.id.et_quantity22, "field 'et_quantity22'", EditText.class);
        target.ll_quantity2 = Utils.findRequiredViewAsType(source, R.id.ll_quantity2, "field 'll_quantity2'", LinearLayout.class);
        target.tv_amount2 = Utils.findRequiredViewAsType(source, R.id.tv_amount2, "field 'tv_amount2'", TextView.class);
        target.et_amount12 = Utils.findRequiredViewAsType(source, R.id.et_amount12, "field 'et_amount12'", EditText.class);
        target.et_amount22 = Utils.findRequiredViewAsType(source, R.id.et_amount22, "field 'et_amount22'", EditText.class);
        target.ll_amount2 = Utils.findRequiredViewAsType(source, R.id.ll_amount2, "field 'll_amount2'", LinearLayout.class);
        // One local is reused for each listener target, and every view is also written to its own
        // private field so unbind can find it again. Many of these ids were already assigned to
        // activity fields above. Looking them up again under the same root returns the same view,
        // so the activity field and the listener refer to one object.
        View view;
        // This description begins with method rather than field, so a missing view fails with a
        // message naming the handler that needed it. Because ll_birth1 was already looked up as a
        // field above, a missing id would fail at that earlier lookup first.
        view = Utils.findRequiredView(source, R.id.ll_birth1, "method 'll_birth1'");
        view7f0804da = view;
        // DebouncingOnClickListener ignores a click that arrives before the re-enable it posts to
        // the main thread after an earlier click has run. ButterKnife keeps that enabled flag
        // shared across all such listeners. A quick tap on a second control right after the first
        // can therefore be dropped too.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The View argument is discarded and the handler takes no parameters, so every
                // control needs its own method on the activity to tell which one was pressed.
                target.ll_birth1();
            }
        });
        // The row ll_birth2 forwards to a method named tv_birth2, while ll_birth1 forwards to
        // ll_birth1. Handler names follow the quoted description, not the id, so renaming the
        // activity method means changing both the call and this string.
        view = Utils.findRequiredView(source, R.id.ll_birth2, "method 'tv_birth2'");
        view7f0804db = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.tv_birth2();
            }
        });
        // Both fa rows forward to methods named after their TextViews (tv_fa1, tv_fa2), although
        // the click lands on the LinearLayouts ll_fa1 and ll_fa2.
        view = Utils.findRequiredView(source, R.id.ll_fa1, "method 'tv_fa1'");
        view7f080507 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.tv_fa1();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_fa2, "method 'tv_fa2'");
        view7f080508 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.tv_fa2();
            }
        });
        // Each category row below gets the same wiring: the MylinearLayout bound earlier now
        // forwards its taps to a category handler. The handler names are not uniform: some end in
        // Onclick, area ends in OnClick, and others have no suffix. Find each handler by the exact
        // name called here.
        view = Utils.findRequiredView(source, R.id.ll_goods_search_kehu, "method 'll_goods_search_kehuOnclick'");
        view7f080531 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.ll_goods_search_kehuOnclick();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_goods_search_supplier, "method 'll_goods_search_supplierOnclick'");
        view7f080546 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.ll_goods_search_supplierOnclick();
            }
        });
        // The out and inshop rows are wired before add and shop, so listener order does not follow
        // field order. The order has no effect, because every id in this constructor receives
        // exactly one listener.
        view = Utils.findRequiredView(source, R.id.ll_goods_search_out, "method 'll_goods_search_out'");
        view7f080534 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.ll_goods_search_out();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_goods_search_inshop, "method 'll_goods_search_inshop'");
        view7f08052f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.ll_goods_search_inshop();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_goods_search_add, "method 'll_goods_search_add'");
        view7f080518 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.ll_goods_search_add();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_goods_search_shop, "method 'll_goods_search_shop'");
        view7f080540 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.ll_goods_search_shop();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_goods_search_style, "method 'll_goods_search_style'");
        view7f080543 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.ll_goods_search_style();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_goods_search_crea, "method 'll_goods_search_crea'");
        view7f080520 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.ll_goods_search_crea();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_goods_search_type, "method 'll_goods_search_type'");
        view7f080549 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.ll_goods_search_type();
            }
        });
        // The subject row calls ll_good_search_subject, spelled with good rather than goods,
        // unlike its id and description key.
        view = Utils.findRequiredView(source, R.id.ll_goods_search_subject, "method 'll_good_search_subject'");
        view7f080545 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.ll_good_search_subject();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_goods_search_ware, "method 'll_goods_search_ware'");
        view7f08054c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.ll_goods_search_ware();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_goods_search_brand, "method 'll_goods_search_brandOnclick'");
        view7f08051c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.ll_goods_search_brandOnclick();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_goods_search_year, "method 'll_goods_search_yearOnclick'");
        view7f08054e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.ll_goods_search_yearOnclick();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_goods_search_season, "method 'll_goods_search_seasonOnclick'");
        view7f08053d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.ll_goods_search_seasonOnclick();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_goods_search_usingfunds, "method 'll_goods_search_usingfundsOnclick'");
        view7f08054b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.ll_goods_search_usingfundsOnclick();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_goods_search_profess, "method 'll_goods_search_professOnclick'");
        view7f080539 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.ll_goods_search_professOnclick();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_goods_search_in, "method 'll_goods_search_in'");
        view7f08052e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.ll_goods_search_in();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_goods_search_batch, "method 'll_goods_search_batch'");
        view7f08051a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.ll_goods_search_batch();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_goods_search_class, "method 'll_goods_search_classOnclick'");
        view7f08051e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.ll_goods_search_classOnclick();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_goods_search_color, "method 'll_goods_search_colorOnclick'");
        view7f08051f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.ll_goods_search_colorOnclick();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_goods_search_area, "method 'll_goods_search_areaOnClick'");
        view7f080519 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.ll_goods_search_areaOnClick();
            }
        });
        // Ok, cancel and reset are wired last. Because of the shared debounce flag, pressing ok
        // and then cancel before the posted re-enable has run calls only the ok handler.
        view = Utils.findRequiredView(source, R.id.btn_goods_search_ok, "method 'btn_goods_search_okOnclick'");
        view7f0800d0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.btn_goods_search_okOnclick();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_goods_search_cancel, "method 'btn_goods_search_cancelOnclick'");
        view7f0800cf = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.btn_goods_search_cancelOnclick();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_goods_search_reset, "method 'btn_goods_search_resetOnclick'");
        view7f0800d1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.btn_goods_search_resetOnclick();
            }
        });
    }

    /**
     * Releases the activity's view references and every listener, so this binding no longer ties
     * views and activity together. It must run once; a second call throws. After it returns, every
     * field listed below is null on the activity, so later code that touches them, such as a
     * delayed callback, fails with a NullPointerException.
     */
    @Override
    public void unbind() {
        // Copying to a local lets the rest of the method keep working on the activity after the
        // field is cleared. Clearing the field is what makes any later call hit the null check.
        NetStorageBySupplierSearchActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field assigned in the constructor is nulled here, in the same order. A field added
        // to the constructor but left out of this list keeps its view reachable for as long as the
        // activity object lives.
        target.toolbar = null;
        target.tv_center = null;
        target.tv_save = null;
        target.ll_goods_search_kehu = null;
        target.gv_goods_search_kehu = null;
        target.tv_goods_search_kehu_arrow = null;
        target.tv_goods_search_add_arrow = null;
        target.gv_goods_search_add = null;
        target.ll_goods_search_add = null;
        target.tv_goods_search_ware_arrow = null;
        target.gv_goods_search_ware = null;
        target.ll_goods_search_ware = null;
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

        // Each listener is removed from the same view object it was attached to, and then the
        // private reference is dropped. Removing listeners matters because each one captured the
        // activity from the constructor parameter. A view that outlives the activity would
        // otherwise keep it reachable and could still call its handlers.
        view7f0804da.setOnClickListener(null);
        view7f0804da = null;
        view7f0804db.setOnClickListener(null);
        view7f0804db = null;
        view7f080507.setOnClickListener(null);
        view7f080507 = null;
        view7f080508.setOnClickListener(null);
        view7f080508 = null;
        view7f080531.setOnClickListener(null);
        view7f080531 = null;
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
        // The three buttons are detached last, in the same order in which they were wired.
        view7f0800d0.setOnClickListener(null);
        view7f0800d0 = null;
        view7f0800cf.setOnClickListener(null);
        view7f0800cf = null;
        view7f0800d1.setOnClickListener(null);
        view7f0800d1 = null;
    }
}
