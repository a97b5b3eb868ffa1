/*
 * Shop picker. It loads the customer warehouse list from the API and puts a fixed "总部" entry with
 * id 0 in front of it. Entries whose id appears in the incoming shopIds are marked, and the list
 * is shown through ShopListAdapter. Confirm collects the flagged entries and returns their ids
 * under "ids" and their titles under "shopNames" with RESULT_OK. One particular ret/errcode pair
 * in the response sends the user to LoginActivity instead.
 */
package cn.altavio.www.feature.storestatement.ui;

import android.content.Intent;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import cn.altavio.www.R;
import cn.altavio.www.app.MyApplication;
import cn.altavio.www.databinding.ActivityFeatureStorestatementShopListBinding;
import cn.altavio.www.feature.NewBaseActivity;
import cn.altavio.www.feature.storestatement.adapter.ShopListAdapter;
import cn.altavio.www.retrofit.GlobalResponse;
import cn.altavio.www.retrofit.ProgressSubscriber;
import cn.altavio.www.retrofit.RetrofitManager;
import cn.altavio.www.retrofit.SubscriberOnNextListener;
import cn.altavio.www.view.activity.LoginActivity;
import cn.altavio.www.view.modle.CustomerWarehourseListResponse;
import cn.altavio.www.view.modle.PopEntity;

import com.luck.picture.lib.tools.SPFUtils;

import java.util.ArrayList;
import java.util.List;

public class StoreStatementShopListActivity extends NewBaseActivity {

    private ActivityFeatureStorestatementShopListBinding mBinding;
    private ShopListAdapter mAdapter;
    /**
     * Rebuilt on each getData() call. The adapter is built over this same list.
     */
    List<PopEntity> shopEntitiesEntity = null;
    private List<Integer> shopIds;

    @Override
    public ViewBinding initViewBinding() {
        return ActivityFeatureStorestatementShopListBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        mBinding = (ActivityFeatureStorestatementShopListBinding) binding;
        // Read as a Serializable. The search screen puts an ArrayList<Integer> under "shopIds".
        shopIds = (ArrayList<Integer>) getIntent().getSerializableExtra("shopIds");

        mBinding.tvSure.setOnClickListener(v -> sure());
        mBinding.tvCancel.setOnClickListener(v -> finish());
        mBinding.tvSelectAll.setOnClickListener(v -> {
            if (mAdapter != null) {
                mAdapter.selectAll();
            }
        });

        getData();
    }

    private void getData() {
        shopEntitiesEntity = new ArrayList<>();
        // Added before the request, so the id-0 entry is always first and comes ahead of every API
        // entry.
        shopEntitiesEntity.add(new PopEntity("总部", 0));

        // The call runs through ProgressSubscriber, which is tied to this activity. All handling
        // shown here is in onNext.
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryCustomerWarehouseList(), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<List<CustomerWarehourseListResponse>>>() {
            @Override
            public void onNext(GlobalResponse<List<CustomerWarehourseListResponse>> listGlobalResponse) {
                // The response with ret 2 and errcode 3020508 stores its msg under "showErrorMsg"
                // and calls removeToTop(). If a top activity exists, it then starts LoginActivity
                // from it and finishes it.
                if (listGlobalResponse.ret == 2 && listGlobalResponse.errcode == 3020508) {
                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", listGlobalResponse.msg);
                    MyApplication.getInstance().removeToTop();
                    if (MyApplication.getInstance().getActivityTop() != null) {
                        Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                        MyApplication.getInstance().getActivityTop().startActivity(intent);
                        MyApplication.getInstance().getActivityTop().finish();
                    }

                } else if (listGlobalResponse.errcode == 0) {
                    // Each record becomes one entry, with customer.customerName as the title and
                    // customerId as the id, in response order.
                    for (CustomerWarehourseListResponse cwr : listGlobalResponse.data) {
                        PopEntity popEntity = new PopEntity(cwr.customer.customerName, cwr.customerId);
                        shopEntitiesEntity.add(popEntity);
                    }
                    // Each entry is checked against each preselected id. Duplicate ids just set
                    // the same flag again, and ids with no matching entry are ignored.
                    for (PopEntity pop  : shopEntitiesEntity) {
                        for (Integer id  : shopIds) {
                            if (pop.id==id) {
                                pop.flag=true;
                            }
                        }
                    }
                    // The adapter exists only after a successful response. Before that, the
                    // select-all and confirm buttons do nothing.
                    initRecyclerView();
                }
            }

        }, this));
    }

    @Override
    public void initToolbar() {
        mBinding.toolbar.tvCenter.setText("筛选");
        mBinding.toolbar.toolbar.setNavigationIcon(R.drawable.back_white);
        mBinding.toolbar.toolbar.setNavigationOnClickListener((v) -> finish());
        mBinding.toolbar.tvRightBtn.setVisibility(View.GONE);
        mBinding.toolbar.tvSave.setVisibility(View.GONE);
    }

    /**
     * Because the adapter wraps shopEntitiesEntity, sure() reads the same PopEntity objects and
     * their flag values.
     */
    private void initRecyclerView() {
        mAdapter = new ShopListAdapter(shopEntitiesEntity);
        mBinding.recyclerview.setAdapter(mAdapter);
    }

    private void sure() {
        if (mAdapter == null) {
            return;
        }
        ArrayList<Integer> ids = new ArrayList<>();
        ArrayList<String> shopNames = new ArrayList<>();
        // Ids and names are added together in list order, so ids.get(k) pairs with
        // shopNames.get(k). With the head entry and one shop checked, ids is [0, thatShopId]. With
        // nothing checked, both lists are empty and are still returned as RESULT_OK.
        for (PopEntity i : mAdapter.getData()) {
            if (i.flag == true) {
                ids.add(i.id);
                shopNames.add(i.title);
            }
        }
        Intent intent = new Intent();
        intent.putExtra("ids", ids);
        intent.putExtra("shopNames", shopNames);
        setResult(RESULT_OK, intent);
        finish();
    }
}
