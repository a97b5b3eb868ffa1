// Stand-in for ViewPagerIndicator (shizhefei) (not served): own code, only the members this app calls.
package com.shizhefei.view.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import com.shizhefei.view.indicator.slidebar.ColorBar;

/**
 * A horizontally scrolling row of tabs. Tapping a tab selects it and calls the item select
 * listener; the selected tab gets the scroll bar underneath and is scrolled into view.
 */
public class ScrollIndicatorView extends HorizontalScrollView implements Indicator {

    private final LinearLayout tabs;
    private final Paint barPaint = new Paint();
    private final Runnable rebuild = this::buildTabs;
    private IndicatorAdapter adapter;
    private ColorBar bar;
    private OnTransitionListener transitionListener;
    private OnItemSelectedListener selectListener;
    private int current;

    public ScrollIndicatorView(Context context) {
        this(context, null);
    }

    public ScrollIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        tabs = new LinearLayout(context);
        tabs.setOrientation(LinearLayout.HORIZONTAL);
        addView(tabs, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    @Override
    public void setAdapter(IndicatorAdapter adapter) {
        if (this.adapter != null) {
            this.adapter.unregisterObserver(rebuild);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.registerObserver(rebuild);
        }
        buildTabs();
    }

    @Override
    public void setScrollBar(ColorBar bar) {
        this.bar = bar;
        invalidate();
    }

    @Override
    public void setOnTransitionListener(OnTransitionListener listener) {
        this.transitionListener = listener;
        restyle();
    }

    @Override
    public void setOnItemSelectListener(OnItemSelectedListener listener) {
        this.selectListener = listener;
    }

    @Override
    public void setCurrentItem(int item) {
        setCurrentItem(item, true);
    }

    @Override
    public void setCurrentItem(int item, boolean anim) {
        if (item < 0 || item >= tabs.getChildCount()) {
            return;
        }
        current = item;
        restyle();
        final View tab = tabs.getChildAt(item);
        post(() -> {
            int x = tab.getLeft() - (getWidth() - tab.getWidth()) / 2;
            if (anim) {
                smoothScrollTo(x, 0);
            } else {
                scrollTo(x, 0);
            }
        });
        invalidate();
    }

    private void buildTabs() {
        int old = tabs.getChildCount();
        View[] reuse = new View[old];
        for (int i = 0; i < old; i++) {
            reuse[i] = tabs.getChildAt(i);
        }
        tabs.removeAllViews();
        int count = adapter == null ? 0 : adapter.getCount();
        for (int i = 0; i < count; i++) {
            final int position = i;
            View tab = adapter.getView(i, i < old ? reuse[i] : null, tabs);
            tab.setOnClickListener(v -> {
                int pre = current;
                setCurrentItem(position);
                if (selectListener != null) {
                    selectListener.onItemSelected(v, position, pre);
                }
            });
            ViewGroup.LayoutParams lp = tab.getLayoutParams();
            int width = lp == null ? LinearLayout.LayoutParams.WRAP_CONTENT : lp.width;
            tabs.addView(tab, new LinearLayout.LayoutParams(width, LinearLayout.LayoutParams.MATCH_PARENT));
        }
        if (current >= count) {
            current = 0;
        }
        restyle();
        invalidate();
    }

    /**
     * Only 0 or 1 is ever passed as the percent. The library also passes the fractions in between
     * while a bound pager scrolls.
     */
    private void restyle() {
        if (transitionListener == null) {
            return;
        }
        for (int i = 0; i < tabs.getChildCount(); i++) {
            transitionListener.onTransition(tabs.getChildAt(i), i, i == current ? 1f : 0f);
        }
    }

    /**
     * The bar jumps straight under the selected tab. The library's bar slides there instead,
     * following the pager or an animation.
     */
    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (bar != null && current < tabs.getChildCount()) {
            View tab = tabs.getChildAt(current);
            barPaint.setColor(bar.getColor());
            canvas.drawRect(tab.getLeft(), getHeight() - bar.getHeight(), tab.getRight(), getHeight(), barPaint);
        }
    }
}
