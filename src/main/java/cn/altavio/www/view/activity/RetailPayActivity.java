/*
 * Collects payment for a sale. The Intent supplies the sale amount, ticket, customer and handler,
 * and the user splits the payment across cash, card, transfer, Alipay and WeChat plus a write-off,
 * with receivable and change figures redrawn on every keystroke. At start, doBusiness fetches a
 * new receive-ticket id and a subject id into the shared paymentTicketRequest; save and complete
 * both rely on that id having arrived. Saving posts the receipt, and only after a successful reply
 * does a Handler message start complete, which closes the receive ticket and can resend with an
 * ignore flag once the user confirms a 7020202 warning. The six-slot mount array is the running
 * total that every text watcher refills and show reads, and a successful completion returns
 * RESULT_OK and finishes.
 */
package cn.altavio.www.view.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ScrollView;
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
import cn.altavio.www.utils.ToolAlert;
import cn.altavio.www.utils.ToolDialog;
import cn.altavio.www.utils.ToolFile;
import cn.altavio.www.utils.ToolString;
import cn.altavio.www.utils.ToolSysEnv;
import cn.altavio.www.view.modle.PaymentTicketRequest;
import cn.altavio.www.view.modle.PopEntity;
import cn.altavio.www.view.modle.SaleDeliveryListDelRequest;
import cn.altavio.www.view.modle.SaleDeliveryListDelResponse;
import cn.altavio.www.view.modle.SubjectResponse;
import cn.altavio.www.view.modle.UserSetListResponse;

import com.luck.picture.lib.tools.SPFUtils;

import java.util.ArrayList;

/**
 * description：收款
 */
