/*
 * Carries the query for one page of an ordering session's commodities: paging, a keyword, a sort
 * field and direction, and lists of ids to narrow by, on top of what SignRequest adds.
 */
package cn.altavio.www.feature.ordering.request;

import cn.altavio.www.view.modle.SignRequest;

import java.io.Serializable;
import java.util.ArrayList;

public class OrderingDetailRequest extends SignRequest implements Serializable {

    /**
     * pageSize and pageNo are boxed, so they can stay null, while PresentId is a primitive and
     * defaults to 0 when unset.
     */
    public Integer pageSize;
    public Integer pageNo;
    public int PresentId;
    public String keyword;
    public String sortField;
    public String sortType;
    public ArrayList<Integer> genderIds;
    public ArrayList<Integer> years;
    public ArrayList<Integer> seasons;
    public ArrayList<Integer> elementIds;
    public ArrayList<Integer> categoryIds;
    public ArrayList<Integer> brandIds;
    public ArrayList<Integer> serialIds;
    public ArrayList<Integer> batchIds;
    public ArrayList<Integer> styleIds;
    public ArrayList<Integer> styleTypeIds;
}
