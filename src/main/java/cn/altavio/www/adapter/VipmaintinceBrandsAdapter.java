package cn.altavio.www.adapter;

import android.content.Context;

import cn.altavio.www.R;

import java.util.ArrayList;

/**
 * Grid of the brand (or shop) names a member is authorised for, one name per cell.
 */
public class VipmaintinceBrandsAdapter extends TextListAdapter<String> {

    public VipmaintinceBrandsAdapter(Context context, ArrayList<String> list) {
        super(context, list);
    }

    @Override
    protected int getLayoutRes() {
        // Cell layout must have a TextView root. A null name shows an empty cell.
        return R.layout.item_goods_item3;
    }

    @Override
    protected CharSequence getText(String item) {
        return item;
    }
}
