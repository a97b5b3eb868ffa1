package cn.altavio.www.view.activity;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.altavio.www.R;
import cn.altavio.www.adapter.InvoiceProductAdapter;
import cn.altavio.www.base.BaseActivity;
import cn.altavio.www.retrofit.GlobalResponse;
import cn.altavio.www.retrofit.GlobalResponseNew;
import cn.altavio.www.retrofit.HttpResultFuncAllNew;
import cn.altavio.www.retrofit.ProgressSubscriber;
import cn.altavio.www.retrofit.RetrofitManager;
import cn.altavio.www.retrofit.SubscriberOnNextListener;
import cn.altavio.www.utils.ToolFile;
import cn.altavio.www.utils.ToolSysEnv;
import cn.altavio.www.view.modle.Color;
import cn.altavio.www.view.modle.DetailOrderCardListViewSource;
import cn.altavio.www.view.modle.GetTagPriceBean;
import cn.altavio.www.view.modle.GetTagPriceRequest;
import cn.altavio.www.view.modle.OptionResponse;
import cn.altavio.www.view.modle.ShopRetailModResponse;
import cn.altavio.www.view.modle.Size;
import cn.altavio.www.view.modle.VipInfo;
import java.util.ArrayList;

public class ShopRetailDetailActivity extends BaseActivity implements SurfaceHolder.Callback {

    @BindView(R.id.tv_no_show)
    TextView tv_no_show;
    @BindView(R.id.ll_vip)
    LinearLayout ll_vip;
    @BindView(R.id.tv_integralToAmount)
    TextView tv_integralToAmount;
    @BindView(R.id.tv_integral)
    TextView tv_integral;
    @BindView(R.id.tv_cardid)
    TextView tv_cardid;
    @BindView(R.id.tv_member)
    TextView tv_member;
    @BindView(R.id.tv_balance)
    TextView tv_balance;


    private String vipCardId;//电话号码或者卡号
    private String realName;//真实姓名
    private int    supplierId;
    private int    warehouseId = -1;//仓库id

    private ArrayList<DetailOrderCardListViewSource> mInvoiceProductLsit = null;

    private ShopRetailModResponse retailMod;
    private InvoiceProductAdapter mInvoiceProductAdapter;

    private int tagPriceRule;


