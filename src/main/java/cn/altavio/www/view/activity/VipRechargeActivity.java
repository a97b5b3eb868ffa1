/*
 * Shows a VIP member's balance, collects recharge amounts per payment method, previews a
 * rule-based bonus and submits the recharge. initView reads the caller's extras into a shared
 * PaymentTicketRequest and attaches text watchers, and doBusiness loads the member details and the
 * recharge rules in two independent requests. Each amount watcher stores its parsed value in the
 * mount array and calls show(), which, once rules have arrived, writes the matching bonus into
 * et_cuzhi. save() rebuilds the totals from the field text, fills the ticket and sends it only
 * after the user confirms a summary dialog; a successful reply returns RESULT_OK and finishes the
 * screen.
 */
package cn.altavio.www.view.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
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
import cn.altavio.www.utils.ToolDialog;
import cn.altavio.www.utils.ToolFile;
import cn.altavio.www.utils.ToolSysEnv;
import cn.altavio.www.view.modle.PaymentTicketRequest;
import cn.altavio.www.view.modle.PopEntity;
import cn.altavio.www.view.modle.RechargeInfoResponse;
import cn.altavio.www.view.modle.RechargeRuleItem;
import cn.altavio.www.view.modle.SaleDeliveryListDelResponse;
import cn.altavio.www.view.modle.UserSetListResponse;
import cn.altavio.www.view.modle.VipInfo;
import cn.altavio.www.widget.scrollview.OnTouchScrollView;

import com.luck.picture.lib.tools.SPFUtils;

import java.util.ArrayList;
import java.util.List;

