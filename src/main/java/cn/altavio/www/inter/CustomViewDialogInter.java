/*
 * Two callbacks that each receive a View, one to confirm and one to cancel.
 */
package cn.altavio.www.inter;

import android.view.View;

/**
 * 自定义布局dialog回调
 * */

public interface CustomViewDialogInter {
    public void confirm(View view);
    public void cancel(View view);
}
