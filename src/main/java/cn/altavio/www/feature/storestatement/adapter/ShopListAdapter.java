/*
 * Lists shops as checkboxes whose checked state lives in each PopEntity's flag. Ticking a box
 * writes straight into that row's entity, and selectAll sets every flag and redraws. The caller
 * reads the selection back through getData, which returns the same list the constructor received.
 */
package cn.altavio.www.feature.storestatement.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.altavio.www.databinding.ItemFeatureStorestatementShopBinding;
import cn.altavio.www.view.modle.PopEntity;

import java.util.List;

public class ShopListAdapter extends RecyclerView.Adapter<ShopListAdapter.ViewHolder> {
    private List<PopEntity> mList;

    public ShopListAdapter(List<PopEntity> list) {
        mList = list;
    }

    public void selectAll(){
        for (PopEntity entity:mList){
            entity.flag = true;
        }
        // A full refresh is needed because every row's check state may have changed.
        notifyDataSetChanged();
    }

    /**
     * Returns the live list, not a copy, so flags read from it match what the checkboxes show.
     */
    public List<PopEntity> getData(){
        return mList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemFeatureStorestatementShopBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        PopEntity data = mList.get(position);
        // The old listener is cleared before the check state is set; otherwise a recycled view's
        // old listener would write this state into the previous row's entity.
        holder.binding.checkbox.setOnCheckedChangeListener(null);
        holder.binding.checkbox.setChecked(data.flag);
        holder.binding.checkbox.setText(data.title);
        holder.binding.checkbox.setOnCheckedChangeListener((buttonView, isChecked) -> data.flag = isChecked);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private ItemFeatureStorestatementShopBinding binding;

        public ViewHolder(ItemFeatureStorestatementShopBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
