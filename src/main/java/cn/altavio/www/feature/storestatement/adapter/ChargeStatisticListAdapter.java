/*
 * Shows recharge figures per transaction type in a RecyclerView, ending with a red totals row. The
 * constructor sums the manual and automatic recharge amounts of every given row, then appends a
 * blank placeholder entry to the caller's own list. onBindViewHolder treats the last position as
 * the totals row and fills it from the stored sums. Each other row shows its two amounts and their
 * sum.
 */
package cn.altavio.www.feature.storestatement.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.altavio.www.databinding.ItemFeatureStoreStatementChargeStatisticBinding;
import cn.altavio.www.feature.storestatement.entity.ShopCheckAccountDetail;
import cn.altavio.www.utils.ToolString;

import java.util.List;

public class ChargeStatisticListAdapter extends RecyclerView.Adapter<ChargeStatisticListAdapter.ViewHolder> {
    private List<ShopCheckAccountDetail> mList;

    /**
     * Sums over the rows given to the constructor; they are not recomputed if the list changes
     * afterwards.
     */
    private double mTotalRechargeInputValue;
    private double mTotalRechargeAutoValue;

    public ChargeStatisticListAdapter(List<ShopCheckAccountDetail> list) {
        mList = list;
        // createTotalItem runs as the argument, before the add, so its loop covers only the real
        // rows; the caller's list then holds one extra blank entry.
        mList.add(createTotalItem());
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemFeatureStoreStatementChargeStatisticBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ShopCheckAccountDetail data = mList.get(position);
        // The last position always shows the totals, e.g. rows with manual 10 and auto 2 and with
        // manual 5 and auto 3 give 15, 5 and 20.
        if (position == mList.size() - 1) {
            holder.binding.tvTradeType.setText("合计");
            holder.binding.tvInput.setText(ToolString.getDouble(mTotalRechargeInputValue));
            holder.binding.tvAuto.setText(ToolString.getDouble(mTotalRechargeAutoValue));
            holder.binding.tvall.setText(ToolString.getDouble(mTotalRechargeAutoValue + mTotalRechargeInputValue));
            holder.binding.tvall.setTextColor(Color.parseColor("#FF0000"));
            holder.binding.tvTradeType.setTextColor(Color.parseColor("#FF0000"));
            holder.binding.tvInput.setTextColor(Color.parseColor("#FF0000"));
            holder.binding.tvAuto.setTextColor(Color.parseColor("#FF0000"));
        } else {
            holder.binding.tvTradeType.setText(data.transactionType);
            holder.binding.tvInput.setText(ToolString.getDouble(data.rechargeByManual));
            holder.binding.tvAuto.setText(ToolString.getDouble(data.rechargeBuAUto));
            holder.binding.tvall.setText(ToolString.getDouble(data.rechargeByManual + data.rechargeBuAUto));
            // Colors are set in both branches because holders are recycled, and a holder last used
            // for the totals row would otherwise keep its red text.
            holder.binding.tvall.setTextColor(Color.parseColor("#000000"));
            holder.binding.tvTradeType.setTextColor(Color.parseColor("#000000"));
            holder.binding.tvInput.setTextColor(Color.parseColor("#000000"));
            holder.binding.tvAuto.setTextColor(Color.parseColor("#000000"));
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Only accumulates into the fields; the returned entity is a blank placeholder whose own
     * values are never read.
     */
    private ShopCheckAccountDetail createTotalItem() {
        for (ShopCheckAccountDetail detail : mList) {
            mTotalRechargeInputValue += detail.rechargeByManual;
            mTotalRechargeAutoValue += detail.rechargeBuAUto;
        }
        return new ShopCheckAccountDetail();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private ItemFeatureStoreStatementChargeStatisticBinding binding;

        public ViewHolder(ItemFeatureStoreStatementChargeStatisticBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
