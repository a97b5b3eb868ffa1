/*
 * Binds a list of BuyTranCommDetails records to rows that show the style number, tag price, year,
 * season and brand, completed date, type, amount, quantity and the first picture. Each row also
 * has an expandable section with color, per-size quantities, discount, unit price and amount.
 * chosedMap holds whether that section is open, keyed by list position. updateListView seeds
 * default entries for new positions, getView reads the entries to set visibility, and GoodsOnClick
 * flips an entry and redraws. Keys set earlier survive later updateListView calls unless flag is
 * 1.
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
import cn.altavio.www.view.modle.BuyTranCommDetails;
import cn.altavio.www.view.modle.PictureResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class BuyTranCouDetailAdapter extends BaseAdapter {
    /**
     * Used both to inflate row layouts and as the context passed to GlideManager for image
     * loading.
     */
    private Activity mContext;
    /**
     * The constructor and updateListView replace a null list with an empty one, so getCount can
     * call size() on it.
     */
    private ArrayList<BuyTranCommDetails> mList;
    /**
     * chosedMap记录列表每项是否被选择
     */
    private Map<Integer, Boolean> chosedMap = new HashMap<>();
    /**
     * Chooses the default that updateListView writes for positions not yet in chosedMap: true
     * opens them and false closes them.
     */
    private boolean isShowAll = false;

    int id=0;

    public BuyTranCouDetailAdapter(Activity context, ArrayList<BuyTranCommDetails> mList) {
        mContext = context;
        if (mList == null) {
            this.mList = new ArrayList<>();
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

    /**
     * Swaps in an empty list without calling notifyDataSetChanged or touching chosedMap, so rows
     * already shown stay on screen until the next redraw.
     */
    public void clear(){
        mList = new ArrayList<BuyTranCommDetails>();
    }
    public Map<Integer, Boolean> getChosedMap() {
        return chosedMap;
    }

    /**
     * Stores the given map reference itself, so later toggles from GoodsOnClick write into the
     * caller's map.
     */
    public void setChosedMap(Map<Integer, Boolean> chosedMap) {
        this.chosedMap = chosedMap;
    }

    /**
     * Example: the map is {0:true}, isShowAll is false and the new list has 3 items; the result is
     * {0:true, 1:false, 2:false}. With flag 1 the map is emptied first, giving {0:false, 1:false,
     * 2:false}.
     */
    public void updateListView(ArrayList<BuyTranCommDetails> mList, int flag) {
        // flag 1 resets the expanded state of all items
        if (flag == 1) {
            chosedMap = new HashMap<Integer, Boolean>();
        }
        // With a null list the map is left as it was, and its entries for old positions remain.
        if (mList == null) {
            this.mList = new ArrayList<>();
        } else {
            this.mList = mList;
            if (isShowAll) {
                for (int i = 0; i < this.mList.size(); i++) {
                    if (!chosedMap.containsKey(i)) {//防止多次调用add all的时候进行覆盖
                        chosedMap.put(i , true);
                    }
                }
            } else {
                for (int i = 0; i < this.mList.size(); i++) {
                    if (!chosedMap.containsKey(i)) {//防止多次调用add all的时候进行覆盖
                        chosedMap.put(i , false);
                    }
                }

            }
        }
        // Redraws so that getView rebinds every visible row from the new list and map.
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns null for positions at or past the end instead of throwing.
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

        ViewHolder viewHolder = null;

        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_buytrancoudetail, parent, false);

            viewHolder.tv_buytrancou_goods_code = (TextView) convertView.findViewById(R.id.tv_buytrancou_goods_code);
            viewHolder.tv_buytrancou_goods_tagprice = (TextView) convertView.findViewById(R.id.tv_buytrancou_goods_tagprice);
            viewHolder.tv_buytrancou_goods_yearseasonbrand = (TextView) convertView.findViewById(R.id.tv_buytrancou_goods_yearseasonbrand);
            viewHolder.tv_buytrancou_goods_data = (TextView) convertView.findViewById(R.id.tv_buytrancou_goods_data);
            viewHolder.tv_buytrancou_goods_type = (TextView) convertView.findViewById(R.id.tv_buytrancou_goods_type);
            viewHolder.tv_buytrancou_goods_amout = (TextView) convertView.findViewById(R.id.tv_buytrancou_goods_amout);
            viewHolder.tv_buytrancou_goods_num = (TextView) convertView.findViewById(R.id.tv_buytrancou_goods_num);
            viewHolder.iv_buytrancou_goods_pic = (ImageView) convertView.findViewById(R.id.iv_buytrancou_goods_pic);
            viewHolder.ll_butrancoudetail_show = (LinearLayout) convertView.findViewById(R.id.ll_butrancoudetail_show);
            viewHolder.ll_butrancoudetail_goods = (LinearLayout) convertView.findViewById(R.id.ll_butrancoudetail_goods);
            viewHolder.tv_butrancoudetail_goods_color = (TextView) convertView.findViewById(R.id.tv_butrancoudetail_goods_color);
            viewHolder.tv_butrancoudetail_goods_sizes = (TextView) convertView.findViewById(R.id.tv_butrancoudetail_goods_sizes);
            viewHolder.tv_butrancoudetail_storage_zhekou = (TextView) convertView.findViewById(R.id.tv_butrancoudetail_storage_zhekou);
            viewHolder.tv_butrancoudetail_storage_danjia = (TextView) convertView.findViewById(R.id.tv_butrancoudetail_storage_danjia);
            viewHolder.tv_butrancoudetail_storage_jine = (TextView) convertView.findViewById(R.id.tv_butrancoudetail_storage_jine);

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // The listener is replaced on every bind so that it carries the current position; a
        // recycled row would otherwise toggle the position it showed before.
        viewHolder.ll_butrancoudetail_goods.setOnClickListener(new GoodsOnClick(viewHolder, position));

        if (mList != null && position < mList.size() && mList.get(position) != null) {

            // The "" + prefix turns a null value into the text "null" instead of failing.
            // getCommodity() itself must be non-null here.
            viewHolder.tv_buytrancou_goods_code.setText("" + mList.get(position).getCommodity().getStyleNumber());
            viewHolder.tv_buytrancou_goods_tagprice.setText("￥" + mList.get(position).getTagPrice()+"吊");
            // The three parts are concatenated with no separator, so the year, the season name and
            // brandName run together in one string.
            viewHolder.tv_buytrancou_goods_yearseasonbrand.setText(mList.get(position).getCommodity().getYears() + mList.get(position).getCommodity().getSeasonName() + mList.get(position).getCommodity().getBrand().brandName);
            viewHolder.tv_buytrancou_goods_data.setText("" + ToolDateTime.getDateString3(mList.get(position).getCompletedTime()));
            viewHolder.tv_buytrancou_goods_type.setText("" + mList.get(position).getTypeDescription());
            viewHolder.tv_buytrancou_goods_amout.setText("" + mList.get(position).getAmount());
            viewHolder.tv_buytrancou_goods_num.setText("" + mList.get(position).getQuantity());

            // Only the first picture is shown. A null or an empty list both fall back to the
            // show_no_picture drawable.
            ArrayList<PictureResponse> pictures = this.mList.get(position).getCommodity().getPictures();
            if (pictures != null) {
                if (pictures.size() > 0) {
                    String url = pictures.get(0).url;
                    GlideManager.loadDefaultImage(mContext, url, viewHolder.iv_buytrancou_goods_pic);
                } else {
                    GlideManager.loadCenterCropImage(mContext, null, R.drawable.show_no_picture, viewHolder.iv_buytrancou_goods_pic);
                }
            } else {
                GlideManager.loadCenterCropImage(mContext, null, R.drawable.show_no_picture, viewHolder.iv_buytrancou_goods_pic);
            }

            // getColor() must be non-null, because its colorName is read directly.
            String color = "" + this.mList.get(position).getColor().colorName;
            String zhekou = "折扣：" + this.mList.get(position).getRebate();
            String danjia = "单价：" + this.mList.get(position).getPrice();
            String amount = "金额：" + this.mList.get(position).getAmount();


            // Example: sizes S with quantity 2 and M with quantity 3 give "S: <font
            // color=#FF0000>2</font> , M: <font color=#FF0000>3</font>", which Html.fromHtml
            // renders with the quantities in red. No sizes leave an empty string.
            String sizes = "";
            if (this.mList.get(position).getSizeQuantities() != null && this.mList.get(position).getSizeQuantities().size() > 0) {
                for (int i = 0; i < this.mList.get(position).getSizeQuantities().size(); i++) {
                    if (i == 0) {
                        sizes = this.mList.get(position).getSizeQuantities().get(i).getSizeName() + ": <font color=#FF0000>"
                                + this.mList.get(position).getSizeQuantities().get(i).getQuantity() + "</font>";
                    } else {
                        sizes = sizes + " , " + this.mList.get(position).getSizeQuantities().get(i).getSizeName() + ": <font color=#FF0000>" +
                                this.mList.get(position).getSizeQuantities().get(i).getQuantity() + "</font>";
                    }
                }
            }

            viewHolder.tv_butrancoudetail_goods_color.setText(color);
            viewHolder.tv_butrancoudetail_goods_sizes.setText(Html.fromHtml(sizes));
            viewHolder.tv_butrancoudetail_storage_zhekou.setText(zhekou);
            viewHolder.tv_butrancoudetail_storage_danjia.setText(danjia);
            viewHolder.tv_butrancoudetail_storage_jine.setText(amount);


            // Scans every entry to find the one for this position. If there is no entry, the
            // section's visibility is not changed here.
            for (Map.Entry<Integer, Boolean> map : chosedMap.entrySet()) {
                int key = map.getKey();
                boolean value = map.getValue();
                if (key == position) {
                    if (value) {
                        viewHolder.ll_butrancoudetail_show.setVisibility(View.VISIBLE);
                    } else {
                        viewHolder.ll_butrancoudetail_show.setVisibility(View.GONE);
                    }
                }
            }
        }
        return convertView;
    }

    /**
     * Caches the view lookups of one inflated row so that rebinding skips findViewById.
     */
    private class ViewHolder {

        private TextView tv_buytrancou_goods_code;
        private TextView tv_buytrancou_goods_tagprice;
        private TextView tv_buytrancou_goods_yearseasonbrand;
        private TextView tv_buytrancou_goods_data;
        private TextView tv_buytrancou_goods_type;
        private TextView tv_buytrancou_goods_amout;
        private TextView tv_buytrancou_goods_num;
        private ImageView iv_buytrancou_goods_pic;
        private LinearLayout ll_butrancoudetail_show;

        private LinearLayout ll_butrancoudetail_goods;
        public TextView tv_butrancoudetail_goods_color;
        public TextView tv_butrancoudetail_goods_sizes;
        public TextView tv_butrancoudetail_storage_zhekou;
        public TextView tv_butrancoudetail_storage_danjia;
        public TextView tv_butrancoudetail_storage_jine;

    }

    /**
     * Captures the holder and the position at bind time; the toggle acts on that position in
     * chosedMap.
     */
    class GoodsOnClick implements View.OnClickListener {
        int mpostion;
        ViewHolder mViewHolder;

        public GoodsOnClick(ViewHolder viewHolder, int postion) {
            mpostion = postion;
            mViewHolder = viewHolder;
        }

        @Override
        public void onClick(View v) {
            // An index that was never put into chosedMap counts as closed, for example after
            // clear() or setChosedMap with a map that lacks it.
            if (Boolean.TRUE.equals(chosedMap.get(mpostion))) {
                chosedMap.put(mpostion, false);
            } else {
                chosedMap.put(mpostion, true);
            }
            // Triggers getView again, which is where the new visibility is actually applied.
            notifyDataSetChanged();
        }
    }
}
