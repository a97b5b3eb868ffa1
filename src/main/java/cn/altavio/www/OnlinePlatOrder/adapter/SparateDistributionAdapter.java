/*
 * Binds a list of GoodsDetailBean items to swipeable RecyclerView rows, one item_ordersparate row
 * per item, showing style number, name, colour, size, prices, discount, prepared quantity and a
 * picture. The owning screen supplies the list at construction or through update(). It may also
 * register an OnItemClickListener to hear taps on the prepared-quantity field. Price fields are
 * divided by 100 before formatting. Tapping a row's picture opens a single-image preview through
 * PictureSelector, while rows without a picture get a grey image that does not respond to clicks.
 */
package cn.altavio.www.OnlinePlatOrder.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.altavio.www.OnlinePlatOrder.modle.GoodsDetailBean;
import cn.altavio.www.R;
import cn.altavio.www.base.BaseActivity;
import cn.altavio.www.glide.GlideManager;
import cn.altavio.www.utils.ToolString;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuAdapter;

import java.util.ArrayList;
import java.util.List;

public class SparateDistributionAdapter extends SwipeMenuAdapter<SparateDistributionAdapter.AbsViewHolder> {

    private static final int VIEW_TYPE_PRODUCT=0;
    private static final int VIEW_TYPE_PAYS=2;

    private OnItemClickListener onItemClickListener;

    /**
     * Switches getItemViewType: 1 reports VIEW_TYPE_PAYS for every row, any other value reports
     * VIEW_TYPE_PRODUCT. Holder creation and binding ignore the type, so both render the same
     * layout.
     */
    public int pay=0;


    private ArrayList<GoodsDetailBean> productList;//分销管理商品明细列表
     private BaseActivity context;
    /**
     * Callback for taps on the prepared-quantity view; it receives that TextView and the adapter
     * position captured when the row was last bound.
     */
    public interface OnItemClickListener {
        void onItemNumClick(TextView tv,int pos);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public SparateDistributionAdapter(BaseActivity context, ArrayList<GoodsDetailBean> boxs) {

        this.productList = boxs;
        this.context =context;
    }

    /**
     * Replaces the list reference rather than copying into it, then redraws every row.
     */
    public void update(ArrayList<GoodsDetailBean> boxs){
            this.productList = boxs;
            notifyDataSetChanged();
    }

    /**
     * Empties the current list in place, which is the same ArrayList object the caller passed in,
     * and does not call notifyDataSetChanged, so rows on screen stay until a later notify or
     * update().
     */
    public void clear(){
        productList.clear();
    }


    // 返回数据的总数
    @Override
    public int getItemCount() {
        return productList == null ? 0 : productList.size();
    }


    @Override
    public int getItemViewType(int position) {

        if(pay==1){
            return VIEW_TYPE_PAYS;
        }else{
            return VIEW_TYPE_PRODUCT;
        }
    }


    public ArrayList<GoodsDetailBean> getProductList() {
        return productList;
    }

    @Override
    public View onCreateContentView(ViewGroup parent, int i) {
        return LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ordersparate, parent, false);
    }

    /**
     * Receives the inflated content view and wraps it in DefaultViewHolder whatever viewType is,
     * which the cast in onBindViewHolder depends on.
     */
    @Override
    public AbsViewHolder onCompatCreateViewHolder(View realContentView, int viewType) {
        return new DefaultViewHolder(realContentView);
    }

    public class AbsViewHolder extends RecyclerView.ViewHolder {
        public AbsViewHolder(View itemView) {
            super(itemView);
        }
    }

    public class TitleViewHolder extends AbsViewHolder {
        public TitleViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Caches the row's views once per holder so binding does not search the layout again.
     */
    class DefaultViewHolder extends AbsViewHolder {
        TextView tv_pos;
        ImageView iv_show;
        TextView tv_product_name;//商品名称
        TextView tv_product_code;//款式编码
        TextView tv_product_amount;
        TextView tv_colorname;//颜色
        TextView tv_sizename;//尺码
        TextView tv_quan;//备货件数
        TextView tv_amount;//标价
        TextView tv_yh;//优惠
        TextView tv_price;


