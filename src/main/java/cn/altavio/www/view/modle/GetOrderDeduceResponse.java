/*
 * A serializable pair of ints, typeSn and supplierId, with no logic.
 */
package cn.altavio.www.view.modle;

import java.io.Serializable;

public class GetOrderDeduceResponse implements Serializable{

	/**
	 * typeSn : 516
	 * supplierId : 1144
	 */

	public int typeSn;
	public int supplierId;

}
