/*
 * Connects a PrintSetNumberActivity to its layout through butterknife: it looks up the toolbar,
 * two header TextViews and three rows of eleven numbered TextViews and stores them in the
 * activity's fields. It then attaches a click listener to each of the eleven add and eleven recede
 * views, each forwarding to the matching no-argument method on the activity. The constructor must
 * run after the activity's content view exists, since every lookup is required. unbind() must be
 * called at most once and undoes everything the constructor set up.
 */
package cn.altavio.www.view.activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.altavio.www.R;

/**
 * Holds the activity and the twenty-two clickable views between construction and unbind(), so that
 * the listeners can be detached even after the activity's own fields have been cleared.
 */
public class PrintSetNumberActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); unbind() sets it to null, which is how a second
   * unbind() call is detected.
   */
  private PrintSetNumberActivity target;

  /**
   * These are the same View objects stored in target.textViewNumAdd1 to textViewNumAdd11, since
   * they are found by the same ids. They are kept here so unbind() still reaches them after the
   * target's fields are nulled.
   */
  private View addView1;

  private View addView2;

  private View addView3;

  private View addView4;

  private View addView5;

  private View addView6;

  private View addView7;

  private View addView8;

  private View addView9;

  private View addView10;

  private View addView11;

  /**
   * Like the add views, each of these is the same object as the matching target.textViewNumRecedeN
   * field, looked up again by the same id.
   */
  private View recedeView1;

  private View recedeView2;

  private View recedeView3;

  private View recedeView4;

  private View recedeView5;

  private View recedeView6;

  private View recedeView7;

  private View recedeView8;

  private View recedeView9;

  private View recedeView10;

  private View recedeView11;

  /**
   * Convenience form for binding straight from an activity: it searches the whole window rather
   * than a given subtree.
   */
  public PrintSetNumberActivity_ViewBinding(PrintSetNumberActivity target) {
    // getDecorView() contains the content view only after setContentView has run; called earlier,
    // the first required lookup fails and the constructor throws.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup below is required: butterknife's Utils throws IllegalStateException if an id is
   * absent from source or the view has the wrong class. The quoted string names the field or
   * method in that error message.
   */
  public PrintSetNumberActivity_ViewBinding(final PrintSetNumberActivity target, View source) {
    // Stored first so unbind() can later reach the activity. If a lookup below throws, this
    // binding is never returned and nothing is detached.
    this.target = target;

    // The toolbar, centre title and save TextView are bound only as fields; no click handling is
    // attached to them here.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tv_center = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tv_center'", TextView.class);
    target.tv_save = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tv_save'", TextView.class);
    // textViewNum1 to textViewNum11 are display-only: unlike the add and recede rows, none of them
    // gets a listener below.
    target.textViewNum1 = Utils.findRequiredViewAsType(source, R.id.textview_num_print1, "field 'textViewNum1'", TextView.class);
    target.textViewNum2 = Utils.findRequiredViewAsType(source, R.id.textview_num_print2, "field 'textViewNum2'", TextView.class);
    target.textViewNum3 = Utils.findRequiredViewAsType(source, R.id.textview_num_print3, "field 'textViewNum3'", TextView.class);
    target.textViewNum4 = Utils.findRequiredViewAsType(source, R.id.textview_num_print4, "field 'textViewNum4'", TextView.class);
    target.textViewNum5 = Utils.findRequiredViewAsType(source, R.id.textview_num_print5, "field 'textViewNum5'", TextView.class);
    target.textViewNum6 = Utils.findRequiredViewAsType(source, R.id.textview_num_print6, "field 'textViewNum6'", TextView.class);
    target.textViewNum7 = Utils.findRequiredViewAsType(source, R.id.textview_num_print7, "field 'textViewNum7'", TextView.class);
    target.textViewNum8 = Utils.findRequiredViewAsType(source, R.id.textview_num_print8, "field 'textViewNum8'", TextView.class);
    target.textViewNum9 = Utils.findRequiredViewAsType(source, R.id.textview_num_print9, "field 'textViewNum9'", TextView.class);
    target.textViewNum10 = Utils.findRequiredViewAsType(source, R.id.textview_num_print10, "field 'textViewNum10'", TextView.class);
    target.textViewNum11 = Utils.findRequiredViewAsType(source, R.id.textview_num_print11, "field 'textViewNum11'", TextView.class);
    // The eleven recede TextViews are assigned to fields here. Their ids are looked up a second
    // time further down to attach click handlers.
    target.textViewNumRecede1 = Utils.findRequiredViewAsType(source, R.id.textview_num_recede1, "field 'textViewNumRecede1'", TextView.class);
    target.textViewNumRecede2 = Utils.findRequiredViewAsType(source, R.id.textview_num_recede2, "field 'textViewNumRecede2'", TextView.class);
    target.textViewNumRecede3 = Utils.findRequiredViewAsType(source, R.id.textview_num_recede3, "field 'textViewNumRecede3'", TextView.class);
    target.textViewNumRecede4 = Utils.findRequiredViewAsType(source, R.id.textview_num_recede4, "field 'textViewNumRecede4'", TextView.class);
    target.textViewNumRecede5 = Utils.findRequiredViewAsType(source, R.id.textview_num_recede5, "field 'textViewNumRecede5'", TextView.class);
    target.textViewNumRecede6 = Utils.findRequiredViewAsType(source, R.id.textview_num_recede6, "field 'textViewNumRecede6'", TextView.class);
    target.textViewNumRecede7 = Utils.findRequiredViewAsType(source, R.id.textview_num_recede7, "field 'textViewNumRecede7'", TextView.class);
    target.textViewNumRecede8 = Utils.findRequiredViewAsType(source, R.id.textview_num_recede8, "field 'textViewNumRecede8'", TextView.class);
    target.textViewNumRecede9 = Utils.findRequiredViewAsType(source, R.id.textview_num_recede9, "field 'textViewNumRecede9'", TextView.class);
    target.textViewNumRecede10 = Utils.findRequiredViewAsType(source, R.id.textview_num_recede10, "field 'textViewNumRecede10'", TextView.class);
    target.textViewNumRecede11 = Utils.findRequiredViewAsType(source, R.id.textview_num_recede11, "field 'textViewNumRecede11'", TextView.class);
    // The eleven add TextViews follow the same pattern. For example, textview_num_add3 ends up
    // both in target.textViewNumAdd3 and in addView3.
    target.textViewNumAdd1 = Utils.findRequiredViewAsType(source, R.id.textview_num_add1, "field 'textViewNumAdd1'", TextView.class);
    target.textViewNumAdd2 = Utils.findRequiredViewAsType(source, R.id.textview_num_add2, "field 'textViewNumAdd2'", TextView.class);
    target.textViewNumAdd3 = Utils.findRequiredViewAsType(source, R.id.textview_num_add3, "field 'textViewNumAdd3'", TextView.class);
    target.textViewNumAdd4 = Utils.findRequiredViewAsType(source, R.id.textview_num_add4, "field 'textViewNumAdd4'", TextView.class);
    target.textViewNumAdd5 = Utils.findRequiredViewAsType(source, R.id.textview_num_add5, "field 'textViewNumAdd5'", TextView.class);
    target.textViewNumAdd6 = Utils.findRequiredViewAsType(source, R.id.textview_num_add6, "field 'textViewNumAdd6'", TextView.class);
    target.textViewNumAdd7 = Utils.findRequiredViewAsType(source, R.id.textview_num_add7, "field 'textViewNumAdd7'", TextView.class);
    target.textViewNumAdd8 = Utils.findRequiredViewAsType(source, R.id.textview_num_add8, "field 'textViewNumAdd8'", TextView.class);
    target.textViewNumAdd9 = Utils.findRequiredViewAsType(source, R.id.textview_num_add9, "field 'textViewNumAdd9'", TextView.class);
    target.textViewNumAdd10 = Utils.findRequiredViewAsType(source, R.id.textview_num_add10, "field 'textViewNumAdd10'", TextView.class);
    target.textViewNumAdd11 = Utils.findRequiredViewAsType(source, R.id.textview_num_add11, "field 'textViewNumAdd11'", TextView.class);
    // From here on, each pair of steps finds a view by id and sets a listener. Index N on an add
    // or recede id always forwards to the activity method with the same N, so adding a twelfth row
    // needs a field, a lookup, a listener and a matching unbind step.
    addView1 = Utils.findRequiredView(source, R.id.textview_num_add1, "method 'textview_num_add1'");
    // DebouncingOnClickListener drops a click that arrives while an earlier click is still being
    // handled. Its flag is shared by all such listeners, so a fast tap on a second button can be
    // ignored as well.
    addView1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The anonymous listener captures the final constructor parameter target, not this.target.
        // It keeps calling the activity even after unbind() nulls the field, which is why unbind()
        // also removes the listener.
        target.textview_num_add1();
      }
    });
    addView2 = Utils.findRequiredView(source, R.id.textview_num_add2, "method 'textview_num_add2'");
    addView2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.textview_num_add2();
      }
    });
    addView3 = Utils.findRequiredView(source, R.id.textview_num_add3, "method 'textview_num_add3'");
    addView3.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.textview_num_add3();
      }
    });
    addView4 = Utils.findRequiredView(source, R.id.textview_num_add4, "method 'textview_num_add4'");
    addView4.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.textview_num_add4();
      }
    });
    addView5 = Utils.findRequiredView(source, R.id.textview_num_add5, "method 'textview_num_add5'");
    addView5.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.textview_num_add5();
      }
    });
    addView6 = Utils.findRequiredView(source, R.id.textview_num_add6, "method 'textview_num_add6'");
    addView6.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.textview_num_add6();
      }
    });
    addView7 = Utils.findRequiredView(source, R.id.textview_num_add7, "method 'textview_num_add7'");
    addView7.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.textview_num_add7();
      }
    });
    addView8 = Utils.findRequiredView(source, R.id.textview_num_add8, "method 'textview_num_add8'");
    addView8.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.textview_num_add8();
      }
    });
    addView9 = Utils.findRequiredView(source, R.id.textview_num_add9, "method 'textview_num_add9'");
    addView9.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.textview_num_add9();
      }
    });
    addView10 = Utils.findRequiredView(source, R.id.textview_num_add10, "method 'textview_num_add10'");
    addView10.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.textview_num_add10();
      }
    });
    // The last add row, handled the same way as the ten before it.
    addView11 = Utils.findRequiredView(source, R.id.textview_num_add11, "method 'textview_num_add11'");
    addView11.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.textview_num_add11();
      }
    });
    // The recede handlers mirror the add handlers, each calling target.textview_num_recedeN for
    // the view with id textview_num_recedeN.
    recedeView1 = Utils.findRequiredView(source, R.id.textview_num_recede1, "method 'textview_num_recede1'");
    recedeView1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.textview_num_recede1();
      }
    });
    recedeView2 = Utils.findRequiredView(source, R.id.textview_num_recede2, "method 'textview_num_recede2'");
    recedeView2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.textview_num_recede2();
      }
    });
    recedeView3 = Utils.findRequiredView(source, R.id.textview_num_recede3, "method 'textview_num_recede3'");
    recedeView3.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.textview_num_recede3();
      }
    });
    recedeView4 = Utils.findRequiredView(source, R.id.textview_num_recede4, "method 'textview_num_recede4'");
    recedeView4.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.textview_num_recede4();
      }
    });
    recedeView5 = Utils.findRequiredView(source, R.id.textview_num_recede5, "method 'textview_num_recede5'");
    recedeView5.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.textview_num_recede5();
      }
    });
    recedeView6 = Utils.findRequiredView(source, R.id.textview_num_recede6, "method 'textview_num_recede6'");
    recedeView6.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.textview_num_recede6();
      }
    });
    recedeView7 = Utils.findRequiredView(source, R.id.textview_num_recede7, "method 'textview_num_recede7'");
    recedeView7.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.textview_num_recede7();
      }
    });
    recedeView8 = Utils.findRequiredView(source, R.id.textview_num_recede8, "method 'textview_num_recede8'");
    recedeView8.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.textview_num_recede8();
      }
    });
    recedeView9 = Utils.findRequiredView(source, R.id.textview_num_recede9, "method 'textview_num_recede9'");
    recedeView9.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.textview_num_recede9();
      }
    });
    recedeView10 = Utils.findRequiredView(source, R.id.textview_num_recede10, "method 'textview_num_recede10'");
    recedeView10.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.textview_num_recede10();
      }
    });
    // Last of the twenty-two listener registrations; unbind() removes exactly these twenty-two.
    recedeView11 = Utils.findRequiredView(source, R.id.textview_num_recede11, "method 'textview_num_recede11'");
    recedeView11.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.textview_num_recede11();
      }
    });
  }

  /**
   * Clears every reference that the constructor wrote into the activity and detaches every
   * listener, so the views stop calling into the activity.
   */
  @Override
  public void unbind() {
    // A local copy is taken because this.target is nulled on the next steps, while the activity's
    // fields still need clearing through it.
    PrintSetNumberActivity target = this.target;
    // A second call to unbind() finds target already null and throws, rather than trying to null
    // fields or detach listeners twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the per-field work, so a repeat call fails fast even if it arrives after this
    // point.
    this.target = null;

    // Each field set in the constructor is nulled here, the same thirty-six in the same order, so
    // the activity holds no views once unbound.
    target.toolbar = null;
    target.tv_center = null;
    target.tv_save = null;
    target.textViewNum1 = null;
    target.textViewNum2 = null;
    target.textViewNum3 = null;
    target.textViewNum4 = null;
    target.textViewNum5 = null;
    target.textViewNum6 = null;
    target.textViewNum7 = null;
    target.textViewNum8 = null;
    target.textViewNum9 = null;
    target.textViewNum10 = null;
    target.textViewNum11 = null;
    target.textViewNumRecede1 = null;
    target.textViewNumRecede2 = null;
    target.textViewNumRecede3 = null;
    target.textViewNumRecede4 = null;
    target.textViewNumRecede5 = null;
    target.textViewNumRecede6 = null;
    target.textViewNumRecede7 = null;
    target.textViewNumRecede8 = null;
    target.textViewNumRecede9 = null;
    target.textViewNumRecede10 = null;
    target.textViewNumRecede11 = null;
    target.textViewNumAdd1 = null;
    target.textViewNumAdd2 = null;
    target.textViewNumAdd3 = null;
    target.textViewNumAdd4 = null;
    target.textViewNumAdd5 = null;
    target.textViewNumAdd6 = null;
    target.textViewNumAdd7 = null;
    target.textViewNumAdd8 = null;
    target.textViewNumAdd9 = null;
    target.textViewNumAdd10 = null;
    target.textViewNumAdd11 = null;

    // The click views are reached through this object's own fields, because target.textViewNumAdd1
    // and the other add and recede fields were nulled above. Passing null to setOnClickListener
    // drops the listener that captured the activity.
    addView1.setOnClickListener(null);
    addView1 = null;
    addView2.setOnClickListener(null);
    addView2 = null;
    addView3.setOnClickListener(null);
    addView3 = null;
    addView4.setOnClickListener(null);
    addView4 = null;
    addView5.setOnClickListener(null);
    addView5 = null;
    addView6.setOnClickListener(null);
    addView6 = null;
    addView7.setOnClickListener(null);
    addView7 = null;
    addView8.setOnClickListener(null);
    addView8 = null;
    addView9.setOnClickListener(null);
    addView9 = null;
    addView10.setOnClickListener(null);
    addView10 = null;
    addView11.setOnClickListener(null);
    addView11 = null;
    recedeView1.setOnClickListener(null);
    recedeView1 = null;
    recedeView2.setOnClickListener(null);
    recedeView2 = null;
    recedeView3.setOnClickListener(null);
    recedeView3 = null;
    recedeView4.setOnClickListener(null);
    recedeView4 = null;
    recedeView5.setOnClickListener(null);
    recedeView5 = null;
    recedeView6.setOnClickListener(null);
    recedeView6 = null;
    recedeView7.setOnClickListener(null);
    recedeView7 = null;
    recedeView8.setOnClickListener(null);
    recedeView8 = null;
    recedeView9.setOnClickListener(null);
    recedeView9 = null;
    recedeView10.setOnClickListener(null);
    recedeView10 = null;
    // The last of the twenty-two detach-and-clear pairs; after it, this binding holds no
    // references to the activity or its views.
    recedeView11.setOnClickListener(null);
    recedeView11 = null;
  }
}
