package cn.altavio.www.view.activity;
import android.view.SurfaceHolder;
import android.widget.TextView;

import butterknife.BindView;
import cn.altavio.www.R;
import cn.altavio.www.adapter.InvoiceProductAdapter;
import cn.altavio.www.app.MyApplication;
import cn.altavio.www.base.BaseActivity;
import cn.altavio.www.utils.BeanCloneUtil;
import cn.altavio.www.utils.StaticHelper;
import cn.altavio.www.utils.ToolFile;
import cn.altavio.www.utils.ToolGson;
import cn.altavio.www.utils.ToolString;
import cn.altavio.www.view.modle.BuyRecaskModRequest;
import cn.altavio.www.view.modle.Contact;
import cn.altavio.www.view.modle.DetailOrderCardListViewSource;
import cn.altavio.www.view.modle.DetailOrderCardListViewSource.DataEntity;
import cn.altavio.www.view.modle.OptionResponse;
import cn.altavio.www.view.modle.SaleDeliveryBarcode;
import java.util.ArrayList;
import java.util.List;

/**
 * Screen for a buy recask detail. It lists product rows by color and size, keeps footer totals,
 * and can save the request as JSON to a local file.
 */
public class BuyRecaskDetailActivity extends BaseActivity implements TextView.OnEditorActionListener, SurfaceHolder.Callback {

    private InvoiceProductAdapter mInvoiceProductAdapter;
    /**
     * Rows backing mInvoiceProductAdapter. Each row holds colors, and each color holds size
     * children with quantities.
     */
    private ArrayList<DetailOrderCardListViewSource> mInvoiceProductLsit;
    @BindView(R.id.tv_bottom_invoice_total_type)
    TextView tv_bottom_invoice_total_type;
    @BindView(R.id.tv_bottom_invoice_number)
    TextView tv_bottom_invoice_number;
    @BindView(R.id.tv_bottom_invoice_total_money)
    TextView tv_bottom_invoice_total_money;
    private BuyRecaskModRequest buyRecedeModRequest;
    private ArrayList<OptionResponse> optionResponses;
    private ArrayList<SaleDeliveryBarcode> saleDeliveryBarcodes;
    private String saleDeliveryId;

