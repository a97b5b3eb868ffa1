/*
 * Ends a delayed reload for PriceDetailActivity, reaching the activity through a
 * PriceDetailGoodsTipsListener owner.
 */
package cn.altavio.www.view.activity;

class PriceDetailReloadRunnable implements Runnable {
    final PriceDetailGoodsTipsListener owner;

    PriceDetailReloadRunnable(PriceDetailGoodsTipsListener owner) {
        this.owner = owner;
    }

    /**
     * Delayed reload step: stops the spinner, then reloads from the first page.
     */
    public void run() {
        if (owner.activity.sw_layout_goods_info != null) {
            owner.activity.sw_layout_goods_info.setRefreshing(false);
        }
        // initData(true) runs even when the swipe layout is null.
        owner.activity.initData(true);
    }
}
