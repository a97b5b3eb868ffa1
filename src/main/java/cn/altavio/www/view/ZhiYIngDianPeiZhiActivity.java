/*
 * Lists the staff accounts opened for one direct-run shop and lets the user add more. `initView`
 * reads the customer id, name and category from the intent and puts the name in the title. It
 * binds a RecyclerView to the shared `list` and builds a single `UserGetListRequest` scoped to
 * that customer id. `getList` fetches accounts and refills `list` in place, then toggles the empty
 * view. The add button opens `AddNewYuangongActivity` with request code 17, and a `RESULT_OK`
 * return from it runs `getList` again with the same request.
 */
package cn.altavio.www.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.altavio.www.R;
import cn.altavio.www.ZhiYIngDian.AddNewYuangongActivity;
import cn.altavio.www.ZhiYIngDian.DisposeManager;
import cn.altavio.www.adapter.BaseRVAdapter;
import cn.altavio.www.base.BaseActivity;
import cn.altavio.www.retrofit.GlobalResponse;
import cn.altavio.www.retrofit.RetrofitManager;
import cn.altavio.www.utils.ToolDialog;
import cn.altavio.www.utils.ToolFile;
import cn.altavio.www.utils.ToolSysEnv;
import cn.altavio.www.view.modle.UserGetListRequest;
import cn.altavio.www.view.socketprint.UserGetListRespone;

import java.util.ArrayList;
import java.util.List;

import rx.Observer;

public class ZhiYIngDianPeiZhiActivity extends BaseActivity {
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
    public int bindLayout() {
        return R.layout.activity_zhi_y_ing_dian_pei_zhi;
    }

    /**
     * These are filled from intent extras in `initView`. The int extras fall back to 0 when
     * absent, and `customerName` is null when absent, which then shows as "null" in the title.
     */
    int customerId;
    String customerName;
    int customerCategoryId;
    UserGetListRequest userGetListRequest;
    BaseRVAdapter<UserGetListRespone> adapter;
    List<UserGetListRespone> list = new ArrayList<>();
    TextView empty;

    @Override
    public void initView(View view, Bundle mSavedInstanceState) {
        // `customerId` is used both as the only shop id in the list request and as the shop and
        // customer id passed to the add screen.
        customerId = getIntent().getIntExtra("customerId", 0);
        customerName = getIntent().getStringExtra("customerName");
        customerCategoryId = getIntent().getIntExtra("customerCategoryId", 0);

        TextView tvcenter = findViewById(R.id.tv_center);
        tvcenter.setText("配置【" + customerName + "】直营店");

        empty = findViewById(R.id.empty);
        // The adapter wraps the same `list` instance that `onNext` clears and refills, so
        // `notifyDataSetChanged` is enough and no new adapter is needed.
        adapter = new BaseRVAdapter<UserGetListRespone>(list) {
            @Override
            public BaseHolder getViewHolder(View view, int type) {
                // Each row shows name, gender, phone and role-group name. A gender value of "1"
                // shows 男 and any other value shows 女.
                return new BaseHolder(view) {
                    @Override
                    public void setData(UserGetListRespone bean, int position) {

                        ((TextView) view.findViewById(R.id.tv_xingming)).setText("姓名：" + bean.getUserName());
                        ((TextView) view.findViewById(R.id.tv_xingbie)).setText("性别：" + (bean.getGender().equals("1") ? "男" : "女"));
                        ((TextView) view.findViewById(R.id.tv_shoujihao)).setText("手机号：" + bean.getMobilePhone());
                        ((TextView) view.findViewById(R.id.tv_quanxian)).setText("权限组：" + bean.getUrole().getUroleName());

                    }
                };
            }

            @Override
            public int getLayoutId(int type) {
                return R.layout.item_zhiyingdianpeizhi;
            }
        };
        RecyclerView recyclerview = findViewById(R.id.recyclerview);
        recyclerview.setAdapter(adapter);

        // 获取
        userGetListRequest = new UserGetListRequest();
        // The request is built once and reused by every `getList` call, including reloads after an
        // account is added. `shopIds` holds only this customer id.
        userGetListRequest.clientCategory = 4;
        userGetListRequest.clientVersion = ToolSysEnv.getVersionName();
        userGetListRequest.sessionId = ToolFile.getString("sp_user_session");
        userGetListRequest.shopIds = new ArrayList<>();
        userGetListRequest.shopIds.add(customerId);
        getList();

        findViewById(R.id.tv_add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request code 17 is matched in `onActivityResult`. The shop id is sent as a
                // string, while the customer id and category go as ints.
                startActivityForResult(new Intent(ZhiYIngDianPeiZhiActivity.this, AddNewYuangongActivity.class)
                        .putExtra("shopId", customerId + "")
                        .putExtra("customerId", customerId)
                .putExtra("customerName", customerName)
                .putExtra("customerCategoryId", customerCategoryId), 17);
            }
        });
    }

    private void getList() {


        // The call runs on the schedulers supplied by `DisposeManager`. Results and errors only
        // update the shared `list` and the views.
        RetrofitManager.getInstance().getApiService().user_get_list(userGetListRequest).compose(DisposeManager.getSchedulers()).subscribe(new Observer<GlobalResponse<List<UserGetListRespone>>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // On error the list keeps its previous rows. The empty view appears only if
                // nothing had been loaded before.
                ToolDialog.setReponse(mContext, e.getMessage());
                empty.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);

            }

            @Override
            public void onNext(GlobalResponse<List<UserGetListRespone>> globalResponse) {
                // A `ret` of 1 means success, and the rows are replaced wholesale. Any other value
                // keeps the old rows and shows the server message.
                if (globalResponse.ret == 1) {
                    list.clear();
                    list.addAll(globalResponse.data);
                    adapter.notifyDataSetChanged();
                } else {
                    ToolDialog.setReponse(mContext, globalResponse.msg);
                }
                // This runs after both branches, so the empty view always follows the list size.
                // The tips text is set only when rows exist and is never set back.
                empty.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
                if(!list.isEmpty()){
                    TextView tvtips = findViewById(R.id.tvtips);
                    tvtips.setText("当前已经开通以下员工账号");
                }
            }

        });
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a `RESULT_OK` return for request code 17 triggers a reload. Cancelling the add
        // screen leaves the list as it is.
        if (resultCode == RESULT_OK && requestCode == 17) {
            getList();
        }
    }
    @Override
    public void destroy() {

    }

    @Override
    public void doBusiness() {

    }
}
