package cn.altavio.www.view.activity;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.altavio.www.R;
import cn.altavio.www.base.BaseActivity;
import cn.altavio.www.retrofit.GlobalResponse;
import cn.altavio.www.retrofit.ProgressSubscriber;
import cn.altavio.www.retrofit.RetrofitManager;
import cn.altavio.www.retrofit.SubscriberOnNextListener;
import cn.altavio.www.utils.StaticHelper;
import cn.altavio.www.utils.ToolDateTime;
import cn.altavio.www.view.modle.BuyTicketDetailResponse;
import cn.altavio.www.view.modle.Color;
import cn.altavio.www.view.modle.CommodityResponse;
import cn.altavio.www.view.modle.DetailOrderCardListViewSource;
import cn.altavio.www.view.modle.SaleDeliveryBarcode;
import cn.altavio.www.view.modle.ShopRetailModResponse;
import cn.altavio.www.widget.recycler.OnItemClickListener;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 零售单  单个零售单
 */
public class ShopRetailDetailActivity extends BaseActivity implements SurfaceHolder.Callback {

    private ArrayList<DetailOrderCardListViewSource> mInvoiceProductLsit;
    private ShopRetailModResponse retailMod;
    private String shoukuandanhao;
    private int warehouseId = -1;
    private int getId = 0;
    private int currentPosition = -1;
    private boolean isTuikuan = false;


