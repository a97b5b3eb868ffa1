/*
 * Loads one VIP member's profile from the server and fills the text fields with it. Three rows
 * open other screens using data from the loaded profile. initView reads vipId, binds the views,
 * starts the request, then sets the click listeners. Until a successful response stores
 * mVipBaseInfo, the click handlers do nothing, because each one first checks that it is not null.
 * A response counts as successful only when resultCode is "0" and resultData is present; otherwise
 * resultMsg is shown in a dialog.
 */
package cn.altavio.www.vip.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.altavio.www.R;
import cn.altavio.www.base.BaseFragmentV4;
import cn.altavio.www.retrofit.GlobalResponseNew;
import cn.altavio.www.retrofit.HttpResultFuncAllNew;
import cn.altavio.www.retrofit.ProgressSubscriber;
import cn.altavio.www.retrofit.RetrofitManager;
import cn.altavio.www.retrofit.SubscriberOnNextListener;
import cn.altavio.www.utils.ToolDialog;
import cn.altavio.www.utils.ToolFile;
import cn.altavio.www.utils.ToolString;
import cn.altavio.www.utils.ToolSysEnv;
import cn.altavio.www.view.activity.VipMaintinceAttributeActivity;
import cn.altavio.www.view.activity.VipMaintinceBrandActivity;
import cn.altavio.www.view.activity.VipMaintinceShopActivity;
import cn.altavio.www.view.modle.GetVipInfoRequest;
import cn.altavio.www.view.modle.VipBaseInfo;

/**
 * VIP资料
 */
public class VipInfoFragment extends BaseFragmentV4 {

    /**
     * Null until a successful response; written only in onNext and read by showVipInfo and the
     * click handlers.
     */
    private VipBaseInfo mVipBaseInfo;
    /**
     * Kept so onDestroy can cancel a request still pending.
     */
    private ProgressSubscriber<GlobalResponseNew<GlobalResponseNew<VipBaseInfo>>> getVipInfoProgressSubscriber;

    private TextView tv_vip_dqjifen;
    private TextView tv_vip_yue;
    private TextView tv_vip_creattime;
    private TextView tv_vip_vipnum;
    private TextView tv_vip_vipshop;
    private TextView tv_vip_viptype;
    private TextView tv_vip_vipbrith;
    private TextView tv_vip_vipbrithtype;
    private TextView tv_vip_daogou;
    private TextView tv_vip_tuijianren;
    private TextView tv_vip_shejishi;
    private TextView tv_vip_nianling;
    private TextView tv_vip_weixin;
    private TextView tv_vip_shengshi;
    private TextView tv_vip_youxiang;
    private TextView tv_vip_shengfenzheng;
    private TextView tv_vip_dizhi;
    private TextView tv_vip_beizhu;
    private RelativeLayout rl_usebrand;
    private RelativeLayout rl_useshop;
    private RelativeLayout rl_kuozhan;
    long vipId;

