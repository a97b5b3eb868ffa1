package cn.altavio.www.view.activity;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import cn.altavio.www.R;
import cn.altavio.www.app.MyApplication;
import cn.altavio.www.base.BaseActivity;
import cn.altavio.www.retrofit.GlobalResponse;
import cn.altavio.www.retrofit.HttpResultFuncAll;
import cn.altavio.www.retrofit.ProgressSubscriber;
import cn.altavio.www.retrofit.RetrofitManager;
import cn.altavio.www.retrofit.SubscriberOnNextListener;
import cn.altavio.www.utils.ToolDialog;
import cn.altavio.www.view.modle.AreaResponse;
import cn.altavio.www.view.modle.CategoryResponse;
import cn.altavio.www.view.modle.ColorsResponse;
import cn.altavio.www.view.modle.CommodityListRequest;
import cn.altavio.www.view.modle.Element;
import cn.altavio.www.view.modle.PopEntity;
import cn.altavio.www.widget.popmenu.GoodsInfoChoicePopView;

import com.luck.picture.lib.tools.SPFUtils;

import java.util.ArrayList;

public class GoodsSearchActivity extends BaseActivity {
    private MyHandler mMyHandler;
    private CommodityListRequest commodityListRequest;
    private int mActivityFlag;//1001:查询
    @BindView(R.id.et_quantity1)
    EditText et_quantity1;
    @BindView(R.id.et_quantity2)
    EditText et_quantity2;

    @BindView(R.id.tv_birth1)//分析年月
    TextView tv_birth1;

    private ArrayList<Element> serialElements;// 系列
    private ArrayList<Element> batchElements;//波段
    private ArrayList<Element> genderElements;//装别

    private ArrayList<CategoryResponse> category;
    private ArrayList<ColorsResponse> colorSeriesList;
    private ArrayList<AreaResponse> areas;


    public ArrayList<Integer> vipCategoryIds;
    public ArrayList<Integer> professionalIds;
    public ArrayList<Integer> areaIds;
    public ArrayList<Integer> customerCategoryIds;
    public ArrayList<Integer> outShopIds;//调出门店
    public ArrayList<Integer> inShopIds;//调入门店

    public ArrayList<Integer> warehouseIds;//仓库
    public ArrayList<Integer> shopIds;//门店
    public ArrayList<Integer> transactorIds;//经办人
    public ArrayList<Integer> customerIds;//客户
    public ArrayList<Integer> subjectIds;//业务科目
    public String customerId;
    public ArrayList<Integer> ticketTypes;//票据类型

    public ArrayList<Integer> supplierIds;
    public ArrayList<Integer> supplierCJIds;//加工厂
    public ArrayList<Integer> brandIds;
    /**
     * levelIds is the only id list created empty. Every other list stays null until it is filled
     * elsewhere, and a null list is copied into the request as null.
     */
    public ArrayList<Integer> levelIds = new ArrayList<>();
    public ArrayList<Integer> seasons;
    public ArrayList<Integer> years;
    public ArrayList<Integer> categoryIds;
    public ArrayList<Integer> supplierCategoryIds;
    public ArrayList<Integer> dataState;
    public ArrayList<Integer> serialIds;
    public ArrayList<Integer> batchIds;
    public ArrayList<Integer> styleIds;
    public ArrayList<Integer> colorIds;
    public ArrayList<Integer> designerIds;
    public ArrayList<Integer> fabricIds;//面料
    public ArrayList<Integer> patternIds;//图案
    public ArrayList<Integer> genderIds;//装别
    public ArrayList<Integer> styleTypeIds;//款式分类
    public ArrayList<Integer> elementIds;//元素
    public ArrayList<Integer> reals;


    private int getId;
    private int getIds;
    private int getIds2;
    private int getIds3;
    private int getIds4;
    private boolean isstock=false;

