/*
 * Fills a list of summary rows, one per VipMaintainTotalResponse.CategoriesBean, with a label and
 * pairs of count and percentage figures. The style id given at construction decides which bean
 * field labels each row, while every row shows the same set of counts and rates. Data comes in
 * through the constructor or updateListView, which replaces the backing list and redraws; getView
 * reads that list by position and writes each figure into views held by a ViewHolder kept in the
 * row's tag.
 */
package cn.altavio.www.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.altavio.www.R;
import cn.altavio.www.view.modle.VipMaintainTotalResponse;

import java.util.ArrayList;

public class VipMaintainTotalsListAdapter extends BaseAdapter {
    /**
     * Not null once constructed, since the constructor and updateListView both replace a null
     * argument with an empty list.
     */
    private ArrayList<VipMaintainTotalResponse.CategoriesBean> mList;
    private Context mContext;
    /**
     * Selects the label source in getView, where values 1 to 7 each map to one bean getter.
     */
    private int mStyleId;


    /**
     * 可刷新的列表
     *
     * @param context
     * @param list
     */
    public VipMaintainTotalsListAdapter(Context context, ArrayList<VipMaintainTotalResponse.CategoriesBean> list, int tag) {
        this.mContext = context;
        this.mStyleId=tag;
        if (list == null) {
            this.mList = new ArrayList<>();
        } else {
            this.mList = list;
        }
    }

    /**
     * 刷新listView列表数据
     *
     * @param mList
     */
    public void updateListView(ArrayList<VipMaintainTotalResponse.CategoriesBean> mList) {
        if (mList == null) {
            this.mList = new ArrayList<>();
        } else {
            this.mList = mList;
        }

        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // Relies on mList not being null, which the constructor and updateListView ensure.
        return mList.size();
    }

    @Override
    public Object getItem(int i) {
        // Returns null for an index at or past the end instead of throwing.
        if (mList != null) {
            if (i < mList.size()) {
                return mList.get(i);
            }
        }
        return null;
    }

