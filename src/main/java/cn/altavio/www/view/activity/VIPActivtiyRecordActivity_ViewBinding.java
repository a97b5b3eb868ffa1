/*
 * Binds the search bar, the type strip, the result and suggestion lists and the toolbar of the VIP
 * activity-record screen into the activity's fields. It also wires the search row and the clear
 * icon to debounced click methods, and the search field's text changes to a method on the
 * activity. The constructor does the whole binding in one pass. unbind removes the listeners,
 * clears the fields, and throws if it is called a second time. Every lookup is required, so a
 * missing id or a view of another type stops binding with an exception that names the field or
 * method.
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

import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.altavio.www.R;
import cn.altavio.www.widget.listview.HorizontalListView;

/**
 * VIP活动记录
 */
public class VIPActivtiyRecordActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. Its null state is what makes a repeated unbind throw.
   */
  private VIPActivtiyRecordActivity target;

  /**
   * Held only so unbind can clear the click listener on the search-entry row.
   */
  private View view7893;

  private View view7150;

  /**
   * Stored because the watcher can only be removed by passing the same instance that was added.
   */
  private TextWatcher view8276TextWatcher;

  private View view8276;

  public VIPActivtiyRecordActivity_ViewBinding(VIPActivtiyRecordActivity target) {
    // Searches under the decor view, so this form works only after the activity's layout has been
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public VIPActivtiyRecordActivity_ViewBinding(final VIPActivtiyRecordActivity target,
      View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tv_center = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tv_center'", TextView.class);
    target.tv_save = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tv_save'", TextView.class);
    // The description string is used only in the exception message when the id is absent or the
    // view is not a SwipeRefreshLayout.
    target.sw_layout_inventory_search = Utils.findRequiredViewAsType(source, R.id.sw_layout_inventory_search, "field 'sw_layout_inventory_search'", SwipeRefreshLayout.class);
    target.et_search_goods_info = Utils.findRequiredViewAsType(source, R.id.et_search_goods_info, "field 'et_search_goods_info'", EditText.class);
    target.iv_search_et_clear = Utils.findRequiredViewAsType(source, R.id.iv_search_et_clear, "field 'iv_search_et_clear'", ImageView.class);
    target.ll_go_search_et = Utils.findRequiredViewAsType(source, R.id.ll_go_search_et, "field 'll_go_search_et'", LinearLayout.class);
    target.ll_num = Utils.findRequiredViewAsType(source, R.id.ll_num, "field 'll_num'", LinearLayout.class);
    // Bound as HorizontalListView, so the view with this id must be of that type even though the
    // field name starts like an image view's.
    target.iv_inventory_search_types = Utils.findRequiredViewAsType(source, R.id.iv_inventory_search_types, "field 'iv_inventory_search_types'", HorizontalListView.class);
    target.lv_inventory_search_list = Utils.findRequiredViewAsType(source, R.id.lv_inventory_search_list, "field 'lv_inventory_search_list'", ListView.class);
    target.iv_type_index_arrow = Utils.findRequiredViewAsType(source, R.id.iv_type_index_arrow, "field 'iv_type_index_arrow'", ImageView.class);
    target.lv_search_goods_info_tips = Utils.findRequiredViewAsType(source, R.id.lv_search_goods_info_tips, "field 'lv_search_goods_info_tips'", ListView.class);
    // Second lookup of the row already bound to ll_go_search_et, needed to attach its click
    // handler.
    view = Utils.findRequiredView(source, R.id.ll_go_search_et, "method 'll_go_search_etOnclick'");
    view7893 = view;
    // Debounced, so rapid repeated taps on the row call ll_go_search_etOnclick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_go_search_etOnclick();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_search_et_clear, "method 'iv_search_et_clearOnclick'");
    view7150 = view;
    // Same debouncing for the clear icon; its handler receives no view argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_search_et_clearOnclick();
      }
    });
    view = Utils.findRequiredView(source, R.id.et_search_goods_info, "method 'et_search_goods_infoonTextChanged'");
    view8276 = view;
    // Forwards each text change to the activity as the full current text. beforeTextChanged and
    // afterTextChanged are left empty, so nothing reacts to those callbacks.
    view8276TextWatcher = new TextWatcher() {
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
    ((TextView) view).addTextChangedListener(view8276TextWatcher);
  }

  @Override
  public void unbind() {
    VIPActivtiyRecordActivity target = this.target;
    // The target is cleared right after this check, so a second call throws and never touches the
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to the views; code that uses them after
    // this will fail on null.
    target.toolbar = null;
    target.tv_center = null;
    target.tv_save = null;
    target.sw_layout_inventory_search = null;
    target.et_search_goods_info = null;
    target.iv_search_et_clear = null;
    target.ll_go_search_et = null;
    target.ll_num = null;
    target.iv_inventory_search_types = null;
    target.lv_inventory_search_list = null;
    target.iv_type_index_arrow = null;
    target.lv_search_goods_info_tips = null;

    // Listeners are removed before the references are dropped, while the views are still reachable
    // through these fields.
    view7893.setOnClickListener(null);
    view7893 = null;
    view7150.setOnClickListener(null);
    view7150 = null;
    ((TextView) view8276).removeTextChangedListener(view8276TextWatcher);
    view8276TextWatcher = null;
    view8276 = null;
  }
}
