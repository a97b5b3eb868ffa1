/*
 * Lets the user pick one level, or several when the launching intent asks for it, from a list
 * fetched from the server, and returns the choice to the caller. initView reads the mode and any
 * preselected level name, builds an inline adapter whose rows share the list field with the
 * network callback, then requests the levels. The callback fills the list and marks the rows whose
 * name matches. A tap on a row or its checkbox updates the checked flags through setSelectItem,
 * puts the result into an Intent and finishes the screen. Errors appear in a one-button dialog
 * built by setReponse.
 */
package cn.altavio.www;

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

import cn.altavio.www.adapter.BaseRVAdapter;
import cn.altavio.www.base.BaseActivity;
import cn.altavio.www.retrofit.GlobalResponse;
import cn.altavio.www.retrofit.RetrofitManager;
import cn.altavio.www.utils.ToolFile;
import cn.altavio.www.utils.ToolSysEnv;
import cn.altavio.www.view.modle.LevelBean;
import cn.altavio.www.view.modle.LevelRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.Observer;

public class LevelActivity extends BaseActivity {

    /**
     * Backing data shared by the adapter, the click handlers and the network callback; the checked
     * flag on each bean is the selection state that gets returned.
     */
    List<LevelBean> list = new ArrayList<>();
    BaseRVAdapter<LevelBean> adapter;
    /**
     * True for multi-select: it shows the select-all checkbox, makes a tap toggle a row rather
     * than replace the selection, and returns a list of ids instead of one id and name.
     */
    boolean isDuoXuan;
    /**
     * Level name passed in by the caller; once the list loads, the rows with exactly this name
     * start checked.
     */
    String tv_level_name;
    CheckBox checkboxAll;
    LevelRequest levelRequest;
    @Override
    public int bindLayout() {
        return R.layout.activity_level;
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
        checkboxAll = findViewById(R.id.checkboxAll);
        // A missing extra gives false, so single-select is the default mode.
        isDuoXuan = getIntent().getBooleanExtra("",false);
        tv_level_name = getIntent().getStringExtra("tv_level_name");
        if (isDuoXuan) {
            checkboxAll.setVisibility(View.VISIBLE);
        }else {
            checkboxAll.setVisibility(View.GONE);

        }
        adapter = new BaseRVAdapter<LevelBean>(list) {
            @Override
            public BaseHolder getViewHolder(View view, int viewType) {
                return new BaseHolder(view) {

                    @Override
                    public void setData(final LevelBean data, final int position) {

                        TextView name = view.findViewById(R.id.name);
                        name.setText(data.getLevelName());
                        // Mirrors each bound row's checked flag by position so setSelectItem can
                        // read the current state; the map is filled only here, when a row is
                        // bound.
                        if (data.isChecked()) {
                            map.put(position, true);
                        } else {
                            map.put(position, false);
                        }
                        CheckBox checkbox = view.findViewById(R.id.checkbox);
                        checkbox.setChecked(data.isChecked());

                        // Row and checkbox taps run the same steps, so a change to the result
                        // extras must be made in both handlers.
                        itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                setSelectItem(position);
                                if (isDuoXuan) {
                                    // Collects the ids of every checked bean after the toggle, in
                                    // list order; for example, rows 0 and 2 checked give [id0,
                                    // id2], sent under levelIds.
                                    ArrayList<Integer> listStr = new ArrayList<>();
                                    for (LevelBean levelBean : list) {
                                        if (levelBean.isChecked()) {
                                            listStr.add(levelBean.getLevelId());
                                        }
                                    }
                                    Intent intent = new Intent();
                                    intent.putIntegerArrayListExtra("levelIds", listStr);
                                    setResult(RESULT_OK, intent);
                                }else {
                                    // Single-select returns the tapped level's id and name.
                                    Intent intent = new Intent();
                                    intent.putExtra("levelId", data.getLevelId());
                                    intent.putExtra("levelName", data.getLevelName());
                                    setResult(RESULT_OK, intent);
                                }
                                // Every tap ends the screen, so the caller receives the result
                                // right after this one change.
                                finish();
                            }
                        });
                        checkbox.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                setSelectItem(position);
                                if (isDuoXuan) {
                                    ArrayList<Integer> listStr = new ArrayList<>();
                                    for (LevelBean levelBean : list) {
                                        if (levelBean.isChecked()) {
                                            listStr.add(levelBean.getLevelId());
                                        }
                                    }
                                    Intent intent = new Intent();
                                    intent.putIntegerArrayListExtra("levelIds", listStr);
                                    setResult(RESULT_OK, intent);
                                }else {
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

            // Maps position to checked flag; it belongs to the adapter and holds only the
            // positions whose rows have been bound.
            HashMap<Integer, Boolean> map = new HashMap<>();

            // In single-select mode it first unchecks every bean and writes false for the tapped
            // position, so the check below always selects the tapped row. In multi-select mode it
            // flips the row: a row bound as checked becomes unchecked, and the reverse. Expects
            // setData to have stored an entry for selectItem first.
            public void setSelectItem(final int selectItem) {
                if (!isDuoXuan) {
                    for (LevelBean bean : list) {
                        map.put(selectItem, false);
                        bean.setChecked(false);
                        notifyDataSetChanged();
                    }
                }
                //点击check当前为false就选中
                if (map.get(selectItem)) {
                    map.put(selectItem, false);
                    list.get(selectItem).setChecked(false);
                } else {
                    map.put(selectItem, true);
                    list.get(selectItem).setChecked(true);
                }
                // Redraws only the changed row; the single-select branch has already requested a
                // full redraw.
                notifyItemChanged(selectItem);
            }


            @Override
            public int getLayoutId(int viewType) {
                return R.layout.item_level;
            }
        };
        RecyclerView recyclerview = findViewById(R.id.recyclerview);
        recyclerview.setAdapter(adapter);

        levelRequest = new LevelRequest();
        levelRequest.clientCategory = 4;
        levelRequest.clientVersion = ToolSysEnv.getVersionName();
        levelRequest.sessionId = ToolFile.getString("sp_user_session");
        // Fetches the levels with no request body, through the shared scheduler transform from
        // DisposeManager.
        RetrofitManager.getInstance().getApiService()
                .schemaGet_levels()
                .compose(DisposeManager.<GlobalResponse<List<LevelBean>>>getSchedulers())
                .subscribe(new Observer<GlobalResponse<List<LevelBean>>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Shows the exception message in the dialog; the list keeps whatever it
                        // held.
                        setReponse(e.getMessage());
                    }

                    @Override
                    public void onNext(GlobalResponse<List<LevelBean>> response) {

                        // errcode 0 means success; any other value shows the server's msg instead.
                        if (response.errcode == 0) {
                            // Clears before adding, so a repeated response replaces the rows
                            // rather than appending to them.
                            list.clear();
                            list.addAll(response.data);
                            // With a preselected name, each row is checked only on an exact name
                            // match and unchecked otherwise; with no name, the checked flags from
                            // the server are kept.
                            if (!TextUtils.isEmpty(tv_level_name)) {
                                for (LevelBean levelBean : list) {
                                    if (tv_level_name.equals(levelBean.getLevelName())) {
                                        levelBean.setChecked(true);
                                    } else {
                                        levelBean.setChecked(false);
                                    }
                                }
                            }
                            // Full redraw, so setData rebuilds the position map from the new
                            // flags.
                            adapter.notifyDataSetChanged();
                        } else {
                            setReponse(response.msg);
                        }
                    }
                });
    }
    /**
     * Shows a message in a cancelable dialog inflated from dialog_view: the title holds the prompt
     * label, a line break and the message, the body and cancel views are hidden, and OK only
     * dismisses.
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
        // Requested after create but before show, while the dialog window has no content yet.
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
    @Override
    public void doBusiness() {

    }

    @Override
    public void resume() {
    }
}