    /**
     * Merges contacts into the row's colors by colorId. Each match adds or refreshes the size
     * child for the contact's sizeId and may set the color's buy type and price. Does nothing when
     * contacts is null.
     */
    private void sourceContact(ArrayList<Contact> contacts, DetailOrderCardListViewSource detailOrderCardListViewSource) {
        if (contacts != null) {
            for (int i = 0; i < contacts.size(); i++) {
                for (int j = 0; j < detailOrderCardListViewSource.getDataEntities().size(); j++) {
                    if (contacts.get(i).getColorId() == detailOrderCardListViewSource.getDataEntities().get(j).colorId) {
                        ArrayList<DataEntity.DataEntityChildren> dataEntityChildrenArrayList = (ArrayList<DataEntity.DataEntityChildren>) detailOrderCardListViewSource.getDataEntities().get(j).getDataEntities();
                        // A color with no size children gets a new list holding one child for this
                        // contact's size.
                        if (dataEntityChildrenArrayList == null || dataEntityChildrenArrayList.size() == 0) {
                            ArrayList<DataEntity.DataEntityChildren> dataEntities = new ArrayList<>();
                            // A price of -1 means not yet set. A contact price of 0 never fills
                            // it, so a later contact or the fallback below still can.
                            if (contacts.get(i).getBuyrecedePrice() != 0 && detailOrderCardListViewSource.getDataEntities().get(j).getPrice() == -1) {
                                detailOrderCardListViewSource.getDataEntities().get(j).setPrice(contacts.get(i).getBuyrecedePrice());
                                detailOrderCardListViewSource.setBuyrecedePrice(contacts.get(i).getBuyrecedePrice());
                            }
                            dataEntities.add(new DataEntity.DataEntityChildren(contacts.get(i).getSizeId(), 0, 0, contacts.get(i).getRealQuantity() + "/" + contacts.get(i).getQuantity()));
                            detailOrderCardListViewSource.getDataEntities().get(j).setDataEntities(dataEntities);
                            if (optionResponses != null) {
                                for (int k = 0; k < optionResponses.size(); k++) {
                                    // The RpriceRule option decides which contact sets the color's
                                    // buy type and price. With value "1", the first contact to
                                    // reach an unset buyType (-1) wins. With any other value, a
                                    // contact replaces an already set price only when its price is
                                    // higher.
                                    if (optionResponses.get(k).getOptionId().equals("RpriceRule")) {
                                        if (optionResponses.get(k).getOptionValue().trim().equals("1")) {
                                            if (detailOrderCardListViewSource.getDataEntities().get(j).buyType == -1) {
                                                detailOrderCardListViewSource.getDataEntities().get(j).buyType = contacts.get(i).getBuyType();
                                                detailOrderCardListViewSource.getDataEntities().get(j).setPrice(contacts.get(i).getBuyrecedePrice());
                                                detailOrderCardListViewSource.setBuyrecedePrice(contacts.get(i).getBuyrecedePrice());
                                            }
                                        } else {
                                            if (detailOrderCardListViewSource.getDataEntities().get(j).buyType != -1) {
                                                if (detailOrderCardListViewSource.getDataEntities().get(j).getPrice() < contacts.get(i).getBuyrecedePrice()) {
                                                    detailOrderCardListViewSource.getDataEntities().get(j).buyType = contacts.get(i).getBuyType();
                                                    detailOrderCardListViewSource.getDataEntities().get(j).setPrice(contacts.get(i).getBuyrecedePrice());
                                                    detailOrderCardListViewSource.setBuyrecedePrice(contacts.get(i).getBuyrecedePrice());
                                                }
                                            } else {
                                                detailOrderCardListViewSource.getDataEntities().get(j).buyType = contacts.get(i).getBuyType();
                                                detailOrderCardListViewSource.getDataEntities().get(j).setPrice(contacts.get(i).getBuyrecedePrice());
                                                detailOrderCardListViewSource.setBuyrecedePrice(contacts.get(i).getBuyrecedePrice());
                                            }
                                        }
                                    }
                                }
                            }

                        } else {
                            int matchCount = 0;
                            DataEntity.DataEntityChildren dataEntityChildren = null;
                            if (contacts.get(i).getBuyrecedePrice() != 0 && detailOrderCardListViewSource.getDataEntities().get(j).getPrice() == -1) {
                                detailOrderCardListViewSource.getDataEntities().get(j).setPrice(contacts.get(i).getBuyrecedePrice());
                                detailOrderCardListViewSource.setBuyrecedePrice(contacts.get(i).getBuyrecedePrice());
                            }
                            for (int k = 0; k < dataEntityChildrenArrayList.size(); k++) {
                                // A fresh child is built from the contact on every pass, so the
                                // one appended below when no size matched is built from this
                                // contact. The loop runs at least once here because the list is
                                // non-empty.
                                dataEntityChildren = new DataEntity.DataEntityChildren(contacts.get(i).getSizeId(), 0, 0, contacts.get(i).getRealQuantity() + "/" + contacts.get(i).getQuantity());
                                if (dataEntityChildrenArrayList.get(k).sizeId == contacts.get(i).getSizeId()) {
                                    matchCount++;
                                    dataEntityChildren.flag = dataEntityChildrenArrayList.get(k).flag;
                                    dataEntityChildren.quantity = dataEntityChildrenArrayList.get(k).quantity;
                                    String commodityInventory = dataEntityChildrenArrayList.get(k).str;
                                    dataEntityChildrenArrayList.set(k, dataEntityChildren);
                                    // Keep the stock text already on the child unless it is null
                                    // or "0/0". Only then does the contact's "real/quantity" text,
                                    // such as "3/5", take its place. Flag and quantity are carried
                                    // over from the replaced child.
                                    if (commodityInventory != null && !commodityInventory.equals("0/0")) {
                                        dataEntityChildrenArrayList.get(k).str = commodityInventory;
                                    }
                                }
                            }
                            if (matchCount == 0) {
                                dataEntityChildrenArrayList.add(dataEntityChildren);
                            }
                            detailOrderCardListViewSource.getDataEntities().get(j).setDataEntities(dataEntityChildrenArrayList);

                            if (optionResponses != null) {
                                for (int k = 0; k < optionResponses.size(); k++) {
                                    if (optionResponses.get(k).getOptionId().equals("RpriceRule")) {
                                        if (optionResponses.get(k).getOptionValue().trim().equals("1")) {
                                            if (detailOrderCardListViewSource.getDataEntities().get(j).buyType == -1) {
                                                detailOrderCardListViewSource.getDataEntities().get(j).buyType = contacts.get(i).getBuyType();
                                                detailOrderCardListViewSource.getDataEntities().get(j).setPrice(contacts.get(i).getBuyrecedePrice());
                                                detailOrderCardListViewSource.setBuyrecedePrice(contacts.get(i).getBuyrecedePrice());
                                            }
                                        } else {
                                            if (detailOrderCardListViewSource.getDataEntities().get(j).buyType != -1) {
                                                if (detailOrderCardListViewSource.getDataEntities().get(j).getPrice() < contacts.get(i).getBuyrecedePrice()) {
                                                    detailOrderCardListViewSource.getDataEntities().get(j).buyType = contacts.get(i).getBuyType();
                                                    detailOrderCardListViewSource.getDataEntities().get(j).setPrice(contacts.get(i).getBuyrecedePrice());
                                                    detailOrderCardListViewSource.setBuyrecedePrice(contacts.get(i).getBuyrecedePrice());
                                                }
                                            } else {
                                                detailOrderCardListViewSource.getDataEntities().get(j).buyType = contacts.get(i).getBuyType();
                                                detailOrderCardListViewSource.getDataEntities().get(j).setPrice(contacts.get(i).getBuyrecedePrice());
                                                detailOrderCardListViewSource.setBuyrecedePrice(contacts.get(i).getBuyrecedePrice());
                                            }
                                        }
                                    }
                                }
                            }
                        }

                        // Falls back to this contact's buy type and price when no RpriceRule
                        // option was found, so buyType leaves this step set.
                        if (detailOrderCardListViewSource.getDataEntities().get(j).buyType == -1) {
                            detailOrderCardListViewSource.getDataEntities().get(j).buyType = contacts.get(i).getBuyType();
                            detailOrderCardListViewSource.getDataEntities().get(j).setPrice(contacts.get(i).getBuyrecedePrice());
                            detailOrderCardListViewSource.setBuyrecedePrice(contacts.get(i).getBuyrecedePrice());
                        }
                        // -1 marks an unset price. It becomes 0 here so setNumAndPrice never adds
                        // quantity * -1 into a row amount.
                        if (detailOrderCardListViewSource.getDataEntities().get(j).price == -1) {
                            detailOrderCardListViewSource.getDataEntities().get(j).price = 0.0;
                        }
                    }
                }
            }
        }
    }

