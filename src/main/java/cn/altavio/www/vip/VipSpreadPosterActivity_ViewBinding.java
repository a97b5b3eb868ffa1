/*
 * Connects the activity's views and click handlers. The constructor looks up each required view in
 * the source view, assigns it to the activity field and attaches debounced listeners that call
 * iv_posterImageClick, iv_logoImageClick and bt_addClick. The clicked views are kept so unbind can
 * detach their listeners; unbind also clears every bound field and can run only once.
 */
package cn.altavio.www.vip;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.altavio.www.R;

public class VipSpreadPosterActivity_ViewBinding implements Unbinder {
  private VipSpreadPosterActivity target;

  /**
   * Kept only so unbind can remove this view's click listener; the same holds for the next two
   * fields.
   */
  private View view7f080401;

  private View view7f0803f1;

  private View view7f080092;

  public VipSpreadPosterActivity_ViewBinding(VipSpreadPosterActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public VipSpreadPosterActivity_ViewBinding(final VipSpreadPosterActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or wrong view type throws, and the quoted field name appears in the message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tv_center = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tv_center'", TextView.class);
    target.tv_save = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tv_save'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_posterImage, "field 'iv_posterImage' and method 'iv_posterImageClick'");
    target.iv_posterImage = Utils.castView(view, R.id.iv_posterImage, "field 'iv_posterImage'", ImageView.class);
    view7f080401 = view;
    // The debouncing listener suppresses rapid repeat clicks before forwarding to the activity
    // method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_posterImageClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_logoImage, "field 'iv_logoImage' and method 'iv_logoImageClick'");
    target.iv_logoImage = Utils.castView(view, R.id.iv_logoImage, "field 'iv_logoImage'", ImageView.class);
    view7f0803f1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_logoImageClick();
      }
    });
    target.tv_spreadDesc = Utils.findRequiredViewAsType(source, R.id.tv_spreadDesc, "field 'tv_spreadDesc'", EditText.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
    target.radio1 = Utils.findRequiredViewAsType(source, R.id.radio1, "field 'radio1'", RadioButton.class);
    target.radio2 = Utils.findRequiredViewAsType(source, R.id.radio2, "field 'radio2'", RadioButton.class);
    // bt_add has no field on the activity, only a click handler.
    view = Utils.findRequiredView(source, R.id.bt_add, "method 'bt_addClick'");
    view7f080092 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bt_addClick();
      }
    });
  }

  @Override
  public void unbind() {
    VipSpreadPosterActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tv_center = null;
    target.tv_save = null;
    target.iv_posterImage = null;
    target.iv_logoImage = null;
    target.tv_spreadDesc = null;
    target.radioGroup = null;
    target.radio1 = null;
    target.radio2 = null;

    // Removing the listeners stops these views from keeping the activity reachable.
    view7f080401.setOnClickListener(null);
    view7f080401 = null;
    view7f0803f1.setOnClickListener(null);
    view7f0803f1 = null;
    view7f080092.setOnClickListener(null);
    view7f080092 = null;
  }
}
