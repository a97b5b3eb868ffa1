package cn.altavio.www.view.activity;

import android.view.SurfaceHolder;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import cn.altavio.www.R;
import cn.altavio.www.ZhiYIngDian.modle.YishoumaRespone;
import cn.altavio.www.base.BaseActivity;
import cn.altavio.www.feature.barcode.BarcodeVoiceHelper;
import cn.altavio.www.view.modle.BarcodeGetListRequest;
import cn.altavio.www.view.modle.BarcodeGetListResponse;
import cn.altavio.www.view.modle.DetailOrderCardListViewSource;
import cn.altavio.www.view.modle.SaleDeliveryBarcode;
import cn.altavio.www.view.modle.Size;
import cn.altavio.www.view.modle.StockTakeModRequest;
import java.util.ArrayList;
import java.util.List;

public class StockTakeDetailActivity extends BaseActivity implements TextView.OnEditorActionListener, SurfaceHolder.Callback {
    /**
     * Pack id stamped on every barcode row this activity creates.
     */
    private int fenquId = 0;

    private BarcodeGetListRequest barcodeGetListRequest;
    private boolean barcode;
    private StockTakeModRequest buyStorageMod;
    private ArrayList<SaleDeliveryBarcode> saleDeliveryBarcodes;

    @BindView(R.id.cb_yishouma)
    CheckBox cb_yishouma;

    YishoumaRespone yishoumaRespone;

