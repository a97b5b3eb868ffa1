/*
 * Shows stock-location rows for commodities in a list: each row has the style number, warehouse,
 * brand, year and season, the distinct colors and sizes, the location name and the first picture.
 * When type is 0, a row can be expanded to show a nested per-color list. The outer getView builds
 * an ItemAdapter from the row's colors, and that adapter adds one size/location line per size.
 * Tapping a row's ll_query toggles its position in showdetailmList and rebinds every row, so the
 * expanded state lives in the adapter and not in the recycled views.
 */
package cn.altavio.www.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.altavio.www.R;
import cn.altavio.www.commoditylocation.modle.CommodityLocation;
import cn.altavio.www.glide.GlideManager;
import cn.altavio.www.utils.ToolSeason;
import cn.altavio.www.view.modle.PictureResponse;
import cn.altavio.www.widget.listview.ListViewInScrollView;

import java.util.ArrayList;
import java.util.List;

public class CommodityLocationAdapter extends BaseAdapter {

    /**
     * Only the value 0 binds the nested detail list. Any other value keeps ll_detal hidden for
     * every row, whatever showdetailmList holds.
     */
    private int type = 0;//0时显示颜色尺码详情
    private Activity mContext;
    /**
     * Never null once constructed: the constructor, updateListView and clear all substitute an
     * empty list for null, so getCount can call size() directly.
     */
    private ArrayList<CommodityLocation> mList;
    /**
     * Positions of expanded rows, stored as decimal strings such as "3". Neither clear nor
     * updateListView empties it, so an expanded state stays attached to a row index, not to a
     * commodity.
     */
    private ArrayList<String> showdetailmList;

