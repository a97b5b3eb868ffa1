/*
 * Holds typed references to the views of the activity_option_set_detail layout, so callers reach
 * each child without their own findViewById calls. A caller gets an instance in one of two ways:
 * through inflate, which builds the layout from R.layout.activity_option_set_detail and hands the
 * new root to bind, or by calling bind directly on a view tree that already exists. bind looks up
 * every required id under that root in a fixed order and wraps the recycler_empty_view and toolbar
 * subtrees in their own binding objects. Only if all lookups succeed does it pass the results to
 * the private constructor. Once built, the object only stores references to views that stay inside
 * the hierarchy and keeps no other state.
 */
package cn.altavio.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import cn.altavio.www.R;
import cn.altavio.www.widget.edittext.ClearEditText;
import cn.altavio.www.widget.recycler.XuanRecyclerView;

/**
 * Implements ViewBinding, whose contract is the single getRoot method; every other member is
 * either a public final view reference or a static factory. The constructor is private, so bind,
 * called directly or through inflate, is the only way to get an instance.
 */
public final class ActivityOptionSetDetailBinding implements ViewBinding {
  /**
   * Root of the inflated layout, exposed through getRoot. bind casts the view it receives to
   * LinearLayout before storing it here, so the layout's top element has to be a LinearLayout. The
   * cast runs only after every id lookup has succeeded, so a wrong root type shows up as a
   * ClassCastException and only when all ids are present.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Both edit-text fields are typed as ClearEditText rather than a platform class. The views under
   * edittext1_integration and edittext2_integration must therefore be of that class or a subclass.
   * A mismatch fails as a ClassCastException at the assignment in bind, not as the missing-id
   * error.
   */
  @NonNull
  public final ClearEditText edittext1Integration;

  @NonNull
  public final ClearEditText edittext2Integration;

  @NonNull
  public final LinearLayout linearBrautoaccRule;

  @NonNull
  public final LinearLayout linearBsautoaccRule1;

  @NonNull
  public final LinearLayout linearIntegration;

  @NonNull
  public final LinearLayout linearIntegration1;

  @NonNull
  public final LinearLayout linearIntegration2;

  @NonNull
  public final LinearLayout linearOptionBdrecedeRule;

  @NonNull
  public final LinearLayout linearOptionNsrecedeRule;

  @NonNull
  public final LinearLayout linearOptionSetCustomer1;

  @NonNull
  public final LinearLayout linearOptionSetGetPrice1;

  @NonNull
  public final LinearLayout linearOptionSetKuaidi1;

  @NonNull
  public final LinearLayout linearOptionSetRulePrice1;

  @NonNull
  public final LinearLayout linearOptionSetSendPrice1;

  @NonNull
  public final LinearLayout linearOptionSetUpPrice1;

  @NonNull
  public final LinearLayout linearRecede;

  @NonNull
  public final LinearLayout linearSdautoaccRule1;

  @NonNull
  public final LinearLayout linearSend;

  @NonNull
  public final LinearLayout linearSrautoaccRule;

  @NonNull
  public final LinearLayout linearXiao;

  /**
   * Holds the RecyclerEmptyViewBinding that bind builds around the view with id
   * recycler_empty_view, not the raw view. Children of that included layout are reached as fields
   * of this nested object.
   */
  @NonNull
  public final RecyclerEmptyViewBinding recyclerEmptyView;

  /**
   * Typed as XuanRecyclerView, so the view under recycler_view must be of that class or a subclass
   * for the implicit cast in bind to succeed.
   */
  @NonNull
  public final XuanRecyclerView recyclerView;

  /**
   * Reference to the AndroidX SwipeRefreshLayout found under sw_layout. It is a separate field
   * from recyclerView, and bind looks the two up independently.
   */
  @NonNull
  public final SwipeRefreshLayout swLayout;

  /**
   * The TextView fields from here through textviewOptionSrautoaccRule2 pair one-to-one with ids as
   * seen in bind; for example, textviewOptionSetPrice3 is filled from
   * R.id.textview_option_set_price3. Any view class extending TextView satisfies the cast.
   */
  @NonNull
  public final TextView textviewIntegration6;

  @NonNull
  public final TextView textviewOptionBdrecedeRule;

  @NonNull
  public final TextView textviewOptionBdrecedeRule1;

  @NonNull
  public final TextView textviewOptionBdrecedeRule2;

  @NonNull
  public final TextView textviewOptionBdrecedeRule3;

  @NonNull
  public final TextView textviewOptionBrautoaccRule;

  @NonNull
  public final TextView textviewOptionBrautoaccRule2;

  @NonNull
  public final TextView textviewOptionBsautoaccRule1;

  @NonNull
  public final TextView textviewOptionBsautoaccRule2;

  @NonNull
  public final TextView textviewOptionNsrecedeRule;

  @NonNull
  public final TextView textviewOptionNsrecedeRule1;

  @NonNull
  public final TextView textviewOptionNsrecedeRule2;

  @NonNull
  public final TextView textviewOptionNsrecedeRule3;

  @NonNull
  public final TextView textviewOptionSdautoaccRule2;

  @NonNull
  public final TextView textviewOptionSdautoaccRule3;

  @NonNull
  public final TextView textviewOptionSetCustomer1;

  @NonNull
  public final TextView textviewOptionSetCustomer2;

  @NonNull
  public final TextView textviewOptionSetCustomer3;

  @NonNull
  public final TextView textviewOptionSetCustomer4;

  @NonNull
  public final TextView textviewOptionSetGetPrice1;

  @NonNull
  public final TextView textviewOptionSetGetPrice2;

