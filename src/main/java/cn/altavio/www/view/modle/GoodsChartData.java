/*
 * Holds one chart row of sales figures, such as a goods type's share, order and vip counts, and
 * amounts, mostly as text. Some String fields have getters and setters, while the rest are read
 * and written directly as public fields; both routes touch the same fields. No value here is
 * computed, so derived figures stay exactly as they were set.
 */
package cn.altavio.www.view.modle;

import java.io.Serializable;

public class GoodsChartData implements Serializable {
		/**
		 * goodsTypeNum : 2
		 * goodsTypePrice : 120.00
		 * goodsTypePercent : 60.00%
		 * goodsTypeTagPrice : 153.82
		 * goodsTypeName : 针织衫
		 */

	public String totalNum;
	public String date;
	public String totalPercent;

	public String getGoodsTypeGoodsQuantity() {
		return goodsTypeGoodsQuantity;
	}

	public void setGoodsTypeGoodsQuantity(String goodsTypeGoodsQuantity) {
		this.goodsTypeGoodsQuantity = goodsTypeGoodsQuantity;
	}

	public String goodsTypeGoodsQuantity;
	public String goodsTypeName1;
	public String goodsTypeNum1;
	public String goodsTypePrice1;
	public String goodsTypePercent1;
	/**
	 * goodsTypePercent2 has no matching name or number field and is stored on its own.
	 */
	public String goodsTypePercent2;
	public String goodsTypeNum;
	public String goodsTypePrice;
	/**
	 * Percent values hold text with a percent sign, as the sample above shows, so the sign must be
	 * stripped before parsing.
	 */
	public String goodsTypePercent;
	public String goodsTypeTagPrice;
	public String goodsTypeName;
	/**
	 * orderCount, vipCount and quantity are ints that read 0 when unset, while the String fields
	 * read null. For these three, a zero and a missing value look the same.
	 */
	public int orderCount;
	public String amount;
	public String realAmount;
	public String kprice;//客单价
	public String jprice;//件单价
	public String vipAmount;
	public String vipGXAvg;//人均贡献
	public String orderCountAvg;//客流

	public String tagAmount;
	public int vipCount;
	/**
	 * Held as given; nothing here divides realAmount by tagAmount, so changing either one does not
	 * update this field.
	 */
	public String zkAvg;//折扣 = realAmount / tagAmount
	public int quantity;
	/**
	 * actamount and actamount2 are two separate text amounts, with no link kept between them.
	 */
	public String actamount;
	public String actamount2;
	public String colorValue;
	public String shopName;

	public String getDate() {
		return date;
	}

	public void setDate(String date) {
		this.date = date;
	}

	public String getTotalNum() {
		return totalNum;
	}

	public void setTotalNum(String totalNum) {
		this.totalNum = totalNum;
	}

	public String getTotalPercent() {
		return totalPercent;
	}

	public void setTotalPercent(String totalPercent) {
		this.totalPercent = totalPercent;
	}

	public String getGoodsTypeName1() {
		return goodsTypeName1;
	}

	public void setGoodsTypeName1(String goodsTypeName1) {
		this.goodsTypeName1 = goodsTypeName1;
	}

	public String getGoodsTypeNum1() {
		return goodsTypeNum1;
	}

	public void setGoodsTypeNum1(String goodsTypeNum1) {
		this.goodsTypeNum1 = goodsTypeNum1;
	}

	public String getGoodsTypePrice1() {
		return goodsTypePrice1;
	}

	public void setGoodsTypePrice1(String goodsTypePrice1) {
		this.goodsTypePrice1 = goodsTypePrice1;
	}

	public String getGoodsTypePercent1() {
		return goodsTypePercent1;
	}

	public void setGoodsTypePercent1(String goodsTypePercent1) {
		this.goodsTypePercent1 = goodsTypePercent1;
	}

	public String getGoodsTypePercent2() {
		return goodsTypePercent2;
	}

	public void setGoodsTypePercent2(String goodsTypePercent2) {
		this.goodsTypePercent2 = goodsTypePercent2;
	}

	public String getGoodsTypeName() {
		return goodsTypeName;
	}

	public void setGoodsTypeName(String goodsTypeName) {
		this.goodsTypeName = goodsTypeName;
	}

	public String getGoodsTypeNum() {
		return goodsTypeNum;
	}

	public void setGoodsTypeNum(String goodsTypeNum) {
		this.goodsTypeNum = goodsTypeNum;
	}

	public String getColorValue() {
		return colorValue;
	}

	public void setColorValue(String colorValue) {
		this.colorValue = colorValue;
	}

	public String getGoodsTypePrice() {
		return goodsTypePrice;
	}

	public void setGoodsTypePrice(String goodsTypePrice) {
		this.goodsTypePrice = goodsTypePrice;
	}

	public String getGoodsTypePercent() {
		return goodsTypePercent;
	}

	public void setGoodsTypePercent(String goodsTypePercent) {
		this.goodsTypePercent = goodsTypePercent;
	}

	public String getGoodsTypeTagPrice() {
		return goodsTypeTagPrice;
	}

	public void setGoodsTypeTagPrice(String goodsTypeTagPrice) {
		this.goodsTypeTagPrice = goodsTypeTagPrice;
	}
}
