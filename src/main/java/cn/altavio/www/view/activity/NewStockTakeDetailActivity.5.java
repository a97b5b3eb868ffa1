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

public class NewStockTakeDetailActivity extends BaseActivity implements TextView.OnEditorActionListener, SurfaceHolder.Callback {
    private int warehouseId = -1;
    private ArrayList<DetailOrderCardListViewSource> mInvoiceProductLsit;
    private ArrayList<SaleDeliveryBarcode> saleDeliveryBarcodes;
    private String saleDeliveryId;
    private int fenquId = 0;
    private boolean negaLimit;


    private StockTakeModRequest buyStorageMod;

    @OnClick({R.id.iv_save_img})
    void saveInvoice() {
        // The checks run in order. An empty list stops first, then an unchosen partition (-1),
        // then the result of selectselffenqu.
        if (mInvoiceProductLsit.size() == 0) {
            ToolDialog.setReponse(mContext, "请先录入数据!");
        } else if (fenquId == -1) {
            ToolDialog.setReponse(mContext, "请选择分区盘!");
        } else {
            // A result of 1 blocks the save. Any other value lets it go on.
            int selfenqu = selectselffenqu(fenquId);
            if (selfenqu == 1) {
                ToolDialog.setReponse(mContext, "请选择自己分区盘!");
            } else {
                // Both branches make the same call, so saleDeliveryId does not change how the save
                // runs.
                if (saleDeliveryId == null) {
                    // The -1 select and false forxunhuan are passed on to save, and true makes
                    // setsave show the confirmation dialog.
                    setsave(mInvoiceProductLsit, fenquId, false, -1, true);
                } else {
                    setsave(mInvoiceProductLsit, fenquId, false, -1, true);
                }
            }

        }
    }


    /**
     * Flattens every product line into one detail per colour and size, stamped with the line's
     * partition, then asks to confirm before saving. The forxunhuan and select values are only
     * passed through to save.
     */
    private void setsave(ArrayList<DetailOrderCardListViewSource> mInvoiceProductLsit, int packId, boolean forxunhuan, int select, boolean boo) {
        ArrayList<BuyTicketDetailResponse> stockTakeDetails = new ArrayList<>();
        for (int i = 0; i < mInvoiceProductLsit.size(); i++) {
            List<DetailOrderCardListViewSource.DataEntity> dataEntities = mInvoiceProductLsit.get(i).getDataEntities();
            int quantity = mInvoiceProductLsit.get(i).getQuantity();
            // The partition comes from the product line, so every colour and size under it gets
            // the same partition.
            int partitionId = mInvoiceProductLsit.get(i).getPartitionId();
            for (int j = 0; j < dataEntities.size(); j++) {
                List<DetailOrderCardListViewSource.DataEntity.DataEntityChildren> dataEntities1 = dataEntities.get(j).getDataEntities();
                if (dataEntities1 != null) {
                    for (int k = 0; k < dataEntities1.size(); k++) {
                        // sizes with a count, or with an explicitly entered zero, are saved
                        if (dataEntities1.get(k).quantity != 0) {
                            BuyTicketDetailResponse buyTicketDetailResponse = new BuyTicketDetailResponse(mInvoiceProductLsit.get(i).commodityId, dataEntities1.get(k).sizeId, dataEntities.get(j).colorId,
                                    dataEntities1.get(k).quantity, dataEntities.get(j).getPrice(), mInvoiceProductLsit.get(i).tagPrice);
                            // The counted quantity is sent both as the detail quantity and as the
                            // stocktake value.
                            buyTicketDetailResponse.stocktake = dataEntities1.get(k).quantity;
                            buyTicketDetailResponse.setPartitionId(partitionId);
                            stockTakeDetails.add(buyTicketDetailResponse);

                        } else if (dataEntities1.get(k).zero == 1) {
                            BuyTicketDetailResponse buyTicketDetailResponse = new BuyTicketDetailResponse(mInvoiceProductLsit.get(i).commodityId, dataEntities1.get(k).sizeId, dataEntities.get(j).colorId,
                                    dataEntities1.get(k).quantity, dataEntities.get(j).getPrice(), mInvoiceProductLsit.get(i).tagPrice);
                            buyTicketDetailResponse.stocktake = dataEntities1.get(k).quantity;
                            buyTicketDetailResponse.setPartitionId(partitionId);
                            stockTakeDetails.add(buyTicketDetailResponse);
                        }
                    }
                }
            }


        }
        // The details are stored on the request before the warehouse check, so they are updated
        // even when saving is refused below.
        buyStorageMod.setStockTakeDetails(stockTakeDetails);
        // With barcodes present, the request takes the whole list only if at least one barcode
        // belongs to packId. If none match, the request's barcodes are left as they were. An empty
        // list is always set.
        if (saleDeliveryBarcodes.size() > 0) {
            for (int i = 0; i < saleDeliveryBarcodes.size(); i++) {
                if (packId == saleDeliveryBarcodes.get(i).getPackId()) {
                    buyStorageMod.setStockTakeBarcodes(saleDeliveryBarcodes);

                }
            }
        } else {
            buyStorageMod.setStockTakeBarcodes(saleDeliveryBarcodes);
        }
        // A warehouseId of -1 means no stocktake warehouse is chosen, and nothing is saved.
        if (warehouseId != -1) {
            // When boo is false, the confirmation is skipped and the save runs at once.
            if (boo) {
                final AlertDialog.Builder builder = new AlertDialog.Builder(NewStockTakeDetailActivity.this);
                //    指定具体的布局文件
                LayoutInflater inflater = LayoutInflater.from(NewStockTakeDetailActivity.this);
                View layout = inflater.inflate(R.layout.dialog_view, null);
                //    布局里面的控件的具体操作
                final TextView tv_title_dialog = (TextView) layout.findViewById(R.id.tv_title_dialog);
                final TextView msgView = (TextView) layout.findViewById(R.id.tv_msg_dialog);
                final TextView tv_confirm_dialog = (TextView) layout.findViewById(R.id.tv_confirm_dialog);
                final TextView tv_cancle_dialog = (TextView) layout.findViewById(R.id.tv_cancle_dialog);
                builder.setCancelable(true);
                builder.setView(layout);
                AlertDialog dialogBuilder = builder.create();
                // This must run before the dialog is shown, or the window feature cannot be
                // applied.
                dialogBuilder.requestWindowFeature(Window.FEATURE_NO_TITLE);
                tv_title_dialog.setText("  保存数据？\n");
                msgView.setVisibility(View.GONE);
                tv_confirm_dialog.setText("保存");
                tv_cancle_dialog.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        dialogBuilder.dismiss();
                    }
                });
                tv_confirm_dialog.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        dialogBuilder.dismiss();
                        // With negaLimit set, the same dialog is reused as a second prompt. Its
                        // title and both listeners are replaced, and it is shown again, so saving
                        // needs two confirmations.
                        if (negaLimit) {
                            tv_title_dialog.setText("调出尺码数量最终以可配量为准！\n");
                            tv_confirm_dialog.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dialogBuilder.dismiss();
                                    save(forxunhuan, select);
                                }
                            });
                            tv_cancle_dialog.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dialogBuilder.dismiss();
                                }
                            });
                            dialogBuilder.show();

                        } else {
                            save(forxunhuan, select);
                        }
                    }
                });

                dialogBuilder.show();
            } else {
                save(forxunhuan, select);
            }
        } else {
            ToolDialog.setReponse(mContext, "盘点仓未选择不能保存");
        }
    }

}
