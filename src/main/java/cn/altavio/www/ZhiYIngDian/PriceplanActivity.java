/*
 * Shows the price plans fetched from the server as a single-choice list and returns the tapped
 * plan to the caller. initView titles the screen, builds an inline adapter over the shared list,
 * and subscribes through RetrofitManager.toSubscribe with a ProgressSubscriber bound to this
 * activity. When the response arrives, the list is replaced and any plan whose name equals the
 * priceplanName extra is pre-checked. A tap on a row or its checkbox marks that plan through
 * setSelectItem, puts priceplanId and priceplanName in the result and finishes.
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
import cn.altavio.www.ZhiYIngDian.modle.PriceplanBean;
import cn.altavio.www.adapter.BaseRVAdapter;
import cn.altavio.www.app.MyApplication;
import cn.altavio.www.base.BaseActivity;
import cn.altavio.www.retrofit.GlobalResponse;
import cn.altavio.www.retrofit.HttpResultFuncAll;
import cn.altavio.www.retrofit.ProgressSubscriber;
import cn.altavio.www.retrofit.RetrofitManager;
import cn.altavio.www.retrofit.SubscriberOnNextListener;
import cn.altavio.www.utils.ToolDialog;
import cn.altavio.www.view.activity.LoginActivity;

import com.luck.picture.lib.tools.SPFUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Description：价格方案
 */
public class PriceplanActivity extends BaseActivity {
    /**
     * Filled in place by the response handler, so the adapter built on this list sees new data
     * after notifyDataSetChanged.
     */
    List<PriceplanBean> list = new ArrayList<>();
    BaseRVAdapter<PriceplanBean> adapter;

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        // Name of the plan chosen earlier; it is used only to pre-check rows after loading.
        String priceplanName = getIntent().getStringExtra("priceplanName");
        TextView tv_center = findViewById(R.id.tv_center);
        tv_center.setText("价格方案");
        // Reuses the level row layout: the name view shows the plan name and the checkbox mirrors
        // the bean's checked flag.
        adapter = new BaseRVAdapter<PriceplanBean>(list) {
            @Override
            public int getLayoutId(int viewType) {
                return R.layout.item_level;
            }

            @Override
            public BaseHolder getViewHolder(final View view, int viewType) {
                return new BaseHolder(view) {
                    @Override
                    public void setData(final PriceplanBean data, final int position) {
                        TextView name = view.findViewById(R.id.name);
                        name.setText(data.getPriceplanName());
                        // The state is recorded before listeners exist, so setSelectItem finds a
                        // map entry for this position.
                        if (data.isChecked()) {
                            map.put(position, true);
                        } else {
                            map.put(position, false);
                        }
                        final CheckBox checkbox = view.findViewById(R.id.checkbox);
                        checkbox.setChecked(data.isChecked());
                        itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // The tapped plan is marked first, then its id and name are
                                // returned; the screen closes on every tap.
                                setSelectItem(position);
                                Intent intent = new Intent();
                                intent.putExtra("priceplanId", data.getPriceplanId());
                                intent.putExtra("priceplanName", data.getPriceplanName());
                                setResult(RESULT_OK, intent);
                                finish();
                            }
                        });
                        // The checkbox repeats the row's handling, so either target gives the same
                        // result.
                        checkbox.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                setSelectItem(position);
                                Intent intent = new Intent();
                                intent.putExtra("priceplanId", data.getPriceplanId());
                                intent.putExtra("priceplanName", data.getPriceplanName());
                                setResult(RESULT_OK, intent);
                                finish();
                            }
                        });
                    }
                };
            }

            // Check state keyed by adapter position, written in setData and during each selection.
            HashMap<Integer, Boolean> map = new HashMap<>();

            // Every bean is cleared and the clicked position's map entry is set to false inside
            // the loop, so the branch below always checks the clicked plan and leaves it as the
            // only checked bean.
            public void setSelectItem(int position) {
                for (PriceplanBean bean : list) {
                    map.put(position, false);
                    bean.setChecked(false);
                    notifyDataSetChanged();
                }
                if (map.get(position)) {
                    map.put(position, false);
                    list.get(position).setChecked(false);
                } else {
                    map.put(position, true);
                    list.get(position).setChecked(true);
                }
                notifyItemChanged(position);
            }
        };
        RecyclerView recyclerview = findViewById(R.id.recyclerview);
        recyclerview.setAdapter(adapter);
        // The response passes through HttpResultFuncAll before it reaches the listener;
        // ProgressSubscriber receives this activity as its context.
        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance()
                        .getApiService()
                        .priceplan_get_list(1)
                        .map(new HttpResultFuncAll<GlobalResponse<List<PriceplanBean>>>()),
                new ProgressSubscriber<GlobalResponse<List<PriceplanBean>>>(
                        new SubscriberOnNextListener<GlobalResponse<List<PriceplanBean>>>() {
                            @Override
                            public void onNext(GlobalResponse<List<PriceplanBean>> response) {
                                // This ret/errcode pair triggers the same login redirect as the
                                // other pickers: the message is saved under showErrorMsg, and the
                                // top activity, if any, opens LoginActivity and finishes.
                                if ((response.ret == 2) && (response.errcode == 3020508)) {
                                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                                    MyApplication.getInstance().removeToTop();
                                    if (MyApplication.getInstance().getActivityTop() != null) {
                                        Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                        MyApplication.getInstance().getActivityTop().startActivity(intent);
                                        MyApplication.getInstance().getActivityTop().finish();
                                    }
                                } else if (response.errcode == 0) {
                                    list.clear();
                                    list.addAll(response.data);
                                    // Plans whose name matches are checked, while the others keep
                                    // the flag the server sent; if several plans share the name,
                                    // each of them is checked.
                                    if (!TextUtils.isEmpty(priceplanName)) {
                                        for (PriceplanBean bean : list) {
                                            if (priceplanName.equals(bean.getPriceplanName())) {
                                                bean.setChecked(true);
                                            }
                                        }
                                    }
                                    adapter.notifyDataSetChanged();
                                } else {
                                    // Other errcodes show the server message and leave the list as
                                    // it was.
                                    ToolDialog.setReponse(mContext, response.msg);
                                }
                            }
                        }, this));

    }


    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    /**
     * Shares the level picker's layout; the title is set in initView.
     */
    @Override
    public int bindLayout() {
        return R.layout.activity_level;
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

    }
}
