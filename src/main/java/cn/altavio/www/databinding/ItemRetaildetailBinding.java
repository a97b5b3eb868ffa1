/*
 * Binds the fifteen child views of the item_retaildetail layout under a LinearLayout root. The
 * children are a ListViewInScrollView, an image, a RelativeLayout, a LinearLayout and eleven text
 * views. Inflation through either overload always ends in bind. bind resolves each id in a fixed
 * order and builds the instance only if all fifteen are found; otherwise it throws, naming the
 * first missing id. Fields are final and never change after the private constructor sets them.
 */
package cn.altavio.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.altavio.www.R;
import cn.altavio.www.widget.listview.ListViewInScrollView;

public final class ItemRetaildetailBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts the supplied view to LinearLayout before storing it here.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as ListViewInScrollView, so the view found under explv_color must be that class or a
   * subclass, otherwise the implicit cast in bind fails with ClassCastException.
   */
  @NonNull
  public final ListViewInScrollView explvColor;

  @NonNull
  public final ImageView ivPic;

  /**
   * Declared as RelativeLayout even though its id starts with ll_, so the layout must use a
   * RelativeLayout under ll_goods for bind to succeed.
   */
  @NonNull
  public final RelativeLayout llGoods;

  @NonNull
  public final LinearLayout llShow;

  @NonNull
  public final TextView tvAmout;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvCommodityName;

  @NonNull
  public final TextView tvCompletedTime;

  @NonNull
  public final TextView tvCostamount;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvTagAmount;

  @NonNull
  public final TextView tvTicketId;

  @NonNull
  public final TextView tvTransactorName;

  @NonNull
  public final TextView tvWarehouseName;

  /**
   * Only bind calls this constructor, and by then every argument has been checked against null.
   */
  private ItemRetaildetailBinding(@NonNull LinearLayout rootView,
      @NonNull ListViewInScrollView explvColor, @NonNull ImageView ivPic,
      @NonNull RelativeLayout llGoods, @NonNull LinearLayout llShow, @NonNull TextView tvAmout,
      @NonNull TextView tvCode, @NonNull TextView tvCommodityName,
      @NonNull TextView tvCompletedTime, @NonNull TextView tvCostamount, @NonNull TextView tvNum,
      @NonNull TextView tvRemark, @NonNull TextView tvTagAmount, @NonNull TextView tvTicketId,
      @NonNull TextView tvTransactorName, @NonNull TextView tvWarehouseName) {
    this.rootView = rootView;
    this.explvColor = explvColor;
    this.ivPic = ivPic;
    this.llGoods = llGoods;
    this.llShow = llShow;
    this.tvAmout = tvAmout;
    this.tvCode = tvCode;
    this.tvCommodityName = tvCommodityName;
    this.tvCompletedTime = tvCompletedTime;
    this.tvCostamount = tvCostamount;
    this.tvNum = tvNum;
    this.tvRemark = tvRemark;
    this.tvTagAmount = tvTagAmount;
    this.tvTicketId = tvTicketId;
    this.tvTransactorName = tvTransactorName;
    this.tvWarehouseName = tvWarehouseName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRetaildetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRetaildetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root rather than
    // parent, which is what bind expects to receive.
    View root = inflater.inflate(R.layout.item_retaildetail, parent, false);
    // Calling with attachToParent true and a null parent throws on addView, so a parent is
    // required in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRetaildetailBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that the throw after the block reports exactly the id that
    // failed.
    int id;
    // A break from any null check skips the return below and reaches the error path. Ids are
    // checked in field order, so with both ll_show and tv_remark absent the message names ll_show.
    missingId: {
      id = R.id.explv_color;
      ListViewInScrollView explvColor = rootView.findViewById(id);
      if (explvColor == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      ImageView ivPic = rootView.findViewById(id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.ll_goods;
      RelativeLayout llGoods = rootView.findViewById(id);
      if (llGoods == null) {
        break missingId;
      }

      id = R.id.ll_show;
      LinearLayout llShow = rootView.findViewById(id);
      if (llShow == null) {
        break missingId;
      }

      id = R.id.tv_amout;
      TextView tvAmout = rootView.findViewById(id);
      if (tvAmout == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = rootView.findViewById(id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_commodityName;
      TextView tvCommodityName = rootView.findViewById(id);
      if (tvCommodityName == null) {
        break missingId;
      }

      id = R.id.tv_completedTime;
      TextView tvCompletedTime = rootView.findViewById(id);
      if (tvCompletedTime == null) {
        break missingId;
      }

      id = R.id.tv_costamount;
      TextView tvCostamount = rootView.findViewById(id);
      if (tvCostamount == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = rootView.findViewById(id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_tagAmount;
      TextView tvTagAmount = rootView.findViewById(id);
      if (tvTagAmount == null) {
        break missingId;
      }

      id = R.id.tv_ticketId;
      TextView tvTicketId = rootView.findViewById(id);
      if (tvTicketId == null) {
        break missingId;
      }

      id = R.id.tv_transactorName;
      TextView tvTransactorName = rootView.findViewById(id);
      if (tvTransactorName == null) {
        break missingId;
      }

      id = R.id.tv_warehouseName;
      TextView tvWarehouseName = rootView.findViewById(id);
      if (tvWarehouseName == null) {
        break missingId;
      }

      // Casting to LinearLayout means a layout whose root is another ViewGroup fails here, even
      // when every child id was found.
      return new ItemRetaildetailBinding((LinearLayout) rootView, explvColor, ivPic, llGoods,
          llShow, tvAmout, tvCode, tvCommodityName, tvCompletedTime, tvCostamount, tvNum, tvRemark,
          tvTagAmount, tvTicketId, tvTransactorName, tvWarehouseName);
    }
    // Builds the message from the id's full resource name, for example one ending in
    // id/tv_warehouseName when that view is the first one absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
