/*
 * Looks up the views of a person-search filter screen by resource id, stores them in fields of a
 * PersonSearchActivity, and attaches click listeners that forward each tap to a same-purpose
 * method on that activity. The two-argument constructor does all lookup and wiring in one pass:
 * field assignments first, then listener registration, with each clicked view also kept in a
 * private field. unbind reverses that work by nulling the activity's fields and detaching every
 * stored listener. The bindings must be created after the layout exists, and unbind may run only
 * once per instance.
 */
package cn.altavio.www.view.user;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.altavio.www.R;
import cn.altavio.www.widget.flowlayout.TagFlowLayout;
import cn.altavio.www.widget.gridview.MylinearLayout;

/**
 * Holds the activity reference and every view given a click listener, so that one unbind call can
 * undo everything the constructor set up.
 */
public class PersonSearchActivity_ViewBinding implements Unbinder {

    /**
     * Set by the constructor and cleared by unbind; a null value here is how unbind detects that
     * it already ran.
     */
    private PersonSearchActivity target;
    /**
     * Each of these fourteen fields holds one view that received a click listener, so unbind can
     * remove that listener later; each is assigned exactly once in the constructor.
     */
    private View view2131296726;
    private View view2131296725;
    private View view2131296724;
    private View view2131297154;
    private View view2131296700;
    private View view2131297160;
    private View view2131297161;
    private View view2131297118;
    private View view2131297119;
    private View view2131297096;
    private View view2131296698;
    private View view2131296699;
    private View view2131296701;
    private View view2131297071;

