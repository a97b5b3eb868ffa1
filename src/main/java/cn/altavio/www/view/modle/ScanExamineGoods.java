/*
 * Pairs a scanned barcode with an order number; the nested class holds one scanned line tying a
 * barcode to its commodity, color, size, quantity and ticket.
 */
package cn.altavio.www.view.modle;

/**
 * 扫码验货
 */
public class ScanExamineGoods {
    public String barcode;
    public String orderSn;

    public static class ScanExamineGoodsBarcode {
        public int commodityId;
        public int colorId;
        public int sizeId;
        public int quantity;
        public String ticketId;
        public String barcode;
    }
}
