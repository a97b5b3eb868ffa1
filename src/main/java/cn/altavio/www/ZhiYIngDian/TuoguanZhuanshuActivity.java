/*
 * Shows a single-choice list of users loaded from user_get_listTuoguan and returns the tapped
 * entry's id and realName as the activity result. The screen title comes from the "title" extra.
 * After loading, every entry whose realName equals the "name" extra is pre-checked. The list
 * always starts with a "请选择" entry whose user id is 0. The response handler sends the user to
 * login on ret 2 with errcode 3020508, fills the list on errcode 0, and otherwise shows the server
 * message.
 */
package cn.altavio.www.ZhiYIngDian;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.altavio.www.R;
import cn.altavio.www.ZhiYIngDian.modle.TuoGuanBean;
import cn.altavio.www.adapter.BaseRVAdapter;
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
import cn.altavio.www.view.modle.UserGetListRequest;

import com.luck.picture.lib.tools.SPFUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 托管专属的
 */
public class TuoguanZhuanshuActivity extends BaseActivity{

    /**
     * The adapter wraps this same list instance, so the network callback can clear and refill it
     * and then only needs to notify the adapter.
     */
    BaseRVAdapter<TuoGuanBean> adapter;
    List<TuoGuanBean> list = new ArrayList<>();


    @Override
    public void initView(View view, Bundle bundle) {
        String title = getIntent().getStringExtra("title");
        String name = getIntent().getStringExtra("name");
        TextView tv_center = findViewById(R.id.tv_center);
        tv_center.setText(title);
        // map and setSelectItem are declared inside this anonymous subclass so the holder's click
        // handlers can reach them.
        adapter = new BaseRVAdapter<TuoGuanBean>(list) {
            @Override
            public BaseHolder getViewHolder(View v, int viewType) {

                return new BaseHolder(v) {

                    @Override
                    public void setData(TuoGuanBean data, int position) {
                        // This local TextView shadows the outer name extra inside setData.
                        TextView name = v.findViewById(R.id.name);
                        name.setText(data.getRealName());

                        // map mirrors each bound position's checked flag and is rewritten every
                        // time a row is bound.
                        if (data.isChecked()){
                            map.put(position, true);
                        }else {
                            map.put(position, false);
                        }
                        CheckBox checkBox = v.findViewById(R.id.checkbox);
                        checkBox.setChecked(data.isChecked());
                        // Row click and checkbox click run the same steps: mark the position, put
                        // the user id as a string and the realName, set RESULT_OK, and finish.
                        // Picking the first row returns id "0" and realName "请选择".
                        itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                setSelectItem(position);
                                Intent data1=new Intent();
                                data1.putExtra("id", data.getUserId()+"");
                                data1.putExtra("realName", data.getRealName());
                                setResult(RESULT_OK,data1);
                                finish();
                            }
                        });

                        checkBox.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                setSelectItem(position);
                                Intent data1=new Intent();
                                data1.putExtra("id", data.getUserId()+"");
                                data1.putExtra("realName", data.getRealName());
                                setResult(RESULT_OK,data1);
                                finish();
                            }
                        });
                    }

                };

            }

            @Override
            public int getLayoutId(int viewType) {
                return R.layout.item_level;
            }

            // Maps position to checked state; it holds entries only for positions that have been
            // bound or passed to setSelectItem.
            HashMap<Integer,Boolean> map = new HashMap<>();
            // The loop clears every bean's checked flag and stores false for pos, so map.get(pos)
            // is then false and the else branch checks pos. For example, with three rows and pos
            // 2, rows 0 and 1 end unchecked and row 2 checked.
            public void setSelectItem(int pos) {
                for (TuoGuanBean f : list) {
                    map.put(pos,false);
                    f.setChecked(false);
                    notifyDataSetChanged();
                }
                if(map.get(pos)){
                    map.put(pos,false);
                    list.get(pos).setChecked(false);
                }else{
                    map.put(pos,true);
                    list.get(pos).setChecked(true);
                }
                notifyItemChanged(pos);
            }

        };
        RecyclerView recyclerview = findViewById(R.id.recyclerview);
        recyclerview.setAdapter(adapter);

        // The request carries client category 4, the app version name and the session stored under
        // "sp_user_session"; shopIds is sent as null.
        UserGetListRequest request = new UserGetListRequest();
        request.clientCategory = 4;
        request.clientVersion = ToolSysEnv.getVersionName();
        request.sessionId = ToolFile.getString("sp_user_session");
        request.shopIds = null;

        // The subscriber is built with this activity as its context, and each response passes
        // through HttpResultFuncAll before reaching onNext.
        ProgressSubscriber<GlobalResponse<List<TuoGuanBean>>> subscriber = new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<List<TuoGuanBean>>>() {
            @Override
            public void onNext(GlobalResponse<List<TuoGuanBean>> globalResponse) {
                // On the session error it stores the message under "showErrorMsg" and calls
                // removeToTop. It then starts LoginActivity from the current top activity and
                // finishes that activity, and skips both steps if there is no top activity.
                if (globalResponse.ret== 2 && globalResponse.errcode== 3020508){
                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", globalResponse.msg);
                    MyApplication.getInstance().removeToTop();
                    if (MyApplication.getInstance().getActivityTop()!=null) {
                        Intent loginIntent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                        MyApplication.getInstance().getActivityTop().startActivity(loginIntent);
                        MyApplication.getInstance().getActivityTop().finish();
                    }
                }else if(globalResponse.errcode == 0){
                    // The list is rebuilt from the response, then the "请选择" entry is inserted at
                    // index 0, which shifts server entries by one; two users from the server end
                    // at positions 1 and 2.
                    list.clear();
                    list.addAll(globalResponse.data);
                    TuoGuanBean uroleListBean = new TuoGuanBean();
                    uroleListBean.setRealName("请选择");
                    uroleListBean.setUserId(0);
                    list.add(0,uroleListBean);
                    // Matching is by realName, so every entry with an equal name is checked. A
                    // "name" of "请选择" checks the first entry.
                    if (!TextUtils.isEmpty(name)){
                        for (TuoGuanBean bean : list){
                            if (name.equals(bean.getRealName())){
                                bean.setChecked(true);
                            }
                        }
                    }
                    adapter.notifyDataSetChanged();
                }else {
                    // For any other errcode the message is shown in a dialog and the list stays as
                    // it was.
                    ToolDialog.setReponse(mContext,globalResponse.msg);
                }
            }
        },this);
        RetrofitManager.getInstance()
                .toSubscribe(RetrofitManager.getInstance().getApiService().user_get_listTuoguan(request)
                        .map(new HttpResultFuncAll<>()), subscriber);

    }

    @Override
    public int bindLayout() {
        // UroleActivity uses the same layout; it must provide tv_center and recyclerview.
        return R.layout.activity_level;
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @Override
    public void doBusiness() {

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
}
