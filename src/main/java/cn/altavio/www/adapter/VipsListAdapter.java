/*
 * Shows VipBean rows with name and phone, shop and transactor, follow and binding status, points
 * and balance, ticket days and a picture, and lets the user toggle a selection per row. Tapping a
 * row's selection frame flips the bean's check flag and redraws the list. It then adds or removes
 * the vip id and category id in two parallel lists and reports the position through CallBack. Both
 * selection lists belong to the adapter and are read or replaced through getters and setters.
 * updateListView swaps the row list and notifies the view, and recycled rows keep their ViewHolder
 * in the view tag.
 */
package cn.altavio.www.adapter;

import android.app.Activity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import cn.altavio.www.R;
import cn.altavio.www.glide.GlideManager;
import cn.altavio.www.utils.ToolString;
import cn.altavio.www.view.modle.VipBean;

import java.util.ArrayList;

public class VipsListAdapter extends BaseAdapter {
    private Activity mContext;
    private ArrayList<VipBean> mList;
    private int tag;
    /**
     * Called after every toggle without a null check, so it must be supplied.
     */
    private CallBack callBack;
    /**
     * Vip ids are stored as strings built with "" + vipId. The click handler adds or removes one
     * entry here and one in mVipCategoryIds on each toggle, keeping the two lists in step.
     */
    private ArrayList<String> mVipIds;
    /**
     * Holds one category id per selected vip, so the same id appears more than once when several
     * selected vips share a category. List.remove drops only the first matching entry.
     */
    private ArrayList<String> mVipCategoryIds;

    /**
     * Both selection lists start empty even when beans in mList already have check set, so they
     * record only toggles made through this adapter.
     */
    public VipsListAdapter(Activity mContext, ArrayList<VipBean> mList, CallBack callBack) {
        this.mContext = mContext;
        this.callBack = callBack;
        this.mVipIds = new ArrayList<>();
        this.mVipCategoryIds = new ArrayList<>();

        if (mList == null) {
            this.mList = new ArrayList<>();
        } else {
            this.mList = mList;
        }

    }

    /**
     * Swaps in a new empty list without notifying the view; the old list object is left untouched.
     */
    public void clear() {
        this.mList = new ArrayList<>();
    }

    public void updateListView(ArrayList<VipBean> mList) {
        if (mList == null) {
            this.mList = new ArrayList<>();
        } else {
            this.mList = mList;
        }
        this.notifyDataSetChanged();
    }

    /**
     * Returns the live selection list, not a copy.
     */
    public ArrayList<String> getmVipIds() {
        return mVipIds;
    }

    public ArrayList<String> getVipCategoryIds() {
        return mVipCategoryIds;
    }

    /**
     * Later toggles add to and remove from whatever list is passed here.
     */
    public void setVipCategoryIds(ArrayList<String> mVipCategoryIds) {
        this.mVipCategoryIds = mVipCategoryIds;
    }

    public void setmVipIds(ArrayList<String> mVipIds) {
        this.mVipIds = mVipIds;
    }

    public ArrayList<VipBean> getmList() {
        return mList;
    }

