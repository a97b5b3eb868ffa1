/*
 * Connects a NetStorageBySupplierDetailActivity to its layout with Butter Knife. The constructor
 * finds twelve views by id and writes them into the activity's fields. It then wires a debounced
 * click on the search row and on the clear icon, plus a text watcher on the search field, each
 * calling one activity method. Edits reach the activity through et_search_goods_infoonTextChanged
 * with the whole current text. unbind reverses all of this in one call, and a second call throws.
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

public class NetStorageBySupplierDetailActivity_ViewBinding implements Unbinder {
    private NetStorageBySupplierDetailActivity target;

    /**
     * These are the binding's own references to the three views that have listeners, because
     * unbind nulls the activity's fields before detaching listeners. The watcher is stored so that
     * the very same instance can be removed later.
     */
    private View llGoSearchEtView;
    private View ivSearchEtClearView;
    private View etSearchGoodsInfoView;
    private TextWatcher etSearchGoodsInfoTextWatcher;

    public NetStorageBySupplierDetailActivity_ViewBinding(NetStorageBySupplierDetailActivity target) {
        // Lookups start at the window's decor view, so this needs the activity's content view to
        // be set already.
        this(target, target.getWindow().getDecorView());
    }

    public NetStorageBySupplierDetailActivity_ViewBinding(final NetStorageBySupplierDetailActivity target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tv_center = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tv_center'", TextView.class);
        target.tv_save = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tv_save'", TextView.class);
        target.sw_layout_inventory_search = Utils.findRequiredViewAsType(source, R.id.sw_layout_inventory_search, "field 'sw_layout_inventory_search'", SwipeRefreshLayout.class);
        // Each required lookup throws IllegalStateException naming the field if the id is absent
        // or the view has another type, so a layout mismatch fails at bind time rather than later.
        target.et_search_goods_info = Utils.findRequiredViewAsType(source, R.id.et_search_goods_info, "field 'et_search_goods_info'", EditText.class);
        target.iv_search_et_clear = Utils.findRequiredViewAsType(source, R.id.iv_search_et_clear, "field 'iv_search_et_clear'", ImageView.class);
        target.ll_go_search_et = Utils.findRequiredViewAsType(source, R.id.ll_go_search_et, "field 'll_go_search_et'", LinearLayout.class);
        target.ll_num = Utils.findRequiredViewAsType(source, R.id.ll_num, "field 'll_num'", LinearLayout.class);
        target.iv_inventory_search_types = Utils.findRequiredViewAsType(source, R.id.iv_inventory_search_types, "field 'iv_inventory_search_types'", HorizontalListView.class);
        target.lv_inventory_search_list = Utils.findRequiredViewAsType(source, R.id.lv_inventory_search_list, "field 'lv_inventory_search_list'", ListView.class);
        target.iv_type_index_arrow = Utils.findRequiredViewAsType(source, R.id.iv_type_index_arrow, "field 'iv_type_index_arrow'", ImageView.class);
        target.lv_search_goods_info_tips = Utils.findRequiredViewAsType(source, R.id.lv_search_goods_info_tips, "field 'lv_search_goods_info_tips'", ListView.class);
        View view;
        // The same id was bound as a field above. This second lookup yields the View whose click
        // listener unbind removes.
        view = Utils.findRequiredView(source, R.id.ll_go_search_et, "method 'll_go_search_etOnclick'");
        llGoSearchEtView = view;
        // Debounced, so a fast double tap calls the handler once.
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
        // EditText is a TextView, which is why the cast below succeeds when the watcher is
        // attached.
        view = Utils.findRequiredView(source, R.id.et_search_goods_info, "method 'et_search_goods_infoonTextChanged'");
        etSearchGoodsInfoView = view;
        // Only onTextChanged forwards anything, passing the full text after the edit. The before
        // and after callbacks stay empty.
        etSearchGoodsInfoTextWatcher = new TextWatcher() {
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
        };
        ((TextView) view).addTextChangedListener(etSearchGoodsInfoTextWatcher);
    }

    @Override
    public void unbind() {
        NetStorageBySupplierDetailActivity target = this.target;
        // Taking target into a local and then clearing the field means a repeated unbind throws
        // here.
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

        // Listeners are removed through the binding's own fields since the activity fields above
        // are already null. The text watcher is removed with the stored instance before that
        // reference is dropped.
        llGoSearchEtView.setOnClickListener(null);
        llGoSearchEtView = null;
        ivSearchEtClearView.setOnClickListener(null);
        ivSearchEtClearView = null;
        ((TextView) etSearchGoodsInfoView).removeTextChangedListener(etSearchGoodsInfoTextWatcher);
        etSearchGoodsInfoTextWatcher = null;
        etSearchGoodsInfoView = null;
    }
}
