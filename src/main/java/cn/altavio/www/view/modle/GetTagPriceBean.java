/*
 * A serializable holder for one int, tagPriceRule, which is 0 when unset.
 */
package cn.altavio.www.view.modle;

import java.io.Serializable;

public class GetTagPriceBean implements Serializable{

	/**
	 * tagPriceRule : 2
	 */

	public int tagPriceRule;
}
