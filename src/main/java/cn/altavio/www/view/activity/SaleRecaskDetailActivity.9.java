package cn.altavio.www.view.activity;

import android.os.Handler;
import android.view.KeyEvent;
import android.view.SurfaceHolder;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import cn.altavio.www.R;
import cn.altavio.www.adapter.InvoiceProductAdapter;
import cn.altavio.www.base.BaseActivity;
import cn.altavio.www.dialog.CircleDialog;
import cn.altavio.www.utils.CommACache;
import cn.altavio.www.utils.StaticHelper;
import cn.altavio.www.utils.ToolString;
import cn.altavio.www.view.modle.Contact;
import cn.altavio.www.view.modle.DetailOrderCardListViewSource;
import cn.altavio.www.view.modle.OptionResponse;
import cn.altavio.www.view.modle.SaleDeliveryBarcode;
import cn.altavio.www.view.modle.SaleRecaskModRequest;
import java.util.ArrayList;
import java.util.List;

/**
 * 销售退货单
 */
public class SaleRecaskDetailActivity extends BaseActivity implements TextView.OnEditorActionListener, SurfaceHolder.Callback {
    @BindView(R.id.et_scancode)
    EditText et_scancode;
    private ArrayList<OptionResponse> optionResponses;
    private InvoiceProductAdapter mInvoiceProductAdapter;
    private ArrayList<DetailOrderCardListViewSource> mInvoiceProductLsit;   //扫码集合

    private ArrayList<SaleDeliveryBarcode> saleDeliveryBarcodes;
    private CircleDialog dialog;

    private String saleDeliveryId;      //发货单id
    private SaleRecaskModRequest saleRecedeModRequest;   //退货单实体类

    @BindView(R.id.tv_bottom_invoice_number)
    TextView tv_bottom_invoice_number;      //总数量
    @BindView(R.id.tv_bottom_invoice_total_money)
    TextView tv_bottom_invoice_total_money;     //总金额
    @BindView(R.id.tv_bottom_invoice_total_type)
    TextView tv_bottom_invoice_total_type;      //种类数

    Toast mToast;
    private int customerId = -1;     //客户id
    private String saomiaoacache = null;    //当前是扫描acache
    private boolean isscancode = true;

