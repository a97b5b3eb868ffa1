/*
 * Backs a list of ShareCustomer rows, each showing either customer or commodity text plus three
 * toggleable check marks. The caller supplies the list, an Activity for inflating rows, and a
 * CallBack. Before the list is drawn, setFlag picks which text is shown and setTag can hide the
 * order and extend controls. Each toggle flips a boolean on the row object itself, hands the whole
 * list to the CallBack, then calls notifyDataSetChanged so all rows redraw from those booleans.
 * clear and addAll refresh after changing the list, while setGetSharedCustomers swaps it without a
 * refresh.
 */
package cn.altavio.www.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.altavio.www.R;
import cn.altavio.www.view.modle.ShareCustomer;

import java.util.ArrayList;

public class MyShareCustomerAdapter extends BaseAdapter {
    /**
     * Shared with the caller by reference, so clear, addAll and the toggles change the same list
     * object the caller passed in. This lasts until addAll with no data or setGetSharedCustomers
     * replaces it.
     */
    private ArrayList<ShareCustomer> getSharedCustomers;
    private Activity context;
    /**
     * When 1, getView hides the extend and order controls of each row it binds.
     */
    private int tag;
    /**
     * Chooses the row text in getView: 0 or 3 shows the customer name and category, and any other
     * value shows the commodity name and style number. It defaults to 0.
     */
    private int flag;
    private CallBack callBack;

    public MyShareCustomerAdapter(ArrayList<ShareCustomer> getSharedCustomers, Activity context,CallBack callBack) {
        this.getSharedCustomers = getSharedCustomers;
        this.context = context;
        this.callBack=callBack;
    }

    public int getTag() {
        return tag;
    }

    public void setTag(int tag) {
        this.tag = tag;
    }

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    /**
     * Empties the list in place, so the caller's list is emptied too, then redraws.
     */
    public void clear(){
        getSharedCustomers.clear();
        this.notifyDataSetChanged();
    }
    /**
     * Appends each item and refreshes. A null or empty argument swaps in a new empty list, so the
     * adapter then shows nothing and no longer shares the caller's list.
     */
    public void addAll(ArrayList<? extends ShareCustomer> datas){
        if(datas!=null&&datas.size()>0){
            for (int i=0;i<datas.size();i++){

                getSharedCustomers.add(datas.get(i));
            }
            this.notifyDataSetChanged();
        }else{
            getSharedCustomers = new ArrayList<>();
            this.notifyDataSetChanged();
        }

    }
    public ArrayList<ShareCustomer> getGetSharedCustomers() {
        return getSharedCustomers;
    }

    public void setGetSharedCustomers(ArrayList<ShareCustomer> getSharedCustomers) {
        this.getSharedCustomers = getSharedCustomers;
    }

    @Override
    public int getCount() {
        return getSharedCustomers.size();
    }

