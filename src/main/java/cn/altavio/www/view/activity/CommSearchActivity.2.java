package cn.altavio.www.view.activity;

import android.content.Intent;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import cn.altavio.www.R;
import cn.altavio.www.app.MyApplication;
import cn.altavio.www.base.BaseActivity;
import cn.altavio.www.dialog.CircleDialog;
import cn.altavio.www.retrofit.GlobalResponse;
import cn.altavio.www.retrofit.HttpResultFuncAll;
import cn.altavio.www.retrofit.ProgressSubscriber;
import cn.altavio.www.retrofit.RetrofitManager;
import cn.altavio.www.retrofit.SubscriberOnNextListener;
import cn.altavio.www.search.SearchFilterCustomerActivtiy;
import cn.altavio.www.utils.CommACache;
import cn.altavio.www.utils.PermisstionsUtils;
import cn.altavio.www.utils.TimePickerHelp;
import cn.altavio.www.utils.ToolDialog;
import cn.altavio.www.view.modle.CustomerCategory;
import cn.altavio.www.view.modle.CustomerResponse;
import cn.altavio.www.view.modle.Element;
import cn.altavio.www.view.modle.OrderType;
import cn.altavio.www.view.modle.PopEntity;
import cn.altavio.www.view.modle.ProfessionalResponse;
import cn.altavio.www.view.modle.SizeParentResponse;
import cn.altavio.www.view.modle.StyleResponse;
import cn.altavio.www.view.modle.SubjectResponse;
import cn.altavio.www.view.modle.SupplierCategory;
import cn.altavio.www.view.modle.SupplierResponse;
import cn.altavio.www.view.modle.UserSetListResponse;
import cn.altavio.www.view.modle.VipCategoryResponse;
import cn.altavio.www.view.modle.WarehouseResponse;
import cn.altavio.www.widget.flowlayout.FlowLayout;
import cn.altavio.www.widget.flowlayout.TagAdapter;
import cn.altavio.www.widget.flowlayout.TagFlowLayout;
import cn.altavio.www.widget.gridview.MylinearLayout;
import cn.altavio.www.widget.popmenu.CalendarPopView;

import com.luck.picture.lib.tools.SPFUtils;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.LocalDate;

public class CommSearchActivity extends BaseActivity {
    public List<Integer> states;
    public ArrayList<Integer> warehouseIds;
    public ArrayList<Integer> shopIds;
    public ArrayList<Integer> userSetIds;
    public ArrayList<Integer> vipCategoryIds;
    public double[] rebates;
    public ArrayList<Integer> ticketTypes;
    public ArrayList<Integer> subjectIds;
    public ArrayList<Integer> seasons;
    public ArrayList<Integer> reals;
    public ArrayList<Integer> years;
    public ArrayList<Integer> serialIds;
    public String supplierId;
    public ArrayList<Integer> styleIds;
    public ArrayList<Integer> transactorIds;
    public String salePriceType;
    public ArrayList<Integer> supplierCategoryIds;
    public ArrayList<Integer> supplierIds;
    public ArrayList<Integer> customerCategoryIds;
    public String customerId;
    public ArrayList<Integer> outShopIds;

