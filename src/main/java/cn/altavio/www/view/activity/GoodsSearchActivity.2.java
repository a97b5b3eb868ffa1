package cn.altavio.www.view.activity;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import cn.altavio.www.R;
import cn.altavio.www.R2;
import cn.altavio.www.ZhiYIngDian.DisposeManager;
import cn.altavio.www.app.MyApplication;
import cn.altavio.www.base.BaseActivity;
import cn.altavio.www.retrofit.GlobalResponse;
import cn.altavio.www.retrofit.HttpResultFuncAll;
import cn.altavio.www.retrofit.ProgressSubscriber;
import cn.altavio.www.retrofit.RetrofitManager;
import cn.altavio.www.retrofit.SubscriberOnNextListener;
import cn.altavio.www.utils.CommACache;
import cn.altavio.www.utils.TimePickerHelp;
import cn.altavio.www.utils.ToolDialog;
import cn.altavio.www.view.modle.CustomerCategory;
import cn.altavio.www.view.modle.CustomerResponse;
import cn.altavio.www.view.modle.LevelBean;
import cn.altavio.www.view.modle.PopEntity;
import cn.altavio.www.view.modle.ShopAssistantResponse;
import cn.altavio.www.view.modle.SupplierCategory;
import cn.altavio.www.view.modle.SupplierResponse;
import cn.altavio.www.view.modle.SupplierUser;
import cn.altavio.www.view.modle.VipCategoryResponse;
import cn.altavio.www.view.modle.WarehouseResponse;
import cn.altavio.www.widget.gridview.MylinearLayout;
import cn.altavio.www.widget.popmenu.CalendarPopView;

import com.luck.picture.lib.tools.SPFUtils;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.LocalDate;

import rx.Observer;

/**
 * 类目：商品搜索
 */
public class GoodsSearchActivity extends BaseActivity {

    private ArrayList<SupplierCategory> supplierCategories;
    private ArrayList<CustomerCategory> customerCategories;

    private ArrayList<WarehouseResponse> wareResponses;

    private ArrayList<CustomerResponse> customerResponses;

    private ArrayList<SupplierResponse> supplierResponses;

    private ArrayList<VipCategoryResponse> vipCategoryResponses;

    /**
     * This starts empty instead of null, unlike the other cached lists.
     */
    private ArrayList<LevelBean> levelResponses = new ArrayList<>();

    private ArrayList<Integer> yearsResponses;

    private ArrayList<ShopAssistantResponse.AssistantsBean> userSetListResponse;


    private int getId;

    private int getIds;

    private MyHandler mMyHandler;


    public String customerId;
    public ArrayList<Integer> customerIds; // 客户


    public ArrayList<Integer> supplierCategoryIds; //供应商类别

    public ArrayList<Integer> vipCategoryIds;


    public ArrayList<Integer> customerCategoryIds;
    public ArrayList<Integer> warehouseIds;
    private ArrayList<Integer> warehouseIdsDefault; // 默认
    private ArrayList<PopEntity> warehousePopEntityDefault; // 默认
    /**
     * Selected level ids start as an empty list, so the level picker can loop over it before any
     * selection is made.
     */
    public ArrayList<Integer> levelIds = new ArrayList<>();
    public ArrayList<Integer> years;




    @BindView(R2.id.view_pop_hold)
    View view_pop_hold;
    @BindView(R2.id.ll_goods_search_level)
    MylinearLayout ll_goods_search_level;


    @BindView(R2.id.tv_shanghuo2)
    TextView tv_shanghuo2;

    @BindView(R2.id.ll_shanghuo1)
    LinearLayout ll_shanghuo1;

    @BindView(R2.id.ll_shanghuo2)
    LinearLayout ll_shanghuo2;

    @BindView(R2.id.tv_fa1)
    TextView tv_fa1;
    @BindView(R2.id.tv_fa2)
    TextView tv_fa2;

    @BindView(R2.id.ll_fa1)
    LinearLayout ll_fa1;
    @BindView(R2.id.ll_fa2)
    LinearLayout ll_fa2;

    private boolean isstock = false;



    @BindView(R2.id.tv_goods_search_subject)
    TextView tv_goods_search_subject;

    @BindView(6855)
    TextView tv_goods_search_shanghuo;

    @BindView(6860)
    TextView tv_goods_search_supplier_arrow;

    @BindView(6862)
    TextView tv_goods_search_type;

    @BindView(6863)
    TextView tv_goods_search_ware_arrow;

    @BindView(7289)
    TextView tv_quantity;

    @BindView(7290)
    TextView tv_quantity2;

