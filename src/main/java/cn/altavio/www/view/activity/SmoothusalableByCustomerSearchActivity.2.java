package cn.altavio.www.view.activity;

import android.content.Intent;
import android.view.Gravity;
import android.widget.LinearLayout;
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
import cn.altavio.www.utils.TimePickerHelp;
import cn.altavio.www.utils.ToolDialog;
import cn.altavio.www.view.modle.BrandResponse;
import cn.altavio.www.view.modle.CommodityListRequest;
import cn.altavio.www.view.modle.CustomerResponse;
import cn.altavio.www.view.modle.PopEntity;
import cn.altavio.www.view.modle.StyleResponse;
import cn.altavio.www.view.modle.WarehouseResponse;
import cn.altavio.www.widget.gridview.MylinearLayout;
import cn.altavio.www.widget.popmenu.CalendarPopView;
import cn.altavio.www.widget.popmenu.GoodsInfoChoicePopView;

import com.luck.picture.lib.tools.SPFUtils;

import java.util.ArrayList;

import org.joda.time.LocalDate;

public class SmoothusalableByCustomerSearchActivity extends BaseActivity {
    @BindView(R.id.ll_goods_search_year)
    MylinearLayout ll_goods_search_year;
    @BindView(R.id.ll_goods_search_brand)
    MylinearLayout ll_goods_search_brand;
    @BindView(R.id.ll_goods_search_style)
    MylinearLayout ll_goods_search_style;
    @BindView(R.id.ll_goods_search_waresmooth)
    MylinearLayout ll_goods_search_waresmooth;
    @BindView(R.id.tv_goods_search_customersmooth_arrow)
    TextView tv_goods_search_customersmooth_arrow;
    @BindView(R.id.tv_fa1)
    TextView tv_fa1;
    @BindView(R.id.tv_fa2)
    TextView tv_fa2;
    @BindView(R.id.ll_fa1)
    LinearLayout ll_fa1;
    @BindView(R.id.ll_fa2)
    LinearLayout ll_fa2;
    @BindView(R.id.ll_birth2)
    LinearLayout ll_birth2;

    @BindView(R.id.tv_birth2)
    TextView tv_birth2;

    /**
     * Selected years; setYear reads it to pre-check entries, so it must be non-null before the
     * year list is shown.
     */
    public ArrayList<Integer> years;
    public ArrayList<Integer> brandIds;//包含的品牌列表
    public ArrayList<Integer> styleIds;//包含的风格列表
    public ArrayList<Integer> warehouseIds;//包含的仓库列表

    /**
     * Selected customer ids; setCustomer and customer() both read it to pre-check entries.
     */
    public ArrayList<Integer> customerIds;//包含的客户列表
    /**
     * The response lists below are null until the first successful fetch. Style, year and customer
     * use that null to decide whether to fetch.
     */
    private ArrayList<StyleResponse> styleResponses;
    private ArrayList<Integer> yearsResponses;
    private ArrayList<BrandResponse> brandResponses;
    private ArrayList<CustomerResponse> customerResponses;
    private ArrayList<WarehouseResponse> wareResponses;
    private MyHandler mMyHandler;
    /**
     * Opens the date picker for tv_birth2, starting on the date shown there. The chosen date comes
     * back to mMyHandler with code 100.
     */
    @OnClick(R.id.ll_birth2)
    void tv_birth2() {
        LocalDate date = TimePickerHelp.getLocalDate(tv_birth2);
        CalendarPopView endPickerPopWin = new CalendarPopView(mContext, mMyHandler, 100, date, false);
        endPickerPopWin.showAtLocation(ll_birth2, Gravity.CENTER, 0, 0);
    }
    private CommodityListRequest commodityListRequest;
    public String customerId, supplierId;

    /**
     * Same picker for tv_fa1, with code 101, so the handler can tell which field to update.
     */
    @OnClick(R.id.ll_fa1)
    void tv_fa1() {
        LocalDate date = TimePickerHelp.getLocalDate(tv_fa1);
        CalendarPopView endPickerPopWin = new CalendarPopView(mContext, mMyHandler, 101, date, false);
        endPickerPopWin.showAtLocation(ll_fa1, Gravity.CENTER, 0, 0);
    }

