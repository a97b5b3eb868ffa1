/*
 * Edits the shipping and payment part of an online platform order inside a fragment. newInstance
 * packs the order and a type into the arguments, initView copies the order's fields into the bound
 * views, and save later writes them into an order object the caller passes in. Taps on the fields
 * open date pickers, a deposit dialog, fixed option lists built in code, or lists loaded from the
 * server and cached in fields after the first successful load. Choices come back through mHandler,
 * keyed by the message's what value, or through onActivityResult with request codes 1001 to 1003,
 * and both paths update the view text and the fragment's own order copy together. save depends on
 * that copy being kept in step, so any new picker must update onlinePlatOrderList as well as its
 * TextView.
 */
package cn.altavio.www.OnlinePlatOrder.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.altavio.www.OnlinePlatOrder.modle.OnlinePlatOrderList;
import cn.altavio.www.R;
import cn.altavio.www.ZhiYIngDian.modle.DepartmentResponse;
import cn.altavio.www.app.MyApplication;
import cn.altavio.www.base.BaseFragmentV4;
import cn.altavio.www.dialog.InputRemarkNumberDialog;
import cn.altavio.www.retrofit.GlobalResponse;
import cn.altavio.www.retrofit.HttpResultFuncAll;
import cn.altavio.www.retrofit.ProgressSubscriber;
import cn.altavio.www.retrofit.RetrofitManager;
import cn.altavio.www.retrofit.SubscriberOnNextListener;
import cn.altavio.www.utils.TimePickerHelp;
import cn.altavio.www.utils.ToolDialog;
import cn.altavio.www.utils.ToolGson;
import cn.altavio.www.utils.ToolString;
import cn.altavio.www.view.activity.LoginActivity;
import cn.altavio.www.view.activity.SelectAvtivity;
import cn.altavio.www.view.modle.ExpressBean;
import cn.altavio.www.view.modle.PayType;
import cn.altavio.www.view.modle.PlatformBack;
import cn.altavio.www.view.modle.PopEntity;
import cn.altavio.www.view.modle.UserSetListResponse;
import cn.altavio.www.widget.edittext.ClearEditText;
import cn.altavio.www.widget.popmenu.PopMenuView;

import com.luck.picture.lib.tools.SPFUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds one order, onlinePlatOrderList, as its working copy; every selection path changes that
 * object, and save reads its picker-backed fields from it.
 */
public class Shippersfragment extends BaseFragmentV4 {

    @BindView(R.id.tv_orderDate)
    TextView tvOrderDate;
    @BindView(R.id.tv_payDate)
    TextView tvPayDate;
    @BindView(R.id.tv_shipperMethod)
    TextView tvShipperMethod;
    @BindView(R.id.tv_shipperName)
    TextView tvShipperName;
    /**
     * Working copy of the order taken from the arguments; the click handlers and list builders
     * read it without a null check, so it must be set before any field is tapped.
     */
    public OnlinePlatOrderList onlinePlatOrderList;
    public int type;
    @BindView(R.id.tv_payType)
    TextView tvPayType;
    @BindView(R.id.tv_payTradeNo)
    ClearEditText tvPayTradeNo;
    @BindView(R.id.tv_orderType)
    TextView tvOrderType;
    @BindView(R.id.tv_orderStatus)
    TextView tvOrderStatus;
    @BindView(R.id.tv_Deposit)
    TextView tvDeposit;


    @Override
    public boolean isActionBusiness() {
        return false;
    }

    /**
     * Cache of payment types from the server; null until a successful payType call, after which
     * payType reuses it without another request.
     */
    private ArrayList<PayType> payTypes;

