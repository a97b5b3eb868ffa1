package cn.altavio.www.view.activity;

import android.os.Handler;
import android.view.KeyEvent;
import android.view.SurfaceHolder;
import android.widget.CheckBox;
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
import cn.altavio.www.view.modle.BuyRecedeModRequest;
import cn.altavio.www.view.modle.Contact;
import cn.altavio.www.view.modle.DetailOrderCardListViewSource;
import cn.altavio.www.view.modle.OptionResponse;
import cn.altavio.www.view.modle.SaleDeliveryBarcode;
import java.util.ArrayList;
import java.util.List;

public class BuyRecedeDetailActivity extends BaseActivity implements TextView.OnEditorActionListener, SurfaceHolder.Callback {
    @BindView(R.id.cb_camera_yishouma)
    CheckBox cb_camera_yishouma;


    @BindView(R.id.et_scancode)
    EditText et_scancode;



    //底部
    @BindView(R.id.tv_bottom_invoice_number)
    TextView tv_bottom_invoice_number;
    @BindView(R.id.tv_bottom_invoice_total_type)
    TextView tv_bottom_invoice_total_type;
    @BindView(R.id.tv_bottom_invoice_total_money)
    TextView tv_bottom_invoice_total_money;


    private int warehouseId = -1;
    private int supplierId = -1;
    public boolean restrictGoods = true;
    private String saomiaoacache = null;
    private boolean isscancode = true;
    private long lastClickTime=0;
    //创建订单需要字段
    private BuyRecedeModRequest buyRecedeModRequest;

    private InvoiceProductAdapter mInvoiceProductAdapter;
    private ArrayList<DetailOrderCardListViewSource> mInvoiceProductLsit;
    private String suppliername;
    private boolean barcode;
    private List<SaleDeliveryBarcode> saleDeliveryBarcodes;
    private String saleDeliveryId;

    Toast mToast;

    private CircleDialog dialog;
    private Handler mHandler = new Handler();

    private String tiaoma;
    private ArrayList<OptionResponse> optionResponses;

    @Override
    public void doBusiness() {
        setLinearListViewSource();

        if (saleDeliveryId == null) {
            getTiaoxingmaACache();
        }
    }


