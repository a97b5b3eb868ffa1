/*
 * Connects PicActivity's views and click handlers. The constructor finds each view by id, assigns
 * it to the activity's field and attaches listeners that call the matching methods. The clickable
 * views are kept so unbind can remove their listeners and clear each field.
 */
package cn.altavio.www.pic;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.altavio.www.R;

public class PicActivity_ViewBinding implements Unbinder {
    private PicActivity target;

    private View viewPictureShow1;
    private View viewSelect0;
    private View viewSelect1;
    private View viewBtAdd;

    public PicActivity_ViewBinding(PicActivity target) {
        // Uses the window's decor view as the lookup root, so the activity's content view must
        // already be set.
        this(target, target.getWindow().getDecorView());
    }

    public PicActivity_ViewBinding(final PicActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws IllegalStateException naming the field when the id is
        // missing or the view has another type.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tv_center = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tv_center'", TextView.class);
        // picture_show1 is both a field and a click target, so it is looked up once, then cast,
        // and the raw view is kept for unbind.
        view = Utils.findRequiredView(source, R.id.picture_show1, "field 'picture_show1' and method 'picture_show1Click'");
        target.picture_show1 = Utils.castView(view, R.id.picture_show1, "field 'picture_show1'", ImageView.class);
        viewPictureShow1 = view;
        // DebouncingOnClickListener ignores clicks that arrive before it re-enables itself on the
        // main thread, so a quick double tap runs the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.picture_show1Click();
            }
        });
        target.picture_show0 = Utils.findRequiredViewAsType(source, R.id.picture_show0, "field 'picture_show0'", ImageView.class);
        target.iv_select1 = Utils.findRequiredViewAsType(source, R.id.iv_select1, "field 'iv_select1'", ImageView.class);
        target.iv_select0 = Utils.findRequiredViewAsType(source, R.id.iv_select0, "field 'iv_select0'", ImageView.class);
        // ll_select0, ll_select1 and bt_add have no fields; only their click handlers are wired,
        // and the views are kept for unbind.
        view = Utils.findRequiredView(source, R.id.ll_select0, "method 'll_select0Click'");
        viewSelect0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.ll_select0Click();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_select1, "method 'll_select1Click'");
        viewSelect1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.ll_select1Click();
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_add, "method 'set_bannerClick'");
        viewBtAdd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.set_bannerClick();
            }
        });
    }

    @Override
    public void unbind() {
        PicActivity target = this.target;
        // A second unbind throws, because the first one clears target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.toolbar = null;
        target.tv_center = null;
        target.picture_show1 = null;
        target.picture_show0 = null;
        target.iv_select1 = null;
        target.iv_select0 = null;

        // Listeners are removed so the retained views no longer point back to the activity.
        viewPictureShow1.setOnClickListener(null);
        viewPictureShow1 = null;
        viewSelect0.setOnClickListener(null);
        viewSelect0 = null;
        viewSelect1.setOnClickListener(null);
        viewSelect1 = null;
        viewBtAdd.setOnClickListener(null);
        viewBtAdd = null;
    }
}
