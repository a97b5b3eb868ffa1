/*
 * Shows one picture per row by handing each PictureResponse url, with a size suffix appended, to
 * GlideManager for loading into item_pics. Item storage and lookup come from BaseListViewAdapter;
 * this class only supplies row creation and binding. The suffix is chosen from the global
 * StaticHelper.orderModel each time a row is bound.
 */
package cn.altavio.www.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import cn.altavio.www.R;
import cn.altavio.www.glide.GlideManager;
import cn.altavio.www.utils.StaticHelper;
import cn.altavio.www.view.modle.PictureResponse;

public class PurchaseGoodsPicsAdapter extends BaseListViewAdapter {
    private Context mmContext;

    public PurchaseGoodsPicsAdapter(Activity activity) {
        super(activity);
        // The activity is kept as the context passed to the image loader.
        mmContext = activity;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        if (view == null) {
            view = getActivity().getLayoutInflater()
                    .inflate(R.layout.item_pics, viewGroup, false);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        // A null item skips loading, so a recycled row keeps the picture it showed before.
        if (getItem(i) != null) {
            PictureResponse item = (PictureResponse) getItem(i);
            // When orderModel is 1 the "_300x300.jpg" suffix is used, and any other value uses
            // "_750x750.jpg"; for example, a url ending in abc becomes abc_300x300.jpg when
            // orderModel is 1.
            GlideManager.loadDefaultImage(mmContext, item.url + (StaticHelper.orderModel == 1?
                    "_300x300.jpg": "_750x750.jpg"),viewHolder.iv_purchaseitem_list_pic);
        }
        return view;
    }

    class ViewHolder {
        ImageView iv_purchaseitem_list_pic;
        public ViewHolder(View view) {
            iv_purchaseitem_list_pic = (ImageView) view.findViewById(R.id.iv_purchaseitem_list_pic);
        }
    }
}
