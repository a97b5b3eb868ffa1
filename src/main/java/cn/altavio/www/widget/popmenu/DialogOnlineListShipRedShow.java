/*
 * Formats each shipment of an online order into a four-line text row and shows the rows in a
 * full-width, centred dialog that its button closes. The rows are built once in onCreate, which
 * runs on the first show(), from the list given to the constructor. show() then stretches the
 * window across the screen.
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

import cn.altavio.www.OnlinePlatOrder.modle.OnlinePlatOrderList;
import cn.altavio.www.R;

import java.util.ArrayList;

/**
 * Lists the shipments of an online order, one row each with carrier, tracking number, quantity
 * and delivery date.
 */
public class DialogOnlineListShipRedShow extends AlertDialog {

    private final ArrayList<OnlinePlatOrderList.ShipperDetailBean> mList;

    public DialogOnlineListShipRedShow(Context context, ArrayList<OnlinePlatOrderList.ShipperDetailBean> list) {
        super(context, R.style.custom_dialog);
        // A null list becomes an empty one, so the dialog opens with no rows instead of failing in
        // onCreate.
        this.mList = list == null ? new ArrayList<OnlinePlatOrderList.ShipperDetailBean>() : list;
    }

    @Override
    public void show() {
        // super.show() comes first because it runs onCreate on the first call; the width set after
        // it replaces the theme's default width.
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
        setContentView(R.layout.dialog_listonlineredship);
        ArrayList<String> rows = new ArrayList<>();
        for (OnlinePlatOrderList.ShipperDetailBean bean : mList) {
            // The lines are carrier, tracking number, quantity and delivery date. The date's 'T'
            // separator becomes a space, and a null date leaves only the label on the last line.
            rows.add("快递：" + bean.shipperName + "\n快递单号：" + bean.shipperSn + "\n数量：" + bean.orderQuantity
                    + "\n发货日期：" + (bean.deliveryDate == null ? "" : bean.deliveryDate.replace("T", " ")));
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
