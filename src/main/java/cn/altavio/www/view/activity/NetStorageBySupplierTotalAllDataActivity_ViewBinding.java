/*
 * Binds the activity's toolbar, tv_center and tv_save fields to views found by id, and clears them
 * again on unbind. No other fields of the activity are touched here.
 */
package cn.altavio.www.view.activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.altavio.www.R;

public class NetStorageBySupplierTotalAllDataActivity_ViewBinding implements Unbinder {
    private NetStorageBySupplierTotalAllDataActivity target;

    public NetStorageBySupplierTotalAllDataActivity_ViewBinding(NetStorageBySupplierTotalAllDataActivity target) {
        // Searches the window's decor view, so it has to be called after the activity's layout is
        // set.
        this(target, target.getWindow().getDecorView());
    }

    public NetStorageBySupplierTotalAllDataActivity_ViewBinding(NetStorageBySupplierTotalAllDataActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is not found or the view is not of the given
        // class; the quoted text names the field in that error.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tv_center = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tv_center'", TextView.class);
        target.tv_save = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tv_save'", TextView.class);
    }

    @Override
    public void unbind() {
        NetStorageBySupplierTotalAllDataActivity target = this.target;
        // A second unbind throws, because target is set to null on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.tv_center = null;
        target.tv_save = null;
    }
}
