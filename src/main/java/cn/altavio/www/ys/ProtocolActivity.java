/*
 * Shows a bundled HTML page in a WebView, picked by the int "type" extra that start puts on the
 * intent; the back control only finishes the activity.
 */
package cn.altavio.www.ys;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import cn.altavio.www.R;
import cn.altavio.www.base.BaseActivity;
import cn.altavio.www.databinding.ActProtocolBinding;

/**
 * 协议页：type 1 隐私政策，2 用户协议，内容为 assets 中的本地页面
 */
public class ProtocolActivity extends BaseActivity {

    public static final int TYPE_PRIVACY = 1;
    public static final int TYPE_AGREEMENT = 2;

    public static void start(Context context, int type) {
        Intent intent = new Intent(context, ProtocolActivity.class);
        // The key must match the one read in initView.
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    public int bindLayout() {
        return R.layout.act_protocol;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        ActProtocolBinding binding = ActProtocolBinding.bind(view);
        binding.tvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // A missing extra falls back to the privacy page, and every value other than
        // TYPE_AGREEMENT also loads it.
        int type = getIntent().getIntExtra("type", TYPE_PRIVACY);
        binding.webview.loadUrl(type == TYPE_AGREEMENT
                ? "file:///android_asset/agreement.html"
                : "file:///android_asset/privacy.html");
    }

    /**
     * No data to load; the page comes entirely from assets.
     */
    @Override
    public void doBusiness() {

    }

    @Override
    public void resume() {

    }

    @Override
    public void destroy() {

    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }
}
