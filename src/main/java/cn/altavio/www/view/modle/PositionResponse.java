/*
 * Job position record with id, name and an int flag, built on the common entity response.
 */
package cn.altavio.www.view.modle;

import java.io.Serializable;

public class PositionResponse extends BaseEntityResponse implements Serializable {

    /**
     * positionName : 经理
     * flag : 1
     */

    public int positionId;
    public String positionName;
    public int flag;

}