    //会员信息
    private void vipInfo(String vipCardId) {
        // The option list is fetched first and member info second, so the CashRule option is
        // already in hand when the points are shown.
        RetrofitManager.getInstance()
                .toSubscribe(RetrofitManager.getInstance().getApiService().queryOptionList(),
                        new ProgressSubscriber<GlobalResponse<ArrayList<OptionResponse>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<OptionResponse>>>() {
                            @Override
                            public void onNext(GlobalResponse<ArrayList<OptionResponse>> dataResponse) {
                                if (dataResponse.errcode == 0) {
                                    // The data is copied into a final local so the nested callback
                                    // can read it.
                                    final ArrayList<OptionResponse> optionResponseS = new ArrayList<>(dataResponse.data);
                                    RetrofitManager.getInstance()
                                            .toSubscribe(RetrofitManager.getInstance().getApiService().vipInfo(retailMod.vipId),
                                                    new ProgressSubscriber<GlobalResponse<VipInfo>>(new SubscriberOnNextListener<GlobalResponse<VipInfo>>() {
                                                        @Override
                                                        public void onNext(GlobalResponse<VipInfo> dataResponse) {
                                                            if (dataResponse.errcode == 0) {
                                                                // A null category name means no membership is shown,
                                                                // so the placeholder becomes visible and the member
                                                                // panel is hidden.
                                                                if (dataResponse.data.vipCategory.vipCategoryName == null) {
                                                                    tv_no_show.setVisibility(View.VISIBLE);
                                                                    ll_vip.setVisibility(View.GONE);
                                                                } else {
                                                                    tv_no_show.setVisibility(View.GONE);
                                                                    ll_vip.setVisibility(View.VISIBLE);
                                                                    tv_cardid.setText(dataResponse.data.vipCardId + " [ " + dataResponse.data.vipCategory.vipCategoryName + "]");
                                                                    tv_integral.setText(dataResponse.data.integral + "");
                                                                    tv_balance.setText(dataResponse.data.balance + "");
                                                                    tv_member.setText(dataResponse.data.realName);
                                                                    if (optionResponseS != null)
                                                                        for (int i = 0; i < optionResponseS.size(); i++) {
                                                                            // If several CashRule entries exist, the last one
                                                                            // decides the displayed amount.
                                                                            if (optionResponseS.get(i).getOptionId().equals("CashRule")) {
                                                                                // The displayed amount is points times the CashRule
                                                                                // value. For example, 200 points with a value of
                                                                                // "0.05" shows 10.0.
                                                                                tv_integralToAmount.setText(dataResponse.data.integral * Double.parseDouble(optionResponseS.get(i).getOptionValue()) + "");
                                                                            }
                                                                        }
                                                                }
                                                            } else {
                                                                // A nonzero errcode shows the server message instead
                                                                // of member data.
                                                                setReponse(dataResponse.msg);
                                                            }
                                                        }

                                                    }, null));

                                } else {
                                    // When the option list fails, the member request is never
                                    // made.
                                    setReponse(dataResponse.msg);
                                }
                            }
                        }, null));

    }

    //会员信息
    private void vipInfo2(String cardId) {
        // Unlike vipInfo, this takes integralToAmount straight from the response. It also keeps
        // the member fields and then requests the tag price for this member and the retail
        // warehouse.
        RetrofitManager.getInstance()
                .toSubscribe(RetrofitManager.getInstance().getApiService().vipInfo2(retailMod.vipId),
                        new ProgressSubscriber<GlobalResponse<VipInfo>>(new SubscriberOnNextListener<GlobalResponse<VipInfo>>() {
                            @Override
                            public void onNext(GlobalResponse<VipInfo> dataResponse) {
                                if (dataResponse.errcode == 0) {
                                    if (dataResponse.data.vipCategory.vipCategoryName == null) {
                                        tv_no_show.setVisibility(View.VISIBLE);
                                        ll_vip.setVisibility(View.GONE);
                                    } else {
                                        tv_no_show.setVisibility(View.GONE);
                                        ll_vip.setVisibility(View.VISIBLE);
                                        realName = dataResponse.data.realName;
                                        vipCardId = dataResponse.data.vipCardId;
                                        // supplierId holds the member's vipId and is later passed
                                        // as the vipid to getTagPrice.
                                        supplierId = dataResponse.data.vipId;
                                        tv_cardid.setText(dataResponse.data.vipCardId + " [ " + dataResponse.data.vipCategory.vipCategoryName + "]");
                                        tv_integral.setText(dataResponse.data.integral + "");
                                        tv_balance.setText(dataResponse.data.balance + "");
                                        tv_integralToAmount.setText(dataResponse.data.integralToAmount + "");
                                        // The tag price is requested only after a member with a
                                        // category has loaded. With no category, the row prices
                                        // stay as they are.
                                        getTagPrice(supplierId, retailMod.warehouseId);
                                    }
                                } else {
                                    setReponse(dataResponse.msg);
                                }
                            }

                        }, null));
    }

    //会员信息
    private void vipInfo3(String Vipid) {
        // Works like vipInfo2 but goes through the vipInfo endpoint and also shows the member's
        // name.
        RetrofitManager.getInstance()
                .toSubscribe(RetrofitManager.getInstance().getApiService().vipInfo(retailMod.vipId),
                        new ProgressSubscriber<GlobalResponse<VipInfo>>(new SubscriberOnNextListener<GlobalResponse<VipInfo>>() {
                            @Override
                            public void onNext(GlobalResponse<VipInfo> dataResponse) {
                                if (dataResponse.errcode == 0) {
                                    if (dataResponse.data.vipCategory.vipCategoryName == null) {
                                        tv_no_show.setVisibility(View.VISIBLE);
                                        ll_vip.setVisibility(View.GONE);
                                    } else {
                                        tv_no_show.setVisibility(View.GONE);
                                        ll_vip.setVisibility(View.VISIBLE);
                                        realName = dataResponse.data.realName;
                                        vipCardId = dataResponse.data.vipCardId;
                                        supplierId = dataResponse.data.vipId;
                                        tv_cardid.setText(dataResponse.data.vipCardId + " [ " + dataResponse.data.vipCategory.vipCategoryName + "]");
                                        tv_integral.setText(dataResponse.data.integral + "");
                                        tv_balance.setText(dataResponse.data.balance + "");
                                        tv_member.setText(dataResponse.data.realName);
                                        tv_integralToAmount.setText(dataResponse.data.integralToAmount + "");
                                        // The tag price is requested only here, after the member
                                        // fields above are set, so getTagPrice receives the
                                        // freshly loaded id.
                                        getTagPrice(supplierId, retailMod.warehouseId);
                                    }
                                } else {
                                    setReponse(dataResponse.msg);
                                }
                            }
                        }, null));

    }

      /*
       *EditText自动隐藏键盘
       */

    @Override
    public boolean dispatchTouchEvent(MotionEvent e) {
        // On touch down only, if focus sits in an EditText and the touch lands outside it, the
        // keyboard is hidden before normal dispatch. For every other action the window gets the
        // event first, and onTouchEvent runs only if the window did not consume it.
        if (e.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideInput(v, e)) {
                hideSoftInput(v);
            }
            return super.dispatchTouchEvent(e);
        }
        return getWindow().superDispatchTouchEvent(e) || onTouchEvent(e);
    }

    /**
     * Returns true only when the focused view is an EditText and the touch falls outside its
     * bounds in window coordinates. The comparisons are strict, so the edges count as outside. For
     * example, an EditText with left 100 and width 200 treats x 100 and x 300 as outside and x 150
     * as inside.
     */
    public boolean isShouldHideInput(View v, MotionEvent e) {
        if ((v != null) && (v instanceof EditText)) {
            int[] location = {0, 0};
            v.getLocationInWindow(location);
            int left = location[0];
            int top = location[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            return !((e.getX() > left) && (e.getX() < right) && (e.getY() > top) && (e
                    .getY() < bottom));
        }
        return false;
    }

    /**
     * Returns false when there is no input method service or hiding did not happen. Any exception
     * is caught and also reported as false.
     */
    public boolean hideSoftInput(View v) {
        try {
            InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(INPUT_METHOD_SERVICE);
            return imm != null && imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * This is a linear lookup where the first matching colorId wins. It returns an empty string
     * when there is no match or the list is empty.
     */
    private String getColorName(ArrayList<Color> colorResponses, int colorId) {
        for (int i = 0; i < colorResponses.size(); i++) {
            if (colorResponses.get(i).colorId == colorId) {
                return colorResponses.get(i).colorName;
            }
        }
        return "";
    }

    /**
     * This is a linear lookup where the first matching sizeId wins. It returns an empty string
     * when there is no match or the list is empty.
     */
    private String getSizeName(ArrayList<Size> sizeResponses, int sizeId) {
        for (int i = 0; i < sizeResponses.size(); i++) {
            if (sizeResponses.get(i).getSizeId() == sizeId) {
                return sizeResponses.get(i).sizeName;
            }
        }
        return "";
    }

    //根据会员id和仓库id-获取吊牌价格
    private void getTagPrice(int vipid, int shopId) {
        // The request carries the client version and the stored session id alongside the member
        // and shop ids.
        GetTagPriceRequest dataRequestData = new GetTagPriceRequest();
        dataRequestData.clientCategory = 4;
        dataRequestData.clientVersion = ToolSysEnv.getVersionName();
        dataRequestData.sessionId = ToolFile.getString("sp_user_session");
        dataRequestData.vipid = vipid;
        dataRequestData.shopId = shopId;

        RetrofitManager.getInstance()
                .toSubscribe(RetrofitManager.getInstance().getApiService().getTagPrice(dataRequestData)
                                .map(new HttpResultFuncAllNew<>()),
                        new ProgressSubscriber<GlobalResponseNew<GetTagPriceBean>>(new SubscriberOnNextListener<GlobalResponseNew<GetTagPriceBean>>() {
                            @Override
                            public void onNext(GlobalResponseNew<GetTagPriceBean> dataResponse) {
                                // Only result code "0" applies a rule. Any other code leaves
                                // tagPriceRule and the rows unchanged.
                                if (dataResponse.resultCode.equals("0")) {
                                    if (dataResponse != null && dataResponse.resultData != null) {
                                        tagPriceRule = dataResponse.resultData.tagPriceRule;
                                        System.out.println("----------根据会员id和仓库id-获取吊牌价格--tagPriceRule=" + tagPriceRule);

                                        // Only rows with tagPriceFlag 1 are repriced; other rows
                                        // keep their current tag price. The adapter is refreshed
                                        // once after the whole list is processed, and not at all
                                        // when the list is null or empty.
                                        if (mInvoiceProductLsit != null && mInvoiceProductLsit.size() > 0) {
                                            for (int s = 0; s < mInvoiceProductLsit.size(); s++) {
                                                if (mInvoiceProductLsit.get(s).tagPriceFlag == 1) {
                                                    // Reset to the base tagPrice first, so a rule with
                                                    // no usable tier price falls back to the base price
                                                    // instead of keeping a tier price set by an earlier
                                                    // call.
                                                    mInvoiceProductLsit.get(s).setTagPrice(mInvoiceProductLsit.get(s).tagPrice);

                                                    // Each rule value picks one tier: 2 uses tagPrice1,
                                                    // 4 uses tagPrice2, 8 uses tagPrice3, 16 uses
                                                    // tagPrice4, 32 uses tagPrice5. A tier price of zero
                                                    // or less counts as unset and the base price stays.
                                                    // Any other rule value also leaves the base price.
                                                    if (tagPriceRule == 2 && mInvoiceProductLsit.get(s).tagPrice1 > 0) {
                                                        mInvoiceProductLsit.get(s).setTagPrice(mInvoiceProductLsit.get(s).tagPrice1);

                                                    } else if (tagPriceRule == 4 && mInvoiceProductLsit.get(s).tagPrice2 > 0) {
                                                        mInvoiceProductLsit.get(s).setTagPrice(mInvoiceProductLsit.get(s).tagPrice2);

                                                    } else if (tagPriceRule == 8 && mInvoiceProductLsit.get(s).tagPrice3 > 0) {
                                                        mInvoiceProductLsit.get(s).setTagPrice(mInvoiceProductLsit.get(s).tagPrice3);

                                                    } else if (tagPriceRule == 16 && mInvoiceProductLsit.get(s).tagPrice4 > 0) {
                                                        mInvoiceProductLsit.get(s).setTagPrice(mInvoiceProductLsit.get(s).tagPrice4);

                                                    } else if (tagPriceRule == 32 && mInvoiceProductLsit.get(s).tagPrice5 > 0) {
                                                        mInvoiceProductLsit.get(s).setTagPrice(mInvoiceProductLsit.get(s).tagPrice5);
                                                    }

                                                }
                                            }
                                            mInvoiceProductAdapter.notifyDataSetChanged();
                                        }

                                    }
                                }
                            }
                        }, null));
    }


    @Override
    public int bindLayout() {
        return R.layout.activity_shop_retail_detail;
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
    public void surfaceCreated(SurfaceHolder holder) {

    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

    }

    @Override
    public void resume() {

    }

    @Override
    public void destroy() {

    }
}
