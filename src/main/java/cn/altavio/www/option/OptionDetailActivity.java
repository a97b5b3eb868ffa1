/*
 * Shows a screen of store option switches, loads each option's current value from the server, and
 * writes a new value back when the user taps a choice. After the layout is bound, initView sets
 * the title from the intent and hides one section based on the stored role id. doBusiness then
 * starts a chain of eleven read requests: each successful response paints its row and only then
 * issues the next request, so one failed read stops all later rows from loading. Every row is a
 * group of two or three TextViews whose highlight comes from the shared coloren/bgen and
 * colorno/bgno pairs. A tap repaints its row at once and sends the chosen value through price,
 * which only reacts when the reply carries a non-zero errcode.
 */
package cn.altavio.www.option;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import cn.altavio.www.R;
import cn.altavio.www.app.MyApplication;
import cn.altavio.www.base.BaseActivity;
import cn.altavio.www.manager.ToolBarManager;
import cn.altavio.www.retrofit.GlobalResponse;
import cn.altavio.www.retrofit.HttpResultFuncAll;
import cn.altavio.www.retrofit.ProgressSubscriber;
import cn.altavio.www.retrofit.RetrofitManager;
import cn.altavio.www.retrofit.SubscriberOnNextListener;
import cn.altavio.www.utils.StaticHelper;
import cn.altavio.www.utils.ToolDialog;
import cn.altavio.www.utils.ToolFile;
import cn.altavio.www.view.activity.LoginActivity;

import com.luck.picture.lib.tools.SPFUtils;

/**
 * 选项
 * */
