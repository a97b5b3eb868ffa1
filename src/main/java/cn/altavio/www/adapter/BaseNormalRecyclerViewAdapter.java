/*
 * Each row inflates getLayoutRes into a VH, and onBindViewHolder hands the subclass the item at
 * that position. The list is kept as given, never copied, and null always becomes an empty list.
 * getmItems exposes that live list, so edits made through it show only after a notify call.
 */
package cn.altavio.www.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import cn.altavio.www.widget.recylerview.VH;

/**
 * RecyclerView adapter over a list of T with one row layout; bind fills a row.
 */
public abstract class BaseNormalRecyclerViewAdapter<T> extends RecyclerView.Adapter<VH> {

    protected Context mContext;
    private List<T> mItems;

    public BaseNormalRecyclerViewAdapter(Context context, List<T> items) {
        this.mContext = context;
        // Swaps null for an empty list so that getItemCount and onBindViewHolder never meet null.
        this.mItems = items == null ? new ArrayList<T>() : items;
    }

    protected abstract int getLayoutRes();

    protected abstract void bind(VH holder, int position, T item);

    /**
     * Returns the live list. Changing it does not redraw until notifyDataSetChanged or a narrower
     * notify is called.
     */
    public List<T> getmItems() {
        return mItems;
    }

    /** Shows the given list (kept, not copied); null empties the adapter. */
    public void refreshList(List<T> items) {
        this.mItems = items == null ? new ArrayList<T>() : items;
        notifyDataSetChanged();
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false because RecyclerView attaches the row itself; parent
        // still supplies the layout params.
        return new VH(LayoutInflater.from(mContext).inflate(getLayoutRes(), parent, false));
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        // Passes position along with the item so bind can vary a row by its index.
        bind(holder, position, mItems.get(position));
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }
}
