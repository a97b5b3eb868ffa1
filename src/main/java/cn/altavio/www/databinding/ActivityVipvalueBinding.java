/*
 * Maps the activity_vipvalue layout onto a LinearLayout root, a nested toolbar binding and
 * fourteen TextView fields that callers reach by name. inflate builds the view tree and hands its
 * root to bind. bind resolves the toolbar first and then each vipvalue_ ID, and calls the private
 * constructor only after all of them were found. Every view field of a returned binding was
 * therefore checked against null. A lookup that finds nothing cancels the remaining lookups and
 * raises a NullPointerException that carries the failing ID's resource name.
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

public final class ActivityVipvalueBinding implements ViewBinding {
  /**
   * Holds the exact view given to bind, typed as LinearLayout because bind casts it. getRoot
   * returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Wraps the included toolbar layout. Its inner views are reached through this binding, not
   * through fields of this class.
   */
  @NonNull
  public final IncludeToolbarMenuBinding toolbar;

  /**
   * The fourteen TextView fields share one rule: each must exist under its vipvalue_ ID. A view
   * there that is not a TextView makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final TextView vipvalueConsumptionamount;

  @NonNull
  public final TextView vipvalueConsumptioncount;

  @NonNull
  public final TextView vipvalueContinuousordernum;

  @NonNull
  public final TextView vipvalueCoustmerprice;

  @NonNull
  public final TextView vipvalueEarningsamount;

  @NonNull
  public final TextView vipvalueIntegral;

  @NonNull
  public final TextView vipvalueLastconsumptiontime;

  @NonNull
  public final TextView vipvalueLastinteractivetime;

  @NonNull
  public final TextView vipvalueLastmaintenancetime;

  @NonNull
  public final TextView vipvalueMark;

  @NonNull
  public final TextView vipvalueMaterialprice;

  @NonNull
  public final TextView vipvalueName;

  @NonNull
  public final TextView vipvalueNo;

  @NonNull
  public final TextView vipvalueTopupamount;

  /**
   * Only bind calls this, after every view argument has passed its null check. The argument order
   * must match bind's call one for one.
   */
  private ActivityVipvalueBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeToolbarMenuBinding toolbar, @NonNull TextView vipvalueConsumptionamount,
      @NonNull TextView vipvalueConsumptioncount, @NonNull TextView vipvalueContinuousordernum,
      @NonNull TextView vipvalueCoustmerprice, @NonNull TextView vipvalueEarningsamount,
      @NonNull TextView vipvalueIntegral, @NonNull TextView vipvalueLastconsumptiontime,
      @NonNull TextView vipvalueLastinteractivetime,
      @NonNull TextView vipvalueLastmaintenancetime, @NonNull TextView vipvalueMark,
      @NonNull TextView vipvalueMaterialprice, @NonNull TextView vipvalueName,
      @NonNull TextView vipvalueNo, @NonNull TextView vipvalueTopupamount) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.vipvalueConsumptionamount = vipvalueConsumptionamount;
    this.vipvalueConsumptioncount = vipvalueConsumptioncount;
    this.vipvalueContinuousordernum = vipvalueContinuousordernum;
    this.vipvalueCoustmerprice = vipvalueCoustmerprice;
    this.vipvalueEarningsamount = vipvalueEarningsamount;
    this.vipvalueIntegral = vipvalueIntegral;
    this.vipvalueLastconsumptiontime = vipvalueLastconsumptiontime;
    this.vipvalueLastinteractivetime = vipvalueLastinteractivetime;
    this.vipvalueLastmaintenancetime = vipvalueLastmaintenancetime;
    this.vipvalueMark = vipvalueMark;
    this.vipvalueMaterialprice = vipvalueMaterialprice;
    this.vipvalueName = vipvalueName;
    this.vipvalueNo = vipvalueNo;
    this.vipvalueTopupamount = vipvalueTopupamount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipvalueBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate with a null parent and no attach step.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipvalueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the layout root, which is what bind
    // expects. A non-null parent still provides that root's LayoutParams.
    View root = inflater.inflate(R.layout.activity_vipvalue, parent, false);
    // With true, parent must be non-null or addView throws a NullPointerException. Either way the
    // binding is built from root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipvalueBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress. The error path reads it after a break.
    int id;
    missingId: {
      // The toolbar is checked first here. A layout missing both the toolbar and some vipvalue_
      // view therefore reports R.id.toolbar.
      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // IncludeToolbarMenuBinding.bind runs before the remaining lookups, so anything it throws
      // surfaces ahead of a missing vipvalue_ ID.
      IncludeToolbarMenuBinding binding_toolbar = IncludeToolbarMenuBinding.bind(toolbar);

      // Each step below repeats one pattern: set id, search rootView and its descendants for it,
      // and break out on null.
      id = R.id.vipvalue_consumptionamount;
      TextView vipvalueConsumptionamount = rootView.findViewById(id);
      if (vipvalueConsumptionamount == null) {
        break missingId;
      }

      id = R.id.vipvalue_consumptioncount;
      TextView vipvalueConsumptioncount = rootView.findViewById(id);
      if (vipvalueConsumptioncount == null) {
        break missingId;
      }

      id = R.id.vipvalue_continuousordernum;
      TextView vipvalueContinuousordernum = rootView.findViewById(id);
      if (vipvalueContinuousordernum == null) {
        break missingId;
      }

      id = R.id.vipvalue_coustmerprice;
      TextView vipvalueCoustmerprice = rootView.findViewById(id);
      if (vipvalueCoustmerprice == null) {
        break missingId;
      }

      id = R.id.vipvalue_earningsamount;
      TextView vipvalueEarningsamount = rootView.findViewById(id);
      if (vipvalueEarningsamount == null) {
        break missingId;
      }

      id = R.id.vipvalue_integral;
      TextView vipvalueIntegral = rootView.findViewById(id);
      if (vipvalueIntegral == null) {
        break missingId;
      }

      id = R.id.vipvalue_lastconsumptiontime;
      TextView vipvalueLastconsumptiontime = rootView.findViewById(id);
      if (vipvalueLastconsumptiontime == null) {
        break missingId;
      }

      id = R.id.vipvalue_lastinteractivetime;
      TextView vipvalueLastinteractivetime = rootView.findViewById(id);
      if (vipvalueLastinteractivetime == null) {
        break missingId;
      }

      id = R.id.vipvalue_lastmaintenancetime;
      TextView vipvalueLastmaintenancetime = rootView.findViewById(id);
      if (vipvalueLastmaintenancetime == null) {
        break missingId;
      }

      id = R.id.vipvalue_mark;
      TextView vipvalueMark = rootView.findViewById(id);
      if (vipvalueMark == null) {
        break missingId;
      }

      id = R.id.vipvalue_materialprice;
      TextView vipvalueMaterialprice = rootView.findViewById(id);
      if (vipvalueMaterialprice == null) {
        break missingId;
      }

      id = R.id.vipvalue_name;
      TextView vipvalueName = rootView.findViewById(id);
      if (vipvalueName == null) {
        break missingId;
      }

      id = R.id.vipvalue_no;
      TextView vipvalueNo = rootView.findViewById(id);
      if (vipvalueNo == null) {
        break missingId;
      }

      id = R.id.vipvalue_topupamount;
      TextView vipvalueTopupamount = rootView.findViewById(id);
      if (vipvalueTopupamount == null) {
        break missingId;
      }

      // Reached only if none of the fifteen lookups broke out. The cast requires the root passed
      // to bind to be a LinearLayout.
      return new ActivityVipvalueBinding((LinearLayout) rootView, binding_toolbar,
          vipvalueConsumptionamount, vipvalueConsumptioncount, vipvalueContinuousordernum,
          vipvalueCoustmerprice, vipvalueEarningsamount, vipvalueIntegral,
          vipvalueLastconsumptiontime, vipvalueLastinteractivetime, vipvalueLastmaintenancetime,
          vipvalueMark, vipvalueMaterialprice, vipvalueName, vipvalueNo, vipvalueTopupamount);
    }
    // If vipvalue_mark is the first missing view, this resolves to a name like
    // "package:id/vipvalue_mark", which is appended to the fixed message prefix before throwing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