    /**
     * Merges the delivery records in contacts into data, matching on colorId. A price or buyType
     * of -1 on a color entry means "not set yet". So the first record with a value fills it, and
     * later records change it only where the RpriceRule option below allows.
     */
    private void sourceContact(ArrayList<Contact> contacts, DetailOrderCardListViewSource data) {
        if (contacts != null) {
            for (int i = 0; i < contacts.size(); i++) {
                for (int j = 0; j < data.getDataEntities().size(); j++) {
                    if (contacts.get(i).getColorId() == data.getDataEntities().get(j).colorId) {
                        ArrayList<DetailOrderCardListViewSource.DataEntity.DataEntityChildren> childrens = data.getDataEntities().get(j).getDataEntities();

                        if (childrens != null && childrens.size() != 0) {

                            // Takes the return price only when the record has a non-zero price and
                            // the color has none yet. A zero price never replaces the -1 marker
                            // here.
                            if (contacts.get(i).getSalerecedePrice() != 0 && data.getDataEntities().get(j).getPrice() == -1) {
                                data.getDataEntities().get(j).setPrice(contacts.get(i).getSalerecedePrice());
                                data.setSalerecedePrice(contacts.get(i).getSalerecedePrice());
                            }

                            //匹配尺码id是否相同，相同就添加过数量，更换子类个数，不相同就添加到子类最后
                            int add = 0;
                            DetailOrderCardListViewSource.DataEntity.DataEntityChildren children = null;
                            // Keeps the existing size row but rebuilds its text as
                            // "delivered/returned" from this record. The scanned flag and quantity
                            // carry over. The old text is put back unless it is null or "0/0", so
                            // a count already shown is not reset to the delivery figures.
                            for (int k = 0; k < childrens.size(); k++) {
                                children = new DetailOrderCardListViewSource.DataEntity.DataEntityChildren(contacts.get(i).getSizeId(), 0, 0, contacts.get(i).getDeliveryQuantity() + "/" + contacts.get(i).getSalerecedeQuantity());
                                if (childrens.get(k).sizeId == (contacts.get(i).getSizeId())) {
                                    add++;
                                    children.flag = childrens.get(k).flag;
                                    children.quantity = childrens.get(k).quantity;
                                    String str = childrens.get(k).str;
                                    childrens.set(k, children);
                                    if (str != null && !str.equals("0/0")) {
                                        childrens.get(k).str = str;
                                    }
                                }
                            }
                            // No size row matched, so this size is appended. children then holds
                            // the row built in the last pass for this record's sizeId.
                            if (add == 0) {
                                childrens.add(children);
                            }
                            data.getDataEntities().get(j).setDataEntities(childrens);
                            // Only the RpriceRule option is read. Value "1" keeps the first
                            // record's price. Any other value keeps the highest. For example, with
                            // records at 80 then 95, rule "1" settles on 80 and other values
                            // settle on 95.
                            if (optionResponses != null) {   //结算价
                                for (int k = 0; k < optionResponses.size(); k++) {
                                    if (optionResponses.get(k).getOptionId().equals("RpriceRule")) {
                                        if (optionResponses.get(k).getOptionValue().equals("1")) {//1 取最早的记录作为退货结算价;
                                            if (data.getDataEntities().get(j).buyType == -1) {
                                                data.getDataEntities().get(j).buyType = contacts.get(i).getSaleType();
                                                data.getDataEntities().get(j).setPrice(contacts.get(i).getSalerecedePrice());
                                                data.setBuyrecedePrice(contacts.get(i).getSalerecedePrice());
                                            }
                                        } else { //其他 取较高的退货价作为退货结算价
                                            if (data.getDataEntities().get(j).buyType == -1) {
                                                data.getDataEntities().get(j).buyType = contacts.get(i).getSaleType();
                                                data.getDataEntities().get(j).setPrice(contacts.get(i).getSalerecedePrice());
                                                data.setBuyrecedePrice(contacts.get(i).getSalerecedePrice());
                                            } else {
                                                if (data.getDataEntities().get(j).getPrice() < contacts.get(i).getSalerecedePrice()) {
                                                    data.getDataEntities().get(j).buyType = contacts.get(i).getSaleType();
                                                    data.getDataEntities().get(j).setPrice(contacts.get(i).getSalerecedePrice());
                                                    data.setBuyrecedePrice(contacts.get(i).getSalerecedePrice());
                                                }
                                            }
                                        }
                                    }

                                }
                            }
                        } else {       //没有子类
                            // The color had no size rows, so its list is replaced with a single
                            // row for this record's size.
                            ArrayList arrayList = new ArrayList();
                            if (contacts.get(i).getSalerecedePrice() != 0 && data.getDataEntities().get(j).getPrice() == -1) {
                                data.getDataEntities().get(j).setPrice(contacts.get(i).getSalerecedePrice());
                                data.setSalerecedePrice(contacts.get(i).getSalerecedePrice());
                            }
                            arrayList.add(new DetailOrderCardListViewSource.DataEntity.DataEntityChildren(contacts.get(i).getSizeId(), 0, 0, contacts.get(i).getDeliveryQuantity() + "/" + contacts.get(i).getSalerecedeQuantity()));
                            data.getDataEntities().get(j).setDataEntities(arrayList);

                            // Same RpriceRule settlement as the branch above, applied after the
                            // list was replaced.
                            if (optionResponses != null) {   //结算价
                                for (int k = 0; k < optionResponses.size(); k++) {
                                    if (optionResponses.get(k).getOptionId().equals("RpriceRule")) {
                                        if (optionResponses.get(k).getOptionValue().equals("1")) {//1 取最早的记录作为退货结算价;
                                            if (data.getDataEntities().get(j).buyType == -1) {
                                                data.getDataEntities().get(j).buyType = contacts.get(i).getSaleType();
                                                data.getDataEntities().get(j).setPrice(contacts.get(i).getSalerecedePrice());
                                                data.setBuyrecedePrice(contacts.get(i).getSalerecedePrice());
                                            }
                                        } else { //其他 取较高的退货价作为退货结算价
                                            if (data.getDataEntities().get(j).buyType == -1) {
                                                data.getDataEntities().get(j).buyType = contacts.get(i).getSaleType();
                                                data.getDataEntities().get(j).setPrice(contacts.get(i).getSalerecedePrice());
                                                data.setBuyrecedePrice(contacts.get(i).getSalerecedePrice());
                                            } else {
                                                if (data.getDataEntities().get(j).getPrice() < contacts.get(i).getSalerecedePrice()) {
                                                    data.getDataEntities().get(j).buyType = contacts.get(i).getSaleType();
                                                    data.getDataEntities().get(j).setPrice(contacts.get(i).getSalerecedePrice());
                                                    data.setBuyrecedePrice(contacts.get(i).getSalerecedePrice());
                                                }
                                            }
                                        }
                                    }

                                }
                            }
                        }

                        // Guarantees no -1 markers remain after a match. The buy type falls back
                        // to the record's sale type and the price falls back to 0. A record with a
                        // zero price therefore yields price 0.
                        if (data.getDataEntities().get(j).buyType == -1) {
                            data.getDataEntities().get(j).buyType = contacts.get(i).getSaleType();
                        }
                        if (data.getDataEntities().get(j).price == -1) {
                            data.getDataEntities().get(j).price = 0;
                        }
                    }
                }
            }
        }
    }

