/*
 * Lists the sizes of a colour, with minus and plus buttons and a "cart/total" count on each row.
 * Button clicks are forwarded to the AddSubOnClickListener set through the chainable setter; the
 * adapter never changes quantities itself, so the listener has to update the beans and trigger a
 * redraw. isXianhuo decides both which total is shown (quantity or buyQuantity) and whether the
 * plus button is blocked when quantity is "0".
 */
package cn.altavio.www.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.altavio.www.R;
import cn.altavio.www.view.modle.ColorsBean;

import java.util.ArrayList;

public class PurchaseSizeListAdapter extends BaseAdapter{
    /**
     * Defaults to true, so quantity-based display and add blocking apply until setXianhuo(false)
     * is called; the setter does not redraw.
     */
    private boolean isXianhuo = true;

    public boolean isXianhuo() {
        return isXianhuo;
    }

    public void setXianhuo(boolean xianhuo) {
        isXianhuo = xianhuo;
    }

    public ArrayList<ColorsBean.SizesBean> getmList() {
        return mList;
    }

    /**
     * Stores the list as given, without the null replacement or redraw that updateListView does,
     * so callers must pass a non-null list because getCount dereferences it.
     */
    public void setmList(ArrayList<ColorsBean.SizesBean> mList) {
        this.mList = mList;
    }

    private Context mContext;
    private ArrayList<ColorsBean.SizesBean> mList;

    public PurchaseSizeListAdapter(Context mContext, ArrayList<ColorsBean.SizesBean> mList) {
        this.mContext = mContext;
        if (mList == null)
            this.mList = new ArrayList<>();
        else
            this.mList = mList;
    }
    /**
     * A null argument becomes an empty list before the redraw, so getCount always has a list to
     * size.
     */
    public void updateListView(ArrayList<ColorsBean.SizesBean> mList) {
        if (mList == null) {
            this.mList = new ArrayList<>();
        } else {
            this.mList = mList;
        }
        notifyDataSetChanged();
    }
    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList!= null && position < mList.size() ? mList.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        final ColorsBean.SizesBean mSizesBean = mList.get(position);
        if (convertView== null) {
            //代表itemView原先没有剩余的，得重新创建
            holder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_purchase_addsub, parent, false);
            holder.tv_size = (TextView)convertView.findViewById(R.id.tv_size);
            holder.tv_num = (TextView)convertView.findViewById(R.id.tv_num);
            holder.btn_sub = (LinearLayout) convertView.findViewById(R.id.btn_sub);
            holder.btn_add = (LinearLayout) convertView.findViewById(R.id.btn_add);
            convertView.setTag(holder);
        }else{
            holder = (ViewHolder)convertView.getTag();
        }

        // Listeners are attached on every bind, not only at inflation, so the buttons of a
        // recycled row report the current row's bean and position instead of the ones the row was
        // created for.
        holder.btn_sub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a listener a click does nothing; the minus button is never blocked by
                // quantity.
                if (mAddSubOnClickListener != null) mAddSubOnClickListener.onSubClick(mSizesBean, position);
            }
        });
        holder.btn_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mAddSubOnClickListener != null) {
                    if(isXianhuo){
                        // The quantity is compared as text, so only the exact string "0" blocks
                        // the add.
                        if(!mSizesBean.getQuantity().equals("0")){
                            mAddSubOnClickListener.onAddClick(mSizesBean, position);
                        }
                    }else{
                        mAddSubOnClickListener.onAddClick(mSizesBean, position);

                    }

                }
            }
        });
        if (mSizesBean != null) {
            holder.tv_size.setText(mSizesBean.getSizeName());
            String s;
            if(isXianhuo){
                // The count is built as HTML with the cart count in the default colour and
                // "/total" in grey; for example, cartQuantity 2 and quantity "10" give "2/10" with
                // "/10" greyed.
                s=mSizesBean.cartQuantity+ "<font color=#D2D2D2>"+"/" + mSizesBean.getQuantity() + "</font>";
                holder.tv_num.setText(Html.fromHtml(s));

            }else{
                // Outside xianhuo mode the denominator is buyQuantity instead of quantity.
                s=mSizesBean.cartQuantity+ "<font color=#D2D2D2>"+"/" + mSizesBean.buyQuantity + "</font>";

            }
            holder.tv_num.setText(Html.fromHtml(s));
        }
        return convertView;
    }
    private AddSubOnClickListener mAddSubOnClickListener;

    /**
     * Returns this so the setter can be chained onto the constructor call.
     */
    public PurchaseSizeListAdapter setAddSubOnClickListener(AddSubOnClickListener mAddSubOnClickListener) {
        this.mAddSubOnClickListener = mAddSubOnClickListener;
        return this;
    }

    public interface AddSubOnClickListener {
        void onSubClick(ColorsBean.SizesBean mBean, int position);

        void onAddClick(ColorsBean.SizesBean mBean, int position);
    }
    public class ViewHolder {
        public TextView tv_size;
        public TextView tv_num;
        public LinearLayout btn_sub;
        public LinearLayout btn_add;

    }
}
