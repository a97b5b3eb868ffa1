/*
 * Holds a bank card id plus the page number and page size to request.
 */
package cn.altavio.www.bankList.modle;

public class FlowRequest {

    public String bankCardId;
    public int pageNo;
    public int pageSize;

}
