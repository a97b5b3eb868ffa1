/*
 * Lets a cashier enter how a retail ticket is paid and sends the split to the server. initView
 * reads the ticket and prefilled amounts from the launching intent into fields and a shared
 * PaymentTicketRequest, and one text watcher on the amount boxes calls show() to redraw the
 * receivable and change. doBusiness loads member details unless the ticket has no member, and the
 * scan and confirm buttons add coupon codes and raise the voucher total. save() checks the totals,
 * fills the request, posts it and closes with RESULT_OK on success. Every server reply first
 * checks for ret 2 with errcode 3020508 and hands that case to toLogin.
 */
package cn.altavio.www.view.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnFocusChange;

import cn.altavio.www.R;
import cn.altavio.www.app.MyApplication;
import cn.altavio.www.base.BaseActivity;
import cn.altavio.www.feature.qrcode.QrcodeActivity;
import cn.altavio.www.manager.ToolBarManager;
import cn.altavio.www.retrofit.GlobalResponse;
import cn.altavio.www.retrofit.ProgressSubscriber;
import cn.altavio.www.retrofit.RetrofitManager;
import cn.altavio.www.retrofit.SubscriberOnNextListener;
import cn.altavio.www.utils.ToolDialog;
import cn.altavio.www.utils.ToolFile;
import cn.altavio.www.utils.ToolString;
import cn.altavio.www.utils.ToolSysEnv;
import cn.altavio.www.view.modle.DiscountResponse;
import cn.altavio.www.view.modle.PaymentTicketRequest;
import cn.altavio.www.view.modle.SaleDeliveryListDelResponse;
import cn.altavio.www.view.modle.VipInfo;
import cn.altavio.www.widget.edittext.ClearEditText;

import com.luck.picture.lib.tools.SPFUtils;

import java.util.ArrayList;

/**
 * 门店零售单手动收款：按现金、刷卡、转账、支付宝、微信、储值、抵用券和优惠分别录入，
 * 合计后以 retailticket/receiving 记账。由 ShopRetailDetailActivity（负数金额）和
 * LakalaPayActivity（手动支付）以 "ticketId"、"amount" 等打开；成功后 RESULT_OK 返回。
 */
public class ShopPayActivity extends BaseActivity {

