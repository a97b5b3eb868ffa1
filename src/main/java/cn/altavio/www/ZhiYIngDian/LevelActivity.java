/*
 * Shows a list of levels fetched from the server and returns the user's choice to the calling
 * activity through setResult. initView reads two intent extras: a multi-select flag and a
 * previously chosen level name. It then builds an inline adapter whose rows toggle a check state,
 * and requests the levels. onNext replaces the shared list, pre-checks the row whose name matches
 * and refreshes the adapter. Clicking a row or its checkbox toggles selection through
 * setSelectItem and then finishes at once, returning either one levelId and levelName or, in
 * multi-select mode, all checked ids as levelIds.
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
import cn.altavio.www.utils.ToolFile;
import cn.altavio.www.utils.ToolSysEnv;
import cn.altavio.www.view.activity.LoginActivity;
import cn.altavio.www.view.modle.LevelBean;
import cn.altavio.www.view.modle.LevelRequest;

import com.luck.picture.lib.tools.SPFUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.Observer;

/**
 * Description：等级选择
 *
 */
public class LevelActivity extends BaseActivity {
    /**
     * Backing data for the adapter, which was given this same instance; onNext refills it in
     * place, so the adapter sees each reload after notifyDataSetChanged.
     */
    List<LevelBean> list = new ArrayList<>();
    BaseRVAdapter<LevelBean> adapter;
    LevelRequest levelRequest;
    CheckBox checkboxAll;
    /**
     * True when the caller asked for multi-select, false when the extra is absent; it decides
     * whether checkboxAll is shown, whether other rows are cleared on a click, and which result
     * extras are returned.
     */
    boolean isDuoXuan;
    /**
     * Level name passed in by the caller; when non-empty, the matching row is shown checked after
     * loading.
     */
    String tv_level_name;

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        checkboxAll = (CheckBox) findViewById(R.id.checkboxAll);
        isDuoXuan = getIntent().getBooleanExtra("", false);
        tv_level_name = getIntent().getStringExtra("tv_level_name");
        if (isDuoXuan) {
            checkboxAll.setVisibility(View.VISIBLE);
        } else {
            checkboxAll.setVisibility(View.GONE);
        }
        // Each bound row takes its check state from the LevelBean rather than from the view, so
        // recycled rows show the state of the bean they now display.
        adapter = new BaseRVAdapter<LevelBean>(list) {
            @Override
            public int getLayoutId(int viewType) {
                return R.layout.item_level;
            }

            @Override
            public BaseHolder getViewHolder(final View view, int viewType) {
                return new BaseHolder(view) {
                    @Override
                    public void setData(final LevelBean data, final int position) {
                        TextView name = view.findViewById(R.id.name);
                        name.setText(data.getLevelName());
                        // The bean's state is copied into map before any click listener is
                        // attached, so setSelectItem always finds an entry for this position.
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
                                // The toggle runs first so the checked flags read below already
                                // include this click.
                                setSelectItem(position);
                                // Multi-select returns every checked id in list order; e.g. ids 5,
                                // 7 and 9 with 7 already checked and a click on 9 give levelIds
                                // [7, 9]. A click that unchecks a row still returns a result and
                                // finishes.
                                if (isDuoXuan) {
                                    ArrayList<Integer> arrayList = new ArrayList<>();
                                    for (LevelBean levelBean : list) {
                                        if (levelBean.isChecked()) {
                                            arrayList.add(levelBean.getLevelId());
                                        }
                                    }
                                    Intent intent = new Intent();
                                    intent.putIntegerArrayListExtra("levelIds", arrayList);
                                    setResult(RESULT_OK, intent);
                                } else {
                                    Intent intent = new Intent();
                                    intent.putExtra("levelId", data.getLevelId());
                                    intent.putExtra("levelName", data.getLevelName());
                                    setResult(RESULT_OK, intent);
                                }
                                // Every click ends the screen, so only one toggle happens per
                                // visit.
                                finish();
                            }
                        });
                        // Same handling as the row click, so tapping the box itself gives
                        // identical results.
                        checkbox.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                setSelectItem(position);
                                if (isDuoXuan) {
                                    ArrayList<Integer> arrayList = new ArrayList<>();
                                    for (LevelBean levelBean : list) {
                                        if (levelBean.isChecked()) {
                                            arrayList.add(levelBean.getLevelId());
                                        }
                                    }
                                    Intent intent = new Intent();
                                    intent.putIntegerArrayListExtra("levelIds", arrayList);
                                    setResult(RESULT_OK, intent);
                                } else {
                                    Intent intent = new Intent();
                                    intent.putExtra("levelId", data.getLevelId());
                                    intent.putExtra("levelName", data.getLevelName());
                                    setResult(RESULT_OK, intent);
                                }
                                finish();
                            }
                        });
                    }
                };
            }

            // Per-position check state keyed by adapter position; it is written in setData and
            // read and written in setSelectItem.
            HashMap<Integer, Boolean> map = new HashMap<>();

            // In single select, every bean is cleared and the clicked position's map entry is set
            // to false, so the toggle below always checks the clicked row. In multi-select the row
            // simply flips: checked becomes unchecked and unchecked becomes checked.
            // notifyItemChanged then redraws the clicked row.
            public void setSelectItem(final int position) {
                if (!isDuoXuan) {
                    for (LevelBean levelBean : list) {
                        map.put(position, false);
                        levelBean.setChecked(false);
                        notifyDataSetChanged();
                    }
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
        levelRequest = new LevelRequest();
        levelRequest.clientCategory = 4;
        levelRequest.clientVersion = ToolSysEnv.getVersionName();
        levelRequest.sessionId = ToolFile.getString("sp_user_session");
        RetrofitManager.getInstance().getApiService()
                .schemaGet_levels()
                .compose(DisposeManager.getSchedulers())
                .subscribe(new Observer<GlobalResponse<List<LevelBean>>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network or parsing failures show the exception message through
                        // ToolDialog and leave the list unchanged.
                        ToolDialog.setReponse(mContext, e.getMessage());
                    }

                    @Override
                    public void onNext(GlobalResponse<List<LevelBean>> levelBeanGlobalResponse) {
                        // This ret/errcode pair redirects to login: the server message is saved
                        // under showErrorMsg, removeToTop runs, and the top activity, if there is
                        // one, starts LoginActivity and finishes itself.
                        if ((levelBeanGlobalResponse.ret == 2) && (levelBeanGlobalResponse.errcode == 3020508)) {
                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", levelBeanGlobalResponse.msg);
                            MyApplication.getInstance().removeToTop();
                            if (MyApplication.getInstance().getActivityTop() != null) {
                                Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(intent);
                                MyApplication.getInstance().getActivityTop().finish();
                            }
                        } else if (levelBeanGlobalResponse.errcode == 0) {
                            // Success replaces the whole list rather than appending to it, so
                            // repeated responses do not duplicate rows.
                            list.clear();
                            list.addAll(levelBeanGlobalResponse.data);
                            // With a caller name, only rows whose name equals it are checked and
                            // all others are cleared; with no name, the checked flags are kept as
                            // the server sent them.
                            if (!TextUtils.isEmpty(tv_level_name)) {
                                for (LevelBean levelBean : list) {
                                    if (tv_level_name.equals(levelBean.getLevelName())) {
                                        levelBean.setChecked(true);
                                    } else {
                                        levelBean.setChecked(false);
                                    }
                                }
                            }
                            adapter.notifyDataSetChanged();
                        } else {
                            // Any other errcode shows the server message and keeps the previous
                            // rows.
                            ToolDialog.setReponse(mContext, levelBeanGlobalResponse.msg);
                        }
                    }
                });
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    /**
     * Layout shared with the price plan and region pickers.
     */
    @Override
    public int bindLayout() {
        return R.layout.activity_level;
    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    /**
     * The lifecycle hooks below are empty; all loading and wiring happens in initView.
     */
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
