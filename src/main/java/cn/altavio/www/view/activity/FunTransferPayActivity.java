/*
 * Builds a fund transfer ticket form that either creates a new ticket or opens an existing one for
 * editing or read-only viewing. initView reads the intent extras and builds the shared
 * PaymentTicketRequest, so it must run before doBusiness, which either fetches a fresh ticket id
 * or loads the ticket's details into that request and the views. Type changes arrive from a popup
 * menu as a message to MyHandler. Subject, transactor and supplier or customer choices come back
 * from child activities through onActivityResult, matched by request code. save validates the
 * request and sends an add or a modify call depending on whether a ticketId was passed in.
 */
package cn.altavio.www.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnFocusChange;

import cn.altavio.www.R;
import cn.altavio.www.app.MyApplication;
import cn.altavio.www.base.BaseActivity;
import cn.altavio.www.manager.ToolBarManager;
import cn.altavio.www.retrofit.GlobalResponse;
import cn.altavio.www.retrofit.HttpResultFuncAll;
import cn.altavio.www.retrofit.ProgressSubscriber;
import cn.altavio.www.retrofit.RetrofitManager;
import cn.altavio.www.retrofit.SubscriberOnNextListener;
import cn.altavio.www.utils.StaticHelper;
import cn.altavio.www.utils.ToolDialog;
import cn.altavio.www.utils.ToolFile;
import cn.altavio.www.utils.ToolSysEnv;
import cn.altavio.www.view.modle.FuntransferListResponse;
import cn.altavio.www.view.modle.PaymentTicketRequest;
import cn.altavio.www.view.modle.PopEntity;
import cn.altavio.www.view.modle.SaleDeliveryListDelResponse;
import cn.altavio.www.view.modle.SubjectResponse;
import cn.altavio.www.view.modle.UserSetListResponse;
import cn.altavio.www.widget.popmenu.ChoseMenuView;

import com.luck.picture.lib.tools.SPFUtils;

import java.util.ArrayList;

/**
 * 资金划转
 */
public class FunTransferPayActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_show2)
    TextView tv_show2;
    @BindView(R.id.ll_supplier)
    LinearLayout ll_supplier;

    /**
     * Id of the ticket being opened, or null for a new ticket; initView keeps only the part before
     * the first dash.
     */
    private String ticketId;
    @BindView(R.id.tv_show)
    TextView tv_show;
    @BindView(R.id.tv_center)
    TextView tv_center;//资金划转单号
    @BindView(R.id.tv_type)
//    资金划转类型
    TextView tv_type;
    @BindView(R.id.et_cash)
    EditText et_cash;
    @BindView(R.id.et_remark)
    EditText et_remark;
    @BindView(R.id.tv_supplier)
//    供应商 客户
    TextView tv_supplier;
    @BindView(R.id.tv_supplier2)
//    供应商 客户
    TextView tv_supplier2;
    @BindView(R.id.tv_out_subject)
//    划出科目
    TextView tv_out_subject;
    @BindView(R.id.tv_in_subject)
//    划入科目
    TextView tv_in_subject;
    @BindView(R.id.tv_creator)
//    经办人
    TextView tv_creator;
    @BindView(R.id.tv_save)
