package cn.altavio.www.view.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.altavio.www.R;
import cn.altavio.www.base.BaseActivity;
import cn.altavio.www.manager.ToolBarManager;
import cn.altavio.www.utils.ToolFile;
import cn.altavio.www.view.modle.CommodityListRequest;
import cn.altavio.www.view.modle.OrderType;
import cn.altavio.www.widget.flowlayout.FlowLayout;
import cn.altavio.www.widget.flowlayout.TagAdapter;

import java.util.ArrayList;
import java.util.List;

public class CommSearchActivity extends BaseActivity {
    private TagAdapter<cn.altavio.www.view.modle.PopEntity> mSelectedStockTypeListAdapter;

    //筛选维度布局的id
    private ArrayList<String> layoutViewId;

    //已经点击的List
    private ArrayList<cn.altavio.www.view.modle.PopEntity> mCategorylist;
    private ArrayList<cn.altavio.www.view.modle.PopEntity> mColorlist;
    private ArrayList<cn.altavio.www.view.modle.PopEntity> mSeasonlist;
    private ArrayList<cn.altavio.www.view.modle.PopEntity> mCustomerUserlist;
    private ArrayList<cn.altavio.www.view.modle.PopEntity> mOrderTypelist;
    private ArrayList<cn.altavio.www.view.modle.PopEntity> mDanwlist;
    private ArrayList<cn.altavio.www.view.modle.PopEntity> mAssistantslist;
    private ArrayList<cn.altavio.www.view.modle.PopEntity> mDanjuTypelist;
    public List<Integer> inStocks;
    public List<Integer> addTypes;
    public List<Integer> locations;
    //参数传值
    public ArrayList<Integer> customerIds;
    public String customerId;
    public ArrayList<Integer> brandIds;
    public ArrayList<Integer> batchIds;
    public ArrayList<Integer> categoryIds;
    public ArrayList<Integer> colorIds;
    public ArrayList<Integer> mSizeIds;
    private TagAdapter<cn.altavio.www.view.modle.PopEntity> mSelectedSupplierListAdapter;
    private TagAdapter<cn.altavio.www.view.modle.PopEntity> mSelectedbrandListAdapter;
    private TagAdapter<cn.altavio.www.view.modle.PopEntity> mSelectedYearListAdapter;
    private TagAdapter<cn.altavio.www.view.modle.PopEntity> mSelectedOrderTypeAdapter;
    private TagAdapter<cn.altavio.www.view.modle.PopEntity> mSelectedSeasonListAdapter;
    private TagAdapter<cn.altavio.www.view.modle.PopEntity> mSelectedColorListAdapter;
    private TagAdapter<cn.altavio.www.view.modle.PopEntity> mSelectedCustomerUserListAdapter;
    private TagAdapter<cn.altavio.www.view.modle.PopEntity> mSelectedCategoryListAdapter;
    private TagAdapter<cn.altavio.www.view.modle.PopEntity> mSelectedbatchAdapter;
    private TagAdapter<cn.altavio.www.view.modle.PopEntity> mSelectedStyleAdapter;
    private TagAdapter<cn.altavio.www.view.modle.PopEntity> mSelectedUserSetAdapter;
    private TagAdapter<cn.altavio.www.view.modle.PopEntity> mSelectedWareListAdapter;
    private TagAdapter<cn.altavio.www.view.modle.PopEntity> mSelectedcustomerListAdapter;
    private TagAdapter<cn.altavio.www.view.modle.PopEntity> mSelectedDanwListAdapter;
    private TagAdapter<cn.altavio.www.view.modle.PopEntity> mSelectedAssistantslistAdapter;
    private TagAdapter<cn.altavio.www.view.modle.PopEntity> mSelectedDanjuTypeAdapter;
    private TagAdapter<cn.altavio.www.view.modle.PopEntity> mSelectedSizeListAdapter;

