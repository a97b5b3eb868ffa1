/*
 * doBusiness either builds a blank AfterSaleList or loads the order by afterSaleSn, and adapter()
 * hands that one object to both pages of the pager. On 保存, save() has each page write into the
 * shared object, checks it, copies it into a fresh OnlineAfterSaleSavePost, and saveBack() sends
 * it. Any response with ret 2 and errcode 3020508 goes to toLogin() before resultCode is looked
 * at. A 100624 result lets the user resend the same request with ignore set.
 */
package cn.altavio.www.OnlineAfterSale;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import cn.altavio.www.OnlineAfterSale.fragment.OnLineAddfragment;
import cn.altavio.www.OnlineAfterSale.fragment.OnLineGoodsFragment;
import cn.altavio.www.OnlineAfterSale.model.AfterSaleList;
import cn.altavio.www.OnlineAfterSale.model.OnlineAfterSaleDetailPost;
import cn.altavio.www.OnlineAfterSale.model.OnlineAfterSaleSavePost;
import cn.altavio.www.R;
import cn.altavio.www.adapter.BaseFragmentPagerAdapter;
import cn.altavio.www.app.MyApplication;
import cn.altavio.www.base.BaseActivity;
import cn.altavio.www.manager.ToolBarManager;
import cn.altavio.www.retrofit.GlobalResponse;
import cn.altavio.www.retrofit.HttpResultFuncAll;
import cn.altavio.www.retrofit.ProgressSubscriber;
import cn.altavio.www.retrofit.RetrofitManager;
import cn.altavio.www.retrofit.SubscriberOnNextListener;
import cn.altavio.www.utils.ToolDialog;
import cn.altavio.www.utils.ToolFile;
import cn.altavio.www.utils.ToolSysEnv;
import cn.altavio.www.view.activity.LoginActivity;
import cn.altavio.www.widget.viewpager.NoSlideViewPager;

import com.luck.picture.lib.tools.SPFUtils;

import java.util.ArrayList;

/**
 * 新增或编辑一张售后单：退货信息、退货商品两页。带 "afterSaleSn" 打开时先读出该单再编辑，
 * 保存走 OnlineAfterSale/Edit；否则新增走 OnlineAfterSale/Append。成功后 RESULT_OK 返回列表。
 */
public class OnlineAfterSaleAddActivity extends BaseActivity {