public class OptionDetailActivity extends BaseActivity{
    /**
     * Handed to ToolBarManager with an empty title string; the visible screen name is put on
     * tvCenter instead.
     */
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.tv_center)
    TextView tvCenter;
    /**
     * Hidden in initView, because each choice is written to the server as soon as it is tapped
     * rather than through a separate save action.
     */
    @BindView(R.id.tv_save)
    TextView tvSave;
    /**
     * Filled from the "id" intent extra; it stays 0 when the launching intent does not carry that
     * extra, because the current value is passed as the default.
     */
    private int type=0;

    /**
     * Parsed once in initView from the stored user role preference and compared against the
     * StaticHelper role constants to decide which section is hidden.
     */
    private int roleId;

    /**
     * Section hidden when roleId equals StaticHelper.Status_RollId2; it stays visible for every
     * other role.
     */
    @BindView(R.id.ll_ls)
    LinearLayout ll_ls;
    /**
     * Section hidden when roleId equals StaticHelper.Status_RollId3; for a role matching neither
     * constant, both sections stay visible.
     */
    @BindView(R.id.ll_pf)
    LinearLayout ll_pf;
    @Override

    public int bindLayout() {
        return R.layout.act_options;
    }

    /**
     * Prepares the static parts of the screen from the intent extras and the role; it issues no
     * requests, as loading is left to doBusiness.
     */
    @Override
    public void initView(View view, Bundle savedInstanceState) {
        // The preference must hold a decimal integer string; Integer.parseInt throws
        // NumberFormatException for null or any non-numeric text, which would abort initView.
        roleId = Integer.parseInt(ToolFile.getString("sp_user_role_id"));
        type=getIntent().getIntExtra("id",type);
        ToolBarManager.setToolBarBack(this, toolbar, "");
        // The title text comes from the "name" extra; without that extra getStringExtra yields
        // null and the center title shows nothing.
        tvCenter.setText(getIntent().getStringExtra("name"));
        tvSave.setVisibility(View.GONE);
        // Only one of the two sections can be hidden per role; for example, a role equal to
        // Status_RollId3 keeps ll_ls and hides only ll_pf.
        if(roleId== StaticHelper.Status_RollId2){
            ll_ls.setVisibility(View.GONE);
        }else if(roleId== StaticHelper.Status_RollId3){
            ll_pf.setVisibility(View.GONE);
        }
    }

    /**
     * Starts only the first read; the other ten follow one after another from inside each response
     * callback, never in parallel.
     */
    @Override
    public void doBusiness() {
        get_PriceDeclen();
    }

    private void get_PriceDeclen() {
        // This first read uses queryOptionPath and passes the activity as the ProgressSubscriber's
        // second argument, while every later read in the chain passes null there.
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryOptionPath("get_PriceDeclen"), new ProgressSubscriber<>((SubscriberOnNextListener<GlobalResponse>) data -> {
            // This ret/errcode pair is tested before the ordinary errcode check, so a reply
            // carrying it never reaches the painters and the chain ends here.
            if (data.ret==2&&data.errcode==3020508){
                // The server message is stored under the "showErrorMsg" preference key before any
                // navigation, so it is still available after this activity has finished.
                SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg",data.msg);
                // removeToTop runs first, and then the activity reported as top starts
                // LoginActivity and finishes itself.
                MyApplication.getInstance().removeToTop();
                //退出登录
                if(MyApplication.getInstance().getActivityTop()!=null){
                    // If getActivityTop returns null, no login screen is started and the chain
                    // simply stops.
                    Intent intent=new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                    MyApplication.getInstance().getActivityTop().startActivity(intent);
                    MyApplication.getInstance().getActivityTop().finish();
                }
            }else {
                // Only errcode 0 continues the chain; any other code shows data.msg in a dialog
                // and leaves this row and all later rows with their layout defaults.
                if(data.errcode==0){
                    // The payload is cast to Integer and unboxed for PriceDeclen, so only 0, 1 or
                    // 2 produce a highlight; any other number leaves all three views unchanged.
                    PriceDeclen((Integer) data.data);
                    // The next read starts only after this row is painted, which keeps the eleven
                    // requests strictly in the order written.
                    get_PriceDeclenCarry();
                }else{
                    ToolDialog.setReponse(mContext,data.msg);
                }
            }
        }, this));

    }

    private void get_PriceDeclenCarry() {
        // The payload of this read uses the values 1, 2 and 4, which PriceDeclenCarry maps to its
        // first, second and third view.
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryOptionPath("get_PriceDeclenCarry"), new ProgressSubscriber<>((SubscriberOnNextListener<GlobalResponse>) data -> {
            if (data.ret==2&&data.errcode==3020508){
                SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg",data.msg);
                MyApplication.getInstance().removeToTop();
                //退出登录
                if(MyApplication.getInstance().getActivityTop()!=null){
                    Intent intent=new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                    MyApplication.getInstance().getActivityTop().startActivity(intent);
                    MyApplication.getInstance().getActivityTop().finish();
                }
            }else {
                if(data.errcode==0){
                    PriceDeclenCarry((Integer) data.data);
                    get_BsautoaccRule();
                }else{
                    ToolDialog.setReponse(mContext,data.msg);
                }
            }
        }, null));

    }

    private void get_BsautoaccRule() {
        // From this read through get_OrderFrontRule, queries go through queryOptionPathValue and
        // the payload is cast to Boolean for a two-choice row.
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryOptionPathValue("get_BsautoaccRule"), new ProgressSubscriber<>((SubscriberOnNextListener<GlobalResponse>) data -> {
            if (data.ret==2&&data.errcode==3020508){
                SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg",data.msg);
                MyApplication.getInstance().removeToTop();
                //退出登录
                if(MyApplication.getInstance().getActivityTop()!=null){
                    Intent intent=new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                    MyApplication.getInstance().getActivityTop().startActivity(intent);
                    MyApplication.getInstance().getActivityTop().finish();
                }
            }else {
                if(data.errcode==0){
                    BsautoaccRule((Boolean) data.data);
                    // Continues to the second Boolean row; the order of these calls is the only
                    // thing that sequences the requests.
                    get_BrautoaccRule();
                }else{
                    ToolDialog.setReponse(mContext,data.msg);
                }
            }
        }, null));

    }

    private void get_BrautoaccRule() {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryOptionPathValue("get_BrautoaccRule"), new ProgressSubscriber<>((SubscriberOnNextListener<GlobalResponse>) data -> {
            if (data.ret==2&&data.errcode==3020508){
                SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg",data.msg);
                MyApplication.getInstance().removeToTop();
                //退出登录
                if(MyApplication.getInstance().getActivityTop()!=null){
                    Intent intent=new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                    MyApplication.getInstance().getActivityTop().startActivity(intent);
                    MyApplication.getInstance().getActivityTop().finish();
                }
            }else {
                if(data.errcode==0){
                    BrautoaccRule((Boolean) data.data);
                    // Continues to get_SdautoaccRule; a failure here leaves the Sd, Sr, St,
                    // OrderFront, WeChat and ticket rows unloaded.
                    get_SdautoaccRule();
                }else{
                    ToolDialog.setReponse(mContext,data.msg);
                }
            }
        }, null));

    }

    private void get_SdautoaccRule() {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryOptionPathValue("get_SdautoaccRule"), new ProgressSubscriber<>((SubscriberOnNextListener<GlobalResponse>) data -> {
            if (data.ret==2&&data.errcode==3020508){
                SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg",data.msg);
                MyApplication.getInstance().removeToTop();
                //退出登录
                if(MyApplication.getInstance().getActivityTop()!=null){
                    Intent intent=new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                    MyApplication.getInstance().getActivityTop().startActivity(intent);
                    MyApplication.getInstance().getActivityTop().finish();
                }
            }else {
                if(data.errcode==0){
                    SdautoaccRule((Boolean) data.data);
                    // Continues to get_SrautoaccRule after the Sd row is painted.
                    get_SrautoaccRule();
                }else{
                    ToolDialog.setReponse(mContext,data.msg);
                }
            }
        }, null));

    }

    private void get_SrautoaccRule() {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryOptionPathValue("get_SrautoaccRule"), new ProgressSubscriber<>((SubscriberOnNextListener<GlobalResponse>) data -> {
            if (data.ret==2&&data.errcode==3020508){
                SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg",data.msg);
                MyApplication.getInstance().removeToTop();
                //退出登录
                if(MyApplication.getInstance().getActivityTop()!=null){
                    Intent intent=new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                    MyApplication.getInstance().getActivityTop().startActivity(intent);
                    MyApplication.getInstance().getActivityTop().finish();
                }
            }else {
                if(data.errcode==0){
                    SrautoaccRule((Boolean) data.data);
                    // Continues to get_StautoaccRule after the Sr row is painted.
                    get_StautoaccRule();
                }else{
                    ToolDialog.setReponse(mContext,data.msg);
                }
            }
        }, null));

    }

    private void get_StautoaccRule() {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryOptionPathValue("get_StautoaccRule"), new ProgressSubscriber<>((SubscriberOnNextListener<GlobalResponse>) data -> {
            if (data.ret==2&&data.errcode==3020508){
                SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg",data.msg);
                MyApplication.getInstance().removeToTop();
                //退出登录
                if(MyApplication.getInstance().getActivityTop()!=null){
                    Intent intent=new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                    MyApplication.getInstance().getActivityTop().startActivity(intent);
                    MyApplication.getInstance().getActivityTop().finish();
                }
            }else {
                if(data.errcode==0){
                    StautoaccRule((Boolean) data.data);
                    // The chain jumps to get_OrderFrontRule, which is declared further down; that
                    // method then calls getWeChatCustomRecedeAmount, so the read order differs
                    // from the order of declarations in this class.
                    get_OrderFrontRule();
                }else{
                    ToolDialog.setReponse(mContext,data.msg);
                }
            }
        }, null));

    }

    private void getWeChatCustomRecedeAmount() {
        // The last three reads (WeChat, TicketYearsSeason, TicketBrand) go through
        // queryOptionPathPOST rather than the GET-style query methods used earlier.
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryOptionPathPOST("getWeChatCustomRecedeAmount"), new ProgressSubscriber<>((SubscriberOnNextListener<GlobalResponse>) data -> {
            if (data.ret==2&&data.errcode==3020508){
                SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg",data.msg);
                MyApplication.getInstance().removeToTop();
                //退出登录
                if(MyApplication.getInstance().getActivityTop()!=null){
                    Intent intent=new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                    MyApplication.getInstance().getActivityTop().startActivity(intent);
                    MyApplication.getInstance().getActivityTop().finish();
                }
            }else {
                if(data.errcode==0){
                    ChatCustomRecedeAmount((Boolean) data.data);
                    // With a Boolean argument, get_TicketYearsSeason resolves to the painter
                    // overload; the argument-less call that follows starts the next network read.
                    get_TicketYearsSeason();
                }else{
                    ToolDialog.setReponse(mContext,data.msg);
                }
            }
        }, null));

    }


    private void get_TicketYearsSeason() {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryOptionPathPOST("get_TicketYearsSeason"), new ProgressSubscriber<>((SubscriberOnNextListener<GlobalResponse>) data -> {
            if (data.ret==2&&data.errcode==3020508){
                SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg",data.msg);
                MyApplication.getInstance().removeToTop();
                //退出登录
                if(MyApplication.getInstance().getActivityTop()!=null){
                    Intent intent=new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                    MyApplication.getInstance().getActivityTop().startActivity(intent);
                    MyApplication.getInstance().getActivityTop().finish();
                }
            }else {
                if(data.errcode==0){
                    // Boolean argument selects the painting overload, not this request method.
                    get_TicketYearsSeason((Boolean) data.data);
                    get_TicketBrand();
                }else{
                    ToolDialog.setReponse(mContext,data.msg);
                }
            }
        }, null));

    }

    private void get_TicketBrand() {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryOptionPathPOST("get_TicketBrand"), new ProgressSubscriber<>((SubscriberOnNextListener<GlobalResponse>) data -> {
            if (data.ret==2&&data.errcode==3020508){
                SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg",data.msg);
                MyApplication.getInstance().removeToTop();
                //退出登录
                if(MyApplication.getInstance().getActivityTop()!=null){
                    Intent intent=new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                    MyApplication.getInstance().getActivityTop().startActivity(intent);
                    MyApplication.getInstance().getActivityTop().finish();
                }
            }else {
                if(data.errcode==0){
                    // Last link of the chain: this paints the ticket-brand row and issues no
                    // further request.
                    get_TicketBrand((Boolean) data.data);
                }else{
                    ToolDialog.setReponse(mContext,data.msg);
                }
            }
        }, null));

    }

    //吊牌品牌
    private void get_TicketBrand(Boolean code) {
        // Two-choice painter shared in form by every Boolean row: false highlights view 1 and dims
        // view 2, true does the reverse. For example, true gives view 2 coloren on bgen and view 1
        // colorno on bgno.
        if(code==false){
            textviewOptionTicketBrand1.setTextColor(coloren);
            textviewOptionTicketBrand1.setBackgroundResource(bgen);

            textviewOptionTicketBrand2.setTextColor(colorno);
            textviewOptionTicketBrand2.setBackgroundResource(bgno);

        }else {

            textviewOptionTicketBrand2.setTextColor(coloren);
            textviewOptionTicketBrand2.setBackgroundResource(bgen);

            textviewOptionTicketBrand1.setTextColor(colorno);
            textviewOptionTicketBrand1.setBackgroundResource(bgno);

        }
    }