    private TagAdapter<cn.altavio.www.view.modle.PopEntity> mSelectedSupplierCategoryListAdapter;
    private TagAdapter<cn.altavio.www.view.modle.PopEntity> mSelectedinStocksAdapter;
    private TagAdapter<cn.altavio.www.view.modle.PopEntity> mSelectedlocationsAdapter;
    private TagAdapter<cn.altavio.www.view.modle.PopEntity> mSelectedaddTypesAdapter;
    private ArrayList<cn.altavio.www.view.modle.PopEntity> addTypeslist;
    private TagAdapter<cn.altavio.www.view.modle.PopEntity> mSelectedprintStatesAdapter;
    private TagAdapter<cn.altavio.www.view.modle.PopEntity> mSelectedserialAdapter;
    public ArrayList<Integer> elementIds;
    private TagAdapter<cn.altavio.www.view.modle.PopEntity> mSelectedelementAdapter;
    public ArrayList<Integer> fabricIds;
    public ArrayList<Integer> mDanwIds;
    public ArrayList<Integer> mDanjuIds;
    public ArrayList<Integer> mAssistantsIds;
    private TagAdapter<cn.altavio.www.view.modle.PopEntity> mSelectedfabricIdsAdapter;

    private ArrayList<cn.altavio.www.view.modle.PopEntity> alterNumslist;
    private TagAdapter<cn.altavio.www.view.modle.PopEntity> mSelectedalterNumsAdapter;
    public ArrayList<Integer> alterNums;

    @BindView(R.id.et_amount1)
    EditText et_amount1;
    @BindView(R.id.et_amount2)
    EditText et_amount2;

