package cn.altavio.www.adapter;

import android.app.Activity;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Base of the small list and grid adapters of the screens: keeps the activity and a plain list of
 * items; subclasses only write getView. addItem, removeAll and clear change the list without
 * redrawing; callers call notifyDataSetChanged afterwards.
 */
public abstract class BaseListViewAdapter extends BaseAdapter {

    private final Activity mActivity;
    private final List<Object> mItems = new ArrayList<>();

    public BaseListViewAdapter(Activity activity) {
        this.mActivity = activity;
    }

    public Activity getActivity() {
        return mActivity;
    }

    /**
     * Null is ignored; new items go after those already held, in their order.
     */
    public void addItem(Collection<?> items) {
        if (items != null) {
            mItems.addAll(items);
        }
    }

    /**
     * Removes every element equal to one in items, not only the first match.
     */
    public void removeAll(Collection<?> items) {
        if (items != null) {
            mItems.removeAll(items);
        }
    }

    public void clear() {
        mItems.clear();
    }

    @Override
    public int getCount() {
        return mItems.size();
    }

    @Override
    public Object getItem(int position) {
        return mItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they change whenever items are added or removed.
        return position;
    }
}
