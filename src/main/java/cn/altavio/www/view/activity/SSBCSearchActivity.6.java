package cn.altavio.www.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;
import cn.altavio.www.R;
import cn.altavio.www.base.BaseActivity;
import cn.altavio.www.manager.ToolBarManager;
import cn.altavio.www.view.modle.CommodityListRequest;
import cn.altavio.www.view.modle.PopEntity;
import cn.altavio.www.widget.flowlayout.TagAdapter;
import cn.altavio.www.widget.gridview.MylinearLayout;

import java.util.ArrayList;

/**
 * Search screen: range filters, reset and setup of the commodity search request.
 */
public class SSBCSearchActivity extends BaseActivity {
    @BindView(R.id.tv_center)
    TextView tv_center;
    @BindView(R.id.tv_save)
    TextView tv_save;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.tv_birth1)
    TextView tv_birth1;

    @BindView(R.id.tv_birth2)
    TextView tv_birth2;

    @BindView(R.id.tv_fa1)
    TextView tv_fa1;
    @BindView(R.id.tv_fa2)
    TextView tv_fa2;

    @BindView(R.id.et_amount1)
    EditText et_amount1;
    @BindView(R.id.et_amount2)
    EditText et_amount2;

    @BindView(R.id.et_quantity1)
    EditText et_quantity1;
    @BindView(R.id.et_quantity2)
    EditText et_quantity2;
    @BindView(R.id.ll_goods_search_usingfunds)
    MylinearLayout ll_goods_search_usingfunds;
    @BindView(R.id.et_min_shoudanliangqujian)
    EditText et_min_shoudanliangqujian;
    @BindView(R.id.et_max_shoudanliangqujian)
    EditText et_max_shoudanliangqujian;
    @BindView(R.id.tv_min_shoucibuhuoriqi)
    TextView tv_min_shoucibuhuoriqi;
    @BindView(R.id.tv_max_shoucibuhuoriqi)
    TextView tv_max_shoucibuhuoriqi;
    @BindView(R.id.et_min_zongbuhuoliangqujian)
    EditText et_min_zongbuhuoliangqujian;
    @BindView(R.id.et_max_zongbuhuoliangqujian)
    EditText et_max_zongbuhuoliangqujian;
    @BindView(R.id.et_min_zongtuiliang)
    EditText et_min_zongtuiliang;
    @BindView(R.id.et_max_zongtuiliang)
    EditText et_max_zongtuiliang;
    @BindView(R.id.et_min_weibutianshu)
    EditText et_min_weibutianshu;
    @BindView(R.id.et_max_weibutianshu)
    EditText et_max_weibutianshu; @BindView(R.id.tv_min_shoudanriqi)
    TextView tv_min_shoudanriqi;
    @BindView(R.id.tv_max_shoudanriqi)
    TextView tv_max_shoudanriqi;
    private CommodityListRequest commodityListRequest;

    public ArrayList<Integer> batchIds;
    public ArrayList<Integer> brandIds;
    public ArrayList<Integer> categoryIds;
    public ArrayList<Integer> customerCategoryIds;
    public ArrayList<Integer> customerIds;
    private int getId;
    private int getIds;
    private int getIds2;
    private int getIds3;
    private int getIds4;
    private ArrayList<PopEntity> mCategorylist;
    private MyHandler mMyHandler;
    private ArrayList<PopEntity> mSeasonlist;
    private TagAdapter<PopEntity> mSelectedCategoryListAdapter;
    private TagAdapter<PopEntity> mSelectedSeasonListAdapter;
    private TagAdapter<PopEntity> mSelectedStyleAdapter;
    private TagAdapter<PopEntity> mSelectedSupplierListAdapter;
    private TagAdapter<PopEntity> mSelectedWareListAdapter;
    private TagAdapter<PopEntity> mSelectedYearListAdapter;
    private TagAdapter<PopEntity> mSelectedbatchAdapter;
    private TagAdapter<PopEntity> mSelectedbrandListAdapter;
    private ArrayList<PopEntity> mSupplierlist;
    private ArrayList<PopEntity> mWarelist;
    private ArrayList<PopEntity> mYearlist;
    private ArrayList<PopEntity> mbatchlist;
    private ArrayList<PopEntity> mbrandlist;
    public ArrayList<Integer> seasons;
    public ArrayList<Integer> styleIds;
    public String supplierId;
    private ArrayList<PopEntity> userStyleList;
    public ArrayList<Integer> warehouseIds;
    public ArrayList<Integer> years;



    /**
     * Fills the amount range from the two fields; an empty field means open-ended, so the missing
     * bound becomes Integer.MIN_VALUE or Integer.MAX_VALUE widened to double. Both fields empty
     * still sends the open range, never null.
     */
    private void amount(){
        double []a=new double[2];
        double min;
        double max;
        if(!et_amount1.getText().toString().trim().equals("")){
            // The emptiness check trims but the parse does not; Double.parseDouble itself ignores
            // surrounding whitespace, so " 5 " parses as 5.0. Text that is not a number throws
            // NumberFormatException.
            min=Double.parseDouble(et_amount1.getText().toString());
            if(!et_amount2.getText().toString().trim().equals("")){
                max=Double.parseDouble(et_amount2.getText().toString());
            }else {
                max=Integer.MAX_VALUE;
            }
        }else {
            min=Integer.MIN_VALUE;
            if(!et_amount2.getText().toString().trim().equals("")) {
                max = Double.parseDouble(et_amount2.getText().toString());
            }else {
                max=Integer.MAX_VALUE;
            }
        }
        a[0]=min;
        a[1]=max;
        commodityListRequest.setAmounts(a);
    }
    /**
     * Date range from tv_birth1/tv_birth2 written to setDates; an empty end falls back to the
     * sentinels "1970-01-01" and "2200-01-01".
     */
    private void data(){
        String min;
        String max;
        String []s=new String[2];
        // getText().toString() on a TextView never yields null here, so the emptiness test is what
        // decides the branch.
        if(tv_birth1.getText().toString()!=null&&!tv_birth1.getText().toString().trim().equals("")){
            min=tv_birth1.getText().toString();
            if(tv_birth2.getText().toString()!=null&&!tv_birth2.getText().toString().trim().equals("")){
                max=tv_birth2.getText().toString();
            }else {
                max="2200-01-01";
            }
        }else{
            min="1970-01-01";
            if(tv_birth2.getText().toString()!=null&&!tv_birth2.getText().toString().trim().equals("")){
                max=tv_birth2.getText().toString();
            }else {
                max="2200-01-01";
            }
        }
        s[0]=min;
        s[1]=max;
        // Only when both bounds are the sentinels is the filter dropped with null; a user who
        // literally picks 1970-01-01 to 2200-01-01 also clears it.
        if(s[0].equals("1970-01-01")&&s[1].equals("2200-01-01")){
            commodityListRequest.setDates(null);
        }else {
            commodityListRequest.setDates(s);
        }
    }

    /**
     * Same date-range rule as data(), applied to the first-order date fields and written to
     * setFirstTimes.
     */
    private void FirstTimedata(){
        String min;
        String max;
        String []s=new String[2];
        if(tv_min_shoudanriqi.getText().toString()!=null&&!tv_min_shoudanriqi.getText().toString().trim().equals("")){
            min=tv_min_shoudanriqi.getText().toString();
            if(tv_max_shoudanriqi.getText().toString()!=null&&!tv_max_shoudanriqi.getText().toString().trim().equals("")){
                max=tv_max_shoudanriqi.getText().toString();
            }else {
                max="2200-01-01";
            }
        }else{
            min="1970-01-01";
            if(tv_max_shoudanriqi.getText().toString()!=null&&!tv_max_shoudanriqi.getText().toString().trim().equals("")){
                max=tv_max_shoudanriqi.getText().toString();
            }else {
                max="2200-01-01";
            }
        }
        s[0]=min;
        s[1]=max;
        if(s[0].equals("1970-01-01")&&s[1].equals("2200-01-01")){
            commodityListRequest.setFirstTimes(null);
        }else {
            commodityListRequest.setFirstTimes(s);
        }
    }

    /**
     * Same date-range rule, applied to the first-restock date fields and written to
     * setFirstSupplyTimes.
     */
    private void FirstSupplyTimedata(){
        String min;
        String max;
        String  [] s=new String[2];
        if(tv_min_shoucibuhuoriqi.getText().toString()!=null&&!tv_min_shoucibuhuoriqi.getText().toString().trim().equals("")){
            min=tv_min_shoucibuhuoriqi.getText().toString();
            if(tv_max_shoucibuhuoriqi.getText().toString()!=null&&!tv_max_shoucibuhuoriqi.getText().toString().trim().equals("")){
                max=tv_max_shoucibuhuoriqi.getText().toString();
            }else {
                max="2200-01-01";
            }
        }else{
            min="1970-01-01";
            if(tv_max_shoucibuhuoriqi.getText().toString()!=null&&!tv_max_shoucibuhuoriqi.getText().toString().trim().equals("")){
                max=tv_max_shoucibuhuoriqi.getText().toString();
            }else {
                max="2200-01-01";
            }
        }
        s[0]=min;
        s[1]=max;
        if(s[0].equals("1970-01-01")&&s[1].equals("2200-01-01")){
            commodityListRequest.setFirstSupplyTimes(null);
        }else {
            commodityListRequest.setFirstSupplyTimes(s);
        }
    }


    /**
     * Integer range for the first-order quantity. Empty bounds become Integer.MIN_VALUE /
     * Integer.MAX_VALUE, so both empty sends [-2147483648, 2147483647] rather than null.
     */
    private void shoudanliangqujian(){
        int min;
        int max;
        int []a=new int[2];
        if(!et_min_shoudanliangqujian.getText().toString().trim().equals("")){
            // Integer.parseInt does not trim, so " 5" passes the emptiness check and then throws
            // NumberFormatException; values past int range or with decimals throw as well.
            min=Integer.parseInt(et_min_shoudanliangqujian.getText().toString());
            if(!et_max_shoudanliangqujian.getText().toString().trim().equals("")){
                max=Integer.parseInt(et_max_shoudanliangqujian.getText().toString());
            }else {
                max=Integer.MAX_VALUE;
            }
        }else {
            min=Integer.MIN_VALUE;
            if(!et_max_shoudanliangqujian.getText().toString().trim().equals("")) {
                max = Integer.parseInt(et_max_shoudanliangqujian.getText().toString());
            }else {
                max=Integer.MAX_VALUE;
            }
        }
        a[0]=min;
        a[1]=max;
        commodityListRequest.setFirstQuantities(a);

    }
    /**
     * Same integer-range rule for the total restock quantity, written to setSupplyQuantities.
     */
    private void zongbuhuoliangqujian(){
        int min;
        int max;
        int []a=new int[2];
        if(!et_min_zongbuhuoliangqujian.getText().toString().trim().equals("")){
            min=Integer.parseInt(et_min_zongbuhuoliangqujian.getText().toString());
            if(!et_max_zongbuhuoliangqujian.getText().toString().trim().equals("")){
                max=Integer.parseInt(et_max_zongbuhuoliangqujian.getText().toString());
            }else {
                max=Integer.MAX_VALUE;
            }
        }else {
            min=Integer.MIN_VALUE;
            if(!et_max_zongbuhuoliangqujian.getText().toString().trim().equals("")) {
                max = Integer.parseInt(et_max_zongbuhuoliangqujian.getText().toString());
            }else {
                max=Integer.MAX_VALUE;
            }
        }
        a[0]=min;
        a[1]=max;
        commodityListRequest.setSupplyQuantities(a);

    }
    /**
     * Same integer-range rule for the total return quantity, written to setRecedeQuantities.
     */
    private void zongtuihuoliangqujian(){
        int min;
        int max;
        int []a=new int[2];
        if(!et_min_zongtuiliang.getText().toString().trim().equals("")){
            min=Integer.parseInt(et_min_zongtuiliang.getText().toString());
            if(!et_max_zongtuiliang.getText().toString().trim().equals("")){
                max=Integer.parseInt(et_max_zongtuiliang.getText().toString());
            }else {
                max=Integer.MAX_VALUE;
            }
        }else {
            min=Integer.MIN_VALUE;
            if(!et_max_zongtuiliang.getText().toString().trim().equals("")) {
                max = Integer.parseInt(et_max_zongtuiliang.getText().toString());
            }else {
                max=Integer.MAX_VALUE;
            }
        }
        a[0]=min;
        a[1]=max;
        commodityListRequest.setRecedeQuantities(a);

    }
    /**
     * Same integer-range rule for the days-without-restock fields, written to setUnsupplyDays.
     */
    private void weibutianshuqujian(){
        int min;
        int max;
        int []a=new int[2];
        if(!et_min_weibutianshu.getText().toString().trim().equals("")){
            min=Integer.parseInt(et_min_weibutianshu.getText().toString());
            if(!et_max_weibutianshu.getText().toString().trim().equals("")){
                max=Integer.parseInt(et_max_weibutianshu.getText().toString());
            }else {
                max=Integer.MAX_VALUE;
            }
        }else {
            min=Integer.MIN_VALUE;
            if(!et_max_weibutianshu.getText().toString().trim().equals("")) {
                max = Integer.parseInt(et_max_weibutianshu.getText().toString());
            }else {
                max=Integer.MAX_VALUE;
            }
        }
        a[0]=min;
        a[1]=max;
        commodityListRequest.setUnsupplyDays(a);

    }
    /**
     * Reads the same tv_birth1/tv_birth2 fields as data() and setdate(), so whichever of these
     * runs sends that one range, here as the audit-time filter.
     */
    private void dataTransfer(){
        String min;
        String max;
        String []s=new String[2];
        if(tv_birth1.getText().toString()!=null&&!tv_birth1.getText().toString().trim().equals("")){
            min=tv_birth1.getText().toString();
            if(tv_birth2.getText().toString()!=null&&!tv_birth2.getText().toString().trim().equals("")){
                max=tv_birth2.getText().toString();
            }else {
                max="2200-01-01";
            }
        }else{
            min="1970-01-01";
            if(tv_birth2.getText().toString()!=null&&!tv_birth2.getText().toString().trim().equals("")){
                max=tv_birth2.getText().toString();
            }else {
                max="2200-01-01";
            }
        }
        s[0]=min;
        s[1]=max;
        if(s[0].equals("1970-01-01")&&s[1].equals("2200-01-01")){
            commodityListRequest.setAuditTimes(null);
        }else {
            commodityListRequest.setAuditTimes(s);
        }
    }
    private void quantity(){
        int min;
        int max;
        int []a=new int[2];
        if(!et_quantity1.getText().toString().trim().equals("")){
            min=Integer.parseInt(et_quantity1.getText().toString());
            if(!et_quantity2.getText().toString().trim().equals("")){
                max=Integer.parseInt(et_quantity2.getText().toString());
            }else {
                max=Integer.MAX_VALUE;
            }
        }else {
            min=Integer.MIN_VALUE;
            if(!et_quantity2.getText().toString().trim().equals("")) {
                max = Integer.parseInt(et_quantity2.getText().toString());
            }else {
                max=Integer.MAX_VALUE;
            }
        }
        a[0]=min;
        a[1]=max;
        // The "ids2" extra of -1 sends the range as a stock-quantity filter; any other value,
        // including the default 0, sends it as a plain quantity filter.
        if (getIds2==-1){
            commodityListRequest.setStockQuantities(a);
        }else {
            commodityListRequest.setQuantities(a);
        }
    }
    /**
     * Sets two date ranges. The "id" extra decides the target fields: -8 maps the first range to
     * first dates and the second to first-supply dates; anything else maps them to birthdays and
     * create dates.
     */
    private void setdate(){
        String min;
        String max;
        String []s=new String[2];
        if(tv_birth1.getText().toString()!=null&&!tv_birth1.getText().toString().trim().equals("")){
            min=tv_birth1.getText().toString();
            if(tv_birth2.getText().toString()!=null&&!tv_birth2.getText().toString().trim().equals("")){
                max=tv_birth2.getText().toString();
            }else {
                max="2200-01-01";
            }
        }else{
            min="1970-01-01";
            if(tv_birth2.getText().toString()!=null&&!tv_birth2.getText().toString().trim().equals("")){
                max=tv_birth2.getText().toString();
            }else {
                max="2200-01-01";
            }
        }
        s[0]=min;
        s[1]=max;
        if(s[0].equals("1970-01-01")&&s[1].equals("2200-01-01")){
            // Sentinel-only ranges clear the chosen field with null, matching the other date
            // filters.
            if (getId==-8){
                commodityListRequest.setFirstDates(null);
            }else {
                commodityListRequest.setBirthdays(null);
            }

        }else {
            if (getId==-8){
                commodityListRequest.setFirstDates(s);
            }else {
                commodityListRequest.setBirthdays(s);
            }

        }

        // Second range, from tv_fa1/tv_fa2, with the same empty-bound sentinels.
        String min1;
        String max1;
        String []s1=new String[2];
        if(tv_fa1.getText().toString()!=null&&!tv_fa1.getText().toString().trim().equals("")){
            min1=tv_fa1.getText().toString();
            if(tv_fa2.getText().toString()!=null&&!tv_fa2.getText().toString().trim().equals("")){
                max1=tv_fa2.getText().toString();
            }else {
                max1="2200-01-01";
            }
        }else{
            min1="1970-01-01";
            if(tv_fa2.getText().toString()!=null&&!tv_fa2.getText().toString().trim().equals("")){
                max1=tv_fa2.getText().toString();
            }else {
                max1="2200-01-01";
            }
        }
        s1[0]=min1;
        s1[1]=max1;
        if(s1[0].equals("1970-01-01")&&s1[1].equals("2200-01-01")){
            if (getId==-8){
                commodityListRequest.setFirstSupplyDates(null);
            }else {
                commodityListRequest.setCreateDates(null);
            }

        }else {
            if (getId==-8){
                commodityListRequest.setFirstSupplyDates(s1);
            }else {
                commodityListRequest.setCreateDates(s1);
            }

        }
    }
    //取消
    @OnClick(R.id.btn_goods_search_cancel)
    void btn_goods_search_cancelOnclick() {
        // Cancel returns RESULT_OK with an empty Intent, not RESULT_CANCELED; the caller sees a
        // normal result with no extras.
        Intent mIntent = new Intent();
        setResult(RESULT_OK, mIntent);
        finish();
    }

    //重置
    @OnClick(R.id.btn_goods_search_reset)
    void btn_goods_search_resetOnclick() {
        // Each chip list is cleared in place and its adapter notified so the shown tags empty too;
        // the id list is replaced with a new one rather than cleared, so any list reference taken
        // earlier keeps its old contents.
        mSupplierlist.clear();
        mSelectedSupplierListAdapter.notifyDataChanged();
        // The supplier chips feed two id lists, so both are reset together.
        customerCategoryIds = new ArrayList<>();
        customerIds = new ArrayList<>();

        mWarelist.clear();
        mSelectedWareListAdapter.notifyDataChanged();
        warehouseIds = new ArrayList<>();

        mbrandlist.clear();
        mSelectedbrandListAdapter.notifyDataChanged();
        brandIds = new ArrayList<>();

        mYearlist.clear();
        mSelectedYearListAdapter.notifyDataChanged();
        years = new ArrayList<>();

        mSeasonlist.clear();
        mSelectedSeasonListAdapter.notifyDataChanged();
        seasons = new ArrayList<>();


        mCategorylist.clear();
        mSelectedCategoryListAdapter.notifyDataChanged();
        categoryIds = new ArrayList<>();

        userStyleList.clear();
        mSelectedStyleAdapter.notifyDataChanged();
        styleIds = new ArrayList<>();

        mbatchlist.clear();
        mSelectedbatchAdapter.notifyDataChanged();
        batchIds=new ArrayList<>();

        // Only the range fields in the lower block are blanked; et_amount*, et_quantity*,
        // tv_birth*, tv_fa* and the first-order date fields keep their text across reset.
        et_min_shoudanliangqujian.setText("");
        et_max_shoudanliangqujian.setText("");
        tv_min_shoucibuhuoriqi.setText("");
        tv_max_shoucibuhuoriqi.setText("");
        et_min_zongbuhuoliangqujian.setText("");
        et_max_zongbuhuoliangqujian.setText("");
        et_min_zongtuiliang.setText("");
        et_max_zongtuiliang.setText("");
        et_min_weibutianshu.setText("");
        et_max_weibutianshu.setText("");
        tv_min_shoudanriqi.setText("");
        tv_max_shoudanriqi.setText("");
    }


    @Override
    public void initView(View contentView, Bundle savedInstanceState) {
        mContext = this;
        ToolBarManager.setToolBarBack(this, toolbar, "");
        tv_center.setText("搜索");
        tv_save.setVisibility(View.GONE);
        setListener();


        mMyHandler = new MyHandler();
        // Mode extras default to 0 when absent, which selects the non-special branches in
        // quantity() and setdate().
        getId = getIntent().getIntExtra("id", 0);
        getIds = getIntent().getIntExtra("ids", 0);
        getIds2 = getIntent().getIntExtra("ids2", 0);
        getIds3 = getIntent().getIntExtra("ids3", 0);
        getIds4 = getIntent().getIntExtra("ids4", 0);
        // A "fendanid" of 1 hides the funds section; any other value leaves it shown.
        if(getIntent().getIntExtra("fendanid", 0)==1){
            ll_goods_search_usingfunds.setVisibility(View.GONE);
        }
        // The request comes from the caller and the range methods write into it; without a
        // "request" extra this field is null and those setters would throw.
        commodityListRequest = (CommodityListRequest) getIntent().getSerializableExtra("request");
        supplierId = getIntent().getStringExtra("supplierId");

        show();


        // Toolbar back behaves like the cancel button: RESULT_OK with an empty Intent.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent mIntent = new Intent();
                setResult(RESULT_OK, mIntent);
                finish();
            }
        });
    }

    }
