/*
 * Loads the coupon issues for member maintenance from GetVipDefendGitCoupon into a list, lets the
 * user rename or delete rows locally, and posts the remaining issue ids back through
 * SetVipDefendGitCoupon when bt_add is clicked. initView builds the adapter, and both the load
 * callback and bt_addClick work on the adapter's data list, so that list is the one piece of
 * shared state. The two callbacks change it in place, and the save reads it in display order. Both
 * responses treat ret 2 with errcode 3020508 the same way: they store the message and move to
 * LoginActivity. A successful save closes the screen.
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
 *  类说明：会员维护送卷
 *</p>
 */
public class GetVipNewDefaultCouponActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_center)
    TextView tv_center;
    @BindView(R.id.lv_inventory_search_list)
    RecyclerView lv_inventory_search_list;

    /**
     * Created in initView and holds the only copy of the issue list. The row callbacks edit it,
     * the load replaces it, and bt_addClick reads it.
     */
    private VipNewGItAdapter adapter;
    @BindView(R.id.tv_zy)
    TextView tv_zy;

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
        tv_center.setText("会员维护送卷");
        mContext = GetVipNewDefaultCouponActivity.this;
        // tv_zy is made visible here. GetVipNewGitCouponActivity uses the same layout but never
        // touches this view.
        tv_zy.setVisibility(View.VISIBLE);
        ToolBarManager.setToolBarBack(this,toolbar,"");
        lv_inventory_search_list.setLayoutManager(new LinearLayoutManager(getContext()));
        lv_inventory_search_list.setHasFixedSize(true);
        lv_inventory_search_list.setItemAnimator(new DefaultItemAnimator());
        // The adapter starts with an empty list, so the screen shows no rows until the load in
        // doBusiness calls setNewData.
        adapter = new VipNewGItAdapter(R.layout.item_vipnewgit, new ArrayList<>(), new VipNewGItAdapter.CallBack() {

            @Override
            public void msg(TextView tv, GetVipNewGitCoupon.IssuesBean e, int position) {
                InputRemarkDialog inputRemarkDialog= new InputRemarkDialog(getContext(), e.issueName + "");
                inputRemarkDialog.setCanceledOnTouchOutside(true);
                inputRemarkDialog.setTitleText("手动输入");
                inputRemarkDialog.setOkClickListener(dialog -> {
                    dialog.dismiss();
                    // The input is trimmed before it is compared, so "  A  " is stored as "A". An
                    // empty input sets the name to "".
                    String c = dialog.getEt_dialog_remark().getText().toString().trim();
                    // The model and the row's TextView are updated only when the text differs. The
                    // cell is written directly rather than through a notify call, so it changes
                    // without a rebind. bt_addClick sends only issueIds, so a new name changes
                    // only what this list shows.
                    if(!c.equals(adapter.getData().get(position).issueName)){
                        adapter.getData().get(position).issueName=c;
                        tv.setText(c);
                    }
                });
                inputRemarkDialog.show();
            }

            @Override
            public void del(TextView tv, GetVipNewGitCoupon.IssuesBean e, int position) {
                // Removes the row by its bound position, then rebinds the whole list so the later
                // rows move up and get fresh positions. For example, deleting position 1 of [A, B,
                // C] leaves [A, C], and C is now at position 1.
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
        // Fetches the current coupon issues. The response is mapped through HttpResultFuncAll and
        // delivered to onNext by a ProgressSubscriber tied to mContext.
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().GetVipDefendGitCoupon()
                .map(new HttpResultFuncAll<>()), new ProgressSubscriber<GlobalResponse<GetVipNewGitCoupon>>(new SubscriberOnNextListener<GlobalResponse<GetVipNewGitCoupon>>() {
            @Override
            public void onNext(GlobalResponse<GetVipNewGitCoupon> beanGlobal) {
                // This ret/errcode pair is checked before resultCode. It saves msg under
                // "showErrorMsg", calls removeToTop, and then starts LoginActivity from the top
                // activity and finishes that activity, if one exists.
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
                    // A null issues list is replaced with an empty one, so the adapter gets a list
                    // and the screen shows no rows.
                    if (data.issues == null) {
                        data.issues = new ArrayList<>();
                    }
                    // If the response arrives before initView has created the adapter, the data is
                    // not shown.
                    if(adapter!=null){
                        adapter.setNewData(data.issues);
                    }
                }else{
                    // For any other resultCode, the server's resultMsg is shown in a dialog titled
                    // "Error".
                    ToolDialog.setReponse(mContext,"Error",beanGlobal.resultMsg);
                }
            }
        }, mContext));

    }
    @OnClick(R.id.bt_add)
    public void bt_addClick() {
        // Builds the save request from the ids left in the list, in display order. For example,
        // rows [A(id 5), C(id 9)] post issueIds [5, 9]. An empty list posts an empty issueIds
        // list.
        GetVipNewGitCouponPost post=new GetVipNewGitCouponPost();
        post.issueIds=new ArrayList<>();
        for(GetVipNewGitCoupon.IssuesBean b:adapter.getData()){
            post.issueIds.add(b.issueId);
        }
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().SetVipDefendGitCoupon(post)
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
                    // On success, the server message is shown as a toast and the screen closes
                    // without setting a result code.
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
