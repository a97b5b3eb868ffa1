/*
 * Copies the activity's toolbar, tv_center and tv_save from a root view into its fields, and
 * clears them again on unbind.
 */
package cn.altavio.www.view.activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.altavio.www.R;

public class NetstoragebycommTotalAllDataActivity_ViewBinding implements Unbinder {
    private NetstoragebycommTotalAllDataActivity target;

    /**
     * Uses the window's decor view as the root, so the activity's layout must already be set.
     */
    public NetstoragebycommTotalAllDataActivity_ViewBinding(NetstoragebycommTotalAllDataActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * findRequiredViewAsType fails with a message naming the field when an id is missing or of the
     * wrong type.
     */
    public NetstoragebycommTotalAllDataActivity_ViewBinding(NetstoragebycommTotalAllDataActivity target, View source) {
        this.target = target;
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tv_center = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tv_center'", TextView.class);
        target.tv_save = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tv_save'", TextView.class);
    }

    @Override
    public void unbind() {
        NetstoragebycommTotalAllDataActivity target = this.target;
        // A second unbind throws, because the first clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.tv_center = null;
        target.tv_save = null;
    }
}
