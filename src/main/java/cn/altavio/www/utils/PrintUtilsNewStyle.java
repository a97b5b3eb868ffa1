/*
 * Turns order detail data into fixed-width plain-text tables for printing, with one method per
 * layout, each building and returning a fresh StringBuffer row by row. Every layout walks the
 * DetailOrderCardListViewSource list and, inside each entry, its DataEntity items, so each item
 * gets its own block of rows. Column widths are counted in display units, where ASCII counts one
 * and Chinese two, measured either by GB2312 byte length or by a code-point rule. getBytesLength,
 * splitStr and the padding loops work together: text wider than its column is cut into
 * '&'-separated segments, and the later segments fall onto continuation rows. Several layouts
 * build their rows with printLFive80, which lays out five 8-unit columns and ends each line with
 * the user's configured newline count from addAppend. Most layouts also overwrite the public
 * alltotalQ and alltotalA fields with summed quantity and amount, which the caller reads from the
 * same instance after the call returns.
 */
package cn.altavio.www.utils;

import cn.altavio.www.view.modle.Color;
import cn.altavio.www.view.modle.DetailOrderCardListViewSource;
import cn.altavio.www.view.modle.Size;

import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

/**
 * The layout methods are instance methods, and many of them write the two total fields. All
 * measuring, splitting, lookup and row-building helpers are static and keep no state.
 */
public class PrintUtilsNewStyle {
    /**
     * Shared instance, created lazily by getInstance. Nothing in this class clears it, so totals
     * written through it stay until the next layout call that computes totals overwrites them.
     */
    private static PrintUtilsNewStyle mInstance;
    /**
     * Total quantity from the last layout call that computes totals, summed from getQuantity of
     * each source entry rather than of each printed item. Layouts that take list1 and list2 store
     * the sum of both lists here; the caller reads it after the call.
     */
    public int alltotalQ = 0;
    /**
     * Total amount matching alltotalQ, accumulated with ToolString.addDouble from each source
     * entry's getAmount. The no-price layouts fill it too, although they print no amounts.
     */
    public double alltotalA = 0;

    private static final int LINE_BYTE_SIZE = 44;
    /**
     * The '&' that splitStr writes between width-limited segments; callers split its result on the
     * same character. Any '&' already present in the text therefore also ends a segment.
     */
    private static final String SPLITSTR_CHART = "&";//截取符号
    /**
     * Column width in display units used by getTextSourceTAN, getTextSourceNew and the first two
     * columns of printLFive80Total. Text measured wider than this is cut into segments that
     * continue on later rows.
     */
    private static final int COMM_LENGTH = 8;

    /**
     * Public, so callers may also create separate instances; each one has its own alltotalQ and
     * alltotalA, independent of the instance returned by getInstance.
     */
    public PrintUtilsNewStyle() {
    }

    /**
     * Returns the shared instance and creates it only on the first call. A caller that prints
     * through this instance and then reads the totals sees the values from whichever layout call
     * ran last on it.
     */
    public static PrintUtilsNewStyle getInstance() {
        if (mInstance == null) {
            mInstance = new PrintUtilsNewStyle();
        }
        return mInstance;
    }


    /**
     * 带序号的款号、类别、数量、单价、小计、类型明细
     */
    public StringBuffer getTextSourceColorCode(List<DetailOrderCardListViewSource> dataBeens, String strDetail) {
        // Builds a table of numbered style, category, quantity, unit price, subtotal and order
        // type. Each DataEntity gets a first row, plus a continuation row when the numbered style
        // or the category is too wide for its column. The header and its divider end with a
        // literal newline, but every data row ends with the caller's strDetail separator.
        StringBuffer strDetailText = new StringBuffer("");
        //表头
        strDetailText.append("   款号     类别     数量    单价     小计 类型");
        strDetailText.append("\n");
        strDetailText.append("----------------------------------------------");
        strDetailText.append("\n");

        // Running item number, shown as [n] before the style. It is not reset per source entry, so
        // numbering runs 1, 2, 3 and so on across every DataEntity of every entry.
        int di = 1;
        int lisize = dataBeens.size();
        // Totals are reset here and then summed from the source entries themselves. The stored
        // values therefore reflect getQuantity and getAmount of each entry, not the price ×
        // quantity subtotals printed below.
        alltotalQ = 0;
        alltotalA = 0.00;

        // This pass finishes before any row is written, so the totals are complete even if
        // formatting later throws.
        for (int x = 0; x < dataBeens.size(); x++) {
            alltotalQ = alltotalQ + dataBeens.get(x).getQuantity();
            alltotalA = ToolString.addDouble(alltotalA, dataBeens.get(x).getAmount());
        }

        for (int x = 0; x < lisize; x++) {
            DetailOrderCardListViewSource detailOrderCardListViewSource = dataBeens.get(x);
            //遍历源数据
            ArrayList<DetailOrderCardListViewSource.DataEntity> dataEntities = detailOrderCardListViewSource.getDataEntities();
            int size = dataEntities.size();
            for (int i = 0; i < size; i++) {
                DetailOrderCardListViewSource.DataEntity dataEntity = dataEntities.get(i);
                // The [n] prefix is part of the text that is measured and wrapped, so it uses up
                // part of the 9-unit style column; for example "[12]AB-3301" is 11 units and
                // wraps.
                String cardListViewSource = "[" + di + "]" + detailOrderCardListViewSource.getStyleNumber();
                di = di + 1;
                //得到此款号的长度
                int num = PrintUtilsNewStyle.getBytesLength(cardListViewSource);
                // Cuts the numbered style into segments of at most 9 units: "[1]AB12345678" (13
                // units) becomes "[1]AB1234&5678", so split[0] fills the first row and split[1]
                // the continuation row. A style that fits gives a single element, because split
                // drops the trailing empty piece after a final '&'.
                String[] split = PrintUtilsNewStyle.splitStr(cardListViewSource, 9).split("&");
                //款号 截取前一行
                if (num <= 9) {
                    // Short style: padded with 9 − width spaces so that the category column starts
                    // in the same place on every row. "[1]A01" is 6 units and gets 3 spaces.
                    strDetailText.append(split[0]);
                    for (int spaceNum = num; spaceNum < 9; spaceNum++) {
                        strDetailText.append(" ");
                    }
                } else {
                    // Wide style: only the first segment goes on this row, without padding. It is
                    // 9 units, or 8 when splitStr moved a Chinese character that would have
                    // crossed the limit.
                    strDetailText.append(split[0]);
                }
                strDetailText.append(" ");
                //类别
                String classID = detailOrderCardListViewSource.getCategoryName();
                // Centring uses the GB2312 byte width, and len() removes one more unit of free
                // space for categories containing certain characters. For "衬衫" that gives 8 − 4 −
                // 1 = 3 free units: 1 space before and 2 after. For "外套", len() is 0, so it gets 2
                // spaces on each side.
                int lenNum = PrintUtilsNewStyle.getBytesLength(classID);
                if (lenNum <= 8) {
                    int classIDlen = PrintUtilsNewStyle.len(classID);
                    for (int m = 0; m < (8 - lenNum - classIDlen) / 2; m++) {
                        strDetailText.append(" ");
                    }
                    strDetailText.append(classID);
                    for (int m = 0; m < 8 - lenNum - classIDlen - (8 - lenNum - classIDlen) / 2; m++) {
                        strDetailText.append(" ");
                    }
                } else {
                    // Categories wider than 8 bytes print only their first 4 characters here.
                    // Characters 4 to 8 follow on the continuation row built further down, and
                    // anything after the eighth character is not printed.
                    strDetailText.append(classID.substring(0, 4));
                }
                strDetailText.append(" ");
                //数量
                String quan = dataEntity.getQuantity() + "";
                int size2 = quan.length();
                // Right-aligns the quantity in 6 characters. A quantity of 6 or more digits gets
                // no padding and pushes the later columns right.
                for (int j = 0; j < (6 - size2); j++) {
                    strDetailText.append(" ");
                }
                strDetailText.append(dataEntity.getQuantity() + "");
                strDetailText.append(" ");
                //单价
                String price = ToolString.DecimalFormatdoubleone(dataEntity.getPrice());
                // The unit price is formatted by ToolString.DecimalFormatdoubleone and
                // right-aligned in 8 characters by its string length.
                int pricelen = price.length();
                for (int j = 0; j < (8 - pricelen); j++) {
                    strDetailText.append(" ");
                }
                strDetailText.append(price);
                strDetailText.append(" ");
                //小计
                String dou = ToolString.DecimalFormatdoubleone(dataEntity.getPrice() * dataEntity.getQuantity());
                // The subtotal is price × quantity computed per item, independently of the
                // entry-level amount summed into alltotalA. It is right-aligned in 8 characters
                // like the price.
                for (int j = 0; j < (8 - dou.length()); j++) {
                    strDetailText.append(" ");
                }
                strDetailText.append(dou + "");
                strDetailText.append(" ");
                //类型
                strDetailText.append(setBuyType(dataEntity.buyType));
                // strDetail ends the first row. Everything after it belongs to the continuation
                // row, which is written only when the style or the category needs one.
                strDetailText.append(strDetail);
                //第一行结束换行
                if (num > 9 && num <= 18) {
                    // Style of 10 to 18 units: the second segment is padded with 18 − width spaces
                    // so that it fills the 9-unit column again. At 13 units, "5678" gets 5 spaces.
                    strDetailText.append(split[1]);
                    for (int k = num; k < 18; k++) {
                        strDetailText.append(" ");
                    }
                    // A category of at most 4 characters was printed in full, so the continuation
                    // row ends here. A longer one gets a separator space, and its remaining
                    // characters are appended by the block below.
                    if (classID.length() <= 4) {
                        strDetailText.append(strDetail);
                    } else {
                        strDetailText.append(" ");
                    }
                } else if (num > 18) {
                    // Style wider than 18 units: the second segment is printed without padding,
                    // and later segments do not appear in this layout.
                    strDetailText.append(split[1]);
                    if (classID.length() <= 4) {
                        strDetailText.append(strDetail);
                    } else {
                        strDetailText.append(" ");
                    }
                } else {
                    // Short style with a long category: 10 spaces stand in for the 9-unit style
                    // column and its separator, so the category remainder starts under the
                    // category column. When both are short, no continuation row is written at all.
                    if (classID.length() > 4) {
                        for (int q = 0; q < 10; q++) {
                            strDetailText.append(" ");
                        }
                    }
                }
                // Prints category characters 4 to 8 (only up to the eighth character) and ends the
                // continuation row. Categories of 4 characters or fewer skip this, which matches
                // the row already having been closed above.
                if (classID.length() > 4 && classID.length() <= 8) {
                    strDetailText.append(classID.substring(4, classID.length()));
                    strDetailText.append(strDetail);
                } else if (classID.length() > 8) {
                    strDetailText.append(classID.substring(4, 8));
                    strDetailText.append(strDetail);
                }
            }
        }
        // Closing divider ended with strDetail. The buffer is new on every call, while the totals
        // stay on the instance.
        strDetailText.append("----------------------------------------------").append(strDetail);
        return strDetailText;
    }

    /**
     * 发货中文
     */
    public StringBuffer getTextSource(List<DetailOrderCardListViewSource> list, String strDetail) {
        // Builds a shipment-detail table in which each DataEntity always takes three rows. Row
        // one: type, style, colour, size list and quantity. Row two: category, second style
        // segment, more colour and size text, and unit price. Row three: the rest of the category,
        // third style segment, colour and size text, and subtotal. Size text beyond 42 characters
        // adds indented extra rows. This method does not touch alltotalQ or alltotalA.
        StringBuffer strDetailText = new StringBuffer("");
        //表头
        strDetailText.append(" 类型    款号      颜色       尺码        小计   ");
        strDetailText.append(strDetail);
        strDetailText.append("--------------------------------------------");
        strDetailText.append(strDetail);
        int lisize = list.size();
        for (int x = 0; x < lisize; x++) {
            //遍历源数据
            DetailOrderCardListViewSource detailOrderCardListViewSource = list.get(x);
            ArrayList<DetailOrderCardListViewSource.DataEntity> dataEntities = detailOrderCardListViewSource.getDataEntities();
            int size = dataEntities.size();
            for (int i = 0; i < size; i++) {
                DetailOrderCardListViewSource.DataEntity dataEntity = dataEntities.get(i);
                //类型
                String b = setBuyType(dataEntity.getBuyType());
                // Centring in 6 assumes two units per character of the type label. A two-character
                // label gets 1 space on each side, and an unknown type (empty label) gets 3 and 3.
                int len = b.length() * 2;
                for (int m = 0; m < (6 - len) / 2; m++) {
                    strDetailText.append(" ");
                }
                strDetailText.append(setBuyType(dataEntity.getBuyType()));
                for (int m = 0; m < 6 - len - (6 - len) / 2; m++) {
                    strDetailText.append(" ");
                }
                //款号，每行10个字节
                strDetailText.append(" ");
                // The bare style number, without an [n] prefix here, is cut into 10-unit segments.
                // Up to three segments are printed, one per row, in the style column.
                String styleNumber = detailOrderCardListViewSource.getStyleNumber();
                int num = PrintUtilsNewStyle.getBytesLength(styleNumber);
                String[] split = PrintUtilsNewStyle.splitStr(styleNumber, 10).split("&");
                //款号 截取前一行
                if (num <= 10) {
                    // Fits in 10 units: padded to 10 so that the colour column sits in the same
                    // place on every first row.
                    strDetailText.append(split[0]);
                    for (int spaceNum = num; spaceNum < 10; spaceNum++) {
                        strDetailText.append(" ");
                    }
                } else {
                    strDetailText.append(split[0]);
                }
                strDetailText.append(" ");
                //颜色 每行三个字
                String itemColorForm = getColorForm(dataEntity.getColorId(), detailOrderCardListViewSource.getColors());
                // Colour is shown 3 characters per row, centred in 6 units on the assumption of
                // two units per character; for example, "红" gets 2 spaces on each side. Longer
                // names print characters 0–3 here and 3–6 and 6–9 on rows two and three. The
                // colour id must exist in getColors(), because length() is called on the name
                // looked up.
                if (itemColorForm.length() <= 3) {
                    for (int z = 0; z < (6 - itemColorForm.length() * 2) / 2; z++) {
                        strDetailText.append(" ");
                    }
                    strDetailText.append(itemColorForm);
                    for (int z = 0; z < 6 - itemColorForm.length() * 2 - (6 - itemColorForm.length() * 2) / 2; z++) {
                        strDetailText.append(" ");
                    }
                } else {
                    strDetailText.append(itemColorForm.substring(0, 3));
                }
                strDetailText.append(" ");
                //尺码
                String itemSizeForm = "";
                // Builds the size list as name:quantity pairs separated by commas: sizes S×2 and
                // M×3 give "S:2,M:3". A single size has no comma, no size entries give an empty
                // string, and a size id missing from getSizes() appears as "null" because
                // getSizeForm returns null.
                if (dataEntity.getDataEntities().size() == 1) {
                    itemSizeForm = getSizeForm(dataEntity.getDataEntities().get(0).getSizeId(), detailOrderCardListViewSource.getSizes()) + ":" + dataEntity.getDataEntities().get(0).getQuantity();
                } else {
                    for (int y = 0; y < dataEntity.getDataEntities().size(); y++) {
                        if (y != dataEntity.getDataEntities().size() - 1) {
                            itemSizeForm = itemSizeForm + getSizeForm(dataEntity.getDataEntities().get(y).getSizeId(), detailOrderCardListViewSource.getSizes()) + ":" + dataEntity.getDataEntities().get(y).getQuantity() + ",";
                        } else {
                            itemSizeForm = itemSizeForm + getSizeForm(dataEntity.getDataEntities().get(y).getSizeId(), detailOrderCardListViewSource.getSizes()) + ":" + dataEntity.getDataEntities().get(y).getQuantity();
                        }
                    }
                }

                //含“均码”时少补两个空格
                int fourSpace =2;
                // The size list takes 14 characters per row, counted with length(). Short lists
                // are centred ("S:2,M:3", 7 characters, gets 3 spaces before and 4 after). Longer
                // lists print their first 14 characters and continue in 14-character slices on
                // rows two and three, then on extra rows.
                if (itemSizeForm.length() < 14) {
                    for (int z = 0; z < (14 - itemSizeForm.length()) / 2; z++) {
                        strDetailText.append(" ");
                    }
                    strDetailText.append(itemSizeForm);
                    for (int z = 0; z < 14 - itemSizeForm.length() - (14 - itemSizeForm.length()) / 2; z++) {
                        strDetailText.append(" ");
                    }
                    // The centring counts characters, but 均码 is two characters that print four
                    // units wide. When it is present, fourSpace keeps the value 2 and shortens the
                    // quantity padding so that the right edge stays in place.
                    if(itemSizeForm.indexOf("均码")==-1){
                        fourSpace=0;
                    }
                } else {
                    strDetailText.append(itemSizeForm.substring(0, 14));
                    if(itemSizeForm.substring( 0,14).indexOf("均码")==-1){
                        fourSpace=0;
                    }
                }
                strDetailText.append(" ");
                //数量
                String quantity = dataEntity.getQuantity() + "";
                int quantitySize = quantity.length();
                // Right-aligns the quantity in 8 units minus the 均码 correction; quantity 12 with
                // no 均码 gets 6 spaces.
                for (int z = 0; z < (8 - quantitySize-fourSpace); z++) {
                    strDetailText.append(" ");
                }

                strDetailText.append(dataEntity.getQuantity() + "");
                // Ends row one. Row two starts with the category: up to 3 characters, centred in 6
                // units.
                strDetailText.append(strDetail);


                //第一行结束换行
                //类别
                String category = detailOrderCardListViewSource.getCategoryName();
                // A 'T' in a short category adds one space after it. The loops assume two units
                // per character, but 'T' prints one unit wide, so "T恤" gets 1 space before and 2
                // after and still fills 6 units.
                int fourBlackWhite=0;
                if (category.length() <= 3) {
                     if(category.indexOf("T")!=-1){
                        fourBlackWhite=1;
                    }
                    for (int m = 0; m < (6 - category.length() * 2) / 2; m++) {
                        strDetailText.append(" ");
                    }
                    strDetailText.append(category);
                    for (int m = 0; m < (6 - category.length() * 2) / 2+fourBlackWhite; m++) {
                        strDetailText.append(" ");
                    }
                } else {
                    // Longer categories print characters 0–3 here; characters 3–6 appear on row
                    // three when the name has 4 to 6 characters.
                    strDetailText.append(category.substring(0, 3));
                }
                strDetailText.append(" ");
                //款号
                if (num > 10 && num <= 20 ) {
                    // Second style segment, padded with 20 − width spaces so that segment plus
                    // padding fill 10 units. A 14-unit style prints its last 4 units and 6 spaces.
                    strDetailText.append(split[1]);
                    for (int k = num; k < 20; k++) {
                        strDetailText.append(" ");
                    }
                } else if (num > 20) {
                    strDetailText.append(split[1]);
                } else {
                    // A style of 10 units or fewer has nothing for row two, so 10 spaces keep its
                    // column.
                    for (int k = 10; k < 20; k++) {
                        strDetailText.append(" ");
                    }
                }
                strDetailText.append(" ");
                //颜色
                if (itemColorForm.length() >= 3 && itemColorForm.length() < 6) {
                    // Colour characters from index 3, padded to 6 units at two per character. A
                    // name of exactly 3 characters takes this branch with an empty slice and 6
                    // spaces.
                    strDetailText.append(itemColorForm.substring(3, itemColorForm.length()));
                    for (int z = 0; z < 6 - itemColorForm.substring(3, itemColorForm.length()).length() * 2; z++) {
                        strDetailText.append(" ");
                    }
                } else if (itemColorForm.length() >= 6) {
                    strDetailText.append(itemColorForm.substring(3, 6));
                } else {
                    // Colours of 1 or 2 characters were already shown in full on row one, so row
                    // two gets 6 blank units.
                    for (int z = 0; z < 6; z++) {
                        strDetailText.append(" ");
                    }
                }
                strDetailText.append(" ");
                //尺码 14
                fourSpace=2;
                // Row two takes size characters 14–28. fourSpace restarts at 2 and is cleared
                // unless this slice contains 均码, so the price padding is shortened only for that
                // case.
                if (itemSizeForm.length() > 14 && itemSizeForm.length() <= 28) {
                    strDetailText.append(itemSizeForm.substring(14, itemSizeForm.length()));
                    // Pads with 28 − total length spaces, which equals 14 minus the slice length,
                    // so the slice fills 14 characters.
                    for (int z = itemSizeForm.length(); z < 28; z++) {
                        strDetailText.append(" ");
                    }
                    if(itemSizeForm.substring( 14, itemSizeForm.length()).indexOf("均码")==-1){
                        fourSpace=0;
                    }
                } else if (itemSizeForm.length() <= 28) {
                    for (int z = 0; z < 14; z++) {
                        strDetailText.append(" ");
                    }
                    fourSpace=0;
                } else {
                    // Lists longer than 28 characters show only characters 14–28 here; characters
                    // 28–42 go to row three.
                    strDetailText.append(itemSizeForm.substring(14, 28));
                    if(itemSizeForm.substring( 14, 28).indexOf("均码")==-1){
                        fourSpace=0;
                    }
                }
                strDetailText.append(" ");
                //价格
                String prixe = ToolString.DecimalFormatdoubleone(dataEntity.getPrice());
                // Unit price right-aligned in 8 minus the 均码 correction; row two ends after it.
                for (int z = 0; z < (8 - prixe.length()-fourSpace); z++) {
                    strDetailText.append(" ");
                }
                strDetailText.append(prixe + "");
                strDetailText.append(strDetail);
                //类别
                if (category.length() > 3 && category.length() <= 6) {
                    // Category characters 3–6 for categories of 4 to 6 characters, padded with 12
                    // − 2 × length spaces so that the remainder plus padding fill 6 units. A
                    // 5-character category prints 2 characters (4 units) and 2 spaces.
                    strDetailText.append(category.substring(3, category.length()));
                    for (int z = category.length() * 2; z < 12; z++) {
                        strDetailText.append(" ");
                    }

                } else if (category.length() > 12) {
                    strDetailText.append(category.substring(3, 6));
                } else {
                    for (int z = 6; z < 12; z++) {
                        strDetailText.append(" ");
                    }
                }
                strDetailText.append(" ");
                // Third style segment for styles over 20 units, padded to 10 units with 30 − width
                // spaces; styles of 20 units or fewer get 10 spaces. Style text beyond 30 units
                // does not appear in this layout.
                if (num > 20 && num <= 30) {
                    strDetailText.append(split[2]);
                    for (int k = num; k < 30; k++) {
                        strDetailText.append(" ");
                    }
                }else if( num> 30){
                    strDetailText.append(split[2]);
                } else {
                    for (int z = 20; z < 30; z++) {
                        strDetailText.append(" ");
                    }
                }
                strDetailText.append(" ");
                //颜色
                if (itemColorForm.length() >= 6 && itemColorForm.length() < 9) {
                    // Colour characters 6–9 on row three, padded the same way as on row two;
                    // shorter names leave 6 blanks.
                    strDetailText.append(itemColorForm.substring(6, itemColorForm.length()));
                    for (int z = 0; z < 6 - itemColorForm.substring(6, itemColorForm.length()).length() * 2; z++) {
                        strDetailText.append(" ");
                    }
                } else if (itemColorForm.length() >= 9) {
                    strDetailText.append(itemColorForm.substring(6, 9));
                } else {
                    for (int z = 0; z < 6; z++) {
                        strDetailText.append(" ");
                    }
                }
                strDetailText.append(" ");
                //尺码
                fourSpace=2;
                // Row three takes size characters 28–42 with the same 均码 rule as row two. A list
                // of exactly 28 characters takes this branch with an empty slice and 14 spaces.
                if (itemSizeForm.length() >= 28 && itemSizeForm.length() < 42) {
                    strDetailText.append(itemSizeForm.substring(28, itemSizeForm.length()));
                    for (int z = itemSizeForm.length(); z < 42; z++) {
                        strDetailText.append(" ");
                    }
                    if(itemSizeForm.substring( 28, itemSizeForm.length()).indexOf("均码")==-1){
                        fourSpace=0;
                    }
                } else if (itemSizeForm.length() > 42) {
                    strDetailText.append(itemSizeForm.substring(28, 42));
                    if(itemSizeForm.substring( 28, 42).indexOf("均码")==-1){
                        fourSpace=0;
                    }
                } else {
                    for (int z = 0; z < 14; z++) {
                        strDetailText.append(" ");
                    }
                    fourSpace=0;
                }
                strDetailText.append(" ");
                // The subtotal is price × quantity computed here. It is printed through
                // ToolString.DecimalFormatdoubleone and ends row three.
                double d = dataEntity.getPrice() * dataEntity.getQuantity();
                for (int z = 0; z < (8 - ("" + d).length()-fourSpace); z++) {
                    strDetailText.append(" ");
                }
                strDetailText.append("" + ToolString.DecimalFormatdoubleone(d));
                strDetailText.append(strDetail);
                //多出的尺码
                if (itemSizeForm.length() > 42 && itemSizeForm.length() <= 56) {
                    // Size text after character 42 goes on extra rows of 14 characters each,
                    // indented 25 spaces. Up to three such rows (42–56, 56–70, 70–84) can be
                    // added; characters after the 84th are not printed.
                    for (int z = 0; z < 25; z++) {
                        strDetailText.append(" ");
                    }
                    strDetailText.append(itemSizeForm.substring(42, itemSizeForm.length()));
                    strDetailText.append(strDetail);
                } else if (itemSizeForm.length() > 56) {
                    for (int z = 0; z < 25; z++) {
                        strDetailText.append(" ");
                    }
                    strDetailText.append(itemSizeForm.substring(42, 56));
                    strDetailText.append(strDetail);
                }
                if (itemSizeForm.length() > 56 && itemSizeForm.length() <= 70) {
                    for (int z = 0; z < 25; z++) {
                        strDetailText.append(" ");
                    }
                    strDetailText.append(itemSizeForm.substring(56, itemSizeForm.length()));
                    strDetailText.append(strDetail);
                } else if (itemSizeForm.length() > 70) {
                    for (int z = 0; z < 25; z++) {
                        strDetailText.append(" ");
                    }
                    strDetailText.append(itemSizeForm.substring(56, 70));
                    strDetailText.append(strDetail);
                }
                if (itemSizeForm.length() > 70 && itemSizeForm.length() <= 84) {
                    for (int z = 0; z < 25; z++) {
                        strDetailText.append(" ");
                    }
                    strDetailText.append(itemSizeForm.substring(70, itemSizeForm.length()));
                    strDetailText.append(strDetail);
                } else if (itemSizeForm.length() > 84) {
                    for (int z = 0; z < 25; z++) {
                        strDetailText.append(" ");
                    }
                    strDetailText.append(itemSizeForm.substring(70, 84));
                    strDetailText.append(strDetail);
                }
            }
        }

        // Closing divider, ended with strDetail like the data rows.
        strDetailText.append("--------------------------------------------").append(strDetail);
        return strDetailText;
    }


