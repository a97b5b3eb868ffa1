/*
 * Shows a per-shop summary of recharge and retail amounts in a vertical list. initView attaches a
 * MendianhuizongAdapter built on the list field, using a LinearLayoutManager. doBusiness then
 * builds a SignRequest with the client category, app version and stored session id and sends it.
 * The response handler refills that same list and refreshes the adapter, so doBusiness relies on
 * the adapter already created in initView.
 */
package cn.altavio.www.ZhiYIngDian;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.altavio.www.R;
import cn.altavio.www.ZhiYIngDian.modle.MendianhuizongRespone;
import cn.altavio.www.base.BaseActivity;
import cn.altavio.www.retrofit.GlobalResponse;
import cn.altavio.www.retrofit.RetrofitManager;
import cn.altavio.www.utils.ToolDialog;
import cn.altavio.www.utils.ToolFile;
import cn.altavio.www.utils.ToolSysEnv;
import cn.altavio.www.view.modle.SignRequest;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

public class MendianhuizongActivity extends BaseActivity {
    /**
     * Shared with the adapter, which is built around this same instance; onNext refills it in
     * place.
     */
    List<MendianhuizongRespone> list = new ArrayList<>();
    RecyclerView recyclerView;
    MendianhuizongAdapter adapter;
    SignRequest signRequest;

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        recyclerView = findViewById(R.id.recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MendianhuizongAdapter(list);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_mendianhuizong;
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
    public void doBusiness() {
        signRequest = new SignRequest();
        signRequest.clientCategory = 4;
        signRequest.clientVersion = ToolSysEnv.getVersionName();//Android获取版本号
        // The session id is read from the value stored under sp_user_session, so requests carry
        // the logged-in user's session.
        signRequest.sessionId = ToolFile.getString("sp_user_session");
        RetrofitManager.getInstance().getApiService()
                .Get_FlowShopTotals(signRequest).compose(DisposeManager.getSchedulers())
                .subscribe(new Subscriber<GlobalResponse<ArrayList<MendianhuizongRespone>>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures show the exception text; the list keeps its previous rows.
                        ToolDialog.setReponse(mContext, e.getMessage());
                    }

                    @Override
                    public void onNext(GlobalResponse<ArrayList<MendianhuizongRespone>> response) {
                        // Only the presence of data is checked, not errcode; null data shows the
                        // server message instead.
                        if (response.data != null) {
                            // Clearing then adding keeps the adapter's list reference while
                            // replacing every row.
                            list.clear();
                            list.addAll(response.data);
                            adapter.notifyDataSetChanged();
                        } else {
                            ToolDialog.setReponse(mContext, response.msg);
                        }
                    }
                });
    }
}
