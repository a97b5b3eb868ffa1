package cn.altavio.www.adapter;

import android.content.Context;

import cn.altavio.www.view.modle.PopEntity;

import java.util.ArrayList;

/**
 * Rows of the member operation menu, one title per entry.
 */
public class VipOpTypeListAdapter extends TextListAdapter<PopEntity> {

    public VipOpTypeListAdapter(Context context, ArrayList<PopEntity> list) {
        super(context, list);
    }

    @Override
    protected CharSequence getText(PopEntity item) {
        // Appending "" shows a null title as "null" instead of failing.
        return item.getTitle() + "";
    }
}
