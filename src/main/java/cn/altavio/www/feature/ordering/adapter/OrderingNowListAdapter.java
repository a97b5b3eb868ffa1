/*
 * A ListView adapter that shows "now" ordering sessions using the futures-order row layout.
 * getView fills the title, the start and end time, the description and the picture, and hides the
 * shipping, address and expand elements. Tapping a row's title area passes that row's position to
 * the supplied MQListOnItemClickListener through onItemClickDHP. updateListView swaps the data and
 * refreshes the list. clear and setmList only swap the list, so the caller must call
 * notifyDataSetChanged afterwards.
 */
package cn.altavio.www.feature.ordering.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.altavio.www.R;
import cn.altavio.www.adapter.FuturesOdersListAdapter;
import cn.altavio.www.feature.ordering.model.OrderingNowResponse;
import cn.altavio.www.glide.GlideManager;

import java.util.ArrayList;

public class OrderingNowListAdapter extends BaseAdapter {

    private Activity mContext;
    private ArrayList<OrderingNowResponse.OrderingNowItem> mList;
    private FuturesOdersListAdapter.MQListOnItemClickListener mMQListOnItemClickListener;
    /**
     * Holds the positions toggled by FXOnclick, stored as decimal strings such as "3".
     */
    private ArrayList<String> mShowDetail;
    private int tag;
    /**
     * A null list is replaced with an empty one, so getCount returns 0 instead of throwing.
     */
    public OrderingNowListAdapter(Activity context, ArrayList<OrderingNowResponse.OrderingNowItem> list, FuturesOdersListAdapter.MQListOnItemClickListener mqListOnItemClickListener) {
        this.mContext = context;
        this.mMQListOnItemClickListener = mqListOnItemClickListener;
        mShowDetail = new ArrayList<>();
        if (list == null)
            this.mList = new ArrayList<>();
        else
            this.mList = list;

    }

    /**
     * This does not notify the ListView, which keeps its old row count until notifyDataSetChanged
     * is called.
     */
    public void clear(){
        mList = new ArrayList<>();
    }

    public void updateListView(ArrayList<OrderingNowResponse.OrderingNowItem> list) {
        if (list == null)
            this.mList = new ArrayList<>();
        else
            this.mList = list;
        // The notify call makes the ListView ask for the count and rows again, so the new list
        // appears right away.
        notifyDataSetChanged();
    }

    public ArrayList<OrderingNowResponse.OrderingNowItem> getmList() {
        return mList;
    }

    /**
     * Unlike the constructor and updateListView, this stores null as given and does not notify.
     * Callers must pass a non-null list and refresh the view themselves.
     */
    public void setmList(ArrayList<OrderingNowResponse.OrderingNowItem> mList) {
        this.mList = mList;
    }

