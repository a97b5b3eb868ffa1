// Stand-in for SwipeRecyclerView (yanzhenjie) 1.0.x/1.1.x: the served 1.1.4 is built on the old support library, so this is own code on androidx; only the members this app calls.
package com.yanzhenjie.recyclerview.swipe;

/**
 * Fills the left and right menus of a row each time the row's menu is about to open.
 */
public interface SwipeMenuCreator {

    void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int viewType);
}
