/*
 * Runs a checkout screen that takes a sale total from its launching intent and splits it across
 * four amounts: received, discount, stored-value and voucher. Text and focus watchers keep the
 * discount equal to the total minus the other amounts. The scan and card buttons pay only when all
 * four add back to the total. With a POS service present, scan() and pays() register the order and
 * launch an external payment activity, whose result leads to an order query and a print prompt.
 * Without one, a dialog collects an auth code for doPayment(). Fields such as ticketId, xiaMount,
 * yingfujine, orderidPost and orderidPostBack carry state between these steps.
 */
package cn.altavio.www.view.activity;

import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import cn.altavio.www.R;
import cn.altavio.www.ZhiYIngDian.modle.RetailPay;
import cn.altavio.www.app.MyApplication;
import cn.altavio.www.base.BaseActivity;
import cn.altavio.www.feature.qrcode.QrcodeActivity;
import cn.altavio.www.jialianpay.OrderidPost;
import cn.altavio.www.jialianpay.OrderidPostBack;
import cn.altavio.www.jialianpay.PosOrderPay;
import cn.altavio.www.jialianpay.PosOrderPayBack;
import cn.altavio.www.jialianpay.PosOrderQueryBack;
import cn.altavio.www.jialianpay.TransData;
import cn.altavio.www.jialianpay.utils.OpSignUtils;
import cn.altavio.www.manager.ToolBarManager;
import cn.altavio.www.retrofit.GlobalResponse;
import cn.altavio.www.retrofit.ProgressSubscriber;
import cn.altavio.www.retrofit.RetrofitManager;
import cn.altavio.www.retrofit.SubscriberOnNextListener;
import cn.altavio.www.utils.ToolDateTime;
import cn.altavio.www.utils.ToolDialog;
import cn.altavio.www.utils.ToolFile;
import cn.altavio.www.utils.ToolGson;
import cn.altavio.www.utils.ToolManager;
import cn.altavio.www.utils.ToolString;
import cn.altavio.www.utils.ToolSysEnv;
import cn.altavio.www.view.modle.CommodityListRequest;
import cn.altavio.www.view.modle.DiscountResponse;
import cn.altavio.www.view.modle.OptionResponse;
import cn.altavio.www.view.modle.PaymentTicketRequest;
import cn.altavio.www.view.modle.ScanPaymentRequest;
import cn.altavio.www.view.modle.ScanPaymentResponse;
import cn.altavio.www.view.modle.VipInfo;
import cn.altavio.www.widget.edittext.CashierInputFilter;

import com.luck.picture.lib.tools.SPFUtils;
import com.luck.picture.lib.tools.ToastManage;
import com.zxing.view.CaptureActivity;

import java.util.ArrayList;
import java.util.Map;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;
import java.util.TreeMap;

/**
 * Views are bound by ButterKnife from the ids below, so each id must exist in the layout returned
 * by bindLayout.
 */
public class LakalaPayActivity extends BaseActivity {

    /**
     * Request object built by scan() and sent by pays(). It is sent again by PosOrderQuery() once
     * its orderId is filled in, so this one instance links the three calls.
     */
    PosOrderPay orderidPost;
    /**
     * Server reply stored by pays() on success. PosOrderQuery() reads its order_id, so the query
     * is only valid after a successful pays().
     */
    OrderidPostBack orderidPostBack;

