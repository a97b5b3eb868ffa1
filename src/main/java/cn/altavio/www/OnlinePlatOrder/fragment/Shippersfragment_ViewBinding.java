/*
 * Wires the views of a Shippersfragment layout to its fields and click handler, and later undoes
 * that wiring. The constructor looks up each required view in the source view by id and casts it
 * into the matching target field. For ten of those views it also keeps a private reference and
 * installs a debounced click listener that forwards to target.onClick; tvPayTradeNo is only
 * assigned, with no listener. unbind may succeed only once after construction: it nulls the
 * target's view fields, removes the listeners through the stored references and drops them, and a
 * second call throws.
 */
package cn.altavio.www.OnlinePlatOrder.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.altavio.www.R;
import cn.altavio.www.widget.edittext.ClearEditText;

/**
 * Implements Unbinder so the owner can hold this object and release all bindings with one call.
 */
public class Shippersfragment_ViewBinding implements Unbinder {
  /**
   * The target whose fields get filled; unbind sets it to null, and that null is how a repeated
   * unbind is detected.
   */
  private Shippersfragment target;

  /**
   * Each View reference below exists only so unbind can clear the listener set on that view,
   * because unbind nulls the target's fields before it reaches the listeners.
   */
  private View shipperMethodViewRef;
  private View shipperNameViewRef;
  private View payTypeViewRef;
  private View orderDateViewRef;
  private View payDateViewRef;
  private View orderTypeViewRef;
  private View orderStatusViewRef;
  private View depositViewRef;
  private View departmentIdViewRef;
  private View exclusiveUserIdViewRef;

  /**
   * Every lookup is required: a missing id or a view of the wrong type makes Butter Knife throw an
   * IllegalStateException whose message uses the quoted field description, so the layout must
   * contain all eleven ids.
   */
  public Shippersfragment_ViewBinding(Shippersfragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView returns a plain View, so the same object can be cast into the field and
    // also given the listener; the one view variable is reused for each clickable id in turn.
    view = Utils.findRequiredView(source, R.id.tv_shipperMethod, "field 'tvShipperMethod' and method 'onClick'");
    target.tvShipperMethod = Utils.castView(view, R.id.tv_shipperMethod, "field 'tvShipperMethod'", TextView.class);
    shipperMethodViewRef = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous one has finished
    // on the main thread, so a quick double tap reaches target.onClick once; the clicked view is
    // passed through so onClick can branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shipperName, "field 'tvShipperName' and method 'onClick'");
    target.tvShipperName = Utils.castView(view, R.id.tv_shipperName, "field 'tvShipperName'", TextView.class);
    shipperNameViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_payType, "field 'tvPayType' and method 'onClick'");
    target.tvPayType = Utils.castView(view, R.id.tv_payType, "field 'tvPayType'", TextView.class);
    payTypeViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The pay trade number is an editable ClearEditText with no click handling, so it is found and
    // cast in one step and needs no stored reference.
    target.tvPayTradeNo = Utils.findRequiredViewAsType(source, R.id.tv_payTradeNo, "field 'tvPayTradeNo'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_orderDate, "field 'tvOrderDate' and method 'onClick'");
    target.tvOrderDate = Utils.castView(view, R.id.tv_orderDate, "field 'tvOrderDate'", TextView.class);
    orderDateViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_payDate, "field 'tvPayDate' and method 'onClick'");
    target.tvPayDate = Utils.castView(view, R.id.tv_payDate, "field 'tvPayDate'", TextView.class);
    payDateViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_orderType, "field 'tvOrderType' and method 'onClick'");
    target.tvOrderType = Utils.castView(view, R.id.tv_orderType, "field 'tvOrderType'", TextView.class);
    orderTypeViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_orderStatus, "field 'tvOrderStatus' and method 'onClick'");
    target.tvOrderStatus = Utils.castView(view, R.id.tv_orderStatus, "field 'tvOrderStatus'", TextView.class);
    orderStatusViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_Deposit, "field 'tvDeposit' and method 'onClick'");
    target.tvDeposit = Utils.castView(view, R.id.tv_Deposit, "field 'tvDeposit'", TextView.class);
    depositViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_DepartmentID, "field 'tvDepartmentID' and method 'onClick'");
    target.tvDepartmentID = Utils.castView(view, R.id.tv_DepartmentID, "field 'tvDepartmentID'", TextView.class);
    departmentIdViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ExclusiveUserId, "field 'tvExclusiveUserId' and method 'onClick'");
    target.tvExclusiveUserId = Utils.castView(view, R.id.tv_ExclusiveUserId, "field 'tvExclusiveUserId'", TextView.class);
    exclusiveUserIdViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    Shippersfragment target = this.target;
    // Stops a second unbind, which would otherwise call setOnClickListener on the view references
    // already set to null below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the field first marks the binding as released, while the steps below go on using
    // the local copy.
    this.target = null;

    // Nulls every field the constructor assigned, tvPayTradeNo included, so the target holds no
    // views after unbinding.
    target.tvShipperMethod = null;
    target.tvShipperName = null;
    target.tvPayType = null;
    target.tvPayTradeNo = null;
    target.tvOrderDate = null;
    target.tvPayDate = null;
    target.tvOrderType = null;
    target.tvOrderStatus = null;
    target.tvDeposit = null;
    target.tvDepartmentID = null;
    target.tvExclusiveUserId = null;

    // Removes each listener before dropping its reference. The anonymous listeners capture the
    // target, so a listener left on a view would keep the target reachable through that view.
    shipperMethodViewRef.setOnClickListener(null);
    shipperMethodViewRef = null;
    shipperNameViewRef.setOnClickListener(null);
    shipperNameViewRef = null;
    payTypeViewRef.setOnClickListener(null);
    payTypeViewRef = null;
    orderDateViewRef.setOnClickListener(null);
    orderDateViewRef = null;
    payDateViewRef.setOnClickListener(null);
    payDateViewRef = null;
    orderTypeViewRef.setOnClickListener(null);
    orderTypeViewRef = null;
    orderStatusViewRef.setOnClickListener(null);
    orderStatusViewRef = null;
    depositViewRef.setOnClickListener(null);
    depositViewRef = null;
    departmentIdViewRef.setOnClickListener(null);
    departmentIdViewRef = null;
    exclusiveUserIdViewRef.setOnClickListener(null);
    exclusiveUserIdViewRef = null;
  }
}
