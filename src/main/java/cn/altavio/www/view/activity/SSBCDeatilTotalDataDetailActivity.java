/*
 * Shows one of three summaries (by type, color or customer) of data passed in through the
 * launching Intent, with four grand totals above a list. initView reads the selector styleId from
 * the Intent, hides the save button and attaches a fixed footer to the list. doBusiness then calls
 * initData, which picks the list extra matching styleId, sums its counts and amounts into the
 * header TextViews and installs the matching adapter. The three branches run the same summing loop
 * on different bean types, and only one runs per call. Nothing is fetched or paged here: all rows
 * come from Intent extras.
 */
package cn.altavio.www.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import cn.altavio.www.R;
import cn.altavio.www.adapter.SSBCDeatilTotalDetailColorAdapter;
import cn.altavio.www.adapter.SSBCDeatilTotalDetailCustomerAdapter;
import cn.altavio.www.adapter.SSBCDeatilTotalDetailTypeAdapter;
import cn.altavio.www.base.BaseActivity;
import cn.altavio.www.manager.ToolBarManager;
import cn.altavio.www.utils.PermisstionsUtils;
import cn.altavio.www.utils.ToolString;
import cn.altavio.www.view.modle.CommodityListRequest;
import cn.altavio.www.view.modle.SSBCDetailTotalBean;

import java.util.ArrayList;

public class SSBCDeatilTotalDataDetailActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_center)
    TextView tv_center;

    private int getId = 0;
    /**
     * 返回的类型：类型汇总（1）、颜色汇总（2）、客户汇总（3），根据类型执行
     */
    private int styleId = -1;

    @BindView(R.id.tv_save)
    TextView tv_save;
    private PermisstionsUtils permisstionsUtils;
    CommodityListRequest commodityListRequest;

    /**
     * Header cells that initData fills with the sums of getStyleQuantity, getQuantity, getAmount
     * and getTagAmount over the chosen list.
     */
    @BindView(R.id.tv_ssbcdtail_kuanliang)
    TextView tv_ssbcdtail_kuanliang;
    @BindView(R.id.tv_ssbcdtail_shuliang)
    TextView tv_ssbcdtail_shuliang;
    @BindView(R.id.tv_ssbcdtail_jine)
    TextView tv_ssbcdtail_jine;
    @BindView(R.id.tv_ssbcdtail_diaopaie)
    TextView tv_ssbcdtail_diaopaie;
    @BindView(R.id.lv_ssbcdtail_list)
    ListView lv_ssbcdtail_list;

    /**
     * Not bound by annotation: initView looks these up inside the separately inflated footer view.
     */
    RelativeLayout rl_footer_loadmore;
    ProgressBar load_progress_loadmore;
    TextView tv_loadmore_data;

    /**
     * Only the list matching styleId is assigned; the other two stay null.
     */
    private ArrayList<SSBCDetailTotalBean.TypeQuantitiesBean> mTypeQuantitiesBeanList;
    private ArrayList<SSBCDetailTotalBean.ColorQuantitiesBean> mColorQuantitiesBeanList;
    private ArrayList<SSBCDetailTotalBean.CustomerQuantitiesBean> mCustomerQuantitiesBeanList;
    /**
     * As with the lists, only the adapter for the current styleId is created.
     */
    private SSBCDeatilTotalDetailTypeAdapter mSSBCDeatilTotalDetailTypeAdapter;
    private SSBCDeatilTotalDetailColorAdapter mSSBCDeatilTotalDetailColorAdapter;
    private SSBCDeatilTotalDetailCustomerAdapter mSSBCDeatilTotalDetailCustomerAdapter;

    private static final int HANDLERWHAT_TYPE = 2;

    @Override
    public int bindLayout() {
        return R.layout.activity_ssbcdtailtotals_datadetail;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        // A missing "request" extra yields null here; the cast fails only if some other
        // Serializable type was stored under that key.
        commodityListRequest = (CommodityListRequest)getIntent().getSerializableExtra("request");
        // Defaults to 0 when the extra is absent, replacing the field's -1; 0 matches no branch in
        // initData, so the title stays blank and the list shows only its footer.
        styleId = getIntent().getIntExtra("SSBCDetailTotalBean",0);
        // Placeholder title that initData replaces only for styleId 1, 2 or 3.
        tv_center.setText(" ");

        permisstionsUtils = PermisstionsUtils.getInstance(this);
        mContext = this;
        ToolBarManager.setToolBarBack(SSBCDeatilTotalDataDetailActivity.this, toolbar, "");
        tv_save.setVisibility(View.GONE);

        // Inflated with a null parent, so the layout params on the footer's XML root are not
        // applied.
        View footerView = LayoutInflater.from(this).inflate(R.layout.listview_footer_goodsinfo,null);
        rl_footer_loadmore = (RelativeLayout) footerView.findViewById(R.id.rl_footer_loadmore);
        load_progress_loadmore = (ProgressBar) footerView.findViewById(R.id.load_progress_loadmore);
        // There is no paging here, so the spinner stays hidden and the footer only shows a fixed
        // end-of-list message.
        load_progress_loadmore.setVisibility(View.GONE);
        tv_loadmore_data = (TextView) footerView.findViewById(R.id.tv_loadmore_data);
        tv_loadmore_data.setText("已经全部加在完毕");
        // The footer is added before initData calls setAdapter; on older Android releases
        // addFooterView throws if an adapter is already set.
        lv_ssbcdtail_list.addFooterView(footerView);
    }

    /**
     @param   data 第一次进来为ture
     */
    private void initData(boolean data) {
        // One index shared by whichever branch runs; only one branch runs per call, so it always
        // starts at 0.
        int i = 0;
        if (styleId == 1)//类型汇总
        {
            tv_center.setText("类型汇总");
            // Unchecked cast, so the extra must be an ArrayList of this bean type; a missing extra
            // gives null, and the check below then leaves the header at its layout text and the
            // list without an adapter.
            mTypeQuantitiesBeanList = (ArrayList<SSBCDetailTotalBean.TypeQuantitiesBean>)getIntent().getSerializableExtra("TypeQuantitiesBean");

//          保存的集合不为空值且大于0
            if (mTypeQuantitiesBeanList != null && mTypeQuantitiesBeanList.size() > 0) {
//              求出总数量金额
                int kuanliang = 0;
                // Counts are summed as int; amounts go through ToolString.addDouble and are shown
                // through ToolString.getDouble.
                int slTotal = 0;
                double jineTotal = 0;
                double diaopaijinTotal = 0;

                // With two rows whose style quantities are 3 and 2 and quantities 10 and 5, the
                // loop ends with kuanliang 5 and slTotal 15, and each row's amount and tag amount
                // is folded into its total the same way.
                while (i < mTypeQuantitiesBeanList.size()) {
                    kuanliang += mTypeQuantitiesBeanList.get(i).getStyleQuantity();
                    slTotal += mTypeQuantitiesBeanList.get(i).getQuantity();
                    jineTotal = ToolString.addDouble(jineTotal, mTypeQuantitiesBeanList.get(i).getAmount());
                    diaopaijinTotal = ToolString.addDouble(diaopaijinTotal,mTypeQuantitiesBeanList.get(i).getTagAmount());
                    i++;
                }

                // Appending "" turns the int into a String; setText(int) would treat the number as
                // a string resource id.
                tv_ssbcdtail_kuanliang.setText(kuanliang  + "");
                tv_ssbcdtail_shuliang.setText(slTotal + "");
                tv_ssbcdtail_jine.setText(ToolString.getDouble(jineTotal));
                tv_ssbcdtail_diaopaie.setText(ToolString.getDouble(diaopaijinTotal));

                // The adapter is built over the same list that was just summed, so the header
                // totals and the rows come from the same data.
                mSSBCDeatilTotalDetailTypeAdapter = new SSBCDeatilTotalDetailTypeAdapter(this,mTypeQuantitiesBeanList);
                lv_ssbcdtail_list.setAdapter(mSSBCDeatilTotalDetailTypeAdapter);

            }
        }else  if (styleId == 2)//颜色汇总
        {
            tv_center.setText("颜色汇总");
            mColorQuantitiesBeanList= (ArrayList<SSBCDetailTotalBean.ColorQuantitiesBean>)getIntent().getSerializableExtra("ColorQuantitiesBean");
//          保存的集合不为空值且大于0
            if (mColorQuantitiesBeanList != null && mColorQuantitiesBeanList.size() > 0) {
//              求出总数量金额
                int kuanliang = 0;
                int slTotal = 0;
                double jineTotal = 0;
                double diaopaijinTotal = 0;

                // Same summing as the type branch, over ColorQuantitiesBean rows.
                while (i < mColorQuantitiesBeanList.size()) {
                    kuanliang += mColorQuantitiesBeanList.get(i).getStyleQuantity();
                    slTotal += mColorQuantitiesBeanList.get(i).getQuantity();
                    jineTotal = ToolString.addDouble(jineTotal, mColorQuantitiesBeanList.get(i).getAmount());
                    diaopaijinTotal = ToolString.addDouble(diaopaijinTotal,mColorQuantitiesBeanList.get(i).getTagAmount());
                    i++;
                }

                tv_ssbcdtail_kuanliang.setText(kuanliang  + "");
                tv_ssbcdtail_shuliang.setText(slTotal + "");
                tv_ssbcdtail_jine.setText(ToolString.getDouble(jineTotal));
                tv_ssbcdtail_diaopaie.setText(ToolString.getDouble(diaopaijinTotal));

                mSSBCDeatilTotalDetailColorAdapter = new SSBCDeatilTotalDetailColorAdapter(this,mColorQuantitiesBeanList);
                lv_ssbcdtail_list.setAdapter(mSSBCDeatilTotalDetailColorAdapter);

            }
        }else if (styleId == 3)//客户汇总
        {
            tv_center.setText("客户汇总");
            mCustomerQuantitiesBeanList= (ArrayList<SSBCDetailTotalBean.CustomerQuantitiesBean>)getIntent().getSerializableExtra("CustomerQuantitiesBean");
//          保存的集合不为空值且大于0
            if (mCustomerQuantitiesBeanList != null && mCustomerQuantitiesBeanList.size() > 0) {
//              求出总数量金额
                int kuanliang = 0;
                int slTotal = 0;
                double jineTotal = 0;
                double diaopaijinTotal = 0;

                // Same summing again, over CustomerQuantitiesBean rows.
                while (i < mCustomerQuantitiesBeanList.size()) {
                    kuanliang += mCustomerQuantitiesBeanList.get(i).getStyleQuantity();
                    slTotal += mCustomerQuantitiesBeanList.get(i).getQuantity();
                    jineTotal = ToolString.addDouble(jineTotal, mCustomerQuantitiesBeanList.get(i).getAmount());
                    diaopaijinTotal = ToolString.addDouble(diaopaijinTotal,mCustomerQuantitiesBeanList.get(i).getTagAmount());
                    i++;
                }

                tv_ssbcdtail_kuanliang.setText(kuanliang  + "");
                tv_ssbcdtail_shuliang.setText(slTotal + "");
                tv_ssbcdtail_jine.setText(ToolString.getDouble(jineTotal));
                tv_ssbcdtail_diaopaie.setText(ToolString.getDouble(diaopaijinTotal));

                mSSBCDeatilTotalDetailCustomerAdapter = new SSBCDeatilTotalDetailCustomerAdapter(this,mCustomerQuantitiesBeanList);
                lv_ssbcdtail_list.setAdapter(mSSBCDeatilTotalDetailCustomerAdapter);
            }
        }
    }

    @Override
    public void doBusiness() {
        // Each call reads the Intent extras again, recomputes the totals and replaces the adapter.
        initData(true);
    }

    @Override
    public void destroy() {

    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @Override
    public void resume() {


    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void setListener() {
    }

}
