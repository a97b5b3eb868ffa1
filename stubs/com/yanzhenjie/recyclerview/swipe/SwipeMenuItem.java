// Stand-in for SwipeRecyclerView (yanzhenjie) 1.0.x/1.1.x: the served 1.1.4 is built on the old support library, so this is own code on androidx; only the members this app calls.
package com.yanzhenjie.recyclerview.swipe;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * One button of a swipe menu. Width and height are pixels or a ViewGroup.LayoutParams constant;
 * a MATCH_PARENT height takes the row's height.
 */
public class SwipeMenuItem {

    private final Context context;
    private int backgroundRes;
    private int imageRes;
    private String text;
    private int textColor = Color.BLACK;
    private int width = ViewGroup.LayoutParams.WRAP_CONTENT;
    private int height = ViewGroup.LayoutParams.MATCH_PARENT;

    public SwipeMenuItem(Context context) {
        this.context = context;
    }

    public SwipeMenuItem setBackgroundDrawable(int resId) {
        this.backgroundRes = resId;
        return this;
    }

    public SwipeMenuItem setImage(int resId) {
        this.imageRes = resId;
        return this;
    }

    public SwipeMenuItem setText(String text) {
        this.text = text;
        return this;
    }

    public SwipeMenuItem setTextColor(int color) {
        this.textColor = color;
        return this;
    }

    public SwipeMenuItem setWidth(int width) {
        this.width = width;
        return this;
    }

    public SwipeMenuItem setHeight(int height) {
        this.height = height;
        return this;
    }

    /** Builds the button shown for this item; rowHeight replaces a MATCH_PARENT height. */
    TextView createView(int rowHeight) {
        TextView view = new TextView(context);
        view.setGravity(Gravity.CENTER);
        view.setText(text);
        view.setTextColor(textColor);
        int pad = (int) (8 * context.getResources().getDisplayMetrics().density);
        view.setPadding(pad, 0, pad, 0);
        if (backgroundRes != 0) {
            view.setBackgroundResource(backgroundRes);
        }
        if (imageRes != 0) {
            view.setCompoundDrawablesWithIntrinsicBounds(0, imageRes, 0, 0);
        }
        int h = height == ViewGroup.LayoutParams.MATCH_PARENT ? rowHeight : height;
        view.setLayoutParams(new LinearLayout.LayoutParams(width, h));
        return view;
    }
}
