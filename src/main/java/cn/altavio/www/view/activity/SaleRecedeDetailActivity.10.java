package cn.altavio.www.view.activity;

import android.os.Handler;
import android.view.KeyEvent;
import android.view.SurfaceHolder;
import android.view.inputmethod.EditorInfo;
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
import cn.altavio.www.view.modle.Contact;
import cn.altavio.www.view.modle.DetailOrderCardListViewSource;
import cn.altavio.www.view.modle.OptionResponse;
import cn.altavio.www.view.modle.SaleDeliveryBarcode;
import cn.altavio.www.view.modle.SaleRecedeModRequest;
import java.util.ArrayList;
import java.util.List;

public class SaleRecedeDetailActivity extends BaseActivity implements TextView.OnEditorActionListener, SurfaceHolder.Callback {


    @BindView(R.id.tv_bottom_invoice_total_type)
    TextView tv_bottom_invoice_total_type;
    @BindView(R.id.tv_bottom_invoice_number)
    TextView tv_bottom_invoice_number;
    @BindView(R.id.tv_bottom_invoice_total_money)
    TextView tv_bottom_invoice_total_money;
    /**
     * 表格 Adapter 出货出货明细单
     */
    private InvoiceProductAdapter mInvoiceProductAdapter;
    /**
     * 表格 数据 出货出货明细单
     */
    private ArrayList<DetailOrderCardListViewSource> mInvoiceProductLsit;

    @BindView(R.id.et_scancode)
    EditText et_scancode;
    private String tiaoma;
    @BindView(R.id.cb_camera_yishouma)
    CheckBox cb_camera_yishouma;

    private List<SaleDeliveryBarcode> saleDeliveryBarcodes;

    private int warehouseId = -1;//仓库id
    private int customerId = -1;//供应商id
    private CircleDialog dialog;

    private boolean barcode;


    private String saleDeliveryId;
    private int zeroNum = 0;



    /**
     * 修改缓存
     */
    private SaleRecedeModRequest saleRecedeModRequest;
    private String saomiaoacache = null;


    /**
     * 销售价格
     */
    private ArrayList<OptionResponse> optionResponses;

    private boolean isscancode = true;

    Toast mToast;

    private long lastClickTime = 0;
    private Handler mHandler = new Handler();