    /**
     * Builds one popup entry per gender element, pre-checked when its id appears in genderIds.
     * Both genderElements and genderIds must already be non-null. Duplicate ids in genderIds just
     * set the same flag twice.
     */
    private void setgender() {//装别
        ArrayList<PopEntity> data = new ArrayList<PopEntity>();
        for (int i = 0; i < genderElements.size(); i++) {
            PopEntity popEntity = new PopEntity(genderElements.get(i).getGenderName(), genderElements.get(i).getGenderId());
            for (int j = 0; j < genderIds.size(); j++) {
                if (genderElements.get(i).getGenderId() == genderIds.get(j)) {
                    popEntity.flag = true;
                }
            }
            data.add(popEntity);
        }
        // Each popup gets its own number alongside mMyHandler: 27 here, 15 for 波段 and 26 for 系列.
        GoodsInfoChoicePopView goodsInfoChoicePopView = new GoodsInfoChoicePopView(GoodsSearchActivity.this, data, mMyHandler, 27, "装别");
        goodsInfoChoicePopView.showAsDropDown(view_pop_hold);
    }

    /**
     * Same pattern as setgender, keyed on property ids, with batchIds holding the preselected
     * values.
     */
    private void setbatch() {//波段
        ArrayList<PopEntity> data = new ArrayList<PopEntity>();
        for (int i = 0; i < batchElements.size(); i++) {
            PopEntity popEntity = new PopEntity(batchElements.get(i).getPropertyName(), batchElements.get(i).getPropertyId());
            for (int j = 0; j < batchIds.size(); j++) {
                if (batchElements.get(i).getPropertyId() == batchIds.get(j)) {
                    popEntity.flag = true;
                }
            }
            data.add(popEntity);
        }
        GoodsInfoChoicePopView goodsInfoChoicePopView = new GoodsInfoChoicePopView(GoodsSearchActivity.this, data, mMyHandler, 15, "波段");
        goodsInfoChoicePopView.showAsDropDown(view_pop_hold);


    }

    /**
     * Same pattern, with serialIds holding the preselected values. serialElements and serialIds
     * must be non-null.
     */
    private void setserial() {//系列
        ArrayList<PopEntity> data = new ArrayList<PopEntity>();
        for (int i = 0; i < serialElements.size(); i++) {
            PopEntity popEntity = new PopEntity(serialElements.get(i).getPropertyName(), serialElements.get(i).getPropertyId());
            for (int j = 0; j < serialIds.size(); j++) {
                if (serialElements.get(i).getPropertyId() == serialIds.get(j)) {
                    popEntity.flag = true;
                }
            }
            data.add(popEntity);
        }
        GoodsInfoChoicePopView goodsInfoChoicePopView = new GoodsInfoChoicePopView(GoodsSearchActivity.this, data, mMyHandler, 26, "系列");
        goodsInfoChoicePopView.showAsDropDown(view_pop_hold);


    }


    ///查询品类
    @OnClick(R.id.ll_goods_search_class)
    void ll_goods_search_classOnclick() {
        if (category == null) {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryCategoryList().map(new HttpResultFuncAll<ArrayList<CategoryResponse>>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<CategoryResponse>>>() {
                @Override
                public void onNext(GlobalResponse<ArrayList<CategoryResponse>> data) {
                    // ret 2 with errcode 3020508 is handled as a forced return to login. The
                    // message is stored under "showErrorMsg", the activity stack is cleared down
                    // to the top one, and that top activity launches LoginActivity and finishes.
                    // The category list stays null, so the next click retries the request.
                    if (data.ret == 2 && data.errcode == 3020508) {
                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", data.msg);
                        MyApplication.getInstance().removeToTop();
                        if (MyApplication.getInstance().getActivityTop() != null) {
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    } else
                        if (data.errcode == 0) {
                            // The response is copied into a field that acts as a cache. Later
                            // clicks skip the network call and reuse this list, along with any
                            // flags already set on it.
                            category = new ArrayList<>(data.data);
                            setcategory();
                        } else {
                            ToolDialog.setReponse(mContext, data.msg);
                        }

                }

            }, GoodsSearchActivity.this));
        } else {
            setcategory();
        }


    }

    /**
     * Marks every child category whose id is in categoryIds with flag 1 before opening the picker.
     * Flags are only ever set, never reset, so on the cached list a mark from an earlier pass
     * stays set even after that id leaves categoryIds. categoryIds must be non-null here.
     */
    private void setcategory() {
        for (int i = 0; i < category.size(); i++) {
            for (int j = 0; j < category.get(i).getChildren().size(); j++) {
                for (int k = 0; k < categoryIds.size(); k++) {
                    if (category.get(i).getChildren().get(j).categoryId == categoryIds.get(k)) {
                        category.get(i).getChildren().get(j).setFlag(1);
                    }
                }
            }
        }
        Intent intent = new Intent();
        intent.setClass(this, GoodsInfoFilterCategoryActivity.class);
        intent.putExtra("category", category);
        // Request code 7 identifies the category picker's result. The area picker uses 10 and the
        // color picker 6.
        startActivityForResult(intent, 7);
    }

