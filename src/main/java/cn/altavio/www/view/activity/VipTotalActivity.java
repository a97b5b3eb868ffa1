/*
 * Shows member statistics in one of four sections, chosen by the int extra "type": 1 for growth, 2
 * for buying power, 3 for activity, and anything else for consumption. bindLayout picks the layout
 * for that type. initView sets the title and looks up that section's text views. doBusiness then
 * sends one request built from the serialized "request" extra. When the reply arrives, onNext
 * stores its data in mVipTotalResponse, and showVipTotalView writes the matching section's figures
 * into the views found earlier. Each step rereads the same extra, so the layout, the lookups and
 * the display all key off one value.
 */
package cn.altavio.www.view.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import cn.altavio.www.R;
import cn.altavio.www.base.BaseActivity;
import cn.altavio.www.dialog.CircleDialog;
import cn.altavio.www.manager.ToolBarManager;
import cn.altavio.www.retrofit.GlobalResponseNew;
import cn.altavio.www.retrofit.HttpResultFuncAllNew;
import cn.altavio.www.retrofit.ProgressSubscriber;
import cn.altavio.www.retrofit.RetrofitManager;
import cn.altavio.www.retrofit.SubscriberOnNextListener;
import cn.altavio.www.utils.ToolDialog;
import cn.altavio.www.view.modle.VipGetListRequest;
import cn.altavio.www.view.modle.VipTotalResponse;

/**
 * The binding class injects the toolbar, title and save views. Every statistics view is looked up
 * by hand in the initView helpers, because each layout carries only one section's ids.
 */
