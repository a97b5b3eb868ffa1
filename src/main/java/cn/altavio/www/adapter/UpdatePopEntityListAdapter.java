package cn.altavio.www.adapter;

import android.content.Context;

import cn.altavio.www.R;
import cn.altavio.www.view.modle.PopEntity;

import java.util.ArrayList;

/**
 * Grid of the chosen 条目 on the edit screens, one name per cell.
 */
public class UpdatePopEntityListAdapter extends TextListAdapter<PopEntity> {

    public UpdatePopEntityListAdapter(Context context, ArrayList<PopEntity> list) {
        super(context, list);
    }

    /**
     * Cell layout of the edit-screen grids, and its root must be a TextView.
     */
    @Override
    protected int getLayoutRes() {
        return R.layout.item_goods_item3;
    }

    @Override
    protected CharSequence getText(PopEntity item) {
        // Appending "" shows a null title as "null".
        return item.getTitle() + "";
    }
}
