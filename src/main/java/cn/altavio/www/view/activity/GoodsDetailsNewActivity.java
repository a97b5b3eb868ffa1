package cn.altavio.www.view.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import cn.altavio.www.R;
import cn.altavio.www.adapter.GoodsDetailsColorListAdapter;
import cn.altavio.www.adapter.GoodsDetailsColorSizeListAdapter;
import cn.altavio.www.adapter.GoodsDetailsPicListAdapter;
import cn.altavio.www.adapter.GoodsDetailsSizeListAdapter;
import cn.altavio.www.app.MyApplication;
import cn.altavio.www.base.BaseActivity;
import cn.altavio.www.dialog.PurchaseDialog;
import cn.altavio.www.event.AddGoodsRefreshEvent;
import cn.altavio.www.event.GoodsDetailRefreshEvent;
import cn.altavio.www.glide.GlideManager;
import cn.altavio.www.manager.ToolBarManager;
import cn.altavio.www.retrofit.GlobalResponse;
import cn.altavio.www.retrofit.GlobalResponseNew;
import cn.altavio.www.retrofit.HttpResultFuncAll;
import cn.altavio.www.retrofit.HttpResultFuncAllNew;
import cn.altavio.www.retrofit.ProgressSubscriber;
import cn.altavio.www.retrofit.RetrofitManager;
import cn.altavio.www.retrofit.SubscriberOnNextListener;
import cn.altavio.www.utils.ScreenShot;
import cn.altavio.www.utils.StaticHelper;
import cn.altavio.www.utils.ToolDateTime;
import cn.altavio.www.utils.ToolDialog;
import cn.altavio.www.utils.ToolFile;
import cn.altavio.www.utils.ToolString;
import cn.altavio.www.utils.ToolSysEnv;
import cn.altavio.www.utils.ToolView;
import cn.altavio.www.view.modle.CardAddRequest;
import cn.altavio.www.view.modle.Color;
import cn.altavio.www.view.modle.ColorsBean;
import cn.altavio.www.view.modle.ColorsSizeEntity;
import cn.altavio.www.view.modle.CommodityListRequest;
import cn.altavio.www.view.modle.ComponentsAttri;
import cn.altavio.www.view.modle.GetOrderDeduceResponse;
import cn.altavio.www.view.modle.GetOrderStockRequest;
import cn.altavio.www.view.modle.GetOrderStockResponse;
import cn.altavio.www.view.modle.GoodsDetails;
import cn.altavio.www.view.modle.ImageBean;
import cn.altavio.www.view.modle.OrderGoodsBannerRequest;
import cn.altavio.www.view.modle.SaleDeliveryListDelResponse;
import cn.altavio.www.view.modle.Size;
import cn.altavio.www.view.modle.StartRequest;
import cn.altavio.www.widget.ImageView.ImageCycleView;
import cn.altavio.www.widget.listview.ListViewInScrollView;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.SPFUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 商品详情
 */
public class GoodsDetailsNewActivity extends BaseActivity implements View.OnKeyListener {
    /**
     * Shows the commodity's HTML detail; show makes it visible only when the detail text is
     * non-blank, and otherwise shows tv_detail_pic_null in its place.
     */
    @BindView(R.id.webView_scroll_detail)
    WebView webView_scroll_detail;


    /**
     * One of three panels switched by btn_detail_pic, btn_product_agr and btn_star; each of those
     * click handlers shows one panel and hides the other two.
     */
    @BindView(R.id.ll_goods_details_star)
    LinearLayout ll_goods_details_star;

    @BindView(R.id.ll_product_agr)
    RelativeLayout ll_product_agr;

    @BindView(R.id.ll_detail_pic)
    LinearLayout ll_detail_pic;

    /**
     * Picture area; initView sets its height to 1.5 times the display width, and show hides it
     * when the response carries neither component pictures nor a picture list.
     */
    @BindView(R.id.ll_iv_shw)
    LinearLayout ll_iv_shw;

    /**
     * Tapping this button and btn_add_car both lead to getStock, so ordering and adding to the
     * cart go through the same stock dialog.
     */
    @BindView(R.id.btn_order)
    Button btn_order;


    @BindView(R.id.btn_add_car)
    Button btn_add_car;

    /**
     * Opens the shopping cart; its order type comes from distributionOrOderFlag.
     */
    @BindView(R.id.btn_car)
    Button btn_car;

    @BindView(R.id.btn_share)
    Button btn_share;

    @BindView(R.id.tv_goods_details_brand)
    TextView tv_goods_details_brand;

    @BindView(R.id.tv_goods_details_date)
    TextView tv_goods_details_date;


    @BindView(R.id.tv_goods_details_year)
    TextView tv_goods_details_year;

    @BindView(R.id.btn_detail_pic)
    Button btn_detail_pic;


    @BindView(R.id.btn_product_agr)
    Button btn_product_agr;


    @BindView(R.id.btn_star)
    Button btn_star;

    /**
     * Carousel fed with imageList by show; taps and image loading are handled by
     * mAdCycleViewListener.
     */
    @BindView(R.id.icv_goods_details_pic)
    ImageCycleView icv_goods_details_pic;


    /**
     * Thumbnail list backed by the same imageList as the carousel; tapping a row scrolls the
     * carousel.
     */
    @BindView(R.id.lv_goods_details_pic)
    ListViewInScrollView lv_goods_details_pic;


    @BindView(R.id.tv_detail_pic_null)
    TextView tv_detail_pic_null;


    /**
     * Shows the discount ratio text built in show, "折扣: 0.0" when no ratio can be computed.
     */
    @BindView(R.id.tv_goods_details_zhekou)
    TextView tv_goods_details_zhekou;

    /**
     * Hidden in tag-price mode (priceType 2), because tv_goods_details_pricing already shows the
     * tag price then.
     */
    @BindView(R.id.tv_goods_details_tagprice)
    TextView tv_goods_details_tagprice;

    /**
     * Unit price for the current mode; written by show and again by getTotalGoodsNum.
     */
    @BindView(R.id.tv_goods_details_pricing)
    TextView tv_goods_details_pricing;


    @BindView(R.id.tv_goods_name)
    TextView tv_goods_name;

    @BindView(R.id.tv_goods_styleNum)
    TextView tv_goods_styleNum;


    /**
     * Displays mtotalNum, the sum of the grid quantities, after show has run.
     */
    @BindView(R.id.tv_shopcart_nums)
    TextView tv_shopcart_nums;

    @BindView(R.id.ll_shopcart)
    FrameLayout ll_shopcart;


    @BindView(R.id.tv_title_name)
    TextView tv_title_name;

    @BindView(R.id.tv_center)
    TextView tv_center;

    /**
     * Visible only when the tuiyan extra is 1; tapping it calls refreshCart.
     */
    @BindView(R.id.tv_save)
    TextView tv_save;


    /**
     * First PlayURL in the commodity's video play list; ic_video is shown only when it is
     * non-blank, and tapping the icon plays it.
     */
    private String mPlayURL;
    @BindView(R.id.ic_video)
    ImageView ic_video;

    @BindView(R.id.toolbar)
    Toolbar toolbar;


    /**
     * Rating control; initView sets whole-star steps and posts each rating change to set_levels.
     */
    @BindView(R.id.ratingBar_goods_details_star)
    RatingBar ratingBar_goods_details_star;


    /**
     * Rebuilt on every successful stock lookup and set back to null before that;
     * AddGoodsRefreshEvent forwards its data here only while it is non-null.
     */
    private PurchaseDialog mPurchaseDialog;