    @Override
    public long getItemId(int i) {
        // Ids are positions, so they do not follow an item if the list is reordered.
        return i;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        ViewHolder oHolder;
        // The holder and all eighteen view lookups happen only when a row is first inflated;
        // recycled rows fetch the holder back from the view's tag.
        if (view == null) {
            oHolder = new ViewHolder();
            LayoutInflater layoutInflater = LayoutInflater
                    .from(mContext);
            view = layoutInflater.inflate(R.layout.item_vipmaintaintotals, viewGroup, false);
            oHolder.tv_vipmaintaintotal_name = (TextView) view.findViewById(R.id.tv_vipmaintaintotal_name);
            oHolder.tv_vipmaintaintotal_num = (TextView) view.findViewById(R.id.tv_vipmaintaintotal_num);
            oHolder.tv_vipmaintaintotal_newvip = (TextView) view.findViewById(R.id.tv_vipmaintaintotal_newvip);
            oHolder.tv_vipmaintaintotal_newviprate = (TextView) view.findViewById(R.id.tv_vipmaintaintotal_newviprate);
            oHolder.tv_vipmaintaintotal_shiwuyixiaofei = (TextView) view.findViewById(R.id.tv_vipmaintaintotal_shiwuyixiaofei);
            oHolder.tv_vipmaintaintotal_shiwuyixiaofeirate = (TextView) view.findViewById(R.id.tv_vipmaintaintotal_shiwuyixiaofeirate);
            oHolder.tv_vipmaintaintotal_sanshiyixiaofei = (TextView) view.findViewById(R.id.tv_vipmaintaintotal_sanshiyixiaofei);
            oHolder.tv_vipmaintaintotal_sanshiyixiaofeirate = (TextView) view.findViewById(R.id.tv_vipmaintaintotal_sanshiyixiaofeirate);
            oHolder.tv_vipmaintaintotal_jiushiyixiaofei = (TextView) view.findViewById(R.id.tv_vipmaintaintotal_jiushiyixiaofei);
            oHolder.tv_vipmaintaintotal_jiushiyixiaofeirate = (TextView) view.findViewById(R.id.tv_vipmaintaintotal_jiushiyixiaofeirate);
            oHolder.tv_vipmaintaintotal_shiwuweiweihu = (TextView) view.findViewById(R.id.tv_vipmaintaintotal_shiwuweiweihu);
            oHolder.tv_vipmaintaintotal_shiwuweiweihurate = (TextView) view.findViewById(R.id.tv_vipmaintaintotal_shiwuweiweihurate);
            oHolder.tv_vipmaintaintotal_sanshiweiweihu = (TextView) view.findViewById(R.id.tv_vipmaintaintotal_sanshiweiweihu);
            oHolder.tv_vipmaintaintotal_sanshiweiweihurate = (TextView) view.findViewById(R.id.tv_vipmaintaintotal_sanshiweiweihurate);
            oHolder.tv_vipmaintaintotal_jiushiweiweihu = (TextView) view.findViewById(R.id.tv_vipmaintaintotal_jiushiweiweihu);
            oHolder.tv_vipmaintaintotal_jiushiweiweihurate = (TextView) view.findViewById(R.id.tv_vipmaintaintotal_jiushiweiweihurate);
            oHolder.tv_vipmaintaintotal_jiushiweiximian = (TextView) view.findViewById(R.id.tv_vipmaintaintotal_jiushiweiximian);
            oHolder.tv_vipmaintaintotal_jiushiweiximianrate = (TextView) view.findViewById(R.id.tv_vipmaintaintotal_jiushiweiximianrate);

            // Storing the holder in the tag is what lets the else branch cast it back; any other
            // object placed in this tag would make that cast fail.
            view.setTag(oHolder);

        } else {
            oHolder = (ViewHolder) view.getTag();

        }

        // Skips binding when position is out of range or the bean is null, returning the view with
        // whatever text it already held.
        if (mList != null) {
            if (position < mList.size() && mList.get(position) != null) {
                VipMaintainTotalResponse.CategoriesBean bean = mList.get(position);
                // Any mStyleId outside 1 to 7 leaves the name view unchanged. Concatenating with
                // "" turns a null label into the text null instead of throwing.
                if (mStyleId == 1) {
                    oHolder.tv_vipmaintaintotal_name.setText("" + bean.getCategoryName());
                } else if (mStyleId == 2) {
                    oHolder.tv_vipmaintaintotal_name.setText("" + bean.getAreaName());
                } else if (mStyleId == 3) {
                    oHolder.tv_vipmaintaintotal_name.setText("" + bean.getShopName());
                } else if (mStyleId == 4) {
                    oHolder.tv_vipmaintaintotal_name.setText("" + bean.getTransactorName());
                }else if (mStyleId == 5) {
                    oHolder.tv_vipmaintaintotal_name.setText("" + bean.getDescription());
                }else if (mStyleId == 6) {
                    oHolder.tv_vipmaintaintotal_name.setText("" + bean.getTicketPriceSpace());
                }else if (mStyleId == 7) {
                    oHolder.tv_vipmaintaintotal_name.setText("" + bean.getCommodityPriceSpace());
                }
                // Each count is turned into text by plain string concatenation, so numbers appear
                // without grouping separators.
                String num = "" + bean.getQuantity();
                String newvip = "" + bean.getAvgQuantity();
                // Each rate is multiplied by 100 and given a % suffix, so a fraction of 0.25 shows
                // as 25.0% when the getter returns a floating value; the digits are whatever
                // Java's default number-to-string conversion produces, with no rounding applied
                // here.
                String newviprate = "" + (bean.getAvgQuantityRate() * 100) + "%";
                String shiwuyixiaofeinum = "" + bean.getTicket15();
                String shiwuyixiaofeirate = "" + (bean.getTicket15Rate() * 100) + "%";
                String sanshiyixiaofeinum = "" + bean.getTicket30();
                String sanshiyixiaofeirate = "" + (bean.getTicket30Rate() * 100) + "%";
                String jiushiyixiaofeinum = "" + bean.getTicket90();
                String jiushiyixiaofeirate = "" + (bean.getTicket90Rate() * 100) + "%";
                String shiwuweiweihunum = "" + bean.getNoMaintain15();
                String shiwuweiweihurate = "" + (bean.getNoMaintain15Rate() * 100) + "%";
                String sanshiweiweihunum = "" + bean.getNoMaintain30();
                String sanshiweiweihurate = "" + (bean.getNoMaintain30Rate() * 100) + "%";
                String jiushiweiweihunum = "" + bean.getNoMaintain90();
                String jiushiweiweihurate = "" + (bean.getNoMaintain90Rate() * 100) + "%";
                String jiushiweiximiannum = "" + bean.getNoInteract90();
                String jiushiweiximianrate = "" + (bean.getNoInteract90Rate() * 100) + "%";

                // Only the total count carries a text prefix; the other figures are shown bare,
                // and their meaning comes from the row layout.
                oHolder.tv_vipmaintaintotal_num.setText("会员总数: " + num);
                oHolder.tv_vipmaintaintotal_newvip.setText("" + newvip);
                oHolder.tv_vipmaintaintotal_newviprate.setText("" + newviprate);
                oHolder.tv_vipmaintaintotal_shiwuyixiaofei.setText("" + shiwuyixiaofeinum);
                oHolder.tv_vipmaintaintotal_shiwuyixiaofeirate.setText("" + shiwuyixiaofeirate);
                oHolder.tv_vipmaintaintotal_sanshiyixiaofei.setText("" + sanshiyixiaofeinum);
                oHolder.tv_vipmaintaintotal_sanshiyixiaofeirate.setText("" + sanshiyixiaofeirate);
                oHolder.tv_vipmaintaintotal_jiushiyixiaofei.setText("" + jiushiyixiaofeinum);
                oHolder.tv_vipmaintaintotal_jiushiyixiaofeirate.setText("" + jiushiyixiaofeirate);
                oHolder.tv_vipmaintaintotal_shiwuweiweihu.setText("" + shiwuweiweihunum);
                oHolder.tv_vipmaintaintotal_shiwuweiweihurate.setText("" + shiwuweiweihurate);
                oHolder.tv_vipmaintaintotal_sanshiweiweihu.setText("" + sanshiweiweihunum);
                oHolder.tv_vipmaintaintotal_sanshiweiweihurate.setText("" + sanshiweiweihurate);
                oHolder.tv_vipmaintaintotal_jiushiweiweihu.setText("" + jiushiweiweihunum);
                oHolder.tv_vipmaintaintotal_jiushiweiweihurate.setText("" + jiushiweiweihurate);
                oHolder.tv_vipmaintaintotal_jiushiweiximian.setText("" + jiushiweiximiannum);
                oHolder.tv_vipmaintaintotal_jiushiweiximianrate.setText("" + jiushiweiximianrate);

            }
        }
        return view;
    }

