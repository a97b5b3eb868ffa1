/*
 * Shows invoice check rows in a swipe-menu RecyclerView, one row per item with size, ordered,
 * checked and difference quantities. The adapter holds the list directly and changes it in place
 * through clear and addAll, each followed by a full refresh. Binding hides the picture block when
 * a row repeats the commodity and color of the row above, so consecutive rows of one color share a
 * single image. Images load and open a full preview only after setMcontext has supplied an
 * Activity, and row taps go to the optional listener.
 */
package cn.altavio.www.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.altavio.www.R;
import cn.altavio.www.glide.GlideManager;
import cn.altavio.www.view.modle.DetailOrderCardCheck;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuAdapter;

import java.util.ArrayList;
import java.util.List;

public class InvoiceCheckAdapter extends SwipeMenuAdapter<InvoiceCheckAdapter.DefaultViewHolder> {
    /**
     * Activity used for image loading and preview; it stays null until setMcontext, and while null
     * onBindViewHolder skips loading images and binding picture clicks.
     */
    private Activity mcontext;
    /**
     * Backing list; getItemCount treats null as zero rows.
     */
    ArrayList<DetailOrderCardCheck> detailOrderCardChecks;


    public void setMcontext(Activity mcontext) {
        this.mcontext = mcontext;
    }

    /**
     * Optional; when null, row taps do nothing.
     */
    private IOnItemClickListener onItemClickListener;

    public InvoiceCheckAdapter(ArrayList<DetailOrderCardCheck> detailOrderCardChecks) {
        this.detailOrderCardChecks = detailOrderCardChecks;
    }

    public InvoiceCheckAdapter(ArrayList<DetailOrderCardCheck> detailOrderCardChecks, IOnItemClickListener onItemClickListener) {
        this.detailOrderCardChecks = detailOrderCardChecks;
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Empties the held list in place, so any other holder of the same list reference also sees it
     * empty.
     */
    public void clear() {
        detailOrderCardChecks.clear();
        notifyDataSetChanged();
    }

    public void addAll(List<? extends DetailOrderCardCheck> list) {
        // Non-empty input is appended after the existing rows; null or empty input swaps in a
        // fresh empty list, so after the refresh no rows are shown.
        if(list!=null&&list.size()>0){
            for (int i = 0; i < list.size(); i++) {
                detailOrderCardChecks.add(list.get(i));
            }
        } else {
            detailOrderCardChecks = new ArrayList<>();
        }
        notifyDataSetChanged();
    }

    /**
     * Returns the live list rather than a copy; changes made through it show only after a notify
     * call.
     */
    public ArrayList<DetailOrderCardCheck> getDetailOrderCardChecks() {
        return detailOrderCardChecks;
    }

    /**
     * Does not notify; the caller must refresh the view after replacing the list.
     */
    public void setDetailOrderCardChecks(ArrayList<DetailOrderCardCheck> detailOrderCardChecks) {
        this.detailOrderCardChecks = detailOrderCardChecks;
    }

    @Override
    public int getItemCount() {
        return detailOrderCardChecks == null ? 0 : detailOrderCardChecks.size();
    }


    @Override
    public View onCreateContentView(ViewGroup parent, int viewType) {
        return LayoutInflater.from(parent.getContext()).inflate(R.layout.item_invoice_check, parent, false);
    }

    @Override
    public DefaultViewHolder onCompatCreateViewHolder(View realContentView, int viewType) {
        return new DefaultViewHolder(realContentView);
    }

    @Override
    public void onBindViewHolder(DefaultViewHolder holder, int position) {
        DetailOrderCardCheck detailOrderCardCheck = detailOrderCardChecks.get(position);
        holder.tv_color.setText(detailOrderCardCheck.getStyleNumber() + " " + detailOrderCardCheck.getColorName());
        // Only the row directly above is compared: rows A/red/S, A/red/M, A/blue/S show, hide and
        // show the picture block. The first row always shows it, and every branch sets visibility
        // because holders are recycled.
        if (position >= 1) {
            if (detailOrderCardChecks.get(position - 1).getCommodityId() == detailOrderCardCheck.getCommodityId() && detailOrderCardChecks.get(position - 1).getColorId() == detailOrderCardCheck.getColorId()) {
                holder.ll_pic.setVisibility(View.GONE);
            }else {
                holder.ll_pic.setVisibility(View.VISIBLE);
            }
        }else{
            holder.ll_pic.setVisibility(View.VISIBLE);
        }

        if(mcontext!=null){
            String pic=detailOrderCardCheck.pic;
            // For a null or empty pic, remove any click listener a recycled holder carried and
            // show the placeholder drawable.
            if (pic == null||pic.equals("")) {
                holder.iv_pic.setOnClickListener(null);
                GlideManager.loadCenterCropImage(mcontext, null, R.drawable.show_no_picture, holder.iv_pic);
            }else{
                // The row loads the suffixed thumbnail URL, while the preview below opens the
                // plain pic URL.
                GlideManager.loadDefaultImageicon(mcontext,pic+"_300x300.jpg", holder.iv_pic);
                holder.iv_pic.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        List<LocalMedia> selectList = new ArrayList<>();
                        LocalMedia media = new LocalMedia();
                        media.setCompressPath(pic);
                        media.setPath(pic);
                        selectList.add(media);
                        if (null != mcontext) {
                            // The preview starts at index 0 of the one-item list and is titled
                            // with style number and color name.
                            PictureSelector.create(mcontext).themeStyle(R.style.picture_white_style).openExternalPreview(0, selectList,detailOrderCardCheck.getStyleNumber() + " " +detailOrderCardCheck.getColorName());
                        }
                    }
                });
            }
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onItemClickListener!=null){
                    onItemClickListener.onItemClick(v,detailOrderCardChecks.get(position));
                }
            }
        });
        holder.tv_size.setText(detailOrderCardCheck.getSizeName());
        // Counts are concatenated with an empty string so setText receives text; passing an int
        // would be read as a string resource id.
        holder.tv_num.setText(""+detailOrderCardCheck.getQuantity());
        holder.tv_check.setText(""+detailOrderCardCheck.getCheckQuantity());
        holder.tv_different.setText(""+detailOrderCardCheck.getBetweenQuantity());



    }

    /**
     * Looks up the row's views once per inflated layout so binding does no further lookups.
     */
    class DefaultViewHolder extends RecyclerView.ViewHolder {


        private ImageView iv_pic;
        private TextView tv_size;
        private TextView tv_num;
        private TextView tv_check;
        private TextView tv_different;
        private TextView tv_color;
        private LinearLayout ll_pic;

        public DefaultViewHolder(View itemView) {
            super(itemView);
            ll_pic = itemView.findViewById(R.id.ll_pic);
            iv_pic = itemView.findViewById(R.id.iv_pic);
            tv_color = itemView.findViewById(R.id.tv_color);
            tv_size = itemView.findViewById(R.id.tv_size);
            tv_num = itemView.findViewById(R.id.tv_num);
            tv_check = itemView.findViewById(R.id.tv_check);
            tv_different = itemView.findViewById(R.id.tv_different);


        }
    }

    /**
     * Receives the tapped row view and that row's item.
     */
    public interface IOnItemClickListener {
        void onItemClick(View view, DetailOrderCardCheck detailOrderCardCheck);
    }

}