    /**
     * An empty string is the starting value, before any VIP option is chosen.
     */
    public String isVip = "";
    public ArrayList<Integer> dataState;
    ArrayList<CustomerResponse> shopResponses;
    private CircleDialog mCircleDialog;
    @BindView(R.id.tgbtn_isPriceNotZero)
    ToggleButton tgbtn_isPriceNotZero;
    private MyHandler mMyHandler;
    private ArrayList<PopEntity> subjectList;
    private ArrayList<SubjectResponse> subjectResponses;
    private ArrayList<PopEntity> shopList;
    private ArrayList<SupplierResponse> supplierResponses;
    private ArrayList<CustomerCategory> customerCategories;
    private ArrayList<SupplierCategory> supplierCategories;
    private ArrayList<VipCategoryResponse> vipCategoryResponses;
    private ArrayList<OrderType> seasonResponses;
    private ArrayList<StyleResponse> styleResponses;
    private ArrayList<ProfessionalResponse> professionalResponses;
    private ArrayList<WarehouseResponse> wareResponses;
    private ArrayList<SupplierResponse> supplierCategoryResponses;
    private ArrayList<SupplierResponse> supplierCJResponses;
    private TagAdapter<PopEntity> mSelectedSupplierListAdapter;
    private ArrayList<PopEntity> mSupplierlist;
    private ArrayList<Integer> yearsResponses;
    private ArrayList<PopEntity> statess;
    private ArrayList<PopEntity> retailElements;
    private ArrayList<UserSetListResponse> userSetListResponse;
    private ArrayList<PopEntity> userSetList;
    private ArrayList<Element> serialElements;
    private ArrayList<PopEntity> userStyleList;
    private ArrayList<SizeParentResponse> sizeResponses;
    public ArrayList<Integer> supplierCJIds;
    private ArrayList<PopEntity> mOutShopsResponses;
    public int stockType;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    private int getId;
    private int getIds;
    @BindView(R.id.tv_fa2)
    TextView tv_fa2;
    @BindView(R.id.tv_fa1)
    TextView tv_fa1;
    @BindView(R.id.tv_birth2)
    TextView tv_birth2;
    @BindView(R.id.tv_birth1)
    TextView tv_birth1;
    @BindView(R.id.tv_save)
    TextView tv_save;
    @BindView(R.id.gv_goods_search_supplier)
    TagFlowLayout gv_goods_search_supplier;
    @BindView(R.id.tv_amount)
    TextView tv_amount;
    @BindView(R.id.tv_quantity)
    TextView tv_quantity;
    @BindView(R.id.tv_salePriceType1)
    TextView tv_salePriceType1;
    @BindView(R.id.tv_salePriceType2)
    TextView tv_salePriceType2;
    @BindView(R.id.tv_center)
    TextView tv_center;
    @BindView(R.id.tv_isVip1)
    TextView tv_isVip1;
    @BindView(R.id.tv_isVip2)
    TextView tv_isVip2;
    @BindView(R.id.tv_isVip0)
    TextView tv_isVip0;
    @BindView(R.id.ll_birth1)
    LinearLayout ll_birth1;
    @BindView(R.id.ll_birth2)
    LinearLayout ll_birth2;
    @BindView(R.id.ll_fa1)
    LinearLayout ll_fa1;
    @BindView(R.id.ll_fa2)
    LinearLayout ll_fa2;
    @BindView(R.id.ll_goods_search_out)
    MylinearLayout ll_goods_search_out;
    @BindView(R.id.tv_goods_search_add_arrow)
    TextView tv_goods_search_add_arrow;
    @BindView(R.id.tv_goods_search_birthday)
    TextView tv_goods_search_birthday;
    @BindView(R.id.tv_goods_search_changjia_arrow)
    TextView tv_goods_search_changjia_arrow;
    @BindView(R.id.tv_goods_search_crea)
    TextView tv_goods_search_crea;
    @BindView(R.id.tv_goods_search_customer_arrow)
    TextView tv_goods_search_customer_arrow;
    @BindView(R.id.tv_goods_search_fa)
    TextView tv_goods_search_fa;
    @BindView(R.id.tv_goods_search_subject)
    TextView tv_goods_search_subject;
    @BindView(R.id.tv_goods_search_supplier_arrow)
    TextView tv_goods_search_supplier_arrow;
    @BindView(R.id.tv_goods_search_suppliertype_arrow)
    TextView tv_goods_search_suppliertype_arrow;
    @BindView(R.id.tv_goods_search_type)
    TextView tv_goods_search_type;
    @BindView(R.id.tv_goods_search_ware_arrow)
    TextView tv_goods_search_ware_arrow;

    /**
     * Safe to call repeatedly; it does nothing when the dialog was never created or is already
     * hidden.
     */
    private void dismissProgressDialog() {
        if (mCircleDialog != null && mCircleDialog.isShowing()) {
            mCircleDialog.dismiss();
        }
    }