    /**
     * This replaces the list and calls notifyDataSetChanged, so the view drops the old rows.
     */
    public void clear(){
        mList = new ArrayList<>();
        notifyDataSetChanged();
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * The caller's list is kept by reference rather than copied, so later changes to it show up
     * after the next notifyDataSetChanged.
     */
    public CommodityLocationAdapter(Activity context, ArrayList<CommodityLocation> list) {
        this.mContext = context;
        showdetailmList = new ArrayList<>();
        if (list == null) {
            mList = new ArrayList<CommodityLocation>();
        } else {
            mList = list;
        }
    }

    /**
     * Swaps in the new list, or an empty one for null, and asks the list view to rebind all
     * visible rows.
     */
    public void updateListView(ArrayList<CommodityLocation> list) {
        if (list == null) {
            mList = new ArrayList<CommodityLocation>();
        } else {
            mList = list;
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns null instead of throwing for a position past the end, so callers must check the
        // result.
        if ((null == mList) || (position >= mList.size())) {
            return null;
        }
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids are not stable across updateListView calls.
        return position;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        View convertView = view;
        ViewHolder viewHolder;
        if (convertView == null) {
            // Passing false for attachToRoot takes layout params from the parent but lets the
            // ListView attach the row itself; the holder is stored as the tag so recycled rows
            // skip the findViewById calls.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_commitityloca, viewGroup, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        CommodityLocation item = mList.get(i);
        // The toggle listener is bound before the null check, so even a null entry can be expanded
        // or collapsed by position.
        viewHolder.ll_query.setOnClickListener(new ShowDetailInventoryOnClick(i));
        if (item != null) {
            //款号
            String stylename = "款号: <font color=#377DEE>" + item.commodity.getStyleNumber() + "</font>";
            viewHolder.tv_stylenumber.setText(Html.fromHtml(stylename));
            //仓库
            viewHolder.tv_warename.setText(item.warehouse.warehouseName);
            //品牌
            viewHolder.tv_brandname.setText("品牌：" + item.commodity.brand.brandName);
            //年份
            int year = item.commodity.getYears();
            // The year and the text returned by ToolSeason.getSeason for the commodity's season
            // code share one line.
            viewHolder.tv_year.setText("年份：" + year + "年 " + ToolSeason.getSeason(item.commodity.season));
            //颜色尺码
            List<CommodityLocation.ColorsBean> colors = item.colors;
            if (colors == null) {
                colors = new ArrayList<>();
            }
            // Colors and sizes are collected without duplicates in first-seen order, and each name
            // is followed by a space. For example, red with sizes S and M, then blue with M and L,
            // gives "red blue " and "S M L ".
            ArrayList<String> listcolor = new ArrayList<>();
            ArrayList<String> listsizes = new ArrayList<>();
            String allcolor = "";
            String allsizes = "";
            for (CommodityLocation.ColorsBean itemcolor : colors) {
                // A result of -1 means the name is not listed yet; any other value means it was
                // already added.
                int index = index(itemcolor.color.colorName, listcolor);
                if (-1 == index) {
                    listcolor.add(itemcolor.color.colorName);
                    allcolor = allcolor + itemcolor.color.colorName + " ";
                }
                List<CommodityLocation.ColorsBean.SizesBean> sizes = itemcolor.sizes;
                // A color without a sizes list adds nothing to the sizes text instead of failing
                // the loop.
                if (sizes == null) {
                    sizes = new ArrayList<>();
                }
                for (CommodityLocation.ColorsBean.SizesBean itemsizes : sizes) {
                    int index1 = index(itemsizes.size.sizeName, listsizes);
                    if (-1 == index1) {
                        listsizes.add(itemsizes.size.sizeName);
                        allsizes = allsizes + itemsizes.size.sizeName + " ";
                    }
                }
            }
            viewHolder.tv_colors.setText("颜色：" + allcolor);
            viewHolder.tv_sizes.setText("尺码：" + allsizes);
            //库位名称
            String locationname = "库位: <font color=#E54E36>" + item.locationName + "</font>";
            viewHolder.tv_locationname.setText(Html.fromHtml(locationname));
            //商品图片
            ArrayList<PictureResponse> pictures = item.commodity.pictures;
            if (pictures != null) {
                if (pictures.size() > 0) {
                    String url = pictures.get(0).url;
                    GlideManager.loadDefaultImage(mContext, url, viewHolder.imageView);
                } else {
                    GlideManager.loadCenterCropImage(mContext, null, R.drawable.show_no_picture, viewHolder.imageView);
                }
            } else {
                GlideManager.loadCenterCropImage(mContext, null, R.drawable.show_no_picture, viewHolder.imageView);
            }

            if (type == 0) {
                // A fresh ItemAdapter is created on each bind from item.colors, which it treats as
                // an empty list when null, so the nested list always matches the current row.
                ItemAdapter adapter = new ItemAdapter(mContext, item.colors, i);
                viewHolder.explv_inventory_queryshowdetal.setAdapter(adapter);
                // The row is expanded only when its position string was added by a click; every
                // other row is explicitly set to GONE, because a recycled view may still be
                // visible from earlier.
                if (showdetailmList.contains(String.valueOf(i))) {
                    viewHolder.ll_detal.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.ll_detal.setVisibility(View.GONE);
                }
            } else {
                viewHolder.ll_detal.setVisibility(View.GONE);
            }
        }
        return convertView;
    }

    //返回-1没有相等 非负有相等
    private int index(String str, ArrayList<String> list) {
        if (list == null || list.size() == 0) {
            return -1;
        }
        int index = -1;
        int flag = 0;
        for (String item : list) {
            if (str.equals(item)) {
                flag = 1;
                break;
            }
        }
        if (flag == 1) {
            index = 0;
        }
        return index;
    }

    //点击库存查询model的详情按钮
    class ShowDetailInventoryOnClick implements View.OnClickListener {
        int mpostion;

        public ShowDetailInventoryOnClick(int postion) {
            mpostion = postion;
        }

        @Override
        public void onClick(View view) {
            if (showdetailmList.contains(String.valueOf(mpostion))) {
                showdetailmList.remove(String.valueOf(mpostion));
            } else {
                showdetailmList.add(String.valueOf(mpostion));
            }
            // Rebinding every row is what applies the new VISIBLE or GONE state in getView.
            notifyDataSetChanged();
        }
    }

    /**
     * Holds the outer row's views. The tv_up, tv_del and tv_change views are looked up here but
     * are not bound in getView.
     */
    private class ViewHolder {

        private ImageView imageView;
        private LinearLayout ll_query, ll_detal;
        private TextView tv_warename, tv_stylenumber, tv_brandname, tv_year, tv_colors, tv_sizes, tv_locationname, tv_up, tv_del, tv_change;
        private ListViewInScrollView explv_inventory_queryshowdetal;

        ViewHolder(View convertView) {
            imageView = (ImageView) convertView.findViewById(R.id.iv_pic);
            ll_query = (LinearLayout) convertView.findViewById(R.id.ll_query);
            ll_detal = (LinearLayout) convertView.findViewById(R.id.ll_detal);
            tv_warename = (TextView) convertView.findViewById(R.id.tv_warename);
            tv_stylenumber = (TextView) convertView.findViewById(R.id.tv_stylenumber);
            tv_brandname = (TextView) convertView.findViewById(R.id.tv_brandname);
            tv_year = (TextView) convertView.findViewById(R.id.tv_year);
            tv_colors = (TextView) convertView.findViewById(R.id.tv_colors);
            tv_sizes = (TextView) convertView.findViewById(R.id.tv_sizes);
            tv_locationname = (TextView) convertView.findViewById(R.id.tv_locationname);
            tv_up = (TextView) convertView.findViewById(R.id.tv_up);
            tv_del = (TextView) convertView.findViewById(R.id.tv_del);
            tv_change = (TextView) convertView.findViewById(R.id.tv_change);
            explv_inventory_queryshowdetal = (ListViewInScrollView) convertView.findViewById(R.id.explv_detal);
        }
    }

    /**
     * Lists one color per line of the expanded detail. Each line gets a text row for every size,
     * showing the size name and that size's location name.
     */
    public class ItemAdapter extends BaseAdapter {

        private Context mContext;
        private ArrayList<CommodityLocation.ColorsBean> mList;
        /**
         * A single holder field is reassigned on every getView call, so it always refers to the
         * row being bound at that moment.
         */
        ViewHolderItem viewHolder = null;

        int id;
        private int parenpos;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public ItemAdapter(Context context, ArrayList<CommodityLocation.ColorsBean> list, int parenpos) {
            this.mContext = context;
            this.parenpos = parenpos;
            if (list == null) {
                mList = new ArrayList<CommodityLocation.ColorsBean>();
            } else {
                mList = list;
            }
        }

        public void updateListView(ArrayList<CommodityLocation.ColorsBean> list) {
            if (list == null) {
                mList = new ArrayList<CommodityLocation.ColorsBean>();
            } else {
                mList = list;
            }
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return mList.size();
        }

        @Override
        public Object getItem(int position) {
            if ((null == mList) || (position >= mList.size())) {
                return null;
            }
            return mList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        public class ViewHolder {
            public TextView tv_inventory_storage_name, tv_inventory_storage_num, tv_inventory_goods_color, tv_inventory_goods_sizes, tv_inventory_goods_color_num;
            TextView tv_inventory_storage_zhe, tv_inventory_storage_price;
            public LinearLayout ll_inventory_storage, ll_inventory_goods_color;
            LinearLayout ll_inventory_storage2;
            public View rootView;

            public ViewHolder(View rootView) {
                this.rootView = rootView;
                this.tv_inventory_storage_name = (TextView) rootView.findViewById(R.id.tv_inventory_storage_name);
                this.tv_inventory_storage_num = (TextView) rootView.findViewById(R.id.tv_inventory_storage_num);
                this.ll_inventory_storage = (LinearLayout) rootView.findViewById(R.id.ll_inventory_storage);
                this.tv_inventory_goods_color = (TextView) rootView.findViewById(R.id.tv_inventory_goods_color);
                this.tv_inventory_goods_sizes = (TextView) rootView.findViewById(R.id.tv_inventory_goods_sizes);
                this.tv_inventory_goods_color_num = (TextView) rootView.findViewById(R.id.tv_inventory_goods_color_num);
                this.tv_inventory_storage_zhe = (TextView) rootView.findViewById(R.id.tv_inventory_storage_zhe);
                this.tv_inventory_storage_price = (TextView) rootView.findViewById(R.id.tv_inventory_storage_price);
                this.ll_inventory_storage2 = (LinearLayout) rootView.findViewById(R.id.ll_inventory_storage2);
                this.ll_inventory_goods_color = (LinearLayout) rootView.findViewById(R.id.ll_inventory_goods_color);
            }
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            View convertView = view;
            if (convertView == null) {
                // The nested rows inflate item_commitityloca_item and are tagged with
                // ViewHolderItem; the inner ViewHolder class is not used here.
                convertView = LayoutInflater.from(mContext).inflate(R.layout.item_commitityloca_item, viewGroup, false);
                viewHolder = new ViewHolderItem(convertView);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolderItem) convertView.getTag();
            }
            // Out-of-range and null entries keep whatever the recycled view last showed.
            if ((null != mList) && (i < mList.size()) && (mList.get(i) != null)) {
                CommodityLocation.ColorsBean bean = mList.get(i);
                //颜色
                viewHolder.tv_colorname.setText(bean.color.colorName);
                //尺寸
                ArrayList<CommodityLocation.ColorsBean.SizesBean> sizes = bean.sizes;
                // A recycled view still holds the size rows of its previous color; without this
                // clear, the new rows would be appended after the old ones.
                if (viewHolder.ll_sizes.getChildCount() != 0) {
                    viewHolder.ll_sizes.removeAllViews();
                }
                if (sizes != null) {
                    for (CommodityLocation.ColorsBean.SizesBean sizesBean : sizes) {
                        // Each size line is inflated with a null parent and then added to ll_sizes
                        // in list order; a null sizes list leaves the container empty.
                        View view_ = LayoutInflater.from(mContext).inflate(R.layout.item_commititylocasizes, null);
                        TextView tv_sizename = (TextView) view_.findViewById(R.id.tv_sizename);
                        TextView tv_locationname = (TextView) view_.findViewById(R.id.tv_locationname);
                        tv_sizename.setText(sizesBean.size.sizeName);
                        tv_locationname.setText(sizesBean.locationName);
                        viewHolder.ll_sizes.addView(view_);
                    }
                }
            }
            return convertView;
        }

        public class ViewHolderItem {
            public TextView tv_colorname;
            public LinearLayout ll_sizes;
            public View rootView;

            public ViewHolderItem(View rootView) {
                this.rootView = rootView;
                this.tv_colorname = (TextView) rootView.findViewById(R.id.tv_colorname);
                this.ll_sizes = (LinearLayout) rootView.findViewById(R.id.ll_sizes);
            }
        }
    }
}
