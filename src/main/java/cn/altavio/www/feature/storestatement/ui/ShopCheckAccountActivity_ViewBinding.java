/*
 * Fills the activity's six view fields by looking up each id under a root view, and clears them
 * again on unbind. Each lookup is required, so a missing id or a view of the wrong type fails at
 * bind time. In that failure, the quoted string names the field.
 */
package cn.altavio.www.feature.storestatement.ui;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.altavio.www.R;
import cn.altavio.www.widget.SyncHorizontalScrollView;

public class ShopCheckAccountActivity_ViewBinding implements Unbinder {
  private ShopCheckAccountActivity target;

  public ShopCheckAccountActivity_ViewBinding(ShopCheckAccountActivity target) {
    // With no explicit root, the window's decor view is used, so the activity's content must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ShopCheckAccountActivity_ViewBinding(ShopCheckAccountActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tv_center = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tv_center'", TextView.class);
    target.tv_save = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tv_save'", TextView.class);
    target.content_horsv = Utils.findRequiredViewAsType(source, R.id.content_horsv, "field 'content_horsv'", SyncHorizontalScrollView.class);
    target.title_horsv = Utils.findRequiredViewAsType(source, R.id.title_horsv, "field 'title_horsv'", SyncHorizontalScrollView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rvMain, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ShopCheckAccountActivity target = this.target;
    // A second unbind throws, because the first call sets target to null before it clears the
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tv_center = null;
    target.tv_save = null;
    target.content_horsv = null;
    target.title_horsv = null;
    target.mRecyclerView = null;
  }
}
