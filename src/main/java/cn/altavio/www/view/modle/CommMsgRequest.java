/*
 * Adds a keyword, a receive state, paging fields and a list of message ids to SignRequest.
 */
package cn.altavio.www.view.modle;

import java.io.Serializable;
import java.util.ArrayList;

public class CommMsgRequest extends SignRequest implements Serializable {
    public String keyword;
    public String receveState;
    private String[] dates;
    public int pageSize;
    public int pageIndex;
    public ArrayList<Integer> messageIds;
}
