/*
 * Shows and edits a shop's retail, points and cash-out settings, and saves each change as soon as
 * it is made. doBusiness starts a chain of reads: each success handler renders its value and then
 * sends the next request, so the reads run one after another and stop at the first error reply. A
 * click either restyles a button group or opens a number dialog, then posts the new value through
 * price, Set_CashRule2 or Set_ShopUserRule. Per-user rules come from Get_ShopUserRule. The chosen
 * user's id, its price-modify flag and the user list are kept in fields shared by the picker
 * Handler and the save paths.
 */
package cn.altavio.www.option;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import cn.altavio.www.R;
import cn.altavio.www.app.MyApplication;
import cn.altavio.www.base.BaseActivity;
import cn.altavio.www.dialog.InputRemarkNumberDialog;
import cn.altavio.www.manager.ToolBarManager;
import cn.altavio.www.option.modle.SetCashRule2;
import cn.altavio.www.option.modle.ShopUserRule;
import cn.altavio.www.option.modle.ShopUserRulePost;
import cn.altavio.www.option.modle.ShopUserRulePost2;
import cn.altavio.www.retrofit.GlobalResponse;
import cn.altavio.www.retrofit.HttpResultFuncAll;
import cn.altavio.www.retrofit.ProgressSubscriber;
import cn.altavio.www.retrofit.RetrofitManager;
import cn.altavio.www.retrofit.SubscriberOnNextListener;
import cn.altavio.www.utils.ToolDialog;
import cn.altavio.www.utils.ToolGson;
import cn.altavio.www.utils.ToolString;
import cn.altavio.www.view.activity.LoginActivity;
import cn.altavio.www.view.modle.OptionResponse;
import cn.altavio.www.view.modle.PopEntity;
import cn.altavio.www.widget.popmenu.TypePopMenuView;

import com.luck.picture.lib.tools.SPFUtils;

import java.util.ArrayList;

