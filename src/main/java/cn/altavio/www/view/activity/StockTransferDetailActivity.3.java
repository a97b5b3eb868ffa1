package cn.altavio.www.view.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.media.MediaPlayer;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;

import cn.altavio.www.R;
import cn.altavio.www.ZhiYIngDian.modle.YishoumaRespone;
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
import cn.altavio.www.view.modle.Size;
import cn.altavio.www.view.modle.StockTransferModRequest;
import com.luck.picture.lib.tools.SPFUtils;
import java.util.ArrayList;
import java.util.List;

public class StockTransferDetailActivity extends BaseActivity implements TextView.OnEditorActionListener, SurfaceHolder.Callback {

    private ArrayList<SaleDeliveryBarcode> saleDeliveryBarcodes;
    private ArrayList<Integer> newlengths;

    private BarcodeGetListRequest barcodeGetListRequest;
    private StockTransferModRequest buyStorageMod;

    private boolean barcode;

    private ArrayList<DetailOrderCardListViewSource> mInvoiceProductLsit;

    /**
     * -1 until a warehouse is chosen, and it is sent as-is to the tag-price lookup.
     */
    private int warehouseId = -1;


    @BindView(R.id.cb_reverse_scan)
    CheckBox cb_reverse_scan;
    @BindView(R.id.cb_yishouma)
    CheckBox cb_yishouma;
    boolean hasError;
    YishoumaRespone yishoumaRespone;
    private int yishoumaIndex = 0;
    /**
     * The count of barcodes left to chain in the one-code reverse scan. It is 0 when no chain is
     * running.
     */
    private volatile int yishoumaSize = 0;
    private boolean change = false;

    /**
     * Together with lastClickTime this gates scanning. Every error path sets it back to true and
     * lastClickTime back to 0 so the next scan goes through.
     */
    private boolean isscancode = true;
    private long lastClickTime = 0;