//    保存
    TextView tv_save;

    @BindView(R.id.tv_remark)
    TextView tv_remark;
    @BindView(R.id.tv_cash)
    TextView tv_cash;
    private PaymentTicketRequest paymentTicketRequest;
    private ArrayList<SubjectResponse> subjectOutResponses;//划出科目
    private ArrayList<SubjectResponse> subjectInResponses;//划入科目
    private ArrayList<UserSetListResponse> userSetListResponse;
    /**
     * When true and a ticketId is given, initView turns the form into a read-only view.
     */
    private boolean select;
    /**
     * Name and id of the logged-in user, filled only for a new ticket; creatorId stays 0 when an
     * existing ticket is opened, until source sets the transactor from the server.
     */
    private String realName;
    private int creatorId;
    /**
     * HANDLERWHAT_CREATOR, HANDLERWHAT_SUBJECT_OUT, HANDLERWHAT_SUBJECT_IN and
     * HANDLERWHAT_CUSTOMER are request codes for startActivityForResult; HANDLERWHAT_SUPPLIER is
     * instead the message what used by the type popup.
     */
    private static final int HANDLERWHAT_CREATOR = 1;
    private static final int HANDLERWHAT_SUBJECT_OUT = 2;
    private static final int HANDLERWHAT_CUSTOMER = 3;
    private static final int HANDLERWHAT_SUBJECT_IN = 4;
    private static final int HANDLERWHAT_SUPPLIER = 5;
    /**
     * Receives the type chosen in the ChoseMenuView popup opened by tv_type; created in initView
     * before any popup can be shown.
     */
    private MyHandler mMyHandler;
    class MyHandler extends Handler {

        /**
         * Calls the base dispatch first, then handles only HANDLERWHAT_SUPPLIER messages, whose
         * data bundle carries the chosen PopEntity under "popvalue".
         */
        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);

            if (msg.what == HANDLERWHAT_SUPPLIER) {
                PopEntity popEntity = (PopEntity) msg.getData().getSerializable("popvalue");

                // The id is the menu index set in tv_type: 0 to 3 are the four types, and 4 (the
                // cancel entry) matches no branch, so cancelling leaves the form unchanged.
                int id = popEntity.getId();
                // Changing the type clears both subject ids and the supplier or customer, because
                // the subject list is queried per ticketType and an old choice may not belong to
                // the new type; save then rejects the form until new subjects are picked.
                if (id >= 0 && id <= 3) {
                    paymentTicketRequest.setOutSubjectId(0);
                    paymentTicketRequest.setInSubjectId(0);
                    paymentTicketRequest.setSuppcustId(null);
                    suppcustId = 0;
                }

                // Types 0 and 1 show the supplier or customer row and relabel it; types 2 and 3
                // hide it. For example, picking index 1 sets ticketType to the receive type, so
                // tv_supplier later opens CustomerInfoActivity.
                if (id == 0) {
//                    供应商
                    ticketType = StaticHelper.kTicketType_PaymentTickets;
                    tv_supplier.setText("未选择");
                    ll_supplier.setVisibility(View.VISIBLE);
                    paymentTicketRequest.setTicketType(StaticHelper.kTicketType_PaymentTickets);
                    tv_supplier2.setText("供应商");
                    tv_type.setText("供应商");
                    tv_out_subject.setText("未选择");
                    tv_in_subject.setText("未选择");
                } else if (id == 1) {
//                    客户
                    ticketType = StaticHelper.kTicketType_ReceiveTickets;
                    tv_supplier.setText("未选择");
                    paymentTicketRequest.setTicketType(StaticHelper.kTicketType_ReceiveTickets);
                    ll_supplier.setVisibility(View.VISIBLE);
                    tv_supplier2.setText("客户");
                    tv_type.setText("客户");
                    tv_out_subject.setText("未选择");
                    tv_in_subject.setText("未选择");
                } else if (id == 2) {
                    //                   费用
                    ticketType = StaticHelper.kTicketType_FeeTickets;
                    tv_type.setText("费用");
                    ll_supplier.setVisibility(View.GONE);
                    paymentTicketRequest.setTicketType(StaticHelper.kTicketType_FeeTickets);
                    tv_out_subject.setText("未选择");
                    tv_in_subject.setText("未选择");
                } else if (id == 3) {
//                    资产
                    ticketType = StaticHelper.kTicketType_FundTransfers;
                    ll_supplier.setVisibility(View.GONE);
                    tv_type.setText("资产");
                    paymentTicketRequest.setTicketType(StaticHelper.kTicketType_FundTransfers);
                    tv_out_subject.setText("未选择");
                    tv_in_subject.setText("未选择");
                }

            }
        }
    }
    /**
     * Current ticket type: from the intent (payment by default), then from the popup or from the
     * loaded ticket. It selects the subject list queried and which picker tv_supplier opens.
     */
    private int ticketType;
    /**
     * Id of the chosen supplier or customer; 0 means none chosen.
     */
    private int suppcustId;

    @Override
    public int bindLayout() {
        return R.layout.activity_fun_pay;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        mMyHandler = new MyHandler();

        ToolBarManager.setToolBarBack(this, toolbar, "");

        // Intent extras: "select" for read-only mode, "ticketId" for an existing ticket, and
        // "ticketType", which defaults to the payment type.
        select = getIntent().getBooleanExtra("select", false);
        ticketId = getIntent().getStringExtra("ticketId");
        ticketType = getIntent().getIntExtra("ticketType", StaticHelper.kTicketType_PaymentTickets);
        tv_show2.setVisibility(View.VISIBLE);
        if (ticketId != null) {
            // Cuts the id at its first dash when the dash is not at the start of the trimmed text,
            // e.g. "FT123-2" becomes "FT123" and is the id sent to the server.
            if (ticketId.trim().indexOf("-") >= 1) {
                ticketId = ticketId.substring(0, ticketId.indexOf("-"));
            }
            // Read-only mode clears the save label and detaches click listeners from save and from
            // every picker. It also makes the amount and remark fields unfocusable, so nothing can
            // be changed or submitted.
            if (select) {
                tv_save.setText("");
                tv_save.setOnClickListener(null);
                tv_creator.setOnClickListener(null);
                et_cash.setFocusable(false);
                et_remark.setFocusable(false);
                tv_supplier.setOnClickListener(null);
                tv_type.setOnClickListener(null);
                tv_out_subject.setOnClickListener(null);
                tv_in_subject.setOnClickListener(null);
            } else {
                tv_show.setVisibility(View.VISIBLE);
            }
        } else {

//        设置当前登录者
            if (realName == null) {
                // For a new ticket the logged-in user is the default transactor. Integer.parseInt
                // throws NumberFormatException if the stored "sp_user_id" value is not a decimal
                // integer.
                realName = ToolFile.getString("sp_user_realname");
                tv_creator.setText(realName);
                creatorId = Integer.parseInt(ToolFile.getString("sp_user_id"));
            }
            tv_show.setVisibility(View.VISIBLE);
        }

        // The single request object shared by all handlers; pickers and source write into it, and
        // save sends it.
        paymentTicketRequest = new PaymentTicketRequest();
        paymentTicketRequest.clientCategory = 4;
        paymentTicketRequest.clientVersion = ToolSysEnv.getVersionName();
        paymentTicketRequest.sessionId = ToolFile.getString("sp_user_session");
        // fundTransferId is null for a new ticket until the id request in doBusiness succeeds;
        // transactorId is 0 for an existing ticket until source runs.
        paymentTicketRequest.setFundTransferId(ticketId);
        paymentTicketRequest.setTransactorId(creatorId);
        paymentTicketRequest.setTicketType(ticketType);
    }

    @Override
    public void doBusiness() {
        // A new ticket first needs an id from the server; an existing one is loaded by the trimmed
        // id stored in the request.
        if (ticketId == null) {
//            1.获取资金划转id
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService()
                            .fundtransferId().map(new HttpResultFuncAll<>()),
                    new ProgressSubscriber<GlobalResponse<SaleDeliveryListDelResponse>>(new SubscriberOnNextListener<GlobalResponse<SaleDeliveryListDelResponse>>() {
                        @Override
                        public void onNext(GlobalResponse<SaleDeliveryListDelResponse> response) {
                            // Each response handler here treats ret 2 with errcode 3020508 the
                            // same way. It stores the message under "showErrorMsg", calls
                            // removeToTop, then starts LoginActivity from the current top activity
                            // and finishes that activity.
                            if (response.ret == 2 && response.errcode == 3020508) {

                                SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                                MyApplication.getInstance().removeToTop();
                                if (MyApplication.getInstance().getActivityTop() != null) {
                                    Intent intent = new Intent(MyApplication.getInstance()
                                            .getActivityTop(), LoginActivity.class);
                                    MyApplication.getInstance().getActivityTop().startActivity(intent);
                                    MyApplication.getInstance().getActivityTop().finish();
                                }
                            } else if (response.errcode == 0) {
                                // The new id goes into the request, so a later add call carries
                                // it, and is shown in both id labels.
                                paymentTicketRequest.fundTransferId = response.data.id;
                                tv_center.setText(response.data.id);
                                tv_show2.setText(response.data.id);
                            } else {
                                // Any other nonzero errcode only shows the server message; the
                                // form stays open with no id.
                                ToolDialog.setReponse(mContext, response.msg);
                            }
                        }
                    }, this));
        } else {
            //        获取资金划转详情
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().fundtransferInfo(paymentTicketRequest.fundTransferId),
                    new ProgressSubscriber<GlobalResponse<FuntransferListResponse>>(new SubscriberOnNextListener<GlobalResponse<FuntransferListResponse>>() {
                        @Override
                        public void onNext(GlobalResponse<FuntransferListResponse> response) {
                            if (response.ret == 2 && response.errcode == 3020508) {

                                SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                                MyApplication.getInstance().removeToTop();
                                if (MyApplication.getInstance().getActivityTop() != null) {
                                    Intent intent = new Intent(MyApplication.getInstance()
                                            .getActivityTop(), LoginActivity.class);
                                    MyApplication.getInstance().getActivityTop().startActivity(intent);
                                    MyApplication.getInstance().getActivityTop().finish();
                                }
                            } else if (response.errcode == 0) {
                                // On success the ticket's stored values replace the defaults set
                                // in initView.
                                source(response.data);
                            } else {
                                ToolDialog.setReponse(mContext, response.msg);
                            }
                        }
                    }, this));
        }

    }

    /**
     * Copies a loaded ticket into the request and the views, so saving without edits resends the
     * stored values. It expects outSubject, inSubject and transactor in the response, because
     * their names are read directly.
     */
    private void source(FuntransferListResponse data) {
        paymentTicketRequest.setInSubjectId(data.inSubjectId);
        paymentTicketRequest.setOutSubjectId(data.outSubjectId);
        paymentTicketRequest.setFundTransferId(data.fundTransferId);
        // Amount and suppcustId are turned into strings by concatenation because the request
        // stores them as text.
        paymentTicketRequest.setAmount(data.amount + "");
        paymentTicketRequest.setTransactorId(data.transactorId);
        paymentTicketRequest.setRemark(data.remark);
        paymentTicketRequest.setSuppcustId(data.suppcustId + "");
        paymentTicketRequest.setTicketType(data.ticketType);
        et_cash.setText(data.amount + "");
        ticketType = data.ticketType;
        tv_center.setText(data.fundTransferId);
        tv_show2.setText(data.fundTransferId);

        tv_supplier.setText(data.suppcustName);
        // Chooses the labels with the Tickettype constants; the last two types hide the supplier
        // row and leave its label unchanged.
        if (ticketType == StaticHelper.Tickettype1) {
            tv_type.setText("供应商");
            tv_supplier2.setText("供应商");
        } else if (ticketType == StaticHelper.Tickettype2) {
            tv_type.setText("客户");
            tv_supplier2.setText("客户");
        } else if (ticketType == StaticHelper.Tickettype3 || ticketType == StaticHelper.Tickettype4) {
            if (ticketType == StaticHelper.Tickettype3) {
                tv_type.setText("资产");
            } else {
                tv_type.setText("费用");
            }
            ll_supplier.setVisibility(View.GONE);
        }
        tv_out_subject.setText(data.outSubject.subjectName);
        tv_in_subject.setText(data.inSubject.subjectName);

        if (data.remark != null) {
            et_remark.setText(data.remark);
        }
//        经办人
        tv_creator.setText(data.transactor.realName);

    }

    /**
     * Opens a popup with four types plus cancel, each PopEntity taking its list index as id. That
     * index order must stay in line with the branches in MyHandler.
     */
    @OnClick(R.id.tv_type)
    void tv_type(View view) {
        ArrayList<String> mlist = new ArrayList<>();

        mlist.add("供应商");
        mlist.add("客户");
        mlist.add("费用");
        mlist.add("资产");
        mlist.add("取消");

        ArrayList<PopEntity> startEntityList = new ArrayList<PopEntity>();
        for (int i = 0; i < mlist.size(); i++) {
            PopEntity popEntity = new PopEntity(mlist.get(i), i);
            startEntityList.add(popEntity);
        }
        // The popup posts its choice to mMyHandler with what HANDLERWHAT_SUPPLIER.
        ChoseMenuView weekPopView = new ChoseMenuView(this,
                startEntityList, mMyHandler, HANDLERWHAT_SUPPLIER);
        // The popup is centred horizontally and offset vertically by the tapped view's on-screen y
        // position.
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        //         显示窗口
        weekPopView.showAtLocation(view,
                Gravity.CENTER, 0, location[1]); // 设置layout在PopupWindow中显示的位置
    }

    /**
     * Validates and submits the form. The amount must be non-empty, and both subject ids and the
     * transactor id must be nonzero; otherwise a dialog explains what is missing and nothing is
     * sent.
     */
    @OnClick(R.id.tv_save)
    void save() {
        if (et_cash.getText().toString().equals("")) {
            ToolDialog.setReponse(mContext, "金额未输入");
        } else {
            if (paymentTicketRequest.getOutSubjectId() == 0 || paymentTicketRequest.getInSubjectId() == 0 ||
                    paymentTicketRequest.transactorId == 0) {
                ToolDialog.setReponse(mContext, "划出科目 或者 划入科目 制单人未选择");
            } else {
                if (et_cash.getText().toString().equals("")) {
                    paymentTicketRequest.setAmount("0");
                } else {
                    paymentTicketRequest.setAmount(et_cash.getText().toString());
                }
                // The remark is read from the field at save time, replacing any value copied in by
                // source.
                paymentTicketRequest.remark = et_remark.getText().toString();
                // An existing ticket is modified and a new one is added; both calls send the same
                // request object.
                if (ticketId != null) {
                    RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().fundtransferMod(paymentTicketRequest),
                            new ProgressSubscriber<GlobalResponse<SaleDeliveryListDelResponse>>(new SubscriberOnNextListener<GlobalResponse<SaleDeliveryListDelResponse>>() {
                                @Override
                                public void onNext(GlobalResponse<SaleDeliveryListDelResponse> response) {
                                    if (response.ret == 2 && response.errcode == 3020508) {

                                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                                        MyApplication.getInstance().removeToTop();
                                        if (MyApplication.getInstance().getActivityTop() != null) {
                                            Intent intent = new Intent(MyApplication.getInstance()
                                                    .getActivityTop(), LoginActivity.class);
                                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                                            MyApplication.getInstance().getActivityTop().finish();
                                        }
                                    } else if (response.errcode == 0) {
                                        // On success RESULT_OK with an empty intent tells the
                                        // caller the ticket changed, and the screen closes.
                                        Intent intent = new Intent();
                                        setResult(RESULT_OK, intent);
                                        finish();
                                    } else {
                                        ToolDialog.setReponse(mContext, response.msg);
                                    }
                                }
                            }, this));

                } else {
                    RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().fundtransferAdd(paymentTicketRequest),
                            new ProgressSubscriber<GlobalResponse<SaleDeliveryListDelResponse>>(new SubscriberOnNextListener<GlobalResponse<SaleDeliveryListDelResponse>>() {
                                @Override
                                public void onNext(GlobalResponse<SaleDeliveryListDelResponse> response) {
                                    if (response.ret == 2 && response.errcode == 3020508) {

                                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                                        MyApplication.getInstance().removeToTop();
                                        if (MyApplication.getInstance().getActivityTop() != null) {
                                            Intent intent = new Intent(MyApplication.getInstance()
                                                    .getActivityTop(), LoginActivity.class);
                                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                                            MyApplication.getInstance().getActivityTop().finish();
                                        }
                                    } else if (response.errcode == 0) {
                                        Intent intent = new Intent();
                                        setResult(RESULT_OK, intent);
                                        finish();
                                    } else {
                                        ToolDialog.setReponse(mContext, response.msg);
                                    }
                                }
                            }, this));
                }
            }
        }

    }

    /**
     * Only the receive and payment types have a counterpart to pick: customers for receive and
     * suppliers for payment. Both use request code HANDLERWHAT_CUSTOMER, so onActivityResult
     * handles them alike. Other types do nothing here, and their row is hidden.
     */
    @OnClick(R.id.tv_supplier)
    void tv_supplier() {
        if (ticketType == StaticHelper.kTicketType_ReceiveTickets) {
            Intent intent = new Intent(this, CustomerInfoActivity.class);
            intent.putExtra("id", 2);
            startActivityForResult(intent, HANDLERWHAT_CUSTOMER);
        } else if (ticketType == StaticHelper.kTicketType_PaymentTickets) {
            Intent intent = new Intent(this, SupplierInfoActivity.class);
            intent.putExtra("id", 2);
            startActivityForResult(intent, HANDLERWHAT_CUSTOMER);
        }
    }

    /**
     * Queries the subject list for the current ticketType on every tap, so a type change is
     * reflected. On success it replaces subjectOutResponses and opens the picker.
     */
    @OnClick(R.id.tv_out_subject)
    void tv_out_subject() {
//        划出科目
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().querySubjectList(ticketType + ""),
                new ProgressSubscriber<GlobalResponse<ArrayList<SubjectResponse>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<SubjectResponse>>>() {
                    @Override
                    public void onNext(GlobalResponse<ArrayList<SubjectResponse>> response) {
                        if (response.ret == 2 && response.errcode == 3020508) {

                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                            MyApplication.getInstance().removeToTop();
                            if (MyApplication.getInstance().getActivityTop() != null) {
                                Intent intent = new Intent(MyApplication.getInstance()
                                        .getActivityTop(), LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(intent);
                                MyApplication.getInstance().getActivityTop().finish();
                            }
                        } else if (response.errcode == 0) {
                            subjectOutResponses = new ArrayList<>();
                            subjectOutResponses.addAll(response.data);
                            subject();
                        } else {
                            ToolDialog.setReponse(mContext, response.msg);
                        }
                    }
                }, this));

    }

    /**
     * Turns each subject into a PopEntity of name and subjectId and opens SelectAvtivity. It
     * passes the current label as "selectname"; the chosen entity returns under request code
     * HANDLERWHAT_SUBJECT_OUT.
     */
    private void subject() {
        ArrayList<PopEntity> mlist = new ArrayList<>();
        for (int i = 0; i < subjectOutResponses.size(); i++) {
            mlist.add(new PopEntity(subjectOutResponses.get(i).subjectName, subjectOutResponses.get(i).subjectId));
        }
        Intent intent = new Intent(FunTransferPayActivity.this, SelectAvtivity.class);
        intent.putExtra("id", 10);//10其余
        intent.putExtra("mlist", mlist);
        intent.putExtra("name", "划出科目");
        intent.putExtra("selectname", tv_out_subject.getText().toString().trim());
        startActivityForResult(intent, HANDLERWHAT_SUBJECT_OUT);
    }

    /**
     * Same query as the out subject, but the list goes to subjectInResponses and the picker
     * reports under HANDLERWHAT_SUBJECT_IN.
     */
    @OnClick(R.id.tv_in_subject)
    void tv_in_subject() {
        //        划入科目
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().querySubjectList(ticketType + ""),
                new ProgressSubscriber<GlobalResponse<ArrayList<SubjectResponse>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<SubjectResponse>>>() {
                    @Override
                    public void onNext(GlobalResponse<ArrayList<SubjectResponse>> response) {
                        if (response.ret == 2 && response.errcode == 3020508) {

                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                            MyApplication.getInstance().removeToTop();
                            if (MyApplication.getInstance().getActivityTop() != null) {
                                Intent intent = new Intent(MyApplication.getInstance()
                                        .getActivityTop(), LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(intent);
                                MyApplication.getInstance().getActivityTop().finish();
                            }
                        } else if (response.errcode == 0) {
                            subjectInResponses = new ArrayList<>();
                            subjectInResponses.addAll(response.data);
                            subject2();
                        } else {
                            ToolDialog.setReponse(mContext, response.msg);
                        }
                    }
                }, this));
    }

    /**
     * Builds the in-subject choices the same way as subject, titled "划入科目", with the current
     * in-subject label as "selectname".
     */
    private void subject2() {
        ArrayList<PopEntity> mlist = new ArrayList<>();
        for (int i = 0; i < subjectInResponses.size(); i++) {
            mlist.add(new PopEntity(subjectInResponses.get(i).subjectName, subjectInResponses.get(i).subjectId));
        }
        Intent intent = new Intent(FunTransferPayActivity.this, SelectAvtivity.class);
        intent.putExtra("id", 10);//10其余
        intent.putExtra("mlist", mlist);
        intent.putExtra("name", "划入科目");
        intent.putExtra("selectname", tv_in_subject.getText().toString().trim());
        startActivityForResult(intent, HANDLERWHAT_SUBJECT_IN);
    }

    /**
     * The user list is fetched once per screen and cached in userSetListResponse; later taps open
     * the picker straight from the cache.
     */
    @OnClick(R.id.tv_creator)
    void tv_creator() {
//        经办人
        if (userSetListResponse == null) {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryUserList().map(new HttpResultFuncAll<>()),
                    new ProgressSubscriber<GlobalResponse<ArrayList<UserSetListResponse>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<UserSetListResponse>>>() {
                        @Override
                        public void onNext(GlobalResponse<ArrayList<UserSetListResponse>> response) {
                            if (response.ret == 2 && response.errcode == 3020508) {

                                SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                                MyApplication.getInstance().removeToTop();
                                if (MyApplication.getInstance().getActivityTop() != null) {
                                    Intent intent = new Intent(MyApplication.getInstance()
                                            .getActivityTop(), LoginActivity.class);
                                    MyApplication.getInstance().getActivityTop().startActivity(intent);
                                    MyApplication.getInstance().getActivityTop().finish();
                                }
                            } else if (response.errcode == 0) {
//                        跳转
                                userSetListResponse = new ArrayList<>(response.data);
                                setcreator();
                            } else {
                                ToolDialog.setReponse(mContext, response.msg);
                            }
                        }
                    }, this));
        } else {
            setcreator();
        }
    }

    /**
     * Offers users as PopEntity pairs of realName and userId, so the returned id becomes the
     * request's transactorId.
     */
    private void setcreator() {
        ArrayList<PopEntity> mlist = new ArrayList<>();
        for (int i = 0; i < userSetListResponse.size(); i++) {
            mlist.add(new PopEntity(userSetListResponse.get(i).realName, userSetListResponse.get(i).userId));
        }
        Intent intent = new Intent(FunTransferPayActivity.this, SelectAvtivity.class);
        intent.putExtra("id", 10);//10其余
        intent.putExtra("mlist", mlist);
        intent.putExtra("name", "经办人");
        intent.putExtra("selectname", tv_creator.getText().toString().trim());
        startActivityForResult(intent, HANDLERWHAT_CREATOR);
    }

    /**
     * Tints the remark label blue while its field has focus and grey otherwise; et_cash does the
     * same for the amount label.
     */
    @OnFocusChange(R.id.et_remark)
    void et_remark(boolean HasFocus) {
        if (HasFocus) {
            tv_remark.setTextColor(ContextCompat.getColor(this, R.color.blue_color));
        } else {
            tv_remark.setTextColor(ContextCompat.getColor(this, R.color.gray_999999));
        }
    }

    @OnFocusChange(R.id.et_cash)
    void et_cash(boolean HasFocus) {
        if (HasFocus) {
            tv_cash.setTextColor(ContextCompat.getColor(this, R.color.blue_color));
        } else {
            tv_cash.setTextColor(ContextCompat.getColor(this, R.color.gray_999999));
        }
    }

    /**
     * Handles only RESULT_OK results, so a cancelled picker leaves the request unchanged, and
     * branches on the request code used when the picker was launched.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK) {
            // The creator and subject pickers return a PopEntity under "popvalue"; its id goes
            // into the request and its title into the label.
            if (requestCode == HANDLERWHAT_CREATOR) {
                PopEntity popEntity = (PopEntity) data.getSerializableExtra("popvalue");

                if (popEntity != null) {
                    paymentTicketRequest.transactorId = popEntity.getId();
                    tv_creator.setText(popEntity.getTitle());

                }
            } else if (requestCode == HANDLERWHAT_SUBJECT_OUT) {
                PopEntity popEntity1 = (PopEntity) data.getSerializableExtra("popvalue");

                if (popEntity1 != null) {
                    paymentTicketRequest.setOutSubjectId(popEntity1.getId());
                    tv_out_subject.setText(popEntity1.getTitle());

                }

            } else if (requestCode == HANDLERWHAT_SUBJECT_IN) {
                PopEntity popEntity2 = (PopEntity) data.getSerializableExtra("popvalue");

                if (popEntity2 != null) {
                    paymentTicketRequest.setInSubjectId(popEntity2.getId());
                    tv_in_subject.setText(popEntity2.getTitle());

                }

            } else if (requestCode == HANDLERWHAT_CUSTOMER) {
                // The supplier and customer pickers return a name in "str" and an id in "id",
                // which defaults to 0 if absent. The id is kept as an int field and as text in the
                // request.
                String str = data.getStringExtra("str");
                suppcustId = data.getIntExtra("id", 0);
                paymentTicketRequest.suppcustId = suppcustId + "";
                tv_supplier.setText(str);
            }
        }
    }

    /**
     * The BaseActivity lifecycle hooks do nothing here.
     */
    @Override
    public void resume() {

    }

    @Override
    public void destroy() {

    }

    /**
     * Returns 0 for no menu resource and declines the refresh broadcast.
     */
    @Override
    public int setMenuResId() {
        return 0;
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

}