public class VipRechargeActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.tv_center)
    TextView tv_center;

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

    @BindView(R.id.et_cuzhi)
    EditText et_cuzhi;

    @BindView(R.id.et_remark)
    EditText et_remark;

    @BindView(R.id.tv_cuzhi)
    TextView tv_cuzhi;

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
    @BindView(R.id.tv_save)
    TextView tv_save;

    @BindView(R.id.sv_invoice)
    OnTouchScrollView svInvoice;

    @BindView(R.id.tv_creator)
    TextView tv_reator;

    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_cardId)
    TextView tv_cardId;
    @BindView(R.id.tv_amount)
    TextView tv_amount;


    /**
     * Transactor id passed by the caller; it seeds the ticket's transactor, which doBusiness later
     * replaces with the logged-in user and a pick in SelectAvtivity can replace again.
     */
    private int creatorId;
    /**
     * Member id as a string from the "supplierId" extra; initView parses it with Integer.parseInt,
     * so it must be a decimal integer, and a missing extra makes parseInt throw
     * NumberFormatException.
     */
    private String vipid;
    /**
     * Sent to vipRechargeInfo to fetch the recharge rules for this member's category.
     */
    private String vipCategoryId;
    private String realName;
    private static final int HANDLERWHAT_PRICE = 0x000001;

    /**
     * Cached user list for the transactor picker: null until the first successful queryUserList
     * reply, after which tv_creator() reuses it without another request.
     */
    private ArrayList<UserSetListResponse> userSetListResponse;

    /**
     * Request object shared by initView, doBusiness, onActivityResult and save(); each writes part
     * of it, and the confirm button sends this same instance, so its fields hold whatever the last
     * save() and picker result wrote.
     */
    private PaymentTicketRequest paymentticket;
    /**
     * Recharge rules from vipRechargeInfo; null until that reply arrives or when it carries no
     * data. A non-empty list switches the bonus from typed input to the value computed by show()
     * and save().
     */
    private List<RechargeRuleItem> mRuleList;

    /**
     * Latest parsed amount per input, written by the text watchers: slot 0 cash, 1 card, 2
     * transfer, 4 alipay, 5 wpay, 6 cuzhi. No watcher writes slot 3, so it stays 0. show() sums
     * slots 0 to 4.
     */
    final double mount[]=new double[7];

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

    @Override
    public int bindLayout() {
        return R.layout.activity_vip_recharge;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        ToolBarManager.setToolBarBack(this, toolbar, "");
        tv_center.setText("充值");
        // Extras the caller supplies; creatorId falls back to 0 when the extra is absent.
        creatorId = getIntent().getIntExtra("creatorId", 0);
        vipid = getIntent().getStringExtra("supplierId");
        realName = getIntent().getStringExtra("creator");
        vipCategoryId = getIntent().getStringExtra("vipCategoryId");
        paymentticket = new PaymentTicketRequest();
        // Fixed client fields sent with the recharge; sessionId is the value stored under
        // "sp_user_session".
        paymentticket.clientCategory = 4;
        paymentticket.clientVersion = ToolSysEnv.getVersionName();
        paymentticket.sessionId = ToolFile.getString("sp_user_session");
        paymentticket.setTransactorId(creatorId);
        paymentticket.setVipId(Integer.parseInt(vipid));
        // While mRuleList is still null, show() changes nothing, so amounts typed before the rules
        // reply arrives do not update the bonus until the next edit.
        textChange();


    }

    @Override
    public void doBusiness() {
        // The two requests are started together, so their replies can arrive in either order;
        // neither handler reads what the other writes.
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().vipInfo("" + paymentticket.vipId),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<VipInfo>>() {
                    @Override
                    public void onNext(GlobalResponse<VipInfo> globalResponse) {
                        // This ret and errcode pair is handled the same way in all three reply
                        // handlers: the message is stored under "showErrorMsg", removeToTop is
                        // called, and LoginActivity is started from the top activity, which is
                        // then finished.
                        if (globalResponse.ret == 2 && globalResponse.errcode == 3020508) {
                            SPFUtils.put(MyApplication.getMyApplication(),"showErrorMsg",globalResponse.msg);
                            MyApplication.getInstance().removeToTop();
                            if (MyApplication.getInstance().getActivityTop() != null) {
                                Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(intent);
                                MyApplication.getInstance().getActivityTop().finish();
                            }

                        } else {
                            if (globalResponse.errcode == 0) {
                                // On success the transactor becomes the logged-in user read from
                                // "sp_user_id", replacing the creatorId extra; parseInt throws if
                                // that stored value is missing or not numeric.
                                int userId = Integer.parseInt( ToolFile.getString("sp_user_id"));
                                String userRealName  = ToolFile.getString("sp_user_realname");
                                tv_reator.setText(userRealName);
                                paymentticket.setTransactorId(userId);
                                // The vipId from the reply replaces the one parsed from the extra
                                // in initView.
                                paymentticket.setVipId(globalResponse.data.vipId);

                                tv_name.setText(globalResponse.data.realName);
                                tv_cardId.setText(globalResponse.data.vipCardId);
                                // tv_amount holds the balance text that save() parses back into a
                                // number, so it has to stay numeric.
                                tv_amount.setText(""+globalResponse.data.balance);

                            } else {
                                ToolDialog.setReponse(mContext, globalResponse.msg);
                            }
                        }
                    }
                }
                , this));
        //初始化充值信息
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().vipRechargeInfo(this.vipCategoryId),
                new ProgressSubscriber<>((SubscriberOnNextListener<GlobalResponse>) globalResponse -> {
                    // The listener is raw-typed, so data is cast to RechargeInfoResponse; a
                    // payload of another type would throw ClassCastException here.
                    if (globalResponse.data != null) {
                        mRuleList = ((RechargeInfoResponse) globalResponse.data).rechargeRule;
                        // With at least one rule, the bonus field is locked and greyed because its
                        // value then comes from show(); an empty or missing list leaves it
                        // editable.
                        if (mRuleList!= null && (!mRuleList.isEmpty())&&mRuleList.size()!=0){
                            et_cuzhi.setEnabled(false);
                            et_cuzhi.setTextColor(getResources().getColor(R.color.gray_999999));
                            tv_cuzhi.setTextColor(getResources().getColor(R.color.gray_999999));
                        }
                    }

                }, this));
    }


    @OnClick({R.id.tv_creator})
    void tv_creator() {
        if (userSetListResponse == null) {
            // The user list is requested only while no cached copy exists; a failed reply leaves
            // the cache null, so the next tap asks again.
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryUserList().map(new HttpResultFuncAll<>())
                    , new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<UserSetListResponse>>>() {

                        @Override
                        public void onNext(GlobalResponse<ArrayList<UserSetListResponse>> data) {
                            if (data.ret == 2 && data.errcode == 3020508) {
                                SPFUtils.put(MyApplication.getMyApplication(),"showErrorMsg",data.msg);
                                MyApplication.getInstance().removeToTop();
                                if (MyApplication.getInstance().getActivityTop() != null) {
                                    Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                    MyApplication.getInstance().getActivityTop().startActivity(intent);
                                    MyApplication.getInstance().getActivityTop().finish();
                                }

                            } else {
                                if (data.errcode == 0) {
                                    // A copy of the reply list is cached before the picker opens.
                                    userSetListResponse = new ArrayList<>(data.data);
                                    setcreator();
                                } else {
                                    ToolDialog.setReponse(mContext, data.msg);
                                }
                            }


                        }
                    }, this));
        } else {
            setcreator();
        }


    }

    private void setcreator() {
        // Each user becomes a PopEntity of real name and user id, in list order; the id is what
        // onActivityResult later copies into the ticket.
        ArrayList<PopEntity> mlist = new ArrayList<>();
        for (int i = 0; i < userSetListResponse.size(); i++) {

            PopEntity data = new PopEntity(userSetListResponse.get(i).realName,
                    userSetListResponse.get(i).userId);
            mlist.add(data);
        }
        Intent intent = new Intent(VipRechargeActivity.this, SelectAvtivity.class);
        intent.putExtra("id", 10);
        intent.putExtra("mlist", mlist);
        // The current transactor name is passed as "selectname" only when the label already has
        // text, for example after doBusiness has filled it.
        if (!TextUtils.isEmpty(tv_reator.getText().toString())) {
            intent.putExtra("selectname", tv_reator.getText().toString());
        }
        // Request code 1 is the one onActivityResult checks.
        startActivityForResult(intent,1);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK reply to request 1 is handled; cancelling the picker leaves the
        // transactor unchanged.
        if (resultCode==RESULT_OK&&requestCode==1){
            // The chosen PopEntity arrives under "popvalue"; its id becomes the ticket's
            // transactorId and its title the label text.
            PopEntity data1 =  (PopEntity)data.getSerializableExtra("popvalue");
            paymentticket.transactorId = data1.id;
            tv_reator.setText(data1.getTitle());
        }
    }


    @OnClick({R.id.tv_save})
    void save() {
        // money is the current balance and chargeMoney the sum of this recharge; both are rebuilt
        // from the field text on every tap rather than read from mount.
        double money = 0.0;
        double chargeMoney = 0.0;

        // A balance of exactly "0" is skipped; any other text is parsed, e.g. "120.5" gives money
        // 120.5, while an empty label makes parseDouble throw.
        if (tv_amount.getText().toString().equals("0")) {
            money = 0.0;
        }else {
            money = money + Double.parseDouble(tv_amount.getText().toString());
        }

        if(et_remark.getText().toString().equals("")) {
            paymentticket.setRemark("");
        }else {
            paymentticket.setRemark(et_remark.getText().toString());
        }

        // Each payment field follows one pattern: empty text is sent as "0" and adds nothing;
        // otherwise getdouble's value is added and the raw text is sent. getdouble may first clear
        // text such as "--", and the text read afterwards is then empty.
        if(et_cash.getText().toString().equals("")){
            paymentticket.setCash("0");
        }else{
            chargeMoney = chargeMoney + getdouble(et_cash.getText(), et_cash);

            paymentticket.setCash(et_cash.getText().toString());
        }

        if(et_card.getText().toString().equals("")){
            paymentticket.setSwingcard("0");
        }else{
            chargeMoney = chargeMoney + getdouble(et_card.getText(), et_card);
            paymentticket.setSwingcard(et_card.getText().toString());
        }

        if(et_transfer.getText().toString().equals("")){
            paymentticket.setTransfer("0");
        }else{
            chargeMoney = chargeMoney + getdouble(et_transfer.getText(), et_transfer);
            paymentticket.setTransfer(et_transfer.getText().toString());
        }

        if(et_cuzhi.getText().toString().equals("")){
            paymentticket.setGive("0");
        }else{
            // When rules exist the bonus field is disabled and filled by show(). A typed or shown
            // bonus is then neither added to chargeMoney nor sent here. The bonus is reset to 0
            // here and set further down from the rule match. Without rules the entered bonus counts toward the
            // total.
            if(mRuleList==null || mRuleList.isEmpty() || mRuleList.size()==0){
                chargeMoney = chargeMoney + getdouble(et_cuzhi.getText(), et_cuzhi);
                paymentticket.setGive(et_cuzhi.getText().toString());
            }else{
                paymentticket.setGive("0");
            }
        }

        if(et_alipay.getText().toString().equals("")){
            paymentticket.setAlipay("0");
        }else{
            chargeMoney = chargeMoney + getdouble(et_alipay.getText(), et_alipay);
            paymentticket.setAlipay(et_alipay.getText().toString());
        }

        // Unlike the other fields, an empty et_wpay is sent as an empty string rather than "0".
        if(et_wpay.getText().toString().equals("")){
            paymentticket.setWxpay("");
        }else{
            chargeMoney = chargeMoney + getdouble(et_wpay.getText(), et_wpay);
            paymentticket.setWxpay(et_wpay.getText().toString());
        }

        // A total of exactly 0, such as all fields empty or holding "0", shows a prompt for an
        // amount and sends nothing.
        if(chargeMoney== 0){
            ToolDialog.setReponse(mContext,"请输入金额");
        }else{
            double giveMoney = 0;
            if (!(mRuleList == null || mRuleList.isEmpty())) {
                // As in show(): the first matching rule in list order wins, so the confirmed bonus
                // is the previewed one. Rule order matters, so keep it in step with show() before
                // changing either loop.
                for (RechargeRuleItem item : mRuleList) {
                    if (chargeMoney >=item.fullAmount) { //获取赠值
                        giveMoney = item.giveAmount;
                        break;
                    }
                }
            }

        // parms leaves out the bonus; the bonus is added only in the message, and only when a rule
        // matched.
        double  parms = money + chargeMoney;

        String msg = " \n充值后的余额是"+ parms+",确认充值？\n";

        // Example: balance 200, cash 300 and alipay 200 give chargeMoney 500 and parms 700.0; with
        // a rule of fullAmount 500 and giveAmount 50, the message shows 750.0 and a bonus of 50.0,
        // and give is sent as "50.0".
        if (giveMoney > 0){
            paymentticket.setGive(String.valueOf(giveMoney));
            msg =  " \n充值后的余额是"+ (parms + giveMoney)+",包括赠送金额："+giveMoney+", 确认充值？\n";
        }

            // The dialog uses a custom layout; the summary goes into the title view and the
            // message view is hidden.
            AlertDialog.Builder builder;
            builder = new AlertDialog.Builder(this);
            LayoutInflater inflater = LayoutInflater.from(this);
            View view = inflater.inflate(R.layout.dialog_view, null);
            TextView tv_title_dialog = (TextView) view.findViewById(R.id.tv_title_dialog);
            TextView tv_msg_dialog = (TextView) view.findViewById(R.id.tv_msg_dialog);
            TextView tv_confirm_dialog = (TextView) view.findViewById(R.id.tv_confirm_dialog);
            TextView tv_cancle_dialog = (TextView) view.findViewById(R.id.tv_cancle_dialog);


            builder.setCancelable(true);
            builder.setView(view);

            final AlertDialog dialogBuilder = builder.create();
            // requestWindowFeature has to run before the dialog is shown, which is why it comes
            // before show() at the end.
            dialogBuilder.requestWindowFeature(Window.FEATURE_NO_TITLE);
            tv_msg_dialog.setVisibility(View.GONE);
            tv_title_dialog.setText(msg);

            //取消
            tv_cancle_dialog.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialogBuilder.dismiss();
                }
            });
            // Confirm dismisses the dialog and sends paymentticket as filled above; cancel, or
            // back while setCancelable(true) is in force, sends nothing.
            tv_confirm_dialog.setOnClickListener(new View.OnClickListener() {
                                                  @Override
                                                  public void onClick(View v) {
                                                      dialogBuilder.dismiss();
                                                      RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().recharge(paymentticket),
                                                              new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<SaleDeliveryListDelResponse>>() {
                                                                  @Override
                                                                  public void onNext(GlobalResponse<SaleDeliveryListDelResponse> data) {
                                                                      if (data.ret == 2 && data.errcode == 3020508) {
                                                                          SPFUtils.put(MyApplication.getMyApplication(),"showErrorMsg",data.msg);
                                                                          MyApplication.getInstance().removeToTop();
                                                                          if (MyApplication.getInstance().getActivityTop() != null) {
                                                                              Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                                                              MyApplication.getInstance().getActivityTop().startActivity(intent);
                                                                              MyApplication.getInstance().getActivityTop().finish();
                                                                          }

                                                                      } else {
                                                                          if (data.errcode == 0) {
                                                                              Intent intent = new Intent();
                                                                              // RESULT_OK tells the caller that the
                                                                              // recharge succeeded.
                                                                              setResult(RESULT_OK, intent);
                                                                              finish();
                                                                          } else {
                                                                              // Any other errcode shows the reply message and
                                                                              // keeps the screen open, so the user can change the
                                                                              // fields and save again.
                                                                              ToolDialog.setReponse(mContext, data.msg);
                                                                          }
                                                                      }

                                                                  }
                                                              }, VipRechargeActivity.this));
                                                  }
                                              }
            );
            dialogBuilder.show();

        }

    }


    //处理字符输入
    private double getdouble(CharSequence s, EditText et) {

        // Turns field text into a number for the totals; a null input is treated as empty text.
        if (s == null) {
            s = "";
        }
        double num = 0.00;
        // Text that is empty or only signs or dots with no digit clears the field and yields 0;
        // "--" is compared after trim, the others as they are. The setText call runs the field's
        // watcher again with empty text.
        if (s.toString().trim().equals("--") ||
                s.toString().equals("..") ||
                s.toString().equals(".-") ||
                s.toString().equals("-.") ||
                s.toString().equals("")) {
            et.setText("");
            num = 0.0;
        } else {
            // Otherwise the first character decides: a leading digit parses the whole text, e.g.
            // "12.5" gives 12.5; a leading '-' or '.' parses only when more follows, so "-5" gives
            // -5.0 and ".5" gives 0.5, while a lone "-" or "." stays 0. Text Double.parseDouble
            // cannot read, such as "1.2.3", throws NumberFormatException.
            String sunn = s.toString().substring(0, 1);
            if (!sunn.equals("-") && !sunn.equals(".")) {
                num = Double.parseDouble(s.toString());
            } else if (s.length() != 1) {
                num = Double.parseDouble(s.toString());
            }
        }
        return num;
    }

    //计算金额
    private void textChange() {
        // Each amount watcher keeps one mount slot current and then calls show(), so the bonus
        // preview follows every edit.
        et_cash.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Deleting one character at position 0 sets the slot to 0 without parsing, e.g.
                // clearing "5" to an empty field; any other edit reparses the whole text.
                if (count == 0 && before == 1 && start == 0) {
                   mount[0] = 0.0;
                } else {
                    mount[0]=getdouble(s, et_cash);
                }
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
                if (count == 0 && before == 1 && start == 0) {
                    mount[1] = 0.0;
                } else {
                    mount[1]=getdouble(s, et_card);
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
                if (count == 0 && before == 1 && start == 0) {
                    mount[2] = 0.0;
                } else {
                    mount[2]=getdouble(s,et_transfer);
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
                // Alipay writes slot 4, leaving slot 3 untouched.
                if (count == 0 && before == 1 && start == 0) {
                    mount[4] = 0.0;
                } else {
                    mount[4]=getdouble(s,et_alipay);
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
                if (count == 0 && before == 1 && start == 0) {
                    mount[5] = 0.0;
                } else {
                    mount[5]=getdouble(s,et_wpay);
                }
                show();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        et_cuzhi.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            // The bonus watcher records slot 6 but does not call show(): show() itself sets
            // et_cuzhi's text, so calling it here would re-enter this watcher on every update.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (count == 0 && before == 1 && start == 0) {
                    mount[6] = 0.0;
                } else {
                    mount[6]=getdouble(s,et_cuzhi);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private void show(){
        double chargeMoney = 0.0;
        // Runs only when rules exist; otherwise the bonus field keeps whatever was typed.
        if (!(mRuleList == null || mRuleList.isEmpty())) {
            // length is 5, so slots 0 to 4 are summed and slots 5 and 6 are left out.
            int length =mount.length-2;
            if(mount!=null){
                for(int i=0;i<length;i++){
                    chargeMoney = chargeMoney + mount[i];
                }
            }
            double giveMoney = 0.0;
            // The first rule in list order whose fullAmount the total reaches sets the bonus, so
            // order decides: with rules 1000 giving 100 then 500 giving 30, a total of 600 gives
            // 30 and 1200 gives 100; listing the 500 rule first would give 30 for both.
            for (RechargeRuleItem item : mRuleList) {
                if (chargeMoney >=item.fullAmount) { //获取赠值
                    giveMoney = item.giveAmount;
                    break;
                }
            }
            // No match writes "0.0"; the text is the double concatenated, e.g. "30.0", and this
            // setText fires the bonus watcher, which stores the value in slot 6.
            et_cuzhi.setText(""+giveMoney);
        }
    }

    @OnFocusChange({R.id.et_cash})
    void et_cash(boolean b){
        // Each focus handler colours its field's label with blue_color while the field has focus
        // and sets it back to black when focus leaves; the bonus field has no such handler.
        if(b){
            tv_cash.setTextColor(ContextCompat.getColor(VipRechargeActivity.this, R.color.blue_color));
        }else{
            tv_cash.setTextColor(Color.BLACK);
        }
    }

    @OnFocusChange({R.id.et_card})
    void et_card(boolean b){
        if(b){
            tv_card.setTextColor(ContextCompat.getColor(VipRechargeActivity.this, R.color.blue_color));
        }else{
            tv_card.setTextColor(Color.BLACK);
        }
    }

    @OnFocusChange({R.id.et_transfer})
    void et_transfer(boolean b){
        if(b){
            tv_transfer.setTextColor(ContextCompat.getColor(VipRechargeActivity.this, R.color.blue_color));
        }else{
            tv_transfer.setTextColor(Color.BLACK);
        }
    }
    @OnFocusChange({R.id.et_alipay})
    void et_alipay(boolean b){
        if(b){
            tv_alipay.setTextColor(ContextCompat.getColor(VipRechargeActivity.this, R.color.blue_color));
        }else{
            tv_alipay.setTextColor(Color.BLACK);
        }
    }

    @OnFocusChange({R.id.et_wpay})
    void et_wpay(boolean b){
        if(b){
            tv_wpay.setTextColor(ContextCompat.getColor(VipRechargeActivity.this, R.color.blue_color));
        }else{
            tv_wpay.setTextColor(Color.BLACK);
        }
    }

    @OnFocusChange({R.id.et_remark})
    void et_remark(boolean b){
        if(b){
            tv_remark.setTextColor(ContextCompat.getColor(VipRechargeActivity.this, R.color.blue_color));
        }else{
            tv_remark.setTextColor(Color.BLACK);
        }
    }

    @Override
    public int setMenuResId() {
        return 0;
    }
}
