/*
 * Lets a user create, edit or only view a fee payment ticket: amounts split over five payment
 * fields, a subject, a transactor, a shop, an optional customer, a business time, a remark, proof
 * pictures, and one bank card per flow type 1 to 5. initView reads the intent extras and stored
 * preferences and builds the single PaymentTicketRequest that every later step fills in.
 * doBusiness then either asks the server for a fresh ticket id or loads the existing ticket into
 * the form through source. Picker screens, the time picker and the picture editor hand their
 * choices back through onActivityResult, while picture uploads run on plain threads and reach the
 * UI through MyHandler. save validates the form and sends an add or a modify request depending on
 * whether a ticketId came in; only after that succeeds does postBankListInfo send the chosen bank
 * flows and close the screen with RESULT_OK.
 */
package cn.altavio.www.view.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnFocusChange;

import cn.altavio.www.R;
import cn.altavio.www.ZhiYIngDian.modle.BankCardFlowsAppendRequest;
import cn.altavio.www.ZhiYIngDian.modle.BankCardTicketFlowsRequest;
import cn.altavio.www.ZhiYIngDian.modle.BankListBean;
import cn.altavio.www.ZhiYIngDian.modle.TicketFlowsBean;
import cn.altavio.www.adapter.GoodsUpdatePicAdapter;
import cn.altavio.www.app.MyApplication;
import cn.altavio.www.base.BaseActivity;
import cn.altavio.www.dialog.BankListDialog;
import cn.altavio.www.dialog.CircleDialog;
import cn.altavio.www.manager.ToolBarManager;
import cn.altavio.www.retrofit.GlobalResponse;
import cn.altavio.www.retrofit.HttpResultFuncAll;
import cn.altavio.www.retrofit.PictureAddNetwork;
import cn.altavio.www.retrofit.ProgressSubscriber;
import cn.altavio.www.retrofit.RetrofitManager;
import cn.altavio.www.retrofit.SubscriberOnNextListener;
import cn.altavio.www.utils.CommACache;
import cn.altavio.www.utils.ImgUtil;
import cn.altavio.www.utils.StaticHelper;
import cn.altavio.www.utils.TimePickerHelp;
import cn.altavio.www.utils.ToolAlert;
import cn.altavio.www.utils.ToolDateTime;
import cn.altavio.www.utils.ToolDialog;
import cn.altavio.www.utils.ToolFile;
import cn.altavio.www.utils.ToolGson;
import cn.altavio.www.utils.ToolString;
import cn.altavio.www.utils.ToolSysEnv;
import cn.altavio.www.view.modle.CustomerAccountingListResponse;
import cn.altavio.www.view.modle.CustomerResponse;
import cn.altavio.www.view.modle.GetAddPicture;
import cn.altavio.www.view.modle.ImageBean;
import cn.altavio.www.view.modle.PaymentTicketRequest;
import cn.altavio.www.view.modle.PictureResponse;
import cn.altavio.www.view.modle.PopEntity;
import cn.altavio.www.view.modle.SaleDeliveryListDelResponse;
import cn.altavio.www.view.modle.SignRequest;
import cn.altavio.www.view.modle.SubjectResponse;
import cn.altavio.www.view.modle.UserSetListResponse;
import cn.altavio.www.widget.gridview.GridViewInListView;
import cn.altavio.www.widget.popmenu.DialogAddPic;

