/*
 * Adapter for a horizontal strip of colour choices. Each row shows a colour name, plus a
 * cart-quantity badge when that quantity is positive, and the one selected position gets
 * highlighted styling. Clicking a name records its position and redraws every row so only that row
 * is highlighted. It then reports the ColorsBean and position to the registered listener; with no
 * listener set, clicks change nothing.
 */
package cn.altavio.www.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.altavio.www.R;
import cn.altavio.www.view.modle.ColorsBean;

public class HorizontalListViewColorAdapter extends BaseListViewAdapter {
    /**
     * Index of the highlighted row. It starts at 0, so the first colour appears selected before
     * any click, and only the click handler in this class changes it.
     */
    private int selectposition = 0;

    private SelectColorOnClickListener mSelectColorOnClickListener;

    public HorizontalListViewColorAdapter(Activity activity) {
        super(activity);
    }


    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A recycled row brings its holder in the tag. A new row is inflated against the parent
        // but not attached, which lets the list attach it and apply the XML layout params.
        if (convertView == null) {
            convertView = getActivity().getLayoutInflater().inflate(R.layout.item_purchase_color, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final ColorsBean mColor = (ColorsBean) getItem(position);

        holder.text_view.setText(mColor.getColorName());
        holder.tv_buy_nums.setText(String.valueOf(mColor.cartQuantity));

        // The badge is hidden for zero or negative quantities, so a colour not in the cart shows
        // just its name.
        if (mColor.cartQuantity > 0) {
            holder.tv_buy_nums.setVisibility(View.VISIBLE);
        } else {
            holder.tv_buy_nums.setVisibility(View.GONE);
        }

        // Both branches set background and text colour because a recycled row may still carry the
        // other style.
        if (selectposition == position) {
            holder.text_view.setBackgroundResource(R.drawable.shap_purchase_color_p);
            holder.text_view.setTextColor(Color.parseColor("#ffffff"));
        } else {
            holder.text_view.setBackgroundResource(R.drawable.shap_purchase_color_n);
            holder.text_view.setTextColor(Color.parseColor("#333333"));
        }

        holder.text_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The selection moves only when a listener is registered. notifyDataSetChanged
                // redraws every row, clearing the previous highlight before the listener is
                // called.
                if (null != mSelectColorOnClickListener) {
                    selectposition = position;
                    notifyDataSetChanged();
                    mSelectColorOnClickListener.onItemClick(mColor, position);
                }

            }
        });
        return convertView;
    }

    class ViewHolder {
        TextView text_view;
        TextView tv_buy_nums;

        public ViewHolder(View view) {
            text_view = (TextView) view.findViewById(R.id.tv_color_name);
            tv_buy_nums = (TextView) view.findViewById(R.id.tv_buy_nums);
        }
    }

    /**
     * Returns this so the setter can be chained onto the constructor call.
     */
    public HorizontalListViewColorAdapter setSelectColorOnClickListener(SelectColorOnClickListener mSelectColorOnClickListener) {
        this.mSelectColorOnClickListener = mSelectColorOnClickListener;
        return this;
    }

    /**
     * Callback receiving the clicked colour and its position, invoked after the highlight has
     * moved.
     */
    public interface SelectColorOnClickListener {
        void onItemClick(ColorsBean mColor, int position);
    }
}
