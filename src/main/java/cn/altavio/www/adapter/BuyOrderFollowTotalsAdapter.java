/*
 * Shows one row per TotalEntity with nine figures: quantity, amount and tag amount for each of the
 * ordered, Com and Uncom sets. The style id fixed at construction chooses which entity field fills
 * the row title, so one adapter and layout serve totals grouped by different keys. Rows are
 * inflated once and their views cached in a ViewHolder tag, and updateListView swaps the list and
 * redraws.
 */
package cn.altavio.www.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.altavio.www.R;
import cn.altavio.www.utils.ToolString;
import cn.altavio.www.view.modle.TotalEntity;

import java.util.ArrayList;

public class BuyOrderFollowTotalsAdapter extends BaseAdapter {

    private Context mContext;
    /**
     * Never null, by the same null-to-empty rule in the constructor and updateListView; the
     * caller's list is held by reference.
     */
    private ArrayList<TotalEntity> mList;

    /**
     * Selects the title field in getView: 0 blank, 1 and 4 description, 2 brand name, 3 supplier
     * name, 5 colour name, 6 and 7 category name, 8 batch name; any other value sets no title
     * text.
     */
    private int mStyleId;

    public BuyOrderFollowTotalsAdapter(Context con, ArrayList<TotalEntity> list, int style) {
        mContext = con;
        mStyleId = style;
        if (list == null) {
            mList = new ArrayList<>();
        } else {
            mList = list;
        }
    }

    /**
     * Swaps the backing list (null becomes empty) and notifies the list view so it rebinds its
     * rows.
     */
    public void updateListView(ArrayList<TotalEntity> list) {
        if (list == null) {
            mList = new ArrayList<>();
        } else {
            mList = list;
        }
        notifyDataSetChanged();
    }

    public int getCount() {
        return mList.size();
    }