    /**
     * Display width of s: each code point from 0 to 255 counts one unit and any other counts two,
     * so "T恤" is 3 and "外套" is 4. It uses the same rule as getStrLength and, unlike
     * getBytesLength, does not depend on the GB2312 charset.
     */
    public static int getWordCount(String s) {
        int length = 0;
        for (int i = 0; i < s.length(); i++) {
            int ascii = Character.codePointAt(s, i);
            if (ascii >= 0 && ascii <= 255)
                length++;
            else
                length += 2;
        }
        return length;

    }


    /**
     * 所有数据- 款号、类别、数量、单价、小计、类型
     *
     * @param dataSourcesUpNow
     * @param strDetail
     * @return
     */
    private StringBuffer getTextSourceColorCode2(List<DetailOrderCardListViewSource> dataSourcesUpNow, String strDetail) {
        // Private variant of the style, category, quantity, price, subtotal and type table,
        // without item numbers. The bare style number wraps at 9 units; the category and quantity
        // are left-aligned, and the price is right-aligned. It leaves alltotalQ and alltotalA
        // untouched.
        StringBuffer strDetailText = new StringBuffer("");
        //表头
        strDetailText.append("款号    类别     数量    单价    小计     类型  ");
        strDetailText.append(strDetail);
        strDetailText.append("--------------------------------------------");
        strDetailText.append(strDetail);
        int lisize = dataSourcesUpNow.size();
        for (int x = 0; x < lisize; x++) {
            //遍历源数据

            DetailOrderCardListViewSource detailOrderCardListViewSource = dataSourcesUpNow.get(x);
            ArrayList<DetailOrderCardListViewSource.DataEntity> dataEntities1 = detailOrderCardListViewSource.getDataEntities();
            int size1 = dataEntities1.size();
            for (int i = 0; i < size1; i++) {
                DetailOrderCardListViewSource.DataEntity dataEntity = dataEntities1.get(i);
                // With no [n] prefix, the whole 9-unit first column is available to the style
                // number.
                String cardListViewSource = detailOrderCardListViewSource.getStyleNumber();
                //得到此款号的长度
                int num2 = PrintUtilsNewStyle.getBytesLength(cardListViewSource);
                String[] split = PrintUtilsNewStyle.splitStr(cardListViewSource, 9).split("&");
                //款号 截取前一行
                if (num2 <= 9) {
                    strDetailText.append(split[0]);
                    for (int spaceNum = num2; spaceNum < 9; spaceNum++) {
                        strDetailText.append(" ");
                    }
                } else {
                    strDetailText.append(split[0]);
                }
                //类别
                String category = detailOrderCardListViewSource.getCategoryName();
                // The category is left-aligned and padded to 8 units using getWordCount, so mixed
                // text is measured by its real width: "T恤" (3 units) gets 5 spaces. Longer names
                // print their first 4 characters, padded the same way, and continue on the next
                // row. The style column is followed directly by the category, with no separator
                // space.
                if (category.length() <= 4) {
                     strDetailText.append(category);
                    int wordCount = getWordCount(category);
                    for (int m = 0; m <  8 - wordCount; m++) {
                        strDetailText.append(" ");
                    }
                } else {
                    strDetailText.append(category.substring(0, 4));
               int wordCount = getWordCount(category.substring(0, 4));
                    for (int m = 0; m < 8 - wordCount; m++) {
                        strDetailText.append(" ");
                    }
                }
            //数量
                strDetailText.append(dataEntity.getQuantity() + "");
                // Quantity is left-aligned in 8 characters, with the padding after the digits.
                int size = (dataEntity.getQuantity() + "").length();
                for (int j = 0; j < (8 - size); j++) {
                    strDetailText.append(" ");
                }
                //单价
                String price2 = ToolString.DecimalFormatdoubleone(dataEntity.getPrice());
                // Unit price right-aligned in 8 characters by string length.
                for (int j = 0; j < (8 - price2.length()); j++) {
                    strDetailText.append(" ");
                }
                strDetailText.append(price2);
                strDetailText.append(" ");
                //小计
                double price = dataEntity.getPrice() * dataEntity.getQuantity();

                String dou2 = price + "";
                for (int j = 0; j < (8 - dou2.length()); j++) {
                    strDetailText.append(" ");
                }
                // The printed subtotal is price × quantity, formatted by
                // ToolString.DecimalFormatdoubleone.
                strDetailText.append(ToolString.DecimalFormatdoubleone(price));
                strDetailText.append(" ");
                //类型
                strDetailText.append(setBuyType(dataEntity.buyType));

                //第一行结束换行
                strDetailText.append(strDetail);
                // Continuation-row rules match the numbered layout. The second style segment is
                // padded to 9 units (18 − width spaces), and the row closes at once if the
                // category has 4 characters or fewer; otherwise characters 4–8 of the category
                // follow. A short style with a long category gets 10 spaces in place of the style
                // column.
                if (num2 > 9 && num2 <= 18) {
                    strDetailText.append(split[1]);
                    for (int k = num2; k < 18; k++) {
                        strDetailText.append(" ");
                    }
                    if (category.length() <= 4) {
                        strDetailText.append(strDetail);
                    } else {
                        strDetailText.append(" ");
                    }

                } else if (num2 > 18) {
                    strDetailText.append(split[1]);
                    if (category.length() <= 4) {
                        strDetailText.append(strDetail);
                    } else {
                        strDetailText.append(" ");
                    }
                } else {
                    if (category.length() > 4) {
                        for (int q = 0; q < 10; q++) {
                            strDetailText.append(" ");
                        }
                    }
                }
                if (category.length() > 4 && category.length() <= 8) {
                    strDetailText.append(category.substring(4, category.length()));
                    strDetailText.append(strDetail);
                } else if (category.length() > 8) {
                    strDetailText.append(category.substring(4, 8));
                    strDetailText.append(strDetail);
                }


            }


        }

        strDetailText.append("--------------------------------------------").append(strDetail);
        return strDetailText;
    }

