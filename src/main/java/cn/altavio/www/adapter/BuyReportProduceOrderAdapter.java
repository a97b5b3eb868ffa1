/*
 * Binds production-order report rows to list item views. Each row shows a picture, a style and
 * price header, colored quantity summaries for each production stage, and a collapsible detail
 * list broken down by color and size. Whether a row is expanded is kept in chosedMap, keyed by row
 * position. updateListView seeds missing keys, a tap on ll_inventory_goods flips the entry and
 * refreshes, and getView reads the entry back to show or hide the section. The split button passes
 * its row position to the listener given to the constructor.
 */
package cn.altavio.www.adapter;

import android.app.Activity;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.altavio.www.R;
import cn.altavio.www.glide.GlideManager;
import cn.altavio.www.utils.ToolDateTime;
import cn.altavio.www.view.modle.BuyReportProduceResponse;
import cn.altavio.www.view.modle.InventoryData;
import cn.altavio.www.view.modle.PictureResponse;
import cn.altavio.www.view.modle.SizesEntity;
import cn.altavio.www.widget.listview.ListViewInScrollView;
import cn.altavio.www.widget.recycler.OnItemClickListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class BuyReportProduceOrderAdapter extends BaseAdapter {

    /**
     * Never null once constructed: the constructor, clear and updateListView all swap in an empty
     * list instead of keeping null, so getCount can call size() directly.
     */
    private ArrayList<BuyReportProduceResponse> mList;
    private Activity mContext;
    private OnItemClickListener mOnItemClickListener;
    /**
     * Holder of the row that getView bound most recently; each getView call overwrites it, so
     * click handlers receive their holder and position as arguments rather than reading this field
     * later.
     */
    ViewHolder viewHolder = null;
    /**
     * Value given to positions that have no entry yet when updateListView runs; it starts false
     * and nothing here changes it, so new rows start collapsed.
     */
    private boolean isShowAll=false;
    /**
     * Maps a row position to whether its detail section is expanded. Keys are list indices, not
     * item identities, so unless resetMode 1 is used a state stays with an index even when a
     * different item lands there.
     */
    private Map<Integer,Boolean> chosedMap=new HashMap<>();
    /**
     * getView resets this to 0 on every bind; callers can also read and write it through getFlag
     * and setFlag.
     */
    int flag=0;

    /**
     * A null list is replaced with an empty one, so the adapter shows zero rows instead of failing
     * in getCount.
     */
    public BuyReportProduceOrderAdapter(Activity context, ArrayList<BuyReportProduceResponse> list, OnItemClickListener onItemClickListener) {
        mContext = context;
        mOnItemClickListener = onItemClickListener;
        if (null != list) {
            mList = list;
        } else {
            mList = new ArrayList<>();
        }

    }
    /**
     * Swaps in an empty list but neither clears chosedMap nor calls notifyDataSetChanged, so the
     * attached list keeps showing old rows until something notifies it.
     */
    public void clear() {
        mList = new ArrayList<>();
    }

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    /**
     * Returns the live map rather than a copy, so a caller's changes take effect at the next
     * rebind.
     */
    public Map<Integer, Boolean> getChosedMap() {
        return chosedMap;
    }
    /**
     * Replaces the expansion map wholesale; getView and the toggle handler use whichever map is
     * set when they run.
     */
    public void setChosedMap(Map<Integer, Boolean> chosedMap) {
        this.chosedMap = chosedMap;
    }

    /**
     * resetMode 1 drops every saved expansion state, and any other value keeps them. Example: with
     * {0:true} saved, calling with resetMode 0 and a five-item list gives
     * {0:true,1:false,2:false,3:false,4:false}. If the new list is shorter, keys past its end
     * remain in the map, but getView only looks at its own position. A null list becomes empty and
     * the map is not seeded.
     */
    public void updateListView(ArrayList<BuyReportProduceResponse> list, int resetMode) {
        if(resetMode==1){//将保存在chosedMap里面的数据清空
            chosedMap = new HashMap<>();
        }
        if (null != list) {
            mList = list;
            if(isShowAll) {
                for(int i = 0;i<mList.size();i++){//未记录的条目默认展开
                    if(!chosedMap.containsKey(i)){
                        chosedMap.put(i, true);
                    }
                }
            }else{
                for(int i = 0;i<mList.size();i++){//未记录的条目默认不展开
                    if(!chosedMap.containsKey(i)){
                        chosedMap.put(i, false);
                    }
                }
            }
        } else {
            mList = new ArrayList<>();
        }
        // Triggers a rebind of visible rows so the new data and expansion states are drawn.
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        // A position at or past the end returns null instead of throwing.
        if (null != mList && position < mList.size()) {
            return mList.get(position);
        }
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // 重用view
        View view;
        // The row is inflated against the parent with attachToRoot false, so it gets the parent's
        // layout params while the ListView does the attaching. The holder is stored as the view
        // tag, which is how recycled rows get their holder back.
        if (null == convertView) {
            LayoutInflater inflater = LayoutInflater.from(mContext);
            view = inflater.inflate(R.layout.item_buy_report_produceorder, parent, false);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            view = convertView;
            viewHolder = (ViewHolder) view.getTag();
        }
        // Both listeners are set again on every bind because a recycled row may last have shown
        // another position; each listener captures the current position.
        viewHolder.ll_inventory_goods.setOnClickListener(new GoodsOnClick(viewHolder,position));
        viewHolder.btn_fendan_produceoreder.setOnClickListener(new FendanOnclick(position));
        // An out-of-range or null item leaves the recycled row's old content and only updates its
        // listeners.
        if (null != mList && position < mList.size() && mList.get(position) != null) {
            BuyReportProduceResponse data = mList.get(position);
            ArrayList<PictureResponse> pictures = data.getPictures();
            // The first picture's URL is loaded if there is one. A null or empty picture list
            // shows the no-picture drawable, center-cropped.
            if(pictures != null) {
                if (pictures.size() > 0) {
                    String url = pictures.get(0).url;
                    GlideManager.loadDefaultImage(mContext, url, viewHolder.imageView);
                } else {
                    GlideManager.loadCenterCropImage(mContext, null, R.drawable.show_no_picture, viewHolder.imageView);
                }
            }else{
                GlideManager.loadCenterCropImage(mContext, null, R.drawable.show_no_picture, viewHolder.imageView);
            }

            // The header is years, the character 年, then season, with the batch name added only
            // when it is non-null.
            if (mList.get(position).getBatchName() == null) {
                viewHolder.textViewYear.setText(mList.get(position).getYears() + "年" + mList.get(position).getSeason());
            }else{
                viewHolder.textViewYear.setText(mList.get(position).getYears() + "年" + mList.get(position).getSeason() + mList.get(position).getBatchName());
            }

            viewHolder.textViewBrandName.setText(mList.get(position).getBrandName());
            // Reads the second entry of the category list, so each item must have at least two
            // categories.
            viewHolder.textViewCategoryName.setText(mList.get(position).getCategories().get(1).getCategoryName());

            // Concatenating with "" turns every value into a string; a null object shows as the
            // text null.
            String suppliers = "" + mList.get(position).getSupplierName();
            String tagPrice = "" + mList.get(position).getTagPrice();
            String quantity="" + mList.get(position).getQuantity(); //生产下单
            String cutQuantity="" + mList.get(position).getCutQuantity(); //生产裁床已裁
            String uncutQuantity="" + mList.get(position).getUncutQuantity(); //生产裁床未裁
            String lossQuantity="" + mList.get(position).getLossQuantity(); //制造报损
            String takeQuantity="" + mList.get(position).getTakeQuantity(); //已领
            String untakeQuantity="" + mList.get(position).getUntakeQuantity(); //未领
            String workQuantity="" + mList.get(position).getWorkQuantity(); //已产
            String unworkQuantity="" + mList.get(position).getUnworkQuantity(); //未产
            String disQuantity="" + mList.get(position).getDisQuantity(); //已交
            String undisQuantity="" + mList.get(position).getUndisQuantity(); //未交
            String comQuantity="" + mList.get(position).getComQuantity(); //成衣入库
            String untcomQuantity="" + mList.get(position).getUntcomQuantity(); //下单未入量
            String uncomQuantity="" + mList.get(position).getUncomQuantity(); //裁床未入量
            // These are HTML snippets for Html.fromHtml. Single totals are blue, and two-part
            // stages have gray labels with red numbers. Example: quantity 120 renders as the label
            // followed by a blue 120.
            String shengchan = "生产下单: "+"<font color=#0000FF>" +quantity+"</font>";
            String caichuang="生产裁床: "+"<font color=#999999>已裁:</font>"+"<font color=#FF0000>"+cutQuantity+"</font>"+"<font color=#999999>未裁:</font>"+"<font color=#FF0000>"+uncutQuantity+"</font>";
            String baosun="制造报损: "+"<font color=#0000FF>" +lossQuantity+"</font>";
            String lingpian="发片: "+"<font color=#999999>已领:</font>"+"<font color=#FF0000>"+takeQuantity+"</font>"+"<font color=#999999>未领:</font>"+"<font color=#FF0000>"+untakeQuantity+"</font>";
            String chejian="制造产量: "+"<font color=#999999>已产:</font>"+"<font color=#FF0000>"+workQuantity+"</font>"+"<font color=#999999>未产:</font>"+"<font color=#FF0000>"+unworkQuantity+"</font>";
            String houdao="后道交货: "+"<font color=#999999>已交:</font>"+"<font color=#FF0000>"+disQuantity+"</font>"+"<font color=#999999>未交:</font>"+"<font color=#FF0000>"+undisQuantity+"</font>";
            String ruku="成衣入库: "+"<font color=#0000FF>" +comQuantity+"</font>";
            String unxiadan="下单未入量: "+"<font color=#0000FF>" +untcomQuantity+"</font>";
            String uncaichuang="裁床未入量: "+"<font color=#0000FF>" +uncomQuantity+"</font>";
            // The style number is followed by the tag price in red, prefixed with ¥ and suffixed
            // with (吊).
            String styleNmberAndprice = mList.get(position).getStyleNumber() +" <font color=#FF0000>¥" + tagPrice + "(吊)</font>";
            viewHolder.textViewStyleNumber.setText(Html.fromHtml(styleNmberAndprice));
            viewHolder.textViewSupplier.setText(suppliers);
            viewHolder.textview_shengchan_produceorder.setText(Html.fromHtml(shengchan));
            viewHolder.textview_caichuang_produceorder.setText(Html.fromHtml(caichuang));
            viewHolder.textview_baosun_produceorder.setText(Html.fromHtml(baosun));
            viewHolder.textview_lingpian_produceorder.setText(Html.fromHtml(lingpian));
            viewHolder.textview_chejian_produceorder.setText(Html.fromHtml(chejian));
            viewHolder.textview_houdao_produceorder.setText(Html.fromHtml(houdao));
            viewHolder.textview_ruku_produceorder.setText(Html.fromHtml(ruku));
            viewHolder.textview_unxiadan_produceorder.setText(Html.fromHtml(unxiadan));
            viewHolder.textview_uncaichuang_produceorder.setText(Html.fromHtml(uncaichuang));

            // The loop scans every entry to find this position. If the map has no key for it,
            // visibility is left as the recycled view last had it.
            for (Map.Entry<Integer,Boolean> entry:chosedMap.entrySet()) {
                Integer key=entry.getKey();
                Boolean value=entry.getValue();
                // Compares the Integer key with the int position after unboxing, so the check is
                // by value.
                if(key==position){
                    if(value){
                        viewHolder.ll_inventory_storage_show.setVisibility(View.VISIBLE);
                    }else {
                        viewHolder.ll_inventory_storage_show.setVisibility(View.GONE);
                    }
                }
            }
            // Builds the detail entries stage by stage: every color for the first stage, then
            // every color for the next, across seven stages. Example: two colors give fourteen
            // entries ordered stage1/A, stage1/B, stage2/A, and so on.
            ArrayList<InventoryData> mInventoryData = new ArrayList<>();
            flag=0;
            for (int i=0;i<data.getColors().size();i++) {
                // Arguments are the stage label, the item's total for that stage, the color name,
                // the color's quantity for that stage, and null. When the color's ticket time
                // formats to anything other than 1900-01-01, colorName is set to the color name as
                // a string; otherwise it stays as the constructor left it.
                InventoryData inventoryData = new InventoryData("生产下单","" + data.getQuantity(),data.getColors().get(i).getColorName(),data.getColors().get(i).getQuantity()+"",null);
                String time=ToolDateTime.getDateString(data.getColors().get(i).getTicketTime());
                if (!time.equals("1900-01-01")){
                    inventoryData.colorName=data.getColors().get(i).getColorName()+"";
                }
                ArrayList<SizesEntity> SizesEntities=new ArrayList<>();
                // Copies each size's name and this stage's quantity in source order, so the nested
                // list lines sizes up the same way for every stage.
                for (BuyReportProduceResponse.ColorsBean.SizesBean sizeadd:data.getColors().get(i).getSizes()) {
                    SizesEntities.add(new SizesEntity(sizeadd.getSizeName(),sizeadd.getQuantity()));
                }
                inventoryData.setSizeList(SizesEntities);
                mInventoryData.add(inventoryData);
            }
            // Same pattern for the cutting stage, using cut time and cut quantities.
            for (int i=0;i<data.getColors().size();i++) {
                InventoryData inventoryData = new InventoryData("生产裁床","" + data.getCutQuantity(),data.getColors().get(i).getColorName(),data.getColors().get(i).getCutQuantity()+"",null);
                String time=ToolDateTime.getDateString(data.getColors().get(i).getCutTime());
                if (!time.equals("1900-01-01")){
                    inventoryData.colorName=data.getColors().get(i).getColorName()+"";
                }
                ArrayList<SizesEntity> SizesEntities=new ArrayList<>();
                for (BuyReportProduceResponse.ColorsBean.SizesBean sizeadd:data.getColors().get(i).getSizes()) {
                    SizesEntities.add(new SizesEntity(sizeadd.getSizeName(),sizeadd.getCutQuantity()));
                }
                inventoryData.setSizeList(SizesEntities);
                mInventoryData.add(inventoryData);
            }
            // Same pattern for manufacturing, using work time and work quantities.
            for (int i=0;i<data.getColors().size();i++) {
                InventoryData inventoryData = new InventoryData("生产制造","" + data.getWorkQuantity(),data.getColors().get(i).getColorName(),data.getColors().get(i).getWorkQuantity()+"",null);
                String time=ToolDateTime.getDateString(data.getColors().get(i).getWorkTime());
                if (!time.equals("1900-01-01")){
                    inventoryData.colorName=data.getColors().get(i).getColorName()+"";
                }
                ArrayList<SizesEntity> SizesEntities=new ArrayList<>();
                for (BuyReportProduceResponse.ColorsBean.SizesBean sizeadd:data.getColors().get(i).getSizes()) {
                    SizesEntities.add(new SizesEntity(sizeadd.getSizeName(),sizeadd.getWorkQuantity()));
                }
                inventoryData.setSizeList(SizesEntities);
                mInventoryData.add(inventoryData);
            }
            // Same pattern for finishing delivery, using dis time and dis quantities.
            for (int i=0;i<data.getColors().size();i++) {
                InventoryData inventoryData = new InventoryData("后道交货","" + data.getDisQuantity(),data.getColors().get(i).getColorName(),data.getColors().get(i).getDisQuantity()+"",null);
                String time=ToolDateTime.getDateString(data.getColors().get(i).getDisTime());
                if (!time.equals("1900-01-01")){
                    inventoryData.colorName=data.getColors().get(i).getColorName()+"";
                }
                ArrayList<SizesEntity> SizesEntities=new ArrayList<>();
                for (BuyReportProduceResponse.ColorsBean.SizesBean sizeadd:data.getColors().get(i).getSizes()) {
                    SizesEntities.add(new SizesEntity(sizeadd.getSizeName(),sizeadd.getDisQuantity()));
                }
                inventoryData.setSizeList(SizesEntities);
                mInventoryData.add(inventoryData);
            }
            // Same pattern for garment warehousing, using com time and com quantities.
            for (int i=0;i<data.getColors().size();i++) {
                InventoryData inventoryData = new InventoryData("成衣入库","" + data.getComQuantity(),data.getColors().get(i).getColorName(),data.getColors().get(i).getComQuantity()+"",null);
                String time=ToolDateTime.getDateString(data.getColors().get(i).getComTime());
                if (!time.equals("1900-01-01")){
                    inventoryData.colorName=data.getColors().get(i).getColorName()+"";
                }
                ArrayList<SizesEntity> SizesEntities=new ArrayList<>();
                for (BuyReportProduceResponse.ColorsBean.SizesBean sizeadd:data.getColors().get(i).getSizes()) {
                    SizesEntities.add(new SizesEntity(sizeadd.getSizeName(),sizeadd.getComQuantity()));
                }
                inventoryData.setSizeList(SizesEntities);
                mInventoryData.add(inventoryData);
            }
            // The two not-yet-received stages have no time check, so colorName always keeps its
            // constructor value.
            for (int i=0;i<data.getColors().size();i++) {
                InventoryData inventoryData = new InventoryData("下单未入量","" + data.getUntcomQuantity(),data.getColors().get(i).getColorName(),data.getColors().get(i).getUntcomQuantity()+"",null);

                ArrayList<SizesEntity> SizesEntities=new ArrayList<>();
                for (BuyReportProduceResponse.ColorsBean.SizesBean sizeadd:data.getColors().get(i).getSizes()) {
                    SizesEntities.add(new SizesEntity(sizeadd.getSizeName(),sizeadd.getUntcomQuantity()));
                }
                inventoryData.setSizeList(SizesEntities);
                mInventoryData.add(inventoryData);
            }
            for (int i=0;i<data.getColors().size();i++) {
                InventoryData inventoryData = new InventoryData("裁床未入量","" + data.getUncomQuantity(),data.getColors().get(i).getColorName(),data.getColors().get(i).getUncomQuantity()+"",null);

                ArrayList<SizesEntity> SizesEntities=new ArrayList<>();
                for (BuyReportProduceResponse.ColorsBean.SizesBean sizeadd:data.getColors().get(i).getSizes()) {
                    SizesEntities.add(new SizesEntity(sizeadd.getSizeName(),sizeadd.getUncomQuantity()));
                }
                inventoryData.setSizeList(SizesEntities);
                mInventoryData.add(inventoryData);
            }
            // A new nested adapter is made on each bind, so the nested list always reflects this
            // row's current data instead of a recycled row's.
            InventoryItemAdapter inventoryItemAdapter = new InventoryItemAdapter(mContext, mInventoryData);
            viewHolder.explv_inventory_goods_color.setAdapter(inventoryItemAdapter);

        }

        return view;
    }
    /**
     * Passes the button view and the position captured at bind time to the listener given to the
     * constructor.
     */
    class FendanOnclick implements View.OnClickListener{
        private int mPosition;

        FendanOnclick(int position) {
            mPosition = position;

        }
        @Override
        public void onClick(View view) {
            mOnItemClickListener.onItemClick(view, mPosition);
        }
    }
    /**
     * The expand toggle works through chosedMap and a full rebind rather than changing the
     * holder's views directly.
     */
    class GoodsOnClick implements View.OnClickListener{

        int mpostion;
        ViewHolder mViewHolder;
        public GoodsOnClick(ViewHolder viewHolder,int position) {
            mpostion=position;
            mViewHolder=viewHolder;
        }

        @Override
        public void onClick(View v) {
            // A position with no entry in chosedMap counts as not expanded. updateListView puts
            // one there for every index.
            if(Boolean.TRUE.equals(chosedMap.get(mpostion))){
                chosedMap.put(mpostion, false);
            }else{
                chosedMap.put(mpostion, true);
            }
            // Rebinding makes getView read the flipped entry and set this row's section to visible
            // or gone.
            notifyDataSetChanged();
        }
    }
    /**
     * Looks up each child view once at inflation so that recycled rows skip findViewById on every
     * bind.
     */
    private class ViewHolder {
        public View rootView;
        private ImageView imageView;
        private TextView textViewStyleNumber;
        private TextView textViewYear;
        private TextView textViewBrandName;
        private TextView textViewSupplier;
        private TextView textViewCategoryName;
        private TextView textview_shengchan_produceorder;//生产下单
        private TextView textview_caichuang_produceorder;//生产裁床
        private TextView textview_baosun_produceorder;//制造报损
        private TextView textview_lingpian_produceorder;//发片
        private TextView textview_chejian_produceorder;//制造产量
        private TextView textview_houdao_produceorder;//后道交货
        private TextView textview_ruku_produceorder;//成衣入库
        private Button btn_fendan_produceoreder;

        private TextView textview_unxiadan_produceorder;//下单未入量
        private TextView textview_uncaichuang_produceorder;//裁床未入量
        public LinearLayout ll_inventory_storage_show;
        public LinearLayout ll_inventory_goods;
        public ListViewInScrollView explv_inventory_goods_color;
        /**
         * The ids must exist in item_buy_report_produceorder with matching view types, otherwise
         * the casts fail or the fields are null when getView uses them.
         */
        ViewHolder(View rootView) {
            this.rootView = rootView;
            this.imageView = (ImageView) rootView.findViewById(R.id.iamgeview_show_sale_report_by_produce);
            this.textViewStyleNumber = (TextView) rootView.findViewById(R.id.textview_stylenumber_by_produce);
            this.textViewYear = (TextView) rootView.findViewById(R.id.textview_year_by_produce);
            this.textViewBrandName = (TextView) rootView.findViewById(R.id.textview_brnadname_by_produce);
            this.textViewSupplier = (TextView) rootView.findViewById(R.id.textview_supplier_by_produce);
            this.textViewCategoryName = (TextView) rootView.findViewById(R.id.textview_category_by_produce);
            this.textview_shengchan_produceorder = (TextView) rootView.findViewById(R.id.textview_shengchan_produceorder);//生产下单
            this.textview_caichuang_produceorder = (TextView) rootView.findViewById(R.id.textview_caichuang_produceorder);//生产裁床
            this.textview_baosun_produceorder = (TextView) rootView.findViewById(R.id.textview_baosun_produceorder);//制造报损
            this.textview_lingpian_produceorder = (TextView) rootView.findViewById(R.id.textview_lingpian_produceorder);//发片
            this.textview_chejian_produceorder = (TextView) rootView.findViewById(R.id.textview_chejian_produceorder);//制造产量
            this.textview_houdao_produceorder = (TextView) rootView.findViewById(R.id.textview_houdao_produceorder);//后道交货
            this.textview_ruku_produceorder = (TextView) rootView.findViewById(R.id.textview_ruku_produceorder);//成衣入库
            this.btn_fendan_produceoreder= (Button) rootView.findViewById(R.id.btn_fendan_produceoreder);
            this.textview_unxiadan_produceorder = (TextView) rootView.findViewById(R.id.textview_unxiadan_produceorder);//下单未入量
            this.textview_uncaichuang_produceorder = (TextView) rootView.findViewById(R.id.textview_uncaichuang_produceorder);//裁床未入量

            this.ll_inventory_storage_show=(LinearLayout)this.rootView.findViewById(R.id.ll_inventory_storage_show);
            this.ll_inventory_goods=(LinearLayout)this.rootView.findViewById(R.id.ll_inventory_goods);
            this.explv_inventory_goods_color=(ListViewInScrollView)this.rootView.findViewById(R.id.explv_inventory_goods_color);
        }
    }

}
