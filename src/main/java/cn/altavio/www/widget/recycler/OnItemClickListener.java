package cn.altavio.www.widget.recycler;

import android.view.View;

/**
 * Row click and long click of a XuanRecyclerViewAdapter; position indexes the adapter's itemList.
 */
public interface OnItemClickListener {
    void onItemClick(View view, int position);

    /**
     * The adapter consumes the long click, so no plain click follows it.
     */
    void onItemLongClick(View view, int position);
}
