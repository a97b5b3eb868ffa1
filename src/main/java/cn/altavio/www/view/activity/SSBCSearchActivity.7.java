package cn.altavio.www.view.activity;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import cn.altavio.www.base.BaseActivity;
import cn.altavio.www.view.modle.CommodityListRequest;
import cn.altavio.www.widget.gridview.MylinearLayout;

import java.util.ArrayList;

public class SSBCSearchActivity extends BaseActivity {

    @BindView(6526)
    TextView tv_birth1;
    @BindView(6527)
    TextView tv_birth2;
    @BindView(4906)
    LinearLayout ll_birth2;
    @BindView(6772)
    TextView tv_fa1;
    @BindView(4970)
    LinearLayout ll_good_search_birthday;
    @BindView(4987)
    LinearLayout ll_good_search_fa;
    @BindView(5013)
    MylinearLayout ll_goods_search_supplier;
    @BindView(5019)
    MylinearLayout ll_goods_search_ware;
    @BindView(4968)
    MylinearLayout ll_goods_search_area;
    @BindView(5007)
    MylinearLayout ll_goods_search_shop;
    @BindView(5012)
    MylinearLayout ll_goods_search_subject;
    @BindView(4967)
    MylinearLayout ll_goods_search_add;
    @BindView(5010)
    MylinearLayout ll_goods_search_style;
    @BindView(4971)
    MylinearLayout ll_goods_search_brand;
    @BindView(5016)
    MylinearLayout ll_goods_search_type;
    @BindView(4973)
    MylinearLayout ll_goods_search_class;
    @BindView(4974)
    MylinearLayout ll_goods_search_color;
    @BindView(5018)
    MylinearLayout ll_goods_search_usingfunds;
    @BindView(4969)
    MylinearLayout ll_goods_search_batch;
    @BindView(5021)
    MylinearLayout ll_goods_search_year;
    @BindView(5004)
    MylinearLayout ll_goods_search_season;
    @BindView(4995)
    MylinearLayout ll_goods_search_out;
    @BindView(4989)
    MylinearLayout ll_goods_search_in;
    @BindView(4990)
    MylinearLayout ll_goods_search_inshop;
    @BindView(5241)
    LinearLayout ll_shoudanriqi;
    @BindView(5240)
    LinearLayout ll_shoudanliangqujian;
    @BindView(5239)
    LinearLayout ll_shoucibuhuoriqi;
    @BindView(5421)
    LinearLayout ll_zongbuhuoliangqujian;
    @BindView(5422)
    LinearLayout ll_zongtuiliang;
    @BindView(5410)
    LinearLayout ll_weibutianshu;
    @BindView(4210)
    EditText et_min_shoudanliangqujian;
    @BindView(4194)
    EditText et_max_shoudanliangqujian;
    @BindView(4224)
    EditText et_min_zongbuhuoliangqujian;
    @BindView(4208)
    EditText et_max_zongbuhuoliangqujian;
    @BindView(4225)
    EditText et_min_zongtuiliang;
    @BindView(4209)
    EditText et_max_zongtuiliang;
    @BindView(4223)
    EditText et_min_weibutianshu;
    @BindView(4207)
    EditText et_max_weibutianshu;
    @BindView(4975)
    MylinearLayout ll_goods_search_crea;
    @BindView(5000)
    MylinearLayout ll_goods_search_profess;
    @BindView(5193)
    LinearLayout ll_quantity;
    @BindView(5194)
    LinearLayout ll_quantity2;
    @BindView(4239)
    EditText et_quantity1;
    @BindView(4241)
    EditText et_quantity2;
    @BindView(4897)
    LinearLayout ll_amount;
    @BindView(6487)
    TextView tv_amount;
    @BindView(4898)
    LinearLayout ll_amount2;
    @BindView(6488)
    TextView tv_amount2;
    @BindView(4147)
    EditText et_amount1;
    @BindView(4149)
    EditText et_amount2;
    @BindView(4240)
    EditText et_quantity12;
    @BindView(4242)
    EditText et_quantity22;
    @BindView(4148)
    EditText et_amount12;
    @BindView(4150)
    EditText et_amount22;
    public ArrayList<Integer> seasons;
    public String[] createDates;
    public ArrayList<Integer> brandIds;
    public ArrayList<Integer> colorIds;
    public ArrayList<Integer> supplierCategoryIds;
    public ArrayList<Integer> styleIds;
    public ArrayList<Integer> areaIds;
    public ArrayList<Integer> dataState;
    public ArrayList<Integer> shopIds;
    public ArrayList<Integer> ticketTypes;
    public ArrayList<Integer> outShopIds;
    public ArrayList<Integer> inShopIds;
    public ArrayList<Integer> reals;
    public ArrayList<Integer> transactorIds;
    public String date;
    private CommodityListRequest commodityListRequest;
    public String[] birthdays;
    public ArrayList<Integer> customerCategoryIds;
    public ArrayList<Integer> customerIds;
    public ArrayList<Integer> professionalIds;
    public String customerId;
    public ArrayList<Integer> supplierIds;
    public String supplierId;
    private int getId;
    private int getIds;
    public ArrayList<Integer> batchIds;
    public ArrayList<Integer> subjectIds;
    public String[] firstTimes;
    public ArrayList<Integer> categoryIds;
    private int getIds2;
    private int getIds4;
    private int getIds3;
    public String[] firstSupplyTimes;