    //获取选择的商品的采购单价
    private double getPrice(DetailOrderCardListViewSource detailOrderCardListViewSource) {
        // Buy types other than Status_Order_type1 to Status_Order_type6 keep the row's own price.
        // Each listed type uses its matching price, falling back to costPrice when that price is 0
        // or below.
        double price = detailOrderCardListViewSource.getPrice();
        if (detailOrderCardListViewSource.getBuyType() == StaticHelper.Status_Order_type1) {
            price = detailOrderCardListViewSource.getExtendPrice() > 0 ? detailOrderCardListViewSource.getExtendPrice() : detailOrderCardListViewSource.getCostPrice();
        } else if (detailOrderCardListViewSource.getBuyType() == StaticHelper.Status_Order_type2) {
            price = detailOrderCardListViewSource.getOrderPrice() > 0 ? detailOrderCardListViewSource.getOrderPrice() : detailOrderCardListViewSource.getCostPrice();
        } else if (detailOrderCardListViewSource.getBuyType() == StaticHelper.Status_Order_type3) {
            price = detailOrderCardListViewSource.getSupplyPrice() > 0 ? detailOrderCardListViewSource.getSupplyPrice() : detailOrderCardListViewSource.getCostPrice();
        } else if (detailOrderCardListViewSource.getBuyType() == StaticHelper.Status_Order_type4) {
            price = detailOrderCardListViewSource.getBuyoutPrice() > 0 ? detailOrderCardListViewSource.getBuyoutPrice() : detailOrderCardListViewSource.getCostPrice();
        } else if (detailOrderCardListViewSource.getBuyType() == StaticHelper.Status_Order_type5) {
            price = detailOrderCardListViewSource.getProxyPrice() > 0 ? detailOrderCardListViewSource.getProxyPrice() : detailOrderCardListViewSource.getCostPrice();
        } else if (detailOrderCardListViewSource.getBuyType() == StaticHelper.Status_Order_type6) {
            price = detailOrderCardListViewSource.getExchangePrice() > 0 ? detailOrderCardListViewSource.getExchangePrice() : detailOrderCardListViewSource.getCostPrice();
        }
        return price;
    }