  @NonNull
  public final TextView textviewOptionSetGetPrice3;

  @NonNull
  public final TextView textviewOptionSetGetPrice4;

  @NonNull
  public final TextView textviewOptionSetKuaidi1;

  @NonNull
  public final TextView textviewOptionSetKuaidi2;

  @NonNull
  public final TextView textviewOptionSetKuaidi3;

  @NonNull
  public final TextView textviewOptionSetKuaidi4;

  @NonNull
  public final TextView textviewOptionSetPrice1;

  @NonNull
  public final TextView textviewOptionSetPrice2;

  @NonNull
  public final TextView textviewOptionSetPrice3;

  @NonNull
  public final TextView textviewOptionSetPrice4;

  @NonNull
  public final TextView textviewOptionSetRulePrice1;

  @NonNull
  public final TextView textviewOptionSetRulePrice2;

  @NonNull
  public final TextView textviewOptionSetRulePrice3;

  @NonNull
  public final TextView textviewOptionSetSendPrice1;

  @NonNull
  public final TextView textviewOptionSetSendPrice2;

  @NonNull
  public final TextView textviewOptionSetSendPrice3;

  @NonNull
  public final TextView textviewOptionSetUpPrice1;

  @NonNull
  public final TextView textviewOptionSetUpPrice2;

  @NonNull
  public final TextView textviewOptionSetUpPrice3;

  @NonNull
  public final TextView textviewOptionSrautoaccRule1;

  @NonNull
  public final TextView textviewOptionSrautoaccRule2;

  /**
   * Like recyclerEmptyView, this holds a nested IncludeToolbarMenuBinding that bind builds from
   * the view with id toolbar, rather than the view itself.
   */
  @NonNull
  public final IncludeToolbarMenuBinding toolbar;

  /**
   * The fields typed as plain View, from here through viewXiao, are looked up without any
   * narrowing cast, so bind accepts any view class under those ids. Callers get only View methods,
   * such as visibility or click listeners, unless they cast.
   */
  @NonNull
  public final View viewIntegration1;

  @NonNull
  public final View viewIntegration2;

  @NonNull
  public final View viewIntegration6;

  @NonNull
  public final View viewLinearBrautoaccRule;

  @NonNull
  public final View viewLinearBsautoaccRule1;

  @NonNull
  public final View viewLinearSdautoaccRule1;

  @NonNull
  public final View viewLinearSrautoaccRule;

  @NonNull
  public final View viewOptionBdrecedeRule;

  @NonNull
  public final View viewOptionNsrecedeRule;

  @NonNull
  public final View viewOptionSetCustomer1;

  /**
   * Filled from R.id.view_option_set_get_kuaidi1; the word get appears in this name but not in
   * linearOptionSetKuaidi1 or the textviewOptionSetKuaidi fields, so use the exact field name when
   * wiring code to it.
   */
  @NonNull
  public final View viewOptionSetGetKuaidi1;

  @NonNull
  public final View viewOptionSetGetPrice1;

  @NonNull
  public final View viewOptionSetRulePrice1;

  @NonNull
  public final View viewOptionSetSendPrice1;

  @NonNull
  public final View viewOptionSetUpPrice1;

  @NonNull
  public final View viewXiao;

