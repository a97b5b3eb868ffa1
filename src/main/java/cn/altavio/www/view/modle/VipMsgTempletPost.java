package cn.altavio.www.view.modle;

import java.util.ArrayList;

//分页查询消息模板（向服务器发送数据）
public class VipMsgTempletPost{

    public String keyword;// 搜索关键字
    /**
     * Stays null when no status filter is set.
     */
    public ArrayList<Integer> templetStatus = null;// 模板状态 数组方式
}
