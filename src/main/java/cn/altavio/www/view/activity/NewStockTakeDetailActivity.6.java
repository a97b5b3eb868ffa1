package cn.altavio.www.view.activity;

import android.view.SurfaceHolder;
import android.widget.TextView;
import cn.altavio.www.base.BaseActivity;
import cn.altavio.www.feature.barcode.BarcodeVoiceHelper;
import cn.altavio.www.view.modle.BarcodeGetListRequest;
import cn.altavio.www.view.modle.BarcodeGetListResponse;
import cn.altavio.www.view.modle.DetailOrderCardListViewSource;
import cn.altavio.www.view.modle.SaleDeliveryBarcode;
import cn.altavio.www.view.modle.StockTakeModRequest;
import java.util.ArrayList;

public class NewStockTakeDetailActivity extends BaseActivity implements TextView.OnEditorActionListener, SurfaceHolder.Callback {

    private BarcodeGetListRequest barcodeGetListRequest;


    private ArrayList<SaleDeliveryBarcode> saleDeliveryBarcodes;
    private boolean barcode;
    private ArrayList<DetailOrderCardListViewSource> mInvoiceProductLsit;
    private int fenquId = 0;


    private StockTakeModRequest buyStorageMod;
    DetailOrderCardListViewSource detailOrderCardListViewSource1 = null;


    private boolean change=false;

