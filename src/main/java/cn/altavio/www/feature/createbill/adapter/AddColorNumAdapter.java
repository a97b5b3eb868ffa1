/*
 * Lists the per-size rows of one order entry, each showing a size name, a quantity and a text
 * value. Add, decrease and quantity taps go back to the caller's listener with the row position.
 * Rows come from the inherited list T, and size names are looked up by matching each row's size id
 * against the size list given to the constructor.
 */
package cn.altavio.www.feature.createbill.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.altavio.www.R;
import cn.altavio.www.view.modle.DetailOrderCardListViewSource;
import cn.altavio.www.view.modle.Size;

import java.util.ArrayList;

public class AddColorNumAdapter extends BaseAdapter<DetailOrderCardListViewSource.DataEntity.DataEntityChildren> {
    private Context mContext;
    private OnClickListener mOnClickListener;
    private ArrayList<Size> sizes;


    /**
     * Each callback gets the tapped row's position. The adapter changes no data itself, so the
     * implementer must update quantities and refresh the list.
     */
    public interface OnClickListener {
        void onClickAdd(int position);

        void onClickRecede(int position);

        void onClickQuan(int position);
    }

    /**
     * A null pictures list becomes an empty row list in the base class. The sizes list is stored
     * as given and is searched on every bind.
     */
    public AddColorNumAdapter(ArrayList<Size> sizes, ArrayList<DetailOrderCardListViewSource.DataEntity.DataEntityChildren> pictures, Context context, OnClickListener onClickListener) {
        super(pictures);
        this.sizes = sizes;
        mOnClickListener = onClickListener;
        mContext=context;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_addgoods, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Listeners are set again on every bind, not only when the holder is created, so a
        // recycled view reports its current row's position.
        viewHolder.tv_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnClickListener.onClickAdd(position);
            }
        });
        viewHolder.tv_recede.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnClickListener.onClickRecede(position);
            }
        });
        viewHolder.tv_quantity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnClickListener.onClickQuan(position);
            }
        });
        // A position past the end, or a null entry, leaves the recycled view's texts as they were;
        // only the listeners are refreshed.
        if (T != null && position < T.size()) {
            if (T.get(position) != null) {
                DetailOrderCardListViewSource.DataEntity.DataEntityChildren detail = T.get(position);
                viewHolder.tv_size.setText(getSizeName(sizes, detail.getSizeId()));
                viewHolder.tv_quantity.setText(detail.getQuantity() + ""); //码数
                viewHolder.tv_invent.setText(detail.str);
            }
        }
        return convertView;
    }



    /**
     * Caches the five child views of an item_addgoods row so that recycled rows skip findViewById.
     */
    private class ViewHolder {
        private TextView tv_size;
        private TextView tv_invent;
        private TextView tv_quantity;
        private ImageView tv_add;
        private ImageView tv_recede;

        public ViewHolder(View itemView) {
            tv_size = (TextView) itemView.findViewById(R.id.tv_size);
            tv_invent = (TextView) itemView.findViewById(R.id.tv_invent);
            tv_quantity = (TextView) itemView.findViewById(R.id.tv_quantity);
            tv_add = (ImageView) itemView.findViewById(R.id.tv_add);
            tv_recede = (ImageView) itemView.findViewById(R.id.tv_recede);
        }
    }

    /**
     * Linear search for the first size whose id matches. For example, sizes [(3,"M"),(5,"L")] with
     * sizeId 5 give "L"; no match gives an empty string.
     */
    private String getSizeName(ArrayList<Size> sizeList, int sizeId) {
        for (int i = 0; i < sizeList.size(); i++) {
            if (sizeList.get(i).sizeId == sizeId) {
                return sizeList.get(i).sizeName;
            }
        }
        return "";
    }

}
