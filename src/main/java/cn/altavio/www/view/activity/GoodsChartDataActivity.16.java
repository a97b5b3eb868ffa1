package cn.altavio.www.view.activity;
import cn.altavio.www.base.BaseActivity;
import cn.altavio.www.view.modle.GoodsChartData;
import cn.altavio.www.view.modle.Total;
import cn.altavio.www.view.modle.TotalEntity;

import java.util.ArrayList;

/**
 * Holds one chart row list per breakdown of the goods totals; the field suffix matches the
 * numbered block in setdata0 that fills it, so mGoodsInfoList6 takes the last-category rows and
 * mGoodsInfoList12 the structure rows.
 */
public class GoodsChartDataActivity extends BaseActivity {
    private ArrayList< GoodsChartData > mGoodsInfoList, mGoodsInfoList1,
                    mGoodsInfoList3, mGoodsInfoList10, mGoodsInfoList11, mGoodsInfoList12,
                    mGoodsInfoList4, mGoodsInfoList5, mGoodsInfoList6, mGoodsInfoList7, mGoodsInfoList8, mGoodsInfoList9,
                    mGoodsInfoList2;
    /**
     * Converts each non-null breakdown in mTotal into GoodsChartData rows and appends them to the
     * matching list, then calls setGoodsTypes0. Rows are only appended, never cleared here, so
     * calling this twice on the same lists shows every entry twice. The lists must already exist,
     * as add is called on them directly.
     */
    private void setdata0(Total mTotal) {//设置商品类型的数据
        //0
		   if (mTotal.getSupplierQuantities()!=null){
		        ArrayList<TotalEntity> supplierquanlity = mTotal.getSupplierQuantities();
		        for (int i = 0; i < supplierquanlity.size(); i++) {
		            GoodsChartData  mGoodsInfo = new GoodsChartData();
		            mGoodsInfo.setGoodsTypeName(supplierquanlity.get(i).getSupplierName());
		            // Quantity is turned into text by string concatenation, so a quantity of 12
		            // becomes "12"; if the getter returns a boxed null the text is "null" rather
		            // than an exception.
		            mGoodsInfo.setGoodsTypeNum(supplierquanlity.get(i).getQuantity() + "");
		            // The price is always set to null in every block; only the tag amount is
		            // carried over as a price value.
		            mGoodsInfo.setGoodsTypePrice(null);
		            // String.valueOf on an object gives "null" for a null tag amount, so the row
		            // shows that text rather than failing.
		            mGoodsInfo.setGoodsTypeTagPrice(String.valueOf(supplierquanlity.get(i).getTagAmount()));
		            mGoodsInfo.setGoodsTypePercent(supplierquanlity.get(i).getRate());
		            mGoodsInfoList.add(mGoodsInfo);
		        }
		    }
		    //1
		    if (mTotal.getDesignerQuantities()!=null){
		        ArrayList<TotalEntity> supplierquanlity = mTotal.getDesignerQuantities();
		        for (int i = 0; i < supplierquanlity.size(); i++) {
		            GoodsChartData  mGoodsInfo = new GoodsChartData();
		            // Each block reads a different name getter on the same TotalEntity type, so
		            // the label field depends on which breakdown the entity came from.
		            mGoodsInfo.setGoodsTypeName(supplierquanlity.get(i).getDesignerName());
		            mGoodsInfo.setGoodsTypeNum(supplierquanlity.get(i).getQuantity() + "");
		            mGoodsInfo.setGoodsTypePrice(null);
		            mGoodsInfo.setGoodsTypeTagPrice(String.valueOf(supplierquanlity.get(i).getTagAmount()));
		            mGoodsInfo.setGoodsTypePercent(supplierquanlity.get(i).getRate());
		            mGoodsInfoList1.add(mGoodsInfo);
		        }
		    }
		    //2
		      if (mTotal.getBrandQuantities()!=null){
		        ArrayList<TotalEntity> supplierquanlity = mTotal.getBrandQuantities();
		        for (int i = 0; i < supplierquanlity.size(); i++) {
		            GoodsChartData  mGoodsInfo = new GoodsChartData();
		            mGoodsInfo.setGoodsTypeName(supplierquanlity.get(i).getBrandName());
		            mGoodsInfo.setGoodsTypeNum(supplierquanlity.get(i).getQuantity() + "");
		            mGoodsInfo.setGoodsTypePrice(null);
		            mGoodsInfo.setGoodsTypeTagPrice(String.valueOf(supplierquanlity.get(i).getTagAmount()));
		            mGoodsInfo.setGoodsTypePercent(supplierquanlity.get(i).getRate());
		            mGoodsInfoList2.add(mGoodsInfo);
		        }
		      }
		    //3
		    if (mTotal.getYearSeasonQuantities()!=null){
		        ArrayList<TotalEntity> supplierquanlity = mTotal.getYearSeasonQuantities();
		        for (int i = 0; i < supplierquanlity.size(); i++) {
		            GoodsChartData  mGoodsInfo = new GoodsChartData();
		            // The year-season breakdown uses the entity's description as its label rather
		            // than a dedicated name field.
		            mGoodsInfo.setGoodsTypeName(supplierquanlity.get(i).getDescription());
		            mGoodsInfo.setGoodsTypeNum(supplierquanlity.get(i).getQuantity() + "");
		            mGoodsInfo.setGoodsTypePrice(null);
		            mGoodsInfo.setGoodsTypeTagPrice(String.valueOf(supplierquanlity.get(i).getTagAmount()));
		            mGoodsInfo.setGoodsTypePercent(supplierquanlity.get(i).getRate());
		            mGoodsInfoList3.add(mGoodsInfo);
		        }
		    }
		    //4
		     if (mTotal.getBatchQuantities()!=null){
		        ArrayList<TotalEntity> supplierquanlity = mTotal.getBatchQuantities();
		        for (int i = 0; i < supplierquanlity.size(); i++) {
		            GoodsChartData  mGoodsInfo = new GoodsChartData();
		            mGoodsInfo.setGoodsTypeName(supplierquanlity.get(i).getBatchName());
		            mGoodsInfo.setGoodsTypeNum(supplierquanlity.get(i).getQuantity() + "");
		            mGoodsInfo.setGoodsTypePrice(null);
		            mGoodsInfo.setGoodsTypeTagPrice(String.valueOf(supplierquanlity.get(i).getTagAmount()));
		            mGoodsInfo.setGoodsTypePercent(supplierquanlity.get(i).getRate());
		            mGoodsInfoList4.add(mGoodsInfo);
		        }
		    }
		    //5
		     if (mTotal.getFirstCategoryQuantities()!=null){
		        ArrayList<TotalEntity> supplierquanlity = mTotal.getFirstCategoryQuantities();
		        for (int i = 0; i < supplierquanlity.size(); i++) {
		            GoodsChartData  mGoodsInfo = new GoodsChartData();
		            // The first-category and last-category blocks both read getCategoryName, so
		            // their labels come from the same field.
		            mGoodsInfo.setGoodsTypeName(supplierquanlity.get(i).getCategoryName());
		            mGoodsInfo.setGoodsTypeNum(supplierquanlity.get(i).getQuantity() + "");
		            mGoodsInfo.setGoodsTypePrice(null);
		            mGoodsInfo.setGoodsTypeTagPrice(String.valueOf(supplierquanlity.get(i).getTagAmount()));
		            mGoodsInfo.setGoodsTypePercent(supplierquanlity.get(i).getRate());
		            mGoodsInfoList5.add(mGoodsInfo);
		        }
		    }
		    //6
		    if (mTotal.getLastCategoryQuantities()!=null){
		        ArrayList<TotalEntity> supplierquanlity = mTotal.getLastCategoryQuantities();
		        for (int i = 0; i < supplierquanlity.size(); i++) {
		            GoodsChartData  mGoodsInfo = new GoodsChartData();
		            mGoodsInfo.setGoodsTypeName(supplierquanlity.get(i).getCategoryName());
		            mGoodsInfo.setGoodsTypeNum(supplierquanlity.get(i).getQuantity() + "");
		            // Only the last-category rows carry a goods quantity; rows in every other list
		            // leave that field unset.
		            mGoodsInfo.setGoodsTypeGoodsQuantity(supplierquanlity.get(i).getGoodsQuantity() + "");
		            mGoodsInfo.setGoodsTypePrice(null);
		            mGoodsInfo.setGoodsTypeTagPrice(String.valueOf(supplierquanlity.get(i).getTagAmount()));
		            mGoodsInfo.setGoodsTypePercent(supplierquanlity.get(i).getRate());
		            mGoodsInfoList6.add(mGoodsInfo);
		        }
		    }
		    //7
		    if (mTotal.getStyleQuantities()!=null){
		        ArrayList<TotalEntity> supplierquanlity = mTotal.getStyleQuantities();
		        for (int i = 0; i < supplierquanlity.size(); i++) {
		            GoodsChartData  mGoodsInfo = new GoodsChartData();
		            mGoodsInfo.setGoodsTypeName(supplierquanlity.get(i).getStyleName());
		            mGoodsInfo.setGoodsTypeNum(supplierquanlity.get(i).getQuantity() + "");
		            mGoodsInfo.setGoodsTypePrice(null);
		            mGoodsInfo.setGoodsTypeTagPrice(String.valueOf(supplierquanlity.get(i).getTagAmount()));
		            mGoodsInfo.setGoodsTypePercent(supplierquanlity.get(i).getRate());
		            mGoodsInfoList7.add(mGoodsInfo);
		        }
		    }

		 //8
		    if (mTotal.getTagPriceQuantities()!=null){
		        ArrayList<TotalEntity> supplierquanlity = mTotal.getTagPriceQuantities();
		        for (int i = 0; i < supplierquanlity.size(); i++) {
		            GoodsChartData  mGoodsInfo = new GoodsChartData();
		            // Tag price rows are labelled by their price group rather than by a name.
		            mGoodsInfo.setGoodsTypeName(supplierquanlity.get(i).getTagPriceGroup());
		            mGoodsInfo.setGoodsTypeNum(supplierquanlity.get(i).getQuantity() + "");
		            mGoodsInfo.setGoodsTypePrice(null);
		            mGoodsInfo.setGoodsTypeTagPrice(String.valueOf(supplierquanlity.get(i).getTagAmount()));
		            mGoodsInfo.setGoodsTypePercent(supplierquanlity.get(i).getRate());
		            mGoodsInfoList8.add(mGoodsInfo);
		        }
		    }

		 //9
		    if (mTotal.getSerialQuantities()!=null){
		        ArrayList<TotalEntity> supplierquanlity = mTotal.getSerialQuantities();
		        for (int i = 0; i < supplierquanlity.size(); i++) {
		            GoodsChartData  mGoodsInfo = new GoodsChartData();
		            mGoodsInfo.setGoodsTypeName(supplierquanlity.get(i).getSerialName());
		            mGoodsInfo.setGoodsTypeNum(supplierquanlity.get(i).getQuantity() + "");
		            mGoodsInfo.setGoodsTypePrice(null);
		            mGoodsInfo.setGoodsTypeTagPrice(String.valueOf(supplierquanlity.get(i).getTagAmount()));
		            mGoodsInfo.setGoodsTypePercent(supplierquanlity.get(i).getRate());
		            mGoodsInfoList9.add(mGoodsInfo);
		        }
		    }

		    //10
		    if (mTotal.getStyleTypeQuantities()!=null){
		        ArrayList<TotalEntity> supplierquanlity = mTotal.getStyleTypeQuantities();
		        for (int i = 0; i < supplierquanlity.size(); i++) {
		            GoodsChartData  mGoodsInfo = new GoodsChartData();
		            mGoodsInfo.setGoodsTypeName(supplierquanlity.get(i).getStyleTypeName());
		            mGoodsInfo.setGoodsTypeNum(supplierquanlity.get(i).getQuantity() + "");
		            mGoodsInfo.setGoodsTypePrice(null);
		            mGoodsInfo.setGoodsTypeTagPrice(String.valueOf(supplierquanlity.get(i).getTagAmount()));
		            mGoodsInfo.setGoodsTypePercent(supplierquanlity.get(i).getRate());
		            mGoodsInfoList10.add(mGoodsInfo);
		        }

		    }
		    //11
		   if (mTotal.getGenderQuantities()!=null){
		        ArrayList<TotalEntity> supplierquanlity = mTotal.getGenderQuantities();
		        for (int i = 0; i < supplierquanlity.size(); i++) {
		            GoodsChartData  mGoodsInfo = new GoodsChartData();
		            mGoodsInfo.setGoodsTypeName(supplierquanlity.get(i).getGenderName());
		            mGoodsInfo.setGoodsTypeNum(supplierquanlity.get(i).getQuantity() + "");
		            mGoodsInfo.setGoodsTypePrice(null);
		            mGoodsInfo.setGoodsTypeTagPrice(String.valueOf(supplierquanlity.get(i).getTagAmount()));
		            mGoodsInfo.setGoodsTypePercent(supplierquanlity.get(i).getRate());
		            mGoodsInfoList11.add(mGoodsInfo);
		        }

		    }
		    //12
		    if (mTotal.getStructure()!=null){
		        ArrayList<TotalEntity> supplierquanlity = mTotal.getStructure();
		        for (int i = 0; i < supplierquanlity.size(); i++) {
		            GoodsChartData  mGoodsInfo = new GoodsChartData();
		            mGoodsInfo.setGoodsTypeName(supplierquanlity.get(i).getStructure());
		            mGoodsInfo.setGoodsTypeNum(supplierquanlity.get(i).getQuantity() + "");
		            mGoodsInfo.setGoodsTypePrice(null);
		            mGoodsInfo.setGoodsTypeTagPrice(String.valueOf(supplierquanlity.get(i).getTagAmount()));
		            mGoodsInfo.setGoodsTypePercent(supplierquanlity.get(i).getRate());
		            mGoodsInfoList12.add(mGoodsInfo);
		        }

		    }
        // Runs after all thirteen lists are filled so the display step sees every breakdown at
        // once; moving it earlier would show partial data.
        setGoodsTypes0();//商品类型的数据设置完成
    }
}
