package cn.altavio.www.view.activity;

import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.Window;
import android.widget.TextView;
import butterknife.OnClick;

import cn.altavio.www.R;
import cn.altavio.www.base.BaseActivity;
import cn.altavio.www.utils.ToolDialog;
import cn.altavio.www.view.modle.BuyTicketDetailResponse;
import cn.altavio.www.view.modle.DetailOrderCardListViewSource;
import cn.altavio.www.view.modle.SaleDeliveryBarcode;
import cn.altavio.www.view.modle.StockTakeModRequest;
import java.util.ArrayList;
import java.util.List;

/**
 * 盘点详情
 */
public class StockTakeDetailActivity extends BaseActivity implements TextView.OnEditorActionListener, SurfaceHolder.Callback {

    private StockTakeModRequest buyStorageMod;


    private ArrayList<DetailOrderCardListViewSource> mInvoiceProductLsit;
    private ArrayList<SaleDeliveryBarcode> saleDeliveryBarcodes;
    private String saleDeliveryId;
    private boolean negaLimit;

    private int warehouseId = -1;//仓库Id
    private int fenquId = 0;//分区

    @OnClick(R.id.save_invoice)
    void saveInvoice() {
        // Saving an empty stocktake is refused before any partition checks.
        if (mInvoiceProductLsit.size() == 0) {
            ToolDialog.setReponse(mContext, "请先录入数据!");
            return;
        }
        // fenquId starts at 0, so only an explicit -1 counts as no partition chosen.
        if (fenquId == -1) {
            ToolDialog.setReponse(mContext, "请选择分区盘!");
            return;
        }
        // A result of 1 blocks saving because the chosen partition is not the user's own.
        if (selectselffenqu(fenquId) == 1) {
            ToolDialog.setReponse(mContext, "请选择自己分区盘!");
            return;
        }

        // Both branches make the same call, so new and existing stocktakes save the same way.
        if (saleDeliveryId == null) {
            setsave(mInvoiceProductLsit, fenquId, false, -1, true);
        } else {
            setsave(mInvoiceProductLsit, fenquId, false, -1, true);
        }
    }

