/*
 * Binds a list of TotalEntity rows to item_shopcarttotal views. Each row shows a title picked by
 * the style code, the quantity, the amount, the formatted tag amount, and that quantity's share of
 * quantityall. The caller supplies quantityall through setQuantityall. While it is positive,
 * getView turns each quantity into a percentage string with division and into a whole-number bar
 * value with div. Each row view keeps a ViewHolder on its tag so recycled rows reuse their child
 * views, and updateListView swaps the backing list and asks the list to redraw.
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
import cn.altavio.www.view.modle.TotalEntity;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Random;

public class ShopCartTotalsAdapter extends BaseAdapter {
    private Context mContext;
    private ArrayList<TotalEntity> mList;
    /**
     * Set once in the constructor, with no setter, and read on every bind to decide which
     * TotalEntity getter fills the title.
     */
    private int mStyleId;//0.默认（无样式） 1.成份  2.流行元素 3.工艺 4.制法 5.业务类别 6.专题

    public int getQuantityall() {
        return quantityall;
    }

    public void setQuantityall(int quantityall) {
        this.quantityall = quantityall;
    }

    /**
     * The denominator for every row's share; zero or a negative value makes getView skip both the
     * percentage text and the progress bar. It is not derived from mList, so it must be set before
     * rows are bound, or followed by updateListView or notifyDataSetChanged after it changes.
     */
    private int  quantityall;

    public ShopCartTotalsAdapter(Context mContext, ArrayList<TotalEntity> list,int mStyleId) {
        this.mContext = mContext;
        this.mStyleId = mStyleId;
        // A null list becomes an empty one so getCount can call size() without its own null check.
        if (list == null) {
            this.mList = new ArrayList<TotalEntity>();
        } else {
            this.mList = list;
        }
    }

    public void updateListView(ArrayList<TotalEntity> list) {
        if (list == null) {
            this.mList = new ArrayList<TotalEntity>();
        } else {
            // The list is kept by reference, not copied, so later changes the caller makes to it
            // appear on the next redraw.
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
        // The position doubles as the id, so ids do not follow an item when the list is replaced.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder mViewHolder;

        // A fresh row inflates the layout and caches its views in a holder on the tag; a recycled
        // row takes that holder back, which assumes every convertView passed in was built here.
        if (convertView == null) {
            mViewHolder = new ViewHolder();

            convertView = LayoutInflater.from(mContext).inflate(
                    R.layout.item_shopcarttotal, parent, false);
            //将所有列表中的ui进行赋值
            mViewHolder.tv_totalnetstbyc_title = (TextView) convertView
                    .findViewById(R.id.tv_totalnetstbyc_title);//标题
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

        // Skips binding for a position past the end or a null element, leaving whatever the
        // recycled view already showed.
        if (mList != null && position < mList.size() && mList.get(position) != null) {

            TotalEntity entity = mList.get(position);
            // Style 5 and any code not listed here leave the title text as the previous bind of
            // this view set it.
            if (mStyleId == 0){
                mViewHolder.tv_totalnetstbyc_title.setText("");
            }else if (mStyleId == 1) {
                //成份
                mViewHolder.tv_totalnetstbyc_title.setText(""+entity.getStructure());
            } else if (mStyleId == 2) {
                //流行元素
                mViewHolder.tv_totalnetstbyc_title.setText(""+entity.getCategoryName());
            } else if (mStyleId == 3) {
                //工艺
                mViewHolder.tv_totalnetstbyc_title.setText(""+entity.getCategoryName());
            } else if (mStyleId == 4) {
                //制法
                mViewHolder.tv_totalnetstbyc_title.setText(""+entity.getColorName());
            }else if (mStyleId == 6) {
                //专题
                mViewHolder.tv_totalnetstbyc_title.setText(""+entity.getDescription());
            }

            String  shuliang = ""+entity.getQuantity();
            String  jine = ""+entity.getAmount();
            // Only the tag amount goes through ToolString.getDouble; quantity and amount are shown
            // as plain string conversions.
            String  diaopiao = ToolString.getDouble(entity.getTagAmount());
            entity.getStyleQuantity();//款数

            if (quantityall>0 ){//计算占比

                // For example, quantity 3 of a total of 4 gives "75.00%".
                String percent =  division(entity.getQuantity(), quantityall);
                mViewHolder.tv_totalnetstbyc_zhanbi.setText(percent);//百分比

                // Both ints pass as float strings into div at two decimals, rounded half up, then
                // are multiplied by 100 and truncated: quantity 1 of 4 gives "1.0" / "4.0" = 0.25,
                // so the bar gets 25.
                int pro =  (int) (Double.parseDouble(div(String.valueOf((float) entity.getQuantity()),
                        String.valueOf((float) quantityall), 2)) * 100);

                // nextInt(6) yields 0 to 5, and 0 keeps progress_bg6, so each bind picks one of
                // six drawables at random and a row's colour can change every time it is redrawn.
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


            }
            mViewHolder.tv_totalnetstbyc_suliang.setText(shuliang);//数量
            mViewHolder.tv_totalnetstbyc_jine.setText(jine);//金额
            mViewHolder.tv_totalnetstbyc_diaopaie.setText(diaopiao);//吊牌

        }

        return convertView;
    }


    /**
     * Holds the six views found once per inflated row, so rebinding needs no findViewById calls.
     */
    public class ViewHolder {
        //将所有列表中的ui都进行声明
        public TextView tv_totalnetstbyc_title;//标题
        public ProgressBar progress_bar_h;//百分比进度条
        public TextView tv_totalnetstbyc_zhanbi;//占比
        public TextView tv_totalnetstbyc_suliang;//数量
        public TextView tv_totalnetstbyc_jine;//金额
        public TextView tv_totalnetstbyc_diaopaie;//吊牌

    }

    /**
     * Formats f as a percentage of j_num with at least two decimals. A zero f gives "0.00%", and a
     * nonzero f over a zero j_num gives "100%". Otherwise, while the result reads "0.00%", one
     * more decimal is added: 1 of 100000 is 0.001, which shows as "0.00%" at first and then as
     * "0.001%".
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

            // The loop ends because d is nonzero here, so some decimal place eventually shows a
            // digit; a negative d formats with a minus sign and never enters the loop.
            while(result.equals(ling+"%")){//处理计算出来的数据为0.0% 的问题

                ling = ling+"0";
                df = new DecimalFormat(ling);
                result = df.format(d)+"%";
            }

        }

        return result;
    }

    /**
     * Divides two decimal strings with BigDecimal to scale places, rounding half up. A negative
     * scale throws IllegalArgumentException, and a zero divisor makes BigDecimal throw
     * ArithmeticException, which getView avoids by calling this only when quantityall is positive.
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