  /**
   * Takes one argument per field, in declaration order. bind is its only caller and passes the
   * arguments by position. Two parameters of the same type, such as two TextViews, swapped in
   * either list would still compile but leave the fields pointing at the wrong views.
   */
  private ActivityOptionSetDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ClearEditText edittext1Integration, @NonNull ClearEditText edittext2Integration,
      @NonNull LinearLayout linearBrautoaccRule, @NonNull LinearLayout linearBsautoaccRule1,
      @NonNull LinearLayout linearIntegration, @NonNull LinearLayout linearIntegration1,
      @NonNull LinearLayout linearIntegration2, @NonNull LinearLayout linearOptionBdrecedeRule,
      @NonNull LinearLayout linearOptionNsrecedeRule,
      @NonNull LinearLayout linearOptionSetCustomer1,
      @NonNull LinearLayout linearOptionSetGetPrice1, @NonNull LinearLayout linearOptionSetKuaidi1,
      @NonNull LinearLayout linearOptionSetRulePrice1,
      @NonNull LinearLayout linearOptionSetSendPrice1,
      @NonNull LinearLayout linearOptionSetUpPrice1, @NonNull LinearLayout linearRecede,
      @NonNull LinearLayout linearSdautoaccRule1, @NonNull LinearLayout linearSend,
      @NonNull LinearLayout linearSrautoaccRule, @NonNull LinearLayout linearXiao,
      @NonNull RecyclerEmptyViewBinding recyclerEmptyView, @NonNull XuanRecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swLayout, @NonNull TextView textviewIntegration6,
      @NonNull TextView textviewOptionBdrecedeRule,
      @NonNull TextView textviewOptionBdrecedeRule1,
      @NonNull TextView textviewOptionBdrecedeRule2,
      @NonNull TextView textviewOptionBdrecedeRule3,
      @NonNull TextView textviewOptionBrautoaccRule,
      @NonNull TextView textviewOptionBrautoaccRule2,
      @NonNull TextView textviewOptionBsautoaccRule1,
      @NonNull TextView textviewOptionBsautoaccRule2,
      @NonNull TextView textviewOptionNsrecedeRule,
      @NonNull TextView textviewOptionNsrecedeRule1,
      @NonNull TextView textviewOptionNsrecedeRule2,
      @NonNull TextView textviewOptionNsrecedeRule3,
      @NonNull TextView textviewOptionSdautoaccRule2,
      @NonNull TextView textviewOptionSdautoaccRule3,
      @NonNull TextView textviewOptionSetCustomer1,
      @NonNull TextView textviewOptionSetCustomer2,
      @NonNull TextView textviewOptionSetCustomer3,
      @NonNull TextView textviewOptionSetCustomer4,
      @NonNull TextView textviewOptionSetGetPrice1, @NonNull TextView textviewOptionSetGetPrice2,
      @NonNull TextView textviewOptionSetGetPrice3, @NonNull TextView textviewOptionSetGetPrice4,
      @NonNull TextView textviewOptionSetKuaidi1, @NonNull TextView textviewOptionSetKuaidi2,
      @NonNull TextView textviewOptionSetKuaidi3, @NonNull TextView textviewOptionSetKuaidi4,
      @NonNull TextView textviewOptionSetPrice1, @NonNull TextView textviewOptionSetPrice2,
      @NonNull TextView textviewOptionSetPrice3, @NonNull TextView textviewOptionSetPrice4,
      @NonNull TextView textviewOptionSetRulePrice1,
      @NonNull TextView textviewOptionSetRulePrice2,
      @NonNull TextView textviewOptionSetRulePrice3,
      @NonNull TextView textviewOptionSetSendPrice1,
      @NonNull TextView textviewOptionSetSendPrice2,
      @NonNull TextView textviewOptionSetSendPrice3, @NonNull TextView textviewOptionSetUpPrice1,
      @NonNull TextView textviewOptionSetUpPrice2, @NonNull TextView textviewOptionSetUpPrice3,
      @NonNull TextView textviewOptionSrautoaccRule1,
      @NonNull TextView textviewOptionSrautoaccRule2,
      @NonNull IncludeToolbarMenuBinding toolbar, @NonNull View viewIntegration1,
      @NonNull View viewIntegration2, @NonNull View viewIntegration6,
      @NonNull View viewLinearBrautoaccRule, @NonNull View viewLinearBsautoaccRule1,
      @NonNull View viewLinearSdautoaccRule1, @NonNull View viewLinearSrautoaccRule,
      @NonNull View viewOptionBdrecedeRule, @NonNull View viewOptionNsrecedeRule,
      @NonNull View viewOptionSetCustomer1, @NonNull View viewOptionSetGetKuaidi1,
      @NonNull View viewOptionSetGetPrice1, @NonNull View viewOptionSetRulePrice1,
      @NonNull View viewOptionSetSendPrice1, @NonNull View viewOptionSetUpPrice1,
      @NonNull View viewXiao) {
    // Plain reference assignments with no checks. The non-null guarantee comes from bind having
    // already rejected any missing id, not from this constructor.
    this.rootView = rootView;
    this.edittext1Integration = edittext1Integration;
    this.edittext2Integration = edittext2Integration;
    this.linearBrautoaccRule = linearBrautoaccRule;
    this.linearBsautoaccRule1 = linearBsautoaccRule1;
    this.linearIntegration = linearIntegration;
    this.linearIntegration1 = linearIntegration1;
    this.linearIntegration2 = linearIntegration2;
    this.linearOptionBdrecedeRule = linearOptionBdrecedeRule;
    this.linearOptionNsrecedeRule = linearOptionNsrecedeRule;
    this.linearOptionSetCustomer1 = linearOptionSetCustomer1;
    this.linearOptionSetGetPrice1 = linearOptionSetGetPrice1;
    this.linearOptionSetKuaidi1 = linearOptionSetKuaidi1;
    this.linearOptionSetRulePrice1 = linearOptionSetRulePrice1;
    this.linearOptionSetSendPrice1 = linearOptionSetSendPrice1;
    this.linearOptionSetUpPrice1 = linearOptionSetUpPrice1;
    this.linearRecede = linearRecede;
    this.linearSdautoaccRule1 = linearSdautoaccRule1;
    this.linearSend = linearSend;
    this.linearSrautoaccRule = linearSrautoaccRule;
    this.linearXiao = linearXiao;
    this.recyclerEmptyView = recyclerEmptyView;
    this.recyclerView = recyclerView;
    this.swLayout = swLayout;
    this.textviewIntegration6 = textviewIntegration6;
    this.textviewOptionBdrecedeRule = textviewOptionBdrecedeRule;
    this.textviewOptionBdrecedeRule1 = textviewOptionBdrecedeRule1;
    this.textviewOptionBdrecedeRule2 = textviewOptionBdrecedeRule2;
    this.textviewOptionBdrecedeRule3 = textviewOptionBdrecedeRule3;
    this.textviewOptionBrautoaccRule = textviewOptionBrautoaccRule;
    this.textviewOptionBrautoaccRule2 = textviewOptionBrautoaccRule2;
    this.textviewOptionBsautoaccRule1 = textviewOptionBsautoaccRule1;
    this.textviewOptionBsautoaccRule2 = textviewOptionBsautoaccRule2;
    this.textviewOptionNsrecedeRule = textviewOptionNsrecedeRule;
    this.textviewOptionNsrecedeRule1 = textviewOptionNsrecedeRule1;
    this.textviewOptionNsrecedeRule2 = textviewOptionNsrecedeRule2;
    this.textviewOptionNsrecedeRule3 = textviewOptionNsrecedeRule3;
    this.textviewOptionSdautoaccRule2 = textviewOptionSdautoaccRule2;
    this.textviewOptionSdautoaccRule3 = textviewOptionSdautoaccRule3;
    this.textviewOptionSetCustomer1 = textviewOptionSetCustomer1;
    this.textviewOptionSetCustomer2 = textviewOptionSetCustomer2;
    this.textviewOptionSetCustomer3 = textviewOptionSetCustomer3;
    this.textviewOptionSetCustomer4 = textviewOptionSetCustomer4;
    this.textviewOptionSetGetPrice1 = textviewOptionSetGetPrice1;
    this.textviewOptionSetGetPrice2 = textviewOptionSetGetPrice2;
    this.textviewOptionSetGetPrice3 = textviewOptionSetGetPrice3;
    this.textviewOptionSetGetPrice4 = textviewOptionSetGetPrice4;
    this.textviewOptionSetKuaidi1 = textviewOptionSetKuaidi1;
    this.textviewOptionSetKuaidi2 = textviewOptionSetKuaidi2;
    this.textviewOptionSetKuaidi3 = textviewOptionSetKuaidi3;
    this.textviewOptionSetKuaidi4 = textviewOptionSetKuaidi4;
    this.textviewOptionSetPrice1 = textviewOptionSetPrice1;
    this.textviewOptionSetPrice2 = textviewOptionSetPrice2;
    this.textviewOptionSetPrice3 = textviewOptionSetPrice3;
    this.textviewOptionSetPrice4 = textviewOptionSetPrice4;
    this.textviewOptionSetRulePrice1 = textviewOptionSetRulePrice1;
    this.textviewOptionSetRulePrice2 = textviewOptionSetRulePrice2;
    this.textviewOptionSetRulePrice3 = textviewOptionSetRulePrice3;
    this.textviewOptionSetSendPrice1 = textviewOptionSetSendPrice1;
    this.textviewOptionSetSendPrice2 = textviewOptionSetSendPrice2;
    this.textviewOptionSetSendPrice3 = textviewOptionSetSendPrice3;
    this.textviewOptionSetUpPrice1 = textviewOptionSetUpPrice1;
    this.textviewOptionSetUpPrice2 = textviewOptionSetUpPrice2;
    this.textviewOptionSetUpPrice3 = textviewOptionSetUpPrice3;
    this.textviewOptionSrautoaccRule1 = textviewOptionSrautoaccRule1;
    this.textviewOptionSrautoaccRule2 = textviewOptionSrautoaccRule2;
    this.toolbar = toolbar;
    this.viewIntegration1 = viewIntegration1;
    this.viewIntegration2 = viewIntegration2;
    this.viewIntegration6 = viewIntegration6;
    this.viewLinearBrautoaccRule = viewLinearBrautoaccRule;
    this.viewLinearBsautoaccRule1 = viewLinearBsautoaccRule1;
    this.viewLinearSdautoaccRule1 = viewLinearSdautoaccRule1;
    this.viewLinearSrautoaccRule = viewLinearSrautoaccRule;
    this.viewOptionBdrecedeRule = viewOptionBdrecedeRule;
    this.viewOptionNsrecedeRule = viewOptionNsrecedeRule;
    this.viewOptionSetCustomer1 = viewOptionSetCustomer1;
    this.viewOptionSetGetKuaidi1 = viewOptionSetGetKuaidi1;
    this.viewOptionSetGetPrice1 = viewOptionSetGetPrice1;
    this.viewOptionSetRulePrice1 = viewOptionSetRulePrice1;
    this.viewOptionSetSendPrice1 = viewOptionSetSendPrice1;
    this.viewOptionSetUpPrice1 = viewOptionSetUpPrice1;
    this.viewXiao = viewXiao;
  }

  /**
   * Satisfies ViewBinding.getRoot with the narrower LinearLayout return type, a covariant
   * override. Callers can therefore use LinearLayout methods on the result without a cast, or pass
   * it anywhere a View is expected.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload for building the layout with no parent; it delegates with parent set to
   * null and attachToParent set to false.
   */
  @NonNull
  public static ActivityOptionSetDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater has no container from which to create layout params. The
    // root's width and height attributes from the XML are therefore not turned into LayoutParams
    // here; the view gets params later from whatever container it is added to.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with an optional parent. The parent is used to build the root's layout params and,
   * only when attachToParent is true, as the container that receives the root.
   */
  @NonNull
  public static ActivityOptionSetDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot set to false, even when the caller asks to attach.
    // LayoutInflater.inflate with attach set to true returns the parent instead of the inflated
    // view, and bind needs the layout's own root. Passing parent here still lets the inflater
    // create the root's LayoutParams from it.
    View root = inflater.inflate(R.layout.activity_option_set_detail, parent, false);
    // Attachment is done by hand after inflation. parent is marked @Nullable, but with
    // attachToParent true it must be non-null or the addView call throws a NullPointerException.
    // For example, inflate(inflater, container, true) appends the new LinearLayout as the last
    // child of container, while inflate(inflater, container, false) leaves container untouched.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the freshly inflated root, so any id missing from the layout resource is
    // reported immediately as bind's NullPointerException rather than later at first use. When
    // attaching, the root is already in parent at this point, so a failure here leaves it
    // attached.
    return bind(root);
  }

  /**
   * Binds to an existing hierarchy, such as a root returned by LayoutInflater. rootView must be
   * the layout's top LinearLayout, because it is the search root for every id and is cast to that
   * type at the end.
   */
  @NonNull
  public static ActivityOptionSetDetailBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up. Each step writes it before calling findViewById, so
    // when a lookup fails and control breaks out of the block, id still names the view that was
    // not found.
    int id;
    // A labeled block used as a forward-only jump: every break missingId skips the remaining
    // lookups and the return, and lands on the error code after the block. Falling off the end of
    // the block cannot happen, because the block ends in a return. The String named missingId
    // after the block shares the label's spelling, but labels and variables live in separate
    // namespaces, so they do not clash.
    missingId: {
      id = R.id.edittext1_integration;
      // findViewById searches rootView and its descendants and returns one matching view, or null.
      // If the same id appears more than once in the tree, only one of those views is bound here.
      ClearEditText edittext1Integration = rootView.findViewById(id);
      // The checks run in the order the fields are declared, so when several ids are absent only
      // the first one in this sequence is reported. Fixing it can reveal the next one on the
      // following run.
      if (edittext1Integration == null) {
        break missingId;
      }

      // Worked case: if edittext1_integration is found but this lookup returns null, id now equals
      // R.id.edittext2_integration. Control jumps past every later lookup, and the thrown message
      // ends with id/edittext2_integration.
      id = R.id.edittext2_integration;
      ClearEditText edittext2Integration = rootView.findViewById(id);
      if (edittext2Integration == null) {
        break missingId;
      }

      // The LinearLayout lookups from here follow the same pattern. Assigning the result to a
      // LinearLayout local casts the found view, so an id that exists on a different view class
      // fails with a ClassCastException instead of the missing-id error.
      id = R.id.linear_BrautoaccRule;
      LinearLayout linearBrautoaccRule = rootView.findViewById(id);
      if (linearBrautoaccRule == null) {
        break missingId;
      }

      id = R.id.linear_BsautoaccRule1;
      LinearLayout linearBsautoaccRule1 = rootView.findViewById(id);
      if (linearBsautoaccRule1 == null) {
        break missingId;
      }

      id = R.id.linear_integration;
      LinearLayout linearIntegration = rootView.findViewById(id);
      if (linearIntegration == null) {
        break missingId;
      }

      id = R.id.linear_integration1;
      LinearLayout linearIntegration1 = rootView.findViewById(id);
      if (linearIntegration1 == null) {
        break missingId;
      }

      id = R.id.linear_integration2;
      LinearLayout linearIntegration2 = rootView.findViewById(id);
      if (linearIntegration2 == null) {
        break missingId;
      }

      id = R.id.linear_option_BdrecedeRule;
      LinearLayout linearOptionBdrecedeRule = rootView.findViewById(id);
      if (linearOptionBdrecedeRule == null) {
        break missingId;
      }

      id = R.id.linear_option_NsrecedeRule;
      LinearLayout linearOptionNsrecedeRule = rootView.findViewById(id);
      if (linearOptionNsrecedeRule == null) {
        break missingId;
      }

      id = R.id.linear_option_set_customer1;
      LinearLayout linearOptionSetCustomer1 = rootView.findViewById(id);
      if (linearOptionSetCustomer1 == null) {
        break missingId;
      }

      id = R.id.linear_option_set_get_price1;
      LinearLayout linearOptionSetGetPrice1 = rootView.findViewById(id);
      if (linearOptionSetGetPrice1 == null) {
        break missingId;
      }

      id = R.id.linear_option_set_kuaidi1;
      LinearLayout linearOptionSetKuaidi1 = rootView.findViewById(id);
      if (linearOptionSetKuaidi1 == null) {
        break missingId;
      }

      id = R.id.linear_option_set_rule_price1;
      LinearLayout linearOptionSetRulePrice1 = rootView.findViewById(id);
      if (linearOptionSetRulePrice1 == null) {
        break missingId;
      }

      id = R.id.linear_option_set_send_price1;
      LinearLayout linearOptionSetSendPrice1 = rootView.findViewById(id);
      if (linearOptionSetSendPrice1 == null) {
        break missingId;
      }

      id = R.id.linear_option_set_up_price1;
      LinearLayout linearOptionSetUpPrice1 = rootView.findViewById(id);
      if (linearOptionSetUpPrice1 == null) {
        break missingId;
      }

      id = R.id.linear_recede;
      LinearLayout linearRecede = rootView.findViewById(id);
      if (linearRecede == null) {
        break missingId;
      }

      id = R.id.linear_SdautoaccRule1;
      LinearLayout linearSdautoaccRule1 = rootView.findViewById(id);
      if (linearSdautoaccRule1 == null) {
        break missingId;
      }

      id = R.id.linear_send;
      LinearLayout linearSend = rootView.findViewById(id);
      if (linearSend == null) {
        break missingId;
      }

      id = R.id.linear_SrautoaccRule;
      LinearLayout linearSrautoaccRule = rootView.findViewById(id);
      if (linearSrautoaccRule == null) {
        break missingId;
      }

      id = R.id.linear_xiao;
      LinearLayout linearXiao = rootView.findViewById(id);
      if (linearXiao == null) {
        break missingId;
      }

      // Start of an included layout: the id is checked like any other before anything inside the
      // include is touched.
      id = R.id.recycler_empty_view;
      // Looked up as a plain View because it is needed only as the root handed to the nested
      // binding. The null check comes before the nested bind, so a missing include is reported
      // under its own id.
      View recyclerEmptyView = rootView.findViewById(id);
      if (recyclerEmptyView == null) {
        break missingId;
      }
      // Delegates to RecyclerEmptyViewBinding.bind to resolve the children of the included layout.
      // There is no try or catch here, so any exception from that call propagates out of this
      // method. Only the nested binding object, not the raw view, goes to the constructor.
      RecyclerEmptyViewBinding binding_recyclerEmptyView = RecyclerEmptyViewBinding.bind(recyclerEmptyView);

      // Lookup resumes in the outer layout after the include has been wrapped.
      id = R.id.recycler_view;
      // Implicit cast to XuanRecyclerView; a view of another class under recycler_view fails here
      // with a ClassCastException.
      XuanRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The swipe layout is checked after the recycler, so if both are absent the error names
      // recycler_view.
      id = R.id.sw_layout;
      SwipeRefreshLayout swLayout = rootView.findViewById(id);
      if (swLayout == null) {
        break missingId;
      }

      // The TextView lookups from here run in the same sequence as the TextView fields. Any view
      // extending TextView, including EditText or Button subclasses, passes the cast.
      id = R.id.textview_integration6;
      TextView textviewIntegration6 = rootView.findViewById(id);
      if (textviewIntegration6 == null) {
        break missingId;
      }

      id = R.id.textview_option_BdrecedeRule;
      TextView textviewOptionBdrecedeRule = rootView.findViewById(id);
      if (textviewOptionBdrecedeRule == null) {
        break missingId;
      }

      id = R.id.textview_option_BdrecedeRule1;
      TextView textviewOptionBdrecedeRule1 = rootView.findViewById(id);
      if (textviewOptionBdrecedeRule1 == null) {
        break missingId;
      }

      id = R.id.textview_option_BdrecedeRule2;
      TextView textviewOptionBdrecedeRule2 = rootView.findViewById(id);
      if (textviewOptionBdrecedeRule2 == null) {
        break missingId;
      }

      id = R.id.textview_option_BdrecedeRule3;
      TextView textviewOptionBdrecedeRule3 = rootView.findViewById(id);
      if (textviewOptionBdrecedeRule3 == null) {
        break missingId;
      }

      id = R.id.textview_option_BrautoaccRule;
      TextView textviewOptionBrautoaccRule = rootView.findViewById(id);
      if (textviewOptionBrautoaccRule == null) {
        break missingId;
      }

      id = R.id.textview_option_BrautoaccRule2;
      TextView textviewOptionBrautoaccRule2 = rootView.findViewById(id);
      if (textviewOptionBrautoaccRule2 == null) {
        break missingId;
      }

      id = R.id.textview_option_BsautoaccRule1;
      TextView textviewOptionBsautoaccRule1 = rootView.findViewById(id);
      if (textviewOptionBsautoaccRule1 == null) {
        break missingId;
      }

      id = R.id.textview_option_BsautoaccRule2;
      TextView textviewOptionBsautoaccRule2 = rootView.findViewById(id);
      if (textviewOptionBsautoaccRule2 == null) {
        break missingId;
      }

      id = R.id.textview_option_NsrecedeRule;
      TextView textviewOptionNsrecedeRule = rootView.findViewById(id);
      if (textviewOptionNsrecedeRule == null) {
        break missingId;
      }

      id = R.id.textview_option_NsrecedeRule1;
      TextView textviewOptionNsrecedeRule1 = rootView.findViewById(id);
      if (textviewOptionNsrecedeRule1 == null) {
        break missingId;
      }

      id = R.id.textview_option_NsrecedeRule2;
      TextView textviewOptionNsrecedeRule2 = rootView.findViewById(id);
      if (textviewOptionNsrecedeRule2 == null) {
        break missingId;
      }

      id = R.id.textview_option_NsrecedeRule3;
      TextView textviewOptionNsrecedeRule3 = rootView.findViewById(id);
      if (textviewOptionNsrecedeRule3 == null) {
        break missingId;
      }

      id = R.id.textview_option_SdautoaccRule2;
      TextView textviewOptionSdautoaccRule2 = rootView.findViewById(id);
      if (textviewOptionSdautoaccRule2 == null) {
        break missingId;
      }

      id = R.id.textview_option_SdautoaccRule3;
      TextView textviewOptionSdautoaccRule3 = rootView.findViewById(id);
      if (textviewOptionSdautoaccRule3 == null) {
        break missingId;
      }

      id = R.id.textview_option_set_customer1;
      TextView textviewOptionSetCustomer1 = rootView.findViewById(id);
      if (textviewOptionSetCustomer1 == null) {
        break missingId;
      }

      id = R.id.textview_option_set_customer2;
      TextView textviewOptionSetCustomer2 = rootView.findViewById(id);
      if (textviewOptionSetCustomer2 == null) {
        break missingId;
      }

      id = R.id.textview_option_set_customer3;
      TextView textviewOptionSetCustomer3 = rootView.findViewById(id);
      if (textviewOptionSetCustomer3 == null) {
        break missingId;
      }

      id = R.id.textview_option_set_customer4;
      TextView textviewOptionSetCustomer4 = rootView.findViewById(id);
      if (textviewOptionSetCustomer4 == null) {
        break missingId;
      }

      id = R.id.textview_option_set_get_price1;
      TextView textviewOptionSetGetPrice1 = rootView.findViewById(id);
      if (textviewOptionSetGetPrice1 == null) {
        break missingId;
      }

      id = R.id.textview_option_set_get_price2;
      TextView textviewOptionSetGetPrice2 = rootView.findViewById(id);
      if (textviewOptionSetGetPrice2 == null) {
        break missingId;
      }

      id = R.id.textview_option_set_get_price3;
      TextView textviewOptionSetGetPrice3 = rootView.findViewById(id);
      if (textviewOptionSetGetPrice3 == null) {
        break missingId;
      }

      id = R.id.textview_option_set_get_price4;
      TextView textviewOptionSetGetPrice4 = rootView.findViewById(id);
      if (textviewOptionSetGetPrice4 == null) {
        break missingId;
      }

      id = R.id.textview_option_set_kuaidi1;
      TextView textviewOptionSetKuaidi1 = rootView.findViewById(id);
      if (textviewOptionSetKuaidi1 == null) {
        break missingId;
      }

      id = R.id.textview_option_set_kuaidi2;
      TextView textviewOptionSetKuaidi2 = rootView.findViewById(id);
      if (textviewOptionSetKuaidi2 == null) {
        break missingId;
      }

      id = R.id.textview_option_set_kuaidi3;
      TextView textviewOptionSetKuaidi3 = rootView.findViewById(id);
      if (textviewOptionSetKuaidi3 == null) {
        break missingId;
      }

      id = R.id.textview_option_set_kuaidi4;
      TextView textviewOptionSetKuaidi4 = rootView.findViewById(id);
      if (textviewOptionSetKuaidi4 == null) {
        break missingId;
      }

      id = R.id.textview_option_set_price1;
      TextView textviewOptionSetPrice1 = rootView.findViewById(id);
      if (textviewOptionSetPrice1 == null) {
        break missingId;
      }

      id = R.id.textview_option_set_price2;
      TextView textviewOptionSetPrice2 = rootView.findViewById(id);
      if (textviewOptionSetPrice2 == null) {
        break missingId;
      }

      id = R.id.textview_option_set_price3;
      TextView textviewOptionSetPrice3 = rootView.findViewById(id);
      if (textviewOptionSetPrice3 == null) {
        break missingId;
      }

      id = R.id.textview_option_set_price4;
      TextView textviewOptionSetPrice4 = rootView.findViewById(id);
      if (textviewOptionSetPrice4 == null) {
        break missingId;
      }

      id = R.id.textview_option_set_rule_price1;
      TextView textviewOptionSetRulePrice1 = rootView.findViewById(id);
      if (textviewOptionSetRulePrice1 == null) {
        break missingId;
      }

      id = R.id.textview_option_set_rule_price2;
      TextView textviewOptionSetRulePrice2 = rootView.findViewById(id);
      if (textviewOptionSetRulePrice2 == null) {
        break missingId;
      }

      id = R.id.textview_option_set_rule_price3;
      TextView textviewOptionSetRulePrice3 = rootView.findViewById(id);
      if (textviewOptionSetRulePrice3 == null) {
        break missingId;
      }

      id = R.id.textview_option_set_send_price1;
      TextView textviewOptionSetSendPrice1 = rootView.findViewById(id);
      if (textviewOptionSetSendPrice1 == null) {
        break missingId;
      }

      id = R.id.textview_option_set_send_price2;
      TextView textviewOptionSetSendPrice2 = rootView.findViewById(id);
      if (textviewOptionSetSendPrice2 == null) {
        break missingId;
      }

      id = R.id.textview_option_set_send_price3;
      TextView textviewOptionSetSendPrice3 = rootView.findViewById(id);
      if (textviewOptionSetSendPrice3 == null) {
        break missingId;
      }

      id = R.id.textview_option_set_up_price1;
      TextView textviewOptionSetUpPrice1 = rootView.findViewById(id);
      if (textviewOptionSetUpPrice1 == null) {
        break missingId;
      }

      id = R.id.textview_option_set_up_price2;
      TextView textviewOptionSetUpPrice2 = rootView.findViewById(id);
      if (textviewOptionSetUpPrice2 == null) {
        break missingId;
      }

      id = R.id.textview_option_set_up_price3;
      TextView textviewOptionSetUpPrice3 = rootView.findViewById(id);
      if (textviewOptionSetUpPrice3 == null) {
        break missingId;
      }

      id = R.id.textview_option_SrautoaccRule1;
      TextView textviewOptionSrautoaccRule1 = rootView.findViewById(id);
      if (textviewOptionSrautoaccRule1 == null) {
        break missingId;
      }

      id = R.id.textview_option_SrautoaccRule2;
      TextView textviewOptionSrautoaccRule2 = rootView.findViewById(id);
      if (textviewOptionSrautoaccRule2 == null) {
        break missingId;
      }

      // Second include, handled like recycler_empty_view: find the include's root by id,
      // null-check it, then wrap it.
      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // IncludeToolbarMenuBinding.bind runs in the middle of the sequence, so its own work happens
      // before the remaining view ids are checked. An exception it throws stops bind before those
      // later ids are reached.
      IncludeToolbarMenuBinding binding_toolbar = IncludeToolbarMenuBinding.bind(toolbar);

      // The lookups from here return plain View and need no cast, so only presence is enforced,
      // never the class.
      id = R.id.view_integration1;
      View viewIntegration1 = rootView.findViewById(id);
      if (viewIntegration1 == null) {
        break missingId;
      }

      id = R.id.view_integration2;
      View viewIntegration2 = rootView.findViewById(id);
      if (viewIntegration2 == null) {
        break missingId;
      }

      id = R.id.view_integration6;
      View viewIntegration6 = rootView.findViewById(id);
      if (viewIntegration6 == null) {
        break missingId;
      }

      id = R.id.view_linear_BrautoaccRule;
      View viewLinearBrautoaccRule = rootView.findViewById(id);
      if (viewLinearBrautoaccRule == null) {
        break missingId;
      }

      id = R.id.view_linear_BsautoaccRule1;
      View viewLinearBsautoaccRule1 = rootView.findViewById(id);
      if (viewLinearBsautoaccRule1 == null) {
        break missingId;
      }

      id = R.id.view_linear_SdautoaccRule1;
      View viewLinearSdautoaccRule1 = rootView.findViewById(id);
      if (viewLinearSdautoaccRule1 == null) {
        break missingId;
      }

      id = R.id.view_linear_SrautoaccRule;
      View viewLinearSrautoaccRule = rootView.findViewById(id);
      if (viewLinearSrautoaccRule == null) {
        break missingId;
      }

      id = R.id.view_option_BdrecedeRule;
      View viewOptionBdrecedeRule = rootView.findViewById(id);
      if (viewOptionBdrecedeRule == null) {
        break missingId;
      }

      id = R.id.view_option_NsrecedeRule;
      View viewOptionNsrecedeRule = rootView.findViewById(id);
      if (viewOptionNsrecedeRule == null) {
        break missingId;
      }

      id = R.id.view_option_set_customer1;
      View viewOptionSetCustomer1 = rootView.findViewById(id);
      if (viewOptionSetCustomer1 == null) {
        break missingId;
      }

      // Note the get in this id, which the other kuaidi ids lack; the lookup and the field must
      // keep the same spelling as the layout.
      id = R.id.view_option_set_get_kuaidi1;
      View viewOptionSetGetKuaidi1 = rootView.findViewById(id);
      if (viewOptionSetGetKuaidi1 == null) {
        break missingId;
      }

      id = R.id.view_option_set_get_price1;
      View viewOptionSetGetPrice1 = rootView.findViewById(id);
      if (viewOptionSetGetPrice1 == null) {
        break missingId;
      }

      id = R.id.view_option_set_rule_price1;
      View viewOptionSetRulePrice1 = rootView.findViewById(id);
      if (viewOptionSetRulePrice1 == null) {
        break missingId;
      }

      id = R.id.view_option_set_send_price1;
      View viewOptionSetSendPrice1 = rootView.findViewById(id);
      if (viewOptionSetSendPrice1 == null) {
        break missingId;
      }

      id = R.id.view_option_set_up_price1;
      View viewOptionSetUpPrice1 = rootView.findViewById(id);
      if (viewOptionSetUpPrice1 == null) {
        break missingId;
      }

      // Last required id; passing this check is what lets control reach the constructor call
      // below.
      id = R.id.view_xiao;
      View viewXiao = rootView.findViewById(id);
      if (viewXiao == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null. rootView is cast to LinearLayout
      // here, so a root of another type fails with a ClassCastException even though all ids were
      // found. The arguments follow the constructor's exact parameter order, with the two nested
      // bindings in place of their raw views.
      return new ActivityOptionSetDetailBinding((LinearLayout) rootView, edittext1Integration,
          edittext2Integration, linearBrautoaccRule, linearBsautoaccRule1, linearIntegration,
          linearIntegration1, linearIntegration2, linearOptionBdrecedeRule, linearOptionNsrecedeRule,
          linearOptionSetCustomer1, linearOptionSetGetPrice1, linearOptionSetKuaidi1,
          linearOptionSetRulePrice1, linearOptionSetSendPrice1, linearOptionSetUpPrice1,
          linearRecede, linearSdautoaccRule1, linearSend, linearSrautoaccRule, linearXiao,
          binding_recyclerEmptyView, recyclerView, swLayout, textviewIntegration6,
          textviewOptionBdrecedeRule, textviewOptionBdrecedeRule1, textviewOptionBdrecedeRule2,
          textviewOptionBdrecedeRule3, textviewOptionBrautoaccRule, textviewOptionBrautoaccRule2,
          textviewOptionBsautoaccRule1, textviewOptionBsautoaccRule2, textviewOptionNsrecedeRule,
          textviewOptionNsrecedeRule1, textviewOptionNsrecedeRule2, textviewOptionNsrecedeRule3,
          textviewOptionSdautoaccRule2, textviewOptionSdautoaccRule3, textviewOptionSetCustomer1,
          textviewOptionSetCustomer2, textviewOptionSetCustomer3, textviewOptionSetCustomer4,
          textviewOptionSetGetPrice1, textviewOptionSetGetPrice2, textviewOptionSetGetPrice3,
          textviewOptionSetGetPrice4, textviewOptionSetKuaidi1, textviewOptionSetKuaidi2,
          textviewOptionSetKuaidi3, textviewOptionSetKuaidi4, textviewOptionSetPrice1,
          textviewOptionSetPrice2, textviewOptionSetPrice3, textviewOptionSetPrice4,
          textviewOptionSetRulePrice1, textviewOptionSetRulePrice2, textviewOptionSetRulePrice3,
          textviewOptionSetSendPrice1, textviewOptionSetSendPrice2, textviewOptionSetSendPrice3,
          textviewOptionSetUpPrice1, textviewOptionSetUpPrice2, textviewOptionSetUpPrice3,
          textviewOptionSrautoaccRule1, textviewOptionSrautoaccRule2, binding_toolbar,
          viewIntegration1, viewIntegration2, viewIntegration6, viewLinearBrautoaccRule,
          viewLinearBsautoaccRule1, viewLinearSdautoaccRule1, viewLinearSrautoaccRule,
          viewOptionBdrecedeRule, viewOptionNsrecedeRule, viewOptionSetCustomer1,
          viewOptionSetGetKuaidi1, viewOptionSetGetPrice1, viewOptionSetRulePrice1,
          viewOptionSetSendPrice1, viewOptionSetUpPrice1, viewXiao);
    }
    // Reached only through a break. It converts the numeric id left in id into its resource name,
    // of the form package:id/entry; for example, it ends in id/linear_send when linear_send was
    // the first missing view. The message therefore names the view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException whose text is the fixed prefix followed by the resource
    // name from the line above. Callers that want to recover from a layout lacking these ids must
    // catch that exception type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
