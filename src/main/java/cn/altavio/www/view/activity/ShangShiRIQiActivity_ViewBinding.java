/*
 * Connects ShangShiRIQiActivity's annotated view fields and click handlers to the inflated layout.
 * The constructor looks up each field by resource id under a root view, then attaches debouncing
 * click listeners to the save button and the date text view. Those listeners forward to the
 * activity's tv_save and textview_shangshi_attribute methods. unbind undoes all of it: it nulls
 * the activity's fields, detaches both listeners and marks the binding as cleared, and a second
 * call fails.
 */
package cn.altavio.www.view.activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.altavio.www.R;
import cn.altavio.www.widget.edittext.ClearEditText;

public class ShangShiRIQiActivity_ViewBinding implements Unbinder {
  private ShangShiRIQiActivity target;

  /**
   * Kept only so unbind can remove the listeners it attached to these two views.
   */
  private View tvSaveView;
  private View shangshiAttributeView;

  public ShangShiRIQiActivity_ViewBinding(ShangShiRIQiActivity target) {
    // Uses the window's decor view as the root, so every bound id must be inside the activity's
    // window.
    this(target, target.getWindow().getDecorView());
  }

  public ShangShiRIQiActivity_ViewBinding(final ShangShiRIQiActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or has a different type, and names the
    // field in the message, so a layout mismatch fails at bind time.
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.textview_shangshi_attribute = Utils.findRequiredViewAsType(source, R.id.textview_shangshi_attribute, "field 'textview_shangshi_attribute'", TextView.class);
    target.edittext_shixiao_attribute = Utils.findRequiredViewAsType(source, R.id.edittext_shixiao_attribute, "field 'edittext_shixiao_attribute'", ClearEditText.class);
    target.edittext_wangxiao_attribute = Utils.findRequiredViewAsType(source, R.id.edittext_wangxiao_attribute, "field 'edittext_wangxiao_attribute'", ClearEditText.class);
    target.edittext_cuxiao_attribute = Utils.findRequiredViewAsType(source, R.id.edittext_cuxiao_attribute, "field 'edittext_cuxiao_attribute'", ClearEditText.class);
    // tv_save is looked up again as a plain View only to attach the click listener.
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'tv_save'");
    tvSaveView = view;
    // ButterKnife's debouncing listener ignores clicks that follow one another too quickly, so a
    // double tap can't finish the activity or open two popups.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_save();
      }
    });
    view = Utils.findRequiredView(source, R.id.textview_shangshi_attribute, "method 'textview_shangshi_attribute'");
    shangshiAttributeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.textview_shangshi_attribute();
      }
    });
  }

  @Override
  public void unbind() {
    ShangShiRIQiActivity target = this.target;
    // A cleared binding cannot be reused; a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCenter = null;
    target.tvSave = null;
    target.toolbar = null;
    target.textview_shangshi_attribute = null;
    target.edittext_shixiao_attribute = null;
    target.edittext_wangxiao_attribute = null;
    target.edittext_cuxiao_attribute = null;

    // Removing the listeners stops a late click from calling into an activity whose fields are
    // already null.
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
    shangshiAttributeView.setOnClickListener(null);
    shangshiAttributeView = null;
  }
}
