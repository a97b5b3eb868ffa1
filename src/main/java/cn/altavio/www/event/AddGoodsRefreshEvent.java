/*
 * Event that, beyond the type string handed to EventBase, can carry a list of size entries and a
 * color id, both of which can be replaced after construction.
 */
package cn.altavio.www.event;

import cn.altavio.www.view.modle.ColorsBean;

import java.util.ArrayList;

public class AddGoodsRefreshEvent extends EventBase {

    /**
     * Leaves the size list null and the color id zero.
     */
    public AddGoodsRefreshEvent(String type) {
        super(type);
    }

    private ArrayList<ColorsBean.SizesBean> listSizesBean;
    private int colorId;

    /**
     * Stores the list reference as given, without copying it.
     */
    public AddGoodsRefreshEvent(String type, ArrayList<ColorsBean.SizesBean> listSizesBean, int colorId) {
        super(type);
        this.listSizesBean = listSizesBean;
        this.colorId = colorId;
    }

    public ArrayList<ColorsBean.SizesBean> getListSizesBean() {
        return listSizesBean;
    }

    public void setListSizesBean(ArrayList<ColorsBean.SizesBean> listSizesBean) {
        this.listSizesBean = listSizesBean;
    }

    public int getColorId() {
        return colorId;
    }

    public void setColorId(int colorId) {
        this.colorId = colorId;
    }
}
