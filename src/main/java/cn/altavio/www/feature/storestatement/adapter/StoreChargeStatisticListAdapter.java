/*
 * Shows recharge amounts per store by payment method, with the last row in red. No totals row is
 * built here: the last entry of the supplied list is shown as it is and only colored red, so any
 * totals entry has to come last from the caller. Each bind also stores the sum of the five payment
 * fields in the entity's total.
 */
package cn.altavio.www.feature.storestatement.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.altavio.www.databinding.ItemFeatureStoreStatementStoreChargeStatisticBinding;
import cn.altavio.www.feature.storestatement.entity.RechargeItemEntity;
import cn.altavio.www.utils.ToolString;

import java.util.List;

public class StoreChargeStatisticListAdapter extends RecyclerView.Adapter<StoreChargeStatisticListAdapter.ViewHolder> {
    private List<RechargeItemEntity> mList;


    public StoreChargeStatisticListAdapter(List<RechargeItemEntity> list) {
        mList = list;
    }

    /**
     * Keeps the given list reference and redraws everything; no copy is made.
     */
    public void update(List<RechargeItemEntity> list) {
        mList = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemFeatureStoreStatementStoreChargeStatisticBinding.inflate(LayoutInflater.from(parent.getContext()),
                parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        RechargeItemEntity data = mList.get(position);

        // Position alone decides the red style, so a single-entry list is drawn entirely in red.
        if (position == (mList.size() - 1)) {
            holder.binding.tvStore.setTextColor(Color.parseColor("#FF0000"));
            holder.binding.tvTotal.setTextColor(Color.parseColor("#FF0000"));
            holder.binding.tvCash.setTextColor(Color.parseColor("#FF0000"));
            holder.binding.tvCard.setTextColor(Color.parseColor("#FF0000"));
            holder.binding.tvTransfer.setTextColor(Color.parseColor("#FF0000"));
            holder.binding.tvAlipay.setTextColor(Color.parseColor("#FF0000"));
            holder.binding.tvWechat.setTextColor(Color.parseColor("#FF0000"));
        } else {
            holder.binding.tvStore.setTextColor(Color.parseColor("#000000"));
            holder.binding.tvTotal.setTextColor(Color.parseColor("#000000"));
            holder.binding.tvCash.setTextColor(Color.parseColor("#000000"));
            holder.binding.tvCard.setTextColor(Color.parseColor("#000000"));
            holder.binding.tvTransfer.setTextColor(Color.parseColor("#000000"));
            holder.binding.tvAlipay.setTextColor(Color.parseColor("#000000"));
            holder.binding.tvWechat.setTextColor(Color.parseColor("#000000"));
        }
        // A missing shop, a missing name or an empty name falls back to the label 总部.
        holder.binding.tvStore.setText(data.shop != null && data.shop.customerName != null && !data.shop.customerName.equals("") ?
                data.shop.customerName : "总部");

        // total is recomputed and written to the entity at every bind, e.g. cash 100, card 50,
        // transfer 0, Alipay 30 and WeChat 20 give 200. Any total already on the entity is
        // overwritten.
        data.total = data.cash + data.swingcard + data.transfer + data.alipay
                + data.wxpay;

        holder.binding.tvTotal.setText(ToolString.getDouble(data.total));
        holder.binding.tvCash.setText(ToolString.getDouble(data.cash));
        holder.binding.tvCard.setText(ToolString.getDouble(data.swingcard));
        holder.binding.tvTransfer.setText(ToolString.getDouble(data.transfer));
        holder.binding.tvAlipay.setText(ToolString.getDouble(data.alipay));
        holder.binding.tvWechat.setText(ToolString.getDouble(data.wxpay));
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private ItemFeatureStoreStatementStoreChargeStatisticBinding binding;

        public ViewHolder(ItemFeatureStoreStatementStoreChargeStatisticBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