    @OnClick(R.id.btn_goods_search_reset)
    void btn_goods_search_resetOnclick() {
        // Each block runs only when its filter dimension was passed in layoutViewId, so a reset
        // never touches lists or views of dimensions this screen did not build.
        if (layoutViewId.contains("1")) {
            // The selected list is cleared in place rather than replaced because the tag adapter
            // was built on this same list object; notifyDataChanged then redraws it empty.
            mSupplierlist.clear();
            if (mSelectedSupplierListAdapter != null)
                mSelectedSupplierListAdapter.notifyDataChanged();
            // The id list is swapped for a new empty list instead of cleared, so any list handed
            // out earlier keeps its old contents.
            supplierIds = new ArrayList<>();
        }
        if (layoutViewId.contains("46")) {
            minStockslist.clear();
            if (mSelectedinStocksAdapter != null)
                mSelectedinStocksAdapter.notifyDataChanged();
            inStocks = new ArrayList<>();
        }
        // The cost scheme is never left empty: a reset restores scheme 1 as the single selected
        // tag, matching the default stockType value.
        if (layoutViewId.contains("101")) {
            stockType = 1;
            mStockTypelist.clear();
            cn.altavio.www.view.modle.PopEntity popEntity = new cn.altavio.www.view.modle.PopEntity("资料合计成本", 1);
            // The flag marks the tag as selected, as stockType() does for the current scheme.
            popEntity.flag = true;
            mStockTypelist.add(popEntity);
            // No null check here, so this relies on stockType() having built the adapter whenever
            // dimension "101" is present.
            mSelectedStockTypeListAdapter.notifyDataChanged();
        }
        if (layoutViewId.contains("47")) {
            mlocationslist.clear();
            if (mSelectedlocationsAdapter != null)
                mSelectedlocationsAdapter.notifyDataChanged();
            locations = new ArrayList<>();
        }
        if (layoutViewId.contains("45")) {
            addTypeslist.clear();
            if (mSelectedaddTypesAdapter != null)
                mSelectedaddTypesAdapter.notifyDataChanged();
            addTypes = new ArrayList<>();
        }
        if (layoutViewId.contains("44")) {
            mprintStateslist.clear();
            if (mSelectedprintStatesAdapter != null)
                mSelectedprintStatesAdapter.notifyDataChanged();
            printStates = new ArrayList<>();
        }
        if (layoutViewId.contains("43")) {
            mstateslist.clear();
            if (mSelectedstatesAdapter != null)
                mSelectedstatesAdapter.notifyDataChanged();
            states = new ArrayList<>();
        }
        if (layoutViewId.contains("2")) {
            mbrandlist.clear();
            if (mSelectedbrandListAdapter != null)
                mSelectedbrandListAdapter.notifyDataChanged();
            brandIds = new ArrayList<>();
        }
        if (layoutViewId.contains("3")) {
            mYearlist.clear();
            if (mSelectedYearListAdapter != null)
                mSelectedYearListAdapter.notifyDataChanged();
            years = new ArrayList<>();
        }
        if (layoutViewId.contains("4")) {
            mSeasonlist.clear();
            if (mSelectedSeasonListAdapter != null)
                mSelectedSeasonListAdapter.notifyDataChanged();
            seasons = new ArrayList<>();
        }
        if (layoutViewId.contains("5")) {
            mCategorylist.clear();
            if (mSelectedCategoryListAdapter != null)
                mSelectedCategoryListAdapter.notifyDataChanged();
            categoryIds = new ArrayList<>();
        }
        if (layoutViewId.contains("6")) {
            mColorlist.clear();
            if (mSelectedColorListAdapter != null)
                mSelectedColorListAdapter.notifyDataChanged();
            colorIds = new ArrayList<>();
        }
        if (layoutViewId.contains("7")) {
            userStyleList.clear();
            if (mSelectedStyleAdapter != null)
                mSelectedStyleAdapter.notifyDataChanged();
            styleIds = new ArrayList<>();
        }
        if (layoutViewId.contains("8")) {
            mbatchlist.clear();
            if (mSelectedbatchAdapter != null)
                mSelectedbatchAdapter.notifyDataChanged();
            batchIds = new ArrayList<>();
        }
        if (layoutViewId.contains("9")) {
            userSetList.clear();
            if (mSelectedUserSetAdapter != null)
                mSelectedUserSetAdapter.notifyDataChanged();
            userSetIds = new ArrayList<>();
        }
        if (layoutViewId.contains("10")) {
            // Dimension "10" is a pair of text fields, so clearing both texts is the whole reset.
            tv_birth1.setText("");
            tv_birth2.setText("");
        }
        if (layoutViewId.contains("14")) {
            mWarelist.clear();
            if (mSelectedWareListAdapter != null)
                mSelectedWareListAdapter.notifyDataChanged();
            warehouseIds = new ArrayList<>();
        }
        if (layoutViewId.contains("13")) {
            mcustomerlist.clear();
            if (mSelectedcustomerListAdapter != null)
                mSelectedcustomerListAdapter.notifyDataChanged();
            // Resetting customers also blanks the stored "cusname" file, so a customer name saved
            // earlier is not picked up again after the reset.
            ToolFile.writeFileFilename("cusname", "");
            customerIds = new ArrayList<>();
        }
        if (layoutViewId.contains("17")) {
            mCustomerUserlist.clear();
            if (mSelectedCustomerUserListAdapter != null)
                mSelectedCustomerUserListAdapter.notifyDataChanged();
            // Unlike the list-based dimensions, the customer user selection is a single string, so
            // it is reset to null rather than to an empty list.
            customerId = null;
        }
        if (layoutViewId.contains("36")) {
            mOrderTypelist.clear();
            if (mSelectedOrderTypeAdapter != null)
                mSelectedOrderTypeAdapter.notifyDataChanged();
            ticketTypes = new ArrayList<>();
        }
        if (layoutViewId.contains("37")) {
            mSupplierCategorylist.clear();
            if (mSelectedSupplierCategoryListAdapter != null)
                mSelectedSupplierCategoryListAdapter.notifyDataChanged();
            supplierCategoryIds = new ArrayList<>();
        }
        if (layoutViewId.contains("38")) {
            mSizelist.clear();
            if (mSelectedSizeListAdapter != null)
                mSelectedSizeListAdapter.notifyDataChanged();
            mSizeIds = new ArrayList<>();
        }
        if (layoutViewId.contains("39")) {
            mDanwlist.clear();
            if (mSelectedDanwListAdapter != null)
                mSelectedDanwListAdapter.notifyDataChanged();
            mDanwIds = new ArrayList<>();
        }
        if (layoutViewId.contains("40")) {
            mDanjuTypelist.clear();
            if (mSelectedDanjuTypeAdapter != null)
                mSelectedDanjuTypeAdapter.notifyDataChanged();
            mDanjuIds = new ArrayList<>();
        }
        if (layoutViewId.contains("41")) {
            mAssistantslist.clear();
            if (mSelectedAssistantslistAdapter != null)
                mSelectedAssistantslistAdapter.notifyDataChanged();
            mAssistantsIds = new ArrayList<>();
        }
        if (layoutViewId.contains("102")) {
            mseriallist.clear();
            if (mSelectedserialAdapter != null)
                mSelectedserialAdapter.notifyDataChanged();
            serialIds = new ArrayList<>();
        }
        if (layoutViewId.contains("103")) {
            melementlist.clear();
            if (mSelectedelementAdapter != null)
                mSelectedelementAdapter.notifyDataChanged();
            elementIds = new ArrayList<>();
        }
        if (layoutViewId.contains("104")) {
            mpatternlist.clear();
            if (mSelectedspatternAdapter != null)
                mSelectedspatternAdapter.notifyDataChanged();
            patternIds = new ArrayList<>();
        }
        if (layoutViewId.contains("105")) {
            mfabricIdslist.clear();
            if (mSelectedfabricIdsAdapter != null)
                mSelectedfabricIdsAdapter.notifyDataChanged();
            fabricIds = new ArrayList<>();
        }
        if (layoutViewId.contains("110")) {
            alterNumslist.clear();
            if (mSelectedalterNumsAdapter != null)
                mSelectedalterNumsAdapter.notifyDataChanged();
            alterNums = new ArrayList<>();
        }
        if (layoutViewId.contains("111")) {
            // Dimension "111" is the from/to amount range; both bounds are cleared together.
            et_amount1.setText("");
            et_amount2.setText("");
        }
        if (layoutViewId.contains("113")) {
            // An empty isVip selects no filter; the "0" button is highlighted blue and the "1" and
            // "2" buttons are greyed to show that state.
            isVip = "";
            tv_isVip2.setBackgroundResource(R.drawable.rectangle_shape_gray96);
            tv_isVip2.setTextColor(getResources().getColor(R.color.gray_979797));
            tv_isVip1.setBackgroundResource(R.drawable.rectangle_shape_gray96);
            tv_isVip1.setTextColor(getResources().getColor(R.color.gray_979797));
            tv_isVip0.setBackgroundResource(R.drawable.rectangle_shape_blue);
            tv_isVip0.setTextColor(getResources().getColor(R.color.blue_color));
        }
    }