    @Override
    public void initView(View view) {
        // The arguments are expected to come from newInstance; getInt gives 0 when "type" is
        // absent.
        Bundle arguments = getArguments();
        type = arguments.getInt("type");
        onlinePlatOrderList = (OnlinePlatOrderList) arguments.getSerializable("onlinePlatOrderList");
        if (onlinePlatOrderList != null) {
            // The views are filled only when binding has set tvOrderDate; the other bound views
            // are used on the same assumption.
            if (tvOrderDate != null) {
                // Each slash in the stored dates becomes a dash for display, and save later stores
                // the view text, dashes included.
                tvOrderDate.setText(onlinePlatOrderList.orderDate.replace("/", "-"));
                tvPayDate.setText(onlinePlatOrderList.payDate.replace("/", "-"));
                tvShipperMethod.setText(onlinePlatOrderList.shipperMethodName);
                tvShipperName.setText(onlinePlatOrderList.shipperName);
                tvPayType.setText(onlinePlatOrderList.payTypeName);
                tvPayTradeNo.setText(onlinePlatOrderList.payTradeNo);
                tvOrderType.setText(onlinePlatOrderList.orderTypeName);
                // Any status name other than the unpaid label is shown as the paid label, so the
                // view holds one of the two labels that PlatOrderStatus offers.
                tvOrderStatus.setText(onlinePlatOrderList.orderStatusName.equals("未付款") ? "未付款" : "已付款");
                // deposit is a whole number of hundredths: 1250 shows as "12.5" because dividing
                // by 100.0 and concatenating uses Double's string form, while 0 is special-cased
                // to "0.00".
                tvDeposit.setText(onlinePlatOrderList.deposit == 0 ? "0.00" : onlinePlatOrderList.deposit / 100.0 + "");
                tvDepartmentID.setText(onlinePlatOrderList.departmentName);
                tvExclusiveUserId.setText(onlinePlatOrderList.exclusiveUserName);
            }
        }
    }

    /**
     * Copies the edited order into mOnlinePlatOrderList. The dates and the trade number come from
     * the view text, because the time picker and the edit box change only the views. Every
     * picker-backed field comes from onlinePlatOrderList, which mHandler and onActivityResult keep
     * updated. Nothing is copied if the fragment never received an order.
     */
    public void save(OnlinePlatOrderList mOnlinePlatOrderList) {
        if (onlinePlatOrderList != null) {
            mOnlinePlatOrderList.orderDate = tvOrderDate.getText().toString();
            mOnlinePlatOrderList.payDate = tvPayDate.getText().toString();
            mOnlinePlatOrderList.shipperMethod = onlinePlatOrderList.shipperMethod;
            mOnlinePlatOrderList.shipperMethodName = onlinePlatOrderList.shipperMethodName;
            mOnlinePlatOrderList.shipperCode = onlinePlatOrderList.shipperCode;
            mOnlinePlatOrderList.shipperName = onlinePlatOrderList.shipperName;

            mOnlinePlatOrderList.payType = onlinePlatOrderList.payType;
            mOnlinePlatOrderList.payTypeName = onlinePlatOrderList.payTypeName;
            mOnlinePlatOrderList.payTradeNo = tvPayTradeNo.getText().toString();
            mOnlinePlatOrderList.orderType = onlinePlatOrderList.orderType;
            mOnlinePlatOrderList.orderTypeName = onlinePlatOrderList.orderTypeName;
            mOnlinePlatOrderList.orderStatusName = onlinePlatOrderList.orderStatusName;
            mOnlinePlatOrderList.orderStatus = onlinePlatOrderList.orderStatus;
            mOnlinePlatOrderList.deposit = onlinePlatOrderList.deposit;
            mOnlinePlatOrderList.departmentID = onlinePlatOrderList.departmentID;
            mOnlinePlatOrderList.departmentName = onlinePlatOrderList.departmentName;
            mOnlinePlatOrderList.orderStatusName = onlinePlatOrderList.orderStatusName;
            mOnlinePlatOrderList.exclusiveUserId = onlinePlatOrderList.exclusiveUserId;
            mOnlinePlatOrderList.exclusiveUserName = onlinePlatOrderList.exclusiveUserName;
        }
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_shippers;
    }

