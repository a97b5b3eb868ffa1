/*
 * Wraps a call to InvoiceQueryActivity.loadData in a Runnable so the load can be posted and run
 * later.
 */
package cn.altavio.www.view.activity;

/**
 * Posted task that calls the activity's loadData when run.
 */
class InvoiceQueryLoadRunnable implements Runnable {
  final InvoiceQueryActivity activity;

  InvoiceQueryLoadRunnable(InvoiceQueryActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    this.activity.loadData();
  }
}
