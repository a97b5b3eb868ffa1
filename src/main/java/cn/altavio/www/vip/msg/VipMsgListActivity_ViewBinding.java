/*
 * Connects VipMsgListActivity's annotated view fields to views found by id under a source view,
 * and routes clicks on three of those views to the activity's click methods. The constructors fill
 * the fields and set the listeners. unbind later nulls every field, detaches those listeners and
 * drops the target, so it can succeed only once.
 */
package cn.altavio.www.vip.msg;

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

public class VipMsgListActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound; unbind sets it to null, which marks the bindings as cleared.
     */
    private VipMsgListActivity target;

    /**
     * Views that carry click listeners, kept so unbind can detach them.
     */
    private View ivSearchEtClearView;
    private View llGoSearchEtView;
    private View btnVipAddView;

    public VipMsgListActivity_ViewBinding(VipMsgListActivity target) {
        // Searches from the window's decor view, so every id must be present in the activity's
        // content.
        this(target, target.getWindow().getDecorView());
    }

    public VipMsgListActivity_ViewBinding(final VipMsgListActivity target, View source) {
        this.target = target;

        // Each lookup throws when the id is missing or the view has the wrong type, naming the
        // field in the message.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tv_center = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tv_center'", TextView.class);
        target.lv_inventory_search_list = Utils.findRequiredViewAsType(source, R.id.lv_inventory_search_list, "field 'lv_inventory_search_list'", RecyclerView.class);
        target.sw_layout_inventory_search = Utils.findRequiredViewAsType(source, R.id.sw_layout_inventory_search, "field 'sw_layout_inventory_search'", SwipeRefreshLayout.class);
        target.et_search_goods_info = Utils.findRequiredViewAsType(source, R.id.et_search_goods_info, "field 'et_search_goods_info'", EditText.class);

        View view;
        // Views with click methods are looked up once, cast into their field and given a
        // DebouncingOnClickListener, which suppresses rapid repeat clicks.
        view = Utils.findRequiredView(source, R.id.iv_search_et_clear, "field 'iv_search_et_clear' and method 'iv_search_et_clearOnclick'");
        target.iv_search_et_clear = Utils.castView(view, R.id.iv_search_et_clear, "field 'iv_search_et_clear'", ImageView.class);
        ivSearchEtClearView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.iv_search_et_clearOnclick();
            }
        });

        view = Utils.findRequiredView(source, R.id.ll_go_search_et, "field 'll_go_search_et' and method 'll_go_search_etOnclick'");
        target.ll_go_search_et = Utils.castView(view, R.id.ll_go_search_et, "field 'll_go_search_et'", LinearLayout.class);
        llGoSearchEtView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ll_go_search_etOnclick();
            }
        });

        view = Utils.findRequiredView(source, R.id.btn_vip_add, "field 'btn_vip_add' and method 'AddSortClick'");
        target.btn_vip_add = Utils.castView(view, R.id.btn_vip_add, "field 'btn_vip_add'", ImageView.class);
        btnVipAddView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.AddSortClick();
            }
        });
    }

    @Override
    public void unbind() {
        VipMsgListActivity target = this.target;
        // A second unbind throws, because the first one nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.tv_center = null;
        target.lv_inventory_search_list = null;
        target.sw_layout_inventory_search = null;
        target.et_search_goods_info = null;
        target.iv_search_et_clear = null;
        target.ll_go_search_et = null;
        target.btn_vip_add = null;

        // Listeners are removed so these views no longer reach the activity through them.
        ivSearchEtClearView.setOnClickListener(null);
        ivSearchEtClearView = null;
        llGoSearchEtView.setOnClickListener(null);
        llGoSearchEtView = null;
        btnVipAddView.setOnClickListener(null);
        btnVipAddView = null;
    }
}
