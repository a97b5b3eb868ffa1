/*
 * Shows ChildrenBean pictures whose frame marks selection. The frame is red when selected and gray
 * otherwise. When flag is 1, every frame is gray and no click handler is set during binding. For
 * any other flag, tapping a picture flips the bean's selected field, informs the optional
 * SelectOnClickListener and redraws so the frame matches.
 */
package cn.altavio.www.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.altavio.www.R;
import cn.altavio.www.glide.GlideManager;
import cn.altavio.www.view.modle.CarelabResponse;

import java.util.ArrayList;

public class CarelabListPicAdapter extends BaseAdapter {
    private Context mContext;
    private ArrayList<CarelabResponse.ChildrenBean> mList;
    /**
     * Checked on each getView. setFlag does not redraw, so the new value shows on the next bind.
     */
    private int flag;

    public CarelabListPicAdapter(Context context, ArrayList<CarelabResponse.ChildrenBean> list) {
        mContext = context;
        if (list == null) {
            this.mList = new ArrayList<>();
        } else {
            this.mList = list;
        }
    }

    /**
     * Swaps in an empty list without redrawing.
     */
    public void clear() {
        mList = new ArrayList<CarelabResponse.ChildrenBean>();

    }

    /**
     * A null list becomes an empty one, and the rows are redrawn.
     */
    public void updateListView(ArrayList<CarelabResponse.ChildrenBean> list) {
        if (list == null) {
            mList = new ArrayList<CarelabResponse.ChildrenBean>();
        } else {
            mList = list;
        }
        notifyDataSetChanged();
    }

    /**
     * Returns the backing list itself, so changes the caller makes to it, including selected
     * flags, show up on the next redraw.
     */
    public ArrayList<CarelabResponse.ChildrenBean> getmList() {
        return mList;
    }

    /**
     * Assigns the list as given, with no null check and no redraw.
     */
    public void setmList(ArrayList<CarelabResponse.ChildrenBean> mList) {
        this.mList = mList;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        if (mList == null || position >= mList.size()) {
            return null;
        } else {
            return mList.get(position);
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        ViewHolder viewHolder;
        if (convertView == null) {//检测缓存是否存在
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_xishui_pic, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);

        } else {
            viewHolder = (ViewHolder) convertView.getTag();

        }
        if (mList != null && position < mList.size() && mList.get(position) != null) {


            final CarelabResponse.ChildrenBean child = mList.get(position);


            // The handler is set anew on each bind so that it closes over the current position and
            // bean.
            if (flag != 1) {
                viewHolder.iv_goods_pic.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The listener is called after the flip, so it runs once the selected
                        // state has changed.
                        if (child.selected) {
                            mList.get(position).selected = false;

                        } else {
                            mList.get(position).selected = true;

                        }
                        if (mSelectOnClickListener != null) {
                            mSelectOnClickListener.onClick(v, child);
                        }
                        // Redrawing reapplies the red or gray frame from the updated selected
                        // value.
                        notifyDataSetChanged();

                    }
                });
            }

            // The picture is loaded on every bind, whatever the flag.
            GlideManager.loadDefaultImage(mContext, child.pictureUrl, viewHolder.iv_goods_pic);


            // With flag 1 the frame is gray regardless of selected, so selection is not shown in
            // that mode.
            if (flag == 1) {
                viewHolder.ll_xishuipic.setBackgroundResource(R.drawable.shap_xishui_gray);
            } else {
                if (child.selected) {
                    viewHolder.ll_xishuipic.setBackgroundResource(R.drawable.shap_xishui_red);
                } else {
                    viewHolder.ll_xishuipic.setBackgroundResource(R.drawable.shap_xishui_gray);
                }
            }


        }

        return convertView;
    }


    /**
     * Callback for a selection tap. It gets the tapped view and the bean bound to that row.
     */
    public interface SelectOnClickListener {
        void onClick(View view, CarelabResponse.ChildrenBean data);
    }

    /**
     * Optional; the click handler checks it for null before calling it.
     */
    SelectOnClickListener mSelectOnClickListener;

    public void setSelectOnClickListener(SelectOnClickListener SelectOnClickListener) {
        mSelectOnClickListener = SelectOnClickListener;
    }

    public class ViewHolder {

        public ImageView iv_goods_pic;

        public LinearLayout ll_xishuipic;

        /**
         * Looks up the picture and its frame once per inflated row.
         */
        public ViewHolder(View view) {
            iv_goods_pic = (ImageView) view.findViewById(R.id.iv_xishui);
            ll_xishuipic = (LinearLayout) view.findViewById(R.id.ll_xishuipic);

        }

    }
}
