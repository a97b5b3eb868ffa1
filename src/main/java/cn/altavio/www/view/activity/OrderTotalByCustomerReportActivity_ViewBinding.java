/*
 * Connects an OrderTotalByCustomerReportActivity to its layout views. The constructor looks up the
 * toolbar, the title and save text views, one text view and eight filter rows, and stores each in
 * the activity's matching field. It then attaches click listeners to nine rows, each passing a tap
 * to a no-argument handler method on the activity. The rows that get listeners are also kept in
 * this object's own fields so that unbind can reach them. unbind must run after construction and
 * only once: it clears the activity's view fields and removes every listener set here.
 */
package cn.altavio.www.view.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.altavio.www.R;

/**
 * 订货汇总 客户端列表条件
 */
public class OrderTotalByCustomerReportActivity_ViewBinding implements Unbinder {
    /**
     * Activity receiving the views and clicks; it stays set until unbind, and null here marks the
     * bindings as already cleared.
     */
    private OrderTotalByCustomerReportActivity target;

    /**
     * Each of these nine fields keeps one row that received a click listener, so unbind can detach
     * it later; they are separate from the activity's own view fields.
     */
    private View view2131296629;
    private View view2131296632;
    private View view2131296634;
    private View view2131296635;
    private View view2131296636;
    private View view2131296638;
    private View view2131296639;
    private View view2131296640;
    private View view2131296641;

