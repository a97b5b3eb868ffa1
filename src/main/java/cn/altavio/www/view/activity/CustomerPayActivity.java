/*
 * Runs a customer receipt screen. It loads the customer's balance, the reference lists and, when
 * editing or reversing, an existing receipt ticket into a PaymentTicketRequest; the user then
 * enters amounts per payment method, sees a live receivable total, attaches proof pictures and
 * submits. initView reads the intent and builds the request objects, and doBusiness starts the
 * network loads; doBusiness reads those objects, so it must run after initView. Each amount field
 * writes into the shared mount array through a TextWatcher, and show() recomputes the totals.
 * save() sends an add or modify request, may complete the ticket through complete(), and
 * postBankListInfo() then sends the bank-card choices in flows and finishes with RESULT_OK.
 */
package cn.altavio.www.view.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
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
import cn.altavio.www.view.modle.BrandResponse;
import cn.altavio.www.view.modle.CustomerAccountingListResponse;
import cn.altavio.www.view.modle.CustomerBalance;
import cn.altavio.www.view.modle.GetAddPicture;
import cn.altavio.www.view.modle.ImageBean;
import cn.altavio.www.view.modle.OrderType;
import cn.altavio.www.view.modle.PaymentTicketRequest;
import cn.altavio.www.view.modle.PictureResponse;
import cn.altavio.www.view.modle.PopEntity;
import cn.altavio.www.view.modle.SaleDeliveryListDelRequest;
import cn.altavio.www.view.modle.SaleDeliveryListDelResponse;
import cn.altavio.www.view.modle.SignRequest;
import cn.altavio.www.view.modle.SubjectResponse;
import cn.altavio.www.view.modle.UserSetListResponse;
import cn.altavio.www.view.modle.Year;
import cn.altavio.www.widget.gridview.GridViewInListView;
import cn.altavio.www.widget.popmenu.DialogAddPic;
import cn.altavio.www.widget.popmenu.PopMenuView;

import com.google.gson.Gson;
import com.luck.picture.lib.tools.SPFUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 客户收款
 */
public class CustomerPayActivity extends BaseActivity {

