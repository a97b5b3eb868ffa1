/*
 * Shows the coupon issues for new members, loaded from GetVipNewGitCoupon, and saves the ids of
 * the rows the user keeps through SetVipNewGitCoupon. initView creates the adapter whose data list
 * is shared by the rename dialog, the delete callback, the load response and the save. Edits and
 * deletions change that list in place, and bt_addClick sends its ids in display order. A ret 2 /
 * errcode 3020508 response stores the message and moves to LoginActivity, and a successful save
 * closes the screen.
 */
package cn.altavio.www.vip;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.altavio.www.R;
import cn.altavio.www.app.MyApplication;
import cn.altavio.www.base.BaseActivity;
import cn.altavio.www.dialog.InputRemarkDialog;
import cn.altavio.www.manager.ToolBarManager;
import cn.altavio.www.retrofit.GlobalResponse;
import cn.altavio.www.retrofit.HttpResultFuncAll;
import cn.altavio.www.retrofit.ProgressSubscriber;
import cn.altavio.www.retrofit.RetrofitManager;
import cn.altavio.www.retrofit.SubscriberOnNextListener;
import cn.altavio.www.utils.ToolDialog;
import cn.altavio.www.view.activity.LoginActivity;
import cn.altavio.www.vip.adapter.VipNewGItAdapter;
import cn.altavio.www.vip.modle.GetVipNewGitCoupon;
import cn.altavio.www.vip.modle.GetVipNewGitCouponPost;

import com.luck.picture.lib.tools.SPFUtils;
import com.luck.picture.lib.tools.ToastManage;

import java.util.ArrayList;

/**
 *<p>
 *@Description:会员新送卷设置
 *</p>
 */
