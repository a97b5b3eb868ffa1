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
import cn.altavio.www.utils.CommACache;
import cn.altavio.www.utils.TimePickerHelp;
import cn.altavio.www.utils.ToolDialog;
import cn.altavio.www.view.modle.CustomerCategory;
import cn.altavio.www.view.modle.CustomerResponse;
import cn.altavio.www.view.modle.SupplierCategory;
import cn.altavio.www.view.modle.SupplierResponse;
import cn.altavio.www.view.modle.VipCategoryResponse;
import cn.altavio.www.widget.gridview.MylinearLayout;
import cn.altavio.www.widget.popmenu.CalendarPopView;

import com.luck.picture.lib.tools.SPFUtils;

import java.util.ArrayList;

import org.joda.time.LocalDate;

public class SSBCSearchActivity extends BaseActivity {
    private int getId;
    private int getIds;
    public String customerId;
    public String supplierId;
    public ArrayList<Integer> customerIds;
    public ArrayList<Integer> supplierIds;
    public ArrayList<Integer> dataState;
    private ArrayList<CustomerResponse> customerResponses;
    private ArrayList<SupplierResponse> supplierResponses;
    private MyHandler mMyHandler;

    @BindView(4950)
    LinearLayout ll_fa1;
    @BindView(4951)
    LinearLayout ll_fa2;
    @BindView(4967)
    MylinearLayout ll_goods_search_add;
    @BindView(4990)
    MylinearLayout ll_goods_search_inshop;
    @BindView(4995)
    MylinearLayout ll_goods_search_out;
    @BindView(6772)
    TextView tv_fa1;
    @BindView(R.id.tv_fa2)
    TextView tv_fa2;

    @OnClick({R.id.tv_fa1})
    void tv_fa1() {
        LocalDate localDate = TimePickerHelp.getLocalDate(tv_fa1);
        // The what-code 101 tells the handler that the picked date belongs to the first field. The
        // picker opens on the date currently shown in that field.
        CalendarPopView calendarPopView = new CalendarPopView(mContext, mMyHandler, 101, localDate, false);
        calendarPopView.showAtLocation(ll_fa1, Gravity.CENTER, 0, 0);
    }

    @OnClick({2131232008})
    void tv_fa2() {
        LocalDate localDate = TimePickerHelp.getLocalDate(tv_fa2);
        // The what-code 102 routes the picked date to the second field.
        CalendarPopView calendarPopView = new CalendarPopView(mContext, mMyHandler, 102, localDate, false);
        calendarPopView.showAtLocation(ll_fa2, Gravity.CENTER, 0, 0);
    }


    public ArrayList<Integer> customerCategoryIds;
    public ArrayList<Integer> supplierCategoryIds;
    public ArrayList<Integer> vipCategoryIds;
    private ArrayList<CustomerCategory> customerCategories;
    private ArrayList<SupplierCategory> supplierCategories;
    private ArrayList<VipCategoryResponse> vipCategoryResponses;
    @BindView(R.id.tv_goods_search_supplier_arrow)
    TextView tv_goods_search_supplier_arrow;

    /**
     * 客户
     */
    @OnClick({R.id.ll_goods_search_supplier})
    void ll_goods_search_supplierOnclick() {
        // customerResponses is null until the first successful request. After that, the cached
        // list is reused.
        if (customerResponses == null) {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryCustomerList()
                    .map(new HttpResultFuncAll<ArrayList<CustomerResponse>>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<CustomerResponse>>>() {
                @Override
                public void onNext(GlobalResponse<ArrayList<CustomerResponse>> customerResponse) {
                    // A response with ret 2 and this errcode sends the user to the login screen.
                    // The message is stored under "showErrorMsg", the activity stack is cleared
                    // back to the top, and that top activity starts the login screen and then
                    // finishes. The picker is not opened in this case.
                    if (customerResponse.ret == 2 && customerResponse.errcode == 3020508) {
                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", customerResponse.msg);
                        MyApplication.getInstance().removeToTop();
                        if (MyApplication.getInstance().getActivityTop() != null) {
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    } else if (customerResponse.errcode == 0) {
                        // The list is copied into a field so later taps skip the request. Because
                        // it is cached after the first success, it is not reloaded while this
                        // activity lives.
                        customerResponses = new ArrayList<>(customerResponse.data);
                        // Opens the picker only after the data has been stored.
                        customer();
                    } else {
                        // Any other non-zero errcode only shows the server message. The field
                        // stays null, so the next tap requests again.
                        ToolDialog.setReponse(mContext, customerResponse.msg);
                    }

                }
            }, SSBCSearchActivity.this));
        } else {
            customer();
        }
    }