//设置
public class OptionDetailShopActivity extends BaseActivity {
    /**
     * Message what-code the user picker is created with; mMyHandler acts only on messages that
     * carry it.
     */
    private static final int HANDLERWHAT_TYPE = 1;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.tv_alluser)
    TextView tvAlluser;

    @BindView(R.id.tv_username)
    TextView tvUsername;
    //零售价 类型
    @BindView(R.id.tv_RetailPriceDeclen1)
    TextView tvRetailPriceDeclen1;
    @BindView(R.id.tv_RetailPriceDeclen2)
    TextView tvRetailPriceDeclen2;
    @BindView(R.id.tv_RetailPriceDeclen3)
    TextView tvRetailPriceDeclen3;

    //零售价小数点进位
    @BindView(R.id.tv_RetailPriceDeclenCarry1)
    TextView tvRetailPriceDeclenCarry1;
    @BindView(R.id.tv_RetailPriceDeclenCarry2)
    TextView tvRetailPriceDeclenCarry2;
    @BindView(R.id.tv_RetailPriceDeclenCarry3)
    TextView tvRetailPriceDeclenCarry3;
    //积分规则 几个积分
    @BindView(R.id.tv_Integralrule)
    TextView tvIntegralrule;
    //积分消费比例 (1积分相当于多少终端零售)
    @BindView(R.id.tv_IntegralRetailRatio)
    TextView tvIntegralRetailRatio;
    //兑现规则(1积分兑换多少金额)
    @BindView(R.id.tv_Cashrule)
    TextView tvCashrule;
    //每多少积分
    @BindView(R.id.tv_Cashrule2)
    TextView tvCashrule2;
    //金额
    @BindView(R.id.tv_Cashrule3)
    TextView tvCashrule3;
    //零售使用积分规则
    @BindView(R.id.tv_option_UseIntegralrule1)
    TextView tvOptionUseIntegralrule1;
    @BindView(R.id.tv_option_UseIntegralrule2)
    TextView tvOptionUseIntegralrule2;
    //供给终端零售规则
    @BindView(R.id.tv_option_Supplyretailrule1)
    TextView tvOptionSupplyretailrule1;
    @BindView(R.id.tv_option_Supplyretailrule2)
    TextView tvOptionSupplyretailrule2;
    //微信零售规则
    @BindView(R.id.tv_option_Weixinretailrule1)
    TextView tvOptionWeixinretailrule1;
    @BindView(R.id.tv_option_Weixinretailrule2)
    TextView tvOptionWeixinretailrule2;
    //零售订单上报
    @BindView(R.id.tv_option_RetailReportrule1)
    TextView tvOptionRetailReportrule1;
    @BindView(R.id.tv_option_RetailReportrule2)
    TextView tvOptionRetailReportrule2;
    //零售导购员规则
    @BindView(R.id.tv_option_RetailGuideRule1)
    TextView tvOptionRetailGuideRule1;
    @BindView(R.id.tv_option_RetailGuideRule2)
    TextView tvOptionRetailGuideRule2;
    //零售允许平台修改价格
    @BindView(R.id.tv_option_RetailModifyPriceRule1)
    TextView tvOptionRetailModifyPriceRule1;
    @BindView(R.id.tv_option_RetailModifyPriceRule2)
    TextView tvOptionRetailModifyPriceRule2;
    //零售最低折扣规则
    @BindView(R.id.tv_RetailMinRebateRule)
    TextView tvRetailMinRebateRule;
    //商家日结算规则
    @BindView(R.id.tv_ShopDailySettleRule)
    TextView tvShopDailySettleRule;
    //商家营业打印规则
    @BindView(R.id.tv_ShopSettlePrintRule)
    TextView tvShopSettlePrintRule;

    @BindView(R.id.tv_back)
    TextView tvBack;

    /**
     * colorno with bgno is the unselected style, and coloren with bgen the selected one. Each
     * renderer below gives one button of a group the selected style and the others the unselected
     * style, but only for values it recognizes.
     */
    int colorno = Color.parseColor("#26a5f1");
    int bgno = R.drawable.rectangle_shape_blue;//按钮状态的背景

    int coloren = Color.parseColor("#ffffff");
    int bgen = R.drawable.rectangle_shape_blue_bg;
    /**
     * Id of the shop user whose rules are shown. It stays 0 until Get_ShopUserRule or the picker
     * sets it, and is sent as a string in each Set_ShopUserRule entry.
     */
    private int userId;
    /**
     * Last string passed to RetailModifyPriceRule. The min-rebate dialog posts it back, so both
     * per-user options are sent together. It is null until that renderer first runs.
     */
    private String optionValue;
    /**
     * User list from Get_ShopUserRule. Picker entries index into it by position, so its order must
     * match the order in which mlist was built.
     */
    private ArrayList<ShopUserRule> shopUserRules;

    @Override
    public int bindLayout() {
        return R.layout.act_optionsshop;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        // The toolbar itself gets an empty title; the screen name comes from the launching
        // Intent's "name" extra and goes into the centre TextView.
        ToolBarManager.setToolBarBack(this, toolbar, "");
        tvCenter.setText(getIntent().getStringExtra("name"));
        // Hidden because every option here is saved right after it is changed, not through a
        // separate save action.
        tvSave.setVisibility(View.GONE);

    }

    @Override
    public void doBusiness() {
        // Starts the load chain; every later read is sent from the success handler of the read
        // before it.
        get_RetailPriceDeclen();//提取零报价的数字小数点类型
    }

    //提取零报价的数字小数点类型
    private void get_RetailPriceDeclen() {
        // Reads the decimal mode as an Integer. Only this first request hands the activity to
        // ProgressSubscriber; every later read in the chain passes null in that place.
        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService().queryOptionPath("get_RetailPriceDeclen"), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<Integer>>() {
                    @Override
                    public void onNext(GlobalResponse<Integer> response) {
                        //根据不同的ret,具体情况检测
                        if (response.ret == 2 && response.errcode == 3020508) {     //token失效
                            // Token-expiry reply (ret 2 together with the errcode marked above).
                            // The server message is stored under showErrorMsg, removeToTop is
                            // called on the application, and the top activity, if there is one,
                            // starts LoginActivity and finishes itself. The chain ends here.
                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                            MyApplication.getInstance().removeToTop();
                            if (MyApplication.getInstance().getActivityTop() != null) {
                                Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(intent);
                                MyApplication.getInstance().getActivityTop().finish();
                            }
                        } else if (response.errcode == 0) {
                            // Render first, then request the next setting. If this reply fails,
                            // the next read is never sent, so all later fields keep whatever the
                            // layout gave them.
                            get_RetailPriceDeclen(response.data);
                            get_RetailPriceDeclenCarry();
                        } else {
                            // Any other errcode only shows the server message; nothing is rendered
                            // and no further read is sent.
                            ToolDialog.setReponse(mContext, response.msg);
                        }
                    }
                }, this));
    }

    //提取零报价的数字小数点类型
    private void get_RetailPriceDeclen(Integer data) {
        // Maps the mode to a button: 0 selects the first, 1 the second, 2 the third. Any other
        // value matches no case and leaves all three styles as they were. onClick also calls this
        // with the tapped value before posting it.
        switch (data) {
            case 0:
                tvRetailPriceDeclen1.setTextColor(coloren);
                tvRetailPriceDeclen1.setBackgroundResource(bgen);
                tvRetailPriceDeclen2.setTextColor(colorno);
                tvRetailPriceDeclen2.setBackgroundResource(bgno);
                tvRetailPriceDeclen3.setTextColor(colorno);
                tvRetailPriceDeclen3.setBackgroundResource(bgno);
                break;
            case 1:
                tvRetailPriceDeclen2.setTextColor(coloren);
                tvRetailPriceDeclen2.setBackgroundResource(bgen);
                tvRetailPriceDeclen1.setTextColor(colorno);
                tvRetailPriceDeclen1.setBackgroundResource(bgno);
                tvRetailPriceDeclen3.setTextColor(colorno);
                tvRetailPriceDeclen3.setBackgroundResource(bgno);
                break;
            case 2:
                tvRetailPriceDeclen3.setTextColor(coloren);
                tvRetailPriceDeclen3.setBackgroundResource(bgen);
                tvRetailPriceDeclen1.setTextColor(colorno);
                tvRetailPriceDeclen1.setBackgroundResource(bgno);
                tvRetailPriceDeclen2.setTextColor(colorno);
                tvRetailPriceDeclen2.setBackgroundResource(bgno);
                break;
        }
    }

    //提取零报价的数字小数点进位类型
    private void get_RetailPriceDeclenCarry() {
        // Second read. Its reply is handled like the first one: the carry mode is rendered and the
        // points rule is requested next.
        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService().queryOptionPath("get_RetailPriceDeclenCarry"), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<Integer>>() {
                    @Override
                    public void onNext(GlobalResponse<Integer> response) {
                        //根据不同的ret,具体情况检测
                        if (response.ret == 2 && response.errcode == 3020508) {     //token失效
                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                            MyApplication.getInstance().removeToTop();
                            if (MyApplication.getInstance().getActivityTop() != null) {
                                Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(intent);
                                MyApplication.getInstance().getActivityTop().finish();
                            }
                        } else if (response.errcode == 0) {
                            get_RetailPriceDeclenCarry(response.data);
                            get_Integralrule();
                        } else {
                            ToolDialog.setReponse(mContext, response.msg);
                        }
                    }
                }, null));
    }

    //提取零报价的数字小数点进位类型
    private void get_RetailPriceDeclenCarry(Integer data) {
        // Carry codes are 1, 2 and 4, not 0 to 2. A 1 selects the first button, 2 the second and 4
        // the third; a 3 or any other value changes no style. onClick sends these same three codes
        // when a carry button is tapped.
        switch (data) {
            case 1:
                tvRetailPriceDeclenCarry1.setTextColor(coloren);
                tvRetailPriceDeclenCarry1.setBackgroundResource(bgen);
                tvRetailPriceDeclenCarry2.setTextColor(colorno);
                tvRetailPriceDeclenCarry2.setBackgroundResource(bgno);
                tvRetailPriceDeclenCarry3.setTextColor(colorno);
                tvRetailPriceDeclenCarry3.setBackgroundResource(bgno);
                break;
            case 2:
                tvRetailPriceDeclenCarry2.setTextColor(coloren);
                tvRetailPriceDeclenCarry2.setBackgroundResource(bgen);
                tvRetailPriceDeclenCarry1.setTextColor(colorno);
                tvRetailPriceDeclenCarry1.setBackgroundResource(bgno);
                tvRetailPriceDeclenCarry3.setTextColor(colorno);
                tvRetailPriceDeclenCarry3.setBackgroundResource(bgno);
                break;
            case 4:
                tvRetailPriceDeclenCarry3.setTextColor(coloren);
                tvRetailPriceDeclenCarry3.setBackgroundResource(bgen);
                tvRetailPriceDeclenCarry1.setTextColor(colorno);
                tvRetailPriceDeclenCarry1.setBackgroundResource(bgno);
                tvRetailPriceDeclenCarry2.setTextColor(colorno);
                tvRetailPriceDeclenCarry2.setBackgroundResource(bgno);
                break;
        }
    }


    //提取积分规则
    private void get_Integralrule() {
        // Reads the points rule as a Double, shows it, and on success moves on to the per-point
        // cash rate.
        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService()
                        .queryOptionPathDouble("get_Integralrule"), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<Double>>() {
                    @Override
                    public void onNext(GlobalResponse<Double> response) {
                        //根据不同的ret,具体情况检测
                        if (response.ret == 2 && response.errcode == 3020508) {     //token失效
                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                            MyApplication.getInstance().removeToTop();
                            if (MyApplication.getInstance().getActivityTop() != null) {
                                Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(intent);
                                MyApplication.getInstance().getActivityTop().finish();
                            }
                        } else if (response.errcode == 0) {
                            // The double is shown through string concatenation, so a whole value
                            // such as 10 reads "10.0". That text is also what the edit dialog
                            // opens with.
                            tvIntegralrule.setText(response.data.doubleValue() + "");
                            get_Cashrule();
                        } else {
                            ToolDialog.setReponse(mContext, response.msg);
                        }
                    }
                }, null));
    }

    //兑现规则(1积分兑换多少金额)
    private void get_Cashrule() {
        // Reads the per-point cash rate into tvCashrule. The amount in tvCashrule3 is later
        // derived from this text, so it is loaded before get_Cashrule2.
        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService()
                        .queryOptionPathDouble("get_Cashrule"), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<Double>>() {
                    @Override
                    public void onNext(GlobalResponse<Double> response) {
                        //根据不同的ret,具体情况检测
                        if (response.ret == 2 && response.errcode == 3020508) {     //token失效
                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                            MyApplication.getInstance().removeToTop();
                            if (MyApplication.getInstance().getActivityTop() != null) {
                                Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(intent);
                                MyApplication.getInstance().getActivityTop().finish();
                            }
                        } else if (response.errcode == 0) {
                            // Shown with the same double-to-text form as the points rule, e.g. 0.5
                            // reads "0.5".
                            tvCashrule.setText(response.data.doubleValue() + "");

                            get_Cashrule2();
                        } else {
                            ToolDialog.setReponse(mContext, response.msg);
                        }
                    }
                }, null));
    }

    //兑现规则	get_Cashrule2
    private void get_Cashrule2() {
        // Reads a two-number array: index 0 is the points threshold and index 1 the amount paid
        // for it.
        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService()
                        .queryOptionPathDouble2("get_Cashrule2"), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<Double[]>>() {
                    @Override
                    public void onNext(GlobalResponse<Double[]> response) {
                        //根据不同的ret,具体情况检测
                        if (response.ret == 2 && response.errcode == 3020508) {     //token失效
                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                            MyApplication.getInstance().removeToTop();
                            if (MyApplication.getInstance().getActivityTop() != null) {
                                Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(intent);
                                MyApplication.getInstance().getActivityTop().finish();
                            }
                        } else if (response.errcode == 0) {
                            Double[] data = response.data;
                            // A null array is replaced by two zeros, so both views still get a
                            // value and the chain goes on; they then show "0" and "0.0".
                            if (data == null) data = new Double[]{0d, 0d};
                            // The threshold is cut to an int, so 100.0 and 100.7 both show "100".
                            // The amount keeps its double form, so 50 shows "50.0". The edit
                            // handlers later parse both texts back with Double.parseDouble.
                            tvCashrule2.setText(data[0].intValue() + "");
                            tvCashrule3.setText(data[1].doubleValue() + "");
                            get_IntegralRetailRatio();
                        } else {
                            ToolDialog.setReponse(mContext, response.msg);
                        }

                    }
                }, null));
    }

    //积分消费比率	getIntegralRetailRatio
    private void get_IntegralRetailRatio() {
        // Reads the points-to-retail ratio through queryOptionPathPOSTDouble. This path has no
        // underscore after "get", unlike the other reads, and is sent exactly as written.
        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService()
                        .queryOptionPathPOSTDouble("getIntegralRetailRatio"), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<Double>>() {
                    @Override
                    public void onNext(GlobalResponse<Double> response) {
                        //根据不同的ret,具体情况检测
                        if (response.ret == 2 && response.errcode == 3020508) {     //token失效
                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                            MyApplication.getInstance().removeToTop();
                            if (MyApplication.getInstance().getActivityTop() != null) {
                                Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(intent);
                                MyApplication.getInstance().getActivityTop().finish();
                            }
                        } else if (response.errcode == 0) {
                            // After the ratio, the chain moves on to the Boolean flag reads.
                            tvIntegralRetailRatio.setText(response.data.doubleValue() + "");
                            get_UseIntegralrule();
                        } else {
                            ToolDialog.setReponse(mContext, response.msg);
                        }

                    }
                }, null));
    }


    //零售使用积分规则
    private void get_UseIntegralrule() {
        // This read and the four after it each return a Boolean flag, render it on a button pair
        // and then request the next flag.
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().
                queryOptionPathValue("get_UseIntegralrule"), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<Boolean>>() {
            @Override
            public void onNext(GlobalResponse<Boolean> response) {
                //根据不同的ret,具体情况检测
                if (response.ret == 2 && response.errcode == 3020508) {     //token失效
                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                    MyApplication.getInstance().removeToTop();
                    if (MyApplication.getInstance().getActivityTop() != null) {
                        Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                        MyApplication.getInstance().getActivityTop().startActivity(intent);
                        MyApplication.getInstance().getActivityTop().finish();
                    }
                } else if (response.errcode == 0) {

                    get_UseIntegralrule(response.data);
                    get_Supplyretailrule();
                } else {
                    ToolDialog.setReponse(mContext, response.msg);
                }
            }
        }, null));
    }

    //使用积分规则按钮
    private void get_UseIntegralrule(boolean data) {
        // false selects the first button and true the second. The other Boolean flag pairs on this
        // screen follow the same mapping.
        if (!data) {
            tvOptionUseIntegralrule1.setTextColor(coloren);
            tvOptionUseIntegralrule1.setBackgroundResource(bgen);
            tvOptionUseIntegralrule2.setTextColor(colorno);
            tvOptionUseIntegralrule2.setBackgroundResource(bgno);
        } else {
            tvOptionUseIntegralrule2.setTextColor(coloren);
            tvOptionUseIntegralrule2.setBackgroundResource(bgen);
            tvOptionUseIntegralrule1.setTextColor(colorno);
            tvOptionUseIntegralrule1.setBackgroundResource(bgno);

        }
    }


    //供给终端零售规则
    private void get_Supplyretailrule() {
        // Supply-retail flag read; on success it renders the pair and requests
        // get_Weixinretailrule.
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().
                queryOptionPathValue("get_Supplyretailrule"), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<Boolean>>() {
            @Override
            public void onNext(GlobalResponse<Boolean> response) {
                //根据不同的ret,具体情况检测
                if (response.ret == 2 && response.errcode == 3020508) {     //token失效
                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                    MyApplication.getInstance().removeToTop();
                    if (MyApplication.getInstance().getActivityTop() != null) {
                        Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                        MyApplication.getInstance().getActivityTop().startActivity(intent);
                        MyApplication.getInstance().getActivityTop().finish();
                    }
                } else if (response.errcode == 0) {
                    // Rendering comes before the next request, as in the other flag reads.
                    get_Supplyretailrule(response.data);
                    get_Weixinretailrule();
                } else {
                    ToolDialog.setReponse(mContext, response.msg);
                }
            }
        }, null));
    }

    //供给终端零售规则按钮
    private void get_Supplyretailrule(boolean data) {
        if (!data) {
            tvOptionSupplyretailrule1.setTextColor(coloren);
            tvOptionSupplyretailrule1.setBackgroundResource(bgen);
            tvOptionSupplyretailrule2.setTextColor(colorno);
            tvOptionSupplyretailrule2.setBackgroundResource(bgno);
        } else {
            tvOptionSupplyretailrule2.setTextColor(coloren);
            tvOptionSupplyretailrule2.setBackgroundResource(bgen);
            tvOptionSupplyretailrule1.setTextColor(colorno);
            tvOptionSupplyretailrule1.setBackgroundResource(bgno);

        }
    }

    //微信零售规则
    private void get_Weixinretailrule() {
        // Flag read; on success it renders the pair and requests the retail-report flag.
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().
                queryOptionPathValue("get_Weixinretailrule"), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<Boolean>>() {
            @Override
            public void onNext(GlobalResponse<Boolean> response) {
                //根据不同的ret,具体情况检测
                if (response.ret == 2 && response.errcode == 3020508) {     //token失效
                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                    MyApplication.getInstance().removeToTop();
                    if (MyApplication.getInstance().getActivityTop() != null) {
                        Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                        MyApplication.getInstance().getActivityTop().startActivity(intent);
                        MyApplication.getInstance().getActivityTop().finish();
                    }
                } else if (response.errcode == 0) {
                    get_Weixinretailrule(response.data);
                    get_RetailReportrule();
                } else {
                    ToolDialog.setReponse(mContext, response.msg);
                }
            }
        }, null));
    }

    //微信零售规则按钮
    private void get_Weixinretailrule(boolean data) {
        if (!data) {
            tvOptionWeixinretailrule1.setTextColor(coloren);
            tvOptionWeixinretailrule1.setBackgroundResource(bgen);
            tvOptionWeixinretailrule2.setTextColor(colorno);
            tvOptionWeixinretailrule2.setBackgroundResource(bgno);
        } else {
            tvOptionWeixinretailrule2.setTextColor(coloren);
            tvOptionWeixinretailrule2.setBackgroundResource(bgen);
            tvOptionWeixinretailrule1.setTextColor(colorno);
            tvOptionWeixinretailrule1.setBackgroundResource(bgno);

        }
    }

    //零售订单上报
    private void get_RetailReportrule() {
        // Flag read; on success it renders the pair and requests the guide flag.
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().
                queryOptionPathValue("get_RetailReportrule"), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<Boolean>>() {
            @Override
            public void onNext(GlobalResponse<Boolean> response) {
                //根据不同的ret,具体情况检测
                if (response.ret == 2 && response.errcode == 3020508) {     //token失效
                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                    MyApplication.getInstance().removeToTop();
                    if (MyApplication.getInstance().getActivityTop() != null) {
                        Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                        MyApplication.getInstance().getActivityTop().startActivity(intent);
                        MyApplication.getInstance().getActivityTop().finish();
                    }
                } else if (response.errcode == 0) {
                    // Same render-then-continue order as the flag reads before it.
                    get_RetailReportrule(response.data);
                    get_RetailGuideRule();
                } else {
                    ToolDialog.setReponse(mContext, response.msg);
                }
            }
        }, null));
    }

    //零售订单上报按钮
    private void get_RetailReportrule(boolean data) {
        if (!data) {
            tvOptionRetailReportrule1.setTextColor(coloren);
            tvOptionRetailReportrule1.setBackgroundResource(bgen);
            tvOptionRetailReportrule2.setTextColor(colorno);
            tvOptionRetailReportrule2.setBackgroundResource(bgno);
        } else {
            tvOptionRetailReportrule2.setTextColor(coloren);
            tvOptionRetailReportrule2.setBackgroundResource(bgen);
            tvOptionRetailReportrule1.setTextColor(colorno);
            tvOptionRetailReportrule1.setBackgroundResource(bgno);

        }
    }

    //零售导购员规则
    private void get_RetailGuideRule() {
        // Last flag read. Its success handler hands over to Get_ShopUserRule, which ends the
        // chain.
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().
                queryOptionPathValue("get_RetailGuideRule"), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<Boolean>>() {
            @Override
            public void onNext(GlobalResponse<Boolean> response) {
                //根据不同的ret,具体情况检测
                if (response.ret == 2 && response.errcode == 3020508) {     //token失效
                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                    MyApplication.getInstance().removeToTop();
                    if (MyApplication.getInstance().getActivityTop() != null) {
                        Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                        MyApplication.getInstance().getActivityTop().startActivity(intent);
                        MyApplication.getInstance().getActivityTop().finish();
                    }
                } else if (response.errcode == 0) {
                    // Renders the guide flag, then starts the per-user read.
                    get_RetailGuideRule(response.data);
                    Get_ShopUserRule();
                } else {
                    ToolDialog.setReponse(mContext, response.msg);
                }
            }
        }, null));
    }

    //商家用户规则(零售最低折扣、零售允许平台修改价格)
    private void Get_ShopUserRule() {
        // Final read: a list of shop users, each with its own options list. Its success handler
        // sends no further request.
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().
                Get_ShopUserRule(), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<ShopUserRule>>>() {
            @Override
            public void onNext(GlobalResponse<ArrayList<ShopUserRule>> response) {
                //根据不同的ret,具体情况检测
                if (response.ret == 2 && response.errcode == 3020508) {     //token失效
                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                    MyApplication.getInstance().removeToTop();
                    if (MyApplication.getInstance().getActivityTop() != null) {
                        Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                        MyApplication.getInstance().getActivityTop().startActivity(intent);
                        MyApplication.getInstance().getActivityTop().finish();
                    }
                } else if (response.errcode == 0) {
                    // The whole list is kept for the user picker; both mlist and the Handler index
                    // into it.
                    shopUserRules = response.data;
                    // A null or empty list leaves the user name, userId and both per-user option
                    // views untouched.
                    if (shopUserRules != null && shopUserRules.size() > 0) {
                        // The first user is shown by default, and its id becomes the one every
                        // per-user save is posted for.
                        ShopUserRule shopUserRule = shopUserRules.get(0);
                        userId = shopUserRule.userId;
                        tvUsername.setText(shopUserRules.get(0).realName);
                        // options must hold at least two entries. Position 0 is read as the
                        // minimum rebate and position 1 as the price-modify flag; with fewer
                        // entries both views stay as they were.
                        if (shopUserRule.options != null && shopUserRule.options.size() >= 2) {
                            ArrayList<OptionResponse> options = shopUserRule.options;
                            // The rebate is shown as the raw option string, with no number
                            // formatting.
                            tvRetailMinRebateRule.setText(options.get(0).optionValue);
                            // Also sets optionValue, which later min-rebate saves send back.
                            RetailModifyPriceRule(options.get(1).optionValue);
                        }
                    }
                } else {
                    ToolDialog.setReponse(mContext, response.msg);
                }
            }
        }, null));
    }

    //零售允许平台修改价格按钮
    private void RetailModifyPriceRule(String data) {
        // The raw string is stored before styling, so a later min-rebate save posts the flag shown
        // last.
        optionValue = data;
        // Only the exact string "false" selects the first button; "true", "False", "0" or any
        // other text selects the second.
        if (data.equals("false")) {
            tvOptionRetailModifyPriceRule1.setTextColor(coloren);
            tvOptionRetailModifyPriceRule1.setBackgroundResource(bgen);
            tvOptionRetailModifyPriceRule2.setTextColor(colorno);
            tvOptionRetailModifyPriceRule2.setBackgroundResource(bgno);
        } else {
            tvOptionRetailModifyPriceRule2.setTextColor(coloren);
            tvOptionRetailModifyPriceRule2.setBackgroundResource(bgen);
            tvOptionRetailModifyPriceRule1.setTextColor(colorno);
            tvOptionRetailModifyPriceRule1.setBackgroundResource(bgno);
        }
    }


    //零售导购员规则按钮
    private void get_RetailGuideRule(boolean data) {
        // Guide flag: false selects the first button and true the second.
        if (!data) {
            tvOptionRetailGuideRule1.setTextColor(coloren);
            tvOptionRetailGuideRule1.setBackgroundResource(bgen);
            tvOptionRetailGuideRule2.setTextColor(colorno);
            tvOptionRetailGuideRule2.setBackgroundResource(bgno);
        } else {
            tvOptionRetailGuideRule2.setTextColor(coloren);
            tvOptionRetailGuideRule2.setBackgroundResource(bgen);
            tvOptionRetailGuideRule1.setTextColor(colorno);
            tvOptionRetailGuideRule1.setBackgroundResource(bgno);

        }
    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @Override
    public void resume() {

    }

    @Override
    public void destroy() {
        // Drops any queued picker messages and releases the Handler.
        if (mMyHandler != null) {
            mMyHandler.removeCallbacksAndMessages(null);
            mMyHandler = null;
        }
        // Clearing mlist means the picker list is rebuilt from shopUserRules if tv_alluser is
        // tapped again.
        mlist = null;
        userId = 0;
        shopUserRules = null;
    }

    @OnClick({R.id.tv_RetailPriceDeclen1, R.id.tv_RetailPriceDeclen2, R.id.tv_RetailPriceDeclen3, R.id.tv_RetailPriceDeclenCarry1, R.id.tv_RetailPriceDeclenCarry2, R.id.tv_RetailPriceDeclenCarry3, R.id.tv_IntegralRetailRatio, R.id.tv_Integralrule, R.id.tv_Cashrule, R.id.tv_Cashrule2, R.id.tv_option_UseIntegralrule1, R.id.tv_option_UseIntegralrule2, R.id.tv_option_Supplyretailrule1, R.id.tv_option_Supplyretailrule2, R.id.tv_option_Weixinretailrule1, R.id.tv_option_Weixinretailrule2, R.id.tv_option_RetailReportrule1, R.id.tv_option_RetailReportrule2, R.id.tv_option_RetailGuideRule1, R.id.tv_option_RetailGuideRule2, R.id.tv_RetailMinRebateRule, R.id.tv_ShopDailySettleRule, R.id.tv_ShopSettlePrintRule, R.id.tv_option_RetailModifyPriceRule1, R.id.tv_option_RetailModifyPriceRule2, R.id.tv_alluser})
    public void onClick(View view) {
        switch (view.getId()) {
            // User picker. mlist is built once from shopUserRules, and each entry's pos is set to
            // its list index so the Handler can find the user again. Later taps reuse the built
            // list.
            case R.id.tv_alluser:
                if (mlist == null && shopUserRules != null) {
                    mlist = new ArrayList<>();
                    for (int i = 0; i < shopUserRules.size(); i++) {
                        ShopUserRule shopUserRule = shopUserRules.get(i);
                        PopEntity popEntity = new PopEntity(shopUserRule.realName, shopUserRule.userId);
                        popEntity.pos = i;
                        mlist.add(popEntity);
                    }
                }
                // If no users are loaded or the list is empty, the tap does nothing.
                if (mlist == null || mlist.size() == 0) {
                    return;
                }
                // The picker reports the choice back through mMyHandler with HANDLERWHAT_TYPE.
                TypePopMenuView typePopMenuView = new TypePopMenuView(OptionDetailShopActivity.this,
                        mlist, mMyHandler, HANDLERWHAT_TYPE, 0);

                int[] location = new int[2];
                tvUsername.getLocationOnScreen(location);
                // The screen x of tvUsername minus the popup width places the popup's right edge
                // at the view's left edge, level with its top.
                typePopMenuView.showAtLocation(tvUsername, Gravity.NO_GRAVITY,
                        location[0] - typePopMenuView.getWidth(), location[1]);
                break;
            case R.id.tv_RetailPriceDeclen1:
                // Each button here is restyled first with the same renderer used after loading,
                // and then the value is posted. The new style stays even if the server returns an
                // error; the error reply only shows a dialog.
                get_RetailPriceDeclen(0);
                // The posted strings match the codes the renderer switches on: 0, 1 and 2.
                price("set_RetailPriceDeclen", "0");
                break;
            case R.id.tv_RetailPriceDeclen2:
                get_RetailPriceDeclen(1);
                price("set_RetailPriceDeclen", "1");
                break;
            case R.id.tv_RetailPriceDeclen3:
                get_RetailPriceDeclen(2);
                price("set_RetailPriceDeclen", "2");
                break;
            case R.id.tv_RetailPriceDeclenCarry1:
                // Posted carry codes are 1, 2 and 4, matching get_RetailPriceDeclenCarry.
                get_RetailPriceDeclenCarry(1);
                price("set_RetailPriceDeclenCarry", "1");
                break;
            case R.id.tv_RetailPriceDeclenCarry2:
                get_RetailPriceDeclenCarry(2);
                price("set_RetailPriceDeclenCarry", "2");
                break;
            case R.id.tv_RetailPriceDeclenCarry3:
                get_RetailPriceDeclenCarry(4);
                price("set_RetailPriceDeclenCarry", "4");
                break;
            case R.id.tv_IntegralRetailRatio:
                // Edits the points-to-retail ratio; the dialog opens with the current text.
                InputRemarkNumberDialog dialogInputRemarkNumberDialog8 = new InputRemarkNumberDialog(OptionDetailShopActivity.this,
                        tvIntegralRetailRatio.getText().toString());
                dialogInputRemarkNumberDialog8.setCanceledOnTouchOutside(true);
                dialogInputRemarkNumberDialog8.setOkClickListener(new InputRemarkNumberDialog.OnCustomDialogClickListener() {
                    @Override
                    public void onClick(InputRemarkNumberDialog dialog) {
                        dialog.dismiss();
                        // Input cleaning used by every number dialog here. Empty input becomes
                        // "0", and text that ToolString.isNumericzidai rejects is replaced by "0".
                        // For example, "" gives "0", and "12.5" gives "12.5" if the check accepts
                        // it.
                        String data = dialog.getEt_dialog_remark().getText().toString().trim();
                        String value = "0";
                        if (data.equals("")) {
                            data = "0";
                        }
                        if (ToolString.isNumericzidai(data)) {
                            value = data;
                        }
                        // The view shows the cleaned value before the server answers.
                        tvIntegralRetailRatio.setText("" + value);

                        // Saved under setIntegralRetailRatio, the same underscore-free spelling
                        // the read uses.
                        price("setIntegralRetailRatio", value);
                    }
                });
                dialogInputRemarkNumberDialog8.setTitleText("积分消费比例");
                dialogInputRemarkNumberDialog8.show();
                break;
            case R.id.tv_Integralrule:
                InputRemarkNumberDialog dialogInputRemarkNumberDialog4 = new InputRemarkNumberDialog(OptionDetailShopActivity.this,
                        tvIntegralrule.getText().toString());
                dialogInputRemarkNumberDialog4.setCanceledOnTouchOutside(true);
                dialogInputRemarkNumberDialog4.setOkClickListener(new InputRemarkNumberDialog.OnCustomDialogClickListener() {
                    @Override
                    public void onClick(InputRemarkNumberDialog dialog) {
                        dialog.dismiss();
                        String data = dialog.getEt_dialog_remark().getText().toString().trim();
                        String value = "0";
                        if (data.equals("")) {
                            data = "0";
                        }
                        if (ToolString.isNumericzidai(data)) {
                            value = data;
                        }
                        // The value is shown as entered, so "5" displays as "5" instead of the
                        // "5.0" shown after loading.
                        tvIntegralrule.setText("" + value);

                        // Posted through price, which shows the success toast or the error dialog.
                        price("set_Integralrule", "" + value);
                    }
                });
                dialogInputRemarkNumberDialog4.setTitleText("积分规则(多少消费额积1分)");
                dialogInputRemarkNumberDialog4.show();

                break;
            case R.id.tv_Cashrule:
                InputRemarkNumberDialog dialogInputRemarkNumberDialog5 = new InputRemarkNumberDialog(OptionDetailShopActivity.this,
                        tvCashrule.getText().toString());
                dialogInputRemarkNumberDialog5.setCanceledOnTouchOutside(true);
                dialogInputRemarkNumberDialog5.setOkClickListener(new InputRemarkNumberDialog.OnCustomDialogClickListener() {
                    @Override
                    public void onClick(InputRemarkNumberDialog dialog) {
                        dialog.dismiss();
                        String data = dialog.getEt_dialog_remark().getText().toString().trim();
                        String value = "0";
                        if (data.equals("")) {
                            data = "0";
                        }
                        if (ToolString.isNumericzidai(data)) {
                            value = data;
                        }
                        // The rate view is updated first, because Set_CashRule2 later reads the
                        // amount from tvCashrule3.
                        tvCashrule.setText("" + value);
                        // Recomputes the cash amount as threshold times per-point rate. For
                        // example, threshold "100" and rate 0.5 give "50.0". The rate is then
                        // posted through price, whose success handler calls Set_CashRule2(0) to
                        // save this recomputed pair.
                        double tv_Cashrule2 = Double.parseDouble(tvCashrule2.getText().toString());
                        double tv_Cashrule = Double.parseDouble(value);
                        tvCashrule3.setText("" + tv_Cashrule2 * tv_Cashrule);

                        // Only the rate goes in this request; the threshold and amount pair
                        // follows in a second request once this one succeeds.
                        price("set_Cashrule", "" + value);


                    }
                });
                dialogInputRemarkNumberDialog5.setTitleText("兑现规则(1分兑换多少金额)");
                dialogInputRemarkNumberDialog5.show();
                break;
            case R.id.tv_Cashrule2:
                InputRemarkNumberDialog dialogInputRemarkNumberDialog6 = new InputRemarkNumberDialog(OptionDetailShopActivity.this,
                        tvCashrule2.getText().toString());
                dialogInputRemarkNumberDialog6.setCanceledOnTouchOutside(true);
                dialogInputRemarkNumberDialog6.setOkClickListener(new InputRemarkNumberDialog.OnCustomDialogClickListener() {
                    @Override
                    public void onClick(InputRemarkNumberDialog dialog) {
                        dialog.dismiss();
                        String data = dialog.getEt_dialog_remark().getText().toString().trim();
                        String value = "0";
                        if (data.equals("")) {
                            data = "0";
                        }
                        if (ToolString.isNumericzidai(data)) {
                            value = data;
                        }
                        // The threshold view is updated before Set_CashRule2 reads it.
                        tvCashrule2.setText("" + value);
                        // Same product as in the rate edit. For example, rate "0.5" and new
                        // threshold 200 give "100.0".
                        double tv_Cashrule = Double.parseDouble(tvCashrule.getText().toString());
                        double tv_Cashrule2 = Double.parseDouble(value);
                        tvCashrule3.setText("" + tv_Cashrule * tv_Cashrule2);

                        // Saves threshold and amount together with type 1, so this path shows its
                        // own toast. The rate in tvCashrule is not part of this request.
                        Set_CashRule2(1);


                    }
                });
                dialogInputRemarkNumberDialog6.setTitleText("满多少积分");
                dialogInputRemarkNumberDialog6.show();

                break;
            case R.id.tv_option_UseIntegralrule1:
                get_UseIntegralrule(false);
                price("set_UseIntegralrule", "false");
                break;
            case R.id.tv_option_UseIntegralrule2:
                get_UseIntegralrule(true);
                price("set_UseIntegralrule", "true");
                break;
            case R.id.tv_option_Supplyretailrule1:
                get_Supplyretailrule(false);
                price("set_Supplyretailrule", "false");
                break;
            case R.id.tv_option_Supplyretailrule2:
                get_Supplyretailrule(true);
                price("set_Supplyretailrule", "true");
                break;
            case R.id.tv_option_Weixinretailrule1:
                get_Weixinretailrule(false);
                price("set_Weixinretailrule", "false");
                break;
            case R.id.tv_option_Weixinretailrule2:
                get_Weixinretailrule(true);
                price("set_Weixinretailrule", "true");
                break;
            case R.id.tv_option_RetailReportrule1:
                get_RetailReportrule(false);
                price("set_RetailReportrule", "false");
                break;
            case R.id.tv_option_RetailReportrule2:
                get_RetailReportrule(true);
                price("set_RetailReportrule", "true");
                break;
            case R.id.tv_option_RetailGuideRule1:
                get_RetailGuideRule(false);
                price("set_RetailGuideRule", "false");
                break;
            case R.id.tv_option_RetailGuideRule2:
                get_RetailGuideRule(true);
                price("set_RetailGuideRule", "true");
                break;
            case R.id.tv_RetailMinRebateRule:
                InputRemarkNumberDialog dialogInputRemarkNumberDialog7 = new InputRemarkNumberDialog(OptionDetailShopActivity.this,
                        tvRetailMinRebateRule.getText().toString());
                dialogInputRemarkNumberDialog7.setCanceledOnTouchOutside(true);
                dialogInputRemarkNumberDialog7.setOkClickListener(new InputRemarkNumberDialog.OnCustomDialogClickListener() {
                    @Override
                    public void onClick(InputRemarkNumberDialog dialog) {
                        dialog.dismiss();
                        // Min-rebate save. The per-user options are posted as a pair, both for
                        // userId: the new rebate and the price-modify flag currently held in
                        // optionValue.
                        String data = dialog.getEt_dialog_remark().getText().toString().trim();
                        String value = "0";
                        if (data.equals("")) {
                            data = "0";
                        }
                        if (ToolString.isNumericzidai(data)) {
                            value = data;
                        }
                        tvRetailMinRebateRule.setText("" + value);
                        ArrayList<ShopUserRulePost> lists = new ArrayList<>();
                        ShopUserRulePost shopUserRulePost = new ShopUserRulePost();
                        shopUserRulePost.userId = userId + "";
                        shopUserRulePost.optionValue = value;
                        shopUserRulePost.optionId = "RetailMinRebateRule";
                        lists.add(shopUserRulePost);

                        shopUserRulePost = new ShopUserRulePost();
                        shopUserRulePost.userId = userId + "";
                        shopUserRulePost.optionValue = optionValue;
                        shopUserRulePost.optionId = "RetailModifyPriceRule";
                        lists.add(shopUserRulePost);
                        // The list holds the rebate entry first and the price-modify entry second,
                        // the same positions Get_ShopUserRule reads them from.
                        Set_ShopUserRule(lists);
                    }
                });
                dialogInputRemarkNumberDialog7.setTitleText("积分消费比例");
                dialogInputRemarkNumberDialog7.show();
                break;
            case R.id.tv_ShopDailySettleRule:
                // Both settle buttons open ShopSettlePrintRuleAcitivity. The "type" extra is 1 for
                // the daily settle rule and 0 for the print rule.
                Intent intent6 = new Intent(this, ShopSettlePrintRuleAcitivity.class);
                intent6.putExtra("type", 1);
                startActivity(intent6);
                break;
            case R.id.tv_ShopSettlePrintRule:
                Intent intent = new Intent(this, ShopSettlePrintRuleAcitivity.class);
                intent.putExtra("type", 0);
                startActivity(intent);
                break;
            case R.id.tv_option_RetailModifyPriceRule1:
                // The price-modify buttons restyle first, which also updates optionValue. They
                // then post the pair, taking the rebate from its view's current text.
                RetailModifyPriceRule("false");
                ArrayList<ShopUserRulePost> lists = new ArrayList<>();
                ShopUserRulePost shopUserRulePost = new ShopUserRulePost();
                shopUserRulePost.userId = userId + "";
                shopUserRulePost.optionValue = tvRetailMinRebateRule.getText().toString();
                shopUserRulePost.optionId = "RetailMinRebateRule";
                lists.add(shopUserRulePost);

                shopUserRulePost = new ShopUserRulePost();
                shopUserRulePost.userId = userId + "";
                shopUserRulePost.optionValue = "false";
                shopUserRulePost.optionId = "RetailModifyPriceRule";
                lists.add(shopUserRulePost);
                // Sends the pair for the user whose id is in userId.
                Set_ShopUserRule(lists);
                break;
            case R.id.tv_option_RetailModifyPriceRule2:
                RetailModifyPriceRule("true");
                lists = new ArrayList<>();
                shopUserRulePost = new ShopUserRulePost();
                shopUserRulePost.userId = userId + "";
                shopUserRulePost.optionValue = tvRetailMinRebateRule.getText().toString();
                shopUserRulePost.optionId = "RetailMinRebateRule";
                lists.add(shopUserRulePost);

                shopUserRulePost = new ShopUserRulePost();
                shopUserRulePost.userId = userId + "";
                shopUserRulePost.optionValue = "true";
                shopUserRulePost.optionId = "RetailModifyPriceRule";
                lists.add(shopUserRulePost);
                // Same pair as for the first button, with "true" as the flag.
                Set_ShopUserRule(lists);
                break;
        }
    }


    /**
     * Posts per-user options. ToolGson turns the list into a JSON string, which is sent as the
     * value field of ShopUserRulePost2. The reply is mapped through HttpResultFuncAll, and only
     * errcode 0 gives the success toast; unlike the reads, there is no token-expiry branch.
     */
    private void Set_ShopUserRule(ArrayList<ShopUserRulePost> list) {
        ShopUserRulePost2 shopUserRulePost2 = new ShopUserRulePost2();
        shopUserRulePost2.value = ToolGson.toJson(list);
        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService().Set_ShopUserRule(shopUserRulePost2)
                        .map(new HttpResultFuncAll<GlobalResponse>()),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse>() {
                    @Override
                    public void onNext(GlobalResponse response) {
                        //根据不同的ret,具体情况检测
                        if (response.errcode == 0) {
                            // Shown once for the whole pair, not once per option.
                            Toast.makeText(OptionDetailShopActivity.this, "设置成功", Toast.LENGTH_LONG).show();
                        } else {
                            ToolDialog.setReponse(mContext, response.msg);
                        }

                    }
                }, OptionDetailShopActivity.this));
    }

    /**
     * Saves the points threshold and the derived amount as a two-string array. Both strings are
     * read from the views when this method runs, so the views must already hold the new values.
     */
    private void Set_CashRule2(int type) {
        String[] array = {tvCashrule2.getText().toString(), tvCashrule3.getText().toString()};
        SetCashRule2 setCashRule2 = new SetCashRule2();

        setCashRule2.value = array;
        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService().Set_CashRule2(setCashRule2)
                        .map(new HttpResultFuncAll<GlobalResponse>()),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse>() {
                    @Override
                    public void onNext(GlobalResponse response) {
                        //根据不同的ret,具体情况检测
                        if (type == 1) {
                            if (response.errcode == 0) {
                                Toast.makeText(OptionDetailShopActivity.this, "设置成功", Toast.LENGTH_LONG).show();
                            } else {
                                ToolDialog.setReponse(mContext, response.msg);
                            }
                        }
                    }
                }, type == 1 ? OptionDetailShopActivity.this : null));
    }


    /**
     * Posts one option value cc under path and shows a toast on errcode 0. path is read again
     * inside the reply handler.
     */
    private void price(final String path, String cc) {
        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService().queryOptionPost(path, cc)
                        .map(new HttpResultFuncAll<GlobalResponse>()),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse>() {
                    @Override
                    public void onNext(GlobalResponse response) {
                        //根据不同的ret,具体情况检测
                        if (response.errcode == 0) {
                            Toast.makeText(OptionDetailShopActivity.this, "设置成功", Toast.LENGTH_LONG).show();
                            // A successful set_Cashrule also saves the threshold and amount pair,
                            // without a second toast. The pair is read from the views when this
                            // reply arrives.
                            if (path.equals("set_Cashrule")) {
                                Set_CashRule2(0);
                            }
                        } else {
                            ToolDialog.setReponse(mContext, response.msg);
                        }

                    }
                }, this));
    }

    /**
     * Picker entries, built lazily from shopUserRules in onClick; null means they have not been
     * built yet.
     */
    private ArrayList<PopEntity> mlist = null;

    /**
     * Receives the picker's choice. The chosen PopEntity arrives in the message data under
     * "popvalue".
     */
    private Handler mMyHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            int what = msg.what;
            PopEntity popEntity = (PopEntity) msg.getData().getSerializable("popvalue");
            int value = msg.arg1;

            switch (what) {
                case HANDLERWHAT_TYPE: {
                    // A message without a PopEntity changes nothing.
                    if (popEntity != null) {
                        int pos = popEntity.pos;
                        // pos is the index assigned when mlist was built, so it points back to the
                        // same user in shopUserRules. The views are then refreshed the same way as
                        // for the first user in Get_ShopUserRule, including optionValue.
                        ShopUserRule shopUserRule = shopUserRules.get(pos);
                        userId = shopUserRule.userId;
                        tvUsername.setText(shopUserRules.get(pos).realName);
                        if (shopUserRule.options != null && shopUserRule.options.size() >= 2) {
                            ArrayList<OptionResponse> options = shopUserRule.options;
                            tvRetailMinRebateRule.setText(options.get(0).optionValue);
                            RetailModifyPriceRule(options.get(1).optionValue);
                        }

                    }
                    break;
                }
            }
            // Returning false also lets the Handler's own handleMessage run afterwards, as
            // Android's Handler.Callback contract defines.
            return false;
        }
    });

}
