package cn.altavio.www.view.activity;

import android.app.AlertDialog;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import cn.altavio.www.R;
import cn.altavio.www.adapter.InvoiceBarcodeAdapter;
import cn.altavio.www.adapter.InvoiceProductAdapter;
import cn.altavio.www.base.BaseActivity;
import cn.altavio.www.dialog.CircleDialog;
import cn.altavio.www.utils.CommACache;
import cn.altavio.www.utils.StaticHelper;
import cn.altavio.www.utils.ToolFile;
import cn.altavio.www.utils.ToolString;
import cn.altavio.www.view.modle.BuyStorageModRequest;
import cn.altavio.www.view.modle.Contact;
import cn.altavio.www.view.modle.DetailOrderCardListViewSource;
import cn.altavio.www.view.modle.SaleDeliveryBarcode;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import java.util.ArrayList;
import java.util.List;

public class BuyStorageDetailActivity extends BaseActivity implements TextView.OnEditorActionListener, SurfaceHolder.Callback {
    public boolean restrictGoods = true;
    @BindView(R.id.et_scancode)
    EditText et_scancode;
    @BindView(R.id.cb_camera_yishouma)
    CheckBox cb_camera_yishouma;
    @BindView(R.id.lv_invoice_product)
    SwipeMenuRecyclerView lv_invoice_product;
    @BindView(R.id.lv_invoice_scancode)
    SwipeMenuRecyclerView lv_invoice_scancode;
    @BindView(R.id.tv_bottom_invoice_number)
    TextView tv_bottom_invoice_number;
    @BindView(R.id.tv_bottom_invoice_total_money)
    TextView tv_bottom_invoice_total_money;
    @BindView(R.id.tv_bottom_invoice_total_type)
    TextView tv_bottom_invoice_total_type;

    private ArrayList<DetailOrderCardListViewSource> mInvoiceProductLsit;
    private List<SaleDeliveryBarcode> saleDeliveryBarcodes;
    private InvoiceProductAdapter mInvoiceProductAdapter;
    private InvoiceBarcodeAdapter mInvoiceBarcodeAdapter;
    private boolean barcode;
    private String tiaoma;
    private long lastClickTime = 0;
    Toast mToast;
    private BuyStorageModRequest buyStorageMod;
    private CircleDialog dialog;
    private String saleDeliveryId;
    private Handler mHandler = new Handler();
    private int warehouseId = -1;//仓库ID
    private int supplierId = -1;//供货方ID
    private String suppliername;//供货方名称

    private String saomiaoacache = null;//保存在缓存中的条形码
    private boolean isscancode = true; //是否是正在扫条码  防抖



