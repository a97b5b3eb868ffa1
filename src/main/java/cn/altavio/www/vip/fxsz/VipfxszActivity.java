/*
 * Shows and edits distribution settings: at start it requests the rebate series list and the
 * distribution rule, filling the adapter and the toggle and text fields. Tapping a day or rebate
 * field opens a numeric dialog whose accepted text goes to the label and, once a rule has loaded,
 * into the shared getDistributionRule object. Start dates are set through a time picker and, with
 * the two toggles, are copied into the rule only when the save button sends it with
 * SetDistributionRule. Tapping a series row opens VipfxszInfoActivity with request code 1000, and
 * a RESULT_OK return reloads only the series list. All three reply handlers treat ret 2 with
 * errcode 3020508 the same way, sending the top activity to LoginActivity.
 */
package cn.altavio.www.vip.fxsz;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.altavio.www.R;
import cn.altavio.www.app.MyApplication;
import cn.altavio.www.base.BaseActivity;
import cn.altavio.www.dialog.InputRemarkNumberDialog;
import cn.altavio.www.manager.ToolBarManager;
import cn.altavio.www.retrofit.GlobalResponse;
import cn.altavio.www.retrofit.HttpResultFuncAll;
import cn.altavio.www.retrofit.ProgressSubscriber;
import cn.altavio.www.retrofit.RetrofitManager;
import cn.altavio.www.retrofit.SubscriberOnNextListener;
import cn.altavio.www.utils.TimePickerHelp;
import cn.altavio.www.utils.ToolDialog;
import cn.altavio.www.utils.ToolString;
import cn.altavio.www.view.activity.LoginActivity;
import cn.altavio.www.view.modle.GetDistributionRebate;
import cn.altavio.www.view.modle.GetDistributionRule;
import cn.altavio.www.vip.adapter.VipfxszAdapter;
import cn.altavio.www.widget.RecycleInScrollView;
import cn.altavio.www.widget.recylerview.BaseQuickAdapter;

import com.luck.picture.lib.tools.SPFUtils;
import com.luck.picture.lib.tools.ToastManage;

import java.util.ArrayList;
import java.util.List;

public class VipfxszActivity extends BaseActivity {

