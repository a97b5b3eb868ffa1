package cn.altavio.www.widget.recylerview;

import android.view.View;

/**
 * Row holder of a BaseNormalRecyclerViewAdapter.
 */
public class VH extends BaseViewHolder {

    /**
     * Adds nothing; view lookup and setters come from BaseViewHolder.
     */
    public VH(View view) {
        super(view);
    }
}
