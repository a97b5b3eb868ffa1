package cn.altavio.www.view.activity;

import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.altavio.www.R;
import cn.altavio.www.app.MyApplication;
import cn.altavio.www.base.BaseActivity;
import cn.altavio.www.retrofit.GlobalResponse;
import cn.altavio.www.retrofit.GlobalResponseNew;
import cn.altavio.www.retrofit.HttpResultFuncAll;
import cn.altavio.www.retrofit.HttpResultFuncAllNew;
import cn.altavio.www.retrofit.ProgressSubscriber;
import cn.altavio.www.retrofit.RetrofitManager;
import cn.altavio.www.retrofit.SubscriberOnNextListener;
import cn.altavio.www.utils.ToolDialog;
import cn.altavio.www.utils.ToolFile;
import cn.altavio.www.utils.ToolSysEnv;
import cn.altavio.www.view.modle.CategoryResponse;
import cn.altavio.www.view.modle.ColorsResponse;
import cn.altavio.www.view.modle.CommodityListRequest;
import cn.altavio.www.view.modle.CustomerResponse;
import cn.altavio.www.view.modle.PopEntity;
import cn.altavio.www.view.modle.ShopAssistantResponse;
import cn.altavio.www.view.modle.SizeParentResponse;
import cn.altavio.www.widget.flowlayout.FlowLayout;
import cn.altavio.www.widget.flowlayout.TagAdapter;
import cn.altavio.www.widget.flowlayout.TagFlowLayout;

import com.luck.picture.lib.tools.SPFUtils;

import java.util.ArrayList;

public class CommSearchActivity extends BaseActivity {
    @BindView(R.id.gv_goods_search_class) TagFlowLayout gv_goods_search_class;//分类
    @BindView(R.id.gv_goods_search_color) TagFlowLayout gv_goods_search_color;//颜色
    @BindView(R.id.gv_goods_search_size) TagFlowLayout gv_goods_search_size;//尺码
    @BindView(R.id.gv_goods_search_supplier) TagFlowLayout gv_goods_search_supplier;

    private ArrayList<PopEntity> mCategorylist, mColorlist;
    private ArrayList<PopEntity> mSizelist, mDanwlist;
    private TagAdapter<PopEntity> mSelectedSizeListAdapter, mSelectedCategoryListAdapter;
    private TagAdapter<PopEntity> mSelectedColorListAdapter, mSelectedDanwListAdapter;
    private TagAdapter<PopEntity> mSelectedAssistantslistAdapter;
    private ArrayList<cn.altavio.www.view.modle.PopEntity> mAssistantslist;
    public ArrayList<Integer> categoryIds;//分类ID
    public ArrayList<Integer> colorIds;//颜色ID
    public String customerId;
    public ArrayList<Integer> mDanwIds;// 单位
    public ArrayList<Integer> mAssistantsIds;//导购id
    private ArrayList<CategoryResponse> category;//分类数据
    private ArrayList<ColorsResponse> colorSeriesList;//颜色数据
    private ArrayList<SizeParentResponse> sizeResponses;//尺码数据
    private ArrayList<CustomerResponse> danwResponses;//单位数据
    private ArrayList<ShopAssistantResponse.AssistantsBean> assistantses;//导购数据

