package cn.altavio.www.manager;

import android.os.Environment;

/**
 * des：常量管理类
 */
public interface ConstantManager {
    String TAG = "PrintSystem";
    /*********************     App配置     *********************/
    String SP_FILE_NAME = "config";
    /*********************     SharedPreferences表KEY     *********************/
    //用户帐号
    String SP_USER_NAME = "sp_user_name";
    //用户ID
    String SP_USER_USE_ID = "sp_user_id";
    //用户权限
    String SP_USER_PERMISSTIONS = "sp_user_Permisstions";
    //用户版本号
    String SP_USER_VERSION = "sp_user_version";
    //用户密码
    String SP_USER_PSW = "sp_user_psw";
    //用户token
    String SP_USER_SESSION = "sp_user_session";
    //用户拉卡拉绑定的勾选状态
    String SP_USER_USE_BINDTAG = "sp_user_bindtag";
    //用户店铺ID
    String SP_USER_SHOP_ID = "sp_user_shop_id";
    //用户角色权限ID
    String SP_USER_ROLE_ID = "sp_user_role_id";
    //用户店铺名称
    String SP_USER_SHOP_NAME = "sp_user_shop_name";
    //用户真实名称
    String SP_USER_REALNAME = "sp_user_realname";
    //打印机使用模板ID
    String SP_PRINT_TEMPLATE_ID = "sp_print_template_id";
    //打印机使用ID
    String SP_PRINT_PRINT_ID = "sp_print_print_id";

    //菜单项
    String MENU_ALL = "sp_user_menu_all";

    //菜单分项
    String MENU_ITEM = "sp_user_menu_item";

    /**
     * snack状态
     */
    int onSuccess = 200;
    /**
     * Snack state codes: 200 marks success and 400 failure, while 0 and 1 below are the
     * itemAdapterType values RecyclerViewManager.onRefresh compares against to tell a refresh from
     * a load-more.
     */
    int onFaile = 400;
    int onRefresh = 0;
    int onLoadMore = 1;
    /***********************************************************************/
    boolean isDebug = true;
    /**
     * Compile-time flags: as interface constants they are inlined into every class that reads
     * them, so changing one means rebuilding all of those callers.
     */
    boolean isLAKALAPos = true;
    /**
     * 域名
     */
    String API = "https://api.shop-service.example/";
    /**
     * 支付接口域名
     */
    String JLAPI = "https://openapi.jlpay.com:1886/";
    /***********************************************************************/
    String BARCODE = "barcode";

    /**
     * 条码长度
     */
    String BARCODELENTH ="barcode_lenth";

    /**
     * 商品ID
     */
    String COMMODITY_ID = "commodity_id";

    /**
     * 文件路径
     */
    String path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/altavio/";
    /**
     * Every directory below is built by plain concatenation onto path, which ends in a slash, so
     * path + "cache/" gives ".../altavio/cache/"; each one also ends in a slash so a file name can
     * be appended directly.
     */
    String cachePath = path + "cache/";
    String downloadPath = path + "download/";
    String logPath = path + "log/";
    String orderPath = path + "order/";
    String cameraPath = path + "camera/";
}