    private void refresh() {
        // Drops size children with quantity 0 and colors left with no children, including colors
        // whose children list is null. Then drops rows left with no colors, and recomputes the
        // totals before the adapter and footer are refreshed.
        for (int i = 0; i < mInvoiceProductLsit.size(); i++) {
            ArrayList<DataEntity> dataEntityArrayList = new ArrayList<>();
            for (int j = 0; j < mInvoiceProductLsit.get(i).getDataEntities().size(); j++) {
                if (mInvoiceProductLsit.get(i).getDataEntities().get(j).getDataEntities() != null) {
                    ArrayList<DataEntity.DataEntityChildren> dataEntityChildreenArrayList = new ArrayList<>();
                    for (int k = 0; k < mInvoiceProductLsit.get(i).getDataEntities().get(j).getDataEntities().size(); k++) {
                        if (mInvoiceProductLsit.get(i).getDataEntities().get(j).getDataEntities().get(k).quantity != 0) {
                            dataEntityChildreenArrayList.add(mInvoiceProductLsit.get(i).getDataEntities().get(j).getDataEntities().get(k));
                        }
                    }
                    mInvoiceProductLsit.get(i).getDataEntities().get(j).setDataEntities(dataEntityChildreenArrayList);
                    if (dataEntityChildreenArrayList.size() != 0) {
                        dataEntityArrayList.add(mInvoiceProductLsit.get(i).getDataEntities().get(j));
                    }
                }
            }
            mInvoiceProductLsit.get(i).setDataEntities(dataEntityArrayList);
            if (dataEntityArrayList.size() == 0) {
                // Step back after removing so the row that shifts into index i is not skipped.
                mInvoiceProductLsit.remove(i);
                i--;
            }
        }
        setNumAndPrice(mInvoiceProductLsit);
        mInvoiceProductAdapter.notifyDataSetChanged();
        // The footer shows the row count, the sum of row quantities and the sum of row amounts.
        // Each of these is set by setNumAndPrice just above.
        tv_bottom_invoice_total_type.setText("" + mInvoiceProductLsit.size());
        double price = 0;
        int number = 0;
        for (int j = 0; j < mInvoiceProductLsit.size(); j++) {
            number += mInvoiceProductLsit.get(j).quantity;
            price += mInvoiceProductLsit.get(j).amount;
        }
        tv_bottom_invoice_number.setText("" + number);
        tv_bottom_invoice_total_money.setText("" + ToolString.format(price));
    }

    private void writeFile() {
        // Runs on the application's cached thread pool so cloning and file writing stay off the UI
        // thread.
        MyApplication.getInstance().cachedThreadPool.execute(new Runnable() {
            @Override
            public void run() {
                BuyRecaskModRequest buyRecedeModRequest = BeanCloneUtil.getInstance().cloneTo(BuyRecaskDetailActivity.this.buyRecedeModRequest);
                // Nothing is written when the request cannot be cloned.
                if (buyRecedeModRequest == null) {
                    return;
                }
                BuyRecaskDetailActivity.this.buyRecedeModRequest.setBuyRecaskBarcodes(clonbarcodes(saleDeliveryBarcodes));
                BuyRecaskDetailActivity.this.buyRecedeModRequest.productList = cloneProduct();
                // The JSON is written to the file named "BuyRecaskDetailRequest". Each call
                // overwrites the same name.
                ToolFile.writeFile(BuyRecaskDetailActivity.this, ToolGson.toJson(buyRecedeModRequest), "BuyRecaskDetailRequest");
            }
        });
    }

