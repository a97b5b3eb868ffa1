// Stand-in for dinuscxj RecyclerItemDecoration (not served): own code, only the members this app calls.
package com.dinuscxj.itemdecoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws grid lines between the cells of a grid: the vertical divider between columns and the
 * horizontal divider between rows, none after the last column or the last row. orientation is the
 * grid's orientation (RecyclerView.VERTICAL = 1: spans are columns).
 */
public class GridDividerItemDecoration extends RecyclerView.ItemDecoration {

    private final int orientation;
    private Drawable verticalDivider = new ColorDrawable(0xFFE0E0E0);
    private Drawable horizontalDivider = new ColorDrawable(0xFFE0E0E0);

    public GridDividerItemDecoration(Context context, int orientation) {
        this.orientation = orientation;
    }

    public void setVerticalDivider(Drawable divider) {
        this.verticalDivider = divider;
    }

    public void setHorizontalDivider(Drawable divider) {
        this.horizontalDivider = divider;
    }

    private static int thickness(int intrinsic) {
        return intrinsic > 0 ? intrinsic : 1;
    }

    /** {right, bottom} offsets of the cell at position: no line after the last span or line. */
    private int[] offsets(int position, RecyclerView parent) {
        int spanCount = 1;
        int spanIndex = 0;
        if (parent.getLayoutManager() instanceof GridLayoutManager) {
            GridLayoutManager glm = (GridLayoutManager) parent.getLayoutManager();
            spanCount = glm.getSpanCount();
            spanIndex = glm.getSpanSizeLookup().getSpanIndex(position, spanCount);
        }
        int count = parent.getAdapter() == null ? 0 : parent.getAdapter().getItemCount();
        boolean lastSpan = spanIndex + 1 >= spanCount;
        boolean lastLine = position >= count - 1 - (count - 1) % spanCount;
        boolean vertical = orientation == RecyclerView.VERTICAL;
        boolean noRight = vertical ? lastSpan : lastLine;
        boolean noBottom = vertical ? lastLine : lastSpan;
        return new int[]{noRight ? 0 : thickness(verticalDivider.getIntrinsicWidth()),
                noBottom ? 0 : thickness(horizontalDivider.getIntrinsicHeight())};
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            outRect.set(0, 0, 0, 0);
            return;
        }
        int[] o = offsets(position, parent);
        outRect.set(0, 0, o[0], o[1]);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION) {
                continue;
            }
            int[] o = offsets(position, parent);
            if (o[0] > 0) {
                verticalDivider.setBounds(child.getRight(), child.getTop(), child.getRight() + o[0], child.getBottom() + o[1]);
                verticalDivider.draw(c);
            }
            if (o[1] > 0) {
                horizontalDivider.setBounds(child.getLeft(), child.getBottom(), child.getRight() + o[0], child.getBottom() + o[1]);
                horizontalDivider.draw(c);
            }
        }
    }
}