    /**
     * 订单价格合同价格进行对比
     *
     * @param contacts
     */
    private void sourceContact(ArrayList<Contact> contacts, DetailOrderCardListViewSource detailOrderCardListViewSource) {
        // A null contact list leaves the source unchanged; each contact is matched to colours by
        // colorId, and a contact whose colour is absent is ignored.
        if (null != contacts) {
            for (int i = 0; i < contacts.size(); i++) {
                for (int j = 0; j < detailOrderCardListViewSource.getDataEntities().size(); j++) {
                    if (contacts.get(i).getColorId() == detailOrderCardListViewSource.getDataEntities().get(j).colorId) {
                        ArrayList<DetailOrderCardListViewSource.DataEntity.DataEntityChildren> dataEntityChildren = detailOrderCardListViewSource.getDataEntities().get(j).getDataEntities();
                        if (null != dataEntityChildren && dataEntityChildren.size() != 0) {
                            if (contacts.get(i).getBuyStoragePrice() != 0) {    //赋值购货价格
                                // A contract purchase price is applied only when the colour's
                                // price is still -1, so a price already set is never overwritten
                                // and a zero contract price is skipped.
                                if (detailOrderCardListViewSource.getDataEntities().get(j).getPrice() == -1) {
                                    detailOrderCardListViewSource.getDataEntities().get(j).setPrice(contacts.get(i).getBuyStoragePrice());
                                }
                            }
                            if (contacts.get(i).getStorageQuantity() != 0) {  //赋值购货数量
                                // When the style is of order type 1 or 6 and the contact has a
                                // stored quantity, every colour of the style that still has buy
                                // type -1, not just the matched one, is switched to type 3 at the
                                // style's supply price.
                                if (detailOrderCardListViewSource.getBuyType() == StaticHelper.Status_Order_type1 || detailOrderCardListViewSource.getBuyType() == StaticHelper.Status_Order_type6) {
                                    for (int k = 0; k < detailOrderCardListViewSource.getDataEntities().size(); k++) {
                                        if (detailOrderCardListViewSource.getDataEntities().get(k).buyType == -1) {
                                            detailOrderCardListViewSource.getDataEntities().get(k).buyType = StaticHelper.Status_Order_type3;
                                            detailOrderCardListViewSource.getDataEntities().get(k).price = detailOrderCardListViewSource.supplyPrice;
                                        }
                                    }
                                }
                            }
                            DetailOrderCardListViewSource.DataEntity.DataEntityChildren dataEntityChildren1 = null;
                            int index = 0;
                            for (int l = 0; l < dataEntityChildren.size(); l++) {
                                // A fresh child is built on every pass so the last one can be
                                // appended below; its text is stored quantity over ordered
                                // quantity, e.g. 4 of 10 gives "4/10".
                                dataEntityChildren1 = new DetailOrderCardListViewSource.DataEntity.DataEntityChildren(contacts.get(i).getSizeId(), 0, 0, contacts.get(i).getStorageQuantity() + "/" + contacts.get(i).getQuantity());
                                if (dataEntityChildren.get(l).sizeId == contacts.get(i).getSizeId()) {
                                    index++;
                                    dataEntityChildren1.flag = dataEntityChildren.get(l).flag;
                                    dataEntityChildren1.quantity = dataEntityChildren.get(l).quantity;
                                    String str = dataEntityChildren.get(l).str;
                                    // For a matching size, the existing flag and quantity are
                                    // kept, and existing text replaces the contract text unless it
                                    // is null or "0/0".
                                    if (null != str && !str.equals("0/0")) {
                                        dataEntityChildren1.str = str;
                                    }
                                    dataEntityChildren.set(l, dataEntityChildren1);
                                }
                            }
                            // If no child has this contact's size, the last child built is
                            // appended, so each contacted size ends up in the colour exactly once
                            // when it was not there before.
                            if (index == 0) {
                                dataEntityChildren.add(dataEntityChildren1);
                            }
                            detailOrderCardListViewSource.getDataEntities().get(j).setDataEntities(dataEntityChildren);
                            // A colour still without a buy type inherits the request's buy type,
                            // except that style type 6 forces type 1; this reads buyStorageMod,
                            // which must be set.
                            if (detailOrderCardListViewSource.getDataEntities().get(j).buyType == -1) {
                                detailOrderCardListViewSource.getDataEntities().get(j).buyType = buyStorageMod.buyType; //选择的订单模式传递到子类;
                                if (detailOrderCardListViewSource.getBuyType() == StaticHelper.Status_Order_type6) {
                                    detailOrderCardListViewSource.getDataEntities().get(j).buyType = StaticHelper.Status_Order_type1;
                                }
                            }
                        } else {
                            // A colour with no size list gets a new list holding only this
                            // contact's size, which replaces any null or empty list.
                            ArrayList<DetailOrderCardListViewSource.DataEntity.DataEntityChildren> dataEntityChildren1 = new ArrayList<>();

                            if (contacts.get(i).getBuyStoragePrice() != 0) {    //赋值购货价格
                                if (detailOrderCardListViewSource.getDataEntities().get(j).getPrice() == -1) {
                                    detailOrderCardListViewSource.getDataEntities().get(j).setPrice(contacts.get(i).getBuyStoragePrice());
                                }
                            }
                            if (contacts.get(i).getStorageQuantity() != 0) {  //赋值购货数量
                                if (detailOrderCardListViewSource.getBuyType() == StaticHelper.Status_Order_type1 || detailOrderCardListViewSource.getBuyType() == StaticHelper.Status_Order_type6) {
                                    for (int k = 0; k < detailOrderCardListViewSource.getDataEntities().size(); k++) {
                                        if (detailOrderCardListViewSource.getDataEntities().get(k).buyType == -1) {
                                            detailOrderCardListViewSource.getDataEntities().get(k).buyType = StaticHelper.Status_Order_type3;
                                            detailOrderCardListViewSource.getDataEntities().get(k).price = detailOrderCardListViewSource.supplyPrice;
                                        }
                                    }
                                }
                            }
                            dataEntityChildren1.add(new DetailOrderCardListViewSource.DataEntity.DataEntityChildren(contacts.get(i).getSizeId(), 0, 0, contacts.get(i).getStorageQuantity() + "/" + contacts.get(i).getQuantity()));
                            detailOrderCardListViewSource.getDataEntities().get(j).setDataEntities(dataEntityChildren1);
                        }
                    }
                }
            }
        }
    }

