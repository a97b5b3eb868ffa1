/*
 * Holds a list of RewardBean tiers. Each has a category, a people count, a description and a
 * reward amount kept as a String that callers must parse.
 */
package cn.altavio.www.view.modle;

import java.io.Serializable;
import java.util.List;

public class GetPullReward implements Serializable {

	/**
	 * vipCategoryId : 1
	 * vipCategoryName : 拉新3级
	 * peopleNum : 1
	 * rewardDepict : 三级拉新人数：1人  -  2人
	 * rewardAmount : 5
	 */

	public List<RewardBean> reward;

	public static class RewardBean implements Serializable {
		public int vipCategoryId;
		public String vipCategoryName;
		public int peopleNum;
		public String rewardDepict;
		public String rewardAmount;
	}
}
