/*
 * Holds a list of rebate series levels. Each SeriesBean carries a selectable check flag and keeps
 * rebate as text, so callers must parse it before any arithmetic.
 */
package cn.altavio.www.view.modle;

import java.io.Serializable;
import java.util.List;

public class GetDistributionRebate implements Serializable {

	/**
	 * seriesName : 普通用户
	 * seriesDepict : 返点比例1.5%
	 * seriesNum : 1
	 * rebate : 1.5
	 * check :true
	 */

	public List<SeriesBean> series;

	public static class SeriesBean implements Serializable {
		public boolean check;
		public String seriesName;
		public String seriesDepict;
		public int seriesNum;
		public String rebate;
	}
}
