/*
 * Fetches a party's account statement as server-rendered HTML and shows it in a WebView. initView
 * sets the toolbar title from the "name" extra and hides the save button. doBusiness builds a
 * SupplieraccountsPost from intent extras and the stored session, then picks one of two report
 * calls. It passes the result through HttpResultFuncAll and subscribes with a ProgressSubscriber.
 * onNext has three outcomes: a session-ending code sends the user to LoginActivity, errcode 0
 * renders the HTML, and any other code shows the server message.
 */
package cn.altavio.www.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import cn.altavio.www.R;
import cn.altavio.www.app.MyApplication;
import cn.altavio.www.base.BaseActivity;
import cn.altavio.www.manager.ToolBarManager;
import cn.altavio.www.retrofit.GlobalResponse;
import cn.altavio.www.retrofit.HttpResultFuncAll;
import cn.altavio.www.retrofit.ProgressSubscriber;
import cn.altavio.www.retrofit.RetrofitManager;
import cn.altavio.www.retrofit.SubscriberOnNextListener;
import cn.altavio.www.utils.ToolDialog;
import cn.altavio.www.utils.ToolFile;
import cn.altavio.www.utils.ToolSysEnv;
import cn.altavio.www.view.modle.SupplieraccountsPost;

import com.luck.picture.lib.tools.SPFUtils;

import rx.Observable;

/**
 * 往来流水账 of CustomerCheckAccountActivity2: the server renders the account summary as a page,
 * shown in the WebView. "id" 0 is a supplier (FundReport/SupplierAccounts2), 1 a customer
 * (FundReport/CustomerAccounts2); "supplierId" is the party's id either way, and "isDetail" is
 * "true" (by ticket and style), "" (by style) or "false" (by ticket).
 */
public class CustomerAccountsActivity extends BaseActivity {

    @Override
    public int bindLayout() {
        return R.layout.activity_customer_accounts;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        ToolBarManager.setToolBarBack(this, (Toolbar) findViewById(R.id.toolbar), "");
        ((TextView) findViewById(R.id.tv_center)).setText(getIntent().getStringExtra("name"));
        findViewById(R.id.tv_save).setVisibility(View.GONE);
    }

    @Override
    public void doBusiness() {
        SupplieraccountsPost post = new SupplieraccountsPost();
        post.clientCategory = 4;
        post.clientVersion = ToolSysEnv.getVersionName();
        // The session id is read from the string stored under "sp_user_session", so it is only
        // valid once a login has saved it.
        post.sessionId = ToolFile.getString("sp_user_session");
        // Passed through unchanged, so it is null when the caller set no "isDetail" extra.
        post.isDetail = getIntent().getStringExtra("isDetail");
        // A missing extra gives 0, which goes to the server as the party id.
        post.supplierId = getIntent().getIntExtra("supplierId", 0);
        // Only an "id" of exactly 1 uses the customer call; 0, a missing extra or any other value
        // uses the supplier call.
        Observable<GlobalResponse<String>> call = getIntent().getIntExtra("id", 0) == 1
                ? RetrofitManager.getInstance().getApiService().ReportCustomerAccounts2(post)
                : RetrofitManager.getInstance().getApiService().ReportSupplierAccounts2(post);
        RetrofitManager.getInstance().toSubscribe(call.map(new HttpResultFuncAll<String>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<String>>() {
            @Override
            public void onNext(GlobalResponse<String> response) {
                // The pair ret 2 and errcode 3020508 ends the session here. The server message is
                // saved under "showErrorMsg", removeToTop is called, and if a top activity still
                // exists it starts LoginActivity and then finishes itself.
                if (response.ret == 2 && response.errcode == 3020508) {
                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                    MyApplication.getInstance().removeToTop();
                    if (MyApplication.getInstance().getActivityTop() != null) {
                        Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                        MyApplication.getInstance().getActivityTop().startActivity(intent);
                        MyApplication.getInstance().getActivityTop().finish();
                    }
                } else if (response.errcode == 0) {
                    WebView webView = findViewById(R.id.webView_scroll_detail);
                    // A null body renders an empty page instead of failing. The null base URL
                    // gives relative links in the HTML nothing to resolve against.
                    webView.loadDataWithBaseURL(null, response.data == null ? "" : response.data, "text/html", "utf-8", null);
                } else {
                    // Covers every non-zero errcode outside the pair above; the user sees the
                    // server's msg in a dialog.
                    ToolDialog.setReponse(mContext, response.msg);
                }
            }
        }, this));
    }
}