//  当前年份 季节号（）
    private void get_TicketYearsSeason(Boolean code) {
        // Same two-choice painting for the year/season row; onClick calls it directly with the
        // tapped value before sending it.
        if(code==false){
            textviewOptionTicketYearsSeason1.setTextColor(coloren);
            textviewOptionTicketYearsSeason1.setBackgroundResource(bgen);

            textviewOptionTicketYearsSeason2.setTextColor(colorno);
            textviewOptionTicketYearsSeason2.setBackgroundResource(bgno);
        }else {
            textviewOptionTicketYearsSeason2.setTextColor(coloren);
            textviewOptionTicketYearsSeason2.setBackgroundResource(bgen);

            textviewOptionTicketYearsSeason1.setTextColor(colorno);
            textviewOptionTicketYearsSeason1.setBackgroundResource(bgno);
        }
    }

    // 微信自定义托梅金额【】
    private void ChatCustomRecedeAmount(Boolean code) {
        // Painter for the WeChat row; view 1 stands for false and view 2 for true, matching the
        // strings onClick sends to SetWeChatCustomRecedeAmount.
        if(code==false){
            textviewOptionGetWeChatCustomRecedeAmount1.setTextColor(coloren);
            textviewOptionGetWeChatCustomRecedeAmount1.setBackgroundResource(bgen);

            textviewOptionGetWeChatCustomRecedeAmount2.setTextColor(colorno);
            textviewOptionGetWeChatCustomRecedeAmount2.setBackgroundResource(bgno);
        }else {
            textviewOptionGetWeChatCustomRecedeAmount2.setTextColor(coloren);
            textviewOptionGetWeChatCustomRecedeAmount2.setBackgroundResource(bgen);

            textviewOptionGetWeChatCustomRecedeAmount1.setTextColor(colorno);
            textviewOptionGetWeChatCustomRecedeAmount1.setBackgroundResource(bgno);
        }
    }

    // 是否[先保留金额]【#】
    private void get_OrderFrontRule() {
        // Eighth read in the chain: it runs after the St row and, on success, hands over to
        // getWeChatCustomRecedeAmount.
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryOptionPathValue("get_OrderFrontRule"), new ProgressSubscriber<>((SubscriberOnNextListener<GlobalResponse>) data -> {
            if (data.ret==2&&data.errcode==3020508){
                SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg",data.msg);
                MyApplication.getInstance().removeToTop();
                //退出登录
                if(MyApplication.getInstance().getActivityTop()!=null){
                    Intent intent=new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                    MyApplication.getInstance().getActivityTop().startActivity(intent);
                    MyApplication.getInstance().getActivityTop().finish();
                }
            }else {
                if(data.errcode==0){
                    OrderFrontRule((Boolean) data.data);
                    getWeChatCustomRecedeAmount();
                }else{
                    ToolDialog.setReponse(mContext,data.msg);
                }
            }
        }, null));

    }
    /**
     * Painter for the OrderFront row; it changes only the views and does not store the value, so
     * the screen itself is the only record of the current choice.
     */
    private void OrderFrontRule(Boolean code) {
        if(code==false){
            textviewOptionOrderFrontRule1.setTextColor(coloren);
            textviewOptionOrderFrontRule1.setBackgroundResource(bgen);

            textviewOptionOrderFrontRule2.setTextColor(colorno);
            textviewOptionOrderFrontRule2.setBackgroundResource(bgno);
        }else {
            textviewOptionOrderFrontRule2.setTextColor(coloren);
            textviewOptionOrderFrontRule2.setBackgroundResource(bgen);

            textviewOptionOrderFrontRule1.setTextColor(colorno);
            textviewOptionOrderFrontRule1.setBackgroundResource(bgno);
        }
    }

    //平台销售 不录零售单价
    private void StautoaccRule(Boolean code) {
        // Painter for the St row; false selects view 1 and true selects view 2.
        if(code==false){
            textviewOptionStautoaccRule1.setTextColor(coloren);
            textviewOptionStautoaccRule1.setBackgroundResource(bgen);

            textviewOptionStautoaccRule2.setTextColor(colorno);
            textviewOptionStautoaccRule2.setBackgroundResource(bgno);
        }else {
            textviewOptionStautoaccRule2.setTextColor(coloren);
            textviewOptionStautoaccRule2.setBackgroundResource(bgen);

            textviewOptionStautoaccRule1.setTextColor(colorno);
            textviewOptionStautoaccRule1.setBackgroundResource(bgno);
        }
    }

    //同步VIP分销
    private void SrautoaccRule(Boolean code) {
        // Painter for the Sr row, called both from its chained read and from onClick with the
        // tapped value.
        if(code==false){
            textviewOptionSrautoaccRule1.setTextColor(coloren);
            textviewOptionSrautoaccRule1.setBackgroundResource(bgen);

            textviewOptionSrautoaccRule2.setTextColor(colorno);
            textviewOptionSrautoaccRule2.setBackgroundResource(bgno);
        }else {
            textviewOptionSrautoaccRule2.setTextColor(coloren);
            textviewOptionSrautoaccRule2.setBackgroundResource(bgen);

            textviewOptionSrautoaccRule1.setTextColor(colorno);
            textviewOptionSrautoaccRule1.setBackgroundResource(bgno);
        }
    }

    //同步端对端
    private void SdautoaccRule(Boolean code) {
        // Painter for the Sd row; both views are always repainted, so any earlier highlight is
        // cleared.
        if(code==false){
            textviewOptionSdautoaccRule1.setTextColor(coloren);
            textviewOptionSdautoaccRule1.setBackgroundResource(bgen);

            textviewOptionSdautoaccRule2.setTextColor(colorno);
            textviewOptionSdautoaccRule2.setBackgroundResource(bgno);
        }else {
            textviewOptionSdautoaccRule2.setTextColor(coloren);
            textviewOptionSdautoaccRule2.setBackgroundResource(bgen);

            textviewOptionSdautoaccRule1.setTextColor(colorno);
            textviewOptionSdautoaccRule1.setBackgroundResource(bgno);
        }
    }

    //VIP分销
    private void BrautoaccRule(Boolean code) {
        // Painter for the Br row; false selects view 1 and true selects view 2.
        if(code==false){
            textviewOptionBrautoaccRule1.setTextColor(coloren);
            textviewOptionBrautoaccRule1.setBackgroundResource(bgen);

            textviewOptionBrautoaccRule2.setTextColor(colorno);
            textviewOptionBrautoaccRule2.setBackgroundResource(bgno);
        }else {
            textviewOptionBrautoaccRule2.setTextColor(coloren);
            textviewOptionBrautoaccRule2.setBackgroundResource(bgen);

            textviewOptionBrautoaccRule1.setTextColor(colorno);
            textviewOptionBrautoaccRule1.setBackgroundResource(bgno);
        }
    }

    //端对端
    private void BsautoaccRule(Boolean code) {
        // Painter for the Bs row; it is the first Boolean row painted in the chain.
        if(code==false){
            textviewOptionBsautoaccRule1.setTextColor(coloren);
            textviewOptionBsautoaccRule1.setBackgroundResource(bgen);

            textviewOptionBsautoaccRule2.setTextColor(colorno);
            textviewOptionBsautoaccRule2.setBackgroundResource(bgno);
        }else {
            textviewOptionBsautoaccRule2.setTextColor(coloren);
            textviewOptionBsautoaccRule2.setBackgroundResource(bgen);

            textviewOptionBsautoaccRule1.setTextColor(colorno);
            textviewOptionBsautoaccRule1.setBackgroundResource(bgno);
        }
    }

    //零售价跟随调价
    private void PriceDeclenCarry(int code) {
        // Maps server values to views as 1 to view 1, 2 to view 2 and 4 to view 3. For example, 4
        // highlights view 3 and dims the other two, while 3 or 0 matches no case and leaves all
        // three views as they were.
        switch (code){
            case 1:
                textviewPriceDeclenCarry1.setTextColor(coloren);
                textviewPriceDeclenCarry1.setBackgroundResource(bgen);

                textviewPriceDeclenCarry2.setTextColor(colorno);
                textviewPriceDeclenCarry2.setBackgroundResource(bgno);

                textviewPriceDeclenCarry3.setTextColor(colorno);
                textviewPriceDeclenCarry3.setBackgroundResource(bgno);
                break;
            case 2:
                textviewPriceDeclenCarry2.setTextColor(coloren);
                textviewPriceDeclenCarry2.setBackgroundResource(bgen);

                textviewPriceDeclenCarry1.setTextColor(colorno);
                textviewPriceDeclenCarry1.setBackgroundResource(bgno);

                textviewPriceDeclenCarry3.setTextColor(colorno);
                textviewPriceDeclenCarry3.setBackgroundResource(bgno);
                break;
            case 4:
                textviewPriceDeclenCarry3.setTextColor(coloren);
                textviewPriceDeclenCarry3.setBackgroundResource(bgen);

                textviewPriceDeclenCarry1.setTextColor(colorno);
                textviewPriceDeclenCarry1.setBackgroundResource(bgno);

                textviewPriceDeclenCarry2.setTextColor(colorno);
                textviewPriceDeclenCarry2.setBackgroundResource(bgno);
                break;
        }

    }

    //价格最小位
    private void PriceDeclen(int code) {
        // Maps 0, 1 and 2 to views 1, 2 and 3; any other value matches no case and changes
        // nothing.
        switch (code){
            case 0:
                textviewPriceDeclen1.setTextColor(coloren);
                textviewPriceDeclen1.setBackgroundResource(bgen);

                textviewPriceDeclen2.setTextColor(colorno);
                textviewPriceDeclen2.setBackgroundResource(bgno);

                textviewPriceDeclen3.setTextColor(colorno);
                textviewPriceDeclen3.setBackgroundResource(bgno);
                break;
            case 1:
                textviewPriceDeclen2.setTextColor(coloren);
                textviewPriceDeclen2.setBackgroundResource(bgen);

                textviewPriceDeclen1.setTextColor(colorno);
                textviewPriceDeclen1.setBackgroundResource(bgno);

                textviewPriceDeclen3.setTextColor(colorno);
                textviewPriceDeclen3.setBackgroundResource(bgno);
                break;
            case 2:
                textviewPriceDeclen3.setTextColor(coloren);
                textviewPriceDeclen3.setBackgroundResource(bgen);

                textviewPriceDeclen1.setTextColor(colorno);
                textviewPriceDeclen1.setBackgroundResource(bgno);

                textviewPriceDeclen2.setTextColor(colorno);
                textviewPriceDeclen2.setBackgroundResource(bgno);
                break;
        }

    }

    //未选中
    int colorno = Color.parseColor("#26a5f1");
    /**
     * Unselected look: this drawable is paired with colorno, which is parsed once per instance
     * from the hex string above. Being instance fields, both are set at construction, before
     * initView or any painter runs.
     */
    int bgno = R.drawable.rectangle_shape_blue;
    //选中
    int coloren = -1;
    /**
     * Selected look: coloren above is -1, which as a packed ARGB int is 0xFFFFFFFF, opaque white,
     * and is drawn over this drawable.
     */
    int bgen = R.drawable.rectangle_shape_blue_bg;

 /**
  * 价格最小位(零售价)
  * */
 @BindView(R.id.textview_PriceDeclen1)
 TextView textviewPriceDeclen1;
    /**
     * Middle price choice; tapping it paints and sends 1.
     */
    @BindView(R.id.textview_PriceDeclen2)
    TextView textviewPriceDeclen2;
    @BindView(R.id.textview_PriceDeclen3)
    TextView textviewPriceDeclen3;
    /**
     * 零售价跟随调价【】
     * */
    @BindView(R.id.textview_PriceDeclenCarry1)
    TextView textviewPriceDeclenCarry1;
    /**
     * Second carry choice (value 2); the third view corresponds to value 4, not 3.
     */
    @BindView(R.id.textview_PriceDeclenCarry2)
    TextView textviewPriceDeclenCarry2;
    @BindView(R.id.textview_PriceDeclenCarry3)
    TextView textviewPriceDeclenCarry3;
    /**
     端对端
     * */
    @BindView(R.id.textview_option_BsautoaccRule1)
    TextView textviewOptionBsautoaccRule1;
    /**
     * Second Bs view; it stands for true and sends "true".
     */
    @BindView(R.id.textview_option_BsautoaccRule2)
    TextView textviewOptionBsautoaccRule2;
    /**
     VIP分销
     * */
    @BindView(R.id.textview_option_BrautoaccRule1)
    TextView textviewOptionBrautoaccRule1;
    @BindView(R.id.textview_option_BrautoaccRule2)
    TextView textviewOptionBrautoaccRule2;
    /**
     同步端对端
     * */
    @BindView(R.id.textview_option_SdautoaccRule1)
    TextView textviewOptionSdautoaccRule1;
    @BindView(R.id.textview_option_SdautoaccRule2)
    TextView textviewOptionSdautoaccRule2;
    /**
     同步VIP分销
     * */
    @BindView(R.id.textview_option_SrautoaccRule1)
    TextView textviewOptionSrautoaccRule1;
    @BindView(R.id.textview_option_SrautoaccRule2)
    TextView textviewOptionSrautoaccRule2;
    /**
     平台销售 不录零售单价
     * */
    @BindView(R.id.textview_option_StautoaccRule1)
    TextView textviewOptionStautoaccRule1;
    /**
     * Second St view; it stands for true.
     */
    @BindView(R.id.textview_option_StautoaccRule2)
    TextView textviewOptionStautoaccRule2;
    /**
     *  是否[先保留金额]【#】
     * */
    @BindView(R.id.textview_option_OrderFrontRule1)
    TextView textviewOptionOrderFrontRule1;
    @BindView(R.id.textview_option_OrderFrontRule2)
    TextView textviewOptionOrderFrontRule2;
    /**
     *  微信自定义托梅金额【】
     * */
    @BindView(R.id.textview_option_getWeChatCustomRecedeAmount1)
    TextView textviewOptionGetWeChatCustomRecedeAmount1;
    /**
     * Second WeChat view; it sends "true" to SetWeChatCustomRecedeAmount.
     */
    @BindView(R.id.textview_option_getWeChatCustomRecedeAmount2)
    TextView textviewOptionGetWeChatCustomRecedeAmount2;
    /**
     *  当前年份 季节号（）
     *  get_TicketYearsSeason
     * */
    @BindView(R.id.textview_option_TicketYearsSeason1)
    TextView textviewOptionTicketYearsSeason1;
    @BindView(R.id.textview_option_TicketYearsSeason2)
    TextView textviewOptionTicketYearsSeason2;
    /**
     *  吊牌品牌
     *  get_TicketBrand
     * */
    @BindView(R.id.textview_option_TicketBrand1)
    TextView textviewOptionTicketBrand1;
    /**
     * Second ticket-brand view; tapping it paints with true and sends "true" to set_TicketBrand.
     */
    @BindView(R.id.textview_option_TicketBrand2)
    TextView textviewOptionTicketBrand2;
    /**
     * Integer overload: turns the number into its decimal string and delegates. For example, the
     * third carry choice sends "4".
     */
    private void price(String api, int code) {
        price(api,code+"");
    }

    private void price(String api, String code) {
        // Writes one option by passing the endpoint name and value string to queryOptionPost, with
        // the reply mapped through HttpResultFuncAll; the activity is passed as the subscriber's
        // second argument, as in the first read.
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryOptionPost(api,code).map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse>() {
            @Override
            public void onNext(GlobalResponse data) {
                // Only a non-zero errcode is handled, by showing data.msg; nothing is repainted,
                // so the row keeps the choice onClick already drew.
                if(data.errcode!=0){
                    ToolDialog.setReponse(mContext,data.msg);
                }
            }
        }, this));

    }
    /**
     * One handler serves every choice view: each case first repaints its row locally and then
     * sends the same value through price. Write endpoints follow the "set_" plus read-name
     * pattern, except the WeChat row, which uses "SetWeChatCustomRecedeAmount".
     */
    @OnClick({R.id.textview_PriceDeclen1,R.id.textview_PriceDeclen2,R.id.textview_PriceDeclen3
            ,R.id.textview_PriceDeclenCarry1,R.id.textview_PriceDeclenCarry2,R.id.textview_PriceDeclenCarry3
            ,R.id.textview_option_BsautoaccRule1,R.id.textview_option_BsautoaccRule2
            ,R.id.textview_option_BrautoaccRule1,R.id.textview_option_BrautoaccRule2
            ,R.id.textview_option_SdautoaccRule1,R.id.textview_option_SdautoaccRule2
            ,R.id.textview_option_SrautoaccRule1,R.id.textview_option_SrautoaccRule2
            ,R.id.textview_option_StautoaccRule1,R.id.textview_option_StautoaccRule2
            ,R.id.textview_option_OrderFrontRule1,R.id.textview_option_OrderFrontRule2
            ,R.id.textview_option_getWeChatCustomRecedeAmount1,R.id.textview_option_getWeChatCustomRecedeAmount2
            ,R.id.textview_option_TicketYearsSeason1,R.id.textview_option_TicketYearsSeason2
            ,R.id.textview_option_TicketBrand1,R.id.textview_option_TicketBrand2
    })
    public void onClick(View view){
        switch (view.getId()){
            case R.id.textview_PriceDeclen1:
                PriceDeclen(0);
                price("set_PriceDeclen",0);
                break;
            case R.id.textview_PriceDeclen2:
                PriceDeclen(1);
                price("set_PriceDeclen",1);
                break;
            case R.id.textview_PriceDeclen3:
                PriceDeclen(2);
                price("set_PriceDeclen",2);
                break;
            case R.id.textview_PriceDeclenCarry1:
                PriceDeclenCarry(1);
                price("set_PriceDeclenCarry",1);
                break;
            case R.id.textview_PriceDeclenCarry2:
                PriceDeclenCarry(2);
                price("set_PriceDeclenCarry",2);
                break;
            // The third carry view both paints and sends 4, matching the value the read side maps
            // to this view.
            case R.id.textview_PriceDeclenCarry3:
                PriceDeclenCarry(4);
                price("set_PriceDeclenCarry",4);
                break;
            // Boolean rows send the literal strings "false" and "true" through the String overload
            // of price.
            case R.id.textview_option_BsautoaccRule1:
                BsautoaccRule(false);
                price("set_BsautoaccRule","false");
                break;
            case R.id.textview_option_BsautoaccRule2:
                BsautoaccRule(true);
                price("set_BsautoaccRule","true");
                break;
            case R.id.textview_option_BrautoaccRule1:
                BrautoaccRule(false);
                price("set_BrautoaccRule","false");
                break;
            case R.id.textview_option_BrautoaccRule2:
                BrautoaccRule(true);
                price("set_BrautoaccRule","true");
                break;
            case R.id.textview_option_SdautoaccRule1:
                SdautoaccRule(false);
                price("set_SdautoaccRule","false");
                break;
            case R.id.textview_option_SdautoaccRule2:
                SdautoaccRule(true);
                price("set_SdautoaccRule","true");
                break;
            case R.id.textview_option_SrautoaccRule1:
                SrautoaccRule(false);
                price("set_SrautoaccRule","false");
                break;
            case R.id.textview_option_SrautoaccRule2:
                SrautoaccRule(true);
                price("set_SrautoaccRule","true");
                break;
            case R.id.textview_option_StautoaccRule1:
                StautoaccRule(false);
                price("set_StautoaccRule","false");
                break;
            case R.id.textview_option_StautoaccRule2:
                StautoaccRule(true);
                price("set_StautoaccRule","true");
                break;
            case R.id.textview_option_OrderFrontRule1:
                OrderFrontRule(false);
                price("set_OrderFrontRule","false");
                break;
            case R.id.textview_option_OrderFrontRule2:
                OrderFrontRule(true);
                price("set_OrderFrontRule","true");
                break;
            // This write endpoint does not follow the "set_" prefix pattern that the read name
            // getWeChatCustomRecedeAmount would suggest.
            case R.id.textview_option_getWeChatCustomRecedeAmount1:
                ChatCustomRecedeAmount(false);
                price("SetWeChatCustomRecedeAmount","false");
                break;
            case R.id.textview_option_getWeChatCustomRecedeAmount2:
                ChatCustomRecedeAmount(true);
                price("SetWeChatCustomRecedeAmount","true");
                break;
            // The false literal is autoboxed to Boolean, so this call resolves to the painter
            // overload and starts no network read.
            case R.id.textview_option_TicketBrand1:
                get_TicketBrand(false);
                price("set_TicketBrand","false");
                break;
            case R.id.textview_option_TicketBrand2:
                get_TicketBrand(true);
                price("set_TicketBrand","true");
                break;
            case R.id.textview_option_TicketYearsSeason1:
                get_TicketYearsSeason(false);
                price("set_TicketYearsSeason","false");
                break;
            case R.id.textview_option_TicketYearsSeason2:
                get_TicketYearsSeason(true);
                price("set_TicketYearsSeason","true");
                break;

        }
    }

    /*
     * 销毁时候处理
     * */
    @Override
    public void destroy() {
    }


    /*
     * 回来时候处理
     * */
    @Override
    public void resume() {

    }


    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }


    /*
     * 有菜单resId设置菜单，
     * 没有可不重写
     * */
    @Override
    public int setMenuResId() {
        // Returns 0 in place of a menu resource id, so this screen supplies no menu.
        return 0;
    }

}
