/*
 * Shows one member's maintenance and value summary. newInstance stores the member id in the
 * arguments, and initView reads it back, binds the text views and requests the maintenance info
 * for that id. The ProgressSubscriber listener handles the response: on success it stores the data
 * in mVipMaintainInfo and calls showVipValue, which formats each field into its text view, and
 * otherwise it shows the server message in a dialog. The subscriber is kept in a field so
 * onDestroy can cancel its progress if the fragment goes away while the request runs.
 */
package cn.altavio.www.vip.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.altavio.www.R;
import cn.altavio.www.base.BaseFragmentV4;
import cn.altavio.www.retrofit.GlobalResponse;
import cn.altavio.www.retrofit.HttpResultFuncAll;
import cn.altavio.www.retrofit.ProgressSubscriber;
import cn.altavio.www.retrofit.RetrofitManager;
import cn.altavio.www.retrofit.SubscriberOnNextListener;
import cn.altavio.www.utils.ToolDateTime;
import cn.altavio.www.utils.ToolDialog;
import cn.altavio.www.utils.ToolString;
import cn.altavio.www.view.modle.VipMaintainInfo;

import java.util.ArrayList;

public class VipJZFragment extends BaseFragmentV4 {
    private ScrollView sv_vipdteail_zhiliao;
    private ScrollView sv_vipdteail_jiazhi;
    private ListView lv_vipdetial_yigui;
    /**
     * Holds the last successful maintenance response; showVipValue reads only from this field, so
     * it must be set before that method runs.
     */
    private VipMaintainInfo mVipMaintainInfo;
    private SwipeRefreshLayout sw_layout_yigui;

    TextView vipvalue_no;
    TextView vipvalue_name;
    TextView vipvalue_integral;
    TextView vipvalue_consumptionamount;
    TextView vipvalue_topupamount;
    TextView vipvalue_earningsamount;
    TextView vipvalue_mark;
    TextView vipvalue_materialprice;
    TextView vipvalue_consumptioncount;
    TextView vipvalue_coustmerprice;
    TextView vipvalue_continuousordernum;
    TextView vipvalue_huodleijicishu;
    TextView vipvalue_xiaofeileijicishu;
    TextView vipvalue_lastconsumptiontime;
    TextView vipvalue_lastmaintenancetime;
    TextView vipvalue_lastinteractivetime;

    /**
     * Member id read from the arguments in initView and sent in the request as a decimal string,
     * for example 1024 becomes "1024".
     */
    long vipId;

