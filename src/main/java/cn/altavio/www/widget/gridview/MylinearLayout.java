package cn.altavio.www.widget.gridview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * LinearLayout used as the clickable header row of a filter group in the search screens.
 */
public class MylinearLayout extends LinearLayout {

    /**
     * Adds nothing to LinearLayout; every constructor passes straight through.
     */
    public MylinearLayout(Context context) {
        super(context);
    }

    public MylinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MylinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
