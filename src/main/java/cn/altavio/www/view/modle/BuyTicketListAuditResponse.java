/*
 * Holds one row of a purchase ticket audit list as nine String fields, with matching accessors and
 * a toString that prints them all. Ids, quantity and amount are all kept as text, so a caller that
 * needs numbers must parse them and handle null or non-numeric values itself.
 */
package cn.altavio.www.view.modle;

public class BuyTicketListAuditResponse {

    public String buyTicketId;
    public String supplierId;
    public String supplierName;
    /**
     * Unlike the int quantities on other responses, quantity and amount are strings, so sorting
     * them as text gives text order, not numeric order.
     */
    public String quantity;
    public String amount;
    /**
     * The four sign fields are stored exactly as given; nothing here produces or checks them.
     */
    public String sign;
    public String signEncode;
    public String signContent;
    public String signContentEncode;

    public String getBuyTicketId() {
        return buyTicketId;
    }

    public void setBuyTicketId(String buyTicketId) {
        this.buyTicketId = buyTicketId;
    }

    public String getSupplierId() {
        return supplierId;
    }

    public void setSupplierId(String supplierId) {
        this.supplierId = supplierId;
    }

    public String getSupplierName() {
        return supplierName;
    }

    public void setSupplierName(String supplierName) {
        this.supplierName = supplierName;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getSignEncode() {
        return signEncode;
    }

    public void setSignEncode(String signEncode) {
        this.signEncode = signEncode;
    }

    public String getSignContent() {
        return signContent;
    }

    public void setSignContent(String signContent) {
        this.signContent = signContent;
    }

    public String getSignContentEncode() {
        return signContentEncode;
    }

    public void setSignContentEncode(String signContentEncode) {
        this.signContentEncode = signContentEncode;
    }

    /**
     * Each String is wrapped in single quotes, so an unset field prints as 'null', and the sign
     * values appear in full in the output.
     */
    @Override
    public String toString() {
        return "BuyTicketListAuditResponse{" +
                "buyTicketId='" + buyTicketId + '\'' +
                ", supplierId='" + supplierId + '\'' +
                ", supplierName='" + supplierName + '\'' +
                ", quantity='" + quantity + '\'' +
                ", amount='" + amount + '\'' +
                ", sign='" + sign + '\'' +
                ", signEncode='" + signEncode + '\'' +
                ", signContent='" + signContent + '\'' +
                ", signContentEncode='" + signContentEncode + '\'' +
                '}';
    }
}