    //会员
    private void vips() {
        ArrayList<cn.altavio.www.view.modle.PopEntity> vipCategoryData = new ArrayList<>();
        // vipCategoryResponses must already be loaded before this runs. An empty list opens the
        // picker with no entries.
        for (int i = 0; i < vipCategoryResponses.size(); i++) {
            cn.altavio.www.view.modle.PopEntity entity = new cn.altavio.www.view.modle.PopEntity(vipCategoryResponses.get(i).vipCategoryName, vipCategoryResponses.get(i).vipCategoryId);
            // vipCategoryIds must not be null here, and the same holds for the matching id lists
            // used by the other builders. An empty list means nothing starts out selected.
            for (int j = 0; j < vipCategoryIds.size(); j++) {
                if (vipCategoryResponses.get(i).vipCategoryId == vipCategoryIds.get(j)) {
                    entity.flag = true;
                }
            }
            vipCategoryData.add(entity);
        }
        Intent intent = new Intent(this, SearchFilterActivtiy.class);
        intent.putExtra("mlist", vipCategoryData);
        // The picker title is taken from the current text of the arrow label, not a fixed string.
        intent.putExtra("name", tv_goods_search_supplier_arrow.getText().toString());
        // Request code 11 identifies the VIP category result.
        startActivityForResult(intent, 11);
    }

    //供应商分类
    private void setSupplier() {
        ArrayList<cn.altavio.www.view.modle.PopEntity> SupplierData = new ArrayList<>();
        for (int i = 0; i < supplierCategories.size(); i++) {
            cn.altavio.www.view.modle.PopEntity entity = new cn.altavio.www.view.modle.PopEntity(supplierCategories.get(i).supplierCategoryName, supplierCategories.get(i).supplierCategoryId);
            // The flag is reset for each entry. An entry is marked only when its id appears in
            // supplierCategoryIds, and duplicate ids there just mark it again.
            entity.flag = false;
            for (int j = 0; j < supplierCategoryIds.size(); j++) {
                if (supplierCategories.get(i).supplierCategoryId == supplierCategoryIds.get(j)) {
                    entity.flag = true;
                }
            }
            SupplierData.add(entity);
        }
        Intent intent = new Intent(this, SearchFilterActivtiy.class);
        intent.putExtra("mlist", SupplierData);
        intent.putExtra("name", tv_goods_search_supplier_arrow.getText().toString());
        // Request code 8 identifies the supplier category result.
        startActivityForResult(intent, 8);
    }

    private void setCustomer() {
        ArrayList<cn.altavio.www.view.modle.PopEntity> customerData = new ArrayList<>();
        for (int i = 0; i < customerCategories.size(); i++) {
            cn.altavio.www.view.modle.PopEntity entity = new cn.altavio.www.view.modle.PopEntity(customerCategories.get(i).customerCategoryName, customerCategories.get(i).customerCategoryId);
            entity.flag = false;
            for (int j = 0; j < customerCategoryIds.size(); j++) {
                if (customerCategories.get(i).customerCategoryId == customerCategoryIds.get(j)) {
                    entity.flag = true;
                }
            }
            customerData.add(entity);
        }
        Intent intent = new Intent(this, SearchFilterActivtiy.class);
        intent.putExtra("mlist", customerData);
        intent.putExtra("name", tv_goods_search_supplier_arrow.getText().toString());
        // Request code 9 identifies the customer category result.
        startActivityForResult(intent, 9);
    }

