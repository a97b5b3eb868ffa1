/*
 * Binds views from a layout into fields of ShopSalableDetaiActivity and routes two click events
 * and one text-change event to its handler methods. The constructor looks up each view by id under
 * a root view and stores it on the activity. It then attaches debounced click listeners to the
 * search row and clear icon, and a TextWatcher to the search box. unbind reverses all of this,
 * using the views and watcher kept in this object. The layout must be in place before
 * construction, and unbind may run only once.
 */
package cn.altavio.www.view.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.altavio.www.R;
import cn.altavio.www.widget.listview.HorizontalListView;

public class ShopSalableDetaiActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind and null afterwards, which is how a repeated unbind is detected.
     */
    private ShopSalableDetaiActivity target;

    /**
     * Kept apart from the activity's fields because unbind clears those first and still needs
     * these views to detach listeners.
     */
    private View viewLlGoSearchEt;
    private View viewIvSearchEtClear;
    private View viewEtSearchGoodsInfo;
    private TextWatcher etSearchGoodsInfoTextWatcher;

    public ShopSalableDetaiActivity_ViewBinding(ShopSalableDetaiActivity target) {
        // The window's decor view as search root makes every view in the activity's content
        // reachable, so the content view must already be set or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    public ShopSalableDetaiActivity_ViewBinding(final ShopSalableDetaiActivity target, View source) {
        this.target = target;

        // Each required lookup fails at once, quoting the description string, if the id is absent
        // or the view is not of the given class, so a layout change shows up here rather than as a
        // later null.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tv_center = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tv_center'", TextView.class);
        target.tv_save = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tv_save'", TextView.class);
        target.et_search_goods_info = Utils.findRequiredViewAsType(source, R.id.et_search_goods_info, "field 'et_search_goods_info'", EditText.class);
        target.iv_search_et_clear = Utils.findRequiredViewAsType(source, R.id.iv_search_et_clear, "field 'iv_search_et_clear'", ImageView.class);
        target.ll_go_search_et = Utils.findRequiredViewAsType(source, R.id.ll_go_search_et, "field 'll_go_search_et'", LinearLayout.class);
        target.iv_inventory_search_types = Utils.findRequiredViewAsType(source, R.id.iv_inventory_search_types, "field 'iv_inventory_search_types'", HorizontalListView.class);
        target.ll_show = Utils.findRequiredViewAsType(source, R.id.ll_show, "field 'll_show'", LinearLayout.class);
        target.iv_type_index_arrow = Utils.findRequiredViewAsType(source, R.id.iv_type_index_arrow, "field 'iv_type_index_arrow'", ImageView.class);
        // The view already bound to ll_go_search_et is looked up again so this object holds its
        // own reference for unbind.
        viewLlGoSearchEt = Utils.findRequiredView(source, R.id.ll_go_search_et, "method 'll_go_search_etOnclick'");
        // Debouncing drops a click that arrives while an earlier one is still pending, so a fast
        // double tap calls the handler once.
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
        // Stored as a plain View, hence the TextView cast when adding the watcher; EditText is a
        // TextView subclass.
        viewEtSearchGoodsInfo = Utils.findRequiredView(source, R.id.et_search_goods_info, "method 'et_search_goods_infoonTextChanged'");
        etSearchGoodsInfoTextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs on every edit with the whole current text, including programmatic changes
                // and text that has just become empty.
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
        ShopSalableDetaiActivity target = this.target;
        // Nulling this.target before clearing fields makes a second call fail here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.tv_center = null;
        target.tv_save = null;
        target.et_search_goods_info = null;
        target.iv_search_et_clear = null;
        target.ll_go_search_et = null;
        target.iv_inventory_search_types = null;
        target.ll_show = null;
        target.iv_type_index_arrow = null;

        // The anonymous listeners capture target, so leaving them attached would keep the activity
        // reachable from its views.
        viewLlGoSearchEt.setOnClickListener(null);
        viewLlGoSearchEt = null;
        viewIvSearchEtClear.setOnClickListener(null);
        viewIvSearchEtClear = null;
        ((TextView) viewEtSearchGoodsInfo).removeTextChangedListener(etSearchGoodsInfoTextWatcher);
        etSearchGoodsInfoTextWatcher = null;
        viewEtSearchGoodsInfo = null;
    }
}
