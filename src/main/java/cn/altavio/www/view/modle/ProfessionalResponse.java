package cn.altavio.www.view.modle;

/**
 * Post record with audit fields; dataState uses the same 0 to 2 codes as the other records.
 */
public class ProfessionalResponse {

    public String professionalName;//岗位名称
    public String helpCode;                //助记码
    public String modifyTime;    //最后更新时间
    public int dataState;    //数据状态：0无效 1有效 2禁用
    public int professionalId;
    public int sort;//	排序数字
    public int flag;
    public String createTime;    //	新增时间
    public int creatorId;//	创建人
    public int modifierId;//	最后更新人


}
