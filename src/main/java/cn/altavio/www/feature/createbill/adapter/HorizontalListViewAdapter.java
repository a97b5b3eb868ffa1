/*
 * Shows a horizontal strip of color tabs for one product. Each tab is labelled with its color name
 * and, when nonzero, its quantity, and the tab at curentpos is drawn as selected. A tap only
 * reports the tab's position to the listener. The highlight moves only through setCurentpos, which
 * redraws the strip.
 */
package cn.altavio.www.feature.createbill.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.altavio.www.R;
import cn.altavio.www.view.modle.Color;
import cn.altavio.www.view.modle.DetailOrderCardListViewSource;

import java.util.ArrayList;

public class HorizontalListViewAdapter extends BaseAdapter<DetailOrderCardListViewSource.DataEntity> {
    private Context context;
    private OnClickListener onClickListener;
    private ArrayList<Color> colors;
    /**
     * Index of the highlighted tab, starting at the first one. It isn't range-checked, so a value
     * past the end highlights no tab.
     */
    private int curentpos = 0;

    public interface OnClickListener {
        void onClickHorizontalListView(int position);
    }

    public HorizontalListViewAdapter(ArrayList<Color> colors, ArrayList<DetailOrderCardListViewSource.DataEntity> pictures, Context context, OnClickListener onClickListener) {
        super(pictures);
        this.colors = colors;
        this.onClickListener = onClickListener;
        this.context = context;
    }

    public void setCurentpos(int curentpos) {
        this.curentpos = curentpos;
        notifyDataSetChanged();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_header_hor, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);

        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // A null entry leaves the recycled view's texts and colors unchanged, but its click
        // position is still updated.
        DetailOrderCardListViewSource.DataEntity data = T.get(position);
        // A new listener on each bind captures this row's position, so a recycled view reports the
        // right tab.
        viewHolder.view.setOnClickListener(new ItemOnClickListener(position));
        if (data != null) {
            viewHolder.text_view.setText(getColorName(colors, data.colorId));
            viewHolder.tv_num.setText(data.getQuantity() + "");
            // A zero quantity hides the badge. Visibility is set in both branches because views
            // are recycled.
            if(data.getQuantity()==0){
                viewHolder.tv_num.setVisibility(View.GONE);
            }else {
                viewHolder.tv_num.setVisibility(View.VISIBLE);
            }
            // Both branches set text color and background so a recycled tab doesn't keep the
            // selected look.
            if (position == curentpos) {
                viewHolder.text_view.setTextColor(android.graphics.Color.WHITE);
                viewHolder.view.setBackgroundResource(R.drawable.bg_select);
            } else {
                viewHolder.text_view.setTextColor(context.getResources().getColor(R.color.black_4d4d4d));
                viewHolder.view.setBackgroundResource(R.drawable.bg_noselect);
            }
        }
        return convertView;
    }

    private class ItemOnClickListener implements View.OnClickListener {
        int mGroupPosition;

        public ItemOnClickListener(int groupPosition) {
            mGroupPosition = groupPosition;
        }

        @Override
        public void onClick(View v) {
            onClickListener.onClickHorizontalListView(mGroupPosition);
        }
    }


    private class ViewHolder {
        TextView text_view,tv_num;
        View view;

        public ViewHolder(View itemView) {
            view=itemView;
            text_view = (TextView) itemView.findViewById(R.id.tv_action);
            tv_num = (TextView) itemView.findViewById(R.id.tv_num);
        }
    }

    /**
     * Returns the name of the first color with a matching id. For example, colors
     * [(1,"Red"),(2,"Blue")] with colorId 2 give "Blue"; no match gives an empty string.
     */
    private String getColorName(ArrayList<Color> colorList, int colorId) {
        for (int i = 0; i < colorList.size(); i++) {
            if (colorList.get(i).colorId == colorId) {
                return colorList.get(i).colorName;
            }
        }
        return "";
    }

}
