/*
 * Shows a VIP ticket detail summary broken down by one dimension the caller picks. initView reads
 * the request, styleId and title from the launching intent. doBusiness starts the network load
 * through initData, and setdata13 turns a successful response into list rows plus an appended
 * total row. styleId 1 to 5 selects the shop, color, style, transactor or commodity-name breakdown
 * from the response. mList is shared by the response callback and setdata13 and is cleared before
 * each successful fill.
 */
package cn.altavio.www.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import cn.altavio.www.R;
import cn.altavio.www.adapter.ShopVipTotalsAdapter;
import cn.altavio.www.app.MyApplication;
import cn.altavio.www.base.BaseActivity;
import cn.altavio.www.manager.ToolBarManager;
import cn.altavio.www.retrofit.GlobalResponse;
import cn.altavio.www.retrofit.HttpResultFuncAll;
import cn.altavio.www.retrofit.ProgressSubscriber;
import cn.altavio.www.retrofit.RetrofitManager;
import cn.altavio.www.retrofit.SubscriberOnNextListener;
import cn.altavio.www.utils.ToolDialog;
import cn.altavio.www.view.modle.CommodityListRequest;
import cn.altavio.www.view.modle.Total;
import cn.altavio.www.view.modle.TotalEntity;

import com.luck.picture.lib.tools.SPFUtils;

import java.util.ArrayList;

public class ShopVipTotalActivity extends BaseActivity {

