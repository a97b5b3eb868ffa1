/*
 * Connects an OnlyCodeSearchActivity to the views of its layout and later disconnects it. The
 * constructor finds each required view by id and stores it in the activity's fields. It also
 * attaches click handlers to two views and a text watcher to the search field, and each of these
 * calls back into the activity. The views that carry listeners are kept here so that unbind can
 * detach exactly what was attached. unbind works only once; a second call throws
 * IllegalStateException.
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

public class OnlyCodeSearchActivity_ViewBinding implements Unbinder {
  private OnlyCodeSearchActivity target;

  /**
   * Kept so unbind can remove the click listener set on this view.
   */
  private View view7f080510;

  private View view7f080412;

  private View view7f08024c;

  /**
   * Kept because removeTextChangedListener needs the same watcher instance that was added.
   */
  private TextWatcher view7f08024cTextWatcher;

  /**
   * Uses the window's decor view as the root, so the activity's content view must already be set,
   * or the required lookups fail.
   */
  public OnlyCodeSearchActivity_ViewBinding(OnlyCodeSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OnlyCodeSearchActivity_ViewBinding(final OnlyCodeSearchActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has the wrong type; the quoted text
    // names the field in that error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tv_center = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tv_center'", TextView.class);
    target.tv_save = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tv_save'", TextView.class);
    target.sw_layout_inventory_search = Utils.findRequiredViewAsType(source, R.id.sw_layout_inventory_search, "field 'sw_layout_inventory_search'", SwipeRefreshLayout.class);
    target.et_search_goods_info = Utils.findRequiredViewAsType(source, R.id.et_search_goods_info, "field 'et_search_goods_info'", EditText.class);
    target.iv_search_et_clear = Utils.findRequiredViewAsType(source, R.id.iv_search_et_clear, "field 'iv_search_et_clear'", ImageView.class);
    target.ll_go_search_et = Utils.findRequiredViewAsType(source, R.id.ll_go_search_et, "field 'll_go_search_et'", LinearLayout.class);
    target.ll_num = Utils.findRequiredViewAsType(source, R.id.ll_num, "field 'll_num'", LinearLayout.class);
    target.iv_inventory_search_types = Utils.findRequiredViewAsType(source, R.id.iv_inventory_search_types, "field 'iv_inventory_search_types'", HorizontalListView.class);
    target.lv_inventory_search_list = Utils.findRequiredViewAsType(source, R.id.lv_inventory_search_list, "field 'lv_inventory_search_list'", ListView.class);
    target.iv_type_index_arrow = Utils.findRequiredViewAsType(source, R.id.iv_type_index_arrow, "field 'iv_type_index_arrow'", ImageView.class);
    // This is the same view stored in ll_go_search_et above, found again as a plain View to attach
    // the handler.
    view = Utils.findRequiredView(source, R.id.ll_go_search_et, "method 'll_go_search_etOnclick'");
    view7f080510 = view;
    // The debouncing listener drops clicks that come in quick succession, so the handler does not
    // fire twice on a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_go_search_etOnclick();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_search_et_clear, "method 'iv_search_et_clearOnclick'");
    view7f080412 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_search_et_clearOnclick();
      }
    });
    view = Utils.findRequiredView(source, R.id.et_search_goods_info, "method 'et_search_goods_infoonTextChanged'");
    view7f08024c = view;
    // The watcher is registered through a TextView cast, which works because EditText extends
    // TextView.
    view7f08024cTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        // Only the new text is passed on; the start and count arguments are discarded.
        target.et_search_goods_infoonTextChanged(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(view7f08024cTextWatcher);
  }

  @Override
  public void unbind() {
    OnlyCodeSearchActivity target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to the views.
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

    // The anonymous listeners capture target, so they are removed to stop the views from keeping
    // the activity reachable.
    view7f080510.setOnClickListener(null);
    view7f080510 = null;
    view7f080412.setOnClickListener(null);
    view7f080412 = null;
    ((TextView) view7f08024c).removeTextChangedListener(view7f08024cTextWatcher);
    // Cleared only after removal, since removeTextChangedListener needed this instance.
    view7f08024cTextWatcher = null;
    view7f08024c = null;
  }
}