public class RetailPayActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_center)
    TextView tv_center;
    //销售单金额
    @BindView(R.id.tv_amount)
    TextView tv_amount;
    //现金支付
    @BindView(R.id.et_cash)
    EditText et_cash;
    //刷卡支付
    @BindView(R.id.et_card)
    EditText et_card;
    //转账
    @BindView(R.id.et_transfer)
    EditText et_transfer;
    //收款抹零
    @BindView(R.id.et_discount)
    EditText et_discount;
    //支付宝支付
    @BindView(R.id.et_alipay)
    EditText et_alipay;
    //微信支付
    @BindView(R.id.et_wpay)
    EditText et_wpay;
    //应收金额
    @BindView(R.id.tv_receivable)
    TextView tv_receivable;
    //找零金额
    @BindView(R.id.tv_give_change)
    TextView tv_give_change;
    //收款人
    @BindView(R.id.tv_creator)
    TextView tv_creator;
    //备注
    @BindView(R.id.et_remark)
    EditText et_remark;

    /**
     * Labels paired with the input fields; the focus handlers below switch each one between blue
     * and grey.
     */
    @BindView(R.id.tv_transfer)
    TextView tv_transfer;
    @BindView(R.id.tv_cash)
    TextView tv_cash;
    @BindView(R.id.tv_card)
    TextView tv_card;
    @BindView(R.id.tv_alipay)
    TextView tv_alipay;
    @BindView(R.id.tv_wpay)
    TextView tv_wpay;
    @BindView(R.id.tv_remark)
    TextView tv_remark;
    @BindView(R.id.tv_discount)
    TextView tv_discount;

    @BindView(R.id.sv_invoice)
    ScrollView sv_invoice;

    @BindView(R.id.tv_save)
    TextView tv_save;

    /**
     * Created in initView; save's success callback posts HANDLERWHAT_PRICE here so the completion
     * request starts as a separate message after the receipt callback has returned.
     */
    private MyHandler mMyHandlerActivity;
    /**
     * The only message code MyHandler acts on; any other what value passes through dispatch with
     * no effect.
     */
    private final static int HANDLERWHAT_PRICE = 1;
    /**
     * Sale amount from the "amount" extra, 0 when absent; every change and receivable figure is
     * computed against it.
     */
    private double xiaMount = 0;

    /**
     * Body of the receipt-add request; initView fills header and party fields, doBusiness adds
     * receiveTicketId and subjectId, save adds the amounts and remark, and onActivityResult may
     * replace transactorId.
     */
    private PaymentTicketRequest paymentTicketRequest;
    /**
     * Body of the completion request; complete rebuilds its id list from
     * paymentTicketRequest.receiveTicketId on every call.
     */
    private SaleDeliveryListDelRequest paymentTicketComplete;
    /**
     * Handler and customer ids from the Intent, 0 when the extra is missing; supplierId is sent as
     * the customer id in string form.
     */
    private int creatorId, supplierId;
    private String ticketId;
    private String realName;
    /**
     * Cached user list; it stays null until the first successful load in tv_creator, after which
     * the picker opens without a new request.
     */
    private ArrayList<UserSetListResponse> userSetListResponse;

    @Override
    public int bindLayout() {
        return R.layout.activity_retail_pay;
    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @Override
    public void initView(View contentView, Bundle savedInstanceState) {
        ToolBarManager.setToolBarBack(this, toolbar, "");
        tv_center.setText("收款");
        mMyHandlerActivity = new MyHandler();
        // These extras define the ticket being paid; ticketId and creator come back null if the
        // caller did not put them.
        creatorId = getIntent().getIntExtra("creatorId", 0);
        supplierId = getIntent().getIntExtra("supplierId", 0);
        ticketId = getIntent().getStringExtra("ticketId");
        realName = getIntent().getStringExtra("creator");
        xiaMount = getIntent().getDoubleExtra("amount", 0);
        // Nothing is paid yet, so receivable equals the sale amount and change starts at its
        // negative, e.g. an amount of 80 shows change -80.
        tv_amount.setText("" + xiaMount);
        tv_receivable.setText("" + xiaMount);
        tv_give_change.setText("" + (-xiaMount));
        //默认值
        tv_creator.setText(realName);
        //requst
        paymentTicketRequest = new PaymentTicketRequest();
        // Both request bodies carry the same client category 4, app version and stored session id
        // as header fields.
        paymentTicketRequest.clientCategory = 4;
        paymentTicketRequest.clientVersion = ToolSysEnv.getVersionName();
        paymentTicketRequest.sessionId = ToolFile.getString("sp_user_session");
        paymentTicketRequest.setTicketId(ticketId);
        paymentTicketRequest.setCustomerId(supplierId + "");
        paymentTicketRequest.setTransactorId(creatorId);

        paymentTicketComplete = new SaleDeliveryListDelRequest();
        paymentTicketComplete.clientCategory = 4;
        paymentTicketComplete.clientVersion = ToolSysEnv.getVersionName();
        paymentTicketComplete.sessionId = ToolFile.getString("sp_user_session");

        // Attaches the six watchers that keep mount, receivable and change in step with the input
        // fields.
        textChange();
    }

    @OnClick(R.id.tv_save)
    void save() {
        // Only the five payment fields count here; a write-off with no payment still gets the
        // "amount not entered" message.
        if (et_cash.getText().toString().equals("") && et_card.getText().toString().equals("") && et_transfer.getText().toString().equals("")
                && et_alipay.getText().toString().equals("") && et_wpay.getText().toString().equals("")) {
            ToolDialog.setReponse(mContext, "金额未输入");
        } else {
            // yh takes the change figure that show last wrote to tv_give_change, so this check
            // depends on the watchers having run; the cash sent is then reduced by that change.
            double yh;
            // With no cash typed, cash is sent as the negated change, e.g. sale 100 paid by card
            // 120 gives change 20 and cash -20, so the amounts sent add up to 100.
            if (et_cash.getText().toString().equals("")) {
                if (!tv_give_change.getText().toString().equals("")) {
                    yh = Double.parseDouble(tv_give_change.getText().toString());
                    paymentTicketRequest.setCash("" + -yh);
                } else {
                    paymentTicketRequest.setCash("0");
                    yh = 0;
                }
            } else {
                // With cash typed, cash is sent as cash minus change, e.g. sale 100 and cash 150
                // give change 50 and cash 100.
                if (!tv_give_change.getText().toString().equals("")) {
                    double cash = getdouble1(et_cash.getText().toString(), et_cash) - Double.parseDouble(tv_give_change.getText().toString());
                    yh = Double.parseDouble(tv_give_change.getText().toString());
                    paymentTicketRequest.setCash("" + cash);
                } else {
                    paymentTicketRequest.setCash("0");
                    paymentTicketRequest.setCash(et_cash.getText().toString());
                    yh = 0;
                }
            }
            // Negative change means payments plus write-off fall short of the sale amount, so
            // nothing is sent; e.g. sale 100 with cash 60 gives change -40.
            if (yh < 0) {
                ToolDialog.setReponse(mContext, "输入金额与实际不符");
            } else {
                // Empty optional fields are sent as "0"; remark and WeChat send an empty string
                // instead.
                if (et_card.getText().toString().equals(""))
                    paymentTicketRequest.setSwingcard("0");
                else
                    paymentTicketRequest.setSwingcard(et_card.getText().toString());
                if (et_transfer.getText().toString().equals(""))
                    paymentTicketRequest.setTransfer("0");
                else
                    paymentTicketRequest.setTransfer(et_transfer.getText().toString() + "");
                if (et_discount.getText().toString().equals(""))
                    paymentTicketRequest.setDiscount("0");
                else
                    paymentTicketRequest.setDiscount(et_discount.getText().toString());
                if (et_remark.getText().toString().equals(""))
                    paymentTicketRequest.setRemark("");
                else
                    paymentTicketRequest.setRemark(et_remark.getText().toString());
                if (et_alipay.getText().toString().equals(""))
                    paymentTicketRequest.setAlipay("0");
                else
                    paymentTicketRequest.setAlipay(et_alipay.getText().toString() + "");
                if (et_wpay.getText().toString().equals(""))
                    paymentTicketRequest.setWxpay("");
                else
                    paymentTicketRequest.setWxpay(et_wpay.getText().toString() + "");
                // Posts the receipt with a progress subscriber bound to this activity; the raw
                // response reaches onNext without the HttpResultFuncAll mapping the other requests
                // use.
                RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().
                        getApiService().receiveticketAdd(paymentTicketRequest), new ProgressSubscriber<GlobalResponse<SaleDeliveryListDelResponse>>(new SubscriberOnNextListener<GlobalResponse<SaleDeliveryListDelResponse>>() {
                    @Override
                    public void onNext(GlobalResponse<SaleDeliveryListDelResponse> response) {
                        // ret 2 with errcode 3020508 sends the user to login: the message is
                        // stored under showErrorMsg, removeToTop clears the stack, and
                        // LoginActivity starts from whichever activity is left on top, which then
                        // finishes.
                        if (response.ret == 2 && response.errcode == 3020508) {
                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                            MyApplication.getInstance().removeToTop();
                            if (MyApplication.getInstance().getActivityTop() != null) {
                                Intent i = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(i);
                                MyApplication.getInstance().getActivityTop().finish();
                            }
                        } else {
                            // Completion is posted as a handler message rather than called here,
                            // so it begins only after this callback has returned.
                            if (response.errcode == 0) {
                                //同步闭环
                                Message m = new Message();
                                m.what = HANDLERWHAT_PRICE;
                                mMyHandlerActivity.sendMessage(m);
                            } else {
                                ToolDialog.setReponse(mContext, response.msg);
                            }
                        }
                    }
                }, RetailPayActivity.this));
            }
        }
    }

    /**
     * Sends HANDLERWHAT_PRICE messages to complete(false); it is built without an explicit Looper,
     * so it runs on the looper of the thread that called initView.
     */
    class MyHandler extends Handler {
        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            if (msg.what == HANDLERWHAT_PRICE) {
                complete(false);
            }
        }
    }

    /**
     * 完成
     */
    private void complete(final boolean isContinue) {
        // Rebuilding the list on every call means a retry after the warning still sends exactly
        // one id, the receive ticket from doBusiness.
        paymentTicketComplete.receiveTicketIds = new ArrayList<>();
        paymentTicketComplete.receiveTicketIds.add(paymentTicketRequest.receiveTicketId);
        paymentTicketComplete.isTicketAotoComplete = true;
        // Continuing past the 7020202 warning resends with ignore set.
        paymentTicketComplete.ignore = isContinue;
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService()
                .queryReceiveTicketListComplete(paymentTicketComplete).map(new HttpResultFuncAll<>()), new ProgressSubscriber<GlobalResponse<SaleDeliveryListDelResponse>>(new SubscriberOnNextListener<GlobalResponse<SaleDeliveryListDelResponse>>() {
            @Override
            public void onNext(GlobalResponse<SaleDeliveryListDelResponse> response) {
                // On success, an empty result Intent with RESULT_OK goes back to the caller and
                // the screen closes.
                if (response.errcode == 0) {
                    ToolAlert.showShortToast("收款成功");
                    Intent intent = new Intent();
                    setResult(RESULT_OK, intent);
                    finish();
                } else if (response.errcode == 7020202) {
                    // For errcode 7020202, a custom dialog shows the server message with a
                    // continue prompt; confirm resends with ignore set to true, and cancel only
                    // dismisses, leaving the ticket open and the screen showing.
                    final AlertDialog.Builder alertBuilder = new AlertDialog.Builder(
                            RetailPayActivity.this);
                    final View dialog_view = LayoutInflater.from(
                            RetailPayActivity.this).inflate(R.layout.dialog_view, null);
                    final TextView tv_title_dialog = (TextView) dialog_view
                            .findViewById(R.id.tv_title_dialog);
                    final TextView tv_msg_dialog = (TextView) dialog_view
                            .findViewById(R.id.tv_msg_dialog);
                    final TextView tv_confirm_dialog = (TextView) dialog_view
                            .findViewById(R.id.tv_confirm_dialog);
                    final TextView tv_cancle_dialog = (TextView) dialog_view
                            .findViewById(R.id.tv_cancle_dialog);
                    alertBuilder.setCancelable(true);
                    alertBuilder.setView(dialog_view);
                    final AlertDialog noticeDialog = alertBuilder.create();
                    // The window title feature is removed, so only the inflated layout is shown.
                    noticeDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    tv_msg_dialog.setText(response.msg + ",是否继续？");
                    tv_confirm_dialog
                            .setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    noticeDialog.dismiss();
                                    // The retry goes back into complete, so a 7020202 reply to it
                                    // is handled the same way again.
                                    complete(true);
                                }
                            });
                    tv_cancle_dialog
                            .setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    noticeDialog.dismiss();
                                }
                            });
                    noticeDialog.show();
                } else {
                    // Any other errcode only shows the server message, and the screen stays open.
                    ToolDialog.setReponse(mContext, response.msg);
                }
            }
        }, null));
    }

    /**
     * Parses the watched field's new text. An empty string or the pairs "--", "..", ".-" and "-."
     * clear the field and give 0. A single leading "-" or "." gives 0 so a sign or point can be
     * typed first, e.g. "." gives 0 and ".5" gives 0.5. Any other text goes straight to
     * Double.parseDouble.
     */
    private double getdouble(String sj, EditText et) {
        double cw = 0;
        // Only the "--" comparison is made on trimmed text; the other three pairs and the empty
        // check compare the text as it is.
        if (sj.toString().trim().equals("--") || sj.toString().equals("..")
                || sj.toString().equals(".-") || sj.toString().equals("-.") || sj.toString().equals("") || sj == null) {
            et.setText("");
        } else if (sj.toString().substring(0, 1).equals("-") || sj.toString().substring(0, 1).equals(".")) {
            if (sj.length() != 1) {
                cw = Double.parseDouble(sj.toString());
            }
        } else {
            cw = Double.parseDouble(sj.toString());
        }
        return cw;
    }

    /**
     * Ignores sj and reads the field's current text; blank text or text that Double.parseDouble
     * rejects gives 0, e.g. "-" gives 0 and "12.5" gives 12.5.
     */
    private double getdouble1(String sj, EditText et) {
        double cw = 0;
        if (!et.getText().toString().trim().equals("")) {
            try {
                cw = Double.parseDouble(et.getText().toString());
            } catch (NumberFormatException e) {
                cw = 0;
            }
        }
        return cw;
    }

    /**
     * Running amount per method: 0 cash, 1 card, 2 transfer, 3 write-off, 4 Alipay, 5 WeChat;
     * every watcher refills all six before calling show.
     */
    final double[] mount = new double[6];

    /**
     * Change is the sum of all six slots minus the sale amount, and receivable is the sale amount
     * minus the write-off. E.g. sale 100, write-off 5, cash 50 and card 40 give change -5 and
     * receivable 95, and change reaches 0 once payments cover the receivable.
     */
    private void show() {
        String give_change = "" + (mount[0] + mount[1] + mount[2] + mount[3] + mount[4] + mount[5] - xiaMount);
        tv_give_change.setText(ToolString.getDoubleString(give_change));
        tv_receivable.setText(ToolString.getDoubleString("" + (xiaMount - mount[3])));
    }

    /**
     * The six watchers differ only in which slot they take from the new text s; the other slots
     * are reread from their own fields, so no total carries over a value from an earlier event.
     */
    private void textChange() {
        et_cash.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                // One character removed at position 0 with nothing inserted, such as clearing a
                // one-character entry, sets this slot to 0 without parsing the text that remains.
                if (count == 0 && before == 1 && start == 0) {
                    mount[0] = 0;
                } else {
                    // onTextChanged receives the text after the edit, so s matches what the cash
                    // field now holds.
                    mount[0] = getdouble(s.toString(), et_cash);
                }
                mount[1] = getdouble1(et_card.getText().toString(), et_card);
                mount[2] = getdouble1(et_transfer.getText().toString(), et_transfer);
                mount[5] = getdouble1(et_wpay.getText().toString(), et_wpay);
                mount[4] = getdouble1(et_alipay.getText().toString(), et_alipay);
                mount[3] = getdouble1(et_discount.getText().toString(), et_discount);
                show();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Card watcher: the same scheme, with slot 1 taken from s.
        et_card.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                mount[0] = getdouble1(et_cash.getText().toString(), et_cash);
                if (count == 0 && before == 1 && start == 0) {
                    mount[1] = 0;
                } else {
                    mount[1] = getdouble(s.toString(), et_card);
                }
                mount[2] = getdouble1(et_transfer.getText().toString(), et_transfer);
                mount[5] = getdouble1(et_wpay.getText().toString(), et_wpay);
                mount[4] = getdouble1(et_alipay.getText().toString(), et_alipay);
                mount[3] = getdouble1(et_discount.getText().toString(), et_discount);
                show();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Transfer watcher: the same scheme, with slot 2 taken from s.
        et_transfer.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                mount[0] = getdouble1(et_cash.getText().toString(), et_cash);
                mount[1] = getdouble1(et_card.getText().toString(), et_card);
                if (count == 0 && before == 1 && start == 0) {
                    mount[2] = 0;
                } else {
                    mount[2] = getdouble(s.toString(), et_transfer);
                }
                mount[5] = getdouble1(et_wpay.getText().toString(), et_wpay);
                mount[4] = getdouble1(et_alipay.getText().toString(), et_alipay);
                mount[3] = getdouble1(et_discount.getText().toString(), et_discount);
                show();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Write-off watcher: slot 3 changes both figures in show, lowering receivable and raising
        // change by the same amount.
        et_discount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                mount[0] = getdouble1(et_cash.getText().toString(), et_cash);
                mount[1] = getdouble1(et_card.getText().toString(), et_card);
                mount[2] = getdouble1(et_transfer.getText().toString(), et_transfer);
                mount[5] = getdouble1(et_wpay.getText().toString(), et_wpay);
                mount[4] = getdouble1(et_alipay.getText().toString(), et_alipay);
                if (count == 0 && before == 1 && start == 0) {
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
        // Alipay watcher: the same scheme, with slot 4 taken from s.
        et_alipay.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                mount[0] = getdouble1(et_cash.getText().toString(), et_cash);
                mount[1] = getdouble1(et_card.getText().toString(), et_card);
                mount[2] = getdouble1(et_transfer.getText().toString(), et_transfer);
                mount[5] = getdouble1(et_wpay.getText().toString(), et_wpay);
                if (count == 0 && before == 1 && start == 0) {
                    mount[4] = 0;
                } else {
                    mount[4] = getdouble(s.toString(), et_alipay);
                }
                mount[3] = getdouble1(et_discount.getText().toString(), et_discount);
                show();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // WeChat watcher: the same scheme, with slot 5 taken from s.
        et_wpay.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                mount[0] = getdouble1(et_cash.getText().toString(), et_cash);
                mount[1] = getdouble1(et_card.getText().toString(), et_card);
                mount[2] = getdouble1(et_transfer.getText().toString(), et_transfer);
                if (count == 0 && before == 1 && start == 0) {
                    mount[5] = 0;
                } else {
                    mount[5] = getdouble(s.toString(), et_wpay);
                }
                mount[4] = getdouble1(et_alipay.getText().toString(), et_alipay);
                mount[3] = getdouble1(et_discount.getText().toString(), et_discount);
                show();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void resume() {

    }

    @Override
    public void doBusiness() {
        // Both requests start at once, and their replies can arrive in either order; this one
        // supplies the receive-ticket id that save and complete send.
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService()
                .receiveticketId().map(new HttpResultFuncAll<>()), new ProgressSubscriber<GlobalResponse<SaleDeliveryListDelResponse>>(new SubscriberOnNextListener<GlobalResponse<SaleDeliveryListDelResponse>>() {
            @Override
            public void onNext(GlobalResponse<SaleDeliveryListDelResponse> response) {
                if (response.errcode == 0) {
                    // The new id goes into both request bodies; complete also rebuilds the
                    // completion list from paymentTicketRequest.
                    paymentTicketRequest.receiveTicketId = response.data.id;
                    ArrayList<String> arrayList = new ArrayList<>();
                    arrayList.add(response.data.id);
                    paymentTicketComplete.setReceiveTicketIds(arrayList);
                } else {
                    ToolDialog.setReponse(mContext, response.msg);
                }
            }
        }, this));
        // Subject 2 stays in place when the list request fails or no entry matches.
        paymentTicketRequest.setSubjectId(2);
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().
                getApiService().querySubjectList(StaticHelper.kTicketType_ReceiveTickets + ""), new ProgressSubscriber<GlobalResponse<ArrayList<SubjectResponse>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<SubjectResponse>>>() {
            @Override
            public void onNext(GlobalResponse<ArrayList<SubjectResponse>> response) {
                if (response.ret == 2 && response.errcode == 3020508) {
                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                    MyApplication.getInstance().removeToTop();
                    if (MyApplication.getInstance().getActivityTop() != null) {
                        Intent i = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                        MyApplication.getInstance().getActivityTop().startActivity(i);
                        MyApplication.getInstance().getActivityTop().finish();
                    }
                } else {
                    if (response.errcode == 0) {
                        // The loop does not stop at the first match, so if several subject names
                        // trim to "货款" the last one is used.
                        for (int i = 0; i < response.data.size(); i++) {
                            if (response.data.get(i).subjectName.trim().equals("货款"))
                                paymentTicketRequest.setSubjectId(response.data.get(i).subjectId);
                        }
                    } else {
                        ToolDialog.setReponse(mContext, response.msg);
                    }
                }
            }
        }, null));
    }

    /**
     * Each focus handler colours its label blue while the paired field has focus and grey
     * otherwise; this one pairs the write-off field with tv_discount.
     */
    @OnFocusChange(R.id.et_discount)
    void et_word(boolean focus) {
        if (focus) {
            tv_discount.setTextColor(ContextCompat.getColor(this, R.color.blue_color));
        } else {
            tv_discount.setTextColor(ContextCompat.getColor(this, R.color.gray_999999));
        }
    }

    @OnFocusChange(R.id.et_cash)
    void et_cash(boolean focus) {
        if (focus) {
            tv_cash.setTextColor(ContextCompat.getColor(this, R.color.blue_color));
        } else {
            tv_cash.setTextColor(ContextCompat.getColor(this, R.color.gray_999999));
        }
    }

    @OnFocusChange(R.id.et_card)
    void et_card(boolean focus) {
        if (focus) {
            tv_card.setTextColor(ContextCompat.getColor(this, R.color.blue_color));
        } else {
            tv_card.setTextColor(ContextCompat.getColor(this, R.color.gray_999999));
        }
    }

    @OnFocusChange(R.id.et_transfer)
    void et_transfer(boolean focus) {
        if (focus) {
            tv_transfer.setTextColor(ContextCompat.getColor(this, R.color.blue_color));
        } else {
            tv_transfer.setTextColor(ContextCompat.getColor(this, R.color.gray_999999));
        }
    }

    @OnFocusChange(R.id.et_alipay)
    void et_alipay(boolean focus) {
        if (focus) {
            tv_alipay.setTextColor(ContextCompat.getColor(this, R.color.blue_color));
        } else {
            tv_alipay.setTextColor(ContextCompat.getColor(this, R.color.gray_999999));
        }
    }

    @OnFocusChange(R.id.et_wpay)
    void et_wpay(boolean focus) {
        if (focus) {
            tv_wpay.setTextColor(ContextCompat.getColor(this, R.color.blue_color));
        } else {
            tv_wpay.setTextColor(ContextCompat.getColor(this, R.color.gray_999999));
        }
    }

    /**
     * The remark label follows the same blue-when-focused rule.
     */
    @OnFocusChange(R.id.et_remark)
    void et_remark(boolean focus) {
        if (focus) {
            tv_remark.setTextColor(ContextCompat.getColor(this, R.color.blue_color));
        } else {
            tv_remark.setTextColor(ContextCompat.getColor(this, R.color.gray_999999));
        }
    }

    /**
     * Opens the handler picker and loads the user list on first use; a failed load leaves the
     * cache null, so the next tap tries again.
     */
    @OnClick(R.id.tv_creator)
    void tv_creator() {
        if (userSetListResponse == null) {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().
                    getApiService().queryUserList().map(new HttpResultFuncAll<>()),
                    new ProgressSubscriber<GlobalResponse<ArrayList<UserSetListResponse>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<UserSetListResponse>>>() {
                        @Override
                        public void onNext(GlobalResponse<ArrayList<UserSetListResponse>> response) {
                            if (response.ret == 2 && response.errcode == 3020508) {
                                SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                                MyApplication.getInstance().removeToTop();
                                if (MyApplication.getInstance().getActivityTop() != null) {
                                    Intent i = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                    MyApplication.getInstance().getActivityTop().startActivity(i);
                                    MyApplication.getInstance().getActivityTop().finish();
                                }
                            } else {
                                if (response.errcode == 0) {
                                    // The response list is copied into the cache before the picker
                                    // opens.
                                    userSetListResponse = new ArrayList<>(response.data);
                                    setcreator();
                                } else {
                                    ToolDialog.setReponse(mContext, response.msg);
                                }
                            }
                        }
                    }, this));
        } else {
            setcreator();
        }
    }

    /**
     * Turns each user into a PopEntity of real name and user id, then opens SelectAvtivity with
     * the list and extra id 10 under request code 1, which onActivityResult matches.
     */
    private void setcreator() {
        ArrayList<PopEntity> mlist = new ArrayList<>();
        for (int i = 0; i < userSetListResponse.size(); i++) {
            mlist.add(new PopEntity(userSetListResponse.get(i).realName, userSetListResponse.get(i).userId));
        }
        Intent intent = new Intent(this, SelectAvtivity.class);
        intent.putExtra("id", 10);
        intent.putExtra("mlist", mlist);
        startActivityForResult(intent, 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for request 1 is applied; the chosen entity's id becomes the
        // transactor and its title replaces the shown name, and a null entity changes nothing.
        if (resultCode == RESULT_OK && requestCode == 1) {
            PopEntity popEntity = (PopEntity) data.getSerializableExtra("popvalue");
            if (popEntity != null) {
                paymentTicketRequest.transactorId = popEntity.getId();
                tv_creator.setText(popEntity.getTitle());
            }
        }
    }

    @Override
    public void destroy() {

    }
}
