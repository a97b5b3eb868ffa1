/*
 * Shows one member's ReceiveList entries under three tabs that share one ListView and one backing
 * list. initView builds a request from the stored session and the member id, attaches the adapter
 * and the tab listeners, and then calls receiveLists. When that request succeeds it caches its
 * result and calls MyAllList, which fills list and expiredList and shows list. Each tab click
 * clears mReceiveListList, refills it from one cached list, sets the adapter type and refreshes
 * the view. Both requests send the user to LoginActivity on one specific ret and errcode pair.
 */
package cn.altavio.www.vip.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import cn.altavio.www.R;
import cn.altavio.www.app.MyApplication;
import cn.altavio.www.base.BaseFragmentV4;
import cn.altavio.www.retrofit.GlobalResponse;
import cn.altavio.www.retrofit.HttpResultFuncAll;
import cn.altavio.www.retrofit.ProgressSubscriber;
import cn.altavio.www.retrofit.RetrofitManager;
import cn.altavio.www.retrofit.SubscriberOnNextListener;
import cn.altavio.www.utils.ToolDialog;
import cn.altavio.www.utils.ToolFile;
import cn.altavio.www.utils.ToolSysEnv;
import cn.altavio.www.view.activity.LoginActivity;
import cn.altavio.www.view.modle.GetVipInfoRequest;
import cn.altavio.www.view.modle.GetVipYiGuiRequest;
import cn.altavio.www.vip.adapter.ReceiveListAdapter;
import cn.altavio.www.vip.modle.MyAllList;
import cn.altavio.www.vip.modle.ReceiveList;

import com.luck.picture.lib.tools.SPFUtils;

import java.util.ArrayList;

public class VipYHJFragment extends BaseFragmentV4 {
    private ListView lv_vipdetial_yhj;
    private GetVipInfoRequest mGetVipRecordRequest;
    private GetVipYiGuiRequest mGetVipYiGuiRequest;
    private ReceiveListAdapter mVipRecordAdapter;
    /**
     * The adapter's own list. Tab switches and responses clear and refill this same instance
     * instead of replacing it, so the adapter keeps its reference.
     */
    private ArrayList<ReceiveList> mReceiveListList;


    private LinearLayout ll_vip_ziliao;
    private LinearLayout ll_vip_yigui;
    private LinearLayout ll_vip_jiazhi;
    /**
     * Indicator views under the three tabs. Each click makes exactly one of them VISIBLE and the
     * other two INVISIBLE, so the layout keeps their space.
     */
    private View v_vip_ziliao;
    private View v_vip_yigui;
    private View v_vip_jiazhi;


    long vipId;

