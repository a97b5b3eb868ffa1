/*
 * Binds purchase-order follow-up records to a list. Each row shows style number, tag price,
 * product name, year and season, supplier, the ordered, arrived and outstanding quantities and
 * amounts, and the first picture. A map of booleans keyed by position decides whether each row's
 * detail section is shown. updateListView seeds the map for new positions, a GoodsOnClick listener
 * on the row header flips one entry and triggers a rebind, and getView applies the flag. For each
 * bound row, the color entries are copied three times into a fresh list tagged with three
 * order-type labels and handed to a nested BuyOrderFollowColorsAdapter.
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
import cn.altavio.www.utils.ToolString;
import cn.altavio.www.view.modle.PictureResponse;
import cn.altavio.www.view.modle.TicketcheckDetailResponse;
import cn.altavio.www.widget.listview.ListViewInScrollView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class BuyOrderFollowAdapter extends BaseAdapter {

    private Activity mContext;
    private ArrayList<TicketcheckDetailResponse> mList;
    /**
     * Expansion flag per row index; keys are positions, not items, so a flag stays with its index
     * when the list is replaced without a reset.
     */
    private Map<Integer, Boolean> chosedMap = new HashMap<>();
    int id = 0;

    /**
     * Initial flag for positions that have no entry yet; false means new rows start collapsed.
     */
    private boolean isShowAll = false;

    public BuyOrderFollowAdapter(Activity pContext, ArrayList<TicketcheckDetailResponse> pList) {
        this.mContext = pContext;
        if (pList == null) {
            mList = new ArrayList<>();
        } else {
            mList = pList;
        }
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Replaces the list with an empty one but does not notify, so the widget changes only on the
     * next notifyDataSetChanged.
     */
    public void clear() {
        mList = new ArrayList<>();
    }

    public Map<Integer, Boolean> getChosedMap() {
        return chosedMap;
    }

    /**
     * Replaces the map object that later binds and clicks read and write; the caller's map is used
     * directly.
     */
    public void setChosedMap(Map<Integer, Boolean> chosedMap) {
        this.chosedMap = chosedMap;
    }

    /**
     * When isresult is 1, all expansion state is discarded first; any other value keeps existing
     * flags and only adds entries for indexes that lack one. For example, old map {0:true},
     * isresult 0 and three items give {0:true,1:false,2:false}; with isresult 1, row 0 also
     * becomes false. A null list empties the adapter without filling the map.
     */
    public void updateListView(ArrayList<TicketcheckDetailResponse> pList,int isresult) {
        if(isresult == 1 ){
            chosedMap = new HashMap<>();
        }
        if (pList == null) {
            mList = new ArrayList<>();
        } else {
            mList = pList;
            int postion = 0;
            if (isShowAll) {
                postion = 0;
                // Only absent keys are written, so flags toggled earlier survive the refresh.
                while (postion < mList.size()) {
                    if (!chosedMap.containsKey(postion)) {
                        chosedMap.put(postion, true);
                    }
                    postion++;
                }
            }else{
                postion = 0;
                while (postion < mList.size()) {
                    if (!chosedMap.containsKey(postion)) {
                        chosedMap.put(postion, false);
                    }
                    postion++;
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


        // A new row is inflated once and its holder is cached in the view tag; recycled rows reuse
        // that holder.
        ViewHolder holder = null;

        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_buyorderfollow, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }else{
            holder = (ViewHolder) convertView.getTag();
        }
        // Set on every bind because a recycled row may now show another position; the listener
        // captures this call's position.
        holder.ll_buyorderfollow_goods.setOnClickListener(new GoodsOnClick(holder,position));
        if (mList != null && position < mList.size()) {
            if (mList.get(position) != null) {

                String code = mList.get(position).getStyleNumber();
                // Amounts go through ToolString.getDouble for display, while quantities are
                // concatenated as they are.
                String tagprice = ToolString.getDouble(mList.get(position).getTagPrice());

                String yearseasonbrand = "" + mList.get(position).getCommodityName();
                String data = mList.get(position).getYears() + mList.get(position).getSeason();
                String supplier = "" + mList.get(position).getSupplierName();
                String dinghuoliang = "" + mList.get(position).getQuantity();
                String dinghuoe = ToolString.getDouble(mList.get(position).getAmount());
                String yidaoliang = "" + mList.get(position).getComQuantity();
                String yidaoe = ToolString.getDouble(mList.get(position).getComAmount());
                String weidaoliang = "" + mList.get(position).getUncomQuantity();
                String weidaoe = ToolString.getDouble(mList.get(position).getUncomAmount());


                holder.tv_buyorderfollow_code.setText(code);
                holder.tv_buyorderfollow_tagprice.setText("￥" + tagprice+"(吊)");
                holder.tv_buyorderfollow_yearseasonbrand.setText(yearseasonbrand);
                holder.tv_buyorderfollow_data.setText(data);
                holder.tv_buyorderfollow_supplier.setText(supplier);
                holder.tv_buyorderfollow_dinghuoliang.setText(dinghuoliang);
                holder.tv_buyorderfollow_dinghuoe.setText(dinghuoe);
                holder.tv_buyorderfollow_yidaoliang.setText(yidaoliang);
                holder.tv_buyorderfollow_yidaoe.setText(yidaoe);
                holder.tv_buyorderfollow_weidaoliang.setText(weidaoliang);
                holder.tv_buyorderfollow_weidaoe.setText(weidaoe);


                ArrayList<PictureResponse> pictures = mList.get(position).getPictures();

                // Only the first picture's url is used; a null or empty list passes the
                // show_no_picture drawable to GlideManager instead.
                if(pictures != null){
                    if (pictures.size() > 0) {
                        String url = null;
                        url = pictures.get(0).url;
                        GlideManager.loadDefaultImage(mContext, url, holder.iv_buyorderfollow_pic);
                    }else{
                        GlideManager.loadCenterCropImage(mContext, null, R.drawable.show_no_picture, holder.iv_buyorderfollow_pic);
                    }
                }else{
                    GlideManager.loadCenterCropImage(mContext, null, R.drawable.show_no_picture, holder.iv_buyorderfollow_pic);
                }


                // Scans the whole map for this position's key and sets the detail section visible
                // or gone from its flag; a position without a key keeps the visibility the
                // recycled view already had.
                for (Map.Entry<Integer, Boolean> entry : chosedMap.entrySet()) {
                    int key = entry.getKey();
                    boolean value = entry.getValue();
                    if (key == position) {
                        if (value) {
                            holder.ll_buyorderfollow_show.setVisibility(View.VISIBLE);
                        } else {
                            holder.ll_buyorderfollow_show.setVisibility(View.GONE);
                        }
                    }
                }




                ArrayList<TicketcheckDetailResponse.ColorsBean> colors = mList.get(position).getColors();
                // Product-level totals, copied below into every color row so each row carries them
                // next to its own figures.
                int dinghuoliangs = mList.get(position).getQuantity();
                double dinghuoes = mList.get(position).getAmount();
                int yidaoliangs = mList.get(position).getComQuantity();
                double yidaoes = mList.get(position).getComAmount();
                int weidaoliangs = mList.get(position).getUncomQuantity();
                double weidaoes = mList.get(position).getUncomAmount();

                // Each color is listed three times: ordered, arrived, not yet arrived
                ArrayList<TicketcheckDetailResponse.ColorsBean> mList = new ArrayList<>();
                // The local list shadows the field mList, so inside this block mList means the
                // color rows. Rows are grouped by pass, not interleaved: colors A and B give A, B
                // with the first label, then A, B with the second, then A, B with the third, six
                // rows in all. Null colors give an empty list.
                for(int i=0 ; i<3 ; i++){
                    for(int j=0 ; colors != null && j<colors.size() ; j++){
                        // A new bean for each copy, so each of the three copies can hold its own
                        // order type.
                        TicketcheckDetailResponse.ColorsBean colorsBean = new TicketcheckDetailResponse.ColorsBean();

                        colorsBean.setSizes(colors.get(j).getSizes());
                        colorsBean.setAmount(colors.get(j).getAmount());
                        colorsBean.setQuantity(colors.get(j).getQuantity());
                        colorsBean.setColorName(colors.get(j).getColorName());
                        colorsBean.setComAmount(colors.get(j).getComAmount());
                        colorsBean.setComQuantity(colors.get(j).getComQuantity());
                        colorsBean.setUncomAmount(colors.get(j).getUncomAmount());
                        colorsBean.setUncomQuantity(colors.get(j).getUncomQuantity());
                        colorsBean.setBuyTypeDescription(colors.get(j).getBuyTypeDescription());
                        colorsBean.setRebate(colors.get(j).getRebate());
                        colorsBean.setPrice(colors.get(j).getPrice());

                        colorsBean.setQuantityTotal(dinghuoliangs);
                        colorsBean.setAmountTotal(dinghuoes);
                        colorsBean.setComQuantityTotal(yidaoliangs);
                        colorsBean.setComAmountTotal(yidaoes);
                        colorsBean.setUncomQuantityTotal(weidaoliangs);
                        colorsBean.setUncomAmountTotal(weidaoes);
                        if(i == 0){
                            colorsBean.setOrderType("订货");
                        }else if(i == 1){
                            colorsBean.setOrderType("订货已到");
                        }else if(i==2){
                            colorsBean.setOrderType("订货未到");
                        }


                        mList.add(colorsBean);
                    }
                }
                // A new child adapter is created on every bind, replacing whatever the recycled
                // row's inner list held.
                BuyOrderFollowColorsAdapter adapter = new BuyOrderFollowColorsAdapter(mContext, mList);
                holder.explv_buyorderfollow_color.setAdapter(adapter);
            }
        }
        return convertView;
    }


    /**
     * Inner class, not static, so it can reach the adapter's chosedMap and notifyDataSetChanged.
     */
    class GoodsOnClick implements View.OnClickListener{
        ViewHolder mViewHolder;
        int mpostion;
        public GoodsOnClick(ViewHolder pViewHolder,int postion) {
            mpostion = postion;
            mViewHolder = pViewHolder;
        }

        @Override
        public void onClick(View v) {
            // Flips the stored flag and rebinds all rows, so getView reapplies the visibility; it
            // expects updateListView to have put an entry for this position.
            if (chosedMap.get(mpostion)) {
                chosedMap.put(mpostion, false);
            } else {
                chosedMap.put(mpostion, true);
            }
            notifyDataSetChanged();
        }
    }

    /**
     * Caches the views of item_buyorderfollow for one inflated row.
     */
    private class ViewHolder {

        private ImageView iv_buyorderfollow_pic;
        private TextView tv_buyorderfollow_code;

        private TextView tv_buyorderfollow_tagprice;
        private TextView tv_buyorderfollow_yearseasonbrand;
        private TextView tv_buyorderfollow_data;
        private TextView tv_buyorderfollow_supplier;

        private LinearLayout ll_buyorderfollow_show;

        public ListViewInScrollView explv_buyorderfollow_color;


        private LinearLayout ll_buyorderfollow_goods;

        private TextView tv_buyorderfollow_dinghuoliang;
        private TextView tv_buyorderfollow_dinghuoe;
        private TextView tv_buyorderfollow_yidaoliang;
        private TextView tv_buyorderfollow_yidaoe;
        private TextView tv_buyorderfollow_weidaoliang ;
        private TextView tv_buyorderfollow_weidaoe;


        ViewHolder(View v) {

            this.iv_buyorderfollow_pic = (ImageView) v.findViewById(R.id.iv_buyorderfollow_pic);
            this.tv_buyorderfollow_code = (TextView) v.findViewById(R.id.tv_buyorderfollow_code);

            this.tv_buyorderfollow_tagprice = (TextView) v.findViewById(R.id.tv_buyorderfollow_tagprice);
            this.tv_buyorderfollow_yearseasonbrand = (TextView) v.findViewById(R.id.tv_buyorderfollow_yearseasonbrand);
            this.tv_buyorderfollow_data = (TextView) v.findViewById(R.id.tv_buyorderfollow_data);
            this.tv_buyorderfollow_supplier = (TextView) v.findViewById(R.id.tv_buyorderfollow_supplier);

            this.ll_buyorderfollow_show = (LinearLayout) v.findViewById(R.id.ll_buyorderfollow_show);

            this.explv_buyorderfollow_color = (ListViewInScrollView) v.findViewById(R.id.explv_buyorderfollow_color);


            this.ll_buyorderfollow_goods = (LinearLayout) v.findViewById(R.id.ll_buyorderfollow_goods);


            this.tv_buyorderfollow_dinghuoliang = (TextView) v.findViewById(R.id.tv_buyorderfollow_dinghuoliang);
            this.tv_buyorderfollow_dinghuoe = (TextView) v.findViewById(R.id.tv_buyorderfollow_dinghuoe);
            this.tv_buyorderfollow_yidaoliang = (TextView) v.findViewById(R.id.tv_buyorderfollow_yidaoliang);
            this.tv_buyorderfollow_yidaoe = (TextView) v.findViewById(R.id.tv_buyorderfollow_yidaoe);
            this.tv_buyorderfollow_weidaoliang = (TextView) v.findViewById(R.id.tv_buyorderfollow_weidaoliang);
            this.tv_buyorderfollow_weidaoe = (TextView) v.findViewById(R.id.tv_buyorderfollow_weidaoe);


        }
    }

}
