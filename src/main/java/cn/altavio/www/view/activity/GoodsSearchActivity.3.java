package cn.altavio.www.view.activity;
import android.content.Intent;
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
import cn.altavio.www.utils.PermisstionsUtils;
import cn.altavio.www.utils.ToolDialog;
import cn.altavio.www.view.modle.CustomerResponse;
import cn.altavio.www.view.modle.PopEntity;
import cn.altavio.www.view.modle.StyleResponse;
import cn.altavio.www.view.modle.SupplierResponse;
import cn.altavio.www.widget.flowlayout.TagFlowLayout;
import cn.altavio.www.widget.gridview.MylinearLayout;

import com.luck.picture.lib.tools.SPFUtils;

import java.util.ArrayList;

public class GoodsSearchActivity extends BaseActivity {

    @BindView(R.id.tv_goods_search_supplier_arrow)
    TextView tv_goods_search_supplier_arrow;

    @BindView(R.id.gv_goods_search_shop)
    TagFlowLayout gv_goods_search_shop;

    @BindView(R.id.gv_goods_search_shop_xiaxiandian)
    TagFlowLayout gv_goods_search_shop_xiaxiandian;

    @BindView(R.id.ll_goods_search_shop)
    MylinearLayout ll_goods_search_shop;
    @BindView(R.id.ll_goods_search_shop_xiaxiandian)
    MylinearLayout ll_goods_search_shop_xiaxiandian;

    @BindView(R.id.ll_goods_search_out)
    MylinearLayout ll_goods_search_out;

    @BindView(R.id.ll_goods_search_inshop)
    MylinearLayout ll_goods_search_inshop;

    @BindView(R.id.ll_goods_search_add)
    MylinearLayout ll_goods_search_add;

    @BindView(R.id.ll_goods_search_style)
    MylinearLayout ll_goods_search_style;

    private ArrayList<SupplierResponse> supplierResponses;
    public ArrayList<Integer> supplierIds;

    /** 调出店ids **/
    public ArrayList<Integer> outShopIds;
    /** 调入店ids **/
    public ArrayList<Integer> inShopIds;

    public ArrayList<Integer> styleIds;
    public ArrayList<Integer> dataState;

    private ArrayList<CustomerResponse> customerUserResponses;
    ArrayList<CustomerResponse> shopResponses;
    public ArrayList<Integer> shopIds;
    private ArrayList<StyleResponse> styleResponses;

    private ArrayList<PopEntity> mInShopsResponses;
    private ArrayList<PopEntity> mOutShopsResponses;

    /**
     * getIds, getId and getIds4 choose between SelectAvtivity and SearchFilterActivtiy in
     * setSupllier() and shop(). The value -1 selects SelectAvtivity.
     */
    private int getIds;
    private int getId;
    private int getIds4;
    /**
     * Null means no customer has been chosen. The shop requests then send "0" in its place.
     */
    public String customerId;
    public String supplierId;

    /**
     * 1 is the subordinate-shop row and 2 is the plain shop row. The field stays 0 until one of
     * them is tapped.
     */
    int shop_click_type;