    /**
     * Creates the fragment with the order serialized into its arguments under the same keys that
     * initView reads back.
     */
    public static Shippersfragment newInstance(OnlinePlatOrderList onlinePlatOrderList, int type) {
        Shippersfragment createorderFragment = new Shippersfragment();
        Bundle args = new Bundle();
        args.putSerializable("onlinePlatOrderList", onlinePlatOrderList);
        args.putInt("type", type);
        createorderFragment.setArguments(args);
        return createorderFragment;
    }

    @Override
    public void doBusiness() {


    }

    /**
     * Cache of the user list; null until the first successful queryUserList response.
     */
    private ArrayList<UserSetListResponse> mUserListResponse;

    /**
     * Loads the user list once and then shows the picker; later taps reuse mUserListResponse. A
     * rejected or failed response leaves the cache null, so the next tap asks the server again.
     */
    private void ExclusiveUser() {
        if (mUserListResponse == null) {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService()
                    .queryUserList()
                    .map(new HttpResultFuncAll<GlobalResponse<ArrayList<UserSetListResponse>>>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<UserSetListResponse>>>() {

                @Override
                public void onNext(GlobalResponse<ArrayList<UserSetListResponse>> o) {
                    // This ret and errcode pair stores the server message under "showErrorMsg",
                    // clears activities through removeToTop, and sends the top activity to
                    // LoginActivity before finishing it; no picker is shown.
                    if (o.ret == 2 && o.errcode == 3020508) {
                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", o.msg);
                        MyApplication.getInstance().removeToTop();
                        if (MyApplication.getInstance().getActivityTop() != null) {
                            Intent intent=new Intent(MyApplication.getInstance().getActivityTop(),LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }

                    } else if (o.errcode == 0) {
                        // errcode 0 is the success case here; the data is copied into a new list
                        // before the picker is built.
                        mUserListResponse = new ArrayList<>(o.data);
                        setuser();
                    } else {
                        // Any other errcode shows the response's msg and leaves the cache unset.
                        ToolDialog.setReponse(getContext(), o.msg);
                    }

                }

            }, null));
        } else {
            setuser();
        }
    }

    /**
     * Builds one PopEntity per user, flagging the one whose userId equals the order's
     * exclusiveUserId. Fewer than six entries drop down under the field, and the 6 passed here
     * matches mHandler's case 6. Six or more open SelectAvtivity with request code 1001, whose
     * result onActivityResult handles; for example 5 users give the dropdown and 6 give the full
     * list screen.
     */
    private void setuser() {
        ArrayList<PopEntity> mDateList = new ArrayList<>();
        if (mUserListResponse != null && mUserListResponse.size() >= 1) {
            for (UserSetListResponse UserSetListResponse : mUserListResponse) {
                PopEntity mPopEntity = new PopEntity(UserSetListResponse.realName, UserSetListResponse.userId);
                if (UserSetListResponse.userId == onlinePlatOrderList.exclusiveUserId) {
                    mPopEntity.flag = true;
                }
                mDateList.add(mPopEntity);
            }

        }
        if (mDateList.size() < 6) {
            // An empty list, as when nothing was loaded, also takes this branch and drops down
            // with no entries.
            new PopMenuView(getActivity(), mDateList, mHandler, 6, 2).showAsDropDown(tvExclusiveUserId);
        } else {
            Intent intent = new Intent(getContext(), SelectAvtivity.class);
            intent.putExtra("mlist", mDateList);
            intent.putExtra("name", "导购");
            startActivityForResult(intent, 1001);
        }

    }

