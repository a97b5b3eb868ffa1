/*
 * Adds pageIndex and pageSize to SignRequest; both stay 0 unless their setters are called.
 */
package cn.altavio.www.view.modle;

public class UrolelistResponse extends SignRequest {
    public int pageIndex;
    public int pageSize;

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