    /**
     * Uses the activity window's decor view as the search root, so any id in the activity's whole
     * view tree can be found; the content view must already be set, or the required lookups fail.
     */
    public PersonSearchActivity_ViewBinding(PersonSearchActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup's string argument names the field or method being bound and is used only in the
     * error raised when the id is missing or the view has the wrong type.
     */
    public PersonSearchActivity_ViewBinding(final PersonSearchActivity target, View source) {
        this.target = target;

        // A single reusable local that holds each click target between its lookup, its storage in
        // a field and its listener registration.
        View view;
        // findRequiredViewAsType both finds the view and casts it to the given class, so a layout
        // whose element has a different type fails here rather than later in the activity.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tv_center = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tv_center'", TextView.class);
        target.tv_save = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tv_save'", TextView.class);
        target.gv_goods_search_shop = Utils.findRequiredViewAsType(source, R.id.gv_goods_search_shop, "field 'gv_goods_search_shop'", TagFlowLayout.class);
        target.ll_goods_search_shop = Utils.findRequiredViewAsType(source, R.id.ll_goods_search_shop, "field 'll_goods_search_shop'", MylinearLayout.class);
        target.gv_states = Utils.findRequiredViewAsType(source, R.id.gv_states, "field 'gv_states'", TagFlowLayout.class);
        target.ll_states = Utils.findRequiredViewAsType(source, R.id.ll_states, "field 'll_states'", MylinearLayout.class);
        target.gv_goods_search_departmentIds = Utils.findRequiredViewAsType(source, R.id.gv_goods_search_departmentIds, "field 'gv_goods_search_departmentIds'", TagFlowLayout.class);
        target.ll_goods_search_departmentIds = Utils.findRequiredViewAsType(source, R.id.ll_goods_search_departmentIds, "field 'll_goods_search_departmentIds'", MylinearLayout.class);
        target.ll_goods_search_positionIds = Utils.findRequiredViewAsType(source, R.id.ll_goods_search_positionIds, "field 'll_goods_search_positionIds'", MylinearLayout.class);
        target.gv_goods_search_positionIds = Utils.findRequiredViewAsType(source, R.id.gv_goods_search_positionIds, "field 'gv_goods_search_positionIds'", TagFlowLayout.class);
        target.gv_goods_search_uroleIds = Utils.findRequiredViewAsType(source, R.id.gv_goods_search_uroleIds, "field 'gv_goods_search_uroleIds'", TagFlowLayout.class);
        target.ll_goods_search_uroleIds = Utils.findRequiredViewAsType(source, R.id.ll_goods_search_uroleIds, "field 'll_goods_search_uroleIds'", MylinearLayout.class);
        // The six date text views are assigned to activity fields here and also looked up again
        // below as click targets, so each one is both readable by the activity and tappable.
        target.tv_min_entryDates = Utils.findRequiredViewAsType(source, R.id.tv_min_entryDates, "field 'tv_min_entryDates'", TextView.class);
        target.tv_max_entryDates = Utils.findRequiredViewAsType(source, R.id.tv_max_entryDates, "field 'tv_max_entryDates'", TextView.class);
        target.tv_min_dimissionDates = Utils.findRequiredViewAsType(source, R.id.tv_min_dimissionDates, "field 'tv_min_dimissionDates'", TextView.class);
        target.tv_max_dimissionDates = Utils.findRequiredViewAsType(source, R.id.tv_max_dimissionDates, "field 'tv_max_dimissionDates'", TextView.class);
        target.tv_min_createTimes = Utils.findRequiredViewAsType(source, R.id.tv_min_createTimes, "field 'tv_min_createTimes'", TextView.class);
        target.tv_max_createTimes = Utils.findRequiredViewAsType(source, R.id.tv_max_createTimes, "field 'tv_max_createTimes'", TextView.class);
        // The cancel, reset and ok buttons get only a click handler; the activity has no field for
        // them, so their only reference lives in this class.
        view = Utils.findRequiredView(source, R.id.btn_goods_search_cancel, "method 'btn_goods_search_cancelOnclick'");
        view2131296726 = view;
        // DebouncingOnClickListener suppresses a rapid repeat click, so a double tap on any bound
        // view does not run the handler twice; doClick receives the clicked view, but every
        // handler here ignores it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.btn_goods_search_cancelOnclick();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_goods_search_reset, "method 'btn_goods_search_resetOnclick'");
        view2131296725 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.btn_goods_search_resetOnclick();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_goods_search_ok, "method 'btn_goods_search_okOnclick'");
        view2131296724 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.btn_goods_search_okOnclick();
            }
        });
        // Each date view forwards its click to an activity method with the same name as the view's
        // field, one pair each for the minimum and maximum of entry, dimission and create dates.
        view = Utils.findRequiredView(source, R.id.tv_min_entryDates, "method 'tv_min_entryDates'");
        view2131297160 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.tv_min_entryDates();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_max_entryDates, "method 'tv_max_entryDates'");
        view2131297161 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.tv_max_entryDates();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_min_dimissionDates, "method 'tv_min_dimissionDates'");
        view2131297118 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.tv_min_dimissionDates();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_max_dimissionDates, "method 'tv_max_dimissionDates'");
        view2131297119 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.tv_max_dimissionDates();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_min_createTimes, "method 'tv_min_createTimes'");
        view2131297096 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.tv_min_createTimes();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_max_createTimes, "method 'tv_max_createTimes'");
        view2131297071 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.tv_max_createTimes();
            }
        });
        // The four filter containers and the states container below are clickable in addition to
        // holding their tag layouts, each calling its own activity method.
        view = Utils.findRequiredView(source, R.id.ll_goods_search_uroleIds, "method 'll_goods_search_uroleIds'");
        view2131296698 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.ll_goods_search_uroleIds();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_goods_search_positionIds, "method 'll_goods_search_positionIds'");
        view2131296699 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.ll_goods_search_positionIds();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_goods_search_departmentIds, "method 'll_goods_search_departmentIds'");
        view2131296700 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.ll_goods_search_departmentIds();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_goods_search_shop, "method 'll_goods_search_shop'");
        view2131296701 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.ll_goods_search_shop();
            }
        });
        // The last registration; after this the constructor has filled all nineteen activity
        // fields and all fourteen listener fields.
        view = Utils.findRequiredView(source, R.id.ll_states, "method 'll_states'");
        view2131297154 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.ll_states();
            }
        });
    }

    /**
     * Releases every reference the constructor created; calling it a second time throws instead of
     * failing partway through on already-null fields.
     */
    @Override
    public void unbind() {
        // Copies the field into a local before clearing it, so the rest of the method can still
        // reach the activity while the instance already reads as unbound.
        PersonSearchActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the activity's view fields stops it from holding views after the bindings are
        // released; any access to these fields afterwards sees null.
        target.toolbar = null;
        target.tv_center = null;
        target.tv_save = null;
        target.gv_goods_search_shop = null;
        target.ll_goods_search_shop = null;
        target.gv_states = null;
        target.ll_states = null;
        target.gv_goods_search_departmentIds = null;
        target.ll_goods_search_departmentIds = null;
        target.ll_goods_search_positionIds = null;
        target.gv_goods_search_positionIds = null;
        target.gv_goods_search_uroleIds = null;
        target.ll_goods_search_uroleIds = null;
        target.tv_min_entryDates = null;
        target.tv_max_entryDates = null;
        target.tv_min_dimissionDates = null;
        target.tv_max_dimissionDates = null;
        target.tv_min_createTimes = null;
        target.tv_max_createTimes = null;

        // Each anonymous listener captured the activity through the final target parameter, so
        // removing the listener before dropping the view reference cuts that link as well; the
        // order of pairs does not matter, but every stored view must be handled.
        view2131296726.setOnClickListener(null);
        view2131296726 = null;
        view2131296725.setOnClickListener(null);
        view2131296725 = null;
        view2131296724.setOnClickListener(null);
        view2131296724 = null;
        view2131297160.setOnClickListener(null);
        view2131297160 = null;
        view2131297161.setOnClickListener(null);
        view2131297161 = null;
        view2131297118.setOnClickListener(null);
        view2131297118 = null;
        view2131297119.setOnClickListener(null);
        view2131297119 = null;
        view2131297096.setOnClickListener(null);
        view2131297096 = null;
        view2131297071.setOnClickListener(null);
        view2131297071 = null;
        view2131296698.setOnClickListener(null);
        view2131296698 = null;
        view2131296699.setOnClickListener(null);
        view2131296699 = null;
        view2131296700.setOnClickListener(null);
        view2131296700 = null;
        view2131296701.setOnClickListener(null);
        view2131296701 = null;
        // Last pair; once it runs, every listener field is null and every listener the constructor
        // added has been removed.
        view2131297154.setOnClickListener(null);
        view2131297154 = null;
    }
}