    /**
     * 所有数据- 发货中文
     *
     * @param dataSourcesUpNow
     * @param strDetail
     * @return
     */
    private StringBuffer getTextSource2(List<DetailOrderCardListViewSource> dataSourcesUpNow, String strDetail) {
        // Private, more compact shipment table. Type and category are left-aligned to 8 units by
        // getWordCount, while colour and size are padded by character count. Each DataEntity gets
        // three rows, plus extra rows indented 14 spaces for size text beyond 42 characters. It
        // leaves alltotalQ and alltotalA untouched.
        StringBuffer strDetailText = new StringBuffer("");
        //表头
        strDetailText.append("类型    款号      颜色    尺码      小计    ");
        strDetailText.append(strDetail);
        strDetailText.append("--------------------------------------------");
        strDetailText.append(strDetail);
        int lisize = dataSourcesUpNow.size();
        for (int x = 0; x < lisize; x++) {
            //遍历源数据

            DetailOrderCardListViewSource detailOrderCardListViewSource = dataSourcesUpNow.get(x);
            ArrayList<DetailOrderCardListViewSource.DataEntity> dataEntities1 = detailOrderCardListViewSource.getDataEntities();

            int size1 = dataEntities1.size();
            for (int i = 0; i < size1; i++) {
                DetailOrderCardListViewSource.DataEntity dataEntity = dataEntities1.get(i);


                //类型
                int wordCount = getWordCount(setBuyType(dataEntity.getBuyType()));
                strDetailText.append(setBuyType(dataEntity.getBuyType()));
                        // Pads the type label to 8 units by its real width: a two-character label
                        // gets 4 spaces and an empty one gets 8.
                        for (int m = 0; m < 8-wordCount; m++) {
                    strDetailText.append(" ");
                }

                //款号
                String model = detailOrderCardListViewSource.getStyleNumber();
                //得到此款号的长度
                int num = PrintUtilsNewStyle.getBytesLength(model);
                // The style number is cut into 10-unit segments: the first on row one, the second
                // on row two, the third on row three.
                String[] split = PrintUtilsNewStyle.splitStr(model, 10).split("&");
                //款号 截取前一行
                if (num <= 10) {
                    strDetailText.append(split[0]);
                    for (int spaceNum = num; spaceNum < 10; spaceNum++) {
                        strDetailText.append(" ");
                    }
                } else {
                    strDetailText.append(split[0]);
                }
                //颜色 每行三个字
                String itemColorForm = getColorForm(dataEntity.getColorId(), detailOrderCardListViewSource.getColors());
                // Colour characters 0–3, padded with 6 minus the character count, so a
                // two-character name gets 4 spaces whatever its printed width.
                if (itemColorForm.length() <= 3) {

                    strDetailText.append(itemColorForm);
                    int size3 = itemColorForm.length();
                    for (int z = 0; z < (6 - size3); z++) {
                        strDetailText.append(" ");
                    }

                } else {
                    strDetailText.append(itemColorForm.substring(0, 3));
                    int size3 = itemColorForm.substring(0, 3).length();
                    for (int z = 0; z < (6 - size3); z++) {
                        strDetailText.append(" ");
                    }
                }


                //尺码


                String itemSizeForm = "";
                // Same comma-separated name:quantity size list as in getTextSource.
                if (dataEntity.getDataEntities().size() == 1) {
                    itemSizeForm = getSizeForm(dataEntity.getDataEntities().get(0).getSizeId(), detailOrderCardListViewSource.getSizes()) + ":" + dataEntity.getDataEntities().get(0).getQuantity();
                } else {
                    for (int y = 0; y < dataEntity.getDataEntities().size(); y++) {
                        if (y != dataEntity.getDataEntities().size() - 1) {
                            itemSizeForm = itemSizeForm + getSizeForm(dataEntity.getDataEntities().get(y).getSizeId(), detailOrderCardListViewSource.getSizes()) + ":" + dataEntity.getDataEntities().get(y).getQuantity() + ",";
                        } else {
                            itemSizeForm = itemSizeForm + getSizeForm(dataEntity.getDataEntities().get(y).getSizeId(), detailOrderCardListViewSource.getSizes()) + ":" + dataEntity.getDataEntities().get(y).getQuantity();
                        }
                    }
                }

                //尺码 10个字符
                if (itemSizeForm.length() < 10) {
                    // Lists under 10 characters are printed whole and padded to 10; longer lists
                    // show only their first 10 characters on row one.
                    strDetailText.append(itemSizeForm);
                    for (int z = 0; z < (10 - itemSizeForm.length()); z++) {
                        strDetailText.append(" ");
                    }
                } else {
                    strDetailText.append(itemSizeForm.substring(0, 10));
                }

                //数量
                strDetailText.append("  ");
                // The quantity follows two spaces without padding and ends row one.
                strDetailText.append(dataEntity.getQuantity() + "");
                strDetailText.append(strDetail);
                //第一行结束换行
                //类别
                String category2 = detailOrderCardListViewSource.getCategoryName();
                // Row two opens with the category's first 3 characters, padded to 8 units by
                // getWordCount.
                if (category2.length() <= 3) {
                    strDetailText.append(category2);
                    int wordCount1 = getWordCount(category2);
                    for (int m = 0; m < 8- wordCount1; m++) {
                        strDetailText.append(" ");
                    }
                } else {
                    strDetailText.append(category2.substring(0, 3));
                    int wordCount1 = getWordCount(category2.substring(0, 3));
                    for (int m = 0; m <8- wordCount1; m++) {
                        strDetailText.append(" ");
                    }
                }
                //款号
                if (num > 10 && num <= 20) {
                    // Second style segment padded to 10 units with 20 − width spaces; a style that
                    // did not wrap leaves 8 spaces here.
                    strDetailText.append(split[1]);
                    for (int k = num; k < 20; k++) {
                        strDetailText.append(" ");
                    }
                } else if (num > 20) {
                    strDetailText.append(split[1]);
                } else {
                    for (int z = 0; z < 8; z++) {
                        strDetailText.append(" ");
                    }

                }

                //颜色
                if (itemColorForm.length() >= 3 && itemColorForm.length() < 6) {
                    // Colour characters 3–6, padded to 8 minus their character count; shorter
                    // names leave 8 blanks.
                    strDetailText.append(itemColorForm.substring(3, itemColorForm.length()));
                    int size3 = itemColorForm.substring(3, itemColorForm.length()).length();
                    for (int z = 0; z < 8 - size3; z++) {
                        strDetailText.append(" ");
                    }

                } else if (itemColorForm.length() >= 6) {
                    strDetailText.append(itemColorForm.substring(3, 6));
                    int size3 = itemColorForm.substring(3, 6).length();
                    for (int z = 0; z < 8 - size3; z++) {
                        strDetailText.append(" ");
                    }
                } else {
                    for (int z = 0; z < 8; z++) {
                        strDetailText.append(" ");
                    }
                }
                //尺码 14
                if (itemSizeForm.length() > 14 && itemSizeForm.length() <= 28) {

                    // Size characters from 14 up to the end, or up to 28 when the list is longer;
                    // characters 28–42 go to row three.
                    strDetailText.append(itemSizeForm.substring(14, itemSizeForm.length()));
                } else if (itemSizeForm.length() > 28) {
                    strDetailText.append(itemSizeForm.substring(14, 28));
                } else {
                    // No size text for row two: 10 spaces.
                    for (int z = 0; z < 10; z++) {
                        strDetailText.append(" ");
                    }
                }

                //价格
                strDetailText.append(" ");
                // Unit price right-aligned in 8 after a separator space; row two ends after it.
                String zher = ToolString.DecimalFormatdoubleone(dataEntity.getPrice());
                for (int z = 0; z < (8 - zher.length()); z++) {
                    strDetailText.append(" ");
                }
                strDetailText.append(zher + "");
                strDetailText.append(strDetail);
                //类别
                if (category2.length() > 3 && category2.length() <= 6) {
                    // Category characters 3–6 for names of 4 to 6 characters, padded to 8 units by
                    // their measured width. Names over 12 characters show characters 3–6 the same
                    // way; all other lengths leave 8 spaces.
                    strDetailText.append(category2.substring(3, category2.length()));
                    int wordCount1 = getWordCount(category2.substring(3, category2.length()));
                    for (int z = 0; z < 8-wordCount1; z++) {
                        strDetailText.append(" ");
                    }
                } else if (category2.length() > 12) {
                    strDetailText.append(category2.substring(3, 6));
                    int wordCount1 = getWordCount(category2.substring(3, 6) );
                    for (int z = 0; z < 8-wordCount1; z++) {
                        strDetailText.append(" ");
                    }
                } else {
                    for (int z = 0; z < 8; z++) {
                        strDetailText.append(" ");
                    }
                }
                strDetailText.append(" ");
                // Third style segment padded to 10 units, or 10 spaces when the style is 20 units
                // or fewer.
                if (num > 20 && num <= 30) {
                    strDetailText.append(split[2]);
                    for (int k = num; k < 30; k++) {
                        strDetailText.append(" ");
                    }
                } else if (num > 30) {
                    strDetailText.append(split[2]);
                } else {
                    for (int z = 0; z < 10; z++) {
                        strDetailText.append(" ");
                    }
                }
                strDetailText.append(" ");
                //颜色
                if (itemColorForm.length() >= 6 && itemColorForm.length() < 9) {

                    // Colour characters 6–9, padded to 6 minus their character count; otherwise 6
                    // spaces.
                    strDetailText.append(itemColorForm.substring(6, itemColorForm.length()));
                    int size3 = itemColorForm.substring(6, itemColorForm.length()).length();
                    for (int z = 0; z < 6 - size3; z++) {
                        strDetailText.append(" ");
                    }
                } else if (itemColorForm.length() >= 9) {
                    strDetailText.append(itemColorForm.substring(6, 9));
                    int size3 = itemColorForm.substring(6, 9).length();
                    for (int z = 0; z < 6 - size3; z++) {
                        strDetailText.append(" ");
                    }
                } else {
                    for (int z = 0; z < 6; z++) {
                        strDetailText.append(" ");
                    }
                }
                //尺码
                if (itemSizeForm.length() >= 28 && itemSizeForm.length() < 42) {
                    // Size characters 28–42, padded to 10 minus the slice's character count. A
                    // full 14-character slice makes that count negative, so no padding is added.
                    strDetailText.append(itemSizeForm.substring(28, itemSizeForm.length()));
                    int size3 = itemSizeForm.substring(28, itemSizeForm.length()).length();
                    for (int z = 0; z < 10 - size3; z++) {
                        strDetailText.append(" ");
                    }
                } else if (itemSizeForm.length() > 42) {
                    strDetailText.append(itemSizeForm.substring(28, 42));
                    int size3 = itemSizeForm.substring(28, 42).length();
                    for (int z = 0; z < 10 - size3; z++) {
                        strDetailText.append(" ");
                    }
                } else {
                    for (int z = 0; z < 10; z++) {
                        strDetailText.append(" ");
                    }
                }
                strDetailText.append(" ");
                // The subtotal is price × quantity, formatted by ToolString.DecimalFormatdoubleone
                // and left unpadded at the end of row three.
                strDetailText.append(ToolString.DecimalFormatdoubleone(dataEntity.getPrice() * dataEntity.getQuantity()) + "");
                strDetailText.append(strDetail);
                //多出的尺码
                if (itemSizeForm.length() > 42 && itemSizeForm.length() <= 56) {
                    // Extra size rows after character 42 are indented 14 spaces and hold 14
                    // characters each, up to character 84.
                    for (int z = 0; z < 14; z++) {
                        strDetailText.append(" ");
                    }
                    strDetailText.append(itemSizeForm.substring(42, itemSizeForm.length()));
                    strDetailText.append(strDetail);
                } else if (itemSizeForm.length() > 56) {
                    for (int z = 0; z < 14; z++) {
                        strDetailText.append(" ");
                    }
                    strDetailText.append(itemSizeForm.substring(42, 56));
                    strDetailText.append(strDetail);
                }
                if (itemSizeForm.length() > 56 && itemSizeForm.length() <= 70) {
                    for (int z = 0; z < 14; z++) {
                        strDetailText.append(" ");
                    }
                    strDetailText.append(itemSizeForm.substring(56, itemSizeForm.length()));
                    strDetailText.append(strDetail);
                } else if (itemSizeForm.length() > 70) {
                    for (int z = 0; z < 14; z++) {
                        strDetailText.append(" ");
                    }
                    strDetailText.append(itemSizeForm.substring(56, 70));
                    strDetailText.append(strDetail);
                }
                if (itemSizeForm.length() > 70 && itemSizeForm.length() <= 84) {
                    for (int z = 0; z < 14; z++) {
                        strDetailText.append(" ");
                    }
                    strDetailText.append(itemSizeForm.substring(70, itemSizeForm.length()));
                    strDetailText.append(strDetail);
                } else if (itemSizeForm.length() > 84) {
                    for (int z = 0; z < 14; z++) {
                        strDetailText.append(" ");
                    }
                    strDetailText.append(itemSizeForm.substring(70, 84));
                    strDetailText.append(strDetail);
                }
            }


        }

        strDetailText.append("--------------------------------------------").append(strDetail);
        return strDetailText;
    }

    /**
     * 所有数据- 发货中文，每条明细分三行打印
     *
     * @param dataSourcesUpNow
     * @param strDetail
     * @return
     */
    public StringBuffer getTextSourceTAN(List<DetailOrderCardListViewSource> dataSourcesUpNow, String strDetail) {
        // Three-row-per-item shipment table built entirely from printLFive80 rows of five 8-unit
        // columns. Row one: [n] and type, style, colour, size list and quantity. Row two: the
        // category's first 4 characters, the second segment of each wrapped field and the unit
        // price. Row three: the rest of the category, all remaining segments and the subtotal. It
        // does not change alltotalQ or alltotalA.
        StringBuffer strDetailText = new StringBuffer("");
        //表头
        strDetailText.append("类型     款号      颜色      尺码       小计");
        strDetailText.append("\n");
        strDetailText.append("--------------------------------------------");
        strDetailText.append("\n");

        int lisize = dataSourcesUpNow.size();
        // Item counter for the [n] prefix; it starts at 1 and runs across all source entries.
        int di = 1;
        for (int x = 0; x < lisize; x++) {
            //遍历源数据

            DetailOrderCardListViewSource detailOrderCardListViewSource = dataSourcesUpNow.get(x);
            ArrayList<DetailOrderCardListViewSource.DataEntity> dataEntities1 = detailOrderCardListViewSource.getDataEntities();

            int size1 = dataEntities1.size();
            for (int i = 0; i < size1; i++) {
                DetailOrderCardListViewSource.DataEntity dataEntity = dataEntities1.get(i);
                //类型
                String type = "[" + di + "]" + setBuyType(dataEntity.getBuyType());
                // The [n] prefix is part of the type column. printLFive80 subtracts one unit for
                // labels containing both brackets, so "[10]首单" (8 bytes) counts as 7 and is not
                // wrapped.
                di = di + 1;
                //款号
                String model = detailOrderCardListViewSource.getStyleNumber();
                //颜色
                String itemColorForm = getColorForm(dataEntity.getColorId(), detailOrderCardListViewSource.getColors());
                // 尺码
                String itemSizeForm = "";
                // Same comma-separated name:quantity size list as the other shipment layouts.
                if (dataEntity.getDataEntities().size() == 1) {
                    itemSizeForm = getSizeForm(dataEntity.getDataEntities().get(0).getSizeId(), detailOrderCardListViewSource.getSizes()) + ":" + dataEntity.getDataEntities().get(0).getQuantity();
                } else {
                    for (int y = 0; y < dataEntity.getDataEntities().size(); y++) {
                        if (y != dataEntity.getDataEntities().size() - 1) {
                            itemSizeForm = itemSizeForm + getSizeForm(dataEntity.getDataEntities().get(y).getSizeId(), detailOrderCardListViewSource.getSizes()) + ":" + dataEntity.getDataEntities().get(y).getQuantity() + ",";
                        } else {
                            itemSizeForm = itemSizeForm + getSizeForm(dataEntity.getDataEntities().get(y).getSizeId(), detailOrderCardListViewSource.getSizes()) + ":" + dataEntity.getDataEntities().get(y).getQuantity();
                        }
                    }
                }
                //数量
                String num = dataEntity.getQuantity() + "";
                //超过一列宽度的内容切分到下面几行
                int length = getBytesLength(itemSizeForm);
                // GB2312 widths decide which of size, style and colour must wrap at COMM_LENGTH.
                // Only those fields are split; the others keep their full text for row one.
                int xian = getBytesLength(model);
                int yise = getBytesLength(itemColorForm);
                String[] split3 = null;
                String[] split = null;
                String[] split4 = null;
                // A wrapped field keeps only its first segment for row one. For example, the size
                // list "S:2,M:3,L:1" (11 units) becomes "S:2,M:3," on row one and "L:1" on row
                // two.
                if (length > COMM_LENGTH) {
                    split3 = splitStr(itemSizeForm, COMM_LENGTH).split("&");
                    itemSizeForm = split3[0];
                }
                if (xian > COMM_LENGTH) {
                    split = splitStr(model, COMM_LENGTH).split("&");
                    model = split[0];
                }
                if (yise > COMM_LENGTH) {
                    split4 = splitStr(itemColorForm, COMM_LENGTH).split("&");
                    itemColorForm = split4[0];
                }

                // Row one. The three wrapped fields now fit in 8 units, so printLFive80 returns
                // more than one line only when the type or quantity text is wider than that.
                String printLFive80 = this.printLFive80(type, model, itemColorForm, itemSizeForm, num);
                strDetailText.append(printLFive80 + "");
                //切分后的第二段
                String newCont = split3 != null && split3.length >= 2 ? split3[1] : "";
                // Second segments default to empty strings when a field was not split or produced
                // only one segment, which leaves blank columns on row two.
                String newItemModel = split != null && split.length >= 2 ? split[1] : "";
                String newthemColor = split4 != null && split4.length >= 2 ? split4[1] : "";
                //第二行 类别、单价
                String category = detailOrderCardListViewSource.getCategoryName();
                // Row two: the category's first 4 characters, the second segment of each wrapped
                // field, and the unit price from ToolString.DecimalFormatdoubleone in the
                // right-aligned last column.
                String printLFive802 = this.printLFive80(category.length() <= 4 ? category : category.substring(0, 4), newItemModel, newthemColor, newCont, ToolString.DecimalFormatdoubleone(dataEntity.getPrice()));
                strDetailText.append(printLFive802 + "");

                //切分后剩余的部分
                String fouSize = "";
                // Segments from the third onward are joined back into one string. printLFive80
                // re-wraps it at 8 units, so a long value spills onto further lines under row
                // three.
                if (split3 != null && split3.length > 2) {
                    for (int yy = 2; yy < split3.length; yy++) {
                        fouSize = fouSize + split3[yy];
                    }
                }
                String thxx = "";
                if (split != null && split.length > 2) {
                    for (int yy = 2; yy < split.length; yy++) {
                        thxx = thxx + split[yy];
                    }
                }
                String xx = "";
                if (split4 != null && split4.length > 2) {
                    for (int yy = 2; yy < split4.length; yy++) {
                        xx = xx + split4[yy];
                    }
                }
                //第三行 类别剩余部分、小计
                int categoryLength = category.length();
                double x1 = dataEntity.getPrice() * dataEntity.getQuantity();
                // Row three's first column is a single space when the category has 4 characters or
                // fewer. Otherwise it takes characters 4 onward for 5–8 character names, 8–12 for
                // 9–12, and 12 onward for longer names. The last column holds the subtotal, price
                // × quantity.
                String printLFive801 = this.printLFive80(categoryLength > 4 && categoryLength <= 8 ? category.substring(4) : categoryLength > 8 && categoryLength <= 12 ? category.substring(8, 12) : categoryLength > 12 ? category.substring(12) : " ", thxx, xx, fouSize, "" + ToolString.DecimalFormatdoubleone(x1));
                strDetailText.append(printLFive801 + "");
            }

        }

        strDetailText.append("--------------------------------------------").append(strDetail);
        return strDetailText;
    }

    /**
     * 所有数据- 发货中文 新模板
     *
     * @param dataSourcesUpNow
     * @param strDetail
     * @return
     */
    public StringBuffer getTextSourceNew(List<DetailOrderCardListViewSource> dataSourcesUpNow, List<DetailOrderCardListViewSource> list1, List<DetailOrderCardListViewSource> list2, String strDetail) {
        // Shipment-and-return table in the printLFive80 three-row style: items of return entries
        // (istuihuo) are labelled 退货 and show negative subtotals. Totals come from list1 and
        // list2, not from the printed list, and are stored in alltotalQ and alltotalA. When list2
        // has entries, two summary rows follow, labelled 发货小计 for list1 and 退货小计 for list2.
        StringBuffer strDetailText = new StringBuffer("");
        //表头
        strDetailText.append("类型     款号      颜色      尺码       小计");
        strDetailText.append(strDetail);
        strDetailText.append("--------------------------------------------");
        strDetailText.append(strDetail);
        // Sums for list1, kept separately for its summary row and for the combined total.
        int alltotalQ1 = 0;
        double alltotalA1 = 0;
        for (int x = 0; x < list1.size(); x++) {
            alltotalQ1 = alltotalQ1 + list1.get(x).getQuantity();
            alltotalA1 = ToolString.addDouble(alltotalA1, list1.get(x).getAmount());
        }
        int alltotalQ2 = 0;
        double alltotalA2 = 0;
        for (int x = 0; x < list2.size(); x++) {
            alltotalQ2 = alltotalQ2 + list2.get(x).getQuantity();
            alltotalA2 = ToolString.addDouble(alltotalA2, list2.get(x).getAmount());
        }
        // Combined totals stored for the caller; the amount is added with ToolString.addDouble
        // like the per-list sums.
        alltotalQ = alltotalQ1 + alltotalQ2;
        alltotalA = ToolString.addDouble(alltotalA1, alltotalA2);
        int lisize = dataSourcesUpNow.size();
        int di = 1;
        for (int x = 0; x < lisize; x++) {
            //遍历源数据

            DetailOrderCardListViewSource detailOrderCardListViewSource = dataSourcesUpNow.get(x);
            ArrayList<DetailOrderCardListViewSource.DataEntity> dataEntities1 = detailOrderCardListViewSource.getDataEntities();

            int size1 = dataEntities1.size();
            for (int i = 0; i < size1; i++) {
                DetailOrderCardListViewSource.DataEntity dataEntity = dataEntities1.get(i);
                //类型
                String type;

                // Return entries replace the order-type label with 退货; the [n] counter still
                // advances for every item.
                if (detailOrderCardListViewSource.istuihuo()) {
                    type = "[" + di + "]" + "退货";
                } else {
                    type = "[" + di + "]" + setBuyType(dataEntity.getBuyType());
                }
                di = di + 1;
                //款号
                String model = detailOrderCardListViewSource.getStyleNumber();
                //颜色
                String itemColorForm = getColorForm(dataEntity.getColorId(), detailOrderCardListViewSource.getColors());
                // 尺码
                String itemSizeForm = "";
                if (dataEntity.getDataEntities().size() == 1) {
                    itemSizeForm = getSizeForm(dataEntity.getDataEntities().get(0).getSizeId(), detailOrderCardListViewSource.getSizes()) + ":" + dataEntity.getDataEntities().get(0).getQuantity();
                } else {
                    for (int y = 0; y < dataEntity.getDataEntities().size(); y++) {
                        if (y != dataEntity.getDataEntities().size() - 1) {
                            itemSizeForm = itemSizeForm + getSizeForm(dataEntity.getDataEntities().get(y).getSizeId(), detailOrderCardListViewSource.getSizes()) + ":" + dataEntity.getDataEntities().get(y).getQuantity() + ",";
                        } else {
                            itemSizeForm = itemSizeForm + getSizeForm(dataEntity.getDataEntities().get(y).getSizeId(), detailOrderCardListViewSource.getSizes()) + ":" + dataEntity.getDataEntities().get(y).getQuantity();
                        }
                    }
                }
                //数量

                String num = detailOrderCardListViewSource.istuihuo() ? "" + dataEntity.getQuantity() : dataEntity.getQuantity() + "";

                //超过一列宽度的内容切分到下面几行
                int length = getBytesLength(itemSizeForm);
                int xian = getBytesLength(model);
                int yise = getBytesLength(itemColorForm);
                String[] split3 = null;
                String[] split = null;
                String[] split4 = null;
                // Same wrapping as in getTextSourceTAN: size, style and colour wider than
                // COMM_LENGTH keep only their first segment for row one.
                if (length > COMM_LENGTH) {
                    split3 = splitStr(itemSizeForm, COMM_LENGTH).split("&");
                    itemSizeForm = split3[0];
                }
                if (xian > COMM_LENGTH) {
                    split = splitStr(model, COMM_LENGTH).split("&");
                    model = split[0];
                }
                if (yise > COMM_LENGTH) {
                    split4 = splitStr(itemColorForm, COMM_LENGTH).split("&");
                    itemColorForm = split4[0];
                }

                // Row one: [n] with type or 退货, style, colour, size list and quantity, each in an
                // 8-unit column.
                String printLFive80 = this.printLFive80(type, model, itemColorForm, itemSizeForm, num);
                strDetailText.append(printLFive80 + "");
                //切分后的第二段
                String newCont = split3 != null && split3.length >= 2 ? split3[1] : "";
                String newItemModel = split != null && split.length >= 2 ? split[1] : "";
                String newthemColor = split4 != null && split4.length >= 2 ? split4[1] : "";
                //第二行 类别、单价
                String category = detailOrderCardListViewSource.getCategoryName();
                // Row two shows only the first 3 characters of the category, not 4 as in
                // getTextSourceTAN; characters 3–6 may follow on row three.
                String printLFive802 = this.printLFive80(category.length() <= 3 ? category : category.substring(0, 3), newItemModel, newthemColor, newCont, ToolString.DecimalFormatdoubleone(dataEntity.getPrice()));
                strDetailText.append(printLFive802 + "");

                //切分后剩余的部分
                String fouSize = "";
                // Remaining segments from the third on are joined, and printLFive80 re-wraps them
                // under row three.
                if (split3 != null && split3.length > 2) {
                    for (int yy = 2; yy < split3.length; yy++) {
                        fouSize = fouSize + split3[yy];
                    }
                }
                String thxx = "";
                if (split != null && split.length > 2) {
                    for (int yy = 2; yy < split.length; yy++) {
                        thxx = thxx + split[yy];
                    }
                }
                String xx = "";
                if (split4 != null && split4.length > 2) {
                    for (int yy = 2; yy < split4.length; yy++) {
                        xx = xx + split4[yy];
                    }
                }
                //第三行 类别剩余部分、小计
                String category3 = category.length() > 3 && category.length() <= 6 ? category.substring(3, category.length()) : "";
                // category3 is empty unless the category has 4 to 6 characters, so only those
                // names continue onto row three; longer names show just their first 3 characters.
                double x1 = dataEntity.getPrice() * dataEntity.getQuantity();

                String printLFive801;
                //退货小计显示为负数

                if (detailOrderCardListViewSource.istuihuo()) {
                    // A return's subtotal gets a leading minus when price × quantity is zero or
                    // positive; a product that is already negative is printed as it is. Price 50
                    // and quantity 2 print "-" followed by the formatted 100.
                    if (x1 >= 0) {
                        printLFive801 = this.printLFive80(category3, thxx, xx, fouSize, "-" + ToolString.DecimalFormatdoubleone(x1) + "");
                    } else {
                        printLFive801 = this.printLFive80(category3, thxx, xx, fouSize, ToolString.DecimalFormatdoubleone(x1) + "");
                    }

                } else {
                    printLFive801 = this.printLFive80(category3, thxx, xx, fouSize, ToolString.DecimalFormatdoubleone(x1) + "");
                }


                strDetailText.append(printLFive801 + "");

            }

        }
        // Summary rows appear only when list2 has entries. Each holds a label, two blank columns,
        // the list's quantity in the size column, and its amount in the price column, written with
        // Java's default double-to-string form.
        if (list2.size() > 0) {
            strDetailText.append("--------------------------------------------");
            strDetailText.append(strDetail);
            // 发货小计 is 8 bytes and contains none of the characters len() looks for, so it fills the
            // first column exactly without wrapping.
            String printLFive801 = this.printLFive80("发货小计", "", "", alltotalQ1 + "", "" + alltotalA1);
            strDetailText.append(printLFive801 + "");
            String printLFive80Tui = this.printLFive80("退货小计", "", "", alltotalQ2 + "", "" + alltotalA2);
            strDetailText.append(printLFive80Tui + "");
        }

        strDetailText.append("--------------------------------------------").append(strDetail);
        return strDetailText;
    }