    @BindView(R2.id.ll_birth1)
    LinearLayout ll_birth1;
    @BindView(R2.id.tv_birth1)
    TextView tv_birth1;

    @BindView(R2.id.ll_birth2)
    LinearLayout ll_birth2;
    @BindView(R2.id.tv_shanghuo1)
    TextView tv_shanghuo1;
    /**
     * Each date row opens a calendar with its own code, 99 to 105, and mMyHandler uses that code
     * to tell which field to fill. The row's current text is passed as the starting date.
     */
    @OnClick(R.id.ll_shanghuo1)
    void ll_shanghuo1() {
        LocalDate begin = TimePickerHelp.getLocalDate(tv_shanghuo1);
        new CalendarPopView(mContext, mMyHandler, 104, begin, false).showAtLocation(ll_shanghuo1, Gravity.CENTER, 0, 0);
    }

    @OnClick(R.id.ll_birth1)
    void ll_birth1() {
        LocalDate begin = TimePickerHelp.getLocalDate(tv_birth1);
        new CalendarPopView(mContext, mMyHandler, 99, begin, false).showAtLocation(ll_birth1, Gravity.CENTER, 0, 0);
    }


    @BindView(R2.id.tv_birth2)
    TextView tv_birth2;
    @OnClick(R.id.ll_birth2)
    void tv_birth2() {
        LocalDate begin = TimePickerHelp.getLocalDate(tv_birth2);
        new CalendarPopView(mContext, mMyHandler, 100, begin, false).showAtLocation(ll_birth2, Gravity.CENTER, 0, 0);
    }

    @OnClick(R.id.ll_shanghuo2)
    void tv_shanghuo2() {
        // This row alone reads its start date with getLocalDateshanghuo, not getLocalDate.
        LocalDate begin = TimePickerHelp.getLocalDateshanghuo(tv_shanghuo2);
        new CalendarPopView(mContext, mMyHandler, 105, begin, false).showAtLocation(ll_shanghuo2, Gravity.CENTER, 0, 0);
    }



    @OnClick(R.id.ll_fa1)
    void tv_fa1() {
        LocalDate begin = TimePickerHelp.getLocalDate(tv_fa1);
        new CalendarPopView(mContext, mMyHandler, 101, begin, false).showAtLocation(ll_fa1, Gravity.CENTER, 0, 0);
    }
    @OnClick(R.id.ll_fa2)
    void tv_fa2() {
        LocalDate begin = TimePickerHelp.getLocalDate(tv_fa2);
        new CalendarPopView(mContext, mMyHandler, 102, begin, false).showAtLocation(ll_fa2, Gravity.CENTER, 0, 0);
    }



    public int mKucunTypes = 0;

    @BindView(R2.id.tv_save)
    TextView tv_save;



