/*
 * Shows a shopping-cart report broken down by size group, with quantity, amount and tag-amount
 * totals. initView builds the request from intent extras (session, supplier id, commodity ids),
 * and doBusiness sends it through RetrofitManager. On success, setdata13 fills the size-group menu
 * and the list with the first group's sizes. MyRunable then sums the totals off the main thread
 * and sends message 1 to MyHandle, which writes them to the views and the adapter. Picking a group
 * in SizePopMenuView sends message 101 to MyHandler, which swaps the list and reruns the sum. The
 * response path relies on the request, handlers, footer views and mList that initView creates.
 */
package cn.altavio.www.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import cn.altavio.www.R;
import cn.altavio.www.adapter.ShopCartTotalsSizeAdapter;
import cn.altavio.www.app.MyApplication;
import cn.altavio.www.base.BaseActivity;
import cn.altavio.www.manager.ToolBarManager;
import cn.altavio.www.retrofit.GlobalResponse;
import cn.altavio.www.retrofit.HttpResultFuncAll;
import cn.altavio.www.retrofit.ProgressSubscriber;
import cn.altavio.www.retrofit.RetrofitManager;
import cn.altavio.www.retrofit.SubscriberOnNextListener;
import cn.altavio.www.utils.PermisstionsUtils;
import cn.altavio.www.utils.ToolDialog;
import cn.altavio.www.utils.ToolFile;
import cn.altavio.www.utils.ToolString;
import cn.altavio.www.utils.ToolSysEnv;
import cn.altavio.www.view.modle.OrderGoodsBannerRequest;
import cn.altavio.www.view.modle.PopEntity;
import cn.altavio.www.view.modle.SizeQuantitiesEntity;
import cn.altavio.www.view.modle.SizesEntity;
import cn.altavio.www.view.modle.Total;
import cn.altavio.www.widget.popmenu.SizePopMenuView;

import com.luck.picture.lib.tools.SPFUtils;

import java.util.ArrayList;
import java.util.Collections;

/**
 *  Description:  购物车尺码分析
 */
public class ShopCartAnalysisSizeTotalActivity      extends BaseActivity {

