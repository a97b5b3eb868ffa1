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

public class NewStockTakeDetailActivity extends BaseActivity implements TextView.OnEditorActionListener, SurfaceHolder.Callback

{
    @BindView(R.id.tv_invoice_total_money)
    TextView tv_invoice_total_money;
    @BindView(R.id.tv_invoice_number)
    TextView tv_invoice_number;


    private ArrayList<SaleDeliveryBarcode> fenqusaleDeliveryBarcodes;
    private InvoiceBarcodeAdapter mInvoiceBarcodeAdapter;
    private int fenquId = 0;
    private boolean barcodeIn = false;
    private boolean barcode;
    private int packId = 1;


    private void setBarcodeSource(String s, BarcodeGetListResponse dataEntityBarcode) {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_view, null);
        TextView tv_title_dialog = (TextView) view.findViewById(R.id.tv_title_dialog);
        TextView tv_msg_dialog = (TextView) view.findViewById(R.id.tv_msg_dialog);
        TextView tv_confirm_dialog = (TextView) view.findViewById(R.id.tv_confirm_dialog);
        TextView tv_cancle_dialog = (TextView) view.findViewById(R.id.tv_cancle_dialog);
        CheckBox ck = (CheckBox) view.findViewById(R.id.ck_dialog);

        builder.setCancelable(true);
        builder.setView(view);
        final AlertDialog dialogAudit = builder.create();
        dialogAudit.requestWindowFeature(Window.FEATURE_NO_TITLE);

        // Each error code gets its own handling: 9020401 only beeps and reports, with no dialog
        // and no call to showBarcode, so that barcode is never shown.
        if (9020401 == dataEntityBarcode.getError().getErrcode()) {
            MediaPlayer.create(NewStockTakeDetailActivity.this, R.raw.barcode_error).start();
            ToolDialog.setReponse(mContext, dataEntityBarcode.getError().getMsg());
        } else if ((9020402 == dataEntityBarcode.getError().getErrcode() && !barcode
        ) || 9020404 == dataEntityBarcode.getError().getErrcode()) {
            MediaPlayer.create(NewStockTakeDetailActivity.this, R.raw.barcode_error).start();
            tv_msg_dialog.setText(dataEntityBarcode.getError().getMsg() + "\n");
            tv_confirm_dialog.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialogAudit.dismiss();
                    showBarcode(s, dataEntityBarcode);
                }
            });
            tv_cancle_dialog.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialogAudit.dismiss();
                }
            });

            dialogAudit.show();
        } else if (9020403 == dataEntityBarcode.getError().getErrcode()) {
            // The return prompt is skipped once the checkbox has set barcodeIn, or when barcode is
            // true, so later 9020403 scans go straight to showBarcode.
            if (!barcodeIn && !barcode) {
                MediaPlayer.create(NewStockTakeDetailActivity.this, R.raw.barcode_error).start();
                ck.setVisibility(View.VISIBLE);
                ck.setChecked(barcodeIn);

                ck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        // Leaving the box ticked keeps barcodeIn true after the dialog closes,
                        // which stops the prompt for the following scans.
                        barcodeIn = isChecked;
                    }
                });

                tv_msg_dialog.setText(dataEntityBarcode.getError().getMsg() + ",是否确定扫描退货？" + "\n");
                tv_confirm_dialog.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialogAudit.dismiss();
                        showBarcode(s, dataEntityBarcode);
                    }
                });
                tv_cancle_dialog.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Cancelling clears barcodeIn even if the box was ticked, so the next
                        // 9020403 scan asks again.
                        barcodeIn = false;
                        dialogAudit.dismiss();
                    }
                });
                dialogAudit.show();
            } else {
                showBarcode(s, dataEntityBarcode);
            }

        } else {
            showBarcode(s, dataEntityBarcode);
        }

    }

    /**
     * Fills in display names on each barcode, then shows only the current partition and sets the
     * totals: the count of distinct commodities and the summed quantity.
     */
    private void setBarcodeAdapterSource(ArrayList<SaleDeliveryBarcode> resultdata) {

        int sum = 0;
        List<Integer> i_id = new ArrayList<>();
        if (resultdata != null && resultdata.size() > 0) {

            for (int i = 0; i < resultdata.size(); i++) {
                if (resultdata.get(i).getCommodity() != null) {
                    resultdata.get(i).setColorName(getColorName(resultdata.get(i).getCommodity().getColors(),
                            resultdata.get(i).getColorId()));
                    resultdata.get(i).setSizeName(getSizeName(resultdata.get(i).getCommodity().getSizes(),
                            resultdata.get(i).getSizeId()));
                    resultdata.get(i).setStyleNumber(resultdata.get(i).getCommodity().getStyleNumber());

                    // A barcode with no partition (packId 0 or less) is given the current packId,
                    // so the partition filter below can still match it.
                    if (resultdata.get(i).getPackId() <= 0) {
                        resultdata.get(i).setPackId(packId);
                    }


                }
            }

            // Example: commodity ids 5, 7, 5 with quantities 2, 1, 3 give sum 6 and i_id [5, 7],
            // so the distinct count is 2.
            sum = resultdata.get(0).getQuantity();

            // collect the distinct commodity ids
            int spid = resultdata.get(0).getCommodityId();
            i_id.add(spid);
            for (int i = 1; i < resultdata.size(); i++) {
                sum += resultdata.get(i).getQuantity();
                // A row with the same id as the last added one skips the list scan. Any other id
                // is looked up in i_id before it is added.
                if (spid != resultdata.get(i).getCommodityId()) {
                    boolean ifins = false;
                    for (int j = 0; j < i_id.size(); j++) {
                        if (i_id.get(j) == resultdata.get(i).getCommodityId()) {
                            // Setting j to the size ends the inner loop once a match is found.
                            j = i_id.size();
                            ifins = true;
                        }
                    }
                    if (!ifins) {
                        spid = resultdata.get(i).getCommodityId();
                        i_id.add(spid);
                    }
                }


            }
        }

        // Both lists are cleared before refilling, so each call replaces the shown rows rather
        // than adding to them.
        mInvoiceBarcodeAdapter.clear();
        fenqusaleDeliveryBarcodes.clear();

        // A null resultdata skips the loop above, but this branch and the loop below still
        // dereference it. With an empty list the totals show 0.
        if (fenquId == -1) {//不分区
            fenqusaleDeliveryBarcodes.addAll(resultdata);
            mInvoiceBarcodeAdapter.addAll(fenqusaleDeliveryBarcodes);
        } else {
            for (int i = 0; i < resultdata.size(); i++) {
                // Rows whose packId differs from fenquId are left out of the list, but they still
                // count in the totals worked out above.
                if (fenquId == resultdata.get(i).getPackId()) {
                    fenqusaleDeliveryBarcodes.add(resultdata.get(i));
                }
            }
            mInvoiceBarcodeAdapter.addAll(fenqusaleDeliveryBarcodes);
        }

        tv_invoice_total_money.setText(i_id.size() + "");
        tv_invoice_number.setText(sum + "");

    }
}
