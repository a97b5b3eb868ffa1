/*
 * Holds one page of goods-per-color rows for a list screen, with paging counters beside the list;
 * each row can link to a FastBackGoodsPursueDetail through detail.
 */
package cn.altavio.www.view.modle;

import java.util.List;

public class FastBackGoodsPursueList {

	/**
	 * The paging fields are ints that default to 0, so an unfilled instance reads as zero results
	 * on page 0.
	 */
	public int count;
	public int pageCount;
	public int pageSize;
	public int pageNo;
	public List<GoodsColorsBean> goodsColors;

	public static class GoodsColorsBean {

		/**
		 * Starts false for each new row, and nothing in this class changes it.
		 */
		public boolean check=false;
		public String commodityId;
		public String styleId;
		public String colorId;
		public String pfNetQuantity;
		public String buyQuantity;
		public String stockQuantity;
		public String styleNumber;
		public String colorName;
		public String commodityName;
		public String styleName;
		public String categoryId;
		public String categoryName;
		public String zyNetQuantity;
		public String picturesUrl;
		public String costPrice;
		public String tagPrice;
		public String wholesalePrice;
		public String season;
		public String supplierName;
		public String supplierId;
		public String years;
		public String parentCategoryName;
		public String pfOneNetQuantity;
		public String pfTwoNetQuantity;
		public String pfThreeNetQuantity;
		public String pfFourNetQuantity;
		public String zyOneNetQuantity;
		public String zyTowNetQuantity;
		public String zyThreeNetQuantity;
		public String zyFourNetQuantity;
		public String bsQuantity;
		public String bhQuantity;
		public String bhCutQuantity;
		public String brandId;
		public String brandName;
		/**
		 * Starts null; this class never fills it, so whoever builds the row must attach the fuller
		 * style detail.
		 */
		public FastBackGoodsPursueDetail detail;
	}
}
