/*
 * Drives a swipe-menu RecyclerView with one card per CodeModels entry, showing the picture, style
 * number with commodity name, colour, original shelf location and a nested grid of sizes. Each
 * bind loads the picture chosen by getbac through GlideManager. It also builds a fresh
 * GoodsSizeListAdapter over that entry's sizes, whose cells show a checked or unchecked box
 * depending on each Size's flag. Taps on the colour text and on size cells are passed to the
 * OnItemClickListener with the row position, plus the cell index for sizes. The data list is held
 * by reference and swapped as a whole through update.
 */
package cn.altavio.www.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.altavio.www.R;
import cn.altavio.www.barcode.model.CodeModels;
import cn.altavio.www.base.BaseActivity;
import cn.altavio.www.glide.GlideManager;
import cn.altavio.www.view.modle.ComponentsAttri;
import cn.altavio.www.view.modle.PictureResponse;
import cn.altavio.www.view.modle.Size;
import cn.altavio.www.widget.gridview.GridViewInListView;

import com.yanzhenjie.recyclerview.swipe.SwipeMenuAdapter;

import java.util.ArrayList;
import java.util.List;

// 这个里面有2个adapter

public class ComlocUpAdapter extends SwipeMenuAdapter<ComlocUpAdapter.AbsViewHolder> {

    /**
     * Used as the Context for each nested size adapter and as the host for Glide image loading.
     */
    private BaseActivity context;
    /**
     * May be null; getItemCount then reports no rows.
     */
    private List<CodeModels> productList;
    private OnItemClickListener mOnItemClickListener;

    public ComlocUpAdapter(BaseActivity context, List<CodeModels> productList) {
        this.productList = productList;
        this.context = context;
    }

    /**
     * Same as the two-argument constructor but sets the click listener at once instead of through
     * setOnItemClickListener.
     */
    public ComlocUpAdapter(BaseActivity context, List<CodeModels> productList, OnItemClickListener onItemClickListener) {
        this.productList = productList;
        this.context = context;
        mOnItemClickListener = onItemClickListener;
    }

    /**
     * Replaces the list reference and redraws every row, since no finer change notification is
     * sent.
     */
    public void update(List<CodeModels> productList) {
        this.productList = productList;
        notifyDataSetChanged();
    }


    //定义接口
    public interface OnItemClickListener {
        /**
         * Called when a row's colour text is tapped, with that row's adapter position.
         */
        void onItemClick(View view, int position);

        /**
         * Called when a size cell in a row's grid is tapped, with the row position and the cell's
         * index within that row's sizes list.
         */
        void onItemChidrenClick(View view, int position, int postion1);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemCount() {
        return productList == null ? 0 : productList.size();
    }


    /**
     * 获取所有数据
     */
    public List<CodeModels> getProductList() {
        return productList;
    }

    /**
     * Inflates against the parent so its layout params apply, but without attaching, because
     * RecyclerView attaches the view itself.
     */
    @Override
    public View onCreateContentView(ViewGroup parent, int viewType) {
        return LayoutInflater.from(parent.getContext()).inflate(R.layout.item_comlocaup, parent, false);
    }

    @Override
    public AbsViewHolder onCompatCreateViewHolder(View realContentView, int viewType) {
        // Every row gets a DefaultViewHolder, which is what lets onBindViewHolder cast the holder
        // without checking.
        return new DefaultViewHolder(realContentView);
    }

    @Override
    public void onCompatBindViewHolder(AbsViewHolder holder, int position, List<Object> payloads) {
        // Payloads are ignored, so any partial update becomes a full rebind.
        onBindViewHolder(holder, position);
    }

