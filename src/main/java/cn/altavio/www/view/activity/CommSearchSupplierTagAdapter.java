/*
 * Turns each supplier PopEntity into a TextView tag for CommSearchActivity's supplier flow layout,
 * inflated from item_goods_update_pic with the rectangle_shape_black background and blue text. The
 * title is shown only when PermisstionsUtils reports the supplier-view permission. Context and
 * parent come from the activity on every call.
 */
package cn.altavio.www.view.activity;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import cn.altavio.www.R;
import cn.altavio.www.utils.PermisstionsUtils;
import cn.altavio.www.view.modle.PopEntity;
import cn.altavio.www.widget.flowlayout.FlowLayout;
import cn.altavio.www.widget.flowlayout.TagAdapter;

import java.util.List;

/**
 * Builds one tag view per supplier entry for the supplier flow layout, reading context and parent
 * from the owning activity.
 */
class CommSearchSupplierTagAdapter extends TagAdapter<PopEntity> {
    private final CommSearchActivity activity;

    CommSearchSupplierTagAdapter(CommSearchActivity activity, List list) {
        super(list);
        this.activity = activity;
    }

    @Override
    public View getView(FlowLayout parent, int position, PopEntity s) {
        // Passing false inflates with the parent's layout params but leaves attaching to the flow
        // layout, which adds the returned view itself.
        TextView textView = (TextView) LayoutInflater.from(activity.mContext).inflate(R.layout.item_goods_update_pic, activity.gv_goods_search_supplier, false);
        // Supplier names are only shown when the user may see suppliers
        String supplierName = "";
        // Without the supplier permission every tag still renders, just with empty text, so the
        // count of tags stays the same.
        if (PermisstionsUtils.getInstance(activity.mContext).hasCheckSupplier()) {
            // The permission check runs once per tag, each time the flow layout asks for a view,
            // so the decision is never cached in this adapter.
            supplierName = s.getTitle();
        }
        textView.setText(supplierName);
        textView.setBackgroundResource(R.drawable.rectangle_shape_black);
        textView.setTextColor(Color.parseColor("#26a5f1"));
        return textView;
    }
}
