/*
 * Binds one list row per color entry of an order card, each showing the color name, a type or
 * category label, a discount label with unit price, the total quantity and amount, and an HTML
 * line of per-size quantities. getView takes the entry at the position and looks up color and size
 * names by id in the lists given to the constructor. It derives the shown price from the entry
 * price, the tag price, the cost-manage permission and the isdangkou and showprice flags. The
 * setters change nothing on screen by themselves; they take effect on the next bind, for example
 * after updateListView calls notifyDataSetChanged. When isTuihuo is 1, non-negative quantities and
 * amounts get a minus sign.
 */
package cn.altavio.www.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.altavio.www.R;
import cn.altavio.www.utils.PermisstionsUtils;
import cn.altavio.www.utils.StaticHelper;
import cn.altavio.www.utils.ToolString;
import cn.altavio.www.view.modle.Color;
import cn.altavio.www.view.modle.DetailOrderCardListViewSource;
import cn.altavio.www.view.modle.Size;

import java.util.ArrayList;

public class ProductColorListAdapter extends BaseAdapter {

    private Context mContext;

    /**
     * Rows to bind, held by reference and never null after construction or updateListView; getType
     * may write back into its entries.
     */
    private ArrayList<DetailOrderCardListViewSource.DataEntity> mList;

    private ArrayList<Size> sizes;

    private ArrayList<Color> colors;

    private int id;

    /**
     * When true, each row hides the discount and amount columns, and getType uses the stock-check
     * labels for buyType 1 and 2 instead of the order-type labels.
     */
    public boolean isCheckBill;

    /**
     * Shown only in the last row; every other row hides the name view.
     */
    private String commodityName;

    private double tagPrice;

    /**
     * When non-null, this text replaces the type label, and the size line then lists every size,
     * zero quantities included.
     */
    private String categoryName = null;

    /**
     * With the default -1, the price is treated as 0 unless the user has cost-manage permission or
     * showprice is 1.
     */
    private int isdangkou = -1;

    /**
     * Only the value 1 makes rows show the entry's own price, whatever isdangkou and the
     * permission are.
     */
    private int showprice = -1;

    /**
     * Value 1 prefixes a minus to non-negative quantities and amounts, so a zero shows as -0.
     */
    private int isTuihuo = -1;

    public int getIsTuihuo() {
        return isTuihuo;
    }

    public void setIsTuihuo(int isTuihuo) {
        this.isTuihuo = isTuihuo;
    }

    public void setCommodityName(String commodityName) {
        this.commodityName = commodityName;
    }

    public int getShowprice() {
        return showprice;
    }

    public void setShowprice(int showprice) {
        this.showprice = showprice;
    }

    public void setId(int id) {
        this.id = id;
    }


    public int getIsdangkou() {
        return isdangkou;
    }

    public void setIsdangkou(int isdangkou) {
        this.isdangkou = isdangkou;
    }

    //构造函数
    public ProductColorListAdapter(Context mContext, ArrayList<DetailOrderCardListViewSource.DataEntity> mList, ArrayList<Size> sizes, ArrayList<Color> colors, double tagPrice) {
        this.sizes = sizes;
        this.colors = colors;
        this.tagPrice = tagPrice;
        this.mContext = mContext;
        // A null list is replaced by an empty one, so getCount and getView never see null.
        if (mList == null) {
            this.mList = new ArrayList<>();
        } else {
            this.mList = mList;
        }
    }

    /**
     * Same as the other constructor but also sets categoryName, which changes both the type label
     * and the size line.
     */
    public ProductColorListAdapter(Context mContext, ArrayList<DetailOrderCardListViewSource.DataEntity> mList, ArrayList<Size> sizes, ArrayList<Color> colors, double tagPrice, String categoryName) {
        this.categoryName = categoryName;
        this.sizes = sizes;
        this.colors = colors;
        this.tagPrice = tagPrice;
        this.mContext = mContext;
        if (mList == null) {
            this.mList = new ArrayList<>();
        } else {
            this.mList = mList;
        }
    }