    /**
     * Picks the unit price for the product's buy type. Each type uses its own price when above 0
     * and the wholesale price otherwise. For example, type1 with extend price 0 and wholesale 120
     * gives 120. Any other buy type keeps getPrice().
     */
    private double getPrice(DetailOrderCardListViewSource detailOrderCardListViewSource) {
        double price = detailOrderCardListViewSource.getPrice();
        if (detailOrderCardListViewSource.getBuyType() == StaticHelper.Status_Order_type1) {
            price = detailOrderCardListViewSource.getExtendPrice() > 0 ? detailOrderCardListViewSource.getExtendPrice() : detailOrderCardListViewSource.getWholesalePrice();
        } else if (detailOrderCardListViewSource.getBuyType() == StaticHelper.Status_Order_type2) {
            price = detailOrderCardListViewSource.getOrderPrice() > 0 ? detailOrderCardListViewSource.getOrderPrice() : detailOrderCardListViewSource.getWholesalePrice();
        } else if (detailOrderCardListViewSource.getBuyType() == StaticHelper.Status_Order_type3) {
            price = detailOrderCardListViewSource.getSupplyPrice() > 0 ? detailOrderCardListViewSource.getSupplyPrice() : detailOrderCardListViewSource.getWholesalePrice();
        } else if (detailOrderCardListViewSource.getBuyType() == StaticHelper.Status_Order_type4) {
            price = detailOrderCardListViewSource.getBuyoutPrice() > 0 ? detailOrderCardListViewSource.getBuyoutPrice() : detailOrderCardListViewSource.getWholesalePrice();
        } else if (detailOrderCardListViewSource.getBuyType() == StaticHelper.Status_Order_type5) {
            price = detailOrderCardListViewSource.getProxyPrice() > 0 ? detailOrderCardListViewSource.getProxyPrice() : detailOrderCardListViewSource.getWholesalePrice();
        } else if (detailOrderCardListViewSource.getBuyType() == StaticHelper.Status_Order_type6) {
            price = detailOrderCardListViewSource.getExchangePrice() > 0 ? detailOrderCardListViewSource.getExchangePrice() : detailOrderCardListViewSource.getWholesalePrice();
        }
        return price;
    }

    /**
     * Prunes before totalling. Size rows with quantity 0 are dropped, then colors left with no
     * rows, then products left with no colors. Colors whose row list is null are dropped as well.
     */
    private void refresh() {
        //重组
        for (int i = 0; i < mInvoiceProductLsit.size(); i++) {
            ArrayList<DetailOrderCardListViewSource.DataEntity> dataEntities = new ArrayList<>();
            for (int j = 0; j < mInvoiceProductLsit.get(i).getDataEntities().size(); j++) {
                if (mInvoiceProductLsit.get(i).getDataEntities().get(j).getDataEntities() != null) {
                    ArrayList<DetailOrderCardListViewSource.DataEntity.DataEntityChildren> children = new ArrayList<>();
                    for (int k = 0; k < mInvoiceProductLsit.get(i).getDataEntities().get(j).getDataEntities().size(); k++) {
                        if (mInvoiceProductLsit.get(i).getDataEntities().get(j).getDataEntities().get(k).quantity != 0)
                            children.add(mInvoiceProductLsit.get(i).getDataEntities().get(j).getDataEntities().get(k));
                    }
                    mInvoiceProductLsit.get(i).getDataEntities().get(j).setDataEntities(children);
                    if (children.size() != 0)
                        dataEntities.add(mInvoiceProductLsit.get(i).getDataEntities().get(j));
                }
            }
            mInvoiceProductLsit.get(i).setDataEntities(dataEntities);
            if (dataEntities.size() == 0) {
                // Stepping i back keeps the loop from skipping the element that shifts into the
                // removed slot.
                mInvoiceProductLsit.remove(i);
                i--;
            }
        }
        // Totals must be recomputed after pruning so the footer counts only what is still listed.
        setNumAndPrice(mInvoiceProductLsit);

        mInvoiceProductAdapter.notifyDataSetChanged();
        //更新种类数、总数量和总金额
        tv_bottom_invoice_total_type.setText(mInvoiceProductLsit.size() + "");
        double totalMoney = 0;
        int totalNumber = 0;

        for (int i = 0; i < mInvoiceProductLsit.size(); i++) {
            totalNumber += mInvoiceProductLsit.get(i).quantity;
            totalMoney += mInvoiceProductLsit.get(i).amount;
        }
        tv_bottom_invoice_number.setText(totalNumber + "");
        tv_bottom_invoice_total_money.setText(ToolString.format(totalMoney) + "");
    }

