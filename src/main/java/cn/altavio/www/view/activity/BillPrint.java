/*
 * Prints a bill as a plain-text receipt on a network or Bluetooth printer. The entry point runs
 * three server calls in order: the print templates first, then the optional partner balance, then
 * the bill's detail. The balance result is stored in a one-element array that the detail
 * subscriber reads later. details pulls the goods lines out of the detail model, text builds the
 * receipt from the template, bill, lines and balance, and send prints it on a worker thread. Any
 * server error shows a dialog and stops the chain, so nothing prints and done is not run.
 */
package cn.altavio.www.view.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import cn.altavio.www.feature.createbill.util.ProductListHelper;
import cn.altavio.www.retrofit.GlobalResponse;
import cn.altavio.www.retrofit.ProgressSubscriber;
import cn.altavio.www.retrofit.RetrofitManager;
import cn.altavio.www.retrofit.SubscriberOnNextListener;
import cn.altavio.www.utils.PrintUtilsNewStyle;
import cn.altavio.www.utils.ToolDialog;
import cn.altavio.www.utils.ToolString;
import cn.altavio.www.view.modle.BuyTicketDetailResponse;
import cn.altavio.www.view.modle.CategoryResponse;
import cn.altavio.www.view.modle.CustomerBalance;
import cn.altavio.www.view.modle.DetailOrderCardListViewSource;
import cn.altavio.www.view.modle.OlderCardListResponse;
import cn.altavio.www.view.modle.PrintSetDetails;
import cn.altavio.www.view.modle.SupplierBalance;
import cn.altavio.www.view.socketprint.NetPrinter;
import cn.altavio.www.view.socketprint.PrintDataService;
import cn.altavio.www.view.socketprint.PrintDataUtil;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import rx.Observable;

/**
 * 打印 of the bill lists written for this program (BillListActivity, StockTransferListActivity,
 * ShopRetailListActivity), as their first-commit siblings print (BuyStorageListActivity.printNext,
 * SaleTicketListActivity): the print template (get_printtemplate: the default one, else the one of
 * the printer's paper width) gives the header and footer, the bill's get_info its goods lines,
 * printed in the column mode of "num2", with the totals, the partner's balance and the remark. The receipt goes to the
 * printer of config.txt ("network", or Bluetooth when connected); a printer that does not open
 * sends the user to PrintSetNetActivity. done runs on the main thread once the receipt was sent,
 * to report the bill printed.
 */
final class BillPrint {
    /**
     * Holds only static helpers, so it is never instantiated.
     */
    private BillPrint() {
    }

    /**
     * Passes a null balance, which sends info straight to the detail subscriber and leaves the
     * balance block out of the receipt.
     */
    static void print(Activity activity, String title, String id, String partnerLabel, String partner,
                      OlderCardListResponse bill, Observable info, Runnable done) {
        print(activity, title, id, partnerLabel, partner, bill, info, null, done);
    }

