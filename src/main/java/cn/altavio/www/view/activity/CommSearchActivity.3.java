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
import cn.altavio.www.retrofit.HttpResultFuncAll;
import cn.altavio.www.retrofit.ProgressSubscriber;
import cn.altavio.www.retrofit.RetrofitManager;
import cn.altavio.www.retrofit.SubscriberOnNextListener;
import cn.altavio.www.utils.CommACache;
import cn.altavio.www.utils.ToolDialog;
import cn.altavio.www.view.modle.CustomerResponse;
import cn.altavio.www.view.modle.StyleResponse;
import cn.altavio.www.view.modle.SupplierResponse;
import cn.altavio.www.view.modle.UserSetListResponse;
import cn.altavio.www.widget.flowlayout.FlowLayout;
import cn.altavio.www.widget.flowlayout.TagAdapter;
import cn.altavio.www.widget.flowlayout.TagFlowLayout;
import cn.altavio.www.widget.gridview.MylinearLayout;

import com.luck.picture.lib.tools.SPFUtils;

import java.util.ArrayList;

/**
 * Search filter screen: each row opens a picker, and the id lists (styleIds, userSetIds,
 * inShopIds, shopIds, customerId) hold the current choices. Each picker is started with its own
 * request code: style 21, creator 17, inshop 24, shop 19, customer user 13.
 */
public class CommSearchActivity extends BaseActivity {

    @BindView(R.id.gv_goods_search_style)
    TagFlowLayout gv_goods_search_style;
    @BindView(R.id.ll_goods_search_style)
    MylinearLayout ll_goods_search_style;
    private ArrayList<StyleResponse> styleResponses;
    private ArrayList<cn.altavio.www.view.modle.PopEntity> userStyleList;
    private TagAdapter<cn.altavio.www.view.modle.PopEntity> mSelectedStyleAdapter;
    /**
     * Must be non-null before the style row is clicked, because both the first load and style()
     * loop over it.
     */
    public ArrayList<Integer> styleIds;

    @BindView(R.id.gv_goods_search_crea)
    TagFlowLayout gv_goods_search_crea;
    @BindView(R.id.tv_goods_search_crea)
    TextView tv_goods_search_crea;
    private TagAdapter<cn.altavio.www.view.modle.PopEntity> mSelectedUserSetAdapter;
    /**
     * Must be non-null before the creator row is clicked; it is read on the first load and in
     * userSet().
     */
    public ArrayList<Integer> userSetIds;
    private ArrayList<UserSetListResponse> userSetListResponse;
    private ArrayList<cn.altavio.www.view.modle.PopEntity> userSetList;

    @BindView(R.id.ll_goods_search_inshop)
    MylinearLayout ll_goods_search_inshop;
    private ArrayList<cn.altavio.www.view.modle.PopEntity> mInShopsResponses;
    /**
     * Must be non-null before the inshop row is clicked; inshop() reads it.
     */
    public ArrayList<Integer> inShopIds;

    @BindView(R.id.ll_goods_search_shop)
    MylinearLayout ll_goods_search_shop;
    ArrayList<CustomerResponse> shopResponses;
    /**
     * Must be non-null before the shop row is clicked; shop() reads it.
     */
    public ArrayList<Integer> shopIds;

    @BindView(R.id.ll_goods_search_add)
    MylinearLayout ll_goods_search_add;
    private ArrayList<cn.altavio.www.view.modle.PopEntity> mCustomerUserlist;
    private ArrayList<CustomerResponse> customerUserResponses;
    private TagAdapter<cn.altavio.www.view.modle.PopEntity> mSelectedCustomerUserListAdapter;
    /**
     * Kept as a string. It is sent to queryShopList as is, and parsed with Integer.parseInt when
     * customer users are matched, so it must hold digits when set.
     */
    public String customerId;

    @BindView(R.id.ll_goods_search_crea)
    MylinearLayout ll_goods_search_crea;

    public ArrayList<Integer> dataState;
    public String supplierId;

