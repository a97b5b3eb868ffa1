/*
 * Pre-fills six rate fields from the launching Intent's extras and, when tv_search is tapped,
 * returns their trimmed texts to the caller under the same six keys with RESULT_OK. Each missing
 * extra leaves its field empty. The lifecycle hooks below do nothing, so initView is where all the
 * work happens.
 */
package cn.altavio.www.ZhiYIngDian;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import cn.altavio.www.R;
import cn.altavio.www.base.BaseActivity;

/**
 * 退货率设置
 */

public class TuihuolvshezhiActivity extends BaseActivity{

    /**
     * One input per rate; each field pairs with an extra key that initView reads and the click
     * handler writes back.
     */
    EditText edtpuhuo,edthuanhuo,edtbuhuo,edtmaiduan,edtdinghuo,edtdaixiao;

    @Override
    public void initView(View view, Bundle bundle) {
        // Any of these extras may be absent; the key names must match those put into the result
        // below so the caller can read back what it sent.
        String extendRate = getIntent().getStringExtra("extendRate"); //普货率（%）
        String exchangeRate = getIntent().getStringExtra("exchangeRate"); //换货率（%）
        String supplyRate = getIntent().getStringExtra("supplyRate"); //补货率（%）
        String buyoutRate = getIntent().getStringExtra("buyoutRate");  //买断率（%）
        String orderRate = getIntent().getStringExtra("orderRate"); //订货率（%）
        String proxyRate = getIntent().getStringExtra("proxyRate");  //代销率（%）

        edtpuhuo = findViewById(R.id.edtpuhuo); //普货率（%）
        edthuanhuo = findViewById(R.id.edthuanhuo); //换货率（%）
        edtbuhuo = findViewById(R.id.edtbuhuo); //补货率（%）
        edtmaiduan = findViewById(R.id.edtmaiduan); //买断率（%）
        edtdinghuo = findViewById(R.id.edtdinghuo);  //订货率（%）
        edtdaixiao = findViewById(R.id.edtdaixiao);  //代销率（%）

        // TextUtils.isEmpty treats both null and "" as empty, so a missing extra shows a blank
        // field instead of the text "null".
        edtpuhuo.setText(TextUtils.isEmpty(extendRate) ? "" : extendRate);
        edthuanhuo.setText(TextUtils.isEmpty(exchangeRate)? "" : exchangeRate);
        edtbuhuo.setText(TextUtils.isEmpty(supplyRate) ? "" : supplyRate);
        edtmaiduan.setText(TextUtils.isEmpty(buyoutRate) ? "" : buyoutRate);
        edtdinghuo.setText(TextUtils.isEmpty(orderRate) ? "" : orderRate);
        edtdaixiao.setText(TextUtils.isEmpty(proxyRate) ? "" : proxyRate);

        findViewById(R.id.tv_search).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Values go back as trimmed strings, not parsed numbers; a blank field still puts
                // its key with "" rather than leaving it out, and finish() right after hands the
                // result to the caller.
                setResult(RESULT_OK, new Intent(getContext(), TuihuolvshezhiActivity.class)

                        .putExtra("extendRate", edtpuhuo.getText().toString().trim())//普货率（%）
                        .putExtra("exchangeRate", edthuanhuo.getText().toString().trim())//换货率（%）
                        .putExtra("supplyRate", edtbuhuo.getText().toString().trim())//补货率（%）
                        .putExtra("buyoutRate", edtmaiduan.getText().toString().trim())
                        .putExtra("orderRate", edtdinghuo.getText().toString().trim())
                        .putExtra("proxyRate", edtdaixiao.getText().toString().trim())

                );
                finish();
            }
        });
    }

    @Override
    public int bindLayout() {
        // This layout must hold the six edt ids and tv_search that initView looks up.
        return R.layout.activity_tuihuolvshezhi;
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @Override
    public void doBusiness() {

    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    @Override
    public void resume() {
    }

    @Override
    public void destroy() {
    }
}
