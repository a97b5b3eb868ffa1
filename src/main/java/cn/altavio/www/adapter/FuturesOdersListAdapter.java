/*
 * Backs a list of futures-order rows, each showing a title, an order period, a delivery date, an
 * address, a collapsible HTML detail block and a logo picture. The expanded rows are tracked in
 * mShowDetail by position. A tap on a row's detail strip toggles that position and redraws the
 * whole list, while a tap on its title strip is passed to the MQListOnItemClickListener given to
 * the constructor. updateListView swaps the list and refreshes the view. clear and setmList only
 * swap the reference, so the caller must trigger a redraw itself.
 */
package cn.altavio.www.adapter;

import android.app.Activity;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.altavio.www.R;
import cn.altavio.www.glide.GlideManager;
import cn.altavio.www.utils.ToolDateTime;
import cn.altavio.www.view.modle.FuturesOdersResponse;

import java.util.ArrayList;

public class FuturesOdersListAdapter extends BaseAdapter {
    private Activity mContext;
    private ArrayList<FuturesOdersResponse> mList;
    /**
     * Holds expanded positions as strings, for example "3". Removing with a String argument
     * selects ArrayList.remove(Object), not remove(int), so the value is removed rather than the
     * element at that index. Because it is keyed by position, an expansion stays on an index after
     * the list is replaced.
     */
    private ArrayList<String> mShowDetail;// 是否展开详情
    private int tag;
    private MQListOnItemClickListener mMQListOnItemClickListener;

    public FuturesOdersListAdapter(Activity context, ArrayList<FuturesOdersResponse> list, MQListOnItemClickListener MQListOnItemClickListener) {
        this.mContext = context;
        this.mMQListOnItemClickListener = MQListOnItemClickListener;
        mShowDetail = new ArrayList<>();
        // A null list becomes an empty one, so getCount can call size without a check.
        if (list == null)
            this.mList = new ArrayList<FuturesOdersResponse>();
        else
            this.mList = list;
    }

    /**
     * Does not call notifyDataSetChanged, so the list keeps showing the old rows until something
     * refreshes the adapter.
     */
    public void clear() {
        mList = new ArrayList<FuturesOdersResponse>();
    }

    public void updateListView(ArrayList<FuturesOdersResponse> goodsList) {
        if (goodsList == null)
            this.mList = new ArrayList<FuturesOdersResponse>();
        else
            this.mList = goodsList;
        notifyDataSetChanged();
    }

    /**
     * Returns the adapter's own list, so edits made through it change what the adapter shows on
     * its next redraw.
     */
    public ArrayList<FuturesOdersResponse> getmList() {
        return mList;
    }

    /**
     * Unlike updateListView, stores the argument as given and does not refresh the view.
     */
    public void setmList(ArrayList<FuturesOdersResponse> mList) {
        this.mList = mList;
    }

    public void setTag(int tag) {
        this.tag = tag;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        // An index past the end gives null instead of an exception.
        if (mList != null && position < mList.size()) {
            return mList.get(position);
        }
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // Inflates and caches the child views only for a new row. A recycled row reuses the
        // ViewHolder stored in its tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_futuresorders, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Both listeners are replaced on every bind, because a recycled view may last have shown
        // another position and would otherwise report the wrong index.
        holder.ll_futuresorders_xiangxi.setOnClickListener(new FXOnclick(position));
        holder.ll_futuresorders_biaoti.setOnClickListener(new XQOnclick(position));

        // A null item skips all binding, so its row keeps whatever the view held before.
        if (mList != null && position < mList.size() && mList.get(position) != null) {
            FuturesOdersResponse dinghuobean = mList.get(position);
            String title = dinghuobean.getTitle();
            String beginTime = dinghuobean.getBeginTime();
            String endTime = dinghuobean.getEndTime();
            String deliveryTime = dinghuobean.getDeliveryTime();
            String addr = dinghuobean.getAddr();
            String detail = dinghuobean.getDetail();

            // Concatenating with an empty string shows a null title or address as the text "null"
            // instead of throwing.
            holder.tv_futuresorders_biaoti.setText(title + "");
            holder.tv_futuresorders_dinghuo.setText("订货时间: " + ToolDateTime.getDateString(beginTime) + "到" + ToolDateTime.getDateString(endTime));
            holder.tv_futuresorders_fahuo.setText("发货时间: " + ToolDateTime.getDateString(deliveryTime));
            holder.tv_futuresorders_dizhi.setText(addr + "");
            // A missing detail clears the text, so a recycled view does not keep the previous
            // row's HTML.
            if (detail != null) {
                holder.tv_futuresorders_xiangxi.setText(Html.fromHtml(detail));
            } else {
                holder.tv_futuresorders_xiangxi.setText("");
            }
            // With "2" in mShowDetail, row 2 shows its detail text and the up arrow. Every other
            // row hides the text and shows the right arrow.
            if (mShowDetail.contains(String.valueOf(position))) {
                holder.tv_futuresorders_xiangxi.setVisibility(View.VISIBLE);
                holder.iv_futuresorders_xiangxiarrow.setImageResource(R.drawable.ic_search_arrow_foup);
            } else {
                holder.tv_futuresorders_xiangxi.setVisibility(View.GONE);
                holder.iv_futuresorders_xiangxiarrow.setImageResource(R.drawable.ic_search_arrow_foright);
            }
            // Sets the placeholder before any load, so a recycled row never keeps the previous
            // row's picture.
            holder.iv_futuresorders_pic.setImageResource(R.drawable.show_no_picture);
            // A row without a logo object gets a null url and falls back to the placeholder.
            String logo=dinghuobean.getLogo() != null ? dinghuobean.getLogo().getUrl() : null;
            // Only a url beginning with "http" (which covers https) is loaded remotely. Any other
            // value, including null, gets the placeholder.
            if (logo!= null && logo.startsWith("http")) {
                GlideManager.loadDefaultImage(mContext, logo, holder.iv_futuresorders_pic);
            } else {
                GlideManager.loadCenterCropImage(mContext, null, R.drawable.show_no_picture, holder.iv_futuresorders_pic);
            }
        }
        return convertView;
    }

