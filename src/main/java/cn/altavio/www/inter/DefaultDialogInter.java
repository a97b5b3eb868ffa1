/*
 * Confirm and cancel callbacks taking no arguments, unlike the View-passing dialog variant.
 */
package cn.altavio.www.inter;

/**
 * 默认布局dialog回调
 * */

public interface DefaultDialogInter {
    public void confirm();
    public void cancel();
}