    @OnClick({R.id.ll_goods_search_class})
    void  ll_goods_search_classOnclick() {
        //基本请求
        if (category==null){
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance()
                            .getApiService().queryCategoryList().map(new HttpResultFuncAll<ArrayList<CategoryResponse>>()),
                    new ProgressSubscriber<GlobalResponse<ArrayList<CategoryResponse>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<CategoryResponse>>>() {
                        @Override
                        public void onNext(GlobalResponse<ArrayList<CategoryResponse>> response) {
                            // ret 2 with errcode 3020508 is treated as the session being taken
                            // over by another login: the message is stored under "showErrorMsg",
                            // the stack is cleared down to the top activity, and that activity is
                            // swapped for the login screen.
                            if (response.ret==2 && response.errcode==3020508){
                                //单点登录 再次登录提示
                                SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                                MyApplication.getInstance().removeToTop();
                                // removeToTop may leave no activity, so the login screen is only
                                // started when a top activity still exists.
                                if (MyApplication.getInstance().getActivityTop() != null) {
                                    Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                    MyApplication.getInstance().getActivityTop().startActivity(intent);
                                    MyApplication.getInstance().getActivityTop().finish();

                                }
                            }else if (response.errcode==0){
                                // Caching the list in category means later taps skip the request
                                // and go straight to setcategory, so the picker reuses the first
                                // fetched tree for the life of this screen.
                                category = new ArrayList<CategoryResponse>(response.data);
                                mCategorylist = new ArrayList<>();
                                // Walks every second-level child of every category and keeps those
                                // whose id is in categoryIds; an id listed twice in categoryIds
                                // adds the same tag twice.
                                for (int i = 0; i < category.size(); i++) {
                                    for (int j = 0; j < category.get(i).getChildren().size(); j++) {
                                        for (int k = 0; k < categoryIds.size(); k++) {
                                            // Compares an int id with a boxed Integer from the
                                            // list, so it unboxes and compares by value; a null
                                            // entry in categoryIds throws here.
                                            if (category.get(i).getChildren().get(j).categoryId == categoryIds.get(k)) {
                                                PopEntity popEntity = new PopEntity(category.get(i).getChildren().get(j).categoryName, category.get(i).getChildren().get(j).categoryId);
                                                mCategorylist.add(popEntity);
                                            }
                                        }
                                    }
                                }
                                // The tag adapter is built from the already selected categories,
                                // so the row shows the current selection before the picker opens.
                                gv_goods_search_class.setAdapter(mSelectedCategoryListAdapter = new TagAdapter<PopEntity>(mCategorylist) {
                                    @Override
                                    public View getView(FlowLayout parent, int position, PopEntity entity) {
                                        // The tag view is inflated against the supplier layout as
                                        // its parent but not attached, so only that layout's
                                        // parameters are borrowed.
                                        TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose, gv_goods_search_supplier, false);
                                        tv.setText(entity.getTitle());
                                        tv.setBackgroundResource(R.drawable.rectangle_shape_blue);
                                        tv.setTextColor(Color.parseColor("#26a5f1"));
                                        return tv;
                                    }
                                });
                                setcategory();
                            }else{
                                ToolDialog.setReponse(mContext,response.msg);
                            }
                        }
                    },CommSearchActivity.this));
        }else{
            setcategory();
        }
    }

    /**
     * Marks each selected child category with flag 1 and opens the category picker with request
     * code 7; category and categoryIds must both be non-null here. Flags set to 1 are never
     * cleared in this method, so a category removed from categoryIds stays marked in the cached
     * tree.
     */
    private void  setcategory() {
        for (int i = 0; i < category.size(); i++) {
            for (int j = 0; j < category.get(i).getChildren().size(); j++) {
                for (int k = 0; k < categoryIds.size(); k++) {
                    if (category.get(i).getChildren().get(j).categoryId == categoryIds.get(k)) {
                        category.get(i).getChildren().get(j).setFlag(1);
                    }
                }
            }
        }
        // The whole category tree is passed as an extra, so the picker receives a serialized copy
        // rather than this list.
        Intent intent=new Intent();
        intent.setClass(this, GoodsInfoFilterCategoryActivity.class);
        intent.putExtra("category",category);
        startActivityForResult(intent,7);
    }

    @OnClick({R.id.ll_goods_search_color})
    void  ll_goods_search_colorOnclick() {
        //基本请求
        if (colorSeriesList==null){
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance()
                            .getApiService().queryColorList().map(new HttpResultFuncAll<ArrayList<ColorsResponse>>()),
                    new ProgressSubscriber<GlobalResponse<ArrayList<ColorsResponse>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<ColorsResponse>>>() {
                        @Override
                        public void onNext(GlobalResponse<ArrayList<ColorsResponse>> response) {
                            // Unlike the other lists, the color reply is judged only by data being
                            // non-null, with no errcode or relogin check.
                            if (response.data != null) {
                                colorSeriesList = new ArrayList<ColorsResponse>(response.data);
                                mColorlist = new ArrayList<>();
                                for (int i = 0; i < colorSeriesList.size(); i++) {
                                    for (int j = 0; j < colorSeriesList.get(i).getColors().size(); j++) {
                                        // Same nested match as for categories: a color becomes a
                                        // tag only when its id is in colorIds, once for each
                                        // matching entry.
                                        for (int k = 0; k < colorIds.size(); k++) {
                                            if (colorSeriesList.get(i).getColors().get(j).colorId == colorIds.get(k)) {
                                                PopEntity popEntity = new PopEntity(colorSeriesList.get(i).getColors().get(j).colorName, colorSeriesList.get(i).getColors().get(j).colorId);
                                                mColorlist.add(popEntity);
                                            }
                                        }
                                    }
                                }
                                gv_goods_search_color.setAdapter(mSelectedColorListAdapter = new TagAdapter<PopEntity>(mColorlist) {

                                    @Override
                                    public View getView(FlowLayout parent, int position, PopEntity popEntity) {
                                        TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose, gv_goods_search_supplier, false);
                                        tv.setText(popEntity.getTitle());
                                        tv.setBackgroundResource(R.drawable.rectangle_shape_blue);
                                        tv.setTextColor(Color.parseColor("#26a5f1"));
                                        return tv;
                                    }
                                });
                                // setColor opens the color picker once the cache is filled; later
                                // taps call it directly.
                                setColor();
                            }else{
                                ToolDialog.setReponse(mContext,response.msg);
                            }
                        }
                    },CommSearchActivity.this));
        }else{
            setColor();
        }
    }
    @OnClick({R.id.ll_goods_search_size})
    void  ll_goods_search_sizeOnclick() {
        //基本请求
        if (sizeResponses==null){
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance()
                            .getApiService().querySizesList().map(new HttpResultFuncAll<ArrayList<SizeParentResponse>>()),
                    new ProgressSubscriber<GlobalResponse<ArrayList<SizeParentResponse>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<SizeParentResponse>>>() {
                        @Override
                        public void onNext(GlobalResponse<ArrayList<SizeParentResponse>> response) {
                            if (response.ret==2 && response.errcode==3020508){
                                //单点登录 再次登录提示
                                SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                                MyApplication.getInstance().removeToTop();
                                if (MyApplication.getInstance().getActivityTop() != null) {
                                    Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                    MyApplication.getInstance().getActivityTop().startActivity(intent);
                                    MyApplication.getInstance().getActivityTop().finish();

                                }
                            }else if (response.errcode==0){
                                sizeResponses = new ArrayList<SizeParentResponse>(response.data);
                                // The size tag list is reused and cleared rather than replaced, so
                                // the adapter built below always starts from an empty list on each
                                // fetch.
                                if (mSizelist == null) {
                                    mSizelist = new ArrayList<>();
                                } else {
                                    mSizelist.clear();

                                }
                                for (int i = 0; i < sizeResponses.size(); i++) {
                                    for (int j = 0; j < sizeResponses.get(i).getSizes().size(); j++) {
                                        // Size ids are matched against colorIds, so a size is
                                        // shown as selected only when its id appears in the color
                                        // selection.
                                        for (int k = 0; k < colorIds.size(); k++) {
                                            if (sizeResponses.get(i).getSizes().get(j).sizeId == colorIds.get(k)) {
                                                PopEntity popEntity = new PopEntity(sizeResponses.get(i).getSizes().get(j).sizeName, sizeResponses.get(i).getSizes().get(j).sizeId);
                                                mSizelist.add(popEntity);
                                            }
                                        }
                                    }
                                }
                                // The size adapter inflates against its own flow layout, unlike
                                // the category and color adapters.
                                gv_goods_search_size.setAdapter(mSelectedSizeListAdapter = new TagAdapter<PopEntity>(mSizelist) {

                                    @Override
                                    public View getView(FlowLayout parent, int position, PopEntity popEntity) {
                                        TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose, gv_goods_search_size, false);
                                        tv.setText(popEntity.getTitle());
                                        tv.setBackgroundResource(R.drawable.rectangle_shape_blue);
                                        tv.setTextColor(Color.parseColor("#26a5f1"));
                                        return tv;
                                    }
                                });
                                setSize();
                            }else{
                                ToolDialog.setReponse(mContext,response.msg);
                            }
                        }
                    },CommSearchActivity.this));
        }else{
            setSize();
        }
    }
    @OnClick({R.id.ll_goods_search_danwei})
    void  ll_goods_search_danweiOnClick() {
        //基本请求
        if (danwResponses==null){
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance()
                            .getApiService().customerListGet().map(new HttpResultFuncAll<ArrayList<CustomerResponse>>()),
                    new ProgressSubscriber<GlobalResponse<ArrayList<CustomerResponse>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<CustomerResponse>>>() {
                        @Override
                        public void onNext(GlobalResponse<ArrayList<CustomerResponse>> response) {
                            if (response.ret==2 && response.errcode==3020508){
                                //单点登录 再次登录提示
                                SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                                MyApplication.getInstance().removeToTop();
                                if (MyApplication.getInstance().getActivityTop() != null) {
                                    Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                    MyApplication.getInstance().getActivityTop().startActivity(intent);
                                    MyApplication.getInstance().getActivityTop().finish();

                                }
                            }else if (response.errcode==0){
                                // Customer records fill the unit (单位) list; only customers whose
                                // id appears in mDanwIds become tags.
                                danwResponses = new ArrayList<CustomerResponse>(response.data);
                                if (mDanwlist == null) {
                                    mDanwlist = new ArrayList<>();
                                } else {
                                    mDanwlist.clear();
                                }
                                for (int i = 0; i < danwResponses.size(); i++) {
                                    PopEntity popEntity = new PopEntity(danwResponses.get(i).customerName, danwResponses.get(i).customerId);
                                    // Each matching id adds the same PopEntity instance, so
                                    // duplicates in mDanwIds give repeated references to one
                                    // object.
                                    for (int j = 0; j < mDanwIds.size(); j++) {
                                        if (danwResponses.get(i).customerId == mDanwIds.get(j)) {
                                            mDanwlist.add(popEntity);
                                        }
                                    }
                                }
                                // mSelectedDanwListAdapter is not created in this class, so it
                                // must already be set before the first reply arrives or this call
                                // throws.
                                mSelectedDanwListAdapter.notifyDataChanged();
                                setDanw();
                            }else{
                                ToolDialog.setReponse(mContext,response.msg);
                            }
                        }
                    },null));
        }else{
            setDanw();
        }
    }

    /**
     * Builds a fresh list of every unit with flag true for those in mDanwIds, and opens the shared
     * filter screen titled 单位 with request code 39. danwResponses and mDanwIds must be non-null.
     */
    private void setDanw() {
        ArrayList<PopEntity> danwList = new ArrayList<>();
        for (int i = 0; i < danwResponses.size(); i++) {
            // New PopEntity objects are made on every call, so flags chosen in the filter screen
            // never change the cached responses.
            PopEntity popEntity = new PopEntity(danwResponses.get(i).customerName, danwResponses.get(i).customerId);
            popEntity.flag = false;
            for (int j = 0; j < mDanwIds.size(); j++) {
                if (danwResponses.get(i).customerId == mDanwIds.get(j)) {
                    popEntity.flag = true;
                }
            }
            danwList.add(popEntity);
        }
        Intent intent=new Intent(this,SearchFilterActivtiy.class);
        intent.putExtra("mlist",danwList);
        intent.putExtra("name","单位");
        startActivityForResult(intent,39);
    }
    @OnClick({R.id.ll_goods_search_daogou})
    void  ll_goods_search_daogouOnClick() {
        //基本请求
        if (assistantses==null){
            // The assistant list uses the newer request form: client category 4, the app version
            // name and the stored session id.
            CommodityListRequest request = new CommodityListRequest();
            request.clientCategory = 4;
            request.clientVersion = ToolSysEnv.getVersionName();
            request.sessionId = ToolFile.getString("sp_user_session");
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance()
                            .getApiService().mySuperviseList(request)
                            .map(new HttpResultFuncAllNew<ShopAssistantResponse>()),
                    new ProgressSubscriber<GlobalResponseNew<ShopAssistantResponse>>(new SubscriberOnNextListener<GlobalResponseNew<ShopAssistantResponse>>() {
                        @Override
                        public void onNext(GlobalResponseNew<ShopAssistantResponse> grn) {
                            // resultCode is compared as the string "0"; a null resultCode throws
                            // here.
                            if (grn.resultCode.equals("0") && grn.resultData != null) {
                                ShopAssistantResponse data = grn.resultData;
                                if (mAssistantslist == null) {
                                    mAssistantslist = new ArrayList<>();
                                } else {
                                    mAssistantslist.clear();
                                }
                                // When the reply has no assistants, assistantses stays null, so
                                // setDangou below is still reached with a null list.
                                if (data != null && data.getAssistants() != null && data.getAssistants().size() > 0) {
                                    // The response's own list is kept as the cache, not a copy.
                                    assistantses = data.getAssistants();
                                    for (int i = 0; i < assistantses.size(); i++) {
                                        PopEntity popEntity = new PopEntity(assistantses.get(i).getAssistantName(), assistantses.get(i).getAssistantId());
                                        for (int j = 0; j < mAssistantsIds.size(); j++) {
                                            if (assistantses.get(i).getAssistantId() == mAssistantsIds.get(j)) {
                                                mAssistantslist.add(popEntity);
                                            }
                                        }
                                    }
                                }
                                // mSelectedAssistantslistAdapter is not set in this class, so it
                                // must be assigned elsewhere before this runs.
                                mSelectedAssistantslistAdapter.notifyDataChanged();

                                setDangou();
                            }else{
                                ToolDialog.setReponse(mContext,grn.resultMsg);
                            }
                        }
                    },null));
        }else{
            setDangou();
        }
    }

    /**
     * Same shape as setDanw: all assistants are listed, those in mAssistantsIds are flagged, and
     * the filter screen opens titled 导购 with request code 41. assistantses must be non-null.
     */
    private void setDangou() {
        ArrayList<PopEntity> danwList = new ArrayList<>();
        for (int i = 0; i < assistantses.size(); i++) {
            PopEntity popEntity = new PopEntity(assistantses.get(i).getAssistantName(), assistantses.get(i).getAssistantId());
            popEntity.flag = false;
            for (int j = 0; j < mAssistantsIds.size(); j++) {
                if (assistantses.get(i).getAssistantId() == mAssistantsIds.get(j)) {
                    popEntity.flag = true;
                }
            }
            danwList.add(popEntity);
        }
        Intent intent=new Intent(this,SearchFilterActivtiy.class);
        intent.putExtra("mlist",danwList);
        intent.putExtra("name","导购");
        startActivityForResult(intent,41);
    }
}
