/*
 * Shows one display plan in detail: a main picture and a grid of the plan's goods for one
 * supplier. initView reads planId, supplierId, priceType and title from the launching Intent,
 * builds commodityListRequest once, wires the grid and picture clicks, shows the progress dialog
 * and registers with EventBus. doBusiness and each GoodsCartNumRefreshEvent call queryRefresh,
 * which sends that stored request, hides the dialog, loads the first non-empty picture and refills
 * goodsList in place for the adapter that shares it. A screenshot triggers screenShot, which
 * checks the account on the server and may send the user to login or show a blocking dialog.
 * destroy undoes both registrations made in initView.
 */
package cn.altavio.www.view.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import cn.altavio.www.R;
import cn.altavio.www.adapter.DisplayGoodsAdapter;
import cn.altavio.www.app.MyApplication;
import cn.altavio.www.base.BaseActivity;
import cn.altavio.www.dialog.CircleDialog;
import cn.altavio.www.event.GoodsCartNumRefreshEvent;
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
import cn.altavio.www.utils.ToolDialog;
import cn.altavio.www.utils.ToolFile;
import cn.altavio.www.utils.ToolString;
import cn.altavio.www.utils.ToolSysEnv;
import cn.altavio.www.view.modle.DispalyGoodsDetailsRequest;
import cn.altavio.www.view.modle.OrderCollocationPlanResponse;
import cn.altavio.www.view.modle.OrderGoodsBannerRequest;
import cn.altavio.www.view.modle.PlanGoodsBean;
import cn.altavio.www.widget.gridview.GridViewInListView;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.SPFUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DisplayGoodsMoreActivity extends BaseActivity {

    ///////////////////////// 传过来的数据 ///////////////////////////////
    private int supplierId;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_center)
    TextView tv_center;
    @BindView(R.id.tv_save)
    TextView tv_save;
    @BindView(R.id.iv_big_img)
    ImageView iv_big_img;
    @BindView(R.id.gv_goods)
    GridViewInListView gv_goods;
    /**
     * The adapter holds this same instance, so queryRefresh must clear and refill it rather than
     * assign a new list.
     */
    private ArrayList<PlanGoodsBean> goodsList;

    /**
     * Created on first use by ShowProgressDialog and reused afterwards; dismissed only from
     * queryRefresh's onNext.
     */
    private CircleDialog mCircleDialog;
    /**
     * Built once in initView and resent unchanged by every queryRefresh, so queryRefresh must not
     * run before initView.
     */
    private DispalyGoodsDetailsRequest commodityListRequest;
    private DisplayGoodsAdapter mDisplayGoodsAdapter;

    private int planId;
    /**
     * Base URL of the first non-empty plan picture; it stays null until a query returns one, which
     * keeps the preview click inert.
     */
    private String urlImg;
    private int priceType;//价格方案
    /**
     * Style passed to PictureSelector for the full-screen preview.
     */
    private int themeId = R.style.picture_white_style;// 设置白色主题
    //截屏操作-------------------------------------------------------------------
    private ScreenShot mScreenShot = ScreenShot.getInstance();

    @Override
    public int bindLayout() {
        return R.layout.activity_display_goods_more;
    }

    @Override
    public void initView(View contentView, Bundle savedInstanceState) {
        mContext = this;

        ToolBarManager.setToolBarBack(DisplayGoodsMoreActivity.this, toolbar, "");

        mScreenShot.register(DisplayGoodsMoreActivity.this, new ScreenShot.CallbackListener() {
            @Override
            public void onShot(String imagePath) {

                screenShot();
            }
        });

        // Missing extras fall back to 0; a missing title shows as "陈列号:null" because string
        // concatenation turns null into "null".
        supplierId = getIntent().getIntExtra("supplierId", 0);
        planId = getIntent().getIntExtra("planId", 0);
        priceType = getIntent().getIntExtra("priceType", 0);
        tv_center.setText("陈列号:"+ getIntent().getStringExtra("title"));
        // Hidden here, and nothing in this class shows it again.
        tv_save.setVisibility(View.GONE);


        commodityListRequest = new DispalyGoodsDetailsRequest();
        commodityListRequest.clientCategory = 4;
        commodityListRequest.clientVersion = ToolSysEnv.getVersionName();
        // Session id comes from the stored "sp_user_session" value, so a stale session is sent as
        // is.
        commodityListRequest.sessionId = ToolFile.getString("sp_user_session");
        commodityListRequest.planId = planId;
        // Request field is a string, so for example supplierId 12 is sent as "12", and a missing
        // extra as "0".
        commodityListRequest.supplierId = supplierId + "";

        goodsList = new ArrayList<>();
        mDisplayGoodsAdapter = new DisplayGoodsAdapter(mContext,goodsList);

        gv_goods.setAdapter(mDisplayGoodsAdapter);
        gv_goods.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Skips positions whose item is null before casting to PlanGoodsBean.
                if (parent.getItemAtPosition(position) != null) {
                    PlanGoodsBean itemAtPosition = (PlanGoodsBean)parent.getItemAtPosition(position);
                    Intent intent = new Intent();
                    // Only commodityId varies per item; isXianhuo false, orderType 1 and PresentId
                    // 0 are fixed for every goods opened from this grid.
                    intent.putExtra("isXianhuo", false);
                    intent.putExtra("orderType", 1);
                    intent.putExtra("commodityId", itemAtPosition.commodityId);
                    intent.putExtra("supplierId", supplierId);
                    intent.putExtra("priceType", priceType);
                    intent.putExtra("PresentId", 0);
                    intent.setClass(mContext, GoodsDetailsNewActivity.class);
                    startActivityForResult(intent, 1);
                }
            }
        });
        iv_big_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Preview opens only after a query has set a non-blank urlImg.
                if (ToolString.isNoBlankAndNoNull(urlImg)) {
                    List<LocalMedia> selectList = new ArrayList<>();
                    LocalMedia localMedia = new LocalMedia();
                    // With orderModel 1 the base URL U becomes U_1200x1200.jpg; any other mode
                    // previews U itself.
                    localMedia.setCompressPath(urlImg+ (StaticHelper.orderModel == 1 ? "_1200x1200.jpg" : ""));
                    localMedia.setPath(urlImg+ (StaticHelper.orderModel == 1 ? "_1200x1200.jpg" : ""));
                    selectList.add(localMedia);

                    // Single-item list, so the preview starts and stays at index 0.
                    PictureSelector
                            .create(DisplayGoodsMoreActivity.this)
                            .themeStyle(themeId)
                            .openExternalPreview(0, selectList);
                }
            }
        });

        // The dialog is dismissed only in queryRefresh's onNext.
        ShowProgressDialog();

        //registe EventBus
        if (!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Left empty, so returning to this screen does not reload; reloads come from doBusiness and
     * the refresh event.
     */
    @Override
    public void resume() {

    }

    @Override
    public void doBusiness() {
        // First load of the plan detail, using the request prepared in initView.
        queryRefresh();
    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    /**
     *      *********************图库截屏相关开始结束**********************
     */
    /**
     * 截屏后校验账号状态
     *
     */
    private void screenShot() {
        //判断当前用户是否还能使用
        final OrderGoodsBannerRequest commSupplierRequest = new OrderGoodsBannerRequest();
        // Uses the application-wide commSupplierId, not this screen's supplierId.
        commSupplierRequest.clientCategory = 4;
        commSupplierRequest.clientVersion = ToolSysEnv.getVersionName();
        commSupplierRequest.sessionId = ToolFile.getString("sp_user_session");
        commSupplierRequest.supplierId = MyApplication.getInstance().commSupplierId;

        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().CommodityOrderLockUser(commSupplierRequest).map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<String>>() {
            @Override
            public void onNext(GlobalResponse<String> grn) {
                // Only ret 2 together with errcode 3020508 takes this path: the message is stored
                // under "showErrorMsg", removeToTop is called, then the top activity opens
                // LoginActivity and finishes itself.
                if (grn.ret == 2 && grn.errcode == 3020508) {
                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", grn.msg);
                    MyApplication.getInstance().removeToTop();
                    // Login is skipped when no top activity is available.
                    if (MyApplication.getInstance().getActivityTop() != null) {
                        Intent intentReLogin = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                        MyApplication.getInstance().getActivityTop().startActivity(intentReLogin);
                        MyApplication.getInstance().getActivityTop().finish();
                    }
                } else if (grn.errcode == 0) {
                    setReponseShot("账号已禁用");
                }
            }

        }, null));
    }
    /**
     * 功能描述：显示提示语句
     *
     * @param strResult 要显示的语句
     */
    public void setReponseShot(String strResult) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_view, null);
        TextView tv_title_dialog = view.findViewById(R.id.tv_title_dialog);
        TextView tv_msg_dialog = view.findViewById(R.id.tv_msg_dialog);
        TextView tv_confirm_dialog = view.findViewById(R.id.tv_confirm_dialog);
        TextView tv_cancle_dialog = view.findViewById(R.id.tv_cancle_dialog);

        // Not cancelable, so only the OK button closes it.
        builder.setCancelable(false);
        builder.setView(view);

        final AlertDialog dialogBuilder = builder.create();
        // The no-title feature must be requested before show, which is why it comes right after
        // create.
        dialogBuilder.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // For strResult "X" the title reads "Error  \nX\n"; the message and cancel views are
        // hidden, so all text sits in the title.
        tv_title_dialog.setText( "Error" + "  \n" + strResult + "\n");
        tv_msg_dialog.setVisibility(View.GONE);
        tv_cancle_dialog.setVisibility(View.GONE);
        tv_confirm_dialog.setText("OK");
        tv_confirm_dialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogBuilder.dismiss();
                // Opens HomeActivity without finishing this activity.
                startActivity(new Intent(mContext, HomeActivity.class));
            }
        });
        dialogBuilder.show();
    }

    /**      *********************图库截屏相关开始结束**********************     */

    @Override
    public void destroy() {
        // Mirrors the guarded registration in initView so a second destroy does not throw.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        mScreenShot.unregister();
    }

    /**
     * 收到购物车数量刷新事件时重新查询陈列详情
     * sticky : 为true处理粘性事件
     * threadMode : EventBus 自带线程模式
     * ThreadMode.MAIN 主线程执行,不能是耗时操作
     *
     * @param event 购物车数量刷新 广播
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void GoodsDetailRefreshEvent(GoodsCartNumRefreshEvent event) {
        // Being sticky, an event posted earlier is delivered as soon as initView registers, which
        // can run a query before doBusiness runs its own.
        queryRefresh();
    }

    private void ShowProgressDialog() {
        // Lazy creation keeps one dialog per activity across repeated calls.
        if (mCircleDialog == null)
            mCircleDialog = new CircleDialog(this);
        mCircleDialog.setCancelable(true);
        mCircleDialog.show();
    }

    private void dismissProgressDialog() {
        // Does nothing if the dialog was never created or is already hidden.
        if (mCircleDialog != null && mCircleDialog.isShowing())
            mCircleDialog.dismiss();
    }

    /*Rxjava的订阅者部分*/
    private void queryRefresh() {
        //注册订阅者
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().getOrderExhibitPlanDetail(commodityListRequest).map(new HttpResultFuncAllNew<>()),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponseNew<OrderCollocationPlanResponse.PlansBean>>() {
                    @Override
                    public void onNext(GlobalResponseNew<OrderCollocationPlanResponse.PlansBean> grn) {
                        // Dismissed before the result is checked, so it closes on both success and
                        // error replies.
                        dismissProgressDialog();

                        if (grn.resultCode.equals("0") && grn.resultData != null) {
                            // A null or empty picture list shows the placeholder; urlImg keeps any
                            // earlier value.
                            if (grn.resultData.planPicture == null || grn.resultData.planPicture.isEmpty()) {
                                GlideManager.loadCenterCropImage(mContext, null, R.drawable.show_no_picture, iv_big_img);
                            } else {
                                // Walks backwards so removals do not shift unvisited indices: ["",
                                // "a", ""] removes index 2, then 0, leaving ["a"]. The response's
                                // own list is changed.
                                for (int i = grn.resultData.planPicture.size() - 1; i >= 0; i--) {
                                    if (grn.resultData.planPicture.get(i).equals("")) {
                                        grn.resultData.planPicture.remove(i);
                                    }
                                }
                                // 去掉空地址后可能已无图片
                                if (grn.resultData.planPicture.isEmpty()) {
                                    GlideManager.loadCenterCropImage(mContext, null, R.drawable.show_no_picture, iv_big_img);
                                } else {
                                    // The first remaining entry becomes both the displayed picture
                                    // and the preview source.
                                    urlImg = grn.resultData.planPicture.get(0);
                                    // orderModel 1 loads U_750x750.jpg here while the preview uses
                                    // U_1200x1200.jpg; other modes load U_1200x1200.jpg here and
                                    // preview U itself.
                                    GlideManager.loadDefaultImage(mContext, urlImg+ (StaticHelper.orderModel == 1 ? "_750x750.jpg" : "_1200x1200.jpg"), iv_big_img);
                                }
                            }
                            // A null or empty goods list keeps the goods already shown instead of
                            // clearing the grid.
                            if (grn.resultData.goods!= null && grn.resultData.goods.size() > 0) {

                                goodsList.clear();
                                goodsList.addAll(grn.resultData.goods);
                                // Passes the same list the adapter already holds, after it has
                                // been refilled.
                                mDisplayGoodsAdapter.updateListView(goodsList);
                            }

                        } else {
                            // Any resultCode other than "0", or a null resultData, shows resultMsg
                            // in a dialog and leaves the current content.
                            ToolDialog.setReponse(mContext, grn.resultMsg);
                        }
                    }
                }, null));
    }
}
