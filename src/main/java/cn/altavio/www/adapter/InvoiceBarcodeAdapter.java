/*
 * Binds a list of goods barcodes to a RecyclerView whose rows can carry swipe menus, using the
 * SwipeMenuAdapter split: onCreateContentView inflates the row and onCompatCreateViewHolder wraps
 * it. Each row shows a pack label with the barcode, then style number, colour, size, quantity and
 * a text label for the order type, and rows with flag set are drawn in red. The list is held by
 * reference: clear and addAll change it in place, and setSaleDeliveryBarcode replaces it without
 * notifying. mBizType decides how the pack number is labelled.
 */
package cn.altavio.www.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.altavio.www.R;
import cn.altavio.www.utils.StaticHelper;
import cn.altavio.www.view.modle.SaleDeliveryBarcode;

import com.yanzhenjie.recyclerview.swipe.SwipeMenuAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Des：货品条码的适配器
 */
public class InvoiceBarcodeAdapter extends SwipeMenuAdapter<InvoiceBarcodeAdapter.DefaultViewHolder> {

    /**
     * Defaults to "default"; only the value "checking" changes the row text.
     */
    private String mBizType = "default";
    /**
     * This is the same list object the caller passed in, so clear and addAll also change the
     * caller's list. getItemCount treats null as empty.
     */
    List<SaleDeliveryBarcode> saleDeliveryBarcode;

    public InvoiceBarcodeAdapter(List<SaleDeliveryBarcode> saleDeliveryBarcode) {
        this.saleDeliveryBarcode = saleDeliveryBarcode;
    }

    public InvoiceBarcodeAdapter(List<SaleDeliveryBarcode> saleDeliveryBarcode, String mBizType) {
        this.saleDeliveryBarcode = saleDeliveryBarcode;
        this.mBizType = mBizType;
    }

    public void setBizType(String mBizType) {
        this.mBizType = mBizType;
    }

    /**
     * Empties the list in place without notifying the RecyclerView.
     */
    public void clear() {
        saleDeliveryBarcode.clear();
    }

    /**
     * Non-empty input is appended one element at a time. Null or empty input instead swaps in a
     * new empty list, which drops all existing rows and stops sharing the caller's list.
     */
    public void addAll(List<? extends SaleDeliveryBarcode> list) {
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                saleDeliveryBarcode.add(list.get(i));
            }
        } else {
            saleDeliveryBarcode = new ArrayList<SaleDeliveryBarcode>();
        }

        notifyDataSetChanged();
    }

    public List<SaleDeliveryBarcode> getSaleDeliveryBarcode() {
        return saleDeliveryBarcode;
    }

    public void setSaleDeliveryBarcode(ArrayList<SaleDeliveryBarcode> saleDeliveryBarcode) {
        this.saleDeliveryBarcode = saleDeliveryBarcode;
    }

    @Override
    public int getItemCount() {
        return saleDeliveryBarcode == null ? 0 : saleDeliveryBarcode.size();
    }

    @Override
    public View onCreateContentView(ViewGroup parent, int viewType) {
        return LayoutInflater.from(parent.getContext()).inflate(R.layout.item_barcode, parent, false);
    }

    @Override
    public DefaultViewHolder onCompatCreateViewHolder(View realContentView, int viewType) {
        return new DefaultViewHolder(realContentView);
    }

    @Override
    public void onBindViewHolder(DefaultViewHolder holder, int position) {
        // Marks the holder as not recyclable, so RecyclerView does not return it to its pool for
        // reuse by another position.
        holder.setIsRecyclable(false);
        SaleDeliveryBarcode mSaleDeliveryBarcode = saleDeliveryBarcode.get(position);
        int packid = mSaleDeliveryBarcode.packId;
        // Under "checking" the pack number is shown one higher with the 分区 label, e.g. packId 0
        // and barcode 690123 give "1分区 690123". Otherwise it is shown as it is with 箱, giving "0箱
        // 690123".
        if (mBizType != null && mBizType.equals("checking")) {
            holder.tv_barcode.setText((packid + 1) + "分区 " + mSaleDeliveryBarcode.getBarcode());
        } else {
            holder.tv_barcode.setText(packid + "箱 " + mSaleDeliveryBarcode.getBarcode());
        }
        String stylenumber = mSaleDeliveryBarcode.getStyleNumber();
        holder.tv_stylenumber.setText(stylenumber);
        String colorname = mSaleDeliveryBarcode.getColorName();
        holder.tv_color.setText(colorname);
        String sizename = mSaleDeliveryBarcode.getSizeName();
        holder.tv_size.setText(sizename);
        holder.tv_num.setText(mSaleDeliveryBarcode.getQuantity() + "");
        holder.tv_type.setText(getType(mSaleDeliveryBarcode.buytype));
        // Both branches set the same five text colours, so a row's colour depends only on flag;
        // the type label keeps its layout colour.
        if (mSaleDeliveryBarcode.flag) {
            holder.tv_barcode.setTextColor(Color.RED);
            holder.tv_stylenumber.setTextColor(Color.RED);
            holder.tv_color.setTextColor(Color.RED);
            holder.tv_size.setTextColor(Color.RED);
            holder.tv_num.setTextColor(Color.RED);
        } else {
            holder.tv_barcode.setTextColor(Color.BLACK);
            holder.tv_stylenumber.setTextColor(Color.BLACK);
            holder.tv_color.setTextColor(Color.BLACK);
            holder.tv_size.setTextColor(Color.BLACK);
            holder.tv_num.setTextColor(Color.BLACK);
        }

    }

    /**
     * Maps order-type codes from StaticHelper to display labels. Any code that matches none of
     * them yields an empty string, so the type field shows blank.
     */
    private String getType(int type) {
        if (type == StaticHelper.Status_Order_type1) {
            return "首单";
        } else if (type == StaticHelper.Status_Order_type2) {
            return "订货";
        } else if (type == StaticHelper.Status_Order_type3) {
            return "补货";
        } else if (type == StaticHelper.Status_Order_type4) {
            return "买断";
        } else if (type == StaticHelper.Status_Order_type5) {
            return "代销";
        } else if (type == StaticHelper.Status_Order_type6) {
            return "换货";
        } else if (type == StaticHelper.Status_Order_type10) {
            return "零售";
        }
        return "";
    }

    class DefaultViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_barcode;
        private TextView tv_stylenumber;
        private TextView tv_color;
        private TextView tv_size;
        private TextView tv_num;
        private TextView tv_type;

        public DefaultViewHolder(View itemView) {
            super(itemView);
            tv_barcode = (TextView) itemView.findViewById(R.id.tv_barcode);
            tv_stylenumber = (TextView) itemView.findViewById(R.id.tv_stylenumber);
            tv_color = (TextView) itemView.findViewById(R.id.tv_color);
            tv_size = (TextView) itemView.findViewById(R.id.tv_size);
            tv_num = (TextView) itemView.findViewById(R.id.tv_num);
            tv_type = (TextView) itemView.findViewById(R.id.tv_type);
        }
    }
}
