/*
 * Connects a SizeFragment to its inflated view. The constructor looks up five required views into
 * the fragment's fields and wires the clear, subtract and add clicks to the fragment's methods. It
 * keeps the three clicked views so unbind can detach their listeners. unbind nulls those fields
 * and listeners and drops the target, so it works once per binding.
 */
package cn.altavio.www.view.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.altavio.www.R;

public class SizeFragment_ViewBinding implements Unbinder {
  private SizeFragment target;

  private View view2131233690;

  private View view2131230956;

  private View view2131230892;

  /**
   * Each findRequired call fails when the view is missing or has the wrong type, so a mismatch
   * between layout and fragment shows up at bind time. The description string names the field or
   * method in that failure.
   */
  public SizeFragment_ViewBinding(final SizeFragment target, View source) {
    this.target = target;

    View view;
    target.tv_clear = Utils.findRequiredViewAsType(source, R.id.tv_clear, "field 'tv_clear'", TextView.class);
    target.btn_sub = Utils.findRequiredViewAsType(source, R.id.btn_sub, "field 'btn_sub'", LinearLayout.class);
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
    target.btn_add = Utils.findRequiredViewAsType(source, R.id.btn_add, "field 'btn_add'", LinearLayout.class);
    target.lv_size_num = Utils.findRequiredViewAsType(source, R.id.lv_size_num, "field 'lv_size_num'", ListView.class);
    view = Utils.findRequiredView(source, R.id.tv_clear, "method 'tv_clear'");
    view2131233690 = view;
    // DebouncingOnClickListener filters clicks arriving in quick succession before calling
    // doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_clear();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sub, "method 'btn_sub'");
    view2131230956 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_sub();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add, "method 'btn_add'");
    view2131230892 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_add();
      }
    });
  }

  @Override
  public void unbind() {
    SizeFragment target = this.target;
    // Clearing target first makes a second unbind throw instead of touching views that were
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_clear = null;
    target.btn_sub = null;
    target.tv_num = null;
    target.btn_add = null;
    target.lv_size_num = null;

    view2131233690.setOnClickListener(null);
    view2131233690 = null;
    view2131230956.setOnClickListener(null);
    view2131230956 = null;
    view2131230892.setOnClickListener(null);
    view2131230892 = null;
  }
}
