/*
 * Shows the quantity differences of a return order in a list. The return id comes from the
 * launching intent as either a "buyRecedeId" or a "saleRecedeId" extra, and each one that is
 * present triggers its own API call through RetrofitManager, wrapped in a ProgressSubscriber. On
 * success the response's resultData is cast to DiffQuantityList and its differs rows go into a
 * DiffQuantityListAdapter on the RecyclerView. initView must run before initData because the
 * network callbacks use the RecyclerView that initView sets up.
 */
package cn.altavio.www.feature.diff;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.altavio.www.R;
import cn.altavio.www.databinding.ActivityDiffQuantityInfoBinding;
import cn.altavio.www.retrofit.GlobalResponse;
import cn.altavio.www.retrofit.HttpResultFuncAll;
import cn.altavio.www.retrofit.ProgressSubscriber;
import cn.altavio.www.retrofit.RetrofitManager;
import cn.altavio.www.retrofit.SubscriberOnNextListener;

public class DiffQuantityInfoActivity extends AppCompatActivity {

    /**
     * Holds the view binding inflated in onCreate; every later view access goes through it.
     */
    private ActivityDiffQuantityInfoBinding binding = null;
    /**
     * Created by the first successful response only; any later response re-attaches this same
     * adapter and does not replace its rows.
     */
    private DiffQuantityListAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityDiffQuantityInfoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initView();
        initData();
    }

    private void initView() {
        binding.toolbarBinding.toolbar.setTitle("差异量");
        binding.toolbarBinding.toolbar.setNavigationIcon(R.drawable.back_white); // 设置返回按钮图标为自定义图标
        setSupportActionBar(binding.toolbarBinding.toolbar);

        binding.recyclerview.setLayoutManager(new LinearLayoutManager(this));
        // The toolbar's navigation button closes the screen, and that navigation icon is replaced
        // with a custom white back arrow.
        binding.recyclerview.addItemDecoration(new DividerItemDecoration(this,DividerItemDecoration.HORIZONTAL));
        binding.toolbarBinding.toolbar.setNavigationOnClickListener(v -> finish());
    }

    private void initData() {
        // Either extra may be missing, in which case getStringExtra returns null.
        String buyRecedeId = getIntent().getStringExtra("buyRecedeId");
        String saleRecedeId = getIntent().getStringExtra("saleRecedeId");

        // A missing or empty id skips the request. If both ids are set, both requests run, and
        // whichever answers first supplies the list.
        if(buyRecedeId != null && !buyRecedeId.isEmpty()){
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().getDiffQuantityInfo(buyRecedeId)
                    .map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse>() {
                @Override
                public void onNext(GlobalResponse response) {
                    if(mAdapter == null){
                        // The cast assumes this endpoint's resultData is a DiffQuantityList; any
                        // other payload type throws ClassCastException here.
                        mAdapter = new DiffQuantityListAdapter(((DiffQuantityList)response.resultData).differs);
                    }
                    binding.recyclerview.setAdapter(mAdapter);
                }
            },DiffQuantityInfoActivity.this));
        }

        if(saleRecedeId != null && !saleRecedeId.isEmpty()){
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().getSaleDiffQuantityInfo(saleRecedeId)
                    .map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse>() {
                @Override
                public void onNext(GlobalResponse response) {
                    if(mAdapter == null){
                        mAdapter = new DiffQuantityListAdapter(((DiffQuantityList)response.resultData).differs);
                    }
                    binding.recyclerview.setAdapter(mAdapter);
                }
            },DiffQuantityInfoActivity.this));
        }

    }
}
