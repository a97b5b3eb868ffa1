/*
 * Builds one multi-line text row per linked order and shows them in a full-width, centred dialog
 * with a close button. The public type field, read only in onCreate, chooses both the heading and
 * which order number each row shows, so it has to be set before the first show(). Rows are
 * formatted once in onCreate from the list given to the constructor.
 */
package cn.altavio.www.widget.popmenu;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import cn.altavio.www.OnlinePlatOrder.modle.OnlinePlatOrderList;
import cn.altavio.www.R;

import java.util.ArrayList;

/**
 * Lists the orders linked to an online order, one row each with order number, quantities, status
 * and date. type 0 (the default) lists the delivery orders of a platform order, type 1 the
 * platform orders of a delivery order.
 */
public class DialogOnlineListRedShow extends AlertDialog {

    /**
     * Read only in onCreate, which runs on the first show(); changing it afterwards does not
     * change the shown rows.
     */
    public int type = 0;
    private final ArrayList<OnlinePlatOrderList.DeliveryDetailBean> mList;

    public DialogOnlineListRedShow(Context context, ArrayList<OnlinePlatOrderList.DeliveryDetailBean> list) {
        super(context, R.style.custom_dialog);
        this.mList = list == null ? new ArrayList<OnlinePlatOrderList.DeliveryDetailBean>() : list;
    }

    @Override
    public void show() {
        super.show();
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lay = window.getAttributes();
        lay.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lay);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_listonlinered);
        TextView tv_text = (TextView) findViewById(R.id.tv_text);
        // Any value other than 1 gets the delivery-order heading.
        tv_text.setText(type == 1 ? "平台订单" : "配货单");
        ArrayList<String> rows = new ArrayList<>();
        for (OnlinePlatOrderList.DeliveryDetailBean bean : mList) {
            // The same bean type carries both numbers: type 1 picks platOrderSn, and any other
            // value picks orderSn.
            String sn = type == 1 ? bean.platOrderSn : bean.orderSn;
            // Each row has four lines: number, quantities, status and date. The 'T' between date
            // and time becomes a space, and a null date leaves only the label on that line.
            rows.add("单号：" + sn + "\n订单数量：" + bean.orderQuantity + "  商品数量：" + bean.goodsQuantity
                    + "\n状态：" + bean.orderStatusName + "\n日期：" + (bean.createDate == null ? "" : bean.createDate.replace("T", " ")));
        }
        ListView lv = (ListView) findViewById(R.id.lv_import_list);
        lv.setAdapter(new ArrayAdapter<String>(getContext(), R.layout.item_import, rows));
        Button btn_dialog = (Button) findViewById(R.id.btn_dialog);
        btn_dialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
