package cn.altavio.www.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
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
import cn.altavio.www.utils.ToolFile;
import cn.altavio.www.utils.ToolGson;
import cn.altavio.www.view.modle.AreaResponse;
import cn.altavio.www.view.modle.ColorsResponse;
import cn.altavio.www.view.modle.CommodityListRequest;
import cn.altavio.www.view.modle.OrderType;
import cn.altavio.www.view.modle.Size;
import cn.altavio.www.view.modle.SizeParentResponse;
import cn.altavio.www.view.modle.SupplierCategory;
import cn.altavio.www.widget.flowlayout.FlowLayout;
import cn.altavio.www.widget.flowlayout.TagAdapter;
import cn.altavio.www.widget.flowlayout.TagFlowLayout;

import com.luck.picture.lib.tools.SPFUtils;

import java.util.ArrayList;
import java.util.List;

public class CommSearchActivity extends BaseActivity {

    private ArrayList<SupplierCategory> supplierCategories;                         //供货商类别 查询
    private ArrayList<ColorsResponse> colorSeriesList;                              // 颜色
    private ArrayList<SizeParentResponse> sizeResponses;                            // 尺码
    private ArrayList<AreaResponse> areas;                                          // 区域
    private ArrayList<OrderType> danjuTypes;                                        // 单据 查询
    public ArrayList<Integer> shopIds;                                              // 店铺ids
    public ArrayList<Integer> brandIds;                                             // 品牌ids
    public List<Integer> printStates;                                               // 是否打印ids
    public String customerId;
    public ArrayList<Integer> areaIds;
    public ArrayList<Integer> serialIds;
    public ArrayList<Integer> elementIds;
    public ArrayList<Integer> userSetIds;
    public ArrayList<Integer> patternIds;
    public ArrayList<Integer> fabricIds;
    public ArrayList<Integer> alterNums;
    public String salePriceType;
    public ArrayList<Integer> customerIds;
    public double[] rebates;
    public List<Integer> inStocks;
    public List<Integer> locations;
    public List<Integer> states;
    public List<Integer> addTypes;
    public int stockType;
    public ArrayList<Integer> warehouseIds;
    public ArrayList<Integer> years;
    public ArrayList<Integer> seasons;
    public ArrayList<Integer> batchIds;
    public ArrayList<Integer> ticketTypes;
    public ArrayList<Integer> styleIds;
    public ArrayList<Integer> categoryIds;
    public ArrayList<Integer> supplierIds;
    public ArrayList<Integer> supplierCategoryIds;
    public ArrayList<Integer> colorIds;
    public ArrayList<Integer> mDanwIds;
    public ArrayList<Integer> mSizeIds;
    public ArrayList<Integer> mAssistantsIds;
    public ArrayList<Integer> mDanjuIds;
    private ArrayList<cn.altavio.www.view.modle.PopEntity> mSupplierCategorylist;
    public String isVip = "";

    private int getId;
    private ArrayList<String> layoutViewId;
    private CommodityListRequest commodityListRequest;

    private TagAdapter<cn.altavio.www.view.modle.PopEntity> mSelectedSupplierCategoryListAdapter;             // 供应商分类
    private TagAdapter<cn.altavio.www.view.modle.PopEntity> mSelectedDanjuTypeAdapter;                        // 选择单据
    private TagAdapter<cn.altavio.www.view.modle.PopEntity> mSelectedcustomerListAdapter;                     // 选择客户
    private ArrayList<cn.altavio.www.view.modle.PopEntity> mDanjuTypelist;                                    // 选择单据

    @BindView(R.id.et_amount1)
    EditText et_amount1;
    @BindView(R.id.et_amount2)
    EditText et_amount2;

    @BindView(R.id.et_rebates1)
    EditText et_rebates1;
    @BindView(R.id.et_rebates2)
    EditText et_rebates2;

    @BindView(R.id.gv_goods_search_suppliertype)
    TagFlowLayout gv_goods_search_suppliertype;   // 供应商分类
    @BindView(R.id.tv_birth1)
    TextView tv_birth1;
    @BindView(R.id.tv_birth2)
    TextView tv_birth2;

