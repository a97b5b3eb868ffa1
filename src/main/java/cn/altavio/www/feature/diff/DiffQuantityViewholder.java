/*
 * Row holder for the difference list, copying one DiffQuantityItem's five fields into the item
 * binding's text views.
 */
package cn.altavio.www.feature.diff;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.altavio.www.databinding.ItemDiffQuantityBinding;

public class DiffQuantityViewholder extends RecyclerView.ViewHolder {

    private ItemDiffQuantityBinding itemBinding;

    /**
     * This constructor leaves itemBinding null, so bind must only be called on holders built from
     * a binding.
     */
    public DiffQuantityViewholder(@NonNull View itemView) {
        super(itemView);
    }

    public DiffQuantityViewholder(ItemDiffQuantityBinding binding) {
        super(binding.getRoot());
        itemBinding = binding;
    }

    public void bind(DiffQuantityItem item) {
        itemBinding.tvBrand.setText(item.brandName);
        itemBinding.tvStyle.setText(item.styleNumber);
        itemBinding.tvColor.setText(item.colorName);
        itemBinding.tvSize.setText(item.sizeName);
        // The int is converted to a String first because setText(int) would treat the number as a
        // string resource id.
        itemBinding.tvDiffQuantity.setText(String.valueOf(item.quantity));
    }
}