    /**
     * The dialog is created once and reused. It is not cancelable, so back cannot dismiss it while
     * work is pending.
     */
    private void ShowProgressDialog() {
        if (mCircleDialog == null) {
            mCircleDialog = new CircleDialog(this);
            mCircleDialog.setCancelable(false);
        }
        mCircleDialog.show();
    }


    @OnClick({R.id.ll_birth1})
    void ll_birth1() {
        // The picker starts at the date currently shown in the field. The codes 99 to 102 passed
        // to the handler tell the four date fields apart, so each must stay distinct.
        LocalDate localdate = TimePickerHelp.getLocalDate(tv_birth1);
        CalendarPopView pvCA = new CalendarPopView(mContext, mMyHandler, 99, localdate, false);
        pvCA.showAtLocation(ll_birth1, Gravity.CENTER, 0, 0);
    }

    @OnClick({R.id.ll_birth2})
    void tv_birth2() {
        LocalDate localdate = TimePickerHelp.getLocalDate(tv_birth2);
        CalendarPopView pvCA = new CalendarPopView(mContext, mMyHandler, 100, localdate, false);
        pvCA.showAtLocation(ll_birth2, Gravity.CENTER, 0, 0);
    }

    @OnClick({R.id.ll_fa1})
    void tv_fa1() {
        LocalDate localdate = TimePickerHelp.getLocalDate(tv_fa1);
        CalendarPopView pvCA = new CalendarPopView(mContext, mMyHandler, 101, localdate, false);
        pvCA.showAtLocation(ll_fa1, Gravity.CENTER, 0, 0);
    }

    @OnClick({R.id.ll_fa2})
    void tv_fa2() {
        LocalDate localdate = TimePickerHelp.getLocalDate(tv_fa2);
        CalendarPopView pvCA = new CalendarPopView(mContext, mMyHandler, 102, localdate, false);
        pvCA.showAtLocation(ll_fa2, Gravity.CENTER, 0, 0);
    }

