package cn.altavio.www.view.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import cn.altavio.www.R;
import cn.altavio.www.base.BaseActivity;
import cn.altavio.www.manager.ToolBarManager;
import cn.altavio.www.retrofit.GlobalResponse;
import cn.altavio.www.retrofit.HttpResultFuncAll;
import cn.altavio.www.retrofit.ProgressSubscriber;
import cn.altavio.www.retrofit.RetrofitManager;
import cn.altavio.www.retrofit.SubscriberOnNextListener;
import cn.altavio.www.utils.StaticHelper;
import cn.altavio.www.utils.ToolDateTime;
import cn.altavio.www.utils.ToolFile;
import cn.altavio.www.utils.ToolSysEnv;
import cn.altavio.www.view.modle.PaymentTicketRequest;
import cn.altavio.www.view.modle.RetailPriceplan;
import cn.altavio.www.view.modle.SaleDeliveryListDelResponse;
import cn.altavio.www.view.modle.ShopRetailListResponse;
import cn.altavio.www.view.modle.ShopRetailModResponse;
import cn.altavio.www.view.modle.UserSetListResponse;
import cn.altavio.www.view.modle.WarehouseResponse;
import cn.altavio.www.widget.recycler.InvoiceDivItemDecoration;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import java.util.ArrayList;

/**
 * <b><p>类的描述：门店零售</p></b>
 */
