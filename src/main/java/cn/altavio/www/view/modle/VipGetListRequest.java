/*
 * Carries the filters, sort and paging for a member list query on top of SignRequest, as public
 * fields that stay null or 0 until set. Id filters are integer lists, while heights, weights,
 * amounts, counts and times are plain arrays whose lengths nothing here checks.
 */
package cn.altavio.www.view.modle;

import java.io.Serializable;
import java.util.ArrayList;

public class VipGetListRequest extends SignRequest implements Serializable {
	public ArrayList<Integer> shopIds ;
	public String keyword;
	public ArrayList<Integer> areaIds ;
	public ArrayList<Integer> officialAccountType;
	public ArrayList<Integer> brandIds;
	public ArrayList<Integer> genders;
	public ArrayList<Integer> customerIds;
	public ArrayList<Integer> transactorIds ;
	public ArrayList<Integer> salerIds ;
	public ArrayList<Integer> designerIds;
	public ArrayList<Integer> professionalIds ;
	public ArrayList<Integer> incomeIds;
	public ArrayList<Integer> educationIds;
	public ArrayList<Integer> occasionsIds ;
	public ArrayList<Integer> titleIds ;
	public ArrayList<Integer> elementsIds ;
	public ArrayList<Integer> faceIds;
	public ArrayList<Integer> stylesIds ;
	public ArrayList<Integer> headIds ;
	public ArrayList<Integer> bodyIds ;
	public ArrayList<Integer> fabricsIds ;
	public int[] heights ;
	public int [] weights ;
	public ArrayList<Integer> characterIds ;
	public int [] integrals ;
	public double [] balances ;
	public double [] rechargeAmounts ;
	public int [] ticketQuantitys ;
	public int [] ticketCounts;
	public double [] ticketPrices;
	public double [] retailAmounts ;
	public int [] retailQuantitys ;
	public double [] commodityPrices ;
	public int [] issueIds ;
	public String [] bindTimes ;
	public String [] ticketTimes;
	public String [] createTimes ;
	public String [] modifyTimes;
	public String[] birthdays;
    public String[] validDates;
	public String unConsumeDay;
	/**
	 * parentIds is a single String, not a list like the other id filters.
	 */
	public String parentIds;
	/**
	 * pageNo and pageSize start at 0, and VipListRequest names its page field pageIndex instead.
	 */
	public int pageNo ;
	public int pageSize ;
	/**
	 * sortData stays null unless set, and ArrayList keeps its entries in the order they were
	 * added.
	 */
	public ArrayList<SortDataBean> sortData ;
	public ArrayList<Integer> vipCategoryIds ;
	public ArrayList<Integer> hobbiesIds;
	public int[] vipIds;
}
