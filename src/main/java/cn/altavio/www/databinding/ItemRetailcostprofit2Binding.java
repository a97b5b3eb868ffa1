/*
 * Wraps an inflated item_retailcostprofit2 layout rooted in a LinearLayout and exposes ten of its
 * TextViews as final public fields. The inflate overloads create the tree and hand it to bind.
 * bind looks up each TextView by ID in a fixed order and calls the private constructor only after
 * all are found. A missing ID produces a NullPointerException naming it, so every field of a built
 * instance is non-null.
 */
package cn.altavio.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import cn.altavio.www.R;

/**
 * ItemRetailcostprofit2视图组件类
 */
public final class ItemRetailcostprofit2Binding implements ViewBinding {
    /**
     * Root of the tree; bind casts the given view to LinearLayout, so another root class fails
     * with a ClassCastException.
     */
    private final LinearLayout rootView;

    /**
     * 销售金额组件
     */
    public final TextView tvDeliveryAmount;
    /**
     * 销售净额组件
     */
    public final TextView tvDeliveryNetAmount;
    /**
     * 销售净成本组件
     */
    public final TextView tvDeliveryNetCostAmount;
    /**
     * 销售净利润组件
     */
    public final TextView tvDeliveryNetProfit;
    /**
     * 销售净数量组件
     */
    public final TextView tvDeliveryNetQuantity;
    /**
     * 销售数量组件
     */
    public final TextView tvDeliveryQuantity;
    /**
     * Resolved from R.id.tv_name.
     */
    public final TextView tvName;
    /**
     * Resolved from the separate ID R.id.tv_name2.
     */
    public final TextView tvName2;
    /**
     * 退货金额组件
     */
    public final TextView tvSalerecedeAmount;
    /**
     * 退货数量组件
     */
    public final TextView tvSalerecedeQuantity;

    /**
     * Private, so only bind creates instances. All ten child parameters are TextViews, so the
     * compiler cannot catch a swapped argument; the order here and in bind's return must match.
     */
    private ItemRetailcostprofit2Binding(LinearLayout rootView, TextView tvDeliveryAmount,
                                         TextView tvDeliveryNetAmount, TextView tvDeliveryNetCostAmount, TextView tvDeliveryNetProfit,
                                         TextView tvDeliveryNetQuantity, TextView tvDeliveryQuantity, TextView tvName, TextView tvName2,
                                         TextView tvSalerecedeAmount, TextView tvSalerecedeQuantity) {
        // Final fields assigned once; a binding always refers to the views it was built from.
        this.rootView = rootView;
        this.tvDeliveryAmount = tvDeliveryAmount;
        this.tvDeliveryNetAmount = tvDeliveryNetAmount;
        this.tvDeliveryNetCostAmount = tvDeliveryNetCostAmount;
        this.tvDeliveryNetProfit = tvDeliveryNetProfit;
        this.tvDeliveryNetQuantity = tvDeliveryNetQuantity;
        this.tvDeliveryQuantity = tvDeliveryQuantity;
        this.tvName = tvName;
        this.tvName2 = tvName2;
        this.tvSalerecedeAmount = tvSalerecedeAmount;
        this.tvSalerecedeQuantity = tvSalerecedeQuantity;
    }

    /**
     * Returns the stored root, the same object on every call.
     */
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * ItemRetailcostprofit2视图绑定
     *
     * @param inflater 填充器
     * @return ItemRetailcostprofit2视图
     */
    public static ItemRetailcostprofit2Binding inflate(LayoutInflater inflater) {
        // A null parent leaves the root's XML layout attributes unconverted and the view
        // unattached.
        return inflate(inflater, null, false);
    }