    /**
     * Picks the price field that matches the style's buy type, falling back to pcostPrice when
     * that field is 0 or less; other buy types keep getPrice(). E.g. type 3 with supply price 0
     * and cost 20.0 returns 20.0.
     */
    private double getPrice(DetailOrderCardListViewSource detailOrderCardListViewSource) {
        double price = detailOrderCardListViewSource.getPrice();
        if (detailOrderCardListViewSource.getBuyType() == StaticHelper.Status_Order_type1) {
            price = detailOrderCardListViewSource.getExtendPrice() > 0 ? detailOrderCardListViewSource.getExtendPrice() : detailOrderCardListViewSource.pcostPrice;
        } else if (detailOrderCardListViewSource.getBuyType() == StaticHelper.Status_Order_type2) {
            price = detailOrderCardListViewSource.getOrderPrice() > 0 ? detailOrderCardListViewSource.getOrderPrice() : detailOrderCardListViewSource.pcostPrice;
        } else if (detailOrderCardListViewSource.getBuyType() == StaticHelper.Status_Order_type3) {
            price = detailOrderCardListViewSource.getSupplyPrice() > 0 ? detailOrderCardListViewSource.getSupplyPrice() : detailOrderCardListViewSource.pcostPrice;
        } else if (detailOrderCardListViewSource.getBuyType() == StaticHelper.Status_Order_type4) {
            price = detailOrderCardListViewSource.getBuyoutPrice() > 0 ? detailOrderCardListViewSource.getBuyoutPrice() : detailOrderCardListViewSource.pcostPrice;
        } else if (detailOrderCardListViewSource.getBuyType() == StaticHelper.Status_Order_type5) {
            price = detailOrderCardListViewSource.getProxyPrice() > 0 ? detailOrderCardListViewSource.getProxyPrice() : detailOrderCardListViewSource.pcostPrice;
        } else if (detailOrderCardListViewSource.getBuyType() == StaticHelper.Status_Order_type6) {
            price = detailOrderCardListViewSource.getExchangePrice() > 0 ? detailOrderCardListViewSource.getExchangePrice() : detailOrderCardListViewSource.pcostPrice;
        }
        return price;
    }

