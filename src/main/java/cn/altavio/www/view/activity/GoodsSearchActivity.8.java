package cn.altavio.www.view.activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;
import cn.altavio.www.R;
import cn.altavio.www.base.BaseActivity;
import cn.altavio.www.manager.ToolBarManager;
import cn.altavio.www.utils.CommACache;
import cn.altavio.www.view.modle.CommodityListRequest;
import cn.altavio.www.view.modle.PopEntity;
import cn.altavio.www.widget.flowlayout.TagAdapter;
import cn.altavio.www.widget.gridview.MylinearLayout;

import com.luck.picture.lib.tools.SPFUtils;

import java.util.ArrayList;

public class GoodsSearchActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_center)
    TextView tv_center;
    @BindView(R.id.tv_save)
    TextView tv_save;
    @BindView(R.id.et_warehousePosition)
    EditText et_warehousePosition;
    @BindView(R.id.et_quantity1)
    EditText et_quantity1;
    @BindView(R.id.et_quantity2)
    EditText et_quantity2;
    @BindView(R.id.et_amount1)
    EditText et_amount1;
    @BindView(R.id.et_amount2)
    EditText et_amount2;
    @BindView(R.id.et_quantity12)
    EditText et_quantity12;
    @BindView(R.id.et_quantity22)
    EditText et_quantity22;
    @BindView(R.id.et_amount12)
    EditText et_amount12;
    @BindView(R.id.et_amount22)
    EditText et_amount22;
    @BindView(R.id.ll_goods_search_usingfunds)
    MylinearLayout ll_goods_search_usingfunds;



    private ArrayList<PopEntity> mSeasonlist;
    private ArrayList<PopEntity> mRetaillist;
    private ArrayList<PopEntity> mInShoplist;
    private ArrayList<PopEntity> mOutShoplist;
    private ArrayList<PopEntity> mArealist;
    private ArrayList<PopEntity> mOrderTypelist;
    private ArrayList<PopEntity> mOrderkucunTypelist;
    private ArrayList<PopEntity> mCategorylist;
    private ArrayList<PopEntity> mColorlist;
    private ArrayList<PopEntity> mCustomerUserlist;
    private ArrayList<PopEntity> mDatastatuslist;
    private ArrayList<PopEntity> mProfessionallist;
    private ArrayList<Integer> mSelectWarehousesid;
    private int mActivityFlag;
    private int getId;
    private int genzong;
    private int getIds;
    private int getIds2;
    private int getIds3;
    private int getIds4;
    private CommodityListRequest commodityListRequest;

    private boolean isstock = false;

    public String supplierId;
    @OnClick(R.id.btn_goods_search_reset)
    void btn_goods_search_resetOnclick() {
        SPFUtils.put(mContext, "isSnaji", false);
        SPFUtils.put(mContext, "isSnajiSearch", true);
        //库存带出了库存筛选
        if (isstock) {
            mStockTypelist.clear();
            stockType = 3;
            PopEntity levelPopEntity = new PopEntity("入库平均成本", 3);
            levelPopEntity.flag = true;
            mStockTypelist.add(levelPopEntity);
            mSelectedStockTypeListAdapter.notifyDataChanged();
        }
        //按来源页面清空对应的筛选条件
        switch (getId){
            case 0:
                mSupplierlist.clear();
                mSelectedSupplierListAdapter.notifyDataChanged();
                supplierIds = new ArrayList<>();

                mbrandlist.clear();
                mSelectedbrandListAdapter.notifyDataChanged();
                brandIds = new ArrayList<>();

                mYearlist.clear();
                mSelectedYearListAdapter.notifyDataChanged();
                years = new ArrayList<>();

                mSeasonlist.clear();
                mSelectedSeasonListAdapter.notifyDataChanged();
                seasons = new ArrayList<>();

                mCategorylist.clear();
                if (mSelectedCategoryListAdapter != null) {
                    mSelectedCategoryListAdapter.notifyDataChanged();
                }

                categoryIds = new ArrayList<>();

                mColorlist.clear();
                mSelectedColorListAdapter.notifyDataChanged();
                colorIds = new ArrayList<>();

                mDatastatuslist.clear();
                mSelectedDatastatusListAdapter.notifyDataChanged();
                dataState = new ArrayList<>();
                int flag;
                if (getIds==4||getIds==5){
                    flag = 1;
                }else if(getIds==7){
                    flag = 2;
                }else {
                    flag = 0;
                }
                switch (flag) {
                    case 1:
                        mbatchlist.clear();
                        mSelectedbatchAdapter.notifyDataChanged();
                        batchIds = new ArrayList<>();
                        customerIds = new ArrayList<>();
                        break;
                    case 2:
                        customerIds = new ArrayList<>();
                        userStyleList.clear();
                        mSelectedStyleAdapter.notifyDataChanged();
                        styleIds = new ArrayList<>();
                        break;
                }
                //筛选构造  上货、数量、金额  三大类
                switch (getIds2) {
                    case -1:
                        et_quantity1.setText("");
                        et_quantity2.setText("");
                        break;
                    case 2:
                        tv_birth1.setText("");
                        tv_birth2.setText("");
                        break;
                    case 3:
                    case -2:
                        tv_birth1.setText("");
                        tv_birth2.setText("");
                        et_quantity1.setText("");
                        et_quantity2.setText("");
                        break;
                }
                break;
            case -1:

                switch (getIds2) {

                    case 2: //上货日期
                        tv_birth1.setText("");
                        tv_birth2.setText("");
                        break;
                    case 3: //数量+上货日期
                        tv_birth1.setText("");
                        tv_birth2.setText("");
                        et_quantity1.setText("");
                        et_quantity2.setText("");
                        break;
                    case 4: //金额+数量+上货日期
                        tv_birth1.setText("");
                        tv_birth2.setText("");
                        et_quantity1.setText("");
                        et_quantity2.setText("");
                        et_amount1.setText("");
                        et_amount2.setText("");
                        break;
                    case 5: //金额+上货日期
                        tv_birth1.setText("");
                        tv_birth2.setText("");
                        et_amount1.setText("");
                        et_amount2.setText("");
                        break;
                    case 6: //上货日期
                        tv_birth1.setText("");
                        break;
                }
                break;
            case -2:

                mColorlist.clear();
                mSelectedColorListAdapter.notifyDataChanged();
                colorIds = new ArrayList<>();
                switch (getIds2) {
                    case 2: //上货日期
                        tv_birth1.setText("");
                        tv_birth2.setText("");
                        break;

                }
                break;
            case -3:

                mSupplierlist.clear();
                mSelectedSupplierListAdapter.notifyDataChanged();
                supplierCategoryIds = new ArrayList<>();

                mArealist.clear();
                mSelectedAreaListAdapter.notifyDataChanged();
                areaIds = new ArrayList<>();
                et_quantity1.setText("");
                et_quantity2.setText("");
                et_amount1.setText("");
                et_amount2.setText("");
                et_quantity12.setText("");
                et_quantity22.setText("");
                et_amount12.setText("");
                et_amount22.setText("");
                break;
            case -4:
                mSupplierlist.clear();
                mSelectedSupplierListAdapter.notifyDataChanged();
                customerCategoryIds = new ArrayList<>();

                mArealist.clear();
                mSelectedAreaListAdapter.notifyDataChanged();
                areaIds = new ArrayList<>();
                et_quantity1.setText("");
                et_quantity2.setText("");
                et_amount1.setText("");
                et_amount2.setText("");
                et_quantity12.setText("");
                et_quantity22.setText("");
                et_amount12.setText("");
                et_amount22.setText("");
                break;
            case -5:
                mWarelist.clear();
                mSelectedWareListAdapter.notifyDataChanged();
                warehouseIds = new ArrayList<>();

                mSupplierlist.clear();
                mSelectedSupplierListAdapter.notifyDataChanged();
                supplierIds = new ArrayList<>();
                commodityListRequest.supplierId = null;
                mbrandlist.clear();
                mSelectedbrandListAdapter.notifyDataChanged();
                brandIds = new ArrayList<>();

                mYearlist.clear();
                mSelectedYearListAdapter.notifyDataChanged();
                years = new ArrayList<>();

                mSeasonlist.clear();
                mSelectedSeasonListAdapter.notifyDataChanged();
                seasons = new ArrayList<>();

                mCategorylist.clear();
                mSelectedCategoryListAdapter.notifyDataChanged();
                categoryIds = new ArrayList<>();

                tv_birth1.setText("");
                tv_birth2.setText("");
                et_quantity1.setText("");
                et_quantity2.setText("");
                et_amount1.setText("");
                et_amount2.setText("");
                et_quantity12.setText("");
                et_quantity22.setText("");
                break;
            case -6:
                mSupplierlist.clear();
                mSelectedSupplierListAdapter.notifyDataChanged();
                customerCategoryIds = new ArrayList<>();
                tv_birth1.setText("");
                tv_birth2.setText("");
                et_quantity1.setText("");
                et_quantity2.setText("");
                et_amount1.setText("");
                et_amount2.setText("");
                et_quantity12.setText("");
                et_quantity22.setText("");
                break;
            case -7:

                mSupplierlist.clear();
                mSelectedSupplierListAdapter.notifyDataChanged();
                supplierIds = new ArrayList<>();

                mbrandlist.clear();
                mSelectedbrandListAdapter.notifyDataChanged();
                brandIds = new ArrayList<>();

                mYearlist.clear();
                mSelectedYearListAdapter.notifyDataChanged();
                years = new ArrayList<>();

                mSeasonlist.clear();
                mSelectedSeasonListAdapter.notifyDataChanged();
                seasons = new ArrayList<>();


                mColorlist.clear();
                mSelectedColorListAdapter.notifyDataChanged();
                colorIds = new ArrayList<>();

                tv_birth1.setText("");
                tv_birth2.setText("");
                break;
            case -8:

                mSupplierlist.clear();
                mSelectedSupplierListAdapter.notifyDataChanged();
                supplierIds = new ArrayList<>();

                mbrandlist.clear();
                mSelectedbrandListAdapter.notifyDataChanged();
                brandIds = new ArrayList<>();

                mYearlist.clear();
                mSelectedYearListAdapter.notifyDataChanged();
                years = new ArrayList<>();

                mSeasonlist.clear();
                mSelectedSeasonListAdapter.notifyDataChanged();
                seasons = new ArrayList<>();

                tv_birth1.setText("");
                tv_birth2.setText("");
                tv_fa1.setText("");
                tv_fa2.setText("");
                break;
            case 1:
                levelList.clear();
                mLevelStyleAdapter.notifyDataChanged();
                levelIds = new ArrayList<>();

                mSupplierlist.clear();
                mSelectedSupplierListAdapter.notifyDataChanged();
                customerCategoryIds = new ArrayList<>();

                mArealist.clear();
                if (mSelectedAreaListAdapter != null) {
                    mSelectedAreaListAdapter.notifyDataChanged();
                }
                areaIds = new ArrayList<>();

                mDatastatuslist.clear();
                mSelectedDatastatusListAdapter.notifyDataChanged();
                dataState = new ArrayList<>();
                break;
            case 2:
                levelList.clear();
                mLevelStyleAdapter.notifyDataChanged();
                levelIds = new ArrayList<>();

                mSupplierlist.clear();
                mSelectedSupplierListAdapter.notifyDataChanged();
                supplierCategoryIds = new ArrayList<>();

                mArealist.clear();
                mSelectedAreaListAdapter.notifyDataChanged();
                areaIds = new ArrayList<>();

                mDatastatuslist.clear();
                mSelectedDatastatusListAdapter.notifyDataChanged();
                dataState = new ArrayList<>();
                break;
            case 3:
                mSupplierlist.clear();
                mSelectedSupplierListAdapter.notifyDataChanged();
                vipCategoryIds = new ArrayList<>();

                mArealist.clear();
                mSelectedAreaListAdapter.notifyDataChanged();
                areaIds = new ArrayList<>();

                mDatastatuslist.clear();
                mSelectedDatastatusListAdapter.notifyDataChanged();
                dataState = new ArrayList<>();

                mProfessionallist.clear();
                mSelectedProfessionalAdapter.notifyDataChanged();
                professionalIds = new ArrayList<>();

                tv_birth1.setText("");
                tv_birth2.setText("");
                tv_fa1.setText("");
                tv_fa2.setText("");
                break;
            case 4:
                mSupplierlist.clear();
                if (mSelectedSupplierListAdapter != null) {
                    mSelectedSupplierListAdapter.notifyDataChanged();
                }
                supplierIds = new ArrayList<>();

                mbrandlist.clear();
                mSelectedbrandListAdapter.notifyDataChanged();
                brandIds = new ArrayList<>();

                mYearlist.clear();
                mSelectedYearListAdapter.notifyDataChanged();
                years = new ArrayList<>();

                mSeasonlist.clear();
                mSelectedSeasonListAdapter.notifyDataChanged();
                seasons = new ArrayList<>();

                mCategorylist.clear();
                mSelectedCategoryListAdapter.notifyDataChanged();
                categoryIds = new ArrayList<>();

                mColorlist.clear();
                mSelectedColorListAdapter.notifyDataChanged();
                colorIds = new ArrayList<>();

                //有默认仓库时恢复为默认仓库
                if (mActivityFlag == 1001 && warehouseIdsDefault != null && warehouseIdsDefault.size() > 0) {
                    if (warehouseIds == null) {
                        warehouseIds = new ArrayList<>();
                    } else {
                        warehouseIds.clear();
                    }
                    warehouseIds.addAll(warehouseIdsDefault);

                    if (mWarelist != null) {
                        mWarelist.clear();
                    } else {
                        mWarelist = new ArrayList<>();
                    }
                    mWarelist.addAll(warehousePopEntityDefault);
                    mSelectedWareListAdapter.notifyDataChanged();

                } else {
                    mWarelist.clear();
                    mSelectedWareListAdapter.notifyDataChanged();
                    warehouseIds = new ArrayList<>();

                }

                mCustomerUserlist.clear();
                mSelectedCustomerUserListAdapter.notifyDataChanged();
                customerId = null;
                //列表传递 筛选模式区分
                switch (getIds) {
                    case 1:
                        mbatchlist.clear();
                        mSelectedbatchAdapter.notifyDataChanged();
                        batchIds = new ArrayList<>();

                        mRetaillist.clear();
                        mSelectedRetailAdapter.notifyDataChanged();
                        reals = new ArrayList<>();
                        break;
                    case 2://清空 批次 样式
                        mbatchlist.clear();
                        mSelectedbatchAdapter.notifyDataChanged();
                        batchIds = new ArrayList<>();

                        userStyleList.clear();
                        mSelectedStyleAdapter.notifyDataChanged();
                        styleIds = new ArrayList<>();
                        break;
                    case -9:
                        mdesignerlist.clear();
                        mSelectedesignerAdapter.notifyDataChanged();
                        designerIds = new ArrayList<>();

                        mfabricIdslist.clear();
                        mSelectedfabricIdsAdapter.notifyDataChanged();
                        fabricIds = new ArrayList<>();

                        mpatternlist.clear();
                        mSelectedspatternAdapter.notifyDataChanged();
                        patternIds = new ArrayList<>();

                        mgenderlist.clear();
                        mSelectedgenderAdapter.notifyDataChanged();
                        genderIds = new ArrayList<>();

                        mstyleTypelist.clear();
                        mSelectedstyleTypeAdapter.notifyDataChanged();
                        styleTypeIds = new ArrayList<>();

                        melementlist.clear();
                        mSelectedelementAdapter.notifyDataChanged();
                        elementIds = new ArrayList<>();

                        mbatchlist.clear();
                        mSelectedbatchAdapter.notifyDataChanged();
                        batchIds = new ArrayList<>();

                        userStyleList.clear();
                        mSelectedStyleAdapter.notifyDataChanged();
                        styleIds = new ArrayList<>();


                        tv_shanghuo1.setText("");
                        tv_shanghuo2.setText("");
                        et_amount1.setText("");
                        et_amount2.setText("");
                        et_warehousePosition.setText("");

                        mOrderkucunTypelist.clear();
                        mKucunTypes = 0;
                        for (int i = 0; i < orderkucunTypes.size(); i++) {
                            PopEntity levelPopEntity = new PopEntity(orderkucunTypes.get(i).description, orderkucunTypes.get(i).value);
                            if (orderkucunTypes.get(i).value == mKucunTypes) {
                                mOrderkucunTypelist.add(levelPopEntity);
                            }
                        }
                        mSelectedOrderkucunTypeAdapter.notifyDataChanged();
                        break;
                    case -1:
                        commodityListRequest.supplierId = null;
                        break;
                    case -4:
                        userStyleList.clear();
                        mSelectedStyleAdapter.notifyDataChanged();
                        styleIds = new ArrayList<>();
                        break;
                }
                //筛选条目常规部分
                switch (getIds2) {
                    case 1:
                    case -1://数量
                        et_quantity1.setText("");
                        et_quantity2.setText("");
                        break;
                    case 2:
                    case 4://上货日期
                        tv_birth1.setText("");
                        tv_birth2.setText("");

                        break;
                    case 3://上货日期+数量
                        tv_birth1.setText("");
                        tv_birth2.setText("");
                        et_quantity1.setText("");
                        et_quantity2.setText("");

                        break;
                }

                break;
            case 5:
                mbatchlist.clear();
                mSelectedbatchAdapter.notifyDataChanged();
                batchIds = new ArrayList<>();

                mseriallist.clear();
                mSelectedserialAdapter.notifyDataChanged();
                serialIds = new ArrayList<>();

                userStyleList.clear();
                mSelectedStyleAdapter.notifyDataChanged();
                styleIds = new ArrayList<>();


                mgenderlist.clear();
                mSelectedgenderAdapter.notifyDataChanged();
                genderIds = new ArrayList<>();

                mstyleTypelist.clear();
                mSelectedstyleTypeAdapter.notifyDataChanged();
                styleTypeIds = new ArrayList<>();

                melementlist.clear();
                mSelectedelementAdapter.notifyDataChanged();
                elementIds = new ArrayList<>();

                mbrandlist.clear();
                mSelectedbrandListAdapter.notifyDataChanged();
                brandIds = new ArrayList<>();

                mYearlist.clear();
                mSelectedYearListAdapter.notifyDataChanged();
                years = new ArrayList<>();

                mSeasonlist.clear();
                mSelectedSeasonListAdapter.notifyDataChanged();
                seasons = new ArrayList<>();

                mCategorylist.clear();
                mSelectedCategoryListAdapter.notifyDataChanged();
                categoryIds = new ArrayList<>();

                break;
            case 6:
                mSupplierlist.clear();
                mSelectedSupplierListAdapter.notifyDataChanged();
                supplierIds = new ArrayList<>();
                commodityListRequest.supplierId = null;
                mbrandlist.clear();
                mSelectedbrandListAdapter.notifyDataChanged();
                brandIds = new ArrayList<>();

                mYearlist.clear();
                mSelectedYearListAdapter.notifyDataChanged();
                years = new ArrayList<>();

                mSeasonlist.clear();
                mSelectedSeasonListAdapter.notifyDataChanged();
                seasons = new ArrayList<>();

                mCategorylist.clear();
                mSelectedCategoryListAdapter.notifyDataChanged();
                categoryIds = new ArrayList<>();

                mWarelist.clear();
                mSelectedWareListAdapter.notifyDataChanged();
                warehouseIds = new ArrayList<>();
                break;
            case 7:

                et_quantity1.setText("");
                et_quantity2.setText("");
                et_amount1.setText("");
                et_amount2.setText("");

                et_quantity12.setText("");
                et_quantity22.setText("");
                et_amount12.setText("");
                et_amount22.setText("");

                tv_birth1.setText("");
                tv_birth2.setText("");

                userSetList.clear();
                mSelectedUserSetAdapter.notifyDataChanged();
                transactorIds = new ArrayList<>();//操作人

                shopList.clear();
                mSelectedShopAdapter.notifyDataChanged();
                shopIds = new ArrayList<>();

                mOrderTypelist.clear();
                mSelectedOrderTypeAdapter.notifyDataChanged();
                transactorIds = new ArrayList<>();//操作人
                break;

            case 8:

                mbrandlist.clear();
                mSelectedbrandListAdapter.notifyDataChanged();
                brandIds = new ArrayList<>();

                mYearlist.clear();
                mSelectedYearListAdapter.notifyDataChanged();
                years = new ArrayList<>();

                mSeasonlist.clear();
                mSelectedSeasonListAdapter.notifyDataChanged();
                seasons = new ArrayList<>();

                mWarelist.clear();
                mSelectedWareListAdapter.notifyDataChanged();
                warehouseIds = new ArrayList<>();
                break;
            case 9:
            case 10:
                tv_birth1.setText("");
                tv_birth2.setText("");
                mbrandlist.clear();
                mSelectedbrandListAdapter.notifyDataChanged();
                brandIds = new ArrayList<>();

                mYearlist.clear();
                mSelectedYearListAdapter.notifyDataChanged();
                years = new ArrayList<>();

                mSeasonlist.clear();
                mSelectedSeasonListAdapter.notifyDataChanged();
                seasons = new ArrayList<>();

                mWarelist.clear();
                mSelectedWareListAdapter.notifyDataChanged();
                warehouseIds = new ArrayList<>();
                //经手人的筛选
                if (getId == 10) {
                    userSetList.clear();
                    mSelectedUserSetAdapter.notifyDataChanged();
                    transactorIds = new ArrayList<>();
                }
                break;

            case 11:
            case 13:
                mSupplierlist.clear();
                mSelectedSupplierListAdapter.notifyDataChanged();
                supplierIds = new ArrayList<>();

                mbrandlist.clear();
                mSelectedbrandListAdapter.notifyDataChanged();
                brandIds = new ArrayList<>();
                switch (getId){
                    case 11:
                        shopList.clear();
                        mSelectedShopAdapter.notifyDataChanged();
                        shopIds = new ArrayList<>();

                        tv_birth1.setText("");
                        tv_birth2.setText("");
                        break;
                    case 13:
                        mWarelist.clear();
                        mSelectedWareListAdapter.notifyDataChanged();
                        warehouseIds = new ArrayList<>();

                        mOrderTypelist.clear();
                        mSelectedOrderTypeAdapter.notifyDataChanged();
                        transactorIds = new ArrayList<>();

                        break;
                }
                mYearlist.clear();
                mSelectedYearListAdapter.notifyDataChanged();
                years = new ArrayList<>();

                mSeasonlist.clear();
                mSelectedSeasonListAdapter.notifyDataChanged();
                seasons = new ArrayList<>();

                mCategorylist.clear();
                mSelectedCategoryListAdapter.notifyDataChanged();
                categoryIds = new ArrayList<>();

                mColorlist.clear();
                mSelectedColorListAdapter.notifyDataChanged();
                colorIds = new ArrayList<>();

                userStyleList.clear();
                mSelectedStyleAdapter.notifyDataChanged();
                styleIds = new ArrayList<>();

                mbatchlist.clear();
                mSelectedbatchAdapter.notifyDataChanged();
                batchIds = new ArrayList<>();

                break;
            case 12:
                tv_birth1.setText("");
                tv_birth2.setText("");

                mOutShoplist.clear();
                mSelectedOutShopAdapter.notifyDataChanged();
                outShopIds = new ArrayList<>();

                mInShoplist.clear();
                mSelectedInShopAdapter.notifyDataChanged();
                inShopIds = new ArrayList<>();
                break;

        }
        switch (getIds3) {
            case 1:
                userSetList.clear();
                if (mSelectedUserSetAdapter != null) {
                    mSelectedUserSetAdapter.notifyDataChanged();
                }
                transactorIds = new ArrayList<>();

                subjectIds = new ArrayList<>();
                break;
            case 2:
                subjectList.clear();
                mSelectedSubjectAdapter.notifyDataChanged();
                subjectIds = new ArrayList<>();
                break;
            case 3:
                subjectList.clear();
                mSelectedSubjectAdapter.notifyDataChanged();
                subjectIds = new ArrayList<>();

                userSetList.clear();
                mSelectedUserSetAdapter.notifyDataChanged();
                transactorIds = new ArrayList<>();
                break;
        }
        switch (getIds4) {
            case 1:
                shopList.clear();
                mSelectedShopAdapter.notifyDataChanged();

                shopListXiaxiandian.clear();
                mSelectedShopXiaxiandianAdapter.notifyDataChanged();
                shopIds = new ArrayList<>();

                break;
            case 2:
                shopList.clear();
                mSelectedShopAdapter.notifyDataChanged();

                shopIds = new ArrayList<>();
                mCustomerUserlist.clear();
                mSelectedCustomerUserListAdapter.notifyDataChanged();
                customerId = null;
                break;
            case -1:
                commodityListRequest.shopId = null;

                shopList.clear();
                mSelectedShopAdapter.notifyDataChanged();
                shopIds = new ArrayList<>();
                break;
        }
        if (genzong == 1) {
            mSupplierCJlist.clear();
            mSelectedSupplierCJListAdapter.notifyDataChanged();
            supplierCJIds = new ArrayList<>();
            commodityListRequest.factoryIds = null;
        }
        CommACache.removeThreeshoplistResponseArrayList(getApplicationContext());
    }

    private boolean isDefaultW(int id) {
        boolean isDefaultW = false;
        for (int i = 0; i < warehouseIdsDefault.size(); i++) {
            if (id == warehouseIdsDefault.get(i)){
                isDefaultW = true;
            }
        }
        return isDefaultW;
    }

    private TagAdapter<PopEntity> mSelectedSeasonListAdapter;
    private TagAdapter<PopEntity> mSelectedRetailAdapter;
    private TagAdapter<PopEntity> mSelectedInShopAdapter;
    private TagAdapter<PopEntity> mSelectedOutShopAdapter;
    public ArrayList<Integer> brandIds;
    private TagAdapter<PopEntity> mSelectedSupplierListAdapter;
    private TagAdapter<PopEntity> mSelectedAreaListAdapter;
    private TagAdapter<PopEntity> mLevelStyleAdapter;
    private TagAdapter<PopEntity> mSelectedStockTypeListAdapter;
    private TagAdapter<PopEntity> mSelectedOrderTypeAdapter;
    private TagAdapter<PopEntity> mSelectedOrderkucunTypeAdapter;
    private TagAdapter<PopEntity> mSelectedCategoryListAdapter;
    private TagAdapter<PopEntity> mSelectedColorListAdapter;
    private TagAdapter<PopEntity> mSelectedCustomerUserListAdapter;
    private TagAdapter<PopEntity> mSelectedDatastatusListAdapter;

    private TagAdapter<PopEntity> mSelectedProfessionalAdapter;

    private TagAdapter<PopEntity> mSelectedSupplierCJListAdapter;

    private TagAdapter<PopEntity> mSelectedStyleAdapter;

    public ArrayList<Integer> designerIds;
    public ArrayList<Integer> fabricIds;

    private TagAdapter<PopEntity> mSelectedShopXiaxiandianAdapter;

    private TagAdapter<PopEntity> mSelectedShopAdapter;
    private TagAdapter<PopEntity> mSelectedSubjectAdapter;

    public ArrayList<Integer> dataState;//资料状态
    public ArrayList<Integer> customerCategoryIds;
    public ArrayList<Integer> customerIds;
    public ArrayList<Integer> batchIds;
    public int stockType;

    public ArrayList<Integer> areaIds;

    private TagAdapter<PopEntity> mSelectedUserSetAdapter;
    public ArrayList<Integer> categoryIds;
    public ArrayList<Integer> colorIds;
    public String customerId;
    public ArrayList<Integer> inShopIds;
    private ArrayList<Integer> warehouseIdsDefault;
    private MyHandler mMyHandler;
    public ArrayList<Integer> genderIds;
    public ArrayList<Integer> elementIds;


    @Override
    public void initView(View view, Bundle savedInstanceState) {
        mContext = this;
        ToolBarManager.setToolBarBack(this, toolbar, "");
        tv_center.setText("筛选");
        tv_save.setVisibility(View.GONE);
        setListener();
        mMyHandler = new MyHandler();
        mSelectWarehousesid = new ArrayList<>();
        mActivityFlag = getIntent().getIntExtra("Activity", 0);
        isstock = getIntent().getBooleanExtra("isstock", false);
        if (mActivityFlag == 1001) {
            warehouseIdsDefault = (ArrayList<Integer>) getIntent().getSerializableExtra("warehouseIdsDefault");
        }
        genzong = getIntent().getIntExtra("genzong", 0);
        getId = getIntent().getIntExtra("id", 0);
        getIds = getIntent().getIntExtra("ids", 0);
        getIds2 = getIntent().getIntExtra("ids2", 0);
        getIds3 = getIntent().getIntExtra("ids3", 0);
        getIds4 = getIntent().getIntExtra("ids4", 0);
        int fendanid = getIntent().getIntExtra("fendanid", 0);

        if (fendanid == 1) {
            ll_goods_search_usingfunds.setVisibility(View.GONE);
        }

        commodityListRequest = (CommodityListRequest) getIntent().getSerializableExtra("request");
        supplierId = getIntent().getStringExtra("supplierId");
        show();
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent k = new Intent();
                setResult(RESULT_OK, k);
                finish();
            }
        });
    }

}