    /**
     * Fetches the style list once and caches it in styleResponses. Later clicks skip the network
     * and open the picker straight away.
     */
    @OnClick(R.id.ll_goods_search_style)
    void ll_goods_search_style() {
        if (styleResponses == null) {
            // styleResponses is assigned only when errcode is 0. After a failed response the next
            // click requests the list again.
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryStyleList().map(new HttpResultFuncAll<>()), new ProgressSubscriber(new SubscriberOnNextListener<GlobalResponse<ArrayList<StyleResponse>>>() {
                @Override
                public void onNext(GlobalResponse<ArrayList<StyleResponse>> response) {
                    // Session no longer valid: back to the login screen
                    if(response.ret==2 && response.errcode==3020508){
                        SPFUtils.put(MyApplication.getMyApplication(),"showErrorMsg",response.msg);
                        MyApplication.getInstance().removeToTop();
                        if(MyApplication.getInstance().getActivityTop()!=null){
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);

                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    }else {
                        // Any errcode other than 0, outside the relogin case above, only shows the
                        // server message. Nothing is cached and the picker does not open.
                        if(response.errcode==0){
                            styleResponses = new ArrayList<>();
                            styleResponses.addAll(response.data);
                            userStyleList = new ArrayList<cn.altavio.www.view.modle.PopEntity>();
                            // Only styles whose id is in styleIds become chips. With an empty
                            // styleIds the chip row starts empty.
                            for (int i = 0; i < styleResponses.size(); i++) {
                                final cn.altavio.www.view.modle.PopEntity mPopEntity = new cn.altavio.www.view.modle.PopEntity(styleResponses.get(i).getStyleName(), styleResponses.get(i).styleId);
                                // A duplicate id in styleIds adds the same chip twice, because
                                // every match appends.
                                for (int j = 0; j < styleIds.size(); j++) {
                                    if (styleResponses.get(i).getStyleId()==styleIds.get(j)) {
                                        userStyleList.add(mPopEntity);
                                    }
                                }
                            }
                            mSelectedStyleAdapter = new TagAdapter<cn.altavio.www.view.modle.PopEntity>(userStyleList) {
                                @Override
                                public View getView(FlowLayout parent, int position, cn.altavio.www.view.modle.PopEntity SelectBean) {
                                    TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose,
                                            gv_goods_search_style, false);
                                    tv.setText(SelectBean.getTitle());
                                    tv.setBackgroundResource(R.drawable.rectangle_shape_blue);
                                    tv.setTextColor(Color.parseColor("#26a5f1"));
                                    return tv;
                                }
                            };
                            gv_goods_search_style.setAdapter(mSelectedStyleAdapter);
                            // Called after the adapter is set, so the chips and the picker both
                            // use the same freshly loaded list.
                            style();

                        }else {
                            ToolDialog.setReponse(mContext,response.msg);
                        }
                    }
                }
            }, this));
        } else {

            style();

        }


    }

    /**
     * Sends every style to the picker, with flag true for those already in styleIds. The picker
     * receives the whole list inside the intent.
     */
    private void style() {
        ArrayList<cn.altavio.www.view.modle.PopEntity> mlist = new ArrayList<>();
        for (int i = 0; i < styleResponses.size(); i++) {
            final cn.altavio.www.view.modle.PopEntity mPopEntity = new cn.altavio.www.view.modle.PopEntity(styleResponses.get(i).getStyleName(), styleResponses.get(i).styleId);
            // Reset explicitly so a style is marked only when an id matches in the loop below.
            mPopEntity.flag=false;
            for (int j = 0; j < styleIds.size(); j++) {
                if (styleResponses.get(i).styleId==styleIds.get(j)) {
                    mPopEntity.flag=true;
                }
            }
            mlist.add(mPopEntity);
        }

        Intent intent = new Intent(this, SearchFilterActivtiy.class);
        intent.putExtra("mlist",mlist);
        intent.putExtra("name", "风格");
        startActivityForResult(intent, 21);
    }

    /**
     * Same caching pattern as the style row, keyed on userSetListResponse.
     */
    @OnClick(R.id.ll_goods_search_crea)
    void ll_goods_search_crea() {
        if (userSetListResponse == null) {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryUserList().map(new HttpResultFuncAll<>()), new ProgressSubscriber(new SubscriberOnNextListener<GlobalResponse<ArrayList<UserSetListResponse>>>() {
                @Override
                public void onNext(GlobalResponse<ArrayList<UserSetListResponse>> response) {
                    if(response.ret==2 && response.errcode==3020508){
                        SPFUtils.put(MyApplication.getMyApplication(),"showErrorMsg",response.msg);
                        MyApplication.getInstance().removeToTop();
                        if(MyApplication.getInstance().getActivityTop()!=null){
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);

                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    }else {
                        if(response.errcode==0){
                            // Assigned only on success, so a failed load is retried on the next
                            // click.
                            userSetListResponse = new ArrayList<>();
                            userSetListResponse.addAll(response.data);
                            userSetList = new ArrayList<cn.altavio.www.view.modle.PopEntity>();
                            for (int i = 0; i < userSetListResponse.size(); i++) {
                                final cn.altavio.www.view.modle.PopEntity mPopEntity = new cn.altavio.www.view.modle.PopEntity(userSetListResponse.get(i).realName, userSetListResponse.get(i).userId);
                                for (int j = 0; j < userSetIds.size(); j++) {
                                    if (userSetListResponse.get(i).userId==userSetIds.get(j)) {
                                        userSetList.add(mPopEntity);
                                    }
                                }
                            }
                            mSelectedUserSetAdapter = new TagAdapter<cn.altavio.www.view.modle.PopEntity>(userSetList) {
                                @Override
                                public View getView(FlowLayout parent, int position, cn.altavio.www.view.modle.PopEntity SelectBean) {
                                    TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose,
                                            gv_goods_search_crea, false);
                                    tv.setText(SelectBean.getTitle());
                                    tv.setBackgroundResource(R.drawable.rectangle_shape_blue);
                                    tv.setTextColor(Color.parseColor("#26a5f1"));
                                    return tv;
                                }
                            };
                            gv_goods_search_crea.setAdapter(mSelectedUserSetAdapter);

                            userSet();

                        }else {
                            ToolDialog.setReponse(mContext,response.msg);
                        }
                    }
                }
            }, this));
        } else {

            userSet();

        }


    }

    /**
     * Builds the creator list with selections flagged. Unlike style(), the list goes through
     * CommACache rather than the intent, and iskehu=1 is set.
     */
    private void userSet() {
        ArrayList<cn.altavio.www.view.modle.PopEntity> mlist = new ArrayList<>();
        for (int i = 0; i < userSetListResponse.size(); i++) {
            final cn.altavio.www.view.modle.PopEntity mPopEntity = new cn.altavio.www.view.modle.PopEntity(userSetListResponse.get(i).realName, userSetListResponse.get(i).userId);
            mPopEntity.flag=false;
            for (int j = 0; j < userSetIds.size(); j++) {
                if (userSetListResponse.get(i).userId==(userSetIds.get(j))) {
                    mPopEntity.flag=true;
                }
            }
            mlist.add(mPopEntity);
        }

        // Must run before startActivityForResult so the picker finds this list. The inshop and
        // shop pickers write to the same cache, so the last writer wins.
        CommACache.saveKehuPopEntityList(getApplicationContext(),mlist);

        Intent intent = new Intent(this, SearchFilterActivtiy.class);
        // The picker title is taken from the row label, not a fixed string.
        intent.putExtra("name", tv_goods_search_crea.getText().toString());
        intent.putExtra("iskehu", 1);
        startActivityForResult(intent, 17);
    }

    /**
     * Builds the inshop choices from two chained requests: suppliers first, then customers. The
     * customer request is started only after the supplier response succeeds, which keeps that
     * order in the list.
     */
    @OnClick(R.id.ll_goods_search_inshop)
    void ll_goods_search_inshop() {
        // mInShopsResponses is created before the requests run, so it is non-null even if one of
        // them fails. A later click then opens the picker with whatever was collected: only the
        // fixed first entry when the supplier call failed, or that entry plus suppliers when the
        // customer call failed.
        if (mInShopsResponses == null) {
            // Own shop first, then the active suppliers and customers
            mInShopsResponses = new ArrayList<>();
            // Fixed first entry with id 0. A supplier or customer whose id is also 0 would be
            // flagged together with it in inshop().
            cn.altavio.www.view.modle.PopEntity mPopEntity = new cn.altavio.www.view.modle.PopEntity("本店", 0);
            mInShopsResponses.add(mPopEntity);
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().supplierListGet(), new ProgressSubscriber(new SubscriberOnNextListener<GlobalResponse<ArrayList<SupplierResponse>>>() {
                @Override
                public void onNext(GlobalResponse<ArrayList<SupplierResponse>> response) {
                    if(response.ret==2 && response.errcode==3020508){
                        SPFUtils.put(MyApplication.getMyApplication(),"showErrorMsg",response.msg);
                        MyApplication.getInstance().removeToTop();
                        if(MyApplication.getInstance().getActivityTop()!=null){
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);

                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    }else {
                        if(response.errcode==0){
                            for (int i = 0; i < response.data.size(); i++) {
                                // Only entries with dataState 1 are offered; others are dropped.
                                if (response.data.get(i).dataState == 1) {
                                    cn.altavio.www.view.modle.PopEntity mPopEntity = new cn.altavio.www.view.modle.PopEntity(response.data.get(i).supplierName, response.data.get(i).supplierId);
                                    mInShopsResponses.add(mPopEntity);
                                }
                            }

                            // Nested inside the supplier success branch. The customer list is
                            // never fetched while the supplier call fails.
                            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().customerListGet(), new ProgressSubscriber(new SubscriberOnNextListener<GlobalResponse<ArrayList<CustomerResponse>>>() {
                                @Override
                                public void onNext(GlobalResponse<ArrayList<CustomerResponse>> response) {
                                    if(response.ret==2 && response.errcode==3020508){
                                        SPFUtils.put(MyApplication.getMyApplication(),"showErrorMsg",response.msg);
                                        MyApplication.getInstance().removeToTop();
                                        if(MyApplication.getInstance().getActivityTop()!=null){
                                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                            MyApplication.getInstance().getActivityTop().startActivity(intent);

                                            MyApplication.getInstance().getActivityTop().finish();
                                        }
                                    }else {
                                        if(response.errcode==0){
                                            for (int i = 0; i < response.data.size(); i++) {
                                                if (response.data.get(i).dataState == 1) {
                                                    cn.altavio.www.view.modle.PopEntity mPopEntity = new cn.altavio.www.view.modle.PopEntity(response.data.get(i).customerName, response.data.get(i).customerId);
                                                    mInShopsResponses.add(mPopEntity);
                                                }
                                            }
                                            // The picker opens only after both lists have been
                                            // appended.
                                            inshop();
                                        }else {
                                            ToolDialog.setReponse(mContext,response.msg);
                                        }
                                    }
                                }
                            }, mContext));
                        }else {
                            ToolDialog.setReponse(mContext,response.msg);
                        }
                    }
                }
            }, mContext));
        } else {

            inshop();

        }
    }

    /**
     * Copies each entry into a new PopEntity so the flag set here never changes the cached
     * mInShopsResponses.
     */
    private void inshop() {
        ArrayList<cn.altavio.www.view.modle.PopEntity> mlist = new ArrayList<>();
        for (int i = 0; i < mInShopsResponses.size(); i++) {
            final cn.altavio.www.view.modle.PopEntity mPopEntity = new cn.altavio.www.view.modle.PopEntity(mInShopsResponses.get(i).title, mInShopsResponses.get(i).id);
            mPopEntity.flag=false;
            for (int j = 0; j < inShopIds.size(); j++) {
                if (mInShopsResponses.get(i).id==inShopIds.get(j)) {
                    mPopEntity.flag=true;
                }
            }
            mlist.add(mPopEntity);
        }

        // Must run before startActivityForResult so the picker reads this list from the shared
        // cache.
        CommACache.saveKehuPopEntityList(getApplicationContext(),mlist);

        Intent intent = new Intent(this, SearchFilterActivtiy.class);
        intent.putExtra("name", "调入单位");
        intent.putExtra("iskehu", 1);
        startActivityForResult(intent, 24);
    }

    /**
     * Not cached: the shop list depends on customerId, so it is fetched again on every click.
     */
    @OnClick(R.id.ll_goods_search_shop)
    void ll_goods_search_shop() {
        String s;
        if (customerId == null) {
            // "0" is sent when no customer is chosen.
            s = "0";

        } else {
            s = customerId;
        }
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryShopList(s), new ProgressSubscriber(new SubscriberOnNextListener<GlobalResponse<ArrayList<CustomerResponse>>>() {
            @Override
            public void onNext(GlobalResponse<ArrayList<CustomerResponse>> response) {
                if(response.ret==2 && response.errcode==3020508){
                    SPFUtils.put(MyApplication.getMyApplication(),"showErrorMsg",response.msg);
                    MyApplication.getInstance().removeToTop();
                    if(MyApplication.getInstance().getActivityTop()!=null){
                        Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                        MyApplication.getInstance().getActivityTop().startActivity(intent);

                        MyApplication.getInstance().getActivityTop().finish();
                    }
                }else {
                    if(response.errcode==0){
                        // Replaced on every success, so shop() always works on the latest
                        // customerId result.
                        shopResponses = new ArrayList<>();
                        shopResponses.addAll(response.data);
                        shop();
                    }else {
                        ToolDialog.setReponse(mContext,response.msg);
                    }
                }
            }
        }, this));


    }

    /**
     * Flags shops whose customerId is in shopIds and hands the list over through the shared cache,
     * the same way inshop() does.
     */
    private void shop() {
        ArrayList<cn.altavio.www.view.modle.PopEntity> mlist = new ArrayList<>();
        for (int i = 0; i < shopResponses.size(); i++) {
            final cn.altavio.www.view.modle.PopEntity mPopEntity = new cn.altavio.www.view.modle.PopEntity(shopResponses.get(i).customerName, shopResponses.get(i).customerId);
            mPopEntity.flag=false;
            for (int j = 0; j < shopIds.size(); j++) {
                if (shopResponses.get(i).customerId==shopIds.get(j)) {
                    mPopEntity.flag=true;
                }
            }
            mlist.add(mPopEntity);
        }

        CommACache.saveKehuPopEntityList(getApplicationContext(),mlist);

        Intent intent = new Intent(this, SearchFilterActivtiy.class);
        intent.putExtra("name", "门店");
        intent.putExtra("iskehu", 1);
        startActivityForResult(intent, 19);
    }

    /**
     * Fetched once and cached in customerUserResponses, like the style and creator rows.
     */
    @OnClick(R.id.ll_goods_search_add)
    void ll_goods_search_add() {
        if (customerUserResponses == null) {

            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().customeruserList().map(new HttpResultFuncAll<>()), new ProgressSubscriber(new SubscriberOnNextListener<GlobalResponse<ArrayList<CustomerResponse>>>() {
                @Override
                public void onNext(GlobalResponse<ArrayList<CustomerResponse>> response) {
                    if(response.ret==2 && response.errcode==3020508){
                        SPFUtils.put(MyApplication.getMyApplication(),"showErrorMsg",response.msg);
                        MyApplication.getInstance().removeToTop();
                        if(MyApplication.getInstance().getActivityTop()!=null){
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);

                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    }else {
                        if(response.errcode==0){
                            customerUserResponses = new ArrayList<>();
                            customerUserResponses.addAll(response.data);
                            // The list is reused if it exists, so the chip adapter keeps its
                            // reference and only its contents change.
                            if (mCustomerUserlist == null) {
                                mCustomerUserlist = new ArrayList<cn.altavio.www.view.modle.PopEntity>();
                            } else {
                                mCustomerUserlist.clear();
                            }

                            for (int i = 0; i < customerUserResponses.size(); i++) {
                                final cn.altavio.www.view.modle.PopEntity mPopEntity = new cn.altavio.www.view.modle.PopEntity(customerUserResponses.get(i).customerName, customerUserResponses.get(i).customerId);


                                // With no customerId the chip list stays empty. At most the
                                // entries whose id equals the parsed customerId are added.
                                if (customerId != null) {
                                    if (customerUserResponses.get(i).customerId==(Integer.parseInt(customerId))) {

                                        mCustomerUserlist.add(mPopEntity);
                                    }
                                }
                            }
                            // Dereferences mSelectedCustomerUserListAdapter, so that adapter has
                            // to be set before this response arrives.
                            mSelectedCustomerUserListAdapter.notifyDataChanged();
                            setcustomeruser();

                        }else {
                            ToolDialog.setReponse(mContext,response.msg);
                        }
                    }
                }
            }, this));
        } else {

            setcustomeruser();

        }
    }

    /**
     * Passes the full customer list with no flags and sends it to SelectAvtivity with id 10. The
     * current choice is not marked here, unlike the other pickers.
     */
    private void setcustomeruser() {
        ArrayList<cn.altavio.www.view.modle.PopEntity> mlist = new ArrayList<>();
        for (int i = 0; i < customerUserResponses.size(); i++) {
            final cn.altavio.www.view.modle.PopEntity mPopEntity = new cn.altavio.www.view.modle.PopEntity(customerUserResponses.get(i).customerName, customerUserResponses.get(i).customerId);
            mlist.add(mPopEntity);
        }
        Intent intent = new Intent(CommSearchActivity.this, SelectAvtivity.class);
        intent.putExtra("id", 10);
        intent.putExtra("mlist", mlist);
        startActivityForResult(intent, 13);
    }


}
