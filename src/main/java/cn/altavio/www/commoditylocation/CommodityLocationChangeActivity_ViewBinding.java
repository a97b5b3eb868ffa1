/*
 * Fills the activity's view fields from a source view and wires click listeners that call the
 * activity's handler methods. The one-argument constructor uses the activity window's decor view
 * as the source. Each clickable view is kept in a field of its own so that unbind can detach its
 * listener later. unbind then nulls every field it set on the activity, and it may run only once
 * per binding.
 */
package cn.altavio.www.commoditylocation;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.altavio.www.R;

import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class CommodityLocationChangeActivity_ViewBinding implements Unbinder {
    /**
     * Holds the bound activity until unbind. It is set to null there, which is how a second unbind
     * call is detected.
     */
    private CommodityLocationChangeActivity target;

    /**
     * These fields hold the clickable views only so that unbind can remove their listeners.
     * btAddView has no matching field on the activity.
     */
    private View llGoSearchEtView;
    private View ivSearchEtClearView;
    private View tvWarenameView;
    private View tvWarename2View;
    private View ivSsmView;
    private View ivXsmView;
    private View ivSpsmView;
    private View btAddView;

    public CommodityLocationChangeActivity_ViewBinding(CommodityLocationChangeActivity target) {
        // Every id below must exist somewhere in the activity's window. This means the layout has
        // to be set before this constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    public CommodityLocationChangeActivity_ViewBinding(final CommodityLocationChangeActivity target, View source) {
        this.target = target;

        // Each lookup finds the view by id and casts it to the given class. A missing id or a
        // wrong type throws, and the message names the field from the quoted description.
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.tv_save = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tv_save'", TextView.class);

        target.tv_center = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tv_center'", TextView.class);
        // The field name does not match the id. lv_good is bound to the view with id
        // lv_search_goods_info_tips.
        target.lv_good = Utils.findRequiredViewAsType(source, R.id.lv_search_goods_info_tips, "field 'lv_good'", ListView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", SwipeMenuRecyclerView.class);

        View view;
        // Lookup and cast are done in two steps here because the same view object is stored on the
        // activity, kept for unbind and given a listener.
        view = Utils.findRequiredView(source, R.id.ll_go_search_et, "field 'll_go_search_et' and method 'll_go_search_etOnclick'");
        target.ll_go_search_et = Utils.castView(view, R.id.ll_go_search_et, "field 'll_go_search_et'", LinearLayout.class);
        llGoSearchEtView = view;
        // The debouncing listener suppresses repeat clicks that arrive in quick succession, so a
        // fast double tap calls the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ll_go_search_etOnclick();
            }
        });

        target.et_search_goods_info = Utils.findRequiredViewAsType(source, R.id.et_search_goods_info, "field 'et_search_goods_info'", EditText.class);
        view = Utils.findRequiredView(source, R.id.iv_search_et_clear, "field 'iv_search_et_clear' and method 'iv_search_et_clearOnclick'");
        target.iv_search_et_clear = Utils.castView(view, R.id.iv_search_et_clear, "field 'iv_search_et_clear'", ImageView.class);
        ivSearchEtClearView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.iv_search_et_clearOnclick();
            }
        });
        // The field and its click handler share the name tv_warename. The activity exposes both a
        // TextView field and a no-argument method under that name.
        view = Utils.findRequiredView(source, R.id.tv_warename, "field 'tv_warename' and method 'tv_warename'");
        target.tv_warename = Utils.castView(view, R.id.tv_warename, "field 'tv_warename'", TextView.class);
        tvWarenameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tv_warename();
            }
        });

        target.et_locationname = Utils.findRequiredViewAsType(source, R.id.et_locationname, "field 'et_locationname'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_warename2, "field 'tv_warename2' and method 'tv_warename2'");
        target.tv_warename2 = Utils.castView(view, R.id.tv_warename2, "field 'tv_warename2'", TextView.class);
        tvWarename2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tv_warename2();
            }
        });

        target.et_locationname2 = Utils.findRequiredViewAsType(source, R.id.et_locationname2, "field 'et_locationname2'", EditText.class);
        view = Utils.findRequiredView(source, R.id.iv_ssm, "field 'iv_ssm' and method 'iv_ssm'");
        target.iv_ssm = Utils.castView(view, R.id.iv_ssm, "field 'iv_ssm'", ImageView.class);
        ivSsmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.iv_ssm();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_xsm, "field 'iv_xsm' and method 'iv_xsm'");
        target.iv_xsm = Utils.castView(view, R.id.iv_xsm, "field 'iv_xsm'", ImageView.class);
        ivXsmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.iv_xsm();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_spsm, "field 'iv_spsm' and method 'iv_spsm'");
        target.iv_spsm = Utils.castView(view, R.id.iv_spsm, "field 'iv_spsm'", ImageView.class);
        ivSpsmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.iv_spsm();
            }
        });
        // Only the click handler is bound for bt_add, so the view reference lives solely in
        // btAddView.
        view = Utils.findRequiredView(source, R.id.bt_add, "method 'bt_add'");
        btAddView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.bt_add();
            }
        });

    }

    @Override
    public void unbind() {
        CommodityLocationChangeActivity target = this.target;
        // A second unbind, or an unbind after the target was cleared, fails here instead of
        // silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the activity fields are nulled, so the guard above trips
        // even if a later step throws.
        this.target = null;

        target.mToolbar = null;
        target.tv_save = null;

        target.tv_center = null;
        target.lv_good = null;
        target.mRecyclerView = null;

        target.ll_go_search_et = null;
        target.et_search_goods_info = null;
        target.iv_search_et_clear = null;
        target.tv_warename = null;

        target.et_locationname = null;
        target.tv_warename2 = null;
        target.et_locationname2 = null;
        target.iv_ssm = null;
        target.iv_xsm = null;
        target.iv_spsm = null;

        // Removing each listener drops the anonymous listener, which captures target. Without
        // this, a view that outlives the binding keeps the activity reachable and can still fire
        // its handlers.
        llGoSearchEtView.setOnClickListener(null);
        llGoSearchEtView = null;
        ivSearchEtClearView.setOnClickListener(null);
        ivSearchEtClearView = null;
        tvWarenameView.setOnClickListener(null);
        tvWarenameView = null;
        tvWarename2View.setOnClickListener(null);
        tvWarename2View = null;
        ivSsmView.setOnClickListener(null);
        ivSsmView = null;
        ivXsmView.setOnClickListener(null);
        ivXsmView = null;
        ivSpsmView.setOnClickListener(null);
        ivSpsmView = null;
        btAddView.setOnClickListener(null);
        btAddView = null;
    }
}
