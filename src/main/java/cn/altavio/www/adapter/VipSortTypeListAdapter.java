package cn.altavio.www.adapter;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import cn.altavio.www.view.modle.PopEntity;

import java.util.ArrayList;

/**
 * Rows of the sort menus. The entry in use (negaLimit set) is shown in blue with an arrow for its
 * direction: flag true ↑, false ↓.
 */
public class VipSortTypeListAdapter extends TextListAdapter<PopEntity> {

    public VipSortTypeListAdapter(Context context, ArrayList<PopEntity> list) {
        super(context, list);
    }

    @Override
    protected CharSequence getText(PopEntity item) {
        // Only the entry in use gets an arrow. For example, title "Price" with flag true shows
        // "Price ↑".
        return item.negaLimit ? item.getTitle() + (item.flag ? " ↑" : " ↓") : item.getTitle() + "";
    }

    @Override
    protected void onBind(TextView textView, int position, PopEntity item) {
        // Colour is set on every row, so a recycled row drops the blue of a former entry.
        textView.setTextColor(Color.parseColor(item.negaLimit ? "#26a5f1" : "#333333"));
    }
}
