/*
 * Edits the cumulative-coupon settings of the hosting VipcatagoryInfoActivity's recharge response
 * through four text fields. initView gets that activity's CumulativeCouponBean, or a blank one
 * when the host is another activity or holds none, and fills the fields from it. It then attaches
 * watchers that write every edit straight back into the same bean object. When the host supplies
 * the bean, edits therefore land in the activity's response object itself, and getCumulativeCoupon
 * returns that same instance.
 */
package cn.altavio.www.vip.vipcatagory.fragment;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;

import cn.altavio.www.R;
import cn.altavio.www.base.BaseFragmentV4;
import cn.altavio.www.utils.ToolString;
import cn.altavio.www.view.modle.RechargeInfoResponse;
import cn.altavio.www.vip.vipcatagory.VipcatagoryInfoActivity;

public class VipCategoryAmountFragment  extends BaseFragmentV4 {
    @BindView(R.id.tv_thresholdQuantity)
    EditText tv_thresholdQuantity ;
    @BindView(R.id.tv_thresholdAmount)
    EditText tv_thresholdAmount ;
    @BindView(R.id.tv_couponAmount)
    EditText tv_couponAmount ;
    @BindView(R.id.tv_validDays)
    EditText tv_validDays ;
    /**
     * Assigned in initView, so getCumulativeCoupon returns null if it is read before the view is
     * set up.
     */
    public RechargeInfoResponse.CumulativeCouponBean cumulativeCoupon;
    /**
     * Returns the host's bean only when the host is a VipcatagoryInfoActivity. Any other host
     * gives null, which initView replaces with a fresh bean.
     */
    public RechargeInfoResponse.CumulativeCouponBean getRechargeInfoResponse ()
    {
        if (getActivity() instanceof VipcatagoryInfoActivity)
        {
            return   ((VipcatagoryInfoActivity) getActivity()).rechargeInfoResponse.cumulativeCoupon;
        }
        return null;
    }

    public RechargeInfoResponse.CumulativeCouponBean getCumulativeCoupon()
    {
        return cumulativeCoupon;
    }
    @Override
    public int bindLayout()
    {
        return R.layout.frt_categoryamount;
    }

    @Override
    public void initView(View view)
    {
        super.initView(view);
        cumulativeCoupon = getRechargeInfoResponse();
        // This fallback keeps the watchers below from dereferencing null. In that case edits go
        // into a private bean that only getCumulativeCoupon exposes.
        if (cumulativeCoupon==null)
        {
           cumulativeCoupon = new RechargeInfoResponse.CumulativeCouponBean();
        }
        // The quantity and valid-days values are concatenated with "" as they are. The two amount
        // fields map null to an empty box so the text "null" is not shown.
        tv_thresholdQuantity.setText(cumulativeCoupon.thresholdQuantity+"");
        tv_thresholdAmount.setText(cumulativeCoupon.thresholdAmount==null?"":cumulativeCoupon.thresholdAmount+"");
        tv_couponAmount.setText(cumulativeCoupon.couponAmount==null?"":cumulativeCoupon.couponAmount+"");
        tv_validDays.setText(cumulativeCoupon.validDays+"");
        // Listeners are added after the initial setText calls, so filling the boxes does not fire
        // them and the bean keeps its loaded values until the user types.
        tv_validDays.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // Empty text and text that ToolString.isNumer rejects both store 0, so clearing
                // the box resets validDays instead of keeping the old value. For example, "12"
                // stores 12 and "" stores 0.
                String val =s.toString().trim();
                if (val.equals(""))
                {
                    cumulativeCoupon.validDays = 0;
                    return;
                }

                if (!ToolString.isNumer(val))
                {
                    cumulativeCoupon.validDays = 0;
                    return;
                }
                // Parsed only after the isNumer check has accepted the text.
                cumulativeCoupon.validDays  = Integer.parseInt(val);
            }
        });

        tv_thresholdQuantity.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                String val =s.toString().trim();
                if (val.equals(""))
                {
                    cumulativeCoupon.thresholdQuantity = 0;
                    return;
                }

                if (!ToolString.isNumer(val))
                {
                    cumulativeCoupon.thresholdQuantity = 0;
                    return;
                }
                cumulativeCoupon.thresholdQuantity  = Integer.parseInt(val);
            }
        });
        tv_thresholdAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // Amounts are kept as strings. Accepted text is stored trimmed, exactly as typed,
                // and empty or rejected text becomes the string "0", never null.
                String val =s.toString().trim();
                if (val.equals(""))
                {
                    cumulativeCoupon.thresholdAmount = "0";
                    return;
                }

                if (!ToolString.isNumer(val))
                {
                    cumulativeCoupon.thresholdAmount = "0";
                    return;
                }
                cumulativeCoupon.thresholdAmount  = val;
            }
        });
        tv_couponAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // Applies the same rule as thresholdAmount to couponAmount.
                String val =s.toString().trim();
                if (val.equals(""))
                {
                    cumulativeCoupon.couponAmount = "0";
                    return;
                }

                if (!ToolString.isNumer(val))
                {
                    cumulativeCoupon.couponAmount = "0";
                    return;
                }
                cumulativeCoupon.couponAmount  = val;
            }
        });
    }
    @Override
    public boolean isActionBusiness() {
        return false;
    }
}