    /**
     * Handles picks made in SelectAvtivity. Only RESULT_OK results are read, so a cancelled screen
     * changes nothing, and a result without a "popvalue" entity is ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {

            switch (requestCode) {

                // Request 1001 is the user list from setuser and updates the same fields as
                // mHandler case 6.
                case 1001:
                    PopEntity mPopEntity = (PopEntity) data.getSerializableExtra("popvalue");
                    if (mPopEntity != null) {
                        tvExclusiveUserId.setText(mPopEntity.getTitle());
                        onlinePlatOrderList.exclusiveUserName = mPopEntity.title;
                        onlinePlatOrderList.exclusiveUserId = mPopEntity.id;
                    }
                    break;
                // Request 1002 is the department list and updates the same fields as mHandler case
                // 7.
                case 1002:
                    PopEntity mPopEntity2 = (PopEntity) data.getSerializableExtra("popvalue");
                    if (mPopEntity2 != null) {
                        tvDepartmentID.setText(mPopEntity2.getTitle());
                        onlinePlatOrderList.departmentName = mPopEntity2.title;
                        onlinePlatOrderList.departmentID = mPopEntity2.id;
                    }
                    break;
                // Request 1003 is the shipper list from shipperCodes, which puts the shipper code
                // in title2, so the code is read back from title2 here.
                case 1003:
                    PopEntity mPopEntity1 = (PopEntity) data.getSerializableExtra("popvalue");
                    if (mPopEntity1 != null) {
                        Log.e("-------", ToolGson.toJson(mPopEntity1));
                        tvShipperName.setText(mPopEntity1.getTitle());
                        onlinePlatOrderList.shipperName = mPopEntity1.title;
                        onlinePlatOrderList.shipperCode = mPopEntity1.title2;
                    }
                    break;
            }
        }
    }

    /**
     * Cache of departments; null until the first successful get_departments response.
     */
    private ArrayList<DepartmentResponse> departmentIdsResponse;

    /**
     * Follows the same fetch-once pattern as ExclusiveUser: the cached list is reused, and a
     * failed or rejected response leaves it null, so the next tap asks the server again.
     */
    private void Department() {
        if (departmentIdsResponse == null) {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService()
                    .get_departments()
                    .map(new HttpResultFuncAll<GlobalResponse<ArrayList<DepartmentResponse>>>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<DepartmentResponse>>>() {

                @Override
                public void onNext(GlobalResponse<ArrayList<DepartmentResponse>> o) {
                    if (o.ret == 2 && o.errcode == 3020508) {
                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", o.msg);
                        MyApplication.getInstance().removeToTop();
                        if (MyApplication.getInstance().getActivityTop() != null) {
                            Intent intent=new Intent(MyApplication.getInstance().getActivityTop(),LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }

                    } else if (o.errcode == 0) {
                        departmentIdsResponse = new ArrayList<>(o.data);
                        setdepartmentIdsResponse();
                    } else {
                        ToolDialog.setReponse(getContext(), o.msg);
                    }

                }

            }, null));
        } else {
            setdepartmentIdsResponse();
        }
    }

    /**
     * Uses the same size rule as setuser: under six departments drop down with the 7 that matches
     * mHandler case 7, and six or more open SelectAvtivity with request code 1002. The current
     * department is flagged by matching departmentId.
     */
    private void setdepartmentIdsResponse() {
        ArrayList<PopEntity> mDateList = new ArrayList<>();
        if (departmentIdsResponse != null && departmentIdsResponse.size() >= 1) {
            for (DepartmentResponse DepartmentResponse : departmentIdsResponse) {
                PopEntity mPopEntity = new PopEntity(DepartmentResponse.departmentName, DepartmentResponse.departmentId);
                if (DepartmentResponse.departmentId == onlinePlatOrderList.departmentID) {
                    mPopEntity.flag = true;
                }
                mDateList.add(mPopEntity);
            }

        }
        if (mDateList.size() < 6) {
            new PopMenuView(getActivity(), mDateList, mHandler, 7, 2).showAsDropDown(tvDepartmentID);
        } else {
            Intent intent = new Intent(getContext(), SelectAvtivity.class);
            intent.putExtra("mlist", mDateList);
            intent.putExtra("name", "部门");
            startActivityForResult(intent, 1002);
        }

    }

