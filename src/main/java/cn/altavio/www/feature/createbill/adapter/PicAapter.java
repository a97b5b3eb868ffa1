/*
 * Binds a list of stock items to rows of the item_picorder layout. Each row shows the style
 * number, listing time, brand, name, prices, a picture and a stock panel. Tapping the picture
 * opens a one-image PictureSelector preview. Tapping the order button hands the row's item to the
 * OnItemClickListener given at construction. Tapping elsewhere on the row flips the item's flag
 * through setpos, which redraws the list to show or hide the storage panel. The panel total comes
 * from the warehouse whose warehouseId equals shopid; shopid is read through ToolFile at
 * construction and can be replaced with setShopid.
 */
package cn.altavio.www.feature.createbill.adapter;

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
import cn.altavio.www.adapter.InventoryItemAdapter;
import cn.altavio.www.glide.GlideManager;
import cn.altavio.www.utils.PermisstionsUtils;
import cn.altavio.www.utils.ToolFile;
import cn.altavio.www.view.modle.ColorsEntity;
import cn.altavio.www.view.modle.InStockQuery;
import cn.altavio.www.view.modle.InventoryData;
import cn.altavio.www.view.modle.SizesEntity;
import cn.altavio.www.view.modle.WarehousesEntity;
import cn.altavio.www.widget.listview.ListViewInScrollView;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public class PicAapter extends BaseAdapter {

    /**
     * Kept as an Activity because PictureSelector.create is called with it for the preview; it
     * also inflates rows and is passed to Glide and to the permission check.
     */
    private Activity mContext;
    private ArrayList<InStockQuery> mList;
    /**
     * Holds the holder of the row being bound; getView reassigns it on every call, so it is only
     * meaningful within a single getView call.
     */
    private PicAapter.ViewHolder viewHolder = null;
    /**
     * Parsed once when the adapter is constructed; a stored value that is not a decimal int makes
     * Integer.parseInt, and so the constructor, throw NumberFormatException.
     */
    private int shopid = Integer.parseInt(ToolFile.getString("sp_user_shop_id"));

    /**
     * A null list is replaced by an empty one so getCount never sees null; a non-null list is kept
     * by reference, so later edits the caller makes to it show on the next refresh.
     */
    public PicAapter(Activity context, ArrayList<InStockQuery> list, OnItemClickListener mOnItemClickListener) {

        this.mContext = context;
        this.onItemClickListener = mOnItemClickListener;
        if (list == null) {
            this.mList = new ArrayList<>();
        } else {
            this.mList = list;
        }
    }

    /**
     * Only changes the id used for warehouse matching; rows on screen keep their old totals until
     * they are next bound, since no refresh is requested here.
     */
    public void setShopid(int shopid2) {
        shopid = shopid2;
    }

    /**
     * Swaps in the new list, or an empty one when null, and redraws every visible row.
     */
    public void updateListView(ArrayList<InStockQuery> list,int shopid) {
        if (list == null) {
            this.mList = new ArrayList<>();
        } else {
            this.mList = list;
        }
        notifyDataSetChanged();
    }

    /**
     * Replaces the list with a new empty one without redrawing, so the old rows stay on screen
     * until notifyDataSetChanged or updateListView runs.
     */
    public void clear(){
        mList=new ArrayList<>();
    }


    /**
     * Sets the expand flag of one item and redraws so getView applies the panel visibility; an
     * index at or past getCount is ignored, while a negative index makes ArrayList.get throw.
     */
    public void setpos(int pos, boolean flag){
        if(pos<getCount()){
            mList.get(pos).flag = flag;
            notifyDataSetChanged();
        }

    }


    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int i) {
        // Only the upper bound is checked, so an index past the end gives null instead of
        // throwing.
        if (mList != null && i < mList.size()) {
            return mList.get(i);
        } else {
            return null;
        }
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so an item's id changes whenever the list order changes.
        return i;
    }

    @Override
    public View getView(final int pos, View view, ViewGroup viewGroup) {
        // A new row is inflated and its views looked up once, then cached in the tag; a recycled
        // row reuses that cached holder, so every view below must be set again on each bind.
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_picorder, viewGroup, false);
            viewHolder = new PicAapter.ViewHolder(view);
            view.setTag(viewHolder);
        }else{
            viewHolder = (PicAapter.ViewHolder) view.getTag();
        }
        // A position outside the list or a null item leaves the row as it was inflated or
        // recycled.
        if (mList != null && pos < mList.size() && mList.get(pos) != null) {
            final InStockQuery stock = mList.get(pos);
            // Html.fromHtml renders the value after the label in the given font color; the
            // listing-time line uses the same pattern.
            String StyleNumber = "款号：<font color=" + "#377DEE" + ">" + stock.getStyleNumber() + "</font>";
            viewHolder.tv_name.setText(Html.fromHtml(StyleNumber));
            String createTime = "上新时间：<font color=" + "#377DEE" + ">" + stock.createTime + "</font>";
            viewHolder.tv_time.setText(Html.fromHtml(createTime));
            viewHolder.tv_brand.setText("品牌：" + stock.getBrandName());
            viewHolder.tv_commodityname.setText("" + stock.getCommodityName());
            if (PermisstionsUtils.getInstance(mContext).hasViewWholesalePrice()) {
                viewHolder.tv_price.setText("￥" + stock.getTagPrice() + "(吊)");
            } else {
                viewHolder.tv_price.setText("￥" + stock.getTagPrice() + "(吊)" + "" + "   ￥" + stock.getWholesalePrice() + "(批)");
            }

            GlideManager.loadDefaultImage(mContext, stock.getPicturesUrl(), viewHolder.ic_pic);
            viewHolder.ic_pic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The preview takes a list of LocalMedia, so the single picture URL is wrapped
                    // as both path and compressed path.
                    List<LocalMedia> localMedia = new ArrayList<>();
                    LocalMedia lm = new LocalMedia();
                    lm.setCompressPath(stock.getPicturesUrl());
                    lm.setPath(stock.getPicturesUrl());
                    localMedia.add(lm);
                    // Preview opens at index 0, the only entry of the single-image list.
                    PictureSelector.create(mContext)
                            .themeStyle(R.style.picture_white_style)
                            .openExternalPreview(0, localMedia, stock.getStyleNumber());
                }
            });
            // Forwards the tap together with this row's item; nothing happens when no listener was
            // given.
            viewHolder.btn_pic_order.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.OnClick(v, stock);
                    }
                }
            });

            // Visibility is set on every bind because a recycled row may still carry the previous
            // item's panel state.
            if(stock.flag){
                viewHolder.ll_inventory_storage_show.setVisibility(View.VISIBLE);
            }else{
                viewHolder.ll_inventory_storage_show.setVisibility(View.GONE);
            }
            viewHolder.rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // stock.flag is read at tap time, so each tap inverts the current value;
                    // setpos then redraws the whole list.
                    setpos(pos,!stock.flag);
                }
            });
            /*
             * 获取库存以及颜色与尺码
             * */
            String sizeName="";
            String colorName="";
            ArrayList<InventoryData> datas = new ArrayList<>();
            // The warehouse matching shopid, or null when none matches; its quantity becomes the
            // total, and 0 is shown when there is no match.
            WarehousesEntity warehouses= findWarehouseByShopId(stock.getWarehouses());
            viewHolder.tv_totalnum.setText((warehouses==null?0:warehouses.getQuantity())+"");
            int repertory = stock.getWarehouses().size();
            if (repertory>0){
                // Colors come from the matched warehouse, or from the first warehouse when none
                // matched. Sizes come from the first color only, and each name gets a leading
                // space, so sizes S and M with colors Red and Blue give " S M" and " Red Blue".
                ArrayList<ColorsEntity> list= (warehouses==null?stock.getWarehouses().get(0):warehouses).colors;
               if (list.size() > 0) {
                   ArrayList<SizesEntity> slist =list.get(0).sizes;
                   if (slist.size() > 0) {
                       for (SizesEntity sis : slist) {
                          sizeName+=" "+sis.sizeName;
                       }
                   }
                   for (ColorsEntity clis : list) {
                       colorName+=" "+clis.colorName;
                   }
               }
               viewHolder.tv_size.setText("尺码："+sizeName);
               viewHolder.tv_color.setText("颜色："+colorName);
            }
            // Builds one InventoryData per warehouse-color pair across all warehouses, not only
            // the matched one. For example, two warehouses holding 3 and 1 colors give 4 entries,
            // each with the warehouse name and total, the color name and quantity, and its size
            // list.
            for (int i = 0; i < repertory; i++) {
                for (int j = 0; j < stock.getWarehouses().get(i).colors.size(); j++) {
                    datas.add(new InventoryData("仓库:" + stock.getWarehouses().get(i).warehouseName, stock.getWarehouses().get(i).quantity + "", stock.getWarehouses().get(i).colors.get(j).colorName,
                            stock.getWarehouses().get(i).colors.get(j).quantity + "", stock.getWarehouses().get(i).colors.get(j).sizes));
                }
            }
            // A new inner adapter is built on every bind and replaces whatever a recycled row
            // held.
            InventoryItemAdapter adapter=new InventoryItemAdapter(mContext,datas);
            viewHolder.explv_view.setAdapter(adapter);

        }
        return view;
    }

    //通过门店ID找到仓库信息;
    private WarehousesEntity findWarehouseByShopId(ArrayList<WarehousesEntity> Wlist){
        // Returns the first warehouse whose warehouseId equals shopid; a null or empty list, or no
        // match, gives null.
        if(Wlist==null||Wlist.size()==0){return null;}
        //遍历
        for(WarehousesEntity w:Wlist){
            if(w.warehouseId==shopid){
                return w;
            }
        }
        return null;
    }

    /**
     * Caches the child views of one inflated row; the fields are public so getView reads them
     * directly.
     */
    public class ViewHolder {
        public View rootView;
        public ImageView ic_pic;
        public TextView tv_brand;
        public TextView tv_name;
        public TextView tv_size;
        public TextView tv_color;
        public TextView tv_time;
        public TextView tv_commodityname;
        public TextView tv_price;
        public LinearLayout btn_pic_order;
        public LinearLayout ll_inventory_goods,ll_inventory_storage_show;
        public ListViewInScrollView explv_view;
        public TextView tv_totalnum;

        public ViewHolder(View rootView) {
            this.rootView=rootView;
            this.ic_pic = (ImageView) rootView.findViewById(R.id.ic_pic);
            this.tv_brand = (TextView) rootView.findViewById(R.id.tv_brand);
            this.tv_name = (TextView) rootView.findViewById(R.id.tv_name);
            this.tv_size = (TextView) rootView.findViewById(R.id.tv_size);
            this.tv_color = (TextView) rootView.findViewById(R.id.tv_color);
            this.tv_time = (TextView) rootView.findViewById(R.id.tv_time);
            this.tv_commodityname = (TextView) rootView.findViewById(R.id.tv_commodityname);
            this.tv_price = (TextView) rootView.findViewById(R.id.tv_price);
            this.btn_pic_order = rootView.findViewById(R.id.btn_pic_order);
            this.tv_totalnum = rootView.findViewById(R.id.tv_totalnum);
            this.ll_inventory_storage_show = rootView.findViewById(R.id.ll_inventory_storage_show);
            this.ll_inventory_goods=rootView.findViewById(R.id.ll_inventory_goods);
            this.explv_view=rootView.findViewById(R.id.explv_view);
        }
    }

    /**
     * Receives taps on a row's order button along with that row's item.
     */
    public interface OnItemClickListener {
        void OnClick(View v, InStockQuery inStockQuery);
    }

    /**
     * Set only by the constructor and may be null, which the order-button handler checks for.
     */
    private PicAapter.OnItemClickListener onItemClickListener;


}
