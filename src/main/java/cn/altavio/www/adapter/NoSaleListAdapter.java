/*
 * Shows commodities with their stock count in a list of goods rows. getView fills each row with
 * stock quantity, style number, name, the joined color names, tag and wholesale prices and the
 * first picture, loaded through GlideManager. Tapping the tv_fa label starts
 * SaleReportDetailActivity for that row's commodity. The list can be replaced through
 * updateListView, which refreshes at once, or through clear and setmList, which do not.
 */
package cn.altavio.www.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.altavio.www.R;
import cn.altavio.www.glide.GlideManager;
import cn.altavio.www.view.activity.SaleReportDetailActivity;
import cn.altavio.www.view.modle.Color;
import cn.altavio.www.view.modle.NoSaleCommodity;
import cn.altavio.www.view.modle.PictureResponse;

import java.util.ArrayList;

public class NoSaleListAdapter extends BaseAdapter {

    private ArrayList<NoSaleCommodity> mList;
    private Activity mContext;
    private int tag;

    public NoSaleListAdapter(Activity context, ArrayList<NoSaleCommodity> list) {
        mContext = context;
        if (list == null) {
            mList = new ArrayList<>();
        } else {
            mList = list;
        }
    }

    /**
     * Does not call notifyDataSetChanged; the caller must refresh the view.
     */
    public void clear() {
        mList = new ArrayList<>();
    }

    public void updateListView(ArrayList<NoSaleCommodity> list) {
        if (list == null) {
            mList = new ArrayList<>();
        } else {
            mList = list;
        }
        notifyDataSetChanged();
    }

    /**
     * Returns the adapter's own list rather than a copy.
     */
    public ArrayList<NoSaleCommodity> getmList() {
        return mList;
    }

    /**
     * Stores the list without notifying the view.
     */
    public void setmList(ArrayList<NoSaleCommodity> list){
        mList = list;
    }

    public void setTag(int pTag){
        tag = pTag;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        if (mList != null && position < mList.size()) {
            return mList.get(position);
        } else {
            return null;
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final ViewHolder vh;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(
                    R.layout.item_goods_info, parent, false);
            vh = new ViewHolder(convertView);
            convertView.setTag(vh);
        } else {
            vh = (ViewHolder) convertView.getTag();
        }
        // The guard skips binding for null entries; the row view is still returned.
        if (mList != null && position < mList.size() && mList.get(position) != null) {
            final NoSaleCommodity noSale = mList.get(position);
            // Both views are made visible on every bind, so a recycled view always shows them.
            vh.tv_fa.setVisibility(View.VISIBLE);
            vh.tv_num.setVisibility(View.VISIBLE);
            vh.tv_num.setText(noSale.getStockQuantity() + "");
            vh.tv_goods_info_code.setText(noSale.getCommodity().getStyleNumber() + "");
            vh.tv_goods_info_desc.setText(noSale.getCommodity().getCommodityName());

            ArrayList<Color> colorss = noSale.getCommodity().getColors();
            String color = "";
            // Each name is followed by two spaces; "Red" and "Blue" give "Red  Blue  ", and an
            // empty color list gives "".
            for (int i = 0; i < colorss.size(); i++) {
                color = color + colorss.get(i).getColorName() + "  ";
            }
            vh.tv_goods_info_color.setText(color);

            // A tag price of 199 and a wholesale price of 120 give "￥199(吊)  ￥120(批)".
            vh.tv_goods_info_price.setText("￥"+noSale.getCommodity().getTagPrice() + "(吊)" + "  " + "￥"+noSale.getCommodity().getWholesalePrice() + "(批)");

            // show the first picture of the commodity, or the placeholder
            vh.iv_goods_pic.setImageResource(R.drawable.show_no_picture);
            // Only a non-null, non-empty picture list loads an image (the first URL); both other
            // cases load the placeholder drawable with a null URL through the center-crop call.
            if (noSale.getCommodity().getPictures()!=null){
                ArrayList<PictureResponse> pictures = noSale.getCommodity().getPictures();
                if (pictures.size()>0){
                    String url = pictures.get(0).url;
                    GlideManager.loadDefaultImage(mContext,url,vh.iv_goods_pic);
                }else {
                    GlideManager.loadCenterCropImage(mContext, null, R.drawable.show_no_picture, vh.iv_goods_pic);
                }
            }else {
                GlideManager.loadCenterCropImage(mContext, null, R.drawable.show_no_picture, vh.iv_goods_pic);
            }


            // The listener is replaced on each bind, and it uses the row's final noSale, so the
            // "commodityId" extra always belongs to the row being shown.
            vh.tv_fa.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, SaleReportDetailActivity.class);
                    intent.putExtra("commodityId",noSale.getCommodityId());
                    mContext.startActivity(intent);
                }
            });
        }
        return convertView;
    }

    /**
     * Holds the looked-up child views so each inflated row resolves them only once.
     */
    public class ViewHolder{
        public TextView tv_goods_info_code;
        public TextView tv_goods_info_desc;
        public TextView tv_goods_info_color;
        public TextView tv_goods_info_price;
        public ImageView iv_goods_pic;
        private TextView tv_fa;
        private TextView tv_num;

        public ViewHolder(View view){

            tv_fa = view.findViewById(R.id.tv_fa);
            tv_num = view.findViewById(R.id.tv_num);
            tv_goods_info_code = view.findViewById(R.id.tv_goods_info_code);
            tv_goods_info_desc = view.findViewById(R.id.tv_goods_info_desc);
            tv_goods_info_color = view.findViewById(R.id.tv_goods_info_color);
            tv_goods_info_price = view.findViewById(R.id.tv_goods_info_price);
            iv_goods_pic = view.findViewById(R.id.iv_goods_pic);
        }
    }
}
