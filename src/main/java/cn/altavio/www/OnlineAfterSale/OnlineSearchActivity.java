/*
 * Lets the user narrow an after-sale list by platform, shop, warehouse, application type, cause,
 * status, goods condition and an application date range, then returns the edited
 * OnlineAfterSalePost to the caller. initView reads the request from the "request" extra, and
 * dosource copies each selection list out of it before building a TagFlowLayout per group that
 * shows only the selected entries. Tapping a group opens a chooser: shop, warehouse, cause and
 * status go through SearchFilterActivtiy with the option list saved in CommACache, while platform,
 * type and goods condition use a GoodsInfoChoicePopView that answers through mMyHandler. The
 * confirm button writes every list and the dates back into the request and finishes with
 * RESULT_OK.
 */
package cn.altavio.www.OnlineAfterSale;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import cn.altavio.www.OnlineAfterSale.model.AfterSaleCauseBck;
import cn.altavio.www.OnlineAfterSale.model.AfterSaleStatus;
import cn.altavio.www.OnlineAfterSale.model.OnlineAfterSalePost;
import cn.altavio.www.R;
import cn.altavio.www.app.MyApplication;
import cn.altavio.www.base.BaseActivity;
import cn.altavio.www.manager.ToolBarManager;
import cn.altavio.www.retrofit.GlobalResponse;
import cn.altavio.www.retrofit.HttpResultFuncAll;
import cn.altavio.www.retrofit.ProgressSubscriber;
import cn.altavio.www.retrofit.RetrofitManager;
import cn.altavio.www.retrofit.SubscriberOnNextListener;
import cn.altavio.www.utils.CommACache;
import cn.altavio.www.utils.TimePickerHelp;
import cn.altavio.www.utils.ToolDialog;
import cn.altavio.www.utils.ToolFile;
import cn.altavio.www.utils.ToolSysEnv;
import cn.altavio.www.view.activity.LoginActivity;
import cn.altavio.www.view.activity.SearchFilterActivtiy;
import cn.altavio.www.view.modle.CustomerResponse;
import cn.altavio.www.view.modle.PlatformBack;
import cn.altavio.www.view.modle.PlatformType;
import cn.altavio.www.view.modle.PopEntity;
import cn.altavio.www.view.modle.SignRequest;
import cn.altavio.www.view.modle.WarehouseResponse;
import cn.altavio.www.widget.flowlayout.FlowLayout;
import cn.altavio.www.widget.flowlayout.TagAdapter;
import cn.altavio.www.widget.flowlayout.TagFlowLayout;
import cn.altavio.www.widget.gridview.MylinearLayout;
import cn.altavio.www.widget.popmenu.GoodsInfoChoicePopView;

import com.luck.picture.lib.tools.SPFUtils;
import com.luck.picture.lib.tools.ToastManage;

import java.util.ArrayList;

/**
 * 描述：筛选
 */