    @Override
    public Object getItem(int i) {
        return getSharedCustomers.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The id is just the position, so it changes when items move.
        return i;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        // A null view means no row is offered for reuse, so the layout is inflated once and its
        // child lookups are cached in a ViewHolder stored as the view's tag. Recycled rows reuse
        // that holder.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_order_extend, viewGroup, false);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        final ShareCustomer shareCustomer = (ShareCustomer) getSharedCustomers.get(position);
        if (shareCustomer != null) {
            if(getFlag()==0||getFlag()==3){
                holder.tv_stylenumber.setText(getSharedCustomers.get(position).customer.getCustomerName());
                holder.tv_style.setText(getSharedCustomers.get(position).customer.getCustomerCategory().customerCategoryName);
            }else{
                holder.tv_stylenumber.setText(getSharedCustomers.get(position).commodity.getCommodityName());
                holder.tv_style.setText(getSharedCustomers.get(position).commodity.getStyleNumber());
            }
            // tag 为 1 时隐藏扩展和订单选项
            if(tag==1){
                holder.ll_extend.setVisibility(View.GONE);
                holder.ll_order.setVisibility(View.GONE);
            }
            // Icons are set from the row's booleans on every bind, because a recycled view may
            // still show another row's state.
            if (getSharedCustomers.get(position).check) {
                holder.iv_show.setBackgroundResource(R.drawable.enable_check);
            } else {
                holder.iv_show.setBackgroundResource(R.drawable.unenable_check);
            }
            final ViewHolder finalViewHolder = holder;
            // The listener captures this bind's position. Rebinding the view to another row
            // replaces the listener, so a click toggles the row currently shown.
            holder.iv_show.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    boolean mon = getSharedCustomers.get(position).check;
                    if (!mon) {
                        finalViewHolder.iv_show.setBackgroundResource(R.drawable.enable_check);
                    } else {
                        finalViewHolder.iv_show.setBackgroundResource(R.drawable.unenable_check);
                    }
                    // The flag is flipped after the icon swap, and then the CallBack receives the
                    // entire list, not just this row. notifyDataSetChanged redraws so every row
                    // matches its stored flags.
                    getSharedCustomers.get(position).check = !mon;
                    callBack.respose(getSharedCustomers);
                    notifyDataSetChanged();
                }
            });

            if(getSharedCustomers.get(position).checkOrder){
                holder.iv_order.setBackgroundResource(R.drawable.checkbox_checked);
            }else{
                holder.iv_order.setBackgroundResource(R.drawable.checkbox_normal);
            }
            // The whole order layout, not just its icon, takes the click and flips checkOrder the
            // same way the check mark flips check.
            holder.ll_order.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    boolean mon = getSharedCustomers.get(position).checkOrder;
                    if (!mon) {
                        finalViewHolder.iv_order.setBackgroundResource(R.drawable.checkbox_checked);
                    } else {
                        finalViewHolder.iv_order.setBackgroundResource(R.drawable.checkbox_normal);
                    }
                    getSharedCustomers.get(position).checkOrder = !mon;
                    callBack.respose(getSharedCustomers);
                    notifyDataSetChanged();
                }
            });

            if(getSharedCustomers.get(position).checkExtend){
                holder.iv_extend.setBackgroundResource(R.drawable.checkbox_checked);
            }else {
                holder.iv_extend.setBackgroundResource(R.drawable.checkbox_normal);
            }
            // Same toggle for checkExtend, reached through the extend layout.
            holder.ll_extend.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    boolean mon = getSharedCustomers.get(position).checkExtend;
                    if (!mon) {
                        finalViewHolder.iv_extend.setBackgroundResource(R.drawable.checkbox_checked);
                    } else {
                        finalViewHolder.iv_extend.setBackgroundResource(R.drawable.checkbox_normal);
                    }
                    getSharedCustomers.get(position).checkExtend = !mon;
                    callBack.respose(getSharedCustomers);
                    notifyDataSetChanged();
                }
            });

        }
        return view;
        }

    /**
     * Holds the child views found once per inflated row.
     */
    private class ViewHolder {
            private ImageView iv_show,iv_extend,iv_order;
            private LinearLayout ll_extend, ll_order;
            private TextView tv_stylenumber, tv_style;

            public ViewHolder(View view) {
                iv_show = (ImageView) view.findViewById(R.id.iv_show);
                iv_extend = (ImageView) view.findViewById(R.id.iv_extend);
                iv_order = (ImageView) view.findViewById(R.id.iv_order);

                ll_extend = (LinearLayout) view.findViewById(R.id.ll_extend);
                ll_order = (LinearLayout) view.findViewById(R.id.ll_order);

                tv_stylenumber = (TextView) view.findViewById(R.id.tv_stylenumber);
                tv_style = (TextView) view.findViewById(R.id.tv_style);
            }
    }

    /**
     * Receives the full row list after any toggle so the caller can read which rows are marked.
     */
    public interface CallBack{
            void respose(ArrayList<ShareCustomer> shareGroups);
    }
}
