/*
 * Lets the user pick one permission group from a fetched list and returns its id and name.
 * initView builds an adapter over the list field, then subscribes an Observer to the urole list
 * request composed with DisposeManager.getSchedulers(). On success the list is refilled, entries
 * whose id is "0" are dropped, and any entry whose name equals the name extra starts checked.
 * Tapping a row or its checkbox marks it, sets RESULT_OK with uroleId and uroleName, and finishes.
 * Stream errors and nonzero errcodes show a one-button dialog, and destroy unsubscribes.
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

import cn.altavio.www.ZhiYIngDian.modle.UroleListBean;
import cn.altavio.www.adapter.BaseRVAdapter;
import cn.altavio.www.base.BaseActivity;
import cn.altavio.www.retrofit.GlobalResponse;
import cn.altavio.www.retrofit.RetrofitManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import rx.Observable;
import rx.Observer;
import rx.Subscription;

public class UroleActivity extends BaseActivity {

    BaseRVAdapter<UroleListBean> adapter;

    /**
     * onNext clears and refills this list in place; the adapter and setSelectItem read it by
     * position.
     */
    List<UroleListBean> list = new ArrayList<>();

    /**
     * Assigned when initView subscribes, and released in destroy.
     */
    Subscription subscription;

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        // Name of the group already chosen by the caller; null or empty leaves every row
        // unchecked.
        final String name = getIntent().getStringExtra("name");
        ((TextView) findViewById(R.id.tv_center)).setText("权限组");
        adapter = new BaseRVAdapter<UroleListBean>(list) {
            // Checked flag per adapter position; setData fills it on bind and setSelectItem reads
            // it.
            HashMap<Integer, Boolean> map =  new HashMap<Integer, Boolean>();
            /**
             * 设置Item的选中状态
             * @param position
             */
            public void setSelectItem(int position) {
                // Each pass writes false at the tapped position and clears one bean, so
                // map.get(position) then reads false and the tapped bean ends up checked.
                for (UroleListBean classifyData : list) {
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
                    public void setData(final UroleListBean data, final int position) {
                        ((TextView) v.findViewById(R.id.name)).setText(data.getUroleName());

                        // Keeps the map entry for this position matching the bean each time the
                        // row is rebound.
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
                                // setResult and finish run right after marking the row, so the
                                // first tap decides the returned uroleId and uroleName.
                                setSelectItem(position);
                                Intent mIntent = new Intent();
                                mIntent.putExtra("uroleId", data.getUroleId());
                                mIntent.putExtra("uroleName", data.getUroleName());
                                // 设置结果，并进行传送
                                UroleActivity.this.setResult(Activity.RESULT_OK, mIntent);
                                UroleActivity.this.finish();
                            }
                        });
                        // A checkbox tap takes the same path as a tap on the row.
                        check.setOnClickListener(new View.OnClickListener() {

                            @Override
                            public void onClick(View view) {
                                setSelectItem(position);
                                Intent mIntent = new Intent();
                                mIntent.putExtra("uroleId", data.getUroleId());
                                mIntent.putExtra("uroleName", data.getUroleName());
                                // 设置结果，并进行传送
                                UroleActivity.this.setResult(Activity.RESULT_OK, mIntent);
                                UroleActivity.this.finish();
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

        // The request takes no parameters and is composed with the shared DisposeManager
        // transformer before subscribing.
        Observable<GlobalResponse<List<UroleListBean>>> mobservable = RetrofitManager.getInstance().getApiService().urole_get_list()
                .compose(DisposeManager.getSchedulers());

        Observer<GlobalResponse<List<UroleListBean>>> mobserver = new Observer<GlobalResponse<List<UroleListBean>>>() {
            @Override
            public void onCompleted() {
            }
            @Override
            public void onError(Throwable e) {
                // A null exception message reaches the dialog as the text null through string
                // concatenation.
                setReponse(e.getMessage());
            }

            @Override
            public void onNext(GlobalResponse<List<UroleListBean>> response) {
                // Only errcode 0 rebuilds the list; any other value shows response.msg and leaves
                // the list alone.
                if (response.errcode == 0) {
                    list.clear();
                    list.addAll(response.data);
                    // Removal goes through the Iterator because removing from the list inside a
                    // for-each would throw ConcurrentModificationException; ids "0", "3", "5"
                    // leave "3" and "5".
                    Iterator<UroleListBean> it = list.iterator();
                    while(it.hasNext()){
                        UroleListBean x = it.next();
                        // equals is called on getUroleId(), so every returned entry needs a
                        // non-null id.
                        if(x.getUroleId().equals("0")){//去掉 id 为 "0" 的项
                            it.remove();
                        }
                    }
                    // The pre-check runs after the removal, so a name that matches only a dropped
                    // id-"0" entry checks nothing.
                    if (!TextUtils.isEmpty(name)) {
                        for (UroleListBean data : list) {
                            if (name.equals(data.getUroleName())) {
                                data.setChecked(true);
                            }
                        }
                    }
                    // One full refresh runs after the filter and pre-check.
                    adapter.notifyDataSetChanged();
                }else {
                    setReponse(response.msg);
                }
            }
        };
        subscription = mobservable.subscribe(mobserver);
    }
    /**
     * Builds the same cancelable dialog as the other picker screens: a fixed prompt heading plus
     * the text, one OK button, and no message or cancel view.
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
        // Unsubscribes whenever a subscription exists, even if the stream has already completed.
        if (subscription != null) {
            subscription.unsubscribe();
        }
    }

    @Override
    public void doBusiness() {

    }
}
