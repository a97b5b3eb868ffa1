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
import cn.altavio.www.utils.PermisstionsUtils;
import cn.altavio.www.utils.StaticHelper;
import cn.altavio.www.utils.ToolDialog;
import cn.altavio.www.view.modle.BrandResponse;
import cn.altavio.www.view.modle.CommodityListRequest;
import cn.altavio.www.view.modle.OrderType;
import cn.altavio.www.view.modle.SubjectResponse;
import cn.altavio.www.view.modle.SupplierResponse;
import cn.altavio.www.view.modle.WarehouseResponse;
import cn.altavio.www.widget.flowlayout.FlowLayout;
import cn.altavio.www.widget.flowlayout.TagAdapter;
import cn.altavio.www.widget.flowlayout.TagFlowLayout;
import cn.altavio.www.widget.gridview.MylinearLayout;
import cn.altavio.www.widget.popmenu.GoodsInfoChoicePopView;

import com.luck.picture.lib.tools.SPFUtils;

import java.util.ArrayList;

/**
 * Search filter screen. Each row (warehouse, supplier, brand, type, subject) loads its options
 * once, marks those whose ids are already chosen, and opens a picker. Warehouse, supplier and
 * brand use SearchFilterActivtiy; type and subject use a drop-down.
 */
public class CommSearchActivity  extends BaseActivity {

    /**
     * Chooses how the type list is built: 1014 and 1013 use fixed local lists, and any other value
     * loads the list from the server.
     */
    private int getId;
    public String supplierId;
    public String customerId;

    /**
     * The chosen id lists are read by the setX methods, so they must be non-null before any picker
     * opens. An empty list means nothing is marked as selected.
     */
    public ArrayList<Integer> brandIds;
    public ArrayList<Integer> warehouseIds;
    public ArrayList<Integer> subjectIds;
    public ArrayList<Integer> supplierCJIds;
    public ArrayList<Integer> ticketTypes;

    private ArrayList<OrderType> orderTypes;//报单类型

    private ArrayList<SupplierResponse> supplierCJResponses;
    private ArrayList<WarehouseResponse> wareResponses;
    private ArrayList<BrandResponse> brandResponses;
    private ArrayList<SubjectResponse> subjectResponses;

    @BindView(R.id.gv_goods_search_ware)
    TagFlowLayout gv_goods_search_ware;
    @BindView(R.id.gv_goods_search_supplier)
    TagFlowLayout gv_goods_search_supplier;
    @BindView(R.id.gv_goods_search_brand)
    TagFlowLayout gv_goods_search_brand;

    @BindView(R.id.ll_goods_search_ware)
    MylinearLayout ll_goods_search_ware; //仓库选择按钮
    @BindView(R.id.ll_goods_search_subject)
    MylinearLayout ll_goods_search_subject;//科目选择按钮
    @BindView(R.id.ll_goods_search_changjia)
    MylinearLayout ll_goods_search_changjia; //厂家选择按钮
    @BindView(R.id.ll_goods_search_type)
    MylinearLayout ll_goods_search_type; //类型选择按钮

    private ArrayList<cn.altavio.www.view.modle.PopEntity> mbrandlist, mWarelist;

    private MyHandler mMyHandler;

    private CommodityListRequest commodityListRequest;

    private TagAdapter<cn.altavio.www.view.modle.PopEntity> mSelectedWareListAdapter;
    private TagAdapter<cn.altavio.www.view.modle.PopEntity> mSelectedbrandListAdapter;



