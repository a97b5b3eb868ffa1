/*
 * Supplies the sale-delivery hooks for the shared scan screen, working on mRequest and the barcode
 * list mBarcodeList. initBarcodeList and setBarcodeList make the request and mBarcodeList hold the
 * same list object. A CreateBillRequestEvent replaces mRequest whenever one is posted, so the
 * getters and extendSource always read the latest request. A scan is looked up only after a box
 * (mPackId) is chosen, and the lookup request is built from the request and the selected box
 * lengths. saveBarcodeCache stores the request, its barcodes and the invoice warehouse and
 * customer ids under one key.
 */
package cn.altavio.www.feature.createbill.ui.fragment;

import android.media.MediaPlayer;
import android.os.Bundle;

import cn.altavio.www.R;
import cn.altavio.www.feature.barcode.BarcodeHelper;
import cn.altavio.www.feature.createbill.event.CreateBillRequestEvent;
import cn.altavio.www.feature.createbill.event.CreateBillScanErrorEvent;
import cn.altavio.www.feature.createbill.ui.activity.DeliveryBillActivity;
import cn.altavio.www.utils.CommACache;
import cn.altavio.www.utils.StaticHelper;
import cn.altavio.www.utils.ToolFile;
import cn.altavio.www.utils.ToolSysEnv;
import cn.altavio.www.view.modle.BarcodeGetListRequest;
import cn.altavio.www.view.modle.BarcodeGetListResponse;
import cn.altavio.www.view.modle.Contact;
import cn.altavio.www.view.modle.DetailOrderCardListViewSource;
import cn.altavio.www.view.modle.SaleDeliveryBarcode;
import cn.altavio.www.view.modle.SaleDeliveryModRequest;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DeliveryBillScanFragment extends AbstractScanFragment<SaleDeliveryModRequest> {


    /**
     * Returns true to stop processing after playing the error sound and showing a toast; false
     * lets the scan continue. With isProp set, every barcode except the fixed marker string is
     * rejected; without it, only that marker string is rejected. For example, isProp true and
     * barcode "A100" gives true.
     */
    boolean handleBarcodeError(SaleDeliveryModRequest request,String barcode) {
        if (request.isProp) {
            if (!barcode.equals("道具")) {
                MediaPlayer.create(getContext(), R.raw.barcode_error).start();
                com.luck.picture.lib.tools.ToastManage.s(getContext(), "该条码不是道具类商品");
                return true;
            }
        }else{
            if (barcode.equals("道具")) {
                MediaPlayer.create(getContext(), R.raw.barcode_error).start();
                com.luck.picture.lib.tools.ToastManage.s(getContext(), "该条码不是商品类商品");
                return true;
            }

        }
        return false;
    }

    /**
     * Assigns the same list object rather than a copy, so later edits to mBarcodeList are also
     * seen through request.saleDeliveryBarcodes.
     */
    void setBarcodeList(SaleDeliveryModRequest request){
        request.saleDeliveryBarcodes = mBarcodeList;
    }

    /**
     * A null request saves nothing. Otherwise four entries are written under one key: the request,
     * the barcodes, the warehouse id and the supplier id.
     */
    void saveBarcodeCache(SaleDeliveryModRequest request) {
        if (request == null) {
            return;
        }
        String id = request.saleDeliveryId;
        // All bills without a delivery id share this fixed key, so each save overwrites the cache
        // of any earlier unsaved bill.
        if (id == null) id = "kehufahuodianxindan";
        CommACache.savemBuyStorageModRequest(getContext(), id, request);
        // An empty barcode list is written too, so a list cached earlier under the same id is
        // replaced.
        if (mBarcodeList != null)
        CommACache.savemsaleDeliveryBarcodelist(getContext(), id, (ArrayList<SaleDeliveryBarcode>) mBarcodeList);
        // The warehouse and supplier ids come from the invoice values in CommACache, not from the
        // request. The customer id fills the supplier slot.
        CommACache.savemwarehouseId(getContext(), id, CommACache.getInvoiceWarehouseId(getContext()));
        CommACache.savemsupplierId(getContext(), id, CommACache.getInvoicecustomerId(getContext()));
    }

    /**
     * The customer id stands in as the supplier id for this ticket type.
     */
    int getSupplierid(){
        return mRequest.customerId;
    }

    int getBizType(){
        return mRequest.saleType;
    }

    int getTicketType(){
        return StaticHelper.kTicketType_SaleDeliveries;
    }

    int getBrandId(){
        return mRequest.brandId;
    }

    void initBarcodeList(SaleDeliveryModRequest request){
        mBarcodeList = request.saleDeliveryBarcodes;
    }

    /**
     * Does nothing unless the host is a DeliveryBillActivity. The same holds for showQrcode.
     */
    void close(){
        if(getActivity() instanceof DeliveryBillActivity) {
            ((DeliveryBillActivity) getActivity()).showFormFragment();
        }
    }

    void showQrcode(){
        if(getActivity() instanceof DeliveryBillActivity) {
            ((DeliveryBillActivity) getActivity()).showQrcodeFragment();
        }
    }

    /**
     * Filtering by the current box mPackId is delegated to BarcodeHelper.
     */
    List<SaleDeliveryBarcode> filterBarcodeList(){
        return BarcodeHelper.filter(mBarcodeList,mPackId);
    }

    boolean showCloseButton(){
        return true;
    }

    boolean showBoxChoice(){
        return true;
    }

    /**
     * Always returns false, so this screen adds no extra barcode check.
     */
    boolean checkingBarcode(BarcodeGetListResponse data, boolean existing, String barcode,DetailOrderCardListViewSource source){
        return false;
    }

    /**
     * A type1 source with two or more entities has its first entity marked type3. For example, a
     * type1 source with 2 entities gets entity 0 set to type3. The source type is then overwritten
     * with the request's saleType in every case.
     */
    DetailOrderCardListViewSource extendSource(DetailOrderCardListViewSource source, BarcodeGetListResponse data){
        if(source.buyType == StaticHelper.Status_Order_type1 && source.dataEntities != null && source.dataEntities.size()>1) {
            source.dataEntities.get(0).buyType = StaticHelper.Status_Order_type3;
        }
        source.buyType = mRequest.saleType;
        return source;
    }

    /**
     * Returns the real quantity of the first contact whose colour and size ids match the response.
     * It returns 0 when the commodity or its contacts are null, or when no contact matches.
     */
    private int realqantity(BarcodeGetListResponse response){
        if(response.commodity == null) return 0;
        if(response.commodity.contacts == null)return 0;
        for(Contact contact : response.commodity.contacts){
            if(contact.getColorId() == response.colorId && contact.getSizeId() == response.sizeId){
                return contact.getRealQuantity();
            }
        }
        return 0;
    }

    /**
     * Puts the title and the serialized request into the fragment arguments under "type" and
     * "request".
     */
    public static DeliveryBillScanFragment instance(String title, SaleDeliveryModRequest request){
        DeliveryBillScanFragment fragment = new DeliveryBillScanFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type",title);
        bundle.putSerializable("request",request);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Runs on the main thread, so mRequest is replaced on the same thread that reads it in the
     * hooks.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CreateBillRequestEvent event) {
        mRequest = event.mSaleDeliveryModRequest;
    }

    BarcodeGetListRequest buildBarcodeRequest(SaleDeliveryModRequest request, String barcode){
        // Entries equal to -1 are skipped. For example, [-1, 12, -1, 13] sends lengths [12, 13].
        ArrayList<Integer> lengths = new ArrayList<>();
        for (int value:mCheckBoxValueList){
            if(value != -1){
                lengths.add(value);
            }
        }
        BarcodeGetListRequest barcodeGetListRequest = new BarcodeGetListRequest();
        barcodeGetListRequest.clientCategory = 4;
        barcodeGetListRequest.clientVersion = ToolSysEnv.getVersionName();
        barcodeGetListRequest.sessionId = ToolFile.getString("sp_user_session");
        barcodeGetListRequest.setLengths(lengths);
        barcodeGetListRequest.setBarcode(barcode);
        barcodeGetListRequest.setWarehouseId(request.warehouseId);
        barcodeGetListRequest.setPriceplanId(request.priceplanId);
        barcodeGetListRequest.setSuppcustId(request.customerId);
        barcodeGetListRequest.setTicketType(StaticHelper.kTicketType_SaleDeliveries);
        // Concatenating with "" turns season and years into text for the request.
        barcodeGetListRequest.season = ""+request.season;
        barcodeGetListRequest.years = ""+request.years;
        return barcodeGetListRequest;
    }

    void handleBarcode(String barcode){

        // -1 means no box is chosen. An error event with code 2 is posted, the input is cleared
        // and no lookup is made.
        if(mPackId == -1){
            EventBus.getDefault().post(new CreateBillScanErrorEvent(2,"请先选择箱号"));
            mBarcodeEdit.setText("");
            return ;
        }

        handleBarcodeInner(barcode);
    }
}
