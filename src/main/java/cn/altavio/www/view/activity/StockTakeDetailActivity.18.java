package cn.altavio.www.view.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import butterknife.BindView;

import cn.altavio.www.R;
import cn.altavio.www.adapter.InvoiceProductAdapter;
import cn.altavio.www.base.BaseActivity;
import cn.altavio.www.utils.CommACache;
import cn.altavio.www.utils.ToolString;
import cn.altavio.www.view.modle.DetailOrderCardListViewSource;
import cn.altavio.www.view.modle.PopEntity;
import cn.altavio.www.view.modle.StockTakeModRequest;
import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class StockTakeDetailActivity extends BaseActivity implements TextView.OnEditorActionListener, SurfaceHolder.Callback {

    private StockTakeModRequest buyStorageMod;

    @BindView(R.id.tv_send_warehouse)
    TextView tv_send_warehouse;
    @BindView(R.id.tv_operator)
    TextView tv_operator;// 经手人
    @BindView(R.id.tv_invoice_type)
    TextView tv_invoice_type;
    @BindView(R.id.tv_bottom_invoice_total_type)
    TextView tv_bottom_invoice_total_type;//盘点品类
    @BindView(R.id.tv_bottom_invoice_number)
    TextView tv_bottom_invoice_number;//盘点总数量
    @BindView(R.id.tv_bottom_invoice_total_money)
    TextView tv_bottom_invoice_total_money;//盘点总额

    //抽盘条件
    @BindView(R.id.tv_condition)
    TextView tv_condition;

    private int warehouseId = -1;//仓库
    private InvoiceProductAdapter mInvoiceProductAdapter;

    private ArrayList<DetailOrderCardListViewSource> mInvoiceProductLsit;
    private ArrayList<DetailOrderCardListViewSource> madpaterInvoiceProductLsits;

    private int fenquId = 0;		 //上一个分区id
    private boolean isUpdatefenuqdate = false;

    private ArrayList<Integer> myfenquidList;
    private String saleDeliveryId;
    int countfenqu = 0;
    private String saomiaoacache = null;

    private MyHandler mMyHandler;

    /**
     * Handles every UI message for this screen on the thread the handler was created on. The
     * switch runs only after super.dispatchMessage, so any handleMessage logic runs first.
     */
    class MyHandler extends Handler {

        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            int what = msg.what;
            Bundle mBundle = msg.getData();
            // Every case except 108, 109 and 101 reads mEntity, so those senders must put a
            // PopEntity under "popvalue". Without one, mEntity is null and the case throws when it
            // reads title or id.
            PopEntity mEntity = (PopEntity) mBundle.getSerializable("popvalue");
            switch (what) {
                // Refreshes the totals from mInvoiceProductLsit, then schedules message 109 two
                // seconds later, which copies the list into the adapter's backing list.
                case 108:
                    // 更新UI
                    mInvoiceProductAdapter.notifyDataSetChanged();
                    // The category count is the number of rows, not the summed quantity. With
                    // three rows of quantities 2, 5 and 1, this shows 3 and the next field shows
                    // 8.
                    tv_bottom_invoice_total_type.setText(mInvoiceProductLsit.size() + "");
                    int total = 0;
                    double totals = 0;
                    for (int i = 0; i < mInvoiceProductLsit.size(); i++) {
                        // quantity is summed into an int and amount into a double, so the money
                        // total keeps its fraction until ToolString.format renders it.
                        total += mInvoiceProductLsit.get(i).quantity;
                        totals += mInvoiceProductLsit.get(i).amount;
                    }
                    tv_bottom_invoice_number.setText(total + "");
                    tv_bottom_invoice_total_money.setText(ToolString.format(totals) + "");
                    Message msgs = new Message();
                    msgs.what = 109;
                    Bundle bundles = new Bundle();
                    // Message 109 does not read the entity. An empty PopEntity is sent anyway to
                    // match the shape the other messages carry.
                    PopEntity mEntitys = new PopEntity();
                    bundles.putSerializable("popvalue", mEntitys);
                    msgs.setData(bundles);
                    //延迟
                    mMyHandler.sendMessageDelayed(msgs, 2000);
                    break;
                case 109:
                    // 更新UI二次操作
                    madpaterInvoiceProductLsits.clear();
                    madpaterInvoiceProductLsits.addAll(mInvoiceProductLsit);
                    mInvoiceProductAdapter.setmStockTakeAdapterCallBack(mStockTakeAdapterCallBack);
                    mInvoiceProductAdapter.notifyDataSetChanged();

                    break;
                case 3://仓库
                    tv_send_warehouse.setText(mEntity.getTitle() + "");
                    // The warehouse id is kept both on the request and in the field, so later
                    // reads of warehouseId match what will be submitted.
                    buyStorageMod.warehouseId = mEntity.id;
                    warehouseId = mEntity.id;
                    break;
                case 4: // 经手人
                    tv_operator.setText(mEntity.getTitle() + "");
                    buyStorageMod.transactorId = mEntity.id;
                    break;
                case 2://盘点类型
                    tv_invoice_type.setText(mEntity.getTitle() + "");
                    // Only the type titled 抽盘 shows the condition field. Any other title hides it,
                    // and the match is on the trimmed title text, not the id.
                    if (mEntity.getTitle().trim().equals("抽盘")) {
                        tv_condition.setVisibility(View.VISIBLE);
                    } else {
                        tv_condition.setVisibility(View.GONE);
                    }
                    // The request stores the entity id, not the title that drove the visibility
                    // above.
                    buyStorageMod.stocktakeType = mEntity.id;
                    break;
                case 11://选择分区
                    int fenquids = mEntity.id;
                    // The save prompt appears only when all of these hold: a previous partition is
                    // set (not -1), the choice differs from it, rows exist and edits are flagged.
                    // Otherwise the partition switches immediately.
                    if (fenquId != -1 && fenquId != fenquids && mInvoiceProductLsit.size() > 0 && isUpdatefenuqdate) {
                        final AlertDialog.Builder alertDialog = new AlertDialog.Builder(mContext);
                        final View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_view, null);
                        TextView tv_title_dialog = (TextView) view.findViewById(R.id.tv_title_dialog);
                        ((TextView) view.findViewById(R.id.tv_msg_dialog)).setText("当前分区数据尚未保存！" + "\n");
                        ((TextView) view.findViewById(R.id.tv_confirm_dialog)).setText("立即保存");
                        TextView tv_cancle_dialog = (TextView) view.findViewById(R.id.tv_cancle_dialog);
                        // Hiding cancel leaves save as the only button. The dialog is still
                        // cancelable, so back or an outside tap dismisses it with no save and no
                        // switch.
                        tv_cancle_dialog.setVisibility(View.GONE);
                        alertDialog.setCancelable(true);
                        alertDialog.setView(view);
                        final AlertDialog dialogBuilder = alertDialog.create();
                        dialogBuilder.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        tv_title_dialog.setText("提示");
                        view.findViewById(R.id.tv_confirm_dialog).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Saves the rows under the old fenquId and passes fenquids as the
                                // target, so the switch can follow the save.
                                setsave(mInvoiceProductLsit, fenquId, false, fenquids, false);
                                dialogBuilder.dismiss();
                            }
                        });
                        dialogBuilder.show();

                    } else {
                        changefenqu(mEntity.getTitle(), mEntity.id);
                    }

                    break;

                // Each id from 0 to 11 opens a different list screen with the same extras (id=1,
                // ids=4) and request code 5, so onActivityResult cannot tell them apart by code.
                // Any other id does nothing.
                case 5:

                    if (mEntity.id == 0) {
                        Intent intent = new Intent(StockTakeDetailActivity.this, BuyTicketListActivity.class);
                        intent.putExtra("id", 1);
                        intent.putExtra("ids", 4);
                        // Here the transition is set before startActivityForResult.
                        StockTakeDetailActivity.this.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                        StockTakeDetailActivity.this.startActivityForResult(intent, 5);
                    } else if (mEntity.id == 1) {
                        Intent intent = new Intent(StockTakeDetailActivity.this, BuyStorageListActivity.class);
                        intent.putExtra("id", 1);
                        intent.putExtra("ids", 4);
                        StockTakeDetailActivity.this.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                        StockTakeDetailActivity.this.startActivityForResult(intent, 5);
                    } else if (mEntity.id == 2) {
                        Intent intent = new Intent(StockTakeDetailActivity.this, BuyRecedeListActivity.class);
                        intent.putExtra("id", 1);
                        intent.putExtra("ids", 4);
                        StockTakeDetailActivity.this.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                        StockTakeDetailActivity.this.startActivityForResult(intent, 5);
                    } else if (mEntity.id == 3) {
                        Intent intent = new Intent(StockTakeDetailActivity.this, SaleTicketListActivity.class);
                        intent.putExtra("id", 1);
                        intent.putExtra("ids", 4);
                        StockTakeDetailActivity.this.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                        StockTakeDetailActivity.this.startActivityForResult(intent, 5);
                    } else if (mEntity.id == 4) {
                        Intent intent = new Intent(StockTakeDetailActivity.this, SaleDeliveryListActivity.class);
                        intent.putExtra("id", 1);
                        intent.putExtra("ids", 4);
                        StockTakeDetailActivity.this.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                        StockTakeDetailActivity.this.startActivityForResult(intent, 5);
                    } else if (mEntity.id == 5) {
                        Intent intent = new Intent(StockTakeDetailActivity.this, SaleRecedeListActivity.class);
                        intent.putExtra("id", 1);
                        intent.putExtra("ids", 4);
                        StockTakeDetailActivity.this.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                        StockTakeDetailActivity.this.startActivityForResult(intent, 5);
                    } else if (mEntity.id == 6) {
                        Intent intent = new Intent(StockTakeDetailActivity.this, RetailListActivity.class);
                        intent.putExtra("id", 1);
                        intent.putExtra("ids", 4);
                        StockTakeDetailActivity.this.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                        StockTakeDetailActivity.this.startActivityForResult(intent, 5);
                    } else if (mEntity.id == 7) {
                        Intent intent = new Intent(StockTakeDetailActivity.this, ShopRetailListActivity.class);
                        intent.putExtra("id", 1);
                        intent.putExtra("ids", 4);
                        StockTakeDetailActivity.this.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                        StockTakeDetailActivity.this.startActivityForResult(intent, 5);
                    } else if (mEntity.id == 8) {//门店调拨
                        Intent intent = new Intent(StockTakeDetailActivity.this, ShopTransferListActivity.class);
                        intent.putExtra("id", 1);
                        intent.putExtra("ids", 4);
                        StockTakeDetailActivity.this.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                        StockTakeDetailActivity.this.startActivityForResult(intent, 5);
                    } else if (mEntity.id == 9) {//盘点单
                        Intent intent = new Intent(StockTakeDetailActivity.this, StockTakeListActivity.class);
                        intent.putExtra("id", 1);
                        intent.putExtra("ids", 4);
                        StockTakeDetailActivity.this.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                        StockTakeDetailActivity.this.startActivityForResult(intent, 5);
                    } else if (mEntity.id == 10) {//进货提退单

                        Intent intent = new Intent(StockTakeDetailActivity.this, BuyRecaskListActivity.class);
                        intent.putExtra("id", 1);
                        intent.putExtra("ids", 4);
                        StockTakeDetailActivity.this.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                        StockTakeDetailActivity.this.startActivityForResult(intent, 5);
                    } else if (mEntity.id == 11) {//销售提退单

                        Intent intent = new Intent(StockTakeDetailActivity.this, SaleRecaskListActivity.class);
                        intent.putExtra("id", 1);
                        intent.putExtra("ids", 4);
                        StockTakeDetailActivity.this.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                        StockTakeDetailActivity.this.startActivityForResult(intent, 5);
                    }


                    break;

                // Works through the cached partitions one per message: countfenqu indexes
                // myfenquidList and the cache key is saomiaoacache plus that partition id.
                case 101://条形码分区保存

                    CommACache.getTempFenquID(getApplicationContext());
                    ArrayList<DetailOrderCardListViewSource> data = CommACache.getTempFenquData(getApplicationContext(), saomiaoacache + myfenquidList.get(countfenqu));
                    // A partition with cached rows is saved and the loop does not advance here. An
                    // empty or missing one is skipped by incrementing the index and posting 101
                    // again.
                    if (data != null && data.size() > 0) {
                        setsave(data, countfenqu, true, -1, false);
                    } else {
                        countfenqu++;
                        //还有分区未处理时继续下一个
                        if (countfenqu < myfenquidList.size() - 1) {
                            mMyHandler.sendEmptyMessage(101);
                        } else {
                            Intent intent = new Intent();
                            // Reopens this same screen with the delivery id so it reloads fresh,
                            // then finishes this instance and clears the barcode cache.
                            intent.setClass(StockTakeDetailActivity.this, StockTakeDetailActivity.class);
                            intent.putExtra("saleDeliveryId", saleDeliveryId);
                            intent.putExtra("id", 1);
                            StockTakeDetailActivity.this.startActivityForResult(intent, 1);
                            StockTakeDetailActivity.this.finish();
                            removeTiaoxingmaCache();
                        }

                    }


                    break;

            }

        }
    }

    /**
     * A static handler that holds the activity only through a WeakReference, so queued messages do
     * not keep it alive. handleMessage adds nothing beyond the base call.
     */
    private static class MHandle extends Handler {
        WeakReference<Activity> weakReference;

        MHandle(StockTakeDetailActivity mainActivity) {
            weakReference = new WeakReference<Activity>(mainActivity);
        }

        public void handleMessage(Message msg) {
            super.handleMessage(msg);

        }

    }

}
