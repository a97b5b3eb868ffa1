/*
 * Callback pair that a screen implements so request code can show and hide its loading indicator.
 */
package cn.altavio.www.retrofit;

public interface ILoading {
    /**
     *  显示加载框
     */
    void showLoading();

    /**
     * 隐藏加载框
     */
    void hideLoading();
}
