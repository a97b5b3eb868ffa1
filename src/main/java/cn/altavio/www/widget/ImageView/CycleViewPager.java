package cn.altavio.www.widget.ImageView;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * The pager of the banner (view_banner_content); ImageCycleView gives it the looping pages.
 */
public class CycleViewPager extends ViewPager {

    public CycleViewPager(Context context) {
        super(context);
    }

    /**
     * This constructor is the one used when the pager is inflated from the layout.
     */
    public CycleViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
