/*
 * Edits a VIP card category: a vipCategoryId extra of 0 means creating a new one, and any other
 * value means modifying that one. doBusiness either starts from an empty RechargeInfoResponse or
 * fetches the existing record, and only then does viewpage build five fragment pages with a
 * five-column title strip that switches between them. save collects each page's data into one
 * ModleBack, serializing shop tags, cumulative coupons and recharge rules as JSON. It checks name,
 * rebate and amount, and sends an add or modify request chosen by the id; on success it toasts,
 * sets RESULT_OK and finishes.
 */
package cn.altavio.www.vip.vipcatagory;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.altavio.www.R;
import cn.altavio.www.app.MyApplication;
import cn.altavio.www.base.BaseActivity;
import cn.altavio.www.base.BaseFragmentV4;
import cn.altavio.www.manager.ToolBarManager;
import cn.altavio.www.retrofit.GlobalResponse;
import cn.altavio.www.retrofit.HttpResultFuncAll;
import cn.altavio.www.retrofit.ProgressSubscriber;
import cn.altavio.www.retrofit.RetrofitManager;
import cn.altavio.www.retrofit.SubscriberOnNextListener;
import cn.altavio.www.utils.ToolDialog;
import cn.altavio.www.utils.ToolGson;
import cn.altavio.www.view.activity.LoginActivity;
import cn.altavio.www.view.modle.RechargeInfoResponse;
import cn.altavio.www.view.modle.RechargeRuleItem;
import cn.altavio.www.vip.adapter.MyAdapter;
import cn.altavio.www.vip.adapter.TitleAdapter;
import cn.altavio.www.vip.modle.ModleBack;
import cn.altavio.www.vip.modle.RechargeRuleItemMod;
import cn.altavio.www.vip.vipcatagory.fragment.VipCategoryAmountFragment;
import cn.altavio.www.vip.vipcatagory.fragment.VipCategoryDespFragment;
import cn.altavio.www.vip.vipcatagory.fragment.VipCategoryInfoFragment;
import cn.altavio.www.vip.vipcatagory.fragment.VipCategoryPriceIntegerFragment;
import cn.altavio.www.vip.vipcatagory.fragment.VipCategoryQyFragment;
import cn.altavio.www.widget.recylerview.BaseQuickAdapter;
import cn.altavio.www.widget.viewpager.NoSlideViewPager;

import com.luck.picture.lib.tools.SPFUtils;
import com.luck.picture.lib.tools.ToastManage;

import java.util.ArrayList;
import java.util.List;