    @BindView(R.id.view_pager)
    NoSlideViewPager view_pager;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_center)
    TextView tv_center;
    @BindView(R.id.tv_save)
    TextView tv_save;
    /**
     * Indicator for page 0: ll_thxxClick shows it and hides v_thsp, and ll_thspClick does the
     * reverse.
     */
    @BindView(R.id.v_thxx)
    View v_thxx;
    @BindView(R.id.v_thsp)
    View v_thsp;

    /**
     * Null when the screen opens for a new order. This one null check picks the title, the goods
     * page argument, the afterSaleSn sent, and Append versus Edit.
     */
    private String afterSaleSn;
    /**
     * The single model both pages read and write. It stays null until adapter() runs, so save()
     * does nothing before the detail load succeeds.
     */
    private AfterSaleList afterSaleList;
    private OnLineAddfragment addfragment;
    private OnLineGoodsFragment goodsFragment;
    /**
     * Kept as a field so the 继续保存 button can resend this same request after setting ignore.
     */
    private OnlineAfterSaleSavePost savePost;

    @Override
    public int bindLayout() {
        return R.layout.act_onlineafteradd;
    }

    @Override
    public void initView(View view, Bundle state) {
        ToolBarManager.setToolBarBack(this, toolbar, "");
        afterSaleSn = getIntent().getStringExtra("afterSaleSn");
        // For an edit, the serial number goes on a second line under the title, e.g. 编辑售后 followed
        // by the sn.
        tv_center.setText(afterSaleSn == null ? "新增售后" : "编辑售后\n" + afterSaleSn);
        tv_save.setText("保存");
        tv_save.setVisibility(View.VISIBLE);
    }

    @Override
    public void doBusiness() {
        // New order: no server call is made, and the pages open at once on an empty model.
        if (afterSaleSn == null) {
            AfterSaleList list = new AfterSaleList();
            list.afterSaleType = 1;   // the form shows 类型 退货退款 and asks type 1's causes
            adapter(list);
            return;
        }
        OnlineAfterSaleDetailPost detailPost = new OnlineAfterSaleDetailPost();
        // clientCategory, clientVersion and sessionId are inherited request fields, filled here by
        // hand.
        detailPost.clientCategory = 4;
        detailPost.clientVersion = ToolSysEnv.getVersionName();
        detailPost.sessionId = ToolFile.getString("sp_user_session");
        detailPost.afterSaleSn = afterSaleSn;
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().OnlineAfterSaleDetail(detailPost).map(new HttpResultFuncAll<>()),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<AfterSaleList>>() {
                    @Override
                    public void onNext(GlobalResponse<AfterSaleList> response) {
                        // The login check comes first, ahead of resultCode. A "0" code with null
                        // resultData falls through to the error dialog and leaves the pager
                        // without an adapter.
                        if (response.ret == 2 && response.errcode == 3020508) {
                            toLogin(response.msg);
                        } else if (response.resultCode.equals("0") && response.resultData != null) {
                            adapter(response.resultData);
                        } else {
                            ToolDialog.setReponse(mContext, "Error", response.resultMsg);
                        }
                    }
                }, this));
    }

    /**
     * Builds both pages around list. The info page always gets it; the goods page gets it only
     * when editing and gets null for a new order. Calling this again would replace the pager
     * adapter and both fragments.
     */
    private void adapter(AfterSaleList list) {
        afterSaleList = list;
        addfragment = OnLineAddfragment.newInstance(afterSaleList);
        goodsFragment = OnLineGoodsFragment.newInstance(afterSaleSn == null ? null : afterSaleList);
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(addfragment);
        fragments.add(goodsFragment);
        view_pager.setAdapter(new BaseFragmentPagerAdapter(getSupportFragmentManager(), fragments));
        // The limit equals the page count (2), so neither page's fragment is released off screen
        // when switching tabs, and save() can reach both.
        view_pager.setOffscreenPageLimit(fragments.size());
    }

    /**
     * Saves msg under showErrorMsg, calls removeToTop, then opens LoginActivity from whatever
     * activity is on top and finishes that one. If nothing is on top, only the first two steps
     * happen.
     */
    private void toLogin(String msg) {
        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", msg);
        MyApplication.getInstance().removeToTop();
        if (MyApplication.getInstance().getActivityTop() != null) {
            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
            MyApplication.getInstance().getActivityTop().startActivity(intent);
            MyApplication.getInstance().getActivityTop().finish();
        }
    }

    /**
     * Tab taps switch pages without animation and toggle the two indicators. INVISIBLE keeps the
     * hidden indicator's space in the layout.
     */
    @OnClick(R.id.ll_thxx)
    public void ll_thxxClick() {
        v_thxx.setVisibility(View.VISIBLE);
        v_thsp.setVisibility(View.INVISIBLE);
        view_pager.setCurrentItem(0, false);
    }

    @OnClick(R.id.ll_thsp)
    public void ll_thspClick() {
        v_thsp.setVisibility(View.VISIBLE);
        v_thxx.setVisibility(View.INVISIBLE);
        view_pager.setCurrentItem(1, false);
    }

    @OnClick(R.id.tv_save)
    public void save() {
        if (afterSaleList == null) {
            return;
        }
        // Both pages write into afterSaleList before the checks below read platOrderSn, skuCode
        // and quantity from it, so these calls must come first.
        addfragment.save(afterSaleList);
        goodsFragment.save(afterSaleList);
        // A null or empty platform order number stops the save with a prompt.
        if (afterSaleList.platOrderSn == null || afterSaleList.platOrderSn.equals("")) {
            ToolDialog.setReponse(mContext, "提示", "请输入平台订单号");
            return;
        }
        // A goods line needs a non-null skuCode and a quantity other than 0.
        if (afterSaleList.skuCode == null || afterSaleList.quantity == 0) {
            ToolDialog.setReponse(mContext, "提示", "请添加退货商品");
            return;
        }
        // A new request each time resets ignore to false, so a confirmation from an earlier
        // attempt is not carried over.
        savePost = new OnlineAfterSaleSavePost();
        savePost.shopId = afterSaleList.shopId;
        // New orders send an empty string rather than null.
        savePost.afterSaleSn = afterSaleSn == null ? "" : afterSaleSn;
        savePost.platOrderSn = afterSaleList.platOrderSn;
        savePost.platRecedeSn = afterSaleList.platRecedeSn;
        savePost.afterSaleType = afterSaleList.afterSaleType;
        savePost.obtainGoods = afterSaleList.obtainGoods;
        savePost.applyExplain = afterSaleList.applyExplain;
        savePost.afterSaleCause = afterSaleList.afterSaleCause;
        savePost.platformType = afterSaleList.platformType;
        savePost.contactMobile = afterSaleList.contactMobile;
        savePost.barcodes = afterSaleList.barcodes;
        savePost.skuCode = afterSaleList.skuCode;
        savePost.quantity = afterSaleList.quantity;
        savePost.amount = afterSaleList.amount;
        saveBack();
    }

    /**
     * Calls Append when afterSaleSn is null and Edit otherwise; the same savePost goes to either.
     */
    private void saveBack() {
        RetrofitManager.getInstance().toSubscribe((afterSaleSn == null
                        ? RetrofitManager.getInstance().getApiService().OnlineAfterSaleAdd(savePost)
                        : RetrofitManager.getInstance().getApiService().OnlineAfterSaleEditor(savePost)).map(new HttpResultFuncAll<>()),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse>() {
                    @Override
                    public void onNext(GlobalResponse response) {
                        if (response.ret == 2 && response.errcode == 3020508) {
                            toLogin(response.msg);
                        } else if (response.resultCode.equals("0")) {
                            // Success returns RESULT_OK with an empty Intent, so the caller gets
                            // no data back.
                            setResult(Activity.RESULT_OK, new Intent());
                            finish();
                        } else if (response.resultCode.equals("100624")) {
                            // 服务器提示可忽略的冲突，确认后带 ignore 再存
                            androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(mContext);
                            builder.setMessage(response.resultMsg + ",是否确定保存？");
                            builder.setPositiveButton("继续保存", (dialog, which) -> {
                                // The retry reuses savePost, so every other field stays exactly as
                                // save() validated it.
                                savePost.ignore = true;
                                saveBack();
                            });
                            builder.setNegativeButton("取消", (dialog, which) -> dialog.cancel());
                            builder.show();
                        } else {
                            ToolDialog.setReponse(mContext, "Error", response.resultMsg);
                        }
                    }
                }, this));
    }
}
