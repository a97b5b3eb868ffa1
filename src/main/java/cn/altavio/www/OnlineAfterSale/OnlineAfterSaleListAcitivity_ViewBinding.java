/*
 * Wires OnlineAfterSaleListAcitivity's view fields and three click handlers to a source view, and
 * clears them in unbind. Nine fields are looked up by id. iv_search_et_clear, ll_go_search_et and
 * btn_vip_add are both stored as fields and given DebouncingOnClickListeners calling
 * iv_search_et_clearOnclick, ll_go_search_etOnclick and AddSortClick. The single-argument
 * constructor uses the window decor view as the source. unbind may be called once; a second call
 * throws.
 */
package cn.altavio.www.OnlineAfterSale;

import android.view.View;
import android.widget.EditText;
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

public class OnlineAfterSaleListAcitivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; null means the bindings are gone.
     */
    private OnlineAfterSaleListAcitivity target;

    /**
     * Uncast references to the three click targets, kept so unbind can remove their listeners.
     */
    private View viewIvSearchEtClear;
    private View viewLlGoSearchEt;
    private View viewBtnVipAdd;

    public OnlineAfterSaleListAcitivity_ViewBinding(OnlineAfterSaleListAcitivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public OnlineAfterSaleListAcitivity_ViewBinding(final OnlineAfterSaleListAcitivity target, View source) {
        this.target = target;

        View view;
        // Views are looked up in order; the first missing or mistyped id throws
        // IllegalStateException with the quoted description, and fields assigned before it stay
        // set.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tv_center = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tv_center'", TextView.class);
        target.sw_layout_inventory_search = Utils.findRequiredViewAsType(source, R.id.sw_layout_inventory_search, "field 'sw_layout_inventory_search'", SwipeRefreshLayout.class);
        target.et_search_goods_info = Utils.findRequiredViewAsType(source, R.id.et_search_goods_info, "field 'et_search_goods_info'", EditText.class);
        // Two steps for a view that is both a field and a click target: findRequiredView returns a
        // plain View, castView checks it is an ImageView, and the uncast reference is saved for
        // unbind.
        view = Utils.findRequiredView(source, R.id.iv_search_et_clear, "field 'iv_search_et_clear' and method 'iv_search_et_clearOnclick'");
        target.iv_search_et_clear = Utils.castView(view, R.id.iv_search_et_clear, "field 'iv_search_et_clear'", ImageView.class);
        viewIvSearchEtClear = view;
        // DebouncingOnClickListener ignores further clicks, on this or any other debounced view,
        // until a runnable posted on the first click has run.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.iv_search_et_clearOnclick();
            }
        });
        // Same two-step pattern, cast to LinearLayout.
        view = Utils.findRequiredView(source, R.id.ll_go_search_et, "field 'll_go_search_et' and method 'll_go_search_etOnclick'");
        target.ll_go_search_et = Utils.castView(view, R.id.ll_go_search_et, "field 'll_go_search_et'", LinearLayout.class);
        viewLlGoSearchEt = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ll_go_search_etOnclick();
            }
        });
        // lv_inventory_search_list and ivMenu are fields only; no listener is attached to them
        // here.
        target.lv_inventory_search_list = Utils.findRequiredViewAsType(source, R.id.lv_inventory_search_list, "field 'lv_inventory_search_list'", RecyclerView.class);
        target.ivMenu = Utils.findRequiredViewAsType(source, R.id.ivMenu, "field 'ivMenu'", ImageView.class);
        // btn_vip_add is cast to ImageView and its clicks go to AddSortClick.
        view = Utils.findRequiredView(source, R.id.btn_vip_add, "field 'btn_vip_add' and method 'AddSortClick'");
        target.btn_vip_add = Utils.castView(view, R.id.btn_vip_add, "field 'btn_vip_add'", ImageView.class);
        viewBtnVipAdd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.AddSortClick();
            }
        });
    }

    @Override
    public void unbind() {
        OnlineAfterSaleListAcitivity target = this.target;
        // Throwing here turns a repeated unbind into IllegalStateException instead of a
        // NullPointerException on the field writes below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.tv_center = null;
        target.sw_layout_inventory_search = null;
        target.et_search_goods_info = null;
        target.iv_search_et_clear = null;
        target.ll_go_search_et = null;
        target.lv_inventory_search_list = null;
        target.ivMenu = null;
        target.btn_vip_add = null;

        // Listeners are removed through the saved references, which still hold the views after the
        // target's fields were nulled; each reference is then dropped.
        viewIvSearchEtClear.setOnClickListener(null);
        viewIvSearchEtClear = null;
        viewLlGoSearchEt.setOnClickListener(null);
        viewLlGoSearchEt = null;
        viewBtnVipAdd.setOnClickListener(null);
        viewBtnVipAdd = null;
    }
}
