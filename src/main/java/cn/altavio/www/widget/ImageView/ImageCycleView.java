/*
 * setImageResources must be called before anything shows. It copies the list, rebuilds the dots,
 * installs a new adapter, moves to the first real page and starts the timer. The timer is one
 * Runnable on a main-looper Handler that advances one page and reposts itself. Touches, detaching
 * and stopImageCycle cancel it. Whenever scrolling settles on a copy page, the listener jumps
 * without animation to the real page that shows the same picture.
 */
package cn.altavio.www.widget.ImageView;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

import cn.altavio.www.databinding.ViewBannerContentBinding;
import cn.altavio.www.view.modle.ImageBean;

/**
 * 图片轮播: shows the pictures of a list one page at a time, turns the page every few seconds
 * and loops round at both ends. With more than one picture the pager holds count + 2 pages: page
 * 0 repeats the last picture and page count + 1 the first, so picture i sits on page i + 1.
 * A dot per picture marks the current one. Loading each picture is left to the listener.
 */
public class ImageCycleView extends LinearLayout {

    /**
     * Milliseconds between automatic page turns. It is also the wait before turning resumes after
     * a touch ends.
     */
    private static final long CYCLE_DELAY = 3000;

    public interface ImageCycleViewListener {
        void displayImage(String imageURL, ImageView imageView);

        void onImageClick(ImageBean info, int position, View imageView);
    }

    private final CycleViewPager mViewPager;
    private final LinearLayout mGroup;
    /**
     * Holds one dot per picture when there are two or more pictures. Otherwise it stays empty, so
     * showDot does nothing.
     */
    private final List<ImageView> mDots = new ArrayList<>();
    /**
     * A private copy made in setImageResources, so later changes to the caller's list do not alter
     * the pages.
     */
    private ArrayList<ImageBean> mImageList = new ArrayList<>();
    private ImageCycleViewListener mListener;
    /**
     * Bound to the main looper, so the page turns posted by the timer run on the UI thread.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Runnable mCycleRunnable = new Runnable() {
        @Override
        public void run() {
            // With zero or one picture the chain ends here without reposting. A later
            // startImageCycle restarts it.
            if (getPageCount() > 1) {
                // Can move onto the copy page at the end. With 3 pictures, from page 3 it goes to
                // page 4, which the idle handler then swaps for page 1.
                mViewPager.setCurrentItem(mViewPager.getCurrentItem() + 1, true);
                mHandler.postDelayed(this, CYCLE_DELAY);
            }
        }
    };

    public ImageCycleView(Context context) {
        this(context, null);
    }

    public ImageCycleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ViewBannerContentBinding binding = ViewBannerContentBinding.inflate(LayoutInflater.from(context), this, true);
        mViewPager = binding.pagerBanner;
        mGroup = binding.viewGroup;
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // The dot follows the picture, so a copy page lights the same dot as the page it
                // repeats: page 0 lights the last dot.
                showDot(toImageIndex(position));
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // The swap waits until scrolling is idle so the animated move finishes first. The
                // jump itself is invisible because both pages show the same picture.
                if (state == ViewPager.SCROLL_STATE_IDLE && mImageList.size() > 1) {
                    int current = mViewPager.getCurrentItem();
                    if (current == 0) {
                        // Page 0 repeats the last picture, which really sits on page count.
                        mViewPager.setCurrentItem(mImageList.size(), false);
                    } else if (current == mImageList.size() + 1) {
                        // Page count + 1 repeats the first picture, which really sits on page 1.
                        mViewPager.setCurrentItem(1, false);
                    }
                }
            }
        });
        mViewPager.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int action = event.getAction();
                // Pressing pauses the cycle. Release or cancel restarts it with a full CYCLE_DELAY
                // wait.
                if (action == MotionEvent.ACTION_DOWN) {
                    stopImageCycle();
                } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                    startImageCycle();
                }
                // Returning false leaves the event to the pager, so swiping still works.
                return false;
            }
        });
    }

    public void setImageResources(ArrayList<ImageBean> imageList, ImageCycleViewListener listener) {
        mImageList = imageList == null ? new ArrayList<ImageBean>() : new ArrayList<>(imageList);
        mListener = listener;
        mGroup.removeAllViews();
        mDots.clear();
        // The dot side is 6 dp in pixels: a density of 2.0 gives 12 px, with a 6 px margin on each
        // side.
        int size = (int) (6 * getResources().getDisplayMetrics().density);
        // The size check means a single picture gets no dots.
        for (int i = 0; i < mImageList.size() && mImageList.size() > 1; i++) {
            ImageView dot = new ImageView(getContext());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            params.leftMargin = size / 2;
            params.rightMargin = size / 2;
            dot.setLayoutParams(params);
            mGroup.addView(dot);
            mDots.add(dot);
        }
        // A new adapter each time makes the pager drop the pages built for the old list.
        mViewPager.setAdapter(new CyclePagerAdapter());
        // Page 1 holds the first real picture when there are copies. A lone picture sits on page
        // 0.
        mViewPager.setCurrentItem(mImageList.size() > 1 ? 1 : 0, false);
        // The start page shows picture 0 in both cases, so its dot is marked here.
        showDot(0);
        // With one picture or none, the runnable finds no more than one page and posts nothing
        // further.
        startImageCycle();
    }

    /** Moves to the given pager page (picture i is on page i + 1). */
    public void setPicCurrentItem(int item) {
        // The argument is a page index, not a picture index: passing i shows picture i - 1, and
        // page 0 shows the last picture.
        mViewPager.setCurrentItem(item, false);
    }

