/*
 * Lets the user pick one person from a fetched list and returns that person's user id and real
 * name. initView sets the header from the title extra, builds an adapter over the list field, then
 * sends a UserGetListRequest through RetrofitManager with a ProgressSubscriber. On success the
 * list is rebuilt with a prompt entry at index 0 whose user id is "0", and any entry whose real
 * name equals the name extra starts checked. Tapping a row or its checkbox marks it, sets
 * RESULT_OK with id and realName extras, and finishes. A nonzero errcode shows a one-button dialog
 * instead.
 */
package cn.altavio.www;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.altavio.www.ZhiYIngDian.modle.TuoGuanBean;
import cn.altavio.www.adapter.BaseRVAdapter;
import cn.altavio.www.base.BaseActivity;
import cn.altavio.www.retrofit.GlobalResponse;
import cn.altavio.www.retrofit.HttpResultFuncAll;
import cn.altavio.www.retrofit.ProgressSubscriber;
import cn.altavio.www.retrofit.RetrofitManager;
import cn.altavio.www.retrofit.SubscriberOnNextListener;
import cn.altavio.www.utils.ToolFile;
import cn.altavio.www.utils.ToolSysEnv;
import cn.altavio.www.view.modle.UserGetListRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.Observable;

public class TuoguanZhuanshuActivity extends BaseActivity {

    BaseRVAdapter<TuoGuanBean> adapter;

    /**
     * onNext fills this list in place and setSelectItem reads it; once data arrives, index 0 is
     * the prompt entry.
     */
    List<TuoGuanBean> list = new ArrayList<>();

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        // title sets the header text; when name is non-empty, it pre-checks the entries whose real
        // name matches.
        final String title = getIntent().getStringExtra("title");
        final String name = getIntent().getStringExtra("name");
        ((TextView) findViewById(R.id.tv_center)).setText(title);
        adapter = new BaseRVAdapter<TuoGuanBean>(list) {
            // Checked flag per adapter position; setData writes it on each bind and setSelectItem
            // reads it after clearing.
            HashMap<Integer, Boolean> map =  new HashMap<Integer, Boolean>();
            /**
             * 设置Item的选中状态
             * @param position
             */
            public void setSelectItem(int position) {

                // Each pass writes false at the tapped position and unchecks one bean, so the
                // later map.get(position) reads false and the tapped bean ends up checked.
                for (TuoGuanBean classifyData : list) {
                    map.put(position, false);
                    classifyData.setChecked(false);
                    notifyDataSetChanged();
                }
                //如果当前状态为true
                if (map.get(position)) {
                    //改变状态
                    map.put(position, false);
                    list.get(position).setChecked(false);
                } else {
                    map.put(position, true);
                    list.get(position).setChecked(true);
                }
                //刷新当前布局
                notifyItemChanged(position);
            }
            @Override
            public BaseHolder getViewHolder(View v, int viewType) {
                return new BaseHolder(v) {
                    @Override
                    public void setData(final TuoGuanBean data, final int position) {
                        ((TextView) v.findViewById(R.id.name)).setText(data.getRealName());

                        // Records the bean's checked state under its position each time the row is
                        // bound.
                        if (data.isChecked()) {
                            map.put(position, true);
                        } else {
                            map.put(position, false);
                        }
                        final CheckBox check = v.findViewById(R.id.checkbox);
                        check.setChecked(data.isChecked());
                        itemView.setOnClickListener(new View.OnClickListener() {

                            @Override
                            public void onClick(View view) {
                                // The result comes from the bound bean, so tapping the prompt
                                // entry at index 0 returns id "0" along with the prompt text as
                                // realName.
                                setSelectItem(position);
                                Intent mIntent = new Intent();
                                mIntent.putExtra("id", data.getUserId());
                                mIntent.putExtra("realName", data.getRealName());
                                // 设置结果，并进行传送
                                TuoguanZhuanshuActivity.this.setResult(Activity.RESULT_OK, mIntent);
                                TuoguanZhuanshuActivity.this.finish();
                            }
                        });
                        // The checkbox does the same as a tap on the row, so either one returns
                        // the selection.
                        check.setOnClickListener(new View.OnClickListener() {

                            @Override
                            public void onClick(View view) {
                                setSelectItem(position);
                                Intent mIntent = new Intent();
                                mIntent.putExtra("id", data.getUserId());
                                mIntent.putExtra("realName", data.getRealName());
                                // 设置结果，并进行传送
                                TuoguanZhuanshuActivity.this.setResult(Activity.RESULT_OK, mIntent);
                                TuoguanZhuanshuActivity.this.finish();
                            }
                        });
                    }
                };
            }

            @Override
            public int getLayoutId(int viewType) {
                return R.layout.item_level;
            }
        };
        ((RecyclerView) findViewById(R.id.recyclerview)).setAdapter(adapter);

