/*
 * Shows a swipeable list of product rows, each with a "style / name" caption, a picture, a color
 * label, a quantity and a nested grid of sizes drawn checked or unchecked from each size's flag.
 * The outer adapter holds the product list and swaps it wholesale through update;
 * onCompatBindViewHolder forwards every bind to onBindViewHolder. The picture comes from getbac,
 * and the row's clicks are passed to OnItemClickListener with the row position, plus the cell
 * index for size taps. With no listener set at bind time, the quantity and first color label are
 * hidden and the second color label is shown instead.
 */
package cn.altavio.www.barcode.adapter;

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

import com.bumptech.glide.Glide;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuAdapter;

import java.util.ArrayList;
import java.util.List;

public class DozenAddAdapter extends SwipeMenuAdapter<DozenAddAdapter.AbsViewHolder> {

    /**
     * Used both for Glide image loading and as the Context of each nested size adapter.
     */
    private BaseActivity context;
    /**
     * May be null, in which case getItemCount reports 0.
     */
    private List<CodeModels> productList = null;
    private OnItemClickListener mOnItemClickListener;

    /**
     * Rows bound while no listener is set take the read-only layout; setOnItemClickListener does
     * not redraw rows that are already bound.
     */
    public DozenAddAdapter(BaseActivity context, List<CodeModels> productList) {
        this.productList = productList;
        this.context = context;
    }

    public DozenAddAdapter(BaseActivity context, List<CodeModels> productList, OnItemClickListener mOnItemClickListener
    ) {
        this.productList = productList;
        this.context = context;
        this.mOnItemClickListener = mOnItemClickListener;

    }

    /**
     * Keeps the given list reference rather than a copy, then redraws every row.
     */
    public void update(List<CodeModels> productList) {
        this.productList = productList;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemCount() {
        return productList == null ? 0 : productList.size();
    }

    /**
     * Returns the same list reference the adapter draws from, so edits to it show on the next
     * redraw.
     */
    public List<CodeModels> getProductList() {
        return productList;
    }


    @Override
    public View onCreateContentView(ViewGroup parent, int viewType) {
        // Inflated with the parent's layout params but not attached, leaving attachment to the
        // RecyclerView.
        return LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dozen_product, parent, false);
    }

    @Override
    public DozenAddAdapter.AbsViewHolder onCompatCreateViewHolder(View contentView, int viewType) {
        // Every row gets a DefaultViewHolder, which onBindViewHolder relies on when it casts the
        // holder.
        return new DozenAddAdapter.DefaultViewHolder(contentView);
    }



    @Override
    public int getItemViewType(int position) {
        // Only one row type exists, so recycled views can be used for any position.
        return 0;
    }