        public DefaultViewHolder(View view) {
            super(view);
            tv_pos = (TextView) view.findViewById(R.id.tv_pos);
            iv_show = (ImageView) view.findViewById(R.id.iv_show);
            tv_product_name = (TextView) view.findViewById(R.id.tv_product_name);
            tv_product_code = (TextView) view.findViewById(R.id.tv_product_code);
            tv_product_amount = (TextView) view.findViewById(R.id.tv_product_amount);
            tv_colorname = (TextView) view.findViewById(R.id.tv_colorname);
            tv_sizename = (TextView) view.findViewById(R.id.tv_sizename);
            tv_quan = (TextView) view.findViewById(R.id.tv_quan);
            tv_amount = (TextView) view.findViewById(R.id.tv_amount);
            tv_yh = (TextView) view.findViewById(R.id.tv_yh);
            tv_price = (TextView) view.findViewById(R.id.tv_price);
        }

    }


    /**
     * Fills one row from productList at pos; a position equal to the list size returns without
     * binding anything.
     */
    @Override
    public void onBindViewHolder(AbsViewHolder holder, final int pos) {

        GoodsDetailBean bean = null;
        if(pos<productList.size()){
            bean = productList.get(pos);
        }else {
            if(pos==productList.size()){
                return;
            }
        }

        DefaultViewHolder viewHolder = (DefaultViewHolder) holder;



        viewHolder.tv_product_code.setText(""+bean.styleNumber);

        // Prices are divided by 100 and passed to ToolString.getDoubleString as text, so a price
        // of 12345 is passed as "123.45".
        String amout = ToolString.getDoubleString(""+(double)bean.price/100);
        double aDouble = bean.amount;
        int quantity = bean.quantity;
        String amount = ToolString.getDoubleString(""+(double)bean.actualPrice/100);
        String product_amout = ToolString.getDoubleString(""+aDouble/100);

        // Numbers rows in reverse: with 5 items, position 0 shows 5 and position 4 shows 1.
        viewHolder.tv_pos.setText("" + (getItemCount() - pos));
        viewHolder.tv_amount.setText(""+amout);

        viewHolder.tv_price.setText(""+amount);
        viewHolder.tv_quan.setText(""+bean.prepareQuantity);
        viewHolder.tv_yh.setText(ToolString.getDoubleString(""+(double)bean.discountPrice/100));
        viewHolder.tv_product_amount.setText(""+product_amout);

        String picUrl = bean.picturePath;

        viewHolder.tv_colorname.setText(bean.colorName);
        viewHolder.tv_sizename.setText(bean.sizeName);

        viewHolder.tv_product_name.setText(""+bean.commodityName);

        // Clears the picture and restores full alpha because holders are recycled and may still
        // carry another item's image or state.
        viewHolder.iv_show.setImageBitmap(null);
        viewHolder.tv_sizename.setAlpha(1.0f);
        viewHolder.tv_colorname.setAlpha(1.0f);
        viewHolder.tv_quan.setAlpha(1.0f);

        //备货数量的点击事件
        viewHolder.tv_quan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener field is read at click time, so one set after binding still
                // receives the tap; with none set the tap is ignored.
                if (onItemClickListener != null) onItemClickListener.onItemNumClick((TextView) v,pos);
            }
        });

        if (picUrl != null && picUrl.length() > 0) {

            // The style number is captured so the preview call can receive it along with the URL.
            String comId = bean.styleNumber;
            GlideManager.loadDefaultImage(context,picUrl,viewHolder.iv_show);
            //图片点击
            viewHolder.iv_show.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Wraps the one URL in a LocalMedia list, using it as both the path and the
                    // compressed path.
                    List<LocalMedia> localMedia = new ArrayList<>();
                    LocalMedia media = new LocalMedia();
                    media.setCompressPath(picUrl);
                    media.setPath(picUrl);
                    localMedia.add(media);


                    // The preview list holds one picture, so it starts at that single entry.
                    PictureSelector.create(context).themeStyle(R.style.picture_white_style).openExternalPreview(0,localMedia,comId);
                }
            });
        } else {
            // With no picture, the image stays blank on a grey background. The click listener from
            // a previously recycled row is cleared.
            int color = Color.parseColor("#cccccc");
            viewHolder.iv_show.setBackgroundColor(color);
            viewHolder.iv_show.setOnClickListener(null);
        }


    }


    /**
     * Ignores payloads and always rebinds the whole row.
     */
    @Override
    public void onCompatBindViewHolder(AbsViewHolder holder, int i, List<Object> payloads) {
        onBindViewHolder(holder, i);
    }
}
