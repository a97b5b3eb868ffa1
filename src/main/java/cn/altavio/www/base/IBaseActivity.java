package cn.altavio.www.base;

import android.os.Bundle;
import android.view.View;

/**
 * Contract for screens: the layout comes from bindLayout, initView receives it, doBusiness
 * performs the work, and destroy releases it; setMenuResId and isNeedRefreshBroadcast switch
 * optional features.
 */
public interface IBaseActivity {

    /**
     * 执行业务
     */
    void doBusiness();

    /**
     * 绑定布局
     *
     * @return 布局
     */
    int bindLayout();

    /**
     * 加载视图
     *
     * @param view               视图
     * @param savedInstanceState savedInstanceState
     */
    void initView(View view, Bundle savedInstanceState);

    /**
     * 回收
     */
    void destroy();

    /**
     * 菜单
     *
     * @return resId
     */
    int setMenuResId();


    /**
     * 是否开启刷新广播(BroadcastReceiver)
     *
     * @return boolean
     */
    boolean isNeedRefreshBroadcast();

    /**
     * 恢复
     */
    void resume();
}
