/*
 * Connects the birthday reminder activity to its layout. The constructor looks up each widget,
 * stores it in the activity's fields and routes clicks to the activity's handler methods, and
 * unbind later reverses all of it. The five clickable views are also kept here, because unbind
 * must remove their listeners after it clears the activity's fields.
 */
package cn.altavio.www.vip.birthday;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.altavio.www.R;

public class VipBirthdayRemindInfoActivity_ViewBinding implements Unbinder {
    private VipBirthdayRemindInfoActivity target;

    private View view2131233751;

    private View view2131233827;

    private View view2131233826;

    private View view2131230866;

    private View view2131234559;

    public VipBirthdayRemindInfoActivity_ViewBinding(VipBirthdayRemindInfoActivity target) {
        // With no explicit root, the search runs over the activity window's decor view, so the
        // layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Every lookup is required: a missing id fails with the description string that names the
     * field or method.
     */
    public VipBirthdayRemindInfoActivity_ViewBinding(final VipBirthdayRemindInfoActivity target,
                                                     View source) {
        this.target = target;

        View view;
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tv_center = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tv_center'", TextView.class);
        target.tv_remindName = Utils.findRequiredViewAsType(source, R.id.tv_remindName, "field 'tv_remindName'", EditText.class);
        target.tv_msgTitle = Utils.findRequiredViewAsType(source, R.id.tv_msgTitle, "field 'tv_msgTitle'", EditText.class);
        target.tv_msgContent = Utils.findRequiredViewAsType(source, R.id.tv_msgContent, "field 'tv_msgContent'", EditText.class);
        target.tv_advanceDay = Utils.findRequiredViewAsType(source, R.id.tv_advanceDay, "field 'tv_advanceDay'", EditText.class);
        // A view that is both a field and a click target is fetched once, cast for the field and
        // saved for unbind.
        view = Utils.findRequiredView(source, R.id.tv_currDayTime, "field 'tv_currDayTime' and method 'tv_currDayTimeClick'");
        target.tv_currDayTime = Utils.castView(view, R.id.tv_currDayTime, "field 'tv_currDayTime'", TextView.class);
        view2131233751 = view;
        // Clicks pass through a debouncing listener, which drops repeat taps that come in quick
        // succession, before they reach the activity method.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tv_currDayTimeClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_executeStartDate, "field 'tv_executeStartDate' and method 'tv_executeStartDateClick'");
        target.tv_executeStartDate = Utils.castView(view, R.id.tv_executeStartDate, "field 'tv_executeStartDate'", TextView.class);
        view2131233827 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tv_executeStartDateClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_executeEndDate, "field 'tv_executeEndDate' and method 'tv_executeEndDateDateClick'");
        target.tv_executeEndDate = Utils.castView(view, R.id.tv_executeEndDate, "field 'tv_executeEndDate'", TextView.class);
        view2131233826 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tv_executeEndDateDateClick();
            }
        });
        // The add button and the template link are only click targets, so no activity field
        // receives them.
        view = Utils.findRequiredView(source, R.id.bt_add, "method 'bt_addClick'");
        view2131230866 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.bt_addClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_tempmsg, "method 'tv_tempmsgClick'");
        view2131234559 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tv_tempmsgClick();
            }
        });
    }

    @Override
    public void unbind() {
        VipBirthdayRemindInfoActivity target = this.target;
        // Only one unbind is allowed; a second call throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing these fields drops the activity's references to the layout's views.
        target.toolbar = null;
        target.tv_center = null;
        target.tv_remindName = null;
        target.tv_msgTitle = null;
        target.tv_msgContent = null;
        target.tv_advanceDay = null;
        target.tv_currDayTime = null;
        target.tv_executeStartDate = null;
        target.tv_executeEndDate = null;

        // Each saved view loses its listener, whose anonymous class holds the activity through
        // target, and then the view itself is released.
        view2131233751.setOnClickListener(null);
        view2131233751 = null;
        view2131233827.setOnClickListener(null);
        view2131233827 = null;
        view2131233826.setOnClickListener(null);
        view2131233826 = null;
        view2131230866.setOnClickListener(null);
        view2131230866 = null;
        view2131234559.setOnClickListener(null);
        view2131234559 = null;
    }
}
