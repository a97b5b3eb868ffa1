/*
 * Response holding a single integer priceType, and serializable as a whole.
 */
package cn.altavio.www.view.modle;

import java.io.Serializable;

public class ShowPriceTypeResponse implements Serializable{

    /**
     * priceType : 0
     */

    public int priceType;
}