    /**
     * Returns an empty list for null input. The copies have commodity cleared, so it is left out
     * of the cached JSON while the live barcodes keep theirs.
     */
    private ArrayList<SaleDeliveryBarcode> clonbarcodes(List<SaleDeliveryBarcode> barcodes) {
        if (barcodes == null) {
            return new ArrayList<>();
        }
        List<SaleDeliveryBarcode> list = BeanCloneUtil.getInstance().cloneTo(barcodes);
        for (SaleDeliveryBarcode s : list) {
            s.commodity = null;
        }
        return (ArrayList<SaleDeliveryBarcode>) list;
    }

    /**
     * Works on copies of the rows, so the nested commodity objects and lastPrice can be nulled for
     * the cached JSON without touching the rows on screen. Returns an empty list when there are no
     * rows.
     */
    private List<DetailOrderCardListViewSource> cloneProduct() {
        if (mInvoiceProductLsit == null) {
            return new ArrayList<>();
        }
        List<DetailOrderCardListViewSource> list = BeanCloneUtil.getInstance().cloneTo(mInvoiceProductLsit);
        for (DetailOrderCardListViewSource detailOrderCardListViewSource : list) {
            detailOrderCardListViewSource.lastPrice = null;
            if (detailOrderCardListViewSource.commodity != null) {
                detailOrderCardListViewSource.commodity.contacts = null;
                detailOrderCardListViewSource.commodity.style = null;
                detailOrderCardListViewSource.commodity.brand = null;
                detailOrderCardListViewSource.commodity.supplier = null;
                detailOrderCardListViewSource.commodity.carelabs = null;
                detailOrderCardListViewSource.commodity.dataStates = null;
                detailOrderCardListViewSource.commodity.carelabs = null;
                detailOrderCardListViewSource.commodity.categories = null;
            }

        }
        return list;
    }

    //设置每个ListView条目下的数量和金额
    private void setNumAndPrice(List<DetailOrderCardListViewSource> mInvoiceProductLsit) {
        int quantity;
        int checkQuantity;
        double price;
        for (int j = 0; j < mInvoiceProductLsit.size(); j++) {
            // price is reset per row, not per color, so the amount sums every color of the row,
            // each at its own color price.
            price = 0;
            DetailOrderCardListViewSource detailOrderCardListViewSource = mInvoiceProductLsit.get(j);
            int supplyQuantity = 0;
            int supplyCheckQuantity = 0;
            for (int k = 0; k < detailOrderCardListViewSource.getDataEntities().size(); k++) {
                quantity = 0;
                checkQuantity = 0;
                if (detailOrderCardListViewSource.getDataEntities().get(k).getDataEntities() != null) {
                    // Only colors with a children list get the Status_Order_type1 default. A color
                    // without one keeps buyType -1 and gets quantity 0.
                    if (detailOrderCardListViewSource.getDataEntities().get(k).buyType == -1) {
                        detailOrderCardListViewSource.getDataEntities().get(k).buyType = StaticHelper.Status_Order_type1;
                    }
                    for (int l = 0; l < detailOrderCardListViewSource.getDataEntities().get(k).getDataEntities().size(); l++) {
                        quantity += detailOrderCardListViewSource.getDataEntities().get(k).getDataEntities().get(l).quantity;
                        checkQuantity += detailOrderCardListViewSource.getDataEntities().get(k).getDataEntities().get(l).checkQuantity;
                        price += detailOrderCardListViewSource.getDataEntities().get(k).getDataEntities().get(l).quantity * detailOrderCardListViewSource.getDataEntities().get(k).price;
                    }
                }
                detailOrderCardListViewSource.getDataEntities().get(k).setQuantity(quantity);
                detailOrderCardListViewSource.getDataEntities().get(k).setCheckQuantity(checkQuantity);
                detailOrderCardListViewSource.getDataEntities().get(k).betweenQuantity = quantity - checkQuantity;
                supplyQuantity += quantity;
                supplyCheckQuantity += checkQuantity;
            }
            detailOrderCardListViewSource.setQuantity(supplyQuantity);
            detailOrderCardListViewSource.setCheckQuantity(supplyCheckQuantity);
            detailOrderCardListViewSource.betweenQuantity = supplyQuantity - supplyCheckQuantity;
            detailOrderCardListViewSource.amount = price;
        }
    }

    @Override
    public void doBusiness() {
        setLinearListViewSource();
        // The cache is read only when no saleDeliveryId is set.
        if (saleDeliveryId == null) {
            getTiaoxingmaACache();
        }
    }
}