public class OnlineSearchActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_center)
    TextView tv_center;
    @BindView(R.id.gv_platformType)
    TagFlowLayout gvPlatformType;
    @BindView(R.id.ll_platformType)
    MylinearLayout llPlatformType;
    @BindView(R.id.gv_shopId)
    TagFlowLayout gvShopId;
    @BindView(R.id.ll_shopId)
    MylinearLayout llShopId;
    @BindView(R.id.gv_warehouseId)
    TagFlowLayout gvWarehouseId;
    @BindView(R.id.ll_warehouseId)
    MylinearLayout llWarehouseId;
    @BindView(R.id.gv_afterSaleType)
    TagFlowLayout gv_afterSaleType;
    @BindView(R.id.ll_afterSaleType)
    MylinearLayout ll_afterSaleType;
    @BindView(R.id.gv_afterSaleCause)
    TagFlowLayout gv_afterSaleCause;
    @BindView(R.id.ll_afterSaleCause)
    MylinearLayout ll_afterSaleCause;
    @BindView(R.id.gv_afterSaleStatus)
    TagFlowLayout gv_afterSaleStatus;
    @BindView(R.id.ll_afterSaleStatus)
    MylinearLayout ll_afterSaleStatus;
    @BindView(R.id.gv_receiptGoodsIntact)
    TagFlowLayout gv_receiptGoodsIntact;
    @BindView(R.id.ll_receiptGoodsIntact)
    MylinearLayout ll_receiptGoodsIntact;
    /**
     * Anchor view for the platform, type and goods-condition popups, which are shown with
     * showAsDropDown beneath it.
     */
    @BindView(R.id.view_pop_hold)
    View view_pop_hold;
    /**
     * Start and end of the application date range. An empty text means that end is open; the
     * confirm branch of onClick replaces an empty end with a default bound before building
     * applyDate.
     */
    @BindView(R.id.tv_applyDate1)
    TextView tv_applyDate1;
    @BindView(R.id.tv_applyDate2)
    TextView tv_applyDate2;



    /**
     * One adapter per group, each wrapping the matching tag list below. Any change to a tag list
     * must be followed by notifyDataChanged on its adapter. The cause and status adapters stay
     * null until their server lists arrive, because only their success callbacks create them.
     */
    private TagAdapter<PopEntity> mSelectedplatformTypeListAdapter;
    private TagAdapter<PopEntity> mSelectedwarehouseAdapter;
    private TagAdapter<PopEntity> mSelecteafterSaleCauseAdapter;
    private TagAdapter<PopEntity> mSelectedafterSaleTypeAdapter;
    private TagAdapter<PopEntity> mreceiptGoodsIntactAdapter;
    private TagAdapter<PopEntity> mafterSaleStatusAdapter;
    private TagAdapter<PopEntity> mSelectedshopAdapter;
    /**
     * Selected ids per group, read from the request and written back on confirm. Integer groups
     * match options by id, while cause and goods condition hold strings compared with title2. When
     * the request already carried a list, the field is that same list object, so clear() and add()
     * here change the request's list too.
     */
    public ArrayList<Integer> platformType;
    public ArrayList<Integer> warehouseId;
    public ArrayList<String> afterSaleCause;
    public ArrayList<Integer> afterSaleType;
    public ArrayList<Integer> afterSaleStatus;
    public ArrayList<String> receiptGoodsIntact;
    public ArrayList<Integer> shopId;


    /**
     * Entries shown as tags, one PopEntity per selected option; these are the backing lists of the
     * adapters above and are always cleared and refilled together with the matching id list.
     */
    private ArrayList<PopEntity> mplatformTypelist;
    private ArrayList<PopEntity> mwarehouselist;
    private ArrayList<PopEntity> mafterSaleTypelist;
    private ArrayList<PopEntity> mafterSaleCauselist;
    private ArrayList<PopEntity> mreceiptGoodsIntactlist;
    private ArrayList<PopEntity> mafterSaleStatuslist;
    private ArrayList<PopEntity> mshoplist;
    /**
     * Request taken from the "request" extra. reset replaces it with a new object, and the confirm
     * branch fills it and sends it back.
     */
    private OnlineAfterSalePost commodityListRequest;
    /**
     * These values serve both as startActivityForResult request codes and as Message.what codes.
     * SHOP, WARES, SaleCause and afterSaleStatus tag results from SearchFilterActivtiy; PLAT,
     * afterSaleType and receiptGoodsIntact tag popup messages handled by mMyHandler.
     */
    private static final int HANDLERWHAT_DATASTATE = 5;
    private static final int HANDLERWHAT_Shipper =6;
    private static final int HANDLERWHAT_ShipperCode = 7;
    private static final int HANDLERWHAT_SHOP = 8;
    private static final int HANDLERWHAT_afterSaleStatus = 9;
    private static final int HANDLERWHAT_SaleCause = 10;
    private static final int HANDLERWHAT_receiptGoodsIntact = 11;
    private static final int HANDLERWHAT_afterSaleType = 12;
    private static final int HANDLERWHAT_warnType = 29;
    private static final int HANDLERWHAT_PLAT = 30;
    private static final int HANDLERWHAT_ORDERMARK = 31;
    private static final int  HANDLERWHAT_WARES = 100;
    /**
     * Option lists, each loaded or built once. While one is null, the related group method fetches
     * or builds it; once set, later chooser taps reuse it without another request, and reset
     * leaves these lists in place.
     */
    private ArrayList<AfterSaleCauseBck.AfterSaleCause> mafterSaleCauseResponse;//退货原因
    private ArrayList<PlatformType> platformTypes;
    private ArrayList<AfterSaleStatus.AfterSaleStatusItem>  mafterSaleStatusResponse;
    private ArrayList<CustomerResponse> shopResponses;
    private ArrayList<WarehouseResponse> mWarehouseResponse;
    private ArrayList<PopEntity> receiptGoodsIntacts;
    private ArrayList<PopEntity> mafterSaleTypeResponse;
    /**
     * Date range from the request. When it is non-null, dosource reads index 0 and index 1, so it
     * must hold at least two entries.
     */
    public String[] applyDate;

    @Override
    public int bindLayout() {
        return R.layout.act_onlinesearch;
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
        // mContext is what the tag adapters inflate with and what the error dialogs in the
        // callbacks are shown on.
        mContext = this;
        ToolBarManager.setToolBarBack(this, toolbar, "");
        tv_center.setText("筛选");
        // The caller must put an OnlineAfterSalePost under "request"; dosource dereferences it
        // with no null check.
        commodityListRequest = (OnlineAfterSalePost) getIntent().getSerializableExtra("request");

        dosource();
    }

    /**
     * For each group, the list field is taken from the request, or made empty when the request has
     * none, before that group's builder runs. This order matters because each builder, and the
     * network callback it may start, filters the options by that field. Example: with platformType
     * [3], only the platform whose id is 3 becomes a tag once the list arrives.
     */
    private void dosource() {
        // The assignment inside the condition both copies the request's list into the field and
        // tests it, so a non-null list is shared rather than copied.
        if(( platformType = commodityListRequest.platformType)==null){
            platformType = new ArrayList<Integer>();
        }
        platformType();
        if(( shopId = commodityListRequest.shopId)==null){
            shopId= new ArrayList<Integer>();
        }
        shop();
        if(( warehouseId = commodityListRequest.warehouseId)==null){
            warehouseId= new ArrayList<Integer>();
        }
        ware();
        if(( afterSaleType = commodityListRequest.afterSaleType)==null){
            afterSaleType= new ArrayList<Integer>();
        }
        afterSaleType();
        if(( afterSaleCause = commodityListRequest.afterSaleCause)==null){
            afterSaleCause= new ArrayList<String>();
        }

        afterSaleCause();
        if(( afterSaleStatus = commodityListRequest.afterSaleStatus)==null){
            afterSaleStatus= new ArrayList<Integer>();
        }
        afterSaleStatus();
        if(( receiptGoodsIntact = commodityListRequest.receiptGoodsIntact)==null){
            receiptGoodsIntact= new ArrayList<String>();
        }
        receiptGoodsIntact();



        // An index holding an empty string or the default value the confirm branch uses for an
        // open end is shown as an empty field. The start index is checked against the default
        // start string and the end index against the default end string, so a range saved with one
        // open end reopens with that field blank.
        applyDate = commodityListRequest.applyDate;
        if(applyDate!=null){
            if(!applyDate[0].equals("1970-01-01")&&!applyDate[0].equals("")){
            tv_applyDate1.setText(applyDate[0]);}
       else{
    tv_applyDate1.setText("");
        }
            if(!applyDate[1].equals("")&&!applyDate[1].equals("2200-01-01")){
            tv_applyDate2.setText(applyDate[1]);
        }
            else{
                tv_applyDate2.setText("");
            }
        }
    }

    /**
     * Creates the platform tag list empty and attaches its adapter at once, so the group shows
     * nothing until the platform list arrives. Only while platformTypes is null is the list
     * requested; the success callback then fills the tags and keeps the full list for the platform
     * popup.
     */
    private void platformType() {
        mplatformTypelist = new ArrayList<PopEntity>();
        mSelectedplatformTypeListAdapter = new TagAdapter<PopEntity>(mplatformTypelist) {
            @Override
            public View getView(FlowLayout parent, int position, PopEntity bean) {
                TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose,
                        gvPlatformType, false);
                tv.setText(bean.getTitle());
                tv.setBackgroundResource(R.drawable.rectangle_shape_blue);
                // Every tag in every group uses the same item layout, blue background and text
                // colour, so tags differ only by title.
                tv.setTextColor(Color.parseColor("#26a5f1"));
                return tv;
            }
        };
        gvPlatformType.setAdapter(mSelectedplatformTypeListAdapter);
        if(platformTypes==null){
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService()
                .PlatformType()
                .map(new HttpResultFuncAll<PlatformBack>()), new ProgressSubscriber<GlobalResponse<PlatformBack>>(new SubscriberOnNextListener<GlobalResponse<PlatformBack>>() {
            @Override
            public void onNext(GlobalResponse<PlatformBack> resp) {
                // A response with ret 2 and this errcode stores msg under "showErrorMsg", calls
                // removeToTop and, when a top activity exists, starts LoginActivity from it and
                // finishes it. The same block is repeated in every callback in this class.
                if (resp.ret == 2 && resp.errcode == 3020508) {
                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", resp.msg);
                    MyApplication.getInstance().removeToTop();
                    if (MyApplication.getInstance().getActivityTop() != null) {
                        Intent i = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                        MyApplication.getInstance().getActivityTop().startActivity(i);
                        MyApplication.getInstance().getActivityTop().finish();
                    }

                } else if (resp.errcode == 0) {
                    // On errcode 0 the full platform list is cached in platformTypes, and a tag is
                    // added for each platform whose id appears in platformType. Tag order follows
                    // the server list, and because the inner loop has no break, an id listed twice
                    // in platformType yields two tags.
                    PlatformBack platformBack = resp.resultData;
                    platformTypes= platformBack.platform;
                    int len = platformTypes.size();
                    for (int i = 0; i < len; i++) {
                        int len2 = platformType.size();
                        for (int j=0;j<len2;j++) {
                            if(platformTypes.get(i).platformType==platformType.get(j)){
                        PopEntity d2 = new PopEntity(platformTypes.get(i).platformTypeName, platformTypes.get(i).platformType);
                        mplatformTypelist.add(d2);}}
                    }
                    // The adapter wraps mplatformTypelist, so this refresh is what makes the added
                    // tags appear.
                    mSelectedplatformTypeListAdapter.notifyDataChanged();
                } else {
                    // Any other errcode shows resultMsg in a dialog, leaves platformTypes null and
                    // the group empty.
                    ToolDialog.setReponse(mContext, resp.resultMsg);
                }
            }
        }, null));}

    }

    /**
     * Unlike the platform group, the status adapter is created only inside the success callback.
     * It therefore stays null if the fetch fails or has not yet returned, which is why reset
     * checks it before use.
     */
    private void afterSaleStatus() {

        if(mafterSaleStatusResponse==null){
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService()
                .AfterSaleStatus()
                .map(new HttpResultFuncAll<AfterSaleStatus>()), new ProgressSubscriber<GlobalResponse<AfterSaleStatus>>(new SubscriberOnNextListener<GlobalResponse<AfterSaleStatus>>() {
            @Override
            public void onNext(GlobalResponse<AfterSaleStatus> resp) {
                if (resp.ret == 2 && resp.errcode == 3020508) {
                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", resp.msg);
                    MyApplication.getInstance().removeToTop();
                    if (MyApplication.getInstance().getActivityTop() != null) {
                        Intent i = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                        MyApplication.getInstance().getActivityTop().startActivity(i);
                        MyApplication.getInstance().getActivityTop().finish();
                    }

                } else if (resp.resultCode.equals("0")) {
                    // Success here is tested with resultCode "0", not with errcode as in the
                    // platform, shop and warehouse callbacks.
                    mafterSaleStatusResponse = resp.resultData.status;
                    mafterSaleStatuslist = new ArrayList<PopEntity>();

                    int len = mafterSaleStatusResponse.size();
                    for (int i = 0; i < len; i++) {
                        PopEntity d2 = new PopEntity(mafterSaleStatusResponse.get(i).afterSaleStatusName, mafterSaleStatusResponse.get(i).afterSaleStatus);
                        // Each status whose id is in afterSaleStatus is flagged and added once;
                        // the break stops a repeated id from adding the same status twice. Tag
                        // order follows the server list.
                        for (Integer sc:afterSaleStatus) {
                            if(sc==d2.getId()){
                                d2.flag = true;
                                mafterSaleStatuslist.add(d2);
                                break;
                            }
                        }
                    }
                    // The adapter is built over the list just filled and attached here, so the
                    // tags appear without a separate notifyDataChanged call.
                    mafterSaleStatusAdapter = new TagAdapter<PopEntity>(mafterSaleStatuslist) {
                        @Override
                        public View getView(FlowLayout parent, int position, PopEntity bean) {
                            TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose,
                                    gv_afterSaleStatus, false);
                            tv.setText(bean.getTitle());
                            tv.setBackgroundResource(R.drawable.rectangle_shape_blue);
                            tv.setTextColor(Color.parseColor("#26a5f1"));
                            return tv;
                        }
                    };
                    gv_afterSaleStatus.setAdapter(mafterSaleStatusAdapter);

                } else {
                    // On failure mafterSaleStatusResponse stays null, which makes
                    // afterSaleStatusclick return without opening a chooser.
                    ToolDialog.setReponse(getContext(), "Error", resp.resultMsg);
                }
            }
        }, null));}

    }

    /**
     * Posts a SignRequest carrying client category 4, the app version name and the session id
     * stored under "sp_user_session". These are the same three values reset puts on a fresh
     * OnlineAfterSalePost.
     */
    private void afterSaleCause() {
        if(mafterSaleCauseResponse==null){
        SignRequest request = new SignRequest();
        request.clientCategory = 4;
        request.clientVersion = ToolSysEnv.getVersionName();
           request.sessionId = ToolFile.getString("sp_user_session");
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService()
                .AfterSaleCause2(request)
                .map(new HttpResultFuncAll<AfterSaleCauseBck>()), new ProgressSubscriber<GlobalResponse<AfterSaleCauseBck>>(new SubscriberOnNextListener<GlobalResponse<AfterSaleCauseBck>>() {
            @Override
            public void onNext(GlobalResponse<AfterSaleCauseBck> resp) {
                if (resp.ret == 2 && resp.errcode == 3020508) {
                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", resp.msg);
                    MyApplication.getInstance().removeToTop();
                    if (MyApplication.getInstance().getActivityTop() != null) {
                        Intent i = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                        MyApplication.getInstance().getActivityTop().startActivity(i);
                        MyApplication.getInstance().getActivityTop().finish();
                    }

                } else if (resp.resultCode.equals("0")) {
                    // Causes are matched by their string id: each option's title2 is compared with
                    // equals against every string in afterSaleCause. A matching cause is flagged
                    // and added once, and its tag keeps the server's order.
                    mafterSaleCauseResponse = resp.resultData.causes;
                    mafterSaleCauselist = new ArrayList<PopEntity>();

                    int len = mafterSaleCauseResponse.size();
                    for (int i = 0; i < len; i++) {
                        PopEntity d2 = new PopEntity(mafterSaleCauseResponse.get(i).afterSaleCauseName, mafterSaleCauseResponse.get(i).afterSaleCause);
                        for (String sc:afterSaleCause) {
                            if(sc.equals(d2.title2)){
                                d2.flag = true;
                                mafterSaleCauselist.add(d2);
                                break;
                            }
                        }
                    }
                    mSelecteafterSaleCauseAdapter = new TagAdapter<PopEntity>(mafterSaleCauselist) {
                        @Override
                        public View getView(FlowLayout parent, int position, PopEntity bean) {
                            TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose,
                                    gv_afterSaleCause, false);
                            tv.setText(bean.getTitle());
                            tv.setBackgroundResource(R.drawable.rectangle_shape_blue);
                            tv.setTextColor(Color.parseColor("#26a5f1"));
                            return tv;
                        }
                    };
                    gv_afterSaleCause.setAdapter(mSelecteafterSaleCauseAdapter);

                } else {
                    // On failure mafterSaleCauseResponse stays null, so afterSaleCauseclick does
                    // nothing and the cause adapter stays unset.
                    ToolDialog.setReponse(getContext(), "Error", resp.resultMsg);
                }
            }
        }, null));}

    }

    /**
     * Type options are two built-in entries, 退货退款 with id 1 and 仅退款 with id 2, created once and
     * kept in mafterSaleTypeResponse; no request is made. Example: afterSaleType [2] yields one
     * tag, 仅退款.
     */
    private void afterSaleType() {
        if(mafterSaleTypeResponse==null){
            mafterSaleTypeResponse= new ArrayList<PopEntity>();
            PopEntity p = new PopEntity("退货退款", 1);
            mafterSaleTypeResponse.add(p);
            PopEntity p2 = new PopEntity("仅退款", 2);
            mafterSaleTypeResponse.add(p2);
        }
            // The tag list is rebuilt on every call, even when the option list already existed.
            mafterSaleTypelist = new ArrayList<PopEntity>();

            int len = mafterSaleTypeResponse.size();
            for (int i = 0; i < len; i++) {
                PopEntity d2 = new PopEntity(mafterSaleTypeResponse.get(i).title, mafterSaleTypeResponse.get(i).id);
                for (Integer sc:afterSaleType) {
                    if(sc==d2.getId()){
                        d2.flag = true;
                        mafterSaleTypelist.add(d2);
                        break;
                    }
                }
            }
            // The adapter is built synchronously, so unlike the cause and status adapters it
            // always exists by the time reset or the popup handler use it.
            mSelectedafterSaleTypeAdapter = new TagAdapter<PopEntity>(mafterSaleTypelist) {
                @Override
                public View getView(FlowLayout parent, int position, PopEntity bean) {
                    TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose,
                            gv_afterSaleType, false);
                    tv.setText(bean.getTitle());
                    tv.setBackgroundResource(R.drawable.rectangle_shape_blue);
                    tv.setTextColor(Color.parseColor("#26a5f1"));
                    return tv;
                }
            };
            gv_afterSaleType.setAdapter(mSelectedafterSaleTypeAdapter);

    }

    /**
     * Follows the same pattern as platformType(): an empty tag list and adapter first, then a
     * warehouse fetch whose callback adds a tag for each warehouse whose id is in warehouseId.
     */
    private void ware() {
        mwarehouselist = new ArrayList<PopEntity>();
        mSelectedwarehouseAdapter = new TagAdapter<PopEntity>(mwarehouselist) {
            @Override
            public View getView(FlowLayout parent, int position, PopEntity bean) {
                TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose,
                        gvWarehouseId, false);
                tv.setText(bean.getTitle());
                tv.setBackgroundResource(R.drawable.rectangle_shape_blue);
                tv.setTextColor(Color.parseColor("#26a5f1"));
                return tv;
            }
        };
        gvWarehouseId.setAdapter(mSelectedwarehouseAdapter);
        if(mWarehouseResponse==null){
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService()
                .queryWarehouseList()
                .map(new HttpResultFuncAll<ArrayList<WarehouseResponse>>()), new ProgressSubscriber<GlobalResponse>((SubscriberOnNextListener<GlobalResponse>) (response) -> {

            if (response.ret == 2 && response.errcode == 3020508) {
                SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                MyApplication.getInstance().removeToTop();
                if (MyApplication.getInstance().getActivityTop() != null) {
                    Intent i = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                    MyApplication.getInstance().getActivityTop().startActivity(i);
                    MyApplication.getInstance().getActivityTop().finish();
                }
            } else if (response.errcode == 0) {
              // response.data is cast to a warehouse list and copied into a new ArrayList, which
              // becomes the cached option list that warehouseId() reuses for the chooser.
              mWarehouseResponse = new ArrayList<WarehouseResponse>((ArrayList<WarehouseResponse>)response.data);
                int len = mWarehouseResponse.size();
            for(int i=0;i<len;i++){
                int len2 = warehouseId.size();
                for(int j=0;j<len2;j++){
                    // There is no break, so a warehouse id listed twice in warehouseId adds two
                    // tags for the same warehouse.
                    if(mWarehouseResponse.get(i).warehouseId==warehouseId.get(j)){
                        PopEntity d2 = new PopEntity(mWarehouseResponse.get(i).warehouseName, mWarehouseResponse.get(i).warehouseId);
                        mwarehouselist.add(d2);

                    }
                }
            }
            mSelectedwarehouseAdapter.notifyDataChanged();
        } else {
            // Warehouse errors show msg in a toast instead of the dialog used by the other groups.
            ToastManage.s(getContext(), response.msg);
        }


        },  null));}

    }


    /**
     * Mirrors ware() for shops: options are matched by customerId against shopId and labelled with
     * customerName. This subscriber receives the activity as its second argument, where the other
     * calls pass null.
     */
    private void shop() {
        mshoplist = new ArrayList<PopEntity>();
        mSelectedshopAdapter = new TagAdapter<PopEntity>(mshoplist) {
            @Override
            public View getView(FlowLayout parent, int position, PopEntity bean) {
                TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose,
                        gvShopId, false);
                tv.setText(bean.getTitle());
                tv.setBackgroundResource(R.drawable.rectangle_shape_blue);
                tv.setTextColor(Color.parseColor("#26a5f1"));
                return tv;
            }
        };
        gvShopId.setAdapter(mSelectedshopAdapter);
        if(shopResponses==null){
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService()
                .queryShopList(), new ProgressSubscriber<GlobalResponse<ArrayList<CustomerResponse>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<CustomerResponse>>>() {
            @Override
            public void onNext(GlobalResponse<ArrayList<CustomerResponse>> resp) {
                if (resp.ret == 2 && resp.errcode == 3020508) {
                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", resp.msg);
                    MyApplication.getInstance().removeToTop();
                    if (MyApplication.getInstance().getActivityTop() != null) {
                        Intent i = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                        MyApplication.getInstance().getActivityTop().startActivity(i);
                        MyApplication.getInstance().getActivityTop().finish();
                    }

                } else if (resp.errcode == 0) {
              shopResponses = new ArrayList<CustomerResponse>((ArrayList<CustomerResponse>)resp.data);
                    int len = shopResponses.size();
                    for(int i=0;i<len;i++){
                        int len2 = shopId.size();
                        for(int j=0;j<len2;j++){
                            // As with warehouses, no break is used, so a repeated shop id yields a
                            // repeated tag.
                            if(shopResponses.get(i).customerId==shopId.get(j)){
                                PopEntity d2 = new PopEntity(shopResponses.get(i).customerName, shopResponses.get(i).customerId);
                                mshoplist.add(d2);

                            }
                        }
                    }
                    mSelectedshopAdapter.notifyDataChanged();
                } else {
                    // Shop errors show msg, whereas platform errors show resultMsg.
                    ToolDialog.setReponse(mContext, resp.msg);
                }
            }
        }, this));}

    }

    /**
     * Goods condition has two local options, 是 with "true" and 否 with "false". Selections are kept
     * as these strings, so receiptGoodsIntact holds "true", "false", both or neither.
     */
    private void receiptGoodsIntact() {
        if (receiptGoodsIntacts == null) {
            receiptGoodsIntacts = new ArrayList<PopEntity>();

            PopEntity p = new PopEntity("是", "true");
            receiptGoodsIntacts.add(p);
            PopEntity p2 = new PopEntity("否", "false");
            receiptGoodsIntacts.add(p2);
        }
        mreceiptGoodsIntactlist = new ArrayList<PopEntity>();
        int len = receiptGoodsIntacts.size();
        for (int i = 0; i < len; i++) {
            PopEntity d2 = new PopEntity(receiptGoodsIntacts.get(i).title, receiptGoodsIntacts.get(i).title2);

            for (String sc:receiptGoodsIntact) {
                // The match uses equals against title2, so a stored value in other casing, such as
                // "True", matches neither option and shows no tag.
                if(receiptGoodsIntacts.get(i).title2.equals(sc)){
                    d2.flag = true;
                    mreceiptGoodsIntactlist.add(d2);
                    break;
                }
            }

        }
        mreceiptGoodsIntactAdapter = new TagAdapter<PopEntity>(mreceiptGoodsIntactlist) {
            @Override
            public View getView(FlowLayout parent, int position, PopEntity bean) {
                TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose,
                        gv_receiptGoodsIntact, false);
                tv.setText(bean.getTitle());
                tv.setBackgroundResource(R.drawable.rectangle_shape_blue);
                tv.setTextColor(Color.parseColor("#26a5f1"));
                return tv;
            }
        };
        gv_receiptGoodsIntact.setAdapter(mreceiptGoodsIntactAdapter);
    }

    /**
     * Handles every tap that opens a chooser, the cancel, reset and confirm buttons, and the two
     * date fields.
     */
    @OnClick({R.id.ll_platformType, R.id.ll_shopId, R.id.ll_warehouseId, R.id.ll_afterSaleType, R.id.ll_afterSaleCause,
    R.id.ll_afterSaleStatus, R.id.ll_receiptGoodsIntact, R.id.btn_goods_search_cancel,
            R.id.btn_goods_search_reset, R.id.btn_goods_search_ok,R.id.tv_applyDate1,R.id.tv_applyDate2})
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.ll_platformType:
               plat();
                break;
            case R.id.ll_shopId:
                shopId();
                break;
            case R.id.ll_warehouseId:
                warehouseId();
                break;
            case R.id.ll_afterSaleType:
                // Recreates the same two built-in type options as afterSaleType() if the list is
                // missing, so afterSaleType2 always finds it.
                if(mafterSaleTypeResponse==null){
                    mafterSaleTypeResponse= new ArrayList<PopEntity>();
                    PopEntity p = new PopEntity("退货退款", 1);
                    mafterSaleTypeResponse.add(p);
                    PopEntity p2 = new PopEntity("仅退款", 2);
                    mafterSaleTypeResponse.add(p2);
                }
                afterSaleType2();
                break;
            case R.id.ll_afterSaleCause:
                afterSaleCauseclick();
                break;
            case R.id.ll_afterSaleStatus:
                afterSaleStatusclick();
                break;
            case R.id.ll_receiptGoodsIntact:
                // Likewise recreates the two goods-condition options before setreceiptGoodsIntact
                // reads them.
                if (receiptGoodsIntacts == null) {
                    receiptGoodsIntacts = new ArrayList<PopEntity>();

                    PopEntity p = new PopEntity("是", "true");
                    receiptGoodsIntacts.add(p);
                    PopEntity p2 = new PopEntity("否", "false");
                    receiptGoodsIntacts.add(p2);
                }
                setreceiptGoodsIntact();
                break;
            case R.id.btn_goods_search_cancel:
                // Cancel also returns RESULT_OK, but the intent has no "request" extra. The
                // caller tells cancel apart from apply by the missing extra.
                Intent intent = new Intent();
                setResult(RESULT_OK, intent);
                finish();
                break;
            case R.id.btn_goods_search_reset:
                reset();
                break;
            case R.id.btn_goods_search_ok:
                // Each open end of the range defaults to one of the two strings in s, so once any
                // date is set, applyDate always carries a closed range. Example: start left empty
                // and end chosen gives s = {default start, chosen end}.
                String[] s = {"1970-01-01","2200-01-01"};
                String sr1 = "1970-01-01";
                String sr2 = "2200-01-01";
                // Each end is taken only when its trimmed text is non-empty, though the stored
                // text itself is untrimmed. The nested branch and the else branch together cover
                // start-only, end-only and both.
                if(tv_applyDate1.getText().toString()!=null&&!tv_applyDate1.getText().toString().trim().equals("")){
                    sr1=tv_applyDate1.getText().toString();
                    if(tv_applyDate2.getText().toString()!=null&&!tv_applyDate2.getText().toString().trim().equals("")){
                        sr2=tv_applyDate2.getText().toString();
                    }}
                    else  if(tv_applyDate2.getText().toString()!=null&&!tv_applyDate2.getText().toString().trim().equals("")){
                        sr2=tv_applyDate2.getText().toString();
                    }
                s[0]=sr1;
                s[1]=sr2;
               // When both ends remain at their defaults, applyDate is set to null so the request
               // carries no date filter. Explicitly choosing exactly the two default strings has
               // the same effect.
               if(s[0].equals("1970-01-01")&&s[1].equals("2200-01-01")){
                   commodityListRequest.applyDate = null;
               }
               else{
                   commodityListRequest.applyDate = s;
                }
                // The lists are assigned even when they were changed in place, so after reset
                // these new empty lists replace whatever the original request held.
                commodityListRequest.platformType = platformType;
                commodityListRequest.shopId = shopId;
                commodityListRequest.warehouseId = warehouseId;
                commodityListRequest.afterSaleType = afterSaleType;
                commodityListRequest.afterSaleCause = afterSaleCause;
                commodityListRequest.afterSaleStatus = afterSaleStatus;
                commodityListRequest.receiptGoodsIntact = receiptGoodsIntact;
                Intent intent2 = new Intent();
                // The request carries the selection lists (also those 重置 made anew), plus the
                // applyDate set just above.
                intent2.putExtra("request", commodityListRequest);
                setResult(RESULT_OK, intent2);
                finish();
                break;
            case R.id.tv_applyDate1:
                // Both date fields use TimePickerHelp.showTime with their own view; the confirm
                // branch then reads whatever text the views hold.
                TimePickerHelp.showTime(this,tv_applyDate1);
                break;
            case R.id.tv_applyDate2:
                TimePickerHelp.showTime(this,tv_applyDate2);
                break;
        }

    }

    /**
     * Builds the full status list with flags marking selected ids, saves it with
     * CommACache.saveKehuPopEntityList, and opens SearchFilterActivtiy titled 退货状态 with iskehu 1.
     * The edited list comes back in onActivityResult under HANDLERWHAT_afterSaleStatus. If
     * statuses never loaded, the tap does nothing.
     */
    private void afterSaleStatusclick() {
        if(mafterSaleStatusResponse!=null){
            ArrayList<PopEntity> d2 = new ArrayList<>();
        int len = mafterSaleStatusResponse.size();
        for (int i = 0; i < len; i++) {
            PopEntity d = new PopEntity(mafterSaleStatusResponse.get(i).afterSaleStatusName, mafterSaleStatusResponse.get(i).afterSaleStatus);

            // flag is reset to false and set only on a match. Every status, selected or not, goes
            // into the saved list, so the chooser can offer all of them.
            d.flag = false;
            for (Integer sc:afterSaleStatus) {
                if(sc==d.getId()){
                    d.flag = true;
                    break;
                }
            }
            d2.add(d);
        }
        CommACache.saveKehuPopEntityList(getApplicationContext(), d2);
        Intent t1= new Intent(this, SearchFilterActivtiy.class);
        t1.putExtra("name", "退货状态");
        t1.putExtra("iskehu", 1);
        startActivityForResult(t1, HANDLERWHAT_afterSaleStatus);}
    }

    /**
     * Same hand-off as for statuses, but options are matched by the string id in title2, and the
     * result returns under HANDLERWHAT_SaleCause with the title 退货原因.
     */
    private void afterSaleCauseclick() {
        if(mafterSaleCauseResponse!=null){
                ArrayList<PopEntity> d2 = new ArrayList<>();
                int len = mafterSaleCauseResponse.size();
                for (int i = 0; i < len; i++) {
                    PopEntity d = new PopEntity(mafterSaleCauseResponse.get(i).afterSaleCauseName, mafterSaleCauseResponse.get(i).afterSaleCause);

                    d.flag = false;
                    for (String sc:afterSaleCause) {
                        if(sc.equals(d.title2)){
                            d.flag = true;
                            break;
                        }
                    }
                    d2.add(d);
                }
                CommACache.saveKehuPopEntityList(getApplicationContext(), d2);
                Intent t= new Intent(this, SearchFilterActivtiy.class);
                t.putExtra("name", "退货原因");
                t.putExtra("iskehu", 1);
                startActivityForResult(t, HANDLERWHAT_SaleCause);}
            }

    /**
     * Starts a new request holding only clientCategory, clientVersion and sessionId, so any other
     * field of the incoming request is not returned after a reset. Each selection list is replaced
     * by a new empty list, breaking its link to the old request's list, and each tag list is
     * cleared. Cached option lists are kept, so later choosers reuse them without fetching again.
     */
    private void reset() {
        commodityListRequest = new OnlineAfterSalePost();
        commodityListRequest.clientCategory = 4;
        commodityListRequest.clientVersion = ToolSysEnv.getVersionName();
        commodityListRequest.sessionId = ToolFile.getString("sp_user_session");
        mplatformTypelist.clear();
        mSelectedplatformTypeListAdapter.notifyDataChanged();
        platformType = new ArrayList<Integer>();
        // The cause and status adapters exist only after a successful fetch, hence the null
        // checks; the other adapters are always created in dosource.
        if (mSelecteafterSaleCauseAdapter != null) {
            mafterSaleCauselist.clear();
            mSelecteafterSaleCauseAdapter.notifyDataChanged();
        }
        afterSaleCause = new ArrayList<String>();
        if (mafterSaleStatusAdapter != null) {
            mafterSaleStatuslist.clear();
            mafterSaleStatusAdapter.notifyDataChanged();
        }
        afterSaleStatus = new ArrayList<Integer>();
        mreceiptGoodsIntactlist.clear();
        mreceiptGoodsIntactAdapter.notifyDataChanged();
        receiptGoodsIntact= new ArrayList<String>();
        mshoplist.clear();
        mSelectedshopAdapter.notifyDataChanged();
        shopId = new ArrayList<Integer>();
        mwarehouselist.clear();
        mSelectedwarehouseAdapter.notifyDataChanged();
        warehouseId = new ArrayList<Integer>();
        mafterSaleTypelist.clear();
        mSelectedafterSaleTypeAdapter.notifyDataChanged();
        afterSaleType = new ArrayList<Integer>();
        // With both date views empty, the confirm branch sends applyDate as null.
        tv_applyDate1.setText("");
        tv_applyDate2.setText("");
        // Also clears the list that CommACache keeps under removeThreeshoplistResponseArrayList.
        CommACache.removeThreeshoplistResponseArrayList(getApplicationContext());
    }



    /**
     * Fetches warehouses only when none are cached, then calls setWare from the callback; with a
     * cached list, setWare runs at once. A failed fetch shows a toast and opens no chooser.
     */
    private void warehouseId() {
if(mWarehouseResponse==null){
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService()
                .queryWarehouseList()
                .map(new HttpResultFuncAll<ArrayList<WarehouseResponse>>()), new ProgressSubscriber<GlobalResponse>((SubscriberOnNextListener<GlobalResponse>) (response) -> {

            if (response.ret == 2 && response.errcode == 3020508) {
                SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                MyApplication.getInstance().removeToTop();
                if (MyApplication.getInstance().getActivityTop() != null) {
                    Intent i = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                    MyApplication.getInstance().getActivityTop().startActivity(i);
                    MyApplication.getInstance().getActivityTop().finish();
                }
            } else if (response.errcode == 0) {
                mWarehouseResponse = new ArrayList<WarehouseResponse>((ArrayList<WarehouseResponse>)response.data);
                setWare();
            } else {
                ToastManage.s(getContext(), response.msg);
            }


        },  null));}
        else