    public void setTag(int tag) {
        this.tag = tag;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    /**
     * Returns null when the list is null or the position is past its end. For example, position 5
     * in a 5-item list gives null, while a negative position still throws.
     */
    @Override
    public Object getItem(int position) {
        Object obj = null;
        if (mList == null)
            return obj;
        if (position < mList.size())
            obj = mList.get(position);
        return obj;
    }

    @Override
    public long getItemId(int position) {
        // The row position doubles as its id, so ids are not stable when the list changes.
        return position;
    }


    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        //获取数据实体
        final OrderingNowResponse.OrderingNowItem item = mList.get(position);
        ViewHolder holder = null;
        // A new row is inflated only when ListView has no recycled view to offer. Its holder is
        // stored as the view's tag so later calls skip the findViewById lookups.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_futuresorders, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // A new listener is set on every bind so that a recycled view reports its current position
        // rather than the one it was first built for. It is set before the null check, so null
        // items stay clickable too.
        holder.ll_futuresorders_biaoti.setOnClickListener(new XQOnclick(position));

        // A null element returns the row without setting any of its fields.
        if(item == null) return convertView;
        String title =  item.presentTitle;
        String ddsj = item.startTime;
        String fhsj =  item.endTime;
        String presentDesc = item.presentDesc;
        // The string concatenation turns a null title into the text "null" instead of throwing.
        holder.tv_futuresorders_biaoti.setText("" + title);
        // For example, a start of "A" and an end of "B" display as "订货时间: A到B". A null time shows
        // as "null".
        holder.tv_futuresorders_dinghuo.setText("订货时间: " + ddsj + "到" + fhsj);
        holder.tv_futuresorders_fahuo.setVisibility(View.GONE);
        holder.tv_futuresorders_dizhi.setVisibility(View.GONE);
        holder.iv_futuresorders_xiangxiarrow.setVisibility(View.GONE);
        holder.ll_futuresorders_xiangxi.setVisibility(View.GONE);
        holder.tv_futuresorders_xiangxi.setText("详细描述: " + presentDesc);
        holder.tv_futuresorders_xiangxi.setVisibility(View.VISIBLE);
        // The placeholder is set first so that a recycled row never shows the previous item's
        // picture while the new one loads.
        holder.iv_futuresorders_pic.setImageResource(R.drawable.show_no_picture);
        String imgurl = item.pictureUrl;
        // Only URLs beginning with "http", which also covers "https", are loaded from the network.
        // A null or other value falls back to the no-picture drawable.
        if (imgurl != null && imgurl.startsWith("http")) {
            GlideManager.loadDefaultImage(mContext, imgurl, holder.iv_futuresorders_pic);
        } else {
            GlideManager.loadCenterCropImage(mContext, null, R.drawable.show_no_picture, holder.iv_futuresorders_pic);
        }
        return convertView;
    }

    /**
     * Toggles its position in mShowDetail and redraws the list. The position is stored as a
     * String, so remove matches by value and not by index.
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
            notifyDataSetChanged();
        }
    }

    /**
     * Passes the position captured at bind time, not the view's current one, to the listener given
     * in the constructor.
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
     * Caches the row's views once per inflated layout. Any id that is missing from
     * item_futuresorders leaves its field null.
     */
    public class ViewHolder {
        public TextView tv_futuresorders_biaoti;
        public TextView tv_futuresorders_dinghuo;
        public TextView tv_futuresorders_fahuo;
        public TextView tv_futuresorders_dizhi;
        public ImageView iv_futuresorders_pic;
        public LinearLayout ll_futuresorders_xiangxi;
        public ImageView iv_futuresorders_xiangxiarrow;
        private ImageView iv_down;
        public TextView tv_futuresorders_xiangxi;
        public LinearLayout ll_futuresorders_biaoti;
        //描述TextView
        public TextView tv_desc_view;
        public ViewHolder(View view) {
            tv_futuresorders_biaoti = (TextView) view.findViewById(R.id.tv_futuresorders_biaoti);
            tv_futuresorders_dinghuo = (TextView) view.findViewById(R.id.tv_futuresorders_dinghuo);
            tv_futuresorders_fahuo = (TextView) view.findViewById(R.id.tv_futuresorders_fahuo);
            tv_futuresorders_dizhi = (TextView) view.findViewById(R.id.tv_futuresorders_dizhi);
            iv_futuresorders_pic = (ImageView) view.findViewById(R.id.iv_futuresorders_pic);
            ll_futuresorders_xiangxi = (LinearLayout) view.findViewById(R.id.ll_futuresorders_xiangxi);
            iv_futuresorders_xiangxiarrow = (ImageView) view.findViewById(R.id.iv_futuresorders_xiangxiarrow);
            iv_down = (ImageView) view.findViewById(R.id.iv_futuresordersdown);
            tv_futuresorders_xiangxi = (TextView) view.findViewById(R.id.tv_futuresorders_xiangxi);
            ll_futuresorders_biaoti = (LinearLayout) view.findViewById(R.id.ll_futuresorders_biaoti);
            tv_desc_view = (TextView)view.findViewById(R.id.tv_desc_view);
        }
    }
}
