/*
 * Edits six rate values that arrive as String extras and returns them to the caller. initView
 * looks up one EditText per rate and fills each from its extra. The tv_search click packs the
 * trimmed texts back under the same six keys, sets RESULT_OK and finishes.
 */
package cn.altavio.www;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import cn.altavio.www.base.BaseActivity;

public class TuihuolvshezhiActivity extends BaseActivity {

    /**
     * Each field holds one rate. The extras map to fields as follows: extendRate to edtpuhuo,
     * exchangeRate to edthuanhuo, supplyRate to edtbuhuo, buyoutRate to edtmaiduan, orderRate to
     * edtdinghuo, and proxyRate to edtdaixiao.
     */
    EditText edtpuhuo;
    EditText edtbuhuo;
    EditText edthuanhuo;
    EditText edtmaiduan;
    EditText edtdinghuo;
    EditText edtdaixiao;

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        String extendRate = getIntent().getStringExtra("extendRate");
        String exchangeRate = getIntent().getStringExtra("exchangeRate");
        String supplyRate = getIntent().getStringExtra("supplyRate");
        String buyoutRate = getIntent().getStringExtra("buyoutRate");
        String orderRate = getIntent().getStringExtra("orderRate");
        String proxyRate = getIntent().getStringExtra("proxyRate");

        edtpuhuo = (EditText) findViewById(R.id.edtpuhuo);

        edthuanhuo = (EditText) findViewById(R.id.edthuanhuo);

        edtbuhuo = (EditText) findViewById(R.id.edtbuhuo);

        edtmaiduan = (EditText) findViewById(R.id.edtmaiduan);

        edtdinghuo = (EditText) findViewById(R.id.edtdinghuo);

        edtdaixiao = (EditText) findViewById(R.id.edtdaixiao);
        // A null or empty extra shows as an empty field rather than as the text null.
        edtpuhuo.setText(TextUtils.isEmpty(extendRate)?"":extendRate);
        edthuanhuo.setText(TextUtils.isEmpty(exchangeRate)?"":exchangeRate);
        edtbuhuo.setText(TextUtils.isEmpty(supplyRate)?"":supplyRate);
        edtmaiduan.setText(TextUtils.isEmpty(buyoutRate)?"":buyoutRate);
        edtdinghuo.setText(TextUtils.isEmpty(orderRate)?"":orderRate);
        edtdaixiao.setText(TextUtils.isEmpty(proxyRate)?"":proxyRate);

        findViewById(R.id.tv_search).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The values are trimmed but not parsed, so a field holding only spaces comes back
                // as an empty string. The Intent here only carries the extras back in the result.
                setResult(Activity.RESULT_OK,new Intent(getContext(), TuihuolvshezhiActivity.class)
                        .putExtra("extendRate",edtpuhuo.getText().toString().trim())
                        .putExtra("exchangeRate",edthuanhuo.getText().toString().trim())
                        .putExtra("supplyRate",edtbuhuo.getText().toString().trim())
                        .putExtra("buyoutRate",edtmaiduan.getText().toString().trim())
                        .putExtra("orderRate",edtdinghuo.getText().toString().trim())
                        .putExtra("proxyRate",edtdaixiao.getText().toString().trim())
                        );

                // Finishing delivers the result to the launching activity.
                finish();
            }
        });
    }



    @Override
    public int bindLayout() {
        return R.layout.activity_tuihuolvshezhi;
    }

    @Override
    public void resume() {

    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    @Override
    public void destroy() {

    }

    @Override
    public void doBusiness() {

    }
}