    /**
     * Tapping a row reloads that commodity's prices, colors and sizes, rebuilds its color-by-size
     * grid keeping the quantities already entered, then opens the quantity editor for it.
     */
    private OnItemClickListener onItemClickListener = new OnItemClickListener() {
        @Override
        public void onItemClick(View view, final int position) {
            // Kept in a field because the network callback reads it later. If another row is
            // clicked before the response arrives, the callback works on the newer position.
            currentPosition = position;
            String id = retailMod.vipId;
            // A missing vipId is sent as "0" so the request always has a value.
            if (id == null) {
                id = "0";
            }
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().commodityInfo(
                    "" + StaticHelper.kTicketType_ShopRetail,
                    "" + retailMod.warehouseId,
                    id,
                    "" + mInvoiceProductLsit.get(currentPosition).getCommodityId(),
                    "" + retailMod.priceplanId,""),
                    new ProgressSubscriber<GlobalResponse<CommodityResponse>>(new SubscriberOnNextListener<GlobalResponse<CommodityResponse>>() {
                        @Override
                        public void onNext(GlobalResponse<CommodityResponse> response) {
                            // Any non-zero errcode only shows the message; the row is left
                            // unchanged.
                            if (response.errcode == 0) {
                                // The row's prices, pictures, colors and sizes are all replaced by
                                // the latest commodity data before the grid is rebuilt.
                                mInvoiceProductLsit.get(currentPosition).price = response.data.retailPrice;
                                mInvoiceProductLsit.get(currentPosition).setBuyType(64);
                                mInvoiceProductLsit.get(currentPosition).setCostPrice(response.data.getCostPrice());
                                mInvoiceProductLsit.get(currentPosition).setBuyoutPrice(response.data.getBuyoutPrice());
                                mInvoiceProductLsit.get(currentPosition).setProxyPrice(response.data.getProxyPrice());
                                mInvoiceProductLsit.get(currentPosition).setRetailPrice(response.data.getRetailPrice());
                                mInvoiceProductLsit.get(currentPosition).setExtendPrice(response.data.getExtendPrice());
                                mInvoiceProductLsit.get(currentPosition).setExchangePrice(response.data.getExchangePrice());
                                mInvoiceProductLsit.get(currentPosition).setWholesalePrice(response.data.getWholesalePrice());
                                mInvoiceProductLsit.get(currentPosition).setOrderPrice(response.data.getOrderPrice());
                                mInvoiceProductLsit.get(currentPosition).setSupplyPrice(response.data.getSupplyPrice());
                                mInvoiceProductLsit.get(currentPosition).setPictures(response.data.getPictures());

                                mInvoiceProductLsit.get(currentPosition).setColors(response.data.getColors());
                                mInvoiceProductLsit.get(currentPosition).setSizes(response.data.getSizes());
                                mInvoiceProductLsit.get(currentPosition).tagPrice = response.data.tagPrice;

                                // Only colors whose dataState is 1 are kept. This filtered list
                                // replaces the full list set just above, so the grid is built from
                                // active colors only.
                                ArrayList<Color> colorList = new ArrayList<Color>();
                                for (int i = 0; i < response.data.getColors().size(); i++) {
                                    if (response.data.getColors().get(i).dataState == 1) {
                                        colorList.add(response.data.getColors().get(i));
                                    }
                                }

                                mInvoiceProductLsit.get(currentPosition).setColors(colorList);

                                ArrayList<DetailOrderCardListViewSource.DataEntity> entities = new ArrayList<DetailOrderCardListViewSource.DataEntity>();
                                for (int i = 0; i < mInvoiceProductLsit.get(currentPosition).colors.size(); i++) {

                                    ArrayList<DetailOrderCardListViewSource.DataEntity.DataEntityChildren> entitiesChildrens = new ArrayList<DetailOrderCardListViewSource.DataEntity.DataEntityChildren>();

                                    for (int k = 0; k < mInvoiceProductLsit.get(currentPosition).sizes.size(); k++) {

                                        entitiesChildrens.add(new DetailOrderCardListViewSource.DataEntity.DataEntityChildren(mInvoiceProductLsit.get(currentPosition).sizes.get(k).sizeId, 0, 0));
                                    }

                                    // One row per active color, each holding one zero-quantity
                                    // cell per size, priced by getPrice on the current item.
                                    entities.add(new DetailOrderCardListViewSource.DataEntity(
                                            mInvoiceProductLsit.get(currentPosition).colors.get(i).colorId,
                                            entitiesChildrens,
                                            0, 64, getPrice(mInvoiceProductLsit.get(currentPosition)), 0));
                                }

                                // Copy the quantities already entered into the freshly built
                                // color-by-size grid, matching rows by colorId and cells by
                                // sizeId. A previously entered color that is no longer among the
                                // active colors gets no matching row, so it is dropped when the
                                // grid replaces the old entries.
                                for (int i = 0; i < entities.size(); i++) {
                                    for (int j = 0; j < mInvoiceProductLsit.get(currentPosition).getDataEntities().size(); j++) {
                                        if (entities.get(i).colorId == mInvoiceProductLsit.get(currentPosition).getDataEntities().get(j).colorId) {
                                            entities.get(i).setQuantity(mInvoiceProductLsit.get(currentPosition).getDataEntities().get(j).quantity);
                                            entities.get(i).buyType = 64;
                                            entities.get(i).price = mInvoiceProductLsit.get(currentPosition).getDataEntities().get(j).price;

                                            for (int k = 0; k < entities.get(i).getDataEntities().size(); k++) {
                                                for (int l = 0; l < mInvoiceProductLsit.get(currentPosition).getDataEntities().get(j).getDataEntities().size(); l++) {
                                                    if (entities.get(i).getDataEntities().get(k).sizeId
                                                            == mInvoiceProductLsit.get(currentPosition).getDataEntities().get(j).getDataEntities().get(l).sizeId) {
                                                        // The existing size cell object itself replaces the
                                                        // zero cell, so its quantity and any other fields it
                                                        // carries are kept as they were.
                                                        entities.get(i).getDataEntities().set(k, mInvoiceProductLsit.get(currentPosition).getDataEntities().get(j).getDataEntities().get(l));
                                                    }
                                                }
                                            }

                                        }
                                    }
                                }

                                mInvoiceProductLsit.get(currentPosition).setDataEntities(entities);
                                // When getId is 2 or 3, every row and cell quantity is negated
                                // after the merge. For example, a quantity of 3 becomes -3, and a
                                // cell that was already -3 becomes 3.
                                if (getId == 3 || getId == 2) {

                                    for (int i = 0; i < mInvoiceProductLsit.get(currentPosition).getDataEntities().size(); i++) {
                                        mInvoiceProductLsit.get(currentPosition).getDataEntities().get(i).setQuantity(
                                                0 - mInvoiceProductLsit.get(currentPosition).getDataEntities().get(i).getQuantity());
                                        for (int k = 0; k < mInvoiceProductLsit.get(currentPosition).getDataEntities().get(i).getDataEntities().size(); k++) {
                                            mInvoiceProductLsit.get(currentPosition).getDataEntities().get(i).getDataEntities().get(k).setQuantity(
                                                    0 - mInvoiceProductLsit.get(currentPosition).getDataEntities().get(i).getDataEntities().get(k).quantity);
                                        }
                                    }
                                }

                                // The edited item goes to InvoiceColorNumActivity under request
                                // code 9, with id 7 and the retail ticket id. The result handling
                                // has to use this same request code.
                                sourceContact(response.data.contacts, mInvoiceProductLsit.get(currentPosition));
                                Intent intent = new Intent();
                                intent.setClass(ShopRetailDetailActivity.this, InvoiceColorNumActivity.class);
                                intent.putExtra("de", (Serializable) mInvoiceProductLsit.get(currentPosition));
                                intent.putExtra("saleDeliveryId", retailMod.getRetailticketId());
                                intent.putExtra("id", 7);
                                startActivityForResult(intent, 9);
                            } else {
                                setReponse(response.msg);
                            }
                        }
                    }, ShopRetailDetailActivity.this));
        }

