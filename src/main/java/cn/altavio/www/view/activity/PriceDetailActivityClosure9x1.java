package cn.altavio.www.view.activity;

class PriceDetailActivityClosure9x1 implements Runnable {
    final PriceDetailActivityClosure9 owner;

    PriceDetailActivityClosure9x1(PriceDetailActivityClosure9 owner) {
        this.owner = owner;
    }

    /**
     * Delayed reload step: stops the spinner, then reloads from the first page.
     */
    public void run() {
        if (owner.activity.sw_layout_goods_info != null) {
            owner.activity.sw_layout_goods_info.setRefreshing(false);
        }
        owner.activity.initData(true);
    }
}
