// Stand-in for SwipeRecyclerView (yanzhenjie) 1.0.x/1.1.x: the served 1.1.4 is built on the old support library, so this is own code on androidx; only the members this app calls.
package com.yanzhenjie.recyclerview.swipe;

/**
 * Listener type of {@link SwipeMenuRecyclerView#setOnItemMoveListener}. This app only ever passes
 * null there (rows cannot be dragged), so the type has no methods.
 */
public interface OnItemMoveListener {
}
