/*
 * Connects the retail detail screen's layout to its activity: the constructor looks up nine views
 * by id, stores them in the activity's fields, and wires two click handlers and one text-change
 * handler to activity methods. The views that carry listeners are also kept in this object's own
 * fields, so unbind can detach exactly those listeners later. Construction must come after the
 * activity's content view is set. Unbind may run only once, and after it the activity's view
 * fields are null.
 */
package cn.altavio.www.SaleNewReport;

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

public class SaleNewReportRetailDetailActivity_ViewBinding implements Unbinder
{
    /**
     * Activity whose fields get filled. Unbind sets this to null, which is how a second unbind
     * call is detected.
     */
    private SaleNewReportRetailDetailActivity target;

    private View view7f08026e;
    private View view7f08026c;
    private TextWatcher view7f080412TextWatcher;
    private View view7f080412;

    /**
     * Binds against the window's decor view, so every id is searched for across the whole activity
     * window.
     */
    public SaleNewReportRetailDetailActivity_ViewBinding(SaleNewReportRetailDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SaleNewReportRetailDetailActivity_ViewBinding(final SaleNewReportRetailDetailActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is missing or the view is not of the given class. The
        // quoted text names the field in that error.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tv_center = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tv_center'", TextView.class);
        target.tv_save = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tv_save'", TextView.class);
        target.sw_layout_inventory_search = Utils.findRequiredViewAsType(source, R.id.sw_layout_inventory_search, "field 'sw_layout_inventory_search'", SwipeRefreshLayout.class);
        target.et_search_goods_info = Utils.findRequiredViewAsType(source, R.id.et_search_goods_info, "field 'et_search_goods_info'", EditText.class);
        target.iv_search_et_clear = Utils.findRequiredViewAsType(source, R.id.iv_search_et_clear, "field 'iv_search_et_clear'", ImageView.class);
        target.ll_go_search_et = Utils.findRequiredViewAsType(source, R.id.ll_go_search_et, "field 'll_go_search_et'", LinearLayout.class);
        target.lv_inventory_search_list = Utils.findRequiredViewAsType(source, R.id.lv_inventory_search_list, "field 'lv_inventory_search_list'", ListView.class);
        target.lv_search_goods_info_tips = Utils.findRequiredViewAsType(source, R.id.lv_search_goods_info_tips, "field 'lv_search_goods_info_tips'", ListView.class);
        // This view is already stored in ll_go_search_et and is looked up again for its click
        // handler. It is also held in view7f08026c so unbind can remove the listener.
        view = Utils.findRequiredView(source, R.id.ll_go_search_et, "method 'll_go_search_etOnclick'");
        view7f08026c = view;
        // The debouncing listener drops taps that arrive while an earlier tap is still being
        // handled on the main thread, so a quick double tap reaches the activity once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) { target.ll_go_search_etOnclick(); }
        });
        view = Utils.findRequiredView(source, R.id.iv_search_et_clear, "method 'iv_search_et_clearOnclick'");
        view7f08026e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) { target.iv_search_et_clearOnclick(); }
        });
        view = Utils.findRequiredView(source, R.id.et_search_goods_info, "method 'et_search_goods_infoonTextChanged'");
        view7f080412 = view;
        // Only onTextChanged forwards anything: the activity gets the full current text after each
        // edit, and the other two callbacks do nothing.
        view7f080412TextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence p0, int p1, int p2, int p3) { target.et_search_goods_infoonTextChanged(p0); }
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
            @Override
            public void afterTextChanged(Editable s) { }
        };
        ((TextView) view).addTextChangedListener(view7f080412TextWatcher);
    }

    @Override
    public void unbind() {
        SaleNewReportRetailDetailActivity target = this.target;
        // A repeated call finds target already null and throws, so each binding must be unbound
        // exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping these references stops the activity from holding its old views after unbinding.
        target.toolbar = null;
        target.tv_center = null;
        target.tv_save = null;
        target.sw_layout_inventory_search = null;
        target.et_search_goods_info = null;
        target.iv_search_et_clear = null;
        target.ll_go_search_et = null;
        target.lv_inventory_search_list = null;
        target.lv_search_goods_info_tips = null;

        // The listeners are removed as well, because they reach the activity through target and
        // the views can outlive this binding.
        view7f08026c.setOnClickListener(null);
        view7f08026c = null;
        view7f08026e.setOnClickListener(null);
        view7f08026e = null;
        ((TextView) view7f080412).removeTextChangedListener(view7f080412TextWatcher);
        view7f080412TextWatcher = null;
        view7f080412 = null;
    }
}
