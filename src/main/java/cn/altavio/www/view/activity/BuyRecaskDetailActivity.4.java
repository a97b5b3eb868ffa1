package cn.altavio.www.view.activity;

import android.app.AlertDialog;
import android.media.MediaPlayer;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.TextView;

import cn.altavio.www.R;
import cn.altavio.www.base.BaseActivity;
import cn.altavio.www.utils.StaticHelper;
import cn.altavio.www.utils.ToolDialog;
import cn.altavio.www.view.modle.BarcodeGetListRequest;
import cn.altavio.www.view.modle.BarcodeGetListResponse;
import cn.altavio.www.view.modle.BuyRecaskModRequest;
import cn.altavio.www.view.modle.Color;
import cn.altavio.www.view.modle.DetailOrderCardListViewSource;
import cn.altavio.www.view.modle.SaleDeliveryBarcode;
import java.util.ArrayList;

/**
 * Screen for one purchase-return document. Each scan either adds a piece to the return (normal
 * scan) or takes one back out (reverse scan). Two lists are kept in step: the per-barcode scan
 * records and the invoice lines, which hold colour and size quantities.
 */
public class BuyRecaskDetailActivity extends BaseActivity implements TextView.OnEditorActionListener, SurfaceHolder.Callback {

    //供应商名称
    private String suppliername;
    public boolean restrictGoods = true;//是否校验供应商一致
    /**
     * False means a normal return scan (退货) and true means a reverse scan (反扫) that removes one
     * piece. The same flag picks the branch in both halves of showBarcode.
     */
    private boolean barcode;
    /**
     * Invoice lines. A scan normally leaves one line per commodity, with nested colour and size
     * rows. The size, colour and line quantities are all changed together so the totals stay
     * equal.
     */
    private ArrayList<DetailOrderCardListViewSource> mInvoiceProductLsit;
    private BarcodeGetListRequest barcodeGetListRequest;
    private BuyRecaskModRequest buyRecedeModRequest;
    /**
     * Scan records keyed by barcode, commodity, colour and size. The most recently scanned or
     * touched record is kept at the front. May be null, in which case the match count below stays
     * 0.
     */
    private ArrayList<SaleDeliveryBarcode> saleDeliveryBarcodes;
    /**
     * 0 accepts goods from any supplier in the check below. The initial -1 matches no supplier id.
     */
    private int supplierId = -1;
    /**
     * Set to true by every scan that changes the records or the invoice lines. Rejected scans
     * leave it unchanged.
     */
    private boolean change = false;

    /**
     * Handles one barcode lookup result. A one-piece invoice line is built, appended to the list
     * for now, and then either rejected, merged into an existing line for the same commodity, or
     * kept as a new line. A reverse scan instead takes one piece off an existing line. The dialog
     * views built first are never shown here.
     */
    private void showBarcode(BarcodeGetListResponse barcodeGetListResponse) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View views = LayoutInflater.from(this).inflate(R.layout.dialog_view, null);
        TextView tv_title_dialog = (TextView) views.findViewById(R.id.tv_title_dialog);
        TextView tv_msg_dialog = (TextView) views.findViewById(R.id.tv_msg_dialog);
        TextView tv_confirm_dialog = (TextView) views.findViewById(R.id.tv_confirm_dialog);
        TextView tv_cancle_dialog = (TextView) views.findViewById(R.id.tv_cancle_dialog);
        CheckBox ck_dialog = (CheckBox) views.findViewById(R.id.ck_dialog);

        builder.setCancelable(true);
        builder.setView(views);
        builder.create().requestWindowFeature(Window.FEATURE_NO_TITLE);

