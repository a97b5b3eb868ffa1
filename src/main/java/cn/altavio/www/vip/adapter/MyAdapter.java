/*
 * Adds nothing to BaseFragmentPagerAdapter. It passes the fragment manager and the page list
 * straight to the base constructor.
 */
package cn.altavio.www.vip.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.List;

import cn.altavio.www.adapter.BaseFragmentPagerAdapter;

/**
 * Pager of the member category pages.
 */
public class MyAdapter extends BaseFragmentPagerAdapter {

    public MyAdapter(FragmentManager fm, List<? extends Fragment> fragments) {
        super(fm, fragments);
    }
}
