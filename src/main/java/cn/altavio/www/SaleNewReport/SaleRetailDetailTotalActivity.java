/*
 * Shows a grouped totals table for a retail sales query. The screen reads a serialized
 * CommodityListRequest, a grouping code styleId and an optional title from the Intent that
 * launched it, and doBusiness then posts the request to the RetailTotals endpoint. On a successful
 * reply, setdata builds one list of TotalEntity rows for the chosen grouping, appends a computed
 * summary row and shows the result through RetailDetailTotalsAdapter. mList is the shared row
 * buffer: onNext clears it and setdata refills it before a new adapter is set. One specific error
 * reply sends the user to LoginActivity, and other errors show the server message in a dialog.
 */
package cn.altavio.www.SaleNewReport;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import cn.altavio.www.R;
import cn.altavio.www.SaleNewReport.adapter.RetailDetailTotalsAdapter;
import cn.altavio.www.app.MyApplication;
import cn.altavio.www.base.BaseActivity;
import cn.altavio.www.manager.ToolBarManager;
import cn.altavio.www.retrofit.GlobalResponse;
import cn.altavio.www.retrofit.HttpResultFuncAll;
import cn.altavio.www.retrofit.ProgressSubscriber;
import cn.altavio.www.retrofit.RetrofitManager;
import cn.altavio.www.retrofit.SubscriberOnNextListener;
import cn.altavio.www.utils.ToolDialog;
import cn.altavio.www.view.activity.LoginActivity;
import cn.altavio.www.view.modle.CommodityListRequest;
import cn.altavio.www.view.modle.Total;
import cn.altavio.www.view.modle.TotalEntity;

import com.luck.picture.lib.tools.SPFUtils;

import java.util.ArrayList;

