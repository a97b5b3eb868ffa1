/*
 * Binds title strings to rows and marks one row as selected. The row whose layout position equals
 * the stored index shows its bottom view and blue text. Every other row hides that view and uses
 * black text.
 */
package cn.altavio.www.vip.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import cn.altavio.www.R;
import cn.altavio.www.widget.recylerview.BaseQuickAdapter;
import cn.altavio.www.widget.recylerview.BaseViewHolder;

import java.util.List;

public class TitleAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * Layout position of the highlighted row. It starts at 0, so the first row is highlighted
     * until setPos is called.
     */
    int pos=0;

    public TitleAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    /**
     * Rebinds every row because both the old and the new selected rows have to change. For
     * example, moving from 0 to 3 hides the bar on row 0 and shows it on row 3.
     */
    public void setPos(int pos){
        this.pos=pos;
        notifyDataSetChanged();
    }
    @Override
    protected void convert(BaseViewHolder helper, String item) {
        if (item==null|helper==null){
            return;
        }
        TextView textView = helper.itemView.findViewById(R.id.tv_name);
        textView.setText(item);
        View vBottom = helper.itemView.findViewById(R.id.v_bottom);
        // This local shadows the field: this.pos is the selected index, and pos is the row being
        // bound.
        int pos =  helper.getLayoutPosition();
        vBottom.setVisibility(
                pos==this.pos ? View.VISIBLE : View.GONE
        );
        textView.setTextColor(
                pos==this.pos ? Color.parseColor("#377DEE") : Color.BLACK
        );
    }
}
