/*
 * Lists regions from the server and returns the tapped one to the caller. initView titles the
 * screen, builds an inline adapter over the shared list, then requests the regions. onNext
 * replaces the list and pre-checks the region named by the regionName extra. Both the row and its
 * checkbox call setSelectItem, which does the whole job: it captures the tapped region's id and
 * name, marks only that row, sets regionId and regionName as the result and finishes.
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
import cn.altavio.www.adapter.BaseRVAdapter;
import cn.altavio.www.app.MyApplication;
import cn.altavio.www.base.BaseActivity;
import cn.altavio.www.retrofit.GlobalResponse;
import cn.altavio.www.retrofit.RetrofitManager;
import cn.altavio.www.utils.ToolDialog;
import cn.altavio.www.view.activity.LoginActivity;
import cn.altavio.www.view.modle.RegionBean;

import com.luck.picture.lib.tools.SPFUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.Observer;

/**
 * Description：区域
 */
public class RegionActivity extends BaseActivity {
    /**
     * Backing list shared by the adapter and the response handler, refilled in place on each
     * successful load.
     */
    List<RegionBean> list = new ArrayList<>();
    BaseRVAdapter<RegionBean> adapter;

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        TextView tv_center = findViewById(R.id.tv_center);
        tv_center.setText("区域");
        // Previously chosen region name; when non-empty, matching rows are checked after loading.
        String regionName = getIntent().getStringExtra("regionName");
        adapter = new BaseRVAdapter<RegionBean>(list) {
            @Override
            public int getLayoutId(int viewType) {
                return R.layout.item_level;
            }

            @Override
            public BaseHolder getViewHolder(final View view, int viewType) {
                return new BaseHolder(view) {
                    @Override
                    public void setData(final RegionBean data, final int position) {
                        TextView name = view.findViewById(R.id.name);
                        name.setText(data.getRegionName());
                        // The row's state is stored before listeners are attached, so
                        // setSelectItem can read map for this position.
                        if (data.isChecked()) {
                            map.put(position, true);
                        } else {
                            map.put(position, false);
                        }
                        CheckBox checkbox = view.findViewById(R.id.checkbox);
                        checkbox.setChecked(data.isChecked());
                        // Both click targets delegate fully to setSelectItem, which also returns
                        // the result and closes the screen.
                        itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                setSelectItem(position);
                            }
                        });
                        checkbox.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                setSelectItem(position);
                            }
                        });
                    }
                };
            }

            // Check state by adapter position, written in setData and setSelectItem.
            HashMap<Integer, Boolean> map = new HashMap<>();

            public void setSelectItem(int position) {
                // The id and name are read from the bean at the tapped position before any flags
                // change.
                final int BIE_NAME_ID = list.get(position).getRegionId();
                final String BIE_NAME = list.get(position).getRegionName();
                // Every region is cleared and this position's entry is set to false on each pass,
                // so the branch below always checks the tapped row.
                for (RegionBean levelBean : list) {
                    map.put(position, false);
                    levelBean.setChecked(false);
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
                // The result carries the id and name captured at the start, and the screen closes
                // right after.
                Intent intent = new Intent();
                intent.putExtra("regionId", BIE_NAME_ID);
                intent.putExtra("regionName", BIE_NAME);
                setResult(RESULT_OK, intent);
                finish();
            }
        };
        RecyclerView recyclerview = findViewById(R.id.recyclerview);
        recyclerview.setAdapter(adapter);

        RetrofitManager.getInstance().getApiService()
                .schemaGet_regions()
                .compose(DisposeManager.getSchedulers())
                .subscribe(new Observer<GlobalResponse<List<RegionBean>>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        ToolDialog.setReponse(mContext, e.getMessage());
                    }

                    @Override
                    public void onNext(GlobalResponse<List<RegionBean>> regionBeanGlobalResponse) {
                        // This ret/errcode pair redirects to login: the message is saved under
                        // showErrorMsg, removeToTop runs, and the top activity, if any, starts
                        // LoginActivity and finishes.
                        if ((regionBeanGlobalResponse.ret == 2) && (regionBeanGlobalResponse.errcode == 3020508)) {
                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", regionBeanGlobalResponse.msg);
                            MyApplication.getInstance().removeToTop();
                            if (MyApplication.getInstance().getActivityTop() != null) {
                                Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(intent);
                                MyApplication.getInstance().getActivityTop().finish();
                            }
                        } else if (regionBeanGlobalResponse.errcode == 0) {
                            // The list is replaced rather than appended to, so reloads do not
                            // duplicate rows.
                            list.clear();
                            list.addAll(regionBeanGlobalResponse.data);
                            if (!TextUtils.isEmpty(regionName)) {
                                for (RegionBean b : list) {
                                    // equals is called on the server's region name, so each region
                                    // needs a non-null name here; matching rows are checked and
                                    // all other flags stay as sent.
                                    if (b.getRegionName().equals(regionName)) {
                                        b.setChecked(true);
                                    }
                                }
                            }
                            adapter.notifyDataSetChanged();
                        } else {
                            // Any other errcode shows the server message and keeps the previous
                            // rows.
                            ToolDialog.setReponse(mContext, regionBeanGlobalResponse.msg);
                        }
                    }
                });
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @Override
    public int bindLayout() {
        // Reuses the level picker layout; the title is set in initView.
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