    /**
     * Builds the supplier choices, flagging every supplier whose id is in supplierIds as already
     * selected. supplierResponses and supplierIds must both be non-null before this runs.
     */
    private void setSupllier() {
        ArrayList<PopEntity> list = new ArrayList<>();
        for (int i = 0; i < supplierResponses.size(); i++) {
            PopEntity entity = new PopEntity(supplierResponses.get(i).supplierName, supplierResponses.get(i).supplierId);
            entity.flag = false;
            for (int j = 0; j < supplierIds.size(); j++) {
                if (supplierResponses.get(i).supplierId == supplierIds.get(j)) {
                    entity.flag = true;
                }
            }
            list.add(entity);
        }
        boolean isSupplier = PermisstionsUtils.getInstance(this).hasCheckSupplier();
        // getIds == -1 or getId == 5 selects SelectAvtivity, which gets the list directly in the
        // Intent and returns on request code 41. Otherwise the list goes through CommACache,
        // SearchFilterActivtiy reads it from there, and the result comes back on request code 4.
        if (getIds == -1 || getId == 5) {
            Intent intent = new Intent(this, SelectAvtivity.class);
            intent.putExtra("mlist", list);
            intent.putExtra("iskehu", 1);
            // showname is 0 when the user has the supplier permission and 1 otherwise.
            intent.putExtra("showname", isSupplier ? 0 : 1);
            // The current text of the supplier row is passed on as the picker title or
            // preselection.
            intent.putExtra("name", tv_goods_search_supplier_arrow.getText().toString());
            startActivityForResult(intent, 41);
        } else {
            CommACache.saveKehuPopEntityList(getApplicationContext(), list);
            Intent intent = new Intent(this, SearchFilterActivtiy.class);
            intent.putExtra("iskehu", 1);
            intent.putExtra("showname", isSupplier ? 0 : 1);
            intent.putExtra("name", tv_goods_search_supplier_arrow.getText().toString());
            startActivityForResult(intent, 4);
        }
    }
    /** 调出单位 **/
    @OnClick(R.id.ll_goods_search_out)
    void ll_goods_search_out() {
        // The list is built only once, on the first tap, and reused on later taps. It is assigned
        // before the requests start, so a second tap while the requests are still running sees a
        // non-null list and opens the picker with only "本店" and whatever has arrived so far.
        if (mOutShopsResponses == null) {
            mOutShopsResponses = new ArrayList<>();
            // Entry id 0 stands for the user's own shop and always sits at index 0, ahead of the
            // suppliers and customers from the server.
            PopEntity entity = new PopEntity("本店", 0);
            mOutShopsResponses.add(entity);


            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().supplierListGet(),
                    new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<SupplierResponse>>>() {
                        @Override
                        public void onNext(GlobalResponse<ArrayList<SupplierResponse>> globalResponse) {
                            // ret 2 with errcode 3020508 is the one response handled as a forced
                            // logout. The message is stored under "showErrorMsg", the activity
                            // stack is cleared down to the top activity, and that activity is
                            // replaced by LoginActivity. Any other non-zero errcode only shows msg
                            // in a dialog.
                            if (globalResponse.ret == 2 && globalResponse.errcode == 3020508) {
                                SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", globalResponse.msg);
                                MyApplication.getInstance().removeToTop();
                                if (MyApplication.getInstance().getActivityTop() != null) {
                                    Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                    MyApplication.getInstance().getActivityTop().startActivity(intent);
                                    MyApplication.getInstance().getActivityTop().finish();
                                }
                            } else if (globalResponse.errcode == 0) {
                                for (int i = 0; i < globalResponse.data.size(); i++) {
                                    // Only records with dataState 1 are offered. Suppliers and
                                    // customers share one list, so an id that appears in both
                                    // shows up twice and both copies get the same flag.
                                    if (globalResponse.data.get(i).dataState == 1) {
                                        PopEntity entity = new PopEntity(globalResponse.data.get(i).supplierName, globalResponse.data.get(i).supplierId);
                                        mOutShopsResponses.add(entity);
                                    }
                                }

                                // The customer list is requested only after the supplier list has
                                // arrived and been appended, so suppliers always come before
                                // customers in mOutShopsResponses. Opening the picker from inside
                                // this callback means it never shows half a list.
                                RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().customerListGet(),
                                        new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<CustomerResponse>>>() {
                                            @Override
                                            public void onNext(GlobalResponse<ArrayList<CustomerResponse>> globalResponse) {
                                                if (globalResponse.ret == 2 && globalResponse.errcode == 3020508) {
                                                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", globalResponse.msg);
                                                    MyApplication.getInstance().removeToTop();
                                                    if (MyApplication.getInstance().getActivityTop() != null) {
                                                        Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                                        MyApplication.getInstance().getActivityTop().startActivity(intent);
                                                        MyApplication.getInstance().getActivityTop().finish();
                                                    }
                                                } else if (globalResponse.errcode == 0) {
                                                    for (int i = 0; i < globalResponse.data.size(); i++) {
                                                        if (globalResponse.data.get(i).dataState == 1) {
                                                            PopEntity entity = new PopEntity(globalResponse.data.get(i).customerName,
                                                                    globalResponse.data.get(i).customerId);
                                                            mOutShopsResponses.add(entity);
                                                        }
                                                    }
                                                    // Reached only when both requests succeed. If either
                                                    // one fails, the list keeps the entries added so far
                                                    // and is never refetched, because it is no longer
                                                    // null.
                                                    outshop();
                                                } else {
                                                    ToolDialog.setReponse(mContext, globalResponse.msg);
                                                }
                                            }
                                        }, mContext));
                            } else {
                                ToolDialog.setReponse(mContext, globalResponse.msg);
                            }
                        }

                    }, mContext));

        } else {
            outshop();
        }
    }
    /**
     * Copies the cached out-unit list into fresh PopEntity objects. Selection flags are set on the
     * copies, so the cache keeps no selection state between openings. outShopIds must be non-null.
     */
    private void outshop() {
        ArrayList<PopEntity> list = new ArrayList<>();
        for (int i = 0; i < mOutShopsResponses.size(); i++) {
            PopEntity entity = new PopEntity(mOutShopsResponses.get(i).title,
                    mOutShopsResponses.get(i).id);
            entity.flag = false;
            for (int j = 0; j < outShopIds.size(); j++) {
                if (mOutShopsResponses.get(i).id == outShopIds.get(j)) {
                    entity.flag = true;
                }
            }
            list.add(entity);
        }
        // SearchFilterActivtiy reads the list from this cache rather than from the Intent, so the
        // list must be saved before the activity starts. The shared key is overwritten by every
        // picker that uses it.
        CommACache.saveKehuPopEntityList(getApplicationContext(), list);
        Intent intent = new Intent(this, SearchFilterActivtiy.class);
        intent.putExtra("name", "调出单位");
        intent.putExtra("iskehu", 1);
        // Request code 23 marks the result as the out unit and 24 as the in unit. Both pickers use
        // the same cache key and the same "iskehu" flag.
        startActivityForResult(intent, 23);
    }
    /** 调入单位 **/
    @OnClick(R.id.ll_goods_search_inshop)
    void ll_goods_search_inshop() {
        if (mInShopsResponses == null) {
            mInShopsResponses = new ArrayList<>();
            PopEntity entity = new PopEntity("本店", 0);
            mInShopsResponses.add(entity);
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().supplierListGet(),
                    new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<SupplierResponse>>>() {
                        @Override
                        public void onNext(GlobalResponse<ArrayList<SupplierResponse>> globalResponse) {
                            if (globalResponse.ret == 2 && globalResponse.errcode == 3020508) {
                                SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", globalResponse.msg);
                                MyApplication.getInstance().removeToTop();
                                if (MyApplication.getInstance().getActivityTop() != null) {
                                    Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                    MyApplication.getInstance().getActivityTop().startActivity(intent);
                                    MyApplication.getInstance().getActivityTop().finish();
                                }
                            } else if (globalResponse.errcode == 0) {
                                for (int i = 0; i < globalResponse.data.size(); i++) {
                                    if (globalResponse.data.get(i).dataState == 1) {
                                        PopEntity entity = new PopEntity(globalResponse.data.get(i).supplierName, globalResponse.data.get(i).supplierId);
                                        mInShopsResponses.add(entity);
                                    }
                                }

                                // Same chain as the out-unit picker: "本店", then active suppliers,
                                // then active customers, and the picker opens only after the
                                // customer request succeeds.
                                RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().customerListGet(),
                                        new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<CustomerResponse>>>() {
                                            @Override
                                            public void onNext(GlobalResponse<ArrayList<CustomerResponse>> globalResponse) {
                                                if (globalResponse.ret == 2 && globalResponse.errcode == 3020508) {
                                                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", globalResponse.msg);
                                                    MyApplication.getInstance().removeToTop();
                                                    if (MyApplication.getInstance().getActivityTop() != null) {
                                                        Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                                        MyApplication.getInstance().getActivityTop().startActivity(intent);
                                                        MyApplication.getInstance().getActivityTop().finish();
                                                    }
                                                } else if (globalResponse.errcode == 0) {
                                                    for (int i = 0; i < globalResponse.data.size(); i++) {
                                                        if (globalResponse.data.get(i).dataState == 1) {
                                                            PopEntity entity = new PopEntity(globalResponse.data.get(i).customerName,
                                                                    globalResponse.data.get(i).customerId);
                                                            mInShopsResponses.add(entity);
                                                        }
                                                    }
                                                    inshop();
                                                } else {
                                                    ToolDialog.setReponse(mContext, globalResponse.msg);
                                                }
                                            }
                                        }, mContext));

                            } else {
                                ToolDialog.setReponse(mContext, globalResponse.msg);
                            }
                        }

                    }, mContext));

        } else {
            inshop();
        }
    }
    /**
     * Mirrors outshop(), using mInShopsResponses and inShopIds and returning on request code 24.
     */
    private void inshop() {
        ArrayList<PopEntity> list = new ArrayList<>();
        for (int i = 0; i < mInShopsResponses.size(); i++) {
            PopEntity entity = new PopEntity(mInShopsResponses.get(i).title,
                    mInShopsResponses.get(i).id);
            entity.flag = false;
            for (int j = 0; j < inShopIds.size(); j++) {
                if (mInShopsResponses.get(i).id == inShopIds.get(j)) {
                    entity.flag = true;
                }
            }
            list.add(entity);
        }
        CommACache.saveKehuPopEntityList(getApplicationContext(), list);
        Intent intent = new Intent(this, SearchFilterActivtiy.class);
        intent.putExtra("name", "调入单位");
        intent.putExtra("iskehu", 1);
        startActivityForResult(intent, 24);
    }

    @OnClick(R.id.ll_goods_search_add)
    void ll_goods_search_add() {
        // Customer users are fetched once and kept for the life of the activity. A failed request
        // leaves the field null, so the next tap retries.
        if (customerUserResponses == null) {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().customeruserList()
                            .map(new HttpResultFuncAll<>()),
                    new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<CustomerResponse>>>() {
                        @Override
                        public void onNext(GlobalResponse<ArrayList<CustomerResponse>> globalResponse) {
                            if (globalResponse.ret == 2 && globalResponse.errcode == 3020508) {
                                SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", globalResponse.msg);
                                MyApplication.getInstance().removeToTop();
                                if (MyApplication.getInstance().getActivityTop() != null) {
                                    Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                    MyApplication.getInstance().getActivityTop().startActivity(intent);
                                    MyApplication.getInstance().getActivityTop().finish();
                                }
                            } else if (globalResponse.errcode == 0) {
                                // The data is copied into a new list, so later changes to the
                                // cached list do not touch the response object.
                                customerUserResponses = new ArrayList<>(globalResponse.data);
                                setcustomeruser();
                            } else {
                                ToolDialog.setReponse(mContext, globalResponse.msg);
                            }
                        }
                    }, this));
        } else {
            setcustomeruser();
        }
    }

    /**
     * No entries are preselected here. The picker gets id 10 with the full list and returns on
     * request code 13.
     */
    private void setcustomeruser() {
        ArrayList list = new ArrayList<>();
        for (int i = 0; i < customerUserResponses.size(); i++) {
            list.add(new PopEntity(customerUserResponses.get(i).customerName, customerUserResponses.get(i).customerId));
        }
        Intent intent = new Intent(this, SelectAvtivity.class);
        intent.putExtra("id", 10);
        intent.putExtra("mlist", list);
        startActivityForResult(intent, 13);
    }
    /** 门店 **/
    @OnClick(R.id.ll_goods_search_shop_xiaxiandian)
    void ll_goods_search_shop_xiaxiandian() {
        // Records which shop row was tapped. shop() reads this after the network reply to decide
        // which cache and which flag to use, so it must be set before the request starts.
        shop_click_type = 1;

        // Shops are filtered by the chosen customer, so the list is requested again on every tap
        // instead of being cached.
        String id = customerId;
        //在搜索框中没有选取客户时，参数为空，此时需要传入参数0
        if (id == null) {
            id = "0";
        }
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryShopList(id),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<CustomerResponse>>>() {
                    @Override
                    public void onNext(GlobalResponse<ArrayList<CustomerResponse>> globalResponse) {
                        if (globalResponse.ret == 2 && globalResponse.errcode == 3020508) {
                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", globalResponse.msg);
                            MyApplication.getInstance().removeToTop();
                            if (MyApplication.getInstance().getActivityTop() != null) {
                                Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(intent);
                                MyApplication.getInstance().getActivityTop().finish();
                            }
                        } else if (globalResponse.errcode == 0) {
                            shopResponses = new ArrayList<>(globalResponse.data);
                            shop();
                        } else {
                            ToolDialog.setReponse(mContext, globalResponse.msg);
                        }
                    }
                }, this));
    }
    /** 门店 **/
    @OnClick(R.id.ll_goods_search_shop)
    void ll_goods_search_shop() {
        // Type 2 is the plain shop row. Type 1 is the row for subordinate shops.
        shop_click_type = 2;
        String id = customerId;
        //在搜索框中没有选取客户时，参数为空，此时需要传入参数0
        if (id == null) {
            id = "0";
        }
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryShopList(id),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<CustomerResponse>>>() {
                    @Override
                    public void onNext(GlobalResponse<ArrayList<CustomerResponse>> globalResponse) {
                        if (globalResponse.ret == 2 && globalResponse.errcode == 3020508) {
                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", globalResponse.msg);
                            MyApplication.getInstance().removeToTop();
                            if (MyApplication.getInstance().getActivityTop() != null) {
                                Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(intent);
                                MyApplication.getInstance().getActivityTop().finish();
                            }
                        } else if (globalResponse.errcode == 0) {
                            shopResponses = new ArrayList<>(globalResponse.data);
                            shop();
                        } else {
                            ToolDialog.setReponse(mContext, globalResponse.msg);
                        }
                    }
                }, this));
    }

    /**
     * Converts shopResponses to picker entries, flagging those whose id is in shopIds. shopIds
     * must be non-null.
     */
    private void shop() {
        ArrayList<PopEntity> list = new ArrayList<>();  //存放 门店 门店ID 数据返回结果
        for (int i = 0; i < shopResponses.size(); i++) {
            PopEntity entity = new PopEntity(shopResponses.get(i).customerName,
                    shopResponses.get(i).customerId);
            entity.flag = false;
            for (int j = 0; j < shopIds.size(); j++) {  //shopIds中的门店标记为选中
                if (shopResponses.get(i).customerId == shopIds.get(j)) {
                    entity.flag = true;
                }
            }
            list.add(entity);
        }
        // When getIds4 is -1, the list goes in the Intent to SelectAvtivity and returns on request
        // code 20. Otherwise SearchFilterActivtiy is used and both shop rows return on request
        // code 19. The isMenDianLingShouRiBaoBiao flag tells the two rows apart.
        if (getIds4 == -1) {
            Intent intent = new Intent(this, SelectAvtivity.class);
            intent.putExtra("mlist", list);
            intent.putExtra("name", "门店");
            intent.putExtra("iskehu", 1);
            startActivityForResult(intent, 20);
        } else {
            // isSnaji is read from preferences with a default of false.
            boolean isSnaji = (boolean) SPFUtils.get(mContext, "isSnaji", false);
            Intent intent = new Intent(this, SearchFilterActivtiy.class);
            intent.putExtra("name", "门店");
            intent.putExtra("iskehu", 1);
            if (shop_click_type == 1) {
                //另一个门店列表已显示时，选中状态都置空
                if (gv_goods_search_shop.getHeight()>0){
                    for(PopEntity entity:list){
                        entity.setFlag(false);
                    }
                }

                // Subordinate shops use their own cache key, so they do not overwrite the list
                // saved for the plain shop row.
                CommACache.saveKehuPopEntityListXiaxiandian(getApplicationContext(), list);
                intent.putExtra("isMenDianLingShouRiBaoBiao", true);
            } else {
                if (gv_goods_search_shop_xiaxiandian.getHeight()>0){
                    for(PopEntity entity:list){
                        entity.setFlag(false);
                    }
                }
                CommACache.saveKehuPopEntityList(getApplicationContext(), list);
                intent.putExtra("isMenDianLingShouRiBaoBiao", false);
            }
            startActivityForResult(intent, 19);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /** 风格 **/
    @OnClick(R.id.ll_goods_search_style)
    void ll_goods_search_style() {
        // Styles are loaded once. A failed load leaves the field null, so the next tap tries
        // again.
        if (styleResponses == null) {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryStyleList()
                            .map(new HttpResultFuncAll<>()),
                    new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<StyleResponse>>>() {
                        @Override
                        public void onNext(GlobalResponse<ArrayList<StyleResponse>> globalResponse) {
                            if (globalResponse.ret == 2 && globalResponse.errcode == 3020508) {
                                SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", globalResponse.msg);
                                MyApplication.getInstance().removeToTop();
                                if (MyApplication.getInstance().getActivityTop() != null) {
                                    Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                    MyApplication.getInstance().getActivityTop().startActivity(intent);
                                    MyApplication.getInstance().getActivityTop().finish();
                                }
                            } else if (globalResponse.errcode == 0) {
                                styleResponses = new ArrayList<>(globalResponse.data);
                                style();
                            } else {
                                ToolDialog.setReponse(mContext, globalResponse.msg);
                            }
                        }
                    }, this));
        } else {
            style();
        }
    }

    /**
     * The style list is passed directly in the Intent, not through CommACache. Entries whose id is
     * in styleIds come preselected, and the result returns on request code 21. styleIds must be
     * non-null.
     */
    private void style() {
        ArrayList list = new ArrayList<>();
        for (int i = 0; i < styleResponses.size(); i++) {
            PopEntity entity = new PopEntity(styleResponses.get(i).getStyleName(), styleResponses.get(i).styleId);
            entity.flag = false;
            for (int j = 0; j < styleIds.size(); j++) {
                if (styleResponses.get(i).styleId == styleIds.get(j)) {
                    entity.flag = true;
                }
            }
            list.add(entity);
        }
        Intent intent = new Intent(this, SearchFilterActivtiy.class);
        intent.putExtra("mlist", list);
        intent.putExtra("name", "风格");
        startActivityForResult(intent, 21);
    }
}