    /**
     * Flattens the entered product cards into stocktake detail rows and attaches the scanned
     * barcodes, then saves. The save goes through a confirm dialog only when flag is true, and
     * only when a warehouse is chosen. loopflag and selectfenquid are passed unchanged to save.
     */
    private void setsave(final ArrayList<DetailOrderCardListViewSource> mInvoiceProductLsit, int fenquid, final boolean loopflag, final int selectfenquid, boolean flag) {
        ArrayList<BuyTicketDetailResponse> buyTicketDetailResponses = new ArrayList<>();
        ArrayList<DetailOrderCardListViewSource.DataEntity> mdcList = new ArrayList<>();
        for (int i = 0; i < mInvoiceProductLsit.size(); i++) {
            List<DetailOrderCardListViewSource.DataEntity> dataEntities = mInvoiceProductLsit.get(i).getDataEntities();
            int sum2 = mInvoiceProductLsit.get(i).getQuantity();
            int partitionId = mInvoiceProductLsit.get(i).getPartitionId();
            for (int j = 0; j < dataEntities.size(); j++) {
                List<DetailOrderCardListViewSource.DataEntity.DataEntityChildren> dcc = dataEntities.get(j).getDataEntities();
                // A color entry with no size children contributes no rows.
                if (dcc != null) {
                    for (int m = 0; m < dcc.size(); m++) {
                        // Only sizes with a nonzero count become rows, except those flagged zero
                        // == 1. Those are sent with quantity 0 so an explicit zero count is
                        // recorded instead of being skipped.
                        if (dcc.get(m).quantity != 0) {
                            BuyTicketDetailResponse buyTicket = new BuyTicketDetailResponse(mInvoiceProductLsit.get(i).commodityId, dcc.get(m).sizeId, dataEntities.get(j).colorId,
                                    dcc.get(m).quantity, dataEntities.get(j).getPrice(), mInvoiceProductLsit.get(i).tagPrice);
                            // stocktake carries the same counted quantity as the constructor's
                            // quantity argument. The row keeps the partition of its product card,
                            // not the fenquid argument.
                            buyTicket.stocktake = dcc.get(m).quantity;
                            buyTicket.setPartitionId(partitionId);
                            buyTicketDetailResponses.add(buyTicket);
                        } else if (dcc.get(m).zero == 1) {
                            BuyTicketDetailResponse buyTicket = new BuyTicketDetailResponse(mInvoiceProductLsit.get(i).commodityId, dcc.get(m).sizeId, dataEntities.get(j).colorId,
                                    dcc.get(m).quantity, dataEntities.get(j).getPrice(), mInvoiceProductLsit.get(i).tagPrice);
                            buyTicket.stocktake = dcc.get(m).quantity;
                            buyTicket.setPartitionId(partitionId);
                            buyTicketDetailResponses.add(buyTicket);
                        }
                    }
                }
            }
        }

        // Replaces any earlier details on the shared request object, so repeated saves do not
        // accumulate rows.
        buyStorageMod.setStockTakeDetails(buyTicketDetailResponses);
        // With barcodes present, the full list is attached only if at least one barcode's pack id
        // equals fenquid. Otherwise the request keeps whatever barcodes it already held. An empty
        // list is always attached as is.
        if (saleDeliveryBarcodes.size() > 0) {
            for (int j = 0; j < saleDeliveryBarcodes.size(); j++) {
                if (fenquid == saleDeliveryBarcodes.get(j).getPackId()) {
                    buyStorageMod.setStockTakeBarcodes(saleDeliveryBarcodes);
                }
            }
        } else {
            buyStorageMod.setStockTakeBarcodes(saleDeliveryBarcodes);
        }

        // -1 means no stocktake warehouse was chosen. Nothing is saved and a message is shown,
        // though the details built above stay on the request.
        if (warehouseId != -1) {
            if (flag == true) {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                LayoutInflater factory = LayoutInflater.from(this);
                final View view = factory.inflate(R.layout.dialog_view, null);

                final TextView tv_title_dialog = view.findViewById(R.id.tv_title_dialog);
                final TextView tvMsgDialog = view.findViewById(R.id.tv_msg_dialog);
                final TextView tv_confirm_dialog = view.findViewById(R.id.tv_confirm_dialog);
                final TextView tv_cancle_dialog = view.findViewById(R.id.tv_cancle_dialog);
                //设置对话框是可取消的
                builder.setCancelable(true);
                builder.setView(view);
                final AlertDialog dialogBuilder = builder.create();
                dialogBuilder.requestWindowFeature(Window.FEATURE_NO_TITLE);

                tv_title_dialog.setText("  保存数据？\n");
                tvMsgDialog.setVisibility(View.GONE);
                tv_confirm_dialog.setText("保存");
                tv_cancle_dialog.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        dialogBuilder.dismiss();
                    }
                });

                tv_confirm_dialog.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialogBuilder.dismiss();
                        // When negaLimit is true the same dialog is reused for a second
                        // confirmation. Its title and both listeners are swapped before it is
                        // shown again, so the second "保存" tap calls save instead of reopening this
                        // step.
                        if (negaLimit == true) {
                            tv_title_dialog.setText("调出尺码数量最终以可配量为准！\n");
                            tv_confirm_dialog.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                    dialogBuilder.dismiss();
                                    save(loopflag, selectfenquid);

                                }
                            });

                            tv_cancle_dialog.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dialogBuilder.dismiss();
                                }
                            });
                            // Re-shows the dialog that was dismissed just above, now carrying the
                            // second prompt.
                            dialogBuilder.show();
                        } else {
                            save(loopflag, selectfenquid);
                        }
                    }
                });
                dialogBuilder.show();
            } else {
                save(loopflag, selectfenquid);
            }

        } else {
            ToolDialog.setReponse(mContext, "盘点仓未选择不能保存");
        }


    }
}