    /**
     * 所有数据- 带序号款号
     *
     * @param dataSourcesUpNow
     * @param strDetail
     * @return
     */
    public StringBuffer getTextSourceColorCode(List<DetailOrderCardListViewSource> dataSourcesUpNow, List<DetailOrderCardListViewSource> list1, List<DetailOrderCardListViewSource> list2, String strDetail) {
        // Numbered style, category, quantity, price, subtotal and type table like the two-argument
        // overload. Here the totals are summed from list1 and list2 instead of the printed list,
        // and the category is centred by character count. No summary rows are added.
        int alltotalQ1 = 0;
        alltotalQ = 0;
        double alltotalA1 = 0;
        alltotalA = 0;
        StringBuffer strDetailText = new StringBuffer("");
        //表头
        strDetailText.append("   款号      类别     数量    单价     小计 类型");
        strDetailText.append("\n");
        strDetailText.append("----------------------------------------------");
        strDetailText.append("\n");

        int lisize = dataSourcesUpNow.size();

        for (int x = 0; x < list1.size(); x++) {
            alltotalQ1 = alltotalQ1 + list1.get(x).getQuantity();
            alltotalA1 = ToolString.addDouble(alltotalA1, list1.get(x).getAmount());
        }


        int alltotalQ2 = 0;
        double alltotalA2 = 0;
        for (int x = 0; x < list2.size(); x++) {
            alltotalQ2 = alltotalQ2 + list2.get(x).getQuantity();
            alltotalA2 = ToolString.addDouble(alltotalA2, list2.get(x).getAmount());
        }
        // Both lists feed the stored totals; dataSourcesUpNow, the printed list, is not summed.
        alltotalQ = alltotalQ1 + alltotalQ2;
        alltotalA = ToolString.addDouble(alltotalA1, alltotalA2);


        int di = 1;
        for (int x = 0; x < lisize; x++) {
            //遍历源数据
            DetailOrderCardListViewSource detailOrderCardListViewSource = dataSourcesUpNow.get(x);
            ArrayList<DetailOrderCardListViewSource.DataEntity> dataEntities = detailOrderCardListViewSource.getDataEntities();
            int size = dataEntities.size();
            for (int i = 0; i < size; i++) {
                DetailOrderCardListViewSource.DataEntity dataEntity = dataEntities.get(i);
                String cardListViewSource = "[" + di + "]" + detailOrderCardListViewSource.getStyleNumber();
                di = di + 1;
                //得到此款号的长度
                int num = PrintUtilsNewStyle.getBytesLength(cardListViewSource);
                // Numbered style wrapped at 9 units, as in the other overload.
                String[] split = PrintUtilsNewStyle.splitStr(cardListViewSource, 9).split("&");
                //款号 截取前一行
                if (num <= 9) {
                    strDetailText.append(split[0]);
                    for (int spaceNum = num; spaceNum < 9; spaceNum++) {
                        strDetailText.append(" ");
                    }
                } else {
                    strDetailText.append(split[0]);
                }
                strDetailText.append(" ");
                //类别
                String category = detailOrderCardListViewSource.getCategoryName();
                // Categories of up to 4 characters are centred in 8 units at two units per
                // character: "外套" gets 2 spaces on each side. A 'T' adds one space after, so "T恤"
                // gets 2 before and 3 after and still fills 8 units.
                if (category.length() <= 4) {
                    int fourBalckWhite = 0;
                    if(category.indexOf("T")!=-1){
                        fourBalckWhite=1;
                    }
                    for (int m = 0; m < (8 - category.length() * 2) / 2; m++) {
                        strDetailText.append(" ");
                    }
                    strDetailText.append(category);
                    for (int m = 0; m < (8 - category.length() * 2) / 2+fourBalckWhite; m++) {
                        strDetailText.append(" ");
                    }
                } else {
                    // Longer categories show their first 4 characters here; characters 4–8 follow
                    // on the continuation row.
                    strDetailText.append(category.substring(0, 4));

                }
                strDetailText.append(" ");
                //数量
                String num2 = dataEntity.getQuantity() + "";
                int size2 = num2.length();
                // Quantity right-aligned in 6, then unit price and subtotal each right-aligned in
                // 8, all by string length.
                for (int j = 0; j < (6 - size2); j++) {
                    strDetailText.append(" ");
                }
                strDetailText.append(dataEntity.getQuantity() + "");
                strDetailText.append(" ");
                //单价
                String price = ToolString.DecimalFormatdoubleone(dataEntity.getPrice());
                int size4 = price.length();
                for (int j = 0; j < (8 - size4); j++) {
                    strDetailText.append(" ");
                }
                strDetailText.append(price);
                strDetailText.append(" ");
                //小计
                String dou = ToolString.DecimalFormatdoubleone(dataEntity.getPrice() * dataEntity.getQuantity());
                int size5 = dou.length();
                for (int j = 0; j < (8 - size5); j++) {
                    strDetailText.append(" ");
                }
                strDetailText.append(dou);
                strDetailText.append(" ");
                //类型
                strDetailText.append(setBuyType(dataEntity.buyType));
                strDetailText.append(strDetail);
                //第一行结束换行
                if (num > 9 && num <= 18) {
                    // Continuation row: the second style segment is padded back to 9 units,
                    // followed by the category remainder when the name has more than 4 characters.
                    strDetailText.append(split[1]);
                    for (int k = num; k < 18; k++) {
                        strDetailText.append(" ");
                    }
                    if (category.length() <= 4) {
                        strDetailText.append(strDetail);
                    } else {
                        strDetailText.append(" ");
                    }

                } else if (cardListViewSource.length() > 18) {
                    strDetailText.append(split[1]);
                    if (category.length() <= 4) {
                        strDetailText.append(strDetail);
                    } else {
                        strDetailText.append(" ");
                    }
                } else {
                    // 10 spaces stand for the style column and its separator when only the
                    // category continues.
                    if (category.length() > 4) {
                        for (int q = 0; q < 10; q++) {
                            strDetailText.append(" ");
                        }
                    }
                }
                if (category.length() > 4 && category.length() <= 8) {
                    strDetailText.append(category.substring(4, category.length()));
                    strDetailText.append(strDetail);
                } else if (category.length() > 8) {
                    strDetailText.append(category.substring(4, 8));
                    strDetailText.append(strDetail);
                }
            }
        }
        strDetailText.append("----------------------------------------------").append(strDetail);
        return strDetailText;
    }
    /**
     * 所有数据- 无价格
     *
     * @param dataSourcesUpNow
     * @return
     */
    public StringBuffer getTextNoprice(List<DetailOrderCardListViewSource> dataSourcesUpNow, List<DetailOrderCardListViewSource> list1, List<DetailOrderCardListViewSource> list2, String strDetail) {
        // No-price table of numbered style, category, colour, quantity and type, with a
        // continuation row for wrapped style or category text. Totals, including the amount, are
        // summed from list1 and list2 and stored for the caller. When list2 has entries, two
        // summary rows give each list's quantity with an empty price column.
        alltotalQ = 0;
        alltotalA = 0;
        StringBuffer strDetailText = new StringBuffer("");
        //表头
        strDetailText.append("  款号        类别        颜色    数量     类型");

        strDetailText.append(strDetail);
        strDetailText.append("--------------------------------------------");
        strDetailText.append(strDetail);
        //数量
        int alltotalQ1 = 0;
        double alltotalA1 = 0;
        for (int x = 0; x < list1.size(); x++) {
            alltotalQ1 = alltotalQ1 + list1.get(x).getQuantity();
            alltotalA1 = ToolString.addDouble(alltotalA1, list1.get(x).getAmount());
        }
        int alltotalQ2 = 0;
        double alltotalA2 = 0;
        for (int x = 0; x < list2.size(); x++) {
            alltotalQ2 = alltotalQ2 + list2.get(x).getQuantity();
            alltotalA2 = ToolString.addDouble(alltotalA2, list2.get(x).getAmount());
        }
        alltotalQ = alltotalQ1 + alltotalQ2;
        alltotalA = ToolString.addDouble(alltotalA1, alltotalA2);
        int lisize = dataSourcesUpNow.size();
        int di = 1;
        for (int x = 0; x < lisize; x++) {
            //遍历源数据
            DetailOrderCardListViewSource detailOrderCardListViewSource = dataSourcesUpNow.get(x);
            ArrayList<DetailOrderCardListViewSource.DataEntity> dataEntities = detailOrderCardListViewSource.getDataEntities();
            int size = dataEntities.size();
            for (int i = 0; i < size; i++) {
                DetailOrderCardListViewSource.DataEntity dataEntity = dataEntities.get(i);
                String cardListViewSource = "[" + di + "]" + detailOrderCardListViewSource.getStyleNumber();
                di = di + 1;
                //得到此款号的长度
                int num = PrintUtilsNewStyle.getBytesLength(cardListViewSource);
                // Numbered style cut into 10-unit segments; a style that fits is padded to 10.
                String[] split = PrintUtilsNewStyle.splitStr(cardListViewSource, 10).split("&");
                //款号 截取前一行
                if (num <= 10) {
                    strDetailText.append(split[0]);
                    for (int spaceNum = num; spaceNum < 10; spaceNum++) {
                        strDetailText.append(" ");
                    }
                } else {
                    strDetailText.append(split[0]);
                }
                strDetailText.append(" ");
                //类别
                String category = detailOrderCardListViewSource.getCategoryName();
                // Categories of up to 5 characters are centred in 10 units at two units per
                // character, with one extra trailing space for a 'T'. "T恤" gets 3 spaces before
                // and 4 after.
                if (category.length() <= 5) {
                    int fourBalckWhite = 0;
                    if(category.indexOf("T")!=-1){
                        fourBalckWhite=1;
                    }
                    for (int m = 0; m < (10 - category.length() * 2) / 2; m++) {
                        strDetailText.append(" ");
                    }
                    strDetailText.append(category);
                    for (int m = 0; m < (10 - category.length() * 2) / 2+fourBalckWhite; m++) {
                        strDetailText.append(" ");
                    }
                } else {
                    // Longer categories show 5 characters here and characters 5–10 on the
                    // continuation row.
                    strDetailText.append(category.substring(0, 5));

                }
                strDetailText.append(" ");
                //颜色
                String itemColorForm = getColorForm(dataEntity.getColorId(), detailOrderCardListViewSource.getColors());
                // Colours of up to 10 characters are centred by the same two-unit rule. Longer
                // names show only their first 5 characters, and no colour text continues on later
                // rows.
                if (itemColorForm.length() <= 10) {
                    for (int z = 0; z < (10 - itemColorForm.length() * 2) / 2; z++) {
                        strDetailText.append(" ");
                    }
                    strDetailText.append(itemColorForm);
                    for (int z = 0; z < 10 - itemColorForm.length() * 2 - (10 - itemColorForm.length() * 2) / 2; z++) {
                        strDetailText.append(" ");
                    }
                } else {
                    strDetailText.append(itemColorForm.substring(0, 5));
                }

                strDetailText.append(" ");
                //数量
                strDetailText.append(dataEntity.getQuantity() + "");
                strDetailText.append(" ");
                for (int z = 0; z < (6 - cardListViewSource.length()) / 2; z++) {
                    strDetailText.append(" ");
                }
                int length = (dataEntity.getQuantity() + "").length();
                for (int z = 0; z < (6 - length) / 2; z++) {
                    strDetailText.append(" ");

                }
                //类型
                String buyType = setBuyType(dataEntity.buyType);
                // The type label is right-aligned in 6 characters by character count, so a
                // two-character label gets 4 spaces.
                int bytLen = buyType.length();
                for (int z = 0; z < (6 - bytLen); z++) {
                    strDetailText.append(" ");
                }
                strDetailText.append(buyType);
                strDetailText.append(strDetail);
                //第一行结束换行
                if (num > 10 && num <= 20) {
                    // Continuation row: the second style segment is padded to 10 units, then
                    // categories over 5 characters continue with characters 5–10. A short style
                    // with a long category gets 10 spaces first.
                    strDetailText.append(split[1]);
                    for (int k = num; k < 20; k++) {
                        strDetailText.append(" ");
                    }
                    if (category.length() <= 5) {
                        strDetailText.append(strDetail);
                    } else {
                        strDetailText.append(" ");
                    }

                } else if (num > 20) {
                    strDetailText.append(split[1]);
                    if (category.length() <= 5) {
                        strDetailText.append(strDetail);
                    } else {
                        strDetailText.append(" ");
                    }
                } else {
                    if (category.length() > 5) {
                        for (int q = 0; q < 10; q++) {
                            strDetailText.append(" ");
                        }
                    }
                }
                if (category.length() > 5 && category.length() <= 10) {
                    strDetailText.append(category.substring(5, category.length()));
                    strDetailText.append(strDetail);
                } else if (category.length() > 10) {
                    strDetailText.append(category.substring(5, 10));
                    strDetailText.append(strDetail);
                }
            }
        }
        // Summary rows appear only when list2 is not empty and carry quantities only; the price
        // column stays blank.
        if (list2.size() > 0) {
            strDetailText.append("--------------------------------------------");
            strDetailText.append(strDetail);

            String printLFive801 = this.printLFive80("发货小计", "", "", alltotalQ1 + "", "");
            strDetailText.append(printLFive801 + "");
            String printLFive80Tui = this.printLFive80("退货小计", "", "", alltotalQ2 + "", "");
            strDetailText.append(printLFive80Tui + "");
        }
        strDetailText.append("--------------------------------------------").append(strDetail);
        return strDetailText;
    }
    /**
     * 所有数据- 无价格
     *
     * @param dataSourcesUpNow
     * @return
     */
    public StringBuffer getTextNoprice(List<DetailOrderCardListViewSource> dataSourcesUpNow,String strDetail) {
        // Single-list version of the no-price numbered table: totals are summed from the printed
        // list itself, and no summary rows are added.
        alltotalQ = 0;
        double alltotalA1 = 0;
        alltotalA = 0;
        StringBuffer strDetailText = new StringBuffer("");
        //表头
        strDetailText.append("  款号        类别        颜色    数量     类型");

        strDetailText.append(strDetail);
        strDetailText.append("--------------------------------------------");
        strDetailText.append(strDetail);

        int lisize = dataSourcesUpNow.size();
        //累加总数

        for (int x = 0; x < lisize; x++) {
            // Sums each source entry's quantity and amount; alltotalA is assigned once the loop
            // has finished.
            DetailOrderCardListViewSource detailOrderCardListViewSource2 = dataSourcesUpNow.get(x);
            alltotalQ =alltotalQ+detailOrderCardListViewSource2.getQuantity();
            alltotalA1=ToolString.addDouble(alltotalA1, detailOrderCardListViewSource2.getAmount());

        }
        alltotalA = alltotalA1;
        int di = 1;
        for (int x = 0; x < lisize; x++) {
            //遍历源数据
            DetailOrderCardListViewSource detailOrderCardListViewSource = dataSourcesUpNow.get(x);
            ArrayList<DetailOrderCardListViewSource.DataEntity> dataEntities = detailOrderCardListViewSource.getDataEntities();
            int size = dataEntities.size();
            for (int i = 0; i < size; i++) {
                DetailOrderCardListViewSource.DataEntity dataEntity = dataEntities.get(i);
                String cardListViewSource = "[" + di + "]" + detailOrderCardListViewSource.getStyleNumber();
                di = di + 1;
                //得到此款号的长度
                int num = PrintUtilsNewStyle.getBytesLength(cardListViewSource);
                // Same 10-unit style wrap and column layout as the list1/list2 overload.
                String[] split = PrintUtilsNewStyle.splitStr(cardListViewSource, 10).split("&");
                //款号 截取前一行
                if (num <= 10) {
                    strDetailText.append(split[0]);
                    for (int spaceNum = num; spaceNum < 10; spaceNum++) {
                        strDetailText.append(" ");
                    }
                } else {
                    strDetailText.append(split[0]);
                }
                strDetailText.append(" ");
                //类别
                String category = detailOrderCardListViewSource.getCategoryName();
                if (category.length() <= 5) {
                    int fourBalckWhite = 0;
                    if(category.indexOf("T")!=-1){
                        fourBalckWhite=1;
                    }
                    for (int m = 0; m < (10 - category.length() * 2) / 2; m++) {
                        strDetailText.append(" ");
                    }
                    strDetailText.append(category);
                    for (int m = 0; m < (10 - category.length() * 2) / 2+fourBalckWhite; m++) {
                        strDetailText.append(" ");
                    }
                } else {
                    strDetailText.append(category.substring(0, 5));

                }
                strDetailText.append(" ");
                //颜色
                String itemColorForm = getColorForm(dataEntity.getColorId(), detailOrderCardListViewSource.getColors());
                if (itemColorForm.length() <= 10) {
                    for (int z = 0; z < (10 - itemColorForm.length() * 2) / 2; z++) {
                        strDetailText.append(" ");
                    }
                    strDetailText.append(itemColorForm);
                    for (int z = 0; z < 10 - itemColorForm.length() * 2 - (10 - itemColorForm.length() * 2) / 2; z++) {
                        strDetailText.append(" ");
                    }
                } else {
                    strDetailText.append(itemColorForm.substring(0, 5));
                }

                strDetailText.append(" ");
                //数量
                strDetailText.append(dataEntity.getQuantity() + "");
                strDetailText.append(" ");
                for (int z = 0; z < (6 - cardListViewSource.length()) / 2; z++) {
                    strDetailText.append(" ");
                }
                int length = (dataEntity.getQuantity() + "").length();
                for (int z = 0; z < (6 - length) / 2; z++) {
                    strDetailText.append(" ");

                }
                //类型
                String buyType = setBuyType(dataEntity.buyType);
                int bytLen = buyType.length();
                for (int z = 0; z < (6 - bytLen); z++) {
                    strDetailText.append(" ");
                }
                strDetailText.append(buyType);
                strDetailText.append(strDetail);
                //第一行结束换行
                if (num > 10 && num <= 20) {
                    strDetailText.append(split[1]);
                    for (int k = cardListViewSource.length() * 2; k < 20; k++) {
                        strDetailText.append(" ");
                    }
                    if (category.length() <= 5) {
                        strDetailText.append(strDetail);
                    } else {
                        strDetailText.append(" ");
                    }

                } else if (num > 20) {
                    strDetailText.append(split[1]);
                    if (category.length() <= 5) {
                        strDetailText.append(strDetail);
                    } else {
                        strDetailText.append(" ");
                    }
                } else {
                    if (category.length() > 5) {
                        for (int q = 0; q < 10; q++) {
                            strDetailText.append(" ");
                        }
                    }
                }
                // In this overload, every item whose category has 5 characters or fewer ends with
                // an extra "\n" from the else branch below, after whatever the continuation logic
                // wrote.
                if (category.length() > 5 && category.length() <= 10) {
                    strDetailText.append(category.substring(5, category.length()));
                    strDetailText.append(strDetail);
                } else if (category.length() > 10) {
                    strDetailText.append(category.substring(5, 10));
                    strDetailText.append(strDetail);
                }
                else {
                    strDetailText.append("\n");
                }
            }
        }

        strDetailText.append("--------------------------------------------").append(strDetail);
        return strDetailText;
    }

