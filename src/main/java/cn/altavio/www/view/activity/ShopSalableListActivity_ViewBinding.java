/*
 * Binds ShopSalableListActivity's toolbar, swipe-refresh layout, search box, two list views and
 * related widgets from a layout. It also connects the search row click, the clear-icon click and
 * search-box text changes to the activity's handler methods. The constructor resolves every view
 * by id under one root and assigns it to the activity. It keeps the three listener-bearing views
 * and the watcher here so unbind can detach them after clearing the activity's fields. Construct
 * this after the layout is set and call unbind at most once; the second call throws.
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

public class ShopSalableListActivity_ViewBinding implements Unbinder {
    /**
     * Non-null only between construction and unbind.
     */
    private ShopSalableListActivity target;

    /**
     * Separate references are needed because unbind sets the matching activity fields to null
     * before it removes listeners.
     */
    private View viewLlGoSearchEt;
    private View viewIvSearchEtClear;
    private View viewEtSearchGoodsInfo;
    private TextWatcher etSearchGoodsInfoTextWatcher;

    public ShopSalableListActivity_ViewBinding(ShopSalableListActivity target) {
        // Searching from the decor view covers the whole window content; if setContentView has not
        // run yet, the first required lookup throws.
        this(target, target.getWindow().getDecorView());
    }

    public ShopSalableListActivity_ViewBinding(final ShopSalableListActivity target, View source) {
        this.target = target;

        // A missing id or a view of another class makes the lookup throw with the quoted
        // description, so every field below is non-null once the constructor returns.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tv_center = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tv_center'", TextView.class);
        target.tv_save = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tv_save'", TextView.class);
        target.sw_layout_inventory_search = Utils.findRequiredViewAsType(source, R.id.sw_layout_inventory_search, "field 'sw_layout_inventory_search'", SwipeRefreshLayout.class);
        target.et_search_goods_info = Utils.findRequiredViewAsType(source, R.id.et_search_goods_info, "field 'et_search_goods_info'", EditText.class);
        target.iv_search_et_clear = Utils.findRequiredViewAsType(source, R.id.iv_search_et_clear, "field 'iv_search_et_clear'", ImageView.class);
        target.ll_go_search_et = Utils.findRequiredViewAsType(source, R.id.ll_go_search_et, "field 'll_go_search_et'", LinearLayout.class);
        target.ll_num = Utils.findRequiredViewAsType(source, R.id.ll_num, "field 'll_num'", LinearLayout.class);
        target.iv_inventory_search_types = Utils.findRequiredViewAsType(source, R.id.iv_inventory_search_types, "field 'iv_inventory_search_types'", HorizontalListView.class);
        // Two ListView fields come from distinct ids; swapping the ids in the layout would still
        // bind without error because both have the same type.
        target.lv_inventory_search_list = Utils.findRequiredViewAsType(source, R.id.lv_inventory_search_list, "field 'lv_inventory_search_list'", ListView.class);
        target.iv_type_index_arrow = Utils.findRequiredViewAsType(source, R.id.iv_type_index_arrow, "field 'iv_type_index_arrow'", ImageView.class);
        target.lv_search_goods_info_tips = Utils.findRequiredViewAsType(source, R.id.lv_search_goods_info_tips, "field 'lv_search_goods_info_tips'", ListView.class);
        // The id already bound to ll_go_search_et is resolved again as a plain View for listener
        // bookkeeping.
        viewLlGoSearchEt = Utils.findRequiredView(source, R.id.ll_go_search_et, "method 'll_go_search_etOnclick'");
        // Debouncing suppresses a second click delivered before the first has been handled, so
        // rapid taps reach the handler once.
        viewLlGoSearchEt.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.ll_go_search_etOnclick();
            }
        });
        viewIvSearchEtClear = Utils.findRequiredView(source, R.id.iv_search_et_clear, "method 'iv_search_et_clearOnclick'");
        viewIvSearchEtClear.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.iv_search_et_clearOnclick();
            }
        });
        // The watcher must be attached via a TextView cast because the stored reference is a plain
        // View.
        viewEtSearchGoodsInfo = Utils.findRequiredView(source, R.id.et_search_goods_info, "method 'et_search_goods_infoonTextChanged'");
        etSearchGoodsInfoTextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only the new full text is forwarded; start, before and count are dropped, so the
                // handler cannot tell an insert from a delete.
                target.et_search_goods_infoonTextChanged(s);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
        ((TextView) viewEtSearchGoodsInfo).addTextChangedListener(etSearchGoodsInfoTextWatcher);
    }

    @Override
    public void unbind() {
        ShopSalableListActivity target = this.target;
        // Throws if bindings were already cleared, since target is set to null just below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.tv_center = null;
        target.tv_save = null;
        // Every bound field is reset so the activity's views can be collected even if the activity
        // object outlives them.
        target.sw_layout_inventory_search = null;
        target.et_search_goods_info = null;
        target.iv_search_et_clear = null;
        target.ll_go_search_et = null;
        target.ll_num = null;
        target.iv_inventory_search_types = null;
        target.lv_inventory_search_list = null;
        target.iv_type_index_arrow = null;
        target.lv_search_goods_info_tips = null;

        // The listeners hold the captured target, so they are detached before the references are
        // dropped.
        viewLlGoSearchEt.setOnClickListener(null);
        viewLlGoSearchEt = null;
        viewIvSearchEtClear.setOnClickListener(null);
        viewIvSearchEtClear = null;
        ((TextView) viewEtSearchGoodsInfo).removeTextChangedListener(etSearchGoodsInfoTextWatcher);
        etSearchGoodsInfoTextWatcher = null;
        viewEtSearchGoodsInfo = null;
    }
}
