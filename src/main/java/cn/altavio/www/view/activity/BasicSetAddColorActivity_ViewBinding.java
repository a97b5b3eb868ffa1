/*
 * Connects a BasicSetAddColorActivity to its layout. The constructor looks up each required view
 * in the source hierarchy and stores it in the activity's fields. It also attaches debounced click
 * listeners to seven views that call the activity's no, yes, selected, selected2, state, del and
 * save methods. unbind reverses this by nulling the fields and detaching those listeners, and it
 * can succeed only once per binding. The one-argument constructor searches the activity window's
 * decor view, so the content view must already be set when it runs.
 */
package cn.altavio.www.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.altavio.www.R;
import cn.altavio.www.widget.edittext.ClearEditText;
import cn.altavio.www.widget.recycler.XuanRecyclerView;

public class BasicSetAddColorActivity_ViewBinding implements Unbinder {
  private BasicSetAddColorActivity target;

  /**
   * These views are held apart from the activity's fields so that unbind can still reach them to
   * remove their listeners after it has nulled those fields.
   */
  private View llNoView;

  private View llYesView;

  private View llCheckView;

  private View llCheck2View;

  private View tvStateView;

  private View tvDelView;

  private View tvSaveView;

  public BasicSetAddColorActivity_ViewBinding(BasicSetAddColorActivity target) {
    // The decor view covers the whole window, so every id in the layout is reachable; any missing
    // required id throws while the binding is built.
    this(target, target.getWindow().getDecorView());
  }

  public BasicSetAddColorActivity_ViewBinding(final BasicSetAddColorActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException naming the quoted field if the id is absent or its
    // view is not of the given class, so a broken layout fails at bind time instead of leaving a
    // null field for later.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tv_save = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tv_save'", TextView.class);
    target.tv_center = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tv_center'", TextView.class);
    target.edit_text = Utils.findRequiredViewAsType(source, R.id.edit_text, "field 'edit_text'", ClearEditText.class);
    target.edit_text2 = Utils.findRequiredViewAsType(source, R.id.edit_text2, "field 'edit_text2'", ClearEditText.class);
    target.ll_check = Utils.findRequiredViewAsType(source, R.id.ll_check, "field 'll_check'", LinearLayout.class);
    target.iv_selected = Utils.findRequiredViewAsType(source, R.id.iv_selected, "field 'iv_selected'", ImageView.class);
    target.ll_check2 = Utils.findRequiredViewAsType(source, R.id.ll_check2, "field 'll_check2'", LinearLayout.class);
    target.iv_selected2 = Utils.findRequiredViewAsType(source, R.id.iv_selected2, "field 'iv_selected2'", ImageView.class);
    target.tv_state = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tv_state'", TextView.class);
    target.tv_del = Utils.findRequiredViewAsType(source, R.id.tv_del, "field 'tv_del'", TextView.class);
    target.sw_layout = Utils.findRequiredViewAsType(source, R.id.sw_layout, "field 'sw_layout'", SwipeRefreshLayout.class);
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", XuanRecyclerView.class);
    // empty_view is bound as a plain View from the recycler_empty_view id, so that id may belong
    // to any widget type.
    target.empty_view = Utils.findRequiredView(source, R.id.recycler_empty_view, "field 'empty_view'");
    target.edit_text_name = Utils.findRequiredViewAsType(source, R.id.edit_text_name, "field 'edit_text_name'", ClearEditText.class);
    target.edit_text_rebate = Utils.findRequiredViewAsType(source, R.id.edit_text_rebate, "field 'edit_text_rebate'", ClearEditText.class);
    target.edit_text_amount = Utils.findRequiredViewAsType(source, R.id.edit_text_amount, "field 'edit_text_amount'", ClearEditText.class);
    // The quoted name only appears in error messages and follows the field, not the id: iv_no is
    // read from iv_selected_no and iv_yes from iv_selected_yes.
    target.iv_no = Utils.findRequiredViewAsType(source, R.id.iv_selected_no, "field 'iv_no'", ImageView.class);
    target.ll_no = Utils.findRequiredViewAsType(source, R.id.ll_no, "field 'll_no'", LinearLayout.class);
    target.iv_yes = Utils.findRequiredViewAsType(source, R.id.iv_selected_yes, "field 'iv_yes'", ImageView.class);
    target.ll_yes = Utils.findRequiredViewAsType(source, R.id.ll_yes, "field 'll_yes'", LinearLayout.class);
    // ll_no is looked up again for its click handler, so target.ll_no and llNoView end up
    // referring to the same view.
    view = Utils.findRequiredView(source, R.id.ll_no, "method 'no'");
    llNoView = view;
    // The debouncing listener drops a click that arrives while an earlier debounced click is still
    // pending, so a quick double tap runs no() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.no();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_yes, "method 'yes'");
    llYesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.yes();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_check, "method 'selected'");
    llCheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selected();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_check2, "method 'selected2'");
    llCheck2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selected2();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_state, "method 'state'");
    tvStateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.state();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_del, "method 'del'");
    tvDelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.del();
      }
    });
    // The save handler sits on the same tv_save view already stored in target.tv_save.
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'save'");
    tvSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.save();
      }
    });
  }

  @Override
  public void unbind() {
    BasicSetAddColorActivity target = this.target;
    // this.target is cleared before any field is touched, so a second call to unbind throws at
    // this check instead of nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tv_save = null;
    target.tv_center = null;
    target.edit_text = null;
    target.edit_text2 = null;
    target.ll_check = null;
    target.iv_selected = null;
    target.ll_check2 = null;
    target.iv_selected2 = null;
    target.tv_state = null;
    target.tv_del = null;
    target.sw_layout = null;
    target.recycler_view = null;
    target.empty_view = null;
    target.edit_text_name = null;
    target.edit_text_rebate = null;
    target.edit_text_amount = null;
    target.iv_no = null;
    target.ll_no = null;
    target.iv_yes = null;
    target.ll_yes = null;

    // Listeners are removed through the stored references because the activity's fields are
    // already null here; detaching them drops the anonymous listeners' hold on the activity.
    llNoView.setOnClickListener(null);
    llNoView = null;
    llYesView.setOnClickListener(null);
    llYesView = null;
    llCheckView.setOnClickListener(null);
    llCheckView = null;
    llCheck2View.setOnClickListener(null);
    llCheck2View = null;
    tvStateView.setOnClickListener(null);
    tvStateView = null;
    tvDelView.setOnClickListener(null);
    tvDelView = null;
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
  }
}
