package cn.altavio.www.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import cn.altavio.www.base.BaseActivity;
import cn.altavio.www.manager.ToolBarManager;
import cn.altavio.www.view.modle.CommodityListRequest;
import cn.altavio.www.widget.gridview.MylinearLayout;

import java.util.ArrayList;

public class SmoothusalableByCustomerSearchActivity extends BaseActivity {

    private int getId;
    private int getIds;
    private int getIds2;
    private int getIds3;
    private int getIds4;



    @BindView(R.id.ll_goods_search_usingfunds)
    MylinearLayout ll_goods_search_usingfunds;



    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_center)
    TextView tv_center;


    @BindView(R.id.tv_save)
    TextView tv_save;

    private MyHandler mMyHandler;


    public ArrayList<Integer> shopIds ;
    public ArrayList<Integer> dataState ;
    public ArrayList<Integer> transactorIds ;
    public String supplierId;
    public String customerId ;
    public ArrayList<Integer> outShopIds ;
    public ArrayList<Integer> inShopIds ;
    public ArrayList<Integer> warehouseIds ;
    public ArrayList<Integer> ticketTypes ;
    public ArrayList<Integer> subjectIds ;
    public ArrayList<Integer> supplierIds ;
    public ArrayList<Integer> customerIds ;
    public ArrayList<Integer> colorIds ;
    public ArrayList<Integer> professionalIds ;
    public ArrayList<Integer> brandIds ;
    public ArrayList<Integer> seasons ;
    public ArrayList<Integer> years ;
    public ArrayList<Integer> styleIds ;
    public ArrayList<Integer> customerCategoryIds ;
    public ArrayList<Integer> areaIds ;
    public ArrayList<Integer> supplierCategoryIds ;
    public ArrayList<Integer> vipCategoryIds ;
    public ArrayList<Integer> categoryIds ;
    public ArrayList<Integer> batchIds ;
    public ArrayList<Integer> reals ;
    private CommodityListRequest commodityListRequest ;

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        mContext = this;
        ToolBarManager.setToolBarBack(this, toolbar, "");


        tv_center.setText("搜索");
        tv_save.setVisibility(View.GONE);
        setListener();
        mMyHandler = new MyHandler();


        // Each of these extras falls back to 0 when absent, so no branch in show() that tests for
        // -1 or 5 is taken unless the caller sets it.
        getId = getIntent().getIntExtra("id", 0);
        getIds = getIntent().getIntExtra("ids", 0);
        getIds2 = getIntent().getIntExtra("ids2", 0);
        getIds3 = getIntent().getIntExtra("ids3", 0);
        getIds4 = getIntent().getIntExtra("ids4", 0);

        int fendanid = getIntent().getIntExtra("fendanid", 0);
        // A value of 1 hides the usingfunds block. Any other value, including an absent extra,
        // leaves it shown.
        if(fendanid == 1){
           ll_goods_search_usingfunds.setVisibility(View.GONE);
        }
        // show() reads this request with no null check, so the starting intent has to carry a
        // "request" extra or the screen fails as it opens.
        commodityListRequest =(CommodityListRequest)getIntent().getSerializableExtra("request");
        supplierId = getIntent().getStringExtra("supplierId");

        show();

        // Back in the toolbar and the hardware back key both finish with RESULT_OK and an empty
        // Intent, so the caller gets no filter data back from either.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }
    // Copies the filter lists from the incoming request, using empty lists where the request has none.
    private void show() {
        styleIds = commodityListRequest.styleIds;
        if(styleIds==null)
            styleIds = new ArrayList<>();

        brandIds = commodityListRequest.brandIds;
        if(brandIds==null)
            brandIds = new ArrayList<>();

        years = commodityListRequest.years;
        if(years==null)
            years = new ArrayList<>();

        seasons = commodityListRequest.seasons;
        if(seasons==null)
            seasons = new ArrayList<>();
        // With "ids" = -1 the supplier filter is rebuilt from the single supplierId string in the
        // request, which replaces both the intent's supplierId and the request's supplierIds list.
        // A null or empty string gives an empty list; a non-numeric string makes Integer.parseInt
        // throw.
        if (getIds == -1) {
            supplierId = commodityListRequest.supplierId;
            if (supplierId != null && !supplierId.equals("")) {
                supplierIds = new ArrayList<>();
                supplierIds.add(Integer.parseInt(supplierId));
            }else{
                supplierIds = new ArrayList<>();
            }
        } else if (getId == 5) {
            String supplierId = commodityListRequest.supplierId;
            if (supplierId != null) {
                supplierIds = new ArrayList<>();
                supplierIds.add(Integer.parseInt(supplierId));
            }
            else{
                supplierIds = new ArrayList<>();
            }
        } else {
            // In every other mode the request's supplierIds list is used as is. The field holds
            // the same list object, not a copy.
            supplierIds = commodityListRequest.supplierIds;
            if(supplierIds==null)
                supplierIds = new ArrayList<>();
        }

        customerIds = commodityListRequest.customerIds;
        if(customerIds==null)
            customerIds = new ArrayList<>();

        dataState = commodityListRequest.dataState;
        if(dataState==null)
            dataState = new ArrayList<>();

        colorIds = commodityListRequest.colorIds;
        if(colorIds==null)
            colorIds = new ArrayList<>();

        categoryIds = commodityListRequest.categoryIds;
        if(categoryIds==null)
            categoryIds = new ArrayList<>();

        customerCategoryIds = commodityListRequest.customerCategoryIds;
        if(customerCategoryIds==null)
            customerCategoryIds = new ArrayList<>();

        areaIds = commodityListRequest.areaIds;
        if(areaIds==null)
            areaIds = new ArrayList<>();

        supplierCategoryIds = commodityListRequest.supplierCategoryIds;
        if(supplierCategoryIds==null)
            supplierCategoryIds = new ArrayList<>();

        vipCategoryIds = commodityListRequest.vipCategoryIds;
        if(vipCategoryIds==null)
            vipCategoryIds = new ArrayList<>();

        professionalIds = commodityListRequest.professionalIds;
        if(professionalIds==null)
            professionalIds = new ArrayList<>();

        // Only customerId is copied straight across with no default, so it can remain null.
        customerId = commodityListRequest.getCustomerId();
        warehouseIds = commodityListRequest.warehouseIds;
        if(warehouseIds==null)
            warehouseIds = new ArrayList<>();

        shopIds = commodityListRequest.shopIds;
        if(shopIds==null)
            shopIds = new ArrayList<>();

        ticketTypes = commodityListRequest.ticketTypes;
        if(ticketTypes==null)
            ticketTypes = new ArrayList<>();

        outShopIds = commodityListRequest.outShopIds;
        if(outShopIds==null)
            outShopIds = new ArrayList<>();

        inShopIds = commodityListRequest.inShopIds;
        if(inShopIds==null)
            inShopIds = new ArrayList<>();

        // With "ids4" = -1 the shopIds list taken from the request above is thrown away and
        // replaced by a list of at most one entry, built from the single shopId string. A null
        // shopId leaves it empty.
        if(getIds4 == -1){
            shopIds = new ArrayList<>();
            if(commodityListRequest.shopId != null){
                shopIds.add(Integer.parseInt(commodityListRequest.shopId));
            }
        }
        batchIds = commodityListRequest.batchIds;
        if(batchIds==null)
            batchIds = new ArrayList<>();

        reals = commodityListRequest.reals;
        if(reals==null)
            reals = new ArrayList<>();

        transactorIds = commodityListRequest.transactorIds;
        if(transactorIds==null)
            transactorIds = new ArrayList<>();
        subjectIds = commodityListRequest.subjectIds;
        if(subjectIds == null)
            subjectIds = new ArrayList<>();

    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Intent intent = new Intent();
            setResult(RESULT_OK, intent);
            finish();
        }
        // The back key has already been handled and finish() called above, yet the event is still
        // passed to the superclass.
        return super.onKeyDown(keyCode, event);
    }
}
