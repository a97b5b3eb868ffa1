/*
 * Fills in and wires up the shared empty-state layout that a caller passes in, which must contain
 * views with the ids rl_empty, iv_empty and tv_empty; one method sets the image and text, the
 * other attaches click listeners.
 */
package cn.altavio.www.manager;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.altavio.www.R;

/**
 * des：全局EmptyRes实现类
 */
public class EmptyManager {

    public static void setEmptyResource(View view, int emptyImageRes, String emptyTextRes) {
        // 空图片
        ImageView ivEmpty = (ImageView) view.findViewById(R.id.iv_empty);
        // 空文字
        TextView tvEmpty = (TextView) view.findViewById(R.id.tv_empty);
        // A resource id of 0 means no image, so the old bitmap is cleared instead of keeping
        // whatever was shown before.
        if (emptyImageRes != 0) {
            ivEmpty.setImageResource(emptyImageRes);
        } else {
            ivEmpty.setImageBitmap(null);
        }
        tvEmpty.setText(emptyTextRes);
    }

    /**
     * 设置点击事件
     * @param view 当前子View
     * @param rlEmptyLinstener 父点击事件
     * @param ivEmptyListener 图片点击事件
     * @param tvEmptyListener 文字点击事件
     */
    public static void addEmptyListen(View view, View.OnClickListener rlEmptyLinstener, View.OnClickListener ivEmptyListener, View.OnClickListener tvEmptyListener) {
        // ItemView
        RelativeLayout rlEmpty = (RelativeLayout) view.findViewById(R.id.rl_empty);
        // 空图片
        ImageView ivEmpty = (ImageView) view.findViewById(R.id.iv_empty);
        // 空文字
        TextView tvEmpty = (TextView) view.findViewById(R.id.tv_empty);

        // A null listener leaves any listener already set on that view in place rather than
        // removing it.
        if (rlEmptyLinstener != null) {
            rlEmpty.setOnClickListener(rlEmptyLinstener);
        }
        if (ivEmptyListener != null) {
            ivEmpty.setOnClickListener(ivEmptyListener);
        }
        if (tvEmptyListener != null) {
            tvEmpty.setOnClickListener(tvEmptyListener);
        }
    }
}