public class GetVipNewGitCouponActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_center)
    TextView tv_center;
    @BindView(R.id.lv_inventory_search_list)
    RecyclerView lv_inventory_search_list;
    /**
     * The single holder of the displayed issues, read and written by every callback below.
     */
    private VipNewGItAdapter adapter;

    @Override
    public int setMenuResId() {
        return 0;
    }

    @Override
    public int bindLayout() {
        return R.layout.act_vipsj;
    }

    @Override
    public void initView(View mRootView, Bundle savedInstanceState) {
        // Unlike GetVipNewDefaultCouponActivity, this screen leaves tv_zy untouched, and its
        // binding class binds no such view.
        tv_center.setText("新会员送卷");
        mContext = GetVipNewGitCouponActivity.this;
        ToolBarManager.setToolBarBack(this,toolbar,"");
        lv_inventory_search_list.setLayoutManager(new LinearLayoutManager(getContext()));
        lv_inventory_search_list.setHasFixedSize(true);
        lv_inventory_search_list.setItemAnimator(new DefaultItemAnimator());
        // The list is empty until doBusiness loads data, so a save before the load finishes posts
        // no ids.
        adapter = new VipNewGItAdapter(R.layout.item_vipnewgit, new ArrayList<>(), new VipNewGItAdapter.CallBack() {

            @Override
            public void msg(TextView tv, GetVipNewGitCoupon.IssuesBean e, int position) {

                // The dialog is filled with the row's name. Concatenating "" turns a null name
                // into the text "null".
                InputRemarkDialog inputRemarkDialog=new InputRemarkDialog(getContext(),e.issueName+"");
                inputRemarkDialog.setCanceledOnTouchOutside(true);
                inputRemarkDialog.setTitleText("手动输入");
                inputRemarkDialog.setOkClickListener(dialog -> {
                    dialog.dismiss();
                    String c = dialog.getEt_dialog_remark().getText().toString().trim();
                    // The trimmed input is written to the model and the row's TextView only if it
                    // differs, and the cell is updated directly without notifying the adapter.
                    // Only issueIds are posted later, so the new name affects just the display.
                    if(!c.equals(adapter.getData().get(position).issueName)){
                        adapter.getData().get(position).issueName=c;
                        tv.setText(c);
                    }
                });
                inputRemarkDialog.show();
            }


            @Override
            public void del(TextView tv, GetVipNewGitCoupon.IssuesBean e, int position) {
                // Deletes the row at its bound position and rebinds everything so that positions
                // stay in step with the list. For example, deleting index 0 of [X, Y] leaves [Y]
                // at index 0.
                adapter.getData().remove(position);
                adapter.notifyDataSetChanged();
            }
        });
        lv_inventory_search_list.setAdapter(adapter);
    }

    @Override
    public void doBusiness() {
        GetVipNewGitCoupon();
    }

    /**
     * 请求数据
     */
    private void GetVipNewGitCoupon() {
        // Loads the new-member coupon issues. onNext handles three cases in order: the login
        // redirect, success on resultCode "0", and an error dialog otherwise.
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().GetVipNewGitCoupon()
                .map(new HttpResultFuncAll<>()), new ProgressSubscriber<GlobalResponse<GetVipNewGitCoupon>>(new SubscriberOnNextListener<GlobalResponse<GetVipNewGitCoupon>>() {
            @Override
            public void onNext(GlobalResponse<GetVipNewGitCoupon> beanGlobal) {
                // Tested before resultCode. It saves msg under "showErrorMsg", calls removeToTop,
                // and opens LoginActivity from the top activity if there is one, then finishes
                // that activity.
                if (beanGlobal.ret == 2 && beanGlobal.errcode == 3020508) {
                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", beanGlobal.msg);
                    MyApplication.getInstance().removeToTop();
                    if (MyApplication.getInstance().getActivityTop() != null) {
                        Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                        MyApplication.getInstance().getActivityTop().startActivity(intent);
                        MyApplication.getInstance().getActivityTop().finish();
                    }
                }else if(beanGlobal.resultCode.equals("0")){
                    GetVipNewGitCoupon data = beanGlobal.resultData;
                    // An absent issues list becomes an empty one, so the screen simply shows no
                    // rows.
                    if (data.issues == null) {
                        data.issues = new ArrayList<>();
                    }
                    // Guards against a response that arrives before initView has built the
                    // adapter. In that case the data is not displayed.
                    if(adapter!=null){
                        adapter.setNewData(data.issues);
                    }
                }else{
                    // Any non-"0" resultCode shows resultMsg in an "Error" dialog, and the list
                    // stays unchanged.
                    ToolDialog.setReponse(mContext,"Error",beanGlobal.resultMsg);
                }
            }
        }, mContext));

    }
    @OnClick(R.id.bt_add)
    public void bt_addClick() {
        // Collects issueId from each remaining row in order. For example, rows with ids 3 and 7
        // produce issueIds [3, 7].
        GetVipNewGitCouponPost post=new GetVipNewGitCouponPost();
        post.issueIds=new ArrayList<>();
        for(GetVipNewGitCoupon.IssuesBean b:adapter.getData()){
            post.issueIds.add(b.issueId);
        }
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().SetVipNewGitCoupon(post)
                .map(new HttpResultFuncAll<>()), new ProgressSubscriber<GlobalResponse>(new SubscriberOnNextListener<GlobalResponse>() {
            @Override
            public void onNext(GlobalResponse globalResponse) {
                if (globalResponse.ret == 2 && globalResponse.errcode == 3020508) {
                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", globalResponse.msg);
                    MyApplication.getInstance().removeToTop();
                    if (MyApplication.getInstance().getActivityTop() != null) {
                        Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                        MyApplication.getInstance().getActivityTop().startActivity(intent);
                        MyApplication.getInstance().getActivityTop().finish();
                    }
                }else if(globalResponse.resultCode.equals("0")){
                    // On success, the server message is shown as a toast and the activity
                    // finishes. No result code is set for the caller.
                    ToastManage.s(mContext,globalResponse.resultMsg);
                    finish();
                }else{
                    ToolDialog.setReponse(mContext,"Error",globalResponse.resultMsg);
                }
            }
        }, getContext()));
    }

    @Override
    public void destroy() {

    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }



    @Override
    public void resume() {

    }
}
