/*
 * Soft keyboard helpers: one hides the keyboard for a view, the other tests whether a touch falls
 * outside an EditText.
 */
package cn.altavio.www.feature.createbill.util;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * 功能描述:ui工具
 */

public class UIUtils {


    /**
     * Returns false instead of throwing whenever hiding fails, including a null view or a missing
     * input method service, because any exception is caught.
     */
    public static boolean hideSoftInput(View view){
        boolean isSuccess;
        try {
            InputMethodManager inputMethodManager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            isSuccess = inputMethodManager.hideSoftInputFromWindow(
                    view.getApplicationWindowToken(), 0);
        } catch (Exception e) {
            isSuccess = false;
        }
        return isSuccess;
    }


    /** 根据EditText在窗口中的坐标来判断触摸点是否在这个View之外
     *  @param view
     *  @param ev
     * */
    public boolean isShouldHideInput(View view, MotionEvent ev) {

        // Null views and views that are not EditText give false. Bounds come from the view's
        // position in its window, and the comparisons are strict, so a touch exactly on an edge
        // counts as outside.
        if (view != null && (view instanceof EditText)) {
            int[] location = { 0, 0 };
            view.getLocationInWindow(location);
            int left = location[0],
                    top = location[1],
                    bottom = top + view.getHeight(),
                    right = left + view.getWidth();

            if (ev.getX() > left
                    && ev.getX() < right && ev.getY() > top
                    && ev.getY() < bottom) {
                // 如果是输入框的情况下，没有隐藏软键盘
                return false;
            } else {
                return true;
            }
        }
        return false;
    }
}
