/*
 * Lets the user tick coupons and returns the selection to the calling screen. The boolean extra
 * isFromShopPayActivity picks one of two modes: in cart mode the user's own coupons are fetched,
 * optionally narrowed to the supplierId extra, and converted into the same item type the other
 * mode uses; otherwise the VIP gift coupons are fetched. Both responses fill the one list the
 * adapter wraps, and each item's checked flag is what the save button reads. Save returns the
 * codes and names of the checked coupons in cart mode, or the whole list in the other mode.
 */
package cn.altavio.www.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.altavio.www.R;
import cn.altavio.www.ZhiYIngDian.DisposeManager;
import cn.altavio.www.ZhiYIngDian.modle.MyVipDefendBean;
import cn.altavio.www.ZhiYIngDian.modle.MyYouhuiquanRequest;
import cn.altavio.www.adapter.VipDefendAdapter;
import cn.altavio.www.app.MyApplication;
import cn.altavio.www.base.BaseActivity;
import cn.altavio.www.retrofit.GlobalResponse;
import cn.altavio.www.retrofit.HttpResultFuncAll;
import cn.altavio.www.retrofit.ProgressSubscriber;
import cn.altavio.www.retrofit.RetrofitManager;
import cn.altavio.www.retrofit.SubscriberOnNextListener;
import cn.altavio.www.utils.ToolDialog;
import cn.altavio.www.utils.ToolFile;
import cn.altavio.www.utils.ToolSysEnv;
import cn.altavio.www.view.activity.LoginActivity;
import cn.altavio.www.view.modle.CommodityListRequest;
import cn.altavio.www.view.modle.VipDefendGitCouponBean;

import com.luck.picture.lib.tools.SPFUtils;

import java.util.ArrayList;

import rx.Observer;

public class VipDefendActivity extends BaseActivity {

