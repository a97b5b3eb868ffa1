// Stand-in for SwipeRecyclerView (yanzhenjie) 1.0.x/1.1.x: the served 1.1.4 is built on the old support library, so this is own code on androidx; only the members this app calls.
package com.yanzhenjie.recyclerview.swipe;

/**
 * Handed to a menu item click listener so it can close the open swipe menu.
 */
public interface Closeable {

    void smoothCloseMenu();
}
