/*
 * Binds the activity's views by id when constructed and wires the OK and cancel buttons to ok()
 * and cancel() through debouncing listeners. unbind() reverses both steps, and it may run only
 * once per binding.
 */
package cn.altavio.www.search;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.altavio.www.R;

public class SearchFilterCustomerActivtiy_ViewBinding implements Unbinder {
    private SearchFilterCustomerActivtiy target;
    private View viewOk;
    private View viewCancel;

    /**
     * Uses the window's decor view as the root, so the activity's layout must already be set when
     * this runs.
     */
    public SearchFilterCustomerActivtiy_ViewBinding(SearchFilterCustomerActivtiy target) {
        this(target, target.getWindow().getDecorView());
    }

    public SearchFilterCustomerActivtiy_ViewBinding(final SearchFilterCustomerActivtiy target, View source) {
        this.target = target;

        View view;
        // Each lookup throws with the quoted field description if the view is missing or has the
        // wrong type.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tv_center = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tv_center'", TextView.class);
        target.tv_save = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tv_save'", TextView.class);
        target.ll_selected = Utils.findRequiredViewAsType(source, R.id.ll_selected, "field 'll_selected'", LinearLayout.class);
        target.sw_layout = Utils.findRequiredViewAsType(source, R.id.sw_layout, "field 'sw_layout'", SwipeRefreshLayout.class);
        target.lv_inventory_search_list = Utils.findRequiredViewAsType(source, R.id.normal_recyclerview, "field 'lv_inventory_search_list'", RecyclerView.class);
        target.btn_ok = Utils.findRequiredViewAsType(source, R.id.btn_goods_search_ok, "field 'btn_ok'", Button.class);
        target.btn_cancel = Utils.findRequiredViewAsType(source, R.id.btn_goods_search_cancel, "field 'btn_cancel'", Button.class);
        target.llBtn = Utils.findRequiredViewAsType(source, R.id.ll_btn, "field 'llBtn'", LinearLayout.class);
        target.layoutContainersearch = Utils.findRequiredViewAsType(source, R.id.layoutContainersearch, "field 'layoutContainersearch'", FrameLayout.class);
        target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
        target.ivClearText = Utils.findRequiredViewAsType(source, R.id.ivClearText, "field 'ivClearText'", ImageView.class);
        target.ivMenu = Utils.findRequiredViewAsType(source, R.id.ivMenu, "field 'ivMenu'", ImageView.class);
        // The OK button is fetched again as a plain View to attach its listener, and kept in
        // viewOk so unbind can detach it.
        view = Utils.findRequiredView(source, R.id.btn_goods_search_ok, "method 'ok'");
        viewOk = view;
        // DebouncingOnClickListener drops clicks that arrive right after an accepted one, so a
        // double tap does not run ok() twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.ok();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_goods_search_cancel, "method 'cancel'");
        viewCancel = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.cancel();
            }
        });
    }

    @Override
    public void unbind() {
        SearchFilterCustomerActivtiy target = this.target;
        // target is cleared before the views are nulled, so a second unbind throws instead of
        // touching a released activity.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls every bound field; checkboxAll is absent because the activity finds it itself.
        target.toolbar = null;
        target.tv_center = null;
        target.tv_save = null;
        target.ll_selected = null;
        target.sw_layout = null;
        target.lv_inventory_search_list = null;
        target.btn_ok = null;
        target.btn_cancel = null;
        target.llBtn = null;
        target.layoutContainersearch = null;
        target.et_search = null;
        target.ivClearText = null;
        target.ivMenu = null;

        // Removes the click listeners so the buttons no longer reference the activity.
        viewOk.setOnClickListener(null);
        viewOk = null;
        viewCancel.setOnClickListener(null);
        viewCancel = null;
    }
}