    @OnClick({R.id.ll_goods_search_supplier})
    void ll_goods_search_supplierOnclick() {
        // Suppliers are fetched once and cached in supplierResponses. Later taps reuse the cache
        // and skip the request, so the customerId used for the filter is the one present on the
        // first tap.
        if (supplierResponses == null) {
            // "0" is sent when no customer is selected; otherwise the selected customerId is sent.
            String ids = "0";
            if (customerId != null) {
                ids = customerId;
            }
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().querySupplierList(ids).map(new HttpResultFuncAll<ArrayList<SupplierResponse>>()),
                    new ProgressSubscriber<GlobalResponse<ArrayList<SupplierResponse>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<SupplierResponse>>>() {
                        @Override
                        public void onNext(GlobalResponse<ArrayList<SupplierResponse>> bean) {
                            // When ret is 2 and errcode is 3020508, the server message is stored
                            // under "showErrorMsg", the activity stack is cleared down to the top
                            // activity, and that activity opens LoginActivity and finishes. The
                            // same branch appears in every response handler in this class.
                            if (bean.ret == 2 && bean.errcode == 3020508) {
                                SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", bean.msg);
                                MyApplication.getInstance().removeToTop();
                                if (MyApplication.getInstance().getActivityTop() != null) {
                                    Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                    MyApplication.getInstance().getActivityTop().startActivity(intent);
                                    MyApplication.getInstance().getActivityTop().finish();
                                }
                            } else if (bean.errcode == 0) {
                                // The response list is copied before it is cached. The
                                // selected-tag adapter below shows only suppliers whose id is
                                // already in supplierIds.
                                supplierResponses = new ArrayList<>(bean.data);

                                mSupplierlist = new ArrayList<>();
                                for (int j = 0; j < supplierResponses.size(); j++) {
                                    PopEntity entity = new PopEntity(supplierResponses.get(j).supplierName, supplierResponses.get(j).supplierId);
                                    // An entity is added once for every matching id, so a repeated
                                    // id in supplierIds shows the same supplier more than once.
                                    for (int k = 0; k < supplierIds.size(); k++) {
                                        if (supplierResponses.get(j).supplierId == supplierIds.get(k)) {
                                            mSupplierlist.add(entity);

                                        }
                                    }
                                }
                                gv_goods_search_supplier.setAdapter(mSelectedSupplierListAdapter = new TagAdapter<PopEntity>(mSupplierlist) {
                                    @Override
                                    public View getView(FlowLayout parent, int position, final PopEntity bsOrder) {
                                        final TextView invTv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose,
                                                gv_goods_search_supplier, false);
                                        // Without the check-supplier permission the tag is still
                                        // shown, but with empty text, so the count of chosen
                                        // suppliers stays visible while the names are hidden.
                                        if (!PermisstionsUtils.getInstance(mContext).hasCheckSupplier()) {
                                            invTv.setText("");
                                        } else {
                                            invTv.setText(bsOrder.getTitle());
                                        }
                                        invTv.setBackgroundResource(R.drawable.rectangle_shape_blue);
                                        invTv.setTextColor(Color.parseColor("#26a5f1"));
                                        return invTv;
                                    }
                                });
                                // The selection screen opens only after the adapter is set, so the
                                // tags reflect the current selection when the user comes back.
                                setSupllier();

                            } else {
                                ToolDialog.setReponse(mContext, bean.msg);
                            }
                        }
                    }, CommSearchActivity.this));
        } else {
            setSupllier();
        }

    }

    /**
     * Request 42. The "iskehu" and "issearch" extras both set to 1 configure the customer search
     * screen.
     */
    @OnClick({R.id.ll_goods_search_customer})
    void ll_goods_search_customerOnclick() {
        Intent intent = new Intent(CommSearchActivity.this, SearchFilterCustomerActivtiy.class);
        intent.putExtra("iskehu", 1);
        intent.putExtra("issearch", 1);
        intent.putExtra("name", "客户");
        startActivityForResult(intent, 42);
    }

    /**
     * Marks each VIP category whose id is in vipCategoryIds and sends the list in the intent
     * (request 11). The label comes from the supplier arrow text, the same as the other pickers.
     */
    private void vips() {
        ArrayList<PopEntity> listss = new ArrayList<>();
        for (int j = 0; j < vipCategoryResponses.size(); j++) {
            PopEntity entity = new PopEntity(vipCategoryResponses.get(j).vipCategoryName, vipCategoryResponses.get(j).vipCategoryId);
            for (int k = 0; k < vipCategoryIds.size(); k++) {
                if (vipCategoryResponses.get(j).vipCategoryId == vipCategoryIds.get(k)) {
                    entity.flag = true;
                }
            }
            listss.add(entity);

        }

        Intent intent = new Intent(CommSearchActivity.this, SearchFilterActivtiy.class);
        intent.putExtra("mlist", listss);
        intent.putExtra("name", tv_goods_search_supplier_arrow.getText().toString());
        startActivityForResult(intent, 11);
    }

    /**
     * Same pattern for supplier categories, with the result returned under request 8.
     */
    private void setSupplierCategories() {
        ArrayList<PopEntity> listss = new ArrayList<>();
        for (int j = 0; j < supplierCategories.size(); j++) {
            PopEntity entity = new PopEntity(supplierCategories.get(j).supplierCategoryName, supplierCategories.get(j).supplierCategoryId);
            // The flag is reset explicitly before matching, so only ids in supplierCategoryIds end
            // up selected.
            entity.flag = false;
            for (int k = 0; k < supplierCategoryIds.size(); k++) {
                if (supplierCategories.get(j).supplierCategoryId == supplierCategoryIds.get(k)) {
                    entity.flag = true;
                }
            }
            listss.add(entity);

        }
        Intent intent = new Intent(CommSearchActivity.this, SearchFilterActivtiy.class);
        intent.putExtra("mlist", listss);
        intent.putExtra("name", tv_goods_search_supplier_arrow.getText().toString());
        startActivityForResult(intent, 8);
    }

    /**
     * Same pattern for customer categories, with the result returned under request 9.
     */
    private void setCustomer() {
        ArrayList<PopEntity> listss = new ArrayList<>();
        for (int j = 0; j < customerCategories.size(); j++) {
            PopEntity entity = new PopEntity(customerCategories.get(j).customerCategoryName, customerCategories.get(j).customerCategoryId);
            entity.flag = false;
            for (int k = 0; k < customerCategoryIds.size(); k++) {
                if (customerCategories.get(j).customerCategoryId == customerCategoryIds.get(k)) {
                    entity.flag = true;
                }
            }
            listss.add(entity);

        }
        // The receiving screen reads the list from CommACache, not from an extra, so the save must
        // happen before startActivityForResult.
        CommACache.saveKehuPopEntityList(getApplicationContext(), listss);

        Intent intent = new Intent(CommSearchActivity.this, SearchFilterActivtiy.class);
        intent.putExtra("iskehu", 1);
        intent.putExtra("name", tv_goods_search_supplier_arrow.getText().toString());
        startActivityForResult(intent, 9);
    }

    /**
     * Builds the full supplier list with flag set for ids already in supplierIds, then picks a
     * screen. When getIds is not -1 and getId is not 5, the list goes through CommACache to
     * SearchFilterActivtiy (request 4). Otherwise it goes as an extra to SelectAvtivity (request
     * 41).
     */
    private void setSupllier() {

        ArrayList<PopEntity> listss = new ArrayList<>();
        for (int j = 0; j < supplierResponses.size(); j++) {
            PopEntity entity = new PopEntity(supplierResponses.get(j).supplierName, supplierResponses.get(j).supplierId);
            entity.flag = false;
            for (int k = 0; k < supplierIds.size(); k++) {
                if (supplierResponses.get(j).supplierId == supplierIds.get(k)) {
                    entity.flag = true;
                }
            }
            listss.add(entity);

        }
        // The "showname" extra is inverted: 0 when names may be shown, 1 when they must be hidden.
        boolean isShowNames = PermisstionsUtils.getInstance(CommSearchActivity.this).hasCheckSupplier();
        if (getIds != -1 && getId != 5) {
            // On this path the list travels through the cache, not the intent, so this save must
            // come before the activity starts.
            CommACache.saveKehuPopEntityList(getApplicationContext(), listss);
            Intent intent = new Intent(CommSearchActivity.this, SearchFilterActivtiy.class);
            intent.putExtra("iskehu", 1);
            intent.putExtra("showname", isShowNames ? 0 : 1);
            intent.putExtra("name", tv_goods_search_supplier_arrow.getText().toString());
            startActivityForResult(intent, 4);
        } else {
            Intent intent = new Intent(CommSearchActivity.this, SelectAvtivity.class);
            intent.putExtra("mlist", listss);
            intent.putExtra("showname", isShowNames ? 0 : 1);
            intent.putExtra("iskehu", 1);
            intent.putExtra("name", tv_goods_search_supplier_arrow.getText().toString());
            startActivityForResult(intent, 41);
        }


    }

    @OnClick({R.id.ll_goods_search_out})
    void ll_goods_search_out() {
        // The list is created and seeded with the "本店" entry (id 0) before the network calls
        // start, so later taps skip the fetch and go straight to outshop(). Because the list is
        // non-null as soon as the first call begins, a failed or error response leaves only "本店"
        // cached until the activity is recreated.
        if (mOutShopsResponses == null) {
            mOutShopsResponses = new ArrayList<>();
            PopEntity popEntity = new PopEntity("本店", 0);
            mOutShopsResponses.add(popEntity);
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().supplierListGet(),
                    new ProgressSubscriber<GlobalResponse<ArrayList<SupplierResponse>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<SupplierResponse>>>() {
                        @Override
                        public void onNext(GlobalResponse<ArrayList<SupplierResponse>> bean) {
                            // Same session-ending branch as the supplier query. It runs before the
                            // customer request, so a failed first call never starts the second.
                            if (bean.ret == 2 && bean.errcode == 3020508) {
                                SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", bean.msg);
                                MyApplication.getInstance().removeToTop();
                                if (MyApplication.getInstance().getActivityTop() != null) {
                                    Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                    MyApplication.getInstance().getActivityTop().startActivity(intent);
                                    MyApplication.getInstance().getActivityTop().finish();
                                }
                            } else if (bean.errcode == 0) {
                                // Only entries with dataState 1 are offered; others are dropped.
                                // For example, suppliers with states [1, 0, 1] add two entries.
                                for (int i = 0; i < bean.data.size(); i++) {
                                    if (bean.data.get(i).dataState == 1) {
                                        PopEntity entity = new PopEntity(bean.data.get(i).supplierName, bean.data.get(i).supplierId);
                                        mOutShopsResponses.add(entity);
                                    }
                                }

                                // The customer request is started only from inside a successful
                                // supplier response. This keeps the order fixed: "本店" first, then
                                // active suppliers, then active customers.
                                RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().customerListGet(),
                                        new ProgressSubscriber<GlobalResponse<ArrayList<CustomerResponse>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<CustomerResponse>>>() {
                                            @Override
                                            public void onNext(GlobalResponse<ArrayList<CustomerResponse>> bean) {
                                                // Same session-ending branch, repeated for the
                                                // nested customer request.
                                                if (bean.ret == 2 && bean.errcode == 3020508) {
                                                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", bean.msg);
                                                    MyApplication.getInstance().removeToTop();
                                                    if (MyApplication.getInstance().getActivityTop() != null) {
                                                        Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                                        MyApplication.getInstance().getActivityTop().startActivity(intent);
                                                        MyApplication.getInstance().getActivityTop().finish();
                                                    }
                                                } else if (bean.errcode == 0) {
                                                    // Customers are appended after the suppliers already
                                                    // in the list and use the same dataState 1 filter.
                                                    // Supplier and customer ids share one list, so an
                                                    // equal id from each side is matched by the same
                                                    // outShopIds entry.
                                                    for (int i = 0; i < bean.data.size(); i++) {
                                                        if (bean.data.get(i).dataState == 1) {
                                                            PopEntity entity = new PopEntity(bean.data.get(i).customerName, bean.data.get(i).customerId);
                                                            mOutShopsResponses.add(entity);
                                                        }
                                                    }
                                                    // This is reached only after both requests succeed,
                                                    // so the selection screen sees the full merged list.
                                                    outshop();
                                                } else {
                                                    ToolDialog.setReponse(mContext, bean.msg);
                                                }
                                            }
                                        }, mContext));


                            } else {
                                ToolDialog.setReponse(mContext, bean.msg);
                            }
                        }
                    }, mContext));


        } else {
            outshop();
        }

    }

    /**
     * Rebuilds fresh PopEntity copies, so marking selections here never changes the cached
     * mOutShopsResponses. An entry is flagged when its id appears in outShopIds; an empty
     * outShopIds leaves everything unflagged.
     */
    private void outshop() {
        ArrayList<PopEntity> listss = new ArrayList<>();
        for (int i = 0; i < mOutShopsResponses.size(); i++) {
            PopEntity entity = new PopEntity(mOutShopsResponses.get(i).title, mOutShopsResponses.get(i).id);
            entity.flag = false;
            for (int k = 0; k < outShopIds.size(); k++) {
                if (mOutShopsResponses.get(i).id == outShopIds.get(k)) {
                    entity.flag = true;
                }
            }
            listss.add(entity);
        }
        // As in setCustomer, the list is passed through the cache and must be saved before the
        // screen opens.
        CommACache.saveKehuPopEntityList(getApplicationContext(), listss);
        Intent intent = new Intent(CommSearchActivity.this, SearchFilterActivtiy.class);
        intent.putExtra("name", "调出单位");
        intent.putExtra("iskehu", 1);
        startActivityForResult(intent, 23);
    }

}
