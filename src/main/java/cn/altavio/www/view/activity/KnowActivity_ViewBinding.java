/*
 * Binds KnowActivity's vp_show field to its ViewPager by id, searching the decor view by default.
 * unbind nulls the field and may run only once, because a second call finds the target cleared and
 * throws.
 */
package cn.altavio.www.view.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.altavio.www.R;

public class KnowActivity_ViewBinding implements Unbinder {
  private KnowActivity target;

  public KnowActivity_ViewBinding(KnowActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public KnowActivity_ViewBinding(KnowActivity target, View source) {
    this.target = target;

    target.vp_show = Utils.findRequiredViewAsType(source, R.id.vp_show, "field 'vp_show'", ViewPager.class);
  }

  @Override
  public void unbind() {
    KnowActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vp_show = null;
  }
}
