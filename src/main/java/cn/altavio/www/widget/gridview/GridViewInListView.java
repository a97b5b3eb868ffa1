package cn.altavio.www.widget.gridview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * GridView for use inside a list row or a ScrollView: it measures all its rows and takes their
 * full height instead of scrolling.
 */
public class GridViewInListView extends GridView {

    public GridViewInListView(Context context) {
        super(context);
    }

    public GridViewInListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GridViewInListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Integer.MAX_VALUE >> 2 is the largest size a MeasureSpec can hold, since its top two
        // bits carry the mode. AT_MOST with it makes GridView measure every row.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
