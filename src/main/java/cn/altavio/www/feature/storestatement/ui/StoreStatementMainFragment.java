/*
 * Shows one reconciliation summary for a set of shop ids and a start/end date pair, with links
 * from it to the detail screens. The owning activity calls setData, which stores the filters and
 * posts them through storestatementSearch. A successful response is written into the views by
 * showData, which also keeps the per-shop details. Every click handler reads the stored shopIds,
 * dateArray or detailList at click time, so the handlers follow the latest setData call and
 * response.
 */
package cn.altavio.www.feature.storestatement.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import cn.altavio.www.RetailRepor.RetailCostProfitListTotalActivity;
import cn.altavio.www.app.MyApplication;
import cn.altavio.www.databinding.FragmentFeatureStoreStatementMainBinding;
import cn.altavio.www.feature.storestatement.entity.ShopCheckAccount;
import cn.altavio.www.feature.storestatement.entity.ShopCheckAccountDetail;
import cn.altavio.www.retrofit.GlobalResponse;
import cn.altavio.www.retrofit.ProgressSubscriber;
import cn.altavio.www.retrofit.RetrofitManager;
import cn.altavio.www.retrofit.SubscriberOnNextListener;
import cn.altavio.www.utils.ToolString;
import cn.altavio.www.view.activity.CustomerAccountingListActivity;
import cn.altavio.www.view.activity.FeeAccountingListActivity;
import cn.altavio.www.view.activity.LoginActivity;
import cn.altavio.www.view.activity.ShopTradingListActivity;
import cn.altavio.www.view.activity.VIPActivtiyRecordActivity;
import cn.altavio.www.view.modle.Shopcheckaccounts;

import com.luck.picture.lib.tools.SPFUtils;

import java.util.ArrayList;
import java.util.List;

public class StoreStatementMainFragment extends Fragment {

    /**
     * Set in onCreateView and used by initListener and showData.
     */
    private FragmentFeatureStoreStatementMainBinding binding;

    private ArrayList<Integer> shopIds;
    private String[] dateArray;
    /**
     * Per-shop rows from the last successful response. It stays null until the first one arrives,
     * and until then the two summary screens receive a null "list" extra.
     */
    private List<ShopCheckAccountDetail> detailList;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentFeatureStoreStatementMainBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Listeners are attached once per view creation; they hold no data of their own and only
        // read the fields when tapped.
        initListener();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    private void initListener() {
        // 销售汇总
        binding.tvSaleStatistic.setOnClickListener(v -> {
            Intent intent = new Intent(getContext(), StoreStatementSaleStatisticActivity.class);
            // The cast relies on the response holding an ArrayList, since the extra is sent as a
            // Serializable list.
            intent.putExtra("list", ((ArrayList<ShopCheckAccountDetail>) detailList));
            startActivity(intent);
        });

        //分门店
        binding.tvshopcheckaccountsbyshop.setOnClickListener(v ->{
            Intent intent = new Intent(getContext(), ShopCheckAccountActivity.class);
            // This handler and the ones below pass the filters under "shopIds" and "dates", so
            // each target screen gets the same shops and range as this summary.
            intent.putExtra("shopIds", shopIds);
            intent.putExtra("dates", dateArray);
            startActivity(intent);
        });

        // 充值汇总
        binding.tvChargeStatistic.setOnClickListener(v -> {
            Intent intent = new Intent(getContext(), StoreStatementChargeStatisticActivity.class);
            intent.putExtra("list", ((ArrayList<ShopCheckAccountDetail>) detailList));
            startActivity(intent);
        });

        //   门店营业额汇总
        binding.tvStoreSaleStatistic.setOnClickListener(v -> {
            Intent intent = new Intent(getContext(), StoreStatementStoreSaleStatisticActivity.class);
            intent.putExtra("shopIds", shopIds);
            intent.putExtra("dates", dateArray);
            startActivity(intent);
        });

        //   门店营充值汇总
        binding.tvStoreChargeStatistic.setOnClickListener(v -> {
            Intent intent = new Intent(getContext(), StoreStatementStoreChargeStatisticActivity.class);
            intent.putExtra("shopIds", shopIds);
            intent.putExtra("dates", dateArray);
            startActivity(intent);
        });

        // 销售收入
        binding.layerSaleIncome.setOnClickListener(v -> {
            Intent intent = new Intent(getContext(), ShopTradingListActivity.class);
            intent.putExtra("shopIds", shopIds);
            intent.putExtra("dates", dateArray);
            startActivity(intent);
        });
        // 充值收入
        binding.layerRechargeIncome.setOnClickListener(v -> {
            Intent intent = new Intent(getContext(), VIPActivtiyRecordActivity.class);
            intent.putExtra("shopIds", shopIds);
            intent.putExtra("dates", dateArray);
            ArrayList<Integer> ticketTypes = new ArrayList<Integer>();
            // 充值单据类型
            ticketTypes.add(16384);
            intent.putExtra("ticketTypes", ticketTypes);
            startActivity(intent);
        });
        // 门店收入
        binding.layerStoreIncome.setOnClickListener(v -> {
            Intent intent = new Intent(getContext(), FeeAccountingListActivity.class);
            intent.putExtra("shopIds", shopIds);
            intent.putExtra("dates", dateArray);
            startActivity(intent);
        });
        // 现金流水明细
        binding.tvHandInDetail.setOnClickListener(v -> {
            Intent intent = new Intent(getContext(), CustomerAccountingListActivity.class);
            intent.putExtra("shopIds", shopIds);
            intent.putExtra("dates", dateArray);
            startActivity(intent);
        });
    }

