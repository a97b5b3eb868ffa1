package cn.altavio.www.adapter;

import android.content.Context;

import cn.altavio.www.view.modle.PopEntity;

import java.util.ArrayList;

/**
 * Rows of the drop-down menus: one item_import text row per entry, showing its title.
 */
public class ImportAdapter extends TextListAdapter<PopEntity> {

    public ImportAdapter(Context mContext, ArrayList<PopEntity> mList) {
        super(mContext, mList);
    }

    @Override
    protected CharSequence getText(PopEntity item) {
        // Appending "" shows a null title as "null" instead of failing.
        return item.getTitle() + "";
    }
}