    /**
     * Returns null for a position at or beyond the end instead of throwing.
     */
    public Object getItem(int position) {
        if (mList != null && position < mList.size()) {
            return mList.get(position);
        } else {
            return null;
        }
    }

    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View v = convertView;
        ViewHolder holderView;
        // Inflates the layout and looks up all ten text views only for a fresh row; a recycled row
        // supplies its holder through its tag.
        if (v == null) {
            holderView = new ViewHolder();
            v = LayoutInflater.from(mContext).inflate(R.layout.item_buyorderfollowtotal, parent, false);
            holderView.tv_totalnetstbyc_title = (TextView) v.findViewById(R.id.tv_totalnetstbyc_title);
            holderView.tv_totalnetstbyc_dinghuoliang = (TextView) v.findViewById(R.id.tv_totalnetstbyc_dinghuoliang);
            holderView.tv_totalnetstbyc_dinghuoe = (TextView) v.findViewById(R.id.tv_totalnetstbyc_dinghuoe);
            holderView.tv_totalnetstbyc_dinghuodiaopaie = (TextView) v.findViewById(R.id.tv_totalnetstbyc_dinghuodiaopaie);
            holderView.tv_totalnetstbyc_yifaliang = (TextView) v.findViewById(R.id.tv_totalnetstbyc_yifaliang);
            holderView.tv_totalnetstbyc_yifae = (TextView) v.findViewById(R.id.tv_totalnetstbyc_yifae);
            holderView.tv_totalnetstbyc_yifadiaopaie = (TextView) v.findViewById(R.id.tv_totalnetstbyc_yifadiaopaie);
            holderView.tv_totalnetstbyc_weifaliang = (TextView) v.findViewById(R.id.tv_totalnetstbyc_weifaliang);
            holderView.tv_totalnetstbyc_weifae = (TextView) v.findViewById(R.id.tv_totalnetstbyc_weifae);
            holderView.tv_totalnetstbyc_weifadiaopaie = (TextView) v.findViewById(R.id.tv_totalnetstbyc_weifadiaopaie);


            v.setTag(holderView);
        } else {
            holderView = (ViewHolder) v.getTag();
        }
        // Skips binding for a null entity or a position outside the list.
        if (mList != null && position < mList.size() && mList.get(position) != null) {
            TotalEntity total = mList.get(position);
            // The "" + prefix turns a null getter result into the text "null" rather than passing
            // null to setText.
            if (mStyleId == 0) {
                holderView.tv_totalnetstbyc_title.setText("");
            } else if (mStyleId == 1) {
                holderView.tv_totalnetstbyc_title.setText("" + total.getDescription());
            } else if (mStyleId == 2) {
                holderView.tv_totalnetstbyc_title.setText("" + total.getBrandName());
            } else if (mStyleId == 3) {
                holderView.tv_totalnetstbyc_title.setText("" + total.getSupplierName());
            } else if (mStyleId == 4) {
                holderView.tv_totalnetstbyc_title.setText("" + total.getDescription());
            } else if (mStyleId == 5) {
                holderView.tv_totalnetstbyc_title.setText("" + total.getColorName());
            }else if(mStyleId==6){
                holderView.tv_totalnetstbyc_title.setText(""+total.getCategoryName());
            }else if(mStyleId==7){
                holderView.tv_totalnetstbyc_title.setText(""+total.getCategoryName());
            }else if(mStyleId==8){
                holderView.tv_totalnetstbyc_title.setText(""+total.getBatchName());
            }


            // Quantities are shown as raw numbers, while the six amounts go through
            // ToolString.getDouble. The ordered amount is text parsed with Double.parseDouble
            // first, which throws NumberFormatException on non-numeric text and
            // NullPointerException on null.
            String dinghuoliang = "" + total.getQuantity();
            String dinghuoe = ToolString.getDouble(Double.parseDouble(total.getAmount()));
            String dinghuodiaopaie = ToolString.getDouble(total.getTagAmount());
            String yifaliang = "" + total.getComQuantity();
            String yifae = ToolString.getDouble(total.getComAmount());
            String yifadiaopaie = ToolString.getDouble(total.getComTagAmount());
            String weifaliang = "" + total.getUncomQuantity();
            String weifae = ToolString.getDouble(total.getUncomAmount());
            String weifadiaopaie = ToolString.getDouble(total.getUncomTagAmount());
            // Columns fill in the order ordered, Com, Uncom, each as quantity, amount and tag
            // amount, matching the field order in ViewHolder.
            holderView.tv_totalnetstbyc_dinghuoliang.setText(dinghuoliang);
            holderView.tv_totalnetstbyc_dinghuoe.setText(dinghuoe);
            holderView.tv_totalnetstbyc_dinghuodiaopaie.setText(dinghuodiaopaie);
            holderView.tv_totalnetstbyc_yifaliang.setText(yifaliang);
            holderView.tv_totalnetstbyc_yifae.setText(yifae);
            holderView.tv_totalnetstbyc_yifadiaopaie.setText(yifadiaopaie);
            holderView.tv_totalnetstbyc_weifaliang.setText(weifaliang);
            holderView.tv_totalnetstbyc_weifae.setText(weifae);
            holderView.tv_totalnetstbyc_weifadiaopaie.setText(weifadiaopaie);

        }
        return v;
    }

    /**
     * Non-static holder with no constructor; getView fills its fields directly after inflating a
     * row.
     */
    public class ViewHolder {
        public TextView tv_totalnetstbyc_title;
        public TextView tv_totalnetstbyc_dinghuoliang;
        public TextView tv_totalnetstbyc_dinghuoe;
        public TextView tv_totalnetstbyc_dinghuodiaopaie;
        public TextView tv_totalnetstbyc_yifaliang;
        public TextView tv_totalnetstbyc_yifae;
        public TextView tv_totalnetstbyc_yifadiaopaie;
        public TextView tv_totalnetstbyc_weifaliang;
        public TextView tv_totalnetstbyc_weifae;
        public TextView tv_totalnetstbyc_weifadiaopaie;

    }
}
