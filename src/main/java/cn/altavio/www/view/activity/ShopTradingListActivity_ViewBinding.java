/*
 * Connects a ShopTradingListActivity's view fields, two click handlers and a search-text callback
 * to views in its layout, and detaches them again. The constructor resolves each ID with
 * ButterKnife's required-view helpers. It wires debounced clicks for the search-bar container and
 * the clear icon, and adds a TextWatcher to the search EditText. unbind clears the fields, removes
 * both listeners and the watcher, and throws if called a second time.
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

public class ShopTradingListActivity_ViewBinding implements Unbinder {
    private ShopTradingListActivity target;

    public ShopTradingListActivity_ViewBinding(ShopTradingListActivity target) {
        // The decor view is the search root, so setContentView must already have run.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Any missing ID or wrong view class throws IllegalStateException naming the field, so layout
     * mismatches surface when binding.
     */
    public ShopTradingListActivity_ViewBinding(ShopTradingListActivity target, View source) {
        this.target = target;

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
        // Checked against HorizontalListView, the custom widget class this field holds.
        target.iv_inventory_search_types = Utils.findRequiredViewAsType(source, R.id.iv_inventory_search_types, "field 'iv_inventory_search_types'", HorizontalListView.class);
        target.lv_inventory_search_list = Utils.findRequiredViewAsType(source, R.id.lv_inventory_search_list, "field 'lv_inventory_search_list'", ListView.class);
        target.iv_type_index_arrow = Utils.findRequiredViewAsType(source, R.id.iv_type_index_arrow, "field 'iv_type_index_arrow'", ImageView.class);
        View view;
        // Same view as the ll_go_search_et field; it is looked up again to attach the click
        // handler and kept for removal in unbind.
        view = Utils.findRequiredView(source, R.id.ll_go_search_et, "method 'll_go_search_etOnclick'");
        llGoSearchEtClickView = view;
        // Debounced: clicks arriving before the listener re-enables on the main thread are
        // dropped, so a double tap runs the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ll_go_search_etOnclick();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_search_et_clear, "method 'iv_search_et_clearOnclick'");
        ivSearchEtClearClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.iv_search_et_clearOnclick();
            }
        });
        // The search box gets a text watcher instead of a click listener. Both view and watcher
        // are stored because removeTextChangedListener needs the same watcher instance to detach
        // it.
        view = Utils.findRequiredView(source, R.id.et_search_goods_info, "method 'et_search_goods_infoonTextChanged'");
        etSearchGoodsInfoView = view;
        etSearchGoodsInfoTextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
                // Only the full current text is forwarded; start, before and count are dropped.
                // Typing "a" then "b" calls the handler with "a", then "ab".
                target.et_search_goods_infoonTextChanged(p0);
            }

            // The before and after callbacks are left empty, so only onTextChanged reaches the
            // activity.
            @Override
            public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
            }

            @Override
            public void afterTextChanged(Editable p0) {
            }
        };
        ((TextView) view).addTextChangedListener(etSearchGoodsInfoTextWatcher);
    }

    @Override
    public void unbind() {
        ShopTradingListActivity target = this.target;
        // Guards against a second unbind; the target is cleared right after, so any repeat call
        // throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every bound field lets the views be released while the activity object survives.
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

        // The click listeners capture the constructor's target, so they must be removed for taps
        // to stop reaching the activity.
        llGoSearchEtClickView.setOnClickListener(null);
        llGoSearchEtClickView = null;
        ivSearchEtClearClickView.setOnClickListener(null);
        ivSearchEtClearClickView = null;
        ((TextView) etSearchGoodsInfoView).removeTextChangedListener(etSearchGoodsInfoTextWatcher);
        // Cleared only after removeTextChangedListener has used it, since removal matches by
        // reference.
        etSearchGoodsInfoTextWatcher = null;
        etSearchGoodsInfoView = null;
    }

    /**
     * Bookkeeping for unbind: the views that carry listeners, plus the watcher instance needed to
     * remove it.
     */
    private View llGoSearchEtClickView;
    private View ivSearchEtClearClickView;
    private View etSearchGoodsInfoView;
    private TextWatcher etSearchGoodsInfoTextWatcher;
}
