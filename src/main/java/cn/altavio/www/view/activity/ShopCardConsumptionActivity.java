/*
 * Records a stored-value card payment for one commodity on a retail ticket. initView builds two
 * request bodies, retailMod for the ticket and paymentTicketRequest for the payment, and later
 * code keeps adding to them. doBusiness fills in the ticket id, the default warehouse and the cash
 * rule. The card lookup adds the member, and the GoodsInfoActivity result or the stored
 * commodity_id supplies the commodity. The confirm dialog calls save, which posts the ticket lines
 * first and sends the payment only after the ticket is accepted. The screen then closes with
 * RESULT_OK.
 */
package cn.altavio.www.view.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnFocusChange;

import cn.altavio.www.R;
import cn.altavio.www.app.MyApplication;
import cn.altavio.www.base.BaseActivity;
import cn.altavio.www.glide.GlideManager;
import cn.altavio.www.manager.ToolBarManager;
import cn.altavio.www.retrofit.GlobalResponse;
import cn.altavio.www.retrofit.HttpResultFuncAll;
import cn.altavio.www.retrofit.ProgressSubscriber;
import cn.altavio.www.retrofit.RetrofitManager;
import cn.altavio.www.retrofit.SubscriberOnNextListener;
import cn.altavio.www.utils.StaticHelper;
import cn.altavio.www.utils.ToolDialog;
import cn.altavio.www.utils.ToolFile;
import cn.altavio.www.utils.ToolString;
import cn.altavio.www.utils.ToolSysEnv;
import cn.altavio.www.view.modle.BuyTicketDetailResponse;
import cn.altavio.www.view.modle.Color;
import cn.altavio.www.view.modle.CommodityResponse;
import cn.altavio.www.view.modle.DetailOrderCardListViewSource;
import cn.altavio.www.view.modle.PaymentTicketRequest;
import cn.altavio.www.view.modle.PictureResponse;
import cn.altavio.www.view.modle.SaleDeliveryListDelResponse;
import cn.altavio.www.view.modle.ShopRetailModResponse;
import cn.altavio.www.view.modle.VipInfo;
import cn.altavio.www.view.modle.WarehouseResponse;

import com.luck.picture.lib.tools.SPFUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 卡消费
 */
