/*
 * Connects the attribute page's view fields to views in its layout and clears them again for
 * Butter Knife. The constructors find each id under a root view and assign it to the field of the
 * same name on the target activity. unbind nulls those same fields and drops the target, so each
 * binding can be unbound only once. The set of ids here must match the @BindView fields on the
 * activity; any id missing from the layout makes construction fail.
 */
package cn.altavio.www.view.activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.altavio.www.R;

public class VipMaintinceAttributeActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. It is set to null by unbind, and that null is how a repeated
   * unbind is detected.
   */
  private VipMaintinceAttributeActivity target;

  /**
   * Searches from the window's decor view. The activity's content view must therefore already be
   * set, or every required lookup fails.
   */
  public VipMaintinceAttributeActivity_ViewBinding(VipMaintinceAttributeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required. A missing id or a view of the wrong type raises an exception, and
   * the quoted "field '...'" text names the field in that exception's message.
   */
  public VipMaintinceAttributeActivity_ViewBinding(VipMaintinceAttributeActivity target,
      View source) {
    this.target = target;

    // Lookups are independent of one another, so their order does not matter. The first one that
    // fails stops the constructor, leaving later fields unassigned.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tv_center = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tv_center'", TextView.class);
    target.tv_save = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tv_save'", TextView.class);
    // Attribute views are bound one per field, using the same id name as the field, for example
    // R.id.tv_vipattr_shengao to tv_vipattr_shengao.
    target.tv_vipattr_shengao = Utils.findRequiredViewAsType(source, R.id.tv_vipattr_shengao, "field 'tv_vipattr_shengao'", TextView.class);
    target.tv_vipattr_tizhong = Utils.findRequiredViewAsType(source, R.id.tv_vipattr_tizhong, "field 'tv_vipattr_tizhong'", TextView.class);
    target.tv_vipattr_jiankuan = Utils.findRequiredViewAsType(source, R.id.tv_vipattr_jiankuan, "field 'tv_vipattr_jiankuan'", TextView.class);
    target.tv_vipattr_xiongwei = Utils.findRequiredViewAsType(source, R.id.tv_vipattr_xiongwei, "field 'tv_vipattr_xiongwei'", TextView.class);
    target.tv_vipattr_yaowei = Utils.findRequiredViewAsType(source, R.id.tv_vipattr_yaowei, "field 'tv_vipattr_yaowei'", TextView.class);
    target.tv_vipattr_xiuchang = Utils.findRequiredViewAsType(source, R.id.tv_vipattr_xiuchang, "field 'tv_vipattr_xiuchang'", TextView.class);
    target.tv_vipattr_xiukou = Utils.findRequiredViewAsType(source, R.id.tv_vipattr_xiukou, "field 'tv_vipattr_xiukou'", TextView.class);
    target.tv_vipattr_yichang = Utils.findRequiredViewAsType(source, R.id.tv_vipattr_yichang, "field 'tv_vipattr_yichang'", TextView.class);
    target.tv_vipattr_kuchang = Utils.findRequiredViewAsType(source, R.id.tv_vipattr_kuchang, "field 'tv_vipattr_kuchang'", TextView.class);
    target.tv_vipattr_jiaoyu = Utils.findRequiredViewAsType(source, R.id.tv_vipattr_jiaoyu, "field 'tv_vipattr_jiaoyu'", TextView.class);
    target.tv_vipattr_zhiye = Utils.findRequiredViewAsType(source, R.id.tv_vipattr_zhiye, "field 'tv_vipattr_zhiye'", TextView.class);
    target.tv_vipattr_xingge = Utils.findRequiredViewAsType(source, R.id.tv_vipattr_xingge, "field 'tv_vipattr_xingge'", TextView.class);
    target.tv_vipattr_shouru = Utils.findRequiredViewAsType(source, R.id.tv_vipattr_shouru, "field 'tv_vipattr_shouru'", TextView.class);
    target.tv_vipattr_tixing = Utils.findRequiredViewAsType(source, R.id.tv_vipattr_tixing, "field 'tv_vipattr_tixing'", TextView.class);
    target.tv_vipattr_touxing = Utils.findRequiredViewAsType(source, R.id.tv_vipattr_touxing, "field 'tv_vipattr_touxing'", TextView.class);
    target.tv_vipattr_lianxing = Utils.findRequiredViewAsType(source, R.id.tv_vipattr_lianxing, "field 'tv_vipattr_lianxing'", TextView.class);
    target.tv_vipattr_aihao = Utils.findRequiredViewAsType(source, R.id.tv_vipattr_aihao, "field 'tv_vipattr_aihao'", TextView.class);
    target.tv_vipattr_changjing = Utils.findRequiredViewAsType(source, R.id.tv_vipattr_changjing, "field 'tv_vipattr_changjing'", TextView.class);
    target.tv_vipattr_pianhaofengge = Utils.findRequiredViewAsType(source, R.id.tv_vipattr_pianhaofengge, "field 'tv_vipattr_pianhaofengge'", TextView.class);
    target.tv_vipattr_pianhaomianliao = Utils.findRequiredViewAsType(source, R.id.tv_vipattr_pianhaomianliao, "field 'tv_vipattr_pianhaomianliao'", TextView.class);
    target.tv_vipattr_pianhaoyuansu = Utils.findRequiredViewAsType(source, R.id.tv_vipattr_pianhaoyuansu, "field 'tv_vipattr_pianhaoyuansu'", TextView.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local first so its fields can still be cleared after this.target
    // is set to null.
    VipMaintinceAttributeActivity target = this.target;
    // A second unbind on the same binding object ends here with IllegalStateException instead of
    // clearing anything.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing drops the activity's references to the views. Any later use of these fields in the
    // activity throws NullPointerException.
    target.toolbar = null;
    target.tv_center = null;
    target.tv_save = null;
    target.tv_vipattr_shengao = null;
    target.tv_vipattr_tizhong = null;
    target.tv_vipattr_jiankuan = null;
    target.tv_vipattr_xiongwei = null;
    target.tv_vipattr_yaowei = null;
    target.tv_vipattr_xiuchang = null;
    target.tv_vipattr_xiukou = null;
    target.tv_vipattr_yichang = null;
    target.tv_vipattr_kuchang = null;
    target.tv_vipattr_jiaoyu = null;
    target.tv_vipattr_zhiye = null;
    target.tv_vipattr_xingge = null;
    target.tv_vipattr_shouru = null;
    target.tv_vipattr_tixing = null;
    target.tv_vipattr_touxing = null;
    target.tv_vipattr_lianxing = null;
    target.tv_vipattr_aihao = null;
    target.tv_vipattr_changjing = null;
    target.tv_vipattr_pianhaofengge = null;
    target.tv_vipattr_pianhaomianliao = null;
    target.tv_vipattr_pianhaoyuansu = null;
  }
}