    @OnClick(R.id.ll_goods_search_color)
    void ll_goods_search_colorOnclick() {
        if (colorSeriesList == null) {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryColorList().map(new HttpResultFuncAll<ArrayList<ColorsResponse>>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<ColorsResponse>>>() {
                @Override
                public void onNext(GlobalResponse<ArrayList<ColorsResponse>> data) {
                    //判断数据是否为空
                    if (data.data != null) {
                        colorSeriesList = new ArrayList<>(data.data);
                        setColor();
                    } else {
                        ToolDialog.setReponse(mContext, data.msg);
                    }

                }

            }, GoodsSearchActivity.this));
        } else {
            setColor();
        }

    }


    @OnClick(R.id.ll_goods_search_area)
    void ll_goods_search_areaOnClick() {
        if (areas == null) {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().areasGet().map(new HttpResultFuncAll<ArrayList<AreaResponse>>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<AreaResponse>>>() {
                @Override
                public void onNext(GlobalResponse<ArrayList<AreaResponse>> data) {
                    if (data.ret == 2 && data.errcode == 3020508) {
                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", data.msg);
                        MyApplication.getInstance().removeToTop();
                        if (MyApplication.getInstance().getActivityTop() != null) {
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    } else
                        if (data.errcode == 0) {
                            // Cached the same way as category, so areas is fetched at most once
                            // per activity instance.
                            areas = new ArrayList<>(data.data);
                            setArea();
                        } else {
                            ToolDialog.setReponse(mContext, data.msg);
                        }

                }

            }, GoodsSearchActivity.this));
        } else {
            setArea();
        }

    }

    /**
     * Same marking rule as setcategory, matching children by areaId against areaIds. areaIds must
     * be non-null.
     */
    private void setArea() {
        for (int i = 0; i < areas.size(); i++) {
            for (int j = 0; j < areas.get(i).getChildren().size(); j++) {
                for (int k = 0; k < areaIds.size(); k++) {
                    if (areas.get(i).getChildren().get(j).areaId == areaIds.get(k)) {
                        areas.get(i).getChildren().get(j).setFlag(1);
                    }
                }
            }
        }
        Intent intent = new Intent();
        intent.setClass(this, GoodsInfoFilterAreaActivity.class);
        intent.putExtra("areas", areas);
        startActivityForResult(intent, 10);
    }


    /**
     * Colors are marked inside each color series by colorId. As with the other pickers, flags are
     * only added, never removed.
     */
    private void setColor() {
        for (int i = 0; i < colorSeriesList.size(); i++) {
            for (int j = 0; j < colorSeriesList.get(i).getColors().size(); j++) {
                for (int k = 0; k < colorIds.size(); k++) {
                    if (colorSeriesList.get(i).getColors().get(j).colorId == colorIds.get(k)) {
                        colorSeriesList.get(i).getColors().get(j).setFlag(1);
                    }
                }
            }
        }
        Intent intent = new Intent();
        intent.setClass(this, GoodsInfoFilterColorActivity.class);
        intent.putExtra("colors", colorSeriesList);
        startActivityForResult(intent, 6);
    }


    @BindView(R.id.et_warehousePosition)
    EditText et_warehousePosition;

    public int mKucunTypes = 0;

    public int stockType;


    @BindView(R.id.view_pop_hold)
    View view_pop_hold;


    /**
     * A list holding exactly one -1111 entry counts as no warehouse chosen. The caller checks for
     * null and empty first, so warehouseIds is never null here.
     */
    private boolean isEmptywarehouseIds() {
        return warehouseIds.size() == 1 && warehouseIds.get(0) == -1111;
    }

    //完成
    @OnClick(R.id.btn_goods_search_ok)
    void btn_goods_search_okOnclick() {
        // Only the 1001 mode insists on a warehouse, so other callers may return with warehouseIds
        // null or empty. A null list, an empty list and the single -1111 placeholder all count as
        // no warehouse chosen.
        if(mActivityFlag == 1001){
            //查询商品列表时必须指定一个仓库，其他情况不需要指定
            if(warehouseIds == null || warehouseIds.isEmpty() || isEmptywarehouseIds() ){
                this.setReponse2("请先选择查询仓库");
                return;
            }
        }
        // 对commodityListRequest 结构体子对象赋值
        if(isstock){
            commodityListRequest.priceType=stockType;
        }
        switch (getId) {
            // In the -1 mode, the analysis-month case (getIds2 6) only sets the request date. The
            // other cases pick which of quantity, data and amount ranges apply.
            case -1://维度数据
                switch (getIds2){
                    case 2://维度商品缩略图列表
                        data();
                        break;
                    case 3://维度表格
                        quantity();
                        data();
                        break;

                    case 4://最新商品缩列表
                        quantity();
                        data();
                        amount();
                        break;
                    case 5://最新商品表格
                        data();
                        amount();
                        break;
                    case 6://分析年月
                        String dd = "";
                        if (tv_birth1.getText().toString() != null && !tv_birth1.getText().toString().trim().equals("")) {
                            dd = tv_birth1.getText().toString();
                        } else {
                            // A blank field is turned into the 1970-01-01 sentinel. That sentinel,
                            // whether typed or substituted, is then sent as a null date, meaning
                            // no date filter.
                            dd = "1970-01-01";
                        }
                        if (!dd.equals("1970-01-01")) {
                            commodityListRequest.date = dd;
                        } else {
                            commodityListRequest.date = null;
                        }
                          break;
                }

                break;
            case 0:
                commodityListRequest.supplierIds = supplierIds;
                commodityListRequest.brandIds = brandIds;
                commodityListRequest.seasons = seasons;
                commodityListRequest.years = years;
                commodityListRequest.colorIds = colorIds;
                commodityListRequest.categoryIds = categoryIds;
                commodityListRequest.dataState = dataState;
                commodityListRequest.factoryIds = supplierCJIds;
                // batchIds is added for getIds 4 and 5, and customerIds only for 5. getIds 7 adds
                // customerIds as well, plus styleIds.
                if (getIds == 4 || getIds == 5) {
                    commodityListRequest.batchIds = batchIds;
                    if (getIds == 5) {
                        commodityListRequest.customerIds = customerIds;
                    }

                }

                if (getIds == 7) {
                    commodityListRequest.customerIds = customerIds;
                    commodityListRequest.styleIds = styleIds;

                }
                switch (getIds2) {
                    case -1://总数量
                        quantity();
                        break;
                    case 2://维度商品缩略图列表
                        data();
                        break;
                    case 3://维度数据
                    case -2:
                        quantity();
                        data();
                        break;
                }
                break;

            // The 品类维度 mode always sends colorIds, but adds the data range only for the thumbnail
            // list (getIds2 2).
            case -2://品类维度
                commodityListRequest.colorIds = colorIds;
                switch (getIds2) {
                    case 2://维度商品缩略图列表
                        data();
                        break;

                }
                break;

            case 1:
                commodityListRequest.areaIds = areaIds;
                commodityListRequest.customerCategoryIds = customerCategoryIds;
                commodityListRequest.dataState = dataState;
                commodityListRequest.levelIds = levelIds;
                break;
            case 2:
                commodityListRequest.areaIds = areaIds;
                commodityListRequest.supplierCategoryIds = supplierCategoryIds;
                commodityListRequest.dataState = dataState;
                commodityListRequest.levelIds = levelIds;
                break;

            case 3:
                commodityListRequest.areaIds = areaIds;
                commodityListRequest.dataState = dataState;
                commodityListRequest.vipCategoryIds = vipCategoryIds;
                commodityListRequest.shopIds = shopIds;
                commodityListRequest.professionalIds = professionalIds;
                setdate();
                break;
            case 4:
                commodityListRequest.supplierIds = supplierIds;
                commodityListRequest.brandIds = brandIds;
                commodityListRequest.seasons = seasons;
                commodityListRequest.years = years;
                commodityListRequest.colorIds = colorIds;
                commodityListRequest.categoryIds = categoryIds;
                commodityListRequest.customerId = customerId;
                commodityListRequest.warehouseIds = warehouseIds;
                commodityListRequest.batchIds = batchIds;
                commodityListRequest.styleIds = styleIds;
                // batchIds was already set just above, so this branch really only adds reals when
                // getIds is 1.
                if (getIds == 1) {
                    commodityListRequest.batchIds = batchIds;
                    commodityListRequest.reals = reals;

                }
                switch (getIds2) {
                    case 2://维度商品缩略图列表
                    case 4://最新商品缩列表
                        data();
                        break;

                    case 3://维度数据
                        quantity();
                        data();
                        break;
                    default:
                        // Only the 上货 mode (getIds -9) sends the stock type, as a string, together
                        // with the warehouse position text. Every other unmatched getIds2 just
                        // gets quantity().
                        if (getIds == -9) {//上货
                            commodityListRequest.stockType = String.valueOf  (mKucunTypes);
                            amount();
                            dataShanghuo();
                            commodityListRequest.warehousePosition = et_warehousePosition.getText().toString();

                        } else {
                            quantity();
                        }

                        break;
                }
                break;


            case 5:
                commodityListRequest.supplierIds = supplierIds;
                commodityListRequest.brandIds = brandIds;
                commodityListRequest.seasons = seasons;
                commodityListRequest.years = years;
                commodityListRequest.categoryIds = categoryIds;
                commodityListRequest.serialIds = serialIds;
                commodityListRequest.batchIds = batchIds;
                commodityListRequest.styleIds = styleIds;
                commodityListRequest.genderIds = genderIds;
                commodityListRequest.styleTypeIds = styleTypeIds;
                commodityListRequest.elementIds = elementIds;
                break;
            case 6:
                commodityListRequest.supplierIds = supplierIds;
                commodityListRequest.brandIds = brandIds;
                commodityListRequest.seasons = seasons;
                commodityListRequest.years = years;
                commodityListRequest.categoryIds = categoryIds;
                commodityListRequest.warehouseIds = warehouseIds;
                break;
            case 7:
                commodityListRequest.shopIds = shopIds;
                commodityListRequest.transactorIds = transactorIds;
                commodityListRequest.ticketTypes = ticketTypes;
                data();
                amout4();
                break;
            case -3://客户全部
            case -4://客户维度
                commodityListRequest.customerCategoryIds = customerCategoryIds;
                commodityListRequest.supplierCategoryIds = supplierCategoryIds;
                commodityListRequest.areaIds = areaIds;
                amout2();
                break;
            case -6://门店维度

                commodityListRequest.customerCategoryIds = customerCategoryIds;
                data();
                amount3();
                break;
            case 8:
            case 9:
            case 10:

                commodityListRequest.warehouseIds = warehouseIds;
                commodityListRequest.brandIds = brandIds;
                commodityListRequest.seasons = seasons;
                commodityListRequest.years = years;
                // 8, 9 and 10 share the warehouse, brand, season and year fields. Only 9 and 10
                // add data(), and only 10 adds transactorIds. 8 adds nothing more.
                switch (getId){
                    case 10:
                        data();
                        commodityListRequest.transactorIds = transactorIds;
                        break;
                    case 9:
                        data();
                        break;
                }
                break;
            case 11:
            case 13:
                commodityListRequest.supplierIds = supplierIds;
                commodityListRequest.brandIds = brandIds;
                // 11 filters by shopIds and calls data(), while 13 filters by warehouseIds and
                // ticketTypes. The fields after this switch apply to both.
                switch (getId) {
                    case 11:
                        commodityListRequest.shopIds = shopIds;
                        data();
                        break;
                    case 13:
                        commodityListRequest.warehouseIds = warehouseIds;
                        commodityListRequest.ticketTypes =ticketTypes;
                        break;
                }
                commodityListRequest.seasons = seasons;
                commodityListRequest.years = years;
                commodityListRequest.colorIds = colorIds;
                commodityListRequest.categoryIds = categoryIds;
                commodityListRequest.styleIds = styleIds;
                commodityListRequest.batchIds = batchIds;
                break;

            // The transfer mode filters by source (outShopIds) and destination (inShopIds) shops
            // instead of shopIds. Note that shopIds is still overwritten at the end of this
            // method.
            case 12://调出调入
                dataTransfer();
                commodityListRequest.outShopIds = outShopIds;
                commodityListRequest.inShopIds = inShopIds;
                commodityListRequest.seasons = seasons;
                commodityListRequest.years = years;
                commodityListRequest.colorIds = colorIds;
                commodityListRequest.categoryIds = categoryIds;
                commodityListRequest.styleIds = styleIds;
                commodityListRequest.batchIds = batchIds;
                break;
            case -5://仓库维度
                commodityListRequest.warehouseIds = warehouseIds;
                commodityListRequest.brandIds = brandIds;
                commodityListRequest.seasons = seasons;
                commodityListRequest.years = years;
                commodityListRequest.categoryIds = categoryIds;
                data();
                amount3();
                break;
            case -7://业务品类
                commodityListRequest.colorIds = colorIds;
                commodityListRequest.brandIds = brandIds;
                commodityListRequest.seasons = seasons;
                commodityListRequest.years = years;
                commodityListRequest.categoryIds = categoryIds;
                commodityListRequest.supplierIds = supplierIds;
                data();
                break;

            case -8://业务款式
                commodityListRequest.brandIds = brandIds;
                commodityListRequest.seasons = seasons;
                commodityListRequest.years = years;
                commodityListRequest.supplierIds = supplierIds;
                commodityListRequest.styleIds = styleIds;
                setdate();
                break;
        }

        // This runs after the switch, so the getId 4 / getIds -9 (上货) path gets both the switch's
        // fields and the quantity range plus these extra attribute lists.
        if (getId == 4) {
            if (getIds == -9) {
                amount3Quantities();
                commodityListRequest.designerIds = designerIds;
                commodityListRequest.fabricIds = fabricIds;
                commodityListRequest.patternIds = patternIds;
                commodityListRequest.genderIds = genderIds;
                commodityListRequest.styleTypeIds = styleTypeIds;
                commodityListRequest.elementIds = elementIds;
            }

        }


        // Applied after the getId switch, so for getIds3 of 1 or 3 this transactorIds wins over
        // any value a branch already set. Other getIds3 values leave the branch's choice in place.
        if (getIds3 == 1) {
            commodityListRequest.transactorIds = transactorIds;
        } else if (getIds3 == 2) {
            commodityListRequest.subjectIds = subjectIds;
        } else if (getIds3 == 3) {
            commodityListRequest.subjectIds = subjectIds;
            commodityListRequest.transactorIds = transactorIds;
        }

        // Both paths copy shopIds, so shopIds is always overwritten no matter what the getId
        // branch set. Only customerId differs: it is copied unless getIds4 is 1.
        if (getIds4 == 1) {
            commodityListRequest.shopIds = shopIds;
        } else {
            commodityListRequest.shopIds = shopIds;
            commodityListRequest.customerId = customerId;
        }

        // These two run after every branch above and overwrite whatever a branch set. serialIds
        // and supplierIds therefore always reach the request, even for getId values whose branch
        // never mentions them.
        commodityListRequest.serialIds = serialIds;
        commodityListRequest.supplierIds = supplierIds;
        Intent intent = new Intent();
        intent.putExtra("request", commodityListRequest);
        setResult(RESULT_OK, intent);
        finish();
    }


    // 数量填写框：空的下限取最小值，空的上限取最大值
    private void amount3Quantities() {
        int[] ints = new int[2];
        int quantity1;
        int quantity2;
        if (!et_quantity1.getText().toString().trim().equals("")) {
            // The trim() only guards the emptiness test. The untrimmed text is what gets parsed,
            // so surrounding spaces make parseInt throw.
            quantity1 = Integer.parseInt(et_quantity1.getText().toString());
            if (!et_quantity2.getText().toString().trim().equals("")) {
                quantity2 = Integer.parseInt(et_quantity2.getText().toString());
            } else {
                quantity2 = Integer.MAX_VALUE;
            }
        } else {
            quantity1 = Integer.MIN_VALUE;
            if (!et_quantity2.getText().toString().trim().equals("")) {
                quantity2 = Integer.parseInt(et_quantity2.getText().toString());
            } else {
                quantity2 = Integer.MAX_VALUE;
            }
        }
        ints[0] = quantity1;
        ints[1] = quantity2;
        // Slot 0 is the lower bound and slot 1 the upper. No check orders them, so a lower value
        // above the upper is passed through as entered.
        commodityListRequest.setQuantities(ints);


    }

}
