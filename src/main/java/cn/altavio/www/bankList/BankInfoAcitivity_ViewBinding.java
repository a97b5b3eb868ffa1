/*
 * Binds BankInfoAcitivity's toolbar, title and four input fields to the views with matching ids
 * under a source view, and sends clicks on the bt_add button to save through a
 * DebouncingOnClickListener. The one-argument constructor uses the activity window's decor view as
 * the source. unbind clears every field it set and removes the click listener, and it may be
 * called only once.
 */
package cn.altavio.www.bankList;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.altavio.www.R;

public class BankInfoAcitivity_ViewBinding implements Unbinder {
    /**
     * Held so that unbind can clear this activity's fields. unbind sets it to null, so a second
     * unbind throws IllegalStateException.
     */
    private BankInfoAcitivity target;

    /**
     * Kept only so that unbind can remove its click listener.
     */
    private View view7f080092;

    public BankInfoAcitivity_ViewBinding(BankInfoAcitivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public BankInfoAcitivity_ViewBinding(final BankInfoAcitivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws when the id is missing from the layout or the view has a
        // different type, so layout changes must keep these ids and widget types.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
        target.tv_openName = Utils.findRequiredViewAsType(source, R.id.tv_openName, "field 'tv_openName'", EditText.class);
        target.tv_bankName = Utils.findRequiredViewAsType(source, R.id.tv_bankName, "field 'tv_bankName'", EditText.class);
        target.tv_openAccount = Utils.findRequiredViewAsType(source, R.id.tv_openAccount, "field 'tv_openAccount'", EditText.class);
        target.tv_remark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tv_remark'", EditText.class);
        view = Utils.findRequiredView(source, R.id.bt_add, "method 'save'");
        view7f080092 = view;
        // The debouncing listener drops quick repeat taps, which limits duplicate save calls and
        // duplicate requests.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.save();
            }
        });
    }

    @Override
    public void unbind() {
        BankInfoAcitivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.tvCenter = null;
        target.tv_openName = null;
        target.tv_bankName = null;
        target.tv_openAccount = null;
        target.tv_remark = null;

        // Removing the listener drops the anonymous listener's reference to the activity.
        view7f080092.setOnClickListener(null);
        view7f080092 = null;
    }
}