    @OnClick(R.id.ll_goods_search_level)
    void ll_goods_search_level() {
        // The level list is fetched on every click with no cache, and it is not delivered through
        // ProgressSubscriber. Errors are shown through onError.
        RetrofitManager.getInstance().getApiService()
                .schemaGet_levels()
                .compose(DisposeManager.getSchedulers())
                .subscribe(new Observer<GlobalResponse<List<LevelBean>>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        ToolDialog.setReponse(mContext, e.getMessage());
                    }

                    @Override
                    public void onNext(GlobalResponse<List<LevelBean>> response) {

                        // This is the same forced-logout handling as the other requests.
                        if (response.ret == 2 && response.errcode == 3020508) {
                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                            MyApplication.getInstance().removeToTop();
                            if (MyApplication.getInstance().getActivityTop() != null) {
                                Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(intent);
                                MyApplication.getInstance().getActivityTop().finish();
                            }
                            return;
                        } else if (response.errcode == 0) {
                            ArrayList<PopEntity> mlist = new ArrayList<>();
                            // Each level becomes a choice, and the ones whose id is in levelIds
                            // start selected. levelIds starts empty, so on the first open nothing
                            // is selected.
                            for (int i = 0; i < response.data.size(); i++) {
                                PopEntity pops = new PopEntity(response.data.get(i).getLevelName(), response.data.get(i).getLevelId());
                                pops.flag = false;
                                for (int j = 0; j < levelIds.size(); j++) {
                                    // getLevelId() is compared with an Integer taken from the
                                    // list; if it returns int, the Integer is unboxed and compared
                                    // by value.
                                    if (response.data.get(i).getLevelId() == levelIds.get(j)) {
                                        pops.flag = true;
                                    }
                                }
                                mlist.add(pops);
                            }
                            Intent intent = new Intent(GoodsSearchActivity.this, SearchFilterActivtiy.class);
                            intent.putExtra("mlist", mlist);
                            intent.putExtra("name", "等级");
                            // The result comes back under request code 30, and the title is fixed
                            // as "等级" rather than read from the row label.
                            startActivityForResult(intent, 30);
                        } else {
                            ToolDialog.setReponse(mContext, response.msg);
                        }
                    }
                });

    }

    /**
     * 供应商
     */
     @OnClick(R.id.ll_goods_search_supplier)
    void ll_goods_search_supplierOnclick() {
        // getId selects which list this row opens: customers or suppliers, supplier categories,
        // VIP categories or customer categories. An unlisted value makes the click do nothing.
        if (getId == 0 || getId == 4 || getId == -5 || getId == -7 || getId == -8 || getId == 5||getId == 6||getId == 11||getId == 13) {
            // Inside the first group, getIds 5 or 7 switch the picker from suppliers to customers.
            if (getIds == 5 || getIds == 7) {

                // The customer list is fetched once and kept in customerResponses. Later clicks
                // reuse it without a request, so it is not refreshed until the activity is
                // recreated.
                if (customerResponses == null) {
                    RetrofitManager.getInstance().toSubscribe(
                            RetrofitManager.getInstance().getApiService().queryCustomerList()
                                    .map(new HttpResultFuncAll()),
                            new ProgressSubscriber(new SubscriberOnNextListener<GlobalResponse<ArrayList<CustomerResponse>>>() {

                                @Override
                                public void onNext(GlobalResponse<ArrayList<CustomerResponse>> response) {

                                    // ret 2 with errcode 3020508 drops the session. The message is
                                    // stored under "showErrorMsg" and the activity stack is
                                    // cleared down to the top one. The top activity then starts
                                    // LoginActivity and finishes itself, and this response is
                                    // otherwise ignored.
                                    if (response.ret == 2 && response.errcode == 3020508) {
                                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                                        MyApplication.getInstance().removeToTop();
                                        if (MyApplication.getInstance().getActivityTop() != null) {
                                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                                            MyApplication.getInstance().getActivityTop().finish();
                                        }
                                        return;
                                    } else if (response.errcode == 0) {
                                        // The data is copied into a new list before it is cached,
                                        // so customer() reads the cached copy.
                                        customerResponses = new ArrayList(response.data);
                                        customer();
                                    } else {
                                        ToolDialog.setReponse(mContext, response.msg);
                                    }
                                }
                            }, this));
                } else {
                    customer();
                }


            } else {
                // Supplier lists are fetched again on every click. getId 5 uses the supplier-user
                // endpoint, and every other id in this group queries by customer.
                if (getId == 5) {

                    RetrofitManager.getInstance().toSubscribe(
                            RetrofitManager.getInstance().getApiService().supplierUser()
                                    .map(new HttpResultFuncAll()),
                            new ProgressSubscriber(new SubscriberOnNextListener<GlobalResponse<ArrayList<SupplierUser>>>() {

                                @Override
                                public void onNext(GlobalResponse<ArrayList<SupplierUser>> response) {

                                    if (response.ret == 2 && response.errcode == 3020508) {
                                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                                        MyApplication.getInstance().removeToTop();
                                        if (MyApplication.getInstance().getActivityTop() != null) {
                                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                                            MyApplication.getInstance().getActivityTop().finish();
                                        }
                                        return;
                                    } else if (response.errcode == 0) {
                                        // Each SupplierUser is unwrapped to its supplier, so the
                                        // result has the same element type as the
                                        // querySupplierList branch. Both branches can then share
                                        // setSupllier().
                                        supplierResponses = new ArrayList<>();
                                        for (int i = 0; i < response.data.size(); i++) {
                                            SupplierUser supplierUser = response.data.get(i);
                                            supplierResponses.add(supplierUser.getSupplier());
                                        }
                                        setSupllier();
                                    } else {
                                        ToolDialog.setReponse(mContext, response.msg);
                                    }
                                }
                            }, this));
                } else {

                    // A null customerId is sent as "0", so the query still has a parameter when no
                    // customer is chosen.
                    String queryCustomerId = customerId == null ? "0" : customerId;
                    RetrofitManager.getInstance().toSubscribe(
                            RetrofitManager.getInstance().getApiService().querySupplierList(queryCustomerId)
                                    .map(new HttpResultFuncAll()),
                            new ProgressSubscriber(new SubscriberOnNextListener<GlobalResponse<ArrayList<SupplierResponse>>>() {

                                @Override
                                public void onNext(GlobalResponse<ArrayList<SupplierResponse>> response) {

                                    if (response.ret == 2 && response.errcode == 3020508) {
                                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                                        MyApplication.getInstance().removeToTop();
                                        if (MyApplication.getInstance().getActivityTop() != null) {
                                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                                            MyApplication.getInstance().getActivityTop().finish();
                                        }
                                        return;
                                    } else if (response.errcode == 0) {
                                        supplierResponses = new ArrayList(response.data);
                                        setSupllier();
                                    } else {
                                        ToolDialog.setReponse(mContext, response.msg);
                                    }
                                }
                            }, this));
                }
            }

        } else if ( getId == 2||getId ==-3 ) {
            // Supplier categories are cached after the first successful load, the same way as
            // customers.
            if (supplierCategories == null) {
                RetrofitManager.getInstance().toSubscribe(
                        RetrofitManager.getInstance().getApiService().suppliercategoriesGet()
                                .map(new HttpResultFuncAll()),
                        new ProgressSubscriber(new SubscriberOnNextListener<GlobalResponse<ArrayList<SupplierCategory>>>() {

                            @Override
                            public void onNext(GlobalResponse<ArrayList<SupplierCategory>> response) {

                                if (response.ret == 2 && response.errcode == 3020508) {
                                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                                    MyApplication.getInstance().removeToTop();
                                    if (MyApplication.getInstance().getActivityTop() != null) {
                                        Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                        MyApplication.getInstance().getActivityTop().startActivity(intent);
                                        MyApplication.getInstance().getActivityTop().finish();
                                    }
                                    return;
                                } else if (response.errcode == 0) {
                                    supplierCategories = new ArrayList(response.data);
                                    setSupplier();
                                } else {
                                    ToolDialog.setReponse(mContext, response.msg);
                                }
                            }
                        }, this));
            } else {

                setSupplier();
            }
        } else if (getId == 3) {
            // VIP categories are also cached. mSupplierlist is reset only on a fresh load, not
            // when the cached list is reused.
            if (vipCategoryResponses == null) {

                RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService().queryVipCategoryList()
                        .map(new HttpResultFuncAll()),
                        new ProgressSubscriber(new SubscriberOnNextListener<GlobalResponse<ArrayList<VipCategoryResponse>>>() {

                            @Override
                            public void onNext(GlobalResponse<ArrayList<VipCategoryResponse>> response) {

                                if (response.ret == 2 && response.errcode == 3020508) {
                                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                                    MyApplication.getInstance().removeToTop();
                                    if (MyApplication.getInstance().getActivityTop() != null) {
                                        Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                        MyApplication.getInstance().getActivityTop().startActivity(intent);
                                        MyApplication.getInstance().getActivityTop().finish();
                                    }
                                    return;
                                } else if (response.errcode == 0) {
                                    vipCategoryResponses = new ArrayList(response.data);
                                    mSupplierlist = new ArrayList<>();
                                    vips();
                                } else {
                                    ToolDialog.setReponse(mContext, response.msg);
                                }
                            }
                        }, this));
            } else {
                vips();
            }

        } else if (getId == 1 || getId == -4 || getId == -6) {
            // Customer categories are cached after the first load. getId 1, -4 and -6 share this
            // picker.
            if (customerCategories == null) {
                RetrofitManager.getInstance().toSubscribe(
                        RetrofitManager.getInstance().getApiService().customercategoriesGet()
                                .map(new HttpResultFuncAll()),
                        new ProgressSubscriber(new SubscriberOnNextListener<GlobalResponse<ArrayList<CustomerCategory>>>() {

                            @Override
                            public void onNext(GlobalResponse<ArrayList<CustomerCategory>> response) {

                                if (response.ret == 2 && response.errcode == 3020508) {
                                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                                    MyApplication.getInstance().removeToTop();
                                    if (MyApplication.getInstance().getActivityTop() != null) {
                                        Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                        MyApplication.getInstance().getActivityTop().startActivity(intent);
                                        MyApplication.getInstance().getActivityTop().finish();
                                    }
                                    return;
                                } else if (response.errcode == 0) {
                                    customerCategories = new ArrayList(response.data);
                                    setCustomer();
                                } else {
                                    ToolDialog.setReponse(mContext, response.msg);
                                }
                            }
                        }, this));

            } else {
                setCustomer();
            }
        }

    }

    /**
     * Builds the VIP category choices and opens the filter screen with request code 11.
     * vipCategoryIds must be non-null before this runs.
     */
    private void vips() {
        ArrayList<PopEntity> mlist = new ArrayList<>();
        for (int i = 0; i < vipCategoryResponses.size(); i++) {
            PopEntity pops = new PopEntity(vipCategoryResponses.get(i).vipCategoryName, vipCategoryResponses.get(i).vipCategoryId);
            // pops.flag is not reset to false here, unlike the other builders, so it keeps
            // whatever PopEntity sets by default. An entry is marked when its id appears anywhere
            // in vipCategoryIds, and duplicate ids only set it again.
            for (int j = 0; j < vipCategoryIds.size(); j++) {
                // Both sides are compared with ==; vipCategoryId's type decides whether this
                // compares values or references.
                if (vipCategoryResponses.get(i).vipCategoryId == vipCategoryIds.get(j)) {
                    pops.flag = true;
                }
            }
            mlist.add(pops);
        }
        Intent intent = new Intent(GoodsSearchActivity.this, SearchFilterActivtiy.class);
        intent.putExtra("mlist", mlist);
        // The picker title reuses the label currently shown on the row, so it follows whatever the
        // row displays for this getId.
        intent.putExtra("name", tv_goods_search_supplier_arrow.getText().toString());
        startActivityForResult(intent, 11);
    }

    /**
     * Builds the supplier category choices and opens the filter screen with request code 8.
     * Entries whose id is in supplierCategoryIds start selected.
     */
    private void setSupplier() {
        ArrayList<PopEntity> mlist = new ArrayList<>();
        for (int i = 0; i < supplierCategories.size(); i++) {
            PopEntity pops = new PopEntity(supplierCategories.get(i).supplierCategoryName, supplierCategories.get(i).supplierCategoryId);
            pops.flag = false;
            for (int j = 0; j < supplierCategoryIds.size(); j++) {
                if (supplierCategories.get(i).supplierCategoryId == supplierCategoryIds.get(j)) {
                    pops.flag = true;
                }
            }
            mlist.add(pops);
        }

        Intent intent = new Intent(GoodsSearchActivity.this, SearchFilterActivtiy.class);
        intent.putExtra("mlist", mlist);
        intent.putExtra("name", tv_goods_search_supplier_arrow.getText().toString());
        startActivityForResult(intent, 8);
    }

    /**
     * Builds the customer category choices and opens the filter screen with request code 9.
     */
    private void setCustomer() {
        ArrayList<PopEntity> mlist = new ArrayList<>();
        for (int i = 0; i < customerCategories.size(); i++) {
            PopEntity pops = new PopEntity(customerCategories.get(i).customerCategoryName, customerCategories.get(i).customerCategoryId);
            pops.flag = false;
            for (int j = 0; j < customerCategoryIds.size(); j++) {
                if (customerCategories.get(i).customerCategoryId == customerCategoryIds.get(j)) {
                    pops.flag = true;
                }
            }
            mlist.add(pops);
        }
        // The list goes through CommACache instead of the intent. The filter screen is told to
        // read it from there by the "iskehu" flag.
        CommACache.saveKehuPopEntityList(this.getApplicationContext(), mlist);
        Intent intent = new Intent(this, SearchFilterActivtiy.class);
        intent.putExtra("iskehu", 1);
        intent.putExtra("name", tv_goods_search_supplier_arrow.getText().toString());
        startActivityForResult(intent, 9);
    }


    /**
     * Builds the customer choices and opens the filter screen with request code 42. customerIds
     * must be non-null before this runs.
     */
    public void customer() {
        ArrayList<PopEntity> mlist = new ArrayList<>();
        for (int i = 0; i < customerResponses.size(); i++) {
            PopEntity pops = new PopEntity(customerResponses.get(i).customerName, customerResponses.get(i).customerId);
            pops.flag = false;

            for (int j = 0; j < customerIds.size(); j++) {
                if (customerResponses.get(i).customerId == customerIds.get(j)) {
                    pops.flag = true;
                }
            }
            mlist.add(pops);
        }
        // The list is stored in the same cache slot as the customer categories, so the last list
        // opened replaces the one before it.
        CommACache.saveKehuPopEntityList(this.getApplicationContext(), mlist);
        Intent intent = new Intent(this, SearchFilterActivtiy.class);
        intent.putExtra("iskehu", 1);
        intent.putExtra("name", tv_goods_search_supplier_arrow.getText().toString());
        startActivityForResult(intent, 42);
    }


    private ArrayList<PopEntity> userStyleList;
    private ArrayList<PopEntity> userSetList;
    private ArrayList<PopEntity> mSupplierlist;
    private ArrayList<PopEntity> levelList = new ArrayList<>();
}
