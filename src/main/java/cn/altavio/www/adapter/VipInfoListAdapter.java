/*
 * Shows VIP member rows with card id, area names, name, gender, phone, points and card balance, a
 * photo and a check box. Selection is single-choice: tapping a row's check area clears every
 * member's check flag, flips the tapped one and redraws. CallBack.response receives the position
 * on that tap and again whenever a checked row is bound. Setting tagData to 1 shows photos for
 * every member regardless of data state.
 */
package cn.altavio.www.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.altavio.www.R;
import cn.altavio.www.glide.GlideManager;
import cn.altavio.www.view.modle.PictureResponse;
import cn.altavio.www.view.modle.VipInfo;

import java.util.ArrayList;

public class VipInfoListAdapter extends BaseAdapter {
    private ArrayList<VipInfo> mList;
    private Activity mContext;
    /**
     * Stored by setTag.
     */
    private int tag;
    /**
     * Told which position is checked; it can fire several times for one selection because binds
     * repeat.
     */
    private CallBack callBack;

    /**
     * When 1, photos are shown even for members whose dataState is not "1".
     */
    private int tagData = 0;

    public int getTagData() {
        return tagData;
    }

    public void setTagData(int tagData) {
        this.tagData = tagData;
    }


    public ArrayList<VipInfo> getmList() {
        return mList;
    }

    /**
     * Replaces the backing list without notifying; call notifyDataSetChanged afterwards to redraw.
     */
    public void setmList(ArrayList<VipInfo> mList) {
        this.mList = mList;
    }

    public void setTag(int tag) {
        this.tag = tag;
    }

    public interface CallBack {
        public void response(int position);
    }


    public VipInfoListAdapter(Activity mContext, ArrayList<VipInfo> itemList, CallBack callBack) {
        this.mContext = mContext;
        this.callBack = callBack;
        if (itemList == null) {
            mList = new ArrayList<>();
        } else {
            mList = itemList;
        }
    }

    /**
     * Replaces the list with an empty one and notifies the view.
     */
    public void clear() {
        mList = new ArrayList<>();
        notifyDataSetChanged();
    }


    /**
     * A null list becomes an empty one, so getCount never works on null.
     */
    public void updateListView(ArrayList<VipInfo> itemList) {
        if (itemList == null) {
            mList = new ArrayList<>();
        } else {
            mList = itemList;
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int i) {
        if (mList != null && i < mList.size()) {
            return mList.get(i);
        } else {
            return null;
        }
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_vip_info, viewGroup, false);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        // Fields are written only for an existing non-null member; otherwise the reused view keeps
        // its old content.
        if (mList != null && position < mList.size() && mList.get(position) != null) 
        {
            VipInfo itemData = mList.get(position);

            viewHolder.tv_goods_info_code.setText("VIP:" + itemData.vipCardId);
            StringBuffer stringBuffer = new StringBuffer("");
            // Only the first area is null-checked; the second is shown when the list holds it.
            if (itemData.areas != null && !itemData.areas.isEmpty() && itemData.areas.get(0) != null) {
                // Builds e.g. "AreaA  AreaB  Name " followed by a gender mark; with no usable
                // first area, only two spaces come before the name.
                stringBuffer.append(itemData.areas.get(0).areaName + "  ");
                if (itemData.areas.size() > 1) {
                    stringBuffer.append(itemData.areas.get(1).areaName + "  ");
                }
            } else {
                stringBuffer.append("  ");
            }
            stringBuffer.append(itemData.realName + " ");
            // Gender 0 maps to the female mark; any other value maps to the male mark.
            if (itemData.gender == 0) {
                stringBuffer.append("女");
            } else {
                stringBuffer.append("男");
            }
            viewHolder.tv_goods_info_desc.setText(stringBuffer);

            if (itemData.mobilePhone != null && !itemData.mobilePhone.equals("")) {
                viewHolder.tv_goods_info_color.setText("Tel:" + itemData.mobilePhone);
            } else {
                viewHolder.tv_goods_info_color.setText("暂无电话");
            }
            viewHolder.tv_goods_info_price.setText("积分结余：" + itemData.integral + "   卡内结余：" + itemData.balance);

            // Evaluates as (dataState is "1") or (tagData is 1); e.g. dataState "0" with tagData 0
            // shows the stopped picture, while the same member with tagData 1 shows its photo.
            if (itemData.dataState != null && itemData.dataState.equals("1") || tagData == 1) {

                ArrayList<PictureResponse> list1 = itemData.pictures;
                if (list1 != null) {
                    if (list1.size() > 0) {
                        String pictureUrl = list1.get(0).url;
                        GlideManager.loadDefaultImageicon(mContext, pictureUrl, viewHolder.iv_goods_pic);
                    } else {
                        GlideManager.loadCenterCropImage(mContext, null, R.drawable.show_no_picture, viewHolder.iv_goods_pic);
                    }
                } else {
                    GlideManager.loadCenterCropImage(mContext, null, R.drawable.show_no_picture, viewHolder.iv_goods_pic);
                }

            } else {

                GlideManager.loadCenterCropImage(mContext, null, R.drawable.show_stop_picture, viewHolder.iv_goods_pic);

            }

            // Reporting during bind lets the callback learn the selection after the list is
            // refreshed, not only after a tap.
            if (itemData.check) {
                viewHolder.iv_selected.setBackgroundResource(R.drawable.enable_check);
                callBack.response(position);
            } else {
                viewHolder.iv_selected.setBackgroundResource(R.drawable.unenable_check);
            }

            viewHolder.ll_selected.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // The old state is read before all flags are cleared, so tapping the checked
                    // row unchecks it and leaves nothing selected.
                    boolean isCheck = mList.get(position).check;

                    for (int i = 0; i < mList.size(); i++) {
                        mList.get(i).check = false;
                    }

                    mList.get(position).check = !isCheck;
                    notifyDataSetChanged();
                    callBack.response(position);
                }
            });

        }

        return view;
    }


    /**
     * Caches the child views found when the row is inflated.
     */
    public class ViewHolder {

        public TextView tv_goods_info_code;
        public TextView tv_goods_info_desc;
        public TextView tv_goods_info_color;
        public TextView tv_goods_info_price;
        public ImageView iv_goods_pic;

        private LinearLayout ll_selected;
        private ImageView iv_selected;

        ViewHolder(View view) {
            this.tv_goods_info_code = (TextView) view.findViewById(R.id.tv_goods_info_code);
            this.tv_goods_info_desc = (TextView) view.findViewById(R.id.tv_goods_info_desc);
            this.tv_goods_info_color = (TextView) view.findViewById(R.id.tv_goods_info_color);
            this.tv_goods_info_price = (TextView) view.findViewById(R.id.tv_goods_info_price);
            this.iv_goods_pic = (ImageView) view.findViewById(R.id.iv_goods_pic);
            this.iv_selected = (ImageView) view.findViewById(R.id.iv_selected);
            this.ll_selected = (LinearLayout) view.findViewById(R.id.ll_selected);

        }

    }
}