    private void addProduct(int index, BarcodeGetListResponse barcodeGetListResponse) {
        if (index == 0) {
            // Index 0 means a first-time scan. A new barcode row with quantity 1 is always placed
            // at the head of the list, even if the same barcode is already listed further down.
            final SaleDeliveryBarcode sd = new SaleDeliveryBarcode(barcodeGetListRequest.getBarcode(), barcodeGetListResponse.getCommodityId(), barcodeGetListResponse.getColorId(), barcodeGetListResponse.getSizeId(), 1);
            sd.setCommodity(barcodeGetListResponse.getCommodity());
            sd.setPackId(fenquId);
            ArrayList<SaleDeliveryBarcode> temp = new ArrayList<>();
            temp.add(sd);
            // The list is rebuilt rather than inserted into, so saleDeliveryBarcodes ends up as a
            // new ArrayList object. Anything still holding the old list does not see the change.
            temp.addAll(saleDeliveryBarcodes);
            saleDeliveryBarcodes = new ArrayList<>();
            saleDeliveryBarcodes.addAll(temp);
            // The spoken number is the count of distinct barcode rows, not the summed quantity.
            // For example, three scans of one barcode in this branch still say one.
            BarcodeVoiceHelper.playNumVoice(this, saleDeliveryBarcodes.size());
            setBarcodeAdapterSource(saleDeliveryBarcodes);
            // change marks that the stocktake has unsaved edits.
            change=true;

            boolean xinjian = true;
            // The loop stops before the last card because the last card is taken to be the one for
            // this scan; only the cards before it are searched for the same commodity.
            for (int i = 0; i < mInvoiceProductLsit.size() - 1; i++) {
                // Merging walks color, then size. Quantities add to the size cell, its color and
                // the commodity together, so all three totals move by the same amount.
                if (mInvoiceProductLsit.get(i).getCommodityId()==detailOrderCardListViewSource1.getCommodityId()) {
                    xinjian = false;
                    for (int k = 0; k < detailOrderCardListViewSource1.getDataEntities().size(); k++) {
                        boolean xinjian1 = true;
                        int currentColorId = detailOrderCardListViewSource1.getDataEntities().get(k).colorId;
                        for (int i1 = 0; i1 < mInvoiceProductLsit.get(i).getDataEntities().size(); i1++) {
                            if (mInvoiceProductLsit.get(i).getDataEntities().get(i1).colorId == currentColorId) {
                                xinjian1 = false;
                                for (int j = 0; j < detailOrderCardListViewSource1.getDataEntities().get(k).getDataEntities().size(); j++) {
                                    boolean xinjian2 = true;
                                    int currentSizeId = detailOrderCardListViewSource1.getDataEntities().get(k).getDataEntities().get(j).sizeId;
                                    for (int i2 = 0; i2 < mInvoiceProductLsit.get(i).getDataEntities().get(i1).getDataEntities().size(); i2++) {
                                        if (mInvoiceProductLsit.get(i).getDataEntities().get(i1).getDataEntities().get(i2).sizeId == currentSizeId) {
                                            xinjian2 = false;
                                            mInvoiceProductLsit.get(i).getDataEntities().get(i1).getDataEntities().get(i2).setQuantity(mInvoiceProductLsit.get(i).getDataEntities().get(i1).getDataEntities().get(i2).getQuantity() + detailOrderCardListViewSource1.getDataEntities().get(k).getDataEntities().get(j).getQuantity());
                                            mInvoiceProductLsit.get(i).getDataEntities().get(i1).setQuantity(mInvoiceProductLsit.get(i).getDataEntities().get(i1).getQuantity() + detailOrderCardListViewSource1.getDataEntities().get(k).getDataEntities().get(j).getQuantity());
                                            mInvoiceProductLsit.get(i).setQuantity(mInvoiceProductLsit.get(i).getQuantity() + detailOrderCardListViewSource1.getDataEntities().get(k).getDataEntities().get(j).getQuantity());
                                        }
                                    }
                                    // A size with no match is appended only when its quantity is
                                    // non-zero, so empty size cells from the scan card are never
                                    // copied into the existing color.
                                    if (xinjian2 && detailOrderCardListViewSource1.getDataEntities().get(k).getDataEntities().get(j).getQuantity()!=0) {
                                        mInvoiceProductLsit.get(i).getDataEntities().get(i1).getDataEntities().add(detailOrderCardListViewSource1.getDataEntities().get(k).getDataEntities().get(j));
                                        mInvoiceProductLsit.get(i).getDataEntities().get(i1).setQuantity(mInvoiceProductLsit.get(i).getDataEntities().get(i1).getQuantity() + detailOrderCardListViewSource1.getDataEntities().get(k).getDataEntities().get(j).getQuantity());
                                        mInvoiceProductLsit.get(i).setQuantity(mInvoiceProductLsit.get(i).getQuantity() + detailOrderCardListViewSource1.getDataEntities().get(k).getDataEntities().get(j).getQuantity());
                                    }
                                }

                            }
                        }
                        // A color with no match is appended whole, and its full quantity is added
                        // to the commodity total without walking its sizes.
                        if (xinjian1) {
                            mInvoiceProductLsit.get(i).getDataEntities().add(detailOrderCardListViewSource1.getDataEntities().get(k));
                            mInvoiceProductLsit.get(i).setQuantity(mInvoiceProductLsit.get(i).getQuantity() + detailOrderCardListViewSource1.getDataEntities().get(k).getQuantity());
                        }
                    }
                }
            }
            if (!xinjian) {
                // When the commodity already had a card, the card for this scan was merged into
                // it, so the trailing card (the one built for this scan) is dropped. When no
                // earlier card matched, that last card stays and becomes the new entry.
                mInvoiceProductLsit.remove(mInvoiceProductLsit.size() - 1);
            }

            // saveTiaoxingma runs before refresh, after both the barcode list and the card list
            // are updated.
            saveTiaoxingma(null);
            refresh();
        } else {

            // In this branch the scan is applied only when the returned barcode equals the
            // requested one; otherwise nothing changes and no voice or refresh happens.
            if (barcodeGetListResponse.getBarcode().equals(barcodeGetListRequest.getBarcode())) {
                boolean find = false;
                int curIndex = -1;
                ArrayList<SaleDeliveryBarcode> temp = new ArrayList<>();
                for (int i = 0; i < saleDeliveryBarcodes.size(); i++) {
                    // A row matches only when barcode, commodity, color and size all agree. The
                    // same barcode with a different color or size falls through and gets its own
                    // row.
                    if (barcodeGetListRequest.getBarcode().equals(saleDeliveryBarcodes.get(i).getBarcode()) && barcodeGetListResponse.getCommodityId() == saleDeliveryBarcodes.get(i).getCommodityId() && barcodeGetListResponse.getSizeId() == saleDeliveryBarcodes.get(i).getSizeId() && barcodeGetListResponse.getColorId() == saleDeliveryBarcodes.get(i).getColorId()) {
                        saleDeliveryBarcodes.get(i).setQuantity(saleDeliveryBarcodes.get(i).getQuantity() + 1);
                        // the matched barcode moves to the front of the list
                        temp.add(saleDeliveryBarcodes.get(i));
                        curIndex = i;
                        find = true;
                        break;
                    }
                }
                if (find == false) {
                    final SaleDeliveryBarcode sd = new SaleDeliveryBarcode(barcodeGetListRequest.getBarcode(), barcodeGetListResponse.getCommodityId(), barcodeGetListResponse.getColorId(), barcodeGetListResponse.getSizeId(), 1);
                    sd.setCommodity(barcodeGetListResponse.getCommodity());
                    sd.setPackId(fenquId);
                    ArrayList<SaleDeliveryBarcode> temp1 = new ArrayList<>();
                    temp1.add(sd);
                    temp1.addAll(saleDeliveryBarcodes);
                    saleDeliveryBarcodes = new ArrayList<>();
                    saleDeliveryBarcodes.addAll(temp1);
                } else {
                    // The matched row was already put first in temp, and the other rows follow in
                    // their old order. For example, [A,B,C] with B scanned becomes [B,A,C].
                    for (int i = 0; i < curIndex; i++) {
                        temp.add(saleDeliveryBarcodes.get(i));
                    }
                    for (int i = curIndex + 1; i < saleDeliveryBarcodes.size(); i++) {
                        temp.add(saleDeliveryBarcodes.get(i));
                    }
                    saleDeliveryBarcodes = new ArrayList<>();
                    saleDeliveryBarcodes.addAll(temp);
                }
                BarcodeVoiceHelper.playNumVoice(this, saleDeliveryBarcodes.size());
                setBarcodeAdapterSource(saleDeliveryBarcodes);
                change=true;

                // This is the same card merge as in the first-scan branch, with the same rule that
                // the last card belongs to the current scan.
                boolean xinjian = true;
                for (int i = 0; i < mInvoiceProductLsit.size() - 1; i++) {
                    if (mInvoiceProductLsit.get(i).getCommodityId()==detailOrderCardListViewSource1.getCommodityId()) {
                        xinjian = false;
                        for (int k = 0; k < detailOrderCardListViewSource1.getDataEntities().size(); k++) {
                            boolean xinjian1 = true;
                            int currentColorId = detailOrderCardListViewSource1.getDataEntities().get(k).colorId;
                            for (int i1 = 0; i1 < mInvoiceProductLsit.get(i).getDataEntities().size(); i1++) {
                                if (mInvoiceProductLsit.get(i).getDataEntities().get(i1).colorId == currentColorId) {
                                    xinjian1 = false;
                                    for (int j = 0; j < detailOrderCardListViewSource1.getDataEntities().get(k).getDataEntities().size(); j++) {
                                        boolean xinjian2 = true;
                                        int currentSizeId = detailOrderCardListViewSource1.getDataEntities().get(k).getDataEntities().get(j).sizeId;
                                        for (int i2 = 0; i2 < mInvoiceProductLsit.get(i).getDataEntities().get(i1).getDataEntities().size(); i2++) {
                                            if (mInvoiceProductLsit.get(i).getDataEntities().get(i1).getDataEntities().get(i2).sizeId == currentSizeId) {
                                                xinjian2 = false;
                                                mInvoiceProductLsit.get(i).getDataEntities().get(i1).getDataEntities().get(i2).setQuantity(mInvoiceProductLsit.get(i).getDataEntities().get(i1).getDataEntities().get(i2).getQuantity() + detailOrderCardListViewSource1.getDataEntities().get(k).getDataEntities().get(j).getQuantity());
                                                mInvoiceProductLsit.get(i).getDataEntities().get(i1).setQuantity(mInvoiceProductLsit.get(i).getDataEntities().get(i1).getQuantity() + detailOrderCardListViewSource1.getDataEntities().get(k).getDataEntities().get(j).getQuantity());
                                                mInvoiceProductLsit.get(i).setQuantity(mInvoiceProductLsit.get(i).getQuantity() + detailOrderCardListViewSource1.getDataEntities().get(k).getDataEntities().get(j).getQuantity());
                                            }
                                        }
                                        if (xinjian2 && detailOrderCardListViewSource1.getDataEntities().get(k).getDataEntities().get(j).getQuantity()!=0) {
                                            mInvoiceProductLsit.get(i).getDataEntities().get(i1).getDataEntities().add(detailOrderCardListViewSource1.getDataEntities().get(k).getDataEntities().get(j));
                                            mInvoiceProductLsit.get(i).getDataEntities().get(i1).setQuantity(mInvoiceProductLsit.get(i).getDataEntities().get(i1).getQuantity() + detailOrderCardListViewSource1.getDataEntities().get(k).getDataEntities().get(j).getQuantity());
                                            mInvoiceProductLsit.get(i).setQuantity(mInvoiceProductLsit.get(i).getQuantity() + detailOrderCardListViewSource1.getDataEntities().get(k).getDataEntities().get(j).getQuantity());
                                        }
                                    }

                                }
                            }
                            if (xinjian1) {
                                mInvoiceProductLsit.get(i).getDataEntities().add(detailOrderCardListViewSource1.getDataEntities().get(k));
                                mInvoiceProductLsit.get(i).setQuantity(mInvoiceProductLsit.get(i).getQuantity() + detailOrderCardListViewSource1.getDataEntities().get(k).getQuantity());
                            }
                        }
                    }
                }
                if (!xinjian) {
                    mInvoiceProductLsit.remove(mInvoiceProductLsit.size() - 1);
                }

                saveTiaoxingma(null);
                refresh();
            }
        }
    }


