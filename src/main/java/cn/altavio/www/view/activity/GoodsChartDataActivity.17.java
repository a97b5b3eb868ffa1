package cn.altavio.www.view.activity;

import cn.altavio.www.base.BaseActivity;
import cn.altavio.www.view.modle.GoodsChartData;
import cn.altavio.www.view.modle.SizeQuantitiesEntity;
import cn.altavio.www.view.modle.SizesEntity;
import cn.altavio.www.view.modle.Total;
import cn.altavio.www.view.modle.TotalEntity;

import java.util.ArrayList;

/**
 * Each list below holds the chart rows for one grouping of a Total and is filled by setdata().
 * mGoodsInfoListSource holds one row list per size group, and tempTypes holds the matching size
 * group names at the same index.
 */
public class GoodsChartDataActivity extends BaseActivity {
    private ArrayList<ArrayList<GoodsChartData>> mGoodsInfoListSource;
    private ArrayList<GoodsChartData> mGoodsInfoList;
    private ArrayList<GoodsChartData> mGoodsInfoList1;
    private ArrayList<GoodsChartData> mGoodsInfoList2;
    private ArrayList<GoodsChartData> mGoodsInfoList3;
    private ArrayList<GoodsChartData> mGoodsInfoList4;
    private ArrayList<GoodsChartData> mGoodsInfoList5;
    private ArrayList<GoodsChartData> mGoodsInfoList6;
    private ArrayList<GoodsChartData> mGoodsInfoList7;
    private ArrayList<GoodsChartData> mGoodsInfoList9;
    private ArrayList<GoodsChartData> mGoodsInfoList10;
    private ArrayList<GoodsChartData> mGoodsInfoList11;
    private ArrayList<GoodsChartData> mGoodsInfoList12;
    private ArrayList<GoodsChartData> mGoodsInfoList18;
    private ArrayList<GoodsChartData> mGoodsInfoList19;
    private ArrayList<GoodsChartData> mGoodsInfoList110;
    private ArrayList<GoodsChartData> mGoodsInfoList111;
    private ArrayList<GoodsChartData> mGoodsInfoList112;
    private ArrayList<GoodsChartData> mGoodsInfoList113;
    ArrayList<String> tempTypes;

