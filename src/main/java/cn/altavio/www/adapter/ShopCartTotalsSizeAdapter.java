/*
 * Binds SizesEntity rows to the shared item_shopcarttotal layout, using the size name as each
 * row's title. Quantity, amount and tag amount are shown per size. When the caller has set a
 * positive quantityall, each row also gets a percentage string from division and a progress value
 * from div, drawn over a randomly chosen drawable; otherwise both are cleared. Rows keep a
 * ViewHolder on their tag for reuse, and updateListView replaces the list and triggers a redraw.
 */
package cn.altavio.www.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ProgressBar;
import android.widget.TextView;

import cn.altavio.www.R;
import cn.altavio.www.utils.ToolString;
import cn.altavio.www.view.modle.SizesEntity;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Random;

public class ShopCartTotalsSizeAdapter extends BaseAdapter {
    private Context mContext;
    private ArrayList<SizesEntity> mList;
    private int mStyleId;//0.默认（无样式） 1.成份  2.流行元素 3.工艺 4.制法 5.业务类别 6.专题

    public int getQuantityall() {
        return quantityall;
    }

    public void setQuantityall(int quantityall) {
        this.quantityall = quantityall;
    }

    /**
     * The total that every size's quantity is divided by. It must be set by the caller before
     * binding, because a value of zero or less blanks the share columns.
     */
    private int  quantityall;

    public ShopCartTotalsSizeAdapter(Context mContext, ArrayList<SizesEntity> list, int mStyleId) {
        this.mContext = mContext;
        this.mStyleId = mStyleId;
        // Replacing null with an empty list keeps getCount and getView free of null checks.
        if (list == null) {
            this.mList = new ArrayList<SizesEntity>();
        } else {
            this.mList = list;
        }
    }