    /** The same, with the partner's balance (get_customerbalance or get_supplierbalance) under the totals. */
    static void print(final Activity activity, final String title, final String id, final String partnerLabel, final String partner,
                      final OlderCardListResponse bill, final Observable info, final Observable balance, final Runnable done) {
        // The balance and detail requests start only inside this onNext, and only when at least
        // one template came back.
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().get_printtemplate(),
                new ProgressSubscriber<GlobalResponse<ArrayList<PrintSetDetails>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<PrintSetDetails>>>() {
                    @Override
                    public void onNext(GlobalResponse<ArrayList<PrintSetDetails>> response) {
                        if (response.errcode != 0) {
                            ToolDialog.setReponse(activity, response.msg);
                        } else if (response.data == null || response.data.size() == 0) {
                            ToolDialog.setReponse(activity, "还没有设置打印格式，请先设置");
                        } else {
                            final ArrayList<PrintSetDetails> templates = response.data;
                            // A one-element array lets the flatMap lambda store the balance where
                            // the detail subscriber can read it. The lambda runs before bill2
                            // emits, so the value is already set when onNext reads it.
                            final Object[] partnerBalance = new Object[1];
                            // Returning this from flatMap means the detail request is subscribed
                            // only after the balance has arrived. Without a balance, info is
                            // subscribed directly and partnerBalance[0] stays null.
                            final Observable bill2 = info.map(infoResponse -> infoResponse);
                            RetrofitManager.getInstance().toSubscribe(balance == null ? info : balance.flatMap(balanceResponse -> {
                                        // The balance data is kept whatever its errcode is. A
                                        // non-balance type or null simply prints no balance lines.
                                        partnerBalance[0] = ((GlobalResponse<?>) balanceResponse).data;
                                        return bill2;
                                    }), new ProgressSubscriber<GlobalResponse<Object>>(new SubscriberOnNextListener<GlobalResponse<Object>>() {
                                @Override
                                public void onNext(GlobalResponse<Object> infoResponse) {
                                    if (infoResponse.errcode != 0 || infoResponse.data == null) {
                                        ToolDialog.setReponse(activity, infoResponse.msg);
                                    } else {
                                        // infoResponse.data is known to be non-null here, so
                                        // details can safely call getClass on it.
                                        send(activity, text(activity, title, id, partnerLabel, partner, bill, templates, details(infoResponse.data), partnerBalance[0]), done);
                                    }
                                }
                            }, activity));
                        }
                    }
                }, activity));
    }

    /** The bill's goods lines: its list field named …Details that holds lines (a delivery's model has several). */
    @SuppressWarnings("unchecked")
    private static ArrayList<BuyTicketDetailResponse> details(Object info) {
        // Walks from the runtime class up through its superclasses, so a subclass's fields are
        // checked before inherited ones.
        for (Class<?> c = info.getClass(); c != null; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                try {
                    f.setAccessible(true);
                    // Empty lists and lists of another element type are skipped. A model with an
                    // empty ...Details list and a filled one therefore yields the filled one.
                    if (f.getName().endsWith("Details") && f.get(info) instanceof ArrayList && !((ArrayList<?>) f.get(info)).isEmpty()
                            && ((ArrayList<?>) f.get(info)).get(0) instanceof BuyTicketDetailResponse) {
                        return (ArrayList<BuyTicketDetailResponse>) f.get(info);
                    }
                } catch (IllegalAccessException e) {
                    // a field that cannot be read holds no lines
                }
            }
        }
        // When no field matches, the receipt still prints, with no goods lines and 款数:0.
        return new ArrayList<>();
    }

    private static String text(Activity activity, String title, String id, String partnerLabel, String partner, OlderCardListResponse bill,
                               ArrayList<PrintSetDetails> templates, ArrayList<BuyTicketDetailResponse> details, Object balance) {
        SharedPreferences sp = activity.getSharedPreferences("config.txt", Context.MODE_PRIVATE);
        // "80" is the fallback width when no printer has been chosen.
        String printerId = sp.getString("printerId", "80");
        // The width must appear after the first character of printerId, because the test is
        // indexOf > 0. For example, "P58" gives "58", while an id starting with "58" fails the
        // test and falls through to "80". The widths are tested in the order 58, 110, 240.
        String model = printerId.indexOf("58") > 0 ? "58" : printerId.indexOf("110") > 0 ? "110" : printerId.indexOf("240") > 0 ? "240" : "80";
        String headerText = null;
        String footerText = null;
        for (PrintSetDetails p : templates) {
            // A template marked isDef overrides any earlier pick, even a width match. Otherwise
            // the first template of the printer's width is used, and later ones only while its
            // header is still null. With no match, both texts stay null, so the receipt has just
            // the title and no footer.
            if (p.isDef || (headerText == null && model.equals(p.getTemplateType()))) {
                headerText = p.getHeaderText();
                footerText = p.getFooterText();
            }
        }
        String pace = PrintUtilsNewStyle.addAppend();
        final StringBuffer text = new StringBuffer();
        // A non-blank header is put in parentheses before the trimmed title.
        String head = headerText != null && !headerText.trim().equals("") ? "(" + headerText + ")" + title.trim() : title.trim();
        // Pads the head with 24 minus its char count spaces. For example, a 6-char head gets 18
        // spaces; a head of 24 or more chars gets none.
        for (int i = 0; i < 24 - head.length(); i++) {
            text.append(" ");
        }
        text.append(head).append(pace);
        if (partnerLabel != null) {
            String line = partnerLabel + ":" + (partner == null ? "" : partner);
            text.append(line);
            // Pads the partner text to 20 by getWordCount and adds no line break, so 经办人 starts at
            // column 20 on the same line. Text of 20 or more gets no padding.
            for (int i = PrintUtilsNewStyle.getWordCount(line); i < 20; i++) {
                text.append(" ");
            }
        }
        // A bill with no creator prints an empty name.
        text.append("经办人:").append(bill.creator == null ? "" : bill.creator.realName).append(pace);
        text.append("单号:").append(id).append(pace);
        text.append("打印日期:").append(new SimpleDateFormat("yyyy-MM-dd  HH:mm").format(new Date())).append(pace);
        List<DetailOrderCardListViewSource> lines = ProductListHelper.constructProductList(details);
        // Each goods prints its longest category name, as the siblings' setDetailCardAdapter6 sets it.
        for (DetailOrderCardListViewSource line : lines) {
            // Scans every detail with the line's commodity id and keeps the longest category name;
            // on equal lengths the first found wins. It stays empty when no detail has categories.
            String categoryName = "";
            for (BuyTicketDetailResponse detail : details) {
                if (detail.getCommodityId() == line.commodityId && detail.getCommodity() != null && detail.getCommodity().getCategories() != null) {
                    for (CategoryResponse category : detail.getCommodity().getCategories()) {
                        if (category.getCategoryName() != null && category.getCategoryName().length() > categoryName.length()) {
                            categoryName = category.getCategoryName();
                        }
                    }
                }
            }
            line.setCategoryName(categoryName);
        }
        // Mode 0, also the default when unset, uses getTextSourceTAN, 2 uses getTextCode, and any
        // other value uses getTextSourceColorCode.
        int columnMode = sp.getInt("num2", 0);
        if (columnMode == 0) {
            text.append(PrintUtilsNewStyle.getInstance().getTextSourceTAN(lines, pace));
        } else if (columnMode == 2) {
            text.append(PrintUtilsNewStyle.getInstance().getTextCode(lines, pace));
        } else {
            text.append(PrintUtilsNewStyle.getInstance().getTextSourceColorCode(lines, pace));
        }
        // 款数 counts the lines built above, while quantity and amount come from the list's bill,
        // not from the details.
        text.append(PrintUtilsNewStyle.printLFive80Total("总计 ", "款数:" + lines.size(), "数量:" + bill.quantity, "金额:" + ToolString.DecimalFormatdoubleone(bill.amount)));
        // The balance as SaleTicketListActivity (客户总结余) and BuyStorageListActivity (上期结余, 下期结余) print it.
        if (balance instanceof CustomerBalance) {
            // The customer balance and 本期应付 share one line, split by padding to 20 as for the
            // partner line.
            String line = "客户总结余：" + ToolString.DecimalFormatdoubleone(((CustomerBalance) balance).getBalanceAmount());
            text.append(line);
            for (int i = PrintUtilsNewStyle.getWordCount(line); i < 20; i++) {
                text.append(" ");
            }
            text.append("本期应付：").append(ToolString.DecimalFormatdoubleone(bill.amount)).append(pace);
        } else if (balance instanceof SupplierBalance) {
            // The previous balance and the bill amount print unformatted; only the next balance is
            // formatted. For example, 500 minus 120 prints 380 as 下期结余.
            String line = "上期结余：" + ((SupplierBalance) balance).getAmount();
            text.append(line);
            for (int i = PrintUtilsNewStyle.getWordCount(line); i < 20; i++) {
                text.append(" ");
            }
            text.append("本期应付：").append(bill.amount).append(pace);
            text.append("下期结余：").append(ToolString.DecimalFormatdoubleone(((SupplierBalance) balance).getAmount() - bill.amount)).append(pace);
        }
        // A null or empty remark prints no 备注 line.
        if (bill.remark != null && !bill.remark.equals("")) {
            text.append("备注：").append(bill.remark).append(pace);
        }
        if (footerText != null) {
            // Carriage returns are removed so a footer saved with CRLF breaks prints single line
            // breaks.
            text.append(footerText.replaceAll("\r", "")).append(pace);
        }
        text.append(PrintUtilsNewStyle.endAppend());
        return text.toString();
    }

    /**
     * Runs the printer I/O on a new thread, then reports back on the UI thread.
     */
    private static void send(final Activity activity, final String text, final Runnable done) {
        SharedPreferences sp = activity.getSharedPreferences("config.txt", Context.MODE_PRIVATE);
        final String network = sp.getString("network", "192.168.2.251");
        new Thread(new Runnable() {
            @Override
            public void run() {
                final boolean open;
                // State 1 prints over Bluetooth and counts as opened without any check.
                if (PrintDataUtil.mBluetoothState == 1) {
                    open = true;
                    PrintDataService.BluetoothPrintText(activity, text, 0, 0, 0, null, null, 1);
                } else {
                    NetPrinter netPrinter = new NetPrinter();
                    // The network result alone decides what is reported; printing and closing
                    // follow regardless.
                    open = netPrinter.Open(network, NetPrinter.POS_OPEN_NETPORT);
                    netPrinter.PrintText(text, 0, 0, 0, null, null, 1);
                    netPrinter.Close();
                }
                // Dialogs and starting an activity need the UI thread, and so does done.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (open) {
                            // done runs only when the printer opened; otherwise the user gets a
                            // dialog and is sent to the printer settings screen.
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