    /**
     * Read once in initView; it decides which request runs and which extras the save button
     * returns.
     */
    boolean isFromShopPayActivity;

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

    }

    RecyclerView recyclerView;
    private VipDefendAdapter adapter;
    private ArrayList<VipDefendGitCouponBean.IssuesBean> vipDefendGitCouponBeanList = new ArrayList<>();
    /**
     * -1 when the extra is missing, in which case the coupon request is not narrowed by vipId.
     */
    int supplierId;

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        isFromShopPayActivity = getIntent().getBooleanExtra("isFromShopPayActivity", false);
        supplierId = getIntent().getIntExtra("supplierId", -1);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerview);
        adapter = new VipDefendAdapter(vipDefendGitCouponBeanList);
        recyclerView.setAdapter(adapter);
        findViewById(R.id.tv_back).setOnClickListener(view1 -> {
            finish();
        });
        findViewById(R.id.tv_save).setOnClickListener(view1 -> {

            // The two string lists exist only in cart mode and are touched only under the same
            // flag, so their null values are never used.
            ArrayList<Integer> issueIds = new ArrayList<>();
            ArrayList<String> contents = null;
            ArrayList<String> names = null;
            if (isFromShopPayActivity) {
                contents = new ArrayList<>();
                names = new ArrayList<>();
            }
            // Checked items are collected in list order, so contents and names stay index-aligned:
            // entry i of each belongs to the same coupon.
            for (VipDefendGitCouponBean.IssuesBean issuesBean : vipDefendGitCouponBeanList) {
                if (issuesBean.isChecked()) {
                    issueIds.add(issuesBean.getIssueId());
                    if (isFromShopPayActivity) {
                        contents.add(issuesBean.getCouponCode());
                        names.add(issuesBean.getIssueName());
                    }
                }

            }

            // With nothing ticked the screen stays open and sets no result.
            if (issueIds.isEmpty()) {
                ToolDialog.setReponse(mContext, "请先选择优惠券");
            } else {
                Bundle b = new Bundle();
                if (isFromShopPayActivity) {
                    b.putStringArrayList("contents", contents);
                    b.putStringArrayList("names", names);
                } else {
                    // This mode returns every item, ticked or not, so the receiver has to read
                    // each isChecked flag to know the choice.
                    b.putParcelableArrayList("vipDefendGitCouponBeanArrayList", vipDefendGitCouponBeanList);
                }
                Intent intent = new Intent();
                intent.putExtras(b);
                setResult(RESULT_OK, intent);
                finish();
            }
        });

        //是否是购物车页面跳过来的
        if (isFromShopPayActivity) {
            //我的优惠券
            MyYouhuiquanRequest myYouhuiquanRequest = new MyYouhuiquanRequest();
            myYouhuiquanRequest.clientCategory = 4;
            // The maximum page size with page 1 asks for all coupons in a single page, so no
            // paging follows.
            myYouhuiquanRequest.pageSize = Integer.MAX_VALUE;
            myYouhuiquanRequest.clientVersion = ToolSysEnv.getVersionName();
            myYouhuiquanRequest.sessionId = ToolFile.getString("sp_user_session");
            myYouhuiquanRequest.pageIndex = 1;
            // The id is sent as text, for example 12 becomes "12".
            if (supplierId != -1)
                myYouhuiquanRequest.vipId = supplierId + "";
            RetrofitManager.getInstance().getApiService().CouponMyDetailList(myYouhuiquanRequest).compose(DisposeManager.getSchedulers()).subscribe(new Observer<MyVipDefendBean>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {
                    ToolDialog.setReponse(mContext, e.getMessage());
                }

                @Override
                public void onNext(MyVipDefendBean myVipDefendBean) {
                    // ret 1 means success; otherwise the response message is shown.
                    if (myVipDefendBean.getRet() == 1) {
                        for (int i = 0; i < myVipDefendBean.getData().size(); i++) {
                            VipDefendGitCouponBean.IssuesBean issuesBean = new VipDefendGitCouponBean.IssuesBean();
                            issuesBean.setChecked(false);
                            // The item's id comes from the coupon's couponId and its name from
                            // couponName, while the code comes from the list entry itself; the
                            // checked flag starts false so nothing is preselected.
                            issuesBean.setIssueId(myVipDefendBean.getData().get(i).getIssue().getCoupon().getCouponId());
                            issuesBean.setIssueName(myVipDefendBean.getData().get(i).getIssue().getCoupon().getCouponName());
                            issuesBean.setCouponCode(myVipDefendBean.getData().get(i).getCouponCode());

                            // The nested issue and coupon objects carry the amount, validity
                            // range, value and type copied field by field from the response.
                            VipDefendGitCouponBean.IssuesBean.IssueBean issueBean = new VipDefendGitCouponBean.IssuesBean.IssueBean();
                            VipDefendGitCouponBean.IssuesBean.IssueBean.CouponBean couponBean = new VipDefendGitCouponBean.IssuesBean.IssueBean.CouponBean();
                            couponBean.setFullAmount(myVipDefendBean.getData().get(i).getIssue().getCoupon().getFullAmount());
                            couponBean.setValidityBegin(myVipDefendBean.getData().get(i).getIssue().getCoupon().getValidityBegin());
                            couponBean.setValidityEnd(myVipDefendBean.getData().get(i).getIssue().getCoupon().getValidityEnd());
                            couponBean.setValue(myVipDefendBean.getData().get(i).getIssue().getCoupon().getValue());
                            couponBean.setCouponType(myVipDefendBean.getData().get(i).getIssue().getCoupon().getCouponType());
                            issueBean.setCoupon(couponBean);
                            issuesBean.setIssue(issueBean);

                            // Items are appended to what the list already holds, and the adapter
                            // is notified once per item.
                            vipDefendGitCouponBeanList.add(issuesBean);
                            adapter.notifyDataSetChanged();

                        }

                    } else
                        ToolDialog.setReponse(mContext, myVipDefendBean.getMsg());
                }
            });
        } else {
            //VIP优惠券
            CommodityListRequest commodityListRequest = new CommodityListRequest();
            commodityListRequest.clientCategory = 4;
            commodityListRequest.pageSize = Integer.MAX_VALUE;
            commodityListRequest.clientVersion = ToolSysEnv.getVersionName();
            commodityListRequest.sessionId = ToolFile.getString("sp_user_session");
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().GetVipDefendGitCoupon(commodityListRequest)
                    .map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<VipDefendGitCouponBean>>() {
                @Override
                public void onNext(GlobalResponse<VipDefendGitCouponBean> response) {
                    if (response.ret == 2 && response.errcode == 3020508) {
                        //会话失效,保存提示信息并跳转到登录页
                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                        MyApplication.getInstance().removeToTop();
                        // The top activity is looked up again for each call; when there is none,
                        // the message stays saved but no login screen is opened.
                        if (MyApplication.getInstance().getActivityTop() != null) {
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            // Login opens from the top activity, which is then finished.
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    } else {
                        // This endpoint signals success by errcode 0 rather than by ret as the
                        // cart request does; on success the list contents are replaced and the
                        // view refreshed.
                        if (response.errcode == 0) {
                            vipDefendGitCouponBeanList.clear();
                            vipDefendGitCouponBeanList.addAll(response.resultData.getIssues());
                            adapter.notifyDataSetChanged();
                        } else {
                            ToolDialog.setReponse(mContext, response.msg);
                        }
                    }
                }
            }, null));
        }

    }

    @Override
    public int bindLayout() {
        return R.layout.activity_vip_defend;
    }

    @Override
    public void doBusiness() {

    }

}
