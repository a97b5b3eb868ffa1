/*
 * Shows the permission groups from urole_get_list as a single-choice list and returns the tapped
 * group's uroleId and uroleName as the activity result. Entries with uroleId 0 are dropped. Every
 * remaining entry whose name equals the "name" extra is pre-checked. Unlike
 * TuoguanZhuanshuActivity, no first "请选择" entry is added, and the request is subscribed with a
 * plain Observer whose onError shows the exception message. Session errors redirect to
 * LoginActivity as in the other list screens.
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
import cn.altavio.www.ZhiYIngDian.modle.UroleListBean;
import cn.altavio.www.adapter.BaseRVAdapter;
import cn.altavio.www.app.MyApplication;
import cn.altavio.www.base.BaseActivity;
import cn.altavio.www.retrofit.GlobalResponse;
import cn.altavio.www.retrofit.RetrofitManager;
import cn.altavio.www.utils.ToolDialog;
import cn.altavio.www.view.activity.LoginActivity;

import com.luck.picture.lib.tools.SPFUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import rx.Observer;

/**
 * 权限组
 */

public class UroleActivity extends BaseActivity{

    /**
     * The adapter shares this list instance; onNext refills it and then calls
     * notifyDataSetChanged.
     */
    BaseRVAdapter<UroleListBean> adapter;
    List<UroleListBean> list = new ArrayList<>();

    @Override
    public void initView(View view, Bundle bundle) {
        String name = getIntent().getStringExtra("name");
        TextView tv_center = findViewById(R.id.tv_center);
        // The title is fixed here; no "title" extra is read.
        tv_center.setText("权限组");
        adapter = new BaseRVAdapter<UroleListBean>(list) {
            @Override
            public BaseHolder getViewHolder(View v, int viewType) {

                return new BaseHolder(v) {

                    @Override
                    public void setData(UroleListBean data, int position) {
                        TextView name = v.findViewById(R.id.name);
                        name.setText(data.getUroleName());

                        // map tracks each bound position's checked flag and is refreshed whenever
                        // the row is rebound.
                        if (data.isChecked()){
                            map.put(position, true);
                        }else {
                            map.put(position, false);
                        }
                        CheckBox checkBox = v.findViewById(R.id.checkbox);
                        checkBox.setChecked(data.isChecked());
                        // Both click handlers return uroleId converted to a string plus uroleName
                        // with RESULT_OK, then close the screen, so one tap both selects and
                        // confirms.
                        itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                setSelectItem(position);
                                Intent data1=new Intent();
                                data1.putExtra("uroleId", data.getUroleId()+"");
                                data1.putExtra("uroleName", data.getUroleName());
                                setResult(RESULT_OK,data1);
                                finish();
                            }
                        });

                        checkBox.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                setSelectItem(position);
                                Intent data1=new Intent();
                                data1.putExtra("uroleId", data.getUroleId()+"");
                                data1.putExtra("uroleName", data.getUroleName());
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

            // Holds position to checked state only for positions that have been bound or selected.
            HashMap<Integer,Boolean> map = new HashMap<>();
            // The loop unchecks every group and writes false for pos, so the following test finds
            // false and checks pos. With four groups and pos 1, only group 1 ends checked.
            public void setSelectItem(int pos) {
                for (UroleListBean f : list) {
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

        // The call is composed with the transformer from DisposeManager.getSchedulers() before
        // subscribing; onCompleted does nothing.
        RetrofitManager.getInstance().getApiService().urole_get_list()
                .compose(DisposeManager.getSchedulers()).subscribe(new Observer<GlobalResponse<List<UroleListBean>>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Request or mapping failures arrive here instead of in onNext and show
                        // the exception text; the list keeps its previous contents.
                        ToolDialog.setReponse(mContext,e.getMessage());
                    }

                    @Override
                    public void onNext(GlobalResponse<List<UroleListBean>> globalResponse) {
                        // ret 2 with errcode 3020508 stores the message, calls removeToTop and
                        // opens LoginActivity from the top activity if one exists.
                        if (globalResponse.ret== 2 && globalResponse.errcode== 3020508){
                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", globalResponse.msg);
                            MyApplication.getInstance().removeToTop();
                            if (MyApplication.getInstance().getActivityTop()!=null) {
                                Intent loginIntent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(loginIntent);
                                MyApplication.getInstance().getActivityTop().finish();
                            }
                        }else if(globalResponse.errcode == 0){
                            list.clear();
                            list.addAll(globalResponse.data);
                            // Iterator.remove is used because removing through the list inside a
                            // for-each loop would throw ConcurrentModificationException. Ids 0, 5,
                            // 7 become 5, 7.
                            for (Iterator<UroleListBean> iterator = list.iterator(); iterator.hasNext();) {
                                UroleListBean item = iterator.next();
                                if (item.getUroleId()==0) {
                                    iterator.remove();
                                }
                            }
                            // Pre-checking runs after the filtering, so a "name" belonging to a
                            // dropped id-0 entry checks nothing.
                            if (!TextUtils.isEmpty(name)){
                                for (UroleListBean bean : list){
                                    if (name.equals(bean.getUroleName())){
                                        bean.setChecked(true);
                                    }
                                }
                            }
                            adapter.notifyDataSetChanged();
                        }else {
                            // Any other errcode only shows the server message.
                            ToolDialog.setReponse(mContext,globalResponse.msg);
                        }
                    }
                });
    }

    @Override
    public int bindLayout() {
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