public class ShopCardConsumptionActivity extends BaseActivity implements TextView.OnEditorActionListener {
    private final static int HANDLERWHAT_TYPE = 2;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_center)
    TextView tv_center;
    @BindView(R.id.tv_save)
    TextView tv_save;
    @BindView(R.id.et_vipcardid)
    EditText et_vipcardid;
    @BindView(R.id.et_card_consumption)
    EditText et_card_consumption;
    @BindView(R.id.tv_ticketid)
    TextView tv_ticketid;
    @BindView(R.id.tv_warehoursename)
    TextView tv_warehoursename;
    @BindView(R.id.tv_cardid)
    TextView tv_cardid;
    @BindView(R.id.tv_integral)
    TextView tv_integral;
    @BindView(R.id.tv_integralToAmount)
    TextView tv_integralToAmount;
    @BindView(R.id.tv_balance)
    TextView tv_balance;
    @BindView(R.id.tv_tranid)
    TextView tv_tranid;
    @BindView(R.id.tv_cancel)
    TextView tv_cancel;
    @BindView(R.id.tv_request)
    TextView tv_request;
    @BindView(R.id.iv_show)
    ImageView iv_show;
    @BindView(R.id.ll_invoice_search)
    LinearLayout ll_invoice_search;
    @BindView(R.id.iv_search_et_clear)
    ImageView iv_search_et_clear;
    @BindView(R.id.iv_search_et_clear2)
    ImageView iv_search_et_clear2;
    /**
     * Read from the stored "sp_user_realname" string in initView and shown in tv_tranid as the
     * transactor name.
     */
    String realName;
    /**
     * Parsed from the stored "sp_user_id" string in initView and copied into paymentTicketRequest
     * as the transactor id.
     */
    int creatorId;
    /**
     * Read in doBusiness from "commodity_id". onActivityResult writes that key after a successful
     * commodity lookup, so a later visit preloads the last chosen commodity.
     */
    String commodityId;
    /**
     * Set only by vipInfo() when a returned record's vipCardId equals the typed card text, and
     * cleared by iv_search_et_clear. While it is null, tv_request stops at the card-number prompt.
     */
    VipInfo vipInfo;
    /**
     * Stays 0.0 until the queryOptionPathDouble("get_Cashrule") response arrives. A card looked up
     * before that shows a cash value of 0 for any integral, since integral * 0.0 is 0.
     */
    double get_Cashrule;
    /**
     * Ticket body posted by retailticketAdd. The session fields, ticket id, warehouse id, member
     * id and detail lines are filled in by different callbacks, so save sends whatever has arrived
     * by then.
     */
    private ShopRetailModResponse retailMod;
    /**
     * Payment body for the receiving call. It carries the same ticket id and member id as
     * retailMod, plus the per-tender amounts set in save.
     */
    private PaymentTicketRequest paymentTicketRequest;
    /**
     * Counts IME_NULL editor actions on the card field. onEditorAction looks the card up only when
     * this count is even.
     */
    private int zeroNum = 0;
    /**
     * The selected commodity, null until doBusiness preloads one or GoodsInfoActivity returns one.
     * The amount field's focus handler and tv_request both check it before going on.
     */
    DetailOrderCardListViewSource detailSource = null;

    @Override
    public int setMenuResId() {
        return 0;
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_card_consumption;
    }

    /**
     * Runs before doBusiness, so both request bodies exist before any network callback writes into
     * them. Each body gets the same client category 4, app version and stored session id.
     */
    @Override
    public void initView(View view, Bundle savedInstanceState) {
        ToolBarManager.setToolBarBack(this,toolbar,"");
        tv_save.setVisibility(View.GONE);
        tv_center.setText("卡消费");
        mContext = this;
        // Makes this activity receive the keyboard action on the card field, which is where the
        // member lookup starts.
        et_vipcardid.setOnEditorActionListener(this);


        paymentTicketRequest = new PaymentTicketRequest();
        paymentTicketRequest.clientCategory = 4;
        paymentTicketRequest.clientVersion = ToolSysEnv.getVersionName();
        paymentTicketRequest.sessionId = ToolFile.getString("sp_user_session");




        retailMod = new ShopRetailModResponse();
        retailMod.clientCategory = 4;
        retailMod.clientVersion = ToolSysEnv.getVersionName();
        retailMod.sessionId = ToolFile.getString("sp_user_session");
        realName = ToolFile.getString("sp_user_realname");
        tv_tranid.setText(realName);
        // Integer.parseInt throws NumberFormatException unless the stored id is a decimal integer
        // string, so the screen needs a valid user id to open.
        creatorId = Integer.parseInt(ToolFile.getString("sp_user_id"));
        paymentTicketRequest.setTransactorId(creatorId);
        // Focus starts in the card field because a member must be found before an amount can be
        // charged.
        et_vipcardid.requestFocus();
        et_vipcardid.setFocusable(true);

    }

    /**
     * Shows a prompt when the amount field gains focus with no commodity. Focus is not taken away,
     * so typing is still possible, and tv_request repeats the commodity check before saving.
     */
    @OnFocusChange(R.id.et_card_consumption)
    void et_card_consumption(boolean hasFoces) {
        if (hasFoces) {
            if (detailSource == null) {
                ToolDialog.setReponse(mContext, "请先选择商品");
                return;
            }
        }


    }

    /**
     * Finishes without calling setResult, so the caller receives RESULT_CANCELED.
     */
    @OnClick(R.id.tv_cancel)
    void tv_cancel() {
        finish();
    }

    /**
     * Blank or whitespace-only text gives 0.0, which tv_request then rejects as "enter an amount".
     * Otherwise the untrimmed text goes to Double.parseDouble, which ignores surrounding
     * whitespace: " 12.5 " gives 12.5. Text such as "1.2.3" throws NumberFormatException.
     */
    private double getdouble1(EditText editText) {
        if (!editText.getText().toString().trim().equals("")) {
            return Double.parseDouble(editText.getText().toString());
        } else {
            return 0.0;
        }
    }

    /**
     * Checks run in order: card found, amount not zero, balance at least the amount, commodity
     * chosen. The first failure shows a dialog and returns. Example: balance 50 and amount 60
     * stops at the balance check even when no commodity is chosen yet. Only after all checks pass
     * does a confirm dialog appear.
     */
    @OnClick(R.id.tv_request)
    void tv_request() {
        // Declared final so both dialog listeners can capture the same amount that was validated.
        final double amont = getdouble1(et_card_consumption);
        if (vipInfo == null) {
            ToolDialog.setReponse(mContext, "请输入卡号");
            return;
        }
        if (amont == 0) {
            ToolDialog.setReponse(mContext, "请输入金额");
            return;
        }
        if (vipInfo.balance < amont) {
            ToolDialog.setReponse(mContext, "余额不足");
            return;
        }
        if (detailSource == null) {
            ToolDialog.setReponse(mContext, "请先选择商品");
            return;
        }
        AlertDialog.Builder dialog = new AlertDialog.Builder(mContext);
        View dialogView = LayoutInflater.from(mContext).inflate(R.layout.dialog_view, null);
        final TextView tv_title = dialogView.findViewById(R.id.tv_title_dialog);
        final TextView tv_msg = dialogView.findViewById(R.id.tv_msg_dialog);
        final TextView tv_confirm = dialogView.findViewById(R.id.tv_confirm_dialog);
        TextView tv_cancle = dialogView.findViewById(R.id.tv_cancle_dialog);

        dialog.setCancelable(true);
        dialog.setView(dialogView);

        final AlertDialog alertDialog = dialog.create();
        // Called after create() but before show(), because window features must be requested
        // before the dialog installs its content.
        alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        tv_title.setText("本次消费金额：");
        tv_title.setTextSize(18);
        // Plain double concatenation shows 12 as "12.0" and 12.5 as "12.5". The trailing newline
        // adds space below the amount.
        tv_msg.setText(amont + "\n");
        tv_msg.setTextColor(android.graphics.Color.RED);
        tv_msg.setTextSize(25);
        tv_confirm.setText("保存");
        // Cancel only closes the dialog. Nothing is sent and the entered values stay in place.
        tv_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        // Dismisses first, then calls save with the captured amount, so the network progress
        // display is not shown over the dialog.
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                save(amont);
            }
        });

        alertDialog.show();


    }

    /**
     * 保存
     */
    private void save(double amount) {

        // The whole charged amount becomes the commodity price. This price is also what each
        // generated entity carries below.
        detailSource.price = amount;
        // A commodity that arrives without entities gets one DataEntity per color, each holding
        // one child per size. Each child is built from its sizeId and the constants 1 and 0. Each
        // entity is built from its colorId, those children, 1, 64, the amount and 0. Example: 2
        // colors and 3 sizes give 2 entities with 3 children each. Existing entities are used as
        // they are.
        if (detailSource.getDataEntities() == null) {
            ArrayList<DetailOrderCardListViewSource.DataEntity> dataEntities = new ArrayList<>();

            for (int a = 0; a < detailSource.colors.size(); a++) {
                ArrayList<DetailOrderCardListViewSource.DataEntity.DataEntityChildren> dataEntity = new ArrayList<>();
                for (int b = 0; b < detailSource.sizes.size(); b++) {
                    DetailOrderCardListViewSource.DataEntity.DataEntityChildren dataChildren =
                            new DetailOrderCardListViewSource.DataEntity.DataEntityChildren(detailSource.sizes.get(b).sizeId, 1, 0);
                    dataEntity.add(dataChildren);
                }
                DetailOrderCardListViewSource.DataEntity data = new DetailOrderCardListViewSource.DataEntity(detailSource.colors.get(a).colorId, dataEntity, 1, 64, amount, 0);
                dataEntities.add(data);
            }

            detailSource.setDataEntities(dataEntities);
        }


        // Flattens entities into ticket lines, one per child whose quantity is not 0. Each line
        // takes its entity's color and price and the commodity's tag price. Entities whose child
        // list is null add no lines.
        ArrayList<BuyTicketDetailResponse> retailTicketDetails = new ArrayList<>();
        for (int i = 0; i < detailSource.dataEntities.size(); i++) {
            List<DetailOrderCardListViewSource.DataEntity.DataEntityChildren> list = detailSource.dataEntities.get(i).getDataEntities();
            if (list != null) {
                for (int a = 0; a < list.size(); a++) {
                    if (list.get(a).quantity != 0) {
                        //商品ID，尺码ID，颜色ID，数量，价格，零售价
                        BuyTicketDetailResponse response = new BuyTicketDetailResponse(detailSource.commodityId,
                                list.get(a).sizeId,
                                detailSource.dataEntities.get(i).colorId, list.get(a).quantity, detailSource.dataEntities.get(i).getPrice(),detailSource.tagPrice);
                        response.setBuyType(StaticHelper.Status_Order_type10);
                        retailTicketDetails.add(response);
                    }

                }
            }
        }
        // The ticket must be accepted before the payment is built and sent, so a rejected ticket
        // records no payment.
        retailMod.setRetailTicketDetails(retailTicketDetails);
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().
                        retailticketAdd(retailMod),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<SaleDeliveryListDelResponse>>() {
                    @Override
                    public void onNext(GlobalResponse<SaleDeliveryListDelResponse> saleDelive) {
                        // When ret is 2 and errcode is 3020508, the message is stored under
                        // "showErrorMsg" and removeToTop is called. The top activity then opens
                        // LoginActivity and finishes itself. The same branch appears in every
                        // callback of this screen except the doBusiness commodity preload.
                        if (saleDelive.ret == 2 && saleDelive.errcode == 3020508) {
                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", saleDelive.msg);
                            MyApplication.getInstance().removeToTop();
                            if (MyApplication.getInstance().getActivityTop() != null) {
                                Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(intent);
                                MyApplication.getInstance().getActivityTop().finish();
                            }
                        } else if (saleDelive.errcode == 0) {
                            // Every other tender is sent as the string "0" and the full amount
                            // goes into creditcard as its double text, so 12.5 becomes "12.5". The
                            // subject id is 2, matching the value set in doBusiness.
                            paymentTicketRequest.setCash("0");
                            paymentTicketRequest.setSwingcard("0");
                            paymentTicketRequest.setTransfer("0");
                            paymentTicketRequest.setDiscount("0");
                            paymentTicketRequest.setCoupon("0");
                            paymentTicketRequest.setAlipay("0");
                            paymentTicketRequest.setWxpay("0");
                            paymentTicketRequest.setCreditcard(amount + "");
                            paymentTicketRequest.setSubjectId(2);
                            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().
                                            receiving(paymentTicketRequest),
                                    new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<SaleDeliveryListDelResponse>>() {
                                        @Override
                                        public void onNext(GlobalResponse<SaleDeliveryListDelResponse> receiving) {
                                            if (receiving.ret == 2 && receiving.errcode == 3020508) {
                                                SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", receiving.msg);
                                                MyApplication.getInstance().removeToTop();
                                                if (MyApplication.getInstance().getActivityTop() != null) {
                                                    Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                                    MyApplication.getInstance().getActivityTop().startActivity(intent);
                                                    MyApplication.getInstance().getActivityTop().finish();
                                                }
                                            } else if (receiving.errcode == 0) {
                                                // The empty intent only carries RESULT_OK back to
                                                // the caller before this screen closes.
                                                Intent intent = new Intent();
                                                setResult(RESULT_OK, intent);
                                                finish();
                                            } else {
                                                // Any other nonzero errcode from the payment leaves
                                                // the screen open with the server message. By this
                                                // point the ticket lines were already accepted.
                                                ToolDialog.setReponse(mContext, receiving.msg);
                                            }
                                        }
                                    }, mContext));

                        } else {
                            ToolDialog.setReponse(mContext, saleDelive.msg);
                        }
                    }
                }, mContext));
    }


    /**
     * Clears the card text, the displayed member details and the member id in both request bodies.
     * This makes tv_request demand a new lookup before charging.
     */
    @OnClick(R.id.iv_search_et_clear)
    void iv_search_et_clear() {
        et_vipcardid.setText("");
        iv_search_et_clear.setVisibility(View.VISIBLE);
        vipInfo = null;
        tv_cardid.setText("");
        tv_integral.setText("");
        tv_integralToAmount.setText("");
        tv_balance.setText("");
        // retailMod holds vipId as text, so it is cleared with "". paymentTicketRequest holds it
        // as an int, so it is cleared with 0.
        retailMod.vipId = "";
        paymentTicketRequest.vipId = 0;

    }

    /**
     * Clears only the amount. The member and the commodity stay selected.
     */
    @OnClick(R.id.iv_search_et_clear2)
    void iv_search_et_clear2() {
        et_card_consumption.setText("");
    }

    /**
     * Request code 2 here must match case 2 in onActivityResult, which reads the chosen commodity
     * from the "source" extra.
     */
    @OnClick(R.id.ll_invoice_search)
    void ll_invoice_searchOnclick() {

        Intent intent = new Intent();
        intent.setClass(this, GoodsInfoActivity.class);
        intent.putExtra("id", 1);
        intent.putExtra("supplierId", -1);

        startActivityForResult(intent, 2);
    }

    /**
     * Starts four requests one after another without waiting, so their callbacks can finish in any
     * order. They are: the stored commodity preload, a new ticket id, the warehouse list and the
     * cash rule. save depends on the ticket id having arrived. The card lookup depends on the cash
     * rule for its cash-value display.
     */
    @Override
    public void doBusiness() {
        commodityId = ToolFile.getString("commodity_id");
        // Runs only when a commodity id was stored by an earlier successful selection. Otherwise
        // detailSource stays null until the user picks one.
        if (commodityId != null && !commodityId.equals("")) {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().
                            commodityInfo("", "", "", commodityId, "", "")
                            .map(new HttpResultFuncAll<>()),
                    new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<CommodityResponse>>() {
                        @Override
                        public void onNext(GlobalResponse<CommodityResponse> dataResponseBaseResponse) {
                            // This callback has no login-redirect branch, so every nonzero errcode
                            // here only shows the server message.
                            if (dataResponseBaseResponse.errcode == 0) {
                                CommodityResponse commodityResponse = dataResponseBaseResponse.data;
                                // Builds the commodity from its sizes, colors, pictures, style
                                // number, tag and wholesale prices and commodity id. No entities
                                // are set here, so save generates them from the colors and sizes.
                                detailSource = new DetailOrderCardListViewSource(commodityResponse.getSizes()
                                        , commodityResponse.getColors(), commodityResponse.getPictures(),
                                        commodityResponse.getStyleNumber(), commodityResponse.getTagPrice(), commodityResponse.getWholesalePrice(), 0, 0, null, commodityResponse.getCommodityId());
                                detailSource.pcostPrice = commodityResponse.pcostPrice;
                                detailSource.setSeason(commodityResponse.season);
                                detailSource.setYears(commodityResponse.getYears());
                                detailSource.setCategoryId(commodityResponse.getCategoryId());
                                detailSource.setBrandId(commodityResponse.getBrandId());
                                detailSource.setStyleNumber(commodityResponse.styleNumber);
                                // The preloaded commodity gets buy type -1, while one returned by
                                // GoodsInfoActivity gets 64 in onActivityResult.
                                detailSource.setBuyType(-1);
                                List<PictureResponse> pictures = detailSource.pictures;
                                // Clears the old image first so a previous commodity's picture
                                // does not stay on screen while the new one loads. A commodity
                                // with no pictures shows the show_no_picture drawable.
                                iv_show.setImageBitmap(null);
                                if (pictures != null && pictures.size() > 0) {

                                    String img_url = pictures.get(0).url;
                                    GlideManager.loadDefaultImage(mContext, img_url, iv_show);
                                } else {
                                    GlideManager.loadCenterCropImage(mContext, null, R.drawable.show_no_picture, iv_show);
                                }


                            } else {
                                ToolDialog.setReponse(mContext, dataResponseBaseResponse.msg);
                            }
                        }
                    }, null));

        }
        paymentTicketRequest.setSubjectId(2);
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().
                        retailticketId(""),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<SaleDeliveryListDelResponse>>() {
                    @Override
                    public void onNext(GlobalResponse<SaleDeliveryListDelResponse> saleDelive) {
                        if (saleDelive.ret == 2 && saleDelive.errcode == 3020508) {
                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", saleDelive.msg);
                            MyApplication.getInstance().removeToTop();
                            if (MyApplication.getInstance().getActivityTop() != null) {
                                Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(intent);
                                MyApplication.getInstance().getActivityTop().finish();
                            }
                        } else if (saleDelive.errcode == 0) {
                            // The new ticket id goes into both bodies so the ticket and the
                            // payment refer to the same ticket, and it is also shown on screen.
                            retailMod.retailticketId = saleDelive.data.id;
                            paymentTicketRequest.retailticketId = retailMod.retailticketId;
                            tv_ticketid.setText(retailMod.retailticketId + "");
                        } else {
                            ToolDialog.setReponse(mContext, saleDelive.msg);
                        }

                    }
                }, mContext));
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryWarehouseList()
                        .map(new HttpResultFuncAll<>()),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<WarehouseResponse>>>() {
                    @Override
                    public void onNext(GlobalResponse<ArrayList<WarehouseResponse>> dataResponseBaseResponse) {
                        if (dataResponseBaseResponse.ret == 2 && dataResponseBaseResponse.errcode == 3020508) {
                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", dataResponseBaseResponse.msg);
                            MyApplication.getInstance().removeToTop();
                            if (MyApplication.getInstance().getActivityTop() != null) {
                                Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(intent);
                                MyApplication.getInstance().getActivityTop().finish();
                            }
                        } else if (dataResponseBaseResponse.errcode == 0) {
                            // Only the first warehouse is used, as the default. A null or empty
                            // list leaves warehouseId at whatever value it already had.
                            if (dataResponseBaseResponse.data != null && !dataResponseBaseResponse.data.isEmpty()) {
                                retailMod.warehouseId = dataResponseBaseResponse.data.get(0).warehouseId;
                                tv_warehoursename.setText(dataResponseBaseResponse.data.get(0).warehouseName);//默认仓库名称
                            }
                        } else {
                            ToolDialog.setReponse(mContext, dataResponseBaseResponse.msg);
                        }
                    }
                }, null));
        // The (double) cast unboxes data as a Double, so a response value of any other boxed type
        // throws ClassCastException inside the callback.
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryOptionPathDouble("get_Cashrule"),
                new ProgressSubscriber<>((SubscriberOnNextListener<GlobalResponse>) receiving -> {
                    if (receiving.ret == 2 && receiving.errcode == 3020508) {
                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", receiving.msg);
                        MyApplication.getInstance().removeToTop();
                        if (MyApplication.getInstance().getActivityTop() != null) {
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    } else if (receiving.errcode == 0) {
                        get_Cashrule = (double) receiving.data;
                    } else {
                        ToolDialog.setReponse(mContext, receiving.msg);
                    }
                }, null));
    }

    @Override
    public void resume() {

    }

    @Override
    public void destroy() {

    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    /**
     * On ACTION_DOWN, the keyboard is hidden when the focused view is an EditText and the touch
     * lands outside it, and then normal dispatch runs. For any other action, the code sends the
     * event to the window's view tree and falls back to onTouchEvent, as the platform's default
     * dispatch does.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideInput(v, ev)) {

                hideSoftInput(v);
            }
            return super.dispatchTouchEvent(ev);
        }
        // 必不可少，否则所有的组件都不会有TouchEvent了
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);
    }

    /**
     * Compares the touch point with the focused field's rectangle in window coordinates, using
     * strict bounds, so a touch exactly on an edge counts as outside. Example: a field at left 40,
     * top 300, 600 wide and 100 high keeps the keyboard only for 40 < x < 640 and 300 < y < 400. A
     * null or non-EditText view returns false.
     */
    public boolean isShouldHideInput(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                // 保留点击EditText的事件
                return false;
            } else {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns the input manager's result. Any exception, including a missing view context or
     * service, gives false, so touch dispatch carries on either way.
     */
    public boolean hideSoftInput(View v) {
        try {
            InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(INPUT_METHOD_SERVICE);
            return imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
        } catch (Exception e) {
            return false;
        }

    }




    /**
     * Each IME_NULL action adds 1 to zeroNum, and the lookup runs only when the count is then
     * even. Example: the first IME_NULL makes it 1 and nothing happens, and the second makes it 2
     * and triggers the lookup. Any other action while the count is even also triggers it. The
     * action is consumed in every case.
     */
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_NULL) {
            zeroNum++;
        }
        if (zeroNum % 2 == 0) {
            vipInfo(et_vipcardid.getText().toString());
            iv_search_et_clear.setVisibility(View.VISIBLE);
        }
        return true;
    }

    /**
     * The member is chosen by comparing each record with the card field's text at response time,
     * not with the vipcard argument. Because the loop does not break, the last exact match wins. A
     * null list, an empty list and no match all show the "card does not exist" prompt and clear
     * the field.
     */
    private void vipInfo(String vipcard) {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().
                        vipListGet(vipcard, "1")
                        .map(new HttpResultFuncAll<>()),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<VipInfo>>>() {
                    @Override
                    public void onNext(GlobalResponse<ArrayList<VipInfo>> dataResponseBaseResponse) {
                        if (dataResponseBaseResponse.ret == 2 && dataResponseBaseResponse.errcode == 3020508) {
                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", dataResponseBaseResponse.msg);
                            MyApplication.getInstance().removeToTop();
                            if (MyApplication.getInstance().getActivityTop() != null) {
                                Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(intent);
                                MyApplication.getInstance().getActivityTop().finish();
                            }
                        } else if (dataResponseBaseResponse.errcode == 0) {
                            if (dataResponseBaseResponse.data != null) {
                                if (dataResponseBaseResponse.data.size() != 0) {
                                    int a = -1;
                                    for (int i = 0; i < dataResponseBaseResponse.data.size(); i++) {
                                        if (dataResponseBaseResponse.data.get(i).vipCardId.equals(et_vipcardid.getText().toString())) {
                                            a = i;
                                        }
                                    }
                                    if (a != -1) {
                                        vipInfo = dataResponseBaseResponse.data.get(a);
                                        retailMod.vipId = vipInfo.vipId + "";
                                        paymentTicketRequest.vipId = vipInfo.vipId;
                                        // The label joins the card id with the member category
                                        // name in brackets. This needs vipCategory to be present
                                        // on the record.
                                        tv_cardid.setText(vipInfo.vipCardId + " [ " + vipInfo.vipCategory.vipCategoryName + "]");
                                        tv_integral.setText(ToolString.getDoubleString(vipInfo.integral + ""));//积分
                                        tv_balance.setText(ToolString.getDoubleString(vipInfo.balance + ""));//储值金额



                                    /*总积分*折现比例*/
                                        if (vipInfo.integral == 0) {
                                            tv_integralToAmount.setText("0");
                                        } else {
                                            tv_integralToAmount.setText(ToolString.getDoubleString((vipInfo.integral * get_Cashrule) + ""));
                                        }

                                        // Moves focus to the amount field only when a commodity is
                                        // already chosen. Otherwise the user picks a commodity
                                        // next, and onActivityResult moves focus after that.
                                        if (detailSource != null) {
                                            showSoftInput();
                                        }
                                    } else {
                                        ToolDialog.setReponse(mContext, "不存在该卡号，请先注册");
                                        et_vipcardid.setText("");
                                    }
                                } else {
                                    ToolDialog.setReponse(mContext, "不存在该卡号，请先注册");
                                    et_vipcardid.setText("");
                                }
                            } else {
                                ToolDialog.setReponse(mContext, "不存在该卡号，请先注册");
                                et_vipcardid.setText("");
                            }
                        } else {
                            ToolDialog.setReponse(mContext, dataResponseBaseResponse.msg);
                        }
                    }
                }, mContext));
    }

    /**
     * Focuses the amount field, then toggles the soft keyboard and sets the window to show the
     * keyboard and pan the view, so the field stays visible while typing.
     */
    private void showSoftInput() {
        et_card_consumption.requestFocus();
        et_card_consumption.setFocusable(true);
        InputMethodManager inputManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        inputManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE
                | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

    }


    /**
     * Acts whenever data is non-null, whatever the resultCode. Only request code 2, from
     * ll_invoice_search, is handled. The follow-up commodityInfo call reads warehouseId and vipId
     * as they stand right now, so values still loading from doBusiness or the card lookup are sent
     * as they currently are.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (null != data) {
            switch (requestCode) {

                case 2:
                    // The returned commodity replaces any previous one straight away, before the
                    // detail request below succeeds.
                    detailSource = (DetailOrderCardListViewSource) data.getSerializableExtra("source");

                    RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().
                                    commodityInfo(StaticHelper.kTicketType_ShopRetail + "", retailMod.warehouseId + "", retailMod.vipId, detailSource.getCommodityId() + "", "", ""),
                            new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<CommodityResponse>>() {
                                @Override
                                public void onNext(GlobalResponse<CommodityResponse> commomdityInfo) {
                                    if (commomdityInfo.ret == 2 && commomdityInfo.errcode == 3020508) {
                                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", commomdityInfo.msg);
                                        MyApplication.getInstance().removeToTop();
                                        if (MyApplication.getInstance().getActivityTop() != null) {
                                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                                            MyApplication.getInstance().getActivityTop().finish();
                                        }
                                    } else if (commomdityInfo.errcode == 0) {
                                        ToolFile.putString("commodity_id", detailSource.commodityId + "");

                                        // Buy type 64 marks this commodity as selected here, while
                                        // the doBusiness preload sets -1.
                                        detailSource.setBuyType(64);

                                        detailSource.commodityId = commomdityInfo.data.commodityId;
                                        detailSource.setPictures(commomdityInfo.data.getPictures());
                                        detailSource.setColors(commomdityInfo.data.getColors());
                                        detailSource.setSizes(commomdityInfo.data.getSizes());
                                        detailSource.tagPrice = commomdityInfo.data.tagPrice;

                                        ArrayList<Color> colorsNew = new ArrayList<>();
                                        for (int i = 0; i < commomdityInfo.data.getColors().size(); i++) {
                                            if (((Color) commomdityInfo.data.getColors().get(i)).dataState == 1) {
                                                colorsNew.add((Color) commomdityInfo.data.getColors().get(i));
                                            }
                                        }
                                        detailSource.setColors(colorsNew);

                                        List<PictureResponse> pictures = detailSource.pictures;
                                        iv_show.setImageBitmap(null);
                                        if (pictures != null && pictures.size() > 0) {
                                            String img_url = pictures.get(0).url;
                                            GlideManager.loadDefaultImage(mContext, img_url, iv_show);
                                        } else {
                                            GlideManager.loadCenterCropImage(mContext, null, R.drawable.show_no_picture, iv_show);
                                        }

                                        // Once the commodity is loaded, focus goes to the amount
                                        // field. This happens even when no member has been looked
                                        // up yet.
                                        showSoftInput();
                                    } else {
                                        ToolDialog.setReponse(mContext, commomdityInfo.msg);
                                    }

                                }
                            }, mContext));
                    break;
                default:
                    break;
            }
        }
    }

}
