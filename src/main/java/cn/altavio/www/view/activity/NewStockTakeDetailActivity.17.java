package cn.altavio.www.view.activity;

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
import java.util.ArrayList;

/**
 * Stock-take detail screen. UI changes arrive as Handler messages, each keyed by msg.what,
 * carrying an optional PopEntity under "popvalue". Lists are rebuilt on a worker Runnable and then
 * handed back to the handler for display.
 */
public class NewStockTakeDetailActivity extends BaseActivity implements TextView.OnEditorActionListener ,SurfaceHolder.Callback {

    @BindView(R.id.tv_send_warehouse)
    TextView tv_send_warehouse;

    @BindView(R.id.tv_invoice_type)
    TextView tv_invoice_type;

    @BindView(R.id.tv_operator)
    TextView tv_operator;

    @BindView(R.id.tv_bottom_invoice_total_type)
    TextView tv_bottom_invoice_total_type;

    @BindView(R.id.tv_bottom_invoice_number)
    TextView tv_bottom_invoice_number;

    @BindView(R.id.tv_bottom_invoice_total_money)
    TextView tv_bottom_invoice_total_money;

    @BindView(R.id.tv_condition)
    TextView tv_condition;

    private StockTakeModRequest buyStorageMod;

    private String saleDeliveryId;


    private InvoiceProductAdapter mInvoiceProductAdapter;
    private ArrayList<DetailOrderCardListViewSource> mInvoiceProductLsit;
    private ArrayList<DetailOrderCardListViewSource> madpaterInvoiceProductLsits;

    private int warehouseId = -1;//发货仓库id
    private int fenquId = 0;
    private boolean isUpdatefenuqdate = false;
    private MyHandler mMyHandler;

    private ArrayList<Integer> myfenquidList;

    int countfenqu = 0;


    private String saomiaoacache = null;

