/*
 * Binds a list of VipMaintainInfo entries to rows that show a name and phone, a visit summary, a
 * picture and a check mark, and lets at most one row be checked at a time. The adapter and its
 * click listeners share mList, so a row click edits the beans' check flags in place, redraws
 * through notifyDataSetChanged and reports the position through CallBack. Data arrives via the
 * constructor, updateListView or setmList, and only updateListView also redraws.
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
import cn.altavio.www.view.modle.VipMaintainInfo;

import java.util.ArrayList;

public class VipMaintainInfoListAdapter extends BaseAdapter {
    /**
     * Not null after the constructor or updateListView; setmList stores whatever it is given.
     */
    private ArrayList<VipMaintainInfo> mList;
    private Activity mContext;
    private int tag;
    /**
     * Receives a row position both when a row is clicked and whenever a checked row is bound in
     * getView.
     */
    private CallBack callBack;

    /**
     * Swaps in an empty list without calling notifyDataSetChanged, so the list view keeps its old
     * rows until the adapter is next notified.
     */
    public void clear() {
        mList = new ArrayList<>();
    }

    /**
     * 可刷新的列表
     *
     * @param context
     * @param list
     */
    public VipMaintainInfoListAdapter(Activity context, ArrayList<VipMaintainInfo> list,CallBack callBack) {
        this.mContext = context;
        this.callBack=callBack;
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
    public void updateListView(ArrayList<VipMaintainInfo> mList) {
        if (mList == null) {
            this.mList = new ArrayList<>();
        } else {
            this.mList = mList;
        }
        notifyDataSetChanged();
    }

    //使外部能拿到数据
    public ArrayList<VipMaintainInfo> getmList() {
        return mList;
    }

    //使外部设置数据
    public void setmList(ArrayList<VipMaintainInfo> oList) {
        this.mList = oList;
    }

    public void setTag(int tag) {
        this.tag = tag;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int i) {
        if (mList != null) {
            if (i < mList.size()) {
                return mList.get(i);
            }
        }
        return null;
    }

    @Override
    public long getItemId(int i) {
        // Row ids are just positions, so they shift whenever the list changes.
        return i;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        ViewHolder oHolder;
        // A new row is inflated once and its holder stored in the view's tag; a recycled row gets
        // the stored holder back instead of looking up its child views again.
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(
                    R.layout.item_vip_maintaininfo, viewGroup, false);
            oHolder = new ViewHolder(view);

            view.setTag(oHolder);

        } else {
            oHolder = (ViewHolder) view.getTag();
        }
        if (mList != null) {
            if (position < mList.size() && mList.get(position) != null) {
                VipMaintainInfo bean = mList.get(position);

                // Name and phone are joined by a single space; a null realName selects the second
                // form.
                String nametel = bean.realName + " " + bean.mobilePhone;
                if (bean.realName == null) {
                    nametel = bean.mobilePhone + " " + bean.mobilePhone;
                }
                oHolder.tv_vipm_nametel.setText(nametel);

                // Example: ticketCount 3, ticketDays 10 and maintainDays 5 give 消费3次 10天未消费 5天未维护.
                String desc = "消费" + bean.ticketCount + "次 " + bean.ticketDays + "天未消费 " + bean.maintainDays + "天未维护";
                oHolder.tv__vipm_desc.setText(desc);

                // Only the first picture's URL is loaded; a null or empty picture list gets the
                // no-picture drawable, and any dataState other than 1 gets the stop drawable.
                if (bean.dataState == 1) {//普通
                    ArrayList<PictureResponse> picList = bean.pictures;
                    if (picList != null) {
                        if (picList.size() > 0) {
                            String url = picList.get(0).url;
                            GlideManager.loadDefaultImage(mContext, url, oHolder.iv_vipm_pic);
                        } else {
                            GlideManager.loadCenterCropImage(mContext, null, R.drawable.show_no_picture, oHolder.iv_vipm_pic);
                        }
                    } else {
                        GlideManager.loadCenterCropImage(mContext, null, R.drawable.show_no_picture, oHolder.iv_vipm_pic);
                    }
                } else {//停用

                    GlideManager.loadCenterCropImage(mContext, null, R.drawable.show_stop_picture, oHolder.iv_vipm_pic);
                }


                // The check drawable is set from the bean on every bind, so a recycled view never
                // keeps the previous row's mark.
                if (bean.check) {
                    oHolder.iv_vipm_selected.setBackgroundResource(R.drawable.enable_check);

                    callBack.response(position);
                } else {
                    oHolder.iv_vipm_selected.setBackgroundResource(R.drawable.unenable_check);
                }
                // The listener is replaced on every bind so a recycled row reports its current
                // position, and it reads mList at click time rather than at bind time.
                oHolder.ll_vipm_selected.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Clearing every flag and then setting the clicked row to the opposite of
                        // its old value keeps at most one row checked: with row 1 checked,
                        // clicking row 2 leaves only row 2 checked, and clicking row 2 again
                        // leaves none checked.
                        boolean flag = mList.get(position).check;
                        for (int i = 0; i < mList.size(); i++) {
                            mList.get(i).check = false;
                        }
                        mList.get(position).check = !flag;

                        notifyDataSetChanged();

                        callBack.response(position);
                    }
                });
            }
        }
        return view;
    }

    /**
     * Holds the child views of one inflated row so getView can fill them without searching the
     * layout.
     */
    public class ViewHolder {
        private ImageView iv_vipm_selected;
        public ImageView iv_vipm_pic;
        private LinearLayout ll_vipm_selected;
        public TextView tv_vipm_nametel;
        public TextView tv__vipm_desc;

        ViewHolder(View view) {
            tv_vipm_nametel = (TextView) view.findViewById(R.id.tv_vipm_nametel);
            tv__vipm_desc = (TextView) view.findViewById(R.id.tv__vipm_desc);
            iv_vipm_pic = (ImageView) view.findViewById(R.id.iv_vipm_pic);
            iv_vipm_selected = (ImageView) view.findViewById(R.id.iv_vipm_selected);
            ll_vipm_selected = (LinearLayout) view.findViewById(R.id.ll_vipm_selected);
        }
    }
    /**
     * Implemented by the owner to learn which row was checked or toggled.
     */
    public interface CallBack{
        public void response(int position);
    }
}