    /**
     * Intent extra "type". When it is non-null, save() copies it into the request and uses the
     * saleDeliveryId extra, if present, as the ticket id. A successful add then goes straight to
     * postBankListInfo() and skips the completion step.
     */
    String type;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.sv_invoice)
    ScrollView sv_invoice;
    @BindView(R.id.tv_save)
    TextView tv_save;
    @BindView(R.id.tv_supplier2)
    TextView tv_supplier2;
    @BindView(R.id.tv_supplier)
    TextView tv_supplier;
    @BindView(R.id.tv_upamount)
    TextView tv_upamount;
    @BindView(R.id.tv_amount)
    TextView tv_amount;
    @BindView(R.id.tv_creator)
    TextView tv_creator;
    @BindView(R.id.tv_center)
    TextView tv_center;
    @BindView(R.id.tv_show)
    TextView tv_show;
    @BindView(R.id.tv_show2)
    TextView tv_show2;
    @BindView(R.id.tv_subject)
    TextView tv_subject;
    @BindView(R.id.et_cash)
    EditText et_cash;
    @BindView(R.id.tv_cash)
    TextView tv_cash;
    @BindView(R.id.et_remark)
    EditText et_remark;
    @BindView(R.id.tv_remark)
    TextView tv_remark;
    @BindView(R.id.et_give_change)
    EditText et_give_change;
    @BindView(R.id.tv_give_change)
    TextView tv_give_change;
    @BindView(R.id.et_discount)
    EditText et_discount;
    @BindView(R.id.tv_discount)
    TextView tv_discount;
    @BindView(R.id.et_card)
    EditText et_card;
    @BindView(R.id.tv_card)
    TextView tv_card;
    @BindView(R.id.et_transfer)
    EditText et_transfer;
    @BindView(R.id.tv_transfer)
    TextView tv_transfer;
    @BindView(R.id.et_otherAmount)
    EditText et_otherAmount;
    @BindView(R.id.tv_otherAmount)
    TextView tv_otherAmount;
    @BindView(R.id.et_wpay)
    EditText et_wpay;
    @BindView(R.id.tv_wpay)
    TextView tv_wpay;
    @BindView(R.id.et_alipay)
    EditText et_alipay;
    @BindView(R.id.tv_alipay)
    TextView tv_alipay;
    @BindView(R.id.tv_benamount)
    TextView tv_benamount;
    @BindView(R.id.tv_receivable)
    TextView tv_receivable;
    @BindView(R.id.tv_time_type)
    TextView tv_time_type;
    @BindView(R.id.gv_bingzheng_pic)
    GridViewInListView gv_bingzheng_pic; // 凭证图片

    /**
     * Labels showing the bank account chosen for each payment method. getBankCardTicketFlows()
     * fills them from an existing ticket, and showBankListDialog() fills them when the user picks
     * a bank.
     */
    @BindView(R.id.tv_bank_xj)
    TextView tv_bank_xj; // 现金
    @BindView(R.id.tv_bank_sc)
    TextView tv_bank_sc; // 刷卡
    @BindView(R.id.tv_bank_zz)
    TextView tv_bank_zz; // 转账
    @BindView(R.id.tv_bank_zfb)
    TextView tv_bank_zfb; // 支付宝
    @BindView(R.id.tv_bank_wx)
    TextView tv_bank_wx; // 微信
    @BindView(R.id.tv_bank_otherAmount)
    TextView tv_bank_otherAmount; // 其他
    @BindView(R.id.tv_bank_df)
    TextView tv_bank_df; // 抵费

    /**
     * Subject list kept after the first load. tv_subject() requests it only while this is null,
     * and the subject request in doBusiness() also fills it, so the picker may open without a
     * further request.
     */
    private ArrayList<SubjectResponse> subjectResponses;
    @BindView(R.id.ll_season_brand)
    FrameLayout ll_season_brand;
    @BindView(R.id.ll_season_type)
    FrameLayout ll_season_type;
    @BindView(R.id.ll_set_year)
    FrameLayout ll_set_year;
    @BindView(R.id.tv_season_brand)
    TextView tv_season_brand;
    @BindView(R.id.tv_season_type)
    TextView tv_season_type;
    @BindView(R.id.tv_year_type)
    TextView tv_year_type;
    /**
     * Dropdown sources for year, brand and season, filled by initBrandYearSeaonData(). Until the
     * year and season lists arrive, their popups open with an empty list; the brand picker instead
     * fetches brands itself while its list is still null.
     */
    private ArrayList<Year> yearResponse;
    private ArrayList<BrandResponse> brandResponses;
    private ArrayList<OrderType> seaSonResponse;
    /**
     * Balance returned by get_customerbalance. setSource() and the subject branch of
     * onActivityResult read its per-subject amounts from it, and source() fetches it only while it
     * is still null.
     */
    private CustomerBalance customerBalance;
    /**
     * Collects every value sent by receiveticketAdd or receiveticketMod. It is created in
     * initView, so each click handler and MyHandler case that writes to it depends on initView
     * having run first.
     */
    private PaymentTicketRequest paymentTicketRequest;
    /**
     * Completion request. doBusiness() puts the new receive ticket id into it in mode 0, and
     * complete() sends it after the ticket has been added.
     */
    private SaleDeliveryListDelRequest paymentTicketComplete;
    private CircleDialog mCircleDialog; // loadding
    /**
     * Mode taken from the intent extra "id". 3 prefills a reversal of an existing ticket; 2 opens
     * or edits a customer accounting ticket; 0 with no type adds a receipt and completes it right
     * after saving.
     */
    private int getId = 0;
    private String supplierName;
    /**
     * Ticket id from the intent, cut at its first '-' in initView. The cut value is used to look
     * up existing bank flows, ticket details and the balance.
     */
    private String ticketId;
    private String realName;
    /**
     * User list kept after the first load by tv_creator(), so later taps open the picker without a
     * request.
     */
    private ArrayList<UserSetListResponse> userSetListResponse;
    /**
     * Query string appended to the picture upload address. It carries client category 4, the app
     * version and the stored session id, the same values the request objects carry as fields.
     */
    private String publicStr;//公共参数

    /**
     * Bound to the looper of the thread that constructs it in initView. It receives dropdown
     * choices and picture upload results by msg.what: 1 completes the ticket, 4 and 5 apply a year
     * or season choice, 15 adds an uploaded picture and 13 shows an upload error.
     */
    class MyHandler extends Handler {
        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            int what = msg.what;
            Bundle bdl = msg.getData();
            switch (what) {
                // Sent by save() after a successful add in mode 0 with no type. It runs complete()
                // with isEnforce false, so the server's warning, if any, is shown first.
                case 1:// 完成操作
                    complete(false);
                    break;
                case 4:// 年份
                    // The chosen PopEntity is read from the message Bundle under "popvalue". Its
                    // title is shown and its id becomes the request's year; case 5 does the same
                    // for the season.
                    PopEntity pe4 = (PopEntity) bdl.getSerializable("popvalue");
                    tv_year_type.setText("" + pe4.getTitle());
                    paymentTicketRequest.years = pe4.id;
                    break;
                case 5:// 季节
                    PopEntity pe5 = (PopEntity) bdl.getSerializable("popvalue");
                    tv_season_type.setText("" + pe5.getTitle());
                    paymentTicketRequest.season = pe5.id;
                    break;
                case 15:// 添加一张图片
                    // Only the first returned picture is used. It is inserted just before the
                    // trailing add-button item so that item stays last, e.g. [a.jpg, button]
                    // becomes [a.jpg, b.jpg, button]. The name also goes into mProofPics, which is
                    // serialized to JSON again, so ProofPics always holds the full list.
                    List<PictureResponse> pictureResponses = (List<PictureResponse>) msg.obj;
                    if (pictureResponses != null) {
                        mProofPics.add("" + pictureResponses.get(0).url);
                        ImageBean image = new ImageBean();
                        image.setImageFileName(pictureResponses.get(0).url);
                        image.setImagePath(ToolFile.SDPATH_UPDATEPIC + pictureResponses.get(0).url);
                        selectPicBitmap.add(selectPicBitmap.size() - 1, image);
                        mGoodsUpdatePicAdapter.notifyDataSetChanged();
                        // 上传图片名
                        Gson gson = new Gson();
                        paymentTicketRequest.ProofPics = gson.toJson(mProofPics);
                    }
                    break;
                case 13:// 失败
                    // The server's error text from the upload response is shown in a dialog; the
                    // grid and name list are left unchanged.
                    String errMsg = (String) msg.obj;
                    ToolDialog.setReponse(mContext, errMsg);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Created in initView. Upload threads and dropdown popups post to it, so those must not be
     * started before initView runs.
     */
    private MyHandler mMyHandler;

    /**
     * Request codes and message codes share these numbers. 1 is both the handler's completion
     * message and the request code of the handler-person picker. 2, 3 and 6 are request codes for
     * the subject, customer and brand pickers. 4 and 5 are the message codes the year and season
     * popups send.
     */
    private static final int HANDLERWHAT_PRICE = 1; // 完成操作
    private static final int HANDLERWHAT_SUBJECT = 2; // 科目
    private static final int HANDLERWHAT_CUSTOMER = 3; // 客户
    private static final int HANDLERWHAT_YEAR = 4; // 年份
    private static final int HANDLERWHAT_SEASON = 5;
    private static final int HANDLERWHAT_BRAND = 6;
    /**
     * Written by customer() and setSource() from the balance and the entered amounts. show()
     * computes the displayed receivable separately from the labels.
     */
    private double xiaMount = 0.00; // 本期应收
    private double amount = 0.00;
    /**
     * Previous balance amount, set by customer() from the balance's getAmount().
     */
    private double shangMount = 0.00; // 上期欠款
    /**
     * Parsed amount per field: 0 cash, 1 card, 2 transfer, 3 discount, 4 give change, 5 Alipay, 6
     * WeChat, 7 other. Each watcher rewrites all eight slots, so after an edit the array matches
     * the fields. show() sums 0, 1, 2, 5, 6 and 7 as money received, adds 3 and subtracts 4.
     */
    final double[] mount = new double[8]; // 本期收款
    private GoodsUpdatePicAdapter mGoodsUpdatePicAdapter; // 选择照片的适配器
    /**
     * Grid items: the picked pictures followed by one add-button item whose path is the text
     * "添加图片按钮". Every update keeps that item last, and the grid's click handler treats the last
     * position as the add button.
     */
    private ArrayList<ImageBean> selectPicBitmap; // 装选择照片的数组
    /**
     * Set when the camera is launched and read by the camera branch of onActivityResult to find
     * the file to upload.
     */
    private String imageFilePath; // 照片的地址
    private static final int RESULT_CODE_CAMERA = 13; // 照相
    private static final int RESULT_CODE_GALLERY = 14; // 选择相册
    /**
     * Server names of the attached pictures in grid order. Whenever the list changes, it is
     * serialized to JSON into the request's ProofPics.
     */
    private ArrayList<String> mProofPics; // 上传图片名数组
    private static final int HANDLERWHAT_IMAGE = 12;
    /**
     * Intent extra. When true, the handler-person label keeps its click listener in read-only mode
     * and outside mode 2, where it would otherwise be removed.
     */
    boolean isDanJu;
    private int supplierId;
    private int creatorId;
    /**
     * Read-only flag, read from the intent only in mode 2. When it is set, initView blanks the
     * save label, removes the pickers' listeners and makes the fields non-focusable, and the
     * dropdown handlers return early.
     */
    private boolean select;
    /**
     * Intent extra. When true, the title reads "添加客户记账", the ticket number line is hidden or
     * blank, and getBankList() does not load the ticket's existing bank flows.
     */
    boolean isAdd;

    /**
     * Request for FlowsAppend, built in initView with the session fields. postBankListInfo() sets
     * its ticket id, ticket type and flows just before sending it.
     */
    BankCardFlowsAppendRequest bankCardFlowsAppendRequest;
    /**
     * Bank card chosen per payment flow type. showBankListDialog() keeps one entry per type,
     * getBankCardTicketFlows() appends the existing ticket's pairs, and postBankListInfo() sends
     * the list after a save.
     */
    List<BankCardFlowsAppendRequest.FlowsBean> flows = new ArrayList<>();
    /**
     * Bank accounts loaded by getBankList(). The picker dialog lists them, and existing flows are
     * matched against them by bankCardId.
     */
    List<BankListBean.BanksBean> banks = new ArrayList<>();
    /**
     * Flows of an existing ticket as returned by getTicketFlows; cleared and refilled on each
     * response.
     */
    List<TicketFlowsBean.FlowsBean> flowsBeans = new ArrayList<>();

    @Override
    public int bindLayout() {
        // initView relabels several texts in this layout with customer receipt wording, such as
        // 客户, 本期收款 and 本期应收.
        return R.layout.activity_supplier_pay;
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    /**
     * Opens the brand picker. While the brand list is still null it is fetched first; later taps
     * reuse it. The ret 2 / errcode 3020508 branch, repeated in every response handler in this
     * class, stores the message under "showErrorMsg", calls removeToTop(), starts LoginActivity
     * from the top activity and finishes that activity.
     */
    @OnClick(R.id.ll_season_brand)
    void ll_season_brand() {
        if (select) {
            return;
        }
        if (brandResponses == null) {
            //选择品牌

            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryBrandList("0").map(new HttpResultFuncAll<ArrayList<BrandResponse>>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<BrandResponse>>>() {
                @Override
                public void onNext(@NonNull GlobalResponse<ArrayList<BrandResponse>> responseTop) {
                    if (responseTop.ret == 2 && responseTop.errcode == 3020508) {
                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", responseTop.msg);
                        MyApplication.getInstance().removeToTop();
                        if (MyApplication.getInstance().getActivityTop() != null) {
                            Intent intent1 = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent1);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    } else if (responseTop.errcode == 0) {
                        brandResponses = new ArrayList<>(responseTop.data);
                        setBrand();
                    } else {
                        ToolDialog.setReponse(mContext, responseTop.msg);
                    }
                }
            }, this));
        } else {
            setBrand();
        }
    }

    /**
     * Builds the brand choices and hands them to SearchFilterActivtiy through CommACache rather
     * than the intent. The HANDLERWHAT_BRAND result then reads the selection back through
     * CommACache. Returns early in read-only mode even when reached from the fetch callback.
     */
    private void setBrand() {

        if (select) {
            return;
        }
        ArrayList<PopEntity> mList = new ArrayList<>();
        for (int i = 0; i < brandResponses.size(); i++) {
            PopEntity pe = new PopEntity(brandResponses.get(i).brandName, brandResponses.get(i).brandId);
            pe.flag = false;
            // Flags the entry whose id equals the brand already on the request, so the list handed
            // over marks the current brand.
            if (brandResponses.get(i).brandId == paymentTicketRequest.brandId) {
                pe.flag = true;
            }
            mList.add(pe);
        }
        CommACache.saveKehuPopEntityList(getApplicationContext(), mList);
        Intent intent = new Intent(this, SearchFilterActivtiy.class);
        intent.putExtra("isMoreSelect", 1);
        intent.putExtra("name", "品牌");
        intent.putExtra("iskehu", 1);
        startActivityForResult(intent, HANDLERWHAT_BRAND);
    }

    /**
     * Shows the loaded years in a dropdown anchored under the row. The popup reports the choice to
     * mMyHandler with message code 4, and each year's value serves as both label and id. Before
     * initBrandYearSeaonData() returns, the list is empty.
     */
    @OnClick(R.id.ll_set_year)
    void ll_set_year() {
        if (select) {
            return;
        }
        ArrayList<PopEntity> yearPopList = new ArrayList<>();
        if (yearResponse != null && yearResponse.size() >= 1) {
            for (Year yearResponses : yearResponse) {
                PopEntity pe = new PopEntity(yearResponses.getYear() + "", yearResponses.getYear());
                if (yearResponses.getYear() == paymentTicketRequest.years) {
                    pe.flag = true;
                }
                yearPopList.add(pe);
            }
        }
        PopMenuView popYear = new PopMenuView(this, yearPopList, mMyHandler, HANDLERWHAT_YEAR, 1);
        popYear.showAsDropDown(ll_set_year);
    }

    /**
     * Shows the loaded seasons with their descriptions as labels and their values as ids. The
     * current season is flagged, and the choice comes back to mMyHandler as message code 5.
     */
    @OnClick(R.id.ll_season_type)
    void ll_season_type() {
        if (select) {
            return;
        }
        ArrayList<PopEntity> seasonPopList = new ArrayList<>();
        if (seaSonResponse != null && seaSonResponse.size() >= 1) {
            for (OrderType orderType : seaSonResponse) {
                PopEntity pe = new PopEntity(orderType.getDescription() + "", orderType.value);
                if (orderType.value == paymentTicketRequest.season) {
                    pe.flag = true;
                }
                seasonPopList.add(pe);
            }
        }
        PopMenuView popSeason = new PopMenuView(this, seasonPopList, mMyHandler, HANDLERWHAT_SEASON, 1);
        popSeason.showAsDropDown(ll_season_type);
    }

    /**
     * Lets TimePickerHelp write the chosen time into tv_time_type. save() copies that text into
     * businessTime only when it is not empty.
     */
    @OnClick(R.id.ll_time_type)
    void ll_time_type() {
        if (select) {
            return;
        }
        TimePickerHelp.showTime(this, tv_time_type);
    }

    /**
     * Reads the intent, prepares the picture grid and the request objects, and picks the title and
     * editability by mode. The steps before paymentTicketRequest is created touch no request
     * field; every step after may. It ends by loading the bank accounts, which must come before
     * loading the ticket's existing bank flows.
     */
    @Override
    public void initView(View view, Bundle savedInstanceState) {
        mMyHandler = new MyHandler();
        isAdd = getIntent().getBooleanExtra("isAdd", false);
        isDanJu = getIntent().getBooleanExtra("isDanJu", false);
        type = getIntent().getStringExtra("type");
        String title = getIntent().getStringExtra("title");
        ToolBarManager.setToolBarBack(this, toolbar, "");
        tv_center.setText("收款");
        getId = getIntent().getIntExtra("id", 0);
        creatorId = getIntent().getIntExtra("creatorId", 0);
        supplierId = getIntent().getIntExtra("supplierId", 0);
        ticketId = getIntent().getStringExtra("ticketId");
        realName = getIntent().getStringExtra("creator");
        amount = getIntent().getDoubleExtra("amount", 0.0);
        supplierName = getIntent().getStringExtra("name");
        supplierName = getIntent().getStringExtra("name");
        tv_supplier2.setText("客户");
        TextView tv_benqi = (TextView) findViewById(R.id.tv_benqi);
        tv_benqi.setText("本期收款");

        TextView tv_benqishould = (TextView) findViewById(R.id.tv_benqishould);
        tv_benqishould.setText("本期应收");

        // 启动删除照片缓存的线程
        DeleteUpdatePicRunable mDeleteUpdatePicRunable = new DeleteUpdatePicRunable();
        // Clears the upload picture folder on a background thread. destroy() starts the same
        // cleanup when the screen closes.
        new Thread(mDeleteUpdatePicRunable).start();
        // 图片上传公共参数
        publicStr = "clientCategory=4&clientVersion=" + ToolSysEnv.getVersionName() + "&sessionId=" + ToolFile.getString("sp_user_session");
        selectPicBitmap = new ArrayList<>();
        mProofPics = new ArrayList<>();
        // The add-button item is added before any picture, so later pictures are inserted in front
        // of it and it stays last.
        ImageBean image = new ImageBean(); //选照按钮
        image.setImagePath("添加图片按钮");
        selectPicBitmap.add(image);
        mGoodsUpdatePicAdapter = new GoodsUpdatePicAdapter(this, selectPicBitmap);// 初始化选择图片适配器
        gv_bingzheng_pic.setAdapter(mGoodsUpdatePicAdapter);

        // The grid listener is set after the list and adapter exist, because its click handler
        // reads selectPicBitmap.
        setListener();

        // Without a creator extra, the signed-in user becomes the handler person. Integer.parseInt
        // throws NumberFormatException if the stored user id is not numeric.
        if (realName == null) {
            realName = ToolFile.getString("sp_user_realname");
            tv_creator.setText(realName);
            creatorId = Integer.parseInt(ToolFile.getString("sp_user_id"));
        }

        // The request starts with client category 4, the app version and the session id, the same
        // header values every request object in this class carries.
        paymentTicketRequest = new PaymentTicketRequest();
        paymentTicketRequest.clientCategory = 4;
        paymentTicketRequest.clientVersion = ToolSysEnv.getVersionName();
        paymentTicketRequest.sessionId = ToolFile.getString("sp_user_session");
        tv_supplier.setText(supplierName);
        tv_creator.setText(realName);
        tv_amount.setText(amount + "");

        int brandId = getIntent().getIntExtra("brandId", -1);
        String brandName = getIntent().getStringExtra("brandName");

        // -1 for the brand and 0 for season and year are the defaults when an extra is absent; in
        // that case the request field keeps its own initial value.
        if (brandId != -1) {
            paymentTicketRequest.brandId = brandId;
        }
        if (!TextUtils.isEmpty(brandName)) {
            tv_season_brand.setText(brandName);
        }
        int season = getIntent().getIntExtra("season", 0);
        if (season != 0) {
            paymentTicketRequest.season = season;
        }

        int years = getIntent().getIntExtra("years", 0);
        if (years != 0) {
            paymentTicketRequest.years = years;
        }

        // Mode 3 only sets a title here. doBusiness() later replaces it with "添加客户记账 反冲" and the
        // new ticket id.
        if (getId == 3) {
            tv_center.setText("添加客户记账");
        } else {
            if (ticketId != null) {
                // Keeps the part before the first '-', e.g. "R1001-2" becomes "R1001". A '-' in
                // the first position (index 0) fails the check and leaves the id unchanged.
                if (ticketId.trim().indexOf("-") >= 1) {
                    ticketId = ticketId.substring(0, ticketId.indexOf("-"));
                }

                // In mode 2 the id names the receive ticket to edit and is shown as the title
                // unless isAdd. In the other modes it is stored as the source ticket id.
                if (getId == 2) {
                    tv_center.setText(isAdd ? "添加客户记账" : ticketId);
                    paymentTicketRequest.setReceiveTicketId(ticketId);
                    tv_center.setText(isAdd ? "添加客户记账" : paymentTicketRequest.receiveTicketId);
                } else {
                    paymentTicketRequest.setTicketId(ticketId);
                }
            } else if (getId == 2 && paymentTicketRequest.getReceiveTicketId() == null) {

                // Mode 2 without a ticket id is a new entry, so the customer picker opens straight
                // away. Its result arrives as HANDLERWHAT_CUSTOMER and sets the customer and
                // balance.
                tv_center.setText(isAdd ? "添加客户记账" : "");
                tv_show.setVisibility(View.VISIBLE);
                Intent intent = new Intent(CustomerPayActivity.this, CustomerInfoActivity.class);
                intent.putExtra("id", 2);
                intent.putExtra("isSearch", true);
                startActivityForResult(intent, HANDLERWHAT_CUSTOMER);
            }
        }

        if (getId == 2) {
            select = getIntent().getBooleanExtra("select", false);
            tv_show2.setVisibility(isAdd ? View.GONE : View.VISIBLE);
            tv_center.setText(isAdd ? "添加客户记账" : paymentTicketRequest.receiveTicketId);
            // In read-only mode the save label is blanked and the pickers lose their listeners.
            // setFocusable(false) stops the listed amount fields and the remark from taking input.
            if (select) {
                tv_save.setText("");
                tv_save.setOnClickListener(null);
                tv_subject.setOnClickListener(null);
                tv_supplier.setOnClickListener(null);
                if (!isDanJu) {
                    tv_creator.setOnClickListener(null);
                }
                et_discount.setFocusable(false);
                et_alipay.setFocusable(false);
                et_card.setFocusable(false);
                et_cash.setFocusable(false);
                et_give_change.setFocusable(false);
                et_remark.setFocusable(false);
                et_wpay.setFocusable(false);
                et_transfer.setFocusable(false);
            } else {
                tv_show.setVisibility(View.VISIBLE);
            }
            tv_show2.setText(isAdd ? "" : "单号：" + paymentTicketRequest.getReceiveTicketId());
        } else {
            // Outside mode 2 the customer is fixed, and so is the handler person unless isDanJu is
            // set.
            tv_supplier.setOnClickListener(null);
            if (!isDanJu) {
                tv_creator.setOnClickListener(null);
            }
        }
        // A title extra overrides every title chosen above.
        if (title != null) {
            tv_center.setText(title);
        }
        // The customer and handler person are written after all branches, so they use the extras
        // or, failing those, the stored user id read above.
        paymentTicketRequest.setCustomerId(supplierId + "");
        paymentTicketRequest.setTransactorId(creatorId);

        // Completion request with the same session fields. Its receive ticket ids are filled in
        // doBusiness() once a new id arrives.
        paymentTicketComplete = new SaleDeliveryListDelRequest();
        paymentTicketComplete.clientCategory = 4;
        paymentTicketComplete.clientVersion = ToolSysEnv.getVersionName();
        paymentTicketComplete.sessionId = ToolFile.getString("sp_user_session");

        // The watchers are attached before any prefill, so the setText calls in source() run them
        // and update the totals.
        textChange();
        selection();

        bankCardFlowsAppendRequest = new BankCardFlowsAppendRequest();
        bankCardFlowsAppendRequest.clientCategory = 4;
        bankCardFlowsAppendRequest.clientVersion = ToolSysEnv.getVersionName();
        bankCardFlowsAppendRequest.sessionId = ToolFile.getString("sp_user_session");

        // The bank list is requested before existing flows, because getBankCardTicketFlows()
        // matches flows against it and is only started from its callback.
        getBankList();
        setAddBankClickListener();
    }

    /**
     * 初始化监听
     */
    private void setListener() {
        // 选照按钮点击
        gv_bingzheng_pic.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The last position is the add button. Six items means five pictures plus the
                // button, the limit the toast names, so a sixth picture is refused.
                int size = selectPicBitmap.size();
                if (position == size - 1) { //点击添加图片
                    if (size == 6) {//总数6
                        ToolAlert.showShortToast("最多添加5张图片");
                    } else {
                        DialogAddPic selectDialog = new DialogAddPic(CustomerPayActivity.this);
                        selectDialog.setCanceledOnTouchOutside(true); // 设置点击对话框以外处，让dialog消失
                        selectDialog.setTitleText("选择要上传的照片");
                        selectDialog.setChooseAlbumClickListener(new DialogAddPic.OnCustomDialogClickListener() {
                            @Override
                            public void onClick(DialogAddPic reDialog) {
                                Intent intent = new Intent();
                                intent.setType("image/*");
                                intent.setAction(Intent.ACTION_GET_CONTENT);
                                startActivityForResult(intent, RESULT_CODE_GALLERY);
                                reDialog.dismissWithAnimation();
                            }
                        });
                        selectDialog.setTakePicClickListener(new DialogAddPic.OnCustomDialogClickListener() {
                            @Override
                            public void onClick(DialogAddPic reDialog) {
                                // The camera writes its picture to this fixed file on external
                                // storage. The camera result branch then uploads the file from
                                // imageFilePath.
                                imageFilePath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/filename.jpg";
                                File imageFile = new File(imageFilePath);
                                Uri imageUri = Uri.fromFile(imageFile);
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                    //第二个参数是在manifest.xml定义 provider的authorities属性
                                    imageUri = FileProvider.getUriForFile(CustomerPayActivity.this, CustomerPayActivity.this.getPackageName() + ".fileprovider", imageFile);
                                }
                                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                                intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                                startActivityForResult(intent, RESULT_CODE_CAMERA);
                                reDialog.dismissWithAnimation();
                            }
                        });
                        selectDialog.show();
                    }
                } else { // 点击图片
                    // The placeholder is left out of the copy handed to the editor, so the
                    // editor only sees real pictures. The HANDLERWHAT_IMAGE result rebuilds the
                    // list and appends a new placeholder.
                    ArrayList<ImageBean> realPics = new ArrayList<>(selectPicBitmap.subList(0, selectPicBitmap.size() - 1));
                    Intent intent = new Intent();
                    intent.setClass(CustomerPayActivity.this, PictureEditActivity.class);// 照片放大编辑
                    // The tapped position is passed as "id". It equals the picture's index in
                    // realPics because the add button is the last item and is never tapped here.
                    intent.putExtra("id", position);
                    intent.putExtra("selectPicBitmap", realPics);
                    startActivityForResult(intent, HANDLERWHAT_IMAGE);
                }
            }
        });
    }

    /**
     * Loads the bank accounts with a SignRequest carrying only the session fields. On resultCode
     * "0" it replaces banks and, when an existing ticket is open (isAdd false), chains
     * getBankCardTicketFlows(), which relies on banks already being filled.
     */
    private void getBankList() {
        SignRequest signRequest = new SignRequest();
        signRequest.clientCategory = 4;
        signRequest.clientVersion = ToolSysEnv.getVersionName();
        signRequest.sessionId = ToolFile.getString("sp_user_session");

        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().getBankList(signRequest), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<BankListBean>>() {
            @Override
            public void onNext(GlobalResponse<BankListBean> response) {
                // resultCode is compared as the text "0". Any other code shows the message and
                // leaves banks as it was.
                if (response.resultCode.equals("0")) {
                    banks.clear();
                    banks.addAll(response.resultData.getBanks());
                    if (!isAdd) {
                        getBankCardTicketFlows();
                    }
                } else {
                    ToolDialog.setReponse(mContext, response.msg);
                }
            }
        }, this));
    }

    /**
     * Fetches the bank flows stored for ticketId as a receive ticket. For each flow whose
     * bankCardId matches a loaded bank, it shows that bank's name and account on the matching row
     * and appends the pair to flows, so a later save sends it again. Types 1 to 6 and 8 map to the
     * cash, card, transfer, Alipay, WeChat, other and 抵费 rows. Flows of any other type, or whose
     * card is not in banks, are skipped.
     */
    private void getBankCardTicketFlows() {
        BankCardTicketFlowsRequest bankCardTicketFlowsRequest = new BankCardTicketFlowsRequest();
        bankCardTicketFlowsRequest.clientCategory = 4;
        bankCardTicketFlowsRequest.clientVersion = ToolSysEnv.getVersionName();
        bankCardTicketFlowsRequest.sessionId = ToolFile.getString("sp_user_session");
        bankCardTicketFlowsRequest.ticketId = ticketId;
        bankCardTicketFlowsRequest.ticketType = StaticHelper.kTicketType_ReceiveTickets;

        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().getTicketFlows(bankCardTicketFlowsRequest),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<TicketFlowsBean>>() {
                    @Override
                    public void onNext(GlobalResponse<TicketFlowsBean> response) {
                        if (response.resultCode.equals("0")) {
                            // flowsBeans is replaced here, but flows is only appended to, so it
                            // keeps any entries already picked.
                            flowsBeans.clear();
                            flowsBeans.addAll(response.resultData.getFlows());

                            if (flowsBeans.size() > 0) {
                                for (int i = 0; i < flowsBeans.size(); i++) {
                                    if (flowsBeans.get(i).getFlowType().equals("1")) { //现金
                                        for (BankListBean.BanksBean banksBean : banks) {
                                            if (banksBean.getBankCardId().equals(flowsBeans.get(i).getBankCardId())) {
                                                tv_bank_xj.setText(banksBean.getBankName() + banksBean.getOpenAccount());

                                                BankCardFlowsAppendRequest.FlowsBean bean = new BankCardFlowsAppendRequest.FlowsBean();
                                                bean.setFlowType(flowsBeans.get(i).getFlowType());
                                                bean.setBankCardId(flowsBeans.get(i).getBankCardId());
                                                flows.add(bean);
                                            }
                                        }
                                    } else if (flowsBeans.get(i).getFlowType().equals("2")) { //刷卡
                                        for (BankListBean.BanksBean banksBean : banks) {
                                            if (banksBean.getBankCardId().equals(flowsBeans.get(i).getBankCardId())) {
                                                tv_bank_sc.setText(banksBean.getBankName() + banksBean.getOpenAccount());

                                                BankCardFlowsAppendRequest.FlowsBean bean = new BankCardFlowsAppendRequest.FlowsBean();
                                                bean.setFlowType(flowsBeans.get(i).getFlowType());
                                                bean.setBankCardId(flowsBeans.get(i).getBankCardId());
                                                flows.add(bean);
                                            }
                                        }
                                    } else if (flowsBeans.get(i).getFlowType().equals("3")) { //转账
                                        for (BankListBean.BanksBean banksBean : banks) {
                                            if (banksBean.getBankCardId().equals(flowsBeans.get(i).getBankCardId())) {
                                                tv_bank_zz.setText(banksBean.getBankName() + banksBean.getOpenAccount());

                                                BankCardFlowsAppendRequest.FlowsBean bean = new BankCardFlowsAppendRequest.FlowsBean();
                                                bean.setFlowType(flowsBeans.get(i).getFlowType());
                                                bean.setBankCardId(flowsBeans.get(i).getBankCardId());
                                                flows.add(bean);
                                            }
                                        }
                                    } else if (flowsBeans.get(i).getFlowType().equals("4")) { //支付宝
                                        for (BankListBean.BanksBean banksBean : banks) {
                                            if (banksBean.getBankCardId().equals(flowsBeans.get(i).getBankCardId())) {
                                                tv_bank_zfb.setText(banksBean.getBankName() + banksBean.getOpenAccount());

                                                BankCardFlowsAppendRequest.FlowsBean bean = new BankCardFlowsAppendRequest.FlowsBean();
                                                bean.setFlowType(flowsBeans.get(i).getFlowType());
                                                bean.setBankCardId(flowsBeans.get(i).getBankCardId());
                                                flows.add(bean);
                                            }
                                        }
                                    } else if (flowsBeans.get(i).getFlowType().equals("5")) { //微信
                                        for (BankListBean.BanksBean banksBean : banks) {
                                            if (banksBean.getBankCardId().equals(flowsBeans.get(i).getBankCardId())) {
                                                tv_bank_wx.setText(banksBean.getBankName() + banksBean.getOpenAccount());

                                                BankCardFlowsAppendRequest.FlowsBean bean = new BankCardFlowsAppendRequest.FlowsBean();
                                                bean.setFlowType(flowsBeans.get(i).getFlowType());
                                                bean.setBankCardId(flowsBeans.get(i).getBankCardId());
                                                flows.add(bean);
                                            }
                                        }
                                    } else if (flowsBeans.get(i).getFlowType().equals("6")) { //其它
                                        for (BankListBean.BanksBean banksBean : banks) {
                                            if (banksBean.getBankCardId().equals(flowsBeans.get(i).getBankCardId())) {
                                                tv_bank_otherAmount.setText(banksBean.getBankName() + banksBean.getOpenAccount());

                                                BankCardFlowsAppendRequest.FlowsBean bean = new BankCardFlowsAppendRequest.FlowsBean();
                                                bean.setFlowType(flowsBeans.get(i).getFlowType());
                                                bean.setBankCardId(flowsBeans.get(i).getBankCardId());
                                                flows.add(bean);
                                            }
                                        }
                                    } else if (flowsBeans.get(i).getFlowType().equals("8")) { //抵费
                                        for (BankListBean.BanksBean banksBean : banks) {
                                            if (banksBean.getBankCardId().equals(flowsBeans.get(i).getBankCardId())) {
                                                tv_bank_df.setText(banksBean.getBankName() + banksBean.getOpenAccount());

                                                BankCardFlowsAppendRequest.FlowsBean bean = new BankCardFlowsAppendRequest.FlowsBean();
                                                bean.setFlowType(flowsBeans.get(i).getFlowType());
                                                bean.setBankCardId(flowsBeans.get(i).getBankCardId());
                                                flows.add(bean);
                                            }
                                        }
                                    }
                                }
                            }
                        } else {
                            ToolDialog.setReponse(mContext, response.msg);
                        }
                    }
                }, this));
    }

    /**
     * Wires each row's add control to the bank picker with that row's flow type; the 其他 row
     * listens on its label view tv_bank_otherAmount. The type numbers match those in
     * getBankCardTicketFlows().
     */
    private void setAddBankClickListener() {
        findViewById(R.id.add_bank_xj).setOnClickListener(new View.OnClickListener() {//现金
            @Override
            public void onClick(View v) {
                showBankListDialog(1);
            }
        });

        findViewById(R.id.add_bank_sc).setOnClickListener(new View.OnClickListener() {//刷卡
            @Override
            public void onClick(View v) {
                showBankListDialog(2);
            }
        });

        findViewById(R.id.add_bank_zz).setOnClickListener(new View.OnClickListener() {//转账
            @Override
            public void onClick(View v) {
                showBankListDialog(3);
            }
        });

        findViewById(R.id.add_bank_zfb).setOnClickListener(new View.OnClickListener() {//支付宝
            @Override
            public void onClick(View v) {
                showBankListDialog(4);
            }
        });

        findViewById(R.id.add_bank_wx).setOnClickListener(new View.OnClickListener() {//微信
            @Override
            public void onClick(View v) {
                showBankListDialog(5);
            }
        });

        findViewById(R.id.tv_bank_otherAmount).setOnClickListener(new View.OnClickListener() {//其他
            @Override
            public void onClick(View v) {
                showBankListDialog(6);
            }
        });

        findViewById(R.id.add_bank_df).setOnClickListener(new View.OnClickListener() {//抵费
            @Override
            public void onClick(View v) {
                showBankListDialog(8);
            }
        });
    }

    /**
     * Shows the bank list and records the chosen card for flow type `type`. Each case updates the
     * first flow entry of that type, or appends one if none exists, so picking twice replaces the
     * card rather than adding a second entry. Example: choosing bank A and then bank B for
     * transfer leaves a single entry {"3", B}. The row label then shows the bank name followed by
     * the account.
     */
    private void showBankListDialog(final int type) {
        BankListDialog bankListDialog = new BankListDialog(CustomerPayActivity.this, banks);
        bankListDialog.setOnDialogItemClickListener(new BankListDialog.OnDialogItemClickListener() {
            @Override
            public void onDialogItemClick(BankListBean.BanksBean banksBean) {
                boolean isExist;
                switch (type) {
                    // The seven cases differ only in the type text and the label they update; a
                    // type without a case records nothing.
                    case 1:
                        isExist = false;
                        for (int i = 0; i < flows.size(); i++) {
                            if (flows.get(i).getFlowType().equals("1")) {
                                isExist = true;
                                flows.get(i).setBankCardId(banksBean.getBankCardId());
                                break;
                            }
                        }

                        if (!isExist) {
                            BankCardFlowsAppendRequest.FlowsBean flowsBean = new BankCardFlowsAppendRequest.FlowsBean();
                            flowsBean.setFlowType("1");
                            flowsBean.setBankCardId(banksBean.getBankCardId());
                            flows.add(flowsBean);
                        }
                        tv_bank_xj.setText(banksBean.getBankName() + banksBean.getOpenAccount());
                        break;
                    case 2:
                        isExist = false;
                        for (int i = 0; i < flows.size(); i++) {
                            if (flows.get(i).getFlowType().equals("2")) {
                                isExist = true;
                                flows.get(i).setBankCardId(banksBean.getBankCardId());
                                break;
                            }
                        }

                        if (!isExist) {
                            BankCardFlowsAppendRequest.FlowsBean flowsBean = new BankCardFlowsAppendRequest.FlowsBean();
                            flowsBean.setFlowType("2");
                            flowsBean.setBankCardId(banksBean.getBankCardId());
                            flows.add(flowsBean);
                        }
                        tv_bank_sc.setText(banksBean.getBankName() + banksBean.getOpenAccount());
                        break;
                    case 3:
                        isExist = false;
                        for (int i = 0; i < flows.size(); i++) {
                            if (flows.get(i).getFlowType().equals("3")) {
                                isExist = true;
                                flows.get(i).setBankCardId(banksBean.getBankCardId());
                                break;
                            }
                        }

                        if (!isExist) {
                            BankCardFlowsAppendRequest.FlowsBean flowsBean = new BankCardFlowsAppendRequest.FlowsBean();
                            flowsBean.setFlowType("3");
                            flowsBean.setBankCardId(banksBean.getBankCardId());
                            flows.add(flowsBean);
                        }
                        tv_bank_zz.setText(banksBean.getBankName() + banksBean.getOpenAccount());
                        break;
                    case 4:
                        isExist = false;
                        for (int i = 0; i < flows.size(); i++) {
                            if (flows.get(i).getFlowType().equals("4")) {
                                isExist = true;
                                flows.get(i).setBankCardId(banksBean.getBankCardId());
                                break;
                            }
                        }

                        if (!isExist) {
                            BankCardFlowsAppendRequest.FlowsBean flowsBean = new BankCardFlowsAppendRequest.FlowsBean();
                            flowsBean.setFlowType("4");
                            flowsBean.setBankCardId(banksBean.getBankCardId());
                            flows.add(flowsBean);
                        }
                        tv_bank_zfb.setText(banksBean.getBankName() + banksBean.getOpenAccount());
                        break;
                    case 5:
                        isExist = false;
                        for (int i = 0; i < flows.size(); i++) {
                            if (flows.get(i).getFlowType().equals("5")) {
                                isExist = true;
                                flows.get(i).setBankCardId(banksBean.getBankCardId());
                                break;
                            }
                        }

                        if (!isExist) {
                            BankCardFlowsAppendRequest.FlowsBean flowsBean = new BankCardFlowsAppendRequest.FlowsBean();
                            flowsBean.setFlowType("5");
                            flowsBean.setBankCardId(banksBean.getBankCardId());
                            flows.add(flowsBean);
                        }
                        tv_bank_wx.setText(banksBean.getBankName() + banksBean.getOpenAccount());
                        break;
                    case 6:
                        isExist = false;
                        for (int i = 0; i < flows.size(); i++) {
                            if (flows.get(i).getFlowType().equals("6")) {
                                isExist = true;
                                flows.get(i).setBankCardId(banksBean.getBankCardId());
                                break;
                            }
                        }

                        if (!isExist) {
                            BankCardFlowsAppendRequest.FlowsBean flowsBean = new BankCardFlowsAppendRequest.FlowsBean();
                            flowsBean.setFlowType("6");
                            flowsBean.setBankCardId(banksBean.getBankCardId());
                            flows.add(flowsBean);
                        }
                        tv_bank_otherAmount.setText(banksBean.getBankName() + banksBean.getOpenAccount());
                        break;
                    case 8:
                        isExist = false;
                        for (int i = 0; i < flows.size(); i++) {
                            if (flows.get(i).getFlowType().equals("8")) {
                                isExist = true;
                                flows.get(i).setBankCardId(banksBean.getBankCardId());
                                break;
                            }
                        }

                        if (!isExist) {
                            BankCardFlowsAppendRequest.FlowsBean flowsBean = new BankCardFlowsAppendRequest.FlowsBean();
                            flowsBean.setFlowType("8");
                            flowsBean.setBankCardId(banksBean.getBankCardId());
                            flows.add(flowsBean);
                        }
                        tv_bank_df.setText(banksBean.getBankName() + banksBean.getOpenAccount());
                        break;
                }
            }
        });

        if (!bankListDialog.isShowing()) {
            bankListDialog.show();
        }
    }

    /**
     * Moves the cursor to the end of each field's current text. It is called once from initView,
     * right after the watchers are attached.
     */
    private void selection() {
        et_cash.setSelection(et_cash.getText().toString().length());
        et_card.setSelection(et_card.getText().toString().length());
        et_give_change.setSelection(et_give_change.getText().toString().length());
        et_discount.setSelection(et_discount.getText().toString().length());
        et_transfer.setSelection(et_transfer.getText().toString().length());
        et_wpay.setSelection(et_wpay.getText().toString().length());
        et_otherAmount.setSelection(et_otherAmount.getText().toString().length());
        et_alipay.setSelection(et_alipay.getText().toString().length());
        et_remark.setSelection(et_remark.getText().toString().length());
    }

    /**
     * Validates the form, copies every field into paymentTicketRequest and submits it. At least
     * one of cash, card, transfer, Alipay, WeChat, other or give change must be filled; discount
     * alone does not count. A handler person (transactorId not 0) and a subject are required.
     * Empty amounts are sent as "0" and an empty remark as "".
     */
    @OnClick(R.id.tv_save)
    void save() {

        if (et_cash.getText().toString().equals("") && et_card.getText().toString().equals("") && et_transfer.getText().toString().equals("") && et_alipay.getText().toString().equals("") &&
                et_wpay.getText().toString().equals("") && et_otherAmount.getText().toString().equals("") && et_give_change.getText().toString().equals("")) {

            ToolDialog.setReponse(mContext, "金额未输入");
            return;
        }

        if (paymentTicketRequest.transactorId == 0 || paymentTicketRequest.subjectId == null) {
            ToolDialog.setReponse(mContext, "制单人 或者 科目 未选择");
            return;
        } else {
            if (et_cash.getText().toString().equals("")) {
                paymentTicketRequest.setCash("0");
            } else {
                paymentTicketRequest.setCash(et_cash.getText().toString());
            }

            if (et_card.getText().toString().equals("")) {
                paymentTicketRequest.setSwingcard("0");
            } else {
                paymentTicketRequest.setSwingcard(et_card.getText().toString());
            }

            // The business time is set only when a time was picked or prefilled; otherwise the
            // request keeps the value it already had.
            String ttds = tv_time_type.getText().toString();
            if (!ttds.equals("")) {
                paymentTicketRequest.businessTime = ttds;
            }

            if (et_transfer.getText().toString().equals("")) {
                paymentTicketRequest.setTransfer("0");
            } else {
                paymentTicketRequest.setTransfer("" + et_transfer.getText().toString());
            }

            if (et_discount.getText().toString().equals("")) {
                paymentTicketRequest.setDiscount("0");
            } else {
                paymentTicketRequest.setDiscount(et_discount.getText().toString());
            }
            if (et_remark.getText().toString().equals("")) {
                paymentTicketRequest.setRemark("");
            } else {
                paymentTicketRequest.setRemark(et_remark.getText().toString());
            }

            if (et_alipay.getText().toString().equals("")) {
                paymentTicketRequest.setAlipay("0");
            } else {
                paymentTicketRequest.setAlipay("" + et_alipay.getText().toString());
            }

            if (et_wpay.getText().toString().equals("")) {
                paymentTicketRequest.setWxpay("0");
            } else {
                paymentTicketRequest.setWxpay("" + et_wpay.getText().toString());
            }

            if (et_otherAmount.getText().toString().equals("")) {
                paymentTicketRequest.otherAmount = "0";
            } else {
                paymentTicketRequest.otherAmount = "" + et_otherAmount.getText().toString();
            }

            if (et_discount.getText().toString().equals("")) {
                paymentTicketRequest.setDiscount("0");
            } else {
                paymentTicketRequest.setDiscount(et_discount.getText().toString());
            }

            // The give-change field is sent as freight, matching source(), which fills
            // et_give_change from freight.
            if (et_give_change.getText().toString().equals("")) {
                paymentTicketRequest.setFreight("0");
            } else {
                paymentTicketRequest.setFreight(et_give_change.getText().toString());
            }

            //修改接口
            if (getId == 2 && getIntent().getStringExtra("ticketId") != null) { //客户进修改的时候
                // Mode 2 opened with a ticket id modifies that receive ticket. The check reads the
                // original intent extra, not the trimmed ticketId field. On success the bank flows
                // are posted, and that step finishes the screen.
                RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().receiveticketMod(paymentTicketRequest), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<SaleDeliveryListDelResponse>>() {
                    @Override
                    public void onNext(GlobalResponse<SaleDeliveryListDelResponse> modifyOptionResponseGlobalResponse) {
                        if (modifyOptionResponseGlobalResponse.ret == 2 && modifyOptionResponseGlobalResponse.errcode == 3020508) {
                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", modifyOptionResponseGlobalResponse.msg);
                            MyApplication.getInstance().removeToTop();
                            if (MyApplication.getInstance().getActivityTop() != null) {
                                Intent intent1 = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(intent1);
                                MyApplication.getInstance().getActivityTop().finish();
                            }
                        } else if (modifyOptionResponseGlobalResponse.errcode == 0) {
                            postBankListInfo();
                        } else {
                            ToolDialog.setReponse(mContext, modifyOptionResponseGlobalResponse.msg);
                        }
                    }
                }, this));
            } else {

                // With a type extra, the add request carries the type and, when present,
                // saleDeliveryId as its ticket id in place of the one set in initView.
                if (type != null) {
                    paymentTicketRequest.type = type;
                    if (getIntent().getStringExtra("saleDeliveryId") != null) {
                        paymentTicketRequest.setTicketId(getIntent().getStringExtra("saleDeliveryId"));
                    }
                }
                //添加接口
                RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().receiveticketAdd(paymentTicketRequest), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<SaleDeliveryListDelResponse>>() {
                    @Override
                    public void onNext(GlobalResponse<SaleDeliveryListDelResponse> modifyOptionResponseGlobalResponse) {
                        if (modifyOptionResponseGlobalResponse.ret == 2 && modifyOptionResponseGlobalResponse.errcode == 3020508) {
                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", modifyOptionResponseGlobalResponse.msg);
                            MyApplication.getInstance().removeToTop();
                            if (MyApplication.getInstance().getActivityTop() != null) {
                                Intent intent1 = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(intent1);
                                MyApplication.getInstance().getActivityTop().finish();
                            }
                        } else if (modifyOptionResponseGlobalResponse.errcode == 0) {
                            // Mode 0 without a type completes the new ticket through MyHandler
                            // (message 1), and complete() posts the bank flows on success. Every
                            // other add posts the flows directly.
                            if (getId == 0 && type == null) {
                                Message message = new Message();
                                message.what = HANDLERWHAT_PRICE;
                                mMyHandler.sendMessage(message);
                            } else {
                                postBankListInfo();
                            }
                        } else {
                            ToolDialog.setReponse(mContext, modifyOptionResponseGlobalResponse.msg);
                        }
                    }
                }, this));
            }
        }
    }

    /**
     * Final step of every successful save. It sends flows tied to the receive ticket id as a
     * receive-ticket type, then returns RESULT_OK and finishes. With no flows it finishes at once.
     * If the flow request fails, the server message is shown and the screen stays open, although
     * the ticket itself was already saved.
     */
    private void postBankListInfo() {
        if (!flows.isEmpty()) {
            bankCardFlowsAppendRequest.setTicketId(paymentTicketRequest.receiveTicketId);
            bankCardFlowsAppendRequest.setTicketType(StaticHelper.kTicketType_ReceiveTickets + "");
            bankCardFlowsAppendRequest.setFlows(flows);

            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().FlowsAppend(bankCardFlowsAppendRequest),
                    new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<BankListBean>>() {
                        @Override
                        public void onNext(GlobalResponse<BankListBean> response) {
                            if (response.resultCode.equals("0")) {
                                Intent intent = new Intent();
                                setResult(RESULT_OK, intent);
                                finish();
                            } else {
                                ToolDialog.setReponse(mContext, response.resultMsg);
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
     * Marks the ticket for automatic completion and sends the completion request, whose receive
     * ticket ids were set in doBusiness(). errcode 0 shows a toast and posts the bank flows.
     * errcode 7020202 shows the server message with a continue prompt in dialog_view; confirming
     * repeats the call with isEnforce true, and cancelling only closes the dialog. Any other code
     * shows the message.
     */
    private void complete(boolean isEnforce) {
        paymentTicketComplete.isTicketAotoComplete = true;
        // Continuing past the 7020202 warning resends with ignore set.
        paymentTicketComplete.ignore = isEnforce;
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryReceiveTicketListComplete(paymentTicketComplete).map(new HttpResultFuncAll<SaleDeliveryListDelResponse>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<SaleDeliveryListDelResponse>>() {
            @Override
            public void onNext(@NonNull GlobalResponse<SaleDeliveryListDelResponse> responseTop) {
                if (responseTop.ret == 2 && responseTop.errcode == 3020508) {
                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", responseTop.msg);
                    MyApplication.getInstance().removeToTop();
                    if (MyApplication.getInstance().getActivityTop() != null) {
                        Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                        MyApplication.getInstance().getActivityTop().startActivity(intent);
                        MyApplication.getInstance().getActivityTop().finish();
                    }
                } else if (responseTop.errcode == 0) {
                    ToolAlert.showShortToast("收款成功");
                    postBankListInfo();
                } else if (responseTop.errcode == 7020202) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(CustomerPayActivity.this);
                    LayoutInflater inflater = LayoutInflater.from(CustomerPayActivity.this);
                    final View layout = inflater.inflate(R.layout.dialog_view, null);
                    TextView tv_title_dialog;
                    TextView tv_msg_dialog;
                    TextView tv_confirm_dialog;
                    TextView tv_cancle_dialog;
                    tv_title_dialog = (TextView) layout.findViewById(R.id.tv_title_dialog);
                    tv_msg_dialog = (TextView) layout.findViewById(R.id.tv_msg_dialog);
                    tv_confirm_dialog = (TextView) layout.findViewById(R.id.tv_confirm_dialog);
                    tv_cancle_dialog = (TextView) layout.findViewById(R.id.tv_cancle_dialog);
                    builder.setCancelable(true);
                    builder.setView(layout);
                    final AlertDialog dialogBuilder = builder.create();
                    // Drops the window title so that only dialog_view's own title and message
                    // views appear.
                    dialogBuilder.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    tv_msg_dialog.setText(responseTop.msg + ",是否继续？");

                    tv_confirm_dialog.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialogBuilder.dismiss();
                            complete(true);
                        }
                    });
                    tv_cancle_dialog.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialogBuilder.dismiss();
                        }
                    });
                    dialogBuilder.show();
                } else {
                    ToolDialog.setReponse(mContext, responseTop.msg);
                }
            }
        }, null));
    }

    /**
     * 获取输入框数字
     *
     * @param s
     * @param t
     * @return
     */
    private double getdouble(String s, EditText t) {
        // Parses the text of the field being edited, returning 0 for anything that is not a plain
        // number: "--", "..", ".-", "-.", the empty string, a lone "-" or ".", any '-' that is not
        // first (e.g. "5-"), and anything Double.parseDouble rejects (e.g. "1.2.3"). For example,
        // "-12.5" gives -12.5 and "3." gives 3.0.
        if ((s.toString().trim()).equals("--")) {
            return 0.0;
        } else if ((s.toString().indexOf("-") == 0 || s.toString().indexOf("-") == -1)
                && !s.toString().equals("..")
                && !s.toString().equals(".-")
                && !s.toString().equals("-.")
                && !s.toString().equals("")
                && s != null) {// 只输入小数点字符
            if (s.toString().substring(0, 1).equals("-") || s.toString().substring(0, 1).equals(".")) {
                if (s.length() == 1) {
                    return 0.00;
                }
            }
            try {
                return Double.parseDouble(s.toString());
            } catch (Exception e) {
                return 0.00;
            }
        }
        return 0.00;
    }

    /**
     * Reads the field's own current text. Blank text gives 0; otherwise the result of
     * Double.parseDouble, with 0 for text it rejects such as "-" or ".".
     */
    private double getdouble1(String s, EditText t) {
        if (!t.getText().toString().trim().equals("")) {
            try {
                return Double.parseDouble(t.getText().toString());
            } catch (NumberFormatException e) {
                return 0.00;
            }
        }
        return 0.00;
    }

    /**
     * 显示
     */
    private void show() {
        // Received total = cash + card + transfer + Alipay + WeChat + other (slots 0, 1, 2, 5, 6,
        // 7). Receivable = (previous balance − tv_amount) + received + discount − give change,
        // with each figure read back from the labels. Example: previous 100, amount 30, cash 50,
        // card 20, discount 5 and change 2 give received 70 and receivable 70 + 70 + 5 − 2 = 143.
        tv_benamount.setText(
                ""
                        + ToolString.getdoubl2(
                        mount[0] + mount[1]
                                + mount[2] + mount[5] + mount[6] + mount[7]));
        // Empty labels count as 0, so the result follows whatever customer() or setSource() last
        // displayed in the previous-balance label.
        double a = 0, b = 0, c = 0;
        a = Double.parseDouble(
                TextUtils.isEmpty(tv_upamount.getText().toString())
                        ? "0"
                        : tv_upamount.getText().toString());
        b = Double.parseDouble(
                TextUtils.isEmpty(tv_amount.getText().toString())
                        ? "0"
                        : tv_amount.getText().toString());
        c = Double.parseDouble(
                TextUtils.isEmpty(tv_benamount.getText().toString())
                        ? "0"
                        : tv_benamount.getText().toString());
        double receivable = ToolString.getdoubl2((a - b) + c + mount[3] - mount[4]);
        tv_receivable.setText(ToolString.getDoubleString("" + receivable));
    }

    // 对输入框监听
    private void textChange() {
        // Each watcher recomputes all eight mount slots on every change: the edited field from the
        // new text s through getdouble, the others from their views through getdouble1, and then
        // show(). The first branch forces 0 when one character is removed at offset 0, as when
        // erasing the only digit of "5". This watcher fills the cash slot, 0.
        et_cash.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if ((count == 0 && before == 1 && start == 0) || s == null) {
                    mount[0] = 0.00;
                } else {
                    mount[0] = getdouble(s.toString(), et_cash);
                }
                mount[1] = getdouble1(et_card.getText().toString(), et_card);
                mount[2] = getdouble1(et_transfer.getText().toString(), et_transfer);
                mount[6] = getdouble1(et_wpay.getText().toString(), et_wpay);
                mount[5] = getdouble1(et_alipay.getText().toString(), et_alipay);
                mount[7] = getdouble1(et_otherAmount.getText().toString(), et_otherAmount);
                mount[4] = getdouble1(et_give_change.getText().toString(), et_give_change);
                mount[3] = getdouble1(et_discount.getText().toString(), et_discount);
                show();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // Card slot 1 follows the same pattern. The other slots are read before the card slot
        // here; the order does not change the result, since each read is independent.
        et_card.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                mount[0] = getdouble1(et_cash.getText().toString(), et_cash);
                mount[2] = getdouble1(et_transfer.getText().toString(), et_transfer);
                mount[6] = getdouble1(et_wpay.getText().toString(), et_wpay);
                mount[7] = getdouble1(et_otherAmount.getText().toString(), et_otherAmount);
                mount[5] = getdouble1(et_alipay.getText().toString(), et_alipay);
                mount[4] = getdouble1(et_give_change.getText().toString(), et_give_change);
                mount[3] = getdouble1(et_discount.getText().toString(), et_discount);
                if ((count == 0 && before == 1 && start == 0) || s == null) {
                    mount[1] = 0.00;
                } else {
                    mount[1] = getdouble(s.toString(), et_card);
                }
                show();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // Transfer slot 2 follows the same pattern and is part of the received total in show().
        et_transfer.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                mount[0] = getdouble1(et_cash.getText().toString(), et_cash);
                mount[1] = getdouble1(et_card.getText().toString(), et_card);
                mount[6] = getdouble1(et_wpay.getText().toString(), et_wpay);
                mount[7] = getdouble1(et_otherAmount.getText().toString(), et_otherAmount);
                mount[5] = getdouble1(et_alipay.getText().toString(), et_alipay);
                mount[4] = getdouble1(et_give_change.getText().toString(), et_give_change);
                mount[3] = getdouble1(et_discount.getText().toString(), et_discount);
                if ((count == 0 && before == 1 && start == 0) || s == null) {
                    mount[2] = 0.00;
                } else {
                    mount[2] = getdouble(s.toString(), et_transfer);
                }
                show();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Discount slot 3 follows the same pattern. show() adds it to the receivable but not to
        // the received total.
        et_discount.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                mount[0] = getdouble1(et_cash.getText().toString(), et_cash);
                mount[1] = getdouble1(et_card.getText().toString(), et_card);
                mount[2] = getdouble1(et_transfer.getText().toString(), et_transfer);
                mount[6] = getdouble1(et_wpay.getText().toString(), et_wpay);
                mount[7] = getdouble1(et_otherAmount.getText().toString(), et_otherAmount);
                mount[5] = getdouble1(et_alipay.getText().toString(), et_alipay);
                mount[4] = getdouble1(et_give_change.getText().toString(), et_give_change);
                if ((count == 0 && before == 1 && start == 0) || s == null) {
                    mount[3] = 0.00;
                } else {
                    mount[3] = getdouble(s.toString(), et_discount);
                }
                show();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Give-change slot 4 follows the same pattern. show() subtracts it from the receivable,
        // and save() sends this field as freight.
        et_give_change.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                mount[0] = getdouble1(et_cash.getText().toString(), et_cash);
                mount[1] = getdouble1(et_card.getText().toString(), et_card);
                mount[2] = getdouble1(et_transfer.getText().toString(), et_transfer);
                mount[6] = getdouble1(et_wpay.getText().toString(), et_wpay);
                mount[7] = getdouble1(et_otherAmount.getText().toString(), et_otherAmount);
                mount[5] = getdouble1(et_alipay.getText().toString(), et_alipay);
                mount[3] = getdouble1(et_discount.getText().toString(), et_discount);
                if ((count == 0 && before == 1 && start == 0) || s == null) {
                    mount[4] = 0.00;
                } else {
                    mount[4] = getdouble(s.toString(), et_give_change);
                }
                show();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Alipay slot 5 follows the same pattern and is part of the received total.
        et_alipay.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                mount[0] = getdouble1(et_cash.getText().toString(), et_cash);
                mount[1] = getdouble1(et_card.getText().toString(), et_card);
                mount[2] = getdouble1(et_transfer.getText().toString(), et_transfer);
                mount[6] = getdouble1(et_wpay.getText().toString(), et_wpay);
                mount[7] = getdouble1(et_otherAmount.getText().toString(), et_otherAmount);
                mount[4] = getdouble1(et_give_change.getText().toString(), et_give_change);
                mount[3] = getdouble1(et_discount.getText().toString(), et_discount);
                if ((count == 0 && before == 1 && start == 0) || s == null) {
                    mount[5] = 0.00;
                } else {
                    mount[5] = getdouble(s.toString(), et_alipay);
                }
                show();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Other amount slot 7 follows the same pattern and is part of the received total.
        et_otherAmount.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                mount[0] = getdouble1(et_cash.getText().toString(), et_cash);
                mount[1] = getdouble1(et_card.getText().toString(), et_card);
                mount[2] = getdouble1(et_transfer.getText().toString(), et_transfer);
                mount[6] = getdouble1(et_wpay.getText().toString(), et_wpay);
                mount[5] = getdouble1(et_alipay.getText().toString(), et_alipay);
                mount[4] = getdouble1(et_give_change.getText().toString(), et_give_change);
                mount[3] = getdouble1(et_discount.getText().toString(), et_discount);
                if ((count == 0 && before == 1 && start == 0) || s == null) {
                    mount[7] = 0.00;
                } else {
                    mount[7] = getdouble(s.toString(), et_wpay);
                }
                show();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // WeChat slot 6 follows the same pattern and is part of the received total.
        et_wpay.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                mount[0] = getdouble1(et_cash.getText().toString(), et_cash);
                mount[1] = getdouble1(et_card.getText().toString(), et_card);
                mount[2] = getdouble1(et_transfer.getText().toString(), et_transfer);
                mount[7] = getdouble1(et_otherAmount.getText().toString(), et_otherAmount);
                mount[5] = getdouble1(et_alipay.getText().toString(), et_alipay);
                mount[4] = getdouble1(et_give_change.getText().toString(), et_give_change);
                mount[3] = getdouble1(et_discount.getText().toString(), et_discount);

                if ((count == 0 && before == 1 && start == 0) || s == null) {
                    mount[6] = 0.00;
                } else {
                    mount[6] = getdouble(s.toString(), et_wpay);
                }
                show();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void resume() {

    }

    /**
     * Starts the network loads for the mode chosen in initView. The requests run concurrently, and
     * each one updates the screen or the request when it returns, so the order of their results
     * can vary.
     */
    @Override
    public void doBusiness() {
        if (getId == 3) {
            // Mode 3 reverses an existing ticket. It loads the balance, requests a new receive
            // ticket id and loads the original ticket, whose amounts are negated before they are
            // prefilled.
            customer();
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().receiveticketId().map(new HttpResultFuncAll<SaleDeliveryListDelResponse>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<SaleDeliveryListDelResponse>>() {
                @Override
                public void onNext(GlobalResponse<SaleDeliveryListDelResponse> modifyOptionResponseGlobalResponse) {
                    if (modifyOptionResponseGlobalResponse.ret == 2 && modifyOptionResponseGlobalResponse.errcode == 3020508) {
                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", modifyOptionResponseGlobalResponse.msg);
                        MyApplication.getInstance().removeToTop();
                        if (MyApplication.getInstance().getActivityTop() != null) {
                            Intent intent1 = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent1);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    } else if (modifyOptionResponseGlobalResponse.errcode == 0) {
                        // The new id becomes the receive ticket the reversal is saved under, and
                        // the title shows it under "添加客户记账 反冲".
                        paymentTicketRequest.receiveTicketId = modifyOptionResponseGlobalResponse.data.id;
                        tv_center.setText("添加客户记账 反冲\n" + modifyOptionResponseGlobalResponse.data.id);

                    } else {
                        ToolDialog.setReponse(mContext, modifyOptionResponseGlobalResponse.msg);
                    }
                }
            }, null));

            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().receiveticketInfo(ticketId), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<CustomerAccountingListResponse>>() {
                @Override
                public void onNext(GlobalResponse<CustomerAccountingListResponse> modifyOptionResponseGlobalResponse) {
                    if (modifyOptionResponseGlobalResponse.ret == 2 && modifyOptionResponseGlobalResponse.errcode == 3020508) {
                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", modifyOptionResponseGlobalResponse.msg);
                        MyApplication.getInstance().removeToTop();
                        if (MyApplication.getInstance().getActivityTop() != null) {
                            Intent intent1 = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent1);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    } else if (modifyOptionResponseGlobalResponse.errcode == 0) {
                        // Every amount is multiplied by -1, e.g. cash 120 becomes -120, so saving
                        // posts the opposite entry. source() then fills the form and the request
                        // from these negated values.
                        CustomerAccountingListResponse response = modifyOptionResponseGlobalResponse.data;
                        response.cash = response.cash * -1;
                        response.transfer = response.transfer * -1;
                        response.swingcard = response.swingcard * -1;
                        response.discount = response.discount * -1;
                        response.freight = response.freight * -1;
                        response.wxpay = response.wxpay * -1;
                        response.alipay = response.alipay * -1;
                        response.otherAmount = response.otherAmount * -1;

                        source(response);
                    } else {
                        ToolDialog.setReponse(mContext, modifyOptionResponseGlobalResponse.msg);
                    }

                    // Runs after any outcome of this response, so the dropdown data loads even
                    // when the ticket failed to load.
                    initBrandYearSeaonData();
                }
            }, this));

        } else {
            // Mode 0 loads the balance at once. Mode 2 loads it through the customer picker result
            // or through source().
            if (getId == 0) {
                customer();
            }
            // With no receive ticket yet, a new id is fetched. In mode 0 it also goes into the
            // completion request, so complete() targets the ticket saved under that id.
            if (paymentTicketRequest.getReceiveTicketId() == null) {
                // 品牌 年份获取
                initBrandYearSeaonData();
                RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().receiveticketId().map(new HttpResultFuncAll<SaleDeliveryListDelResponse>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<SaleDeliveryListDelResponse>>() {
                    @Override
                    public void onNext(GlobalResponse<SaleDeliveryListDelResponse> modifyOptionResponseGlobalResponse) {
                        if (modifyOptionResponseGlobalResponse.ret == 2 && modifyOptionResponseGlobalResponse.errcode == 3020508) {
                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", modifyOptionResponseGlobalResponse.msg);
                            MyApplication.getInstance().removeToTop();
                            if (MyApplication.getInstance().getActivityTop() != null) {
                                Intent intent1 = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(intent1);
                                MyApplication.getInstance().getActivityTop().finish();
                            }
                        } else if (modifyOptionResponseGlobalResponse.errcode == 0) {
                            paymentTicketRequest.receiveTicketId = modifyOptionResponseGlobalResponse.data.id;
                            if (getId == 0) {
                                ArrayList<String> receiveTicketIds = new ArrayList<>();
                                receiveTicketIds.add(modifyOptionResponseGlobalResponse.data.id);
                                paymentTicketComplete.setReceiveTicketIds(receiveTicketIds);
                            } else {
                                // Outside mode 0, the new id is shown as the title and ticket
                                // number unless isAdd.
                                tv_center.setText(isAdd ? "添加客户记账" : modifyOptionResponseGlobalResponse.data.id);
                                tv_show2.setText(isAdd ? "" : "单号：" + modifyOptionResponseGlobalResponse.data.id);
                            }
                        } else {
                            ToolDialog.setReponse(mContext, modifyOptionResponseGlobalResponse.msg);
                        }
                    }
                }, null));
            } else if (getId == 2 && paymentTicketRequest.getReceiveTicketId() != null) {
                // Mode 2 with a receive ticket id loads that ticket, shows its id as the title
                // unless isAdd, and prefills it through source(); the dropdown data loads after
                // any outcome.
                RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().receiveticketInfo(paymentTicketRequest.getReceiveTicketId()),
                        new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<CustomerAccountingListResponse>>() {
                            @Override
                            public void onNext(GlobalResponse<CustomerAccountingListResponse> response) {
                                if (response.ret == 2 && response.errcode == 3020508) {
                                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                                    MyApplication.getInstance().removeToTop();
                                    if (MyApplication.getInstance().getActivityTop() != null) {
                                        Intent intent1 = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                        MyApplication.getInstance().getActivityTop().startActivity(intent1);
                                        MyApplication.getInstance().getActivityTop().finish();
                                    }
                                } else if (response.errcode == 0) {
                                    tv_center.setText(isAdd ? "添加客户记账" : response.data.receiveTicketId);
                                    source(response.data);
                                } else {
                                    ToolDialog.setReponse(mContext, response.msg);
                                }
                                initBrandYearSeaonData();
                            }
                        }, this));
            }

            // A one-element array lets the anonymous callback write the flag, because a captured
            // local must be effectively final.
            final boolean[] collectionCenter = new boolean[1];//定金可收
            // 判断如果客户是否收取定金
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().get_orderfrontrule(), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse>() {
                @Override
                public void onNext(GlobalResponse modifyOptionResponseGlobalResponse) {
                    if (modifyOptionResponseGlobalResponse.ret == 2 && modifyOptionResponseGlobalResponse.errcode == 3020508) {
                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", modifyOptionResponseGlobalResponse.msg);
                        MyApplication.getInstance().removeToTop();
                        if (MyApplication.getInstance().getActivityTop() != null) {
                            Intent intent1 = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent1);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    } else if (modifyOptionResponseGlobalResponse.errcode == 0) {
                        // If deposits are collectable, subject 1 (订金) is preset, otherwise subject
                        // 2 (货款). The subject list request below sets the id named 货款 only
                        // while the label is not 订金.
                        collectionCenter[0] = (boolean) modifyOptionResponseGlobalResponse.data;
                        if (collectionCenter[0]) {
                            paymentTicketRequest.setSubjectId(1);
                            tv_subject.setText("订金");
                        } else {
                            paymentTicketRequest.setSubjectId(2);
                            tv_subject.setText("货款");
                        }
                    } else {
                        ToolDialog.setReponse(mContext, modifyOptionResponseGlobalResponse.msg);
                    }
                }
            }, null));

            /**
             * 获取科目
             */
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().querySubjectList("" + StaticHelper.kTicketType_PaymentTickets), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<SubjectResponse>>>() {
                @Override
                public void onNext(@NonNull GlobalResponse<ArrayList<SubjectResponse>> responseTop) {
                    if (responseTop.ret == 2 && responseTop.errcode == 3020508) {
                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", responseTop.msg);
                        MyApplication.getInstance().removeToTop();
                        if (MyApplication.getInstance().getActivityTop() != null) {
                            Intent intent1 = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent1);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    } else if (responseTop.errcode == 0) {
                        // Fills the cache for tv_subject(). The 货款 match is on the trimmed name,
                        // and when several names match, the last one's id wins.
                        subjectResponses = new ArrayList<SubjectResponse>();
                        subjectResponses.addAll(responseTop.data);
                        for (int i = 0; i < responseTop.data.size(); i++) {
                            if (responseTop.data.get(i).subjectName.trim().equals("货款")
                                    && !"订金".equals(tv_subject.getText().toString())) {
                                paymentTicketRequest.setSubjectId(responseTop.data.get(i).subjectId);
                            }
                        }
                    } else {
                        ToolDialog.setReponse(mContext, responseTop.msg);
                    }
                }
            }, null));
        }
    }

    /**
     * 季节、年份、品牌数据
     */
    private void initBrandYearSeaonData() {
        //季节
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().querySeasonList().map(new HttpResultFuncAll<ArrayList<OrderType>>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<OrderType>>>() {
            @Override
            public void onNext(@NonNull GlobalResponse<ArrayList<OrderType>> responseTop) {
                if (responseTop.ret == 2 && responseTop.errcode == 3020508) {
                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", responseTop.msg);
                    MyApplication.getInstance().removeToTop();
                    if (MyApplication.getInstance().getActivityTop() != null) {
                        Intent intent1 = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                        MyApplication.getInstance().getActivityTop().startActivity(intent1);
                        MyApplication.getInstance().getActivityTop().finish();
                    }
                } else if (responseTop.errcode == 0) {
                    // The season list replaces the cached one. When the request already has a
                    // season, e.g. from an intent extra or source(), the matching description is
                    // shown.
                    seaSonResponse = new ArrayList<>(responseTop.data);
                    if (paymentTicketRequest.season != 0) {
                        for (int i = 0; i < seaSonResponse.size(); i++) {
                            if (seaSonResponse.get(i).value == paymentTicketRequest.season) {
                                tv_season_type.setText(seaSonResponse.get(i).description);
                            }
                        }
                    }
                }
            }
        }, null));

        //年份
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryYearList().map(new HttpResultFuncAll<ArrayList<Integer>>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<Integer>>>() {
            @Override
            public void onNext(@NonNull GlobalResponse<ArrayList<Integer>> responseTop) {
                if (responseTop.ret == 2 && responseTop.errcode == 3020508) {
                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", responseTop.msg);
                    MyApplication.getInstance().removeToTop();
                    if (MyApplication.getInstance().getActivityTop() != null) {
                        Intent intent1 = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                        MyApplication.getInstance().getActivityTop().startActivity(intent1);
                        MyApplication.getInstance().getActivityTop().finish();
                    }
                } else if (responseTop.errcode == 0) {
                    // Each year value is wrapped as Year(0, value). The label shows the request's
                    // year only when it is non-zero.
                    yearResponse = new ArrayList<>();
                    for (int i = 0; i < responseTop.data.size(); i++) {
                        Year y = new Year(0, responseTop.data.get(i));
                        yearResponse.add(y);
                    }
                    if (paymentTicketRequest.years != 0) {
                        tv_year_type.setText("" + paymentTicketRequest.years);
                    }
                }
            }
        }, null));
        //品牌
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryBrandList("0").map(new HttpResultFuncAll<ArrayList<BrandResponse>>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<BrandResponse>>>() {
            @Override
            public void onNext(@NonNull GlobalResponse<ArrayList<BrandResponse>> responseTop) {
                // Only errcode 0 with data fills the brand cache. Other outcomes leave it as it
                // was, so a null cache makes ll_season_brand() fetch again on tap.
                if (responseTop.errcode == 0) { //请求到品牌信息
                    if (responseTop.data != null) {
                        brandResponses = new ArrayList<>(responseTop.data);
                    }
                }
            }
        }, null));
    }

    /**
     * Copies a loaded ticket into paymentTicketRequest and the form. Each setText on an amount
     * field fires that field's watcher, which recomputes mount and calls show(); zero amounts are
     * skipped, so those fields stay empty. Pictures from the JSON name list are inserted before
     * the add button. If no balance is loaded yet, it is fetched, and setSource() finishes the
     * totals.
     */
    private void source(CustomerAccountingListResponse dataEntity) {

        paymentTicketRequest.setTransactorId(dataEntity.transactorId);
        paymentTicketRequest.setSubjectId(dataEntity.subjectId);
        paymentTicketRequest.setCash(dataEntity.cash + "");
        paymentTicketRequest.setTransfer(dataEntity.transfer + "");
        paymentTicketRequest.setSwingcard(dataEntity.swingcard + "");
        paymentTicketRequest.setDiscount(dataEntity.discount + "");
        paymentTicketRequest.setFreight(dataEntity.freight + "");
        paymentTicketRequest.setRemark(dataEntity.remark);
        paymentTicketRequest.setWxpay(dataEntity.wxpay + "");
        paymentTicketRequest.setAlipay(dataEntity.alipay + "");
        paymentTicketRequest.otherAmount = dataEntity.otherAmount + "";

        paymentTicketRequest.season = dataEntity.season;
        paymentTicketRequest.years = dataEntity.years;
        if (dataEntity.brand != null) {
            paymentTicketRequest.brandId = dataEntity.brand.brandId;
            tv_season_brand.setText(dataEntity.brand.brandName);
        }
        tv_subject.setText(dataEntity.subject.subjectName);
        tv_supplier.setText(dataEntity.customer.customerName);
        tv_time_type.setText("" + ToolDateTime.getDateString3(dataEntity.businessTime));
        if (dataEntity.remark != null) {
            et_remark.setText(dataEntity.remark);
        }
        // proofPics is a JSON array of file names. Each name becomes a grid item whose path is
        // under ToolFile.SDPATH_UPDATEPIC and is added to mProofPics, so a later save resends it.
        if (ToolString.isNoBlankAndNoNull(dataEntity.proofPics)) {
            paymentTicketRequest.ProofPics = dataEntity.proofPics;
            Gson gson = new Gson();
            ArrayList<String> ticketPicNames = gson.fromJson(dataEntity.proofPics, ArrayList.class);
            if (ticketPicNames != null) {
                mProofPics.addAll(ticketPicNames);
                for (int i = 0; i < ticketPicNames.size(); i++) {
                    ImageBean imageBean = new ImageBean();
                    imageBean.setImageFileName(ticketPicNames.get(i));
                    imageBean.setImagePath(ToolFile.SDPATH_UPDATEPIC + ticketPicNames.get(i));
                    selectPicBitmap.add(selectPicBitmap.size() - 1, imageBean);
                }
            }
            mGoodsUpdatePicAdapter.notifyDataSetChanged();
        }
        tv_creator.setText(dataEntity.transactor.realName);

        if (dataEntity.cash != 0.00) {
            et_cash.setText(dataEntity.cash + "");
        }
        if (dataEntity.transfer != 0.00) {
            et_transfer.setText(dataEntity.transfer + "");
        }
        if (dataEntity.swingcard != 0.00) {
            et_card.setText(dataEntity.swingcard + "");
        }
        if (dataEntity.discount != 0.00) {
            et_discount.setText(dataEntity.discount + "");
        }

        if (dataEntity.freight != 0.00) {
            et_give_change.setText(dataEntity.freight + "");
        }

        if (dataEntity.otherAmount != 0.00) {
            et_otherAmount.setText(dataEntity.otherAmount + "");
        }
        if (dataEntity.wxpay != 0.00) {
            et_wpay.setText(dataEntity.wxpay + "");
        }

        if (dataEntity.alipay != 0.00) {
            et_alipay.setText(dataEntity.alipay + "");
        }

            // The slots are then set straight from the ticket, overriding what the watchers
            // computed, and setSource() reads them afterwards.
            mount[0] = dataEntity.cash;
            mount[1] = dataEntity.transfer;
            mount[2] = dataEntity.swingcard;
            mount[3] = dataEntity.discount;
            mount[4] = dataEntity.freight;
            mount[5] = dataEntity.alipay;
            mount[6] = dataEntity.wxpay;
            mount[7] = dataEntity.otherAmount;

        // Only the first call fetches the balance, and setSource() runs from its callback. A later
        // source() call with a balance already loaded therefore leaves the previous-balance label
        // unchanged.
        if (customerBalance == null) {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().get_customerbalance("" + supplierId, ticketId).map(new HttpResultFuncAll<CustomerBalance>()),
                    new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<CustomerBalance>>() {
                        @Override
                        public void onNext(@NonNull GlobalResponse<CustomerBalance> responseTop) {

                            if (responseTop.ret == 2 && responseTop.errcode == 3020508) {
                                SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", responseTop.msg);
                                MyApplication.getInstance().removeToTop();
                                if (MyApplication.getInstance().getActivityTop() != null) {
                                    Intent intent1 = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                    MyApplication.getInstance().getActivityTop().startActivity(intent1);
                                    MyApplication.getInstance().getActivityTop().finish();
                                }
                            } else if (responseTop.errcode == 0) {
                                customerBalance = responseTop.data;
                                setSource(dataEntity);

                            } else {
                                ToolDialog.setReponse(mContext, responseTop.msg);
                            }
                        }
                    }, CustomerPayActivity.this));
        }
    }

    /**
     * Picks the previous balance by subject name: 订金 uses the front amount, 保证金 the margin amount,
     * 道具款 the prop amount, and any other name the general amount. The subject branch of
     * onActivityResult uses the same mapping. It then rewrites the received total from mount and
     * calls show().
     */
    private void setSource(CustomerAccountingListResponse response) {
        //原有
        if (response.subject.subjectName.equals("订金")) {
            tv_upamount.setText("" + ToolString.getdoubl2(customerBalance.getFrontAmount()));
        } else if (response.subject.subjectName.equals("保证金")) {
            tv_upamount.setText("" + ToolString.getdoubl2(customerBalance.getMarginAmount()));
        } else if (response.subject.subjectName.equals("道具款")) {
            tv_upamount.setText("" + ToolString.getdoubl2(customerBalance.getPropAmount()));
        } else {
            tv_upamount.setText("" + ToolString.getdoubl2(customerBalance.getAmount()));
        }

        tv_benamount.setText("" + ToolString.getdoubl2(mount[0] + mount[1] + mount[2] + mount[5] + mount[6] + mount[7]));
        // Example: previous balance 100, cash 50, discount 5, change 2 and all other slots 0 give
        // 100 + 50 + 5 − 2 = 153.
        xiaMount = ToolString.getdoubl2(Double.parseDouble(tv_upamount.getText().toString()) + mount[0] + mount[1] + mount[2] + mount[3] + mount[5] + mount[6] + mount[7] - mount[4]);
        show();
    }

    /**
     * 客户
     */
    private void customer() {
        // Loads the customer's balance for supplierId and ticketId, keeps it, shows its general
        // amount as the previous balance and runs show(). Called on start in modes 0 and 3, and
        // after each customer pick.
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().get_customerbalance("" + supplierId, ticketId).map(new HttpResultFuncAll<CustomerBalance>()),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<CustomerBalance>>() {
                    @Override
                    public void onNext(@NonNull GlobalResponse<CustomerBalance> responseTop) {
                        if (responseTop.ret == 2 && responseTop.errcode == 3020508) {
                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", responseTop.msg);
                            MyApplication.getInstance().removeToTop();
                            if (MyApplication.getInstance().getActivityTop() != null) {
                                Intent intent1 = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(intent1);
                                MyApplication.getInstance().getActivityTop().finish();
                            }
                        } else if (responseTop.errcode == 0) {
                            customerBalance = responseTop.data;
                            shangMount = responseTop.data.getAmount();
                            tv_upamount.setText("" + ToolString.getdoubl2(responseTop.data.getAmount()));
                            // show() then recomputes tv_benamount from the entered amounts before
                            // reading it.
                            tv_benamount.setText("" + ToolString.getdoubl2(responseTop.data.getCurrentAmount()));
                            // Subtracts the earlier xiaMount. For example, amount 200, current 50
                            // and an earlier 0 give 250; a second call with the same balance gives
                            // 250 − 250 = 0.
                            xiaMount = ToolString.getdoubl2((responseTop.data.getAmount() + responseTop.data.getCurrentAmount()) - xiaMount);
                            show();
                        } else {
                            ToolDialog.setReponse(mContext, responseTop.msg);
                        }
                    }
                }, CustomerPayActivity.this));
    }

    @Override
    public void destroy() {
        // 启动删除照片缓存的线程
        DeleteUpdatePicRunable mDeleteUpdatePicRunable = new DeleteUpdatePicRunable();
        // Runs the same upload-folder cleanup as initView, on its own thread, while the screen is
        // torn down.
        new Thread(mDeleteUpdatePicRunable).start();
    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    /**
     * 删除照片上传缓存
     */
    class DeleteUpdatePicRunable implements Runnable {
        @Override
        public void run() {
            // Runs ToolFile.deleteAllUpdatePicDir() off the UI thread, so the file deletion does
            // not block it.
            ToolFile.deleteAllUpdatePicDir();
        }
    }

    /**
     * Each focus handler from here on colors its field's label blue while the field has focus and
     * gray when it loses focus. ButterKnife binds them by field id.
     */
    @OnFocusChange(R.id.et_discount)
    void et_word(boolean has) {
        if (has) {
            tv_discount.setTextColor(ContextCompat.getColor(CustomerPayActivity.this, R.color.blue_color));
        } else {
            tv_discount.setTextColor(ContextCompat.getColor(CustomerPayActivity.this, R.color.gray_999999));
        }
    }

    @OnFocusChange(R.id.et_cash)
    void et_cash(boolean has) {
        if (has) {
            tv_cash.setTextColor(ContextCompat.getColor(CustomerPayActivity.this, R.color.blue_color));
        } else {
            tv_cash.setTextColor(ContextCompat.getColor(CustomerPayActivity.this, R.color.gray_999999));
        }
    }

    @OnFocusChange(R.id.et_card)
    void et_card(boolean has) {
        if (has) {
            tv_card.setTextColor(ContextCompat.getColor(CustomerPayActivity.this, R.color.blue_color));
        } else {
            tv_card.setTextColor(ContextCompat.getColor(CustomerPayActivity.this, R.color.gray_999999));
        }
    }

    @OnFocusChange(R.id.et_transfer)
    void et_transfer(boolean has) {
        if (has) {
            tv_transfer.setTextColor(ContextCompat.getColor(CustomerPayActivity.this, R.color.blue_color));
        } else {
            tv_transfer.setTextColor(ContextCompat.getColor(CustomerPayActivity.this, R.color.gray_999999));
        }
    }

    //找零,折让
    @OnFocusChange(R.id.et_give_change)
    void et_give_change(boolean has) {
        if (has) {
            tv_give_change.setTextColor(ContextCompat.getColor(CustomerPayActivity.this, R.color.blue_color));
        } else {
            tv_give_change.setTextColor(ContextCompat.getColor(CustomerPayActivity.this, R.color.gray_999999));
        }
    }

    @OnFocusChange(R.id.et_alipay)
    void et_alipay(boolean has) {
        if (has) {
            tv_alipay.setTextColor(ContextCompat.getColor(CustomerPayActivity.this, R.color.blue_color));
        } else {
            tv_alipay.setTextColor(ContextCompat.getColor(CustomerPayActivity.this, R.color.gray_999999));
        }
    }

    @OnFocusChange(R.id.et_otherAmount)
    void et_otherAmount(boolean has) {
        if (has) {
            tv_otherAmount.setTextColor(ContextCompat.getColor(CustomerPayActivity.this, R.color.blue_color));
        } else {
            tv_otherAmount.setTextColor(ContextCompat.getColor(CustomerPayActivity.this, R.color.gray_999999));
        }
    }

    @OnFocusChange(R.id.et_wpay)
    void et_wpay(boolean has) {
        if (has) {
            tv_wpay.setTextColor(ContextCompat.getColor(CustomerPayActivity.this, R.color.blue_color));
        } else {
            tv_wpay.setTextColor(ContextCompat.getColor(CustomerPayActivity.this, R.color.gray_999999));
        }
    }

    @OnFocusChange(R.id.et_remark)
    void et_remark(boolean has) {
        if (has) {
            tv_remark.setTextColor(ContextCompat.getColor(CustomerPayActivity.this, R.color.blue_color));
        } else {
            tv_remark.setTextColor(ContextCompat.getColor(CustomerPayActivity.this, R.color.gray_999999));
        }
    }

    /**
     * Opens the subject picker and loads and keeps the subject list on first use. If doBusiness()
     * has already filled the list, no request is made.
     */
    @OnClick(R.id.tv_subject)
    void tv_subject() {
        if (subjectResponses == null) {

            /**
             * 获取科目
             */
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().querySubjectList("" + StaticHelper.kTicketType_PaymentTickets), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<SubjectResponse>>>() {
                @Override
                public void onNext(@NonNull GlobalResponse<ArrayList<SubjectResponse>> responseTop) {
                    if (responseTop.ret == 2 && responseTop.errcode == 3020508) {
                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", responseTop.msg);
                        MyApplication.getInstance().removeToTop();
                        if (MyApplication.getInstance().getActivityTop() != null) {
                            Intent intent1 = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent1);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    } else if (responseTop.errcode == 0) {
                        subjectResponses = new ArrayList<SubjectResponse>();
                        subjectResponses.addAll(responseTop.data);
                        subject();
                    } else {
                        ToolDialog.setReponse(mContext, responseTop.msg);
                    }
                }
            }, this));
        } else {
            //跳转
            subject();
        }
    }

    /**
     * 选择客户
     */
    @OnClick(R.id.tv_supplier)
    void tv_supplier() {
        // Opens the customer search. The pick arrives as HANDLERWHAT_CUSTOMER, with the name under
        // "str" and the id under "id".
        Intent intent = new Intent(CustomerPayActivity.this, CustomerInfoActivity.class);
        intent.putExtra("id", 2);
        intent.putExtra("isSearch", true);
        startActivityForResult(intent, HANDLERWHAT_CUSTOMER);
    }

    /**
     * Builds the subject choices and opens SelectAvtivity (id 10) with the current subject name as
     * the preselection. The pick returns as HANDLERWHAT_SUBJECT with a PopEntity under "popvalue".
     */
    private void subject() {
        ArrayList<PopEntity> mList = new ArrayList<>();
        for (int i = 0; i < subjectResponses.size(); i++) {
            PopEntity pe = new PopEntity(subjectResponses.get(i).subjectName, subjectResponses.get(i).subjectId);
            mList.add(pe);
        }
        Intent intent = new Intent(CustomerPayActivity.this, SelectAvtivity.class);
        intent.putExtra("id", 10);
        intent.putExtra("mlist", mList);
        intent.putExtra("name", "科目");
        intent.putExtra("selectname", tv_subject.getText().toString());
        startActivityForResult(intent, HANDLERWHAT_SUBJECT);
    }

    /**
     * 经办人
     */
    @OnClick(R.id.tv_creator)
    void tv_creator() {
        // Loads the user list on first use, then opens the handler-person picker; later taps reuse
        // the kept list.
        if (userSetListResponse == null) {
            //选择业务员
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryUserList().map(new HttpResultFuncAll<ArrayList<UserSetListResponse>>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<UserSetListResponse>>>() {
                @Override
                public void onNext(@NonNull GlobalResponse<ArrayList<UserSetListResponse>> responseTop) {
                    if (responseTop.ret == 2 && responseTop.errcode == 3020508) {
                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", responseTop.msg);
                        MyApplication.getInstance().removeToTop();
                        if (MyApplication.getInstance().getActivityTop() != null) {
                            Intent intent1 = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent1);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    } else if (responseTop.errcode == 0) {
                        userSetListResponse = new ArrayList<UserSetListResponse>(responseTop.data);
                        setcreator();
                    } else {
                        ToolDialog.setReponse(mContext, responseTop.msg);
                    }
                }
            }, this));
        } else {
            setcreator();
        }
    }

    /**
     * Same picker as subject(), but listing users by real name and id. The result comes back under
     * request code HANDLERWHAT_PRICE; that number is also MyHandler's completion message, but one
     * is a request code and the other a message code, so they do not interfere.
     */
    private void setcreator() {
        ArrayList<PopEntity> mList = new ArrayList<>();
        for (int i = 0; i < userSetListResponse.size(); i++) {
            PopEntity pe = new PopEntity(userSetListResponse.get(i).realName, userSetListResponse.get(i).userId);
            mList.add(pe);
        }
        Intent intent = new Intent(CustomerPayActivity.this, SelectAvtivity.class);
        intent.putExtra("id", 10);
        intent.putExtra("mlist", mList);
        intent.putExtra("name", "经办人");
        if (!TextUtils.isEmpty(tv_creator.getText().toString())) {
            intent.putExtra("selectname", tv_creator.getText().toString());
        }
        startActivityForResult(intent, HANDLERWHAT_PRICE);
    }

    /**
     * Handles every picker and picture result. Results other than RESULT_OK are ignored, so
     * cancelling a picker keeps the previous values.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == RESULT_CODE_CAMERA) { // 拍照添加一张图片
                // Uploads the captured file on a new thread and reports to MyHandler: message 15
                // with the returned picture list on errcode 0, and 13 with the server message
                // otherwise. When no bytes come back, nothing is reported.
                String url = "https://api.shop-service.example/picture/add?" + publicStr;
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        byte[] bs = PictureAddNetwork.send(url, imageFilePath);
                        if (bs != null) {
                            GetAddPicture contents = ToolGson.jsonToBean(new String(bs, 0, bs.length), GetAddPicture.class);
                            if (contents.getErrcode() == 0) {
                                Message message = Message.obtain();
                                message.obj = contents.getData();
                                message.what = 15;
                                mMyHandler.sendMessage(message);
                            } else {
                                Message message = Message.obtain();
                                message.obj = contents.getMsg();
                                message.what = 13;
                                mMyHandler.sendMessage(message);
                            }
                        }
                    }
                }).start();

            } else if (requestCode == RESULT_CODE_GALLERY) { // 相册添加一张图片
                // The picked content is resolved to a file path through ImgUtil, with separate
                // handling from KitKat on. The upload then follows the same steps as the camera
                // branch.
                String picturePath = null;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    picturePath = ImgUtil.handleImageOnKitKat(this, data);
                } else {
                    picturePath = ImgUtil.handleImageBeforeKitKat(this, data);
                }
                final String pic = picturePath;
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        String url = "https://api.shop-service.example/picture/add?" + publicStr;
                        byte[] bs = PictureAddNetwork.send(url, pic);
                        if (bs != null) {
                            GetAddPicture contents = ToolGson.jsonToBean(new String(bs, 0, bs.length), GetAddPicture.class);
                            if (contents.getErrcode() == 0) {
                                Message message = Message.obtain();
                                message.obj = contents.getData();
                                message.what = 15;
                                mMyHandler.sendMessage(message);
                            } else {
                                Message message = Message.obtain();
                                message.obj = contents.getMsg();
                                message.what = 13;
                                mMyHandler.sendMessage(message);
                            }
                        }
                    }
                }).start();
            } else if (requestCode == HANDLERWHAT_IMAGE) { // 图片编辑 返回
                // The editor returns the pictures that remain. The grid and the name list are
                // rebuilt from it, and the add button is appended again so it stays last.
                // ProofPics is serialized again, so removed pictures drop out of the request.
                ArrayList<ImageBean> pics = (ArrayList<ImageBean>) data.getSerializableExtra("selectPicBitmap");
                selectPicBitmap.clear();
                mProofPics.clear();
                for (int i = 0; i < pics.size(); i++) {
                    mProofPics.add("" + pics.get(i).getImageFileName());
                    selectPicBitmap.add(pics.get(i));
                }
                // 上传图片名
                Gson gson = new Gson();
                paymentTicketRequest.ProofPics = gson.toJson(mProofPics);
                ImageBean image = new ImageBean();
                image.setImagePath("添加图片按钮");
                selectPicBitmap.add(image);
                mGoodsUpdatePicAdapter.notifyDataSetChanged();

            } else if (requestCode == HANDLERWHAT_PRICE) { // 经办人
                // The chosen id becomes transactorId, which save() requires to be non-zero.
                PopEntity pe = (PopEntity) data.getSerializableExtra("popvalue");
                if (pe != null) {
                    paymentTicketRequest.transactorId = pe.getId();
                    tv_creator.setText(pe.getTitle());
                }
            } else if (requestCode == HANDLERWHAT_SUBJECT) { // 科目
                PopEntity pe = (PopEntity) data.getSerializableExtra("popvalue");
                if (pe != null) {
                    paymentTicketRequest.setSubjectId(pe.getId() + "");
                    tv_subject.setText(pe.getTitle());
                    // The previous balance shown follows the subject chosen, using the same
                    // mapping as setSource. It is skipped until customerBalance is loaded.
                    if (customerBalance == null) {
                        // 余额未加载
                    } else if (tv_subject.getText().equals("订金")) {
                        tv_upamount.setText("" + ToolString.getdoubl2(customerBalance.getFrontAmount()));
                    } else if (tv_subject.getText().equals("保证金")) {
                        tv_upamount.setText("" + ToolString.getdoubl2(customerBalance.getMarginAmount()));
                    } else if (tv_subject.getText().equals("道具款")) {
                        tv_upamount.setText("" + ToolString.getdoubl2(customerBalance.getPropAmount()));
                    } else {
                        tv_upamount.setText("" + ToolString.getdoubl2(customerBalance.getAmount()));
                    }
                }
            } else if (requestCode == HANDLERWHAT_CUSTOMER) { // 客户
                // A new customer changes customerId and reloads the balance through customer(),
                // which refreshes the previous balance and the totals.
                String str = data.getStringExtra("str");
                supplierId = data.getIntExtra("id", 0);
                paymentTicketRequest.customerId = supplierId + "";
                tv_supplier.setText(str);
                customer();
            } else if (requestCode == HANDLERWHAT_BRAND) { //品牌
                // Reads the selection back through CommACache. Each flagged entry is applied in
                // turn, so if several are flagged, the last one wins.
                ArrayList<PopEntity> resultList = CommACache.getSelecedKehuPopEntityListFeiSanji(getApplicationContext());
                if (resultList != null && !resultList.isEmpty()) {
                    for (PopEntity pp : resultList) {
                        if (pp.flag) {
                            tv_season_brand.setText(pp.getTitle());
                            paymentTicketRequest.brandId = pp.getId();
                        }
                    }
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The brand selection cache lives outside this activity, so it is cleared when the
        // activity is destroyed.
        CommACache.removeSelecedKehuPopEntityListFeiSanji(getApplicationContext());
    }
}
