package cn.altavio.www.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView for use inside a ScrollView or a list row: it lays out all its rows at full height
 * and leaves the scrolling to the outer view.
 */
public class RecycleInScrollView extends RecyclerView {

    public RecycleInScrollView(Context context) {
        super(context);
        setNestedScrollingEnabled(false);
    }

    public RecycleInScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setNestedScrollingEnabled(false);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        // A huge AT_MOST height lets every row measure at full height. MAX_VALUE >> 2 fits the 30
        // size bits, since MeasureSpec keeps the mode in the top two.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthSpec, expandSpec);
    }
}
