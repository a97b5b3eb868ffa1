/*
 * Screen that applies one price to every plan item carried in the "commodityListRequest" extra.
 * The user picks a tag-price column from TYPES in a list dialog and types a price, and the confirm
 * button calls save(). save() checks the input, writes the price and the chosen column index into
 * the request, and sends it through RetrofitManager with a ProgressSubscriber bound to this
 * activity. The response decides what happens next: session expiry sends the user to
 * LoginActivity, errcode 0 finishes with RESULT_OK, and anything else shows the server message.
 * generationType is the only state shared between the picker and save().
 */
package cn.altavio.www.priceplan;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.luck.picture.lib.tools.SPFUtils;

import java.util.ArrayList;
import java.util.List;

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
import cn.altavio.www.utils.ToolString;
import cn.altavio.www.view.activity.LoginActivity;
import cn.altavio.www.view.modle.CommodityListRequest;
import cn.altavio.www.widget.popmenu.DialogListSelectShow;

/**
 * 价格方案批量设置：对 "commodityListRequest" 选中的方案商品按所选吊牌价统一设价
 * (<=1 为折扣，>1 为固定价)，提交 priceplan/Update，成功后 RESULT_OK 返回方案明细。
 */
public class PriceSetActivity extends BaseActivity {

    /**
     * Display labels of the selectable tag-price columns. save() sends the index of the chosen
     * label, not its text, so reordering this array changes what the server receives.
     */
    private static final String[] TYPES = {"吊牌价", "吊牌价1", "吊牌价2", "吊牌价3", "吊牌价4", "吊牌价5"};

    private Toolbar toolbar;
    private TextView et_generationType;
    private EditText et_tagprice1;
    private CommodityListRequest commodityListRequest;
    /**
     * Index into TYPES. It stays 0 (the first label) until the dialog picks another, and it is
     * read only when save() runs.
     */
    private int generationType = 0;

    @Override
    public int bindLayout() {
        return R.layout.act_priceset;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        toolbar = findViewById(R.id.toolbar);
        ToolBarManager.setToolBarBack(this, toolbar, "");
        // The request object arrives ready-made from the caller; this screen only fills in price
        // and generationType before sending it.
        commodityListRequest = (CommodityListRequest) getIntent().getSerializableExtra("commodityListRequest");
        ((TextView) findViewById(R.id.tv_center)).setText("批量设置 " + getIntent().getStringExtra("name"));
        et_generationType = findViewById(R.id.et_generationType);
        et_tagprice1 = findViewById(R.id.et_tagprice1);
        et_tagprice1.setHint("<=1为折扣，>1为固定价");
        et_generationType.setText(TYPES[generationType]);
        et_generationType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog takes a List, so the array is copied in display order; the callback's
                // position therefore equals the TYPES index.
                List<String> strings = new ArrayList<>();
                for (String type : TYPES)
                    strings.add(type);
                DialogListSelectShow dialog = new DialogListSelectShow(PriceSetActivity.this, strings, new DialogListSelectShow.OnCustomDialogClickListener() {
                    @Override
                    public void onClick(String str, DialogListSelectShow dialog, int position) {
                        dialog.dismiss();
                        // For example, picking the third entry "吊牌价2" sets generationType to 2,
                        // and save() later sends that value.
                        generationType = position;
                        et_generationType.setText(str);
                    }
                });
                dialog.setmTitleTextView("选择价格");
                dialog.setCanceledOnTouchOutside(true);
                dialog.show();
            }
        });
        TextView tv_add = findViewById(R.id.tv_add);
        tv_add.setText("确定");
        tv_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                save();
            }
        });
        findViewById(R.id.tv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void save() {
        String price = et_tagprice1.getText().toString().trim();
        // Blank input, or anything ToolString.isNumericzidai rejects, shows a prompt and sends
        // nothing.
        if (price.equals("") || !ToolString.isNumericzidai(price)) {
            ToolDialog.setReponse(mContext, "请输入价格");
            return;
        }
        // The price goes out as the trimmed text, not a parsed number. The field hint tells the
        // user that a value such as 0.8 is a discount and 120 is a fixed price.
        commodityListRequest.price = price;
        commodityListRequest.generationType = generationType;
        // The request runs on an io thread and the callback runs on the main thread (see
        // toSubscribe). Because this activity is passed as context, ProgressSubscriber shows a
        // cancellable loading dialog.
        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService().pricePlanUpdate(commodityListRequest).map(new HttpResultFuncAll<>()),
                new ProgressSubscriber<GlobalResponse>(new SubscriberOnNextListener<GlobalResponse>() {
                    @Override
                    public void onNext(GlobalResponse response) {
                        // This is checked before errcode 0 so a session-expiry response never
                        // counts as success. The server message is stored under "showErrorMsg" in
                        // SPFUtils before the top activity is replaced by LoginActivity.
                        if (response.ret == 2 && response.errcode == 3020508) {//token过期，返回登录界面
                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                            MyApplication.getInstance().removeToTop();
                            // If there is no top activity after removeToTop, no login screen is
                            // started.
                            if (MyApplication.getInstance().getActivityTop() != null) {
                                Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(intent);
                                MyApplication.getInstance().getActivityTop().finish();
                            }
                        } else if (response.errcode == 0) {
                            // 方案明细只在带回 Intent 时重新加载
                            setResult(RESULT_OK, new Intent());
                            finish();
                        } else {
                            // Any other errcode leaves the screen open so the user can change the
                            // price and retry.
                            ToolDialog.setReponse(mContext, response.msg);
                        }
                    }
                }, this));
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