    /**
     * vipId is put in the arguments bundle, and initView reads it back with getArguments(), so the
     * fragment must be created through this method.
     */
    public static VipInfoFragment newInstance(long vipId) {
        VipInfoFragment fragment = new VipInfoFragment();
        Bundle args = new Bundle();
        args.putLong("vipId",vipId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int bindLayout() {
        return R.layout.include_vipdetail_ziliao;
    }

    @Override
    public boolean isActionBusiness() {
        return false;
    }

    @Override
    public void initView(View v) {
        super.initView(v);
        vipId = getArguments().getLong("vipId");

        tv_vip_dqjifen = (TextView) v.findViewById(R.id.tv_vip_dqjifen);
        tv_vip_yue = (TextView) v.findViewById(R.id.tv_vip_yue);
        tv_vip_creattime = (TextView) v.findViewById(R.id.tv_vip_creattime);
        tv_vip_vipnum = (TextView) v.findViewById(R.id.tv_vip_vipnum);
        tv_vip_vipshop = (TextView) v.findViewById(R.id.tv_vip_vipshop);
        tv_vip_viptype = (TextView) v.findViewById(R.id.tv_vip_viptype);
        tv_vip_vipbrith = (TextView) v.findViewById(R.id.tv_vip_vipbrith);
        tv_vip_vipbrithtype = (TextView) v.findViewById(R.id.tv_vip_vipbrithtype);
        tv_vip_daogou = (TextView) v.findViewById(R.id.tv_vip_daogou);
        tv_vip_tuijianren = (TextView) v.findViewById(R.id.tv_vip_tuijianren);
        tv_vip_shejishi = (TextView) v.findViewById(R.id.tv_vip_shejishi);
        tv_vip_nianling = (TextView) v.findViewById(R.id.tv_vip_nianling);
        tv_vip_weixin = (TextView) v.findViewById(R.id.tv_vip_weixin);
        tv_vip_shengshi = (TextView) v.findViewById(R.id.tv_vip_shengshi);
        tv_vip_youxiang = (TextView) v.findViewById(R.id.tv_vip_youxiang);
        tv_vip_shengfenzheng = (TextView) v.findViewById(R.id.tv_vip_shengfenzheng);
        tv_vip_dizhi = (TextView) v.findViewById(R.id.tv_vip_dizhi);
        tv_vip_beizhu = (TextView) v.findViewById(R.id.tv_vip_beizhu);
        rl_usebrand = (RelativeLayout) v.findViewById(R.id.rl_usebrand);
        rl_useshop = (RelativeLayout) v.findViewById(R.id.rl_useshop);
        rl_kuozhan = (RelativeLayout) v.findViewById(R.id.rl_kuozhan);

        // The request starts before the listeners are set. This is harmless because each listener
        // ignores taps while mVipBaseInfo is null.
        getVipInfo();
        rl_usebrand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the brand screen only when the loaded profile has a non-blank
                // authorizeBrandName, and passes that string under the same key.
                if (null != mVipBaseInfo && ToolString.isNoBlankAndNoNull(mVipBaseInfo.authorizeBrandName)) {
                    Intent toBrand = new Intent(getActivity(), VipMaintinceBrandActivity.class);
                    toBrand.putExtra("authorizeBrandName", mVipBaseInfo.authorizeBrandName);
                    startActivity(toBrand);
                }
            }
        });
        rl_useshop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same rule as the brand row, using authorizeShopName and the shop screen.
                if (null != mVipBaseInfo && ToolString.isNoBlankAndNoNull(mVipBaseInfo.authorizeShopName)) {
                    Intent toShop = new Intent(getActivity(), VipMaintinceShopActivity.class);
                    toShop.putExtra("authorizeShopName", mVipBaseInfo.authorizeShopName);
                    startActivity(toShop);
                }
            }
        });
        rl_kuozhan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Needs only a loaded profile, and passes the whole object as an extra. This
                // putExtra overload needs VipBaseInfo to be Serializable or Parcelable.
                if (null != mVipBaseInfo) {
                    Intent toZiLiao = new Intent(getActivity(), VipMaintinceAttributeActivity.class);
                    toZiLiao.putExtra("mVipBaseInfo", mVipBaseInfo);
                    startActivity(toZiLiao);
                }
            }
        });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels the pending request so onNext cannot run showVipInfo on a destroyed view.
        if (null != getVipInfoProgressSubscriber) {
            getVipInfoProgressSubscriber.onCancelProgress();
        }
    }

    @Override
    public void doBusiness() {
        super.doBusiness();
    }

    private void getVipInfo() {
        // The subscriber is built before the request so it can be handed to toSubscribe below and
        // stored for cancelling.
        getVipInfoProgressSubscriber = new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponseNew<VipBaseInfo>>() {

            @Override
            public void onNext(GlobalResponseNew<VipBaseInfo> globalResponseNew) {
                // Both checks must pass before mVipBaseInfo is replaced; a failure keeps the
                // earlier value, if any, and shows resultMsg instead.
                if (globalResponseNew.resultCode.equals("0") && null != globalResponseNew.resultData) {
                    mVipBaseInfo = globalResponseNew.resultData;
                    showVipInfo();
                } else {
                    ToolDialog.setReponse(getActivity(), globalResponseNew.resultMsg);
                }
            }
        }, null);
        // A new request is built on each call, so the session and client version are read fresh
        // every time. vipId is sent as a number here.
        GetVipInfoRequest mGetVipInfoRequest = new GetVipInfoRequest();
        mGetVipInfoRequest.clientCategory = 4;
        mGetVipInfoRequest.clientVersion = ToolSysEnv.getVersionName();
        mGetVipInfoRequest.sessionId = ToolFile.getString("sp_user_session");
        mGetVipInfoRequest.vipId = vipId;
        // The vipGetInfo call is passed through HttpResultFuncAllNew and subscribed to with the
        // subscriber built above.
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().vipGetInfo(mGetVipInfoRequest).
                map(new HttpResultFuncAllNew<>()), getVipInfoProgressSubscriber);

    }

    private void showVipInfo() {
        // Integral and balance are joined with an empty string to give text; the remaining fields
        // are passed to setText as they come.
        tv_vip_dqjifen.setText("" + mVipBaseInfo.integral);
        tv_vip_yue.setText("" + mVipBaseInfo.balance);
        tv_vip_creattime.setText(mVipBaseInfo.createTime);
        tv_vip_vipnum.setText(mVipBaseInfo.vipCardId);
        tv_vip_vipshop.setText(mVipBaseInfo.shopName);
        tv_vip_viptype.setText(mVipBaseInfo.vipCategoryName);
        tv_vip_vipbrith.setText(mVipBaseInfo.birthday);
        tv_vip_daogou.setText(mVipBaseInfo.salerName);
        tv_vip_tuijianren.setText(mVipBaseInfo.parentName);
        tv_vip_shejishi.setText(mVipBaseInfo.designerName);
        tv_vip_weixin.setText(mVipBaseInfo.weixin);
        tv_vip_shengshi.setText(mVipBaseInfo.areaName);
        tv_vip_youxiang.setText(mVipBaseInfo.email);
        tv_vip_shengfenzheng.setText(mVipBaseInfo.idNumber);
        tv_vip_dizhi.setText(mVipBaseInfo.addr);
        tv_vip_beizhu.setText(mVipBaseInfo.remark);
    }
}