    /**
     * Merges size rows from values into the colour rows of mSource whose colorId matches. Price
     * and buyType use -1 to mean "not set yet". Both are filled in here and finally forced to 0
     * and the contact's sale type, so no matched colour leaves with -1. A null values list leaves
     * mSource unchanged.
     */
    private void sourceContact(ArrayList<Contact> values, DetailOrderCardListViewSource mSource) {
        if (values != null) {
            for (int i = 0; i < values.size(); i++) {
                for (int j = 0; j < mSource.getDataEntities().size(); j++){
                    if (values.get(i).getColorId() == mSource.getDataEntities().get(j).colorId) {
                        ArrayList<DetailOrderCardListViewSource.DataEntity.DataEntityChildren> dataEntitieChilds = mSource.getDataEntities().get(j).getDataEntities();
                        if (dataEntitieChilds == null || dataEntitieChilds.size() == 0) {
                            ArrayList<DetailOrderCardListViewSource.DataEntity.DataEntityChildren> dataEntityChildrenAdd = new ArrayList<>();
                            DetailOrderCardListViewSource.DataEntity.DataEntityChildren children = null;
                            // Takes the contact's return price only when it is non-zero and the
                            // colour has no price yet. A zero price never overwrites an unset one,
                            // and the -1 is cleared to 0 at the end of the loop.
                            if (values.get(i).getSalerecedePrice() != 0 && mSource.getDataEntities().get(j).getPrice() == -1) { // 服务器传过来的最大价格为0 价格就为0
                                mSource.getDataEntities().get(j).setPrice(values.get(i).getSalerecedePrice());
                                mSource.setSalerecedePrice(values.get(i).getSalerecedePrice());
                            }
                            // The label is delivered/returned quantity, e.g. delivered 5 and
                            // returned 2 gives "5/2". Quantity and checkQuantity start at 0.
                            children = new DetailOrderCardListViewSource.DataEntity.DataEntityChildren(values.get(i).getSizeId(), 0, 0, values.get(i).getDeliveryQuantity() + "/" + values.get(i).getSalerecedeQuantity());
                            dataEntityChildrenAdd.add(children);
                            mSource.getDataEntities().get(j).setDataEntities(dataEntityChildrenAdd);

                            if (optionResponses != null) {
                                for (int k = 0; k < optionResponses.size(); k++) {
                                    // With RpriceRule set to "1", the first contact seen for a
                                    // colour fixes its sale type and price. With any other value,
                                    // a later contact with a higher return price replaces both, so
                                    // the colour keeps the highest price.
                                    if (optionResponses.get(k).getOptionId().equals("RpriceRule")){
                                        if (optionResponses.get(k).getOptionValue().equals("1")){
                                            if (mSource.getDataEntities().get(j).buyType == -1){
                                                mSource.getDataEntities().get(j).buyType = values.get(i).getSaleType();
                                                mSource.getDataEntities().get(j).setPrice(values.get(i).getSalerecedePrice());
                                                mSource.setBuyrecedePrice(values.get(i).getSalerecedePrice());
                                            }
                                        }else {
                                            if (mSource.getDataEntities().get(j).buyType == -1){
                                                mSource.getDataEntities().get(j).buyType = values.get(i).getSaleType();
                                                mSource.getDataEntities().get(j).setPrice(values.get(i).getSalerecedePrice());
                                                mSource.setBuyrecedePrice(values.get(i).getSalerecedePrice());
                                            }else {
                                                if (mSource.getDataEntities().get(j).getPrice() < values.get(i).getSalerecedePrice()){
                                                    mSource.getDataEntities().get(j).buyType = values.get(i).getSaleType();
                                                    mSource.getDataEntities().get(j).setPrice(values.get(i).getSalerecedePrice());
                                                    mSource.setBuyrecedePrice(values.get(i).getSalerecedePrice());
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        } else {
                            DetailOrderCardListViewSource.DataEntity.DataEntityChildren children = null;
                            // n counts existing children with the same sizeId. Each match is
                            // replaced by a fresh child that keeps the old flag and quantity, so
                            // scanned counts survive a reload.
                            int n = 0;
                            for (int k = 0; k < dataEntitieChilds.size(); k++) {
                                 children = new DetailOrderCardListViewSource.DataEntity.DataEntityChildren(values.get(i).getSizeId(), 0, 0, values.get(i).getDeliveryQuantity() + "/" + values.get(i).getSalerecedeQuantity());
                                if (dataEntitieChilds.get(k).sizeId == values.get(i).getSizeId()){
                                    n = n + 1;
                                    children.flag = dataEntitieChilds.get(k).flag;
                                    children.quantity = dataEntitieChilds.get(k).quantity;
                                    String t = dataEntitieChilds.get(k).str;
                                    dataEntitieChilds.set(k, children);
                                    // The old label is kept unless it is null or "0/0", so a real
                                    // label is not overwritten by an empty one.
                                    if (t != null && !t.equals("0/0")){
                                        children.str = t;
                                    }                                }
                            }
                            // No child had this size, so the child built on the last pass is
                            // appended as a new size row.
                            if (n == 0){
                                dataEntitieChilds.add(children);
                            }
                            mSource.getDataEntities().get(j).setDataEntities(dataEntitieChilds);

                            if (optionResponses != null) {
                                for (int k = 0; k < optionResponses.size(); k++) {
                                    if (optionResponses.get(k).getOptionId().equals("RpriceRule")){
                                        if (optionResponses.get(k).getOptionValue().equals("1")){
                                            if (mSource.getDataEntities().get(j).buyType == -1){
                                                mSource.getDataEntities().get(j).buyType = values.get(i).getSaleType();
                                                mSource.getDataEntities().get(j).setPrice(values.get(i).getSalerecedePrice());
                                                mSource.setBuyrecedePrice(values.get(i).getSalerecedePrice());
                                            }
                                        }else {
                                            if (mSource.getDataEntities().get(j).buyType == -1){
                                                mSource.getDataEntities().get(j).buyType = values.get(i).getSaleType();
                                                mSource.getDataEntities().get(j).setPrice(values.get(i).getSalerecedePrice());
                                                mSource.setBuyrecedePrice(values.get(i).getSalerecedePrice());
                                            }else {
                                                if (mSource.getDataEntities().get(j).getPrice() < values.get(i).getSalerecedePrice()){
                                                    mSource.getDataEntities().get(j).buyType = values.get(i).getSaleType();
                                                    mSource.getDataEntities().get(j).setPrice(values.get(i).getSalerecedePrice());
                                                    mSource.setBuyrecedePrice(values.get(i).getSalerecedePrice());
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // Final defaults for a matched colour: sale type from the contact, and
                        // price 0 when no rule above set one.
                        if (mSource.getDataEntities().get(j).buyType == -1) {
                            mSource.getDataEntities().get(j).buyType = values.get(i).getSaleType();
                        }
                        if (mSource.getDataEntities().get(j).price == -1){
                            mSource.getDataEntities().get(j).price = 0;
                        }
                    }
                }
            }
        }
    }

    /*
    * 获取单价
    * */
    private double getPrice(DetailOrderCardListViewSource mSource) {
        // When the buy type matches none of the six order types, the source's own price is
        // returned unchanged.
        double price = mSource.getPrice();
        if (mSource.getBuyType() == StaticHelper.Status_Order_type1) {
            // Each order type uses its own price only when it is positive. Zero or negative falls
            // back to the wholesale price, e.g. type 2 with order price 0 and wholesale 80 gives
            // 80.
            if (mSource.getExtendPrice() > 0) {
                price = mSource.getExtendPrice();
            } else {
                price = mSource.getWholesalePrice();
            }
        } else if (mSource.getBuyType() == StaticHelper.Status_Order_type2) {
            if (mSource.getOrderPrice() > 0) {
                price = mSource.getOrderPrice();
            } else {
                price = mSource.getWholesalePrice();
            }
        } else if (mSource.getBuyType() == StaticHelper.Status_Order_type3) {
            if (mSource.getSupplyPrice() > 0) {
                price = mSource.getSupplyPrice();
            } else {
                price = mSource.getWholesalePrice();
            }
        } else if (mSource.getBuyType() == StaticHelper.Status_Order_type4) {
            if (mSource.getBuyoutPrice() > 0) {
                price = mSource.getBuyoutPrice();
            } else {
                price = mSource.getWholesalePrice();
            }
        } else if (mSource.getBuyType() == StaticHelper.Status_Order_type5) {
            if (mSource.getProxyPrice() > 0) {
                price = mSource.getProxyPrice();
            } else {
                price = mSource.getWholesalePrice();
            }
        } else if (mSource.getBuyType() == StaticHelper.Status_Order_type6) {
            if (mSource.getExchangePrice() > 0) {
                price = mSource.getExchangePrice();
            } else {
                price = mSource.getWholesalePrice();
            }
        }
        return price;
    }

    private void refresh() {

        // Prunes the list in three levels. Size rows with quantity 0 go first. Then colours with
        // no rows left, including colours whose child list is null. Then products with no colours
        // left.
        for (int i = 0; i < mInvoiceProductLsit.size(); i++) {
            ArrayList<DetailOrderCardListViewSource.DataEntity> products = new ArrayList<>();
            for (int j = 0; j < mInvoiceProductLsit.get(i).getDataEntities().size(); j++) {
                if (mInvoiceProductLsit.get(i).getDataEntities().get(j).getDataEntities() != null) {
                    ArrayList<DetailOrderCardListViewSource.DataEntity.DataEntityChildren> products1 = new ArrayList<>();
                    for (int k = 0; k < mInvoiceProductLsit.get(i).getDataEntities().get(j).getDataEntities().size(); k++) {
                        if (mInvoiceProductLsit.get(i).getDataEntities().get(j).getDataEntities().get(k).quantity != 0) {
                          products1.add(mInvoiceProductLsit.get(i).getDataEntities().get(j).getDataEntities().get(k));
                        }
                    }
                    mInvoiceProductLsit.get(i).getDataEntities().get(j).setDataEntities(products1);
                    if (products1.size() != 0) {
                        products.add(mInvoiceProductLsit.get(i).getDataEntities().get(j));
                    }
                }
            }
            mInvoiceProductLsit.get(i).setDataEntities(products);
            if (products.size() == 0) {
                // Removing shifts the following product down one index, so i is stepped back to
                // check that product next.
                mInvoiceProductLsit.remove(i);
                // the next product has moved into this index
                i--;
            }
        }
        // Quantities and amounts must be recomputed after pruning, before the totals below read
        // quantity and amount.
        setNumAndPrice(mInvoiceProductLsit);
        mInvoiceProductAdapter.notifyDataSetChanged();
        tv_bottom_invoice_total_type.setText(mInvoiceProductLsit.size() + "");

        int number = 0;
        double totalMoney = 0;
        for (int i = 0; i < mInvoiceProductLsit.size(); i++) {
            number += mInvoiceProductLsit.get(i).quantity;
            totalMoney += mInvoiceProductLsit.get(i).amount;
        }

        tv_bottom_invoice_number.setText(number + "");
        tv_bottom_invoice_total_money.setText(ToolString.format(totalMoney));
    }

    /**
     * 订单 每条记录设置 数量 发货数量，金额
     */
    private void setNumAndPrice(List<DetailOrderCardListViewSource> viewSourcesequip) {
        // For every product and colour, sums quantity and checkQuantity over the size rows.
        // betweenQuantity is the difference, e.g. 10 counted and 7 checked gives 3. Amount is
        // quantity times colour price, e.g. 3 at 12.5 adds 37.5.
        for (int i = 0; i < viewSourcesequip.size(); i++) {
            DetailOrderCardListViewSource viewSource = viewSourcesequip.get(i);
            int number = 0;
            int betweenQuantity = 0;
            int checkQuantity = 0;
            double totalMoney = 0;
            for (int j = 0; j < viewSource.getDataEntities().size(); j++) {
                int childNumber = 0;
                int childBetweenQuantity = 0;
                int childCheckQuantity = 0;
                if (viewSource.getDataEntities().get(j).getDataEntities() != null) {

                    // An unset buy type becomes order type 1, but only for colours that have a
                    // child list.
                    if (viewSource.getDataEntities().get(j).buyType == -1) {
                        viewSource.getDataEntities().get(j).buyType = StaticHelper.Status_Order_type1;
                    }

                    for (int k = 0; k < viewSource.getDataEntities().get(j).getDataEntities().size(); k++) {
                        childNumber += viewSource.getDataEntities().get(j).getDataEntities().get(k).quantity;
                        childCheckQuantity += viewSource.getDataEntities().get(j).getDataEntities().get(k).checkQuantity;
                        totalMoney += (viewSource.getDataEntities().get(j).getDataEntities().get(k).quantity * viewSource.getDataEntities().get(j).price);
                    }
                }
                childBetweenQuantity = childNumber - childCheckQuantity;

                viewSource.getDataEntities().get(j).setQuantity(childNumber);
                viewSource.getDataEntities().get(j).setCheckQuantity(childCheckQuantity);
                viewSource.getDataEntities().get(j).betweenQuantity = childBetweenQuantity;
                number += childNumber;
                betweenQuantity += childBetweenQuantity;
                checkQuantity += childCheckQuantity;
            }
            viewSource.setQuantity(number);
            viewSource.setCheckQuantity(checkQuantity);
            viewSource.betweenQuantity = betweenQuantity;
            viewSource.amount = totalMoney;
        }

    }

    @Override
    public void doBusiness() {
        setLinearListViewSource();
        // Cached scan data is restored only when no sale delivery id is set.
        if (saleDeliveryId == null) {
            getTiaoxingmaACache();
        }
    }




    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // IME_NULL is the action sent for a hardware Enter key, counted in zeroNum.
        if (actionId == EditorInfo.IME_NULL) {
            zeroNum++;
        }
        tiaoma = et_scancode.getText().toString();
        long thisClickTime = System.currentTimeMillis();
        // Events within 300 ms of the last accepted one are rejected. A rejected event resets
        // lastClickTime and isscancode, so the next event is accepted again.
        if (thisClickTime - lastClickTime > 300) {
            lastClickTime = thisClickTime;
            if (tiaoma != null && !tiaoma.equals("")) {
                // isscancode blocks a second code while one is waiting in the delayed task below.
                if (isscancode) {
                    isscancode = false;
                    et_scancode.clearFocus();
                    if (dialog != null && !dialog.isShowing()) {
                        dialog.show();
                    }
                    // Reads the field again just before posting, so the code handled is the one in
                    // the field now.
                    tiaoma = et_scancode.getText().toString();
                    // The code is handled after 400 ms with the progress dialog shown. The
                    // checkbox decides between barcode2 and barcode.
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            dialog.cancel();
                            if (cb_camera_yishouma.isChecked()){
                                barcode2(tiaoma);
                            }else {
                                barcode(tiaoma);
                            }
                        }
                    }, 400);

                } else {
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

        // Returning true consumes the action, so the IME does not also run its default handling.
        return true;
    }
    private void showToat(String toastString){
        // Cancels the previous toast so fast repeated messages replace each other instead of
        // queueing.
        if (mToast != null){
            mToast.cancel();
        }
        mToast = Toast.makeText(getApplicationContext(), toastString, Toast.LENGTH_SHORT);
        mToast.show();
    }

    private void saveTiaoxingma(String manufactureScode) {
        // Nothing is saved without a cache key. An empty product or barcode list is not written,
        // so this call leaves any earlier cached list in place.
        if (saomiaoacache != null && mInvoiceProductLsit != null && mInvoiceProductLsit.size() > 0) {
            // 保存条形码 销售退货产品列表
            CommACache.savemInvoiceProductLsit(this, saomiaoacache, mInvoiceProductLsit);
        }
        if (saomiaoacache != null && saleRecedeModRequest != null) {
            CommACache.savemSaleRecedeModRequest(this, saomiaoacache, saleRecedeModRequest);
        }
        if (saomiaoacache != null && saleDeliveryBarcodes != null && saleDeliveryBarcodes.size() > 0) {
            CommACache.savemsaleDeliveryBarcodelist(this, saomiaoacache, saleDeliveryBarcodes);
        }
        if (saomiaoacache != null) {
            // Ids are saved even when still -1, the "not chosen" value set at the fields.
            CommACache.savemwarehouseId(this, saomiaoacache, warehouseId);
        }
        if (saomiaoacache != null) {
            CommACache.savemsupplierId(this, saomiaoacache, customerId);
        }
    }

}
