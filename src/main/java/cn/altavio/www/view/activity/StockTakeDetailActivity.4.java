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
import cn.altavio.www.view.modle.StockTakeModRequest;
import com.luck.picture.lib.tools.SPFUtils;
import java.util.ArrayList;

public class StockTakeDetailActivity extends BaseActivity implements TextView.OnEditorActionListener, SurfaceHolder.Callback {

    @BindView(R.id.cb_reverse_scan)
    CheckBox cb_reverse_scan;

    @BindView(R.id.cb_yishouma)
    CheckBox cb_yishouma;

    private ArrayList<SaleDeliveryBarcode> saleDeliveryBarcodes;
    private ArrayList<DetailOrderCardListViewSource> mInvoiceProductLsit;
    YishoumaRespone yishoumaRespone;
    DetailOrderCardListViewSource detailOrderCardListViewSource1 = null;
    int numtiaommatemp = 0;
    boolean hasError;
    private boolean barcode;
    private int warehouseId = -1;
    private int fenquId = 0;
    private int yishoumaIndex = 0;
    private volatile int yishoumaSize = 0;
    private StockTakeModRequest buyStorageMod;
    private ArrayList<Integer> newlengths;
    private boolean change = false;
    private long lastClickTime = 0;

    private BarcodeGetListRequest barcodeGetListRequest;
    private boolean isscancode = true;
    /**
     * Fetches the warehouse tag price for the scanned commodity, then builds a one-piece order
     * line from the response. The line is either added through a forward scan or used to subtract
     * a previously scanned piece when reverse scan is on.
     */
    private void showBarcode(String matchStr, final BarcodeGetListResponse dataEntity) {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().getTagPriceByWarehouse("" + warehouseId, "32", "" + dataEntity.getCommodityId()),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<CommodityResponse>>() {
                    @Override
                    public void onNext(GlobalResponse<CommodityResponse> response) {

                        // This ret/errcode pair stores the server message for display, clears the
                        // activity stack back to the top one, and opens the login screen from that
                        // activity. Nothing else in the response is processed.
                        if (response.ret == 2 && response.errcode == 3020508) {
                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                            MyApplication.getInstance().removeToTop();
                            if (MyApplication.getInstance().getActivityTop() != null) {
                                Intent intentL = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(intentL);
                                MyApplication.getInstance().getActivityTop().finish();
                            }
                        } else {
                            // Only errcode 0 builds an order line. Any other code shows the server
                            // message, plays the error sound and re-enables scanning.
                            if (response.errcode == 0) {
                                double tagPrice = response.data.tagPrice;
                                // The warehouse tag price from this request overrides the
                                // commodity's own, so every price copied into the line below sees
                                // the warehouse value.
                                dataEntity.getCommodity().setTagPrice(tagPrice);
                                final AlertDialog.Builder builder = new AlertDialog.Builder(
                                        StockTakeDetailActivity.this);
                                LayoutInflater inflater = LayoutInflater.from(StockTakeDetailActivity.this);
                                final View inputDialog = inflater.inflate(R.layout.dialog_view, null);
                                TextView tvTitle = (TextView) inputDialog.findViewById(R.id.tv_title_dialog);
                                TextView tvMsg = (TextView) inputDialog.findViewById(R.id.tv_msg_dialog);
                                final TextView tvConfirm = (TextView) inputDialog.findViewById(R.id.tv_confirm_dialog);
                                TextView tvCancle = (TextView) inputDialog.findViewById(R.id.tv_cancle_dialog);
                                CheckBox checkBox = (CheckBox) inputDialog.findViewById(R.id.ck_dialog);
                                builder.setCancelable(true);
                                builder.setView(inputDialog);
                                final AlertDialog dialogBuilder12 = builder.create();
                                dialogBuilder12.requestWindowFeature(Window.FEATURE_NO_TITLE);

                                final int colorId = dataEntity.getColorId();
                                final int sizeId = dataEntity.getSizeId();
                                final ArrayList<Integer> lengths = new ArrayList<Integer>();
                                final ArrayList<Integer> qualities = new ArrayList<Integer>();
                                detailOrderCardListViewSource1 = new DetailOrderCardListViewSource(dataEntity.getCommodity().getTagPrice(),
                                        dataEntity.getCommodity().getOrderPrice(), dataEntity.getCommodity().getCostPrice(),
                                        dataEntity.getCommodity().getBuyoutPrice(), dataEntity.getCommodity().getProxyPrice(), dataEntity.getCommodity().getRetailPrice(),
                                        dataEntity.getCommodity().getExtendPrice(), dataEntity.getCommodity().getWholesalePrice(),
                                        dataEntity.getCommodity().getExchangePrice(), dataEntity.getCommodity().getSupplyPrice());
                                detailOrderCardListViewSource1.setSizes(dataEntity.getCommodity().getSizes());

                                ArrayList<Color> colors = new ArrayList<Color>();
                                for (int i = 0; i < dataEntity.getCommodity().getColors().size(); i++) {
                                    // Only colours with dataState 1 are offered on the line. A
                                    // scanned item whose own colour is not in state 1 is rejected
                                    // separately below.
                                    if (dataEntity.getCommodity().getColors().get(i).dataState == 1) {
                                        colors.add(dataEntity.getCommodity().getColors().get(i));
                                    }
                                }
                                detailOrderCardListViewSource1.setPartitionId(fenquId);
                                detailOrderCardListViewSource1.setBrandId(dataEntity.getCommodity().brandId);
                                detailOrderCardListViewSource1.setYears(dataEntity.getCommodity().years);
                                detailOrderCardListViewSource1.setCategoryId(dataEntity.getCommodity().categoryId);
                                detailOrderCardListViewSource1.setSeason(dataEntity.getCommodity().season);
                                detailOrderCardListViewSource1.setColors(colors);
                                detailOrderCardListViewSource1.setPictures(dataEntity.getCommodity().getPictures());
                                detailOrderCardListViewSource1.setBuyType(-1);
                                detailOrderCardListViewSource1.setStyleNumber(dataEntity.getCommodity().getStyleNumber());
                                // A scan always counts one piece, so the amount equals the unit
                                // price, for example 89.0 * 1 = 89.0.
                                detailOrderCardListViewSource1.setQuantity(1);
                                detailOrderCardListViewSource1.setCommodityId(dataEntity.getCommodityId());
                                detailOrderCardListViewSource1.setPrice(getPrice(detailOrderCardListViewSource1));
                                detailOrderCardListViewSource1.setAmount(detailOrderCardListViewSource1.getPrice() * 1);

                                ArrayList<DetailOrderCardListViewSource.DataEntity.DataEntityChildren> dataEntities = new ArrayList<>();
                                // With the yishouma option checked, the line gets one child per
                                // size in yishoumaRespone, each with quantity 1. Otherwise it gets
                                // a single child for the scanned size.
                                if (cb_yishouma.isChecked()) {
                                    for (Size size : yishoumaRespone.getSizes()) {
                                        dataEntities.add(new DetailOrderCardListViewSource.DataEntity.DataEntityChildren(size.getSizeId(), 1, 0));
                                    }
                                } else {
                                    dataEntities.add(new DetailOrderCardListViewSource.DataEntity.DataEntityChildren(dataEntity.getSizeId(), 1, 0));
                                }
                                final DetailOrderCardListViewSource.DataEntity dataEntity1 = new DetailOrderCardListViewSource.DataEntity(dataEntity.getColorId(), dataEntities, 0, buyStorageMod.stocktakeType, getPrice(detailOrderCardListViewSource1), 0);
                                dataEntity1.setDataEntities(dataEntities);
                                ArrayList<DetailOrderCardListViewSource.DataEntity> dataEntities1 = new ArrayList<DetailOrderCardListViewSource.DataEntity>();
                                dataEntities1.add(dataEntity1);
                                detailOrderCardListViewSource1.setDataEntities(dataEntities1);
                                detailOrderCardListViewSource1.setTag(false);
                                // Stocktake type 2 labels the line 抽盘; every other type is
                                // labelled 全盘.
                                if (buyStorageMod.stocktakeType == 2) {
                                    detailOrderCardListViewSource1.setCategoryName("抽盘");
                                } else {
                                    detailOrderCardListViewSource1.setCategoryName("全盘");
                                }
                                // The line is appended first so the branches below can either keep
                                // it or remove it. Every rejection path must remove it again.
                                mInvoiceProductLsit.add(detailOrderCardListViewSource1);
                                // Counts stored rows that match the scanned barcode and the
                                // response's commodity, colour and size. Zero means the item has
                                // not been scanned yet; this count drives both the forward and the
                                // reverse checks below.
                                int a = 0;
                                if (saleDeliveryBarcodes != null) {
                                    for (int i = 0; i < saleDeliveryBarcodes.size(); i++) {
                                        if (barcodeGetListRequest.getBarcode().equals(saleDeliveryBarcodes.get(i).getBarcode())
                                                && dataEntity.getCommodityId() == saleDeliveryBarcodes.get(i).getCommodityId()
                                                && dataEntity.getColorId() == saleDeliveryBarcodes.get(i).getColorId()
                                                && dataEntity.getSizeId() == saleDeliveryBarcodes.get(i).getSizeId()) {
                                            a++;
                                        }
                                    }
                                }
                                // The count is copied into a field because `a` is incremented and
                                // so cannot be captured by the anonymous confirm listener below.
                                // The listener reads this field instead.
                                numtiaommatemp = a;
                                if (barcode == false) {
                                    if (dataEntity.getColor().dataState != 1) {
                                        mInvoiceProductLsit.remove(detailOrderCardListViewSource1);
                                        ToolDialog.setReponse(mContext, "颜色已停用");
                                        // Clearing lastClickTime and setting isscancode to true
                                        // lets the next scan through. Every rejection path repeats
                                        // this pair so that scanning does not stay blocked.
                                        lastClickTime = 0;
                                        isscancode = true;
                                        MediaPlayer.create(StockTakeDetailActivity.this, R.raw.barcode_kill).start();
                                    } else if (a == 1 && !dataEntity.getBarcode().equals(barcodeGetListRequest.getBarcode())) { //此时该条码已存在
                                        mInvoiceProductLsit.remove(detailOrderCardListViewSource1);
                                        ToolDialog.setReponse(mContext, "已存在");
                                        lastClickTime = 0;
                                        isscancode = true;
                                        MediaPlayer.create(StockTakeDetailActivity.this, R.raw.barcode_kill).start();
                                    } else {
                                        // When the item does not fit the 抽盘 conditions, the user
                                        // is asked before it is added. Cancelling removes the
                                        // temporary line, and confirming adds it with the stored
                                        // count.
                                        if (checkChoupanInfo(dataEntity, detailOrderCardListViewSource1)) {
                                            final AlertDialog.Builder builder1 = new AlertDialog.Builder(
                                                    StockTakeDetailActivity.this);
                                            LayoutInflater inflater1 = LayoutInflater.from(StockTakeDetailActivity.this);
                                            final View inputDialog1 = inflater1.inflate(R.layout.dialog_view, null);
                                            TextView tvTitle1 = (TextView) inputDialog1.findViewById(R.id.tv_title_dialog);
                                            TextView tvMsg1 = (TextView) inputDialog1.findViewById(R.id.tv_msg_dialog);
                                            final TextView tvConfirm1 = (TextView) inputDialog1.findViewById(R.id.tv_confirm_dialog);
                                            TextView tvCancle1 = (TextView) inputDialog1.findViewById(R.id.tv_cancle_dialog);
                                            builder1.setCancelable(true);
                                            builder1.setView(inputDialog1);
                                            final AlertDialog dialogBuilder1 = builder1.create();
                                            dialogBuilder1.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                            tvTitle1.setText("款号与抽盘条件不匹配,是否添加\n");
                                            tvMsg1.setVisibility(View.GONE);
                                            tvConfirm1.setText("添加");
                                            //取消
                                            tvCancle1.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    dialogBuilder1.dismiss();
                                                    mInvoiceProductLsit.remove(detailOrderCardListViewSource1);
                                                }
                                            });
                                            //确定
                                            tvConfirm1.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    dialogBuilder1.dismiss();
                                                    addProduct(numtiaommatemp, dataEntity);
                                                }
                                            });
                                            dialogBuilder1.show();
                                        } else {
                                            // Adds the item directly when the 抽盘 check reports no
                                            // mismatch.
                                            addProduct(a, dataEntity);
                                        }
                                    }
                                } else { //反扫描
                                    // Reverse-scan failures also set hasError, which suppresses
                                    // the chained scan further down; forward-scan failures do not
                                    // set it.
                                    if (dataEntity.getColor().dataState != 1) {
                                        mInvoiceProductLsit.remove(detailOrderCardListViewSource1);
                                        ToolDialog.setReponse(mContext, "颜色已停用");
                                        hasError = true;
                                        lastClickTime = 0;
                                        isscancode = true;
                                        MediaPlayer.create(StockTakeDetailActivity.this, R.raw.barcode_kill).start();
                                    } else if (a == 0) { //此时该条码未扫描
                                        mInvoiceProductLsit.remove(detailOrderCardListViewSource1);
                                        ToolDialog.setReponse(mContext, "反扫描不存在");
                                        hasError = true;
                                        lastClickTime = 0;
                                        isscancode = true;
                                        MediaPlayer.create(StockTakeDetailActivity.this, R.raw.barcode_kill).start();
                                    } else {
                                        // This condition is always true in this branch because the
                                        // branch above handled a == 0.
                                        if (a != 0) { //此时该条码存在且已扫描
                                            int flagfenqu = 0;
                                            for (int i = 0; i < saleDeliveryBarcodes.size(); i++) {
                                                if (barcodeGetListRequest.getBarcode().equals(saleDeliveryBarcodes.get(i).getBarcode())) {
                                                    // A reverse scan is rejected if any stored row with
                                                    // this barcode belongs to a partition other than the
                                                    // current one. This holds even when another row of
                                                    // the same barcode is in the current partition.
                                                    if (saleDeliveryBarcodes.get(i).getPackId() != fenquId) {
                                                        flagfenqu = 1;
                                                        break;
                                                    }
                                                }
                                            }
                                            if (flagfenqu == 1) {
                                                mInvoiceProductLsit.remove(detailOrderCardListViewSource1);
                                                ToolDialog.setReponse(mContext, "[" + barcodeGetListRequest.getBarcode() + "]" + "反扫描不存在");
                                                lastClickTime = 0;
                                                isscancode = true;
                                                MediaPlayer.create(StockTakeDetailActivity.this, R.raw.barcode_kill).start();
                                                // The early return skips writing the barcodes back
                                                // into the request and skips advancing the chained
                                                // scan below. Scanning is still re-enabled by the
                                                // two resets above.
                                                return;
                                            } else {
                                                ArrayList<SaleDeliveryBarcode> data = new ArrayList<SaleDeliveryBarcode>();
                                                // When the response's own barcode equals the scanned
                                                // one, only the row for the same commodity, size and
                                                // colour is decremented. Rows of that barcode are
                                                // kept while their quantity is non-zero. Otherwise
                                                // every row carrying the scanned barcode is removed
                                                // outright.
                                                if (dataEntity.getBarcode().equals(barcodeGetListRequest.getBarcode())) {
                                                    for (int i = 0; i < saleDeliveryBarcodes.size(); i++) {
                                                        if (barcodeGetListRequest.getBarcode().equals(saleDeliveryBarcodes.get(i).getBarcode())) {
                                                            if (dataEntity.getCommodityId() == saleDeliveryBarcodes.get(i).getCommodityId()
                                                                    && dataEntity.getSizeId() == (saleDeliveryBarcodes.get(i).getSizeId())
                                                                    && dataEntity.getColorId() == saleDeliveryBarcodes.get(i).getColorId()) {
                                                                saleDeliveryBarcodes.get(i).setQuantity(saleDeliveryBarcodes.get(i).getQuantity() - 1);
                                                            }
                                                            // A row whose quantity reaches 0 is left out, so it
                                                            // disappears from the saved barcodes. Rows of this
                                                            // barcode that were not decremented are kept unless
                                                            // their quantity is already 0.
                                                            if (saleDeliveryBarcodes.get(i).getQuantity() != 0) { //需要存储
                                                                data.add(saleDeliveryBarcodes.get(i));
                                                            }
                                                        }
                                                    }
                                                    for (int i = 0; i < saleDeliveryBarcodes.size(); i++) {
                                                        if (!barcodeGetListRequest.getBarcode().equals(saleDeliveryBarcodes.get(i).getBarcode())) {
                                                            data.add(saleDeliveryBarcodes.get(i));
                                                        }
                                                    }
                                                } else {
                                                    for (int i = 0; i < saleDeliveryBarcodes.size(); i++) {
                                                        if (!barcodeGetListRequest.getBarcode().equals(saleDeliveryBarcodes.get(i).getBarcode())) {
                                                            data.add(saleDeliveryBarcodes.get(i));
                                                        }
                                                    }
                                                }
                                                // The rebuilt list puts the rows for the scanned
                                                // barcode first, followed by all other barcodes, so
                                                // row order can change after a reverse scan. For
                                                // example, rows [X(2), Y(1)] become [X(1), Y(1)]
                                                // after reverse-scanning X, and [Y(1)] after
                                                // reverse-scanning X again.
                                                saleDeliveryBarcodes = new ArrayList<SaleDeliveryBarcode>(data);
                                                // Announces how many barcode rows remain after the
                                                // reverse scan.
                                                BarcodeVoiceHelper.playNumVoice(StockTakeDetailActivity.this, saleDeliveryBarcodes.size());
                                                change = true;
                                                setBarcodeAdapterSource(saleDeliveryBarcodes);
                                                int commId = -1;
                                                int colorIndex = -1;
                                                int sizeIndex = -1;
                                                // The bound stops one short so the temporary entry
                                                // appended above, which is last in the list, is
                                                // never matched against itself. Only earlier entries
                                                // for the same commodity, colour and size are
                                                // candidates for the decrement.
                                                for (int i = 0; i < mInvoiceProductLsit.size() - 1; i++) {
                                                    if (mInvoiceProductLsit.get(i).getCommodityId() == detailOrderCardListViewSource1.getCommodityId()) {
                                                        for (int j = 0; j < mInvoiceProductLsit.get(i).getDataEntities().size(); j++) {
                                                            if (mInvoiceProductLsit.get(i).getDataEntities().get(j).getColorId() == colorId) {
                                                                for (int k = 0; k < mInvoiceProductLsit.get(i).getDataEntities().get(j).getDataEntities().size(); k++) {
                                                                    if (mInvoiceProductLsit.get(i).getDataEntities().get(j).getDataEntities().get(k).getSizeId() == sizeId) {
                                                                        sizeIndex = k;
                                                                    }
                                                                }
                                                                colorIndex = j;
                                                            }
                                                        }
                                                        commId = i;
                                                    }
                                                }
                                                if (commId != -1) {
                                                    if (colorIndex != -1 && sizeIndex != -1) {
                                                        // Decrements the size, colour and commodity totals
                                                        // together so the three levels stay consistent. For
                                                        // example, size 1 / colour 3 / commodity 5 become 0
                                                        // / 2 / 4.
                                                        mInvoiceProductLsit.get(commId).getDataEntities().get(colorIndex).getDataEntities().get(sizeIndex).setQuantity(
                                                                mInvoiceProductLsit.get(commId).getDataEntities().get(colorIndex).getDataEntities().get(sizeIndex).getQuantity() - 1);
                                                        mInvoiceProductLsit.get(commId).getDataEntities().get(colorIndex).setQuantity(mInvoiceProductLsit.get(commId).getDataEntities().get(colorIndex).getQuantity() - 1);
                                                        mInvoiceProductLsit.get(commId).setQuantity(mInvoiceProductLsit.get(commId).getQuantity() - 1);
                                                        // Emptied levels are removed bottom-up. The size
                                                        // entry goes when it reaches 0, then the colour when
                                                        // its total reaches 0, then the commodity when its
                                                        // total reaches 0.
                                                        if (mInvoiceProductLsit.get(commId).getDataEntities().get(colorIndex).getDataEntities().get(sizeIndex).getQuantity() == 0) {
                                                            mInvoiceProductLsit.get(commId).getDataEntities().get(colorIndex).getDataEntities().remove(sizeIndex);
                                                            if (mInvoiceProductLsit.get(commId).getDataEntities().get(colorIndex).getDataEntities() == null
                                                                    || mInvoiceProductLsit.get(commId).getDataEntities().get(colorIndex).getQuantity() == 0) {
                                                                mInvoiceProductLsit.get(commId).getDataEntities().remove(colorIndex);
                                                                if (mInvoiceProductLsit.get(commId).getQuantity() == 0) {
                                                                    mInvoiceProductLsit.remove(commId);
                                                                }
                                                            }
                                                        }
                                                    }
                                                    // Drops the temporary entry appended before the scan
                                                    // checks. It runs only when an earlier matching
                                                    // commodity was found; otherwise the temporary entry
                                                    // stays in the list.
                                                    mInvoiceProductLsit.remove(mInvoiceProductLsit.size() - 1);
                                                }
                                            }
                                            // Persists the barcode state and redraws the screen
                                            // after a reverse scan that passed the partition
                                            // check, even when no matching commodity line was
                                            // found.
                                            saveTiaoxingma(null);
                                            refresh();
                                        }
                                    }
                                }
                                // Writes the current barcode list into the modification request on
                                // every path that reaches here, including rejections; on a
                                // rejection the list is unchanged.
                                buyStorageMod.setStockTakeBarcodes(saleDeliveryBarcodes);
                                if (hasError == false) {
                                    ArrayList<Integer> newlengths1 = new ArrayList<Integer>();
                                    // Entries equal to -1 are filtered out before the lengths are
                                    // passed on to the next chained scan.
                                    for (int i = 0; i < newlengths.size(); i++) {
                                        if (newlengths.get(i) != -1) {
                                            newlengths1.add(newlengths.get(i));
                                        }
                                    }
                                    // Chained scanning runs only when both yishouma and reverse
                                    // scan are checked. Each successful response triggers the next
                                    // barcode from yishoumaRespone until the index passes
                                    // yishoumaSize - 1. Then both counters reset to 0.
                                    if (cb_yishouma.isChecked()&&cb_reverse_scan.isChecked()) {
                                        yishoumaIndex++;
                                        if (yishoumaSize > 0) {
                                            // The index is checked against yishoumaSize - 1 before
                                            // it is used with get, so it never goes past the last
                                            // barcode. For example, with a size of 3, indexes 1
                                            // and 2 are fetched and index 3 resets the counters.
                                            if (yishoumaIndex <= yishoumaSize - 1 && yishoumaRespone != null) {
                                                saoma(newlengths1, yishoumaRespone.barcodes.get(yishoumaIndex));
                                            } else {
                                                yishoumaSize = 0;
                                                yishoumaIndex = 0;
                                            }
                                        }
                                    }
                                }
                            } else {
                                ToolDialog.setReponse(mContext, response.msg);
                                MediaPlayer.create(StockTakeDetailActivity.this.mContext, R.raw.barcode_error).start();
                                lastClickTime = 0;
                                isscancode = true;
                            }
                        }
                    }
                }, null));
    }

}
