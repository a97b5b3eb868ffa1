/*
 * Shows the goods detail HTML passed in the "detail" extra inside a WebView, under the title 更多信息
 * with the save button hidden.
 */
package cn.altavio.www.view.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import cn.altavio.www.R;
import cn.altavio.www.base.BaseActivity;
import cn.altavio.www.manager.ToolBarManager;

/**
 * 更多信息: shows the goods detail text ("detail", HTML) that GoodsDetailsActivity passes on.
 */
public class GoodsDetailsMoreActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_center)
    TextView tv_center;
    @BindView(R.id.tv_save)
    TextView tv_save;
    @BindView(R.id.webView_scroll_detail)
    WebView webView_scroll_detail;

    @Override
    public int bindLayout() {
        return R.layout.activity_goods_detail_more;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        ToolBarManager.setToolBarBack(this, toolbar, "");
        tv_center.setText("更多信息");
        tv_save.setVisibility(View.GONE);
        String detail = getIntent().getStringExtra("detail");
        // The detail is inserted raw into the body, so any markup in it renders as HTML. The utf-8
        // meta plus the encoding argument keep Chinese text readable, and a null extra shows 暂无.
        webView_scroll_detail.loadDataWithBaseURL("", "<html><head><meta charset=\"utf-8\"></head><body>"
                + (detail == null ? "暂无" : detail) + "</body></html>", "text/html", "utf-8", "");
    }
}