    /**
     * Numbered type, style, colour, quantity, unit price and subtotal table. Each item has up to
     * two more rows, for wrapped category, style and colour text and for a long subtotal. Totals
     * are summed from the printed list before any row is built.
     */
    public StringBuffer getTextCode(List<DetailOrderCardListViewSource> dataSourcesUpNow, String strDetail) {
        alltotalQ=0;
        double alltotalA1=0;
        alltotalA=0;
        // Totals come from each source entry's getQuantity and getAmount.
        for (int x = 0; x < dataSourcesUpNow.size(); x++) {
            alltotalQ = alltotalQ + dataSourcesUpNow.get(x).getQuantity();
            alltotalA1 = ToolString.addDouble(alltotalA1,dataSourcesUpNow.get(x).getAmount());
        }
        alltotalA = alltotalA1;

        StringBuffer strDetailText = new StringBuffer("");
        strDetailText.append("类型     款号      颜色    数量     单价    小计");
        strDetailText.append(strDetail);
        strDetailText.append("------------------------------------------------");
        strDetailText.append(strDetail);

        int lisize = dataSourcesUpNow.size();
        int di = 1;
        for (int x = 0; x < lisize; x++) {
            //遍历源数据
            DetailOrderCardListViewSource detailOrderCardListViewSource = dataSourcesUpNow.get(x);
            ArrayList<DetailOrderCardListViewSource.DataEntity> dataEntities = detailOrderCardListViewSource.getDataEntities();
            int size = dataEntities.size();
            for (int i = 0; i < size; i++) {
                DetailOrderCardListViewSource.DataEntity dataEntity = dataEntities.get(i);
                //类型
                String buyType = "[" + di + "]" + setBuyType(dataEntity.getBuyType());
                // The [n] prefix and type are printed without padding and followed by two spaces,
                // so larger numbers push the rest of the row right.
                di = di + 1;
                strDetailText.append(buyType + "");
                strDetailText.append("  ");
                //款号
                String styleNumber = detailOrderCardListViewSource.getStyleNumber();
                int num = PrintUtilsNewStyle.getBytesLength(styleNumber);
                // 每行最多8个字节
                String[] split = PrintUtilsNewStyle.splitStr(styleNumber, 8).split("&");
                // Style wrapped at 8 units; up to three segments appear, one per row.
                if (num <= 8) {
                    strDetailText.append(split[0]);
                    for (int spaceNum = num; spaceNum < 8; spaceNum++) {
                        strDetailText.append(" ");
                    }
                } else {
                    strDetailText.append(split[0]);
                }
                strDetailText.append(" ");
                //颜色
                String itemColorForm = getColorForm(dataEntity.getColorId(), detailOrderCardListViewSource.getColors());
                // size1 is the colour's character count, used to slice 3 characters per row.
                int size1 = itemColorForm.length();

                if (size1 <= 3) {
                    // A colour named 均色 gets one extra leading space: 2 spaces before and 1 after,
                    // instead of 1 and 1.
                    int wholeColor = itemColorForm.equals("均色") ? 1 : 0;
                    for (int z = 0; z < (6 - size1 * 2) / 2 + wholeColor; z++) {
                        strDetailText.append(" ");
                    }

                    strDetailText.append(itemColorForm);
                    for (int z = 0; z < (6 - size1 * 2) / 2; z++) {
                        strDetailText.append(" ");
                    }

                } else {
                    String itemColor = itemColorForm.substring(0, 3);
                    strDetailText.append(itemColor);
                }
                strDetailText.append(" ");
                //数量
                String quantity = dataEntity.getQuantity() + "";
                int quantitySize = quantity.length();
                // Quantity centred in 6 characters; "123" gets 1 space before and 2 after. A
                // quantity of more than 6 digits is cut to its first 6.
                if (quantitySize <= 6) {
                    for (int z = 0; z < (6 - quantitySize) / 2; z++) {
                        strDetailText.append(" ");
                    }

                    strDetailText.append(quantity);
                    for (int z = 0; z < 6 - quantitySize - (6 - quantitySize) / 2; z++) {
                        strDetailText.append(" ");
                    }
                } else {
                    strDetailText.append(quantity.substring(0, 6));
                }
                strDetailText.append(" ");

                //单价
                String dk = ToolString.DecimalFormatdoubleone(dataEntity.getPrice());
                int dKSize = dk.length();
                // Unit price centred in 7 characters with equal halves, so an odd remainder loses
                // one space: "12.5" gets 1 on each side and takes 6.
                for (int z = 0; z < (7 - dKSize) / 2; z++) {
                    strDetailText.append(" ");
                }
                strDetailText.append(dk);
                for (int z = 0; z < (7 - dKSize) / 2; z++) {
                    strDetailText.append(" ");
                }
                strDetailText.append(" ");
                //小计
                String price = ToolString.DecimalFormatdoubleone(dataEntity.getPrice() * dataEntity.getQuantity());
                int priLength = price.length();
                // Subtotal right-aligned in 8; longer text prints 8 characters here and characters
                // 8–16 on row two.
                if (priLength <= 8) {
                    for (int z = 0; z < 8 - priLength; z++) {
                        strDetailText.append(" ");
                    }
                    strDetailText.append(price);
                } else {
                    strDetailText.append(price.substring(0, 8));
                }

                strDetailText.append(strDetail);
                //第二行 类目、款号、颜色、小计
                String categoryName = detailOrderCardListViewSource.getCategoryName();
                // Row two starts with up to 4 category characters, padded to 8 units at two per
                // character; longer names continue with characters 4–8 on row three.
                if (categoryName.length() <= 4) {
                    strDetailText.append(categoryName);
                    for (int z = 0; z < 8 - categoryName.length() * 2; z++) {
                        strDetailText.append(" ");
                    }

                } else {
                    strDetailText.append(categoryName.substring(0, 4));

                }
                strDetailText.append(" ");

                // Second style segment padded back to 8 units with 16 − width spaces: "AB12345678"
                // (10 units) prints "78" and 6 spaces. A style that fits gets 8 spaces.
                if (num > 8 && num <= 16) {
                    strDetailText.append(split[1]);
                    for (int z = num; z < 16; z++) {
                        strDetailText.append(" ");
                    }
                } else
                if (detailOrderCardListViewSource.getStyleNumber().length() > 16) {
                    strDetailText.append(split[1]);

                } else {
                    for (int z = 8; z < 16; z++) {
                        strDetailText.append(" ");
                    }
                }
                strDetailText.append(" ");
                // Colour characters 3–6 on row two, padded to 6 units when the name has fewer than
                // 6 characters.
                if (size1 >= 3 && size1 < 6) {
                    strDetailText.append(itemColorForm.substring(3, size1));

                    for (int z = 0; z < 6 - itemColorForm.substring(3, itemColorForm.length()).length() * 2; z++) {
                        strDetailText.append(" ");
                    }

                } else if (size1 >= 6) {
                    strDetailText.append(itemColorForm.substring(3, 6));

                }
                // A fixed 15 spaces before the subtotal remainder place it toward the right of row
                // two.
                for (int z = 1; z < 16; z++) {
                    strDetailText.append(" ");
                }


                // Remainder of a long subtotal, with (16 − length) / 2 spaces on each side.
                if (priLength >= 8 && priLength < 16) {
                    for (int z = 0; z < (16 - priLength) / 2; z++) {
                        strDetailText.append(" ");
                    }
                    strDetailText.append(price.substring(8, priLength));
                    for (int z = 0; z < (16 - priLength) / 2; z++) {
                        strDetailText.append(" ");
                    }

                } else if (priLength > 16) {
                    strDetailText.append(price.substring(8, 16));
                }
                strDetailText.append(strDetail);

                // 第三行 类目、款号、颜色
                int other = 0;
                if (categoryName.length() > 4 && categoryName.length() <= 8) {
                    strDetailText.append(categoryName.substring(4, categoryName.length()));
                    for (int z = categoryName.length() * 2; z < 16; z++) {
                        strDetailText.append(" ");
                    }

                    other = 0;
                } else if (categoryName.length() <= 4) {
                    other = -1;

                } else {
                    strDetailText.append(categoryName.substring(4, 8));

                    other = 0;
                }
                // Third style segment, for styles over 16 units, padded to 8 units with 24 − width
                // spaces.
                if (num > 16 && num <= 24) {
                    if (other == 0) {
                        for (int q = 6; q < 13; q++) {
                            strDetailText.append(" ");
                        }
                    }
                    strDetailText.append(split[2]);
                    for (int k = num; k < 24; k++) {
                        strDetailText.append(" ");
                    }
                    strDetailText.append(" ");
                    other = 0;
                } else if (num > 24) {
                    if (other == 0) {
                        for (int q = 6; q < 13; q++) {
                            strDetailText.append(" ");
                        }
                    }
                    strDetailText.append(split[2]);
                    strDetailText.append(" ");
                    other = 0;
                }
                // Colour characters 6–9 end row three. When row three received no category, style
                // or colour text, nothing is added at all, so short items take only two rows.
                if (size1 >= 6 && size1 < 9) {
                    strDetailText.append(itemColorForm.substring(6, size1));
                    for (int z = 0; z < 6 - itemColorForm.substring(6).length() * 2; z++) {
                        strDetailText.append(" ");
                    }
                    strDetailText.append(strDetail);

                } else if (size1 >= 9) {
                    strDetailText.append(itemColorForm.substring(6, 9));
                    strDetailText.append(strDetail);

                } else if (other == 0) {
                    strDetailText.append(strDetail);

                }

            }
        }
        strDetailText.append("--------------------------------------------").append(strDetail);
        return strDetailText;
    }

    /**
     * Same three-row numbered layout as the two-argument getTextCode, but the totals are summed
     * from list1 and list2, and two summary rows are added when list2 has entries.
     */
    public StringBuffer getTextCode(List<DetailOrderCardListViewSource> dataSourcesUpNow, List<DetailOrderCardListViewSource> list1, List<DetailOrderCardListViewSource> list2, String strDetail) {
        alltotalQ=0;
        alltotalA=0;
        StringBuffer strDetailText = new StringBuffer("");
        strDetailText.append("类型     款号      颜色    数量     单价    小计");
        strDetailText.append(strDetail);
        strDetailText.append("------------------------------------------------");
        strDetailText.append(strDetail);
        // Sums for list1, shown in the 发货小计 summary row and included in the stored totals.
        int returnAllC = 0;
        double returnAllM = 0;
        for (int x = 0; x < list1.size(); x++) {
            returnAllC = returnAllC + list1.get(x).getQuantity();
            returnAllM = ToolString.addDouble(returnAllM, list1.get(x).getAmount());
        }
        int alltotalQ2 = 0;
        double alltotalA2 = 0;
        for (int x = 0; x < list2.size(); x++) {
            alltotalQ2 = alltotalQ2 + list2.get(x).getQuantity();
            alltotalA2 = ToolString.addDouble(alltotalA2, list2.get(x).getAmount());
        }
        // Combined quantity and amount of both lists, stored for the caller.
        alltotalQ = returnAllC + alltotalQ2;
        alltotalA = ToolString.addDouble(returnAllM, alltotalA2);

        int lisize = dataSourcesUpNow.size();

        int di = 1;
        for (int x = 0; x < lisize; x++) {
            //遍历源数据
            DetailOrderCardListViewSource detailOrderCardListViewSource = dataSourcesUpNow.get(x);
            ArrayList<DetailOrderCardListViewSource.DataEntity> dataEntities = detailOrderCardListViewSource.getDataEntities();
            int size = dataEntities.size();
            for (int i = 0; i < size; i++) {
                DetailOrderCardListViewSource.DataEntity dataEntity = dataEntities.get(i);
                //类型
                String buyType = "[" + di + "]" + setBuyType(dataEntity.getBuyType());
                di = di + 1;
                strDetailText.append(buyType + "");
                strDetailText.append("  ");
                //款号
                String styleNumber = detailOrderCardListViewSource.getStyleNumber();
                int num = PrintUtilsNewStyle.getBytesLength(styleNumber);
                // 每行最多8个字节
                String[] split = PrintUtilsNewStyle.splitStr(styleNumber, 8).split("&");
                if (num <= 8) {
                    strDetailText.append(split[0]);
                    for (int spaceNum = num; spaceNum < 8; spaceNum++) {
                        strDetailText.append(" ");
                    }
                } else {
                    strDetailText.append(split[0]);
                }
                strDetailText.append(" ");
                //颜色
                String itemColorForm = getColorForm(dataEntity.getColorId(), detailOrderCardListViewSource.getColors());
                int size1 = itemColorForm.length();

                if (size1 <= 3) {
                    // Same one-space shift for 均色 as in the two-argument overload.
                    int wholeColor = itemColorForm.equals("均色") ? 1 : 0;
                    for (int z = 0; z < (6 - size1 * 2) / 2 + wholeColor; z++) {
                        strDetailText.append(" ");
                    }

                    strDetailText.append(itemColorForm);
                    for (int z = 0; z < (6 - size1 * 2) / 2; z++) {
                        strDetailText.append(" ");
                    }

                } else {
                    String itemColor = itemColorForm.substring(0, 3);
                    strDetailText.append(itemColor);
                }
                strDetailText.append(" ");
                //数量
                String quantity = dataEntity.getQuantity() + "";
                int quantitySize = quantity.length();
                if (quantitySize <= 6) {
                    for (int z = 0; z < (6 - quantitySize) / 2; z++) {
                        strDetailText.append(" ");
                    }

                    strDetailText.append(quantity);
                    for (int z = 0; z < 6 - quantitySize - (6 - quantitySize) / 2; z++) {
                        strDetailText.append(" ");
                    }
                } else {
                    strDetailText.append(quantity.substring(0, 6));
                }
                strDetailText.append(" ");

                //单价
                String dk = ToolString.DecimalFormatdoubleone(dataEntity.getPrice());
                int dKSize = dk.length();
                for (int z = 0; z < (7 - dKSize) / 2; z++) {
                    strDetailText.append(" ");
                }
                strDetailText.append(dk);
                for (int z = 0; z < (7 - dKSize) / 2; z++) {
                    strDetailText.append(" ");
                }
                strDetailText.append(" ");
                //小计
                String price = ToolString.DecimalFormatdoubleone(dataEntity.getPrice() * dataEntity.getQuantity());
                int priLength = price.length();
                if (priLength <= 8) {
                    for (int z = 0; z < 8 - priLength; z++) {
                        strDetailText.append(" ");
                    }
                    strDetailText.append(price);
                } else {
                    strDetailText.append(price.substring(0, 8));
                }

                strDetailText.append(strDetail);

                //第二行 类目、款号、颜色、小计
                String categoryName = detailOrderCardListViewSource.getCategoryName();
                if (categoryName.length() <= 4) {
                    strDetailText.append(categoryName);
                    for (int z = 0; z < 8 - categoryName.length() * 2; z++) {
                        strDetailText.append(" ");
                    }

                } else {
                    strDetailText.append(categoryName.substring(0, 4));

                }
                strDetailText.append(" ");

                if (num > 8 && num <= 16) {
                    strDetailText.append(split[1]);
                    for (int z = num; z < 16; z++) {
                        strDetailText.append(" ");
                    }
                } else if (num > 16) {
                    strDetailText.append(split[1]);

                } else {
                    for (int z = 8; z < 16; z++) {
                        strDetailText.append(" ");
                    }
                }
                strDetailText.append(" ");
                if (size1 >= 3 && size1 < 6) {
                    strDetailText.append(itemColorForm.substring(3));

                    for (int z = 0; z < 6 - itemColorForm.substring(3).length() * 2; z++) {
                        strDetailText.append(" ");
                    }

                } else if (size1 >= 6) {
                    strDetailText.append(itemColorForm.substring(3, 6));

                }
                for (int z = 1; z < 16; z++) {
                    strDetailText.append(" ");
                }


                if (priLength >= 8 && priLength < 16) {
                    for (int z = 0; z < (16 - priLength) / 2; z++) {
                        strDetailText.append(" ");
                    }
                    strDetailText.append(price.substring(8, priLength));
                    for (int z = 0; z < (16 - priLength) / 2; z++) {
                        strDetailText.append(" ");
                    }

                } else if (priLength > 16) {
                    strDetailText.append(price.substring(8, 16));
                }
                strDetailText.append(strDetail);

                // 第三行 类目、款号、颜色
                int other = 0;
                if (categoryName.length() > 4 && categoryName.length() <= 8) {
                    strDetailText.append(categoryName.substring(4, categoryName.length()));
                    for (int z = categoryName.length() * 2; z < 16; z++) {
                        strDetailText.append(" ");
                    }

                    other = 0;
                } else if (categoryName.length() <= 4) {
                    other = -1;

                } else {
                    strDetailText.append(categoryName.substring(4, 8));

                    other = 0;
                }
                if (num > 16 && num <= 24) {
                    if (other == 0) {
                        // Eight spaces (6 through 13 inclusive) lead the third style segment when
                        // row three already holds category text.
                        for (int q = 6; q <= 13; q++) {
                            strDetailText.append(" ");
                        }
                    }
                    strDetailText.append(split[2]);
                    for (int k = num; k < 24; k++) {
                        strDetailText.append(" ");
                    }
                    strDetailText.append(" ");
                    other = 0;
                } else if (num > 24) {
                    if (other == 0) {
                        for (int q = 6; q <= 13; q++) {
                            strDetailText.append(" ");
                        }
                    }
                    strDetailText.append(split[2]);
                    strDetailText.append(" ");
                    other = 0;
                }
                if (size1 >= 6 && size1 < 9) {
                    strDetailText.append(itemColorForm.substring(6));
                    for (int z = 0; z < 9 - itemColorForm.substring(6).length() * 2; z++) {
                        strDetailText.append(" ");
                    }

                } else if (size1 >= 9) {
                    strDetailText.append(itemColorForm.substring(6, 9));
                    strDetailText.append(strDetail);

                } else if (other == 0) {
                    strDetailText.append(strDetail);

                }

            }
        }
        // Summary rows when list2 is not empty; the amounts use Java's default double-to-string
        // form.
        if (list2.size() > 0) {
            strDetailText.append("--------------------------------------------");
            strDetailText.append(strDetail);
            //合计

            String printLFive801 = this.printLFive80("发货小计", "", "", returnAllC + "", "" + returnAllM);
            strDetailText.append(printLFive801);
            String printLFive80Tui = this.printLFive80("退货小计", "", "", alltotalQ2 + "", "" + alltotalA2);
            strDetailText.append(printLFive80Tui);
        }
        strDetailText.append("--------------------------------------------").append(strDetail);
        return strDetailText;
    }