    @Override
    public void onBindViewHolder(final AbsViewHolder holder, final int position) {
        CodeModels pm = null;
        // A position past the end or a null entry returns early and leaves the holder with its
        // previous content.
        if (position < productList.size()) {
            pm = productList.get(position);
        }
        if (pm == null) {
            return;
        }


        DefaultViewHolder holder1 = (DefaultViewHolder) holder;

        holder1.tv_product_code.setText(pm.styleNumber + " / " + pm.commodityName);
        String bac = getbac(pm.components, pm.pictures);
        // The grey background is set on every bind; an image is requested only when getbac yields
        // a non-empty URL.
        holder1.iv_show.setBackgroundColor(Color.parseColor("#CCCCCC"));
        if (bac != null && bac.length() > 0) {
            GlideManager.loadDefaultImage(context, bac, holder1.iv_show);
        }
        holder1.tv_colors.setText(pm.colorname);
        // The location text is cleared when there is no name, so a recycled card does not keep an
        // earlier row's location; otherwise the name follows a fixed label.
        if (pm.locationName == null || pm.locationName.length() == 0) {
            holder1.tv_locationName.setText("");
        } else {
            holder1.tv_locationName.setText("原货架：" + pm.locationName);
        }

        // The listener is recreated on each bind and captures this bind's position.
        holder1.tv_colors.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(v, position);
                }
            }
        });


        ArrayList<Size> size = pm.sizes;

        // A new adapter is built each bind; a null sizes list shows as an empty grid.
        GoodsSizeListAdapter gItemAdapter = new GoodsSizeListAdapter(context, size);
        holder1.grl.setAdapter(gItemAdapter);
        // Grid taps report both the card's position and the tapped cell's index, so the listener
        // can find the exact Size.
        holder1.grl.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> arg0, View v, int index, long arg3) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemChidrenClick(v, position, index);
                }
            }
        });

    }




    /**
     * Holds the card's views, looked up once when the holder is created.
     */
    class DefaultViewHolder extends AbsViewHolder {

        TextView tv_colors;

        TextView tv_colors2;

        ImageView iv_show;

        TextView et_num;
        TextView tv_locationName;

        GridViewInListView grl;

        TextView tv_product_code;

        public DefaultViewHolder(View itemView) {
            super(itemView);
            iv_show = (ImageView) itemView.findViewById(R.id.iv_show);
            et_num = (TextView) itemView.findViewById(R.id.et_num);
            tv_locationName = (TextView) itemView.findViewById(R.id.tv_locationName);
            tv_colors = (TextView) itemView.findViewById(R.id.tv_colors);
            tv_colors2 = (TextView) itemView.findViewById(R.id.tv_colors2);
            grl = (GridViewInListView) itemView.findViewById(R.id.grl);
            tv_product_code = (TextView) itemView.findViewById(R.id.tv_product_code);

        }
    }

    /**
     * Only one view type exists, matching the single holder class created in
     * onCompatCreateViewHolder.
     */
    @Override
    public int getItemViewType(int position) {
        return 0;
    }


    public class AbsViewHolder extends RecyclerView.ViewHolder {
        public AbsViewHolder(View itemView) {
            super(itemView);
        }
    }


    /**
     * 得到ID对应的颜色名称
     */
    private String getColorName(int id, ArrayList<cn.altavio.www.view.modle.Color> colors) {
        // Linear search that returns the first colour whose colorId matches, or an empty string if
        // none does.
        for (int i = 0; i < colors.size(); i++) {
            cn.altavio.www.view.modle.Color color = colors.get(i);
            if (color.colorId == id) {
                return color.colorName;
            }
        }
        return "";
    }

    /**
     * 获取图片的url：优先取部件图片，否则取第一张图片
     */
    private String getbac(ArrayList<ComponentsAttri> components, ArrayList<PictureResponse> pictures) {
        // Picks the picture URL. If there are no components, it uses the first picture. Otherwise
        // it uses the first component with a non-empty pictureUrl. If none has one, it falls back
        // to the first picture, and returns "" when there are no pictures. Example: components
        // with URLs "" and "b" give "b". An empty components list with pictures p0 and p1 gives
        // p0.url.
        if (components == null) {
            if (pictures == null || pictures.size() == 0) {
                return "";
            }
            return pictures.get(0).url;
        }
        if (components == null || components.size() == 0) {
            if (pictures == null || pictures.size() == 0) {
                return "";
            }
            return pictures.get(0).url;
        }

        // Null and empty URLs are skipped, so a component without a picture does not hide a later
        // one.
        for (ComponentsAttri components2 : components) {
            String pictureUrl = components2.pictureUrl;
            if (pictureUrl == null || pictureUrl.equals("")) {
                continue;
            }
            return pictureUrl;
        }
        // Reached when every component lacked a URL; the first picture may still have a null url,
        // which onBindViewHolder checks before loading.
        if (pictures == null || pictures.size() == 0) {
            return "";
        }
        return pictures.get(0).url;
    }


    /**
     * Grid adapter for one card's sizes, where a Size with flag 1 is drawn as checked.
     */
    public class GoodsSizeListAdapter extends BaseAdapter {
        private Context mContext;
        private ArrayList<Size> mList;

        public GoodsSizeListAdapter(Context context, ArrayList<Size> list) {
            mContext = context;
            // A null list becomes an empty one, so getCount always has a list to measure.
            if (list == null) {
                mList = new ArrayList<>();
            } else {
                mList = list;
            }
        }

        /**
         * 刷新数据
         */
        public void updateListView(ArrayList<Size> list) {
            if (list == null) {
                mList = new ArrayList<>();
            } else {
                mList = list;
            }
            this.notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return mList.size();
        }

        @Override
        public Object getItem(int position) {
            if (mList == null)
                return null;
            if (position < mList.size()) {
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
            View v = convertView;
            // A fresh cell is inflated against the grid parent without attaching; recycled cells
            // reuse the holder kept in their tag.
            if (v == null) {
                holder = new ViewHolder();
                // 导入布局并赋值给convertview
                LayoutInflater inflater = LayoutInflater.from(mContext);
                v = inflater.inflate(R.layout.item_dozen_item, parent, false);
                holder.tv_size = (TextView) v.findViewById(R.id.tv_size);
                holder.iv_icon = (ImageView) v.findViewById(R.id.iv_icon);
                // 将viewholder存储在view中
                v.setTag(holder);
            } else {
                // 重获取viewHolder
                holder = (ViewHolder) v.getTag();
            }
            // A null entry leaves the cell with its previous content.
            if (mList != null && position < mList.size()
                    && mList.get(position) != null) {
                Size size = (Size) mList.get(position);
                holder.tv_size.setText(size.getSizeName() + "");

                // Only flag 1 counts as checked, and every other value draws the plain checkbox;
                // both branches are needed so recycled cells drop an old checked state.
                if (size.flag == 1) {
                    holder.iv_icon.setBackgroundResource(R.drawable.tools_checkbox_hover);
                } else {
                    holder.iv_icon.setBackgroundResource(R.drawable.tools_checkbox);
                }

                // The text colour follows the same flag rule as the icon, highlighting checked
                // sizes and showing the rest in dark grey.
                if (size.flag == 1) {

                    holder.tv_size.setTextColor(Color.parseColor("#26a5f1"));
                } else {

                    holder.tv_size.setTextColor(Color.parseColor("#383838"));
                }
            }
            // 返回视图
            return v;
        }

        public class ViewHolder {
            public TextView tv_size;
            public ImageView iv_icon;
        }
    }
}
