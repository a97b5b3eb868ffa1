/*
 * Adds a style number, a commodity id and a brand id to SignRequest.
 */
package cn.altavio.www.view.modle;

public class CheckStyleNumber extends SignRequest {
    public int commodityId;
    public String styleNumber;
    public int brandId;
}