    /**
     * Filled by the generated ViewBinding class by view id; its unbind sets these back to null.
     */
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_center)
    TextView tv_center;
    @BindView(R.id.tv_save)
    TextView tv_save;
    @BindView(R.id.ll_chima)
    LinearLayout ll_chima;
    @BindView(R.id.tv_size_groupname)
    TextView tv_size_groupname;
    @BindView(R.id.lv_netbuycustomertotals_list)
    ListView lv_netbuycustomertotals_list;

    /**
     * The footer views come from a layout inflated by hand in initView, not from binding.
     */
    RelativeLayout rl_footer_loadmore;
    ProgressBar load_progress_loadmore; //加载更多操作
    TextView tv_loadmore_data;
    private ShopCartTotalsSizeAdapter mShopCartTotalsAdapter;

    /**
     * One request object is filled once in initView and sent again on each initData call.
     */
    OrderGoodsBannerRequest commodityListRequest;
    /**
     * Running totals written by MyRunable on its worker thread and read by MyHandle when message 1
     * arrives; MyHandler zeroes them when the group changes.
     */
    private int quantityall;
    private double amountall;
    private double tagAmountall;
    /**
     * Sizes of the group now shown; it is given to the adapter and sorted before display.
     */
    private ArrayList<SizesEntity> mList;
    /**
     * Every size group from the last response, kept so a group switch can rebuild mList without a
     * new request.
     */
    private ArrayList<SizeQuantitiesEntity>  mSizeQuantitiesEntityList;

    /**
     * Overwritten in initView, where a missing extra gives 0 rather than -1.
     */
    private int styleId = -1;
    private int pageNumber = 1;
    private int pageSize = 9999;

    private PermisstionsUtils permisstionsUtils;
    /**
     * setdata13 sets isComp to true on every successful response, so loadMoreData afterwards only
     * shows the completion text.
     */
    boolean isLastItem = false;  //是否是最后一条
    boolean isLoading = false;  //是否加载中
    boolean isComp = false;

    @BindView(R.id.tv_buyreportbydetail_suliang)
    TextView tv_buyreportbydetail_suliang;
    @BindView(R.id.tv_buyreportbydetail_jine)
    TextView tv_buyreportbydetail_jine;
    @BindView(R.id.tv_buyreportbydetail_diaopaie)
    TextView tv_buyreportbydetail_diaopaie;

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_shopcart_analysis_total;
    }

    /**
     * One menu entry per size group, holding its name and id, rebuilt from each response.
     */
    private ArrayList<PopEntity> mSizeGrouplist = new ArrayList<>();

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        mMyHandler = new MyHandler();
        ll_chima.setVisibility(View.VISIBLE);
        // Both ids fall back to 0 when the extra is absent, so the request then carries supplierId
        // "0".
        styleId = getIntent().getIntExtra("styleId", 0);
        int supplierId = getIntent().getIntExtra("SupplierId", 0);

        // A blank title is shown when the extra is missing or null.
        if(getIntent().hasExtra("title") && getIntent().getStringExtra("title") != null){
            String title = getIntent().getStringExtra("title");
            tv_center.setText("" + title);
        }else{
            tv_center.setText(" ");
        }
        commodityListRequest = new OrderGoodsBannerRequest();
        commodityListRequest.clientCategory = 4;
        commodityListRequest.clientVersion = ToolSysEnv.getVersionName();
        commodityListRequest.sessionId = ToolFile.getString("sp_user_session");
        commodityListRequest.supplierId = ""+supplierId;
        // Null if the caller passed no "commodityIds" extra; it is sent as is.
        ArrayList<Integer> orderList = getIntent().getIntegerArrayListExtra("commodityIds");
        commodityListRequest.commodityIds = orderList;

        permisstionsUtils = PermisstionsUtils.getInstance(this);
        // mContext is later used to show the error dialog from the response callback.
        mContext = this;

        ToolBarManager.setToolBarBack(this, toolbar, "");

        // Handler's no-argument constructor binds to the looper of the creating thread, so
        // MyRunable's message is handled there.
        mMyHandle = new MyHandle();
        View view_loadmore = LayoutInflater.from(this).inflate(R.layout.listview_footer_goodsinfo, null);

        rl_footer_loadmore = view_loadmore.findViewById(R.id.rl_footer_loadmore); //加载更多
        load_progress_loadmore = view_loadmore.findViewById(R.id.load_progress_loadmore); //加载更多图片
        load_progress_loadmore.setVisibility(View.GONE);
        tv_loadmore_data = view_loadmore.findViewById(R.id.tv_loadmore_data); //加载更多 文本
        // The footer is added before any adapter is set, which happens per response in setdata13.
        lv_netbuycustomertotals_list.addFooterView(view_loadmore);

        mList = new ArrayList<>();
        tv_save.setVisibility(View.GONE);
        setListener();
    }

    @Override
    public void destroy() {

    }

    /**
     * A failed call, or a response with a nonzero errcode, undoes the pageNumber increment from
     * loadData, but only while isLoading is set.
     */
    private  void initData(boolean isLoadEnd) {

        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService().cartReportTotals(commodityListRequest)
                        .map(new HttpResultFuncAll<>()).doOnError(throwable -> {
                            if (isLoading) {
                                pageNumber--;
                                isLoading = false;
                            }
                        }),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<Total>>() {
                    @Override
                    public void onNext(GlobalResponse<Total> response) {
                        // For exactly this ret/errcode pair, the message is stored under
                        // "showErrorMsg", the stack is trimmed with removeToTop, and the top
                        // activity opens LoginActivity and finishes.
                        if (response.ret == 2 && response.errcode==3020508) {
                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                            MyApplication.getInstance().removeToTop();
                            if (MyApplication.getInstance().getActivityTop() != null) {
                                Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(intent);
                                MyApplication.getInstance().getActivityTop().finish();
                            }
                        } else if (response.errcode == 0) {
                            // Cleared first so each response rebuilds the list instead of
                            // appending to the old one.
                            mList.clear();
                            setdata13( response.total,response.data);
                            isLoading = false;
                        } else {
                            if (isLoading) {
                                pageNumber--;
                                isLoading = false;
                            }
                            ToolDialog.setReponse(mContext, response.msg);
                        }
                    }
                }, ShopCartAnalysisSizeTotalActivity.this));
    }

    /**
     * totalCount is not read; both branches mark loading complete and show the completion footer.
     */
    private void setdata13(int totalCount, Total mData) {

        if (mData!=null) {
            isComp = true;
            isLastItem = false;
            tv_loadmore_data.setText("已全部加载完成");
            rl_footer_loadmore.setVisibility(View.VISIBLE);
            load_progress_loadmore.setVisibility(View.GONE);
            mSizeGrouplist.clear();
             // Kept so MyHandler can look up any group's sizes after the user picks one.
             mSizeQuantitiesEntityList = mData.getSizeQuantities();

            // The first group is the default: with groups A (id 1) and B (id 2), the menu gets two
            // entries, the label reads A and the list shows A's sizes.
            if(mData.getSizeQuantities() != null && mData.getSizeQuantities().size() > 0){
                for(int i =0;i<mData.getSizeQuantities().size(); i++){
                    mSizeGrouplist.add(new PopEntity("" + mData.getSizeQuantities().get(i).getSizeGroupName(),mData.getSizeQuantities().get(i).getSizeGroupId()));
                }
                tv_size_groupname.setText(mData.getSizeQuantities().get(0).getSizeGroupName());
                mList.addAll(mData.getSizeQuantities().get(0).getSizes());
            }


                // Ordering comes from SizesEntity's own compareTo.
                Collections.sort(mList);

                // A new adapter is made for each response, bound to the same mList object.
                mShopCartTotalsAdapter = new ShopCartTotalsSizeAdapter(this, mList,styleId);
                lv_netbuycustomertotals_list.setAdapter(mShopCartTotalsAdapter);
                // Summing starts only when there are sizes; with none, the total views keep
                // whatever text they had.
                if (mList!=null&&mList.size()>0){
                    new Thread(new MyRunable()).start();
                }
        } else {
            isComp = true;
            isLastItem = false;
            tv_loadmore_data.setText("已全部加载完成");
            rl_footer_loadmore.setVisibility(View.VISIBLE);
            load_progress_loadmore.setVisibility(View.GONE);
        }
    }


    @Override
    public void resume() {

    }

    @Override
    public void doBusiness() {

        initData(true);
    }

    private void setListener() {

        // Opens the menu only after a response has produced groups; passing mMyHandler with code
        // 101 makes the picked entry come back as message 101.
        ll_chima.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mSizeGrouplist.size() > 0) {
                    SizePopMenuView mSizePopMenuView = new SizePopMenuView(ShopCartAnalysisSizeTotalActivity.this, mSizeGrouplist, mMyHandler, 101, 1);
                    mSizePopMenuView.showAsDropDown(tv_size_groupname);
                }
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intent intent = new Intent();
        int itemId = item.getItemId();
        return super.onOptionsItemSelected(item);
    }

    /**
     * While isComp is false, shows progress, sets isLoading, and after one second calls loadData,
     * which bumps pageNumber and refetches; isLoading is what lets the error paths roll that bump
     * back.
     */
    private void loadMoreData(){
        rl_footer_loadmore.setVisibility(View.VISIBLE);
        tv_loadmore_data.setText("加载中...");
        if (!isComp) {
            tv_loadmore_data.setText("加载中...");
            load_progress_loadmore.setVisibility(View.VISIBLE);
            isLoading = true;
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    loadData();
                }
            }, 1000);
        } else {
            tv_loadmore_data.setText("已全部加载完成");
        }
    }

    private  void loadData() {
        pageNumber++;
        initData(true);
    }
    private MyHandler mMyHandler;
    class MyHandler extends Handler {

        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            int type = msg.what;
            // The picked entry travels in the message's Bundle under "popvalue"; its id is matched
            // against each group's size group id.
            PopEntity pop = (PopEntity) msg.getData().getSerializable("popvalue");
            switch (type) {
                case 101:  // 切换尺码组
                {
                    mList.clear();


                    // Every group whose id equals the picked id adds its sizes, so duplicate ids
                    // would merge their sizes.
                    for(int i =0;i<mSizeQuantitiesEntityList.size();i++){
                        if(mSizeQuantitiesEntityList.get(i).getSizeGroupId() == pop.id){
                            mList.addAll(mSizeQuantitiesEntityList.get(i).getSizes());
                        }
                    }
                    // The adapter gets 0 and redraws before the new sum arrives; the three total
                    // views are not cleared here and change only on message 1.
                    quantityall = 0;
                    amountall = 0.00;
                    tagAmountall = 0.00;
                    mShopCartTotalsAdapter.setQuantityall(quantityall);
                    mShopCartTotalsAdapter.notifyDataSetChanged();
                    Collections.sort(mList);
                    if (mList!=null&&mList.size()>0){
                        new Thread(new MyRunable()).start();
                    }
                }
                break;
                default:
                    break;
            }

        }
    }

    private  MyHandle mMyHandle;

    /**
     * Runs on the thread whose looper it was bound to in initView, so the views are touched there
     * rather than on MyRunable's thread.
     */
    class MyHandle extends  Handler{
        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            int type = msg.what;
            switch (type) {
                case 1:

                    tv_buyreportbydetail_suliang.setText(""+ quantityall);
                    // Both amounts are formatted for display by ToolString.getDouble.
                    tv_buyreportbydetail_jine.setText(ToolString.getDouble(amountall));
                    tv_buyreportbydetail_diaopaie.setText(ToolString.getDouble(tagAmountall));
                    // The adapter receives the new quantity total along with the views, then
                    // redraws its rows.
                    mShopCartTotalsAdapter.setQuantityall(quantityall);
                    mShopCartTotalsAdapter.notifyDataSetChanged();
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    /**
     * Run on a new Thread each time the shown list changes, reading mList and the three total
     * fields.
     */
    class MyRunable implements Runnable{

        @Override
        public void run() {
            // The three totals are shared fields written from this background thread and read
            // later on the main thread after message 1 arrives. A tag amount that is not numeric
            // counts as 0 in the tag total. For example, quantities 2 and 3
            // with tag amounts "10.5" and "4" give a quantity of 5 and a tag total of 14.5.
            quantityall = 0;
            amountall = 0.00;
            tagAmountall = 0.00;
            for(int i = 0 ; i < mList.size() ; i ++){
                quantityall = quantityall + mList.get(i).getQuantity();
                amountall = amountall + mList.get(i).getAmount();
                double tagAmount = 0;
                try {
                    tagAmount = Double.parseDouble(mList.get(i).getTagAmount());
                } catch (NumberFormatException | NullPointerException e) {
                    tagAmount = 0;
                }
                tagAmountall = tagAmountall + tagAmount;
            }
            // View updates are handed to MyHandle instead of being done here, because this runs
            // off the main thread.
            mMyHandle.sendEmptyMessage(1);
        }
    }
}