    /**
     * One public field per text view in item_vipmaintaintotals, which getView assigns and fills
     * directly.
     */
    public class ViewHolder {
        public TextView tv_vipmaintaintotal_name;
        public TextView tv_vipmaintaintotal_num;
        public TextView tv_vipmaintaintotal_newvip;
        public TextView tv_vipmaintaintotal_newviprate;
        public TextView tv_vipmaintaintotal_shiwuyixiaofei;
        public TextView tv_vipmaintaintotal_shiwuyixiaofeirate;
        public TextView tv_vipmaintaintotal_sanshiyixiaofei;
        public TextView tv_vipmaintaintotal_sanshiyixiaofeirate;
        public TextView tv_vipmaintaintotal_jiushiyixiaofei;
        public TextView tv_vipmaintaintotal_jiushiyixiaofeirate;
        public TextView tv_vipmaintaintotal_shiwuweiweihu;
        public TextView tv_vipmaintaintotal_shiwuweiweihurate;
        public TextView tv_vipmaintaintotal_sanshiweiweihu;
        public TextView tv_vipmaintaintotal_sanshiweiweihurate;
        public TextView tv_vipmaintaintotal_jiushiweiweihu;
        public TextView tv_vipmaintaintotal_jiushiweiweihurate;
        public TextView tv_vipmaintaintotal_jiushiweiximian;
        public TextView tv_vipmaintaintotal_jiushiweiximianrate;

    }

}