    public static final int LAKALAZHIFU_RESULTCODE = 1;//拉卡拉支付回调
    /**
     * Request code shared by the manual and other-pay buttons. Any result under it is passed back
     * to this screen's caller unchanged.
     */
    public static final int SHOUDONGHIFU_RESULTCODE = 2;
    /**
     * Request code for the external payment activity launched by pays(). Its resultCode extra
     * decides whether PosOrderQuery() runs.
     */
    public static final int REQUEST_CODE1 = 101;
    public static final int REQUEST_CODE2 = 102;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_center)
    TextView tv_center;
    @BindView(R.id.tv_save)
    TextView tv_save;
    @BindView(R.id.tv_lakalapay_yingfujine)
    TextView tv_lakalapay_yingfujine;//应付金额
    @BindView(R.id.tv_lakalapay_youhuijine)
    EditText tv_lakalapay_youhuijine;//优惠金额
    @BindView(R.id.tv_lakalapay_chuzhikayujine)
    EditText tv_lakalapay_chuzhikayujine;//储值卡余额金额
    @BindView(R.id.tv_lakalapay_shishoujine)
    EditText tv_lakalapay_shishoujine;//实收金额
    @BindView(R.id.tv_lakalapay_chuzhikayue)
    TextView tv_lakalapay_chuzhikayue;//储值卡余额
    @BindView(R.id.tv_lakalapay_diyongquan)
    EditText tv_lakalapay_diyongquan;//抵用券金额



    @BindView(R.id.ll_lakalapay_saomazhifu)
    LinearLayout ll_lakalapay_saomazhifu;//扫码支付
    @BindView(R.id.ll_lakalapay_shoudongzhifu)
    LinearLayout ll_lakalapay_shoudongzhifu;//手动支付
    @BindView(R.id.ll_lakalapay_suankazhifu)
    LinearLayout ll_lakalapay_suankazhifu;//刷卡支付
    @BindView(R.id.ll_lakalapay_applepay)
    LinearLayout ll_lakalapay_applepay;


    @BindView(R.id.et_vouchers_scancode)
    EditText et_vouchers_scancode;//抵用券二维码和输入栏
    @BindView(R.id.et_vouchers_clear)
    Button et_vouchers_clear;//抵用券二维码 清除


    @BindView(R.id.btn_scan_sure)
    Button btn_scan_sure;//抵用券二维码 确定

    @BindView(R.id.iv_vouchers_go_scancode)
    ImageView iv_vouchers_go_scancode;//抵用券二维码 扫码按钮




    private ArrayList<OptionResponse> optionResponses;
    private CommodityListRequest commodityListRequest3;
    String cuzhijine;
    String diyongquanjine;
    int creatorId;
    private PaymentTicketRequest paymentTicketRequest;
    private String realName;
    /**
     * Retail ticket id from the intent. The manual and other-pay buttons do nothing while it is
     * null or empty, and every payment request carries it.
     */
    private String ticketId;
    private int supplierId;
    /**
     * Sale total from the intent extra "amount", or 0 when the extra is missing. All splitting and
     * checking below compares against it.
     */
    private double xiaMount;
    private String vipCardId;
    private String print_info;
    private String strdc;
    String paySerialId;
    String transfer;
    public String order_id;
    /**
     * Set by the scan or card button just before scan(). pays() reads it to choose the transaction
     * type sent to the payment activity.
     */
    boolean saomiao;

    /**
     * Amount to charge. doBusiness first sets it to the total minus the server discount. A pay
     * button that passes validation then overwrites it with the received field. pays() and
     * doPayment() send it.
     */
    private double yingfujine;

    private static final int RESULT_CODE_CAMERA_VOUCHERS2 = 11;//抵用券
    /**
     * Request code for the CaptureActivity voucher scan started by the scan icon.
     */
    private static final int RESULT_CODE_CAMERA_VOUCHERS = 22;//抵用券二维码

    /**
     * Voucher codes the server has accepted on this screen. Each new code is checked against it
     * before a lookup, and the list is handed to ShopPayActivity.
     */
    private ArrayList<String> diyongquanCodelist = new ArrayList<>();
    /**
     * Opens the barcode scanner. The scanned text comes back in onActivityResult under
     * RESULT_CODE_CAMERA_VOUCHERS as the "Content" extra.
     */
    @OnClick(R.id.iv_vouchers_go_scancode)
    void scancodevouchers() {
        Intent intent = new Intent(this, CaptureActivity.class);
        startActivityForResult(intent, RESULT_CODE_CAMERA_VOUCHERS);

    }


    /**
     * Drops every accepted code and resets the voucher amount to 0.0. That setText fires the
     * voucher field's text watcher, which recomputes the discount.
     */
    @OnClick(R.id.et_vouchers_clear)
    void et_vouchers_clear() {
        diyongquanCodelist.clear();//清空所有优惠券码
        et_vouchers_scancode.setText("");
        tv_lakalapay_diyongquan.setText("0.0");
    }

    /**
     * Looks up the typed voucher code. Blank input is ignored, and a code already in
     * diyongquanCodelist is refused with a dialog instead of being sent again.
     */
    @OnClick(R.id.btn_scan_sure)
    void btn_scan_sure() {
        String content = et_vouchers_scancode.getText().toString().trim();

        if (content != null && !content.equals("")) {
            // A code is recorded only once the server lookup accepts it, so a refused or failed
            // lookup leaves it free to be entered again.
            if (!diyongquanCodelist.contains(content)) {//检查列表中是否包含该编码
                getVouchersByCouponCodes(content);

            } else {
                ToolDialog.setReponse(mContext, "该抵用券已使用过");
            }
        }
    }


    /**
     * Hands the sale to ShopPayActivity with the total and the four split amounts as strings. Each
     * amount is parsed through getdouble1, so an empty field is sent as "0.0". The result comes
     * back under SHOUDONGHIFU_RESULTCODE.
     */
    @OnClick(R.id.ll_lakalapay_shoudongzhifu)
    void ll_lakalapay_shoudongzhifu() {//手动
        if (ticketId != null && !ticketId.equals("")) {
            Intent intent = new Intent(this, ShopPayActivity.class);
            intent.putExtra("ticketId", ticketId);
            intent.putExtra("amount", xiaMount);
            intent.putExtra("supplierId", supplierId);
            intent.putExtra("vipCardId", vipCardId);
            intent.putExtra("realName", realName);
            intent.putExtra("creatorId", creatorId);
            intent.putExtra("youhuijine",""+getdouble1(tv_lakalapay_youhuijine.getText().toString().trim(),tv_lakalapay_youhuijine));
            intent.putExtra("chuzhikajine",""+getdouble1(tv_lakalapay_chuzhikayujine.getText().toString().trim(),tv_lakalapay_chuzhikayujine));
            intent.putExtra("diyongquanjine",""+getdouble1(tv_lakalapay_diyongquan.getText().toString().trim(),tv_lakalapay_diyongquan));
            intent.putExtra("shishoujine",""+getdouble1(tv_lakalapay_shishoujine.getText().toString().trim(),tv_lakalapay_shishoujine));
            intent.putStringArrayListExtra("diyongquanCodelist", diyongquanCodelist);//该优惠券码
            startActivityForResult(intent, SHOUDONGHIFU_RESULTCODE);
        }
    }


    /**
     * Checks the split before paying. Example: total 100, received 80, discount 12, stored value 5
     * and voucher 3 add to 100 and pass. Received 90 with the rest unchanged gives 110, so only a
     * toast is shown.
     */
    @OnClick(R.id.ll_lakalapay_saomazhifu)
    void ll_lakalapay_saomazhifu() {//扫码支付
        double shishou = getdouble1(tv_lakalapay_shishoujine.getText().toString(),tv_lakalapay_shishoujine);
        double youhui = getdouble1(tv_lakalapay_youhuijine.getText().toString(),tv_lakalapay_youhuijine);
        double chuzhi = getdouble1(tv_lakalapay_chuzhikayujine.getText().toString(),tv_lakalapay_chuzhikayujine);
        double diyongquan = getdouble1(tv_lakalapay_diyongquan.getText().toString(),tv_lakalapay_diyongquan);
        double yanzhengjine = ToolString.addDouble(ToolString.addDouble(shishou,youhui),ToolString.addDouble(chuzhi,diyongquan));
        //先进行金额计算，支付前检测
        if (ToolString.getdoubl2(yanzhengjine) != xiaMount) {
            Toast.makeText(getApplicationContext(), "支付金额输入错误，请重新输入",Toast.LENGTH_SHORT).show();
            return;
        }
        // The charge is the received amount. The discount field is sent separately, as
        // retailPay.discount, by scan() or doPayment().
        yingfujine = shishou;
        // Without a POS service the sale is paid by auth code. This dialog takes the code from
        // text entered into bluetooth_edit, or from QrcodeActivity under request code 1001.
        if (ToolManager.serviceManager == null){
            View layout = LayoutInflater.from(LakalaPayActivity.this).inflate(R.layout.dialog_payment_select, null);
            AlertDialog.Builder builder = new AlertDialog.Builder(LakalaPayActivity.this);
            builder.setView(layout);
            AlertDialog dialog = builder.create();
            dialog.show();
            EditText bluetoothEdit = layout.findViewById(R.id.bluetooth_edit);
            TextView qrcodeView = layout.findViewById(R.id.qrcodeView);
            bluetoothEdit.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    String authCode = s.toString();
                    // Input wrapped in parentheses is unwrapped and written back. That setText
                    // runs this watcher again, this time with the bare code.
                    if (authCode.startsWith("(") && authCode.endsWith(")")){
                        bluetoothEdit.setText(authCode.substring(1, authCode.length() -1));
                    }
                    // Any text still holding a parenthesis stops here. This includes the outer
                    // call whose replacement the nested call has already handled, so payment
                    // starts only from the unwrapped pass.
                    if (authCode.indexOf("(") != -1 || authCode.indexOf(")") != -1){
                        return;
                    }
                    // Payment fires once the code reaches 18 characters; shorter text waits for
                    // more input.
                    if (authCode.length() >= 18) {
                        doPayment(authCode);
                    }
                }
            });
            // Focus goes to the field at once, so entered text lands in it without a tap.
            bluetoothEdit.requestFocus();
            qrcodeView.setOnClickListener(v -> startActivityForResult(new Intent(this, QrcodeActivity.class), 1001));
            return;
        }
        // The scan button marks a scan transaction. The card button clears this flag and then
        // takes the same scan() path.
        saomiao = true;
        scan();
    }


    /**
     * Same hand-off to ShopPayActivity as the manual button, with identical extras and the same
     * request code.
     */
    @OnClick(R.id.ll_lakalapay_applepay)
    void ll_lakalapay_applepay() {
        if (ticketId != null && !ticketId.equals("")) {
            Intent intent = new Intent(this, ShopPayActivity.class);
            intent.putExtra("ticketId", ticketId);
            intent.putExtra("amount", xiaMount);
            intent.putExtra("supplierId", supplierId);
            intent.putExtra("vipCardId", vipCardId);
            intent.putExtra("realName", realName);
            intent.putExtra("creatorId", creatorId);
            intent.putExtra("youhuijine",""+getdouble1(tv_lakalapay_youhuijine.getText().toString().trim(),tv_lakalapay_youhuijine));
            intent.putExtra("chuzhikajine",""+getdouble1(tv_lakalapay_chuzhikayujine.getText().toString().trim(),tv_lakalapay_chuzhikayujine));
            intent.putExtra("diyongquanjine",""+getdouble1(tv_lakalapay_diyongquan.getText().toString().trim(),tv_lakalapay_diyongquan));
            intent.putExtra("shishoujine",""+getdouble1(tv_lakalapay_shishoujine.getText().toString().trim(),tv_lakalapay_shishoujine));
            intent.putStringArrayListExtra("diyongquanCodelist", diyongquanCodelist);//该优惠券码
            startActivityForResult(intent, SHOUDONGHIFU_RESULTCODE);
        }
    }

    /**
     * Card payment needs the POS service and is refused before any amount check when it is absent.
     */
    @OnClick(R.id.ll_lakalapay_suankazhifu)
    void ll_lakalapay_suankazhifu() {//刷卡支付

        if (ToolManager.serviceManager == null) {
            ToolDialog.setReponse(mContext, "该支付方式只支持手持pos机\n请选择手动支付");
            return;
        }
        double shishou = getdouble1(tv_lakalapay_shishoujine.getText().toString(),tv_lakalapay_shishoujine);
        double youhui = getdouble1(tv_lakalapay_youhuijine.getText().toString(),tv_lakalapay_youhuijine);
        double chuzhi = getdouble1(tv_lakalapay_chuzhikayujine.getText().toString(),tv_lakalapay_chuzhikayujine);
        double diyongquan = getdouble1(tv_lakalapay_diyongquan.getText().toString(),tv_lakalapay_diyongquan);
        double yanzhengjine = ToolString.addDouble(ToolString.addDouble(shishou,youhui),ToolString.addDouble(chuzhi,diyongquan));
        //先进行金额计算，支付前检测
        if (ToolString.getdoubl2(yanzhengjine) != xiaMount) {
            Toast.makeText(getApplicationContext(), "支付金额输入错误，请重新输入",Toast.LENGTH_SHORT).show();
            return;
        }

        yingfujine = shishou;
        saomiao = false;
        scan();

    }

    /**
     * Joins the TreeMap's values, in key order, with "&" and signs that string with
     * OpSignUtils.sign. Keys are not part of the string, and putting merch_no twice keeps a single
     * entry. The signature is stored only on the local OrderidPost.
     */
    private void signOrder() {
        OrderidPost orderidpost = new OrderidPost();
        // Amount in hundredths: 25.5 becomes "2550". The long cast drops any fraction left after
        // multiplying.
        orderidpost.amount = (long) (yingfujine * 100)+"";
        orderidpost.app_order_id = ticketId;
        TreeMap<String, String> params = new TreeMap<String, String>();
        params.put("phone", orderidpost.phone);
        params.put("card_no", orderidpost.card_no);
        params.put("mcc_code",orderidpost.mcc_code);
        params.put("location", orderidpost.location);
        params.put("app_order_id", orderidpost.app_order_id);
        params.put("merch_no", orderidpost.merch_no);//商户号
        params.put("term_no", orderidpost.term_no);//终端号
        params.put("org_code", orderidpost.org_code);//机构号
        params.put("busi_type", orderidpost.busi_type);//类型
        params.put("busi_sub_type", orderidpost.busi_sub_type);//类型
        params.put("merch_no", orderidpost.merch_no);
        params.put("amount", orderidpost.amount+"");
        params.put("sign_method", orderidpost.sign_method);
        StringBuffer sb = new StringBuffer();
        Set<Map.Entry<String, String>> entries = params.entrySet();
        for (Map.Entry<String, String> stringEntry : entries) {
            String value = stringEntry.getValue();
            sb.append(value);
            sb.append("&");
        }
        // Removes the trailing "&" that the loop adds after the last value.
        String substring = sb.substring(0, sb.length() - 1);
        String sec_priv_key = "YOUR_PRIVATE_KEY";
        orderidpost.sign_data = OpSignUtils.sign(substring, sec_priv_key);
    }


    @Override
    public int bindLayout() {
        return R.layout.activity_lakalapay;
    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    /**
     * Reads the sale from the intent and shows the total in both the payable and received fields.
     * It then installs the watchers and prepares two request objects carrying client category 4,
     * the app version and the stored session id.
     */
    @Override
    public void initView(View view, Bundle savedInstanceState) {
        ToolBarManager.setToolBarBack(this, toolbar, "");
        // Leaving by the toolbar reports RESULT_OK with an empty intent, the same as the back key
        // in onKeyDown.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                setResult(RESULT_OK, intent);
                finish();
            }
        });

        tv_center.setText("收款");
        tv_save.setVisibility(View.GONE);

        InputFilter[] arrayOfInputFilter = new InputFilter[1];
        arrayOfInputFilter[0] = new CashierInputFilter();


        realName = getIntent().getStringExtra("vipCardId");
        vipCardId = getIntent().getStringExtra("vipCardId");
        ticketId = getIntent().getStringExtra("ticketId");
        supplierId = getIntent().getIntExtra("supplierId", 0);
        ticketId = getIntent().getStringExtra("ticketId");
        xiaMount = getIntent().getDoubleExtra("amount", 0);
        creatorId = getIntent().getIntExtra("creatorId", 0);
        print_info = getIntent().getStringExtra("printInfo");
        tv_lakalapay_yingfujine.setText(xiaMount + "");
        // Set before textChange() attaches the watchers, so this initial value triggers no
        // discount recomputation.
        tv_lakalapay_shishoujine.setText(String.valueOf(xiaMount));


        paymentTicketRequest = new PaymentTicketRequest();

        paymentTicketRequest.clientCategory = 4;
        paymentTicketRequest.clientVersion = ToolSysEnv.getVersionName();
        paymentTicketRequest.sessionId = ToolFile.getString("sp_user_session");
        paymentTicketRequest.setTransactorId(creatorId);
        paymentTicketRequest.setRetailticketId(ticketId);
        paymentTicketRequest.setAutoAllot(true);

        textChange();
        commodityListRequest3 = new CommodityListRequest();
        commodityListRequest3.clientCategory = 4;
        commodityListRequest3.clientVersion = ToolSysEnv.getVersionName();
        commodityListRequest3.sessionId = ToolFile.getString("sp_user_session");
        commodityListRequest3.keyword = vipCardId;
        commodityListRequest3.pageIndex = 1;
        commodityListRequest3.pageSize = 10;

    }


    /**
     * Shows the keyboard for the received field after 500 ms. It fetches the stored-value balance
     * unless the card is a guest card or supplierId is 0, then asks the server for the ticket's
     * discount.
     */
    @Override
    public void doBusiness() {
        // A java.util.Timer runs this task on its own background thread, not on the UI thread.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                InputMethodManager inputManager = (InputMethodManager) tv_lakalapay_shishoujine.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(tv_lakalapay_shishoujine, 0);
            }
        }, 500);
        if (vipCardId != null && vipCardId.endsWith("00000000")) {//是游客，没有储值卡余额
            tv_lakalapay_chuzhikayue.setText("0");
        } else if (supplierId != 0) {
            getVipInfo(supplierId + "");
        }


        // On errcode 0 with data, yingfujine and the payable label become total minus discount;
        // for example, 100 - 15 = 85, and the discount field shows 15. With no data they stay at
        // the total. The received field is not changed.
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().discount(ticketId + ""), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<DiscountResponse>>() {
            @Override
            public void onNext(GlobalResponse<DiscountResponse> discountResponse) {

                //是否是登录session失效
                if (discountResponse.ret == 2 && discountResponse.errcode == 3020508) {
                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", discountResponse.msg);
                    MyApplication.getInstance().removeToTop();
                    if (MyApplication.getInstance().getActivityTop() != null) {
                        Intent mIntent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                        MyApplication.getInstance().getActivityTop().startActivity(mIntent);
                        MyApplication.getInstance().getActivityTop().finish();
                    }

                } else {


                    if (discountResponse.errcode == 0) {
                        if (discountResponse.data != null) {
                            yingfujine = xiaMount - discountResponse.data.discount;
                            tv_lakalapay_yingfujine.setText(yingfujine + "");
                            tv_lakalapay_youhuijine.setText(discountResponse.data.discount+ "");
                        }else {
                            yingfujine = xiaMount;
                            tv_lakalapay_yingfujine.setText(yingfujine + "");
                        }
                    } else {
                        ToolDialog.setReponse(mContext, discountResponse.msg);
                    }
                }
            }
        }, this, true));


    }

    /**
     * Shows the member's balance, or 0 when the VIP category has no name. A reply with a non-zero
     * errcode or no data shows the server message instead.
     */
    private void getVipInfo(String id) {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().vipInfo(id), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<VipInfo>>() {
            @Override
            public void onNext(GlobalResponse<VipInfo> vipInfoGlobalResponse) {
                if (vipInfoGlobalResponse.errcode == 0 && vipInfoGlobalResponse.data != null) {
                    if (vipInfoGlobalResponse.data.vipCategory.vipCategoryName == null) {
                        tv_lakalapay_chuzhikayue.setText("0");
                    } else {
                        tv_lakalapay_chuzhikayue.setText(vipInfoGlobalResponse.data.balance + "");
                    }

                } else {

                    ToolDialog.setReponse(mContext, vipInfoGlobalResponse.msg);
                }
            }
        }, null));
    }


    /**
     * Installs focus and text watchers on the four amount fields. The focus handlers tidy
     * placeholder zeros. The received, stored-value and voucher text watchers limit decimals and
     * recompute the discount, while the discount's own watcher only collapses a typed zero.
     */
    private void textChange() {

        tv_lakalapay_shishoujine.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                String usermoney = tv_lakalapay_shishoujine.getText().toString().trim();
                // On focus, a lone "0" is cleared for typing. Other text is fully selected 200 ms
                // later through a Handler, so new typing replaces it.
                if (hasFocus) {//获取焦点之后的代码写在这里
                    if (usermoney == null || usermoney.equals("0")) {
                        tv_lakalapay_shishoujine.setText("");
                    } else {
                        Handler handler = new Handler();
                        handler.postDelayed(() -> tv_lakalapay_shishoujine.setSelection(0, usermoney.length()), 200);
                    }


                } else {//失去焦点之后写在这里
                    // On blur, empty or incomplete text ("-", ".") is written back as "0", so
                    // later parsing in getdouble1 gets a number.
                    if (usermoney == null || usermoney.equals("0") || usermoney.equals("") || usermoney.equals("-") || usermoney.equals(".")) {
                        tv_lakalapay_shishoujine.setText("0");
                    }
                }


            }
        });
        // Same focus rule as the received field: clear a lone "0" on entry, select other text
        // after 200 ms, and restore "0" for empty or incomplete text on exit.
        tv_lakalapay_youhuijine.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {

                if (hasFocus) {//获取焦点之后的代码写在这里
                    String youhui = tv_lakalapay_youhuijine.getText().toString().trim();
                    if (youhui == null || youhui.equals("0")) {
                        tv_lakalapay_youhuijine.setText("");
                    } else {
                        Handler handler = new Handler();
                        handler.postDelayed(() -> tv_lakalapay_youhuijine.setSelection(0, youhui.length()), 200);
                    }

                } else {//失去焦点之后写在这里
                    String youhui = tv_lakalapay_youhuijine.getText().toString().trim();
                    if (youhui == null || youhui.equals("0") || youhui.equals("") || youhui.equals("-") || youhui.equals(".")) {
                        tv_lakalapay_youhuijine.setText("0");
                    }
                }


            }
        });
        // Same focus rule again, for the stored-value amount field.
        tv_lakalapay_chuzhikayujine.setOnFocusChangeListener((v, hasFocus) -> {

            if (hasFocus) {//获取焦点之后的代码写在这里
                String chuzhi = tv_lakalapay_chuzhikayujine.getText().toString().trim();
                if (chuzhi == null || chuzhi.equals("0")) {
                    tv_lakalapay_chuzhikayujine.setText("");
                } else {
                    Handler handler = new Handler();
                    handler.postDelayed(() -> tv_lakalapay_chuzhikayujine.setSelection(0, chuzhi.length()), 200);
                }
            } else {//失去焦点之后写在这里
                String chuzhi = tv_lakalapay_chuzhikayujine.getText().toString().trim();
                if (chuzhi == null || chuzhi.equals("0") || chuzhi.equals("") || chuzhi.equals("-") || chuzhi.equals(".")) {
                    tv_lakalapay_chuzhikayujine.setText("0");
                }
            }


        });
        // Same focus rule again, for the voucher amount field.
        tv_lakalapay_diyongquan.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {

                if (hasFocus) {//获取焦点之后的代码写在这里
                    String diyongquan = tv_lakalapay_diyongquan.getText().toString().trim();
                    if (diyongquan == null || diyongquan.equals("0")) {
                        tv_lakalapay_diyongquan.setText("");
                    } else {
                        Handler handler = new Handler();
                        handler.postDelayed(() -> tv_lakalapay_diyongquan.setSelection(0, diyongquan.length()), 200);
                    }

                } else {//失去焦点之后写在这里
                    String diyongquan = tv_lakalapay_diyongquan.getText().toString().trim();
                    if (diyongquan == null || diyongquan.equals("0") || diyongquan.equals("") || diyongquan.equals("-") || diyongquan.equals(".")) {
                        tv_lakalapay_diyongquan.setText("0");
                    }
                }


            }
        });

        tv_lakalapay_youhuijine.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String youhui = tv_lakalapay_youhuijine.getText().toString().trim();
                // Rewrites "0.0" or "0.00" as "0". The nested setText re-enters this watcher with
                // "0", which matches neither, so it stops there.
                if (youhui.equals("0.0") || youhui.equals("0.00")) {//手动输入优惠金额等于0

                    tv_lakalapay_youhuijine.setText("0");


                }

            }


        });
        //实收金额 编辑框监听
        tv_lakalapay_shishoujine.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Keeps at most two decimals: "12.345" is cut to "12.34" and the cursor moves to
                // the end.
                if (s.toString().contains(".")) {
                    if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                        s = s.toString().subSequence(0,
                                s.toString().indexOf(".") + 3);
                        tv_lakalapay_shishoujine.setText(s);
                        tv_lakalapay_shishoujine.setSelection(s.length());
                    }
                }

                // A lone "." becomes "0." with the cursor placed after it.
                if (s.toString().trim().substring(0).equals(".")) {
                    s = "0" + s;
                    tv_lakalapay_shishoujine.setText(s);
                    tv_lakalapay_shishoujine.setSelection(2);
                }

                // A leading zero followed by a digit collapses to "0". Typing "05" leaves "0",
                // while "0.5" is kept because its second character is ".".
                if (s.toString().startsWith("0") && s.toString().trim().length() > 1) {
                    if (!s.toString().substring(1, 2).equals(".")) {
                        tv_lakalapay_shishoujine.setText(s.subSequence(0, 1));
                        tv_lakalapay_shishoujine.setSelection(1);
                        return;
                    }
                }


            }

            @Override
            public void afterTextChanged(Editable s) {
                String shoushouText = tv_lakalapay_shishoujine.getText().toString().trim();
                // Skips half-typed or malformed text such as "-", "12." or "1..2", so parseDouble
                // never sees it.
                if (!(shoushouText.equals("-") || shoushouText.endsWith(".")
                        || shoushouText.contains("..") || shoushouText.contains(".-")
                        || shoushouText.contains("--") || shoushouText.contains("-."))) {//避免异常输入

                    // A received value of zero or empty, or one that fails to parse, resets the
                    // discount to "0".
                    if (shoushouText != null && !shoushouText.equals("0") && !shoushouText.equals("") && !shoushouText.equals("0.0") && !shoushouText.equals("0.00")) {
                        try {
                            double shishouSuanShu = Double.parseDouble(shoushouText);
                            //当实收金额，不等于总额时
                            if (shishouSuanShu != xiaMount) {
                                double youhuijiner = ToolString.getdoubl2(ToolString.subDouble(xiaMount, shishouSuanShu));//优惠金额
                                tv_lakalapay_youhuijine.setText(youhuijiner + "");
                            } else {
                                tv_lakalapay_youhuijine.setText("0");
                            }
                        } catch (Exception d) {
                            tv_lakalapay_youhuijine.setText("0");
                        }

                    } else {//优惠金额设置0
                        tv_lakalapay_youhuijine.setText("0");
                    }
                }

            }
        });


        //储值卡 编辑框监听
        tv_lakalapay_chuzhikayujine.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Same two-decimal, leading-dot and leading-zero rules as the received field.
                if (s.toString().contains(".")) {
                    if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                        s = s.toString().subSequence(0,
                                s.toString().indexOf(".") + 3);
                        tv_lakalapay_chuzhikayujine.setText(s);
                        tv_lakalapay_chuzhikayujine.setSelection(s.length());
                    }
                }

                if (s.toString().trim().substring(0).equals(".")) {
                    s = "0" + s;
                    tv_lakalapay_chuzhikayujine.setText(s);
                    tv_lakalapay_chuzhikayujine.setSelection(2);
                }

                if (s.toString().startsWith("0") && s.toString().trim().length() > 1) {
                    if (!s.toString().substring(1, 2).equals(".")) {
                        tv_lakalapay_chuzhikayujine.setText(s.subSequence(0, 1));
                        tv_lakalapay_chuzhikayujine.setSelection(1);
                        return;
                    }
                }


            }

            @Override
            public void afterTextChanged(Editable s) {
                String chuzhiText = tv_lakalapay_chuzhikayujine.getText().toString().trim();
                if (!(chuzhiText.equals("-") || chuzhiText.endsWith(".")
                        || chuzhiText.contains("..") || chuzhiText.contains(".-")
                        || chuzhiText.contains("--") || chuzhiText.contains("-."))) {//避免异常输入
                    // Rebuilds the discount from the current received amount rather than from the
                    // old discount. It takes total minus received into tempyhData, then subtracts
                    // the voucher and the stored value.
                    double shishouSuanShu = getdouble1(tv_lakalapay_shishoujine.getText().toString(),tv_lakalapay_shishoujine);
                    //当实收金额，不等于总额时
                    if (shishouSuanShu != xiaMount) {
                        tempyhData = ToolString.subDouble(xiaMount, shishouSuanShu);
                        tempyhData = ToolString.getdoubl2(tempyhData);
                    } else {
                        tempyhData = 0;
                    }
                    tempchuzhiData = getdouble1(tv_lakalapay_chuzhikayujine.getText().toString(),tv_lakalapay_chuzhikayujine);//储值卡余额 临时存储对象
                    tempdiyongquanData = getdouble1(tv_lakalapay_diyongquan.getText().toString(),tv_lakalapay_diyongquan);//抵用券金额 临时存储对象

                    // Example with total 100 and received 80: tempyhData is 20. Stored value 5
                    // with no voucher gives discount 15, and adding a voucher of 3 gives 20 - 3 -
                    // 5 = 12. When received equals the total, the discount field is left
                    // unchanged.
                    if (tempyhData != 0) {//优惠金额不为0

                        if (tempdiyongquanData != 0) {//存在抵用券
                            double yhchuzhi = ToolString.subDouble(tempyhData, tempdiyongquanData);
                            // A zero result after the voucher writes "0" without subtracting the
                            // stored value. So 20 with a voucher of 20 gives 0 whatever the stored
                            // value is.
                            if (yhchuzhi != 0) {
                                yhchuzhi = ToolString.subDouble(yhchuzhi, tempchuzhiData);
                                if (yhchuzhi != 0) {

                                    yhchuzhi = ToolString.getdoubl2(yhchuzhi);
                                    tv_lakalapay_youhuijine.setText(yhchuzhi + "");
                                } else {
                                    tv_lakalapay_youhuijine.setText("0");
                                }

                            } else {

                                tv_lakalapay_youhuijine.setText("0");
                            }
                        } else {//不存在抵用券
                            double yhchuzhi = ToolString.subDouble(tempyhData, tempchuzhiData);
                            if (yhchuzhi != 0) {
                                yhchuzhi = ToolString.getdoubl2(yhchuzhi);
                                tv_lakalapay_youhuijine.setText(yhchuzhi + "");
                            } else {
                                tv_lakalapay_youhuijine.setText("0");
                            }
                        }

                    }


                }

            }


        });


        //抵用券金额 编辑框监听
        tv_lakalapay_diyongquan.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Same two-decimal, leading-dot and leading-zero rules as the received field.
                if (s.toString().contains(".")) {
                    if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                        s = s.toString().subSequence(0,
                                s.toString().indexOf(".") + 3);
                        tv_lakalapay_diyongquan.setText(s);
                        tv_lakalapay_diyongquan.setSelection(s.length());
                    }
                }

                if (s.toString().trim().substring(0).equals(".")) {
                    s = "0" + s;
                    tv_lakalapay_diyongquan.setText(s);
                    tv_lakalapay_diyongquan.setSelection(2);
                }

                if (s.toString().startsWith("0") && s.toString().trim().length() > 1) {
                    if (!s.toString().substring(1, 2).equals(".")) {
                        tv_lakalapay_diyongquan.setText(s.subSequence(0, 1));
                        tv_lakalapay_diyongquan.setSelection(1);
                        return;
                    }
                }


            }

            @Override
            public void afterTextChanged(Editable s) {
                String chuzhiText = tv_lakalapay_diyongquan.getText().toString().trim();
                if (!(chuzhiText.equals("-") || chuzhiText.endsWith(".")
                        || chuzhiText.contains("..") || chuzhiText.contains(".-")
                        || chuzhiText.contains("--") || chuzhiText.contains("-."))) {//避免异常输入
                    // Mirror of the stored-value watcher, with the subtraction order swapped:
                    // stored value first, then voucher.
                    double shishouSuanShu = getdouble1(tv_lakalapay_shishoujine.getText().toString(),tv_lakalapay_shishoujine);
                    //当实收金额，不等于总额时
                    if (shishouSuanShu != xiaMount) {
                        tempyhData = ToolString.subDouble(xiaMount, shishouSuanShu);
                        tempyhData = ToolString.getdoubl2(tempyhData);
                    } else {
                        tempyhData = 0;
                    }
                    tempchuzhiData = getdouble1(tv_lakalapay_chuzhikayujine.getText().toString(),tv_lakalapay_chuzhikayujine);//储值卡余额 临时存储对象
                    tempdiyongquanData = getdouble1(tv_lakalapay_diyongquan.getText().toString(),tv_lakalapay_diyongquan);//抵用券金额 临时存储对象

                    // With total 100, received 80, stored value 5 and voucher 3, this gives 20 - 5
                    // - 3 = 12. With no stored value it gives 20 - 3 = 17.
                    if (tempyhData != 0) {//优惠金额不为0

                        if (tempchuzhiData != 0) {//存在储值卡金额
                            double yhchuzhi = ToolString.subDouble(tempyhData, tempchuzhiData);
                            if (yhchuzhi != 0) {
                                yhchuzhi = ToolString.subDouble(yhchuzhi, tempdiyongquanData);
                                if (yhchuzhi != 0) {

                                    yhchuzhi = ToolString.getdoubl2(yhchuzhi);
                                    tv_lakalapay_youhuijine.setText(yhchuzhi + "");
                                } else {
                                    tv_lakalapay_youhuijine.setText("0");
                                }

                            } else {

                                tv_lakalapay_youhuijine.setText("0");
                            }
                        } else {
                            double yhchuzhi = ToolString.subDouble(tempyhData, tempdiyongquanData);
                            if (yhchuzhi != 0) {
                                yhchuzhi = ToolString.getdoubl2(yhchuzhi);
                                tv_lakalapay_youhuijine.setText(yhchuzhi + "");
                            } else {
                                tv_lakalapay_youhuijine.setText("0");
                            }


                        }

                    }


                }

            }


        });

    }

    /**
     * Scratch values shared by the stored-value and voucher watchers. Each call refills all three
     * before using them, so nothing carries over between calls.
     */
    private double tempyhData = 0;//优惠金额 临时存储对象
    private double tempchuzhiData = 0;//储值金额 临时存储对象
    private double tempdiyongquanData = 0;//抵用券金额 临时存储对象

    /**
     * Parses the given field's own text; inputString is not read. A blank field gives 0. Text such
     * as "-" that reaches parseDouble throws NumberFormatException, and the blur handlers rewrite
     * such text to "0".
     */
    private double getdouble1(String inputString, EditText tv_shishoujine) {
            if (!tv_shishoujine.getText().toString().trim().equals("")) { //输入框为空时返回0
                return Double.parseDouble(tv_shishoujine.getText().toString());
            }
        return 0;
    }



    /**
     * Used once, by doBusiness, to delay showing the keyboard.
     */
    Timer timer = new Timer();


    /**
     * Shows a non-cancellable yes/no dialog with the message as its title. Either button ends the
     * screen through savelakalapayDataInfo, passing whether sale details should print.
     */
    public void setReponse2(String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(LakalaPayActivity.this);
        View inflate = LayoutInflater.from(LakalaPayActivity.this).inflate(R.layout.dialog_view, null);
        TextView tv_titile = inflate.findViewById(R.id.tv_title_dialog);
        TextView tv_msg = inflate.findViewById(R.id.tv_msg_dialog);
        TextView tv_confirm = (TextView) inflate.findViewById(R.id.tv_confirm_dialog);
        TextView tv_cancle = (TextView) inflate.findViewById(R.id.tv_cancle_dialog);
        builder.setCancelable(false);
        builder.setView(inflate);
        AlertDialog dialogBuilder = builder.create();
        dialogBuilder.requestWindowFeature(Window.FEATURE_NO_TITLE);
        tv_titile.setText(message + "");
        tv_msg.setVisibility(View.GONE);


        tv_cancle.setVisibility(View.VISIBLE);
        tv_cancle.setText("否");
        tv_confirm.setText("是");
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                savelakalapayDataInfo(true);
                dialogBuilder.dismiss();
            }
        });

        tv_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                savelakalapayDataInfo(false);
                dialogBuilder.dismiss();

            }
        });

        dialogBuilder.show();
    }



    /**
     * Returns RESULT_OK with "isPrintinfo" (the print choice) and "payticketId" (the ticket), then
     * closes the screen.
     */
    private void savelakalapayDataInfo(boolean status_flag) {
        Intent intent = new Intent();
        intent.putExtra("isPrintinfo", status_flag);
        intent.putExtra("payticketId", ticketId);
        setResult(RESULT_OK, intent);
        finish();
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
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Back consumes the key and finishes with RESULT_OK and an empty intent, like the toolbar
        // arrow.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Intent intent = new Intent();
            setResult(RESULT_OK, intent);
            finish();
            return true;
        }


        return super.onKeyDown(keyCode, event);
    }



    /**
     * Asks the server for the value of one voucher code on this ticket. On errcode 0 the code is
     * recorded, and with data its value is added to the voucher field. For example, 3 plus a
     * voucher of 5 shows 8.0, which fires the voucher watcher and recomputes the discount.
     */
    private void getVouchersByCouponCodes(String coupon) {

        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().getVouchersByCouponCodes(ticketId + "", coupon), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<DiscountResponse>>() {
            @Override
            public void onNext(GlobalResponse<DiscountResponse> discountResponse) {
                //是否是登录session失效
                if (discountResponse.ret == 2 && discountResponse.errcode == 3020508) {
                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", discountResponse.msg);
                    MyApplication.getInstance().removeToTop();
                    if (MyApplication.getInstance().getActivityTop() != null) {
                        Intent mIntent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                        MyApplication.getInstance().getActivityTop().startActivity(mIntent);
                        MyApplication.getInstance().getActivityTop().finish();
                    }

                } else {

                    if (discountResponse.errcode == 0) {
                        diyongquanCodelist.add(coupon);//优惠券码加入列表
                        if (discountResponse.data != null) {
                            double couponnumber = discountResponse.data.coupon;//当前添加抵用券的 抵用额度
                            String diyongquan = tv_lakalapay_diyongquan.getText().toString().trim();//抵用券总数
                            // A blank voucher field is written as "0" before the new value is
                            // added to it.
                            if (diyongquan == null || diyongquan.equals("")) {
                                tv_lakalapay_diyongquan.setText("0");
                            }

                            double alldiyongquan = ToolString.addDouble(couponnumber,getdouble1(tv_lakalapay_diyongquan.getText().toString(),tv_lakalapay_diyongquan));
                            ToolString.DecimalFormatdoubleTow(alldiyongquan);
                            tv_lakalapay_diyongquan.setText(alldiyongquan + "");
                        }

                    } else {
                        ToolDialog.setReponse(mContext, discountResponse.msg);
                    }
                }
            }
        }, this, false));
    }

    /**
     * Builds the PosOrderPay request from stored merchant and terminal numbers, the session and
     * the ticket, with payment type "7" and a zero discountAmount. Its RetailPay carries the
     * ticket, the discount field's text and yingfujine as shouldMoney; other fields are empty. It
     * then sends the request through pays().
     */
    private void scan() {
        String merchantNo = ToolFile.getString("merchantNo");
        String terminalNo = ToolFile.getString("terminalNo");
        ToolFile.getString("deviceSn");

        orderidPost = new PosOrderPay();
        orderidPost.discountAmount = "0";
        orderidPost.ticketId = ticketId;
        orderidPost.clientCategory = 4;
        orderidPost.clientVersion = ToolSysEnv.getVersionName();
        orderidPost.sessionId = ToolFile.getString("sp_user_session");
        orderidPost.merchId = merchantNo;
        orderidPost.termId = terminalNo;
        orderidPost.payMentType = "7";


        this.orderidPost.retailPay = new RetailPay();
        this.orderidPost.retailPay.retailticketId = ticketId;
        this.orderidPost.retailPay.alipay = "";
        this.orderidPost.retailPay.backMoney = "";
        this.orderidPost.retailPay.cash = "";
        this.orderidPost.retailPay.couponCodes = new String[0];
        this.orderidPost.retailPay.creditcard = "";
        this.orderidPost.retailPay.customerId = "";

        this.orderidPost.retailPay.discount = this.tv_lakalapay_youhuijine.getText().toString();

        this.orderidPost.retailPay.integral = "";
        this.orderidPost.retailPay.remark = "";
        this.orderidPost.retailPay.subjectId = "";
        this.orderidPost.retailPay.swingcard = "";
        this.orderidPost.retailPay.transfer = "";
        this.orderidPost.retailPay.wxpay = "";
        this.orderidPost.retailPay.shouldMoney = String.valueOf(yingfujine);
        pays();
    }

    /**
     * Registers the order with the server. On resultCode "0" it keeps the reply, copies its
     * order_id into order_id and starts the payment activity with the amount in hundredths; for
     * example, yingfujine 25.5 gives amt "2550". Any other code shows the server message.
     */
    private void pays() {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().PosOrderPay(this.orderidPost), new ProgressSubscriber<>((SubscriberOnNextListener<PosOrderPayBack>) posOrderPayBack -> {
            if (posOrderPayBack.resultCode.equals("0")) {
                orderidPostBack = posOrderPayBack.resultData;
                TransData transData = new TransData();
                transData.amt = ((long)(yingfujine * 100)) + "";
                transData.orderNo = orderidPostBack.order_id;
                order_id = orderidPostBack.order_id;
                transData.remark = "test=" + ToolDateTime.PayDateTime();
                Intent intent = new Intent();
                // The payment app is addressed by explicit package and class name. If it is not
                // installed, startActivityForResult throws ActivityNotFoundException.
                intent.setComponent(new ComponentName("com.xgd.paysdk", "com.xgd.paysdk.PayActivity"));
                Bundle bundle = new Bundle();
                bundle.putString("appName", "jlpaysdk");
                // saomiao picks a scan transaction for the scan button and a sale transaction for
                // the card button. isShowQRCode is always true.
                bundle.putString("transId", saomiao ? "Scanpay" : "消费");
                bundle.putBoolean("isShowQRCode", true);
                bundle.putString("transData", ToolGson.toJson(transData));
                intent.putExtras(bundle);
                startActivityForResult(intent, REQUEST_CODE1);

            } else {
                ToolDialog.setReponse(mContext,  posOrderPayBack.resultMsg);
            }
        }, this));
    }

    /**
     * Confirms the payment with the server using the order id kept from pays(). Success opens the
     * print prompt; any other code shows the server message.
     */
    private void PosOrderQuery() {
        orderidPost.orderId = orderidPostBack.order_id;
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().PosOrderQuery(orderidPost), new ProgressSubscriber<>((SubscriberOnNextListener<PosOrderQueryBack>) posOrderQueryBack -> {
            if (posOrderQueryBack.resultCode.equals("0")) {
                String message = "支付成功\n是否打印销售明细?";
                setReponse2(message);
            } else {
                ToolDialog.setReponse(mContext,  posOrderQueryBack.resultMsg);
            }
        }, LakalaPayActivity.this));

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Routes results by request code: the external payment, failure and cancel codes under 1,
        // ShopPayActivity hand-offs, voucher scans, and the QrcodeActivity auth code.
        if (requestCode == REQUEST_CODE1) {
            // With no result intent there is nothing to read. A resultCode
            // extra of 0 moves on to the server query.
            if (data == null) {
                return;
            }
            int resultCode1 = data.getIntExtra("resultCode", -1);
            String resultMsg = data.getStringExtra("resultMsg");
            if (resultCode1 == 0) {
                PosOrderQuery();

            } else {
                ToolDialog.setReponse(mContext, resultMsg);
            }
        } else if (requestCode == 1){
            if (resultCode == -2){
                String message = "交易失败";
                if (data != null){
                    String reason = data.getExtras().getString("reason");
                    if (reason != null){
                        message = "交易失败" + reason;
                    }
                    ToolDialog.setReponse(mContext, message);
                } else {
                    ToolDialog.setReponse(mContext,  "交易失败");
                }
            } else if (resultCode == 0){
                String message = "支付取消";
                if (data != null){
                    data.getExtras().getString("reason");
                    ToolDialog.setReponse(mContext, message);
                } else {
                    ToolDialog.setReponse(mContext,  message);
                }
            }
        }else if (requestCode == SHOUDONGHIFU_RESULTCODE){
            // The ShopPayActivity result data is passed through unchanged with RESULT_OK, whatever
            // result code came back.
            setResult(RESULT_OK, data);
            finish();
        } else if (requestCode == RESULT_CODE_CAMERA_VOUCHERS && resultCode == RESULT_OK) {//扫描抵用券二维码
            // Follows the same rule as btn_scan_sure: the scanned code is shown in the input and
            // looked up only if it is not already accepted.
            String content = data.getStringExtra("Content");
            if (content != null && !content.equals("")) {
                if (!diyongquanCodelist.contains(content)) {//检查列表中是否包含该编码
                    et_vouchers_scancode.setText(content);
                    getVouchersByCouponCodes(content);//查询抵用券金额
                } else {
                    ToolDialog.setReponse(mContext, "该抵用券已使用过");
                }
            }
        } else if (requestCode == 1001 && resultCode == RESULT_OK){
            // QrcodeActivity returns the auth code in "result", which goes straight to doPayment.
            doPayment(data.getStringExtra("result"));
        }
    }


    /**
     * Pays by customer auth code. The request carries the ticket, the session, a zero
     * discountAmount, the discount field's text and yingfujine as shouldMoney. Success requires
     * resultCode "0" and payStatus "2". The screen then closes with RESULT_OK and an empty intent,
     * without a print prompt.
     */
    private void doPayment(String authCode) {
        ScanPaymentRequest scanPaymentRequest = new ScanPaymentRequest();
        scanPaymentRequest.clientCategory = 4;
        scanPaymentRequest.clientVersion = ToolSysEnv.getVersionName();
        scanPaymentRequest.sessionId = ToolFile.getString("sp_user_session");
        scanPaymentRequest.ticketId = ticketId;
        scanPaymentRequest.discountAmount = "0";
        scanPaymentRequest.authCode = authCode;
        scanPaymentRequest.retailPay = new RetailPay();
        scanPaymentRequest.retailPay.retailticketId = ticketId;
        scanPaymentRequest.retailPay.alipay = "";
        scanPaymentRequest.retailPay.backMoney = "";
        scanPaymentRequest.retailPay.cash = "";
        scanPaymentRequest.retailPay.couponCodes = new String[0];
        scanPaymentRequest.retailPay.creditcard = "";
        scanPaymentRequest.retailPay.customerId = "";
        scanPaymentRequest.retailPay.discount = this.tv_lakalapay_youhuijine.getText().toString();
        scanPaymentRequest.retailPay.integral = "";
        scanPaymentRequest.retailPay.remark = "";
        scanPaymentRequest.retailPay.subjectId = "";
        scanPaymentRequest.retailPay.swingcard = "";
        scanPaymentRequest.retailPay.transfer = "";
        scanPaymentRequest.retailPay.wxpay = "";
        scanPaymentRequest.retailPay.shouldMoney = String.valueOf(yingfujine);

        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().scanPayment(scanPaymentRequest),
                new ProgressSubscriber<>((SubscriberOnNextListener<GlobalResponse>) response -> {
                    if (!response.resultCode.equals("0")){
                        ToolDialog.setReponse(mContext, response.resultMsg);
                        return;
                    }
                    if (!((ScanPaymentResponse)response.resultData).payStatus.equals("2")){
                        ToolDialog.setReponse(mContext, "支付失败:" + ((ScanPaymentResponse)response.resultData).payErrMsg);
                        return;
                    }
                    ToastManage.s(this, "支付成功");
                    setResult(RESULT_OK, new Intent());
                    finish();
                }, LakalaPayActivity.this));
    }
}