public class VipcatagoryInfoActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.rl_title)
    RecyclerView rl_title;
    @BindView(R.id.viewpager)
    NoSlideViewPager viewpager;

    VipCategoryInfoFragment infoFragment;
    VipCategoryPriceIntegerFragment priceIntegerFragment;
    VipCategoryAmountFragment amountFragment;
    // 充值规则
    VipCategoryDespFragment despFragment;
    //权利
    VipCategoryQyFragment equityFragment;


    private ArrayList<BaseFragmentV4> listViews;
    private MyAdapter adapter;
    public RechargeInfoResponse rechargeInfoResponse;
    /**
     * 0 selects create mode; the title, the initial load and the save endpoint all branch on this
     * value.
     */
    private int vipCategoryId = 0;

    @Override
    public int bindLayout() {
        return R.layout.act_vipcategoryinfo;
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
    public void resume() {
    }

    @Override
    public void destroy() {
    }

    @Override
    public void initView(View rootView, Bundle savedInstanceState) {
        vipCategoryId = getIntent().getIntExtra("vipCategoryId", 0);

        tvCenter.setText(vipCategoryId == 0 ? "新增会员卡类型" : "修改会员卡类型");
        mContext = this;
        ToolBarManager.setToolBarBack(this, toolbar, "");
        // The toolbar save text is hidden; saving goes through the bt_add button instead.
        tvSave.setVisibility(View.GONE);
    }

    @OnClick(R.id.bt_add)
    void bt_addclick() {
        save();
    }


    /**
     * Page order here must match the title order in adapter(): index 0 is basic info and index 4
     * is card equity, because a title tap selects the page at the same position. An offscreen
     * limit of 5 keeps all five pages created while another page is shown.
     */
    private void viewpage() {
        listViews = new ArrayList<>();
        infoFragment = new VipCategoryInfoFragment();
        priceIntegerFragment = new VipCategoryPriceIntegerFragment();
        amountFragment = new VipCategoryAmountFragment();
        despFragment = new VipCategoryDespFragment();
        equityFragment = new VipCategoryQyFragment();
        listViews.add(infoFragment);
        listViews.add(priceIntegerFragment);
        listViews.add(amountFragment);
        listViews.add(despFragment);
        listViews.add(equityFragment);
        adapter = new MyAdapter(getSupportFragmentManager(), listViews);
        viewpager.setAdapter(adapter);
        viewpager.setOffscreenPageLimit(5);
        adapter();
    }

    /**
     * The title adapter is attached with an empty list and filled afterwards with setNewData. The
     * click handler moves the pager without animation and marks the tapped title as selected.
     */
    private void adapter() {
        ArrayList<String> lg = new ArrayList<>();
        TitleAdapter titleAdapter = new TitleAdapter(R.layout.item_tile_report, lg);
        titleAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (position < titleAdapter.getData().size()) {
                    viewpager.setCurrentItem(position, false);
                    titleAdapter.setPos(position);
                }
            }
        });
        // Five columns lay out the five titles in a single row.
        GridLayoutManager lm = new GridLayoutManager(getContext(), 5);
        lm.setSmoothScrollbarEnabled(true);
        lm.setAutoMeasureEnabled(true);
        rl_title.setLayoutManager(lm);
        rl_title.setHasFixedSize(true);
        rl_title.setNestedScrollingEnabled(false);
        rl_title.setAdapter(titleAdapter);

        lg = new ArrayList<>();
        lg.add("基本信息");
        lg.add("价格与积分");
        lg.add("满减送规则");
        lg.add("充值送规则");
        lg.add("会员卡权益");
        titleAdapter.setNewData(lg);
    }


    @Override
    public void doBusiness() {
        // In modify mode the pages are built only after a reply arrives with non-null data; until
        // then all fragment fields stay null.
        if (vipCategoryId == 0) {
            rechargeInfoResponse = new RechargeInfoResponse();
            viewpage();
        } else {
            RetrofitManager manager = RetrofitManager.getInstance();
            // The id is sent as a string, and this reply is used without the HttpResultFuncAll
            // mapping applied in save; its data is cast to RechargeInfoResponse.
            manager.toSubscribe(manager.getApiService().vipRechargeInfo(vipCategoryId + "")
                    , new ProgressSubscriber<GlobalResponse>(new SubscriberOnNextListener<GlobalResponse>() {
                        @Override
                        public void onNext(GlobalResponse info) {
                            if (info.data != null) {
                                rechargeInfoResponse = (RechargeInfoResponse) info.data;
                                viewpage();
                            }
                        }
                    }, this));
        }
    }

    /**
     * Each fragment may still be null if the pages were never built, so each section is skipped in
     * that case. When infoFragment exists, its ModleBack replaces the fresh one, and the later
     * fields are written onto it. vipCategoryId is set last in every case.
     */
    private void save() {
        ModleBack back = new ModleBack();
        if (null != infoFragment) {
            back = infoFragment.getModleBack();
        }
        if (null != priceIntegerFragment) {
            back.shopTag = ToolGson.toJson(priceIntegerFragment.getShopTag());
        }
        if (null != amountFragment) {
            back.cumulativeCoupon = ToolGson.toJson(amountFragment.getCumulativeCoupon());
        }
        if (null != despFragment) {
            List<RechargeRuleItem> ra = despFragment.getRechargeRule();
            List<RechargeRuleItemMod> lgg = new ArrayList<>();
            // Each RechargeRuleItem is copied field by field into a RechargeRuleItemMod before the
            // whole list is serialized to JSON.
            for (RechargeRuleItem item : ra) {
                RechargeRuleItemMod mod = new RechargeRuleItemMod();
                mod.RuleId = item.ruleId;
                mod.FullAmount = item.fullAmount;
                mod.GiveAmount = item.giveAmount;
                mod.GiveIssueId = item.giveIssueId;
                mod.GiveIssueName = item.giveIssueName;
                lgg.add(mod);
            }
            back.RechargeRule = ToolGson.toJson(lgg);
        }
        if (null != equityFragment) {
            back.EquityDescr = equityFragment.getEquityDescr().trim();
        }
        back.vipCategoryId = vipCategoryId;

        // Checks run in order, and only the first failure shows a dialog: empty name, then rebate
        // 0, then amount equal to the string "0"; no request is sent on a failure.
        if (TextUtils.isEmpty(back.vipCategoryName)) {
            ToolDialog.setReponse(mContext, "Error", "VIP类别名称不能为空");
        } else if (back.rebate == 0) {
            ToolDialog.setReponse(mContext, "Error", "折扣不能为空");
        } else if (back.amount.equals("0")) {
            ToolDialog.setReponse(mContext, "Error", "金额不能为空");
        } else {

            ProgressSubscriber l = new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse>() {
                @Override
                public void onNext(GlobalResponse globalResponse) {
                    // Same handling as the coupon list: ret 2 with errcode 3020508 stores the
                    // message, calls removeToTop and opens LoginActivity from the top activity.
                    if (globalResponse.ret == 2 && globalResponse.errcode == 3020508) {
                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", globalResponse.msg);
                        MyApplication.getInstance().removeToTop();
                        if (MyApplication.getInstance().getActivityTop() != null) {
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    } else {
                        if (globalResponse.errcode == 0) {
                            // The toast reuses the title text set in initView, so it reads as add
                            // or modify according to the mode.
                            ToastManage.s(mContext, tvCenter.getText().toString() + "成功");
                            setResult(RESULT_OK);
                            finish();
                        } else {
                            ToolDialog.setReponse(mContext, "Error", globalResponse.msg);
                        }
                    }
                }
            }, getContext());

            RetrofitManager manager = RetrofitManager.getInstance();
            // The id again picks the endpoint: vipRechargeAdd for 0 and vipRechargeMod otherwise,
            // both mapped through HttpResultFuncAll.
            if (vipCategoryId == 0) {
                manager.toSubscribe(manager.getApiService().vipRechargeAdd(back).map(new HttpResultFuncAll<>()), l);
            } else {
                manager.toSubscribe(manager.getApiService().vipRechargeMod(back).map(new HttpResultFuncAll<>()), l);
            }
        }
    }

}
