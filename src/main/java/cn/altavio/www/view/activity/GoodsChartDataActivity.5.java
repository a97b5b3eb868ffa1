package cn.altavio.www.view.activity;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import cn.altavio.www.R;
import cn.altavio.www.base.BaseActivity;
import cn.altavio.www.utils.ToolString;
import cn.altavio.www.view.modle.GoodsChartData;
import cn.altavio.www.view.modle.GoodsType;
import cn.altavio.www.view.modle.Total;
import cn.altavio.www.view.modle.TotalEntity;
import com.shizhefei.view.indicator.ScrollIndicatorView;

import java.util.ArrayList;

public class GoodsChartDataActivity extends BaseActivity {
    @BindView(R.id.vp_chart_data)
    ViewPager vp_chart_data;
    @BindView(R.id.vp_chart_data_indicator)
    ScrollIndicatorView vp_chart_data_indicator;

    private PageAdapter mPageAdapter;
    private ArrayList<GoodsType> mGoodsTypeList;
    private ArrayList<GoodsChartData> mGoodsInfoList;
    private ArrayList<GoodsChartData> mGoodsInfoList1;
    private ArrayList<GoodsChartData> mGoodsInfoList2;
    private ArrayList<GoodsChartData> mGoodsInfoList3;
    private ArrayList<GoodsChartData> mGoodsInfoList4;
    private ArrayList<GoodsChartData> mGoodsInfoList5;
    private ArrayList<GoodsChartData> mGoodsInfoList6;
    private ArrayList<GoodsChartData> mGoodsInfoList7;

