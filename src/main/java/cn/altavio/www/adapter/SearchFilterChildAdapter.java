/*
 * Binds each child item to a checkbox that shows its shop name and checked flag, and writes a
 * user's tap back into the item's own flag before notifying an optional listener. Checked state
 * therefore lives in the items, not in the adapter. getSelectedIndex reads a separate
 * position-to-flag map that callers fill through getMap.
 */
package cn.altavio.www.adapter;

import android.view.View;
import android.widget.CheckBox;

import cn.altavio.www.R;
import cn.altavio.www.view.modle.ThreeshoplistResponse;
import cn.altavio.www.widget.recylerview.BaseQuickAdapter;
import cn.altavio.www.widget.recylerview.BaseViewHolder;

import java.util.HashMap;
import java.util.List;

public class SearchFilterChildAdapter extends BaseQuickAdapter<ThreeshoplistResponse.ChildrenBean, BaseViewHolder> {
    private SearchFilterChildAdapter(int layoutResId, List<ThreeshoplistResponse.ChildrenBean> data) {
        super(layoutResId, data);
    }

    public SearchFilterChildAdapter(List<ThreeshoplistResponse.ChildrenBean> listBad) {
        this(R.layout.item_search_filter_choose2, listBad);
        // The list passed in is also kept in this field, so callers holding it see the same items
        // that the base adapter binds.
        this.data = listBad;
    }

    List<ThreeshoplistResponse.ChildrenBean> data;

    private HashMap<Integer, Boolean> map = new HashMap<>();

    @Override
    protected void convert(BaseViewHolder holder, ThreeshoplistResponse.ChildrenBean item) {
        final ThreeshoplistResponse.ChildrenBean d = item;
        final CheckBox checkboxTitle = holder.getView(R.id.checkboxTitle);
        checkboxTitle.setText(d.getShopName());
        // Detaching any change listener first means the setChecked call below cannot trigger a
        // listener left on a recycled view.
        checkboxTitle.setOnCheckedChangeListener(null);
        checkboxTitle.setChecked(d.isChildChecked());
        // A click listener runs only for user taps, not for the programmatic setChecked above.
        // When it runs, the box has already toggled, so isChecked gives the new state.
        checkboxTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (checkboxTitle.isChecked()) {
                    d.setChildChecked(true);
                } else {
                    d.setChildChecked(false);
                    // onChange fires only when a box is unchecked. onCheckboxTitleClick fires on
                    // every tap, and it comes after onChange.
                    if (onCheckedChangeListener != null) {
                        onCheckedChangeListener.onChange();
                    }
                }
                if (onCheckedChangeListener != null) {
                    onCheckedChangeListener.onCheckboxTitleClick();
                }
            }
        });
    }

    public void setSelectItem(int position) {


    }

    public HashMap<Integer, Boolean> getMap() {
        return map;
    }

    /**
     * Walks keys 0 up to size minus one and returns the first whose flag is true. For example,
     * {0:false, 1:true} gives 1, and an empty map gives -1. Every key in that range is expected to
     * be present.
     */
    public int getSelectedIndex() {
        for (int i = 0; i < map.size(); i++) {
            if (map.get(i)) {
                return i;
            }
        }
        return -1;
    }

    public interface OnCheckedChangeListener {
        void onChange();

        void onCheckboxTitleClick();
    }

    private OnCheckedChangeListener onCheckedChangeListener;

    public void setOnCheckedChangeListener(OnCheckedChangeListener onCheckedChangeListener) {
        this.onCheckedChangeListener = onCheckedChangeListener;
    }
}