    public void updateListView(ArrayList<SizesEntity> list) {
        if (list == null) {
            this.mList = new ArrayList<SizesEntity>();
        } else {
            // The caller's list is stored as is, so edits made to it later show up after the next
            // notifyDataSetChanged.
            this.mList = list;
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
        ViewHolder mViewHolder;

        // Only a newly inflated row looks up its views; recycled rows take the holder stored on
        // their tag.
        if (convertView == null) {
            mViewHolder = new ViewHolder();

            convertView = LayoutInflater.from(mContext).inflate(
                    R.layout.item_shopcarttotal, parent, false);
            //将所有列表中的ui进行赋值
            mViewHolder.tv_totalnetstbyc_title = (TextView) convertView
                    .findViewById(R.id.tv_totalnetstbyc_title);//尺码
            mViewHolder.progress_bar_h = (ProgressBar) convertView
                    .findViewById(R.id.progress_bar_h);//百分比进度条
            mViewHolder.tv_totalnetstbyc_zhanbi = (TextView) convertView
                    .findViewById(R.id.tv_totalnetstbyc_zhanbi);//占比
            mViewHolder.tv_totalnetstbyc_suliang = (TextView) convertView
                    .findViewById(R.id.tv_totalnetstbyc_suliang);//数量
            mViewHolder.tv_totalnetstbyc_jine = (TextView) convertView
                    .findViewById(R.id.tv_totalnetstbyc_jine);//金额
            mViewHolder.tv_totalnetstbyc_diaopaie = (TextView) convertView
                    .findViewById(R.id.tv_totalnetstbyc_diaopaie);//吊牌

            convertView.setTag(mViewHolder);
        } else {
            mViewHolder = (ViewHolder) convertView.getTag();
        }

        // A position out of range or a null element leaves the recycled row's old contents in
        // place.
        if (mList != null && position < mList.size() && mList.get(position) != null) {

            SizesEntity entity = mList.get(position);

            // Unlike the style-based title in the totals adapter, this title is always the size
            // name.
            mViewHolder.tv_totalnetstbyc_title.setText(""+entity.getSizeName());//尺码

            String  shuliang = ""+entity.getQuantity();
            String  jine = ""+entity.getAmount();
            String  diaopiao = ToolString.getDouble(entity.getTagAmount());

            if (quantityall>0 ){//计算占比

                // For example, a size with quantity 2 out of 8 shows "25.00%".
                String percent =  division(entity.getQuantity(), quantityall);
                mViewHolder.tv_totalnetstbyc_zhanbi.setText(percent);//百分比

                // Both ints pass through float strings into div at two decimals, half up: 2 of 8
                // gives "2.0" / "8.0" = 0.25, times 100 gives a bar value of 25.
                int pro =  (int) (Double.parseDouble(div(String.valueOf((float) entity.getQuantity()),
                        String.valueOf((float) quantityall), 2)) * 100);

                // A value of 0 falls through to progress_bg6, and 1 to 5 choose progress_bg1 to
                // progress_bg5, so the colour is picked again on each bind.
                int a = new Random().nextInt(6);//0-5的随机数
                Drawable bg = mContext.getResources().getDrawable(R.drawable.progress_bg6);
                if (a == 1){
                    bg = mContext.getResources().getDrawable(R.drawable.progress_bg1);
                }else if (a == 2){
                    bg = mContext.getResources().getDrawable(R.drawable.progress_bg2);
                }else if (a == 3){
                    bg = mContext.getResources().getDrawable(R.drawable.progress_bg3);
                }else if (a == 4){
                    bg = mContext.getResources().getDrawable(R.drawable.progress_bg4);
                }else if (a == 5){
                    bg = mContext.getResources().getDrawable(R.drawable.progress_bg5);
                }

                mViewHolder.progress_bar_h.setProgressDrawable(bg);
                mViewHolder.progress_bar_h.setProgress(pro);//百分比进度条
            }else {
                mViewHolder.tv_totalnetstbyc_zhanbi.setText("");//百分比
                mViewHolder.progress_bar_h.setProgress(0);//百分比进度条
            }

            mViewHolder.tv_totalnetstbyc_suliang.setText(shuliang);//数量
            mViewHolder.tv_totalnetstbyc_jine.setText(jine);//金额
            mViewHolder.tv_totalnetstbyc_diaopaie.setText(diaopiao);//吊牌

        }

        return convertView;
    }


    /**
     * Caches the row's six views when it is inflated, so getView sets their contents directly.
     */
    public class ViewHolder {
        //将所有列表中的ui都进行声明
        public TextView tv_totalnetstbyc_title;//尺码
        public ProgressBar progress_bar_h;//百分比进度条
        public TextView tv_totalnetstbyc_zhanbi;//占比
        public TextView tv_totalnetstbyc_suliang;//数量
        public TextView tv_totalnetstbyc_jine;//金额
        public TextView tv_totalnetstbyc_diaopaie;//吊牌

    }

    /**
     * Returns f as a percentage of j_num. A zero f yields "0.00%", and a nonzero f with a zero
     * j_num yields "100%". Other values start with two decimals and gain one more each time the
     * text still reads "0.00%"; 3 of 200000 is 0.0015, shown as "0.0015%" after two extra digits.
     */
    public static String division(int f, int j_num) {//计算百分比
        String result = "";
        if (j_num==0 || f==0){
            if (f!=0 && j_num==0){
                result = "100%";
            }else {
                result = "0.00%";
            }
        }else {
            DecimalFormat df = new DecimalFormat("0.00");//格式化小数

            double d = ((double)f / j_num) * 100;

            result = df.format(d)+"%";

            String ling = "0.00";

            // Stops once a nonzero digit appears, which always happens because d is nonzero in
            // this branch; a negative d starts with a minus sign and skips the loop.
            while(result.equals(ling+"%")){//处理计算出来的数据为0.0% 的问题

                ling = ling+"0";
                df = new DecimalFormat(ling);
                result = df.format(d)+"%";
            }

        }

        return result;
    }

    /**
     * BigDecimal division of two numeric strings to scale decimals with half-up rounding. A
     * negative scale throws IllegalArgumentException, a non-numeric string throws
     * NumberFormatException, and a zero divisor throws ArithmeticException.
     */
    public String div(String v1, String v2, int scale) {

        if (scale < 0) {
            throw new IllegalArgumentException(
                    "保留的小数位数必须大于零");
        }
        BigDecimal b1 = new BigDecimal(v1);
        BigDecimal b2 = new BigDecimal(v2);
        return b1.divide(b2, scale, BigDecimal.ROUND_HALF_UP).toString();//四舍五入
    }




}
