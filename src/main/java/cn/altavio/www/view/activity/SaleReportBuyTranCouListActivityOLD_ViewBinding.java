/*
 * Connects SaleReportBuyTranCouListActivityOLD to its layout. The constructor looks up twelve
 * required views and stores them in the activity's fields. It then routes taps on the
 * ll_go_search_et row and the clear icon, and every text change in the search box, to activity
 * methods. The text watcher and the three views carrying listeners are kept in this binding so
 * unbind can detach exactly those listeners after clearing the activity's fields. unbind may run
 * only once.
 */
package cn.altavio.www.view.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.altavio.www.R;
import cn.altavio.www.widget.listview.HorizontalListView;

public class SaleReportBuyTranCouListActivityOLD_ViewBinding implements Unbinder {
    private SaleReportBuyTranCouListActivityOLD target;

    private View viewGoSearchEt;

    private View viewSearchEtClear;

    private View viewSearchGoodsInfo;

    /**
     * Held so unbind can pass this same instance to removeTextChangedListener; a newly built
     * watcher would not match the registered one.
     */
    private TextWatcher viewSearchGoodsInfoTextWatcher;

    public SaleReportBuyTranCouListActivityOLD_ViewBinding(SaleReportBuyTranCouListActivityOLD target) {
        // Searches the window decor view, so the content view must already be set or the required
        // lookups throw IllegalStateException.
        this(target, target.getWindow().getDecorView());
    }

    public SaleReportBuyTranCouListActivityOLD_ViewBinding(final SaleReportBuyTranCouListActivityOLD target,
                                                           View source) {
        this.target = target;

        View view;
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tv_center = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tv_center'", TextView.class);
        target.tv_save = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tv_save'", TextView.class);
        target.sw_layout_inventory_search = Utils.findRequiredViewAsType(source, R.id.sw_layout_inventory_search, "field 'sw_layout_inventory_search'", SwipeRefreshLayout.class);
        target.et_search_goods_info = Utils.findRequiredViewAsType(source, R.id.et_search_goods_info, "field 'et_search_goods_info'", EditText.class);
        target.iv_search_et_clear = Utils.findRequiredViewAsType(source, R.id.iv_search_et_clear, "field 'iv_search_et_clear'", ImageView.class);
        target.ll_go_search_et = Utils.findRequiredViewAsType(source, R.id.ll_go_search_et, "field 'll_go_search_et'", LinearLayout.class);
        target.ll_num = Utils.findRequiredViewAsType(source, R.id.ll_num, "field 'll_num'", LinearLayout.class);
        // This field is typed HorizontalListView; the cast fails at bind time if the layout puts
        // another view class under this id.
        target.iv_inventory_search_types = Utils.findRequiredViewAsType(source, R.id.iv_inventory_search_types, "field 'iv_inventory_search_types'", HorizontalListView.class);
        target.lv_inventory_search_list = Utils.findRequiredViewAsType(source, R.id.lv_inventory_search_list, "field 'lv_inventory_search_list'", ListView.class);
        target.iv_type_index_arrow = Utils.findRequiredViewAsType(source, R.id.iv_type_index_arrow, "field 'iv_type_index_arrow'", ImageView.class);
        target.lv_search_goods_info_tips = Utils.findRequiredViewAsType(source, R.id.lv_search_goods_info_tips, "field 'lv_search_goods_info_tips'", ListView.class);
        view = Utils.findRequiredView(source, R.id.ll_go_search_et, "method 'll_go_search_etOnclick'");
        viewGoSearchEt = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ll_go_search_etOnclick();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_search_et_clear, "method 'iv_search_et_clearOnclick'");
        viewSearchEtClear = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.iv_search_et_clearOnclick();
            }
        });
        // The search EditText is looked up a second time as a plain View. It is cast to TextView
        // when the watcher is added, which holds because EditText extends TextView.
        view = Utils.findRequiredView(source, R.id.et_search_goods_info, "method 'et_search_goods_infoonTextChanged'");
        viewSearchGoodsInfo = view;
        // Only onTextChanged forwards, passing the full current text and dropping the start,
        // before and count arguments. beforeTextChanged and afterTextChanged are left empty.
        viewSearchGoodsInfoTextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
                target.et_search_goods_infoonTextChanged(p0);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
        ((TextView) view).addTextChangedListener(viewSearchGoodsInfoTextWatcher);
    }

    @Override
    public void unbind() {
        SaleReportBuyTranCouListActivityOLD target = this.target;
        // A second unbind throws here, since the first one nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.tv_center = null;
        target.tv_save = null;
        target.sw_layout_inventory_search = null;
        target.et_search_goods_info = null;
        target.iv_search_et_clear = null;
        target.ll_go_search_et = null;
        target.ll_num = null;
        target.iv_inventory_search_types = null;
        target.lv_inventory_search_list = null;
        target.iv_type_index_arrow = null;
        target.lv_search_goods_info_tips = null;

        viewGoSearchEt.setOnClickListener(null);
        viewGoSearchEt = null;
        viewSearchEtClear.setOnClickListener(null);
        viewSearchEtClear = null;
        ((TextView) viewSearchGoodsInfo).removeTextChangedListener(viewSearchGoodsInfoTextWatcher);
        viewSearchGoodsInfoTextWatcher = null;
        viewSearchGoodsInfo = null;
    }
}
