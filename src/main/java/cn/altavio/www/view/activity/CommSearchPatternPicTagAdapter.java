/*
 * Turns each PopEntity of the list into a TextView tag for CommSearchActivity's pattern flow
 * layout. Each tag is inflated from item_goods_update_pic and given the entry's title, the
 * rectangle_shape_black background and a fixed blue text colour. mContext and
 * gv_goods_search_pattern are read from the activity on each getView call, so they must be set
 * before the layout draws its tags.
 */
package cn.altavio.www.view.activity;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import cn.altavio.www.R;
import cn.altavio.www.view.modle.PopEntity;
import cn.altavio.www.widget.flowlayout.FlowLayout;
import cn.altavio.www.widget.flowlayout.TagAdapter;

import java.util.List;

/**
 * Builds one tag view per entry for the pattern flow layout, using the picture item layout instead
 * of item_goods_item3.
 */
class CommSearchPatternPicTagAdapter extends TagAdapter<PopEntity> {
    private final CommSearchActivity activity;

    CommSearchPatternPicTagAdapter(CommSearchActivity activity, List list) {
        super(list);
        this.activity = activity;
    }

    /**
     * Each call inflates a fresh view, so no view state carries over from one tag or position to
     * another.
     */
    @Override
    public View getView(FlowLayout parent, int position, PopEntity s) {
        // Passing false leaves attaching to the flow layout, which adds the returned view itself;
        // the cast requires this layout's root to be a TextView.
        TextView textView = (TextView) LayoutInflater.from(activity.mContext).inflate(R.layout.item_goods_update_pic, activity.gv_goods_search_pattern, false);
        textView.setText(s.getTitle());
        textView.setBackgroundResource(R.drawable.rectangle_shape_black);
        textView.setTextColor(Color.parseColor("#26a5f1"));
        return textView;
    }
}
