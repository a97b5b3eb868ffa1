package cn.altavio.www.view.activity;

import android.app.AlertDialog;
import android.media.MediaPlayer;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.BindView;

import cn.altavio.www.R;
import cn.altavio.www.adapter.InvoiceBarcodeAdapter;
import cn.altavio.www.base.BaseActivity;
import cn.altavio.www.utils.ToolDialog;
import cn.altavio.www.view.modle.BarcodeGetListResponse;
import cn.altavio.www.view.modle.SaleDeliveryBarcode;
import java.util.ArrayList;
import java.util.List;

/**
 * @Description:退货扫码界面
 */
public class SaleRecaskDetailActivity extends BaseActivity implements TextView.OnEditorActionListener, SurfaceHolder.Callback {

    private InvoiceBarcodeAdapter mInvoiceBarcodeAdapter;                                                                           //条码列表适配器
    private boolean prop = false;                                                                                                 //道具发货单
    private boolean barcodeIn = false;                                                                                           //是否直接退货
    private boolean barcode;                                                                                                    //手机是否直接退货
    private int packId = 1;
    @BindView(R.id.tv_invoice_total_money)
    TextView tv_invoice_total_money;//商品款数
    @BindView(R.id.tv_invoice_number)
    TextView tv_invoice_number;//总数量

