/*
 * Shows sales per store by payment method, ending with a red totals row. executeList, run by the
 * constructor and by update, copies the given entries into a new list. It fills each entry's total
 * from its eight payment amounts, accumulates column sums into the adapter's fields and appends a
 * blank placeholder entry. onBindViewHolder draws the last position from those sums and every
 * other position from the entry itself. The caller's list is never extended.
 */
package cn.altavio.www.feature.storestatement.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.altavio.www.databinding.ItemFeatureStoreStatementStoreSaleStatisticBinding;
import cn.altavio.www.feature.storestatement.entity.ShopPayTotalEntity;
import cn.altavio.www.utils.ToolString;

import java.util.ArrayList;
import java.util.List;

public class StoreSaleStatisticListAdapter extends RecyclerView.Adapter<StoreSaleStatisticListAdapter.ViewHolder> {
    private List<ShopPayTotalEntity> mList;

    /**
     * Column sums written by executeList and read only for the last row; mTotal sums each entry's
     * computed total.
     */
    private double mTotal;
    private double mTotalCash;
    private double mTotalTransfer;
    private double mTotalAlipay;//支付宝
    private double mTotalWxpay;//微信
    private double mTotalCoupon;//赠送券
    private double mTotalSwingCard;//刷卡
    private double mTotalCreditCard;//挂账
    private double mTotalIntegral;//使用积分

    public StoreSaleStatisticListAdapter(List<ShopPayTotalEntity> list) {
        mList = executeList(list);
    }

    public void update(List<ShopPayTotalEntity> list) {
        // List and sums are replaced together, so the totals row always matches the rows shown.
        mList = executeList(list);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemFeatureStoreStatementStoreSaleStatisticBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ShopPayTotalEntity data = mList.get(position);
        // The placeholder appended by executeList sits here, e.g. two stores with cash 100 and 40
        // show 140 in the cash column.
        if (position == (mList.size() - 1)) {
            holder.binding.tvStore.setText("合计");
            holder.binding.tvTotal.setText(ToolString.getDouble(mTotal));
            holder.binding.tvCash.setText(ToolString.getDouble(mTotalCash));
            holder.binding.tvCard.setText(ToolString.getDouble(mTotalSwingCard));
            // tvStorage shows the creditcard amount, while tvCard shows swingcard.
            holder.binding.tvStorage.setText(ToolString.getDouble(mTotalCreditCard));
            holder.binding.tvTransfer.setText(ToolString.getDouble(mTotalTransfer));
            holder.binding.tvAlipay.setText(ToolString.getDouble(mTotalAlipay));
            holder.binding.tvWechat.setText(ToolString.getDouble(mTotalWxpay));
            holder.binding.tvCoupon.setText(ToolString.getDouble(mTotalCoupon));
            holder.binding.tvScore.setText(ToolString.getDouble(mTotalIntegral));
            holder.binding.tvTotal.setTextColor(Color.parseColor("#FF0000"));
            holder.binding.tvCash.setTextColor(Color.parseColor("#FF0000"));
            holder.binding.tvCard.setTextColor(Color.parseColor("#FF0000"));
            holder.binding.tvTransfer.setTextColor(Color.parseColor("#FF0000"));
            holder.binding.tvAlipay.setTextColor(Color.parseColor("#FF0000"));
            holder.binding.tvWechat.setTextColor(Color.parseColor("#FF0000"));
            holder.binding.tvCoupon.setTextColor(Color.parseColor("#FF0000"));
            holder.binding.tvStorage.setTextColor(Color.parseColor("#FF0000"));
            holder.binding.tvScore.setTextColor(Color.parseColor("#FF0000"));
        } else {
            // Colors are reset on each normal bind since a recycled holder may have shown the
            // totals row; tvStore is not recolored in either branch.
            holder.binding.tvTotal.setTextColor(Color.parseColor("#000000"));
            holder.binding.tvCash.setTextColor(Color.parseColor("#000000"));
            holder.binding.tvCard.setTextColor(Color.parseColor("#000000"));
            holder.binding.tvTransfer.setTextColor(Color.parseColor("#000000"));
            holder.binding.tvAlipay.setTextColor(Color.parseColor("#000000"));
            holder.binding.tvWechat.setTextColor(Color.parseColor("#000000"));
            holder.binding.tvCoupon.setTextColor(Color.parseColor("#000000"));
            holder.binding.tvStorage.setTextColor(Color.parseColor("#000000"));
            holder.binding.tvScore.setTextColor(Color.parseColor("#000000"));
            holder.binding.tvStore.setText(data.shopName);
            holder.binding.tvTotal.setText(ToolString.getDouble(data.total));
            holder.binding.tvCash.setText(ToolString.getDouble(data.cash));
            holder.binding.tvCard.setText(ToolString.getDouble(data.swingcard));
            holder.binding.tvStorage.setText(ToolString.getDouble(data.creditcard));
            holder.binding.tvTransfer.setText(ToolString.getDouble(data.transfer));
            holder.binding.tvAlipay.setText(ToolString.getDouble(data.alipay));
            holder.binding.tvWechat.setText(ToolString.getDouble(data.wxpay));
            holder.binding.tvCoupon.setText(ToolString.getDouble(data.coupon));
            holder.binding.tvScore.setText(ToolString.getDouble(data.integralAmount));
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * An empty input still yields one entry, the totals row, with every sum 0.
     */
    private List<ShopPayTotalEntity> executeList(List<ShopPayTotalEntity> data) {
        // totals are recomputed from scratch for every new list
        mTotal = mTotalCash = mTotalTransfer = mTotalAlipay = mTotalWxpay = mTotalCoupon = mTotalSwingCard = mTotalCreditCard = mTotalIntegral = 0;
        List<ShopPayTotalEntity> list = new ArrayList<>();
        for (ShopPayTotalEntity entity : data) {
            // total is overwritten from the eight amounts, e.g. cash 50, card 30, coupon 10,
            // points 10 and the rest 0 give 100.
            entity.total = entity.cash + entity.swingcard + entity.transfer + entity.alipay + entity.wxpay
                    + entity.coupon + entity.creditcard + entity.integralAmount;
            mTotal += entity.total;
            mTotalCash += entity.cash;
            mTotalTransfer += entity.transfer;
            mTotalAlipay += entity.alipay;
            mTotalWxpay += entity.wxpay;
            mTotalCoupon += entity.coupon;
            mTotalSwingCard += entity.swingcard;
            mTotalCreditCard += entity.creditcard;
            mTotalIntegral += entity.integralAmount;
            // The entries are the caller's own objects, so the total written above is also visible
            // outside the adapter.
            list.add(entity);
        }
        // The blank entry only makes getItemCount include the totals row; its fields are never
        // read.
        list.add(new ShopPayTotalEntity());
        return list;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private ItemFeatureStoreStatementStoreSaleStatisticBinding binding;

        public ViewHolder(ItemFeatureStoreStatementStoreSaleStatisticBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