    /*
     * Fills the goods chart lists from the quantity groups of a Total, computing
     * each entry's share of the group's overall absolute quantity, then calls
     * setGoodsTypes1().
     */
    private void setdata(Total total) {
        // Each grouping follows the same two-pass pattern. The first pass adds up the absolute
        // quantities, and the second pass builds one GoodsChartData per entry with its share of
        // that total. The sum must be complete before any percent is computed, so the passes
        // cannot be merged. A null grouping is skipped and leaves its list unchanged. An empty
        // grouping adds nothing.
        if (total.getWarehouseQuantities() != null) {
            ArrayList<TotalEntity> warehouseQuantities = total.getWarehouseQuantities();
            // Negative quantities are added as their magnitude, so returns or negative stock still
            // count toward the whole. For example, quantities 3, -1 and 6 give sumTemp 10, not 8.
            int sumTemp = 0;
            for (int i = 0; i < warehouseQuantities.size(); i++) {
                if(warehouseQuantities.get(i).getQuantity()<0){
                    sumTemp =sumTemp- warehouseQuantities.get(i).getQuantity();
                }else{
                    sumTemp =sumTemp+ warehouseQuantities.get(i).getQuantity();
                }
            }
            for (int i = 0; i < warehouseQuantities.size(); i++) {
                GoodsChartData mGoodsChartData = new GoodsChartData();
                mGoodsChartData.setGoodsTypeName(warehouseQuantities.get(i).getWarehouseName());
                // Quantities are stored as strings by concatenation, so a negative value keeps its
                // minus sign, as in "-1".
                mGoodsChartData.setGoodsTypeNum(warehouseQuantities.get(i).getQuantity() + "");
                // Every grouping sets the price to null and carries only the tag amount, so chart
                // rows never hold a unit price from this method.
                mGoodsChartData.setGoodsTypePrice(null);
                // String.valueOf is used because these entities return a tag amount that is not
                // already a String. The color and size rows pass the getter result straight
                // through.
                mGoodsChartData.setGoodsTypeTagPrice(String.valueOf(warehouseQuantities.get(i).getTagAmount()));
                // The percent uses the magnitude of the quantity, so a negative entry gets a
                // positive share. The raw signed value is still kept in GoodsTypeNum. With 3, -1
                // and 6 the percents are "30.0", "10.0" and "60.0", which add up to 100.
                if(warehouseQuantities.get(i).getQuantity()<0){
                    // The multiply by 1.0 forces double division before scaling by 100; integer
                    // division would truncate most shares to 0. The result is stored as the
                    // default string form of a double, such as "33.33333333333333" for one third.
                    // It is not rounded here.
                    mGoodsChartData.setGoodsTypePercent((0-warehouseQuantities.get(i).getQuantity()) * 1.0 / sumTemp * 100 + "");
                }else{
                    // When every quantity in the grouping is 0, sumTemp is 0. Double division then
                    // yields 0.0/0, and the stored percent is the string "NaN".
                    mGoodsChartData.setGoodsTypePercent(warehouseQuantities.get(i).getQuantity() * 1.0 / sumTemp * 100 + "");
                }
                // Rows are appended and the list is never cleared here. Calling setdata twice on
                // the same lists without clearing them first would show every row twice.
                mGoodsInfoList.add(mGoodsChartData);
            }
        }

        if (total.getBrandQuantities() != null) {
            ArrayList<TotalEntity> brandQuantities = total.getBrandQuantities();
            int sumTemp = 0;
            for (int i = 0; i < brandQuantities.size(); i++) {
                if(brandQuantities.get(i).getQuantity()<0){
                    sumTemp =sumTemp- brandQuantities.get(i).getQuantity();
                }else{
                    sumTemp =sumTemp+ brandQuantities.get(i).getQuantity();
                }
            }
            for (int i = 0; i < brandQuantities.size(); i++) {
                GoodsChartData mGoodsChartData = new GoodsChartData();
                mGoodsChartData.setGoodsTypeName(brandQuantities.get(i).getBrandName());
                mGoodsChartData.setGoodsTypeNum(brandQuantities.get(i).getQuantity() + "");
                mGoodsChartData.setGoodsTypePrice(null);
                mGoodsChartData.setGoodsTypeTagPrice(String.valueOf(brandQuantities.get(i).getTagAmount()));
                if(brandQuantities.get(i).getQuantity()<0){
                    mGoodsChartData.setGoodsTypePercent((0-brandQuantities.get(i).getQuantity()) * 1.0 / sumTemp * 100 + "");
                }else{
                    mGoodsChartData.setGoodsTypePercent(brandQuantities.get(i).getQuantity() * 1.0 / sumTemp * 100 + "");
                }
                mGoodsInfoList1.add(mGoodsChartData);
            }
        }

        if (total.getSupplierQuantities() != null) {
            ArrayList<TotalEntity> supplierQuantities = total.getSupplierQuantities();
            int sumTemp = 0;
            for (int i = 0; i < supplierQuantities.size(); i++) {
                if(supplierQuantities.get(i).getQuantity()<0){
                    sumTemp =sumTemp- supplierQuantities.get(i).getQuantity();
                }else{
                    sumTemp =sumTemp+ supplierQuantities.get(i).getQuantity();
                }
            }
            for (int i = 0; i < supplierQuantities.size(); i++) {
                GoodsChartData mGoodsChartData = new GoodsChartData();
                mGoodsChartData.setGoodsTypeName(supplierQuantities.get(i).getSupplierName());
                mGoodsChartData.setGoodsTypeNum(supplierQuantities.get(i).getQuantity() + "");
                mGoodsChartData.setGoodsTypePrice(null);
                mGoodsChartData.setGoodsTypeTagPrice(String.valueOf(supplierQuantities.get(i).getTagAmount()));
                if(supplierQuantities.get(i).getQuantity()<0){
                    mGoodsChartData.setGoodsTypePercent((0-supplierQuantities.get(i).getQuantity()) * 1.0 / sumTemp * 100 + "");
                }else{
                    mGoodsChartData.setGoodsTypePercent(supplierQuantities.get(i).getQuantity() * 1.0 / sumTemp * 100 + "");
                }
                mGoodsInfoList2.add(mGoodsChartData);
            }
        }

        if (total.getFirstCategoryQuantities() != null) {
            ArrayList<TotalEntity> firstCategoryQuantities = total.getFirstCategoryQuantities();
            int sumTemp = 0;
            for (int i = 0; i < firstCategoryQuantities.size(); i++) {
                if(firstCategoryQuantities.get(i).getQuantity()<0){
                    sumTemp =sumTemp- firstCategoryQuantities.get(i).getQuantity();
                }else{
                    sumTemp =sumTemp+ firstCategoryQuantities.get(i).getQuantity();
                }
            }
            for (int i = 0; i < firstCategoryQuantities.size(); i++) {
                GoodsChartData mGoodsChartData = new GoodsChartData();
                mGoodsChartData.setGoodsTypeName(firstCategoryQuantities.get(i).getCategoryName());
                mGoodsChartData.setGoodsTypeNum(firstCategoryQuantities.get(i).getQuantity() + "");
                mGoodsChartData.setGoodsTypePrice(null);
                mGoodsChartData.setGoodsTypeTagPrice(String.valueOf(firstCategoryQuantities.get(i).getTagAmount()));
                if(firstCategoryQuantities.get(i).getQuantity()<0){
                    mGoodsChartData.setGoodsTypePercent((0-firstCategoryQuantities.get(i).getQuantity()) * 1.0 / sumTemp * 100 + "");
                }else{
                    mGoodsChartData.setGoodsTypePercent(firstCategoryQuantities.get(i).getQuantity() * 1.0 / sumTemp * 100 + "");
                }
                mGoodsInfoList3.add(mGoodsChartData);
            }
        }

        if (total.getLastCategoryQuantities() != null) {
            ArrayList<TotalEntity> lastCategoryQuantities = total.getLastCategoryQuantities();
            int sumTemp = 0;
            for (int i = 0; i < lastCategoryQuantities.size(); i++) {
                if(lastCategoryQuantities.get(i).getQuantity()<0){
                    sumTemp =sumTemp- lastCategoryQuantities.get(i).getQuantity();
                }else{
                    sumTemp =sumTemp+ lastCategoryQuantities.get(i).getQuantity();
                }
            }
            for (int i = 0; i < lastCategoryQuantities.size(); i++) {
                GoodsChartData mGoodsChartData = new GoodsChartData();
                mGoodsChartData.setGoodsTypeName(lastCategoryQuantities.get(i).getCategoryName());
                mGoodsChartData.setGoodsTypeNum(lastCategoryQuantities.get(i).getQuantity() + "");
                // Only the last category grouping also records a goods quantity per row. Rows in
                // the other lists leave that field at whatever GoodsChartData starts with.
                mGoodsChartData.setGoodsTypeGoodsQuantity(lastCategoryQuantities.get(i).getGoodsQuantity() + "");
                mGoodsChartData.setGoodsTypePrice(null);
                mGoodsChartData.setGoodsTypeTagPrice(String.valueOf(lastCategoryQuantities.get(i).getTagAmount()));
                if(lastCategoryQuantities.get(i).getQuantity()<0){
                    mGoodsChartData.setGoodsTypePercent((0-lastCategoryQuantities.get(i).getQuantity()) * 1.0 / sumTemp * 100 + "");
                }else{
                    mGoodsChartData.setGoodsTypePercent(lastCategoryQuantities.get(i).getQuantity() * 1.0 / sumTemp * 100 + "");
                }
                mGoodsInfoList4.add(mGoodsChartData);
            }
        }

        if (total.getStructureQuantities() != null) {
            ArrayList<TotalEntity> structureQuantities = total.getStructureQuantities();
            int sumTemp = 0;
            for (int i = 0; i < structureQuantities.size(); i++) {
                if(structureQuantities.get(i).getQuantity()<0){
                    sumTemp =sumTemp- structureQuantities.get(i).getQuantity();
                }else{
                    sumTemp =sumTemp+ structureQuantities.get(i).getQuantity();
                }
            }
            for (int i = 0; i < structureQuantities.size(); i++) {
                GoodsChartData mGoodsChartData = new GoodsChartData();
                // The structure value is turned into text by concatenation, so a null structure
                // shows as the text "null" rather than an empty name.
                mGoodsChartData.setGoodsTypeName(structureQuantities.get(i).getStructure() + "");
                mGoodsChartData.setGoodsTypeNum(structureQuantities.get(i).getQuantity() + "");
                mGoodsChartData.setGoodsTypePrice(null);
                mGoodsChartData.setGoodsTypeTagPrice(String.valueOf(structureQuantities.get(i).getTagAmount()));
                if(structureQuantities.get(i).getQuantity()<0){
                    mGoodsChartData.setGoodsTypePercent((0-structureQuantities.get(i).getQuantity()) * 1.0 / sumTemp * 100 + "");
                }else{
                    mGoodsChartData.setGoodsTypePercent(structureQuantities.get(i).getQuantity() * 1.0 / sumTemp * 100 + "");
                }
                // Structure rows go into mGoodsInfoList7 even though this block comes before the
                // year-season one. Each grouping has its own fixed target list, and the field
                // numbers do not follow the order of the blocks.
                mGoodsInfoList7.add(mGoodsChartData);
            }
        }

        if (total.getYearSeasonQuantities() != null) {
            ArrayList<TotalEntity> yearSeasonQuantities = total.getYearSeasonQuantities();
            int sumTemp = 0;
            for (int i = 0; i < yearSeasonQuantities.size(); i++) {
                if(yearSeasonQuantities.get(i).getQuantity()<0){
                    sumTemp =sumTemp- yearSeasonQuantities.get(i).getQuantity();
                }else{
                    sumTemp =sumTemp+ yearSeasonQuantities.get(i).getQuantity();
                }
            }
            for (int i = 0; i < yearSeasonQuantities.size(); i++) {
                GoodsChartData mGoodsChartData = new GoodsChartData();
                mGoodsChartData.setGoodsTypeName(yearSeasonQuantities.get(i).getDescription());
                mGoodsChartData.setGoodsTypeNum(yearSeasonQuantities.get(i).getQuantity() + "");
                mGoodsChartData.setGoodsTypePrice(null);
                mGoodsChartData.setGoodsTypeTagPrice(String.valueOf(yearSeasonQuantities.get(i).getTagAmount()));
                if(yearSeasonQuantities.get(i).getQuantity()<0){
                    mGoodsChartData.setGoodsTypePercent((0-yearSeasonQuantities.get(i).getQuantity()) * 1.0 / sumTemp * 100 + "");
                }else{
                    mGoodsChartData.setGoodsTypePercent(yearSeasonQuantities.get(i).getQuantity() * 1.0 / sumTemp * 100 + "");
                }
                mGoodsInfoList9.add(mGoodsChartData);
            }
        }

        if (total.getBatchQuantities() != null) {
            ArrayList<TotalEntity> batchQuantities = total.getBatchQuantities();
            int sumTemp = 0;
            for (int i = 0; i < batchQuantities.size(); i++) {
                if(batchQuantities.get(i).getQuantity()<0){
                    sumTemp =sumTemp- batchQuantities.get(i).getQuantity();
                }else{
                    sumTemp =sumTemp+ batchQuantities.get(i).getQuantity();
                }
            }
            for (int i = 0; i < batchQuantities.size(); i++) {
                GoodsChartData mGoodsChartData = new GoodsChartData();
                mGoodsChartData.setGoodsTypeName(batchQuantities.get(i).getBatchName());
                mGoodsChartData.setGoodsTypeNum(batchQuantities.get(i).getQuantity() + "");
                mGoodsChartData.setGoodsTypePrice(null);
                mGoodsChartData.setGoodsTypeTagPrice(String.valueOf(batchQuantities.get(i).getTagAmount()));
                if(batchQuantities.get(i).getQuantity()<0){
                    mGoodsChartData.setGoodsTypePercent((0-batchQuantities.get(i).getQuantity()) * 1.0 / sumTemp * 100 + "");
                }else{
                    mGoodsChartData.setGoodsTypePercent(batchQuantities.get(i).getQuantity() * 1.0 / sumTemp * 100 + "");
                }
                mGoodsInfoList10.add(mGoodsChartData);
            }
        }

        if (total.getStyleQuantities() != null) {
            ArrayList<TotalEntity> styleQuantities = total.getStyleQuantities();
            int sumTemp = 0;
            for (int i = 0; i < styleQuantities.size(); i++) {
                if(styleQuantities.get(i).getQuantity()<0){
                    sumTemp =sumTemp- styleQuantities.get(i).getQuantity();
                }else{
                    sumTemp =sumTemp+ styleQuantities.get(i).getQuantity();
                }
            }
            for (int i = 0; i < styleQuantities.size(); i++) {
                GoodsChartData mGoodsChartData = new GoodsChartData();
                mGoodsChartData.setGoodsTypeName(styleQuantities.get(i).getStyleName());
                mGoodsChartData.setGoodsTypeNum(styleQuantities.get(i).getQuantity() + "");
                mGoodsChartData.setGoodsTypePrice(null);
                mGoodsChartData.setGoodsTypeTagPrice(String.valueOf(styleQuantities.get(i).getTagAmount()));
                if(styleQuantities.get(i).getQuantity()<0){
                    mGoodsChartData.setGoodsTypePercent((0-styleQuantities.get(i).getQuantity()) * 1.0 / sumTemp * 100 + "");
                }else{
                    mGoodsChartData.setGoodsTypePercent(styleQuantities.get(i).getQuantity() * 1.0 / sumTemp * 100 + "");
                }
                mGoodsInfoList11.add(mGoodsChartData);
            }
        }

        if (total.getCommodityQuantities() != null) {
            ArrayList<TotalEntity> commodityQuantities = total.getCommodityQuantities();
            int sumTemp = 0;
            for (int i = 0; i < commodityQuantities.size(); i++) {
                if(commodityQuantities.get(i).getQuantity()<0){
                    sumTemp =sumTemp- commodityQuantities.get(i).getQuantity();
                }else{
                    sumTemp =sumTemp+ commodityQuantities.get(i).getQuantity();
                }
            }
            for (int i = 0; i < commodityQuantities.size(); i++) {
                GoodsChartData mGoodsChartData = new GoodsChartData();
                mGoodsChartData.setGoodsTypeName(commodityQuantities.get(i).getStyleNumber());
                mGoodsChartData.setGoodsTypeNum(commodityQuantities.get(i).getQuantity() + "");
                mGoodsChartData.setGoodsTypePrice(null);
                mGoodsChartData.setGoodsTypeTagPrice(String.valueOf(commodityQuantities.get(i).getTagAmount()));
                if(commodityQuantities.get(i).getQuantity()<0){
                    mGoodsChartData.setGoodsTypePercent((0-commodityQuantities.get(i).getQuantity()) * 1.0 / sumTemp * 100 + "");
                }else{
                    mGoodsChartData.setGoodsTypePercent(commodityQuantities.get(i).getQuantity() * 1.0 / sumTemp * 100 + "");
                }
                mGoodsInfoList12.add(mGoodsChartData);
            }
        }

        if (total.getColorQuantities() != null) {
            ArrayList<TotalEntity> colorQuantities = total.getColorQuantities();
            int sumTemp = 0;
            for (int i = 0; i < colorQuantities.size(); i++) {
                if(colorQuantities.get(i).getQuantity()<0){
                    sumTemp =sumTemp- colorQuantities.get(i).getQuantity();
                }else{
                    sumTemp =sumTemp+ colorQuantities.get(i).getQuantity();
                }
            }
            for (int i = 0; i < colorQuantities.size(); i++) {
                GoodsChartData mGoodsChartData = new GoodsChartData();
                mGoodsChartData.setGoodsTypeName(colorQuantities.get(i).getColorName());
                mGoodsChartData.setGoodsTypeNum(colorQuantities.get(i).getQuantity() + "");
                mGoodsChartData.setGoodsTypePrice(null);
                // The color tag amount is passed without String.valueOf, unlike most other
                // groupings.
                mGoodsChartData.setGoodsTypeTagPrice(colorQuantities.get(i).getTagAmount());
                if(colorQuantities.get(i).getQuantity()<0){
                    mGoodsChartData.setGoodsTypePercent((0-colorQuantities.get(i).getQuantity()) * 1.0 / sumTemp * 100 + "");
                }else{
                    mGoodsChartData.setGoodsTypePercent(colorQuantities.get(i).getQuantity() * 1.0 / sumTemp * 100 + "");
                }
                // Color rows go into mGoodsInfoList5 and size rows into mGoodsInfoList6, even
                // though these blocks run later than the ones filling lists 7 to 12.
                mGoodsInfoList5.add(mGoodsChartData);
            }
        }

        // Size quantities are nested as groups of sizes. sumTemp here adds the absolute quantities
        // of every size in every group, so each size's percent is its share of all sizes across
        // all groups, not of its own group. For example, group A with sizes 2 and 3 and group B
        // with size 5 gives sumTemp 10, so the size with 2 shows "20.0", not 40.
        if (total.getSizeQuantities() != null) {
            ArrayList<SizeQuantitiesEntity> sizeQuantities = total.getSizeQuantities();
            int sumTemp = 0;
            for (int i = 0; i < sizeQuantities.size(); i++) {
                for (int i1 = 0; i1 < sizeQuantities.get(i).getSizes().size(); i1++) {
                    if(sizeQuantities.get(i).getSizes().get(i1).getQuantity()<0){
                        sumTemp =sumTemp- sizeQuantities.get(i).getSizes().get(i1).getQuantity();
                    }else{
                        sumTemp =sumTemp+ sizeQuantities.get(i).getSizes().get(i1).getQuantity();
                    }
                }
            }
            for (int i = 0; i < sizeQuantities.size(); i++) {
                final ArrayList<GoodsChartData> mGoodsChartDatas = new ArrayList<>();
                for (int i1 = 0; i1 < sizeQuantities.get(i).getSizes().size(); i1++) {
                    GoodsChartData mGoodsChartData = new GoodsChartData();
                    mGoodsChartData.setGoodsTypeName(sizeQuantities.get(i).getSizes().get(i1).getSizeName());
                    mGoodsChartData.setGoodsTypeNum(sizeQuantities.get(i).getSizes().get(i1).getQuantity() + "");
                    mGoodsChartData.setGoodsTypePrice(null);
                    // Size tag amounts are passed straight through, as for color.
                    mGoodsChartData.setGoodsTypeTagPrice(sizeQuantities.get(i).getSizes().get(i1).getTagAmount());
                    if(sizeQuantities.get(i).getSizes().get(i1).getQuantity()<0){
                        mGoodsChartData.setGoodsTypePercent((0- sizeQuantities.get(i).getSizes().get(i1).getQuantity()) * 1.0 / sumTemp * 100 + "");
                    }else{
                        mGoodsChartData.setGoodsTypePercent(sizeQuantities.get(i).getSizes().get(i1).getQuantity() * 1.0 / sumTemp * 100 + "");
                    }
                    mGoodsChartDatas.add(mGoodsChartData);
                }
                // mGoodsInfoListSource and tempTypes are appended in the same step, so index i in
                // one always pairs with index i in the other. Anything that picks a size group by
                // index relies on this pairing, so the two adds must stay together and in this
                // order of groups.
                mGoodsInfoListSource.add(mGoodsChartDatas);
                tempTypes.add(sizeQuantities.get(i).getSizeGroupName());
            }
            // The first size group is shown by default
            if (!sizeQuantities.isEmpty()) {
                for (int i1 = 0; i1 < sizeQuantities.get(0).getSizes().size(); i1++) {
                    GoodsChartData mGoodsChartData = new GoodsChartData();
                    mGoodsChartData.setGoodsTypeName(sizeQuantities.get(0).getSizes().get(i1).getSizeName());
                    mGoodsChartData.setGoodsTypeNum(sizeQuantities.get(0).getSizes().get(i1).getQuantity() + "");
                    mGoodsChartData.setGoodsTypePrice(null);
                    mGoodsChartData.setGoodsTypeTagPrice(sizeQuantities.get(0).getSizes().get(i1).getTagAmount());
                    if(sizeQuantities.get(0).getSizes().get(i1).getQuantity()<0){
                        // The same all-groups sumTemp is used here, so the default view shows
                        // percents that match the entries stored in mGoodsInfoListSource.get(0).
                        mGoodsChartData.setGoodsTypePercent((0- sizeQuantities.get(0).getSizes().get(i1).getQuantity()) * 1.0 / sumTemp * 100 + "");
                    }else{
                        mGoodsChartData.setGoodsTypePercent(sizeQuantities.get(0).getSizes().get(i1).getQuantity() * 1.0 / sumTemp * 100 + "");
                    }
                    mGoodsInfoList6.add(mGoodsChartData);
                }
            }
        }

        if (total.getDesignerQuantities() != null) {
            ArrayList<TotalEntity> designerQuantities = total.getDesignerQuantities();
            int sumTemp = 0;
            for (int i = 0; i < designerQuantities.size(); i++) {
                if(designerQuantities.get(i).getQuantity()<0){
                    sumTemp =sumTemp- designerQuantities.get(i).getQuantity();
                }else{
                    sumTemp =sumTemp+ designerQuantities.get(i).getQuantity();
                }
            }
            for (int i = 0; i < designerQuantities.size(); i++) {
                GoodsChartData mGoodsChartData = new GoodsChartData();
                mGoodsChartData.setGoodsTypeName(designerQuantities.get(i).getDesignerName());
                mGoodsChartData.setGoodsTypeNum(designerQuantities.get(i).getQuantity() + "");
                mGoodsChartData.setGoodsTypePrice(null);
                mGoodsChartData.setGoodsTypeTagPrice(String.valueOf(designerQuantities.get(i).getTagAmount()));
                if(designerQuantities.get(i).getQuantity()<0){
                    mGoodsChartData.setGoodsTypePercent((0-designerQuantities.get(i).getQuantity()) * 1.0 / sumTemp * 100 + "");
                }else{
                    mGoodsChartData.setGoodsTypePercent(designerQuantities.get(i).getQuantity() * 1.0 / sumTemp * 100 + "");
                }
                // Designer rows fill mGoodsInfoList19 and gender rows fill mGoodsInfoList18. The
                // two lists are in the reverse order of the blocks that fill them.
                mGoodsInfoList19.add(mGoodsChartData);
            }
        }

        if (total.getGenderQuantities() != null) {
            ArrayList<TotalEntity> genderQuantities = total.getGenderQuantities();
            int sumTemp = 0;
            for (int i = 0; i < genderQuantities.size(); i++) {
                if(genderQuantities.get(i).getQuantity()<0){
                    sumTemp =sumTemp- genderQuantities.get(i).getQuantity();
                }else{
                    sumTemp =sumTemp+ genderQuantities.get(i).getQuantity();
                }
            }
            for (int i = 0; i < genderQuantities.size(); i++) {
                GoodsChartData mGoodsChartData = new GoodsChartData();
                mGoodsChartData.setGoodsTypeName(genderQuantities.get(i).getGenderName());
                mGoodsChartData.setGoodsTypeNum(genderQuantities.get(i).getQuantity() + "");
                mGoodsChartData.setGoodsTypePrice(null);
                mGoodsChartData.setGoodsTypeTagPrice(String.valueOf(genderQuantities.get(i).getTagAmount()));
                if(genderQuantities.get(i).getQuantity()<0){
                    mGoodsChartData.setGoodsTypePercent((0-genderQuantities.get(i).getQuantity()) * 1.0 / sumTemp * 100 + "");
                }else{
                    mGoodsChartData.setGoodsTypePercent(genderQuantities.get(i).getQuantity() * 1.0 / sumTemp * 100 + "");
                }
                mGoodsInfoList18.add(mGoodsChartData);
            }
        }


        if (total.getStyleTypeQuantities() != null) {
            ArrayList<TotalEntity> styleTypeQuantities = total.getStyleTypeQuantities();
            int sumTemp = 0;
            for (int i = 0; i < styleTypeQuantities.size(); i++) {
                if(styleTypeQuantities.get(i).getQuantity()<0){
                    sumTemp =sumTemp- styleTypeQuantities.get(i).getQuantity();
                }else{
                    sumTemp =sumTemp+ styleTypeQuantities.get(i).getQuantity();
                }
            }
            for (int i = 0; i < styleTypeQuantities.size(); i++) {
                GoodsChartData mGoodsChartData = new GoodsChartData();
                mGoodsChartData.setGoodsTypeName(styleTypeQuantities.get(i).getStyleTypeName());
                mGoodsChartData.setGoodsTypeNum(styleTypeQuantities.get(i).getQuantity() + "");
                mGoodsChartData.setGoodsTypePrice(null);
                mGoodsChartData.setGoodsTypeTagPrice(String.valueOf(styleTypeQuantities.get(i).getTagAmount()));
                if(styleTypeQuantities.get(i).getQuantity()<0){
                    mGoodsChartData.setGoodsTypePercent((0-styleTypeQuantities.get(i).getQuantity()) * 1.0 / sumTemp * 100 + "");
                }else{
                    mGoodsChartData.setGoodsTypePercent(styleTypeQuantities.get(i).getQuantity() * 1.0 / sumTemp * 100 + "");
                }
                // Style type, element, pattern and fabric rows fill mGoodsInfoList110 to
                // mGoodsInfoList113, in that order.
                mGoodsInfoList110.add(mGoodsChartData);
            }
        }

        if (total.getElementQuantities() != null) {
            ArrayList<TotalEntity> elementQuantities = total.getElementQuantities();
            int sumTemp = 0;
            for (int i = 0; i < elementQuantities.size(); i++) {
                if(elementQuantities.get(i).getQuantity()<0){
                    sumTemp =sumTemp- elementQuantities.get(i).getQuantity();
                }else{
                    sumTemp =sumTemp+ elementQuantities.get(i).getQuantity();
                }
            }
            for (int i = 0; i < elementQuantities.size(); i++) {
                GoodsChartData mGoodsChartData = new GoodsChartData();
                // Element, pattern and fabric names are read as fields rather than through
                // getters. The rest of each of these blocks matches the other groupings.
                mGoodsChartData.setGoodsTypeName(elementQuantities.get(i).elementName);
                mGoodsChartData.setGoodsTypeNum(elementQuantities.get(i).getQuantity() + "");
                mGoodsChartData.setGoodsTypePrice(null);
                mGoodsChartData.setGoodsTypeTagPrice(String.valueOf(elementQuantities.get(i).getTagAmount()));
                if(elementQuantities.get(i).getQuantity()<0){
                    mGoodsChartData.setGoodsTypePercent((0-elementQuantities.get(i).getQuantity()) * 1.0 / sumTemp * 100 + "");
                }else{
                    mGoodsChartData.setGoodsTypePercent(elementQuantities.get(i).getQuantity() * 1.0 / sumTemp * 100 + "");
                }
                mGoodsInfoList111.add(mGoodsChartData);
            }
        }

        if (total.getPatternQuantities() != null) {
            ArrayList<TotalEntity> patternQuantities = total.getPatternQuantities();
            int sumTemp = 0;
            for (int i = 0; i < patternQuantities.size(); i++) {
                if(patternQuantities.get(i).getQuantity()<0){
                    sumTemp =sumTemp- patternQuantities.get(i).getQuantity();
                }else{
                    sumTemp =sumTemp+ patternQuantities.get(i).getQuantity();
                }
            }
            for (int i = 0; i < patternQuantities.size(); i++) {
                GoodsChartData mGoodsChartData = new GoodsChartData();
                mGoodsChartData.setGoodsTypeName(patternQuantities.get(i).patternName);
                mGoodsChartData.setGoodsTypeNum(patternQuantities.get(i).getQuantity() + "");
                mGoodsChartData.setGoodsTypePrice(null);
                mGoodsChartData.setGoodsTypeTagPrice(String.valueOf(patternQuantities.get(i).getTagAmount()));
                if(patternQuantities.get(i).getQuantity()<0){
                    mGoodsChartData.setGoodsTypePercent((0-patternQuantities.get(i).getQuantity()) * 1.0 / sumTemp * 100 + "");
                }else{
                    mGoodsChartData.setGoodsTypePercent(patternQuantities.get(i).getQuantity() * 1.0 / sumTemp * 100 + "");
                }
                mGoodsInfoList112.add(mGoodsChartData);
            }
        }

        if (total.getFabricQuantities() != null) {
            ArrayList<TotalEntity> fabricQuantities = total.getFabricQuantities();
            int sumTemp = 0;
            for (int i = 0; i < fabricQuantities.size(); i++) {
                if(fabricQuantities.get(i).getQuantity()<0){
                    sumTemp =sumTemp- fabricQuantities.get(i).getQuantity();
                }else{
                    sumTemp =sumTemp+ fabricQuantities.get(i).getQuantity();
                }
            }
            for (int i = 0; i < fabricQuantities.size(); i++) {
                GoodsChartData mGoodsChartData = new GoodsChartData();
                mGoodsChartData.setGoodsTypeName(fabricQuantities.get(i).fabricName);
                mGoodsChartData.setGoodsTypeNum(fabricQuantities.get(i).getQuantity() + "");
                mGoodsChartData.setGoodsTypePrice(null);
                mGoodsChartData.setGoodsTypeTagPrice(String.valueOf(fabricQuantities.get(i).getTagAmount()));
                if(fabricQuantities.get(i).getQuantity()<0){
                    mGoodsChartData.setGoodsTypePercent((0-fabricQuantities.get(i).getQuantity()) * 1.0 / sumTemp * 100 + "");
                }else{
                    mGoodsChartData.setGoodsTypePercent(fabricQuantities.get(i).getQuantity() * 1.0 / sumTemp * 100 + "");
                }
                mGoodsInfoList113.add(mGoodsChartData);
            }
        }

        // setGoodsTypes1 runs only after every list has been filled, so whatever it shows sees the
        // complete data from this Total.
        setGoodsTypes1();
    }
}