    /**
     * Dispatches by msg.what. Every branch reads the "popvalue" bundle entry first, so senders
     * always attach a PopEntity, even an empty one, as the 108 and 109 senders do. Cases 2, 3, 4,
     * 5 and 11 dereference popVal, so a message with those codes and no PopEntity throws.
     */
    class MyHandler extends Handler {
        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            int what = msg.what;
            Bundle bundle = msg.getData();
            PopEntity popVal = (PopEntity) bundle.getSerializable("popvalue");
            switch (what) {
                // Second display stage, posted 2000 ms after 108. It swaps the trimmed first-five
                // preview for the full product list and reattaches the adapter callback. During
                // those 2 s the adapter shows at most five rows.
                case 109:
                    madpaterInvoiceProductLsits.clear();
                    madpaterInvoiceProductLsits.addAll(mInvoiceProductLsit);
                    mInvoiceProductAdapter.setmStockTakeAdapterCallBack(mStockTakeAdapterCallBack);
                    mInvoiceProductAdapter.notifyDataSetChanged();
                    break;
                case 2://开票方式
                {
                    tv_invoice_type.setText(popVal.getTitle() + "");
                    // The branch is chosen by comparing the displayed title text, not the id.
                    // Renaming the option in the popup changes which branch runs.
                    if (popVal.getTitle().trim().equals("抽盘")) {
                        tv_condition.setVisibility(View.VISIBLE);
                    } else {
                        tv_condition.setVisibility(View.GONE);
                    }
                    buyStorageMod.stocktakeType = popVal.id;
                }
                break;
                // Refreshes the footer totals from the full list, not the adapter's preview.
                // Example: quantities 3 and 5 with amounts 10.0 and 2.5 show 2 kinds, 8 pieces and
                // the formatted 12.5. The quantity sum is an int and is not checked for overflow.
                case 108:
                    mInvoiceProductAdapter.notifyDataSetChanged();

                    tv_bottom_invoice_total_type.setText(mInvoiceProductLsit.size() + "");
                    int amountNumber = 0;
                    double amount = 0;
                    for (int i = 0; i < mInvoiceProductLsit.size(); i++) {
                        amountNumber = amountNumber + mInvoiceProductLsit.get(i).quantity;
                        amount = amount + mInvoiceProductLsit.get(i).amount;
                    }

                    tv_bottom_invoice_number.setText(amountNumber + "");
                    tv_bottom_invoice_total_money.setText("" + ToolString.format(amount));
                    Message message = new Message();
                    message.what = 109;
                    Bundle bundle1 = new Bundle();
                    bundle1.putSerializable("popvalue", new PopEntity());
                    message.setData(bundle1);
                    mMyHandler.sendMessageDelayed(message, 2000);
                    break;
                case 3://发货仓库
                {
                    tv_send_warehouse.setText(popVal.getTitle() + "");
                    buyStorageMod.warehouseId = popVal.id;
                    // The request and the field are kept in step, so later code reading
                    // warehouseId sees the same warehouse as the request being built.
                    warehouseId = popVal.id;
                }

                break;

                case 4://经手人
                {
                    tv_operator.setText(popVal.getTitle() + "");
                    buyStorageMod.transactorId = popVal.id;
                }

                break;
                // Every list screen opens with the same extras (id=1, ids=4) and the same request
                // code 5, so onActivityResult cannot tell from the request code which screen
                // returned. The transition is overridden before startActivityForResult rather than
                // after it. An id outside 0 to 11 does nothing.
                case 5:
                    if (popVal.id == 0) {
                        Intent intent = new Intent(NewStockTakeDetailActivity.this, BuyTicketListActivity.class);
                        intent.putExtra("id", 1);
                        intent.putExtra("ids", 4);
                        NewStockTakeDetailActivity.this.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                        startActivityForResult(intent, 5);
                    } else if (popVal.id == 1) {
                        Intent intent = new Intent(NewStockTakeDetailActivity.this, BuyStorageListActivity.class);
                        intent.putExtra("id", 1);
                        intent.putExtra("ids", 4);
                        NewStockTakeDetailActivity.this.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                        startActivityForResult(intent, 5);
                    } else if (popVal.id == 2) {
                        Intent intent = new Intent(NewStockTakeDetailActivity.this, BuyRecedeListActivity.class);
                        intent.putExtra("id", 1);
                        intent.putExtra("ids", 4);
                        NewStockTakeDetailActivity.this.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                        startActivityForResult(intent, 5);
                    } else if (popVal.id == 3) {
                        Intent intent = new Intent(NewStockTakeDetailActivity.this, SaleTicketListActivity.class);
                        intent.putExtra("id", 1);
                        intent.putExtra("ids", 4);
                        NewStockTakeDetailActivity.this.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                        startActivityForResult(intent, 5);
                    } else if (popVal.id == 4) {
                        Intent intent = new Intent(NewStockTakeDetailActivity.this, SaleDeliveryListActivity.class);
                        intent.putExtra("id", 1);
                        intent.putExtra("ids", 4);
                        NewStockTakeDetailActivity.this.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                        startActivityForResult(intent, 5);
                    } else if (popVal.id == 5) {
                        Intent intent = new Intent(NewStockTakeDetailActivity.this, SaleRecedeListActivity.class);
                        intent.putExtra("id", 1);
                        intent.putExtra("ids", 4);
                        NewStockTakeDetailActivity.this.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                        startActivityForResult(intent, 5);
                    } else if (popVal.id == 6) {
                        Intent intent = new Intent(NewStockTakeDetailActivity.this, RetailListActivity.class);
                        intent.putExtra("id", 1);
                        intent.putExtra("ids", 4);
                        NewStockTakeDetailActivity.this.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                        startActivityForResult(intent, 5);
                    } else if (popVal.id == 7) {
                        Intent intent = new Intent(NewStockTakeDetailActivity.this, ShopRetailListActivity.class);
                        intent.putExtra("id", 1);
                        intent.putExtra("ids", 4);
                        NewStockTakeDetailActivity.this.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                        startActivityForResult(intent, 5);
                    } else if (popVal.id == 8) {
                        Intent intent = new Intent(NewStockTakeDetailActivity.this, ShopTransferListActivity.class);
                        intent.putExtra("id", 1);
                        intent.putExtra("ids", 4);
                        NewStockTakeDetailActivity.this.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                        startActivityForResult(intent, 5);
                    } else if (popVal.id == 9) {
                        Intent intent = new Intent(NewStockTakeDetailActivity.this, StockTakeListActivity.class);
                        intent.putExtra("id", 1);
                        intent.putExtra("ids", 4);
                        NewStockTakeDetailActivity.this.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                        startActivityForResult(intent, 5);
                    } else if (popVal.id == 10) {
                        Intent intent = new Intent(NewStockTakeDetailActivity.this, BuyRecaskListActivity.class);
                        intent.putExtra("id", 1);
                        intent.putExtra("ids", 4);
                        NewStockTakeDetailActivity.this.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                        startActivityForResult(intent, 5);
                    } else if (popVal.id == 11) {

                        Intent intent = new Intent(NewStockTakeDetailActivity.this, SaleRecaskListActivity.class);
                        intent.putExtra("id", 1);
                        intent.putExtra("ids", 4);
                        NewStockTakeDetailActivity.this.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                        startActivityForResult(intent, 5);


                    }
                    break;
                // Switching to a different zone while the current one has unsaved rows, with
                // isUpdatefenuqdate set, only shows a prompt. The cancel button is hidden, and
                // confirming saves the current zone and passes the target zone id along.
                // Dismissing the dialog, since it is cancelable, leaves the zone unchanged. In
                // every other case the switch happens at once.
                case 11:
                    int fenquid = popVal.id;
                    if (fenquId != -1 && fenquId != fenquid && mInvoiceProductLsit.size() > 0 && isUpdatefenuqdate) {
                        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(mContext);

                        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_view, null);
                        final TextView tv_title_dialog = (TextView) view.findViewById(R.id.tv_title_dialog);
                        final TextView tv_msg_dialog = (TextView) view.findViewById(R.id.tv_msg_dialog);
                        final TextView tv_cancle_dialog = (TextView) view.findViewById(R.id.tv_cancle_dialog);
                        final TextView tv_confirm_dialog = (TextView) view.findViewById(R.id.tv_confirm_dialog);
                        tv_cancle_dialog.setVisibility(View.GONE);
                        dialogBuilder.setCancelable(true);
                        dialogBuilder.setView(view);
                        final AlertDialog dialog = dialogBuilder.create();
                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        tv_title_dialog.setText("提示");
                        tv_msg_dialog.setText("当前分区数据尚未保存！\n");
                        tv_confirm_dialog.setText("立即保存");

                        tv_confirm_dialog.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                setsave(mInvoiceProductLsit, fenquId, false, fenquid, false);
                                dialog.dismiss();
                            }
                        });

                        dialog.show();
                    } else {
                        changefenqu(popVal.getTitle(), popVal.id);
                    }

                    break;
                // Walks myfenquidList one zone per message, using countfenqu as the cursor. A zone
                // with cached data is saved, and the walk stops in this handler. An empty zone
                // advances the cursor and posts 101 again. The call to getTempFenquID ignores its
                // result.
                case 101:
                    CommACache.getTempFenquID(getApplicationContext());

                    // The cache key is the scan-cache prefix joined with the zone id. If
                    // saomiaoacache is null, the key starts with "null". countfenqu must be a
                    // valid index here, so an empty myfenquidList throws.
                    ArrayList<DetailOrderCardListViewSource> getmInvoiceProductLsit = CommACache.getTempFenquData(getApplicationContext(), saomiaoacache + myfenquidList.get(countfenqu));
                    if (getmInvoiceProductLsit != null && getmInvoiceProductLsit.size() > 0) {
                        // Passes the list index countfenqu where the zone-switch path passes a
                        // zone id.
                        setsave(getmInvoiceProductLsit, countfenqu, true, -1, false);
                    } else {
                        countfenqu++;
                        // Compares with size() - 1, so the last zone in the list is never loaded
                        // by this loop. With 3 zones, only indexes 0 and 1 are checked before the
                        // restart.
                        if (countfenqu < myfenquidList.size() - 1) {
                            mMyHandler.sendEmptyMessage(101);
                        } else {
                            // After the walk, the screen relaunches itself with the same order id
                            // and then finishes. The barcode cache is cleared only after finish()
                            // has been called.
                            Intent intent = new Intent();
                            intent.setClass(NewStockTakeDetailActivity.this, NewStockTakeDetailActivity.class);
                            intent.putExtra("saleDeliveryId", saleDeliveryId);//订单id
                            intent.putExtra("id", 1);
                            startActivityForResult(intent, 1);
                            NewStockTakeDetailActivity.this.finish();
                            removeTiaoxingmaCache();
                        }
                    }
                    break;
            }
        }
    }

    /**
     * Runs off the main thread and mutates mInvoiceProductLsit and the adapter list directly. Only
     * the final step is posted back through the handler, which does the adapter notify. zdStyleNum
     * is the style number to move to the top.
     */
    class ZHidingRunable implements Runnable {
        private String zdStyleNum = null;

        public ZHidingRunable(String zdStyleNum) {
            this.zdStyleNum = zdStyleNum;
        }

        @Override
        public void run() {

            // Moves each matching product to the front. After a move, index i now holds a
            // different item and the loop still steps forward, so a matching item shifted past i
            // can be skipped. getStyleNumber() must not be null.
            for (int i = 0; i < mInvoiceProductLsit.size(); i++) {
                if (mInvoiceProductLsit.get(i).getStyleNumber().equals(zdStyleNum)) {
                    DetailOrderCardListViewSource data = mInvoiceProductLsit.get(i);
                    mInvoiceProductLsit.remove(i);
                    mInvoiceProductLsit.add(0, data);
                }
            }

            // Drop sizes with zero quantity (unless marked zero) and products left empty
            for (int i = 0; i < mInvoiceProductLsit.size(); i++) {
                // A colour entry with a null child list is dropped from the product rather than
                // kept as it is.
                ArrayList<DetailOrderCardListViewSource.DataEntity> dataEntity = new ArrayList<>();
                for (int j = 0; j < mInvoiceProductLsit.get(i).getDataEntities().size(); j++) {
                    if (mInvoiceProductLsit.get(i).getDataEntities().get(j).getDataEntities() != null) {
                        ArrayList<DetailOrderCardListViewSource.DataEntity.DataEntityChildren> dataEntityChildren = new ArrayList<>();
                        for (int k = 0; k < mInvoiceProductLsit.get(i).getDataEntities().get(j).getDataEntities().size(); k++) {
                            if (mInvoiceProductLsit.get(i).getDataEntities().get(j).getDataEntities().get(k).quantity != 0) {
                                dataEntityChildren.add(mInvoiceProductLsit.get(i).getDataEntities().get(j).getDataEntities().get(k));
                            } else if (mInvoiceProductLsit.get(i).getDataEntities().get(j).getDataEntities().get(k).zero == 1) {
                                dataEntityChildren.add(mInvoiceProductLsit.get(i).getDataEntities().get(j).getDataEntities().get(k));
                            }
                        }
                        mInvoiceProductLsit.get(i).getDataEntities().get(j).setDataEntities(dataEntityChildren);
                        if (dataEntityChildren.size() != 0) {
                            dataEntity.add(mInvoiceProductLsit.get(i).getDataEntities().get(j));
                        }
                    }
                }
                mInvoiceProductLsit.get(i).setDataEntities(dataEntity);
                if (dataEntity.size() == 0) {
                    // Stepping i back after the removal keeps the next product from being skipped.
                    mInvoiceProductLsit.remove(i);
                    i--;
                }
            }

            setNumAndPrice(mInvoiceProductLsit);
            // Shows only the first five products at first to make the first render lighter. The
            // full list follows through the 108 then 109 chain.
            if (mInvoiceProductLsit.size() > 5) {
                madpaterInvoiceProductLsits.clear();
                madpaterInvoiceProductLsits.add(mInvoiceProductLsit.get(0));
                madpaterInvoiceProductLsits.add(mInvoiceProductLsit.get(1));
                madpaterInvoiceProductLsits.add(mInvoiceProductLsit.get(2));
                madpaterInvoiceProductLsits.add(mInvoiceProductLsit.get(3));
                madpaterInvoiceProductLsits.add(mInvoiceProductLsit.get(4));
            } else {
                madpaterInvoiceProductLsits.clear();
                madpaterInvoiceProductLsits.addAll(mInvoiceProductLsit);
            }
            Message message98 = new Message();
            message98.what = 108;
            Bundle bundle98 = new Bundle();
            bundle98.putSerializable("popvalue", new PopEntity());
            message98.setData(bundle98);
            mMyHandler.sendMessage(message98);
        }
    }


}