    /**
     * Merges a scan into the stocktake. With type 0 the scan is always recorded; with any other
     * type it is recorded only when the returned barcode equals the requested one, and otherwise
     * nothing changes. In both branches the barcode list is rebuilt, the count is voiced, and
     * detailOrderCardListViewSource1 is folded into mInvoiceProductLsit.
     */
    private void addProduct(int type, BarcodeGetListResponse barcodeGet) {
        if (type == 0) {
            List<SaleDeliveryBarcode> list = new ArrayList<>();
            if (cb_yishouma.isChecked()) {
                List<String> result = yishoumaRespone.barcodes;
                if (result == null) {
                    result = new ArrayList<>();
                }
                // Barcode i is paired with getSizes().get(i), so the sizes list must be at least
                // as long as barcodes. A null barcode list is treated as empty and adds no rows.
                for (int i = 0, size = result.size(); i < size; i++) {
                    Size size1 = yishoumaRespone.getSizes().get(i);
                    SaleDeliveryBarcode saleDeliveryBarcode = new SaleDeliveryBarcode(result.get(i), yishoumaRespone.getCommodityId(), yishoumaRespone.getColorId(), size1.getSizeId(), 1);
                    saleDeliveryBarcode.setCommodity(barcodeGet.getCommodity());
                    saleDeliveryBarcode.setPackId(fenquId);
                    list.add(saleDeliveryBarcode);
                }
            } else {
                SaleDeliveryBarcode saleDeliveryBarcode = new SaleDeliveryBarcode(barcodeGetListRequest.getBarcode(), barcodeGet.getCommodityId(), barcodeGet.getColorId(), barcodeGet.getSizeId(), 1);
                saleDeliveryBarcode.setCommodity(barcodeGet.getCommodity());
                saleDeliveryBarcode.setPackId(fenquId);
                list.add(saleDeliveryBarcode);
            }

            // New rows are placed ahead of the earlier ones, so the latest scan shows first. The
            // list is then replaced by a fresh ArrayList rather than changed in place.
            list.addAll(saleDeliveryBarcodes);
            saleDeliveryBarcodes = new ArrayList<>();
            saleDeliveryBarcodes.addAll(list);
            // The voice reads out the number of distinct rows in saleDeliveryBarcodes, not the
            // summed quantity.
            BarcodeVoiceHelper.playNumVoice(this, saleDeliveryBarcodes.size());
            setBarcodeAdapterSource(saleDeliveryBarcodes);
            change = true;
            boolean isExist = false;
            // The bound stops one short of the end: the last entry of mInvoiceProductLsit is taken
            // to be the freshly appended card for this scan, so it is never compared with itself.
            for (int i = 0; i < mInvoiceProductLsit.size() - 1; i++) {
                if (mInvoiceProductLsit.get(i).getCommodityId() == detailOrderCardListViewSource1.getCommodityId()) {
                    for (int j = 0; j < detailOrderCardListViewSource1.getDataEntities().size(); j++) {
                        int detailOrderCardListViewSourceDataColorId = detailOrderCardListViewSource1.getDataEntities().get(j).colorId;
                        boolean isInOriginColor = false;
                        for (int k = 0; k < mInvoiceProductLsit.get(i).getDataEntities().size(); k++) {
                            DetailOrderCardListViewSource.DataEntity detailOrderCardListViewSourceData = mInvoiceProductLsit.get(i).getDataEntities().get(k);
                            int detailOrderCardListViewSourceDataColor = detailOrderCardListViewSourceData.colorId;
                            if (detailOrderCardListViewSourceDataColor == detailOrderCardListViewSourceDataColorId) {
                                for (int m = 0; m < detailOrderCardListViewSource1.getDataEntities().get(j).getDataEntities().size(); m++) {
                                    int detailOrderCardListViewSourceDataColorDataSize = detailOrderCardListViewSource1.getDataEntities().get(j).getDataEntities().get(m).sizeId;
                                    boolean isInOriginSize = false;
                                    for (int n = 0; n < mInvoiceProductLsit.get(i).getDataEntities().get(k).getDataEntities().size(); n++) {
                                        DetailOrderCardListViewSource.DataEntity.DataEntityChildren detailOrderCardListViewSourceDataColorDataSizeForTargetSize = mInvoiceProductLsit.get(i).getDataEntities().get(k).getDataEntities().get(n);
                                        int detailOrderCardListViewSourceDataColorDataSizeForSize = detailOrderCardListViewSourceDataColorDataSizeForTargetSize.sizeId;
                                        if (detailOrderCardListViewSourceDataColorDataSizeForSize == detailOrderCardListViewSourceDataColorDataSize) {
                                            // A matching size adds the scanned quantity at three
                                            // levels, size, colour and commodity, so each parent
                                            // total stays equal to the sum of its children. For
                                            // example, if a size holds 2 and 1 is scanned, the
                                            // size becomes 3 and the colour and commodity totals
                                            // each rise by 1.
                                            mInvoiceProductLsit.get(i).getDataEntities().get(k).getDataEntities().get(n).setQuantity(mInvoiceProductLsit.get(i).getDataEntities().get(k).getDataEntities().get(n).getQuantity() + detailOrderCardListViewSource1.getDataEntities().get(j).getDataEntities().get(m).getQuantity());
                                            mInvoiceProductLsit.get(i).getDataEntities().get(k).setQuantity(mInvoiceProductLsit.get(i).getDataEntities().get(k).getQuantity() + detailOrderCardListViewSource1.getDataEntities().get(j).getDataEntities().get(m).getQuantity());
                                            mInvoiceProductLsit.get(i).setQuantity(mInvoiceProductLsit.get(i).getQuantity() + detailOrderCardListViewSource1.getDataEntities().get(j).getDataEntities().get(m).getQuantity());
                                            isInOriginSize = true;
                                        }
                                    }
                                    // A size missing from the existing colour is appended only
                                    // when its quantity is non-zero, so empty sizes are not added.
                                    // Its quantity is then added to the colour and commodity
                                    // totals.
                                    if (!isInOriginSize && detailOrderCardListViewSource1.getDataEntities().get(j).getDataEntities().get(m).getQuantity() != 0) {
                                        mInvoiceProductLsit.get(i).getDataEntities().get(k).getDataEntities().add(detailOrderCardListViewSource1.getDataEntities().get(j).getDataEntities().get(m));
                                        mInvoiceProductLsit.get(i).getDataEntities().get(k).setQuantity(mInvoiceProductLsit.get(i).getDataEntities().get(k).getQuantity() + detailOrderCardListViewSource1.getDataEntities().get(j).getDataEntities().get(m).getQuantity());
                                        mInvoiceProductLsit.get(i).setQuantity(mInvoiceProductLsit.get(i).getQuantity() + detailOrderCardListViewSource1.getDataEntities().get(j).getDataEntities().get(m).getQuantity());

                                    }
                                }
                                isInOriginColor = true;
                            }
                        }
                        // A colour the existing card lacks is appended whole, and only the
                        // commodity total grows, by that colour's own quantity.
                        if (!isInOriginColor) {
                            mInvoiceProductLsit.get(i).getDataEntities().add(detailOrderCardListViewSource1.getDataEntities().get(j));
                            mInvoiceProductLsit.get(i).setQuantity(mInvoiceProductLsit.get(i).getQuantity() + detailOrderCardListViewSource1.getDataEntities().get(j).getQuantity());
                        }
                    }
                    isExist = true;
                }
            }
            // When the commodity already had a card, the freshly appended last card has been
            // merged into it and is dropped. Without a match it stays as a new card.
            if (isExist) {
                mInvoiceProductLsit.remove(mInvoiceProductLsit.size() - 1);
            }
            saveTiaoxingma(null);
            refresh();
        } else {
            // The barcode in the response must equal the one requested. A stale or different reply
            // leaves every list untouched, and nothing is voiced or saved.
            if (barcodeGet.getBarcode().equals(barcodeGetListRequest.getBarcode())) {
                int position = -1;
                List<SaleDeliveryBarcode> list = new ArrayList<>();
                boolean isContain = false;
                for (int i = 0; i < saleDeliveryBarcodes.size(); i++) {
                    // A row matches only when barcode, commodity, size and colour are all equal.
                    // Only the first match is counted, and the loop stops there.
                    if (barcodeGetListRequest.getBarcode().equals(saleDeliveryBarcodes.get(i).getBarcode()) && barcodeGet.getCommodityId() == saleDeliveryBarcodes.get(i).getCommodityId() && barcodeGet.getSizeId() == saleDeliveryBarcodes.get(i).getSizeId() && barcodeGet.getColorId() == saleDeliveryBarcodes.get(i).getColorId()) {
                        saleDeliveryBarcodes.get(i).setQuantity(saleDeliveryBarcodes.get(i).getQuantity() + 1);
                        list.add(saleDeliveryBarcodes.get(i));
                        position = i;
                        isContain = true;
                        break;
                    }
                }

                // No matching row means a new row with quantity 1 is put at the front, tagged with
                // the current fenquId as its pack.
                if (!isContain) {
                    SaleDeliveryBarcode saleDeliveryBarcode = new SaleDeliveryBarcode(barcodeGetListRequest.getBarcode(), barcodeGet.getCommodityId(), barcodeGet.getColorId(), barcodeGet.getSizeId(), 1);
                    saleDeliveryBarcode.setCommodity(barcodeGet.getCommodity());
                    saleDeliveryBarcode.setPackId(fenquId);
                    List<SaleDeliveryBarcode> list1 = new ArrayList<>();

                    list1.add(saleDeliveryBarcode);
                    list1.addAll(saleDeliveryBarcodes);
                    saleDeliveryBarcodes = new ArrayList<>();
                    saleDeliveryBarcodes.addAll(list1);
                } else {
                    // The matched row, now one higher in quantity, is moved to the front. The rows
                    // before and after it keep their order behind it.
                    for (int i = 0; i < position; i++) {
                        list.add(saleDeliveryBarcodes.get(i));
                    }
                    for (int i = position + 1; i < saleDeliveryBarcodes.size(); i++) {
                        list.add(saleDeliveryBarcodes.get(i));
                    }
                    saleDeliveryBarcodes = new ArrayList<>();
                    saleDeliveryBarcodes.addAll(list);
                }
                BarcodeVoiceHelper.playNumVoice(this, saleDeliveryBarcodes.size());
                setBarcodeAdapterSource(saleDeliveryBarcodes);
                change = true;
                boolean isExist = false;
                for (int i = 0; i < mInvoiceProductLsit.size() - 1; i++) {
                    if (mInvoiceProductLsit.get(i).getCommodityId() == detailOrderCardListViewSource1.getCommodityId()) {
                        for (int j = 0; j < detailOrderCardListViewSource1.getDataEntities().size(); j++) {
                            int detailOrderCardListViewSourceDataColorId = detailOrderCardListViewSource1.getDataEntities().get(j).colorId;
                            boolean isInOriginColor = false;
                            for (int k = 0; k < mInvoiceProductLsit.get(i).getDataEntities().size(); k++) {
                                DetailOrderCardListViewSource.DataEntity detailOrderCardListViewSourceData = mInvoiceProductLsit.get(i).getDataEntities().get(k);
                                int detailOrderCardListViewSourceDataColor = detailOrderCardListViewSourceData.colorId;
                                if (detailOrderCardListViewSourceDataColor == detailOrderCardListViewSourceDataColorId) {
                                    for (int m = 0; m < detailOrderCardListViewSource1.getDataEntities().get(j).getDataEntities().size(); m++) {
                                        int detailOrderCardListViewSourceDataColorDataSize = detailOrderCardListViewSource1.getDataEntities().get(j).getDataEntities().get(m).sizeId;
                                        boolean isInOriginSize = false;
                                        for (int n = 0; n < mInvoiceProductLsit.get(i).getDataEntities().get(k).getDataEntities().size(); n++) {
                                            DetailOrderCardListViewSource.DataEntity.DataEntityChildren detailOrderCardListViewSourceDataColorDataSizeForTargetSize = mInvoiceProductLsit.get(i).getDataEntities().get(k).getDataEntities().get(n);
                                            int detailOrderCardListViewSourceDataColorDataSizeForSize = detailOrderCardListViewSourceDataColorDataSizeForTargetSize.sizeId;
                                            if (detailOrderCardListViewSourceDataColorDataSizeForSize == detailOrderCardListViewSourceDataColorDataSize) {
                                                mInvoiceProductLsit.get(i).getDataEntities().get(k).getDataEntities().get(n).setQuantity(mInvoiceProductLsit.get(i).getDataEntities().get(k).getDataEntities().get(n).getQuantity() + detailOrderCardListViewSource1.getDataEntities().get(j).getDataEntities().get(m).getQuantity());
                                                mInvoiceProductLsit.get(i).getDataEntities().get(k).setQuantity(mInvoiceProductLsit.get(i).getDataEntities().get(k).getQuantity() + detailOrderCardListViewSource1.getDataEntities().get(j).getDataEntities().get(m).getQuantity());
                                                mInvoiceProductLsit.get(i).setQuantity(mInvoiceProductLsit.get(i).getQuantity() + detailOrderCardListViewSource1.getDataEntities().get(j).getDataEntities().get(m).getQuantity());
                                                isInOriginSize = true;
                                            }
                                        }
                                        if (!isInOriginSize && detailOrderCardListViewSource1.getDataEntities().get(j).getDataEntities().get(m).getQuantity() != 0) {
                                            mInvoiceProductLsit.get(i).getDataEntities().get(k).getDataEntities().add(detailOrderCardListViewSource1.getDataEntities().get(j).getDataEntities().get(m));
                                            mInvoiceProductLsit.get(i).getDataEntities().get(k).setQuantity(mInvoiceProductLsit.get(i).getDataEntities().get(k).getQuantity() + detailOrderCardListViewSource1.getDataEntities().get(j).getDataEntities().get(m).getQuantity());
                                            mInvoiceProductLsit.get(i).setQuantity(mInvoiceProductLsit.get(i).getQuantity() + detailOrderCardListViewSource1.getDataEntities().get(j).getDataEntities().get(m).getQuantity());
                                        }
                                    }
                                    isInOriginColor = true;
                                }
                            }
                            if (!isInOriginColor) {
                                mInvoiceProductLsit.get(i).getDataEntities().add(detailOrderCardListViewSource1.getDataEntities().get(j));
                                mInvoiceProductLsit.get(i).setQuantity(mInvoiceProductLsit.get(i).getQuantity() + detailOrderCardListViewSource1.getDataEntities().get(j).getQuantity());
                            }
                        }
                        isExist = true;
                    }
                }
                if (isExist) {
                    mInvoiceProductLsit.remove(mInvoiceProductLsit.size() - 1);
                }
                saveTiaoxingma(null);
                refresh();

            }
        }
    }

