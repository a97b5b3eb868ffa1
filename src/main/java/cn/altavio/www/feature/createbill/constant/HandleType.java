package cn.altavio.www.feature.createbill.constant;

/**
 * 弹框返回参数
 */
public interface HandleType {
    /**
     * Codes returned by dialogs; each must be unique, and codes 7 and 8 are not used here.
     */
    int HANDLERWHAT_PRICE=1;//零售价
    int HANDLERWHAT_TYPE=2;//类型
    int HANDLERWHAT_SNED_WAREHOUSE=3;//发货仓
    int HANDLERWHAT_OPERATOR=4;//经营属性
    int HANDLERWHAT_IMPORT=5;//导入
    int HANDLERWHAT_OPERATOR2=6;//经营属性
    int HANDLERWHAT_YEAR=9;//年份
    int HANDLERWHAT_SEASON=10;//季节
    int HANDLERWHAT_PINPAI=11;//品牌
    int HANDLERWHAT_CHOUPAN=12;//抽盘
    int HANDLERWHAT_FENQU=13;//分区

}
