/*
 * Binds a list of chart entries to list rows, and the value of id picks one of several row
 * layouts, each with its own holder class and its own mapping from entry fields to text. getView
 * follows the same steps in every mode: inflate or reuse a row, pull its cached holder from the
 * view tag, then fill the row from the entry at that position if one exists. The list is swapped
 * through updateListView, and id is set separately through setId. The only state shared across
 * calls is the list, the context and that mode value.
 */
package cn.altavio.www.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.altavio.www.R;
import cn.altavio.www.utils.ToolString;
import cn.altavio.www.view.modle.GoodsChartData;

import java.util.ArrayList;

public class ChartDataColorInfoAdapter extends BaseAdapter {
    /**
     * Never null once the constructor or updateListView has run, because both turn a null argument
     * into an empty list; getCount depends on this.
     */
    private ArrayList<GoodsChartData> mList;
    /**
     * Used only to get a LayoutInflater for new rows.
     */
    private Context mContext;
    /**
     * Display mode read on every getView call: 0, 5, 6, 9 and 10 each have their own layout, and
     * any other value uses the item_chart_data_color_info2 layout, which is filled with text only
     * for 1, 2, 3 and 4. It defaults to 0 and is package-private, so classes in the same package
     * can set it without setId.
     */
    int id;

    public int getId() {
        return id;
    }

    /**
     * Only stores the mode and does not call notifyDataSetChanged, so rows that are already bound
     * keep their old layout until the list view asks for them again.
     */
    public void setId(int id) {
        this.id = id;
    }

    /**
     * Keeps the caller's list object itself, not a copy, so later changes the caller makes to that
     * list show up once the adapter is refreshed.
     */
    public ChartDataColorInfoAdapter(Context mContext, ArrayList<GoodsChartData> mList) {
        this.mContext = mContext;
        if (mList == null) {
            this.mList = new ArrayList<>();
        } else {
            this.mList = mList;
        }
    }

