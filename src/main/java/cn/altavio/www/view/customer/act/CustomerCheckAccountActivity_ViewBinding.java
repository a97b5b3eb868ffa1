/*
 * Connects an activity's layout views to the activity's fields and sends text edits in the goods
 * search box, and taps on the clear icon and the search row, to the activity's handler methods.
 * The constructor resolves each id under a root view, casts it to the field's type, and keeps the
 * three views that carry listeners in private fields. unbind undoes all of this once: it detaches
 * the text watcher and both click listeners and nulls every bound field, and a second call throws.
 */
package cn.altavio.www.view.customer.act;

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

public class CustomerCheckAccountActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity from construction until unbind; a null value marks the bindings as
     * already cleared.
     */
    private CustomerCheckAccountActivity target;

    /**
     * These views are kept only so unbind can take their listeners off again; the watcher itself
     * is kept because removing it needs the very same instance.
     */
    private View etSearchGoodsInfoView;
    private TextWatcher etSearchGoodsInfoWatcher;
    private View ivSearchEtClearView;
    private View llGoSearchEtView;

    public CustomerCheckAccountActivity_ViewBinding(CustomerCheckAccountActivity target) {
        // Uses the window's decor view as the lookup root, so this must run after the activity's
        // content view is set, or the required lookups below fail.
        this(target, target.getWindow().getDecorView());
    }

    public CustomerCheckAccountActivity_ViewBinding(final CustomerCheckAccountActivity target, View source) {
        this.target = target;

        // Each required lookup throws if the id is absent under source or the view has another
        // type, and the quoted text names the field in that error.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar,
                "field 'toolbar'", Toolbar.class);
        target.tv_center = Utils.findRequiredViewAsType(source, R.id.tv_center,
                "field 'tv_center'", TextView.class);
        target.tv_save = Utils.findRequiredViewAsType(source, R.id.tv_save,
                "field 'tv_save'", TextView.class);
        target.sw_layout_inventory_search = Utils.findRequiredViewAsType(source, R.id.sw_layout_inventory_search,
                "field 'sw_layout_inventory_search'", SwipeRefreshLayout.class);
        View view;
        // The view is fetched once and then cast, because it serves both as the field value and as
        // the target of the text listener.
        view = Utils.findRequiredView(source, R.id.et_search_goods_info,
                "field 'et_search_goods_info' and method 'et_search_goods_infoonTextChanged'");
        target.et_search_goods_info = Utils.castView(view, R.id.et_search_goods_info,
                "field 'et_search_goods_info'", EditText.class);
        etSearchGoodsInfoView = view;
        // Only onTextChanged forwards anything: it passes the current text to the activity on
        // every change, including text set from code. The other two callbacks stay empty.
        etSearchGoodsInfoWatcher = new TextWatcher() {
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
        ((TextView) view).addTextChangedListener(etSearchGoodsInfoWatcher);
        view = Utils.findRequiredView(source, R.id.iv_search_et_clear,
                "field 'iv_search_et_clear' and method 'iv_search_et_clearOnclick'");
        target.iv_search_et_clear = Utils.castView(view, R.id.iv_search_et_clear,
                "field 'iv_search_et_clear'", ImageView.class);
        ivSearchEtClearView = view;
        // The debouncing listener drops a click that arrives before the previous one has been
        // handled, so a quick double tap runs the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.iv_search_et_clearOnclick();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_go_search_et,
                "field 'll_go_search_et' and method 'll_go_search_etOnclick'");
        target.ll_go_search_et = Utils.castView(view, R.id.ll_go_search_et,
                "field 'll_go_search_et'", LinearLayout.class);
        llGoSearchEtView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ll_go_search_etOnclick();
            }
        });
        // Here the field name and the layout id differ: the list is looked up as lv_list, so
        // renaming one does not rename the other.
        target.lv_inventory_search_list = Utils.findRequiredViewAsType(source, R.id.lv_list,
                "field 'lv_inventory_search_list'", ListView.class);
        target.lv_search_goods_info_tips = Utils.findRequiredViewAsType(source, R.id.lv_search_goods_info_tips,
                "field 'lv_search_goods_info_tips'", ListView.class);
    }

    @Override
    public void unbind() {
        CustomerCheckAccountActivity target = this.target;
        // Because this.target is cleared first, a repeated call fails at this check instead of
        // reaching already-nulled state.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the activity holds no references to these views, so they must not be used
        // once unbind has run.
        target.toolbar = null;
        target.tv_center = null;
        target.tv_save = null;
        target.sw_layout_inventory_search = null;
        target.et_search_goods_info = null;
        target.iv_search_et_clear = null;
        target.ll_go_search_et = null;
        target.lv_inventory_search_list = null;
        target.lv_search_goods_info_tips = null;

        ((TextView) etSearchGoodsInfoView).removeTextChangedListener(etSearchGoodsInfoWatcher);
        // The watcher is nulled only after removeTextChangedListener above has used this same
        // instance.
        etSearchGoodsInfoWatcher = null;
        etSearchGoodsInfoView = null;
        // The anonymous listeners capture target, so leaving them on the views would keep the
        // activity reachable from the view tree.
        ivSearchEtClearView.setOnClickListener(null);
        ivSearchEtClearView = null;
        llGoSearchEtView.setOnClickListener(null);
        llGoSearchEtView = null;
    }
}
