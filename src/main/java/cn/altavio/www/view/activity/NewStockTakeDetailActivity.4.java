package cn.altavio.www.view.activity;

import android.content.Intent;
import android.media.MediaPlayer;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.TextView;

import cn.altavio.www.R;
import cn.altavio.www.app.MyApplication;
import cn.altavio.www.base.BaseActivity;
import cn.altavio.www.feature.barcode.BarcodeVoiceHelper;
import cn.altavio.www.retrofit.GlobalResponse;
import cn.altavio.www.retrofit.ProgressSubscriber;
import cn.altavio.www.retrofit.RetrofitManager;
import cn.altavio.www.retrofit.SubscriberOnNextListener;
import cn.altavio.www.utils.ToolDialog;
import cn.altavio.www.view.modle.BarcodeGetListRequest;
import cn.altavio.www.view.modle.BarcodeGetListResponse;
import cn.altavio.www.view.modle.Color;
import cn.altavio.www.view.modle.CommodityResponse;
import cn.altavio.www.view.modle.DetailOrderCardListViewSource;
import cn.altavio.www.view.modle.SaleDeliveryBarcode;
import cn.altavio.www.view.modle.StockTakeModRequest;
import com.luck.picture.lib.tools.SPFUtils;
import java.util.ArrayList;

/**
 * 盘点明细
 */