public class SaleRetailDetailTotalActivity extends BaseActivity {
    /**
     * Rows currently on screen, including the trailing summary row; the adapter is handed this
     * same list.
     */
    private ArrayList<TotalEntity> mList;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_center)
    TextView tv_center;
    @BindView(R.id.tv_save)
    TextView tv_save;
    @BindView(R.id.sw_layout_netbuycustomertotals)
    SwipeRefreshLayout sw_layout_netbuycustomertotals;
    @BindView(R.id.lv_netbuycustomertotals_list)
    ListView lv_netbuycustomertotals_list;
    private CommodityListRequest commodityListRequest;
    /**
     * Chooses which grouped list of the reply is shown (1 to 10). initView overwrites it with the
     * Intent value, which is 0 when absent, and 0 matches no grouping.
     */
    private int styleId =-1;
    private  int  id=19;
    @Override
    public int bindLayout() {
        return R.layout.activity_shopvip;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        // The Intent must carry a "request" extra, because initData writes to this object without
        // a null check.
        commodityListRequest = (CommodityListRequest)getIntent().getSerializableExtra("request");
         styleId = getIntent().getIntExtra("styleId",0);
        if(getIntent().hasExtra("title")&&getIntent().getStringExtra("title")!=null){
            String title = getIntent().getStringExtra("title");
            tv_center.setText(""+title);
        }else{
            tv_center.setText(" ");
        }
        mContext=this;
        ToolBarManager.setToolBarBack(this,toolbar,"");
        mList = new ArrayList<>();
        tv_save.setVisibility(View.GONE);
        // While the layout is disabled, the pull gesture does not start a refresh, so the listener
        // from setListener runs only if something enables the layout.
        sw_layout_netbuycustomertotals.setEnabled(false);
        setListener();
    }
    private void initData(boolean isDialog) {
        // Each call asks for page 1 with up to 1000 rows, so one call is meant to carry the whole
        // result; rows beyond that are not fetched.
        commodityListRequest.pageIndex=1;
        commodityListRequest.pageSize=1000;
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().RetailTotals(commodityListRequest)
                .map(new HttpResultFuncAll<GlobalResponse<Total>>()), new ProgressSubscriber<GlobalResponse<Total>>(new SubscriberOnNextListener<GlobalResponse<Total>>() {
            @Override
            public void onNext(GlobalResponse<Total> totals) {
                // When ret is 2 and errcode is 3020508, the server message is stored under
                // showErrorMsg and removeToTop is called on the application. If a top activity
                // remains, LoginActivity is started from it and that activity is finished.
                if (totals.ret==2&&totals.errcode==3020508){
                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", totals.msg);
                    MyApplication.getInstance().removeToTop();
                    if (MyApplication.getInstance().getActivityTop()!=null){
                        Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                        MyApplication.getInstance().getActivityTop().startActivity(intent);
                        MyApplication.getInstance().getActivityTop().finish();

                    }
                }else if(totals.errcode==0) {
                    // Clearing before setdata stops repeated loads from stacking the old rows
                    // above the new ones.
                    mList.clear();
                    setdata(totals.total,totals.data);
                }else {
                    // Any other errcode only shows msg in a dialog and leaves the list as it was.
                    ToolDialog.setReponse(mContext,totals.msg);
                }
            }
        },this));

    }
    /**
     * The total argument is not used; only data drives the rows. When data is null, nothing is
     * added and the adapter is not replaced.
     */
    private void setdata(int total, Total data) {
            if (data != null) {

                // This is the summary row: the matching branch below only sets its label, and its
                // numbers are filled in after the loop.
                TotalEntity totalEntity =  new TotalEntity();
                // Each styleId from 1 to 10 copies one grouped list into mList and labels the
                // summary row in the matching name field; styles 7 and 8 both use categoryName. A
                // null or empty list, or any other styleId, adds no rows and leaves the label
                // unset, yet the summary row is still appended with zero totals.
                if (styleId == 1) {
                    if (data.getWarehouseQuantities()!=null) {
                        if(data.getWarehouseQuantities().size()>0){
                            if (data.getWarehouseQuantities()!=null){
                                ArrayList<TotalEntity> warehouseQuantities = data.getWarehouseQuantities();
                                mList.addAll(warehouseQuantities);
                                totalEntity.setWarehouseName("合计");
                            }
                        }
                    }
                }else if(styleId==2){
                    if (data.getColorQuantities()!=null){
                        if (data.getColorQuantities().size()>0){
                            ArrayList<TotalEntity> colorQuantities = data.getColorQuantities();
                            mList.addAll(colorQuantities);
                            totalEntity.setColorName("合计");
                        }
                    }

                }else if(styleId==3){
                    if (data.getDateQuantities()!=null){
                        if (data.getDateQuantities().size()>0){
                            ArrayList<TotalEntity> dateQuantities = data.getDateQuantities();
                            mList.addAll(dateQuantities);
                            totalEntity.setDate("合计");
                        }
                    }
                }else if(styleId==4){
                    if (data.getSupplierQuantities()!=null){
                        if (data.getSupplierQuantities().size()>0){
                            ArrayList<TotalEntity> supplierQuantities = data.getSupplierQuantities();
                            mList.addAll(supplierQuantities);
                            totalEntity.setSupplierName("合计");
                        }
                    }
                }else if(styleId==5){
                    if (data.getBrandQuantities()!=null){
                        if (data.getBrandQuantities().size()>0){
                            ArrayList<TotalEntity> brandQuantities = data.getBrandQuantities();
                            mList.addAll(brandQuantities);
                            totalEntity.setBrandName("合计");
                        }
                    }
                }else if(styleId==6){
                    if (data.getYearSeasonQuantities()!=null){
                        if (data.getYearSeasonQuantities().size()>0){
                            ArrayList<TotalEntity> yearSeasonQuantities = data.getYearSeasonQuantities();
                            mList.addAll(yearSeasonQuantities);
                            totalEntity.setYearSeason("合计");
                        }
                    }

                }else if(styleId==7){
                    if (data.getFirstCategoryQuantities()!=null){
                        if (data.getFirstCategoryQuantities().size()>0){
                            ArrayList<TotalEntity> firstCategoryQuantities = data.getFirstCategoryQuantities();
                            mList.addAll(firstCategoryQuantities);
                            totalEntity.setCategoryName("合计");
                        }
                    }
                }else if(styleId==8){
                    if (data.getLastCategoryQuantities()!=null){
                        if (data.getLastCategoryQuantities().size()>0){
                            ArrayList<TotalEntity> lastCategoryQuantities = data.getLastCategoryQuantities();
                            mList.addAll(lastCategoryQuantities);
                            totalEntity.setCategoryName("合计");
                        }
                    }
                } else if(styleId==9){
                    if (data.getBatchQuantities()!=null){
                        if (data.getBatchQuantities().size()>0){
                            ArrayList<TotalEntity> batchQuantities = data.getBatchQuantities();
                            mList.addAll(batchQuantities);
                            totalEntity.setBatchName("合计");
                        }
                    }
                } else if(styleId==10){
                    if (data.getStyleQuantities()!=null){
                        if (data.getStyleQuantities().size()>0){
                            ArrayList<TotalEntity> styleQuantities = data.getStyleQuantities();
                            mList.addAll(styleQuantities);
                            totalEntity.setStyleName("合计");
                        }
                    }
                }
                //计算合计

                if (mList==null){
                    mList =  new ArrayList<>();
                }
                // Quantity and costAmount are summed as numbers, but amount and tagAmount arrive
                // as strings and are parsed. If any row holds an amount or tagAmount that is not a
                // number, parseDouble throws and the table is not shown.
                int quantity = 0 ;
                double amount = 0;
                double tagAmount = 0;
                double costAmount = 0;
                for (TotalEntity totalEntity1:mList) {
                    quantity+=totalEntity1.getQuantity();
                    amount+=Double.parseDouble(totalEntity1.getAmount());
                    tagAmount+=Double.parseDouble(totalEntity1.getTagAmount());
                    costAmount+=totalEntity1.costAmount;
                }
                totalEntity.setQuantity(quantity);
                // For example, rows with amounts "10.5" and "4" give 14.5, stored as "14.5"; a
                // whole sum such as 100 is stored as "100.0".
                totalEntity.setAmount(""+amount);
                totalEntity.setTagAmount(""+tagAmount);
                totalEntity.costAmount=costAmount;
                //合计行追加到末尾
                mList.add(totalEntity);
                // A new adapter is built on every load, and styleId is passed to it along with the
                // rows.
                RetailDetailTotalsAdapter retailDetailTotalsAdapter = new RetailDetailTotalsAdapter(this,mList,styleId);
                lv_netbuycustomertotals_list.setAdapter(retailDetailTotalsAdapter);
            }
    }
    @Override
    public void doBusiness() {
        // Loads the totals once when the screen starts its work.
        initData(true);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public int setMenuResId() {
        return 0;
    }
    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    @Override
    public void destroy() {

    }

    @Override
    public void resume() {

    }
    /**
     * On a refresh, the spinner is shown, then after 1000 ms it is hidden and the data is reloaded
     * through initData. The null checks cover the case where unbind has cleared the field before
     * the delayed task runs.
     */
    private void setListener() {
        sw_layout_netbuycustomertotals.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (sw_layout_netbuycustomertotals!=null)
                sw_layout_netbuycustomertotals.setRefreshing(true);
                if (sw_layout_netbuycustomertotals!=null)
                sw_layout_netbuycustomertotals.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (sw_layout_netbuycustomertotals!=null)
                            sw_layout_netbuycustomertotals.setRefreshing(false);
                        initData(true);
                    }
                }, 1000);
            }
        });
    }

}
