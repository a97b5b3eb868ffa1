/*
 * Edits the settle rules of one commodity in one price plan. The extras "settleRuleType",
 * "commodityId" and "pricePlanId" are kept in fields, and newPost copies them into every request.
 * doBusiness loads the rules into the rules list, and the adapter, the add button and the edit
 * dialog all change that one list in memory. Nothing reaches the server until save, which posts
 * the whole list as a JSON string. A lost session in either reply sends the user to the login
 * screen.
 */
package cn.altavio.www.priceplan;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.luck.picture.lib.tools.SPFUtils;

import java.util.ArrayList;

import cn.altavio.www.R;
import cn.altavio.www.app.MyApplication;
import cn.altavio.www.base.BaseActivity;
import cn.altavio.www.dialog.InputPriceRuleDialog;
import cn.altavio.www.manager.ToolBarManager;
import cn.altavio.www.retrofit.GlobalResponse;
import cn.altavio.www.retrofit.HttpResultFuncAll;
import cn.altavio.www.retrofit.ProgressSubscriber;
import cn.altavio.www.retrofit.RetrofitManager;
import cn.altavio.www.retrofit.SubscriberOnNextListener;
import cn.altavio.www.utils.ToolDialog;
import cn.altavio.www.utils.ToolGson;
import cn.altavio.www.view.activity.LoginActivity;
import cn.altavio.www.view.modle.PricePlanGetSettleRule;
import cn.altavio.www.view.modle.PricePlanGetSettleRulePost;

/**
 * 零售方案里一款商品的结算规则 ("settleRuleType" 0 买断，1 变价)：每条规则是订货价区间
 * (orderPrice~orderPriceMax) 对应的供货价。读 priceplan/GetSettleRule，增、改 (InputPriceRuleDialog)、
 * 删后整表存到 priceplan/EditSettleRule，成功后 RESULT_OK 返回。
 */
public class PricePlanSettleRuleActivity extends BaseActivity {

    /**
     * 0 means buyout rules and any other value price-change rules; the value picks the title and
     * goes into every request.
     */
    private int settleRuleType;
    private int commodityId;
    private int pricePlanId;
    private ArrayList<PricePlanGetSettleRule> rules = new ArrayList<>();
    private RuleAdapter adapter;

