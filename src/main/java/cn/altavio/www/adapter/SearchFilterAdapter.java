/*
 * Binds each shop group of the store filter to a row of four check boxes and writes every tap back
 * into the group model before redrawing. Each box's click handler first copies its new state into
 * the item's flags, then checkChildren marks the matching child shops, then changed redraws all
 * rows. changed calls the registered listener only when the box was unchecked. Rows are rebuilt
 * from the model flags on every bind, so the model, not the view, holds the state across
 * recycling.
 */
package cn.altavio.www.adapter;

import android.view.View;
import android.widget.CheckBox;

import cn.altavio.www.R;
import cn.altavio.www.view.modle.ThreeshoplistResponse;
import cn.altavio.www.widget.recylerview.BaseQuickAdapter;
import cn.altavio.www.widget.recylerview.BaseViewHolder;

import java.util.List;

/**
 * Shop groups of the store report filter (item_search_filter_choose1). The group box checks the
 * group with all its parts and shops; 总部, 直营 and 加盟 check their own part, and 直营 / 加盟
 * also check the group's shops of category 1 / 3. Unchecking anything reports onChange. The two
 * arrows open the shop lists through the item-child click listener.
 */
public class SearchFilterAdapter extends BaseQuickAdapter<ThreeshoplistResponse, BaseViewHolder> {

    /**
     * Callback for the host screen, called only after a box is unchecked and never when one is
     * checked.
     */
    public interface OnCheckedChangeListener {
        void onChange();
    }

    /**
     * Optional; while it is null, unchecks are redrawn but reported to nobody.
     */
    private OnCheckedChangeListener onCheckedChangeListener;

    public SearchFilterAdapter(List<ThreeshoplistResponse> data) {
        super(R.layout.item_search_filter_choose1, data);
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener onCheckedChangeListener) {
        this.onCheckedChangeListener = onCheckedChangeListener;
    }

    @Override
    protected void convert(BaseViewHolder holder, final ThreeshoplistResponse item) {
        final CheckBox checkboxTitle = holder.getView(R.id.checkboxTitle);
        final CheckBox checkboxZongBu = holder.getView(R.id.checkboxZongBu);
        final CheckBox checkboxZhiYing = holder.getView(R.id.checkboxZhiYing);
        final CheckBox checkboxJiaMeng = holder.getView(R.id.checkboxJiaMeng);
        checkboxTitle.setText(item.getShopName());
        // Each bind resets all four boxes from the model, because a recycled row would otherwise
        // keep the previous group's ticks.
        checkboxTitle.setChecked(item.isTitleChecked());
        checkboxZongBu.setChecked(item.isZongbuChecked());
        checkboxZhiYing.setChecked(item.isZhiyingChecked());
        checkboxJiaMeng.setChecked(item.isJiaMengChecked());
        // The arrows get no handler here; their taps reach the adapter's item-child click
        // listener, which the host sets.
        holder.addOnClickListener(R.id.img_zhiying);
        holder.addOnClickListener(R.id.img_jiameng);

        // Click listeners are used rather than checked-change listeners, so the setChecked calls
        // made while binding do not write back into the model.
        checkboxTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The box has already toggled when onClick runs, so isChecked is the new state.
                // All three parts follow the group, and category 0 makes every child shop follow
                // too.
                boolean checked = checkboxTitle.isChecked();
                item.setTitleChecked(checked);
                item.setZongbuChecked(checked);
                item.setZhiyingChecked(checked);
                item.setJiaMengChecked(checked);
                checkChildren(item, 0, checked);
                changed(checked);
            }
        });
        checkboxZongBu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 总部 changes only its own flag and touches no child shop.
                item.setZongbuChecked(checkboxZongBu.isChecked());
                changed(checkboxZongBu.isChecked());
            }
        });
        checkboxZhiYing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                item.setZhiyingChecked(checkboxZhiYing.isChecked());
                // Only shops whose category id is 1 follow 直营.
                checkChildren(item, 1, checkboxZhiYing.isChecked());
                changed(checkboxZhiYing.isChecked());
            }
        });
        checkboxJiaMeng.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                item.setJiaMengChecked(checkboxJiaMeng.isChecked());
                // Category 3 for 加盟; shops of any other category keep their ticks.
                checkChildren(item, 3, checkboxJiaMeng.isChecked());
                changed(checkboxJiaMeng.isChecked());
            }
        });
    }

    /** Sets the shops of the given category (0 = all) to checked. */
    private void checkChildren(ThreeshoplistResponse item, int categoryId, boolean checked) {
        // A group without a children list has nothing to mark.
        if (item.getChildren() == null) {
            return;
        }
        for (ThreeshoplistResponse.ChildrenBean child : item.getChildren()) {
            // For example, category 3 with children of categories 1, 3, 3 changes only the last
            // two.
            if (categoryId == 0 || child.getCategoryId() == categoryId) {
                child.setChildChecked(checked);
            }
        }
    }

    private void changed(boolean checked) {
        // Every row is redrawn because the group box can change the part boxes and the children in
        // one tap.
        notifyDataSetChanged();
        if (!checked && onCheckedChangeListener != null) {
            onCheckedChangeListener.onChange();
        }
    }
}
