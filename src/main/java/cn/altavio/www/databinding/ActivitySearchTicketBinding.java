/*
 * Holds typed references to the views of the ticket search screen so callers can reach each
 * control without their own lookups. Instances come only from bind, which both inflate overloads
 * call after inflating R.layout.activity_search_ticket. bind looks up each view by id in a fixed
 * order and stops at the first one that is absent. It then throws a NullPointerException carrying
 * that id's resource name, so a returned binding never holds a null field. The included toolbar is
 * wrapped in its own IncludeToolbarSearchBinding, and getRoot hands back the LinearLayout given to
 * bind.
 */
package cn.altavio.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.altavio.www.R;
import cn.altavio.www.widget.edittext.ClearEditText;
import cn.altavio.www.widget.gridview.GridViewInListView;

/**
 * 搜索票据
 */
public final class ActivitySearchTicketBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and reached through getRoot as the ViewBinding interface
   * requires. bind casts the view it receives to LinearLayout only after every child lookup has
   * succeeded. A layout whose top-level element is another type therefore fails with a
   * ClassCastException, not with the missing-id message.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The four check boxes are only located by this class. Their checked state is never read or
   * written here, so the owner of the binding sets listeners and reads them. Like every public
   * field, each is final and non-null, because bind builds no binding until all lookups succeed.
   */
  @NonNull
  public final CheckBox checkboxShippingDone;

  @NonNull
  public final CheckBox checkboxShippingTodo;

  @NonNull
  public final CheckBox checkboxWarehousingDone;

  @NonNull
  public final CheckBox checkboxWarehousingTodo;

  /**
   * ClearEditText fields come in min/max pairs plus etWord. The binding stores the references as
   * found and enforces nothing about what is typed into them. Any rule between a min and its max,
   * such as min not exceeding max, must be checked by the caller.
   */
  @NonNull
  public final ClearEditText edDiffMaxNum;

  @NonNull
  public final ClearEditText edDiffMinNum;

  @NonNull
  public final ClearEditText edMaxAmount;

  @NonNull
  public final ClearEditText edMaxDate;

  @NonNull
  public final ClearEditText edMaxLoss;

  @NonNull
  public final ClearEditText edMaxNum;

  @NonNull
  public final ClearEditText edMaxPandian;

  @NonNull
  public final ClearEditText edMinAmount;

  @NonNull
  public final ClearEditText edMinDate;

  @NonNull
  public final ClearEditText edMinLoss;

  @NonNull
  public final ClearEditText edMinNum;

  @NonNull
  public final ClearEditText edMinPandian;

  @NonNull
  public final ClearEditText etWord;

  /**
   * GridViewInListView fields are taken from the tree as they are. This class attaches no adapter
   * or listener to any of them, so filling the grids is left to the caller.
   */
  @NonNull
  public final GridViewInListView gvCreator;

  @NonNull
  public final GridViewInListView gvInshop;

  @NonNull
  public final GridViewInListView gvOutshop;

  @NonNull
  public final GridViewInListView gvPinpai;

  @NonNull
  public final GridViewInListView gvSeason;

  @NonNull
  public final GridViewInListView gvShop;

  @NonNull
  public final GridViewInListView gvSubject;

  @NonNull
  public final GridViewInListView gvTicketstatus;

  @NonNull
  public final GridViewInListView gvType;

  @NonNull
  public final GridViewInListView gvWarehourse;

  @NonNull
  public final GridViewInListView gvWarehourse2;

  @NonNull
  public final GridViewInListView gvYear;

  /**
   * Each ivAll field has a TextView counterpart with the same suffix further down, for example
   * ivAllCreator and tvAllCreator. The binding keeps them as independent references and links
   * nothing between them.
   */
  @NonNull
  public final ImageView ivAllCreator;

  @NonNull
  public final ImageView ivAllPinpai;

  @NonNull
  public final ImageView ivAllSeason;

  @NonNull
  public final ImageView ivAllShop;

  @NonNull
  public final ImageView ivAllSubject;

  @NonNull
  public final ImageView ivAllTicketShipping;

  @NonNull
  public final ImageView ivAllTicketWarehousing;

  @NonNull
  public final ImageView ivAllTicketstatus;

  @NonNull
  public final ImageView ivAllType;

  @NonNull
  public final ImageView ivAllWarehourse;

  @NonNull
  public final ImageView ivAllWarehourse2;

  @NonNull
  public final ImageView ivAllYear;

  /**
   * ivInshop, ivOffline, ivOnline, ivOnlineoffline and ivOutshop have no tvAll counterpart. They
   * share their stems with LinearLayout fields such as llInshop and llOnlineoffline, but this
   * class ties neither to the other.
   */
  @NonNull
  public final ImageView ivInshop;

  @NonNull
  public final ImageView ivOffline;

  @NonNull
  public final ImageView ivOnline;

  @NonNull
  public final ImageView ivOnlineoffline;

  @NonNull
  public final ImageView ivOutshop;

  /**
   * LinearLayout fields include near-identical names such as llCreator and llCreator2, or
   * llWarehourse, llWarehourse12, llWarehourse2 and llWarehourse22. Each one is a separate id with
   * its own lookup in bind, so a mix-up between them only shows as a wrong view or a missing-id
   * exception.
   */
  @NonNull
  public final LinearLayout llAmount;

  @NonNull
  public final LinearLayout llCreator;

  @NonNull
  public final LinearLayout llCreator2;

  @NonNull
  public final LinearLayout llDifferent;

  @NonNull
  public final LinearLayout llInshop;

  @NonNull
  public final LinearLayout llInshop2;

  @NonNull
  public final LinearLayout llLoss;

  @NonNull
  public final LinearLayout llNum;

  @NonNull
  public final LinearLayout llOfflinebtn;

  @NonNull
  public final LinearLayout llOnlinebtn;

  @NonNull
  public final LinearLayout llOnlineoffline;

  @NonNull
  public final LinearLayout llOnlineofflinebtn;

  @NonNull
  public final LinearLayout llOutshop;

  @NonNull
  public final LinearLayout llOutshop2;

  @NonNull
  public final LinearLayout llPandian;

  @NonNull
  public final LinearLayout llPinpai;

  @NonNull
  public final LinearLayout llPinpai2;

  @NonNull
  public final LinearLayout llSeason;

  @NonNull
  public final LinearLayout llSeason2;

  @NonNull
  public final LinearLayout llShipping;

  @NonNull
  public final LinearLayout llShop;

  @NonNull
  public final LinearLayout llShop2;

  @NonNull
  public final LinearLayout llSubject;

  @NonNull
  public final LinearLayout llSubject2;

  @NonNull
  public final LinearLayout llTicketShipping;

  @NonNull
  public final LinearLayout llTicketWarehousing;

  @NonNull
  public final LinearLayout llTicketstatus;

  @NonNull
  public final LinearLayout llTicketstatus2;

  @NonNull
  public final LinearLayout llType;

  @NonNull
  public final LinearLayout llType2;

  @NonNull
  public final LinearLayout llWarehourse;

  @NonNull
  public final LinearLayout llWarehourse12;

  @NonNull
  public final LinearLayout llWarehourse2;

  @NonNull
  public final LinearLayout llWarehourse22;

  @NonNull
  public final LinearLayout llWarehousing;

  @NonNull
  public final LinearLayout llYear;

  @NonNull
  public final LinearLayout llYear2;

  /**
   * Found by R.id.sv like any other child rather than taken as the root. This class never scrolls
   * it or reads its position.
   */
  @NonNull
  public final ScrollView sv;

  /**
   * Unlike the other fields, this is not a view but a nested binding. bind finds the included view
   * by R.id.toolbar as a plain View and passes it to IncludeToolbarSearchBinding.bind. The
   * toolbar's own children are therefore reached through this object, not through fields here.
   */
  @NonNull
  public final IncludeToolbarSearchBinding toolbar;

  /**
   * TextView fields start with the tvAll labels, followed by labels named like the ed fields for
   * amount, difference, loss, number, date, pandian and word. As with every field, bind checks
   * only that each one exists.
   */
  @NonNull
  public final TextView tvAllCreator;

  @NonNull
  public final TextView tvAllPinpai;

  @NonNull
  public final TextView tvAllSeason;

  @NonNull
  public final TextView tvAllShop;

  @NonNull
  public final TextView tvAllSubject;

  @NonNull
  public final TextView tvAllTicketShipping;

  @NonNull
  public final TextView tvAllTicketWarehousing;

  @NonNull
  public final TextView tvAllTicketstatus;

  @NonNull
  public final TextView tvAllType;

  @NonNull
  public final TextView tvAllWarehourse;

  @NonNull
  public final TextView tvAllWarehourse2;

  @NonNull
  public final TextView tvAllYear;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvDiffMaxNum;

  @NonNull
  public final TextView tvDiffMinNum;

  @NonNull
  public final TextView tvDifferent;

  @NonNull
  public final TextView tvLoss;

  @NonNull
  public final TextView tvMaxAmount;

  @NonNull
  public final TextView tvMaxDate;

  @NonNull
  public final TextView tvMaxLoss;

  @NonNull
  public final TextView tvMaxNum;

  @NonNull
  public final TextView tvMaxPandian;

  @NonNull
  public final TextView tvMinAmount;

  @NonNull
  public final TextView tvMinDate;

  @NonNull
  public final TextView tvMinLoss;

  @NonNull
  public final TextView tvMinNum;

  @NonNull
  public final TextView tvMinPandian;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPandian;

  @NonNull
  public final TextView tvWord;

  /**
   * Private, so bind is the only way to build an instance, and bind has already proven every
   * argument non-null. The parameter order must match the argument list in bind exactly. Many
   * neighbouring parameters share a type, so a swap would still compile but would wire the wrong
   * view to a field.
   */
  private ActivitySearchTicketBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox checkboxShippingDone, @NonNull CheckBox checkboxShippingTodo,
      @NonNull CheckBox checkboxWarehousingDone, @NonNull CheckBox checkboxWarehousingTodo,
      @NonNull ClearEditText edDiffMaxNum, @NonNull ClearEditText edDiffMinNum,
      @NonNull ClearEditText edMaxAmount, @NonNull ClearEditText edMaxDate,
      @NonNull ClearEditText edMaxLoss, @NonNull ClearEditText edMaxNum,
      @NonNull ClearEditText edMaxPandian, @NonNull ClearEditText edMinAmount,
      @NonNull ClearEditText edMinDate, @NonNull ClearEditText edMinLoss,
      @NonNull ClearEditText edMinNum, @NonNull ClearEditText edMinPandian,
      @NonNull ClearEditText etWord, @NonNull GridViewInListView gvCreator,
      @NonNull GridViewInListView gvInshop, @NonNull GridViewInListView gvOutshop,
      @NonNull GridViewInListView gvPinpai, @NonNull GridViewInListView gvSeason,
      @NonNull GridViewInListView gvShop, @NonNull GridViewInListView gvSubject,
      @NonNull GridViewInListView gvTicketstatus, @NonNull GridViewInListView gvType,
      @NonNull GridViewInListView gvWarehourse, @NonNull GridViewInListView gvWarehourse2,
      @NonNull GridViewInListView gvYear, @NonNull ImageView ivAllCreator,
      @NonNull ImageView ivAllPinpai, @NonNull ImageView ivAllSeason, @NonNull ImageView ivAllShop,
      @NonNull ImageView ivAllSubject, @NonNull ImageView ivAllTicketShipping,
      @NonNull ImageView ivAllTicketWarehousing, @NonNull ImageView ivAllTicketstatus,
      @NonNull ImageView ivAllType, @NonNull ImageView ivAllWarehourse,
      @NonNull ImageView ivAllWarehourse2, @NonNull ImageView ivAllYear, @NonNull ImageView ivInshop,
      @NonNull ImageView ivOffline, @NonNull ImageView ivOnline, @NonNull ImageView ivOnlineoffline,
      @NonNull ImageView ivOutshop, @NonNull LinearLayout llAmount, @NonNull LinearLayout llCreator,
      @NonNull LinearLayout llCreator2, @NonNull LinearLayout llDifferent,
      @NonNull LinearLayout llInshop, @NonNull LinearLayout llInshop2, @NonNull LinearLayout llLoss,
      @NonNull LinearLayout llNum, @NonNull LinearLayout llOfflinebtn,
      @NonNull LinearLayout llOnlinebtn, @NonNull LinearLayout llOnlineoffline,
      @NonNull LinearLayout llOnlineofflinebtn, @NonNull LinearLayout llOutshop,
      @NonNull LinearLayout llOutshop2, @NonNull LinearLayout llPandian,
      @NonNull LinearLayout llPinpai, @NonNull LinearLayout llPinpai2,
      @NonNull LinearLayout llSeason, @NonNull LinearLayout llSeason2,
      @NonNull LinearLayout llShipping, @NonNull LinearLayout llShop, @NonNull LinearLayout llShop2,
      @NonNull LinearLayout llSubject, @NonNull LinearLayout llSubject2,
      @NonNull LinearLayout llTicketShipping, @NonNull LinearLayout llTicketWarehousing,
      @NonNull LinearLayout llTicketstatus, @NonNull LinearLayout llTicketstatus2,
      @NonNull LinearLayout llType, @NonNull LinearLayout llType2,
      @NonNull LinearLayout llWarehourse, @NonNull LinearLayout llWarehourse12,
      @NonNull LinearLayout llWarehourse2, @NonNull LinearLayout llWarehourse22,
      @NonNull LinearLayout llWarehousing, @NonNull LinearLayout llYear,
      @NonNull LinearLayout llYear2, @NonNull ScrollView sv,
      @NonNull IncludeToolbarSearchBinding toolbar, @NonNull TextView tvAllCreator,
      @NonNull TextView tvAllPinpai, @NonNull TextView tvAllSeason, @NonNull TextView tvAllShop,
      @NonNull TextView tvAllSubject, @NonNull TextView tvAllTicketShipping,
      @NonNull TextView tvAllTicketWarehousing, @NonNull TextView tvAllTicketstatus,
      @NonNull TextView tvAllType, @NonNull TextView tvAllWarehourse,
      @NonNull TextView tvAllWarehourse2, @NonNull TextView tvAllYear, @NonNull TextView tvAmount,
      @NonNull TextView tvDiffMaxNum, @NonNull TextView tvDiffMinNum, @NonNull TextView tvDifferent,
      @NonNull TextView tvLoss, @NonNull TextView tvMaxAmount, @NonNull TextView tvMaxDate,
      @NonNull TextView tvMaxLoss, @NonNull TextView tvMaxNum, @NonNull TextView tvMaxPandian,
      @NonNull TextView tvMinAmount, @NonNull TextView tvMinDate, @NonNull TextView tvMinLoss,
      @NonNull TextView tvMinNum, @NonNull TextView tvMinPandian, @NonNull TextView tvNum,
      @NonNull TextView tvPandian, @NonNull TextView tvWord) {
    // Plain one-to-one assignments. No view is touched, so constructing the binding has no side
    // effect on the tree.
    this.rootView = rootView;
    this.checkboxShippingDone = checkboxShippingDone;
    this.checkboxShippingTodo = checkboxShippingTodo;
    this.checkboxWarehousingDone = checkboxWarehousingDone;
    this.checkboxWarehousingTodo = checkboxWarehousingTodo;
    this.edDiffMaxNum = edDiffMaxNum;
    this.edDiffMinNum = edDiffMinNum;
    this.edMaxAmount = edMaxAmount;
    this.edMaxDate = edMaxDate;
    this.edMaxLoss = edMaxLoss;
    this.edMaxNum = edMaxNum;
    this.edMaxPandian = edMaxPandian;
    this.edMinAmount = edMinAmount;
    this.edMinDate = edMinDate;
    this.edMinLoss = edMinLoss;
    this.edMinNum = edMinNum;
    this.edMinPandian = edMinPandian;
    this.etWord = etWord;
    this.gvCreator = gvCreator;
    this.gvInshop = gvInshop;
    this.gvOutshop = gvOutshop;
    this.gvPinpai = gvPinpai;
    this.gvSeason = gvSeason;
    this.gvShop = gvShop;
    this.gvSubject = gvSubject;
    this.gvTicketstatus = gvTicketstatus;
    this.gvType = gvType;
    this.gvWarehourse = gvWarehourse;
    this.gvWarehourse2 = gvWarehourse2;
    this.gvYear = gvYear;
    this.ivAllCreator = ivAllCreator;
    this.ivAllPinpai = ivAllPinpai;
    this.ivAllSeason = ivAllSeason;
    this.ivAllShop = ivAllShop;
    this.ivAllSubject = ivAllSubject;
    this.ivAllTicketShipping = ivAllTicketShipping;
    this.ivAllTicketWarehousing = ivAllTicketWarehousing;
    this.ivAllTicketstatus = ivAllTicketstatus;
    this.ivAllType = ivAllType;
    this.ivAllWarehourse = ivAllWarehourse;
    this.ivAllWarehourse2 = ivAllWarehourse2;
    this.ivAllYear = ivAllYear;
    this.ivInshop = ivInshop;
    this.ivOffline = ivOffline;
    this.ivOnline = ivOnline;
    this.ivOnlineoffline = ivOnlineoffline;
    this.ivOutshop = ivOutshop;
    this.llAmount = llAmount;
    this.llCreator = llCreator;
    this.llCreator2 = llCreator2;
    this.llDifferent = llDifferent;
    this.llInshop = llInshop;
    this.llInshop2 = llInshop2;
    this.llLoss = llLoss;
    this.llNum = llNum;
    this.llOfflinebtn = llOfflinebtn;
    this.llOnlinebtn = llOnlinebtn;
    this.llOnlineoffline = llOnlineoffline;
    this.llOnlineofflinebtn = llOnlineofflinebtn;
    this.llOutshop = llOutshop;
    this.llOutshop2 = llOutshop2;
    this.llPandian = llPandian;
    this.llPinpai = llPinpai;
    this.llPinpai2 = llPinpai2;
    this.llSeason = llSeason;
    this.llSeason2 = llSeason2;
    this.llShipping = llShipping;
    this.llShop = llShop;
    this.llShop2 = llShop2;
    this.llSubject = llSubject;
    this.llSubject2 = llSubject2;
    this.llTicketShipping = llTicketShipping;
    this.llTicketWarehousing = llTicketWarehousing;
    this.llTicketstatus = llTicketstatus;
    this.llTicketstatus2 = llTicketstatus2;
    this.llType = llType;
    this.llType2 = llType2;
    this.llWarehourse = llWarehourse;
    this.llWarehourse12 = llWarehourse12;
    this.llWarehourse2 = llWarehourse2;
    this.llWarehourse22 = llWarehourse22;
    this.llWarehousing = llWarehousing;
    this.llYear = llYear;
    this.llYear2 = llYear2;
    this.sv = sv;
    this.toolbar = toolbar;
    this.tvAllCreator = tvAllCreator;
    this.tvAllPinpai = tvAllPinpai;
    this.tvAllSeason = tvAllSeason;
    this.tvAllShop = tvAllShop;
    this.tvAllSubject = tvAllSubject;
    this.tvAllTicketShipping = tvAllTicketShipping;
    this.tvAllTicketWarehousing = tvAllTicketWarehousing;
    this.tvAllTicketstatus = tvAllTicketstatus;
    this.tvAllType = tvAllType;
    this.tvAllWarehourse = tvAllWarehourse;
    this.tvAllWarehourse2 = tvAllWarehourse2;
    this.tvAllYear = tvAllYear;
    this.tvAmount = tvAmount;
    this.tvDiffMaxNum = tvDiffMaxNum;
    this.tvDiffMinNum = tvDiffMinNum;
    this.tvDifferent = tvDifferent;
    this.tvLoss = tvLoss;
    this.tvMaxAmount = tvMaxAmount;
    this.tvMaxDate = tvMaxDate;
    this.tvMaxLoss = tvMaxLoss;
    this.tvMaxNum = tvMaxNum;
    this.tvMaxPandian = tvMaxPandian;
    this.tvMinAmount = tvMinAmount;
    this.tvMinDate = tvMinDate;
    this.tvMinLoss = tvMinLoss;
    this.tvMinNum = tvMinNum;
    this.tvMinPandian = tvMinPandian;
    this.tvNum = tvNum;
    this.tvPandian = tvPandian;
    this.tvWord = tvWord;
  }

  /**
   * Returns the same LinearLayout that bind received. For an inflate result, this is the freshly
   * inflated root to hand to an activity's setContentView or to add to a container.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Form for a root that will be placed later, such as with setContentView. It passes no parent,
   * so the inflater has no parent from which to build layout params for the root.
   */
  @NonNull
  public static ActivitySearchTicketBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with attachToParent false. A null parent is therefore never dereferenced on this
    // path.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it in one step. parent may be null only when attachToParent is
   * false. With attachToParent true, the method calls parent.addView, and that call throws on a
   * null parent.
   */
  @NonNull
  public static ActivitySearchTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when the caller asks for attachment. With true and a
    // non-null parent, the inflater would return the parent instead of the layout's root, and bind
    // needs the root itself. parent is still passed so the inflater can give the root layout
    // params generated by that parent.
    View root = inflater.inflate(R.layout.activity_search_ticket, parent, false);
    // Attachment is done by hand after inflation, so the root joins the parent as its last child
    // with the layout params already set on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing view makes bind throw. A layout edited out of step with this class therefore fails
    // here at inflation, rather than later when a field is used.
    return bind(root);
  }

  /**
   * Also usable on a view inflated elsewhere, as long as it is a LinearLayout that contains every
   * required id. Lookups call findViewById on rootView, which searches rootView and all its
   * descendants, not only direct children. If an id appears twice in the tree, the binding gets
   * whichever view findViewById returns, and nothing here detects the duplicate.
   */
  @NonNull
  public static ActivitySearchTicketBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the code after the block can read the id of the lookup
    // that failed. Java accepts that read without an initializer because every break is preceded
    // by an assignment to id.
    int id;
    // Labeled block used as a single exit for every failure. Each null check breaks out of it and
    // skips the return, so reaching the code after the block always means a required view was
    // absent. The label and the later String variable share the name missingId, which is legal
    // because labels live in a separate namespace from variables.
    missingId: {
      // id is set before each findViewById rather than inlined, so at the moment of a break it
      // still names the view that was not found. For example, if checkbox_shipping_todo were
      // absent: the first lookup succeeds, id becomes R.id.checkbox_shipping_todo, the null check
      // breaks, and the exception message ends with that id's resource name.
      id = R.id.checkbox_shipping_done;
      CheckBox checkboxShippingDone = rootView.findViewById(id);
      // Checks stop at the first missing view and later ids are never looked up. Only one missing
      // id is reported per call, even when several are absent.
      if (checkboxShippingDone == null) {
        break missingId;
      }

      id = R.id.checkbox_shipping_todo;
      CheckBox checkboxShippingTodo = rootView.findViewById(id);
      if (checkboxShippingTodo == null) {
        break missingId;
      }

      id = R.id.checkbox_warehousing_done;
      CheckBox checkboxWarehousingDone = rootView.findViewById(id);
      if (checkboxWarehousingDone == null) {
        break missingId;
      }

      id = R.id.checkbox_warehousing_todo;
      CheckBox checkboxWarehousingTodo = rootView.findViewById(id);
      if (checkboxWarehousingTodo == null) {
        break missingId;
      }

      // findViewById is generic, so the cast to ClearEditText happens at this assignment. A view
      // with this id of an unrelated class throws ClassCastException right here instead of taking
      // the missing-id path, which handles only null.
      id = R.id.ed_diff_max_num;
      ClearEditText edDiffMaxNum = rootView.findViewById(id);
      if (edDiffMaxNum == null) {
        break missingId;
      }

      id = R.id.ed_diff_min_num;
      ClearEditText edDiffMinNum = rootView.findViewById(id);
      if (edDiffMinNum == null) {
        break missingId;
      }

      id = R.id.ed_max_amount;
      ClearEditText edMaxAmount = rootView.findViewById(id);
      if (edMaxAmount == null) {
        break missingId;
      }

      id = R.id.ed_max_date;
      ClearEditText edMaxDate = rootView.findViewById(id);
      if (edMaxDate == null) {
        break missingId;
      }

      id = R.id.ed_max_loss;
      ClearEditText edMaxLoss = rootView.findViewById(id);
      if (edMaxLoss == null) {
        break missingId;
      }

      id = R.id.ed_max_num;
      ClearEditText edMaxNum = rootView.findViewById(id);
      if (edMaxNum == null) {
        break missingId;
      }

      id = R.id.ed_max_pandian;
      ClearEditText edMaxPandian = rootView.findViewById(id);
      if (edMaxPandian == null) {
        break missingId;
      }

      id = R.id.ed_min_amount;
      ClearEditText edMinAmount = rootView.findViewById(id);
      if (edMinAmount == null) {
        break missingId;
      }

      id = R.id.ed_min_date;
      ClearEditText edMinDate = rootView.findViewById(id);
      if (edMinDate == null) {
        break missingId;
      }

      id = R.id.ed_min_loss;
      ClearEditText edMinLoss = rootView.findViewById(id);
      if (edMinLoss == null) {
        break missingId;
      }

      id = R.id.ed_min_num;
      ClearEditText edMinNum = rootView.findViewById(id);
      if (edMinNum == null) {
        break missingId;
      }

      id = R.id.ed_min_pandian;
      ClearEditText edMinPandian = rootView.findViewById(id);
      if (edMinPandian == null) {
        break missingId;
      }

      id = R.id.et_word;
      ClearEditText etWord = rootView.findViewById(id);
      if (etWord == null) {
        break missingId;
      }

      // Same pattern for the grids. Only a null result leads to the break, so a wrong view type
      // fails with ClassCastException rather than a missing-id message.
      id = R.id.gv_creator;
      GridViewInListView gvCreator = rootView.findViewById(id);
      if (gvCreator == null) {
        break missingId;
      }

      id = R.id.gv_inshop;
      GridViewInListView gvInshop = rootView.findViewById(id);
      if (gvInshop == null) {
        break missingId;
      }

      id = R.id.gv_outshop;
      GridViewInListView gvOutshop = rootView.findViewById(id);
      if (gvOutshop == null) {
        break missingId;
      }

      id = R.id.gv_pinpai;
      GridViewInListView gvPinpai = rootView.findViewById(id);
      if (gvPinpai == null) {
        break missingId;
      }

      id = R.id.gv_season;
      GridViewInListView gvSeason = rootView.findViewById(id);
      if (gvSeason == null) {
        break missingId;
      }

      id = R.id.gv_shop;
      GridViewInListView gvShop = rootView.findViewById(id);
      if (gvShop == null) {
        break missingId;
      }

      id = R.id.gv_subject;
      GridViewInListView gvSubject = rootView.findViewById(id);
      if (gvSubject == null) {
        break missingId;
      }

      id = R.id.gv_ticketstatus;
      GridViewInListView gvTicketstatus = rootView.findViewById(id);
      if (gvTicketstatus == null) {
        break missingId;
      }

      id = R.id.gv_type;
      GridViewInListView gvType = rootView.findViewById(id);
      if (gvType == null) {
        break missingId;
      }

      id = R.id.gv_warehourse;
      GridViewInListView gvWarehourse = rootView.findViewById(id);
      if (gvWarehourse == null) {
        break missingId;
      }

      id = R.id.gv_warehourse2;
      GridViewInListView gvWarehourse2 = rootView.findViewById(id);
      if (gvWarehourse2 == null) {
        break missingId;
      }

      id = R.id.gv_year;
      GridViewInListView gvYear = rootView.findViewById(id);
      if (gvYear == null) {
        break missingId;
      }

      // Lookups follow the field order, grouped by type and then by name. Order matters only for
      // which id is reported when several are missing. Reordering these blocks changes nothing for
      // a complete layout.
      id = R.id.iv_all_creator;
      ImageView ivAllCreator = rootView.findViewById(id);
      if (ivAllCreator == null) {
        break missingId;
      }

      id = R.id.iv_all_pinpai;
      ImageView ivAllPinpai = rootView.findViewById(id);
      if (ivAllPinpai == null) {
        break missingId;
      }

      id = R.id.iv_all_season;
      ImageView ivAllSeason = rootView.findViewById(id);
      if (ivAllSeason == null) {
        break missingId;
      }

      id = R.id.iv_all_shop;
      ImageView ivAllShop = rootView.findViewById(id);
      if (ivAllShop == null) {
        break missingId;
      }

      id = R.id.iv_all_subject;
      ImageView ivAllSubject = rootView.findViewById(id);
      if (ivAllSubject == null) {
        break missingId;
      }

      id = R.id.iv_all_ticket_shipping;
      ImageView ivAllTicketShipping = rootView.findViewById(id);
      if (ivAllTicketShipping == null) {
        break missingId;
      }

      id = R.id.iv_all_ticket_warehousing;
      ImageView ivAllTicketWarehousing = rootView.findViewById(id);
      if (ivAllTicketWarehousing == null) {
        break missingId;
      }

      id = R.id.iv_all_ticketstatus;
      ImageView ivAllTicketstatus = rootView.findViewById(id);
      if (ivAllTicketstatus == null) {
        break missingId;
      }

      id = R.id.iv_all_type;
      ImageView ivAllType = rootView.findViewById(id);
      if (ivAllType == null) {
        break missingId;
      }

      id = R.id.iv_all_warehourse;
      ImageView ivAllWarehourse = rootView.findViewById(id);
      if (ivAllWarehourse == null) {
        break missingId;
      }

      id = R.id.iv_all_warehourse2;
      ImageView ivAllWarehourse2 = rootView.findViewById(id);
      if (ivAllWarehourse2 == null) {
        break missingId;
      }

      id = R.id.iv_all_year;
      ImageView ivAllYear = rootView.findViewById(id);
      if (ivAllYear == null) {
        break missingId;
      }

      id = R.id.iv_inshop;
      ImageView ivInshop = rootView.findViewById(id);
      if (ivInshop == null) {
        break missingId;
      }

      id = R.id.iv_offline;
      ImageView ivOffline = rootView.findViewById(id);
      if (ivOffline == null) {
        break missingId;
      }

      id = R.id.iv_online;
      ImageView ivOnline = rootView.findViewById(id);
      if (ivOnline == null) {
        break missingId;
      }

      id = R.id.iv_onlineoffline;
      ImageView ivOnlineoffline = rootView.findViewById(id);
      if (ivOnlineoffline == null) {
        break missingId;
      }

      id = R.id.iv_outshop;
      ImageView ivOutshop = rootView.findViewById(id);
      if (ivOutshop == null) {
        break missingId;
      }

      // Container lookups. As with every step, the view need not be a direct child of rootView,
      // because findViewById searches the whole subtree.
      id = R.id.ll_amount;
      LinearLayout llAmount = rootView.findViewById(id);
      if (llAmount == null) {
        break missingId;
      }

      id = R.id.ll_creator;
      LinearLayout llCreator = rootView.findViewById(id);
      if (llCreator == null) {
        break missingId;
      }

      id = R.id.ll_creator2;
      LinearLayout llCreator2 = rootView.findViewById(id);
      if (llCreator2 == null) {
        break missingId;
      }

      id = R.id.ll_different;
      LinearLayout llDifferent = rootView.findViewById(id);
      if (llDifferent == null) {
        break missingId;
      }

      id = R.id.ll_inshop;
      LinearLayout llInshop = rootView.findViewById(id);
      if (llInshop == null) {
        break missingId;
      }

      id = R.id.ll_inshop2;
      LinearLayout llInshop2 = rootView.findViewById(id);
      if (llInshop2 == null) {
        break missingId;
      }

      id = R.id.ll_loss;
      LinearLayout llLoss = rootView.findViewById(id);
      if (llLoss == null) {
        break missingId;
      }

      id = R.id.ll_num;
      LinearLayout llNum = rootView.findViewById(id);
      if (llNum == null) {
        break missingId;
      }

      id = R.id.ll_offlinebtn;
      LinearLayout llOfflinebtn = rootView.findViewById(id);
      if (llOfflinebtn == null) {
        break missingId;
      }

      id = R.id.ll_onlinebtn;
      LinearLayout llOnlinebtn = rootView.findViewById(id);
      if (llOnlinebtn == null) {
        break missingId;
      }

      id = R.id.ll_onlineoffline;
      LinearLayout llOnlineoffline = rootView.findViewById(id);
      if (llOnlineoffline == null) {
        break missingId;
      }

      id = R.id.ll_onlineofflinebtn;
      LinearLayout llOnlineofflinebtn = rootView.findViewById(id);
      if (llOnlineofflinebtn == null) {
        break missingId;
      }

      id = R.id.ll_outshop;
      LinearLayout llOutshop = rootView.findViewById(id);
      if (llOutshop == null) {
        break missingId;
      }

      id = R.id.ll_outshop2;
      LinearLayout llOutshop2 = rootView.findViewById(id);
      if (llOutshop2 == null) {
        break missingId;
      }

      id = R.id.ll_pandian;
      LinearLayout llPandian = rootView.findViewById(id);
      if (llPandian == null) {
        break missingId;
      }

      id = R.id.ll_pinpai;
      LinearLayout llPinpai = rootView.findViewById(id);
      if (llPinpai == null) {
        break missingId;
      }

      id = R.id.ll_pinpai2;
      LinearLayout llPinpai2 = rootView.findViewById(id);
      if (llPinpai2 == null) {
        break missingId;
      }

      id = R.id.ll_season;
      LinearLayout llSeason = rootView.findViewById(id);
      if (llSeason == null) {
        break missingId;
      }

      id = R.id.ll_season2;
      LinearLayout llSeason2 = rootView.findViewById(id);
      if (llSeason2 == null) {
        break missingId;
      }

      id = R.id.ll_shipping;
      LinearLayout llShipping = rootView.findViewById(id);
      if (llShipping == null) {
        break missingId;
      }

      id = R.id.ll_shop;
      LinearLayout llShop = rootView.findViewById(id);
      if (llShop == null) {
        break missingId;
      }

      id = R.id.ll_shop2;
      LinearLayout llShop2 = rootView.findViewById(id);
      if (llShop2 == null) {
        break missingId;
      }

      id = R.id.ll_subject;
      LinearLayout llSubject = rootView.findViewById(id);
      if (llSubject == null) {
        break missingId;
      }

      id = R.id.ll_subject2;
      LinearLayout llSubject2 = rootView.findViewById(id);
      if (llSubject2 == null) {
        break missingId;
      }

      id = R.id.ll_ticket_shipping;
      LinearLayout llTicketShipping = rootView.findViewById(id);
      if (llTicketShipping == null) {
        break missingId;
      }

      id = R.id.ll_ticket_warehousing;
      LinearLayout llTicketWarehousing = rootView.findViewById(id);
      if (llTicketWarehousing == null) {
        break missingId;
      }

      id = R.id.ll_ticketstatus;
      LinearLayout llTicketstatus = rootView.findViewById(id);
      if (llTicketstatus == null) {
        break missingId;
      }

      id = R.id.ll_ticketstatus2;
      LinearLayout llTicketstatus2 = rootView.findViewById(id);
      if (llTicketstatus2 == null) {
        break missingId;
      }

      id = R.id.ll_type;
      LinearLayout llType = rootView.findViewById(id);
      if (llType == null) {
        break missingId;
      }

      id = R.id.ll_type2;
      LinearLayout llType2 = rootView.findViewById(id);
      if (llType2 == null) {
        break missingId;
      }

      id = R.id.ll_warehourse;
      LinearLayout llWarehourse = rootView.findViewById(id);
      if (llWarehourse == null) {
        break missingId;
      }

      // llWarehourse12 is its own id, distinct from llWarehourse and llWarehourse2. Each lookup is
      // independent, so an id dropped from the layout among these similar names is reported by its
      // exact resource name.
      id = R.id.ll_warehourse12;
      LinearLayout llWarehourse12 = rootView.findViewById(id);
      if (llWarehourse12 == null) {
        break missingId;
      }

      id = R.id.ll_warehourse2;
      LinearLayout llWarehourse2 = rootView.findViewById(id);
      if (llWarehourse2 == null) {
        break missingId;
      }

      id = R.id.ll_warehourse22;
      LinearLayout llWarehourse22 = rootView.findViewById(id);
      if (llWarehourse22 == null) {
        break missingId;
      }

      id = R.id.ll_warehousing;
      LinearLayout llWarehousing = rootView.findViewById(id);
      if (llWarehousing == null) {
        break missingId;
      }

      id = R.id.ll_year;
      LinearLayout llYear = rootView.findViewById(id);
      if (llYear == null) {
        break missingId;
      }

      id = R.id.ll_year2;
      LinearLayout llYear2 = rootView.findViewById(id);
      if (llYear2 == null) {
        break missingId;
      }

      // The ScrollView may enclose many of the views already found. That causes no problem,
      // because findViewById ignores nesting and lookup order has no link to the tree's structure.
      id = R.id.sv;
      ScrollView sv = rootView.findViewById(id);
      if (sv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Fetched as a plain View because only the nested binding needs its concrete type. The null
      // check still runs first, so the nested bind never receives null.
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs only after the toolbar view was found and before the remaining TextView lookups. Any
      // exception it raises leaves this bind unchanged, so a problem inside the toolbar is
      // reported ahead of a missing tv_ id.
      IncludeToolbarSearchBinding binding_toolbar = IncludeToolbarSearchBinding.bind(toolbar);

      // From here on the lookups are TextViews. A view with one of these ids that is not a
      // TextView throws ClassCastException at the assignment.
      id = R.id.tv_all_creator;
      TextView tvAllCreator = rootView.findViewById(id);
      if (tvAllCreator == null) {
        break missingId;
      }

      id = R.id.tv_all_pinpai;
      TextView tvAllPinpai = rootView.findViewById(id);
      if (tvAllPinpai == null) {
        break missingId;
      }

      id = R.id.tv_all_season;
      TextView tvAllSeason = rootView.findViewById(id);
      if (tvAllSeason == null) {
        break missingId;
      }

      id = R.id.tv_all_shop;
      TextView tvAllShop = rootView.findViewById(id);
      if (tvAllShop == null) {
        break missingId;
      }

      id = R.id.tv_all_subject;
      TextView tvAllSubject = rootView.findViewById(id);
      if (tvAllSubject == null) {
        break missingId;
      }

      id = R.id.tv_all_ticket_shipping;
      TextView tvAllTicketShipping = rootView.findViewById(id);
      if (tvAllTicketShipping == null) {
        break missingId;
      }

      id = R.id.tv_all_ticket_warehousing;
      TextView tvAllTicketWarehousing = rootView.findViewById(id);
      if (tvAllTicketWarehousing == null) {
        break missingId;
      }

      id = R.id.tv_all_ticketstatus;
      TextView tvAllTicketstatus = rootView.findViewById(id);
      if (tvAllTicketstatus == null) {
        break missingId;
      }

      id = R.id.tv_all_type;
      TextView tvAllType = rootView.findViewById(id);
      if (tvAllType == null) {
        break missingId;
      }

      id = R.id.tv_all_warehourse;
      TextView tvAllWarehourse = rootView.findViewById(id);
      if (tvAllWarehourse == null) {
        break missingId;
      }

      id = R.id.tv_all_warehourse2;
      TextView tvAllWarehourse2 = rootView.findViewById(id);
      if (tvAllWarehourse2 == null) {
        break missingId;
      }

      id = R.id.tv_all_year;
      TextView tvAllYear = rootView.findViewById(id);
      if (tvAllYear == null) {
        break missingId;
      }

      // Range labels follow the tvAll group. Like the rest, each is checked only for presence and
      // never given text here.
      id = R.id.tv_amount;
      TextView tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_diff_max_num;
      TextView tvDiffMaxNum = rootView.findViewById(id);
      if (tvDiffMaxNum == null) {
        break missingId;
      }

      id = R.id.tv_diff_min_num;
      TextView tvDiffMinNum = rootView.findViewById(id);
      if (tvDiffMinNum == null) {
        break missingId;
      }

      id = R.id.tv_different;
      TextView tvDifferent = rootView.findViewById(id);
      if (tvDifferent == null) {
        break missingId;
      }

      id = R.id.tv_loss;
      TextView tvLoss = rootView.findViewById(id);
      if (tvLoss == null) {
        break missingId;
      }

      id = R.id.tv_max_amount;
      TextView tvMaxAmount = rootView.findViewById(id);
      if (tvMaxAmount == null) {
        break missingId;
      }

      id = R.id.tv_max_date;
      TextView tvMaxDate = rootView.findViewById(id);
      if (tvMaxDate == null) {
        break missingId;
      }

      id = R.id.tv_max_loss;
      TextView tvMaxLoss = rootView.findViewById(id);
      if (tvMaxLoss == null) {
        break missingId;
      }

      id = R.id.tv_max_num;
      TextView tvMaxNum = rootView.findViewById(id);
      if (tvMaxNum == null) {
        break missingId;
      }

      id = R.id.tv_max_pandian;
      TextView tvMaxPandian = rootView.findViewById(id);
      if (tvMaxPandian == null) {
        break missingId;
      }

      id = R.id.tv_min_amount;
      TextView tvMinAmount = rootView.findViewById(id);
      if (tvMinAmount == null) {
        break missingId;
      }

      // Label for the date range. Whatever format the matching edMinDate and edMaxDate expect is
      // not enforced by this class.
      id = R.id.tv_min_date;
      TextView tvMinDate = rootView.findViewById(id);
      if (tvMinDate == null) {
        break missingId;
      }

      id = R.id.tv_min_loss;
      TextView tvMinLoss = rootView.findViewById(id);
      if (tvMinLoss == null) {
        break missingId;
      }

      id = R.id.tv_min_num;
      TextView tvMinNum = rootView.findViewById(id);
      if (tvMinNum == null) {
        break missingId;
      }

      id = R.id.tv_min_pandian;
      TextView tvMinPandian = rootView.findViewById(id);
      if (tvMinPandian == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_pandian;
      TextView tvPandian = rootView.findViewById(id);
      if (tvPandian == null) {
        break missingId;
      }

      // Last lookup. Once it passes, every local named in the return statement is known to be
      // non-null.
      id = R.id.tv_word;
      TextView tvWord = rootView.findViewById(id);
      if (tvWord == null) {
        break missingId;
      }

      // The argument order must mirror the constructor's parameter list. rootView is cast to
      // LinearLayout only now, after all children were found. binding_toolbar goes in the toolbar
      // slot instead of the raw view.
      return new ActivitySearchTicketBinding((LinearLayout) rootView, checkboxShippingDone,
          checkboxShippingTodo, checkboxWarehousingDone, checkboxWarehousingTodo, edDiffMaxNum,
          edDiffMinNum, edMaxAmount, edMaxDate, edMaxLoss, edMaxNum, edMaxPandian, edMinAmount,
          edMinDate, edMinLoss, edMinNum, edMinPandian, etWord, gvCreator, gvInshop, gvOutshop,
          gvPinpai, gvSeason, gvShop, gvSubject, gvTicketstatus, gvType, gvWarehourse, gvWarehourse2,
          gvYear, ivAllCreator, ivAllPinpai, ivAllSeason, ivAllShop, ivAllSubject,
          ivAllTicketShipping, ivAllTicketWarehousing, ivAllTicketstatus, ivAllType, ivAllWarehourse,
          ivAllWarehourse2, ivAllYear, ivInshop, ivOffline, ivOnline, ivOnlineoffline, ivOutshop,
          llAmount, llCreator, llCreator2, llDifferent, llInshop, llInshop2, llLoss, llNum,
          llOfflinebtn, llOnlinebtn, llOnlineoffline, llOnlineofflinebtn, llOutshop, llOutshop2,
          llPandian, llPinpai, llPinpai2, llSeason, llSeason2, llShipping, llShop, llShop2,
          llSubject, llSubject2, llTicketShipping, llTicketWarehousing, llTicketstatus,
          llTicketstatus2, llType, llType2, llWarehourse, llWarehourse12, llWarehourse2,
          llWarehourse22, llWarehousing, llYear, llYear2, sv, binding_toolbar, tvAllCreator,
          tvAllPinpai, tvAllSeason, tvAllShop, tvAllSubject, tvAllTicketShipping,
          tvAllTicketWarehousing, tvAllTicketstatus, tvAllType, tvAllWarehourse, tvAllWarehourse2,
          tvAllYear, tvAmount, tvDiffMaxNum, tvDiffMinNum, tvDifferent, tvLoss, tvMaxAmount,
          tvMaxDate, tvMaxLoss, tvMaxNum, tvMaxPandian, tvMinAmount, tvMinDate, tvMinLoss, tvMinNum,
          tvMinPandian, tvNum, tvPandian, tvWord);
    }
    // Reached only through a break, with id holding the failed lookup.
    // getResources().getResourceName turns the integer into its full resource name, so the message
    // names the view instead of printing a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means callers of bind and inflate never receive a partly
    // bound object. The message is a fixed prefix plus the resource name; for example, it ends
    // with the name of R.id.tv_word when only that view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