    /**
     * Last successful detail response; show, the purchase dialog, the empty-stock fallback in
     * getStock and the price labels in getTotalGoodsNum all read it, so those paths rely on query
     * having succeeded first.
     */
    GoodsDetails data;


    /**
     * Adapters recreated by show on every load, each over the lists and maps that show just
     * rebuilt.
     */
    private GoodsDetailsPicListAdapter mGoodsDetailsPicListAdapter;
    private GoodsDetailsColorListAdapter mGoodsDetailsColorListAdapter;
    private GoodsDetailsSizeListAdapter mGoodsDetailsSizeListAdapter;
    private GoodsDetailsColorSizeListAdapter mGoodsDetailsColorSizeListAdapter;


    /**
     * colorSizeList holds one entry per size-and-color pair, built by show with sizes as the outer
     * loop.
     */
    private ArrayList<Color> colorList;
    private ArrayList<Size> sizeList;
    private ArrayList<ColorsSizeEntity> colorSizeList;


    /**
     * Read from the "priceType" extra with 1 as default; only the value 2 selects tag pricing, any
     * other value takes the order or extend price path.
     */
    private int priceType = 1;//是否显示吊牌价  1 折扣价   2  吊牌


    @BindView(R.id.tv_boduan)
    TextView tv_boduan;

    int supplierId;

    /**
     * orderType is the server's value from the last show; orderType1 is the intent's value, -1
     * when absent, and show replaces -1 with orderType so later queries send the server's type.
     */
    int orderType;
    int orderType1;
    /**
     * Initial commodity id from the intent; show and refreshCart later overwrite the ids held in
     * the request objects, not this field.
     */
    int commodityId;


    /**
     * Read from the "isXianhuo" extra; show turns true into distributionOrOderFlag 1 and false
     * into 0, and refreshCart does its work only when this is false.
     */
    private boolean isXianhuo = true;//现货=true   期货 =false


    private int moreChooseFlag = 0;
    private int minusFlag = 0;

    private int selectSizeFlag = 0;//哪个尺码点击了
    private int selectColorFlag = 0;//哪个颜色点击了

    /**
     * 0 prices by order price and uses cart order type 1; 1 prices by extend price and uses order
     * type 2. Set only in show, so it stays 0 until the first load succeeds.
     */
    private int distributionOrOderFlag = 0;


    /**
     * True only while onKey runs inputDelet for a delete key press.
     */
    private boolean isdelete = false;

    private ArrayList<ImageBean> imageList;

    /**
     * Keys are color name, size name, and color name followed directly by size name; show resets
     * every value to false, and the quantity edit methods change only entries whose value is true.
     */
    private Map<String, Boolean> selectColorMap = new HashMap<>();//颜色选中状态
    private Map<String, Boolean> selectSizeMap = new HashMap<>();//尺码选中状态
    private Map<String, Boolean> selectColorSizeMap = new HashMap<>();//颜色尺码选中状态


    /**
     * Incremented by every query call; queryRefresh does not count.
     */
    int num = 0;//网络请求的次数

    /**
     * Shared screenshot watcher; registered in initView and unregistered in destroy.
     */
    private ScreenShot mScreenShot = ScreenShot.getInstance();


    /**
     * Built once in initView, then mutated: query sets the order type, show and refreshCart set
     * ids, getStock sets presentId, and the purchase confirm handler sets order type and details
     * on the cart request.
     */
    private CardAddRequest cardAddResquest;
    private CommodityListRequest commodityListRequest;
    private GetOrderStockRequest mGetOrderStockRequest;
    private GetOrderStockResponse dataGetOrderStockResponse;

    @Override
    public int bindLayout() {
        // Layout inflated for this screen.
        return R.layout.activity_goods_details_new;
    }

