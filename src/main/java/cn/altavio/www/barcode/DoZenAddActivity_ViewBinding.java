/*
 * Connects DoZenAddActivity's annotated view fields and handler methods to views in its layout.
 * The constructor looks up each required view, assigns it to the activity and attaches click
 * listeners or a text watcher that call the activity's handlers. unbind() reverses this by nulling
 * the activity's view fields and detaching every listener, and it may succeed only once.
 */
package cn.altavio.www.barcode;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.altavio.www.R;

import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class DoZenAddActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind. A null here makes a later unbind throw IllegalStateException.
   */
  private DoZenAddActivity target;

  /**
   * Views that carry listeners are kept so that unbind can detach them.
   */
  private View view7f0903bc;

  private View view7f0903b7;

  private View view7f0903d8;

  private View view7f0903d7;

  private View view7f0903da;

  /**
   * Kept because removeTextChangedListener needs the same watcher instance that was added.
   */
  private TextWatcher view7f0903da31;

  public DoZenAddActivity_ViewBinding(DoZenAddActivity target) {
    // Looks up views under the window's decor view, so every bound id must exist in the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  public DoZenAddActivity_ViewBinding(final DoZenAddActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails when the id is missing or the view has another type. The quoted
    // text names the field in that error.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.tv_save = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tv_save'", TextView.class);
    target.tv_center = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tv_center'", TextView.class);
    target.lv_good = Utils.findRequiredViewAsType(source, R.id.lv_search_goods_info_tips, "field 'lv_good'", ListView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", SwipeMenuRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_go_search_et, "field 'll_go_search_et' and method 'll_go_search_etOnclick'");
    target.ll_go_search_et = Utils.castView(view, R.id.ll_go_search_et, "field 'll_go_search_et'", LinearLayout.class);
    view7f0903bc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_go_search_etOnclick();
      }
    });
    target.et_search_goods_info = Utils.findRequiredViewAsType(source, R.id.et_search_goods_info, "field 'et_search_goods_info'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_search_et_clear, "field 'iv_search_et_clear' and method 'iv_search_et_clearOnclick'");
    target.iv_search_et_clear = Utils.castView(view, R.id.iv_search_et_clear, "field 'iv_search_et_clear'", ImageView.class);
    view7f0903b7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_search_et_clearOnclick();
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_notprint, "method 'bt_notprintClick'");
    view7f0903d8 = view;
    // A debouncing listener ignores rapid repeat taps, so a double tap on a submit button runs the
    // handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bt_notprintClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_print, "method 'bt_printClick'");
    view7f0903d7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bt_printClick();
      }
    });
    // Looks up the search box again to attach the watcher. Only onTextChanged forwards the text,
    // and the other two callbacks do nothing.
    view = Utils.findRequiredView(source, R.id.et_search_goods_info, "method 'et_search_goods_infoonTextChanged'");
    view7f0903da = view;
    view7f0903da31 = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.et_search_goods_infoonTextChanged(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(view7f0903da31);
  }

  @Override
  public void unbind() {
    DoZenAddActivity target = this.target;
    // Guards against a second unbind, which would otherwise fail on the listener fields already
    // set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.tv_save = null;
    target.tv_center = null;
    target.lv_good = null;
    target.mRecyclerView = null;
    target.ll_go_search_et = null;
    target.et_search_goods_info = null;
    target.iv_search_et_clear = null;

    view7f0903bc.setOnClickListener(null);
    view7f0903bc = null;
    view7f0903b7.setOnClickListener(null);
    view7f0903b7 = null;
    view7f0903d8.setOnClickListener(null);
    view7f0903d8 = null;
    view7f0903d7.setOnClickListener(null);
    view7f0903d7 = null;
    ((TextView) view7f0903da).removeTextChangedListener(view7f0903da31);
    view7f0903da31 = null;
    view7f0903da = null;
  }
}
