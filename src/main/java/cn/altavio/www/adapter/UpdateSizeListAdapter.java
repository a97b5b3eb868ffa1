package cn.altavio.www.adapter;

import android.content.Context;

import cn.altavio.www.R;
import cn.altavio.www.view.modle.Size;

import java.util.ArrayList;

/**
 * Grid of the chosen 尺码 on the edit screens, one name per cell.
 */
public class UpdateSizeListAdapter extends TextListAdapter<Size> {

    public UpdateSizeListAdapter(Context context, ArrayList<Size> list) {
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
    protected CharSequence getText(Size item) {
        // Appending "" shows a null size name as "null".
        return item.sizeName + "";
    }
}