    //更新数据
    public void updateListView(ArrayList<DetailOrderCardListViewSource.DataEntity> mList) {
        // Swaps in the new list, or an empty one for null, and asks the list view to rebind every
        // visible row.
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

        // A position past the end returns null instead of throwing.
        if (mList == null || position >= mList.size()) {
            return null;
        }
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Caches the row's views in the convertView tag, so a recycled row skips the findViewById
     * lookups.
     */
    public class ViewHolder {
        public TextView tv_product_code;
        public TextView tv_product_type;
        public TextView tv_product_name;
        public TextView tv_product_discount;
        public TextView tv_product_total_num;
        public TextView tv_product_total_money;
        public TextView tv_product_size_num;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        DetailOrderCardListViewSource.DataEntity mData = mList.get(position);

        ViewHolder holder;
        // Only a fresh row is inflated and looked up; a recycled convertView reuses the holder
        // stored in its tag.
        if (convertView == null) {
            holder = new ViewHolder();
            //加载布局
            convertView = LayoutInflater.from(mContext).inflate(
                    R.layout.item_invoice_product_color, parent, false);
            //初始化条目
            holder.tv_product_code = (TextView) convertView.findViewById(R.id.tv_product_code);
            holder.tv_product_type = (TextView) convertView.findViewById(R.id.tv_product_type);
            holder.tv_product_name = (TextView) convertView.findViewById(R.id.tv_product_name);
            holder.tv_product_discount = (TextView) convertView.findViewById(R.id.tv_product_discount);
            holder.tv_product_total_num = (TextView) convertView.findViewById(R.id.tv_product_total_num);
            holder.tv_product_total_money = (TextView) convertView.findViewById(R.id.tv_product_total_money);
            holder.tv_product_size_num = (TextView) convertView.findViewById(R.id.tv_product_size_num);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        //给条目设置数据
        if (mData != null) {
            // Builds the size line, each part being size name, colon and the quantity in red, with
            // parts joined by ' , '. Example with categoryName null and children S=2, M=0, L=1: M
            // is skipped, giving S: 2 , L: 1. With categoryName set, M would appear as M: 0.
            ArrayList<DetailOrderCardListViewSource.DataEntity.DataEntityChildren> dataEntities = mList.get(position).getDataEntities();
            String sizenum = "";
            for (int i = 0; i < dataEntities.size(); i++) {
                String num = "" + dataEntities.get(i).quantity;
                if (isTuihuo == 1 && dataEntities.get(i).quantity >= 0) {
                    num = "-" + num;
                }
                if (dataEntities.get(i).quantity != 0 && categoryName == null) {
                    if (i == 0) {
                        sizenum = getSizeName(sizes, dataEntities.get(i).sizeId) + ": " + "<font color=#FF0000>" + num + "</font>";
                    } else {
                        sizenum = sizenum + " , " + getSizeName(sizes, dataEntities.get(i).sizeId) + ": " + "<font color=#FF0000>" + num + "</font>";
                    }
                } else if (categoryName != null) {
                    if (i == 0) {
                        sizenum = getSizeName(sizes, dataEntities.get(i).sizeId) + ": " + "<font color=#FF0000>" + num + "</font>";
                    } else {
                        sizenum = sizenum + " , " + getSizeName(sizes, dataEntities.get(i).sizeId) + ": " + "<font color=#FF0000>" + num + "</font>";
                    }
                }
            }
            //商品名称一栏最后一个显示
            if (position != getCount() - 1) {
                holder.tv_product_name.setVisibility(View.GONE);
            } else {
                holder.tv_product_name.setVisibility(View.VISIBLE);
                holder.tv_product_name.setText(commodityName);
                holder.tv_product_name.setVisibility(View.VISIBLE);
            }

            //根据权限和显示设置决定展示的价格
            double price = mList.get(position).price;
            // price is the entry price, or -1 when isdangkou is -1 and cost-manage permission is
            // missing. displayPrice keeps the entry price only when showprice is 1 and otherwise
            // takes price; a -1 then becomes 0. Example: entry price 80, no permission and
            // showprice -1 give displayPrice 0.
            double displayPrice = mList.get(position).price;
            if (isdangkou == -1 && PermisstionsUtils.getInstance(mContext).hasCostManage() == false) {
                price = -1;
            }
            if (showprice != 1) {
                displayPrice = price;
            }
            if (displayPrice == -1) {
                displayPrice = 0;
            }

            // The label stays the original-price text when displayPrice is 0, when tagPrice is 0
            // (so no ratio is taken against a zero tag price) or when the ratio times ten is
            // exactly 10. Otherwise it is that ratio passed through ToolString.format plus the
            // discount character. Example: 80 against tag 100 gives 8.0.
            String proportion = "原价";
            if (displayPrice != 0) {
                if (displayPrice == 0) {
                    proportion = "原价";
                } else {
                    if (tagPrice == 0 || Double.parseDouble(displayPrice / tagPrice * 10 + "") == 10) {
                        proportion = "原价";
                    } else {
                        proportion = ToolString.format(Double.parseDouble(displayPrice / tagPrice * 10 + "")) + "折";
                    }
                }
            }

            // Wraps the label in blue and appends the price in orange inside parentheses, for
            // rendering through Html.fromHtml.
            proportion = "<font color=#0000FF>" + proportion + "</font>" + "(<font color=#FF8C00>" + "¥" + ToolString.getDoubleString(displayPrice + "") + "</font>)";

            holder.tv_product_code.setText(getColorName(mList.get(position).colorId));
            // A set categoryName replaces the order-type label that getType would derive from
            // buyType.
            if (categoryName == null) {
                holder.tv_product_type.setText(getType(mList, position));
            } else {
                holder.tv_product_type.setText(categoryName);
            }
            holder.tv_product_discount.setVisibility(isCheckBill ? View.GONE : View.VISIBLE);
            holder.tv_product_total_money.setVisibility(isCheckBill ? View.GONE : View.VISIBLE);
            holder.tv_product_discount.setText(Html.fromHtml(proportion));
            int number = mList.get(position).quantity;
            // Amount is the entry's total quantity times displayPrice. Example: 3 x 50.0 = 150.0,
            // shown as ¥ followed by ToolString.getDoubleString of "150.0", with ¥- instead when
            // isTuihuo is 1.
            double money = number * displayPrice;
            String numstr = "" + number;
            if (isTuihuo == 1 && number >= 0) {
                numstr = "-" + numstr;
            }
            String moneystr = "¥" + ToolString.getDoubleString(money + "");
            if (isTuihuo == 1 && money >= 0) {
                moneystr = "¥" + "-" + ToolString.getDoubleString(money + "");
            }
            holder.tv_product_total_num.setText(numstr);
            holder.tv_product_total_money.setText(moneystr);
            holder.tv_product_size_num.setText(Html.fromHtml(sizenum));
        }

        return convertView;
    }


    /**
     * Maps the entry's buyType to a label. In check-bill mode only 1 and 2 have labels, and any
     * other value returns null with no fallback. Otherwise the StaticHelper order-type constants
     * are matched and -1 yields empty text. Any unmatched value yields the first-order label and
     * also rewrites the entry's buyType to Status_Order_type1 in the shared list.
     */
    private String getType(ArrayList<DetailOrderCardListViewSource.DataEntity> mList, int posstion) {
        int buyType = mList.get(posstion).buyType;
        String type = null;
        if (isCheckBill) {
            if (buyType == 1) {
                type = "全盘";
            } else if (buyType == 2) {
                type = "抽盘";
            }
            return type;
        } else {
            if (buyType == StaticHelper.Status_Order_type1) {
                type = "首单";
            } else if (buyType == StaticHelper.Status_Order_type2) {
                type = "订货";
            } else if (buyType == StaticHelper.Status_Order_type3) {
                type = "补货";
            } else if (buyType == StaticHelper.Status_Order_type4) {
                type = "买断";
            } else if (buyType == StaticHelper.Status_Order_type5) {
                type = "代销";
            } else if (buyType == StaticHelper.Status_Order_type6) {
                type = "换货";
            } else if (buyType == StaticHelper.Status_Order_type10) {
                type = "零售";
            }
        }


        if (mList.get(posstion).buyType == -1) {
            type = "";
        } else if (type == null) {
            type = "首单";
            mList.get(posstion).buyType = StaticHelper.Status_Order_type1;
        }


        return type;
    }

    /**
     * Linear search of colors by id; a null list or an unknown id gives empty text, and on
     * duplicate ids the first match wins.
     */
    private String getColorName(int colorIds) {
        //加一级判断防止崩溃。
        if (colors == null) {
            return "";
        }
        //遍历颜色数据，查找颜色对应的名称并返回
        for (int i = 0; i < colors.size(); i++) {
            if (colors.get(i).colorId == colorIds) {
                return colors.get(i).colorName;
            }
        }
        //返回空字符串
        return "";
    }

    //获取尺寸名称的方法
    private String getSizeName(ArrayList<Size> sizes, int sizeId) {
        // Same linear lookup for sizes; a null or empty list or an unknown id gives empty text.
        if (sizes != null && !sizes.isEmpty()) {
            //遍历尺寸数据，获取尺寸名称
            for (int i = 0; i < sizes.size(); i++) {
                if (sizes.get(i).getSizeId() == sizeId) {
                    return sizes.get(i).sizeName;
                }
            }
        }
        return "";
    }
}