    /**
     * The host receives the clicked view and the row position when a title strip is tapped.
     */
    public interface MQListOnItemClickListener {
        void onItemClickDHP(View v, int position);
    }


    /**
     * Caches the row's child views after one findViewById pass, so rebinding a recycled row needs
     * no further lookups.
     */
    public class ViewHolder {
        public TextView tv_futuresorders_biaoti;// 标题
        public TextView tv_futuresorders_dinghuo;// 订货时间
        public TextView tv_futuresorders_fahuo;// 发货时间
        public TextView tv_futuresorders_dizhi;// 区域地址
        public ImageView iv_futuresorders_pic;// 订货会图片
        public LinearLayout ll_futuresorders_xiangxi;// 详情
        public ImageView iv_futuresorders_xiangxiarrow;// 详情箭头箭头
        private ImageView iv_down;//下拉箭头
        public TextView tv_futuresorders_xiangxi;// 详情
        public LinearLayout ll_futuresorders_biaoti;// 标题

        public ViewHolder(View v) {
            tv_futuresorders_biaoti = (TextView) v.findViewById(R.id.tv_futuresorders_biaoti);
            tv_futuresorders_dinghuo = (TextView) v.findViewById(R.id.tv_futuresorders_dinghuo);
            tv_futuresorders_fahuo = (TextView) v.findViewById(R.id.tv_futuresorders_fahuo);
            tv_futuresorders_dizhi = (TextView) v.findViewById(R.id.tv_futuresorders_dizhi);
            iv_futuresorders_pic = (ImageView) v.findViewById(R.id.iv_futuresorders_pic);
            ll_futuresorders_xiangxi = (LinearLayout) v.findViewById(R.id.ll_futuresorders_xiangxi);
            iv_futuresorders_xiangxiarrow = (ImageView) v.findViewById(R.id.iv_futuresorders_xiangxiarrow);
            iv_down = (ImageView) v.findViewById(R.id.iv_futuresordersdown);
            tv_futuresorders_xiangxi = (TextView) v.findViewById(R.id.tv_futuresorders_xiangxi);
            ll_futuresorders_biaoti = (LinearLayout) v.findViewById(R.id.ll_futuresorders_biaoti);
        }
    }

    /**
     * Forwards a title-strip tap with the position captured at bind time. The listener given to
     * the constructor must be non-null by the time a tap happens.
     */
    class XQOnclick implements View.OnClickListener {
        private int mPosition;

        XQOnclick(int position) {
            mPosition = position;
        }

        @Override
        public void onClick(View v) {
            mMQListOnItemClickListener.onItemClickDHP(v, mPosition);
        }

    }

    /**
     * Toggles one row. For position 4, the first tap adds "4" and the detail opens, and a second
     * tap removes it and the detail closes. Either way the whole list is redrawn.
     */
    class FXOnclick implements View.OnClickListener {
        private int mPosition;

        FXOnclick(int position) {
            mPosition = position;
        }

        @Override
        public void onClick(View v) {
            if (mShowDetail.contains(String.valueOf(mPosition))) {
                mShowDetail.remove(String.valueOf(mPosition));
            } else {
                mShowDetail.add(String.valueOf(mPosition));
            }
            FuturesOdersListAdapter.this.notifyDataSetChanged();
        }
    }
}
