/*
 * Connects a NetStorageByComListActivity to its search and inventory views. The constructor fills
 * the activity's fields from a source view tree. Taps on the search row and the clear icon call
 * the activity's click methods, and each text change in the goods search field is forwarded to
 * et_search_goods_infoonTextChanged. The three views with listeners, and the text watcher itself,
 * are kept here. unbind can then detach each listener after it clears the activity's fields. A
 * TextView can hold several watchers, so the exact watcher instance is needed to remove it. unbind
 * may run only once.
 */
package cn.altavio.www.view.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.altavio.www.R;
import cn.altavio.www.widget.listview.HorizontalListView;

public class NetStorageByComListActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; a later call sees null and throws.
   */
  private NetStorageByComListActivity target;

  /**
   * The ll_go_search_et row, which calls ll_go_search_etOnclick.
   */
  private View view6299;

  /**
   * The iv_search_et_clear icon, which calls iv_search_et_clearOnclick.
   */
  private View view6255;

  /**
   * The et_search_goods_info field that carries the text watcher.
   */
  private View view7066;

  /**
   * Kept so that unbind removes this watcher and leaves any other watcher on the field in place.
   */
  private TextWatcher view7066watcher;

  @UiThread
  public NetStorageByComListActivity_ViewBinding(NetStorageByComListActivity target) {
    // Uses the decor view as the root, so the activity's layout must already be inflated.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NetStorageByComListActivity_ViewBinding(final NetStorageByComListActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view's class does not match.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tv_center = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tv_center'", TextView.class);
    target.tv_save = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tv_save'", TextView.class);
    target.sw_layout_inventory_search = Utils.findRequiredViewAsType(source, R.id.sw_layout_inventory_search, "field 'sw_layout_inventory_search'", SwipeRefreshLayout.class);
    target.et_search_goods_info = Utils.findRequiredViewAsType(source, R.id.et_search_goods_info, "field 'et_search_goods_info'", EditText.class);
    target.iv_search_et_clear = Utils.findRequiredViewAsType(source, R.id.iv_search_et_clear, "field 'iv_search_et_clear'", ImageView.class);
    target.ll_go_search_et = Utils.findRequiredViewAsType(source, R.id.ll_go_search_et, "field 'll_go_search_et'", LinearLayout.class);
    target.ll_num = Utils.findRequiredViewAsType(source, R.id.ll_num, "field 'll_num'", LinearLayout.class);
    target.tv_inventory_num2 = Utils.findRequiredViewAsType(source, R.id.tv_inventory_num2, "field 'tv_inventory_num2'", TextView.class);
    target.tv_inventory_num = Utils.findRequiredViewAsType(source, R.id.tv_inventory_num, "field 'tv_inventory_num'", TextView.class);
    target.tv_inventory_warn_number2 = Utils.findRequiredViewAsType(source, R.id.tv_inventory_warn_number2, "field 'tv_inventory_warn_number2'", TextView.class);
    target.tv_inventory_warn_number = Utils.findRequiredViewAsType(source, R.id.tv_inventory_warn_number, "field 'tv_inventory_warn_number'", TextView.class);
    target.iv_inventory_list_arrow = Utils.findRequiredViewAsType(source, R.id.iv_inventory_list_arrow, "field 'iv_inventory_list_arrow'", ImageView.class);
    // iv_type_index_arrow is bound as HorizontalListView even though its name suggests an image;
    // the class given here has to match the layout or this line throws.
    target.iv_inventory_search_types = Utils.findRequiredViewAsType(source, R.id.iv_inventory_search_types, "field 'iv_inventory_search_types'", HorizontalListView.class);
    target.lv_inventory_search_list = Utils.findRequiredViewAsType(source, R.id.lv_inventory_search_list, "field 'lv_inventory_search_list'", ListView.class);
    target.iv_type_index_arrow = Utils.findRequiredViewAsType(source, R.id.iv_type_index_arrow, "field 'iv_type_index_arrow'", ImageView.class);
    target.lv_search_goods_info_tips = Utils.findRequiredViewAsType(source, R.id.lv_search_goods_info_tips, "field 'lv_search_goods_info_tips'", ListView.class);
    // Looks up the row again for its click handler; it is the same view as target.ll_go_search_et.
    view = Utils.findRequiredView(source, R.id.ll_go_search_et, "method 'll_go_search_etOnclick'");
    view6299 = view;
    // The debouncing listener ignores repeat clicks until its reset runs on the main thread, so a
    // double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_go_search_etOnclick();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_search_et_clear, "method 'iv_search_et_clearOnclick'");
    view6255 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_search_et_clearOnclick();
      }
    });
    // Fetched as a plain View and cast to TextView when the watcher is added; EditText is a
    // TextView, so the cast holds.
    view = Utils.findRequiredView(source, R.id.et_search_goods_info, "method 'et_search_goods_infoonTextChanged'");
    view7066 = view;
    // Only onTextChanged forwards anything, and it passes just the current text p0, dropping the
    // start, before and count values. Typing "ab" calls the handler twice, with "a" and then "ab".
    view7066watcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.et_search_goods_infoonTextChanged(p0);
      }

      // The before-change and after-change callbacks are empty, so the activity learns of edits
      // only through onTextChanged.
      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(view7066watcher);
  }

  @Override
  @CallSuper
  public void unbind() {
    NetStorageByComListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a failure further down still leaves this binding marked as
    // unbound.
    this.target = null;

    target.toolbar = null;
    target.tv_center = null;
    target.tv_save = null;
    target.sw_layout_inventory_search = null;
    target.et_search_goods_info = null;
    target.iv_search_et_clear = null;
    target.ll_go_search_et = null;
    target.ll_num = null;
    target.tv_inventory_num2 = null;
    target.tv_inventory_num = null;
    target.tv_inventory_warn_number2 = null;
    target.tv_inventory_warn_number = null;
    target.iv_inventory_list_arrow = null;
    target.iv_inventory_search_types = null;
    target.lv_inventory_search_list = null;
    target.iv_type_index_arrow = null;
    target.lv_search_goods_info_tips = null;

    // Listener views are reached through this binding's own fields because the matching activity
    // fields are already null here.
    view6299.setOnClickListener(null);
    view6299 = null;
    view6255.setOnClickListener(null);
    view6255 = null;
    ((TextView) view7066).removeTextChangedListener(view7066watcher);
    // The watcher is removed on the line above before this reference is dropped; in the other
    // order, the watcher could no longer be named and would stay on the field.
    view7066watcher = null;
    view7066 = null;
  }
}