    @Override
    public void initView(View rootView, Bundle savedInstanceState) {
        mContext = this;
        ToolBarManager.setToolBarBack(this, toolbar, "");
        tv_center.setText("搜索");
        tv_save.setVisibility(View.GONE);
        setListener();
        mMyHandler = new MyHandler();
        //接收各维度的布局id
        layoutViewId = getIntent().getStringArrayListExtra("layoutViewId");
        getId = getIntent().getIntExtra("id", 0);
        commodityListRequest = (CommodityListRequest) getIntent().getSerializableExtra("request");
        supplierId = getIntent().getStringExtra("supplierId");
        // A missing extra becomes an empty list so the contains() checks in the reset handler
        // cannot hit null; with no ids, reset does nothing.
        if (layoutViewId == null)
            layoutViewId = new ArrayList<>();
        // show() runs after layoutViewId is guaranteed non-null.
        show();
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // -1 is Activity.RESULT_OK, so leaving through the toolbar back arrow still
                // reports success to the caller with an empty intent.
                CommSearchActivity.this.setResult(-1, intent);
                finish();
            }
        });
    }

    /**
     * Builds the three cost scheme options and the selected-scheme tag view only once; later calls
     * do nothing while StockTypeResponse is non-null.
     */
    private void stockType() {
        if (StockTypeResponse == null) {
            StockTypeResponse = new ArrayList<>();
            OrderType orderType1 = new OrderType("资料合计成本", "资料合计成本", 1);
            StockTypeResponse.add(orderType1);
            OrderType orderType2 = new OrderType("资料加工成本", "资料加工成本", 2);
            StockTypeResponse.add(orderType2);
            OrderType orderType3 = new OrderType("入库平均成本", "入库平均成本", 3);
            StockTypeResponse.add(orderType3);
            mStockTypelist = new ArrayList<>();
            // only the currently selected cost scheme is shown
            for (int i = 0; i < StockTypeResponse.size(); i++) {
                cn.altavio.www.view.modle.PopEntity popEntity = new cn.altavio.www.view.modle.PopEntity(StockTypeResponse.get(i).description, StockTypeResponse.get(i).value);
                if (StockTypeResponse.get(i).value == stockType) {
                    popEntity.flag = true;
                    mStockTypelist.add(popEntity);
                }
            }
            // The flow layout allows at most one tag to be selected, since a single cost scheme
            // applies at a time.
            gvStockType.setMaxSelectCount(1);
            gvStockType.setAdapter(mSelectedStockTypeListAdapter = new TagAdapter<cn.altavio.www.view.modle.PopEntity>(mStockTypelist) {

                @Override
                public View getView(FlowLayout parent, int position, cn.altavio.www.view.modle.PopEntity popEntity) {
                    // Every tag is styled blue because this list only ever holds the selected
                    // scheme.
                    TextView tv = (TextView) LayoutInflater.from(mContext).inflate(
                            R.layout.item_invoice_choose, gvStockType, false);
                    tv.setText(popEntity.getTitle());
                    tv.setBackgroundResource(R.drawable.rectangle_shape_blue);
                    tv.setTextColor(Color.parseColor("#26a5f1"));
                    return tv;
                }
            });
        }
    }
    /**
     * Opens the cost scheme picker, first filling in the three options if stockType() has not yet
     * built them.
     */
    @OnClick(R.id.ll_stocktype)
    void stockTypeClick(){
        if (StockTypeResponse == null) {
            StockTypeResponse = new ArrayList<>();
            OrderType orderType1 = new OrderType("资料合计成本", "资料合计成本", 1);
            StockTypeResponse.add(orderType1);
            OrderType orderType2 = new OrderType("资料加工成本", "资料加工成本", 2);
            StockTypeResponse.add(orderType2);
            OrderType orderType3 = new OrderType("入库平均成本", "入库平均成本", 3);
            StockTypeResponse.add(orderType3);
            setstockType();
        }else setstockType();
    }

    /**
     * Builds a separate list of all options for the picker, flagging the one equal to stockType.
     * The local list shadows the field, so the tags on screen are left unchanged until the picker
     * returns.
     */
    private void setstockType() {
        ArrayList<cn.altavio.www.view.modle.PopEntity> mStockTypelist = new ArrayList<>();
        for (int i = 0; i < StockTypeResponse.size(); i++) {
            cn.altavio.www.view.modle.PopEntity popEntity = new cn.altavio.www.view.modle.PopEntity(StockTypeResponse.get(i).description, StockTypeResponse.get(i).value);
            if (StockTypeResponse.get(i).value == stockType)
                popEntity.flag = true;
            mStockTypelist.add(popEntity);
        }
        // The full option list, the title and the isMoreSelect value are passed to
        // SearchFilterActivtiy.
        Intent intent = new Intent(this, SearchFilterActivtiy.class);
        intent.putExtra("mlist", mStockTypelist);
        intent.putExtra("name", "成本方案");
        intent.putExtra("isMoreSelect", 1);
        // Request code 118 tags the result so the picker's reply can be told apart from the other
        // filter pickers.
        startActivityForResult(intent, 118);
    }
}
