/*
 * Gives typed access to the include_vipdetail_jiazhi layout: a ScrollView root holding sixteen
 * TextViews whose ids begin with vipvalue_. The inflate overloads create the tree and pass it to
 * bind. bind casts the root, then looks up each TextView in turn. Only when all sixteen are found
 * does it call the private constructor, so a returned binding has every field set. The first id
 * that is missing stops the search, and a NullPointerException names it.
 */
package cn.altavio.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.altavio.www.R;

public final class IncludeVipdetailJiazhiBinding implements ViewBinding {
  /**
   * bind passes the same ScrollView here and to svVipdteailJiazhi, so getRoot() and that field are
   * one object.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ScrollView svVipdteailJiazhi;

  /**
   * This field and the fifteen TextView fields after it each take a view whose id is the field
   * name in snake case; for example, vipvalueConsumptionamount comes from
   * vipvalue_consumptionamount.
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
  public final TextView vipvalueHuodleijicishu;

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

  @NonNull
  public final TextView vipvalueXiaofeileijicishu;

  /**
   * Only bind calls this constructor, and it passes views that have already been checked for null.
   * All sixteen TextView parameters share one type, so if the argument order at the end of bind
   * fell out of step with this list, the code would still compile but fields would point at the
   * wrong views.
   */
  private IncludeVipdetailJiazhiBinding(@NonNull ScrollView rootView,
      @NonNull ScrollView svVipdteailJiazhi, @NonNull TextView vipvalueConsumptionamount,
      @NonNull TextView vipvalueConsumptioncount, @NonNull TextView vipvalueContinuousordernum,
      @NonNull TextView vipvalueCoustmerprice, @NonNull TextView vipvalueEarningsamount,
      @NonNull TextView vipvalueHuodleijicishu, @NonNull TextView vipvalueIntegral,
      @NonNull TextView vipvalueLastconsumptiontime,
      @NonNull TextView vipvalueLastinteractivetime,
      @NonNull TextView vipvalueLastmaintenancetime, @NonNull TextView vipvalueMark,
      @NonNull TextView vipvalueMaterialprice, @NonNull TextView vipvalueName,
      @NonNull TextView vipvalueNo, @NonNull TextView vipvalueTopupamount,
      @NonNull TextView vipvalueXiaofeileijicishu) {
    this.rootView = rootView;
    this.svVipdteailJiazhi = svVipdteailJiazhi;
    this.vipvalueConsumptionamount = vipvalueConsumptionamount;
    this.vipvalueConsumptioncount = vipvalueConsumptioncount;
    this.vipvalueContinuousordernum = vipvalueContinuousordernum;
    this.vipvalueCoustmerprice = vipvalueCoustmerprice;
    this.vipvalueEarningsamount = vipvalueEarningsamount;
    this.vipvalueHuodleijicishu = vipvalueHuodleijicishu;
    this.vipvalueIntegral = vipvalueIntegral;
    this.vipvalueLastconsumptiontime = vipvalueLastconsumptiontime;
    this.vipvalueLastinteractivetime = vipvalueLastinteractivetime;
    this.vipvalueLastmaintenancetime = vipvalueLastmaintenancetime;
    this.vipvalueMark = vipvalueMark;
    this.vipvalueMaterialprice = vipvalueMaterialprice;
    this.vipvalueName = vipvalueName;
    this.vipvalueNo = vipvalueNo;
    this.vipvalueTopupamount = vipvalueTopupamount;
    this.vipvalueXiaofeileijicishu = vipvalueXiaofeileijicishu;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeVipdetailJiazhiBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the tree with no parent, so the caller has to put getRoot() into a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeVipdetailJiazhiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the ScrollView root rather than parent, while parent still
    // supplies layout params.
    View root = inflater.inflate(R.layout.include_vipdetail_jiazhi, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeVipdetailJiazhiBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it identifies the view that was not found.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of another type throws ClassCastException
      // before any id is checked.
      ScrollView svVipdteailJiazhi = (ScrollView) rootView;

      // The lookups run in alphabetical order of their id names, and that order decides which id
      // is reported. If vipvalue_integral and vipvalue_name are both absent, the search stops at
      // vipvalue_integral, the seventh lookup, and the nine lookups after it never run.
      id = R.id.vipvalue_consumptionamount;
      // findViewById searches the root and its descendants; the cast throws ClassCastException if
      // a view with this id exists but is not a TextView.
      TextView vipvalueConsumptionamount = (TextView) rootView.findViewById(id);
      if (vipvalueConsumptionamount == null) {
        break missingId;
      }

      id = R.id.vipvalue_consumptioncount;
      TextView vipvalueConsumptioncount = (TextView) rootView.findViewById(id);
      if (vipvalueConsumptioncount == null) {
        break missingId;
      }

      id = R.id.vipvalue_continuousordernum;
      TextView vipvalueContinuousordernum = (TextView) rootView.findViewById(id);
      if (vipvalueContinuousordernum == null) {
        break missingId;
      }

      id = R.id.vipvalue_coustmerprice;
      TextView vipvalueCoustmerprice = (TextView) rootView.findViewById(id);
      if (vipvalueCoustmerprice == null) {
        break missingId;
      }

      id = R.id.vipvalue_earningsamount;
      TextView vipvalueEarningsamount = (TextView) rootView.findViewById(id);
      if (vipvalueEarningsamount == null) {
        break missingId;
      }

      id = R.id.vipvalue_huodleijicishu;
      TextView vipvalueHuodleijicishu = (TextView) rootView.findViewById(id);
      if (vipvalueHuodleijicishu == null) {
        break missingId;
      }

      id = R.id.vipvalue_integral;
      TextView vipvalueIntegral = (TextView) rootView.findViewById(id);
      if (vipvalueIntegral == null) {
        break missingId;
      }

      id = R.id.vipvalue_lastconsumptiontime;
      TextView vipvalueLastconsumptiontime = (TextView) rootView.findViewById(id);
      if (vipvalueLastconsumptiontime == null) {
        break missingId;
      }

      id = R.id.vipvalue_lastinteractivetime;
      TextView vipvalueLastinteractivetime = (TextView) rootView.findViewById(id);
      if (vipvalueLastinteractivetime == null) {
        break missingId;
      }

      id = R.id.vipvalue_lastmaintenancetime;
      TextView vipvalueLastmaintenancetime = (TextView) rootView.findViewById(id);
      if (vipvalueLastmaintenancetime == null) {
        break missingId;
      }

      id = R.id.vipvalue_mark;
      TextView vipvalueMark = (TextView) rootView.findViewById(id);
      if (vipvalueMark == null) {
        break missingId;
      }

      id = R.id.vipvalue_materialprice;
      TextView vipvalueMaterialprice = (TextView) rootView.findViewById(id);
      if (vipvalueMaterialprice == null) {
        break missingId;
      }

      id = R.id.vipvalue_name;
      TextView vipvalueName = (TextView) rootView.findViewById(id);
      if (vipvalueName == null) {
        break missingId;
      }

      id = R.id.vipvalue_no;
      TextView vipvalueNo = (TextView) rootView.findViewById(id);
      if (vipvalueNo == null) {
        break missingId;
      }

      id = R.id.vipvalue_topupamount;
      TextView vipvalueTopupamount = (TextView) rootView.findViewById(id);
      if (vipvalueTopupamount == null) {
        break missingId;
      }

      // This is the last of the sixteen checks; passing it is the only way to reach the
      // constructor call.
      id = R.id.vipvalue_xiaofeileijicishu;
      TextView vipvalueXiaofeileijicishu = (TextView) rootView.findViewById(id);
      if (vipvalueXiaofeileijicishu == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as svVipdteailJiazhi, and the remaining
      // arguments follow the constructor's parameter order.
      return new IncludeVipdetailJiazhiBinding((ScrollView) rootView, svVipdteailJiazhi,
          vipvalueConsumptionamount, vipvalueConsumptioncount, vipvalueContinuousordernum,
          vipvalueCoustmerprice, vipvalueEarningsamount, vipvalueHuodleijicishu, vipvalueIntegral,
          vipvalueLastconsumptiontime, vipvalueLastinteractivetime, vipvalueLastmaintenancetime,
          vipvalueMark, vipvalueMaterialprice, vipvalueName, vipvalueNo, vipvalueTopupamount,
          vipvalueXiaofeileijicishu);
    }
    // getResourceName gives the package:type/entry name of the failed id, which makes the message
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is thrown before any binding object exists, so a caller never receives a
    // partly filled one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
