/*
 * Serves fragments by position from a list the caller owns, and titles from an optional array in
 * the same order.
 */
package cn.altavio.www.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pager over a fixed list of fragments, with optional tab titles in the same order.
 */
public class BaseFragmentPagerAdapter extends FragmentPagerAdapter {

    private final List<? extends Fragment> mFragments;
    private final String[] mTitles;

    public BaseFragmentPagerAdapter(FragmentManager fm, List<? extends Fragment> fragments) {
        // Passes null titles, so getPageTitle returns null for every page.
        this(fm, fragments, null);
    }

    public BaseFragmentPagerAdapter(FragmentManager fm, List<? extends Fragment> fragments, String[] titles) {
        super(fm);
        this.mFragments = fragments;
        this.mTitles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        // Returns the stored fragment itself; the list is kept as passed, not copied.
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Returns null when there is no titles array or the array is shorter than the list. For
        // example, 3 titles with 4 fragments gives null at position 3.
        return mTitles != null && position < mTitles.length ? mTitles[position] : null;
    }
}