    /**
     * Same picker for tv_fa2, with code 102.
     */
    @OnClick(R.id.ll_fa2)
    void tv_fa2() {
        LocalDate date = TimePickerHelp.getLocalDate(tv_fa2);
        CalendarPopView endPickerPopWin = new CalendarPopView(mContext, mMyHandler, 102, date, false);
        endPickerPopWin.showAtLocation(ll_fa2, Gravity.CENTER, 0, 0);
    }

    @OnClick(R.id.ll_goods_search_customersmooth)
    void ll_goods_search_customersmoothOnclick() {
        // The customer list is fetched only once. After the first successful reply it is reused
        // for the rest of this screen's life.
        if (customerResponses == null) {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryCustomerList()
                    .map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<CustomerResponse>>>() {
                @Override
                public void onNext(GlobalResponse<ArrayList<CustomerResponse>> userlistResponseGlobalResponse) {
                    // A token-expired reply, ret 2 with errcode 3020508, stores the server message
                    // under "showErrorMsg", clears the activity stack and sends the user to login
                    // instead of showing the list.
                    if (userlistResponseGlobalResponse.ret == 2 && userlistResponseGlobalResponse.errcode == 3020508) {//判断token失效后的操作
                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", userlistResponseGlobalResponse.msg);
                        MyApplication.getInstance().removeToTop();
                        // After removeToTop there may be no top activity; login is then not
                        // started from here.
                        if (MyApplication.getInstance().getActivityTop()!=null){
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    } else if (userlistResponseGlobalResponse.errcode == 0) {
                        // The reply data is copied into a new list, so later changes to the
                        // response object do not affect the cached list.
                        customerResponses = new ArrayList<>(userlistResponseGlobalResponse.data);
                        setCustomer();
                    } else {
                        ToolDialog.setReponse(mContext, userlistResponseGlobalResponse.msg);
                    }
                }
            }, null));
        } else {
            setCustomer();
        }
    }
    /**
     * Builds one entry per customer, marks it checked when its id is already in customerIds, and
     * opens the filter screen with request code 9. customerIds must be non-null before this runs.
     */
    private void setCustomer() {
        ArrayList<PopEntity> mlist = new ArrayList<>();
        for (int i = 0; i < customerResponses.size(); i++) {
            PopEntity popEntity = new PopEntity(customerResponses.get(i).getCustomerName(), customerResponses.get(i).customerId);
            popEntity.flag = false;
            for (int j = 0; j < customerIds.size(); j++) {
                // There is no break after a match: a customer is marked once however many times
                // its id appears in customerIds.
                if (customerResponses.get(i).customerId == customerIds.get(j)) {
                    popEntity.flag = true;
                }
            }
            mlist.add(popEntity);
        }
        Intent intent = new Intent(this, SearchFilterActivtiy.class);
        intent.putExtra("mlist", mlist);
        intent.putExtra("name", tv_goods_search_customersmooth_arrow.getText().toString());
        startActivityForResult(intent, 9);
    }
    /**
     * Same list as setCustomer but with the customerName field and request code 42, so its result
     * is told apart from the code 9 one.
     */
    public void customer() {
        ArrayList<PopEntity> mlist = new ArrayList<>();
        for (int i = 0; i < customerResponses.size(); i++) {
            PopEntity popEntity = new PopEntity(customerResponses.get(i).customerName, customerResponses.get(i).customerId);
            popEntity.flag = false;
            for (int j = 0; j < customerIds.size(); j++) {
                if (customerResponses.get(i).customerId==customerIds.get(j)){
                    popEntity.flag=true;
                }
            }
            mlist.add(popEntity);
        }
        Intent intent = new Intent(this, SearchFilterActivtiy.class);
        intent.putExtra("mlist", mlist);
        intent.putExtra("name", tv_goods_search_customersmooth_arrow.getText().toString());
        startActivityForResult(intent, 42);
    }

    @OnClick(R.id.ll_goods_search_style)
    void ll_goods_search_style() {
        // Styles are cached after the first successful reply, like customers and years.
        if (styleResponses == null) {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryStyleList()
                    .map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<StyleResponse>>>() {
                @Override
                public void onNext(GlobalResponse<ArrayList<StyleResponse>> userlistResponseGlobalResponse) {
                    if (userlistResponseGlobalResponse.errcode == 0) {
                        styleResponses = new ArrayList<>(userlistResponseGlobalResponse.data);
                        style();
                    } else {
                        ToolDialog.setReponse(mContext, userlistResponseGlobalResponse.msg);
                    }
                }
            }, this));
        } else {
            style();
        }
    }

    /**
     * Opens the full filter screen titled "风格" with request code 21. Entries already in styleIds
     * start out checked.
     */
    private void style() {
        ArrayList<PopEntity> mlist = new ArrayList<>();
        for (int i = 0; i < styleResponses.size(); i++) {
            PopEntity popEntity = new PopEntity(styleResponses.get(i).getStyleName(), styleResponses.get(i).styleId);
            popEntity.flag = false;
            for (int j = 0; j < styleIds.size(); j++) {
                if (styleResponses.get(i).styleId == styleIds.get(j)) {
                    popEntity.flag = true;
                }
            }
            mlist.add(popEntity);
        }
        Intent intent = new Intent(this, SearchFilterActivtiy.class);
        intent.putExtra("mlist", mlist);
        intent.putExtra("name", "风格");
        startActivityForResult(intent, 21);
    }

    /**
     * Warehouses are requested again on every click with no cache, because the list depends on the
     * chosen customer.
     */
    @OnClick(R.id.ll_goods_search_waresmooth)
    void ll_goods_search_ware() {
        String str;
        // With no customer chosen, "0" is sent as the customer id instead of a null path value.
        if (customerId == null) {
            str = "0";
        } else {
            str = customerId;
        }
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryWarehouseList2(str)
                .map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<WarehouseResponse>>>() {
            @Override
            public void onNext(GlobalResponse<ArrayList<WarehouseResponse>> userlistResponseGlobalResponse) {
                if (userlistResponseGlobalResponse.ret == 2 && userlistResponseGlobalResponse.errcode == 3020508) {//判断token失效后的操作
                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", userlistResponseGlobalResponse.msg);
                    MyApplication.getInstance().removeToTop();
                    if (MyApplication.getInstance().getActivityTop() != null) {
                        Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                        MyApplication.getInstance().getActivityTop().startActivity(intent);
                        MyApplication.getInstance().getActivityTop().finish();
                    }
                } else if (userlistResponseGlobalResponse.errcode == 0) {
                    wareResponses = new ArrayList<>(userlistResponseGlobalResponse.data);
                    setWare();
                } else {
                    ToolDialog.setReponse(mContext, userlistResponseGlobalResponse.msg);
                }
            }
        }, this));
    }

    /**
     * Entries whose warehouseId is in warehouseIds start out checked, so earlier picks show again
     * when the list reopens.
     */
    private void setWare() {
        ArrayList<PopEntity> mlist = new ArrayList<>();
        for (int i = 0; i < wareResponses.size(); i++) {
            PopEntity popEntity = new PopEntity(wareResponses.get(i).warehouseName, wareResponses.get(i).warehouseId);
            popEntity.flag = false;
            for (int j = 0; j < warehouseIds.size(); j++) {
                if (wareResponses.get(i).warehouseId == warehouseIds.get(j)) {
                    popEntity.flag = true;
                }
            }
            mlist.add(popEntity);
        }
        // Up to 20 warehouses fit in a drop-down; a longer list opens the full filter screen. Both
        // paths use code 14, so a selection is handled the same way either way.
        if (mlist.size() <= 20) {
            GoodsInfoChoicePopView goodsInfoChoicePopView = new GoodsInfoChoicePopView(SmoothusalableByCustomerSearchActivity.this, mlist, mMyHandler, 14, "仓库");
            goodsInfoChoicePopView.showAsDropDown(ll_goods_search_waresmooth);
        } else {
            Intent intent = new Intent(this, SearchFilterActivtiy.class);
            intent.putExtra("mlist", mlist);
            intent.putExtra("name", "仓库");
            startActivityForResult(intent, 14);
        }
    }

    /**
     * Brands are requested again on every click with no cache, because the list depends on the
     * current supplier.
     */
    @OnClick(R.id.ll_goods_search_brand)
    void ll_goods_search_brandOnclick() {
        String str;
        // The supplier on commodityListRequest takes priority over the supplierId field, so
        // commodityListRequest must be set before this click is handled.
        if (commodityListRequest.supplierId != null) {
            str = commodityListRequest.supplierId;
        } else {
            str = supplierId;
        }
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryBrandList(str)
                .map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<BrandResponse>>>() {
            @Override
            public void onNext(GlobalResponse<ArrayList<BrandResponse>> userlistResponseGlobalResponse) {
                if (userlistResponseGlobalResponse.ret == 2 && userlistResponseGlobalResponse.errcode == 3020508) {//判断token失效后的操作
                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", userlistResponseGlobalResponse.msg);
                    MyApplication.getInstance().removeToTop();
                    if (MyApplication.getInstance().getActivityTop() != null) {
                        Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                        MyApplication.getInstance().getActivityTop().startActivity(intent);
                        MyApplication.getInstance().getActivityTop().finish();
                    }
                } else if (userlistResponseGlobalResponse.errcode == 0) {
                    brandResponses = new ArrayList<>(userlistResponseGlobalResponse.data);
                    setBrand();
                } else {
                    ToolDialog.setReponse(mContext, userlistResponseGlobalResponse.msg);
                }
            }
        }, this));
    }

    /**
     * Brands always use the drop-down, with handler code 2, whatever the list size.
     */
    private void setBrand() {
        ArrayList<PopEntity> mlist = new ArrayList<>();
        for (int i = 0; i < brandResponses.size(); i++) {
            PopEntity popEntity = new PopEntity(brandResponses.get(i).brandName, brandResponses.get(i).brandId);
            popEntity.flag = false;
            for (int j = 0; j < brandIds.size(); j++) {
                if (brandResponses.get(i).brandId == brandIds.get(j)) {
                    popEntity.flag = true;
                }
            }
            mlist.add(popEntity);
        }
        GoodsInfoChoicePopView goodsInfoChoicePopView = new GoodsInfoChoicePopView(this, mlist, mMyHandler, 2, "品牌");
        goodsInfoChoicePopView.showAsDropDown(ll_goods_search_brand);
    }

    @OnClick(R.id.ll_goods_search_year)
    void ll_goods_search_yearOnclick() {
        // Years are cached after the first successful reply and reused on later clicks.
        if (yearsResponses == null) {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryYearList()
                    .map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<Integer>>>() {
                @Override
                public void onNext(GlobalResponse<ArrayList<Integer>> userlistResponseGlobalResponse) {
                    if (userlistResponseGlobalResponse.ret == 2 && userlistResponseGlobalResponse.errcode == 3020508) {//判断token失效后的操作
                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", userlistResponseGlobalResponse.msg);
                        MyApplication.getInstance().removeToTop();
                        if (MyApplication.getInstance().getActivityTop() != null) {
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    } else if (userlistResponseGlobalResponse.errcode == 0) {
                        yearsResponses = new ArrayList<>(userlistResponseGlobalResponse.data);
                        setYear();
                    } else {
                        ToolDialog.setReponse(mContext, userlistResponseGlobalResponse.msg);
                    }
                }
            }, this));
        } else {
            setYear();
        }
    }

    /**
     * Each year is shown as its decimal text and also used as its id, e.g. 2023 shows as "2023"
     * with id 2023. Results come back through handler code 1.
     */
    private void setYear() {
        ArrayList<PopEntity> mlist = new ArrayList<>();
        for (int i = 0; i < yearsResponses.size(); i++) {
            PopEntity popEntity = new PopEntity(String.valueOf(yearsResponses.get(i)), yearsResponses.get(i));
            popEntity.flag = false;
            for (int j = 0; j < years.size(); j++) {
                // Subtracting 0 unboxes both Integers so the years are compared as int values
                // rather than as object references.
                if (yearsResponses.get(i) - 0 == years.get(j) - 0) {
                    popEntity.flag = true;

                }
            }
            mlist.add(popEntity);
        }
        GoodsInfoChoicePopView goodsInfoChoicePopView = new GoodsInfoChoicePopView(this, mlist, mMyHandler, 1, "年份");
        goodsInfoChoicePopView.showAsDropDown(ll_goods_search_year);
    }

}