    /**
     * Replaces the backing list, with null treated as an empty list, then calls
     * notifyDataSetChanged so the list view asks for its rows again.
     */
    public void updateListView(ArrayList<GoodsChartData> mList) {
        if (mList == null) {
            this.mList = new ArrayList<>();
        } else {
            this.mList = mList;
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // Safe without a null check because mList is never null after construction.
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns null for a position at or past the end rather than throwing.
        return (mList != null && position < mList.size()) ? mList.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        // The position itself is the id, so an id names a slot and not a particular entry once the
        // list is replaced.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = null;
        if (id == 0) {
            ViewHolder vh;
            // Standard holder reuse: a new row is inflated and its holder stored as the tag, and a
            // reused row gives back its stored holder so findViewById runs only once per row.
            if (convertView == null) {
                view = LayoutInflater.from(mContext).inflate(R.layout.item_chart_data_color_info, parent, false);
                vh = new ViewHolder(view);
                view.setTag(vh);
            } else {
                view = convertView;
                vh = (ViewHolder) view.getTag();
            }
            // Only the first row shows these caption labels, so it also works as the column
            // heading. Both branches set visibility because a reused row may carry the other
            // state.
            if (position == 0) {
                vh.tvshuliang.setVisibility(View.VISIBLE);
                vh.tvzhanbi.setVisibility(View.VISIBLE);

            } else {
                vh.tvshuliang.setVisibility(View.GONE);
                vh.tvzhanbi.setVisibility(View.GONE);
            }

            // With a missing or null entry the row is returned as inflated or as last bound, with
            // no fields changed.
            if (mList != null && position < mList.size() && mList.get(position) != null) {
                GoodsChartData goodsChartData = mList.get(position);
                String colorValue = goodsChartData.getColorValue();
                String goodsTypeName = goodsChartData.getGoodsTypeName();
                String goodsTypeNum = goodsChartData.getGoodsTypeNum();
                String goodsTypePrice = goodsChartData.getGoodsTypePrice();
                String goodsTypeTagPrice = goodsChartData.getGoodsTypeTagPrice();
                String goodsTypeGoodsQuantity = goodsChartData.getGoodsTypeGoodsQuantity();
                String goodsTypePercent = goodsChartData.getGoodsTypePercent();

                // Concatenating with "" turns a null name into the text "null" instead of failing.
                vh.tv_chart_data_goods_type.setText(goodsTypeName + "");
                // The amount caption shows only on the first row, and only when that row has a
                // price, so a first row without a price hides the heading too.
                if (!TextUtils.isEmpty(goodsTypePrice) && position == 0) {
                    vh.tvjine.setVisibility(View.VISIBLE);
                } else {
                    vh.tvjine.setVisibility(View.GONE);
                }
                // Any tag price holding the substring "null" counts as missing, the same as an
                // empty one; the check at 127 repeats this for the value cell, so caption and
                // value agree.
                if (!TextUtils.isEmpty(goodsTypeTagPrice) && !goodsTypeTagPrice.contains("null") && position == 0) {
                    vh.tvdiaopaie.setVisibility(View.VISIBLE);
                } else {

                    vh.tvdiaopaie.setVisibility(View.GONE);
                }
                // An empty or null quantity hides both the number and its enclosing layout.
                if (!TextUtils.isEmpty(goodsTypeNum)) {
                    vh.tv_chart_data_goods_type_num.setText(goodsTypeNum + "");
                    vh.tv_chart_data_goods_type_num.setVisibility(View.VISIBLE);
                    vh.linshuliang.setVisibility(View.VISIBLE);
                } else {
                    vh.tv_chart_data_goods_type_num.setVisibility(View.GONE);
                    vh.linshuliang.setVisibility(View.GONE);
                }
                if (TextUtils.isEmpty(goodsTypePrice)) {
                    vh.tv_chart_data_goods_type_price.setVisibility(View.GONE);
                    vh.linjine.setVisibility(View.GONE);
                } else {
                    // Drops thousands separators, then keeps the text before the first newline:
                    // for example "1,234.50\nx" becomes "1234.50", and a price with no newline is
                    // kept whole apart from its commas.
                    String[] split = goodsTypePrice.replace(",", "").split("\\\n");
                    vh.tv_chart_data_goods_type_price.setText(split[0] + "");
                    vh.tv_chart_data_goods_type_price.setVisibility(View.VISIBLE);
                    vh.linjine.setVisibility(View.VISIBLE);
                }
                if (TextUtils.isEmpty(goodsTypeTagPrice) || goodsTypeTagPrice.contains("null")) {
                    vh.tv_chart_data_goods_type_tageprice.setVisibility(View.GONE);
                    vh.lindiaopaie.setVisibility(View.GONE);
                } else {
                    vh.tv_chart_data_goods_type_tageprice.setText(goodsTypeTagPrice + "");
                    vh.tv_chart_data_goods_type_tageprice.setVisibility(View.VISIBLE);
                    vh.lindiaopaie.setVisibility(View.VISIBLE);
                }

                // Only null hides this field; an empty string still shows the view, with no text.
                if (goodsTypeGoodsQuantity == null) {
                    vh.tv_chart_data_goods_type_kuannum.setVisibility(View.GONE);
                } else {
                    vh.tv_chart_data_goods_type_kuannum.setText(goodsTypeGoodsQuantity + "");
                    vh.tv_chart_data_goods_type_kuannum.setVisibility(View.VISIBLE);
                }
                // A missing percent shows nothing, as the footer leaves it out of its total; any
                // other value must be a parseable decimal string, which the footer parses too.
                vh.tv_chart_data_goods_type_percent.setText(goodsTypePercent == null ? "" : ToolString.getDouble(Double.parseDouble(goodsTypePercent)) + "%");

                // Tints the swatch and the name with the same color. Color.parseColor accepts
                // forms such as "#RRGGBB" and throws IllegalArgumentException for text it cannot
                // parse.
                if (colorValue != null) {
                    vh.v_chart_data_color.setBackgroundColor(Color.parseColor(colorValue));
                    vh.tv_chart_data_goods_type.setTextColor(Color.parseColor(colorValue));
                }
            }
        } else if (id == 5) {
            // Mode 5 shows transfer-out quantity and amount and transfer-in quantity and amount,
            // labelled in Chinese. The plain fields feed the out pair and the fields ending in 1
            // feed the in pair.
            ViewHolder3 vh;
            if (convertView == null) {
                view = LayoutInflater.from(mContext).inflate(R.layout.item_chart_data_color_info3, parent, false);
                vh = new ViewHolder3(view);
                view.setTag(vh);
            } else {
                view = convertView;
                vh = (ViewHolder3) view.getTag();
            }

            if (mList != null && position < mList.size() && mList.get(position) != null) {
                GoodsChartData goodsChartData = mList.get(position);
                String colorValue = goodsChartData.getColorValue();
                String goodsTypeName = goodsChartData.getGoodsTypeName();
                String goodsTypeNum = goodsChartData.getGoodsTypeNum();
                String goodsTypePrice = goodsChartData.getGoodsTypePrice();
                String goodsTypePrice1 = goodsChartData.getGoodsTypePrice1();
                String goodsTypeNum1 = goodsChartData.getGoodsTypeNum1();
                vh.tv_chart_data_goods_type.setText(goodsTypeName + "");
                // The labels are joined straight to the values, so a null value shows as the word
                // "null" after its label.
                vh.tv_out1.setText("调出量：" + goodsTypeNum);
                vh.tv_out2.setText("调出额：" + goodsTypePrice);
                vh.tv_in1.setText("调入量：" + goodsTypeNum1 );
                vh.tv_in2.setText("调入额：" + goodsTypePrice1 );
                // Same coloring rule as mode 0: the swatch and the name are tinted only when a
                // color string is present.
                if (colorValue != null) {
                    vh.v_chart_data_color.setBackgroundColor(Color.parseColor(colorValue));
                    vh.tv_chart_data_goods_type.setTextColor(Color.parseColor(colorValue));
                }
            }
        } else if (id == 6) {
            // Mode 6 shows a sales summary: quantity, order count, amount, member contribution
            // rate, per-customer price, per-piece price, attachment rate, average discount and
            // actual amount received.
            ViewHolder6 vh;
            if (convertView == null) {
                view = LayoutInflater.from(mContext).inflate(R.layout.item_chart_data_color_info6, parent, false);
                vh = new ViewHolder6(view);
                view.setTag(vh);
            } else {
                view = convertView;
                vh = (ViewHolder6) view.getTag();
            }

            if (mList != null && position < mList.size() && mList.get(position) != null) {
                GoodsChartData goodsChartData = mList.get(position);
                String colorValue = goodsChartData.getColorValue();
                String goodsTypeName = goodsChartData.getGoodsTypeName();
                // quantity and orderCount are read directly and joined with "", so whatever their
                // declared type they reach the view as text.
                String quantity1 = goodsChartData.quantity+"";
                String orderCount1 = goodsChartData.orderCount+"";
                String amount = goodsChartData.amount;
                // The local names do not match the data: vipGXAvg fills the contribution rate,
                // jprice the per-piece price, orderCountAvg the attachment rate, zkAvg the
                // discount and realAmount the amount received.
                String goodsTypeNum1 = goodsChartData.vipGXAvg;
                String kprice = goodsChartData.kprice;
                String inGX = goodsChartData.jprice;
                String salePCent = goodsChartData.orderCountAvg;
                String sellable = goodsChartData.zkAvg;
                String present = goodsChartData.realAmount;
                // Each label and value pair is one string in one TextView, with no separate
                // caption view.
                vh.tv_chart_data_goods_type.setText(goodsTypeName + "");
                vh.tv_chart_data_goods_shuliang.setText("数量：" + quantity1);
                vh.tv_chart_data_goods_danshu.setText("单数：" + orderCount1);
                vh.tv_chart_data_goods_jine.setText("金额：" + amount);
                vh.tv_chart_data_goods_gongxian.setText("会员贡献率：" + goodsTypeNum1);
                vh.tv_chart_data_goods_kedanjia.setText("客单价：" + kprice);
                vh.tv_chart_data_goods_jiandanjia.setText("件单价：" + inGX);
                vh.tv_chart_data_goods_liandailv.setText("连带率：" + salePCent);
                vh.tv_chart_data_goods_zhekou.setText("平均折扣：" +sellable);
                vh.tv_chart_data_goods_shishoujine.setText("实收金额：" + present);

                if (colorValue != null) {
                    vh.v_chart_data_color.setBackgroundColor(Color.parseColor(colorValue));
                    vh.tv_chart_data_goods_type.setTextColor(Color.parseColor(colorValue));
                }


            }
        } else if (id == 9) {
            // Mode 9 shows a payment breakdown in the ViewHolder9 layout, which has one more text
            // row than mode 6 for points.
            ViewHolder9 vh;
            if (convertView == null) {
                view = LayoutInflater.from(mContext).inflate(R.layout.item_chart_data_color_info9, parent, false);
                vh = new ViewHolder9(view);
                view.setTag(vh);
            } else {
                view = convertView;
                vh = (ViewHolder9) view.getTag();
            }

            if (mList != null && position < mList.size() && mList.get(position) != null) {
                GoodsChartData goodsChartData = mList.get(position);
                String colorValue = goodsChartData.getColorValue();
                String goodsTypeName = goodsChartData.getGoodsTypeName();
                // actamount and actamount2 are joined with "" the same way mode 6 converts
                // quantity and orderCount.
                String actamount = goodsChartData.actamount+"";
                String actamount2 = goodsChartData.actamount2+"";
                // Fields named for other meanings are reused here: amount is cash, vipGXAvg is
                // card, kprice is remittance, jprice is Alipay, orderCountAvg is WeChat, zkAvg is
                // coupon, realAmount is stored-value card and tagAmount is points.
                String inamount1 = goodsChartData.amount;
                String vipGXAvg = goodsChartData.vipGXAvg;
                String kprice = goodsChartData.kprice;
                String inGX = goodsChartData.jprice;
                String minus=goodsChartData.orderCountAvg;
                String miniprogram=goodsChartData.zkAvg;
                String present = goodsChartData.realAmount;
                String present2 = goodsChartData.tagAmount;
                vh.tv_chart_data_goods_type.setText(goodsTypeName + "");
                // The view ids come from the mode 6 layout but carry payment labels, so the view
                // names say nothing about what each row shows here.
                vh.tv_chart_data_goods_shuliang.setText("实收金额：" + actamount);
                vh.tv_chart_data_goods_danshu.setText("实收金额（减卡消费）：" + actamount2);
                vh.tv_chart_data_goods_jine.setText("现金：" + inamount1);
                vh.tv_chart_data_goods_gongxian.setText("刷卡：" + vipGXAvg);
                vh.tv_chart_data_goods_kedanjia.setText("汇款：" + kprice);
                vh.tv_chart_data_goods_jiandanjia.setText("支付宝：" + inGX);
                vh.tv_chart_data_goods_liandailv.setText("微信：" + minus);
                vh.tv_chart_data_goods_zhekou.setText("优惠卷：" +miniprogram);
                vh.tv_chart_data_goods_shishoujine.setText("储值卡：" + present);
                vh.tv_chart_data_goods_shishoujine2.setText("积分：" + present2);

                if (colorValue != null) {
                    vh.v_chart_data_color.setBackgroundColor(Color.parseColor(colorValue));
                    vh.tv_chart_data_goods_type.setTextColor(Color.parseColor(colorValue));
                }


            }
        } else if (id == 10) {
            // Mode 10 uses a holder without a color swatch and with an extra "other amount" cell;
            // only the name text is tinted.
            ViewHolder2othereAmount vh;
            if (convertView == null) {
                view = LayoutInflater.from(mContext).inflate(R.layout.item_chart_data_color_info2otheramount, parent, false);
                vh = new ViewHolder2othereAmount(view);
                view.setTag(vh);
            } else {
                view = convertView;
                vh = (ViewHolder2othereAmount) view.getTag();
            }
            if (mList != null && position < mList.size() && mList.get(position) != null) {
                GoodsChartData goodsChartData = mList.get(position);
                String colorValue = goodsChartData.getColorValue();
                String tagName= goodsChartData.getGoodsTypeName();
                // The generic getters are reused: Num is the total, Price the cash amount, Name1
                // Alipay, Num1 transfer, Price1 UnionPay, Percent1 WeChat and Percent2 the other
                // amount. goodsTypePercent is read but not shown.
                String tagTotalAmount = goodsChartData.getGoodsTypeNum();
                String tagRealAmount = goodsChartData.getGoodsTypePrice();
                String goodsTypePercent = goodsChartData.getGoodsTypePercent();
                String Alipay= goodsChartData.getGoodsTypeName1();
                String Transfer = goodsChartData.getGoodsTypeNum1();
                String UnionPay = goodsChartData.getGoodsTypePrice1();
                String WeiXin = goodsChartData.getGoodsTypePercent1();
                String otherAmount= goodsChartData.getGoodsTypePercent2();

                if (colorValue != null) {
                    vh.textviewName.setTextColor(Color.parseColor(colorValue));
                }
                // setText receives the name directly, with no "" join, so a null name leaves the
                // cell empty.
                vh.textviewName.setText(tagName);
                vh.textviewCash.setText(""+ tagRealAmount);
                vh.textviewTransfer.setText(""+ Transfer);
                vh.textviewSwi.setText(""+ Alipay);
                vh.textviewWx.setText(""+WeiXin);
                vh.textviewAx.setText(""+UnionPay);
                vh.textviewOtheramount.setText(""+otherAmount);
                // Appends a fixed two-decimal suffix to the raw total: "120" shows as "120.00".
                vh.textviewAmount.setText(tagTotalAmount+".00");
            }
            } else {
            // Fallback for every id not handled above. Modes 1 to 4 share one layout and relabel
            // its caption views, and other ids only tint the name.
            ViewHolder2 vh;
            if (convertView == null) {
                view = LayoutInflater.from(mContext).inflate(R.layout.item_chart_data_color_info2, parent, false);
                vh = new ViewHolder2(view);
                view.setTag(vh);
            } else {
                view = convertView;
                vh = (ViewHolder2) view.getTag();
            }
            if (mList != null && position < mList.size() && mList.get(position) != null) {
                GoodsChartData goodsChartData = mList.get(position);
                String colorValue = goodsChartData.getColorValue();
                String name= goodsChartData.getGoodsTypeName();
                String total = goodsChartData.getGoodsTypeNum();
                String cash = goodsChartData.getGoodsTypePrice();
                String Phe = goodsChartData.getGoodsTypePercent();
                String Alipay= goodsChartData.getGoodsTypeName1();
                String real = goodsChartData.getGoodsTypeNum1();
                String ali = goodsChartData.getGoodsTypePrice1();
                String WX = goodsChartData.getGoodsTypePercent1();

                if (colorValue != null) {
                    vh.textviewName.setTextColor(Color.parseColor(colorValue));
                }
                // Mode 2 shows the second caption block and relabels it for order fulfilment:
                // textviewName2 holds the total under the customer order caption. Shipped takes
                // Price, in allocation takes Name1, allocatable takes Percent, unshipped takes
                // Price1, unallocated takes Num1, and the last caption takes Percent1.
                if (id==2){
                    vh.linearLayoutShow2.setVisibility(View.VISIBLE);
                    vh.textviewName3.setText("客户下单量：");
                    vh.textviewCash2.setText("已发量：");
                    vh.textviewSwi2.setText("在配量：");
                    vh.textviewTransfer2.setText("可配量：");
                    vh.textviewAx2.setText("未发量：");
                    vh.textviewWx2.setText("未配量：");
                    vh.textviewAmount2.setText("再产量：");
                    vh.textviewCash.setText(""+cash);
                    vh.textviewSwi.setText(""+Alipay);
                    vh.textviewTransfer.setText(""+Phe);
                    vh.textviewAx.setText(""+ali);
                    vh.textviewWx.setText(""+real);
                    vh.textviewAmount.setText(""+WX);
                    vh.textviewName.setText(name);
                    vh.textviewName2.setText(""+total);
                }else if(id==1){
                    vh.textviewName.setText(name);
                    vh.textviewCash.setText(""+ cash);
                    vh.textviewTransfer.setText(""+ real);
                    vh.textviewSwi.setText(""+ Alipay);
                    vh.textviewWx.setText(""+WX);
                    vh.textviewAx.setText(""+ali);
                    vh.textviewAmount.setText(total+".00");
                }
                else if(id==4){
                    // Mode 4 hides linearLayoutShow and renames two captions to amount moved out
                    // and amount moved in. Only cash (Price) and Price1 fill those cells, and the
                    // total is suffixed as in mode 1.
                    vh.linearLayoutShow.setVisibility(View.GONE);
                    vh.textviewAx2.setText("划出金额：");
                    vh.textviewWx2.setText("划入金额：");
                    vh.textviewName.setText(name);
                    vh.textviewWx.setText(""+ cash);
                    vh.textviewAx.setText(""+ ali);
                    vh.textviewAmount.setText(total+".00");
                }else if(id==3) {
                    // Mode 3 uses the same field-to-cell mapping as mode 2, but with production
                    // captions: cut, warehoused, in transit, reported loss, not yet warehoused and
                    // not yet arrived. It does not set textviewName3, which keeps whatever text it
                    // already has.
                    vh.linearLayoutShow2.setVisibility(View.VISIBLE);
                    vh.textviewCash2.setText("裁床量：");
                    vh.textviewSwi2.setText("入库量：");
                    vh.textviewTransfer2.setText("在途量：");
                    vh.textviewAx2.setText("报损量：");
                    vh.textviewWx2.setText("未入量：");
                    vh.textviewAmount2.setText("未到量：");
                    vh.textviewCash.setText(""+cash);
                    vh.textviewSwi.setText(""+Alipay);
                    vh.textviewTransfer.setText(""+Phe);
                    vh.textviewAx.setText(""+ali);
                    vh.textviewWx.setText(""+real);
                    vh.textviewAmount.setText(""+WX);
                    vh.textviewName.setText(name);
                    vh.textviewName2.setText(""+total);
                }

            }
        }

        // view is assigned in every branch before the data check, so the row is returned even when
        // its entry is missing.
        return view;
    }


    /**
     * Holder for the fallback layout, shared by modes 1 to 4. The fields ending in 2, and
     * textviewName3, are caption views that those modes relabel; the others are value cells.
     */
    private class ViewHolder2 {
        private LinearLayout linearLayoutShow2;
        private LinearLayout linearLayoutShow;
        private TextView textviewName;
        private TextView textviewCash;
        private TextView textviewSwi;
        private TextView textviewTransfer;
        private TextView textviewAx;
        private TextView textviewWx;
        private TextView textviewAmount;
        private TextView textviewName3;
        private TextView textviewName2;
        private TextView textviewWx2;
        private TextView textviewAx2;
        private TextView textviewAmount2;
        private TextView textviewCash2;
        private TextView textviewSwi2;
        private TextView textviewTransfer2;

        ViewHolder2(View view) {
            // The two layouts found here are the caption groups that modes 2, 3 and 4 show or
            // hide.
            linearLayoutShow2 = view.findViewById(R.id.linear3_name_total_fragmen_item2);
            linearLayoutShow = view.findViewById(R.id.linear_name_total_fragmen_item2);
            textviewName =  view.findViewById(R.id.textview_name_total_fragmen_item2);
            textviewCash =  view.findViewById(R.id.textview_cash_total_fragmen_item2);
            textviewSwi =  view.findViewById(R.id.textview_swf_total_fragmen_item2);
            textviewTransfer =  view.findViewById(R.id.textview_tans_total_fragmen_item2);
            textviewAx =  view.findViewById(R.id.textview_ali_total_fragmen_item2);
            textviewWx =  view.findViewById(R.id.textview_wx_total_fragmen_item2);
            textviewAmount =  view.findViewById(R.id.textview_all_total_fragmen_item2);
            textviewName3 =  view.findViewById(R.id.textview3_name_total_fragmen_item2);
            textviewName2 =  view.findViewById(R.id.textview2_name_total_fragmen_item2);
            textviewWx2 =  view.findViewById(R.id.textview2_wx_total_fragmen_item2);
            textviewAx2 =  view.findViewById(R.id.textview2_ali_total_fragmen_item2);
            textviewAmount2 =  view.findViewById(R.id.textview2_all_total_fragmen_item2);
            textviewCash2 =  view.findViewById(R.id.textview2_cash_total_fragmen_item2);
            textviewSwi2 =  view.findViewById(R.id.textview2_swf_total_fragmen_item2);
            textviewTransfer2 =  view.findViewById(R.id.textview2_tans_total_fragmen_item2);


        }

    }
    /**
     * Holder for mode 10. It looks up ids without the item2 suffix, so it needs the
     * item_chart_data_color_info2otheramount layout.
     */
    private class ViewHolder2othereAmount {

        private TextView textviewName;
        private TextView textviewOtheramount;
        private TextView textviewCash;
        private TextView textviewSwi;
        private TextView textviewTransfer;
        private TextView textviewAx;
        private TextView textviewWx;
        private TextView textviewAmount;


        ViewHolder2othereAmount(View view) {

            textviewName =  view.findViewById(R.id.textview_name_total);
            textviewOtheramount=view.findViewById(R.id.textview_otheramount);
            textviewCash =  view.findViewById(R.id.textview_cash_total);
            textviewSwi =  view.findViewById(R.id.textview_swf_total);
            textviewTransfer =  view.findViewById(R.id.textview_tans_total);
            textviewAx =  view.findViewById(R.id.textview_ali_total);
            textviewWx =  view.findViewById(R.id.textview_wx_total);
            textviewAmount =  view.findViewById(R.id.textview_all_total);

        }

    }

    /**
     * Holder for mode 0. Besides the value cells it keeps the first-row captions and the enclosing
     * layouts that getView hides together with their values.
     */
    public static class ViewHolder {
        public View rootView;
        public View v_chart_data_color;
        public TextView tv_chart_data_goods_type;
        public TextView tv_chart_data_goods_type_num;
        public TextView tv_chart_data_goods_type_price;
        public TextView tv_chart_data_goods_type_percent;
        public TextView tv_chart_data_goods_type_tageprice;
        public TextView tv_chart_data_goods_type_kuannum;
        /**
         * Package-private rather than public like the fields above, but reachable from getView
         * because the holder is nested in this adapter.
         */
        LinearLayout lindiaopaie;
        LinearLayout linjine;
        LinearLayout linshuliang;
        TextView tvshuliang;
        TextView tvjine;
        TextView tvdiaopaie;
        TextView tvzhanbi;

        public ViewHolder(View rootView) {
            this.rootView = rootView;
            this.v_chart_data_color = rootView.findViewById(R.id.v_chart_data_color);
            this.lindiaopaie = rootView.findViewById(R.id.lindiaopaie);
            this.linjine = rootView.findViewById(R.id.linjine);
            this.linshuliang = rootView.findViewById(R.id.linshuliang);
            this.tvshuliang = rootView.findViewById(R.id.tvshuliang);
            this.tvjine = rootView.findViewById(R.id.tvjine);
            this.tvdiaopaie = rootView.findViewById(R.id.tvdiaopaie);
            this.tvzhanbi = rootView.findViewById(R.id.tvzhanbi);
            this.tv_chart_data_goods_type = rootView.findViewById(R.id.tv_chart_data_goods_type);
            this.tv_chart_data_goods_type_num = rootView.findViewById(R.id.tv_chart_data_goods_type_num);
            this.tv_chart_data_goods_type_price = rootView.findViewById(R.id.tv_chart_data_goods_type_price);
            this.tv_chart_data_goods_type_percent = rootView.findViewById(R.id.tv_chart_data_goods_type_percent);
            this.tv_chart_data_goods_type_tageprice = rootView.findViewById(R.id.tv_chart_data_goods_type_tageprice);
            this.tv_chart_data_goods_type_kuannum = rootView.findViewById(R.id.tv_chart_data_goods_type_kuannum);
        }
    }


    /**
     * Holder for mode 5: a color swatch, the name, and four text cells for the transfer-out and
     * transfer-in values.
     */
    public static class ViewHolder3 {
        public View rootView;
        public View v_chart_data_color;
        public TextView tv_chart_data_goods_type;
        public TextView tv_out1;
        public TextView tv_out2;
        public TextView tv_in1;
        public TextView tv_in2;

        public ViewHolder3(View rootView) {
            this.rootView = rootView;
            this.v_chart_data_color = rootView.findViewById(R.id.v_chart_data_color);
            this.tv_chart_data_goods_type = rootView.findViewById(R.id.tv_chart_data_goods_type);
            this.tv_out1 = rootView.findViewById(R.id.tv_out1);
            this.tv_out2 = rootView.findViewById(R.id.tv_out2);
            this.tv_in1 = rootView.findViewById(R.id.tv_in1);
            this.tv_in2 = rootView.findViewById(R.id.tv_in2);

        }
    }


    /**
     * Holder for mode 6. ViewHolder9 looks up the same ids plus one more, so mode 9's layout must
     * contain every id used here.
     */
    public static class ViewHolder6 {
        public View rootView;
        public View v_chart_data_color;
        public TextView tv_chart_data_goods_type;
        public TextView tv_chart_data_goods_shuliang;
        public TextView tv_chart_data_goods_danshu;
        public TextView tv_chart_data_goods_jine;
        public TextView tv_chart_data_goods_gongxian;
        public TextView tv_chart_data_goods_kedanjia;
        public TextView tv_chart_data_goods_jiandanjia;
        public TextView tv_chart_data_goods_liandailv;
        public TextView tv_chart_data_goods_zhekou;
        public TextView tv_chart_data_goods_shishoujine;

        public ViewHolder6(View rootView) {
            this.rootView = rootView;
            this.v_chart_data_color = rootView.findViewById(R.id.v_chart_data_color);
            this.tv_chart_data_goods_type = rootView.findViewById(R.id.tv_chart_data_goods_type);
            this.tv_chart_data_goods_shuliang = rootView.findViewById(R.id.tv_chart_data_goods_shuliang);
            this.tv_chart_data_goods_danshu = rootView.findViewById(R.id.tv_chart_data_goods_danshu);
            this.tv_chart_data_goods_jine = rootView.findViewById(R.id.tv_chart_data_goods_jine);
            this.tv_chart_data_goods_gongxian = rootView.findViewById(R.id.tv_chart_data_goods_gongxian);
            this.tv_chart_data_goods_kedanjia = rootView.findViewById(R.id.tv_chart_data_goods_kedanjia);
            this.tv_chart_data_goods_jiandanjia = rootView.findViewById(R.id.tv_chart_data_goods_jiandanjia);
            this.tv_chart_data_goods_liandailv = rootView.findViewById(R.id.tv_chart_data_goods_liandailv);
            this.tv_chart_data_goods_zhekou= rootView.findViewById(R.id.tv_chart_data_goods_zhekou);
            this.tv_chart_data_goods_shishoujine = rootView.findViewById(R.id.tv_chart_data_goods_shishoujine);
        }
    }
    /**
     * Holder for mode 9: the mode 6 views plus tv_chart_data_goods_shishoujine2, which shows
     * points.
     */
    public static class ViewHolder9 {
        public View rootView;
        public View v_chart_data_color;
        public TextView tv_chart_data_goods_type;
        public TextView tv_chart_data_goods_shuliang;
        public TextView tv_chart_data_goods_danshu;
        public TextView tv_chart_data_goods_jine;
        public TextView tv_chart_data_goods_gongxian;
        public TextView tv_chart_data_goods_kedanjia;
        public TextView tv_chart_data_goods_jiandanjia;
        public TextView tv_chart_data_goods_liandailv;
        public TextView tv_chart_data_goods_zhekou;
        public TextView tv_chart_data_goods_shishoujine;
        public TextView tv_chart_data_goods_shishoujine2;

        public ViewHolder9(View rootView) {
            this.rootView = rootView;
            this.v_chart_data_color = rootView.findViewById(R.id.v_chart_data_color);
            this.tv_chart_data_goods_type = rootView.findViewById(R.id.tv_chart_data_goods_type);
            this.tv_chart_data_goods_shuliang = rootView.findViewById(R.id.tv_chart_data_goods_shuliang);
            this.tv_chart_data_goods_danshu = rootView.findViewById(R.id.tv_chart_data_goods_danshu);
            this.tv_chart_data_goods_jine = rootView.findViewById(R.id.tv_chart_data_goods_jine);
            this.tv_chart_data_goods_gongxian = rootView.findViewById(R.id.tv_chart_data_goods_gongxian);
            this.tv_chart_data_goods_kedanjia = rootView.findViewById(R.id.tv_chart_data_goods_kedanjia);
            this.tv_chart_data_goods_jiandanjia = rootView.findViewById(R.id.tv_chart_data_goods_jiandanjia);
            this.tv_chart_data_goods_liandailv = rootView.findViewById(R.id.tv_chart_data_goods_liandailv);
            this.tv_chart_data_goods_zhekou= rootView.findViewById(R.id.tv_chart_data_goods_zhekou);
            this.tv_chart_data_goods_shishoujine = rootView.findViewById(R.id.tv_chart_data_goods_shishoujine);
            // The only view this holder has beyond the mode 6 set, so it is also the only id mode
            // 9's layout needs beyond mode 6's.
            this.tv_chart_data_goods_shishoujine2 =  rootView.findViewById(R.id.tv_chart_data_goods_shishoujine2);
        }
    }

}
