/*
 * Holds distribution rule settings as public fields. The two rule switches are booleans, while day
 * counts and start dates are kept as Strings and must be parsed before use.
 */
package cn.altavio.www.view.modle;

public class GetDistributionRule {


	/**
	 * rebateRestrict : BUY
	 * offlineDistributionRule : false
	 * offlineDistributionDay : 7
	 * onlineDistributionRule : true
	 * onlineDistributionDay : 7
	 */

	public String rebateRestrict;
	public boolean offlineDistributionRule;
	public String offlineDistributionDay;
	public boolean onlineDistributionRule;
	public String onlineDistributionDay;
	public String onlineDistributionStartDate;
	public String offlineDistributionStartDate;
}
