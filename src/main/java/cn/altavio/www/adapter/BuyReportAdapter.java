/*
 * Binds a list of ShopSalableResponse items to expandable rows, each showing style number, name,
 * colors, prices, totals, a picture and a nested per-color list driven by InventoryItemAdapter.
 * Expansion state lives in chosedMap, keyed by row position. updateListView seeds positions that
 * have no entry, GoodsOnClick flips the entry for its row and notifies the list, and getView reads
 * the entry to show or hide the detail block. When id is 1, each row also shows a button whose
 * AllInventoryOnClick opens ShopSalableDetaiActivity for that row's commodity.
 */
package cn.altavio.www.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.altavio.www.R;
import cn.altavio.www.glide.GlideManager;
import cn.altavio.www.view.activity.ShopSalableDetaiActivity;
import cn.altavio.www.view.modle.InventoryData;
import cn.altavio.www.view.modle.ShopSalableResponse;
import cn.altavio.www.widget.listview.ListViewInScrollView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class BuyReportAdapter extends BaseAdapter {

    private Activity mContext;
    private ArrayList<ShopSalableResponse> mList;
    /**
     * Keys are row positions, not item identities. After the list is replaced, an entry applies to
     * whatever item now sits at that index, unless updateListView was called with b equal to 1 to
     * start fresh.
     */
    private Map<Integer, Boolean> chosedMap = new HashMap<Integer, Boolean>(); //用来记录是否被checked
    /**
     * Expansion state that updateListView gives to positions missing from chosedMap; the value
     * false seeds them collapsed.
     */
    private boolean isShowAll= false;
    /**
     * Mode flag: only the value 1 makes getView show the all-inventory button and set tv_name to
     * 客户.
     */
    int id;
    /**
     * A null list becomes an empty one, so getCount always has a list to size.
     */
    public BuyReportAdapter(Activity mContext, ArrayList<ShopSalableResponse> list,int id) {
        this.id=id;
        this.mContext = mContext;
        if (list==null){
            this.mList =new ArrayList<>();
        }else {
            this.mList = list;
        }

    }
    /**
     * Swaps in a new empty list without touching chosedMap and without calling
     * notifyDataSetChanged, so the ListView redraws only on its next notification.
     */
    public void clear(){
        this.mList=new ArrayList<>();
    }
    public Map<Integer, Boolean> getChosedMap(){
        return chosedMap;
    }
    /**
     * The caller's map is stored as is, so later toggles from GoodsOnClick write into that same
     * map.
     */
    public void setChosedMap(Map<Integer, Boolean> map){
        chosedMap=map;
    }
    /**
     * With b equal to 1 the old expansion states are dropped first; any other b keeps them.
     * Afterwards each index from 0 to size-1 without an entry gets isShowAll, and existing entries
     * keep their value. For example, {0=true} with a new list of 3 items becomes {0=true, 1=false,
     * 2=false}. A null list empties the adapter and leaves the map as it is.
     */
    public void updateListView(ArrayList<ShopSalableResponse> list,int b){
        if (b==1){
            chosedMap = new HashMap<Integer, Boolean>();
        }
        if (list==null){
            this.mList =new ArrayList<>();
        }else {

            this.mList = list;
            if (!isShowAll){
                for (int i=0;i<mList.size();i++){
                    if (!chosedMap.containsKey(i)){
                        chosedMap.put(i,false);
                    }
                }
            }else {
                for (int i=0;i<mList.size();i++){
                    if (!chosedMap.containsKey(i)){
                        chosedMap.put(i,true);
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
        // Positions at or past the end yield null instead of throwing.
        if (mList != null && position < mList.size())
            return mList.get(position);

        return null;
    }

    @Override
    public long getItemId(int position) {
        // The id is the row position, matching how chosedMap is keyed.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View view;
        final ViewHolder viewHolder;
        if (convertView == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_shop_salable, parent, false);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            view = convertView;
            viewHolder = (BuyReportAdapter.ViewHolder) convertView.getTag();
        }
        // New listeners are made on every bind because a recycled view may have served another
        // position; old ones would toggle or open the wrong row.
        viewHolder.ll_inventory_goods.setOnClickListener(new GoodsOnClick(viewHolder,position));
        viewHolder.btn_inventory_goods_all.setOnClickListener(new AllInventoryOnClick(position));
        if (mList != null && position < mList.size() && mList.get(position) != null) {

            ShopSalableResponse list2 = mList.get(position);

            // The second button is hidden on every row; only the first depends on id.
            viewHolder.btn_inventory_goods_all2.setVisibility(View.GONE);
            if (id==1){
                viewHolder.btn_inventory_goods_all.setVisibility(View.VISIBLE);
                viewHolder.tv_name.setText("客户");
            }else {
                viewHolder.btn_inventory_goods_all.setVisibility(View.GONE);
            }
            viewHolder.tv_inventory_goods_info_code.setText(list2.getStyleNumber()+"");
            viewHolder.tv_inventory_goods_info_desc.setText(list2.getCommodityName()+"");
            // Each color name is followed by one space, e.g. Red and Blue give "Red Blue ".
            String colors="";
            for (int i=0;i<list2.getColors().size();i++){
                colors+=list2.getColors().get(i).colorName+" ";
            }
            viewHolder.tv_goods_info_price.setText(colors);

            // Puts the tag price and the price on one line, each followed by its own suffix.
            viewHolder.tv_goods_info_price2.setText(list2.getTagPrice()+"(吊) ￥"+list2.getPrice()+"(批)");

            viewHolder.tv_inventory_goods_total.setText(list2.getAmount()+"");
            viewHolder.tv_inventory_goods_totalnum.setText(list2.getQuantity()+"");



            // Uses the first picture's url when there is one. A null or empty picture list both
            // load the show_no_picture drawable, so the row does not keep the previous row's
            // image.
            if (list2.getPictures()!=null){
                if (list2.getPictures().size()>0){
                    String bigUrl = list2.getPictures().get(0).url;
                    GlideManager.loadDefaultImage(mContext, bigUrl, viewHolder.iv_inventory_goods_pic);
                }else {
                    GlideManager.loadCenterCropImage(mContext, null, R.drawable.show_no_picture, viewHolder.iv_inventory_goods_pic);
                }
            }else {
                GlideManager.loadCenterCropImage(mContext, null, R.drawable.show_no_picture, viewHolder.iv_inventory_goods_pic);
            }

           // Scans chosedMap for the entry whose key equals this position; true shows the detail
           // block and false hides it.
           for (Map.Entry<Integer, Boolean> entry : chosedMap.entrySet()) {
                int mapKey = entry.getKey();
                boolean mapValue = entry.getValue();
                if (mapKey == position) {
                    if (mapValue == true) {
                        viewHolder.ll_inventory_storage_show.setVisibility(View.VISIBLE);
                    } else {
                        viewHolder.ll_inventory_storage_show.setVisibility(View.GONE);
                    }
                }
            }


            // Builds one InventoryData per color, passing that color's quantity as text in two
            // argument slots along with its name and sizes. A fresh InventoryItemAdapter is
            // attached on every bind.
            ArrayList<InventoryData> mlist = new ArrayList<InventoryData>();

            for (int j=0;j<list2.getColors().size();j++){

                mlist.add(new InventoryData("", list2.getColors().get(j).quantity + "", list2.getColors().get(j).colorName, list2.getColors().get(j).quantity + "", list2.getColors().get(j).sizes));
            }

            InventoryItemAdapter mInventoryItemAdapter = new InventoryItemAdapter(mContext, mlist);
            viewHolder.explv_inventory_goods_color.setAdapter(mInventoryItemAdapter);

        }


        return view;
    }
    /**
     * 查看所有库存
     */
    class AllInventoryOnClick implements View.OnClickListener {
        /**
         * Position captured at bind time. The item is looked up in mList only when clicked, so the
         * lookup uses whatever list is current at that moment.
         */
        int mpostion;

        public AllInventoryOnClick(int position1) {
            this.mpostion = position1;
        }

        @Override
        public void onClick(View view) {
            // Passes the style number as name, the commodity id as a string and the fixed id 1 to
            // ShopSalableDetaiActivity.
            Intent intent = new Intent(mContext, ShopSalableDetaiActivity.class);
            intent.putExtra("name",mList.get(mpostion).getStyleNumber());
            intent.putExtra("commodityId",mList.get(mpostion).getCommodityId()+"");
            intent.putExtra("id",1);
            mContext.startActivity(intent);
        }
    }
    /**
     * 款号
     */
    class GoodsOnClick implements View.OnClickListener {
        ViewHolder mViewHolder;
        int mpostion;

        public GoodsOnClick(ViewHolder holder, int position1) {
            this.mpostion = position1;
            this.mViewHolder = holder;
        }

        /**
         * Boolean.TRUE.equals treats a missing key (null) as collapsed, so the first click on a
         * position absent from chosedMap stores true and expands the row. notifyDataSetChanged
         * then rebinds the visible rows so getView applies the new state.
         */
        @Override
        public void onClick(View view) {
            //切换展开状态
            if (Boolean.TRUE.equals(chosedMap.get(mpostion))) {
                chosedMap.put(mpostion, false);
            } else {
                chosedMap.put(mpostion, true);
            }
            notifyDataSetChanged();
        }
    }
    /**
     * 缓存控件
     */
    public class ViewHolder {
        public View rootView;

        public ImageView iv_inventory_goods_pic;
        public TextView tv_inventory_goods_info_code;
        public TextView tv_name;
        public TextView tv_goods_info_price2;
        public TextView tv_goods_info_price;
        public TextView tv_inventory_goods_totalnum;
        public TextView tv_inventory_goods_info_desc;

        public LinearLayout ll_inventory_storage_show;
        public LinearLayout ll_inventory_goods;
        public LinearLayout btn_inventory_goods_all;
        public LinearLayout btn_inventory_goods_all2;
        public ListViewInScrollView explv_inventory_goods_color;
        public TextView tv_inventory_goods_total;

        /**
         * Looks up each child once per inflated row; getView then reuses this holder through the
         * view's tag.
         */
        public ViewHolder(View rootView) {
            this.rootView = rootView;
            this.iv_inventory_goods_pic = (ImageView) rootView.findViewById(R.id.iv_inventory_goods_pic);
            this.tv_name = (TextView) rootView.findViewById(R.id.tv_name);
            this.tv_inventory_goods_info_code = (TextView) rootView.findViewById(R.id.tv_inventory_goods_info_code);
            this.tv_inventory_goods_info_desc = (TextView) rootView.findViewById(R.id.tv_inventory_goods_info_desc);
            this.tv_goods_info_price = (TextView) rootView.findViewById(R.id.tv_goods_info_price);
            this.tv_goods_info_price2 = (TextView) rootView.findViewById(R.id.tv_goods_info_price2);
            this.btn_inventory_goods_all = (LinearLayout) rootView.findViewById(R.id.btn_inventory_goods_all);
            this.btn_inventory_goods_all2 = (LinearLayout) rootView.findViewById(R.id.btn_inventory_goods_all2);
            this.tv_inventory_goods_totalnum = (TextView) rootView.findViewById(R.id.tv_inventory_goods_totalnum);
            this.tv_inventory_goods_total = (TextView) rootView.findViewById(R.id.tv_inventory_goods_total);

            this.ll_inventory_storage_show = (LinearLayout) rootView.findViewById(R.id.ll_inventory_storage_show);
            this.ll_inventory_goods = (LinearLayout) rootView.findViewById(R.id.ll_inventory_goods);
            this.explv_inventory_goods_color = (ListViewInScrollView) rootView.findViewById(R.id.explv_inventory_goods_color);
        }
    }
}
