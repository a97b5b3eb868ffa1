/*
 * Holds the detail of one style for a goods tracking view as plain public fields, with no checks
 * on what is stored. The data nests in two ways. colors holds per-color totals, each with a list
 * of per-size totals. dates holds per-date rows that repeat the same color-then-size nesting with
 * a smaller field set of their own. Every quantity and price is a String, so null means absent and
 * callers must parse a value before doing arithmetic with it.
 */
package cn.altavio.www.view.modle;

import java.util.List;

public class FastBackGoodsPursueDetail {

	/**
	 * These are style-level totals. The nested beans repeat several of these names, such as
	 * buyQuantity, stockQuantity and retailQuantity, at a finer grain. No code here checks that
	 * the parts add up to these totals.
	 */
	public String commodityId;
	public String styleName;
	public String buyQuantity;
	public String stockQuantity;
	public String storageQuantity;
	public String unStorageQuantity;
	public String retailStockQuantity;
	public String jmNetQuantity;
	public String lyNetQuantity;
	public String sdNetQuantity;
	public String zyNetQuantity;
	public String bhQuantity;
	public String bhCutQuantity;
	public String retailQuantity;
	public String styleId;
	public String commodityName;
	public String categoryId;
	public String styleNumber;
	public String categoryName;
	public String styleTypeName;
	public String styleTypeId;
	public String brandName;
	public String costPrice;
	public String tagPrice;
	public String wholesalePrice;
	public String picturesUrl;
	public String parentCategoryName;
	public String brandId;
	public String supplierId;
	public String supplierName;
	public String batchId;
	public String batchName;
	public String season;
	public String firstBuyStorageDate;
	public String firstBuyTicketDate;
	public String years;
	public String actualBuyDay;
	public String spNetQuantity;
	public String oneNetQuantity;
	public String twoNetQuantity;
	public String threeNetQuantity;
	public String fourNetQuantity;
	/**
	 * Starts null and nothing here creates the list, so check for null before iterating.
	 */
	public List<ColorsBean> colors;
	/**
	 * Each DatesBean carries only pfNetQuantity and zyNetQuantity plus its own color list, not the
	 * full set of counts used in colors.
	 */
	public List<DatesBean> dates;

	/**
	 * A second type, DatesBean.ColorsBean, has the same simple name, so code that imports both
	 * must qualify the name to pick the right one.
	 */
	public static class ColorsBean {
		/**
		 * buyQuantity : 9
		 * stockQuantity : 0
		 * storageQuantity : 9
		 * unStorageQuantity : 0
		 * retailStockQuantity : 9
		 * oneNetQuantity : 250
		 * twoNetQuantity : 500
		 * threeNetQuantity : 125
		 * fourNetQuantity : 100
		 * retailQuantity : 9
		 * colorId : 6
		 * colorName : 颜色
		 * sizes : [{"buyQuantity":77,"stockQuantity":0,"storageQuantity":77,"unStorageQuantity":0,"retailStockQuantity":77,"sizeId":2,"oneNetQuantity":750,"twoNetQuantity":1500,"threeNetQuantity":375,"fourNetQuantity":300,"retailQuantity":99,"sizeName":"尺码"}]
		 */
		public String buyQuantity;
		public String stockQuantity;
		public String storageQuantity;
		public String unStorageQuantity;
		public String retailStockQuantity;
		public String oneNetQuantity;
		public String twoNetQuantity;
		public String threeNetQuantity;
		public String fourNetQuantity;
		public String retailQuantity;
		public String colorId;
		public String colorName;
		public List<SizesBean> sizes;

		/**
		 * Holds the same counts as its parent color, with one entry per size, identified by
		 * sizeId.
		 */
		public static class SizesBean {
			/**
			 * buyQuantity : 77
			 * stockQuantity : 0
			 * storageQuantity : 77
			 * unStorageQuantity : 0
			 * retailStockQuantity : 77
			 * sizeId : 2
			 * oneNetQuantity : 750
			 * twoNetQuantity : 1500
			 * threeNetQuantity : 375
			 * fourNetQuantity : 300
			 * retailQuantity : 99
			 * sizeName : 尺码
			 */
			public String buyQuantity;
			public String stockQuantity;
			public String storageQuantity;
			public String unStorageQuantity;
			public String retailStockQuantity;
			public String sizeId;
			public String oneNetQuantity;
			public String twoNetQuantity;
			public String threeNetQuantity;
			public String fourNetQuantity;
			public String retailQuantity;
			public String sizeName;
		}
	}

	/**
	 * Its colors list is of the nested DatesBean.ColorsBean type, not the top-level ColorsBean.
	 */
	public static class DatesBean {
		public String netDate;
		public String pfNetQuantity;
		public String zyNetQuantity;
		public List<ColorsBean> colors;

		/**
		 * pfNetQuantity here holds composite text, as the sample above shows, so code must not
		 * parse it as a plain number.
		 */
		public static class ColorsBean {
			/**
			 * colorId : 414
			 * colorName : 颜色
			 * pfNetQuantity : 324套=324箱=324码(S:80,M:80,L:80,XL:84,)
			 * zyNetQuantity : 0(0)
			 * sizes : [{"sizeId":606,"sizeName":"S","pfNetQuantity":"80套=80箱=80码","zyNetQuantity":"0(0)"}]
			 */
			public String colorId;
			public String colorName;
			public String pfNetQuantity;
			public String zyNetQuantity;
			public List<SizesBean> sizes;

			/**
			 * The per-size leaf of a date row; its pfNetQuantity uses the same composite text form
			 * as the color above it.
			 */
			public static class SizesBean {
				/**
				 * sizeId : 606
				 * sizeName : S
				 * pfNetQuantity : 80套=80箱=80码
				 * zyNetQuantity : 0(0)
				 */
				public String sizeId;
				public String sizeName;
				public String pfNetQuantity;
				public String zyNetQuantity;
			}
		}
	}
}
