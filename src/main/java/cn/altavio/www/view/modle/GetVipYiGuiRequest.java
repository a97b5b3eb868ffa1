/*
 * A paged request extending SignRequest with a page index, a page size, a vip flag and a long vip
 * id.
 */
package cn.altavio.www.view.modle;

public class GetVipYiGuiRequest extends SignRequest {

    public int pageIndex;
    public int pageSize;
    public boolean isVip;
    public long vipId;
}