    /**
     * 带序号的款号、类别、数量、类型，不含价格
     */
    public StringBuffer getTextSourceColorCodeNoprice(List<DetailOrderCardListViewSource> dataSourcesUpNow, List<DetailOrderCardListViewSource> list1, List<DetailOrderCardListViewSource> list2, String strDetail) {
        // No-price table of numbered style, category, quantity and type, with a continuation row
        // for long style or category text. The header is built from labels and counted spaces.
        // Totals come from list1 and list2, and two quantity-only summary rows follow when list2
        // has entries.
        alltotalQ = 0;
        alltotalA = 0;
        StringBuffer strDetailText = new StringBuffer("");

        //表头
        for (int kong = 0; kong < 5; kong++) {
            strDetailText.append(" ");
        }
        strDetailText.append("款号");
        // Header spacing: 5 spaces, 款号, 10 spaces, 类别, 7 spaces, 数量, 4 spaces, 类型.
        for (int kong = 0; kong < 10; kong++) {
            strDetailText.append(" ");
        }
        strDetailText.append("类别");
        for (int kong = 0; kong < 7; kong++) {
            strDetailText.append(" ");
        }
        strDetailText.append("数量");
        strDetailText.append("    ");
        strDetailText.append("类型");
        strDetailText.append(strDetail);
        strDetailText.append("--------------------------------------------");
        strDetailText.append(strDetail);
        int lisize = dataSourcesUpNow.size();
        alltotalQ = 0;
        alltotalA = 0;
        double returnAllM = 0;
        int returnAllC = 0;
        for (int x = 0; x < list1.size(); x++) {
            returnAllC = returnAllC + (list1.get(x).getQuantity());
            returnAllM = ToolString.addDouble(returnAllM, list1.get(x).getAmount());

        }
        int alltotalQ2 = 0;
        double alltotalA2 = 0;
        for (int x = 0; x < list2.size(); x++) {
            alltotalQ2 = alltotalQ2 + list2.get(x).getQuantity();
            alltotalA2 = ToolString.addDouble(alltotalA2, list2.get(x).getAmount());
        }
        alltotalQ = returnAllC + alltotalQ2;
        alltotalA = ToolString.addDouble(returnAllM, alltotalA2);

        int di = 1;
        for (int x = 0; x < lisize; x++) {
            //遍历源数据
            DetailOrderCardListViewSource detailOrderCardListViewSource = dataSourcesUpNow.get(x);
            ArrayList<DetailOrderCardListViewSource.DataEntity> dataEntities = detailOrderCardListViewSource.getDataEntities();
            int size = dataEntities.size();
            for (int i = 0; i < size; i++) {
                DetailOrderCardListViewSource.DataEntity dataEntity = dataEntities.get(i);
                String cardListViewSource = "[" + di + "]" + detailOrderCardListViewSource.getStyleNumber();
                di = di + 1;
                //得到此款号的长度
                int num = PrintUtilsNewStyle.getBytesLength(cardListViewSource);
                // Numbered style wrapped at 15 units; the first segment is padded to 15.
                String[] split = PrintUtilsNewStyle.splitStr(cardListViewSource, 15).split("&");
                //款号 截取前一行
                if (num <= 15) {
                    strDetailText.append(split[0]);
                    for (int spaceNum = num; spaceNum < 15; spaceNum++) {
                        strDetailText.append(" ");
                    }
                } else {
                    strDetailText.append(split[0]);
                }
                strDetailText.append(" ");
                //类别
                String category = detailOrderCardListViewSource.getCategoryName();
                // Categories of up to 5 characters are left-aligned and padded to 10 units at two
                // per character, plus one space for a 'T', so "T恤" gets 7 spaces. Longer names
                // show 5 characters and continue with characters 5–10 on the next row.
                if (category.length() <= 5) {
                    int bultou = 0;
                    if(category.indexOf("T")!=-1){
                        bultou=1;
                    }
                    strDetailText.append(category);
                    for (int m = 0; m < 10 - category.length() * 2+bultou; m++) {
                        strDetailText.append(" ");
                    }
                } else {
                    strDetailText.append(category.substring(0, 5));

                }
                strDetailText.append(" ");
                //数量
                String num01 = dataEntity.getQuantity() + "";
                int size2 = num01.length();
                // Quantity right-aligned in 6 characters.
                for (int j = 0; j < (6 - size2); j++) {
                    strDetailText.append(" ");
                }
                strDetailText.append(dataEntity.getQuantity() + "");
                strDetailText.append(" ");
                //类型
                String buyType = setBuyType(dataEntity.buyType);
                int bytLen = buyType.length();
                // Type right-aligned in 5 characters by character count, so a two-character label
                // gets 3 spaces.
                for (int z = 0; z < (5 - bytLen); z++) {
                    strDetailText.append(" ");
                }
                strDetailText.append(buyType);
                strDetailText.append(strDetail);
                //第一行结束换行
                if (num > 15 && num <= 30) {
                    // Continuation row: the second style segment is padded to 15 units with 30 −
                    // width spaces; segments after the second do not appear.
                    strDetailText.append(split[1]);
                    for (int k = num; k < 30; k++) {
                        strDetailText.append(" ");
                    }
                    if (category.length() <= 5) {
                        strDetailText.append(strDetail);
                    } else {
                        strDetailText.append(" ");
                    }

                } else if (num > 30) {
                    strDetailText.append(split[1]);
                    if (category.length() <= 5) {
                        strDetailText.append(strDetail);
                    } else {
                        strDetailText.append(" ");
                    }
                } else {
                    if (category.length() > 5) {
                        for (int q = 0; q < 10; q++) {
                            strDetailText.append(" ");
                        }
                    }
                }
                if (category.length() > 5 && category.length() <= 10) {
                    strDetailText.append(category.substring(5, category.length()));
                    strDetailText.append(strDetail);
                } else if (category.length() > 10) {
                    strDetailText.append(category.substring(5, 10));
                    strDetailText.append(strDetail);
                }


            }
        }
        if (list2.size() > 0) {
            strDetailText.append("--------------------------------------------");
            strDetailText.append(strDetail);
            // The summary rows carry quantities only, with the price column empty.
            String printLFive80 = this.printLFive80("发货小计", "", "", returnAllC + "", "");
            strDetailText.append(printLFive80 + "");
            String printLFive802 = this.printLFive80("退货小计", "", "", alltotalQ2 + "", "");
            strDetailText.append(printLFive802);
        }


        strDetailText.append("--------------------------------------------").append(strDetail);
        return strDetailText;
    }
    /**
     * 带序号的款号、类别、数量、类型，不含价格
     */
    public StringBuffer getTextSourceColorCodeNoprice(List<DetailOrderCardListViewSource> dataSourcesUpNow, String strDetail) {
        // Single-list version: totals are summed from the printed list, the rows match the
        // list1/list2 overload, and no summary rows are added.
        alltotalQ = 0;
        alltotalA = 0;
        StringBuffer strDetailText = new StringBuffer("");

        //表头
        for (int kong = 0; kong < 5; kong++) {
            strDetailText.append(" ");
        }
        strDetailText.append("款号");

        for (int kong = 0; kong < 10; kong++) {
            strDetailText.append(" ");
        }
        strDetailText.append("类别");
        for (int kong = 0; kong < 7; kong++) {
            strDetailText.append(" ");
        }
        strDetailText.append("数量");
        strDetailText.append("    ");
        strDetailText.append("类型");

        strDetailText.append(strDetail);
        strDetailText.append("--------------------------------------------");
        strDetailText.append(strDetail);

        int lisize = dataSourcesUpNow.size();
        alltotalQ = 0;
        alltotalA = 0;
        int num0 = 0;
        double amount0 = 0;
        // Quantity and amount sums over each source entry; adding 0 and 0.00 afterwards leaves
        // them unchanged.
        for (int x = 0; x < dataSourcesUpNow.size(); x++) {
            num0 = num0 + dataSourcesUpNow.get(x).getQuantity();
            amount0 = ToolString.addDouble(amount0, dataSourcesUpNow.get(x).getAmount());
        }
        alltotalQ = num0 + 0;
        alltotalA = ToolString.addDouble(amount0, 0.00);

        int di = 1;
        for (int x = 0; x < lisize; x++) {
            //遍历源数据
            DetailOrderCardListViewSource detailOrderCardListViewSource = dataSourcesUpNow.get(x);
            ArrayList<DetailOrderCardListViewSource.DataEntity> dataEntities = detailOrderCardListViewSource.getDataEntities();
            int size = dataEntities.size();
            for (int i = 0; i < size; i++) {
                DetailOrderCardListViewSource.DataEntity dataEntity = dataEntities.get(i);
                String cardListViewSource = "[" + di + "]" + detailOrderCardListViewSource.getStyleNumber();
                di = di + 1;
                //得到此款号的长度
                int num = PrintUtilsNewStyle.getBytesLength(cardListViewSource);
                String[] split = PrintUtilsNewStyle.splitStr(cardListViewSource, 15).split("&");
                //款号 截取前一行
                if (num <= 15) {
                    strDetailText.append(split[0]);
                    for (int spaceNum = num; spaceNum < 15; spaceNum++) {
                        strDetailText.append(" ");
                    }
                } else {
                    strDetailText.append(split[0]);
                }
                strDetailText.append(" ");
                //类别
                String category = detailOrderCardListViewSource.getCategoryName();
                if (category.length() <= 5) {
                    int bultou = 0;
                    if(category.indexOf("T")!=-1){
                        bultou=1;
                    }
                    strDetailText.append(category);
                    for (int m = 0; m < 10 - category.length() * 2+bultou; m++) {
                        strDetailText.append(" ");
                    }
                } else {
                    strDetailText.append(category.substring(0, 5));

                }
                strDetailText.append(" ");
                //数量
                String num01 = dataEntity.getQuantity() + "";
                int size2 = num01.length();
                for (int j = 0; j < (6 - size2); j++) {
                    strDetailText.append(" ");
                }
                strDetailText.append(dataEntity.getQuantity() + "");
                strDetailText.append(" ");
                //类型
                String buyType = setBuyType(dataEntity.buyType);
                int bytLen = buyType.length();
                for (int z = 0; z < (5 - bytLen); z++) {
                    strDetailText.append(" ");
                }
                strDetailText.append(buyType);
                strDetailText.append(strDetail);
                //第一行结束换行
                if (num > 15 && num <= 30) {
                    strDetailText.append(split[1]);
                    for (int k = num; k < 30; k++) {
                        strDetailText.append(" ");
                    }
                    if (category.length() <= 5) {
                        strDetailText.append(strDetail);
                    } else {
                        strDetailText.append(" ");
                    }

                } else if (num > 30) {
                    strDetailText.append(split[1]);
                    if (category.length() <= 5) {
                        strDetailText.append(strDetail);
                    } else {
                        strDetailText.append(" ");
                    }
                } else {
                    if (category.length() > 5) {
                        for (int q = 0; q < 10; q++) {
                            strDetailText.append(" ");
                        }
                    }
                }
                if (category.length() > 5 && category.length() <= 10) {
                    strDetailText.append(category.substring(5, category.length()));
                    strDetailText.append(strDetail);
                } else if (category.length() > 10) {
                    strDetailText.append(category.substring(5, 10));
                    strDetailText.append(strDetail);
                }


            }
        }

        strDetailText.append("--------------------------------------------").append(strDetail);
        return strDetailText;
    }

