/*
 * Binds the stock-list search screen's toolbar, search box, counters and lists into the activity.
 * It also wires two click handlers and a text watcher on the search box to activity methods. The
 * clicked views, the watched view and the watcher instance are kept in private fields because
 * unbind needs these same objects to detach them. After unbind clears the activity's fields and
 * listeners, the binding holds nothing and a second unbind throws.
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

public class CostProByStockListActivity_ViewBinding implements Unbinder {
    private CostProByStockListActivity target;

    private View llGoSearchEtView;
    private View ivSearchEtClearView;
    private View etSearchGoodsInfoView;
    /**
     * Kept so removeTextChangedListener receives the same instance that was added; a new watcher
     * would not match, and the old one would stay attached.
     */
    private TextWatcher etSearchGoodsInfoTextWatcher;

    public CostProByStockListActivity_ViewBinding(CostProByStockListActivity target) {
        // Resolves views from the window's decor view, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public CostProByStockListActivity_ViewBinding(CostProByStockListActivity target, View source) {
        this.target = target;

        View view;
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tv_center = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tv_center'", TextView.class);
        target.tv_save = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tv_save'", TextView.class);
        target.sw_layout_inventory_search = Utils.findRequiredViewAsType(source, R.id.sw_layout_inventory_search, "field 'sw_layout_inventory_search'", SwipeRefreshLayout.class);
        target.et_search_goods_info = Utils.findRequiredViewAsType(source, R.id.et_search_goods_info, "field 'et_search_goods_info'", EditText.class);
        target.iv_search_et_clear = Utils.findRequiredViewAsType(source, R.id.iv_search_et_clear, "field 'iv_search_et_clear'", ImageView.class);
        target.ll_go_search_et = Utils.findRequiredViewAsType(source, R.id.ll_go_search_et, "field 'll_go_search_et'", LinearLayout.class);
        target.tv_inventory_num = Utils.findRequiredViewAsType(source, R.id.tv_inventory_num, "field 'tv_inventory_num'", TextView.class);
        target.tv_inventory_amount = Utils.findRequiredViewAsType(source, R.id.tv_inventory_amount, "field 'tv_inventory_amount'", TextView.class);
        target.tv_inventory_warn_number = Utils.findRequiredViewAsType(source, R.id.tv_inventory_warn_number, "field 'tv_inventory_warn_number'", TextView.class);
        // The field is typed HorizontalListView; a view of another class under this id fails the
        // typed lookup here.
        target.iv_inventory_search_types = Utils.findRequiredViewAsType(source, R.id.iv_inventory_search_types, "field 'iv_inventory_search_types'", HorizontalListView.class);
        target.lv_inventory_search_list = Utils.findRequiredViewAsType(source, R.id.lv_inventory_search_list, "field 'lv_inventory_search_list'", ListView.class);
        target.iv_type_index_arrow = Utils.findRequiredViewAsType(source, R.id.iv_type_index_arrow, "field 'iv_type_index_arrow'", ImageView.class);
        target.lv_search_goods_info_tips = Utils.findRequiredViewAsType(source, R.id.lv_search_goods_info_tips, "field 'lv_search_goods_info_tips'", ListView.class);

        // Each click target is fetched again as a plain View so its listener can be detached later
        // without the activity's typed field, which unbind nulls first.
        view = Utils.findRequiredView(source, R.id.ll_go_search_et, "method 'll_go_search_etOnclick'");
        llGoSearchEtView = view;
        // Debounced: a tap that arrives before the previous tap's re-enable runs on the main
        // thread is dropped.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.ll_go_search_etOnclick();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_search_et_clear, "method 'iv_search_et_clearOnclick'");
        ivSearchEtClearView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.iv_search_et_clearOnclick();
            }
        });
        // findRequiredView returns a View, so it is cast to TextView, the base class of EditText,
        // to add the watcher.
        view = Utils.findRequiredView(source, R.id.et_search_goods_info, "method 'et_search_goods_infoonTextChanged'");
        etSearchGoodsInfoView = view;
        etSearchGoodsInfoTextWatcher = new TextWatcher() {
            // Only onTextChanged is forwarded, passing the full current text; the start and count
            // arguments are dropped, so the activity cannot tell which range changed.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                target.et_search_goods_infoonTextChanged(s);
            }

            // Left empty; TextWatcher requires all three callbacks.
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        ((TextView) view).addTextChangedListener(etSearchGoodsInfoTextWatcher);
    }

    @Override
    public void unbind() {
        CostProByStockListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.tv_center = null;
        target.tv_save = null;
        target.sw_layout_inventory_search = null;
        target.et_search_goods_info = null;
        target.iv_search_et_clear = null;
        target.ll_go_search_et = null;
        target.tv_inventory_num = null;
        target.tv_inventory_amount = null;
        target.tv_inventory_warn_number = null;
        target.iv_inventory_search_types = null;
        target.lv_inventory_search_list = null;
        target.iv_type_index_arrow = null;
        target.lv_search_goods_info_tips = null;

        // Click listeners are detached so the views stop calling into the released activity.
        llGoSearchEtView.setOnClickListener(null);
        llGoSearchEtView = null;

        ivSearchEtClearView.setOnClickListener(null);
        ivSearchEtClearView = null;

        ((TextView) etSearchGoodsInfoView).removeTextChangedListener(etSearchGoodsInfoTextWatcher);
        // The watcher is nulled only after removal, because removeTextChangedListener needs the
        // same instance.
        etSearchGoodsInfoTextWatcher = null;
        etSearchGoodsInfoView = null;
    }
}