        // When restrictGoods is set, the supplier check runs first. When it is off, the identical
        // flow in the else branch runs without it.
        if (restrictGoods) {
            // The scan passes if no supplier is fixed (0), if the commodity's supplier matches, or
            // if the supplier name contains 本厂. Otherwise only the error sound and message are
            // given and nothing changes.
            if (supplierId == 0 || supplierId == barcodeGetListResponse.getCommodity().getSupplierId()
                    || suppliername.contains("本厂")) {
                // Kept so the reverse scan can find the matching colour and size rows on an
                // existing line.
                int colorIdd = barcodeGetListResponse.getColorId();
                int sizeIdd = barcodeGetListResponse.getSizeId();
                ArrayList<DetailOrderCardListViewSource.DataEntity> dataEntities = new ArrayList<>();
                ArrayList<Integer> Quantitys = new ArrayList<>();
                DetailOrderCardListViewSource detailOrderCardListViewSource =
                        new DetailOrderCardListViewSource(
                                barcodeGetListResponse.getCommodity().getTagPrice(),
                                barcodeGetListResponse.getCommodity().getOrderPrice(),
                                barcodeGetListResponse.getCommodity().getCostPrice(),
                                barcodeGetListResponse.getCommodity().getBuyoutPrice(),
                                barcodeGetListResponse.getCommodity().getProxyPrice(),
                                barcodeGetListResponse.getCommodity().getRetailPrice(),
                                barcodeGetListResponse.getCommodity().getExtendPrice(),
                                barcodeGetListResponse.getCommodity().getWholesalePrice(),
                                barcodeGetListResponse.getCommodity().getExchangePrice(),
                                barcodeGetListResponse.getCommodity().getSupplyPrice());
                detailOrderCardListViewSource.setSizes(barcodeGetListResponse.getCommodity().getSizes());
                ArrayList<Color> colors = new ArrayList<>();
                // Only colours with dataState 1 are offered on the new line. The scanned colour
                // itself is checked separately further down.
                for(int i=0;i<barcodeGetListResponse.getCommodity().getColors().size();i++){
                    if(barcodeGetListResponse.getCommodity().getColors().get(i).dataState==1)
                        colors.add(barcodeGetListResponse.getCommodity().getColors().get(i));
                }
                detailOrderCardListViewSource.setColors(colors);
                detailOrderCardListViewSource.setPictures(barcodeGetListResponse.getCommodity().getPictures());
                // Starts from the document's return type. A nonzero looked-up price below replaces
                // it with the barcode's business type.
                detailOrderCardListViewSource.setBuyType(buyRecedeModRequest.recedeType);
                detailOrderCardListViewSource.setStyleNumber(barcodeGetListResponse.getCommodity().getStyleNumber());
                detailOrderCardListViewSource.setQuantity(1);
                detailOrderCardListViewSource.setCommodityId(barcodeGetListResponse.getCommodityId());
                // A price carried by the barcode wins. Otherwise the price is worked out from the
                // commodity's price fields by getPrice.
                if (barcodeGetListResponse.getPrice() != 0) {
                    detailOrderCardListViewSource.setPrice(barcodeGetListResponse.getPrice());
                    detailOrderCardListViewSource.setBuyType(barcodeGetListResponse.getBusinessType());
                } else
                    detailOrderCardListViewSource.setPrice(getPrice(detailOrderCardListViewSource));
                // One piece, so the amount equals the unit price: for example, price 59.0 gives
                // amount 59.0.
                detailOrderCardListViewSource.setAmount(1 * detailOrderCardListViewSource.getPrice());
                ArrayList<DetailOrderCardListViewSource.DataEntity.DataEntityChildren> dataEntityChildrens = new ArrayList<>();
                // A single size row for the scanned size with a count of 1. The merge below adds
                // this count onto an existing row.
                DetailOrderCardListViewSource.DataEntity.DataEntityChildren dataEntityChildren = new DetailOrderCardListViewSource.DataEntity.DataEntityChildren(barcodeGetListResponse.getSizeId(), 1, 0);
                dataEntityChildrens.add(dataEntityChildren);
                DetailOrderCardListViewSource.DataEntity dataEntity = new DetailOrderCardListViewSource.DataEntity(barcodeGetListResponse.getColorId(), dataEntityChildrens, 0, 2, getPrice(detailOrderCardListViewSource), 0);
                // Colour-level price comes from one of three sources, in this order: the barcode
                // price, then the contact entry for this colour, then getPrice.
                if (barcodeGetListResponse.getPrice() != 0) {
                    dataEntity.setPrice(barcodeGetListResponse.getPrice());
                    dataEntity.buyType = barcodeGetListResponse.getBusinessType();
                } else if (barcodeGetListResponse.getCommodity().getContacts() != null) {
                    // The first contact entry with the scanned colour wins and the loop stops
                    // there. Its buy type is taken only when the business type is
                    // Status_Order_type1.
                    for (int k = 0; k < barcodeGetListResponse.getCommodity().getContacts().size(); k++) {
                        if (barcodeGetListResponse.getCommodity().getContacts().get(k).getColorId() != barcodeGetListResponse.getColorId())
                            continue;
                        dataEntity.setPrice(barcodeGetListResponse.getCommodity().getContacts().get(k).getBuyrecedePrice());
                        if (barcodeGetListResponse.getBusinessType() == StaticHelper.Status_Order_type1)
                            dataEntity.buyType = barcodeGetListResponse.getCommodity().getContacts().get(k).getBuyType();
                        break;
                    }
                    // A colour price that is still zero falls back to the computed price, so the
                    // row never keeps a zero price.
                    if (dataEntity.getPrice() == 0)
                        dataEntity.setPrice(getPrice(detailOrderCardListViewSource));
                }
                dataEntity.setDataEntities(dataEntityChildrens);
                ArrayList<DetailOrderCardListViewSource.DataEntity> dataEntitys = new ArrayList<>();
                dataEntitys.add(dataEntity);
                detailOrderCardListViewSource.setDataEntities(dataEntitys);
                detailOrderCardListViewSource.setTag(false);
                // Appended only for now. Every later branch counts on this entry being the last
                // one in the list: it is removed on rejection or after merging, and kept only when
                // no line for the commodity exists yet.
                mInvoiceProductLsit.add(detailOrderCardListViewSource);
                // Counts scan records that have the same typed barcode and the same commodity,
                // colour and size. A null record list gives 0.
                int code = 0;
                //找到了这件衣服，还在里面
                if (saleDeliveryBarcodes != null)
                    for (int k = 0; k < saleDeliveryBarcodes.size(); k++) {
                        if (barcodeGetListRequest.getBarcode().equals(saleDeliveryBarcodes.get(k).getBarcode()) && barcodeGetListResponse.getCommodityId() == saleDeliveryBarcodes.get(k).getCommodityId() &&
                                barcodeGetListResponse.getColorId() == saleDeliveryBarcodes.get(k).getColorId() &&
                                barcodeGetListResponse.getSizeId() == saleDeliveryBarcodes.get(k).getSizeId())
                            code++;
                    }
                // Normal return scan. A disabled colour is refused first, then a repeat of a
                // one-time code, then a new record or an increment is made.
                if (!barcode) //退货
                {
                    //判断是否在里面存在，存在就count+1；
                    if(barcodeGetListResponse.getColor().dataState!=1) {
                        // A disabled colour cannot be returned. The tentative line is taken back
                        // out, so the list is as it was before the scan.
                        mInvoiceProductLsit.remove(detailOrderCardListViewSource);
                        ToolDialog.setReponse(mContext, "颜色已停用");
                        MediaPlayer.create(BuyRecaskDetailActivity.this, R.raw.barcode_kill).start();
                    } else if (code == 1 && !barcodeGetListResponse.getBarcode().equals(barcodeGetListRequest.getBarcode())) {
                        // When the typed code differs from the barcode the lookup returned, that
                        // code may be recorded only once. A second scan of it is refused and the
                        // tentative line removed.
                        mInvoiceProductLsit.remove(detailOrderCardListViewSource);
                        ToolDialog.setReponse(mContext, "已存在");
                        MediaPlayer.create(BuyRecaskDetailActivity.this, R.raw.barcode_kill).start();
                    } else if (code == 0) {
                        // First scan of this barcode, commodity, colour and size. A record with
                        // quantity 1 is created.
                        SaleDeliveryBarcode saleDeliveryBarcode = new SaleDeliveryBarcode(barcodeGetListRequest.getBarcode(), barcodeGetListResponse.getCommodityId(), barcodeGetListResponse.getColorId(), barcodeGetListResponse.getSizeId(), 1);
                        saleDeliveryBarcode.setCommodity(barcodeGetListResponse.getCommodity());
                        ArrayList<SaleDeliveryBarcode> arrayList = new ArrayList<>();
                        arrayList.add(saleDeliveryBarcode);
                        // The new record goes in front of the existing ones, so the latest scan
                        // shows first.
                        arrayList.addAll(saleDeliveryBarcodes);
                        saleDeliveryBarcodes = new ArrayList<>();
                        saleDeliveryBarcodes.addAll(arrayList);
                        change = true;
                        Log.e("---------", "数据进来了");
                        setBarcodeAdapterSource(saleDeliveryBarcodes, true);
                        boolean josn = false;
                        int positionSelf = -1;
                        // Stops before the last index so the tentative line just appended is never
                        // merged into itself.
                        for (int p = 0; p < mInvoiceProductLsit.size() - 1; p++)//要预留出一个不删除的
                            if (mInvoiceProductLsit.get(p).getCommodityId() == detailOrderCardListViewSource.getCommodityId()) {
                                // Merges each colour of the new line into the existing line. For
                                // example, an existing line with colour A, size M at 2 (colour 2,
                                // line 2) plus a scan of A/M becomes size 3, colour 3, line 3. A
                                // scan of A/L instead adds an L row of 1, making colour 3 and line
                                // 3.
                                for (int k = 0; k < detailOrderCardListViewSource.getDataEntities().size(); k++) {
                                    int colorId = detailOrderCardListViewSource.getDataEntities().get(k).colorId;
                                    josn = false;
                                    for (int m = 0; m < mInvoiceProductLsit.get(p).getDataEntities().size(); m++) {
                                        if (mInvoiceProductLsit.get(p).getDataEntities().get(m).colorId == colorId) {
                                            //查找尺码
                                            for (int l = 0; l < detailOrderCardListViewSource.getDataEntities().get(k).getDataEntities().size(); l++) {
                                                int sizeId = detailOrderCardListViewSource.getDataEntities().get(k).getDataEntities().get(l).sizeId;
                                                josn = false;
                                                for (int n = 0; n < mInvoiceProductLsit.get(p).getDataEntities().get(m).getDataEntities().size(); n++)
                                                    if (mInvoiceProductLsit.get(p).getDataEntities().get(m).getDataEntities().get(n).sizeId == sizeId) {
                                                        //found corresponding sizeId
                                                        mInvoiceProductLsit.get(p).getDataEntities().get(m).getDataEntities().get(n).setQuantity(mInvoiceProductLsit.get(p).getDataEntities().get(m).getDataEntities().get(n).getQuantity()
                                                                + detailOrderCardListViewSource.getDataEntities().get(k).getDataEntities().get(l).getQuantity());
                                                        // The colour total and the line total rise by the
                                                        // same amount as the size row, so the three totals
                                                        // stay consistent.
                                                        mInvoiceProductLsit.get(p).getDataEntities().get(m).setQuantity(mInvoiceProductLsit.get(p).getDataEntities().get(m).getQuantity()
                                                                + detailOrderCardListViewSource.getDataEntities().get(k).getDataEntities().get(l).getQuantity());
                                                        mInvoiceProductLsit.get(p).setQuantity(mInvoiceProductLsit.get(p).getQuantity()
                                                                + detailOrderCardListViewSource.getDataEntities().get(k).getDataEntities().get(l).getQuantity());
                                                        josn = true;
                                                    }
                                                // A missing size row is added only when it carries a
                                                // nonzero quantity.
                                                if (!josn && detailOrderCardListViewSource.getDataEntities().get(k).getDataEntities().get(l).getQuantity() != 0) {
                                                    //no such sizeId
                                                    mInvoiceProductLsit.get(p).getDataEntities().get(m).getDataEntities().add(detailOrderCardListViewSource.getDataEntities().get(k).getDataEntities().get(l));
                                                    mInvoiceProductLsit.get(p).getDataEntities().get(m).setQuantity(mInvoiceProductLsit.get(p).getDataEntities().get(m).getQuantity()
                                                            + detailOrderCardListViewSource.getDataEntities().get(k).getDataEntities().get(l).getQuantity());
                                                    mInvoiceProductLsit.get(p).setQuantity(mInvoiceProductLsit.get(p).getQuantity()
                                                            + detailOrderCardListViewSource.getDataEntities().get(k).getDataEntities().get(l).getQuantity());
                                                }
                                            }
                                            josn = true;
                                        }
                                    }
                                    // The colour is not on the existing line yet, so its whole row
                                    // is moved over and the line total rises by the row's
                                    // quantity.
                                    if (!josn) {
                                        mInvoiceProductLsit.get(p).getDataEntities().add(detailOrderCardListViewSource.getDataEntities().get(k));
                                        mInvoiceProductLsit.get(p).setQuantity(mInvoiceProductLsit.get(p).getQuantity()
                                                + detailOrderCardListViewSource.getDataEntities().get(k).getQuantity());
                                    }
                                }
                                // Records that a line for this commodity was found, so the
                                // tentative copy is redundant.
                                positionSelf = p;
                            }
                        // After a merge the tentative last entry is dropped. Without a merge it
                        // stays as the commodity's new line.
                        if (positionSelf != -1)
                            mInvoiceProductLsit.remove(mInvoiceProductLsit.size() - 1);
                        saveTiaoxingma(null);
                        refresh();
                    } else if (barcodeGetListResponse.getBarcode().equals(barcodeGetListRequest.getBarcode())) {
                        // The typed code equals the looked-up barcode, so the same code may be
                        // scanned many times. Its record count goes up by one.
                        int flag = -1;
                        boolean josn = true;
                        ArrayList<SaleDeliveryBarcode> a = new ArrayList<>();
                        // Only the first matching record is incremented. It is put into the
                        // rebuilt list first.
                        for (int m = 0; m < saleDeliveryBarcodes.size(); m++)
                            if (barcodeGetListRequest.getBarcode().equals(saleDeliveryBarcodes.get(m).getBarcode()) &&
                                    barcodeGetListResponse.getCommodityId() == saleDeliveryBarcodes.get(m).getCommodityId() &&
                                    barcodeGetListResponse.getSizeId() == saleDeliveryBarcodes.get(m).getSizeId() &&
                                    barcodeGetListResponse.getColorId() == saleDeliveryBarcodes.get(m).getColorId()) {
                                josn = false;
                                saleDeliveryBarcodes.get(m).setQuantity(saleDeliveryBarcodes.get(m).getQuantity() + 1);
                                a.add(saleDeliveryBarcodes.get(m));
                                flag = m;
                                break;
                            }
                        // If no record matches, a new one is put at the front, as for a first
                        // scan.
                        if (josn) {
                            SaleDeliveryBarcode saleDeliveryBarcode = new SaleDeliveryBarcode(barcodeGetListRequest.getBarcode(), barcodeGetListResponse.getCommodityId(), barcodeGetListResponse.getColorId(), barcodeGetListResponse.getSizeId(), 1);
                            saleDeliveryBarcode.setCommodity(barcodeGetListResponse.getCommodity());
                            ArrayList<SaleDeliveryBarcode> arrayList = new ArrayList<>();
                            arrayList.add(saleDeliveryBarcode);
                            arrayList.addAll(saleDeliveryBarcodes);
                            saleDeliveryBarcodes = new ArrayList<>();
                            saleDeliveryBarcodes.addAll(arrayList);
                        } else {
                            // Rebuilds the list with the incremented record first and the others
                            // in their old order. For example, [A, B, C] with B matched becomes
                            // [B, A, C].
                            for (int m = 0; m < flag; m++) {
                                a.add(saleDeliveryBarcodes.get(m));
                            }
                            for (int m = flag + 1; m < saleDeliveryBarcodes.size(); m++) {
                                a.add(saleDeliveryBarcodes.get(m));
                            }
                            saleDeliveryBarcodes = new ArrayList<>();
                            saleDeliveryBarcodes.addAll(a);
                        }
                        change = true;
                        setBarcodeAdapterSource(saleDeliveryBarcodes, true);
                        boolean josn2 = false;
                        int positionSelf = -1;
                        // Same merge as for a first scan: the tentative last entry is skipped, and
                        // it is removed if a line for the commodity exists.
                        for (int p = 0; p < mInvoiceProductLsit.size() - 1; p++)//要预留出一个不删除的
                            if (mInvoiceProductLsit.get(p).getCommodityId() == detailOrderCardListViewSource.getCommodityId()) {
                                for (int k = 0; k < detailOrderCardListViewSource.getDataEntities().size(); k++) {
                                    int colorId = detailOrderCardListViewSource.getDataEntities().get(k).colorId;
                                    josn = false;
                                    for (int m = 0; m < mInvoiceProductLsit.get(p).getDataEntities().size(); m++) {
                                        if (mInvoiceProductLsit.get(p).getDataEntities().get(m).colorId == colorId) {
                                            //查找尺码
                                            for (int l = 0; l < detailOrderCardListViewSource.getDataEntities().get(k).getDataEntities().size(); l++) {
                                                int sizeId = detailOrderCardListViewSource.getDataEntities().get(k).getDataEntities().get(l).sizeId;
                                                josn2 = false;
                                                for (int n = 0; n < mInvoiceProductLsit.get(p).getDataEntities().get(m).getDataEntities().size(); n++)
                                                    if (mInvoiceProductLsit.get(p).getDataEntities().get(m).getDataEntities().get(n).sizeId == sizeId) {
                                                        //found corresponding sizeId
                                                        mInvoiceProductLsit.get(p).getDataEntities().get(m).getDataEntities().get(n).setQuantity(mInvoiceProductLsit.get(p).getDataEntities().get(m).getDataEntities().get(n).getQuantity()
                                                                + detailOrderCardListViewSource.getDataEntities().get(k).getDataEntities().get(l).getQuantity());
                                                        mInvoiceProductLsit.get(p).getDataEntities().get(m).setQuantity(mInvoiceProductLsit.get(p).getDataEntities().get(m).getQuantity()
                                                                + detailOrderCardListViewSource.getDataEntities().get(k).getDataEntities().get(l).getQuantity());
                                                        mInvoiceProductLsit.get(p).setQuantity(mInvoiceProductLsit.get(p).getQuantity()
                                                                + detailOrderCardListViewSource.getDataEntities().get(k).getDataEntities().get(l).getQuantity());
                                                        josn2 = true;
                                                    }
                                                if (!josn2 && detailOrderCardListViewSource.getDataEntities().get(k).getDataEntities().get(l).getQuantity() != 0) {
                                                    //no such sizeId
                                                    mInvoiceProductLsit.get(p).getDataEntities().get(m).getDataEntities().add(detailOrderCardListViewSource.getDataEntities().get(k).getDataEntities().get(l));
                                                    mInvoiceProductLsit.get(p).getDataEntities().get(m).setQuantity(mInvoiceProductLsit.get(p).getDataEntities().get(m).getQuantity()
                                                            + detailOrderCardListViewSource.getDataEntities().get(k).getDataEntities().get(l).getQuantity());
                                                    mInvoiceProductLsit.get(p).setQuantity(mInvoiceProductLsit.get(p).getQuantity()
                                                            + detailOrderCardListViewSource.getDataEntities().get(k).getDataEntities().get(l).getQuantity());
                                                }
                                            }
                                            josn = true;
                                        }
                                    }
                                    if (!josn) {
                                        mInvoiceProductLsit.get(p).getDataEntities().add(detailOrderCardListViewSource.getDataEntities().get(k));
                                        mInvoiceProductLsit.get(p).setQuantity(mInvoiceProductLsit.get(p).getQuantity()
                                                + detailOrderCardListViewSource.getDataEntities().get(k).getQuantity());
                                    }
                                }
                                positionSelf = p;
                            }
                        if (positionSelf != -1)
                            mInvoiceProductLsit.remove(mInvoiceProductLsit.size() - 1);
                        saveTiaoxingma(null);
                        refresh();
                    }
                } else//反扫
                {
                    // Reverse scan. A disabled colour is refused the same way as in a normal scan.
                    if(barcodeGetListResponse.getColor().dataState!=1) {
                        mInvoiceProductLsit.remove(detailOrderCardListViewSource);
                        ToolDialog.setReponse(mContext, "颜色已停用");
                        MediaPlayer.create(BuyRecaskDetailActivity.this, R.raw.barcode_kill).start();
                    } else if (code == 0) {
                        // Nothing was recorded for this barcode, commodity, colour and size, so
                        // there is nothing to take back. The tentative line is removed.
                        mInvoiceProductLsit.remove(detailOrderCardListViewSource);
                        ToolDialog.setReponse(mContext, "反扫描不存在");
                        MediaPlayer.create(BuyRecaskDetailActivity.this, R.raw.barcode_kill).start();
                    } else {
                        if (code != 0) {
                            ArrayList<SaleDeliveryBarcode> arrayList = new ArrayList<>();
                            // A repeatable code loses one count. A one-time code (the typed code
                            // differs from the lookup) has all its records dropped.
                            if (barcodeGetListResponse.getBarcode().equals(barcodeGetListRequest.getBarcode())) {
                                for (int n = 0; n < saleDeliveryBarcodes.size(); n++) {
                                    if (barcodeGetListRequest.getBarcode().equals(saleDeliveryBarcodes.get(n).getBarcode())) {
                                        if (barcodeGetListResponse.getCommodityId() == saleDeliveryBarcodes.get(n).getCommodityId() &&
                                                barcodeGetListResponse.getSizeId() == saleDeliveryBarcodes.get(n).getSizeId() &&
                                                barcodeGetListResponse.getColorId() == saleDeliveryBarcodes.get(n).getColorId()) {
                                            // Only the record with this commodity, colour and size
                                            // is decremented. Records for this barcode that are
                                            // still above 0 are kept, and a record that reaches 0
                                            // is left out.
                                            saleDeliveryBarcodes.get(n).setQuantity(saleDeliveryBarcodes.get(n).getQuantity() - 1);
                                        }
                                        // For example, records [X qty 2, Y qty 1] become [X qty 1,
                                        // Y qty 1] after a reverse scan of X. Another reverse scan
                                        // of X leaves [Y qty 1].
                                        if (saleDeliveryBarcodes.get(n).getQuantity() != 0)
                                            arrayList.add(saleDeliveryBarcodes.get(n));
                                    }
                                }
                                // Records for other barcodes are appended after this barcode's
                                // ones, so the touched barcode moves to the front.
                                for (int n = 0; n < saleDeliveryBarcodes.size(); n++) {//不是这个条码就留下
                                    if (!barcodeGetListRequest.getBarcode().equals(saleDeliveryBarcodes.get(n).getBarcode())) {
                                        arrayList.add(saleDeliveryBarcodes.get(n));
                                    }
                                }
                            } else {
                                // A one-time code: every record with this typed code is removed.
                                for (int n = 0; n < saleDeliveryBarcodes.size(); n++)
                                    if (!barcodeGetListRequest.getBarcode().equals(saleDeliveryBarcodes.get(n).getBarcode())) {
                                        arrayList.add(saleDeliveryBarcodes.get(n));
                                    }
                            }
                            change = true;
                            // Copied into a new list before it is handed to the adapter and the
                            // request.
                            saleDeliveryBarcodes = new ArrayList<>(arrayList);
                            setBarcodeAdapterSource(saleDeliveryBarcodes, true);
                            int positionSelf = -1;
                            int positionSelf1 = -1;
                            int positionSelf11 = -1;
                            // Finds the line, colour row and size row for the scanned piece. The
                            // tentative last entry is skipped, and the last match found at each
                            // level is the one used.
                            for (int p = 0; p < mInvoiceProductLsit.size() - 1; p++)//要预留出一个不删除的
                                if (mInvoiceProductLsit.get(p).getCommodityId() == detailOrderCardListViewSource.getCommodityId()) {
                                    for (int m = 0; m < mInvoiceProductLsit.get(p).getDataEntities().size(); m++)
                                        if (mInvoiceProductLsit.get(p).getDataEntities().get(m).getColorId() == colorIdd) {
                                            for (int l = 0; l < mInvoiceProductLsit.get(p).getDataEntities().get(m).getDataEntities().size(); l++) {
                                                if (mInvoiceProductLsit.get(p).getDataEntities().get(m).getDataEntities().get(l).getSizeId() == sizeIdd) {
                                                    positionSelf11 = l;
                                                }
                                            }
                                            positionSelf1 = m;
                                        }
                                    positionSelf = p;
                                }
                            // The invoice lines change only when all three positions were found.
                            // The record list above has already changed either way.
                            if (positionSelf != -1 && positionSelf1 != -1 && positionSelf11 != -1) {
                                mInvoiceProductLsit
                                        .get(positionSelf).getDataEntities().get(positionSelf1).getDataEntities().get(positionSelf11)
                                        .setQuantity(
                                                mInvoiceProductLsit
                                                        .get(positionSelf).getDataEntities().get(positionSelf1).getDataEntities().get(positionSelf11).getQuantity()
                                                        - 1);
                                mInvoiceProductLsit.get(positionSelf).getDataEntities().get(positionSelf1).setQuantity(
                                        mInvoiceProductLsit.get(positionSelf).getDataEntities().get(positionSelf1).getQuantity() - 1
                                );

                                mInvoiceProductLsit.get(positionSelf).setQuantity(
                                        mInvoiceProductLsit.get(positionSelf).getQuantity() - 1
                                );
                                // Rows are removed from the bottom up. An emptied size row goes
                                // first, then a colour row whose total is 0, then a line whose
                                // total is 0. For example, a line holding only A/M at 1 disappears
                                // entirely.
                                if (mInvoiceProductLsit.get(positionSelf).getDataEntities().get(positionSelf1).getDataEntities().get(positionSelf11).getQuantity() == 0) {
                                    mInvoiceProductLsit.get(positionSelf).getDataEntities().get(positionSelf1).getDataEntities().remove(positionSelf11);
                                    if (mInvoiceProductLsit.get(positionSelf).getDataEntities().get(positionSelf1).getDataEntities() == null ||
                                            mInvoiceProductLsit.get(positionSelf).getDataEntities().get(positionSelf1).getQuantity() == 0
                                    ) {
                                        mInvoiceProductLsit.get(positionSelf).getDataEntities().remove(positionSelf1);
                                        if (mInvoiceProductLsit.get(positionSelf).getQuantity() == 0) {
                                            mInvoiceProductLsit.remove(positionSelf);
                                        }
                                    }
                                }
                            }
                            // Always drops the tentative last entry, since a reverse scan never
                            // adds a line. Removing the line at positionSelf does not affect this,
                            // because that line comes before the tentative one.
                            mInvoiceProductLsit.remove(mInvoiceProductLsit.size() - 1);
                            saveTiaoxingma(null);
                        }
                    }
                }
                // Hands the updated record list to the request. Rejected scans pass the list on
                // unchanged.
                buyRecedeModRequest.setBuyRecaskBarcodes(saleDeliveryBarcodes);
                refresh();
            } else {
                // Wrong supplier: the scan is refused before any line is built, so neither list
                // changes.
                MediaPlayer.create(BuyRecaskDetailActivity.this, R.raw.barcode_error).start();
                ToolDialog.setReponse(mContext, "供应商不一致");
            }
        } else {
            // Same flow as above without the supplier check. The same rules about the tentative
            // last entry apply.
            int colorIdd = barcodeGetListResponse.getColorId();
            int sizeIdd = barcodeGetListResponse.getSizeId();
            ArrayList<DetailOrderCardListViewSource.DataEntity> dataEntities = new ArrayList<>();
            ArrayList<Integer> Quantitys = new ArrayList<>();
            DetailOrderCardListViewSource detailOrderCardListViewSource = new DetailOrderCardListViewSource(barcodeGetListResponse.getCommodity().getTagPrice(),
                    barcodeGetListResponse.getCommodity().getOrderPrice(),
                    barcodeGetListResponse.getCommodity().getCostPrice(),
                    barcodeGetListResponse.getCommodity().getBuyoutPrice(),
                    barcodeGetListResponse.getCommodity().getProxyPrice(),
                    barcodeGetListResponse.getCommodity().getRetailPrice(),
                    barcodeGetListResponse.getCommodity().getExtendPrice(),
                    barcodeGetListResponse.getCommodity().getWholesalePrice(),
                    barcodeGetListResponse.getCommodity().getExchangePrice(),
                    barcodeGetListResponse.getCommodity().getSupplyPrice());
            detailOrderCardListViewSource.setSizes(barcodeGetListResponse.getCommodity().getSizes());
            ArrayList<Color> colors = new ArrayList<>();
            for(int i=0;i<barcodeGetListResponse.getCommodity().getColors().size();i++){
                if(barcodeGetListResponse.getCommodity().getColors().get(i).dataState==1)
                    colors.add(barcodeGetListResponse.getCommodity().getColors().get(i));
            }
            detailOrderCardListViewSource.setColors(colors);
            detailOrderCardListViewSource.setPictures(barcodeGetListResponse.getCommodity().getPictures());
            detailOrderCardListViewSource.setBuyType(buyRecedeModRequest.recedeType);
            detailOrderCardListViewSource.setStyleNumber(barcodeGetListResponse.getCommodity().getStyleNumber());
            detailOrderCardListViewSource.setQuantity(1);
            detailOrderCardListViewSource.setCommodityId(barcodeGetListResponse.getCommodityId());
            if (barcodeGetListResponse.getPrice() != 0) {
                detailOrderCardListViewSource.setPrice(barcodeGetListResponse.getPrice());
                detailOrderCardListViewSource.setBuyType(barcodeGetListResponse.getBusinessType());
            } else
                detailOrderCardListViewSource.setPrice(getPrice(detailOrderCardListViewSource));
            detailOrderCardListViewSource.setAmount(1 * detailOrderCardListViewSource.getPrice());
            ArrayList<DetailOrderCardListViewSource.DataEntity.DataEntityChildren> dataEntityChildrens = new ArrayList<>();
            DetailOrderCardListViewSource.DataEntity.DataEntityChildren dataEntityChildren = new DetailOrderCardListViewSource.DataEntity.DataEntityChildren(barcodeGetListResponse.getSizeId(), 1, 0);
            dataEntityChildrens.add(dataEntityChildren);
            DetailOrderCardListViewSource.DataEntity dataEntity = new DetailOrderCardListViewSource.DataEntity(barcodeGetListResponse.getColorId(), dataEntityChildrens, 0, 2, getPrice(detailOrderCardListViewSource), 0);
            if (barcodeGetListResponse.getPrice() != 0) {
                dataEntity.setPrice(barcodeGetListResponse.getPrice());
                dataEntity.buyType = barcodeGetListResponse.getBusinessType();
            } else if (barcodeGetListResponse.getCommodity().getContacts() != null) {
                for (int k = 0; k < barcodeGetListResponse.getCommodity().getContacts().size(); k++) {
                    if (barcodeGetListResponse.getCommodity().getContacts().get(k).getColorId() != barcodeGetListResponse.getColorId())
                        continue;
                    dataEntity.setPrice(barcodeGetListResponse.getCommodity().getContacts().get(k).getBuyrecedePrice());
                    if (barcodeGetListResponse.getBusinessType() == StaticHelper.Status_Order_type1)
                        dataEntity.buyType = barcodeGetListResponse.getCommodity().getContacts().get(k).getBuyType();
                    break;
                }
                if (dataEntity.getPrice() == 0)
                    dataEntity.setPrice(getPrice(detailOrderCardListViewSource));
            }
            dataEntity.setDataEntities(dataEntityChildrens);
            ArrayList<DetailOrderCardListViewSource.DataEntity> dataEntitys = new ArrayList<>();
            dataEntitys.add(dataEntity);
            detailOrderCardListViewSource.setDataEntities(dataEntitys);
            detailOrderCardListViewSource.setTag(false);
            // Appended only for now and always the last entry. It is removed on rejection or after
            // a merge.
            mInvoiceProductLsit.add(detailOrderCardListViewSource);
            int code = 0;
            //找到了这件衣服，还在里面
            if (saleDeliveryBarcodes != null)
                for (int k = 0; k < saleDeliveryBarcodes.size(); k++) {
                    if (barcodeGetListRequest.getBarcode().equals(saleDeliveryBarcodes.get(k).getBarcode()) && barcodeGetListResponse.getCommodityId() == saleDeliveryBarcodes.get(k).getCommodityId() &&
                            barcodeGetListResponse.getColorId() == saleDeliveryBarcodes.get(k).getColorId() &&
                            barcodeGetListResponse.getSizeId() == saleDeliveryBarcodes.get(k).getSizeId())
                        code++;
                }
            // Normal return scan. The order of checks is disabled colour, then a repeated one-time
            // code, then a first scan, then an increment.
            if (!barcode) //退货
            {
                //判断是否在里面存在，存在就count+1；
                if(barcodeGetListResponse.getColor().dataState!=1) {
                    mInvoiceProductLsit.remove(detailOrderCardListViewSource);
                    ToolDialog.setReponse(mContext, "颜色已停用");
                    MediaPlayer.create(BuyRecaskDetailActivity.this, R.raw.barcode_kill).start();
                } else if (code == 1 && !barcodeGetListResponse.getBarcode().equals(barcodeGetListRequest.getBarcode())) {
                    mInvoiceProductLsit.remove(detailOrderCardListViewSource);
                    ToolDialog.setReponse(mContext, "已存在");
                    MediaPlayer.create(BuyRecaskDetailActivity.this, R.raw.barcode_kill).start();
                } else if (code == 0) {
                    SaleDeliveryBarcode saleDeliveryBarcode = new SaleDeliveryBarcode(barcodeGetListRequest.getBarcode(), barcodeGetListResponse.getCommodityId(), barcodeGetListResponse.getColorId(), barcodeGetListResponse.getSizeId(), 1);
                    saleDeliveryBarcode.setCommodity(barcodeGetListResponse.getCommodity());
                    ArrayList<SaleDeliveryBarcode> arrayList = new ArrayList<>();
                    arrayList.add(saleDeliveryBarcode);
                    arrayList.addAll(saleDeliveryBarcodes);
                    saleDeliveryBarcodes = new ArrayList<>();
                    saleDeliveryBarcodes.addAll(arrayList);
                    change = true;
                    setBarcodeAdapterSource(saleDeliveryBarcodes, true);
                    boolean josn = false;
                    int positionSelf = -1;
                    // Skips the tentative last entry while merging. If a line for the commodity is
                    // found, that entry is then dropped.
                    for (int p = 0; p < mInvoiceProductLsit.size() - 1; p++)//要预留出一个不删除的
                        if (mInvoiceProductLsit.get(p).getCommodityId() == detailOrderCardListViewSource.getCommodityId()) {
                            for (int k = 0; k < detailOrderCardListViewSource.getDataEntities().size(); k++) {
                                int colorId = detailOrderCardListViewSource.getDataEntities().get(k).colorId;
                                josn = false;
                                for (int m = 0; m < mInvoiceProductLsit.get(p).getDataEntities().size(); m++) {
                                    if (mInvoiceProductLsit.get(p).getDataEntities().get(m).colorId == colorId) {
                                        //查找尺码
                                        for (int l = 0; l < detailOrderCardListViewSource.getDataEntities().get(k).getDataEntities().size(); l++) {
                                            int sizeId = detailOrderCardListViewSource.getDataEntities().get(k).getDataEntities().get(l).sizeId;
                                            josn = false;
                                            for (int n = 0; n < mInvoiceProductLsit.get(p).getDataEntities().get(m).getDataEntities().size(); n++)
                                                if (mInvoiceProductLsit.get(p).getDataEntities().get(m).getDataEntities().get(n).sizeId == sizeId) {
                                                    //found corresponding sizeId
                                                    mInvoiceProductLsit.get(p).getDataEntities().get(m).getDataEntities().get(n).setQuantity(mInvoiceProductLsit.get(p).getDataEntities().get(m).getDataEntities().get(n).getQuantity()
                                                            + detailOrderCardListViewSource.getDataEntities().get(k).getDataEntities().get(l).getQuantity());
                                                    mInvoiceProductLsit.get(p).getDataEntities().get(m).setQuantity(mInvoiceProductLsit.get(p).getDataEntities().get(m).getQuantity()
                                                            + detailOrderCardListViewSource.getDataEntities().get(k).getDataEntities().get(l).getQuantity());
                                                    mInvoiceProductLsit.get(p).setQuantity(mInvoiceProductLsit.get(p).getQuantity()
                                                            + detailOrderCardListViewSource.getDataEntities().get(k).getDataEntities().get(l).getQuantity());
                                                    josn = true;
                                                }
                                            if (!josn && detailOrderCardListViewSource.getDataEntities().get(k).getDataEntities().get(l).getQuantity() != 0) {
                                                //no such sizeId
                                                mInvoiceProductLsit.get(p).getDataEntities().get(m).getDataEntities().add(detailOrderCardListViewSource.getDataEntities().get(k).getDataEntities().get(l));
                                                mInvoiceProductLsit.get(p).getDataEntities().get(m).setQuantity(mInvoiceProductLsit.get(p).getDataEntities().get(m).getQuantity()
                                                        + detailOrderCardListViewSource.getDataEntities().get(k).getDataEntities().get(l).getQuantity());
                                                mInvoiceProductLsit.get(p).setQuantity(mInvoiceProductLsit.get(p).getQuantity()
                                                        + detailOrderCardListViewSource.getDataEntities().get(k).getDataEntities().get(l).getQuantity());
                                            }
                                        }
                                        josn = true;
                                    }
                                }
                                if (!josn) {
                                    mInvoiceProductLsit.get(p).getDataEntities().add(detailOrderCardListViewSource.getDataEntities().get(k));
                                    mInvoiceProductLsit.get(p).setQuantity(mInvoiceProductLsit.get(p).getQuantity()
                                            + detailOrderCardListViewSource.getDataEntities().get(k).getQuantity());
                                }
                            }
                            positionSelf = p;
                        }
                    if (positionSelf != -1)
                        mInvoiceProductLsit.remove(mInvoiceProductLsit.size() - 1);
                    saveTiaoxingma(null);
                    refresh();
                } else if (barcodeGetListResponse.getBarcode().equals(barcodeGetListRequest.getBarcode())) {
                    int flag = -1;
                    boolean josn = true;
                    ArrayList<SaleDeliveryBarcode> a = new ArrayList<>();
                    // The first matching record is incremented and moved to the front of the
                    // rebuilt list.
                    for (int m = 0; m < saleDeliveryBarcodes.size(); m++)
                        if (barcodeGetListRequest.getBarcode().equals(saleDeliveryBarcodes.get(m).getBarcode()) &&
                                barcodeGetListResponse.getCommodityId() == saleDeliveryBarcodes.get(m).getCommodityId() &&
                                barcodeGetListResponse.getSizeId() == saleDeliveryBarcodes.get(m).getSizeId() &&
                                barcodeGetListResponse.getColorId() == saleDeliveryBarcodes.get(m).getColorId()) {
                            josn = false;
                            saleDeliveryBarcodes.get(m).setQuantity(saleDeliveryBarcodes.get(m).getQuantity() + 1);
                            a.add(saleDeliveryBarcodes.get(m));
                            flag = m;
                            break;
                        }
                    if (josn) {
                        SaleDeliveryBarcode saleDeliveryBarcode = new SaleDeliveryBarcode(barcodeGetListRequest.getBarcode(), barcodeGetListResponse.getCommodityId(), barcodeGetListResponse.getColorId(), barcodeGetListResponse.getSizeId(), 1);
                        saleDeliveryBarcode.setCommodity(barcodeGetListResponse.getCommodity());
                        ArrayList<SaleDeliveryBarcode> arrayList = new ArrayList<>();
                        arrayList.add(saleDeliveryBarcode);
                        arrayList.addAll(saleDeliveryBarcodes);
                        saleDeliveryBarcodes = new ArrayList<>();
                        saleDeliveryBarcodes.addAll(arrayList);
                    } else {
                        for (int m = 0; m < flag; m++) {
                            a.add(saleDeliveryBarcodes.get(m));
                        }
                        for (int m = flag + 1; m < saleDeliveryBarcodes.size(); m++) {
                            a.add(saleDeliveryBarcodes.get(m));
                        }
                        saleDeliveryBarcodes = new ArrayList<>();
                        saleDeliveryBarcodes.addAll(a);
                    }
                    change = true;
                    setBarcodeAdapterSource(saleDeliveryBarcodes, true);
                    boolean josn2 = false;
                    int positionSelf = -1;
                    for (int p = 0; p < mInvoiceProductLsit.size() - 1; p++)//要预留出一个不删除的
                        if (mInvoiceProductLsit.get(p).getCommodityId() == detailOrderCardListViewSource.getCommodityId()) {
                            for (int k = 0; k < detailOrderCardListViewSource.getDataEntities().size(); k++) {
                                int colorId = detailOrderCardListViewSource.getDataEntities().get(k).colorId;
                                josn = false;
                                for (int m = 0; m < mInvoiceProductLsit.get(p).getDataEntities().size(); m++) {
                                    if (mInvoiceProductLsit.get(p).getDataEntities().get(m).colorId == colorId) {
                                        //查找尺码
                                        for (int l = 0; l < detailOrderCardListViewSource.getDataEntities().get(k).getDataEntities().size(); l++) {
                                            int sizeId = detailOrderCardListViewSource.getDataEntities().get(k).getDataEntities().get(l).sizeId;
                                            josn2 = false;
                                            for (int n = 0; n < mInvoiceProductLsit.get(p).getDataEntities().get(m).getDataEntities().size(); n++)
                                                if (mInvoiceProductLsit.get(p).getDataEntities().get(m).getDataEntities().get(n).sizeId == sizeId) {
                                                    //found corresponding sizeId
                                                    mInvoiceProductLsit.get(p).getDataEntities().get(m).getDataEntities().get(n).setQuantity(mInvoiceProductLsit.get(p).getDataEntities().get(m).getDataEntities().get(n).getQuantity()
                                                            + detailOrderCardListViewSource.getDataEntities().get(k).getDataEntities().get(l).getQuantity());
                                                    mInvoiceProductLsit.get(p).getDataEntities().get(m).setQuantity(mInvoiceProductLsit.get(p).getDataEntities().get(m).getQuantity()
                                                            + detailOrderCardListViewSource.getDataEntities().get(k).getDataEntities().get(l).getQuantity());
                                                    mInvoiceProductLsit.get(p).setQuantity(mInvoiceProductLsit.get(p).getQuantity()
                                                            + detailOrderCardListViewSource.getDataEntities().get(k).getDataEntities().get(l).getQuantity());
                                                    josn2 = true;
                                                }
                                            if (!josn2 && detailOrderCardListViewSource.getDataEntities().get(k).getDataEntities().get(l).getQuantity() != 0) {
                                                //no such sizeId
                                                mInvoiceProductLsit.get(p).getDataEntities().get(m).getDataEntities().add(detailOrderCardListViewSource.getDataEntities().get(k).getDataEntities().get(l));
                                                mInvoiceProductLsit.get(p).getDataEntities().get(m).setQuantity(mInvoiceProductLsit.get(p).getDataEntities().get(m).getQuantity()
                                                        + detailOrderCardListViewSource.getDataEntities().get(k).getDataEntities().get(l).getQuantity());
                                                mInvoiceProductLsit.get(p).setQuantity(mInvoiceProductLsit.get(p).getQuantity()
                                                        + detailOrderCardListViewSource.getDataEntities().get(k).getDataEntities().get(l).getQuantity());
                                            }
                                        }
                                        josn = true;
                                    }
                                }
                                if (!josn) {
                                    mInvoiceProductLsit.get(p).getDataEntities().add(detailOrderCardListViewSource.getDataEntities().get(k));
                                    mInvoiceProductLsit.get(p).setQuantity(mInvoiceProductLsit.get(p).getQuantity()
                                            + detailOrderCardListViewSource.getDataEntities().get(k).getQuantity());
                                }
                            }
                            positionSelf = p;
                        }
                    if (positionSelf != -1)
                        mInvoiceProductLsit.remove(mInvoiceProductLsit.size() - 1);
                    saveTiaoxingma(null);
                    refresh();
                }
            } else//反扫
            {
                // Reverse scan. A disabled colour or a piece that was never recorded is refused,
                // and the tentative line is removed.
                if(barcodeGetListResponse.getColor().dataState!=1) {
                    mInvoiceProductLsit.remove(detailOrderCardListViewSource);
                    ToolDialog.setReponse(mContext, "颜色已停用");
                    MediaPlayer.create(BuyRecaskDetailActivity.this, R.raw.barcode_kill).start();
                } else if (code == 0) {
                    mInvoiceProductLsit.remove(detailOrderCardListViewSource);
                    ToolDialog.setReponse(mContext, "反扫描不存在");
                    MediaPlayer.create(BuyRecaskDetailActivity.this, R.raw.barcode_kill).start();
                } else {
                    if (code != 0) {
                        ArrayList<SaleDeliveryBarcode> arrayList = new ArrayList<>();
                        if (barcodeGetListResponse.getBarcode().equals(barcodeGetListRequest.getBarcode())) {
                            for (int n = 0; n < saleDeliveryBarcodes.size(); n++) {
                                if (barcodeGetListRequest.getBarcode().equals(saleDeliveryBarcodes.get(n).getBarcode())) {
                                    if (barcodeGetListResponse.getCommodityId() == saleDeliveryBarcodes.get(n).getCommodityId() &&
                                            barcodeGetListResponse.getSizeId() == saleDeliveryBarcodes.get(n).getSizeId() &&
                                            barcodeGetListResponse.getColorId() == saleDeliveryBarcodes.get(n).getColorId()) {
                                        saleDeliveryBarcodes.get(n).setQuantity(saleDeliveryBarcodes.get(n).getQuantity() - 1);
                                    }
                                    if (saleDeliveryBarcodes.get(n).getQuantity() != 0)
                                        arrayList.add(saleDeliveryBarcodes.get(n));
                                }
                            }
                            for (int n = 0; n < saleDeliveryBarcodes.size(); n++) {//不是这个条码就留下
                                if (!barcodeGetListRequest.getBarcode().equals(saleDeliveryBarcodes.get(n).getBarcode())) {
                                    arrayList.add(saleDeliveryBarcodes.get(n));
                                }
                            }
                        } else {
                            for (int n = 0; n < saleDeliveryBarcodes.size(); n++)
                                if (!barcodeGetListRequest.getBarcode().equals(saleDeliveryBarcodes.get(n).getBarcode())) {
                                    arrayList.add(saleDeliveryBarcodes.get(n));
                                }
                        }
                        change = true;
                        saleDeliveryBarcodes = new ArrayList<>(arrayList);
                        setBarcodeAdapterSource(saleDeliveryBarcodes, true);
                        int positionSelf = -1;
                        int positionSelf1 = -1;
                        int positionSelf11 = -1;
                        // Finds the size row to decrement. The last match at each level wins, and
                        // the tentative last entry is excluded.
                        for (int p = 0; p < mInvoiceProductLsit.size() - 1; p++)//要预留出一个不删除的
                            if (mInvoiceProductLsit.get(p).getCommodityId() == detailOrderCardListViewSource.getCommodityId()) {
                                for (int m = 0; m < mInvoiceProductLsit.get(p).getDataEntities().size(); m++)
                                    if (mInvoiceProductLsit.get(p).getDataEntities().get(m).getColorId() == colorIdd) {
                                        for (int l = 0; l < mInvoiceProductLsit.get(p).getDataEntities().get(m).getDataEntities().size(); l++) {
                                            if (mInvoiceProductLsit.get(p).getDataEntities().get(m).getDataEntities().get(l).getSizeId() == sizeIdd) {
                                                positionSelf11 = l;
                                            }
                                        }
                                        positionSelf1 = m;
                                    }
                                positionSelf = p;
                            }
                        if (positionSelf != -1 && positionSelf1 != -1 && positionSelf11 != -1) {
                            mInvoiceProductLsit
                                    .get(positionSelf).getDataEntities().get(positionSelf1).getDataEntities().get(positionSelf11)
                                    .setQuantity(
                                            mInvoiceProductLsit
                                                    .get(positionSelf).getDataEntities().get(positionSelf1).getDataEntities().get(positionSelf11).getQuantity()
                                                    - 1);
                            mInvoiceProductLsit.get(positionSelf).getDataEntities().get(positionSelf1).setQuantity(
                                    mInvoiceProductLsit.get(positionSelf).getDataEntities().get(positionSelf1).getQuantity() - 1
                            );

                            mInvoiceProductLsit.get(positionSelf).setQuantity(
                                    mInvoiceProductLsit.get(positionSelf).getQuantity() - 1
                            );
                            if (mInvoiceProductLsit.get(positionSelf).getDataEntities().get(positionSelf1).getDataEntities().get(positionSelf11).getQuantity() == 0) {
                                mInvoiceProductLsit.get(positionSelf).getDataEntities().get(positionSelf1).getDataEntities().remove(positionSelf11);
                                if (mInvoiceProductLsit.get(positionSelf).getDataEntities().get(positionSelf1).getDataEntities() == null ||
                                        mInvoiceProductLsit.get(positionSelf).getDataEntities().get(positionSelf1).getQuantity() == 0
                                ) {
                                    mInvoiceProductLsit.get(positionSelf).getDataEntities().remove(positionSelf1);
                                    if (mInvoiceProductLsit.get(positionSelf).getQuantity() == 0) {
                                        mInvoiceProductLsit.remove(positionSelf);
                                    }
                                }
                            }
                        }
                        // A reverse scan never adds a line, so the tentative last entry always
                        // goes.
                        mInvoiceProductLsit.remove(mInvoiceProductLsit.size() - 1);
                        saveTiaoxingma(null);
                    }
                }
            }
            // Passes the current record list to the request, whichever branch ran.
            buyRecedeModRequest.setBuyRecaskBarcodes(saleDeliveryBarcodes);

            refresh();
        }
    }
}
