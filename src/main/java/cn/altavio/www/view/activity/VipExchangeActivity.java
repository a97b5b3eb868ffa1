package cn.altavio.www.view.activity;

import android.widget.TextView;

import cn.altavio.www.R;
import cn.altavio.www.retrofit.GlobalResponse;
import cn.altavio.www.retrofit.RetrofitManager;
import cn.altavio.www.view.modle.SaleDeliveryListDelResponse;

import rx.Observable;

/**
 * 积分兑换: the VipAdjustmentActivity screen that spends points (vip/exchange); the points must
 * be positive and no more than the member holds. tv_amount shows the member's points value.
 */
public class VipExchangeActivity extends VipAdjustmentActivity {

    @Override
    public int bindLayout() {
        return R.layout.activtiy_vip_exchange;
    }

    @Override
    protected String screenTitle() {
        return "积分兑换";
    }

    /**
     * Reached only after vipInfo loaded, so vipInfo is non-null here.
     */
    @Override
    protected void showVip() {
        ((TextView) findViewById(R.id.tv_amount)).setText("" + vipInfo.integralToAmount);
    }

    @Override
    protected String fill(int points) {
        if (points <= 0) {
            return "请输入兑换积分";
        }
        // Without vipInfo the upper bound isn't checked. A member holding 120 can exchange 120,
        // but 150 is refused.
        if (vipInfo != null && points > vipInfo.integral) {
            return "积分不足";
        }
        // Exchange sends the points as the string field integral rather than through setIntegrate.
        paymentticket.integral = "" + points;
        return null;
    }

    @Override
    protected Observable<GlobalResponse<SaleDeliveryListDelResponse>> saveCall() {
        return RetrofitManager.getInstance().getApiService().exchange(paymentticket);
    }
}
