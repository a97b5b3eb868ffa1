package cn.altavio.www.view.activity;
import cn.altavio.www.base.BaseActivity;
import cn.altavio.www.view.modle.GoodsChartData;
import cn.altavio.www.view.modle.SizeQuantitiesEntity;
import cn.altavio.www.view.modle.SizesEntity;
import cn.altavio.www.view.modle.Total;
import cn.altavio.www.view.modle.TotalEntity;

import java.util.ArrayList;

public class GoodsChartDataActivity extends BaseActivity {

    private ArrayList<ArrayList<GoodsChartData>>  mGoodsInfoListSource;
    private ArrayList<GoodsChartData>  mGoodsInfoList;
    private ArrayList<GoodsChartData>  mGoodsInfoList1;
    private ArrayList<GoodsChartData>  mGoodsInfoList2;
    private ArrayList<GoodsChartData>  mGoodsInfoList3;
    private ArrayList<GoodsChartData>  mGoodsInfoList4;
    private ArrayList<GoodsChartData>  mGoodsInfoList5;
    private ArrayList<GoodsChartData>  mGoodsInfoList6;
    private ArrayList<GoodsChartData>  mGoodsInfoList7;
    private ArrayList<GoodsChartData>  mGoodsInfoList8;
    ArrayList<String> tempTypes;



