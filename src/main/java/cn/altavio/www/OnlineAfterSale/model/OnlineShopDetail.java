/*
 * Request body that holds only a search keyword.
 */
package cn.altavio.www.OnlineAfterSale.model;

import java.io.Serializable;

public class OnlineShopDetail implements Serializable {
    public String keyword;
}