    private void refresh() {
        // 移除数量为0的尺码、颜色和款号

        for (int k = 0; k < mInvoiceProductLsit.size(); k++) {
            ArrayList<DetailOrderCardListViewSource.DataEntity> list = new ArrayList<>();
            for (int i = 0; i < mInvoiceProductLsit.get(k).getDataEntities().size(); i++) { // 颜色
                if (mInvoiceProductLsit.get(k).getDataEntities().get(i).getDataEntities() != null) {
                    ArrayList<DetailOrderCardListViewSource.DataEntity.DataEntityChildren> list2 = new ArrayList<>();
                    for (int j = 0; j < mInvoiceProductLsit.get(k).getDataEntities().get(i).getDataEntities().size(); j++) { //尺号
                        if (mInvoiceProductLsit.get(k).getDataEntities().get(i).getDataEntities().get(j).quantity != 0) {
                            list2.add(mInvoiceProductLsit.get(k).getDataEntities().get(i).getDataEntities().get(j));
                        }
                    }
                    mInvoiceProductLsit.get(k).getDataEntities().get(i).setDataEntities(list2);
                    if (list2.size() != 0) {
                        list.add(mInvoiceProductLsit.get(k).getDataEntities().get(i));
                    }
                }
            }
            mInvoiceProductLsit.get(k).setDataEntities(list);
            //需要移除的款号 数量为0
            if (list.size() == 0) {
                // Removing at k and then decrementing k keeps the next style from being skipped,
                // because the list shifts left by one after a remove.
                mInvoiceProductLsit.remove(k);
                k--;
            }
        }

        // Totals must be recalculated after pruning and before the adapter refresh and footer
        // sums, because the footer reads each style's quantity and amount set by setNumAndPrice.
        setNumAndPrice(mInvoiceProductLsit);
        mInvoiceProductAdapter.notifyDataSetChanged();
        // 底部数量及金额进行计算
        tv_bottom_invoice_total_type.setText(mInvoiceProductLsit.size() + "");
        int number = 0;
        double price = 0;
        for (int i = 0; i < mInvoiceProductLsit.size(); i++) {
            // Example: two styles with quantity 3 and 5 and amount 30.0 and 75.5 show 2 styles, 8
            // pieces and 105.5 in the footer.
            number = (number + mInvoiceProductLsit.get(i).quantity);
            price = price + mInvoiceProductLsit.get(i).amount;
        }
        tv_bottom_invoice_number.setText(number + "");
        tv_bottom_invoice_total_money.setText(ToolString.format(price) + "");
    }

    private void setNumAndPrice(List<DetailOrderCardListViewSource> invoiceProductLsits) {
        // 计算数量并赋值给parent
        for (int k = 0; k < invoiceProductLsits.size(); k++) {
            int number = 0;
            int checkQuantity = 0;
            double amount = 0;
            DetailOrderCardListViewSource invoiceProductLsit = invoiceProductLsits.get(k);
            for (int i = 0; i < invoiceProductLsit.getDataEntities().size(); i++) {
                int quantity = 0;
                int checkQuantitys = 0;
                if (invoiceProductLsit.getDataEntities().get(i).getDataEntities() != null) {

                    // A colour with no buy type (-1) takes the buy type chosen for the whole
                    // request; this needs buyStorageMod to be non-null whenever a colour still has
                    // -1.
                    if (invoiceProductLsit.getDataEntities().get(i).buyType == -1) {
                        invoiceProductLsit.getDataEntities().get(i).buyType = buyStorageMod.buyType; //选择的订单模式传递到子类
                    }
                    for (int j = 0; j < invoiceProductLsit.getDataEntities().get(i).getDataEntities().size(); j++) {
                        quantity = (quantity + invoiceProductLsit.getDataEntities().get(i).getDataEntities().get(j).quantity);  //数量根据颜色累加
                        checkQuantitys = (checkQuantitys + invoiceProductLsit.getDataEntities().get(i).getDataEntities().get(j).checkQuantity);  //盘点数量根据颜色累加
                        // Amount uses the colour's own price, not getPrice(), so a colour left at
                        // price -1 adds a negative amount; e.g. 4 pieces at 12.5 add 50.0 to the
                        // style.
                        amount = amount + invoiceProductLsit.getDataEntities().get(i).getDataEntities().get(j).quantity * (invoiceProductLsit.getDataEntities().get(i).price);  //金额根据款号累加
                    }
                }
                invoiceProductLsit.getDataEntities().get(i).setQuantity(quantity);  //数量根据颜色累加
                invoiceProductLsit.getDataEntities().get(i).setCheckQuantity(checkQuantitys);  //盘点数量根据颜色累加
                // Difference is counted minus checked; e.g. 10 counted and 7 checked gives 3 at
                // the colour level, and the same rule is applied to the style totals.
                invoiceProductLsit.getDataEntities().get(i).betweenQuantity = (quantity - checkQuantitys);  // 差异数
                number = number + quantity; //商品总数量累加SKU累加
                checkQuantity = checkQuantity + checkQuantitys; //商品总数量累加SKU累加
            }

            invoiceProductLsit.setQuantity(number);  //数量根据SKU累加
            invoiceProductLsit.setCheckQuantity(checkQuantity);  //盘点数量根据SKU累加
            invoiceProductLsit.betweenQuantity = (number - checkQuantity);  // 差异数
            invoiceProductLsit.amount = amount;
        }

    }

