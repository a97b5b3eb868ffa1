package cn.altavio.www.adapter;

import android.app.Activity;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.altavio.www.R;
import cn.altavio.www.utils.ToolDateTime;
import cn.altavio.www.utils.ToolString;
import cn.altavio.www.view.modle.MsgAllBean;

import java.util.ArrayList;

/**
 *全部消息的
 */


public class MsgAllListAdapter extends BaseAdapter {

    /**
     * An Activity is required because it is the context used to inflate rows.
     */
    private Activity mContext;
    private ArrayList<MsgAllBean> mList;
    /**
     * Stored through setTag but not read anywhere in this class.
     */
    private int tag;

    /**
     * A null list is replaced with an empty one, so getCount can always call size().
     */
    public MsgAllListAdapter( Activity context, ArrayList<MsgAllBean> list) {
        mContext = context;

        if (list == null) {
            mList = new ArrayList<>();
        } else {
            mList = list;
        }
    }

    /**
     * Replaces the list with an empty one without redrawing. The caller must trigger a refresh
     * itself.
     */
    public void clear()
    {
        mList =new ArrayList<>();
    }

    /**
     * Swaps the data set and redraws. Null becomes an empty list.
     */
    public void updateListView(ArrayList<MsgAllBean> list) {
        if (list == null) {
            mList = new ArrayList<>();
        } else {
            mList = list;
        }
        notifyDataSetChanged();
    }

    /**
     * Returns the live list, not a copy, so changes made through it affect what the adapter shows.
     */
    public ArrayList<MsgAllBean> getmList() {
        return mList;
    }

    /**
     * Unlike updateListView, this stores the argument unchanged, even null, and does not redraw.
     */
    public void setmList(ArrayList<MsgAllBean> mList) {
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
        // Returns null for a position past the end instead of throwing.
        if (mList != null&&position<mList.size()) {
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
        ViewHolder holder;

        // The holder is created and attached only when a row is first inflated. Recycled rows
        // reuse it.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_msg, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            // get holder back...much faster than inflate
            holder = (ViewHolder) convertView.getTag();
        }

        // A missing item or missing message skips binding, so a recycled row keeps its earlier
        // content.
        if(mList!=null&&position<mList.size()) {
            if(mList.get(position) != null) {

                if(mList.get(position).getMessage() != null) {
                    MsgAllBean item = mList.get(position);

                    //判断消息是否已读
                    if(item.getReceveState()==1){    //未阅读
                        // Both branches set visibility. A recycled row would otherwise keep the
                        // unread dot of the message it showed before.
                        holder.tv_msg_point.setVisibility(View.VISIBLE);
                    }else{
                        holder.tv_msg_point.setVisibility(View.INVISIBLE);
                    }

                    //消息标题
                    holder.tv_msg_title.setText(""+item.getMessage().getTitle());

                    //消息内容 使用Html显示	//处理内容如果为空
                    String html=item.getMessage().getContent();
                    // Blank or null content is normalised to "" before parsing, so Html.fromHtml
                    // always receives a string.
                    if(ToolString.isBlankOrNoNull(html)){
                        html="";
                    }
                    // The content is rendered as HTML, so its markup is interpreted instead of
                    // shown as text.
                    holder.tv_msg_content.setText(Html.fromHtml(html));

                    //消息发送时间
                    holder.tv_msg_time.setText(""+ToolDateTime.getDateString3(item.getMessage().getCreateTime()));
                }
            }
        }

        return convertView;
    }

    public  class ViewHolder {

        /**新消息提示点*/
        public ImageView tv_msg_point;
        /**标题*/
        public TextView tv_msg_title;
        /**内容*/
        public TextView tv_msg_content;
        /**时间*/
        public TextView tv_msg_time;

        public ViewHolder(View view) {
            // The views are looked up once per inflated row. The ids come from the shared item_msg
            // layout.
            tv_msg_title=view.findViewById(R.id.tv_msg_title);
            tv_msg_content=view.findViewById(R.id.tv_msg_content);
            tv_msg_time=view.findViewById(R.id.tv_msg_time);
            tv_msg_point=view.findViewById(R.id.tv_msg_point);

        }
    }
}
