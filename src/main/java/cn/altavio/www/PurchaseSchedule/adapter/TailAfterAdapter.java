/*
 * Fills a list in which each row shows one style's purchase schedule: code, tag price, names,
 * supplier, and the ordered, arrived and not-arrived quantities and amounts. Each row also has an
 * image and an expandable colour breakdown. Expansion state lives in chosedMap, keyed by row
 * position. updateListView seeds that map for new positions, GoodsOnClick toggles an entry, and
 * getView reads it to show or hide the detail block. For the breakdown, getView flattens each
 * style's colours into three consecutive groups (ordered, arrived, not-arrived) and hands them to
 * a new TailAfterColorsAdapter. Clicking the image opens a one-image preview through
 * PictureSelector.
 */
package cn.altavio.www.PurchaseSchedule.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.altavio.www.PurchaseSchedule.entity.TailAfterGetList;
import cn.altavio.www.R;
import cn.altavio.www.glide.GlideManager;
import cn.altavio.www.utils.ToolString;
import cn.altavio.www.widget.listview.ListViewInScrollView;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TailAfterAdapter extends BaseAdapter {
    private Activity mContext;
    private ArrayList<TailAfterGetList.ScheduleBean> mList;

    /**
     * A null list becomes an empty one so getCount returns 0. chosedMap is not seeded here; only
     * updateListView adds positions to it.
     */
    public TailAfterAdapter(Activity mContext, ArrayList<TailAfterGetList.ScheduleBean> mList) {
        this.mContext = mContext;
        if (mList == null) {
            this.mList = new ArrayList<TailAfterGetList.ScheduleBean>();
        } else {
            this.mList = mList;
        }
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    int id = 0;
    //维护一个map，map里面保存每个item的展开收缩情况
    private Map<Integer, Boolean> chosedMap = new HashMap<Integer, Boolean>();

    /**
     * Replaces the list without calling notifyDataSetChanged and without touching chosedMap. The
     * change shows on the next notify or updateListView.
     */
    public void clear() {
        mList = new ArrayList<TailAfterGetList.ScheduleBean>();
    }

    /**
     * Returns the map object itself, so a caller's changes are seen directly by getView and
     * GoodsOnClick.
     */
    public Map<Integer, Boolean> getChosedMap() {
        return chosedMap;
    }

    public void setChosedMap(Map<Integer, Boolean> chosedMap) {
        this.chosedMap = chosedMap;
    }

    /**
     * Private and assigned nowhere else in this class, so updateListView seeds every new position
     * as collapsed.
     */
    private boolean isShowAll = false;//显示收缩标志

    /**
     * bool == 1 marks a fresh load or a new search and throws away every saved state. Any other
     * value keeps them. For example, when 20 rows grow to 40, positions 0–19 keep their state and
     * only 20–39 are seeded.
     */
    public void updateListView(ArrayList<TailAfterGetList.ScheduleBean> mList, int bool) {

        if (bool == 1) {//是新刷新的listview   新搜索的listview
            chosedMap = new HashMap<Integer, Boolean>();//每次更新map数据
        }

        // A null list empties the adapter but leaves chosedMap as it was.
        if (mList == null) {
            this.mList = new ArrayList<TailAfterGetList.ScheduleBean>();
        } else {
            this.mList = mList;
            if (isShowAll) {
                for (int i = 0; i < this.mList.size(); i++) {
                    // containsKey preserves any state the user already toggled. Only positions
                    // without an entry get the default.
                    if (!chosedMap.containsKey(i)) {
                        chosedMap.put(i, true);
                    }
                }
            } else {
                for (int i = 0; i < this.mList.size(); i++) {
                    if (!chosedMap.containsKey(i)) {
                        chosedMap.put(i, false);
                    }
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
        // Returns null for an out-of-range position instead of throwing.
        if (mList != null && position < mList.size())
            return mList.get(position);
        else
            return null;
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so ids shift whenever rows are inserted or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder mHolder = null;

        View mView;
        // Recycling: a new row inflates item_tail and stores its holder as the tag, and a reused
        // row takes its holder back from the tag.
        if (convertView == null) {
            mView = LayoutInflater.from(mContext).inflate(R.layout.item_tail, parent, false);
            mHolder = new ViewHolder(mView);
            mView.setTag(mHolder);
        } else {
            mView = convertView;
            mHolder = (ViewHolder) convertView.getTag();
        }

        //为展开收缩的订货单商品按钮添加点击事件
        mHolder.ll_buyorderfollow_goods.setOnClickListener(new GoodsOnClick(mHolder, position));

        if (mList != null && position < mList.size() && mList.get(position) != null) {

            final TailAfterGetList.ScheduleBean mScheduleBean = mList.get(position);

            final String goods_code = mScheduleBean.styleNumber;//款号
            String tagprice = mScheduleBean.tagPrice;//吊牌价
            String commodityname = "" + mScheduleBean.commodityName;//商品名称
            // Year, season and brand are joined with a leading space each. For example, parts A, B
            // and C give " A B C", and a null part appears as the text "null".
            String data = " " + mScheduleBean.years + " " + mScheduleBean.seasonName + " " + mScheduleBean.brandName;//货期
            String data2 = " " + mScheduleBean.parentCategoryName + " " + mScheduleBean.categoryName;//类别属性
            String dinghuoliang = "" + mScheduleBean.quantity;//下单数量
            String dinghuoe = mScheduleBean.amount;//下单金额
            String yidaoliang = "" + mScheduleBean.comQuantity;//已到数量
            String yidaoe = mScheduleBean.comAmount;//已到金额
            String wewiliang = "" + mScheduleBean.unComQuantity;//未到数量
            String weidaoe = mScheduleBean.unComAmount;//未到金额
            final String picturePath = mScheduleBean.picturePath;// 图片路径

            mHolder.tv_buyorderfollow_code.setText(goods_code);
            // A tag price "99" is shown as ￥99(吊).
            mHolder.tv_buyorderfollow_tagprice.setText("￥" + tagprice + "(吊)");// 价格
            mHolder.tv_buyorderfollow_commodityname.setText(commodityname);
            mHolder.tv_buyorderfollow_data.setText(data);
            mHolder.tv_buyorderfollow_data2.setText(data2);
            mHolder.tv_buyorderfollow_supplier.setText("" + mScheduleBean.supplierName);
            mHolder.tv_buyorderfollow_dinghuoliang.setText(dinghuoliang);
            mHolder.tv_buyorderfollow_dinghuoe.setText(dinghuoe);
            mHolder.tv_buyorderfollow_yidaoliang.setText(yidaoliang);
            mHolder.tv_buyorderfollow_yidaoe.setText(yidaoe);
            mHolder.tv_buyorderfollow_weidaoliang.setText(wewiliang);
            mHolder.tv_buyorderfollow_weidaoe.setText(weidaoe);

            // 库存的商品的图片
            if ((picturePath == null) || (picturePath.length() == 0)) {
                GlideManager.loadCenterCropImage(mContext, null, R.drawable.show_no_picture, mHolder.iv_inventory_goods_pic);
            } else {
                GlideManager.loadDefaultImage(mContext, picturePath, mHolder.iv_inventory_goods_pic);
            }

            // 查看图片
            mHolder.iv_inventory_goods_pic.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    // 设置图片名称，方便全部预览
                    List<LocalMedia> selectList = new ArrayList<>();
                    LocalMedia localMedia = new LocalMedia();
                    localMedia.setCompressPath(picturePath);
                    localMedia.setPath(picturePath);
                    selectList.add(localMedia);
                    // The preview list holds one image, so the preview starts at index 0.
                    PictureSelector.create(mContext).themeStyle(R.style.picture_white_style).openExternalPreview(0, selectList, goods_code);
                }
            });

            // 判断展开还是收缩listview
            for (Map.Entry<Integer, Boolean> m : chosedMap.entrySet()) {
                // Scans the map for this position. If it has no entry, the visibility stays as the
                // recycled view left it.
                int p = m.getKey();
                boolean flag = m.getValue();
                if (p == position) {
                    if (flag) {
                        mHolder.ll_buyorderfollow_show.setVisibility(View.VISIBLE);
                    } else {
                        mHolder.ll_buyorderfollow_show.setVisibility(View.GONE);
                    }
                    break;
                }
            }

            // 颜色列表适配器
            final List<TailAfterGetList.ScheduleBean.ColorsBean> meColorslist = mScheduleBean.colors;//颜色集合
            // Style-level totals, copied into every breakdown row of the matching section so each
            // row carries its section's total.
            final int theQuantity = mScheduleBean.quantity;//同一行款号的下单总数量
            final String theAmount = mScheduleBean.amount;//同一行款号的下单总金额
            final int theComQuantity = mScheduleBean.comQuantity;//同一行款号已到的总数量
            final String theComAmount = mScheduleBean.comAmount;//同一行款号已到的总金额
            final int theUnComQuantity = mScheduleBean.unComQuantity;//同一行款号未到的总数量
            final String theUnComAmount = mScheduleBean.unComAmount;//同一行款号未到的总金额
            // Ends up with 3 × size rows: every colour's ordered figures, then every colour's
            // arrived figures, then every colour's not-arrived figures. For example, colours red
            // and blue give ordered red, ordered blue, arrived red, arrived blue, not-arrived red,
            // not-arrived blue.
            ArrayList<TailAfterGetList.ScheduleBean.ColorsBean> meColorslisttwo = new ArrayList<>();
            //                循环把一行款号里面单独的一个元素的颜色集合数量放进 另一个新的集合里面
            int size = meColorslist.size();
            for (int i = 0; i < size; i++) {
                TailAfterGetList.ScheduleBean.ColorsBean mColorsBean = meColorslist.get(i);
                // A new bean is built for each row rather than reusing the source, so the three
                // sections can hold different figures under the same colour name.
                TailAfterGetList.ScheduleBean.ColorsBean mColorsBean2 = new TailAfterGetList.ScheduleBean.ColorsBean();
                mColorsBean2.quantity = mColorsBean.quantity;//下单数量
                mColorsBean2.colorName = mColorsBean.colorName;//颜色名称
                mColorsBean2.amount = mColorsBean.amount;//下单金额
                mColorsBean2.rebate = mColorsBean.rebate;//返点
                mColorsBean2.price = mColorsBean.price;//单价
                mColorsBean2.amount = mColorsBean.amount;//金额
                mColorsBean2.tagAmount = mColorsBean.tagAmount;//同一个颜色下面的吊牌金额

                mColorsBean2.quantityTotal = theQuantity;//同一行款号的总数量
                mColorsBean2.amountTotal = theAmount;//同一行款号的总金额
                mColorsBean2.tagAmountTotal = mScheduleBean.tagAmount;// 吊牌金额
                mColorsBean2.sizes = mColorsBean.sizes;//显示尺码
                mColorsBean2.orderType = "下单";
                meColorslisttwo.add(mColorsBean2);
            }
            // The arrived section maps the colour's com* fields onto the same generic quantity,
            // amount, price and tag slots.
            for (int i = 0; i < size; i++) {
                TailAfterGetList.ScheduleBean.ColorsBean mColorsBean = meColorslist.get(i);
                TailAfterGetList.ScheduleBean.ColorsBean mColorsBean2 = new TailAfterGetList.ScheduleBean.ColorsBean();
                mColorsBean2.quantity = mColorsBean.comQuantity;//已到数量
                mColorsBean2.amount = mColorsBean.comAmount;//已到金额
                mColorsBean2.rebate = mColorsBean.comRebate;//返点
                mColorsBean2.price = mColorsBean.comPrice;//单价
                mColorsBean2.amount = mColorsBean.comAmount;//金额
                mColorsBean2.tagAmount = mColorsBean.comTagAmount;//同一个颜色下面的吊牌金额

                mColorsBean2.quantityTotal = theComQuantity;//同一行款号的总数量
                mColorsBean2.amountTotal = theComAmount;//同一行款号的总金额
                mColorsBean2.colorName = mColorsBean.colorName;//颜色名称
                mColorsBean2.sizes = mColorsBean.sizes;//显示尺码
                mColorsBean2.tagAmountTotal = mScheduleBean.comTagAmount;// 吊牌金额

                mColorsBean2.orderType = "已到";
                meColorslisttwo.add(mColorsBean2);

            }

            // In the not-arrived section the unit price is derived from amount and quantity rather
            // than copied.
            for (int i = 0; i < size; i++) {
                TailAfterGetList.ScheduleBean.ColorsBean mColorsBean = meColorslist.get(i);
                TailAfterGetList.ScheduleBean.ColorsBean mColorsBean2 = new TailAfterGetList.ScheduleBean.ColorsBean();
                mColorsBean2.colorName = mColorsBean.colorName;//颜色名称
                mColorsBean2.quantity = mColorsBean.unComQuantity;//未到数量
                mColorsBean2.amount = mColorsBean.unComAmount;//未到金额
                mColorsBean2.rebate = mColorsBean.comRebate;//返点
                // The price is "0.00" when the amount string is "∞" or "0.00". Otherwise amount ÷
                // quantity goes to ToolString.DecimalFormatdoubleone; for example, "150.00" over 3
                // pieces passes 50.0.
                mColorsBean2.price = mColorsBean.unComAmount.equals("∞") || mColorsBean.unComAmount.equals("0.00") ? "0.00" : ToolString.DecimalFormatdoubleone(Double.parseDouble(mColorsBean.unComAmount) / mColorsBean.unComQuantity);//单价
                mColorsBean2.sizes = mColorsBean.sizes;//显示尺码
                mColorsBean2.amount = mColorsBean.unComAmount;//金额
                mColorsBean2.quantityTotal = theUnComQuantity;//同一行款号的总数量
                mColorsBean2.amountTotal = theUnComAmount;//同一行款号的总金额
                mColorsBean2.tagAmountTotal = mScheduleBean.unComTagAmount;// 吊牌金额
                mColorsBean2.tagAmount = mColorsBean.unComTagAmount;//同一个颜色下面的吊牌金额

                mColorsBean2.orderType = "未到";
                meColorslisttwo.add(mColorsBean2);
            }

            // A new colour adapter is built on every bind, so the nested list always matches the
            // row now shown.
            TailAfterColorsAdapter mAdapter = new TailAfterColorsAdapter(mContext, meColorslisttwo);
            mHolder.explv_buyorderfollow_color.setAdapter(mAdapter);
        }
        return mView;
    }

    /**
     * A new listener is set on each getView, so a recycled row's click toggles the position it
     * currently shows.
     */
    class GoodsOnClick implements View.OnClickListener {

        int mpostion;
        ViewHolder mViewHolder;

        public GoodsOnClick(ViewHolder mViewHolder, int mpostion) {
            this.mpostion = mpostion;
            this.mViewHolder = mViewHolder;
        }

        @Override
        public void onClick(View v) {

            // Unboxes the stored flag, so the position must already be in chosedMap; a missing
            // entry throws NullPointerException. notifyDataSetChanged then rebinds the rows, and
            // getView applies the new state.
            if (chosedMap.get(mpostion)) {
                chosedMap.put(mpostion, false);
            } else {
                chosedMap.put(mpostion, true);
            }
            notifyDataSetChanged();
        }
    }

    /**
     * Caches a row's views once per inflated layout, so rebinding skips repeated findViewById
     * calls.
     */
    private class ViewHolder {

        public ImageView iv_inventory_goods_pic;
        private TextView tv_buyorderfollow_code;//款号
        private TextView tv_buyorderfollow_tagprice;//吊牌价
        private TextView tv_buyorderfollow_commodityname;//商品名称
        private TextView tv_buyorderfollow_data;//货期
        private TextView tv_buyorderfollow_data2;//类别属性
        private TextView tv_buyorderfollow_supplier;//供应商
        private LinearLayout ll_buyorderfollow_show;//展开收缩父控件
        public ListViewInScrollView explv_buyorderfollow_color;//适配器
        private LinearLayout ll_buyorderfollow_goods;//整行点击收缩展开父控件
        private TextView tv_buyorderfollow_dinghuoliang;//下单数量
        private TextView tv_buyorderfollow_dinghuoe;//下单金额
        private TextView tv_buyorderfollow_yidaoliang;//已到数量
        private TextView tv_buyorderfollow_yidaoe;//已到金额
        private TextView tv_buyorderfollow_weidaoliang;//未到数量
        private TextView tv_buyorderfollow_weidaoe;//未到金额

        ViewHolder(View view) {
            iv_inventory_goods_pic = (ImageView) view.findViewById(R.id.iv_inventory_goods_pic);
            tv_buyorderfollow_code = (TextView) view.findViewById(R.id.tv_buyorderfollow_code);
            tv_buyorderfollow_tagprice = (TextView) view.findViewById(R.id.tv_buyorderfollow_tagprice);
            tv_buyorderfollow_commodityname = (TextView) view.findViewById(R.id.tv_buyorderfollow_commodityname);
            tv_buyorderfollow_data = (TextView) view.findViewById(R.id.tv_buyorderfollow_data);
            tv_buyorderfollow_data2 = (TextView) view.findViewById(R.id.tv_buyorderfollow_data2);
            tv_buyorderfollow_supplier = (TextView) view.findViewById(R.id.tv_buyorderfollow_supplier);
            ll_buyorderfollow_show = (LinearLayout) view.findViewById(R.id.ll_buyorderfollow_show);
            explv_buyorderfollow_color = (ListViewInScrollView) view.findViewById(R.id.explv_buyorderfollow_color);
            ll_buyorderfollow_goods = (LinearLayout) view.findViewById(R.id.ll_buyorderfollow_goods);
            tv_buyorderfollow_dinghuoliang = (TextView) view.findViewById(R.id.tv_buyorderfollow_dinghuoliang);
            tv_buyorderfollow_dinghuoe = (TextView) view.findViewById(R.id.tv_buyorderfollow_dinghuoe);
            tv_buyorderfollow_yidaoliang = (TextView) view.findViewById(R.id.tv_buyorderfollow_yidaoliang);
            tv_buyorderfollow_yidaoe = (TextView) view.findViewById(R.id.tv_buyorderfollow_yidaoe);
            tv_buyorderfollow_weidaoliang = (TextView) view.findViewById(R.id.tv_buyorderfollow_weidaoliang);
            tv_buyorderfollow_weidaoe = (TextView) view.findViewById(R.id.tv_buyorderfollow_weidaoe);
        }
    }
}
