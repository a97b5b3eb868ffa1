/*
 * Feeds a list view with one row per shop trade, showing ticket, shop, VIP card, each payment
 * channel and a computed payment total. The constructor and updateListView both turn a null list
 * into an empty one, so getCount never sees null. getView inflates item_shoptrading only when no
 * row is available for reuse. It caches that row's text views in a ViewHolder kept in the view's
 * tag, and rebinds the fields from the trade at that position on every call.
 */
package cn.altavio.www.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.altavio.www.R;
import cn.altavio.www.utils.ToolString;
import cn.altavio.www.view.modle.ShopTrading;

import java.util.ArrayList;

public class ShopTradingAdapter extends BaseAdapter {
    /**
     * Used here only to get a LayoutInflater for new rows.
     */
    private Activity mContext;
    private ArrayList<ShopTrading.TradesBean> mList;
    public ShopTradingAdapter(Activity context, ArrayList<ShopTrading.TradesBean> mList) {
        this.mContext = context;
        if (mList == null) {
            this.mList = new ArrayList<ShopTrading.TradesBean>();
        } else {
            this.mList = mList;
        }
    }

    /**
     * Stores the caller's list reference rather than a copy, so adapter and caller share one list.
     * It then notifies the list view so it re-queries the count and redraws rows.
     */
    public void updateListView(ArrayList<ShopTrading.TradesBean> mList) {
        if (mList == null) {
            this.mList = new ArrayList<ShopTrading.TradesBean>();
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
    public Object getItem(int arg0) {
        // Checks only the upper bound, so a position at or past the end yields null instead of an
        // exception.
        if (mList != null && arg0 < mList.size()) {
            return mList.get(arg0);
        } else {
            return null;
        }
    }

    @Override
    public long getItemId(int arg0) {
        // The row position doubles as the id, so an id follows the position, not the trade, when
        // the list changes.
        return arg0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A null convertView means no recycled row exists, so one is inflated with attach set to
        // false, letting parent supply only layout params. The holder goes in the tag; on reuse
        // the tag gives back the same holder and the findViewById lookups are skipped.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(
                    R.layout.item_shoptrading,
                    parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // A null trade skips binding, so the row keeps whatever a recycled view last showed.
        if (mList != null && position < mList.size() && mList.get(position) != null) {
            ShopTrading.TradesBean item = mList.get(position);
            viewHolder.textViewId.setText("单号：" + item.getTicketId());
            viewHolder.textViewShop.setText("门店：" + item.getShopName());
            // The team label is fixed text, not read from the trade.
            viewHolder.textViewTeam.setText("班组：全天班");
            // Trades without a VIP card show a placeholder card number and blank the points-offset
            // field. Blanking it matters because a recycled row may still hold a previous trade's
            // points text.
            if(mList.get(position).getVipCardId()!=null) {
                viewHolder.textViewVip.setText("VIP卡：" + item.getVipCardId());
                viewHolder.textview4_integralamount.setText("积分抵：" + item.integralAmount);
            }else {
                viewHolder.textViewVip.setText("VIP卡：00000000");
                viewHolder.textview4_integralamount.setText("");
            }
            viewHolder.textViewCash.setText("现金：" + item.getCash());
            viewHolder.textViewTransfer.setText("汇款：" + item.getTransfer());
            viewHolder.textViewKa.setText("卡消费：" + item.getCreditcard());
            viewHolder.textViewNum.setText(item.getQuantity() + "");
            viewHolder.textViewDate.setText("日期：" + item.getCompletedTime());
            viewHolder.textViewDaoGou.setText("导购：" + item.getSuperviseName());
            viewHolder.textViewSwiCard.setText("刷卡：" + item.getSwingcard());
            viewHolder.textViewZeng.setText("赠劵：" + item.getCoupon());
            viewHolder.textViewAlipay.setText("支付宝：" + item.getAlipay());
            viewHolder.textViewWeixin.setText("微信支付：" + item.getWxpay());
            viewHolder.textViewAmount.setText("" + item.getAmount());
            viewHolder.textview_shop_item_youhui.setText("优惠：" + (item.getDiscount()));
            // Sums the six payment channels, leaving out coupon and discount. For example, cash
            // 100, creditcard 50, wxpay 20.5 and the rest 0 give 170.5, which ToolString.getDouble
            // turns into the displayed text.
            double total = item.getCash() + item.getCreditcard() + item.getTransfer() + item.getWxpay() + item.getAlipay() + item.getSwingcard();
            viewHolder.textview14_shop_item.setText(ToolString.getDouble(total));
        }
        return convertView;
    }


    /**
     * Holds the row's eighteen text views, looked up once when the row is inflated. Each id must
     * exist in the inflated layout, or findViewById gives null and setText in getView throws.
     */
    private class ViewHolder {
        private TextView textViewId, textViewShop, textViewTeam, textViewVip, textViewCash, textViewTransfer, textViewKa, textViewNum, textViewDate, textViewDaoGou, textViewSwiCard, textViewZeng,
                textViewAmount,textview4_integralamount ,textViewAlipay ,textViewWeixin,textview_shop_item_youhui,textview14_shop_item;

        ViewHolder(View convertView) {
            textViewId = (TextView) convertView.findViewById(R.id.textview1_shop_item);
            textViewShop = (TextView) convertView.findViewById(R.id.textview2_shop_item);
            textViewTeam = (TextView) convertView.findViewById(R.id.textview3_shop_item);
            textViewVip = (TextView) convertView.findViewById(R.id.textview4_shop_item);
            textViewCash = (TextView) convertView.findViewById(R.id.textview5_shop_item);
            textViewTransfer = (TextView) convertView.findViewById(R.id.textview6_shop_item);
            textViewKa = (TextView) convertView.findViewById(R.id.textview7_shop_item);
            textViewNum = (TextView) convertView.findViewById(R.id.textview8_shop_item);
            textViewDate = (TextView) convertView.findViewById(R.id.textview9_shop_item);
            textViewDaoGou = (TextView) convertView.findViewById(R.id.textview10_shop_item);
            textViewSwiCard = (TextView) convertView.findViewById(R.id.textview11_shop_item);
            textViewZeng = (TextView) convertView.findViewById(R.id.textview12_shop_item);
            textViewAmount = (TextView) convertView.findViewById(R.id.textview13_shop_item);

            textview4_integralamount =(TextView) convertView.findViewById(R.id.textview4_integralamount);
            textViewAlipay =(TextView) convertView.findViewById(R.id.textview_shop_alpay_item);
            textViewWeixin =(TextView) convertView.findViewById(R.id.textview_shop_wxpay_item);
            textview_shop_item_youhui =(TextView) convertView.findViewById(R.id.textview_shop_item_youhui);
            textview14_shop_item =(TextView) convertView.findViewById(R.id.textview14_shop_item);
        }
    }
}
