/*
 * Connects a ViplbInfoActivity to its layout and its click handlers, then undoes both in unbind.
 * The one-argument constructor searches the activity's window decor view. The two-argument
 * constructor looks up each id under the given root and writes the matching views into the
 * target's fields. It also keeps the three clickable views in its own fields so unbind can detach
 * their listeners after the target is released. The description strings name the field or method
 * in the ButterKnife error raised when a required view is missing or has another type. Each
 * binding can be unbound only once.
 */
package cn.altavio.www.vip.lb;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.altavio.www.R;

public class ViplbInfoActivity_ViewBinding implements Unbinder {
  private ViplbInfoActivity target;

  /**
   * Kept separately from target.tv_peopleNum so unbind can still reach this view after it has
   * cleared the target's fields.
   */
  private View tvPeopleNumView;

  private View tvRewardAmountView;

  private View btAddView;

  public ViplbInfoActivity_ViewBinding(ViplbInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ViplbInfoActivity_ViewBinding(final ViplbInfoActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tv_center = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tv_center'", TextView.class);
    target.tv_vipCategoryName = Utils.findRequiredViewAsType(source, R.id.tv_vipCategoryName, "field 'tv_vipCategoryName'", TextView.class);
    // Looked up once as a plain View because the same instance both fills the field and receives
    // the click listener.
    view = Utils.findRequiredView(source, R.id.tv_peopleNum, "field 'tv_peopleNum' and method 'tv_peopleNumClick'");
    target.tv_peopleNum = Utils.castView(view, R.id.tv_peopleNum, "field 'tv_peopleNum'", TextView.class);
    tvPeopleNumView = view;
    // ButterKnife's debouncing wrapper calls doClick for one click and drops further debounced
    // clicks until that one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_peopleNumClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_rewardAmount, "field 'tv_rewardAmount' and method 'tv_rewardAmountClick'");
    target.tv_rewardAmount = Utils.castView(view, R.id.tv_rewardAmount, "field 'tv_rewardAmount'", TextView.class);
    tvRewardAmountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_rewardAmountClick();
      }
    });
    target.tv_rewardDepict = Utils.findRequiredViewAsType(source, R.id.tv_rewardDepict, "field 'tv_rewardDepict'", TextView.class);
    // bt_add has no field on the target, only a click method, so the view is held only here.
    view = Utils.findRequiredView(source, R.id.bt_add, "method 'bt_addClick'");
    btAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bt_addClick();
      }
    });
  }

  @Override
  public void unbind() {
    ViplbInfoActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws instead of clearing the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tv_center = null;
    target.tv_vipCategoryName = null;
    target.tv_peopleNum = null;
    target.tv_rewardAmount = null;
    target.tv_rewardDepict = null;

    // Removing the listeners drops the anonymous listeners' reference to the activity.
    tvPeopleNumView.setOnClickListener(null);
    tvPeopleNumView = null;
    tvRewardAmountView.setOnClickListener(null);
    tvRewardAmountView = null;
    btAddView.setOnClickListener(null);
    btAddView = null;
  }
}
