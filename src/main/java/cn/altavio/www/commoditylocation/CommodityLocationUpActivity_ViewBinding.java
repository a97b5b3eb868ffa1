/*
 * Binds the views of a CommodityLocationUpActivity layout to the activity's fields and routes
 * clicks on six views to its handler methods. The constructor resolves each id under a root view,
 * casts it to the field's type and, for clickable views, installs a debouncing listener and keeps
 * the view privately. unbind then nulls every bound field and detaches each listener through those
 * kept views, and may run only once. Any missing or mistyped view stops binding at that point with
 * an exception.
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

/**
 * The target reference exists only until unbind; its being null is the sole guard against clearing
 * the bindings twice.
 */
public class CommodityLocationUpActivity_ViewBinding implements Unbinder {
    private CommodityLocationUpActivity target;
    /**
     * These six View fields keep the views that received listeners, so unbind can remove each one;
     * bt_add's view is reachable only through its field here, because the activity has no field
     * for it.
     */
    private View view135f;
    private View view1261;
    private View view7f08102d;
    private View view7f0803ee;
    private View view7f08042a;
    private View view7f080092;

    /**
     * Searches the whole window decor view, so the layout must already be set on the activity or
     * the first required lookup throws.
     */
    public CommodityLocationUpActivity_ViewBinding(CommodityLocationUpActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Required lookups throw when an id is absent, and castView throws on a type mismatch; the
     * quoted text only labels the field or method in that error. Binding stops at the first
     * failure, leaving later fields unset.
     */
    public CommodityLocationUpActivity_ViewBinding(final CommodityLocationUpActivity target, View source) {
        this.target = target;
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.tv_save = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tv_save'", TextView.class);
        target.tv_center = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tv_center'", TextView.class);
        // The field lv_good is filled from the id lv_search_goods_info_tips, so the field name and
        // the layout id differ here; renaming either side breaks only this line.
        target.lv_good = Utils.findRequiredViewAsType(source, R.id.lv_search_goods_info_tips, "field 'lv_good'", ListView.class);
        // mRecyclerView must be a SwipeMenuRecyclerView in the layout, not a plain RecyclerView,
        // or the cast throws.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", SwipeMenuRecyclerView.class);
        // ll_go_search_et is both a field and a click target: one lookup feeds the cast field, the
        // listener and the View field unbind uses.
        View view = Utils.findRequiredView(source, R.id.ll_go_search_et, "field 'll_go_search_et' and method 'll_go_search_etOnclick'");
        target.ll_go_search_et = Utils.castView(view, R.id.ll_go_search_et, "field 'll_go_search_et'", LinearLayout.class);
        this.view135f = view;
        // A debounced click is dropped if it arrives before a previous debounced click has been
        // handled, so rapid taps reach ll_go_search_etOnclick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ll_go_search_etOnclick();
            }
        });
        target.et_search_goods_info = Utils.findRequiredViewAsType(source, R.id.et_search_goods_info, "field 'et_search_goods_info'", EditText.class);
        View view2 = Utils.findRequiredView(source, R.id.iv_search_et_clear, "field 'iv_search_et_clear' and method 'iv_search_et_clearOnclick'");
        target.iv_search_et_clear = Utils.castView(view2, R.id.iv_search_et_clear, "field 'iv_search_et_clear'", ImageView.class);
        this.view1261 = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.iv_search_et_clearOnclick();
            }
        });
        View view3 = Utils.findRequiredView(source, R.id.tv_warename, "field 'tv_warename' and method 'tv_warename'");
        target.tv_warename = Utils.castView(view3, R.id.tv_warename, "field 'tv_warename'", TextView.class);
        this.view7f08102d = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tv_warename();
            }
        });
        target.et_locationname = Utils.findRequiredViewAsType(source, R.id.et_locationname, "field 'et_locationname'", EditText.class);
        View view4 = Utils.findRequiredView(source, R.id.iv_kwsm, "field 'iv_kwsm' and method 'iv_kwsm'");
        target.iv_kwsm = Utils.castView(view4, R.id.iv_kwsm, "field 'iv_kwsm'", ImageView.class);
        this.view7f0803ee = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.iv_kwsm();
            }
        });
        View view5 = Utils.findRequiredView(source, R.id.iv_spsm, "field 'iv_spsm' and method 'iv_spsm'");
        target.iv_spsm = Utils.castView(view5, R.id.iv_spsm, "field 'iv_spsm'", ImageView.class);
        this.view7f08042a = view5;
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.iv_spsm();
            }
        });
        // bt_add is bound only as a click target; nothing is assigned into the activity for it.
        View view6 = Utils.findRequiredView(source, R.id.bt_add, "method 'bt_add'");
        this.view7f080092 = view6;
        view6.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.bt_add();
            }
        });
    }

    @Override
    public void unbind() {
        // Copying target to a local lets the method clear this.target first and still null the
        // activity's fields; a second call therefore throws at the check rather than reaching the
        // nulled View fields.
        CommodityLocationUpActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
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
        target.iv_kwsm = null;
        target.iv_spsm = null;
        // Removing listeners matters because each anonymous listener captures the activity, which
        // would otherwise stay reachable through these views after unbind.
        this.view135f.setOnClickListener(null);
        this.view135f = null;
        this.view1261.setOnClickListener(null);
        this.view1261 = null;
        this.view7f08102d.setOnClickListener(null);
        this.view7f08102d = null;
        this.view7f0803ee.setOnClickListener(null);
        this.view7f0803ee = null;
        this.view7f08042a.setOnClickListener(null);
        this.view7f08042a = null;
        this.view7f080092.setOnClickListener(null);
        this.view7f080092 = null;
    }
}