public class ShopRetailDetailActivity extends BaseActivity implements SurfaceHolder.Callback {
    private Activity mContext;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.tv_center)
    TextView tv_center;

    @BindView(R.id.tv_right_btn)
    TextView tv_right_btn;

    @BindView(R.id.include_invoice_cameraview)
    View include_invoice_cameraview;

    @BindView(R.id.tv_camera_input_manual)
    TextView tv_camera_input_manual;

    @BindView(R.id.tv_camera_test)
    TextView tv_camera_test;

    @BindView(R.id.tv_camera_colse)
    TextView tv_camera_colse;

    @BindView(R.id.tv_send_warehouse)
    TextView tv_send_warehouse;

    @BindView(R.id.tv_operator)
    TextView tv_operator;

    @BindView(R.id.tv_event)
    TextView tv_event;


    @BindView(R.id.lv_invoice_product)
    SwipeMenuRecyclerView lv_invoice_product;//产品条码

    private String shoukuandanhao;
    private int supplierId;
    String paySerialId;
    private double xiaMount;
    private PaymentTicketRequest paymentTicketRequest;
    private ShopRetailModResponse retailMod;

    private ArrayList<Integer> lengths;
    int creatorId;
    private String creator;
    /**
     * 各种状态
     */
    private int ordetype;
    //个人
    private int userId;

    private ArrayList<UserSetListResponse> userSetListResponse;

    //仓库
    private ArrayList<WarehouseResponse> warehouseResponse;

    private String ticketId;
    private int getId = 0;
    private String saleDeliveryId;
    /**
     * -1 means no warehouse chosen yet.
     */
    private int warehouseId = -1;
    private int type = 0;
    /**
     * True once the loaded payment allows a card refund. The right button then means "退款".
     */
    private boolean isTuikuan = false;
    private MyHandler mMyHandler;
    //会员优惠
    private ArrayList<RetailPriceplan> retailPriceplanResponse;
    //数据是否已修改未保存
    private boolean change = false;
    //会员ID
    private String vipCardId;
    //销售时间
    private String createTime;
    private String realName;

    //初始化数据
    @Override
    public void initView(View parentView, Bundle savedInstanceState) {
        mContext = this;
        cameraInit();
        findViewById(R.id.cb_camera_yishouma).setVisibility(View.GONE);
        ToolBarManager.setToolBarBack(this, toolbar, "");
        lengths = new ArrayList<>();
        tv_right_btn.setVisibility(View.GONE);


        // Modes: 0 is a new sale, 1 is viewing a ticket by saleDeliveryId, 2 is a new return, 3 is
        // a return tied to a selected ticket. A missing extra means mode 0.
        getId = getIntent().getIntExtra("id", 0);
        type = getIntent().getIntExtra("type", 0);
        // shop == 1 marks an already-finished sale or return. The title then shows its createTime
        // and the collect button stays hidden.
        int shop = getIntent().getIntExtra("shop", 0);
        createTime = getIntent().getStringExtra("createTime");

        ticketId = getIntent().getStringExtra("ticketId");
        supplierId = getIntent().getIntExtra("supplierId", 0);
        ticketId = getIntent().getStringExtra("ticketId");
        xiaMount = getIntent().getDoubleExtra("amount", 0);
        creatorId = getIntent().getIntExtra("creatorId", 0);
        creator = getIntent().getStringExtra("creator");
        ordetype = getIntent().getIntExtra("ticketStatus", 0);
        vipCardId = getIntent().getStringExtra("vipCardId");
        realName = getIntent().getStringExtra("realName");
        mMyHandler = new MyHandler();

        saleDeliveryId = getIntent().getStringExtra("saleDeliveryId");
        // The payment request is built only when a payment ticket number is passed. It reuses
        // creatorId as the handler and ticketId as the retail ticket, and never allocates
        // automatically.
        if (getIntent().hasExtra("shoukuandanhao")) {
            shoukuandanhao = getIntent().getStringExtra("shoukuandanhao");
            if (shoukuandanhao != null) {
                paymentTicketRequest = new PaymentTicketRequest();
                // Category 4, the app version and the stored session are sent with every request
                // built here, the same as retailMod below.
                paymentTicketRequest.clientCategory = 4;
                paymentTicketRequest.clientVersion = ToolSysEnv.getVersionName();
                paymentTicketRequest.sessionId = ToolFile.getString("sp_user_session");
                paymentTicketRequest.setTransactorId(creatorId);//经办人
                paymentTicketRequest.setRetailticketId(ticketId);
                paymentTicketRequest.setAutoAllot(false);
            }
        }

        retailMod = new ShopRetailModResponse();
        retailMod.clientCategory = 4;
        retailMod.clientVersion = ToolSysEnv.getVersionName();
        retailMod.sessionId = ToolFile.getString("sp_user_session");

        // createTime may be null. Mode 0 with shop == 1 then shows "null销售单" in the title.
        retailMod.createTime = createTime;
        if (getId == 1) {
            tv_center.setText("门店零售单\n" + saleDeliveryId);
            retailMod.retailticketId = saleDeliveryId;
            //待收款
            if (ordetype == StaticHelper.kTicketStatus_None) {
                tv_right_btn.setText("收款");
                tv_right_btn.setVisibility(View.VISIBLE);
            }
        } else if (getId == 0) {
            tv_center.setText("门店零售单");
            //已销售
            if (shop == 1) {
                tv_center.setText(createTime + "销售单");
                //待收款
            } else {
                tv_right_btn.setText("收款");
                tv_right_btn.setVisibility(View.VISIBLE);
            }
        } else if (getId == 2) {
            tv_center.setText("门店零售单\n新增退货");

            if (shop == 1) {
                tv_center.setText(createTime + "退货单");
            } else {
                tv_right_btn.setText("收款");
                tv_right_btn.setVisibility(View.VISIBLE);
            }

            // In mode 2, a known saleDeliveryId overrides the titles above and makes the return
            // edit that ticket instead of a new one.
            if (saleDeliveryId != null) {
                tv_center.setText("门店零售单\n" + saleDeliveryId);
                retailMod.retailticketId = saleDeliveryId;
            }
        } else if (getId == 3) {
            tv_center.setText("门店零售单\n选中退货");
            tv_right_btn.setText("收款");
            tv_right_btn.setVisibility(View.VISIBLE);
            // In mode 3 the return is linked to the originating ticket through returnTicketId.
            retailMod.returnTicketId = ticketId;
        }
        //相机位置
        include_invoice_cameraview.setVisibility(View.GONE);

        // White text for the camera controls, which sit over the camera preview.
        tv_camera_input_manual.setTextColor(android.graphics.Color.parseColor("#FFFFFF"));
        tv_camera_test.setTextColor(android.graphics.Color.parseColor("#FFFFFF"));
        tv_camera_colse.setTextColor(android.graphics.Color.parseColor("#FFFFFF"));

        lv_invoice_product.setLayoutManager(new LinearLayoutManager(this));// 布局管理器。
        lv_invoice_product.setHasFixedSize(true);// 如果Item够简单，高度是确定的，打开FixSize将提高性能。
        lv_invoice_product.setItemAnimator(new DefaultItemAnimator());// 设置Item默认动画，加也行，不加也行。
        lv_invoice_product.addItemDecoration(new InvoiceDivItemDecoration());// 添加分割线。
        lv_invoice_product.setSwipeMenuCreator(swipeMenuCreator);
        lv_invoice_product.setSwipeMenuItemClickListener(menuItemClickListener);
        setAdapter();
        //左边
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // change marks unsaved edits. Only then is leaving confirmed, and "留下" just closes
                // the dialog.
                if (change) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                    View vv = LayoutInflater.from(mContext).inflate(R.layout.dialog_user_set_up2, null);
                    TextView tag = (TextView) vv.findViewById(R.id.tv_tagprice);
                    TextView min = (TextView) vv.findViewById(R.id.tv_min_shoudanriqi);
                    TextView tv_com = (TextView) vv.findViewById(R.id.tv_com);
                    TextView tv_calloutAmount = (TextView) vv.findViewById(R.id.tv_calloutAmount);

                    builder.setCancelable(true);
                    builder.setView(vv);
                    final AlertDialog dialog = builder.create();
                    // Must be called before show(), because window features cannot be requested
                    // after the dialog's content is created.
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

                    tag.setText("警告");
                    min.setText("数据尚未保存！\n");
                    tv_calloutAmount.setText("离开");
                    tv_com.setText("留下");

                    tv_com.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });
                    tv_calloutAmount.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                            finish();
                        }
                    });
                    dialog.show();
                } else {
                    finish();
                }

            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            //拦截事件
            if (change) {
                AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                View v = LayoutInflater.from(mContext).inflate(R.layout.dialog_user_set_up2, null);

                TextView tag = (TextView) v.findViewById(R.id.tv_tagprice);
                TextView min = (TextView) v.findViewById(R.id.tv_min_shoudanriqi);
                TextView tv_com = (TextView) v.findViewById(R.id.tv_com);
                TextView tv_calloutAmount = (TextView) v.findViewById(R.id.tv_calloutAmount);

                builder.setCancelable(true);
                builder.setView(v);
                final AlertDialog dialog = builder.create();
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

                tag.setText("警告");
                min.setText("数据尚未保存！\n");
                tv_calloutAmount.setText("离开");
                tv_com.setText("留下");

                tv_com.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                tv_calloutAmount.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        finish();
                    }
                });
                dialog.show();
            } else {
                finish();
            }

            // The back key is always consumed here. Closing happens only through finish(),
            // immediately or from the dialog.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Starts all lookups for the screen: ticket id, existing ticket, refund eligibility,
     * warehouses, operators and price plans. These requests run independently, so their callbacks
     * may finish in any order.
     */
    private void setLinearListViewSource() {
        // The stored session value must be a decimal integer string. Integer.parseInt throws
        // NumberFormatException otherwise.
        userId = Integer.parseInt(ToolFile.getString("sp_user_id"));
        // A new ticket id is fetched from the server only when none came in through the intent.
        // Modes 1 and 2 with a saleDeliveryId already set it in initView. The create time is
        // converted only when non-null, otherwise null is passed through.
        if (retailMod.retailticketId == null) {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService()
                    .retailticketId(createTime != null ? ToolDateTime.getDateString(createTime) : createTime), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<SaleDeliveryListDelResponse>>() {
                @Override
                public void onNext(GlobalResponse<SaleDeliveryListDelResponse> e) {
                    if (e.errcode == 0) {
                        // Stores the server-issued id so later saves refer to the same ticket.
                        retailMod.retailticketId = e.data.id;
                    } else {
                        setReponse(e.msg);
                    }
                }
            }, this));
        }

        // Loads an existing ticket's lines for display when opened from a list.
        if (saleDeliveryId != null) {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService()
                    .retailTicketInfo(saleDeliveryId), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ShopRetailListResponse>>() {
                @Override
                public void onNext(GlobalResponse<ShopRetailListResponse> e) {
                    if (e.errcode == 0) {
                        show(e.data);
                    } else {
                        setReponse(e.msg);
                    }
                }
            }, this));
        }

        // Loads the payment ticket only to decide whether a card refund is still allowed. It does
        // not change retailMod.
        if (shoukuandanhao != null) {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService()
                    .retailTicketInfo(shoukuandanhao), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ShopRetailListResponse>>() {
                @Override
                public void onNext(GlobalResponse<ShopRetailListResponse> e) {
                    if (e.errcode == 0) {
                        ShopRetailListResponse data = e.data;
                        if (data != null) {
                            String serialId = data.getPaySerialId();
                            double swingcard = data.getSwingcard();//swingcard 刷卡消费
                            // Receipt time and the current time are formatted as strings before
                            // inXiaoShi24 compares them, so both must use the format it expects.
                            String receiveTime = ToolDateTime.getDateString3(data.getReceiveTime());
                            String now = ToolDateTime.formatDateTime2(System.currentTimeMillis());
                            //刷卡消费是0 ，找不到退款单号
                            if (serialId != null && swingcard != 0) {
                                //刷卡收款且在24小时内，支持退款，否则取消
                                if (ToolDateTime.inXiaoShi24(receiveTime, now)) {
                                    // The refund button appears only when the ticket has a pay
                                    // serial, the card (swingcard) amount is non-zero, and receipt
                                    // and now fall within 24 hours. Setting isTuikuan switches the
                                    // right button from collecting payment to refunding.
                                    isTuikuan = true;
                                    tv_right_btn.setText("退款");
                                    tv_right_btn.setVisibility(View.VISIBLE);
                                }
                            }
                        }
                    }
                }
            }, this));
        }

        //仓库
        if (getId == 0) {
            // The argument is 1 << 13 = 8192. This list is used only in mode 0 (new sale); the
            // other modes call the parameterless queryWarehouseList.
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryWarehouseList3(1 << 13).map(new HttpResultFuncAll<ArrayList<WarehouseResponse>>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<WarehouseResponse>>>() {
                @Override
                public void onNext(GlobalResponse<ArrayList<WarehouseResponse>> e) {
                    if (e.errcode == 0) {
                        warehouseResponse = new ArrayList<>(e.data);
                        // The first warehouse in the response becomes the ticket's warehouse and
                        // the source for tag prices.
                        ShopRetailDetailActivity.this.retailMod.warehouseId = warehouseResponse.get(0).warehouseId;
                        // The warehouseId field is reset to -1 and the label to "未选择" before the
                        // first entry, if any, is taken. That way a previous selection never
                        // survives a reload.
                        warehouseId = -1;
                        // In this branch the tag price is requested before the warehouse label is
                        // filled. The other branch requests it after. Both use
                        // retailMod.warehouseId, so the order does not change the request.
                        getTagPrice(supplierId, retailMod.warehouseId);
                        tv_send_warehouse.setText("未选择");
                        if (warehouseResponse.size() >= 1) {
                            warehouseId = warehouseResponse.get(0).getWarehouseId();
                            tv_send_warehouse.setText(warehouseResponse.get(0).getWarehouseName());
                        }
                    } else {
                        setReponse(e.msg);
                    }
                }
            }, null));
        } else {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryWarehouseList().map(new HttpResultFuncAll<ArrayList<WarehouseResponse>>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<WarehouseResponse>>>() {
                @Override
                public void onNext(GlobalResponse<ArrayList<WarehouseResponse>> e) {
                    if (e.errcode == 0) {
                        warehouseResponse = new ArrayList<>(e.data);
                        ShopRetailDetailActivity.this.retailMod.warehouseId = warehouseResponse.get(0).warehouseId;
                        warehouseId = -1;
                        tv_send_warehouse.setText("未选择");
                        if (warehouseResponse.size() >= 1) {
                            warehouseId = warehouseResponse.get(0).getWarehouseId();
                            tv_send_warehouse.setText(warehouseResponse.get(0).getWarehouseName());
                        }
                        // Runs after the default warehouse is chosen, so the price lookup uses the
                        // same warehouse shown to the user.
                        getTagPrice(supplierId, retailMod.warehouseId);
                    } else {
                        setReponse(e.msg);
                    }
                }
            }, null));
        }

        //经办人
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryUserList().map(new HttpResultFuncAll<ArrayList<UserSetListResponse>>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<UserSetListResponse>>>() {
            @Override
            public void onNext(GlobalResponse<ArrayList<UserSetListResponse>> e) {
                if (e.errcode == 0) {
                    userSetListResponse = new ArrayList<>(e.data);
                    // If several entries match the logged-in user id, the last match decides the
                    // operator shown and sent as transactorId.
                    int index = -1;
                    for (int j = 0; j < userSetListResponse.size(); j++) {
                        if (userId == userSetListResponse.get(j).getUserId()) {
                            index = j;
                        }
                    }
                    tv_operator.setText(userSetListResponse.get(index).getRealName());
                    retailMod.transactorId = userSetListResponse.get(index).userId;
                } else {
                    setReponse(e.msg);
                }
            }
        }, null));

        //会员优惠
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().buypriceplanList().map(new HttpResultFuncAll<ArrayList<RetailPriceplan>>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<RetailPriceplan>>>() {
            @Override
            public void onNext(GlobalResponse<ArrayList<RetailPriceplan>> e) {
                if (e.errcode == 0) {
                    retailPriceplanResponse = new ArrayList<>(e.data);
                    // The first price plan is the default. On an empty list priceplanId keeps its
                    // previous value and only the label falls back to "会员价".
                    if (retailPriceplanResponse != null && retailPriceplanResponse.size() >= 1) {
                        retailMod.priceplanId = retailPriceplanResponse.get(0).getRetailPriceplanId();
                        tv_event.setText(retailPriceplanResponse.get(0).getRetailPriceplanName());
                    } else {
                        tv_event.setText("会员价");
                    }
                } else {
                    setReponse(e.msg);
                }
            }
        }, null));
    }
}
