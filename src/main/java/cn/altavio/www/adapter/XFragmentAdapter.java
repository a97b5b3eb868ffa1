package cn.altavio.www.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.List;

/**
 * Pager of the size pages in the purchase dialog, one fragment per colour.
 */
public class XFragmentAdapter extends BaseFragmentPagerAdapter {

    /**
     * All fragment handling comes from BaseFragmentPagerAdapter, and this type adds nothing.
     */
    public XFragmentAdapter(FragmentManager fm, List<? extends Fragment> fragments) {
        super(fm, fragments);
    }
}