    @Override
    public void onBindViewHolder(DozenAddAdapter.AbsViewHolder holder, final int position) {
        // A position at or past the list end, or a null entry, leaves the row's views as they
        // were.
        final CodeModels productListBean = position < productList.size() ? productList.get(position) : null;
        if (productListBean == null) return;
        final DefaultViewHolder defaultViewHolder = (DefaultViewHolder) holder;
        // For example styleNumber "A100" and commodityName "Coat" give "A100 / Coat".
        defaultViewHolder.tv_product_code.setText(productListBean.styleNumber + " / " + productListBean.commodityName);

        String Url = getbac(productListBean.components, productListBean.pictures);
        // The grey background shows behind the picture while it loads, or alone when there is
        // none.
        defaultViewHolder.iv_show.setBackgroundColor(Color.parseColor("#cccccc"));
        if (Url != null && Url.length() > 0) {
            GlideManager.loadDefaultImage(context, Url, defaultViewHolder.iv_show);
        } else {
            // Clearing the Glide request stops an earlier load of a recycled row from landing in
            // this row, and the drawable is then dropped.
            Glide.with(context).clear(defaultViewHolder.iv_show);
            defaultViewHolder.iv_show.setImageDrawable(null);
        }

        defaultViewHolder.tv_colors.setText(productListBean.colorname);
        defaultViewHolder.tv_colors2.setText(productListBean.colorname);



        // A Quantity of 0 shows empty text rather than "0"; 5 shows "5".
        defaultViewHolder.et_num.setText(productListBean.Quantity != 0 ? productListBean.Quantity + "" : "");
        if (mOnItemClickListener == null) {
            defaultViewHolder.et_num.setVisibility(View.GONE);
            defaultViewHolder.tv_colors.setVisibility(View.GONE);
            defaultViewHolder.tv_colors2.setVisibility(View.VISIBLE);
        } else {

            // The click callbacks capture the position passed to this bind and read the listener
            // field when clicked, so a listener set later is still reached.
            defaultViewHolder.tv_colors.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(view, position);
                    }
                }
            });
            defaultViewHolder.tv_colors.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(view, position);
                    }
                }
            });

            // The quantity view itself is handed to the callback, so the caller can act on that
            // view directly.
            defaultViewHolder.et_num.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemnNumClick(defaultViewHolder.et_num, position);
                    }
                }
            });
        }

        // May be null; GoodsSizeListAdapter then substitutes an empty list and the grid shows no
        // cells.
        ArrayList<Size> data = productListBean.sizes;

       // A fresh nested adapter is made on every bind so the grid always shows this row's sizes,
       // even in a recycled view.
       final GoodsSizeListAdapter goodsListAdapter = new GoodsSizeListAdapter(context, data);
        defaultViewHolder.grl.setAdapter(goodsListAdapter);

        // Reports the row position together with the tapped cell index; tapping the third size in
        // row 2 gives (2, 2).
        defaultViewHolder.grl.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int childPosition, long id) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemChidrenClick(view, position, childPosition);
                }
            }
        });

    }

    /**
     * Linear search returning the name of the first color whose colorId equals id, or "" when none
     * matches; c must not be null.
     */
    private String getColorName(int id, ArrayList<cn.altavio.www.view.modle.Color> c) {
        for (int i = 0; i < c.size(); i++) {
            if (c.get(i).colorId == (id)) {
                return c.get(i).colorName;
            }
        }
        return "";
    }



    /**
     * Picks a picture URL: the first component with a non-null, non-empty pictureUrl wins;
     * otherwise the url of the first entry in componentAttrPictures; otherwise "". For example
     * components with URLs null and "a.jpg" give "a.jpg", while no components and pictures [p0,
     * p1] give p0.url. A null url in that first picture is returned as null, which the caller
     * handles like an empty one.
     */
    private String getbac(ArrayList<ComponentsAttri> pieceList, ArrayList<PictureResponse> componentAttrPictures) {

        if (pieceList != null) {
            if (pieceList != null && pieceList.size() != 0) {
                for (ComponentsAttri attri : pieceList) {
                    String url = attri.pictureUrl;
                    if (url != null && !url.equals("")) {
                        return url;
                    }
                }
                if (componentAttrPictures != null && componentAttrPictures.size() != 0) {
                    return componentAttrPictures.get(0).url;
                }
                return "";
            } else {
                if (componentAttrPictures != null && componentAttrPictures.size() != 0) {
                    return componentAttrPictures.get(0).url;
                }
                return "";
            }
        } else {
            if (componentAttrPictures != null && componentAttrPictures.size() != 0) {
                return componentAttrPictures.get(0).url;
            }
            return "";
        }

    }
    /**
     * Payloads are ignored, so every partial update redraws the whole row.
     */
    @Override
    public void onCompatBindViewHolder(AbsViewHolder holder, int position, List<Object> payloads) {
        onBindViewHolder(holder, position);
    }

    /**
     * Base holder type that the SwipeMenuAdapter generic parameter requires.
     */
    public class AbsViewHolder extends RecyclerView.ViewHolder {

        public AbsViewHolder(View itemView) {
            super(itemView);
        }
    }
    /**
     * Feeds the size grid inside one product row; a null size list is swapped for an empty one, so
     * getCount never sees null.
     */
    public class GoodsSizeListAdapter extends BaseAdapter {

        private Context mContext;
        private ArrayList<Size> mList;


        public GoodsSizeListAdapter(Context context, ArrayList<Size> sizes) {
            this.mContext = context;
            if (sizes == null) {
                mList = new ArrayList<>();
            } else {
                this.mList = sizes;
            }
        }

        /**
         * Same null rule as the constructor, followed by a redraw of the grid.
         */
        public void updateListView(ArrayList<Size> sizes) {
            if (sizes == null) {
                this.mList = new ArrayList<>();
            } else {
                this.mList = sizes;
            }
            notifyDataSetChanged();
        }


        @Override
        public int getCount() {
            return mList.size();
        }

        @Override
        public Object getItem(int position) {
            // Out-of-range positions return null instead of throwing.
            if (mList == null || position >= mList.size()) {
                return null;
            }
            return mList.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The id is just the position, so ids are not stable across list changes.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            final ViewHolder holder;
            View view;

            // On first inflate the looked-up views are stored in the tag; a recycled convertView
            // reuses them without another findViewById.
            if (convertView == null) {
                holder = new ViewHolder();
                view = LayoutInflater.from(mContext).inflate(R.layout.item_dozen_item, parent, false);
                holder.tv_size = (TextView) view.findViewById(R.id.tv_size);
                holder.iv_icon = (ImageView) view.findViewById(R.id.iv_icon);
                view.setTag(holder);
            } else {
                view = convertView;
                holder = (ViewHolder) view.getTag();
            }

            // A missing or null entry leaves the recycled cell showing its previous contents.
            if (mList == null || position >= mList.size() || mList.get(position) == null)
                return view;
            int index = position;

            final Size item = mList.get(index);

            // Prepending "" turns a null size name into the text "null".
            holder.tv_size.setText("" + item.getSizeName());

            // flag 1 shows the size as checked
            int flag = item.flag;
            // Any flag other than 1, including 0, gets the plain checkbox and dark grey text; the
            // icon is set as the background, not the image.
            holder.iv_icon.setBackgroundResource(flag ==1 ? R.drawable.tools_checkbox_hover : R.drawable.tools_checkbox);
            if (flag == 1) {
                holder.tv_size.setTextColor(Color.parseColor("#26a5f1"));
            } else {
                holder.tv_size.setTextColor(Color.parseColor("#383838"));
            }


            return view;
        }

        public class ViewHolder {
            public TextView tv_size;
            public ImageView iv_icon;

        }


    }
    /**
     * Caches the row's views once when the holder is created, so binding does no lookups.
     */
    class DefaultViewHolder extends AbsViewHolder {
        ImageView iv_show;
        TextView et_num;


        TextView tv_colors;
        TextView tv_colors2;
        GridViewInListView grl;
        TextView tv_product_code;

        public DefaultViewHolder(View itemView) {
            super(itemView);
            iv_show = itemView.findViewById(R.id.iv_show);
            et_num = itemView.findViewById(R.id.et_num);
            tv_colors = itemView.findViewById(R.id.tv_colors);
            tv_colors2 = itemView.findViewById(R.id.tv_colors2);
            grl = itemView.findViewById(R.id.grl);
            tv_product_code = itemView.findViewById(R.id.tv_product_code);

        }
    }

    /**
     * Positions passed here are the adapter positions at the time the row was last bound.
     */
    public interface OnItemClickListener {

        void onItemClick(View v, int position);

        void onItemnNumClick(View view, int position);

        void onItemChidrenClick(View v, int position, int childposition);

    }
}