    //选择仓库的点击
    @OnClick({R.id.ll_goods_search_ware})
    void ll_goods_search_ware(){
        // With no customerId, "0" is sent as the id instead of null.
        String id = "0";
        if (customerId != null){
            id = customerId;
        }
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService()
                        .queryWarehouseList2(id).map(new HttpResultFuncAll<ArrayList<WarehouseResponse>>()),
                new ProgressSubscriber<GlobalResponse<ArrayList<WarehouseResponse>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<WarehouseResponse>>>() {
                    @Override
                    public void onNext(GlobalResponse<ArrayList<WarehouseResponse>> response) {
                        // This ret/errcode pair ends the session rather than showing an error: the
                        // message is stored under "showErrorMsg", the activity stack is cleared to
                        // the top, and the top activity opens LoginActivity and finishes itself.
                        // The same branch repeats in every request callback here, so change them
                        // together.
                        if (response.ret==2&&response.errcode==3020508){
                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg",response.msg);
                            MyApplication.getInstance().removeToTop();
                            if (MyApplication.getInstance().getActivityTop()!=null){
                                Intent intent = new Intent(MyApplication.getInstance().getActivityTop(),LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(intent);
                                MyApplication.getInstance().getActivityTop().finish();
                            }
                        }else if (response.errcode==0) {
                            // The response data is copied, so later edits to wareResponses do not
                            // change response.data.
                            wareResponses = new ArrayList<>(response.data);
                            mWarelist = new ArrayList<cn.altavio.www.view.modle.PopEntity>();
                            for (int i = 0; i < wareResponses.size(); i++) {
                                cn.altavio.www.view.modle.PopEntity entity = new cn.altavio.www.view.modle.PopEntity(wareResponses.get(i).warehouseName,
                                        wareResponses.get(i).warehouseId);
                                // An entity is added once for each matching id, so a duplicate id
                                // in warehouseIds shows the same chip twice.
                                for (int j = 0; j < warehouseIds.size(); j++) {
                                    if (wareResponses.get(i).warehouseId == warehouseIds.get(j)) {
                                        mWarelist.add(entity);
                                    }
                                }
                            }
                            // The flow layout shows only the warehouses already chosen, not the
                            // whole list returned.
                            gv_goods_search_ware.setAdapter(mSelectedWareListAdapter = new TagAdapter<cn.altavio.www.view.modle.PopEntity>(mWarelist) {
                                @Override
                                public View getView(FlowLayout parent, int position, cn.altavio.www.view.modle.PopEntity s) {
                                    TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose, gv_goods_search_ware, false);
                                    tv.setText(s.getTitle());
                                    tv.setBackgroundResource(R.drawable.rectangle_shape_blue);
                                    tv.setTextColor(Color.parseColor("#26a5f1"));
                                    return tv;
                                }
                            });

                            // setWare runs after the chip adapter is set, and it needs
                            // wareResponses filled in by this callback.
                            setWare();

                        }else {
                            ToolDialog.setReponse(mContext, response.msg);
                        }
                    }
                }, CommSearchActivity.this));
    }

    //选择仓库的回调
    private void setWare(){
        // Builds the full list with flag set on the chosen entries. For example, warehouses 3, 5,
        // 7 with warehouseIds [5] give flags false, true, false.
        ArrayList<cn.altavio.www.view.modle.PopEntity> temp = new ArrayList<>();
        for (int i = 0; i < wareResponses.size(); i++) {
            cn.altavio.www.view.modle.PopEntity entity = new cn.altavio.www.view.modle.PopEntity(wareResponses.get(i).warehouseName,
                    wareResponses.get(i).warehouseId);
            entity.flag = false;
            for (int j = 0; j < warehouseIds.size(); j++) {
                if (wareResponses.get(i).warehouseId == warehouseIds.get(j)) {
                    entity.flag = true;
                }
            }
            temp.add(entity);
        }
        // The list is handed over through CommACache, not through the Intent, so it must be saved
        // before the activity starts.
        CommACache.saveKehuPopEntityList(getApplicationContext(),temp);
        Intent intent = new Intent(this,SearchFilterActivtiy.class);
        intent.putExtra("name","仓库");
        intent.putExtra("iskehu",1);
        // The result returns to onActivityResult with request code 14, and that handler must use
        // the same code.
        startActivityForResult(intent,14);
    }

    //选择厂商的点击
    @OnClick({R.id.ll_goods_search_changjia})
    void ll_goods_search_changjia(){
        // Suppliers are loaded on every click and never reused, unlike brands and subjects.
        String id = "0";
        if (customerId != null){
            id = customerId;
        }
       RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService()
               .querySupplierList(id).map(new HttpResultFuncAll<ArrayList<SupplierResponse>>()),
               new ProgressSubscriber<GlobalResponse<ArrayList<SupplierResponse>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<SupplierResponse>>>() {
                   @Override
                   public void onNext(GlobalResponse<ArrayList<SupplierResponse>> response) {
                       if (response.ret==2&&response.errcode==3020508){
                           SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg",response.msg);
                           MyApplication.getInstance().removeToTop();
                           if (MyApplication.getInstance().getActivityTop()!=null){
                               Intent intent = new Intent(MyApplication.getInstance().getActivityTop(),LoginActivity.class);
                               MyApplication.getInstance().getActivityTop().startActivity(intent);
                               MyApplication.getInstance().getActivityTop().finish();
                           }
                       }else if (response.errcode==0) {
                           // setChangjia reads supplierCJResponses, so it can only run after this
                           // assignment.
                           supplierCJResponses = new ArrayList<>(response.data);
                           setChangjia();
                       }else {
                           ToolDialog.setReponse(mContext, response.msg);
                       }
                   }
               }, CommSearchActivity.this));
    }

    //选择厂商的回调
    private void setChangjia(){
        // Selection is matched by supplierId against supplierCJIds, following the same marking
        // rule as setWare.
        ArrayList<cn.altavio.www.view.modle.PopEntity> temp = new ArrayList<>();
        for (int i = 0; i < supplierCJResponses.size(); i++) {
            cn.altavio.www.view.modle.PopEntity entity = new cn.altavio.www.view.modle.PopEntity(supplierCJResponses.get(i).supplierName,
                    supplierCJResponses.get(i).supplierId);
            entity.flag = false;
            for (int j = 0; j < supplierCJIds.size(); j++) {
                if (supplierCJResponses.get(i).supplierId == supplierCJIds.get(j)) {
                    entity.flag = true;
                }
            }
            temp.add(entity);
        }
        // This overwrites the same cache slot the other pickers use, so only the most recently
        // opened picker's list is held there.
        CommACache.saveKehuPopEntityList(getApplicationContext(),temp);

        Intent intent1 = new Intent(this,SearchFilterActivtiy.class);
        intent1.putExtra("name"," 生产厂家");
        //没有查看厂家权限时传1,否则传0
        intent1.putExtra("showname",PermisstionsUtils.getInstance(CommSearchActivity.this).hasCheckSupplier()?0:1);
        intent1.putExtra("iskehu",1);
        // The result returns with request code 25.
        startActivityForResult(intent1,25);
    }

    //选择品牌的点击
    @OnClick({R.id.ll_goods_search_brand})
    void ll_goods_search_brandOnclick(){
        // Brands are fetched only the first time. After that the cached brandResponses is reused,
        // even if the supplier changes later.
        if (brandResponses == null) {
            String id;
            // The supplier in commodityListRequest takes priority over the supplierId field.
            // commodityListRequest must be set before this click.
            if (commodityListRequest.supplierId != null){
                id = commodityListRequest.supplierId;
            }else {
                id = supplierId;
            }
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService()
                            .queryBrandList(id).map(new HttpResultFuncAll<ArrayList<BrandResponse>>()),
                    new ProgressSubscriber<GlobalResponse<ArrayList<BrandResponse>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<BrandResponse>>>() {
                        @Override
                        public void onNext(GlobalResponse<ArrayList<BrandResponse>> response) {
                            if (response.ret==2&&response.errcode==3020508){
                                SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg",response.msg);
                                MyApplication.getInstance().removeToTop();
                                if (MyApplication.getInstance().getActivityTop()!=null){
                                    Intent intent = new Intent(MyApplication.getInstance().getActivityTop(),LoginActivity.class);
                                    MyApplication.getInstance().getActivityTop().startActivity(intent);
                                    MyApplication.getInstance().getActivityTop().finish();
                                }
                            }else if (response.errcode==0) {
                                // Once this is set, later clicks skip the network and call
                                // setBrand directly.
                                brandResponses = new ArrayList<>(response.data);
                                mbrandlist = new ArrayList<cn.altavio.www.view.modle.PopEntity>();
                                for (int i = 0; i < brandResponses.size(); i++) {
                                    cn.altavio.www.view.modle.PopEntity entity = new cn.altavio.www.view.modle.PopEntity(brandResponses.get(i).brandName,
                                            brandResponses.get(i).brandId);
                                    // A duplicate id in brandIds adds the same brand chip more
                                    // than once.
                                    for (int j = 0; j < brandIds.size(); j++) {
                                        if (brandResponses.get(i).brandId == brandIds.get(j)) {
                                            mbrandlist.add(entity);
                                        }
                                    }
                                }
                                gv_goods_search_brand.setAdapter(mSelectedbrandListAdapter = new TagAdapter<cn.altavio.www.view.modle.PopEntity>(mbrandlist) {
                                    @Override
                                    public View getView(FlowLayout parent, int position, cn.altavio.www.view.modle.PopEntity s) {
                                        TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose, gv_goods_search_supplier, false);
                                        tv.setText(s.getTitle());
                                        tv.setBackgroundResource(R.drawable.rectangle_shape_blue);
                                        tv.setTextColor(Color.parseColor("#26a5f1"));
                                        return tv;
                                    }
                                });

                                setBrand();

                            }else {
                                ToolDialog.setReponse(mContext, response.msg);
                            }
                        }
                    }, CommSearchActivity.this));
        }else {
            // On this path the brand chips are not rebuilt. Only the picker is opened.
            setBrand();
        }
    }

    //选择品牌的回调
    private void setBrand(){
        // The flags come from the current brandIds, so the selection is fresh even though the list
        // itself is cached.
        ArrayList<cn.altavio.www.view.modle.PopEntity> temp = new ArrayList<>();
        for (int i = 0; i < brandResponses.size(); i++) {
            cn.altavio.www.view.modle.PopEntity entity = new cn.altavio.www.view.modle.PopEntity(brandResponses.get(i).brandName,
                    brandResponses.get(i).brandId);
            entity.flag = false;
            for (int j = 0; j < brandIds.size(); j++) {
                if (brandResponses.get(i).brandId == brandIds.get(j)) {
                    entity.flag = true;
                }
            }
            temp.add(entity);
        }
        CommACache.saveKehuPopEntityList(getApplicationContext(),temp);

        Intent intent2 = new Intent(this,SearchFilterActivtiy.class);
        intent2.putExtra("name","品牌");
        intent2.putExtra("iskehu",1);
        // The result returns with request code 2.
        startActivityForResult(intent2,2);
    }

    //选择类型的点击
    @OnClick({R.id.ll_goods_search_type})
    void ll_goods_search_type(){
        // The type list is built once and reused. getId is read only on this first build.
        if (orderTypes == null){
            // For 1014, entries share some status constants with the 1013 list, so the same value
            // can carry a different label depending on getId.
            if (getId == 1014){
                orderTypes = new ArrayList<>();
                orderTypes.add(new OrderType("零售", StaticHelper.Status_Order_type2));
                orderTypes.add(new OrderType("最低",StaticHelper.Status_Order_type1));
                orderTypes.add(new OrderType("客户联营结算价",StaticHelper.Status_Order_type4));
                orderTypes.add(new OrderType("厂家联营结算价",StaticHelper.Status_Order_type6));
                orderTypes();
            }else if (getId == 1013){
                orderTypes = new ArrayList<>();
                orderTypes.add(new OrderType("订货", StaticHelper.Status_Order_type2));
                orderTypes.add(new OrderType("铺货",StaticHelper.Status_Order_type1));
                orderTypes.add(new OrderType("补货",StaticHelper.Status_Order_type3));
                orderTypes.add(new OrderType("买断",StaticHelper.Status_Order_type4));
                orderTypes.add(new OrderType("代销",StaticHelper.Status_Order_type5));
                orderTypes.add(new OrderType("换货",StaticHelper.Status_Order_type6));
                orderTypes();
            }else {
                // For any other getId, the types come from the server.
                RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService()
                                .querysaleTypesList().map(new HttpResultFuncAll<ArrayList<OrderType>>()),
                        new ProgressSubscriber<GlobalResponse<ArrayList<OrderType>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<OrderType>>>() {
                            @Override
                            public void onNext(GlobalResponse<ArrayList<OrderType>> response) {
                                if (response.ret==2&&response.errcode==3020508){
                                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg",response.msg);
                                    MyApplication.getInstance().removeToTop();
                                    if (MyApplication.getInstance().getActivityTop()!=null){
                                        Intent intent = new Intent(MyApplication.getInstance().getActivityTop(),LoginActivity.class);
                                        MyApplication.getInstance().getActivityTop().startActivity(intent);
                                        MyApplication.getInstance().getActivityTop().finish();
                                    }
                                }else if (response.errcode==0) {
                                    // orderTypes stays null if this call fails, so the next click
                                    // tries the request again.
                                    orderTypes = new ArrayList<>(response.data);
                                    orderTypes();
                                }else {
                                    ToolDialog.setReponse(mContext, response.msg);
                                }
                            }
                        }, CommSearchActivity.this));
            }
        }else {
            orderTypes();
        }
    }

    //订单类型的回调
    private void orderTypes(){
        // Types are matched by value against ticketTypes. intValue() unboxes each id so the
        // comparison is numeric.
        ArrayList<cn.altavio.www.view.modle.PopEntity> temp = new ArrayList<>();
        for (int i = 0; i < orderTypes.size(); i++) {
            cn.altavio.www.view.modle.PopEntity entity = new cn.altavio.www.view.modle.PopEntity(orderTypes.get(i).description,
                    orderTypes.get(i).value);
            entity.flag = false;
            for (int j = 0; j < ticketTypes.size(); j++) {
                if (orderTypes.get(i).value == ticketTypes.get(j).intValue()) {
                    entity.flag = true;
                }
            }
            temp.add(entity);
        }
        // The selection comes back through mMyHandler with what code 22, so mMyHandler must exist
        // before this runs.
        new GoodsInfoChoicePopView(this,temp,mMyHandler,22,"类型").
                showAsDropDown(ll_goods_search_type);
    }


    //选择科目的点击
    @OnClick({R.id.ll_goods_search_subject})
    void ll_good_search_subject(){
        // Subjects are fetched once. A failed call leaves subjectResponses null, so the next click
        // retries.
        if (subjectResponses == null) {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().querySubjectList()
                            .map(new HttpResultFuncAll<ArrayList<SubjectResponse>>()),
                    new ProgressSubscriber<GlobalResponse<ArrayList<SubjectResponse>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<SubjectResponse>>>() {
                        @Override
                        public void onNext(GlobalResponse<ArrayList<SubjectResponse>> response) {
                            if (response.ret == 2 && response.errcode == 3020508) {
                                SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                                MyApplication.getInstance().removeToTop();
                                if (MyApplication.getInstance().getActivityTop() != null) {
                                    Intent intent = new Intent(MyApplication.getInstance()
                                            .getActivityTop(), LoginActivity.class);
                                    MyApplication.getInstance().getActivityTop().startActivity(intent);
                                    MyApplication.getInstance().getActivityTop().finish();
                                }
                            } else if (response.errcode == 0) {
                                subjectResponses = new ArrayList<>(response.data);
                                subject();
                            } else {
                                ToolDialog.setReponse(mContext, response.msg);
                            }
                        }
                    }, CommSearchActivity.this));
        }else {
            subject();
        }
    }

    //科目的回调
    private void subject() {
        // Subjects are marked against subjectIds using the same flag rule as the other pickers.
        ArrayList<cn.altavio.www.view.modle.PopEntity> temp = new ArrayList<>();
        for (int i = 0; i < subjectResponses.size(); i++) {
            cn.altavio.www.view.modle.PopEntity entity = new cn.altavio.www.view.modle.PopEntity(subjectResponses.get(i).subjectName,
                    subjectResponses.get(i).subjectId);
            entity.flag = false;
            for (int j = 0; j < subjectIds.size(); j++) {
                if (subjectResponses.get(i).subjectId == subjectIds.get(j)) {
                    entity.flag = true;
                }
            }
            temp.add(entity);
        }
        // The selection is delivered to mMyHandler with code 18 and the drop-down is anchored
        // under the subject row.
        new GoodsInfoChoicePopView(CommSearchActivity.this, temp, mMyHandler, 18,
                "科目").showAsDropDown(ll_goods_search_subject);
    }


}
