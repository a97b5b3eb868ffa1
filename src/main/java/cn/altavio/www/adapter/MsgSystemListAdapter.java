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
import cn.altavio.www.view.modle.MsgSystemBean;

import java.util.ArrayList;

/**
 *系统消息的
 */


public class MsgSystemListAdapter extends BaseAdapter {

    /**
     * An Activity is required because it is the context used to inflate rows.
     */
    private Activity mContext;
    private ArrayList<MsgSystemBean> mList;
    /**
     * Stored through setTag but not read anywhere in this class.
     */
    private int tag;

    /**
     * A null list is replaced with an empty one, so getCount can always call size().
     */
    public MsgSystemListAdapter( Activity context, ArrayList<MsgSystemBean> list) {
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
    public void updateListView(ArrayList<MsgSystemBean> list) {
        if (list == null) {
            mList = new ArrayList<>();
        } else {
            mList = list;
        }
        notifyDataSetChanged();
    }

    /**
     * Returns the live list, not a copy.
     */
    public ArrayList<MsgSystemBean> getmList() {
        return mList;
    }

    /**
     * Stores the argument unchanged, even null, and does not redraw.
     */
    public void setmList(ArrayList<MsgSystemBean> mList) {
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

        // The item is read before any bounds check. The position is expected to be below getCount.
        MsgSystemBean item = mList.get(position);
        ViewHolder holder;

        // The holder is created and attached only for a newly inflated row.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_msg, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // A null item or null message skips binding, so a recycled row keeps its earlier content.
        if(item != null) {
            if(item.getMessage() != null) {

                //判断消息是否已读
                if(item.getReceveState()==1){    //未阅读
                    // Both branches set visibility, so a recycled row does not keep a stale unread
                    // dot.
                    holder.tv_msg_point.setVisibility(View.VISIBLE);
                }else{
                    holder.tv_msg_point.setVisibility(View.INVISIBLE);
                }

                //消息标题
                holder.tv_msg_title.setText(""+item.getMessage().getTitle());

                //消息内容 使用Html显示//处理内容如果为空

                String html=item.getMessage().getContent();
                // Blank or null content becomes "" so the HTML parser always receives a string.
                if(ToolString.isBlankOrNoNull(html)){
                    html="";
                }
                // The content is rendered as HTML, not plain text.
                holder.tv_msg_content.setText(Html.fromHtml(html));

                //消息发送时间
                holder.tv_msg_time.setText(""+ToolDateTime.getDateString3(item.getMessage().getCreateTime()));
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
            tv_msg_title=view.findViewById(R.id.tv_msg_title);
            tv_msg_content=view.findViewById(R.id.tv_msg_content);
            tv_msg_time=view.findViewById(R.id.tv_msg_time);
            tv_msg_point=view.findViewById(R.id.tv_msg_point);
        }
    }
}