    public void setmList(ArrayList<VipBean> mList) {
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
        // A position past the end yields null instead of throwing.
        if ((mList != null) && (position < mList.size())) {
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
        ViewHolder viewHolder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_vip_maintaince, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // A null or out-of-range item leaves the row showing its previous content and without a
        // fresh click listener.
        if ((mList != null) && (position < mList.size()) && (mList.get(position) != null)) {
            VipBean vipBean = mList.get(position);

            // Example: realName "R" and mobilePhone "P" give "R P ", while a null realName gives
            // "P P ".
            String text = vipBean.realName + " " + vipBean.mobilePhone;
            if (vipBean.realName == null) {
                text = vipBean.mobilePhone + " " + vipBean.mobilePhone;
            }
            text = text + " ";
            viewHolder.tv_vipm_nametel.setText(text);

            String desc = "办卡: " + vipBean.shopName + "|客服: " + vipBean.transactorName;
            // A blank or null followStatusName picks the first label and any other value the
            // second. officialAccount chooses the bound label the same way.
            desc = desc + " " + (ToolString.isBlankOrNoNull(vipBean.followStatusName) ? "未关注" : "已关注")
                    + "/" + (ToolString.isBlankOrNoNull(vipBean.officialAccount) ? "未绑定" : "已绑定");

            viewHolder.tv__vipm_desc.setText(desc);

            String jifen = "积分结余: " + vipBean.integral + " 卡内余额: " + vipBean.balance;
            viewHolder.tv__vipm_jifen.setText(jifen);

            viewHolder.tv_vipm_tianshu.setText(vipBean.ticketDays + "天");


            Log.e("------------", vipBean.dataState + " " + vipBean.picturePath);
            // Only dataState "1" shows the member picture, or show_no_picture when the path is
            // blank. Any other value, null included, shows show_stop_picture.
            if (vipBean.dataState != null && vipBean.dataState.equals("1")) {
                if (ToolString.isNoBlankAndNoNull(vipBean.picturePath)) {
                    GlideManager.loadDefaultImageicon(mContext, vipBean.picturePath, viewHolder.iv_vipm_pic);
                } else {
                    GlideManager.loadCenterCropImage(mContext, null, R.drawable.show_no_picture, viewHolder.iv_vipm_pic);
                }
            } else {
                GlideManager.loadCenterCropImage(mContext, null, R.drawable.show_stop_picture, viewHolder.iv_vipm_pic);
            }

            // Visibility is set in both branches so a recycled row never keeps the tick of the row
            // it showed before.
            if (vipBean.check) {
                viewHolder.iv_vipm_selected.setVisibility(View.VISIBLE);
            } else {
                viewHolder.iv_vipm_selected.setVisibility(View.GONE);
            }

            // A new listener is set on every bind and replaces the one from the row's previous
            // position, so the captured position always matches the row now shown.
            viewHolder.ll_vipm_selected.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the bean from mList at click time, so it sees the list that is current
                    // then, not the one present at bind time.
                    VipBean vipBean = mList.get(position);

                    if (vipBean != null) {
                        boolean wasChecked = vipBean.check;
                        vipBean.check = !wasChecked;

                        notifyDataSetChanged();

                        // wasChecked is the state before the toggle: a row that was checked is removed
                        // from both lists, and an unchecked one is added.
                        if (wasChecked) {
                            // ArrayList.remove compares with equals, so the string built here
                            // matches the entry added for the same vip.
                            mVipIds.remove("" + vipBean.vipId);
                            mVipCategoryIds.remove(vipBean.vipCategoryId);
                        } else {
                            mVipIds.add("" + vipBean.vipId);
                            mVipCategoryIds.add(vipBean.vipCategoryId);
                        }
                        // Runs last, after the flag and both id lists are updated, so a handler
                        // reading getmVipIds or getVipCategoryIds sees the new selection.
                        callBack.response(position);
                    }

                }
            });
        }
        return convertView;
    }

    /**
     * Receives the position of each row whose selection was toggled.
     */
    public static interface CallBack {
        public void response(int position);
    }

    public class ViewHolder {
        public TextView tv_vipm_nametel;
        public TextView tv__vipm_desc;
        public TextView tv__vipm_jifen;
        public TextView tv_vipm_tianshu;
        public ImageView iv_vipm_pic;

        private ImageView iv_vipm_selected;
        private FrameLayout ll_vipm_selected;

        ViewHolder(View view) {
            tv_vipm_nametel = (TextView) view.findViewById(R.id.tv_vipm_nametel);
            tv__vipm_desc = (TextView) view.findViewById(R.id.tv__vipm_desc);
            tv__vipm_jifen = (TextView) view.findViewById(R.id.tv__vipm_jifen);
            iv_vipm_pic = (ImageView) view.findViewById(R.id.iv_vipm_pic);

            iv_vipm_selected = (ImageView) view.findViewById(R.id.iv_vipm_selected);
            ll_vipm_selected = (FrameLayout) view.findViewById(R.id.ll_vipm_selected);
            tv_vipm_tianshu = (TextView) view.findViewById(R.id.tv_vipm_tianshu);
        }
    }

}
