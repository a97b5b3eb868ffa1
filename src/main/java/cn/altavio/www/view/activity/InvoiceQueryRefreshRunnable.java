/*
 * Carries out a refresh for InvoiceQueryActivity, which it reaches through the
 * InvoiceQueryActivity$4 that created it.
 */
package cn.altavio.www.view.activity;

/**
 * Posted work for a swipe refresh: ends the spinner, then reloads from page 1.
 */
class InvoiceQueryRefreshRunnable implements Runnable {
  /**
   * Only this$0 is read from it: for the refresh layout, the page number and the access$600
   * reload.
   */
  final InvoiceQueryActivity$4 parent;

  InvoiceQueryRefreshRunnable(InvoiceQueryActivity$4 parent) {
    this.parent = parent;
  }

  @Override
  public void run() {
    // The refresh layout is nulled on unbind, so this may run after the views are gone.
    if (this.parent.this$0.sw_layout_inventory_search != null) {
      this.parent.this$0.sw_layout_inventory_search.setRefreshing(false);
    }
    // Paging restarts at 1 before the reload so the list is rebuilt from the first page.
    this.parent.this$0.pageNumber = 1;
    InvoiceQueryActivity.access$600(this.parent.this$0, true);
  }
}
