/*
 * Fragment base whose onCreateView inflates the layout, binds views and calls initView, then runs
 * doBusiness either immediately or later. isBusinessDone records whether the deferred call has
 * already happened for the current view.
 */
package cn.altavio.www.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

/**
 * 基础Fragment：加载 bindLayout 的布局，ButterKnife 绑定后调用 initView。
 * isActionBusiness 为false时紧接着执行 doBusiness；为true时延迟到页面第一次对用户可见时才执行（ViewPager 懒加载）。
 */
public abstract class BaseFragmentV4 extends Fragment implements IBaseFragment {

    private boolean isBusinessDone = false;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(bindLayout(), container, false);
        // The flag is reset each time the view is created, so a recreated view in a ViewPager gets
        // one fresh lazy doBusiness.
        isBusinessDone = false;
        ButterKnife.bind(this, view);
        initView(view);
        if (!isActionBusiness()) {
            doBusiness();
        }
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        lazyBusiness();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Visibility changes that arrive before resume are ignored here; onResume picks them up
        // instead.
        if (isResumed()) {
            lazyBusiness();
        }
    }

    /**
     * 懒加载：页面可见且尚未执行过时执行一次 doBusiness
     */
    private void lazyBusiness() {
        // When isActionBusiness is false this never fires, because onCreateView has already run
        // doBusiness.
        if (isActionBusiness() && getUserVisibleHint() && !isBusinessDone) {
            isBusinessDone = true;
            doBusiness();
        }
    }

    @Override
    public void initView(View view) {

    }

    @Override
    public void doBusiness() {

    }
}
