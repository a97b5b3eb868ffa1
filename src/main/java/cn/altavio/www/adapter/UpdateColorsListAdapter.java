package cn.altavio.www.adapter;

import android.content.Context;

import cn.altavio.www.R;
import cn.altavio.www.view.modle.Color;

import java.util.ArrayList;

/**
 * Grid of the chosen 颜色 on the edit screens, one name per cell.
 */
public class UpdateColorsListAdapter extends TextListAdapter<Color> {

    public UpdateColorsListAdapter(Context context, ArrayList<Color> list) {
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
    protected CharSequence getText(Color item) {
        // Appending "" shows a null colour name as "null".
        return item.colorName + "";
    }
}