    /**
     * Builds the eight summary tabs from one Total: each group becomes a list of chart rows with
     * name, signed quantity, amount and tag amount, and a percent share. The tabs are then handed
     * to the pager and its indicator.
     */
    private void setdata14(Total total) {
      //风格汇总
      ArrayList style = total.getStyle();
      // The total adds up absolute quantities, so negative entries still count towards the whole.
      // For quantities 30, -10 and 60 the total is 100, the shares are 30.0, 10.0 and 60.0, and
      // they always add up to 100.
      int styleTotal = 0;
      for (int j = 0; j < style.size(); j++) {
        if (((TotalEntity) style.get(j)).getQuantity() < 0) {
          styleTotal -= ((TotalEntity) style.get(j)).getQuantity();
        } else {
          styleTotal += ((TotalEntity) style.get(j)).getQuantity();
        }
      }
      for (int j = 0; j < style.size(); j++) {
        GoodsChartData goodsChartData = new GoodsChartData();
        goodsChartData.setGoodsTypeName(((TotalEntity) style.get(j)).getStyleName());
        goodsChartData.setGoodsTypeNum(((TotalEntity) style.get(j)).getQuantity() + "");
        // Amount and tag amount go into one string split by a newline, so the row shows them on
        // two lines. Amount comes first.
        goodsChartData.setGoodsTypePrice(ToolString.getDoubleString(((TotalEntity) style.get(j)).getAmount() + "") + "\n" + ToolString.getDoubleString(((TotalEntity) style.get(j)).getTagAmount() + ""));
        if (((TotalEntity) style.get(j)).getQuantity() < 0) {
          // The percent uses the absolute quantity over the absolute total, so a negative row gets
          // a positive share while its shown number keeps the minus sign. If every quantity is
          // zero, this is 0.0 / 0 in double arithmetic and the text becomes "NaN" instead of an
          // exception being thrown.
          goodsChartData.setGoodsTypePercent((0 - ((TotalEntity) style.get(j)).getQuantity()) * 1.0 / styleTotal * 100 + "");
        } else {
          goodsChartData.setGoodsTypePercent((((TotalEntity) style.get(j)).getQuantity()) * 1.0 / styleTotal * 100 + "");
        }
        // Rows are appended; the info lists are never cleared in this method, so a second call
        // adds a second set of rows after the first.
        mGoodsInfoList.add(goodsChartData);
      }

      //季节汇总
      ArrayList season = total.getSeason();
      int seasonTotal = 0;
      for (int j = 0; j < season.size(); j++) {
        if (((TotalEntity) season.get(j)).getQuantity() < 0) {
          seasonTotal -= ((TotalEntity) season.get(j)).getQuantity();
        } else {
          seasonTotal += ((TotalEntity) season.get(j)).getQuantity();
        }
      }
      for (int j = 0; j < season.size(); j++) {
        GoodsChartData goodsChartData = new GoodsChartData();
        goodsChartData.setGoodsTypeName(((TotalEntity) season.get(j)).getSeasonName());
        goodsChartData.setGoodsTypeNum(((TotalEntity) season.get(j)).getQuantity() + "");
        goodsChartData.setGoodsTypePrice(ToolString.getDoubleString(((TotalEntity) season.get(j)).getAmount() + "") + "\n" + ToolString.getDoubleString(((TotalEntity) season.get(j)).getTagAmount() + ""));
        if (((TotalEntity) season.get(j)).getQuantity() < 0) {
          goodsChartData.setGoodsTypePercent((0 - ((TotalEntity) season.get(j)).getQuantity()) * 1.0 / seasonTotal * 100 + "");
        } else {
          goodsChartData.setGoodsTypePercent((((TotalEntity) season.get(j)).getQuantity()) * 1.0 / seasonTotal * 100 + "");
        }
        mGoodsInfoList1.add(goodsChartData);
      }

      //仓库汇总
      ArrayList warehouse = total.getWarehouse();
      int warehouseTotal = 0;
      for (int j = 0; j < warehouse.size(); j++) {
        if (((TotalEntity) warehouse.get(j)).getQuantity() < 0) {
          warehouseTotal -= ((TotalEntity) warehouse.get(j)).getQuantity();
        } else {
          warehouseTotal += ((TotalEntity) warehouse.get(j)).getQuantity();
        }
      }
      for (int j = 0; j < warehouse.size(); j++) {
        GoodsChartData goodsChartData = new GoodsChartData();
        goodsChartData.setGoodsTypeName(((TotalEntity) warehouse.get(j)).getWarehouseName());
        goodsChartData.setGoodsTypeNum(((TotalEntity) warehouse.get(j)).getQuantity() + "");
        goodsChartData.setGoodsTypePrice(ToolString.getDoubleString(((TotalEntity) warehouse.get(j)).getAmount() + "") + "\n" + ToolString.getDoubleString(((TotalEntity) warehouse.get(j)).getTagAmount() + ""));
        if (((TotalEntity) warehouse.get(j)).getQuantity() < 0) {
          goodsChartData.setGoodsTypePercent((0 - ((TotalEntity) warehouse.get(j)).getQuantity()) * 1.0 / warehouseTotal * 100 + "");
        } else {
          goodsChartData.setGoodsTypePercent((((TotalEntity) warehouse.get(j)).getQuantity()) * 1.0 / warehouseTotal * 100 + "");
        }
        mGoodsInfoList2.add(goodsChartData);
      }

      //品牌汇总
      ArrayList brand = total.getBrand();
      int brandTotal = 0;
      for (int j = 0; j < brand.size(); j++) {
        if (((TotalEntity) brand.get(j)).getQuantity() < 0) {
          brandTotal -= ((TotalEntity) brand.get(j)).getQuantity();
        } else {
          brandTotal += ((TotalEntity) brand.get(j)).getQuantity();
        }
      }
      for (int j = 0; j < brand.size(); j++) {
        GoodsChartData goodsChartData = new GoodsChartData();
        goodsChartData.setGoodsTypeName(((TotalEntity) brand.get(j)).getBrandName());
        goodsChartData.setGoodsTypeNum(((TotalEntity) brand.get(j)).getQuantity() + "");
        goodsChartData.setGoodsTypePrice(ToolString.getDoubleString(((TotalEntity) brand.get(j)).getAmount() + "") + "\n" + ToolString.getDoubleString(((TotalEntity) brand.get(j)).getTagAmount() + ""));
        if (((TotalEntity) brand.get(j)).getQuantity() < 0) {
          goodsChartData.setGoodsTypePercent((0 - ((TotalEntity) brand.get(j)).getQuantity()) * 1.0 / brandTotal * 100 + "");
        } else {
          goodsChartData.setGoodsTypePercent((((TotalEntity) brand.get(j)).getQuantity()) * 1.0 / brandTotal * 100 + "");
        }
        mGoodsInfoList3.add(goodsChartData);
      }

      //大类汇总
      ArrayList firstCategory = total.getFirstCategory();
      int firstCategoryTotal = 0;
      for (int j = 0; j < firstCategory.size(); j++) {
        if (((TotalEntity) firstCategory.get(j)).getQuantity() < 0) {
          firstCategoryTotal -= ((TotalEntity) firstCategory.get(j)).getQuantity();
        } else {
          firstCategoryTotal += ((TotalEntity) firstCategory.get(j)).getQuantity();
        }
      }
      for (int j = 0; j < firstCategory.size(); j++) {
        GoodsChartData goodsChartData = new GoodsChartData();
        goodsChartData.setGoodsTypeName(((TotalEntity) firstCategory.get(j)).getCategoryName());
        goodsChartData.setGoodsTypeNum(((TotalEntity) firstCategory.get(j)).getQuantity() + "");
        goodsChartData.setGoodsTypePrice(ToolString.getDoubleString(((TotalEntity) firstCategory.get(j)).getAmount() + "") + "\n" + ToolString.getDoubleString(((TotalEntity) firstCategory.get(j)).getTagAmount() + ""));
        if (((TotalEntity) firstCategory.get(j)).getQuantity() < 0) {
          goodsChartData.setGoodsTypePercent((0 - ((TotalEntity) firstCategory.get(j)).getQuantity()) * 1.0 / firstCategoryTotal * 100 + "");
        } else {
          goodsChartData.setGoodsTypePercent((((TotalEntity) firstCategory.get(j)).getQuantity()) * 1.0 / firstCategoryTotal * 100 + "");
        }
        mGoodsInfoList4.add(goodsChartData);
      }

      //小类汇总
      ArrayList lastCategory = total.getLastCategory();
      int lastCategoryTotal = 0;
      for (int j = 0; j < lastCategory.size(); j++) {
        if (((TotalEntity) lastCategory.get(j)).getQuantity() < 0) {
          lastCategoryTotal -= ((TotalEntity) lastCategory.get(j)).getQuantity();
        } else {
          lastCategoryTotal += ((TotalEntity) lastCategory.get(j)).getQuantity();
        }
      }
      for (int j = 0; j < lastCategory.size(); j++) {
        GoodsChartData goodsChartData = new GoodsChartData();
        goodsChartData.setGoodsTypeName(((TotalEntity) lastCategory.get(j)).getCategoryName());
        goodsChartData.setGoodsTypeNum(((TotalEntity) lastCategory.get(j)).getQuantity() + "");
        goodsChartData.setGoodsTypePrice(ToolString.getDoubleString(((TotalEntity) lastCategory.get(j)).getAmount() + "") + "\n" + ToolString.getDoubleString(((TotalEntity) lastCategory.get(j)).getTagAmount() + ""));
        if (((TotalEntity) lastCategory.get(j)).getQuantity() < 0) {
          goodsChartData.setGoodsTypePercent((0 - ((TotalEntity) lastCategory.get(j)).getQuantity()) * 1.0 / lastCategoryTotal * 100 + "");
        } else {
          goodsChartData.setGoodsTypePercent((((TotalEntity) lastCategory.get(j)).getQuantity()) * 1.0 / lastCategoryTotal * 100 + "");
        }
        mGoodsInfoList5.add(goodsChartData);
      }

      //供应商汇总
      ArrayList supplier = total.getSupplier();
      int supplierTotal = 0;
      for (int j = 0; j < supplier.size(); j++) {
        if (((TotalEntity) supplier.get(j)).getQuantity() < 0) {
          supplierTotal -= ((TotalEntity) supplier.get(j)).getQuantity();
        } else {
          supplierTotal += ((TotalEntity) supplier.get(j)).getQuantity();
        }
      }
      for (int j = 0; j < supplier.size(); j++) {
        GoodsChartData goodsChartData = new GoodsChartData();
        goodsChartData.setGoodsTypeName(((TotalEntity) supplier.get(j)).getSupplierName());
        goodsChartData.setGoodsTypeNum(((TotalEntity) supplier.get(j)).getQuantity() + "");
        goodsChartData.setGoodsTypePrice(ToolString.getDoubleString(((TotalEntity) supplier.get(j)).getAmount() + "") + "\n" + ToolString.getDoubleString(((TotalEntity) supplier.get(j)).getTagAmount() + ""));
        if (((TotalEntity) supplier.get(j)).getQuantity() < 0) {
          goodsChartData.setGoodsTypePercent((0 - ((TotalEntity) supplier.get(j)).getQuantity()) * 1.0 / supplierTotal * 100 + "");
        } else {
          goodsChartData.setGoodsTypePercent((((TotalEntity) supplier.get(j)).getQuantity()) * 1.0 / supplierTotal * 100 + "");
        }
        mGoodsInfoList6.add(goodsChartData);
      }

      //年份汇总
      ArrayList years = total.getYears();
      int yearsTotal = 0;
      for (int j = 0; j < years.size(); j++) {
        if (((TotalEntity) years.get(j)).getQuantity() < 0) {
          yearsTotal -= ((TotalEntity) years.get(j)).getQuantity();
        } else {
          yearsTotal += ((TotalEntity) years.get(j)).getQuantity();
        }
      }
      for (int j = 0; j < years.size(); j++) {
        GoodsChartData goodsChartData = new GoodsChartData();
        // The year is a number and is turned into text by concatenation, because it is used as the
        // row name.
        goodsChartData.setGoodsTypeName(((TotalEntity) years.get(j)).getYears() + "");
        goodsChartData.setGoodsTypeNum(((TotalEntity) years.get(j)).getQuantity() + "");
        goodsChartData.setGoodsTypePrice(ToolString.getDoubleString(((TotalEntity) years.get(j)).getAmount() + "") + "\n" + ToolString.getDoubleString(((TotalEntity) years.get(j)).getTagAmount() + ""));
        if (((TotalEntity) years.get(j)).getQuantity() < 0) {
          goodsChartData.setGoodsTypePercent((0 - ((TotalEntity) years.get(j)).getQuantity()) * 1.0 / yearsTotal * 100 + "");
        } else {
          goodsChartData.setGoodsTypePercent((((TotalEntity) years.get(j)).getQuantity()) * 1.0 / yearsTotal * 100 + "");
        }
        mGoodsInfoList7.add(goodsChartData);
      }

      // Only the tab list is cleared before it is rebuilt; the row lists it points to keep
      // whatever they already held.
      mGoodsTypeList.clear();
      GoodsType goodsType0 = new GoodsType();
      goodsType0.setGoodsTypeName("风格汇总");
      goodsType0.setGoodsChartDataList(mGoodsInfoList);
      GoodsType goodsType1 = new GoodsType();
      goodsType1.setGoodsTypeName("季节汇总");
      goodsType1.setGoodsChartDataList(mGoodsInfoList1);
      GoodsType goodsType2 = new GoodsType();
      goodsType2.setGoodsTypeName("仓库汇总");
      goodsType2.setGoodsChartDataList(mGoodsInfoList2);
      GoodsType goodsType3 = new GoodsType();
      goodsType3.setGoodsTypeName("品牌汇总");
      goodsType3.setGoodsChartDataList(mGoodsInfoList3);
      GoodsType goodsType4 = new GoodsType();
      // The supplier tab sits fifth, ahead of the two category tabs, although its rows were built
      // seventh (mGoodsInfoList6). Tab position follows this add order, not the list numbering.
      goodsType4.setGoodsTypeName("供应商汇总");
      goodsType4.setGoodsChartDataList(mGoodsInfoList6);
      GoodsType goodsType5 = new GoodsType();
      goodsType5.setGoodsTypeName("大类汇总");
      goodsType5.setGoodsChartDataList(mGoodsInfoList4);
      GoodsType goodsType6 = new GoodsType();
      goodsType6.setGoodsTypeName("小类汇总");
      goodsType6.setGoodsChartDataList(mGoodsInfoList5);
      GoodsType goodsType7 = new GoodsType();
      goodsType7.setGoodsTypeName("年份汇总");
      goodsType7.setGoodsChartDataList(mGoodsInfoList7);

      mGoodsTypeList.add(goodsType0);
      mGoodsTypeList.add(goodsType1);
      mGoodsTypeList.add(goodsType2);
      mGoodsTypeList.add(goodsType3);
      mGoodsTypeList.add(goodsType4);
      mGoodsTypeList.add(goodsType5);
      mGoodsTypeList.add(goodsType6);
      mGoodsTypeList.add(goodsType7);
      // A new adapter is built only after mGoodsTypeList holds all eight entries, so the pager
      // counts and fills its pages from the finished list; setting it earlier would show a partial
      // or empty set of tabs.
      mPageAdapter = new PageAdapter(getSupportFragmentManager());
      vp_chart_data.setAdapter(mPageAdapter);
      set(vp_chart_data_indicator, mGoodsTypeList.size());
    }

