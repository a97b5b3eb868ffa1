/*
 * Feeds a fixed list of DiffQuantityItem rows to a RecyclerView. It inflates one item binding per
 * holder and leaves field filling to DiffQuantityViewholder.bind.
 */
package cn.altavio.www.feature.diff;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.altavio.www.databinding.ItemDiffQuantityBinding;

import java.util.List;

public class DiffQuantityListAdapter extends RecyclerView.Adapter<DiffQuantityViewholder> {

    /**
     * The caller's list reference is stored as is, so the list must be non-null or getItemCount
     * throws. Changes to it only appear after a notify call.
     */
    private List<DiffQuantityItem> mList;

    public DiffQuantityListAdapter(List<DiffQuantityItem> list){
        mList = list;
    }

    @NonNull
    @Override
    public DiffQuantityViewholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemDiffQuantityBinding binding = ItemDiffQuantityBinding.inflate(LayoutInflater.from(parent.getContext()));
        return new DiffQuantityViewholder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull DiffQuantityViewholder holder, int position) {
        // The position always lies within 0 to getItemCount() - 1, because RecyclerView only binds
        // positions below the reported count.
        holder.bind(mList.get(position));
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }
}