    /**
     * Builds the customer choices from customerResponses, marking those whose id is in
     * customerIds. customerResponses must already be filled, which the click handler does before
     * calling this.
     */
    public void customer() {
        ArrayList<cn.altavio.www.view.modle.PopEntity> customerData = new ArrayList<>();
        for (int i = 0; i < customerResponses.size(); i++) {
            cn.altavio.www.view.modle.PopEntity entity = new cn.altavio.www.view.modle.PopEntity(customerResponses.get(i).customerName, customerResponses.get(i).customerId);
            entity.flag = false;
            for (int j = 0; j < customerIds.size(); j++) {
                if (customerResponses.get(i).customerId == customerIds.get(j)) {
                    entity.flag = true;
                }
            }
            customerData.add(entity);
        }
        // The customer choices go through CommACache, not an Intent extra. The "iskehu" value of 1
        // tells the receiving screen to read them from there.
        CommACache.saveKehuPopEntityList(getApplicationContext(), customerData);
        Intent intent = new Intent(this, SearchFilterActivtiy.class);
        intent.putExtra("iskehu", 1);
        intent.putExtra("name", tv_goods_search_supplier_arrow.getText().toString());
        // Request code 42 marks a customer pick in the result handler. Each picker here uses its
        // own code: 11, 8, 9, 42, 41, 4, 23, 24.
        startActivityForResult(intent, 42);
    }

    /**
     * Builds the supplier choices, marking those already in supplierIds. supplierResponses must be
     * non-null when this runs.
     */
    private void setSupllier() {
        ArrayList<cn.altavio.www.view.modle.PopEntity> supplierData = new ArrayList<>();
        for (int i = 0; i < supplierResponses.size(); i++) {
            cn.altavio.www.view.modle.PopEntity entity = new cn.altavio.www.view.modle.PopEntity(supplierResponses.get(i).supplierName, supplierResponses.get(i).supplierId);
            entity.flag = false;
            for (int j = 0; j < supplierIds.size(); j++) {
                if (supplierResponses.get(i).supplierId == supplierIds.get(j)) {
                    entity.flag = true;
                }
            }
            supplierData.add(entity);
        }
        // When getIds is -1 or getId is 5, the list goes straight to SelectAvtivity as an extra
        // with code 41. Otherwise it goes through the cache to SearchFilterActivtiy with code 4.
        if (getIds == -1 || getId == 5) {
            Intent intent = new Intent(this, SelectAvtivity.class);
            intent.putExtra("mlist", supplierData);
            intent.putExtra("iskehu", 1);
            intent.putExtra("name", tv_goods_search_supplier_arrow.getText().toString());
            startActivityForResult(intent, 41);
        } else {
            // This uses the same cache slot as the customer list, so each save replaces the
            // previous one.
            CommACache.saveKehuPopEntityList(getApplicationContext(), supplierData);
            Intent intent = new Intent(this, SearchFilterActivtiy.class);
            intent.putExtra("iskehu", 1);
            intent.putExtra("name", tv_goods_search_supplier_arrow.getText().toString());
            startActivityForResult(intent, 4);
        }
    }

    private ArrayList<cn.altavio.www.view.modle.PopEntity> mInShopsResponses;
    private ArrayList<cn.altavio.www.view.modle.PopEntity> mOutShopsResponses;


    public ArrayList<Integer> outShopIds;