    @Override
    public int bindLayout() {
        return R.layout.act_pricerule;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        Toolbar toolbar = findViewById(R.id.toolbar);
        ToolBarManager.setToolBarBack(this, toolbar, "");
        settleRuleType = getIntent().getIntExtra("settleRuleType", 0);
        commodityId = getIntent().getIntExtra("commodityId", 0);
        // Defaults to -1 when the extra is missing, while the other two ids default to 0.
        pricePlanId = getIntent().getIntExtra("pricePlanId", -1);
        ((TextView) findViewById(R.id.tv_center)).setText(getIntent().getStringExtra("name")
                + (settleRuleType == 0 ? " 买断结算规则" : " 变价结算规则"));
        ListView lv_goods_info_list = findViewById(R.id.lv_goods_info_list);
        adapter = new RuleAdapter();
        lv_goods_info_list.setAdapter(adapter);
        lv_goods_info_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // An existing rule is edited in place, and the change stays in memory until save.
                editRule(rules.get(position), false);
            }
        });
        findViewById(R.id.btn_add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new rule starts with this screen's plan, commodity and type ids and joins the
                // list only if the dialog is confirmed.
                PricePlanGetSettleRule rule = new PricePlanGetSettleRule();
                rule.priceplanID = pricePlanId;
                rule.commodityID = commodityId;
                rule.settleRuleType = settleRuleType;
                editRule(rule, true);
            }
        });
        findViewById(R.id.tv_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                save();
            }
        });
        findViewById(R.id.tv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Leaves without saving and without setting a result.
                finish();
            }
        });
    }

    private void editRule(final PricePlanGetSettleRule rule, final boolean isNew) {
        InputPriceRuleDialog dialog = new InputPriceRuleDialog(this, rule);
        dialog.setTitleText("订货价区间及供货价");
        dialog.setOkClickListener(new InputPriceRuleDialog.OnCustomDialogClickListener() {
            @Override
            public void onClick(InputPriceRuleDialog dialog) {
                // This runs only on confirm, before the redraw; a dialog closed any other way
                // skips it, so an unconfirmed new rule never enters the list.
                dialog.getPriceplanDetail();
                if (isNew)
                    rules.add(rule);
                adapter.notifyDataSetChanged();
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    private PricePlanGetSettleRulePost newPost() {
        PricePlanGetSettleRulePost post = new PricePlanGetSettleRulePost();
        post.PriceplanID = pricePlanId;
        post.CommodityID = commodityId;
        post.SettleRuleType = settleRuleType;
        return post;
    }

    @Override
    public void doBusiness() {
        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService().priceplanGetSettleRule(newPost()).map(new HttpResultFuncAll<>()),
                new ProgressSubscriber<GlobalResponse<ArrayList<PricePlanGetSettleRule>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<PricePlanGetSettleRule>>>() {
                    @Override
                    public void onNext(GlobalResponse<ArrayList<PricePlanGetSettleRule>> response) {
                        if (isLoginLost(response)) {
                            return;
                        }
                        // Only errcode 0 replaces the list; any other code shows the server
                        // message and keeps the rows already shown.
                        if (response.errcode == 0) {
                            rules.clear();
                            // A success without data leaves the list empty.
                            if (response.data != null)
                                rules.addAll(response.data);
                            adapter.notifyDataSetChanged();
                        } else {
                            ToolDialog.setReponse(mContext, response.msg);
                        }
                    }
                }, this));
    }

    private void save() {
        PricePlanGetSettleRulePost post = newPost();
        // The full current list, not single changes, goes out as one JSON string in Rules, and an
        // empty list is sent as well.
        post.Rules = ToolGson.toJson(rules);
        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService().priceplanEditSettleRule(post).map(new HttpResultFuncAll<>()),
                new ProgressSubscriber<GlobalResponse>(new SubscriberOnNextListener<GlobalResponse>() {
                    @Override
                    public void onNext(GlobalResponse response) {
                        if (isLoginLost(response)) {
                            return;
                        }
                        if (response.errcode == 0) {
                            // Only a successful save finishes with RESULT_OK; the empty Intent
                            // carries no data.
                            setResult(RESULT_OK, new Intent());
                            finish();
                        } else {
                            ToolDialog.setReponse(mContext, response.msg);
                        }
                    }
                }, this));
    }

    /**
     * ret 2 且 errcode 3020508：会话失效，回登录页
     */
    private boolean isLoginLost(GlobalResponse response) {
        // Only ret 2 together with errcode 3020508 counts; other errors fall through to the
        // caller's errcode check.
        if (response.ret == 2 && response.errcode == 3020508) {//token过期，返回登录界面
            // The server message is stored under "showErrorMsg" with SPFUtils before removeToTop
            // runs and the login screen starts.
            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
            MyApplication.getInstance().removeToTop();
            if (MyApplication.getInstance().getActivityTop() != null) {
                Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                MyApplication.getInstance().getActivityTop().startActivity(intent);
                MyApplication.getInstance().getActivityTop().finish();
            }
            // Returns true even when there is no top activity, so the caller still stops handling
            // the reply.
            return true;
        }
        return false;
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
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

    /**
     * item_price_rule：订货价下限、上限、供货价、供应商，et_del 删除该条
     */
    class RuleAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return rules.size();
        }

        @Override
        public Object getItem(int position) {
            return rules.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            // Rows are reused, so every field and the delete listener are set again on each bind
            // and a reused row never keeps an old position.
            if (convertView == null)
                convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_price_rule, parent, false);
            PricePlanGetSettleRule rule = rules.get(position);
            ((TextView) convertView.findViewById(R.id.et_OrderPrice)).setText("订货价：" + rule.orderPrice);
            ((TextView) convertView.findViewById(R.id.et_OrderPricemax)).setText("至：" + rule.orderPriceMax);
            ((TextView) convertView.findViewById(R.id.et_SupplyPrice)).setText("供货价：" + rule.supplyPrice);
            ((TextView) convertView.findViewById(R.id.et_SupplyPrice0)).setText(rule.supplierName == null ? "" : rule.supplierName);
            TextView et_del = convertView.findViewById(R.id.et_del);
            et_del.setText("删除");
            et_del.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Removes the rule only from the local list; the server sees the removal at
                    // the next save.
                    rules.remove(position);
                    notifyDataSetChanged();
                }
            });
            return convertView;
        }
    }
}
