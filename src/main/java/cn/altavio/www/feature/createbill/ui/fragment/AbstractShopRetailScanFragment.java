package cn.altavio.www.feature.createbill.ui.fragment;

import cn.altavio.www.feature.createbill.event.CreateBillNewProductUpdateEvent;
import cn.altavio.www.utils.StaticHelper;
import cn.altavio.www.view.modle.BarcodeGetListResponse;
import cn.altavio.www.view.modle.BuyTicketDetailResponse;
import cn.altavio.www.view.modle.DetailOrderCardListViewSource;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Scan panel of the retail bills. Barcodes are read and looked up as in AbstractScanFragment, but
 * the retail list keeps one line per commodity, colour and size (BuyTicketDetailResponse) instead
 * of cards, so a subclass vets the scanned line, and every card this panel posts carries its line
 * by the time the list receives it.
 */
public abstract class AbstractShopRetailScanFragment<T> extends AbstractScanFragment<T> {

    /**
     * Retail cards need nothing beyond what the scan fills in.
     */
    @Override
    DetailOrderCardListViewSource extendSource(DetailOrderCardListViewSource source, BarcodeGetListResponse response) {
        return source;
    }

    /**
     * Retail bills carry no brand, so the lookup is not narrowed to one.
     */
    @Override
    int getBrandId() {
        return 0;
    }

    @Override
    boolean checkingBarcode(BarcodeGetListResponse response, boolean isExist, String barcode, DetailOrderCardListViewSource source) {
        // The line takes the scanned colour and size. A colour id of 0 falls back to the card's
        // first colour and size.
        return checkingBarcode(response, isExist, barcode, toLine(source, response.colorId, response.sizeId));
    }

    /**
     * Returns true to refuse the scanned line.
     */
    abstract boolean checkingBarcode(BarcodeGetListResponse response, boolean isExist, String barcode, BuyTicketDetailResponse source);

    /**
     * Runs before the list's own handler (higher priority) and gives a card event its retail line:
     * the event's colour and size when set, else the card's first colour and size, quantity 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, priority = 1)
    public void onEvent(CreateBillNewProductUpdateEvent event) {
        // A line already set by the poster is kept, and an event without a card is left alone.
        if (event.buyTicketDetailResponse == null && event.mProduct != null) {
            event.buyTicketDetailResponse = toLine(event.mProduct, event.mColorId, event.mSizeId);
        }
    }

    private static BuyTicketDetailResponse toLine(DetailOrderCardListViewSource source, int colorId, int sizeId) {
        // The fallback runs only when colorId is 0. If the first colour has no sizes, sizeId stays
        // as passed.
        if (colorId == 0 && source.dataEntities != null && !source.dataEntities.isEmpty()) {
            DetailOrderCardListViewSource.DataEntity entity = source.dataEntities.get(0);
            colorId = entity.colorId;
            if (entity.getDataEntities() != null && !entity.getDataEntities().isEmpty()) {
                sizeId = entity.getDataEntities().get(0).sizeId;
            }
        }
        // Quantity is 1, so the amount equals the unit price.
        BuyTicketDetailResponse line = new BuyTicketDetailResponse(source.commodityId, sizeId, colorId, 1, source.price, source.tagPrice);
        line.commodity = source.commodity;
        line.amount = source.price;
        // Buy type and sale type get the same status.
        line.buyType = StaticHelper.Status_Order_type10;
        line.saleType = StaticHelper.Status_Order_type10;
        return line;
    }
}
