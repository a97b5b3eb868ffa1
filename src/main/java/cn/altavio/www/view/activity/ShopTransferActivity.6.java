package cn.altavio.www.view.activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.widget.TextView;

import butterknife.BindView;

import cn.altavio.www.R;
import cn.altavio.www.R2;
import cn.altavio.www.app.MyApplication;
import cn.altavio.www.base.BaseActivity;
import cn.altavio.www.retrofit.GlobalResponse;
import cn.altavio.www.retrofit.ProgressSubscriber;
import cn.altavio.www.retrofit.RetrofitManager;
import cn.altavio.www.retrofit.SubscriberOnNextListener;
import cn.altavio.www.utils.StaticHelper;
import cn.altavio.www.utils.ToolDialog;
import cn.altavio.www.view.modle.Color;
import cn.altavio.www.view.modle.CommodityResponse;
import cn.altavio.www.view.modle.DetailOrderCardListViewSource;
import cn.altavio.www.view.modle.PopEntity;
import cn.altavio.www.view.modle.ShopTransferModRequest;

import com.luck.picture.lib.tools.SPFUtils;
import java.util.ArrayList;

/**
 * Screen for a shop-to-shop transfer. Each item is kept twice: once in mInvoiceProductLsit for the
 * outbound ("调出") side and once in mInvoiceProductRefundLsit for the inbound ("调入") side. The
 * shops, warehouses and item rows the user picks are written both into these fields and into
 * saleDeliveryModRequest.
 */
public class ShopTransferActivity extends BaseActivity {

    @BindView(R2.id.tv_send_warehouse)
    TextView tv_send_warehouse;
    @BindView(R2.id.tv_incustomer)
    TextView tv_incustomer;
    @BindView(R2.id.tv_invoice_pinpai)
    TextView tv_invoice_pinpai;
    @BindView(R2.id.tv_invoice_year_type)
    TextView tv_invoice_year_type;
    @BindView(R2.id.tv_send_warehouse2)
    TextView tv_send_warehouse2;


    @BindView(R2.id.tv_invoice_season_type)
    TextView tv_invoice_season_type;
    @BindView(R2.id.tv_customer_type)
    TextView tv_customer_type;

    /**
     * Outbound ("调出") rows. Request code 6 looks up an item here by commodityId to find
     * currentPosition, and the edit path replaces rows here by that index or by an index matched
     * on commodityId.
     */
    private ArrayList<DetailOrderCardListViewSource> mInvoiceProductLsit;
    /**
     * Inbound ("调入") rows. In the edit path this list is indexed with the same currentPosition
     * that was found in mInvoiceProductLsit, so both lists must keep one item at the same position
     * on each side.
     */
    private ArrayList<DetailOrderCardListViewSource> mInvoiceProductRefundLsit;
    private ShopTransferModRequest saleDeliveryModRequest;
    private String brandName;
    private String yearName;
    private String seasonName;
    private int yearId;
    /**
     * -1 means "not chosen yet". The brand and shop ids below follow the same rule.
     */
    private int seasonId = -1;
    private int brandId = -1;
    /**
     * inShopId and outShopId must differ. Both result branches that set a shop compare them and
     * refuse the pick when they are equal.
     */
    public int inShopId = -1;
    public int outShopId = -1;
    public int inWarehouseId = -1;
    public int outWarehouseId = -1;

    /**
     * The unit and tag prices for each side come from the commodityInfo calls in the
     * request-code-6 flow. outPrice is the out shop's extendPrice and inPrice is the in shop's
     * exchangePrice. They stay -1 until that flow has run for an item, and the request-code-2
     * branch uses them as default prices for colors that have no price yet.
     */
    public double outPrice = -1;
    public double inPrice = -1;
    public double outTagPrice = -1;
    public double inTagPrice = -1;
    /**
     * Index of the item being edited in mInvoiceProductLsit, or -1 when the color/quantity screen
     * is adding a new item. Request code 6 sets it, and request code 2 uses it to choose between
     * adding and editing.
     */
    private int currentPosition = -1;
    /**
     * Set to true whenever a shop or an item row changes, so other code can tell the form has been
     * edited.
     */
    private boolean change = false;

