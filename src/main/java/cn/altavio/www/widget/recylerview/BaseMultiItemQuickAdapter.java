/*
 * Maps each row's type, read from the item itself, to a layout registered with addItemType, so one
 * list can mix layouts.
 */
package cn.altavio.www.widget.recylerview;

import android.util.SparseIntArray;

import java.util.List;

import cn.altavio.www.widget.recylerview.entity.MultiItemEntity;

/**
 * BaseQuickAdapter whose rows pick their layout by item type: addItemType registers the layout
 * of each type.
 */
public abstract class BaseMultiItemQuickAdapter<T extends MultiItemEntity, K extends BaseViewHolder> extends BaseQuickAdapter<T, K> {

    /**
     * Created lazily by the first addItemType call.
     */
    private SparseIntArray layouts;

    public BaseMultiItemQuickAdapter(List<T> data) {
        super(data);
    }

    @Override
    protected int getDefItemViewType(int position) {
        return mData.get(position).getItemType();
    }

    /**
     * Call once per type before rows are created; a repeated type replaces its earlier layout.
     */
    protected void addItemType(int type, int layoutResId) {
        if (layouts == null) {
            layouts = new SparseIntArray();
        }
        layouts.put(type, layoutResId);
    }

    @Override
    protected int getLayoutId(int viewType) {
        return layouts.get(viewType);
    }
}
