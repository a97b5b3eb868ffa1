/*
 * Records a payment to a supplier. The user enters an amount for each payment method, picks the
 * supplier, handler, subject, year, season and brand, attaches up to five proof pictures and links
 * payment methods to bank cards. initView fills a PaymentTicketRequest from the intent extras.
 * doBusiness then either fetches a fresh ticket id or loads an existing ticket, and sets up the
 * subject list. Every edit to an amount field refreshes the shared mount array, and show()
 * recomputes the totals. save() sends an add or modify call; after success, postBankListInfo posts
 * the collected bank flows and finishes with RESULT_OK.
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
import cn.altavio.www.view.modle.SupplierBalance;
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

public class SupplierPayActivity extends BaseActivity {


    @BindView(R.id.tv_center)
    TextView tv_center;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.gv_bingzheng_pic)
    GridViewInListView gv_bingzheng_pic;

    /**
     * Shows the sum of the six payment-method slots of mount. show() writes it first and then
     * parses it back as the period figure, so it must stay numeric text.
     */
    @BindView(R.id.tv_benamount)
    TextView tv_benamount;
    @BindView(R.id.et_cash)
    EditText et_cash;
    @BindView(R.id.et_card)
    EditText et_card;
    @BindView(R.id.et_alipay)
    EditText et_alipay;
    @BindView(R.id.et_wpay)
    EditText et_wpay;
    @BindView(R.id.et_transfer)
    EditText et_transfer;
    @BindView(R.id.et_otherAmount)
    EditText et_otherAmount;
    /**
     * Holds the intent's "amount" extra as text; show() parses it and subtracts it from the
     * receivable.
     */
    @BindView(R.id.tv_amount)
    TextView tv_amount;
    @BindView(R.id.et_discount)
    EditText et_discount;
    /**
     * Holds the supplier balance returned by get_supplierbalance; show() uses it as the starting
     * figure of the receivable, or 0 while it is empty.
     */
    @BindView(R.id.tv_upamount)
    TextView tv_upamount;
    /**
     * Output of show(): previous balance minus the intent amount plus this period's payments plus
     * discount minus give-change.
     */
    @BindView(R.id.tv_receivable)
    TextView tv_receivable;
    @BindView(R.id.tv_cash)
    TextView tv_cash;
    @BindView(R.id.tv_card)
    TextView tv_card;
    @BindView(R.id.tv_transfer)
    TextView tv_transfer;
    @BindView(R.id.tv_discount)
    TextView tv_discount;
    @BindView(R.id.tv_wpay)
    TextView tv_wpay;
    @BindView(R.id.tv_alipay)
    TextView tv_alipay;
    @BindView(R.id.tv_otherAmount)
    TextView tv_otherAmount;
    @BindView(R.id.tv_give_change)
    TextView tv_give_change;
    /**
     * Feeds both the freight field of the request in save() and slot 4 of mount, which show()
     * subtracts.
     */
    @BindView(R.id.et_give_change)
    EditText et_give_change;
    @BindView(R.id.tv_remark)
    TextView tv_remark;

    @BindView(R.id.et_remark)
    EditText et_remark;
    @BindView(R.id.tv_season_type)
    TextView tv_season_type;
    @BindView(R.id.tv_season_brand)
    TextView tv_season_brand;
    @BindView(R.id.tv_year_type)
    TextView tv_year_type;
    @BindView(R.id.ll_season_type)
    FrameLayout ll_season_type;
    @BindView(R.id.ll_season_brand)
    FrameLayout ll_season_brand;
    @BindView(R.id.ll_set_year)
    FrameLayout ll_set_year;
    @BindView(R.id.tv_time_type)
    TextView tv_time_type;
    @BindView(R.id.tv_creator)
    TextView tv_creator;
    @BindView(R.id.tv_subject)
    TextView tv_subject;
    @BindView(R.id.tv_supplier)
    TextView tv_supplier;
    @BindView(R.id.tv_supplier2)
    TextView tv_supplier2;
    @BindView(R.id.tv_save)
    TextView tv_save;

    @BindView(R.id.sv_invoice)
    ScrollView sv_invoice;

    //相机拍照回调标识码
    private static final int RESULT_CODE_CAMERA = 13;
    //相册回调标识码
    private static final int RESULT_CODE_GALLERY = 14;
    @BindView(R.id.tv_show)
    TextView tv_show;
    @BindView(R.id.tv_show2)
    TextView tv_show2;

    private double xiaMount = 0;
    /**
     * Set once from the intent in initView and displayed in tv_amount; show() reads the displayed
     * text rather than this field.
     */
    private double amount = 0;
    private double shangMount = 0;

    /**
     * Handler id for the ticket. It comes from the intent, or from the stored "sp_user_id" when
     * the intent carries no creator name, and goes into the request as transactorId.
     */
    private int creatorId;
    private String realName;
    private String supplierName;
    private int supplierId;

    /**
     * Ticket number from the intent. initView cuts it at the first "-", and getBankCardTicketFlows
     * and the balance requests send the shortened value.
     */
    private String ticketId;

    /**
     * Common client parameters in query-string form. onActivityResult appends them to the picture
     * upload address so each upload carries the same session as the JSON requests.
     */
    private String publicStr;//公共参数

    private CircleDialog mCircleDialog;

    /**
     * Bound to selectPicBitmap, so every change to that list must be followed by
     * notifyDataSetChanged for the grid to show it.
     */
    private GoodsUpdatePicAdapter mGoodsUpdatePicAdapter;

    /**
     * File names of uploaded proof pictures, in display order. Each change is serialized with Gson
     * into paymentTicketRequest.ProofPics, so this list and the request field must be updated
     * together.
     */
    private ArrayList<String> mProofPics;

    /**
     * 图片BaseBean对象集合---主体
     */
    private ArrayList<ImageBean> selectPicBitmap;

    /**
     * Cached balance for the current supplier. source() requests it only while this is null.
     * customer() and the subject result replace it.
     */
    SupplierBalance supplierBalance;
    /**
     * Amount per input field, as the text watchers fill it: 0 cash, 1 card, 2 transfer, 3
     * discount, 4 give-change, 5 et_alipay, 6 et_wpay, 7 other. show() adds slots 0, 1, 2, 5, 6
     * and 7 as this period's payment, adds 3 and subtracts 4.
     */
    final double[] mount = new double[8];

    /**
     * Path the camera writes to. It is set just before the camera is launched and read again when
     * RESULT_CODE_CAMERA comes back, so the two steps must use the same value.
     */
    private String imageFilePath;

    /**
     * Created in initView. Upload threads and PopMenuView send their results through it, so the
     * list and view updates in dispatchMessage run on the thread that created it rather than on
     * the worker threads.
     */
    private MyHandler mMyHandler;
    /**
     * Handler message codes and startActivityForResult request codes share this numbering.
     * HANDLERWHAT_CUSTOMER - 2 (1) and - 1 (2) are also used as request codes for the handler and
     * subject pickers, and they do not collide with the handler codes because they travel on a
     * separate channel.
     */
    private static final int HANDLERWHAT_PRICE = 0X01;
    private static final int HANDLERWHAT_SUBJECT = 0X02;
    private static final int HANDLERWHAT_CUSTOMER = 0X03;

    private static final int HANDLERWHAT_YEAR = 4;
    private static final int HANDLERWHAT_SEASON = 5;
    private static final int HANDLERWHAT_BRAND = 6;
    /**
     * Request code for PictureEditActivity. Its result replaces the picture list and the ProofPics
     * JSON.
     */
    private static final int HANDLERWHAT_IMAGE = 12;

    /**
     * Body for paymentticketAdd and paymentticketMod. initView, source(), the pickers and
     * MyHandler each fill parts of it, and save() completes the amount fields just before sending.
     */
    private PaymentTicketRequest paymentTicketRequest;
    /**
     * Body for queryPaymentTicketListComplete. Its ticket id list is filled only by doBusiness
     * when getId is 0, which is also the only mode whose save path reaches complete().
     */
    private SaleDeliveryListDelRequest paymentTicketComplete;
    /**
     * Lookup lists cached after their first successful load. A null value means not loaded yet,
     * and each picker then fetches the list before showing it.
     */
    private ArrayList<UserSetListResponse> userSetListResponse;
    private ArrayList<SubjectResponse> subjectResponses;
    private ArrayList<BrandResponse> brandResponses;
    private ArrayList<Year> yearResponse;
    private ArrayList<OrderType> seaSonResponse;

    /**
     * Mode from the intent "id" extra. The code branches on 2, which loads existing tickets, opens
     * the supplier picker and may be read-only, and on 0, which loads the balance at start and
     * completes the ticket after adding it.
     */
    private int getId;
    /**
     * Read-only flag. It is read from the intent only when getId is 2. While true, the pickers
     * return early and initView detaches save and most edit inputs.
     */
    private boolean select;

    /**
     * With isAdd set, the title reads as an "add" screen, the ticket number line is hidden and
     * existing bank flows are not loaded.
     */
    boolean isAdd;
    /**
     * When set, the handler field keeps its click listener even in modes that otherwise make it
     * read-only.
     */
    boolean isDanJu;

    /**
     * Brand picker. The brand list is loaded on the first tap unless initBrandYearSeaonData has
     * already cached it. An error response shows the server message and no picker.
     */
    @OnClick(R.id.ll_season_brand)
    void ll_season_brand() {
        if (select) return;
        if (brandResponses == null) {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryBrandList("0").map(new HttpResultFuncAll<ArrayList<BrandResponse>>()),
                    new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<BrandResponse>>>() {
                        @Override
                        public void onNext(GlobalResponse<ArrayList<BrandResponse>> no) {
                            if (no.errcode == 0 && no.data != null) {
                                brandResponses = new ArrayList<BrandResponse>(no.data);
                                setBrand();
                            } else {
                                ToolDialog.setReponse(mContext, no.msg);
                            }
                        }
                    }, this));
        } else {
            setBrand();
        }
    }

    /**
     * Builds the picker entries and flags the brand whose id equals the request's brandId. The
     * list goes through CommACache, because the HANDLERWHAT_BRAND branch of onActivityResult reads
     * the selection back from there, not from the result intent.
     */
    private void setBrand() {
        if (select) return;
        ArrayList<PopEntity> list = new ArrayList<>();
        for (int i = 0; i < brandResponses.size(); i++) {
            PopEntity popEntity = new PopEntity(brandResponses.get(i).brandName, brandResponses.get(i).brandId);
            popEntity.flag = false;
            if (brandResponses.get(i).brandId == paymentTicketRequest.brandId) popEntity.flag = true;
            list.add(popEntity);
        }
        CommACache.saveKehuPopEntityList(getApplicationContext(), list);
        Intent intent = new Intent(this, SearchFilterActivtiy.class);
        intent.putExtra("isMoreSelect", 1);
        intent.putExtra("name", "品牌");
        intent.putExtra("iskehu", 1);
        startActivityForResult(intent, HANDLERWHAT_BRAND);
    }

    /**
     * Year drop-down. Entries are built from yearResponse and the one equal to the request's years
     * is marked. If the year list has not loaded yet, the pop-up opens empty. The choice comes
     * back through MyHandler as HANDLERWHAT_YEAR.
     */
    @OnClick(R.id.ll_set_year)
    void ll_set_year() {
        if (select) return;
        ArrayList<PopEntity> list = new ArrayList<>();
        if (yearResponse != null && yearResponse.size() >= 1) {
            for (Year year : yearResponse) {
                PopEntity popEntity = new PopEntity(year.getYear() + "", year.getYear());
                if (year.getYear() == paymentTicketRequest.years) {
                    popEntity.flag = true;
                }
                list.add(popEntity);
            }
        }
        new PopMenuView(this, list, mMyHandler, HANDLERWHAT_YEAR, 1).showAsDropDown(ll_set_year);
    }

    /**
     * Season drop-down, built the same way as the year list from seaSonResponse. The season value
     * is compared with the request's season, and the choice arrives through MyHandler as
     * HANDLERWHAT_SEASON.
     */
    @OnClick(R.id.ll_season_type)
    void ll_season_type() {
        if (select) return;

        ArrayList<PopEntity> list = new ArrayList<>();
        if (seaSonResponse != null && seaSonResponse.size() >= 1) {
            for (OrderType orderType : seaSonResponse) {
                PopEntity popEntity = new PopEntity(orderType.getDescription() + "", orderType.value);
                if (orderType.value == paymentTicketRequest.season) {
                    popEntity.flag = true;
                }
                list.add(popEntity);
            }
        }
        new PopMenuView(this, list, mMyHandler, HANDLERWHAT_SEASON, 1).showAsDropDown(ll_season_type);
    }

    @OnClick(R.id.ll_time_type)
    void ll_time_type() {
        // The picked time is written into tv_time_type, and save() copies that text into
        // businessTime only when it is non-empty.
        if (!select) TimePickerHelp.showTime(SupplierPayActivity.this, tv_time_type);
    }

    /**
     * 设置点击事件
     */
    private void setListener() {
        gv_bingzheng_pic.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The add-picture placeholder always sits last, so tapping index size - 1 means
                // "add". A size of 6 is five real pictures plus the placeholder, which is the
                // limit. For example, with three pictures the size is 4 and tapping index 3 opens
                // the source dialog.
                int size = selectPicBitmap.size();
                if (i == size - 1) {
                    if (size == 6) {
                        ToolAlert.showShortToast("最多添加5张图片");
                    } else {
                        DialogAddPic dialogAddPic = new DialogAddPic(SupplierPayActivity.this);
                        dialogAddPic.setCanceledOnTouchOutside(true);
                        dialogAddPic.setTitleText("选择要上传的照片");
                        dialogAddPic.setChooseAlbumClickListener(new DialogAddPic.OnCustomDialogClickListener() {
                            @Override
                            public void onClick(DialogAddPic mDialog) {
                                // Lets the system pick any image. The result comes back as
                                // RESULT_CODE_GALLERY and is resolved to a file path by ImgUtil.
                                Intent openAlbumIntent = new Intent();
                                openAlbumIntent.setType("image/*");
                                openAlbumIntent.setAction(Intent.ACTION_GET_CONTENT);//作用是打开系统图库
                                startActivityForResult(openAlbumIntent, RESULT_CODE_GALLERY);
                                mDialog.dismissWithAnimation();
                            }
                        });
                        dialogAddPic.setTakePicClickListener(new DialogAddPic.OnCustomDialogClickListener() {
                            @Override
                            public void onClick(DialogAddPic mDialog) {
                                // Every capture writes to the same file at the root of external
                                // storage, so each photo replaces the previous one before it is
                                // uploaded.
                                imageFilePath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/filename.jpg";
                                File file = new File(imageFilePath);
                                Uri imageUri = Uri.fromFile(file);
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                    imageUri = FileProvider.getUriForFile(SupplierPayActivity.this, getPackageName() + ".fileprovider", file);
                                }
                                Intent openCameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                                openCameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                                startActivityForResult(openCameraIntent, RESULT_CODE_CAMERA);
                                mDialog.dismissWithAnimation();
                            }
                        });
                        dialogAddPic.show();
                    }
                } else {
                    // The placeholder is left out of the copy that goes to the editor so only real
                    // pictures are passed. The HANDLERWHAT_IMAGE result rebuilds the list and
                    // re-appends the placeholder.
                    ArrayList<ImageBean> realPics = new ArrayList<>(selectPicBitmap.subList(0, selectPicBitmap.size() - 1));
                    Intent intent = new Intent();
                    intent.setClass(SupplierPayActivity.this, PictureEditActivity.class);
                    // The tapped index matches the same position in realPics because the
                    // placeholder is the last element and so is the only one removed.
                    intent.putExtra("id", i);
                    intent.putExtra("selectPicBitmap", realPics);
                    startActivityForResult(intent, HANDLERWHAT_IMAGE);
                }
            }
        });
    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    @Override
    public void resume() {
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        // Intent extras are read first because later steps, such as titles, read-only mode and
        // bank-flow loading, branch on them.
        isAdd = getIntent().getBooleanExtra("isAdd", false);
        isDanJu = getIntent().getBooleanExtra("isDanJu", false);
        // Relabels two views of the shared layout with payment wording.
        TextView tv_benqi = findViewById(R.id.tv_benqi);
        tv_benqi.setText("本期付款");
        TextView tv_benqishould = findViewById(R.id.tv_benqishould);
        tv_benqishould.setText("本期应付");

        ToolBarManager.setToolBarBack(this, toolbar, "");
        tv_center.setText("付款");

        mMyHandler = new MyHandler();

        // Defaults of 0 apply when an extra is missing. A zero creatorId counts as "no handler"
        // and fails the check in save().
        getId = getIntent().getIntExtra("id", 0);
        creatorId = getIntent().getIntExtra("creatorId", 0);
        supplierId = getIntent().getIntExtra("supplierId", 0);

        ticketId = getIntent().getStringExtra("ticketId");//查看详情时需传入单据编号

        realName = getIntent().getStringExtra("creator");
        amount = getIntent().getDoubleExtra("amount", 0);
        supplierName = getIntent().getStringExtra("name");
        tv_supplier.setText(supplierName);
        tv_amount.setText(amount + "");
        tv_creator.setText(realName);

        // With no creator name passed in, the logged-in user from ToolFile becomes the handler.
        // Integer.parseInt throws NumberFormatException if the stored id is not numeric text.
        if (realName == null) {
            realName = ToolFile.getString("sp_user_realname");
            tv_creator.setText(realName);
            creatorId = Integer.parseInt(ToolFile.getString("sp_user_id"));
        }

        paymentTicketRequest = new PaymentTicketRequest();

        // Client category, version and session are set the same way on every request body in this
        // class.
        paymentTicketRequest.clientCategory = 4;
        paymentTicketRequest.clientVersion = ToolSysEnv.getVersionName();
        paymentTicketRequest.sessionId = ToolFile.getString("sp_user_session");

        paymentTicketRequest.setTicketId(ticketId);
        paymentTicketRequest.setSupplierId(supplierId + "");
        paymentTicketRequest.setTransactorId(creatorId);

        // Clears the local picture cache on a background thread so the grid does not pick up files
        // from an earlier ticket. destroy() clears it again.
        new Thread(new DeleteUpdatePicRunable()).start();
        publicStr = "clientCategory=4&clientVersion=" + ToolSysEnv.getVersionName() + "&sessionId=" + ToolFile.getString("sp_user_session");
        selectPicBitmap = new ArrayList<>();
        mProofPics = new ArrayList<>();

        // Placeholder that stands for the add button. It has to stay last, because the click
        // handler, source() and MyHandler insert at size - 1 and the editor copy drops the last
        // element.
        ImageBean imageBean = new ImageBean();
        imageBean.setImagePath("添加图片按钮");
        selectPicBitmap.add(imageBean);

        mGoodsUpdatePicAdapter = new GoodsUpdatePicAdapter(this, selectPicBitmap);
        gv_bingzheng_pic.setAdapter(mGoodsUpdatePicAdapter);
        setListener();

        if (ticketId != null) {    //订单详情进来
            // Keeps only the part before the first dash, e.g. "A12-3" becomes "A12". The check
            // needs the dash at index 1 or later, so an id starting with "-" is left as it is.
            if (ticketId.trim().indexOf("-") >= 1) {
                ticketId = ticketId.substring(0, ticketId.indexOf("-"));
            }
            // In mode 2 the passed id becomes paymentTicketId. doBusiness then sees a non-null id
            // and loads that ticket instead of requesting a new one.
            if (getId == 2) {
                tv_center.setText(isAdd ? "添加供应商记账" : ticketId);
                paymentTicketRequest.paymentTicketId = ticketId;
                tv_center.setText(isAdd ? "添加供应商记账" : paymentTicketRequest.paymentTicketId);
            } else paymentTicketRequest.setTicketId(ticketId);
        } else {
            // Mode 2 with no ticket is a new record without a supplier, so the supplier picker
            // opens at once. Its HANDLERWHAT_CUSTOMER result sets supplierId and loads the
            // balance.
            if (getId == 2) {
                if (paymentTicketRequest.getReceiveTicketId() == null) {
                    tv_center.setText(isAdd ? "添加供应商记账" : "");
                    tv_show.setVisibility(View.VISIBLE);
                    Intent intent = new Intent(this, SupplierInfoActivity.class);
                    intent.putExtra("id", 2);
                    intent.putExtra("isSearch", true);
                    startActivityForResult(intent, HANDLERWHAT_CUSTOMER);
                }
            }
        }


        if (getId == 2) {
            // Read-only mode drops save, the subject, supplier and (unless isDanJu) handler click
            // listeners, and focus on the amount and remark fields, which leaves the values
            // visible but not editable.
            select = getIntent().getBooleanExtra("select", false);
            tv_show2.setVisibility(isAdd ? View.GONE : View.VISIBLE);
            tv_center.setText(isAdd ? "添加供应商记账" : paymentTicketRequest.paymentTicketId);
            if (select) {
                tv_save.setText("");
                tv_save.setOnClickListener(null);
                tv_subject.setOnClickListener(null);
                tv_supplier.setOnClickListener(null);
                if (!isDanJu) tv_creator.setOnClickListener(null);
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
            tv_show2.setText(isAdd ? "" : "单号：" + paymentTicketRequest.paymentTicketId);
        } else {
            // Outside mode 2 the supplier comes fixed from the intent. The handler can be changed
            // only when isDanJu is set.
            tv_supplier.setOnClickListener(null);
            if (!isDanJu) tv_creator.setOnClickListener(null);
        }


        paymentTicketComplete = new SaleDeliveryListDelRequest();
        paymentTicketComplete.clientCategory = 4;
        paymentTicketComplete.clientVersion = ToolSysEnv.getVersionName();
        paymentTicketComplete.sessionId = ToolFile.getString("sp_user_session");
        // Watchers are attached after the fields are set up. Every later setText on an amount
        // field, including the ones in source(), runs them and recomputes the totals.
        textChange();

        // Moves each cursor to the end of any text already in the field.
        selection();

        // Reused by postBankListInfo, which adds the ticket id, type and the flows list just
        // before posting.
        bankCardFlowsAppendRequest = new BankCardFlowsAppendRequest();
        bankCardFlowsAppendRequest.clientCategory = 4;
        bankCardFlowsAppendRequest.clientVersion = ToolSysEnv.getVersionName();
        bankCardFlowsAppendRequest.sessionId = ToolFile.getString("sp_user_session");

        // Banks load first. getBankList chains to getBankCardTicketFlows, which needs the bank
        // list to turn stored card ids into labels.
        getBankList();
        setAddBankClickListener();
    }

    BankCardFlowsAppendRequest bankCardFlowsAppendRequest;
    /**
     * At most one entry per flow type: showBankListDialog replaces the card of an existing type
     * and appends only new types. postBankListInfo sends it as it stands.
     */
    List<BankCardFlowsAppendRequest.FlowsBean> flows = new ArrayList<>();
    /**
     * The bank list shared with BankListDialog. It is cleared and refilled in place, so a dialog
     * built earlier still sees the current contents.
     */
    List<BankListBean.BanksBean> banks = new ArrayList<>();

    /**
     * Unlike most calls here, success is judged by resultCode "0" instead of errcode. Loading the
     * ticket's flows is skipped when isAdd is set, because a new record has none.
     */
    private void getBankList() {
        SignRequest request = new SignRequest();
        request.clientCategory = 4;
        request.clientVersion = ToolSysEnv.getVersionName();
        request.sessionId = ToolFile.getString("sp_user_session");
        RetrofitManager.getInstance().toSubscribe(RetrofitManager
                        .getInstance()
                        .getApiService().getBankList(request),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<BankListBean>>() {
                    @Override
                    public void onNext(GlobalResponse<BankListBean> stylePicInfoResponseElementGlobalResponse) {
                        if (stylePicInfoResponseElementGlobalResponse.resultCode.equals("0")) {
                            banks.clear();
                            banks.addAll(stylePicInfoResponseElementGlobalResponse.resultData.getBanks());
                            if (!isAdd) {
                                getBankCardTicketFlows();
                            }
                        } else {
                            ToolDialog.setReponse(mContext, stylePicInfoResponseElementGlobalResponse.msg);
                        }
                    }
                }, this));
    }

    List<TicketFlowsBean.FlowsBean> flowsBeans = new ArrayList<>();

    /**
     * Loads the bank flows saved on this ticket, using the shortened ticketId and the payment
     * ticket type.
     */
    private void getBankCardTicketFlows() {
        BankCardTicketFlowsRequest bankCardTicketFlowsRequest = new BankCardTicketFlowsRequest();
        bankCardTicketFlowsRequest.clientCategory = 4;
        bankCardTicketFlowsRequest.clientVersion = ToolSysEnv.getVersionName();
        bankCardTicketFlowsRequest.sessionId = ToolFile.getString("sp_user_session");
        bankCardTicketFlowsRequest.ticketId = ticketId;
        bankCardTicketFlowsRequest.ticketType = StaticHelper.kTicketType_PaymentTickets;
        RetrofitManager.getInstance().toSubscribe(RetrofitManager
                        .getInstance()
                        .getApiService().getTicketFlows(bankCardTicketFlowsRequest),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<TicketFlowsBean>>() {
                    @Override
                    public void onNext(GlobalResponse<TicketFlowsBean> stylePicInfoResponseElementGlobalResponse) {
                        if (stylePicInfoResponseElementGlobalResponse.resultCode.equals("0")) {
                            flowsBeans.clear();
                            flowsBeans.addAll(stylePicInfoResponseElementGlobalResponse.resultData.getFlows());
                            // Each flow type maps to one label: 1 tv_bank_xj, 2 tv_bank_sc, 3
                            // tv_bank_zz, 4 tv_bank_zfb, 5 tv_bank_wx, 6 tv_bank_otherAmount, 8
                            // tv_bank_df. A flow with any other type, or with a card id missing
                            // from banks, is neither shown nor added to flows.
                            if (flowsBeans.size() > 0) {
                                for (int i = 0; i < flowsBeans.size(); i++) {
                                    if (flowsBeans.get(i).getFlowType().equals("1")) {
                                        for (BankListBean.BanksBean bankCardBanksBean : banks) {
                                            if (bankCardBanksBean.getBankCardId().equals(flowsBeans.get(i).getBankCardId())) {
                                                // The label is the bank name followed by the
                                                // account. The matching flow is copied into flows so
                                                // that an unchanged save posts it again.
                                                tv_bank_xj.setText(bankCardBanksBean.getBankName() + bankCardBanksBean.getOpenAccount());

                                                BankCardFlowsAppendRequest.FlowsBean flowsBean = new BankCardFlowsAppendRequest.FlowsBean();
                                                flowsBean.setFlowType(flowsBeans.get(i).getFlowType());
                                                flowsBean.setBankCardId(flowsBeans.get(i).getBankCardId());
                                                flows.add(flowsBean);
                                            }
                                        }
                                    } else if (flowsBeans.get(i).getFlowType().equals("2")) {
                                        for (BankListBean.BanksBean bankCardBanksBean : banks) {
                                            if (bankCardBanksBean.getBankCardId().equals(flowsBeans.get(i).getBankCardId())) {
                                                tv_bank_sc.setText(bankCardBanksBean.getBankName() + bankCardBanksBean.getOpenAccount());
                                                BankCardFlowsAppendRequest.FlowsBean flowsBean = new BankCardFlowsAppendRequest.FlowsBean();
                                                flowsBean.setFlowType(flowsBeans.get(i).getFlowType());
                                                flowsBean.setBankCardId(flowsBeans.get(i).getBankCardId());
                                                flows.add(flowsBean);
                                            }
                                        }
                                    } else if (flowsBeans.get(i).getFlowType().equals("3")) {
                                        for (BankListBean.BanksBean bankCardBanksBean : banks) {
                                            if (bankCardBanksBean.getBankCardId().equals(flowsBeans.get(i).getBankCardId())) {
                                                tv_bank_zz.setText(bankCardBanksBean.getBankName() + bankCardBanksBean.getOpenAccount());
                                                BankCardFlowsAppendRequest.FlowsBean flowsBean = new BankCardFlowsAppendRequest.FlowsBean();
                                                flowsBean.setFlowType(flowsBeans.get(i).getFlowType());
                                                flowsBean.setBankCardId(flowsBeans.get(i).getBankCardId());
                                                flows.add(flowsBean);
                                            }
                                        }
                                    } else if (flowsBeans.get(i).getFlowType().equals("4")) {
                                        for (BankListBean.BanksBean bankCardBanksBean : banks) {
                                            if (bankCardBanksBean.getBankCardId().equals(flowsBeans.get(i).getBankCardId())) {
                                                tv_bank_zfb.setText(bankCardBanksBean.getBankName() + bankCardBanksBean.getOpenAccount());
                                                BankCardFlowsAppendRequest.FlowsBean flowsBean = new BankCardFlowsAppendRequest.FlowsBean();
                                                flowsBean.setFlowType(flowsBeans.get(i).getFlowType());
                                                flowsBean.setBankCardId(flowsBeans.get(i).getBankCardId());
                                                flows.add(flowsBean);
                                            }
                                        }
                                    } else if (flowsBeans.get(i).getFlowType().equals("5")) {
                                        for (BankListBean.BanksBean bankCardBanksBean : banks) {
                                            if (bankCardBanksBean.getBankCardId().equals(flowsBeans.get(i).getBankCardId())) {
                                                tv_bank_wx.setText(bankCardBanksBean.getBankName() + bankCardBanksBean.getOpenAccount());
                                                BankCardFlowsAppendRequest.FlowsBean flowsBean = new BankCardFlowsAppendRequest.FlowsBean();
                                                flowsBean.setFlowType(flowsBeans.get(i).getFlowType());
                                                flowsBean.setBankCardId(flowsBeans.get(i).getBankCardId());
                                                flows.add(flowsBean);
                                            }
                                        }
                                    } else if (flowsBeans.get(i).getFlowType().equals("6")) {
                                        for (BankListBean.BanksBean bankCardBanksBean : banks) {
                                            if (bankCardBanksBean.getBankCardId().equals(flowsBeans.get(i).getBankCardId())) {
                                                tv_bank_otherAmount.setText(bankCardBanksBean.getBankName() + bankCardBanksBean.getOpenAccount());
                                                BankCardFlowsAppendRequest.FlowsBean flowsBean = new BankCardFlowsAppendRequest.FlowsBean();
                                                flowsBean.setFlowType(flowsBeans.get(i).getFlowType());
                                                flowsBean.setBankCardId(flowsBeans.get(i).getBankCardId());
                                                flows.add(flowsBean);
                                            }
                                        }
                                    } else if (flowsBeans.get(i).getFlowType().equals("8")) {
                                        for (BankListBean.BanksBean bankCardBanksBean : banks) {
                                            if (bankCardBanksBean.getBankCardId().equals(flowsBeans.get(i).getBankCardId())) {
                                                tv_bank_df.setText(bankCardBanksBean.getBankName() + bankCardBanksBean.getOpenAccount());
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
                            ToolDialog.setReponse(mContext, stylePicInfoResponseElementGlobalResponse.msg);
                        }
                    }
                }, this));
    }

    /**
     * Labels for the card chosen per flow type. Both getBankCardTicketFlows and showBankListDialog
     * write them.
     */
    @BindView(R.id.tv_bank_xj)
    TextView tv_bank_xj;

    @BindView(R.id.tv_bank_sc)
    TextView tv_bank_sc;

    @BindView(R.id.tv_bank_zz)
    TextView tv_bank_zz;

    @BindView(R.id.tv_bank_zfb)
    TextView tv_bank_zfb;

    @BindView(R.id.tv_bank_wx)
    TextView tv_bank_wx;

    @BindView(R.id.tv_bank_otherAmount)
    TextView tv_bank_otherAmount;

    @BindView(R.id.tv_bank_df)
    TextView tv_bank_df;

    /**
     * Each button opens the bank picker for one flow type. Type 6 is opened by tapping its label.
     * The type 8 button is hidden, so type 8 can only be filled from saved flows.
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
        findViewById(R.id.tv_bank_otherAmount).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showBankListDialog(6);
            }
        });
        findViewById(R.id.add_bank_df).setVisibility(View.GONE);
        findViewById(R.id.add_bank_df).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showBankListDialog(8);
            }
        });
    }

    /**
     * A new dialog is built on each call. The chosen card updates the entry of this flow type in
     * flows, or adds one, and refreshes the label. For example, picking card A and then card B for
     * type 1 leaves a single type-1 entry holding B.
     */
    private void showBankListDialog(int type) {
        BankListDialog bankListDialog = new BankListDialog(this, banks);
        bankListDialog.setOnDialogItemClickListener(new BankListDialog.OnDialogItemClickListener() {
            @Override
            public void onDialogItemClick(BankListBean.BanksBean banksBeans) {
                // type is captured from the enclosing call, so each dialog writes only the flow
                // type of the button that opened it.
                switch (type) {
                    case 1:
                        boolean xj = false;
                        if (flows.size() > 0) {
                            for (int i = 0; i < flows.size(); i++) {
                                if (flows.get(i).getFlowType().equals("1")) {
                                    xj = true;
                                    flows.get(i).setBankCardId(banksBeans.getBankCardId());
                                    break;
                                }
                            }

                        }
                        if (!xj) {
                            BankCardFlowsAppendRequest.FlowsBean flowsBean = new BankCardFlowsAppendRequest.FlowsBean();
                            flowsBean.setFlowType("1");
                            flowsBean.setBankCardId(banksBeans.getBankCardId());
                            flows.add(flowsBean);
                        }
                        tv_bank_xj.setText(banksBeans.getBankName() + banksBeans.getOpenAccount());
                        break;
                    case 2:
                        boolean sc = false;
                        if (flows.size() > 0) {
                            for (int i = 0; i < flows.size(); i++) {
                                if (flows.get(i).getFlowType().equals("2")) {
                                    sc = true;
                                    flows.get(i).setBankCardId(banksBeans.getBankCardId());
                                    break;
                                }
                            }

                        }
                        if (!sc) {
                            BankCardFlowsAppendRequest.FlowsBean flowsBean = new BankCardFlowsAppendRequest.FlowsBean();
                            flowsBean.setFlowType("2");
                            flowsBean.setBankCardId(banksBeans.getBankCardId());
                            flows.add(flowsBean);
                        }
                        tv_bank_sc.setText(banksBeans.getBankName() + banksBeans.getOpenAccount());
                        break;

                    case 3:
                        boolean zz = false;
                        if (flows.size() > 0) {
                            for (int i = 0; i < flows.size(); i++) {
                                if (flows.get(i).getFlowType().equals("3")) {
                                    zz = true;
                                    flows.get(i).setBankCardId(banksBeans.getBankCardId());
                                    break;
                                }
                            }

                        }
                        if (!zz) {
                            BankCardFlowsAppendRequest.FlowsBean flowsBean = new BankCardFlowsAppendRequest.FlowsBean();
                            flowsBean.setFlowType("3");
                            flowsBean.setBankCardId(banksBeans.getBankCardId());
                            flows.add(flowsBean);
                        }
                        tv_bank_zz.setText(banksBeans.getBankName() + banksBeans.getOpenAccount());
                        break;
                    case 4:
                        boolean zfb = false;
                        if (flows.size() > 0) {
                            for (int i = 0; i < flows.size(); i++) {
                                if (flows.get(i).getFlowType().equals("4")) {
                                    zfb = true;
                                    flows.get(i).setBankCardId(banksBeans.getBankCardId());
                                    break;
                                }
                            }

                        }
                        if (!zfb) {
                            BankCardFlowsAppendRequest.FlowsBean flowsBean = new BankCardFlowsAppendRequest.FlowsBean();
                            flowsBean.setFlowType("4");
                            flowsBean.setBankCardId(banksBeans.getBankCardId());
                            flows.add(flowsBean);
                        }
                        tv_bank_zfb.setText(banksBeans.getBankName() + banksBeans.getOpenAccount());
                        break;
                    case 5:
                        boolean wx = false;
                        if (flows.size() > 0) {
                            for (int i = 0; i < flows.size(); i++) {
                                if (flows.get(i).getFlowType().equals("5")) {
                                    wx = true;
                                    flows.get(i).setBankCardId(banksBeans.getBankCardId());
                                    break;
                                }
                            }

                        }
                        if (!wx) {
                            BankCardFlowsAppendRequest.FlowsBean flowsBean = new BankCardFlowsAppendRequest.FlowsBean();
                            flowsBean.setFlowType("5");
                            flowsBean.setBankCardId(banksBeans.getBankCardId());
                            flows.add(flowsBean);
                        }
                        tv_bank_wx.setText(banksBeans.getBankName() + banksBeans.getOpenAccount());
                        break;
                    case 6:
                        boolean otherAmount = false;
                        if (flows.size() > 0) {
                            for (int i = 0; i < flows.size(); i++) {
                                if (flows.get(i).getFlowType().equals("6")) {
                                    otherAmount = true;
                                    flows.get(i).setBankCardId(banksBeans.getBankCardId());
                                    break;
                                }
                            }

                        }
                        if (!otherAmount) {
                            BankCardFlowsAppendRequest.FlowsBean flowsBean = new BankCardFlowsAppendRequest.FlowsBean();
                            flowsBean.setFlowType("6");
                            flowsBean.setBankCardId(banksBeans.getBankCardId());
                            flows.add(flowsBean);
                        }
                        tv_bank_otherAmount.setText(banksBeans.getBankName() + banksBeans.getOpenAccount());
                        break;
                    case 8:
                        boolean df = false;
                        if (flows.size() > 0) {
                            for (int i = 0; i < flows.size(); i++) {
                                if (flows.get(i).getFlowType().equals("8")) {
                                    df = true;
                                    flows.get(i).setBankCardId(banksBeans.getBankCardId());
                                    break;
                                }
                            }

                        }
                        if (!df) {
                            BankCardFlowsAppendRequest.FlowsBean flowsBean = new BankCardFlowsAppendRequest.FlowsBean();
                            flowsBean.setFlowType("8");
                            flowsBean.setBankCardId(banksBeans.getBankCardId());
                            flows.add(flowsBean);
                        }
                        tv_bank_df.setText(banksBeans.getBankName() + banksBeans.getOpenAccount());
                        break;
                    default:
                        break;
                }

            }
        });
        // The dialog was just created, so this check passes and it is shown.
        if (!bankListDialog.isShowing()) {
            bankListDialog.show();
        }
    }

    /**
     * Places each cursor after any existing text so typing appends instead of inserting at the
     * start.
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

    @OnClick(R.id.tv_save)
    void save() {
        // At least one of the seven payment fields must be filled. The discount is not part of
        // this check, so a discount on its own is rejected.
        if (et_cash.getText().toString().equals("")
                && et_card.getText().toString().equals("")
                && et_transfer.getText().toString().equals("")
                && et_alipay.getText().toString().equals("")
                && et_wpay.getText().toString().equals("")
                && et_otherAmount.getText().toString().equals("")
                && et_give_change.getText().toString().equals("")
        ) {
            ToolDialog.setReponse(mContext, "金额未输入");
            return;
        } else if (paymentTicketRequest.transactorId == 0 || paymentTicketRequest.subjectId == null) {
            ToolDialog.setReponse(mContext, "制单人 或者 科目 未选择");
            return;
        }
        // Empty fields are sent as "0"; anything else goes through as typed.
        if (et_cash.getText().toString().equals("")) {
            paymentTicketRequest.setCash("0");
        } else {
            paymentTicketRequest.setCash(et_cash.getText().toString());//现金
        }

        if (et_card.getText().toString().equals("")) {
            paymentTicketRequest.setSwingcard("0");
        } else {
            paymentTicketRequest.setSwingcard(et_card.getText().toString());//刷卡
        }

        // The business time is taken only when picked or loaded, so an empty label leaves any
        // previous value in the request.
        String businessData = tv_time_type.getText().toString();
        if (!businessData.equals("")) {
            paymentTicketRequest.businessTime = businessData;
        }

        if (et_transfer.getText().toString().equals("")) {
            paymentTicketRequest.setTransfer("0");//转账
        } else {
            paymentTicketRequest.setTransfer(et_transfer.getText().toString() + "");//转账
        }

        if (et_discount.getText().toString().equals("")) {
            paymentTicketRequest.setDiscount("0");//优惠
        } else {
            paymentTicketRequest.setDiscount(et_discount.getText().toString());
        }

        if (et_remark.getText().toString().equals("")) {
            paymentTicketRequest.setRemark("");//备注
        } else {
            paymentTicketRequest.setRemark(et_remark.getText().toString());//备注
        }

        if (et_alipay.getText().toString().equals("")) {
            paymentTicketRequest.setAlipay("0");//支付宝
        } else {
            paymentTicketRequest.setAlipay(et_alipay.getText().toString() + "");//支付宝
        }

        if (et_wpay.getText().toString().equals("")) {
            paymentTicketRequest.setWxpay("0");//微信
        } else {
            paymentTicketRequest.setWxpay(et_wpay.getText().toString() + "");//微信
        }

        if (et_otherAmount.getText().toString().equals("")) {
            paymentTicketRequest.otherAmount = "0";//其他
        } else {
            paymentTicketRequest.otherAmount = et_otherAmount.getText().toString() + "";//其他
        }

        if (et_discount.getText().toString().equals("")) {
            paymentTicketRequest.setDiscount("0");//优惠
        } else {
            paymentTicketRequest.setDiscount(et_discount.getText().toString());
        }

        if (et_give_change.getText().toString().equals("")) {
            paymentTicketRequest.setFreight("0");//找零
        } else {
            paymentTicketRequest.setFreight(et_give_change.getText().toString());//找零
        }

        // Modify is chosen by the original intent extra, not the shortened field, so a ticket
        // opened in mode 2 is updated, and every other case is added.
        if (getId == 2 && getIntent().getStringExtra("ticketId") != null) {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().paymentticketMod(paymentTicketRequest),
                    new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<SaleDeliveryListDelResponse>>() {
                        @Override
                        public void onNext(GlobalResponse<SaleDeliveryListDelResponse> response) {
                            // With ret 2 and errcode 3020508, the server message is stored under
                            // "showErrorMsg", the activity stack is cleared down to the top
                            // activity, and LoginActivity is started from it. The same block
                            // appears after each request below.
                            if (response.ret == 2 && response.errcode == 3020508) {
                                SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                                MyApplication.getInstance().removeToTop();
                                if (MyApplication.getInstance().getActivityTop() != null) {
                                    Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                    MyApplication.getInstance().getActivityTop().startActivity(intent);
                                    MyApplication.getInstance().getActivityTop().finish();
                                }
                                return;
                            }

                            // After an update succeeds, the bank flows are posted, and that step
                            // finishes the screen.
                            if (response.errcode == 0) {
                                postBankListInfo();
                            } else {
                                ToolDialog.setReponse(mContext, response.msg);
                            }
                        }
                    }, this));
            return;
        }
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().paymentticketAdd(paymentTicketRequest),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<SaleDeliveryListDelResponse>>() {
                    @Override
                    public void onNext(GlobalResponse<SaleDeliveryListDelResponse> response) {
                        if (response.ret == 2 && response.errcode == 3020508) {
                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                            MyApplication.getInstance().removeToTop();
                            if (MyApplication.getInstance().getActivityTop() != null) {
                                Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(intent);
                                MyApplication.getInstance().getActivityTop().finish();
                            }
                            return;
                        }

                        if (response.errcode == 0) {
                            // In mode 0 the handler receives what 1, which equals
                            // HANDLERWHAT_PRICE, so MyHandler calls complete(true). Other modes
                            // post the bank flows directly.
                            if (getId == 0) {
                                Message message = new Message();
                                message.what = 1;
                                mMyHandler.sendMessage(message);
                            } else {
                                postBankListInfo();
                            }
                        } else {
                            ToolDialog.setReponse(mContext, response.msg);
                        }
                    }
                }, this));
    }

    /**
     * With no flows, the screen finishes with RESULT_OK at once. Otherwise it finishes only after
     * FlowsAppend returns resultCode "0"; on failure it stays open and shows the message.
     */
    private void postBankListInfo() {
        if (!flows.isEmpty()) {
            // Flows are attached to paymentTicketId, which doBusiness set from either the new-id
            // request or the intent.
            bankCardFlowsAppendRequest.setTicketId(paymentTicketRequest.paymentTicketId);
            bankCardFlowsAppendRequest.setTicketType(StaticHelper.kTicketType_PaymentTickets + "");
            bankCardFlowsAppendRequest.setFlows(flows);
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().FlowsAppend(bankCardFlowsAppendRequest),
                    new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<BankListBean>>() {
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
     * needAlter goes out as isTicketAotoComplete. Error 7020202 asks the user to confirm and then
     * retries with ignore set. Success posts the bank flows, which closes the screen.
     */
    private void complete(boolean needAlter) {
        // ignore is not reset here, so after the user confirms once, every later call in this
        // screen also sends ignore as true.
        paymentTicketComplete.isTicketAotoComplete = needAlter;
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryPaymentTicketListComplete(paymentTicketComplete).map(new HttpResultFuncAll<>()),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<SaleDeliveryListDelResponse>>() {
                    @Override
                    public void onNext(GlobalResponse<SaleDeliveryListDelResponse> response) {
                        if (response.ret == 2 && response.errcode == 3020508) {
                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                            MyApplication.getInstance().removeToTop();
                            if (MyApplication.getInstance().getActivityTop() != null) {
                                Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(intent);
                                MyApplication.getInstance().getActivityTop().finish();
                            }
                            return;
                        }

                        // Success shows a toast and then posts the bank flows, which finishes the
                        // screen.
                        if (response.errcode == 0) {
                            ToolAlert.showShortToast("付款成功");

                            postBankListInfo();
                        } else if (response.errcode == 7020202) {
                            // Builds a confirm dialog from the dialog_view layout. The server
                            // message ends with a "continue?" prompt. Confirm retries with ignore
                            // set; cancel just closes the dialog and leaves the ticket as it is.
                            AlertDialog.Builder builder = new AlertDialog.Builder(SupplierPayActivity.this);
                            View inflate = LayoutInflater.from(SupplierPayActivity.this).inflate(R.layout.dialog_view, null);
                            TextView tv_title = inflate.findViewById(R.id.tv_title_dialog);
                            TextView tv_msg = inflate.findViewById(R.id.tv_msg_dialog);
                            TextView tv_confirm = inflate.findViewById(R.id.tv_confirm_dialog);
                            TextView tv_cancle = inflate.findViewById(R.id.tv_cancle_dialog);
                            builder.setCancelable(true);
                            builder.setView(inflate);
                            AlertDialog dialog = builder.create();
                            // requestWindowFeature has to run before the dialog is shown, and
                            // show() comes last here.
                            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

                            tv_msg.setText(response.msg + ",是否继续？");

                            tv_confirm.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dialog.dismiss();
                                    paymentTicketComplete.ignore = true;
                                    complete(true);
                                }
                            });
                            tv_cancle.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dialog.dismiss();
                                }
                            });
                            dialog.show();
                        } else {
                            ToolDialog.setReponse(mContext, response.msg);
                        }
                    }
                }, null));
    }

    /**
     * Parses the new text of the field being edited. A few non-numbers are cleared and count as 0.
     */
    private double getdouble(String edit, EditText textView) {
        double escomponent = 0;
        // The strings "--", "..", ".-", "-." and "" blank the field and leave the result at 0.
        if (edit.toString().trim().equals("--") || edit.toString().equals("..") || edit.toString().equals(".-") || edit.toString().equals("-.")
                || edit.toString().equals("") || edit == null) {
            textView.setText("");
        } else {
            // A lone "-" or "." is a number still being typed and counts as 0. "-5" parses to -5.0
            // and ".5" to 0.5. Any other text goes to Double.parseDouble, which throws
            // NumberFormatException on text such as "1-".
            if (edit.toString().substring(0, 1).equals("-") || edit.toString().substring(0, 1).equals(".")) {
                if (edit.length() == 1) {
                    escomponent = 0.0d;
                } else {
                    escomponent = Double.parseDouble(edit.toString());
                }
            } else {
                escomponent = Double.parseDouble(edit.toString());
            }
        }
        return escomponent;
    }

    /**
     * Parses the field's current text, not the edit argument. An empty or blank field, or a lone
     * "-" or ".", counts as 0.
     */
    private double getdouble1(String edit, EditText textView) {
        double escomponent = 0;
        String text = textView.getText().toString().trim();
        // The lone "-" and "." are skipped before parsing. "5." still parses as 5.0, but "--" or
        // "1-" reaches parseDouble and throws NumberFormatException.
        if (!text.equals("") && !text.equals("-") && !text.equals(".")) {
            escomponent = Double.parseDouble(text);
        }
        return escomponent;
    }

    private void show() {
        // Period payment is the sum of slots 0, 1, 2, 5, 6 and 7. Discount (3) and give-change (4)
        // are left out here and applied below.
        tv_benamount.setText(String.valueOf(ToolString.getdoubl2(mount[0] + mount[1] + mount[2]
                + mount[5] + mount[6] + mount[7])));

        // Empty labels count as 0. Non-empty text must parse as a double, so anything written to
        // these three labels has to be a plain number.
        double shangqi = Double.parseDouble(TextUtils.isEmpty(tv_upamount.getText().toString()) ? "0" : tv_upamount.getText().toString());
        double yjine = Double.parseDouble(TextUtils.isEmpty(tv_amount.getText().toString()) ? "0" : tv_amount.getText().toString());
        double benqi = Double.parseDouble(TextUtils.isEmpty(tv_benamount.getText().toString()) ? "0" : tv_benamount.getText().toString());

        // Example: previous balance 100, intent amount 30, payments 50, discount 5, give-change 2
        // gives 100 - 30 + 50 + 5 - 2 = 123.
        double youhui = ToolString.getdoubl2(shangqi - yjine + benqi
                + mount[3] - mount[4]);

        tv_receivable.setText(ToolString.getDoubleString(youhui+""));
    }

    /**
     * Eight watchers, one per amount field. Each one parses its own new text with getdouble,
     * re-reads the other seven fields with getdouble1 and calls show(), so mount always reflects
     * every field at the moment of the last edit.
     */
    private void textChange() {
        et_cash.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(final CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(final CharSequence s, int start, int before, int count) {
                // Because && binds tighter than ||, this is (one character removed at position 0
                // with nothing inserted) or null text. In that case the slot is set to 0 without
                // parsing.
                if (count == 0 && before == 1 && start == 0 || s == null) {
                    mount[0] = 0;
                } else {
                    mount[0] = getdouble(s.toString(), et_cash);
                }
                // The other slots are re-read from their fields, which replaces any values
                // source() wrote straight into mount.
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
            public void afterTextChanged(Editable s) {

            }
        });
        et_card.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                mount[0] = getdouble1(et_cash.getText().toString(), et_cash);
                mount[2] = getdouble1(et_transfer.getText().toString(), et_transfer);
                mount[6] = getdouble1(et_wpay.getText().toString(), et_wpay);
                mount[7] = getdouble1(et_otherAmount.getText().toString(), et_otherAmount);
                mount[5] = getdouble1(et_alipay.getText().toString(), et_alipay);

                mount[4] = getdouble1(et_give_change.getText().toString(), et_give_change);
                mount[3] = getdouble1(et_discount.getText().toString(), et_discount);

                // Same zeroing rule as in the cash watcher. Here it is applied after the other
                // slots have been read, and since each watcher writes separate slots the order
                // makes no difference.
                if (count == 0 && before == 1 && start == 0 || s == null) {
                    mount[1] = 0;
                } else {
                    mount[1] = getdouble(s.toString(), et_card);
                }
                show();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        et_transfer.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                mount[0] = getdouble1(et_cash.getText().toString(), et_cash);
                mount[1] = getdouble1(et_card.getText().toString(), et_card);
                mount[6] = getdouble1(et_wpay.getText().toString(), et_wpay);
                mount[7] = getdouble1(et_otherAmount.getText().toString(), et_otherAmount);
                mount[5] = getdouble1(et_alipay.getText().toString(), et_alipay);

                mount[4] = getdouble1(et_give_change.getText().toString(), et_give_change);
                mount[3] = getdouble1(et_discount.getText().toString(), et_discount);

                if (count == 0 && before == 1 && start == 0 || s == null) {
                    mount[2] = 0;
                } else {
                    mount[2] = getdouble(s.toString(), et_transfer);
                }
                show();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        et_discount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                mount[0] = getdouble1(et_cash.getText().toString(), et_cash);
                mount[1] = getdouble1(et_card.getText().toString(), et_card);
                mount[2] = getdouble1(et_transfer.getText().toString(), et_transfer);
                mount[6] = getdouble1(et_wpay.getText().toString(), et_wpay);
                mount[7] = getdouble1(et_otherAmount.getText().toString(), et_otherAmount);
                mount[5] = getdouble1(et_alipay.getText().toString(), et_alipay);

                mount[4] = getdouble1(et_give_change.getText().toString(), et_give_change);

                if (count == 0 && before == 1 && start == 0 || s == null) {
                    mount[3] = 0;
                } else {
                    mount[3] = getdouble(s.toString(), et_discount);
                }
                show();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        et_give_change.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                mount[0] = getdouble1(et_cash.getText().toString(), et_cash);
                mount[1] = getdouble1(et_card.getText().toString(), et_card);
                mount[2] = getdouble1(et_transfer.getText().toString(), et_transfer);
                mount[6] = getdouble1(et_wpay.getText().toString(), et_wpay);
                mount[7] = getdouble1(et_otherAmount.getText().toString(), et_otherAmount);
                mount[5] = getdouble1(et_alipay.getText().toString(), et_alipay);
                mount[3] = getdouble1(et_discount.getText().toString(), et_discount);

                if (count == 0 && before == 1 && start == 0 || s == null) {
                    mount[4] = 0;
                } else {
                    mount[4] = getdouble(s.toString(), et_give_change);
                }
                show();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        et_alipay.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                mount[0] = getdouble1(et_cash.getText().toString(), et_cash);
                mount[1] = getdouble1(et_card.getText().toString(), et_card);
                mount[2] = getdouble1(et_transfer.getText().toString(), et_transfer);
                mount[6] = getdouble1(et_wpay.getText().toString(), et_wpay);
                mount[7] = getdouble1(et_otherAmount.getText().toString(), et_otherAmount);

                mount[4] = getdouble1(et_give_change.getText().toString(), et_give_change);
                mount[3] = getdouble1(et_discount.getText().toString(), et_discount);

                if (count == 0 && before == 1 && start == 0 || s == null) {
                    mount[5] = 0;
                } else {
                    mount[5] = getdouble(s.toString(), et_alipay);
                }
                show();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        et_otherAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                mount[0] = getdouble1(et_cash.getText().toString(), et_cash);
                mount[1] = getdouble1(et_card.getText().toString(), et_card);
                mount[2] = getdouble1(et_transfer.getText().toString(), et_transfer);
                mount[6] = getdouble1(et_wpay.getText().toString(), et_wpay);
                mount[5] = getdouble1(et_alipay.getText().toString(), et_alipay);

                mount[4] = getdouble1(et_give_change.getText().toString(), et_give_change);
                mount[3] = getdouble1(et_discount.getText().toString(), et_discount);

                if (count == 0 && before == 1 && start == 0 || s == null) {
                    mount[7] = 0;
                } else {
                    mount[7] = getdouble(s.toString(), et_otherAmount);
                }
                show();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        et_wpay.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                mount[0] = getdouble1(et_cash.getText().toString(), et_cash);
                mount[1] = getdouble1(et_card.getText().toString(), et_card);
                mount[2] = getdouble1(et_transfer.getText().toString(), et_transfer);
                mount[7] = getdouble1(et_otherAmount.getText().toString(), et_otherAmount);
                mount[5] = getdouble1(et_alipay.getText().toString(), et_alipay);

                mount[4] = getdouble1(et_give_change.getText().toString(), et_give_change);
                mount[3] = getdouble1(et_discount.getText().toString(), et_discount);

                if (count == 0 && before == 1 && start == 0 || s == null) {
                    mount[6] = 0;
                } else {
                    mount[6] = getdouble(s.toString(), et_wpay);
                }
                show();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    public void destroy() {
        // Clears the picture cache again when the screen goes away, on a background thread as in
        // initView.
        new Thread(new DeleteUpdatePicRunable()).start();
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_supplier_pay;
    }

    @Override
    public void doBusiness() {

        // In mode 0 the supplier is known from the intent, so its balance loads straight away.
        if (getId == 0) customer();

        // Without a ticket id, a new id is requested. A ticket id set by initView means an
        // existing ticket, which is loaded only in mode 2.
        if (paymentTicketRequest.getPaymentTicketId() == null) {

            // For a new ticket the lookup lists load now. For an existing one they load after the
            // ticket arrives, so the loaded season and year are in the request when the labels are
            // matched.
            initBrandYearSeaonData();

            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().paymentticketId().map(new HttpResultFuncAll<SaleDeliveryListDelResponse>()),
                    new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<SaleDeliveryListDelResponse>>() {
                        @Override
                        public void onNext(GlobalResponse<SaleDeliveryListDelResponse> no) {
                            if (no.ret == 2 && no.errcode == 3020508) {
                                SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", no.msg);
                                MyApplication.getInstance().removeToTop();
                                if (MyApplication.getInstance().getActivityTop() != null) {
                                    Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                    MyApplication.getInstance().getActivityTop().startActivity(intent);
                                    MyApplication.getInstance().getActivityTop().finish();
                                }
                                return;
                            }

                            if (no.errcode == 0) {
                                // The new id goes into the request. In mode 0 it is also the
                                // single entry of the complete list, so complete() closes the
                                // ticket that save() just added.
                                paymentTicketRequest.paymentTicketId = no.data.id;
                                if (getId == 0) {
                                    ArrayList<String> list = new ArrayList<>();
                                    list.add(no.data.id);
                                    paymentTicketComplete.setPaymentTicketIds(list);
                                } else {
                                    tv_center.setText(isAdd ? "添加供应商记账" : no.data.id);
                                    tv_show2.setText(isAdd ? "" : "单号：" + no.data.id);
                                }
                            } else {
                                ToolDialog.setReponse(mContext, no.msg);
                            }
                        }
                    }, null));
        } else {
            if (getId == 2 && paymentTicketRequest.paymentTicketId != null) {
                RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().paymentticketInfo(paymentTicketRequest.paymentTicketId),
                        new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<CustomerAccountingListResponse>>() {
                            @Override
                            public void onNext(GlobalResponse<CustomerAccountingListResponse> no) {
                                if (no.ret == 2 && no.errcode == 3020508) {
                                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", no.msg);
                                    MyApplication.getInstance().removeToTop();
                                    if (MyApplication.getInstance().getActivityTop() != null) {
                                        Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                        MyApplication.getInstance().getActivityTop().startActivity(intent);
                                        MyApplication.getInstance().getActivityTop().finish();
                                    }
                                    return;
                                }

                                if (no.errcode == 0) {
                                    // Fills the form from the loaded ticket. The lookup lists are
                                    // loaded after this even if the load failed.
                                    source(no.data);
                                } else {
                                    ToolDialog.setReponse(mContext, no.msg);
                                }
                                initBrandYearSeaonData();
                            }
                        }, this));
            }

        }
        // Subject 2 with its name shown is the default. The subject-list response below replaces
        // the id with that of the entry whose trimmed name equals the shown name. If several
        // match, the last one wins; if none match, 2 remains.
        paymentTicketRequest.setSubjectId(2);

        tv_subject.setText("货款");

        // The subject list here is requested with the payment-ticket type, as when tapping the
        // subject field. The list cached here is the one the picker reuses.
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().querySubjectList(StaticHelper.kTicketType_PaymentTickets + ""),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<SubjectResponse>>>() {
                    @Override
                    public void onNext(GlobalResponse<ArrayList<SubjectResponse>> no) {
                        if (no.ret == 2 && no.errcode == 3020508) {
                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", no.msg);
                            MyApplication.getInstance().removeToTop();
                            if (MyApplication.getInstance().getActivityTop() != null) {
                                Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(intent);
                                MyApplication.getInstance().getActivityTop().finish();
                            }
                            return;
                        }

                        if (no.errcode == 0) {
                            subjectResponses = new ArrayList<>(no.data);
                            for (int i = 0; i < no.data.size(); i++) {
                                if (no.data.get(i).subjectName.trim().equals("货款")) paymentTicketRequest.setSubjectId(no.data.get(i).subjectId);
                            }
                        } else {
                            ToolDialog.setReponse(mContext, no.msg);
                        }
                    }
                }, null));
    }

    /**
     * Starts three independent requests: seasons, years and brands. They may finish in any order,
     * and each one only fills its own cache and label.
     */
    private void initBrandYearSeaonData() {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().querySeasonList().map(new HttpResultFuncAll<ArrayList<OrderType>>()),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<OrderType>>>() {
                    @Override
                    public void onNext(GlobalResponse<ArrayList<OrderType>> no) {

                        if (no.ret == 2 && no.errcode == 3020508) {
                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", no.msg);
                            MyApplication.getInstance().removeToTop();
                            if (MyApplication.getInstance().getActivityTop() != null) {
                                Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(intent);
                                MyApplication.getInstance().getActivityTop().finish();
                            }
                            return;
                        }

                        if (no.errcode == 0) {
                            seaSonResponse = new ArrayList<OrderType>(no.data);
                            // A season of 0 means none is set, so no label is written. Otherwise
                            // the label shows the description of the matching entry.
                            if (paymentTicketRequest.season != 0)
                                for (int i = 0; i < seaSonResponse.size(); i++) {
                                    if (seaSonResponse.get(i).value == paymentTicketRequest.season) {
                                        tv_season_type.setText(seaSonResponse.get(i).description);
                                    }
                                }
                        }
                    }
                }, null));
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryYearList().map(new HttpResultFuncAll<ArrayList<Integer>>()),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<Integer>>>() {
                    @Override
                    public void onNext(GlobalResponse<ArrayList<Integer>> no) {
                        if (no.ret == 2 && no.errcode == 3020508) {
                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", no.msg);
                            MyApplication.getInstance().removeToTop();
                            if (MyApplication.getInstance().getActivityTop() != null) {
                                Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(intent);
                                MyApplication.getInstance().getActivityTop().finish();
                            }
                            return;
                        }

                        if (no.errcode == 0) {
                            // The list is rebuilt on each response, with each integer wrapped in a
                            // Year. The label shows the request's years only when it is non-zero.
                            yearResponse = new ArrayList<>();
                            for (int i = 0; i < no.data.size(); i++) {
                                yearResponse.add(new Year(0, no.data.get(i)));
                            }
                            if (paymentTicketRequest.years != 0) tv_year_type.setText(paymentTicketRequest.years + "");
                        }
                    }
                }, null));
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryBrandList("0").map(new HttpResultFuncAll<ArrayList<BrandResponse>>()),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<BrandResponse>>>() {
                    @Override
                    public void onNext(GlobalResponse<ArrayList<BrandResponse>> no) {
                        // Brand data is only cached here, with no session check. setBrand uses it
                        // when the brand field is tapped.
                        if (no.errcode == 0) {
                            if (no.data != null) {
                                brandResponses = new ArrayList<BrandResponse>(no.data);
                            }
                        }
                    }
                }, null));
    }

    /**
     * Copies a loaded ticket into the request so that saving without edits sends its current
     * values. It then fills the labels, pictures and fields, and fetches the supplier balance if
     * none is cached.
     */
    private void source(CustomerAccountingListResponse dataEntity1) {
        paymentTicketRequest.setTransactorId(dataEntity1.transactorId);
        paymentTicketRequest.setSubjectId(dataEntity1.subjectId);
        paymentTicketRequest.setCash(dataEntity1.cash + "");
        paymentTicketRequest.setTransfer(dataEntity1.transfer + "");
        paymentTicketRequest.setSwingcard(dataEntity1.swingcard + "");
        paymentTicketRequest.setDiscount(dataEntity1.discount + "");
        paymentTicketRequest.setFreight(dataEntity1.freight + "");
        paymentTicketRequest.setRemark(dataEntity1.remark);
        paymentTicketRequest.setWxpay(dataEntity1.wxpay + "");
        paymentTicketRequest.setAlipay(dataEntity1.alipay + "");
        paymentTicketRequest.setSupplierId(dataEntity1.supplierId);
        paymentTicketRequest.otherAmount = dataEntity1.otherAmount + "";

        paymentTicketRequest.season = dataEntity1.season;
        paymentTicketRequest.years = dataEntity1.years;

        if (dataEntity1.brand != null) {
            paymentTicketRequest.brandId = dataEntity1.brand.brandId;
            tv_season_brand.setText(dataEntity1.brand.brandName);
        }

        // businessTime is formatted with ToolDateTime.getDateString3 before being shown; save()
        // later sends this label text back.
        tv_time_type.setText(ToolDateTime.getDateString3(dataEntity1.businessTime) + "");

        // The loaded ticket must include subject, supplier and transactor objects, since their
        // names are read directly.
        tv_subject.setText(dataEntity1.subject.subjectName);
        tv_supplier.setText(dataEntity1.supplier.supplierName);
        tv_center.setText(isAdd ? "添加供应商记账" : dataEntity1.paymentTicketId);
        if (dataEntity1.remark != null) {
            et_remark.setText(dataEntity1.remark);
        }

        // proofPics is a JSON array of file names. Each name is added to mProofPics and inserted
        // just before the placeholder, with its path under ToolFile.SDPATH_UPDATEPIC.
        if (ToolString.isNoBlankAndNoNull(dataEntity1.proofPics)) {
            paymentTicketRequest.ProofPics = dataEntity1.proofPics;
            Gson gson = new Gson();
            ArrayList<String> uploadpic;
            String highQaulityBanner = dataEntity1.proofPics;
            uploadpic = gson.fromJson(highQaulityBanner, ArrayList.class);
            if (uploadpic != null) {
                mProofPics.addAll(uploadpic);
                for (int i = 0; i < uploadpic.size(); i++) {
                    ImageBean imageBean = new ImageBean();
                    imageBean.setImageFileName(uploadpic.get(i));
                    imageBean.setImagePath(ToolFile.SDPATH_UPDATEPIC + uploadpic.get(i));
                    selectPicBitmap.add(selectPicBitmap.size() - 1, imageBean);
                }
            }
            mGoodsUpdatePicAdapter.notifyDataSetChanged();
        }

        tv_creator.setText(dataEntity1.transactor.realName);

        // Only non-zero amounts are written, so zero fields stay empty. Each setText runs that
        // field's watcher and recomputes the totals.
        if (dataEntity1.cash != 0) {
            et_cash.setText(dataEntity1.cash + "");//现金
        }
        if (dataEntity1.transfer != 0) {
            et_transfer.setText(dataEntity1.transfer + "");//转账
        }
        if (dataEntity1.swingcard != 0) {
            et_card.setText(dataEntity1.swingcard + "");//刷卡
        }

        if (dataEntity1.otherAmount != 0) {
            et_otherAmount.setText(dataEntity1.otherAmount + "");//其他
        }
        if (dataEntity1.discount != 0) {
            et_discount.setText(dataEntity1.discount + "");
        }
        if (dataEntity1.freight != 0) {
            et_give_change.setText(dataEntity1.freight + "");//找零
        }
        if (dataEntity1.wxpay != 0) {
            et_wpay.setText(dataEntity1.wxpay + "");//微信
        }
        if (dataEntity1.alipay != 0) {
            et_alipay.setText(dataEntity1.alipay + "");//支付宝
        }
        mount[0] = dataEntity1.cash;
        mount[1] = dataEntity1.transfer;
        mount[2] = dataEntity1.swingcard;
        mount[3] = dataEntity1.discount;
        mount[4] = dataEntity1.freight;
        mount[5] = dataEntity1.alipay;
        mount[6] = dataEntity1.wxpay;
        mount[7] = dataEntity1.otherAmount;

        // The balance request uses the supplierId and ticketId fields from the intent. setSource
        // runs only after it succeeds, because it needs supplierBalance.
        if (supplierBalance == null) {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().get_supplierbalance(supplierId + "", ticketId).map(new HttpResultFuncAll<SupplierBalance>()),
                    new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<SupplierBalance>>() {
                        @Override
                        public void onNext(GlobalResponse<SupplierBalance> no) {
                            if (no.ret == 2 && no.errcode == 3020508) {
                                SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", no.msg);
                                MyApplication.getInstance().removeToTop();
                                if (MyApplication.getInstance().getActivityTop() != null) {
                                    Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                    MyApplication.getInstance().getActivityTop().startActivity(intent);
                                    MyApplication.getInstance().getActivityTop().finish();
                                }
                                return;
                            }

                            if (no.errcode == 0) {
                                supplierBalance = no.data;
                                setSource(dataEntity1);
                            } else {
                                ToolDialog.setReponse(mContext, no.msg);
                            }
                        }
                    }, this));
        }
    }

    /**
     * Picks the balance that fits the ticket's subject: front amount for "订金", margin amount for
     * "保证金", and the general amount for every other name, including "道具款".
     */
    private void setSource(CustomerAccountingListResponse dataEntity1) {
        if (dataEntity1.subject.subjectName.equals("订金")) {
            tv_upamount.setText(ToolString.getdoubl2(supplierBalance.getFrontAmount()) + "");
        } else if (dataEntity1.subject.subjectName.equals("保证金")) {
            tv_upamount.setText(ToolString.getdoubl2(supplierBalance.getMarginAmount()) + "");
        } else if (dataEntity1.subject.subjectName.equals("道具款")) {
            tv_upamount.setText(ToolString.getdoubl2(supplierBalance.getAmount()) + "");
        } else {
            tv_upamount.setText(ToolString.getdoubl2(supplierBalance.getAmount()) + "");
        }
        tv_benamount.setText(ToolString.getdoubl2(mount[0] + mount[1] + mount[2]
                + mount[5] + mount[6] + mount[7]) + "");
        xiaMount = ToolString.getdoubl2(Double.parseDouble(tv_upamount.getText().toString()) + mount[0] + mount[1] + mount[2] + mount[3] + mount[5] + mount[6]+mount[7] - mount[4]);
        show();
    }

    /**
     * Loads the balance of the current supplier. It is called at start in mode 0 and after a new
     * supplier is picked, and it puts the general amount into tv_upamount before show() recomputes
     * the totals.
     */
    private void customer() {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().get_supplierbalance(supplierId + "", ticketId).map(new HttpResultFuncAll<SupplierBalance>()),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<SupplierBalance>>() {
                    @Override
                    public void onNext(GlobalResponse<SupplierBalance> no) {
                        if (no.ret == 2 && no.errcode == 3020508) {
                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", no.msg);
                            MyApplication.getInstance().removeToTop();
                            if (MyApplication.getInstance().getActivityTop() != null) {
                                Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(intent);
                                MyApplication.getInstance().getActivityTop().finish();
                            }
                            return;
                        }

                        if (no.errcode == 0) {
                            supplierBalance = no.data;
                            shangMount = ToolString.getdoubl2(no.data.getAmount());
                            tv_upamount.setText(ToolString.getdoubl2(no.data.getAmount()) + "");
                            tv_benamount.setText(ToolString.getdoubl2(no.data.getCurrentAmount()) + "");
                            xiaMount = ToolString.getdoubl2(no.data.getAmount() - no.data.getCurrentAmount() + no.data.getCurrentDiscount()) - xiaMount;
                            show();
                        } else {
                            ToolDialog.setReponse(mContext, no.msg);
                        }
                    }
                }, this));
    }


    /**
     * These focus handlers turn an amount or remark label blue while its input has focus and gray
     * otherwise. et_word controls tv_discount.
     */
    @OnFocusChange(R.id.et_word)
    void et_word(boolean hasFocus) {
        if (hasFocus) {
            tv_discount.setTextColor(ContextCompat.getColor(this, R.color.blue_color));
            return;
        }
        tv_discount.setTextColor(ContextCompat.getColor(this, R.color.gray_999999));
    }

    @OnFocusChange(R.id.et_cash)
    void et_cash(boolean hasFocus) {
        if (hasFocus) {
            tv_cash.setTextColor(ContextCompat.getColor(this, R.color.blue_color));
            return;
        }
        tv_cash.setTextColor(ContextCompat.getColor(this, R.color.gray_999999));
    }

    @OnFocusChange(R.id.et_card)
    void et_card(boolean hasFocus) {
        if (hasFocus) {
            tv_card.setTextColor(ContextCompat.getColor(this, R.color.blue_color));
            return;
        }

        tv_card.setTextColor(ContextCompat.getColor(this, R.color.gray_999999));
    }

    @OnFocusChange(R.id.et_transfer)
    void et_transfer(boolean hasFocus) {
        if (hasFocus) {
            tv_transfer.setTextColor(ContextCompat.getColor(this, R.color.blue_color));
            return;
        }

        tv_transfer.setTextColor(ContextCompat.getColor(this, R.color.gray_999999));
    }

    @OnFocusChange(R.id.et_give_change)
    void et_give_change(boolean hasFocus) {
        if (hasFocus) {
            tv_give_change.setTextColor(ContextCompat.getColor(this, R.color.blue_color));
            return;
        }

        tv_give_change.setTextColor(ContextCompat.getColor(this, R.color.gray_999999));
    }

    @OnFocusChange(R.id.et_alipay)
    void et_alipay(boolean hasFocus) {
        if (hasFocus) {
            tv_alipay.setTextColor(ContextCompat.getColor(this, R.color.blue_color));
            return;
        }

        tv_alipay.setTextColor(ContextCompat.getColor(this, R.color.gray_999999));
    }

    @OnFocusChange(R.id.et_otherAmount)
    void et_otherAmount(boolean hasFocus) {
        if (hasFocus) {
            tv_otherAmount.setTextColor(ContextCompat.getColor(this, R.color.blue_color));
            return;
        }

        tv_otherAmount.setTextColor(ContextCompat.getColor(this, R.color.gray_999999));
    }

    @OnFocusChange(R.id.et_wpay)
    void et_wpay(boolean hasFocus) {
        if (hasFocus) {
            tv_wpay.setTextColor(ContextCompat.getColor(this, R.color.blue_color));
            return;
        }

        tv_wpay.setTextColor(ContextCompat.getColor(this, R.color.gray_999999));
    }

    @OnFocusChange(R.id.et_remark)
    void et_remark(boolean hasFocus) {
        if (hasFocus) {
            tv_remark.setTextColor(ContextCompat.getColor(this, R.color.blue_color));
            return;
        }

        tv_remark.setTextColor(ContextCompat.getColor(this, R.color.gray_999999));
    }

    /**
     * Subject picker. It normally reuses the list cached by doBusiness and fetches it only if that
     * request has not filled it.
     */
    @OnClick(R.id.tv_subject)
    void tv_subject() {
        if (subjectResponses == null) {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().querySubjectList(StaticHelper.kTicketType_PaymentTickets + ""),
                    new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<SubjectResponse>>>() {
                        @Override
                        public void onNext(GlobalResponse<ArrayList<SubjectResponse>> no) {
                            if (no.ret == 2 && no.errcode == 3020508) {
                                SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", no.msg);
                                MyApplication.getInstance().removeToTop();
                                if (MyApplication.getInstance().getActivityTop() != null) {
                                    Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                    MyApplication.getInstance().getActivityTop().startActivity(intent);
                                    MyApplication.getInstance().getActivityTop().finish();
                                }
                                return;
                            }

                            if (no.errcode == 0) {
                                subjectResponses = new ArrayList<>();
                                subjectResponses.addAll(no.data);
                                subject();
                            } else {
                                ToolDialog.setReponse(mContext, no.msg);
                            }
                        }
                    }, this));
        } else {
            subject();
        }
    }


    /**
     * Opens the supplier search. The HANDLERWHAT_CUSTOMER result sets supplierId and reloads the
     * balance.
     */
    @OnClick(R.id.tv_supplier)
    void tv_supplier() {
        Intent intent = new Intent(this, SupplierInfoActivity.class);
        intent.putExtra("id", 2);
        intent.putExtra("isSearch", true);
        startActivityForResult(intent, HANDLERWHAT_CUSTOMER);
    }

    /**
     * Handler picker. The user list loads on the first tap, and setcreator opens the selection
     * screen.
     */
    @OnClick(R.id.tv_creator)
    void tv_creator() {
        if (userSetListResponse == null) {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryUserList().map(new HttpResultFuncAll<ArrayList<UserSetListResponse>>()),
                    new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<UserSetListResponse>>>() {
                        @Override
                        public void onNext(GlobalResponse<ArrayList<UserSetListResponse>> no) {
                            if (no.ret == 2 && no.errcode == 3020508) {
                                SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", no.msg);
                                MyApplication.getInstance().removeToTop();
                                if (MyApplication.getInstance().getActivityTop() != null) {
                                    Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                    MyApplication.getInstance().getActivityTop().startActivity(intent);
                                    MyApplication.getInstance().getActivityTop().finish();
                                }
                                return;
                            }

                            if (no.errcode == 0) {
                                userSetListResponse = new ArrayList<>(no.data);
                                setcreator();
                            } else {
                                ToolDialog.setReponse(mContext, no.msg);
                            }
                        }
                    }, this));
        } else {
            setcreator();
        }
    }

    /**
     * Opens SelectAvtivity with the users and pre-selects the current name when there is one. The
     * result comes back under request code 1 (HANDLERWHAT_CUSTOMER - 2).
     */
    private void setcreator() {
        ArrayList<PopEntity> mlist = new ArrayList<>();
        for (int i = 0; i < userSetListResponse.size(); i++) {
            mlist.add(new PopEntity(userSetListResponse.get(i).realName, userSetListResponse.get(i).userId));
        }
        Intent intent = new Intent(this, SelectAvtivity.class);
        intent.putExtra("id", 10);
        intent.putExtra("mlist", mlist);
        intent.putExtra("name", "经办人");
        if (!TextUtils.isEmpty(tv_creator.getText().toString()))
            intent.putExtra("selectname", tv_creator.getText().toString().trim());
        startActivityForResult(intent, HANDLERWHAT_CUSTOMER - 2);
    }


    /**
     * Opens SelectAvtivity with the subjects and the current subject text. The result comes back
     * under request code 2 (HANDLERWHAT_CUSTOMER - 1).
     */
    private void subject() {
        ArrayList<PopEntity> mlist = new ArrayList<>();
        for (int i = 0; i < subjectResponses.size(); i++) {
            mlist.add(new PopEntity(subjectResponses.get(i).subjectName, subjectResponses.get(i).subjectId));
        }
        Intent intent = new Intent(this, SelectAvtivity.class);
        intent.putExtra("id", 10);
        intent.putExtra("mlist", mlist);
        intent.putExtra("name", "科目");
        intent.putExtra("selectname", tv_subject.getText().toString());
        startActivityForResult(intent, HANDLERWHAT_CUSTOMER - 1);
    }

    /**
     * 接收各个回调数据
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent result) {
        super.onActivityResult(requestCode, resultCode, result);
        // Cancelled or failed results are ignored for every request code.
        if (resultCode == RESULT_OK) {
            if (requestCode == RESULT_CODE_CAMERA) {//相机回调
                final String path = "https://api.ledger-app.example/picture/add?" + publicStr;
                // The path is copied into a final local before the upload thread starts, so a
                // later capture cannot change the file this thread sends.
                final String picturePath = imageFilePath;
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        // The upload runs off the main thread. A null reply sends nothing. Success
                        // sends what 15 with the picture list, and a server error sends what 13
                        // with its message; MyHandler then updates the grid or shows the error.
                        byte[] bs = PictureAddNetwork.send(path, picturePath);
                        if (bs != null) {
                            String result = new String(bs, 0, bs.length);
                            GetAddPicture picture = ToolGson.jsonToBean(result, GetAddPicture.class);
                            if (picture.getErrcode() == 0) {
                                Message msg = Message.obtain();
                                msg.obj = picture.getData();
                                msg.what = 15;
                                mMyHandler.sendMessage(msg);
                            } else {
                                Message msg = Message.obtain();
                                msg.obj = picture.getMsg();
                                msg.what = 13;
                                mMyHandler.sendMessage(msg);
                            }
                        }
                    }
                }).start();
            } else if (requestCode == RESULT_CODE_GALLERY) {//相册回调
                // The URI from the picker is resolved to a file path with the KitKat-or-later or
                // the older ImgUtil routine, depending on the device SDK.
                final String picturePath;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    picturePath = ImgUtil.handleImageOnKitKat(this, result);
                } else {
                    picturePath = ImgUtil.handleImageBeforeKitKat(this, result);
                }
                final String path = "https://api.ledger-app.example/picture/add?" + publicStr;
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        byte[] bs = PictureAddNetwork.send(path, picturePath);
                        if (bs != null) {
                            String json = new String(bs, 0, bs.length);
                            GetAddPicture picture = ToolGson.jsonToBean(json, GetAddPicture.class);
                            if (picture.getErrcode() == 0) {
                                Message msg = Message.obtain();
                                msg.obj = picture.getData();
                                msg.what = 15;
                                mMyHandler.sendMessage(msg);
                            } else {
                                Message msg = Message.obtain();
                                msg.obj = picture.getMsg();
                                msg.what = 13;
                                mMyHandler.sendMessage(msg);
                            }
                        }
                    }
                }).start();
            } else if (requestCode == HANDLERWHAT_IMAGE) {//删除图片回调
                // The editor returns the pictures that remain. The list, the file names and the
                // ProofPics JSON are rebuilt from it and the placeholder is added last; with
                // nothing left, ProofPics becomes "[]".
                ArrayList<ImageBean> imageBeans = (ArrayList<ImageBean>) result.getSerializableExtra("selectPicBitmap");
                selectPicBitmap.clear();
                mProofPics.clear();
                for (int i = 0; i < imageBeans.size(); i++) {
                    mProofPics.add(imageBeans.get(i).getImageFileName() + "");
                    selectPicBitmap.add(imageBeans.get(i));
                }
                Gson gson = new Gson();
                paymentTicketRequest.ProofPics = gson.toJson(mProofPics);

                ImageBean imageBean = new ImageBean();
                imageBean.setImagePath("添加图片按钮");
                selectPicBitmap.add(imageBean);
                mGoodsUpdatePicAdapter.notifyDataSetChanged();
            } else if (requestCode == HANDLERWHAT_CUSTOMER - 2) {
                PopEntity value = (PopEntity) result.getSerializableExtra("popvalue");
                if (value != null) {
                    // Sets the handler chosen in SelectAvtivity, which satisfies the handler check
                    // in save().
                    paymentTicketRequest.transactorId = value.getId();
                    tv_creator.setText(value.getTitle());
                }
            } else if (requestCode == HANDLERWHAT_CUSTOMER - 1) {
                PopEntity value1 = (PopEntity) result.getSerializableExtra("popvalue");
                if (value1 != null) {
                    // The subject id is stored as text. The balance is then requested for this
                    // supplier, ticket and subject, and the totals are recomputed.
                    paymentTicketRequest.setSubjectId(value1.getId() + "");
                    tv_subject.setText(value1.getTitle());
                    int subjectId = value1.getId();
                    RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().get_supplierbalance(supplierId + "", ticketId, subjectId + "").map(new HttpResultFuncAll<SupplierBalance>()),
                            new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<SupplierBalance>>() {
                                @Override
                                public void onNext(GlobalResponse<SupplierBalance> no) {
                                    if (no.ret == 2 && no.errcode == 3020508) {
                                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", no.msg);
                                        MyApplication.getInstance().removeToTop();
                                        if (MyApplication.getInstance().getActivityTop() != null) {
                                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                                            MyApplication.getInstance().getActivityTop().finish();
                                        }
                                        return;
                                    }

                                    if (no.errcode == 0) {
                                        supplierBalance = no.data;
                                        shangMount = ToolString.getdoubl2(no.data.getAmount());
                                        tv_upamount.setText(ToolString.getdoubl2(no.data.getAmount()) + "");
                                        tv_benamount.setText(ToolString.getdoubl2(no.data.getCurrentAmount()) + "");
                                        xiaMount = ToolString.getdoubl2(no.data.getAmount() - no.data.getCurrentAmount() + no.data.getCurrentDiscount()) - xiaMount;
                                        show();
                                    } else {
                                        ToolDialog.setReponse(mContext, no.msg);
                                    }
                                }
                            }, SupplierPayActivity.this));
                }
            } else if (requestCode == HANDLERWHAT_CUSTOMER) {
                String tv_name = result.getStringExtra("str");
                // A missing "id" extra gives supplierId 0. The request is updated before
                // customer() loads that supplier's balance.
                supplierId = result.getIntExtra("id", 0);
                paymentTicketRequest.supplierId = supplierId + "";
                tv_supplier.setText(tv_name);
                customer();
            } else if (requestCode == HANDLERWHAT_BRAND) {
                // Reads the brand selection saved through CommACache. An empty selection changes
                // nothing. If several entries are flagged, the last one sets the label and
                // brandId.
                ArrayList<PopEntity> arrayList = CommACache.getSelecedKehuPopEntityListFeiSanji(getApplicationContext());
                if (arrayList == null || arrayList.isEmpty()) {
                    return;
                }
                for (PopEntity popEntity : arrayList) {
                    if (popEntity.flag) {
                        tv_season_brand.setText(popEntity.getTitle());
                        paymentTicketRequest.brandId = popEntity.getId();
                    }
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the brand selection stored in CommACache so that it does not outlive this
        // screen.
        CommACache.removeSelecedKehuPopEntityListFeiSanji(getApplicationContext());
    }

    /**
     * 删除更新的图片
     */
    class DeleteUpdatePicRunable implements Runnable {
        @Override
        public void run() {
            // Deletes the local picture cache directory; it runs on its own thread because it
            // touches files.
            ToolFile.deleteAllUpdatePicDir();
        }
    }

    /**
     * 传值获取
     */
    class MyHandler extends Handler {
        @Override
        public void dispatchMessage(Message msg) {
            // The default dispatch runs first and does nothing here, then the switch below handles
            // the message. getData() returns an empty Bundle when none was attached, so bundle is
            // not null.
            super.dispatchMessage(msg);
            int what = msg.what;
            Bundle bundle = msg.getData();
            switch (what) {
                case HANDLERWHAT_PRICE://保存
                    // Sent by save() in mode 0 after the add succeeds. Completing the ticket then
                    // posts the bank flows.
                    complete(true);
                    break;
                case 15://获取上传后的图片集合
                    // Only the first uploaded picture is used. Its url becomes both the file name
                    // and the cache path, it is inserted before the placeholder, and ProofPics is
                    // rewritten to match mProofPics.
                    List<PictureResponse> entityList = (List<PictureResponse>) msg.obj;
                    if (entityList != null) {
                        mProofPics.add("" + entityList.get(0).url);
                        ImageBean imageBean = new ImageBean();
                        imageBean.setImageFileName(entityList.get(0).url);
                        imageBean.setImagePath(ToolFile.SDPATH_UPDATEPIC + entityList.get(0).url);
                        selectPicBitmap.add(selectPicBitmap.size() - 1, imageBean);
                        mGoodsUpdatePicAdapter.notifyDataSetChanged();
                        Gson gson = new Gson();
                        paymentTicketRequest.ProofPics = gson.toJson(mProofPics);
                    }
                    break;
                case 13:
                    String er = (String) msg.obj;
                    ToolDialog.setReponse(mContext, er);
                    break;
                case HANDLERWHAT_YEAR:
                    // PopMenuView puts the chosen year under "popvalue". Its id becomes years,
                    // which initBrandYearSeaonData and the year picker use to mark the current
                    // value.
                    PopEntity year = (PopEntity) bundle.getSerializable("popvalue");
                    tv_year_type.setText(year.getTitle() + "");
                    paymentTicketRequest.years = (year.id);
                    break;
                case HANDLERWHAT_BRAND:
                    break;
                case HANDLERWHAT_SEASON:
                    // Season choice from PopMenuView. Its id becomes season, which the season
                    // picker compares with each OrderType value.
                    PopEntity season = (PopEntity) bundle.getSerializable("popvalue");
                    tv_season_type.setText(season.getTitle() + "");
                    paymentTicketRequest.season = (season.id);
                    break;
                default:
                    break;
            }
        }
    }
}
