/*
 * Shows title strings in a list where one position is selected: that row gets a visible bottom bar
 * and blue text, and every other row hides the bar and uses black text.
 */
package cn.altavio.www.OnlinePlatOrder.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cn.altavio.www.R;
import cn.altavio.www.widget.recylerview.BaseQuickAdapter;
import cn.altavio.www.widget.recylerview.BaseViewHolder;

import java.util.List;

public class TitleReportAdapter extends BaseQuickAdapter<String, BaseViewHolder> {


    /**
     * Selected layout position; 0 selects the first title until setPos changes it.
     */
    private int pos=0;

    public TitleReportAdapter(int resLayout, List<String> boxs) {
        super(resLayout,boxs);
    }


    public int getPos() {
        return pos;
    }

    /**
     * Redraws every row so both the old and the new selection update.
     */
    public void setPos(int pos) {
        this.pos = pos;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder holder, String s) {

        if (s == null||holder==null) return;
        TextView tv_name = holder.itemView.findViewById(R.id.tv_name);
        tv_name.setText(s);
        View v_bottom=holder.itemView.findViewById(R.id.v_bottom);
        int layoutPosition = holder.getLayoutPosition();
        v_bottom.setVisibility(layoutPosition==pos?View.VISIBLE : View.GONE);
        tv_name.setTextColor(ContextCompat.getColor(holder.itemView.getContext(),
                layoutPosition==pos? R.color.blue_color:R.color.black));
    }

}
