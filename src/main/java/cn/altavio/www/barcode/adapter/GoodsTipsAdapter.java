/*
 * Feeds a list of product suggestions, one text line per CommodityResponse. A null list is
 * replaced by an empty one in both the constructor and updateListView, so getCount is always safe.
 * getView reuses recycled views through a holder kept in the tag, then builds a caption from the
 * style number and product name.
 */
package cn.altavio.www.barcode.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.altavio.www.R;
import cn.altavio.www.view.modle.CommodityResponse;

import java.util.ArrayList;

public class GoodsTipsAdapter extends BaseAdapter {

    private Context mContext;
    private ArrayList<CommodityResponse> mList;

    public GoodsTipsAdapter(Context mContext, ArrayList<CommodityResponse> mList) {
        this.mContext = mContext;
        if (mList == null) {
            this.mList = new ArrayList<>();
        } else {
            this.mList = mList;
        }


    }
    /**
     * Returns the live list reference, not a copy.
     */
    public  ArrayList<CommodityResponse> getmList(){
        return mList;
    }
    /**
     * Replaces the list, turning null into an empty list, and redraws.
     */
    public void updateListView(ArrayList<CommodityResponse> mList) {
        if (mList == null) {
            this.mList = new ArrayList<>();
        } else {
            this.mList = mList;
        }

        notifyDataSetChanged();

    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int i) {
        // Out-of-range indexes return null rather than throwing.
        if (mList == null || i >= mList.size()) {
            return null;
        }
        return mList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;

        // First use inflates the row and stores its holder in the tag; later calls reuse that
        // holder.
        if (view == null) {
            holder = new ViewHolder();
            view = LayoutInflater.from(mContext).inflate(R.layout.item_goods_info_tips, viewGroup, false);
            holder.tv_goods_info_tips_code = view.findViewById(R.id.tv_goods_info_tips_code);

            view.setTag(holder);

        } else {
            holder = (ViewHolder) view.getTag();
        }

        // A null entry leaves the recycled row with its earlier text.
        if (mList == null || i >= mList.size() || mList.get(i) == null)
            return view;

        int index = i;

        CommodityResponse item = mList.get(index);

        // Style number is prefixed only when set and not already part of the name: "A100" with
        // "Coat" gives "A100/Coat", "A100" with "A100 Coat" gives "A100 Coat", and a null style
        // number gives the name alone.
        if (item.styleNumber!=null&&!item.getCommodityName().contains(item.styleNumber)){
            holder.tv_goods_info_tips_code.setText(item.styleNumber+"/"+item.getCommodityName());
        }else {
            holder.tv_goods_info_tips_code.setText(""+item.getCommodityName());
        }






        return view;
    }

    public class ViewHolder {
        public TextView tv_goods_info_tips_code;


    }
}