    /**
     * Merges server quantities (source) into the colour/size tree of one product. A null source
     * leaves the tree untouched. Only colours already present in mSourceBackup are touched; source
     * entries for unknown colours are ignored.
     */
    private void sourceContact(ArrayList<Contact> source, DetailOrderCardListViewSource mSourceBackup) {
        if (source == null) {
            return;
        }
        for (int i = 0; i < source.size(); i++) {
            //所有的颜色ID
            for (int k = 0; k < mSourceBackup.getDataEntities().size(); k++) {
                if (source.get(i).getColorId() == mSourceBackup.getDataEntities().get(k).colorId) {
                    //判断这条数据里的children里有没有数据
                    ArrayList<DetailOrderCardListViewSource.DataEntity.DataEntityChildren> dataEntityChildrenslist
                            = mSourceBackup.getDataEntities().get(k).getDataEntities();
                    if (dataEntityChildrenslist != null && dataEntityChildrenslist.size() != 0) {
                        // A colour row's price is taken from the first source entry with a nonzero
                        // buyrecedePrice while the row still holds -1 (unset). The same price is
                        // mirrored onto the parent through setBuyrecedePrice.
                        if (source.get(i).getBuyrecedePrice() != 0 && mSourceBackup.getDataEntities().get(k).getPrice() == -1) {
                            mSourceBackup.getDataEntities().get(k).setPrice(source.get(i).getBuyrecedePrice());//设置buyrecedePrice
                            mSourceBackup.setBuyrecedePrice(source.get(i).getBuyrecedePrice());
                        }
                        //判断children里已经存在的sizeId
                        int flage = 0;
                        DetailOrderCardListViewSource.DataEntity.DataEntityChildren dataEntityChildren2 = null;
                        for (int g = 0; g < dataEntityChildrenslist.size(); g++) {
                            // A fresh child is built on every pass, so after the loop
                            // dataEntityChildren2 holds the last size seen. With no match, that
                            // object is what gets appended, and it carries the source's sizeId and
                            // its "buyrecedeQuantity/quantity" text.
                            dataEntityChildren2 = new DetailOrderCardListViewSource.DataEntity.DataEntityChildren(
                                    source.get(i).getSizeId(),
                                    0,
                                    0, source.get(i).getBuyrecedeQuantity() + "/" + source.get(i).getQuantity());
                            // On a size match, the scanned flag and quantity from the old child
                            // are kept, and only the "x/y" text is refreshed from the source. The
                            // old text survives unless it was null or "0/0".
                            if (dataEntityChildrenslist.get(g).sizeId == source.get(i).getSizeId()) {
                                //如果有相同的就拿出来在修改替换
                                flage = flage + 1;
                                dataEntityChildren2.flag = dataEntityChildrenslist.get(g).flag;
                                dataEntityChildren2.quantity = dataEntityChildrenslist.get(g).quantity;
                                String s = dataEntityChildrenslist.get(g).str;
                                dataEntityChildrenslist.set(g, dataEntityChildren2);
                                if (s != null && !s.equals("0/0")) {
                                    dataEntityChildrenslist.get(g).str = s;
                                }
                            }
                        }
                        // flage counts matching sizes. Zero means this size is new for the colour,
                        // so a child is appended and nothing is replaced.
                        if (flage == 0) {
                            //如果没有就在children里加数据
                            dataEntityChildrenslist.add(dataEntityChildren2);
                        }
                        mSourceBackup.getDataEntities().get(k).setDataEntities(dataEntityChildrenslist);
                        if (optionResponses != null) {
                            //多采购订单最大采购价
                            for (int i1 = 0; i1 < optionResponses.size(); i1++) {
                                // When RpriceRule is "1", the first source entry for a colour
                                // fixes its buyType and price. With any other value, a later entry
                                // with a higher buyrecedePrice replaces both, so the row keeps the
                                // maximum price. For example, prices 50 then 80 end at 80; 80 then
                                // 50 stays at 80.
                                if (optionResponses.get(i1).getOptionId().equals("RpriceRule")) {
                                    if(optionResponses.get(i1).getOptionValue().trim().equals("1")){
                                        if (mSourceBackup.getDataEntities().get(k).buyType == -1) {
                                            mSourceBackup.getDataEntities().get(k).buyType = source.get(i).getBuyType();
                                            mSourceBackup.getDataEntities().get(k).setPrice(source.get(i).getBuyrecedePrice());
                                            mSourceBackup.setBuyrecedePrice(source.get(i).getBuyrecedePrice());//设置buyrecedePrice
                                        }
                                    }else{
                                        if (mSourceBackup.getDataEntities().get(k).buyType == -1) {
                                            mSourceBackup.getDataEntities().get(k).buyType = source.get(i).getBuyType();
                                            mSourceBackup.getDataEntities().get(k).setPrice(source.get(i).getBuyrecedePrice());
                                            mSourceBackup.setBuyrecedePrice(source.get(i).getBuyrecedePrice());//设置buyrecedePrice
                                        } else {
                                            if (mSourceBackup.getDataEntities().get(k).getPrice() < source.get(i).getBuyrecedePrice()) {
                                                mSourceBackup.getDataEntities().get(k).buyType = source.get(i).getBuyType();
                                                mSourceBackup.getDataEntities().get(k).setPrice(source.get(i).getBuyrecedePrice());
                                                mSourceBackup.setBuyrecedePrice(source.get(i).getBuyrecedePrice());//设置buyrecedePrice
                                            }
                                        }
                                    }

                                    // Only the first RpriceRule option is applied.
                                    break;
                                }
                            }
                        }
                    } else {
                        //如果没有children就新建一个children
                        ArrayList<DetailOrderCardListViewSource.DataEntity.DataEntityChildren> dataEntityChildrenslist2 = new ArrayList<>();
                        if (source.get(i).getBuyrecedePrice() != 0 && mSourceBackup.getDataEntities().get(k).getPrice() == -1) {
                            mSourceBackup.getDataEntities().get(k).setPrice(source.get(i).getBuyrecedePrice());//设置price
                            mSourceBackup.setBuyrecedePrice(source.get(i).getBuyrecedePrice());
                        }
                        dataEntityChildrenslist2.add(new DetailOrderCardListViewSource.DataEntity.DataEntityChildren(
                                source.get(i).getSizeId(),
                                0,
                                0, source.get(i).getBuyrecedeQuantity() + "/" + source.get(i).getQuantity()));
                        mSourceBackup.getDataEntities().get(k).setDataEntities(dataEntityChildrenslist2);
                        if (optionResponses != null) {
                            //多采购订单最大采购价
                            for (int i1 = 0; i1 < optionResponses.size(); i1++) {
                                if (optionResponses.get(i1).getOptionId().equals("RpriceRule")) {
                                    if(optionResponses.get(i1).getOptionValue().trim().equals("1")){
                                        if (mSourceBackup.getDataEntities().get(k).buyType == -1) {
                                            mSourceBackup.getDataEntities().get(k).buyType = source.get(i).getBuyType();
                                            mSourceBackup.getDataEntities().get(k).setPrice(source.get(i).getBuyrecedePrice());
                                            mSourceBackup.setBuyrecedePrice(source.get(i).getBuyrecedePrice());//设置buyrecedePrice
                                        }
                                    }else{
                                        // This branch tests buyType == 0, while the other branch
                                        // tests -1. The block at the end of the colour match still
                                        // fills buyType when it is -1.
                                        if (mSourceBackup.getDataEntities().get(k).buyType == 0) {
                                            mSourceBackup.getDataEntities().get(k).buyType = source.get(i).getBuyType();
                                            mSourceBackup.getDataEntities().get(k).setPrice(source.get(i).getBuyrecedePrice());
                                            mSourceBackup.setBuyrecedePrice(source.get(i).getBuyrecedePrice());//设置buyrecedePrice
                                        } else {
                                            if (mSourceBackup.getDataEntities().get(k).getPrice() < source.get(i).getBuyrecedePrice()) {
                                                mSourceBackup.getDataEntities().get(k).buyType = source.get(i).getBuyType();
                                                mSourceBackup.getDataEntities().get(k).setPrice(source.get(i).getBuyrecedePrice());
                                                mSourceBackup.setBuyrecedePrice(source.get(i).getBuyrecedePrice());//设置buyrecedePrice
                                            }
                                        }
                                    }

                                    break;
                                }
                            }
                        }

                    }

                    // This runs whether or not optionResponses is present, so every matched colour
                    // ends with a buyType taken from the source.
                    if (mSourceBackup.getDataEntities().get(k).buyType == -1) {
                        mSourceBackup.getDataEntities().get(k).buyType = source.get(i).getBuyType();
                        mSourceBackup.getDataEntities().get(k).setPrice(source.get(i).getBuyrecedePrice());
                        mSourceBackup.setBuyrecedePrice(source.get(i).getBuyrecedePrice());//设置buyrecedePrice
                    }
                    // A price of -1 that is still unset is turned into 0 here, so totals never
                    // multiply quantities by -1.
                    if (mSourceBackup.getDataEntities().get(k).price == -1) {//设置price
                        mSourceBackup.getDataEntities().get(k).price = 0;
                    }
                }
            }
        }
    }

