/*
 * Binds the activity_local_number layout to typed fields. It holds thirty-three TextViews in three
 * groups of eleven, named add, print and recede and numbered 1 to 11, plus a nested binding for
 * the view with id toolbar. inflate builds the layout and passes its top view to bind. bind looks
 * up every required view by id and builds the instance through the private constructor. If a view
 * is missing, bind throws a NullPointerException naming the first missing id. Callers use the
 * public final fields, and getRoot for the top view.
 */
package cn.altavio.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.altavio.www.R;

public final class ActivityLocalNumberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The add group. Its fields are declared in name order (1, 10, 11, 2 … 9), not numeric order,
   * and the constructor and bind keep that same sequence.
   */
  @NonNull
  public final TextView textviewNumAdd1;

  @NonNull
  public final TextView textviewNumAdd10;

  @NonNull
  public final TextView textviewNumAdd11;

  @NonNull
  public final TextView textviewNumAdd2;

  @NonNull
  public final TextView textviewNumAdd3;

  @NonNull
  public final TextView textviewNumAdd4;

  @NonNull
  public final TextView textviewNumAdd5;

  @NonNull
  public final TextView textviewNumAdd6;

  @NonNull
  public final TextView textviewNumAdd7;

  @NonNull
  public final TextView textviewNumAdd8;

  @NonNull
  public final TextView textviewNumAdd9;

  /**
   * The print group, eleven TextViews in the same name order as the add group.
   */
  @NonNull
  public final TextView textviewNumPrint1;

  @NonNull
  public final TextView textviewNumPrint10;

  @NonNull
  public final TextView textviewNumPrint11;

  @NonNull
  public final TextView textviewNumPrint2;

  @NonNull
  public final TextView textviewNumPrint3;

  @NonNull
  public final TextView textviewNumPrint4;

  @NonNull
  public final TextView textviewNumPrint5;

  @NonNull
  public final TextView textviewNumPrint6;

  @NonNull
  public final TextView textviewNumPrint7;

  @NonNull
  public final TextView textviewNumPrint8;

  @NonNull
  public final TextView textviewNumPrint9;

  /**
   * The recede group, eleven TextViews in the same name order as the other two groups.
   */
  @NonNull
  public final TextView textviewNumRecede1;

  @NonNull
  public final TextView textviewNumRecede10;

  @NonNull
  public final TextView textviewNumRecede11;

  @NonNull
  public final TextView textviewNumRecede2;

  @NonNull
  public final TextView textviewNumRecede3;

  @NonNull
  public final TextView textviewNumRecede4;

  @NonNull
  public final TextView textviewNumRecede5;

  @NonNull
  public final TextView textviewNumRecede6;

  @NonNull
  public final TextView textviewNumRecede7;

  @NonNull
  public final TextView textviewNumRecede8;

  @NonNull
  public final TextView textviewNumRecede9;

  /**
   * A nested binding built by bind from the view with id toolbar; that view's children are reached
   * through the nested binding, not through fields here.
   */
  @NonNull
  public final IncludeToolbarMenuBinding toolbar;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * All thirty-three view parameters share the type TextView, so two swapped arguments still
   * compile but leave fields pointing at the wrong views. Any edit here must keep the parameter
   * order matched to the call in bind.
   */
  private ActivityLocalNumberBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textviewNumAdd1, @NonNull TextView textviewNumAdd10,
      @NonNull TextView textviewNumAdd11, @NonNull TextView textviewNumAdd2,
      @NonNull TextView textviewNumAdd3, @NonNull TextView textviewNumAdd4,
      @NonNull TextView textviewNumAdd5, @NonNull TextView textviewNumAdd6,
      @NonNull TextView textviewNumAdd7, @NonNull TextView textviewNumAdd8,
      @NonNull TextView textviewNumAdd9, @NonNull TextView textviewNumPrint1,
      @NonNull TextView textviewNumPrint10, @NonNull TextView textviewNumPrint11,
      @NonNull TextView textviewNumPrint2, @NonNull TextView textviewNumPrint3,
      @NonNull TextView textviewNumPrint4, @NonNull TextView textviewNumPrint5,
      @NonNull TextView textviewNumPrint6, @NonNull TextView textviewNumPrint7,
      @NonNull TextView textviewNumPrint8, @NonNull TextView textviewNumPrint9,
      @NonNull TextView textviewNumRecede1, @NonNull TextView textviewNumRecede10,
      @NonNull TextView textviewNumRecede11, @NonNull TextView textviewNumRecede2,
      @NonNull TextView textviewNumRecede3, @NonNull TextView textviewNumRecede4,
      @NonNull TextView textviewNumRecede5, @NonNull TextView textviewNumRecede6,
      @NonNull TextView textviewNumRecede7, @NonNull TextView textviewNumRecede8,
      @NonNull TextView textviewNumRecede9, @NonNull IncludeToolbarMenuBinding toolbar) {
    // Each field takes the argument of the same name. Nothing is copied or checked here, since
    // bind has already done the null checks.
    this.rootView = rootView;
    this.textviewNumAdd1 = textviewNumAdd1;
    this.textviewNumAdd10 = textviewNumAdd10;
    this.textviewNumAdd11 = textviewNumAdd11;
    this.textviewNumAdd2 = textviewNumAdd2;
    this.textviewNumAdd3 = textviewNumAdd3;
    this.textviewNumAdd4 = textviewNumAdd4;
    this.textviewNumAdd5 = textviewNumAdd5;
    this.textviewNumAdd6 = textviewNumAdd6;
    this.textviewNumAdd7 = textviewNumAdd7;
    this.textviewNumAdd8 = textviewNumAdd8;
    this.textviewNumAdd9 = textviewNumAdd9;
    this.textviewNumPrint1 = textviewNumPrint1;
    this.textviewNumPrint10 = textviewNumPrint10;
    this.textviewNumPrint11 = textviewNumPrint11;
    this.textviewNumPrint2 = textviewNumPrint2;
    this.textviewNumPrint3 = textviewNumPrint3;
    this.textviewNumPrint4 = textviewNumPrint4;
    this.textviewNumPrint5 = textviewNumPrint5;
    this.textviewNumPrint6 = textviewNumPrint6;
    this.textviewNumPrint7 = textviewNumPrint7;
    this.textviewNumPrint8 = textviewNumPrint8;
    this.textviewNumPrint9 = textviewNumPrint9;
    this.textviewNumRecede1 = textviewNumRecede1;
    this.textviewNumRecede10 = textviewNumRecede10;
    this.textviewNumRecede11 = textviewNumRecede11;
    this.textviewNumRecede2 = textviewNumRecede2;
    this.textviewNumRecede3 = textviewNumRecede3;
    this.textviewNumRecede4 = textviewNumRecede4;
    this.textviewNumRecede5 = textviewNumRecede5;
    this.textviewNumRecede6 = textviewNumRecede6;
    this.textviewNumRecede7 = textviewNumRecede7;
    this.textviewNumRecede8 = textviewNumRecede8;
    this.textviewNumRecede9 = textviewNumRecede9;
    this.toolbar = toolbar;
  }

  /**
   * Returns the layout's top view, typed as LinearLayout, which bind enforces through its cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLocalNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLocalNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, because with attaching on it would return the parent
    // rather than the layout's top view that bind needs. Passing the parent still lets the root's
    // layout params be generated from it.
    View root = inflater.inflate(R.layout.activity_local_number, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null when attachToParent is true, otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLocalNumberBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step sets id before searching, so a failed check breaks out with id naming the view
    // that was not found. Steps run in declaration order and the first failure ends the block. For
    // example, if textview_num_add10 and textview_num_add2 are both missing, only add10 is
    // reported, because it is checked earlier.
    missingId: {
      // The lookup that findViewById performs covers this view and its descendants, and it returns
      // null when no view has the id, which is what each check tests.
      id = R.id.textview_num_add1;
      TextView textviewNumAdd1 = rootView.findViewById(id);
      if (textviewNumAdd1 == null) {
        break missingId;
      }

      id = R.id.textview_num_add10;
      TextView textviewNumAdd10 = rootView.findViewById(id);
      if (textviewNumAdd10 == null) {
        break missingId;
      }

      id = R.id.textview_num_add11;
      TextView textviewNumAdd11 = rootView.findViewById(id);
      if (textviewNumAdd11 == null) {
        break missingId;
      }

      id = R.id.textview_num_add2;
      TextView textviewNumAdd2 = rootView.findViewById(id);
      if (textviewNumAdd2 == null) {
        break missingId;
      }

      id = R.id.textview_num_add3;
      TextView textviewNumAdd3 = rootView.findViewById(id);
      if (textviewNumAdd3 == null) {
        break missingId;
      }

      id = R.id.textview_num_add4;
      TextView textviewNumAdd4 = rootView.findViewById(id);
      if (textviewNumAdd4 == null) {
        break missingId;
      }

      id = R.id.textview_num_add5;
      TextView textviewNumAdd5 = rootView.findViewById(id);
      if (textviewNumAdd5 == null) {
        break missingId;
      }

      id = R.id.textview_num_add6;
      TextView textviewNumAdd6 = rootView.findViewById(id);
      if (textviewNumAdd6 == null) {
        break missingId;
      }

      id = R.id.textview_num_add7;
      TextView textviewNumAdd7 = rootView.findViewById(id);
      if (textviewNumAdd7 == null) {
        break missingId;
      }

      id = R.id.textview_num_add8;
      TextView textviewNumAdd8 = rootView.findViewById(id);
      if (textviewNumAdd8 == null) {
        break missingId;
      }

      id = R.id.textview_num_add9;
      TextView textviewNumAdd9 = rootView.findViewById(id);
      if (textviewNumAdd9 == null) {
        break missingId;
      }

      // The print group starts here, only after all eleven add views were found.
      id = R.id.textview_num_print1;
      TextView textviewNumPrint1 = rootView.findViewById(id);
      if (textviewNumPrint1 == null) {
        break missingId;
      }

      id = R.id.textview_num_print10;
      TextView textviewNumPrint10 = rootView.findViewById(id);
      if (textviewNumPrint10 == null) {
        break missingId;
      }

      id = R.id.textview_num_print11;
      TextView textviewNumPrint11 = rootView.findViewById(id);
      if (textviewNumPrint11 == null) {
        break missingId;
      }

      id = R.id.textview_num_print2;
      TextView textviewNumPrint2 = rootView.findViewById(id);
      if (textviewNumPrint2 == null) {
        break missingId;
      }

      id = R.id.textview_num_print3;
      TextView textviewNumPrint3 = rootView.findViewById(id);
      if (textviewNumPrint3 == null) {
        break missingId;
      }

      id = R.id.textview_num_print4;
      TextView textviewNumPrint4 = rootView.findViewById(id);
      if (textviewNumPrint4 == null) {
        break missingId;
      }

      id = R.id.textview_num_print5;
      TextView textviewNumPrint5 = rootView.findViewById(id);
      if (textviewNumPrint5 == null) {
        break missingId;
      }

      id = R.id.textview_num_print6;
      TextView textviewNumPrint6 = rootView.findViewById(id);
      if (textviewNumPrint6 == null) {
        break missingId;
      }

      id = R.id.textview_num_print7;
      TextView textviewNumPrint7 = rootView.findViewById(id);
      if (textviewNumPrint7 == null) {
        break missingId;
      }

      id = R.id.textview_num_print8;
      TextView textviewNumPrint8 = rootView.findViewById(id);
      if (textviewNumPrint8 == null) {
        break missingId;
      }

      id = R.id.textview_num_print9;
      TextView textviewNumPrint9 = rootView.findViewById(id);
      if (textviewNumPrint9 == null) {
        break missingId;
      }

      // The recede group starts here, only after all add and print views were found.
      id = R.id.textview_num_recede1;
      TextView textviewNumRecede1 = rootView.findViewById(id);
      if (textviewNumRecede1 == null) {
        break missingId;
      }

      id = R.id.textview_num_recede10;
      TextView textviewNumRecede10 = rootView.findViewById(id);
      if (textviewNumRecede10 == null) {
        break missingId;
      }

      id = R.id.textview_num_recede11;
      TextView textviewNumRecede11 = rootView.findViewById(id);
      if (textviewNumRecede11 == null) {
        break missingId;
      }

      id = R.id.textview_num_recede2;
      TextView textviewNumRecede2 = rootView.findViewById(id);
      if (textviewNumRecede2 == null) {
        break missingId;
      }

      id = R.id.textview_num_recede3;
      TextView textviewNumRecede3 = rootView.findViewById(id);
      if (textviewNumRecede3 == null) {
        break missingId;
      }

      id = R.id.textview_num_recede4;
      TextView textviewNumRecede4 = rootView.findViewById(id);
      if (textviewNumRecede4 == null) {
        break missingId;
      }

      id = R.id.textview_num_recede5;
      TextView textviewNumRecede5 = rootView.findViewById(id);
      if (textviewNumRecede5 == null) {
        break missingId;
      }

      id = R.id.textview_num_recede6;
      TextView textviewNumRecede6 = rootView.findViewById(id);
      if (textviewNumRecede6 == null) {
        break missingId;
      }

      id = R.id.textview_num_recede7;
      TextView textviewNumRecede7 = rootView.findViewById(id);
      if (textviewNumRecede7 == null) {
        break missingId;
      }

      id = R.id.textview_num_recede8;
      TextView textviewNumRecede8 = rootView.findViewById(id);
      if (textviewNumRecede8 == null) {
        break missingId;
      }

      id = R.id.textview_num_recede9;
      TextView textviewNumRecede9 = rootView.findViewById(id);
      if (textviewNumRecede9 == null) {
        break missingId;
      }

      // The toolbar is checked last. Its view is fetched as a plain View because it is passed on
      // to IncludeToolbarMenuBinding.bind instead of being stored directly.
      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // Any exception from the nested bind passes out of this method unchanged. The outer
      // exception below is not used in that case.
      IncludeToolbarMenuBinding binding_toolbar = IncludeToolbarMenuBinding.bind(toolbar);

      // Reached only when all thirty-four lookups succeeded. The cast throws ClassCastException if
      // the root is not a LinearLayout. The argument order mirrors the constructor exactly.
      return new ActivityLocalNumberBinding((LinearLayout) rootView, textviewNumAdd1,
          textviewNumAdd10, textviewNumAdd11, textviewNumAdd2, textviewNumAdd3, textviewNumAdd4,
          textviewNumAdd5, textviewNumAdd6, textviewNumAdd7, textviewNumAdd8, textviewNumAdd9,
          textviewNumPrint1, textviewNumPrint10, textviewNumPrint11, textviewNumPrint2,
          textviewNumPrint3, textviewNumPrint4, textviewNumPrint5, textviewNumPrint6,
          textviewNumPrint7, textviewNumPrint8, textviewNumPrint9, textviewNumRecede1,
          textviewNumRecede10, textviewNumRecede11, textviewNumRecede2, textviewNumRecede3,
          textviewNumRecede4, textviewNumRecede5, textviewNumRecede6, textviewNumRecede7,
          textviewNumRecede8, textviewNumRecede9, binding_toolbar);
    }
    // Converts the numeric id to package:type/entry form, e.g. a missing textview_num_print7
    // becomes cn.altavio.www:id/textview_num_print7 in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