    /**
     * 所有数据- 类型、款号、颜色、尺码、数量，不含价格
     *
     * @param dataSourcesUpNow
     * @param strDetail
     * @return
     */
    public StringBuffer getTextSourceNnprice(List<DetailOrderCardListViewSource> dataSourcesUpNow, List<DetailOrderCardListViewSource> list1, List<DetailOrderCardListViewSource> list2, String strDetail) {
        // No-price three-row shipment layout like getTextSource: type, style, colour, size list
        // and quantity on row one; continuations of category, style, colour and size on rows two
        // and three; indented extra rows for size text beyond 42 characters. Return entries are
        // labelled 退货. Totals come from list1 and list2, with two summary rows when list2 has
        // entries.
        alltotalQ = 0;
        alltotalA = 0;
        StringBuffer strDetailText = new StringBuffer("");
        //表头
        strDetailText.append("类型    款号      颜色      尺码      小计   ");
        strDetailText.append(strDetail);
        strDetailText.append("--------------------------------------------");
        strDetailText.append(strDetail);

        int lisize = dataSourcesUpNow.size();
        int alltotalQ1 = 0;
        double alltotalA1 = 0;
        for (int x = 0; x < list1.size(); x++) {
            alltotalQ1 = alltotalQ1 + list1.get(x).getQuantity();
            alltotalA1 = ToolString.addDouble(alltotalA1, list1.get(x).getAmount());
        }
        int alltotalQ2 = 0;
        double alltotalA2 = 0;
        for (int x = 0; x < list2.size(); x++) {
            alltotalQ2 = alltotalQ2 + list2.get(x).getQuantity();
            alltotalA2 = ToolString.addDouble(alltotalA2, list2.get(x).getAmount());
        }
        alltotalQ = alltotalQ1 + alltotalQ2;
        alltotalA = ToolString.addDouble(alltotalA1, alltotalA2);
        // The item counter starts at 0 here, so the first item prints as [0].
        int di = 0;
        for (int x = 0; x < lisize; x++) {
            //遍历源数据
            DetailOrderCardListViewSource detailOrderCardListViewSource = dataSourcesUpNow.get(x);
            ArrayList<DetailOrderCardListViewSource.DataEntity> dataEntities = detailOrderCardListViewSource.getDataEntities();
            int size = dataEntities.size();
            for (int i = 0; i < size; i++) {
                DetailOrderCardListViewSource.DataEntity dataEntity = dataEntities.get(i);
                //类型
                String b = setBuyType(dataEntity.getBuyType());
                // len is the width of the plain type label at two units per character. The 6 − len
                // padding counts only the label, so "[0]首单" is followed by 2 spaces.
                int len = b.length() * 2;
                if (detailOrderCardListViewSource.istuihuo()) {
                    //退货
                    strDetailText.append("[" + di + "]" + "退货");
                } else {
                    strDetailText.append("[" + di + "]" + setBuyType(dataEntity.getBuyType()));
                }
                di = di + 1;
                for (int m = 0; m < (6 - len); m++) {
                    strDetailText.append(" ");
                }
                //款号，每行10个字节
                String model = detailOrderCardListViewSource.getStyleNumber();
                //得到此款号的长度
                int num = PrintUtilsNewStyle.getBytesLength(model);
                // Style number in 10-unit segments, one per row, as in getTextSource.
                String[] split = PrintUtilsNewStyle.splitStr(model, 10).split("&");
                //款号 截取前一行
                if (num <= 10) {
                    strDetailText.append(split[0]);
                    for (int spaceNum = num; spaceNum < 10; spaceNum++) {
                        strDetailText.append(" ");
                    }
                } else {
                    strDetailText.append(split[0]);
                }
                strDetailText.append(" ");
                //颜色 每行三个字
                String itemColorForm = getColorForm(dataEntity.getColorId(), detailOrderCardListViewSource.getColors());
                // Colour centred in 6 units, 3 characters per row.
                if (itemColorForm.length() <= 3) {
                    for (int z = 0; z < (6 - itemColorForm.length() * 2) / 2; z++) {
                        strDetailText.append(" ");
                    }
                    strDetailText.append(itemColorForm);
                    for (int z = 0; z < 6 - itemColorForm.length() * 2 - (6 - itemColorForm.length() * 2) / 2; z++) {
                        strDetailText.append(" ");
                    }
                } else {
                    strDetailText.append(itemColorForm.substring(0, 3));
                }
                strDetailText.append(" ");
                //尺码
                String itemSizeForm = "";
                // Same comma-separated name:quantity size list.
                if (dataEntity.getDataEntities().size() == 1) {
                    itemSizeForm = getSizeForm(dataEntity.getDataEntities().get(0).getSizeId(), detailOrderCardListViewSource.getSizes()) + ":" + dataEntity.getDataEntities().get(0).getQuantity();
                } else {
                    for (int y = 0; y < dataEntity.getDataEntities().size(); y++) {
                        if (y != dataEntity.getDataEntities().size() - 1) {
                            itemSizeForm = itemSizeForm + getSizeForm(dataEntity.getDataEntities().get(y).getSizeId(), detailOrderCardListViewSource.getSizes()) + ":" + dataEntity.getDataEntities().get(y).getQuantity() + ",";
                        } else {
                            itemSizeForm = itemSizeForm + getSizeForm(dataEntity.getDataEntities().get(y).getSizeId(), detailOrderCardListViewSource.getSizes()) + ":" + dataEntity.getDataEntities().get(y).getQuantity();
                        }
                    }
                }
              // fourSpace starts at 0 here and becomes 2 only when the visible size text contains
              // 均码; it shortens the quantity padding.
              int fourSpace =0;
                if (itemSizeForm.length() < 14) {
                    for (int z = 0; z < (14 - itemSizeForm.length()) / 2; z++) {
                        strDetailText.append(" ");
                    }
                    strDetailText.append(itemSizeForm);
                    for (int z = 0; z < 14 - itemSizeForm.length() - (14 - itemSizeForm.length()) / 2; z++) {
                        strDetailText.append(" ");
                    }
                    if(itemSizeForm.indexOf("均码")!=-1){
                        fourSpace=2;
                    }
                } else {
                    strDetailText.append(itemSizeForm.substring(0, 14));
                    if(itemSizeForm.substring( 0, 14).indexOf("均码")!=-1){
                       fourSpace=2;
                    }
                }
                strDetailText.append(" ");
                //数量
                String quantity = dataEntity.getQuantity() + "";
                int quantitySize = quantity.length();
                // Quantity right-aligned in 4 units minus the 均码 correction.
                for (int z = 0; z < (4 - quantitySize-fourSpace); z++) {
                    strDetailText.append(" ");
                }
                //是否为退货类型的单子
                if (detailOrderCardListViewSource.istuihuo()) {
                    strDetailText.append(dataEntity.getQuantity() + "");
                    strDetailText.append(strDetail);
                } else {
                    strDetailText.append(dataEntity.getQuantity() + "");
                    strDetailText.append(strDetail);
                }


                //第一行结束换行
                //类别
                String category2 = detailOrderCardListViewSource.getCategoryName();
                // Category of up to 3 characters centred in 6 units, with an extra trailing space
                // for 'T' as in getTextSource.
                if (category2.length() <= 3) {
                    int indexOf = category2.indexOf("T");
                    int fourBlackWhite = 0;
                    if(indexOf!=-1){
                        fourBlackWhite=1;
                    }
                    for (int m = 0; m < (6 - category2.length() * 2) / 2; m++) {
                        strDetailText.append(" ");
                    }
                    strDetailText.append(category2);
                    for (int m = 0; m < (6 - category2.length() * 2) / 2+fourBlackWhite ; m++) {
                        strDetailText.append(" ");
                    }
                } else {
                    strDetailText.append(category2.substring(0, 3));
                }
                strDetailText.append(" ");
                //款号
                if (num > 10 && num <= 20) {
                    // Second style segment padded to 10 units, or 10 spaces when the style did not
                    // wrap.
                    strDetailText.append(split[1]);
                    for (int k = num; k < 20; k++) {
                        strDetailText.append(" ");
                    }
                } else if (num > 20) {
                    strDetailText.append(split[1]);
                } else {
                    for (int k = 10; k < 20; k++) {
                        strDetailText.append(" ");
                    }

                }
                strDetailText.append(" ");

                //颜色
                if (itemColorForm.length() >= 3 && itemColorForm.length() < 6) {
                    strDetailText.append(itemColorForm.substring(3, itemColorForm.length()));
                    for (int z = 0; z < 6 - itemColorForm.substring(3, itemColorForm.length()).length() * 2; z++) {
                        strDetailText.append(" ");
                    }
                } else if (itemColorForm.length() >= 6) {
                    strDetailText.append(itemColorForm.substring(3, 6));
                } else {
                    for (int z = 0; z < 6; z++) {
                        strDetailText.append(" ");
                    }
                }
                strDetailText.append(" ");
                //尺码 14
                 fourSpace =2;
                // Size characters 14–28 with the 均码 check, as in getTextSource.
                if (itemSizeForm.length() > 14 && itemSizeForm.length() <= 28) {
                    strDetailText.append(itemSizeForm.substring(14, itemSizeForm.length()));
                    for (int z = itemSizeForm.length(); z < 28; z++) {
                        strDetailText.append(" ");
                    }
                    if(itemSizeForm.substring(14, itemSizeForm.length()).indexOf("均码")==-1){
                        fourSpace=0;
                    }
                } else if (itemSizeForm.length() <= 28) {
                    for (int z = 0; z < 14; z++) {
                        strDetailText.append(" ");
                    }
                    fourSpace=0;
                } else {
                    strDetailText.append(itemSizeForm.substring(14, 28));
                    if(itemSizeForm.substring( 14, 28).indexOf("均码")==-1){
                        fourSpace=0;
                    }
                }
                strDetailText.append(" ");

                for (int z = 0; z < (4 - (dataEntity.getPrice() + "").length()-fourSpace); z++) {
                    strDetailText.append(" ");
                }
                // Row two ends without a price column; the later rows carry only continuations.
                strDetailText.append(strDetail);
                //类别
                if (category2.length() > 3 && category2.length() <= 6) {
                    strDetailText.append(category2.substring(3, category2.length()));
                    for (int z = category2.length() * 2; z < 12; z++) {
                        strDetailText.append(" ");
                    }
                } else if (category2.length() > 12) {
                    strDetailText.append(category2.substring(3, 6));
                } else {
                    for (int z = 6; z < 13; z++) {
                        strDetailText.append(" ");
                    }
                }
                strDetailText.append(" ");
                // Third style segment padded to 10 units, or 10 spaces.
                if (num > 20 && num <= 30) {
                    strDetailText.append(split[2]);
                    for (int k = num; k < 30; k++) {
                        strDetailText.append(" ");
                    }
                } else if (num > 30) {
                    strDetailText.append(split[2]);
                } else {
                    for (int z = 20; z < 30; z++) {
                        strDetailText.append(" ");
                    }
                }
                strDetailText.append(" ");
                //颜色
                if (itemColorForm.length() >= 6 && itemColorForm.length() < 9) {
                    strDetailText.append(itemColorForm.substring(6, itemColorForm.length()));
                    for (int z = 0; z < 6 - itemColorForm.substring(6, itemColorForm.length()).length() * 2; z++) {
                        strDetailText.append(" ");
                    }
                } else if (itemColorForm.length() >= 9) {
                    strDetailText.append(itemColorForm.substring(6, 9));
                } else {
                    for (int z = 0; z < 6; z++) {
                        strDetailText.append(" ");
                    }
                }
                strDetailText.append(" ");
                //尺码
                if (itemSizeForm.length() >= 28 && itemSizeForm.length() < 42) {
                    // Size characters 28–42 on row three, padded to 14; longer lists continue on
                    // extra rows indented 25 spaces.
                    strDetailText.append(itemSizeForm.substring(28, itemSizeForm.length()));
                    for (int z = itemSizeForm.length(); z < 42; z++) {
                        strDetailText.append(" ");
                    }
                } else if (itemSizeForm.length() > 42) {
                    strDetailText.append(itemSizeForm.substring(28, 42));
                } else {
                    for (int z = 0; z < 14; z++) {
                        strDetailText.append(" ");
                    }
                }
                strDetailText.append(" ");
                // Row three ends after a space, with no subtotal column.
                strDetailText.append(strDetail);
                //多出的尺码
                if (itemSizeForm.length() > 42 && itemSizeForm.length() <= 56) {
                    for (int z = 0; z < 25; z++) {
                        strDetailText.append(" ");
                    }
                    strDetailText.append(itemSizeForm.substring(42, itemSizeForm.length()));
                    strDetailText.append(strDetail);
                } else if (itemSizeForm.length() > 56) {
                    for (int z = 0; z < 25; z++) {
                        strDetailText.append(" ");
                    }
                    strDetailText.append(itemSizeForm.substring(42, 56));
                    strDetailText.append(strDetail);
                }
                if (itemSizeForm.length() > 56 && itemSizeForm.length() <= 70) {
                    for (int z = 0; z < 25; z++) {
                        strDetailText.append(" ");
                    }
                    strDetailText.append(itemSizeForm.substring(56, itemSizeForm.length()));
                    strDetailText.append(strDetail);
                } else if (itemSizeForm.length() > 70) {
                    for (int z = 0; z < 25; z++) {
                        strDetailText.append(" ");
                    }
                    strDetailText.append(itemSizeForm.substring(56, 70));
                    strDetailText.append(strDetail);
                }
                if (itemSizeForm.length() > 70 && itemSizeForm.length() <= 84) {
                    for (int z = 0; z < 25; z++) {
                        strDetailText.append(" ");
                    }
                    strDetailText.append(itemSizeForm.substring(70, itemSizeForm.length()));
                    strDetailText.append(strDetail);
                } else if (itemSizeForm.length() > 84) {
                    for (int z = 0; z < 25; z++) {
                        strDetailText.append(" ");
                    }
                    strDetailText.append(itemSizeForm.substring(70, 84));
                    strDetailText.append(strDetail);
                }

            }
        }
        // Summary rows with each list's quantity and its amount in Java's default double-to-string
        // form, only when list2 has entries.
        if (list2.size() > 0) {
            strDetailText.append("--------------------------------------------");
            strDetailText.append(strDetail);
            String printLFive802 = this.printLFive80("发货小计", "", "", alltotalQ1 + "", alltotalA1 + "");
            strDetailText.append(printLFive802 + "");
            String printLFive801 = this.printLFive80("退货小计", "", "", alltotalQ2 + "", alltotalA2 + "");
            strDetailText.append(printLFive801);
        }

        strDetailText.append("--------------------------------------------").append(strDetail);
        return strDetailText;
    }

    /**
     * 所有数据 新版-无价格
     *
     * @param dataSourcesUpNow
     * @param strDetail
     * @return
     */
    public StringBuffer getTextSourceNopriceNew(List<DetailOrderCardListViewSource> dataSourcesUpNow, List<DetailOrderCardListViewSource> list1, List<DetailOrderCardListViewSource> list2, String strDetail) {
        // No-price version of getTextSourceNew built from printLFive80 rows. Return entries read
        // 退货, row two holds the full category and the second segments, and row three repeats the
        // category only for certain lengths. Totals come from list1 and list2, and the summary
        // rows show quantities only.
        StringBuffer strDetailText = new StringBuffer("");
        //表头
        strDetailText.append("类型     款号      颜色      尺码       小计");
        strDetailText.append(strDetail);
        strDetailText.append("--------------------------------------------");
        strDetailText.append(strDetail);
        alltotalQ = 0;
        alltotalA = 0;
        int alltotalQ1 = 0;
        double alltotalA1 = 0;
        for (int x = 0; x < list1.size(); x++) {
            alltotalQ1 = alltotalQ1 + list1.get(x).getQuantity();
            alltotalA1 = ToolString.addDouble(alltotalA1, list1.get(x).getAmount());
        }
        int alltotalQ2 = 0;
        double alltotalA2 = 0;
        for (int x = 0; x < list2.size(); x++) {
            alltotalQ2 = alltotalQ2 + list2.get(x).getQuantity();
            alltotalA2 = ToolString.addDouble(alltotalA2, list2.get(x).getAmount());
        }
        alltotalQ = alltotalQ1 + alltotalQ2;
        alltotalA = ToolString.addDouble(alltotalA1, alltotalA2);

        int lisize = dataSourcesUpNow.size();
        int di = 1;
        for (int x = 0; x < lisize; x++) {
            //遍历源数据

            DetailOrderCardListViewSource detailOrderCardListViewSource = dataSourcesUpNow.get(x);
            ArrayList<DetailOrderCardListViewSource.DataEntity> dataEntities1 = detailOrderCardListViewSource.getDataEntities();

            int size1 = dataEntities1.size();
            for (int i = 0; i < size1; i++) {
                DetailOrderCardListViewSource.DataEntity dataEntity = dataEntities1.get(i);
                //类型
                String type;

                if (detailOrderCardListViewSource.istuihuo()) {
                    type = "[" + di + "]" + "退货";
                } else {
                    type = "[" + di + "]" + setBuyType(dataEntity.getBuyType());
                }
                di = di + 1;
                //款号
                String model = detailOrderCardListViewSource.getStyleNumber();
                //颜色
                String itemColorForm = getColorForm(dataEntity.getColorId(), detailOrderCardListViewSource.getColors());
                // 尺码
                String itemSizeForm = "";
                if (dataEntity.getDataEntities().size() == 1) {
                    itemSizeForm = getSizeForm(dataEntity.getDataEntities().get(0).getSizeId(), detailOrderCardListViewSource.getSizes()) + ":" + dataEntity.getDataEntities().get(0).getQuantity();
                } else {
                    for (int y = 0; y < dataEntity.getDataEntities().size(); y++) {
                        if (y != dataEntity.getDataEntities().size() - 1) {
                            itemSizeForm = itemSizeForm + getSizeForm(dataEntity.getDataEntities().get(y).getSizeId(), detailOrderCardListViewSource.getSizes()) + ":" + dataEntity.getDataEntities().get(y).getQuantity() + ",";
                        } else {
                            itemSizeForm = itemSizeForm + getSizeForm(dataEntity.getDataEntities().get(y).getSizeId(), detailOrderCardListViewSource.getSizes()) + ":" + dataEntity.getDataEntities().get(y).getQuantity();
                        }
                    }
                }
                //数量

                String num = detailOrderCardListViewSource.istuihuo() ? dataEntity.getQuantity() + "" : dataEntity.getQuantity() + "";
                //超过一列宽度的内容切分到下面几行
                int length = getBytesLength(itemSizeForm);
                int xian = getBytesLength(model);
                int yise = getBytesLength(itemColorForm);
                String[] split3 = null;
                String[] split = null;
                String[] split4 = null;
                // The wrap width here is the literal 8, equal to COMM_LENGTH.
                if (length > 8) {
                    split3 = splitStr(itemSizeForm, 8).split("&");
                    itemSizeForm = split3[0];
                }
                if (xian > 8) {
                    split = splitStr(model, 8).split("&");
                    model = split[0];
                }
                if (yise > 8) {
                    split4 = splitStr(itemColorForm, 8).split("&");
                    itemColorForm = split4[0];
                }

                String printLFive80 = this.printLFive80(type, model, itemColorForm, itemSizeForm, num);
                strDetailText.append(printLFive80 + "");
                //切分后的第二段
                String newCont = split3 != null && split3.length >= 2 ? split3[1] : "";
                String newItemModel = split != null && split.length >= 2 ? split[1] : "";
                String newthemColor = split4 != null && split4.length >= 2 ? split4[1] : "";

                //第二行 类别
                String category = detailOrderCardListViewSource.getCategoryName();
                // The whole category goes to row two. printLFive80 splits it at 8 units, so a long
                // name can make row two span several lines.
                String printLFive802 = this.printLFive80(category, newItemModel, newthemColor, newCont, "");
                strDetailText.append(printLFive802 + "");

                //切分后剩余的部分
                String fouSize = "";
                if (split3 != null && split3.length > 2) {
                    for (int yy = 2; yy < split3.length; yy++) {
                        fouSize = fouSize + split3[yy];
                    }
                }
                String thxx = "";
                if (split != null && split.length > 2) {
                    for (int yy = 2; yy < split.length; yy++) {
                        thxx = thxx + split[yy];
                    }
                }
                String xx = "";
                if (split4 != null && split4.length > 2) {
                    for (int yy = 2; yy < split4.length; yy++) {
                        xx = xx + split4[yy];
                    }
                }
                //第三行 类别只在3~6个字或超过12个字时重复
                if ((category.length() <= 3 || category.length() > 6) && category.length() <= 12) {
                    // Clearing the category leaves row three's first column blank.
                    category = "";
                }

                // Row three: the remaining segments, re-wrapped by printLFive80, with an empty
                // last column.
                String printLFive801 = this.printLFive80(category, thxx, xx, fouSize, "");


                strDetailText.append(printLFive801 + "");

            }

        }
        // Summary rows with quantities only, when list2 has entries.
        if (list2.size() > 0) {
            strDetailText.append("--------------------------------------------");
            strDetailText.append(strDetail);
            String printLFive801 = this.printLFive80("发货小计", "", "", alltotalQ1 + "", "");
            strDetailText.append(printLFive801 + "");
            String printLFive80Tui = this.printLFive80("退货小计", "", "", alltotalQ2 + "", "");
            strDetailText.append(printLFive80Tui + "");
        }

        strDetailText.append("--------------------------------------------").append(strDetail);
        return strDetailText;
    }

    /**
     * 按当前用户设置的行距返回若干换行符
     */
    public static String addAppend() {
        // Reads the count from ToolFile under a key made of the stored "sp_user_name" value plus
        // "pace", with 1 as the second argument, and returns that many "\n" characters; a count of
        // 0 or less gives an empty string. printLFive80 and printLFive80Total append it after
        // every line, so it sets the spacing between printed rows.
        int count = ToolFile.getInt(ToolFile.getString("sp_user_name") + "pace", 1);
        String appendStr = "";
        for (int a = 0; a < count; a++) {
            appendStr = appendStr + "\n";
        }
        return appendStr;
    }

    /**
     * 按当前用户设置的结尾行距返回若干换行符
     */
    public static String endAppend() {
        // Same pattern as addAppend, with the key suffix "endpace".
        int count = ToolFile.getInt(ToolFile.getString("sp_user_name") + "endpace", 1);
        String appendStr = "";
        for (int a = 0; a < count; a++) {
            appendStr = appendStr + "\n";
        }
        return appendStr;
    }

    /**
     * 获取尺码
     *
     * @param id1
     * @param sizes
     * @return
     */
    public static String getSizeForm(int id1, ArrayList<Size> sizes) {
        // Linear search for the first Size whose sizeId equals id1; returns its sizeName, or null
        // when none matches. With duplicate ids, the earliest entry wins.
        for (int i = 0; i < sizes.size(); i++) {
            if (id1 == sizes.get(i).sizeId) {
                return sizes.get(i).sizeName;
            }
        }
        return null;
    }

    /**
     * 获取颜色
     *
     * @param id1
     * @param colors
     * @return
     */
    public static String getColorForm(int id1, ArrayList<Color> colors) {
        // Linear search for the first Color whose colorId equals id1; returns its colorName, or
        // null when none matches. The layouts call length() on the result.
        for (int i = 0; i < colors.size(); i++) {
            if (id1 == colors.get(i).colorId) {
                return colors.get(i).colorName;
            }
        }
        return null;
    }

