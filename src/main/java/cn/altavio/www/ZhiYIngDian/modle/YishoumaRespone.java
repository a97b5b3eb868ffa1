/*
 * Response for one commodity colour: commodityId, colorId and colorName, styleNumber,
 * categoryName, dozenCode with dozenCodeId, a list of Size and a list of barcode strings. barcodes
 * and categoryName have no getter and are read through the public fields. The list getters return
 * the lists themselves.
 */
package cn.altavio.www.ZhiYIngDian.modle;

import cn.altavio.www.view.modle.Size;
import java.io.Serializable;
import java.util.List;

public class YishoumaRespone implements Serializable {
    public List<Size> sizes;
    public String dozenCode;
    public List<String> barcodes;
    public String colorName;
    public int commodityId;
    public int colorId;
    public String styleNumber;
    public String categoryName;
    public int dozenCodeId;

    public List<Size> getSizes() {
        return sizes;
    }

    public String getDozenCode() {
        return dozenCode;
    }

    public String getColorName() {
        return colorName;
    }

    public int getCommodityId() {
        return commodityId;
    }

    public int getColorId() {
        return colorId;
    }

    public String getStyleNumber() {
        return styleNumber;
    }

    public int getDozenCodeId() {
        return dozenCodeId;
    }
}