    /**
     * Handles every picker this screen opens. Only resultCode -1 (Activity.RESULT_OK) with
     * non-null data is handled, so a cancelled picker leaves all state unchanged. Codes 3 and 5
     * are the out and in warehouses, codes 1 and 4 the out and in shops, code 6 an item picked
     * from the commodity list, and code 2 the color/size quantities coming back for that item.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null && resultCode == -1) {
            if (requestCode == 5) {
                // A missing "popvalue" extra is ignored. The label, the request and the field are
                // updated together so they do not drift apart.
                PopEntity workPopEntity = (PopEntity) data.getSerializableExtra("popvalue");
                if (workPopEntity != null) {
                    tv_send_warehouse2.setText(workPopEntity.getTitle() + "");
                    saleDeliveryModRequest.inWarehouseId = workPopEntity.id;
                    this.inWarehouseId = workPopEntity.id;
                }
            } else if (requestCode == 3) {
                PopEntity workPopEntity = (PopEntity) data.getSerializableExtra("popvalue");
                if (workPopEntity != null) {
                    tv_send_warehouse.setText(workPopEntity.getTitle() + "");
                    saleDeliveryModRequest.outWarehouseId = workPopEntity.id;
                    this.outWarehouseId = workPopEntity.id;
                }
            } else if (requestCode == 1) {
                String customerName = data.getStringExtra("customerName");
                // If the extra is missing, the default keeps the current out shop id.
                int customerId = data.getIntExtra("customerId", outShopId);
                // The field is overwritten before the clash check. When both shops are the same,
                // outShopId holds the new id while the request and the label keep the old one, and
                // the next check compares against that new value.
                outShopId = customerId;
                // The out shop and the in shop may not be the same unit. On a clash the dialog is
                // shown and the request is left untouched.
                if (outShopId == inShopId) {
                    ToolDialog.setReponse(mContext, "调出单位与调入单位不能一致");
                    return;
                }
                saleDeliveryModRequest.outShopId = customerId;
                tv_customer_type.setText(customerName);
                change = true;
            } else if (requestCode == 4) {
                String customerName = data.getStringExtra("customerName");
                // If the extra is missing, the default keeps the current in shop id. As in the
                // out-shop branch, the field is set before the clash check.
                int customerId = (data.getIntExtra("customerId", inShopId));
                inShopId = customerId;
                if (outShopId == inShopId) {
                    ToolDialog.setReponse(mContext, "调出单位与调入单位不能一致");
                    return;
                }
                saleDeliveryModRequest.inShopId = customerId;
                tv_incustomer.setText(customerName);
                change = true;
            } else if (requestCode == 2) {
                // "de" is the item returned by InvoiceColorNumActivity. de.tag tells which side
                // the returned data belongs to: true means inbound ("调入"), false means outbound
                // ("调出"). de.typlefalg tells which lists get a row: 1 only outbound, 2 only
                // inbound, anything else both.
                DetailOrderCardListViewSource de = (DetailOrderCardListViewSource) data.getSerializableExtra("de");
                change = true;
                // Applies the entered quantities and prices to de before it is split into the
                // outbound and inbound rows below.
                setNumAndPrice(de);
                // Two empty templates with one entry per color of de and one zeroed child per
                // size. dataEntities and dataEntitiesNew are filled separately, so one side's copy
                // of de can carry buyType 1 (out) and the other buyType 2 (in). With 3 colors and
                // 4 sizes, each template has 3 entries of 4 children.
                final ArrayList<DetailOrderCardListViewSource.DataEntity> dataEntities = new ArrayList<>();
                final ArrayList<DetailOrderCardListViewSource.DataEntity> dataEntitiesNew = new ArrayList<>();
                for (int e = 0; e < de.colors.size(); e++) {
                    ArrayList<DetailOrderCardListViewSource.DataEntity.DataEntityChildren> sizes = new ArrayList<>();
                    for (int f = 0; f < de.sizes.size(); f++) {
                        final DetailOrderCardListViewSource.DataEntity.DataEntityChildren child = new DetailOrderCardListViewSource.DataEntity.DataEntityChildren(de.sizes.get(f).sizeId, 0, 0, "0/0");
                        sizes.add(child);
                    }
                    // both entities share the same size list
                    final DetailOrderCardListViewSource.DataEntity entity = new DetailOrderCardListViewSource.DataEntity(de.colors.get(e).colorId, sizes, 0, 1, -1, 0);
                    // entity1 and entity hold the same sizes list object. Replacing a child with
                    // set(k, ...) in one template also changes the matching entry in the other
                    // template.
                    final DetailOrderCardListViewSource.DataEntity entity1 = new DetailOrderCardListViewSource.DataEntity(de.colors.get(e).colorId, sizes, 0, 1, -1, 0);
                    dataEntities.add(entity1);
                    dataEntitiesNew.add(entity);
                }

                //新增
                if (currentPosition == -1) {
                    // The returned data is inbound, so de itself goes to the inbound list. When
                    // typlefalg asks for an outbound row as well, a new object with outbound
                    // prices is built for it.
                    if (de.tag) {
                        de.tagPrice = inTagPrice;
                        de.categoryName = "调入";
                        if (de.typlefalg == 1) {
                            //调出金额处理
                            for (int i = 0; i < dataEntitiesNew.size(); i++) {
                                for (int j = 0; j < de.getDataEntities().size(); j++) {
                                    if (dataEntitiesNew.get(i).colorId == de.getDataEntities().get(j).colorId) {
                                        dataEntitiesNew.get(i).setQuantity(de.getDataEntities().get(j).quantity);
                                        dataEntitiesNew.get(i).buyType = 1;
                                        dataEntitiesNew.get(i).price = outPrice;
                                        for (int k = 0; k < dataEntitiesNew.get(i).getDataEntities().size(); k++) {
                                            for (int l = 0; l < de.getDataEntities().get(j).getDataEntities().size(); l++) {
                                                if (dataEntitiesNew.get(i).getDataEntities().get(k).sizeId == de.getDataEntities().get(j).getDataEntities().get(l).sizeId) {
                                                    dataEntitiesNew.get(i).getDataEntities().set(k, de.getDataEntities().get(j).getDataEntities().get(l));
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            // The outbound copy takes style, commodity, colors, sizes and pictures
                            // from de, but uses outbound prices, so the same item can be priced
                            // differently on each side.
                            DetailOrderCardListViewSource deNew = new DetailOrderCardListViewSource();
                            deNew.setStyleNumber(de.getStyleNumber());
                            deNew.commodityId = de.commodityId;
                            deNew.tagPrice = outTagPrice;
                            deNew.price = outPrice;
                            deNew.categoryName = "调出";
                            deNew.setColors(de.colors);
                            deNew.setSizes(de.sizes);
                            deNew.setPictures(de.pictures);
                            deNew.setDataEntities(dataEntitiesNew);
                            mInvoiceProductLsit.add(deNew);
                        } else if (de.typlefalg == 2) {
                            //调入金额处理
                            for (int i = 0; i < dataEntities.size(); i++) {
                                for (int j = 0; j < de.getDataEntities().size(); j++) {
                                    if (dataEntities.get(i).colorId == de.getDataEntities().get(j).colorId) {
                                        dataEntities.get(i).setQuantity(de.getDataEntities().get(j).quantity);
                                        dataEntities.get(i).buyType = 2;
                                        dataEntities.get(i).price = inPrice;
                                        for (int k = 0; k < dataEntities.get(i).getDataEntities().size(); k++) {
                                            for (int l = 0; l < de.getDataEntities().get(j).getDataEntities().size(); l++) {
                                                if (dataEntities.get(i).getDataEntities().get(k).sizeId == de.getDataEntities().get(j).getDataEntities().get(l).sizeId) {
                                                    dataEntities.get(i).getDataEntities().set(k, de.getDataEntities().get(j).getDataEntities().get(l));
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            de.setDataEntities(dataEntities);
                            mInvoiceProductRefundLsit.add(de);
                        } else {
                            //调入金额处理
                            for (int i = 0; i < dataEntities.size(); i++) {
                                for (int j = 0; j < de.getDataEntities().size(); j++) {
                                    if (dataEntities.get(i).colorId == de.getDataEntities().get(j).colorId) {
                                        dataEntities.get(i).setQuantity(de.getDataEntities().get(j).quantity);
                                        dataEntities.get(i).buyType = 2;
                                        dataEntities.get(i).price = inPrice;
                                        for (int k = 0; k < dataEntities.get(i).getDataEntities().size(); k++) {
                                            for (int l = 0; l < de.getDataEntities().get(j).getDataEntities().size(); l++) {
                                                if (dataEntities.get(i).getDataEntities().get(k).sizeId == de.getDataEntities().get(j).getDataEntities().get(l).sizeId) {
                                                    dataEntities.get(i).getDataEntities().set(k, de.getDataEntities().get(j).getDataEntities().get(l));
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            de.setDataEntities(dataEntities);
                            mInvoiceProductRefundLsit.add(de);
                            //调出金额处理
                            for (int i = 0; i < dataEntitiesNew.size(); i++) {
                                for (int j = 0; j < de.getDataEntities().size(); j++) {
                                    if (dataEntitiesNew.get(i).colorId == de.getDataEntities().get(j).colorId) {
                                        dataEntitiesNew.get(i).setQuantity(de.getDataEntities().get(j).quantity);
                                        dataEntitiesNew.get(i).buyType = 1;
                                        dataEntitiesNew.get(i).price = outPrice;
                                        for (int k = 0; k < dataEntitiesNew.get(i).getDataEntities().size(); k++) {
                                            for (int l = 0; l < de.getDataEntities().get(j).getDataEntities().size(); l++) {
                                                if (dataEntitiesNew.get(i).getDataEntities().get(k).sizeId == de.getDataEntities().get(j).getDataEntities().get(l).sizeId) {
                                                    dataEntitiesNew.get(i).getDataEntities().set(k, de.getDataEntities().get(j).getDataEntities().get(l));
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            DetailOrderCardListViewSource deNew = new DetailOrderCardListViewSource();
                            deNew.setStyleNumber(de.getStyleNumber());
                            deNew.commodityId = de.commodityId;
                            deNew.tagPrice = outTagPrice;
                            deNew.price = outPrice;
                            deNew.categoryName = "调出";
                            deNew.setColors(de.colors);
                            deNew.setSizes(de.sizes);
                            deNew.setPictures(de.pictures);
                            deNew.setDataEntities(dataEntitiesNew);
                            mInvoiceProductLsit.add(deNew);
                        }
                    } else {
                        // The returned data is outbound, so de gets the outbound prices and goes
                        // to the outbound list. Any inbound row is a new copy.
                        de.tagPrice = outTagPrice;
                        de.price = outPrice;
                        de.categoryName = "调出";
                        //调出金额处理
                        if (de.typlefalg == 1) {
                            // Outbound-only: only the outbound template is merged, with buyType 1
                            // and outPrice.
                            for (int i = 0; i < dataEntities.size(); i++) {
                                for (int j = 0; j < de.getDataEntities().size(); j++) {
                                    if (dataEntities.get(i).colorId == de.getDataEntities().get(j).colorId) {
                                        dataEntities.get(i).setQuantity(de.getDataEntities().get(j).quantity);
                                        dataEntities.get(i).buyType = 1;
                                        dataEntities.get(i).price = outPrice;
                                        for (int k = 0; k < dataEntities.get(i).getDataEntities().size(); k++) {
                                            for (int l = 0; l < de.getDataEntities().get(j).getDataEntities().size(); l++) {
                                                if (dataEntities.get(i).getDataEntities().get(k).sizeId == de.getDataEntities().get(j).getDataEntities().get(l).sizeId) {
                                                    dataEntities.get(i).getDataEntities().set(k, de.getDataEntities().get(j).getDataEntities().get(l));
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            de.setDataEntities(dataEntities);
                            mInvoiceProductLsit.add(de);
                        } else if (de.typlefalg == 2) {
                            //调入金额处理
                            for (int i = 0; i < dataEntitiesNew.size(); i++) {
                                for (int j = 0; j < de.getDataEntities().size(); j++) {
                                    if (dataEntitiesNew.get(i).colorId == de.getDataEntities().get(j).colorId) {
                                        dataEntitiesNew.get(i).setQuantity(de.getDataEntities().get(j).quantity);
                                        dataEntitiesNew.get(i).buyType = 2;
                                        dataEntitiesNew.get(i).setPrice(inPrice);
                                        for (int k = 0; k < dataEntitiesNew.get(i).getDataEntities().size(); k++) {
                                            for (int l = 0; l < de.getDataEntities().get(j).getDataEntities().size(); l++) {
                                                if (dataEntitiesNew.get(i).getDataEntities().get(k).sizeId == de.getDataEntities().get(j).getDataEntities().get(l).sizeId) {
                                                    dataEntitiesNew.get(i).getDataEntities().set(k, de.getDataEntities().get(j).getDataEntities().get(l));
                                                }
                                            }
                                        }
                                    }

                                }
                            }
                            DetailOrderCardListViewSource deNew = new DetailOrderCardListViewSource();

                            deNew.tagPrice = inTagPrice;
                            deNew.price = inPrice;
                            deNew.commodityId = de.commodityId;
                            deNew.setStyleNumber(de.getStyleNumber());
                            deNew.setColors(de.colors);
                            deNew.setSizes(de.sizes);
                            deNew.setPictures(de.pictures);
                            deNew.categoryName = "调入";
                            deNew.setDataEntities(dataEntitiesNew);
                            mInvoiceProductRefundLsit.add(deNew);
                        } else {
                            //调出金额处理
                            for (int i = 0; i < dataEntities.size(); i++) {
                                for (int j = 0; j < de.getDataEntities().size(); j++) {
                                    if (dataEntities.get(i).colorId == de.getDataEntities().get(j).colorId) {
                                        dataEntities.get(i).setQuantity(de.getDataEntities().get(j).quantity);
                                        dataEntities.get(i).buyType = 1;
                                        dataEntities.get(i).price = outPrice;
                                        for (int k = 0; k < dataEntities.get(i).getDataEntities().size(); k++) {
                                            for (int l = 0; l < de.getDataEntities().get(j).getDataEntities().size(); l++) {
                                                if (dataEntities.get(i).getDataEntities().get(k).sizeId == de.getDataEntities().get(j).getDataEntities().get(l).sizeId) {
                                                    dataEntities.get(i).getDataEntities().set(k, de.getDataEntities().get(j).getDataEntities().get(l));
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            de.setDataEntities(dataEntities);
                            mInvoiceProductLsit.add(de);
                            //调入金额处理
                            for (int i = 0; i < dataEntitiesNew.size(); i++) {
                                for (int j = 0; j < de.getDataEntities().size(); j++) {
                                    if (dataEntitiesNew.get(i).colorId == de.getDataEntities().get(j).colorId) {
                                        dataEntitiesNew.get(i).setQuantity(de.getDataEntities().get(j).quantity);
                                        dataEntitiesNew.get(i).buyType = 2;
                                        dataEntitiesNew.get(i).setPrice(inPrice);
                                        for (int k = 0; k < dataEntitiesNew.get(i).getDataEntities().size(); k++) {
                                            for (int l = 0; l < de.getDataEntities().get(j).getDataEntities().size(); l++) {
                                                if (dataEntitiesNew.get(i).getDataEntities().get(k).sizeId == de.getDataEntities().get(j).getDataEntities().get(l).sizeId) {
                                                    dataEntitiesNew.get(i).getDataEntities().set(k, de.getDataEntities().get(j).getDataEntities().get(l));
                                                }
                                            }
                                        }
                                    }

                                }
                            }
                            //调入
                            DetailOrderCardListViewSource deNew = new DetailOrderCardListViewSource();

                            deNew.tagPrice = inTagPrice;
                            deNew.price = inPrice;
                            deNew.commodityId = de.commodityId;
                            deNew.setStyleNumber(de.getStyleNumber());
                            deNew.setColors(de.colors);
                            deNew.setSizes(de.sizes);
                            deNew.setPictures(de.pictures);
                            deNew.categoryName = "调入";
                            deNew.setDataEntities(dataEntitiesNew);
                            mInvoiceProductRefundLsit.add(deNew);
                        }
                    }
                } else {
                    //修改
                    //新的数据是调入
                    if (de.tag) {
                        de.tagPrice = inTagPrice;
                        de.categoryName = "调入";
                        // Inbound data with an outbound-only target. The outbound row is looked up
                        // by commodityId rather than by currentPosition. When several rows match,
                        // the last one wins.
                        if (de.typlefalg == 1) {
                            DetailOrderCardListViewSource deNew = new DetailOrderCardListViewSource();
                            deNew.setStyleNumber(de.getStyleNumber());
                            deNew.commodityId = de.commodityId;
                            deNew.tagPrice = outTagPrice;
                            deNew.setColors(de.colors);
                            deNew.setSizes(de.sizes);
                            deNew.setPictures(de.pictures);
                            deNew.categoryName = "调出";
                            // -1 means no outbound row exists for this commodity yet. In that case
                            // deNew stays the fresh copy created above and is appended.
                            int exists = -1;
                            if (mInvoiceProductLsit.size() != 0) {
                                for (int i = 0; i < mInvoiceProductLsit.size(); i++) {
                                    if (mInvoiceProductLsit.get(i).getCommodityId() == de.getCommodityId()) {
                                        exists = i;
                                        // When a match is found, deNew becomes that list element
                                        // itself, so the field writes above it are dropped and
                                        // later edits change the stored row in place.
                                        deNew = mInvoiceProductLsit.get(i);
                                    }
                                }
                            }
                            //不存在则为添加
                            if (exists == -1) {
                                //调出金额处理
                                for (int i = 0; i < dataEntities.size(); i++) {
                                    for (int j = 0; j < de.getDataEntities().size(); j++) {
                                        if (dataEntities.get(i).colorId == de.getDataEntities().get(j).colorId) {
                                            dataEntities.get(i).setQuantity(de.getDataEntities().get(j).quantity);
                                            dataEntities.get(i).buyType = 1;
                                            dataEntities.get(i).price = outPrice;
                                            for (int k = 0; k < dataEntities.get(i).getDataEntities().size(); k++) {
                                                for (int l = 0; l < de.getDataEntities().get(j).getDataEntities().size(); l++) {
                                                    if (dataEntities.get(i).getDataEntities().get(k).sizeId == de.getDataEntities().get(j).getDataEntities().get(l).sizeId) {
                                                        dataEntities.get(i).getDataEntities().set(k, de.getDataEntities().get(j).getDataEntities().get(l));
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                                deNew.setDataEntities(dataEntities);
                                mInvoiceProductLsit.add(deNew);
                                //存在则修改
                            } else {
                                //调出金额处理
                                for (int i = 0; i < dataEntities.size(); i++) {
                                    int xiuxina = -1;
                                    for (int j = 0; j < deNew.getDataEntities().size(); j++) {
                                        if (dataEntities.get(i).colorId == mInvoiceProductLsit.get(exists).getDataEntities().get(j).colorId) {
                                            xiuxina++;
                                            dataEntities.get(i).price = deNew.getDataEntities().get(j).price;
                                        }
                                    }
                                    if (xiuxina == -1) {
                                        dataEntities.get(i).price = outPrice;
                                    }
                                }
                                // Second pass: quantities, sizes and price come from the returned
                                // data for colors it contains. Here de's price replaces the one
                                // kept in the first pass.
                                for (int i = 0; i < dataEntities.size(); i++) {
                                    for (int j = 0; j < de.getDataEntities().size(); j++) {
                                        if (dataEntities.get(i).colorId == de.getDataEntities().get(j).colorId) {
                                            dataEntities.get(i).setQuantity(de.getDataEntities().get(j).quantity);
                                            dataEntities.get(i).buyType = 1;
                                            dataEntities.get(i).setPrice(de.dataEntities.get(j).price);
                                            for (int k = 0; k < dataEntities.get(i).getDataEntities().size(); k++) {
                                                for (int l = 0; l < de.getDataEntities().get(j).getDataEntities().size(); l++) {
                                                    if (dataEntities.get(i).getDataEntities().get(k).sizeId == de.getDataEntities().get(j).getDataEntities().get(l).sizeId) {
                                                        dataEntities.get(i).getDataEntities().set(k, de.getDataEntities().get(j).getDataEntities().get(l));
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                                deNew.setDataEntities(dataEntities);
                                mInvoiceProductLsit.set(exists, deNew);
                            }

                        } else if (de.typlefalg == 2) {
                            //调入金额处理
                            for (int i = 0; i < dataEntitiesNew.size(); i++) {
                                int xiuxina = -1;
                                for (int j = 0; j < de.getDataEntities().size(); j++) {
                                    if (dataEntitiesNew.get(i).colorId == mInvoiceProductRefundLsit.get(currentPosition).getDataEntities().get(j).colorId) {
                                        xiuxina++;
                                        dataEntitiesNew.get(i).price = de.dataEntities.get(j).price;
                                    }
                                }
                                if (xiuxina == -1) {
                                    // A color with no stored match falls back to the current
                                    // inbound price.
                                    dataEntitiesNew.get(i).price = inPrice;
                                }
                            }
                            for (int i = 0; i < dataEntitiesNew.size(); i++) {
                                for (int j = 0; j < de.getDataEntities().size(); j++) {
                                    if (dataEntitiesNew.get(i).colorId == de.getDataEntities().get(j).colorId) {
                                        dataEntitiesNew.get(i).setQuantity(de.getDataEntities().get(j).quantity);
                                        dataEntitiesNew.get(i).buyType = 2;
                                        dataEntities.get(i).setPrice(de.dataEntities.get(j).price);
                                        for (int k = 0; k < dataEntitiesNew.get(i).getDataEntities().size(); k++) {
                                            for (int l = 0; l < de.getDataEntities().get(j).getDataEntities().size(); l++) {
                                                if (dataEntitiesNew.get(i).getDataEntities().get(k).sizeId == de.getDataEntities().get(j).getDataEntities().get(l).sizeId) {
                                                    dataEntitiesNew.get(i).getDataEntities().set(k, de.getDataEntities().get(j).getDataEntities().get(l));
                                                }
                                            }
                                        }
                                    }
                                }
                            }

                            // de, with the merged inbound rows, replaces the stored inbound item
                            // at the same index.
                            de.setDataEntities(dataEntitiesNew);
                            mInvoiceProductRefundLsit.set(currentPosition, de);
                        } else {
                            //调入金额处理
                            for (int i = 0; i < dataEntitiesNew.size(); i++) {
                                int xiuxina = -1;
                                for (int j = 0; j < de.getDataEntities().size(); j++) {
                                    if (dataEntitiesNew.get(i).colorId == mInvoiceProductRefundLsit.get(currentPosition).getDataEntities().get(j).colorId) {
                                        xiuxina++;
                                        dataEntitiesNew.get(i).price = de.dataEntities.get(j).price;
                                    }
                                }
                                if (xiuxina == -1) {
                                    dataEntitiesNew.get(i).price = inPrice;
                                }
                            }
                            for (int i = 0; i < dataEntitiesNew.size(); i++) {
                                for (int j = 0; j < de.getDataEntities().size(); j++) {
                                    if (dataEntitiesNew.get(i).colorId == de.getDataEntities().get(j).colorId) {
                                        dataEntitiesNew.get(i).setQuantity(de.getDataEntities().get(j).quantity);
                                        dataEntitiesNew.get(i).buyType = 2;
                                        dataEntities.get(i).setPrice(de.dataEntities.get(j).price);
                                        for (int k = 0; k < dataEntitiesNew.get(i).getDataEntities().size(); k++) {
                                            for (int l = 0; l < de.getDataEntities().get(j).getDataEntities().size(); l++) {
                                                if (dataEntitiesNew.get(i).getDataEntities().get(k).sizeId == de.getDataEntities().get(j).getDataEntities().get(l).sizeId) {
                                                    dataEntitiesNew.get(i).getDataEntities().set(k, de.getDataEntities().get(j).getDataEntities().get(l));
                                                }
                                            }
                                        }
                                    }
                                }
                            }

                            de.setDataEntities(dataEntitiesNew);
                            mInvoiceProductRefundLsit.set(currentPosition, de);
                            //调出金额处理
                            DetailOrderCardListViewSource deNew = new DetailOrderCardListViewSource();
                            deNew.setStyleNumber(de.getStyleNumber());
                            deNew.commodityId = de.commodityId;
                            deNew.tagPrice = outTagPrice;
                            deNew.setColors(de.colors);
                            deNew.setSizes(de.sizes);
                            deNew.setPictures(de.pictures);
                            deNew.categoryName = "调出";
                            int exists = -1;
                            if (mInvoiceProductLsit.size() != 0) {
                                for (int i = 0; i < mInvoiceProductLsit.size(); i++) {
                                    if (mInvoiceProductLsit.get(i).getCommodityId() == de.getCommodityId()) {
                                        exists = i;
                                        deNew = mInvoiceProductLsit.get(i);
                                    }
                                }
                            }
                            //不存在则为添加
                            if (exists == -1) {
                                //调出金额处理
                                for (int i = 0; i < dataEntities.size(); i++) {
                                    for (int j = 0; j < de.getDataEntities().size(); j++) {
                                        if (dataEntities.get(i).colorId == de.getDataEntities().get(j).colorId) {
                                            dataEntities.get(i).setQuantity(de.getDataEntities().get(j).quantity);
                                            dataEntities.get(i).buyType = 1;
                                            dataEntities.get(i).setPrice(de.dataEntities.get(j).price);
                                            for (int k = 0; k < dataEntities.get(i).getDataEntities().size(); k++) {
                                                for (int l = 0; l < de.getDataEntities().get(j).getDataEntities().size(); l++) {
                                                    if (dataEntities.get(i).getDataEntities().get(k).sizeId == de.getDataEntities().get(j).getDataEntities().get(l).sizeId) {
                                                        dataEntities.get(i).getDataEntities().set(k, de.getDataEntities().get(j).getDataEntities().get(l));
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                                deNew.setDataEntities(dataEntities);
                                mInvoiceProductLsit.add(deNew);
                                //存在则修改
                            } else {
                                // An outbound row exists. Stored prices are the base, and de's
                                // prices then replace them for the colors de carries.
                                for (int i = 0; i < dataEntities.size(); i++) {
                                    int xiuxina = -1;
                                    for (int j = 0; j < deNew.getDataEntities().size(); j++) {
                                        if (dataEntities.get(i).colorId == mInvoiceProductLsit.get(exists).getDataEntities().get(j).colorId) {
                                            xiuxina++;
                                            dataEntities.get(i).price = deNew.getDataEntities().get(j).price;
                                        }
                                    }
                                    if (xiuxina == -1) {
                                        dataEntities.get(i).price = outPrice;
                                    }
                                }
                                for (int i = 0; i < dataEntities.size(); i++) {
                                    for (int j = 0; j < de.getDataEntities().size(); j++) {
                                        if (dataEntities.get(i).colorId == de.getDataEntities().get(j).colorId) {
                                            dataEntities.get(i).setQuantity(de.getDataEntities().get(j).quantity);
                                            dataEntities.get(i).buyType = 1;
                                            dataEntities.get(i).setPrice(de.dataEntities.get(j).price);
                                            for (int k = 0; k < dataEntities.get(i).getDataEntities().size(); k++) {
                                                for (int l = 0; l < de.getDataEntities().get(j).getDataEntities().size(); l++) {
                                                    if (dataEntities.get(i).getDataEntities().get(k).sizeId == de.getDataEntities().get(j).getDataEntities().get(l).sizeId) {
                                                        dataEntities.get(i).getDataEntities().set(k, de.getDataEntities().get(j).getDataEntities().get(l));
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                                deNew.setDataEntities(dataEntities);
                                mInvoiceProductLsit.set(exists, deNew);
                            }
                        }
                    } else {
                        //新的数据是调出的
                        de.tagPrice = outTagPrice;
                        de.categoryName = "调出";
                        //调出金额处理
                        if (de.typlefalg == 1) {
                            for (int i = 0; i < dataEntities.size(); i++) {
                                int xiuxina = -1;
                                for (int j = 0; j < mInvoiceProductLsit.get(currentPosition).getDataEntities().size(); j++) {
                                    if (dataEntities.get(i).colorId == mInvoiceProductLsit.get(currentPosition).getDataEntities().get(j).colorId) {
                                        xiuxina++;
                                        dataEntities.get(i).price = mInvoiceProductLsit.get(currentPosition).getDataEntities().get(j).price;
                                    }
                                }
                                if (xiuxina == -1) {
                                    dataEntities.get(i).price = outPrice;
                                }
                            }
                            for (int i = 0; i < dataEntities.size(); i++) {
                                for (int j = 0; j < de.getDataEntities().size(); j++) {
                                    if (dataEntities.get(i).colorId == de.getDataEntities().get(j).colorId) {
                                        dataEntities.get(i).setQuantity(de.getDataEntities().get(j).quantity);
                                        dataEntities.get(i).buyType = 1;
                                        dataEntities.get(i).price = outPrice;
                                        // The price from the returned data is the one that stays.
                                        // The assignment of outPrice just above is always
                                        // overwritten here.
                                        dataEntities.get(i).price = de.dataEntities.get(j).price;
                                        for (int k = 0; k < dataEntities.get(i).getDataEntities().size(); k++) {
                                            for (int l = 0; l < de.getDataEntities().get(j).getDataEntities().size(); l++) {
                                                if (dataEntities.get(i).getDataEntities().get(k).sizeId == de.getDataEntities().get(j).getDataEntities().get(l).sizeId) {
                                                    dataEntities.get(i).getDataEntities().set(k, de.getDataEntities().get(j).getDataEntities().get(l));
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            de.setDataEntities(dataEntities);
                            // de replaces the outbound item at the edited position.
                            mInvoiceProductLsit.set(currentPosition, de);
                        } else if (de.typlefalg == 2) {
                            // Outbound data with an inbound-only target: a new inbound row uses
                            // inTagPrice and the inbound category label.
                            DetailOrderCardListViewSource deNew = new DetailOrderCardListViewSource();
                            deNew.setStyleNumber(de.getStyleNumber());
                            deNew.commodityId = de.commodityId;
                            deNew.tagPrice = inTagPrice;
                            deNew.setColors(de.colors);
                            deNew.setSizes(de.sizes);
                            deNew.setPictures(de.pictures);
                            deNew.categoryName = "调入";

                            // Existing inbound prices at the same index are kept per color. This
                            // branch does not copy de's price, so colors that already have a
                            // stored inbound price keep it.
                            if (currentPosition != -1) {
                                //调入金额处理
                                for (int i = 0; i < dataEntitiesNew.size(); i++) {
                                    int xiuxina = -1;
                                    for (int j = 0; j < mInvoiceProductRefundLsit.get(currentPosition).getDataEntities().size(); j++) {
                                        if (dataEntitiesNew.get(i).colorId == mInvoiceProductRefundLsit.get(currentPosition).getDataEntities().get(j).colorId) {
                                            xiuxina++;
                                            dataEntitiesNew.get(i).price = mInvoiceProductRefundLsit.get(currentPosition).getDataEntities().get(j).price;
                                        }
                                    }
                                    if (xiuxina == -1) {
                                        dataEntitiesNew.get(i).price = inPrice;
                                    }
                                }
                                for (int i = 0; i < dataEntitiesNew.size(); i++) {
                                    for (int j = 0; j < de.getDataEntities().size(); j++) {
                                        if (dataEntitiesNew.get(i).colorId == de.getDataEntities().get(j).colorId) {
                                            dataEntitiesNew.get(i).setQuantity(de.getDataEntities().get(j).quantity);
                                            dataEntitiesNew.get(i).buyType = 2;
                                            for (int k = 0; k < dataEntitiesNew.get(i).getDataEntities().size(); k++) {
                                                for (int l = 0; l < de.getDataEntities().get(j).getDataEntities().size(); l++) {
                                                    if (dataEntitiesNew.get(i).getDataEntities().get(k).sizeId == de.getDataEntities().get(j).getDataEntities().get(l).sizeId) {
                                                        dataEntitiesNew.get(i).getDataEntities().set(k, de.getDataEntities().get(j).getDataEntities().get(l));
                                                    }
                                                }
                                            }
                                        }

                                    }
                                }
                                deNew.setDataEntities(dataEntitiesNew);
                                mInvoiceProductRefundLsit.set(currentPosition, deNew);
                            } else {
                                // With no index, prices are copied from de and the row is
                                // appended.
                                for (int i = 0; i < dataEntitiesNew.size(); i++) {
                                    for (int j = 0; j < de.getDataEntities().size(); j++) {
                                        if (dataEntitiesNew.get(i).colorId == de.getDataEntities().get(j).colorId) {
                                            dataEntitiesNew.get(i).setQuantity(de.getDataEntities().get(j).quantity);
                                            dataEntitiesNew.get(i).buyType = 2;
                                            dataEntitiesNew.get(i).price = de.dataEntities.get(j).price;
                                            for (int k = 0; k < dataEntitiesNew.get(i).getDataEntities().size(); k++) {
                                                for (int l = 0; l < de.getDataEntities().get(j).getDataEntities().size(); l++) {
                                                    if (dataEntitiesNew.get(i).getDataEntities().get(k).sizeId == de.getDataEntities().get(j).getDataEntities().get(l).sizeId) {
                                                        dataEntitiesNew.get(i).getDataEntities().set(k, de.getDataEntities().get(j).getDataEntities().get(l));
                                                    }
                                                }
                                            }
                                        }

                                    }
                                }
                                deNew.setDataEntities(dataEntitiesNew);
                                mInvoiceProductRefundLsit.add(deNew);
                            }
                        } else {
                            //调出金额处理
                            for (int i = 0; i < dataEntities.size(); i++) {
                                int xiuxina = -1;
                                for (int j = 0; j < mInvoiceProductLsit.get(currentPosition).getDataEntities().size(); j++) {
                                    if (dataEntities.get(i).colorId == mInvoiceProductLsit.get(currentPosition).getDataEntities().get(j).colorId) {
                                        xiuxina++;
                                        dataEntities.get(i).price = mInvoiceProductLsit.get(currentPosition).getDataEntities().get(j).price;
                                    }
                                }
                                if (xiuxina == -1) {
                                    dataEntities.get(i).price = outPrice;
                                }
                            }
                            for (int i = 0; i < dataEntities.size(); i++) {
                                for (int j = 0; j < de.getDataEntities().size(); j++) {
                                    if (dataEntities.get(i).colorId == de.getDataEntities().get(j).colorId) {
                                        dataEntities.get(i).setQuantity(de.getDataEntities().get(j).quantity);
                                        dataEntities.get(i).buyType = 1;
                                        dataEntities.get(i).price = outPrice;
                                        dataEntities.get(i).price = de.dataEntities.get(j).price;
                                        for (int k = 0; k < dataEntities.get(i).getDataEntities().size(); k++) {
                                            for (int l = 0; l < de.getDataEntities().get(j).getDataEntities().size(); l++) {
                                                if (dataEntities.get(i).getDataEntities().get(k).sizeId == de.getDataEntities().get(j).getDataEntities().get(l).sizeId) {
                                                    dataEntities.get(i).getDataEntities().set(k, de.getDataEntities().get(j).getDataEntities().get(l));
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            de.setDataEntities(dataEntities);
                            mInvoiceProductLsit.set(currentPosition, de);
                            //调入金额处理

                            DetailOrderCardListViewSource deNew = new DetailOrderCardListViewSource();
                            deNew.setStyleNumber(de.getStyleNumber());
                            deNew.commodityId = de.commodityId;
                            deNew.tagPrice = inTagPrice;
                            deNew.setColors(de.colors);
                            deNew.setSizes(de.sizes);
                            deNew.setPictures(de.pictures);
                            deNew.categoryName = "调入";

                            // The inbound row at the shared index keeps its stored per-color
                            // prices and takes only quantities and sizes from de.
                            if (currentPosition != -1) {
                                for (int i = 0; i < dataEntitiesNew.size(); i++) {
                                    int xiuxina = -1;
                                    for (int j = 0; j < mInvoiceProductRefundLsit.get(currentPosition).getDataEntities().size(); j++) {
                                        if (dataEntitiesNew.get(i).colorId == mInvoiceProductRefundLsit.get(currentPosition).getDataEntities().get(j).colorId) {
                                            xiuxina++;
                                            dataEntitiesNew.get(i).price = mInvoiceProductRefundLsit.get(currentPosition).getDataEntities().get(j).price;
                                        }
                                    }
                                    if (xiuxina == -1) {
                                        dataEntitiesNew.get(i).price = inPrice;
                                    }
                                }
                                for (int i = 0; i < dataEntitiesNew.size(); i++) {
                                    for (int j = 0; j < de.getDataEntities().size(); j++) {
                                        if (dataEntitiesNew.get(i).colorId == de.getDataEntities().get(j).colorId) {
                                            dataEntitiesNew.get(i).setQuantity(de.getDataEntities().get(j).quantity);
                                            dataEntitiesNew.get(i).buyType = 2;
                                            for (int k = 0; k < dataEntitiesNew.get(i).getDataEntities().size(); k++) {
                                                for (int l = 0; l < de.getDataEntities().get(j).getDataEntities().size(); l++) {
                                                    if (dataEntitiesNew.get(i).getDataEntities().get(k).sizeId == de.getDataEntities().get(j).getDataEntities().get(l).sizeId) {
                                                        dataEntitiesNew.get(i).getDataEntities().set(k, de.getDataEntities().get(j).getDataEntities().get(l));
                                                    }
                                                }
                                            }
                                        }

                                    }
                                }
                                deNew.setDataEntities(dataEntitiesNew);
                                mInvoiceProductRefundLsit.set(currentPosition, deNew);
                            } else {
                                for (int i = 0; i < dataEntitiesNew.size(); i++) {
                                    for (int j = 0; j < de.getDataEntities().size(); j++) {
                                        if (dataEntitiesNew.get(i).colorId == de.getDataEntities().get(j).colorId) {
                                            dataEntitiesNew.get(i).setQuantity(de.getDataEntities().get(j).quantity);
                                            dataEntitiesNew.get(i).buyType = 2;
                                            dataEntitiesNew.get(i).price = de.dataEntities.get(j).price;
                                            for (int k = 0; k < dataEntitiesNew.get(i).getDataEntities().size(); k++) {
                                                for (int l = 0; l < de.getDataEntities().get(j).getDataEntities().size(); l++) {
                                                    if (dataEntitiesNew.get(i).getDataEntities().get(k).sizeId == de.getDataEntities().get(j).getDataEntities().get(l).sizeId) {
                                                        dataEntitiesNew.get(i).getDataEntities().set(k, de.getDataEntities().get(j).getDataEntities().get(l));
                                                    }
                                                }
                                            }
                                        }

                                    }
                                }
                                deNew.setDataEntities(dataEntitiesNew);
                                mInvoiceProductRefundLsit.add(deNew);
                            }
                        }
                    }
                }

                // Both lists have changed, so both displays are redrawn.
                refresh();
                refresh2();
            } else if (requestCode == 6) {
                // An item was picked. If it is already in the outbound list, editing continues on
                // that stored object, so the existing quantities and prices are merged into the
                // fresh grid below.
                final DetailOrderCardListViewSource deSource = (DetailOrderCardListViewSource) data.getSerializableExtra("source");
                currentPosition = -1;
                DetailOrderCardListViewSource matchedSource = deSource;
                if (mInvoiceProductLsit.size() != 0) {
                    for (int i = 0; i < mInvoiceProductLsit.size(); i++) {
                        // When several rows share the commodityId, the last match sets
                        // currentPosition.
                        if (mInvoiceProductLsit.get(i).getCommodityId() == deSource.getCommodityId()) {
                            currentPosition = i;
                            matchedSource = mInvoiceProductLsit.get(i);
                        }
                    }
                }
                final DetailOrderCardListViewSource deSourceNew = matchedSource;

                // First lookup uses the out shop. It provides colors, sizes, outPrice and
                // outTagPrice. The in shop lookup runs only after this one succeeds, so when
                // InvoiceColorNumActivity opens, the prices for both sides are already set.
                RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().commodityInfo(StaticHelper.kTicketType_ShopTransfers + "", "", saleDeliveryModRequest.outShopId + "", deSourceNew.getCommodityId() + "", "", "false"),
                        new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<CommodityResponse>>() {
                            @Override
                            public void onNext(GlobalResponse<CommodityResponse> res) {
                                // ret 2 with errcode 3020508 ends the session. The message is
                                // saved under "showErrorMsg", the activity stack is cleared and
                                // the login screen is opened from the top activity.
                                if (res.ret == 2 && res.errcode == 3020508) {
                                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", res.msg);
                                    MyApplication.getInstance().removeToTop();
                                    if (MyApplication.getInstance().getActivityTop() != null) {
                                        Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                        MyApplication.getInstance().getActivityTop().startActivity(intent);
                                        MyApplication.getInstance().getActivityTop().finish();
                                    }
                                } else {
                                    // Any other non-zero errcode shows the server message and
                                    // stops the flow, so the quantity screen is not opened.
                                    if (res.errcode != 0) {
                                        ToolDialog.setReponse(mContext, res.msg);
                                        return;
                                    }
                                    deSourceNew.setColors(res.data.getColors());
                                    deSourceNew.setSizes(res.data.getSizes());
                                    deSourceNew.tagPrice = res.data.tagPrice;
                                    outPrice = res.data.extendPrice;
                                    outTagPrice = res.data.tagPrice;
                                    //过滤停用颜色
                                    ArrayList<Color> colors = new ArrayList<>();
                                    // Only colors with dataState 1 are kept, so disabled colors
                                    // get no row in the grid.
                                    for (int i = 0; i < res.data.getColors().size(); i++) {
                                        if (res.data.getColors().get(i).dataState == 1) {
                                            colors.add(res.data.getColors().get(i));
                                        }
                                    }
                                    deSourceNew.setColors(colors);
                                    final ArrayList<DetailOrderCardListViewSource.DataEntity> dataEntities = new ArrayList<>();

                                    for (int e = 0; e < deSourceNew.colors.size(); e++) {
                                        ArrayList<DetailOrderCardListViewSource.DataEntity.DataEntityChildren> sizes = new ArrayList<>();
                                        for (int f = 0; f < deSourceNew.sizes.size(); f++) {
                                            final DetailOrderCardListViewSource.DataEntity.DataEntityChildren child = new DetailOrderCardListViewSource.DataEntity.DataEntityChildren(deSourceNew.sizes.get(f).sizeId, 0, 0, "0/0");
                                            sizes.add(child);
                                        }
                                        // Every color starts with zeroed quantities for every
                                        // size. The commodity tag price is passed where the
                                        // request-code-2 templates pass -1.
                                        final DetailOrderCardListViewSource.DataEntity entity = new DetailOrderCardListViewSource.DataEntity(deSourceNew.colors.get(e).colorId, sizes, 0, 1, res.data.tagPrice, 0);
                                        dataEntities.add(entity);
                                    }
                                    //有多种颜色,把对应的数量合并过去
                                    if (deSourceNew.dataEntities == null) {
                                        deSourceNew.setDataEntities(dataEntities);
                                    } else {
                                        for (int i = 0; i < dataEntities.size(); i++) {
                                            for (int j = 0; j < deSourceNew.getDataEntities().size(); j++) {
                                                if (dataEntities.get(i).colorId == deSourceNew.getDataEntities().get(j).colorId) {
                                                    dataEntities.get(i).setQuantity(deSourceNew.getDataEntities().get(j).quantity);
                                                    //判断是调入还是调出 -- 合并中
                                                    dataEntities.get(i).buyType = deSourceNew.getDataEntities().get(j).buyType;
                                                    dataEntities.get(i).price = deSourceNew.getDataEntities().get(j).price;
                                                    for (int k = 0; k < dataEntities.get(i).getDataEntities().size(); k++) {
                                                        for (int l = 0; l < deSourceNew.getDataEntities().get(j).getDataEntities().size(); l++) {
                                                            if (dataEntities.get(i).getDataEntities().get(k).sizeId == deSourceNew.getDataEntities().get(j).getDataEntities().get(l).sizeId) {
                                                                dataEntities.get(i).getDataEntities().set(k, deSourceNew.getDataEntities().get(j).getDataEntities().get(l));
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                        deSourceNew.setDataEntities(dataEntities);
                                    }

                                    // Second lookup uses the in shop and gives the inbound prices:
                                    // inPrice comes from exchangePrice, while the out side used
                                    // extendPrice.
                                    RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().commodityInfo(StaticHelper.kTicketType_ShopTransfers + "", "", saleDeliveryModRequest.inShopId + "", deSourceNew.getCommodityId() + "", 0 + "", "false"),
                                            new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<CommodityResponse>>() {
                                                @Override
                                                public void onNext(GlobalResponse<CommodityResponse> res) {
                                                    if (res.ret == 2 && res.errcode == 3020508) {
                                                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", res.msg);
                                                        MyApplication.getInstance().removeToTop();
                                                        if (MyApplication.getInstance().getActivityTop() != null) {
                                                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                                                            MyApplication.getInstance().getActivityTop().finish();
                                                        }
                                                    } else {
                                                        if (res.errcode != 0) {
                                                            ToolDialog.setReponse(mContext, res.msg);
                                                            return;
                                                        }
                                                        inPrice = res.data.exchangePrice;
                                                        inTagPrice = res.data.tagPrice;
                                                        // Opens the color/quantity editor. Its result comes
                                                        // back with request code 2 and is handled above.
                                                        Intent intent = new Intent();
                                                        intent.setClass(ShopTransferActivity.this, InvoiceColorNumActivity.class);
                                                        intent.putExtra("de", deSourceNew);
                                                        intent.putExtra("saleDeliveryId", saleDeliveryModRequest.shopTransferId);
                                                        intent.putExtra("id", 11);
                                                        intent.putExtra("showpirce", 1);
                                                        startActivityForResult(intent, 2);
                                                    }
                                                }
                                            }, null));
                                }
                            }
                        }, this));


            }
        }
    }

    /**
     * Receives picks delivered by message. The what values match the request codes used in
     * onActivityResult for the warehouses (3, 5), with 8, 10 and 11 for year, season and brand.
     * popvalue is read before the code is checked, and any other code is ignored.
     */
    class MyHandler extends Handler {
        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            int i = msg.what;
            PopEntity workPopEntity = (PopEntity) msg.getData().getSerializable("popvalue");
            if (i == 5) {
                tv_send_warehouse2.setText(workPopEntity.getTitle() + "");
                saleDeliveryModRequest.inWarehouseId = workPopEntity.id;
                inWarehouseId = workPopEntity.id;
            } else if (i == 11) {
                tv_invoice_pinpai.setText(workPopEntity.getTitle() + "");
                saleDeliveryModRequest.brandId = workPopEntity.id;
                brandId = workPopEntity.id;
                brandName = workPopEntity.getTitle();
            } else if (i == 8) {
                yearId = workPopEntity.id;
                yearName = workPopEntity.getTitle();
                tv_invoice_year_type.setText(workPopEntity.getTitle() + "");
                saleDeliveryModRequest.years = workPopEntity.id;
            } else if (i == 10) {
                tv_invoice_season_type.setText(workPopEntity.getTitle() + "");
                saleDeliveryModRequest.season = workPopEntity.id;
                seasonId = workPopEntity.id;
                seasonName = workPopEntity.getTitle();
            } else if (i == 3) {
                tv_send_warehouse.setText(workPopEntity.getTitle() + "");
                saleDeliveryModRequest.outWarehouseId = workPopEntity.id;
                outWarehouseId = workPopEntity.id;
            }
        }
    }

    /**
     * Returns true when the requested quantity is larger than the stock. Equal is allowed: stock 5
     * with num 5 gives false, and num 6 gives true.
     */
    private boolean isnokucunbuzu(int stock, int num) {
        if (num > stock) {
            return true;
        }
        return false;
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_shop_transfer;
    }

    @Override
    public void destroy() {

    }

    @Override
    public void resume() {

    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @Override
    public int setMenuResId() {
        return 0;
    }

}