    @Override
    public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {

        tiaoma = et_scancode.getText().toString();
        long currentTimeMillis = System.currentTimeMillis();
        // Editor events less than 300 ms apart are treated as a repeat. Such an event resets
        // lastClickTime and isscancode, so the next event is accepted.
        if (currentTimeMillis - lastClickTime > 300) {
            lastClickTime = currentTimeMillis;

            if (tiaoma != null && !tiaoma.equals("")) {
                // isscancode blocks a second scan while one is pending. It is cleared here, so it
                // must be set back to true elsewhere before another scan is processed.
                if (isscancode) {
                    isscancode = false;
                    et_scancode.clearFocus();
                    if (!dialog.isShowing()) {
                        dialog.show();
                    }
                    // The text is read again just before posting, and the delayed runnable uses
                    // the field value current when it runs.
                    tiaoma = et_scancode.getText().toString();
                    // After 400 ms the dialog is closed and the code goes to barcode2 when the
                    // checkbox is ticked, otherwise to barcode.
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
                    }, 400); // 400毫秒后执行

                } else {
                    // While a scan is still pending, another attempt only shows a toast. It also
                    // resets the guards, so the scan after that is accepted.
                    lastClickTime = 0;
                    isscancode = true;
                    showToat("正在处理中,请稍后扫描");
                }
            }
        } else {
            lastClickTime = 0;
            isscancode = true;
            showToat("正在处理中,请稍后扫描");
        }
        // Always returns true, so the editor action is always consumed, including empty input.
        return true;
    }

    /**
     * The previous toast is cancelled first, so rapid messages replace each other instead of
     * queueing.
     */
    private void showToat(String text) {
        if (mToast != null) {
            mToast.cancel();
        }
        mToast = Toast.makeText(getApplicationContext(), text, Toast.LENGTH_SHORT);
        mToast.show();
    }


    /**
     * Each part of the draft is cached under the saomiaoacache key, and nothing is saved when the
     * key is null. Empty product or barcode lists are skipped, so an earlier cached list under the
     * same key is not overwritten by an empty one.
     */
    private void saveTiaoxingma(String shopname) {
        if (saomiaoacache != null && mInvoiceProductLsit != null && mInvoiceProductLsit.size() > 0) {
            CommACache.savemInvoiceProductLsit(this, saomiaoacache, mInvoiceProductLsit);
        }

        if (saomiaoacache != null && buyRecedeModRequest != null) {
            CommACache.savemBuyRecedeModRequest(this, saomiaoacache, buyRecedeModRequest);
        }

        //多条形码 一货多码
        if (saomiaoacache != null && saleDeliveryBarcodes != null && saleDeliveryBarcodes.size() > 0) {
            CommACache.savemsaleDeliveryBarcodelist(this, saomiaoacache, saleDeliveryBarcodes);
        }

        if (saomiaoacache != null) {
            CommACache.savemwarehouseId(this, saomiaoacache, warehouseId);
            CommACache.savemsupplierId(this, saomiaoacache, supplierId);
            if (suppliername != null) {
                CommACache.savemsupplierName(this, saomiaoacache, suppliername);
            }
            CommACache.saverestrictGoods(this, saomiaoacache, restrictGoods);
        }
    }

    /**
     * The unit price follows buyType: each order type uses its own price when it is positive,
     * otherwise costPrice. An unknown type keeps getPrice().
     */
    private double getPrice(DetailOrderCardListViewSource mSourceBackup) {
        double unitPrice = mSourceBackup.getPrice();
        if (mSourceBackup.getBuyType() == StaticHelper.Status_Order_type1) {
            if (mSourceBackup.getExtendPrice() > 0) {
                unitPrice = mSourceBackup.getExtendPrice();
            } else {
                unitPrice = mSourceBackup.getCostPrice();
            }
        } else if (mSourceBackup.getBuyType() == StaticHelper.Status_Order_type2) {
            if (mSourceBackup.getOrderPrice() > 0) {
                unitPrice = mSourceBackup.getOrderPrice();
            } else {
                unitPrice = mSourceBackup.getCostPrice();
            }
        } else if (mSourceBackup.getBuyType() == StaticHelper.Status_Order_type3) {
            if (mSourceBackup.getSupplyPrice() > 0) {
                unitPrice = mSourceBackup.getSupplyPrice();
            } else {
                unitPrice = mSourceBackup.getCostPrice();
            }
        } else if (mSourceBackup.getBuyType() == StaticHelper.Status_Order_type4) {
            if (mSourceBackup.getBuyoutPrice() > 0) {
                unitPrice = mSourceBackup.getBuyoutPrice();
            } else {
                unitPrice = mSourceBackup.getCostPrice();
            }
        } else if (mSourceBackup.getBuyType() == StaticHelper.Status_Order_type5) {
            if (mSourceBackup.getProxyPrice() > 0) {
                unitPrice = mSourceBackup.getProxyPrice();
            } else {
                unitPrice = mSourceBackup.getCostPrice();
            }
        } else if (mSourceBackup.getBuyType() == StaticHelper.Status_Order_type6) {
            if (mSourceBackup.getExchangePrice() > 0) {
                unitPrice = mSourceBackup.getExchangePrice();
            } else {
                unitPrice = mSourceBackup.getCostPrice();
            }
        }
        return unitPrice;
    }


    /**
     * Sizes with quantity 0 are pruned, then colours left with no sizes, then products left with
     * no colours. Colours whose children are null are dropped too. The totals and the bottom bar
     * are then rebuilt.
     */
    private void refresh() {
        //遍历从一级删除没有child的
        for (int i = 0; i < mInvoiceProductLsit.size(); i++) {
            ArrayList<DetailOrderCardListViewSource.DataEntity> s = new ArrayList<>();
            //遍历出二级删除没有child的
            for (int k = 0; k < mInvoiceProductLsit.get(i).getDataEntities().size(); k++) {
                if (mInvoiceProductLsit.get(i).getDataEntities().get(k).getDataEntities() != null) {
                    //遍历出三级
                    ArrayList<DetailOrderCardListViewSource.DataEntity.DataEntityChildren> m = new ArrayList<>();
                    for (int g = 0; g < mInvoiceProductLsit.get(i).getDataEntities().get(k).getDataEntities().size(); g++) {
                        //判断尺码里的数量是不是为零
                        if (mInvoiceProductLsit.get(i).getDataEntities().get(k).getDataEntities().get(g).quantity != 0) {
                            m.add(mInvoiceProductLsit.get(i).getDataEntities().get(k).getDataEntities().get(g));
                        }
                    }
                    mInvoiceProductLsit.get(i).getDataEntities().get(k).setDataEntities(m);
                    //判断尺码是否为空
                    if (mInvoiceProductLsit.get(i).getDataEntities().get(k).getDataEntities().size() != 0) {
                        s.add(mInvoiceProductLsit.get(i).getDataEntities().get(k));
                    }
                }

            }
            mInvoiceProductLsit.get(i).setDataEntities(s);


            if (mInvoiceProductLsit.get(i).getDataEntities().size() == 0) {
                // After a removal the index is stepped back, so the element shifted into position
                // i is not skipped.
                mInvoiceProductLsit.remove(i);
                i--;
            }
        }
        setNumAndPrice(mInvoiceProductLsit);
        mInvoiceProductAdapter.notifyDataSetChanged();
        //更新底部商品种类
        tv_bottom_invoice_total_type.setText(mInvoiceProductLsit.size() + "");


        // quantity and amount must be set by setNumAndPrice before this runs, so the order of
        // these steps matters.
        double num_sum = 0;
        int num = 0;
        for (int i = 0; i < mInvoiceProductLsit.size(); i++) {
            num += mInvoiceProductLsit.get(i).quantity;
            num_sum += mInvoiceProductLsit.get(i).amount;
        }
        tv_bottom_invoice_number.setText(num + "");

        tv_bottom_invoice_total_money.setText(ToolString.format(num_sum) + "");
    }


    /**
     * Recomputes quantity, checkQuantity, betweenQuantity and amount from the leaf sizes upward.
     * The amount is the sum of quantity times the colour price; for example, 3 at 20.0 plus 2 at
     * 15.0 gives 90.0. A colour with null children counts as zero.
     */
    private void setNumAndPrice(List<DetailOrderCardListViewSource> datas) {
        for (int x = 0; x < datas.size(); x++) {
            int quantity_parent = 0;
            int Bacquantity_parent = 0;
            DetailOrderCardListViewSource dataBusiness = datas.get(x);
            double amount = 0.0;
            for (int i1 = 0; i1 < datas.get(x).getDataEntities().size(); i1++) {
                int betweenQuantity;
                int quantity;
                int Bacquantity;
                if (datas.get(x).getDataEntities().get(i1).getDataEntities() != null) {
                    // A still-unset buyType is defaulted to order type 1 here as a side effect of
                    // recomputing totals.
                    if (datas.get(x).getDataEntities().get(i1).buyType == -1) {
                        datas.get(x).getDataEntities().get(i1).buyType = StaticHelper.Status_Order_type1;
                    }
                    int childFragment_quantity = 0;
                    int childFragment_Bacquantity = 0;
                    //计算每个货号下数量
                    for (int k = 0; k < datas.get(x).getDataEntities().get(i1).getDataEntities().size(); k++) {
                        childFragment_quantity += datas.get(x).getDataEntities().get(i1).getDataEntities().get(k).quantity;
                        childFragment_Bacquantity += datas.get(x).getDataEntities().get(i1).getDataEntities().get(k).checkQuantity;
                        amount = amount + datas.get(x).getDataEntities().get(i1).getDataEntities().get(k).quantity * datas.get(x).getDataEntities().get(i1).price;

                    }
                    // betweenQuantity is set to the full quantity and has checkQuantity subtracted
                    // below. For example, 5 scanned with 2 checked gives 3.
                    betweenQuantity = childFragment_quantity;
                    quantity = childFragment_quantity;
                    Bacquantity = childFragment_Bacquantity;
                } else {
                    betweenQuantity = 0;
                    quantity = 0;
                    Bacquantity = 0;
                }


                datas.get(x).getDataEntities().get(i1).setQuantity(quantity);
                datas.get(x).getDataEntities().get(i1).setCheckQuantity(Bacquantity);
                datas.get(x).getDataEntities().get(i1).betweenQuantity = betweenQuantity - Bacquantity;
                quantity_parent += quantity;
                Bacquantity_parent += Bacquantity;

            }
            dataBusiness.setQuantity(quantity_parent);
            dataBusiness.setCheckQuantity(Bacquantity_parent);
            dataBusiness.betweenQuantity = quantity_parent - Bacquantity_parent;
            dataBusiness.amount = amount;
        }
    }

}