    /**
     * Holds the card for the current scan that addProduct merges into mInvoiceProductLsit. It must
     * be set before addProduct runs, since the merge reads it without a null check.
     */
    DetailOrderCardListViewSource detailOrderCardListViewSource1 = null;

    /**
     * Returns true when the commodity lies outside the scope of a type-2 stocktake. A filter list
     * that is null or empty places no limit. Otherwise brand, category, season and year must each
     * be in their list when that list has entries. Every other stocktakeType returns false. The
     * detailOrderCardListViewSource0 parameter is not read.
     */
    private boolean checkChoupanInfo(BarcodeGetListResponse barcodeGet, DetailOrderCardListViewSource detailOrderCardListViewSource0) {
        if (buyStorageMod.stocktakeType == 2 && ((buyStorageMod.brandIds != null && buyStorageMod.brandIds.size() > 0 && !buyStorageMod.brandIds.contains(barcodeGet.getCommodity().brandId)) || (buyStorageMod.categoryIds != null && buyStorageMod.categoryIds.size() > 0 && !buyStorageMod.categoryIds.contains(barcodeGet.getCommodity().categoryId)) || (buyStorageMod.seasons != null && buyStorageMod.seasons.size() > 0 && !buyStorageMod.seasons.contains(barcodeGet.getCommodity().season)) || (buyStorageMod.years != null && buyStorageMod.years.size() > 0 && !buyStorageMod.years.contains(barcodeGet.getCommodity().years)))) {
            return true;
        }
        return false;
    }

    /**
     * Product cards for this stocktake, one per commodity after merging. The last entry may be a
     * pending card for the current scan.
     */
    private ArrayList<DetailOrderCardListViewSource> mInvoiceProductLsit;
    /**
     * Set to true whenever a scan changes the barcode list or the product cards.
     */
    private boolean change = false;

}
