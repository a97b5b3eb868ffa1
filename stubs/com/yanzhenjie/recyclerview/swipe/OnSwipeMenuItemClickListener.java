// Stand-in for SwipeRecyclerView (yanzhenjie) 1.0.x/1.1.x: the served 1.1.4 is built on the old support library, so this is own code on androidx; only the members this app calls.
package com.yanzhenjie.recyclerview.swipe;

/**
 * Called when a button of an open swipe menu is tapped.
 */
public interface OnSwipeMenuItemClickListener {

    /**
     * @param closeable       closes the open menu
     * @param adapterPosition adapter position of the row whose menu was open
     * @param menuPosition    index of the tapped item inside its menu
     * @param direction       {@link SwipeMenuRecyclerView#LEFT_DIRECTION} or {@link SwipeMenuRecyclerView#RIGHT_DIRECTION}
     */
    void onItemClick(Closeable closeable, int adapterPosition, int menuPosition, int direction);
}