    // true when this is a spot-check stocktake and the commodity falls outside one of its filters
    private boolean checkChoupanInfo(BarcodeGetListResponse barcodeGetListResponse, DetailOrderCardListViewSource detailOrderCardListViewSource) {
        // Only stocktakeType 2 applies the filters; every other type returns false. Each filter
        // counts only when its list is non-null and non-empty, so an empty list accepts
        // everything.
        if (buyStorageMod.stocktakeType == 2) {

            // The filters are checked in order: brand, category, season, year. The first one that
            // excludes the commodity returns true. The detailOrderCardListViewSource argument is
            // not read.
            if (buyStorageMod.brandIds != null && buyStorageMod.brandIds.size() > 0 && !buyStorageMod.brandIds.contains(barcodeGetListResponse.getCommodity().brandId)) {
                return true;
            }

            if (buyStorageMod.categoryIds != null && buyStorageMod.categoryIds.size() > 0 && !buyStorageMod.categoryIds.contains(barcodeGetListResponse.getCommodity().categoryId)) {
                return true;
            }

            if (buyStorageMod.seasons != null && buyStorageMod.seasons.size() > 0 && !buyStorageMod.seasons.contains(barcodeGetListResponse.getCommodity().season)) {
                return true;
            }
            if (buyStorageMod.years != null && buyStorageMod.years.size() > 0 && !buyStorageMod.years.contains(barcodeGetListResponse.getCommodity().years)) {
                return true;
            }
        }

        return false;
    }


}