    /**
     * Offers two fixed statuses with ids 1 and 2 and flags the one equal to orderStatus; the 5
     * matches mHandler case 5, which stores both the name and the id.
     */
    private void PlatOrderStatus() {
        ArrayList<PopEntity> mDateList = new ArrayList<>();
        PopEntity UNPAID = new PopEntity("未付款", 1);
        if (onlinePlatOrderList.orderStatus == 1) {
            UNPAID.flag = true;
        }
        mDateList.add(UNPAID);
        PopEntity HASBEENPAID = new PopEntity("已付款", 2);
        if (onlinePlatOrderList.orderStatus == 2) {
            HASBEENPAID.flag = true;
        }
        mDateList.add(HASBEENPAID);
        new PopMenuView(getActivity(), mDateList, mHandler, 5, 2).showAsDropDown(tvOrderStatus);
    }

    /**
     * Offers two fixed order types with ids 1 and 2 and flags the one equal to orderType; the 4
     * matches mHandler case 4.
     */
    private void orderType() {
        ArrayList<PopEntity> mDateList = new ArrayList<>();
        PopEntity HAVEGOODS = new PopEntity("现货", 1);
        if (onlinePlatOrderList.orderType == 1) {
            HAVEGOODS.flag = true;
        }
        mDateList.add(HAVEGOODS);
        PopEntity HAVENOGOODS = new PopEntity("期货", 2);
        if (onlinePlatOrderList.orderType == 2) {
            HAVENOGOODS.flag = true;
        }
        mDateList.add(HAVENOGOODS);
        new PopMenuView(getActivity(), mDateList, mHandler, 4, 2).showAsDropDown(tvOrderType);
    }

