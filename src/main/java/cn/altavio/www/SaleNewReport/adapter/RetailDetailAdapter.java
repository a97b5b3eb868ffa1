/*
 * Feeds a ListView of retail sale records, one row per record, with a panel that expands to show
 * the record's color breakdown. getView fills each row's header texts and shows the first picture,
 * which opens a full-screen preview when tapped. It also sums the per-color cost and hands the
 * colors to a nested RetailDetailItemAdapter. Whether each row is expanded is kept in chosedMap,
 * keyed by list position. updateListView resets or seeds that map, GoodsOnClick toggles an entry
 * and refreshes, and getView reads it to show or hide the ll_show panel.
 */
package cn.altavio.www.SaleNewReport.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.altavio.www.R;
import cn.altavio.www.glide.GlideManager;
import cn.altavio.www.utils.PermisstionsUtils;
import cn.altavio.www.utils.ToolDateTime;
import cn.altavio.www.utils.ToolString;
import cn.altavio.www.view.modle.CategoryResponse;
import cn.altavio.www.view.modle.PictureResponse;
import cn.altavio.www.view.modle.SaleNewReportRetailDetail;
import cn.altavio.www.widget.listview.ListViewInScrollView;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * describe：零售记录
 */

public class RetailDetailAdapter extends BaseAdapter {
    /**
     * Never null after construction, because the constructor, clear and updateListView all swap a
     * null list for an empty one.
     */
    private ArrayList<SaleNewReportRetailDetail> mList;
    private Activity mContext;
    /**
     * Maps a row position to whether its detail panel is expanded. It is keyed by index, not by
     * record, so a state stays with a position when the list behind it is replaced.
     */
    private Map<Integer, Boolean> chosedMap = new HashMap<>();
    int id = 0;

    public RetailDetailAdapter(Activity mContext, ArrayList<SaleNewReportRetailDetail> list) {
        this.mContext = mContext;
        if (list == null) {
            this.mList = new ArrayList<>();
        } else {
            this.mList = list;
        }

    }

    /**
     * Replaces the data but neither refreshes the view nor touches chosedMap, so the rows redraw
     * only on the next notifyDataSetChanged.
     */
    public void clear() {
        mList = new ArrayList<>();
    }

    public Map<Integer, Boolean> getChosedMap() {
        return chosedMap;
    }

    /**
     * Swaps in the caller's map. Later toggles in GoodsOnClick write into that same map object.
     */
    public void setChosedMap(Map<Integer, Boolean> chosedMap) {
        this.chosedMap = chosedMap;
    }