public class NewStockTakeDetailActivity extends BaseActivity  implements TextView.OnEditorActionListener, SurfaceHolder.Callback  {
    private StockTakeModRequest buyStorageMod;
    private int warehouseId = -1;
    private ArrayList<DetailOrderCardListViewSource> mInvoiceProductLsit;
    private ArrayList<SaleDeliveryBarcode> saleDeliveryBarcodes;
    //当前扫描的条码
    private BarcodeGetListRequest barcodeGetListRequest;
    private int fenquId=0;
    private boolean barcode;
    DetailOrderCardListViewSource detailOrderCardListViewSource1 =null;
    int numtiaommatemp=0;
    private boolean change=false;
    private void showBarcode(String barcodes,BarcodeGetListResponse dataEntityBarcode){
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().getTagPriceByWarehouse(warehouseId+"", "32", dataEntityBarcode.getCommodityId()+""),
                new ProgressSubscriber<GlobalResponse<CommodityResponse>>(new SubscriberOnNextListener<GlobalResponse<CommodityResponse>>() {
                    @Override
                    public void onNext(GlobalResponse<CommodityResponse> response) {
                        // Error code 3020508 with ret 2 sends the user back to login: the message
                        // is saved for the login screen, the activity stack is cleared, and the
                        // top activity is finished.
                        if (response.ret == 2 && response.errcode == 3020508) {
                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                            MyApplication.getInstance().removeToTop();
                            if (MyApplication.getInstance().getActivityTop() != null) {
                                Intent in = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(in);
                                MyApplication.getInstance().getActivityTop().finish();
                            }
                        }else if(response.errcode == 0) {
                            // The tag price for this warehouse replaces the commodity's own tag
                            // price before the card is built, so the card and getPrice see the
                            // warehouse price.
                            double tagPrice = response.data.tagPrice;
                            dataEntityBarcode.getCommodity().setTagPrice(tagPrice);
                            final android.app.AlertDialog.Builder dialogBuilder = new android.app.AlertDialog.Builder(NewStockTakeDetailActivity.this);
                            final View dialogView = LayoutInflater.from(NewStockTakeDetailActivity.this).inflate(R.layout.dialog_view, null);
                            TextView tv_title_dialog = dialogView.findViewById(R.id.tv_title_dialog);
                            TextView tv_msg_dialog = dialogView.findViewById(R.id.tv_msg_dialog);
                            TextView tv_confirm_dialog = dialogView.findViewById(R.id.tv_confirm_dialog);
                            TextView tv_cancle_dialog = dialogView.findViewById(R.id.tv_cancle_dialog);
                            CheckBox ck_dialog = dialogView.findViewById(R.id.ck_dialog);
                            dialogBuilder.setCancelable(true);
                            dialogBuilder.setView(dialogView);
                            final android.app.AlertDialog alertDialog = dialogBuilder.create();
                            alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

                            // Integer.valueOf throws if the color or size id is not numeric, which
                            // would abort the whole handler.
                            int colorId = Integer.valueOf(dataEntityBarcode.getColorId());
                            int sizeId = Integer.valueOf(dataEntityBarcode.getSizeId());

                            detailOrderCardListViewSource1 = new DetailOrderCardListViewSource(dataEntityBarcode.getCommodity().getTagPrice(),
                                    dataEntityBarcode.getCommodity().getOrderPrice(),
                                    dataEntityBarcode.getCommodity().getCostPrice(),
                                    dataEntityBarcode.getCommodity().getBuyoutPrice(),
                                    dataEntityBarcode.getCommodity().getProxyPrice(),
                                    dataEntityBarcode.getCommodity().getRetailPrice(),
                                    dataEntityBarcode.getCommodity().getExtendPrice(),
                                    dataEntityBarcode.getCommodity().getWholesalePrice(),
                                    dataEntityBarcode.getCommodity().getExchangePrice(),
                                    dataEntityBarcode.getCommodity().getSupplyPrice());
                            detailOrderCardListViewSource1.setSizes(dataEntityBarcode.getCommodity().getSizes());
                            ArrayList<Color> colors = new ArrayList<>();

                            // Only colors with dataState 1 are offered on the card; disabled
                            // colors are filtered out here.
                            for (int i = 0; i < dataEntityBarcode.getCommodity().getColors().size(); i++) {
                                if (dataEntityBarcode.getCommodity().getColors().get(i).dataState == 1) {
                                    colors.add(dataEntityBarcode.getCommodity().getColors().get(i));
                                }
                            }
                            
                            detailOrderCardListViewSource1.setPartitionId(fenquId);
                            detailOrderCardListViewSource1.setBrandId(dataEntityBarcode.getCommodity().brandId);
                            detailOrderCardListViewSource1.setYears(dataEntityBarcode.getCommodity().years);
                            detailOrderCardListViewSource1.setCategoryId(dataEntityBarcode.getCommodity().categoryId);
                            detailOrderCardListViewSource1.setSeason(dataEntityBarcode.getCommodity().season);
                            detailOrderCardListViewSource1.setColors(colors);
                            detailOrderCardListViewSource1.setPictures(dataEntityBarcode.getCommodity().getPictures());
                            detailOrderCardListViewSource1.setBuyType(-1);
                            detailOrderCardListViewSource1.setStyleNumber(dataEntityBarcode.getCommodity().getStyleNumber());

                            // A scan always stands for one unit, so the quantity is 1 and the
                            // amount equals the price.
                            detailOrderCardListViewSource1.setQuantity(1);
                            detailOrderCardListViewSource1.setCommodityId(dataEntityBarcode.getCommodityId());
                            detailOrderCardListViewSource1.setPrice(getPrice(detailOrderCardListViewSource1));
                            detailOrderCardListViewSource1.setAmount(detailOrderCardListViewSource1.getPrice() * 1);

                            ArrayList<DetailOrderCardListViewSource.DataEntity.DataEntityChildren> childrens = new ArrayList<>();
                            childrens.add(new DetailOrderCardListViewSource.DataEntity.DataEntityChildren(Integer.valueOf(dataEntityBarcode.getSizeId()), 1, 0));

                            DetailOrderCardListViewSource.DataEntity dataEntity1 = new DetailOrderCardListViewSource.DataEntity(Integer.valueOf(dataEntityBarcode.getColorId()),
                                    childrens, 0, buyStorageMod.stocktakeType, getPrice(detailOrderCardListViewSource1), 0);
                            dataEntity1.setDataEntities(childrens);
                            ArrayList<DetailOrderCardListViewSource.DataEntity> dataEntities = new ArrayList<DetailOrderCardListViewSource.DataEntity>();
                            dataEntities.add(dataEntity1);
                            detailOrderCardListViewSource1.setDataEntities(dataEntities);

                            detailOrderCardListViewSource1.setTag(false);
                            // A stocktakeType of 2 labels the card as a spot check (抽盘); any other
                            // value is labeled a full count (全盘).
                            if (buyStorageMod.stocktakeType == 2){
                                detailOrderCardListViewSource1.setCategoryName("抽盘");
                            }else {
                                detailOrderCardListViewSource1.setCategoryName("全盘");
                            }
                            
                            // The card is added before any check runs, so every rejecting branch
                            // must remove it again. Any new early return has to do the same, or a
                            // phantom line stays in the list.
                            mInvoiceProductLsit.add(detailOrderCardListViewSource1);
                            int numtiaomma=0;
                            if (saleDeliveryBarcodes != null) {
                                for (int i = 0; i < saleDeliveryBarcodes.size(); i++) {
                                    // This counts barcode entries that match the scanned code and
                                    // the same commodity, color and size. In forward mode a count
                                    // of exactly 1 with a different resolved code is treated as a
                                    // duplicate; in reverse mode a count of 0 means there is
                                    // nothing to undo.
                                    if (barcodeGetListRequest.getBarcode().equals(saleDeliveryBarcodes.get(i).getBarcode()) && dataEntityBarcode.getCommodityId() == saleDeliveryBarcodes.get(i).getCommodityId()
                                            && dataEntityBarcode.getColorId() == saleDeliveryBarcodes.get(i).getColorId() && dataEntityBarcode.getSizeId() == saleDeliveryBarcodes.get(i).getSizeId()) {
                                        numtiaomma++;
                                    }
                                }
                            }
                            // This is copied to a field because the confirm listener of the
                            // mismatch dialog runs later and reads the count from numtiaommatemp;
                            // a second scan before the user answers overwrites it.
                            numtiaommatemp=numtiaomma;
                            // When barcode is false this is a forward scan that adds one unit;
                            // when true it is a reverse scan that removes one unit.
                            if (!barcode){
                                //判断颜色是否被停用了
                                if (dataEntityBarcode.getColor().dataState != 1) {
                                    mInvoiceProductLsit.remove(detailOrderCardListViewSource1);
                                    ToolDialog.setReponse(mContext, "颜色已停用");
                                    MediaPlayer.create(NewStockTakeDetailActivity.this, R.raw.barcode_kill).start();
                                } else if (numtiaomma == 1 && !dataEntityBarcode.getBarcode().equals(barcodeGetListRequest.getBarcode())) {
                                    mInvoiceProductLsit.remove(detailOrderCardListViewSource1);
                                    ToolDialog.setReponse(mContext, "已存在");
                                    MediaPlayer.create(NewStockTakeDetailActivity.this, R.raw.barcode_kill).start();
                                } else {
                                    // When checkChoupanInfo returns true, the item is only added
                                    // after the user confirms. Cancelling removes the temporary
                                    // card, while dismissing the dialog by the back key or an
                                    // outside tap leaves it in the list.
                                    if (checkChoupanInfo(dataEntityBarcode, detailOrderCardListViewSource1)) {
                                        final android.app.AlertDialog.Builder dialogBuilder1 = new android.app.AlertDialog.Builder(NewStockTakeDetailActivity.this);
                                        final View dialogView1 = LayoutInflater.from(NewStockTakeDetailActivity.this).inflate(R.layout.dialog_view, null);
                                        TextView tv_title_dialog1 = (TextView) dialogView1.findViewById(R.id.tv_title_dialog);
                                        TextView tv_msg_dialog1 = (TextView) dialogView1.findViewById(R.id.tv_msg_dialog);
                                        TextView tv_confirm_dialog1 = (TextView) dialogView1.findViewById(R.id.tv_confirm_dialog);
                                        TextView tv_cancle_dialog1 = (TextView) dialogView1.findViewById(R.id.tv_cancle_dialog);
                                        dialogBuilder1.setCancelable(true);
                                        dialogBuilder1.setView(dialogView1);
                                        final android.app.AlertDialog alertDialog1 = dialogBuilder1.create();
                                        alertDialog1.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                        tv_title_dialog1.setText("款号与抽盘条件不匹配,是否添加\n");
                                        tv_msg_dialog1.setVisibility(View.GONE);
                                        tv_confirm_dialog1.setText("添加");
                                        tv_cancle_dialog1.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                alertDialog1.dismiss();
                                                mInvoiceProductLsit.remove(detailOrderCardListViewSource1);
                                            }
                                        });
                                        tv_confirm_dialog1.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                alertDialog1.dismiss();
                                                addProduct(numtiaommatemp, dataEntityBarcode);
                                            }
                                        });
                                        alertDialog1.show();
                                    } else {
                                        addProduct(numtiaomma, dataEntityBarcode);
                                    }
                                }
                            }else {
                                if (dataEntityBarcode.getColor().dataState != 1) {
                                    mInvoiceProductLsit.remove(detailOrderCardListViewSource1);
                                    ToolDialog.setReponse(mContext, "颜色已停用");
                                    MediaPlayer.create(NewStockTakeDetailActivity.this, R.raw.barcode_kill).start();
                                } else if (numtiaomma==0){
                                    mInvoiceProductLsit.remove(detailOrderCardListViewSource1);
                                    ToolDialog.setReponse(mContext, "反扫描不存在");
                                    MediaPlayer.create(NewStockTakeDetailActivity.this, R.raw.barcode_kill).start();
                                }else {
                                    if (numtiaomma!=0){
                                        //条码属于其他分区时不允许反扫描
                                        boolean isadd=true;
                                        for (int i = 0; i < saleDeliveryBarcodes.size(); i++) {
                                            if (barcodeGetListRequest.getBarcode().equals(saleDeliveryBarcodes.get(i).getBarcode())) {
                                                if (saleDeliveryBarcodes.get(i).getPackId() != fenquId){
                                                    isadd=false;
                                                    break;
                                                }
                                            }
                                        }
                                        if (!isadd){
                                            mInvoiceProductLsit.remove(detailOrderCardListViewSource1);
                                            ToolDialog.setReponse(mContext, "[" + barcodeGetListRequest.getBarcode() + "]反扫描不存在");
                                            MediaPlayer.create(NewStockTakeDetailActivity.this, R.raw.barcode_kill).start();
                                            return ;
                                        }
                                    }
                                    ArrayList<SaleDeliveryBarcode> saleDeliveryBarcodesTemp = new ArrayList<>();
                                    // When the scanned code is this item's own barcode, only the
                                    // first matching commodity, color and size loses one unit, and
                                    // entries left at zero are dropped. Another code that merely
                                    // resolves to the item removes every entry under that code.
                                    // The remaining entries under other codes are appended after
                                    // it in both cases, so their order shifts.
                                    if (dataEntityBarcode.getBarcode().equals(barcodeGetListRequest.getBarcode())) {
                                        for (int j = 0; j < saleDeliveryBarcodes.size(); j++) {
                                            if (barcodeGetListRequest.getBarcode().equals(saleDeliveryBarcodes.get(j).getBarcode())) {
                                                if (dataEntityBarcode.getCommodityId() == saleDeliveryBarcodes.get(j).getCommodityId() && dataEntityBarcode.getSizeId() == saleDeliveryBarcodes.get(j).getSizeId() && dataEntityBarcode.getColorId() == saleDeliveryBarcodes.get(j).getColorId()) {
                                                    saleDeliveryBarcodes.get(j).setQuantity(saleDeliveryBarcodes.get(j).getQuantity() - 1);
                                                }
                                                // Entries under the scanned code with a nonzero
                                                // quantity are kept even when their commodity, color
                                                // or size differ; only matches that reached zero are
                                                // dropped.
                                                if (saleDeliveryBarcodes.get(j).getQuantity() != 0) {
                                                    saleDeliveryBarcodesTemp.add(saleDeliveryBarcodes.get(j));
                                                }
                                            }
                                        }
                                        for (int j = 0; j < saleDeliveryBarcodes.size(); j++) {
                                            if (!barcodeGetListRequest.getBarcode().equals(saleDeliveryBarcodes.get(j).getBarcode())) {
                                                saleDeliveryBarcodesTemp.add(saleDeliveryBarcodes.get(j));
                                            }
                                        }
                                    } else {
                                        for (int j = 0; j < saleDeliveryBarcodes.size(); j++) {
                                            if (!barcodeGetListRequest.getBarcode().equals(saleDeliveryBarcodes.get(j).getBarcode())) {
                                                saleDeliveryBarcodesTemp.add(saleDeliveryBarcodes.get(j));
                                            }
                                        }
                                    }
                                    // The barcode list is replaced with a new list, not edited in
                                    // place, so any holder of the old list, such as an adapter,
                                    // keeps stale data until setBarcodeAdapterSource is called.
                                    saleDeliveryBarcodes = new ArrayList<>(saleDeliveryBarcodesTemp);
                                    // The voice prompt announces the number of distinct barcode
                                    // entries left, not the summed quantity.
                                    BarcodeVoiceHelper.playNumVoice(NewStockTakeDetailActivity.this,saleDeliveryBarcodes.size());
                                    change = true;
                                    setBarcodeAdapterSource(saleDeliveryBarcodes);
                                    //先找款号 然后找规格 删除一个 要注意那个结构主要是利用款号然后判断最终拿到数量和指针
                                    int dataEntities = -1;
                                    int dataEntitiesChildren = -1;
                                    int dataEntitiesChildrenChildren = -1;
                                    // The freshly built card was appended last, so the search
                                    // stops one short of the end to skip it; only entries already
                                    // in the list are matched, and a later match overwrites an
                                    // earlier one.
                                    for (int i = 0; i < mInvoiceProductLsit.size() - 1; i++) {
                                        if (mInvoiceProductLsit.get(i).getCommodityId() == detailOrderCardListViewSource1.getCommodityId()) {
                                            dataEntities = i;
                                            for (int i1 = 0; i1 < mInvoiceProductLsit.get(i).getDataEntities().size(); i1++) {
                                                if (mInvoiceProductLsit.get(i).getDataEntities().get(i1).getColorId() == colorId) {
                                                    for (int i2 = 0; i2 < mInvoiceProductLsit.get(i).getDataEntities().get(i1).getDataEntities().size(); i2++) {
                                                        if (mInvoiceProductLsit.get(i).getDataEntities().get(i1).getDataEntities().get(i2).getSizeId() == sizeId)
                                                            dataEntitiesChildrenChildren = i2;
                                                    }
                                                    dataEntitiesChildren = i1;
                                                }
                                            }
                                        }

                                    }
                                    if (dataEntities != -1) {
                                        if (dataEntitiesChildren != -1 && dataEntitiesChildrenChildren != -1) {
                                            // This decrements the size entry, the color row and
                                            // the card total in that order. They are kept in step
                                            // so the card total always equals the sum of its color
                                            // rows.
                                            mInvoiceProductLsit.get(dataEntities).getDataEntities().get(dataEntitiesChildren).getDataEntities().get(dataEntitiesChildrenChildren).setQuantity(mInvoiceProductLsit.get(dataEntities).getDataEntities().get(dataEntitiesChildren).getDataEntities().get(dataEntitiesChildrenChildren).getQuantity() - 1);
                                            mInvoiceProductLsit.get(dataEntities).getDataEntities().get(dataEntitiesChildren).setQuantity(mInvoiceProductLsit.get(dataEntities).getDataEntities().get(dataEntitiesChildren).getQuantity() - 1);
                                            mInvoiceProductLsit.get(dataEntities).setQuantity(mInvoiceProductLsit.get(dataEntities).getQuantity() - 1);
                                            if (mInvoiceProductLsit.get(dataEntities).getDataEntities().get(dataEntitiesChildren).getDataEntities().get(dataEntitiesChildrenChildren).getQuantity() == 0) {
                                                mInvoiceProductLsit.get(dataEntities).getDataEntities().get(dataEntitiesChildren).getDataEntities().remove(dataEntitiesChildrenChildren);
                                                // A color row is removed once its own quantity
                                                // reaches zero, and the card is removed once its
                                                // total reaches zero. The three counters each drop
                                                // by one together, so a card with a total of 1 in
                                                // one color and one size disappears entirely on one
                                                // reverse scan.
                                                if (mInvoiceProductLsit.get(dataEntities).getDataEntities().get(dataEntitiesChildren).getDataEntities() == null || mInvoiceProductLsit.get(dataEntities).getDataEntities().get(dataEntitiesChildren).getQuantity() == 0) {
                                                    mInvoiceProductLsit.get(dataEntities).getDataEntities().remove(dataEntitiesChildren);
                                                    if (mInvoiceProductLsit.get(dataEntities).getQuantity() == 0) {
                                                        mInvoiceProductLsit.remove(dataEntities);
                                                    }
                                                }
                                            }
                                        }
                                        // This drops the temporary card appended above, but only
                                        // when an existing card for the commodity was found. That
                                        // is safe only while the decrement above has not removed a
                                        // whole card, because removing a card shifts the list and
                                        // the last element is then no longer the temporary one.
                                        mInvoiceProductLsit.remove(mInvoiceProductLsit.size() - 1);
                                    }
                                    saveTiaoxingma(null);
                                    refresh();
                                }
                            }
                            // The request always receives the current barcode list, including
                            // after a reverse scan has replaced it with a new list object.
                            buyStorageMod.setStockTakeBarcodes(saleDeliveryBarcodes);
                        }else {
                            ToolDialog.setReponse(mContext, response.msg);
                        }
                    }
                }, null));

        }
}