    @BindView(R.id.lv_netbuycustomertotals_list)
    ListView lv_netbuycustomertotals_list;
    @BindView(R.id.tv_center)
    TextView tv_center;
    @BindView(R.id.tv_save)
    TextView tv_save;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.sw_layout_netbuycustomertotals)
    SwipeRefreshLayout sw_layout_netbuycustomertotals;

    /**
     * initView overwrites styleId with the intent value, which is 0 when the extra is absent, so
     * -1 only holds before initView runs.
     */
    private int styleId=-1, id = 19;
    private  CommodityListRequest  commodityListRequest;
    private   ArrayList<TotalEntity> mList;

    @Override
    public int setMenuResId() {
        return 0;
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_shopvip;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        // The intent must carry this "request" extra, because initData writes pageIndex and
        // pageSize into the object before sending it.
        commodityListRequest= (CommodityListRequest) getIntent().getSerializableExtra("request");
        styleId = getIntent().getIntExtra("styleId", 0);
        // When no title is passed, a single space is shown instead of leaving the old text.
        if (getIntent().hasExtra("title") && getIntent().getStringExtra("title") != null) {
            String title = getIntent().getStringExtra("title");
            tv_center.setText("" + title);
        } else
            tv_center.setText(" ");
        mContext = this;
        ToolBarManager.setToolBarBack(ShopVipTotalActivity.this, toolbar, "");
        mList = new ArrayList<>();
        tv_save.setVisibility(View.GONE);

        // A disabled SwipeRefreshLayout ignores the pull gesture, so the listener from setListener
        // cannot be started by a user pull while the layout stays disabled.
        sw_layout_netbuycustomertotals.setEnabled(false);
        setListener();
    }

    /**
     * 加载网络数据
     */
    private void initData(boolean showProgressDialog) {
        // Asks for page 1 with page size 1000, so the totals come from a single page and no
        // further pages are requested.
        commodityListRequest.pageIndex=1;
        commodityListRequest.pageSize=1000;
        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService().vipticketdetailtotals(commodityListRequest).map(new HttpResultFuncAll<GlobalResponse<Total>>()),
                new ProgressSubscriber<GlobalResponse<Total>>(new SubscriberOnNextListener<GlobalResponse<Total>>() {
                    @Override
                    public void onNext(GlobalResponse<Total> t) {
                        // This exact ret/errcode pair is handled apart from the others. The
                        // message is stored under "showErrorMsg", removeToTop is called, and
                        // LoginActivity is started from the current top activity, which is then
                        // finished. If no top activity exists, only the message is stored.
                        if (t.ret == 2 && t.errcode == 3020508) {
                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", t.msg);
                            MyApplication.getInstance().removeToTop();
                            if (MyApplication.getInstance().getActivityTop() != null) {
                                Intent it = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(it);
                                MyApplication.getInstance().getActivityTop().finish();
                            }
                        } else if (t.errcode == 0) {
                            // The list must be cleared first because setdata13 appends rows and a
                            // new total row. Without clearing, a reload would repeat every row and
                            // also sum the old total row into the new one.
                            mList.clear();
                            setdata13(t.total, t.data);
                        } else {
                            // For any other errcode, only the message is shown; the list and
                            // adapter keep their previous contents.
                            ToolDialog.setReponse(mContext, t.msg);

                        }
                    }

                }, this)
        );
    }

    /**
     * Fills mList from the breakdown matching styleId and appends one total row whose matching
     * name field reads "合计". If data is null, nothing changes. If styleId is outside 1 to 5, or
     * the matching list is null or empty, no rows are added and the total row shows quantity 0 and
     * amounts "0.0".
     */
    private void setdata13(int total, Total data) {
        if (data != null) {
            TotalEntity totalEntity = new TotalEntity();
            if (styleId == 1&&data.getShopQuantities()!=null&&data.getShopQuantities().size()>0) {
                ArrayList<TotalEntity> shopQuantities = data.getShopQuantities();
                mList.addAll(shopQuantities);
                totalEntity.setShopName("合计");
            } else if (styleId == 2&&data.getColorQuantities()!=null&&data.getColorQuantities().size()>0) {
                ArrayList<TotalEntity> colorQuantities = data.getColorQuantities();
                mList.addAll(colorQuantities);
                totalEntity.setColorName("合计");
            } else if (styleId == 3&&data.getStyleQuantities()!=null&&data.getStyleQuantities().size()>0) {
                ArrayList<TotalEntity> styleQuantities = data.getStyleQuantities();
                mList.addAll(styleQuantities);
                totalEntity.setStyleName("合计");

            } else if (styleId == 4&&data.getTransactorQuantities()!=null&&data.getTransactorQuantities().size()>0) {

                ArrayList<TotalEntity> transactorQuantities = data.getTransactorQuantities();
                mList.addAll(transactorQuantities);
                totalEntity.transactorName = "合计";

            } else if (styleId == 5&&data.commodityNameQuantities!=null&&data.commodityNameQuantities.size()>0) {
                ArrayList<TotalEntity> commodityNameQuantities = data.commodityNameQuantities;
                mList.addAll(commodityNameQuantities);
                totalEntity.commodityName = "合计";
            }
            if (mList==null){
                mList=new ArrayList<>();
            }
            int quCount=0;
            double tagAmount=0.0;
            double realAmount=0.0;
            double Amount=0.0;
            // Sums every row added above. amount and tagAmount arrive as strings and are parsed,
            // so a null or non-numeric value throws out of setdata13 before the adapter is set.
            // Example: rows with quantities 2 and 3 and amounts "10.5" and "4.5" give quCount 5
            // and Amount 15.0.
            for (TotalEntity totalEntity1:mList) {

                quCount+=totalEntity1.getQuantity();
                Amount+=Double.parseDouble(totalEntity1.getAmount());
                tagAmount+=Double.parseDouble(totalEntity1.getTagAmount());
                realAmount+=totalEntity1.getRealAmount();
            }
            totalEntity.setQuantity(quCount);
            // String concatenation uses Double.toString, so 15.0 becomes "15.0", and sums of ten
            // million or more come out in exponent form such as "1.0E7".
            totalEntity.setAmount(""+Amount);
            totalEntity.setTagAmount(""+tagAmount);
            totalEntity.setRealAmount(realAmount);
            // The total row is added after the loop, so it is never counted in itself and always
            // ends up as the last list item.
            mList.add(totalEntity);
            // A new adapter is built on every successful load, and styleId is passed along with
            // the list.
            ShopVipTotalsAdapter shopVipTotalsAdapter = new ShopVipTotalsAdapter(ShopVipTotalActivity.this, mList, styleId);
            lv_netbuycustomertotals_list.setAdapter(shopVipTotalsAdapter);

        }
    }

    @Override
    public void doBusiness() {
        // initData reads commodityListRequest, so this must run only after initView has taken it
        // from the intent.
        initData(true);
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    /**
     * 下拉刷新事件
     */
    private void setListener() {
        // The repeated null checks exist because the binding's unbind sets this field to null, and
        // the delayed runnable can run after that.
        sw_layout_netbuycustomertotals.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (sw_layout_netbuycustomertotals != null) {
                    sw_layout_netbuycustomertotals.setRefreshing(true);
                }
                if (sw_layout_netbuycustomertotals != null) {
                    // The spinner is hidden and initData is called about 1000 ms after the pull,
                    // not when the response arrives.
                    sw_layout_netbuycustomertotals.postDelayed(new Runnable() {
                        public void run() {
                            if (sw_layout_netbuycustomertotals != null) {
                                sw_layout_netbuycustomertotals.setRefreshing(false);
                            }
                            initData(true);

                        }
                    }, 1000);
                }
            }
        });
    }

    @Override
    public void resume() {
    }

    @Override
    public void destroy() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