        @Override
        public void onItemLongClick(View view, int position) {

        }
    };


    @OnClick(R.id.tv_savesale)
    void shoukuanNoSend() {
        // With isTuikuan set, this button does not save. It opens the external payment app's main
        // menu activity, passing shoukuandanhao as the order number and a formatted timestamp. The
        // result comes back under request code 99.
        if (isTuikuan) {
            try {
                ComponentName componentName = new ComponentName("com.velrorio.cloudpos.payment",
                        "com.velrorio.cloudpos.payment.activity.MainMenuActivity");
                Intent intent = new Intent();
                intent.setComponent(componentName);
                Bundle bundle = new Bundle();
                bundle.putString("msg_tp", "0200");
                bundle.putString("pay_tp", "0");
                bundle.putString("proc_tp", "00");
                bundle.putString("proc_cd", "200000");
                bundle.putString("order_no", shoukuandanhao);
                bundle.putString("appid", "" + getPackageName());
                bundle.putString("time_stamp", "" + ToolDateTime.LakalaPayformatDateTime(System.currentTimeMillis()));
                intent.putExtras(bundle);
                startActivityForResult(intent, 99);
            } catch (Exception e) {

            }
        } else {
            // Without isTuikuan, the button saves and, once the user confirms, takes the
            // collect-payment path.
            savedata(true);
        }
    }

    /**
     * Saves without collecting payment, through the same confirmation dialog.
     */
    @OnClick(R.id.tv_save)
    void saveInvoice() {
        savedata(false);
    }

    @BindView(6712)
    TextView tv_remaker;
    private ArrayList<SaleDeliveryBarcode> saleDeliveryBarcodes;

    /**
     * Flattens every item into one detail line per color and size cell with a non-zero quantity.
     * Rows with null cell lists are skipped. If the list has no items at all, nothing is saved and
     * a message is shown.
     */
    private void savedata(boolean isshoukuan) {
        if (mInvoiceProductLsit.size() == 0) {
            setReponse("请先录入数据!");
        } else {

            ArrayList<BuyTicketDetailResponse> buyTicketDetails = new ArrayList<>();
            for (int i = 0; i < mInvoiceProductLsit.size(); i++) {
                List<DetailOrderCardListViewSource.DataEntity> dataEntities = mInvoiceProductLsit.get(i).getDataEntities();
                for (int j = 0; j < dataEntities.size(); j++) {
                    List<DetailOrderCardListViewSource.DataEntity.DataEntityChildren> dataEntitiesChildren = dataEntities.get(j).getDataEntities();
                    if (dataEntitiesChildren != null) {
                        for (int k = 0; k < dataEntitiesChildren.size(); k++) {
                            if (dataEntitiesChildren.get(k).quantity != 0) {
                                BuyTicketDetailResponse res = new BuyTicketDetailResponse(mInvoiceProductLsit.get(i).commodityId,
                                        dataEntitiesChildren.get(k).sizeId,
                                        dataEntities.get(j).colorId,
                                        dataEntitiesChildren.get(k).quantity,
                                        dataEntities.get(j).getPrice(),
                                        mInvoiceProductLsit.get(i).tagPrice);
                                // Every detail line gets the same buy type, whatever buy type the
                                // row carried while editing.
                                res.setBuyType(StaticHelper.Status_Order_type10);
                                buyTicketDetails.add(res);
                            }
                        }
                    }
                }
            }

            // These fields on retailMod are overwritten on each save attempt, before the
            // confirmation dialog is shown. They stay changed even if the user then cancels.
            retailMod.saveType = "receiveTicket";

            // The remark is reset first, so clearing the text box also clears a remark set
            // earlier. Only the trimmed text is stored.
            retailMod.remark = "";
            if (!TextUtils.isEmpty(tv_remaker.getText().toString().trim())) {
                retailMod.remark = tv_remaker.getText().toString().trim();
            }

            retailMod.isComplete = "0";


            retailMod.setRetailTicketDetails(buyTicketDetails);
            retailMod.setRetailTicketBarcodes(saleDeliveryBarcodes);

            // A warehouseId of -1 means no warehouse has been chosen. In that case saving stops
            // here with a message.
            if (warehouseId != -1) {
                AlertDialog.Builder builder = new AlertDialog.Builder(ShopRetailDetailActivity.this);
                View v = LayoutInflater.from(ShopRetailDetailActivity.this).inflate(R.layout.dialog_user_set_up2, null);

                TextView tv_tagprice = (TextView) v.findViewById(R.id.tv_tagprice);
                TextView tv_min_shoudanriqi = (TextView) v.findViewById(R.id.tv_min_shoudanriqi);
                TextView tv_com = (TextView) v.findViewById(R.id.tv_com);
                TextView tv_calloutAmount = (TextView) v.findViewById(R.id.tv_calloutAmount);

                builder.setCancelable(true);
                builder.setView(v);
                final AlertDialog dialogBuilder = builder.create();
                dialogBuilder.requestWindowFeature(Window.FEATURE_NO_TITLE);

                // The same dialog serves both buttons; only the prompt text and the save path
                // after confirming differ.
                if (isshoukuan) {
                    tv_tagprice.setText("  保存数据,收款？" + "\n");
                } else {
                    tv_tagprice.setText("  保存数据？" + "\n");
                }

                tv_min_shoudanriqi.setVisibility(View.GONE);
                tv_com.setText("确认");
                tv_calloutAmount.setText("取消");

                tv_calloutAmount.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialogBuilder.dismiss();
                    }
                });

                tv_com.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The dialog is dismissed before either save path starts.
                        dialogBuilder.dismiss();
                        if (isshoukuan) {
                            shoukuanSave();
                        } else {
                            save();
                        }

                    }
                });
                dialogBuilder.show();
            } else {
                setReponse("仓库未选择不能保存");
            }
        }
    }

}
