/*
 * Holds typed references to the 28 required children of the act_customercheck_search layout under
 * its RelativeLayout root, so screen code reads fields instead of searching the view tree. Both
 * inflate overloads lead into bind. bind looks up each child by ID in field order and returns an
 * instance only if every child is present; otherwise it throws a NullPointerException that names
 * the first missing ID. The child found by R.id.toolbar is an included layout, and it is exposed
 * as its own IncludeToolbarMenuBinding rather than as a raw view, so its inner views are reached
 * through that nested object.
 */
package cn.altavio.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.altavio.www.R;
import cn.altavio.www.widget.flowlayout.TagFlowLayout;
import cn.altavio.www.widget.gridview.MylinearLayout;

/**
 * 应收款 搜索界面
 */
public final class ActCustomercheckSearchBinding implements ViewBinding {
  /**
   * bind casts its argument to RelativeLayout and stores it here, so this is the same object
   * passed to bind and the one getRoot returns.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * 取消按钮
   */
  @NonNull
  public final Button btnGoodsSearchCancel;

  /**
   * 确定按钮
   */
  @NonNull
  public final Button btnGoodsSearchOk;

  /**
   * 重置按钮
   */
  @NonNull
  public final Button btnGoodsSearchReset;

  /**
   * 金额1
   */
  @NonNull
  public final EditText etAmount1;

  /**
   * 金额2
   */
  @NonNull
  public final EditText etAmount2;

  /**
   * 授信金额1
   */
  @NonNull
  public final EditText etCreditAmount1;

  /**
   * 授信金额2
   */
  @NonNull
  public final EditText etCreditAmount2;

  /**
   * 前期欠款金额1
   */
  @NonNull
  public final EditText etFrontamount1;

  /**
   * 前期欠款金额2
   */
  @NonNull
  public final EditText etFrontamount2;

  /**
   * 最近欠款金额1
   */
  @NonNull
  public final EditText etLastFrontAmounts1;

  /**
   * 最近欠款金额2
   */
  @NonNull
  public final EditText etLastFrontAmounts2;

  /**
   * 其他金额1
   */
  @NonNull
  public final EditText etOtherAmount1;

  /**
   * 其他金额2
   */
  @NonNull
  public final EditText etOtherAmount2;

  /**
   * 冲差预存金额1
   */
  @NonNull
  public final EditText etRefAmount1;

  /**
   * 冲差预存金额2
   */
  @NonNull
  public final EditText etRefAmount2;

  /**
   * 区域
   */
  @NonNull
  public final TagFlowLayout gvGoodsSearchArea;

  /**
   * 客户
   */
  @NonNull
  public final TagFlowLayout gvGoodsSearchKehu;

  /**
   * 供应商
   */
  @NonNull
  public final TagFlowLayout gvGoodsSearchSupplier;

  /**
   * 所属区域 下拉箭头
   */
  @NonNull
  public final ImageView ivGoodsSearchAreaArrow;

  /**
   * 供应商 下拉箭头
   */
  @NonNull
  public final ImageView ivGoodsSearchSupplierArrow;

  /**
   * 客户箭头
   */
  @NonNull
  public final ImageView ivKehuArrow;

  /**
   * 所属区域
   */
  @NonNull
  public final MylinearLayout llGoodsSearchArea;

  /**
   * 供应商
   */
  @NonNull
  public final MylinearLayout llGoodsSearchSupplier;

  /**
   * 商品状态
   */
  @NonNull
  public final MylinearLayout llGoodsState;

  /**
   * 头部
   */
  @NonNull
  public final IncludeToolbarMenuBinding toolbar;

  /**
   * A plain TextView rather than an EditText like the amount fields, found by R.id.tv_date1 and
   * assigned once in the constructor.
   */
  @NonNull
  public final TextView tvDate1;

  @NonNull
  public final TextView tvDate2;

  /**
   * 弹框底层的布局
   */
  @NonNull
  public final View viewPopHold;

