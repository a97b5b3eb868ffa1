/*
 * One product entry sent as a request, extending SignRequest, with style, color, quantity, size,
 * color, component and picture data plus dozen code and barcode strings. DozenAddAdapter reads
 * styleNumber, commodityName, colorname, Quantity, sizes, components and pictures to draw a row.
 */
package cn.altavio.www.barcode.model;

import cn.altavio.www.view.modle.Color;
import cn.altavio.www.view.modle.ComponentsAttri;
import cn.altavio.www.view.modle.PictureResponse;
import cn.altavio.www.view.modle.SignRequest;
import cn.altavio.www.view.modle.Size;

import java.util.ArrayList;

public class CodeModels extends SignRequest {

    public String styleNumber;
    public String colorname;
    public String commodityName;
    public int ColorID;
    public int CommodityID;
    public String SizeIds;
    /**
     * A value of 0 is shown as blank text in the list row.
     */
    public int Quantity;
    public String Remark = "";
    public String locationName;
    public boolean Ignore;
    public int AddType=1;

    public ArrayList<Size> sizes;
    public ArrayList<Color> colors;
    public ArrayList<ComponentsAttri> components;
    public ArrayList<PictureResponse> pictures;

    public String dozenCode="";
    public String BarCodes="";

    /**
     * Starts as null, unlike dozenCode and BarCodes, which start as empty strings.
     */
    public String DozenCodeId=null;

}
