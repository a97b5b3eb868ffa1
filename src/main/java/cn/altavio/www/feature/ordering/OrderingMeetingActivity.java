/*
 * Entry screen for ordering meetings with three tappable sections. The "now" and "future" sections
 * both open FuturesOrderSetActivity and differ only in the boolean extra "isXianhuo": true for
 * now, false for future. The cloud section only shows a toast. The layout comes from bindLayout
 * and the views are wired in initView. The other BaseActivity hooks are left empty or return fixed
 * values.
 */
package cn.altavio.www.feature.ordering;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.altavio.www.R;
import cn.altavio.www.base.BaseActivity;
import cn.altavio.www.view.activity.FuturesOrderSetActivity;

import com.luck.picture.lib.tools.ToastManage;

public class OrderingMeetingActivity extends BaseActivity {

    /**
     * The title and description views of each section are looked up and kept, but the shown code
     * only attaches listeners to the section layouts.
     */
    private LinearLayout nowLayout;
    private TextView nowTitleView;
    private TextView nowDescView;

    private LinearLayout futureLayout;
    private TextView futureTitleView;
    private TextView futureDescVIew;

    private LinearLayout cloudLayout;
    private TextView cloudTitleView;
    private TextView cloudDescView;

    @Override
    public int bindLayout() {
        return R.layout.activity_ordering_metting;
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @Override
    public void initView(View bindView, Bundle savedInstanceState) {
        // The title, save, right-button and back views come from the shared header inside the
        // layout. The save and right buttons are hidden because this screen has no actions.
        TextView centerTitleTextView = (TextView) bindView.findViewById(R.id.tv_center);
        centerTitleTextView.setText("订货会");
        bindView.findViewById(R.id.tv_save).setVisibility(View.GONE);
        bindView.findViewById(R.id.tv_right_btn).setVisibility(View.GONE);

        nowLayout = (LinearLayout)bindView.findViewById(R.id.layout_now);
        nowTitleView = (TextView)bindView.findViewById(R.id.tv_now_title);
        nowDescView = (TextView)bindView.findViewById(R.id.tv_now_desc);

        futureLayout = (LinearLayout)bindView.findViewById(R.id.layout_future);
        futureTitleView = (TextView)bindView.findViewById(R.id.tv_future_title);
        futureDescVIew = (TextView)bindView.findViewById(R.id.tv_future_desc);

        cloudLayout = (LinearLayout)bindView.findViewById(R.id.layout_cloud);
        cloudTitleView = (TextView)bindView.findViewById(R.id.tv_cloud_title);
        cloudDescView = (TextView)bindView.findViewById(R.id.tv_cloud_desc);

        nowLayout.setOnClickListener(v -> {
            Intent intent = new Intent(this, FuturesOrderSetActivity.class);
            // The receiving activity reads this flag to tell the "now" mode apart from the
            // "future" one.
            intent.putExtra("isXianhuo",true);
            startActivity(intent);
        });

        futureLayout.setOnClickListener(v -> {
            Intent intent = new Intent(this, FuturesOrderSetActivity.class);
            intent.putExtra("isXianhuo",false);
            startActivity(intent);
        });

        cloudLayout.setOnClickListener(v -> {
            // Tapping the cloud section opens nothing and only shows a short message.
            ToastManage.s(this, "调整中");
        });

        // The back control is a TextView whose background is set to the back icon, and tapping it
        // simply finishes the activity.
        TextView iv_back = (TextView) bindView.findViewById(R.id.tv_back);
        iv_back.setBackgroundResource(R.drawable.back_white);
        iv_back.setOnClickListener(v -> finish());
    }

    /**
     * No data is loaded; everything on this screen is static.
     */
    @Override
    public void doBusiness() {

    }

    @Override
    public void destroy() {

    }

    @Override
    public void resume() {

    }

    @Override
    public int setMenuResId() {
        return 0;
    }
}