    /**
     * Unlike the user and department calls, this one reads the success payload from
     * resultData.payTypes, and its error branch shows resultMsg rather than msg.
     */
    private void payType() {
        if (payTypes == null) {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService()
                    .payType()
                    .map(new HttpResultFuncAll<GlobalResponse<PlatformBack>>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<PlatformBack>>() {


                @Override
                public void onNext(GlobalResponse<PlatformBack> o) {
                    if (o.ret == 2 && o.errcode == 3020508) {
                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", o.msg);
                        MyApplication.getInstance().removeToTop();
                        if (MyApplication.getInstance().getActivityTop() != null) {
                            Intent intent=new Intent(MyApplication.getInstance().getActivityTop(),LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    } else if (o.errcode == 0) {
                        PlatformBack platformBack = o.resultData;
                        // If the payload's payTypes is null, the cache stays null, setpaytype
                        // shows an empty list, and the next tap requests again.
                        payTypes = platformBack.payTypes;
                        setpaytype();
                    } else {
                        ToolDialog.setReponse(getContext(), o.resultMsg);
                    }

                }

            }, null));
        } else {
            setpaytype();
        }


    }

    /**
     * Shows every payment type in a dropdown whatever the count, with the 2 matching mHandler case
     * 2; the current type is flagged by its payType id.
     */
    private void setpaytype() {
        ArrayList<PopEntity> mDateList = new ArrayList<>();
        if (payTypes != null && payTypes.size() >= 1) {
            for (PayType payType : payTypes) {
                PopEntity mPopEntity = new PopEntity(payType.payTypeName, payType.payType);
                if (payType.payType == onlinePlatOrderList.payType) {
                    mPopEntity.flag = true;
                }
                mDateList.add(mPopEntity);
            }

        }
        new PopMenuView(getActivity(), mDateList, mHandler, 2, 2).showAsDropDown(tvPayType);
    }

    /**
     * Cache of shippers; null until the first successful get_shippers response.
     */
    private ArrayList<ExpressBean> shipperCodes;

    private void shipperName() {
        if (shipperCodes == null) {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService()
                    .get_shippers()
                    .map(new HttpResultFuncAll<GlobalResponse<List<ExpressBean>>>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<List<ExpressBean>>>() {

                @Override
                public void onNext(GlobalResponse<List<ExpressBean>> o) {
                    if (o.ret == 2 && o.errcode == 3020508) {
                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", o.msg);
                        MyApplication.getInstance().removeToTop();
                        if (MyApplication.getInstance().getActivityTop() != null) {
                            Intent intent=new Intent(MyApplication.getInstance().getActivityTop(),LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    } else if (o.errcode == 0) {
                        // The data list is kept by a cast rather than copied into a new list, as
                        // the user and department calls do.
                        shipperCodes = (ArrayList<ExpressBean>) o.data;
                        shipperCodes();
                    } else {
                        ToolDialog.setReponse(getContext(), o.resultMsg);
                    }

                }

            }, null));
        } else {
            shipperCodes();
        }

    }

    /**
     * Opens SelectAvtivity with request code 1003 however short the list is. Each entry carries
     * the shipper code in title2 and is flagged when that code equals the order's shipperCode.
     */
    private void shipperCodes() {
        ArrayList<PopEntity> mDateList = new ArrayList<>();
        if (shipperCodes != null && shipperCodes.size() >= 1) {
            for (ExpressBean ExpressBean : shipperCodes) {
                PopEntity mPopEntity = new PopEntity(ExpressBean.shipperName, ExpressBean.shipperType,ExpressBean.shipperCode);
                mPopEntity.title2=ExpressBean.shipperCode;
                if (ExpressBean.shipperCode.equals(onlinePlatOrderList.shipperCode)) {
                    mPopEntity.flag = true;
                }
                mDateList.add(mPopEntity);
            }

        }
        Intent intent = new Intent(getContext(), SelectAvtivity.class);
        intent.putExtra("mlist", mDateList);
        intent.putExtra("name", "快递");
        startActivityForResult(intent, 1003);

    }
    /**
     * Receives dropdown picks: what picks the order field to update, and the chosen PopEntity
     * comes from the "popvalue" entry of the message data. A message with no entity, or a what
     * with no case, changes nothing.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            int i = message.what;
            Bundle b = message.getData();
            PopEntity mPopEntity = (PopEntity) b.getSerializable("popvalue");
            if (mPopEntity != null) {
                switch (i) {
                    // Case 1 comes from the fixed shipping-method list built in onClick.
                    case 1:
                        tvShipperMethod.setText(mPopEntity.getTitle());
                        onlinePlatOrderList.shipperMethodName = mPopEntity.title;
                        onlinePlatOrderList.shipperMethod = mPopEntity.id;
                        break;
                    case 2:
                        tvPayType.setText(mPopEntity.getTitle());
                        onlinePlatOrderList.payTypeName = mPopEntity.title;
                        onlinePlatOrderList.payType = mPopEntity.id;
                        break;
                    // Case 3 takes the shipper code from sortKey, whereas the 1003 result path
                    // reads it from title2.
                    case 3:
                        tvShipperName.setText(mPopEntity.getTitle());
                        onlinePlatOrderList.shipperName = mPopEntity.title;
                        onlinePlatOrderList.shipperCode = mPopEntity.sortKey;
                        break;
                    case 4:
                        tvOrderType.setText(mPopEntity.getTitle());
                        onlinePlatOrderList.orderType = mPopEntity.id;
                        onlinePlatOrderList.orderTypeName = mPopEntity.title;
                        break;
                    case 5:
                        tvOrderStatus.setText(mPopEntity.getTitle());
                        onlinePlatOrderList.orderStatusName = mPopEntity.title;
                        onlinePlatOrderList.orderStatus = mPopEntity.id;
                        break;
                    case 6:
                        tvExclusiveUserId.setText(mPopEntity.getTitle());
                        onlinePlatOrderList.exclusiveUserName = mPopEntity.title;
                        onlinePlatOrderList.exclusiveUserId = mPopEntity.id;
                        break;
                    case 7:
                        tvDepartmentID.setText(mPopEntity.getTitle());
                        onlinePlatOrderList.departmentName = mPopEntity.title;
                        onlinePlatOrderList.departmentID = mPopEntity.id;
                        break;



                }
            }

            // Returning false lets the Handler's own handleMessage run after this callback.
            return false;
        }
    });
    @BindView(R.id.tv_ExclusiveUserId)
    TextView tvExclusiveUserId;
    @BindView(R.id.tv_DepartmentID)
    TextView tvDepartmentID;

    /**
     * Routes taps on the bound fields; each picker path updates both the view and
     * onlinePlatOrderList, so save sees the change.
     */
    @OnClick({R.id.tv_ExclusiveUserId, R.id.tv_orderDate, R.id.tv_payDate, R.id.tv_shipperMethod, R.id.tv_payType, R.id.tv_orderType, R.id.tv_orderStatus, R.id.tv_shipperName,R.id.tv_DepartmentID,R.id.tv_Deposit})
    public void onClick(View view) {
        switch (view.getId()) {


            case R.id.tv_Deposit:
                // The dialog starts from the deposit text on screen, for example "12.5" or "0.00".
                final InputRemarkNumberDialog dialog = new InputRemarkNumberDialog(getActivity(), tvDeposit.getText().toString() + "");
                dialog.setCanceledOnTouchOutside(true);
                dialog.setTitleText("修改定金");
                dialog.setOkClickListener(new InputRemarkNumberDialog.OnCustomDialogClickListener() {
                    @Override
                    public void onClick(InputRemarkNumberDialog clickedDialog) {
                        // The dialog closes before validation, so invalid input only produces the
                        // toast, and the deposit keeps its old value.
                        clickedDialog.dismiss();
                        String trim = clickedDialog.getEt_dialog_remark().getText().toString().trim();
                        // An empty entry counts as zero, which clears the deposit to "0.00".
                        if (trim.equals("")) {
                            trim = "0";
                        }
                        if (!ToolString.isNumericzidai(trim)) {
                            Toast.makeText(getActivity(), "请输入正确价格", Toast.LENGTH_SHORT).show();
                            return;
                        }

                        // 定金按分保存
                        int intdeposit = (int) Math.round(Double.parseDouble(trim) * 100);
                        // intdeposit is the entry times 100, rounded and cast to int, so "12.5"
                        // becomes 1250, which is stored here and shown again as "12.5".
                        onlinePlatOrderList.deposit = intdeposit;
                        tvDeposit.setText(intdeposit == 0 ? "0.00" : intdeposit / 100.0 + "");
                    }
                });
                dialog.show();
                break;
            case R.id.tv_DepartmentID:
                Department();
                break;


            case R.id.tv_shipperName:
                shipperName();
                break;
            case R.id.tv_orderDate:
                // The time picker writes into the TextView only; the order's date fields take the
                // new text when save reads the view.
                TimePickerHelp.showTime(getContext(), tvOrderDate);
                break;
            case R.id.tv_payDate:
                TimePickerHelp.showTime(getContext(), tvPayDate);
                break;
            case R.id.tv_shipperMethod:
                // Three fixed shipping methods with ids 1 to 3, the one equal to shipperMethod
                // flagged; the 1 passed to PopMenuView matches mHandler case 1.
                ArrayList<PopEntity> mDateList = new ArrayList<>();
                PopEntity men = new PopEntity("自提", 1);
                if (onlinePlatOrderList.shipperMethod == 1) {
                    men.flag = true;
                }
                mDateList.add(men);
                PopEntity women = new PopEntity("快递", 2);
                if (onlinePlatOrderList.shipperMethod == 2) {
                    women.flag = true;
                }
                mDateList.add(women);
                PopEntity other = new PopEntity("物流", 3);
                if (onlinePlatOrderList.shipperMethod == 3) {
                    other.flag = true;
                }
                mDateList.add(other);
                new PopMenuView(getActivity(), mDateList, mHandler, 1, 2).showAsDropDown(tvShipperMethod);

                break;
            case R.id.tv_payType:

                // Fetches payment types on the first tap, then reuses the cache.
                payType();
                break;
            case R.id.tv_ExclusiveUserId:

                // Fetches users on the first tap; the list size decides between a dropdown and
                // SelectAvtivity.
                ExclusiveUser();
                break;
            case R.id.tv_orderType:

                orderType();
                break;
            case R.id.tv_orderStatus:

                PlatOrderStatus();
                break;
        }
    }
}