    /**
     * Request code for the QR scanner started by scancodevouchers; onActivityResult acts only on
     * replies that carry it.
     */
    private static final int RESULT_CODE_CAMERA_VOUCHERS = 22;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_center)
    TextView tv_center;
    @BindView(R.id.tv_save)
    TextView tv_save;
    @BindView(R.id.sv_invoice)
    ScrollView sv_invoice;
    @BindView(R.id.tv_no_show)
    TextView tv_no_show;
    @BindView(R.id.tv_cardid)
    TextView tv_cardid;
    @BindView(R.id.tv_integral)
    TextView tv_integral;
    @BindView(R.id.tv_integralToAmount)
    TextView tv_integralToAmount;
    @BindView(R.id.tv_balance)
    TextView tv_balance;
    @BindView(R.id.ll_vip)
    LinearLayout ll_vip;
    @BindView(R.id.tv_discount)
    TextView tv_discount;
    @BindView(R.id.et_discount)
    EditText et_discount;
    @BindView(R.id.et_discount_clear)
    ImageView et_discount_clear;
    @BindView(R.id.tv_amount)
    TextView tv_amount;
    @BindView(R.id.tv_receivable)
    TextView tv_receivable;
    @BindView(R.id.tv_give_change)
    TextView tv_give_change;
    @BindView(R.id.tv_cash)
    TextView tv_cash;
    @BindView(R.id.et_cash)
    ClearEditText et_cash;
    @BindView(R.id.tv_card)
    TextView tv_card;
    @BindView(R.id.et_card)
    ClearEditText et_card;
    @BindView(R.id.tv_transfer)
    TextView tv_transfer;
    @BindView(R.id.et_transfer)
    ClearEditText et_transfer;
    @BindView(R.id.tv_alipay)
    TextView tv_alipay;
    @BindView(R.id.et_alipay)
    ClearEditText et_alipay;
    @BindView(R.id.tv_wpay)
    TextView tv_wpay;
    @BindView(R.id.et_wpay)
    ClearEditText et_wpay;
    @BindView(R.id.tv_cuzhi)
    TextView tv_cuzhi;
    @BindView(R.id.tv_cuzhi_yu)
    TextView tv_cuzhi_yu;
    @BindView(R.id.et_cuzhi)
    EditText et_cuzhi;
    @BindView(R.id.tv_vouchers)
    TextView tv_vouchers;
    @BindView(R.id.et_vouchers)
    EditText et_vouchers;
    @BindView(R.id.tv_remark)
    TextView tv_remark;
    @BindView(R.id.et_remark)
    EditText et_remark;
    @BindView(R.id.tv_diyj)
    TextView tv_diyj;
    @BindView(R.id.tv_integral2)
    TextView tv_integral2;
    @BindView(R.id.iv_vouchers_go_scancode)
    ImageView iv_vouchers_go_scancode;
    @BindView(R.id.et_vouchers_scancode)
    EditText et_vouchers_scancode;
    @BindView(R.id.et_vouchers_clear)
    ImageView et_vouchers_clear;
    @BindView(R.id.btn_scan_sure)
    Button btn_scan_sure;
    @BindView(R.id.iv_check_discounttip)
    ImageView iv_check_discounttip;
    @BindView(R.id.tgbtn_integer)
    ToggleButton tgbtn_integer;
    @BindView(R.id.tv_integeramount)
    EditText tv_integeramount;

    /**
     * Ticket id from the intent, sent both in the payment request and in each coupon lookup.
     */
    private String ticketId;
    /**
     * Ticket amount from the "amount" extra, or 0 if absent. It may be negative, which is why
     * save() compares absolute values.
     */
    private double xiaMount;
    /**
     * Member id from "supplierId", sent as vipId. A value of 0 skips the member lookup in
     * doBusiness.
     */
    private int supplierId;
    /**
     * Used only to recognize the walk-in card in doBusiness.
     */
    private String vipCardId;
    /**
     * Coupon codes already applied. The list starts from the intent or empty, grows in
     * btn_scan_sure, and is never null after initView.
     */
    private ArrayList<String> diyongquanCodelist;
    /**
     * Built once in initView with session and ticket fields. save() writes the amounts into this
     * same object, and the toggle sets isIntegral on it at any time.
     */
    private PaymentTicketRequest paymentTicketRequest;

    @Override
    public int bindLayout() {
        return R.layout.shop_pay;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        ToolBarManager.setToolBarBack(this, toolbar, "");
        tv_center.setText("收款");
        tv_save.setText("确定");
        ticketId = getIntent().getStringExtra("ticketId");
        xiaMount = getIntent().getDoubleExtra("amount", 0);
        supplierId = getIntent().getIntExtra("supplierId", 0);
        vipCardId = getIntent().getStringExtra("vipCardId");
        diyongquanCodelist = getIntent().getStringArrayListExtra("diyongquanCodelist");
        // An empty list replaces a missing one, so the later contains, add and clear calls never
        // see null.
        if (diyongquanCodelist == null) {
            diyongquanCodelist = new ArrayList<>();
        }
        paymentTicketRequest = new PaymentTicketRequest();
        paymentTicketRequest.clientCategory = 4;
        paymentTicketRequest.clientVersion = ToolSysEnv.getVersionName();
        // The session id is read once here, so a session stored later does not reach this request.
        paymentTicketRequest.sessionId = ToolFile.getString("sp_user_session");
        paymentTicketRequest.setRetailticketId(ticketId);
        paymentTicketRequest.setTransactorId(getIntent().getIntExtra("creatorId", 0));
        paymentTicketRequest.setVipId(supplierId);
        paymentTicketRequest.setAutoAllot(false);
        tv_amount.setText(xiaMount + "");
        // Prefills go through setText, which skips null, unparseable and zero values, so such
        // boxes stay blank instead of showing 0.
        setText(et_discount, getIntent().getStringExtra("youhuijine"));
        setText(et_cuzhi, getIntent().getStringExtra("chuzhikajine"));
        setText(et_vouchers, getIntent().getStringExtra("diyongquanjine"));
        setText(et_cash, getIntent().getStringExtra("shishoujine"));
        // The watcher is attached after the prefills, so those setText calls do not trigger
        // show(); the explicit show() at the end covers them.
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                show();
            }
        };
        // The discount box is watched along with the payment boxes because it changes the
        // receivable; the remark and integral boxes are not watched.
        for (EditText et : new EditText[]{et_discount, et_cash, et_card, et_transfer, et_alipay, et_wpay, et_cuzhi, et_vouchers}) {
            et.addTextChangedListener(watcher);
        }
        // The toggle writes isIntegral straight into the request, and save() copies the integral
        // amount only when that flag is set.
        tgbtn_integer.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                paymentTicketRequest.isIntegral = isChecked;
                tv_integeramount.setVisibility(isChecked ? View.VISIBLE : View.GONE);
            }
        });
        // The listener above fires only when the toggle changes, so the box's starting visibility
        // is set here.
        tv_integeramount.setVisibility(View.GONE);
        show();
    }

    /**
     * Writes a prefill only when it parses to a non-zero number; for example, "0.00" or "abc"
     * leave the box empty.
     */
    private void setText(EditText et, String value) {
        if (value != null && getdouble(value) != 0) {
            et.setText(value);
        }
    }

    /**
     * Parses the trimmed text and returns 0 for anything unparseable, such as "" or "1,5". A null
     * string also gives 0, because the NullPointerException from trim is caught.
     */
    private double getdouble(String s) {
        try {
            return Double.parseDouble(s.trim());
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * An empty box reads as 0, so it adds nothing to any total.
     */
    private double value(EditText et) {
        return getdouble(et.getText().toString());
    }

    /**
     * 实收合计（不含优惠）
     */
    private double paid() {
        double sum = 0;
        // Values are added one box at a time with ToolString.addDouble; for example, cash 50 and
        // card 30 give 80.
        for (EditText et : new EditText[]{et_cash, et_card, et_transfer, et_alipay, et_wpay, et_cuzhi, et_vouchers}) {
            sum = ToolString.addDouble(sum, value(et));
        }
        return sum;
    }

    /**
     * 应收 = 金额 - 优惠；找零 = 实收 - 应收
     */
    private void show() {
        // Example: amount 100 with discount 10 shows receivable 90. Entering cash 100 then shows
        // change 10, and with no payment the change shows -90.
        double receivable = ToolString.subDouble(xiaMount, value(et_discount));
        tv_receivable.setText(receivable + "");
        tv_give_change.setText(ToolString.subDouble(paid(), receivable) + "");
    }

    @Override
    public void doBusiness() {
        // 散客卡号以 8 个 0 结尾，没有会员信息
        if (supplierId == 0 || (vipCardId != null && vipCardId.endsWith("00000000"))) {
            // The panel is hidden and the method returns before any request is sent.
            ll_vip.setVisibility(View.GONE);
            return;
        }
        // supplierId is sent as a string, and the reply fills the member panel with card id,
        // points, point value and balance.
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().vipInfo(supplierId + ""),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<VipInfo>>() {
                    @Override
                    public void onNext(GlobalResponse<VipInfo> response) {
                        if (response.ret == 2 && response.errcode == 3020508) {
                            toLogin(response.msg);
                        } else if (response.errcode == 0 && response.data != null) {
                            // Reached only with errcode 0 and non-null data; a success with null
                            // data falls through to the message branch.
                            ll_vip.setVisibility(View.VISIBLE);
                            tv_cardid.setText(response.data.vipCardId);
                            tv_integral.setText(response.data.integral + "");
                            tv_integralToAmount.setText(response.data.integralToAmount + "");
                            tv_balance.setText(response.data.balance + "");
                            // The balance is shown twice: in the member panel and next to the
                            // stored-value box.
                            tv_cuzhi_yu.setText("余额:" + response.data.balance);
                        } else {
                            ToolDialog.setReponse(mContext, response.msg);
                        }
                    }
                }, this));
    }

    /**
     * Shared by all three replies. It stores the message under "showErrorMsg", opens login from
     * whatever activity is on top and finishes that activity; with no top activity, only the
     * message is stored.
     */
    private void toLogin(String msg) {
        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", msg);
        MyApplication.getInstance().removeToTop();
        if (MyApplication.getInstance().getActivityTop() != null) {
            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
            MyApplication.getInstance().getActivityTop().startActivity(intent);
            MyApplication.getInstance().getActivityTop().finish();
        }
    }

    @OnClick(R.id.tv_save)
    void save() {
        double paid = paid();
        // Refused only when both the payments and the discount are zero, so a discount alone gets
        // past this check.
        if (paid == 0 && value(et_discount) == 0) {
            ToolDialog.setReponse(mContext, "请输入金额");
            return;
        }
        // Example: amount 100, discount 10 and cash 80 gives 80 < 90 and is refused. Amount -50
        // with cash -50 passes, since 50 is not less than 50. A discount equal to the amount makes
        // the receivable 0, so a zero payment also passes.
        double receivable = ToolString.subDouble(xiaMount, value(et_discount));
        // 收款不能少于应收（退货为负数时按绝对值比较）
        if (Math.abs(paid) < Math.abs(receivable)) {
            ToolDialog.setReponse(mContext, "收款金额不足");
            return;
        }
        paymentTicketRequest.setDiscount(value(et_discount) + "");
        // Change is taken out of cash: with amount 100 and cash 120 the change is 20, so cash is
        // sent as 100.
        paymentTicketRequest.setCash(ToolString.subDouble(value(et_cash), ToolString.subDouble(paid, receivable)) + "");
        paymentTicketRequest.setSwingcard(value(et_card) + "");
        paymentTicketRequest.setTransfer(value(et_transfer) + "");
        paymentTicketRequest.setAlipay(value(et_alipay) + "");
        paymentTicketRequest.setWxpay(value(et_wpay) + "");
        paymentTicketRequest.setCreditcard(value(et_cuzhi) + "");
        paymentTicketRequest.setCoupon(value(et_vouchers) + "");
        // The list reference itself is assigned, so codes added by later scans are also in the
        // request if save runs again.
        paymentTicketRequest.couponCodes = diyongquanCodelist;
        paymentTicketRequest.setRemark(et_remark.getText().toString());
        // The integral box is read only when the toggle is on, and the int cast drops the
        // fraction, so 12.9 sends 12.
        if (paymentTicketRequest.isIntegral) {
            paymentTicketRequest.setIntegrate((int) value(tv_integeramount));
        }
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().receiving(paymentTicketRequest),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<SaleDeliveryListDelResponse>>() {
                    @Override
                    public void onNext(GlobalResponse<SaleDeliveryListDelResponse> response) {
                        if (response.ret == 2 && response.errcode == 3020508) {
                            toLogin(response.msg);
                        } else if (response.errcode == 0) {
                            // The caller gets only RESULT_OK with an empty intent and no extras.
                            setResult(RESULT_OK, new Intent());
                            finish();
                        } else {
                            ToolDialog.setReponse(mContext, response.msg);
                        }
                    }
                }, this));
    }

    @OnClick(R.id.iv_vouchers_go_scancode)
    void scancodevouchers() {
        // The scanner's text comes back in onActivityResult, which fills the code box and runs the
        // same confirm step.
        startActivityForResult(new Intent(this, QrcodeActivity.class), RESULT_CODE_CAMERA_VOUCHERS);
    }

    @OnClick(R.id.et_vouchers_clear)
    void et_vouchers_clear() {
        // The codes are cleared together with the amount, so a cleared code can be scanned again
        // and is not sent on save.
        diyongquanCodelist.clear();
        et_vouchers_scancode.setText("");
        et_vouchers.setText("");
    }

    @OnClick(R.id.btn_scan_sure)
    void btn_scan_sure() {
        final String content = et_vouchers_scancode.getText().toString().trim();
        // An empty or whitespace-only code does nothing.
        if (content.equals("")) {
            return;
        }
        // A code already in the list is refused here, without asking the server.
        if (diyongquanCodelist.contains(content)) {
            ToolDialog.setReponse(mContext, "该抵用券已使用过");
            return;
        }
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().getVouchersByCouponCodes(ticketId + "", content),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<DiscountResponse>>() {
                    @Override
                    public void onNext(GlobalResponse<DiscountResponse> response) {
                        if (response.ret == 2 && response.errcode == 3020508) {
                            toLogin(response.msg);
                        } else if (response.errcode == 0) {
                            // The code is recorded even when data is null; in that case the amount
                            // box is left unchanged.
                            diyongquanCodelist.add(content);
                            if (response.data != null) {
                                // The coupon's value is added to the box: 20 already there plus a
                                // 30 coupon shows 50, and the box's watcher then redraws the
                                // totals.
                                et_vouchers.setText(ToolString.addDouble(value(et_vouchers), response.data.coupon) + "");
                            }
                        } else {
                            ToolDialog.setReponse(mContext, response.msg);
                        }
                    }
                }, this));
    }

    @OnClick(R.id.iv_check_discounttip)
    void iv_check_discounttip() {
        ToolDialog.setReponse(mContext, "优惠金额从应收中扣除，不计入实收");
    }

    @OnClick(R.id.et_discount_clear)
    void et_discount_clear() {
        et_discount.setText("");
    }

    /**
     * Colors a field's label blue while its box has focus and black once focus leaves.
     */
    private void focus(TextView label, boolean b) {
        label.setTextColor(b ? ContextCompat.getColor(this, R.color.blue_color) : Color.BLACK);
    }

    /**
     * Each focus handler below only recolors the matching label; the scan-code and integral boxes
     * have none.
     */
    @OnFocusChange(R.id.et_discount)
    void et_word(boolean b) {
        focus(tv_discount, b);
    }

    @OnFocusChange(R.id.et_cash)
    void et_cash(boolean b) {
        focus(tv_cash, b);
    }

    @OnFocusChange(R.id.et_card)
    void et_card(boolean b) {
        focus(tv_card, b);
    }

    @OnFocusChange(R.id.et_transfer)
    void et_transfer(boolean b) {
        focus(tv_transfer, b);
    }

    @OnFocusChange(R.id.et_alipay)
    void et_alipay(boolean b) {
        focus(tv_alipay, b);
    }

    @OnFocusChange(R.id.et_wpay)
    void et_wpay(boolean b) {
        focus(tv_wpay, b);
    }

    @OnFocusChange(R.id.et_cuzhi)
    void et_cuzhi(boolean b) {
        focus(tv_cuzhi, b);
    }

    @OnFocusChange(R.id.et_vouchers)
    void et_vouchers(boolean b) {
        focus(tv_vouchers, b);
    }

    @OnFocusChange(R.id.et_remark)
    void et_remark(boolean b) {
        focus(tv_remark, b);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled scan or a reply without data is ignored, leaving the code box unchanged.
        if (requestCode == RESULT_CODE_CAMERA_VOUCHERS && resultCode == RESULT_OK && data != null) {
            et_vouchers_scancode.setText(data.getStringExtra("result"));
            // The code is confirmed at once, so a scanned coupon is looked up without pressing the
            // confirm button.
            btn_scan_sure();
        }
    }
}
