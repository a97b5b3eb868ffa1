/*
 * Lists only supplier names, one text per row, from a list of supplier responses that
 * updateListView can replace and redraw.
 */
package cn.altavio.www.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.altavio.www.R;
import cn.altavio.www.view.modle.SupplierResponse;

import java.util.ArrayList;

public class SupplierInfoTipsListAdapter extends BaseAdapter {
    private Context mContext;
    private ArrayList<SupplierResponse> mList;

    /**
     * Keeps the caller's list itself; null becomes an empty list, so getCount never sees null.
     */
    public SupplierInfoTipsListAdapter(Context pContext, ArrayList<SupplierResponse> pList) {
        this.mContext = pContext;
        if (pList == null) {
            mList = new ArrayList<SupplierResponse>();
        } else {
            mList = pList;
        }
    }

    /**
     * A null list becomes empty before notifyDataSetChanged redraws the rows.
     */
    public void updateListView(ArrayList<SupplierResponse> mList) {
        if (mList == null) {
            this.mList = new ArrayList<SupplierResponse>();
        } else {
            this.mList = mList;
        }
        notifyDataSetChanged();
    }

    public class ViewHolder {
        public TextView tv_goods_info_tips_code;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns null for a position at or past the end instead of throwing.
        if (mList != null && position < mList.size()) {
            return mList.get(position);
        }
        return null;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder mViewHolder;
        // The text view is looked up once per inflated view and cached in its tag.
        if (convertView == null) {
            mViewHolder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_goods_info_tips, parent, false);
            mViewHolder.tv_goods_info_tips_code = (TextView) convertView.findViewById(R.id.tv_goods_info_tips_code);
            convertView.setTag(mViewHolder);
        } else {
            mViewHolder = (ViewHolder) convertView.getTag();
        }

        if (mList != null && position < mList.size() && mList.get(position) != null) {
            SupplierResponse mSupplierResponse=mList.get(position);
            // The empty-string prefix turns a null name into the word null.
            mViewHolder.tv_goods_info_tips_code.setText("" + mSupplierResponse.supplierName);
        }
        return convertView;
    }


    public long getItemId(int position) {
        return position;
    }

}