    @OnClick({R.id.ll_goods_search_out})
    void ll_goods_search_out() {
        //调出
        if (mOutShopsResponses == null) {
            // The list is created here, before any request runs, so a second tap sees it as
            // non-null and opens the picker with whatever entries have been added so far. If
            // either request fails, the list keeps only the local-shop entry, and later taps reuse
            // it without requesting again.
            mOutShopsResponses = new ArrayList<>();
            // The local shop is always the first entry and always has id 0. It is followed by
            // active suppliers and then active customers, in the order the two requests finish.
            cn.altavio.www.view.modle.PopEntity entity = new cn.altavio.www.view.modle.PopEntity("本店", 0);
            mOutShopsResponses.add(entity);
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().supplierListGet(), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<SupplierResponse>>>() {
                @Override
                public void onNext(GlobalResponse<ArrayList<SupplierResponse>> supplierResponse) {
                    if (supplierResponse.ret == 2 && supplierResponse.errcode == 3020508) {
                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", supplierResponse.msg);
                        MyApplication.getInstance().removeToTop();
                        if (MyApplication.getInstance().getActivityTop() != null) {
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    } else if (supplierResponse.errcode == 0) {
                        // Only records with dataState 1 become choices. Any other value is left
                        // out of the picker.
                        for (int i = 0; i < supplierResponse.data.size(); i++) {
                            if (supplierResponse.data.get(i).dataState == 1) {
                                cn.altavio.www.view.modle.PopEntity entity = new cn.altavio.www.view.modle.PopEntity(supplierResponse.data.get(i).supplierName, supplierResponse.data.get(i).supplierId);
                                mOutShopsResponses.add(entity);
                            }
                        }
                        // The customer request starts only after the supplier request succeeds, so
                        // suppliers always come before customers in the list. If the supplier call
                        // fails, no customers are added.
                        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().customerListGet(), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<CustomerResponse>>>() {
                            @Override
                            public void onNext(GlobalResponse<ArrayList<CustomerResponse>> customerResponse) {
                                if (customerResponse.ret == 2 && customerResponse.errcode == 3020508) {
                                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", customerResponse.msg);
                                    MyApplication.getInstance().removeToTop();
                                    if (MyApplication.getInstance().getActivityTop() != null) {
                                        Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                        MyApplication.getInstance().getActivityTop().startActivity(intent);
                                        MyApplication.getInstance().getActivityTop().finish();
                                    }
                                } else if (customerResponse.errcode == 0) {
                                    for (int i = 0; i < customerResponse.data.size(); i++) {
                                        if (customerResponse.data.get(i).dataState == 1) {
                                            cn.altavio.www.view.modle.PopEntity entity = new cn.altavio.www.view.modle.PopEntity(customerResponse.data.get(i).customerName, customerResponse.data.get(i).customerId);
                                            mOutShopsResponses.add(entity);
                                        }
                                    }
                                    // Opens the picker only when both requests have succeeded.
                                    outshop();
                                } else {
                                    ToolDialog.setReponse(mContext, customerResponse.msg);
                                }

                            }
                        }, mContext));
                    } else {
                        ToolDialog.setReponse(mContext, supplierResponse.msg);
                    }

                }
            }, mContext));
        } else {
            outshop();

        }
    }

    /**
     * Rebuilds fresh entries from the cached list each time, so selection flags never stay set
     * between openings. Only ids that are currently in outShopIds are marked.
     */
    private void outshop() {
        ArrayList<cn.altavio.www.view.modle.PopEntity> customerData = new ArrayList<>();
        for (int i = 0; i < mOutShopsResponses.size(); i++) {
            cn.altavio.www.view.modle.PopEntity entity = new cn.altavio.www.view.modle.PopEntity(mOutShopsResponses.get(i).title, mOutShopsResponses.get(i).id);
            entity.flag = false;
            for (int j = 0; j < outShopIds.size(); j++) {
                if (mOutShopsResponses.get(i).id == outShopIds.get(j)) {
                    entity.flag = true;
                }
            }
            customerData.add(entity);
        }
        Intent intent = new Intent(this, SearchFilterActivtiy.class);
        intent.putExtra("mlist", customerData);
        // Unlike the other pickers, the title here is fixed rather than read from a label.
        intent.putExtra("name", "调出单位");
        // Request code 23 identifies the outgoing-unit result.
        startActivityForResult(intent, 23);
    }

    public ArrayList<Integer> inShopIds;

    @OnClick({R.id.ll_goods_search_inshop})
    void ll_goods_search_inshop() {
        //调入
        if (mInShopsResponses == null) {
            // Set before the requests for the same reason as the outgoing list. Taps made while
            // loading, or after a failed request, see a partial list that is never refetched.
            mInShopsResponses = new ArrayList<>();
            // The incoming list uses the same layout as the outgoing one. The local shop has id 0
            // and comes first, then active suppliers, then active customers.
            cn.altavio.www.view.modle.PopEntity entity = new cn.altavio.www.view.modle.PopEntity("本店", 0);
            mInShopsResponses.add(entity);
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().supplierListGet(), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<SupplierResponse>>>() {
                @Override
                public void onNext(GlobalResponse<ArrayList<SupplierResponse>> supplierResponse) {
                    if (supplierResponse.ret == 2 && supplierResponse.errcode == 3020508) {
                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", supplierResponse.msg);
                        MyApplication.getInstance().removeToTop();
                        if (MyApplication.getInstance().getActivityTop() != null) {
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    } else if (supplierResponse.errcode == 0) {
                        for (int i = 0; i < supplierResponse.data.size(); i++) {
                            // As with the outgoing list, only records with dataState 1 are kept.
                            if (supplierResponse.data.get(i).dataState == 1) {
                                cn.altavio.www.view.modle.PopEntity entity = new cn.altavio.www.view.modle.PopEntity(supplierResponse.data.get(i).supplierName, supplierResponse.data.get(i).supplierId);
                                mInShopsResponses.add(entity);
                            }
                        }
                        // Chained after the supplier success so the order stays fixed. Both lists
                        // are filled only through this path.
                        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().customerListGet(), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<CustomerResponse>>>() {
                            @Override
                            public void onNext(GlobalResponse<ArrayList<CustomerResponse>> customerResponse) {
                                if (customerResponse.ret == 2 && customerResponse.errcode == 3020508) {
                                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", customerResponse.msg);
                                    MyApplication.getInstance().removeToTop();
                                    if (MyApplication.getInstance().getActivityTop() != null) {
                                        Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                        MyApplication.getInstance().getActivityTop().startActivity(intent);
                                        MyApplication.getInstance().getActivityTop().finish();
                                    }
                                } else if (customerResponse.errcode == 0) {
                                    for (int i = 0; i < customerResponse.data.size(); i++) {
                                        if (customerResponse.data.get(i).dataState == 1) {
                                            cn.altavio.www.view.modle.PopEntity entity = new cn.altavio.www.view.modle.PopEntity(customerResponse.data.get(i).customerName, customerResponse.data.get(i).customerId);
                                            mInShopsResponses.add(entity);
                                        }
                                    }
                                    inshop();
                                } else {
                                    ToolDialog.setReponse(mContext, customerResponse.msg);
                                }

                            }
                        }, mContext));
                    } else {
                        ToolDialog.setReponse(mContext, supplierResponse.msg);
                    }

                }
            }, mContext));
        } else {
            inshop();
        }
    }

    /**
     * Works the same way as outshop, but marks entries from inShopIds.
     */
    private void inshop() {
        ArrayList<cn.altavio.www.view.modle.PopEntity> customerData = new ArrayList<>();
        for (int i = 0; i < mInShopsResponses.size(); i++) {
            cn.altavio.www.view.modle.PopEntity entity = new cn.altavio.www.view.modle.PopEntity(mInShopsResponses.get(i).title, mInShopsResponses.get(i).id);
            entity.flag = false;
            for (int j = 0; j < inShopIds.size(); j++) {
                if (mInShopsResponses.get(i).id == inShopIds.get(j)) {
                    entity.flag = true;
                }
            }
            customerData.add(entity);
        }
        Intent intent = new Intent(this, SearchFilterActivtiy.class);
        intent.putExtra("mlist", customerData);
        intent.putExtra("name", "调入单位");
        // Request code 24 identifies the incoming-unit result.
        startActivityForResult(intent, 24);
    }


    private ArrayList<CustomerResponse> customerUserResponses;

    @OnClick({R.id.ll_goods_search_add})
    void ll_goods_search_add() {
        // customerUserResponses stays null until a request succeeds, so failed attempts are
        // retried on the next tap.
        if (customerUserResponses == null) {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().customeruserList()
                    .map(new HttpResultFuncAll<ArrayList<CustomerResponse>>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<CustomerResponse>>>() {
                @Override
                public void onNext(GlobalResponse<ArrayList<CustomerResponse>> customerUserResponse) {
                    if (customerUserResponse.ret == 2 && customerUserResponse.errcode == 3020508) {
                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", customerUserResponse.msg);
                        MyApplication.getInstance().removeToTop();
                        if (MyApplication.getInstance().getActivityTop() != null) {
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    } else if (customerUserResponse.errcode == 0) {
                        // Cached so that later taps open the picker without requesting again.
                        customerUserResponses = new ArrayList<>(customerUserResponse.data);
                        setcustomeruser();
                    } else {
                        ToolDialog.setReponse(mContext, customerUserResponse.msg);
                    }

                }
            }, SSBCSearchActivity.this));
        } else {
            setcustomeruser();
        }
    }


}