    /**
     * 判断条码来源
     *
     * @param barcodeResponse 条码对象
     */
    private void setBarcodeSource(BarcodeGetListResponse barcodeResponse) {
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_view, null);
        TextView title = (TextView) view.findViewById(R.id.tv_title_dialog);
        TextView msg = (TextView) view.findViewById(R.id.tv_msg_dialog);
        TextView confirm = (TextView) view.findViewById(R.id.tv_confirm_dialog);
        TextView cancel = (TextView) view.findViewById(R.id.tv_cancle_dialog);
        CheckBox check = (CheckBox) view.findViewById(R.id.ck_dialog);
        dialog.setCancelable(true);
        dialog.setView(view);
        // One dialog is built for every scan, but it is shown only on the confirmation branches.
        // The other branches leave it unused.
        AlertDialog dialogAudit = dialog.create();
        dialogAudit.requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (prop) {
            // In prop mode only barcodes whose first category is named "道具" go on; anything else
            // gets the error sound and a notice, and nothing is added. A null category list skips
            // this check.
            if (barcodeResponse.commodity.getCategories() != null && !barcodeResponse.commodity.getCategories().get(0).getCategoryName().equals("道具")) {
                MediaPlayer.create(SaleRecaskDetailActivity.this, R.raw.barcode_error).start();
                ToolDialog.setReponse(mContext,"该条码不是道具类商品");
            } else {
                // Error codes are checked in order and the first match wins. Any code not listed
                // here goes straight to showBarcode.
                if (9020401 == barcodeResponse.getError().getErrcode()) {
                    MediaPlayer.create(SaleRecaskDetailActivity.this, R.raw.barcode_error).start();
                    ToolDialog.setReponse(mContext,barcodeResponse.getError().getMsg());
                } else if ((9020402 == barcodeResponse.getError().getErrcode() && !barcode) || 9020404 == barcodeResponse.getError().getErrcode()) {
                    MediaPlayer.create(SaleRecaskDetailActivity.this, R.raw.barcode_error).start();
                    msg.setText(barcodeResponse.getError().getMsg() + "\n");
                    confirm.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialogAudit.dismiss();
                            showBarcode(barcodeResponse);
                        }
                    });
                    cancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialogAudit.dismiss();
                        }
                    });
                    dialogAudit.show();
                } else if (9020403 == barcodeResponse.getError().getErrcode()) {
                    // The dialog appears only while neither barcodeIn nor barcode is set. Once the
                    // user ticks the box and confirms, later scans with this code skip the prompt
                    // and are added straight away.
                    if (!barcodeIn && !barcode) {
                        MediaPlayer.create(SaleRecaskDetailActivity.this, R.raw.barcode_error).start();
                        check.setVisibility(View.VISIBLE);
                        check.setChecked(barcodeIn);
                        check.setOnCheckedChangeListener(new CheckBox.OnCheckedChangeListener() {
                            @Override
                            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                                // The checkbox writes barcodeIn as soon as it changes, even before
                                // confirm is pressed, so cancel has to reset it.
                                barcodeIn = isChecked;
                            }
                        });
                        msg.setText(barcodeResponse.getError().getMsg() + ",是否确定扫描退货？\n");
                        confirm.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialogAudit.dismiss();
                                showBarcode(barcodeResponse);
                            }
                        });
                        cancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // This resets the flag the checkbox may have set, so cancelling
                                // never leaves later scans on the auto-accept path.
                                barcodeIn = false;
                                dialogAudit.dismiss();
                            }
                        });
                        dialogAudit.show();
                    } else {
                        showBarcode(barcodeResponse);
                    }
                } else {
                    showBarcode(barcodeResponse);
                }

            }

        } else {
            // This mirrors the prop check the other way round: outside prop mode, a barcode whose
            // first category is "道具" is rejected and any other barcode continues.
            if (barcodeResponse.commodity.getCategories() != null && barcodeResponse.commodity.getCategories().get(0).getCategoryName().equals("道具")) {
                MediaPlayer.create(SaleRecaskDetailActivity.this, R.raw.barcode_error).start();
                ToolDialog.setReponse(mContext,"该条码不是商品类商品");
            } else {
                if (9020401 == barcodeResponse.getError().getErrcode()) {
                    MediaPlayer.create(SaleRecaskDetailActivity.this, R.raw.barcode_error).start();
                    ToolDialog.setReponse(mContext,barcodeResponse.getError().getMsg());
                } else if ((9020402 == barcodeResponse.getError().getErrcode() && !barcode) || 9020404 == barcodeResponse.getError().getErrcode()) {
                    MediaPlayer.create(SaleRecaskDetailActivity.this, R.raw.barcode_error).start();
                    msg.setText(barcodeResponse.getError().getMsg() + "\n");
                    confirm.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialogAudit.dismiss();
                            showBarcode(barcodeResponse);
                        }
                    });
                    cancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialogAudit.dismiss();
                        }
                    });
                    dialogAudit.show();
                } else if (9020403 == barcodeResponse.getError().getErrcode()) {
                    if (!barcodeIn && !barcode) {
                        MediaPlayer.create(SaleRecaskDetailActivity.this, R.raw.barcode_error).start();
                        check.setVisibility(View.VISIBLE);
                        check.setChecked(barcodeIn);
                        check.setOnCheckedChangeListener(new CheckBox.OnCheckedChangeListener() {
                            @Override
                            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                                barcodeIn = isChecked;
                            }
                        });
                        msg.setText(barcodeResponse.getError().getMsg() + ",是否确定扫描退货？\n");
                        confirm.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialogAudit.dismiss();
                                showBarcode(barcodeResponse);
                            }
                        });
                        cancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                barcodeIn = false;
                                dialogAudit.dismiss();
                            }
                        });
                        dialogAudit.show();
                    } else {
                        showBarcode(barcodeResponse);
                    }
                } else {
                    showBarcode(barcodeResponse);
                }
            }
        }

    }

    /**
     * 为适配器添加数据
     */
    private void setBarcodeAdapterSource(ArrayList<SaleDeliveryBarcode> barcodes, boolean voice) {
        List<Integer> list_commodity_id = new ArrayList<>();
        int quantitys = 0;
        // For a null or empty list, both labels show 0 and the adapter is cleared.
        if (barcodes != null && barcodes.size() > 0) {
            for (int i = 0; i < barcodes.size(); i++) {
                // Only rows that have a commodity get colour, size and style names and a default
                // pack id. Other rows are still counted and shown.
                if (barcodes.get(i).getCommodity() != null) {
                    barcodes.get(i).setColorName(getColorName(barcodes.get(i).getCommodity().getColors(), barcodes.get(i).getColorId()));
                    barcodes.get(i).setSizeName(getSizeName(barcodes.get(i).getCommodity().getSizes(), barcodes.get(i).getSizeId()));
                    barcodes.get(i).setStyleNumber(barcodes.get(i).getCommodity().getStyleNumber());
                    // A barcode with a pack id of zero or below takes the current packId field,
                    // which starts at 1.
                    if (barcodes.get(i).getPackId() <= 0) {
                        barcodes.get(i).setPackId(packId);
                    }
                }
            }
            // The total starts from the first row and adds the rest in the loop below. For
            // quantities 2, 3 and 5 it shows 10.
            quantitys = barcodes.get(0).getQuantity();
            int commnity_id = barcodes.get(0).getCommodityId();
            list_commodity_id.add(commnity_id);
            // This counts distinct commodity ids for the "商品款数" label. Ids 7, 7, 9, 7 give two
            // styles: comparing against the last added id skips the repeated run, and the list
            // scan catches ids seen earlier.
            for (int i = 1; i < barcodes.size(); i++) {
                quantitys += barcodes.get(i).getQuantity();
                if (commnity_id != barcodes.get(i).getCommodityId()) {
                    boolean isTrue = false;
                    for (int j = 0; j < list_commodity_id.size(); j++) {
                        if (list_commodity_id.get(j) == barcodes.get(i).getCommodityId()) {
                            isTrue = true;
                            // Setting j to the list size ends the inner loop at the first match.
                            j = list_commodity_id.size();
                        }
                    }
                    if (!isTrue) {
                        commnity_id = barcodes.get(i).getCommodityId();
                        list_commodity_id.add(commnity_id);
                    }
                }
            }
        }
        // The adapter is cleared and refilled with the whole list on each call, so pass the full
        // current list, not just the new rows.
        mInvoiceBarcodeAdapter.clear();
        mInvoiceBarcodeAdapter.addAll(barcodes);
        tv_invoice_total_money.setText(list_commodity_id.size() + "");
        tv_invoice_number.setText(quantitys + "");
        // The spoken text is the total quantity, not the number of rows.
        if (voice) {
            speack(quantitys + "");
        }
    }
}