    /**
     * Stores the id under the key "vipId", which initView reads back with getLong; a fragment
     * created without this factory has null arguments when initView runs.
     */
    public static VipJZFragment newInstance(long vipId) {
        VipJZFragment fragment = new VipJZFragment();
        Bundle args = new Bundle();
        args.putLong("vipId", vipId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        // Must be read before getVipValue at the end of this method, because the request is built
        // from this id.
        vipId = getArguments().getLong("vipId");
        sv_vipdteail_zhiliao = (ScrollView) view.findViewById(R.id.sv_vipdteail_zhiliao);
        sv_vipdteail_jiazhi = (ScrollView) view.findViewById(R.id.sv_vipdteail_jiazhi);

        vipvalue_no = (TextView) view.findViewById(R.id.vipvalue_no);
        vipvalue_name = (TextView) view.findViewById(R.id.vipvalue_name);

        vipvalue_integral = (TextView) view.findViewById(R.id.vipvalue_integral);

        vipvalue_consumptionamount = (TextView) view.findViewById(R.id.vipvalue_consumptionamount);
        vipvalue_topupamount = (TextView) view.findViewById(R.id.vipvalue_topupamount);
        vipvalue_earningsamount = (TextView) view.findViewById(R.id.vipvalue_earningsamount);

        vipvalue_mark = (TextView) view.findViewById(R.id.vipvalue_mark);

        vipvalue_materialprice = (TextView) view.findViewById(R.id.vipvalue_materialprice);
        vipvalue_consumptioncount = (TextView) view.findViewById(R.id.vipvalue_consumptioncount);
        vipvalue_coustmerprice = (TextView) view.findViewById(R.id.vipvalue_coustmerprice);
        vipvalue_continuousordernum = (TextView) view.findViewById(R.id.vipvalue_continuousordernum);
        vipvalue_huodleijicishu = (TextView) view.findViewById(R.id.vipvalue_huodleijicishu);
        vipvalue_xiaofeileijicishu = (TextView) view.findViewById(R.id.vipvalue_xiaofeileijicishu);

        vipvalue_lastconsumptiontime = (TextView) view.findViewById(R.id.vipvalue_lastconsumptiontime);
        vipvalue_lastmaintenancetime = (TextView) view.findViewById(R.id.vipvalue_lastmaintenancetime);
        vipvalue_lastinteractivetime = (TextView) view.findViewById(R.id.vipvalue_lastinteractivetime);

        // Called last so every text view is bound before a response can reach showVipValue.
        getVipValue();
    }

    @Override
    public int bindLayout() {
        return R.layout.include_vipdetail_jiazhi;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check covers a fragment destroyed before initView started a request.
        if (getVipValueProgressSubscriber != null) {
            getVipValueProgressSubscriber.onCancelProgress();
        }
    }

    @Override
    public boolean isActionBusiness() {
        // Returns false; this fragment starts its request from initView instead.
        return false;
    }

    @Override
    public void doBusiness() {
        super.doBusiness();

    }

    /**
     * 获取客户维护信息
     */
    private ProgressSubscriber<GlobalResponse<GlobalResponse<VipMaintainInfo>>> getVipValueProgressSubscriber;

    /**
     * Builds a new subscriber on each call and replaces the field, then subscribes it to
     * get_maintaininfo mapped through HttpResultFuncAll, so the listener below receives the mapped
     * response.
     */
    private void getVipValue() {
        getVipValueProgressSubscriber = new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<VipMaintainInfo>>() {

            @Override
            public void onNext(GlobalResponse<VipMaintainInfo> result) {
                // Needs both a zero errcode and non-null data; a zero errcode with null data falls
                // to the dialog branch and shows the server message.
                if (result.errcode == 0 && result.data != null) {
                    mVipMaintainInfo = result.data;
                    showVipValue();
                } else {
                    ToolDialog.setReponse(getActivity(), result.msg);
                }
            }
        }, null);

        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().get_maintaininfo(vipId + "").map(new HttpResultFuncAll<>()), getVipValueProgressSubscriber);
    }

    /**
     * Converts every value to a string before touching any view: amounts go through
     * ToolString.getDouble, counts are joined to "", and the three timestamps are formatted by
     * ToolDateTime.getDateString3.
     */
    private void showVipValue() {
        String vipCardId = mVipMaintainInfo.getVipCardId();

        String realName = mVipMaintainInfo.getRealName();
        mVipMaintainInfo.getMobilePhone();

        String integral = mVipMaintainInfo.getIntegral() + "";

        String retailAmount = "" + ToolString.getDouble(mVipMaintainInfo.getRetailAmount());


        String ticketPrice = "" + ToolString.getDouble(mVipMaintainInfo.getTicketPrice());

        String ticketCount = mVipMaintainInfo.getTicketCount() + "";

        String ticketQuantity = mVipMaintainInfo.getTicketQuantity() + "";

        String commodityPrice = "" + ToolString.getDouble(mVipMaintainInfo.getCommodityPrice());


        String profitAmount = "" + ToolString.getDouble(mVipMaintainInfo.getProfitAmount());

        String rechargeAmount = "" + ToolString.getDouble(mVipMaintainInfo.getRechargeAmount());

        String ticketTime = ToolDateTime.getDateString3(mVipMaintainInfo.getTicketTime());
        String maintainTime = ToolDateTime.getDateString3(mVipMaintainInfo.getMaintainTime());
        String interactTime = ToolDateTime.getDateString3(mVipMaintainInfo.getInteractTime());

        // Joins the title names with semicolons, so titles A, B and C give A;B;C. The blank check
        // on markstr decides between append and replace, so a blank first name is overwritten by
        // the next one. With no titles markstr stays null, and the mark view is given null.
        ArrayList<VipMaintainInfo.TitleBean> titleBeans = mVipMaintainInfo.getTitles();
        String markstr = null;
        if (titleBeans != null && mVipMaintainInfo.getTitles().size() > 0) {
            for (int i = 0; i < mVipMaintainInfo.getTitles().size(); i++) {
                if (ToolString.isNoBlankAndNoNull(markstr)) {
                    markstr += ";" + mVipMaintainInfo.getTitles().get(i).titleName;
                } else {
                    markstr = mVipMaintainInfo.getTitles().get(i).titleName;
                }
            }
        }


        vipvalue_no.setText("" + vipCardId);
        vipvalue_name.setText("" + realName);

        vipvalue_integral.setText("" + integral);

        vipvalue_consumptionamount.setText("" + retailAmount);

        vipvalue_topupamount.setText("" + rechargeAmount);
        vipvalue_earningsamount.setText("" + profitAmount);

        vipvalue_mark.setText(markstr);

        vipvalue_materialprice.setText("" + ticketPrice);
        vipvalue_consumptioncount.setText("" + ticketCount);
        vipvalue_coustmerprice.setText("" + commodityPrice);
        vipvalue_continuousordernum.setText("" + ticketQuantity);
        // This count is fixed at 0 and is not read from the response.
        vipvalue_huodleijicishu.setText("" + 0);
        // Read directly from the retailQuantity field, unlike the other values, which come from
        // getters.
        vipvalue_xiaofeileijicishu.setText("" + mVipMaintainInfo.retailQuantity);


        vipvalue_lastconsumptiontime.setText("" + ticketTime);
        vipvalue_lastmaintenancetime.setText("" + maintainTime);
        vipvalue_lastinteractivetime.setText("" + interactTime);
    }
}
