/*
 * Shows per-shop recharge and spending totals fetched from the server in a vertical list. initView
 * wires the RecyclerView to an adapter over the list field. doBusiness builds a request carrying
 * the client category, app version and stored session id, and the response callback replaces that
 * list and refreshes the adapter. Failures and null data are reported in a one-button dialog built
 * by setReponse.
 */
package cn.altavio.www;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.altavio.www.ZhiYIngDian.modle.MendianhuizongRespone;
import cn.altavio.www.base.BaseActivity;
import cn.altavio.www.retrofit.GlobalResponse;
import cn.altavio.www.retrofit.RetrofitManager;
import cn.altavio.www.utils.ToolFile;
import cn.altavio.www.utils.ToolSysEnv;
import cn.altavio.www.view.modle.SignRequest;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

public class MendianhuizongActivity extends BaseActivity {
    SignRequest signRequest;
    MendianhuizongAdapter adapter;
    RecyclerView recyclerView;
    /**
     * Shared by the adapter and the callback; the callback changes it in place so the adapter
     * created in initView sees the new rows.
     */
    List<MendianhuizongRespone> list = new ArrayList<>();
    @Override
    public int bindLayout() {
        return R.layout.activity_mendianhuizong;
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
    public void destroy() {

    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        this.recyclerView = (RecyclerView)this.findViewById(R.id.recyclerview);
        // A RecyclerView lays out nothing without a layout manager, so one is set before the
        // adapter.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MendianhuizongAdapter(list);
        recyclerView.setAdapter(adapter);

    }

    @Override
    public void doBusiness() {

        // clientCategory is fixed at 4, and the session id comes from the value saved under
        // sp_user_session; LevelActivity sets the same fields the same way.
        signRequest = new SignRequest();
        signRequest.clientCategory = 4;
        signRequest.clientVersion = ToolSysEnv.getVersionName();
        signRequest.sessionId= ToolFile.getString("sp_user_session");

        RetrofitManager.getInstance().getApiService()
                .Get_FlowShopTotals(signRequest)
                .compose(DisposeManager.<GlobalResponse<ArrayList<MendianhuizongRespone>>>getSchedulers())
                .subscribe(new Subscriber<GlobalResponse<ArrayList<MendianhuizongRespone>>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network or parse failures show the exception message, and the list is
                        // left unchanged.
                        setReponse(e.getMessage());

                    }

                    @Override
                    public void onNext(GlobalResponse<ArrayList<MendianhuizongRespone>> signIn) {
                        // Success is judged by data being non-null, not by errcode; a null payload
                        // shows the server's msg instead, while an empty list counts as success
                        // and clears the rows.
                        if (null!=signIn.data){
                            list.clear();
                            list.addAll(signIn.data);
                            adapter.notifyDataSetChanged();
                        }else {
                            setReponse(signIn.msg);
                        }
                    }
                });
    }

    @Override
    public void resume() {

    }

    /**
     * Same one-button message dialog as the other activities: the title shows the prompt label
     * plus the message, and OK dismisses it.
     */
    public void setReponse(String zzz){
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        View inflate1 = LayoutInflater.from(this).inflate(R.layout.dialog_view, null);
        TextView tv_title_dialog = inflate1.findViewById(R.id.tv_title_dialog);
        TextView tv_msg_dialog = inflate1.findViewById(R.id.tv_msg_dialog);
        TextView tv_confirm_dialog = inflate1.findViewById(R.id.tv_confirm_dialog);
        TextView tv_cancle_dialog = inflate1.findViewById(R.id.tv_cancle_dialog);
        dialog.setCancelable(true);
        dialog.setView(inflate1);
        final AlertDialog dialogBuilder = dialog.create();
        dialogBuilder.requestWindowFeature(Window.FEATURE_NO_TITLE); //没有标题
        tv_title_dialog.setText("提示 \n"+zzz);
        tv_msg_dialog.setVisibility(View.GONE);
        tv_cancle_dialog.setVisibility(View.GONE);
        tv_confirm_dialog.setText("OK");
        tv_confirm_dialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogBuilder.dismiss();

            }
        });

        //显示
        dialogBuilder.show();
    }
}