    /**
     * Builds four tabs (shop, year-season, first category, last category) from per-shop and
     * per-group retail figures. It fills the same mGoodsInfoList to mGoodsInfoList3 fields that
     * setdata14 uses for its first four tabs.
     */
    private void setdata15(Total total) {
      //门店汇总
      ArrayList<TotalEntity> shopQuantities = total.getShopQuantities();
      // The totals reuse the names from setdata14, but here they sum absolute retail quantities.
      // For example, shop retail of 5 and -5 gives a total of 10 and shares of 50.0 each.
      int styleTotal = 0;
      for (int j = 0; j < shopQuantities.size(); j++) {
        if (shopQuantities.get(j).getRetailQuantity() < 0) {
          styleTotal -= shopQuantities.get(j).getRetailQuantity();
        } else {
          styleTotal += shopQuantities.get(j).getRetailQuantity();
        }
      }
      for (int j = 0; j < shopQuantities.size(); j++) {
        GoodsChartData goodsChartData = new GoodsChartData();
        goodsChartData.setGoodsTypeName(shopQuantities.get(j).getShopName());
        goodsChartData.setGoodsTypeNum(shopQuantities.get(j).getRetailQuantity() + "");
        // The price slot holds the stock quantity as plain text, not an amount, so the second
        // column shows stock beside the retail number.
        goodsChartData.setGoodsTypePrice(shopQuantities.get(j).getStockQuantity() + "");
        if (shopQuantities.get(j).getRetailQuantity() < 0) {
          // The share is taken from the retail quantity only; stock has no effect on the percent.
          // A total of zero gives the text "NaN", the same as in setdata14.
          goodsChartData.setGoodsTypePercent((0 - shopQuantities.get(j).getRetailQuantity()) * 1.0 / styleTotal * 100 + "");
        } else {
          goodsChartData.setGoodsTypePercent((shopQuantities.get(j).getRetailQuantity()) * 1.0 / styleTotal * 100 + "");
        }
        mGoodsInfoList.add(goodsChartData);
      }

      //年季汇总
      ArrayList<TotalEntity> yearSeasonQuantities = total.getYearSeasonQuantities();
      int seasonTotal = 0;
      for (int j = 0; j < yearSeasonQuantities.size(); j++) {
        if (yearSeasonQuantities.get(j).getRetailQuantity() < 0) {
          seasonTotal -= yearSeasonQuantities.get(j).getRetailQuantity();
        } else {
          seasonTotal += yearSeasonQuantities.get(j).getRetailQuantity();
        }
      }
      for (int j = 0; j < yearSeasonQuantities.size(); j++) {
        GoodsChartData goodsChartData = new GoodsChartData();
        goodsChartData.setGoodsTypeName(yearSeasonQuantities.get(j).getDescription());
        goodsChartData.setGoodsTypeNum(yearSeasonQuantities.get(j).getRetailQuantity() + "");
        goodsChartData.setGoodsTypePrice(yearSeasonQuantities.get(j).getStockQuantity() + "");
        if (yearSeasonQuantities.get(j).getRetailQuantity() < 0) {
          goodsChartData.setGoodsTypePercent((0 - yearSeasonQuantities.get(j).getRetailQuantity()) * 1.0 / seasonTotal * 100 + "");
        } else {
          goodsChartData.setGoodsTypePercent((yearSeasonQuantities.get(j).getRetailQuantity()) * 1.0 / seasonTotal * 100 + "");
        }
        mGoodsInfoList1.add(goodsChartData);
      }

      //大类汇总
      ArrayList<TotalEntity> firstCategoryQuantities = total.getFirstCategoryQuantities();
      int warehouseTotal = 0;
      for (int j = 0; j < firstCategoryQuantities.size(); j++) {
        if (firstCategoryQuantities.get(j).getRetailQuantity() < 0) {
          warehouseTotal -= firstCategoryQuantities.get(j).getRetailQuantity();
        } else {
          warehouseTotal += firstCategoryQuantities.get(j).getRetailQuantity();
        }
      }
      for (int j = 0; j < firstCategoryQuantities.size(); j++) {
        GoodsChartData goodsChartData = new GoodsChartData();
        goodsChartData.setGoodsTypeName(firstCategoryQuantities.get(j).getCategoryName());
        goodsChartData.setGoodsTypeNum(firstCategoryQuantities.get(j).getRetailQuantity() + "");
        goodsChartData.setGoodsTypePrice(firstCategoryQuantities.get(j).getStockQuantity() + "");
        if (firstCategoryQuantities.get(j).getRetailQuantity() < 0) {
          goodsChartData.setGoodsTypePercent((0 - firstCategoryQuantities.get(j).getRetailQuantity()) * 1.0 / warehouseTotal * 100 + "");
        } else {
          goodsChartData.setGoodsTypePercent((firstCategoryQuantities.get(j).getRetailQuantity()) * 1.0 / warehouseTotal * 100 + "");
        }
        mGoodsInfoList2.add(goodsChartData);
      }

      //小类汇总
      ArrayList<TotalEntity> lastCategoryQuantities = total.getLastCategoryQuantities();
      int brandTotal = 0;
      for (int j = 0; j < lastCategoryQuantities.size(); j++) {
        if (lastCategoryQuantities.get(j).getRetailQuantity() < 0) {
          brandTotal -= lastCategoryQuantities.get(j).getRetailQuantity();
        } else {
          brandTotal += lastCategoryQuantities.get(j).getRetailQuantity();
        }
      }
      for (int j = 0; j < lastCategoryQuantities.size(); j++) {
        GoodsChartData goodsChartData = new GoodsChartData();
        goodsChartData.setGoodsTypeName(lastCategoryQuantities.get(j).getCategoryName());
        goodsChartData.setGoodsTypeNum(lastCategoryQuantities.get(j).getRetailQuantity() + "");
        goodsChartData.setGoodsTypePrice(lastCategoryQuantities.get(j).getStockQuantity() + "");
        if (lastCategoryQuantities.get(j).getRetailQuantity() < 0) {
          goodsChartData.setGoodsTypePercent((0 - lastCategoryQuantities.get(j).getRetailQuantity()) * 1.0 / brandTotal * 100 + "");
        } else {
          goodsChartData.setGoodsTypePercent((lastCategoryQuantities.get(j).getRetailQuantity()) * 1.0 / brandTotal * 100 + "");
        }
        mGoodsInfoList3.add(goodsChartData);
      }


      mGoodsTypeList.clear();
      GoodsType goodsType0 = new GoodsType();
      goodsType0.setGoodsTypeName("门店汇总");
      goodsType0.setGoodsChartDataList(mGoodsInfoList);
      GoodsType goodsType1 = new GoodsType();
      goodsType1.setGoodsTypeName("年份季节汇总");
      goodsType1.setGoodsChartDataList(mGoodsInfoList1);
      GoodsType goodsType2 = new GoodsType();
      goodsType2.setGoodsTypeName("大类汇总");
      goodsType2.setGoodsChartDataList(mGoodsInfoList2);
      GoodsType goodsType3 = new GoodsType();
      goodsType3.setGoodsTypeName("小类汇总");
      goodsType3.setGoodsChartDataList(mGoodsInfoList3);

      mGoodsTypeList.add(goodsType0);
      mGoodsTypeList.add(goodsType1);
      mGoodsTypeList.add(goodsType2);
      mGoodsTypeList.add(goodsType3);
      // As in setdata14, the adapter is created only after all four tabs are in mGoodsTypeList, so
      // the pager reads the final count.
      mPageAdapter = new PageAdapter(getSupportFragmentManager());
      vp_chart_data.setAdapter(mPageAdapter);
      set(vp_chart_data_indicator, mGoodsTypeList.size());
    }
}
