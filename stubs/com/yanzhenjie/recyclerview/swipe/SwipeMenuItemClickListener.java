// Stand-in for SwipeRecyclerView (yanzhenjie) 1.0.x/1.1.x: the served 1.1.4 is built on the old support library, so this is own code on androidx; only the members this app calls.
package com.yanzhenjie.recyclerview.swipe;

/**
 * The newer name of the click listener. This app uses it with the same four arguments as
 * {@link OnSwipeMenuItemClickListener}, so both names are accepted by
 * {@link SwipeMenuRecyclerView#setSwipeMenuItemClickListener}.
 */
public interface SwipeMenuItemClickListener extends OnSwipeMenuItemClickListener {
}