    public static VipYHJFragment newInstance(long vipId) {
        VipYHJFragment fragment = new VipYHJFragment();
        Bundle args = new Bundle();
        args.putLong("vipId", vipId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        vipId = getArguments().getLong("vipId");

        v_vip_ziliao = view.findViewById(R.id.v_vip_ziliao);
        ll_vip_ziliao = (LinearLayout) view.findViewById(R.id.ll_vip_ziliao);


        v_vip_yigui = view.findViewById(R.id.v_vip_yigui);
        ll_vip_yigui = (LinearLayout) view.findViewById(R.id.ll_vip_yigui);

        v_vip_jiazhi = view.findViewById(R.id.v_vip_jiazhi);
        ll_vip_jiazhi = (LinearLayout) view.findViewById(R.id.ll_vip_jiazhi);

        lv_vipdetial_yhj = (ListView) view.findViewById(R.id.lv_vipdetial_yhj);

        // One request object shared by both calls; the session comes from the stored key
        // sp_user_session, and clientCategory is fixed at 4.
        mGetVipRecordRequest = new GetVipInfoRequest();
        mGetVipRecordRequest.clientCategory = 4;
        mGetVipRecordRequest.clientVersion = ToolSysEnv.getVersionName();
        mGetVipRecordRequest.sessionId = ToolFile.getString("sp_user_session");
        mGetVipRecordRequest.vipId = vipId;
        // Must run before the click listeners are attached, because they use mVipRecordAdapter and
        // mReceiveListList.
        setadapter();

        ll_vip_ziliao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v_vip_ziliao.setVisibility(View.VISIBLE);
                v_vip_yigui.setVisibility(View.INVISIBLE);
                v_vip_jiazhi.setVisibility(View.INVISIBLE);
                // The first tab shows list with adapter type 0. A null list, as before MyAllList
                // has answered, is replaced by an empty one so that addAll does not throw.
                mVipRecordAdapter.type = 0;
                mReceiveListList.clear();
                if (list == null) {
                    list = new ArrayList<>();
                }

                mReceiveListList.addAll(list);
                mVipRecordAdapter.updateListView(mReceiveListList);

            }
        });
        ll_vip_yigui.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v_vip_ziliao.setVisibility(View.INVISIBLE);
                v_vip_yigui.setVisibility(View.VISIBLE);
                v_vip_jiazhi.setVisibility(View.INVISIBLE);

                if (receiveLists == null) {
                    receiveLists = new ArrayList<>();
                }
                mReceiveListList.clear();
                // The second tab is the only one that switches the adapter to type 1.
                mVipRecordAdapter.type = 1;
                mReceiveListList.addAll(receiveLists);
                mVipRecordAdapter.updateListView(mReceiveListList);
            }
        });
        ll_vip_jiazhi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v_vip_ziliao.setVisibility(View.INVISIBLE);
                v_vip_yigui.setVisibility(View.INVISIBLE);
                v_vip_jiazhi.setVisibility(View.VISIBLE);

                if (expiredList == null) {
                    expiredList = new ArrayList<>();
                }
                mReceiveListList.clear();
                // The third tab shows expiredList with the same type 0 as the first tab.
                mVipRecordAdapter.type = 0;
                mReceiveListList.addAll(expiredList);
                mVipRecordAdapter.updateListView(mReceiveListList);
            }
        });

        // Starts the chain. receiveLists must answer first and only then requests MyAllList, so
        // the two calls never run at the same time.
        receiveLists();
    }

    @Override
    public int bindLayout() {
        return R.layout.include_vipdetail_yhj;
    }

    /**
     * Creates the shared list and the adapter once and binds them to the ListView.
     */
    private void setadapter() {
        mReceiveListList = new ArrayList<>();
        mVipRecordAdapter = new ReceiveListAdapter(getActivity(), mReceiveListList);
        lv_vipdetial_yhj.setAdapter(mVipRecordAdapter);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean isActionBusiness() {
        return false;
    }

    @Override
    public void doBusiness() {
        super.doBusiness();
    }

    /**
     * Second request in the chain, sent with the same request object as receiveLists.
     */
    private void MyAllList() {
        ProgressSubscriber<GlobalResponse<MyAllList>> getNearVipListSubscriber = new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<MyAllList>>() {

            @Override
            public void onNext(GlobalResponse<MyAllList> result) {
                // On this ret and errcode pair, the server message is saved under showErrorMsg and
                // removeToTop is called; if a top activity remains, it starts LoginActivity and
                // then finishes itself.
                if (result.ret == 2 && result.errcode == 3020508) {
                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", result.msg);
                    MyApplication.getInstance().removeToTop();
                    if (MyApplication.getInstance().getActivityTop() != null) {
                        Intent intentqq = new Intent();
                        intentqq.setClass(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                        MyApplication.getInstance().getActivityTop().startActivity(intentqq);
                        MyApplication.getInstance().getActivityTop().finish();
                    }
                } else if (result.errcode == 0) {
                    // An errcode of 0 with no data is treated as two empty lists.
                    MyAllList myAllList = result.data;
                    expiredList = myAllList == null ? null : myAllList.expiredList;
                    list = myAllList == null ? null : myAllList.list;


                    if (list == null) {
                        list = new ArrayList<>();
                    }
                    if (expiredList == null) {
                        expiredList = new ArrayList<>();
                    }
                    // Resets the view to the first tab's data and type, but does not change which
                    // indicator is visible.
                    mVipRecordAdapter.type = 0;
                    mReceiveListList.clear();
                    mReceiveListList.addAll(list);
                    mVipRecordAdapter.updateListView(mReceiveListList);
                } else {
                    // Any other errcode shows resultMsg, and list and expiredList keep their
                    // earlier values.
                    ToolDialog.setReponse(getActivity(), result.resultMsg);
                }
            }
        }, null);

        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().MyAllList(mGetVipRecordRequest).map(new HttpResultFuncAll<>()), getNearVipListSubscriber);
    }

    /**
     * First request in the chain. Its list is cached for the second tab and is not shown here.
     */
    private void receiveLists() {
        ProgressSubscriber<GlobalResponse<ArrayList<ReceiveList>>> getNearVipListSubscriber = new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<ReceiveList>>>() {

            @Override
            public void onNext(GlobalResponse<ArrayList<ReceiveList>> result) {
                if (result.ret == 2 && result.errcode == 3020508) {
                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", result.msg);
                    MyApplication.getInstance().removeToTop();
                    if (MyApplication.getInstance().getActivityTop() != null) {
                        Intent intentqq = new Intent();
                        intentqq.setClass(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                        MyApplication.getInstance().getActivityTop().startActivity(intentqq);
                        MyApplication.getInstance().getActivityTop().finish();
                    }
                } else if (result.errcode == 0) {

                    // A null result becomes an empty list, so a later click on the second tab adds
                    // nothing instead of throwing.
                    receiveLists = result.data;
                    if (receiveLists == null) {
                        receiveLists = new ArrayList<>();
                    }
                    // The second request is sent only after this one succeeds. On the login or
                    // error branches MyAllList is not called, and the shared list stays as it was.
                    MyAllList();

                } else {
                    ToolDialog.setReponse(getActivity(), result.resultMsg);
                }
            }
        }, null);

        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().ReceiveList(mGetVipRecordRequest).map(new HttpResultFuncAll<>()), getNearVipListSubscriber);
    }


    /**
     * Filled by MyAllList and read by the tab listeners. These fields stay null until then, and
     * each listener replaces a null with an empty list.
     */
    public ArrayList<ReceiveList> expiredList;
    public ArrayList<ReceiveList> list;
    private ArrayList<ReceiveList> receiveLists;
}