    /**
     * A currentPage of 1 drops every expansion state, while later pages keep existing entries and
     * add false only for indexes not yet present. Example: with 20 rows on page 1 and row 3
     * expanded, a page-2 call with 40 rows keeps key 3 true and adds keys 20 to 39 as false.
     */
    public void updateListView(ArrayList<SaleNewReportRetailDetail> list, int currentPage) {
        if (currentPage == 1) {
            chosedMap = new HashMap<>();
        }
        if (list == null) {
            this.mList = new ArrayList<>();
        } else {
            this.mList = list;
            for (int i = 0; i < mList.size(); i++) {
                if (!chosedMap.containsKey(i)) {
                    //利用map缓存是否展开的状态
                    chosedMap.put(i, false);
                }
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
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
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_retaildetail, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Reassigned on every bind, so a recycled row toggles its current position rather than the
        // position it was first built for.
        holder.ll_goods.setOnClickListener(new GoodsOnClick(holder, position));
        if (mList != null && position < mList.size() && mList.get(position) != null) {
            SaleNewReportRetailDetail entity = mList.get(position);
            holder.tv_code.setText(entity.styleNumber);
            List<CategoryResponse> catagories = entity.categories;
            // The name is brand, years and season, then one category. With two categories the
            // second is used, with one the first, and with three or more none is appended.
            String commodityName = entity.brandName + " " + entity.years + " " + entity.season + " ";
            if (catagories != null && catagories.size() != 0) {
                if (catagories.size() == 2) {
                    commodityName += catagories.get(1).categoryName;
                } else if (catagories.size() == 1) {
                    commodityName += catagories.get(0).categoryName;
                }
            }
            holder.tv_commodityName.setText(commodityName);


            holder.tv_ticketId.setText("单号：" + entity.ticketId);
            holder.tv_warehouseName.setText("仓库：" + entity.warehouseName);
            holder.tv_amout.setText("金额：" + ToolString.getDouble(entity.amount));
            holder.tv_tagAmount.setText("吊牌额：" + ToolString.getDouble(entity.tagAmount));
            holder.tv_num.setText("数量：" + entity.quantity);
            holder.tv_completedTime.setText("日期：" + ToolDateTime.getDateString3(entity.completedTime));
            holder.tv_transactorName.setText("导购：" + entity.transactorName);
            holder.tv_remark.setText("备注：" + (entity.remark == null ? "" : entity.remark));

            // The cast requires the pictures list to be an ArrayList at run time.
            ArrayList<PictureResponse> pictureResponses = (ArrayList<PictureResponse>) entity.pictures;
            if (pictureResponses != null) {
                if (pictureResponses.size() > 0) {
                    // Only the first picture is shown. A tap previews it alone, at index 0 of a
                    // one-item list, and passes the style number along.
                    final String url = pictureResponses.get(0).url;
                    GlideManager.loadDefaultImage(mContext, url, holder.iv_pic);
                    final String styleNumber = entity.styleNumber;
                    holder.iv_pic.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            List<LocalMedia> selectList = new ArrayList<>();
                            LocalMedia media = new LocalMedia();
                            media.setCompressPath(url);
                            media.setPath(url);
                            selectList.add(media);
                            PictureSelector.create(mContext).themeStyle(R.style.picture_white_style).openExternalPreview(0, selectList, styleNumber);
                        }
                    });
                } else {
                    // Clearing the listener keeps a recycled view from opening the previous row's
                    // picture.
                    holder.iv_pic.setOnClickListener(null);
                    GlideManager.loadCenterCropImage(mContext, null, R.drawable.show_no_picture, holder.iv_pic);
                }
            } else {
                holder.iv_pic.setOnClickListener(null);
                GlideManager.loadCenterCropImage(mContext, null, R.drawable.show_no_picture, holder.iv_pic);
            }

            // Looks for the entry whose key equals this position. If the position has no entry,
            // ll_show keeps whatever visibility the recycled view last had.
            for (Map.Entry<Integer, Boolean> entry : chosedMap.entrySet()) {
                int key = entry.getKey();
                boolean value = entry.getValue();
                if (key == position) {
                    if (value) {
                        holder.ll_show.setVisibility(View.VISIBLE);
                    } else {
                        holder.ll_show.setVisibility(View.GONE);
                    }
                }
            }

            ArrayList<SaleNewReportRetailDetail.ColorsBean> colors = entity.colors;
            // Adds up costAmount over all colors, which requires colors to be non-null. Example:
            // colors costing 30.5 and 12 give 42.5.
            double costamount=0;

            for (SaleNewReportRetailDetail.ColorsBean colorsBean : colors) {
                costamount += colorsBean.costAmount;
            }
            // Without cost permission the label shows *** in place of the sum.
            boolean hasCostManage = PermisstionsUtils.getInstance(mContext).hasCostManage();
            holder.tv_costamount.setText("成本额："+  (hasCostManage?ToolString.getDouble(costamount):"***"));
            // A fresh child adapter is built on every bind, so the inner list always reflects this
            // row's colors.
            RetailDetailItemAdapter itemAdapter = new RetailDetailItemAdapter(mContext, colors);
            holder.explv_color.setAdapter(itemAdapter);

        }
        return convertView;
    }

    /**
     * Holds the row's views, looked up once per inflated layout and reused through the view's tag.
     */
    private class ViewHolder {
        private ImageView iv_pic;

        private TextView tv_commodityName, tv_code, tv_completedTime, tv_transactorName, tv_remark, tv_warehouseName, tv_ticketId, tv_tagprice, tv_amout, tv_num,tv_costamount,tv_tagAmount;
        private RelativeLayout ll_goods;
        private LinearLayout ll_show;

        public ListViewInScrollView explv_color;

        ViewHolder(View rootView) {
            this.tv_costamount=(TextView) rootView.findViewById(R.id.tv_costamount);
            this.tv_amout = (TextView) rootView.findViewById(R.id.tv_amout);
            this.iv_pic = (ImageView) rootView.findViewById(R.id.iv_pic);
            this.tv_remark = (TextView) rootView.findViewById(R.id.tv_remark);
            this.tv_transactorName = (TextView) rootView.findViewById(R.id.tv_transactorName);
            this.tv_completedTime = (TextView) rootView.findViewById(R.id.tv_completedTime);
            this.tv_warehouseName = (TextView) rootView.findViewById(R.id.tv_warehouseName);
            this.tv_code = (TextView) rootView.findViewById(R.id.tv_code);
            this.tv_tagprice = (TextView) rootView.findViewById(R.id.tv_tagprice);
            this.tv_commodityName = (TextView) rootView.findViewById(R.id.tv_commodityName);
            this.tv_ticketId = (TextView) rootView.findViewById(R.id.tv_ticketId);
            this.tv_tagAmount  = (TextView) rootView.findViewById(R.id.tv_tagAmount);
            this.tv_num = (TextView) rootView.findViewById(R.id.tv_num);
            this.ll_show = (LinearLayout) rootView.findViewById(R.id.ll_show);
            this.explv_color = (ListViewInScrollView) rootView.findViewById(R.id.explv_color);
            this.ll_goods = (RelativeLayout) rootView.findViewById(R.id.ll_goods);
        }
    }

    /**
     * Keeps the position it was built with. Each click flips that entry in chosedMap and calls
     * notifyDataSetChanged, so getView reapplies the visibility.
     */
    class GoodsOnClick implements View.OnClickListener {
        int mpostion;
        ViewHolder mViewHolder;

        public GoodsOnClick(ViewHolder mViewHolder, int position) {
            mpostion = position;
            this.mViewHolder = mViewHolder;
        }

        @Override
        public void onClick(View v) {
            // a position without a cached state counts as collapsed
            Boolean isChosed=chosedMap.get(mpostion);
            if(isChosed != null && isChosed){
                chosedMap.put(mpostion, false);
            }else {
                chosedMap.put(mpostion, true);
            }
            //让ListView重新布局
            notifyDataSetChanged();
        }
    }

}
