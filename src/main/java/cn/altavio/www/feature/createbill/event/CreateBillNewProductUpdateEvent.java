/*
 * Describes one product change as a flag plus either a ticket detail or an order card source. Each
 * constructor sets exactly one of the two product fields and leaves the other null, so readers
 * must check which one is present.
 */
package cn.altavio.www.feature.createbill.event;

import cn.altavio.www.view.modle.BuyTicketDetailResponse;
import cn.altavio.www.view.modle.DetailOrderCardListViewSource;

public class CreateBillNewProductUpdateEvent {

    /**
     * Values meant for mFlag; the constructors store any int without checking it against these.
     */
    public static final int FLAG_ADD = 0;
    public static final int FLAG_DELETE = 1;
    public static final int FLAG_REVERT = 2;
    public static final int FLAG_REVERTENTITY = 3;
    public static final int FLAG_ADDSCAN = 4;

    public BuyTicketDetailResponse buyTicketDetailResponse;
    public DetailOrderCardListViewSource mProduct;
    /**
     * Starts at 1 under every constructor, including the five-argument ones that never assign it.
     */
    public int quantity = 1;
    public int mFlag;
    /**
     * Set only by the five-argument constructors; otherwise all three stay 0.
     */
    public int mColorId, mSizeId, buytype;

    public CreateBillNewProductUpdateEvent(BuyTicketDetailResponse buyTicketDetailResponse, int flag) {
        this.buyTicketDetailResponse = buyTicketDetailResponse;
        this.mFlag = flag;
        this.quantity = 1;
    }

    public CreateBillNewProductUpdateEvent(BuyTicketDetailResponse buyTicketDetailResponse, int flag, int mColorId, int mSizeId, int buytype) {
        this.buyTicketDetailResponse = buyTicketDetailResponse;
        this.mFlag = flag;
        this.mColorId = mColorId;
        this.buytype = buytype;
        this.mSizeId = mSizeId;
    }

    public CreateBillNewProductUpdateEvent(DetailOrderCardListViewSource product, int flag) {
        this.mProduct = product;
        this.mFlag = flag;
        this.quantity = 1;
    }

    public CreateBillNewProductUpdateEvent(DetailOrderCardListViewSource product, int flag, int mColorId, int mSizeId, int buytype) {
        this.mProduct = product;
        this.mFlag = flag;
        this.mColorId = mColorId;
        this.buytype = buytype;
        this.mSizeId = mSizeId;
    }
}
