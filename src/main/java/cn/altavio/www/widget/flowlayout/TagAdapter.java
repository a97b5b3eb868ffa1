/*
 * Holds the tag data and builds one view per entry on request. TagFlowLayout installs a callback
 * through setOnDataChanged, and notifyDataChanged runs that callback so the layout rebuilds all
 * tags; before an adapter is attached, notifying does nothing.
 */
package cn.altavio.www.widget.flowlayout;

import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Supplies the tag views of a TagFlowLayout, one per data entry. notifyDataChanged rebuilds the
 * tags from the (possibly changed) list.
 */
public abstract class TagAdapter<T> {

    private List<T> mTagDatas;
    private Runnable mOnDataChanged;

    /**
     * The given list is kept, not copied, so changes made to it show after notifyDataChanged; null
     * becomes an empty list.
     */
    public TagAdapter(List<T> datas) {
        mTagDatas = datas == null ? new ArrayList<T>() : datas;
    }

    /**
     * The array's entries are copied into a new list, so later writes to the array are not seen.
     */
    public TagAdapter(T[] datas) {
        mTagDatas = new ArrayList<T>(Arrays.asList(datas));
    }

    void setOnDataChanged(Runnable onDataChanged) {
        mOnDataChanged = onDataChanged;
    }

    public int getCount() {
        return mTagDatas == null ? 0 : mTagDatas.size();
    }

    public List<T> getmTagDatas() {
        return mTagDatas;
    }

    public T getItem(int position) {
        return mTagDatas.get(position);
    }

    public void notifyDataChanged() {
        if (mOnDataChanged != null) {
            mOnDataChanged.run();
        }
    }

    public abstract View getView(FlowLayout parent, int position, T t);
}
