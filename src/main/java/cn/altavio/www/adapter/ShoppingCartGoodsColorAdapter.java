/*
 * Lists the colors of one goods item in a shopping cart. Each row shows the color name, its
 * quantity and a size breakdown with the quantities in red. Data comes through the constructor or
 * updateListView, and null becomes an empty list. getView inflates item_purchase_goods_color only
 * when no row is available for reuse and otherwise takes the ViewHolder back from the tag.
 */
package cn.altavio.www.adapter;

import android.app.Activity;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.altavio.www.R;
import cn.altavio.www.view.modle.GoodsColorSize;
import cn.altavio.www.view.modle.SizesEntity;

import java.util.ArrayList;

public class ShoppingCartGoodsColorAdapter extends BaseAdapter {
    private Activity mContext;
    private ArrayList<GoodsColorSize> mList;
    /**
     * Holds the holder of the row most recently bound, kept as a field rather than a local.
     * getView reassigns it on every call before using it.
     */
    ViewHolder viewHolder = null;

    public ShoppingCartGoodsColorAdapter(Activity context, ArrayList<GoodsColorSize> mList) {
        mContext = context;
        if (mList == null) {
            this.mList = new ArrayList<GoodsColorSize>();
        } else {
            this.mList = mList;
        }
    }

    /**
     * Swaps in an empty list without notifying the list view. The change shows once
     * notifyDataSetChanged runs, as it does in updateListView.
     */
    public void clear() {
        mList=new ArrayList<>();
    }

    public void updateListView(ArrayList<GoodsColorSize> mList) {
        if (mList == null) {
            this.mList = new ArrayList<GoodsColorSize>();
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
    public Object getItem(int position) {
        // Checks only the upper bound, so a position at or past the end yields null.
        if (mList != null && position < mList.size()) {
            return mList.get(position);
        } else {
            return null;
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(
                    R.layout.item_purchase_goods_color, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // A null entry is not bound, so a reused row keeps its previous texts.
        if (mList != null && position < mList.size() && mList.get(position) != null) {
            GoodsColorSize goods = mList.get(position);
            viewHolder.tv_shopppcart_goods_color.setText(goods.colorName);
            viewHolder.tv_shopppcart_goods_color2.setText(" " + goods.quantity);
            // Builds HTML that joins each size as name, colon and red quantity, separated by " ,
            // ". Sizes S with 2 and M with 3 give "S: <font color=#FF0000>2</font> , M: <font
            // color=#FF0000>3</font>". An empty size list leaves the string empty. Each element is
            // cast to SizesEntity on every access.
            String styles = "";
            for (int i = 0; i < goods.getSizes().size(); i++) {
                if (i == 0) {
                    styles = ((SizesEntity) goods.getSizes().get(i)).getSizeName() +": <font color=#FF0000>"+ ((SizesEntity) goods.getSizes().get(i)).getQuantity()
                            +"</font>";
                } else {
                    styles = styles + " , " + ((SizesEntity) goods.getSizes().get(i)).getSizeName() + ": <font color=#FF0000>"+ ((SizesEntity) goods.getSizes().get(i)).getQuantity()
                            +"</font>";
                }
            }

            // Html.fromHtml parses the markup, so the quantities appear in red instead of as
            // literal tags.
            viewHolder.iv_shopppcart_goods_size.setText(Html.fromHtml(styles));
        }
        return convertView;
    }

    /**
     * Static holder that keeps the row root and its three text views, looked up once in the
     * constructor.
     */
    public static class ViewHolder {
        public View rootView;
        public TextView tv_shopppcart_goods_color;
        public TextView tv_shopppcart_goods_color2;
        public TextView iv_shopppcart_goods_size;

        public ViewHolder(View rootView) {
            this.rootView = rootView;
            this.tv_shopppcart_goods_color = (TextView) rootView.findViewById(R.id.tv_shopppcart_goods_color);
            this.tv_shopppcart_goods_color2 = (TextView) rootView.findViewById(R.id.tv_shopppcart_goods_color2);
            this.iv_shopppcart_goods_size = (TextView) rootView.findViewById(R.id.iv_shopppcart_goods_size);
        }
    }
}