setWare();
    }

    /**
     * Flags each warehouse whose id is in warehouseId, saves the whole list to CommACache for
     * SearchFilterActivtiy, and starts it with HANDLERWHAT_WARES so onActivityResult can read the
     * edited list back. It reads mWarehouseResponse with no null check, so callers must load that
     * list first.
     */
    private void setWare() {
        ArrayList<PopEntity> d2 = new ArrayList<>();
        for (int i = 0; i < mWarehouseResponse.size(); i++) {
            PopEntity d = new PopEntity(mWarehouseResponse.get(i).warehouseName, mWarehouseResponse.get(i).warehouseId);
                d.flag = false;
                int len = warehouseId.size();
                for (int j=0;j<len;j++){
                    if (mWarehouseResponse.get(i).warehouseId==warehouseId.get(j)){
                        d.flag = true;
                        break;}
                }
            d2.add(d);
        }
        CommACache.saveKehuPopEntityList(getApplicationContext(), d2);
        Intent t = new Intent(this, SearchFilterActivtiy.class);
        t.putExtra("name", "发货仓库");
        t.putExtra("iskehu", 1);
        startActivityForResult(t, HANDLERWHAT_WARES);
    }

    /**
     * Same flow as warehouseId() for shops: fetch once if shopResponses is null, otherwise go
     * straight to setshopId.
     */
    private void shopId() {
        if(shopResponses==null){

        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService()
                .queryShopList(), new ProgressSubscriber<GlobalResponse<ArrayList<CustomerResponse>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<CustomerResponse>>>() {
            @Override
            public void onNext(GlobalResponse<ArrayList<CustomerResponse>> resp) {
                if (resp.ret == 2 && resp.errcode == 3020508) {
                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", resp.msg);
                    MyApplication.getInstance().removeToTop();
                    if (MyApplication.getInstance().getActivityTop() != null) {
                        Intent i = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                        MyApplication.getInstance().getActivityTop().startActivity(i);
                        MyApplication.getInstance().getActivityTop().finish();
                    }

                } else if (resp.errcode == 0) {
                    shopResponses = new ArrayList<CustomerResponse>((ArrayList<CustomerResponse>)resp.data);
                    setshopId();
                } else {
                    ToolDialog.setReponse(mContext, resp.msg);
                }
            }
        }, this));}
        else
            setshopId();
    }

    /**
     * Flags each shop whose customerId is in shopId, saves the full list for SearchFilterActivtiy
     * with the title 归属门店, and waits for the result under HANDLERWHAT_SHOP. It needs shopResponses
     * loaded beforehand.
     */
    private void setshopId() {
        ArrayList<PopEntity> d2 = new ArrayList<>();
        for (int i = 0; i < shopResponses.size(); i++) {
            PopEntity d = new PopEntity(shopResponses.get(i).customerName, shopResponses.get(i).customerId);
                d.flag = false;
                int len = shopId.size();
                for (int j=0;j<len;j++){
                    if (shopResponses.get(i).customerId==shopId.get(j)){
                        d.flag = true;
                        break;}
                }
            d2.add(d);
        }
        CommACache.saveKehuPopEntityList(getApplicationContext(), d2);
        Intent t = new Intent(this, SearchFilterActivtiy.class);
        t.putExtra("name", "归属门店");
        t.putExtra("iskehu", 1);
        startActivityForResult(t, HANDLERWHAT_SHOP);
    }

    /**
     * Builds a fresh PopEntity for each type, flagging those whose id is in afterSaleType, and
     * shows them in a GoodsInfoChoicePopView under view_pop_hold. The popup receives mMyHandler
     * and HANDLERWHAT_afterSaleType, the code the handler uses for type results.
     */
    private void afterSaleType2() {
        ArrayList<PopEntity> d2 = new ArrayList<>();
        int len = mafterSaleTypeResponse.size();
        for (int i = 0; i < len; i++) {
            int len2 = afterSaleType.size();
            PopEntity d = new PopEntity(mafterSaleTypeResponse.get(i).title, mafterSaleTypeResponse.get(i).id);
            for (int j=0;j<len2;j++) {
                if (mafterSaleTypeResponse.get(i).id == afterSaleType.get(j)) {
                    d.flag = true;
                    break;}
                }
            d2.add(d);
        }
        GoodsInfoChoicePopView pap=new GoodsInfoChoicePopView(this, d2, mMyHandler,HANDLERWHAT_afterSaleType, "申请类型");
        pap.showAsDropDown(view_pop_hold);
    }

    /**
     * Same as afterSaleType2 for goods condition: options match by title2 against the stored
     * "true"/"false" strings, and the popup is given HANDLERWHAT_receiptGoodsIntact.
     */
    private void setreceiptGoodsIntact() {
        ArrayList<PopEntity> d2 = new ArrayList<>();
        int len = receiptGoodsIntacts.size();
        for (int i = 0; i < len; i++) {
            int len2 = receiptGoodsIntact.size();
            PopEntity d = new PopEntity(receiptGoodsIntacts.get(i).title, receiptGoodsIntacts.get(i).title2);
            for (int j=0;j<len2;j++) {
                if (d.title2.equals(receiptGoodsIntact.get(j))) {
                    d.flag = true;
                    break;}
                }
            d2.add(d);
        }
        GoodsInfoChoicePopView pap=new GoodsInfoChoicePopView(this, d2, mMyHandler,HANDLERWHAT_receiptGoodsIntact, "货物是否完好");
        pap.showAsDropDown(view_pop_hold);
    }

    /**
     * Only RESULT_OK is handled. For each chooser code the edited list is read back from
     * CommACache.getSelecedKehuPopEntityListFeiSanji. If it is null, nothing changes; otherwise
     * the id list and the tag list are cleared and refilled from the flagged entries, which keeps
     * them in step. Example: the shop chooser returns three entries, two of them flagged, so
     * shopId ends with those two ids and two tags show.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent ata) {

        super.onActivityResult(requestCode, resultCode, ata);
        if (resultCode == RESULT_OK) {
            if (requestCode == HANDLERWHAT_SHOP) {
                ArrayList < PopEntity > PopEntitys = CommACache.getSelecedKehuPopEntityListFeiSanji(getApplicationContext());
                if (PopEntitys != null) {
                    shopId.clear();
                    // Tags reuse the returned PopEntity objects themselves, so each tag shows the
                    // title set when the chooser list was built.
                    mshoplist.clear();
                    for (PopEntity p : PopEntitys) {
                        if (p.flag) {
                            mshoplist.add(p);
                            shopId.add(p.getId());

                        }
                    }
                    mSelectedshopAdapter.notifyDataChanged();
                }
            }
            else if (requestCode == HANDLERWHAT_WARES) {

                ArrayList < PopEntity > popEntitys = CommACache.getSelecedKehuPopEntityListFeiSanji(getApplicationContext());
                if (popEntitys != null) {
                    warehouseId.clear();
                    mwarehouselist.clear();
                    for (PopEntity p : popEntitys) {
                        if (p.flag) {
                            mwarehouselist.add(p);
                            warehouseId.add(p.getId());
                        }
                    }
                    mSelectedwarehouseAdapter.notifyDataChanged();
                }
            }

            else if (requestCode == HANDLERWHAT_SaleCause) {
                ArrayList < PopEntity > PopEntitys = CommACache.getSelecedKehuPopEntityListFeiSanji(getApplicationContext());
                if (PopEntitys != null) {
                    afterSaleCause.clear();
                    mafterSaleCauselist.clear();
                    for (PopEntity p : PopEntitys) {
                        if (p.flag) {
                            mafterSaleCauselist.add(p);
                            afterSaleCause.add(p.title2);
                        }
                    }
                    // The cause adapter cannot be null here, because the cause chooser opens only
                    // after the fetch that created it has succeeded.
                    mSelecteafterSaleCauseAdapter.notifyDataChanged();
                }
            }
            else if (requestCode == HANDLERWHAT_afterSaleStatus) {
                ArrayList < PopEntity > PopEntitys = CommACache.getSelecedKehuPopEntityListFeiSanji(getApplicationContext());
                if (PopEntitys != null) {
                    afterSaleStatus.clear();
                    mafterSaleStatuslist.clear();
                    for (PopEntity p : PopEntitys) {
                        if (p.flag) {
                            mafterSaleStatuslist.add(p);
                            afterSaleStatus.add(p.getId());
                        }
                    }
                    mafterSaleStatusAdapter.notifyDataChanged();
                }
            }
        }

    }


    /**
     * Receives the popup results. Each message carries the full option list under "popvalue" in
     * its data bundle, and its flagged entries replace both the selection list and the tag list.
     * Messages whose what value is not handled are ignored.
     */
    private Handler mMyHandler = new Handler(new Handler.Callback()
    {

        @Override
        public boolean handleMessage(Message msg)
        {
            int sortID = msg.what;
            Bundle bundle = msg.getData();
            switch (sortID)
            {
                case HANDLERWHAT_receiptGoodsIntact:
                    if (bundle.getSerializable("popvalue") != null) {
                        receiptGoodsIntact.clear();
                        mreceiptGoodsIntactlist.clear();
                        // Goods condition stores the title2 strings "true" and "false" rather than
                        // numeric ids.
                        for (PopEntity p : (ArrayList<PopEntity>) bundle.getSerializable("popvalue")) {
                            if (p.flag) {
                                mreceiptGoodsIntactlist.add(p);
                                receiptGoodsIntact.add(p.title2);
                            }
                        }
                        mreceiptGoodsIntactAdapter.notifyDataChanged();
                    }
                    break;
                case HANDLERWHAT_PLAT:
                    if (bundle.getSerializable("popvalue") != null) {
                        // The platform tag list and id list are cleared before refilling, so the
                        // popup's result fully replaces the earlier choice rather than adding to
                        // it.
                        mplatformTypelist.clear();
                        platformType.clear();
                        for (PopEntity p : (ArrayList<PopEntity>) bundle.getSerializable("popvalue")) {
                            if (p.flag) {
                                mplatformTypelist.add(p);
                                platformType.add(p.getId());
                            }
                        }
                        mSelectedplatformTypeListAdapter.notifyDataChanged();
                    }
                    break;
                case HANDLERWHAT_afterSaleType:
                    if (bundle.getSerializable("popvalue") != null) {
                        afterSaleType.clear();
                        mafterSaleTypelist.clear();

                        for (PopEntity p : (ArrayList<PopEntity>) bundle.getSerializable("popvalue")) {
                            if (p.flag) {
                                mafterSaleTypelist.add(p);
                                afterSaleType.add(p.getId());

                            }
                        }
                        mSelectedafterSaleTypeAdapter.notifyDataChanged();
                    }

                    break;
            }

            // Returning false lets Handler also call its own handleMessage, which for this plain
            // Handler does nothing.
            return false;
        }
    });

    /**
     * Requires platformTypes to be loaded. Flags each platform whose id is in platformType and
     * shows the popup with HANDLERWHAT_PLAT and the title 平台类型.
     */
    private void setplat() {
        ArrayList<PopEntity> d2 = new ArrayList<>();
        int len = platformTypes.size();
        for (int i = 0; i < len; i++) {
            int len2 = platformType.size();
            PopEntity d = new PopEntity(platformTypes.get(i).platformTypeName, platformTypes.get(i).platformType);
            for (int j=0;j<len2;j++) {
                if (platformTypes.get(i).platformType==platformType.get(j)) {
                    d.flag = true;
                    break;}
            }
            d2.add(d);
        }
        GoodsInfoChoicePopView pap=new GoodsInfoChoicePopView(this, d2, mMyHandler,HANDLERWHAT_PLAT, "平台类型");
        pap.showAsDropDown(view_pop_hold);
    }

    /**
     * Reuses platformTypes when platformType() or an earlier tap has already loaded it; otherwise
     * it fetches the list and opens the popup from the success callback.
     */
    private void plat() {
        if(platformTypes==null){
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService()
                .PlatformType()
                .map(new HttpResultFuncAll<PlatformBack>()),
                new ProgressSubscriber<GlobalResponse<PlatformBack>>(new SubscriberOnNextListener<GlobalResponse<PlatformBack>>() {
                    @Override
                    public void onNext(GlobalResponse<PlatformBack> resp) {
                        if (resp.ret == 2 && resp.errcode == 3020508) {
                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", resp.msg);
                            MyApplication.getInstance().removeToTop();
                            if (MyApplication.getInstance().getActivityTop() != null) {
                                Intent i = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(i);
                                MyApplication.getInstance().getActivityTop().finish();
                            }

                        } else if (resp.errcode == 0) {
                            PlatformBack platformBack = resp.resultData;
                            platformTypes= platformBack.platform;
                            setplat();
                        } else {
                            ToolDialog.setReponse(mContext, resp.resultMsg);
                        }
                    }
                }, null));}
                else
            setplat();

    }

    @Override
    public void destroy() {}

    @Override
    public boolean isNeedRefreshBroadcast() { return false; }

    @Override
    public void doBusiness() {}

}
