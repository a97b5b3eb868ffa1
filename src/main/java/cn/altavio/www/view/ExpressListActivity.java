/*
 * Lets the user pick a shipper from a list loaded from the server and hands the choice back to the
 * calling screen as the activity result. The adapter wraps the list field itself, so doBusiness
 * refills that list in place and notifies the adapter instead of building a new one. A tap on a
 * row sets RESULT_OK with that row's shipper id and name and closes the screen.
 */
package cn.altavio.www.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.altavio.www.R;
import cn.altavio.www.ZhiYIngDian.DisposeManager;
import cn.altavio.www.adapter.BaseRVAdapter;
import cn.altavio.www.base.BaseActivity;
import cn.altavio.www.retrofit.GlobalResponse;
import cn.altavio.www.retrofit.RetrofitManager;
import cn.altavio.www.utils.ToolDialog;
import cn.altavio.www.view.modle.ExpressBean;

import java.util.ArrayList;
import java.util.List;

import rx.Observer;

public class ExpressListActivity extends BaseActivity {

    private RecyclerView recyclerview;
    private BaseRVAdapter<ExpressBean> adapter;
    /**
     * Shared with the adapter built in initView; it must be changed in place, since replacing the
     * reference would leave the adapter showing the old list.
     */
    private List<ExpressBean> list=new ArrayList<>();

    @Override
    public void resume() {

    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @Override
    public void destroy() {

    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        recyclerview=findViewById(R.id.recyclerview);
        (adapter=new BaseRVAdapter<ExpressBean>(list){
            @Override
            public BaseHolder getViewHolder(View view, int viewType) {
                // Each row shows only the shipper name; the id travels with the bound item and is
                // read on click.
                return new BaseHolder(view) {
                    @Override
                    public void setData(ExpressBean mData, int position) {
                        ((TextView)view.findViewById(R.id.name)).setText(mData.getShipperName());
                    }
                };
            }

            @Override
            public int getLayoutId(int viewType) {
                return R.layout.item_express;
            }
        }).setOnItemClickListener(new BaseRVAdapter.OnItemClickListener<ExpressBean>() {
            @Override
            public void onItemClick(View view, ExpressBean mData, int position) {
                Intent intent=new Intent();
                // The caller reads these two extras by these keys.
                intent.putExtra("shipperId",mData.getShipperId());
                intent.putExtra("shipperName",mData.getShipperName());
                setResult(RESULT_OK,intent);
                finish();
            }
        });
        recyclerview.setAdapter(adapter);
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_express_list;
    }

    @Override
    public void doBusiness() {
        RetrofitManager.getInstance().getApiService().get_shippers().compose(DisposeManager.getSchedulers()).subscribe(new Observer<GlobalResponse<List<ExpressBean>>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Network or parse failures show their message in a dialog; the list stays as it
                // was.
                ToolDialog.setReponse(mContext, e.getMessage());
            }

            @Override
            public void onNext(GlobalResponse<List<ExpressBean>> globalResponse) {
                // ret 1 means success; any other value shows the server's resultMsg and leaves the
                // current list untouched.
                if (globalResponse.ret==1) {
                    // Clearing first keeps a repeated load from duplicating rows.
                    list.clear();
                    list.addAll(globalResponse.data);
                    adapter.notifyDataSetChanged();
                } else {
                    ToolDialog.setReponse(mContext, globalResponse.resultMsg);
                }
            }
        });
    }

}