    /**
     * Called by the activity each time a fragment is shown or a range is chosen, so every call
     * replaces the filters and sends a new request.
     */
    public void setData(ArrayList<Integer> shopIds, String[] dateArray) {
        this.shopIds = shopIds;
        this.dateArray = dateArray;
        getData();
    }

    /**
     * Wraps the current fields in a request body; shopIds may be null when the activity had none.
     */
    public void getData() {
        Shopcheckaccounts shopcheckaccounts = new Shopcheckaccounts();
        shopcheckaccounts.shopIds = shopIds;
        shopcheckaccounts.dates = dateArray;

        storestatementSearch(shopcheckaccounts);
    }

    /**
     * 门店对账统计
     */
    private void storestatementSearch(Shopcheckaccounts shopcheckaccounts) {
        // getContext() is handed to ProgressSubscriber here; it is null whenever the fragment is
        // not attached.
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().storestatementSearch(shopcheckaccounts),
                new ProgressSubscriber<>((SubscriberOnNextListener<GlobalResponse>) response -> {
                    // The same ret/errcode pair as in the activity saves the message under
                    // "showErrorMsg", calls removeToTop and sends the top activity to
                    // LoginActivity. Only errcode 0 reaches showData, and any other code leaves
                    // the previous figures on screen.
                    if (response.ret == 2 && response.errcode == 3020508) {
                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                        MyApplication.getInstance().removeToTop();
                        if (MyApplication.getInstance().getActivityTop() != null) {
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    } else if (response.errcode == 0) {
                        showData((ShopCheckAccount) response.data);
                    }
                }, getContext()));
    }

    private void showData(ShopCheckAccount shopCheckAccount) {
        // Kept for the sales and recharge summary screens. Amounts go through
        // ToolString.getDouble, while the two counts are shown as plain integers by string
        // concatenation.
        detailList = shopCheckAccount.details;

        // 合计交易额
        binding.tvTotalTurnoverValue.setText(ToolString.getDouble(shopCheckAccount.amount));
        // 合计销售量
        binding.tvTotalSaleNumValue.setText(shopCheckAccount.saleCount + "");
        // 合计退货量
        binding.tvTotalRefundNumValue.setText(shopCheckAccount.recedeCount + "");

        // 实际收入
        binding.tvRealIncomeValue.setText(ToolString.getDouble(shopCheckAccount.netAmount));
        // 起始备用
        binding.tvStartSpareValue.setText(ToolString.getDouble(shopCheckAccount.initCash));
        // 上缴现金
        binding.tvHandInValue.setText(ToolString.getDouble(shopCheckAccount.currentCash));
        // 结余备用
        binding.tvEndpareValue.setText(ToolString.getDouble(shopCheckAccount.finalCash));
        // Sums are kept as double before ToolString.getDouble formats them.
        double saleIncome = 0;
        double chargeIncome = 0;
        double storeIncome = 0;
        // Each detail adds its automatic and manual sales to the sales income, its two recharge
        // amounts to the recharge income and its shop payment to the store income. For example,
        // two details with sales of 10+5 and 20+0 give a sales income of 35. The loop requires
        // details to be non-null, and an empty list leaves all three sums at 0.
        for (ShopCheckAccountDetail detail : shopCheckAccount.details) {
            saleIncome += detail.saleByAuto;
            saleIncome += detail.saleByManual;

            chargeIncome += detail.rechargeBuAUto;
            chargeIncome += detail.rechargeByManual;

            storeIncome += detail.shopPayment;
        }
        // 销售收入
        binding.tvSaleIncomeValue.setText(ToolString.getDouble(saleIncome));
        // 充值收入
        binding.tvChargeIncomeValue.setText(ToolString.getDouble(chargeIncome));
        // 门店收入
        binding.tvStoreIncomeValue.setText(ToolString.getDouble(storeIncome));


        // 利润(总收入)
        binding.tvProfitValue.setText("0.00");
        // The profit figure is always set to "0.00". Tapping it opens
        // RetailCostProfitListTotalActivity, and a new listener is set on every response,
        // replacing the previous one.
        binding.tvProfitValue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getActivity() is null once the fragment is detached, so a tap then does nothing.
                if (StoreStatementMainFragment.this.getActivity() != null) {
                    RetailCostProfitListTotalActivity.start(StoreStatementMainFragment.this.getActivity());
                }

            }
        });


    }
}
