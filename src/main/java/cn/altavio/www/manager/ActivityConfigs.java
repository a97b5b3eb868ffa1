package cn.altavio.www.manager;

/**
 * des： activity的全局配置信息
 */
public class ActivityConfigs {
    //是否刷新库存单的list
    public static boolean isBuystorageListRefresh = false;
    //是否刷新盘库单的list
    public static boolean isStocktakeListRefresh = false;

    /**
     * 是否销毁所有可销毁的activity
     */
    public static boolean isAllDestroy = true;
}