    /**
     * Filled by VipfxszActivity_ViewBinding's constructor and set back to null by its unbind, so
     * these views are usable only between those two calls.
     */
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_center)
    TextView tv_center;
    @BindView(R.id.lv_inventory_search_list)
    RecycleInScrollView lv_inventory_search_list;
    @BindView(R.id.tgbtn_onlineDistributionRule)
    ToggleButton tgbtn_onlineDistributionRule;
    @BindView(R.id.tv_onlineDistributionDay)
    TextView tv_onlineDistributionDay;
    @BindView(R.id.tv_onlineDistributionStartDate)
    TextView tv_onlineDistributionStartDate;
    @BindView(R.id.tgbtn_offlineDistributionRule)
    ToggleButton tgbtn_offlineDistributionRule;
    @BindView(R.id.tv_offlineDistributionDay)
    TextView tv_offlineDistributionDay;
    @BindView(R.id.tv_offlineDistributionStartDate)
    TextView tv_offlineDistributionStartDate;
    @BindView(R.id.tv_rebate)
    TextView tv_rebate;

    /**
     * Created empty in initView; each successful GetDistributionRebate reply replaces its whole
     * data list through setNewData.
     */
    private VipfxszAdapter adapter;
    /**
     * Filled only by a successful GetDistributionRule reply; every edit handler and bt_addClick
     * write into it only when it is non-null.
     */
    private GetDistributionRule getDistributionRule;

    @Override
    public void initView(View mRootView, Bundle savedInstanceState) {
        tv_center.setText("分销设置");
        mContext = this;
        ToolBarManager.setToolBarBack(this, toolbar, "");
        lv_inventory_search_list.setLayoutManager(new LinearLayoutManager(getContext()));
        lv_inventory_search_list.setHasFixedSize(true);
        lv_inventory_search_list.setItemAnimator(new DefaultItemAnimator());

        // The list starts empty, so rows appear only after the series request succeeds.
        adapter = new VipfxszAdapter(R.layout.item_vipfx, new ArrayList<GetDistributionRebate.SeriesBean>());

        // The listener's own adapter parameter hides the field, so the field is reached through
        // VipfxszActivity.this; data is read at tap time because setNewData may have replaced it
        // since setup.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                List<GetDistributionRebate.SeriesBean> lists = VipfxszActivity.this.adapter.getData();
                // A position at or past the current data size, or a null list, is ignored rather
                // than indexed.
                if (lists == null || position >= lists.size()) {
                    // invalid position: ignore
                } else {
                    GetDistributionRebate.SeriesBean item = lists.get(position);
                    Intent intent = new Intent(VipfxszActivity.this, VipfxszInfoActivity.class);
                    // putExtra accepts the bean only because SeriesBean is Serializable or
                    // Parcelable.
                    intent.putExtra("info", item);
                    // Request code 1000 is the one onActivityResult checks before reloading the
                    // series.
                    startActivityForResult(intent, 1000);
                }
            }
        });
        lv_inventory_search_list.setAdapter(adapter);
    }

    @Override
    public void doBusiness() {
        // Starts the series and rule requests once, when the page begins its work.
        initData(true);
    }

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
    public int bindLayout() {
        return R.layout.act_vipfxsz;
    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    /**
     * Issues the series request first and then the rule request; each reply updates only its own
     * views, so neither waits for the other.
     */
    private void initData(boolean isLoading) {
        GetDistributionRebate();
        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService()
                        .GetDistributionRule()
                        .map(new HttpResultFuncAll<>()),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<GetDistributionRule>>() {
                    @Override
                    public void onNext(GlobalResponse<GetDistributionRule> result) {
                        // ret 2 with errcode 3020508 stores msg under "showErrorMsg", calls
                        // removeToTop and, if a top activity remains, starts LoginActivity from it
                        // and finishes it; no rule fields are touched on this path.
                        if (result.ret == 2 && result.errcode == 3020508) {
                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", result.msg);
                            MyApplication.getInstance().removeToTop();
                            if (MyApplication.getInstance().getActivityTop() != null) {
                                Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(intent);
                                MyApplication.getInstance().getActivityTop().finish();
                            }
                        } else {
                            // Only resultCode "0" counts as success; any other code shows
                            // resultMsg in an error dialog and leaves the fields as they were.
                            if (result.resultCode.equals("0")) {
                                // Assigned even when resultData is null, which keeps every edit
                                // write-back and bt_addClick inactive until a reply carries a
                                // rule.
                                getDistributionRule = result.resultData;
                                if (getDistributionRule != null) {
                                    // These views become the source of truth for the toggles and
                                    // start dates, because bt_addClick reads them back from here
                                    // rather than from the rule.
                                    tgbtn_offlineDistributionRule.setChecked(getDistributionRule.offlineDistributionRule);
                                    tv_offlineDistributionDay.setText(getDistributionRule.offlineDistributionDay);
                                    tv_offlineDistributionStartDate.setText(getDistributionRule.offlineDistributionStartDate);

                                    tgbtn_onlineDistributionRule.setChecked(getDistributionRule.onlineDistributionRule);
                                    tv_onlineDistributionDay.setText(getDistributionRule.onlineDistributionDay);
                                    tv_onlineDistributionStartDate.setText(getDistributionRule.onlineDistributionStartDate);
                                    tv_rebate.setText(getDistributionRule.rebateRestrict);
                                }

                            } else {
                                ToolDialog.setReponse(mContext, "Error", result.resultMsg);
                            }
                        }
                    }
                }, null)
        );
    }

    /**
     * Also called from onActivityResult, so the list can be reloaded several times while the page
     * stays open.
     */
    private void GetDistributionRebate() {
        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService()
                        .GetDistributionRebate()
                        .map(new HttpResultFuncAll<>()),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<GetDistributionRebate>>() {
                    @Override
                    public void onNext(GlobalResponse<GetDistributionRebate> result) {
                        if (result.ret == 2 && result.errcode == 3020508) {
                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", result.msg);
                            MyApplication.getInstance().removeToTop();
                            if (MyApplication.getInstance().getActivityTop() != null) {
                                Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(intent);
                                MyApplication.getInstance().getActivityTop().finish();
                            }
                        } else {
                            if (result.resultCode.equals("0")) {
                                GetDistributionRebate data = result.resultData;
                                // A null series becomes an empty list so setNewData always gets a
                                // list; a null resultData also yields an empty list, which clears
                                // any rows shown.
                                if (data != null && data.series == null)
                                    data.series = new ArrayList<>();
                                // Guards against a reply arriving before initView has created the
                                // adapter.
                                if (VipfxszActivity.this.adapter != null) {
                                    VipfxszActivity.this.adapter.setNewData(data != null ? data.series : new ArrayList<GetDistributionRebate.SeriesBean>());
                                }
                            } else {
                                ToolDialog.setReponse(mContext, "Error", result.resultMsg);
                            }
                        }
                    }
                }, mContext)
        );
    }

    @OnClick(R.id.tv_rebate)
    public void tv_rebateClick() {
        // The dialog is prefilled with the label's current text, so reopening it shows the last
        // accepted value.
        InputRemarkNumberDialog fragment = new InputRemarkNumberDialog(VipfxszActivity.this, tv_rebate.getText().toString());
        fragment.setCanceledOnTouchOutside(true);
        fragment.setTitleText("折扣控制");
        fragment.setOkClickListener(new InputRemarkNumberDialog.OnCustomDialogClickListener() {
            @Override
            public void onClick(InputRemarkNumberDialog dialog) {
                dialog.dismiss();
                // Input is trimmed first; an empty result becomes "0", and any value failing
                // ToolString.isNumericzidai also becomes "0", e.g. "  " trims to "" and is stored
                // as "0".
                String value = dialog.getEt_dialog_remark().getText().toString().trim();
                if (value.equals("")) {
                    value = "0";
                }
                if (!ToolString.isNumericzidai(value)) {
                    value = "0";
                }
                // The label is updated even when no rule has loaded, so it can show a value that
                // bt_addClick will never send.
                tv_rebate.setText(value);
                // getDistributionRule is only set by a successful rule load, so before then only
                // the label is updated.
                if (getDistributionRule != null) {
                    getDistributionRule.rebateRestrict = value;
                }
            }
        });
        fragment.show();
    }

    @OnClick(R.id.tv_onlineDistributionDay)
    public void tv_onlineDistributionDayClick() {
        // Same prefill and "0" normalisation as the rebate dialog, written to the online day label
        // and field.
        InputRemarkNumberDialog fragment = new InputRemarkNumberDialog(VipfxszActivity.this, tv_onlineDistributionDay.getText().toString());
        fragment.setCanceledOnTouchOutside(true);
        fragment.setTitleText("线上到期期限多少天");
        fragment.setOkClickListener(new InputRemarkNumberDialog.OnCustomDialogClickListener() {
            @Override
            public void onClick(InputRemarkNumberDialog dialog) {
                dialog.dismiss();
                String value = dialog.getEt_dialog_remark().getText().toString().trim();
                if (value.equals("")) {
                    value = "0";
                }
                if (!ToolString.isNumericzidai(value)) {
                    value = "0";
                }
                tv_onlineDistributionDay.setText(value);
                if (getDistributionRule != null) {
                    getDistributionRule.onlineDistributionDay = value;
                }
            }
        });
        fragment.show();
    }

    @OnClick(R.id.tv_onlineDistributionStartDate)
    public void tv_onlineDistributionStartDateClick() {
        // The picker writes its choice only into the TextView; bt_addClick copies it into the rule
        // at save time.
        TimePickerHelp.showTime(getContext(), tv_onlineDistributionStartDate);
    }

    @OnClick(R.id.tv_offlineDistributionDay)
    public void tv_offlineDistributionDayClick() {
        // Same prefill and "0" normalisation as the rebate dialog, written to the offline day
        // label and field.
        InputRemarkNumberDialog fragment = new InputRemarkNumberDialog(VipfxszActivity.this, tv_offlineDistributionDay.getText().toString());
        fragment.setCanceledOnTouchOutside(true);
        fragment.setTitleText("线下到期期限多少天");
        fragment.setOkClickListener(new InputRemarkNumberDialog.OnCustomDialogClickListener() {
            @Override
            public void onClick(InputRemarkNumberDialog dialog) {
                dialog.dismiss();
                String value = dialog.getEt_dialog_remark().getText().toString().trim();
                if (value.equals("")) {
                    value = "0";
                }
                if (!ToolString.isNumericzidai(value)) {
                    value = "0";
                }
                tv_offlineDistributionDay.setText(value);
                if (getDistributionRule != null) {
                    getDistributionRule.offlineDistributionDay = value;
                }
            }
        });
        fragment.show();
    }

    @OnClick(R.id.tv_offlineDistributionStartDate)
    public void tv_offlineDistributionStartDateClick() {
        // As with the online start date, only the TextView changes until save.
        TimePickerHelp.showTime(getContext(), tv_offlineDistributionStartDate);
    }

    @OnClick(R.id.bt_add)
    public void bt_addClick() {
        // Without a loaded rule there is nothing to send, so the tap is dropped silently.
        if (getDistributionRule == null) {
            return;
        }
        // Start dates and toggles are pulled from the views here because their edit paths never
        // write the rule; days and rebate were already written by their dialogs.
        getDistributionRule.offlineDistributionStartDate = tv_offlineDistributionStartDate.getText().toString();
        getDistributionRule.onlineDistributionStartDate = tv_onlineDistributionStartDate.getText().toString();
        getDistributionRule.onlineDistributionRule = tgbtn_onlineDistributionRule.isChecked();
        getDistributionRule.offlineDistributionRule = tgbtn_offlineDistributionRule.isChecked();
        // Sends the whole rule object; success shows a toast, any other resultCode shows msg in an
        // error dialog, and the fields keep their edited values either way.
        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService()
                        .SetDistributionRule(getDistributionRule)
                        .map(new HttpResultFuncAll<>()),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse>() {
                    @Override
                    public void onNext(GlobalResponse result) {
                        if (result.ret == 2 && result.errcode == 3020508) {
                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", result.msg);
                            MyApplication.getInstance().removeToTop();
                            if (MyApplication.getInstance().getActivityTop() != null) {
                                Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(intent);
                                MyApplication.getInstance().getActivityTop().finish();
                            }
                        } else {
                            if (result.resultCode.equals("0")) {
                                ToastManage.s(mContext, "分销规则设置成功");
                            } else {
                                ToolDialog.setReponse(mContext, "Error", result.msg);
                            }
                        }
                    }
                }, getContext())
        );
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 1000 with RESULT_OK reloads the series; the rule fields are not refetched,
        // so unsaved edits on this page stay in place.
        if (requestCode == 1000 && resultCode == RESULT_OK) {
            GetDistributionRebate();
        }
    }
}
