/*
 * Binds the views of SSBCDeatilTotalDataDetailActivity to its fields by id, and clears them again
 * in unbind. findRequiredViewAsType throws if an id is missing or the view has the wrong type, so
 * the layout must contain all eight views.
 */
package cn.altavio.www.view.activity;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.altavio.www.R;

public class SSBCDeatilTotalDataDetailActivity_ViewBinding implements Unbinder {
    private SSBCDeatilTotalDataDetailActivity target;

    public SSBCDeatilTotalDataDetailActivity_ViewBinding(SSBCDeatilTotalDataDetailActivity target) {
        // The decor view is the window's root, so the content view must already be set for the
        // lookups to succeed.
        this(target, target.getWindow().getDecorView());
    }

    public SSBCDeatilTotalDataDetailActivity_ViewBinding(SSBCDeatilTotalDataDetailActivity target, View source) {
        this.target = target;

        // The description string names the field in the exception message when a lookup fails.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tv_center = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tv_center'", TextView.class);
        target.tv_save = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tv_save'", TextView.class);

        target.tv_ssbcdtail_kuanliang = Utils.findRequiredViewAsType(source, R.id.tv_ssbcdtail_kuanliang, "field 'tv_ssbcdtail_kuanliang'", TextView.class);
        target.tv_ssbcdtail_shuliang = Utils.findRequiredViewAsType(source, R.id.tv_ssbcdtail_shuliang, "field 'tv_ssbcdtail_shuliang'", TextView.class);
        target.tv_ssbcdtail_jine = Utils.findRequiredViewAsType(source, R.id.tv_ssbcdtail_jine, "field 'tv_ssbcdtail_jine'", TextView.class);
        target.tv_ssbcdtail_diaopaie = Utils.findRequiredViewAsType(source, R.id.tv_ssbcdtail_diaopaie, "field 'tv_ssbcdtail_diaopaie'", TextView.class);

        target.lv_ssbcdtail_list = Utils.findRequiredViewAsType(source, R.id.lv_ssbcdtail_list, "field 'lv_ssbcdtail_list'", ListView.class);
    }

    @Override
    public void unbind() {
        SSBCDeatilTotalDataDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any second call to unbind throw the exception above.
        this.target = null;

        // Nulling these fields stops the activity from holding views after unbinding; reading one
        // afterwards gives null.
        target.toolbar = null;
        target.tv_center = null;
        target.tv_save = null;

        target.tv_ssbcdtail_kuanliang = null;
        target.tv_ssbcdtail_shuliang = null;
        target.tv_ssbcdtail_jine = null;
        target.tv_ssbcdtail_diaopaie = null;
        target.lv_ssbcdtail_list = null;
    }
}
