/*
 * Binds the item_vipticketdetail layout: its LinearLayout root, two nested LinearLayouts, a
 * ListViewInScrollView and thirteen TextViews, each kept in a final field. The two inflate
 * overloads inflate the layout and pass its root to bind, and bind can also be called on a view
 * that is already inflated. Only bind decides whether a binding is created, and it throws as soon
 * as one of the sixteen IDs has no matching view. The fields are set once in the private
 * constructor and never reassigned.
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
import cn.altavio.www.widget.listview.ListViewInScrollView;

public final class ItemVipticketdetailBinding implements ViewBinding {
  /**
   * Same object as the view given to bind, narrowed to LinearLayout by a cast there. getRoot hands
   * it out with that narrower type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * findViewById infers this widget type from the assignment in bind. A view with this ID but of a
   * different class therefore fails with ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final ListViewInScrollView explvColor;

  @NonNull
  public final LinearLayout llGoods;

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
  public final TextView tvNum;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRebate;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvTagprice;

  @NonNull
  public final TextView tvTicketId;

  @NonNull
  public final TextView tvTransactorName;

  @NonNull
  public final TextView tvVipName;

  @NonNull
  public final TextView tvYearseasonbrand;

  /**
   * Only bind calls this, after every lookup has returned non-null, which is what makes the
   * NonNull annotations on the fields hold.
   */
  private ItemVipticketdetailBinding(@NonNull LinearLayout rootView,
      @NonNull ListViewInScrollView explvColor, @NonNull LinearLayout llGoods,
      @NonNull LinearLayout llShow, @NonNull TextView tvAmout, @NonNull TextView tvCode,
      @NonNull TextView tvCommodityName, @NonNull TextView tvCompletedTime, @NonNull TextView tvNum,
      @NonNull TextView tvPrice, @NonNull TextView tvRebate, @NonNull TextView tvShopName,
      @NonNull TextView tvTagprice, @NonNull TextView tvTicketId,
      @NonNull TextView tvTransactorName, @NonNull TextView tvVipName,
      @NonNull TextView tvYearseasonbrand) {
    this.rootView = rootView;
    this.explvColor = explvColor;
    this.llGoods = llGoods;
    this.llShow = llShow;
    this.tvAmout = tvAmout;
    this.tvCode = tvCode;
    this.tvCommodityName = tvCommodityName;
    this.tvCompletedTime = tvCompletedTime;
    this.tvNum = tvNum;
    this.tvPrice = tvPrice;
    this.tvRebate = tvRebate;
    this.tvShopName = tvShopName;
    this.tvTagprice = tvTagprice;
    this.tvTicketId = tvTicketId;
    this.tvTransactorName = tvTransactorName;
    this.tvVipName = tvVipName;
    this.tvYearseasonbrand = tvYearseasonbrand;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment, so the root gets no layout
   * parameters from a parent.
   */
  @NonNull
  public static ItemVipticketdetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToParent false even when the caller asks to attach, because with true the
   * inflater would return parent, and bind must receive the layout's root. Attaching is then done
   * by addView, which requires a non-null parent.
   */
  @NonNull
  public static ItemVipticketdetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_vipticketdetail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks run from explv_color through ll_goods and ll_show, then the TextViews. id is reassigned
   * before each lookup so that, after a break, it names the first missing view and not a later
   * one. Reordering the lookups only changes which ID is reported when several are absent.
   */
  @NonNull
  public static ItemVipticketdetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.explv_color;
      ListViewInScrollView explvColor = rootView.findViewById(id);
      if (explvColor == null) {
        break missingId;
      }

      id = R.id.ll_goods;
      LinearLayout llGoods = rootView.findViewById(id);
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

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_rebate;
      TextView tvRebate = rootView.findViewById(id);
      if (tvRebate == null) {
        break missingId;
      }

      id = R.id.tv_shopName;
      TextView tvShopName = rootView.findViewById(id);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.tv_tagprice;
      TextView tvTagprice = rootView.findViewById(id);
      if (tvTagprice == null) {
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

      id = R.id.tv_vipName;
      TextView tvVipName = rootView.findViewById(id);
      if (tvVipName == null) {
        break missingId;
      }

      id = R.id.tv_yearseasonbrand;
      TextView tvYearseasonbrand = rootView.findViewById(id);
      if (tvYearseasonbrand == null) {
        break missingId;
      }

      // Reached only if all sixteen lookups succeeded. The cast comes last, so a missing child is
      // reported before a root of the wrong type.
      return new ItemVipticketdetailBinding((LinearLayout) rootView, explvColor, llGoods, llShow,
          tvAmout, tvCode, tvCommodityName, tvCompletedTime, tvNum, tvPrice, tvRebate, tvShopName,
          tvTagprice, tvTicketId, tvTransactorName, tvVipName, tvYearseasonbrand);
    }
    // Reached only through a break. For example, a layout lacking tv_rebate, with the earlier nine
    // views present, yields a message ending in package:id/tv_rebate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
