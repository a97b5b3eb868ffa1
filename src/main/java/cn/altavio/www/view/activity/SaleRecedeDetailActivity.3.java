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
 * Handles the results of a barcode lookup for a sale return and keeps the screen's piece and style
 * totals in step with the scanned barcode list.
 */
public class SaleRecedeDetailActivity extends BaseActivity implements TextView.OnEditorActionListener, SurfaceHolder.Callback {
    @BindView(6957)
    TextView tv_invoice_number;
    @BindView(6963)
    TextView tv_invoice_total_money;
    private boolean prop=false;//是否扫描道具
    //9020403 弹窗中勾选的状态
    private boolean barcodeIn = false;
    private InvoiceBarcodeAdapter mInvoiceBarcodeAdapter;
    private int packId = 1;//默认到件
    private boolean isscancode = true;
    private long lastClickTime = 0;
    private boolean barcode;

    /**
     * Order matters: the prop/goods category checks run before any error code is looked at, so a
     * mismatched category is rejected even when the server reported no error. Every rejecting
     * branch resets lastClickTime and isscancode so the next scan is accepted at once.
     */
    private void setBarcodeSource(BarcodeGetListResponse response) {//条码判读,调整是否弹窗
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View viewDialog = LayoutInflater.from(this).inflate(R.layout.dialog_view, null);
        TextView tv_title_audit = (TextView) viewDialog.findViewById(R.id.tv_title_dialog);
        TextView tv_msg_audit = (TextView) viewDialog.findViewById(R.id.tv_msg_dialog);
        TextView tv_submit_audit = (TextView) viewDialog.findViewById(R.id.tv_confirm_dialog);
        TextView tv_cancle_audit = (TextView) viewDialog.findViewById(R.id.tv_cancle_dialog);
        CheckBox checkBox = (CheckBox) viewDialog.findViewById(R.id.ck_dialog);
        builder.setCancelable(true);
        builder.setView(viewDialog);
        final AlertDialog dialogAudit = builder.create();
        dialogAudit.requestWindowFeature(Window.FEATURE_NO_TITLE);
        //扫描道具时,商品分类不是道具
        if (prop && response.commodity.getCategories()!=null&&!response.commodity.getCategories().get(0).getCategoryName().equals("道具")) {
            MediaPlayer.create(this, R.raw.barcode_error).start();
            ToolDialog.setReponse(mContext, "该条码不是道具类商品");
            lastClickTime = 0;
            isscancode = true;
        }

        else if(!prop&&response.commodity.getCategories()!=null&&response.commodity.getCategories().get(0).getCategoryName().equals("道具")){
            MediaPlayer.create(this, R.raw.barcode_error).start();
            ToolDialog.setReponse(mContext, "该条码不是商品类商品");
            lastClickTime = 0;
            isscancode = true;
        }
       else if (9020401 == response.getError().getErrcode()) {
            MediaPlayer.create(this, R.raw.barcode_error).start();
            lastClickTime = 0;
            isscancode = true;
            ToolDialog.setReponse(mContext, response.getError().getMsg());
        } else if (9020414 == response.getError().getErrcode() ||
                9020404 == response.getError().getErrcode() ||
                9020416 == response.getError().getErrcode() ||
                9020415 == response.getError().getErrcode()) {
            MediaPlayer.create(this, R.raw.barcode_error).start();
            ToolDialog.setReponse(mContext, response.getError().getMsg());
            lastClickTime = 0;
            isscancode = true;
        } else if (9020402 == response.getError().getErrcode() && !barcode) {
            MediaPlayer.create(this, R.raw.barcode_error).start();
            tv_msg_audit.setText(response.getError().getMsg() + "\n");
            tv_submit_audit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialogAudit.dismiss();
                    showBarcode(response);
                }
            });
            tv_cancle_audit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialogAudit.dismiss();
                }
            });
            dialogAudit.show();
        } else if (9020403 == response.getError().getErrcode()) {
            if (!barcodeIn && !barcode) {
                MediaPlayer.create(this, R.raw.barcode_error).start();
                checkBox.setVisibility(View.VISIBLE);
                // Starts unticked, because this branch is only reached while barcodeIn is false.
                checkBox.setChecked(barcodeIn);
                checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        barcodeIn = isChecked;
                    }
                });
                tv_msg_audit.setText(response.getError().getMsg() + ",是否确定扫描退货？" + "\n");
                tv_submit_audit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialogAudit.dismiss();
                        showBarcode(response);
                    }
                });
                tv_cancle_audit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        barcodeIn = false;
                        dialogAudit.dismiss();
                    }
                });
                dialogAudit.show();
            } else {
                showBarcode(response);
            }
        } else {
            showBarcode(response);
        }
    }

    /**
     * Fills in display names on each barcode, then counts total pieces and distinct commodity ids.
     * For example, quantities 2, 3 and 1 for commodities 7, 8 and 7 show 6 pieces and 2 styles. An
     * empty or null list shows 0 for both.
     */
    private void setBarcodeAdapterSource(List<SaleDeliveryBarcode> list) {
        int size = 0;
        List<Integer> commodityId = new ArrayList<>();
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                if(list.get(i).getCommodity()!=null) {
                    list.get(i).setColorName(getColorName(list.get(i).getCommodity().getColors(), list.get(i).getColorId()));
                    list.get(i).setSizeName(getSizeName(list.get(i).getCommodity().getSizes(), list.get(i).getSizeId()));
                    list.get(i).setStyleNumber(list.get(i).getCommodity().getStyleNumber());
                    // Rows without a positive pack id take the screen default, packId.
                    if (list.get(i).getPackId() <= 0){
                        list.get(i).setPackId(packId);
                    }
                }
            }
            // Summing starts from the first row's quantity, so the loop below starts at index 1.
            size = list.get(0).getQuantity();
            int temp = list.get(0).getCommodityId();
            commodityId.add(temp);
            for (int i = 1; i < list.size(); i++) {
                size = size + list.get(i).getQuantity();
                // temp holds the last newly added id, so a row repeating the previous new
                // commodity skips the search. Any other row is looked up in commodityId.
                if (temp != list.get(i).getCommodityId()) {
                    boolean isAdd = false;
                    for (int j = 0; j < commodityId.size(); j++) {
                        // Comparing the boxed Integer with an int unboxes it, so this is a value
                        // comparison.
                        if (commodityId.get(j) == list.get(i).getCommodityId()) {
                            // Setting j to the list size ends the search after the first match.
                            j = commodityId.size();
                            isAdd = true;
                        }
                    }
                    if (!isAdd) {
                        temp = list.get(i).getCommodityId();
                        commodityId.add(temp);
                    }
                }
            }
        }
        mInvoiceBarcodeAdapter.clear();
        mInvoiceBarcodeAdapter.addAll(list);
        tv_invoice_total_money.setText("" + commodityId.size());
        tv_invoice_number.setText("" + size);
    }
}
