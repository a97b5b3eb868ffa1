package cn.altavio.www.view.activity;

/**
 * Posted task that calls the activity's loadData when run.
 */
class InvoiceQueryActivityClosure9 implements Runnable {
  final InvoiceQueryActivity activity;

  InvoiceQueryActivityClosure9(InvoiceQueryActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    this.activity.loadData();
  }
}
