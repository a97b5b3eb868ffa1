/*
 * Binds BuyOrderFollowActivity's toolbar, search box, lists and buttons into the activity's fields
 * and wires three listeners. Clicks on the search row and on the clear icon, and text changes in
 * the search box, are each forwarded to a method on the activity. The views that carry listeners,
 * and the text watcher, are kept in fields so unbind() can detach exactly those listeners before
 * it drops every reference. Construction must come before unbind(), and unbind() may run only
 * once.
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

public class BuyOrderFollowActivity_ViewBinding implements Unbinder {
    private BuyOrderFollowActivity target;

    /**
     * These are the same views as ll_go_search_et, iv_search_et_clear and et_search_goods_info,
     * looked up again by id so their listeners can still be removed in unbind after the activity's
     * fields are nulled.
     */
    private View view7e8;
    private View view83b;
    private View view73a;
    /**
     * Kept because removeTextChangedListener needs the very watcher instance that was added.
     */
    private TextWatcher view73aTextWatcher;

    public BuyOrderFollowActivity_ViewBinding(BuyOrderFollowActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * target is final so the anonymous listeners below can call back into it.
     */
    public BuyOrderFollowActivity_ViewBinding(final BuyOrderFollowActivity target, View source) {
        this.target = target;

        // Each required lookup throws if its id is missing from source, so the layout must contain
        // every one of these views.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tv_center = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tv_center'", TextView.class);
        target.tv_save = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tv_save'", TextView.class);
        target.sw_layout_inventory_search = Utils.findRequiredViewAsType(source, R.id.sw_layout_inventory_search, "field 'sw_layout_inventory_search'", SwipeRefreshLayout.class);
        target.et_search_goods_info = Utils.findRequiredViewAsType(source, R.id.et_search_goods_info, "field 'et_search_goods_info'", EditText.class);
        target.iv_search_et_clear = Utils.findRequiredViewAsType(source, R.id.iv_search_et_clear, "field 'iv_search_et_clear'", ImageView.class);
        target.ll_go_search_et = Utils.findRequiredViewAsType(source, R.id.ll_go_search_et, "field 'll_go_search_et'", LinearLayout.class);
        target.ll_num = Utils.findRequiredViewAsType(source, R.id.ll_num, "field 'll_num'", LinearLayout.class);
        target.iv_inventory_search_types = Utils.findRequiredViewAsType(source, R.id.iv_inventory_search_types, "field 'iv_inventory_search_types'", HorizontalListView.class);
        target.lv_inventory_search_list = Utils.findRequiredViewAsType(source, R.id.lv_inventory_search_list, "field 'lv_inventory_search_list'", ListView.class);
        target.iv_type_index_arrow = Utils.findRequiredViewAsType(source, R.id.iv_type_index_arrow, "field 'iv_type_index_arrow'", ImageView.class);
        target.lv_search_goods_info_tips = Utils.findRequiredViewAsType(source, R.id.lv_search_goods_info_tips, "field 'lv_search_goods_info_tips'", ListView.class);
        view7e8 = Utils.findRequiredView(source, R.id.ll_go_search_et, "method 'll_go_search_etOnclick'");
        // DebouncingOnClickListener filters out rapid repeat clicks, so a double tap runs
        // ll_go_search_etOnclick once.
        view7e8.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ll_go_search_etOnclick();
            }
        });
        view83b = Utils.findRequiredView(source, R.id.iv_search_et_clear, "method 'iv_search_et_clearOnclick'");
        view83b.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.iv_search_et_clearOnclick();
            }
        });
        // Only onTextChanged forwards the new text; the before and after callbacks stay empty, so
        // the activity sees every edit, including text set from code.
        view73a = Utils.findRequiredView(source, R.id.et_search_goods_info, "method 'et_search_goods_infoonTextChanged'");
        ((TextView) view73a).addTextChangedListener(view73aTextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                target.et_search_goods_infoonTextChanged(s);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    public void unbind() {
        BuyOrderFollowActivity target = this.target;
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

        // Listeners are detached before the references are dropped, since a listener that holds
        // target would otherwise keep the activity reachable through the view.
        view7e8.setOnClickListener(null);
        view7e8 = null;
        view83b.setOnClickListener(null);
        view83b = null;
        ((TextView) view73a).removeTextChangedListener(view73aTextWatcher);
        view73aTextWatcher = null;
        view73a = null;
    }
}
