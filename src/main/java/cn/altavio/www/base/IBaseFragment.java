/*
 * Contract a Fragment base class implements to inflate, initialise and run its work.
 */
package cn.altavio.www.base;

import android.view.View;

/**
 * 基础Fragment
 */

public interface IBaseFragment {
    void initView(View view);

    void doBusiness();

    int bindLayout();

    boolean isActionBusiness();

}