    /**
     * Uses the window's decor view as the search root, so the activity's content view must already
     * be set or every required lookup below fails.
     */
    public OrderTotalByCustomerReportActivity_ViewBinding(OrderTotalByCustomerReportActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each required lookup throws if the id is absent under source or the view has the wrong type;
     * the quoted string names the field or method in that error message.
     */
    public OrderTotalByCustomerReportActivity_ViewBinding(final OrderTotalByCustomerReportActivity target, View source) {
        this.target = target;

        View view;
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tv_center = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tv_center'", TextView.class);
        target.tv_save = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tv_save'", TextView.class);

        target.tv_netstbycomm_cangku = Utils.findRequiredViewAsType(source, R.id.tv_netstbycomm_cangku, "field 'tv_netstbycomm_cangku'", TextView.class);

        target.ll_netstbycomm_leixing = Utils.findRequiredViewAsType(source, R.id.ll_netstbycomm_leixing, "field 'll_netstbycomm_leixing'", LinearLayout.class);

        target.ll_netstbycomm_cangku = Utils.findRequiredViewAsType(source, R.id.ll_netstbycomm_cangku, "field 'll_netstbycomm_cangku'", LinearLayout.class);
        target.ll_netstbycomm_gongyingshang = Utils.findRequiredViewAsType(source, R.id.ll_netstbycomm_gongyingshang, "field 'll_netstbycomm_gongyingshang'", LinearLayout.class);
        target.ll_netstbycomm_nianfenjijie = Utils.findRequiredViewAsType(source, R.id.ll_netstbycomm_nianfenjijie, "field 'll_netstbycomm_nianfenjijie'", LinearLayout.class);
        target.ll_netstbycomm_yanse = Utils.findRequiredViewAsType(source, R.id.ll_netstbycomm_yanse, "field 'll_netstbycomm_yanse'", LinearLayout.class);
        target.ll_netstbycomm_dalei = Utils.findRequiredViewAsType(source, R.id.ll_netstbycomm_dalei, "field 'll_netstbycomm_dalei'", LinearLayout.class);
        target.ll_netstbycomm_xiaolei = Utils.findRequiredViewAsType(source, R.id.ll_netstbycomm_xiaolei, "field 'll_netstbycomm_xiaolei'", LinearLayout.class);
        target.ll_netstbycomm_boduan = Utils.findRequiredViewAsType(source, R.id.ll_netstbycomm_boduan, "field 'll_netstbycomm_boduan'", LinearLayout.class);


        // The same view is looked up again here for its listener; the debouncing listener filters
        // rapid repeated taps before doClick, and the tapped view p0 is ignored because the
        // handler takes no arguments.
        view = Utils.findRequiredView(source, R.id.ll_netstbycomm_leixing, "method 'll_netstbycomm_leixingOnclick'");
        // Keeping the row in a field is what lets unbind clear this listener; the shared local
        // view is reassigned for each row below.
        view2131296634 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ll_netstbycomm_leixingOnclick();
            }
        });

        view = Utils.findRequiredView(source, R.id.ll_netstbycomm_cangku, "method 'll_netstbycomm_cangkuOnclick'");
        view2131296632 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ll_netstbycomm_cangkuOnclick();
            }
        });

        view = Utils.findRequiredView(source, R.id.ll_netstbycomm_gongyingshang, "method 'll_netstbycomm_gongyingshangOnclick'");
        view2131296639 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ll_netstbycomm_gongyingshangOnclick();
            }
        });

        view = Utils.findRequiredView(source, R.id.ll_netstbycomm_nianfenjijie, "method 'll_netstbycomm_nianfenjijieOnclick'");
        view2131296641 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ll_netstbycomm_nianfenjijieOnclick();
            }
        });

        view = Utils.findRequiredView(source, R.id.ll_netstbycomm_yanse, "method 'll_netstbycomm_yanseOnclick'");
        view2131296640 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ll_netstbycomm_yanseOnclick();
            }
        });

        view = Utils.findRequiredView(source, R.id.ll_netstbycomm_dalei, "method 'll_netstbycomm_daleiOnclick'");
        view2131296635 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ll_netstbycomm_daleiOnclick();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_netstbycomm_xiaolei, "method 'll_netstbycomm_xiaoleiOnclick'");
        view2131296638 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ll_netstbycomm_xiaoleiOnclick();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_netstbycomm_boduan, "method 'll_netstbycomm_boduanOnclick'");
        view2131296629 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ll_netstbycomm_boduanOnclick();
            }
        });
        // This row is looked up only for its click handler; no activity field receives it, so
        // unbind has only its listener and holder field to clear.
        view = Utils.findRequiredView(source, R.id.ll_netstbycomm_pinpai, "method 'll_netstbycomm_pinpaiOnclick'");
        view2131296636 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ll_netstbycomm_pinpaiOnclick();
            }
        });
    }

    @Override
    public void unbind() {
        OrderTotalByCustomerReportActivity target = this.target;
        // A second unbind call fails here, since the first one sets target to null before clearing
        // anything else.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the activity's fields drops its references to the view tree once the bindings
        // are torn down.
        target.toolbar = null;
        target.tv_center = null;
        target.tv_save = null;

        target.tv_netstbycomm_cangku = null;

        target.ll_netstbycomm_leixing = null;

        target.ll_netstbycomm_cangku = null;
        target.ll_netstbycomm_gongyingshang = null;
        target.ll_netstbycomm_nianfenjijie = null;
        target.ll_netstbycomm_yanse = null;
        target.ll_netstbycomm_dalei = null;
        target.ll_netstbycomm_xiaolei = null;
        target.ll_netstbycomm_boduan = null;

        // Each anonymous listener holds the activity, so removing it stops the view from reaching
        // the activity; the holder field is then nulled as well.
        view2131296634.setOnClickListener(null);
        view2131296634 = null;

        view2131296632.setOnClickListener(null);
        view2131296632 = null;

        view2131296639.setOnClickListener(null);
        view2131296639 = null;

        view2131296641.setOnClickListener(null);
        view2131296641 = null;

        view2131296640.setOnClickListener(null);
        view2131296640 = null;

        view2131296635.setOnClickListener(null);
        view2131296635 = null;
        view2131296638.setOnClickListener(null);
        view2131296638 = null;
        // The order of these removals does not matter, since each pair touches only its own row
        // and field.
        view2131296629.setOnClickListener(null);
        view2131296629 = null;
        view2131296636.setOnClickListener(null);
        view2131296636 = null;

    }
}