    @Override
    public void initView(View view, Bundle bundle) {
        // query and every later network call read the request objects built here, so this setup
        // has to finish before doBusiness starts the first load.
        mContext = this;
        ToolBarManager.setToolBarBack(this, toolbar, "");

        // Copied into the stock request on every getStock call.
        PresentId = getIntent().getIntExtra("PresentId", 0);

        // -1 marks that no order type was supplied; show replaces it with the server's order type.
        orderType1 = getIntent().getIntExtra("orderType", -1);
        commodityId = getIntent().getIntExtra("commodityId", 0);
        supplierId = getIntent().getIntExtra("supplierId", 0);
        priceType = getIntent().getIntExtra("priceType", 1);
        isXianhuo = getIntent().getBooleanExtra("isXianhuo", true);
        // A value of 1 shows the save button and makes the first successful load call refreshCart
        // once.
        tuiyan = getIntent().getIntExtra("tuiyan", 0); //保存推款状态
        if (tuiyan == 1) {
            tv_save.setVisibility(View.VISIBLE);
        }

        tv_center.setText("商品信息");


        //注册截屏广播监听
        mScreenShot.register(this, new ScreenShot.CallbackListener() {
            // Every detected screenshot calls screenShot, which posts a lock request for the
            // app-level supplier.
            @Override
            public void onShot(String imagePath) {
                screenShot();
            }
        });

        //商品图片管理
        int height = (int) (ToolView.getDIsplayWidth(mContext) * 1.5);
        // Square-ish picture area scaled from the screen: for a 1080-pixel wide display the height
        // is 1620 pixels, and the cast truncates any fraction.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
        ll_iv_shw.setLayoutParams(params);

        //商品图片介绍
        webView_scroll_detail.setVisibility(View.GONE);
        // Placeholder text is shown until show finds detail HTML.
        tv_detail_pic_null.setVisibility(View.VISIBLE);
        initWebView();


        // Whole-star steps; the change listener also casts the rating to int before sending it.
        ratingBar_goods_details_star.setStepSize(1);

        InitOnItemClickListener();//设置各种条目点击事件

        //商品详情请求接口
        commodityListRequest = new CommodityListRequest();
        // Common envelope used by every request here: client category 4, the app version name, and
        // the session stored under "sp_user_session". This request carries the ids as strings,
        // while the rating, cart and stock requests take ints.
        commodityListRequest.clientCategory = 4;
        commodityListRequest.clientVersion = ToolSysEnv.getVersionName();
        commodityListRequest.sessionId = ToolFile.getString("sp_user_session");
        commodityListRequest.supplierId = supplierId + "";
        commodityListRequest.commodityId = commodityId + "";


        //设置推荐等级接口
        startRequest = new StartRequest();
        // Assigned here although the field is declared at the end of the class; the rating
        // listener mutates its levels on every change.
        startRequest.clientCategory = 4;
        startRequest.clientVersion = ToolSysEnv.getVersionName();
        startRequest.sessionId = ToolFile.getString("sp_user_session");
        startRequest.setSupplierId(supplierId);
        startRequest.setCommodityId(commodityId);

        //加入购物车
        cardAddResquest = new CardAddRequest();
        // Cart-add request; its order type and detail list are filled only when the purchase
        // dialog is confirmed.
        cardAddResquest.clientCategory = 4;
        cardAddResquest.clientVersion = ToolSysEnv.getVersionName();
        cardAddResquest.sessionId = ToolFile.getString("sp_user_session");
        cardAddResquest.setSupplierId(supplierId);
        cardAddResquest.setCommodityId(commodityId);


        //查询商品订货库存接口
        mGetOrderStockRequest = new GetOrderStockRequest();
        // Stock request; getStock adds presentId before each call.
        mGetOrderStockRequest.clientCategory = 4;
        mGetOrderStockRequest.clientVersion = ToolSysEnv.getVersionName();
        mGetOrderStockRequest.sessionId = ToolFile.getString("sp_user_session");
        mGetOrderStockRequest.supplierId = supplierId;
        mGetOrderStockRequest.commodityId = commodityId;

        //商品详情评级
        ratingBar_goods_details_star.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            // Each rating change reaching this listener sets levels to the whole-star value and
            // posts set_levels, e.g. 3.0 stars sends 3.
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                startRequest.setLevels((int) rating);

                RetrofitManager.getInstance().toSubscribe(
                        RetrofitManager.getInstance().getApiService()
                                .set_levels(startRequest)
                                .map(new HttpResultFuncAll<>()),
                        new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<SaleDeliveryListDelResponse>>() {
                            @Override
                            public void onNext(GlobalResponse<SaleDeliveryListDelResponse> response) {
                                // Displaced session: the server message is stored under
                                // "showErrorMsg", the activity stack is cut back by removeToTop,
                                // and the remaining top activity, if any, starts LoginActivity and
                                // finishes itself.
                                if (response.ret == 2 && response.errcode == 3020508) {
                                    //被挤掉状态  跳转登录页面
                                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                                    MyApplication.getInstance().removeToTop();
                                    if (MyApplication.getInstance().getActivityTop() != null) {
                                        Intent mIntent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                        MyApplication.getInstance().getActivityTop().startActivity(mIntent);
                                        MyApplication.getInstance().getActivityTop().finish();
                                    }
                                } else if (response.errcode == 0) {
                                } else {
                                    // Any other non-zero errcode is shown as a dialog with the
                                    // server's message; success shows nothing.
                                    ToolDialog.setReponse(mContext, response.msg);
                                }
                            }
                        }, null)

                );

            }

        });


        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Back arrow closes the screen without setting a result.
                finish();

            }
        });


        // EventBus throws if the same subscriber registers twice, so registration is guarded.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }


    }

    /**
     * 初始化WebView
     */
    private void initWebView() {
        // JavaScript on, images loaded automatically, overview mode and single-column layout, at
        // an initial scale of 100 percent, so the HTML detail fits the screen width.
        WebSettings settings = webView_scroll_detail.getSettings();
        webView_scroll_detail.setInitialScale(100);
        settings.setJavaScriptEnabled(true);// 设置WebView是否支持执行javascript
        settings.setLoadsImagesAutomatically(true); // 加载图片
        settings.setLoadWithOverviewMode(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
    }

    /**
     * 处理所有条目点击事件
     */
    private void InitOnItemClickListener() {

        //点击图片listView
        lv_goods_details_pic.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            // Thumbnail taps move the carousel to position + 1; e.g. the third row (position 2)
            // requests carousel item 3.
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ImageBean item = (ImageBean) parent.getItemAtPosition(position);
                //滑动到指定位置
                icv_goods_details_pic.setPicCurrentItem(position + 1);

            }
        });


    }

    @Override
    public void doBusiness() {
        // First load, using the intent's order type, which is -1 when the extra is absent.
        query(orderType1);
    }

    private void query(int ordertype) {
        // query fetches the details by order type; success stores data, renders it through show,
        // and when tuiyan is 1 triggers one refreshCart after the first success.
        num++;
        // Sent as a string, e.g. -1 becomes "-1".
        commodityListRequest.setOrderType(ordertype + "");
        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService()
                        .get_infobyorder(commodityListRequest)
                        .map(new HttpResultFuncAll<>()),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<GoodsDetails>>() {
                    @Override
                    public void onNext(GlobalResponse<GoodsDetails> response) {
                        if (response.ret == 2 && response.errcode == 3020508) {
                            //被挤掉状态  跳转登录页面
                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                            MyApplication.getInstance().removeToTop();
                            if (MyApplication.getInstance().getActivityTop() != null) {
                                Intent mIntent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(mIntent);
                                MyApplication.getInstance().getActivityTop().finish();
                            }
                        } else if (response.errcode == 0) {
                            // Stored before show so the dialogs and price code that read data see
                            // the new response.
                            data = response.data;
                            show(response.data);
                            if (tuiyan == 1) {
                                // The flag is set before refreshCart so the query that refreshCart
                                // starts does not trigger another refresh.
                                if (!firshRefrsh) {
                                    firshRefrsh = true;
                                    refreshCart();
                                    return;
                                }
                            }


                        } else {
                            ToolDialog.setReponse(mContext, response.msg);
                        }
                    }
                }, mContext)

        );
    }

    /**
     * Wraps an HTML fragment in a minimal document that declares UTF-8.
     */
    private String transForm(String html) {

        return "<html><head><meta charset=\"utf-8\"></head><body>" + html + "</body></html>";
    }


    /**
     * 显示
     */
    private void show(GoodsDetails data) {

        // show renders a detail response; the steps that follow depend on each other, so the color
        // and size lists must exist before getTotalGoodsNum sums them.
        orderType = data.getOrderType();
        //查询商品订货库存接口
        mGetOrderStockRequest.commodityId = data.getCommodityId();
        cardAddResquest.setCommodityId(data.getCommodityId());

        // Only replaces the -1 marker; a supplied order type is kept.
        if (orderType1 == -1) {
            orderType1 = orderType;
        }

        System.out.print("---------orderType----------" + orderType);

        // Derived from isXianhuo on every load, so later cart and price decisions follow it.
        if (isXianhuo) {
            distributionOrOderFlag = 1;
        } else {
            distributionOrOderFlag = 0;
        }

        //图片介绍
        imageList = new ArrayList<>();
        // selectList is rebuilt in step with imageList so a carousel position indexes the matching
        // full-size preview.
        selectList.clear();

        List<String> hdImgList3 = new ArrayList<>();
        // Component pictures take precedence; blank URLs are skipped, and only when none remain
        // does the general picture list apply.
        ArrayList<ComponentsAttri> components = data.getCommodityExt() != null ? data.getCommodityExt().components : null;
        if (components != null && components.size() > 0) {
            hdImgList3.clear();
            for (ComponentsAttri componentsAttri : components) {
                if (!TextUtils.isEmpty(componentsAttri.pictureUrl)) {
                    hdImgList3.add(componentsAttri.pictureUrl);
                }
            }
        }


        if (hdImgList3.size() > 0) {
            for (String pictureUrl : hdImgList3) {

                ImageBean pictureResponse = new ImageBean();
                pictureResponse.setImagePath(pictureUrl);
                imageList.add(pictureResponse);


                LocalMedia imageBean = new LocalMedia();
                // Size suffix chosen by StaticHelper.orderModel: 1 appends "_750x750.jpg", any
                // other value "_1200x1200.jpg"; the carousel receives the bare path and appends
                // the same suffix in displayImage.
                imageBean.setCompressPath(pictureUrl + (StaticHelper.orderModel == 1 ? "_750x750.jpg" : "_1200x1200.jpg"));
                imageBean.setPath(pictureUrl + (StaticHelper.orderModel == 1 ? "_750x750.jpg" : "_1200x1200.jpg"));
                selectList.add(imageBean);

            }
        } else {
            if (data.getPictures() != null) {
                for (int i = 0; i < data.getPictures().size(); i++) {
                    ImageBean pictureResponse = new ImageBean();
                    pictureResponse.setImagePath(data.getPictures().get(i).url);
                    imageList.add(pictureResponse);

                    LocalMedia imageBean = new LocalMedia();
                    imageBean.setCompressPath(data.getPictures().get(i).url + (StaticHelper.orderModel == 1 ? "_750x750.jpg" : "_1200x1200.jpg"));
                    imageBean.setPath(data.getPictures().get(i).url + (StaticHelper.orderModel == 1 ? "_750x750.jpg" : "_1200x1200.jpg"));
                    selectList.add(imageBean);

                }
            } else {
                // The picture area is hidden only when the picture list is null; an empty list
                // leaves it visible with no images.
                ll_iv_shw.setVisibility(View.GONE);
            }
        }


        // The carousel is refilled only when there is at least one image.
        if (imageList != null && imageList.size() != 0) {

            //循环图放在imageCycleView里
            icv_goods_details_pic.setImageResources(imageList, mAdCycleViewListener);
        }


        //图片listView适配器
        mGoodsDetailsPicListAdapter = new GoodsDetailsPicListAdapter(this, imageList);
        lv_goods_details_pic.setAdapter(mGoodsDetailsPicListAdapter);


        // Detail HTML is loaded directly with an empty base URL and UTF-8; blank or missing detail
        // switches back to the placeholder.
        if (data.getCommodityExt() != null && ToolString.isNoBlankAndNoNull(data.getCommodityExt().getDetail())) {
            String html = data.getCommodityExt().getDetail();
            webView_scroll_detail.setVisibility(View.VISIBLE);
            tv_detail_pic_null.setVisibility(View.GONE);

            transForm(html);
            webView_scroll_detail.loadDataWithBaseURL("", html, "text/html", "utf-8", "");
        } else {
            webView_scroll_detail.setVisibility(View.GONE);
            tv_detail_pic_null.setVisibility(View.VISIBLE);
        }


        //获取视频播放播放地址
        if (data.getCommodityExt() != null &&
                data.getCommodityExt().video != null &&
                data.getCommodityExt().video.playInfo != null &&
                data.getCommodityExt().video.playInfo.PlayInfoList != null &&
                data.getCommodityExt().video.playInfo.PlayInfoList.PlayInfo != null &&
                data.getCommodityExt().video.playInfo.PlayInfoList.PlayInfo.size() > 0) {
            // Only the first play entry is used; when any link of the chain is null or the list is
            // empty, mPlayURL and the icon keep their previous state.
            mPlayURL = data.getCommodityExt().video.playInfo.PlayInfoList.PlayInfo.get(0).PlayURL;
            if (ToolString.isNoBlankAndNoNull(mPlayURL)) {
                ic_video.setVisibility(View.VISIBLE);
            } else {
                ic_video.setVisibility(View.GONE);
            }
        }


        // Copies of the response lists; both getColors and getSizes must be non-null here.
        colorList = new ArrayList<>(data.getColors());
        sizeList = new ArrayList<>(data.getSizes());
        colorSizeList = new ArrayList<>();

        // Builds one grid entry per size and color, e.g. 2 sizes and 3 colors give 6 entries
        // ordered size 1 with colors 1 to 3, then size 2; each key is the color name followed
        // directly by the size name, such as "Red" and "M" giving "RedM".
        for (Size mSize : sizeList) {
            selectSizeMap.put(mSize.getSizeName(), false);

            for (Color mColor : colorList) {
                ColorsSizeEntity colorsSizeEntity = new ColorsSizeEntity();
                colorsSizeEntity.setColorName(mColor.colorName);
                selectColorMap.put(mColor.colorName, false);
                colorsSizeEntity.colorId = mColor.colorId;

                colorsSizeEntity.sizeId = mSize.sizeId;
                colorsSizeEntity.setSizeName(mSize.getSizeName());
                colorsSizeEntity.setSelectkey(mColor.colorName + mSize.getSizeName());

                // Prefills the quantity from cart lines matching both color id and size id; if
                // several match, the last one wins.
                if (data.getCartDetails() != null) {
                    for (GoodsDetails.CartDetailsEntity cartDetails : data.getCartDetails()) {

                        if (cartDetails.getColorId() == mColor.colorId && cartDetails.getSizeId() == mSize.sizeId) {
                            colorsSizeEntity.setQuantity(cartDetails.getQuantity() + "");
                        }

                    }
                }


                colorSizeList.add(colorsSizeEntity);
            }

        }


        for (Size mSize : sizeList) {
            selectSizeMap.put(mSize.getSizeName(), false);
        }

        // Every grid key starts unselected, so the quantity edit methods change nothing until a
        // key is marked true.
        for (int i = 0; i < colorSizeList.size(); i++) {
            selectColorSizeMap.put(colorSizeList.get(i).getSelectkey(), false);

        }

        // Each adapter is given its list and the matching selection map built just above.
        mGoodsDetailsColorListAdapter = new GoodsDetailsColorListAdapter(this, colorList);
        mGoodsDetailsColorListAdapter.setSelectColorMap(selectColorMap);
        mGoodsDetailsSizeListAdapter = new GoodsDetailsSizeListAdapter(this, sizeList);
        mGoodsDetailsSizeListAdapter.setSelectSizeMap(selectSizeMap);
        mGoodsDetailsColorSizeListAdapter = new GoodsDetailsColorSizeListAdapter(this, colorSizeList);
        mGoodsDetailsColorSizeListAdapter.setSelectColorSizeMap(selectColorSizeMap);


        //线性布局的自适应
        //颜色，数量，入购物车
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        float density = dm.density;


        // Width grows with the number of colors plus one, each slot dimen_60 plus dimen_1, e.g. 3
        // colors give 4 slots; the height uses sizes with dimen_40, and each product is truncated
        // separately.
        int colorWidth = (int) ((colorList.size() + 1) * getResources().getDimension(R.dimen.dimen_60)) + (int) ((colorList.size() + 1) * getResources().getDimension(R.dimen.dimen_1));
        int sizeWidth = (int) ((sizeList.size() + 1) * getResources().getDimension(R.dimen.dimen_40)) + (int) ((sizeList.size() + 1) * getResources().getDimension(R.dimen.dimen_1));

        LinearLayout.LayoutParams colorParam = new LinearLayout.LayoutParams(
                colorWidth, sizeWidth);


        if (data.getLevels() == 0) {
            ratingBar_goods_details_star.setProgress(0);
        } else {
            ratingBar_goods_details_star.setProgress(data.getLevels());
        }

        if (priceType == 2) {
            tv_goods_details_tagprice.setVisibility(View.GONE);
        } else {
            tv_goods_details_tagprice.setVisibility(View.VISIBLE);
        }

        // The tag price text is always set, even when the view is hidden.
        tv_goods_details_tagprice.setText("￥" + data.getTagPrice());


        // Sums the grid quantities into mtotalNum and rewrites the unit price label, so it must
        // run after colorSizeList is built.
        getTotalGoodsNum();//获取商品总数量
        tv_shopcart_nums.setText(mtotalNum + "");


        String zhekouStr = "折扣: 0.0";


        // Mode 0 uses order price and mode 1 extend price, each divided by the tag price for the
        // ratio; e.g. order price 60 against tag price 100 gives 0.6, formatted by
        // getDoubleString. Tag mode keeps the "0.0" ratio text.
        if (distributionOrOderFlag == 0) {
            if (priceType == 2) {
                tv_goods_details_pricing.setText("￥" + data.getTagPrice());
                tv_goods_details_zhekou.setText(zhekouStr);
                ToolString.getDoubleString(data.getTagPrice() + "");

                ToolString.getDoubleString(data.getTagPrice() * mtotalNum + "");
            } else {
                tv_goods_details_pricing.setText("￥" + data.getOrderPrice());

                String dengpaiStr = "吊" + data.getTagPrice() + ",折";


                // The ratio is computed only when both prices are non-zero, so a zero tag price
                // never reaches the division.
                if (data.getOrderPrice() != 0 && data.getTagPrice() != 0) {
                    double zhekouDou = (Double.parseDouble(data.getOrderPrice() + "") / (Double.parseDouble(data.getTagPrice() + "")));
                    ToolString.getDoubleString(zhekouDou + "");
                    zhekouStr = "折扣: " + ToolString.getDoubleString(zhekouDou + "");
                }

                tv_goods_details_zhekou.setText(zhekouStr);
            }

        } else {
            if (priceType == 2) {
                tv_goods_details_pricing.setText("￥" + data.getTagPrice());
                tv_goods_details_zhekou.setText(zhekouStr);
                ToolString.getDoubleString(data.getTagPrice() + "");

                ToolString.getDoubleString(data.getTagPrice() * mtotalNum + "");


            } else {
                tv_goods_details_pricing.setText("￥" + data.getExtendPrice());

                String dengpaiStr = "吊" + data.getTagPrice() + ",折";


                if (data.getExtendPrice() != 0 && data.getTagPrice() != 0) {
                    double zhekouDou = (Double.parseDouble(data.getExtendPrice() + "") / (Double.parseDouble(data.getTagPrice() + "")));
                    ToolString.getDoubleString(zhekouDou + "");
                    zhekouStr = "折扣: " + ToolString.getDoubleString(zhekouDou + "");
                }

                tv_goods_details_zhekou.setText(zhekouStr);
            }
        }


        // Name and style number are joined with no separator, e.g. "Coat" and "A12" give
        // "CoatA12".
        tv_title_name.setText(data.getCommodityName() + data.getStyleNumber());
        tv_goods_name.setText(data.getCommodityName());
        tv_goods_styleNum.setText(data.getStyleNumber());

        // Batch name is written only when both the ext and its batch exist; otherwise the previous
        // text stays.
        if (data.getCommodityExt() != null && data.getCommodityExt().getBatch() != null) {
            tv_boduan.setText(data.getCommodityExt().getBatch().getPropertyName());
        }
        // Brand and share time are read without null checks, so the response must carry both.
        tv_goods_details_brand.setText(data.getBrand().brandName);//品牌

        tv_goods_details_year.setText(data.getYears() + " " + data.getSeasonName());//年份
        tv_goods_details_date.setText(ToolDateTime.getDateString(data.getShareTime().toString()));//上架日期


    }


    /**
     * Total quantity over the whole grid, recomputed from zero by getTotalGoodsNum.
     */
    int mtotalNum = 0;//商品总数量


    //查看大图（全屏显示幻灯片）
    private int themeId = R.style.picture_white_style;
    /**
     * Full-size preview entries, index-aligned with imageList, shown in the full-screen preview
     * with the white picture theme.
     */
    private List<LocalMedia> selectList = new ArrayList<>();

    /**
     * 图片点击事件
     */
    private ImageCycleView.ImageCycleViewListener mAdCycleViewListener = new ImageCycleView.ImageCycleViewListener() {

        // Opens the full-screen preview at the tapped position when preview entries exist.
        @Override
        public void onImageClick(ImageBean info, int position, View imageView) {
            if (selectList.size() > 0) {
                //查看大图（全屏显示幻灯片）
                PictureSelector.create(GoodsDetailsNewActivity.this)
                        .themeStyle(themeId)
                        .openExternalPreview(position, selectList);
            }

        }

        @Override
        public void displayImage(String imageURL, ImageView imageView) {
            // Loads the carousel image with the same size suffix used for the preview entries.
            GlideManager.loadDefaultImage(mContext, imageURL + (StaticHelper.orderModel == 1 ? "_750x750.jpg" : "_1200x1200.jpg"), imageView);

        }
    };


    /**
     * 播放视频
     */
    @OnClick(R.id.ic_video)
    void ic_video() {

        // Plays the stored URL only when it is non-blank.
        if (ToolString.isNoBlankAndNoNull(mPlayURL)) {
            PictureSelector.create(mContext)
                    .externalPictureVideo(mPlayURL);
        }
    }


    /**
     * 购物车
     */
    @OnClick(R.id.btn_car)
    void btn_car() {
        // Mode 0 opens the cart with ordertype 1 and mode 1 with ordertype 2; the supplier id is
        // passed as a string extra.
        Intent intent = new Intent();


        if (distributionOrOderFlag == 0) {
            intent.putExtra("ordertype", 1);
        } else if (distributionOrOderFlag == 1) {
            intent.putExtra("ordertype", 2);
        }

        intent.putExtra("SupplierId", supplierId + "");
        intent.setClass(mContext, PurchaseShoppingCartActivity.class);
        startActivity(intent);
    }

    /**
     * Default 0 when the intent has no "PresentId" extra.
     */
    private int PresentId = 0;


    /**
     * 加入购物车
     */
    @OnClick(R.id.btn_add_car)
    void btn_add_car() {
        // Same path as btn_order: the stock lookup drives the purchase dialog.
        getStock();
    }

    /**
     * 立刻下单(甚至是预下单)
     */
    @OnClick(R.id.btn_order)
    void btn_order() {
        getStock();
    }

    /**
     * Stock lookup uses the GlobalResponseNew envelope, where success is resultCode "0" with
     * non-null resultData; any other result shows resultMsg.
     */
    private void getStock() {
        mGetOrderStockRequest.presentId = PresentId;
        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService()
                        .GetOrderStock(mGetOrderStockRequest)
                        .map(new HttpResultFuncAllNew<GetOrderStockResponse>()),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponseNew<GetOrderStockResponse>>() {
                    @Override
                    public void onNext(GlobalResponseNew<GetOrderStockResponse> globalResponse) {
                        if (globalResponse.resultCode.equals("0") && globalResponse.resultData != null) {
                            //成功
                            dataGetOrderStockResponse = globalResponse.resultData;
                            // Drops the previous dialog before a new one is built from this stock
                            // result.
                            mPurchaseDialog = null;
                            List<ColorsBean> data = dataGetOrderStockResponse.getColors();
                            // When no stock colors come back, a grid is built from the loaded
                            // details with every quantity "0", e.g. 2 colors and 3 sizes give 2
                            // color entries of 3 sizes each; this reads data, so the details must
                            // be loaded.
                            if (data == null || data.size() == 0) {
                                if (data == null) {
                                    data = new ArrayList<>();
                                }
                                ArrayList<Color> colors = GoodsDetailsNewActivity.this.data.getColors();
                                ArrayList<Size> sizes = GoodsDetailsNewActivity.this.data.getSizes();
                                for (Color color : colors) {
                                    ColorsBean colorsBean = new ColorsBean();
                                    colorsBean.setColorId(color.getColorId());
                                    colorsBean.setColorName(color.getColorName());
                                    colorsBean.setQuantity("0");
                                    List<ColorsBean.SizesBean> sizesBeen = new ArrayList<>();
                                    for (Size size : sizes) {
                                        ColorsBean.SizesBean sizesBean = new ColorsBean.SizesBean();
                                        sizesBean.setSizeId(size.sizeId);
                                        sizesBean.setQuantity("0");
                                        sizesBean.setSizeName(size.sizeName);
                                        sizesBeen.add(sizesBean);
                                    }
                                    colorsBean.setSizes(sizesBeen);
                                    data.add(colorsBean);
                                }
                                dataGetOrderStockResponse.setColors(data);
                            }
                            shoOrderStock();


                        } else {
                            //失败
                            ToolDialog.setReponse(mContext, globalResponse.resultMsg);
                        }
                    }
                }, mContext)

        );

    }

    private void shoOrderStock() {

        // A fresh dialog gets the current details, pricing mode, price type, stock grid and
        // isXianhuo; the confirm listener turns its entered quantities into a cart request.
        mPurchaseDialog = new PurchaseDialog(this, data, distributionOrOderFlag, priceType, dataGetOrderStockResponse, isXianhuo);
        mPurchaseDialog.setOnOkClickListener(new PurchaseDialog.OnOkClickListener() {
            @Override
            public void onOkClick(GetOrderStockResponse mData) {
                // A null result does nothing; otherwise per-color cartQuantity values are summed,
                // and a total of 0 only shows a message without any request.
                if (mData != null) {
                    int cartQuantity = 0;
                    for (int i = 0; i < mData.getColors().size(); i++) {
                        cartQuantity += mData.getColors().get(i).cartQuantity;

                    }
                    if (cartQuantity == 0) {
                        ToolDialog.setReponse(mContext, "\n加入购物车数据不能为空\n");
                    } else {
                        // Unit price follows the same rules as the display: tag price in mode 2,
                        // else order price for flag 0 or extend price for flag 1; the cart order
                        // type is 1 or 2 to match.
                        double price = 0;
                        if (distributionOrOderFlag == 0) {
                            cardAddResquest.setOrderType(1);


                            if (priceType == 2) {
                                price = data.getTagPrice();
                            } else {
                                price = data.getOrderPrice();
                            }


                        } else if (distributionOrOderFlag == 1) {
                            cardAddResquest.setOrderType(2);

                            if (priceType == 2) {
                                price = data.getTagPrice();
                            } else {
                                price = data.getExtendPrice();
                            }

                        }


                        // Only sizes with a positive cartQuantity become detail lines, each
                        // carrying the shared unit price, the tag price and that quantity.
                        ArrayList<CardAddRequest.Detail> details = new ArrayList<>();
                        for (int i = 0; i < mData.getColors().size(); i++) {

                            if (mData.getColors().get(i).getSizes() != null) {
                                for (int j = 0; j < mData.getColors().get(i).getSizes().size(); j++) {

                                    if (mData.getColors().get(i).getSizes().get(j).cartQuantity > 0) {
                                        CardAddRequest.Detail detail = new CardAddRequest.Detail();
                                        detail.setColorId(mData.getColors().get(i).getColorId());
                                        detail.setSizeId(mData.getColors().get(i).getSizes().get(j).getSizeId());

                                        detail.setPrice(price);
                                        detail.tagPrice = data.getTagPrice();
                                        detail.setQuantity(mData.getColors().get(i).getSizes().get(j).cartQuantity);
                                        details.add(detail);
                                        cardAddResquest.setDetails(details);
                                    }
                                }

                            }


                        }

                        // On success, the returned integer is handed to next, which asks whether
                        // to keep ordering or open the cart.
                        RetrofitManager.getInstance().toSubscribe(
                                RetrofitManager.getInstance().getApiService()
                                        .cartAdd(cardAddResquest)
                                        .map(new HttpResultFuncAll<>()),
                                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<Integer>>() {
                                    @Override
                                    public void onNext(GlobalResponse<Integer> response) {
                                        if (response.ret == 2 && response.errcode == 3020508) {
                                            //被挤掉状态  跳转登录页面
                                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                                            MyApplication.getInstance().removeToTop();
                                            if (MyApplication.getInstance().getActivityTop() != null) {
                                                Intent mIntent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                                MyApplication.getInstance().getActivityTop().startActivity(mIntent);
                                                MyApplication.getInstance().getActivityTop().finish();
                                            }
                                        } else if (response.errcode == 0) {
                                            next(response.data);
                                        } else {
                                            ToolDialog.setReponse(mContext, response.msg);
                                        }
                                    }
                                }, mContext)

                        );

                    }
                }
            }
        });
        mPurchaseDialog.show();

    }

    /**
     * 弹出提示框
     */
    private void next(int num) {

        // next shows the cart-added prompt; cancel ("继续订") returns RESULT_OK with the "num" extra
        // and finishes this screen, confirm opens the cart for result with request code 1.
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        LayoutInflater inflater = LayoutInflater.from(mContext);
        View myView = inflater.inflate(R.layout.dialog_view, null);
        TextView tv_title_dialog = myView.findViewById(R.id.tv_title_dialog);
        TextView tv_msg_dialog = myView.findViewById(R.id.tv_msg_dialog);
        TextView tv_confirm_dialog = myView.findViewById(R.id.tv_confirm_dialog);
        TextView tv_cancle_dialog = myView.findViewById(R.id.tv_cancle_dialog);

        builder.setCancelable(true);
        builder.setView(myView);


        // requestWindowFeature is called after create but before show, which is where the dialog
        // installs its content.
        final AlertDialog dialogBuilder = builder.create();
        dialogBuilder.requestWindowFeature(Window.FEATURE_NO_TITLE);//去掉dailog的标题


        tv_cancle_dialog.setText("继续订");
        tv_confirm_dialog.setText("去购物车");
        tv_msg_dialog.setText("成功加入购物车");

        if (distributionOrOderFlag == 0) {
            tv_title_dialog.setText(" ");
        } else if (distributionOrOderFlag == 1) {
            tv_title_dialog.setText(" ");
        }


        tv_cancle_dialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogBuilder.dismiss();
                Intent intent = new Intent();
                intent.putExtra("num", num);
                setResult(RESULT_OK, intent);
                finish();


            }
        });
        tv_confirm_dialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogBuilder.dismiss();

                Intent intent = new Intent();
                intent.setClass(mContext, PurchaseShoppingCartActivity.class);
                intent.putExtra("SupplierId", supplierId + "");
                // Cart order type here comes from isXianhuo, 2 for true and 1 for false, matching
                // what show derives for distributionOrOderFlag.
                intent.putExtra("ordertype", isXianhuo ? 2 : 1);
                startActivityForResult(intent, 1);
            }
        });

        dialogBuilder.show();

    }

    /**
     * 详情图片
     */
    @OnClick(R.id.btn_detail_pic)
    void btn_detail_pic() {
        // Detail pictures tab: shows its panel, hides the other two, and highlights only its own
        // button in base_blue.
        ll_detail_pic.setVisibility(View.VISIBLE);
        ll_product_agr.setVisibility(View.GONE);
        ll_goods_details_star.setVisibility(View.GONE);
        //设置按钮的状态颜色
        btn_detail_pic.setTextColor(getResources().getColor(R.color.base_blue));
        btn_product_agr.setTextColor(getResources().getColor(R.color.black));
        btn_star.setTextColor(getResources().getColor(R.color.black));

    }

    /**
     * 商品属性
     */
    @OnClick(R.id.btn_product_agr)
    void btn_product_agr() {
        // Attributes tab, same switching pattern as the picture tab.
        ll_detail_pic.setVisibility(View.GONE);
        ll_product_agr.setVisibility(View.VISIBLE);
        ll_goods_details_star.setVisibility(View.GONE);
        //设置按钮的状态颜色
        btn_detail_pic.setTextColor(getResources().getColor(R.color.black));
        btn_product_agr.setTextColor(getResources().getColor(R.color.base_blue));
        btn_star.setTextColor(getResources().getColor(R.color.black));
    }


    /**
     * 评分
     */
    @OnClick(R.id.btn_star)
    void btn_star() {
        // Rating tab, same switching pattern as the picture tab.
        ll_detail_pic.setVisibility(View.GONE);
        ll_product_agr.setVisibility(View.GONE);
        ll_goods_details_star.setVisibility(View.VISIBLE);
        //设置按钮的状态颜色
        btn_detail_pic.setTextColor(getResources().getColor(R.color.black));
        btn_product_agr.setTextColor(getResources().getColor(R.color.black));
        btn_star.setTextColor(getResources().getColor(R.color.base_blue));

    }


    //截屏广播监听
    private void screenShot() {
        // Sends the app-level commSupplierId rather than this screen's supplierId; on errcode 0 it
        // shows the blocking "账号已禁用" dialog.
        OrderGoodsBannerRequest request = new OrderGoodsBannerRequest();
        request.clientCategory = 4;
        request.clientVersion = ToolSysEnv.getVersionName();
        request.sessionId = ToolFile.getString("sp_user_session");
        request.supplierId = MyApplication.getInstance().commSupplierId;

        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService()
                        .CommodityOrderLockUser(request)
                        .map(new HttpResultFuncAll<String>()),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<String>>() {
                    @Override
                    public void onNext(GlobalResponse<String> response) {
                        if (response.ret == 2 && response.errcode == 3020508) {
                            //被挤掉状态  跳转登录页面
                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                            MyApplication.getInstance().removeToTop();
                            if (MyApplication.getInstance().getActivityTop() != null) {
                                Intent mIntent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(mIntent);
                                MyApplication.getInstance().getActivityTop().finish();
                            }
                        } else if (response.errcode == 0) {
                            setReponseShot("账号已禁用");
                        }
                    }
                }, null)

        );
    }

    //错误信息提示Dialog
    public void setReponseShot(String response) {
        // Error dialog that cannot be cancelled and has only an OK button; OK dismisses it and
        // starts HomeActivity without finishing this screen.
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        LayoutInflater inflater = LayoutInflater.from(mContext);
        View myView = inflater.inflate(R.layout.dialog_view, null);
        TextView tv_title_dialog = myView.findViewById(R.id.tv_title_dialog);
        TextView tv_msg_dialog = myView.findViewById(R.id.tv_msg_dialog);
        TextView tv_confirm_dialog = myView.findViewById(R.id.tv_confirm_dialog);
        TextView tv_cancle_dialog = myView.findViewById(R.id.tv_cancle_dialog);

        builder.setCancelable(false);
        builder.setView(myView);


        final AlertDialog dialogBuilder = builder.create();
        dialogBuilder.requestWindowFeature(Window.FEATURE_NO_TITLE);//去掉dailog的标题
        // Message and cancel views are hidden, so the title carries the whole text, e.g. "Error"
        // followed by the given message on the next line.
        tv_title_dialog.setText("Error  \n" + response + "\n");
        tv_msg_dialog.setVisibility(View.GONE);
        tv_cancle_dialog.setVisibility(View.GONE);
        tv_confirm_dialog.setText("OK");
        tv_confirm_dialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogBuilder.dismiss();
                startActivity(new Intent(mContext, HomeActivity.class));
            }
        });

        dialogBuilder.show();
    }


    /**
     * Value of the "tuiyan" extra, 0 when absent.
     */
    private int tuiyan = 0;

    @OnClick(R.id.tv_save)
    void tv_save() {
        // Manual refresh; it does nothing when isXianhuo is true.
        refreshCart();
    }

    /**
     * Becomes true after the first successful query with tuiyan 1, so the automatic refreshCart
     * runs at most once.
     */
    boolean firshRefrsh = false;

    private void refreshCart() {
        // refreshCart fetches getOrderDeduce for this supplier; on success its supplierId and
        // typeSn replace the supplier and commodity ids in all three request objects, and query
        // reloads the details with orderType1.
        if (!isXianhuo) {
            OrderGoodsBannerRequest main = new OrderGoodsBannerRequest();
            main.clientCategory = 4;
            main.clientVersion = ToolSysEnv.getVersionName();
            main.sessionId = ToolFile.getString("sp_user_session");
            main.supplierId = supplierId + "";

            RetrofitManager.getInstance().toSubscribe(
                    RetrofitManager.getInstance().getApiService()
                            .getOrderDeduce(main)
                            .map(new HttpResultFuncAll<GetOrderDeduceResponse>()),
                    new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<GetOrderDeduceResponse>>() {
                        @Override
                        public void onNext(GlobalResponse<GetOrderDeduceResponse> response) {
                            if (response.ret == 2 && response.errcode == 3020508) {
                                //被挤掉状态  跳转登录页面
                                SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                                MyApplication.getInstance().removeToTop();
                                if (MyApplication.getInstance().getActivityTop() != null) {
                                    Intent mIntent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                    MyApplication.getInstance().getActivityTop().startActivity(mIntent);
                                    MyApplication.getInstance().getActivityTop().finish();
                                }
                            } else if (response.errcode == 0) {
                                //成功
                                if (response != null && response.data != null) {
                                    commodityListRequest.supplierId = response.data.supplierId + "";
                                    commodityListRequest.commodityId = response.data.typeSn + "";
                                    mGetOrderStockRequest.supplierId = response.data.supplierId;
                                    mGetOrderStockRequest.commodityId = response.data.typeSn;
                                    cardAddResquest.setSupplierId(response.data.supplierId);
                                    cardAddResquest.setCommodityId(response.data.typeSn);
                                    query(orderType1);
                                }
                            }
                        }
                    }, null)

            );
        }
    }

    /**
     * Sticky subscription on the main thread; the handler body is empty.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void GoodsDetailRefreshEvent(GoodsDetailRefreshEvent event) {
    }

    /**
     * Sticky, so an event posted before registration is still delivered on register; the sizes and
     * color id go to the purchase dialog only while one exists.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void AddGoodsRefreshEvent(AddGoodsRefreshEvent event) {
        if (event != null/*事件是否为空*/) {
            if (mPurchaseDialog != null) {
                mPurchaseDialog.refreshData(event.getListSizesBean(), event.getColorId());
            }

        }
    }

    /**
     * Reloads the details like query but only stores data and drops the dialog; it does not
     * render, count, or trigger refreshCart.
     */
    private void queryRefresh(int ordertype) {
        commodityListRequest.setOrderType(ordertype + "");
        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService()
                        .get_infobyorder(commodityListRequest)
                        .map(new HttpResultFuncAll<>()),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<GoodsDetails>>() {
                    @Override
                    public void onNext(GlobalResponse<GoodsDetails> response) {
                        if (response.ret == 2 && response.errcode == 3020508) {
                            //被挤掉状态  跳转登录页面
                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                            MyApplication.getInstance().removeToTop();
                            if (MyApplication.getInstance().getActivityTop() != null) {
                                Intent mIntent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(mIntent);
                                MyApplication.getInstance().getActivityTop().finish();
                            }
                        } else if (response.errcode == 0) {
                            data = response.data;
                            mPurchaseDialog = null;
                        }
                    }
                }, mContext)

        );
    }

    private void addMinusNum(final int num) {
        // For every selected grid key, adds num to the matching entry with a floor of 0, treating
        // a blank quantity as 0; e.g. "3" with -5 becomes "0". Entries match when color name
        // followed by size name equals the key.
        for (String key : selectColorSizeMap.keySet()) {
            if (selectColorSizeMap.get(key)) {
                for (ColorsSizeEntity colorsSize : colorSizeList) {
                    if (key.equals(colorsSize.getColorName() + colorsSize.getSizeName())) {
                        String quantity = colorsSize.getQuantity();
                        if (quantity == null || quantity.equals("")) {
                            quantity = "0";
                        }
                        int n = Integer.parseInt(quantity) + num;
                        if (n < 0) {
                            n = 0;
                        }
                        colorsSize.setQuantity(String.valueOf(n));
                    }
                }
            }

        }

        // The grid is redrawn and the total recomputed after the loop.
        mGoodsDetailsColorSizeListAdapter.notifyDataSetChanged();
        getTotalGoodsNum();

    }

    private void inputNumber(String number) {
        // Appends the typed digits to each selected quantity and keeps at most four characters,
        // e.g. "123" plus "4" gives "1234", then plus "5" gives "12345" cut to "1234"; parseInt
        // drops leading zeros, so "0" plus "7" becomes "7".
        for (String key : selectColorSizeMap.keySet()) {
            if (selectColorSizeMap.get(key)) {
                for (ColorsSizeEntity colorsSize : colorSizeList) {
                    if (key.equals(colorsSize.getColorName() + colorsSize.getSizeName())) {
                        String quantity = colorsSize.getQuantity();
                        if (quantity == null || quantity.equals("")) {
                            quantity = "0";
                        }
                        quantity = quantity + number;
                        if (quantity == null || quantity.equals("")) {
                            quantity = "0";
                        }
                        if (quantity.length() > 4) {
                            quantity = quantity.substring(0, 4);
                        }
                        colorsSize.setQuantity(String.valueOf(Integer.parseInt(quantity)));
                    }
                }
            }

        }

        mGoodsDetailsColorSizeListAdapter.notifyDataSetChanged();
        getTotalGoodsNum();

    }

    private void clearNumber() {
        // Sets every selected entry's quantity to "0", then redraws and recomputes the total.
        for (String key : selectColorSizeMap.keySet()) {
            if (selectColorSizeMap.get(key)) {
                for (ColorsSizeEntity colorsSize : colorSizeList) {
                    if (key.equals(colorsSize.getColorName() + colorsSize.getSizeName())) {
                        colorsSize.setQuantity(String.valueOf(0));
                    }
                }
            }

        }

        mGoodsDetailsColorSizeListAdapter.notifyDataSetChanged();
        getTotalGoodsNum();

    }


    private void inputDelet() {
        // Removes the last digit of each selected quantity; values below 10 become 0, e.g. "123"
        // gives "12" and "7" gives "0".
        for (String key : selectColorSizeMap.keySet()) {
            if (selectColorSizeMap.get(key)) {
                for (ColorsSizeEntity colorsSize : colorSizeList) {
                    if (key.equals(colorsSize.getColorName() + colorsSize.getSizeName())) {
                        String quantity = colorsSize.getQuantity();
                        if (quantity == null || quantity.equals("")) {
                            quantity = "0";
                        }
                        int n = 0;
                        if (Integer.parseInt(quantity) >= 10) {
                            n = Integer.parseInt(quantity.substring(0, quantity.length() - 1));
                        }

                        colorsSize.setQuantity(String.valueOf(n));
                    }
                }
            }

        }

        mGoodsDetailsColorSizeListAdapter.notifyDataSetChanged();
        getTotalGoodsNum();

    }

    private void getTotalGoodsNum() {
        // Starts from zero and adds every grid quantity, blanks counting as 0, then writes the
        // unit price for the current mode; reads data, so a loaded response is required.
        mtotalNum = 0;
        for (ColorsSizeEntity colorsSize : colorSizeList) {
            String quantity = colorsSize.getQuantity();
            if (quantity == null || quantity.equals("")) {
                quantity = "0";
            }
            mtotalNum += Integer.parseInt(quantity);
        }

        if (distributionOrOderFlag == 0) {
            if (priceType == 2) {
                tv_goods_details_pricing.setText("￥" + data.getTagPrice());

                ToolString.getDoubleString(data.getTagPrice() + "");
                ToolString.getDoubleString(data.getTagPrice() * mtotalNum + "");
            } else {
                tv_goods_details_pricing.setText("￥" + data.getOrderPrice());

                String dengpaiStr = "吊" + data.getTagPrice() + ",折";

                // Builds the same ratio as show when both prices are non-zero, and uses "0.00"
                // otherwise.
                if (data.getOrderPrice() != 0 && data.getTagPrice() != 0) {
                    double zhekouDou = (Double.parseDouble(data.getOrderPrice() + "") / (Double.parseDouble(data.getTagPrice() + "")));

                    dengpaiStr = dengpaiStr + ToolString.getDoubleString(zhekouDou + "") + ",单";
                } else {
                    dengpaiStr = dengpaiStr + "0.00,单";
                }


                ToolString.getDoubleString(data.getOrderPrice() + "");

                ToolString.getDoubleString(data.getOrderPrice() * mtotalNum + "");

            }
        } else {
            if (priceType == 2) {
                tv_goods_details_pricing.setText("￥" + data.getTagPrice());

                ToolString.getDoubleString(data.getTagPrice() + "");
                ToolString.getDoubleString(data.getTagPrice() * mtotalNum + "");
            } else {
                tv_goods_details_pricing.setText("￥" + data.getExtendPrice());

                String dengpaiStr = "吊" + data.getTagPrice() + ",折";

                if (data.getExtendPrice() != 0 && data.getTagPrice() != 0) {
                    //现货折扣

                    double zhekouDou = (Double.parseDouble(data.getExtendPrice() + "") / (Double.parseDouble(data.getTagPrice() + "")));

                    dengpaiStr = dengpaiStr + ToolString.getDoubleString(zhekouDou + "") + ",单";
                } else {
                    dengpaiStr = dengpaiStr + "0.00,单";
                }

                ToolString.getDoubleString(data.getExtendPrice() + "");

                ToolString.getDoubleString(data.getExtendPrice() * mtotalNum + "");

            }
        }
    }

    @Override
    public boolean onKey(View view, int i, KeyEvent keyEvent) {

        // Only the down event of the delete key removes a digit, so one press deletes once;
        // returning false lets the event continue to the view's own handling.
        if (i == KeyEvent.KEYCODE_DEL && keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
            isdelete = true;
            //删除按键执行删除事件
            inputDelet();
            isdelete = false;

        }
        return false;
    }

    /**
     * 点击EditText以外的区域，隐藏软键盘
     *
     * @param v
     * @param ev
     * @return
     */

    public boolean isShouldHideInput(View v, MotionEvent ev) {
        // Returns true only when v is an EditText and the touch falls outside its window
        // rectangle; the strict comparisons count a touch on the border as outside.
        if (v != null && (v instanceof EditText)) {
            int[] l = {0, 0};
            v.getLocationInWindow(l);
            int left = l[0], top = l[1], bottom = top + v.getHeight(), right = left
                    + v.getWidth();
            if (ev.getX() > left && ev.getX() < right && ev.getY() > top
                    && ev.getY() < bottom) {
                // 点击EditText的事件，忽略它。
                return false;
            } else {
                return true;
            }
        }
        // 如果焦点不是EditText则忽略
        return false;
    }


    /**
     * 获取InputMethodManager，隐藏软键盘
     *
     * @param view
     */

    public boolean hideSoftInput(View view) {
        // Returns the input method manager's result, and false if any exception is raised, such as
        // a null view.
        try {
            return ((InputMethodManager) view.getContext().getSystemService(INPUT_METHOD_SERVICE))
                    .hideSoftInputFromWindow(view.getApplicationWindowToken(), 0);
        } catch (Exception e) {
            return false;
        }

    }

    /**
     * 获取InputMethodManager，显示软键盘
     */
    private void showSoftInput() {
        ((InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(0,
                InputMethodManager.HIDE_NOT_ALWAYS);
        // Toggles the soft keyboard and then asks the window to keep it visible while panning
        // content instead of resizing.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }

    /**
     * Nothing is refreshed on resume.
     */
    @Override
    public void resume() {

    }


    @Override
    public void destroy() {
        // Undoes the registrations from initView so neither EventBus nor the screenshot watcher
        // calls this screen after it is destroyed.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        mScreenShot.unregister();
    }

    @Override
    public int setMenuResId() {
        // 0 means this screen supplies no menu resource.
        return 0;
    }


    @Override
    public boolean isNeedRefreshBroadcast() {
        // This screen opts out of the refresh broadcast.
        return false;
    }

    /**
     * Built in initView with supplier and commodity ids; the rating listener sets levels before
     * each set_levels call.
     */
    StartRequest startRequest;
}
