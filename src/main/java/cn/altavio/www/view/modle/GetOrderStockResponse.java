/*
 * Serializable holder of an int quantity and a list of this package's top-level ColorsBean rows,
 * whose per-size quantities are strings; setColors stores the caller's list itself.
 */
package cn.altavio.www.view.modle;

import java.io.Serializable;
import java.util.List;

public class GetOrderStockResponse implements Serializable {
    public List<ColorsBean> colors;
    public int quantity;

    public List<ColorsBean> getColors() {
        return colors;
    }

    public void setColors(List<ColorsBean> colors) {
        this.colors = colors;
    }

    public int getQuantity() {
        return quantity;
    }
}
