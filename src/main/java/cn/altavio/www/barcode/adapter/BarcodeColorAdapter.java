/*
 * Backs the nested ListView inside each barcode row, one line per DataEntity, showing that
 * colour's name and an HTML list of "size: quantity" pairs with the quantities in red. Colour and
 * size names are looked up by id in the colors and sizes lists given to the constructor.
 * commodityName is shown only on the last line. Whether zero-quantity sizes are listed depends on
 * categoryName.
 */
package cn.altavio.www.barcode.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.altavio.www.R;
import cn.altavio.www.view.modle.Color;
import cn.altavio.www.view.modle.DetailOrderCardListViewSource;
import cn.altavio.www.view.modle.Size;

import java.util.ArrayList;

public class BarcodeColorAdapter extends BaseAdapter {

    /**
     * Never null after a constructor or updateListView, because null input is replaced by an empty
     * list; that is why getCount has no null check.
     */
    private ArrayList<DetailOrderCardListViewSource.DataEntity> mList;
    private Context mContext;
    /**
     * Left null by the four-argument constructor, which hides zero quantities. Any non-null value,
     * even an empty one, lists every size.
     */
    private String categoryName = null;
    private String commodityName;
    public void setCommodityName(String commodityName) {
        this.commodityName = commodityName;
    }

    private ArrayList<Size> sizes;//尺码
    /**
     * getColorName loops over this list without a null check, so it must be non-null once any line
     * is bound.
     */
    private ArrayList<Color> colors;//颜色

    public BarcodeColorAdapter(Context context, ArrayList<DetailOrderCardListViewSource.DataEntity> list, ArrayList<Size> sizes, ArrayList<Color> colors) {
        this.mContext = context;
        this.sizes = sizes;
        this.colors = colors;
        if (list == null) {
            this.mList = new ArrayList<>();
        } else {
            this.mList = list;
        }
    }

    public BarcodeColorAdapter(Context context, ArrayList<DetailOrderCardListViewSource.DataEntity> list, ArrayList<Size> sizes, ArrayList<Color> colors, String categoryName) {
        this.categoryName = categoryName;
        this.sizes = sizes;
        this.colors = colors;
        this.mContext = context;
        if (list == null) {
            this.mList = new ArrayList<>();
        } else {
            this.mList = list;
        }
    }

    public void updateListView(ArrayList<DetailOrderCardListViewSource.DataEntity> list) {
        if (list == null) {
            this.mList = new ArrayList<>();
        } else {
            this.mList = list;
        }
        // 通知listView刷新
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        if (mList != null) {
            if (position < mList.size()) {
                return mList.get(position);
            }
        }
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        DetailOrderCardListViewSource.DataEntity dataEntity = mList.get(position);
        // Inflates only when the ListView has no recycled view to give. The ViewHolder stored in
        // the tag spares the findViewById calls on reuse.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_barcode_color, parent, false);
            holder.tv_product_name = (TextView) convertView.findViewById(R.id.tv_product_name);
            holder.tv_product_size_num = (TextView) convertView.findViewById(R.id.tv_product_size_num);
            holder.tv_product_code = (TextView) convertView.findViewById(R.id.tv_product_code);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        if (dataEntity != null) {

            ArrayList<DetailOrderCardListViewSource.DataEntity.DataEntityChildren> dataEntityChildrens = mList.get(position).getDataEntities();
            String sizeDetail = "";
            // Example with categoryName null and children S:2, M:0, L:5: i=0 gives "S: 2", i=1 is
            // skipped, and i=2 appends " , L: 5". With categoryName set, the result is "S: 2 , M:
            // 0 , L: 5".
            for (int i = 0; i < dataEntityChildrens.size(); i++) {
                String num = dataEntityChildrens.get(i).quantity + "";
                if (dataEntityChildrens.get(i).quantity != 0 && categoryName == null) {
                    if (i == 0)
                        sizeDetail = getSizeName(sizes, dataEntityChildrens.get(i).sizeId) + ": " + "<font color=#FF0000>" + num + "</font>";
                    else
                        sizeDetail = sizeDetail + " , " + getSizeName(sizes, dataEntityChildrens.get(i).sizeId) + ": " + "<font color=#FF0000>" + num + "</font>";
                } else if (categoryName != null) {
                    if (i == 0)
                        sizeDetail = getSizeName(sizes, dataEntityChildrens.get(i).sizeId) + ": " + "<font color=#FF0000>" + num + "</font>";
                    else
                        sizeDetail = sizeDetail + " , " + getSizeName(sizes, dataEntityChildrens.get(i).sizeId) + ": " + "<font color=#FF0000>" + num + "</font>";
                }
            }

            // Hiding the name on every other line means it appears once, under the last colour,
            // and a recycled view never keeps an old name visible.
            if (position != getCount() - 1) {
                holder.tv_product_name.setVisibility(View.GONE);
            } else {
                holder.tv_product_name.setVisibility(View.VISIBLE);
                holder.tv_product_name.setText(commodityName);
                holder.tv_product_name.setVisibility(View.VISIBLE);
            }

            // An unknown colorId gives an empty label.
            holder.tv_product_code.setText(getColorName(mList.get(position).colorId));
            holder.tv_product_size_num.setText(Html.fromHtml(sizeDetail));
        }
        return convertView;
    }

    public class ViewHolder {
        public TextView tv_product_name;
        public TextView tv_product_size_num;
        public TextView tv_product_code;
    }

    //通过colorId获取对应的颜色名称
    private String getColorName(int colorId) {
        // Linear scan in which the first matching colorId wins.
        for (int i = 0; i < colors.size(); i++) {
            if (colors.get(i).colorId == (colorId)) {
                return colors.get(i).colorName;
            }
        }
        return "";
    }

    //通过sizeId获取对应的尺码名称
    private String getSizeName(ArrayList<Size> list, int sizeId) {
        // With no size list, every pair loses its name, for example ": 2".
        if (list == null || list.isEmpty()) {
            return "";
        }

        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getSizeId() == sizeId) {
                return list.get(i).sizeName;
            }
        }
        return "";
    }
}