    @Override
    public void doBusiness() {
        setLinearListViewSource();
        // A cached, unsaved scan session is offered back only when no existing delivery id is
        // being shown.
        if (saleDeliveryId == null) {
            getTiaoxingmaACache();
        }

    }


    @Override
    public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        tiaoma = et_scancode.getText().toString();
        long currentTimeMillis = System.currentTimeMillis();
        // Two triggers closer than 300 ms are rejected with a toast, and the rejection resets
        // lastClickTime to 0 and isscancode to true, so the very next trigger after a rejection is
        // always accepted.
        if ((currentTimeMillis - lastClickTime) > 300) {
            lastClickTime = currentTimeMillis;
            if (tiaoma != null && !tiaoma.equals("")) {
                // isscancode is the in-flight guard: it is cleared here and only set back to true
                // by a rejected trigger in this method, so a scan accepted while it is false is
                // turned away once and the next one goes through.
                if (isscancode) {
                    isscancode = false;
                    et_scancode.clearFocus();
                    if (!dialog.isShowing()) {
                        dialog.show();
                    }
                    // The text is read again just before scheduling because clearing focus can
                    // come after the earlier read; the runnable uses the field, so a later edit
                    // before it fires changes which code is processed.
                    tiaoma = et_scancode.getText().toString();
                    // Processing runs 400 ms later on the main thread while the progress dialog
                    // shows; the checkbox is read when the runnable fires, not when the scan was
                    // entered.
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            dialog.cancel();
                            if (cb_camera_yishouma.isChecked()) {
                                barcode2(tiaoma);
                            } else {
                                barcode(tiaoma);
                            }
                        }
                    }, 400);

                } else {
                    showToat("正在处理中,请稍后扫描");
                    lastClickTime = 0;
                    isscancode = true;
                }
            }
        } else {
            showToat("正在处理中,请稍后扫描");
            lastClickTime = 0;
            isscancode = true;
        }
        // Returning true consumes the editor action in every branch, including the empty-text case
        // where nothing is processed.
        return true;
    }

    /**
     * Any toast still showing is cancelled so that repeated scan warnings replace it rather than
     * queue up.
     */
    private void showToat(String text) {
        if (mToast != null) {
            mToast.cancel();
        }
        mToast = Toast.makeText(getApplicationContext(), text, Toast.LENGTH_SHORT);
        mToast.show();
    }

    /**
     * Nothing is written unless saomiaoacache is set; empty product or barcode lists are not
     * saved, so any earlier cached copies of them stay as they were.
     */
    private void saveTiaoxingma(String newtiaoxingma) {
        if (saomiaoacache != null && mInvoiceProductLsit != null && mInvoiceProductLsit.size() > 0) {
            CommACache.savemInvoiceProductLsit(this, saomiaoacache, mInvoiceProductLsit);
        }
        if (saomiaoacache != null && buyStorageMod != null) {
            CommACache.savemBuyStorageModRequest(this, saomiaoacache, buyStorageMod);
        }
        if (saomiaoacache != null && saleDeliveryBarcodes != null && saleDeliveryBarcodes.size() > 0) {
            CommACache.savemsaleDeliveryBarcodelist(this, saomiaoacache, saleDeliveryBarcodes);
        }
        if (saomiaoacache != null) {
            // The warehouse and supplier ids are saved even when still -1, and a null supplier
            // name is not saved.
            CommACache.savemwarehouseId(this, saomiaoacache, warehouseId);
            CommACache.savemsupplierId(this, saomiaoacache, supplierId);
            if (suppliername != null)
                CommACache.savemsupplierName(this, saomiaoacache, suppliername);
            CommACache.saverestrictGoods(this, saomiaoacache, restrictGoods);
        }
    }

    ArrayList<DetailOrderCardListViewSource> mtempInvoiceProductLsit;

    private void getTiaoxingmaACache() {
        // The dialog appears only when a non-empty product list is cached under saomiaoacache;
        // choosing no leaves the cache untouched, so the prompt comes back next time.
        mtempInvoiceProductLsit = CommACache.getmInvoiceProductLsit(this, saomiaoacache);
        if (mtempInvoiceProductLsit != null && mtempInvoiceProductLsit.size() > 0) {
            //提示是否
            final AlertDialog.Builder builder = new AlertDialog.Builder(this);
            View view = LayoutInflater.from(this).inflate(R.layout.dialog_view, null);
            TextView tv_msg_dialog = (TextView) view.findViewById(R.id.tv_msg_dialog);
            TextView tv_title_dialog = (TextView) view.findViewById(R.id.tv_title_dialog);
            TextView tv_confirm_dialog = (TextView) view.findViewById(R.id.tv_confirm_dialog);
            TextView tv_cancle_dialog = (TextView) view.findViewById(R.id.tv_cancle_dialog);
            builder.setCancelable(true);
            builder.setView(view);
            final AlertDialog dialogBuilder = builder.create();
            dialogBuilder.requestWindowFeature(Window.FEATURE_NO_TITLE);
            tv_title_dialog.setText("提醒");
            tv_msg_dialog.setText("检测到条码扫描存在未保存的数据\n是否继续保存该数据\n");
            tv_cancle_dialog.setText("否");
            tv_confirm_dialog.setText("是");
            tv_confirm_dialog.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialogBuilder.dismiss();
                    mInvoiceProductLsit = mtempInvoiceProductLsit;
                    BuyStorageModRequest request = CommACache.getmBuyStorageModRequest(BuyStorageDetailActivity.this, saomiaoacache);
                    if (request != null) {
                        buyStorageMod = request;
                        // The restored request gets the current stored session id, because the one
                        // in the cache may belong to an earlier session.
                        buyStorageMod.sessionId = ToolFile.getString("sp_user_session");
                    }
                    ArrayList<SaleDeliveryBarcode> saleDeliveryBarcodess = CommACache.getmsaleDeliveryBarcodelist(BuyStorageDetailActivity.this, saomiaoacache);
                    if (saleDeliveryBarcodess != null && saleDeliveryBarcodess.size() > 0) {
                        saleDeliveryBarcodes = saleDeliveryBarcodess;
                        // The barcode adapter is created only if it is missing, so that the cached
                        // barcodes have a list to show in.
                        if (mInvoiceBarcodeAdapter == null) {
                            ArrayList<SaleDeliveryBarcode> datas = new ArrayList<>();
                            mInvoiceBarcodeAdapter = new InvoiceBarcodeAdapter(datas);
                            lv_invoice_scancode.setAdapter(mInvoiceBarcodeAdapter);
                        }
                        setBarcodeAdapterSource(saleDeliveryBarcodes);
                    }
                    warehouseId = CommACache.getmwarehouseId(BuyStorageDetailActivity.this, saomiaoacache);
                    supplierId = CommACache.getmsupplierId(BuyStorageDetailActivity.this, saomiaoacache);
                    suppliername = CommACache.getmsupplierName(BuyStorageDetailActivity.this, saomiaoacache);
                    restrictGoods = CommACache.getrestrictGoods(BuyStorageDetailActivity.this, saomiaoacache);

                    // A new product adapter is bound to the restored list, because the old adapter
                    // still holds the previous list object; refresh then prunes zero sizes and
                    // rebuilds the totals.
                    mInvoiceProductAdapter = new InvoiceProductAdapter(BuyStorageDetailActivity.this, mInvoiceProductLsit);
                    mInvoiceProductAdapter.setOnItemClickListener(onItemClickListener);
                    lv_invoice_product.setAdapter(mInvoiceProductAdapter);
                    refresh();
                }
            });
            tv_cancle_dialog.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialogBuilder.dismiss();
                }
            });
            dialogBuilder.show();
        }
    }

}