    public void startImageCycle() {
        // Removing first keeps at most one pending post, so repeated calls such as each touch
        // release do not speed up the cycle.
        mHandler.removeCallbacks(mCycleRunnable);
        mHandler.postDelayed(mCycleRunnable, CYCLE_DELAY);
    }

    public void stopImageCycle() {
        mHandler.removeCallbacks(mCycleRunnable);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Removes the pending post so the handler stops turning pages of a view that is no longer
        // attached.
        stopImageCycle();
        super.onDetachedFromWindow();
    }

    private int getPageCount() {
        // 3 pictures give 5 pages, one picture gives 1 page and an empty list gives 0, with no
        // copy pages in the last two cases.
        return mImageList.size() > 1 ? mImageList.size() + 2 : mImageList.size();
    }

    /**
     * With count 3, page 0 maps to 2, pages 1 to 3 map to 0 to 2, and page 4 maps to 0. With one
     * picture it always returns 0.
     */
    private int toImageIndex(int page) {
        int count = mImageList.size();
        if (count <= 1) {
            return 0;
        }
        if (page == 0) {
            return count - 1;
        }
        if (page == count + 1) {
            return 0;
        }
        return page - 1;
    }

    private void showDot(int index) {
        for (int i = 0; i < mDots.size(); i++) {
            // A new oval is built for each dot on each call. The current dot is solid white and
            // the others use the half-transparent colour.
            GradientDrawable drawable = new GradientDrawable();
            drawable.setShape(GradientDrawable.OVAL);
            drawable.setColor(i == index ? Color.WHITE : Color.parseColor("#80ffffff"));
            mDots.get(i).setImageDrawable(drawable);
        }
    }

    private class CyclePagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return getPageCount();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // Each page is its ImageView, and instantiateItem returns that view as the key.
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // A copy page maps to the picture it repeats, so a click on page 0 reports the last
            // picture's index.
            final int index = toImageIndex(position);
            final ImageBean bean = mImageList.get(index);
            ImageView imageView = new ImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        mListener.onImageClick(bean, index, v);
                    }
                }
            });
            container.addView(imageView);
            // Loading is left to the listener. Without a listener the page stays blank, but clicks
            // are still checked against mListener at click time.
            if (mListener != null) {
                mListener.displayImage(bean.getImagePath(), imageView);
            }
            return imageView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Removes the page view. If the page is needed again, a new ImageView is built and
            // loaded.
            container.removeView((View) object);
        }
    }
}
