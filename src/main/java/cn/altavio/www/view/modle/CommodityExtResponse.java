/*
 * Holds batch and serial ids, five tag price slots, a video and a list of component attributes for
 * a commodity.
 */
package cn.altavio.www.view.modle;

import java.io.Serializable;
import java.util.ArrayList;

public class CommodityExtResponse implements Serializable {
    public int batchId;
    public int serialId;

    public double tagPrice1;
    public double tagPrice2;
    public double tagPrice3;
    public double tagPrice4;
    public double tagPrice5;

    public VideoBean video;//视频
    public ArrayList<ComponentsAttri> components;


}
