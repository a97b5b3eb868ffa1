/*
 * Renders plain strings in grid cells and frames the one whose position equals the stored index,
 * restyling every cell on each bind.
 */
package cn.altavio.www.adapter;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import cn.altavio.www.R;

import java.util.ArrayList;

/**
 * Grid of text choices where one cell, set by setId, is marked as chosen (blue frame and text).
 */
public class UpdateStringListAdapter2 extends TextListAdapter<String> {

    /**
     * Position of the marked cell; -1 matches no position, so nothing is marked until setId is
     * called.
     */
    private int id = -1;

    public UpdateStringListAdapter2(Context context, ArrayList<String> list) {
        super(context, list);
    }

    /**
     * Does not redraw; the host must call notifyDataSetChanged for the new mark to show.
     */
    public void setId(int id) {
        this.id = id;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.item_goods_item3;
    }

    @Override
    protected CharSequence getText(String item) {
        return item;
    }

    @Override
    protected void onBind(TextView textView, int position, String item) {
        // Both branches set the background and the text colour, so a recycled cell that was marked
        // loses the mark.
        if (position == id) {
            textView.setBackgroundResource(R.drawable.rectangle_shape_blue);
            textView.setTextColor(Color.parseColor("#26a5f1"));
        } else {
            textView.setBackgroundResource(R.drawable.rectangle_shape_black);
            textView.setTextColor(Color.parseColor("#333333"));
        }
    }
}