import com.google.gson.Gson;
import com.luck.picture.lib.tools.SPFUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class FeePayActivity extends BaseActivity {

    /**
     * Request codes passed to startActivityForResult and matched in onActivityResult, so each must
     * stay distinct; HANDLERWHAT_PRICE is the code of the transactor chooser. The handler message
     * codes 15 and 13 used for picture uploads are a separate numbering and do not clash with
     * these.
     */
    private static final int HANDLERWHAT_PRICE = 1;                 // 选择经办人
    private static final int HANDLERWHAT_IMAGE = 12;             // 选择完成商品图片返回商品图片列表
    private static final int RESULT_CODE_CAMERA = 3;            // 拍照
    private static final int RESULT_CODE_GALLERY = 4;          // 获取到相册图片
    private static final int HANDLERWHAT_SUBJECT = 2;        // 选择科目
    private static final int HANDLERWHAT_CUSTOMER = 101;    // 选择客户
    private static final int HANDLERWHAT_SHOP = 102;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_subject)
    TextView tv_subject;
    @BindView(R.id.tv_save)
    TextView tv_save;
    @BindView(R.id.tv_creator)
    TextView tv_creator;
    @BindView(R.id.tv_mendian)
    TextView tv_mendian;
    @BindView(R.id.et_cash)
    EditText et_cash;
    @BindView(R.id.et_card)
    EditText et_card;
    @BindView(R.id.et_transfer)
    EditText et_transfer;
    @BindView(R.id.et_alipay)
    EditText et_alipay;
    @BindView(R.id.et_wpay)
    EditText et_wpay;
    @BindView(R.id.et_remark)
    EditText et_remark;
    @BindView(R.id.tv_cash)
    TextView tv_cash;
    @BindView(R.id.tv_card)
    TextView tv_card;
    @BindView(R.id.tv_transfer)
    TextView tv_transfer;
    @BindView(R.id.tv_alipay)
    TextView tv_alipay;
    @BindView(R.id.tv_wpay)
    TextView tv_wpay;
    @BindView(R.id.tv_remark)
    TextView tv_remark;
    @BindView(R.id.tv_center)
    TextView tv_center;
    @BindView(R.id.tv_show)
    TextView tv_show;
    @BindView(R.id.tv_show2)
    TextView tv_show2;
    @BindView(R.id.gv_bingzheng_pic)
    GridViewInListView gv_bingzheng_pic;
    @BindView(R.id.tv_kehu)
    TextView tv_kehu;

    @BindView(R.id.tv_time_type)
    TextView tv_time_type;
    @BindView(R.id.sv_invoice)
    ScrollView sv_invoice;

    /**
     * Query string appended to the picture upload URL, built once in initView from client category
     * 4, the app version name and the stored session id, e.g.
     * clientCategory=4&clientVersion=<version>&sessionId=<session>.
     */
    private String publicStr;
    private String realName;
    /**
     * Set from the stored user id only when a new ticket is started. When an existing ticket is
     * opened it stays 0, and source writes the ticket's own transactor into the request instead;
     * save refuses a request whose transactorId is still 0.
     */
    private int creatorId;
    /**
     * Created in initView on the main thread; the upload threads post their results to it so the
     * picture grid is only changed from the UI thread.
     */
    private MyHandler mMyHandler;
    private GoodsUpdatePicAdapter mGoodsUpdatePicAdapter; // 选择商品图片适配器
    /**
     * Images shown in the proof grid. The last element is always the add-picture placeholder whose
     * path is the literal text set in initView; real images are inserted at size() - 1 so the
     * placeholder stays last, and the grid click handler relies on that position.
     */
    @SuppressWarnings("rawtypes")
    private ArrayList<ImageBean> selectPicBitmap; // 图片地址列表
    /**
     * Path the camera writes its photo to; set when the camera is launched and read by the upload
     * thread after the camera returns.
     */
    private String imageFilePath;
    /**
     * Server file names of the proof pictures, in the same order as the real entries of
     * selectPicBitmap. Every change is serialized again with Gson into
     * paymentTicketRequest.ProofPics as a JSON array, e.g. ["a.jpg","b.jpg"].
     */
    private ArrayList<String> mProofPics;//证明图片
    /**
     * True when the ticket is only being viewed; initView then removes the save, subject and,
     * unless isDanJu, transactor click handling and makes the amount and remark fields
     * unfocusable.
     */
    private boolean select;
    /**
     * Created lazily by ShowProgressDialog and reused; only the shop picker shows it.
     */
    private CircleDialog mCircleDialog;
    /**
     * Picker lists cached after their first successful load; null means not loaded yet, and the
     * matching tap handler then fetches the list before opening the picker.
     */
    private ArrayList<UserSetListResponse> userSetListResponse;
    private ArrayList<SubjectResponse> subjectResponses;
    private ArrayList<CustomerResponse> shopResponses;

    /**
     * The one request object shared by the whole screen: built in initView, filled by doBusiness,
     * source, the pickers, the upload handler and save, and finally sent to the add or modify
     * endpoint. Its feeTicketId is also the ticket id later attached to the bank flows.
     */
    private PaymentTicketRequest paymentTicketRequest;
    private ArrayList<CustomerResponse> customerResponses;
    /**
     * Id of the ticket being shown; null means a new ticket is being created. This choice decides
     * between the id request and the info request in doBusiness and between add and modify in
     * save.
     */
    private String ticketId;

    /**
     * Can be called whether or not the dialog was ever created or is currently showing.
     */
    private void dismissProgressDialog() {
        if (mCircleDialog != null) {
            if (mCircleDialog.isShowing()) {
                mCircleDialog.dismiss();
            }
        }
    }

    /**
     * The dialog is non-cancelable so the user cannot dismiss it while the shop list is loading;
     * dismissProgressDialog is called as soon as the response arrives.
     */
    private void ShowProgressDialog() {
        if (mCircleDialog == null) {
            mCircleDialog = new CircleDialog(this);
            mCircleDialog.setCancelable(false);
        }
        mCircleDialog.show();
    }

    /**
     * Both flags come from intent extras and default to false. isAdd hides the ticket-number line
     * and, when false, also leads to loading the ticket's saved bank flows; isDanJu keeps the
     * transactor tappable in view-only mode.
     */
    boolean isAdd, isDanJu; // isAdd判断进来是否是添加还是查看
    /**
     * -1 means no shop chosen yet. It is replaced by the stored shop id when the user is bound to
     * a shop, or by the pick from the shop picker, and the current value is flagged as selected
     * when the picker list is built.
     */
    private int ShopID = -1;
    /**
     * Id of the chosen customer, set from the customer screen's result and used to flag the
     * current entry when customer() builds its list.
     */
    public int CustomerID;

    @Override
    public int bindLayout() {
        return R.layout.activity_fee_pay;
    }

    /**
     * Creates the state that doBusiness and every handler depend on; in particular
     * paymentTicketRequest, selectPicBitmap and mMyHandler are created here, so they must exist
     * before any network callback, click or upload result arrives.
     */
    @Override
    public void initView(View view, Bundle savedInstanceState) {
        isAdd = getIntent().getBooleanExtra("isAdd", false);
        isDanJu = getIntent().getBooleanExtra("isDanJu", false);
        mProofPics = new ArrayList<>();

        ToolBarManager.setToolBarBack(this, toolbar, "");
        select = getIntent().getBooleanExtra("select", false);
        ticketId = getIntent().getStringExtra("ticketId");
        // The session id is read from the stored preferences at this moment only; the upload URL
        // keeps this value for the life of the screen.
        publicStr = "clientCategory=" + 4 + "&clientVersion=" + ToolSysEnv.getVersionName() + "&sessionId=" + ToolFile.getString("sp_user_session");
        // A stored shop id that is present and not 0 binds the user to that shop: ShopID takes it,
        // the shop field shows the stored name and is disabled, and the customer field is disabled
        // and blanked. With no stored id, or with 0, ShopID stays -1 and the user must pick a shop
        // before save accepts the ticket.
        if (ToolString.isNoBlankAndNoNull(ToolFile.getString("sp_user_shop_id"))) {
            if (Integer.parseInt(ToolFile.getString("sp_user_shop_id")) != 0) {
                ShopID = Integer.parseInt(ToolFile.getString("sp_user_shop_id"));
                tv_mendian.setText(ToolFile.getString("sp_user_shop_name"));
                tv_mendian.setEnabled(false);
                tv_kehu.setEnabled(false);
                tv_kehu.setText(" ");
            }
        }
        // Hooks up the picture grid; right after it the upload directory is cleared on a
        // background thread so the local picture folder starts empty.
        setListener();
        // 清空上传图片目录
        new Thread(new DeleteUpdatePicRunable()).start();
        // Must exist before any upload thread posts to it; uploads only start after a picker
        // returns, which is later than this line.
        mMyHandler = new MyHandler();
        // 放入添加图片按钮
        selectPicBitmap = new ArrayList<>();
        // The grid always starts with only the placeholder entry, which the grid click handler
        // treats as the add button.
        ImageBean imagePathBean = new ImageBean();
        imagePathBean.setImagePath("添加图片按钮");
        selectPicBitmap.add(imagePathBean);
        mGoodsUpdatePicAdapter = new GoodsUpdatePicAdapter(this, selectPicBitmap);
        gv_bingzheng_pic.setAdapter(mGoodsUpdatePicAdapter);

        // The separate ticket-number line is only shown when viewing or editing; in add mode the
        // title carries the add label instead.
        tv_show2.setVisibility(isAdd ? View.GONE : View.VISIBLE);
        if (ticketId != null) {
            // Drops everything from the first dash on, but only when the dash is not the first
            // character: "A100-2" becomes "A100", while "-A100" and "A100" are kept unchanged.
            if (ticketId.trim().indexOf("-") >= 1) {
                ticketId = ticketId.substring(0, ticketId.indexOf("-"));
            }
            // View-only mode. Passing null to setOnClickListener replaces the listeners on those
            // views, so the save, subject and transactor taps do nothing, and unfocusable amount
            // and remark fields cannot be edited.
            if (select) {
                tv_save.setText("");
                tv_save.setOnClickListener(null);
                tv_subject.setOnClickListener(null);
                if (!isDanJu)
                    tv_creator.setOnClickListener(null);
                et_alipay.setFocusable(false);
                et_card.setFocusable(false);
                et_cash.setFocusable(false);
                et_remark.setFocusable(false);
                et_wpay.setFocusable(false);
                et_transfer.setFocusable(false);
            } else {
                tv_show.setVisibility(View.VISIBLE);
            }
        } else {
            // New ticket: the current user from the stored preferences becomes the default
            // transactor, both as the shown name and as creatorId, which is copied into the
            // request a few lines below.
            if (realName == null) {
                tv_creator.setText(realName = ToolFile.getString("sp_user_realname"));
                creatorId = Integer.parseInt(ToolFile.getString("sp_user_id"));
            }
            tv_show.setVisibility(View.VISIBLE);
        }
        // Built after ticketId has been trimmed, so feeTicketId is null for a new ticket until
        // doBusiness receives a server id, and transactorId is 0 when editing until source fills
        // it.
        paymentTicketRequest = new PaymentTicketRequest();
        paymentTicketRequest.clientCategory = 4;
        paymentTicketRequest.clientVersion = ToolSysEnv.getVersionName();
        paymentTicketRequest.sessionId = ToolFile.getString("sp_user_session");
        paymentTicketRequest.setFeeTicketId(ticketId);
        paymentTicketRequest.setTransactorId(creatorId);
        // Only a shop bound through preferences is written here; otherwise the request keeps its
        // own default until the shop picker or source sets one.
        if (ShopID != -1)
            paymentTicketRequest.ShopID = ShopID;

        selection();
        // Prepared with the session fields only; the ticket id and ticket type are added in
        // postBankListInfo because the ticket id may not be known until doBusiness or save has
        // finished.
        bankCardFlowsAppendRequest = new BankCardFlowsAppendRequest();
        bankCardFlowsAppendRequest.clientCategory = 4;
        bankCardFlowsAppendRequest.clientVersion = ToolSysEnv.getVersionName();
        bankCardFlowsAppendRequest.sessionId = ToolFile.getString("sp_user_session");
        // The bank labels must be looked up before getBankList starts, because its callback chain
        // writes the saved bank names into them.
        initBankTextView();
        getBankList();
        setAddBankClickListener();
    }

    BankCardFlowsAppendRequest bankCardFlowsAppendRequest;
    /**
     * One label per bank flow type, looked up by hand in initBankTextView rather than bound by
     * ButterKnife: type 1 to tv_bank_xj, 2 to tv_bank_sc, 3 to tv_bank_zz, 4 to tv_bank_zfb and 5
     * to tv_bank_wx.
     */
    TextView tv_bank_xj, tv_bank_sc, tv_bank_zz, tv_bank_zfb, tv_bank_wx;

    private void initBankTextView() {
        tv_bank_xj = findViewById(R.id.tv_bank_xj);
        tv_bank_sc = findViewById(R.id.tv_bank_sc);
        tv_bank_zz = findViewById(R.id.tv_bank_zz);
        tv_bank_zfb = findViewById(R.id.tv_bank_zfb);
        tv_bank_wx = findViewById(R.id.tv_bank_wx);
    }

    //获取银行卡信息
    List<BankCardFlowsAppendRequest.FlowsBean> flows = new ArrayList<>();
    /**
     * banks holds the server's bank card list, used both to label saved flows and as the choices
     * of BankListDialog. The flows list declared just above collects the flow type and bank card
     * id of each choice and is what postBankListInfo sends; flowsBeans below holds the ticket's
     * flows as returned by the server.
     */
    List<BankListBean.BanksBean> banks = new ArrayList<>();
    List<TicketFlowsBean.FlowsBean> flowsBeans = new ArrayList<>();

    /**
     * Loads the bank card list. Unlike most calls here it checks resultCode "0" rather than
     * errcode. On success it replaces banks and, for an existing ticket (isAdd false), goes on to
     * getBankCardTicketFlows, which must run after this because it resolves card ids against
     * banks.
     */
    private void getBankList() {
        SignRequest bankListRequest = new SignRequest();
        bankListRequest.clientCategory = 4;
        bankListRequest.clientVersion = ToolSysEnv.getVersionName();
        bankListRequest.sessionId = ToolFile.getString("sp_user_session");
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().getBankList(bankListRequest), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<BankListBean>>() {
            @Override
            public void onNext(GlobalResponse<BankListBean> bankListBeanGlobalResponse) {
                if (bankListBeanGlobalResponse.resultCode.equals("0")) {
                    banks.clear();
                    banks.addAll(bankListBeanGlobalResponse.resultData.getBanks());
                    if (!isAdd) {
                        getBankCardTicketFlows();
                    }
                } else {
                    ToolDialog.setReponse(mContext, bankListBeanGlobalResponse.msg);
                }
            }
        }, this));
    }

    //获取银行卡单号信息
    private void getBankCardTicketFlows() {
        // Loads the bank flows already stored for this fee ticket and matches each one by
        // bankCardId against banks. A match writes bankName directly followed by openAccount into
        // the label of that flow type and adds the flow to flows, so saving again resends it.
        // Example: a flow of type "3" whose card id matches a bank named "Bank" with account
        // "0001" sets tv_bank_zz to "Bank0001" and adds {3, that card id}. Flows whose card id is
        // not in banks, or whose type is not "1" to "5", are skipped.
        BankCardTicketFlowsRequest bankCardTicketFlowsRequest = new BankCardTicketFlowsRequest();
        bankCardTicketFlowsRequest.clientCategory = 4;
        bankCardTicketFlowsRequest.clientVersion = ToolSysEnv.getVersionName();
        bankCardTicketFlowsRequest.sessionId = ToolFile.getString("sp_user_session");
        bankCardTicketFlowsRequest.ticketId = ticketId;
        bankCardTicketFlowsRequest.ticketType = StaticHelper.kTicketType_FeeTickets;
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().getTicketFlows(bankCardTicketFlowsRequest), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<TicketFlowsBean>>() {
            @Override
            public void onNext(GlobalResponse<TicketFlowsBean> bankListBeanGlobalResponse) {
                if (bankListBeanGlobalResponse.resultCode.equals("0")) {
                    flowsBeans.clear();
                    flowsBeans.addAll(bankListBeanGlobalResponse.resultData.getFlows());
                    if (flowsBeans.size() > 0) {
                        for (int i = 0; i < flowsBeans.size(); i++) {
                            // The five branches differ only in the label they write; a new flow
                            // type needs a branch here as well as in showBankListDialog and
                            // setAddBankClickListener.
                            if (flowsBeans.get(i).getFlowType().equals("1")) {
                                for (BankListBean.BanksBean banksBean : banks) {
                                    if (banksBean.getBankCardId().equals(flowsBeans.get(i).getBankCardId())) {
                                        tv_bank_xj.setText(banksBean.getBankName() + banksBean.getOpenAccount());
                                        BankCardFlowsAppendRequest.FlowsBean flowsBean = new BankCardFlowsAppendRequest.FlowsBean();
                                        flowsBean.setFlowType(flowsBeans.get(i).getFlowType());
                                        flowsBean.setBankCardId(flowsBeans.get(i).getBankCardId());
                                        flows.add(flowsBean);
                                    }
                                }
                            } else if (flowsBeans.get(i).getFlowType().equals("2")) {
                                for (BankListBean.BanksBean banksBean : banks) {
                                    if (banksBean.getBankCardId().equals(flowsBeans.get(i).getBankCardId())) {
                                        tv_bank_sc.setText(banksBean.getBankName() + banksBean.getOpenAccount());
                                        BankCardFlowsAppendRequest.FlowsBean flowsBean = new BankCardFlowsAppendRequest.FlowsBean();
                                        flowsBean.setFlowType(flowsBeans.get(i).getFlowType());
                                        flowsBean.setBankCardId(flowsBeans.get(i).getBankCardId());
                                        flows.add(flowsBean);
                                    }
                                }
                            } else if (flowsBeans.get(i).getFlowType().equals("3")) {
                                for (BankListBean.BanksBean banksBean : banks) {
                                    if (banksBean.getBankCardId().equals(flowsBeans.get(i).getBankCardId())) {
                                        tv_bank_zz.setText(banksBean.getBankName() + banksBean.getOpenAccount());
                                        BankCardFlowsAppendRequest.FlowsBean flowsBean = new BankCardFlowsAppendRequest.FlowsBean();
                                        flowsBean.setFlowType(flowsBeans.get(i).getFlowType());
                                        flowsBean.setBankCardId(flowsBeans.get(i).getBankCardId());
                                        flows.add(flowsBean);
                                    }
                                }
                            } else if (flowsBeans.get(i).getFlowType().equals("4")) {
                                for (BankListBean.BanksBean banksBean : banks) {
                                    if (banksBean.getBankCardId().equals(flowsBeans.get(i).getBankCardId())) {
                                        tv_bank_zfb.setText(banksBean.getBankName() + banksBean.getOpenAccount());
                                        BankCardFlowsAppendRequest.FlowsBean flowsBean = new BankCardFlowsAppendRequest.FlowsBean();
                                        flowsBean.setFlowType(flowsBeans.get(i).getFlowType());
                                        flowsBean.setBankCardId(flowsBeans.get(i).getBankCardId());
                                        flows.add(flowsBean);
                                    }
                                }
                            } else if (flowsBeans.get(i).getFlowType().equals("5")) {
                                for (BankListBean.BanksBean banksBean : banks) {
                                    if (banksBean.getBankCardId().equals(flowsBeans.get(i).getBankCardId())) {
                                        tv_bank_wx.setText(banksBean.getBankName() + banksBean.getOpenAccount());
                                        BankCardFlowsAppendRequest.FlowsBean flowsBean = new BankCardFlowsAppendRequest.FlowsBean();
                                        flowsBean.setFlowType(flowsBeans.get(i).getFlowType());
                                        flowsBean.setBankCardId(flowsBeans.get(i).getBankCardId());
                                        flows.add(flowsBean);
                                    }
                                }
                            }
                        }
                    }
                } else {
                    ToolDialog.setReponse(mContext, bankListBeanGlobalResponse.msg);
                }
            }
        }, this));
    }

    /**
     * Each add button opens the bank picker for one fixed flow type, 1 to 5, matching the labels
     * found in initBankTextView.
     */
    private void setAddBankClickListener() {
        findViewById(R.id.add_bank_xj).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showBankListDialog(1);
            }
        });
        findViewById(R.id.add_bank_sc).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showBankListDialog(2);
            }
        });
        findViewById(R.id.add_bank_zz).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showBankListDialog(3);
            }
        });
        findViewById(R.id.add_bank_zfb).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showBankListDialog(4);
            }
        });
        findViewById(R.id.add_bank_wx).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showBankListDialog(5);
            }
        });
    }

    /**
     * A new dialog is built over banks on every tap. On a pick, the first entry of flows with the
     * same flow type gets the new card id, or a new entry is appended when none exists, and the
     * label is updated. Example: picking card A then card B for type 2 leaves a single {2, B} in
     * flows, and the label shows B's name and account.
     */
    private void showBankListDialog(final int type) {
        final BankListDialog bankListDialog = new BankListDialog(this, banks);
        bankListDialog.setOnDialogItemClickListener(new BankListDialog.OnDialogItemClickListener() {
            @Override
            public void onDialogItemClick(BankListBean.BanksBean bankBean) {
                switch (type) {
                    case 1:
                        boolean isHas = false;
                        if (flows.size() > 0) {
                            for (int j = 0; j < flows.size(); j++) {
                                if (flows.get(j).getFlowType().equals("1")) {
                                    flows.get(j).setBankCardId(bankBean.getBankCardId());
                                    isHas = true;
                                    break;
                                }
                            }
                        }
                        if (!isHas) {
                            BankCardFlowsAppendRequest.FlowsBean flowsBean = new BankCardFlowsAppendRequest.FlowsBean();
                            flowsBean.setFlowType("1");
                            flowsBean.setBankCardId(bankBean.getBankCardId());
                            flows.add(flowsBean);
                        }
                        tv_bank_xj.setText(bankBean.getBankName() + bankBean.getOpenAccount());
                        break;
                    case 2:
                        boolean isHas2 = false;
                        if (flows.size() > 0) {
                            for (int j = 0; j < flows.size(); j++) {
                                if (flows.get(j).getFlowType().equals("2")) {
                                    flows.get(j).setBankCardId(bankBean.getBankCardId());
                                    isHas2 = true;
                                    break;
                                }
                            }
                        }
                        if (!isHas2) {
                            BankCardFlowsAppendRequest.FlowsBean flowsBean = new BankCardFlowsAppendRequest.FlowsBean();
                            flowsBean.setFlowType("2");
                            flowsBean.setBankCardId(bankBean.getBankCardId());
                            flows.add(flowsBean);
                        }
                        tv_bank_sc.setText(bankBean.getBankName() + bankBean.getOpenAccount());
                        break;
                    case 3:
                        boolean isHas3 = false;
                        if (flows.size() > 0) {
                            for (int j = 0; j < flows.size(); j++) {
                                if (flows.get(j).getFlowType().equals("3")) {
                                    flows.get(j).setBankCardId(bankBean.getBankCardId());
                                    isHas3 = true;
                                    break;
                                }
                            }
                        }
                        if (!isHas3) {
                            BankCardFlowsAppendRequest.FlowsBean flowsBean = new BankCardFlowsAppendRequest.FlowsBean();
                            flowsBean.setFlowType("3");
                            flowsBean.setBankCardId(bankBean.getBankCardId());
                            flows.add(flowsBean);
                        }
                        tv_bank_zz.setText(bankBean.getBankName() + bankBean.getOpenAccount());
                        break;
                    case 4:
                        boolean isHas4 = false;
                        if (flows.size() > 0) {
                            for (int j = 0; j < flows.size(); j++) {
                                if (flows.get(j).getFlowType().equals("4")) {
                                    flows.get(j).setBankCardId(bankBean.getBankCardId());
                                    isHas4 = true;
                                    break;
                                }
                            }
                        }
                        if (!isHas4) {
                            BankCardFlowsAppendRequest.FlowsBean flowsBean = new BankCardFlowsAppendRequest.FlowsBean();
                            flowsBean.setFlowType("4");
                            flowsBean.setBankCardId(bankBean.getBankCardId());
                            flows.add(flowsBean);
                        }
                        tv_bank_zfb.setText(bankBean.getBankName() + bankBean.getOpenAccount());
                        break;
                    case 5:
                        boolean isHas5 = false;
                        if (flows.size() > 0) {
                            for (int j = 0; j < flows.size(); j++) {
                                if (flows.get(j).getFlowType().equals("5")) {
                                    flows.get(j).setBankCardId(bankBean.getBankCardId());
                                    isHas5 = true;
                                    break;
                                }
                            }
                        }
                        if (!isHas5) {
                            BankCardFlowsAppendRequest.FlowsBean flowsBean = new BankCardFlowsAppendRequest.FlowsBean();
                            flowsBean.setFlowType("5");
                            flowsBean.setBankCardId(bankBean.getBankCardId());
                            flows.add(flowsBean);
                        }
                        tv_bank_wx.setText(bankBean.getBankName() + bankBean.getOpenAccount());
                        break;
                }
            }
        });
        if (!bankListDialog.isShowing()) {
            bankListDialog.show();
        }
    }

    /**
     * Moves each edit field's cursor to the end of its current text.
     */
    private void selection() {
        et_cash.setSelection(et_cash.getText().toString().length());
        et_card.setSelection(et_card.getText().toString().length());
        et_transfer.setSelection(et_transfer.getText().toString().length());
        et_wpay.setSelection(et_wpay.getText().toString().length());
        et_alipay.setSelection(et_alipay.getText().toString().length());
        et_remark.setSelection(et_remark.getText().toString().length());
    }

    /**
     * Grid clicks: the last position is the placeholder and opens the add-picture dialog; any
     * other position opens the picture editor.
     */
    private void setListener() {
        gv_bingzheng_pic.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                int pictureOfNumber = selectPicBitmap.size();
                // Six entries mean five pictures plus the placeholder, so at most five proof
                // pictures are allowed; a further tap only shows a toast.
                if (position == pictureOfNumber - 1) { // 选择的是添加图片
                    if (selectPicBitmap.size() == 6) {
                        ToolAlert.showShortToast("最多添加5张图片");
                        return;
                    }
                    DialogAddPic mDialogAddPic = new DialogAddPic(FeePayActivity.this);
                    mDialogAddPic.setCanceledOnTouchOutside(true);
                    mDialogAddPic.setTitleText("选择要上传的照片");
                    mDialogAddPic.setChooseAlbumClickListener(new DialogAddPic.OnCustomDialogClickListener() {
                        @Override
                        public void onClick(DialogAddPic customDialog) {
                            // The gallery choice comes back under RESULT_CODE_GALLERY, where the
                            // returned data is turned into a file path and uploaded.
                            Intent intent = new Intent();
                            intent.setType("image/*");
                            intent.setAction(Intent.ACTION_GET_CONTENT);
                            startActivityForResult(intent, RESULT_CODE_GALLERY);
                            customDialog.dismissWithAnimation();
                        }
                    });
                    // The camera writes to filename.jpg at the root of external storage, and
                    // imageFilePath keeps that path for the upload after the camera returns. From
                    // Android N on, file URIs cannot be handed to another app, so a FileProvider
                    // content URI with authority packageName + ".fileprovider" is passed instead.
                    mDialogAddPic.setTakePicClickListener(new DialogAddPic.OnCustomDialogClickListener() {
                        @Override
                        public void onClick(DialogAddPic customDialog) {
                            // 启动相机程序
                            imageFilePath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/filename.jpg";
                            File outputImage = new File(imageFilePath);
                            Uri imageUri = Uri.fromFile(outputImage);
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                imageUri = FileProvider.getUriForFile(FeePayActivity.this, getPackageName() + ".fileprovider", outputImage);
                            }
                            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                            intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                            startActivityForResult(intent, RESULT_CODE_CAMERA);
                            customDialog.dismissWithAnimation();
                        }
                    });
                    mDialogAddPic.show();
                } else {
                    // 跳入到查看大图界面
                    ArrayList<ImageBean> pics = new ArrayList<>(selectPicBitmap);
                    pics.remove(pics.size() - 1);
                    Intent intent = new Intent();
                    intent.setClass(FeePayActivity.this, PictureEditActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("selectPicBitmap", pics);
                    startActivityForResult(intent, HANDLERWHAT_IMAGE);
                }
            }
        });
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void doBusiness() {
        if (ticketId == null) {
            RetrofitManager.getInstance().toSubscribe(
                    RetrofitManager.getInstance().getApiService().feeticketId().map(new HttpResultFuncAll<SaleDeliveryListDelResponse>()),
                    new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<SaleDeliveryListDelResponse>>() {
                        @Override
                        public void onNext(GlobalResponse<SaleDeliveryListDelResponse> result) {
                            // Response rule repeated in every call of this screen: ret 2 with
                            // errcode 3020508 stores the message under "showErrorMsg", calls
                            // removeToTop on the application, then opens LoginActivity from
                            // whatever getActivityTop returns and finishes that activity; errcode
                            // 0 is success; anything else shows the message.
                            if (result.ret == 2 && result.errcode == 3020508) {
                                SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", result.msg);
                                MyApplication.getInstance().removeToTop();
                                if (MyApplication.getInstance().getActivityTop() != null) {
                                    Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                    MyApplication.getInstance().getActivityTop().startActivity(intent);
                                    MyApplication.getInstance().getActivityTop().finish();
                                }
                            } else if (result.errcode == 0) {
                                // The new id becomes feeTicketId, which save sends with the add
                                // request and postBankListInfo attaches to the flows. The title
                                // shows the add label when isAdd, otherwise the id.
                                paymentTicketRequest.setFeeTicketId(result.data.id);
                                tv_center.setText(isAdd ? "添加费用记账" : (result.data.id));
                                tv_show2.setText("单号：" + (result.data.id));
                            } else {
                                ToolDialog.setReponse(mContext, result.msg);
                            }
                        }
                    }, this));
        } else {
            // feeTicketId equals the ticketId taken from the intent, already cut at its dash in
            // initView.
            RetrofitManager.getInstance().toSubscribe(
                    RetrofitManager.getInstance().getApiService().feeticketInfo(paymentTicketRequest.feeTicketId),
                    new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<CustomerAccountingListResponse>>() {
                        @Override
                        public void onNext(GlobalResponse<CustomerAccountingListResponse> result) {
                            if (result.ret == 2 && result.errcode == 3020508) {
                                SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", result.msg);
                                MyApplication.getInstance().removeToTop();
                                if (MyApplication.getInstance().getActivityTop() != null) {
                                    Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                    MyApplication.getInstance().getActivityTop().startActivity(intent);
                                    MyApplication.getInstance().getActivityTop().finish();
                                }
                            } else if (result.errcode == 0) {
                                source(result.data);
                            } else {
                                ToolDialog.setReponse(mContext, result.msg);
                            }
                        }
                    }, this));
        }
        // 默认科目为房租费
        tv_subject.setText("房租费");

        // Loads the fee subjects. The default subject id is applied only if no subject id is set
        // when this response arrives: when source answers first the ticket's own subject is kept,
        // and when this answers first source overwrites the default. The loop has no break, so
        // with two subjects of the default name the last one wins.
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().querySubjectList("" + StaticHelper.kTicketType_FeeTickets), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<SubjectResponse>>>() {
            @Override
            public void onNext(GlobalResponse<ArrayList<SubjectResponse>> result) {
                if (result.ret == 2 && result.errcode == 3020508) {
                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", result.msg);
                    MyApplication.getInstance().removeToTop();
                    if (MyApplication.getInstance().getActivityTop() != null) {
                        Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                        MyApplication.getInstance().getActivityTop().startActivity(intent);
                        MyApplication.getInstance().getActivityTop().finish();
                    }
                } else if (result.errcode == 0) {
                    subjectResponses = new ArrayList<>();
                    subjectResponses.addAll(result.data);
                    boolean useDefault = paymentTicketRequest.subjectId == null;
                    for (int i = 0; i < result.data.size(); i++) {
                        if (useDefault && result.data.get(i).subjectName.trim().equals("房租费"))
                            paymentTicketRequest.setSubjectId(result.data.get(i).subjectId);
                    }
                } else {
                    ToolDialog.setReponse(mContext, result.msg);
                }
            }
        }, null));
        if (ToolString.isNoBlankAndNoNull(ToolFile.getString("sp_user_shop_id"))) {
            Integer.parseInt(ToolFile.getString("sp_user_shop_id"));
        }
    }

    /**
     * Runs on the main thread because initView creates it there with the no-argument constructor,
     * which binds it to that thread's Looper. It overrides dispatchMessage and calls super first,
     * so any callback or handleMessage still runs before the switch. Message 15 carries an upload
     * result and message 13 the server's error text.
     */
    @SuppressWarnings({"ResultOfMethodCallIgnored"})
    @SuppressLint("HandlerLeak")
    class MyHandler extends Handler {
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            switch (msg.what) {
                case 15:
                    // 上传成功，返回服务器图片
                    @SuppressWarnings("unchecked") List<PictureResponse> mpictureResponsesList = (List<PictureResponse>) msg.obj;
                    // Only the first PictureResponse is used. Its url becomes the stored file
                    // name, the local path is SDPATH_UPDATEPIC plus that name, and the entry is
                    // inserted before the placeholder. Example: with one picture and the
                    // placeholder, the new entry goes to index 1 and the placeholder moves to
                    // index 2.
                    if (mpictureResponsesList != null) {
                        mProofPics.add("" + mpictureResponsesList.get(0).url);
                        ImageBean imagePathBean = new ImageBean();
                        imagePathBean.setImageFileName(mpictureResponsesList.get(0).url);
                        imagePathBean.setImagePath(ToolFile.SDPATH_UPDATEPIC + mpictureResponsesList.get(0).url);
                        selectPicBitmap.add(selectPicBitmap.size() - 1, imagePathBean);
                        mGoodsUpdatePicAdapter.notifyDataSetChanged();
                        // Serializing the whole list again keeps ProofPics in step with mProofPics
                        // after every upload.
                        Gson gson = new Gson();
                        paymentTicketRequest.ProofPics = gson.toJson(mProofPics);
                    }
                    break;
                case 13:
                    String showErrorMsg = (String) msg.obj;
                    ToolDialog.setReponse(mContext, showErrorMsg);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Clears the local upload picture directory; started on its own thread at start-up and again
     * in destroy so the file work stays off the main thread.
     */
    class DeleteUpdatePicRunable implements Runnable {
        public void run() {
            // 清空上传图片目录
            ToolFile.deleteAllUpdatePicDir();
        }
    }

    /**
     * Fetches the shop list into shopResponses without opening the picker, so a later tap on the
     * shop field uses the cached list.
     */
    private void shopData() {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryShopList(), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<CustomerResponse>>>() {
            @Override
            public void onNext(GlobalResponse<ArrayList<CustomerResponse>> result) {
                if (result.ret == 2 && result.errcode == 3020508) {
                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", result.msg);
                    MyApplication.getInstance().removeToTop();
                    if (MyApplication.getInstance().getActivityTop() != null) {
                        Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                        MyApplication.getInstance().getActivityTop().startActivity(intent);
                        MyApplication.getInstance().getActivityTop().finish();
                    }
                } else if (result.errcode == 0) {
                    // Only success stores the list; any other result leaves shopResponses null and
                    // shows nothing, so the shop tap fetches the list itself.
                    shopResponses = new ArrayList<>(result.data);
                }
            }
        }, null));
    }

    /**
     * Same as shopData but fills customerResponses, which customer() reads; customer() requires
     * this list to be loaded first.
     */
    private void customerData() {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().customerListGet(), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<CustomerResponse>>>() {
            @Override
            public void onNext(GlobalResponse<ArrayList<CustomerResponse>> result) {
                if (result.ret == 2 && result.errcode == 3020508) {
                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", result.msg);
                    MyApplication.getInstance().removeToTop();
                    if (MyApplication.getInstance().getActivityTop() != null) {
                        Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                        MyApplication.getInstance().getActivityTop().startActivity(intent);
                        MyApplication.getInstance().getActivityTop().finish();
                    }
                } else if (result.errcode == 0) {
                    customerResponses = new ArrayList<>(result.data);
                }
            }
        }, null));
    }

    /**
     * Copies a loaded ticket into both the request and the form. Amounts become strings with + "",
     * e.g. cash 120 becomes "120". The ticket's shop and customer are only taken over when the
     * user is not bound to a shop by preferences, so a bound user keeps the shop set in initView.
     * Saved proof pictures are inserted before the placeholder in their JSON order, and amount
     * fields are filled only when non-zero, so a zero amount shows as an empty field and save
     * sends "0" for it.
     */
    @SuppressLint("SetTextI18n")
    private void source(CustomerAccountingListResponse data) {
        paymentTicketRequest.setSubjectId(data.subjectId);
        paymentTicketRequest.setCash(data.cash + "");
        paymentTicketRequest.setTransfer(data.transfer + "");
        paymentTicketRequest.setSwingcard(data.swingcard + "");
        paymentTicketRequest.setRemark(data.remark);
        paymentTicketRequest.setWxpay(data.wxpay + "");
        paymentTicketRequest.setAlipay(data.alipay + "");
        // The business time is reformatted with ToolDateTime.getDateString3; save sends this text
        // back as businessTime when it is not empty.
        tv_time_type.setText("" + ToolDateTime.getDateString3(data.businessTime));
        paymentTicketRequest.setTransactorId(data.transactorId);

        tv_subject.setText(data.subject.subjectName);
        tv_center.setText(isAdd ? "添加费用记账" : (data.feeTicketId));
        tv_show2.setText("单号：" + data.feeTicketId);

        // No stored shop id, or a stored id of 0, means the user is not bound to one shop.
        if (!ToolString.isNoBlankAndNoNull(ToolFile.getString("sp_user_shop_id")) || Integer.parseInt(ToolFile.getString("sp_user_shop_id")) == 0) {
            if (data.shop != null && ToolString.isNoBlankAndNoNull(data.shop.customerName)) {
                tv_mendian.setText(data.shop.customerName);
                paymentTicketRequest.ShopID = data.shop.customerId;
            }

            if (data.customer != null && ToolString.isNoBlankAndNoNull(data.customer.customerName)) {
                tv_kehu.setText(data.customer.customerName);
                paymentTicketRequest.CustomerID = data.customer.customerId + "";
            }
        }

        if (ToolString.isNoBlankAndNoNull(data.proofPics)) {
            paymentTicketRequest.ProofPics = data.proofPics;
            // proofPics is a JSON array of file names; Gson reads it into a raw ArrayList whose
            // elements are cast to String below.
            ArrayList list = new Gson().fromJson(data.proofPics, ArrayList.class);
            if (list != null) {
                mProofPics.addAll(list);
                for (int i = 0; i < list.size(); i++) {
                    ImageBean imagePathBean = new ImageBean();
                    imagePathBean.setImageFileName((String) list.get(i));
                    imagePathBean.setImagePath(ToolFile.SDPATH_UPDATEPIC + ((String) list.get(i)));
                    selectPicBitmap.add(selectPicBitmap.size() - 1, imagePathBean);
                }
            }
            mGoodsUpdatePicAdapter.notifyDataSetChanged();
        }
        if (data.remark != null)
            et_remark.setText(data.remark);
        // data.transactor must be present in the loaded ticket.
        tv_creator.setText(data.transactor.realName);
        if (data.cash != 0)
            et_cash.setText("" + data.cash);
        if (data.transfer != 0)
            et_transfer.setText("" + data.transfer);
        if (data.swingcard != 0)
            et_card.setText("" + data.swingcard);
        if (data.wxpay != 0)
            et_wpay.setText("" + data.wxpay);
        if (data.alipay != 0)
            et_alipay.setText("" + data.alipay);
    }

    @Override
    public void resume() {

    }

    /**
     * Clears the upload directory again when the screen is destroyed.
     */
    @Override
    public void destroy() {
        new Thread(new DeleteUpdatePicRunable()).start();
    }

    /**
     * The field is disabled in initView when the user is bound to a shop, so this only runs for
     * unbound users. The first tap loads the list behind the progress dialog, caches it and opens
     * the picker; later taps reuse the cache.
     */
    @OnClick(R.id.tv_mendian)
    void tv_mendian() {
        if (shopResponses == null) {
            ShowProgressDialog();
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryShopList(), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<CustomerResponse>>>() {
                @Override
                public void onNext(GlobalResponse<ArrayList<CustomerResponse>> result) {
                    dismissProgressDialog();
                    if (result.ret == 2 && result.errcode == 3020508) {
                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", result.msg);
                        MyApplication.getInstance().removeToTop();
                        if (MyApplication.getInstance().getActivityTop() != null) {
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    } else if (result.errcode == 0) {
                        shopResponses = new ArrayList<>(result.data);
                        shops();
                    } else {
                        ToolDialog.setReponse(mContext, result.msg);
                    }
                }
            }, null));
        } else
            shops();
    }

    /**
     * Passes the choices to SearchFilterActivtiy through CommACache rather than the intent. The
     * chosen shop comes back the same way: onActivityResult for HANDLERWHAT_SHOP reads the flagged
     * entries from the cache, and onDestroy removes that cache.
     */
    public void shops() {
        ArrayList<PopEntity> kehuPopEntityListFeiSanji = new ArrayList<>();
        for (int i = 0; i < shopResponses.size(); i++) {
            PopEntity entity = new PopEntity(shopResponses.get(i).customerName, shopResponses.get(i).customerId);
            entity.flag = false;
            // Only the entry whose id equals the current ShopID is flagged; with ShopID -1 nothing
            // is flagged.
            if (shopResponses.get(i).customerId == ShopID) {
                entity.flag = true;
            }
            kehuPopEntityListFeiSanji.add(entity);
        }
        CommACache.saveKehuPopEntityList(this.getApplicationContext(), kehuPopEntityListFeiSanji);
        Intent intent = new Intent(FeePayActivity.this, SearchFilterActivtiy.class);
        intent.putExtra("isMoreSelect", 1);
        intent.putExtra("iskehu", 1);
        intent.putExtra("name", "门店");
        startActivityForResult(intent, HANDLERWHAT_SHOP);
    }

    /**
     * The customer screen returns customerName and customerId as extras, handled under
     * HANDLERWHAT_CUSTOMER.
     */
    @OnClick(R.id.tv_kehu)
    void tv_kehu() {
        Intent intent = new Intent(FeePayActivity.this, CustomerInfoActivity.class);
        intent.putExtra("isFeePay", true);
        startActivityForResult(intent, HANDLERWHAT_CUSTOMER);
    }

    /**
     * Builds the customer choices from customerResponses, flagging the current CustomerID, and
     * opens SearchFilterActivtiy with the same request code as the customer screen.
     */
    public void customer() {
        ArrayList<PopEntity> kehuPopEntityListFeiSanji = new ArrayList<>();
        for (int i = 0; i < customerResponses.size(); i++) {
            PopEntity entity = new PopEntity(customerResponses.get(i).customerName, customerResponses.get(i).customerId);
            entity.flag = false;
            if (customerResponses.get(i).customerId == CustomerID) {
                entity.flag = true;
            }
            kehuPopEntityListFeiSanji.add(entity);
        }
        CommACache.saveKehuPopEntityList(this.getApplicationContext(), kehuPopEntityListFeiSanji);
        Intent intent = new Intent(FeePayActivity.this, SearchFilterActivtiy.class);
        intent.putExtra("isMoreSelect", 1);
        intent.putExtra("iskehu", 1);
        intent.putExtra("name", "客户");
        startActivityForResult(intent, HANDLERWHAT_CUSTOMER);
    }

    /**
     * Loads the fee subjects once, caches them, then opens the subject chooser; later taps reuse
     * the cache.
     */
    @OnClick(R.id.tv_subject)
    void tv_subject() {
        if (subjectResponses == null) {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().querySubjectList("" + StaticHelper.kTicketType_FeeTickets), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<SubjectResponse>>>() {
                @Override
                public void onNext(GlobalResponse<ArrayList<SubjectResponse>> result) {
                    if (result.ret == 2 && result.errcode == 3020508) {
                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", result.msg);
                        MyApplication.getInstance().removeToTop();
                        if (MyApplication.getInstance().getActivityTop() != null) {
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    } else if (result.errcode == 0) {
                        subjectResponses = new ArrayList<>();
                        subjectResponses.addAll(result.data);
                        subject();
                    } else {
                        ToolDialog.setReponse(mContext, result.msg);
                    }
                }
            }, this));
        } else
            subject();
    }

    /**
     * Opens SelectAvtivity with the subjects as PopEntity pairs of name and id; the pick comes
     * back as the "popvalue" extra under HANDLERWHAT_SUBJECT.
     */
    private void subject() {
        ArrayList<PopEntity> mlist = new ArrayList<>();
        for (int i = 0; i < subjectResponses.size(); i++) {
            PopEntity PopEntity = new PopEntity(subjectResponses.get(i).subjectName, subjectResponses.get(i).subjectId);
            mlist.add(PopEntity);
        }
        Intent intent = new Intent(FeePayActivity.this, SelectAvtivity.class);
        intent.putExtra("id", 10);
        intent.putExtra("mlist", mlist);
        intent.putExtra("name", "科目");
        // The currently shown name is passed so the chooser can mark the existing choice.
        intent.putExtra("selectname", tv_subject.getText().toString());
        startActivityForResult(intent, HANDLERWHAT_SUBJECT);
    }

    /**
     * The picker writes the chosen time straight into tv_time_type, which save reads as
     * businessTime.
     */
    @OnClick(R.id.ll_time_type)
    void ll_time_type() {
        TimePickerHelp.showTime(this, tv_time_type);
    }

    /**
     * Disabled in view-only mode unless isDanJu. Loads the user list once, then opens the
     * transactor chooser.
     */
    @OnClick(R.id.tv_creator)
    void tv_creator() {
        if (userSetListResponse == null) {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryUserList().map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<UserSetListResponse>>>() {
                @Override
                public void onNext(GlobalResponse<ArrayList<UserSetListResponse>> result) {
                    if (result.ret == 2 && result.errcode == 3020508) {
                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", result.msg);
                        MyApplication.getInstance().removeToTop();
                        if (MyApplication.getInstance().getActivityTop() != null) {
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    } else if (result.errcode == 0) {
                        userSetListResponse = new ArrayList<>(result.data);
                        setcreator();
                    } else {
                        ToolDialog.setReponse(mContext, result.msg);
                    }
                }
            }, this));
        } else
            setcreator();
    }

    /**
     * Same chooser as subject(), filled with user real names and ids; the result comes back under
     * HANDLERWHAT_PRICE.
     */
    private void setcreator() {
        ArrayList<PopEntity> mlist = new ArrayList<>();
        for (int i = 0; i < userSetListResponse.size(); i++) {
            PopEntity PopEntity = new PopEntity(userSetListResponse.get(i).realName, userSetListResponse.get(i).userId);
            mlist.add(PopEntity);
        }
        Intent intent = new Intent(FeePayActivity.this, SelectAvtivity.class);
        intent.putExtra("id", 10);
        intent.putExtra("mlist", mlist);
        intent.putExtra("name", "经办人");
        intent.putExtra("selectname", tv_creator.getText().toString().trim());
        startActivityForResult(intent, HANDLERWHAT_PRICE);
    }

    /**
     * Checks run in order and stop at the first failure: at least one of the five amount fields
     * must be non-empty, then a transactor and a subject must be set, then a shop. Empty amount
     * fields are sent as "0" and an empty remark as "". Example: cash "120" with the other amounts
     * empty sends cash "120" and "0" for swingcard, transfer, alipay and wxpay.
     */
    @OnClick(R.id.tv_save)
    void save() {
        // Only fully empty text counts as missing; a field holding "0" or spaces passes this
        // check.
        if (et_cash.getText().toString().equals("") && et_card.getText().toString().equals("")
                && et_transfer.getText().toString().equals("") && et_alipay.getText().toString().equals("") && et_wpay.getText().toString().equals("")) {
            ToolDialog.setReponse(mContext, "金额未输入");
            return;
        }
        // subjectId is null until the default subject loads, source fills it or the user picks
        // one; transactorId stays 0 when editing until source has written the ticket's transactor.
        if (paymentTicketRequest.transactorId == 0 || paymentTicketRequest.subjectId == null) {
            ToolDialog.setReponse(mContext, "制单人 或者 科目 未选择");
            return;
        }
        // -1 is the no-shop value also used by ShopID.
        if (paymentTicketRequest.ShopID == -1) {
            ToolDialog.setReponse(mContext, "门店未选择");
            return;
        }
        // An empty time text leaves businessTime as it already was in the request.
        String trim = tv_time_type.getText().toString();
        if (!trim.equals(""))
            paymentTicketRequest.businessTime = trim;
        if (et_cash.getText().toString().equals(""))
            paymentTicketRequest.setCash("0");
        else
            paymentTicketRequest.setCash(et_cash.getText().toString());
        if (et_card.getText().toString().equals(""))
            paymentTicketRequest.setSwingcard("0");
        else
            paymentTicketRequest.setSwingcard(et_card.getText().toString());
        if (et_transfer.getText().toString().equals(""))
            paymentTicketRequest.setTransfer("0");
        else
            paymentTicketRequest.setTransfer(et_transfer.getText().toString() + "");
        if (et_remark.getText().toString().equals(""))
            paymentTicketRequest.setRemark("");
        else
            paymentTicketRequest.setRemark(et_remark.getText().toString());
        if (et_alipay.getText().toString().equals(""))
            paymentTicketRequest.setAlipay("0");
        else
            paymentTicketRequest.setAlipay(et_alipay.getText().toString() + "");
        if (et_wpay.getText().toString().equals(""))
            paymentTicketRequest.setWxpay("0");
        else
            paymentTicketRequest.setWxpay(et_wpay.getText().toString() + "");
        // A ticketId from the intent means the ticket exists and is modified; otherwise the id
        // fetched in doBusiness goes out with an add request. Either way the bank flows are sent
        // only after the ticket call succeeds.
        if (ticketId != null) {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().feeticketMod(paymentTicketRequest), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<SaleDeliveryListDelResponse>>() {
                @Override
                public void onNext(GlobalResponse<SaleDeliveryListDelResponse> result) {
                    if (result.ret == 2 && result.errcode == 3020508) {
                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", result.msg);
                        MyApplication.getInstance().removeToTop();
                        if (MyApplication.getInstance().getActivityTop() != null) {
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    } else if (result.errcode == 0) {
                        postBankListInfo();
                    } else {
                        ToolDialog.setReponse(mContext, result.msg);
                    }
                }
            }, this));
        } else {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().feeticketAdd(paymentTicketRequest), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<SaleDeliveryListDelResponse>>() {
                @Override
                public void onNext(GlobalResponse<SaleDeliveryListDelResponse> result) {
                    if (result.ret == 2 && result.errcode == 3020508) {
                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", result.msg);
                        MyApplication.getInstance().removeToTop();
                        if (MyApplication.getInstance().getActivityTop() != null) {
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    } else if (result.errcode == 0) {
                        postBankListInfo();
                    } else {
                        ToolDialog.setReponse(mContext, result.msg);
                    }
                }
            }, this));
        }
    }

    /**
     * Sends the chosen bank flows tagged with the ticket's id and the fee ticket type, then closes
     * with RESULT_OK when resultCode is "0"; with no flows it closes at once. When the flow call
     * fails the ticket is already saved, and the screen stays open showing the message.
     */
    private void postBankListInfo() {
        if (!flows.isEmpty()) {
            bankCardFlowsAppendRequest.setTicketId(paymentTicketRequest.feeTicketId);
            bankCardFlowsAppendRequest.setTicketType(StaticHelper.kTicketType_FeeTickets + "");
            bankCardFlowsAppendRequest.setFlows(flows);
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().FlowsAppend(bankCardFlowsAppendRequest), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<BankListBean>>() {
                @Override
                public void onNext(GlobalResponse<BankListBean> bankListBeanGlobalResponse) {
                    if (bankListBeanGlobalResponse.resultCode.equals("0")) {
                        Intent intent = new Intent();
                        setResult(RESULT_OK, intent);
                        finish();
                    } else {
                        ToolDialog.setReponse(mContext, bankListBeanGlobalResponse.msg);
                    }
                }
            }, this));
        } else {
            Intent intent = new Intent();
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    /**
     * Each amount and remark field colours its label blue while focused and gray otherwise.
     */
    @OnFocusChange(R.id.et_cash)
    void et_cash(boolean hasFocus) {
        if (hasFocus) {
            tv_cash.setTextColor(ContextCompat.getColor(this, R.color.blue_color));
        } else {
            tv_cash.setTextColor(ContextCompat.getColor(this, R.color.gray_999999));
        }
    }

    @OnFocusChange(R.id.et_card)
    void et_card(boolean hasFocus) {
        if (hasFocus) {
            tv_card.setTextColor(ContextCompat.getColor(this, R.color.blue_color));
        } else {
            tv_card.setTextColor(ContextCompat.getColor(this, R.color.gray_999999));
        }
    }

    @OnFocusChange(R.id.et_transfer)
    void et_transfer(boolean hasFocus) {
        if (hasFocus) {
            tv_transfer.setTextColor(ContextCompat.getColor(this, R.color.blue_color));
        } else {
            tv_transfer.setTextColor(ContextCompat.getColor(this, R.color.gray_999999));
        }
    }

    @OnFocusChange(R.id.et_alipay)
    void et_alipay(boolean hasFocus) {
        if (hasFocus) {
            tv_alipay.setTextColor(ContextCompat.getColor(this, R.color.blue_color));
        } else {
            tv_alipay.setTextColor(ContextCompat.getColor(this, R.color.gray_999999));
        }
    }

    @OnFocusChange(R.id.et_wpay)
    void et_wpay(boolean hasFocus) {
        if (hasFocus) {
            tv_wpay.setTextColor(ContextCompat.getColor(this, R.color.blue_color));
        } else {
            tv_wpay.setTextColor(ContextCompat.getColor(this, R.color.gray_999999));
        }
    }

    @OnFocusChange(R.id.et_remark)
    void et_remark(boolean hasFocus) {
        if (hasFocus) {
            tv_remark.setTextColor(ContextCompat.getColor(this, R.color.blue_color));
        } else {
            tv_remark.setTextColor(ContextCompat.getColor(this, R.color.gray_999999));
        }
    }

    /**
     * Only RESULT_OK results are handled; a cancelled picker or camera leaves everything
     * unchanged.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == RESULT_CODE_CAMERA) { // 拍照返回
                final String urlStr = "https://api.shop-backend.example/picture/add?" + publicStr;
                // Uploads the camera photo on a plain thread. A null reply posts nothing;
                // otherwise errcode 0 sends message 15 with the picture data and any other code
                // sends message 13 with the server text, and MyHandler applies it on the main
                // thread.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        byte[] retData = PictureAddNetwork.send(urlStr, imageFilePath);
                        if (retData != null) {
                            // 处理返回数据......
                            String str = new String(retData, 0, retData.length);
                            // The reply bytes are decoded with the platform default charset before
                            // being parsed into GetAddPicture.
                            GetAddPicture getAddPicture = ToolGson.jsonToBean(str, GetAddPicture.class);
                            if (getAddPicture.getErrcode() == 0) {
                                Message msg = Message.obtain();
                                msg.obj = getAddPicture.getData();
                                msg.what = 15;
                                mMyHandler.sendMessage(msg);
                            } else {
                                Message msg = Message.obtain();
                                msg.obj = getAddPicture.getMsg();
                                msg.what = 13;
                                mMyHandler.sendMessage(msg);
                            }
                        }
                    }
                }).start();
            } else if (requestCode == RESULT_CODE_GALLERY) { // 获取到相册图片
                String string;
                // From KitKat on the gallery result is resolved to a file path with
                // handleImageOnKitKat, before that with handleImageBeforeKitKat; the path is then
                // uploaded the same way as a camera photo.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    // 4.4 以上版本使用这个方法处理图片
                    string = ImgUtil.handleImageOnKitKat(this, data);
                } else {
                    // 4.4 以下版本使用这个方法处理图片
                    string = ImgUtil.handleImageBeforeKitKat(this, data);
                }

                final String picturePath = string;
                final String urlStr = "https://api.shop-backend.example/picture/add?" + publicStr;
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        byte[] retData = PictureAddNetwork.send(urlStr, picturePath);
                        if (retData != null) {
                            // 处理返回数据......
                            String str = new String(retData, 0, retData.length);
                            GetAddPicture getAddPicture = ToolGson.jsonToBean(str, GetAddPicture.class);
                            if (getAddPicture.getErrcode() == 0) {
                                Message msg = Message.obtain();
                                msg.obj = getAddPicture.getData();
                                msg.what = 15;
                                mMyHandler.sendMessage(msg);
                            } else {
                                Message msg = Message.obtain();
                                msg.obj = getAddPicture.getMsg();
                                msg.what = 13;
                                mMyHandler.sendMessage(msg);
                            }
                        }
                    }
                }).start();
            } else if (requestCode == HANDLERWHAT_IMAGE) { // 选择完成商品图片返回商品图片列表
                // The editor's list replaces both selectPicBitmap and mProofPics, so pictures
                // deleted there disappear here; the placeholder is added back at the end and
                // ProofPics is serialized again. Example: with three pictures and one deleted in
                // the editor, the grid ends with two pictures and the placeholder.
                @SuppressWarnings("unchecked") ArrayList<ImageBean> mList = (ArrayList<ImageBean>) data.getSerializableExtra("selectPicBitmap");
                selectPicBitmap.clear();
                mProofPics.clear();
                for (int i = 0; i < mList.size(); i++) {
                    mProofPics.add("" + mList.get(i).getImageFileName());
                    selectPicBitmap.add(mList.get(i));
                }
                Gson gson = new Gson();
                paymentTicketRequest.ProofPics = gson.toJson(mProofPics);
                ImageBean imagePathBean = new ImageBean();
                imagePathBean.setImagePath("添加图片按钮");
                selectPicBitmap.add(imagePathBean);
                mGoodsUpdatePicAdapter.notifyDataSetChanged();
            } else if (requestCode == HANDLERWHAT_PRICE) { // 经办人
                // The chooser returns a PopEntity whose id becomes transactorId and whose title
                // becomes the shown name; a null value changes nothing.
                PopEntity re = (PopEntity) data.getSerializableExtra("popvalue");
                if (re != null) {
                    paymentTicketRequest.setTransactorId(re.getId());
                    tv_creator.setText(re.getTitle());
                }
            } else if (requestCode == HANDLERWHAT_SUBJECT) { // 科目类别
                PopEntity re = (PopEntity) data.getSerializableExtra("popvalue");
                if (re != null) {
                    // Subject ids are kept as strings, so getId is prefixed with "".
                    paymentTicketRequest.setSubjectId("" + re.getId());
                    tv_subject.setText(re.getTitle());
                }
            } else if (requestCode == HANDLERWHAT_CUSTOMER) {
                // A missing customerId extra gives -1, which is stored and sent as "-1". Example:
                // id 57 sets CustomerID to 57 and the request's CustomerID to "57".
                String customerName = data.getStringExtra("customerName");
                int customerId = data.getIntExtra("customerId", -1);
                tv_kehu.setText(customerName);
                CustomerID = customerId;
                paymentTicketRequest.CustomerID = CustomerID + "";
            } else if (requestCode == HANDLERWHAT_SHOP) {
                // Walks every entry of the cached list; each flagged one overwrites ShopID, so
                // with several flagged the last one wins, and with none flagged the shop is
                // unchanged.
                ArrayList<PopEntity> kehuPopEntityListFeiSanji = CommACache.getSelecedKehuPopEntityListFeiSanji(this.getApplicationContext());
                if (kehuPopEntityListFeiSanji != null) {
                    for (PopEntity kehu : kehuPopEntityListFeiSanji) {
                        if (kehu.flag) {
                            ShopID = kehu.getId();
                            paymentTicketRequest.ShopID = ShopID;
                            tv_mendian.setText(kehu.getTitle());
                        }
                    }
                }
            }
        }
    }

    /**
     * Removes the cached shop selection when the screen goes away, so a later picker cannot read
     * this screen's pick.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        CommACache.removeSelecedKehuPopEntityListFeiSanji(this.getApplicationContext());
    }
}