    /**
     * Rolls quantities up from size rows to colors and from colors to products. betweenQuantity is
     * quantity minus checkQuantity at both levels. Amount is the sum of row quantity times the
     * color price. For example, sizes with 2 and 3 at price 50 give quantity 5 and amount 250.
     */
    private void setNumAndPrice(List<DetailOrderCardListViewSource> data) {
        for (int i = 0; i < data.size(); i++) {
            int quantity = 0;
            int checkQuantity = 0;
            double amount = 0;
            DetailOrderCardListViewSource type = data.get(i);
            for (int j = 0; j < type.getDataEntities().size(); j++) {
                int quantityc = 0;
                int checkQuantityc = 0;
                if (type.getDataEntities().get(j).getDataEntities() != null) {
                    // A color whose buy type is still unset is counted as Status_Order_type1.
                    if (type.getDataEntities().get(j).buyType == -1) {
                        type.getDataEntities().get(j).buyType = StaticHelper.Status_Order_type1;
                    }
                    for (int k = 0; k < type.getDataEntities().get(j).getDataEntities().size(); k++) {
                        quantityc += type.getDataEntities().get(j).getDataEntities().get(k).quantity;
                        checkQuantityc += type.getDataEntities().get(j).getDataEntities().get(k).checkQuantity;
                        amount += type.getDataEntities().get(j).getDataEntities().get(k).quantity * (type.getDataEntities().get(j).price);
                    }
                }
                // Colors with a null row list are still written, with zero quantities.
                type.getDataEntities().get(j).setQuantity(quantityc);
                type.getDataEntities().get(j).setCheckQuantity(checkQuantityc);
                type.getDataEntities().get(j).betweenQuantity = quantityc - checkQuantityc;
                quantity += quantityc;
                checkQuantity += checkQuantityc;
            }
            type.setQuantity(quantity);
            type.setCheckQuantity(checkQuantity);
            type.betweenQuantity = (quantity - checkQuantity);
            type.amount = (amount);

        }
    }

    @Override
    public void doBusiness() {
        setLinearListViewSource();
        // Without a delivery id the screen works from a scan session, so earlier scanned data is
        // restored from the cache.
        if (saleDeliveryId == null) {
            getTiaoxingmaACache();
        }
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Scanners that type and press enter land here. The event is always consumed by returning
        // true.
        tiaoma = et_scancode.getText().toString();
        long time = System.currentTimeMillis();
        // Input arriving within 300 ms of the last accepted one is rejected with a toast. This
        // stops a double trigger from processing one code twice.
        if (time - lastClickTime > 300) { /* 此处设置开始点击时间间隔 */
            lastClickTime = time;
            if (tiaoma != null && !tiaoma.equals("")) {
                // isscancode blocks a new scan while one is pending. It is cleared here and not
                // set back in this method.
                if (isscancode) {
                    isscancode = false;
                    et_scancode.clearFocus();
                    if (!dialog.isShowing())
                        dialog.show();
                    // The text is read again just before scheduling. barcode2 runs 400 ms later
                    // with whatever tiaoma holds at that moment, behind the dialog.
                    tiaoma = et_scancode.getText().toString();
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            dialog.cancel();
                            barcode2(tiaoma);
                        }
                    }, 400);//延时处理条码
                } else {
                    showToat("正在处理中,请稍后扫描");
                }
            }
        } else {
            showToat("正在处理中,请稍后扫描");
        }
        return true;
    }

    private String tiaoma;
    private long lastClickTime = 0;            //记录触摸时间
    private Handler mHandler = new Handler();

    private void showToat(String msg) {
        // Cancelling the previous toast keeps repeated warnings from queuing up.
        if (mToast != null) mToast.cancel();
        mToast = Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT);
        mToast.show();
    }

    /**
     * 保存条形数据码
     */
    private void saveTiaoxingma(String barCode) {
        // Everything is stored under the saomiaoacache key, so a restore must use the same key.
        // Empty lists are not written, which leaves any earlier cached list under that key in
        // place.
        if (mInvoiceProductLsit != null && mInvoiceProductLsit.size() > 0) //保存产品信息
            CommACache.savemInvoiceProductLsit(SaleRecaskDetailActivity.this, saomiaoacache, mInvoiceProductLsit);
        if (saleRecedeModRequest != null) // 保存退货单抬头信息
            CommACache.savemSaleRecaskModRequest(SaleRecaskDetailActivity.this, saomiaoacache, saleRecedeModRequest);
        if (saleDeliveryBarcodes != null && saleDeliveryBarcodes.size() > 0)//保存发货单条形码
            CommACache.savemsaleDeliveryBarcodelist(SaleRecaskDetailActivity.this, saomiaoacache, saleDeliveryBarcodes);
        // customerId is stored through the warehouse-id slot on every save, including when it is
        // still -1.
        CommACache.savemwarehouseId(SaleRecaskDetailActivity.this, saomiaoacache, customerId);
    }

}