    // 区域
    @OnClick(R.id.ll_goods_search_areaLay)
    void ll_goods_search_areaOnClick() {
        // Areas are fetched once and cached in the field. Later clicks reuse the cached list, so
        // flags set on an earlier open stay set.
        if (areas == null) {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().areasGet().map(new HttpResultFuncAll<ArrayList<AreaResponse>>()), new ProgressSubscriber<GlobalResponse<ArrayList<AreaResponse>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<AreaResponse>>>() {
                @Override
                public void onNext(GlobalResponse<ArrayList<AreaResponse>> modle) {
                    // ret 2 with errcode 3020508 clears the activity stack down to the top
                    // activity, then opens login from it and finishes it. The message is stored
                    // under "showErrorMsg" so it can be read after the switch.
                    if (modle.ret==2&&modle.errcode==3020508) {//假token，
                        SPFUtils.put(MyApplication.getMyApplication(),"showErrorMsg",modle.msg);
                        MyApplication.getInstance().removeToTop();
                        if (MyApplication.getInstance().getActivityTop()!=null) {
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    }else  if (modle.errcode == 0) {
                        areas = new ArrayList<>(modle.data);
                        setArea();
                    } else {
                        ToolDialog.setReponse(mContext, modle.msg);
                    }
                }
            }, this));
        } else {
            setArea();
        }
    }

    // 区域
    private void setArea() {
        // Marks each child area whose id is in areaIds. Flags are only ever set to 1 here, never
        // cleared, so an area deselected since the last open keeps flag 1. areaIds must be
        // non-null.
        for (int j = 0; j < areas.size(); j++) {
            for (int i = 0; i < areas.get(j).getChildren().size(); i++) {
                for (int k = 0; k < areaIds.size(); k++) {
                    // The ids in areaIds are Integer objects. == between the child's areaId and
                    // areaIds.get(k) compares values only if areaId is a primitive; if both are
                    // Integer, values above 127 can fail to match.
                    if (areas.get(j).getChildren().get(i).areaId == areaIds.get(k)) {
                        areas.get(j).getChildren().get(i).setFlag(1);
                    }
                }
            }
        }
        Intent intent = new Intent();
        intent.setClass(CommSearchActivity.this, GoodsInfoFilterAreaActivity.class);
        intent.putExtra("areas", areas);
        // Request code 10 marks the area picker result; the code that reads results must use the
        // same number.
        startActivityForResult(intent, 10);
    }

    // 颜色
    private void setColor() {
        for (int j = 0; j < colorSeriesList.size(); j++) {
            for (int i = 0; i < colorSeriesList.get(j).getColors().size(); i++) {
                for (int k = 0; k < colorIds.size(); k++) {
                    if (colorSeriesList.get(j).getColors().get(i).colorId == colorIds.get(k)) {
                        colorSeriesList.get(j).getColors().get(i).setFlag(1);
                    }
                }
            }
        }
        Intent intent = new Intent();
        intent.setClass(CommSearchActivity.this, GoodsInfoFilterColorActivity.class);
        intent.putExtra("colors", colorSeriesList);
        // Request code 6 is the color picker. It matches the row id "6" used for colors on submit.
        startActivityForResult(intent, 6);
    }

    // 尺码
    private void setSize() {
        for (int j = 0; j < sizeResponses.size(); j++) {
            for (int i = 0; i < sizeResponses.get(j).getSizes().size(); i++) {
                for (int k = 0; k < mSizeIds.size(); k++) {
                    if (sizeResponses.get(j).getSizes().get(i).sizeId == mSizeIds.get(k)) {
                        sizeResponses.get(j).getSizes().get(i).setFlag(1);
                    }
                }
            }
        }
        Intent intent = new Intent();
        intent.setClass(CommSearchActivity.this, GoodsInfoFilterSizeActivity.class);
        intent.putExtra("Size", sizeResponses);
        // Request code 38 is the size picker, matching row "38".
        startActivityForResult(intent, 38);
    }

    // 单据类型
    @OnClick(R.id.ll_goods_search_danjuleixingLay)
    void ll_goods_search_danjuleixingOnClick() {
        // The document type values are bit flags (1, 2, 4 ... 8192, 524288), and those values are
        // what mDanjuIds holds. Indices 0 to 6 are given explicitly and the last entry is
        // appended.
        if (danjuTypes == null) {
            danjuTypes = new ArrayList<>();
            OrderType orderType = new OrderType("采购入库单", "采购入库单", 1);
            danjuTypes.add(0, orderType);
            orderType = new OrderType("采购退货单", "采购退货单", 2);
            danjuTypes.add(1, orderType);
            orderType = new OrderType("销售发货单", "销售发货单", 4);
            danjuTypes.add(2, orderType);
            orderType = new OrderType("销售退货单", "销售退货单", 8);
            danjuTypes.add(3, orderType);
            orderType = new OrderType("调仓单", "调仓单", 16);
            danjuTypes.add(4, orderType);
            orderType = new OrderType("库存盘点单", "库存盘点单", 32);
            danjuTypes.add(5, orderType);
            orderType = new OrderType("零售单", "零售单", 8192);
            danjuTypes.add(6, orderType);
            orderType = new OrderType("调拨单", "调拨单", 524288);
            danjuTypes.add(orderType);

            mDanjuTypelist = new ArrayList<>();
            for (int i = 0; i < danjuTypes.size(); i++) {
                cn.altavio.www.view.modle.PopEntity entity = new cn.altavio.www.view.modle.PopEntity(danjuTypes.get(i).description, danjuTypes.get(i).value);
                for (int j = 0; j < mDanjuIds.size(); j++) {
                    if (danjuTypes.get(i).value == mDanjuIds.get(j)) {
                        mDanjuTypelist.add(entity);
                    }
                }
            }
            // mSelectedDanjuTypeAdapter must already be set when the first click runs, or this
            // line throws a NullPointerException.
            mSelectedDanjuTypeAdapter.notifyDataChanged();
            setDanjuTypes();
        } else {
            setDanjuTypes();
        }
    }

    /**
     * Rebuilds the picker list on every open, with flag true only for types whose value is in
     * mDanjuIds. The result comes back under request code 40, matching row "40".
     */
    private void setDanjuTypes() {
        ArrayList<cn.altavio.www.view.modle.PopEntity> popEntities = new ArrayList<>();
        for (int i = 0; i < danjuTypes.size(); i++) {
            cn.altavio.www.view.modle.PopEntity entity = new cn.altavio.www.view.modle.PopEntity(danjuTypes.get(i).description, danjuTypes.get(i).value);
            entity.flag = false;
            for (int j = 0; j < mDanjuIds.size(); j++) {
                if (danjuTypes.get(i).value == mDanjuIds.get(j)) {
                    entity.flag = true;
                }
            }
            popEntities.add(entity);
        }
        Intent intent = new Intent(CommSearchActivity.this, SearchFilterActivtiy.class);
        intent.putExtra("mlist", popEntities);
        intent.putExtra("name", "单据类型");
        startActivityForResult(intent, 40);
    }

    // 供应商分类
    @OnClick(R.id.ll_goods_search_suppliertypeLay)
    void ll_goods_search_suppliertypeOnClick() {
        // Supplier categories are fetched once. The tag adapter is created only on that first
        // success, so later clicks reuse the existing adapter.
        if (supplierCategories == null) {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().suppliercategoriesGet().map(new HttpResultFuncAll<ArrayList<SupplierCategory>>()),
                    new ProgressSubscriber<GlobalResponse<ArrayList<SupplierCategory>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<SupplierCategory>>>() {
                        @Override
                        public void onNext(GlobalResponse<ArrayList<SupplierCategory>> response) {
                            if (response.ret==2&&response.errcode==3020508) {//假token，
                                SPFUtils.put(MyApplication.getMyApplication(),"showErrorMsg",response.msg);
                                MyApplication.getInstance().removeToTop();
                                if (MyApplication.getInstance().getActivityTop()!=null) {
                                    Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                    MyApplication.getInstance().getActivityTop().startActivity(intent);
                                    MyApplication.getInstance().getActivityTop().finish();
                                }
                            }else   if (response.errcode == 0) {
                                supplierCategories = new ArrayList<>(response.data);
                                mSupplierCategorylist = new ArrayList<>();
                                for (int i = 0; i < supplierCategories.size(); i++) {
                                    cn.altavio.www.view.modle.PopEntity entity = new cn.altavio.www.view.modle.PopEntity(supplierCategories.get(i).supplierCategoryName, supplierCategories.get(i).supplierCategoryId);
                                    // Only the categories already selected in supplierCategoryIds
                                    // are shown as tags.
                                    for (int j = 0; j < supplierCategoryIds.size(); j++) {
                                        if (supplierCategories.get(i).supplierCategoryId == supplierCategoryIds.get(j)) {
                                            mSupplierCategorylist.add(entity);
                                        }
                                    }
                                }

                                gv_goods_search_suppliertype.setAdapter(mSelectedSupplierCategoryListAdapter = new TagAdapter<cn.altavio.www.view.modle.PopEntity>(mSupplierCategorylist) {
                                    @Override
                                    public View getView(FlowLayout parent, int position, cn.altavio.www.view.modle.PopEntity noteBean) {
                                        TextView view = (TextView) LayoutInflater.from(mContext)
                                                .inflate(R.layout.item_invoice_choose, gv_goods_search_suppliertype, false);
                                        view.setText(noteBean.getTitle());
                                        view.setBackgroundResource(R.drawable.rectangle_shape_blue);
                                        view.setTextColor(Color.parseColor("#26a5f1"));
                                        return view;
                                    }
                                });
                                setSupplierCategories();
                            } else {
                                ToolDialog.setReponse(mContext, response.msg);
                            }
                        }
                    }, this));
        } else {
            setSupplierCategories();
        }
    }

    //点击提交按钮
    @OnClick(R.id.btn_goods_search_ok)
    void btn_goods_search_okOnclick() {
        // layoutViewId holds the ids of the filter rows shown on this screen as strings; each
        // block below copies a filter into the request only when its row is present. contains()
        // matches whole list entries, so "1" does not match "10" or "101".
        if (layoutViewId.contains("46")) {
            commodityListRequest.inStocks = inStocks;
        }
        if (layoutViewId.contains("101")) {
            commodityListRequest.priceType = stockType;
        }
        if (layoutViewId.contains("47")) {
            commodityListRequest.locations = locations;
        }

        if (layoutViewId.contains("45")) {
            commodityListRequest.addTypes = addTypes;
        }
        if (layoutViewId.contains("43")) {
            commodityListRequest.states = states;
        }
        if (layoutViewId.contains("44")) {
            commodityListRequest.printStates = printStates;
        }

        if (layoutViewId.contains("1")) {
            commodityListRequest.supplierIds = supplierIds;
        }
        if (layoutViewId.contains("2")) {
            commodityListRequest.brandIds = brandIds;
        }
        if (layoutViewId.contains("3")) {
            commodityListRequest.years = years;
        }
        if (layoutViewId.contains("4")) {
            commodityListRequest.seasons = seasons;
        }
        if (layoutViewId.contains("5")) {
            commodityListRequest.categoryIds = categoryIds;
        }
        if (layoutViewId.contains("6")) {// 颜色
            commodityListRequest.colorIds = colorIds;
        }
        if (layoutViewId.contains("7")) {
            commodityListRequest.styleIds = styleIds;
        }
        if (layoutViewId.contains("8")) {
            commodityListRequest.batchIds = batchIds;
        }
        if (layoutViewId.contains("9")) {
            // Rows "9" and "41" both write transactorIds; when both are present, "41" runs later
            // and its mAssistantsIds wins.
            commodityListRequest.transactorIds = userSetIds;
        }
        if (layoutViewId.contains("10")) {    // 时间
            data();
        }
        // Besides customerIds, the customer property filters are read back from the "customer"
        // file. When that file parses to null, the customer property fields of the request are
        // left as they were.
        if (layoutViewId.contains("13")) {//客户id
            commodityListRequest.customerIds = customerIds;
            CommodityListRequest request = ToolGson.jsonToBean(ToolFile.getString("customer"), CommodityListRequest.class);
            Log.e("-----btn_goods_search_ok--", ToolGson.toJson(request));
            if (request != null) {
                // isProp selects between copying the saved region, area, category, level, trustee
                // and exclusive ids and clearing all six, so filters from an earlier search do not
                // carry over.
                if (request.isProp) {
                    commodityListRequest.customerRegionIds = request.regionIds;
                    commodityListRequest.customerAreaIds = request.areaIds;
                    commodityListRequest.customerCategoryIds = request.customerCategoryIds;
                    commodityListRequest.customerLevelIds = request.levelIds;
                    commodityListRequest.trusteeUserIds = request.trusteeIds;
                    commodityListRequest.exclusiveUserIds = request.exclusiveIds;

                } else {
                    commodityListRequest.trusteeUserIds = null;
                    commodityListRequest.customerRegionIds = null;
                    commodityListRequest.customerAreaIds = null;
                    commodityListRequest.customerCategoryIds = null;
                    commodityListRequest.customerLevelIds = null;
                    commodityListRequest.exclusiveUserIds = null;
                }
            }
            // The selected customer tags are written to the "cusname" file only after this screen
            // has built a customer adapter; otherwise the file is left unchanged.
            if (mSelectedcustomerListAdapter!=null)
                ToolFile.writeFileFilename("cusname", ToolGson.toJson(mSelectedcustomerListAdapter.getmTagDatas()));
        }
        if (layoutViewId.contains("14")) {   // 仓库
            commodityListRequest.warehouseIds = warehouseIds;

        }
        if (layoutViewId.contains("16")) {   // 店铺
            commodityListRequest.shopIds = shopIds;
        }
        if (layoutViewId.contains("17")) {   // customerId
            commodityListRequest.customerId = customerId;
        }
        // getId picks which request field receives ticketTypes: 1013 and 1014 go to businessTypes,
        // 1011 to buyTypes, 1012 to saleTypes, and any other value to ticketTypes.
        if (layoutViewId.contains("36")) {   // ticketTypes
            if (getId == 1013 || getId == 1014) {
                commodityListRequest.businessTypes = ticketTypes;
            } else if (getId == 1011) {
                commodityListRequest.buyTypes = ticketTypes;
            } else if (getId == 1012) {
                commodityListRequest.saleTypes = ticketTypes;
            } else {
                commodityListRequest.ticketTypes = ticketTypes;
            }
        }
        if (layoutViewId.contains("37")) {   // supplierCategoryIds
            commodityListRequest.supplierCategoryIds = supplierCategoryIds;
        }
        if (layoutViewId.contains("38")) {   // 尺码
            commodityListRequest.sizeIds = mSizeIds;
        }
        if (layoutViewId.contains("39")) {   // 往来单位
            commodityListRequest.suppcustIds = mDanwIds;
        }
        // This runs after row "36", so when both rows are present and getId falls through to
        // ticketTypes, mDanjuIds overwrites that value.
        if (layoutViewId.contains("40")) {   // 单据类型
            commodityListRequest.ticketTypes = mDanjuIds;
        }
        if (layoutViewId.contains("41")) {   // 辅助员
            commodityListRequest.transactorIds = mAssistantsIds;
        }

        if (layoutViewId.contains("102")) {   // 系号
            commodityListRequest.serialIds = serialIds;
        }
        if (layoutViewId.contains("103")) {   // 元素
            commodityListRequest.elementIds = elementIds;
        }
        if (layoutViewId.contains("104")) {   // 版型
            commodityListRequest.patternIds = patternIds;

        }
        if (layoutViewId.contains("105")) {   // 面料
            commodityListRequest.fabricIds = fabricIds;
        }

        if (layoutViewId.contains("110")) {   // 修改次数
            commodityListRequest.alterNums = alterNums;
        }
        if (layoutViewId.contains("111")) {   // 吊牌价
            Tagprice();
        }
        // An empty box stands for an open bound: lower defaults to 0 and upper to 1. Example: only
        // the upper box is filled with 0.3, giving {0, 0.3}. Both boxes empty sends null, which
        // sends no rebate range. Text that is not a number makes parseDouble throw.
        if (layoutViewId.contains("48")) {   // 返点

            if (et_rebates1.getText().toString().trim().equals("") && et_rebates2.getText().toString().trim().equals("")) {
                rebates = null;
            } else {
                rebates = new double[2];
                if (!et_rebates1.getText().toString().trim().equals("")) {
                    rebates[0] = Double.parseDouble(et_rebates1.getText().toString());
                    if (et_rebates2.getText().toString().trim().equals("")) {
                        rebates[1] = 1;
                    } else {
                        rebates[1] = Double.parseDouble(et_rebates2.getText().toString());
                    }
                } else {
                    rebates[0] = 0;
                    if (et_rebates2.getText().toString().trim().equals("")) {
                        rebates[1] = 1;
                    } else {
                        rebates[1] = Double.parseDouble(et_rebates2.getText().toString());
                    }
                }
            }
            commodityListRequest.rebates = rebates;
        }
        if (layoutViewId.contains("49")) {
            commodityListRequest.salePriceType = salePriceType;
        }
        if (layoutViewId.contains("113")) {   // vip
            commodityListRequest.isVip = isVip;
        }
        // customerId is copied without checking layoutViewId, so it is always sent, even when row
        // "17" is absent.
        commodityListRequest.customerId = customerId;

        Intent intent = new Intent();
        intent.putExtra("request", commodityListRequest);
        this.setResult(Activity.RESULT_OK, intent);
        this.finish();
    }

    /**
     * Builds the tag price range [low, high]. An empty box becomes the int limit on that side.
     * Example: only the low box is filled with 50, giving {50, 2147483647}. Unlike the rebate
     * range, both boxes empty still sends the full int range, not null.
     */
    private void Tagprice() {
        double[] tagPrices = new double[2];
        if (!et_amount1.getText().toString().trim().equals("")) {
            tagPrices[0] = Double.parseDouble(et_amount1.getText().toString());
            if (et_amount2.getText().toString().trim().equals("")) {
                tagPrices[1] = 2147483647;
            } else {
                tagPrices[1] = Double.parseDouble(et_amount2.getText().toString());
            }
        } else {
            tagPrices[0] = -2147483648;
            if (et_amount2.getText().toString().trim().equals("")) {
                tagPrices[1] = 2147483647;
            } else {
                tagPrices[1] = Double.parseDouble(et_amount2.getText().toString());
            }
        }
        commodityListRequest.setTagPrices(tagPrices);
    }


    /**
     * Builds the date range, filling empty boxes with 1970-01-01 and 2200-01-01. When both are
     * empty the result equals that default pair and null is sent instead of an array. Example:
     * only the end box is filled, giving {"1970-01-01", end}.
     */
    private void data() {
        String start_time = "1970-01-01", end_time = "2200-01-01";
        if (tv_birth1.getText().toString() != null && !tv_birth1.getText().toString().trim().equals("")) {
            start_time = tv_birth1.getText().toString();
            if (tv_birth2.getText().toString() != null && !tv_birth2.getText().toString().trim().equals("")) {
                end_time = tv_birth2.getText().toString();
            }
        } else if (tv_birth2.getText().toString() != null && !tv_birth2.getText().toString().trim().equals("")) {
            end_time = tv_birth2.getText().toString();
        }
        String[] dates = new String[]{start_time, end_time};
        // A date typed as exactly the default value also matches here, so filling both boxes with
        // the defaults sends no date range.
        if (dates[0].equals("1970-01-01") && dates[1].equals("2200-01-01")) {
            commodityListRequest.setDates(null);
        } else {
            commodityListRequest.setDates(dates);
        }
    }

    //点击取消按钮
    @OnClick(R.id.btn_goods_search_cancel)
    void btn_goods_search_cancelOnclick() {
        // Cancel also returns RESULT_OK, but with an Intent that has no "request" extra; the
        // caller can tell cancel from submit only by that missing extra.
        this.setResult(Activity.RESULT_OK, new Intent());
        this.finish();
    }
}
