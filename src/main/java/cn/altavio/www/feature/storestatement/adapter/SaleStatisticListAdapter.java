/*
 * Shows sales figures per transaction type with a red totals row at the end. The constructor sums
 * the manual and automatic sale amounts of the given rows and appends an empty placeholder entry
 * to the caller's list. The last position is always drawn from the stored sums; every other
 * position shows its own two amounts and their sum.
 */
package cn.altavio.www.feature.storestatement.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.altavio.www.databinding.ItemFeatureStoreStatementSaleStatisticBinding;
import cn.altavio.www.feature.storestatement.entity.ShopCheckAccountDetail;
import cn.altavio.www.utils.ToolString;

import java.util.List;

public class SaleStatisticListAdapter extends RecyclerView.Adapter<SaleStatisticListAdapter.ViewHolder> {
    private List<ShopCheckAccountDetail> mList;


    /**
     * Filled once by createTotalItem during construction and read only when binding the last row.
     */
    private double mTotalSaleInputValue;
    private double mTotalSaleAutoValue;

    public SaleStatisticListAdapter(List<ShopCheckAccountDetail> list) {
        mList = list;
        // The sums are taken before the placeholder is added, so the blank entry never counts
        // toward them.
        mList.add(createTotalItem());
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemFeatureStoreStatementSaleStatisticBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ShopCheckAccountDetail data = mList.get(position);
        // e.g. rows with manual 20 and auto 5 and with manual 30 and auto 0 put 50, 5 and 55 in
        // the totals row.
        if (position == mList.size() - 1) {
            holder.binding.tvTradeType.setText("合计");
            holder.binding.tvInput.setText(ToolString.getDouble(mTotalSaleInputValue));
            holder.binding.tvAuto.setText(ToolString.getDouble(mTotalSaleAutoValue));
            holder.binding.tvall.setText(ToolString.getDouble(mTotalSaleInputValue + mTotalSaleAutoValue));
            holder.binding.tvall.setTextColor(Color.parseColor("#FF0000"));
            holder.binding.tvTradeType.setTextColor(Color.parseColor("#FF0000"));
            holder.binding.tvInput.setTextColor(Color.parseColor("#FF0000"));
            holder.binding.tvAuto.setTextColor(Color.parseColor("#FF0000"));
        } else {
            // Black is restored on every normal row since the holder may last have shown the red
            // totals row.
            holder.binding.tvall.setTextColor(Color.parseColor("#000000"));
            holder.binding.tvTradeType.setTextColor(Color.parseColor("#000000"));
            holder.binding.tvInput.setTextColor(Color.parseColor("#000000"));
            holder.binding.tvAuto.setTextColor(Color.parseColor("#000000"));
            holder.binding.tvTradeType.setText(data.transactionType);
            holder.binding.tvInput.setText(ToolString.getDouble(data.saleByManual));
            holder.binding.tvAuto.setText(ToolString.getDouble(data.saleByAuto));
            holder.binding.tvall.setText(ToolString.getDouble(data.saleByManual + data.saleByAuto));
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * The returned entity is only a slot that makes getItemCount include the totals row; its
     * fields stay at defaults.
     */
    private ShopCheckAccountDetail createTotalItem() {
        for (ShopCheckAccountDetail detail : mList) {
            mTotalSaleInputValue += detail.saleByManual;
            mTotalSaleAutoValue += detail.saleByAuto;
        }
        return new ShopCheckAccountDetail();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private ItemFeatureStoreStatementSaleStatisticBinding binding;

        public ViewHolder(ItemFeatureStoreStatementSaleStatisticBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