    /**
     * ItemRetailcostprofit2视图绑定
     *
     * @param inflater 填充器
     * @param parent   视图组
     * @param attachToParent 是否添加父视图
     * @return ItemRetailcostprofit2视图
     */
    public static ItemRetailcostprofit2Binding inflate(LayoutInflater inflater, ViewGroup parent,
                                                       boolean attachToParent) {
        // attachToRoot is false so inflate returns the item root itself; the parent, if any, only
        // supplies LayoutParams.
        View root = inflater.inflate(R.layout.item_retailcostprofit2, parent, false);
        // Attaching requires a non-null parent, otherwise addView throws after inflation.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding happens after attaching, so a missing child is reported with the root already
        // added.
        return bind(root);
    }

    /**
     * ItemRetailcostprofit2视图绑定
     *
     * @param rootView ItemRetailcostprofit2视图
     * @return ItemRetailcostprofit2视图
     */
    public static ItemRetailcostprofit2Binding bind(View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // A failed lookup breaks out of this block past the return. id is set before each lookup,
        // so it names the first missing view. Example: with the first six found and tv_name
        // absent, id holds R.id.tv_name at the break.
        missingId:
        {
            id = R.id.tv_deliveryAmount;
            // findViewById searches the root and its descendants; a non-TextView under this ID
            // would throw ClassCastException rather than the missing-view error.
            TextView tvDeliveryAmount = rootView.findViewById(R.id.tv_deliveryAmount);
            if (tvDeliveryAmount == null) {
                break missingId;
            }
            id = R.id.tv_deliveryNetAmount;
            TextView tvDeliveryNetAmount = rootView.findViewById(R.id.tv_deliveryNetAmount);
            if (tvDeliveryNetAmount == null) {
                break missingId;
            }
            id = R.id.tv_deliveryNetCostAmount;
            TextView tvDeliveryNetCostAmount = rootView.findViewById(R.id.tv_deliveryNetCostAmount);
            if (tvDeliveryNetCostAmount == null) {
                break missingId;
            }
            id = R.id.tv_deliveryNetProfit;
            TextView tvDeliveryNetProfit = rootView.findViewById(R.id.tv_deliveryNetProfit);
            if (tvDeliveryNetProfit == null) {
                break missingId;
            }
            id = R.id.tv_deliveryNetQuantity;
            TextView tvDeliveryNetQuantity = rootView.findViewById(R.id.tv_deliveryNetQuantity);
            if (tvDeliveryNetQuantity == null) {
                break missingId;
            }
            id = R.id.tv_deliveryQuantity;
            TextView tvDeliveryQuantity = rootView.findViewById(R.id.tv_deliveryQuantity);
            if (tvDeliveryQuantity == null) {
                break missingId;
            }
            id = R.id.tv_name;
            TextView tvName = rootView.findViewById(R.id.tv_name);
            if (tvName == null) {
                break missingId;
            }
            id = R.id.tv_name2;
            TextView tvName2 = rootView.findViewById(R.id.tv_name2);
            if (tvName2 == null) {
                break missingId;
            }
            id = R.id.tv_salerecedeAmount;
            TextView tvSalerecedeAmount = rootView.findViewById(R.id.tv_salerecedeAmount);
            if (tvSalerecedeAmount == null) {
                break missingId;
            }
            id = R.id.tv_salerecedeQuantity;
            TextView tvSalerecedeQuantity = rootView.findViewById(R.id.tv_salerecedeQuantity);
            if (tvSalerecedeQuantity == null) {
                break missingId;
            }

            // Reached only after all ten lookups return non-null; the arguments follow the
            // constructor's parameter order one for one.
            return new ItemRetailcostprofit2Binding((LinearLayout) rootView, tvDeliveryAmount,
                    tvDeliveryNetAmount, tvDeliveryNetCostAmount, tvDeliveryNetProfit,
                    tvDeliveryNetQuantity, tvDeliveryQuantity, tvName, tvName2, tvSalerecedeAmount,
                    tvSalerecedeQuantity);
        }
        // Converts the last sought integer ID into its package:type/entry resource name for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
