/*
 * Shows and edits a set of purchasing options kept on the server, one two-button row or popup
 * field per option. doBusiness starts a strictly sequential chain of requests: the purchase rule
 * first, then five boolean options, then the buy-ticket quantity rule. Each request is issued only
 * from the previous one's success branch, so a failed step leaves every later row unpainted.
 * Clicks repaint a row at once and then send the new value. The purchaseRule field, filled by the
 * first request, is shared by the order-type popups (through mMyHandler) and the purchase-type
 * buttons, which change it in place and resend the whole object through PurchaseRuleSave.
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
import cn.altavio.www.manager.ToolBarManager;
import cn.altavio.www.option.modle.GetBuyTicketInQuantityRule;
import cn.altavio.www.option.modle.PurchaseRule;
import cn.altavio.www.retrofit.GlobalResponse;
import cn.altavio.www.retrofit.HttpResultFuncAll;
import cn.altavio.www.retrofit.ProgressSubscriber;
import cn.altavio.www.retrofit.RetrofitManager;
import cn.altavio.www.retrofit.SubscriberOnNextListener;
import cn.altavio.www.utils.PrintUtilsNewStyle;
import cn.altavio.www.utils.StaticHelper;
import cn.altavio.www.utils.ToolDialog;
import cn.altavio.www.view.activity.LoginActivity;
import cn.altavio.www.view.modle.PopEntity;
import cn.altavio.www.widget.popmenu.TypePopMenuView;

import com.luck.picture.lib.tools.SPFUtils;

import java.util.ArrayList;

public class OptionDetailCGActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.tv_save)
    TextView tvSave;

    /**
     * These four values are the only styling used by every two-button row: the chosen button
     * always gets coloren with bgen, and its partner gets colorno with bgno, so swapping a
     * selection means setting both buttons together.
     */
    int colorno =  Color.parseColor("#26a5f1");//未选中
    int bgno = R.drawable.rectangle_shape_blue;
    int coloren =  Color.WHITE;//选中
    int bgen = R.drawable.rectangle_shape_blue_bg;

    @BindView(R.id.et_purchaseOrders)
    TextView etPurchaseOrders;
    @BindView(R.id.et_customerOrders)
    TextView etCustomerOrders;
    @BindView(R.id.textview_purchaserule_external1)
    TextView textviewPurchaseruleExternal1;
    @BindView(R.id.textview_purchaserule_external2)
    TextView textviewPurchaseruleExternal2;

    @BindView(R.id.textview_BuyInQuantityCalcTypeRule1)
    TextView textviewBuyInQuantityCalcTypeRule1;
    @BindView(R.id.textview_BuyInQuantityCalcTypeRule2)
    TextView textviewBuyInQuantityCalcTypeRule2;

    //供应商添加商品是否一定要选择季节/批次
    @BindView(R.id.textview_CommodityNameSupplierSeasonRule1)
    TextView textviewCommodityNameSupplierSeasonRule1;
    @BindView(R.id.textview_CommodityNameSupplierSeasonRule2)
    TextView textviewCommodityNameSupplierSeasonRule2;
    //是否自动记账
    @BindView(R.id.textview_OnlineSupplierAutoKeepAccountsRule1)
    TextView textviewOnlineSupplierAutoKeepAccountsRule1;
    @BindView(R.id.textview_OnlineSupplierAutoKeepAccountsRule2)
    TextView textviewOnlineSupplierAutoKeepAccountsRule2;
   //生成采购不大于补丁规则
    @BindView(R.id.textview_PurchaseNotGtHairpatchRule1)
    TextView textviewPurchaseNotGtHairpatchRule1;
    @BindView(R.id.textview_PurchaseNotGtHairpatchRule2)
    TextView textviewPurchaseNotGtHairpatchRule2;
    //生成采购不大于头单规则
    @BindView(R.id.textview_PurchaseNotGtPlaceOrderRule1)
    TextView textviewPurchaseNotGtPlaceOrderRule1;
    @BindView(R.id.textview_PurchaseNotGtPlaceOrderRule2)
    TextView textviewPurchaseNotGtPlaceOrderRule2;
    //生成生产不大于补丁规则
    @BindView(R.id.textview_ProduceNotGtHairpatchRule1)
    TextView textviewProduceNotGtHairpatchRule1;
    @BindView(R.id.textview_ProduceNotGtHairpatchRule2)
    TextView textviewProduceNotGtHairpatchRule2;

    /**
     * Assigned only from the first request's resultData. The order-type popups and purchase-type
     * clicks modify this object in place and PurchaseRuleSave sends it whole, so those paths
     * expect the initial load to have succeeded.
     */
    PurchaseRule purchaseRule;

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @Override
    public void resume() {

    }

    /**
     * Option list shared by both order-type popups. It is built on the first click of either
     * field, reused by the other field, and dropped in destroy.
     */
    private ArrayList<PopEntity>mlist=null;

    /**
     * Used as Message.what so the single handler can tell which field a popup selection belongs
     * to.
     */
    private static final int HANDLERWHAT_TYPE = 1;//采购单位
    private static final int HANDLERWHAT_TYPE2 = 2;//客户单位
    @Override
    public void initView(View view, Bundle savedInstanceState) {
        ToolBarManager.setToolBarBack(this, toolbar, "");
        // The caller supplies the toolbar title in the "name" extra.
        tvCenter.setText(getIntent().getStringExtra("name"));
        // Hidden because every option change below is sent to the server as soon as it is clicked,
        // leaving nothing for a save button to do.
        tvSave.setVisibility(View.GONE);
    }
    @Override
    public int bindLayout() {
        return R.layout.act_optionscg;
    }

    @Override
    public void doBusiness() {
        // This call is the only entry into the loading chain; every later load is started from the
        // success callback of the one before it.
        PurchaseRule();
    }
    private void PurchaseRule(){
        // First link: fetches the PurchaseRule object. Unlike the middle links, this subscriber
        // gets the activity as its second argument.
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().PurchaseRule(), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<PurchaseRule>>() {
            @Override
            public void onNext(GlobalResponse<PurchaseRule> response) {
                // Response with ret 2 and errcode 3020508: the message is stored under
                // "showErrorMsg", the activity stack is trimmed with removeToTop, and the
                // remaining top activity, if any, opens LoginActivity and finishes itself. The
                // chain stops here. Every request in this class that checks this pair does the
                // same.
                if(response.ret==2&&response.errcode== 3020508){
                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.resultMsg);
                    MyApplication.getInstance().removeToTop();
                    if (MyApplication.getInstance().getActivityTop()!=null){
                        Intent i=new Intent(MyApplication.getInstance().getActivityTop(),LoginActivity.class);
                        MyApplication.getInstance().getActivityTop().startActivity(i);
                        MyApplication.getInstance().getActivityTop().finish();
                    }
                }else{
                    // This endpoint signals success with resultCode "0" and reports errors in
                    // resultMsg. The boolean option links below use errcode and msg instead.
                    if(response.resultCode.equals("0")){
                        purchaseRule=response.resultData;
                        // The rule is stored before it is rendered, because the rendering fills
                        // default values into this same object.
                        PurchaseRule(purchaseRule);
                        // The next link starts only after the rule is on screen. A failure here
                        // shows a dialog and none of the following options are loaded.
                        get_OnlineSupplierAutoKeepAccountsRule();
                    }else{
                        ToolDialog.setReponse(OptionDetailCGActivity.this.mContext, response.resultMsg);
                    }
                }
            }
        }, this));
    }

    //供应商是否自动记账
    private void get_OnlineSupplierAutoKeepAccountsRule(){
        // Second link: reads the auto-accounting option by its path name through the shared
        // queryOptionPathPOST endpoint, which returns a Boolean in data.
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryOptionPathPOST("getOnlineSupplierAutoKeepAccounts"), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<Boolean>>() {
            @Override
            public void onNext(GlobalResponse<Boolean> response) {
                if(response.ret==2&&response.errcode== 3020508){
                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.resultMsg);
                    MyApplication.getInstance().removeToTop();
                    if (MyApplication.getInstance().getActivityTop()!=null){
                        Intent i=new Intent(MyApplication.getInstance().getActivityTop(),LoginActivity.class);
                        MyApplication.getInstance().getActivityTop().startActivity(i);
                        MyApplication.getInstance().getActivityTop().finish();
                    }
                }else{
                    if(response.errcode==0){
                        // Paints the row from the returned flag, then moves on to the season/batch
                        // option.
                        getOnlineSupplierAutoKeepAccountsRule(response.data);
                        getCommodityNameSupplierSeasonRule();
                    }else{
                        ToolDialog.setReponse(OptionDetailCGActivity.this.mContext, response.msg);
                    }
                }
            }
        }, null));
    }


    //供应商添加商品是否一定要有季节/批次
    private void getCommodityNameSupplierSeasonRule(){
        // Third link: same request shape as the previous one, for the season/batch option.
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryOptionPathPOST("getCommodityNameSupplierSeasonRule"), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<Boolean>>() {
            @Override
            public void onNext(GlobalResponse<Boolean> response) {
                if(response.ret==2&&response.errcode== 3020508){
                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.resultMsg);
                    MyApplication.getInstance().removeToTop();
                    if (MyApplication.getInstance().getActivityTop()!=null){
                        Intent i=new Intent(MyApplication.getInstance().getActivityTop(),LoginActivity.class);
                        MyApplication.getInstance().getActivityTop().startActivity(i);
                        MyApplication.getInstance().getActivityTop().finish();
                    }
                }else{
                    if(response.errcode==0){
                        // Paints the row, then requests the purchase-versus-patch option.
                        getCommodityNameSupplierSeasonRule(response.data);
                        getPurchaseNotGtHairpatchRule();

                    }else{
                        ToolDialog.setReponse(OptionDetailCGActivity.this.mContext, response.msg);
                    }
                }
            }
        }, null));
    }

    //供应商生成采购不大于补丁规则
    private void getPurchaseNotGtHairpatchRule(){
        // Fourth link: reads the purchase-versus-patch option.
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryOptionPathPOST("getPurchaseNotGtHairpatchRule"), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<Boolean>>() {
            @Override
            public void onNext(GlobalResponse<Boolean> response) {
                if(response.ret==2&&response.errcode== 3020508){
                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.resultMsg);
                    MyApplication.getInstance().removeToTop();
                    if (MyApplication.getInstance().getActivityTop()!=null){
                        Intent i=new Intent(MyApplication.getInstance().getActivityTop(),LoginActivity.class);
                        MyApplication.getInstance().getActivityTop().startActivity(i);
                        MyApplication.getInstance().getActivityTop().finish();
                    }
                }else{
                    if(response.errcode==0){
                        // Paints the row, then requests the purchase-versus-head-order option.
                        getPurchaseNotGtHairpatchRule(response.data);
                        getPurchaseNotGtPlaceOrderRule();

                    }else{
                        ToolDialog.setReponse(OptionDetailCGActivity.this.mContext, response.msg);
                    }
                }
            }
        }, null));
    }

    //供应商生成采购不大于头单规则
    private void getPurchaseNotGtPlaceOrderRule(){
        // Fifth link: reads the purchase-versus-head-order option.
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryOptionPathPOST("getPurchaseNotGtPlaceOrderRule"), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<Boolean>>() {
            @Override
            public void onNext(GlobalResponse<Boolean> response) {
                if(response.ret==2&&response.errcode== 3020508){
                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.resultMsg);
                    MyApplication.getInstance().removeToTop();
                    if (MyApplication.getInstance().getActivityTop()!=null){
                        Intent i=new Intent(MyApplication.getInstance().getActivityTop(),LoginActivity.class);
                        MyApplication.getInstance().getActivityTop().startActivity(i);
                        MyApplication.getInstance().getActivityTop().finish();
                    }
                }else{
                    if(response.errcode==0){
                        // Paints the row, then requests the produce-versus-patch option.
                        getPurchaseNotGtPlaceOrderRule(response.data);
                        getProduceNotGtHairpatchRule();

                    }else{
                        ToolDialog.setReponse(OptionDetailCGActivity.this.mContext, response.msg);
                    }
                }
            }
        }, null));
    }

    //供应商生成生产不大于补丁规则
    private void getProduceNotGtHairpatchRule(){
        // Sixth link: reads the produce-versus-patch option.
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryOptionPathPOST("getProduceNotGtHairpatchRule"), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<Boolean>>() {
            @Override
            public void onNext(GlobalResponse<Boolean> response) {
                if(response.ret==2&&response.errcode== 3020508){
                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.resultMsg);
                    MyApplication.getInstance().removeToTop();
                    if (MyApplication.getInstance().getActivityTop()!=null){
                        Intent i=new Intent(MyApplication.getInstance().getActivityTop(),LoginActivity.class);
                        MyApplication.getInstance().getActivityTop().startActivity(i);
                        MyApplication.getInstance().getActivityTop().finish();
                    }
                }else{
                    if(response.errcode==0){
                        // Paints the row, then starts the last link, the quantity calculation
                        // rule.
                        getProduceNotGtHairpatchRule(response.data);
                        getBuyInQuantityCalcTypeRule();

                    }else{
                        ToolDialog.setReponse(OptionDetailCGActivity.this.mContext, response.msg);
                    }
                }
            }
        }, null));
    }


    //采购单数量计算方式
    private void getBuyInQuantityCalcTypeRule(){
        // Last link: it starts no further request. It checks resultCode like the first link but
        // shows response.msg on failure.
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().GetBuyTicketInQuantityRule(), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<GetBuyTicketInQuantityRule>>() {
            @Override
            public void onNext(GlobalResponse<GetBuyTicketInQuantityRule> response) {
                if(response.ret==2&&response.errcode== 3020508){
                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.resultMsg);
                    MyApplication.getInstance().removeToTop();
                    if (MyApplication.getInstance().getActivityTop()!=null){
                        Intent i=new Intent(MyApplication.getInstance().getActivityTop(),LoginActivity.class);
                        MyApplication.getInstance().getActivityTop().startActivity(i);
                        MyApplication.getInstance().getActivityTop().finish();
                    }
                }else{
                    if(response.resultCode.equals("0")){
                        // Only quantityCalcType is used from the result. A value of 1 highlights
                        // the first button; any other value, such as 2 or 0, highlights the
                        // second.
                        getBuyInQuantityCalcTypeRule(response.resultData.quantityCalcType);
                    }else{
                        ToolDialog.setReponse(OptionDetailCGActivity.this.mContext, response.msg);
                    }
                }
            }
        }, this));
    }
    /**
     * Shared by the load path and by clicks, where the first button passes 1 and the second passes
     * 2. For example, style 2 highlights button 2 and dims button 1.
     */
    private void getBuyInQuantityCalcTypeRule(int style){
        if(style==1){
            textviewBuyInQuantityCalcTypeRule1.setTextColor(coloren);
            textviewBuyInQuantityCalcTypeRule1.setBackgroundResource(bgen);
            textviewBuyInQuantityCalcTypeRule2.setTextColor(colorno);
            textviewBuyInQuantityCalcTypeRule2.setBackgroundResource(bgno);
        }else{
            textviewBuyInQuantityCalcTypeRule2.setTextColor(coloren);
            textviewBuyInQuantityCalcTypeRule2.setBackgroundResource(bgen);
            textviewBuyInQuantityCalcTypeRule1.setTextColor(colorno);
            textviewBuyInQuantityCalcTypeRule1.setBackgroundResource(bgno);
        }
    }
    //生成生产不大于补丁规则
    private void getProduceNotGtHairpatchRule(Boolean isSelf){
        // false highlights button 1 and true highlights button 2. This matches the values the
        // click handler sends for each button, so a reload paints the same button the user chose.
        // The four Boolean row painters below use this same mapping.
        if(!isSelf){
            textviewProduceNotGtHairpatchRule1.setTextColor(coloren);
            textviewProduceNotGtHairpatchRule1.setBackgroundResource(bgen);
            textviewProduceNotGtHairpatchRule2.setTextColor(colorno);
            textviewProduceNotGtHairpatchRule2.setBackgroundResource(bgno);
        }else{
            textviewProduceNotGtHairpatchRule2.setTextColor(coloren);
            textviewProduceNotGtHairpatchRule2.setBackgroundResource(bgen);
            textviewProduceNotGtHairpatchRule1.setTextColor(colorno);
            textviewProduceNotGtHairpatchRule1.setBackgroundResource(bgno);
        }
    }
    //生成采购不大于头单规则
    private void getPurchaseNotGtPlaceOrderRule(Boolean isSelf){
        // Same false-to-button-1, true-to-button-2 mapping as the produce row.
        if(!isSelf){
            textviewPurchaseNotGtPlaceOrderRule1.setTextColor(coloren);
            textviewPurchaseNotGtPlaceOrderRule1.setBackgroundResource(bgen);
            textviewPurchaseNotGtPlaceOrderRule2.setTextColor(colorno);
            textviewPurchaseNotGtPlaceOrderRule2.setBackgroundResource(bgno);
        }else{
            textviewPurchaseNotGtPlaceOrderRule2.setTextColor(coloren);
            textviewPurchaseNotGtPlaceOrderRule2.setBackgroundResource(bgen);
            textviewPurchaseNotGtPlaceOrderRule1.setTextColor(colorno);
            textviewPurchaseNotGtPlaceOrderRule1.setBackgroundResource(bgno);
        }
    }

    //生成采购不大于补丁规则
    private void getPurchaseNotGtHairpatchRule(Boolean isSelf){
        // Same mapping; button 1 sends "false" and button 2 sends "true" in onClick.
        if(!isSelf){
            textviewPurchaseNotGtHairpatchRule1.setTextColor(coloren);
            textviewPurchaseNotGtHairpatchRule1.setBackgroundResource(bgen);
            textviewPurchaseNotGtHairpatchRule2.setTextColor(colorno);
            textviewPurchaseNotGtHairpatchRule2.setBackgroundResource(bgno);
        }else{
            textviewPurchaseNotGtHairpatchRule2.setTextColor(coloren);
            textviewPurchaseNotGtHairpatchRule2.setBackgroundResource(bgen);
            textviewPurchaseNotGtHairpatchRule1.setTextColor(colorno);
            textviewPurchaseNotGtHairpatchRule1.setBackgroundResource(bgno);
        }
    }
    //供应商添加商品是否一定要有季节/批次
    private void getCommodityNameSupplierSeasonRule(Boolean isSelf){
        // Same mapping for the season/batch row.
        if(!isSelf){
            textviewCommodityNameSupplierSeasonRule1.setTextColor(coloren);
            textviewCommodityNameSupplierSeasonRule1.setBackgroundResource(bgen);
            textviewCommodityNameSupplierSeasonRule2.setTextColor(colorno);
            textviewCommodityNameSupplierSeasonRule2.setBackgroundResource(bgno);
        }else{
            textviewCommodityNameSupplierSeasonRule2.setTextColor(coloren);
            textviewCommodityNameSupplierSeasonRule2.setBackgroundResource(bgen);
            textviewCommodityNameSupplierSeasonRule1.setTextColor(colorno);
            textviewCommodityNameSupplierSeasonRule1.setBackgroundResource(bgno);
        }
    }

    //供应商是否自动记账
    private void getOnlineSupplierAutoKeepAccountsRule(Boolean isSelf){
        // Same mapping for the auto-accounting row.
        if(!isSelf){
            textviewOnlineSupplierAutoKeepAccountsRule1.setTextColor(coloren);
            textviewOnlineSupplierAutoKeepAccountsRule1.setBackgroundResource(bgen);
            textviewOnlineSupplierAutoKeepAccountsRule2.setTextColor(colorno);
            textviewOnlineSupplierAutoKeepAccountsRule2.setBackgroundResource(bgno);
        }else{
            textviewOnlineSupplierAutoKeepAccountsRule2.setTextColor(coloren);
            textviewOnlineSupplierAutoKeepAccountsRule2.setBackgroundResource(bgen);
            textviewOnlineSupplierAutoKeepAccountsRule1.setTextColor(colorno);
            textviewOnlineSupplierAutoKeepAccountsRule1.setBackgroundResource(bgno);
        }
    }

    //页面数据
    private void PurchaseRule(PurchaseRule purchaseRule){

        // The "produce" default applies only to this local copy: purchaseRule.purchaseType itself
        // stays null until a purchase-type button is clicked.
        String purchaseType=purchaseRule.purchaseType;
        if(purchaseType==null){
            purchaseType="produce";
        }

        // These two defaults, unlike the purchase type, are written back into the shared object,
        // so a later PurchaseRuleSave sends "1" for a field the server left null.
        if(purchaseRule.customerOrders==null){
            purchaseRule.customerOrders="1";
        }
        if(purchaseRule.purchaseOrders==null){
            purchaseRule.purchaseOrders="1";
        }

        // parseInt needs these strings to be decimal integers. The number is passed to
        // PrintUtilsNewStyle.setBuyType, and the returned text is what the field shows.
        etCustomerOrders.setText(PrintUtilsNewStyle.setBuyType(Integer.parseInt(purchaseRule.customerOrders)));
        etPurchaseOrders.setText(PrintUtilsNewStyle.setBuyType(Integer.parseInt(purchaseRule.purchaseOrders)));
        // Uses the local, defaulted type, so a null purchaseType is shown as "produce".
        purchaseType(purchaseType);

    }

    //采购类型
    private void purchaseType(String purchaseType){
        // Only the exact string "produce" selects the second button. "external", or any other
        // value, selects the first, matching the value each button writes in onClick.
        if(purchaseType.equals("produce")){
            textviewPurchaseruleExternal2.setTextColor(coloren);
            textviewPurchaseruleExternal2.setBackgroundResource(bgen);
            textviewPurchaseruleExternal1.setTextColor(colorno);
            textviewPurchaseruleExternal1.setBackgroundResource(bgno);
        }else{
            textviewPurchaseruleExternal1.setTextColor(coloren);
            textviewPurchaseruleExternal1.setBackgroundResource(bgen);
            textviewPurchaseruleExternal2.setTextColor(colorno);
            textviewPurchaseruleExternal2.setBackgroundResource(bgno);
        }


    }

    /**
     * Receives selections from TypePopMenuView. The handler is created on the thread that builds
     * the activity, so its callback runs there and can touch the views. It is built without a
     * Looper argument, so it uses the creating thread's looper.
     */
    private Handler mMyHandler=new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            int what=msg.what;
            // The chosen PopEntity arrives in the message bundle under "popvalue". A missing entry
            // leaves both the field and purchaseRule unchanged and sends nothing.
            PopEntity value= (PopEntity) msg.getData().getSerializable("popvalue");
            int position=msg.arg1;

            switch (what) {
                case HANDLERWHAT_TYPE:
                    if(value!=null){
                        etPurchaseOrders.setText(value.title);
                        // The entity id is stored as a decimal string, the same form the load path
                        // parses with parseInt. Then the whole rule, including the other order
                        // field and the purchase type, is saved.
                        purchaseRule.purchaseOrders=value.getId()+"";
                        PurchaseRuleSave();
                    }
                    break;
                case HANDLERWHAT_TYPE2:
                    if(value!=null){
                        etCustomerOrders.setText(value.title);
                        purchaseRule.customerOrders=value.getId()+"";
                        PurchaseRuleSave();
                    }
                    break;
            }

            // Returning false lets Handler's own handleMessage run after this callback, as
            // Handler.Callback defines.
            return false;
        }
    });

    @Override
    public void destroy() {
        // Pending popup messages are removed before the handler is dropped, so a late selection
        // cannot reach the views after teardown.
        if(mMyHandler!=null){
            mMyHandler.removeCallbacksAndMessages(null);
            mMyHandler=null;
        }
        mlist=null;

    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    /**
     * Sends one option as a key/value pair of strings; the keys used are the set* option names
     * from onClick. The response passes through HttpResultFuncAll before reaching onNext. Success
     * is judged by errcode == 0 and shows a toast; otherwise resultMsg is shown in a dialog.
     */
    private void price(String str,String value){
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryOptionPost(str,value).map(new HttpResultFuncAll<GlobalResponse<Boolean>>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<Boolean>>() {
            @Override
            public void onNext(GlobalResponse<Boolean> response) {
                if(response.errcode==0){
                    // The row was already repainted before this request. Neither branch here
                    // restores the previous highlight, so after a failure the screen keeps the new
                    // choice.
                    Toast.makeText(OptionDetailCGActivity.this, "设置成功", Toast.LENGTH_LONG).show();
                }else{
                    ToolDialog.setReponse(OptionDetailCGActivity.this.mContext, response.resultMsg);
                }
            }
        }, this));
    }
    //设置商家采购单数量计算方式
    private void SetBuyTicketInQuantityRule(int isSelf){
        // Sends the quantity calculation type, 1 or 2 from the buttons. Unlike price, success here
        // is read from resultCode "0".
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().SetBuyTicketInQuantityRule(isSelf).map(new HttpResultFuncAll<GlobalResponse<Boolean>>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<Boolean>>() {
            @Override
            public void onNext(GlobalResponse<Boolean> response) {
                if(response.resultCode.equals("0")){
                    Toast.makeText(OptionDetailCGActivity.this, "设置成功", Toast.LENGTH_LONG).show();
                }else{
                    ToolDialog.setReponse(OptionDetailCGActivity.this.mContext, response.resultMsg);
                }
            }
        }, this));
    }

    //保存采购规则
    private void PurchaseRuleSave(){
        // Posts the whole shared purchaseRule: both order fields and the purchase type go
        // together, whichever one changed. Success is read from resultCode "0".
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().PurchaseRuleSave(purchaseRule).map(new HttpResultFuncAll<GlobalResponse<Boolean>>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<Boolean>>() {
            @Override
            public void onNext(GlobalResponse<Boolean> response) {
                if(response.resultCode.equals("0")){
                    Toast.makeText(OptionDetailCGActivity.this, "设置成功", Toast.LENGTH_LONG).show();
                }else{
                    ToolDialog.setReponse(OptionDetailCGActivity.this.mContext, response.resultMsg);
                }
            }
        }, this));
    }

    @OnClick({R.id.textview_PurchaseNotGtPlaceOrderRule1, R.id.textview_PurchaseNotGtPlaceOrderRule2, R.id.textview_PurchaseNotGtHairpatchRule1, R.id.textview_PurchaseNotGtHairpatchRule2, R.id.textview_ProduceNotGtHairpatchRule1, R.id.textview_ProduceNotGtHairpatchRule2, R.id.et_purchaseOrders, R.id.et_customerOrders, R.id.textview_purchaserule_external1, R.id.textview_purchaserule_external2, R.id.textview_BuyInQuantityCalcTypeRule1, R.id.textview_BuyInQuantityCalcTypeRule2,R.id.textview_CommodityNameSupplierSeasonRule1,R.id.textview_CommodityNameSupplierSeasonRule2,R.id.textview_OnlineSupplierAutoKeepAccountsRule1,R.id.textview_OnlineSupplierAutoKeepAccountsRule2})
    public void onClick(View view) {
        switch (view.getId()) {
            // The first button of each Boolean row sends "false" and the second sends "true",
            // matching the mapping used when painting rows from loaded data.
            case R.id.textview_OnlineSupplierAutoKeepAccountsRule1: {//供应商是否自动记账
                getOnlineSupplierAutoKeepAccountsRule(false);
                price("setOnlineSupplierAutoKeepAccounts", "false");
                break;
            }
            case R.id.textview_OnlineSupplierAutoKeepAccountsRule2: {//供应商是否自动记账
                getOnlineSupplierAutoKeepAccountsRule(true);
                price("setOnlineSupplierAutoKeepAccounts", "true");
                break;
            }
            case R.id.textview_CommodityNameSupplierSeasonRule1: {//供应商添加商品是否一定要有季节/批次
                getCommodityNameSupplierSeasonRule(false);
                price("setCommodityNameSupplierSeasonRule","false");
                break;
            }
            case R.id.textview_CommodityNameSupplierSeasonRule2: {//供应商添加商品是否一定要有季节/批次
                getCommodityNameSupplierSeasonRule(true);
                price("setCommodityNameSupplierSeasonRule","true");
                break;
            }
            case R.id.textview_PurchaseNotGtPlaceOrderRule1: {//生成采购不大于头单规则
                getPurchaseNotGtPlaceOrderRule(false);
                price("setPurchaseNotGtPlaceOrderRule","false");
                break;
            }
            case R.id.textview_PurchaseNotGtPlaceOrderRule2: {//生成采购不大于头单规则
                getPurchaseNotGtPlaceOrderRule(true);
                price("setPurchaseNotGtPlaceOrderRule","true");
                break;
            }
            case R.id.textview_PurchaseNotGtHairpatchRule1: {//生成采购不大于补丁规则
                getPurchaseNotGtHairpatchRule(false);
                price("setPurchaseNotGtHairpatchRule","false");
                break;
            }
            case R.id.textview_PurchaseNotGtHairpatchRule2: {//生成采购不大于补丁规则
                getPurchaseNotGtHairpatchRule(true);
                price("setPurchaseNotGtHairpatchRule","true");
                break;
            }
            case R.id.textview_ProduceNotGtHairpatchRule1: {//生成生产不大于补丁规则
                getProduceNotGtHairpatchRule(false);
                price("setProduceNotGtHairpatchRule","false");
                break;
            }
            case R.id.textview_ProduceNotGtHairpatchRule2: {//生成生产不大于补丁规则
                getProduceNotGtHairpatchRule(true);
                price("setProduceNotGtHairpatchRule","true");
                break;
            }
            // Quantity rule buttons send the integers 1 and 2 through their own endpoint rather
            // than through price.
            case R.id.textview_BuyInQuantityCalcTypeRule1: {
                getBuyInQuantityCalcTypeRule(1);
                SetBuyTicketInQuantityRule(1);
                break;
            }
            case R.id.textview_BuyInQuantityCalcTypeRule2: {
                getBuyInQuantityCalcTypeRule(2);
                SetBuyTicketInQuantityRule(2);
                break;
            }
            case R.id.et_purchaseOrders: {//采购单位
                // The list is built once and shared by both order fields, so the two popups always
                // show the same six entries in the same order.
                if(mlist==null){
                    mlist=new ArrayList<>();
                    mlist.add(new PopEntity("首单",StaticHelper.Status_Order_type1));
                    mlist.add(new PopEntity("订货",StaticHelper.Status_Order_type2));
                    mlist.add(new PopEntity("补货",StaticHelper.Status_Order_type3));
                    mlist.add(new PopEntity("买断",StaticHelper.Status_Order_type4));
                    mlist.add(new PopEntity("代销",StaticHelper.Status_Order_type5));
                    mlist.add(new PopEntity("换货",StaticHelper.Status_Order_type6));

                }
                if(mlist!=null&&mlist.size()!=0){
                    // HANDLERWHAT_TYPE tags the selection so mMyHandler writes it to
                    // purchaseOrders.
                    TypePopMenuView popMenu=new TypePopMenuView(this, mlist,mMyHandler, HANDLERWHAT_TYPE,0);
                    int[] location = new int[2];
                    etPurchaseOrders.getLocationOnScreen(location);
                    // The popup's x is the field's screen x minus the popup width, so its right
                    // edge touches the field's left edge; for a field at x 400 and a 300-wide
                    // popup it opens at x 100, level with the field's top.
                    popMenu.showAtLocation(etPurchaseOrders, Gravity.NO_GRAVITY, location[0] - popMenu.getWidth() , location[1]);
                }
                break;
            }
            case R.id.et_customerOrders: {//客户单位
                if (mlist == null) {
                    mlist = new ArrayList<>();
                    mlist.add(new PopEntity("首单", StaticHelper.Status_Order_type1));
                    mlist.add(new PopEntity("订货", StaticHelper.Status_Order_type2));
                    mlist.add(new PopEntity("补货", StaticHelper.Status_Order_type3));
                    mlist.add(new PopEntity("买断", StaticHelper.Status_Order_type4));
                    mlist.add(new PopEntity("代销", StaticHelper.Status_Order_type5));
                    mlist.add(new PopEntity("换货", StaticHelper.Status_Order_type6));
                }
                if (mlist != null && mlist.size() != 0) {
                    // Same popup as the purchase field, tagged HANDLERWHAT_TYPE2 so the selection
                    // goes to customerOrders.
                    TypePopMenuView popMenu = new TypePopMenuView(this, mlist, mMyHandler, HANDLERWHAT_TYPE2, 0);
                    int[] location = new int[2];
                    etCustomerOrders.getLocationOnScreen(location);
                    popMenu.showAtLocation(etCustomerOrders, Gravity.NO_GRAVITY, location[0] - popMenu.getWidth(), location[1]);
                }
                break;
            }
            case R.id.textview_purchaserule_external1: {//采购类型
                // The first button writes "external", which purchaseType paints as the first
                // button. Setting the field before painting also replaces a null type left from
                // loading.
                purchaseRule.purchaseType="external";
                purchaseType(purchaseRule.purchaseType);
                PurchaseRuleSave();
                break;
            }
            case R.id.textview_purchaserule_external2: {//采购类型
                // The second button writes "produce", the one value that purchaseType paints as
                // the second button, and then saves the whole rule.
                purchaseRule.purchaseType="produce";
                purchaseType(purchaseRule.purchaseType);
                PurchaseRuleSave();
                break;
            }
        }
    }
}