    // 查询仓库吊牌价后，按扫描或反扫描更新条码列表和商品列表
    private void showBarcode(BarcodeGetListResponse dataEntityBarcode) {
        // The request takes every id as a string, so an unset warehouseId of -1 goes out as "-1".
        // All list edits below run only inside the success callback, after the tag price is back.
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().getTagPriceByWarehouse(warehouseId + "", "16", dataEntityBarcode.getCommodityId() + ""),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<CommodityResponse>>() {
                    @Override
                    public void onNext(GlobalResponse<CommodityResponse> response) {
                        // This response code ends the session: the server message is stored under
                        // "showErrorMsg", the activity stack is cleared to the top, and the top
                        // activity opens LoginActivity and finishes. No scan state is changed on
                        // this path.
                        if (response.ret == 2 && response.errcode == 3020508) {
                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                            MyApplication.getInstance().removeToTop();
                            if (MyApplication.getInstance().getActivityTop() != null) {
                                Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(intent);
                                MyApplication.getInstance().getActivityTop().finish();
                            }
                        } else if (response.errcode == 0) {
                            double tagPrice = response.data.tagPrice;
                            dataEntityBarcode.getCommodity().setTagPrice(tagPrice);
                            AlertDialog.Builder builder = new AlertDialog.Builder(StockTransferDetailActivity.this);
                            View view = LayoutInflater.from(StockTransferDetailActivity.this).inflate(R.layout.dialog_view, null);
                            TextView tvTitle = view.findViewById(R.id.tv_title_dialog);
                            TextView tvMsg = view.findViewById(R.id.tv_msg_dialog);
                            TextView tvConfirm = view.findViewById(R.id.tv_confirm_dialog);
                            TextView tvCancle = view.findViewById(R.id.tv_cancle_dialog);
                            CheckBox ck_dialog = view.findViewById(R.id.ck_dialog);

                            //添加一个canner属性控制点击返回
                            builder.setCancelable(true);
                            builder.setView(view);
                            builder.create().requestWindowFeature(Window.FEATURE_NO_TITLE);
                            int colorId = dataEntityBarcode.getColorId();
                            int sizeId = dataEntityBarcode.getSizeId();

                            new ArrayList<>();
                            new ArrayList<>();

                            DetailOrderCardListViewSource refactor = new DetailOrderCardListViewSource(
                                    dataEntityBarcode.getCommodity().getTagPrice(),
                                    dataEntityBarcode.getCommodity().getOrderPrice(),
                                    dataEntityBarcode.getCommodity().getCostPrice(),
                                    dataEntityBarcode.getCommodity().getBuyoutPrice(),
                                    dataEntityBarcode.getCommodity().getProxyPrice(),
                                    dataEntityBarcode.getCommodity().getRetailPrice(),
                                    dataEntityBarcode.getCommodity().getExtendPrice(),
                                    dataEntityBarcode.getCommodity().getWholesalePrice(),
                                    dataEntityBarcode.getCommodity().getExchangePrice(),
                                    dataEntityBarcode.getCommodity().getSupplyPrice());
                            refactor.setSizes(dataEntityBarcode.getCommodity().getSizes());
                            ArrayList<Color> colors = new ArrayList<>();
                            // Only colors with dataState 1 are offered on the new row. A stopped
                            // scanned color is still rejected below by its own state.
                            for (int i = 0; i < dataEntityBarcode.getCommodity().getColors().size(); i++) {
                                if (dataEntityBarcode.getCommodity().getColors().get(i).dataState == 1) {
                                    colors.add(dataEntityBarcode.getCommodity().getColors().get(i));
                                }
                            }
                            refactor.setColors(colors);
                            refactor.setPictures(dataEntityBarcode.getCommodity().getPictures());
                            refactor.setBuyType(-1);
                            refactor.setStyleNumber(dataEntityBarcode.getCommodity().getStyleNumber());
                            // Each scan counts as one piece, so the amount equals the price. For
                            // example, a price of 59.0 gives an amount of 59.0.
                            refactor.setQuantity(1);
                            refactor.setCommodityId(dataEntityBarcode.getCommodityId());
                            refactor.setPrice(getPrice(refactor));
                            refactor.setAmount(refactor.getPrice() * 1);

                            ArrayList<DetailOrderCardListViewSource.DataEntity.DataEntityChildren> dataEntityChildrenList = new ArrayList<>();
                            //item的child
                            if (cb_yishouma.isChecked()) {
                                for (Size size : yishoumaRespone.getSizes()) {
                                    dataEntityChildrenList.add(new DetailOrderCardListViewSource.DataEntity.DataEntityChildren(size.getSizeId(), 1, 0));
                                }
                            } else {
                                dataEntityChildrenList.add(new DetailOrderCardListViewSource.DataEntity.DataEntityChildren(dataEntityBarcode.getSizeId(), 1, 0));
                            }
                            //item的parent
                            DetailOrderCardListViewSource.DataEntity dataEntity = new DetailOrderCardListViewSource.DataEntity(dataEntityBarcode.getColorId(), dataEntityChildrenList, 0, -1, getPrice(refactor), 0);
                            dataEntity.setDataEntities(dataEntityChildrenList);
                            ArrayList<DetailOrderCardListViewSource.DataEntity> dataEntities = new ArrayList<>();
                            dataEntities.add(dataEntity);
                            refactor.setDataEntities(dataEntities);
                            refactor.setTag(false);
                            // The new row is appended at the end on purpose. Every merge loop
                            // below stops at size() - 1 so it never compares the row with itself,
                            // and the row is later either removed from the end or kept as a new
                            // product line.
                            mInvoiceProductLsit.add(refactor);

                            //统计当前条码在已扫列表中相同商品、颜色、尺码的次数
                            int curentTimes = 0;
                            if (saleDeliveryBarcodes != null) {
                                for (int i = 0; i < saleDeliveryBarcodes.size(); i++) {
                                    if (barcodeGetListRequest.getBarcode().equals(saleDeliveryBarcodes.get(i).getBarcode())
                                            && dataEntityBarcode.getCommodityId() == saleDeliveryBarcodes.get(i).getCommodityId()
                                            && dataEntityBarcode.getColorId() == saleDeliveryBarcodes.get(i).getColorId()
                                            && dataEntityBarcode.getSizeId() == saleDeliveryBarcodes.get(i).getSizeId()) {
                                        curentTimes++;
                                    }
                                }
                            }

                            // barcode false is a normal scan and true is a reverse scan. Each
                            // rejected scan removes the temporary row again, shows a message,
                            // plays the kill sound, and resets lastClickTime and isscancode so the
                            // next scan is accepted.
                            if (!barcode) {
                                if (dataEntityBarcode.getColor().dataState != 1) {
                                    mInvoiceProductLsit.remove(refactor);
                                    ToolDialog.setReponse(mContext, "颜色已停用");
                                    lastClickTime = 0;
                                    isscancode = true;
                                    MediaPlayer.create(StockTransferDetailActivity.this, R.raw.barcode_kill).start();
                                } else if (curentTimes == 1 && !dataEntityBarcode.getBarcode().equals(barcodeGetListRequest.getBarcode())) {
                                    // 比较料号是否不同，不同则已存在
                                    mInvoiceProductLsit.remove(refactor);
                                    ToolDialog.setReponse(mContext, "已存在");
                                    lastClickTime = 0;
                                    isscancode = true;
                                    MediaPlayer.create(StockTransferDetailActivity.this, R.raw.barcode_kill).start();
                                } else if (curentTimes == 0) {

                                    // New entries are put in front of the old ones, so the list
                                    // shows the newest scan first. For example, if the list holds
                                    // [A, B] and C is scanned, the result is [C, A, B].
                                    List<SaleDeliveryBarcode> sdb = new ArrayList<>();
                                    if (cb_yishouma.isChecked()) {
                                        // A null barcode list counts as empty. sizes is read by
                                        // the same index i, so it must hold at least as many
                                        // entries as barcodes, or get(i) throws.
                                        List<String> barcodes = yishoumaRespone.barcodes == null ? new ArrayList<>() : yishoumaRespone.barcodes;
                                        int size = barcodes.size();
                                        for (int i = 0; i < size; i++) {
                                            SaleDeliveryBarcode deliveryBarcode = new SaleDeliveryBarcode(
                                                    barcodes.get(i),
                                                    yishoumaRespone.getCommodityId(),
                                                    yishoumaRespone.getColorId(),
                                                    yishoumaRespone.getSizes().get(i).getSizeId(),
                                                    1);
                                            deliveryBarcode.setCommodity(dataEntityBarcode.getCommodity());
                                            sdb.add(deliveryBarcode);
                                        }
                                    } else {
                                        SaleDeliveryBarcode deliveryBarcode = new SaleDeliveryBarcode(
                                                barcodeGetListRequest.getBarcode(),
                                                dataEntityBarcode.getCommodityId(),
                                                dataEntityBarcode.getColorId(),
                                                dataEntityBarcode.getSizeId(),
                                                1);
                                        deliveryBarcode.setCommodity(dataEntityBarcode.getCommodity());
                                        sdb.add(deliveryBarcode);
                                    }
                                    // saleDeliveryBarcodes must not be null here, because addAll
                                    // needs a non-null collection.
                                    sdb.addAll(saleDeliveryBarcodes);
                                    saleDeliveryBarcodes = new ArrayList<>();
                                    saleDeliveryBarcodes.addAll(sdb);
                                    // The voice reads the number of distinct barcode entries, not
                                    // the total quantity.
                                    BarcodeVoiceHelper.playNumVoice(StockTransferDetailActivity.this, saleDeliveryBarcodes.size());
                                    setBarcodeAdapterSource(saleDeliveryBarcodes);
                                    change = true;


                                    boolean b = false;
                                    // Merges the temporary row into an earlier row of the same
                                    // commodity. A size that already exists gets its quantity
                                    // added at the size, color and commodity levels, which keeps
                                    // the three totals in step. A missing size is added only when
                                    // its quantity is not 0. A missing color is added as a whole,
                                    // and its quantity goes into the commodity total.
                                    for (int i = 0; i < mInvoiceProductLsit.size() - 1; i++) {
                                        if (mInvoiceProductLsit.get(i).getCommodityId() == refactor.getCommodityId()) {
                                            for (int o1 = 0; o1 < refactor.getDataEntities().size(); o1++) {
                                                int o = refactor.getDataEntities().get(o1).colorId;
                                                boolean includeO = false;
                                                for (int i1 = 0; i1 < mInvoiceProductLsit.get(i).getDataEntities().size(); i1++) {
                                                    if (mInvoiceProductLsit.get(i).getDataEntities().get(i1).colorId == o) {
                                                        for (int o3 = 0; o3 < refactor.getDataEntities().get(o1).getDataEntities().size(); o3++) {
                                                            int refi = refactor.getDataEntities().get(o1).getDataEntities().get(o3).sizeId;
                                                            boolean includeRefi = false;
                                                            for (int i3 = 0; i3 < mInvoiceProductLsit.get(i).getDataEntities().get(i1).getDataEntities().size(); i3++) {
                                                                if (mInvoiceProductLsit.get(i).getDataEntities().get(i1).getDataEntities().get(i3).sizeId == refi) {
                                                                    int quantity = mInvoiceProductLsit.get(i).getDataEntities().get(i1).getDataEntities().get(i3).getQuantity();
                                                                    mInvoiceProductLsit.get(i).getDataEntities().get(i1).getDataEntities().get(i3).setQuantity(quantity + (refactor.getDataEntities().get(o1).getDataEntities().get(o3)).getQuantity());
                                                                    mInvoiceProductLsit.get(i).getDataEntities().get(i1).setQuantity(mInvoiceProductLsit.get(i).getDataEntities().get(i1).getQuantity() + (refactor.getDataEntities().get(o1).getDataEntities().get(o3)).getQuantity());
                                                                    mInvoiceProductLsit.get(i).setQuantity(mInvoiceProductLsit.get(i).getQuantity() + (refactor.getDataEntities().get(o1).getDataEntities().get(o3)).getQuantity());
                                                                    includeRefi = true;
                                                                }
                                                            }
                                                            if (!includeRefi) {
                                                                if ((refactor.getDataEntities().get(o1).getDataEntities().get(o3)).getQuantity() != 0) {
                                                                    mInvoiceProductLsit.get(i).getDataEntities().get(i1).getDataEntities().add((refactor.getDataEntities().get(o1).getDataEntities().get(o3)));
                                                                    int quantity = mInvoiceProductLsit.get(i).getDataEntities().get(i1).getQuantity();
                                                                    mInvoiceProductLsit.get(i).getDataEntities().get(i1).setQuantity(quantity + (refactor.getDataEntities().get(o1).getDataEntities().get(o3)).getQuantity());
                                                                    mInvoiceProductLsit.get(i).setQuantity(mInvoiceProductLsit.get(i).getQuantity() + (refactor.getDataEntities().get(o1).getDataEntities().get(o3)).getQuantity());
                                                                }
                                                            }
                                                        }
                                                        includeO = true;
                                                    }
                                                }
                                                if (!includeO) {
                                                    mInvoiceProductLsit.get(i).getDataEntities().add(refactor.getDataEntities().get(o1));
                                                    mInvoiceProductLsit.get(i).setQuantity(mInvoiceProductLsit.get(i).getQuantity() + refactor.getDataEntities().get(o1).getQuantity());
                                                }
                                            }
                                            b = true;
                                        }
                                    }
                                    // After a merge, the temporary row, which is still last, is
                                    // dropped. With no match it stays as a new product line.
                                    if (b) {
                                        mInvoiceProductLsit.remove(mInvoiceProductLsit.size() - 1);
                                    }
                                    saveTiaoxingma(null);
                                    refresh();
                                } else if (dataEntityBarcode.getBarcode().equals(barcodeGetListRequest.getBarcode())) {
                                    List<SaleDeliveryBarcode> sdb = new ArrayList<>();
                                    int curentCards = -1;
                                    boolean isExist = false;
                                    for (int i = 0; i < saleDeliveryBarcodes.size(); i++) {
                                        if (barcodeGetListRequest.getBarcode().equals(saleDeliveryBarcodes.get(i).getBarcode())
                                                && dataEntityBarcode.getCommodityId() == saleDeliveryBarcodes.get(i).getCommodityId()
                                                && dataEntityBarcode.getSizeId() == saleDeliveryBarcodes.get(i).getSizeId()
                                                && dataEntityBarcode.getColorId() == saleDeliveryBarcodes.get(i).getColorId()) {
                                            // The quantity is raised on the shared object in
                                            // place, so the same object appears in sdb with its
                                            // new value.
                                            saleDeliveryBarcodes.get(i).setQuantity(saleDeliveryBarcodes.get(i).getQuantity() + 1);
                                            sdb.add(saleDeliveryBarcodes.get(i));
                                            isExist = true;
                                            curentCards = i;
                                            break;
                                        }
                                    }
                                    // No exact match means a new entry with quantity 1, put in
                                    // front like a first scan.
                                    if (!isExist) {
                                        SaleDeliveryBarcode deliveryBarcode = new SaleDeliveryBarcode(barcodeGetListRequest.getBarcode(),
                                                dataEntityBarcode.getCommodityId(),
                                                dataEntityBarcode.getColorId(),
                                                dataEntityBarcode.getSizeId(),
                                                1);
                                        deliveryBarcode.setCommodity(dataEntityBarcode.getCommodity());
                                        List<SaleDeliveryBarcode> sdb2 = new ArrayList<>();
                                        sdb2.add(deliveryBarcode);
                                        sdb2.addAll(saleDeliveryBarcodes);
                                        saleDeliveryBarcodes = new ArrayList<>();
                                        saleDeliveryBarcodes.addAll(sdb2);
                                    } else {
                                        for (int i = 0; i < curentCards; i++) {
                                            sdb.add(saleDeliveryBarcodes.get(i));
                                        }
                                        for (int i = curentCards + 1; i < saleDeliveryBarcodes.size(); i++) {
                                            sdb.add(saleDeliveryBarcodes.get(i));
                                        }
                                        saleDeliveryBarcodes = new ArrayList<>();
                                        saleDeliveryBarcodes.addAll(sdb);
                                    }
                                    BarcodeVoiceHelper.playNumVoice(StockTransferDetailActivity.this, saleDeliveryBarcodes.size());
                                    setBarcodeAdapterSource(saleDeliveryBarcodes);
                                    change = true;


                                    // Same merge as for a first scan. The temporary row always
                                    // ends up removed or kept as one line, so each commodity
                                    // appears once per merge.
                                    boolean b = false;
                                    for (int i = 0; i < mInvoiceProductLsit.size() - 1; i++) {
                                        if (mInvoiceProductLsit.get(i).getCommodityId() == refactor.getCommodityId()) {
                                            for (int o1 = 0; o1 < refactor.getDataEntities().size(); o1++) {
                                                int o = refactor.getDataEntities().get(o1).colorId;
                                                boolean includeO = false;
                                                for (int i1 = 0; i1 < mInvoiceProductLsit.get(i).getDataEntities().size(); i1++) {
                                                    if (mInvoiceProductLsit.get(i).getDataEntities().get(i1).colorId == o) {
                                                        for (int o3 = 0; o3 < refactor.getDataEntities().get(o1).getDataEntities().size(); o3++) {
                                                            int refi = refactor.getDataEntities().get(o1).getDataEntities().get(o3).sizeId;
                                                            boolean includeRefi = false;
                                                            for (int i3 = 0; i3 < mInvoiceProductLsit.get(i).getDataEntities().get(i1).getDataEntities().size(); i3++) {
                                                                if (mInvoiceProductLsit.get(i).getDataEntities().get(i1).getDataEntities().get(i3).sizeId == refi) {
                                                                    int quantity = mInvoiceProductLsit.get(i).getDataEntities().get(i1).getDataEntities().get(i3).getQuantity();
                                                                    mInvoiceProductLsit.get(i).getDataEntities().get(i1).getDataEntities().get(i3).setQuantity(quantity + (refactor.getDataEntities().get(o1).getDataEntities().get(o3)).getQuantity());
                                                                    mInvoiceProductLsit.get(i).getDataEntities().get(i1).setQuantity(mInvoiceProductLsit.get(i).getDataEntities().get(i1).getQuantity() + (refactor.getDataEntities().get(o1).getDataEntities().get(o3)).getQuantity());
                                                                    mInvoiceProductLsit.get(i).setQuantity(mInvoiceProductLsit.get(i).getQuantity() + (refactor.getDataEntities().get(o1).getDataEntities().get(o3)).getQuantity());
                                                                    includeRefi = true;
                                                                }
                                                            }
                                                            if (!includeRefi) {
                                                                if ((refactor.getDataEntities().get(o1).getDataEntities().get(o3)).getQuantity() != 0) {
                                                                    mInvoiceProductLsit.get(i).getDataEntities().get(i1).getDataEntities().add((refactor.getDataEntities().get(o1).getDataEntities().get(o3)));
                                                                    int quantity = mInvoiceProductLsit.get(i).getDataEntities().get(i1).getQuantity();
                                                                    mInvoiceProductLsit.get(i).getDataEntities().get(i1).setQuantity(quantity + (refactor.getDataEntities().get(o1).getDataEntities().get(o3)).getQuantity());
                                                                    mInvoiceProductLsit.get(i).setQuantity(mInvoiceProductLsit.get(i).getQuantity() + (refactor.getDataEntities().get(o1).getDataEntities().get(o3)).getQuantity());
                                                                }
                                                            }
                                                        }
                                                        includeO = true;
                                                    }
                                                }
                                                if (!includeO) {
                                                    mInvoiceProductLsit.get(i).getDataEntities().add(refactor.getDataEntities().get(o1));
                                                    mInvoiceProductLsit.get(i).setQuantity(mInvoiceProductLsit.get(i).getQuantity() + refactor.getDataEntities().get(o1).getQuantity());
                                                }
                                            }
                                            b = true;
                                        }
                                    }
                                    if (b) {
                                        mInvoiceProductLsit.remove(mInvoiceProductLsit.size() - 1);
                                    }
                                    saveTiaoxingma(null);
                                    refresh();

                                }

                            } else {
                                //反扫的逻辑。
                                if (dataEntityBarcode.getColor().dataState != 1) {
                                    mInvoiceProductLsit.remove(refactor);
                                    ToolDialog.setReponse(mContext, "颜色已停用");
                                    lastClickTime = 0;
                                    isscancode = true;
                                    hasError = true;
                                    MediaPlayer.create(StockTransferDetailActivity.this, R.raw.barcode_kill).start();
                                } else if (curentTimes == 0) {
                                    mInvoiceProductLsit.remove(refactor);
                                    ToolDialog.setReponse(mContext, "反扫描不存在");
                                    lastClickTime = 0;
                                    isscancode = true;
                                    hasError = true;
                                    MediaPlayer.create(StockTransferDetailActivity.this, R.raw.barcode_kill).start();
                                } else if (curentTimes != 0) {
                                    //判断料号是否相同
                                    List<SaleDeliveryBarcode> sdb = new ArrayList<>();

                                    // When the scanned barcode equals the returned one, only the
                                    // entry with the same commodity, size and color loses 1. Any
                                    // entry with this barcode that reaches 0 is dropped. Entries
                                    // with this barcode are placed first and all others follow.
                                    // For example, [X, B(2)] after a reverse scan of B becomes
                                    // [B(1), X].
                                    if (dataEntityBarcode.getBarcode().equals(barcodeGetListRequest.getBarcode())) {
                                        for (int i = 0; i < saleDeliveryBarcodes.size(); i++) {
                                            if (barcodeGetListRequest.getBarcode().equals(saleDeliveryBarcodes.get(i).getBarcode())) {
                                                if (dataEntityBarcode.getCommodityId() == saleDeliveryBarcodes.get(i).getCommodityId()
                                                        && dataEntityBarcode.getSizeId() == saleDeliveryBarcodes.get(i).getSizeId()
                                                        && dataEntityBarcode.getColorId() == saleDeliveryBarcodes.get(i).getColorId()) {
                                                    saleDeliveryBarcodes.get(i).setQuantity(saleDeliveryBarcodes.get(i).getQuantity() - 1);
                                                }
                                                if (saleDeliveryBarcodes.get(i).getQuantity() != 0) {
                                                    sdb.add(saleDeliveryBarcodes.get(i));
                                                }
                                            }
                                        }
                                        for (int i = 0; i < saleDeliveryBarcodes.size(); i++) {
                                            if (!barcodeGetListRequest.getBarcode().equals(saleDeliveryBarcodes.get(i).getBarcode())) {
                                                sdb.add(saleDeliveryBarcodes.get(i));
                                            }
                                        }
                                    } else {
                                        // When the barcodes differ, every entry with the scanned
                                        // barcode is removed, whatever its quantity.
                                        for (int i = 0; i < saleDeliveryBarcodes.size(); i++) {
                                            if (!barcodeGetListRequest.getBarcode().equals(saleDeliveryBarcodes.get(i).getBarcode())) {
                                                sdb.add(saleDeliveryBarcodes.get(i));
                                            }
                                        }
                                    }

                                    saleDeliveryBarcodes = new ArrayList<>(sdb);
                                    BarcodeVoiceHelper.playNumVoice(StockTransferDetailActivity.this, saleDeliveryBarcodes.size());
                                    change = true;
                                    setBarcodeAdapterSource(saleDeliveryBarcodes);


                                    //找到当前item下对应的的颜色，并更新。
                                    int commonNumber = -1;
                                    int commonColor = -1;
                                    int commonSize = -1;
                                    // Finds the commodity, color and size of the earlier row to
                                    // reduce by one. When several indexes match, the last one
                                    // wins. The loop skips the temporary last row.
                                    for (int i = 0; i < mInvoiceProductLsit.size() - 1; i++) {
                                        if (mInvoiceProductLsit.get(i).getCommodityId() == refactor.getCommodityId()) {
                                            for (int i1 = 0; i1 < mInvoiceProductLsit.get(i).getDataEntities().size(); i1++) {
                                                if (mInvoiceProductLsit.get(i).getDataEntities().get(i1).getColorId() == colorId) {
                                                    for (int i2 = 0; i2 < mInvoiceProductLsit.get(i).getDataEntities().get(i1).getDataEntities().size(); i2++) {
                                                        if (mInvoiceProductLsit.get(i).getDataEntities().get(i1).getDataEntities().get(i2).getSizeId() == sizeId) {
                                                            commonSize = i2;
                                                        }
                                                    }
                                                    commonColor = i1;
                                                }
                                            }
                                            commonNumber = i;
                                        }
                                    }
                                    // The three levels are lowered together only when all three
                                    // were found. Otherwise the product list stays the same apart
                                    // from dropping the temporary row.
                                    if (commonNumber != -1 && commonColor != -1 && commonSize != -1) {
                                        mInvoiceProductLsit.get(commonNumber).getDataEntities().get(commonColor).getDataEntities().get(commonSize).setQuantity(mInvoiceProductLsit.get(commonNumber).getDataEntities().get(commonColor).getDataEntities().get(commonSize).getQuantity() - 1);
                                        mInvoiceProductLsit.get(commonNumber).getDataEntities().get(commonColor).setQuantity(mInvoiceProductLsit.get(commonNumber).getDataEntities().get(commonColor).getQuantity() - 1);
                                        mInvoiceProductLsit.get(commonNumber).setQuantity(mInvoiceProductLsit.get(commonNumber).getQuantity() - 1);
                                        // A size at 0 is removed, then its color if the color
                                        // total is 0, then the commodity if its total is 0.
                                        // Removing the size first keeps commonColor valid for the
                                        // check that follows.
                                        if (mInvoiceProductLsit.get(commonNumber).getDataEntities().get(commonColor).getDataEntities().get(commonSize).getQuantity() == 0) {
                                            mInvoiceProductLsit.get(commonNumber).getDataEntities().get(commonColor).getDataEntities().remove(commonSize);
                                            if (mInvoiceProductLsit.get(commonNumber).getDataEntities().get(commonColor).getDataEntities() == null || mInvoiceProductLsit.get(commonNumber).getDataEntities().get(commonColor).getQuantity() == 0) {
                                                mInvoiceProductLsit.get(commonNumber).getDataEntities().remove(commonColor);
                                                if (mInvoiceProductLsit.get(commonNumber).getQuantity() == 0) {
                                                    mInvoiceProductLsit.remove(commonNumber);
                                                }
                                            }
                                        }
                                    }
                                    // The temporary row is still last here, because any earlier
                                    // removal was at a lower index. It is removed in every
                                    // reverse-scan success.
                                    mInvoiceProductLsit.remove(mInvoiceProductLsit.size() - 1);
                                    saveTiaoxingma(null);
                                }
                            }
                            // Keeps the transfer request on the same list that is shown, since
                            // saleDeliveryBarcodes may have been replaced by a new list above.
                            buyStorageMod.setStockTransferBarcodes(saleDeliveryBarcodes);
                            refresh();

                            // hasError is set only by the reverse-scan rejections and is never
                            // cleared here, so after one rejection no follow-up scans are chained.
                            if (!hasError) {
                                ArrayList<Integer> aa = new ArrayList<>();
                                // Entries equal to -1 are left out of the lengths passed to the
                                // next scan.
                                for (int i = 0; i < newlengths.size(); i++) {
                                    if (newlengths.get(i) != -1) {
                                        aa.add(newlengths.get(i));
                                    }
                                }
                                // When both the one-code and reverse-scan options are on, the next
                                // barcode of yishoumaRespone is scanned automatically, one per
                                // callback. For example, with yishoumaSize 3 the indexes 1 and 2
                                // are scanned, then index and size go back to 0.
                                if (cb_yishouma.isChecked() && cb_reverse_scan.isChecked()) {
                                    yishoumaIndex++;
                                    if (yishoumaSize > 0) {
                                        if (yishoumaIndex <= yishoumaSize - 1 && yishoumaRespone != null) {
                                            saoma(aa, yishoumaRespone.barcodes.get(yishoumaIndex));
                                        } else {
                                            yishoumaSize = 0;
                                            yishoumaIndex = 0;
                                        }
                                    }
                                }
                            }
                        } else {
                            // Any other error code plays the error sound, reopens scanning and
                            // shows the server message. No list is changed.
                            MediaPlayer.create(mContext, R.raw.barcode_error).start();
                            lastClickTime = 0;
                            isscancode = true;
                            ToolDialog.setReponse(mContext, response.msg);
                        }
                    }
                }, null));
    }

}
