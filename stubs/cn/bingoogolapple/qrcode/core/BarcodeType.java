// Stand-in for BGAQRCode-Android (not served): own code, only the members this app calls.
package cn.bingoogolapple.qrcode.core;

/**
 * Which codes a scanner view looks for.
 */
public enum BarcodeType {
    /** Every format the decoder knows (the default). */
    ALL,
    /** Only one-dimensional barcodes (EAN, UPC, Code 39/93/128, Codabar, ITF). */
    ONE_DIMENSION
}
