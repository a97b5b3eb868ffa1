package cn.altavio.www.view.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import cn.altavio.www.R;
import cn.altavio.www.adapter.InvoiceProductAdapter;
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
import cn.altavio.www.view.modle.BrandResponse;
import cn.altavio.www.view.modle.DetailOrderCardListViewSource;
import cn.altavio.www.view.modle.OrderType;
import cn.altavio.www.view.modle.PopEntity;
import cn.altavio.www.view.modle.SaleDeliveryListDelResponse;
import cn.altavio.www.view.modle.ShopTransferModRequest;
import cn.altavio.www.view.modle.ShopTransferResponse;
import cn.altavio.www.view.modle.WarehouseResponse;
import cn.altavio.www.view.modle.Year;
import cn.altavio.www.widget.recycler.InvoiceDivItemDecoration;

import com.luck.picture.lib.tools.SPFUtils;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import java.util.ArrayList;
import java.util.Calendar;

/**
 * Screen for creating or editing a shop transfer. saleDeliveryId decides the mode: when it is
 * present, doBusiness loads that transfer; when it is absent, doBusiness asks the server for a new
 * transfer id.
 */
public class ShopTransferActivity  extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.ll_scancode)
    LinearLayout ll_scancode;
    @BindView(R.id.ll_invoice_pinpai)
    FrameLayout ll_invoice_pinpai;
    @BindView(R.id.ll_invoice_season_type)
    FrameLayout ll_invoice_season_type;
    @BindView(R.id.ll_invoice_yearseason)
    LinearLayout ll_invoice_yearseason;
    @BindView(R.id.ll_import_menu)
    LinearLayout ll_import_menu;
    private ArrayList<OrderType> seaSonResponse;
    private ArrayList<Year> yearResponse;
    private ArrayList<WarehouseResponse> inWarehourse;
    private ArrayList<WarehouseResponse> outWarehourse;
    @BindView(R.id.lv_invoice_product)
    SwipeMenuRecyclerView lv_invoice_product;
    @BindView(R.id.lv_invoice_refund_product)
    SwipeMenuRecyclerView lv_invoice_refund_product;
    @BindView(R.id.tv_invoice_pinpai)
    TextView tv_invoice_pinpai;
    @BindView(R.id.tv_invoice_year_type)
    TextView tv_invoice_year_type;
    @BindView(R.id.tv_invoice_season_type)
    TextView tv_invoice_season_type;
    private int yearId;
    /**
     * -1 means no season was chosen. It is also the default when the intent carries no "season"
     * extra.
     */
    private int seasonId = -1;
    private InvoiceProductAdapter mInvoiceProductAdapter;
    private ArrayList<DetailOrderCardListViewSource> mInvoiceProductLsit;
    private InvoiceProductAdapter mInvoiceProductRefundAdapter;
    private ArrayList<DetailOrderCardListViewSource> mInvoiceProductRefundLsit;
    private String saleDeliveryId;
    @BindView(R.id.tv_center)
    TextView tv_center;
    private ShopTransferModRequest saleDeliveryModRequest;
    private MyHandler mMyHandler;

    private ArrayList<PopEntity> mbrandlist;
    private ArrayList<BrandResponse> brandResponses;//品牌信息
    private String brandName;//品牌名
    /**
     * -1 means no brand. It stays -1 unless the intent supplies a non-empty brandName.
     */
    private int brandId = -1;//品牌id;
    /**
     * When true, back navigation asks for confirmation before leaving. Nothing in this file ever
     * sets it to true.
     */
    private boolean change = false;


    @Override
    public void initView(View mRootView, Bundle savedInstanceState) {

        mContext = this;
        ToolBarManager.setToolBarBack(this, toolbar, "");
        //获取传递过来的信息
        Intent intent = getIntent();
        // Null means a new transfer; the value is also used in the title and in doBusiness. An
        // empty string is not null, so it counts as an existing transfer.
        saleDeliveryId = intent.getStringExtra("saleDeliveryId");
        mMyHandler = new MyHandler();
        if (saleDeliveryId != null) {
            // The newline puts the id on a second line below the title.
            tv_center.setText("调拨开单\n" + saleDeliveryId);
        } else {
            tv_center.setText("调拨开单");
        }
        ll_import_menu.setVisibility(View.GONE);
        ll_scancode.setVisibility(View.GONE);
        saleDeliveryModRequest = new ShopTransferModRequest();

        // These client and session fields are filled once here. They are sent with whatever
        // request later uses saleDeliveryModRequest.
        saleDeliveryModRequest.clientCategory = 4;
        saleDeliveryModRequest.clientVersion = ToolSysEnv.getVersionName();
        saleDeliveryModRequest.sessionId = ToolFile.getString("sp_user_session");
        lv_invoice_product.setLayoutManager(new LinearLayoutManager(this));
        lv_invoice_product.setHasFixedSize(true);
        lv_invoice_product.setItemAnimator(new DefaultItemAnimator());
        lv_invoice_product.addItemDecoration(new InvoiceDivItemDecoration());
        // The main list and the refund list each get their own swipe menu and click listeners, so
        // an action on one list never reaches the other.
        lv_invoice_product.setSwipeMenuCreator(swipeMenuCreator);//滑动菜单
        lv_invoice_product.setSwipeMenuItemClickListener(menuItemClickListener);
        //退单
        lv_invoice_refund_product.setLayoutManager(new LinearLayoutManager(this));
        lv_invoice_refund_product.setHasFixedSize(true);
        lv_invoice_refund_product.setItemAnimator(new DefaultItemAnimator());
        lv_invoice_refund_product.addItemDecoration(new InvoiceDivItemDecoration());
        lv_invoice_refund_product.setSwipeMenuCreator(refundSwipeMenuCreator);//滑动菜单
        lv_invoice_refund_product.setSwipeMenuItemClickListener(refundMenuItemClickListener);

        // This must run before any response handler fills the lists, because it creates the
        // backing lists and adapters.
        setAdapter();

        //返回
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    // Only asks for confirmation when change is set; otherwise it closes at once.
                    // This mirrors onKeyDown so the toolbar arrow and the hardware back key behave
                    // the same.
                    if (change) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(mContext); //先得到构造器
                        View linearLayout = LayoutInflater.from(mContext).inflate(R.layout.dialog_view, null);
                        //加载自定义的dialog_view.xml界面
                        TextView tv_title_dialog = (TextView) linearLayout.findViewById(R.id.tv_title_dialog);
                        TextView tv_msg_dialog = (TextView) linearLayout.findViewById(R.id.tv_msg_dialog);
                        final TextView tv_confirm_dialog = (TextView) linearLayout.findViewById(R.id.tv_confirm_dialog);
                        final TextView tv_cancle_dialog = (TextView) linearLayout.findViewById(R.id.tv_cancle_dialog);
                        builder.setCancelable(true);
                        builder.setView(linearLayout);
                        final AlertDialog dialogBuilder = builder.create(); // 创建对话框
                        dialogBuilder.requestWindowFeature(Window.FEATURE_NO_TITLE); // 设置无标题
                        tv_title_dialog.setText("警告");
                        tv_msg_dialog.setText("数据尚未保存！\n");
                        // The labels are swapped from what the view ids suggest. The "cancel" view
                        // reads "leave" and closes the screen, while the "confirm" view reads
                        // "stay" and only closes the dialog.
                        tv_cancle_dialog.setText("离开");
                        tv_confirm_dialog.setText("留下");
                        tv_confirm_dialog.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialogBuilder.dismiss();
                            }
                        });
                        tv_cancle_dialog.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialogBuilder.dismiss();
                                finish();
                            }
                        });
                        dialogBuilder.show();
                    } else {
                        finish();
                    }
            }
        });

        //获取传递过来的数据
        yearId = intent.getIntExtra("years", -1);
        seasonId = intent.getIntExtra("season", -1);
        brandName = intent.getStringExtra("brandName");
        // brandId is taken from the intent only when a brand name came with it. A brandId sent
        // without a name is ignored, and the request keeps its default brand.
        if (!TextUtils.isEmpty(brandName)) {
            tv_invoice_pinpai.setText(brandName);
            brandId = intent.getIntExtra("brandId", -1);
            saleDeliveryModRequest.brandId = brandId;
        }
        ll_invoice_pinpai.setVisibility(View.VISIBLE);
        ll_invoice_yearseason.setVisibility(View.VISIBLE);
        ll_invoice_season_type.setVisibility(View.VISIBLE);
        //获取品牌列表
        RetrofitManager.getInstance().
                toSubscribe(RetrofitManager.getInstance().getApiService().queryBrandList()
                        .map(new HttpResultFuncAll<ArrayList<BrandResponse>>()),
                        new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<BrandResponse>>>() {
                            @Override
                            public void onNext(GlobalResponse<ArrayList<BrandResponse>> t) {
                                // ret 2 with errcode 3020508 takes the user back to the login
                                // screen. The server message is stored under "showErrorMsg" first
                                // so it can be shown there. The same branch repeats in every
                                // response handler in this class.
                                if (t.ret == 2 && t.errcode == 3020508) {
                                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", t.msg);
                                    MyApplication.getInstance().removeToTop();
                                    // After removeToTop there may be no activity left, so the null
                                    // check keeps the login start from running against nothing.
                                    if (MyApplication.getInstance().getActivityTop() != null) {
                                        Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                        MyApplication.getInstance().getActivityTop().startActivity(intent);
                                        MyApplication.getInstance().getActivityTop().finish();
                                    }
                                } else if (t.errcode == 0) {
                                    // The data is copied into a new list. If t.data is null, this
                                    // copy constructor throws.
                                    brandResponses = new ArrayList<>(t.data);
                                    mbrandlist = new ArrayList<>();
                                    for (int i = 0; i < brandResponses.size(); i++) {
                                        // Brands are turned into PopEntity name/id pairs, in
                                        // server order, to feed a picker.
                                        PopEntity entity = new PopEntity(brandResponses.get(i).brandName, brandResponses.get(i).brandId);
                                        mbrandlist.add(entity);
                                    }

                                } else {
                                    ToolDialog.setReponse(mContext, t.msg);
                                }
                            }
                        }, null));
        //获取季节列表

        RetrofitManager.getInstance().
                toSubscribe(RetrofitManager.getInstance().getApiService().querySeasonList()
                        .map(new HttpResultFuncAll<ArrayList<OrderType>>()),
                        new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<OrderType>>>() {
                            @Override
                            public void onNext(GlobalResponse<ArrayList<OrderType>> t) {
                                if (t.ret == 2 && t.errcode == 3020508) {
                                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", t.msg);
                                    MyApplication.getInstance().removeToTop();
                                    if (MyApplication.getInstance().getActivityTop() != null) {
                                        Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                        MyApplication.getInstance().getActivityTop().startActivity(intent);
                                        MyApplication.getInstance().getActivityTop().finish();
                                    }
                                } else if (t.errcode == 0) {
                                    seaSonResponse = new ArrayList<>(t.data);
                                    for (OrderType orderType : seaSonResponse) {
                                        // The intent season is sent in the request only if it
                                        // matches a value in the server's list. With the -1
                                        // default nothing matches, so the request season stays
                                        // unset.
                                        if (seasonId == orderType.value) {
                                            tv_invoice_season_type.setText(orderType.description);
                                            saleDeliveryModRequest.season = seasonId;
                                        }
                                    }
                                } else {
                                    ToolDialog.setReponse(mContext, t.msg);
                                }
                            }
                        }, null));
        //获取年列表

        RetrofitManager.getInstance().
                toSubscribe(RetrofitManager.getInstance().getApiService().queryYearList()
                        .map(new HttpResultFuncAll<ArrayList<Integer>>()),
                        new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<Integer>>>() {
                            @Override
                            public void onNext(GlobalResponse<ArrayList<Integer>> t) {
                                if (t.ret == 2 && t.errcode == 3020508) {
                                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", t.msg);
                                    MyApplication.getInstance().removeToTop();
                                    if (MyApplication.getInstance().getActivityTop() != null) {
                                        Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                        MyApplication.getInstance().getActivityTop().startActivity(intent);
                                        MyApplication.getInstance().getActivityTop().finish();
                                    }
                                } else if (t.errcode == 0) {
                                    yearResponse = new ArrayList<>();
                                    for (int i = 0; i < t.data.size(); i++) {
                                        // Each year from the server is wrapped with 0 as the first
                                        // constructor argument. Only getYear() is read below.
                                        Year year = new Year(0, t.data.get(i));
                                        yearResponse.add(year);
                                    }
                                    // The current year is read here but never used when choosing a
                                    // match.
                                    Calendar c = Calendar.getInstance();
                                    int year = c.get(Calendar.YEAR);
                                    for (int j = 0; j < yearResponse.size(); j++) {
                                        // The intent year is applied only if the server lists it.
                                        // For example, yearId 2023 with data [2022, 2023] shows
                                        // "2023" and sets years to 2023. With the -1 default,
                                        // nothing is selected.
                                        if (yearResponse.get(j).getYear() == (yearId)) {
                                            tv_invoice_year_type.setText(yearResponse.get(j).getYear() + "");
                                            saleDeliveryModRequest.years = yearResponse.get(j).getYear();
                                        }
                                    }
                                } else {
                                    ToolDialog.setReponse(mContext, t.msg);
                                }
                            }
                        }, null));
    }
    //设置适配器
    private void setAdapter() {

        mInvoiceProductLsit = new ArrayList<>();
        mInvoiceProductRefundLsit = new ArrayList<>();
        mInvoiceProductAdapter = new InvoiceProductAdapter(this, mInvoiceProductLsit);
        mInvoiceProductAdapter.setOnItemClickListener(onItemClickListener);
        // Both adapters are set the same way; only the item click listener differs between the
        // main list and the refund list.
        mInvoiceProductAdapter.setShowprice(1);
        lv_invoice_product.setAdapter(mInvoiceProductAdapter);
        mInvoiceProductRefundAdapter = new InvoiceProductAdapter(this, mInvoiceProductRefundLsit);
        mInvoiceProductRefundAdapter.setOnItemClickListener(refundOnItemClickListener);
        mInvoiceProductRefundAdapter.setShowprice(1);
        lv_invoice_refund_product.setAdapter(mInvoiceProductRefundAdapter);
    }



    //Activity回退
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key in both branches, so the system's own back handling
        // never runs. Every other key goes to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
                if (change) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(mContext); //先得到构造器
                    View linearLayout = LayoutInflater.from(mContext).inflate(R.layout.dialog_view, null);
                    //加载自定义的dialog_view.xml界面
                    TextView tv_title_dialog = (TextView) linearLayout.findViewById(R.id.tv_title_dialog);
                    TextView tv_msg_dialog = (TextView) linearLayout.findViewById(R.id.tv_msg_dialog);
                    final TextView tv_confirm_dialog = (TextView) linearLayout.findViewById(R.id.tv_confirm_dialog);
                    final TextView tv_cancle_dialog = (TextView) linearLayout.findViewById(R.id.tv_cancle_dialog);
                    builder.setCancelable(true);
                    builder.setView(linearLayout);
                    final AlertDialog dialogBuilder = builder.create(); // 创建对话框
                    dialogBuilder.requestWindowFeature(Window.FEATURE_NO_TITLE); // 设置无标题
                    tv_title_dialog.setText("警告");
                    tv_msg_dialog.setText("数据尚未保存！\n");
                    tv_cancle_dialog.setText("离开");
                    tv_confirm_dialog.setText("留下");
                    tv_confirm_dialog.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialogBuilder.dismiss();
                        }
                    });
                    tv_cancle_dialog.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialogBuilder.dismiss();
                            ShopTransferActivity.this.finish();

                        }
                    });
                    dialogBuilder.show();
                } else {
                    finish();
                }
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public void doBusiness() {
        // 查询调拨单信息
        if (saleDeliveryId != null) {
            // An existing transfer is fetched and passed to show(). This subscriber gets the
            // activity as its second argument, while the lookup calls in initView pass null.
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().shoptransferInfo(saleDeliveryId),
                    new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ShopTransferResponse>>() {
                        @Override
                        public void onNext(GlobalResponse<ShopTransferResponse> t) {
                            if (t.ret == 2 && t.errcode == 3020508) {
                                SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", t.msg);
                                MyApplication.getInstance().removeToTop();
                                if (MyApplication.getInstance().getActivityTop() != null) {
                                    Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                    MyApplication.getInstance().getActivityTop().startActivity(intent);
                                    MyApplication.getInstance().getActivityTop().finish();
                                }
                            } else if (t.errcode == 0) {
                                show(t.data);

                            } else {
                                ToolDialog.setReponse(mContext, t.msg);
                            }
                        }
                    }, ShopTransferActivity.this));
        } else {
            //获取一个调拨单id
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().shoptransferId(),
                    new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<SaleDeliveryListDelResponse>>() {
                        @Override
                        public void onNext(GlobalResponse<SaleDeliveryListDelResponse> t) {
                            if (t.ret == 2 && t.errcode == 3020508) {
                                SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", t.msg);
                                MyApplication.getInstance().removeToTop();
                                if (MyApplication.getInstance().getActivityTop() != null) {
                                    Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                    MyApplication.getInstance().getActivityTop().startActivity(intent);
                                    MyApplication.getInstance().getActivityTop().finish();
                                }
                            } else if (t.errcode == 0) {
                                // A new transfer takes its id from the server. Until this response
                                // arrives, shopTransferId on the request is unset.
                                saleDeliveryModRequest.shopTransferId = t.data.id;
                            } else {
                                ToolDialog.setReponse(mContext, t.msg);
                            }
                        }
                    }, ShopTransferActivity.this));
        }

        // 获取入库仓库
        RetrofitManager.getInstance().
                toSubscribe(RetrofitManager.getInstance().getApiService().queryWarehouseList()
                        .map(new HttpResultFuncAll<ArrayList<WarehouseResponse>>()),
                        new ProgressSubscriber<GlobalResponse<ArrayList<WarehouseResponse>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<WarehouseResponse>>>() {
                            @Override
                            public void onNext(GlobalResponse<ArrayList<WarehouseResponse>> t) {
                                if (t.ret == 2 && t.errcode == 3020508) {
                                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", t.msg);
                                    MyApplication.getInstance().removeToTop();
                                    if (MyApplication.getInstance().getActivityTop() != null) {
                                        Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                        MyApplication.getInstance().getActivityTop().startActivity(intent);
                                        MyApplication.getInstance().getActivityTop().finish();
                                    }
                                } else if (t.errcode == 0) {
                                    // This is a fresh copy of the data, so outWarehourse, filled
                                    // by the second call, never shares this list.
                                    inWarehourse = new ArrayList<>(t.data);

                                } else {
                                    ToolDialog.setReponse(mContext, t.msg);
                                }
                            }
                        }, null));

        // 获取出库列表
        RetrofitManager.getInstance().
                toSubscribe(RetrofitManager.getInstance().getApiService().queryWarehouseList()
                        .map(new HttpResultFuncAll<ArrayList<WarehouseResponse>>()),

                        new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<WarehouseResponse>>>() {
                            @Override
                            public void onNext(GlobalResponse<ArrayList<WarehouseResponse>> t) {
                                if (t.ret == 2 && t.errcode == 3020508) {
                                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", t.msg);
                                    MyApplication.getInstance().removeToTop();
                                    if (MyApplication.getInstance().getActivityTop() != null) {
                                        Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                        MyApplication.getInstance().getActivityTop().startActivity(intent);
                                        MyApplication.getInstance().getActivityTop().finish();
                                    }
                                } else if (t.errcode == 0) {
                                    outWarehourse = new ArrayList<>(t.data);
                                } else {
                                    ToolDialog.setReponse(mContext, t.msg);
                                }
                            }
                        }, null));
    }

}
