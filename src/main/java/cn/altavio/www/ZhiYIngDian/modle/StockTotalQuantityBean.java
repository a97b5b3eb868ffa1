/*
 * Carries three stock figures, quantity, inTransitQuantity and warntQuantity, each set and read
 * through its own plain accessor pair with no validation or conversion.
 */
package cn.altavio.www.ZhiYIngDian.modle;

/**
 * All three quantities stay strings, so any arithmetic on them needs parsing first.
 */
public class StockTotalQuantityBean {

    private String quantity;
    private String inTransitQuantity;
    private String warntQuantity;

    public String getQuantity() {
        return quantity;
    }

    /**
     * Stores the value as given, so null or non-numeric text passes through untouched until a
     * caller parses it.
     */
    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public String getInTransitQuantity() {
        return inTransitQuantity;
    }

    public void setInTransitQuantity(String inTransitQuantity) {
        this.inTransitQuantity = inTransitQuantity;
    }

    public String getWarntQuantity() {
        return warntQuantity;
    }

    public void setWarntQuantity(String warntQuantity) {
        this.warntQuantity = warntQuantity;
    }
}
