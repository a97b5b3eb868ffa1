package cn.altavio.www.view.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import cn.altavio.www.utils.ToolDialog;
import cn.altavio.www.utils.ToolString;
import cn.altavio.www.view.modle.OlderCardListResponse;
import cn.altavio.www.view.socketprint.NetPrinter;
import cn.altavio.www.view.socketprint.PrintDataService;
import cn.altavio.www.view.socketprint.PrintDataUtil;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 打印 of the bill lists written for this program (BillListActivity, StockTransferListActivity,
 * ShopRetailListActivity): the selected bill's receipt goes to the printer of config.txt
 * ("network", or Bluetooth when connected), as FeeAccountingListActivity prints its tickets; a
 * printer that does not open sends the user to PrintSetNetActivity. done runs on the main thread
 * once the receipt was sent, to report the bill printed.
 */
final class BillPrint {
    private BillPrint() {
    }

    static void print(final Activity activity, String title, String id, String partnerLabel, String partner,
                      OlderCardListResponse bill, final Runnable done) {
        final StringBuffer text = new StringBuffer();
        for (int i = 0; i < 18; i++) {
            text.append(" ");
        }
        text.append(title.trim()).append("\n");
        text.append("单号：").append(id).append("\n");
        if (partnerLabel != null) {
            text.append(partnerLabel).append("：").append(partner == null ? "" : partner).append("\n");
        }
        if (bill.creator != null) {
            text.append("制单人：").append(bill.creator.realName).append("\n");
        }
        text.append("数量：").append(bill.quantity).append("    金额：").append(ToolString.getDouble(bill.amount)).append("\n");
        if (bill.remark != null && !bill.remark.equals("")) {
            text.append("备注：").append(bill.remark).append("\n");
        }
        text.append("打印日期：").append(new SimpleDateFormat("yyyy-MM-dd  HH:mm").format(new Date())).append("\n");
        SharedPreferences sp = activity.getSharedPreferences("config.txt", Context.MODE_PRIVATE);
        final String network = sp.getString("network", "192.168.2.251");
        new Thread(new Runnable() {
            @Override
            public void run() {
                final boolean open;
                if (PrintDataUtil.mBluetoothState == 1) {
                    open = true;
                    PrintDataService.BluetoothPrintText(activity, text.toString(), 0, 0, 0, null, null, 1);
                } else {
                    NetPrinter netPrinter = new NetPrinter();
                    open = netPrinter.Open(network, NetPrinter.POS_OPEN_NETPORT);
                    netPrinter.PrintText(text.toString(), 0, 0, 0, null, null, 1);
                    netPrinter.Close();
                }
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (open) {
                            done.run();
                        } else {
                            ToolDialog.setReponse(activity, "请先连接打印机");
                            activity.startActivity(new Intent(activity, PrintSetNetActivity.class));
                        }
                    }
                });
            }
        }).start();
    }
}