    /**
     * 订单类型的显示文字
     *
     * @param buyType
     * @return
     */
    public static String setBuyType(int buyType) {
        // Maps an order-type code to its label by comparing it with the StaticHelper constants in
        // order; the first match wins. Any other value gives an empty string, which the layouts
        // pad as an empty column.
        if (buyType == StaticHelper.Status_Order_type1) {
            return "首单";
        } else if (buyType == StaticHelper.Status_Order_type2) {
            return "订货";
        } else if (buyType == StaticHelper.Status_Order_type3) {
            return "补货";
        } else if (buyType == StaticHelper.Status_Order_type4) {
            return "买断";
        } else if (buyType == StaticHelper.Status_Order_type5) {
            return "代销";
        } else if (buyType == StaticHelper.Status_Order_type6) {
            return "换货";
        } else if (buyType == StaticHelper.Status_Order_type7) {
            return "正品";
        } else if (buyType == StaticHelper.Status_Order_type8) {
            return "次品";
        } else if (buyType == StaticHelper.Status_Order_type9) {
            return "换货";
        }else {
            return "";
        }
    }
    /**
     * Four-column row builder: label and model in COMM_LENGTH-wide columns, colour in 10 units and
     * size in 18, separated by single spaces. Any value too wide is split into segments, and the
     * row repeats as many times as the longest field has segments, each repetition ended by
     * addAppend. Unlike printLFive80, it applies no width corrections for particular characters.
     */
    public static String printLFive80Total(String ypLabel, String model1, String color1, String size1) {

        int num1 = PrintUtilsNewStyle.getBytesLength(ypLabel);
        int num2 = PrintUtilsNewStyle.getBytesLength(model1);
        int num3 = PrintUtilsNewStyle.getBytesLength(color1);
        int num4 = PrintUtilsNewStyle.getBytesLength(size1);
        StringBuilder stringBuilder = new StringBuilder();
        String[] split112 = null;
        String[] split111 = null;
        String[] split2 = null;
        String[] split1 = null;
        String addAppend=PrintUtilsNewStyle.addAppend();
        int level = 0;
        // level becomes the largest segment count among the fields that were split; 0 means
        // everything fits on one line.
        if (num1 > COMM_LENGTH) {
            split112 = PrintUtilsNewStyle.splitStr(ypLabel, COMM_LENGTH).split("&");
            level = split112.length;
        }
        if (num2 > COMM_LENGTH) {
            split1 = splitStr(model1, COMM_LENGTH).split("&");
            if (level < split1.length) {
                level = split1.length;
            }
        }
        if (num3 > 10) {
            split111 = splitStr(color1, 10).split("&");
            if (level < split111.length) {
                level = split111.length;
            }

        }
        // The size is split whenever it is wider than COMM_LENGTH, but into 18-unit segments. A
        // size of 9 to 18 units therefore gives one segment and takes the multi-row path with a
        // single line.
        if (num4 > COMM_LENGTH) {
            split2 = splitStr(size1, 18).split("&");
            if (level < split2.length) {
                level = split2.length;
            }

        }
        if (level > 0) {
            for (int x = 0; x < level; x++) {
                if (split112 != null) {
                    if (x < split112.length) {
                        stringBuilder.append(split112[x]);

                        for (int m = 0; m < PrintUtilsNewStyle.getLineSpace(PrintUtilsNewStyle.getBytesLength(split112[x]), COMM_LENGTH); m++) {
                            stringBuilder.append(" ");
                        }
                    } else {
                        for (int m = 0; m < COMM_LENGTH; m++) {
                            stringBuilder.append(" ");
                        }
                    }
                } else {
                    if (x == 0) {
                        stringBuilder.append(ypLabel);
                        for (int m = 0; m < PrintUtilsNewStyle.getLineSpace(num1, COMM_LENGTH); m++) {
                            stringBuilder.append(" ");
                        }
                    } else {
                        for (int m = 0; m < COMM_LENGTH; m++) {
                            stringBuilder.append(" ");
                        }
                    }

                }
                stringBuilder.append(" ");
                if (split1 != null) {
                    if (x < split1.length) {
                        stringBuilder.append(split1[x]);
                        for (int m = 0; m < PrintUtilsNewStyle.getLineSpace(PrintUtilsNewStyle.getBytesLength(split1[x]), COMM_LENGTH); m++) {
                            stringBuilder.append(" ");
                        }
                    } else {
                        for (int m = 0; m < COMM_LENGTH; m++) {
                            stringBuilder.append(" ");
                        }
                    }
                } else {
                    if (x == 0) {
                        stringBuilder.append(model1);
                        for (int m = 0; m < PrintUtilsNewStyle.getLineSpace(num2, COMM_LENGTH); m++) {
                            stringBuilder.append(" ");
                        }
                    } else {
                        for (int m = 0; m < COMM_LENGTH; m++) {
                            stringBuilder.append(" ");
                        }
                    }

                }
                stringBuilder.append(" ");


                if (split111 != null) {
                    if (x < split111.length) {
                        stringBuilder.append(split111[x]);
                        for (int m = 0; m < PrintUtilsNewStyle.getLineSpace(PrintUtilsNewStyle.getBytesLength(split111[x]), 10); m++) {
                            stringBuilder.append(" ");
                        }
                    } else {
                        for (int m = 0; m < 10; m++) {
                            stringBuilder.append(" ");
                        }
                    }
                } else {
                    if (x == 0) {
                        stringBuilder.append(color1);
                        for (int m = 0; m < PrintUtilsNewStyle.getLineSpace(num3, 10); m++) {
                            stringBuilder.append(" ");
                        }
                    } else {
                        for (int m = 0; m < 10; m++) {
                            stringBuilder.append(" ");
                        }
                    }

                }
                stringBuilder.append(" ");
                if (split2 != null) {
                    if (x < split2.length) {
                        stringBuilder.append(split2[x]);
                        for (int m = 0; m < PrintUtilsNewStyle.getLineSpace(PrintUtilsNewStyle.getBytesLength(split2[x]), 18); m++) {
                            stringBuilder.append(" ");
                        }
                    } else {
                        for (int m = 0; m < 18; m++) {
                            stringBuilder.append(" ");
                        }
                    }
                } else {
                    if (x == 0) {
                        // On the first line, an unsplit size is right-aligned in 18 units, with
                        // the spaces first.
                        for (int m = 0; m < PrintUtilsNewStyle.getLineSpace(num4, 18); m++) {
                            stringBuilder.append(" ");
                        }
                        stringBuilder.append(size1);
                    } else {
                        for (int m = 0; m < 18; m++) {
                            stringBuilder.append(" ");
                        }
                    }

                }

                stringBuilder.append(addAppend);
            }
        } else {
            // Single-line path: label, model and colour are left-aligned in 8, 8 and 10 units, and
            // the size is right-aligned in 8 units.
            stringBuilder.append(ypLabel);
            for (int m = 0; m < PrintUtilsNewStyle.getLineSpace(num1, 8); m++) {
                stringBuilder.append(" ");
            }
            stringBuilder.append(" ");
            stringBuilder.append(model1);
            for (int m = 0; m < PrintUtilsNewStyle.getLineSpace(num2, 8); m++) {
                stringBuilder.append(" ");
            }
            stringBuilder.append(" ");
            stringBuilder.append(color1);
            for (int m = 0; m < PrintUtilsNewStyle.getLineSpace(num3, 10); m++) {
                stringBuilder.append(" ");
            }
            stringBuilder.append(" ");
            for (int m = 0; m < PrintUtilsNewStyle.getLineSpace(num4, 8); m++) {
                stringBuilder.append(" ");
            }
            stringBuilder.append(size1);
            stringBuilder.append(addAppend);
        }
        return stringBuilder.toString();
    }

    /**
     * 类别名含特定字时返回1，用于排版宽度修正
     */
    public static int len(String classID) {
        // Returns 1 when classID contains any of the listed words or characters, both '[' and ']',
        // or a 'T', and 0 otherwise. Callers subtract it from a measured width, which removes one
        // padding space; "[3]首单" returns 1 because of its brackets.
        int fourBlack = 0;
        if (classID.indexOf("上衣") != -1) {
            fourBlack = 1;
        }
        if (classID.indexOf("家居") != -1) {
            fourBlack = 1;
        }
        if (classID.indexOf("牛仔") != -1) {
            fourBlack = 1;
        }
        if (classID.indexOf("卫衣") != -1) {
            fourBlack = 1;
        }
        if (classID.indexOf("衬衫") != -1) {
            fourBlack = 1;
        }
        if (classID.indexOf("衣") != -1) {
            fourBlack = 1;
        }
        if (classID.indexOf("[") != -1 && classID.indexOf("]") != -1) {
            fourBlack = 1;
        }
        if (classID.indexOf("子") != -1) {
            fourBlack = 1;
        }
        if (classID.indexOf("T") != -1) {
            fourBlack = 1;
        }

        return fourBlack;

    }

    /**
     * Lays out one logical row of five columns, each 8 units wide and separated by single spaces:
     * label, model, colour and size are left-aligned, and the last column is right-aligned. Fields
     * wider than 8 are split with splitStr, and the row repeats once per segment of the longest
     * field, each line ending with addAppend. ("[1]首单", "A01", "红色", "S:2", "2") gives "[1]首单"+2
     * spaces, "A01"+5, "红色"+4, "S:2"+5, then 7 spaces and "2".
     */
    public static String printLFive80(String ypLabel, String model1, String color1, String size1, String price1) {
        StringBuilder stringBuilder = new StringBuilder();

        // The label width is reduced by len(), so both the wrap test and the padding treat such
        // labels as one unit narrower.
        int fourBlack = len(ypLabel);
        int num1 = PrintUtilsNewStyle.getBytesLength(ypLabel)-fourBlack;
        int num2 = PrintUtilsNewStyle.getBytesLength(model1);
        int num3 = PrintUtilsNewStyle.getBytesLength(color1);
        int num4 = PrintUtilsNewStyle.getBytesLength(size1);
        //按含有的特定字修正宽度
        if (size1.indexOf("尊爵黑白")!=-1){
            // These size-column adjustments change only the counted width: each unit taken off
            // adds one trailing space, each unit added removes one, and both shift the wrap test.
            num4=num4-1;
        }
        if (size1.indexOf("色")!=-1){
            num4=num4+1;
        }


        int num5 = PrintUtilsNewStyle.getBytesLength(price1);
        String[] split112 = null;
        String[] split111 = null;
        String[] split2 = null;
        String[] split211 = null;
        String[] split1 = null;
        String addAppend = PrintUtilsNewStyle.addAppend();
        int level = 0;
        // Each field wider than 8 counted units is split into 8-unit segments. level ends up as
        // the segment count of the longest split field, or 0 when none was split.
        if (num1 > 8) {
            split112 = PrintUtilsNewStyle.splitStr(ypLabel, 8).split("&");
            level = split112.length;
        }
        if (num2 > 8) {
            split1 = splitStr(model1, 8).split("&");
            if (level < split1.length) {
                level = split1.length;
            }
        }
        if (num3 > 8) {
            split111 = splitStr(color1, 8).split("&");
            if (level < split111.length) {
                level = split111.length;
            }

        }
        if (num4 > 8) {
            split2 = splitStr(size1, 8).split("&");
            if (level < split2.length) {
                level = split2.length;
            }

        }
        if (num5 > 8) {
            split211 = splitStr(price1, 8).split("&");
            if (level < split211.length) {
                level = split211.length;
            }

        }

        if (level > 0) {

            for (int x = 0; x < level; x++) {
                if (split112 != null) {
                    if (x < split112.length) {
                        stringBuilder.append(split112[x]);

                        for (int m = 0; m < PrintUtilsNewStyle.getLineSpace(PrintUtilsNewStyle.getBytesLength(split112[x]), 8); m++) {
                            stringBuilder.append(" ");
                        }
                    } else {
                        for (int m = 0; m < 8; m++) {
                            stringBuilder.append(" ");
                        }
                    }
                } else {
                    if (x == 0) {
                        stringBuilder.append(ypLabel);

                        // An empty label gets one space less, 7 instead of 8, before the
                        // separator.
                        int fourSpace =0;
                        if(ypLabel.equals("")){
                            fourSpace=1;
                        }

                        for (int m = 0; m < PrintUtilsNewStyle.getLineSpace(num1, 8)-fourSpace; m++) {
                            stringBuilder.append(" ");
                        }
                    } else {
                        for (int m = 0; m < 8; m++) {
                            stringBuilder.append(" ");
                        }
                    }

                }
                stringBuilder.append(" ");
                if (split1 != null) {
                    if (x < split1.length) {
                        stringBuilder.append(split1[x]);
                        for (int m = 0; m < PrintUtilsNewStyle.getLineSpace(PrintUtilsNewStyle.getBytesLength(split1[x]), 8); m++) {
                            stringBuilder.append(" ");
                        }
                    } else {
                        for (int m = 0; m < 8; m++) {
                            stringBuilder.append(" ");
                        }
                    }
                } else {
                    if (x == 0) {
                        stringBuilder.append(model1);
                        for (int m = 0; m < PrintUtilsNewStyle.getLineSpace(num2, 8); m++) {
                            stringBuilder.append(" ");
                        }
                    } else {
                        for (int m = 0; m < 8; m++) {
                            stringBuilder.append(" ");
                        }
                    }

                }
                stringBuilder.append(" ");


                if (split111 != null) {
                    if (x < split111.length) {
                        stringBuilder.append(split111[x]);
                        for (int m = 0; m < PrintUtilsNewStyle.getLineSpace(PrintUtilsNewStyle.getBytesLength(split111[x]), 8); m++) {
                            stringBuilder.append(" ");
                        }
                    } else {
                        for (int m = 0; m < 8; m++) {
                            stringBuilder.append(" ");
                        }
                    }
                } else {
                    if (x == 0) {
                        stringBuilder.append(color1);
                        // A colour containing 黑白 gets one extra trailing space.
                        int fourBlackWhite=0;//黑白
                        if (color1.indexOf("黑白") != -1) {
                            fourBlackWhite=1;
                        }
                        for (int m = 0; m < PrintUtilsNewStyle.getLineSpace(num3, 8)+fourBlackWhite; m++) {
                            stringBuilder.append(" ");
                        }
                    } else {
                        for (int m = 0; m < 8; m++) {
                            stringBuilder.append(" ");
                        }
                    }

                }
                stringBuilder.append(" ");
                if (split2 != null) {
                    if (x < split2.length) {
                        stringBuilder.append(split2[x]);
                        for (int m = 0; m < PrintUtilsNewStyle.getLineSpace(PrintUtilsNewStyle.getBytesLength(split2[x]), 8); m++) {
                            stringBuilder.append(" ");
                        }
                    } else {
                        for (int m = 0; m < 8; m++) {
                            stringBuilder.append(" ");
                        }
                    }
                } else {
                    if (x == 0) {

                        stringBuilder.append(size1);
                        for (int m = 0; m < PrintUtilsNewStyle.getLineSpace(num4, 8); m++) {
                            stringBuilder.append(" ");
                        }
                    } else {
                        for (int m = 0; m < 8; m++) {
                            stringBuilder.append(" ");
                        }
                    }

                }
                stringBuilder.append(" ");
                if (split211 != null) {
                    if (x < split211.length) {
                        stringBuilder.append(split211[x]);
                        for (int m = 0; m < PrintUtilsNewStyle.getLineSpace(PrintUtilsNewStyle.getBytesLength(split211[x]), 8); m++) {
                            stringBuilder.append(" ");
                        }
                    } else {
                        for (int m = 0; m < 8; m++) {
                            stringBuilder.append(" ");
                        }
                    }
                } else {
                    if (x == 0) {
                        // An unsplit last-column value is right-aligned: 8 − width spaces come
                        // first, so "120.0" gets 3.
                        for (int m = 0; m < PrintUtilsNewStyle.getLineSpace(num5, 8); m++) {
                            stringBuilder.append(" ");
                        }
                        stringBuilder.append(price1);
                    } else {
                        for (int m = 0; m < 8; m++) {
                            stringBuilder.append(" ");
                        }
                    }

                }

                // addAppend is read once at the start of the call, so every line of this call uses
                // the same spacing.
                stringBuilder.append(addAppend);
            }
        } else {
            stringBuilder.append(ypLabel);
            int fourSpace =0;
            if(ypLabel.equals("")){
                fourSpace=1;
            }
            for (int m = 0; m < PrintUtilsNewStyle.getLineSpace(num1, 8)-fourSpace; m++) {
                stringBuilder.append(" ");
            }
            stringBuilder.append(" ");
            stringBuilder.append(model1);
            for (int m = 0; m < PrintUtilsNewStyle.getLineSpace(num2, 8); m++) {
                stringBuilder.append(" ");
            }
            stringBuilder.append(" ");
            stringBuilder.append(color1);
            int fourBlackWhite=0;//黑白
            if (color1.indexOf("黑白") != -1) {
                fourBlackWhite=1;
            }
            for (int m = 0; m < PrintUtilsNewStyle.getLineSpace(num3, 8)+fourBlackWhite; m++) {
                stringBuilder.append(" ");
            }
            stringBuilder.append(" ");
            stringBuilder.append(size1);

            for (int m = 0; m < PrintUtilsNewStyle.getLineSpace(num4, 8); m++) {
                stringBuilder.append(" ");
            }
            stringBuilder.append(" ");
            for (int m = 0; m < PrintUtilsNewStyle.getLineSpace(num5, 8); m++) {
                stringBuilder.append(" ");
            }
            stringBuilder.append(price1);
            stringBuilder.append(addAppend);

        }
        return stringBuilder.toString();

    }


    /*
    *
    * 获取字符串的长度，汉字换算成两个字节
    * */
    public static int getBytesLength(String msg) {
        // Width as the length of the GB2312 encoding: ASCII characters take one byte and the
        // Chinese characters of that charset take two, so "A01红色" is 7.
        return msg.getBytes(Charset.forName("GB2312")).length;

    }

    /**
     * 判断一个字符串中是否包含指定的字符串 输入 1,str:长字符串 2,special:特殊字符串
     * 包含返回1，否则返回0
     */
    public static int countStr(String str, String special) {
        // Returns 1 if special occurs anywhere in str, otherwise 0.
        if (str.indexOf(special) == -1) {
            return 0;
        } else if (str.indexOf(special) != -1) {
            countStr(str.substring(str.indexOf(special) + special.length()), special);
            return 1;
        }
        return 0;
    }


    /**
     * 按指定显示宽度切分字符串，各段之间以&分隔 输入 1,str:长字符串 2,maxLength:每段最大宽度
     */
    public static String splitStr(String str, int maxLength) {
        // Walks str one char at a time, copying each into resultValue and adding its getStrLength
        // width to length. Whenever length reaches maxLength, a '&' is appended and counting
        // restarts, so with 8 "S:2,M:3,L:1" gives "S:2,M:3,&L:1". Text ending exactly at the limit
        // carries a trailing '&', which String.split later drops.
        String resultValue = "";
        String subString = "";
        int length = 0;

        for (int j = 0; j < str.length(); j++) {
            subString = str.charAt(j) + "";
            if (subString.equals("")) break;
            //只剩一个宽度时遇到汉字，汉字移到下一段
            if (length == maxLength - 1 && PrintUtilsNewStyle.isChineseChar(str.charAt(j))) {
                // A two-unit character that would overrun the last free unit starts the next
                // segment and leaves the current one one unit short: "ABCDEFG衬衫" with 8 becomes
                // "ABCDEFG&衬衫".
                resultValue += "&";//截取符
                resultValue += str.charAt(j);
                length = 2;//汉字两个字符
            } else {
                resultValue += str.charAt(j);
                length += getStrLength(str.charAt(j) + "");
                // With the check above, a two-unit character arriving at width maxLength − 1
                // cannot push a segment past the limit.
                if (length >= maxLength) {//达到最大宽度就切分
                    resultValue += "&";
                    length = 0;
                }
            }
        }
        return resultValue;
    }


    //字符串显示宽度，0-255 的字符算1，其余算2
    public static int getStrLength(String value) {
        // Same width rule as getWordCount: each code point from 0 to 255 is one unit and anything
        // higher is two. splitStr calls it with one character at a time.
        int valueLength = 0;
        for (int i = 0; i < value.length(); i++) {
            int ascii = Character.codePointAt(value, i);
            if (ascii >= 0 && ascii <= 255)
                valueLength++;
            else
                valueLength += 2;
        }
        return valueLength;
    }

    /**
     * 判断字符是否是中文（UTF-8 编码多于一个字节）
     */
    public static boolean isChineseChar(char c) {
        // Every char from U+0080 upward encodes to more than one UTF-8 byte, so this returns true
        // for accented Latin letters too, not only Chinese. UTF-8 is a charset every Java platform
        // must support, so the catch is not expected to run.
        boolean iszh = false;
        try {
            if (String.valueOf(c).getBytes("UTF-8").length > 1) {
                iszh = true;
            }
        } catch (UnsupportedEncodingException e) {

            e.printStackTrace();
        }
        return iszh;
    }

    /**
     * 获取要填充的空格的个数
     */
    private static int getLineSpace(int length, int limitLength) {
        // Spaces needed to fill a column: the limit minus the width. A negative result makes the
        // callers' padding loops add nothing, so overlong text pushes the next column to the
        // right.
        return limitLength - length;
    }

   
}