    /**
     * Sets which filter rows the search screen shows and fills them from commodityListRequest.
     * getId is checked first and getIds only when getId matched none of its branches; getIds,
     * getIds2, getIds3 and getIds4 then add their own changes, and the unconditional block at the
     * end runs last, so its settings win over everything before it.
     */
    private void show() {
        if(getId==11||getId==12||getId==13){
            ll_goods_search_style.setVisibility(View.VISIBLE);
            ll_goods_search_batch.setVisibility(View.VISIBLE);
            ll_goods_search_usingfunds.setVisibility(View.GONE);
            if(getId==11){
                ll_goods_search_shop.setVisibility(View.VISIBLE);
                tv_goods_search_birthday.setText("日期");
                ll_good_search_birthday.setVisibility(View.VISIBLE);
            }else if(getId==12){
                ll_goods_search_supplier.setVisibility(View.GONE);
                ll_goods_search_brand.setVisibility(View.GONE);
                tv_goods_search_birthday.setText("调拨时间");
                ll_good_search_birthday.setVisibility(View.VISIBLE);
                ll_goods_search_inshop.setVisibility(View.VISIBLE);
                ll_goods_search_out.setVisibility(View.VISIBLE);

            }else if(getId==13){
                ll_goods_search_ware.setVisibility(View.VISIBLE);
                ll_goods_search_type.setVisibility(View.VISIBLE);
                tv_goods_search_type.setText("单据类型");
            }
        }
        if(getId==8||getId==9||getId==10){
            ll_goods_search_ware.setVisibility(View.VISIBLE);
            ll_goods_search_usingfunds.setVisibility(View.GONE);
            ll_goods_search_class.setVisibility(View.GONE);
            ll_goods_search_color.setVisibility(View.GONE);
            ll_goods_search_supplier.setVisibility(View.GONE);
            ll_goods_search_year.setVisibility(View.VISIBLE);
            ll_goods_search_brand.setVisibility(View.VISIBLE);
            ll_goods_search_season.setVisibility(View.VISIBLE);
            if(getId==9||getId==10){
                tv_goods_search_birthday.setText("日期");
                ll_good_search_birthday.setVisibility(View.VISIBLE);
                if(getId==10){
                    ll_goods_search_crea.setVisibility(View.VISIBLE);
                }
            }

        }else if(getId==7){
            ll_goods_search_shop.setVisibility(View.VISIBLE);
            ll_goods_search_crea.setVisibility(View.VISIBLE);
            ll_goods_search_supplier.setVisibility(View.GONE);
            ll_goods_search_brand.setVisibility(View.GONE);
            ll_goods_search_class.setVisibility(View.GONE);
            ll_goods_search_color.setVisibility(View.GONE);
            ll_goods_search_year.setVisibility(View.GONE);
            ll_goods_search_season.setVisibility(View.GONE);
            tv_goods_search_birthday.setText("日期");
            ll_good_search_birthday.setVisibility(View.VISIBLE);
            ll_quantity.setVisibility(View.VISIBLE);
            tv_quantity.setText("消费金额");
            ll_amount.setVisibility(View.VISIBLE);
            tv_amount.setText("积分");
            ll_quantity2.setVisibility(View.VISIBLE);
            tv_quantity2.setText("卡变动");
            ll_amount2.setVisibility(View.VISIBLE);
            tv_amount2.setText("卡内余额");
        }
        else if(getId==6){
            ll_goods_search_usingfunds.setVisibility(View.GONE);
            ll_goods_search_color.setVisibility(View.GONE);
            ll_goods_search_ware.setVisibility(View.VISIBLE);
        }
        else if(getId==5){
            ll_goods_search_usingfunds.setVisibility(View.GONE);
            ll_goods_search_color.setVisibility(View.GONE);
        }
        else if(getId==1){
            tv_goods_search_supplier_arrow.setText("客户类别");
            ll_goods_search_brand.setVisibility(View.GONE);
            ll_goods_search_class.setVisibility(View.GONE);
            ll_goods_search_color.setVisibility(View.GONE);
            ll_goods_search_year.setVisibility(View.GONE);
            ll_goods_search_season.setVisibility(View.GONE);
            ll_goods_search_area.setVisibility(View.VISIBLE);
        }else if(getId==2){
            tv_goods_search_supplier_arrow.setText("供应商类别");
            ll_goods_search_brand.setVisibility(View.GONE);
            ll_goods_search_class.setVisibility(View.GONE);
            ll_goods_search_color.setVisibility(View.GONE);
            ll_goods_search_year.setVisibility(View.GONE);
            ll_goods_search_season.setVisibility(View.GONE);
            ll_goods_search_area.setVisibility(View.VISIBLE);
        }else if(getId==3){
            tv_goods_search_supplier_arrow.setText("卡类别");
            ll_goods_search_brand.setVisibility(View.GONE);
            ll_goods_search_class.setVisibility(View.GONE);
            ll_goods_search_color.setVisibility(View.GONE);
            ll_goods_search_year.setVisibility(View.GONE);
            ll_goods_search_season.setVisibility(View.GONE);
            ll_goods_search_area.setVisibility(View.VISIBLE);
            ll_goods_search_profess.setVisibility(View.VISIBLE);
            ll_good_search_fa.setVisibility(View.VISIBLE);
            ll_good_search_birthday.setVisibility(View.VISIBLE);
        }
        else if(getId==4){
            ll_goods_search_ware.setVisibility(View.VISIBLE);
            ll_goods_search_add.setVisibility(View.VISIBLE);
            ll_goods_search_usingfunds.setVisibility(View.GONE);
            if(getIds==1){
                ll_goods_search_batch.setVisibility(View.VISIBLE);
                ll_goods_search_in.setVisibility(View.VISIBLE);
            }else  if(getIds==2){
                ll_goods_search_color.setVisibility(View.GONE);
            }else if(getIds==-1) {
                ll_goods_search_color.setVisibility(View.GONE);
                ll_goods_search_usingfunds.setVisibility(View.GONE);
                ll_goods_search_batch.setVisibility(View.GONE);
                ll_goods_search_in.setVisibility(View.GONE);
                ll_goods_search_add.setVisibility(View.GONE);
            }
            else if(getIds==4) {
                ll_goods_search_color.setVisibility(View.GONE);
                ll_goods_search_usingfunds.setVisibility(View.GONE);
                ll_goods_search_batch.setVisibility(View.GONE);
                ll_goods_search_in.setVisibility(View.GONE);
                ll_goods_search_add.setVisibility(View.GONE);
                ll_goods_search_brand.setVisibility(View.GONE);
                ll_goods_search_class.setVisibility(View.GONE);
                ll_goods_search_year.setVisibility(View.GONE);
                ll_goods_search_season.setVisibility(View.GONE);
            }else if(getIds==-3){
                ll_goods_search_in.setVisibility(View.GONE);
                ll_goods_search_ware.setVisibility(View.GONE);
                ll_goods_search_batch.setVisibility(View.VISIBLE);
            }else if(getIds==-4){
                ll_goods_search_in.setVisibility(View.GONE);
                ll_goods_search_ware.setVisibility(View.GONE);
                ll_goods_search_style.setVisibility(View.VISIBLE);
            }
        }
        else if(getId==-1) {
            ll_goods_search_supplier.setVisibility(View.GONE);
            ll_goods_search_usingfunds.setVisibility(View.GONE);
            ll_goods_search_brand.setVisibility(View.GONE);
            ll_goods_search_class.setVisibility(View.GONE);
            ll_goods_search_color.setVisibility(View.GONE);
            ll_goods_search_year.setVisibility(View.GONE);
            ll_goods_search_season.setVisibility(View.GONE);
        }
        else if(getId==-2) {
            ll_goods_search_supplier.setVisibility(View.GONE);
            ll_goods_search_usingfunds.setVisibility(View.GONE);
            ll_goods_search_brand.setVisibility(View.GONE);
            ll_goods_search_class.setVisibility(View.GONE);
            ll_goods_search_color.setVisibility(View.VISIBLE);
            ll_goods_search_year.setVisibility(View.GONE);
            ll_goods_search_season.setVisibility(View.GONE);
        }
        else if(getId==-3) {
            ll_goods_search_area.setVisibility(View.VISIBLE);
            tv_goods_search_supplier_arrow.setText("供应商类别");
            ll_goods_search_usingfunds.setVisibility(View.GONE);
            ll_goods_search_brand.setVisibility(View.GONE);
            ll_goods_search_class.setVisibility(View.GONE);
            ll_goods_search_color.setVisibility(View.GONE);
            ll_goods_search_year.setVisibility(View.GONE);
            ll_goods_search_season.setVisibility(View.GONE);
            ll_quantity.setVisibility(View.VISIBLE);
            tv_quantity.setText("订金");
            ll_quantity2.setVisibility(View.VISIBLE);
            tv_quantity2.setText("信用额度");
            ll_amount.setVisibility(View.VISIBLE);
            tv_amount.setText("货款");
            ll_amount2.setVisibility(View.VISIBLE);
            tv_amount2.setText("可退额度");
        }
        else if(getId==-4) {
            ll_goods_search_area.setVisibility(View.VISIBLE);
            tv_goods_search_supplier_arrow.setText("客户类别");
            ll_goods_search_usingfunds.setVisibility(View.GONE);
            ll_goods_search_brand.setVisibility(View.GONE);
            ll_goods_search_class.setVisibility(View.GONE);
            ll_goods_search_color.setVisibility(View.GONE);
            ll_goods_search_year.setVisibility(View.GONE);
            ll_goods_search_season.setVisibility(View.GONE);
            ll_quantity.setVisibility(View.VISIBLE);
            tv_quantity.setText("订金");
            ll_quantity2.setVisibility(View.VISIBLE);
            tv_quantity2.setText("信用额度");
            ll_amount.setVisibility(View.VISIBLE);
            tv_amount.setText("货款");
            ll_amount2.setVisibility(View.VISIBLE);
            tv_amount2.setText("可退额度");
        }
        else if(getId==-5) {
            ll_goods_search_ware.setVisibility(View.VISIBLE);
            ll_goods_search_usingfunds.setVisibility(View.GONE);
            ll_goods_search_color.setVisibility(View.GONE);
            ll_quantity.setVisibility(View.VISIBLE);
            tv_quantity.setText("发货量");
            ll_amount.setVisibility(View.VISIBLE);
            tv_amount.setText("退货量");
            ll_quantity2.setVisibility(View.VISIBLE);
            tv_quantity2.setText("净发量");
            tv_goods_search_birthday.setText("日期");
            ll_good_search_birthday.setVisibility(View.VISIBLE);
        }
        else if(getId==-6) {
            tv_goods_search_birthday.setText("日期");
            ll_good_search_birthday.setVisibility(View.VISIBLE);
            ll_quantity.setVisibility(View.VISIBLE);
            tv_quantity.setText("发货量");
            ll_amount.setVisibility(View.VISIBLE);
            tv_amount.setText("退货量");
            tv_goods_search_supplier_arrow.setText("客户类别");
            ll_quantity2.setVisibility(View.VISIBLE);
            ll_goods_search_brand.setVisibility(View.GONE);
            ll_goods_search_class.setVisibility(View.GONE);
            ll_goods_search_color.setVisibility(View.GONE);
            ll_goods_search_year.setVisibility(View.GONE);
            ll_goods_search_usingfunds.setVisibility(View.GONE);
            ll_goods_search_season.setVisibility(View.GONE);
            tv_quantity2.setText("补货量");

        }
        else if(getId==-7) {
            ll_goods_search_usingfunds.setVisibility(View.GONE);
            ll_goods_search_class.setVisibility(View.GONE);
        }
        else if(getId==-8) {
            ll_goods_search_style.setVisibility(View.VISIBLE);
            ll_goods_search_usingfunds.setVisibility(View.GONE);
            ll_goods_search_class.setVisibility(View.GONE);
            ll_goods_search_color.setVisibility(View.GONE);
            tv_goods_search_birthday.setText("首单日期");
            ll_good_search_birthday.setVisibility(View.VISIBLE);
            tv_goods_search_fa.setText("首次补货日期");
            ll_good_search_fa.setVisibility(View.VISIBLE);

        }
        else if(getIds==4||getIds==5){
            ll_goods_search_batch.setVisibility(View.VISIBLE);
            if(getIds==5){
                tv_goods_search_supplier_arrow.setText("客户");
            }
        }
        else if(getIds==6||getIds==7){
            ll_goods_search_usingfunds.setVisibility(View.GONE);
            ll_goods_search_color.setVisibility(View.GONE);
            ll_goods_search_year.setVisibility(View.GONE);
            if(getIds==7){
                ll_goods_search_year.setVisibility(View.VISIBLE);
                tv_goods_search_supplier_arrow.setText("客户");
                ll_goods_search_style.setVisibility(View.VISIBLE);
            }
        }
        if(getIds==1){
            ll_goods_search_usingfunds.setVisibility(View.GONE);
            if(getId==0){
                ll_goods_search_supplier.setVisibility(View.GONE);
            }
        }else if(getIds==2){
            if(getId==0){
                ll_goods_search_supplier.setVisibility(View.GONE);
                ll_goods_search_usingfunds.setVisibility(View.GONE);
                ll_goods_search_color.setVisibility(View.GONE);
            }
        }
        else if(getIds==3){
            if(getId==0){
                ll_goods_search_usingfunds.setVisibility(View.GONE);
                ll_goods_search_color.setVisibility(View.GONE);
            }
        }
        if(getIds3==1){
            ll_goods_search_crea.setVisibility(View.VISIBLE);
        }else if(getIds3==2){
            ll_goods_search_subject.setVisibility(View.VISIBLE);
        }else if(getIds3==3){
            ll_goods_search_crea.setVisibility(View.VISIBLE);
            ll_goods_search_subject.setVisibility(View.VISIBLE);
        }
        if(getIds2==1||getIds2==-1){
            ll_quantity.setVisibility(View.VISIBLE);
            if(getIds2==1){
                tv_quantity.setText("数量");
            }
        }else if(getIds2==2){
            tv_goods_search_birthday.setText("日期");
            ll_good_search_birthday.setVisibility(View.VISIBLE);
        }else if(getIds2==3){
            tv_goods_search_birthday.setText("日期");
            ll_good_search_birthday.setVisibility(View.VISIBLE);
            ll_quantity.setVisibility(View.VISIBLE);
            tv_quantity.setText("数量");
        }else if(getIds2==4){
            tv_goods_search_birthday.setText("日期");
            ll_good_search_birthday.setVisibility(View.VISIBLE);
            ll_quantity.setVisibility(View.VISIBLE);
            tv_quantity.setText("数量");
            ll_amount.setVisibility(View.VISIBLE);
        }else if(getIds2==5){
            tv_goods_search_birthday.setText("日期");
            ll_good_search_birthday.setVisibility(View.VISIBLE);
            ll_amount.setVisibility(View.VISIBLE);
        }else if(getIds2==6){
            tv_goods_search_birthday.setText("帐期");
            ll_good_search_birthday.setVisibility(View.VISIBLE);
            ll_birth2.setVisibility(View.GONE);
            tv_birth1.setHint("选择帐期");
        }
        else if(getIds2==-2){
            tv_amount.setText("成本价");
            ll_amount.setVisibility(View.VISIBLE);
            ll_quantity.setVisibility(View.VISIBLE);
            tv_quantity.setText("库存量");
        }
        if(getIds4==-1||getIds4==1){
            ll_goods_search_shop.setVisibility(View.VISIBLE);
        }else if(getIds4==2){
            ll_goods_search_shop.setVisibility(View.VISIBLE);
            ll_goods_search_add.setVisibility(View.VISIBLE);
        }
        // These settings run for every getId and getIds, so a row made visible or hidden by an
        // earlier branch ends in the state given here. For example, the birthday, amount and
        // quantity rows are always GONE and brand, year and season are always VISIBLE once show()
        // returns.
        ll_goods_search_ware.setVisibility(View.VISIBLE);
        // This overwrites every earlier supplier label, such as the one set for getId 1, 2, 3, -3,
        // -4 and -6.
        tv_goods_search_supplier_arrow.setText("客户");
        ll_shoudanriqi.setVisibility(View.VISIBLE);
        ll_shoudanliangqujian.setVisibility(View.VISIBLE);
        ll_shoucibuhuoriqi.setVisibility(View.VISIBLE);
        ll_zongbuhuoliangqujian.setVisibility(View.VISIBLE);
        ll_zongtuiliang.setVisibility(View.VISIBLE);
        ll_weibutianshu.setVisibility(View.VISIBLE);
        ll_goods_search_brand.setVisibility(View.VISIBLE);
        ll_goods_search_class.setVisibility(View.VISIBLE);
        ll_goods_search_year.setVisibility(View.VISIBLE);
        ll_goods_search_season.setVisibility(View.VISIBLE);
        ll_goods_search_batch.setVisibility(View.VISIBLE);
        ll_goods_search_style.setVisibility(View.VISIBLE);
        ll_amount.setVisibility(View.GONE);
        ll_quantity.setVisibility(View.GONE);
        ll_quantity2.setVisibility(View.GONE);
        ll_good_search_fa.setVisibility(View.GONE);
        ll_good_search_birthday.setVisibility(View.GONE);
        ll_goods_search_usingfunds.setVisibility(View.GONE);
        ll_goods_search_color.setVisibility(View.GONE);
        // The date ranges are two-element arrays of start and end. "1970-01-01" as a start,
        // "2200-01-01" as an end, or an empty string marks an open end and is shown as an empty
        // field. A null array leaves the views as they were.
        firstTimes = commodityListRequest.getFirstTimes();
        if(firstTimes!=null){
            if(firstTimes[0].equals("1970-01-01")||firstTimes[0].equals("")){
                tv_min_shoudanriqi.setText("");
            }else{
                tv_min_shoudanriqi.setText(firstTimes[0]);
            }
            if(firstTimes[1].equals("")||firstTimes[1].equals("2200-01-01")){
                tv_max_shoudanriqi.setText("");
            }else{
                tv_max_shoudanriqi.setText(firstTimes[1]);
            }
        }
        // Integer.MIN_VALUE / Integer.MAX_VALUE mark an open end of a range and are shown empty
        int[] FirstQuantities = commodityListRequest.getFirstQuantities();
        if(FirstQuantities!=null){
            if(FirstQuantities[0]==Integer.MIN_VALUE){
                et_min_shoudanliangqujian.setText("");
            }else{
                et_min_shoudanliangqujian.setText(FirstQuantities[0]+"");
            }
            if(FirstQuantities[1]==Integer.MAX_VALUE){
                et_max_shoudanliangqujian.setText("");
            }else{
                et_max_shoudanliangqujian.setText(FirstQuantities[1]+"");
            }
        }
        firstSupplyTimes = commodityListRequest.getFirstSupplyTimes();
        if(firstSupplyTimes!=null){
            if(firstSupplyTimes[0].equals("1970-01-01")||firstSupplyTimes[0].equals("")){
                tv_min_shoucibuhuoriqi.setText("");
            }else{
                tv_min_shoucibuhuoriqi.setText(firstSupplyTimes[0]);
            }
            if(firstSupplyTimes[1].equals("")||firstSupplyTimes[1].equals("2200-01-01")){
                tv_max_shoucibuhuoriqi.setText("");
            }else{
                tv_max_shoucibuhuoriqi.setText(firstSupplyTimes[1]);
            }
        }
        int[] supplyQuantities = commodityListRequest.getSupplyQuantities();

        if(supplyQuantities!=null){
            if(supplyQuantities[0]==Integer.MIN_VALUE){
                et_min_zongbuhuoliangqujian.setText("");
            }else{
                et_min_zongbuhuoliangqujian.setText(supplyQuantities[0]+"");
            }
            if(supplyQuantities[1]==Integer.MAX_VALUE){
                et_max_zongbuhuoliangqujian.setText("");
            }else{
                et_max_zongbuhuoliangqujian.setText(supplyQuantities[1]+"");
            }
        }
        int[] recedeQuantities = commodityListRequest.getRecedeQuantities();
        if(recedeQuantities!=null){
            if(recedeQuantities[0]==Integer.MIN_VALUE){
                et_min_zongtuiliang.setText("");
            }else{
                et_min_zongtuiliang.setText(recedeQuantities[0]+"");
            }
            if(recedeQuantities[1]==Integer.MAX_VALUE){
                et_max_zongtuiliang.setText("");
            }else{
                et_max_zongtuiliang.setText(recedeQuantities[1]+"");
            }
        }
        int[] unsupplyDays = commodityListRequest.getUnsupplyDays();
        if(unsupplyDays!=null){
            if(unsupplyDays[0]==Integer.MIN_VALUE){
                et_min_weibutianshu.setText("");
            }else{
                et_min_weibutianshu.setText(unsupplyDays[0]+"");
            }
            if(unsupplyDays[1]==Integer.MAX_VALUE){
                et_max_weibutianshu.setText("");
            }else{
                et_max_weibutianshu.setText(unsupplyDays[1]+"");
            }
        }

        // A missing list is replaced by a new empty list. A present list is assigned by reference,
        // so later changes to these fields also change the lists held by commodityListRequest.
        if (commodityListRequest.styleIds!=null){
            styleIds = commodityListRequest.styleIds;
        }else{
            styleIds = new ArrayList<>();
        }
        if (commodityListRequest.brandIds!=null){
            brandIds = commodityListRequest.brandIds;
        }else{
            brandIds = new ArrayList<>();
        }
        if (commodityListRequest.years!=null){
            years = commodityListRequest.years;
        }else{
            years = new ArrayList<>();
        }
        if (commodityListRequest.seasons!=null){
            seasons = commodityListRequest.seasons;
        }else{
            seasons = new ArrayList<>();
        }
        // For getIds -1, the supplier filter comes from the single supplierId string instead of
        // the supplierIds list. A non-empty value must parse as an int, or Integer.parseInt throws
        // NumberFormatException; null or "" gives an empty list.
        if (getIds==-1){
            supplierId = commodityListRequest.supplierId;
            if (supplierId!=null&&!supplierId.equals("")){
                supplierIds = new ArrayList<>();
                supplierIds.add(Integer.parseInt(supplierId));
            }else{
                supplierIds = new ArrayList<>();
            }
        }else if (getId==5){
            if (commodityListRequest.supplierId!=null){
                supplierIds = new ArrayList<>();
                supplierIds.add(Integer.parseInt(commodityListRequest.supplierId));
            }else{
                supplierIds = new ArrayList<>();
            }
        }else if (commodityListRequest.supplierIds!=null){
            supplierIds = commodityListRequest.supplierIds;
        }else{
            supplierIds = new ArrayList<>();
        }
        if (commodityListRequest.customerIds!=null){
            customerIds = commodityListRequest.customerIds;
        }else{
            customerIds = new ArrayList<>();
        }
        if (commodityListRequest.dataState!=null){
            dataState = commodityListRequest.dataState;
        }else{
            dataState = new ArrayList<>();
        }

        if (commodityListRequest.colorIds!=null){
            colorIds = commodityListRequest.colorIds;
        }else{
            colorIds = new ArrayList<>();
        }
        if (commodityListRequest.categoryIds!=null){
            categoryIds = commodityListRequest.categoryIds;
        }else{
            categoryIds = new ArrayList<>();
        }
        if (commodityListRequest.customerCategoryIds!=null){
            customerCategoryIds = commodityListRequest.customerCategoryIds;
        }else{
            customerCategoryIds = new ArrayList<>();
        }
        if (commodityListRequest.areaIds!=null){
            areaIds = commodityListRequest.areaIds;
        }else{
            areaIds = new ArrayList<>();
        }
        if (commodityListRequest.supplierCategoryIds!=null){
            supplierCategoryIds = commodityListRequest.supplierCategoryIds;
        }else{
            supplierCategoryIds = new ArrayList<>();
        }
        if (commodityListRequest.vipCategoryIds!=null){
            vipCategoryIds = commodityListRequest.vipCategoryIds;
        }else{
            vipCategoryIds = new ArrayList<>();
        }
        if (commodityListRequest.professionalIds!=null){
            professionalIds = commodityListRequest.professionalIds;
        }else{
            professionalIds = new ArrayList<>();
        }
        // customerId is copied as-is, with no default when it is null.
        customerId = commodityListRequest.getCustomerId();
        if (commodityListRequest.warehouseIds!=null){
            warehouseIds = commodityListRequest.warehouseIds;
        }else{
            warehouseIds = new ArrayList<>();
        }
        if (commodityListRequest.shopIds!=null){
            shopIds = commodityListRequest.shopIds;
        }else{
            shopIds = new ArrayList<>();
        }
        if (commodityListRequest.ticketTypes!=null){
            ticketTypes = commodityListRequest.ticketTypes;
        }else{
            ticketTypes = new ArrayList<>();
        }
        if (commodityListRequest.outShopIds!=null){
            outShopIds = commodityListRequest.outShopIds;
        }else{
            outShopIds = new ArrayList<>();
        }
        if (commodityListRequest.inShopIds!=null){
            inShopIds = commodityListRequest.inShopIds;
        }else{
            inShopIds = new ArrayList<>();
        }
        // For getIds4 -1, the single shopId replaces the shopIds list taken just above, so the
        // list has zero or one entry. shopId must be numeric when it is non-null.
        if(getIds4==-1){
            shopIds = new ArrayList<>();
            if (commodityListRequest.shopId!=null){
                shopIds.add(Integer.parseInt(commodityListRequest.shopId));
            }
        }
        if (commodityListRequest.batchIds!=null){
            batchIds = commodityListRequest.batchIds;
        }else{
            batchIds = new ArrayList<>();
        }
        if (commodityListRequest.reals!=null){
            reals = commodityListRequest.reals;
        }else{
            reals = new ArrayList<>();
        }
        if (commodityListRequest.transactorIds!=null){
            transactorIds = commodityListRequest.transactorIds;
        }else{
            transactorIds = new ArrayList<>();
        }
        if (commodityListRequest.subjectIds!=null){
            subjectIds = commodityListRequest.subjectIds;
        }else{
            subjectIds = new ArrayList<>();
        }
        // The birthday range source is chosen in this order: getIds2 2 to 5, then the listed getId
        // values, then -8, then 12, and otherwise birthdays. Because getIds2 is checked first, it
        // takes precedence even when getId has its own source.
        if (getIds2==2||getIds2==3||getIds2==4||getIds2==5){
            birthdays = commodityListRequest.getDates();
        }else if(getId==-5||getId==-6||getId==7||getId==9||getId==10){
            birthdays = commodityListRequest.getDates();
        }else if(getId==-8){
            birthdays = commodityListRequest.getFirstDates();
        }else if(getId==12){
            birthdays = commodityListRequest.getAuditTimes();
        }
        else {
            // getIds2 6 uses a single date instead of a range, so only tv_birth1 is filled and
            // birthdays is not reassigned here. The check just below then acts on whatever
            // birthdays already held.
            if(getIds2==6){
                date = commodityListRequest.date;
                if (date!=null&&!date.equals("1970-01-01")&&!date.equals("")){
                    tv_birth1.setText(date);
                }else{
                    tv_birth1.setText("");
                }
            }else{
                birthdays = commodityListRequest.getBirthdays();
            }
        }
        // This must run after the source is chosen. It uses the same open-end markers as the other
        // date ranges.
        if(birthdays!=null){
            if(birthdays[0].equals("1970-01-01")||birthdays[0].equals("")){
                tv_birth1.setText("");
            }else{
                tv_birth1.setText(birthdays[0]);
            }
            if(birthdays[1].equals("")||birthdays[1].equals("2200-01-01")){
                tv_birth2.setText("");
            }else{
                tv_birth2.setText(birthdays[1]);
            }
        }
        // getId -8 reuses the second date row (tv_fa1/tv_fa2) for the first supply dates, which
        // matches the label set for -8 above.
        if(getId==-8){
            createDates = commodityListRequest.getFirstSupplyDates();
        }else{
            createDates = commodityListRequest.getCreateDates();
        }
        if(createDates!=null){
            if(createDates[0].equals("1970-01-01")||createDates[0].equals("")){
                tv_fa1.setText("");
            }else{
                tv_fa1.setText(createDates[0]);
            }
            if(createDates[1].equals("2200-01-01")||createDates[1].equals("")){
                tv_fa2.setText("");
            }else{
                tv_fa2.setText(createDates[1]);
            }
        }
        // The four pairs of numeric fields are shared by the screens, and getId decides which
        // request ranges fill them. getId 7 uses amounts, integrates, creditcards and balances; -5
        // and -6 use delivery quantities; -3 and -4 use money ranges; every other value uses
        // quantity and amount.
        if(getId==7){
            double[] amounts = commodityListRequest.getAmounts();
            if(amounts!=null){
                // Double ranges use the int limits -2147483648 and 2147483647 as open-end markers.
                // The comparison is exact, so only those values are shown empty. Other values
                // print through double-to-string, so 5 appears as "5.0".
                if(amounts[0]==-2147483648){
                    et_quantity1.setText("");
                }else{
                    et_quantity1.setText(amounts[0]+"");
                }
                if(amounts[1]==2147483647){
                    et_quantity2.setText("");
                }else{
                    et_quantity2.setText(amounts[1]+"");
                }
            }
            int[] integrates = commodityListRequest.getIntegrates();
            if(integrates!=null){
                if(integrates[0]==Integer.MIN_VALUE){
                    et_amount1.setText("");
                }else{
                    et_amount1.setText(integrates[0]+"");
                }
                if(integrates[1]==Integer.MAX_VALUE){
                    et_amount2.setText("");
                }else{
                    et_amount2.setText(integrates[1]+"");
                }
            }
            double[] creditcards = commodityListRequest.getCreditcards();
            if(creditcards!=null){
                if(creditcards[0]==-2147483648){
                    et_quantity12.setText("");
                }else{
                    et_quantity12.setText(creditcards[0]+"");
                }
                if(creditcards[1]==2147483647){
                    et_quantity22.setText("");
                }else{
                    et_quantity22.setText(creditcards[1]+"");
                }
            }
            double[] balances = commodityListRequest.getBalances();
            if(balances!=null){
                if(balances[0]==-2147483648){
                    et_amount12.setText("");
                }else{
                    et_amount12.setText(balances[0]+"");
                }
                if(balances[1]==2147483647){
                    et_amount22.setText("");
                }else{
                    et_amount22.setText(balances[1]+"");
                }
            }
        }else if(getId==-5||getId==-6){
            int[] quantities = commodityListRequest.getDeliveryQuantities();
            if(quantities!=null){
                if(quantities[0]==Integer.MIN_VALUE){
                    et_quantity1.setText("");
                }else{
                    et_quantity1.setText(quantities[0]+"");
                }
                if(quantities[1]==Integer.MAX_VALUE){
                    et_quantity2.setText("");
                }else{
                    et_quantity2.setText(quantities[1]+"");
                }
            }
            int[] recedeQuantities1 = commodityListRequest.getSalerecedeQuantities();
            if(recedeQuantities1!=null){
                if(recedeQuantities1[0]==Integer.MIN_VALUE){
                    et_amount1.setText("");
                }else{
                    et_amount1.setText(recedeQuantities1[0]+"");
                }
                if(recedeQuantities1[1]==Integer.MAX_VALUE){
                    et_amount2.setText("");
                }else{
                    et_amount2.setText(recedeQuantities1[1]+"");
                }
            }
            // getId -5 reads net delivery quantities here, while -6 reads supply quantities into
            // the same fields.
            int[] netQuantities = null;
            if(getId==-5){
                netQuantities = commodityListRequest.getDeliveryNetQuantities();

            }else{
                netQuantities = commodityListRequest.getSupplyQuantities();

            }
            if(netQuantities!=null){
                if(netQuantities[0]==Integer.MIN_VALUE){
                    et_quantity12.setText("");
                }else{
                    et_quantity12.setText(netQuantities[0]+"");
                }
                if(netQuantities[1]==Integer.MAX_VALUE){
                    et_quantity22.setText("");
                }else{
                    et_quantity22.setText(netQuantities[1]+"");
                }
            }
        }else if(getId==-3||getId==-4){
            // Despite its name, this array holds the front amounts and fills the first quantity
            // pair. frontAmounts below actually holds getAmounts().
            double[] quantities = commodityListRequest.getFrontAmounts();
            if(quantities!=null){
                if(quantities[0]==-2147483648){
                    et_quantity1.setText("");
                }else{
                    et_quantity1.setText(quantities[0]+"");
                }
                if(quantities[1]==2147483647){
                    et_quantity2.setText("");
                }else{
                    et_quantity2.setText(quantities[1]+"");
                }
            }
            double[] frontAmounts = commodityListRequest.getAmounts();
            if(frontAmounts!=null){
                if(frontAmounts[0]==-2147483648){
                    et_amount1.setText("");
                }else{
                    et_amount1.setText(frontAmounts[0]+"");
                }
                if(frontAmounts[1]==2147483647){
                    et_amount2.setText("");
                }else{
                    et_amount2.setText(frontAmounts[1]+"");
                }
            }
            double[] creditLimits = commodityListRequest.getCreditLimits();
            if(creditLimits!=null){
                if(creditLimits[0]==-2147483648){
                    et_quantity12.setText("");
                }else{
                    et_quantity12.setText(creditLimits[0]+"");
                }
                if(creditLimits[1]==2147483647){
                    et_quantity22.setText("");
                }else{
                    et_quantity22.setText(creditLimits[1]+"");
                }
            }
            double[] refAmounts = commodityListRequest.getRefAmounts();
            if(refAmounts!=null){
                if(refAmounts[0]==-2147483648){
                    et_amount12.setText("");
                }else{
                    et_amount12.setText(refAmounts[0]+"");
                }
                if(refAmounts[1]==2147483647){
                    et_amount22.setText("");
                }else{
                    et_amount22.setText(refAmounts[1]+"");
                }
            }
        }else {
            int[] stockQuantities = null;
            // getIds2 -1 reads stock quantities; every other value reads the plain quantities
            // range.
            if(getIds2==-1){
                stockQuantities = commodityListRequest.getStockQuantities();
            }else{
                stockQuantities = commodityListRequest.getQuantities();
            }
            if(stockQuantities!=null){
                if(stockQuantities[0]==Integer.MIN_VALUE){
                    et_quantity1.setText("");
                }else{
                    et_quantity1.setText(stockQuantities[0]+"");
                }
                if(stockQuantities[1]==Integer.MAX_VALUE){
                    et_quantity2.setText("");
                }else{
                    et_quantity2.setText(stockQuantities[1]+"");
                }
            }
            double[] amounts = commodityListRequest.getAmounts();
            if(amounts!=null){
                if(amounts[0]==-2147483648){
                    et_amount1.setText("");
                }else{
                    et_amount1.setText(amounts[0]+"");
                }
                if(amounts[1]==2147483647){
                    et_amount2.setText("");
                }else{
                    et_amount2.setText(amounts[1]+"");
                }
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Intent intent = new Intent();
            setResult(RESULT_OK, intent);
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }
}