public class VipTotalActivity extends BaseActivity {


    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_center)
    TextView tv_center;
    @BindView(R.id.tv_save)
    TextView tv_save;

    /**
     * Filter sent to the totals endpoint. It is taken from the "request" extra in initView and
     * passed unchanged to viptotal, so a missing extra sends null.
     */
    private VipGetListRequest mSignRequest;
    /**
     * Last successful reply. It is set only in onNext when resultCode is "0" and the data is
     * non-null, and it is read only by showVipTotalView.
     */
    private VipTotalResponse mVipTotalResponse;

    //消费
    private TextView tv_vip_zong;           //会员总数
    private TextView tv_vip_zongxiaofei;    //总消费
    private TextView tv_vip_zongczhi;       //总充值
    private TextView tv_vip_zongjifen;      //总积分
    private TextView tv_vip_kayue;          //卡余额
    private TextView tv_vip_yiguanzhu;      //已关注
    private TextView tv_vip_weiguanzhu;        //未关注
    private TextView tv_vip_yibding;        //已绑定手机
    private TextView tv_vip_weibding;       //未绑定手机
    private TextView tv_vip_yijihuo;        //已激活
    private TextView tv_vip_weijihuo;       //未激活
    private TextView tv_vip_yici;           //一次
    private TextView tv_vip_erci;           //两次
    private TextView tv_vip_sanci;          //三次及上
    private TextView tv_vip_yinianwei;      //一年未回访
    private TextView tv_vip_bannianwei;     //半年未回访
    private TextView tv_vip_sangeyuewei;    //三个月未回访
    //增长
    private TextView tv_vip_jinyitian;      //近一日
    private TextView tv_vip_jinertian;      //近两日
    private TextView tv_vip_jinsantian;
    private TextView tv_vip_jinsitian;
    private TextView tv_vip_jinwutian;
    private TextView tv_vip_jinliutian;
    private TextView tv_vip_jinqitian;
    private TextView tv_vip_jinyizhou;      //近一周
    private TextView tv_vip_jinerzhou;
    private TextView tv_vip_jinsanzhou;
    private TextView tv_vip_jinsizhou;
    private TextView tv_vip_jinyigeyue;     //近一个月
    private TextView tv_vip_jinergeyue;
    private TextView tv_vip_jinsangeyue;
    private TextView tv_vip_jinsigeyue;
    private TextView tv_vip_jinwugeyue;
    private TextView tv_vip_jinliugeyue;
    private TextView tv_vip_jinqigeyue;
    private TextView tv_vip_jinbageyue;     //近八个月
    private TextView tv_vip_jinshigeyue;
    private TextView tv_vip_jinshiyigeyue;
    private TextView tv_vip_jinshiergeyue;  //近十二个月
    //购买力
    private TextView tv_vip_canyuxiaofei;   //参与消费次数（复购）
    private TextView tv_vip_pjunzhekou;     //平均折扣率
    private TextView tv_vip_pjundanjia;     //平均件单价
    private TextView tv_vip_liandailv;      //连带率
    private TextView tv_vip_xiaofeipinci;   //消费频次

    //活跃度
    private TextView tv_vip_jinyizhouhuoyel;
    /**
     * Each activity window has a pair of views: the one ending in l shows the active count, and
     * the one ending in lv shows the active ratio, as showVipTotalView fills them.
     */
    private TextView tv_vip_jinyizhouhuoyelv;
    private TextView tv_vip_jinerzhouhuoyel;
    private TextView tv_vip_jinerzhouhuoyelv;
    private TextView tv_vip_jinsanzhouhuoyel;
    private TextView tv_vip_jinsanzhouhuoyelv;
    private TextView tv_vip_jinsizhouhuoyel;
    private TextView tv_vip_jinsizhouhuoyelv;
    private TextView tv_vip_jinyiyuehuoyel;
    private TextView tv_vip_jinyiyuehuoyelv;
    private TextView tv_vip_jineryuehuoyel;
    private TextView tv_vip_jineryuehuoyelv;
    private TextView tv_vip_jinsanyuehuoyel;
    private TextView tv_vip_jinsanyuehuoyelv;


    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @Override
    public void resume() {

    }

    @Override
    public void destroy() {

    }

    /**
     * A missing extra defaults to 0, and 0 or any value other than 1, 2 or 3 falls through to the
     * consumption layout. For example, type 2 gives activity_vip_totalgml and type 7 gives
     * activity_vip_total.
     */
    @Override
    public int bindLayout() {
        int type = getIntent().getIntExtra("type", 0);
        if (type==1){
            return R.layout.activity_vip_totalzz;
        }else if (type==2){
            return R.layout.activity_vip_totalgml;
        }else if (type==3){
            return R.layout.activity_vip_totalhyd;
        }
        return R.layout.activity_vip_total;
    }

    /**
     * Hides the save action and sets up the back toolbar, then looks up only the chosen section's
     * views. For a type outside 0 to 3, no section views are looked up at all.
     */
    @Override
    public void initView(View view, Bundle bundle) {

        ToolBarManager.setToolBarBack(this, toolbar, "");

        tv_save.setVisibility(View.GONE);

        int type = getIntent().getIntExtra("type", 0);
        if (type==0){
            initViewxf();
        }else if (type==1){
            initViewZZ();
        }else if (type==2){
            initViewGml();
        }else if (type==3){
            initViewHyd();
        }
        // getVipTotal sends this value, so it has to be stored here before doBusiness runs.
        mSignRequest = (VipGetListRequest) getIntent().getSerializableExtra("request");
    }

    /**
     * findViewById returns null for an id that is not in the current layout, and showVipTotalView
     * calls setText on each of these views. Every id here must therefore be present in
     * activity_vip_total.
     */
    private void initViewxf(){
        tv_center.setText("按消费");

        tv_vip_zong = findViewById(R.id.tv_vip_zong);
        tv_vip_zongxiaofei = findViewById(R.id.tv_vip_zongxiaofei);
        tv_vip_zongczhi = findViewById(R.id.tv_vip_zongczhi);
        tv_vip_zongjifen = findViewById(R.id.tv_vip_zongjifen);
        tv_vip_kayue = findViewById(R.id.tv_vip_kayue);
        tv_vip_yiguanzhu = findViewById(R.id.tv_vip_yiguanzhu);
        tv_vip_weiguanzhu = findViewById(R.id.tv_vip_weiguanzhu);
        tv_vip_yibding = findViewById(R.id.tv_vip_yibding);
        tv_vip_weibding = findViewById(R.id.tv_vip_weibding);
        tv_vip_yijihuo = findViewById(R.id.tv_vip_yijihuo);
        tv_vip_weijihuo = findViewById(R.id.tv_vip_weijihuo);
        tv_vip_yici = findViewById(R.id.tv_vip_yici);
        tv_vip_erci = findViewById(R.id.tv_vip_erci);
        tv_vip_sanci = findViewById(R.id.tv_vip_sanci);
        tv_vip_yinianwei = findViewById(R.id.tv_vip_yinianwei);
        tv_vip_bannianwei = findViewById(R.id.tv_vip_bannianwei);
        tv_vip_sangeyuewei = findViewById(R.id.tv_vip_sangeyuewei);

    }
    /**
     * Growth section: tv_vip_zong plus the day, week and month windows. All of these ids must
     * exist in activity_vip_totalzz, because each one is written later.
     */
    private void initViewZZ(){
        tv_center.setText("按增长");

        tv_vip_zong = findViewById(R.id.tv_vip_zong);
        tv_vip_jinyitian = findViewById(R.id.tv_vip_jinyitian);
        tv_vip_jinyigeyue = findViewById(R.id.tv_vip_jinyigeyue);
        tv_vip_jinertian = findViewById(R.id.tv_vip_jinertian);
        tv_vip_jinergeyue = findViewById(R.id.tv_vip_jinergeyue);
        tv_vip_jinsantian = findViewById(R.id.tv_vip_jinsantian);
        tv_vip_jinsangeyue = findViewById(R.id.tv_vip_jinsangeyue);
        tv_vip_jinsitian = findViewById(R.id.tv_vip_jinsitian);
        tv_vip_jinsigeyue = findViewById(R.id.tv_vip_jinsigeyue);
        tv_vip_jinwutian = findViewById(R.id.tv_vip_jinwutian);
        tv_vip_jinwugeyue = findViewById(R.id.tv_vip_jinwugeyue);
        tv_vip_jinliutian = findViewById(R.id.tv_vip_jinliutian);
        tv_vip_jinliugeyue = findViewById(R.id.tv_vip_jinliugeyue);
        tv_vip_jinqitian = findViewById(R.id.tv_vip_jinqitian);
        tv_vip_jinqigeyue = findViewById(R.id.tv_vip_jinqigeyue);
        tv_vip_jinyizhou = findViewById(R.id.tv_vip_jinyizhou);
        tv_vip_jinbageyue = findViewById(R.id.tv_vip_jinbageyue);
        tv_vip_jinerzhou = findViewById(R.id.tv_vip_jinerzhou);
        tv_vip_jinshigeyue = findViewById(R.id.tv_vip_jinshigeyue);
        tv_vip_jinsanzhou = findViewById(R.id.tv_vip_jinsanzhou);
        tv_vip_jinshiyigeyue = findViewById(R.id.tv_vip_jinshiyigeyue);
        tv_vip_jinsizhou = findViewById(R.id.tv_vip_jinsizhou);
        tv_vip_jinshiergeyue = findViewById(R.id.tv_vip_jinshiergeyue);



    }

    /**
     * Buying power section: the total plus five averages and rates. The ids must exist in
     * activity_vip_totalgml.
     */
    private void initViewGml(){
        tv_center.setText("按购买力");

        tv_vip_zong = findViewById(R.id.tv_vip_zong);
        tv_vip_canyuxiaofei = findViewById(R.id.tv_vip_canyuxiaofei);
        tv_vip_pjunzhekou = findViewById(R.id.tv_vip_pjunzhekou);
        tv_vip_pjundanjia = findViewById(R.id.tv_vip_pjundanjia);
        tv_vip_liandailv = findViewById(R.id.tv_vip_liandailv);
        tv_vip_xiaofeipinci = findViewById(R.id.tv_vip_xiaofeipinci);
    }

    /**
     * Activity section: a count view and a ratio view for each week and month window. The ids must
     * exist in activity_vip_totalhyd.
     */
    private void initViewHyd(){
        tv_center.setText("按活跃度");

        tv_vip_zong = findViewById(R.id.tv_vip_zong);
        tv_vip_jinyizhouhuoyel = findViewById(R.id.tv_vip_jinyizhouhuoyel);
        tv_vip_jinyizhouhuoyelv = findViewById(R.id.tv_vip_jinyizhouhuoyelv);
        tv_vip_jinerzhouhuoyel = findViewById(R.id.tv_vip_jinerzhouhuoyel);
        tv_vip_jinerzhouhuoyelv = findViewById(R.id.tv_vip_jinerzhouhuoyelv);
        tv_vip_jinsanzhouhuoyel = findViewById(R.id.tv_vip_jinsanzhouhuoyel);
        tv_vip_jinsanzhouhuoyelv = findViewById(R.id.tv_vip_jinsanzhouhuoyelv);
        tv_vip_jinsizhouhuoyel = findViewById(R.id.tv_vip_jinsizhouhuoyel);
        tv_vip_jinsizhouhuoyelv = findViewById(R.id.tv_vip_jinsizhouhuoyelv);
        tv_vip_jinyiyuehuoyel = findViewById(R.id.tv_vip_jinyiyuehuoyel);
        tv_vip_jinyiyuehuoyelv = findViewById(R.id.tv_vip_jinyiyuehuoyelv);
        tv_vip_jineryuehuoyel = findViewById(R.id.tv_vip_jineryuehuoyel);
        tv_vip_jineryuehuoyelv = findViewById(R.id.tv_vip_jineryuehuoyelv);
        tv_vip_jinsanyuehuoyel = findViewById(R.id.tv_vip_jinsanyuehuoyel);
        tv_vip_jinsanyuehuoyelv = findViewById(R.id.tv_vip_jinsanyuehuoyelv);
    }

    /**
     * Each call shows the progress dialog, replaces the stored subscriber and issues a fresh
     * request.
     */
    @Override
    public void doBusiness() {
        getVipTotal();
    }
    /**
     * Holds the subscriber for the current request; getVipTotal overwrites it on every call.
     */
    private ProgressSubscriber<GlobalResponseNew<VipTotalResponse>> getVipTotalProgressSubscriber;
    /**
     * Created on first use in ShowProgressDialog and reused afterward.
     */
    private CircleDialog mCircleDialog;

    /**
     * Does nothing when the dialog was never created or is already hidden.
     */
    private void dismissProgressDialog() {
        if (mCircleDialog != null && mCircleDialog.isShowing()) {
            mCircleDialog.dismiss();
        }
    }
    /**
     * Builds the dialog only once, so repeated loads reuse one instance. It is marked cancelable
     * before every show.
     */
    private void ShowProgressDialog() {
        if (mCircleDialog == null) {
            mCircleDialog = new CircleDialog(this);
        }
        mCircleDialog.setCancelable(true);
        mCircleDialog.show();
    }
    /**
     * Shows the dialog, then subscribes to viptotal(mSignRequest) mapped through
     * HttpResultFuncAllNew. A successful emission reaches onNext below, which hides the dialog
     * before checking the reply.
     */
    private void getVipTotal() {
        this.ShowProgressDialog();
        getVipTotalProgressSubscriber = new ProgressSubscriber<GlobalResponseNew<VipTotalResponse>>(new SubscriberOnNextListener<GlobalResponseNew<VipTotalResponse>>() {

            @Override
            public void onNext(GlobalResponseNew<VipTotalResponse> grn) {
                //检查返回数据
                dismissProgressDialog();  //关闭

                // Only resultCode "0" with a body counts as success. For example, resultCode "0"
                // with null resultData still takes the else branch and shows resultMsg.
                if (grn.resultCode.equals("0") && grn.resultData!=null) {
                    mVipTotalResponse = grn.resultData;

                    // Rendering relies on the views that initView found for the same type.
                    showVipTotalView();
                } else {

                    // On this path mVipTotalResponse keeps whatever value it held before, and no
                    // view is updated.
                    ToolDialog.setReponse(mContext, grn.resultMsg);
                }

            }
        }, null);
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().viptotal(mSignRequest).map(new HttpResultFuncAllNew()), getVipTotalProgressSubscriber);
    }

    private void showVipTotalView(){

        // Reread from the intent so that the branch matches the layout bindLayout chose.
        int type = getIntent().getIntExtra("type", 0);
        // any type other than 1, 2 or 3 shows the consumption figures
        if (type!=1 && type!=2 && type!=3){
            // Each section is skipped entirely when the server leaves that block null. The views
            // then keep the text their layout gives them.
            if (mVipTotalResponse.consumption!=null){
        // Appending "" turns each value into its string form, so 120 becomes "120". No formatting
        // or rounding is applied.
        tv_vip_zong.setText(mVipTotalResponse.consumption.vipQuantity+"");
        tv_vip_zongxiaofei.setText(mVipTotalResponse.consumption.retailAmount+"");
        tv_vip_zongczhi.setText(mVipTotalResponse.consumption.rechargeAmount+"");
        tv_vip_zongjifen.setText(mVipTotalResponse.consumption.integral+"");
        tv_vip_kayue.setText(mVipTotalResponse.consumption.balance+"");
        tv_vip_yiguanzhu.setText(mVipTotalResponse.consumption.followQuantity+"");
        tv_vip_weiguanzhu.setText(mVipTotalResponse.consumption.unFollowQuantity+"");
        tv_vip_yibding.setText(mVipTotalResponse.consumption.bindQuantity+"");
        tv_vip_weibding.setText(mVipTotalResponse.consumption.unBindQuantity+"");
        tv_vip_yijihuo.setText(mVipTotalResponse.consumption.activateQuantity+"");
        tv_vip_weijihuo.setText(mVipTotalResponse.consumption.unActivateQuantity+"");
        tv_vip_yici.setText(mVipTotalResponse.consumption.oneRetailQuantity+"");
        tv_vip_erci.setText(mVipTotalResponse.consumption.towRetailQuantity+"");
        tv_vip_sanci.setText(mVipTotalResponse.consumption.threeRetailQuantity+"");
        tv_vip_yinianwei.setText(mVipTotalResponse.consumption.oneYearUnRetailQuantity+"");
        tv_vip_bannianwei.setText(mVipTotalResponse.consumption.halfYearUnRetailQuantity+"");
        tv_vip_sangeyuewei.setText(mVipTotalResponse.consumption.threeMonthUnRetailQuantity+"");
            }
        }else if (type==1){
            if (mVipTotalResponse.increase!=null){
                tv_vip_zong.setText(mVipTotalResponse.increase.vipQuantity+"");
                // The calls alternate day and month windows, but each value goes to its own view,
                // so the order has no effect on the result.
                tv_vip_jinyitian.setText(mVipTotalResponse.increase.nearlyOneDayVipQuantity+"");
                tv_vip_jinyigeyue.setText(mVipTotalResponse.increase.nearlyOneMonthVipQuantity+"");
                tv_vip_jinertian.setText(mVipTotalResponse.increase.nearlyTowDayVipQuantity+"");
                tv_vip_jinergeyue.setText(mVipTotalResponse.increase.nearlyTowMonthVipQuantity+"");
                tv_vip_jinsantian.setText(mVipTotalResponse.increase.nearlyThreeDayVipQuantity+"");
                tv_vip_jinsangeyue.setText(mVipTotalResponse.increase.nearlyThreeMonthVipQuantity+"");
                tv_vip_jinsitian.setText(mVipTotalResponse.increase.nearlyFourDayVipQuantity+"");
                tv_vip_jinsigeyue.setText(mVipTotalResponse.increase.nearlyFourMonthVipQuantity+"");
                tv_vip_jinwutian.setText(mVipTotalResponse.increase.nearlyFiveDayVipQuantity+"");
                tv_vip_jinwugeyue.setText(mVipTotalResponse.increase.nearlyFiveMonthVipQuantity+"");
                tv_vip_jinliutian.setText(mVipTotalResponse.increase.nearlySixDayVipQuantity+"");
                tv_vip_jinliugeyue.setText(mVipTotalResponse.increase.nearlySixMonthVipQuantity+"");
                tv_vip_jinqitian.setText(mVipTotalResponse.increase.nearlySevenDayVipQuantity+"");
                tv_vip_jinqigeyue.setText(mVipTotalResponse.increase.nearlySevenMonthVipQuantity+"");
                tv_vip_jinyizhou.setText(mVipTotalResponse.increase.nearlyOneWeekVipQuantity+"");
                tv_vip_jinbageyue.setText(mVipTotalResponse.increase.nearlyEightMonthVipQuantity+"");
                tv_vip_jinerzhou.setText(mVipTotalResponse.increase.nearlyTowWeekVipQuantity+"");
                tv_vip_jinshigeyue.setText(mVipTotalResponse.increase.nearlyTenMonthVipQuantity+"");
                tv_vip_jinsanzhou.setText(mVipTotalResponse.increase.nearlyThreeWeekVipQuantity+"");
                tv_vip_jinshiyigeyue.setText(mVipTotalResponse.increase.nearlyElevenMonthVipQuantity+"");
                tv_vip_jinsizhou.setText(mVipTotalResponse.increase.nearlyFourWeekVipQuantity+"");
                tv_vip_jinshiergeyue.setText(mVipTotalResponse.increase.nearlyTwelveMonthVipQuantity+"");
            }
        }else if (type==2){
            if (mVipTotalResponse.buyingpower!=null){
                tv_vip_zong.setText(mVipTotalResponse.buyingpower.vipQuantity+"");
                tv_vip_canyuxiaofei.setText(mVipTotalResponse.buyingpower.activateQuantity+"");
                tv_vip_pjunzhekou.setText(mVipTotalResponse.buyingpower.avgRebate+"");
                tv_vip_pjundanjia.setText(mVipTotalResponse.buyingpower.avgPrice+"");
                tv_vip_liandailv.setText(mVipTotalResponse.buyingpower.orderCountAvg+"");
                tv_vip_xiaofeipinci.setText(mVipTotalResponse.buyingpower.retailFrequency+"");
            }
        }else if (type==3){
            if (mVipTotalResponse.activation!=null){
                tv_vip_zong.setText(mVipTotalResponse.activation.vipQuantity+"");
                tv_vip_jinyizhouhuoyel.setText(mVipTotalResponse.activation.nearlyOneWeekActiveQuantity+"");
                // The ratio is shown exactly as the server sends it; no percent sign or scaling is
                // added here.
                tv_vip_jinyizhouhuoyelv.setText(mVipTotalResponse.activation.nearlyOneWeekActiveRatio+"");
                tv_vip_jinerzhouhuoyel.setText(mVipTotalResponse.activation.nearlyTowWeekActiveQuantity+"");
                tv_vip_jinerzhouhuoyelv.setText(mVipTotalResponse.activation.nearlyTowWeekActiveRatio+"");
                tv_vip_jinsanzhouhuoyel.setText(mVipTotalResponse.activation.nearlyThreeWeekActiveQuantity+"");
                tv_vip_jinsanzhouhuoyelv.setText(mVipTotalResponse.activation.nearlyThreeWeekActiveRatio+"");
                tv_vip_jinsizhouhuoyel.setText(mVipTotalResponse.activation.nearlyFourWeekActiveQuantity+"");
                tv_vip_jinsizhouhuoyelv.setText(mVipTotalResponse.activation.nearlyFourWeekActiveRatio+"");
                tv_vip_jinyiyuehuoyel.setText(mVipTotalResponse.activation.nearlyOneMonthActiveQuantity+"");
                tv_vip_jinyiyuehuoyelv.setText(mVipTotalResponse.activation.nearlyOneMonthActiveRatio+"");
                tv_vip_jineryuehuoyel.setText(mVipTotalResponse.activation.nearlyTowMonthActiveQuantity+"");
                tv_vip_jineryuehuoyelv.setText(mVipTotalResponse.activation.nearlyTowMonthActiveRatio+"");
                tv_vip_jinsanyuehuoyel.setText(mVipTotalResponse.activation.nearlyThreeMonthActiveQuantity+"");
                tv_vip_jinsanyuehuoyelv.setText(mVipTotalResponse.activation.nearlyThreeMonthActiveRatio+"");
            }
        }




    }

}