  /**
   * Private, so instances come only from bind after every view has been found. The toolbar
   * argument is already a nested binding, not a View.
   */
  private ActCustomercheckSearchBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnGoodsSearchCancel, @NonNull Button btnGoodsSearchOk,
      @NonNull Button btnGoodsSearchReset, @NonNull EditText etAmount1, @NonNull EditText etAmount2,
      @NonNull EditText etCreditAmount1, @NonNull EditText etCreditAmount2,
      @NonNull EditText etFrontamount1, @NonNull EditText etFrontamount2,
      @NonNull EditText etLastFrontAmounts1, @NonNull EditText etLastFrontAmounts2,
      @NonNull EditText etOtherAmount1, @NonNull EditText etOtherAmount2,
      @NonNull EditText etRefAmount1, @NonNull EditText etRefAmount2,
      @NonNull TagFlowLayout gvGoodsSearchArea, @NonNull TagFlowLayout gvGoodsSearchKehu,
      @NonNull TagFlowLayout gvGoodsSearchSupplier, @NonNull ImageView ivGoodsSearchAreaArrow,
      @NonNull ImageView ivGoodsSearchSupplierArrow, @NonNull ImageView ivKehuArrow,
      @NonNull MylinearLayout llGoodsSearchArea, @NonNull MylinearLayout llGoodsSearchSupplier,
      @NonNull MylinearLayout llGoodsState, @NonNull IncludeToolbarMenuBinding toolbar,
      @NonNull TextView tvDate1, @NonNull TextView tvDate2, @NonNull View viewPopHold) {
    this.rootView = rootView;
    this.btnGoodsSearchCancel = btnGoodsSearchCancel;
    this.btnGoodsSearchOk = btnGoodsSearchOk;
    this.btnGoodsSearchReset = btnGoodsSearchReset;
    this.etAmount1 = etAmount1;
    this.etAmount2 = etAmount2;
    this.etCreditAmount1 = etCreditAmount1;
    this.etCreditAmount2 = etCreditAmount2;
    this.etFrontamount1 = etFrontamount1;
    this.etFrontamount2 = etFrontamount2;
    this.etLastFrontAmounts1 = etLastFrontAmounts1;
    this.etLastFrontAmounts2 = etLastFrontAmounts2;
    this.etOtherAmount1 = etOtherAmount1;
    this.etOtherAmount2 = etOtherAmount2;
    this.etRefAmount1 = etRefAmount1;
    this.etRefAmount2 = etRefAmount2;
    this.gvGoodsSearchArea = gvGoodsSearchArea;
    this.gvGoodsSearchKehu = gvGoodsSearchKehu;
    this.gvGoodsSearchSupplier = gvGoodsSearchSupplier;
    this.ivGoodsSearchAreaArrow = ivGoodsSearchAreaArrow;
    this.ivGoodsSearchSupplierArrow = ivGoodsSearchSupplierArrow;
    this.ivKehuArrow = ivKehuArrow;
    this.llGoodsSearchArea = llGoodsSearchArea;
    this.llGoodsSearchSupplier = llGoodsSearchSupplier;
    this.llGoodsState = llGoodsState;
    this.toolbar = toolbar;
    this.tvDate1 = tvDate1;
    this.tvDate2 = tvDate2;
    this.viewPopHold = viewPopHold;
  }

  /**
   * Returns the RelativeLayout given to bind with its concrete type, so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and does not attach, so the root gets no parent-derived layout params and the
   * caller must add it to a hierarchy.
   */
  @NonNull
  public static ActCustomercheckSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActCustomercheckSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so LayoutInflater can generate matching layout params. attachToRoot
    // stays false so the returned view is the layout's own root, which bind needs, rather than the
    // parent.
    View root = inflater.inflate(R.layout.act_customercheck_search, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActCustomercheckSearchBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out
    // and its resource name is reported.
    int id;
    // Lookups run in field order, so when several views are absent only the first one in this
    // sequence is reported. For example, if every view up to et_creditAmount1 resolves but both
    // et_creditAmount2 and tv_date1 are missing, id is R.id.et_creditAmount2 at the break, and
    // only that name appears in the message.
    missingId: {
      id = R.id.btn_goods_search_cancel;
      Button btnGoodsSearchCancel = rootView.findViewById(id);
      if (btnGoodsSearchCancel == null) {
        break missingId;
      }

      id = R.id.btn_goods_search_ok;
      Button btnGoodsSearchOk = rootView.findViewById(id);
      if (btnGoodsSearchOk == null) {
        break missingId;
      }

      id = R.id.btn_goods_search_reset;
      Button btnGoodsSearchReset = rootView.findViewById(id);
      if (btnGoodsSearchReset == null) {
        break missingId;
      }

      id = R.id.et_amount1;
      EditText etAmount1 = rootView.findViewById(id);
      if (etAmount1 == null) {
        break missingId;
      }

      id = R.id.et_amount2;
      EditText etAmount2 = rootView.findViewById(id);
      if (etAmount2 == null) {
        break missingId;
      }

      id = R.id.et_creditAmount1;
      EditText etCreditAmount1 = rootView.findViewById(id);
      if (etCreditAmount1 == null) {
        break missingId;
      }

      id = R.id.et_creditAmount2;
      EditText etCreditAmount2 = rootView.findViewById(id);
      if (etCreditAmount2 == null) {
        break missingId;
      }

      id = R.id.et_frontamount1;
      EditText etFrontamount1 = rootView.findViewById(id);
      if (etFrontamount1 == null) {
        break missingId;
      }

      id = R.id.et_frontamount2;
      EditText etFrontamount2 = rootView.findViewById(id);
      if (etFrontamount2 == null) {
        break missingId;
      }

      id = R.id.et_lastFrontAmounts1;
      EditText etLastFrontAmounts1 = rootView.findViewById(id);
      if (etLastFrontAmounts1 == null) {
        break missingId;
      }

      id = R.id.et_lastFrontAmounts2;
      EditText etLastFrontAmounts2 = rootView.findViewById(id);
      if (etLastFrontAmounts2 == null) {
        break missingId;
      }

      id = R.id.et_otherAmount1;
      EditText etOtherAmount1 = rootView.findViewById(id);
      if (etOtherAmount1 == null) {
        break missingId;
      }

      id = R.id.et_otherAmount2;
      EditText etOtherAmount2 = rootView.findViewById(id);
      if (etOtherAmount2 == null) {
        break missingId;
      }

      id = R.id.et_refAmount1;
      EditText etRefAmount1 = rootView.findViewById(id);
      if (etRefAmount1 == null) {
        break missingId;
      }

      id = R.id.et_refAmount2;
      EditText etRefAmount2 = rootView.findViewById(id);
      if (etRefAmount2 == null) {
        break missingId;
      }

      id = R.id.gv_goods_search_area;
      TagFlowLayout gvGoodsSearchArea = rootView.findViewById(id);
      if (gvGoodsSearchArea == null) {
        break missingId;
      }

      id = R.id.gv_goods_search_kehu;
      TagFlowLayout gvGoodsSearchKehu = rootView.findViewById(id);
      if (gvGoodsSearchKehu == null) {
        break missingId;
      }

      id = R.id.gv_goods_search_supplier;
      TagFlowLayout gvGoodsSearchSupplier = rootView.findViewById(id);
      if (gvGoodsSearchSupplier == null) {
        break missingId;
      }

      id = R.id.iv_goods_search_area_arrow;
      ImageView ivGoodsSearchAreaArrow = rootView.findViewById(id);
      if (ivGoodsSearchAreaArrow == null) {
        break missingId;
      }

      id = R.id.iv_goods_search_supplier_arrow;
      ImageView ivGoodsSearchSupplierArrow = rootView.findViewById(id);
      if (ivGoodsSearchSupplierArrow == null) {
        break missingId;
      }

      id = R.id.iv_kehu_arrow;
      ImageView ivKehuArrow = rootView.findViewById(id);
      if (ivKehuArrow == null) {
        break missingId;
      }

      id = R.id.ll_goods_search_area;
      MylinearLayout llGoodsSearchArea = rootView.findViewById(id);
      if (llGoodsSearchArea == null) {
        break missingId;
      }

      id = R.id.ll_goods_search_supplier;
      MylinearLayout llGoodsSearchSupplier = rootView.findViewById(id);
      if (llGoodsSearchSupplier == null) {
        break missingId;
      }

      id = R.id.ll_goods_state;
      MylinearLayout llGoodsState = rootView.findViewById(id);
      if (llGoodsState == null) {
        break missingId;
      }

      // The ID on an include tag is applied to the included layout's root, so this lookup finds
      // that root. It is typed as a plain View because it is only handed on to the nested binding.
      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // Wraps the included root so its children are reached through the toolbar field. This runs
      // before tv_date1 is looked up, so anything the nested bind does happens ahead of the
      // remaining checks.
      IncludeToolbarMenuBinding binding_toolbar = IncludeToolbarMenuBinding.bind(toolbar);

      id = R.id.tv_date1;
      TextView tvDate1 = rootView.findViewById(id);
      if (tvDate1 == null) {
        break missingId;
      }

      id = R.id.tv_date2;
      TextView tvDate2 = rootView.findViewById(id);
      if (tvDate2 == null) {
        break missingId;
      }

      // Looked up as a plain View, so any view type carrying this ID passes the check.
      id = R.id.view_pop_hold;
      View viewPopHold = rootView.findViewById(id);
      if (viewPopHold == null) {
        break missingId;
      }

      // Reached only after all 28 checks pass. The cast requires rootView to be a RelativeLayout,
      // otherwise a ClassCastException is thrown here.
      return new ActCustomercheckSearchBinding((RelativeLayout) rootView, btnGoodsSearchCancel,
          btnGoodsSearchOk, btnGoodsSearchReset, etAmount1, etAmount2, etCreditAmount1,
          etCreditAmount2, etFrontamount1, etFrontamount2, etLastFrontAmounts1,
          etLastFrontAmounts2, etOtherAmount1, etOtherAmount2, etRefAmount1, etRefAmount2,
          gvGoodsSearchArea, gvGoodsSearchKehu, gvGoodsSearchSupplier, ivGoodsSearchAreaArrow,
          ivGoodsSearchSupplierArrow, ivKehuArrow, llGoodsSearchArea, llGoodsSearchSupplier,
          llGoodsState, binding_toolbar, tvDate1, tvDate2, viewPopHold);
    }
    // getResourceName turns the numeric ID left in id into package:type/entry text, so the
    // exception message shows a readable name instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