    /**
     * Turns one Total response into chart rows for brand, supplier, first category, last category,
     * style, season, color, year-season and size. Each dimension gets its own list, mGoodsInfoList
     * through mGoodsInfoList7 in that order, and each list is only appended to here.
     */
    private void data6(Total data) {
        // Each totalNum holds the sum of absolute quantities for one dimension. Returns are
        // negative, so they still count toward the whole instead of cancelling sales.
        int totalNum = 0;
        int totalNum1 = 0;
        int totalNum2 = 0;
        int totalNum3 = 0;
        int totalNum4 = 0;
        int totalNum5 = 0;
        int totalNum6 = 0;
        int totalNum7 = 0;
        int totalNum8 = 0;
        ArrayList<TotalEntity> brandQuantities = data.getBrandQuantities();
        // First pass builds the denominator. It has to finish before the second pass, because
        // every percent divides by the complete total.
        for (int i = 0; i < brandQuantities.size(); i++) {
            if (brandQuantities.get(i).getQuantity() < 0) {
                totalNum = totalNum - brandQuantities.get(i).getQuantity();
            } else {
                totalNum = totalNum + brandQuantities.get(i).getQuantity();
            }
        }
        for (int i = 0; i < brandQuantities.size(); i++) {
            GoodsChartData goodsInfo = new GoodsChartData();
            goodsInfo.setGoodsTypeName(brandQuantities.get(i).getBrandName());
            goodsInfo.setGoodsTypeNum(brandQuantities.get(i).getQuantity() + "");
            goodsInfo.setGoodsTypePrice(brandQuantities.get(i).getAmount());
            if (brandQuantities.get(i).getQuantity() < 0) {
                // Subtraction binds after the division, so this is 0 - (q / total * 100). A
                // negative quantity therefore gives a positive share of the absolute total. For
                // example, quantities 30 and -10 give a total of 40, with shares 75.0 and 25.0.
                // The stored num keeps the sign ("-10"), while the percent does not.
                goodsInfo.setGoodsTypePercent(0 - brandQuantities.get(i).getQuantity() * 1.0 / totalNum * 100 + "");
            } else {
                // The percent is a double turned into a string, so "75.0" rather than "75". If
                // every quantity is zero, the total is 0 and the double division yields "NaN". If
                // the list is empty, no rows are made.
                goodsInfo.setGoodsTypePercent(brandQuantities.get(i).getQuantity() * 1.0 / totalNum * 100 + "");

            }
            mGoodsInfoList.add(goodsInfo);
        }

        // Same two-pass pattern as brands, keyed by supplier name. The total resets per dimension,
        // so each chart's shares add up to 100 on their own.
        ArrayList<TotalEntity> supplierQuantities = data.getSupplierQuantities();
        for (int i = 0; i < supplierQuantities.size(); i++) {
            if (supplierQuantities.get(i).getQuantity() < 0) {
                totalNum1 = totalNum1 - supplierQuantities.get(i).getQuantity();
            } else {
                totalNum1 = totalNum1 + supplierQuantities.get(i).getQuantity();
            }
        }
        for (int i = 0; i < supplierQuantities.size(); i++) {
            GoodsChartData goodsInfo = new GoodsChartData();
            goodsInfo.setGoodsTypeName(supplierQuantities.get(i).getSupplierName());
            goodsInfo.setGoodsTypeNum(supplierQuantities.get(i).getQuantity() + "");
            goodsInfo.setGoodsTypePrice(supplierQuantities.get(i).getAmount());
            if (supplierQuantities.get(i).getQuantity() < 0) {
                goodsInfo.setGoodsTypePercent(0 - supplierQuantities.get(i).getQuantity() * 1.0 / totalNum1 * 100 + "");
            } else {
                goodsInfo.setGoodsTypePercent(supplierQuantities.get(i).getQuantity() * 1.0 / totalNum1 * 100 + "");

            }
            mGoodsInfoList1.add(goodsInfo);
        }

        // Same two-pass pattern, keyed by first-category name.
        ArrayList<TotalEntity> firstCategoryQuantities = data.getFirstCategoryQuantities();
        for (int i = 0; i < firstCategoryQuantities.size(); i++) {
            if (firstCategoryQuantities.get(i).getQuantity() < 0) {
                totalNum2 = totalNum2 - firstCategoryQuantities.get(i).getQuantity();
            } else {
                totalNum2 = totalNum2 + firstCategoryQuantities.get(i).getQuantity();
            }
        }
        for (int i = 0; i < firstCategoryQuantities.size(); i++) {
            GoodsChartData goodsInfo = new GoodsChartData();
            goodsInfo.setGoodsTypeName(firstCategoryQuantities.get(i).getCategoryName());
            goodsInfo.setGoodsTypeNum(firstCategoryQuantities.get(i).getQuantity() + "");
            goodsInfo.setGoodsTypePrice(firstCategoryQuantities.get(i).getAmount());
            if (firstCategoryQuantities.get(i).getQuantity() < 0) {
                goodsInfo.setGoodsTypePercent(0 - firstCategoryQuantities.get(i).getQuantity() * 1.0 / totalNum2 * 100 + "");
            } else {
                goodsInfo.setGoodsTypePercent(firstCategoryQuantities.get(i).getQuantity() * 1.0 / totalNum2 * 100 + "");

            }
            mGoodsInfoList2.add(goodsInfo);
        }


        // Same two-pass pattern, keyed by last-category name.
        ArrayList<TotalEntity> lastCategoryQuantities = data.getLastCategoryQuantities();
        for (int i = 0; i < lastCategoryQuantities.size(); i++) {
            if (lastCategoryQuantities.get(i).getQuantity() < 0) {
                totalNum3 = totalNum3 - lastCategoryQuantities.get(i).getQuantity();
            } else {
                totalNum3 = totalNum3 + lastCategoryQuantities.get(i).getQuantity();
            }
        }
        for (int i = 0; i < lastCategoryQuantities.size(); i++) {
            GoodsChartData goodsInfo = new GoodsChartData();
            goodsInfo.setGoodsTypeName(lastCategoryQuantities.get(i).getCategoryName());
            goodsInfo.setGoodsTypeNum(lastCategoryQuantities.get(i).getQuantity() + "");
            goodsInfo.setGoodsTypePrice(lastCategoryQuantities.get(i).getAmount());
            if (lastCategoryQuantities.get(i).getQuantity() < 0) {
                goodsInfo.setGoodsTypePercent(0 - lastCategoryQuantities.get(i).getQuantity() * 1.0 / totalNum3 * 100 + "");
            } else {
                goodsInfo.setGoodsTypePercent(lastCategoryQuantities.get(i).getQuantity() * 1.0 / totalNum3 * 100 + "");

            }
            mGoodsInfoList3.add(goodsInfo);
        }


        // Same two-pass pattern, keyed by style name.
        ArrayList<TotalEntity> styleQuantities = data.getStyleQuantities();
        for (int i = 0; i < styleQuantities.size(); i++) {
            if (styleQuantities.get(i).getQuantity() < 0) {
                totalNum4 = totalNum4 - styleQuantities.get(i).getQuantity();
            } else {
                totalNum4 = totalNum4 + styleQuantities.get(i).getQuantity();
            }
        }
        for (int i = 0; i < styleQuantities.size(); i++) {
            GoodsChartData goodsInfo = new GoodsChartData();
            goodsInfo.setGoodsTypeName(styleQuantities.get(i).getStyleName());
            goodsInfo.setGoodsTypeNum(styleQuantities.get(i).getQuantity() + "");
            goodsInfo.setGoodsTypePrice(styleQuantities.get(i).getAmount());
            if (styleQuantities.get(i).getQuantity() < 0) {
                goodsInfo.setGoodsTypePercent(0 - styleQuantities.get(i).getQuantity() * 1.0 / totalNum4 * 100 + "");
            } else {
                goodsInfo.setGoodsTypePercent(styleQuantities.get(i).getQuantity() * 1.0 / totalNum4 * 100 + "");

            }
            mGoodsInfoList4.add(goodsInfo);
        }


        // Same two-pass pattern, keyed by season name.
        ArrayList<TotalEntity> seasonQuantities = data.getSeasonQuantities();
        for (int i = 0; i < seasonQuantities.size(); i++) {
            if (seasonQuantities.get(i).getQuantity() < 0) {
                totalNum5 = totalNum5 - seasonQuantities.get(i).getQuantity();
            } else {
                totalNum5 = totalNum5 + seasonQuantities.get(i).getQuantity();
            }
        }
        for (int i = 0; i < seasonQuantities.size(); i++) {
            GoodsChartData goodsInfo = new GoodsChartData();
            goodsInfo.setGoodsTypeName(seasonQuantities.get(i).getSeasonName());
            goodsInfo.setGoodsTypeNum(seasonQuantities.get(i).getQuantity() + "");
            goodsInfo.setGoodsTypePrice(seasonQuantities.get(i).getAmount());
            if (seasonQuantities.get(i).getQuantity() < 0) {
                goodsInfo.setGoodsTypePercent(0 - seasonQuantities.get(i).getQuantity() * 1.0 / totalNum5 * 100 + "");
            } else {
                goodsInfo.setGoodsTypePercent(seasonQuantities.get(i).getQuantity() * 1.0 / totalNum5 * 100 + "");

            }
            mGoodsInfoList5.add(goodsInfo);
        }


        // Same two-pass pattern, keyed by color name.
        ArrayList<TotalEntity> colorQuantities = data.getColorQuantities();
        for (int i = 0; i < colorQuantities.size(); i++) {
            if (colorQuantities.get(i).getQuantity() < 0) {
                totalNum6 = totalNum6 - colorQuantities.get(i).getQuantity();
            } else {
                totalNum6 = totalNum6 + colorQuantities.get(i).getQuantity();
            }
        }
        for (int i = 0; i < colorQuantities.size(); i++) {
            GoodsChartData goodsInfo = new GoodsChartData();
            goodsInfo.setGoodsTypeName(colorQuantities.get(i).getColorName());
            goodsInfo.setGoodsTypeNum(colorQuantities.get(i).getQuantity() + "");
            goodsInfo.setGoodsTypePrice(colorQuantities.get(i).getAmount());
            if (colorQuantities.get(i).getQuantity() < 0) {
                goodsInfo.setGoodsTypePercent(0 - colorQuantities.get(i).getQuantity() * 1.0 / totalNum6 * 100 + "");
            } else {
                goodsInfo.setGoodsTypePercent(colorQuantities.get(i).getQuantity() * 1.0 / totalNum6 * 100 + "");

            }
            mGoodsInfoList6.add(goodsInfo);
        }


        // Same two-pass pattern, labelled with the entry's description. The amount is turned into
        // a string before it is stored.
        ArrayList<TotalEntity> yearSeasonQuantities = data.getYearSeasonQuantities();
        for (int i = 0; i < yearSeasonQuantities.size(); i++) {
            if (yearSeasonQuantities.get(i).getQuantity() < 0) {
                totalNum7 = totalNum7 - yearSeasonQuantities.get(i).getQuantity();
            } else {
                totalNum7 = totalNum7 + yearSeasonQuantities.get(i).getQuantity();
            }
        }
        for (int i = 0; i < yearSeasonQuantities.size(); i++) {
            GoodsChartData goodsInfo = new GoodsChartData();
            goodsInfo.setGoodsTypeName(yearSeasonQuantities.get(i).getDescription());
            goodsInfo.setGoodsTypeNum(yearSeasonQuantities.get(i).getQuantity() + "");
            goodsInfo.setGoodsTypePrice(yearSeasonQuantities.get(i).getAmount() + "");
            if (yearSeasonQuantities.get(i).getQuantity() < 0) {
                goodsInfo.setGoodsTypePercent(0 - yearSeasonQuantities.get(i).getQuantity() * 1.0 / totalNum7 * 100 + "");
            } else {
                goodsInfo.setGoodsTypePercent(yearSeasonQuantities.get(i).getQuantity() * 1.0 / totalNum7 * 100 + "");

            }
            mGoodsInfoList7.add(goodsInfo);
        }


        // Sizes are nested in groups. Unlike the other dimensions, totalNum8 sums across every
        // size of every group. A size's percent is its share of all groups together, not of its
        // own group. For example, group A with sizes 10 and 10 and group B with size 20 give 25.0,
        // 25.0 and 50.0.
        ArrayList<SizeQuantitiesEntity> sizeQuantities = data.getSizeQuantities();
        //总数量
        for (int i = 0; i < sizeQuantities.size(); i++) {
            for (int j = 0; j < sizeQuantities.get(i).getSizes().size(); j++) {
                if (sizeQuantities.get(i).getSizes().get(j).getQuantity() < 0) {
                    totalNum8 = totalNum8 - sizeQuantities.get(i).getSizes().get(j).getQuantity();
                } else {
                    totalNum8 = totalNum8 + sizeQuantities.get(i).getSizes().get(j).getQuantity();
                }
            }
        }

        // Builds one row list per size group. mGoodsInfoListSource and tempTypes are appended in
        // step, so index i in both refers to the same group. That pairing depends on adding to
        // them together.
        for (int i = 0; i < sizeQuantities.size(); i++) {


            ArrayList<GoodsChartData> goodsChartDatas = new ArrayList<>();

            for (int j = 0; j < sizeQuantities.get(i).getSizes().size(); j++) {
                GoodsChartData goodsInfo = new GoodsChartData();

                goodsInfo.setGoodsTypeName(sizeQuantities.get(i).getSizes().get(j).getSizeName());
                goodsInfo.setGoodsTypeNum(sizeQuantities.get(i).getSizes().get(j).getQuantity() + "");
                goodsInfo.setGoodsTypePrice(sizeQuantities.get(i).getSizes().get(j).getAmount()+"");
                if (sizeQuantities.get(i).getSizes().get(j).getQuantity() < 0) {
                    goodsInfo.setGoodsTypePercent(0 - sizeQuantities.get(i).getSizes().get(j).getQuantity() * 1.0 / totalNum8 * 100 + "");
                } else {
                    goodsInfo.setGoodsTypePercent(sizeQuantities.get(i).getSizes().get(j).getQuantity() * 1.0 / totalNum8 * 100 + "");
                }
                goodsChartDatas.add(goodsInfo);


            }
            mGoodsInfoListSource.add(goodsChartDatas);
            // The group name goes in at the same index as the group's rows in
            // mGoodsInfoListSource.
            tempTypes.add(sizeQuantities.get(i).getSizeGroupName());
        }

        // the first size group is shown by default
        for (int j = 0; !sizeQuantities.isEmpty() && j < sizeQuantities.get(0).getSizes().size(); j++) {
            ArrayList<GoodsChartData> temps = new ArrayList<>();
            // These rows are built fresh from group 0, with the same cross-group totalNum8
            // denominator. Their percents match mGoodsInfoListSource.get(0), but the objects are
            // separate.
            GoodsChartData goodsInfo = new GoodsChartData();
            goodsInfo.setGoodsTypeName(sizeQuantities.get(0).getSizes().get(j).getSizeName());
            goodsInfo.setGoodsTypeNum(sizeQuantities.get(0).getSizes().get(j).getQuantity() + "");
            goodsInfo.setGoodsTypePrice(sizeQuantities.get(0).getSizes().get(j).getAmount()+"");
            if (sizeQuantities.get(0).getSizes().get(j).getQuantity() < 0) {
                goodsInfo.setGoodsTypePercent(0 - sizeQuantities.get(0).getSizes().get(j).getQuantity() * 1.0 / totalNum8 * 100 + "");
            } else {
                goodsInfo.setGoodsTypePercent(sizeQuantities.get(0).getSizes().get(j).getQuantity() * 1.0 / totalNum8 * 100 + "");
            }
            mGoodsInfoList8.add(goodsInfo);
        }


        // Runs only after every list and tempTypes has been filled in this call.
        setGoodsTypes3();


    }

}