        // The request uses a fixed clientCategory of 4, the app version name, the session id
        // stored under sp_user_session, and a null shopIds.
        UserGetListRequest requestBean      = new UserGetListRequest();
        requestBean.clientCategory          = 4;
        requestBean.clientVersion            = ToolSysEnv.getVersionName();
        requestBean.sessionId            = ToolFile.getString("sp_user_session");
        requestBean.shopIds                 = null;

        // The response passes through HttpResultFuncAll before it reaches the subscriber.
        Observable<GlobalResponse<List<TuoGuanBean>>> mobservable = RetrofitManager.getInstance().getApiService().user_get_listTuoguan(requestBean)
                .map(new HttpResultFuncAll<>());
        // ProgressSubscriber takes this activity as its context; only an onNext callback is
        // supplied here.
        ProgressSubscriber<GlobalResponse<List<TuoGuanBean>>> subscriber = new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<List<TuoGuanBean>>>() {
            @Override
            public void onNext(GlobalResponse<List<TuoGuanBean>> response) {
                if (response.errcode == 0) {
                    list.clear();
                    list.addAll(response.data);
                    // 首项为“请选择”
                    TuoGuanBean bean = new TuoGuanBean();
                    // The prompt entry is built fresh on every successful response.
                    bean.setRealName("请选择");
                    bean.setUserId("0");
                    // Inserting after addAll keeps the prompt first, so a response of 5 people
                    // gives a list of 6.
                    list.add(0,bean);
                    if (!TextUtils.isEmpty(name)) {
                        for (TuoGuanBean data : list) {
                            // Calling equals on name copes with a bean that has a null real name;
                            // the prompt entry is included in the scan.
                            if (name.equals(data.getRealName())) {
                                data.setChecked(true);
                            }
                        }
                    }
                    // One full refresh runs after the list and its pre-checks are rebuilt.
                    adapter.notifyDataSetChanged();
                }else {
                    // Any nonzero errcode shows response.msg in the dialog and leaves the list as
                    // it was.
                    setReponse(response.msg);
                }
            }
        },this);
        // RetrofitManager subscribes here and this activity keeps no handle, which matches the
        // empty destroy.
        RetrofitManager.getInstance().toSubscribe(mobservable, subscriber);
    }
    /**
     * Builds the same one-button dialog as RegionActivity: a fixed prompt heading plus the given
     * text, with the message and cancel views hidden and OK dismissing it.
     */
    public void setReponse(String errcode) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        final AlertDialog dialogBuilder;
        final View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_view, null);
        TextView tv_title_dialog = (TextView) dialogView.findViewById(R.id.tv_title_dialog);
        TextView tv_msg_dialog = (TextView) dialogView.findViewById(R.id.tv_msg_dialog);
        TextView tv_confirm_dialog = (TextView) dialogView.findViewById(R.id.tv_confirm_dialog);
        TextView tv_cancle_dialog = (TextView) dialogView.findViewById(R.id.tv_cancle_dialog);
        builder.setCancelable(true);
        builder.setView(dialogView);
        dialogBuilder = builder.create();
        dialogBuilder.requestWindowFeature(Window.FEATURE_NO_TITLE);
        tv_title_dialog.setText("提示 \n" + errcode);
        tv_msg_dialog.setVisibility(View.GONE);
        tv_cancle_dialog.setVisibility(View.GONE);
        tv_confirm_dialog.setText("OK");
        tv_confirm_dialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogBuilder.dismiss();
            }
        });
        dialogBuilder.show();
    }
    @Override
    public int bindLayout() {
        // This screen uses the same list layout as RegionActivity and UroleActivity.
        return R.layout.activity_level;
    }

    @Override
    public void resume() {

    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    @Override
    public void destroy() {

    }

    @Override
    public void doBusiness() {

    }
}
